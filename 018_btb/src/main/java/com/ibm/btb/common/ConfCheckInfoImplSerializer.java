/*
 * Writes a ConfCheckInfoImpl as one SOAP element whose children, in the confCheck namespace, carry
 * its members. serialize opens the outer element, passes each member to the context for nested
 * serialization, then closes the element, so startElement and endElement must bracket all of the
 * child calls. getMechanismType returns the same SAX name that the factories accept. The matching
 * deserializer finds children by local name, so it does not depend on the order in which they are
 * written here.
 */
package com.ibm.btb.common;

import java.io.IOException;
import java.io.ObjectInputStream;

import javax.xml.namespace.QName;

import org.apache.axis.encoding.SerializationContext;
import org.apache.axis.encoding.Serializer;
import org.apache.axis.wsdl.fromJava.Types;
import org.w3c.dom.Element;
import org.xml.sax.Attributes;

public class ConfCheckInfoImplSerializer implements Serializer
{
  @SuppressWarnings({"unused"})
  private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
  @SuppressWarnings({"unused"})
  private static final String BI = "$Revision: @(#)70 1.7.1.1 pm/code/common/src/com/ibm/btb/common/ConfCheckInfoImplSerializer.java, TUG_CMS, pm_1.2.3, 051018d 03/11/11 10:11:06 $";

  public ConfCheckInfoImplSerializer() 
  {
  }

  private static final long serialVersionUID = 1L;

  public void serialize(QName name, Attributes attributes, Object value, SerializationContext context)
    throws IOException
  {
    // Any other type aborts with an IOException that names the class it received.
    if (!(value instanceof ConfCheckInfoImpl))
    {
      throw new IOException(new StringBuffer().append("Can't serialize a ").append(value.getClass().getName()).append(" with a ConfCheckInfoImplCallback Serializer.").toString());
    }

    // Past the type check, the cast cannot fail.
    ConfCheckInfoImpl srcObject = (ConfCheckInfoImpl)value;

    context.startElement(name, attributes);
    // The value is boxed as an Integer so the context picks an integer serializer; the
    // deserializer reads version as XSD_INTEGER.
    context.serialize(new QName("urn://ibm.com/btb/confCheck", "version"), null, new Integer(srcObject.getVersion()));

    // A null member is not skipped; null is passed to the context for the same element name, so
    // each of the seven members is always offered.
    if (srcObject.getMappings() != null)
    {
      context.serialize(new QName("urn://ibm.com/btb/confCheck", "mappings"), null, srcObject.getMappings());
    }
    else
    {
      context.serialize(new QName("urn://ibm.com/btb/confCheck", "mappings"), null, null);
    }

    if (srcObject.getResults() != null)
    {
      // The null test uses getResults, but the value written comes from getResultsAsIntegers.
      context.serialize(new QName("urn://ibm.com/btb/confCheck", "results"), null, srcObject.getResultsAsIntegers());
    }
    else
    {
      context.serialize(new QName("urn://ibm.com/btb/confCheck", "results"), null, null);
    }

    if (srcObject.getSLocs() != null)
    {
      context.serialize(new QName("urn://ibm.com/btb/confCheck", "slocs"), null, srcObject.getSLocs());
    }
    else
    {
      context.serialize(new QName("urn://ibm.com/btb/confCheck", "slocs"), null, null);
    }

    if (srcObject.getSRIDs() != null)
    {
      context.serialize(new QName("urn://ibm.com/btb/confCheck", "srids"), null, srcObject.getSRIDs());
    }
    else
    {
      context.serialize(new QName("urn://ibm.com/btb/confCheck", "srids"), null, null);
    }

    if (srcObject.getAuditDecisions() != null)
    {
      context.serialize(new QName("urn://ibm.com/btb/confCheck", "auditDecisions"), null, srcObject.getAuditDecisions());
    }
    else
    {
      context.serialize(new QName("urn://ibm.com/btb/confCheck", "auditDecisions"), null, null);
    }
    // timestamp is boxed as a Long, while the deserializer maps it to XSD_INTEGER.
    context.serialize(new QName("urn://ibm.com/btb/confCheck", "timestamp"), null, new Long(srcObject.getTimestamp()));

    // This closes the element opened by startElement above.
    context.endElement();
  }

  public Element writeSchema(Class javaType, Types types) throws Exception
  {
    // Returning null contributes no schema element for this type.
    return null;
  }

  public String getMechanismType()
  {
    // This string must equal the single entry held by the factories' mechanism lists.
    return "Axis SAX Mechanism";
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException 
  {
    // The class has no instance fields, so the default read restores nothing.
    in.defaultReadObject();
  }
}
