/*
 * Gives Axis a MonitorInfoImplSerializer, but only for the one mechanism it supports. The
 * constructor puts "Axis SAX Mechanism" into the mechanisms Vector, getSerializerAs checks each
 * request against it, and getSupportedMechanismTypes exposes it. When an instance is restored by
 * Java deserialization, readObject refuses it unless the list holds exactly that one entry, so a
 * restored factory matches a freshly built one.
 */
package com.ibm.btb.common;

import com.ibm.btb.global.Routines;
import com.ibm.btb.utils.FixMessageFormat;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.xml.rpc.encoding.Serializer;

import org.apache.axis.encoding.SerializerFactory;

/**
 * Creates serializers that XML-ize MonitorInfoImpl objects.
 */
public class MonitorInfoImplSerializerFactory  implements SerializerFactory {

    private static final String CR = "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme Corp.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp. ";
    private static final String BI = "$Revision: @(#)24 1.7 pm/code/common/src/com/ibm/btb/common/MonitorInfoImplSerializerFactory.java, TUG_CMS, pm_1.2.3, 051018d 03/12/02 13:44:48 $";

    /**
     * Holds the supported mechanism names. After construction it contains exactly one entry.
     */
    private Vector mechanisms;
    private static final long serialVersionUID = 1L;

    public MonitorInfoImplSerializerFactory(){
        setSupportedMechanisms();
    }

    /**
     * @param mechanismType - must be "Axis SAX Mechanism"
     */
    public Serializer getSerializerAs(String mechanismType) {
        
        // contains compares with equals, so case and spacing must match exactly. A null or
        // different name gets an IllegalArgumentException whose message carries this class name
        // and the requested type.
        if (!mechanisms.contains(mechanismType)) {
            
			Object[] args = {this.getClass().getName(), mechanismType};
			String txt = UNSUPPORTED_ENCODING_MESSAGE.format(args);
			throw new IllegalArgumentException(txt);
        }
        
        // Each call returns a new serializer.
        return new MonitorInfoImplSerializer();
    }

    /**
     * The list of supported mechanisms is set by the constructor and should
     * always contain only "Axis SAX Mechanism"
     */
    public Iterator getSupportedMechanismTypes(){
        // The iterator runs over the factory's own Vector, not over a copy.
        return mechanisms.iterator();
    }

    
    /**
     * Rejects a deserialized instance whose mechanism list is not
     * exactly "Axis SAX Mechanism".
     */
    private void readObject(java.io.ObjectInputStream in)
        throws IOException, ClassNotFoundException
    {
        // The default read restores mechanisms first, so the check below can inspect it.
        in.defaultReadObject();

        // For example, a null list fails, and so does a list holding the SAX name twice, because
        // its size is 2.
        if (!(mechanisms != null                    &&
              mechanisms.size() == 1                &&
              mechanisms.get(0).equals("Axis SAX Mechanism"))){
        	
        	Object[] args = {this.getClass().getName()}; 
        	String txt = BAD_ENCODING_LIST.format(args);
            throw new java.io.IOException(txt);
        }
    }

    private void setSupportedMechanisms() {
        
        // The field has no initializer, so on the constructor path it is null here and a new
        // Vector is created.
        if (mechanisms == null){
            mechanisms = new Vector();
        }
        
        // add appends. A second call would leave a duplicate entry, and readObject would then
        // refuse a serialized copy.
        mechanisms.add("Axis SAX Mechanism");
    }
    private static final String RESOURCE_CLASS_NAME = "com.ibm.btb.common.CommonResource";
    /**
     * Must stay declared before the two message formats, which read it during static
     * initialization.
     */
    private static final ResourceBundle MY_RESOURCES = Routines.getResourceBundle(RESOURCE_CLASS_NAME);

    private static final FixMessageFormat UNSUPPORTED_ENCODING_MESSAGE =
			new FixMessageFormat(Routines.getMSGorKEY(MY_RESOURCES, "UNSUPPORTED_ENCODING_MESSAGE"), Locale.getDefault()); 

	/**
	 * The format is given one argument, the class name, by readObject.
	 */
	private static final FixMessageFormat BAD_ENCODING_LIST =
			new FixMessageFormat(Routines.getMSGorKEY(MY_RESOURCES, "BAD_ENCODING_LIST"), Locale.getDefault()); 
}
