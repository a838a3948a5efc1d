/*
 * Session bean that manages trim requests, which are TrimRequest entities holding delete criteria
 * and a numeric state. It reaches them through a home that ejbCreate looks up. Clients create,
 * inspect, cancel, continue and delete requests through the public methods. ProcessTrimRequest
 * refreshes the caller's credentials, then submitRequest repeatedly calls secureaSpot to claim the
 * oldest request. It processes each claimed request in chunks, calling amIValidTrimRequest and the
 * processor in turn and recording progress through updateTrimStatus. These methods coordinate only
 * through the state and timestamps stored on the entities. trReqHome must be set by ejbCreate
 * before any business method runs.
 */
package com.ibm.btb.trim.server;

import com.ibm.btb.global.Routines;
import com.ibm.btb.trim.common.TrimCriteriaVO;
import com.ibm.btb.trim.common.TrimVO;
import com.ibm.btb.trim.processor.ITrimProcessor;
import com.ibm.btb.trim.processor.TrimProcessorCreationException;
import com.ibm.btb.trim.processor.TrimProcessorException;
import com.ibm.btb.trim.processor.TrimProcessorFactory;
import com.ibm.btb.utils.DateTimeFormattingUtils;
import com.ibm.btb.utils.HomeIntfCache;
import com.ibm.btb.utils.LogTraceWrapper;
import com.ibm.btb.utils.login.ThreadSecurityManager;
import com.ibm.btb.utils.login.ThreadSecurityManagerFactory;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/*
 * Trim states used below: 0 requested, 1 in process, 2 canceled, 3 unknown,
 * 4 server error, 5 completed, 6 cancel pending.
 */
public class TrimEJB implements javax.ejb.SessionBean {
    // reference to the session context for this bean
    private javax.ejb.SessionContext mySessionCtx;
    /**
     * Shared cache of EJB homes, used only by ejbCreate to resolve the TrimRequest home.
     */
    private static final HomeIntfCache hic = HomeIntfCache.getInstance();

    /**
     * Component-environment JNDI name that ejbCreate narrows to TrimRequestHome.
     */
    private static final String TRIM_JNDINAME = "java:comp/env/ejb/TrimRequest";

    /**
     * Stays null until ejbCreate succeeds, and every business method dereferences it without a
     * null check.
     */
    private TrimRequestHome trReqHome = null;

    /**
     * Copyright for this java program.
     */
    private static final String CR = "Licensed Materials - Property of Example Corp. All Rights Reserved";

    private static final String className = TrimEJB.class.getName();
    private static final LogTraceWrapper log = new LogTraceWrapper("TRIM");
    /**
     * Static, so one factory is shared by all bean instances and reassigned by each ejbCreate;
     * getRecordsToDelete and submitRequest both read it.
     */
    private static TrimProcessorFactory trimPF = null;

    /**
     * getSessionContext
     */
    public javax.ejb.SessionContext getSessionContext() {
        return mySessionCtx;
    }

    /**
     * setSessionContext
     */
    public void setSessionContext(javax.ejb.SessionContext ctx) {
        mySessionCtx = ctx;
    }

    /**
     * ejbActivate
     */
    public void ejbActivate() {
    }

    /**
     * ejbRemove
     */
    public void ejbRemove() {
    }

    /**
     * ejbPassivate
     */
    public void ejbPassivate() {
    }

    /**
     * ejbCreate
     */
    public void ejbCreate() throws javax.ejb.CreateException, TrimException {
        String methodName = "ejbCreate";
        try {
            // The home comes back as a remote reference, so it is narrowed with
            // PortableRemoteObject instead of cast directly.
            Object t = hic.getEJBHome(TrimEJB.TRIM_JNDINAME);
            trReqHome = (TrimRequestHome) PortableRemoteObject.narrow(t, TrimRequestHome.class);
            // Retrieve An instance of TrimProcessorFactory.
            trimPF = TrimProcessorFactory.getInstance();

        } catch (NamingException ne) {
            log.trap(className, methodName, ne);
            // On a naming failure the factory line is skipped, and the NamingException reaches the
            // container wrapped in TrimException.
            throw new TrimException(ne);
        }
    }

