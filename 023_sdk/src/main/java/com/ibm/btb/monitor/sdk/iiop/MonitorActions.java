/*
 * Builds privileged actions that wrap remote bean calls for monitor registration and lookup,
 * storage-location queries, PII access, conformance checks and consent, and runs them under a JAAS
 * subject or in a plain privileged context. Each get...Action method fetches its bean from the
 * shared static beanManager when it is called and throws IllegalStateException if none is
 * available. The action it returns records the monitor name and makes the remote call in a
 * do-while loop that repeats while retry(...) returns true. Callers pass the action to
 * doClassicPrivilegedAction, which runs it and turns failures into MonitorRemoteException, except
 * a "MONITOR_DOES_NOT_EXIST" error, which gives null.
 */
package com.ibm.btb.monitor.sdk.iiop;

import com.ibm.btb.beancounter.BeanCounter;
import com.ibm.btb.cms.session.MonitorConnection;
import com.ibm.btb.cms.session.StorageLocationManager;
import com.ibm.btb.common.ConfCheckInfo;
import com.ibm.btb.common.ConfCheckInfo4Server;
import com.ibm.btb.common.MonitorInfo;
import com.ibm.btb.common.MonitorInfo4Server;
import com.ibm.btb.common.SKey;
import com.ibm.btb.monitor.sdk.MonitorRemoteException;
import com.ibm.btb.monitor.sdk.trace.MonitorTrace;
import com.ibm.btb.monitor.sdk.trace.MonitorTraceFactory;
import com.ibm.btb.server.access.Access;
import com.ibm.btb.server.conformance.ejb.ConformanceEngine;
import com.ibm.btb.server.consent.Consent;
import com.ibm.websphere.security.auth.WSSubject;

import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.security.auth.Subject;

/**
 * Holds only static factory and helper methods; every factory shares the static beanManager and
 * every action hands it to retry.
 */
public class MonitorActions {

	/**
	 * Private so the class cannot be instantiated; all members are used statically.
	 */
	private MonitorActions() {}
	
	/*
	 * Utility functions to handle PII access and consent
	 */
	static final BeanManager beanManager = BeanManagerFactory.getInstance();
	/**
	 * Used by doClassicPrivilegedAction to record the cause of a failed action.
	 */
	private static final MonitorTrace monTrace = MonitorTraceFactory.getInstance();


	 public static PrivilegedExceptionAction getMonitorInfoPrivilegedAction(final String monitorName) throws MonitorRemoteException {
		final String methodName = "getMonitorInfoPrivilegedAction()";
		// The bean is looked up when the action is built, not when it runs, so each retry inside
		// run() reuses this one reference.
		final MonitorConnection bean = beanManager.getMonitorConnectionBean();
		if (bean == null) throw new IllegalStateException("MonitorConnection bean is null. The method cannot get a reference to the EJB");

		PrivilegedExceptionAction pea = new MonitorPrivilegedExceptionAction() {

			public Object run() throws MonitorRemoteException {
				MonitorInfo4Server out = null;
				// Keeps the last exception caught in the loop and is passed to retry to decide
				// whether to loop again.
				Exception recoverable4Exception = null;
				setMonitorName(monitorName);
				// A do-while loop, so the remote call is always attempted at least once before
				// retry is consulted.
				do {
					try {
						out = bean.getMonitorInfo(monitorName);
						// Reached only when the remote call returns normally; a thrown exception
						// skips this and is stored for retry instead.
						setActionSucceeded(true);
					} catch(Exception e) {
						recoverable4Exception = e;
					}
				} while(retry(recoverable4Exception, methodName, beanManager));
				// Stays null if no attempt returned before retry ended the loop.
				return out;
			}
		};
		return pea;
	}
	
	 public static PrivilegedExceptionAction getBeanCounterChunkSLocByUpdatesAction(final String monitorName, final long updatedSince, final int chunkSize) throws MonitorRemoteException {
		final String methodName = "getBeanCounterChunkSLocByUpdatesAction()";
		final BeanCounter bean = beanManager.getBeanCounterBean();
		if (bean == null) throw new IllegalStateException("BeanCounter bean is null. The method cannot get a reference to the EJB");

		PrivilegedExceptionAction pea = new MonitorPrivilegedExceptionAction() {

			public Object run() throws MonitorRemoteException {
				Hashtable out = null;
				Exception recoverable4Exception = null;
				setMonitorName(monitorName);
				do {
					try {
						// updatedSince and chunkSize are captured from the factory arguments and
						// passed to each attempt unchanged.
						out = bean.chunkSLocByUpdates(monitorName, updatedSince, chunkSize);
						setActionSucceeded(true);
					} catch(Exception e) {
						recoverable4Exception = e;
					}
				} while(retry(recoverable4Exception, methodName, beanManager));
				return out;
			}
		};
		return pea;
	}
	
