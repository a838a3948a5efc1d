package com.ibm.btb.common;

import com.ibm.btb.cms.data.StorageLocationData;
import com.ibm.btb.global.Routines;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * This class implements the information about a storage location on the BTB/CMSImpl server.
 * This includes the storage location name and the actual data in that location.
 */
public class SLocInfoImpl implements SLocInfo4Server {
    private static final String CR =
            "Licensed Materials - Property of Examplesoft Ltd. 5724-C07 " +
            "(c) Copyright Examplesoft Ltd.  2001, 2003 All Rights Reserved " +
            "US Government Users Restricted Rights - Use, duplication or " +
            "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd. ";
    private static final String BI = "$Revision: "+
        "@(#)59 1.27.1.1 pm/code/common/src/com/ibm/btb/common/SLocInfoImpl.java, TUG_CMS, pm_1.2.3, 051018d "+
        "03/11/12 16:03:39 $";

    // The following are for the type bitmask fields.
    private final static int STORAGELOCATION_FLAGS_CALCULATED_PII_ON_BITMASK = 0x01;
    private final static int STORAGELOCATION_FLAGS_SUPPRESS_AUDIT_BITMASK    = 0x04;

    // The actual storage location data.
    private StorageLocationData data = new StorageLocationData();
    
    // Extra data which is not part of the storage location data.
    private ArrayList evalRules = null;
    private ArrayList evalResults = null;
    
    // Not part of the storage location data.  Only used in memory.
    private boolean usedToBePII = false;
    
    static final long serialVersionUID = 9006547099194771830L;

    public static final String SLOCINFO_NS   = "urn://ibm.com/btb/slocInfoImpl";
    public static final String SLOCINFO_TYPE = "slocInfoImpl";

    public static final String SLOCNAME             = "slocName";
    public static final String MONITORNAME          = "monitorName";
    public static final String VERSION              = "version";
    public static final String FLAGS                = "flags";
    public static final String PIICLASS             = "piiClassification";
    public static final String USERKEY              = "userKey";
    public static final String USERID               = "userID";
    public static final String MASTERKEY            = "masterKey";
    public static final String SERVERATTRS          = "serverAttrs";
    public static final String MONITORATTRS         = "monitorAttrs";
    public static final String LASTMODIFIEDDATE     = "lastModifiedDate";
    public static final String LASTMODIFIEDPRINCIPAL= "lastModifiedPrincipal";
    public static final String ISPII                = "isPII"; // Not settable
    public static final String SLOCUID              = "slocUID";
    public static final String MONITORUID           = "monitorUID";
    public static final String EVALRULES            = "evalRules";
    public static final String EVALRESULTS          = "evalResults";
    public static final String USEDTOBEPII          = "usedToBePII";

    public SLocInfoImpl() {
    }
     
    /**
     * Create a new storage location info and set its monitor name
     */
    public SLocInfoImpl(String monitorName) {
        // The name is stored trimmed and null stays null, so " mon " and "mon" end up as the same
        // name. Every name setter in this class follows the same rule.
        data.monitorName = monitorName == null ? null : monitorName.trim();
    }
 
    /**
     * Create a new storage location info and set its monitor name and sLocName
     */
    public SLocInfoImpl(String monitorName, String slocName) {
        data.monitorName = monitorName == null ? null : monitorName.trim();
        data.slocName = slocName == null ? null : slocName.trim();
    }
 
    /**
     * Create a new storage location info and set its names and UIDs.
     */
    public SLocInfoImpl(String monitorName, String slocName, String monitorUID, String slocUID) {

        data.monitorName = monitorName == null ? null : monitorName.trim();
        data.slocName = slocName == null ? null : slocName.trim();

        // The UID setters throw NullPointerException on null, so this constructor fails if either
        // UID is null. The names are set first, so they are already assigned when that happens.
        setMonitorUID(monitorUID);
        setSLocUID(slocUID);
    }

