package com.ibm.btb.common;

import java.util.ArrayList;
import java.util.Hashtable;

public interface SLocInfo4Server extends SLocInfo {
	
	// Should be possible to pass SLOC_ALL to getSLocInfoList
	public static final int SLOC_ALL = -1; 
	
	/**
	 * Security level before monitor was enabled
	 * Or was never used with a monitor
	 */
	public static final int SLOC_UNCLASSIFIED = 0;

	/**
	 * Security level when monitor enabled
	 * and read operations are being audited
	 */
	public static final int SLOC_PII_AUDIT = 2;
	
	/**
	 * Security level when monitor enabled
	 * and read operations are NOT being audited
	 */
	public static final int SLOC_PII_NONAUDIT = 3;

	// obsolete names
	public static final int SLOC_NON_PII = 1;
	/**
	 * This older name is only an alias, so SLOC_PII and SLOC_PII_AUDIT compare equal.
	 */
	public static final int SLOC_PII = SLOC_PII_AUDIT;
	
	/// aka, the key salt level
	public static final int NO_USER_KEY            = 0;
	public static final int USER_KEY_ONLY          = 1;
	public static final int USER_KEY_AND_USER_ID   = 2;

	public abstract void setMonitorName(String name);

	public abstract void setSLocName(String name);
	
	public abstract int getPIIClassification();
	
	public abstract void setPIIClassification(int piiValue);

	public abstract void setIsUserKey(boolean isKey); 

	public abstract void setIsUserID(boolean isID); 

	public abstract void setIsMasterKey(boolean isKey); 

	public abstract Hashtable getServerAttrList();

	public abstract void setServerAttrList(Hashtable newList);

	public abstract long getLastModified();

	public abstract void setLastModified(long timestamp);

	public abstract void setEvalRules(ArrayList rulesList);

	public abstract ArrayList getEvalResults();

	public abstract Integer getUserKeyInteger();

	/**
	* Using enum values
	*     0 no 1 key only 2 key and id
	*/
	public abstract void setUserKeyInteger(Integer val);

	public abstract boolean getUsedToBePII();

	/**
	 * This takes an Object while getUsedToBePII returns a boolean, so the caller picks the boxed
	 * type.
	 */
	public abstract void setUsedToBePII(Object valueObj);

	public abstract void setIsPII(boolean isPII);

	public abstract String getSLocUID();

	public abstract String getMonitorUID();

	/**
	 * If this is true, then access-audit is requested for this sloc.
	 * Note that such a request has to be accepted by the monitor before it
	 * can actually be performed.
	 */
	public abstract boolean getSLocAccessAudit();
		
	public abstract void setSLocAccessAudit(boolean val);
}