    /**
     * getTrimStatus of all the Trim requests.
     * 
     * Requests that have stayed in process or cancel pending longer than the
     * configured defunct time are set to the unknown state.
     * 
     * @return ArrayList of TrimVO's from all the Trim requests. These VOs can then be used by the GUI to get the appropriate parameters.
     * @exception FinderException
     * @exception TrimException
     */
    public ArrayList getTrimStatus() throws FinderException, TrimException {
        String methodName = "getTrimStatus";
        if (log.isTracing(1024L)) {
            log.entry(className, methodName, "Entry");
        }

        ArrayList al = new ArrayList();
        try {
            // Every request is fetched regardless of state, so the returned list holds one VO per
            // stored request.
            Collection trimReqs = trReqHome.findAll();
            Iterator itr = trimReqs.iterator();

            while (itr.hasNext()) {
                TrimRequest trData = (TrimRequest) PortableRemoteObject.narrow(itr
                        .next(), TrimRequest.class);
                short state = trData.getTrimState();
                // Only in-process (1) and cancel-pending (6) requests are checked for staleness,
                // because those are the states whose status timestamp the processing loop keeps
                // refreshing through updateTrimStatus.
                if (state == 1 || state == 6) {
                    long statusUpdateTimeStamp = trData.getStatusUpdateTimeStamp();
                    long currentTimeStamp = System.currentTimeMillis();
                    // The default is 1800000 ms, which is 30 minutes; the setting is read again
                    // for every request in the loop.
                    long defunct_time = Routines.getConfig("TRIMREQUEST_DEFUNCT_TIME",
                            1800000L);
                    // Example: last update at 1,000,000 ms and now 2,900,000 ms gives 1,900,000
                    // elapsed, which exceeds 1,800,000, so the request becomes unknown (3);
                    // exactly 1,800,000 elapsed does not, since the comparison is strict.
                    if (defunct_time < currentTimeStamp - statusUpdateTimeStamp) {
                        // WEB Trim is considered to be dead
                        if (log.isTracing()) {
                            log.debug(className, methodName, "Setting status to Unknown UID :"
                                    + trData.getTrimUID() + " currentTimestamp : "
                                    + currentTimeStamp + " statusUpdateTimeStamp : "
                                    + statusUpdateTimeStamp);
                        }
                        trData.setTrimState((short) 3);

                    }
                }
                // The VO is read after any change to the unknown state, so a request marked here
                // is read back from the entity after that change.
                TrimVO tvo = trData.getTrimVO();
                al.add(tvo);
            }
        } catch (RemoteException re) {
            log.trap(className, methodName, re);
            throw new TrimException(re);
        }
        if (log.isTracing(2048L)) {
            log.exit(className, methodName, "Get Trim Status returning " + al.size() + " objects");
        }
        return al;
    }

    /**
     * getRecordsToDelete from the access systems.
     * 
     * Checks whether there are records matching the criteria in
     * the Access and submission systems.
     * 
     * @param cvo the criteria of what to delete
     * @return true if records to delete exist.
     * @exception TrimException
     */
    public boolean getRecordsToDelete(TrimCriteriaVO cvo) throws TrimException {
        boolean recordsExist = false;

        try {
            // A processor is obtained from the shared factory on each call; both checked processor
            // exceptions are wrapped in TrimException without being logged.
            ITrimProcessor trimProc = trimPF.getTrimProcessor();
            recordsExist = trimProc.getAccessSubmissionRecordsExist(cvo);
        } catch (TrimProcessorCreationException e) {
            throw new TrimException(e);
        } catch (TrimProcessorException e) {
            throw new TrimException(e);
        }
        return recordsExist;
    }

    /**
     * createARequest Request.
     * 
     * If you are creating a GUI and your code wants to create a delete request from there, you can use this
     * method to create that request and its request id for you. Again your code should be able to take care
     * of what ever you want to delete from the beginning and direct the processor to delete those records
     * from all sub systems.
     * 
     * @param cvo TrimCriteriaVO which has all the criteria of what to delete and what and who to keep.
     * @return returns the uid of the Trim Request Created
     * @exception TrimException
     */

