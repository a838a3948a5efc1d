/*
 * Implements policy management by pairing two entity beans for each policy. A GeneralPolicy holds
 * name, version, description, state, consent type and audit setting, and a P3P_Policy holds the
 * URIs, entity and access; both are looked up by the same key. Each public method looks up bean
 * homes through FactoryHelper, checks input with the shared validator fields, then runs finders,
 * create calls or setters. FinderException, CreateException and RemoteException are mapped onto
 * the PES exceptions or EJBException. Lifecycle methods change the GeneralPolicy state after a
 * validator approves the move, and create, copy and delete also handle the policy's dependent
 * objects through the other factories. Reads return PolicyVO or PolicyLiteVO values built by the
 * protected factory methods, and updatePolicy uses the timestamps those values carry for its
 * concurrency checks.
 */
package com.ibm.btb.pe.factory;

import com.ibm.btb.pe.data.AbstractModTrackBiz;
import com.ibm.btb.pe.data.GeneralPolicy;
import com.ibm.btb.pe.data.GeneralPolicyHome;
import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.P3P_Policy;
import com.ibm.btb.pe.data.p3p.P3P_PolicyEJB;
import com.ibm.btb.pe.data.p3p.P3P_PolicyHome;
import com.ibm.btb.pe.facade.IPolicyLifeCycle;
import com.ibm.btb.pe.facade.PolicyManagementBiz;
import com.ibm.btb.pe.facade.exceptions.P3P_PolicyImportException;
import com.ibm.btb.pe.facade.exceptions.PESConcurrencyException;
import com.ibm.btb.pe.facade.exceptions.PESCreateException;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PESParameterException;
import com.ibm.btb.pe.facade.exceptions.PESPolicyParameterException;
import com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException;
import com.ibm.btb.pe.facade.exceptions.PESRemoveException;
import com.ibm.btb.pe.facade.exceptions.PESUniquenessException;
import com.ibm.btb.pe.facade.exceptions.PolicyNotReadyForExportException;
import com.ibm.btb.pe.facade.exceptions.PolicyNotReadyForPublishException;
import com.ibm.btb.pe.facade.p3p.PIITypeVO;
import com.ibm.btb.pe.facade.p3p.PolicyLiteVO;
import com.ibm.btb.pe.facade.p3p.PolicyVO;
import com.ibm.btb.pe.facade.p3p.PurposeVO;
import com.ibm.btb.pe.factory.comparators.PolicyLiteVOComparator;
import com.ibm.btb.pe.factory.validators.ConcurrentModificationValidator;
import com.ibm.btb.pe.factory.validators.EntityValidator;
import com.ibm.btb.pe.factory.validators.PolicyObjValidator;
import com.ibm.btb.server.conformance.ejb.ConformanceCacheBiz;
import com.ibm.btb.server.conformance.ejb.ConformanceEngineHome;
import com.ibm.btb.utils.LogTraceWrapper;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.rmi.PortableRemoteObject;

/**
 * Holds no per-call state: its fields are the timestamp indices, three validators, the log and the
 * class name, and every operation looks up its bean homes afresh.
 */
