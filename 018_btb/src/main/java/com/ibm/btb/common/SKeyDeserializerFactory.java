/*
 * Gives Axis an SKeyDeserializer, but only for the SAX mechanism. The constructor seeds mechanisms
 * with that single name, and getDeserializerAs checks each request against it. readObject refuses
 * a restored instance unless the list holds exactly that entry. Unlike the monitor factories, its
 * error texts are inline English strings.
 */
package com.ibm.btb.common;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Iterator;
import java.util.Vector;

import javax.xml.rpc.encoding.Deserializer;

import org.apache.axis.encoding.DeserializerFactory;

/**
 * Returns a Deserializer that reads SKeys from XML.
 **/
public class SKeyDeserializerFactory  implements DeserializerFactory{

    private static final String CR = "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme Corp.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp. ";
    private static final String BI = "$Revision: @(#)51 1.4 pm/code/common/src/com/ibm/btb/common/SKeyDeserializerFactory.java, TUG_CMS, pm_1.2.3, 051018d 04/01/16 22:34:05 $";
    
    private Vector mechanisms;
    private static final long serialVersionUID = 1L;

    public SKeyDeserializerFactory(){
        setSupportedMechanisms();
    }
    
    public Deserializer getDeserializerAs(String mechanismType) {
        
		// The match uses equals. Any other name, or null, gets an IllegalArgumentException that
		// names the requested type.
		if (!mechanisms.contains(mechanismType)) {
            throw new IllegalArgumentException("SKeyDeserializer does not support the " +
                    mechanismType +
                    " encoding type.");
		}

        // Each request gets a new deserializer.
        return new SKeyDeserializer();
    }

    public Iterator getSupportedMechanismTypes(){
        return mechanisms.iterator();
    }


    private void readObject(java.io.ObjectInputStream in)
        throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();
        
        // A null list, a longer list or a different single entry all fail. Only the state that the
        // constructor builds is accepted.
        if (!(mechanisms != null                    &&
              mechanisms.size() == 1                &&
              mechanisms.get(0).equals("Axis SAX Mechanism"))){
            throw new java.io.IOException("This SKey only supports SAX serialization.");
        }
    }

    private void setSupportedMechanisms(){

        if (mechanisms == null){
            mechanisms = new Vector();
        }
        
        // Appends only. A duplicate entry would make the size check in readObject refuse a
        // serialized copy.
        mechanisms.add("Axis SAX Mechanism");
    }
}
