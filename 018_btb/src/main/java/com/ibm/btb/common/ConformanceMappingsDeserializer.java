package com.ibm.btb.common;

import java.util.Hashtable;

import javax.xml.namespace.QName;

import org.apache.axis.Constants;
import org.apache.axis.encoding.Callback;
import org.apache.axis.encoding.CallbackTarget;
import org.apache.axis.encoding.DeserializationContext;
import org.apache.axis.encoding.Deserializer;
import org.apache.axis.encoding.DeserializerImpl;
import org.apache.axis.message.SOAPHandler;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
* Class used by Axis to deserialize information about the mappings.
*/
public class ConformanceMappingsDeserializer extends DeserializerImpl {
  @SuppressWarnings({"unused"})
  private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
  @SuppressWarnings({"unused"})
  private static final String BI = "$Revision: @(#)72 1.7 pm/code/common/src/com/ibm/btb/common/ConformanceMappingsDeserializer.java, TUG_CMS, pm_1.2.3, 051018d 03/06/17 21:55:23 $";

  /**
   * Maps each allowed child element name to its XML type; names must match the constants the
   * serializer writes.
   */
  private Hashtable typesByMemberName = new Hashtable();

  public ConformanceMappingsDeserializer() {
    // Map each member element name to its XML type QName.

    typesByMemberName.put(ConformanceMappings.AUTHKEY, Constants.XSD_STRING);
    typesByMemberName.put(ConformanceMappings.AUTHVALUE, Constants.XSD_STRING);
    typesByMemberName.put(ConformanceMappings.PURPOSEKEY, Constants.XSD_STRING);
    typesByMemberName.put(ConformanceMappings.PURPOSEVALUE, Constants.XSD_STRING);
    typesByMemberName.put(ConformanceMappings.AUTHRANK, Constants.XSD_SHORT);
    typesByMemberName.put(ConformanceMappings.PURPOSERANK, Constants.XSD_SHORT);

    // Create a default callback Object
    value = new ConformanceMappingsCallback();
  }

  public SOAPHandler onStartChild(String namespace, String localName,
                                  String prefix, Attributes attributes,
                                  DeserializationContext context)
    throws SAXException {

    // Ask for the QName for the parameter name passed in.
    QName typeQName = (QName)typesByMemberName.get(localName);
 
    // Child elements not in the table are rejected here, unlike the ConfCheckInfoImpl
    // deserializer, which has no such check.
    if (typeQName == null) {
      SAXException e = new SAXException("Invalid element in Data struct - "+localName);
      e.fillInStackTrace();
      throw(e);
    }

    // Get the deserializer to be used for the element.
    Deserializer dSer = context.getDeserializerForType(typeQName);
 
    // A type with no registered deserializer in the context fails the parse.
    if (dSer == null) {

      SAXException e = new SAXException("No deserializer for a "+typeQName+"???");
      e.fillInStackTrace();
      throw(e);
    }

    // Register the callback as the target for the value of that deserializer.
    dSer.registerValueTarget(new CallbackTarget((Callback)value, localName));
 
    // Return the deserializer (cast as a SOAPHandler) for this member so it can
    // do its thing with the contents of the element.
    return (SOAPHandler)dSer;
  }

}
