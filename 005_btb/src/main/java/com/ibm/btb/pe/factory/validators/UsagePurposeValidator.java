/*
 * Checks a usage-purpose request before it is acted on, and every method returns normally only
 * when its check passes, otherwise throwing. validateLinkedObjects looks up the referenced policy,
 * purpose and usage statement through their EJB homes. It then confirms that the purpose and the
 * usage statement belong to the same policy. The three state methods pass the policy key and an
 * allowed-state list to a PolicyStateValidator. validateNoConcurMod hands the bean and the value
 * object's timestamp to a ConcurrentModificationValidator.
 */
package com.ibm.btb.pe.factory.validators;

import com.ibm.btb.pe.data.AbstractModTrackBiz;
import com.ibm.btb.pe.data.GeneralPolicyHome;
import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.PurposeHome;
import com.ibm.btb.pe.data.p3p.UsagePurpose;
import com.ibm.btb.pe.data.p3p.UsageStatementHome;
import com.ibm.btb.pe.facade.exceptions.PESConcurrencyException;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException;
import com.ibm.btb.pe.facade.exceptions.UsagePurposeParameterException;
import com.ibm.btb.pe.facade.p3p.UsagePurposeVO;
import com.ibm.btb.pe.factory.FactoryHelper;
import com.ibm.btb.pe.factory.constants.UsagePurposeVldtnCnst;
import com.ibm.btb.utils.LogTraceWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.rmi.PortableRemoteObject;

public class UsagePurposeValidator {
    private static final LogTraceWrapper log = new LogTraceWrapper("PolicyEditor");
    /**
     * Read from getClass() at run time, so a subclass instance logs under its own class name.
     */
    private final String CLASS_NAME = getClass().getName();

    /**
     * Protected and created per instance, so a subclass can substitute its own state or
     * concurrency checker.
     */
    protected PolicyStateValidator stateValidator = new PolicyStateValidator();
    protected ConcurrentModificationValidator concurVldtr = new ConcurrentModificationValidator();

    /**
     * Checks in a fixed order: the policy, then the purpose, then the usage statement, then that
     * the purpose and usage statement share one policy. The first failing check picks the
     * exception code, so a request missing both its policy and its purpose reports only the
     * policy's code, 803.
     */
    public void validateLinkedObjects(UsagePurposeVO usagePurpose) throws RemoteException, UsagePurposeParameterException {
        String METHOD_NAME = "validateLinkedObjects(usagePurpose)";
        if (log.isTracing()){
            log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[]{usagePurpose});
        }
        
        // get the linked biz tier home objects
        GeneralPolicyHome gPolicyHome = (GeneralPolicyHome)
           FactoryHelper.getEJBHome("java:comp/env/ejb/GeneralPolicyHome", false, GeneralPolicyHome.class);
        PurposeHome groupHome = (PurposeHome) 
           FactoryHelper.getEJBHome("java:comp/env/ejb/PurposeHome", false, PurposeHome.class);
        UsageStatementHome usHome = (UsageStatementHome) 
           FactoryHelper.getEJBHome("java:comp/env/ejb/UsageStatementHome", false, UsageStatementHome.class);
        
