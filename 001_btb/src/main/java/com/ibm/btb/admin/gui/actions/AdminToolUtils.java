package com.ibm.btb.admin.gui.actions;

import com.ibm.btb.cms.session.MonitorConnection;
import com.ibm.btb.cms.session.MonitorConnectionHome;
import com.ibm.btb.trim.common.TrimCriteriaVO;
import com.ibm.btb.trim.server.Trim;
import com.ibm.btb.trim.server.TrimException;
import com.ibm.btb.trim.server.TrimHome;
import com.ibm.btb.utils.FixMessageFormat;
import com.ibm.btb.utils.HomeIntfCache;
import com.ibm.btb.webapp.struts.LocaleUtils;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.ejb.CreateException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Static helpers for the admin GUI: EJB home lookups and translation of status codes into
 * resource-bundle keys.
 */
public class AdminToolUtils {
  /**
   * Constant for revision and copyright
   */
  private static final String CR =
    "Licensed Materials - Property of Examplesoft 5724-C07 (c) Copyright Examplesoft Corp.  2001, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp. ";

  private static final String BI =
    "$Revision: @(#)13 1.14 pm/code/webapp/src/com/ibm/btb/admin/gui/actions/AdminToolUtils.java, TUG_ADMIN, pm_1.2.3, 051018d 04/02/29 19:41:39 $";

  /**
   * This method get the MonitorConnection interface
   * 
   * @return interface reference
   * @exception NamingException
   * @exception RemoteException
   * @exception CreateException
   */
  protected static final MonitorConnection getMonitorConnectionInterface()
    throws NamingException, RemoteException, CreateException {
    MonitorConnection remote = null;
    // The home reference is obtained through a shared cache using the java:comp/env name, so the
    // EJB reference must be declared for this web module.
    Object objref = (HomeIntfCache.getInstance().getEJBHome(
      "java:comp/env/ejb/MonitorConnectionHome"));
    // The home class is resolved once and then reused. Two threads may both resolve it at the same
    // moment, which is harmless because both get the same Class.
    MonitorConnectionHome home =
      (MonitorConnectionHome) PortableRemoteObject.narrow(objref, 
                                                          monitorConnectionHomeClass == null ?
                                                              monitorConnectionHomeClass = classForName("com.ibm.btb.cms.session.MonitorConnectionHome")
                                                              : monitorConnectionHomeClass);
    // create() returns a new session bean reference on every call.
    remote = home.create();

    return remote;
  }

  /**
   * This method get the Trim server remote interface
   * 
   * @return interface reference
   * @exception NamingException
   * @exception RemoteException
   * @exception CreateException
   * @exception TrimException
   */
  protected static final Trim getTrimServerInterface()
    throws NamingException, RemoteException, CreateException, TrimException {
    Trim remote = null;
    Object objref = (HomeIntfCache.getInstance().getEJBHome(
      "java:comp/env/ejb/Trim"));
    TrimHome home = (TrimHome) PortableRemoteObject.narrow(objref, 
                                                           trimHomeClass == null ? 
                                                               trimHomeClass = classForName("com.ibm.btb.trim.server.TrimHome")
                                                               : trimHomeClass);

    remote = home.create();
    return remote;
  }

  /**
   * Short cut to getDeploymentStatusKey(int)
   *
   * @param status is the desired key
   * @return String containing the requested key
   */
  public static String getDeploymentStatusKeyShort(short status) {
    return getDeploymentStatusKey(status);
  }

  /**
   * Get deployment status key
   *
   * @param status is the desired key
   * @return String containing the requested key
   */
  public static String getDeploymentStatusKey(int status) {

    String key = null;

    // Status 3 is the combined case of deployed and in test. Any value other than 1, 2 or 3
    // returns null.
    if (status == 2) {
      key = "ADMIN_DEPLOYED";
    }
    else if (status == 1) {
      key = "ADMIN_IN_TEST";
    }
    else if (status == 3) {
      key = "ADMIN_DEPLOYED_AND_IN_TEST";
    }

    return key;
  } // end of getDeploymentStatusKey