    public String createARequest(TrimCriteriaVO cvo) throws TrimException {
        String methodName = "createARequest";
        String uid = "";
        try {
            // The entity is created from the criteria, and its UID is returned to the caller for
            // later calls such as cancelTrimRequest or continueTrimRequest.
            TrimRequest trReq = trReqHome.create(cvo);
            uid = trReq.getTrimUID();
        } catch (CreateException ce) {
            log.trap(className, methodName, ce);
            throw new TrimException(ce);

        } catch (java.rmi.RemoteException re) {
            log.trap(className, methodName, re);
            throw new TrimException(re);
        }

        return uid;

    }

    /**
     * ProcessTrimRequest from the access systems.
     * 
     * If your code gets the signal from the web client to delete all records, simply call this routine to
     * delete the records. This is the most common mode of using this class.
     * 
     * @exception TrimException
     */
    public void ProcessTrimRequest() throws TrimException {
        // The name logged here differs from the Java method name, so traces show
        // processTrimRequestNoParm.
        final String methodName = "processTrimRequestNoParm";
        if (log.isTracing(1024L)) {
            log.entry(className, methodName, "Entry");
        }
        // Reset authentication time in cached token & update expiration time limit maximum.

        ThreadSecurityManager tsm = ThreadSecurityManagerFactory.getInstance();
        try {
            // Update the expiration time of the current EJB authentication token (within code),
            // and reset cached subject if running as a subject.
            javax.security.auth.Subject jaasSubject = tsm.getRunAsSubject();
            tsm.setCredentialExpirationMax(jaasSubject);
            tsm.setRunAsSubject(jaasSubject);
        } catch (java.lang.ClassCastException e) {
            log
                    .exception(
                            className,
                            methodName,
                            "ClassCastException on WSCredential expiration alteration. Verify classpath. See utils.ThreadSecurityManager.",
                            e);
            // A ClassCastException is logged and rethrown, which stops the call before
            // submitRequest runs; any other exception from the credential update is only logged,
            // and processing continues.
            throw e;
        } catch (Exception e) {
            log.exception(className, methodName,
                    "Caught exception from updateCredentialExpiration(), ignoring", e);
        }

        // Continue processing ...
        submitRequest(this.trReqHome);

        if (log.isTracing(2048L)) {
            log.exit(className, methodName, "Exiting process TrimRequestNoParm");
        }
    }

    /**
     * Each element is narrowed to TrimRequest before its VO is read, and the list keeps the
     * collection's iteration order; the first RemoteException aborts the whole conversion.
     */
    private ArrayList getTrimVOsFromCollection(Collection trCollection) throws TrimException {
        final String methodName = "getTrimVOsFromCollection";
        ArrayList retValue = new ArrayList();

        Iterator itr = trCollection.iterator();
        while (itr.hasNext()) {
            TrimRequest req = (TrimRequest) PortableRemoteObject.narrow(itr.next(),
                    TrimRequest.class);
            try {
                retValue.add(req.getTrimVO());
            } catch (RemoteException e) {
                log.trap(className, methodName, e);
                throw new TrimException(e);
            }
        }

        return retValue;
    }

    /**
     * Returns true when at least one request is in the requested state (0); a null result from the
     * finder is treated the same as an empty one.
     */
    public boolean isThereAPendingRequest() throws TrimException {

        boolean returnValue = false;

        final String methodName = "isThereAPendingRequest";

        if (log.isTracing(1024L)) {
            log.entry(className, methodName, "Entry");
        }

        Collection trCollection = null;
        try {
            trCollection = trReqHome.findByTrimState((short) 0);
            if ((trCollection != null) && (!trCollection.isEmpty())) {
                returnValue = true;
            }

        } catch (RemoteException e) {
            log.trap(className, methodName, e);
            throw new TrimException(e);
        } catch (FinderException e) {
            log.trap(className, methodName, e);
            throw new TrimException(e);
        }

        if (log.isTracing(2048L))
            log.exit(className, methodName, "Returning TrimUID Value" + returnValue);

        return returnValue;

    }

