/*
 * Locks a policy or a monitor on behalf of the deploy server by delegating to remote services
 * obtained from the shared EJBClient. lockPolicy calls the PEServer facade, while lockMonitor
 * calls a MonitorConnection. Each method turns remote failures into EJBException and passes a
 * missing-target condition up as a checked existence exception, so callers can tell "not found"
 * apart from infrastructure errors.
 */
package com.ibm.btb.deploy.server.factory;

import com.ibm.btb.cms.session.MonitorConnection;
import com.ibm.btb.common.cmsException;
import com.ibm.btb.deploy.server.exceptions.MonitorExistenceException;
import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.facade.PEServer;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.utils.LogTraceWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

public class LockFactory 
{
	private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY");
	private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	private static final String BI = "$Revision: @(#)70 1.2 pm/code/deploy_impl/src/com/ibm/btb/deploy/server/factory/LockFactory.java, TUG_DEPLOY, pm_1.2.3, 051018d 04/03/14 14:56:04 $";
	/**
	 * Set once by the constructor and used by both lock methods to look up their remote service on
	 * every call.
	 */
	EJBClient client = null;

	public LockFactory()
	{
		client = EJBClient.getInstance();
	}

	public void lockPolicy (PolicyPK policy)
	throws PESExistenceException, EJBException 
	{
        String methodName = new String("lockPolicy()");

		if (log.isTracing())	
		{
			log.entry(this,methodName,"Entry policyPK=" + policy,null);
		}
		try 
		{
			PEServer pes =  client.getPEServer();
			pes.lockPolicy(policy);
		}
		catch (PESExistenceException ee)
		{
			if (log.isTracing())
				log.exception(this,methodName,"Unexpected PESExistenceException",ee);

			// Rethrown unchanged so the caller still receives the checked existence exception
			// rather than a wrapped EJBException.
			throw ee;
		}
		catch (RemoteException e)
		{
			EJBException ejb = new EJBException(e);
			if (log.isTracing())
				log.exception(this,methodName,"Unexpected RemoteException",e);
			throw ejb;
		}

		if (log.isTracing())	
		{
			log.eventexit(this,methodName,"Exit",null);
		}

		return;
	}
	public void lockMonitor(String monitor) 
	throws MonitorExistenceException, EJBException
	{
		String methodName = new String("lockMonitor()");

		if (log.isTracing())	
		{
			log.entry(this,methodName,"Entry monitor=" + monitor,null);
		}
		try
		{
			MonitorConnection mc = client.getMonitorConnection();
			mc.lockMonitor(monitor);
		}
		catch (cmsException e)
		{
			// error code 3 is reported as a missing monitor
			if (e.getErrorCode() == 3)
			{
				// The new exception carries no cause, so the original cmsException appears only in
				// the trace log, and only when tracing is on.
				MonitorExistenceException me = new MonitorExistenceException();
				StringBuffer sb = new StringBuffer();
				sb.append("MonitorExistenceException will be created and thrown");
				if (log.isTracing())
				{
					log.exception(this, methodName, sb.toString(), e);
				}
				throw me;
			}
			else
			{
				if (log.isTracing())
					log.exception(this,methodName,"Unexpected cmsException",e);
				// Any other error code is treated as unexpected and wrapped, with the cmsException
				// kept as the nested cause.
				throw new EJBException(e);
			}
		}
		catch (RemoteException re)
		{
			// unexpected rmi exceptions
			EJBException ejb = new EJBException(re);
			if (log.isTracing())
				log.exception(this,methodName,"Unexpected RemoteException",re);
			throw ejb;
		}
		if (log.isTracing())
		{
			log.eventexit(this,methodName,"Exit",null);
		}
	}
}
