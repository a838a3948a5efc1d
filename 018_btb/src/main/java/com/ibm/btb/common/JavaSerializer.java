/*
 * Writes any Java-serializable object as one SOAP element that holds Base64 text of its serialized
 * bytes. serialize checks the type, serializes into memory and encodes, and only then emits the
 * element, so a failure while serializing leaves nothing written to the context. It reports the
 * Axis SAX mechanism and contributes no schema. Its error message comes from a shared resource
 * bundle.
 */
package com.ibm.btb.common;

import com.ibm.btb.global.Routines;
import com.ibm.btb.utils.FixMessageFormat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.xml.namespace.QName;

import org.apache.axis.Constants;
import org.apache.axis.encoding.Base64;
import org.apache.axis.encoding.SerializationContext;
import org.apache.axis.encoding.Serializer;
import org.apache.axis.wsdl.fromJava.Types;
import org.w3c.dom.Element;
import org.xml.sax.Attributes;

public class JavaSerializer
    implements Serializer {

  private static final String CR =
      "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme " +
      "Corp.  2003 All Rights Reserved US Government Users Restricted " +
      "Rights - Use, duplication or disclosure restricted by GSA ADP " +
      "Schedule Contract with Acme Corp. ";
  private static final String BI =
      "$Revision: @(#)16 1.5 pm/code/common/src/com/ibm/btb/common/JavaSerializer.java, TUG_CMS, pm_1.2.3, 051018d 03/12/02 13:44:44 $";

  private static final long serialVersionUID = 1L;

  public static final String JAVA_NS = "urn://vendor.example/btb/Java";
  public static final String JAVA_TAG = "bytes";
  public static final String JAVA_TYPE = "Object";

  private static final String RESOURCE_CLASS_NAME =
      "com.ibm.btb.common.CommonResource";
  private static final ResourceBundle MY_RESOURCES =
      Routines.getResourceBundle(RESOURCE_CLASS_NAME);

  private static final String MY_CLASS_NAME =
      "com.ibm.btb.common.JavaSerializer";
  /**
   * Formatted with this class's name and the rejected value's class name.
   */
  private static final FixMessageFormat BAD_SERIALIZE_INPUT =
      new FixMessageFormat(MY_RESOURCES.getString("BAD_SERIALIZE_INPUT"),
                           Locale.getDefault());

  // Writes the value as Base64 text of its Java serialization.
  public void serialize(QName name,
                        Attributes attributes,
                        Object value,
                        SerializationContext context) throws IOException {
    // Checks only the top-level object; a non-serializable field inside it still surfaces later,
    // from writeObject, as NotSerializableException.
    if (! (value instanceof Serializable))
    {
      Object[] args = {MY_CLASS_NAME, value.getClass().getName()};
      String txt = BAD_SERIALIZE_INPUT.format(args);
      throw new IOException(txt);
    }

    // The whole object graph is buffered in memory before anything is written to the context.
    ByteArrayOutputStream bytesOut = new ByteArrayOutputStream();
    ObjectOutputStream stream = new ObjectOutputStream(bytesOut);
    try
    {
      stream.writeObject(value);
      // Base64 makes 4 characters per 3 bytes, padded to a multiple of 4, so a 100-byte stream
      // becomes 136 characters.
      String encoded = Base64.encode(bytesOut.toByteArray());
      // The element starts only after encoding, so an exception from writeObject leaves no open
      // element in the output.
      context.startElement(name, attributes);
      context.writeString(encoded);
      context.endElement();
    }
    finally
    {
      // Closes the object stream whether writing succeeded or threw.
      stream.close();
    }
  }

  public Element writeSchema(Class javaType, Types types) throws Exception {
    return null;
  }

  public String getMechanismType() {
    return Constants.AXIS_SAX;
  }

  private void readObject(ObjectInputStream in) throws IOException,
      ClassNotFoundException {
    in.defaultReadObject();
  }
}
