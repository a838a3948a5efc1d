package com.ibm.btb.pe.factory.validators;

import com.ibm.btb.pe.data.AbstractModTrackBiz;
import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.ConditionRule;
import com.ibm.btb.pe.data.p3p.ConditionRuleHome;
import com.ibm.btb.pe.data.p3p.ConditionRulePK;
import com.ibm.btb.pe.data.p3p.IUsgeSttmntElmntPK;
import com.ibm.btb.pe.data.p3p.UsageGroupHome;
import com.ibm.btb.pe.data.p3p.UsageGroupPK;
import com.ibm.btb.pe.data.p3p.UsagePurposeHome;
import com.ibm.btb.pe.data.p3p.UsagePurposePK;
import com.ibm.btb.pe.facade.exceptions.ConditionRuleParameterException;
import com.ibm.btb.pe.facade.exceptions.PESConcurrencyException;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException;
import com.ibm.btb.pe.facade.exceptions.PESUniquenessException;
import com.ibm.btb.pe.facade.p3p.ConditionRuleTypes;
import com.ibm.btb.pe.facade.p3p.ConditionRuleVO;
import com.ibm.btb.pe.factory.FactoryHelper;
import com.ibm.btb.pe.factory.constants.ConditionRuleVldtnCnst;
import com.ibm.btb.utils.LogTraceWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.rmi.PortableRemoteObject;

/** Trivial validator class for conditionRule objects
 */
public class ConditionRuleValidator implements ConditionRuleTypes 
{
    /**
     * One logger is shared by all instances, while CLASS_NAME is set per instance.
     */
    private static final LogTraceWrapper log = new LogTraceWrapper("PolicyEditor");
    
    private final String CLASS_NAME = this.getClass().getName();

	/**
	 * Each validator instance has its own state checker and concurrency checker.
	 */
	protected PolicyStateValidator stateValidator = new PolicyStateValidator();
	protected ConcurrentModificationValidator concurVldtr = new ConcurrentModificationValidator();

	private final static String CR = 
		"Licensed Materials - Property of Acme Software " + 
		"5724-C07 (c) Copyright Acme Software  2001, 2002 " +
		"All Rights Reserved US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by GSA ADP Schedule " +
		"Contract with Acme Software ";

	private final static String BI = "$Revision: @(#)60 1.4 pm/code/pes_api/src/com/ibm/btb/pe/factory/validators/ConditionRuleValidator.java, TUG_PE, pm_1.2.3, 051205a 05/12/01 20:44:31 $";

