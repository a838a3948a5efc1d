package com.ibm.btb.pe.factory;

import com.ibm.btb.pe.data.GeneralPolicyHome;
import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.PIITypePK;
import com.ibm.btb.pe.data.p3p.UsageStatement;
import com.ibm.btb.pe.data.p3p.UsageStatementHome;
import com.ibm.btb.pe.data.p3p.UsageStatementPK;
import com.ibm.btb.pe.facade.UsageStatementMngmntBiz;
import com.ibm.btb.pe.facade.exceptions.PESConcurrencyException;
import com.ibm.btb.pe.facade.exceptions.PESCreateException;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException;
import com.ibm.btb.pe.facade.exceptions.PESRemoveException;
import com.ibm.btb.pe.facade.exceptions.PESUniquenessException;
import com.ibm.btb.pe.facade.exceptions.UsageStatementParameterException;
import com.ibm.btb.pe.facade.p3p.UsageStatementLiteVO;
import com.ibm.btb.pe.facade.p3p.UsageStatementVO;
import com.ibm.btb.pe.factory.comparators.UsageStatementLiteVOComparator;
import com.ibm.btb.pe.factory.validators.UsageStatementValidator;
import com.ibm.btb.server.conformance.ejb.ConformanceCacheBiz;
import com.ibm.btb.server.conformance.ejb.ConformanceEngineHome;
import com.ibm.btb.utils.LogTraceWrapper;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.rmi.PortableRemoteObject;

/**
 *
 * Factory implementing the usage statement management operations of the
 * PolicyEditor: creating, copying, retrieving, updating and deleting
 * usage statements and their dependent objects.
 */

