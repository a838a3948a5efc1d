/*
 * Reads the SOAP element for one conformance-check record through Axis SAX deserialization. The
 * constructor fixes the XML type of each known child element and creates a
 * ConfCheckInfoImplCallback as the value being built. For each child that Axis reports,
 * onStartChild finds the nested deserializer for that child's type and routes its finished value
 * back into the callback under the child's local name. The callback object is created once for
 * each deserializer instance and gathers every member as its child element completes.
 */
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

public class ConfCheckInfoImplDeserializer extends DeserializerImpl
{
  @SuppressWarnings({"unused"})
  private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
  @SuppressWarnings({"unused"})
  private static final String BI = "$Revision: @(#)68 1.6.1.1 pm/code/common/src/com/ibm/btb/common/ConfCheckInfoImplDeserializer.java, TUG_CMS, pm_1.2.3, 051018d 03/11/11 10:11:05 $";

  /**
   * Keys are child local names and values are the type QNames handed to the context; namespaces
   * play no part in the lookup.
   */
  private Hashtable typesByMemberName = new Hashtable();

  public ConfCheckInfoImplDeserializer()
  {
    typesByMemberName.put("version", Constants.XSD_INTEGER);
    typesByMemberName.put("mappings", new QName(ConformanceMappings.CONFMAP_NS, ConformanceMappings.CONFMAP_TYPE));
    // results, slocs, srids and auditDecisions are all read as SOAP arrays, so the array
    // deserializer handles their content.
    typesByMemberName.put("results", Constants.SOAP_ARRAY);
    typesByMemberName.put("slocs", Constants.SOAP_ARRAY);
    typesByMemberName.put("srids", Constants.SOAP_ARRAY);
    typesByMemberName.put("timestamp", Constants.XSD_INTEGER);
    typesByMemberName.put("auditDecisions", Constants.SOAP_ARRAY);

    // value is inherited from DeserializerImpl; onStartChild casts it to Callback, so it must stay
    // a Callback implementation.
    value = new ConfCheckInfoImplCallback();
  }

  public SOAPHandler onStartChild(String namespace, 
                                  String localName, 
                                  String prefix, 
                                  Attributes attributes, 
                                  DeserializationContext context) 
    throws SAXException
  {
    // Children written in the confCheck namespace still match here, because only the local name is
    // used.
    QName typeQName = (QName)typesByMemberName.get(localName);
    Deserializer dSer = context.getDeserializerForType(typeQName);
    if (dSer == null) {
      SAXException e = new SAXException(
                        new StringBuffer().append("No deserializer for a ").append(typeQName).append("???").toString());
      e.fillInStackTrace();
      throw e;
    }

    // CallbackTarget hands the nested result to the callback's setValue with localName as the
    // hint; for example, a child named version arrives as setValue(v, "version").
    dSer.registerValueTarget(new CallbackTarget((Callback)value, localName));
    
    // Returning the nested deserializer makes it the SAX handler for that child's content.
    return (SOAPHandler)dSer;
  }
}
