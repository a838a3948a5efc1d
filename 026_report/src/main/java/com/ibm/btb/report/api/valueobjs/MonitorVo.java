/*
 * Describes one monitor: name, description, deployment status, enforcement flag, uid, creation
 * date, master-key fields and a list of accessor attributes. Equality and hashing rest on name and
 * uid, ordering takes name without case and then uid, and clone copies the strings and gives the
 * copy its own attribute list holding the same elements.
 */
package com.ibm.btb.report.api.valueobjs;

import java.io.Serializable;
import java.util.ArrayList;

public class MonitorVo extends ReportServerVo 
	 implements Cloneable,Comparable,Serializable {

	private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
	private static final String BI = "$Revision: @(#)30 1.12 pm/code/rpt_api/src/com/ibm/btb/report/api/valueobjs/MonitorVo.java, TUG_AUDIT, pm_1.2.3, 051018d 04/01/21 09:21:46 $";
	
	static final long serialVersionUID = -7211095397260392231L; 
	private String name           = null;
	private String description    = null;
	private int deploymentStatus  = 0; 	
	private boolean enforcementStarted  = false;
	private String uid = null;
        	
        /**
         * These four fields are public, so callers can change them without the getters;
         * accessorAttrs can thus become null, which getAccessorAttrs repairs.
         */
        public long creationDate    = 0; 
 	public String masterKeyUID   = null;
	public String masterKeyDesc = null;
  	public ArrayList accessorAttrs = null;

    
       /**
	* Constructor for MonitorVo. 
	*/   
    public MonitorVo(String newName, 
                     String newDescription, 
                     int newDeploymentStatus,
                     boolean newEnforcementStarted,
                     String newUid, 
                     ArrayList newAccessorAttrs) {     		
    	name           = newName;
    	description    = newDescription;
    	deploymentStatus = newDeploymentStatus; 	
    	enforcementStarted = newEnforcementStarted;
    	uid = newUid;
    	creationDate = 0;
    	masterKeyUID = null;
    	masterKeyDesc = null;
    	// Copies the caller's elements into a fresh list so later changes to the caller's list do
    	// not show here; newAccessorAttrs must be non-null, since addAll(null) throws
    	// NullPointerException.
    	accessorAttrs = new ArrayList();
    	accessorAttrs.addAll(newAccessorAttrs);
    }
    
    public MonitorVo(String newName, 
    				 String newDescription, 
    				 int newDeploymentStatus,
    				 String newUid,
    				 long newCreationDate,
    				 String newMasterKeyUID,
    				 String newMasterKeyDesc) {     		
		// Form that carries the creation date and master-key data; enforcementStarted keeps its
		// default false and the attribute list starts empty.
		name = newName;
		description = newDescription;
		deploymentStatus = newDeploymentStatus; 	
		uid = newUid;
		creationDate = newCreationDate;
		masterKeyUID = newMasterKeyUID;
		masterKeyDesc = newMasterKeyDesc;
		accessorAttrs = new ArrayList();
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public int getDeploymentStatus() {
		return deploymentStatus;
	}
	
	public boolean getEnforcementStarted(){
		return enforcementStarted;
	}
        public String getUID() {
                return uid;
        }
    	public long getCreationDate(){
    		return creationDate;
    	}
	
	public String getMasterKeyUID(){
		return masterKeyUID;
	}
	public String getMasterKeyDesc(){
		return masterKeyDesc;
	}

    	/**
    	 * Returns the live list, not a copy, and recreates it empty if the public field was set to
    	 * null.
    	 */
    	public ArrayList getAccessorAttrs(){
		if (accessorAttrs == null) {
			accessorAttrs = new ArrayList();
		}
		return accessorAttrs;
	} 
   
	    public void setAccessorAttrs(ArrayList newAccessorAttrs){
    	// Replaces the contents in place, keeping the same list object; unlike the getter, this
    	// does not recreate a null field.
    	accessorAttrs.clear();
    	accessorAttrs.addAll(newAccessorAttrs);
    }
	
    
    	public int compareTo(Object o ) {
		MonitorVo m    = null;
		int nameRetCode = 0;
		int retCode     = 0;

		m = (MonitorVo) o;
		
		// Names are compared ignoring case, and uid, case-sensitive, breaks ties: "Audit"/"u2"
		// against "audit"/"u1" gives the positive result of "u2".compareTo("u1"). name must be
		// non-null on both sides, and uid too when the names tie.
		nameRetCode  = name.compareToIgnoreCase(m.getName());

		if( nameRetCode == 0 ) {
			retCode = uid.compareTo(m.getUID());
		} else {
			retCode = nameRetCode;
		}	
		
		return retCode;
	}
	
	/**
	 * A null name or uid on either side makes the objects unequal, even to themselves. hashCode
	 * uses the same two fields.
	 */
	public boolean equals(Object o) {
	  	boolean sameMonitor = false;	
		
		if(o != null && o instanceof MonitorVo) {
			MonitorVo mVo = (MonitorVo) o;
			boolean sameUid = false;
			boolean sameName = false;
		
			if(name != null && mVo.getName() != null)
				sameName = name.equals(mVo.getName());
			if(uid != null && mVo.getUID() != null)
				sameUid = uid.equals(mVo.getUID());

			sameMonitor = sameName && sameUid;
		}
	
		return sameMonitor;	
	}

	public int hashCode() {
		int h = (name != null) ? name.hashCode() : 0;
		return 31 * h + ((uid != null) ? uid.hashCode() : 0);
	}

	public Object clone() {
	
		String copyName = null;
		String copyDescription = null;
		String copyUid = null;
		String copyMasterKeyUID = null;
		String copyMasterKeyDesc = null;
	

		if(name != null) {
			copyName = new String(name);
		}
		if(description != null) {
			copyDescription = new String(description);
		}
        if(uid != null) {
        	copyUid = new String(uid);
		}
		if(masterKeyUID != null) {
			copyMasterKeyUID = new String(masterKeyUID);
		}
		if(masterKeyDesc != null) {
			copyMasterKeyDesc = new String(masterKeyDesc);
		}

		MonitorVo copy = (MonitorVo)super.clone();

		copy.name = copyName;
		copy.description = copyDescription;
		copy.deploymentStatus = deploymentStatus;
		copy.enforcementStarted = enforcementStarted;
		copy.uid = copyUid;
		copy.creationDate = creationDate;
		copy.masterKeyUID = copyMasterKeyUID;
		copy.masterKeyDesc = copyMasterKeyDesc;
		// The copy always gets a new list, even when accessorAttrs is null, so it never shares the
		// list with the original, though the elements themselves are shared.
		copy.accessorAttrs = new ArrayList();
	
		if(accessorAttrs != null) {
			copy.accessorAttrs.addAll(accessorAttrs);		
		}		
		
		return copy;
	}
}