        // The inner handlers turn only ObjectNotFoundException into a parameter error, and any
        // other FinderException reaches the outer handler below. The home lookups above are
        // outside this try, so their failures are not wrapped here.
        try {
            // check the policy exists
            try {
                // The returned bean is discarded, because the call is made only for the exception
                // it raises when no row matches the key.
                gPolicyHome.findByPrimaryKey(usagePurpose.getPolicyPK());
            } catch (ObjectNotFoundException onfe) {
                UsagePurposeParameterException uptpe = new UsagePurposeParameterException(803);
                if (log.isTracing()) {
                    log.exception(CLASS_NAME, METHOD_NAME, "The specified policy doesn't exist", uptpe);
                }
                throw uptpe;
            }
            
            // check the purpose exists
            try {
                groupHome.findByPrimaryKey(usagePurpose.getPurposePK());
            } catch (ObjectNotFoundException onfe) {
                UsagePurposeParameterException uptpe = new UsagePurposeParameterException(802);
                if (log.isTracing()) {
                    log.exception(CLASS_NAME, METHOD_NAME, "The specified Purpose doesn't exist", uptpe);
                }
                throw uptpe;
            }
            
            // check the usage statement exists
            try {
                usHome.findByPrimaryKey(usagePurpose.getUsageStatementPK());
            } catch (ObjectNotFoundException onfe) {
                UsagePurposeParameterException uptpe = new UsagePurposeParameterException(801);
                if (log.isTracing()) {
                    log.exception(CLASS_NAME, METHOD_NAME, "The specified usage statement doesn't exist", uptpe);
                }
                throw uptpe;
            }
            
            // check the purpose and usage statement have the same policy
            if (!usagePurpose.getPurposePK().getPolicyPK().equals(usagePurpose.getUsageStatementPK().getPolicyPK())) {
                // This compares the policy keys held in the purpose key and the usage statement
                // key with each other. It runs only after all three lookups succeeded, and the
                // request's own policy key was checked only for existence.
                UsagePurposeParameterException uptpe = new UsagePurposeParameterException(804);
                if (log.isTracing()) {
                    log.exception(CLASS_NAME, METHOD_NAME, "The Purpose/UsageStatements specifed do not have matching Policies", uptpe);
                }
                throw uptpe;
            }
            
        } catch (FinderException fe) {
            // EJBException is unchecked, so it needs no throws clause. Unlike the other failure
            // paths, it is logged whether or not tracing is on.
            EJBException ejbEx = new EJBException(fe);
            log.exception(CLASS_NAME, METHOD_NAME, "Caught an unexpected FinderException Wrapping and rethrowing", ejbEx);
            throw ejbEx;
        }
        if (log.isTracing()){
            log.exit(CLASS_NAME, METHOD_NAME, "Exit");
        }
    }
    
    /**
     * Any nonzero result from the state validator rejects the update, not just one specific code.
     * PESExistenceException is not thrown by this body and passes through from the validator call.
     */
    public void validateUpdateState(PolicyPK pk) throws PESProhibitedPolicyStateException, PESExistenceException {
        String METHOD_NAME = "validateUpdateState(pk)";
        if (log.isTracing()){
            log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[0]);
        }
        
        int stateValidation = stateValidator.validate(pk, UsagePurposeVldtnCnst.VALID_UPDATE_STATES);
        if (stateValidation != 0) {
            PESProhibitedPolicyStateException ppse = new PESProhibitedPolicyStateException(112);
            if (log.isTracing()){
                log.exception(CLASS_NAME, METHOD_NAME, "UsagePurposes cannot be updated in the current state policy state", ppse);
            }
            throw ppse;
        }
        if (log.isTracing()){
            log.exit(CLASS_NAME, METHOD_NAME, "Exit");
        }
    }
    
    /**
     * Same pattern as validateUpdateState, but with the create-state list and its own code, 111,
     * so callers can tell a blocked create from a blocked update.
     */
    public void validateCreateState(PolicyPK pk) throws PESProhibitedPolicyStateException, PESExistenceException {
        String METHOD_NAME = "validateCreateState(pk)";
        if (log.isTracing()){
            log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[]{pk});
        }
        
        int stateValidation = stateValidator.validate(pk, UsagePurposeVldtnCnst.VALID_CREATE_STATES);
        if (stateValidation != 0) {
            PESProhibitedPolicyStateException ppse = new PESProhibitedPolicyStateException(111);
            if (log.isTracing()){
                log.exception(CLASS_NAME, METHOD_NAME, "UsagePurposes cannot be created in the current state policy state", ppse);
            }
            throw ppse;
        }
        if (log.isTracing()){
            log.exit(CLASS_NAME, METHOD_NAME, "Exit");
        }
    }
    
    /**
     * Same pattern for deletes, using the delete-state list and code 113.
     */
    public void validateDeleteState(PolicyPK pk) throws PESProhibitedPolicyStateException, PESExistenceException {
        String METHOD_NAME = "validateDeleteState(pk)";
        if (log.isTracing()){
            log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[]{pk});
        }
        
        int stateValidation = stateValidator.validate(pk, UsagePurposeVldtnCnst.VALID_DELETE_STATES);
        if (stateValidation != 0) {
            PESProhibitedPolicyStateException ppse = new PESProhibitedPolicyStateException(113);
            if (log.isTracing()){
                log.exception(CLASS_NAME, METHOD_NAME, "UsagePurposes cannot be deleted in the current state policy state", ppse);
            }
            throw ppse;
        }
        if (log.isTracing()){
            log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[0]);
        }
    }
    
    /**
     * The concurrency validator does the comparison against the value object's timestamp, and any
     * PESConcurrencyException comes from that call.
     */
    public void validateNoConcurMod(UsagePurpose usagePurposeEjb, UsagePurposeVO upVO)
       throws PESConcurrencyException, RemoteException{
        String METHOD_NAME = "validateNoConcurMod(udagePurposeEjb, upVO)";
        if (log.isTracing()) {
            log.entry(CLASS_NAME, METHOD_NAME, "Entry");
        }
        // A remote stub is converted to another interface with PortableRemoteObject.narrow, as
        // RMI-IIOP requires, before the plain cast to AbstractModTrackBiz.
        concurVldtr.validate((AbstractModTrackBiz)
           PortableRemoteObject.narrow(usagePurposeEjb, AbstractModTrackBiz.class), 
           upVO.getTimestamp());
        if (log.isTracing()) {
            log.exit(CLASS_NAME, METHOD_NAME, "Exit");
        }
    }
}
