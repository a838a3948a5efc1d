/*
 * Entity bean for one timestamped consent-requirement value of a policy. ejbCreate copies the key,
 * policy UID, consent and timestamp into fields and returns null for container-managed
 * persistence; the lifecycle callbacks are empty.
 */
package com.ibm.btb.audit;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

public class PolicyConsentEJB implements EntityBean {
    private EntityContext myEntityCtx;

    public String pk;
    public String policyUID;
    /**
     * An int here, while the collect-consent and default-ruling beans store their values as short.
     */
    public int consent;
    public long timestamp;

    public EntityContext getEntityContext() {
        return myEntityCtx;
    }

    public void setEntityContext(EntityContext ctx) {
        myEntityCtx = ctx;
    }

    public void unsetEntityContext() {
        myEntityCtx = null;
    }

    public void ejbActivate() {}

    /**
     * Unlike the other two flag beans, the consent value comes before the timestamp in the
     * arguments.
     */
    public String ejbCreate(String pk, String policyUID, int consentRequirement, long timestamp) throws CreateException {
        this.pk = pk;

        setPolicyUID(policyUID);
        setConsent(consentRequirement);
        setTimestamp(timestamp);

        return null;
    }

    public void ejbLoad() {}

    public void ejbPassivate() {}

    public void ejbPostCreate(String pk, String policyUID, int consentRequirement, long timestamp) throws CreateException {}

    public void ejbRemove() throws RemoveException {}

    public void ejbStore() {}

    public String getPolicyUID() {
        return policyUID;
    }

    public void setPolicyUID(String newPolicyUID) {
        policyUID = newPolicyUID;
    }

    public int getConsent() {
        return consent;
    }

    public void setConsent(int newConsent) {
        consent = newConsent;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long newTimestamp) {
        timestamp = newTimestamp;
    }

}
