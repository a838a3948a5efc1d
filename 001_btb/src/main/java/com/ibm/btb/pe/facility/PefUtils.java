/*
 * Acquires the remote policy-server business object and offers static helpers. These helpers turn
 * integer codes into state, retention and resolution-type names, and format localized messages
 * from a resource bundle. Construction creates an exception map and then immediately looks up and
 * creates the remote bean, so a constructed instance holds both. A naming, creation or remote
 * failure aborts construction.
 */
package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.facade.PEServerBiz;
import com.ibm.btb.pe.facade.PEServerHome;
import com.ibm.btb.utils.FixMessageFormat;

import java.rmi.RemoteException;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.ejb.CreateException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class PefUtils {
  private final static String CR =
      "Licensed Materials - Property of Example Corp. " +
      "5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved " +
      "US Government Users Restricted Rights - Use, duplication or " +
      "disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";

  private final static String BI = "$Revision: @(#)67 1.10 pm/code/webapp/src/com/ibm/btb/pe/facility/PefUtils.java, TUG_PE, pm_1.2.3, 051018d 02/06/03 17:52:06 $";

  private PefExceptionMap exceptionMap = null;
  private PEServerBiz serverBiz = null;
  public static final String WEB_APP_BUNDLE =
      "com.ibm.btb.webapp.struts.WebappResources";
  /**
   * A lazily filled cache of the PEServerBiz Class, shared by all instances; it is set on the
   * first narrow call.
   */
  static Class pesServerBizClass;

  // Default constructor initializes both serverBiz and exceptionMap objects
  public PefUtils() throws NamingException, CreateException, RemoteException {
    exceptionMap = new PefExceptionMap();
    initPesServerBiz();
  }

  private void initPesServerBiz()
      throws NamingException, CreateException, RemoteException {
    PEServerBiz pesBiz = null;
    InitialContext iCtx = new InitialContext();
    // Looks up the home through the component's environment naming context, so the deployment must
    // bind ejb/PEServerHome.
    PEServerHome pesHome = (PEServerHome)iCtx.lookup(
        "java:comp/env/ejb/PEServerHome");
    // create() makes a new bean on each construction. narrow casts the remote stub to PEServerBiz,
    // loading the class by name once and reusing it afterwards.
    pesBiz = (PEServerBiz)PortableRemoteObject.narrow(pesHome.create(),
                                                      pesServerBizClass == null ? (pesServerBizClass = classForName("com.ibm.btb.pe.facade.PEServerBiz")) : pesServerBizClass);
    serverBiz = pesBiz;
  }

  public PEServerBiz getPesServerBiz() {
    return serverBiz;
  }

  public PefExceptionMap getPefExceptionMap() {
    return exceptionMap;
  }

  /**
   * Maps 0 to 3 to state names; any other value, including negatives, yields INVALID, so the
   * result is never null.
   */
  public static String getStringState(int intstate) {
    String state = null;

    if (intstate == 0)
      state = "DRAFT";
    else if(intstate == 1)
      state = "PUBLISHED";
    else if(intstate == 2)
      state = "DEPLOYED";
    else if(intstate == 3)
      state = "ARCHIVED";
    else
      state = "INVALID";

    return state;
  }

  /**
   * Follows the same pattern for 0 to 4; for example, 2 gives AS_REQUIRED_BY_LAW, and anything
   * else gives INVALID.
   */
  public static String getStringRetention(int intretention) {
    String retention = null;

    if (intretention == 0)
      retention = "INFORMATION_IS_NOT_RETAINED";
    else if(intretention == 1)
      retention = "FOR_THE_STATED_PURPOSE";
    else if(intretention == 2)
      retention = "AS_REQUIRED_BY_LAW";
    else if(intretention == 3)
      retention = "KEPT_INDEFINITELY";
    else if(intretention == 4)
      retention = "DETERMINED_BY_BUSINESS_PRACTICES";
    else
      retention = "INVALID";

    return retention;
  }

  public static String getStringResolutionType(int intresolution) {
    String resolutionType = null;

    if (intresolution == 0)
      resolutionType = "CUSTOMER_SERVICE";
    else if(intresolution == 1)
      resolutionType = "INDEPENDENT_ORGANIZATION";
    else if(intresolution == 2)
      resolutionType = "COURT";
    else if(intresolution == 3)
      resolutionType = "APPLICABLE_LAW";
    else
      resolutionType = "INVALID";

    return resolutionType;
  }

  public static String getFormattedStatusMessage(String key, Locale userLocale) {
    // Passes an empty argument array, rather than null, to the overload below.
    return getFormattedStatusMessage(key,new Object[0],userLocale);
  }

  public static String getFormattedStatusMessage(String key, Object[] parms, Locale userLocale) {
    // The bundle is obtained for the locale each caller passes; ResourceBundle caches loaded
    // bundles itself.
    ResourceBundle rb = ResourceBundle.getBundle(WEB_APP_BUNDLE,userLocale);
    // Look up the message text for the key.
    String msg = rb.getString(key);
    //Format the msg with the optional paramenters
    FixMessageFormat formatter = new FixMessageFormat(msg,userLocale);
    String formattedMsg = formatter.format(parms);

    return formattedMsg;

  }

  /**
   * Turns a missing class into NoClassDefFoundError, an unchecked error, so initPesServerBiz need
   * not declare ClassNotFoundException.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
 throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
