/*
 * Supplies Axis with a new SLocInfoImplSerializer for each request made under its single listed
 * mechanism name. The constructor fills the list, getSerializerAs rejects any other name, and
 * readObject checks after Java deserialization that the list still matches what the constructor
 * built.
 */
package com.ibm.btb.common;

public class SLocInfoImplSerializerFactory implements org.apache.axis.encoding.SerializerFactory 
{
private static final java.lang.String CR    = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
private static final java.lang.String BI    = "$Revision: @(#)51 1.3 pm/code/common/src/com/ibm/btb/common/SLocInfoImplSerializerFactory.java, TUG_CMS, pm_1.2.3, 051018d 03/06/17 22:00:32 $";

    private java.util.Vector mechanisms;

    private static final long serialVersionUID = 1L;

    public SLocInfoImplSerializerFactory()
    {
        setSupportedMechanisms();
    }

    public javax.xml.rpc.encoding.Serializer getSerializerAs(String mechanismType )
    {
        // The match is by equals against the stored string; a different or null name throws
        // IllegalArgumentException and no serializer is created.
        if (!mechanisms.contains( mechanismType )) {
            throw new IllegalArgumentException("SLocInfoImplSerializer does not support the " + mechanismType + " encoding type.");
        }
        return new SLocInfoImplSerializer();
    }

    public java.util.Iterator getSupportedMechanismTypes() {
        return mechanisms.iterator();
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException 
    {
        // The restored vector must be non-null, hold one entry, and equal the constructor's
        // string; otherwise the read fails with IOException.
        in.defaultReadObject();
            // If it isn't what the constructor would have created back, we're in trouble.
            if (mechanisms == null || mechanisms.size() != 1 || !mechanisms.get(0).equals("Axis SAX Mechanism")) {
                throw new java.io.IOException("This SLocInfoImpl only supports SAX serialization.");
            }
    }

    private void setSupportedMechanisms()
    {
        // The null check plus append leaves exactly one entry only while the constructor is the
        // sole caller; a second call would add a duplicate that readObject rejects.
        if (mechanisms == null) {
            mechanisms = new java.util.Vector();
        }
        mechanisms.add("Axis SAX Mechanism");
    }
}
