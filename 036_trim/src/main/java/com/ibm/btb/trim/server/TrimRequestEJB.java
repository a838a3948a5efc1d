/*
 * Entity bean holding one trim request: a generated string key, a set of criteria, counts of
 * records to delete and already deleted, a state code, an error message id, and creation and
 * status-update times in epoch milliseconds. ejbCreate assigns the key, copies the criteria and
 * resets counters and state, while the lifecycle callbacks other than context handling do nothing.
 * Criteria are kept as seven flat fields that setCriteria writes together and getCriteria rebuilds
 * into a value object. getTrimVO wraps those criteria with the remaining fields into one snapshot
 * for callers.
 */
package com.ibm.btb.trim.server;

import com.ibm.btb.trim.common.TrimCriteriaVO;
import com.ibm.btb.trim.common.TrimVO;
import com.ibm.btb.utils.LogTraceWrapper;
import com.ibm.btb.utils.UniversalOIDManager;

import javax.ejb.EntityContext;

/**
 * Bean implementation class for Enterprise Bean: TrimRequest
 */
public class TrimRequestEJB implements javax.ejb.EntityBean {
    private final static String CR = "Licensed Materials - Property of Northwind " +
    		"5724-C07 (c) Copyright Northwind Corp.  2003 All Rights Reserved " +
    		"US Government Users Restricted Rights - Use, duplication or " +
    		"disclosure restricted by GSA ADP Schedule Contract with Northwind Corp. ";

    private static final String className = TrimRequestEJB.class.getName();
	private static final LogTraceWrapper log = new LogTraceWrapper("TRIM");
    /**
     * Held from setEntityContext until unsetEntityContext clears it; it is null outside that
     * window and is only handed back by getEntityContext.
     */
    private EntityContext myEntityCtx;
	
	/**
	 * Standard for entity beans
	 */
	public javax.ejb.EntityContext getEntityContext(){
		return myEntityCtx;
	}
    /**
	 * Standard for entity beans
     */
    public void setEntityContext(javax.ejb.EntityContext ctx) {
        myEntityCtx = ctx;
    }
    /**
	 * Standard for entity beans
     */
    public void unsetEntityContext(){
        myEntityCtx = null;
    }
    //------------
	// Create a TrimRequestEJB
    public String ejbCreate(com.ibm.btb.trim.common.TrimCriteriaVO co) throws javax.ejb.CreateException{
    	final String methodName="ejbCreate";
        // 1024L: entry trace level
        if (log.isTracing(1024L))
            log.entry(className, methodName, methodName);

		// The key comes from the shared OID manager before the criteria are copied; a null co
		// makes setCriteria throw NullPointerException after the key has been assigned.
		trimUID = getUID();
        setCriteria(co);
        // Both counters start at zero and the state at 0, so a new request reports nothing
        // deleted; the two timestamps come from separate clock reads and may differ by a
        // millisecond or more.
        numberOfRecordsToDelete=0;
        statusUpdateTimeStamp=System.currentTimeMillis();
        numberOfRecordsDeleted=0;
        trimState=0;
        createTimeStamp=System.currentTimeMillis();
        errorMessageID="";

        // 2048L: exit trace level
        if (log.isTracing(2048L))
            log.exit(className, methodName, "Exiting After Creation" + trimUID);

		
		// The key is not passed back through this return value; callers read it through getTrimUID
		// or the TrimVO.
		return null;
    }

	/**
	 * Takes the same argument as ejbCreate, as the create and post-create pairing requires, but
	 * does no work.
	 */
	public void ejbPostCreate(com.ibm.btb.trim.common.TrimCriteriaVO co) throws javax.ejb.CreateException{
	}
	public void ejbActivate() {
	}
	/**
	 * The load, store, activate, passivate and remove callbacks are empty, so the bean itself
	 * reads and writes none of its fields on these events.
	 */
	public void ejbLoad() {
	}
	public void ejbPassivate() {
	}
	public void ejbRemove() throws javax.ejb.RemoveException {
	}
	public void ejbStore() {
	}

	
	/**
	 * @return Returns the createTimeStamp.
	 */
	public long getCreateTimeStamp() {
		return createTimeStamp;
	}
	
	/**
	 * @param newCreateTimeStamp The createTimeStamp to set.
	 */
	public void setCreateTimeStamp(long newCreateTimeStamp) {
		createTimeStamp = newCreateTimeStamp;
	}
	
	/**
	 * @return Returns the statusUpdateTimeStamp.
	 */
	public long getStatusUpdateTimeStamp() {
		return statusUpdateTimeStamp;
	}
	
	/**
	 * @param newStatusUpdateTimeStamp The statusUpdateTimeStamp to set.
	 */
	public void setStatusUpdateTimeStamp(long newStatusUpdateTimeStamp) {
		statusUpdateTimeStamp = newStatusUpdateTimeStamp;
	}
	
	/**
	 * @return Returns the numberOfRecordsToDelete.
	 */
	public long getNumberOfRecordsToDelete() {
		return numberOfRecordsToDelete;
	}
	
	/**
	 * @param newNumberOfRecordsToDelete The numberOfRecordsToDelete to set.
	 */
	public void setNumberOfRecordsToDelete(long newNumberOfRecordsToDelete) {
		numberOfRecordsToDelete = newNumberOfRecordsToDelete;
	}
	
	/**
	 * @return Returns the numberOfRecordsDeleted.
	 */
	public long getNumberOfRecordsDeleted() {
		return numberOfRecordsDeleted;
	}
	