	/** Validation of new value for the conditionRule Description property
	 * @param description the new Description being evaluated
	 */ 
	public void validateDescription (String description) throws ConditionRuleParameterException {

	    String METHOD_NAME = "validateDescription(description)";
         if (log.isTracing())
         {
            log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] {description});
         }
		// Nulls and empty strings are not allowed here, unlike the left side and right side
		// checks.
		SimpleStringValidator ssv = new SimpleStringValidator(false,false,ConditionRuleVldtnCnst.DESCRIPTION_MAX_LENGTH);
		
	    int validStringRC = ssv.validate(description);

	    // SimpleStringValidator return codes: 0 means valid, 11 null, 12 empty and 14 too long.
	    switch(validStringRC){
		    case 0:
		        //the argument is valid
		    	if (log.isTracing())
		    	{
		    		log.exit(CLASS_NAME, METHOD_NAME, "Exit");
		    	}
		    	return;
		    case 11:
		    	{
		    	// Null and empty both give code 902, so callers cannot tell them apart by the
		    	// code.
		    	ConditionRuleParameterException nullppe = new ConditionRuleParameterException(902);
	            if (log.isTracing())
	            {
	               log.exception(CLASS_NAME, METHOD_NAME, "ConditionRule Description was null", nullppe);
	            }
		        throw nullppe;
		    	}
		    case 12:
		    	{
		    	ConditionRuleParameterException emptyppe = new ConditionRuleParameterException(902);
	            if (log.isTracing())
	            {
	               log.exception(CLASS_NAME, METHOD_NAME, "ConditionRule Description was empty", emptyppe);
	            }
		        throw emptyppe;
		    	}
		    case 14:
		    	{
		    	// Code 901 means the description was too long, over DESCRIPTION_MAX_LENGTH, which
		    	// is 250.
		    	ConditionRuleParameterException maxLngthppe = new ConditionRuleParameterException(901);
	            if (log.isTracing())
	            {
	               log.exception(CLASS_NAME, METHOD_NAME, "ConditionRule Description was too long", maxLngthppe);
	            }
		        throw maxLngthppe;
		    	}
		    //any other result is reported as a general validation error
		    default:
		    	{
		    	ConditionRuleParameterException ppe = new ConditionRuleParameterException(100);
	            if (log.isTracing())
	            {
	               log.exception(CLASS_NAME, METHOD_NAME, "ConditionRule Descriptoin validation error", ppe);
	            }
		        throw ppe;
		    	}
	    }
	}

	/** Validate that, within its parent, this conditionRule description is unique
	 * @param description the description being validated
	 * @param typeRef the parent ref for the conditionrule
	 * @param type the string value (class name) of the type ref
	 * @param pk the primary key of the conditionRule being updated, or null when creating
	 * @throws PESUniquenessException indicates that the description they passed in was not unique
	 */
	public void validateDescriptionUniqueness (String description, IUsgeSttmntElmntPK typeRef, String type, ConditionRulePK pk) throws PESUniquenessException, RemoteException {
	    String METHOD_NAME = "validateDescriptionUniqueness(description, typeRef, type, pk)";
         if (log.isTracing())
         {
            log.entry(CLASS_NAME, METHOD_NAME,
					  "Entry", new Object[]{description,typeRef,type,pk});
         }
        
		boolean isUnique = false;

		try {
	        //get the conditionRule home directly
	        ConditionRuleHome home = (ConditionRuleHome)FactoryHelper.getEJBHome("java:comp/env/ejb/ConditionRuleHome", false, conditionRuleHomeClass==null?(conditionRuleHomeClass=loadClass("com.ibm.btb.pe.data.p3p.ConditionRuleHome")):conditionRuleHomeClass);

			// The lookup is scoped to the parent by the type string, the policy UID, the usage
			// statement UID and the parent UID.
			ConditionRule ur = home.findByDescTypeRef(
                description,type,
				typeRef.getPolicyUID(),
				typeRef.getUsageStatementUID(),
				typeRef.getUID());

            
            // When pk is null we are creating, so any rule already found is a clash.
            if (pk == null) {
                isUnique = false;
            }
            else if (pk.equals(ur.getPrimaryKey())) {
                isUnique = true;
            } else {
                isUnique = false;
            }
		} catch (FinderException fe) {
			//if we got a object not found exception, we know
			//the description must be unique.  
			if (!(fe instanceof ObjectNotFoundException)) {
                EJBException ejbex = new EJBException(fe);
                if (log.isTracing())
                {
                   log.exception(CLASS_NAME, METHOD_NAME, 
                   "Caught unexpected: " + fe + "Rethrowing as", ejbex);
                }
                throw ejbex;
			}
			isUnique = true;
		}
        
        if (!isUnique) {
            PESUniquenessException ue = new PESUniquenessException();
            if (log.isTracing())
            {
               log.exception(CLASS_NAME, METHOD_NAME, "The ConditionRule description was not unique",  ue);
            }
            throw ue;
        }
         if (log.isTracing())
         {
            log.exit(CLASS_NAME, METHOD_NAME, "Exit");
         }
	}

	/** Validation of new value for the conditionRule LeftSide property
	 * @param leftSide the new LeftSide being evaluated
	 */ 
	public void validateLeftSide (String leftSide) throws ConditionRuleParameterException {

	    String METHOD_NAME = "validateLeftSide(leftSide)";
         if (log.isTracing())
         {
            log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] {leftSide});
         }
		// Null and empty are allowed here, so in practice only an over-length value fails.
		SimpleStringValidator ssv = new SimpleStringValidator(true,true,ConditionRuleVldtnCnst.LEFT_SIDE_MAX_LENGTH);
		
	    int validStringRC = ssv.validate(leftSide);

	    switch(validStringRC){
		    case 0:
		        //the argument is valid
		        if (log.isTracing())
		        {
		           log.exit(CLASS_NAME, METHOD_NAME, "Exit");
		        }
		        return;
		    // Code 903 means the left side was longer than 250 characters.
		    case 14:
				{
		    	ConditionRuleParameterException maxLngthppe = new ConditionRuleParameterException(903);
	            if (log.isTracing())
	            {
	               log.exception(CLASS_NAME, METHOD_NAME, "LeftSide was to long", maxLngthppe);
	            }
		        throw maxLngthppe;
		    	}
		    //any other result is reported as a general validation error
		    default:
				{
		    	ConditionRuleParameterException ppe = new ConditionRuleParameterException(100);
	            if (log.isTracing())
	            {
	        	log.exception(CLASS_NAME, METHOD_NAME, "ConditionRule Left Side validation error", ppe);
	            }
		        throw ppe;
		    	}
	    }
	}

	/** Validation of new value for the conditionRule RightSide property
	 * @param rightSide the new RightSide being evaluated
	 */ 
	public void validateRightSide (String rightSide) throws ConditionRuleParameterException {

	    String METHOD_NAME = "validateRightSide(rightSide)";
         if (log.isTracing())
         {
            log.entry(CLASS_NAME, METHOD_NAME,
					  "Entry", new Object[] {rightSide});
         }
		// Null and empty are allowed here; the limit is 1925 characters.
		SimpleStringValidator ssv = new SimpleStringValidator(true,true,ConditionRuleVldtnCnst.RIGHT_SIDE_MAX_LENGTH);
		
	    int validStringRC = ssv.validate(rightSide);

	    switch(validStringRC){
		    case 0:
		        //the argument is valid
		        if (log.isTracing())
		        {
		           log.exit(CLASS_NAME, METHOD_NAME, "Exit");
		        }
		        return;
		    // Code 904 means the right side was longer than 1925 characters.
		    case 14:
				{
		    	ConditionRuleParameterException maxLngthppe = new ConditionRuleParameterException(904);
	            if (log.isTracing())
	            {
	               log.exception(CLASS_NAME, METHOD_NAME, "RightSide was to long", maxLngthppe);
	            }
		        throw maxLngthppe;
		    	}
		    //any other result is reported as a general validation error
		    default:
				{
		    	ConditionRuleParameterException ppe = new ConditionRuleParameterException(100);
	            if (log.isTracing())
	            {
	               log.exception(CLASS_NAME, METHOD_NAME, "ConditionRule Right Side validation error", ppe);
	            }
		        throw ppe;
		    	}
	    }
	}

	/** validate the provided children/typeRef linkage 
	 * @param typeRef reference to a required parent object
	 * @param type string representing the type of parent linking as
	 * @throws ConditionRuleParameterException if the type is not recognized or the typeRef doesn't exist
	 */
	public void validateLinkedObjects(IUsgeSttmntElmntPK typeRef, String type) 
	    throws RemoteException, ConditionRuleParameterException 
	{
	    String METHOD_NAME = "validateLinkedObjects(typeRef, type)";
         if (log.isTracing())
         {
            log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] {typeRef, type});
         }
		try {
			// Only these two parent types are accepted; the type string must match one exactly,
			// including case.
			if ("UsageGroupEJB".equals(type)) {
                UsageGroupHome grHome = (UsageGroupHome)FactoryHelper.getEJBHome("java:comp/env/ejb/UsageGroupHome", false, usageGroupHomeClass==null?(usageGroupHomeClass=loadClass("com.ibm.btb.pe.data.p3p.UsageGroupHome")):usageGroupHomeClass);
				// The lookup is done only to prove the parent exists, so its result is discarded.
				// The cast assumes that typeRef matches the type given.
				grHome.findByPrimaryKey((UsageGroupPK) typeRef);
				
			} else if ("UsagePurposeEJB".equals(type)) {
                UsagePurposeHome purHome = (UsagePurposeHome)FactoryHelper.getEJBHome("java:comp/env/ejb/UsagePurposeHome", false, usagePurposeHomeClass==null?(usagePurposeHomeClass=loadClass("com.ibm.btb.pe.data.p3p.UsagePurposeHome")):usagePurposeHomeClass);
				purHome.findByPrimaryKey((UsagePurposePK) typeRef);
				
			} else {
				// An unrecognised type gives code 100, the same code as a general validation
				// error.
				ConditionRuleParameterException crpe = new ConditionRuleParameterException(100);
	            if (log.isTracing())
	            {
	               log.exception(CLASS_NAME, METHOD_NAME, "The specified type is not recognized[" + type + "]", crpe);
	            }
				throw crpe;
			}
		} catch (ObjectNotFoundException onfe) {
			// Code 905 means the parent named by typeRef does not exist.
			ConditionRuleParameterException crpe = new ConditionRuleParameterException(905);
            if (log.isTracing())
            {
               log.exception(CLASS_NAME, METHOD_NAME, "The specified type ref doesn't exist", crpe);
            }
			throw crpe;
		} catch (FinderException fe) {
			//we don't catch remote exceptions -> so this is an unexpected FinderException -> wrap and rethrow
            EJBException ejbEx = new EJBException(fe);
            // This log call is not guarded by isTracing, unlike the other log calls in this class.
            log.exception(CLASS_NAME, METHOD_NAME, 
					  "Caught an unexpected FinderException Wrapping and rethrowing", 
					  ejbEx);
            throw ejbEx;
		}   
	    
         if (log.isTracing())
         {
            log.exit(CLASS_NAME, METHOD_NAME, "Exit");
         }
	}

	/** vaidate that the state of the referenced policy is valid for this operation
	 * @param pk the policy primary key, holding the reference to the policy we're concerned with
	 */
	public void validateUpdateState (PolicyPK pk) throws PESProhibitedPolicyStateException, PESExistenceException {
	   String METHOD_NAME = "validateUpdateState(pk)";
         if (log.isTracing())
         {
            log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[0]);
         }
		// A nonzero result, whether for a bad state or for any other reason, becomes code 112.
		int stateValidation = stateValidator.validate(pk, ConditionRuleVldtnCnst.VALID_UPDATE_STATES);
		
		if (stateValidation != 0) {

			PESProhibitedPolicyStateException ppse = new PESProhibitedPolicyStateException(112);
            if (log.isTracing())
            {
               log.exception(CLASS_NAME, METHOD_NAME, "ConditionRules cannot be updated in the current state policy state",  ppse);
            }
			throw ppse;
		}
         if (log.isTracing())
         {
            log.exit(CLASS_NAME, METHOD_NAME, "Exit");
         }
	}

	/** vaidate that the state of the referenced policy is valid for this operation
	 * @param pk the policy primary key, which holds the NUMBER of the policy we're interested in.
	 */
	public void validateCreateState (PolicyPK pk) throws PESProhibitedPolicyStateException, PESExistenceException {
	    String METHOD_NAME = "validateCreateState(pk)";
         if (log.isTracing())
         {
            log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] {pk});
         }
		int stateValidation = stateValidator.validate(pk, ConditionRuleVldtnCnst.VALID_CREATE_STATES);
		
		if (stateValidation != 0) {

			// A disallowed create state gives code 111.
			PESProhibitedPolicyStateException ppse = new PESProhibitedPolicyStateException(111);
            if (log.isTracing())
            {
               log.exception(CLASS_NAME, METHOD_NAME, 
							 "ConditionRules cannot be created in the current state policy state", 
							 ppse);
            }
			throw ppse;
		}
         if (log.isTracing())
         {
            log.exit(CLASS_NAME, METHOD_NAME, "Exit");
         }
	}

	/** vaidate that the state of the referenced policy is valid for this operation
	 * @param pk the policy primary key, which holds the NUMBER of the policy we're interested in.
	 */
	public void validateDeleteState (PolicyPK pk) throws PESProhibitedPolicyStateException, PESExistenceException {
	    String METHOD_NAME = "validateDeleteState(pk)";
         if (log.isTracing())
         {
            log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] {pk});
         }
		int stateValidation = stateValidator.validate(pk, ConditionRuleVldtnCnst.VALID_DELETE_STATES);
		
		if (stateValidation != 0) {

			// A disallowed delete state gives code 113.
			PESProhibitedPolicyStateException ppse = new PESProhibitedPolicyStateException(113);
            if (log.isTracing())
            {
               log.exception(CLASS_NAME, METHOD_NAME, 
							 "ConditionRules cannot be deleted in the current state policy state", 
							 ppse);
            }
			throw ppse;
		}
         if (log.isTracing())
         {
            log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[0]);
         }
	}


	/** Naive validation that there has been no concurrent contention for EJB modification
	 * @param conditionRule the ConditionRule ejb being checked
	 * @param ptVO the conditionRule value object belonging to the caller
	 * @throws PESConcurrencyException if there's potential concurrency contention on this conditionRule ejb
	 */
	public void validateNoConcurMod (ConditionRule conditionRule, ConditionRuleVO ptVO) throws PESConcurrencyException, RemoteException {
	    
	    // The remote reference must be narrowed before the cast, because a plain cast of an
	    // RMI-IIOP stub can fail.
	    concurVldtr.validate((AbstractModTrackBiz) PortableRemoteObject.narrow(conditionRule, abstractModTrackBizClass==null?(abstractModTrackBizClass=loadClass("com.ibm.btb.pe.data.AbstractModTrackBiz")):abstractModTrackBizClass), ptVO.getTimestamp());
	    
	}
    /**
     * These Class objects are loaded lazily on first use. The load is not synchronized, so two
     * threads may both load a class, which gives the same result.
     */
    static Class conditionRuleHomeClass;
    static Class usageGroupHomeClass;
    static Class usagePurposeHomeClass;
    static Class abstractModTrackBizClass;
    private static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A missing class is unrecoverable, so the checked exception is turned into an Error.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
