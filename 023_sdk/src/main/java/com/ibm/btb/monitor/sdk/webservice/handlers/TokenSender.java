package com.ibm.btb.monitor.sdk.webservice.handlers;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.axis.AxisFault;
import org.apache.axis.MessageContext;
import org.apache.axis.SOAPPart;
import org.apache.axis.handlers.BasicHandler;
import org.apache.axis.message.SOAPEnvelope;
import org.apache.axis.message.SOAPHeaderElement;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

/**
 * Outbound side. It writes the context username and password as a UsernameToken at the top of the
 * wsse:Security header.
 */
public class TokenSender extends BasicHandler {
	
	static Class<?> tokenSenderClass;
	private static Log log = LogFactory
			.getLog(tokenSenderClass == null ? (tokenSenderClass = loadClass("com.ibm.btb.monitor.sdk.webservice.handlers.TokenSender"))
					: tokenSenderClass);

	private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 "
			+ "(c) Copyright Example Corp.  2003 All Rights Reserved US "
			+ "Government Users Restricted Rights - Use, duplication or "
			+ "disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";

	private static final String BI = "$Revision: @(#)61 1.5 pm/code/monitor_sdk_client/src/com/ibm/btb/monitor/sdk/webservice/handlers/TokenSender.java, TUG_SDK, pm_1.2.3, 051018d 03/06/17 21:53:47 $";

	public void invoke(MessageContext context) throws AxisFault {

		log.debug("Using message context " + context);

		// if we don't have a username, don't bother doing anything
		if (context.getUsername() == null) {
			log.info("No username found; header omitted.");
			return;
		}

		try {
			// Get the message and envelope
			SOAPPart part = (SOAPPart) context.getCurrentMessage().getSOAPPart();
			SOAPEnvelope envelope = part.getAsSOAPEnvelope();

			// Look for an existing Security header
			SOAPHeaderElement header = envelope.getHeaderByName(
					SecurityConst.NS_WSSE, "Security");
			Document doc = null;
			Element security = null;
			// An existing header is reused, so the entries it already holds are kept next to the
			// new token.
			if (header != null) {
				log.debug("Using existing wsse:Security header.");
				security = header.getAsDOM();
				// the header is removed here and added again below
				envelope.removeHeader(header);
				// New nodes must come from the header's own document. Otherwise appendChild and
				// insertBefore fail with a DOM wrong-document error.
				doc = security.getOwnerDocument();
			} else {
				log.debug("Creating a new wsse:Security header.");
				DocumentBuilderFactory factory = DocumentBuilderFactory
						.newInstance();
				// Namespace awareness keeps the wsse prefix bound to NS_WSSE on the elements
				// created below.
				factory.setNamespaceAware(true);
				DocumentBuilder builder = factory.newDocumentBuilder();
				doc = builder.newDocument();
				security = doc.createElementNS(SecurityConst.NS_WSSE,
						"wsse:Security");
			}
			Element usernameToken = doc.createElementNS(SecurityConst.NS_WSSE,
					"wsse:UsernameToken");
			Element username = doc.createElementNS(SecurityConst.NS_WSSE,
					"wsse:Username");
			String value;
			Text valueText;

			value = context.getUsername();
			// Values go in as text nodes, so XML special characters are escaped when the message
			// is written, not read as markup.
			valueText = doc.createTextNode(value);
			username.appendChild(valueText);
			usernameToken.appendChild(username);
			log.debug("wsse:Username token appended.");
			value = context.getPassword();
			// A null password leaves out the Password element, and the receiver then leaves the
			// context password unset.
			if (value != null) {
				Element password = doc.createElementNS(SecurityConst.NS_WSSE,
						"wsse:Password");
				valueText = doc.createTextNode(value);
				password.appendChild(valueText);
				usernameToken.appendChild(password);
				log.debug("wsse:Password token appended.");
			} else {
				log
						.info("No password was found, no wsse:Password token sent.");
			}
			// insert the username token at the top of the header
			security.insertBefore(usernameToken, security.getFirstChild());
			// add the updated header to the envelope
			envelope.addHeader(new SOAPHeaderElement(security));
			// reset the envelope
			part.setSOAPEnvelope(envelope);
		} catch (Exception ex) {
			// set up a new fault
			AxisFault fault = AxisFault.makeFault(ex);
			// This is the same fault code TokenReceiver uses, so failures on either side look
			// alike to callers.
			fault
					.setFaultCode(new QName(SecurityConst.NS_WSSE,
							"InvalidSecurity"));
			throw fault;
		}
	}

	/**
	 * Undo any action that could have occurred when the <code>invoke(MessageContext)</code>
	 * method has been called, when a <code>java.lang.Exception</code> occurs.
	 * Nothing is done inside this method.
	 */
	public void undo(MessageContext msgContext) {
		// Cleanup logic here. Nothing done with it for now...
	}

	static Class<?> loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}

	}
}