public
class UsageStatementFactory
implements UsageStatementMngmntBiz {

    //---------
    //- Trace -
    //---------
    protected final static LogTraceWrapper log = new LogTraceWrapper("PolicyEditor");
    protected final String CLASS_NAME = this.getClass().getName();

    /**
     * One validator instance is shared by all factory instances and threads.
     */
    protected final static UsageStatementValidator usageStatementVldtr;

    static {
        usageStatementVldtr = new UsageStatementValidator();
    }

    private static final String CR =
            "Licensed Materials - Property of Example Corp 5724-C07 " +
            "(c) Copyright Example Corp.  2001, 2002 All Rights Reserved " +
            "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";

    private static final String BI =
            "$Revision: @(#)61 1.7.1.7 pm/code/pes_impl/src/com/ibm/btb/pe/factory/UsageStatementFactory.java, TUG_PE, pm_1.2.3, 051205a 05/12/01 20:31:47 $";

    /**
     * Creates a new UsageStatement for a Policy.
     *
     * @param usageStatement the usage statement that should be created.
     *
     * @return the UsageStatementVO that was just created.
     *
     * @exception PESProhibitedPolicyStateException thrown
     * if an attempt is made to perform a call which is prohibited by the policy state.
     * @exception PESCreateException thrown if there is an
     * error creating the Usage statement.
     * @exception UsageStatementParameterException thrown if there is a
     * problem with the parameters passed to the call.
     * @exception PESExistenceException thrown if the specified policy
     * does not exist.
     * @exception PESUniquenessException This exception is thrown if the description of the usage statement is not unique within the Policy
     * @exception EJBException thrown in the event of an internal EJB specific error.  The
     * container and server are in an unpredictable state. Clients typically can not recover from
     * this exceptional case.
     *
     */

    public
    UsageStatementVO createUsageStatement(final UsageStatementVO usageStatement)
            throws PESProhibitedPolicyStateException, PESCreateException,
            UsageStatementParameterException, PESExistenceException,
            PESUniquenessException, EJBException {

        // METHOD_NAME is used only for trace output.
        final String METHOD_NAME="createUsageStatement(usageStatement)";
        if (log.isTracing()) {
            log.entry(CLASS_NAME,
                    METHOD_NAME,
                    "Entry",
                    new Object[] {usageStatement}
                    );
        }
        UsageStatementVO createdUsageStatement;
        try {
            // Lock the owning policy for update before creating the statement.
            GeneralPolicyHome genPolHome =
                    (GeneralPolicyHome)FactoryHelper.getEJBHome("java:comp/env/ejb/GeneralPolicyHome",
                            false,
                            (generalPolicyHomeClass = (generalPolicyHomeClass == null ?
                                                                                              classForName("com.ibm.btb.pe.data.GeneralPolicyHome") :
                                                       generalPolicyHomeClass))
                                            );
            // The policy row is locked first so that the state and uniqueness checks below run
            // against a policy that other transactions cannot change until this one ends. If the
            // lock came after the checks, two concurrent creates could both pass the description
            // uniqueness check.
            genPolHome.findByPrimaryKeyForUpdate(usageStatement.getPolicyPK().pk);

            UsageStatementHome usHome =
                    (UsageStatementHome)FactoryHelper.getEJBHome("java:comp/env/ejb/UsageStatementHome",
                            false,
                            (usageStatementHomeClass = (usageStatementHomeClass == null ?
                                                                                                classForName("com.ibm.btb.pe.data.p3p.UsageStatementHome") :
                                                        usageStatementHomeClass))
                                            );
            // The validations must stay ahead of create. The entity is only written once every
            // check has passed, so a failing check leaves nothing to undo. Passing null as the
            // third argument means no existing statement is excluded from the uniqueness check.
            usageStatementVldtr.validateCreateState(usageStatement.getPolicyPK());
            usageStatementVldtr.validateDescription(usageStatement.getDescription());
            usageStatementVldtr.validateDescriptionUniqueness(usageStatement.getDescription(),
                    usageStatement.getPolicyPK(),
                    null);
            usageStatementVldtr.validateConsequence(usageStatement.getConsequence());
            UsageStatement usageStatementEjb =
                    usHome.create(usageStatement.getPolicyPK().getUID(),
                            usageStatement.getDescription(),
                            usageStatement.getConsequence(),
                            usageStatement.getNotIdentifiable(),
                            usageStatement.getRetention(),
                            usageStatement.getAuditEnabled());
            // The returned value object is built from the new entity rather than from the input,
            // so it carries the generated key and the stored last-modified value.
            createdUsageStatement = voFactory(usageStatementEjb);
        }
        catch (FinderException fe) {
            PESExistenceException ee = new PESExistenceException();
            if (log.isTracing()) {
                log.exception(CLASS_NAME,
                        METHOD_NAME,
                        new StringBuffer().append("Caught Application Exception: ").append(fe).append(" Rethrowing as").toString(),
                        ee
                        );
            }
            throw ee;
        }
        catch (CreateException ce) {

            // The CreateException cause is not carried into the PESCreateException.
            throw new PESCreateException();
        }
        catch (RemoteException re) {
            throw new EJBException(re);
        }

        if (log.isTracing()) {
            log.exit(CLASS_NAME,
                    METHOD_NAME,
                    "Exit",
                    new Object[] {createdUsageStatement}
                    );
        }
        return createdUsageStatement;
    }

    public
    UsageStatementVO createUsageStatementLike(UsageStatementVO newUsageStatement,
            UsageStatementPK usageStatementToCopy)
            throws PESCreateException, PESExistenceException,
            PESUniquenessException, UsageStatementParameterException,
            PESProhibitedPolicyStateException,RemoteException {
        final String METHOD_NAME = "createUsageStatementLike(newUsageStatement, usageStatementToCopy)";

        if (log.isTracing()) {
            log.entry(CLASS_NAME,
                    METHOD_NAME,
                    "Entry",
                    new Object[] {newUsageStatement, usageStatementToCopy}
                    );
        }


        UsageStatementVO createdUsageStatement;


        try {

            // Only null arguments are checked here. Content errors are reported by
            // createUsageStatement.
            if (newUsageStatement == null
                    || usageStatementToCopy == null) {
                UsageStatementParameterException uspe = new UsageStatementParameterException(101);
                if (log.isTracing()) {
                    log.exception(CLASS_NAME, METHOD_NAME, uspe);
                }
                throw uspe;
            }

            // Create the new statement.
            createdUsageStatement = this.createUsageStatement(newUsageStatement);

            // Copy all the dependent objects from the statement to copy.
            copyDependentObjects(usageStatementToCopy, createdUsageStatement.getPK());

        }
        catch (CreateException ce) {
            throw new PESCreateException();
        }

        catch (FinderException fe) {
            throw new PESExistenceException();
        }
        if (log.isTracing()) {
            log.exit(CLASS_NAME,METHOD_NAME,"Exit",new Object[]{createdUsageStatement});
        }
        return createdUsageStatement;

    }

    /**
     * Retrieves a single UsageStatement.
     *
     * @param usageStatement the ID of a UsageStatement that should
     * be retrieved.
     *
     * @return the UsageStatementVO for the uniquely identified usage statement.
     *
     * @exception PESExistenceException
     * thrown if the specified usage statement does not exist.
     * @exception UsageStatementParameterException
     * thrown if there is a problem with a parameter in the call.
     * @exception EJBException thrown in the event of an internal EJB specific error.  The
     * container and server are in an unpredictable state. Clients typically can not recover from
     * this exceptional case.
     *
     */

    public
    UsageStatementVO getUsageStatement(UsageStatementPK usageStatement)
            throws PESExistenceException, UsageStatementParameterException,
            EJBException,RemoteException {

        final String METHOD_NAME="getUsageStatement(usageStatement)";
        if (log.isTracing()) {
            log.entry(CLASS_NAME,
                    METHOD_NAME,
                    "Entry",
                    new Object[] {usageStatement}
                    );
        }
        UsageStatementVO retrievedUsageStatement;
        try {
            UsageStatementHome usHome =
                    (UsageStatementHome)FactoryHelper.getEJBHome("java:comp/env/ejb/UsageStatementHome",
                            false,
                            (usageStatementHomeClass = (usageStatementHomeClass == null ?
                                                                                                classForName("com.ibm.btb.pe.data.p3p.UsageStatementHome") :
                                                        usageStatementHomeClass))
                                            );
            UsageStatement usageStatementEjb =
                    usHome.findByPrimaryKey(usageStatement);
            retrievedUsageStatement = voFactory(usageStatementEjb);

        }
        catch (FinderException ee) {
            throw new PESExistenceException();
        }
        catch (RemoteException re) {
            throw new EJBException(re);
        }
        if (log.isTracing()) {
            log.exit(CLASS_NAME,
                    METHOD_NAME,
                    "Exit",
                    new Object[] {retrievedUsageStatement}
                    );
        }
        return retrievedUsageStatement;
    }

    /**
     * Retrieves a collection of lite UsageStatementVOs for a given Policy.
     *
     * @param policy the ID of a Policy to retrieve UsageStatements for.
     *
     * @return the lite UsageStatementVOs of the policy, sorted.
     *
     * @exception PESExistenceException
     * thrown if the specified Policy could not be found.
     * @exception UsageStatementParameterException
     * thrown if there is a problem with a parameter in the call.
     * @exception EJBException thrown in the event of an internal EJB specific error.  The
     * container and server are in an unpredictable state. Clients typically can not recover from
     * this exceptional case.
     *
     */
    public
    ArrayList getLiteUsageStatements(PolicyPK policy)
            throws
            PESExistenceException, UsageStatementParameterException, EJBException,
            java.rmi.RemoteException {

        final String METHOD_NAME="getLiteUsageStatements(policy)";
        if (log.isTracing()) {
            log.entry(CLASS_NAME,
                    METHOD_NAME,
                    "Entry",
                    new Object[] {policy}
                    );
        }
        ArrayList retrievedUsageStatements;
        try {
            UsageStatementHome usHome =
                    (UsageStatementHome)FactoryHelper.getEJBHome("java:comp/env/ejb/UsageStatementHome",
                            false,
                            (usageStatementHomeClass = (usageStatementHomeClass == null ?
                                                                                                classForName("com.ibm.btb.pe.data.p3p.UsageStatementHome") :
                                                        usageStatementHomeClass))
                                            );
            Collection foundUsageStatements = usHome.findByPolicy(policy.getUID());
            retrievedUsageStatements = liteVOsFactory(foundUsageStatements);
            // The list is sorted in place with the lite comparator, so callers get a stable order
            // rather than finder order. An empty result gives an empty list, not an exception.
            Collections.sort(retrievedUsageStatements, new UsageStatementLiteVOComparator());
        }
        catch (FinderException ee) {

            throw new PESExistenceException();
        }
        catch (RemoteException re) {
            throw new EJBException(re);
        }
        if (log.isTracing()) {
            log.exit(CLASS_NAME,
                    METHOD_NAME,
                    "Exit",
                    new Object[] {retrievedUsageStatements}
                    );
        }
        return retrievedUsageStatements;
    }

    /**
     * Retrieves a collection of lite UsageStatementVOs for a given PIIType.
     *
     * @param piiType the ID of a PIIType to retrieve UsageStatements for.
     *
     * @exception PESExistenceException
     * thrown if the specified PIIType could not be found.
     * @exception UsageStatementParameterException
     * thrown if there is a problem with a parameter in the call.
     *
     */
    public
    ArrayList getLiteUsageStatements(PIITypePK piiType)
            throws PESExistenceException, UsageStatementParameterException,
            java.rmi.RemoteException {

        final String METHOD_NAME="getLiteUsageStatements(policy)";
        if (log.isTracing()) {
            log.entry(CLASS_NAME,
                    METHOD_NAME,
                    "Entry",
                    new Object[] {piiType}
                    );
        }
        ArrayList retrievedUsageStatements;
        try {
            UsageStatementHome usHome =
                    (UsageStatementHome)FactoryHelper.getEJBHome("java:comp/env/ejb/UsageStatementHome",
                            false,
                            (usageStatementHomeClass = (usageStatementHomeClass == null ?
                                                                                                classForName("com.ibm.btb.pe.data.p3p.UsageStatementHome") :
                                                        usageStatementHomeClass))
                                            );
            // The finder takes the policy UID, the PII type UID and the policy UID again, in that
            // order.
            Collection foundUsageStatements = usHome.findByPIIType(piiType.getPolicyUID(), piiType.getUID(), piiType.getPolicyUID());
            retrievedUsageStatements = liteVOsFactory(foundUsageStatements);
            Collections.sort(retrievedUsageStatements, new UsageStatementLiteVOComparator());
        }
        catch (FinderException ee) {
            throw new PESExistenceException();
        }
        catch(RemoteException re) {
            throw new EJBException(re);
        }
        if (log.isTracing()) {
            log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { retrievedUsageStatements } );
        }
        return retrievedUsageStatements;
    }

    /**
     * Updates a UsageStatement vo
     *
     * @param usageStatement UsageStatement vo to be updated
     * @return The updated usage statement.
     * @exception PESProhibitedPolicyStateException
     * thrown if the policy state does not allow the update.
     * @exception PESConcurrencyException
     * In the event that the usage statement has been changed by another transaction
     * since this transaction started, the changes must be refreshed before performing an update
     * @exception PESExistenceException
     * thrown if a referenced object does not exist
     * @exception UsageStatementParameterException
     * thrown if there is a problem with a parameter passed to the call.
     * @exception PESUniquenessException This exception is thrown if a new description is not unique within the Policy
     * @exception EJBException thrown in the event of an internal EJB specific error.  The
     * container and server are in an unpredictable state. Clients typically can not recover from
     * this exceptional case.
     * @exception RemoteException thrown in the event of an internal communications specific error.
     *
     */
    public
    UsageStatementVO updateUsageStatement(UsageStatementVO usageStatement)
            throws
            PESProhibitedPolicyStateException, PESConcurrencyException,
            PESExistenceException,
            UsageStatementParameterException, PESUniquenessException, EJBException,
            RemoteException {

        final String METHOD_NAME="updateUsageStatement(usageStatement)";
        if (log.isTracing()) {
            log.entry(CLASS_NAME,
                    METHOD_NAME,
                    "Entry",
                    new Object[] {usageStatement}
                    );
        }
        UsageStatementVO updateUsageStatement;
        try {
            // Look up the ConformanceEngineHome using the JNDI
            // naming syntax and its class name.
            ConformanceEngineHome ceh =
                    (ConformanceEngineHome)FactoryHelper.getEJBHome("java:comp/env/ejb/ConformanceEngineHome",
                            false,
                            (conformanceEngineHomeClass = (conformanceEngineHomeClass == null ?
                                                                                                      classForName("com.ibm.btb.server.conformance.ejb.ConformanceEngineHome") :
                                                           conformanceEngineHomeClass))
                                            );
            // A conformance cache bean is created on every call, even when nothing is changed. A
            // CreateException from it is rethrown as EJBException, not as a PES exception.
            ConformanceCacheBiz cache = ceh.create();

            // Lock the owning policy for update.
            GeneralPolicyHome genPolHome =
                    (GeneralPolicyHome)FactoryHelper.getEJBHome("java:comp/env/ejb/GeneralPolicyHome",
                            false,
                            (generalPolicyHomeClass = (generalPolicyHomeClass == null ?
                                                                                              classForName("com.ibm.btb.pe.data.GeneralPolicyHome") :
                                                       generalPolicyHomeClass))
                                            );
            // The policy is locked before the statement is read, so the concurrency check and the
            // field updates see a consistent policy.
            genPolHome.findByPrimaryKeyForUpdate(usageStatement.getPolicyPK().pk);

            // Look up the UsageStatementHome using the JNDI
            // naming syntax and its class name.
            UsageStatementHome usHome =
                    (UsageStatementHome)FactoryHelper.getEJBHome("java:comp/env/ejb/UsageStatementHome",
                            false,
                            (usageStatementHomeClass = (usageStatementHomeClass == null ?
                                                                                                classForName("com.ibm.btb.pe.data.p3p.UsageStatementHome") :
                                                        usageStatementHomeClass))
                                            );

            UsageStatement usageStatementToUpdate =
                    usHome.findByPrimaryKey(usageStatement.getPK());

            // If the vo was modified, update the object, otherwise
            // do nothing and give a warning.  This prevents us from
            // running all the validation if nothing was changed.
            if (usageStatement.getWasVoModifed()) {
                // check the state of the policy to see if we can change this statement
                usageStatementVldtr.validateUpdateState(usageStatement.getPolicyPK());
                // This check compares the stored entity with the value object and throws
                // PESConcurrencyException if the entity changed since the value object was read.
                // It must run before any setter is called.
                usageStatementVldtr.validateNoConcurMod(usageStatementToUpdate,
                        usageStatement);

                updateUsageStatementFields(usageStatementToUpdate, usageStatement);
                // Now call the invalidate method on Conformance
                cache.invalidatePolicyCache(usageStatement.getPolicyPK().toString());
            }
            else {
                if (log.isTracing()) {
                    log.debug(CLASS_NAME,
                            METHOD_NAME,
                            "Warning!!! none of the fields passed to us in the UsageStatement were modified update has been skipped, a new copy of this object will be retrieved and returned"
                            );
                }
            }
            // The result is always rebuilt from the entity, so an unmodified request still returns
            // fresh stored values.
            updateUsageStatement = voFactory(usageStatementToUpdate);

        }
        catch (FinderException fe) {
            PESExistenceException ee = new PESExistenceException();
            if (log.isTracing()) {
                log.exception(CLASS_NAME,
                        METHOD_NAME,
                        new StringBuffer().append("Caught Application Exception: ").append(fe).append(" Rethrowing as").toString(),
                        ee
                        );
            }
            throw ee;
        }
        catch (RemoteException re) {
            throw new EJBException(re);
        }
        catch (CreateException ce) {
            throw new EJBException(ce);
        }

        if (log.isTracing()) {
            log.exit(CLASS_NAME,
                    METHOD_NAME,
                    "Exit",
                    new Object[] {updateUsageStatement}
                    );
        }
        return updateUsageStatement;
    }

    /**
     * Deletes the usage statement with the specified ID together with
     * its dependent objects.
     *
     *
     * @param usageStatement the ID of a Usage Statement that should be deleted.
     *
     *
     * @exception PESProhibitedPolicyStateException
     * thrown if the policy state does not allow the delete.
     * @exception PESExistenceException
     * thrown if the usage statement or its policy does not exist.
     * @exception PESRemoveException
     * thrown if the usage statement could not be removed.
     */

    public
    void deleteUsageStatement(UsageStatementPK usageStatement)
            throws
            PESProhibitedPolicyStateException, PESExistenceException, PESRemoveException,
            RemoteException {

        final String METHOD_NAME="deleteUsageStatement(usageStatement)";
        if (log.isTracing()) {
            log.entry(CLASS_NAME,
                    METHOD_NAME,
                    "Entry",
                    new Object[] {usageStatement}
                    );
        }

        try {
            // Lock the owning policy for update.
            GeneralPolicyHome genPolHome =
                    (GeneralPolicyHome)FactoryHelper.getEJBHome("java:comp/env/ejb/GeneralPolicyHome",
                            false,
                            (generalPolicyHomeClass = (generalPolicyHomeClass == null ?
                                                                                              classForName("com.ibm.btb.pe.data.GeneralPolicyHome") :
                                                       generalPolicyHomeClass))
                                            );

            // The policy is locked, then its state is checked before anything is removed.
            genPolHome.findByPrimaryKeyForUpdate(usageStatement.getPolicyPK().pk);

            // check the state of the policy to see if we can delete this statement
            usageStatementVldtr.validateDeleteState(usageStatement.getPolicyPK());

            // Dependents are removed before the statement itself, so nothing is left pointing at a
            // removed statement.
            deleteDependentObjects(usageStatement);

            UsageStatementHome usHome =
                    (UsageStatementHome)FactoryHelper.getEJBHome("java:comp/env/ejb/UsageStatementHome",
                            false,
                            (usageStatementHomeClass = (usageStatementHomeClass == null ?
                                                                                                classForName("com.ibm.btb.pe.data.p3p.UsageStatementHome") :
                                                        usageStatementHomeClass))
                                            );

            UsageStatement usageStatementToRemove =
                    usHome.findByPrimaryKey(usageStatement);

            // A RemoveException here, or from the dependents, is reported as PESRemoveException. A
            // FinderException from the lock, the dependents or the lookup becomes
            // PESExistenceException.
            usageStatementToRemove.remove();
        }
        catch (RemoveException re) {
            PESRemoveException pre = new PESRemoveException(re);
            if (log.isTracing()) {
                log.exception(CLASS_NAME,
                        METHOD_NAME,
                        new StringBuffer().append("Caught Application Exception ").append(re).append("and Rethrowing as").toString(),
                        pre
                        );
            }
            throw pre;
        }
        catch (FinderException fe) {
            PESExistenceException ee = new PESExistenceException();
            if (log.isTracing()) {
                log.exception(CLASS_NAME,
                        METHOD_NAME,
                        new StringBuffer().append("Caught Application Exception ").append(fe).append("and Rethrowing as").toString(),
                        ee
                        );
            }
            throw ee;
        }

        if (log.isTracing()) {
            log.exit(CLASS_NAME,
                    METHOD_NAME,
                    "Exit"
                    );
        }

    }

    /**
     * Retrieves HashMap for auditing collected data
     * @param policy the ID of a policy
     *
     * @return HashMap of statement ID to its audit-enabled value
     *
     * @exception PESExistenceException thrown if the usage statements of the policy could not be found
     */

    public
    HashMap getAuditDecisions(PolicyPK policy) throws PESExistenceException {
        HashMap decisions = new HashMap();
        try {
            UsageStatementHome usHome =
                    (UsageStatementHome)FactoryHelper.getEJBHome("java:comp/env/ejb/UsageStatementHome",
                            false,
                            (usageStatementHomeClass = (usageStatementHomeClass == null ?
                                                                                                classForName("com.ibm.btb.pe.data.p3p.UsageStatementHome") :
                                                        usageStatementHomeClass))
                                            );
            Collection foundUsageStatements = usHome.findByPolicy(policy.getUID());
            // This returns a map from statement part of the key to audit flag. A policy with no
            // statements gives an empty map.
            decisions=createMap(foundUsageStatements);
            return decisions;
        }
        catch (FinderException ee) {
            throw new PESExistenceException();

        }
        catch (RemoteException re) {
            throw new EJBException(re);
        }
    }


    /**
     * This removes all statements of a policy through the helper. Their dependent objects are not
     * deleted here.
     */
    void deleteUsageStatements(PolicyPK policy) throws FinderException, RemoveException, RemoteException {
        UsageStatementHome usageStatementHome =
                (UsageStatementHome)FactoryHelper.getEJBHome("java:comp/env/ejb/UsageStatementHome",
                        false,
                        (usageStatementHomeClass = (usageStatementHomeClass == null ?
                                                                                            classForName("com.ibm.btb.pe.data.p3p.UsageStatementHome") :
                                                    usageStatementHomeClass))
                                        );
        Collection usageStatementsToDelete = usageStatementHome.findByPolicy(policy.getUID());
        FactoryHelper.deleteEJBObjects(usageStatementsToDelete);
    }

    /**
     * This copies every statement of the source policy into the target, keeping each statement
     * UID. Dependent objects are not copied here.
     */
    void copyUsageStatements(PolicyPK srcPolicy, PolicyPK targetPolicy) throws CreateException, RemoteException, FinderException {
        UsageStatementHome usageStatementHome =
                (UsageStatementHome)FactoryHelper.getEJBHome("java:comp/env/ejb/UsageStatementHome",
                        false,
                        (usageStatementHomeClass = (usageStatementHomeClass == null ?
                                                                                            classForName("com.ibm.btb.pe.data.p3p.UsageStatementHome") :
                                                    usageStatementHomeClass))
                                        );
        Collection usageStatementsToCopy = usageStatementHome.findByPolicy(srcPolicy.getUID());

        Iterator copyIt = usageStatementsToCopy.iterator();
        while(copyIt.hasNext()) {
            // Finder results are narrowed before the cast because they may be remote stubs. A
            // plain Java cast on such a stub is not reliable under RMI-IIOP.
            UsageStatement usageStatement = (UsageStatement) PortableRemoteObject.narrow(copyIt.next(),
                    (usageStatementClass = (usageStatementClass == null ?
                                                                                classForName("com.ibm.btb.pe.data.p3p.UsageStatement") :
                                            usageStatementClass))
                                           );
            copyUsageStatement(usageStatement, targetPolicy);
        }
    }

    protected void copyUsageStatement(UsageStatement usageStatement, PolicyPK targetPolicy) throws CreateException, RemoteException {
        UsageStatementPK usageStatementPK = (UsageStatementPK)usageStatement.getPrimaryKey();
        UsageStatementHome usageStatementHome =
                (UsageStatementHome)FactoryHelper.getEJBHome("java:comp/env/ejb/UsageStatementHome",
                        false,
                        (usageStatementHomeClass = (usageStatementHomeClass == null ?
                                                                                            classForName("com.ibm.btb.pe.data.p3p.UsageStatementHome") :
                                                    usageStatementHomeClass))
                                        );
        // The copy keeps the statement's UID under the target policy.
        usageStatementHome.create(usageStatementPK.getUID(), targetPolicy.getUID(), usageStatement.getDescription(), usageStatement.getConsequence(),
                usageStatement.getIsNotIdentifiable(), usageStatement.getRetention(), usageStatement.getAuditEnabled());
    }

    /**
     * Copies the PII types, groups, purposes and condition rules of one
     * usage statement to another.
     *
     * @param srcUsageStatement the pk for the source usage statement.
     * @param targetUsageStatement the pk for the target usage statement.
     *
     **/
    protected
    void copyDependentObjects(UsageStatementPK srcUsageStatement,
            UsageStatementPK targetUsageStatement)
            throws CreateException, FinderException, RemoteException {
        final String METHOD_NAME = "copyDependentObjects(srcUsageStatement, targetUsageStatement)";

        if (log.isTracing()) {
            log.entry(CLASS_NAME,
                    METHOD_NAME,
                    "Entry",
                    new Object[] {srcUsageStatement, targetUsageStatement}
                    );
        }

        // Copy the usage Types
        if (log.isTracing()) {
            log.debug(CLASS_NAME, METHOD_NAME, "Copying UsagePIITypes");
        }
        // The copy order is PII types, groups, purposes, then condition rules. It is the reverse
        // of the delete order in deleteDependentObjects.
        UsagePIITypeFactory utFact = new UsagePIITypeFactory();
        utFact.copyUsagePIITypes(srcUsageStatement, targetUsageStatement);

        // Copy the Groups
        if (log.isTracing()) {
            log.debug(CLASS_NAME, METHOD_NAME, "Copying UsageGroups");
        }
        UsageGroupFactory ugFact = new UsageGroupFactory();
        ugFact.copyUsageGroups(srcUsageStatement, targetUsageStatement);

        // Copy the Purposes
        if (log.isTracing()) {
            log.debug(CLASS_NAME, METHOD_NAME, "Copying UsagePurposes");
        }
        UsagePurposeFactory upFact = new UsagePurposeFactory();
        upFact.copyUsagePurposes(srcUsageStatement, targetUsageStatement);

        // Now add the condition rules
        if (log.isTracing()) {
            log.debug(CLASS_NAME, METHOD_NAME, "Copying ConditionRules");
        }
        ConditionRuleFactory crFact = new ConditionRuleFactory();
        crFact.copyConditionRules(srcUsageStatement, targetUsageStatement);


        if (log.isTracing()) {
            log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[0]);
        }

    }

    /**
     * Deletes the condition rules, purposes, groups and PII types of a
     * usage statement.
     *
     * @param usageStatement the pk for the usage statement.
     *
     **/
    protected
    void deleteDependentObjects(UsageStatementPK usageStatement)
            throws FinderException, RemoteException, RemoveException {
        final String METHOD_NAME = "deleteDependentObjects(usageStatement)";

        if (log.isTracing()) {
            log.entry(CLASS_NAME,
                    METHOD_NAME,
                    "Entry",
                    new Object[] {usageStatement}
                    );
        }


        // Delete the Condition Rules...
        ConditionRuleFactory crFact = new ConditionRuleFactory();
        // The delete order is condition rules, purposes, groups, then PII types. It is the reverse
        // of the copy order, so later layers go before the ones they may refer to.
        crFact.deleteConditionRules(usageStatement);

        // Delete the Purposes
        UsagePurposeFactory upFact = new UsagePurposeFactory();
        upFact.deleteUsagePurposes(usageStatement);

        // Delete the Groups
        UsageGroupFactory ugFact = new UsageGroupFactory();
        ugFact.deleteUsageGroups(usageStatement);

        // Delete the usage Types
        UsagePIITypeFactory utFact = new UsagePIITypeFactory();
        utFact.deleteUsagePIITypes(usageStatement);

        if (log.isTracing()) {
            log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[0]);
        }

    }

    protected UsageStatementVO
            voFactory(UsageStatement usageStatement)
            throws RemoteException {
        UsageStatementPK usPK = (UsageStatementPK)usageStatement.getPrimaryKey();
        // The policy key is taken from the statement's primary key, not from a separate field.
        UsageStatementVO usVO = new UsageStatementVO(usageStatement.getDescription(), usageStatement.getRetention(), usageStatement.getConsequence(),
                usageStatement.getIsNotIdentifiable(), usPK.getPolicyPK(), usageStatement.getLastModified(), usPK,
                usageStatement.getAuditEnabled());
        return usVO;
    }

    protected UsageStatementLiteVO
            liteVOFactory(UsageStatement usageStatement)
            throws RemoteException {
        UsageStatementLiteVO ltVO = new UsageStatementLiteVO(usageStatement.getDescription(),
                (UsageStatementPK)usageStatement.getPrimaryKey(),
                usageStatement.getAuditEnabled()
                                                            );
        return ltVO;
    }

    protected ArrayList
            liteVOsFactory(Collection usageStatements)
            throws RemoteException {
        ArrayList liteUsageStatements = new ArrayList();
        Iterator usageStatementsIt = usageStatements.iterator();
        while (usageStatementsIt.hasNext()) {
            UsageStatement usageStatement = (UsageStatement) PortableRemoteObject.narrow(usageStatementsIt.next(),
                    (usageStatementClass = (usageStatementClass == null ?
                                                                classForName("com.ibm.btb.pe.data.p3p.UsageStatement") :
                                            usageStatementClass))
                                                        );
            UsageStatementLiteVO ltVO = liteVOFactory(usageStatement);
            liteUsageStatements.add(ltVO);
        }
        return liteUsageStatements;
    }
    protected HashMap
            createMap(Collection results)
            throws RemoteException {
        HashMap statementMap=new HashMap();
        Iterator usIt=results.iterator();
        Object ref=null;
        while (usIt.hasNext()) {
            ref=usIt.next();
            UsageStatement us=(UsageStatement)PortableRemoteObject.narrow(ref,
                    (usageStatementClass = (usageStatementClass == null ?
                                                        classForName("com.ibm.btb.pe.data.p3p.UsageStatement") :
                                                    usageStatementClass))
                                                );
            // The map key is the statement part of the primary key's string form, and the value is
            // the audit-enabled setting boxed as an Integer. Two statements whose keys share the
            // same statement part leave only the last one iterated in the map.
            statementMap.put(trim(us.getPrimaryKey().toString()),new Integer(us.getAuditEnabled()));
        }
        return statementMap;
    }
    /**
     * Returns the statement part of a "policy.statement" key string.
     */
    protected String
            trim(String pkString) {
        String retString=null;
        String policy=null;
        String statement=null;
        // The key string is split on ".", so "p1.s7" yields policy "p1" and statement "s7". Any
        // later tokens are ignored, and "a.b.c" yields "b". A string with one token and no second
        // part makes the second nextToken call throw NoSuchElementException. An empty string or
        // one made only of dots returns null.
        StringTokenizer stringTok = new StringTokenizer(pkString,".");
        if (stringTok.hasMoreTokens()) {
            policy=stringTok.nextToken();
            statement=stringTok.nextToken();
        }
        return statement;
    }
    protected void
            updateUsageStatementFields(UsageStatement usageStatement,
            UsageStatementVO usVO)
            throws UsageStatementParameterException, PESExistenceException,
            PESUniquenessException, RemoteException {
        // update the fields

        /* Description */
        if (usVO.getWasValueModified(0)) {
            // Each field is validated and set only if its modified flag is set. The index numbers
            // passed to getWasValueModified are the value object's own field slots: 0 description,
            // 1 retention, 2 consequence, 3 not-identifiable, 7 audit-enabled.
            usageStatementVldtr.validateDescription(usVO.getDescription());
            // The statement's own key is passed so its current description does not count as a
            // clash.
            usageStatementVldtr.validateDescriptionUniqueness(usVO.getDescription(), usVO.getPolicyPK() , usVO.getPK());
            usageStatement.setDescription(usVO.getDescription());
        }

        /* Consequence */
        if (usVO.getWasValueModified(2)) {
            usageStatementVldtr.validateConsequence(usVO.getConsequence());
            usageStatement.setConsequence(usVO.getConsequence());
        }

        /* NotIdentifiable */
        if (usVO.getWasValueModified(3))
            usageStatement.setNotIdentifiable(usVO.getNotIdentifiable());

        /* Retention */
        if (usVO.getWasValueModified(1))
            usageStatement.setRetention(usVO.getRetention());

        /* AuditEnabled */
        if (usVO.getWasValueModified(7))
            usageStatement.setAuditEnabled(usVO.getAuditEnabled());
    }

    /**
     * These Class objects are filled lazily on first use through classForName and then reused.
     * Concurrent first calls may each load the class, which yields the same Class.
     */
    static Class generalPolicyHomeClass;
    static Class usageStatementHomeClass;
    static Class conformanceEngineHomeClass;
    static Class usageStatementClass;

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e) {
            // A missing class is turned into an Error, so callers never see a checked exception
            // from these lookups.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
