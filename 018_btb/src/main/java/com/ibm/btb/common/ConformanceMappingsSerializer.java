/*
 * Writes a ConformanceMappings as one SOAP element with six children in the confMap namespace: the
 * four key and value strings, then the two ranks. serialize brackets the child calls between
 * startElement and endElement. The element names are the same constants that the deserializer and
 * callback use to route each value back to the right setter.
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

public class ConformanceMappingsSerializer implements Serializer {
  @SuppressWarnings({"unused"})
  private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
  @SuppressWarnings({"unused"})
  private static final String BI = "$Revision: @(#)74 1.9 pm/code/common/src/com/ibm/btb/common/ConformanceMappingsSerializer.java, TUG_CMS, pm_1.2.3, 051018d 03/06/17 21:55:27 $";

  public ConformanceMappingsSerializer() {
  }

  private static final long serialVersionUID = 1L;

  public void serialize(QName name, Attributes attributes, Object value,
                        SerializationContext context) throws IOException 
  {
    // Any other type aborts with an IOException that names the class it received; a
    // ConformanceMappingsCallback passes this check because it is a subclass.
    if (!(value instanceof ConformanceMappings))
    {
      throw new IOException("Can't serialize a " + value.getClass().getName() + " with a " + "ConformanceMappings Serializer.");
    }

    ConformanceMappings srcObject = (ConformanceMappings)value;

    // Every child below must be written between this call and endElement.
    context.startElement(name, attributes);
    // The string values are passed as returned, so a null slot is handed to the context as null.
    context.serialize(new QName(ConformanceMappings.CONFMAP_NS,ConformanceMappings.AUTHKEY), null, srcObject.getAuthIDKey());
    context.serialize(new QName(ConformanceMappings.CONFMAP_NS,ConformanceMappings.AUTHVALUE), null, srcObject.getAuthIDValue());
    context.serialize(new QName(ConformanceMappings.CONFMAP_NS,ConformanceMappings.PURPOSEKEY), null, srcObject.getPurposeKey());
    context.serialize(new QName(ConformanceMappings.CONFMAP_NS,ConformanceMappings.PURPOSEVALUE), null, srcObject.getPurposeValue());

    // Add the ranks to the XML stream.
		context.serialize(new QName(ConformanceMappings.CONFMAP_NS,ConformanceMappings.AUTHRANK), null, new Short(srcObject.getAuthRank()));
		// The ranks are boxed as Short to match the XSD_SHORT type the deserializer registers and
		// the Short cast in the callback.
		context.serialize(new QName(ConformanceMappings.CONFMAP_NS,ConformanceMappings.PURPOSERANK), null, new Short(srcObject.getPurposeRank()));

    // This closes the element opened by startElement above.
    context.endElement();
  }

  public Element writeSchema(Class javaClass, Types types) throws Exception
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
