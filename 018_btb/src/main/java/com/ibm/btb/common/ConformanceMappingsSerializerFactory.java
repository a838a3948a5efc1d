/*
 * Supplies Axis with serializers for conformance mappings, but only for the single mechanism name
 * "Axis SAX Mechanism". The constructor fills the mechanisms vector, getSerializerAs checks a
 * requested mechanism against it before building a ConformanceMappingsSerializer, and readObject
 * rejects a deserialized factory whose vector holds anything else.
 */
package com.ibm.btb.common;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Iterator;
import java.util.Vector;

import javax.xml.rpc.encoding.Serializer;

import org.apache.axis.encoding.SerializerFactory;

/*
	Serializer factory for a ConformanceMappings.
 */

public class ConformanceMappingsSerializerFactory
implements SerializerFactory {

	private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";

	private static final String BI = "$Revision: @(#)75 1.3 pm/code/common/src/com/ibm/btb/common/ConformanceMappingsSerializerFactory.java, TUG_CMS, pm_1.2.3, 051018d 03/06/17 21:55:28 $";

	/**
	 * Holds the mechanism names this factory accepts; after construction it holds exactly one
	 * entry, and readObject requires that same single entry after deserialization.
	 */
	private Vector mechanisms;

	// For Serializable 
	private static final long serialVersionUID = 1L;

	public ConformanceMappingsSerializerFactory()
	{
		super();
		setSupportedMechanisms();
	}

	/**
	 * Returns a new serializer on each call; a name not in mechanisms, for example "DOM", throws
	 * IllegalArgumentException instead.
	 */
	public Serializer getSerializerAs (String mechanismType)
	{
		// Simple branch for only binder type a serializer can be created for
		if (!mechanisms.contains(mechanismType))
			throw new IllegalArgumentException("ConformanceMappingsSerializer does not support the " + mechanismType + " encoding type.");

		Serializer serializer = new ConformanceMappingsSerializer();

		return serializer;
	}

	public Iterator getSupportedMechanismTypes ()
	{
		if (null == mechanisms)
		{
			mechanisms = new Vector();
			mechanisms.add("Axis SAX Mechanism");
		}
		return mechanisms.iterator();
	}

	// Only accept a deserialized factory that supports just the SAX mechanism
	private void readObject (ObjectInputStream in)
		throws IOException, ClassNotFoundException
	{
		in.defaultReadObject();
		// A stream carrying a null vector, an empty one or a two-entry one fails here with
		// IOException, so no such factory reaches the caller.
		if (mechanisms != null && mechanisms.size() == 1 && mechanisms.get(0).equals("Axis SAX Mechanism"))
			return;
		else
			throw new IOException("This ConformanceMappings only supports SAX serialization.");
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