  /**
   * Get deployment status key for summary
   *
   * @param status is the desired key
   * @return String containing the requested key
   */
  public static String getDeploymentStatusKeyForSummary(int status) {

    String key = null;

    // Returns null for any value other than 1, 2 or 3. getTrimAttributeList passes this result
    // directly to ResourceBundle.getString, which throws NullPointerException for a null key.
    if (status == 2) {
      key = "ADMIN_DEPLOYED_SUMMARY";
    }
    else if (status == 1) {
      key = "ADMIN_IN_TEST_SUMMARY";
    }
    else if (status == 3) {
      key = "ADMIN_DEPLOYED_AND_IN_TEST_SUMMARY";
    }

    return key;
  } // end of getDeploymentStatusKeyForSummary

  /**
   * Get Trim Status Key
   *
   * @param trimStatus is the trim request status
   * @return String containing the requested key
   */

  public static String getTrimStatusKeyShort(short trimStatus) {

    // Unlike the deployment keys, unmatched codes here give an "unknown" key rather than null, so
    // a bundle lookup on the result does not fail on a null key. Code 3 is among the unmatched
    // values.
    String key = "ADMIN_MANAGE_TRIM_STATUS_UNKNOWN";

    if (trimStatus == 0) {
      key = "ADMIN_MANAGE_TRIM_STATUS_PENDING";
    }
    else if (trimStatus == 1) {
      key = "ADMIN_MANAGE_TRIM_STATUS_PROCESSING";
    }
    else if (trimStatus == 2) {
      key = "ADMIN_MANAGE_TRIM_STATUS_CANCELED";
    }
    else if (trimStatus == 5) {
      key = "ADMIN_MANAGE_TRIM_STATUS_COMPLETED";
    }
    else if (trimStatus == 6) {
      key = "ADMIN_MANAGE_TRIM_STATUS_C_PENDING";
    }
    else if (trimStatus == 4) {
      key = "ADMIN_MANAGE_TRIM_STATUS_ERROR";
    }
    return key;
  } // end of getTrimStatusKeyShort

  /*
   * getTrimStatType2DelKey
   */
  public static String getTrimStatType2DelKey(short trimStatus) {

    // Same mapping as getTrimStatusKeyShort, except that codes 4 and 6 also return the unknown
    // key.
    String key = "ADMIN_MANAGE_TRIM_STATUS_UNKNOWN";

    if (trimStatus == 0) {
      key = "ADMIN_MANAGE_TRIM_STATUS_PENDING";
    }
    else if (trimStatus == 1) {
      key = "ADMIN_MANAGE_TRIM_STATUS_PROCESSING";
    }
    else if (trimStatus == 2) {
      key = "ADMIN_MANAGE_TRIM_STATUS_CANCELED";
    }
    else if (trimStatus == 5) {
      key = "ADMIN_MANAGE_TRIM_STATUS_COMPLETED";
    }
    return key;
  }

  /**
   * Get Trim value key
   *
   * @param trimchoice is the desired trim choice value
   * @return String containing the requested key
   */
  public static String getTrimValueKey(final int trimchoice) {

    // Returns null for any value other than 0, 1 or 2; getTrimAttributeList looks this key up
    // directly, so any other type value makes the lookup throw.
    String key = null;

    if (trimchoice == 2) {
      key = "ACCESS_ONLY_KEY";
    }
    else if (trimchoice == 1) {
      key = "SUBMISSION_ONLY_KEY";
    }
    else if (trimchoice == 0) {
      key = "BOTH_KEY";
    }
    return key;
  } // end of getTrimValueKey(int)