    /**
     * Print the storage location info object
     */
    public String toString() {
        StringBuffer buf = new StringBuffer(256);
        
        buf.append("monitorName='"+data.monitorName+"' ");
        buf.append("slocName='"+data.slocName+"' ");
        buf.append("piiClassification='"+data.piiClassification+"' ");
        // isPII is read from the flags bitmask, not from a separate field. Bit 0x01 of flags is
        // therefore printed twice, once here and once in the hex flags value below.
        buf.append("isPII='"+getIsPII()+"' ");
        buf.append("userKeyFlag='"+data.userKeyFlag+"' ");
        buf.append("userIDFlag='"+data.userIDFlag+"' ");
        buf.append("masterKeyFlag='"+data.masterKeyFlag+"' ");
        buf.append("serverAttrs='"+data.serverAttrs+"' ");
        buf.append("monitorAttrs='"+data.monitorAttrs+"' ");
        buf.append("lastModifiedDate='"+data.lastModifiedDate+"' ");
        buf.append("lastModifiedPrincipal='"+data.lastModifiedPrincipal+"' ");
        buf.append("evalRules='"+evalRules+"' ");
        buf.append("evalResults='"+evalResults+"' ");
        buf.append("slocUID='"+data.slocUID+"' ");
        buf.append("monitorUID='"+data.monitorUID+"' ");
        buf.append("version='"+data.version+"' ");
        // Flags are printed in hex so single bits can be read off, e.g. 5 prints as 0x5 (PII bit
        // 0x01 plus audit-suppress bit 0x04).
        buf.append("flags='0x"+Integer.toHexString(data.flags)+"' ");
        
        return buf.toString();
    }
        
    /**
     * Get the monitor name for this SLoc
     */
    public String getMonitorName() {
        return data.monitorName;
    }

    /**
     * Set the monitor name for this SLoc
     */
    public void setMonitorName(String monitorName) {
        data.monitorName = (monitorName == null ? null : monitorName.trim());
    }
    
    /**
     * Get the name of this storage location
     */
    public String getSLocName() {
        return data.slocName;
    }
    
    /** 
     * Set the name of this storage location
     */
    public void setSLocName(String sLocName) {
        data.slocName = (sLocName == null ? null : sLocName.trim());
    }
    
    /**
     * get whether or not this storage location is PII.
     */
    public boolean getIsPII() {
        return getFlag(STORAGELOCATION_FLAGS_CALCULATED_PII_ON_BITMASK);
    }
    
    /**
     * get the PII classification value for this storage location,
     * which is an integer enumeration as follows:
     *   0 = PII_DEFINITION_CLASSIFICATION_DEFAULT
     *   1 = PII_DEFINITION_CLASSIFICATION_DENY_OVERRIDE
     *   2 = PII_DEFINITION_CLASSIFICATION_FORCE
     */
    public int getPIIClassification() {
        return data.piiClassification;
    }
    
    /**
     * set the PII classification value for this storage location,
     * which is an integer enumeration as follows:
     *   0 = PII_DEFINITION_CLASSIFICATION_DEFAULT
     *   1 = PII_DEFINITION_CLASSIFICATION_DENY_OVERRIDE
     *   2 = PII_DEFINITION_CLASSIFICATION_FORCE
     */
    public void setPIIClassification(int piiClassification) {
        data.piiClassification = piiClassification;
    }
    
    /**
     * Get whether or not this storage location's content can be used to identify a user
     */
    public boolean getIsUserKey() {
        return data.userKeyFlag;
    }
    
    /**
     * Set whether or not this storage location's content can be used to identify a user.
     * This flag is not settable; the value is ignored.
     */
    public void setIsUserKey(boolean isUserKey) {
        // IGNORED.
    }
    
    /**
     * Get whether or not this storage location's content can be used to identify a user.
     */
    public boolean getIsUserID() {
        return data.userIDFlag;
    }
    
