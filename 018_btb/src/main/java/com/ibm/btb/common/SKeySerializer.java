package com.ibm.btb.common;

import java.io.IOException;
import java.io.ObjectInputStream;

import javax.xml.namespace.QName;

import org.apache.axis.encoding.SerializationContext;
import org.apache.axis.encoding.Serializer;
import org.apache.axis.wsdl.fromJava.Types;
import org.w3c.dom.Element;
import org.xml.sax.Attributes;

/**
 * Hard-codes XML-ization code for SKeys.
 *
 * If you change the structure of this, make sure
 *   that change is compatible with the SKey serializer AND
 *   the other deserializer code blocks.
 **/
public class SKeySerializer implements Serializer {

    private static final String CR = "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme Corp.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp. ";
    private static final String BI = "$Revision: @(#)52 1.4 pm/code/common/src/com/ibm/btb/common/SKeySerializer.java, TUG_CMS, pm_1.2.3, 051018d 03/06/17 22:00:19 $";

    // Serializable compliant
    private static final long serialVersionUID = 0001L;  // must change this 
                    // if anything else is ever added

    /**
     * Gets serialized to something like this
		<key>
			<sloc>
				<Name>Sample SDK</Name>
				<StoreRequiresPrincipal>false</StoreRequiresPrincipal>
				<UserID>false</UserID>
				<UserKey>true</UserKey>
				<SlocUID>0_1065310248567</SlocUID>
			</sloc>
	
			<value>std value</value>
		</key>
     * @param name - QName of the element we are serializing to (&lt;attr&gt;)
     * @param attributes - list of element attributes (type, xmlns, etc.)
     * @param value - actual data
     */
    public void serialize(QName name, 
                          Attributes attributes,   // list of attributes
                          Object value,            // actual data
                          SerializationContext context) throws IOException {
        // A null value fails with a NullPointerException on getClass, not with this IOException.
        if (!(value instanceof SKey)) {
            throw new IOException("Can't serialize a " + value.getClass().getName() + " with a SKey Serializer.");
        }
        
        SKey srcObject = (SKey)value;
        
        // The sloc and value children go inside this element in a fixed order, using the names
        // that SKeyDeserializer expects.
        context.startElement(name, attributes);
        
        // sloc
        context.serialize(new QName(SKey.SKEY_NS, SKey.SLOC), null, srcObject.getStorageLocation());
        
        // value
        context.serialize(new QName(SKey.SKEY_NS, SKey.VALUE), null,  srcObject.getValue());
        
        context.endElement();
    }
    
    
    /**
     * Normally null.  Not needed.
     */
    public Element writeSchema(Class javaType, Types types) throws Exception {
        // Returning null means this serializer adds no schema of its own.
        return null;
    }

    public String getMechanismType() {
        // This must equal the string the factories accept, or they will never return this
        // serializer.
        return "Axis SAX Mechanism";
    }

    
        
    private void readObject(java.io.ObjectInputStream in)
        throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();
    }

	
}