    /**
     * Claims the next request to process, or returns null when nothing may or can be claimed;
     * submitRequest uses that null to end its loop.
     */
    public TrimVO secureaSpot() throws TrimException {
        final String methodName = "secureaSpot";
        TrimVO returnValue = null;
        if (log.isTracing(1024L)) {
            log.entry(className, methodName, "Entry");
        }

        Collection trCollection = null;
        Collection trErrorCollection = null;
        Collection trUnknownCollection = null;
        Collection trCancelPendingCollection = null;
        try {
            // Fetches the requests in process (1), cancel pending (6), server error (4) and
            // unknown (3); any of the last three blocks new work.
            trCollection = trReqHome.findByTrimState((short) 1);
            trCancelPendingCollection = trReqHome.findByTrimState((short) 6);
            trErrorCollection = trReqHome.findByTrimState((short) 4);
            trUnknownCollection = trReqHome.findByTrimState((short) 3);

        } catch (FinderException fe) {
            log.trap(className, methodName, fe);
            throw new TrimException(fe);
        } catch (RemoteException re) {
            log.trap(className, methodName, re);
            throw new TrimException(re);
        }

        // With the default of 1, only one request may be in process at a time.
        long noOfTrimsAllowed = Routines.getConfig("TRIMREQUEST_ALLOWED_TRIMS", 1L);

        // Example: with two allowed trims and one request in process, 1 < 2 leaves a spot open,
        // provided the error, unknown and cancel-pending sets are all empty; a single errored
        // request blocks claiming no matter how many spots are free.
        if ((trCollection == null || trCollection.isEmpty() || trCollection.size() < noOfTrimsAllowed)
                && (trErrorCollection == null || trErrorCollection.isEmpty())
                && (trUnknownCollection == null || trUnknownCollection.isEmpty())
                && (trCancelPendingCollection == null || trCancelPendingCollection.isEmpty())) {
            // there is a spot available now, get the request with the oldest create time stamp
            // and get back its trimvo. Of course set its state to INPROCESS
            try {
                // The oldest request is claimed by setting it to in process (1).
                // ObjectNotFoundException, a subclass of FinderException, is caught before
                // FinderException and leaves returnValue null. Its catch has to come first, or the
                // broader catch would make it unreachable and the class would not compile.
                TrimRequest req = (TrimRequest) PortableRemoteObject.narrow(trReqHome
                        .findOldestTrimRequest(), TrimRequest.class);
                req.setTrimState((short) 1);
                returnValue = req.getTrimVO();
            } catch (javax.ejb.ObjectNotFoundException oe) {
                // no Remove requests in the table, return null to the caller
                // so caller knows when to stop looking
            } catch (FinderException fe) {
                log.trap(className, methodName, fe);
                throw new TrimException(fe);
            } catch (RemoteException re) {
                log.trap(className, methodName, re);
                throw new TrimException(re);
            }
        } else {
            // check for trim requests in processing state if any ,, if yes
            // if yes return null, so no other trim process can run.
            if ((trCollection != null && (!trCollection.isEmpty()) && (trCollection.size() >= noOfTrimsAllowed))) {
                // The blocking reasons are checked in this order, so only the first matching one
                // is logged, and returnValue stays null in every branch.
                Object[] msgArgs = { new Integer(trCollection.size()).toString() };
                log.info(className, methodName, "PROCESSING_TRIM", msgArgs);
            } else if (trCancelPendingCollection != null && !trCancelPendingCollection.isEmpty()) {
                Object[] msgArgs = { new Integer(trCancelPendingCollection.size()).toString() };
                log.info(className, methodName, "PROCESSING_TRIM", msgArgs);
            } else if (trErrorCollection != null && (!trErrorCollection.isEmpty())) {
                // One SERVER_ERROR_TRIM_PROCESS message is logged for each errored request, with
                // the requesting user and the formatted creation time.
                ArrayList trimVOList = getTrimVOsFromCollection(trErrorCollection);
                Iterator trimVOIt = trimVOList.iterator();
                while (trimVOIt.hasNext()) {
                    TrimVO tvo = (TrimVO) trimVOIt.next();

                    Object[] msgArgs = { tvo.getCrVo().getLoginUserName(),
                            DateTimeFormattingUtils.formatDateTime(tvo.getRecCreateTimeStamp()) };
                    log.info(className, methodName, "SERVER_ERROR_TRIM_PROCESS",
                            msgArgs);
                }
            } else if (trUnknownCollection != null && (!trUnknownCollection.isEmpty())) {
                // One TRIM_UNKNOWN_STATE message is logged for each unknown request; such requests
                // keep blocking secureaSpot until continueTrimRequest or cancelTrimRequest moves
                // them out of state 3.
                ArrayList trimVOList = getTrimVOsFromCollection(trUnknownCollection);
                Iterator trimVOIt = trimVOList.iterator();
                while (trimVOIt.hasNext()) {
                    TrimVO tvo = (TrimVO) trimVOIt.next();

                    Object[] msgArgs = { tvo.getCrVo().getLoginUserName(),
                            DateTimeFormattingUtils.formatDateTime(tvo.getRecCreateTimeStamp()) };
                    log.info(className, methodName, "TRIM_UNKNOWN_STATE", msgArgs);
                }
            }

        }

        if (log.isTracing(2048L))
            log.exit(className, methodName, "Returning TrimUID Value" + returnValue);

        return returnValue;
    }

