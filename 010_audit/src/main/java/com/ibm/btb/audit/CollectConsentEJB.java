/*
 * Entity bean for one timestamped collect-consent value of a policy. ejbCreate copies the key,
 * policy UID, timestamp and value into fields and returns null for container-managed persistence;
 * the lifecycle callbacks are empty.
 */
package com.ibm.btb.audit;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

public class CollectConsentEJB implements EntityBean {
    private EntityContext myEntityCtx;

    public String pk;
    public String policyUID;
    public long timestamp;
    /**
     * AuditEJB.deployPolicy writes 0 here for policies whose collect consent it switches off.
     */
    public short collectConsent;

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
     * Argument order is key, policy, timestamp, value. PolicyConsentEJB puts the value before the
     * timestamp, so callers must not swap them.
     */
    public String ejbCreate(String pk, String policyUID, long timestamp, short collectConsentRequirement) throws CreateException {
        this.pk = pk;

        setPolicyUID(policyUID);
        setTimestamp(timestamp);
        setCollectConsent(collectConsentRequirement);

        return null;
    }

    public void ejbLoad() {}

    public void ejbPassivate() {}

    public void ejbPostCreate(String pk, String policyUID, long timestamp, short collectConsentRequirement) throws CreateException {}

    public void ejbRemove() throws RemoveException {}

    public void ejbStore() {}

    public String getPolicyUID() {
        return policyUID;
    }

    public void setPolicyUID(String newPolicyUID) {
        policyUID = newPolicyUID;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long newTimestamp) {
        timestamp = newTimestamp;
    }

    public short getCollectConsent() {
        return collectConsent;
    }

    public void setCollectConsent(short collectConsentRequirement) {
        collectConsent = collectConsentRequirement;
    }

}
