/*
 * Validates usage-statement requests, and each method returns normally only when its check passes,
 * otherwise throwing. Description and consequence text go through a SimpleStringValidator, whose
 * integer result is mapped to a UsageStatementParameterException code. Description uniqueness
 * within a policy is checked with the UsageStatementHome finder. Policy state for create, update
 * and delete is delegated to a PolicyStateValidator, and modification tracking to a
 * ConcurrentModificationValidator. The methods share no mutable state, so callers choose which
 * checks to run and in what order.
 */
package com.ibm.btb.pe.factory.validators;

import com.ibm.btb.pe.data.AbstractModTrackBiz;
import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.UsageStatement;
import com.ibm.btb.pe.data.p3p.UsageStatementHome;
import com.ibm.btb.pe.data.p3p.UsageStatementPK;
import com.ibm.btb.pe.facade.exceptions.PESConcurrencyException;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException;
import com.ibm.btb.pe.facade.exceptions.PESUniquenessException;
import com.ibm.btb.pe.facade.exceptions.UsageStatementParameterException;
import com.ibm.btb.pe.facade.p3p.UsageStatementVO;
import com.ibm.btb.pe.factory.FactoryHelper;
import com.ibm.btb.pe.factory.constants.UsageStatementVldtnCnst;
import com.ibm.btb.utils.LogTraceWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.rmi.PortableRemoteObject;

public class UsageStatementValidator {
    private static final LogTraceWrapper log = new LogTraceWrapper("PolicyEditor");
    private final String CLASS_NAME = getClass().getName();
    
    /**
     * These are the same delegate pair as in UsagePurposeValidator, protected so a subclass can
     * replace them.
     */
    protected PolicyStateValidator stateValidator = new PolicyStateValidator();
    protected ConcurrentModificationValidator concurVldtr = new ConcurrentModificationValidator();
    
