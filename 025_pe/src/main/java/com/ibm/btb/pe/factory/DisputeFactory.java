package com.ibm.btb.pe.factory;

import com.ibm.btb.pe.common.copy.ArrayListCopier;
import com.ibm.btb.pe.common.copy.CopiableCopier;
import com.ibm.btb.pe.data.AbstractModTrackBiz;
import com.ibm.btb.pe.data.GeneralPolicyHome;
import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.DisputePK;
import com.ibm.btb.pe.data.p3p.P3P_Policy;
import com.ibm.btb.pe.data.p3p.P3P_PolicyHome;
import com.ibm.btb.pe.facade.DisputeMngmntBiz;
import com.ibm.btb.pe.facade.exceptions.DisputeParameterException;
import com.ibm.btb.pe.facade.exceptions.PESConcurrencyException;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException;
import com.ibm.btb.pe.facade.p3p.Dispute;
import com.ibm.btb.pe.facade.p3p.DisputeVO;
import com.ibm.btb.pe.facade.p3p.Image;
import com.ibm.btb.pe.factory.validators.ConcurrentModificationValidator;
import com.ibm.btb.pe.factory.validators.DisputeValidator;
import com.ibm.btb.pe.factory.validators.PolicyObjValidator;
import com.ibm.btb.utils.LogTraceWrapper;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.FinderException;
import javax.rmi.PortableRemoteObject;

/**
 * This factory enables the creation, updates, and deletion 
 * of dispute resolution objects.
 *
 */
public class DisputeFactory implements DisputeMngmntBiz
{
	//Setup LogTraceWrapper to use the PolicyEditor logger
	protected final static LogTraceWrapper log = new LogTraceWrapper("PolicyEditor");
	
	//Set the name of this class so that log statements do not have to be changed
	//if the class is renamed
	final protected String CLASS_NAME = getClass().getName();

	//The dispute validator is used to perform validation of a dispute
	protected DisputeValidator disputeVldtr = new DisputeValidator();
	//The policy object validator is used to ensure that a policy is in the appropriate state
	protected PolicyObjValidator policyVldtr = new PolicyObjValidator();

	/**
	 * Empty constructor method for the DisputeFactory class
	 */
	public DisputeFactory(){}

	/**
	 * This method adds a new Dispute to the given P3P Policy.  
	 * @param dispute The wrapper for the new Dispute being 
	 * 		created
	 * @return Dispute wrapper for the newly created Dispute
	 * @throws PESProhibitedPolicyStateException If the requested policy
	 * 		is in an invalid state for this operation
	 * @throws DisputeParameterException if the data associated with 
	 * 		the dispute in unacceptable
	 * @throws PESExistenceException if the policy is not found
	 */
	public Dispute createDispute(Dispute dispute) 
			throws PESProhibitedPolicyStateException, 
			 	   DisputeParameterException,
			 	   PESExistenceException,
			 	   java.rmi.RemoteException
	{
		//Set the method name in case logging is required
		final String METHOD_NAME = "createDispute(dispute)"; 
		if (log.isTracing())
		{
			log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[]{dispute});
		}
		Dispute createdDispute;
		try
		{
			//Get the policy primary key from the dispute wrapper
			PolicyPK policy = new PolicyPK(dispute.getPolicyUID());
			// The home Class is looked up once and cached in a static field. Two threads racing
			// here both store the same Class object, so the unsynchronized lazy load is harmless.
			// The lookup string must match the cast type.
			GeneralPolicyHome genPolHome = (GeneralPolicyHome)FactoryHelper.getEJBHome("java:comp/env/ejb/GeneralPolicyHome", false, generalPolicyHomeClass == null ? (generalPolicyHomeClass = classForName("com.ibm.btb.pe.data.GeneralPolicyHome")) : generalPolicyHomeClass);
			//Retrieving the policy with a lock in place, this ensures
			//that no other operations either corrupt or are corrupted by this
			//operation.
			genPolHome.findByPrimaryKeyForUpdate(policy.pk);
			//Verify that the policy is in an acceptable state to perform the operation
			policyVldtr.validateP3PUpdateState(policy);
			//Extract a copy of the existing disputes for the policy and make sure
			//there are not too many
			ArrayList disputes = getDispList(policy);
			// The count is checked as it will be after the add, so a policy already at the limit
			// is rejected before anything is built. For example, 4 existing disputes are checked
			// as 5.
			disputeVldtr.validateNumberOfDispute(disputes.size() + 1);
			
			//perform validation on all data associated with the the dispute
			disputeVldtr.validateShortDesc(dispute.getShortDescription());
			disputeVldtr.validateServiceURI(dispute.getServiceURI());
			disputeVldtr.validateVerificationURI(dispute.getVerificationURI());
			disputeVldtr.validateLongDesc(dispute.getLongDescription());
			
			// The image is optional and its fields are validated only when one is supplied.
			// prepareImage, used below, still turns an image with blank source, blank alt text and
			// zero size into null.
			Image img = dispute.getImage();
			if(img != null)
			{
				disputeVldtr.validateImageURI(img.getSrcURI());
				disputeVldtr.validateImageAltText(img.getAltText());
			}
			//Create a dispute wrapper copy of the given arguments
			createdDispute = new Dispute(dispute.getResolutionType(),
										 dispute.getServiceURI(),
										 dispute.getVerificationURI(),
										 dispute.getShortDescription(),
										 dispute.getLongDescription(),										 
										 prepareImage(dispute.getImage()),
										 dispute.getRemedies(),
										 dispute.getPolicyUID(),
										 FactoryHelper.singleton().getUniqueID());
			//Add the new dispute to the existing list and reset the dispute list
			disputes.add(createdDispute);
				
			// Nothing is persisted until the whole list is written back to the policy. If
			// validation fails above, the stored list is left untouched.
			setDispList(policy, disputes);
		}		
		catch (FinderException fe)
		{
			// A missing policy surfaces to callers as PESExistenceException. The FinderException
			// is kept only in the trace message.
			PESExistenceException ee = new PESExistenceException();
			if(log.isTracing())
			{
				log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing"+fe+" and rethrowing as ", ee);
			}
			throw ee;
		}
	
