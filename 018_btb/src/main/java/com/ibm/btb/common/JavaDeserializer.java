/*
 * Turns the text of one SOAP element into a Java object for an Axis deserialization. Each
 * characters call appends a chunk to a shared buffer; onEndElement then Base64-decodes the whole
 * buffer and reads it with a class-filtered object stream, or stores null for a nil element. Child
 * elements are refused, and each failure is raised as a SAXException. The buffer and flags carry
 * over between elements, so reset must run before the instance is reused.
 */
package com.ibm.btb.common;

import com.ibm.btb.global.Routines;
import com.ibm.btb.utils.FixMessageFormat;

import java.io.ByteArrayInputStream;
import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import org.apache.axis.Constants;
import org.apache.axis.encoding.Base64;
import org.apache.axis.encoding.DeserializationContext;
import org.apache.axis.encoding.DeserializerImpl;
import org.apache.axis.message.SOAPHandler;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class JavaDeserializer extends DeserializerImpl {

  private static final String CR =
            "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme " +
            "Corp.  2003 All Rights Reserved US Government Users Restricted " +
            "Rights - Use, duplication or disclosure restricted by GSA ADP " +
            "Schedule Contract with Acme Corp. ";
  private static final String BI =
            "$Revision: @(#)14 1.7 pm/code/common/src/com/ibm/btb/common/JavaDeserializer.java, TUG_CMS, pm_1.2.3, 051018d 03/12/02 13:44:43 $";

  /**
   * Collects every chunk delivered for the current element. Only reset clears it, so without a
   * reset a second element's text would be appended to the first.
   */
  private final CharArrayWriter val = new CharArrayWriter();

  private Hashtable typesByMemberName = new Hashtable();

  public JavaDeserializer()
  {
    // The one entry registered marks the member named bytes as carrying XSD string content.
    this.typesByMemberName.put("bytes", Constants.XSD_STRING);
  }

  public SOAPHandler onStartChild( String namespace, String localName, String prefix,
                                   Attributes attributes, DeserializationContext context)
      throws SAXException
  {
    // Gives the message formatter a printable tag name when the parser passes none.
    if (localName == null)
      localName = "null";
    Object[] arg = {this.MY_CLASS_NAME, localName};
    String txt = this.CHILD_TAG_ERROR.format(arg);
    SAXException e = new SAXException(txt);
    throw e;
  }

  public void reset()
  {
    this.val.reset();
    this.isNil = false;
    this.isEnded = false;
  }

  public void characters( char[] chars, int start, int length)
      throws SAXException
  {
      // Refuses a missing, empty or out-of-range chunk. For example, with an array of length 10,
      // start 8 and length 3 needs 11 characters, so the NO_CHARACTERS error is thrown.
      if (chars != null && start >= 0 && length > 0
               && chars.length >= start + length)
          this.val.write(chars, start, length);
      else {
          Object[] args = {this.MY_CLASS_NAME};
          String txt = this.NO_CHARACTERS.format(args);
          throw new SAXException(txt);
      }
  }

  public void onEndElement( String namespace, String localName,
                            DeserializationContext context)
      throws SAXException
  {
    // A nil element skips decoding entirely and leaves a null result.
    if (this.isNil)
      this.value = null;
    else
    {
      try
      {
        this.value = makeValue(this.val.toString());
      }
      catch (Exception e)
      {
        // Wraps decoding and class-resolution failures so the parser sees a single exception type.
        throw new SAXException(e);
      }
    }
  }

  // Decodes the Base64 text and reads the serialized Java object from it, refusing classes
  // outside the exchanged value types.
  public Object makeValue( String source) throws Exception
  {
      ObjectInputStream oi = null;
      Object result = null;
      try
      {
          byte[] decoded = Base64.decode(source);
          ByteArrayInputStream bIn = new ByteArrayInputStream(decoded);
          oi = new ObjectInputStream(bIn)
          {
              // The text comes from the remote side: java.lang, java.util, java.math and this
              // product's classes, and arrays of them or of primitives, are the ones exchanged.
              protected Class resolveClass(ObjectStreamClass desc)
                  throws IOException, ClassNotFoundException
              {
                  String name = desc.getName();
                  // Strips array brackets and the L...; wrapper. For example, "[[Ljava.util.Date;"
                  // becomes "java.util.Date", "[I" becomes "I", and a plain class name is kept
                  // whole.
                  String element = name.substring(name.lastIndexOf('[') + 1);
                  if (element.startsWith("L") && element.endsWith(";"))
                      element = element.substring(1, element.length() - 1);
                  // A name without a dot yields an empty package. It is then rejected unless it is
                  // a one-letter primitive array code.
                  String pkg = element.substring(0, Math.max(element.lastIndexOf('.'), 0));
                  if (element.length() > 1 && !pkg.equals("java.lang") && !pkg.equals("java.util")
                          && !pkg.equals("java.math") && !pkg.startsWith("com.ibm.btb."))
                      throw new InvalidClassException(name, "not a value class of this service");
                  return super.resolveClass(desc);
              }
          };
          result = oi.readObject();
      }
      finally
      {
          // Closes the stream even when readObject throws. The stream is still null if decoding or
          // reading the stream header failed.
          if (oi != null)
              oi.close();
      }
      return result;
  }

    private static final String RESOURCE_CLASS_NAME =
        "com.ibm.btb.common.CommonResource";
    /**
     * Loaded once when the class initializes. Both message formats below are built from it with
     * the default locale.
     */
    private static final ResourceBundle MY_RESOURCES =
        Routines.getResourceBundle(RESOURCE_CLASS_NAME);

    private static final String MY_CLASS_NAME =
        "com.ibm.btb.common.JavaDeserializer";
    private static final FixMessageFormat CHILD_TAG_ERROR =
        new FixMessageFormat(Routines.getMSGorKEY(MY_RESOURCES,
        "CHILD_NOT_ALLOWED_TAG"),
    Locale.getDefault());
    private static final FixMessageFormat NO_CHARACTERS =
        new FixMessageFormat(Routines.getMSGorKEY(MY_RESOURCES,
        "NO_CHARACTERS_MSG"),
                             Locale.getDefault());
}
