/*
 * Runs as an Axis handler that takes the username and password already stored in the message
 * context, logs in with them through LoginHelper and sets the returned credentials as the
 * invocation credentials. It only reads those context values, so a handler that fills them, such
 * as TokenReceiver, has to run before it in the chain.
 */
package com.ibm.btb.monitor.sdk.webservice.handlers;

import com.ibm.ws.security.util.LoginHelper;

import org.apache.axis.AxisFault;
import org.apache.axis.MessageContext;
import org.apache.axis.handlers.BasicHandler;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.omg.SecurityLevel2.Credentials;
import org.omg.SecurityLevel2.LoginFailed;

/**
 * Logs in with the username and password of the message context and sets the
 * resulting credentials as invocation credentials.
 * 
 */
public class LoginHandler extends BasicHandler {
    static Class<?> loginHandlerClass;
    /**
     * The Class object is looked up by name through loadClass and cached in loginHandlerClass; as
     * a static initializer this runs once when the class is initialized, and a failed lookup
     * surfaces as NoClassDefFoundError.
     */
    private static Log log = LogFactory.getLog(loginHandlerClass == null ? (loginHandlerClass = loadClass("com.ibm.btb.monitor.sdk.webservice.handlers.LoginHandler")) : loginHandlerClass);

    private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 "
            + "(c) Copyright Example Corp.  2003 All Rights Reserved US "
            + "Government Users Restricted Rights - Use, duplication or "
            + "disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";

    private static final String BI = "$Revision: @(#)97 1.5 pm/code/monitor_sdk_client/src/com/ibm/btb/monitor/sdk/webservice/handlers/LoginHandler.java, TUG_SDK, pm_1.2.3, 051018d 05/08/07 21:49:14 $";

    public void invoke(MessageContext context) throws AxisFault {
        log.trace("Enter LoginHandler.invoke");

        String username = context.getUsername();
        String password = context.getPassword();
        // Without a username no login is tried and the handler returns normally, so the message
        // goes on without this handler setting any credentials.
        if (username == null) {
            log.warn("LoginHandler is not logging in because no username was provided.");
            return;
        } else {
            // A missing password becomes an empty string so the login is still tried; for example,
            // a token carrying only wsse:Username logs in with "".
            if (password == null) {
                password = "";
            }
        }

        LoginHelper helper = new LoginHelper();
        try {
            Credentials myCreds = helper.login(username, password);
            helper.setInvocationCredentials(myCreds);
        } catch (LoginFailed e) {
            log.error("LoginFailed exception:");
            log.error(e.getMessage());
            throw AxisFault.makeFault(e);
        } catch (Exception e) {
            log.error("Exception during login:");
            log.error(e.getMessage());
        }
        log.trace("Exit loginHandler.invoke");
    }

    /**
     * Converts the checked ClassNotFoundException into an unchecked error so the method can be
     * called from a static field initializer.
     */
    static Class<?> loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }

    }
}
