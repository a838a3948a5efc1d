package com.ibm.btb.deploy.server.entity;

import com.ibm.btb.deploy.server.valueobjs.PIITypeAssignmentVO;
import com.ibm.btb.pe.data.p3p.PIITypePK;

import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

/**
 * Java class representing an assignment of a PII type to an SLoc
 */
public class PIITypeAssignmentEJB implements PIITypeAssignmentBiz, EntityBean
{
	// Copyright statement
	private static final String CR = 
		"Licensed Materials - Property of Examplesoft 5724-C07 (c) Copyright Examplesoft Ltd.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd. ";

	// Build Information
	private static final String BI = 
		"$Revision: @(#)07 1.6 pm/code/deploy_impl/src/com/ibm/btb/deploy/server/entity/PIITypeAssignmentEJB.java, TUG_DEPLOY, pm_1.2.3, 051018d 03/01/09 18:26:46 $";

	// Persistent fields
	public String slocPKmonitorName = null;
	/**
	 * This bean keeps no entity context, so unlike the other beans here it records no modification
	 * time or principal.
	 */
	public String slocPKslocName = null;
	public String piiTypeUID = null;
	public String policyUID = null;

	/**
	 * Method used to convert the calling bean entity to PIITypeAssignmentVO
	 * @param None
	 * @return PIITypeAssignmentVO The VO of the PII type assignment
	 */
	public PIITypeAssignmentVO getPIITypeAssignmentVO ()
	{
		// Build PII type primary key
		PIITypePK piiType = new PIITypePK(piiTypeUID, policyUID);
		
		// Create VO and return as result
		PIITypeAssignmentVO piiTypeAssignmentVO =
			new PIITypeAssignmentVO(
				slocPKmonitorName, slocPKslocName, piiType);
		return piiTypeAssignmentVO;
	}

    // Called by EJB container when creating the bean
	public PIITypeAssignmentPK  ejbCreate(
        String _slocPKmonitorName, 
        String _slocPKslocName, 
        String _policyUID, 
        String _piiTypeUID)
	{
		// Trace information for this method
		StringBuffer methodName = new StringBuffer();
		methodName.append ("ejbCreate(_slocPKmonitorName,_slocPKslocName,");
		// The trace label lists _piiTypeUID before _policyUID, while ejbCreate declares _policyUID
		// first; the args array follows the label's order. Neither is passed to a trace call.
		methodName.append ("_piiTypeUID,_policyUID");

		Object args[] = new Object [4];
		args[0] = _slocPKmonitorName;
		args[1] = _slocPKslocName;
		args[2] = _piiTypeUID;
		args[3] = _policyUID;

		// Transfer parms to entity bean persistent attributes
		this.slocPKmonitorName = _slocPKmonitorName;
		// Key fields are copied before the key is built below, so the key and the stored fields
		// always agree.
		this.slocPKslocName = _slocPKslocName;
		this.piiTypeUID = _piiTypeUID;
		this.policyUID = _policyUID;

		// Create primary key class instance to return
		PIITypeAssignmentPK key =
			new PIITypeAssignmentPK(
				this.slocPKmonitorName,
				this.slocPKslocName,
				this.piiTypeUID,
				this.policyUID);

		// Unlike the other beans here, this returns a filled key instead of null.
		return key;
	}

 	// Called by EJB container after create call returns
	public void ejbPostCreate(
        String _slocPKmonitorName, 
        String _slocPKslocName, 
        String _policyUID, 
        String _piiTypeUID)
	{
		// Nothing to do
	}

    // Called by EJB container after instantiating the bean
    public void setEntityContext(EntityContext ctx) {}

    // Called by EJB container before de-instantiating the bean
    public void unsetEntityContext() {}

	// Empty methods required of every EJB
	public void ejbActivate () {}
	public void ejbPassivate () {}
	public void ejbLoad () {}
	public void ejbStore () {}
	public void ejbRemove () {}
}
