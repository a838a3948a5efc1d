/*
 * Lists the business methods a usage-statement bean adds to AbstractModTrackBiz, each as a remote
 * getter and setter pair: description, Retention, consequence, a not-identifiable flag and an int
 * audit setting.
 */
package com.ibm.btb.pe.data.p3p;

import com.ibm.btb.pe.data.AbstractModTrackBiz;
import com.ibm.btb.pe.facade.p3p.Retention;

import java.rmi.RemoteException;

/**
 * UsageStatement business interface.
 *
 */
public interface UsageStatementBiz extends AbstractModTrackBiz
{
	public String getDescription() throws RemoteException;

	public void setDescription( String description ) throws RemoteException;

	public Retention getRetention() throws RemoteException;

	public void setRetention( Retention retention ) throws RemoteException;

	public String getConsequence() throws RemoteException;

	public void setConsequence( String consequence ) throws RemoteException;

	/**
	 * The flag is read through getIsNotIdentifiable but written through setNotIdentifiable, so the
	 * two names differ in form.
	 */
	public boolean getIsNotIdentifiable() throws RemoteException;

	public void setNotIdentifiable( boolean notIdentifiable ) throws RemoteException;

	public int getAuditEnabled() throws RemoteException;

	public void setAuditEnabled( int auditEnabled ) throws RemoteException;
}
