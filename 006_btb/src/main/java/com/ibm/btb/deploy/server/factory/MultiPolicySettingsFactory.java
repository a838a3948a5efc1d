package com.ibm.btb.deploy.server.factory;

import com.ibm.btb.deploy.server.entity.MultiPolicySettings;
import com.ibm.btb.deploy.server.entity.MultiPolicySettingsHome;
import com.ibm.btb.deploy.server.entity.MultiPolicySettingsPK;
import com.ibm.btb.deploy.server.entity.PIITypeAssignment;
import com.ibm.btb.deploy.server.entity.PIITypeAssignmentHome;
import com.ibm.btb.deploy.server.exceptions.PolicyEnforcementFlagsConcurrencyException;
import com.ibm.btb.deploy.server.valueobjs.PolicyEnforcementFlagsVO;
import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.facade.PEServer;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PESParameterException;
import com.ibm.btb.pe.facade.p3p.PolicyLiteVO;
import com.ibm.btb.utils.LogTraceWrapper;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.rmi.PortableRemoteObject;

/**
 * This class is the factory class for processing MultiPolicySettings tasks.
 * 
 */
public class MultiPolicySettingsFactory 
{
	private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY");
	
	/*
	 * Initialize the variable client
	 */
	private EJBClient client = null;
	