    /**
     * Returns the criteria only when the request is in process (1) or unknown (3); an unknown
     * request is moved back to in process. Any other state returns null, which stops both loops in
     * submitRequest. The loop calls this before every chunk, so a cancel takes effect between
     * chunks.
     */
    public TrimCriteriaVO amIValidTrimRequest(String UID) throws TrimException {
        final String methodName = "amIValidTrimRequest";
        TrimCriteriaVO tcvo = null;

        if (log.isTracing(1024L)) {
            log.entry(className, methodName, "Entry");
        }

        try {

            TrimRequest req = trReqHome.findByPrimaryKey(UID);
            short currentState = req.getTrimState();
            if (currentState == 1) {
                tcvo = req.getCriteria();
            } else if (currentState == 3) {
                // A request found unknown while its own processing loop still runs is recovered to
                // in process, so the work continues instead of stalling.
                req.setTrimState((short) 1);
                tcvo = req.getCriteria();
                Object[] recoveryArgs = { tcvo.getLoginUserName(),
                        DateTimeFormattingUtils.formatDateTime(req.getCreateTimeStamp()) };
                log.info(className, methodName, "TRIM_UNKNOWN_RECOVERED",
                        recoveryArgs);
            } else if (currentState == 6) {
                log.debug(className, methodName, "Cancel Request received,"
                        + "Setting the value to canceled.");
                // A pending cancel becomes final (2) here, and tcvo stays null, so the caller
                // stops deleting.
                req.setTrimState((short) 2);
            }

            if (tcvo != null) {

                // The delete-up-to time is clamped to the request's creation time. Example:
                // criteria up to 5,000 and created at 4,000 gives 4,000, so the processor never
                // receives a bound later than the request itself.
                long createdTimeStamp = req.getCreateTimeStamp();
                if (tcvo.getDelUpToDate() > createdTimeStamp) {
                    log.debug(className, methodName, "Updating uptodate timestamp to : "
                            + createdTimeStamp);
                    tcvo.setDelUpToDate(createdTimeStamp);
                }
            }
        } catch (FinderException fe) {
            log.trap(className, methodName, fe);
            throw new TrimException(fe);
        } catch (RemoteException re) {
            log.trap(className, methodName, re);
            throw new TrimException(re);
        }

        if (log.isTracing(2048L))
            log.exit(className, methodName, "Returning " + tcvo);

        return tcvo;
    }

