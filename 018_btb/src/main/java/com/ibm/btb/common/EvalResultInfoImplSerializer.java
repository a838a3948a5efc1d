/*
 * Writes an EvalResultInfoImpl as an element named by the caller, with two children, condition and
 * result, both in the evalResult namespace. The child local names are the same constants that
 * EvalResultInfoImplDeserializer maps to types when it reads.
 */
package com.ibm.btb.common;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.apache.axis.encoding.SerializationContext;
import org.apache.axis.encoding.Serializer;
import org.apache.axis.wsdl.fromJava.Types;
import org.w3c.dom.Element;
import org.xml.sax.Attributes;

/*
	Serializer for an EvalResultInfoImpl.  This class is used to support Axis SAX Serialization.
 */

public class EvalResultInfoImplSerializer
implements Serializer {

    private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";

    private static final String BI = "$Revision: @(#)59 1.5 pm/code/common/src/com/ibm/btb/common/EvalResultInfoImplSerializer.java, TUG_CMS, pm_1.2.3, 051018d 03/06/17 21:55:34 $";

    public void serialize(QName name,
                        Attributes attributes,
                        Object value,
                        SerializationContext context)
    throws IOException {
        // Any other object type is refused with IOException; subclasses such as
        // EvalResultInfoImplCallback pass this test.
        if (! (value instanceof EvalResultInfoImpl)) {
            throw new IOException("Can't serialize a " +
                                          value.getClass().getName() +
                                          " with a EvalResultInfoImpl Serializer.");
        }

        EvalResultInfoImpl srcObject = (EvalResultInfoImpl) value;

        // The children must be written between startElement and endElement so they nest inside the
        // caller's element; condition comes before result.
        context.startElement(name, attributes);

        context.serialize( new QName(EvalResultInfoImpl.EVALRESULT_NS, EvalResultInfoImpl.CONDITION),
                 null, srcObject.getConditionRule());
                
        // The int result is boxed as an Integer because context.serialize takes an object; for
        // example RESULT_UNKNOWN is written as -1.
        context.serialize( new QName(EvalResultInfoImpl.EVALRESULT_NS, EvalResultInfoImpl.RESULT),
                 null, new Integer(srcObject.getResult()));
                
        context.endElement();
    } // end of serialize

    public Element writeSchema(Class javaClass,
                          Types types)
    throws Exception {
        // no schema is written for this type
        return null;
    }

    public String getMechanismType()
    {
        // Matches the name the factories store, so this serializer reports the same mechanism they
        // accept.
        return "Axis SAX Mechanism";
    }
}
