/*
 * Entity bean for one timestamped default-ruling value of a policy. ejbCreate copies the key,
 * policy UID, timestamp and ruling into fields and returns null for container-managed persistence;
 * the lifecycle callbacks are empty.
 */
package com.ibm.btb.audit;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

public class DefaultRulingEJB implements EntityBean {
    private EntityContext myEntityCtx;

    public String pk;
    public String policyUID;
    public long timestamp;
    public short defaultRuling;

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
     * Same argument order as CollectConsentEJB: key, policy, timestamp, then value. pk is assigned
     * directly because it has no setter.
     */
    public String ejbCreate(String pk, String policyUID, long timestamp, short defaultRuling) throws CreateException {
        this.pk = pk;

        setPolicyUID(policyUID);
        setTimestamp(timestamp);
        setDefaultRuling(defaultRuling);

        return null;
    }

    public void ejbLoad() {}

    public void ejbPassivate() {}

    public void ejbPostCreate(String pk, String policyUID, long timestamp, short defaultRuling) throws CreateException {}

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

    public short getDefaultRuling() {
        return defaultRuling;
    }

    public void setDefaultRuling(short newDefaultRuling) {
        defaultRuling = newDefaultRuling;
    }

}
