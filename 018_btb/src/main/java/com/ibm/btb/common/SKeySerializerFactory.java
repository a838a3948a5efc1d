/*
 * Gives Axis an SKeySerializer, but only for the SAX mechanism. The constructor seeds mechanisms
 * with that name, getSerializerAs checks each request against it, and readObject refuses a
 * restored instance whose list is not exactly that entry. getSupportedMechanismTypes rebuilds a
 * null list with the same single entry before returning its iterator.
 */
package com.ibm.btb.common;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Iterator;
import java.util.Vector;

import javax.xml.rpc.encoding.Serializer;

import org.apache.axis.encoding.SerializerFactory;

/**
 * Returns a Serializer to XML-ize SKeys.
 */
public class SKeySerializerFactory  implements SerializerFactory {

    private static final String CR = "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme Corp.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp. ";
    private static final String BI = "$Revision: @(#)53 1.4 pm/code/common/src/com/ibm/btb/common/SKeySerializerFactory.java, TUG_CMS, pm_1.2.3, 051018d 04/01/16 22:34:07 $";
    
    private Vector mechanisms;
    private static final long serialVersionUID = 1L;

    public SKeySerializerFactory(){
        setSupportedMechanisms();
    }

    public Serializer getSerializerAs(String mechanismType) {
        
        // The match uses equals, so a null or different name gets an IllegalArgumentException that
        // names it.
        if (!mechanisms.contains(mechanismType)) {
            throw new IllegalArgumentException("SKeySerializer does not support the " +
                                               mechanismType +
                                               " encoding type.");
        }
        // Each call returns a new serializer.
        return new SKeySerializer();
    }

    public Iterator getSupportedMechanismTypes(){
        
        // A null list is replaced with a new one that holds only the SAX name, so the iterator
        // below always has a list to walk.
        if (mechanisms == null){
            mechanisms = new Vector();
            mechanisms.add("Axis SAX Mechanism");
        }

        return mechanisms.iterator();
    }

    private void readObject(java.io.ObjectInputStream in)
        throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();

        // A null list, a list with two entries or a list with a different name fails here.
        if (!(mechanisms != null                    &&
              mechanisms.size() == 1                &&
              mechanisms.get(0).equals("Axis SAX Mechanism"))){
            throw new java.io.IOException("This SKey only supports SAX serialization.");
        }
    }


    private void setSupportedMechanisms() {
        
        if (mechanisms == null){
            mechanisms = new Vector();
        }
        // A second call would append a duplicate, and readObject would then refuse a serialized
        // copy.
        mechanisms.add("Axis SAX Mechanism");
    }
}
