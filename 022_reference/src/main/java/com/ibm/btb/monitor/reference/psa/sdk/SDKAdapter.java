/*
 * Routes privacy-server calls to the static MonitorSupport SDK, or, when the scaffold.sdkcall
 * property is true, to in-memory simulations that sleep two seconds and return canned data. Each
 * real synchronous call wraps its MonitorSupport call between connections.SDKOpen() and SDKClose()
 * in a finally block, so the connection is closed even when the SDK throws. submitPII and
 * accessPII hand records to a background scheduler that only init creates, and they do nothing
 * until init has succeeded for an adapter built with type "SDK". Scaffold state lives in two
 * fields: registerMonitor and registerSLocList fill them, and the getters and removeFromSLocList
 * read or change them.
 */
package com.ibm.btb.monitor.reference.psa.sdk;

import com.ibm.btb.common.ConfCheckInfo;
import com.ibm.btb.common.ConfCheckInfoImpl;
import com.ibm.btb.common.EvalResultInfo;
import com.ibm.btb.common.EvalRuleInfo;
import com.ibm.btb.common.MonitorInfo;
import com.ibm.btb.common.MonitorInfoImpl;
import com.ibm.btb.common.SLocInfo;
import com.ibm.btb.common.SLocInfoImpl;
import com.ibm.btb.monitor.reference.MonitorAssistantInterface;
import com.ibm.btb.monitor.reference.RefMonData;
import com.ibm.btb.monitor.reference.ReferenceMonitorApplicationException;
import com.ibm.btb.monitor.reference.ReferenceMonitorSetupException;
import com.ibm.btb.monitor.reference.bgs.BackgroundSchedulerFactory;
import com.ibm.btb.monitor.reference.bgs.BackgroundSchedulerInterface;
import com.ibm.btb.monitor.reference.logtrace.LogTraceInterface;
import com.ibm.btb.monitor.reference.psa.PrivacyServerAdapterInterface;
import com.ibm.btb.monitor.reference.utils.RefMonRoutines;
import com.ibm.btb.monitor.sdk.MonitorParameterException;
import com.ibm.btb.monitor.sdk.MonitorRemoteException;
import com.ibm.btb.monitor.sdk.MonitorSupport;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Properties;

/**
 * This class is the adapter for the monitor sdk 
 * which is used for all communications with the privacy server.
 * 
 * @see com.ibm.btb.monitor.reference.psa.PrivacyServerAdapterInterface
 * @see com.ibm.btb.monitor.sdk.MonitorSupport
 *
 */
public class SDKAdapter implements PrivacyServerAdapterInterface {

	private final static String CR = "Licensed Materials - Property of Example Corp. All Rights Reserved.";

	/**
	 * Created only by init. submitPII, accessPII and term use it only after checking bInit,
	 * because it stays null until init succeeds.
	 */
	private BackgroundSchedulerInterface bgs = null;
	/**
	 * Copy of the constructor's psaType. Init accepts only the exact, case-sensitive value "SDK".
	 */
	private String sdkType = null;
	/**
	 * Set to true only after the scheduler has been created and initialised. Term does not reset
	 * it.
	 */
	private boolean bInit = false;
	private RefMonData data = null;
	private LogTraceInterface log = null;
	private SDKConnections connections = null;
	/**
	 * Read from the scaffold.sdkcall property in init. Before init it is false, so calls made
	 * earlier go to the real SDK.
	 */
	private boolean scaffold = false;
	/**
	 * Stays null until a scaffold registerMonitor call. getRegisteredMonitor returns it as is, so
	 * it returns null before any registration.
	 */
	private MonitorInfo scaffoldMonitorInfo = null;
	/**
	 * Holds a deep clone made by registerSLocList. The scaffold getters create it lazily and
	 * return this same instance, so changes a caller makes to the returned list change the stored
	 * state.
	 */
	private ArrayList scaffoldSLocList = null;