		if (log.isTracing())
		{
			log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[]{createdDispute});
		}
		//Return the newly created dispute
		return createdDispute;
	}

	/**
	 * This method performs an update to a dispute contained in a 
	 * DisputeVO object.  The update is only performed if the 
	 * the timestamp of the policy associated with this dispute has 
	 * not changed in the persistent store.
	 * @param disputeVO The wrapper for the new Dispute being 
	 * 		updated
	 * @return Dispute wrapper for the updated Dispute
	 * @throws PESProhibitedPolicyStateException if the operation is
	 * 		not permitted on the 3P policy
	 * @throws PESExistenceException if the dispute cannot be found
	 * @throws DisputeParameterException the data provided to facilitate the 
	 * 		update is unacceptable
	 * @throws PESConcurrencyException if the timestamp has changed
	 */
	public Dispute updateDispute(DisputeVO disputeVO) 
				throws PESProhibitedPolicyStateException, 
						PESExistenceException,
						DisputeParameterException,
						PESConcurrencyException,
						java.rmi.RemoteException
	{
		//Set the method name in case logging is required
		final String METHOD_NAME = "updateDispute(disputeVO)"; 
		if (log.isTracing())
		{
			log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[]{disputeVO});
		}
			
		//extract the dispute from within the disputeVO
		Dispute dispute = disputeVO.getDispute();	
		//retrieve the associated policy
		PolicyPK policy = dispute.getPK().getPolicyPK();
		//retreive the timestamp from the database
		P3P_Policy pPol;
		try
		{
			GeneralPolicyHome genPolHome = (GeneralPolicyHome)FactoryHelper.getEJBHome("java:comp/env/ejb/GeneralPolicyHome", false, generalPolicyHomeClass == null ? (generalPolicyHomeClass = classForName("com.ibm.btb.pe.data.GeneralPolicyHome")) : generalPolicyHomeClass);
			//Retrieving the policy with a lock in place, this ensures
			//that no other operations either corrupt or are corrupted by this
			//operation.
			genPolHome.findByPrimaryKeyForUpdate(policy.pk);
			//retrieve the persistent copy of the policy associated with the dispute
			pPol = getP3P_Policy(policy);
		}
		catch (FinderException fe)
		{
			// Both the lock lookup and the policy read map a missing policy to
			// PESExistenceException before any timestamp comparison is made.
			PESExistenceException ee = new PESExistenceException();
			if(log.isTracing())
			{
				log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing"+fe+" and rethrowing as ", ee);
			}
			throw ee;
		}
		
		//Check the timestamps
		ConcurrentModificationValidator concurrentModVldtr = new ConcurrentModificationValidator();
		// The policy comes back as a remote reference, so it has to be narrowed through
		// PortableRemoteObject rather than cast directly. The timestamp check runs after the row
		// lock is taken, so no other writer can change the policy between this check and the
		// update below.
		concurrentModVldtr.validate((AbstractModTrackBiz)PortableRemoteObject.narrow(pPol, abstractModTrackBizClass == null ? (abstractModTrackBizClass = classForName("com.ibm.btb.pe.data.AbstractModTrackBiz")) : abstractModTrackBizClass), disputeVO.getTimestamp());
		
		//perform the update
		dispute = updateDispute(dispute);
		
		if (log.isTracing())
		{
			log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[]{dispute});
		}
		//return the dispute
		return dispute;
	}

	/**
	 * This method performs an update to the specified Dispute.
	 * @param dispute The wrapper for the Dispute being updated
	 * @return Dispute wrapper for the updated Dispute
	 * @throws PESExistenceException if the dispute cannot be found
	 * @throws PESProhibitedPolicyStateException if the operation is
	 * 		not permitted on the 3P policy
	 * @throws DisputeParameterException the data provided to facilitate the 
	 * 		update is unacceptable
	 */
	public Dispute updateDispute(Dispute dispute)
					throws PESProhibitedPolicyStateException,
						    PESExistenceException,
						 	DisputeParameterException,
						 	RemoteException						 	
	{
		//Set the method name in case logging is required
		final String METHOD_NAME = "updateDispute(dispute)"; 
		if (log.isTracing())
		{
			log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[]{dispute});
		}
		Dispute updatedDispute;
		try
		{
			//get the associated policy
			PolicyPK policy = dispute.getPK().getPolicyPK();
			GeneralPolicyHome genPolHome = (GeneralPolicyHome)FactoryHelper.getEJBHome("java:comp/env/ejb/GeneralPolicyHome", false, generalPolicyHomeClass == null ? (generalPolicyHomeClass = classForName("com.ibm.btb.pe.data.GeneralPolicyHome")) : generalPolicyHomeClass);
			//Retrieving the policy with a lock in place, this ensures
			//that no other operations either corrupt or are corrupted by this
			//operation.
			genPolHome.findByPrimaryKeyForUpdate(policy.pk);
			
			//Verify that the policy is in an acceptable state to perform the operation
			policyVldtr.validateP3PUpdateState(policy);
			//Retrieve the list of disputes associated with the specified policy
			ArrayList dispList = getDispList(policy);
			//Retreive the index of the dispute to be updated
			int dispToUpdateIndx = getDisputeIndex(dispList, dispute.getPK());
			//Extact the dispute to be updated
			Dispute dispToUpdate = (Dispute)dispList.get(dispToUpdateIndx);
			
			//make sure there is something in the VO to update
			if(dispute.getWasVoModifed())
			{
				//if the resolution type has changed, update it
				if(dispute.getWasValueModified(0))
				{
					// Modification flags are indexed by field: 0 resolution type, 1 service URI, 2
					// verification URI, 3 short description, 4 long description, 5 image, 6
					// remedies. Only flagged fields are validated and copied over.
					dispToUpdate.setResolutionType(dispute.getResolutionType());			
				}
					
				//check the validity of the new short description
				if(dispute.getWasValueModified(3))
				{
				    // Each value is validated before it is set. A DisputeParameterException
				    // therefore leaves the remaining fields unapplied and the list unsaved.
				    disputeVldtr.validateShortDesc(dispute.getShortDescription());
					dispToUpdate.setShortDescription(dispute.getShortDescription());	
				}
				//check the validity of the new service URI
				if(dispute.getWasValueModified(1))
				{
					disputeVldtr.validateServiceURI(dispute.getServiceURI());				
					dispToUpdate.setServiceURI(dispute.getServiceURI());
				}
				//check the validity of the new verification URI
				if(dispute.getWasValueModified(2))
				{
					disputeVldtr.validateVerificationURI(dispute.getVerificationURI());
					dispToUpdate.setVerificationURI(dispute.getVerificationURI());	
				}
				//check the validity of the new long description
				if(dispute.getWasValueModified(4))
				{
					disputeVldtr.validateLongDesc(dispute.getLongDescription());
					dispToUpdate.setLongDescription(dispute.getLongDescription());								
				}
				//update the image
				if(dispute.getWasValueModified(5))
				{
					// A blank image becomes null here, so flagging the image as modified with an
					// empty image removes the existing image.
					Image img = prepareImage(dispute.getImage());
					if(img != null)
					{
						disputeVldtr.validateImageURI(img.getSrcURI());
						disputeVldtr.validateImageAltText(img.getAltText());
					}
					// prepareImage is applied again to the result. A non-null image passes through
					// it unchanged.
					dispToUpdate.setImage(prepareImage(img));					
				}
				//set the new remedies
				if(dispute.getWasValueModified(6))
				{
					dispToUpdate.setRemedies(dispute.getRemedies());							
				}			
				//Update the list and copy the disputes over
				dispList.set(dispToUpdateIndx, dispToUpdate.copy());
				setDispList(policy, dispList);
			}
			
			//get the updated dispute
			updatedDispute = (Dispute)dispList.get(dispToUpdateIndx);
		}
		catch (FinderException fe)
		{
			PESExistenceException ee = new PESExistenceException();
			if(log.isTracing())
			{
				log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing"+fe+" and rethrowing as ", ee);
			}
			throw ee;
		}
		
		if (log.isTracing())
		{
			log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[]{updatedDispute});
		}
		//return the updated dispute
		return updatedDispute;
	}

	/**
	 * This method deletes the specified dispute.
	 * @param dispToDelete The primary key of the dispute
	 * 		to be deleted
	 * @throws PESProhibitedPolicyStateException if the operation is not permitted
	 * 		on the associated policy
	 * @throws PESExistenceException if the dispute cannot be found
	 * @throws DisputeParameterException the data provided to facilitate the 
	 * 		update is unacceptable
	 */
	public void deleteDispute(DisputePK dispToDelete)
					throws PESProhibitedPolicyStateException,
							PESExistenceException,
							DisputeParameterException,
							RemoteException						
	{
		//Set the method name in case logging is required
		final String METHOD_NAME = "deleteDispute(dispute)"; 
		if (log.isTracing())
		{
			log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[]{dispToDelete});
		}
		try
		{
			//retrieve the policy associated with the dispute
			PolicyPK currPolicy = dispToDelete.getPolicyPK();
			GeneralPolicyHome genPolHome = (GeneralPolicyHome)FactoryHelper.getEJBHome("java:comp/env/ejb/GeneralPolicyHome", false, generalPolicyHomeClass == null ? (generalPolicyHomeClass = classForName("com.ibm.btb.pe.data.GeneralPolicyHome")) : generalPolicyHomeClass);
			//Retrieving the policy with a lock in place, this ensures
			//that no other operations either corrupt or are corrupted by this
			//operation.
			genPolHome.findByPrimaryKeyForUpdate(currPolicy.pk);
			
			//Verify that the policy is in an acceptable state to perform the operation
			policyVldtr.validateP3PUpdateState(currPolicy);
			//retrieve the existing list of disputes from the persistent store
			ArrayList disputes = getDispList(currPolicy);
			//get the index of the dispute in the list
			int dispIndx = getDisputeIndex(disputes, dispToDelete);
			//delete the dispute
			disputes.remove(dispIndx);
			// The removal is saved only after the index lookup succeeds. Deleting an unknown key
			// throws before anything is written.
			setDispList(currPolicy, disputes);
		}
		catch (FinderException fe)
		{
			PESExistenceException ee = new PESExistenceException();
			if(log.isTracing())
			{
				log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing"+fe+" and rethrowing as ", ee);
			}
			throw ee;
		}		
		if (log.isTracing())
		{
			log.exit(CLASS_NAME, METHOD_NAME, "Exit");
		}
	}

	/**
	 * This method retrieves the wrapper for the specified Dispute
	 * wrapped within a DisputeVO object.
	 * @param dispute The primary key of the Dispute to be retrieved
	 * @return DisputeVO wrapper of the Dispute
	 * @throws PESExistenceException thrown if the specified 
	 * 		dispute cannot be found
	 * @throws DisputeParameterException the data provided to facilitate the 
	 * 		update is unacceptable
	 */
	public DisputeVO getDisputeVO(DisputePK dispute)
					throws PESExistenceException,
							DisputeParameterException,
							RemoteException
	{
		//Set the method name in case logging is required
		final String METHOD_NAME = "getDisputeVO(dispute)"; 
		if (log.isTracing())
		{
			log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[]{dispute});
		}
		
		// This call fails with PESExistenceException when either the policy or the dispute is
		// absent, before the policy is read a second time below.
		Dispute newDispute = getDispute(dispute);
		
		P3P_Policy pPol;
		try
		{
			pPol = getP3P_Policy(dispute.getPolicyPK());
		}
		catch (FinderException fe)
		{
			PESExistenceException ee = new PESExistenceException();
			if(log.isTracing())
			{
				log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing"+fe+" and rethrowing as ", ee);
			}
			throw ee;
		}
	
		// The last-modified time returned here is what updateDispute(DisputeVO) later compares
		// against the stored policy. No lock is taken while the dispute and the timestamp are
		// read.
		long timestamp = pPol.getLastModified();
		
		DisputeVO disputeVO = new DisputeVO(newDispute, timestamp);
	
		if (log.isTracing())
		{
			log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[]{disputeVO});
		}		
		return disputeVO;
	}

	/**
	 * This method retrieves a copy of the specified Dispute.
	 * @param dispute The primary key of the Dispute to be retrieved
	 * @return Dispute wrapper of the Dispute
	 * @throws PESExistenceException thrown if the specified 
	 * 		dispute cannot be found
	 * @throws DisputeParameterException the data provided to facilitate the 
	 * 		update is unacceptable
	 */
	public Dispute getDispute(DisputePK dispute)
					throws PESExistenceException,
							DisputeParameterException,
							RemoteException
	{
		//Set the method name in case logging is required
		final String METHOD_NAME = "getDispute(dispute)"; 
		if (log.isTracing())
		{
			log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[]{dispute});
		}
		
		try
		{
			//retrieve the list of disputes
			ArrayList disputes = getDispList(dispute.getPolicyPK());
			//retrieve the index of the dispute from the list
			int dispIndx = getDisputeIndex(disputes, dispute);
			//retreive the dispute
			Dispute retrievedDispute = (Dispute)((Dispute)disputes.get(dispIndx)).copy();
	
			if (log.isTracing())
			{
				log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[]{retrievedDispute});
			}
			//return the dispute
			return retrievedDispute;					
		}
		catch (FinderException fe)
		{
			PESExistenceException ee = new PESExistenceException();
			if(log.isTracing())
			{
				log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception and Rethrowing"+fe+" and rethrowing as ", ee);
			}
			throw ee;
		}				
	}

	/**
	 * This method retrieves copies of all existing disputes for the specified 
	 * Policy, returning an empty list if no disputes are found.
	 * @param policy The primary key for the Policy whose disputes are to be retrieved
	 * @return ArrayList list of disputes associated with the policy
	 * @throws PESExistenceException thrown if the specified 
	 * 		policy cannot be found
	 * @throws DisputeParameterException the data provided to facilitate the 
	 * 		update is unacceptable
	 */
	public java.util.ArrayList getDisputes(PolicyPK policy) 
			throws PESExistenceException, 
				   DisputeParameterException,
				   RemoteException	
	{
		//Set the method name in case logging is required
		final String METHOD_NAME = "getDisputes(policy)"; 
		if (log.isTracing())
		{
			log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[]{policy});
		}
		ArrayList retrievedDisputes;
		try
		{
			// Each element is copied through CopiableCopier, so the returned list shares no
			// dispute objects with the stored one. A policy with no disputes gives an empty list.
			ArrayListCopier copier = new ArrayListCopier(new CopiableCopier());

			//copy the disputes into a seperate list
			retrievedDisputes = (ArrayList)copier.copy(getDispList(policy));
		}
		catch (FinderException fe)
		{
			PESExistenceException ee = new PESExistenceException();
			if(log.isTracing())
			{
				log.exception(CLASS_NAME, METHOD_NAME, "An error occured retrieving the disputes throwing exception", ee);
			}
			throw ee;
		}
		if (log.isTracing())
		{
			log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[]{retrievedDisputes});
		}
		return retrievedDisputes;
	}

	/**
	 * This method copies all existing disputes on the fromPolicy and appends
	 * them to the disputes of the toPolicy.  Each copy keeps the UID of the
	 * dispute it was copied from.
	 * @param fromPolicy The primary key for the 3P policy from which disputes are to be copied
	 * @param toPolicy The primary key for the 3P policy to which disputes are to be copied
	 * @throws FinderException thrown if the specified  
	 * 		policy cannot be found
	 */
	protected void copyDisputes(PolicyPK fromPolicy, PolicyPK toPolicy)
					throws FinderException,
						   java.rmi.RemoteException
	{
		//Set the method name in case logging is required
		final String METHOD_NAME = "copyDisputes(fromPolicy, toPolicy)"; 
		if (log.isTracing())
		{
			log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[]{fromPolicy, toPolicy});
		}
		//get the list of disputes for the policy to be copied
		ArrayList fromDisputes = getDispList(fromPolicy);
	
		//get the list of disputes for the policy to copy into
		ArrayList toDisputes = getDispList(toPolicy);
		Dispute dispToCopy;
		Dispute copiedDispute;

		// The disputes are appended after any that toPolicy already has. If fromDisputes is empty,
		// the existing list is written back unchanged.
		for(int i = 0; i < fromDisputes.size(); i++)
		{
			dispToCopy = (Dispute)fromDisputes.get(i);
			// Each copy is re-parented to toPolicy but keeps the source dispute's UID. The image
			// is passed through as it is, without prepareImage or validation. No count, state or
			// lock checks are made here, so callers must supply those.
			copiedDispute = new Dispute(dispToCopy.getResolutionType(),
										dispToCopy.getServiceURI(),
										dispToCopy.getVerificationURI(),
										dispToCopy.getShortDescription(),
										dispToCopy.getLongDescription(),										 
										dispToCopy.getImage(),
										dispToCopy.getRemedies(),										 
										toPolicy.getUID(),
										dispToCopy.getPK().getUID());
			
			//add the copied dispute to the list
			toDisputes.add(copiedDispute);
		}
	
		//set the list of disputes on the toPolicy
		setDispList(toPolicy, toDisputes);
	  	if (log.isTracing())
	  	{
	  		log.exit(CLASS_NAME, METHOD_NAME, "Exit");
	  	}
	}

	/**
	 * This method retrieves the list of disputes for a 3P policy, or instaniates a new
	 * list if one cannnot be found.  This is a utility method that does not take on the 
	 * responsibility to transaction locks or timestamp checking.  It is the responsiblity
	 * of the calling client to implement the appropriate route to handle these situations.
	 * @param policy The primary key for the 3P policy whose disputes are bing retrieved
	 * @return ArrayList list of disputes associated with the policy
	 * @throws FinderException thrown if the specified policy cannot be found
	 */
	protected ArrayList getDispList(PolicyPK policy)
					throws java.rmi.RemoteException,
							FinderException
	{
		//Set the method name in case logging is required
		final String METHOD_NAME = "getDispList(PolicyPK policy)"; 
		if (log.isTracing())
		{
			log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[]{policy});
		}
		//retrieve the dispute list from the policy
		ArrayList dispList = (getP3P_Policy(policy)).getDisputes();
		//if no list exists instantiate a new one
		if (dispList == null)
		{
			dispList = new ArrayList();
		}
		if (log.isTracing())
		{
			log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[]{dispList});
		}
		return dispList;
	}
	
	/**
	 * This method stores the given list of disputes on a 3P policy.  This is a utility
	 * method that does not take on the responsibility to transaction locks or timestamp
	 * checking.  It is the responsiblity of the calling client to implement the
	 * appropriate route to handle these situations.
	 * @param policy The primary key for the 3P policy whose disputes are being set
	 * @param dispList list of disputes to be stored on the policy
	 * @throws FinderException thrown if the specified policy cannot be found
	 */
	protected void setDispList(PolicyPK policy, ArrayList dispList)
					throws java.rmi.RemoteException,
							FinderException
	{
		//Set the method name in case logging is required
		final String METHOD_NAME = "getDispList(PolicyPK policy)";
		if (log.isTracing())
		{
			log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[]{policy, dispList});
		}
		// This replaces the policy's whole dispute list, so callers must pass the complete list,
		// not just the changed entries.
		getP3P_Policy(policy).setDisputes(dispList);
		if (log.isTracing())
		{
			log.exit(CLASS_NAME, METHOD_NAME, "Exit");
		}
	}
	
	/**
	 * This method retrieves the P3P_Policy object of the specified primary key.
	 * @param policy The primary key for the 3P policy to be retrieved
	 * @return P3P_Policy P3P_Policy object 
	 * @throws FinderException thrown if the specified policy cannot be found.
	 */
	protected P3P_Policy getP3P_Policy(PolicyPK policy)
					throws java.rmi.RemoteException,
							FinderException
	{
		//access the P3P Policy Home
		P3P_PolicyHome p3pHome = (P3P_PolicyHome)FactoryHelper.getEJBHome("java:comp/env/ejb/P3P_PolicyHome", false, p3pPolicyHomeClass == null ? (p3pPolicyHomeClass = classForName("com.ibm.btb.pe.data.p3p.P3P_PolicyHome")) : p3pPolicyHomeClass);
		//find pPol
		return p3pHome.findByPrimaryKey(policy);
	}

	/**
	 * This method finds the index of the dispute with the given primary key
	 * in the list of disputes.
	 * @param disputes list of disputes to be searched
	 * @param dispToFind dispute to be found
	 * @return int index of the dispute
	 * @throws PESExistenceException thrown if the specified dispute cannot be found in the list
	 */
	protected int getDisputeIndex(ArrayList disputes, DisputePK dispToFind)
				    throws PESExistenceException
	{
		//Set the method name in case logging is required
		final String METHOD_NAME = "getDisputeIndex(disputes, dispToFind)";
		if (log.isTracing())
		{
			log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[]{disputes, dispToFind});
		}

		// The scan is linear and stops at the first entry whose key is equal. An empty list, or a
		// key with no match, throws PESExistenceException instead of returning -1.
		int index = -1;
		boolean found = false;
		
		//step through the existing disputes and compare pks
		for(int i = 0; i < disputes.size(); i++)
		{
			//if the PK's match set the index and exit the loop 	
			if(((Dispute)disputes.get(i)).getPK().equals(dispToFind))
			{
				index = i;
				found = true;
				break;
			}
		}	
		
		//if the dispute was not found in the list throw an existance exception
		if(!found)
		{
			PESExistenceException ee = new PESExistenceException();
			if(log.isTracing())
			{
				log.exception(CLASS_NAME, METHOD_NAME, "Could not find the specified dispute throwing exception", ee);
			}
			throw ee;
		}
		if (log.isTracing())
		{
			log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[]{new Integer(index)});
		}
		return index;
	}
		
	/**
	 * This method verifies wherther or not an image exists.  If it does it is returned,
	 * otherwise null is returned.
	 * @param img Image that may not be null
	 * @return Image img or null
	 */
	protected Image prepareImage(Image img)
	{
		Image retImg;
		// An image counts as absent only when every field is empty. For example, source "  ", alt
		// text null, height 0 and width 0 give null. Width 10 with everything else blank keeps the
		// image.
		if(img == null || ((img.getSrcURI() == null || img.getSrcURI().trim().length() == 0) && (img.getAltText() == null || img.getAltText().trim().length() == 0) && img.getHeight() == 0 && img.getWidth() == 0))
		{
			retImg = null;
		}
		else
		{	
			retImg = img;
		}

		return retImg;
	}

	static Class generalPolicyHomeClass;
	
	static Class abstractModTrackBizClass;
	
	static Class p3pPolicyHomeClass;

	/**
	 * The checked ClassNotFoundException is rethrown as NoClassDefFoundError, so callers of the
	 * lazy lookups need no extra throws clause.
	 */
	static Class classForName(String className)
	{
		try {
			return Class.forName(className);
		} catch (java.lang.ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}
}
