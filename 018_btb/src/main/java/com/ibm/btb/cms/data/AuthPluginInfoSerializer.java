package com.ibm.btb.cms.data;

import java.io.IOException;
import java.io.ObjectInputStream;

import javax.xml.namespace.QName;

import org.apache.axis.encoding.SerializationContext;
import org.apache.axis.encoding.Serializer;
import org.apache.axis.wsdl.fromJava.Types;
import org.w3c.dom.Element;
import org.xml.sax.Attributes;

/**
 *  Serializer for AuthPluginInfo objects using the Axis SAX mechanism
 */
public class AuthPluginInfoSerializer
    implements Serializer {


    // private members

    private static final long serialVersionUID = 1L;

    /**
    *  Default Constructor
    */
    public AuthPluginInfoSerializer()
    {

    }

    /**
     * Serializes <code>value</code> into an XML stream.
     *
     * @param name -- the element QName to use to surround the serialized type (if necessary).
     * @param attributes -- the attributes for <code>name</code>.
     * @param value -- the and object to be serialised.
     * @param context -- SerializationContext, for mission-critical operations of serialization, such as adding the value.
     *
     * @throws IOException - if serialization fails.
     */
    public void serialize(QName name, Attributes attributes, Object value, SerializationContext context) throws IOException {

        // must be a AuthPluginInfo object
        if(!(value instanceof AuthPluginInfo))
            throw new IOException("Can't serialize a " + value.getClass().getName() + " with a AuthPluginInfo Serializer.");

        // A null value fails at the instanceof check above, and the error message then throws
        // NullPointerException at value.getClass().
        AuthPluginInfo srcObject = (AuthPluginInfo) value;

        // write out AuthPluginInfo elements (version is persisted)
        context.startElement(
              new QName(AuthPluginInfo.AUTHPLUGIN_NS, AuthPluginInfo.AUTHPLUGIN_TAG),
              attributes
        );
        // Children are written in the order name, version, description, className,
        // isCaseSensitive. The deserializer accepts them in any order.
        context.serialize(
              new QName(AuthPluginInfo.AUTHPLUGIN_NS, AuthPluginInfo.NAME),
              null,
              srcObject.getName()
           );

           // version is written as an Integer and read back as an XSD integer, that is, a
           // BigInteger.
           context.serialize(
              new QName(AuthPluginInfo.AUTHPLUGIN_NS, AuthPluginInfo.VERSION),
              null,
              new java.lang.Integer(srcObject.getVersion())
           );
           context.serialize(
              new QName(AuthPluginInfo.AUTHPLUGIN_NS, AuthPluginInfo.DESCRIPTION),
              null,
              srcObject.getDescription()
           );
           context.serialize(
              new QName(AuthPluginInfo.AUTHPLUGIN_NS, AuthPluginInfo.CLASSNAME),
              null,
              srcObject.getClassName()
           );
           // Reads the isCaseSensitive field directly instead of through the getter.
           context.serialize(
              new QName(AuthPluginInfo.AUTHPLUGIN_NS, AuthPluginInfo.ISCASESENSITIVE),
              null,
              new java.lang.Boolean(srcObject.isCaseSensitive)
           );

        // close AuthPluginInfo object
        context.endElement();
    } // end serialize

    /**
     * Used to generate schema info.
     *
     * @param javaType -- the class for which you want to generate schema info.
     * @param types -- a Types object, which contains an xml Document that you add stuff to.
     *
     * @return  always null, no schema is generated.
     */
    public Element writeSchema(Class javaType, Types types) throws Exception {

        // At this point, not creating XML Schema ( XMLSchema.xsd), so returning null
        return null;
    }

    /**
     * Returns the URI for the mechanism type to be used, which must be the same
     * Mechanism type registered by the DeserializerFactory.
     *
     * @return String the mechanism type used, the Axis SAX mechanism.
     */
    public String getMechanismType() {
        // Must match the string registered by both factories, or getSerializerAs and
        // getDeserializerAs throw IllegalArgumentException.
        return "Axis SAX Mechanism";
    }

    /**
     * Only restores the default state, because this class declares no instance fields to check.
     */
    private void readObject(ObjectInputStream in)
    throws IOException, ClassNotFoundException {
         // Read the object's state
        in.defaultReadObject();
    }
}   // end AUthPluginInfoSerializer class
