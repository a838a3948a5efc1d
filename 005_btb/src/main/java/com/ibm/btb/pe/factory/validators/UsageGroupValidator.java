/*
 * Checks a usage group's inputs and its policy's state before a caller creates, updates or deletes
 * the group. validateLinkedObjects looks up the policy, group and usage statement named in a
 * UsageGroupVO through their EJB homes and turns a missing entity into a
 * UsageGroupParameterException. The three validate*State methods pass a PolicyPK and an
 * allowed-state set from UsageGroupVldtnCnst to the shared PolicyStateValidator and throw
 * PESProhibitedPolicyStateException on a non-zero result. validateNoConcurMod hands the entity and
 * the VO's timestamp to the ConcurrentModificationValidator. No method writes data; each either
 * returns normally or throws.
 */
package com.ibm.btb.pe.factory.validators;

import com.ibm.btb.pe.data.AbstractModTrackBiz;
import com.ibm.btb.pe.data.GeneralPolicyHome;
import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.GroupHome;
import com.ibm.btb.pe.data.p3p.UsageGroup;
import com.ibm.btb.pe.data.p3p.UsageStatementHome;
import com.ibm.btb.pe.facade.exceptions.PESConcurrencyException;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException;
import com.ibm.btb.pe.facade.exceptions.UsageGroupParameterException;
import com.ibm.btb.pe.facade.p3p.UsageGroupVO;
import com.ibm.btb.pe.factory.FactoryHelper;
import com.ibm.btb.pe.factory.constants.UsageGroupVldtnCnst;
import com.ibm.btb.utils.LogTraceWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.rmi.PortableRemoteObject;

/**
 * Validates that all values within the UsageGroupVO being passed to a create are correct
 * and that the state of a policy is correct prior to modification of a group
 */

public class UsageGroupValidator {

	/**
	 * Static and shared by all instances; every trace call below is guarded by isTracing except
	 * the FinderException logging, which always runs.
	 */
	private static final LogTraceWrapper log = new LogTraceWrapper("PolicyEditor");

     /**
      * Read from the runtime class, so a subclass logs under its own name rather than this one.
      */
     private final String CLASS_NAME = this.getClass().getName();


	/**
	 * Per-instance helper in a protected field, so a subclass can substitute another validator;
	 * the create, update and delete state checks all go through this one object.
	 */
	protected PolicyStateValidator stateValidator = new PolicyStateValidator();

	/**
	 * Used only by validateNoConcurMod.
	 */
	protected ConcurrentModificationValidator concurVldtr = new ConcurrentModificationValidator();

    /**
     * Validate that there is existance of all the data passed in
     * UsageGroupVO.  This method is used in the create and update paths.
     * We will check that the policy exist and that the P3PGroup
     * exists as well as all usage statements in the vo
     * 
     * 
     * @param usageGroup UsageGroupVO to validate
     */

    /*
     *
     *  PLEASE NOTE: Avaialble messages are from 800 - 899
     */

