/*
 * Hands Axis a new EvalResultInfoImplDeserializer for each request, limited to the single
 * mechanism name "Axis SAX Mechanism". The constructor stores that name in mechanisms;
 * getDeserializerAs and getSupportedMechanismTypes both read that vector, and readObject checks it
 * after deserialization.
 */
package com.ibm.btb.common;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Iterator;
import java.util.Vector;

import javax.xml.rpc.encoding.Deserializer;

import org.apache.axis.encoding.DeserializerFactory;

/*
	Deserializer factory for an EvalResultInfoImpl.
 */

public class EvalResultInfoImplDeserializerFactory
	implements DeserializerFactory {

	private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";

	private static final String BI = "$Revision: @(#)58 1.3 pm/code/common/src/com/ibm/btb/common/EvalResultInfoImplDeserializerFactory.java, TUG_CMS, pm_1.2.3, 051018d 03/06/17 21:55:33 $";

	private Vector mechanisms;

	// For Serializable 
	private static final long serialVersionUID = 1L;

	public EvalResultInfoImplDeserializerFactory()
	{
		super();
		setSupportedMechanisms();
	}

	/**
	 * A request for any other name, for example "DOM", throws IllegalArgumentException; a matching
	 * name always yields a new, unshared deserializer.
	 */
	public Deserializer getDeserializerAs (String mechanismType)
	{
		// Simple branch for only binder type a deserializer can be created for
		if (!mechanisms.contains(mechanismType))
			throw new IllegalArgumentException("EvalResultInfoImplDeserializer does not support the " + mechanismType + " encoding type.");

		Deserializer deserializer = new EvalResultInfoImplDeserializer();

		return deserializer;
	}

	public Iterator getSupportedMechanismTypes ()
	{
		return mechanisms.iterator();
	}

	// Only accept a deserialized factory that supports just the SAX mechanism
	private void readObject (ObjectInputStream in)
		throws IOException, ClassNotFoundException
	{
		// The fields are restored first, and the object is accepted only if mechanisms holds
		// exactly one entry equal to the SAX mechanism name; a null, empty or longer vector throws
		// IOException.
		in.defaultReadObject();
		if (mechanisms != null && mechanisms.size() == 1 && mechanisms.get(0).equals("Axis SAX Mechanism"))
			return;
		else
			throw new IOException("This EvalResultInfoImpl only supports SAX serialization.");
	}

	private void setSupportedMechanisms()
	{
		if (null == mechanisms)
		{
			mechanisms = new Vector();
		}
		mechanisms.add("Axis SAX Mechanism");
	}

}
