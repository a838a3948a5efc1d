/*
 * Validates a UsagePIITypeVO and the owning policy's state before a usage PII type is created,
 * updated or deleted. validateCategories rejects categories on the VO when the referenced PIIType
 * already defines its own. validateLinkedObjects confirms through EJB home lookups that the
 * policy, PIIType and usage statement exist, and that the PIIType and statement belong to the same
 * policy. The three validate*State methods delegate to the shared PolicyStateValidator with
 * allowed-state sets from UsagePIITypeVldtnCnst. validateNoConcurMod delegates to the
 * ConcurrentModificationValidator, and nothing here writes data.
 */
package com.ibm.btb.pe.factory.validators;

import com.ibm.btb.pe.data.AbstractModTrackBiz;
import com.ibm.btb.pe.data.GeneralPolicyHome;
import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.PIIType;
import com.ibm.btb.pe.data.p3p.PIITypeHome;
import com.ibm.btb.pe.data.p3p.UsagePIIType;
import com.ibm.btb.pe.data.p3p.UsageStatementHome;
import com.ibm.btb.pe.facade.exceptions.PESConcurrencyException;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException;
import com.ibm.btb.pe.facade.exceptions.UsagePIITypeParameterException;
import com.ibm.btb.pe.facade.p3p.UsagePIITypeVO;
import com.ibm.btb.pe.factory.FactoryHelper;
import com.ibm.btb.pe.factory.constants.UsagePIITypeVldtnCnst;
import com.ibm.btb.utils.LogTraceWrapper;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.rmi.PortableRemoteObject;

/**
 * Validates that all values within the UsagePIITypeVO being passed to a create are correct
 * and that the state of a policy is correct prior to modification of a pii type
 */

public class UsagePIITypeValidator {

	/**
	 * Static and shared by all instances; trace output is guarded by isTracing everywhere except
	 * the FinderException logging.
	 */
	private static final LogTraceWrapper log = new LogTraceWrapper("PolicyEditor");

     /**
      * Read from the runtime class, so a subclass logs under its own name.
      */
     private final String CLASS_NAME = this.getClass().getName();


	/**
	 * Protected so a subclass can substitute another validator; the create, update and delete
	 * state checks all share this instance.
	 */
	protected PolicyStateValidator stateValidator = new PolicyStateValidator();

	/**
	 * Used only by validateNoConcurMod.
	 */
	protected ConcurrentModificationValidator concurVldtr = new ConcurrentModificationValidator();

