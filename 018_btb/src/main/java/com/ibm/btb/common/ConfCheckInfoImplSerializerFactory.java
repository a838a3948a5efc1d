/*
 * Supplies Axis with ConfCheckInfoImplSerializer instances, but only for the SAX mechanism. The
 * constructor fills a one-entry mechanism list, and getSerializerAs checks each request against it
 * before building a new serializer. readObject rejects any Java-serialized copy whose list differs
 * from what the constructor produces.
 */
package com.ibm.btb.common;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Iterator;
import java.util.Vector;

import javax.xml.rpc.encoding.Serializer;

import org.apache.axis.encoding.SerializerFactory;

public class ConfCheckInfoImplSerializerFactory implements SerializerFactory
{
  @SuppressWarnings({"unused"})
  private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
  @SuppressWarnings({"unused"})
  private static final String BI = "$Revision: @(#)71 1.3 pm/code/common/src/com/ibm/btb/common/ConfCheckInfoImplSerializerFactory.java, TUG_CMS, pm_1.2.3, 051018d 03/06/17 21:55:21 $";

  /**
   * After construction this holds exactly one entry, and it is the only instance state that Java
   * serialization restores.
   */
  private Vector mechanisms;
  private static final long serialVersionUID = 1L;

  public ConfCheckInfoImplSerializerFactory()
  {
    setSupportedMechanisms();
  }

  public Serializer getSerializerAs(String mechanismType)
  {
    // Any other mechanism name, including null, fails here with an IllegalArgumentException.
    if (!mechanisms.contains(mechanismType))
    {
      throw new IllegalArgumentException(new StringBuffer().append("ConfCheckInfoImplSerializer does not support the ").append(mechanismType).append(" encoding type.").toString());
    }
    // Each accepted call returns a new serializer instance.
    return new ConfCheckInfoImplSerializer();
  }

  public Iterator getSupportedMechanismTypes()
  {
    return mechanisms.iterator();
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException 
  {
    // The constructor is skipped during deserialization, so the list read from the stream must
    // itself be non-null, have size 1 and hold the SAX name.
    in.defaultReadObject();

    // Accept only a serialized factory whose sole mechanism is SAX.
    if ( (mechanisms != null) && (mechanisms.size() == 1) && (mechanisms.get(0).equals("Axis SAX Mechanism")) )
    {
      // This is what we want.
    }
    else
    {
      throw new IOException("This ConfCheckInfoImpl only supports SAX serialization.");
    }
  }

  /**
   * Each call appends another copy; two calls would give a list of size 2, which readObject would
   * then reject.
   */
  private void setSupportedMechanisms()
  {
    if (mechanisms == null)
    {
      mechanisms = new Vector();
    }

    // Only SAX is supported.
    mechanisms.add("Axis SAX Mechanism");
  }
}