    /**
     * Set whether or not this storage location's content can be used to identify a user.
     * This flag is not settable; the value is ignored.
     */
    public void setIsUserID(boolean isUserID) {
        // IGNORED.
    }
    
    /**
     * Get whether or not this storage location's content can be used to identify a user or of all users uniquely
     */
    public boolean getIsMasterKey() {
        return data.masterKeyFlag;
    }
    
    /**
     * Set whether or not this storage location's content can be used to identify a user or of all users uniquely
     */
    public void setIsMasterKey(boolean isMasterKey) {
        // Setting masterKey sets userID and userKey to the same value. It is the only path in this
        // class that can change those two flags besides setUserKeyInteger, because their own
        // setters ignore their argument.
        data.masterKeyFlag = isMasterKey;
        data.userIDFlag = isMasterKey;
        data.userKeyFlag = isMasterKey;
    }
        
    /**
     * Get this list of attributes set on the storage location (on the server)
     */
     public Hashtable getServerAttrList() {
        // The stored table itself is returned, not a copy, so changes a caller makes to it change
        // this object. Only the setters copy.
        return data.serverAttrs;
     }
     
     /**
      * Set the list of attributes on the storage location (on the server)
      * A shallow copy of newAttrList is made before being saved.
      */
     public void setServerAttrList(Hashtable newAttrList) {
         // Only the table is copied; its keys and values are shared with the caller's table.
         data.serverAttrs = newAttrList == null ? null : new Hashtable(newAttrList);
     }
     
     /**
      * Get this list of attributes as reported by the monitor
      */
     public Hashtable getMonitorAttrList() {
        return data.monitorAttrs;
     }
     
     /**
      * Set the list of attributes on the storage location (from the monitor)
      * A shallow copy of newAttrList is made before being saved.
      */
     public void setMonitorAttrList(Hashtable newAttrList){
         data.monitorAttrs = newAttrList == null ? null : new Hashtable(newAttrList);
     }
     
     /**
      * Get when this location was last changed utc_time
      */
      public long getLastModified() {
        return data.lastModifiedDate;
      }
      
      /**
       * set when this location was last changed utc_time
       */
       public void setLastModified(long utc_time) {
        data.lastModifiedDate = utc_time;
      }
      
      /**
       * get the principal who last changed this storage location
       */
      public String getLastModifiedPrincipal() {
        return data.lastModifiedPrincipal;
      }
      
      /**
       * set the principal who last changed this storage location
       */
      public void setLastModifiedPrincipal(String lastPrincipal) {
        data.lastModifiedPrincipal = lastPrincipal;
      }
      
      /**
       * get the list of eval rules relevant to this location.
       * This value is not part of the storage location data.
       */
      public ArrayList getEvalRules() {
        return evalRules;
      }
      
      /**
       * set the list of eval rules relevant to this location.
       * A shallow copy of the list is made before being saved.
       */
      public void setEvalRules(ArrayList evalRules) {
          this.evalRules = evalRules == null ? null : new ArrayList(evalRules);
      }
      
      /**
       * get the list of eval results relevant to this location
       * This value is not part of the storage location data.
       */
      public ArrayList getEvalResults() {
        return evalResults;
      }
      
      /**
       * set the list of eval results relevant to this location.
       * A shallow copy of the list is made before being saved.
       */
      public void setEvalResults(ArrayList evalResults) {
        this.evalResults = evalResults == null ? null : new ArrayList(evalResults);
      }

      /**
       * get the UID of this SLoc.
       */
      public String getSLocUID() {
        return data.slocUID;
      }
      
      /**
       * set the UID of this SLoc.
       */
      public void setSLocUID(String sLocUID) {
        if (sLocUID == null) {
            throw new NullPointerException("uid must not be null!");
        }
        data.slocUID = sLocUID;
      }

        /**
         * get the UID of this monitor.
         */
      public String getMonitorUID() {
        return data.monitorUID;
      }
      
