/*
 * Carries one access record as a serializable value. The full constructor stores every argument,
 * including list, Hashtable and sub-record references as passed, and the getters return those same
 * references, so callers share them. There are no setters. toString builds multi-line debug text
 * and compareTo orders records by timeStamp alone.
 */
package com.ibm.btb.server.valueobjects;

import com.ibm.btb.pe.data.p3p.PIITypePK;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

/**
		This class represents a reference mechanism to be used within an ArrayList search result.  An object of
		this type is created when an access of data occurs and this type will be encapsulated into a ArrayList and
		returned to the invoking client.
*/
public class AccessRecordVo implements Serializable, Comparable
{

	private final static String CR   =
	"Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";

	/**
		A constant string representing the AuthId key within the Hashtable.
	*/
	public static final String AUTHIDACCESSORINFOKEY = "AUTHIDACCESSORINFOKEY";
	/**
		A constant string representing the AuthId value within the Hashtable.
	*/
	public static final String AUTHIDACCESSORINFOVALUE = "AUTHIDACCESSORINFOVALUE";

	/**
		A constant string representing the Purpose key within the Hashtable.
	*/
	public static final String PURPOSEACCESSORINFOKEY = "PURPOSEACCESSORINFOKEY";
	/**
		A constant string representing the Purpose value within the Hashtable.
	*/
	public static final String PURPOSEACCESSORINFOVALUE = "PURPOSEACCESSORINFOVALUE";

	private final static String BI   = "$Revision: @(#)21 1.14 pm/code/acc_api/src/com/ibm/btb/server/valueobjects/AccessRecordVo.java, TUG_SERVER, pm_1.2.3, 051018d 03/01/30 10:56:16 $";

  private long      			timeStamp;
  private String     			monitorName;
  private String              monitorUID;
  private long      			monitorCreationDate;
  private String     			storageLocationName;
  /**
   * Elements are PIITypePK; toString casts each one.
   */
  private ArrayList        	PIITypeList;
  /**
   * Elements are Integer; toString casts each one.
   */
  private ArrayList  		policyConsentTypeList;
  /**
   * toString prints only the text before the first space, so it must be non-null and contain a
   * space.
   */
  private String     			ARID;
  private int   				isAccessConformant;
  /**
   * Keys and values are cast to String by toString.
   */
  private Hashtable    		accessorID;
  private boolean			    hasSubRecord;
  /**
   * Printed by toString only when hasSubRecord is true.
   */
  private SubmissionRecordVo  subRecord;
  private int  			    deployedState;
  private String 			    notes;
  private long                confCheckTimeStamp;
  private String			   	storageKeyValue;

	/**
	 Constructor for the AccessRecordVo.
	*/
   public AccessRecordVo( long      			timeStamp,
						  long					confCheckTimeStamp,	
					      String     			monitorName,
						  String              	monitorUID,
						  long      			monitorCreationDate,
						  String    		 	storageLocationName,
						  ArrayList        	PIITypeList,
						  ArrayList  		policyConsentTypeList,
						  String     			ARID,
						  int   				isAccessConformant,
						  Hashtable    		    accessorID,
						  boolean			    hasSubRecord,
						  SubmissionRecordVo  subRecord,
						  int  			    deployedState,
						  String 			    notes,
						  String			    storageKeyValue)
   {
   	  this.timeStamp =  timeStamp;
   	  this.confCheckTimeStamp = confCheckTimeStamp;
   	  this.monitorName =  monitorName;
   	  this.monitorUID =  monitorUID;
	  this.monitorCreationDate =  monitorCreationDate;
   	  this.storageLocationName =  storageLocationName;
   	  this.PIITypeList =  PIITypeList;
   	  this.policyConsentTypeList =  policyConsentTypeList;
   	  this.ARID =  ARID;
   	  this.isAccessConformant =  isAccessConformant;
   	  this.accessorID =  accessorID;
   	  this.hasSubRecord = hasSubRecord;
   	  this.subRecord =  subRecord;
   	  this.deployedState = deployedState;
   	  this.notes = notes;
	  this.storageKeyValue = storageKeyValue;
   }

	/**
	 * Leaves numbers at 0, references null and hasSubRecord false; toString then fails on the null
	 * ARID.
	 */
	public AccessRecordVo()
	{
	}

