/*
 * Writes a MonitorInfoImpl as one XML element through the Axis SAX serialization context.
 * serialize opens the element and passes each monitor property to context.serialize as a child
 * element in the fixed monitorInfo namespace. The context picks the serializer for each child's
 * runtime type, so nested values such as the auth info, attribute list and UID are written by
 * their own serializers. Any other input is refused with a localized IOException whose text comes
 * from the shared resource bundle. getMechanismType returns the name that the matching factory
 * compares against.
 */
package com.ibm.btb.common;

import com.ibm.btb.global.Routines;
import com.ibm.btb.utils.FixMessageFormat;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.xml.namespace.QName;

import org.apache.axis.encoding.SerializationContext;
import org.apache.axis.encoding.Serializer;
import org.apache.axis.wsdl.fromJava.Types;
import org.w3c.dom.Element;
import org.xml.sax.Attributes;

/**
 * This is used by the Axis framework to serialize a MonitorInfoImpl object to 
 * XML. 
 * @see MonitorInfoImplSerializerFactory
 */
public class MonitorInfoImplSerializer implements Serializer {

    private static final String CR = "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme Corp.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp. ";
    private static final String BI = "$Revision: @(#)23 1.11 pm/code/common/src/com/ibm/btb/common/MonitorInfoImplSerializer.java, TUG_CMS, pm_1.2.3, 051018d 03/12/02 13:44:47 $";

    private static final long serialVersionUID = 0001L;  // must change this
        // if anything else is ever added

    /**
     * @param name - QName of the element we are serializing to (&lt;attr&gt;)
     * @param attributes - list of element attributes (type, xmlns, etc.)
     * @param value - actual data
     */
    public void serialize(QName name, 
                          Attributes attributes,   // list of attributes
                          Object value,            // actual data
                          SerializationContext context) throws IOException {
        // The type check must come before the cast below. The message gets two arguments: this
        // serializer's class name and the class name of the rejected value.
        if (!(value instanceof MonitorInfoImpl)) {
        	Object[] args = {this.getClass().getName(), value.getClass().getName()};
        	String txt = BAD_SERIALIZE_INPUT.format(args);
            throw new IOException(txt);
        }
        
        MonitorInfoImpl monImpl = (MonitorInfoImpl) value;
        
        // Every child written between this call and endElement is nested inside the element named
        // by name. The two calls must stay paired.
        context.startElement(name, attributes);
        
        context.serialize(new QName("urn://ibm.com/btb/monitorInfo", "name"), null, monImpl.getName());
        // The int and boolean getters are boxed into Integer, Boolean and Long because
        // context.serialize takes an Object and chooses a serializer from its runtime type.
        context.serialize(new QName("urn://ibm.com/btb/monitorInfo", "version"), null, new Integer(monImpl.getVersion()));
        context.serialize(new QName("urn://ibm.com/btb/monitorInfo", "flags"), null, new Integer(monImpl.getFlags()));
        context.serialize(new QName("urn://ibm.com/btb/monitorInfo", "description"), null, monImpl.getDescription());
        context.serialize(new QName("urn://ibm.com/btb/monitorInfo", "deploymentStatus"), null, new Integer(monImpl.getDeploymentStatus()));
        context.serialize(new QName("urn://ibm.com/btb/monitorInfo", "pollingInterval"), null, new Integer(monImpl.getPollingInterval()));
        context.serialize(new QName("urn://ibm.com/btb/monitorInfo", "realTimeEnforcementFlag"), null, new Boolean(monImpl.getRealTimeEnforcementEnabled()));
        
        
        context.serialize(new QName("urn://ibm.com/btb/monitorInfo", "monitorSupportsRTEFlag"), null, new Boolean(monImpl.getMonitorSupportsRTEFlag()));
        
        // accessorAttrs is the only optional child. When the list is null the element is left out
        // entirely. Otherwise the list is turned into an Object array so it is written as an
        // array. Every other child is passed as is, even when its getter returns null.
        if (monImpl.getAccessorAttrNameList() != null) {
            context.serialize(new QName("urn://ibm.com/btb/monitorInfo", "accessorAttrs"), 
            					null, 
								monImpl.getAccessorAttrNameList().toArray());
        }
        context.serialize(new QName("urn://ibm.com/btb/monitorInfo", "authPlugin"), null, monImpl.getAuthInfo());
        context.serialize(new QName("urn://ibm.com/btb/monitorInfo", "monitorAttrs"), null, monImpl.getMonitorAttrList());
        context.serialize(new QName("urn://ibm.com/btb/monitorInfo", "monitorUID"), null, monImpl.getMonitorUID());
        // The element name lastModifiedDate differs from the getter name. The long timestamp is
        // boxed as a Long.
        context.serialize(new QName("urn://ibm.com/btb/monitorInfo", "lastModifiedDate"), null, new Long(monImpl.getLastModified()));        
		// last modified principal
		context.serialize(new QName("urn://ibm.com/btb/monitorInfo", "lastModifiedPrincipal"), null,  monImpl.getLastModifiedPrincipal());
        // This closes the element opened by startElement. Without it the following siblings would
        // nest inside this monitor's element.
        context.endElement();

    }
    
    
    /**
     * The mechanism used to serialize this object
     * @return "Axis SAX Mechanism"
     */
    public String getMechanismType() {
        // The factory keeps this exact string in its mechanism list and matches requests with
        // equals, so both must change together.
        return "Axis SAX Mechanism";
    }

    /**
     * Normally null.  Not needed.
     */
    public Element writeSchema(Class javaType, Types types) throws Exception {
        return null;
    }

    /**
     * "deserialize" this class as needed
     **/
    private void readObject(java.io.ObjectInputStream in)
        throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();
    }

    private static final String RESOURCE_CLASS_NAME = "com.ibm.btb.common.CommonResource";
    /**
     * Static fields are initialized in textual order, so MY_RESOURCES must stay above
     * BAD_SERIALIZE_INPUT. If it moved below, it would still be null when the message is looked
     * up.
     */
    private static final ResourceBundle MY_RESOURCES = Routines.getResourceBundle(RESOURCE_CLASS_NAME);
    
    /**
     * The text is fetched under the key BAD_SERIALIZE_INPUT and formatted in the default locale
     * with the two arguments supplied by serialize.
     */
    private static final FixMessageFormat BAD_SERIALIZE_INPUT =
			new FixMessageFormat(Routines.getMSGorKEY(MY_RESOURCES, "BAD_SERIALIZE_INPUT"), Locale.getDefault()); 
}