	/**
	 * @param newNumberOfRecordsDeleted The numberOfRecordsDeleted to set.
	 */
	public void setNumberOfRecordsDeleted(long newNumberOfRecordsDeleted) {
		numberOfRecordsDeleted = newNumberOfRecordsDeleted;
	}
	
	/**
	 * @return Returns the trimState.
	 */
	public short getTrimState() {
		return trimState;
	}
	
	/**
	 * @param newTrimState The trimState to set.
	 */
	public void setTrimState(short newTrimState) {
		trimState = newTrimState;
	}
	
	public long getCriteriaDelUpToDate() {
		return criteriaDelUpToDate;
	}
	
	/**
	 * This is the same field that setCriteria fills from getDelUpToDate, so a change here alters
	 * what getCriteria and getTrimVO report later.
	 */
	public void setCriteriaDelUpToDate(long newCriteriaTimeStamp) {
		criteriaDelUpToDate = newCriteriaTimeStamp;
	}
	
	/**
	 * @return Returns the criteriaMonitorStatus.
	 */
	public short getCriteriaMonitorStatus() {
		return criteriaMonitorStatus;
	}
	
	/**
	 * @param newCriteriaMonitorStatus The criteriaMonitorStatus to set.
	 */
	public void setCriteriaMonitorStatus(short newCriteriaMonitorStatus) {
		criteriaMonitorStatus = newCriteriaMonitorStatus;
	}
	
	/**
	 * @return The criteria VO from the information stored
	 */
	public com.ibm.btb.trim.common.TrimCriteriaVO  getCriteria(){
		// Builds a fresh TrimCriteriaVO on each call, so changes to the returned object do not
		// reach this bean; type of record, monitors UID and login user have no setters of their
		// own and change only through setCriteria.
		TrimCriteriaVO cvo = new TrimCriteriaVO(criteriaDelUpToDate, criteriaTypeOfRecord,
				 criteriaMonitorStatus, criteriaMonitorsUID, criteriaMonitorName, criteriaMonitorDate,criteriaLoginUser);	
		return cvo;
	}
	
	/**
	 * @param cvo Set the information from the criteria value object
	 */
	public void setCriteria(com.ibm.btb.trim.common.TrimCriteriaVO cvo){
		// Overwrites all seven criteria fields at once; cvo must not be null.
		criteriaDelUpToDate = cvo.getDelUpToDate();
		criteriaTypeOfRecord = cvo.getTypeOfRec();
		criteriaMonitorStatus=cvo.getMonitorStatus();
		criteriaMonitorsUID=cvo.getMonitorInfoUID();
        criteriaMonitorName=cvo.getMonitorName();
        criteriaMonitorDate=cvo.getMonitorRegistrationDate();	
        criteriaLoginUser=cvo.getLoginUserName();
	}
	
	public TrimVO  getTrimVO(){
        final String methodName="getTrimVO";
        if (log.isTracing(1024L))
            log.entry(className, methodName, methodName + "--Entry");

		// The exit trace is written before the value object is built, so a failure in getCriteria
		// or the TrimVO constructor shows up after an exit record.
		if (log.isTracing(2048L))
			log.exit(className, methodName, methodName);
		// Combines the rebuilt criteria with the counters, state, key, error id and both
		// timestamps into one snapshot taken at call time.
		TrimVO trimVO = new TrimVO(getCriteria(),numberOfRecordsToDelete,
									numberOfRecordsDeleted,trimState,trimUID,errorMessageID,createTimeStamp,statusUpdateTimeStamp);
		return trimVO;
	}
	
	//get a unique OID
	private  String getUID(){
        // Each call asks the shared singleton for a new string OID; only ejbCreate uses it.
        UniversalOIDManager uom =  UniversalOIDManager.singleton();
        return uom.createStringOID();
	}

	public String getErrorMessageID() {
		return errorMessageID;
	}
	
	public void setErrorMessageID(String newErrorMessageID) {
		errorMessageID= newErrorMessageID;
	}
	
	public String getCriteriaMonitorName() {
		return criteriaMonitorName;
	}
	
	public void setCriteriaMonitorName(String newCriteriaMonitorName) {
		criteriaMonitorName= newCriteriaMonitorName;
	}
	
	public long getCriteriaMonitorDate() {
		return criteriaMonitorDate;
	}
	
	public void setCriteriaMonitorDate(long newCriteriaMonitorDate) {
		criteriaMonitorDate= newCriteriaMonitorDate;
	}

	public void updateStatusTimeStamp() {
	
		// Goes through setStatusUpdateTimeStamp, so the status time becomes the current clock
		// reading in epoch milliseconds.
		long currentTimeStamp = System.currentTimeMillis();
		this.setStatusUpdateTimeStamp(currentTimeStamp);
	}
	
	public String getTrimUID() {
		return trimUID;
	}

	/**
	 * These fields are public, so other code can read or write them without the accessors; trimUID
	 * has a getter but no setter, and within this class only ejbCreate assigns it.
	 */
	public String trimUID;
	public long createTimeStamp;
	public long statusUpdateTimeStamp;
	public long numberOfRecordsToDelete;
	public long numberOfRecordsDeleted;
	public short trimState;
	public long criteriaDelUpToDate;
	public short criteriaTypeOfRecord;
	public short criteriaMonitorStatus;
	public String errorMessageID;
	public String criteriaMonitorName;
	public long criteriaMonitorDate;
	public String criteriaMonitorsUID;
	public String criteriaLoginUser;
}