    public void validateLinkedObjects(UsageGroupVO usageGroup)
    throws RemoteException, UsageGroupParameterException {
        final String METHOD_NAME = "validateLinkedObjects(usageGroup)";

        if (log.isTracing())
           log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] {usageGroup});

        // The homes are looked up before the try block, so a failure inside
        // FactoryHelper.getEJBHome is neither turned into a UsageGroupParameterException nor
        // wrapped by the FinderException handler below.
        GeneralPolicyHome gPolicyHome = (GeneralPolicyHome)
        FactoryHelper.getEJBHome("java:comp/env/ejb/GeneralPolicyHome", false, GeneralPolicyHome.class) ;
        GroupHome groupHome = (GroupHome)
        FactoryHelper.getEJBHome("java:comp/env/ejb/GroupHome", false, GroupHome.class) ;
        UsageStatementHome usHome = (UsageStatementHome)
        FactoryHelper.getEJBHome("java:comp/env/ejb/UsageStatementHome", false, UsageStatementHome.class) ;

        // Checks run in a fixed order (policy, group, usage statement, then policy match) and the
        // first failure throws. A VO with both a missing group and a missing statement reports
        // only 802. Each inner catch takes ObjectNotFoundException, a FinderException subclass,
        // before the outer handler can see it.
        try {

            try {
                // The returned entity is discarded; the call only proves that the key exists.
                gPolicyHome.findByPrimaryKey(usageGroup.getPolicyPK());
            } catch(ObjectNotFoundException onfe) {

                UsageGroupParameterException uptpe =
                        new UsageGroupParameterException(803);
                if (log.isTracing()) log.exception(CLASS_NAME, METHOD_NAME,
                                                   "The specified policy doesn't exist", uptpe);
                throw uptpe;

            }

            try {
                groupHome.findByPrimaryKey(usageGroup.getGroupPK());
            } catch(ObjectNotFoundException onfe) {

                UsageGroupParameterException uptpe =
                        new UsageGroupParameterException(802);
                if (log.isTracing()) log.exception(CLASS_NAME, METHOD_NAME,
                                                   "The specified Group doesn't exist", uptpe);
                throw uptpe;

            }

            try {
                usHome.findByPrimaryKey(usageGroup.getUsageStatementPK());
            } catch(ObjectNotFoundException onfe) {

                UsageGroupParameterException uptpe =
                        new UsageGroupParameterException(801);
                if (log.isTracing()) log.exception(CLASS_NAME, METHOD_NAME,
                                                   "The specified usage statement doesn't exist", uptpe);
                throw uptpe;

            }
            // Compares the policy held in the group key with the policy held in the statement key;
            // the VO's own getPolicyPK is used only in the first lookup. A group under policy A
            // and a statement under policy B fail with 804 even though both exist.
            if (!usageGroup.getGroupPK().getPolicyPK().equals(usageGroup.getUsageStatementPK().getPolicyPK())) {

                UsageGroupParameterException uptpe =
                        new UsageGroupParameterException(804);
                if (log.isTracing()) log.exception(CLASS_NAME, METHOD_NAME,
                                                   "The Group/UsageStatements specifed do not have matching Policies", uptpe);
                throw uptpe;

            }

        } catch (FinderException fe) {
            // Any finder failure other than not-found is not treated as a bad parameter; it is
            // wrapped in the unchecked EJBException and logged whether or not tracing is on.
            EJBException ejbEx = new EJBException(fe);
            log.exception(CLASS_NAME, METHOD_NAME, "Caught an unexpected FinderException Wrapping and rethrowing", ejbEx);
            throw ejbEx;
        }

        if (log.isTracing())
           log.exit(CLASS_NAME, METHOD_NAME, "Exit");

     }

    /**
     * Validate that the state of the policy provided is correct to call for an UsageGroup
     * update 
     * 
     * @param pk PolicyPK to validate
     */
    public void validateUpdateState(PolicyPK pk)
    throws PESProhibitedPolicyStateException, PESExistenceException {
        final String METHOD_NAME = "validateUpdateState(pk)";
        if (log.isTracing())
           log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[0]);

        // Only a result of 0 lets the update proceed; any other value is a rejection. Create and
        // delete follow the same steps with their own state sets and codes 111 and 113.
        int stateValidation = stateValidator.validate(pk, UsageGroupVldtnCnst.VALID_UPDATE_STATES);

      // The entry trace above records no arguments, whereas the create and delete checks log pk.
      if (stateValidation != 0) {
         PESProhibitedPolicyStateException ppse = new PESProhibitedPolicyStateException(
            112);

          if (log.isTracing())
             log.exception(CLASS_NAME, METHOD_NAME, "UsageGroups cannot be updated in the current state policy state", ppse);

		  throw ppse;
      }

        if (log.isTracing())
           log.exit(CLASS_NAME, METHOD_NAME, "Exit");
   }

    /**
     * Validate that the state of the policy provided is correct to call for an UsageGroup
     * creation
     * 
     * @param pk PolicyPK to validate
     */

    public void validateCreateState(PolicyPK pk)
        throws PESProhibitedPolicyStateException,  PESExistenceException {
        final String METHOD_NAME = "validateCreateState(pk)";
        if (log.isTracing())
           log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] {pk});

        // Same rule as the update check, but against VALID_CREATE_STATES.
        int stateValidation = stateValidator.validate(pk, UsageGroupVldtnCnst.VALID_CREATE_STATES);

        if (stateValidation != 0) {
            PESProhibitedPolicyStateException ppse = new PESProhibitedPolicyStateException(
               111);

            if (log.isTracing())
               log.exception(CLASS_NAME, METHOD_NAME, "UsageGroups cannot be created in the current state policy state", ppse);

			throw ppse;
        }

        if (log.isTracing())
           log.exit(CLASS_NAME, METHOD_NAME, "Exit");
    }

    /**
     * Validate that the state of the policy provided is correct to call for an UsageGroup
     * deletion
     * 
     * @param pk PolicyPK to validate
     */
    public void validateDeleteState(PolicyPK pk)
          throws PESProhibitedPolicyStateException, PESExistenceException {
        final String METHOD_NAME = "validateDeleteState(pk)";
        if (log.isTracing())
           log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] {pk});

        // Same rule against VALID_DELETE_STATES; a rejection throws code 113.
        int stateValidation = stateValidator.validate(pk, UsageGroupVldtnCnst.VALID_DELETE_STATES);

        if (stateValidation != 0) {
            PESProhibitedPolicyStateException ppse = new PESProhibitedPolicyStateException(
               113);
            if (log.isTracing())
               log.exception(CLASS_NAME, METHOD_NAME, "UsageGroups cannot be deleted in the current state policy state", ppse);

			throw ppse;
        }

        if (log.isTracing())
           log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[0]);
     }

	 public void validateNoConcurMod(UsageGroup usageGroupEjb, UsageGroupVO ugVO)
       throws PESConcurrencyException, RemoteException {
   	  final String METHOD_NAME = "validateNoConcurMod(udageGroupEjb, ugVO)";
   	  if (log.isTracing())
   		 log.entry(CLASS_NAME, METHOD_NAME, "Entry");

		// PortableRemoteObject.narrow is the RMI-IIOP way to convert the remote stub to
		// AbstractModTrackBiz, which a plain cast may not do. The VO's timestamp goes in as the
		// second argument, and any PESConcurrencyException from the validator propagates
		// unchanged.
		concurVldtr.validate((AbstractModTrackBiz)
			PortableRemoteObject.narrow(usageGroupEjb, AbstractModTrackBiz.class), ugVO.getTimestamp());
  		if (log.isTracing())
     		log.exit(CLASS_NAME, METHOD_NAME, "Exit");
    }



}
