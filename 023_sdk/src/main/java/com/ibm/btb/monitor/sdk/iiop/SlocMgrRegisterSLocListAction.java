/*
 * Registers storage locations for one monitor through a StorageLocationManager bean, repeating the
 * call while the inherited retry check asks for another attempt.
 */
package com.ibm.btb.monitor.sdk.iiop;

import com.ibm.btb.cms.session.StorageLocationManager;
import com.ibm.btb.monitor.sdk.MonitorRemoteException;

import java.util.ArrayList;

class SlocMgrRegisterSLocListAction extends MonitorPrivilegedExceptionAction {
	private final String monitorName;
	private final StorageLocationManager bean;
	private final ArrayList slocs;
	SlocMgrRegisterSLocListAction(final String monitorName,
	                           final StorageLocationManager bean,
	                           final ArrayList slocs)
	  throws MonitorRemoteException
	{ this.monitorName = monitorName;
	  this.bean = bean;
	  this.slocs = slocs;	}
	public Object run() throws MonitorRemoteException{
	  Exception exc = null;
	  setMonitorName(this.monitorName);
	  do {
	    try {
	      bean.registerSLocList(monitorName, slocs);
	      // Reached only when the bean call returns without throwing, so the success flag is never
	      // set for a failed attempt.
	      setActionSucceeded(true);
	    } catch (Exception ex) {
	      exc = ex;
	    }
	  } while (retry(exc, "getSlocMgrRegisterSLocListAction()", MonitorActions.beanManager));
	return null;
	}
}
