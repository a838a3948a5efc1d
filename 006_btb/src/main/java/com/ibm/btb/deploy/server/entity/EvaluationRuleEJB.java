package com.ibm.btb.deploy.server.entity;

import com.ibm.btb.common.EvalRuleInfo4Server;
import com.ibm.btb.common.EvalRuleInfoImpl;
import com.ibm.btb.deploy.server.exceptions.EvalRuleConcurrencyException;
import com.ibm.btb.deploy.server.valueobjs.EvaluationRuleVO;
import com.ibm.btb.pe.data.p3p.ConditionRulePK;
import com.ibm.btb.utils.LogTraceWrapper;

import java.util.ArrayList;

import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

/**
 * Java class representing an instance of evaluation rule information.
 */
public class EvaluationRuleEJB implements EvaluationRuleBiz, EntityBean
{
	// Copyright statement
	private static final String CR = 
		"Licensed Materials - Property of Examplesoft 5724-C07 (c) Copyright Examplesoft Ltd.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd. ";

	// Build Information
	private static final String BI = 
		"$Revision: @(#)03 1.12 pm/code/deploy_impl/src/com/ibm/btb/deploy/server/entity/EvaluationRuleEJB.java, TUG_DEPLOY, pm_1.2.3, 051018d 03/01/09 18:26:44 $";

	/**
	 * Created once per class and shared by every instance; trace calls below are guarded by
	 * isTracing so argument arrays and strings cost nothing extra when tracing is off.
	 */
	private static final LogTraceWrapper log = 
		new LogTraceWrapper ("DEPLOY");

	/**
	 * Set by the container in setEntityContext and cleared in unsetEntityContext;
	 * setEvaluationRuleVO and ejbCreate read the caller principal through it, so they fail with a
	 * NullPointerException if called while it is null.
	 */
	private EntityContext ctx = null;
	// Persistent fields
	public String slocPKmonitorName = null;
	public String slocPKslocName = null;
	public String policyUID = null;
	public String conditionRuleUID = null;
	public String usageStatementUID = null;
	public String leftSideSLocName = null;
	public String rightSideSLocName = null;
	public String rightSideLiteral = null;
	/**
	 * Stored as the same list reference passed in; getEvalRuleInfo, getEvaluationRuleVO and
	 * setEvaluationRuleVO hand the reference on without copying it, so changes to the list made
	 * elsewhere show up here.
	 */
	public ArrayList rightSideLiteralList = null;
	public int comparisonOperator = 0;

	/** Last time in long format of update to this bean */
	public long lastModifiedDate = 0; 

	/** User name of update to this bean */
	public String lastModifiedPrincipal = null; 

	/**
	 * Method used to send representation of the bean to the calling bean.
	 * @param None
	 * @return EvalRuleInfo4Server The simplified object 
	 */
	public EvalRuleInfo4Server getEvalRuleInfo ()
	{
		// Standard trace stuff for all methods
		String methodName = "getEvalRuleInfo()";
		if (log.isTracing ())
		{
			log.entry (this, methodName.toString (), "Enter", null);
		}

		// Builds a reduced view for callers: the sloc key fields, usage statement UID and
		// modification data are left out, and the policy and condition rule UIDs are folded into
		// one condition rule string.
		EvalRuleInfo4Server evalRuleInfo = new EvalRuleInfoImpl();
		evalRuleInfo.setLeftSideSLocName(leftSideSLocName);
		evalRuleInfo.setRightSideSLocName(rightSideSLocName);
		evalRuleInfo.setRightSideLiteral(rightSideLiteral);
		evalRuleInfo.setRightSideLiteralList(rightSideLiteralList);
		evalRuleInfo.setOperator(comparisonOperator);
		ConditionRulePK crPK =
			new ConditionRulePK(policyUID, conditionRuleUID);
		// The condition rule is passed as the string form of ConditionRulePK, so any change to
		// that class's toString changes what callers receive here.
		evalRuleInfo.setConditionRule(crPK.toString());

		if (log.isTracing ())
		{
			log.eventexit (this, methodName, "Exit", null);
		}
		return evalRuleInfo;
	}

	/**
	 * Method used to convert the calling bean entity to EvaluationRuleVO.
	 * @param None
	 * @return EvaluationRuleVO The VO for this type of bean object
	 */
	public EvaluationRuleVO getEvaluationRuleVO ()
	{
		// Standard trace stuff for all methods
		String methodName = "getEvaluationRuleVO()";
		if (log.isTracing ())
		{
			log.entry (this, methodName, "Enter", null);
		}

		// Create VO and return as result
		EvaluationRuleVO evalRule =
			new EvaluationRuleVO(slocPKmonitorName,
							slocPKslocName,
							policyUID,
							conditionRuleUID,
							usageStatementUID,
							lastModifiedDate);
		evalRule.setLeftSideSLocName(leftSideSLocName);
		evalRule.setRightSideSLocName(rightSideSLocName);
		evalRule.setRightSideLiteral(rightSideLiteral);
		evalRule.setRightSideLiteralList(rightSideLiteralList);
		evalRule.setOperator(comparisonOperator);

		if (log.isTracing ())
		{
			log.eventexit (this, methodName, "Exit", null);
		}
		return evalRule;
	}