	private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) "
			+ "Copyright Example Corp.  2003 All Rights Reserved "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Example Corp. ";
	
	 private static final String BI = "$Revision: @(#)69 1.4 pm/code/deploy_impl/src/com/ibm/btb/deploy/server/factory/MultiPolicySettingsFactory.java, TUG_DEPLOY, pm_1.2.3, 051018d 04/03/23 17:22:52 $";
	
	
	
	// ---------------------------------------------------------------------------------------------
	// Class Methods
	// ---------------------------------------------------------------------------------------------
	
	/**
	 * Constructor for the MultiPolicySettingsFactory class.
	 */
	public MultiPolicySettingsFactory() 
	{
		// The shared EJBClient instance is fetched once here, and every home and PEServer lookup
		// in this factory goes through it.
		client = EJBClient.getInstance();
	}
	
	
	/**
	 * This method sets the policy enforcement flags.
	 * 
	 * @param policy				PolicyLiteVO value object of the policy
	 * @param flags					PolicyEnforcementFlags value object
	 * @throws PESParameterException
	 * @throws PESExistenceException
	 * @throws PolicyEnforcementFlagsConcurrencyException
	 */
	public void setPolicyEnforcementFlags(PolicyLiteVO policy, PolicyEnforcementFlagsVO flags) throws 
	PESParameterException, PESExistenceException, PolicyEnforcementFlagsConcurrencyException 
	{
		// Guarding with isTracing avoids building the argument array when tracing is off. The same
		// pattern is used by every method here.
		if( log.isTracing() )
		{
			Object[] argArray = { policy, flags };
			log.entry(this, "setPolicyEnforcementFlags", "Entering setPolicyEnforcementFlags(PolicyLiteVO, PolicyEnforcementFlagsVO)", argArray );
		}
		
		try
		{
			// Get MultiPolicySettings Entity Bean					
			MultiPolicySettingsHome mpsHome = client.getMultiPolicySettingsHome();
			
			// Get MultiPolicySettings
			MultiPolicySettings mps = getMultiPolicySettings(policy.getPK());
			
			// If MultiPolicySettings does not exist, then create the MultiPolicySettings
			if (mps == null)
			{
				// A new row is created with the caller's flags and no concurrency check, because
				// there is no stored timestamp to compare against.
				mpsHome.create(policy.getPK().getUID(), flags.getDefaultRuling(), flags.getCollectConsent() );
			}
			 
			// If MultiPolicySettings exists, then set the values
			else
			{
				// Check for Concurrency	
				if( mps.getLastModified() > flags.getLastModified() )
				{
					if( log.isTracing()  ) {
						log.debug(this, "setPolicyEnforcementFlags", "Value object is out of sync with database" );
					}
					
					throw new PolicyEnforcementFlagsConcurrencyException(mps.getLastModified(), mps.getLastModifiedPrincipal());
				}
			
				// The flags are written before the timestamp is bumped. A caller holding the old
				// timestamp will then be rejected on its next save.
				mps.setCollectConsent(flags.getCollectConsent());
				mps.setDefaultRuling(flags.getDefaultRuling());
				// The new timestamp comes from this server's clock. The next caller must present
				// at least this value to pass the check above.
				mps.setLastModified(System.currentTimeMillis());
				mps.resetLastModifiedPrincipal();
			}
			
			// Set consent on PE Server
			setPolicyConsentRequirement(policy.getPK(), flags.getConsentRequirement());
			
		}
		catch (PESParameterException pespe)
		{
			if( log.isTracing() )
			{
				log.exception(this, "setPolicyEnforcementFlags", "Unexpected PESParameterException", pespe );
			}
			
			throw pespe;
		}	
		catch (PESExistenceException pesee)
		{
			if( log.isTracing() )
			{
				log.exception(this, "setPolicyEnforcementFlags", "Unexpected PESExistenceException", pesee );
			}
			
			throw pesee;
		}
		catch (CreateException ce)
		{
			if( log.isTracing() )
			{
				log.exception(this, "setPolicyEnforcementFlags", "Unexpected CreateException", ce );
			}
			
			throw new EJBException(ce);
		}
		catch (RemoteException re)
		{
			if( log.isTracing() )
			{
				log.exception(this, "setPolicyEnforcementFlags", "Unexpected RemoteException", re );
			}
			
			throw new EJBException(re);
		}
		
		if( log.isTracing() )
		{
			log.exit(this, "setPolicyEnforcementFlags", "Exiting setPolicyEnforcementFlags(PolicyLiteVO, PolicyEnforcementFlagsVO)");
		}
	}
	
	/**
	 * This method gets the policy enforcement flags.
	 * 
	 * @param policy		PolicyLiteVO value object of the policy
	 * @return				PolicyEnforcementFlagsVO object
	 * @throws PESParameterException
	 * @throws PESExistenceException
	 */
	public PolicyEnforcementFlagsVO getPolicyEnforcementFlags(PolicyLiteVO policy) throws 
	PESParameterException, PESExistenceException
	{
		if( log.isTracing() )
		{
			Object[] argArray = { policy };
			log.entry(this, "getPolicyEnforcementFlags", "Entering getPolicyEnforcementFlags(PolicyLiteVO)", argArray );
		}
	
		PolicyEnforcementFlagsVO flagsVO = null;
		
		try
		{
			// Get consent requirement
			int consentRequirement = getPolicyConsentRequirement(policy.getPK());
			
			// Get multi-policy settings
			MultiPolicySettings mps = getMultiPolicySettings(policy.getPK());
			
			// If the MultiPolicySettings do not exist, set defaults
			if (mps == null)
			{
				// Without a stored row, the default flags are used together with the UID and the
				// consent requirement fetched above.
				flagsVO = new PolicyEnforcementFlagsVO();
				flagsVO.setPolicyUID(policy.getPK().getUID());
				flagsVO.setConsentRequirement(consentRequirement);
			}
			else
			{
				short collectConsent = mps.getCollectConsent();
				short defaultRuling = mps.getDefaultRuling();
				long lastModified = mps.getLastModified();
				String lastModifiedPrincipal = mps.getLastModifiedPrincipal();
				
				// The value object carries the stored lastModified. The caller must send it back
				// unchanged to setPolicyEnforcementFlags to pass the concurrency check.
				flagsVO = new PolicyEnforcementFlagsVO(policy.getPK().getUID(), collectConsent, defaultRuling, 
						consentRequirement, lastModified, lastModifiedPrincipal);
			}
		}
		catch (PESParameterException pespe)
		{
			if( log.isTracing() )
			{
				log.exception(this, "getPolicyEnforcementFlags", "Unexpected PESParameterException", pespe );
			}
			
			throw pespe;
		}
		catch (PESExistenceException pesee)
		{
			if( log.isTracing() )
			{
				log.exception(this, "getPolicyEnforcementFlags", "Unexpected PESExistenceException", pesee );
			}
			
			throw pesee;
		}
		catch (RemoteException re)
		{
			if( log.isTracing() )
			{
				log.exception(this, "getPolicyEnforcementFlags", "Unexpected RemoteException", re );
			}
			
			throw new EJBException(re);
		}

		if( log.isTracing() )
		{
			Object[] retArray = { flagsVO };
			log.exit(this, "getPolicyEnforcementFlags", "Exiting getPolicyEnforcementFlags(PolicyLiteVO)", retArray);
		}
	
		return flagsVO;
	}
	
	/**
	 * This method sets enforcement flags before deploying a policy.
	 * 
	 * @param policy				PolicyLiteVO value object of the policy. 
	 * @param consentOffList		ArrayList of polices that will have collect consent turned off
	 * @throws PESParameterException
	 * @throws PESExistenceException
	 * @return						PolicyEnforcementFlagsVO object
	 */
	public PolicyEnforcementFlagsVO deployPolicy(PolicyLiteVO policy, ArrayList consentOffList) throws 
	PESParameterException, PESExistenceException
	{
		if( log.isTracing() )
		{
			Object[] argArray = { policy, consentOffList };
			log.entry(this, "deployPolicy", "Entering deployPolicy(PolicyLiteVO, ArrayList)", argArray );
		}
		
		PolicyEnforcementFlagsVO flagsVO = new PolicyEnforcementFlagsVO();
		
		try
		{
			// Get consent requirement
			int consentRequirement = getPolicyConsentRequirement(policy.getPK());
			
			// Get multi-policy settings
			MultiPolicySettings mps = getMultiPolicySettings(policy.getPK());
			
			// Get MultiPolicySettings for Consent Toggling List
			ArrayList mpsList = new ArrayList();
			
			// Get the consent toggling list
			Iterator consentOffIterator = consentOffList.iterator();
			// All target settings are looked up before any of them is changed. The lookups
			// therefore finish before the first write is made.
			while( consentOffIterator.hasNext() )
			{
				PolicyLiteVO consentOffVO = (PolicyLiteVO)consentOffIterator.next();
				// A policy in the list that has no settings row yields null here, and that null is
				// still added to the list.
				MultiPolicySettings consentOffMPS = getMultiPolicySettings(consentOffVO.getPK());
				
				mpsList.add(consentOffMPS);
			}
			
			// Turn Collect Consent off for all targeted policies
			Iterator mpsIterator = mpsList.iterator();
			while ( mpsIterator.hasNext() )
			{
				// Disable Collect Consent for the current MultiPolicySettings
				MultiPolicySettings consentOffMPS = (MultiPolicySettings)mpsIterator.next();
				// Zero is the collect-consent "off" value. The consent finder below searches with
				// 1 for "on".
				consentOffMPS.setCollectConsent((short) 0);

			}
			
			// If the MultiPolicySettings does not exist, create the MultiPolicySettings object
			if (mps == null)
			{
				// Get MultiPolicySettings Entity Bean					
				MultiPolicySettingsHome mpsHome = client.getMultiPolicySettingsHome();
				
				// The row is created from the defaults of a freshly constructed value object. That
				// same default object is returned with the consent requirement fetched above, but
				// without the policy UID set on it.
				mpsHome.create(policy.getPK().getUID(), flagsVO.getDefaultRuling(), flagsVO.getCollectConsent() );
				flagsVO.setConsentRequirement(consentRequirement);
			}
			// Otherwise, get the MultiPolicySettings values
			else 
			{
				short collectConsent = mps.getCollectConsent();
				short defaultRuling = mps.getDefaultRuling();
				long lastModified = mps.getLastModified();
				String lastModifiedPrincipal = mps.getLastModifiedPrincipal();
				
				flagsVO = new PolicyEnforcementFlagsVO(policy.getPK().getUID(), collectConsent, defaultRuling, 
						consentRequirement, lastModified, lastModifiedPrincipal);
			}

		}
		catch (PESParameterException pespe)
		{
			if( log.isTracing() )
			{
				log.exception(this, "deployPolicy", "Unexpected PESParameterException", pespe );
			}
			
			throw pespe;
		}
		catch (PESExistenceException pesee)
		{
			if( log.isTracing() )
			{
				log.exception(this, "deployPolicy", "Unexpected PESExistenceException", pesee );
			}
			
			throw pesee;
		}
		catch (CreateException ce)
		{
			if( log.isTracing() )
			{
				log.exception(this, "deployPolicy", "Unexpected CreateException", ce );
			}
			
			throw new EJBException(ce);
		}
		catch (RemoteException re)
		{
			if( log.isTracing() )
			{
				log.exception(this, "deployPolicy", "Unexpected RemoteException", re );
			}
			
			throw new EJBException(re);
		}
		
		if( log.isTracing() )
		{
			Object[] retArray = { flagsVO };
			log.exit(this, "deployPolicy", "Exiting deployPolicy(PolicyLiteVO, ArrayList)", retArray);
		}
		
		return flagsVO;
	}
	
	
	/**
	 * This method removes the policy enforcement flags for an archived a policy.
	 * 
	 * @param policy				PolicyLiteVO value object of the policy
	 * @return						PolicyEnforcementFlagsVO value object
	 * @throws PESParameterException
	 * @throws PESExistenceException
	 */
	public PolicyEnforcementFlagsVO archivePolicy(PolicyLiteVO policy) throws 
	PESParameterException, PESExistenceException
	{
		if( log.isTracing() )
		{
			Object[] argArray = { policy };
			log.entry(this, "archivePolicy", "Entering archivePolicy(PolicyLiteVO)", argArray );
		}
		
		// If no settings row exists, this default value object is returned and nothing is removed.
		PolicyEnforcementFlagsVO flagsVO = new PolicyEnforcementFlagsVO();
		
		try
		{
			// Get consent requirement
			int consentRequirement = getPolicyConsentRequirement(policy.getPK());
			
			// Get multi-policy settings
			MultiPolicySettings mps = getMultiPolicySettings(policy.getPK());
			
			// If the MultiPolicySettings object does not exist, do nothing
			
			// If the MultiPolicySettings object exist, get the values and remove the object
			if (mps != null)
			{
				
				short collectConsent = mps.getCollectConsent();
				short defaultRuling = mps.getDefaultRuling();
				long lastModified = mps.getLastModified();
				String lastModifiedPrincipal = mps.getLastModifiedPrincipal();
				
				// The values are copied into the value object before remove(), because the bean
				// must not be read after it has been removed.
				flagsVO = new PolicyEnforcementFlagsVO(policy.getPK().getUID(), collectConsent, defaultRuling, 
						consentRequirement, lastModified, lastModifiedPrincipal);
							
				// Remove the bean
				mps.remove();

			}
		}
		catch (PESParameterException pespe)
		{
			if( log.isTracing() )
			{
				log.exception(this, "archivePolicy", "Unexpected PESParameterException", pespe );
			}
			
			throw pespe;
		}
		catch (PESExistenceException pesee)
		{
			if( log.isTracing() )
			{
				log.exception(this, "archivePolicy", "Unexpected PESExistenceException", pesee );
			}
			
			throw pesee;
		}
		catch (RemoveException re)
		{
			if( log.isTracing() )
			{
				log.exception(this, "archivePolicy", "Unexpected RemoveException", re );
			}
			
			throw new EJBException(re);
		}
		catch (RemoteException re)
		{
			if( log.isTracing() )
			{
				log.exception(this, "archivePolicy", "Unexpected RemoteException", re );
			}
			
			throw new EJBException(re);
		}
		
		if( log.isTracing() )
		{
			Object[] retArray = { flagsVO };
			log.exit(this, "archivePolicy", "Exiting archivePolicy(PolicyLiteVO)", retArray);
		}
		
		return flagsVO;
	}
	
	/**
	 * This method returns a list of deployed policies that have collect consent set on
	 * which share one or more PII Types with the passed in policy.
	 * 
	 * @param policy				PolicyLiteVO value object of the policy
	 * @return ArrayList of policies that have collect consent turned on
	 * @throws PESParameterException
	 * @throws PESExistenceException
	 * 
	 */
	public ArrayList getPoliciesForCollectConsentDisable(PolicyLiteVO policy) throws 
	PESParameterException, PESExistenceException
	{
		if( log.isTracing() )
		{
			log.entry(this, "getPoliciesForCollectConsentDisable", "Entry" );
		}

		// Initialize the return value when unable to query any PII Types
		ArrayList retValue = new ArrayList();

		try
		{
			// Get PEServer
			PEServer pes = client.getPEServer();
			
			// Get all deployed policies (state 2) from the PES
			ArrayList deployedPolicyVOs = pes.getLitePolicies(new int[] { 2 });
			
			// Get the IDs of all policies that have consent collection set on
			ArrayList consentPolicyUIDs = getPoliciesWithConsentCollectionOn();
			
			// Get the IDs of all policies that have a PII Type in common with the passed in policy
			ArrayList commonPolicyUIDs = getPoliciesWithCommonSlocs(policy);
			
			// Find deployed policies that have a PII Type the same as the input policy
			// and have collect consent set on 
			Iterator deployedPolicyVOIterator = deployedPolicyVOs.iterator();
			while ( deployedPolicyVOIterator.hasNext() )
			{
				PolicyLiteVO currentVO = (PolicyLiteVO)deployedPolicyVOIterator.next();
				
				// A policy qualifies only if its UID is in both lists. Each contains call is a
				// linear scan of an ArrayList.
				if( consentPolicyUIDs.contains(currentVO.getPK().getUID()) &&
						commonPolicyUIDs.contains(currentVO.getPK().getUID()))
				{
					// Add the PolicyVO to the return list
					retValue.add(currentVO);
				}

			}
		}
		catch (FinderException fe)
		{
			// FinderException and RemoteException from the two helper queries are wrapped in
			// EJBException. The PES exceptions propagate unchanged.
			if( log.isTracing() )
			{
				log.exception(this, "getPoliciesForCollectConsentDisable", "Unexpected FinderException", fe );
			}
				
			throw new EJBException(fe);
		}
		catch (RemoteException re)
		{
			if( log.isTracing() )
			{
				log.exception(this, "getPoliciesForCollectConsentDisable", "Unexpected RemoteException", re );
			}
			
			throw new EJBException(re);
		}
		
		if( log.isTracing() )
		{
			Object[] retArray = { retValue };
			log.exit(this, "getPoliciesForCollectConsentDisable", "Exit", retArray );
		}
		
		return retValue;
	}
	
	/**
	 * This method sets the consent requirement on PE Server.
	 * 
	 * @param policyKey					PolicyPK value object of the policy
	 * @param consentRequirement		int (consent requirement)
	 * @throws PESParameterException
	 * @throws PESExistenceException
	 * @throws RemoteException
	 */
	private void setPolicyConsentRequirement(PolicyPK policyKey, int consentRequirement) throws 
	PESParameterException, PESExistenceException, RemoteException
	{
		if( log.isTracing() )
		{
			Object[] argArray = { policyKey, new Integer(consentRequirement) };
			log.entry(this, "setPolicyConsentRequirement", "Entering setPolicyConsentRequirement(PolicyPK, int)", argArray );
		}
		
		// Get PEServer
		PEServer pes = client.getPEServer();

		// Set Consent Requirement
		pes.setPolicyConsentType(policyKey, consentRequirement);

		if( log.isTracing() )
		{
			log.exit(this, "setPolicyConsentRequirement", "Exiting setPolicyConsentRequirement(PolicyPK, int)");
		}
	}
	
	
	/**
	 * This method returns the required level of consent from the PE Server.
	 * 
	 * @param policyKey
	 * 			PolicyPK value object of the policy
	 * @return
	 * 			int (consent requirement)
	 * @throws PESParameterException
	 * @throws PESExistenceException
	 * @throws RemoteException
	 */
	private int getPolicyConsentRequirement(PolicyPK policyKey) throws 
	PESParameterException, PESExistenceException, RemoteException 
	{
		if( log.isTracing() )
		{
			Object[] argArray = { policyKey };
			log.entry(this, "getPolicyConsentRequirement", "Entering getPolicyConsentRequirement(PolicyPK)", argArray );
		}
		
		// Get PEServer
		PEServer pes = client.getPEServer();
		
		// Get Policy on PE Server
		PolicyLiteVO policyVO = pes.getLitePolicy(policyKey);
		// The consent type stored on the PE Server is the single source for the consent
		// requirement reported by this factory.
		int consentReqt = policyVO.getConsentType();
		
		if( log.isTracing() )
		{
			Object[] retArray = { new Integer(consentReqt) };
			log.exit(this, "getPolicyConsentRequirement", "Exiting getPolicyConsentRequirement(PolicyPK)", retArray);
		}
		
		return consentReqt;
	}


	
	
	// ---------------------------------------------------------------------------------------------
	// Object Methods
	// ---------------------------------------------------------------------------------------------
	

	/**
	 * This method returns a MultiPolicySettings object based on the passed in policy key.
	 * 
	 * @param policyKey			PolicyPK value object of the policy
	 * @return					MultiPolicySettings object, or null if none is found
	 * @throws RemoteException
	 */
	private MultiPolicySettings getMultiPolicySettings(PolicyPK policyKey) throws 
	RemoteException
	{
		// This method stays null when the finder throws. That null is the "not found" signal every
		// caller tests for.
		MultiPolicySettings mps = null;
		
		if( log.isTracing() )
		{
			Object[] argArray = { policyKey };
			log.entry(this, "getMultiPolicySettings", "Entering getMultiPolicySettings(PolicyPK)", argArray );
		}
		
		try
		{
			// Get MultiPolicySettings Entity Bean					
			MultiPolicySettingsHome mpsHome = client.getMultiPolicySettingsHome();
	
			// Find MultiPolicySettings
			mps = mpsHome.findByPrimaryKey(new MultiPolicySettingsPK(policyKey.getUID()));
		}
		catch (FinderException fe)
		{
			// FinderException is swallowed on purpose, so a missing row is treated as normal
			// rather than as an error. RemoteException still propagates.
			if( log.isTracing() )
			{
				log.exception(this, "getMultiPolicySettings", "Caught FinderException, multi-policy settings not found", fe );
			}
		}
			
		if( log.isTracing() )
		{
			Object[] retArray = { mps };
			log.exit(this, "getMultiPolicySettings", "Exiting getMultiPolicySettings(PolicyPK)", retArray);
		}

		return mps;
	}
	
	
	
	
	/**
	 * This method returns an array of Policy UIDs that have Collect Consent on.
	 * 
	 * @return ArrayList of Policy UIDs which have Collect Consent on
	 * @throws FinderException
	 * @throws RemoteException
	 */
	private ArrayList getPoliciesWithConsentCollectionOn() throws FinderException, RemoteException
	{
		ArrayList retList = new ArrayList();
		
		MultiPolicySettingsHome mpsHome = client.getMultiPolicySettingsHome();
		// The value 1 selects settings with collect consent on, as opposed to the 0 written in
		// deployPolicy.
		Collection mpsCollection = 	mpsHome.findByCollectConsent((short) 1);
		
		Iterator mpsIterator = mpsCollection.iterator();
		while ( mpsIterator.hasNext() )
		{
			// Elements of a finder collection are narrowed with PortableRemoteObject. A plain cast
			// is not portable for remote references over RMI-IIOP.
			MultiPolicySettings mps = (MultiPolicySettings) PortableRemoteObject.narrow(mpsIterator.next(), MultiPolicySettings.class);
			retList.add(mps.getPolicyUID());
		}

		return retList;
	}
	
	/**
	 * This method returns an array of Policy UIDs that have at least one common PII Type
	 * as the passed in policy.
	 * 
	 * @param policy
	 * 			PolicyLiteVO object
	 * @return
	 * 			ArrayList of Policy UIDs that have at least one common PII Type as the passed in policy
	 * @throws FinderException
	 * @throws RemoteException
	 */
	private ArrayList getPoliciesWithCommonSlocs(PolicyLiteVO policy) throws FinderException, RemoteException
	{
		ArrayList retList = new ArrayList();
		
		PIITypeAssignmentHome ptaHome = client.getPIITypeAssignmentHome();
		// The same policy UID is passed for both finder parameters.
		Collection ptaCollection = 	ptaHome.findByPolicyWithCommonSlocs(policy.getPK().getUID(), policy.getPK().getUID());
		
		Iterator ptaIterator = ptaCollection.iterator();
		while ( ptaIterator.hasNext() )
		{
			PIITypeAssignment pta = (PIITypeAssignment) PortableRemoteObject.narrow(ptaIterator.next(), PIITypeAssignment.class);
			// A UID is added once for each matching assignment, so a policy sharing several PII
			// types appears several times. Callers only use contains, so the duplicates do not
			// change the result.
			retList.add(pta.getPIITypeAssignmentVO().getPolicyUID());
		}

		return retList;
	}
	
}
