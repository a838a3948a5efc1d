package com.ibm.btb.monitor.reference;

import com.ibm.btb.monitor.sdk.MonitorParameterException;
import com.ibm.btb.monitor.sdk.MonitorRemoteException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;

/**
 * Handles an Exception.
 *
 */

public class ExceptionHandler {

	private static final String CR =
	"Licensed Materials - Property of IBM " +
	"5724-C07 (c) Copyright IBM Corp." +
	"  2002, 2003 All Rights Reserved " +
	"US Government Users Restricted Rights - " +
	"Use, duplication or disclosure restricted " +
	"by GSA ADP Schedule Contract with IBM Corp.";

/**
 * <pre>
 * Handles the Exception thrown.
 * This method handles the following Monitor Exceptions.
 * </pre>
 * <ul>
 * <li>java.net.MalformedURLException</li>
 * <li>java.io.FileNotFoundException</li>
 * <li>java.io.IOException</li>
 * <li>com.ibm.btb.monitor.sdk.MonitorParameterException</li>
 * <li>com.ibm.btb.monitor.sdk.MonitorRemoteException</li>
 * <li>Other Exceptions</li>
 * </ul>
 *
 * <pre>
 * The following Exceptions are thrown to the Server
 * </pre>
 * <ul>
 * <li>com.ibm.btb.monitor.reference.ReferenceMonitorApplicationException - If any other Exception occured</li>
 * <li>com.ibm.btb.monitor.reference.ReferenceMonitorSetupException - If a URL, I/O or parameter Exception occured</li>
 * <li>com.ibm.btb.monitor.reference.ReferenceMonitorRemoteException - If a MonitorRemoteException occured</li>
 * </ul>
 *
 *
 * @param className Object Name of the Class that called.
 * @param methodName String Name of the Method that called.
 * @param exception Exception Exception to process
 *
 * @exception        com.ibm.btb.monitor.reference.ReferenceMonitorApplicationException if monitor fails
 * @exception        com.ibm.btb.monitor.reference.ReferenceMonitorSetupException if monitor fails
 * @exception        com.ibm.btb.monitor.reference.ReferenceMonitorRemoteException if monitor problem is remote
 *
 */

  public static void process(Object className, String methodName, Exception exception)
                throws ReferenceMonitorApplicationException, ReferenceMonitorSetupException,
                       ReferenceMonitorRemoteException {
    // Rethrowing the argument lets the catch clauses pick the narrowest wrapper by runtime type; a
    // null argument makes the throw raise NullPointerException, which the final catch wraps as an
    // application exception.
    try {
      // Clause order matters: FileNotFoundException must stay ahead of IOException, and
      // IOException ahead of Exception, or the compiler rejects the later clauses as unreachable.
      throw exception;
    }
    catch (MalformedURLException mue) { process(mue); }	// Fatal (java.net.MalformedURLException)
    catch (FileNotFoundException fnfe) { process(fnfe); }	// Fatal (java.io.FileNotFoundException)
    catch (IOException ioe) { process(ioe); }	// Fatal (java.io.IOException)
    catch (MonitorParameterException mpe) { process(mpe); }	// Fatal (com.ibm.btb.monitor.sdk.MonitorParameterException)
    catch (MonitorRemoteException mre) { process(mre); }	// Remote (com.ibm.btb.monitor.sdk.MonitorRemoteException)
    catch (Exception nsme) { process(nsme); } // Unknown exception
  }

/**
 * 2.	Handles Exceptions; a MonitorRemoteException is returned as a ReferenceMonitorRemoteException,
 *	everything else as a ReferenceMonitorApplicationException.
 *<p></p>
 * @param className Object Name of the Class that called.
 * @param methodName String Name of the Method that called.
 * @param exception Exception Exception to process
 *
 * @exception        com.ibm.btb.monitor.reference.ReferenceMonitorApplicationException if monitor fails
 * @exception        com.ibm.btb.monitor.reference.ReferenceMonitorRemoteException if monitor problem is remote
 *
 *
 */