	/**
	 * Creates the adapter.
	 * 
	 * @param data is the RefMonData object containing shared data
	 * @param psaType is the name of the privacy server type
	 */
	public SDKAdapter(RefMonData data, String psaType) {
		// We have to double check the null string case.
		data.setConstructor(this);
		this.data = data;
		log = data.getRefMonLog();
		// Connection helper used to open and close around every SDK call below.
		connections = SDKConnections.getInstance(data);
		if (log.isTracing()) {
			log.trace(this, "SDKAdapter(psaType)", "psaType is: " + psaType);
		}
		// A null type is kept as null, so a later init fails with PSATYPE_UNKNOWN instead of a
		// null dereference.
		if (psaType != null) {
			sdkType =  new String(psaType);
		} else {
			sdkType = null;
		}
	}
	
	/**
	 * This class needs to be called with arguments.  To prevent null calls,
	 * a private constructor is defined.
	 */
	private SDKAdapter() {
	}
	
	public MonitorInfo getRegisteredMonitor(String monitorName) 
	throws MonitorParameterException, MonitorRemoteException {		
		if (log.isTracing()) {
			log.trace(this, "getRegisteredMonitor()", "monitorName->"+monitorName+"<-");
		}
		// In scaffold mode the server is never contacted. The result is whatever registerMonitor
		// stored last.
		if (this.scaffold) {
			// Two seconds of sleep imitates server latency. Any exception, including an interrupt,
			// is swallowed and the canned result is still returned.
			int sleepCount = 2000;
			if (log.isTracing()) {
				log.trace(this, "getRegisteredMonitor()", "SCAFFOLD TESTING: simulating work: sleeping " + sleepCount + " milliseconds");
			}
			try {
				Thread.sleep(sleepCount);
			} catch (Exception e) {
			}
			if (log.isTracing()) {
				log.trace(this, "getRegisteredMonitor()", "SCAFFOLD TESTING: returning:"+this.scaffoldMonitorInfo);
			}
			return this.scaffoldMonitorInfo;
		}		
		try {
			// Opened before the static SDK call and closed in finally, so a
			// MonitorParameterException or MonitorRemoteException still releases the connection.
			connections.SDKOpen();
			MonitorInfo mInfo = null;
			mInfo = MonitorSupport.getRegisteredMonitor(monitorName);
			if (log.isTracing()) {
				log.trace(this, "getRegisteredMonitor()", "monitorInfo->"+( (mInfo != null) ? mInfo.toString() : "null" )+"<-");
			}
			return mInfo;
		} finally {
			connections.SDKClose();
		}
	}

	public MonitorInfo registerMonitor(
		String monitorName,
		boolean realTimeEnforcementSupported,
		Hashtable monitorAttrs,
		ArrayList accessorAttrs)
		throws MonitorParameterException, MonitorRemoteException {
		if (log.isTracing()) {
			log.trace(this, "registerMonitor()", "");
		}
		if (this.scaffold) {
			int sleepCount = 2000;
			if (log.isTracing()) {
				log.trace(this, "registerMonitor()", "SCAFFOLD TESTING: simulating work: sleeping " + sleepCount + " milliseconds");
			}
			try {
				Thread.sleep(sleepCount);
			} catch (Exception e) {
			}
			// Builds a canned registration. Real-time enforcement is both supported and enabled
			// exactly when the caller passes true. Polling is 60, status is IN_TEST and the UID is
			// the fixed "MUID". Later scaffold calls return this object.
			this.scaffoldMonitorInfo = new MonitorInfoImpl(monitorName);
			((MonitorInfoImpl)this.scaffoldMonitorInfo).setMonitorAttrList(monitorAttrs);
			((MonitorInfoImpl)this.scaffoldMonitorInfo).setAccessorAttrNameList(accessorAttrs);
			((MonitorInfoImpl)this.scaffoldMonitorInfo).setMonitorSupportsRTEFlag(realTimeEnforcementSupported);
			((MonitorInfoImpl)this.scaffoldMonitorInfo).setRealTimeEnforcementEnabled(realTimeEnforcementSupported);
			((MonitorInfoImpl)this.scaffoldMonitorInfo).setPollingInterval(60);
			((MonitorInfoImpl)this.scaffoldMonitorInfo).setDeploymentStatus(MonitorInfo.IN_TEST);
			((MonitorInfoImpl)this.scaffoldMonitorInfo).setDescription("SCAFFOLD TESTING");
			((MonitorInfoImpl)this.scaffoldMonitorInfo).setMonitorUID("MUID");
			if (log.isTracing()) {
				log.trace(this, "registerMonitor()", "SCAFFOLD TESTING: returning:"+this.scaffoldMonitorInfo);
			}
			return this.scaffoldMonitorInfo;
		}
		try {
			connections.SDKOpen();
			MonitorInfo mInfo = null;
			mInfo =
				MonitorSupport.registerMonitor(
					monitorName,
					realTimeEnforcementSupported,
					monitorAttrs,
					accessorAttrs);
			return mInfo;
		} finally {
			connections.SDKClose();
		}
	}