    /**
     * Maps each string-validator result to an exception code. 0 returns; 11 and 12 both give code
     * 600 and differ only in their trace message; 14 gives 601; any other value falls to the
     * generic code 100.
     */
    public void validateDescription(String description) throws UsageStatementParameterException {
        String METHOD_NAME = "validateDescription(description)";
        if (log.isTracing()){
            log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[]{description});
        }
        // A fresh validator is built on each call, with both flags false and a limit of 250.
        // validateConsequence uses the same limit but passes true for both flags.
        SimpleStringValidator ssv = new SimpleStringValidator(false, false, 250);
        int validStringRC = ssv.validate(description);
        switch (validStringRC) {
            case 0: {
                if (log.isTracing()){
                    log.exit(CLASS_NAME, METHOD_NAME, "Exit");
                }
                return;
            } case 11: {
                UsageStatementParameterException nullppe = new UsageStatementParameterException(600);
                if (log.isTracing()){
                    log.exception(CLASS_NAME, METHOD_NAME, "UsageStatement Description was null", nullppe);
                }
                throw nullppe;
            } case 12: {
                UsageStatementParameterException emptyppe = new UsageStatementParameterException(600);
                if (log.isTracing()){
                    log.exception(CLASS_NAME, METHOD_NAME, "UsageStatement Description was empty", emptyppe);
                }
                throw emptyppe;
            } case 14 : {
                UsageStatementParameterException maxLngthppe = new UsageStatementParameterException(601);
                if (log.isTracing()){
                    log.exception(CLASS_NAME, METHOD_NAME, "UsageStatement Description was too long", maxLngthppe);
                }
                throw maxLngthppe;
            } default: {
                UsageStatementParameterException ppe = new UsageStatementParameterException(100);
                if (log.isTracing()){
                    log.exception(CLASS_NAME, METHOD_NAME, "UsageStatement Description validation error", ppe);
                }
                throw ppe;
            }
        }
    }
    
    /**
     * Passes when no usage statement in the policy has this description, or when the only match is
     * the statement named by pk. With pk null, any match fails. Example: updating statement A with
     * A's current text finds A, pk equals A's key, and the check passes. The same text with pk
     * null throws PESUniquenessException.
     */
    public void validateDescriptionUniqueness(String description, PolicyPK polPK, UsageStatementPK pk) 
      throws PESUniquenessException, RemoteException {
        String METHOD_NAME = "validateDescriptionUniqueness(description, polPK, pk)";
        if (log.isTracing()){
            log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[]{description, polPK, pk});
        }
        // Every path below either assigns this or throws before the check at the end.
        boolean isUnique;
        try {
            UsageStatementHome usHome = (UsageStatementHome) 
               FactoryHelper.getEJBHome("java:comp/env/ejb/UsageStatementHome", false, UsageStatementHome.class);
            
            // A null polPK raises NullPointerException at getUID(), and the FinderException
            // handler does not catch it.
            UsageStatement usageStatementEjb = 
               usHome.findByDescPolicy(description, polPK.getUID());
        
            // A null pk gives no statement for a match to be, so any row found is a conflict.
            if (pk == null) {
                isUnique = false;
            } else if (pk.equals(usageStatementEjb.getPrimaryKey())) {
                isUnique = true;
            } else {
                isUnique = false;
            }
        } catch (FinderException fe) {
            // Only ObjectNotFoundException means no row has the description, which counts as
            // unique. Any other finder failure is wrapped in the unchecked EJBException and
            // propagates.
            if (!(fe instanceof ObjectNotFoundException)) {
                EJBException ejbex = new EJBException(fe);
                if (log.isTracing()) {
                    log.exception(CLASS_NAME, METHOD_NAME, "Caught unexpected: " + fe + "Rethrowing as", ejbex);
                }
                throw ejbex;
            }
            isUnique = true;
        }
        if (!isUnique) {
            PESUniquenessException ue = new PESUniquenessException();
            if (log.isTracing()){
                log.exception(CLASS_NAME, METHOD_NAME, "The UsageStatement description was not unique", ue);
            }
            throw ue;
        }
        if (log.isTracing()) {
            log.exit(CLASS_NAME, METHOD_NAME, "Exit");
        }
    }
    
    /**
     * Only result 14 gets its own code, 602. Every other nonzero result falls to the generic code
     * 100.
     */
    public void validateConsequence(String consequence) throws UsageStatementParameterException {
        String METHOD_NAME = "validateConsequence(consequence)";
        if (log.isTracing()){
            log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[]{consequence});
        }
        SimpleStringValidator ssv = new SimpleStringValidator(true, true, 250);
        int validStringRC = ssv.validate(consequence);
        switch (validStringRC) {
            case 0: {
                if (log.isTracing()){
                    log.exit(CLASS_NAME, METHOD_NAME, "Exit");
                }
                return;
            } case 14: {
                UsageStatementParameterException maxLngthppe = new UsageStatementParameterException(602);
                if (log.isTracing()){
                    log.exception(CLASS_NAME, METHOD_NAME, "Consequence was to long", maxLngthppe);
                }
                throw maxLngthppe;
            } default: {
                UsageStatementParameterException ppe = new UsageStatementParameterException(100);
                if (log.isTracing()){
                    log.exception(CLASS_NAME, METHOD_NAME, "UsageStatement Name validation error", ppe);
                }
                throw ppe;
            }
        }
    }    
    
    /**
     * Rejects the update unless the state validator returns 0 for the update-state list from
     * UsageStatementVldtnCnst. The codes 112, 111 and 113 used by the three state methods are the
     * same ones UsagePurposeValidator uses.
     */
    public void validateUpdateState(PolicyPK pk) throws PESProhibitedPolicyStateException, PESExistenceException {
        String METHOD_NAME = "validateUpdateState(pk)";
        if (log.isTracing()){
            log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[0]);
        }        
        int stateValidation = stateValidator.validate(pk, UsageStatementVldtnCnst.VALID_UPDATE_STATES);
        if (stateValidation != 0) {
            PESProhibitedPolicyStateException ppse = new PESProhibitedPolicyStateException(112);
            if (log.isTracing()){
                log.exception(CLASS_NAME, METHOD_NAME, "UsageStatements cannot be updated in the current state policy state", ppse);
            }
            throw ppse;
        }
        if (log.isTracing()){
            log.exit(CLASS_NAME, METHOD_NAME, "Exit");
        }
    }
    
    /**
     * Create variant of the same check, using the create-state list and code 111.
     */
    public void validateCreateState(PolicyPK pk) throws PESProhibitedPolicyStateException, PESExistenceException {
        String METHOD_NAME = "validateCreateState(pk)";
        if (log.isTracing()){
            log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[]{pk});
        }
        
        int stateValidation = stateValidator.validate(pk, UsageStatementVldtnCnst.VALID_CREATE_STATES);
        if (stateValidation != 0) {
            PESProhibitedPolicyStateException ppse = new PESProhibitedPolicyStateException(111);
            if (log.isTracing()){
                log.exception(CLASS_NAME, METHOD_NAME, "UsageStatements cannot be created in the current state policy state", ppse);
            }
            throw ppse;
        }
        if (log.isTracing()){
            log.exit(CLASS_NAME, METHOD_NAME, "Exit");
        }
    }
    
    /**
     * Delete variant of the same check, using the delete-state list and code 113.
     */
    public void validateDeleteState(PolicyPK pk) throws PESProhibitedPolicyStateException, PESExistenceException {
        String METHOD_NAME = "validateDeleteState(pk)";
        if (log.isTracing()){
            log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[]{pk});
        }
        
        int stateValidation = stateValidator.validate(pk, UsageStatementVldtnCnst.VALID_DELETE_STATES);
        if (stateValidation != 0) {
            PESProhibitedPolicyStateException ppse = new PESProhibitedPolicyStateException(113);
            if (log.isTracing()){
                log.exception(CLASS_NAME, METHOD_NAME, "UsageStatements cannot be deleted in the current state policy state", ppse);
            }
            throw ppse;
        }
        if (log.isTracing()){
            log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[]{});
        }
    }
    
    /**
     * Unlike the other methods, this one writes no trace entries. Any PESConcurrencyException
     * comes from the concurrency validator call.
     */
    public void validateNoConcurMod(UsageStatement usageStatementEjb, UsageStatementVO ptVO)
       throws PESConcurrencyException, RemoteException{
        // The remote stub is converted with PortableRemoteObject.narrow, as RMI-IIOP requires,
        // before the cast to AbstractModTrackBiz. The value object's timestamp is passed along for
        // the comparison.
        concurVldtr.validate((AbstractModTrackBiz) 
           PortableRemoteObject.narrow(usageStatementEjb, AbstractModTrackBiz.class), 
           ptVO.getTimestamp());
    }
}
