package com.ibm.btb.server.conformance;

import com.ibm.btb.common.SLocInfo4Server;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Equality and hash code cover accessor info, master key, monitor UID and location list, but not
 * the monitor name.
 */
public class StorageSystemAccess implements Serializable {
	private static final String CR =
		"Licensed Materials - Property of Acme Ltd. 5724-C07 "
			+ "(c) Copyright Acme Ltd.  2001, 2002 All Rights Reserved US Government Users "
			+ "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP "
			+ "Schedule Contract with Acme Ltd. ";

	private static final String BI =
		"$Revision: @(#)42 1.10 pm/code/acc_impl/src/com/ibm/btb/server/conformance/StorageSystemAccess.java, TUG_SERVER, pm_1.2.3, 051018d 03/05/12 10:31:15 $";

	private String masterKeyValue = null;
	private Hashtable accessorInfo = null;
	private ArrayList slocList = null;
	private String monitor = null;
	private String monitorName = null;
	
	public StorageSystemAccess(ArrayList storageLocations, String masterKeyValue, Hashtable accessorInfo) {
		// The delegated constructor sets monitor to null first; it is then overwritten from the
		// first location.
		this(storageLocations, masterKeyValue, accessorInfo, null);
		// monitor UID and name are taken from the first storage location
		SLocInfo4Server sloc = (SLocInfo4Server) storageLocations.get(0);
		monitor = sloc.getMonitorUID();
		monitorName = sloc.getMonitorName();
	}

	/**
	 * Constructor taking in an ArrayList of SLocInfo4Server objects, a String
	 * containing the master key value, and a Hashtable containing accessor information for 
	 * the ArrayList of SLocInfo4Server objects passed in.
	 * 
	 * @param storageLocations ArrayList of SLocInfo4Server objects.
	 * @param masterKey master key value.
	 * @param accessorInfo Hashtable containing accessor information for the storage systems represented by the SLocInfo4Server objects.
	 * @param monitor monitor UID that these storage locations belong to.
	 */
	public StorageSystemAccess(ArrayList storageLocations,
                                   String masterKey,
	                           Hashtable accessorInfo,
	                           String monitor
			) {
		// The list is kept by reference, not copied, so getSlocList returns the caller's own list.
		slocList = storageLocations;
		if( slocList == null )
		{
			// A null list becomes an empty one, so getSlocListSize never throws here and equals
			// compares two empty lists as equal.
			slocList = new ArrayList();
		}
		this.accessorInfo = accessorInfo;
		masterKeyValue = masterKey;
		// Only the four-argument constructor leaves monitorName null.
		this.monitor = monitor;
	}
	
	/**
	 * Returns the accessor information Hashtable.
	 * 
	 * @return Hashtable the accessor information Hashtable.
	 */
	public Hashtable getAccessorInfo() {
		return accessorInfo;
	}
	
	/**
	 * Returns the master key value.
	 * 
	 * @return String the master key value.
	 */
	public String getMasterKeyValue() {
		return masterKeyValue;
	}

	/**
	 * Returns the ArrayList of SLocInfo4Server objects.
	 * 
	 * @return ArrayList the ArrayList of SLocInfo4Server objects.
	 */
	public ArrayList getSlocList() {
		return slocList;
	}
	
	/**
	 * Returns the size of the ArrayList of SLocInfo4Server objects.
	 * 
	 * @return int the size of the ArrayList of SLocInfo4Server objects.             
	 */
	public int getSlocListSize() {
		return slocList.size();
	}
	
	/**
	 * Returns the monitor UID that these storage locations belong to.
	 * 
	 * @return String the Monitor UID.
	 */
	public String getMonitor() {
		return monitor;
	}

	/**
	 * Returns the monitor Name that these storage locations belong to.
	 * 
	 * @return String the Monitor Name.
	 */
	public String getMonitorName() {
		return monitorName;
	}
	
	/**
	 * Returns the StorageSystemAccess object in a string format.
	 * 
	 * @return a string containing the class name, storage location list, 
	 * 			master key value, monitor and monitor name.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer(super.toString());
		buffer.append("\nClass: com.ibm.btb.server.conformance.StorageSystemAccess");
		buffer.append("\nStorageLocation List: ");
		buffer.append(slocList);
		buffer.append("\nMaster Key Value: ");
		buffer.append(masterKeyValue);
		buffer.append("\nMonitor: ");
		buffer.append(monitor);
		buffer.append("\nMonitor Name: ");
		buffer.append(monitorName);
		return buffer.toString();
	}

	/**
	 * Checks to see if the two StorageSystemAccess objects match.
	 * 
	 * @param o Object to compare to
	 * @return true if accessor info, master key value, monitor and storage location list all match.
	 */
	public boolean equals(Object o) {

		boolean sameObject = false;
		if (o instanceof StorageSystemAccess) {
			StorageSystemAccess ssa = (StorageSystemAccess) o;
			sameObject = equal(accessorInfo, ssa.accessorInfo);
			// Each later check runs only while all earlier ones matched, so the result is true
			// only if all four fields are equal.
			sameObject = sameObject ? equal(ssa.masterKeyValue, masterKeyValue) : false;
			sameObject = sameObject ? equal(ssa.monitor, monitor) : false;
			sameObject = sameObject ? equal(ssa.slocList, slocList) : false;
		}
		return sameObject;
	}

	private boolean equal(Object o1, Object o2) {
		// Null-safe equality: two nulls are equal, and one null against a non-null is not.
		return (o1 == null) ? (o2 == null) : ((o2 == null) ? false : o1.equals(o2));
	}

	public int hashCode() {
		int hashcode = 0;
		// Sums the hashes of the same four fields equals compares, skipping nulls, so equal
		// objects get equal hash codes; overflow simply wraps.
		hashcode = (accessorInfo == null) ? hashcode : hashcode+accessorInfo.hashCode();
		hashcode = (masterKeyValue == null) ? hashcode : hashcode+masterKeyValue.hashCode();
		hashcode = (monitor == null) ? hashcode : hashcode+monitor.hashCode();
		hashcode = (slocList == null) ? hashcode : hashcode+slocList.hashCode();
		return hashcode;
	}
}
