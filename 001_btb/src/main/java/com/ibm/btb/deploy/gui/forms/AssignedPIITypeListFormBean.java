/*
 * Holds a location value object, the PII type assignment list taken from it, and an index picked
 * on a page, so the page can fetch the assignment at that index. setSLocVO must run first, since
 * it is what fills the list.
 */
package com.ibm.btb.deploy.gui.forms;

import com.ibm.btb.deploy.server.valueobjs.PIITypeAssignmentVO;
import com.ibm.btb.deploy.server.valueobjs.SLocWithAssignedPIITypes;
import com.ibm.btb.utils.LogTraceWrapper;

import java.io.Serializable;
import java.util.ArrayList;

public class AssignedPIITypeListFormBean extends DeployFormBean implements Serializable {

    private static final LogTraceWrapper log =
    new LogTraceWrapper("DEPLOY");

    private static final String CR = "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme Inc.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Inc. ";
  
        private static final String BI = "$Revision: @(#)78 1.5 " +
            "pm/code/webapp/src/com/ibm/btb/deploy/gui/forms/AssignedPIITypeListFormBean.java, " +
                            "TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 15:28:07 $";


    /**
     * Null until setSLocVO runs. Before then, getPiiTypeAssignmentVOList returns null and
     * getSelectedPiiTypeVO throws NullPointerException.
     */
    private ArrayList piiTypeVOList = null;
    private SLocWithAssignedPIITypes slocVO = null;
    /**
     * Defaults to 0, so the first entry is picked until a selection arrives. The setter does not
     * check it against the list size.
     */
    private int selectedPiiTypeIndex=0;

 
    /**
     * Constructor
     */
    public AssignedPIITypeListFormBean() {
        if (log.isTracing())
            log.entry(this, "AssignedPIITypeListFormBean()", "Constructor");
    }


    public SLocWithAssignedPIITypes getSLocVO() {
        if (log.isTracing())
            log.entry(this, "getSLocVO()", slocVO.getSLocName());
        return slocVO;
    }
 
    public void setSLocVO(SLocWithAssignedPIITypes value){
        if (log.isTracing())
            log.entry(this, "setSLocVO()", value.getSLocName());

        // If reading the list throws, the exception is dropped. piiTypeVOList then keeps its
        // earlier contents while slocVO still takes the new value.
        try{
            piiTypeVOList = value.getAssignedPIITypeList();
        }
        catch(Exception ex){}

        slocVO= value;

    }


    public ArrayList getPiiTypeAssignmentVOList() {
        if (log.isTracing())
            log.entry(this, "getPiiTypeAssignmentVOList()", "");
        return piiTypeVOList;
    }

    /**
     * Methods for the page JSP
     */

    /**
     * Obtain the value of the selected PII type index
     */
    public int getSelectedPiiTypeIndex(){
        if (log.isTracing())
            log.entry(this, "getSelectedPiiTypeIndex()", "index = " + selectedPiiTypeIndex);
        return selectedPiiTypeIndex;
    }
    public void setSelectedPiiTypeIndex(int value){
        if (log.isTracing())
            log.entry(this, "setSelectedPiiTypeIndex()", "index = " + String.valueOf(value));
        selectedPiiTypeIndex=value;
    }

    /**
     * Obtain the PIITypeAssignmentVO selected in list box
     */
    public PIITypeAssignmentVO getSelectedPiiTypeVO(){
	if (log.isTracing())
            log.entry(this, "getSelectedPiiTypeVO()", "selected index = " + String.valueOf(selectedPiiTypeIndex) + 
		  "\n " );
        // With three entries, index 2 returns the last one and index 3 throws
        // IndexOutOfBoundsException.
        return (PIITypeAssignmentVO)piiTypeVOList.get(selectedPiiTypeIndex);

    }

}
