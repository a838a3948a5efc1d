package com.ibm.btb.report.server.valueobjects;

/**
 * This class is used as a Hashtable key in AccessRecordVO, so a field must not be changed through
 * a setter while the object is a key, or its entry can no longer be found.
 */
public class EvalResultPolicyVO {
    private String policyUID = null;
    private String policyName = null;
    private String policyVersion = null;

    public EvalResultPolicyVO(String uid, String name, String version) {
        super();
        this.policyUID = uid;
        this.policyName = name;
        this.policyVersion = version;
    }
    /**
     *  Method toString.
     *  @return String
     */
    public String toString() {
        StringBuffer sbuf = new StringBuffer();
        sbuf.append("[ PolicyUID = "+policyUID+" ] ");
        sbuf.append("[ Policy Name = "+policyName+" ] ");
        sbuf.append("[ Policy Version = "+policyVersion+" ] ");

        return sbuf.toString();

    }

    /**
     *  Method equals.
     */
    public boolean equals(Object o) {
        boolean isEqual = false;
        if (o instanceof EvalResultPolicyVO) {
            EvalResultPolicyVO newObject = (EvalResultPolicyVO)o;
            // Fields are compared so that two null fields are equal and null differs from non-null.
            // The hash below treats null as zero, which is consistent with this comparison.
            if(fieldEquals(newObject.policyName, this.policyName) &&
               fieldEquals(newObject.policyVersion, this.policyVersion) &&
               fieldEquals(newObject.policyUID, this.policyUID)
            )
            {
                isEqual = true;
            }
        }
        return isEqual;
    }

    private static boolean fieldEquals(String a, String b) {
        return (a == null) ? (b == null) : a.equals(b);
    }

      public int hashCode() {
        // Summing makes the hash independent of field order, which is consistent with equals
        // because equal objects have equal fields.
        int hashCode = 0;
        hashCode =
            (this.policyUID == null) ? hashCode : hashCode + this.policyUID.hashCode();
        hashCode =
            (this.policyName == null) ? hashCode : hashCode + this.policyName.hashCode();
        hashCode =
            (this.policyVersion == null) ? hashCode : hashCode + this.policyVersion.hashCode();
        return hashCode;
      }

    /**
     * Method getPolicyName.
     * @return String
     */
    public String getPolicyName() {
        return policyName;
    }

    /**
     * Method getPolicyUID.
     * @return String
     */
    public String getPolicyUID() {
        return policyUID;
    }

    /**
     * Method getPolicyVersion.
     * @return String
     */
    public String getPolicyVersion() {
        return policyVersion;
    }

    /**
     * Method setPolicyName.
     * @param string
     */
    public void setPolicyName(String string) {
        policyName = string;
    }

    /**
     * Method setPolicyUID.
     * @param string
     */
    public void setPolicyUID(String string) {
        policyUID = string;
    }

    /**
     * Method setPolicyVersion.
     * @param string
     */
    public void setPolicyVersion(String string) {
        policyVersion = string;
    }

}
