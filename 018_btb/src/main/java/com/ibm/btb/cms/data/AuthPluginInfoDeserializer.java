/*
 * Builds an AuthPluginInfo from XML by handing each child element to an Axis deserializer chosen
 * by that element's declared XML type. The constructor maps every known child name to a schema
 * type and creates one AuthPluginInfoCallback as the result value. For each child, onStartChild
 * looks up the type, gets a deserializer from the context and registers a CallbackTarget, so the
 * parsed value reaches the callback's setValue keyed by element name. An unknown element name, or
 * a type with no deserializer, stops parsing with a SAXException.
 */
package com.ibm.btb.cms.data;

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
 *  XML Deserializer for AuthenticationMechanismInfo objects (AuthPlugins).
 */
public class AuthPluginInfoDeserializer extends DeserializerImpl {

    // private members
    // XML type of each member element, keyed by element name
     private Hashtable typesByMemberName;

    /**
     * Default Constructor
     */
    public AuthPluginInfoDeserializer()
    {
        typesByMemberName = new Hashtable();

        typesByMemberName.put(AuthPluginInfo.NAME, Constants.XSD_STRING);
        typesByMemberName.put(AuthPluginInfo.VERSION, Constants.XSD_INTEGER);
        typesByMemberName.put(AuthPluginInfo.DESCRIPTION, Constants.XSD_STRING);
        typesByMemberName.put(AuthPluginInfo.CLASSNAME, Constants.XSD_STRING);
        typesByMemberName.put(AuthPluginInfo.ISCASESENSITIVE, Constants.XSD_BOOLEAN);

        // Fields whose child element never appears keep these placeholder strings, with version 2
        // and isCaseSensitive false, because setValue runs only for elements present.
        value = new AuthPluginInfoCallback("Empty - Created by Deserializer", "Empty", "Empty", false);
    }

    /**
     *  The sub-elements of <Type>AuthPluginInfo can be in any order.
     */
    public SOAPHandler onStartChild(
        String namespace,
        String localName,
        String prefix,
        Attributes attributes,
        DeserializationContext context
    ) throws SAXException
    {
        Deserializer dSer;

        // Only the local name is matched, so a "name" child maps to XSD_STRING whatever its
        // namespace.
        QName typeQName = (QName)typesByMemberName.get(localName);
        if (typeQName == null) {
            SAXException e = new SAXException("Invalid element in Data struct - " + localName);
            e.fillInStackTrace();
            throw e;
        }

        dSer = context.getDeserializerForType(typeQName);
        if (dSer == null) {
            SAXException e = new SAXException("No deserializer for a " + typeQName + "???");
            e.fillInStackTrace();
            throw e;
        }

        // The hint is the element name, which setValue compares with the AuthPluginInfo constants;
        // version arrives as a BigInteger because its type is xsd:integer.
        dSer.registerValueTarget(new CallbackTarget((Callback)value, localName));

        // Cast needed here.
        // Handler v. Deserializer
        return (SOAPHandler)dSer;

    } //end onStartChild()

} // end class AuthPluginInfoDeserializer
