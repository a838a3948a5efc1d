/*
 * Writes a rule object as a SOAP struct whose six child elements carry the names the matching
 * deserializer expects. serialize checks the value's type, opens the outer element, and hands each
 * field to the context under a fixed namespace before closing the element. It reports the Axis SAX
 * mechanism, the only mechanism its factory accepts, and supplies no schema.
 */
package com.ibm.btb.common;

import java.io.IOException;
import java.io.ObjectInputStream;

import javax.xml.namespace.QName;

import org.apache.axis.Constants;
import org.apache.axis.encoding.SerializationContext;
import org.apache.axis.encoding.Serializer;
import org.apache.axis.wsdl.fromJava.Types;
import org.w3c.dom.Element;
import org.xml.sax.Attributes;

public class EvalRuleInfoImplSerializer implements Serializer {

  private static final String CR =
            "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme " +
            "Corp.  2003 All Rights Reserved US Government Users Restricted " +
            "Rights - Use, duplication or disclosure restricted by GSA ADP " +
            "Schedule Contract with Acme Corp. ";
  private static final String BI =
            "$Revision: @(#)55 1.5 pm/code/common/src/com/ibm/btb/common/EvalRuleInfoImplSerializer.java, TUG_CMS, pm_1.2.3, 051018d 03/06/17 21:55:43 $";

  private static final long serialVersionUID = 1L;

  public void serialize( QName name, Attributes attributes, Object value,
                         SerializationContext context) throws IOException
  {
    // Any other type, such as a plain String, is refused with IOException before any output is
    // written.
    if (!(value instanceof EvalRuleInfoImpl)) {
        throw new IOException("Can't serialize a " + value.getClass().getName()
                + " with a EvalRuleInfoImpl Serializer.");
    }

    EvalRuleInfoImpl srcObject = (EvalRuleInfoImpl) value;

    // Children go inside this element and must be written before endElement closes it; the order
    // here is the order they appear in the message.
    context.startElement( name, attributes);
    context.serialize(new QName("urn://vendor.example/btb/evalRule", "conditionRule"), null,
                              srcObject.getConditionRule());
    context.serialize(new QName("urn://vendor.example/btb/evalRule", "leftSideSLoc"), null,
                              srcObject.getLeftSideSLocName());
    // The int operator is boxed so the context can pick a serializer for it; the deserializer
    // reads this element as an XSD integer.
    context.serialize(new QName("urn://vendor.example/btb/evalRule", "operator"), null,
                              new Integer( srcObject.getOperator()));
    context.serialize(new QName("urn://vendor.example/btb/evalRule", "rightSideLiteral"), null,
                              srcObject.getRightSideLiteral());
    context.serialize(new QName("urn://vendor.example/btb/evalRule", "rightSideSLoc"), null,
                              srcObject.getRightSideSLocName());
    // The list is written as an array to match the SOAP array type the deserializer maps to this
    // name; a null list is still passed as null under the same element name.
    if (srcObject.getRightSideLiteralList() != null)
      context.serialize(new QName("urn://vendor.example/btb/evalRule", "rightSideLiteralList"), null,
                        srcObject.getRightSideLiteralList().toArray());
    else
      context.serialize(new QName("urn://vendor.example/btb/evalRule", "rightSideLiteralList"), null,
                        null);
    context.endElement();
  }

  /**
   * Returning null means no schema element is contributed for this type.
   */
  public Element writeSchema( Class javaType, Types types) throws Exception {
    return null;
  }

  public String getMechanismType() {
    return Constants.AXIS_SAX;
  }

    private void readObject( ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();
    }
}