	public void registerSLocList(MonitorInfo monitorInfo, ArrayList slocList)
		throws MonitorParameterException, MonitorRemoteException {
		if (log.isTracing()) {
			log.trace(this, "registerSLocList()", "");
		}
		if (this.scaffold) {
			int sleepCount = 2000;
			if (log.isTracing()) {
				log.trace(this, "registerSLocList()", "SCAFFOLD TESTING: simulating work: sleeping " + sleepCount + " milliseconds");
			}
			try {
				Thread.sleep(sleepCount);
			} catch (Exception e) {
			}
			// The master-key name comes from the shared MonitorAssistant object when one is
			// registered. Without one, no name is fetched.
			MonitorAssistantInterface ma = (MonitorAssistantInterface)data.getSharedObject("MonitorAssistant");
			String mkn = ((ma==null)? "" : ma.getMonitoredItemMasterKeyName());
			// A deep clone keeps the stored list independent of the caller's list. Each call
			// replaces the previous list rather than adding to it. The entries must be
			// SLocInfoImpl, or the casts below throw ClassCastException.
			this.scaffoldSLocList = (ArrayList)RefMonRoutines.deepClone(slocList);
			// Only an entry named like the master key gets the master-key, user-ID and user-key
			// flags. All others have them cleared. Every entry is marked PII with classification 2
			// and gets a UID from its index; for example, the third entry gets "SUID2".
			for (int i=0; i<this.scaffoldSLocList.size(); i++) {
				String sln = ((SLocInfoImpl)this.scaffoldSLocList.get(i)).getSLocName();
				if ( (sln != null) && (sln.equals(mkn)) ) {
					((SLocInfoImpl)this.scaffoldSLocList.get(i)).setIsMasterKey(true);
					((SLocInfoImpl)this.scaffoldSLocList.get(i)).setIsUserID(true);
					((SLocInfoImpl)this.scaffoldSLocList.get(i)).setIsUserKey(true);
				} else {
					((SLocInfoImpl)this.scaffoldSLocList.get(i)).setIsMasterKey(false);
					((SLocInfoImpl)this.scaffoldSLocList.get(i)).setIsUserID(false);
					((SLocInfoImpl)this.scaffoldSLocList.get(i)).setIsUserKey(false);
				}
				((SLocInfoImpl)this.scaffoldSLocList.get(i)).setPIIClassification(2);
				((SLocInfoImpl)this.scaffoldSLocList.get(i)).setIsPII(true);
				((SLocInfoImpl)this.scaffoldSLocList.get(i)).setMonitorUID("MUID");
				((SLocInfoImpl)this.scaffoldSLocList.get(i)).setSLocUID("SUID"+i);
			}
			if (log.isTracing()) {
				log.trace(this, "registerSLocList()", "SCAFFOLD TESTING: saving:"+this.scaffoldSLocList);
			}
			return;
		}
		try {
			connections.SDKOpen();
			MonitorSupport.registerSLocList(monitorInfo, slocList);
		} finally {
			connections.SDKClose();
		}
	}

