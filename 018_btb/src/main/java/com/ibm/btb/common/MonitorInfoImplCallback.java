package com.ibm.btb.common;

import com.ibm.btb.cms.data.AuthPluginInfo;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import org.apache.axis.encoding.Callback;

/**
 * <p>
 * This class is intended for use only with the Apache Axis web server. It is
 * the Axis callback target that the custom monitor info deserializer fills in
 * field by field: each deserialized child element is passed to
 * <code>setValue()</code> together with the element name as hint.
 */
public class MonitorInfoImplCallback extends MonitorInfoImpl implements
		Callback {
	private static final String CR = "Licensed Materials - Property of Acme Software 5724-C07 (c) Copyright Acme Software.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software. ";

	private static final String BI = "$Revision: @(#)87 1.3 pm/code/common/src/com/ibm/btb/common/MonitorInfoImplCallback.java, TUG_CMS, pm_1.2.3, 051018d 03/06/17 22:00:06 $";

	/** Id for serialize/deserialize */
	static final long serialVersionUID = 7649926634467577773L;

	public MonitorInfoImplCallback() {
		super();
	}// end constructor()

	/**
	 * Full constructor.
	 * 
	 * @param name
	 *            The monitor name. It will be persisted in a trimmed state.
	 * 
	 */
	public MonitorInfoImplCallback(String name) {
		super(name);
	}// end constructor(String)

	/**
	 * Full constructor.
	 * 
	 * @param name
	 *            The monitor name. This is the name of the Monitor and will
	 *            uniquely identify the monitor within the meta data store
	 *            portion tied to the monitor type. The name will be persisted
	 *            in a trimmed state.
	 * @param uid
	 *            The UID of the monitor. This must be non-null, and will
	 *            uniquely identify the monitor within the meta data store.
	 * 
	 */
	public MonitorInfoImplCallback(String name, String uid) {
		super(name, uid);
	}// end constructor(String, String)

	/**
	 * Required method for callback. This method is passed the deserialized
	 * value and the hint. The hint is the name of the encoded field as a
	 * <code>String</code>; unknown names are ignored.
	 */
	public void setValue(Object value, Object hint) {
		// A hint that is not a String is rejected with an exception. A String hint that matches no
		// known field falls through all the branches and is ignored.
		if (hint instanceof java.lang.String) {
			String sHint = (String) hint;

			if (((String) hint).equals(NAME)) {
				if (value instanceof String)
					setName((String) value);
				else {
					IllegalArgumentException e = new IllegalArgumentException(
							"The value of the name tag must be a String.");
					e.fillInStackTrace();
					throw (e);
				}// end if
			}// end if

			else if (((String) hint).equals(VERSION)) {
				// An xsd:integer arrives as a BigInteger. intValue keeps only the low 32 bits, so
				// 4294967297 silently becomes 1. The same applies to flags, deploymentStatus and
				// pollingInterval.
				if (value instanceof BigInteger)
					setVersion(((BigInteger) value).intValue());
				else {
					IllegalArgumentException e = new IllegalArgumentException(
							"The value of the version tag must be an integer.");
					e.fillInStackTrace();
					throw (e);
				}// end if
			}// end if

			else if (((String) hint).equals(FLAGS)) {
				if (value instanceof BigInteger)
					setFlags(((BigInteger) value).intValue());
				else {
					IllegalArgumentException e = new IllegalArgumentException(
							"The value of the flags tag must be an integer.");
					e.fillInStackTrace();
					throw (e);
				}// end if
			}// end if

			else if (((String) hint).equals(DESCRIPTION)) {
				// A null description is skipped and the current value is kept. A null name, by
				// contrast, fails the instanceof test and throws.
				if (value != null) {
					if (value instanceof String)
						setDescription((String) value);
					else {
						IllegalArgumentException e = new IllegalArgumentException(
								"The value of the description tag must be a String.");
						e.fillInStackTrace();
						throw (e);
					}// end if
				}// end if
			}// end if

			else if (((String) hint).equals(DEPLOYMENTSTATUS)) {
				if (value instanceof BigInteger)
					setDeploymentStatus(((BigInteger) value).intValue());
				else {
					IllegalArgumentException e = new IllegalArgumentException(
							"The value of the deploymentStatus tag must be an integer.");
					e.fillInStackTrace();
					throw (e);
				}// end if
			}// end if

			else if (((String) hint).equals(POLLINGINTERVAL)) {
				if (value instanceof BigInteger)
					setPollingInterval(((BigInteger) value).intValue());
				else {
					IllegalArgumentException e = new IllegalArgumentException(
							"The value of the pollingInterval tag must be an integer.");
					e.fillInStackTrace();
					throw (e);
				}// end if
			}// end if

			else if (((String) hint).equals(REALTIMEENFORCEMENTFLAG)) {
				if (value instanceof java.lang.Boolean)
					setRealTimeEnforcementEnabled(((Boolean) value)
							.booleanValue());
				else {
					IllegalArgumentException e = new IllegalArgumentException(
							"The value of the realTimeEnforcementFlag tag must be a Boolean.");
					e.fillInStackTrace();
					throw (e);
				}// end if
			}// end if

			else if (((String) hint).equals(MONITORSUPPORTSRTEFLAG)) {
				if (value instanceof java.lang.Boolean)
					setMonitorSupportsRTEFlag(((Boolean) value).booleanValue());
				else {
					IllegalArgumentException e = new IllegalArgumentException(
							"The value of the monitorSupportsRTEFlag tag must be a Boolean.");
					e.fillInStackTrace();
					throw (e);
				}// end if
			}// end if

			else if (((String) hint).equals(LASTMODIFIEDDATE)) {
				// xsd:long must arrive as a Long. Any other numeric type is rejected.
				if (value instanceof java.lang.Long)
					setLastModified(((Long) value).longValue());
				else {
					IllegalArgumentException e = new IllegalArgumentException(
							"The value of the lastModifiedDate tag must be a Long.");
					e.fillInStackTrace();
					throw (e);
				}// end if
			}// end if

			else if (((String) hint).equals(LASTMODIFIEDPRINCIPAL)) {
				if (value != null) {
					if (value instanceof String)
						setLastModifiedPrincipal((String) value);
					else {
						IllegalArgumentException e = new IllegalArgumentException(
								"The value of the lastModifiedPrincipal tag must be an integer.");
						e.fillInStackTrace();
						throw (e);
					}// end if
				}// end if
			}// end if

			else if (((String) hint).equals(ACCESSORATTRS)) {
				// An empty array yields an empty list, not null. A single element that is not a
				// String throws before setAccessorAttrNameList is called, so the stored list is
				// left unchanged.
				if (value != null && value instanceof java.lang.Object[]) {
					Object[] inputArray = (Object[]) value;
					ArrayList newList = new ArrayList();
					for (int i = 0; i < inputArray.length; ++i) {
						if (inputArray[i] instanceof String)
							newList.add((String) inputArray[i]);
						else {
							IllegalArgumentException e = new IllegalArgumentException(
									"The value of each accessorAttrs tag must be a String.");
							e.fillInStackTrace();
							throw (e);
						}// end if
					}// end for

					setAccessorAttrNameList(newList);
				}// end if
				else {
					IllegalArgumentException e = new IllegalArgumentException(
							"The value of the accessorAttrs tag must be an array of Strings.");
					e.fillInStackTrace();
					throw (e);
				}// end if
			}// end if

			else if (((String) hint).equals(AUTHPLUGIN)) {
				// A value that is not an AuthPluginInfo fails with a ClassCastException from this
				// cast. A null value keeps the current plugin.
				if (value != null) {
					// Get the AuthPluginInfo object
					setAuthInfo((AuthPluginInfo) value);
				}// end if
			}// end if

			else if (((String) hint).equals(MONITORATTRS)) {
				if (value != null) {
					// The map arrives as a HashMap; copy it into a Hashtable.
					HashMap inputMap = (HashMap) value;
					Hashtable myTable = new Hashtable();
					myTable.putAll(inputMap);
					setMonitorAttrList(myTable);
				}// end if
			}// end if

			else if (((String) hint).equals(MONITORUID)) {
				// A missing or null UID element is rejected here, matching the non-null rule in
				// setMonitorUID.
				if (value instanceof String)
					setMonitorUID((String) value);
				else {
					IllegalArgumentException e = new IllegalArgumentException(
							"The value of the monitorUID tag must be a String.");
					e.fillInStackTrace();
					throw (e);
				}// end if
			}// end if

		}// end if
		else {
			IllegalArgumentException e = new IllegalArgumentException(
					"hint argument must be a String containing the name of an XML tag.");
			e.fillInStackTrace();
			throw (e);
		}// end else
	}// end setValue(Object, Object)
}// end class MonitorInfoImplCallback