	 public static PrivilegedExceptionAction getSlocMgrFindSLocByUpdatesAndRangeAction(final String monitorName, final long updatedSince, final String low, final String high) throws MonitorRemoteException {
		final String methodName = "getSlocMgrFindSLocByUpdatesAndRangeAction()";
		final StorageLocationManager bean = beanManager.getStorLocMgrBean();
		if (bean == null) throw new IllegalStateException("StorageLocationManager bean is null. The method cannot get a reference to the EJB");

		PrivilegedExceptionAction pea = new MonitorPrivilegedExceptionAction() {

			public Object run() throws MonitorRemoteException {
				List out = null;
				Exception recoverable4Exception = null;
				setMonitorName(monitorName);
				do {
					try {
						// The low and high strings are forwarded as given, with no check on their
						// order or on null.
						out = bean.findSLocByUpdatesAndRange(monitorName, updatedSince, low, high);
						setActionSucceeded(true);
					} catch(Exception e) {
						recoverable4Exception = e;
					}
				} while(retry(recoverable4Exception, methodName, beanManager));
				return out;
			}
		};
		return pea;
	}

	 public static PrivilegedExceptionAction getAccessPIIAction(final long timestamp, final MonitorInfo monitorInfo, final ArrayList slocList, final String masterKeyValue, final Hashtable accessorInfo, final int operation, 
			final ConfCheckInfo confResults, final String notes) throws MonitorRemoteException {
		final String methodName = "getAccessPIIAction()";
		final Access bean = beanManager.getAccessServerBean();
		// In this overload the bean is fetched before monitorInfo is checked, but both checks run
		// before any action is created.
		if (monitorInfo==null) throw new IllegalArgumentException("Input MonitorInfo is null. A non-null object must be provided.");
		final String monitorName = monitorInfo.getName();
		if (bean==null) throw new IllegalStateException("Access bean is null. The method cannot get a reference to the EJB");

		PrivilegedExceptionAction pea = new MonitorPrivilegedExceptionAction() {

			public Object run() throws MonitorRemoteException {
				Exception recoverable4Exception = null;
				setMonitorName(monitorName);
				do {
					try {
						// The casts to ConfCheckInfo4Server and MonitorInfo4Server happen inside
						// the try block, so a ClassCastException is caught like any remote failure
						// and passed to retry.
						bean.accessPII(timestamp, slocList, masterKeyValue,
								   accessorInfo,
								   operation,
								   (ConfCheckInfo4Server)confResults,
								   monitorInfo.getDeploymentStatus(),
								   notes,
								   ((MonitorInfo4Server)monitorInfo).getLogConformanceFailures(),
								   ((MonitorInfo4Server)monitorInfo).getEvalRuleResultStoringFlag());
						setActionSucceeded(true);
					} catch(Exception e) {
						recoverable4Exception = e;
					}
				} while(retry(recoverable4Exception, methodName, beanManager));
				// accessPII returns nothing that is used here, so the action result is always
				// null.
				return null;
			}
		};
		return pea;
	}
	
	 /**
	  * Differs from the overload above in taking a list of SKey objects and a list of conformance
	  * results, and in sending an empty string as the notes.
	  */
	 public static PrivilegedExceptionAction getAccessPIIAction(final long timestamp, final MonitorInfo monitorInfo, final ArrayList slocList, final ArrayList skeyList, final Hashtable accessorInfo, final int operation, 
			final ArrayList confResults) throws MonitorRemoteException {
		final String methodName = "getAccessPIIAction()";
		if (monitorInfo==null) throw new IllegalArgumentException("Input MonitorInfo is null. A non-null object must be provided.");
		final String monitorName = monitorInfo.getName();
		final Access bean = beanManager.getAccessServerBean();
		if (bean==null) throw new IllegalStateException("Access bean is null. The method cannot get a reference to the EJB");

		PrivilegedExceptionAction pea = new MonitorPrivilegedExceptionAction() {

			public Object run() throws MonitorRemoteException {
				Exception recoverable4Exception = null;
				setMonitorName(monitorName);
				do {
					try {
						// Only the first SKey's value is sent as the master key; a null or empty
						// skeyList sends null.
						bean.accessPII(timestamp, slocList, getKeyValue(skeyList),
								   accessorInfo,
								   operation,
								   confResults,
								   monitorInfo.getDeploymentStatus(),
								   "",
								   ((MonitorInfo4Server)monitorInfo).getLogConformanceFailures(),
								   ((MonitorInfo4Server)monitorInfo).getEvalRuleResultStoringFlag());
						setActionSucceeded(true);
					} catch(Exception e) {
						recoverable4Exception = e;
					}
				} while(retry(recoverable4Exception, methodName, beanManager));
				return null;
			}
		};
		return pea;
	}
	