  /**
   * Get Trim value key (for reporting)
   *
   * @param trimchoice is the desired trim choice short value
   * @return String containing the requested key
   */
  public static String getTrimValueKeyShort(short trimchoice) {

    String key = null;
    // Unlike the int version, unmatched values give the unknown trim-status key rather than null.
    key = "ADMIN_MANAGE_TRIM_STATUS_UNKNOWN";

    if (trimchoice == 2) {
      key = "ACCESS_ONLY_KEY";
    }
    else if (trimchoice == 1) {
      key = "SUBMISSION_ONLY_KEY";
    }
    else if (trimchoice == 0) {
      key = "BOTH_KEY";
    }
    return key;
  } // end of getTrimValueKeyShort(short)

  /*
   * Get the list of values for the trim attributes table on the Trim
   * confirmation page.
   */
  public static ArrayList getTrimAttributeList(TrimCriteriaVO tcVO, Locale userLocale,
                                               Locale userLocale4Dates) {
    // If any argument is null, an empty list is returned rather than an exception.
    ArrayList retvalues = new ArrayList();

    ResourceBundle rb = null;
    if(tcVO != null && userLocale != null && userLocale4Dates != null)
    {
      // Messages use userLocale, while dates are formatted with userLocale4Dates, so the text
      // language and the date format can differ.
      rb = java.util.ResourceBundle.getBundle("com.ibm.btb.admin.gui.AdminResources",
                                              userLocale);
  
      // Format the earlier-than date
      long dateLong = tcVO.getDelUpToDate();
      String formattedDate = LocaleUtils.formatDateOnlyMedium(userLocale4Dates,
                                                              dateLong);
      String value = rb.getString("ADMIN_TRIM_CONFIRMATION_DATE");
      FixMessageFormat message = new FixMessageFormat(value, userLocale);
      Object[] messageArgs =
        { formattedDate
      };
      String msg = message.format(messageArgs);
      // The rows are added in a fixed order: date, monitor, status, type. The confirmation table
      // relies on this order.
      retvalues.add(msg);
  
      // If no specific monitor was selected, then all monitors is indicated --
      // else, show what the user selected.
      if (tcVO.getMonitorName() == null) {
        value = rb.getString("ADMIN_TRIM_ALL_MONITORS");
        message = new FixMessageFormat(value, userLocale);
        retvalues.add(message.format(null));
      }
      else {
        // Get the registration date to format
        long regDate = tcVO.getMonitorRegistrationDate();
        // Uses the full date format, while the cutoff date above uses the medium date-only format.
        String formattedRegDate = LocaleUtils.formatDate(userLocale4Dates,
                                                         regDate);
        // Format the results
        value = rb.getString("ADMIN_TRIM_CONFIRMATION_MONITOR");
        message = new FixMessageFormat(value, userLocale);
        Object[] messageArgs2 =
          { tcVO.getMonitorName(), formattedRegDate
        };
        String msg2 = message.format(messageArgs2);
        retvalues.add(msg2);
      }
  
      // Which versions of the monitor were selected ???
      value = rb.getString(getDeploymentStatusKeyForSummary(tcVO.getMonitorStatus()));
      message = new FixMessageFormat(value, userLocale);
      retvalues.add(message.format(null));
  
      // What kind of processing was selected ???
      value = rb.getString(getTrimValueKey(tcVO.getTypeOfRec()));
      message = new FixMessageFormat(value, userLocale);
      retvalues.add(message.format(null));
    }
    return retvalues;
  }

  public static String getTrimStatusString(short status, Locale userLocale) {
    String key = AdminToolUtils.getTrimStatusKeyShort(status);
    ResourceBundle rb = java.util.ResourceBundle.getBundle(
      "com.ibm.btb.admin.gui.AdminResources", userLocale);
    // getString throws MissingResourceException if the bundle lacks the key for this status.
    return rb.getString(key);
  }

  /**
   * Any ClassNotFoundException is turned into a NoClassDefFoundError, so callers do not have to
   * declare it.
   */
  static Class classForName(String className) {
    try {
      return (Class.forName(className));
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Cached Class objects, filled on first use by the interface lookups.
   */
  static Class monitorConnectionHomeClass;
  static Class trimHomeClass;

}