	/**
	 * Method used to update the attributes of this bean, optionally
	 * checking first that the last modified date is current.
	 * @param evalRule The updated values to apply.
	 * @param checkDate True means do date check, false means do no date check
	 * @return None
	 * @throws EvalRuleConcurrencyException Last modified date not current 
	 */
	public void setEvaluationRuleVO (
		EvaluationRuleVO evalRule, boolean checkDate) 
		throws EvalRuleConcurrencyException
	{
		// Standard trace stuff for all methods
		String methodName = "setEvaluationRuleVO(evalRule,checkDate)";
		// The argument array is built even when tracing is off, because it is also passed to the
		// exit trace.
		Object args[] = new Object[2];
		args[0] = evalRule;
		args[1] = new Boolean (checkDate);
		if (log.isTracing ())
		{
			log.entry (this, methodName, "Enter", args);
		}

		// Check for lastModifiedDate
		// This EJB has optimistic concurrency so when
		// a customer of this bean wishes to use this optimistic
		// concurrency method, they pass the checkDate flag and
		// the date of the originating bean object to this method 
		// and wants to verify if the originating object is still 
		// current
		if (checkDate)
		{
			// Optimistic check: the update is refused only when the caller's copy is strictly
			// older than the stored date. Equal dates pass, so two updates made from the same read
			// both succeed; a caller date of 0 fails against any rule that has been created or
			// updated.
			if (evalRule.getLastModifiedDate() < this.lastModifiedDate)
			{
				// Report the last modified date and principal back
				// to the caller
				throw new EvalRuleConcurrencyException (
					this.lastModifiedDate,
					this.lastModifiedPrincipal);
			}
		}

		// Perform updates
		this.leftSideSLocName = evalRule.getLeftSideSLocName();
		// Only the rule body is updated; the key fields, policy, condition rule and usage
		// statement UIDs stay as they were set at creation.
		this.rightSideSLocName = evalRule.getRightSideSLocName();
		this.rightSideLiteral = evalRule.getRightSideLiteral();
		this.rightSideLiteralList = evalRule.getRightSideLiteralList();
		this.comparisonOperator = evalRule.getOperator();
		// Stamped after the check so the next caller holding the old date gets a concurrency
		// exception.
		this.lastModifiedDate = System.currentTimeMillis();
		this.lastModifiedPrincipal = 
			this.ctx.getCallerPrincipal().getName();

		if (log.isTracing ())
		{
			log.eventexit (this, methodName, "Exit", args);
		}
	}

    // Called by EJB container when creating the bean
	public EvaluationRulePK ejbCreate(
		String _slocPKmonitorName,
		String _slocPKslocName,
		String _policyUID,
		String _conditionRuleUID,
		String _usageStatementUID,
		String _leftSideSLocName,
		int _comparisonOperator,
		String _rightSideSLocName,
		String _rightSideLiteral,
		ArrayList _rightSideLiteralList)
	{

		// Standard trace stuff for all methods
		StringBuffer methodName = new StringBuffer();
		// The trace name has no closing parenthesis; it is used only as a label in the trace
		// output.
		methodName.append("ejbCreate(_slocPKmonitorName,_slocPKslocName,");
		methodName.append("_policyUID,_conditionRuleUID,_usageStatementUID,");
		methodName.append("_leftSideSLocName,_comparisonOperator,");
		methodName.append("_rightSideSLocName,_rightSideLiteral,");
		methodName.append("_rightSideLiteralList");

		Object args[] = new Object [10];
		args[0] = _slocPKmonitorName;
		args[1] = _slocPKslocName;
		args[2] = _policyUID;
		args[3] = _conditionRuleUID;
		args[4] = _usageStatementUID;
		args[5] = _leftSideSLocName;
		args[6] = new Integer(_comparisonOperator);
		args[7] = _rightSideSLocName;
		args[8] = _rightSideLiteral;
		args[9] = _rightSideLiteralList;

		if (log.isTracing ())
		{
			log.entry (this, methodName.toString(), "Entry", args);
		}

		// Transfer parms to entity bean persistent attributes
		this.slocPKmonitorName = _slocPKmonitorName;
		this.slocPKslocName = _slocPKslocName;
		this.policyUID = _policyUID;
		this.conditionRuleUID = _conditionRuleUID;
		this.usageStatementUID = _usageStatementUID;
		this.leftSideSLocName = _leftSideSLocName;
		this.comparisonOperator = _comparisonOperator;
		this.rightSideSLocName = _rightSideSLocName;
		this.rightSideLiteral = _rightSideLiteral;
		this.rightSideLiteralList = _rightSideLiteralList;

		// The creation time and principal come from the server clock and the container context,
		// not from the caller's arguments.
		this.lastModifiedDate = System.currentTimeMillis();
		this.lastModifiedPrincipal = 
			this.ctx.getCallerPrincipal().getName();		

		if (log.isTracing ())
		{
			// Returning null below is the usual way for container-managed persistence to build the
			// primary key from the persistent fields.
			log.eventexit(this, methodName.toString(), "Exit", args);
		}
		
		// Standard create method always return null
		return null;
	}

 	// Called by EJB container after create call returns
	public void ejbPostCreate(
		String _slocPKmonitorName,
		String _slocPKslocName,
		String _policyUID,
		String _conditionRuleUID,
		String _usageStatementUID,
		String _leftSideSLocName,
		int _comparisonOperator,
		String _rightSideSLocName,
		String _rightSideLiteral,
		ArrayList _rightSideLiteralList)
	{
		// Nothing to do
	}

    // Called by EJB container after instantiating the bean
    public void setEntityContext(EntityContext _ctx) 
    {
        // Kept so create and update can record the calling principal.
        this.ctx = _ctx;
    }

    // Called by EJB container before de-instantiating the bean
    public void unsetEntityContext() 
    {
        this.ctx = null;
    }

	// Empty methods required of every EJB
	public void ejbActivate () {}
	public void ejbPassivate () {}
	public void ejbLoad () {}
	public void ejbStore () {}
	public void ejbRemove () {}
}