      /**
       * set the UID of this monitor.
       */
      public void setMonitorUID(String uid) {
        if (uid == null) {
            throw new NullPointerException("uid must not be null!");
        }
        data.monitorUID = uid;
      }
    
    /**
     * get whether or not access auditing is enabled for this storage location
     */
    public boolean getSLocAccessAudit() {
        // Auditing is stored inverted: the flag bit means "suppress", so a cleared 0x04 bit,
        // including the default flags of 0, reads as auditing enabled.
        return ((data.flags & STORAGELOCATION_FLAGS_SUPPRESS_AUDIT_BITMASK) == 0);
      }
      
    /**
      * set whether or not access auditing is enabled for this storage location
      */
    public void setSLocAccessAudit(boolean enable) {
        // Enabling clears bit 0x04 and disabling sets it. No other bit in flags is touched.
        data.flags = (enable ? (data.flags & ~STORAGELOCATION_FLAGS_SUPPRESS_AUDIT_BITMASK) : (data.flags | STORAGELOCATION_FLAGS_SUPPRESS_AUDIT_BITMASK));
    }

      /**
       *  get the Integer representation of the userKeyFlag and userIDFlag
       *  userKey - userID
       *  0 --> No - No
       *  1 --> Yes - No
       *  2 --> Yes - Yes
       */
     public Integer getUserKeyInteger() {
     	Integer userKeyInt = null;

	     // The mapping is 0 when userKey is off, whatever userID is. That is why userKey=false
	     // with userID=true also yields 0, and reading it back through setUserKeyInteger clears
	     // userID.
	     if (data.userKeyFlag == false) {
			userKeyInt = new Integer(0);
	     } 
	     else {
		     if (data.userIDFlag == false) {
			    userKeyInt = new Integer(1);
		     } else {
			    userKeyInt = new Integer(2);
		 	}
	     }
		return userKeyInt;
    }
    
    /**
     * This reverses getUserKeyInteger. Any value other than 0, 1 or 2 clears both flags, the same
     * as 0. A null value throws NullPointerException on the first equals call.
     */
    public void setUserKeyInteger(Integer value) {
     	
     	if (value.equals(new Integer(0))) {
     		data.userKeyFlag = false;
     		data.userIDFlag = false;
     	}
     	else if (value.equals(new Integer(1))) {
     		data.userKeyFlag = true;
     		data.userIDFlag = false;
     	}
     	else if (value.equals(new Integer(2))) {
     		data.userKeyFlag = true;
     		data.userIDFlag = true;
     	}
     	else {
     		data.userKeyFlag = false;
     		data.userIDFlag = false;
     	}
    }
              
    // Two storage location infos are equal if their version, flags, names, PII and key settings and server attributes are equal.
    public boolean equals(Object obj) {
        // Only version, flags, names, PII classification, key flags and server attributes are
        // compared. Monitor attributes, modification data, eval lists and UIDs are ignored here,
        // and deepEquals adds most of them. hashCode is not overridden alongside this.
        if ((obj != null) && (obj instanceof SLocInfoImpl)) {
            try {
                SLocInfoImpl that = (SLocInfoImpl)obj;
                if (this.getVersion() != that.getVersion()) return false;
                if (this.getFlags() != that.getFlags()) return false;
                // A null monitor or sloc name on this object throws NullPointerException. The
                // catch below turns that into "not equal", so an object with a null name is never
                // equal even to itself.
                if (!this.getMonitorName().equals(that.getMonitorName())) return false;
                if (!this.getSLocName().equals(that.getSLocName())) return false;
                if (this.getPIIClassification() != that.getPIIClassification()) return false;
                if (this.getIsUserKey() != that.getIsUserKey()) return false;
                if (this.getIsUserID() != that.getIsUserID()) return false;
                if (this.getIsMasterKey() != that.getIsMasterKey()) return false;

                if (this.getServerAttrList() == null && that.getServerAttrList() != null) return false;
                if (this.getServerAttrList() != null && that.getServerAttrList() == null) return false;
                if (this.getServerAttrList() != null && 
                    that.getServerAttrList() != null && 
                    !this.getServerAttrList().equals(that.getServerAttrList())) return false;
                
                return true;
            } catch (Exception e) {
                // Missing names compare as not equal.
            }
        }

        return false;
    }
    