	public void removeFromSLocList(MonitorInfo monitorInfo, ArrayList slocList)
		throws MonitorParameterException, MonitorRemoteException {
		if (log.isTracing()) {
			log.trace(this, "removeFromSLocList()", "");
		}
		if (this.scaffold) {
			int sleepCount = 2000;
			if (log.isTracing()) {
				log.trace(this, "removeFromSLocList()", "SCAFFOLD TESTING: simulating work: sleeping " + sleepCount + " milliseconds");
			}
			try {
				Thread.sleep(sleepCount);
			} catch (Exception e) {
			}
			if (log.isTracing()) {
				log.trace(this, "removeFromSLocList()", "SCAFFOLD TESTING: before:"+this.scaffoldSLocList);
			}
			// With nothing registered there is nothing to remove, and the list stays null.
			if (this.scaffoldSLocList != null) {
				// Walking the stored list backwards means removing index i does not shift entries
				// not yet visited. The break stops after the first match, so each stored entry is
				// removed at most once. For example, stored [a,b,c] minus [b] checks c, removes b,
				// checks a, and leaves [a,c]. Stored names must be non-null, since equals is
				// called on them.
				for (int i = this.scaffoldSLocList.size()-1; i >= 0; i--) {
					for (int j = slocList.size()-1; j >= 0; j--) {						
						String name1 = ((SLocInfo)this.scaffoldSLocList.get(i)).getSLocName();
						String name2 = ((SLocInfo)slocList.get(j)).getSLocName();
						if (name1.equals(name2)) {
							this.scaffoldSLocList.remove(i);
							break;
						}
					}
				}
			}
			if (log.isTracing()) {
				log.trace(this, "removeFromSLocList()", "SCAFFOLD TESTING: after:"+this.scaffoldSLocList);
			}
			return;
		}
		try {
			connections.SDKOpen();
			MonitorSupport.removeFromSLocList(monitorInfo, slocList);
		} finally {
			connections.SDKClose();
		}
	}

	public ArrayList getSLocList(MonitorInfo monitorInfo)
		throws MonitorParameterException, MonitorRemoteException {
		if (log.isTracing()) {
			log.trace(this, "getSLocList()", "");
		}
		if (this.scaffold) {
			int sleepCount = 2000;
			if (log.isTracing()) {
				log.trace(this, "getSLocList()", "SCAFFOLD TESTING: simulating work: sleeping " + sleepCount + " milliseconds");
			}
			try {
				Thread.sleep(sleepCount);
			} catch (Exception e) {
			}
			// Lazily creates an empty list, so callers never get null in scaffold mode even before
			// registerSLocList.
			if (this.scaffoldSLocList == null) {
				this.scaffoldSLocList = new ArrayList();
			}
			if (log.isTracing()) {
				log.trace(this, "getSLocList()", "SCAFFOLD TESTING: returning:"+this.scaffoldSLocList);
			}
			return this.scaffoldSLocList;
		}
		try {
			connections.SDKOpen();
			ArrayList getSLocs = null;
			getSLocs = MonitorSupport.getSLocList(monitorInfo);
			return getSLocs;
		} finally {
			connections.SDKClose();
		}
	}

