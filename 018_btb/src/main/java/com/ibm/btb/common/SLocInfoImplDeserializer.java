/*
 * Decodes one SOAP struct into an SLocInfoImplCallback. The constructor builds a table from
 * element local names to XSD or SOAP types and installs the callback as the deserialization value.
 * Axis then calls onStartChild once per child element. Each call looks up the child's type, gets a
 * matching deserializer from the context, and points that deserializer's result back at the
 * callback under the element's name.
 */
package com.ibm.btb.common;

public class SLocInfoImplDeserializer extends org.apache.axis.encoding.DeserializerImpl
{
private static final java.lang.String CR    = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
private static final java.lang.String BI    = "$Revision: @(#)48 1.6 pm/code/common/src/com/ibm/btb/common/SLocInfoImplDeserializer.java, TUG_CMS, pm_1.2.3, 051018d 03/06/17 22:00:28 $";

    /**
     * Maps each element local name to the QName of the type its child is decoded as; it is filled
     * in the constructor and only read afterwards, by onStartChild.
     */
    private java.util.Hashtable typesByMemberName = new java.util.Hashtable();
    
    public SLocInfoImplDeserializer()
    {
        javax.xml.namespace.QName evalRuleInfo = new javax.xml.namespace.QName("urn://vendor.example/btb/evalRule","evalRuleInfo");
        javax.xml.namespace.QName evalResultInfo = new javax.xml.namespace.QName("urn://vendor.example/btb/evalResult","evalResultInfo");
        typesByMemberName.put("slocName", org.apache.axis.Constants.XSD_STRING);
        typesByMemberName.put("monitorName", org.apache.axis.Constants.XSD_STRING);
        typesByMemberName.put("version", org.apache.axis.Constants.XSD_INTEGER);
        typesByMemberName.put("flags", org.apache.axis.Constants.XSD_INTEGER);
        typesByMemberName.put("piiClassification", org.apache.axis.Constants.XSD_INTEGER);
        typesByMemberName.put("userKey", org.apache.axis.Constants.XSD_BOOLEAN);
        typesByMemberName.put("userID", org.apache.axis.Constants.XSD_BOOLEAN);
        typesByMemberName.put("masterKey", org.apache.axis.Constants.XSD_BOOLEAN);
        typesByMemberName.put("serverAttrs", org.apache.axis.Constants.SOAP_MAP);
        typesByMemberName.put("monitorAttrs", org.apache.axis.Constants.SOAP_MAP);
        typesByMemberName.put("lastModifiedDate", org.apache.axis.Constants.XSD_INTEGER);
        typesByMemberName.put("lastModifiedPrincipal", org.apache.axis.Constants.XSD_STRING);
        typesByMemberName.put("isPII", org.apache.axis.Constants.XSD_INTEGER);
        typesByMemberName.put("slocUID", org.apache.axis.Constants.XSD_STRING);
        typesByMemberName.put("monitorUID", org.apache.axis.Constants.XSD_STRING);
        typesByMemberName.put("evalRules", org.apache.axis.Constants.SOAP_ARRAY);
        typesByMemberName.put("evalResults", org.apache.axis.Constants.SOAP_ARRAY);
        typesByMemberName.put("usedToBePII", org.apache.axis.Constants.XSD_BOOLEAN);

        // value is the inherited result slot; it must hold an object implementing Axis Callback,
        // because onStartChild casts it to one for every child.
        value = new SLocInfoImplCallback();
    }
    
    public org.apache.axis.message.SOAPHandler onStartChild(java.lang.String namespace,
                                                java.lang.String localName,
                                                java.lang.String prefix, 
                                                org.xml.sax.Attributes attributes,
                                                org.apache.axis.encoding.DeserializationContext context)
        throws org.xml.sax.SAXException
    {
        // Namespace and prefix are not consulted, so a child is matched by local name alone; for
        // example a "version" element in any namespace is decoded as an XSD integer.
        javax.xml.namespace.QName typeQName = (javax.xml.namespace.QName)typesByMemberName.get(localName);
        
        // An element name missing from the table aborts the whole parse with a SAXException rather
        // than being skipped.
        if (typeQName == null) {

            org.xml.sax.SAXException e = new org.xml.sax.SAXException(
                                "Invalid element in Data struct - " + localName);
            e.fillInStackTrace();
            throw e;
        }
        
        // A known name can still fail here if the context has no deserializer registered for its
        // type.
        org.apache.axis.encoding.Deserializer dSer = context.getDeserializerForType(typeQName);
        if (dSer == null) {
            org.xml.sax.SAXException e = new org.xml.sax.SAXException("No deserializer for a " +
                                                                typeQName + "???");
            e.fillInStackTrace();
            throw e;
        }
                
        // Drop into the Axis machinery.
        dSer.registerValueTarget(
			new org.apache.axis.encoding.CallbackTarget(
				(org.apache.axis.encoding.Callback)value, localName));

        // Returning the child deserializer makes Axis route that element's parse events to it;
        // when it completes, the CallbackTarget hands its value to the callback with the local
        // name as the hint saying which field it is. The cast requires the context's deserializer
        // to also be a SOAPHandler.
        return (org.apache.axis.message.SOAPHandler)dSer;
    }

}