	 public static PrivilegedExceptionAction getConfCheckAction(final long timestamp, final MonitorInfo monitorInfo, final ArrayList slocList, final String masterKey, final Hashtable accessorInfo) throws MonitorRemoteException {
		final String methodName = "getConfCheckAction()";
		if (monitorInfo==null) throw new IllegalArgumentException("Input MonitorInfo is null. A non-null object must be provided.");
		final String monitorName = monitorInfo.getName();
		final ConformanceEngine bean = beanManager.getConfEngineBean();
		if (bean==null) throw new IllegalStateException("ConformanceEngine bean is null. The method cannot get a reference to the EJB");

		PrivilegedExceptionAction pea = new MonitorPrivilegedExceptionAction() {

			public Object run() throws MonitorRemoteException {
				ConfCheckInfo confResult = null;
				Exception recoverable4Exception = null;
				setMonitorName(monitorName);
				do {
					try {
						// The conformance result is the value the action returns and therefore
						// what doClassicPrivilegedAction returns.
						confResult = 
							bean.confCheck(timestamp, slocList, masterKey,
								     accessorInfo,
								     ((MonitorInfo4Server)monitorInfo).getLogConformanceFailures());
						setActionSucceeded(true);
					} catch(Exception e) {
						recoverable4Exception = e;
					}
				} while(retry(recoverable4Exception, methodName, beanManager));
				return confResult;
			}
		};
		return pea;
	}
	
	 public static PrivilegedExceptionAction getRegisterMonitorPrivilegedAction(final String monitorName, final boolean realTimeEnforcementSupported, final Hashtable monitorAttrs, final ArrayList accessorAttrs) throws MonitorRemoteException {
		final String methodName = "getRegisterMonitorPrivilegedAction()";
		final MonitorConnection bean = beanManager.getMonitorConnectionBean();
		if (bean == null) throw new IllegalStateException("MonitorConnection bean is null. The method cannot get a reference to the EJB");

		PrivilegedExceptionAction pea = new MonitorPrivilegedExceptionAction() {

			public Object run() throws MonitorRemoteException {
				MonitorInfo4Server out = null;
				Exception recoverable4Exception = null;
				setMonitorName(monitorName);
				do {
					try {
						// The returned MonitorInfo4Server is what the caller receives when
						// registration succeeds.
						out = bean.registerMonitor(monitorName, realTimeEnforcementSupported, monitorAttrs, accessorAttrs);
						setActionSucceeded(true);
					} catch(Exception e) {
						recoverable4Exception = e;
					}
				} while(retry(recoverable4Exception, methodName, beanManager));
				return out;
			}
		};
		return pea;
	}

	 public static PrivilegedExceptionAction getSlocMgrRegisterSLocListAction(final String monitorName, final ArrayList slocs) throws MonitorRemoteException {
		final String methodName = "getSlocMgrRegisterSLocListAction()";
		final StorageLocationManager bean = beanManager.getStorLocMgrBean();
		if (bean == null) throw new IllegalStateException("StorageLocationManager bean is null. The method cannot get a reference to the EJB");

		// A named action class is built from the monitor name, bean and list instead of an inline
		// anonymous class.
		PrivilegedExceptionAction pea = new SlocMgrRegisterSLocListAction(monitorName, bean, slocs);
		return pea;
	}
	
