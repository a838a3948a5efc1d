package com.ibm.btb.audit;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

// PurposeRankEJB: CMP Entity Bean
public class PurposeRankEJB implements EntityBean {

	/**
	 * Held only between setEntityContext and unsetEntityContext; it is null outside that window.
	 */
	private EntityContext myEntityCtx;
	
	/**
	 * CMP fields are public so the container can read and write them directly; the getters and
	 * setters add no checks, so nulls are stored as given.
	 */
	public String pk;				// primary key
	public String ruleUID;			// UID of PreferenceRule associated with this Purpose/Rank
	/**
	 * A short limits rank to -32768..32767; a larger int passed by a caller must be cast and would
	 * wrap.
	 */
	public short rank;				// Rank of this Rule for this Target Purpose
	public long timestamp;			// when this relationship was added
	public String monitorUID;		// UID of the Monitor which did the processing which resulted in this record being created

	// get the EntityContext associated with this Bean.
	public EntityContext getEntityContext() { 
		return myEntityCtx; 
	}

	// set the EntityContext.
	public void setEntityContext(EntityContext ctx) { 
		myEntityCtx = ctx; 
	}
	
	// unset the EntityContext. 
	public void unsetEntityContext() {
		myEntityCtx = null; 
	}

	// activate the entity bean - called by the EJB container.
	public void ejbActivate() {
	}

	// create method: sets the primary key and the CMP fields; the container supplies the key.
	public String ejbCreate(String uid, String ruleUID, short rank, long timestamp, String monitorUID) throws CreateException {
		// The key goes straight into the public pk field rather than through a setter; there is no
		// setter for pk, so this is the only place it is assigned.
		this.pk = uid;
		setRuleUID(ruleUID);
		setRank(rank);
		setTimestamp(timestamp);
		setMonitorUID(monitorUID);
		// Returning null is expected: with container-managed persistence the container builds the
		// key from the pk field set above.
		return null;
	}

	// load bean: called by the EJB container
	public void	ejbLoad() {
	}

	// passivate bean: called by the EJB container
	public void ejbPassivate() {
	}

	// postCreate method: same parameters as ejbCreate
	public void ejbPostCreate(String uid, String ruleUID, short rank, long timestamp, String monitorUID) throws CreateException {
	}
	
	// remove bean: called by the EJB container
	public void ejbRemove() throws RemoveException {
	}

	// store bean: called by the EJB container. 
	public void ejbStore() {
	}

	public String getRuleUID() {
		return ruleUID;
	}

	public void setRuleUID(String newRuleUID) {
		ruleUID = newRuleUID;
	}
	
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
	
}