	public ArrayList getSLocListUpdates(MonitorInfo monitorInfo, long updatedSince) 
	throws MonitorParameterException, MonitorRemoteException {
		if (log.isTracing()) {
			log.trace(this, "getSLocListUpdates()", "updatedSince="+updatedSince);
		}
		// The scaffold ignores updatedSince and returns the whole stored list, the same instance
		// getSLocList returns.
		if (this.scaffold) {
			int sleepCount = 2000;
			if (log.isTracing()) {
				log.trace(this, "getSLocListUpdates()", "SCAFFOLD TESTING: simulating work: sleeping " + sleepCount + " milliseconds");
			}
			try {
				Thread.sleep(sleepCount);
			} catch (Exception e) {
			}
			if (this.scaffoldSLocList == null) {
				this.scaffoldSLocList = new ArrayList();
			}
			if (log.isTracing()) {
				log.trace(this, "getSLocListUpdates()", "SCAFFOLD TESTING: returning:"+this.scaffoldSLocList);
			}
			return this.scaffoldSLocList;
		}
		try {
			connections.SDKOpen();
			ArrayList getSLocs = null;
			getSLocs = MonitorSupport.getSLocListUpdates(monitorInfo, updatedSince);
			return getSLocs;
		} finally {
			connections.SDKClose();
		}
	}

	
	
	
	public void submitPII(
		long timeStamp,
		MonitorInfo monitorInfo,
		ArrayList SLocList,
		String masterKeyValue,
		String notes) {

		String methodName = "submitPII()";
		if (log.isTracing()) {
			log.trace(this, methodName, "Entry");
		}

		try {

			// Without a successful init there is no scheduler, so the not-initialised exception is
			// caught below. The record is then dropped with only a trace message, and nothing is
			// thrown to the caller.
			if (!bInit) {
				throw new ReferenceMonitorApplicationException("NOT_INITIALIZED");
			}

			if (log.isTracing()) {
				log.trace(this, methodName, "execute submitPII on bkgnd thread");
			}

			// The record is queued, not sent here. The SDK call happens later on the scheduler's
			// thread. SDKOpen(true) and SDKClose(true) are used only by the two background paths.
			connections.SDKOpen(true);
			bgs.BackgroundSubmitRecord(timeStamp, monitorInfo, SLocList, masterKeyValue, notes);

		} catch (ReferenceMonitorApplicationException rmae) {
			if (log.isTracing()) {
				log.trace(this, methodName, " init not called before executing submitPII");
			}
			return;
		} finally {
			// Runs on every exit, including the not-initialised return.
			connections.SDKClose(true);
		}
		

	}

	public void accessPII(
		long timeStamp,
		MonitorInfo monitorInfo,
		ArrayList SLocList,
		String masterKeyValue,
		Hashtable accessorInfo,
		int operation,
		ConfCheckInfo confResults,
		String notes) {

		String methodName = "acessPII()";
		if (log.isTracing()) {
			log.trace(this, methodName, "Entry");
		}
		
		try {
			// Unlike submitPII, the connection is opened before the initialisation check. The
			// finally block closes it in both cases.
			connections.SDKOpen(true);
			
			if (!bInit) {
				throw new ReferenceMonitorApplicationException("NOT_INITIALIZED");
			}
	
			if (log.isTracing()) {
				log.trace(this, methodName, "execute acessPII on bkgnd thread");
			}
			
			// Passes the accessor details, operation code and earlier conformance results through
			// unchanged to the scheduler.
			bgs.BackgroundAccessRecord(timeStamp, monitorInfo, SLocList, masterKeyValue, accessorInfo, operation, confResults, notes);
	
		} catch (ReferenceMonitorApplicationException rmae) {
			if (log.isTracing()) {
				log.trace(this, methodName, " init not called before executing accessPII");
			}
			return;
		} finally {
			connections.SDKClose(true);
		}
		
	}

	public ConfCheckInfo realTimeConfCheck(
		long timeStamp,
		MonitorInfo monitorInfo,
		ArrayList SLocList,
		String masterKeyValue,
		Hashtable accessorInfo,
		int operation)
		throws MonitorParameterException, MonitorRemoteException {
		if (log.isTracing()) {
			log.trace(this, "realTimeConfCheck()", "");
		}
		if (this.scaffold) {
			int sleepCount = 2000;
			if (log.isTracing()) {
				log.trace(this, "realTimeConfCheck()", "SCAFFOLD TESTING: simulating work: sleeping " + sleepCount + " milliseconds");
			}
			try {
				Thread.sleep(sleepCount);
			} catch (Exception e) {
			}
			// The scaffold reports result 1 for every SLoc, in order. For three SLocs, the results
			// are [1,1,1]. A null SLocList throws NullPointerException here.
			ArrayList list = new ArrayList();
			for (int i=0; i<SLocList.size(); i++) {
				list.add(new Integer(1));
			}
			ConfCheckInfo info = new ConfCheckInfoImpl();
			((ConfCheckInfoImpl)info).setResults(list);
			if (log.isTracing()) {
				log.trace(this, "realTimeConfCheck()", "SCAFFOLD TESTING: returning:"+info);
			}
			return info;
		}
		try {
			// Same open, call and close-in-finally pattern as the other synchronous methods. The
			// result comes from the server unchanged.
			connections.SDKOpen();
			ConfCheckInfo confResults = null;
			confResults =
				MonitorSupport.realTimeConfCheck(
					timeStamp,
					monitorInfo,
					SLocList,
					masterKeyValue,
					accessorInfo,
					operation);
			return confResults;
		} finally {
			connections.SDKClose();
		}
	}