    /**
     * Refreshes the status timestamp so that getTrimStatus does not treat the request as defunct.
     * recDel is added to the stored deleted count; for example, 300 stored plus 100 gives 400. The
     * new state is applied only while the request is in process (1), so a cancel pending (6) set
     * concurrently by cancelTrimRequest is not overwritten.
     */
    public void updateTrimStatus(String UID, long recDel, short trimState) throws TrimException {
        final String methodName = "updateTrimStatus";
        if (log.isTracing(1024L)) {
            log.entry(className, methodName, "Entry");
        }
        try {
            TrimRequest req = trReqHome.findByPrimaryKey(UID);
            req.updateStatusTimeStamp();
            recDel = recDel + req.getNumberOfRecordsDeleted();
            req.setNumberOfRecordsDeleted(recDel);
            if (req.getTrimState() == 1)
                req.setTrimState(trimState);
        } catch (FinderException fe) {
            log.trap(className, methodName, fe);
            throw new TrimException(fe);
        } catch (RemoteException re) {
            log.trap(className, methodName, re);
            throw new TrimException(re);
        }

        if (log.isTracing(2048L))
            log.exit(className, methodName, "Returning ");

        return;
    }

    /**
     * Stores the total count computed before deletion starts; the deleted count from
     * updateTrimStatus accumulates separately.
     */
    private void updateRecordsToDelete(String UID, long recordCount) throws TrimException {
        final String methodName = "updateRecordsToDelete";
        if (log.isTracing(1024L)) {
            log.entry(className, methodName, "Entry");
        }
        try {
            TrimRequest req = trReqHome.findByPrimaryKey(UID);
            req.setNumberOfRecordsToDelete(recordCount);
        } catch (FinderException fe) {
            log.trap(className, methodName, fe);
            throw new TrimException(fe);
        } catch (RemoteException re) {
            log.trap(className, methodName, re);
            throw new TrimException(re);
        }

        if (log.isTracing(2048L))
            log.exit(className, methodName, "Returning ");

        return;

    }

    /**
     * This method deletes all the records in the requests ...
     * 
     * 
     */
    private void submitRequest(TrimRequestHome reqHome) throws TrimException {

        final String methodName = "submitRequest";
        TrimVO tvo = null;
        TrimCriteriaVO tcvo = null;
        if (log.isTracing(1024L)) {
            log.entry(className, methodName, "Entry");
        }
        // Requests are claimed and processed one at a time until secureaSpot finds no free spot or
        // no remaining request.
        while ((tvo = secureaSpot()) != null) {
            Object[] startingArgs = { tvo.getCrVo().getLoginUserName(),
                    DateTimeFormattingUtils.formatDateTime(tvo.getRecCreateTimeStamp()) };
            log.info(className, methodName, "START_TRIM_PROCESS", startingArgs);

            try {
                ITrimProcessor trmProc = trimPF.getTrimProcessor();
                // initially check for any records to delete .
                // the method will get the total number of records to delete....
                if ((tcvo = amIValidTrimRequest(tvo.getTrimUID())) != null) {
                    // The total is counted once before deleting; the following update adds zero
                    // deleted records and only refreshes the status timestamp.
                    long recordsToDelete = trmProc.countAccessSubmission(tcvo);
                    updateRecordsToDelete(tvo.getTrimUID(), recordsToDelete);
                    updateTrimStatus(tvo.getTrimUID(), 0, (short) 1);
                }

                // Validity is re-checked before every chunk, so a cancel, or any state other than
                // 1 or 3, ends this request's loop without marking it complete.
                while ((tcvo = amIValidTrimRequest(tvo.getTrimUID())) != null) {
                    // delete in chunks until nothing is left or the request is no longer valid

                    long noRecDel = 0;
                    // The timestamp is refreshed before a chunk that may run long, so the defunct
                    // check in getTrimStatus measures from the start of that chunk.
                    updateTrimStatus(tvo.getTrimUID(), noRecDel, (short) 1);
                    noRecDel = trmProc.trimAccessSubmission(tcvo);

                    // A chunk that deletes zero (or reports a negative count) means nothing
                    // matches any more, so the request is marked completed (5) and the inner loop
                    // ends.
                    if (noRecDel <= 0) {
                        Object[] completeArgs = { tvo.getCrVo().getLoginUserName(),
                                DateTimeFormattingUtils.formatDateTime(tvo.getRecCreateTimeStamp()) };
                        log.info(className, methodName, "COMPLETE_TRIM_PROCESS",
                                completeArgs);

                        updateTrimStatus(tvo.getTrimUID(), 0, (short) 5);
                        break;
                    }
                    // The chunk's count is added to the running total while the state stays in
                    // process.
                    updateTrimStatus(tvo.getTrimUID(), noRecDel, (short) 1);

                }
            } catch (TrimProcessorCreationException e) {
                // On failure the request is marked server error (4), which takes effect only while
                // it is still in process. The exception is then rethrown, ending the outer loop. A
                // stored error state then blocks secureaSpot on later runs until the request is
                // deleted.
                updateTrimStatus(tvo.getTrimUID(), 0, (short) 4);
                throw new TrimException(e);
            } catch (TrimProcessorException e) {
                updateTrimStatus(tvo.getTrimUID(), 0, (short) 4);
                throw new TrimException(e);

            } catch (TrimException e) {
                updateTrimStatus(tvo.getTrimUID(), 0, (short) 4);
                throw e;
            }

        }
        if (log.isTracing(2048L))
            log.exit(className, methodName, "Exit");
    }