public class PolicyFactory
	implements PolicyManagementBiz
{
	//Indices into the PolicyVO timestamp list
	protected final int GP_TIMESTAMP_INDEX = 0;
	/**
	 * Positions of the GeneralPolicy and P3P_Policy last-modified times in the list voFactory
	 * builds; getGPTimeStamp and getP3PTimeStamp read them back, so all three must agree on this
	 * layout.
	 */
	protected final int P3P_TIMESTAMP_INDEX = 1;

	/**
	 * The validators are created once per factory and reused by every method; in the create,
	 * update and lifecycle paths their checks run before any bean is created or changed.
	 */
	protected ConcurrentModificationValidator concurrentModVldtr = new ConcurrentModificationValidator();
	protected PolicyObjValidator polVldtr = new PolicyObjValidator();
	protected EntityValidator entityVldtr = new EntityValidator();

	protected static final LogTraceWrapper log = new LogTraceWrapper("PolicyEditor");
	/**
	 * getClass() gives the runtime class, so a subclass traces under its own name.
	 */
	protected final String CLASS_NAME = getClass().getName();

	
	/**
	 * Moves a policy to ARCHIVED: rejects a null key, lets the validator approve the current
	 * state, then finds the GeneralPolicy for update and sets its state; the P3P_Policy is not
	 * touched. A missing policy surfaces as PESExistenceException.
	 */
	public void archivePolicy(PolicyPK policy)
		throws PESPolicyParameterException,
			PESProhibitedPolicyStateException,
			PESExistenceException,
			RemoteException
	{
		final String METHOD_NAME = "archivePolicy(policy)"; //$NON-NLS-1$
		if (log.isTracing())
			log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[]{policy}); //$NON-NLS-1$
		try
		{
			// Checked before validateArchiveState so the validator never receives a null key.
			if(policy==null)
			{
				PESPolicyParameterException ppe = new PESPolicyParameterException(101);
				if (log.isTracing())
					log.exception(CLASS_NAME, METHOD_NAME, "Policy was null throwing exception",ppe); //$NON-NLS-1$
				throw ppe;
			}
			polVldtr.validateArchiveState(policy);
			//get the GeneralPolicy
			GeneralPolicyHome genPolHome = (GeneralPolicyHome)FactoryHelper.getEJBHome("java:comp/env/ejb/GeneralPolicyHome", //$NON-NLS-1$
				false, classForName("com.ibm.btb.pe.data.GeneralPolicyHome")); //$NON-NLS-1$
			GeneralPolicy policyToArchive = genPolHome.findByPrimaryKeyForUpdate(policy.pk);
			policyToArchive.setState(IPolicyLifeCycle.ARCHIVED);
		}
		catch(FinderException fe)
		{
			// The FinderException is dropped and a new existence exception is raised in its place,
			// so the finder's cause is not attached.
			PESExistenceException ee = new PESExistenceException();
			if (log.isTracing())
				log.exception(CLASS_NAME, METHOD_NAME,"Caught Finder Exception and Rethrowing as", ee); //$NON-NLS-1$
			throw ee;
		}
		if (log.isTracing())
			log.exit(CLASS_NAME, METHOD_NAME, "Exit"); //$NON-NLS-1$
	}

	/**
	 * Validates name, version, name/version uniqueness, description and entity, creates the
	 * GeneralPolicy, then creates the P3P_Policy using the new GeneralPolicy's UID, then seeds the
	 * base PII types and purposes under the new key. newPolicy must not be null; importP3PPolicy
	 * checks this before calling. CreateException becomes PESCreateException and RemoteException
	 * is wrapped in EJBException.
	 */
	public PolicyVO createPolicy(PolicyVO newPolicy)
		throws PESCreateException,
			PESParameterException,
			PESUniquenessException,
			EJBException
	{
		try 
		{
			GeneralPolicyHome gph = (GeneralPolicyHome)FactoryHelper.getEJBHome("java:comp/env/ejb/GeneralPolicyHome", //$NON-NLS-1$
				false, classForName("com.ibm.btb.pe.data.GeneralPolicyHome")); //$NON-NLS-1$

			polVldtr.validateName(newPolicy.getName());
			polVldtr.validateVersion(newPolicy.getVersion());
			polVldtr.validateNameVersionUniqueness(newPolicy.getName(),newPolicy.getVersion(),null);
			polVldtr.validateDescription(newPolicy.getDescription());
			entityVldtr.validateEntity(newPolicy.getEntity());
			
			// Created before the P3P_Policy because its primary key's UID is passed to the
			// P3P_Policy create below; P3P_PolicyEJB's class name is recorded on it.
			GeneralPolicy gp = gph.create(newPolicy.getName(),
										newPolicy.getVersion(),
										newPolicy.getDescription(),
										0,
										P3P_PolicyEJB.class.getName(),
										-1L,
										newPolicy.getConsentType(),
										1);
			P3P_PolicyHome pph = (P3P_PolicyHome)FactoryHelper.getEJBHome("java:comp/env/ejb/P3P_PolicyHome", //$NON-NLS-1$
				false, classForName("com.ibm.btb.pe.data.p3p.P3P_PolicyHome")); //$NON-NLS-1$

			P3P_Policy pp = pph.create(newPolicy.getAccess(),
				newPolicy.getDescURI(),
				null,
				newPolicy.getEntity(),
				newPolicy.getOptURI(),
				((PolicyPK)gp.getPrimaryKey()).getUID());
			
			// Built before seeding so that its key can be handed to the two seeding helpers.
			PolicyVO createdPolicy = voFactory(gp,pp);
			//Create the BASE PII Types
			createP3PBasePIITypes(createdPolicy.getPK());
				
			//Create the BASE Purposes
			createP3PBasePurposes(createdPolicy.getPK());
			return(createdPolicy);
		} 
		catch (CreateException ce) 
		{
			throw new PESCreateException();
		} 
		catch (RemoteException re) 
		{
			throw new EJBException(re);
		}
	}


	/**
	 * Creates a new policy whose access and entity are copied from an existing P3P_Policy, while
	 * name, version, description, consent type, audit value and both URIs come from newPolicy. The
	 * source is found first, so a missing source fails with PESExistenceException before anything
	 * is validated or created. After both new beans exist, copyDependentObjects copies the
	 * source's dependent objects onto the new key; RemoteException propagates unchanged.
	 */
	public PolicyVO createPolicyLike(PolicyVO newPolicy, PolicyPK policyToCopy)
		throws PESCreateException,
			PESExistenceException,
			PESUniquenessException,
			PESParameterException,
			RemoteException
	{
		final String METHOD_NAME = "createPolicyLike(newPolicy, policyToCopy)"; //$NON-NLS-1$
		if (log.isTracing())
			log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[]{newPolicy, policyToCopy}); //$NON-NLS-1$

		try {
			GeneralPolicyHome gph = (GeneralPolicyHome)FactoryHelper.getEJBHome("java:comp/env/ejb/GeneralPolicyHome", //$NON-NLS-1$
				false, classForName("com.ibm.btb.pe.data.GeneralPolicyHome")); //$NON-NLS-1$
			P3P_PolicyHome pph = (P3P_PolicyHome)FactoryHelper.getEJBHome("java:comp/env/ejb/P3P_PolicyHome", //$NON-NLS-1$
				false, classForName("com.ibm.btb.pe.data.p3p.P3P_PolicyHome")); //$NON-NLS-1$

			P3P_Policy p3pPolToCopy = pph.findByPrimaryKeyForUpdate(policyToCopy.pk);
		
			polVldtr.validateName(newPolicy.getName());
			polVldtr.validateVersion(newPolicy.getVersion());
			polVldtr.validateNameVersionUniqueness(newPolicy.getName(),newPolicy.getVersion(),null);
			polVldtr.validateDescription(newPolicy.getDescription());
			
			GeneralPolicy gp = gph.create(newPolicy.getName(),
										newPolicy.getVersion(),
										newPolicy.getDescription(),
										0,
										P3P_PolicyEJB.class.getName(),
										-1L,
										newPolicy.getConsentType(),
										newPolicy.getAuditEnabled());

			P3P_Policy pp = pph.create(p3pPolToCopy.getAccess(),
				newPolicy.getDescURI(),
				null,
				p3pPolToCopy.getEntity(),
				newPolicy.getOptURI(),
				((PolicyPK)gp.getPrimaryKey()).getUID());

			// Runs after the new GeneralPolicy exists because the copies are attached to its
			// primary key.
			copyDependentObjects(policyToCopy,(PolicyPK)gp.getPrimaryKey());

			PolicyVO createdPolicy = voFactory(gp,pp);
			if (log.isTracing())
				log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[]{createdPolicy}); //$NON-NLS-1$
			return createdPolicy;
		} 
		catch (CreateException ce) 
		{
			throw new PESCreateException();
		} 
		catch (FinderException fe) 
		{
			throw new PESExistenceException();
		}
	}

	/**
	 * Deletes a policy and its dependents in this order: state check, find the GeneralPolicy,
	 * remove dependents, remove the P3P_Policy, then remove the GeneralPolicy. RemoveException
	 * maps to PESRemoveException, FinderException to PESExistenceException, and RemoteException
	 * propagates unchanged.
	 */
	public void deletePolicy(PolicyPK policy)
		throws PESProhibitedPolicyStateException,
			PESExistenceException,
			PESRemoveException,
			RemoteException
	{
		final String METHOD_NAME = "deletePolicy(policy)"; //$NON-NLS-1$
		if (log.isTracing())
			log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[]{policy}); //$NON-NLS-1$
		try 
		{
			polVldtr.validateDeleteState(policy);
			// get the generalPolicy file for remove
			GeneralPolicyHome genPolicyHome = (GeneralPolicyHome) FactoryHelper.getEJBHome(
																"java:comp/env/ejb/GeneralPolicyHome", //$NON-NLS-1$
																false,
																classForName("com.ibm.btb.pe.data.GeneralPolicyHome")); //$NON-NLS-1$

			// Found before any removal, so a missing policy aborts with PESExistenceException
			// before dependents are touched.
			GeneralPolicy genPolicyToDelete = genPolicyHome.findByPrimaryKeyForUpdate(policy.pk);

			// If a dependent removal throws, the method stops here and neither policy bean is
			// removed.
			deleteDependentObjects(policy);

			// get the P3P Policy for  delete.
			P3P_PolicyHome p3pPolicyHome = (P3P_PolicyHome) FactoryHelper.getEJBHome(
																"java:comp/env/ejb/P3P_PolicyHome", //$NON-NLS-1$
																false,
																classForName("com.ibm.btb.pe.data.p3p.P3P_PolicyHome")); //$NON-NLS-1$

			P3P_Policy p3pPolicyToDelete = p3pPolicyHome.findByPrimaryKeyForUpdate(policy.pk);
			p3pPolicyToDelete.remove();

			// Removed last, after its P3P_Policy.
			genPolicyToDelete.remove();

		} 
		catch (RemoveException re) 
		{
			PESRemoveException pre = new PESRemoveException(re);
			if (log.isTracing())
				log.exception(CLASS_NAME, METHOD_NAME, new StringBuffer().append("Caught Application Exception ").append(re).append("and Rethrowing as").toString(), pre); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			throw pre;
		} 
		catch (FinderException fe) 
		{
			PESExistenceException ee = new PESExistenceException();
			if (log.isTracing())
				log.exception(CLASS_NAME, METHOD_NAME, new StringBuffer().append("Caught Application Exception ").append(fe).append("and Rethrowing as").toString(), ee); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			throw ee;
		}
		if (log.isTracing())
			log.exit(CLASS_NAME, METHOD_NAME, "Exit"); //$NON-NLS-1$
	}

	/**
	 * Same steps as archivePolicy, with validateDeployState approving the move and DEPLOYED as the
	 * new state.
	 */
	public void deployPolicy(PolicyPK policy)
		throws PESProhibitedPolicyStateException,
			PESExistenceException,
			PESPolicyParameterException,
			RemoteException
	{
		final String METHOD_NAME = "deployPolicy(policy)"; //$NON-NLS-1$
		if (log.isTracing())
			log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[]{policy}); //$NON-NLS-1$
		try
		{
			if(policy==null)
			{
				PESPolicyParameterException ppe = new PESPolicyParameterException(101);
				if (log.isTracing())
					log.exception(CLASS_NAME, METHOD_NAME, "Policy was null throwing exception",ppe); //$NON-NLS-1$
				throw ppe;
			}
			polVldtr.validateDeployState(policy);
			//get the GeneralPolicy
			GeneralPolicyHome genPolHome = (GeneralPolicyHome)FactoryHelper.getEJBHome("java:comp/env/ejb/GeneralPolicyHome", //$NON-NLS-1$
				false, classForName("com.ibm.btb.pe.data.GeneralPolicyHome")); //$NON-NLS-1$
			GeneralPolicy policyToDeploy = genPolHome.findByPrimaryKeyForUpdate(policy.pk);
			policyToDeploy.setState(IPolicyLifeCycle.DEPLOYED);
		}
		catch(FinderException fe)
		{
			PESExistenceException ee = new PESExistenceException();
			if (log.isTracing())
				log.exception(CLASS_NAME, METHOD_NAME,"Caught Finder Exception and Rethrowing as", ee); //$NON-NLS-1$
			throw ee;
		}
		if (log.isTracing())
			log.exit(CLASS_NAME, METHOD_NAME, "Exit"); //$NON-NLS-1$
	}
	
	/**
	 * Returns a lite value object for every GeneralPolicy from findAll, sorted with
	 * PolicyLiteVOComparator; no P3P_Policy is read. An empty finder result gives an empty list.
	 */
	public ArrayList getLitePolicies()
		throws PESExistenceException,
			EJBException
	{
		ArrayList litePolicies = null;
		try 
		{
			GeneralPolicyHome gph = (GeneralPolicyHome)FactoryHelper.getEJBHome("java:comp/env/ejb/GeneralPolicyHome", //$NON-NLS-1$
				false, classForName("com.ibm.btb.pe.data.GeneralPolicyHome")); //$NON-NLS-1$
			Collection genPols = gph.findAll();
			litePolicies = liteVOsFactory(genPols);
		} 
		catch (FinderException fe) 
		{
			throw new PESExistenceException();
		} 
		catch (RemoteException re) 
		{
			throw new EJBException(re);
		}
		//Sort the list of PolicyLiteVOs
		Collections.sort(litePolicies,new PolicyLiteVOComparator());

		return(litePolicies);
	}

	/**
	 * Runs findByState once per array entry and sorts the combined list. An empty array gives an
	 * empty list; a state listed twice, such as {2, 2}, runs the finder twice and adds each
	 * matching policy twice, since addAll keeps duplicates.
	 */
	public ArrayList getLitePolicies(int[] states)
		throws PESExistenceException,
			PESPolicyParameterException,
			EJBException
	{
		//Ensure method parameter is not null
		if(states==null)
			throw new PESPolicyParameterException(101);
		ArrayList litePolicies = new ArrayList();
		try
		{
			GeneralPolicyHome gph = (GeneralPolicyHome)FactoryHelper.getEJBHome("java:comp/env/ejb/GeneralPolicyHome", //$NON-NLS-1$
				false, classForName("com.ibm.btb.pe.data.GeneralPolicyHome")); //$NON-NLS-1$
			for(int i=0; i<states.length; i++)
			{
				Collection polsInState = gph.findByState(states[i]);
				litePolicies.addAll(liteVOsFactory(polsInState));
			}
		} 
		catch (FinderException fe) 
		{
			throw new PESExistenceException();
		} 
		catch (RemoteException re) 
		{
			throw new EJBException(re);
		}
		//Sort the list of PolicyLiteVOs
		Collections.sort(litePolicies,new PolicyLiteVOComparator());

		return(litePolicies);
	}

	/**
	 * Builds a full PolicyVO from the GeneralPolicy and the P3P_Policy found by the same key; if
	 * either finder fails the caller gets PESExistenceException. Unlike the update paths, it
	 * passes the PolicyPK itself to findByPrimaryKey rather than its pk field.
	 */
	public PolicyVO getPolicy(PolicyPK policy)
		throws PESExistenceException,
			PESPolicyParameterException,
			EJBException
	{
		//Ensure method parameter is not null
		if(policy==null)
			throw new PESPolicyParameterException(101);
		PolicyVO pVO = null;
		try
		{

			GeneralPolicyHome gph = (GeneralPolicyHome)FactoryHelper.getEJBHome("java:comp/env/ejb/GeneralPolicyHome", //$NON-NLS-1$
				false, classForName("com.ibm.btb.pe.data.GeneralPolicyHome")); //$NON-NLS-1$
			GeneralPolicy gPol = gph.findByPrimaryKey(policy);
		
			P3P_PolicyHome pph = (P3P_PolicyHome)FactoryHelper.getEJBHome("java:comp/env/ejb/P3P_PolicyHome", //$NON-NLS-1$
				false, classForName("com.ibm.btb.pe.data.p3p.P3P_PolicyHome")); //$NON-NLS-1$
			P3P_Policy pPol = pph.findByPrimaryKey(policy);
			pVO = voFactory(gPol,pPol);
		
		}
		catch(FinderException fe)
		{
			throw new PESExistenceException();
		}
		catch(RemoteException re)
		{
			throw new EJBException(re);
		}

		return(pVO);
	}


	/**
	 * Reads only the GeneralPolicy and returns it in the lite form getLitePolicies uses.
	 */
	public PolicyLiteVO getLitePolicy(PolicyPK policy)
		throws PESExistenceException,
			PESPolicyParameterException,
			EJBException
	{
		//Ensure method parameter is not null
		if(policy==null)
			throw new PESPolicyParameterException(101);
		PolicyLiteVO pVO = null;
		try
		{

			GeneralPolicyHome gph = (GeneralPolicyHome)FactoryHelper.getEJBHome("java:comp/env/ejb/GeneralPolicyHome", //$NON-NLS-1$
				false, classForName("com.ibm.btb.pe.data.GeneralPolicyHome")); //$NON-NLS-1$
			GeneralPolicy gPol = gph.findByPrimaryKey(policy);
			pVO = liteVOFactory(gPol);
		
		}
		catch(FinderException fe)
		{
			throw new PESExistenceException();
		}
		catch(RemoteException re)
		{
			throw new EJBException(re);
		}

		return(pVO);
	}

	/**
	 * Returns the policy as a P3P document string produced by P3P_ExportAction. When reportID is
	 * null the policy must first pass the export status check; if it fails, detailed messages from
	 * eight status areas are gathered into one PolicyNotReadyForExportException. With a non-null
	 * reportID the status check is skipped.
	 */
	public String exportPolicyToP3P(PolicyPK policy, boolean exportP3PBaseTypes, String reportID)
		throws PolicyNotReadyForExportException,
			PESPolicyParameterException,
			PESExistenceException
	{
		final String METHOD_NAME = "exportPolicyToP3P(policy, exportP3PBaseTypes, reportID)"; //$NON-NLS-1$
		if (log.isTracing())
			log.entry(CLASS_NAME, METHOD_NAME, "Entry", //$NON-NLS-1$
						new Object[]{policy, new Boolean(exportP3PBaseTypes), reportID});
		String exportedPolicy;
		try {
			if(policy==null)
				throw new PESPolicyParameterException(101);
			// The export status is only checked when no report ID is given.
			if(reportID == null)
			{
				PolicyStatusFactory statusFact = new PolicyStatusFactory();

				if(statusFact.getPolicyExportStatus(policy).isPolicyReady()==false)
				{
					// Messages are appended in a fixed order: URIs, access, entity, disputes,
					// groups, purposes, PII types, then statements, so the exception lists them
					// grouped that way.
					ArrayList errorMsgs = new ArrayList();
					//Retrieve all the errors from all the status components
					errorMsgs.addAll(statusFact.getDetailedExportURIsStatus(policy,false));
					errorMsgs.addAll(statusFact.getDetailedExportAccessStatus(policy,false));
					errorMsgs.addAll(statusFact.getDetailedExportEntityStatus(policy,false));
					errorMsgs.addAll(statusFact.getDetailedExportDisputesStatus(policy,false));
					errorMsgs.addAll(statusFact.getDetailedExportGroupsStatus(policy,false));
					errorMsgs.addAll(statusFact.getDetailedExportPurposesStatus(policy,false));
					errorMsgs.addAll(statusFact.getDetailedExportPIITypesStatus(policy,false));
					errorMsgs.addAll(statusFact.getDetailedExportStatementsStatus(policy,false));
					throw new PolicyNotReadyForExportException(errorMsgs);
				}
			}
	
			// Reached after the status check passed or directly when a reportID was given; both
			// paths pass the reportID on to the export action.
			P3P_ExportAction p3pExportAction = new P3P_ExportAction();
			exportedPolicy = p3pExportAction.exportPolicyToP3P(policy,exportP3PBaseTypes, reportID);

		}
		catch(Exception e)
		{
			// Declared exceptions are rethrown as they are, a FinderException becomes
			// PESExistenceException, and any other exception, runtime ones included, is wrapped in
			// EJBException.
			if(e instanceof PESPolicyParameterException)
			{
				throw (PESPolicyParameterException)e;
			}
			else if(e instanceof PESExistenceException)
			{
				throw (PESExistenceException)e;
			}
			else if(e instanceof FinderException)
			{
				throw new PESExistenceException();
			}
			else if(e instanceof PolicyNotReadyForExportException)
			{
				throw (PolicyNotReadyForExportException)e;
			}
			else
			{
				throw new EJBException(e);
			}
		}
		// Skipped on every exception path, since each catch branch throws.
		if (log.isTracing())
			log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[]{}); //$NON-NLS-1$
		return(exportedPolicy);
	}

	/**
	 * Creates the policy through createPolicy, which also seeds the base PII types and purposes,
	 * then passes the new key and the P3P text to P3P_ImportAction. A null newPolicy gives
	 * PESPolicyParameterException before anything is created.
	 */
	public PolicyVO importP3PPolicy(PolicyVO newPolicy, String p3pPolicy)
		throws PESCreateException,
			PESExistenceException,
			PESParameterException,
			PESUniquenessException,
			P3P_PolicyImportException
	{
		final String METHOD_NAME = "importP3PPolicy(newPolicy, p3pPolicy)"; //$NON-NLS-1$
		if (log.isTracing())
			log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[]{newPolicy, p3pPolicy}); //$NON-NLS-1$

		//First Create a New Policy
		if(newPolicy!=null)
		{
			PolicyVO importedPolicy = createPolicy(newPolicy);
	
			//then feed the P3P policy through the ImportAction
			P3P_ImportAction p3pImportAction = new P3P_ImportAction();
			p3pImportAction.importPolicyFromP3P(importedPolicy.getPK(),p3pPolicy);
			if (log.isTracing())
				log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[]{importedPolicy}); //$NON-NLS-1$
			return(importedPolicy);
		}
		else
		{
			throw new PESPolicyParameterException(101);
		}
	}


	/**
	 * First validates the parameters and the state of the policy
	 * Then checks to see if all of the statements within the policy are ready for publish.
	 * If the are not ready an exception is thrown with details of problems else the policy
	 * is published, i.e. moved to the Active state.
	 */
	public void publishPolicy(PolicyPK policy)
		throws PESProhibitedPolicyStateException,
			PESExistenceException,
			PESParameterException,
			PolicyNotReadyForPublishException,
			RemoteException
	{
		final String METHOD_NAME = "publishPolicy(policy)"; //$NON-NLS-1$
		if (log.isTracing())
			log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[]{policy}); //$NON-NLS-1$
		try
		{
			if(policy==null)
				throw new PESPolicyParameterException(101);
			// The state check runs before the finder, so a policy in a prohibited state is
			// rejected before its GeneralPolicy is looked up.
			polVldtr.validatePublishState(policy);

			PolicyStatusFactory statusFact = new PolicyStatusFactory();
			//get the GeneralPolicy
			GeneralPolicyHome genPolHome = (GeneralPolicyHome)FactoryHelper.getEJBHome("java:comp/env/ejb/GeneralPolicyHome", //$NON-NLS-1$
				false, classForName("com.ibm.btb.pe.data.GeneralPolicyHome")); //$NON-NLS-1$
			// Found before the readiness check, but its state is only changed after that check
			// passes.
			GeneralPolicy policyToPublish = genPolHome.findByPrimaryKeyForUpdate(policy.pk);

			//Make sure the statements in the policy are all ready for publish.
			if(statusFact.getPolicyPublishStatus(policy).isPolicyReady()==false)
			{
				ArrayList errorMsgs = new ArrayList();
				//Retrieve the errors of the statements
				errorMsgs.addAll(statusFact.getDetailedPublishStatementsStatus(policy,false));
					
				throw new PolicyNotReadyForPublishException(errorMsgs);
			}
			policyToPublish.setState(IPolicyLifeCycle.PUBLISHED);
		}
		catch(Exception e)
		{
			// Declared exceptions pass through, a FinderException becomes PESExistenceException,
			// and any other exception, RemoteException included, is wrapped in EJBException.
			if(e instanceof PESPolicyParameterException)
			{
				throw (PESPolicyParameterException)e;
			}
			else if (e instanceof PESProhibitedPolicyStateException)
			{
				throw (PESProhibitedPolicyStateException)e;
			}
			else if(e instanceof PESExistenceException)
			{
				throw (PESExistenceException)e;
			}
			else if(e instanceof FinderException)
			{
				throw new PESExistenceException();
			}
			else if(e instanceof PolicyNotReadyForPublishException)
			{
				throw (PolicyNotReadyForPublishException)e;
			}
			else
			{
				throw new EJBException(e);
			}
		}
		if (log.isTracing())
			log.exit(CLASS_NAME, METHOD_NAME, "Exit"); //$NON-NLS-1$
	}

	/**
	 * Applies the modified fields of a PolicyVO to the two beans and returns a rebuilt PolicyVO.
	 * Each bean is written only if one of its tracked fields is marked modified, and only after
	 * the concurrency validator has checked the bean against the last-modified time the VO carries
	 * for it. CreateException and RemoteException are wrapped in EJBException.
	 */
	public PolicyVO updatePolicy(PolicyVO policy) 
		throws PESConcurrencyException,
			PESExistenceException,
			PESProhibitedPolicyStateException,
			PESPolicyParameterException,
			PESUniquenessException
	{
		try
		{
			ConformanceEngineHome ceh = (ConformanceEngineHome) FactoryHelper.getEJBHome("java:comp/env/ejb/ConformanceEngineHome", //$NON-NLS-1$
				false,classForName("com.ibm.btb.server.conformance.ejb.ConformanceEngineHome")); //$NON-NLS-1$

			// A conformance cache bean is created on every call, whether or not any field changes.
			ConformanceCacheBiz cache = ceh.create();
			
			GeneralPolicyHome gph = (GeneralPolicyHome) FactoryHelper.getEJBHome("java:comp/env/ejb/GeneralPolicyHome", //$NON-NLS-1$
				false, classForName("com.ibm.btb.pe.data.GeneralPolicyHome")); //$NON-NLS-1$
			P3P_PolicyHome pph = (P3P_PolicyHome) FactoryHelper.getEJBHome("java:comp/env/ejb/P3P_PolicyHome", //$NON-NLS-1$
				false, classForName("com.ibm.btb.pe.data.p3p.P3P_PolicyHome")); //$NON-NLS-1$
			
			// Both beans are found up front, so if either is missing the call fails with
			// PESExistenceException even when only the other would change.
			GeneralPolicy gPol = gph.findByPrimaryKeyForUpdate(policy.getPK().pk);
			P3P_Policy pPol = pph.findByPrimaryKeyForUpdate(policy.getPK().pk);
	
			/*Determine if there will be a change made to either the GeneralPolicy or the P3P_Policy bean
			 *If so, check for concurrent modification before updating.
			 *Changes to the P3P_Policy also require the policy to be in an updatable state.
			 */
			if(generalPolicyFieldsModified(policy))
			{
				// The remote reference is narrowed with PortableRemoteObject before the cast to
				// AbstractModTrackBiz; the check uses slot 0 of the VO's timestamps and runs
				// before any GeneralPolicy field is written.
				concurrentModVldtr.validate((AbstractModTrackBiz)PortableRemoteObject.narrow(gPol,classForName("com.ibm.btb.pe.data.AbstractModTrackBiz")),getGPTimeStamp(policy));//$NON-NLS-1$
	
				updateGeneralPolicyFields(gPol,policy);
				// Invalidated only when GeneralPolicy fields change, keyed by the PolicyPK's
				// string form; P3P-only changes leave the cache entry in place.
				cache.invalidatePolicyCache(policy.getPK().toString());
			}
	
			// set the fields for the P3P_Policy Bean
			if(p3pPolicyFieldsModified(policy))
			{
				// P3P changes also need an updatable policy state, checked before the timestamp;
				// the GeneralPolicy branch above has no state check.
				polVldtr.validateP3PUpdateState(policy.getPK());
				concurrentModVldtr.validate((AbstractModTrackBiz)PortableRemoteObject.narrow(pPol,classForName("com.ibm.btb.pe.data.AbstractModTrackBiz")),getP3PTimeStamp(policy)); //$NON-NLS-1$
				updateP3PPolicyFields(pPol,policy);
			}
	
			// Rebuilt after the setters, so its values and timestamps come from the beans as they
			// now stand.
			PolicyVO updatedPolicyVO = voFactory(gPol,pPol);
			return(updatedPolicyVO);
	
		}
		catch (FinderException fe) 
		{
			throw new PESExistenceException();
		} 
		catch (RemoteException re) 
		{
			throw new EJBException(re);
		} 
		catch (CreateException ce) 
		{
			throw new EJBException(ce);
		}
	}

	/**
	 * Locks a policy by finding both its GeneralPolicy and its P3P_Policy for update.
	 *
	 * @param policy the policy to lock
	 * @throws PESExistenceException if the policy can not be found
	 */
	public void lockPolicy(PolicyPK policy)
		throws PESExistenceException
	{
		try
		{
			GeneralPolicyHome gph = (GeneralPolicyHome) FactoryHelper.getEJBHome("java:comp/env/ejb/GeneralPolicyHome", //$NON-NLS-1$
				false, classForName("com.ibm.btb.pe.data.GeneralPolicyHome")); //$NON-NLS-1$
			P3P_PolicyHome pph = (P3P_PolicyHome) FactoryHelper.getEJBHome("java:comp/env/ejb/P3P_PolicyHome", //$NON-NLS-1$
				false, classForName("com.ibm.btb.pe.data.p3p.P3P_PolicyHome")); //$NON-NLS-1$
			// The finder results are discarded; the calls are made only for their effect on the
			// two beans.
			gph.findByPrimaryKeyForUpdate(policy.pk);
			pph.findByPrimaryKeyForUpdate(policy.pk);
		}
		catch(FinderException fe)
		{
			throw new PESExistenceException();
		}
		catch(RemoteException re)
		{
			throw new EJBException(re);
		}
	}

	/**
	 * Sets only the GeneralPolicy's consent type on the bean found by key; the value is passed on
	 * as given, and a missing policy gives PESExistenceException.
	 */
	public void setPolicyConsentType( PolicyPK policy, int consentType )
		throws PESExistenceException, PESParameterException, RemoteException
	{
		final String METHOD_NAME = "setPolicyConsentType(policy, consentType)"; //$NON-NLS-1$
		if (log.isTracing())
			log.evententry(CLASS_NAME, METHOD_NAME, "Entry", new Object[]{policy,new Integer(consentType) }); //$NON-NLS-1$
		try
		{
			GeneralPolicyHome gph = (GeneralPolicyHome) FactoryHelper.getEJBHome("java:comp/env/ejb/GeneralPolicyHome", //$NON-NLS-1$
				false, classForName("com.ibm.btb.pe.data.GeneralPolicyHome")); //$NON-NLS-1$
			GeneralPolicy gPol = gph.findByPrimaryKeyForUpdate(policy.pk);
			gPol.setConsentType ( consentType );
		}
		catch(FinderException fe)
		{
			throw new PESExistenceException();
		}
		if (log.isTracing())
			log.exit(CLASS_NAME, METHOD_NAME, "Exit"); //$NON-NLS-1$
	}

	/**
	 * Seeds a new policy with the base PII types P3P_PIITypeImportAction supplies for its key,
	 * creating each through PIITypeFactory's no-validate path. PESExistenceException and
	 * IOException are wrapped in EJBException, since this method declares neither.
	 */
	protected void createP3PBasePIITypes(PolicyPK newPolicy)
		throws PESCreateException,
			PESParameterException,
			PESUniquenessException
	{
		try
		{
			P3P_PIITypeImportAction importAction = new P3P_PIITypeImportAction();

			ArrayList basePIITypes = importAction.getP3PBasePIITypes(newPolicy);
			PIITypeFactory typeFactory = new PIITypeFactory();
			for(int i=0;i<basePIITypes.size();i++)
			{
				typeFactory.createPIITypeNoValidate((PIITypeVO)basePIITypes.get(i));
			}
		}
		catch(PESExistenceException ee)
		{
			throw new EJBException(ee);
		}
		catch(IOException ioe)
		{
			throw new EJBException(ioe);
		}
	}

	/**
	 * Same pattern as the PII type seeding, for the base purposes; an empty list creates nothing.
	 */
	protected void createP3PBasePurposes(PolicyPK newPolicy)
		throws PESCreateException,
			PESParameterException,
			PESUniquenessException
	{
		P3P_PurposeImportAction importAction = new P3P_PurposeImportAction();

		ArrayList basePurposes = importAction.getP3PPurposes(newPolicy);
		PurposeFactory purposeFactory = new PurposeFactory();
		for(int i=0;i<basePurposes.size();i++)
		{
			purposeFactory.createPurposeNoValidate((PurposeVO)basePurposes.get(i));
		}
	}

	/**
	 * Copies each kind of dependent object from srcPolicy to targetPolicy through its own factory,
	 * in a fixed order: disputes, PII types, groups and purposes, then usage statements, usage
	 * groups, usage PII types, usage purposes and condition rules. The first exception stops the
	 * sequence and reaches createPolicyLike.
	 */
	protected void copyDependentObjects(PolicyPK srcPolicy, PolicyPK targetPolicy)
		throws CreateException, FinderException, RemoteException
	{
		final String METHOD_NAME = "copyDependentObjects(srcPolicy, targetPolicy)"; //$NON-NLS-1$
		if (log.isTracing())
			log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[]{srcPolicy, targetPolicy}); //$NON-NLS-1$
		if (log.isTracing())
			log.debug(CLASS_NAME, METHOD_NAME, "Copying Disputes"); //$NON-NLS-1$
		DisputeFactory dispFact = new DisputeFactory();
		dispFact.copyDisputes(srcPolicy,targetPolicy);

		if (log.isTracing())
			log.debug(CLASS_NAME, METHOD_NAME, "Copying PIITypes"); //$NON-NLS-1$
		PIITypeFactory typeFact = new PIITypeFactory();
		typeFact.copyPIITypes(srcPolicy,targetPolicy);

		if (log.isTracing())
			log.debug(CLASS_NAME, METHOD_NAME, "Copying Groups"); //$NON-NLS-1$
		GroupFactory groupFact = new GroupFactory();
		groupFact.copyGroups(srcPolicy,targetPolicy);

		if (log.isTracing())
			log.debug(CLASS_NAME, METHOD_NAME, "Copying Purposes"); //$NON-NLS-1$
		PurposeFactory purposeFact = new PurposeFactory();
		purposeFact.copyPurposes(srcPolicy,targetPolicy);

		if (log.isTracing())
			log.debug(CLASS_NAME, METHOD_NAME, "Copying UsageStatements"); //$NON-NLS-1$
		UsageStatementFactory usFact = new UsageStatementFactory();
		usFact.copyUsageStatements(srcPolicy,targetPolicy);

		if (log.isTracing())
			log.debug(CLASS_NAME, METHOD_NAME, "Copying UsageGroups"); //$NON-NLS-1$
		UsageGroupFactory ugFact = new UsageGroupFactory();
		ugFact.copyUsageGroups(srcPolicy,targetPolicy);

		if (log.isTracing())
			log.debug(CLASS_NAME, METHOD_NAME, "Copying UsagePIITypes"); //$NON-NLS-1$
		UsagePIITypeFactory utFact = new UsagePIITypeFactory();
		utFact.copyUsagePIITypes(srcPolicy,targetPolicy);

		if (log.isTracing())
			log.debug(CLASS_NAME, METHOD_NAME, "Copying UsagePurposes"); //$NON-NLS-1$
		UsagePurposeFactory upFact = new UsagePurposeFactory();
		upFact.copyUsagePurposes(srcPolicy,targetPolicy);

		if (log.isTracing())
			log.debug(CLASS_NAME, METHOD_NAME, "Copy ConditionRules"); //$NON-NLS-1$
		ConditionRuleFactory crFact = new ConditionRuleFactory();
		crFact.copyConditionRules(srcPolicy,targetPolicy);
		if (log.isTracing())
			log.exit(CLASS_NAME, METHOD_NAME, "Exit"); //$NON-NLS-1$
	}

	/**
	 * Removes a policy's dependents in this order: condition rules, usage purposes, usage groups
	 * and usage PII types, then purposes, groups and PII types, and usage statements last. The
	 * first exception stops the sequence and reaches deletePolicy.
	 */
	protected void deleteDependentObjects(PolicyPK policy)
		throws FinderException, RemoteException, RemoveException
	{
		final String METHOD_NAME = "deleteDependentObjects(policy)"; //$NON-NLS-1$
		if (log.isTracing())
			log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[]{policy}); //$NON-NLS-1$

		if (log.isTracing())
			log.debug(CLASS_NAME, METHOD_NAME, "Deleting ConditionRules"); //$NON-NLS-1$
		// first remove condition rules.
		ConditionRuleFactory crFact = new ConditionRuleFactory();
		crFact.deleteConditionRules(policy);

		if (log.isTracing())
			log.debug(CLASS_NAME, METHOD_NAME, "Deleting UsagePurposes"); //$NON-NLS-1$
		// Second remove UsagePurposes.
		UsagePurposeFactory upFact = new UsagePurposeFactory();
		upFact.deleteUsagePurposes(policy);

		if (log.isTracing())
			log.debug(CLASS_NAME, METHOD_NAME, "Deleting UsageGroups"); //$NON-NLS-1$
		// Third remove UsageGroups.
		UsageGroupFactory ugFact = new UsageGroupFactory();
		ugFact.deleteUsageGroups(policy);

		if (log.isTracing())
			log.debug(CLASS_NAME, METHOD_NAME, "Deleting UsagePIITypes"); //$NON-NLS-1$
		// Fourth remove UsagePIITypes.
		UsagePIITypeFactory utFact = new UsagePIITypeFactory();
		utFact.deleteUsagePIITypes(policy);

		if (log.isTracing())
			log.debug(CLASS_NAME, METHOD_NAME, "Deleting Purposes"); //$NON-NLS-1$
		// Fifth remove Purposes.
		PurposeFactory purposeFact = new PurposeFactory();
		purposeFact.deletePurposes(policy);

		if (log.isTracing())
			log.debug(CLASS_NAME, METHOD_NAME, "Deleting Groups"); //$NON-NLS-1$
		// Sixth remove Groups.
		GroupFactory groupFact = new GroupFactory();
		groupFact.deleteGroups(policy);

		if (log.isTracing())
			log.debug(CLASS_NAME, METHOD_NAME, "Deleting PIITypes"); //$NON-NLS-1$
		// Seventh remove PIITypes.
		PIITypeFactory typeFact = new PIITypeFactory();
		typeFact.deletePIITypes(policy);

		if (log.isTracing())
			log.debug(CLASS_NAME, METHOD_NAME, "Deleting UsageStatements"); //$NON-NLS-1$
		// Last remove the Usage Statements.
		UsageStatementFactory usFact = new UsageStatementFactory();
		usFact.deleteUsageStatements(policy);
		if (log.isTracing())
			log.exit(CLASS_NAME, METHOD_NAME, "Exit"); //$NON-NLS-1$
	}

	// --- Value Object Factories
	protected PolicyVO voFactory(GeneralPolicy gPol, P3P_Policy pPol)
		throws RemoteException
	{
		// Filled with add(index, value), which depends on this order: adding at index 1 needs one
		// element already present, so swapping the two adds would throw IndexOutOfBoundsException.
		ArrayList timestamps = new ArrayList();
		//Add the time stamp in order
		timestamps.add(GP_TIMESTAMP_INDEX,new Long(gPol.getLastModified()));
		timestamps.add(P3P_TIMESTAMP_INDEX,new Long(pPol.getLastModified()));

		// The key of the returned VO is the GeneralPolicy's primary key; null and -1 fill two
		// fixed constructor slots.
		PolicyVO pVO = new PolicyVO(gPol.getName(),
									gPol.getVersion(),
									gPol.getDescription(),
									pPol.getDescURI(),
									pPol.getOptURI(),
									pPol.getEntity(),
									pPol.getAccess(),
									null,
									gPol.getState(),
									gPol.getConsentType(),
									-1,
									timestamps,
									gPol.getPublishedDate(),
									(PolicyPK)gPol.getPrimaryKey(), gPol.getAuditDefault());
		return(pVO);
	}

	/**
	 * Builds the lite form from GeneralPolicy fields only: name, version, description, state,
	 * consent type, published date, a fixed -1 slot and the bean's key.
	 */
	protected PolicyLiteVO liteVOFactory(GeneralPolicy gPol)
		throws RemoteException
	{
		PolicyLiteVO lpVO = new PolicyLiteVO(gPol.getName(),
											gPol.getVersion(),
											gPol.getDescription(),
											gPol.getState(),
											gPol.getConsentType(),
											gPol.getPublishedDate(),
											-1,
											(PolicyPK)gPol.getPrimaryKey());
		return(lpVO);
	}

	/**
	 * Converts each element of a finder result into a PolicyLiteVO in the collection's iteration
	 * order; callers sort afterwards. Each remote reference is narrowed to GeneralPolicy with
	 * PortableRemoteObject before the cast, and an empty collection gives an empty list.
	 */
	protected ArrayList liteVOsFactory(Collection gPols)
		throws RemoteException
	{
		PolicyLiteVO lpVO;
		ArrayList litePolicies = new ArrayList();
		//Iterate through the policies and add lite versions to a list
		for(Iterator gPolsIt = gPols.iterator();gPolsIt.hasNext();)
		{
			lpVO = liteVOFactory((GeneralPolicy) 
				PortableRemoteObject.narrow(gPolsIt.next(),classForName("com.ibm.btb.pe.data.GeneralPolicy"))); //$NON-NLS-1$
			litePolicies.add(lpVO);
		}
		return(litePolicies);
	}
	// --- Value Object Factories

	//Helper methods
	//Determines whether any of the general policy fields (description, name, version, audit) were modified.
	protected boolean generalPolicyFieldsModified(PolicyVO policy)
	{
		boolean gpModified;

		// Flag indices are 0 name, 1 version, 2 description and 14 audit, matching
		// updateGeneralPolicyFields; the single | evaluates all four calls rather than stopping at
		// the first true.
		gpModified = policy.getWasValueModified(2)
						|policy.getWasValueModified(0)
						|policy.getWasValueModified(1)
						|policy.getWasValueModified(14);

		return(gpModified);
	}

	//Determines whether any of the P3P policy fields (description URI, opt URI, entity, access) were modified.
	protected boolean p3pPolicyFieldsModified(PolicyVO policy)
	{
		boolean p3pModified;

		// Indices 3 to 6 are the same ones updateP3PPolicyFields tests; an index added there must
		// be added here too, or updatePolicy never reaches the new field.
		p3pModified = policy.getWasValueModified(3)
					|policy.getWasValueModified(4)
					|policy.getWasValueModified(5)
					|policy.getWasValueModified(6);

		return(p3pModified);
	}

	/**
	 * The list must follow voFactory's layout; a shorter list or a non-Long element makes the get
	 * or the cast throw.
	 */
	public long getGPTimeStamp(PolicyVO policy)
	{
		ArrayList timestamps = policy.getTimestamps();
		long gpTimestamp = ((Long)timestamps.get(GP_TIMESTAMP_INDEX)).longValue();
		return(gpTimestamp);
	}

	/**
	 * Reads slot 1, the P3P_Policy time, under the same layout rule as getGPTimeStamp.
	 */
	public long getP3PTimeStamp(PolicyVO policy)
	{
		ArrayList timestamps = policy.getTimestamps();
		long p3pTimestamp = ((Long)timestamps.get(P3P_TIMESTAMP_INDEX)).longValue();
		return(p3pTimestamp);
	}

	/**
	 * Writes only the modified GeneralPolicy fields. If name or version changed, both are
	 * validated and the uniqueness check receives this policy's key; renaming while keeping
	 * version 1.0, say, checks the new name with 1.0. A description that fails validation is
	 * rejected after any name or version change has already been set on the bean; the audit value
	 * is set without validation.
	 */
	public void updateGeneralPolicyFields(GeneralPolicy gp, PolicyVO policy)
		throws RemoteException, PESUniquenessException, PESPolicyParameterException
	{
		boolean nameWasMod = policy.getWasValueModified(0);
		boolean versionWasMod = policy.getWasValueModified(1);
		boolean descWasMod = policy.getWasValueModified(2);
		boolean auditWasMod = policy.getWasValueModified(14);
		// Validate the Name and the Version. If either of them are updated perform checks for Uniqueness
		if(nameWasMod||versionWasMod)
		{
			polVldtr.validateName(policy.getName());
			polVldtr.validateVersion(policy.getVersion());
			polVldtr.validateNameVersionUniqueness(policy.getName(),policy.getVersion(),policy.getPK());

			if(nameWasMod)
			{
				gp.setName(policy.getName());
			}
			if(versionWasMod)
			{
				gp.setVersion(policy.getVersion());
			}
		}
		if(descWasMod)
		{
			polVldtr.validateDescription(policy.getDescription());
			gp.setDescription(policy.getDescription());
		}
		if(auditWasMod)
		{
			gp.setAuditDefault(policy.getAuditEnabled());
		}
	}

	/**
	 * Writes each modified P3P field after its own check: both URIs through the policy validator,
	 * entity through the entity validator, access with none. Fields are handled in this order, so
	 * a failing check later on leaves earlier fields already set on the bean.
	 */
	public void updateP3PPolicyFields(P3P_Policy pPol, PolicyVO policy)
		throws RemoteException, PESPolicyParameterException
	{
		// description URI
		if(policy.getWasValueModified(3))
		{
			polVldtr.validateDescURI(policy.getDescURI());
			pPol.setDescURI(policy.getDescURI());
		}
		// opt URI
		if(policy.getWasValueModified(4))
		{
			polVldtr.validateOptURI(policy.getOptURI());
			pPol.setOptURI(policy.getOptURI());
		}
		// entity
		if(policy.getWasValueModified(5))
		{
			entityVldtr.validateEntity(policy.getEntity());
			pPol.setEntity(policy.getEntity());
		}
		// access
		if(policy.getWasValueModified(6))
		{
			pPol.setAccess(policy.getAccess());
		}
	}

	/**
	 * Loads a class by name for the home lookups and narrow calls; ClassNotFoundException becomes
	 * NoClassDefFoundError, an unchecked Error, so callers need no catch clause.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}

}
