package com.ibm.btb.common;

import com.ibm.btb.global.Routines;
import com.ibm.btb.utils.FixMessageFormat;

import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.xml.namespace.QName;

import org.apache.axis.Constants;
import org.apache.axis.encoding.Callback;
import org.apache.axis.encoding.CallbackTarget;
import org.apache.axis.encoding.DeserializationContext;
import org.apache.axis.encoding.Deserializer;
import org.apache.axis.encoding.DeserializerImpl;
import org.apache.axis.message.SOAPHandler;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * <p>
 * This class is intended for use only with the Apache Axis web server. It is
 * a custom deserializer for <code>MonitorInfoImpl</code> objects that maps
 * each child element to the XML type of the corresponding member and feeds
 * the deserialized values to a <code>MonitorInfoImplCallback</code>.
 */
public class MonitorInfoImplDeserializer extends DeserializerImpl {
	private static final String CR = "Licensed Materials - Property of Acme Software 5724-C07 (c) Copyright Acme Software.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software. ";

	private static final String BI = "$Revision: @(#)21 1.8 pm/code/common/src/com/ibm/btb/common/MonitorInfoImplDeserializer.java, TUG_CMS, pm_1.2.3, 051018d 03/12/02 13:44:46 $";

	/**
	 * The keys are the child element local names, and the values are the XML type QNames used to
	 * choose each child's deserializer.
	 */
	private Hashtable typesByMemberName;

	private static final String RESOURCE_CLASS_NAME = "com.ibm.btb.common.CommonResource";

	public MonitorInfoImplDeserializer() {
		typesByMemberName = new Hashtable();

		// Register deserializers for each MonitorInfo field.
		QName authPluginQName = new QName("urn://ibm.com/btb/authPluginInfo",
				"authPluginInfo");
		// These keys must match the names dispatched in MonitorInfoImplCallback.setValue.
		// Otherwise a value would be deserialized and then ignored.
		typesByMemberName.put(MonitorInfoImpl.NAME, Constants.XSD_STRING);
		typesByMemberName.put(MonitorInfoImpl.VERSION, Constants.XSD_INTEGER);
		typesByMemberName.put(MonitorInfoImpl.FLAGS, Constants.XSD_INTEGER);
		typesByMemberName.put(MonitorInfoImpl.DESCRIPTION, Constants.XSD_STRING);
		typesByMemberName.put(MonitorInfoImpl.DEPLOYMENTSTATUS,
				Constants.XSD_INTEGER);
		typesByMemberName.put(MonitorInfoImpl.POLLINGINTERVAL,
				Constants.XSD_INTEGER);
		typesByMemberName.put(MonitorInfoImpl.REALTIMEENFORCEMENTFLAG,
				Constants.XSD_BOOLEAN);
		typesByMemberName.put(MonitorInfoImpl.MONITORSUPPORTSRTEFLAG,
				Constants.XSD_BOOLEAN);
		typesByMemberName.put(MonitorInfoImpl.LASTMODIFIEDDATE,
				Constants.XSD_LONG);
		typesByMemberName.put(MonitorInfoImpl.LASTMODIFIEDPRINCIPAL,
				Constants.XSD_STRING);
		typesByMemberName.put(MonitorInfoImpl.ACCESSORATTRS,
				Constants.SOAP_ARRAY);
		typesByMemberName.put(MonitorInfoImpl.AUTHPLUGIN, authPluginQName);
		typesByMemberName.put(MonitorInfoImpl.MONITORATTRS, Constants.SOAP_MAP);
		typesByMemberName.put(MonitorInfoImpl.MONITORUID, Constants.XSD_STRING);

		// Each deserializer fills in its own callback instance.
		value = new MonitorInfoImplCallback();
	}// end constructor()

	/**
	 * Each child element gets its own typed deserializer. The child element's result is then
	 * routed into the callback object built in the constructor.
	 */
	public SOAPHandler onStartChild(java.lang.String namespace,
			java.lang.String localName, java.lang.String prefix,
			Attributes attributes, DeserializationContext context)
			throws SAXException {

		// Get the QName for this Java member variable
		QName typeQName = (QName) typesByMemberName.get(localName);
		// An unknown child element aborts the whole parse with a SAXException. This is stricter
		// than setValue, which ignores unknown hints.
		if (typeQName == null) {
			Object[] args = new Object[] { getClass().getName(), localName };
			String txt = BAD_CHILD_ELEMENT.format(args);
			SAXException e = new SAXException(txt);
			e.fillInStackTrace();
			throw (e);
		}// end if

		// Create the appropriate deserializer for this member
		Deserializer dSer = context.getDeserializerForType(typeQName);
		if (dSer == null) {
			Object[] args = new Object[] { getClass().getName(), localName };
			String txt = NO_DESERIALIZER.format(args);
			SAXException e = new SAXException(txt);
			e.fillInStackTrace();
			throw (e);
		}// end if

		// Hook us up with the deserializer
		dSer.registerValueTarget(new CallbackTarget((Callback) value, localName));
		return ((SOAPHandler) dSer);
	}// end onStartChild(...)

	// Message resources
	private static final ResourceBundle MY_RESOURCES = Routines
			.getResourceBundle(RESOURCE_CLASS_NAME);
	/**
	 * The messages are built once at class load, from the resource bundle or from the key itself,
	 * in the default locale of that moment.
	 */
	private static final FixMessageFormat BAD_CHILD_ELEMENT = new FixMessageFormat(
			Routines.getMSGorKEY(MY_RESOURCES, "BAD_CHILD_ELEMENT"), Locale
					.getDefault());
	private static final FixMessageFormat NO_DESERIALIZER = new FixMessageFormat(
			Routines.getMSGorKEY(MY_RESOURCES, "NO_DESERIALIZER"), Locale
					.getDefault());
}// end class MonitorInfoImplDeserializer
