package com.ibm.btb.cms.data;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Iterator;
import java.util.Vector;

import javax.xml.rpc.encoding.Deserializer;

import org.apache.axis.encoding.DeserializerFactory;

/**
 * Creates AuthPluginInfo deserializers for the single "Axis SAX Mechanism" type only.
 */
public class AuthPluginInfoDeserializerFactory implements DeserializerFactory {
    // private members
    private Vector mechanisms;

    private static final long serialVersionUID = 1L;

    public AuthPluginInfoDeserializerFactory()
    {
        super();

        // Adds the SAX mechanism once. A second call would add it again, which readObject would
        // then reject because the size is no longer 1.
        setSupportedMechanisms();
    }
    /** ******************************************************************
    *  Returns a Deserializer capable of deserializing the specified type.
    *
    * @param mechanismType -- a URI that identifies the mechanism type being requested. It is
    * an error to pass in null!
    *
    * @return Deserializer -- a deserializer for AuthPluginInfo which supports the Axis SAX
    * mechanism.
    *
    * @throws IllegalArgumentException -- if an unsupported mechanism type is requested. You can
    * determine which mechanism types are supported by calling getSupportedMechanismType().
    **************************************************************** */
    public Deserializer getDeserializerAs(String mechanismType) {
        // A null mechanismType finds no match and gets IllegalArgumentException.
        if (!mechanisms.contains(mechanismType)) {
            throw new IllegalArgumentException("AuthPluginInfoDeserializer does not support the "
                                               + mechanismType
                                               + " encoding type.");
        }

        // Each call returns a new deserializer, so every element is decoded into its own
        // placeholder object.
        return new AuthPluginInfoDeserializer();
    }

    /** *****************************************************************
     * Returns an Iterator over the supported mechanisms, each entry is a String with
     * the mechanism type.
     *
     * @return Iterator
     ********************************************************************/
    public Iterator getSupportedMechanismTypes() {
        return mechanisms.iterator();
    }

    /** *****************************************************************************
    * Provide a custom implementation of java.io.Serializable's readObject, so that
    * only a factory supporting exactly the SAX mechanism is accepted.
    * @param in the stream from which we read.
    * @throws IOException -- if an I/O error occurs reading from the stream, or the
    * supported mechanism types are not the SAX mechanism only
    * @throws ClassNotFoundException
    *********************************************************************************/
    private void readObject(ObjectInputStream in)
    throws IOException, ClassNotFoundException {
         // Read the object's state
        in.defaultReadObject();

                // make sure that we'll only work with the SAX mechanism
        if (mechanisms == null || mechanisms.size() != 1 || !mechanisms.get(0).equals("Axis SAX Mechanism")) {
            // A deserialized factory with no mechanism list, more than one entry, or any entry
            // other than the SAX mechanism fails here.
            throw new IOException("This AuthPluginInfo only supports SAX serialization.");
        }
    }

    /** *****************************************************************************
     * Just sets the supported mechanism types for AuthPluginInfo.
     *******************************************************************************/

    private void setSupportedMechanisms()
    {
        if (mechanisms == null) {
            mechanisms = new Vector();
        }

        // add the supported mechanism types
        // Deserialization to the AuthPluginInfo object via CallBack interface (SAX)
        mechanisms.add("Axis SAX Mechanism");
    }
}//end AuthPluginInfoDeserializerFactory class
