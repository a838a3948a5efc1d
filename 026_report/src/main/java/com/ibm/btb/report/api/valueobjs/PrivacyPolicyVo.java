/*
 * Describes one privacy policy by name, description, version, lifecycle state and system ID. A
 * policy is identified by name plus version, which equals and hashCode both use, and clone sets
 * all five fields on the copy.
 */
package com.ibm.btb.report.api.valueobjs;

import java.io.Serializable;

public class PrivacyPolicyVo extends ReportServerVo 
	 implements Cloneable,Serializable {

	private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
	private static final String BI = "$Revision: @(#)32 1.4 pm/code/rpt_api/src/com/ibm/btb/report/api/valueobjs/PrivacyPolicyVo.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:52:02 $";

	static final long serialVersionUID = -464164532211444233L;

    private String name           = null;
    private String description    = null;
    private String version        = null;
    private int lifecycleState	  = 0; 	
    private String systemID;
    
    public PrivacyPolicyVo(String newName, 
                           String newDescription, 
                           String newVersion,
                           int newLifecycleState,
                           String newSystemID) {     		
    	name           = newName;
    	description    = newDescription;
    	version        = newVersion;
    	lifecycleState	   = newLifecycleState; 	
    	systemID	   = newSystemID;
    }

    public String getName() {
	    return name;
    }

    public String getDescription() {
	    return description;
    }

    public String getVersion() {
	    return version;
    }	
    
    public int getLifecycleState(){
		return lifecycleState;
    }
    public String getSystemID(){
    	return systemID;
    }
    
	public boolean equals(Object o) {
		boolean retValue = false;
		if (o != null && o instanceof PrivacyPolicyVo) {
			PrivacyPolicyVo pVo = (PrivacyPolicyVo) o;
			
			// Returns false when this object's name or version is null, even for itself. Example:
			// "Policy"/"1.0" equals "Policy"/"1.0" but not "Policy"/"2.0"; description, lifecycle
			// state and system ID do not count.
			if(name != null && version != null){				
				retValue = (name.equals(pVo.getName()) &&
							version.equals(pVo.getVersion()));
			}
		}
		return retValue;
	}

	public int hashCode() {
		// Uses name and version as equals does, treating null as 0, so equal policies hash alike.
		int h = (name != null) ? name.hashCode() : 0;
		return 31 * h + ((version != null) ? version.hashCode() : 0);
	}

	public Object clone() {
	
		String copyName = null;
		String copyDescription = null;
		String copyVersion = null;

		if(name != null) {
			copyName = new String(name);
		}
		if(description != null) {
			copyDescription = new String(description);
		}
		if(version != null) {
			copyVersion = new String(version);
		}
		
		PrivacyPolicyVo copy = (PrivacyPolicyVo)super.clone();

		copy.name = copyName;
		copy.description = copyDescription;
		copy.version = copyVersion;
		copy.lifecycleState = lifecycleState;
		// The three descriptive strings are copied as new String objects while systemID is
		// assigned directly; sharing it is enough because Java strings cannot change.
		copy.systemID = systemID;
		
		return copy;
	}	
}
