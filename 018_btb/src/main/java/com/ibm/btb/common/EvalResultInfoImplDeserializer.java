/*
 * Parses an evaluation-result element through Axis SAX deserialization. The constructor maps each
 * expected child element name to an XSD type and sets the inherited value to an
 * EvalResultInfoImplCallback. When a child element starts, onStartChild gets the deserializer for
 * that type from the context and registers the callback as its target, tagged with the element
 * name, so the callback's setValue stores the parsed child in the result object.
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

/*
  EvalResultInfoImplDeserializer is a deserializer implementation that actively parses the supplied
  source data into an EvalResultInfoImpl object.  This class is used to support Axis SAX Serialization.
 */

public class EvalResultInfoImplDeserializer extends DeserializerImpl
{
	private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";

	private static final String BI = "$Revision: @(#)57 1.4 pm/code/common/src/com/ibm/btb/common/EvalResultInfoImplDeserializer.java, TUG_CMS, pm_1.2.3, 051018d 03/06/17 21:55:31 $";
	private Hashtable typesByMemberName;

    public EvalResultInfoImplDeserializer()
    {
        super();
    
        // Keys are child local names and values are the XSD types used to read them; the namespace
        // argument plays no part in the lookup.
        typesByMemberName = new Hashtable();
        typesByMemberName.put(EvalResultInfoImpl.CONDITION, Constants.XSD_STRING);
        typesByMemberName.put(EvalResultInfoImpl.RESULT, Constants.XSD_INTEGER);
    
        // The callback is also the object this deserializer produces, so values written into it
        // through setValue end up in the returned result.
        value = new EvalResultInfoImplCallback();
    }
    
    public SOAPHandler onStartChild(String namespace, String localName, String prefix,
                             Attributes attributes, DeserializationContext context)
        throws SAXException
    {
        // Any child other than condition or result, for example "comment", is rejected with a
        // SAXException rather than skipped.
        QName typeQName = (QName) typesByMemberName.get(localName);
        if (typeQName == null)
        {
            SAXException e = new SAXException("Invalid element in Data struct - " +
                                              localName);
            e.fillInStackTrace();
            throw e;
        }
        Deserializer dSer = context.getDeserializerForType(typeQName);
        if (dSer == null)
        {
            SAXException e = new SAXException("No deserializer for a " + typeQName +
                                              "???");
            e.fillInStackTrace();
            throw e;
        }
        
        // The element name becomes the hint passed to setValue, which is how the callback tells
        // condition from result.
        dSer.registerValueTarget(new CallbackTarget(((Callback) value), localName));
        return (SOAPHandler) dSer;
    }
}