    /**
     * Removal is refused with a TrimInvalidStateException carrying target code 7 when the request
     * is in process, cancel pending, unknown or requested. Canceled, server-error, completed and
     * any other state values may be removed.
     */
    public void deleteTrimRequest(String UID) throws TrimException {
        final String methodName = "deleteTrimRequest";
        short currentState = -1;

        try {
            TrimRequest trReq = trReqHome.findByPrimaryKey(UID);
            currentState = trReq.getTrimState();
            if (currentState == 1
                    || currentState == 6
                    || currentState == 3
                    || currentState == 0) {
                throw new TrimException(new TrimInvalidStateException(currentState,
                        (short) 7));
            }
            trReq.remove();
        } catch (FinderException fe) {
            log.trap(className, methodName, fe);
            throw new TrimException(fe);
        } catch (RemoveException re) {
            log.trap(className, methodName, re);
            throw new TrimException(re);
        } catch (RemoteException re) {
            log.trap(className, methodName, re);
            throw new TrimException(re);
        }
    }

    /**
     * Cancel is refused for requests already cancel pending, completed, in error or canceled. An
     * in-process request only moves to cancel pending (6), and its processing loop finalizes it at
     * the next amIValidTrimRequest call. Requested or unknown requests become canceled (2) at
     * once.
     */
    public void cancelTrimRequest(String UID) throws TrimException {
        final String methodName = "cancelTrimRequest";
        short currentState = -1;
        try {
            TrimRequest trReq = trReqHome.findByPrimaryKey(UID);
            currentState = trReq.getTrimState();
            if (currentState == 6
                    || currentState == 5
                    || currentState == 4
                    || currentState == 2) {
                throw new TrimException(new TrimInvalidStateException(currentState,
                        (short) 2));
            }
            if (currentState == 1) {
                log.debug(className, methodName, "Cancel Request received, "
                        + "State in processing Setting to CANCEL_PENDING");
                trReq.setTrimState((short) 6);
            } else {
                log.debug(className, methodName,
                        "Cancel Request received, State in processing Setting to CANCEL currentState : "
                                + currentState);
                trReq.setTrimState((short) 2);
            }
        } catch (FinderException fe) {
            log.trap(className, methodName, fe);
            throw new TrimException(fe);
        } catch (RemoteException re) {
            log.trap(className, methodName, re);
            throw new TrimException(re);
        }

    }

    /**
     * Only an unknown (3) request can be continued. It returns to requested (0), and removing it
     * from the unknown set also lifts that block on secureaSpot.
     */
    public void continueTrimRequest(String UID) throws TrimException {
        final String methodName = "continueTrimRequest";
        try {
            TrimRequest trReq = trReqHome.findByPrimaryKey(UID);
            short currentState = trReq.getTrimState();
            if (currentState != 3) {
                throw new TrimException(new TrimInvalidStateException(currentState,
                        (short) 0));
            }
            trReq.setTrimState((short) 0);
        } catch (RemoteException re) {
            log.trap(className, methodName, re);
            throw new TrimException(re);
        } catch (FinderException e) {
            log.trap(className, methodName, e);
            throw new TrimException(e);
        }

    }
}
