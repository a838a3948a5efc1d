/*
 * Reads a WS-Security UsernameToken from the current SOAP message and copies its username and
 * password into the Axis message context, where a later handler such as LoginHandler reads them.
 * Only the first UsernameToken, and the first Username and Password elements inside it, in the
 * namespace from SecurityConst, are looked at. A Security header that is found is marked
 * processed. Any failure while reading it is rethrown as an AxisFault with the InvalidSecurity
 * code.
 */
package com.ibm.btb.monitor.sdk.webservice.handlers;

import javax.xml.namespace.QName;

import org.apache.axis.AxisFault;
import org.apache.axis.MessageContext;
import org.apache.axis.SOAPPart;
import org.apache.axis.handlers.BasicHandler;
import org.apache.axis.message.SOAPEnvelope;
import org.apache.axis.message.SOAPHeaderElement;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class TokenReceiver extends BasicHandler {
    static Class<?> tokenReceiverClass;
    /**
     * Same lazy Class lookup as the other handlers: it resolves once at class initialization, and
     * a failed lookup becomes NoClassDefFoundError.
     */
    private static Log log = LogFactory
            .getLog(tokenReceiverClass == null ? (tokenReceiverClass = loadClass("com.ibm.btb.monitor.sdk.webservice.handlers.TokenReceiver"))
                    : tokenReceiverClass);

    private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 "
            + "(c) Copyright Example Corp.  2003 All Rights Reserved US "
            + "Government Users Restricted Rights - Use, duplication or "
            + "disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";

    private static final String BI = "$Revision: @(#)60 1.6 pm/code/monitor_sdk_client/src/com/ibm/btb/monitor/sdk/webservice/handlers/TokenReceiver.java, TUG_SDK, pm_1.2.3, 051018d 05/08/07 21:49:17 $";

    /**
     * Implement WS-Security.
     * 
     * This handler reads the WS-Security username token from the message
     * headers and stores the username and password in the message context.
     * 
     * @param context
     * @throws AxisFault
     */
    public void invoke(MessageContext context) throws AxisFault {
        log.trace("Enter TokenReceiver.invoke");
        try {
            SOAPPart part = (SOAPPart) context.getCurrentMessage().getSOAPPart();
            SOAPEnvelope envelope = part.getAsSOAPEnvelope();
            // Looks up the header by namespace and the local name Security; when it is absent
            // nothing is stored and the message passes on unchanged.
            SOAPHeaderElement header = envelope.getHeaderByName(
                    SecurityConst.NS_WSSE, "Security");
            if (header != null) {
                Element security = header.getAsDOM();
                // item(0) yields null when the header has no UsernameToken; then neither username
                // nor password is set, but the header is still marked processed.
                Element usernameToken = (Element) security
                        .getElementsByTagNameNS(SecurityConst.NS_WSSE, "UsernameToken")
                        .item(0);
                if (usernameToken != null) {
                    Element usernameElem = (Element) (usernameToken
                            .getElementsByTagNameNS(SecurityConst.NS_WSSE, "Username").item(0));
                    // An empty element has no text child and stores a null username; for example,
                    // <wsse:Username/> gives null, which makes LoginHandler skip the login.
                    String usernameStr = (usernameElem.getFirstChild() == null) ? null
                            : usernameElem.getFirstChild().getNodeValue();
                    context.setUsername(usernameStr);
                    log.debug("Stored wsse:Username=" + usernameStr);

                    NodeList nl = usernameToken.getElementsByTagNameNS(SecurityConst.NS_WSSE,
                            "Password");
                    // Password is optional; when it is absent the context password is left as it
                    // was, and LoginHandler turns a null password into "".
                    if (nl.getLength() > 0) {
                        Element passwordElem = (Element) nl.item(0);
                        String passwordStr = (passwordElem.getFirstChild() == null) ? null
                                : passwordElem.getFirstChild().getNodeValue();
                        context.setPassword(passwordStr);
                    }
                }
                // Marking the header processed tells Axis it was understood, so a mustUnderstand
                // check does not reject it.
                header.setProcessed(true);
            } else {
                log.debug("No wsse:Security header found.");
            }
        } catch (Exception ex) {
            // Any exception becomes a fault; for example, a UsernameToken without a Username
            // element fails at getFirstChild and is reported with the InvalidSecurity code below.
            AxisFault fault = AxisFault.makeFault(ex);
            fault.setFaultCode(new QName(SecurityConst.NS_WSSE, "InvalidSecurity"));
            throw fault;
        }
        log.trace("Exit TokenReceiver.invoke");
    }

    /**
     * Undo any action that could have occurred when the <code>invoke(MessageContext)</code>
     * method has been called, when a <code>java.lang.Exception</code> occurs.
     * Nothing is done inside this method.
     */
    public void undo(MessageContext msgContext) {
        // Cleanup logic here. Nothing done with it for now...
    }

    /**
     * Wraps the checked ClassNotFoundException in an unchecked error so the method can be used in
     * the static log initializer.
     */
    static Class<?> loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }

    }
}
