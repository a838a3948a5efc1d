/*
 * Entity bean for one ranked auth-ID mapping rule of a monitor. It holds the rank, the snapshot
 * timestamp, the auth ID, a case flag and an optional substitution expression; its fields match
 * the arguments AuditEJB passes to createAuthIdRankRecord. ejbCreate only copies its arguments
 * into fields and returns null, as container-managed persistence requires. The lifecycle callbacks
 * are empty, leaving loading and storing to the container.
 */
package com.ibm.btb.audit;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

public class AuthIdRankEJB implements EntityBean {
    private EntityContext myEntityCtx;

    public String pk;
    /**
     * A 1-based position within the monitor's rule list, as AuditEJB numbers it.
     */
    public short rank;
    public long timestamp;
    public String monitorUID;
    public String authId;
    /**
     * Null when the rule does not use match substitution.
     */
    public String subRegExp;
    public boolean caseInsensitive;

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
     * Sets pk directly, since there is no setter for it, and every other field through its setter.
     * The returned null is the container-managed persistence convention; the container derives the
     * key from the fields.
     */
    public String ejbCreate(String pk,
                            short rank,
                            long timestamp,
                            String monitorUID,
                            String authId,
                            boolean caseInsensitive,
                            String subRegExp) throws CreateException {
        this.pk = pk;

        setRank(rank);
        setTimestamp(timestamp);
        setMonitorUID(monitorUID);
        setAuthId(authId);
        setCaseInsensitive(caseInsensitive);
        setSubRegExp(subRegExp);

        return null;
    }

    public void ejbLoad() {}

    public void ejbPassivate() {}

    public void ejbPostCreate(String pk,
                              short rank,
                              long timestamp,
                              String monitorUID,
                              String authId,
                              boolean caseInsensitive,
                              String subRegExp) throws CreateException {}

    public void ejbRemove() throws RemoveException {}

    public void ejbStore() {}

    public short getRank() {
        return rank;
    }

    public void setRank(short newRank) {
        rank = newRank;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long newTimestamp) {
        timestamp = newTimestamp;
    }

    public String getMonitorUID() {
        return monitorUID;
    }

    public void setMonitorUID(String newMonitorUID) {
        monitorUID = newMonitorUID;
    }

    public String getAuthId() {
        return authId;
    }

    public void setAuthId(String newAuthId) {
        authId = newAuthId;
    }

    public String getSubRegExp() {
        return subRegExp;
    }

    public void setSubRegExp(String newSubRegExp) {
        subRegExp = newSubRegExp;
    }

    public boolean isCaseInsensitive() {
        return caseInsensitive;
    }

    public void setCaseInsensitive(boolean newCaseInsensitive) {
        caseInsensitive = newCaseInsensitive;
    }

}
