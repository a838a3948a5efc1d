/*
 * Names one data user as a monitor plus either an accessor identifier or an auth-service ID, with
 * identifierType recording which of the two the chosen constructor filled. Equality and hashing
 * use all three of monitor, accessor and auth ID, while ordering uses the monitor alone, and clone
 * rebuilds the object through the constructor that matches identifierType.
 */
package com.ibm.btb.report.api.valueobjs;

import java.io.Serializable;

/**
 *
 * Identifies the data user uniquely. A generated or authservice ID and a data user name identifies 
 * a data user uniquely.
 * 
 *
 */
public class DataUserIdentifierVo extends ReportServerVo 
		 implements Cloneable,Comparable,Serializable {

	/**
	 * Values of identifierType; the accessor constructor sets ACCESSOR_ID and the auth-ID
	 * constructor sets AUTHSERVICE_ID.
	 */
	public static final int ACCESSOR_ID = 1;
	public static final int AUTHSERVICE_ID = 2;

	private int identifierType = 0;	
	private MonitorVo monVo = null;
	private AccessorIdentifierVo accessorVo = null;
	private String authServiceID = null;

	private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2004 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
	private static final String BI = "$Revision: @(#)23 1.2 pm/code/rpt_api/src/com/ibm/btb/report/api/valueobjs/DataUserIdentifierVo.java, TUG_AUDIT, pm_1.2.3, 051018d 04/01/19 08:54:11 $";

	static final long serialVersionUID = -7260425715790276784L;

	/**
	 *	Constructor for DataUserIdentifierVo. 
	*/
	public DataUserIdentifierVo(
		MonitorVo monVo,
		AccessorIdentifierVo accessorVo) {

		this.monVo = monVo;
		this.accessorVo = accessorVo;
		this.identifierType = ACCESSOR_ID;
	}

	public DataUserIdentifierVo(
		MonitorVo monVo,
		String authID) {

		this.monVo = monVo;
		this.authServiceID = authID;
		this.identifierType = AUTHSERVICE_ID;
	}

	public int getIdentifierType() {
		return this.identifierType;
	}

	/**
	 * Changes only the tag, not the fields; clone relies on it, and any value other than the two
	 * constants makes clone return null.
	 */
	public void setIdentifierType(int newIdentifierType) {
		this.identifierType = newIdentifierType;
	}

	public MonitorVo getMonitorVo(){
		return monVo;
	}	
	public AccessorIdentifierVo getAccessorIdentifierVo(){
		return accessorVo;
	}
	public void setAccessorIdentifierVo(AccessorIdentifierVo id) {
		accessorVo = id;
	}
	public String getAuthServiceID(){
		return authServiceID;
	}	
	public void setAuthServiceID(String newAuthServiceID) {
		authServiceID = newAuthServiceID;
	}

	/**
	 * Orders by monitor only, so two identifiers for the same monitor with different accessors
	 * compare as 0; monVo must be non-null.
	 */
	public int compareTo(Object o ) {
		DataUserIdentifierVo du = null;
		int retCode = 0;

		du = (DataUserIdentifierVo) o;

		retCode = monVo.compareTo(du.getMonitorVo());

		return retCode;
	}
	
	public boolean equals(Object o){
		if(o instanceof DataUserIdentifierVo){
			DataUserIdentifierVo duVo = 
				(DataUserIdentifierVo) o;
			// monVo must be non-null here; the accessor and auth-ID checks below treat two nulls
			// as equal.
			boolean sameMon = monVo.equals(duVo.getMonitorVo());
			boolean sameAccessorID = 
				(accessorVo != null) ?
					accessorVo.equals(
						duVo.getAccessorIdentifierVo()) :
					duVo.getAccessorIdentifierVo() == null;
			boolean sameAuthServiceID = false;
			if (authServiceID != null && 
				duVo.getAuthServiceID() != null){
				
				sameAuthServiceID =
					authServiceID.equals(
						duVo.getAuthServiceID());
			} else {
				sameAuthServiceID = 
					(authServiceID == null &&
					 	duVo.getAuthServiceID()==null);
			}
			return (sameMon && sameAccessorID && sameAuthServiceID);
		} else {
			return false;
		}
	}

	/**
	 * Uses the same three fields as equals and allows a null monitor, so equal objects hash alike.
	 */
	public int hashCode() {
		int h = (monVo != null) ? monVo.hashCode() : 0;
		h = 31 * h + ((accessorVo != null) ? accessorVo.hashCode() : 0);
		return 31 * h + ((authServiceID != null) ? authServiceID.hashCode() : 0);
	}

	/**
	 * Monitor and accessor are cloned, while the auth-ID string is passed on as it is; with
	 * ACCESSOR_ID, accessorVo must be non-null.
	 */
	public Object clone() {
	
		int identifierType = this.getIdentifierType();

		MonitorVo monClone = (MonitorVo) monVo.clone();
		
		DataUserIdentifierVo copy = null;

		if(identifierType == ACCESSOR_ID) {
		
			AccessorIdentifierVo accClone = 
				(AccessorIdentifierVo) accessorVo.clone();

			copy = 
				new DataUserIdentifierVo(
					monClone,accClone);

		} else if(identifierType == AUTHSERVICE_ID){

			copy = 
				new DataUserIdentifierVo(
					monClone,authServiceID);					
		}
	
		return copy;
	}	
}
