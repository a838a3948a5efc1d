/*
 * Session-bean facade for the policy editor. Most business methods trace their entry, hand the
 * request to one of eleven factory objects held in transient fields, trace the result and return
 * it unchanged. Application exceptions from a factory are usually marked for rollback through the
 * session context and then rethrown as the same object, because the EJB container does not roll
 * back on application exceptions by itself. A RemoteException, where a factory call can raise one,
 * is wrapped in EJBException, which the container treats as a system failure. The container must
 * call setSessionContext and then ejbCreate before any business method: ejbCreate sets CLASS_NAME
 * and builds the factories, ejbPassivate and ejbRemove drop them, and ejbActivate rebuilds them.
 */
package com.ibm.btb.pe.facade;

import com.ibm.btb.pe.common.NotImplementedException;
import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.ConditionRulePK;
import com.ibm.btb.pe.data.p3p.DisputePK;
import com.ibm.btb.pe.data.p3p.GroupPK;
import com.ibm.btb.pe.data.p3p.PIITypePK;
import com.ibm.btb.pe.data.p3p.PurposePK;
import com.ibm.btb.pe.data.p3p.UsageGroupPK;
import com.ibm.btb.pe.data.p3p.UsagePIITypePK;
import com.ibm.btb.pe.data.p3p.UsagePurposePK;
import com.ibm.btb.pe.data.p3p.UsageStatementPK;
import com.ibm.btb.pe.facade.exceptions.ConditionRuleParameterException;
import com.ibm.btb.pe.facade.exceptions.ConditionRuleRemoveException;
import com.ibm.btb.pe.facade.exceptions.DisputeParameterException;
import com.ibm.btb.pe.facade.exceptions.GroupParameterException;
import com.ibm.btb.pe.facade.exceptions.GroupRemoveException;
import com.ibm.btb.pe.facade.exceptions.P3P_PolicyImportException;
import com.ibm.btb.pe.facade.exceptions.PESConcurrencyException;
import com.ibm.btb.pe.facade.exceptions.PESCreateException;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PESParameterException;
import com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException;
import com.ibm.btb.pe.facade.exceptions.PESRemoveException;
import com.ibm.btb.pe.facade.exceptions.PESUniquenessException;
import com.ibm.btb.pe.facade.exceptions.PIITypeParameterException;
import com.ibm.btb.pe.facade.exceptions.PIITypeRemoveException;
import com.ibm.btb.pe.facade.exceptions.PolicyNotReadyForExportException;
import com.ibm.btb.pe.facade.exceptions.PolicyNotReadyForPublishException;
import com.ibm.btb.pe.facade.exceptions.PurposeParameterException;
import com.ibm.btb.pe.facade.exceptions.PurposeRemoveException;
import com.ibm.btb.pe.facade.exceptions.UsageGroupParameterException;
import com.ibm.btb.pe.facade.exceptions.UsagePIITypeParameterException;
import com.ibm.btb.pe.facade.exceptions.UsagePurposeParameterException;
import com.ibm.btb.pe.facade.exceptions.UsageStatementParameterException;
import com.ibm.btb.pe.facade.p3p.ConditionRuleDTLiteVO;
import com.ibm.btb.pe.facade.p3p.ConditionRuleVO;
import com.ibm.btb.pe.facade.p3p.Dispute;
import com.ibm.btb.pe.facade.p3p.DisputeVO;
import com.ibm.btb.pe.facade.p3p.GroupLiteVO;
import com.ibm.btb.pe.facade.p3p.GroupVO;
import com.ibm.btb.pe.facade.p3p.PIITypeLiteVO;
import com.ibm.btb.pe.facade.p3p.PIITypeVO;
import com.ibm.btb.pe.facade.p3p.PolicyLiteVO;
import com.ibm.btb.pe.facade.p3p.PolicyStatusVO;
import com.ibm.btb.pe.facade.p3p.PolicyVO;
import com.ibm.btb.pe.facade.p3p.PurposeLiteVO;
import com.ibm.btb.pe.facade.p3p.PurposeVO;
import com.ibm.btb.pe.facade.p3p.UsageGroupVO;
import com.ibm.btb.pe.facade.p3p.UsagePIITypeVO;
import com.ibm.btb.pe.facade.p3p.UsagePurposeVO;
import com.ibm.btb.pe.facade.p3p.UsageStatementVO;
import com.ibm.btb.pe.factory.ConditionRuleFactory;
import com.ibm.btb.pe.factory.DisputeFactory;
import com.ibm.btb.pe.factory.GroupFactory;
import com.ibm.btb.pe.factory.PIITypeFactory;
import com.ibm.btb.pe.factory.PolicyFactory;
import com.ibm.btb.pe.factory.PolicyStatusFactory;
import com.ibm.btb.pe.factory.PurposeFactory;
import com.ibm.btb.pe.factory.UsageGroupFactory;
import com.ibm.btb.pe.factory.UsagePIITypeFactory;
import com.ibm.btb.pe.factory.UsagePurposeFactory;
import com.ibm.btb.pe.factory.UsageStatementFactory;
import com.ibm.btb.utils.LogTraceWrapper;
import com.ibm.btb.utils.UniversalOIDPrimer;

import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/*
 * Session Bean implementation class: PEServer
 */
public class PEServerEJB implements SessionBean, PEServerBiz
{
	//Business Process Entry/Core Functions

	static
	{
		// Runs once when the class is loaded, before any instance exists, so the OID generator is
		// primed before any instance builds its factories in ejbCreate or ejbActivate.
		UniversalOIDPrimer.primeOIDGenerator();
		// log is a blank static final, so this static block is the one place it can be assigned;
		// all instances then share this one wrapper, created with the fixed category string.
		log = new LogTraceWrapper("PolicyEditor");
	}

