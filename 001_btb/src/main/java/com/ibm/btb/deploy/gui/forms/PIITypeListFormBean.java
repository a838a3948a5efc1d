/*
 * Holds a list of PII type value objects, a boolean array of selection flags in which entry i
 * marks list element i, and one selected index. Callers set the list and the flag array
 * separately, and nothing here sizes one to match the other. getPiiTypeSelected reads a flag and
 * turns any failure into false, while setPiiTypeSelected writes without a guard, so a null or
 * short array throws there. getSelectedPiiTypeVO looks up the list at the selected index, and the
 * private formatter lists the flagged entries with their name, policy name and policy version.
 */
package com.ibm.btb.deploy.gui.forms;

import com.ibm.btb.pe.facade.p3p.PIITypeLiteVO;
import com.ibm.btb.utils.LogTraceWrapper;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * PIITypeListFormBean - holds a list of PII types and their selection.
 *
 * 
 * @version 1.6 02/05/16
 */
public class PIITypeListFormBean extends DeployFormBean
    implements Serializable
{
    private static final LogTraceWrapper log = new LogTraceWrapper (
        "DEPLOY");
    private static final String CR = "Licensed Materials - Property of Example " +
        "5724-C07 (c) Copyright Example Corp.  2001, 2002 " +
        "All Rights Reserved US Government Users Restricted Rights - " +
        "Use, duplication or disclosure restricted by GSA ADP Schedule " +
        "Contract with Example Corp. ";
    private static final String BI = "$Revision: @(#)85 1.6 " +
        "pm/code/webapp/src/com/ibm/btb/deploy/gui/forms/" +
        "PIITypeListFormBean.java, TUG_DEPLOY, pm_1.2.3, 051018d " +
        "02/05/16 10:49:46 $";

    //Instance data
    private ArrayList piiTypeVOList = null;
    /**
     * Parallel to piiTypeVOList by position. It must be at least as long as the list before the
     * formatter or setPiiTypeSelected uses it.
     */
    private boolean[] selectedPiiType = null;
    /**
     * Starts at 0 and is stored as given, with no clamping, so it must be a valid list position
     * when getSelectedPiiTypeVO runs.
     */
    private int selectedPiiTypeIndex = 0;

    public PIITypeListFormBean()
    {
       if ( log.isTracing() )
       {
           log.entry(this,"PIITypeListFormBean()","Constructor");
       }
    }

    /**
     * getPiiTypeVOList().
     */
    public ArrayList getPiiTypeVOList()
    {
        if ( log.isTracing() )
        {
            log.entry(this,"getPiiTypeVOList()","");
        }
        return piiTypeVOList;
    }

    /**
     * setPiiTypeVOList().
     *
     * @param ArrayList newPiiTypeList
     */
    public void setPiiTypeVOList(ArrayList newPiiTypeList)
    {
        if ( log.isTracing() )
        {
            log.entry(this,"setPiiTypeVOList()","");
        }
        piiTypeVOList = newPiiTypeList;
     }

    /**
     * getSelectedPiiTypes().
     */
    public boolean[] getSelectedPiiTypes()
    {
        if ( log.isTracing() )
        {
            log.entry(this,"getSelectedPiiTypes()","");
        }
        return selectedPiiType;
    }

    /**
     * setSelectedPiiTypes().
     *
     * @param boolean[] selected
     */
    public void setSelectedPiiTypes(boolean[] selected)
    {
        if ( log.isTracing() )
        {
            log.entry(this,"setSelectedPiiTypes()","");
        }
        selectedPiiType = selected;
    }

    /**
     * getPiiTypeSelected().
     */
    public boolean getPiiTypeSelected(int index)
    {
        if ( log.isTracing() )
        {
            log.entry(this,"getPiiTypeSelected()", 
                      "index = "+String.valueOf(index));
        }
        boolean retValue = false;
        // Any exception, such as a null flag array or an index outside it, is passed to trap when
        // logging is on and leaves the result false. For example, with a flag array of length 3,
        // index 5 returns false.
        try
        {
            if (log.isTracing())
            {
                log.debug(this,"getPiiTypeSelected()", 
                          "value of selectedPIIType = "+ 
                          String.valueOf(selectedPiiType[index]));
            }
            retValue = selectedPiiType[index];
        }
        catch( Exception e )
        {
            if (log.isLogging())
            {
                log.trap(this,"getPiiTypeSelected()",e);
            }
        }
        if ( log.isTracing() )
        {
            log.exit(this,"getPiiTypeSelected()","");
        }
        return retValue;
    }

    /**
     * setPiiTypeSelected().
     *
     * @param int index
     * @param boolean flag
     */
    public void setPiiTypeSelected(int index, boolean flag)
    {
        if ( log.isTracing() )
        {
            log.entry(this,"setPiiTypeSelected()",
                      "index = "+String.valueOf(index)+" value = "+flag);
        }
        // Unlike the getter, this has no guard: a null array or an index outside it throws to the
        // caller.
        selectedPiiType[index] = flag;
    }

    /**
     * selectedPiiTypeListToString().
     *
     * @param int[] list
     */
    private String selectedPiiTypeListToString(int[] list)
    {
        PIITypeLiteVO piiType = null;

        StringBuffer sb = new StringBuffer();
        sb.append("\nSelected PII Types ...\n");
        sb.append("====================================== \n");
        // The loop runs over the list size, so the flag array must have at least as many entries,
        // and any extra flags are ignored. With three types and flags {true, false, true}, two
        // lines are added, one for entry 0 and one for entry 2.
        int count = piiTypeVOList.size();
        for (int i=0; i<count; i++)
        {
            if ( selectedPiiType[i] == true)
            {
                piiType = (PIITypeLiteVO) piiTypeVOList.get(i);
                sb.append("PII Type Name = "+piiType.getName());
                sb.append("; Policy Name = "+piiType.getPolicyName());
                sb.append("; Policy Version = "+piiType.getPolicyVersion()+"\n");
            }
        }
        return sb.toString();
    }

    /**
     * getSelectedPiiTypeIndex().
     */
    public int getSelectedPiiTypeIndex()
    {
        if ( log.isTracing() )
        {
            log.entry(this,"getSelectedPiiTypeIndex()","");
        }
        return selectedPiiTypeIndex;
    }

    /**
     * setSelectedPiiTypeIndex().
     *
     * @param int index
     */
    public void setSelectedPiiTypeIndex(int index)
    {
        if ( log.isTracing() )
        {
            log.entry(this,"setSelectedPiiTypeIndex()","index = "+String.valueOf(index));
        }
        selectedPiiTypeIndex = index;
    }

    /**
     * getSelectedPiiTypeVO().
     */
    public PIITypeLiteVO getSelectedPiiTypeVO()
    {
        if ( log.isTracing() )
        {
            log.entry(this,"getSelectedPiiTypeVO()",String.valueOf(selectedPiiTypeIndex));
        }
        // Throws if the list is null, or if the index is negative or not less than the list size.
        return (PIITypeLiteVO) piiTypeVOList.get(selectedPiiTypeIndex);
    }
}