  public static void process(Exception exception, Object className, String methodName)
                throws ReferenceMonitorApplicationException, ReferenceMonitorRemoteException {
    // Unlike the first overload, an IOException or MalformedURLException reaching this one is not
    // a setup error; it falls through to the last catch and becomes an application exception.
    try {
      throw exception;
    }
    catch (NullPointerException npe) { process(npe); }
    catch (ReferenceMonitorSetupException rme) { process(rme); }
		
    catch (MonitorParameterException mpe) {
      // The boolean overload is chosen so a parameter problem here is reported as an application
      // exception rather than the setup exception that process(Object, String, Exception) gives.
      ExceptionHandler.process(mpe, true);
    }

    catch (MonitorRemoteException mre) { process(mre); }
    catch (Exception nsme) { process(nsme); }		// RuntimeException
  }


/**
 * 3.	Handles Exceptions; every Exception is returned as a ReferenceMonitorApplicationException.
 *<p></p>
 *<p></p>
 * @param className 	Object Name of the Class that called.
 * @param methodName 	String Name of the Method that called.
 * @param exception 	Exception Exception to process
 *
 * @exception        com.ibm.btb.monitor.reference.ReferenceMonitorApplicationException if monitor fails
 *
 *
 */
  public static void process(Object className, Exception exception, String methodName)
                throws ReferenceMonitorApplicationException {
    // Every path here ends in ReferenceMonitorApplicationException, so callers of this overload
    // never see a setup or remote exception.
    try {
      throw exception;
    }
    catch (MonitorParameterException mpe) {
      // Without the boolean argument this would bind to the setup-exception overload and break the
      // throws clause of this method.
      ExceptionHandler.process(mpe, true);
    }

    catch (Exception nsme) { process(nsme); }		// RuntimeException
  }

  private static void process(MalformedURLException exception) throws ReferenceMonitorSetupException { // Fatal
    ReferenceMonitorSetupException rmse = new ReferenceMonitorSetupException ("NESTED_EXCEPTION");
    rmse.setNestedException(exception);
    throw rmse;
  }


  private static void process(IOException exception) throws ReferenceMonitorSetupException { // Fatal
    ReferenceMonitorSetupException rmse = new ReferenceMonitorSetupException ("NESTED_EXCEPTION");
    rmse.setNestedException(exception);
    throw rmse;
  }


  private static void process(FileNotFoundException exception) throws ReferenceMonitorSetupException { // Fatal
    ReferenceMonitorSetupException rmse = new ReferenceMonitorSetupException ("NESTED_EXCEPTION");
    rmse.setNestedException(exception);
    throw rmse;
  }


  /**
   * A parameter problem is a setup failure only when it reaches this through process(Object,
   * String, Exception).
   */
  private static void process(MonitorParameterException mpe) throws ReferenceMonitorSetupException { // Fatal
    ReferenceMonitorSetupException rmse = new ReferenceMonitorSetupException ("NESTED_EXCEPTION");
    rmse.setNestedException(mpe);
    throw rmse;
  }

  /**
   * The boolean is unused; it only selects this overload, which reports the parameter problem as
   * an application exception.
   */
  private static void process(MonitorParameterException mpe, boolean runtime) throws ReferenceMonitorApplicationException { // Runtime
    ReferenceMonitorApplicationException rmse = new ReferenceMonitorApplicationException ("NESTED_EXCEPTION");
    rmse.setNestedException(mpe);
    throw rmse;
  }


  private static void process(MonitorRemoteException mre) throws ReferenceMonitorRemoteException { // Remote
    ReferenceMonitorRemoteException rmse = new ReferenceMonitorRemoteException ("REMOTE_ERROR");
    rmse.setNestedException(mre);
    throw rmse;
  }

  /**
   * The setup wrapper is dropped and its nested cause carried over, so the new exception nests the
   * original cause, not the setup exception itself.
   */
  private static void process(ReferenceMonitorSetupException exception) throws ReferenceMonitorApplicationException { // Runtime
    ReferenceMonitorApplicationException rmse = new ReferenceMonitorApplicationException("NESTED_EXCEPTION");
    rmse.setNestedException(exception.getNestedException());
    throw rmse;
  }

  /**
   * A null dereference is reported with the NOT_INITIALIZED key instead of NESTED_EXCEPTION.
   */
  private static void process(NullPointerException exception) throws ReferenceMonitorApplicationException { // Runtime
    ReferenceMonitorApplicationException rmse = new ReferenceMonitorApplicationException("NOT_INITIALIZED");
    rmse.setNestedException(exception);
    throw rmse;
  }

  /**
   * Catch-all; every Exception that no more specific overload matches at compile time ends here.
   */
  private static void process(Exception exception) throws ReferenceMonitorApplicationException { // RuntimeException
    ReferenceMonitorApplicationException rmse = new ReferenceMonitorApplicationException("NESTED_EXCEPTION");
    rmse.setNestedException(exception);
    throw rmse;
  }
}
