/*
 * Supplies Axis with a deserializer for conformance-check records, but only for the SAX mechanism.
 * The constructor fills the mechanism list with that single name. getDeserializerAs checks each
 * request against the list and builds a new ConfCheckInfoImplDeserializer for every accepted call.
 * readObject rejects any Java-serialized copy whose list differs from what the constructor
 * produces.
 */
package com.ibm.btb.common;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Iterator;
import java.util.Vector;

import javax.xml.rpc.encoding.Deserializer;

import org.apache.axis.encoding.DeserializerFactory;

public class ConfCheckInfoImplDeserializerFactory implements DeserializerFactory
{
  @SuppressWarnings({"unused"})
  private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
  @SuppressWarnings({"unused"})
  private static final String BI = "$Revision: @(#)69 1.3 pm/code/common/src/com/ibm/btb/common/ConfCheckInfoImplDeserializerFactory.java, TUG_CMS, pm_1.2.3, 051018d 03/06/17 21:55:18 $";

  /**
   * After construction this holds exactly one entry, and it is the only instance state that Java
   * serialization restores.
   */
  private Vector mechanisms;

  public Deserializer getDeserializerAs(String mechanismType)
  {
    // Any other mechanism name, including null, fails here with an IllegalArgumentException.
    if (!mechanisms.contains(mechanismType))
    {
      throw new IllegalArgumentException(new StringBuffer().append("ConfCheckInfoImplDeserializer does not support the ").append(mechanismType).append(" encoding type.").toString());
    }
    // Each call builds a new deserializer, so its callback value is not shared with other calls.
    return new ConfCheckInfoImplDeserializer();
  }

  public Iterator getSupportedMechanismTypes()
  {
    return mechanisms.iterator();
  }

  public ConfCheckInfoImplDeserializerFactory()
  {
    setSupportedMechanisms();
  }

  private static final long serialVersionUID = 1L;

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException 
  {
    // The constructor does not run during deserialization, so mechanisms comes straight from the
    // stream; the check enforces the constructor's invariant of a non-null list holding only the
    // SAX name.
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
   * Each call appends another copy; two calls would leave a list of size 2, which readObject would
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
