package com.ibm.btb.pe.factory.validators;

import com.ibm.btb.pe.data.AbstractModTrackBiz;
import com.ibm.btb.pe.facade.exceptions.PESConcurrencyException;
import com.ibm.btb.utils.LogTraceWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/** Trivial validator for concurrent modification
 */
public class ConcurrentModificationValidator 
{
    /**
     * Each instance creates its own logger; the field is not static.
     */
    LogTraceWrapper log = new LogTraceWrapper("PolicyEditor");
    protected final String CLASS_NAME = this.getClass().getName();

	private final static String CR = 
		"Licensed Materials - Property of Acme Software " + 
		"5724-C07 (c) Copyright Acme Software  2001, 2002 " +
		"All Rights Reserved US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by GSA ADP Schedule " +
		"Contract with Acme Software ";

	private final static String BI = "$Revision: @(#)65 1.3 pm/code/pes_api/src/com/ibm/btb/pe/factory/validators/ConcurrentModificationValidator.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:45:11 $";

	/** validate using the TimeStamp in the value object and extensible mod tracking
	 * @param ejbToCheck the ejb we're asking for current status
	 * @param voTimeStamp the time stamp of our copy of the ejb
	 * @throws PESConcurrencyException if the timestamp on their ejb is not the same as our current version
	 */
	public  void validate (AbstractModTrackBiz ejbToCheck, long voTimeStamp) throws PESConcurrencyException {
	    String METHOD_NAME = "validate";
         if (log.isTracing())
         {
            log.entry(CLASS_NAME, METHOD_NAME, "Entry");
         }
	    // A null ejb is a caller error, so it is rejected before any remote call is made.
	    if (ejbToCheck == null) {
	        throw new IllegalArgumentException();
	    }

		try {
			// This is an exact match on the timestamp; any difference, older or newer, counts as a
			// concurrent change.
			if (ejbToCheck.getLastModified() != voTimeStamp) {
				// getLastModified is called a second time here, so the time reported in the
				// exception comes from a second remote read.
				PESConcurrencyException ce = new PESConcurrencyException(ejbToCheck.getLastModified(),  ejbToCheck.getLastModifiedPrincipal());
	            if (log.isTracing())
	            {
	               log.exception(CLASS_NAME, METHOD_NAME, "Throwing concurrent modification exception", ce);
	            }
				throw ce;
			}
		} catch (RemoteException re) {
            // A RemoteException is a system failure, not a conflict, so it surfaces as an
            // EJBException and never as a PESConcurrencyException.
            EJBException ejbEx = new EJBException(re);
            //the remote failure is not an application exception,
            //so we wrap it and rethrow it as an EJBException
            if (log.isTracing())
            {
               log.exception(CLASS_NAME, METHOD_NAME, "Caught NON-Application Exception Wrapping and Rethrowing", ejbEx);
            }
            throw ejbEx;
		}
         if (log.isTracing())
         {
            log.exit(CLASS_NAME, METHOD_NAME, "Exit");
         }
	}
}