	/**
		Returns a String representation of this object.

		@see java.lang.Object#toString()
	*/
	public String toString()
	{
   		// For ARID "A1 xyz" the text is " ARID:A1"; an ARID without a space makes indexOf return
   		// -1 and substring throw StringIndexOutOfBoundsException.
   		String temp = " \n\tTimeStamp:" + this.timeStamp+
   		" ConfCheckTimeStamp:" + this.confCheckTimeStamp+
   					  		" ARID:" + this.ARID.substring(0,this.ARID.indexOf(" ")) +
   					  		" Monitor Name:" + this.monitorName +
   					  		" Monitor UID:" + this.monitorUID +
				  		    " Monitor creation date:" + this.monitorCreationDate +
				  		    " SLOC Name:" + this.storageLocationName +
				  		    " \n\tIsAccessConformant:" +this.isAccessConformant +
				  		    " HasSubRecord:"+ this.hasSubRecord +
				  		    " DeployedState:"+ this.deployedState +
				  		    " Notes:" + this.notes +
				  			" StorageKeyValue:" + this.storageKeyValue;
		if(this.PIITypeList != null)
		{
			temp+="\n\t\tThe PIITypes:";
			for(int i =0; i< this.PIITypeList.size(); i++)
			{
				PIITypePK ppk=(PIITypePK)this.PIITypeList.get(i);
				// Appends the UID text before its first space, a colon, then the policy UID text
				// before its first space, with no separator between entries, so UIDs "u1 a" and
				// "p1 b" give "u1:p1". Both strings need a space.
				temp+= ppk.getUID().substring(0,ppk.getUID().indexOf(" ")) +":"+ ppk.getPolicyUID().substring(0,ppk.getPolicyUID().indexOf(" "));
			}
		}
		if(this.policyConsentTypeList != null)
		{
			temp+= "\n\t\tThe policyConsent:";
			for(int i =0; i< this.policyConsentTypeList.size(); i++)
			{
				Integer ii=(Integer)this.policyConsentTypeList.get(i);
				// Each value is followed by a comma, so a list of 1 and 2 prints "1,2," with the
				// trailing comma kept.
				temp+= ii +",";
			}
		}
		if(this.accessorID != null)
		{
			temp+= "\n\t\tThe accessorIDs:";
			// Hashtable enumeration order is not fixed, so the key:value pairs may come out in any
			// order.
			Enumeration keys = this.accessorID.keys();
			while(keys.hasMoreElements())
			{
				String key = (String)keys.nextElement();
				String value = (String)this.accessorID.get(key);
				temp+= key + ":"+value+",";
			}
		}

		// String concatenation calls the sub-record's toString, or prints "null" if the flag is
		// set but subRecord is null.
		if (this.hasSubRecord)
			temp+= "\n\tThe SUb Record:" + this.subRecord;

		return temp;
	}



	public long getTimeStamp()
	{
		return this.timeStamp;
	}
	
	public long getConfCheckTimeStamp()
	{
		return this.confCheckTimeStamp;
	}

	public String getMonitorName()
	{
		return this.monitorName;
	}

	public String getMonitorUID()
	{
		return this.monitorUID;
	}

	public long getMonitorCreationDate()
	{
		return this.monitorCreationDate;
	}

	public String getStorageLocationName()
	{
		return this.storageLocationName;
	}

	public ArrayList getPIITypeList()
	{
		return this.PIITypeList;
	}

	public ArrayList getPolicyConsentTypeList()
	{
		return this.policyConsentTypeList;
	}

	public String getARID()
	{
		return this.ARID;
	}

	/**
	 * Returns the int stored by the constructor as is.
	 */
	public int isAccessConformant()
	{
		return this.isAccessConformant;
	}

	public Hashtable getAccessor()
	{
		return this.accessorID;
	}

	public boolean hasSubmissionRecord()
	{
		return this.hasSubRecord;
	}

	public SubmissionRecordVo getSubmissionRecord()
	{
		return this.subRecord;
	}

	public int getDeployedState()
	{
		return this.deployedState;
	}

	public String getNotes()
	{
		return this.notes;
	}

	public String getStorageKeyValue()
	{
		return this.storageKeyValue;
	}

	/**
		Compares this object with another AccessRecordVo by timestamp.

		@param o The AccessRecordVo to compare this object against.

		@return An int whose value indicates how this AccessRecordVo
				compares to the specified AccessRecordVo.
	*/
	public int compareTo(Object o)
	{
		AccessRecordVo arvo = null;
		int retCode = 0;
		// Throws ClassCastException for any other type and NullPointerException for null.
		arvo = (AccessRecordVo)o;

		// Uses explicit comparisons rather than subtracting longs, which could overflow an int
		// result; timestamps 5 and 9 give -1. Records with equal timestamps compare 0 even when
		// other fields differ.
		if ( this.getTimeStamp() < arvo.getTimeStamp() ) {
  			retCode = -1;
  		} else if ( this.getTimeStamp() > arvo.getTimeStamp() ) {
  			retCode = 1;
  		} else {
  			retCode = 0;
  		}

		return retCode;
	}
}
