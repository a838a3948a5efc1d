package com.ibm.btb.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Being Serializable, any implementation must serialize all of its fields, including the attribute
 * tables and rule lists.
 */
public interface SLocInfo extends Serializable {
	
	public abstract String getSLocName();


	/**
	* the value returned here should be based on the 
	* 				activity level and might also be  
	* 				bumped up in security level depending-on
	* 				the type of store
	*/
	public abstract boolean getIsPII();

	public abstract boolean getIsUserKey();

	public abstract boolean getIsUserID();

	public abstract boolean getIsMasterKey();
	
	public abstract String getMonitorName();

	public abstract Hashtable getMonitorAttrList();

	public abstract void setMonitorAttrList(Hashtable newList);
	
	public abstract ArrayList getEvalRules();

	public abstract void setEvalResults(ArrayList evalResults);
}
