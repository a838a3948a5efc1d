package com.ibm.btb.common;

import com.ibm.btb.global.Routines;
import com.ibm.btb.utils.FixMessageFormat;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.xml.rpc.encoding.Deserializer;

import org.apache.axis.encoding.DeserializerFactory;

/**
 * This factory hands out MonitorInfoImplDeserializer instances to Axis, and only for the single
 * mechanism it registers.
 */
public class MonitorInfoImplDeserializerFactory implements
		DeserializerFactory {
	private static final String CR = "Licensed Materials - Property of Acme Software 5724-C07 (c) Copyright Acme Software.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software. ";

	private static final String BI = "$Revision: @(#)22 1.7 pm/code/common/src/com/ibm/btb/common/MonitorInfoImplDeserializerFactory.java, TUG_CMS, pm_1.2.3, 051018d 03/12/02 13:44:47 $";

	private Vector mechanisms;

	/** Id for serialize/deserialize */
	private static final long serialVersionUID = 1l;

	private static final String RESOURCE_CLASS_NAME = "com.ibm.btb.common.CommonResource";

	public MonitorInfoImplDeserializerFactory() {
		// The mechanism list is filled once here. After construction it holds exactly one entry.
		setSupportedMechanisms();
	}// end constructor()

	/**
	 * See if the given mechanism is available. If so, return a new
	 * deserializer.
	 * 
	 * @param mechanismType
	 *            A String representing the mechanism type. Only one is
	 *            supported; "Axis SAX Mechanism".
	 * 
	 * @return A javax.xml.rpc.encoding.Deserializer reference that may be used
	 *         to construct a custom monitor info.
	 */
	public Deserializer getDeserializerAs(String mechanismType) {
		// Any mechanism name other than the registered one throws an IllegalArgumentException
		// instead of returning null.
		if (!mechanisms.contains(mechanismType)) {
			Object[] args = new Object[] { getClass().getName(),
					mechanismType };
			String txt = UNSUPPORTED_ENCODING_MESSAGE.format(args);
			throw new IllegalArgumentException(txt);
		}// end if

		// A new deserializer is created on every call, so each parse fills its own callback
		// object.
		return (new MonitorInfoImplDeserializer());
	}// end getDeserializerAs(String)

	public Iterator getSupportedMechanismTypes() {
		return (mechanisms.iterator());
	}// end getSupportedMechanismTypes()

	/**
	 * Deserializes this object and checks that the only supported mechanism
	 * is the Axis SAX mechanism.
	 * 
	 * @param in
	 *            The input stream from which to read the object.
	 * 
	 * @exception IOException
	 *                If an IO error occurs during the deserialization process,
	 *                or if the mechanism list is not the expected one.
	 * @exception ClassNotFoundException
	 *                If this classloader is not able to recreate the classes
	 *                that form this object or any of its members.
	 * 
	 */
	private void readObject(ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		in.defaultReadObject();

		// A deserialized factory must hold exactly the one Axis mechanism. A null, empty, longer
		// or different list fails with an IOException.
		if ((mechanisms == null)
				|| (mechanisms.size() != 1)
				|| !(mechanisms.get(0)
						.equals("Axis SAX Mechanism"))) {
			Object[] args = new Object[] { getClass().getName() };
			String txt = BAD_ENCODING_LIST.format(args);
			throw new IOException(txt);
		}// end if
	}// end readObject(ObjectInputStream)

	// The Axis mechanism is the only one supported.
	private void setSupportedMechanisms() {
		// The null guard keeps an existing list. Calling this method a second time would add a
		// duplicate entry, and a list of size 2 would then fail the readObject check.
		if (mechanisms == null)
			mechanisms = new Vector();

		mechanisms.add("Axis SAX Mechanism");
	}// end setSupportedMechanisms()

	// Our resources
	private static final ResourceBundle MY_RESOURCES = Routines
			.getResourceBundle(RESOURCE_CLASS_NAME);
	private static final FixMessageFormat UNSUPPORTED_ENCODING_MESSAGE = new FixMessageFormat(
			Routines.getMSGorKEY(MY_RESOURCES, "UNSUPPORTED_ENCODING_MESSAGE"),
			Locale.getDefault());
	private static final FixMessageFormat BAD_ENCODING_LIST = new FixMessageFormat(
			Routines.getMSGorKEY(MY_RESOURCES, "BAD_ENCODING_LIST"), Locale
					.getDefault());
}// end class MonitorInfoImplDeserializerFactory