    /**
     * Validate that categories on the associated piitype do not exist within
     * UsagePIIType
     * 
     * 
     * @param usagePIIType UsagePIITypeVO to validate
     */
     public void validateCategories(UsagePIITypeVO usagePIIType)
    throws RemoteException, UsagePIITypeParameterException {
        final String METHOD_NAME = "validateCategories(usagePIIType)";

        if (log.isTracing())
           log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] {usagePIIType});

        try {

            // When the VO carries no categories (null or empty), the method returns without any
            // lookup. A missing PIIType is therefore not detected here, and validateLinkedObjects
            // has to cover that case.
            if (usagePIIType.getCategories() != null && usagePIIType.getCategories().size() != 0) {
                // Unlike in validateLinkedObjects, this home lookup sits inside the try, though
                // only finder exceptions are caught below.
                PIITypeHome piiTypeHome = (PIITypeHome)
                FactoryHelper.getEJBHome("java:comp/env/ejb/PIITypeHome", false, PIITypeHome.class) ;
                PIIType pTypeEjb = piiTypeHome.findByPrimaryKey(usagePIIType.getPIITypePK());
                ArrayList categories = pTypeEjb.getCategories();

                // Categories may be set on only one side. A VO with 2 categories passes if the
                // PIIType has none, but fails with 705 if the PIIType has even 1.
                if (categories != null && categories.size() != 0) {
                    UsagePIITypeParameterException uptpe = new UsagePIITypeParameterException(
                            705);
                    if (log.isTracing()) log.exception(CLASS_NAME, METHOD_NAME,
                                                       "Categories are defined on the " +
                                                       "PIIType they can't be overridden on the UsagePIIType", uptpe);
                    throw uptpe;
                }
            }

        } catch(ObjectNotFoundException onfe) {

            // Reached when no PIIType exists for the VO's key. It uses the same code, 702, that
            // validateLinkedObjects uses for that case, and it must be caught before
            // FinderException because it is a subclass of it.
            UsagePIITypeParameterException uptpe =
                    new UsagePIITypeParameterException(702);
            if (log.isTracing())
                log.exception(CLASS_NAME, METHOD_NAME, "The specified PIIType doesn't exist", uptpe);
            throw uptpe;

        } catch (FinderException fe) {
            // Other finder failures are not bad parameters; they become an unchecked EJBException
            // and are logged whether or not tracing is on.
            EJBException ejbEx = new EJBException(fe);
            log.exception(CLASS_NAME, METHOD_NAME, "Caught an unexpected FinderException Wrapping and rethrowing", ejbEx);
            throw ejbEx;
        }

        if (log.isTracing())
           log.exit(CLASS_NAME, METHOD_NAME, "Exit");

    }


    /**
     * Validate that there is existance of all the data passed in
     * UsagePIITypeVO.  This method is used in the create and update paths.
     * We will check that the policy exist and that the P3PPiiType
     * exists as well as all usage statements in the vo
     * 
     * 
     * @param usagePIIType UsagePIITypeVO to validate
     */

    /*
     *
     *  PLEASE NOTE: Avaialble messages are from 700 - 799
     */

    public void validateLinkedObjects(UsagePIITypeVO usagePIIType)
    throws RemoteException, UsagePIITypeParameterException {
        final String METHOD_NAME = "validateLinkedObjects(usagePIIType)";

        if (log.isTracing())
           log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] {usagePIIType});

        // The homes are fetched before the try, so a lookup failure in FactoryHelper.getEJBHome
        // escapes unwrapped rather than becoming a parameter exception.
        GeneralPolicyHome gPolicyHome = (GeneralPolicyHome)
        FactoryHelper.getEJBHome("java:comp/env/ejb/GeneralPolicyHome", false, GeneralPolicyHome.class) ;
        PIITypeHome piiTypeHome = (PIITypeHome)
        FactoryHelper.getEJBHome("java:comp/env/ejb/PIITypeHome", false, PIITypeHome.class) ;
        UsageStatementHome usHome = (UsageStatementHome)
        FactoryHelper.getEJBHome("java:comp/env/ejb/UsageStatementHome", false, UsageStatementHome.class) ;

        // Checks run in the order policy, PIIType, usage statement, then policy match, and the
        // first failure throws. A VO whose PIIType and statement are both missing reports only
        // 702. The inner catches take ObjectNotFoundException before the outer FinderException
        // handler.
        try {

            try {
                // The entity is discarded; only the existence of the key matters.
                gPolicyHome.findByPrimaryKey(usagePIIType.getPolicyPK());
            } catch(ObjectNotFoundException onfe) {

                UsagePIITypeParameterException uptpe =
                        new UsagePIITypeParameterException(703);
                if (log.isTracing()) log.exception(CLASS_NAME, METHOD_NAME,
                                                   "The specified policy doesn't exist", uptpe);
                throw uptpe;

            }

            try {
                // Existence only; whether the PIIType defines categories is checked separately by
                // validateCategories.
                piiTypeHome.findByPrimaryKey(usagePIIType.getPIITypePK());
            } catch(ObjectNotFoundException onfe) {

                UsagePIITypeParameterException uptpe =
                        new UsagePIITypeParameterException(702);
                if (log.isTracing()) log.exception(CLASS_NAME, METHOD_NAME,
                                                   "The specified PIIType doesn't exist", uptpe);
                throw uptpe;

            }

            try {
                usHome.findByPrimaryKey(usagePIIType.getUsageStatementPK());
            } catch(ObjectNotFoundException onfe) {

                UsagePIITypeParameterException uptpe =
                        new UsagePIITypeParameterException(701);
                if (log.isTracing()) log.exception(CLASS_NAME, METHOD_NAME,
                                                   "The specified usage statement doesn't exist", uptpe);
                throw uptpe;

            }
            // Compares the policy inside the PIIType key with the policy inside the statement key;
            // the VO's getPolicyPK appears only in the first lookup. A PIIType under policy A and
            // a statement under policy B fail with 704.
            if (!usagePIIType.getPIITypePK().getPolicyPK().equals(usagePIIType.getUsageStatementPK().getPolicyPK())) {

                UsagePIITypeParameterException uptpe =
                        new UsagePIITypeParameterException(704);
                if (log.isTracing()) log.exception(CLASS_NAME, METHOD_NAME,
                                                   "The PIIType/UsageStatements specifed do not have matching Policies", uptpe);
                throw uptpe;

            }

        } catch (FinderException fe) {
            EJBException ejbEx = new EJBException(fe);
            log.exception(CLASS_NAME, METHOD_NAME, "Caught an unexpected FinderException Wrapping and rethrowing", ejbEx);
            throw ejbEx;
        }

        if (log.isTracing())
           log.exit(CLASS_NAME, METHOD_NAME, "Exit");

     }

    /**
     * Validate that the state of the policy provided is correct
     * UsagePIIType update
     * 
     * @param pk PolicyPK to validate
     */

    public void validateUpdateState(PolicyPK pk)
        throws PESProhibitedPolicyStateException, PESExistenceException {
        final String METHOD_NAME = "validateUpdateState(pk)";
        // The entry trace records no arguments, whereas the create and delete checks log pk.
        if (log.isTracing())
           log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[0]);

        // Only 0 lets the update proceed; any other value throws 112, the same code
        // UsageGroupValidator uses for a rejected update.
        int stateValidation = stateValidator.validate(pk, UsagePIITypeVldtnCnst.VALID_UPDATE_STATES);

        if (stateValidation != 0) {
           PESProhibitedPolicyStateException ppse = new PESProhibitedPolicyStateException(
              112);

           if (log.isTracing())
              log.exception(CLASS_NAME, METHOD_NAME, "UsagePIITypes cannot be updated in the current state policy state", ppse);

         	  throw ppse;
        }

        if (log.isTracing())
           log.exit(CLASS_NAME, METHOD_NAME, "Exit");
    }

    /**
     * Validate that the state of the policy provided is correct to call for an UsagePIIType
     * creation
     * 
     * @param pk PolicyPK to validate
     */

    public void validateCreateState(PolicyPK pk)
           throws PESProhibitedPolicyStateException, PESExistenceException {
        final String METHOD_NAME = "validateCreateState(pk)";
        if (log.isTracing())
           log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] {pk});
        // Same rule as the update check, against VALID_CREATE_STATES, with code 111 on rejection.
        int stateValidation = stateValidator.validate(pk, UsagePIITypeVldtnCnst.VALID_CREATE_STATES);

        if (stateValidation != 0) {
            PESProhibitedPolicyStateException ppse = new PESProhibitedPolicyStateException(
               111);

           if (log.isTracing())
              log.exception(CLASS_NAME, METHOD_NAME, "UsagePIITypes cannot be created in the current state policy state", ppse);

         	  throw ppse;
        }

        if (log.isTracing())
           log.exit(CLASS_NAME, METHOD_NAME, "Exit");
    }

    /**
     * Validate that the state of the policy provided is correct to call for an UsagePIIType
     * deletion
     * 
     * @param pk PolicyPK to validate
     */

    public void validateDeleteState(PolicyPK pk)
           throws PESProhibitedPolicyStateException, PESExistenceException {
       final String METHOD_NAME = "validateDeleteState(pk)";
       if (log.isTracing())
          log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] {pk});

       // Same rule against VALID_DELETE_STATES, with code 113 on rejection.
       int stateValidation = stateValidator.validate(pk, UsagePIITypeVldtnCnst.VALID_DELETE_STATES);

       if (stateValidation != 0) {
           PESProhibitedPolicyStateException ppse = new PESProhibitedPolicyStateException(
              113);

          if (log.isTracing())
             log.exception(CLASS_NAME, METHOD_NAME, "UsagePIITypes cannot be deleted in the current state policy state", ppse);

        	 throw ppse;
       }

       if (log.isTracing())
          log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[0]);
   }


	/**
	 * Unlike the other methods in this class, this one writes no trace entries.
	 */
	public void validateNoConcurMod(UsagePIIType usagePIITypeEjb, UsagePIITypeVO ptVO)
       throws PESConcurrencyException, RemoteException {
		// PortableRemoteObject.narrow converts the remote stub to AbstractModTrackBiz for RMI-IIOP
		// where a plain cast may fail. The VO's timestamp is the second argument, and any
		// PESConcurrencyException from the validator propagates unchanged.
		concurVldtr.validate((AbstractModTrackBiz)
			PortableRemoteObject.narrow(usagePIITypeEjb, AbstractModTrackBiz.class), ptVO.getTimestamp());
	}

}
