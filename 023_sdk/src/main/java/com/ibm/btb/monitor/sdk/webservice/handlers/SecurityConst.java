package com.ibm.btb.monitor.sdk.webservice.handlers;

/**
 * A set of constants used by the WS-Security handlers.
 */
public class SecurityConst {

    /**
     * Not instantiable. NS_WSSE below is the namespace that TokenSender and TokenReceiver both use
     * for Security, UsernameToken, Username and Password, so both sides must agree on it.
     */
    private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 "
            + "(c) Copyright Example Corp.  2003 All Rights Reserved US "
            + "Government Users Restricted Rights - Use, duplication or "
            + "disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";

    private static final String BI = "$Revision: @(#)59 1.3 pm/code/monitor_sdk_client/src/com/ibm/btb/monitor/sdk/webservice/handlers/SecurityConst.java, TUG_SDK, pm_1.2.3, 051018d 03/06/17 21:53:44 $";

    // Constants used by WS-Security handlers:
    public static final String NS_WSSE = "http://schemas.xmlsoap.org/ws/2002/04/secext";

    // Not Instantiable:
    private SecurityConst() {
    }
}
