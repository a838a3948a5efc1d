/*
 * Turns any Throwable from the admin back end into a Struts ActionError whose key names a message,
 * and can wrap that error in a WebappDisplayException for display. Types are tested in a fixed
 * order and the first instanceof match wins, so a subclass must be tested before its parent.
 * Anything unmatched, including a null argument, gets ADMIN_UNKNOWN.
 */
package com.ibm.btb.admin.gui.actions;

import com.ibm.btb.admin.server.exceptions.AdminParameterException;
import com.ibm.btb.admin.server.exceptions.StaleDataException;
import com.ibm.btb.common.cmsException;
import com.ibm.btb.trim.server.TrimException;
import com.ibm.btb.webapp.struts.WebappDisplayException;

import java.io.IOException;
import java.rmi.RemoteException;
import java.sql.SQLException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;

import org.apache.struts.action.ActionError;

public class AdminToolExceptionMap {

  /**
   * Constant for revision and copyright
   */
  private static final String CR =
    "Licensed Materials - Property of Examplesoft 5724-C07 (c) Copyright Examplesoft Corp.  2001, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp. ";

  private static final String BI =
    "$Revision: @(#)67 1.4 pm/code/webapp/src/com/ibm/btb/admin/gui/actions/AdminToolExceptionMap.java, TUG_ADMIN, pm_1.2.3, 051018d 03/02/16 00:38:32 $";

  public static synchronized ActionError getActionError(Throwable t) {
    ActionError ae = null;
    String key = null;
    // Only this case takes its key from the exception itself, so the exception's message must
    // already be a message key.
    if (t instanceof AdminParameterException) {
      key = t.getMessage();
      ae = new ActionError(key);
    }
    else if (t instanceof StaleDataException) {
      key = "ADMIN_STALE_DATA_EX";
      ae = new ActionError(key);
    }
    else if (t instanceof EJBException) {
      key = "ADMIN_EJB_EXCEPTION";
      ae = new ActionError(key);
    }
    else if (t instanceof RemoteException) {
      key = "ADMIN_REMOTE_EXCEPTION";
      ae = new ActionError(key);
    }
    else if (t instanceof CreateException) {
      key = "ADMIN_CREATE_EXCEPTION";
      ae = new ActionError(key);
    }
    else if (t instanceof SQLException) {
      key = "ADMIN_SQL_EXCEPTION";
      ae = new ActionError(key);
    }
    else if (t instanceof IOException) {
      key = "ADMIN_IO_EXCEPTION";
      ae = new ActionError(key);
    }
    else if (t instanceof TrimException) {
      key = "ADMIN_TRIM_EXCEPTION";
      ae = new ActionError(key);
    }
    else if (t instanceof cmsException) {
      key = "ADMIN_CMS_EXCEPTION";
      ae = new ActionError(key);
    }
    else {
      key = "ADMIN_UNKNOWN";
      ae = new ActionError(key);
    }
    return ae;
  }

  public static synchronized WebappDisplayException getWebappDisplayException(
    Throwable t) {
    ActionError ae = null;
    WebappDisplayException wde = null;

    // Reuses the same type-to-key mapping, so both methods give the same key for a given
    // Throwable.
    ae = getActionError(t);
    wde = new WebappDisplayException(ae);
    return wde;
  }

}
