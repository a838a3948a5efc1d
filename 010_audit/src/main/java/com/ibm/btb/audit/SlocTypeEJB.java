package com.ibm.btb.audit;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

// SlocType: CMP Entity Bean
public class SlocTypeEJB implements EntityBean {

	/**
	 * Null outside the setEntityContext/unsetEntityContext window.
	 */
	private EntityContext myEntityCtx;
	
	/**
	 * Public for direct container access. Only ejbCreate assigns pk, and no setter exists; the
	 * other fields accept null unchecked.
	 */
	public String pk;				// primary key
	public String slocUID;			// UID of Sloc
	public long timestamp;			// when this relationship was added
	public String typeUID;			// UID of SlocType
	public String policyUID;		// policy for this mapping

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
	public String ejbCreate(String pk, String slocUID, String typeUID, String policyUID, long timestamp) throws CreateException {
		this.pk = pk;
		setSlocUID(slocUID);
		setTypeUID(typeUID);
		setPolicyUID(policyUID);
		setTimestamp(timestamp);
		// Null is the expected return for container-managed persistence; the container builds the
		// key from pk.
		return null;
	}

	// load bean: called by the EJB container
	public void	ejbLoad() {
	}

	// passivate bean: called by the EJB container
	public void ejbPassivate() {
	}

	// postCreate method: same parameters as ejbCreate
	public void ejbPostCreate(String pk, String slocUID, String typeUID, String policyUID, long timestamp) throws CreateException {
	}
	
	// remove bean: called by the EJB container
	public void ejbRemove() throws RemoveException {
	}

	// store bean: called by the EJB container. 
	public void ejbStore() {
	}

	public String getSlocUID() {
		return slocUID;
	}

	public void setSlocUID(String newSlocUID) {
		slocUID = newSlocUID;
	}
	
	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long newTimestamp) {
		timestamp = newTimestamp;
	}
	
	public String getTypeUID() {
		return typeUID;
	}

	public void setTypeUID(String newTypeUID) {
		typeUID = newTypeUID;
	}
	
	public String getPolicyUID() {
		return policyUID;
	}

	public void setPolicyUID(String newPolicyUID) {
		policyUID = newPolicyUID;
	}

	
}