	/**
	 * Archives a policy through the policy factory. PESExistenceException and
	 * PESProhibitedPolicyStateException are logged only when tracing, marked for rollback and
	 * rethrown. PESParameterException is declared but has no catch here, so it reaches the caller
	 * without setRollBackOnly and without a log entry. A RemoteException becomes an EJBException
	 * with no explicit rollback mark, because the container rolls back on system exceptions
	 * itself.
	 */
	public void archivePolicy(PolicyPK policy) throws PESProhibitedPolicyStateException, PESExistenceException, PESParameterException
	{
		// Local label passed to every trace call in this method; it is a literal string, not taken
		// from reflection, so renaming the method leaves it unchanged.
		String METHOD_NAME = "archivePolicy(policy)";

		// The isTracing guard keeps the argument array from being built at all when tracing is
		// off; the same guard pattern wraps most trace calls in the class.
		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { policy });
			}

		try
			{
				// All archiving work happens in the factory; this method only adds tracing,
				// rollback marking and exception translation around the call.
				plcyFctry.archivePolicy(policy);
			}
		catch (PESExistenceException ee)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				// The rollback mark matters because an application exception leaves the container
				// transaction able to commit; without it, whatever the factory had already written
				// could still be committed.
				setRollBackOnly();
				throw ee;
			}
		catch (PESProhibitedPolicyStateException ppse)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ppse);
					}
				setRollBackOnly();
				throw ppse;
			}
		catch (java.rmi.RemoteException re)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Non-Application Exception, Rethrowing as EJBException", re);
					}
				// EJBException is unchecked and counts as a system exception, so the container
				// rolls back the transaction and discards this bean instance; the RemoteException
				// is kept as its cause.
				throw new EJBException(re);
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit");
			}
	}

	/**
	 * Creates a policy from the supplied value object and returns the VO produced by the factory,
	 * not the argument. Unlike most methods here, the three application exceptions are logged
	 * unconditionally rather than only under tracing. This factory call has no RemoteException
	 * branch, so only the three declared application failures are intercepted.
	 */
	public PolicyVO createPolicy(PolicyVO newPolicy) throws PESUniquenessException, PESParameterException, PESCreateException
	{
		String METHOD_NAME = "createPolicy(newPolicy)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { newPolicy });
			}

		PolicyVO newPolicyVO;

		try
			{
				// newPolicyVO is assigned only here; every catch below ends in a throw, which is
				// what lets the compiler treat it as definitely assigned at the exit trace and the
				// return.
				newPolicyVO = plcyFctry.createPolicy(newPolicy);
			}
		catch (PESUniquenessException ue)
			{
				// In these branches rollback is marked before the log call, so the transaction is
				// already doomed even if logging itself fails.
				setRollBackOnly();
				log.exception(CLASS_NAME, METHOD_NAME, ue);
				throw ue;
			}
		catch (PESCreateException ce)
			{
				setRollBackOnly();
				log.exception(CLASS_NAME, METHOD_NAME, ce);
				throw ce;
			}
		catch (PESParameterException pe)
			{
				setRollBackOnly();
				log.exception(CLASS_NAME, METHOD_NAME, pe);
				throw pe;
			}

		if (log.isTracing())
			{
				// The exit trace records the VO returned by the factory, which can differ from the
				// object that came in.
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { newPolicyVO });
			}

		return newPolicyVO;
	}

	/**
	 * Builds a new policy from newPolicy with the factory's createPolicyLike, which also receives
	 * the PK of the policy to copy. All four declared application exceptions are marked for
	 * rollback, logged unconditionally and rethrown. A RemoteException is wrapped first, and the
	 * wrapper, not the original, is what gets logged under tracing.
	 */
	public PolicyVO createPolicyLike(PolicyVO newPolicy, PolicyPK policyToCopy)
		throws PESCreateException, PESExistenceException, PESUniquenessException, PESParameterException
	{
		String METHOD_NAME = "createPolicyLike(newPolicy, policyToCopy)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { newPolicy, policyToCopy });
			}

		PolicyVO newPolicyVO;

		try
			{
				// Neither the new VO nor the source PK is checked for null here; any such check
				// belongs to the factory.
				newPolicyVO = plcyFctry.createPolicyLike(newPolicy, policyToCopy);
			}
		catch (PESExistenceException ee)
			{
				setRollBackOnly();
				log.exception(CLASS_NAME, METHOD_NAME, ee);
				throw ee;
			}
		catch (PESUniquenessException ue)
			{
				setRollBackOnly();
				log.exception(CLASS_NAME, METHOD_NAME, ue);
				throw ue;
			}
		catch (PESCreateException ce)
			{
				setRollBackOnly();
				log.exception(CLASS_NAME, METHOD_NAME, ce);
				throw ce;
			}
		catch (PESParameterException pe)
			{
				setRollBackOnly();
				log.exception(CLASS_NAME, METHOD_NAME, pe);
				throw pe;
			}
		catch (java.rmi.RemoteException re)
			{
				// The wrapper is built before the trace call, so the logged exception and the
				// thrown exception are the same object.
				EJBException ejbEx = new EJBException(re);

				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught NON-Application Exception Wrapping  and Rethrowing", ejbEx);
					}

				throw ejbEx;
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { newPolicyVO });
			}

		return newPolicyVO;
	}

	/**
	 * Deletes a policy through the policy factory. Existence, prohibited-state and
	 * PESRemoveException failures are logged under tracing, then marked for rollback and rethrown.
	 * PESParameterException has no catch, so it propagates with neither a rollback mark nor a log
	 * entry. A RemoteException is wrapped in EJBException without an explicit mark.
	 */
	public void deletePolicy(PolicyPK policy) throws PESProhibitedPolicyStateException, PESExistenceException, PESParameterException, PESRemoveException
	{
		String METHOD_NAME = "deletePolicy(policy)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { policy });
			}

		try
			{
				plcyFctry.deletePolicy(policy);
			}
		catch (PESExistenceException ee)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				setRollBackOnly();
				throw ee;
			}
		catch (PESProhibitedPolicyStateException ppse)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ppse);
					}
				setRollBackOnly();
				throw ppse;
			}
		catch (PESRemoveException pre)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", pre);
					}
				setRollBackOnly();
				throw pre;
			}
		catch (java.rmi.RemoteException re)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Non-Application Exception, Rethrowing as EJBException", re);
					}
				throw new EJBException(re);
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit");
			}
	}

	/**
	 * Deploys a policy through the policy factory, with the same handling as archivePolicy:
	 * existence and prohibited-state failures are marked for rollback and rethrown,
	 * PESParameterException passes through unmarked, and a RemoteException is wrapped in
	 * EJBException.
	 */
	public void deployPolicy(PolicyPK policy) throws PESProhibitedPolicyStateException, PESExistenceException, PESParameterException
	{
		String METHOD_NAME = "deployPolicy(policy)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { policy });
			}

		try
			{
				plcyFctry.deployPolicy(policy);
			}
		catch (PESExistenceException ee)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				setRollBackOnly();
				throw ee;
			}
		catch (PESProhibitedPolicyStateException ppse)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ppse);
					}
				setRollBackOnly();
				throw ppse;
			}
		catch (java.rmi.RemoteException re)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Non-Application Exception, Rethrowing as EJBException", re);
					}
				throw new EJBException(re);
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit");
			}
	}

	/**
	 * Returns the String produced by the policy factory's exportPolicyToP3P; exportP3PBaseTypes
	 * and reportID are passed through unchanged. Existence and parameter failures are marked for
	 * rollback before being rethrown. PolicyNotReadyForExportException is declared but not caught,
	 * so it reaches the caller without setRollBackOnly. This factory call has no RemoteException
	 * branch.
	 */
	public String exportPolicyToP3P(PolicyPK policy, boolean exportP3PBaseTypes, String reportID)
		throws PESExistenceException, PESParameterException, PolicyNotReadyForExportException
	{
		String METHOD_NAME = "exportPolicyToP3P(policy, exportP3PBaseTypes)";

		if (log.isTracing())
			{
				// The primitive flag is boxed with new Boolean because the trace call takes an
				// Object array.
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { policy, new Boolean(exportP3PBaseTypes), reportID });
			}

		String exportedPolicy;

		try
			{
				// The exported text is produced entirely by the factory and is returned to the
				// caller as is.
				exportedPolicy = plcyFctry.exportPolicyToP3P(policy, exportP3PBaseTypes, reportID);
			}
		catch (PESExistenceException ee)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				throw ee;
			}
		catch (PESParameterException pe)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", pe);
					}
				throw pe;
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { exportedPolicy });
			}

		return exportedPolicy;
	}

	/**
	 * Creates a policy by passing newPolicy and the P3P text to the policy factory's
	 * importP3PPolicy, and returns the VO the factory produces. All five declared exceptions are
	 * caught, so any failure, including a P3P_PolicyImportException, marks the transaction for
	 * rollback before it is rethrown. Rollback is marked first, and the log entry is written only
	 * under tracing.
	 */
	public PolicyVO importP3PPolicy(PolicyVO newPolicy, String p3pPolicy)
		throws PESCreateException, PESExistenceException, PESParameterException, PESUniquenessException, P3P_PolicyImportException
	{
		String METHOD_NAME = "importP3PPolicy(newPolicy, p3pPolicy)";

		if (log.isTracing())
			{
				// The full P3P text goes into the entry trace, so the size of the trace output
				// grows with the imported document.
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { newPolicy, p3pPolicy });
			}

		PolicyVO importedPolicy;
		try
			{
				importedPolicy = plcyFctry.importP3PPolicy(newPolicy, p3pPolicy);
			}
		catch (PESCreateException ce)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ce);
					}
				throw ce;
			}
		catch (PESUniquenessException ue)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ue);
					}
				throw ue;
			}
		catch (PESExistenceException ee)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				throw ee;
			}
		catch (PESParameterException pe)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", pe);
					}
				throw pe;
			}
		catch (P3P_PolicyImportException ppie)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ppie);
					}
				throw ppie;
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { importedPolicy });
			}

		return importedPolicy;
	}

	/**
	 * Reads the full policy VO for a PK. Even this read marks rollback on an existence or
	 * parameter failure, so when the call joins a caller's transaction, a failed lookup dooms all
	 * of it. Both failures are logged regardless of the tracing flag, and this factory call has no
	 * RemoteException branch.
	 */
	public PolicyVO getPolicy(PolicyPK policy) throws PESExistenceException, PESParameterException
	{
		String METHOD_NAME = "getPolicy(policy)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { policy });
			}

		PolicyVO retrievedPolicy;

		try
			{
				retrievedPolicy = plcyFctry.getPolicy(policy);
			}
		catch (PESExistenceException ee)
			{
				// A failed read still marks rollback; without the mark, the container would let an
				// enclosing transaction commit after the caller had already seen the exception.
				setRollBackOnly();
				log.exception(CLASS_NAME, METHOD_NAME, ee);
				throw ee;
			}
		catch (PESParameterException pe)
			{
				setRollBackOnly();
				log.exception(CLASS_NAME, METHOD_NAME, pe);
				throw pe;
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, new Object[] { retrievedPolicy });
			}

		return retrievedPolicy;
	}

	/**
	 * Works like getPolicy but returns the reduced PolicyLiteVO from the factory's getLitePolicy.
	 * Both declared failures are marked for rollback and logged whatever the tracing setting.
	 */
	public PolicyLiteVO getLitePolicy(PolicyPK policy) throws PESExistenceException, PESParameterException
	{
		String METHOD_NAME = "getLitePolicy(policy)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { policy });
			}

		PolicyLiteVO retrievedPolicy;

		try
			{
				retrievedPolicy = plcyFctry.getLitePolicy(policy);
			}
		catch (PESExistenceException ee)
			{
				setRollBackOnly();
				log.exception(CLASS_NAME, METHOD_NAME, ee);
				throw ee;
			}
		catch (PESParameterException pe)
			{
				setRollBackOnly();
				log.exception(CLASS_NAME, METHOD_NAME, pe);
				throw pe;
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, new Object[] { retrievedPolicy });
			}

		return retrievedPolicy;
	}

	/**
	 * Returns the factory's lite policy list as an untyped ArrayList. Only PESExistenceException
	 * is intercepted; a PESParameterException, although declared, would propagate with neither
	 * rollback marking nor logging.
	 */
	public ArrayList getLitePolicies() throws PESExistenceException, PESParameterException
	{
		String METHOD_NAME = "getLitePolicies()";

		if (log.isTracing())
			{
				// The entry trace carries no argument array because the method has no parameters.
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry");
			}

		ArrayList retrievedPolicies;

		try
			{
				retrievedPolicies = plcyFctry.getLitePolicies();
			}
		catch (PESExistenceException ee)
			{
				setRollBackOnly();
				log.exception(CLASS_NAME, METHOD_NAME, ee);
				throw ee;
			}
		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, new Object[] { retrievedPolicies });
			}

		return retrievedPolicies;
	}

	/**
	 * Fetches lite policies for the given state codes, which go to the factory unchanged. The
	 * tracing block formats the array itself instead of calling policyStatesToString, so its text
	 * has no surrounding brackets: {1, 4} is traced as "1, 4", and a null or empty array as an
	 * empty string.
	 */
	public ArrayList getLitePolicies(int[] states) throws PESExistenceException, PESParameterException
	{
		String METHOD_NAME = "getLitePolicies(states)";

		if (log.isTracing())
			{
				StringBuffer sb = new StringBuffer();
				if (states != null)
					{
						// Stepping through the array: for length 3, the separator is appended
						// after index 0 and index 1 only, because at i = 2 the test i != length -
						// 1 is false.
						for (int i = 0; i < states.length; i++)
							{
								sb.append(states[i]);
								if (i != states.length - 1)
									sb.append(", ");
							}
					}
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { sb });
			}

		ArrayList retrievedPolicies;

		try
			{
				retrievedPolicies = plcyFctry.getLitePolicies(states);
			}
		catch (PESExistenceException ee)
			{
				setRollBackOnly();
				log.exception(CLASS_NAME, METHOD_NAME, ee);
				throw ee;
			}
		catch (PESParameterException pe)
			{
				setRollBackOnly();
				log.exception(CLASS_NAME, METHOD_NAME, pe);
				throw pe;
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, new Object[] { retrievedPolicies });
			}

		return retrievedPolicies;
	}

	/**
	 * Publishes a policy through the policy factory. All four declared application exceptions,
	 * including PolicyNotReadyForPublishException, are marked for rollback before the traced log
	 * entry and then rethrown. A RemoteException is wrapped in EJBException, and the wrapper is
	 * what gets logged.
	 */
	public void publishPolicy(PolicyPK policy) throws PESProhibitedPolicyStateException, PESExistenceException, PESParameterException, PolicyNotReadyForPublishException
	{
		String METHOD_NAME = "publishPolicy(policy)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { policy });
			}

		try
			{
				plcyFctry.publishPolicy(policy);
			}
		catch (PESExistenceException ee)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				throw ee;
			}
		catch (PESParameterException pe)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", pe);
					}
				throw pe;
			}
		catch (PESProhibitedPolicyStateException ppse)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ppse);
					}
				throw ppse;
			}
		catch (PolicyNotReadyForPublishException pnrfpe)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", pnrfpe);
					}
				throw pnrfpe;
			}
		catch (java.rmi.RemoteException re)
			{
				EJBException ejbEx = new EJBException(re);

				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Remote Exception Wrapping and Rethrowing", ejbEx);
					}

				throw ejbEx;
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit");
			}
	}

	/**
	 * Writes the changed policy VO through the factory and returns the VO the factory hands back.
	 * Each of the five declared failures, including PESConcurrencyException, is marked for
	 * rollback first and logged only under tracing. The exit trace passes the VO directly instead
	 * of inside an Object array.
	 */
	public PolicyVO updatePolicy(PolicyVO policy)
		throws PESProhibitedPolicyStateException, PESConcurrencyException, PESExistenceException, PESParameterException, PESUniquenessException
	{
		String METHOD_NAME = "updatePolicy(policy)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { policy });
			}

		PolicyVO updatedPolicy;
		try
			{
				updatedPolicy = plcyFctry.updatePolicy(policy);
			}
		catch (PESProhibitedPolicyStateException ppse)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, ppse);
					}
				throw ppse;
			}
		catch (PESConcurrencyException ce)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, ce);
					}
				throw ce;
			}
		catch (PESExistenceException ee)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, ee);
					}
				throw ee;
			}
		catch (PESParameterException pe)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, pe);
					}
				throw pe;
			}
		catch (PESUniquenessException ue)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, ue);
					}
				throw ue;
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, updatedPolicy);
			}

		return updatedPolicy;
	}

	/**
	 * Passes the int consent code to the policy factory unchanged; what the code means and which
	 * values are valid is up to the factory. Existence and parameter failures are marked for
	 * rollback and rethrown. For a RemoteException, the original exception is logged, not the
	 * EJBException that wraps it.
	 */
	public void setPolicyConsentType(PolicyPK policy, int consentType) throws PESExistenceException, PESParameterException
	{
		String METHOD_NAME = "setPolicyConsentType(policy, consentType)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { policy, new Integer(consentType)});
			}

		try
			{
				plcyFctry.setPolicyConsentType(policy, consentType);
			}
		catch (PESExistenceException ee)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, ee);
					}
				throw ee;
			}
		catch (PESParameterException pe)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, pe);
					}
				throw pe;
			}
		catch (java.rmi.RemoteException re)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, re);
					}
				throw new EJBException(re);
			}
				

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit");
			}
	}

	/**
	 * Creates a PII type through the PII type factory and returns the factory's VO. Each of the
	 * five declared failures is logged under tracing, then marked for rollback, then rethrown.
	 * This factory call has no RemoteException branch.
	 */
	public PIITypeVO createPIIType(PIITypeVO piiType)
		throws PESProhibitedPolicyStateException, PESCreateException, PESExistenceException, PIITypeParameterException, PESUniquenessException
	{
		String METHOD_NAME = "createPIIType(piiType)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { piiType });
			}

		PIITypeVO createdPIIType;

		try
			{
				createdPIIType = piiTypeFctry.createPIIType(piiType);
			}
		catch (PESCreateException ce)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ce);
					}
				setRollBackOnly();
				throw ce;
			}
		catch (PESProhibitedPolicyStateException ppse)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ppse);
					}
				setRollBackOnly();
				throw ppse;
			}
		catch (PESExistenceException ee)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				setRollBackOnly();
				throw ee;
			}
		catch (PIITypeParameterException ppe)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ppe);
					}
				setRollBackOnly();
				throw ppe;
			}
		catch (PESUniquenessException ue)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ue);
					}
				setRollBackOnly();
				throw ue;
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { createdPIIType });
			}

		return createdPIIType;
	}

	/**
	 * Updates a PII type through the PII type factory and returns the updated VO. The five
	 * application exceptions are logged, marked and rethrown. A RemoteException is wrapped, logged
	 * as the wrapper, and also marked for rollback explicitly before the EJBException leaves,
	 * unlike the delete and read paths of this group.
	 */
	public PIITypeVO updatePIIType(PIITypeVO piiType)
		throws PESProhibitedPolicyStateException, PESConcurrencyException, PESExistenceException, PIITypeParameterException, PESUniquenessException
	{
		String METHOD_NAME = "updatePIIType(piiType)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { piiType });
			}

		PIITypeVO updatedPIIType;

		try
			{
				updatedPIIType = piiTypeFctry.updatePIIType(piiType);
			}
		catch (PESProhibitedPolicyStateException ppse)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ppse);
					}
				setRollBackOnly();
				throw ppse;
			}
		catch (PESExistenceException ee)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				setRollBackOnly();
				throw ee;
			}
		catch (PIITypeParameterException ppe)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ppe);
					}
				setRollBackOnly();
				throw ppe;
			}
		catch (PESUniquenessException ue)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ue);
					}
				setRollBackOnly();
				throw ue;
			}
		catch (PESConcurrencyException ce)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ce);
					}
				setRollBackOnly();
				throw ce;
			}
		catch (java.rmi.RemoteException re)
			{
				EJBException ejbEx = new EJBException(re);
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught NON-Application Exception and Wrapping Rethrowing", ejbEx);
					}
				// The explicit mark here comes on top of the container's own rollback for the
				// EJBException thrown next.
				setRollBackOnly();
				throw ejbEx;
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { updatedPIIType });
			}

		return updatedPIIType;
	}

	/**
	 * Removes a PII type through the factory. Existence, prohibited-state and
	 * PIITypeRemoveException failures are marked for rollback and rethrown. A RemoteException is
	 * wrapped without an explicit mark and relies on the container's handling of system
	 * exceptions.
	 */
	public void deletePIIType(PIITypePK piiType) throws PESProhibitedPolicyStateException, PESExistenceException, PIITypeRemoveException
	{
		String METHOD_NAME = "deletePIIType(piiType)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { piiType });
			}

		try
			{
				piiTypeFctry.deletePIIType(piiType);
			}
		catch (PESExistenceException ee)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				setRollBackOnly();
				throw ee;
			}
		catch (PESProhibitedPolicyStateException ppse)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ppse);
					}
				setRollBackOnly();
				throw ppse;
			}
		catch (PIITypeRemoveException ptre)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ptre);
					}
				setRollBackOnly();
				throw ptre;
			}
		catch (java.rmi.RemoteException re)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Non-Application Exception, Rethrowing as EJBException", re);
					}
				throw new EJBException(re);
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit");
			}
	}

	/**
	 * Reads one PII type VO. A missing PK or a rejected parameter still marks rollback, so the
	 * failure dooms any enclosing transaction. In this group the traced log entry comes first and
	 * the rollback mark second.
	 */
	public PIITypeVO getPIIType(PIITypePK piiType) throws PESExistenceException, PIITypeParameterException
	{
		String METHOD_NAME = "getPIIType(piiType)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { piiType });
			}

		PIITypeVO retrievedPIIType;

		try
			{
				retrievedPIIType = piiTypeFctry.getPIIType(piiType);
			}
		catch (PESExistenceException ee)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				setRollBackOnly();
				throw ee;
			}
		catch (PIITypeParameterException pe)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", pe);
					}
				setRollBackOnly();
				throw pe;
			}
		catch (java.rmi.RemoteException re)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Non-Application Exception, Rethrowing as EJBException", re);
					}
				throw new EJBException(re);
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { retrievedPIIType });
			}

		return retrievedPIIType;
	}

	/**
	 * Reduced-VO counterpart of getPIIType. It goes to the factory's getLitePIIType with the same
	 * exception handling.
	 */
	public PIITypeLiteVO getLitePIIType(PIITypePK piiType) throws PESExistenceException, PIITypeParameterException
	{
		String METHOD_NAME = "getLitePIIType(piiType)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { piiType });
			}

		PIITypeLiteVO retrievedPIIType;

		try
			{
				retrievedPIIType = piiTypeFctry.getLitePIIType(piiType);
			}
		catch (PESExistenceException ee)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				setRollBackOnly();
				throw ee;
			}
		catch (PIITypeParameterException pe)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", pe);
					}
				setRollBackOnly();
				throw pe;
			}
		catch (java.rmi.RemoteException re)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Non-Application Exception, Rethrowing as EJBException", re);
					}
				throw new EJBException(re);
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { retrievedPIIType });
			}

		return retrievedPIIType;
	}

	/**
	 * Lists lite PII types for one policy. The onlyUsedInStatement flag is passed to the factory,
	 * which decides the filtering, and the list is returned as the factory built it, with no copy
	 * and no checks here.
	 */
	public ArrayList getLitePIITypes(PolicyPK policy, boolean onlyUsedInStatement) throws PESExistenceException, PIITypeParameterException
	{
		String METHOD_NAME = "getLitePIITypes(policy, onlyUsedInStatement)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { policy, new Boolean(onlyUsedInStatement)});
			}

		ArrayList retrievedPIITypes;

		try
			{
				retrievedPIITypes = piiTypeFctry.getLitePIITypes(policy, onlyUsedInStatement);
			}
		catch (PESExistenceException ee)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				setRollBackOnly();
				throw ee;
			}
		catch (PIITypeParameterException pe)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", pe);
					}
				setRollBackOnly();
				throw pe;
			}
		catch (java.rmi.RemoteException re)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Non-Application Exception, Rethrowing as EJBException", re);
					}
				throw new EJBException(re);
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { retrievedPIITypes });
			}

		return retrievedPIITypes;
	}

	/**
	 * Lists the lite PII types for one usage statement PK. The overloads are told apart by
	 * parameter types: a lone UsageStatementPK lands here, while a PolicyPK or an int array needs
	 * the boolean flag as well.
	 */
	public ArrayList getLitePIITypes(UsageStatementPK usageStatement) throws PESExistenceException, PIITypeParameterException
	{
		String METHOD_NAME = "getLitePIITypes(usageStatement)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { usageStatement });
			}

		ArrayList retrievedPIITypes;

		try
			{
				retrievedPIITypes = piiTypeFctry.getLitePIITypes(usageStatement);
			}
		catch (PESExistenceException ee)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				setRollBackOnly();
				throw ee;
			}
		catch (PIITypeParameterException pe)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", pe);
					}
				setRollBackOnly();
				throw pe;
			}
		catch (java.rmi.RemoteException re)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Non-Application Exception, Rethrowing as EJBException", re);
					}
				throw new EJBException(re);
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { retrievedPIITypes });
			}

		return retrievedPIITypes;
	}

	/**
	 * Lists lite PII types for the given policy state codes and flag, both passed to the factory
	 * unchanged. The entry trace formats the array with policyStatesToString, so {0, 2} is logged
	 * as "[0, 2]" and null as "[]".
	 */
	public ArrayList getLitePIITypes(int[] policyStates, boolean onlyUsedInStatement) throws PESExistenceException, PIITypeParameterException
	{
		String METHOD_NAME = "getLitePIITypes(policyStates, onlyUsedInStatement)";

		if (log.isTracing())
			{
				// policyStatesToString runs only inside the tracing guard, so the formatting costs
				// nothing when tracing is off.
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { policyStatesToString(policyStates), new Boolean(onlyUsedInStatement)});
			}

		ArrayList retrievedPIITypes;

		try
			{
				retrievedPIITypes = piiTypeFctry.getLitePIITypes(policyStates, onlyUsedInStatement);
			}
		catch (PESExistenceException ee)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				setRollBackOnly();
				throw ee;
			}
		catch (PIITypeParameterException pe)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", pe);
					}
				setRollBackOnly();
				throw pe;
			}
		catch (java.rmi.RemoteException re)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Non-Application Exception, Rethrowing as EJBException", re);
					}
				throw new EJBException(re);
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { retrievedPIITypes });
			}

		return retrievedPIITypes;

	}

	/**
	 * Returns the list from the factory's getLitePIITypesNotInUS for the given usage statement PK.
	 * Existence and parameter failures roll back, and a RemoteException is wrapped, as in the
	 * other PII type reads.
	 */
	public ArrayList getLitePIITypesNotInUS(UsageStatementPK usageStatement) throws PESExistenceException, PIITypeParameterException
	{
		String METHOD_NAME = "getLitePIITypesNotInUS(usageStatement)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { usageStatement });
			}

		ArrayList retrievedPIITypes;

		try
			{
				retrievedPIITypes = piiTypeFctry.getLitePIITypesNotInUS(usageStatement);
			}
		catch (PESExistenceException ee)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				setRollBackOnly();
				throw ee;
			}
		catch (PIITypeParameterException pe)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", pe);
					}
				setRollBackOnly();
				throw pe;
			}
		catch (java.rmi.RemoteException re)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Non-Application Exception, Rethrowing as EJBException", re);
					}
				throw new EJBException(re);
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { retrievedPIITypes });
			}

		return retrievedPIITypes;
	}

	/**
	 * Creates a group through the group factory and returns the created VO. The handling mirrors
	 * createPIIType, with GroupParameterException in place of the PII type parameter exception and
	 * with no RemoteException branch.
	 */
	public GroupVO createGroup(GroupVO group)
		throws PESProhibitedPolicyStateException, PESCreateException, PESExistenceException, GroupParameterException, PESUniquenessException
	{
		String METHOD_NAME = "createGroup(group)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { group });
			}

		GroupVO createdGroup;

		try
			{
				createdGroup = grpFctry.createGroup(group);
			}
		catch (PESCreateException ce)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ce);
					}
				setRollBackOnly();
				throw ce;
			}
		catch (PESProhibitedPolicyStateException ppse)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ppse);
					}
				setRollBackOnly();
				throw ppse;
			}
		catch (PESExistenceException ee)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				setRollBackOnly();
				throw ee;
			}
		catch (GroupParameterException ppe)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ppe);
					}
				setRollBackOnly();
				throw ppe;
			}
		catch (PESUniquenessException ue)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ue);
					}
				setRollBackOnly();
				throw ue;
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { createdGroup });
			}

		return createdGroup;
	}

	/**
	 * Updates a group through the group factory and returns the factory's VO.
	 * PESConcurrencyException, caught last, is marked and rethrown like the other four application
	 * failures. The RemoteException path logs the EJBException wrapper under tracing and marks
	 * rollback before throwing it, the same as updatePIIType and updatePurpose.
	 */
	public GroupVO updateGroup(GroupVO group)
		throws PESProhibitedPolicyStateException, PESConcurrencyException, PESExistenceException, GroupParameterException, PESUniquenessException
	{
		String METHOD_NAME = "updateGroup(group)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { group });
			}

		GroupVO updatedGroup;

		try
			{
				updatedGroup = grpFctry.updateGroup(group);
			}
		catch (PESProhibitedPolicyStateException ppse)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ppse);
					}
				setRollBackOnly();
				throw ppse;
			}
		catch (PESExistenceException ee)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				setRollBackOnly();
				throw ee;
			}
		catch (GroupParameterException ppe)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ppe);
					}
				setRollBackOnly();
				throw ppe;
			}
		catch (PESUniquenessException ue)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ue);
					}
				setRollBackOnly();
				throw ue;
			}
		catch (PESConcurrencyException ce)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ce);
					}
				setRollBackOnly();
				throw ce;
			}
		catch (java.rmi.RemoteException re)
			{
				EJBException ejbEx = new EJBException(re);
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught NON-Application Exception and Wrapping Rethrowing", ejbEx);
					}
				setRollBackOnly();
				throw ejbEx;
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { updatedGroup });
			}

		return updatedGroup;
	}

	/**
	 * Deletes a group through the group factory. GroupRemoveException is marked for rollback and
	 * rethrown together with the existence and prohibited-state failures. A RemoteException is
	 * wrapped without an explicit mark.
	 */
	public void deleteGroup(GroupPK group) throws PESProhibitedPolicyStateException, PESExistenceException, GroupRemoveException
	{
		String METHOD_NAME = "deleteGroup(group)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { group });
			}

		try
			{
				grpFctry.deleteGroup(group);
			}
		catch (PESExistenceException ee)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				setRollBackOnly();
				throw ee;
			}
		catch (PESProhibitedPolicyStateException ppse)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ppse);
					}
				setRollBackOnly();
				throw ppse;
			}
		catch (GroupRemoveException ptre)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ptre);
					}
				setRollBackOnly();
				throw ptre;
			}
		catch (java.rmi.RemoteException re)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Non-Application Exception, Rethrowing as EJBException", re);
					}
				throw new EJBException(re);
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit");
			}
	}

	/**
	 * Reads one group VO by PK. A lookup failure of either declared kind marks rollback before the
	 * rethrow, and a RemoteException is logged as the original exception and then wrapped.
	 */
	public GroupVO getGroup(GroupPK group) throws PESExistenceException, GroupParameterException
	{
		String METHOD_NAME = "getGroup(group)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { group });
			}

		GroupVO retrievedGroup;

		try
			{
				retrievedGroup = grpFctry.getGroup(group);
			}
		catch (PESExistenceException ee)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				setRollBackOnly();
				throw ee;
			}
		catch (GroupParameterException pe)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", pe);
					}
				setRollBackOnly();
				throw pe;
			}
		catch (java.rmi.RemoteException re)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Non-Application Exception, Rethrowing as EJBException", re);
					}
				throw new EJBException(re);
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { retrievedGroup });
			}

		return retrievedGroup;
	}

	/**
	 * Reduced-VO version of getGroup, backed by the factory's getLiteGroup. The exception handling
	 * is identical.
	 */
	public GroupLiteVO getLiteGroup(GroupPK group) throws PESExistenceException, GroupParameterException
	{
		String METHOD_NAME = "getLiteGroup(group)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { group });
			}

		GroupLiteVO retrievedGroup;

		try
			{
				retrievedGroup = grpFctry.getLiteGroup(group);
			}
		catch (PESExistenceException ee)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				setRollBackOnly();
				throw ee;
			}
		catch (GroupParameterException pe)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", pe);
					}
				setRollBackOnly();
				throw pe;
			}
		catch (java.rmi.RemoteException re)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Non-Application Exception, Rethrowing as EJBException", re);
					}
				throw new EJBException(re);
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { retrievedGroup });
			}

		return retrievedGroup;
	}

	/**
	 * Lists lite groups for a policy, passing onlyUsedInStatement to the factory, which does the
	 * filtering. The returned ArrayList is the factory's own object.
	 */
	public ArrayList getLiteGroups(PolicyPK policy, boolean onlyUsedInStatement) throws PESExistenceException, GroupParameterException
	{
		String METHOD_NAME = "getLiteGroups(policy, onlyUsedInStatement)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { policy, new Boolean(onlyUsedInStatement)});
			}

		ArrayList retrievedGroups;

		try
			{
				retrievedGroups = grpFctry.getLiteGroups(policy, onlyUsedInStatement);
			}
		catch (PESExistenceException ee)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				setRollBackOnly();
				throw ee;
			}
		catch (GroupParameterException pe)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", pe);
					}
				setRollBackOnly();
				throw pe;
			}
		catch (java.rmi.RemoteException re)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Non-Application Exception, Rethrowing as EJBException", re);
					}
				throw new EJBException(re);
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { retrievedGroups });
			}

		return retrievedGroups;
	}

	/**
	 * Returns the list from the group factory's getLiteGroupsNotInUS for one usage statement PK.
	 * Failures are handled as in the other group reads.
	 */
	public ArrayList getLiteGroupsNotInUS(UsageStatementPK usageStatement) throws PESExistenceException, GroupParameterException
	{
		String METHOD_NAME = "getLiteGroupsNotInUS(usageStatement)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { usageStatement });
			}

		ArrayList retrievedGroups;

		try
			{
				retrievedGroups = grpFctry.getLiteGroupsNotInUS(usageStatement);
			}
		catch (PESExistenceException ee)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				setRollBackOnly();
				throw ee;
			}
		catch (GroupParameterException pe)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", pe);
					}
				setRollBackOnly();
				throw pe;
			}
		catch (java.rmi.RemoteException re)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Non-Application Exception, Rethrowing as EJBException", re);
					}
				throw new EJBException(re);
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { retrievedGroups });
			}

		return retrievedGroups;
	}

	/**
	 * Creates a purpose through the purpose factory and returns the created VO. The five declared
	 * failures are logged under tracing, then marked for rollback, then rethrown. This factory
	 * call has no RemoteException branch.
	 */
	public PurposeVO createPurpose(PurposeVO purpose)
		throws PESProhibitedPolicyStateException, PESCreateException, PESExistenceException, PurposeParameterException, PESUniquenessException
	{
		String METHOD_NAME = "createPurpose(purpose)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { purpose });
			}

		PurposeVO createdPurpose;

		try
			{
				createdPurpose = prpseFctry.createPurpose(purpose);
			}
		catch (PESCreateException ce)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ce);
					}
				setRollBackOnly();
				throw ce;
			}
		catch (PESProhibitedPolicyStateException ppse)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ppse);
					}
				setRollBackOnly();
				throw ppse;
			}
		catch (PESExistenceException ee)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				setRollBackOnly();
				throw ee;
			}
		catch (PurposeParameterException ppe)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ppe);
					}
				setRollBackOnly();
				throw ppe;
			}
		catch (PESUniquenessException ue)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ue);
					}
				setRollBackOnly();
				throw ue;
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { createdPurpose });
			}

		return createdPurpose;
	}

	/**
	 * Updates a purpose and returns the factory's VO. The five application exceptions are marked
	 * and rethrown. The RemoteException path marks rollback explicitly as well, like the other
	 * update methods of the PII type, group and purpose groups.
	 */
	public PurposeVO updatePurpose(PurposeVO purpose)
		throws PESProhibitedPolicyStateException, PESConcurrencyException, PESExistenceException, PurposeParameterException, PESUniquenessException
	{
		String METHOD_NAME = "updatePurpose(purpose)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { purpose });
			}

		PurposeVO updatedPurpose;

		try
			{
				updatedPurpose = prpseFctry.updatePurpose(purpose);
			}
		catch (PESProhibitedPolicyStateException ppse)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ppse);
					}
				setRollBackOnly();
				throw ppse;
			}
		catch (PESExistenceException ee)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				setRollBackOnly();
				throw ee;
			}
		catch (PurposeParameterException ppe)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ppe);
					}
				setRollBackOnly();
				throw ppe;
			}
		catch (PESUniquenessException ue)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ue);
					}
				setRollBackOnly();
				throw ue;
			}
		catch (PESConcurrencyException ce)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ce);
					}
				setRollBackOnly();
				throw ce;
			}
		catch (java.rmi.RemoteException re)
			{
				EJBException ejbEx = new EJBException(re);
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught NON-Application Exception and Wrapping Rethrowing", ejbEx);
					}
				setRollBackOnly();
				throw ejbEx;
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { updatedPurpose });
			}
		return updatedPurpose;
	}

	/**
	 * Deletes a purpose through the purpose factory. PurposeRemoveException is handled like the
	 * existence and prohibited-state failures: logged under tracing, marked for rollback and
	 * rethrown.
	 */
	public void deletePurpose(PurposePK purpose) throws PESProhibitedPolicyStateException, PESExistenceException, PurposeRemoveException
	{
		String METHOD_NAME = "deletePurpose(purpose)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { purpose });
			}

		try
			{
				prpseFctry.deletePurpose(purpose);
			}
		catch (PESExistenceException ee)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				setRollBackOnly();
				throw ee;
			}
		catch (PESProhibitedPolicyStateException ppse)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ppse);
					}
				setRollBackOnly();
				throw ppse;
			}
		catch (PurposeRemoveException ptre)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ptre);
					}
				setRollBackOnly();
				throw ptre;
			}
		catch (java.rmi.RemoteException re)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Non-Application Exception, Rethrowing as EJBException", re);
					}
				throw new EJBException(re);
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit");
			}
	}

	/**
	 * Reads one purpose VO. Both declared lookup failures mark rollback, and a RemoteException
	 * becomes an EJBException with no explicit mark.
	 */
	public PurposeVO getPurpose(PurposePK purpose) throws PESExistenceException, PurposeParameterException
	{
		String METHOD_NAME = "getPurpose(purpose)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { purpose });
			}

		PurposeVO retrievedPurpose;

		try
			{
				retrievedPurpose = prpseFctry.getPurpose(purpose);
			}
		catch (PESExistenceException ee)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				setRollBackOnly();
				throw ee;
			}
		catch (PurposeParameterException pe)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", pe);
					}
				setRollBackOnly();
				throw pe;
			}
		catch (java.rmi.RemoteException re)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Non-Application Exception, Rethrowing as EJBException", re);
					}
				throw new EJBException(re);
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[]{retrievedPurpose});
			}

		return retrievedPurpose;
	}

	/**
	 * Reduced-VO counterpart of getPurpose, backed by the factory's getLitePurpose.
	 */
	public PurposeLiteVO getLitePurpose(PurposePK purpose) throws PESExistenceException, PurposeParameterException
	{
		String METHOD_NAME = "getLitePurpose(purpose)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { purpose });
			}

		PurposeLiteVO retrievedPurpose;

		try
			{
				retrievedPurpose = prpseFctry.getLitePurpose(purpose);
			}
		catch (PESExistenceException ee)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				setRollBackOnly();
				throw ee;
			}
		catch (PurposeParameterException pe)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", pe);
					}
				setRollBackOnly();
				throw pe;
			}
		catch (java.rmi.RemoteException re)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Non-Application Exception, Rethrowing as EJBException", re);
					}
				throw new EJBException(re);
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { retrievedPurpose });
			}

		return retrievedPurpose;
	}

	/**
	 * Lists lite purposes for one policy, with onlyUsedInStatement passed through to the purpose
	 * factory.
	 */
	public ArrayList getLitePurposes(PolicyPK policy, boolean onlyUsedInStatement) throws PESExistenceException, PurposeParameterException
	{
		String METHOD_NAME = "getLitePurposes(policy, onlyUsedInStatement)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { policy, new Boolean(onlyUsedInStatement)});
			}

		ArrayList retrievedPurposes;

		try
			{
				retrievedPurposes = prpseFctry.getLitePurposes(policy, onlyUsedInStatement);
			}
		catch (PESExistenceException ee)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				setRollBackOnly();
				throw ee;
			}
		catch (PurposeParameterException pe)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", pe);
					}
				setRollBackOnly();
				throw pe;
			}
		catch (java.rmi.RemoteException re)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Non-Application Exception, Rethrowing as EJBException", re);
					}
				throw new EJBException(re);
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { retrievedPurposes });
			}

		return retrievedPurposes;
	}

	/**
	 * Lists lite purposes for the given policy state codes. The codes are passed unchanged, and
	 * only the entry trace formats them, through policyStatesToString.
	 */
	public ArrayList getLitePurposes(int[] policyStates, boolean onlyUsedInStatement) throws PESExistenceException, PurposeParameterException
	{
		String METHOD_NAME = "getLitePurposes(policyStates, onlyUsedInStatement)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { policyStatesToString(policyStates), new Boolean(onlyUsedInStatement)});
			}

		ArrayList retrievedPurposes;

		try
			{
				retrievedPurposes = prpseFctry.getLitePurposes(policyStates, onlyUsedInStatement);
			}
		catch (PESExistenceException ee)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				setRollBackOnly();
				throw ee;
			}
		catch (PurposeParameterException pe)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", pe);
					}
				setRollBackOnly();
				throw pe;
			}
		catch (java.rmi.RemoteException re)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Non-Application Exception, Rethrowing as EJBException", re);
					}
				throw new EJBException(re);
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { retrievedPurposes });
			}

		return retrievedPurposes;
	}

	/**
	 * Returns the list from the purpose factory's getLitePurposesNotInUS for the given usage
	 * statement PK, with the same failure handling as the other purpose reads.
	 */
	public ArrayList getLitePurposesNotInUS(UsageStatementPK usageStatement) throws PESExistenceException, PurposeParameterException
	{
		String METHOD_NAME = "getLitePurposesNotInUS(usageStatement)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { usageStatement });
			}

		ArrayList retrievedPurposes;

		try
			{
				retrievedPurposes = prpseFctry.getLitePurposesNotInUS(usageStatement);
			}
		catch (PESExistenceException ee)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				setRollBackOnly();
				throw ee;
			}
		catch (PurposeParameterException pe)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", pe);
					}
				setRollBackOnly();
				throw pe;
			}
		catch (java.rmi.RemoteException re)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Non-Application Exception, Rethrowing as EJBException", re);
					}
				throw new EJBException(re);
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { retrievedPurposes });
			}

		return retrievedPurposes;
	}

	/**
	 * Creates a usage statement through the usage statement factory and returns the created VO.
	 * The five declared failures are traced, marked for rollback and rethrown. This factory call
	 * has no RemoteException branch.
	 */
	public UsageStatementVO createUsageStatement(UsageStatementVO usageStatement)
		throws PESProhibitedPolicyStateException, PESCreateException, PESExistenceException, UsageStatementParameterException, PESUniquenessException
	{
		String METHOD_NAME = "createUsageStatement(usageStatement)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { usageStatement });
			}

		UsageStatementVO createdUsageStatement;

		try
			{
				createdUsageStatement = usgeSttmntFctry.createUsageStatement(usageStatement);
			}
		catch (PESCreateException ce)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ce);
					}
				setRollBackOnly();
				throw ce;
			}
		catch (PESProhibitedPolicyStateException ppse)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ppse);
					}
				setRollBackOnly();
				throw ppse;
			}
		catch (PESExistenceException ee)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				setRollBackOnly();
				throw ee;
			}
		catch (UsageStatementParameterException uspe)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", uspe);
					}
				setRollBackOnly();
				throw uspe;
			}
		catch (PESUniquenessException ue)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ue);
					}
				setRollBackOnly();
				throw ue;
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { createdUsageStatement });
			}

		return createdUsageStatement;

	}
	
	/**
	 * Creates a usage statement from newUsageStatement with the factory's
	 * createUsageStatementLike, which also receives the PK of the statement to copy. Five
	 * application exceptions are marked for rollback and rethrown. A RemoteException is wrapped
	 * and thrown without an explicit mark.
	 */
	public UsageStatementVO createUsageStatementLike(UsageStatementVO newUsageStatement,
													 UsageStatementPK usageStatementToCopy)
		throws PESCreateException, PESExistenceException, 
			   PESUniquenessException, UsageStatementParameterException, PESProhibitedPolicyStateException
	{
		
		String METHOD_NAME = "createUsageStatement(newUsageStatement, usageStatementToCopy)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { newUsageStatement, usageStatementToCopy });
			}

		UsageStatementVO createdUsageStatement;

		try
			{
				// The copy source is passed by PK only; resolving it and any check that it exists
				// happen in the factory.
				createdUsageStatement = usgeSttmntFctry.createUsageStatementLike(newUsageStatement, usageStatementToCopy);
			}
		catch (PESCreateException ce)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ce);
					}
				setRollBackOnly();
				throw ce;
			}
		catch (PESProhibitedPolicyStateException ppse)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ppse);
					}
				setRollBackOnly();
				throw ppse;
			}
		catch (PESExistenceException ee)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				setRollBackOnly();
				throw ee;
			}
		catch (UsageStatementParameterException uspe)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", uspe);
					}
				setRollBackOnly();
				throw uspe;
			}
		catch (PESUniquenessException ue)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ue);
					}
				setRollBackOnly();
				throw ue;
			}
		catch (java.rmi.RemoteException re)
			{
				
				EJBException ejbEx = new EJBException(re);

				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught NON-Application Exception Wrapping Rethrowing", ejbEx);
					}
				throw ejbEx;
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { createdUsageStatement });
			}

		return createdUsageStatement;
		
		
	}
	
	

	/**
	 * Updates a usage statement and returns the factory's VO. Every declared application failure
	 * is marked and rethrown, and the RemoteException path also marks rollback before throwing its
	 * EJBException.
	 */
	public UsageStatementVO updateUsageStatement(UsageStatementVO usageStatement)
		throws PESProhibitedPolicyStateException, PESConcurrencyException, PESExistenceException, UsageStatementParameterException, PESUniquenessException
	{
		String METHOD_NAME = "updateUsageStatement(usageStatement)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { usageStatement });
			}

		UsageStatementVO updatedUsageStatement;

		try
			{
				updatedUsageStatement = usgeSttmntFctry.updateUsageStatement(usageStatement);
			}
		catch (PESProhibitedPolicyStateException ppse)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ppse);
					}
				setRollBackOnly();
				throw ppse;
			}
		catch (PESExistenceException ee)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				setRollBackOnly();
				throw ee;
			}
		catch (UsageStatementParameterException uspe)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", uspe);
					}
				setRollBackOnly();
				throw uspe;
			}
		catch (PESUniquenessException ue)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ue);
					}
				setRollBackOnly();
				throw ue;
			}
		catch (PESConcurrencyException ce)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ce);
					}
				setRollBackOnly();
				throw ce;
			}
		catch (java.rmi.RemoteException re)
			{
				EJBException ejbEx = new EJBException(re);
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught NON-Application Exception and Wrapping Rethrowing", ejbEx);
					}
				setRollBackOnly();
				throw ejbEx;
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { updatedUsageStatement });
			}
		return updatedUsageStatement;
	}

	/**
	 * Deletes a usage statement through the factory. Existence, prohibited-state and
	 * PESRemoveException failures are marked for rollback and rethrown, and a RemoteException is
	 * wrapped without a mark.
	 */
	public void deleteUsageStatement(UsageStatementPK usageStatement) throws PESProhibitedPolicyStateException, PESExistenceException, PESRemoveException
	{
		String METHOD_NAME = "deleteUsageStatement(usageStatement)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { usageStatement });
			}

		try
			{
				usgeSttmntFctry.deleteUsageStatement(usageStatement);
			}
		catch (PESExistenceException ee)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				setRollBackOnly();
				throw ee;
			}
		catch (PESProhibitedPolicyStateException ppse)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ppse);
					}
				setRollBackOnly();
				throw ppse;
			}
		catch (PESRemoveException pre)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", pre);
					}
				setRollBackOnly();
				throw pre;
			}
		catch (java.rmi.RemoteException re)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Non-Application Exception, Rethrowing as EJBException", re);
					}
				throw new EJBException(re);
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit");
			}

	}

	/**
	 * Reads the full usage statement VO for a PK. Both declared failures mark rollback before
	 * being rethrown.
	 */
	public UsageStatementVO getUsageStatement(UsageStatementPK usageStatement) throws PESExistenceException, UsageStatementParameterException
	{
		String METHOD_NAME = "getLiteUsageStatement(usageStatement)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { usageStatement });
			}

		UsageStatementVO retrievedUsageStatement;

		try
			{
				retrievedUsageStatement = usgeSttmntFctry.getUsageStatement(usageStatement);
			}
		catch (PESExistenceException ee)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				setRollBackOnly();
				throw ee;
			}
		catch (UsageStatementParameterException pe)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", pe);
					}
				setRollBackOnly();
				throw pe;
			}
		catch (java.rmi.RemoteException re)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Non-Application Exception, Rethrowing as EJBException", re);
					}
				throw new EJBException(re);
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { retrievedUsageStatement });
			}

		return retrievedUsageStatement;
	}

	/**
	 * Lists lite usage statements for one policy PK. A failure marks rollback just as the single
	 * reads do.
	 */
	public ArrayList getLiteUsageStatements(PolicyPK policy) throws PESExistenceException, UsageStatementParameterException
	{
		String METHOD_NAME = "getLiteUsageStatements(policy)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { policy });
			}

		ArrayList retrievedUsageStatements;

		try
			{
				retrievedUsageStatements = usgeSttmntFctry.getLiteUsageStatements(policy);
			}
		catch (PESExistenceException ee)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				setRollBackOnly();
				throw ee;
			}
		catch (UsageStatementParameterException pe)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", pe);
					}
				setRollBackOnly();
				throw pe;
			}
		catch (java.rmi.RemoteException re)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Non-Application Exception, Rethrowing as EJBException", re);
					}
				throw new EJBException(re);
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { retrievedUsageStatements });
			}

		return retrievedUsageStatements;
	}

	/**
	 * Lists the lite usage statements tied to one PII type PK. This is the one overload here that
	 * checks its argument itself: a null PK is refused before the factory is called.
	 */
	public ArrayList getLiteUsageStatements(PIITypePK piiType) throws PESExistenceException, UsageStatementParameterException
	{
		String METHOD_NAME = "getLiteUsageStatements(piiType)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { piiType });
			}

		ArrayList retrievedUsageStatements;

		try
			{
				if (piiType == null)
					{
						// The exception is thrown inside the try, so it falls into the
						// UsageStatementParameterException catch below: under tracing it is logged
						// twice, once here and once there, and it is marked for rollback before
						// the rethrow.
						UsageStatementParameterException uspe = new UsageStatementParameterException(101);
						if (log.isTracing())
							{
								log.exception(CLASS_NAME, METHOD_NAME, "Null piiType pk passed in throwing exception", uspe);
							}
						throw uspe;
					}
				// Reached only with a non-null PK; the overload taking a PolicyPK does no such
				// check.
				retrievedUsageStatements = usgeSttmntFctry.getLiteUsageStatements(piiType);
			}
		catch (PESExistenceException ee)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				setRollBackOnly();
				throw ee;
			}
		catch (UsageStatementParameterException pe)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", pe);
					}
				setRollBackOnly();
				throw pe;
			}
		catch (java.rmi.RemoteException re)
			{
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Non-Application Exception, Rethrowing as EJBException", re);
					}
				throw new EJBException(re);
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { retrievedUsageStatements });
			}

		return retrievedUsageStatements;
	}

	/**
	 * Creates a usage PII type through its factory and returns the created VO. The five
	 * application exceptions are marked for rollback and rethrown. A RemoteException is wrapped
	 * and thrown with no explicit mark.
	 */
	public UsagePIITypeVO createUsagePIIType(UsagePIITypeVO usagePIIType)
		throws PESProhibitedPolicyStateException, PESCreateException, UsagePIITypeParameterException, PESExistenceException, PESUniquenessException
	{

		String METHOD_NAME = "createUsagePIIType(usagePIIType)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { usagePIIType });
			}

		UsagePIITypeVO createdUsagePIIType;

		try
			{
				createdUsagePIIType = usgePIITypeFctry.createUsagePIIType(usagePIIType);
			}
		catch (PESProhibitedPolicyStateException ppse)
			{
				// In the usage groups, rollback is marked before the traced log entry, the reverse
				// of the order used in the PII type, group and purpose methods.
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ppse);
					}
				throw ppse;
			}
		catch (PESCreateException ce)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ce);
					}
				throw ce;
			}
		catch (UsagePIITypeParameterException pe)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", pe);
					}
				throw pe;
			}
		catch (PESExistenceException ee)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				throw ee;
			}
			catch (PESUniquenessException ue)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ue);
					}
				throw ue;
			}
		catch (java.rmi.RemoteException re)
			{
				// The wrapper is created before logging, so the traced exception is the same
				// object the caller receives.
				EJBException ejbEx = new EJBException(re);

				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught NON-Application Exception Wrapping and Rethrowing", ejbEx);
					}
				throw ejbEx;
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { createdUsagePIIType });
			}

		return createdUsagePIIType;
	}

	/**
	 * Updates a usage PII type and returns the factory's VO. The four declared failures are marked
	 * and rethrown. The RemoteException path here, unlike updatePIIType, leaves rollback to the
	 * container.
	 */
	public UsagePIITypeVO updateUsagePIIType(UsagePIITypeVO usagePIIType)
		throws PESProhibitedPolicyStateException, PESConcurrencyException, PESExistenceException, UsagePIITypeParameterException
	{
		String METHOD_NAME = "updateUsagePIIType(usagePIIType)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { usagePIIType });
			}

		UsagePIITypeVO updatedUsagePIIType;

		try
			{
				updatedUsagePIIType = usgePIITypeFctry.updateUsagePIIType(usagePIIType);
			}
		catch (PESProhibitedPolicyStateException ppse)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ppse);
					}
				throw ppse;
			}
		catch (UsagePIITypeParameterException pe)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", pe);
					}
				throw pe;
			}
		catch (PESExistenceException ee)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				throw ee;
			}
		catch (PESConcurrencyException ce)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ce);
					}
				throw ce;
			}
		catch (java.rmi.RemoteException re)
			{
				EJBException ejbEx = new EJBException(re);

				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught NON-Application Exception Wrapping and Rethrowing", ejbEx);
					}
				throw ejbEx;
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { updatedUsagePIIType });
			}

		return updatedUsagePIIType;

	}

	/**
	 * Deletes a usage PII type. Parameter, existence and remove failures are marked for rollback
	 * and rethrown in that catch order.
	 */
	public void deleteUsagePIIType(UsagePIITypePK usagePIIType)
		throws PESProhibitedPolicyStateException, PESExistenceException, PESRemoveException, UsagePIITypeParameterException
	{
		String METHOD_NAME = "deleteUsagePIIType(usagePIIType)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { usagePIIType });
			}

		try
			{
				usgePIITypeFctry.deleteUsagePIIType(usagePIIType);
			}
		catch (UsagePIITypeParameterException pe)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", pe);
					}
				throw pe;
			}
		catch (PESExistenceException ee)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				throw ee;
			}
		catch (PESRemoveException pre)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", pre);
					}
				throw pre;
			}
		catch (java.rmi.RemoteException re)
			{
				EJBException ejbEx = new EJBException(re);

				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught NON-Application Exception Wrapping and Rethrowing", ejbEx);
					}
				throw ejbEx;
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit");
			}
	}

	/**
	 * Reads one usage PII type VO by PK. Both declared failures mark rollback, and a
	 * RemoteException is wrapped.
	 */
	public UsagePIITypeVO getUsagePIIType(UsagePIITypePK usagePIIType) throws PESExistenceException, UsagePIITypeParameterException
	{
		String METHOD_NAME = "getUsagePIIType(usagePIIType)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { usagePIIType });
			}

		UsagePIITypeVO retrievedUsagePIIType;

		try
			{
				retrievedUsagePIIType = usgePIITypeFctry.getUsagePIIType(usagePIIType);
			}
		catch (UsagePIITypeParameterException pe)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", pe);
					}
				throw pe;
			}
		catch (PESExistenceException ee)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				throw ee;
			}
		catch (java.rmi.RemoteException re)
			{
				EJBException ejbEx = new EJBException(re);

				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught NON-Application Exception Wrapping and Rethrowing", ejbEx);
					}
				throw ejbEx;
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { retrievedUsagePIIType });
			}

		return retrievedUsagePIIType;

	}

	/**
	 * Lists the lite usage PII types of one usage statement. The result is the factory's
	 * ArrayList, returned without a copy.
	 */
	public ArrayList getLiteUsagePIITypes(UsageStatementPK usageStatement) throws PESExistenceException, UsagePIITypeParameterException
	{
		String METHOD_NAME = "getLiteUsagePIIType(usagePIIType)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { usageStatement });
			}

		ArrayList retrievedUsagePIITypes;

		try
			{
				retrievedUsagePIITypes = usgePIITypeFctry.getLiteUsagePIITypes(usageStatement);
			}
		catch (UsagePIITypeParameterException pe)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", pe);
					}
				throw pe;
			}
		catch (PESExistenceException ee)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				throw ee;
			}
		catch (java.rmi.RemoteException re)
			{
				EJBException ejbEx = new EJBException(re);

				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught NON-Application Exception Wrapping and Rethrowing", ejbEx);
					}
				throw ejbEx;
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { retrievedUsagePIITypes });
			}

		return retrievedUsagePIITypes;

	}

	/**
	 * Creates a usage group through the usage group factory. Five application exceptions are
	 * marked for rollback before the traced log entry and then rethrown. A RemoteException is
	 * wrapped and thrown.
	 */
	public UsageGroupVO createUsageGroup(UsageGroupVO usageGroup)
		throws PESProhibitedPolicyStateException, PESCreateException, UsageGroupParameterException, PESExistenceException, PESUniquenessException
	{
		String METHOD_NAME = "createUsageGroup(usageGroup)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { usageGroup });
			}

		UsageGroupVO createdUsageGroup;

		try
			{
				createdUsageGroup = usgeGrpFctry.createUsageGroup(usageGroup);
			}
		catch (PESProhibitedPolicyStateException ppse)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ppse);
					}
				throw ppse;
			}
		catch (PESCreateException ce)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ce);
					}
				throw ce;
			}
		catch (UsageGroupParameterException pe)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", pe);
					}
				throw pe;
			}
		catch (PESExistenceException ee)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				throw ee;
			}
			catch (PESUniquenessException ue)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ue);
					}
				throw ue;
			}
		catch (java.rmi.RemoteException re)
			{
				EJBException ejbEx = new EJBException(re);

				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught NON-Application Exception Wrapping and Rethrowing", ejbEx);
					}
				throw ejbEx;
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { createdUsageGroup });
			}

		return createdUsageGroup;
	}

	/**
	 * Updates a usage group and returns the factory's VO. Prohibited-state, parameter, existence
	 * and concurrency failures are each marked and rethrown.
	 */
	public UsageGroupVO updateUsageGroup(UsageGroupVO usageGroup)
		throws PESProhibitedPolicyStateException, PESConcurrencyException, PESExistenceException, UsageGroupParameterException
	{
		String METHOD_NAME = "updateUsageGroup(usageGroup)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { usageGroup });
			}

		UsageGroupVO updatedUsageGroup;

		try
			{
				updatedUsageGroup = usgeGrpFctry.updateUsageGroup(usageGroup);
			}
		catch (PESProhibitedPolicyStateException ppse)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ppse);
					}
				throw ppse;
			}
		catch (UsageGroupParameterException pe)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", pe);
					}
				throw pe;
			}
		catch (PESExistenceException ee)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				throw ee;
			}
		catch (PESConcurrencyException ce)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ce);
					}
				throw ce;
			}
		catch (java.rmi.RemoteException re)
			{
				EJBException ejbEx = new EJBException(re);

				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught NON-Application Exception Wrapping and Rethrowing", ejbEx);
					}
				throw ejbEx;
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { updatedUsageGroup });
			}

		return updatedUsageGroup;
	}

	/**
	 * Deletes a usage group. UsageGroupParameterException, PESExistenceException and
	 * PESRemoveException are marked for rollback and rethrown, and a RemoteException is wrapped
	 * without a mark.
	 */
	public void deleteUsageGroup(UsageGroupPK usageGroup)
		throws PESProhibitedPolicyStateException, PESExistenceException, PESRemoveException, UsageGroupParameterException
	{
		String METHOD_NAME = "deleteUsageGroup(usageGroup)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { usageGroup });
			}

		try
			{
				usgeGrpFctry.deleteUsageGroup(usageGroup);
			}
		catch (UsageGroupParameterException pe)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", pe);
					}
				throw pe;
			}
		catch (PESExistenceException ee)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				throw ee;
			}
		catch (PESRemoveException pre)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", pre);
					}
				throw pre;
			}
		catch (java.rmi.RemoteException re)
			{
				EJBException ejbEx = new EJBException(re);

				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught NON-Application Exception Wrapping and Rethrowing", ejbEx);
					}
				throw ejbEx;
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit");
			}
	}

	/**
	 * Reads one usage group VO by PK, with the standard mark-and-rethrow for the two declared
	 * failures.
	 */
	public UsageGroupVO getUsageGroup(UsageGroupPK usageGroup) throws PESExistenceException, UsageGroupParameterException
	{
		String METHOD_NAME = "getUsageGroup(usageGroup)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { usageGroup });
			}

		UsageGroupVO retrievedUsageGroup;

		try
			{
				retrievedUsageGroup = usgeGrpFctry.getUsageGroup(usageGroup);
			}
		catch (UsageGroupParameterException pe)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", pe);
					}
				throw pe;
			}
		catch (PESExistenceException ee)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				throw ee;
			}
		catch (java.rmi.RemoteException re)
			{
				EJBException ejbEx = new EJBException(re);

				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught NON-Application Exception Wrapping and Rethrowing", ejbEx);
					}
				throw ejbEx;
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { retrievedUsageGroup });
			}

		return retrievedUsageGroup;
	}

	/**
	 * Lists the lite usage groups of one usage statement. This one-argument overload uses
	 * per-catch handling, while the overload with isConditional below uses a finally block.
	 */
	public ArrayList getLiteUsageGroups(UsageStatementPK usageStatement) throws PESExistenceException, UsageGroupParameterException
	{
		String METHOD_NAME = "getLiteUsageGroups(usageStatement)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { usageStatement });
			}

		ArrayList retrievedUsageGroups;

		try
			{
				retrievedUsageGroups = usgeGrpFctry.getLiteUsageGroups(usageStatement);
			}
		catch (UsageGroupParameterException pe)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", pe);
					}
				throw pe;
			}
		catch (PESExistenceException ee)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				throw ee;
			}
		catch (java.rmi.RemoteException re)
			{
				EJBException ejbEx = new EJBException(re);

				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught NON-Application Exception Wrapping and Rethrowing", ejbEx);
					}
				throw ejbEx;
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { retrievedUsageGroups });
			}

		return retrievedUsageGroups;
	}
	
	/**
	 * Passes the isConditional flag to the factory and uses a flag-and-finally pattern instead of
	 * per-catch handling. Any exit by exception, including an unchecked one that no catch names,
	 * reaches the finally block with wasSuccessful still false, so rollback is marked and the
	 * stored error is logged there. For an unchecked exception error stays null, so the log entry
	 * carries null while the real exception propagates.
	 */
	public ArrayList getLiteUsageGroups(UsageStatementPK usageStatement, boolean isConditional) throws PESExistenceException, UsageGroupParameterException
	{
		String METHOD_NAME = "getLiteUsageGroups(usageGroup, isConditional)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { usageStatement, new Boolean(isConditional) });
			}
			
		// Becomes true only once the factory has returned normally; the finally block reads it to
		// decide whether to roll back.
		boolean wasSuccessful = false;
		// Holds the caught exception so the finally block can log it; it stays null for an
		// exception that none of the catches handles.
		Exception error = null;

		ArrayList retrievedUsageGroups;

		try
			{
				retrievedUsageGroups = usgeGrpFctry.getLiteUsageGroups(usageStatement, isConditional);
				// If the factory call throws, this assignment never runs, and the finally block
				// treats the call as failed.
				wasSuccessful = true;
			}
		catch (UsageGroupParameterException pe)
			{
				error = pe;
				// The rethrow still runs the finally block first, which is where rollback and
				// logging happen in this method.
				throw pe;
			}
		catch (PESExistenceException ee)
			{
				error = ee;
				throw ee;
			}
		catch (java.rmi.RemoteException re)
			{
				error = re;
				// error keeps the original RemoteException rather than the EJBException built
				// next, so the finally block logs the cause rather than the wrapper.
				EJBException ejbEx = new EJBException(re);

				throw ejbEx;
			}
		finally
			{
				// On success this block does nothing, and the exit trace below runs instead.
				if (!wasSuccessful)
					{
						setRollBackOnly();
						if (log.isTracing())
							{
								log.exception(CLASS_NAME, METHOD_NAME, "An Exception occured during processing", error);
							}
					}
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { retrievedUsageGroups });
			}

		return retrievedUsageGroups;
	}

	/**
	 * Creates a usage purpose through the usage purpose factory. The five declared application
	 * failures are marked for rollback and rethrown, and a RemoteException is wrapped with no
	 * explicit mark.
	 */
	public UsagePurposeVO createUsagePurpose(UsagePurposeVO usagePurpose)
		throws PESProhibitedPolicyStateException, PESCreateException, UsagePurposeParameterException, PESExistenceException, PESUniquenessException
	{
		String METHOD_NAME = "createUsagePurpose(usagePurpose)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { usagePurpose });
			}

		UsagePurposeVO createdUsagePurpose;

		try
			{
				createdUsagePurpose = usgePrpseFctory.createUsagePurpose(usagePurpose);
			}
		catch (PESProhibitedPolicyStateException ppse)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ppse);
					}
				throw ppse;
			}
		catch (PESCreateException ce)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ce);
					}
				throw ce;
			}
		catch (UsagePurposeParameterException pe)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", pe);
					}
				throw pe;
			}
		catch (PESExistenceException ee)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				throw ee;
			}
		catch (PESUniquenessException ue)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ue);
					}
				throw ue;
			}
		catch (java.rmi.RemoteException re)
			{
				EJBException ejbEx = new EJBException(re);

				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught NON-Application Exception Wrapping and Rethrowing", ejbEx);
					}
				throw ejbEx;
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { createdUsagePurpose });
			}

		return createdUsagePurpose;
	}

	/**
	 * Updates a usage purpose and returns the factory's VO. Prohibited-state, parameter, existence
	 * and concurrency failures are marked for rollback before the traced log entry.
	 */
	public UsagePurposeVO updateUsagePurpose(UsagePurposeVO usagePurpose)
		throws PESProhibitedPolicyStateException, PESConcurrencyException, PESExistenceException, UsagePurposeParameterException
	{
		String METHOD_NAME = "updateUsagePurpose(usagePurpose)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { usagePurpose });
			}

		UsagePurposeVO updatedUsagePurpose;

		try
			{
				updatedUsagePurpose = usgePrpseFctory.updateUsagePurpose(usagePurpose);
			}
		catch (PESProhibitedPolicyStateException ppse)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ppse);
					}
				throw ppse;
			}
		catch (UsagePurposeParameterException pe)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", pe);
					}
				throw pe;
			}
		catch (PESExistenceException ee)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				throw ee;
			}
		catch (PESConcurrencyException ce)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ce);
					}
				throw ce;
			}
		catch (java.rmi.RemoteException re)
			{
				EJBException ejbEx = new EJBException(re);

				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught NON-Application Exception Wrapping and Rethrowing", ejbEx);
					}
				throw ejbEx;
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { updatedUsagePurpose });
			}

		return updatedUsagePurpose;

	}

	/**
	 * Deletes a usage purpose. Parameter, existence and remove failures are marked and rethrown,
	 * and a RemoteException becomes an EJBException.
	 */
	public void deleteUsagePurpose(UsagePurposePK usagePurpose)
		throws PESProhibitedPolicyStateException, PESExistenceException, PESRemoveException, UsagePurposeParameterException
	{
		String METHOD_NAME = "deleteUsagePurpose(usagePurpose)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { usagePurpose });
			}

		try
			{
				usgePrpseFctory.deleteUsagePurpose(usagePurpose);
			}
		catch (UsagePurposeParameterException pe)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", pe);
					}
				throw pe;
			}
		catch (PESExistenceException ee)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				throw ee;
			}
		catch (PESRemoveException pre)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", pre);
					}
				throw pre;
			}
		catch (java.rmi.RemoteException re)
			{
				EJBException ejbEx = new EJBException(re);

				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught NON-Application Exception Wrapping and Rethrowing", ejbEx);
					}
				throw ejbEx;
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit");
			}
	}

	/**
	 * Reads one usage purpose VO by PK. Both declared failures mark rollback before the rethrow.
	 */
	public UsagePurposeVO getUsagePurpose(UsagePurposePK usagePurpose) throws PESExistenceException, UsagePurposeParameterException
	{
		String METHOD_NAME = "getUsagePurpose(usagePurpose)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { usagePurpose });
			}

		UsagePurposeVO retrievedUsagePurpose;

		try
			{
				retrievedUsagePurpose = usgePrpseFctory.getUsagePurpose(usagePurpose);
			}
		catch (UsagePurposeParameterException pe)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", pe);
					}
				throw pe;
			}
		catch (PESExistenceException ee)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				throw ee;
			}
		catch (java.rmi.RemoteException re)
			{
				EJBException ejbEx = new EJBException(re);

				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught NON-Application Exception Wrapping and Rethrowing", ejbEx);
					}
				throw ejbEx;
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { retrievedUsagePurpose });
			}

		return retrievedUsagePurpose;

	}

	/**
	 * Lists the lite usage purposes of one usage statement using per-catch handling, unlike the
	 * overload with isConditional.
	 */
	public ArrayList getLiteUsagePurposes(UsageStatementPK usageStatement) throws PESExistenceException, UsagePurposeParameterException
	{
		String METHOD_NAME = "getLiteUsagePurpose(usagePurpose)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { usageStatement });
			}

		ArrayList retrievedUsagePurposes;

		try
			{
				retrievedUsagePurposes = usgePrpseFctory.getLiteUsagePurposes(usageStatement);
			}
		catch (UsagePurposeParameterException pe)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", pe);
					}
				throw pe;
			}
		catch (PESExistenceException ee)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				throw ee;
			}
		catch (java.rmi.RemoteException re)
			{
				EJBException ejbEx = new EJBException(re);

				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught NON-Application Exception Wrapping and Rethrowing", ejbEx);
					}
				throw ejbEx;
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { retrievedUsagePurposes });
			}

		return retrievedUsagePurposes;
	}

	/**
	 * Same flag-and-finally structure as getLiteUsageGroups with isConditional. wasSuccessful
	 * guards the rollback, and error carries the exception to the finally block, where it is
	 * logged; an unchecked exception leaves error null but still triggers the rollback.
	 */
	public ArrayList getLiteUsagePurposes(UsageStatementPK usageStatement, boolean isConditional) throws PESExistenceException, UsagePurposeParameterException
	{
		String METHOD_NAME = "getLiteUsagePurposes(usageStatement, isConditional)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { usageStatement, new Boolean(isConditional) });
			}
		// Starts false so that every path other than a normal return counts as a failure in the
		// finally block.
		boolean wasSuccessful = false;
		Exception error = null;
		ArrayList retrievedUsagePurposes;

		try
			{
				retrievedUsagePurposes = usgePrpseFctory.getLiteUsagePurposes(usageStatement, isConditional);
				// Reached only after the factory has returned a list; from here on, the finally
				// block neither marks rollback nor logs.
				wasSuccessful = true;
			}
		catch (UsagePurposeParameterException pe)
			{
				error = pe;
				throw pe;
			}
		catch (PESExistenceException ee)
			{
				error = ee;
				throw ee;
			}
		catch (java.rmi.RemoteException re)
			{
				// The stored error is the unwrapped RemoteException; the EJBException built next
				// is what the caller sees.
				error = re;
				EJBException ejbEx = new EJBException(re);

				throw ejbEx;
			}
		finally
			{
				// Rollback marking and logging for all three catches, and for any uncaught
				// exception, are concentrated in this one test.
				if (!wasSuccessful)
					{
						setRollBackOnly();
						if (log.isTracing())
							{
								log.exception(CLASS_NAME, METHOD_NAME, "Exception thrown during processing", error);
							}

					}
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { retrievedUsagePurposes });
			}

		return retrievedUsagePurposes;
	}

	public ArrayList getLiteUsagePurposesByPIIType(PIITypePK piiType, boolean isConditional)
	{
		throw new NotImplementedException();
	}

	/**
	 * Creates a condition rule through the condition rule factory. The condition rule group traces
	 * with log.entry and log.exit instead of the evententry and eventexit calls used elsewhere, so
	 * its entries go through a different pair of wrapper methods. Five application exceptions are
	 * marked for rollback before the traced log entry and rethrown, and a RemoteException is
	 * wrapped without an explicit mark.
	 */
	public ConditionRuleVO createConditionRule(ConditionRuleVO conditionRule)
		throws PESProhibitedPolicyStateException, PESCreateException, PESExistenceException, ConditionRuleParameterException, PESUniquenessException
	{
		String METHOD_NAME = "createConditionRule(conditionRule)";

		if (log.isTracing())
			{
				log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { conditionRule });
			}

		ConditionRuleVO createdConditionRule;

		try
			{
				createdConditionRule = cndtnRleFctry.createConditionRule(conditionRule);
			}
		catch (PESProhibitedPolicyStateException ppse)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ppse);
					}
				throw ppse;
			}
		catch (PESCreateException ce)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ce);
					}
				throw ce;
			}
		catch (PESExistenceException ee)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				throw ee;
			}
		catch (ConditionRuleParameterException crpe)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", crpe);
					}
				throw crpe;
			}
			catch (PESUniquenessException ue)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ue);
					}
				throw ue;
			}
		catch (java.rmi.RemoteException re)
			{
				EJBException ejbEx = new EJBException(re);
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ejbEx);
					}
				throw ejbEx;
			}

		if (log.isTracing())
			{
				log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { createdConditionRule });
			}

		return createdConditionRule;
	}

	/**
	 * Updates a condition rule and returns the factory's VO. Concurrency, uniqueness, existence,
	 * parameter and prohibited-state failures are each marked for rollback and rethrown.
	 */
	public ConditionRuleVO updateConditionRule(ConditionRuleVO conditionRule)
		throws PESProhibitedPolicyStateException, PESConcurrencyException, PESExistenceException, ConditionRuleParameterException, PESUniquenessException
	{
		String METHOD_NAME = "updateConditionRule(conditionRule)";

		if (log.isTracing())
			{
				log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { conditionRule });
			}

		ConditionRuleVO updatedConditionRule;

		try
			{
				updatedConditionRule = cndtnRleFctry.updateConditionRule(conditionRule);
			}
		catch (PESProhibitedPolicyStateException ppse)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ppse);
					}
				throw ppse;
			}
		catch (PESConcurrencyException ce)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ce);
					}
				throw ce;
			}
		catch (PESExistenceException ee)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				throw ee;
			}
		catch (ConditionRuleParameterException crpe)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", crpe);
					}
				throw crpe;
			}
			catch (PESUniquenessException ue)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ue);
					}
				throw ue;
			}
		catch (java.rmi.RemoteException re)
			{
				EJBException ejbEx = new EJBException(re);
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ejbEx);
					}
				throw ejbEx;
			}

		if (log.isTracing())
			{
				log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { updatedConditionRule });
			}

		return updatedConditionRule;
	}

	/**
	 * Deletes a condition rule through the factory. ConditionRuleRemoveException is handled like
	 * the prohibited-state and existence failures.
	 */
	public void deleteConditionRule(ConditionRulePK conditionRule) throws PESProhibitedPolicyStateException, PESExistenceException, ConditionRuleRemoveException
	{
		String METHOD_NAME = "deleteConditionRule(conditionRule)";

		if (log.isTracing())
			{
				log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { conditionRule });
			}

		try
			{
				cndtnRleFctry.deleteConditionRule(conditionRule);
			}
		catch (PESProhibitedPolicyStateException ppse)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ppse);
					}
				throw ppse;
			}
		catch (PESExistenceException ee)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				throw ee;
			}
		catch (ConditionRuleRemoveException crre)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", crre);
					}
				throw crre;
			}
		catch (java.rmi.RemoteException re)
			{
				EJBException ejbEx = new EJBException(re);
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ejbEx);
					}
				throw ejbEx;
			}

		if (log.isTracing())
			{
				log.exit(CLASS_NAME, METHOD_NAME, "Exit");
			}

	}

	/**
	 * Reads the full condition rule VO for a PK. A lookup failure marks rollback, and a
	 * RemoteException is wrapped.
	 */
	public ConditionRuleVO getConditionRule(ConditionRulePK conditionRule) throws PESExistenceException, ConditionRuleParameterException
	{
		String METHOD_NAME = "getConditionRule(conditionRule)";

		if (log.isTracing())
			{
				log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { conditionRule });
			}

		ConditionRuleVO retrievedConditionRule;

		try
			{
				retrievedConditionRule = cndtnRleFctry.getConditionRule(conditionRule);
			}
		catch (PESExistenceException ee)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				throw ee;
			}
		catch (ConditionRuleParameterException crpe)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", crpe);
					}
				throw crpe;
			}
		catch (java.rmi.RemoteException re)
			{
				EJBException ejbEx = new EJBException(re);
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ejbEx);
					}
				throw ejbEx;
			}

		if (log.isTracing())
			{
				log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { retrievedConditionRule });
			}

		return retrievedConditionRule;
	}

	/**
	 * Lists lite condition rules for a usage group. The returnP3PBaseCRs flag is passed to the
	 * factory, which decides whether base rules are included.
	 */
	public ArrayList getLiteConditionRules(UsageGroupPK usageGroup, boolean returnP3PBaseCRs) throws PESExistenceException, ConditionRuleParameterException
	{
		String METHOD_NAME = "getLiteConditionRules(usageGroup, returnP3PBaseCRs)";

		if (log.isTracing())
			{
				log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { usageGroup, new Boolean(returnP3PBaseCRs) });
			}

		ArrayList retrievedConditionRules;

		try
			{
				retrievedConditionRules = cndtnRleFctry.getLiteConditionRules(usageGroup, returnP3PBaseCRs);
			}
		catch (PESExistenceException ee)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				throw ee;
			}
		catch (ConditionRuleParameterException crpe)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", crpe);
					}
				throw crpe;
			}
		catch (java.rmi.RemoteException re)
			{
				EJBException ejbEx = new EJBException(re);
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ejbEx);
					}
				throw ejbEx;
			}

		if (log.isTracing())
			{
				log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { retrievedConditionRules });
			}

		return retrievedConditionRules;

	}

	/**
	 * Overload of getLiteConditionRules keyed by a usage purpose PK instead of a usage group PK;
	 * overload choice follows the PK type passed in.
	 */
	public ArrayList getLiteConditionRules(UsagePurposePK usagePurpose, boolean returnP3PBaseCRs) throws PESExistenceException, ConditionRuleParameterException
	{
		String METHOD_NAME = "getLiteConditionRules(usagePurpose, returnP3PBaseCRs)";

		if (log.isTracing())
			{
				log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { usagePurpose, new Boolean(returnP3PBaseCRs) });
			}

		ArrayList retrievedConditionRules;

		try
			{
				retrievedConditionRules = cndtnRleFctry.getLiteConditionRules(usagePurpose, returnP3PBaseCRs);
			}
		catch (PESExistenceException ee)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				throw ee;
			}
		catch (ConditionRuleParameterException crpe)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", crpe);
					}
				throw crpe;
			}
		catch (java.rmi.RemoteException re)
			{
				EJBException ejbEx = new EJBException(re);
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ejbEx);
					}
				throw ejbEx;
			}

		if (log.isTracing())
			{
				log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { retrievedConditionRules });
			}

		return retrievedConditionRules;

	}

	/**
	 * Returns the factory's getDTLiteConditionRules list for one usage statement. The handling
	 * matches the other condition rule reads.
	 */
	public ArrayList getDTLiteConditionRules(UsageStatementPK usageStatement) throws PESExistenceException, ConditionRuleParameterException
	{
		String METHOD_NAME = "getDTLiteConditionRules(usageStatement)";

		if (log.isTracing())
			{
				log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { usageStatement });
			}

		ArrayList retrievedConditionRules;

		try
			{
				retrievedConditionRules = cndtnRleFctry.getDTLiteConditionRules(usageStatement);
			}
		catch (PESExistenceException ee)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				throw ee;
			}
		catch (ConditionRuleParameterException crpe)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", crpe);
					}
				throw crpe;
			}
		catch (java.rmi.RemoteException re)
			{
				EJBException ejbEx = new EJBException(re);
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ejbEx);
					}
				throw ejbEx;
			}

		if (log.isTracing())
			{
				log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { retrievedConditionRules });
			}

		return retrievedConditionRules;

	}

	/**
	 * Single-rule counterpart of getDTLiteConditionRules, returning one ConditionRuleDTLiteVO for
	 * a condition rule PK.
	 */
	public ConditionRuleDTLiteVO getDTLiteConditionRule(ConditionRulePK conditionRule) throws PESExistenceException, ConditionRuleParameterException
	{
		String METHOD_NAME = "getDTConditionRule(conditionRule)";

		if (log.isTracing())
			{
				log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { conditionRule });
			}

		ConditionRuleDTLiteVO retrievedConditionRule;

		try
			{
				retrievedConditionRule = cndtnRleFctry.getDTLiteConditionRule(conditionRule);
			}
		catch (PESExistenceException ee)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				throw ee;
			}
		catch (ConditionRuleParameterException crpe)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", crpe);
					}
				throw crpe;
			}
		catch (java.rmi.RemoteException re)
			{
				EJBException ejbEx = new EJBException(re);
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ejbEx);
					}
				throw ejbEx;
			}

		if (log.isTracing())
			{
				log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { retrievedConditionRule });
			}

		return retrievedConditionRule;
	}

	/**
	 * Creates a dispute through the dispute factory. Unlike the other create methods, it takes and
	 * returns the Dispute type rather than a VO and declares neither a create nor a uniqueness
	 * exception. Existence, prohibited-state and parameter failures are marked for rollback and
	 * rethrown, and a RemoteException is wrapped.
	 */
	public Dispute createDispute(Dispute dispute) throws PESProhibitedPolicyStateException, DisputeParameterException, PESExistenceException
	{
		String METHOD_NAME = "createDispute(dispute)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { dispute });
			}

		Dispute createdDispute;

		try
			{
				createdDispute = dspteFctry.createDispute(dispute);
			}
		catch (PESExistenceException ee)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				throw ee;
			}
		catch (PESProhibitedPolicyStateException ppse)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ppse);
					}
				throw ppse;
			}
		catch (DisputeParameterException dpe)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", dpe);
					}
				throw dpe;
			}
		catch (java.rmi.RemoteException re)
			{
				EJBException ejbEx = new EJBException(re);
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ejbEx);
					}
				throw ejbEx;
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { createdDispute });
			}

		return createdDispute;
	}

	/**
	 * Overload taking a DisputeVO. It also catches PESConcurrencyException, which the Dispute
	 * overload does not declare. The overload is chosen at compile time from the argument's static
	 * type.
	 */
	public Dispute updateDispute(DisputeVO disputeVO) throws PESProhibitedPolicyStateException, PESExistenceException, DisputeParameterException, PESConcurrencyException
	{
		String METHOD_NAME = "updateDispute(disputeVO)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { disputeVO });
			}

		Dispute updatedDispute;

		try
			{
				// Both updateDispute overloads delegate to same-named factory overloads, so the
				// factory also picks its method by parameter type.
				updatedDispute = dspteFctry.updateDispute(disputeVO);
			}
		catch (PESExistenceException ee)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				throw ee;
			}
		catch (PESProhibitedPolicyStateException ppse)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ppse);
					}
				throw ppse;
			}
		catch (DisputeParameterException dpe)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", dpe);
					}
				throw dpe;
			}
		catch (PESConcurrencyException dpe)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", dpe);
					}
				throw dpe;
			}
		catch (java.rmi.RemoteException re)
			{
				EJBException ejbEx = new EJBException(re);
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ejbEx);
					}
				throw ejbEx;
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { updatedDispute });
			}

		return updatedDispute;
	}

	/**
	 * Overload taking a Dispute. Existence, prohibited-state and parameter failures are marked and
	 * rethrown, and there is no concurrency exception in its contract.
	 */
	public Dispute updateDispute(Dispute dispute) throws PESProhibitedPolicyStateException, PESExistenceException, DisputeParameterException
	{
		String METHOD_NAME = "updateDispute(dispute)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { dispute });
			}

		Dispute updatedDispute;

		try
			{
				updatedDispute = dspteFctry.updateDispute(dispute);
			}
		catch (PESExistenceException ee)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				throw ee;
			}
		catch (PESProhibitedPolicyStateException ppse)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ppse);
					}
				throw ppse;
			}
		catch (DisputeParameterException dpe)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", dpe);
					}
				throw dpe;
			}
		catch (java.rmi.RemoteException re)
			{
				EJBException ejbEx = new EJBException(re);
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ejbEx);
					}
				throw ejbEx;
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { updatedDispute });
			}

		return updatedDispute;
	}

	/**
	 * Deletes a dispute by PK. Unlike most deletes, it has no dedicated remove exception; failures
	 * arrive as existence, prohibited-state or parameter exceptions.
	 */
	public void deleteDispute(DisputePK dispute) throws PESProhibitedPolicyStateException, PESExistenceException, DisputeParameterException
	{
		String METHOD_NAME = "deleteDispute(dispute)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { dispute });
			}

		try
			{
				dspteFctry.deleteDispute(dispute);
			}
		catch (PESExistenceException ee)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				throw ee;
			}
		catch (PESProhibitedPolicyStateException ppse)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ppse);
					}
				throw ppse;
			}
		catch (DisputeParameterException dpe)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", dpe);
					}
				throw dpe;
			}
		catch (java.rmi.RemoteException re)
			{
				EJBException ejbEx = new EJBException(re);
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ejbEx);
					}
				throw ejbEx;
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit");
			}

	}

	/**
	 * Returns the dispute for a PK as a DisputeVO, while getDispute returns the Dispute type. Both
	 * mark rollback on an existence or parameter failure.
	 */
	public DisputeVO getDisputeVO(DisputePK dispute) throws PESExistenceException, DisputeParameterException
	{
		String METHOD_NAME = "getDisputeVO(dispute)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { dispute });
			}

		DisputeVO disputeVO;

		try
			{
				disputeVO = dspteFctry.getDisputeVO(dispute);
			}
		catch (PESExistenceException ee)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				throw ee;
			}
		catch (DisputeParameterException dpe)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", dpe);
					}
				throw dpe;
			}
		catch (java.rmi.RemoteException re)
			{
				EJBException ejbEx = new EJBException(re);
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ejbEx);
					}
				throw ejbEx;
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { disputeVO });
			}

		return disputeVO;
	}

	/**
	 * Reads a dispute for a PK as the Dispute type, with the same handling as getDisputeVO.
	 */
	public Dispute getDispute(DisputePK dispute) throws PESExistenceException, DisputeParameterException
	{
		String METHOD_NAME = "getDispute(dispute)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { dispute });
			}

		Dispute retrievedDispute;

		try
			{
				retrievedDispute = dspteFctry.getDispute(dispute);
			}
		catch (PESExistenceException ee)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				throw ee;
			}
		catch (DisputeParameterException dpe)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", dpe);
					}
				throw dpe;
			}
		catch (java.rmi.RemoteException re)
			{
				EJBException ejbEx = new EJBException(re);
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ejbEx);
					}
				throw ejbEx;
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { retrievedDispute });
			}

		return retrievedDispute;

	}

	/**
	 * Lists the disputes of one policy as an untyped ArrayList built by the dispute factory.
	 */
	public ArrayList getDisputes(PolicyPK policy) throws PESExistenceException, DisputeParameterException
	{
		String METHOD_NAME = "getDisputes(policy)";

		if (log.isTracing())
			{
				log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { policy });
			}

		ArrayList retrievedDisputes;

		try
			{
				retrievedDisputes = dspteFctry.getDisputes(policy);
			}
		catch (PESExistenceException ee)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);
					}
				throw ee;
			}
		catch (DisputeParameterException dpe)
			{
				setRollBackOnly();
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", dpe);
					}
				throw dpe;
			}
		catch (java.rmi.RemoteException re)
			{
				EJBException ejbEx = new EJBException(re);
				if (log.isTracing())
					{
						log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ejbEx);
					}
				throw ejbEx;
			}

		if (log.isTracing())
			{
				log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { retrievedDisputes });
			}

		return retrievedDisputes;

	}
	
	/**
	 * Returns the publish status VO for a policy from the policy status factory.
	 * PESExistenceException is the only declared exception; it is marked for rollback and
	 * rethrown, and a RemoteException is wrapped in EJBException.
	 */
	public PolicyStatusVO getPolicyPublishStatus(PolicyPK policy) throws PESExistenceException
	{
		String METHOD_NAME = "getPolicyPublishStatus(policy)";

		if(log.isTracing())
		{
			log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[]{policy});
		}
		
		PolicyStatusVO policyStatus;

		try
		{
			policyStatus = plcySttusFctry.getPolicyPublishStatus(policy);
		}
		catch(PESExistenceException ee)
		{
			setRollBackOnly();
			if(log.isTracing())
			{
				log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);	
			}
			throw ee;
		}
		catch(java.rmi.RemoteException re)
		{
			EJBException ejbEx = new EJBException(re);
			if (log.isTracing())
			{
				log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ejbEx);
			}
			throw ejbEx;			
		}
		if(log.isTracing())
		{
			log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[]{policyStatus});
		}

		return policyStatus;
	}
	
	/**
	 * Returns the detailed publish status list for the policy's statements. retPositiveResult is
	 * passed through to the status factory, which decides what the list includes, and the failure
	 * handling matches getPolicyPublishStatus.
	 */
	public ArrayList getDetailedPublishStatementsStatus(PolicyPK policy, boolean retPositiveResult) throws PESExistenceException
	{
		String METHOD_NAME = "getDetailedPublishStatementsStatus(policy, retPositiveResult)";
		
		if (log.isTracing())
		{
			log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[]{policy, new Boolean(retPositiveResult)});
		}

		ArrayList statusMsgs;
		
		try
		{
			statusMsgs = plcySttusFctry.getDetailedPublishStatementsStatus(policy, retPositiveResult);
		}
		catch(PESExistenceException ee)
		{
			setRollBackOnly();
			if(log.isTracing())
			{
				log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);	
			}
			throw ee;
		}
		catch(java.rmi.RemoteException re)
		{
			EJBException ejbEx = new EJBException(re);
			if (log.isTracing())
			{
				log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ejbEx);
			}
			throw ejbEx;			
		}
		
		if(log.isTracing())
		{
			log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[]{statusMsgs});
		}
		
		return statusMsgs;
	}
	
	/**
	 * Export counterpart of getPolicyPublishStatus. EJBException in the throws clause is
	 * unchecked, so listing it has no effect on callers' compilation; the RemoteException catch is
	 * what produces it.
	 */
	public PolicyStatusVO getPolicyExportStatus(PolicyPK policy) throws PESExistenceException, javax.ejb.EJBException 
	{
		String METHOD_NAME = "getPolicyExportStatus(policy)";

		if(log.isTracing())
		{
			log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[]{policy});
		}
		
		PolicyStatusVO policyStatus;

		try
		{
			policyStatus = plcySttusFctry.getPolicyExportStatus(policy);
		}
		catch(PESExistenceException ee)
		{
			setRollBackOnly();
			if(log.isTracing())
			{
				log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);	
			}
			throw ee;
		}
		catch(java.rmi.RemoteException re)
		{
			EJBException ejbEx = new EJBException(re);
			if (log.isTracing())
			{
				log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ejbEx);
			}
			throw ejbEx;			
		}
		if(log.isTracing())
		{
			log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[]{policyStatus});
		}
		
		return policyStatus;
	}
	
	/**
	 * Returns the status factory's getDetailedExportURIsStatus list for the policy, with
	 * retPositiveResult passed through. No PK check happens here; the factory receives the
	 * argument as given.
	 */
	public ArrayList getDetailedExportURIsStatus(PolicyPK policy, boolean retPositiveResult) throws PESExistenceException
	{
		String METHOD_NAME = "getDetailedExportURIsStatus(policy)";
		
		if (log.isTracing())
		{
			log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[]{policy, new Boolean(retPositiveResult)});
		}

		ArrayList statusMsgs;
		
		try
		{
			statusMsgs = plcySttusFctry.getDetailedExportURIsStatus(policy, retPositiveResult);
		}
		catch(PESExistenceException ee)
		{
			setRollBackOnly();
			if(log.isTracing())
			{
				log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);	
			}
			throw ee;
		}
		catch(java.rmi.RemoteException re)
		{
			EJBException ejbEx = new EJBException(re);
			if (log.isTracing())
			{
				log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ejbEx);
			}
			throw ejbEx;			
		}
		
		if(log.isTracing())
		{
			log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[]{statusMsgs});
		}
		
		return statusMsgs;
	}
	
	/**
	 * Returns the getDetailedExportAccessStatus list for the policy. An existence failure marks
	 * rollback, so even a status query dooms an enclosing transaction when the policy is missing.
	 */
	public ArrayList getDetailedExportAccessStatus(PolicyPK policy, boolean retPositiveResult) throws PESExistenceException
	{
		String METHOD_NAME = "getDetailedExportAccessStatus(policy)";
		
		if (log.isTracing())
		{
			log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[]{policy, new Boolean(retPositiveResult)});
		}

		ArrayList statusMsgs;
		
		try
		{
			statusMsgs = plcySttusFctry.getDetailedExportAccessStatus(policy, retPositiveResult);
		}
		catch(PESExistenceException ee)
		{
			setRollBackOnly();
			if(log.isTracing())
			{
				log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);	
			}
			throw ee;
		}
		catch(java.rmi.RemoteException re)
		{
			EJBException ejbEx = new EJBException(re);
			if (log.isTracing())
			{
				log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ejbEx);
			}
			throw ejbEx;			
		}
		
		if(log.isTracing())
		{
			log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[]{statusMsgs});
		}
		
		return statusMsgs;
	}
	
	/**
	 * Returns the getDetailedExportEntityStatus list for the policy. The entry trace boxes
	 * retPositiveResult so it fits the Object array.
	 */
	public ArrayList getDetailedExportEntityStatus(PolicyPK policy, boolean retPositiveResult) throws PESExistenceException
	{
		
		String METHOD_NAME = "getDetailedExportEntityStatus(policy, retPositiveResult)";
		
		if (log.isTracing())
		{
			log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[]{policy, new Boolean(retPositiveResult)});
		}

		ArrayList statusMsgs;
		
		try
		{
			statusMsgs = plcySttusFctry.getDetailedExportEntityStatus(policy, retPositiveResult);
		}
		catch(PESExistenceException ee)
		{
			setRollBackOnly();
			if(log.isTracing())
			{
				log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);	
			}
			throw ee;
		}
		catch(java.rmi.RemoteException re)
		{
			EJBException ejbEx = new EJBException(re);
			if (log.isTracing())
			{
				log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ejbEx);
			}
			throw ejbEx;			
		}
		
		if(log.isTracing())
		{
			log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[]{statusMsgs});
		}
		
		return statusMsgs;
		
	}
	
	/**
	 * Returns the getDetailedExportDisputesStatus list for the policy. The list object is the
	 * factory's own and goes back to the caller without a copy.
	 */
	public ArrayList getDetailedExportDisputesStatus(PolicyPK policy, boolean retPositiveResult) throws PESExistenceException
	{
		
		String METHOD_NAME = "getDetailedExportDisputesStatus(policy, retPositiveResult)";
		
		if (log.isTracing())
		{
			log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[]{policy, new Boolean(retPositiveResult)});
		}

		ArrayList statusMsgs;
		
		try
		{
			statusMsgs = plcySttusFctry.getDetailedExportDisputesStatus(policy, retPositiveResult);
		}
		catch(PESExistenceException ee)
		{
			setRollBackOnly();
			if(log.isTracing())
			{
				log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);	
			}
			throw ee;
		}
		catch(java.rmi.RemoteException re)
		{
			EJBException ejbEx = new EJBException(re);
			if (log.isTracing())
			{
				log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ejbEx);
			}
			throw ejbEx;			
		}
		
		if(log.isTracing())
		{
			log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[]{statusMsgs});
		}
		
		return statusMsgs;
		
	}
	
	/**
	 * Returns the getDetailedExportGroupsStatus list for the policy. An unchecked exception from
	 * the factory passes through with no trace and no explicit rollback mark, as in the other
	 * per-catch methods.
	 */
	public ArrayList getDetailedExportGroupsStatus(PolicyPK policy, boolean retPositiveResult) throws PESExistenceException
	{
		String METHOD_NAME = "getDetailedExportGroupsStatus(policy, retPositiveResult)";
		
		if (log.isTracing())
		{
			log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[]{policy, new Boolean(retPositiveResult)});
		}

		ArrayList statusMsgs;
		
		try
		{
			statusMsgs = plcySttusFctry.getDetailedExportGroupsStatus(policy, retPositiveResult);
		}
		catch(PESExistenceException ee)
		{
			setRollBackOnly();
			if(log.isTracing())
			{
				log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);	
			}
			throw ee;
		}
		catch(java.rmi.RemoteException re)
		{
			EJBException ejbEx = new EJBException(re);
			if (log.isTracing())
			{
				log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ejbEx);
			}
			throw ejbEx;			
		}
		
		if(log.isTracing())
		{
			log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[]{statusMsgs});
		}
		
		return statusMsgs;
		
	}
	
	/**
	 * Returns the getDetailedExportPurposesStatus list for the policy. The wrapper for a
	 * RemoteException is built before logging, so the logged and thrown objects match.
	 */
	public ArrayList getDetailedExportPurposesStatus(PolicyPK policy, boolean retPositiveResult) throws PESExistenceException
	{
		String METHOD_NAME = "getDetailedExportPurposesStatus(policy, retPositiveResult)";
		
		if (log.isTracing())
		{
			log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[]{policy, new Boolean(retPositiveResult)});
		}

		ArrayList statusMsgs;
		
		try
		{
			statusMsgs = plcySttusFctry.getDetailedExportPurposesStatus(policy, retPositiveResult);
		}
		catch(PESExistenceException ee)
		{
			setRollBackOnly();
			if(log.isTracing())
			{
				log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);	
			}
			throw ee;
		}
		catch(java.rmi.RemoteException re)
		{
			EJBException ejbEx = new EJBException(re);
			if (log.isTracing())
			{
				log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ejbEx);
			}
			throw ejbEx;			
		}
		
		if(log.isTracing())
		{
			log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[]{statusMsgs});
		}
		
		return statusMsgs;
		
	}
	
	/**
	 * Returns the getDetailedExportPIITypesStatus list for the policy, with the same two-branch
	 * handling as the other export status queries.
	 */
	public ArrayList getDetailedExportPIITypesStatus(PolicyPK policy, boolean retPositiveResult) throws PESExistenceException
	{
		String METHOD_NAME = "getDetailedExportPIITypesStatus(policy, retPositiveResult)";
		
		if (log.isTracing())
		{
			log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[]{policy, new Boolean(retPositiveResult)});
		}

		ArrayList statusMsgs;
		
		try
		{
			statusMsgs = plcySttusFctry.getDetailedExportPIITypesStatus(policy, retPositiveResult);
		}
		catch(PESExistenceException ee)
		{
			setRollBackOnly();
			if(log.isTracing())
			{
				log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);	
			}
			throw ee;
		}
		catch(java.rmi.RemoteException re)
		{
			EJBException ejbEx = new EJBException(re);
			if (log.isTracing())
			{
				log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ejbEx);
			}
			throw ejbEx;			
		}
		
		if(log.isTracing())
		{
			log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[]{statusMsgs});
		}
		
		return statusMsgs;
		
	}	
	
	/**
	 * Returns the getDetailedExportStatementsStatus list for the policy. This is the export-side
	 * counterpart of getDetailedPublishStatementsStatus and uses the same status factory.
	 */
	public ArrayList getDetailedExportStatementsStatus(PolicyPK policy, boolean retPositiveResult) throws PESExistenceException
	{
		String METHOD_NAME = "getDetailedExportStatementsStatus(policy, retPositiveResult)";
		
		if (log.isTracing())
		{
			log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[]{policy, new Boolean(retPositiveResult)});
		}

		ArrayList statusMsgs;
		
		try
		{
			statusMsgs = plcySttusFctry.getDetailedExportStatementsStatus(policy, retPositiveResult);
		}
		catch(PESExistenceException ee)
		{
			setRollBackOnly();
			if(log.isTracing())
			{
				log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);	
			}
			throw ee;
		}
		catch(java.rmi.RemoteException re)
		{
			EJBException ejbEx = new EJBException(re);
			if (log.isTracing())
			{
				log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ejbEx);
			}
			throw ejbEx;			
		}
		
		if(log.isTracing())
		{
			log.eventexit(CLASS_NAME, METHOD_NAME, "Exit", new Object[]{statusMsgs});
		}
		
		return statusMsgs;
	}	
	
	/**
	 * Takes the audit decision map for the policy from the usage statement factory, then adds one
	 * entry for the policy itself: its PK string mapped to its audit-enabled value, boxed as
	 * Integer. There is no entry or exit tracing. An existence failure is logged only under
	 * tracing, and a parameter failure always; both are marked for rollback and rethrown.
	 */
	public HashMap getAuditDecisions(PolicyPK policyPK) throws PESExistenceException, PESParameterException {
		String METHOD_NAME = "getAuditDecisions(PolicyPK policyPK)";
		// The null start only satisfies definite assignment; any path that reaches the return has
		// replaced it with the factory's map.
		HashMap decisions = null;
		try {
			decisions = usgeSttmntFctry.getAuditDecisions(policyPK);
			// The policy factory is called directly rather than this bean's getPolicy, so this
			// lookup writes no trace entries.
			PolicyVO policy = plcyFctry.getPolicy(policyPK);
			// put replaces any existing entry with the same key: if the usage statement map
			// already held the policy's PK string, its value is overwritten by the policy's audit
			// flag.
			decisions.put(policy.getPK().toString(), new Integer(policy.getAuditEnabled()));
		} catch(PESExistenceException ee) {
			setRollBackOnly();
			if(log.isTracing()) {
				log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing", ee);	
			}
			throw ee;
		} catch (PESParameterException pe) {
			setRollBackOnly();
			log.exception(CLASS_NAME, METHOD_NAME, pe);
			throw pe;
		}
		return decisions;
	}
	
	/**
	 * Locks a policy through the policy factory. The catch rethrows the exception unchanged,
	 * without setRollBackOnly and without logging, so a missing policy does not by itself doom the
	 * transaction; no tracing is done.
	 */
	public void lockPolicy(PolicyPK policyPK) throws PESExistenceException {
		String METHOD_NAME = "lockPolicy(PolicyPK)";
		try{
			plcyFctry.lockPolicy(policyPK);
		}catch(PESExistenceException ee){
			throw ee;
		}
	}
	
	/**
	 * The single point through which the business methods doom the current transaction. It relies
	 * on setSessionContext having stored the context, and the SessionContext API raises
	 * IllegalStateException when the method runs without a container-managed transaction to mark.
	 */
	protected void setRollBackOnly()
	{
		mySessionCtx.setRollbackOnly();
	}
	
	/**
	 * Formats state codes for trace output only: {3, 7, 9} becomes "[3, 7, 9]", and both null and
	 * an empty array become "[]". The result is never passed to a factory.
	 */
	protected String policyStatesToString(int[] states)
	{
		StringBuffer sb = new StringBuffer();
		sb.append("[");
		if (states != null)
			{
				for (int i = 0; i < states.length; i++)
					{
						sb.append(states[i]);
						// Comparing with length - 1 leaves the last element without a trailing
						// separator; with a single element the test is 0 != 0, so no comma appears
						// at all.
						if (i != states.length - 1)
							sb.append(", ");
					}
			}
		// The closing bracket is appended on every path, so the output is balanced even for null
		// input.
		sb.append("]");
			
		return sb.toString();	
	}

	/**
	 * Builds a fresh instance of each of the eleven factories. The business methods use these
	 * fields without null checks, so this must run before any business call, which is why both
	 * ejbCreate and ejbActivate call it.
	 */
	protected void createFactories()
	{
		plcyFctry = new PolicyFactory();
		plcySttusFctry = new PolicyStatusFactory();
		piiTypeFctry = new PIITypeFactory();
		grpFctry = new GroupFactory();
		prpseFctry = new PurposeFactory();
		usgeSttmntFctry = new UsageStatementFactory();
		usgePIITypeFctry = new UsagePIITypeFactory();
		usgeGrpFctry = new UsageGroupFactory();
		usgePrpseFctory = new UsagePurposeFactory();
		cndtnRleFctry = new ConditionRuleFactory();
		dspteFctry = new DisputeFactory();
	}

	/**
	 * Clears every factory reference, so the instance holds none while passivated or after
	 * removal; a business call made before the next createFactories would fail with
	 * NullPointerException.
	 */
	protected void removeFactories()
	{
		plcyFctry = null;
		plcySttusFctry = null;
		piiTypeFctry = null;
		grpFctry = null;
		prpseFctry = null;
		usgeSttmntFctry = null;
		usgePIITypeFctry = null;
		usgeGrpFctry = null;
		usgePrpseFctory = null;
		cndtnRleFctry = null;
		dspteFctry = null;
	}

	//Core Methods
	public SessionContext getSessionContext()
	{
		// Returns the context stored by setSessionContext, or null if the container has not yet
		// supplied one.
		return mySessionCtx;
	}

	/**
	 * The container calls this before ejbCreate. The stored context is what setRollBackOnly uses,
	 * so it must be set before any business method can mark a rollback.
	 */
	public void setSessionContext(SessionContext ctx)
	{
		mySessionCtx = ctx;
	}

	/**
	 * Rebuilds the factories after activation, because the factory fields are transient and were
	 * cleared by ejbPassivate. CLASS_NAME is not reset here and relies on surviving passivation as
	 * an ordinary field.
	 */
	public void ejbActivate()
	{
		createFactories();
	}

	/**
	 * Records the class name used in trace labels, then builds the factories. Both must happen
	 * before the first business method, since every traced call reads CLASS_NAME and every
	 * delegation needs a factory.
	 */
	public void ejbCreate()
	{
		// getClass() reports the runtime class, so a subclass bean would log under its own name
		// rather than this one.
		CLASS_NAME = this.getClass().getName();

		createFactories();
	}

	/**
	 * Releases the factories before the container passivates the instance; transient already keeps
	 * them out of serialized state, and ejbActivate rebuilds them.
	 */
	public void ejbPassivate()
	{
		removeFactories();
	}

	/**
	 * Releases the factories when the container removes the instance; no other cleanup is done.
	 */
	public void ejbRemove()
	{
		removeFactories();
	}

	//Data Attributes
	private SessionContext mySessionCtx;
	/**
	 * Shared tracing wrapper, assigned once in the static block; every trace and exception log in
	 * the class goes through it.
	 */
	private static final LogTraceWrapper log;
	/**
	 * Per-instance trace label set in ejbCreate; it is not transient, so it is kept through
	 * passivation along with the session context field.
	 */
	private String CLASS_NAME;

	/**
	 * Used by the policy methods and by getAuditDecisions and lockPolicy. Like the other factory
	 * fields it is transient, and createFactories and removeFactories control its whole lifetime.
	 */
	private transient PolicyFactory plcyFctry;
	/**
	 * Serves only the publish and export status queries.
	 */
	private transient PolicyStatusFactory plcySttusFctry;
	/**
	 * Backs the create, update, delete and read methods for PII types.
	 */
	private transient PIITypeFactory piiTypeFctry;
	/**
	 * Backs the group methods, including the NotInUS listing.
	 */
	private transient GroupFactory grpFctry;
	/**
	 * Backs the purpose methods, including the state-filtered and NotInUS listings.
	 */
	private transient PurposeFactory prpseFctry;
	/**
	 * Backs the usage statement methods and supplies the base map in getAuditDecisions.
	 */
	private transient UsageStatementFactory usgeSttmntFctry;
	/**
	 * Backs the usage PII type methods.
	 */
	private transient UsagePIITypeFactory usgePIITypeFctry;
	/**
	 * Backs the usage group methods, including the isConditional listing.
	 */
	private transient UsageGroupFactory usgeGrpFctry;
	/**
	 * Backs the usage purpose methods, including the isConditional listing.
	 */
	private transient UsagePurposeFactory usgePrpseFctory;
	/**
	 * Backs the condition rule methods, which trace through log.entry and log.exit.
	 */
	private transient ConditionRuleFactory cndtnRleFctry;
	/**
	 * Backs the dispute methods, including both updateDispute overloads.
	 */
	private transient DisputeFactory dspteFctry;

	private static final String CR =
		"Licensed Materials - Property of Exemplar 5724-C07 (c) Copyright Exemplar Corp.  2001, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Exemplar Corp. ";
	private static final String BI = "$Revision: @(#)76 1.36.1.3 pm/code/pes_impl/src/com/ibm/btb/pe/facade/PEServerEJB.java, TUG_PE, pm_1.2.3, 051018d 04/03/12 20:44:39 $";
}
