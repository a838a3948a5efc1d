/*
 * Deserializes a SOAP struct into an evaluation rule, one child element at a time. The constructor
 * fixes which six child names are accepted and what XML type each carries. It also sets the
 * inherited value to a callback object that collects the fields. For each child, onStartChild
 * looks up the type by local name, asks the context for a deserializer of that type and registers
 * the callback on it, so the child's result comes back tagged with its element name.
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

public class EvalRuleInfoImplDeserializer extends DeserializerImpl {

    private static final String CR =
            "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme " +
            "Corp.  2003 All Rights Reserved US Government Users Restricted " +
            "Rights - Use, duplication or disclosure restricted by GSA ADP " +
            "Schedule Contract with Acme Corp. ";
    private static final String BI =
            "$Revision: @(#)53 1.4 pm/code/common/src/com/ibm/btb/common/EvalRuleInfoImplDeserializer.java, TUG_CMS, pm_1.2.3, 051018d 03/06/17 21:55:40 $";

    /**
     * Keys are element local names and values are the XML type QNames used to pick each child's
     * deserializer; a child's namespace plays no part in the lookup.
     */
    private Hashtable typesByMemberName = new Hashtable();

    public EvalRuleInfoImplDeserializer()
    {
        this.typesByMemberName.put( "conditionRule", Constants.XSD_STRING);
        this.typesByMemberName.put( "leftSideSLoc", Constants.XSD_STRING);
        this.typesByMemberName.put( "operator", Constants.XSD_INTEGER);
        this.typesByMemberName.put( "rightSideLiteral", Constants.XSD_STRING);
        this.typesByMemberName.put( "rightSideSLoc", Constants.XSD_STRING);
        this.typesByMemberName.put( "rightSideLiteralList", Constants.SOAP_ARRAY);

        // The callback is cast to Callback in onStartChild, so it must implement that interface;
        // every child of one struct writes into this one object.
        this.value = new EvalRuleInfoImplCallback();
    }

    public SOAPHandler onStartChild( String namespace,
                                     String localName,
                                     String prefix,
                                     Attributes attributes,
                                     DeserializationContext context)
            throws SAXException
    {
        // Example: a child named operator maps to the XSD integer type, while an unknown child
        // such as foo yields null and ends parsing with a SAXException naming foo.
        QName typeQName = (QName) this.typesByMemberName.get( localName);
        if (typeQName == null)
        {
            SAXException e =
                    new SAXException("Invalid element in Data struct - " + localName);
            e.fillInStackTrace();
            throw e;
        }

        Deserializer dSer = context.getDeserializerForType( typeQName)
                ;
        if (dSer == null)
        {
            SAXException e =
                    new SAXException("No deserializer for a " + typeQName + "???");
            e.fillInStackTrace();
            throw e;
        }
        // The hint given to CallbackTarget is the local name, which is how the callback tells
        // which field a returned value belongs to.
        dSer.registerValueTarget( new CallbackTarget(
                (Callback) this.value,
                localName));
        // The child deserializer becomes the SAX handler for the child element, so that element's
        // events go to it instead of this object.
        return (SOAPHandler) dSer;
    }
}
