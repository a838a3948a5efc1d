/*
 * Keeps a usage group whose "required" setting is held outside the bean, in a separate base
 * condition rule entity, while the bean's own fields are only its three key parts. That rule is
 * found by policy UID, usage statement UID, group UID and the type string "UsageGroupEJB".
 * setRequired writes the setting as the rule's description "ALWAYS", "OPT-IN" or "OPT-OUT",
 * creating the rule if none exists. getRequired maps that description back to a Required.
 * ejbRemove deletes the rule, guarded by the transient removed flag so one instance deletes it at
 * most once.
 */
package com.ibm.btb.pe.data.p3p;

import com.ibm.btb.pe.data.AbstractModTrackEJB;
import com.ibm.btb.pe.facade.p3p.Required;
import com.ibm.btb.pe.factory.FactoryHelper;
import com.ibm.btb.utils.LogTraceWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;

public class UsageGroupEJB extends AbstractModTrackEJB implements EntityBean {

	private static final LogTraceWrapper log = new LogTraceWrapper("PolicyEditor");
	private String CLASS_NAME;
	/**
	 * Set to true only after ejbRemove has deleted the base rule, and back to false in ejbCreate
	 * and ejbActivate, so a reused or reactivated instance starts clear.
	 */
	private transient boolean removed;
	
	/**
	 * id, usageStatementUID and policyUID are the three parts passed to UsageGroupPK, and also the
	 * lookup values for the base condition rule.
	 */
	public String id; // tied to group UID
	public String policyUID; // group will be unique in this instance.
	public String usageStatementUID;
	
	private final static String CR = "Licensed Materials - Property of Northwind Systems 5724-C07 (c) Copyright Northwind Systems  2001, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems ";
	private final static String BI = "$Revision: @(#)27 1.10 pm/code/pes_impl/src/com/ibm/btb/pe/data/p3p/UsageGroupEJB.java, TUG_PE, pm_1.2.3, 051205a 05/12/01 20:35:23 $";


public UsageGroupEJB() {
		super();
		}

	/**
	 * Returns null because the container builds the primary key from the fields assigned here.
	 */
	public UsageGroupPK ejbCreate(
		String uid, 
		String usageStatementUID, 
		String policyUID, 
		Required required) 
	{
		this.CLASS_NAME = getClass().getName();
		removed = false;
		this.id = uid;
		this.usageStatementUID = usageStatementUID;
		this.policyUID = policyUID;
		// Must come after the three key fields are assigned, because setRequired builds its
		// UsageGroupPK from them rather than from the entity context.
		setRequired(required);
		updateLastModified();
		return null;
	}
	public void ejbPostCreate(String uid, String usageStatementUID, String policyUID, Required required) {
	}
	public Required getRequired() {
		String METHOD_NAME = "getRequired()";
		if (log.isTracing()) log.entry(CLASS_NAME, METHOD_NAME, "Entry");
		Required required; 
		try{
			// Reads the key from the entity context, so this works only once the container has
			// bound a key to this instance.
			required = getRequiredValue((UsageGroupPK) myEntityCtx.getPrimaryKey());
		}
		catch (FinderException fe) {
			throw new EJBException(fe);
		}
		catch (java.rmi.RemoteException re) {
			throw new EJBException(re);
		}
		
		if (log.isTracing()) log.exit(CLASS_NAME, METHOD_NAME, "Exit");
		return required;
	}
	public void setRequired(Required newRequired) {
		String METHOD_NAME = "setRequired(newRequired)";
		if (log.isTracing()) log.entry(CLASS_NAME, METHOD_NAME, "Entry");
		
		try {
			// For example, a Required whose value is 1 ends up as a base rule with description
			// "OPT-IN", which getRequiredValue later maps back to Required(1).
			storeRequried(new UsageGroupPK(id, usageStatementUID, policyUID), newRequired);
		}
		catch (FinderException fe) {
			throw new EJBException(fe);
		}
		catch (java.rmi.RemoteException re) {
			throw new EJBException(re);
		}
		catch (CreateException ce ) {
			throw new  EJBException(ce);
		}
		catch (RemoveException rmvEx ) {
			throw new  EJBException(rmvEx);
		}
		
		if (log.isTracing()) log.exit(CLASS_NAME, METHOD_NAME, "Exit");
		updateLastModified();
	}
public void ejbActivate() {
		removed = false;
	}
public void ejbLoad() {
}
public void ejbPassivate() {
}
public void ejbRemove()
	throws javax.ejb.RemoveException {


	// OpenEJB's CMP container calls ejbRemove twice for one remove(): itself, then again from its
	// JPA delete callback on the same instance; no descriptor setting changes that. The base rule
	// is gone after the first call, so the second does nothing.
	if (removed) return;
	String METHOD_NAME = "ejbRemove()";
	if(log.isTracing()) log.entry(CLASS_NAME, METHOD_NAME, "Entry");

	try{
		// An absent base rule is not an error, because deleteRequired skips the remove when the
		// lookup returns null.
		deleteRequired((UsageGroupPK)myEntityCtx.getPrimaryKey());
	}
	catch (RemoteException re) {
		throw new EJBException(re);
	}
	catch (FinderException fe) {
		// A failed lookup is reported as an application RemoveException, while a remote failure
		// stays a system EJBException.
		throw new  RemoveException("An error occured while trying to remove the Requied attribute of UsageGroup");
	}

	// Set only after the delete succeeds, so if it throws, a later call on this instance tries the
	// delete again.
	removed = true;
if (log.isTracing()) log.exit(CLASS_NAME, METHOD_NAME, "Exit");
}
public void ejbStore() {
}

