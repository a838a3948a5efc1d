package com.ibm.btb.report.api.criteria;

import com.ibm.btb.report.api.valueobjs.MonitorVo;
import com.ibm.btb.report.api.valueobjs.PrivacyPolicyVo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 
 * Defines the selection of PII types to view
 * 
 */
public class PIITypeCriteria extends SelectionCriteria 
        implements Cloneable, Serializable
{
    /* Copyright and revision information */
    private static final String CR = "Licensed Materials - Property of IBM " +
	"5724-C07 (c) Copyright IBM Corp.  2001, 2002 " +
    "All Rights Reserved US Government Users Restricted Rights - Use, duplication " +
    "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
    private static final String BI = "$Revision: @(#)01 1.7 pm/code/rpt_api/src/com/ibm/btb/report/api/criteria/PIITypeCriteria.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:51:46 $";
	
    /** Flag indicating mechanism used to select PII types */
    private int selectionType = 0;

    /** Constants used to indicate selection type */
    public static final int BY_PRIVACY_POLICY = 1;
    public static final int BY_MONITOR        = 2;
    public static final int BY_POLICY_STATE   = 3;

    /** Pointer to the privacy policy for which to find PII types. */
    private PrivacyPolicyVo policy = null;
	
    /** Pointer to the monitor for which to find PII types. */
    private MonitorVo monitor = null;
	
    /** Pointer to arraylist of PII type strings. */
    private ArrayList typeList = null;
	
    /** Flag indicating that PII types from published privacy policies should be included */
    private boolean publishedPolicyTypes = false;
    
    /** Flag indicating that PII types from deployed privacy policies should be included */
    private boolean deployedPolicyTypes = false;
    
    /** Flag indicating that PII types from archived privacy policies should be included */
    private boolean archivedPolicyTypes = false;

    /** 
     * constructor
     * @param  newPolicy  The privacy policy for which PII types are desired
     * @param  newTypeList  List of PII type strings
     *
     */
    public PIITypeCriteria(PrivacyPolicyVo newPolicy, ArrayList newTypeList)
    {
        // In this mode only policy and typeList are set; monitor stays null and the state flags
        // stay false.
        selectionType = BY_PRIVACY_POLICY;
        this.policy = newPolicy;
        this.typeList = newTypeList;
    }

    /** 
     * constructor
     * @param  newMonitor  The monitor for which PII types are desired
     * @param  newTypeList  List of PII type strings
     *
     */
    public PIITypeCriteria(MonitorVo newMonitor, ArrayList newTypeList)
    {
        // In this mode only monitor and typeList are set; policy stays null and the state flags
        // stay false.
        selectionType = BY_MONITOR;
        this.monitor = newMonitor;
        this.typeList = newTypeList;
    }

    /** 
     * constructor
     * @param  newPublishedPolicyTypes  If true, include PII types from published policies
     * @param  newDeployedPolicyTypes   If true, include PII types from deployed policies
     * @param  newArchivedPolicyTypes   If true, include PII types from archived policies
     *
     */
    public PIITypeCriteria(boolean newPublishedPolicyTypes,
						   boolean newDeployedPolicyTypes,
						   boolean newArchivedPolicyTypes)
    {
        // In this mode policy, monitor and typeList all stay null.
        selectionType = BY_POLICY_STATE;
        this.publishedPolicyTypes = newPublishedPolicyTypes;
        this.deployedPolicyTypes = newDeployedPolicyTypes;
        this.archivedPolicyTypes = newArchivedPolicyTypes;
    }

    /**
     * Gets selection type
     * @return int selection type 
     */
    public int getSelectionType()
    {
        return selectionType;
    }
    
    /**
     * Sets selection type
     * @param newSelectionType selection type 
     */
    public void setSelectionType(int newSelectionType)
    {
        // No check ties the new value to the fields that are set, so changing the mode can leave
        // the needed fields null.
        this.selectionType = newSelectionType;
    }
    
    /**
     * Gets monitor
     * @return MonitorVo monitor 
     */
    public MonitorVo getMonitor()
    {
        return this.monitor;
    }
    
    /**
     * Sets monitor
     * @param newMonitor monitor 
     */
    public void setMonitor(MonitorVo newMonitor)
    {
        this.monitor = newMonitor;
    }

    /**
     * Gets policy
     * @return PrivacyPolicyVo policy 
     */
    public PrivacyPolicyVo getPolicy()
    {
        return this.policy;
    }
    
    /**
     * Sets policy
     * @param newPolicy policy 
     */
    public void setPolicy(PrivacyPolicyVo newPolicy)
    {
        this.policy = newPolicy;
    }

    /**
     * Gets typeList
     * @return ArrayList typeList 
     */
    public ArrayList getTypeList()
    {
        // Returns the live list, so changes by the caller reach this criteria.
        return typeList;
    }
    
    /**
     * Sets typeList
     * @param newTypeList typeList 
     */
    public void setTypeList(ArrayList newTypeList)
    {
        this.typeList = newTypeList;
    }

    /**
     * Gets publishedPolicyTypes
     * @return boolean publishedPolicyTypes 
     */
    public boolean getPublishedPolicyTypes()
    {
        return publishedPolicyTypes;
    }
    
    /**
     * Sets publishedPolicyTypes
     * @param newPublishedPolicyTypes publishedPolicyTypes 
     */
    public void setPublishedPolicyTypes(boolean newPublishedPolicyTypes)
    {
        this.publishedPolicyTypes = newPublishedPolicyTypes;
    }

    /**
     * Gets deployedPolicyTypes
     * @return boolean deployedPolicyTypes 
     */
    public boolean getDeployedPolicyTypes()
    {
        return deployedPolicyTypes;
    }
    
    /**
     * Sets deployedPolicyTypes
     * @param newDeployedPolicyTypes deployedPolicyTypes 
     */
    public void setDeployedPolicyTypes(boolean newDeployedPolicyTypes)
    {
        this.deployedPolicyTypes = newDeployedPolicyTypes;
    }

    /**
     * Gets archivedPolicyTypes
     * @return boolean archivedPolicyTypes 
     */
    public boolean getArchivedPolicyTypes()
    {
        return archivedPolicyTypes;
    }
    
    /**
     * Sets archivedPolicyTypes
     * @param newArchivedPolicyTypes archivedPolicyTypes 
     */
    public void setArchivedPolicyTypes(boolean newArchivedPolicyTypes)
    {
        this.archivedPolicyTypes = newArchivedPolicyTypes;
    }

    /**
     * Override Object.clone in order to perform a deep clone
     * 
     * @return   The new cloned object
     */
    public Object clone() 
    {
        PrivacyPolicyVo copyPolicy = null;
        MonitorVo copyMonitor = null;
        ArrayList copyTypeList = null;

        // Policy and monitor are each cloned only when present, so a null field stays null in the
        // copy.
        if (policy != null)
        {
            copyPolicy = (PrivacyPolicyVo) policy.clone();
        }

        if (monitor != null)
        {
            copyMonitor = (MonitorVo) monitor.clone();
        }
		
        if (typeList != null)
        {
            // Capacity matches the source, so add(i, ...) appends in the original order.
            copyTypeList = new ArrayList(typeList.size());
            for (int i=0; i < typeList.size(); ++i)
            {
                String typeKey = (String) typeList.get(i);
                String typeCopy = null;
                if (typeKey != null)
                {
                    // Each string is copied into a new String object, and null entries keep their
                    // position.
                    typeCopy = new String(typeKey);
                }
                copyTypeList.add(i, typeCopy);
            }
        }
		
        // All fields are then set explicitly on the shallow copy, so the copy's references point
        // only at the new objects.
        PIITypeCriteria copy = (PIITypeCriteria) super.clone();
        copy.selectionType = this.selectionType;
        copy.policy = copyPolicy;
        copy.monitor = copyMonitor;
        copy.typeList = copyTypeList;
        copy.publishedPolicyTypes = this.publishedPolicyTypes;
        copy.deployedPolicyTypes = this.deployedPolicyTypes;
        copy.archivedPolicyTypes = this.archivedPolicyTypes;
        return copy;
    }

}  // end:  PIITypeCriteria
