/*
 * Supplies rule serializers for the Axis SAX mechanism only. The constructor puts that single
 * mechanism in the list, and getSerializerAs creates a new serializer only for a listed mechanism.
 * readObject restores the list and insists it still holds exactly that one entry.
 */
package com.ibm.btb.common;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Iterator;
import java.util.Vector;

import javax.xml.rpc.encoding.Serializer;

import org.apache.axis.Constants;
import org.apache.axis.encoding.SerializerFactory;

public class EvalRuleInfoImplSerializerFactory implements SerializerFactory{

  private static final String CR =
            "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme " +
            "Corp.  2003 All Rights Reserved US Government Users Restricted " +
            "Rights - Use, duplication or disclosure restricted by GSA ADP " +
            "Schedule Contract with Acme Corp. ";

  private static final String BI =
            "$Revision: @(#)56 1.3 pm/code/common/src/com/ibm/btb/common/EvalRuleInfoImplSerializerFactory.java, TUG_CMS, pm_1.2.3, 051018d 03/06/17 21:55:44 $";

    private Vector mechanisms;

    private static final long serialVersionUID = 1L;

  public EvalRuleInfoImplSerializerFactory() {
    setSupportedMechanisms();
  }

    /**
     * Creates a new serializer per call. An unlisted mechanism, including null, raises
     * IllegalArgumentException.
     */
    public Serializer getSerializerAs( String mechanismType)
    {
        if (!this.mechanisms.contains( mechanismType))
            throw new IllegalArgumentException( "EvalRuleInfoImplSerializer does not" +
                                                    " support the " + mechanismType +
                                                    " encoding type.");
        return new EvalRuleInfoImplSerializer();
    }

    public Iterator getSupportedMechanismTypes()
    {
        return this.mechanisms.iterator();
    }

    private void readObject( ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();
        // The check passes only for a single AXIS_SAX entry; otherwise deserializing the factory
        // fails with IOException.
        if (this.mechanisms != null && this.mechanisms.size() == 1 &&
                          this.mechanisms.get( 0).equals( Constants.AXIS_SAX))
            return;
        throw new IOException("This EvalRuleInfoImpl only supports SAX serialization.");
    }

  /**
   * Runs from the constructor; a repeat call would append a duplicate entry and make the list fail
   * the readObject check.
   */
  private void setSupportedMechanisms() {
    if (mechanisms == null) {
      mechanisms = new Vector();
    }
    mechanisms.add( Constants.AXIS_SAX);
  }


}
