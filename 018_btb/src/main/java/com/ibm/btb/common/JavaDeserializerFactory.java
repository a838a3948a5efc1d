/*
 * Creates the generic Java-object deserializer for the Axis SAX mechanism only. Its mechanism list
 * holds that single entry from the constructor on, and getDeserializerAs checks each request
 * against it. readObject rejects a deserialized list of any other shape. Error texts come from a
 * shared resource bundle and are formatted with this class's name, so the message shows which
 * factory refused.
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

import javax.xml.rpc.encoding.Deserializer;

import org.apache.axis.Constants;
import org.apache.axis.encoding.DeserializerFactory;

public class JavaDeserializerFactory implements DeserializerFactory {

  private static final String CR =
      "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme " +
      "Corp.  2003 All Rights Reserved US Government Users Restricted " +
      "Rights - Use, duplication or disclosure restricted by GSA ADP " +
      "Schedule Contract with Acme Corp. ";
  private static final String BI =
      "$Revision: @(#)15 1.7 pm/code/common/src/com/ibm/btb/common/JavaDeserializerFactory.java, TUG_CMS, pm_1.2.3, 051018d 04/01/16 22:35:48 $";

  private Vector mechanisms;

  private static final long serialVersionUID = 1L;

  private static final String RESOURCE_CLASS_NAME =
      "com.ibm.btb.common.CommonResource";
  /**
   * Loaded once when the class initializes; ResourceBundle.getString throws
   * MissingResourceException if a key used below is absent, which fails class initialization.
   */
  private static final ResourceBundle MY_RESOURCES =
      Routines.getResourceBundle(RESOURCE_CLASS_NAME);

  private static final String MY_CLASS_NAME =
      "com.ibm.btb.common.JavaDeserializerFactory";
  /**
   * Formatted with two arguments, in order: this class's name and the rejected mechanism.
   */
  private static final FixMessageFormat UNSUPPORTED_ENCODING =
      new FixMessageFormat(MY_RESOURCES.getString(
      "UNSUPPORTED_ENCODING_MESSAGE"),
                           Locale.getDefault());
  /**
   * Formatted with one argument, this class's name.
   */
  private static final FixMessageFormat BAD_ENCODING_LIST =
      new FixMessageFormat(MY_RESOURCES.getString("BAD_ENCODING_LIST"),
                           Locale.getDefault());

  public JavaDeserializerFactory() {
    setSupportedMechanisms();
  }

  /**
   * Example: a request for AXIS_SAX returns a new JavaDeserializer, while any other string throws
   * IllegalArgumentException whose text names this class and that string.
   */
  public Deserializer getDeserializerAs(String mechanismType) {
    if (!this.mechanisms.contains(mechanismType)) {
      Object[] args = {MY_CLASS_NAME, mechanismType};
      String txt = UNSUPPORTED_ENCODING.format(args);
      throw new IllegalArgumentException(txt);
    }
    return new JavaDeserializer();
  }

  public Iterator getSupportedMechanismTypes() {
    return this.mechanisms.iterator();
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    // Only a non-null list with one AXIS_SAX entry passes; anything else stops deserialization
    // with an IOException.
    if (this.mechanisms != null && this.mechanisms.size() == 1 &&
        this.mechanisms.get(0).equals(Constants.AXIS_SAX)) {
      return;
    }
    Object[] args = {MY_CLASS_NAME};
    String txt = BAD_ENCODING_LIST.format(args);
    throw new IOException(txt);
  }

  private void setSupportedMechanisms() {
    if (mechanisms == null) {
      mechanisms = new Vector();
    }
    mechanisms.add( Constants.AXIS_SAX);
  }
}
