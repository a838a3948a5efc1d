/*
 * Writes an SLocInfoImpl as one XML element and hands each field to the Axis serialization context
 * as a named child in a fixed namespace. The child local names are the keys
 * SLocInfoImplDeserializer looks up, which lets a written struct be read back. The writing order
 * is fixed here, but the reader matches children by name, not position. getMechanismType returns
 * the same mechanism string that both factories check.
 */
package com.ibm.btb.common;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.apache.axis.encoding.SerializationContext;
import org.xml.sax.Attributes;

public class SLocInfoImplSerializer implements org.apache.axis.encoding.Serializer
{
private static final java.lang.String CR    = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
private static final java.lang.String BI    = "$Revision: @(#)50 1.8 pm/code/common/src/com/ibm/btb/common/SLocInfoImplSerializer.java, TUG_CMS, pm_1.2.3, 051018d 03/06/17 22:00:31 $";

    private static final long serialVersionUID = 1L;

    public void serialize(QName name, Attributes attributes,
                          Object value, SerializationContext context)
    throws IOException
    {
        // Only SLocInfoImpl values are accepted; anything else is rejected with an IOException
        // naming its class.
        if (!(value instanceof SLocInfoImpl)) {
            throw new IOException("Can't serialize a " + value.getClass().getName() + " with a SLocInfoImpl Serializer.");
        }
        
        SLocInfoImpl newImpl = (SLocInfoImpl) value;
        
        // serialize the root element
        context.setDoMultiRefs(false);
        // Multi-refs are switched off just before this, so the context is asked to write the
        // nested arrays and attribute maps inline inside this element.
        context.startElement(name, attributes);

        context.serialize(new QName("urn://vendor.example/btb/slocInfoImpl", "slocName"), null, newImpl.getSLocName());
        context.serialize(new QName("urn://vendor.example/btb/slocInfoImpl", "monitorName"), null, newImpl.getMonitorName());
        // context.serialize takes an Object, so primitive getters are boxed and the context picks
        // a serializer by the boxed type.
        context.serialize(new QName("urn://vendor.example/btb/slocInfoImpl", "version"), null, new java.lang.Integer(newImpl.getVersion()));
        context.serialize(new QName("urn://vendor.example/btb/slocInfoImpl", "flags"), null, new java.lang.Integer(newImpl.getFlags()));
        context.serialize(new QName("urn://vendor.example/btb/slocInfoImpl", "piiClassification"), null, new java.lang.Integer(newImpl.getPIIClassification()));
        context.serialize(new QName("urn://vendor.example/btb/slocInfoImpl", "userID"), null, new java.lang.Boolean(newImpl.getIsUserID()));
        context.serialize(new QName("urn://vendor.example/btb/slocInfoImpl", "userKey"), null, new java.lang.Boolean(newImpl.getIsUserKey()));
        context.serialize(new QName("urn://vendor.example/btb/slocInfoImpl", "masterKey"), null, new java.lang.Boolean(newImpl.getIsMasterKey()));
        context.serialize(new QName("urn://vendor.example/btb/slocInfoImpl", "serverAttrs"), null, newImpl.getServerAttrList());
        context.serialize(new QName("urn://vendor.example/btb/slocInfoImpl", "monitorAttrs"), null, newImpl.getMonitorAttrList());
        // The modification time is boxed as a Long, so it is written with whatever serializer the
        // context has for Long.
        context.serialize(new QName("urn://vendor.example/btb/slocInfoImpl", "lastModifiedDate"), null, new java.lang.Long(newImpl.getLastModified()));
        context.serialize(new QName("urn://vendor.example/btb/slocInfoImpl", "lastModifiedPrincipal"), null, newImpl.getLastModifiedPrincipal());
        context.serialize(new QName("urn://vendor.example/btb/slocInfoImpl", "isPII"), null, new java.lang.Integer(newImpl.getIsPIIFlagValue()));
        context.serialize(new QName("urn://vendor.example/btb/slocInfoImpl", "slocUID"), null, newImpl.getSLocUID());
        context.serialize(new QName("urn://vendor.example/btb/slocInfoImpl", "monitorUID"), null, newImpl.getMonitorUID());
        // The rule and result collections are converted to arrays before writing; a null
        // collection is still passed to the context under the same name, with a null value.
        if (newImpl.getEvalRules() != null) {
            context.serialize(new QName("urn://vendor.example/btb/slocInfoImpl", "evalRules"), null, newImpl.getEvalRules().toArray());
        } else {
            context.serialize(new QName("urn://vendor.example/btb/slocInfoImpl", "evalRules"), null, null);  
        }
        if (newImpl.getEvalResults() != null) {
            context.serialize(new QName("urn://vendor.example/btb/slocInfoImpl", "evalResults"), null, newImpl.getEvalResults().toArray());
        } else {
            context.serialize(new QName("urn://vendor.example/btb/slocInfoImpl", "evalResults"), null, null);  
        }
        
        context.serialize(new QName("urn://vendor.example/btb/slocInfoImpl", "usedToBePII"), null, new java.lang.Boolean(newImpl.getUsedToBePII()));
        

        // Closes the element opened by startElement, so every child must be written before this
        // point.
        context.endElement();
    }

    public String getMechanismType()
    {
        return "Axis SAX Mechanism";
    }

    /**
     * Returning null means no schema fragment is provided for this type.
     */
    public org.w3c.dom.Element writeSchema(Class javaType, org.apache.axis.wsdl.fromJava.Types types) throws Exception 
    {
        return null;
    }

    /**
     * Only the default restore is needed, because the class has no instance fields.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException 
    {
        in.defaultReadObject();
    }
}