	public SLocInfo createSLocForRegistration(
		MonitorInfo monitor,
		String slocName)
		throws MonitorParameterException {
		if (log.isTracing()) {
			log.trace(
				this,
				"createSLocForRegistration",
				"slocName=" + slocName);
		}
		// This and the next two factory methods call MonitorSupport directly, without SDKOpen or
		// SDKClose and without a scaffold branch. They behave the same in both modes.
		SLocInfo createSLocInfo = null;
		createSLocInfo =
			MonitorSupport.createSLocForRegistration(monitor, slocName);
		return createSLocInfo;
	}

	public SLocInfo copySLocForReporting(SLocInfo slocToCopy)
		throws MonitorParameterException {
		if (log.isTracing()) {
			log.trace(this, "copySLocForReporting()", "");
		}
		SLocInfo copySLocInfo = null;
		copySLocInfo = MonitorSupport.copySLocForReporting(slocToCopy);
		return copySLocInfo;
	}

	public EvalResultInfo createEvalResult(
		EvalRuleInfo evalRule,
		int result)
		throws MonitorParameterException {
		if (log.isTracing()) {
			log.trace(this, "createEvalResult()", "");
		}
		EvalResultInfo evalResult = null;
		evalResult = MonitorSupport.createEvalResult(evalRule, result);
		return evalResult;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.btb.monitor.reference.psa.PrivacyServerAdapterInterface#init(java.util.Properties)
	 */
	public void init(Properties properties) throws ReferenceMonitorSetupException {
		String methodName = "init";

		// A null Properties object is logged and rethrown as a setup exception before any state is
		// changed.
		if ( properties == null ) {
			ReferenceMonitorSetupException exc = new ReferenceMonitorSetupException("NULL_POINTER");
			log.msg(this, methodName, exc);
			if ( log.isTracing() ) {
				log.trace(this,methodName,"<- Exit (null properties object)");
			}
			throw exc;
		} else {
			if ( log.isTracing() ) {
				log.trace(this,methodName,"Entry--> properties=" + properties.toString());
			}
		}
		
		// The scaffold flag is set before the type check, so it takes effect even if init then
		// fails.
		this.scaffold = RefMonRoutines.isStringTrue(properties.getProperty("scaffold.sdkcall"));
		
		try {

			// Any type other than "SDK", including null, is rejected. The throw passes straight
			// out, because only ReferenceMonitorApplicationException is caught below.
			if ( ( sdkType == null ) || ( ! ( sdkType.equals( "SDK" ) ) ) ) {
				throw new ReferenceMonitorSetupException("PSATYPE_UNKNOWN");
			} else {	  	
				// The factory or bgs.init may throw ReferenceMonitorApplicationException. Because
				// bInit is set last, a failure there leaves the adapter not initialised.
				bgs = BackgroundSchedulerFactory.getInstance(data,"SDK");
				bgs.init(properties);
				bInit = true;
	    	}
  	  	
		} catch (ReferenceMonitorApplicationException rmae) {
			if (log.isTracing()) {
				log.trace(this, "init", "no bgs instance -- incorrect TYPE: " + sdkType);
			}
			// The application exception is converted to a setup exception with the same message,
			// so callers of init see only setup exceptions.
			throw new ReferenceMonitorSetupException(rmae.getMessage());
		}
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.btb.monitor.reference.psa.PrivacyServerAdapterInterface#term(boolean)
	 */
	public void term(boolean bForce) {
		if (log.isTracing()) {
			log.trace(this, "term()", "Entry");
		}
		// The scheduler exists only after a successful init, so termination is skipped otherwise.
		// bForce is passed through to the scheduler.
		if (bInit) {
			bgs.term(bForce);
		}
		if (log.isTracing()) {
			log.trace(this, "term()", "Exit");
		}
	}

} // end of class declaration