	/**
	 * Returns the one base rule tied to this group, or null when the finder reports
	 * ObjectNotFoundException; any other FinderException propagates to the caller.
	 */
	protected ConditionRule getBaseP3PConditionRule(UsageGroupPK ugPK) 
	throws RemoteException,
	FinderException{
	
		ConditionRuleHome crHome = (ConditionRuleHome) FactoryHelper.getEJBHome(
		 		"java:comp/env/ejb/ConditionRuleHome", 
				false,
				ConditionRuleHome.class);
		ConditionRule reqValueCR; 
		try {
			// The type string "UsageGroupEJB" has to match the one storeOptCRValue passes to
			// create, or a stored rule would not be found again.
			reqValueCR = crHome.findP3PBaseCRByTypeRef(
				ugPK.getPolicyUID(), 
				ugPK.getUsageStatementUID(),
				ugPK.getUID(),
				"UsageGroupEJB"
				);
		}
		catch (ObjectNotFoundException onfe) {
			// no base condition rule stored yet
			reqValueCR = null;	
		}
		return reqValueCR;	
	}
	/**
	 * Maps the stored description to a Required value: "ALWAYS" gives 0, "OPT-IN" gives 1 and
	 * "OPT-OUT" gives 2.
	 */
	protected Required getRequiredValue(UsageGroupPK ugPK) 
	throws RemoteException, 
	FinderException 
	{
		String METHOD_NAME = "getRequiredValue(ugPK)";
		
		ConditionRule reqValueCR = this.getBaseP3PConditionRule(ugPK);
		Required required;
		if ("ALWAYS".equals( reqValueCR.getDescription()) ) {
			required = new Required(0);
		}
		else if ( "OPT-IN".equals( reqValueCR.getDescription() )) {
			required = new Required(1);
		}
		else if ( "OPT-OUT".equals( reqValueCR.getDescription() )) {
			required = new Required(2);
		}
		else {
			// Any other description is rejected with an EJBException that quotes the text found.
			EJBException ejbEx = new EJBException("An unexpected value was found for BaseP3P CR Description: "+reqValueCR.getDescription());
			throw ejbEx;
		}
		return required;
	}
	
	/**
	 * Inverse of getRequiredValue: 0, 1 and 2 become "ALWAYS", "OPT-IN" and "OPT-OUT", and the
	 * existing rule, if any, is fetched first so it is updated rather than duplicated.
	 */
	protected void  storeRequried(UsageGroupPK ugPK, Required required)
	throws CreateException, 
	java.rmi.RemoteException, 
	FinderException, 
	RemoveException
	{
		
		String METHOD_NAME = "storeRequired(ugPK,required)";
                ConditionRule reqValueCR = this.getBaseP3PConditionRule(ugPK);
		switch (required.getRequriedValue()) {
	                case 0:
				storeOptCRValue(reqValueCR, ugPK, "ALWAYS");
			break;
		
			case 1:
                                storeOptCRValue(reqValueCR, ugPK,"OPT-IN");


			break;
		
			case 2:
                                storeOptCRValue(reqValueCR, ugPK,"OPT-OUT");
			 break;
	
			default:
				EJBException ejbEx = new EJBException("An unexpected value was found for BaseP3P CR Description: "+reqValueCR.getDescription());
				throw ejbEx;
		}
	}
	/**
	 * Updates the found rule's description in place, or creates a new rule when baseP3PCR is null.
	 */
	protected void storeOptCRValue(ConditionRule baseP3PCR, UsageGroupPK ugPK, String optValue) 
		throws java.rmi.RemoteException, 
		CreateException 
	{
		if (baseP3PCR != null) {
			baseP3PCR.setDescription(optValue);
		}
		else {
                	ConditionRuleHome crHome = (ConditionRuleHome) FactoryHelper.getEJBHome(
                  	      "java:comp/env/ejb/ConditionRuleHome", 
	                       false,
       		                ConditionRuleHome.class);
			// The new rule carries the policy UID, the description optValue, the type
			// "UsageGroupEJB" and both UIDs from the key, matching the values the finder searches
			// with.
			crHome.create(
				ugPK.getPolicyUID(), 
				null,
				0,
				null,
				optValue, 
				true, 
				"UsageGroupEJB",
				ugPK.getUID(),
				ugPK.getUsageStatementUID());
		}
	}
	/**
	 * Removes the base rule if one exists and does nothing when none is found.
	 */
	protected void deleteRequired(UsageGroupPK ugPK)
	throws RemoteException,
	RemoveException,
	FinderException 
	{
		ConditionRule p3pBaseCR = this.getBaseP3PConditionRule(ugPK);
		if ( p3pBaseCR != null) {
			p3pBaseCR.remove();
		}
	}
}