	 public static PrivilegedExceptionAction getSlocMgrRemoveFromSLocListAction(final String monitorName, final ArrayList slocs) throws MonitorRemoteException {
		final String methodName = "getSlocMgrRemoveFromSLocListAction()";
		final StorageLocationManager bean = beanManager.getStorLocMgrBean();
		if (bean == null) throw new IllegalStateException("StorageLocationManager bean is null. The method cannot get a reference to the EJB");

		// Built the same way as the register action, with the same bean lookup and null check.
		PrivilegedExceptionAction pea = new SlocMgrRemoveFromSLocListAction(monitorName, bean, slocs);
		return pea;
	}
	
	 public static PrivilegedExceptionAction getConsentPIIPrivilegedAction(final long timestamp, final MonitorInfo monitorInfo, final ArrayList slocList, final String masterKeyValue, final String notes) throws MonitorRemoteException {
		final String methodName = "getConsentPIIPrivilegedAction()";
		if (monitorInfo==null) throw new IllegalArgumentException("Input MonitorInfo is null. A non-null object must be provided.");
		final String monitorName = monitorInfo.getName();
		final Consent bean = beanManager.getConsentServerBean();
		if (bean==null) throw new IllegalStateException("Consent bean is null. The method cannot get a reference to the EJB");

		PrivilegedExceptionAction pea = new MonitorPrivilegedExceptionAction() {

			public Object run() throws MonitorRemoteException {
				Exception recoverable4Exception = null;
				setMonitorName(monitorName);
				do {
					try {
						// Only the deployment status is read from monitorInfo here; the PII-access
						// actions also read two MonitorInfo4Server flags.
						bean.consentPII(timestamp, slocList, masterKeyValue,
								   monitorInfo.getDeploymentStatus(),
								   notes);
						setActionSucceeded(true);
					} catch(Exception e) {
						recoverable4Exception = e;
					}
				} while(retry(recoverable4Exception, methodName, beanManager));
				return null;
			}
		};
		return pea;
	}
			
	/**
	 * Returns the value of the first SKey in the list, or null for a null or empty list; for a
	 * list of keys A then B it returns A's value. Any element that is not an SKey causes a
	 * ClassCastException.
	 */
	public static String getKeyValue(List skeys) {
		if (skeys != null && !skeys.isEmpty()) {
			// return the value of the first key
			return ((SKey)skeys.get(0)).getValue();
		} else {
			return null;
		}
	}

	/**
	 * Runs the action and returns its result. With a null subject it uses
	 * AccessController.doPrivileged; otherwise it uses WSSubject.doAs with the given subject.
	 * monitorName and methodName are used only for trace messages and error text.
	 */
	public static Object doClassicPrivilegedAction(Subject jaasSubject, PrivilegedExceptionAction pea, String monitorName, String methodName) throws MonitorRemoteException {
	    Object out = null;
        // A null action is a caller error and is reported before anything runs.
        if (pea==null) throw new IllegalArgumentException("PrivilegedExceptionAction for "+ methodName +" is null");
        try {
        	if (jaasSubject == null)
        		out = AccessController.doPrivileged(pea);
        	else
        		out = WSSubject.doAs(jaasSubject, pea);
        } catch (PrivilegedActionException pae) {
			// The cause is the exception that escaped the action's run() method after its retry
			// loop ended.
			Throwable cause = pae.getCause();
			// The failure is traced before the exception is classified, so even the not-found case
			// leaves a trace entry.
			monTrace.trace(monitorName, methodName, "Exception: " + cause.getMessage());
			if (!(cause instanceof MonitorRemoteException)) {
				// Not a MonitorRemoteException, wrap and re-throw any exception that may get thrown.
				MonitorRemoteException ex = new MonitorRemoteException("Call to " + methodName + " failed");
				// For AccessController.doPrivileged only checked exceptions arrive wrapped in
				// PrivilegedActionException, so the cause can be stored as an Exception inside the
				// new MonitorRemoteException.
				ex.setNestedException((Exception)cause);
				throw ex;				
			} else {
				MonitorRemoteException mre = (MonitorRemoteException) cause; 
				// A MonitorRemoteException whose message is exactly "MONITOR_DOES_NOT_EXIST" is
				// not rethrown; every other MonitorRemoteException propagates unchanged.
				if (!mre.getMessage().equals("MONITOR_DOES_NOT_EXIST")) {
					throw (MonitorRemoteException)cause;
				} else {
					monTrace.trace(monitorName, methodName, "Monitor " + monitorName + " not found, return null");
				}
			}
        }
        // On the not-found path out was never assigned, so null is returned; otherwise this is the
        // action's own result.
        return out;
	}

}