    /**
     * Method getUsedToBePII.
     * @return boolean
     */
    public boolean getUsedToBePII()
    {
    	return usedToBePII;
    }
    
    /**
     * Method setUsedToBePII.
     * @param obj SlocInfoImpl
     */
    public void setUsedToBePII(Object obj)
    {
    	// The argument must be an SLocInfoImpl holding the prior state, or the cast throws
    	// ClassCastException. The flag is only ever set to true here, never cleared.
    	SLocInfoImpl that = (SLocInfoImpl)obj;
    	// It is marked only for a move from classification 2 to 0 or 1. Any other transition
    	// leaves the current value as it is.
    	if (that.getPIIClassification() == 2) { //prior classification type was forced.
    		if (getPIIClassification() == 1 || getPIIClassification() == 0) { //caller wants to change it to deny or default
    			usedToBePII = true;
    		}
    	}
    }
    
    protected void setUsedToBePIIFlag(boolean val) {
        usedToBePII = val;  
    }
    
    /**
      * Set the coded version of the data in this class.
      */
    public void setVersion(int val) {
	    data.version = val;
    }

    /**
      * Set whether or not this storage location is PII.
      * This setting is reserved.
      */
    public void setIsPII(boolean val) {
	    setFlag(val, STORAGELOCATION_FLAGS_CALCULATED_PII_ON_BITMASK);
    } 

      /**
      * Get and Set the bitmask of flags in this class.
      */
    protected void setFlag(boolean val, int bitmaskToSet) {
        if (val) data.flags = data.flags | bitmaskToSet; 
	    else data.flags = data.flags & (Integer.MAX_VALUE-bitmaskToSet);
    }
    private boolean getFlag(int flagValue) {
	    // This is true only if every bit in flagValue is set, so a multi-bit mask needs all of its
	    // bits.
	    return ((data.flags & flagValue) == flagValue);
    }
    public int getVersion() { return data.version; }
    public int getFlags() { return data.flags; }
    public void setFlags(int val) { data.flags = val; }
   

    protected int getIsPIIFlagValue() { 
        return STORAGELOCATION_FLAGS_CALCULATED_PII_ON_BITMASK;
    }

    /** Compare two objects by getting the value returned by each accessor in both objects and
      * comparing them.  The equals method does not do this.
      */   
    public boolean deepEquals(SLocInfoImpl other) {
	    boolean result = true;
	    if (other == null)
		    result = false;
	    else {
		    // equals runs first, so deepEquals can throw nothing for null names and returns false
		    // instead. Version and flags are checked again below, but equals has already required
		    // them to match.
		    if (!this.equals(other))
			    result=false;
		    else {
			    result = result && (this.getVersion() == other.getVersion());
			    result = result && (this.getFlags() == other.getFlags());
			    // Routines.nullSafeCompare is relied on for pairs where either side may be null.
			    // Eval lists are compared through it as whole lists.
			    result = result && Routines.nullSafeCompare(this.getMonitorAttrList(), other.getMonitorAttrList());
			    result = result && (this.getLastModified() == other.getLastModified());
			    result = result && Routines.nullSafeCompare(this.getLastModifiedPrincipal(), other.getLastModifiedPrincipal());
			    result = result && Routines.nullSafeCompare(this.getEvalRules(), other.getEvalRules());
			    result = result && Routines.nullSafeCompare(this.getEvalResults(), other.getEvalResults());
		    }
	    }
	    return result;
    }
}
