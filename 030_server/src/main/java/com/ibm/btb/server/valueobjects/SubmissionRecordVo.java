package com.ibm.btb.server.valueobjects;

import java.io.Serializable;
import java.util.ArrayList;

/**
		This class represents a reference mechanism to be used within an ArrayList search result.  An object of
		this type is created when a submission of data is received and this type will be encapsulated into a 
		ArrayList and returned to the invoking client.
*/
public class SubmissionRecordVo implements Serializable, Comparable
{
	private final static String CR =
	"Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";

	/**
	 * Revision marker string; nothing in this class reads it.
	 */
	private final static String BI = "$Revision: @(#)22 1.10 pm/code/acc_api/src/com/ibm/btb/server/valueobjects/SubmissionRecordVo.java, TUG_SERVER, pm_1.2.3, 051018d 03/01/25 19:24:28 $";

	/**
	 * Client-side timestamp; serverTimeStamp is kept apart from it, and ordering uses this one.
	 */
	private long      timeStamp;
	private String    monitorName;
	private String    monitorUID;
	private long      monitorCreationDate;
	private String    storageLocationName;
	private String    SRID;
	private int       deployedState;
	private	ArrayList governingPolicyList;
	private	String	  notes;
	
	private long 	  serverTimeStamp;
	private String	  storageKeyValue;

	/**
	 Constructor for the SubmissionRecordVO.
	*/

   public SubmissionRecordVo(long 				timeStamp,
				   			 long   			serverTimeStamp,
							 String     		monitorName,
							 String             monitorUID,
							 long      			monitorCreationDate,
							 String    		 	storageLocationName,
							 String    		 	SRID,
							 int       			deployedState,
							 ArrayList			governingPolicyList,
							 String				notes,
							 String				storageKeyValue)
   {
   	  this.timeStamp =  timeStamp;
   	  this.serverTimeStamp =  serverTimeStamp;
   	  this.monitorName =  monitorName;
   	  this.monitorUID =  monitorUID;
	  this.monitorCreationDate =  monitorCreationDate;
   	  this.storageLocationName =  storageLocationName;
   	  this.SRID =  SRID;
   	  this.deployedState = deployedState;
   	  this.governingPolicyList =  governingPolicyList;
   	  this.notes = notes;
	  this.storageKeyValue = storageKeyValue;
   }

	/**
	 * Leaves SRID null, so toString on such an object throws NullPointerException.
	 */
	public SubmissionRecordVo()
	{
	}

	/**
		Returns a String representation of this object.

		@see java.lang.Object#toString()
	*/
	public String toString()
	{
   		String temp = "\n\t TimeStamp:" + this.timeStamp+
   					  " ServerTimeStamp:" + this.serverTimeStamp +
   					  " SRID:" + this.SRID.substring(0,this.SRID.indexOf(" ")) +
   					  " Monitor Name:" + this.monitorName +
   					  " Monitor UID:" + this.monitorUID +
				  		    " Monitor creation date:" + this.monitorCreationDate +
				  		    " SLOC Name:" + this.storageLocationName +
				  		    "\n\t DeployedState:"+ this.deployedState +
				  		    " Notes:" + this.notes +
				  		    " StorageKeyValue:" + this.storageKeyValue;

		if(this.governingPolicyList != null)
		{
			temp+="\n\t\tThe policies:";
			for(int i =0; i< this.governingPolicyList.size(); i++)
			{
				// Each policy entry must be a String that contains a space, as it is cut at that
				// space.
				String ppk=(String)this.governingPolicyList.get(i);
				temp+= ppk.substring(0,ppk.indexOf(" ")) + ",";
			}
		}

		return temp;
	}

	public long getTimeStamp()
	{
		return this.timeStamp;
	}

	public long getServerTimeStamp()
	{
		return this.serverTimeStamp;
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

	public String getSRID()
	{
		return this.SRID;
	}

	public int getDeployedState()
	{
		return this.deployedState;
	}

	public ArrayList getGoverningPolicyList()
	{
		return this.governingPolicyList;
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
		Compares this object with another SubmissionRecordVo by timestamp.

		@param o The SubmissionRecordVo to compare this object against.

		@return An int whose value indicates how this SubmissionRecordVo
				compares to the specified SubmissionRecordVo.
	*/
	public int compareTo(Object o)
	{
		// Passing any other type throws ClassCastException.
		SubmissionRecordVo srvo = null;
		int retCode = 0;
		srvo = (SubmissionRecordVo)o;

  		// Only timeStamp decides the order; serverTimeStamp and SRID are ignored, so different
  		// records can compare as equal.
  		if ( this.getTimeStamp() < srvo.getTimeStamp() ) {
  			retCode = -1;
  		} else if ( this.getTimeStamp() > srvo.getTimeStamp() ) {
  			retCode = 1;
  		} else {
  			retCode = 0;
  		}

		return retCode;
	}

}
