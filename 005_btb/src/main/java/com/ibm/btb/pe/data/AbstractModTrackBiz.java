package com.ibm.btb.pe.data;

import java.rmi.RemoteException;

/**
 * Any EJB which implements modification tracking must implement this interface.<br>
 * 
 * Modification tracking is a means to perform<br>
 * optimistic locking.<br>
 * 
 * <br>Used during:<br>
 * a) by clients to verify that data being modified has not changed<br>
 * from the data that was initially read.<br>
 * b) as a version identifier<br>
 *
 */
public interface AbstractModTrackBiz
{
	/**
	 * @return the number of ms since Jan 1, 1970 GMT (see Date object)
	 */
	long getLastModified() throws RemoteException;
	
	/**
	 * @return the principal who either created the EJB or
	 * last modified it.  If a principal cannot be acquired
	 * for any reason an empty string is returned.  If
	 * this EJB is not secured then an empty string is returned.
	 */
	String getLastModifiedPrincipal() throws RemoteException;
}
