package com.ibm.btb.utils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogConfigurationException;
import org.apache.commons.logging.LogFactory;

/**
 * The CommonLogFactory class is the version of LogFactory we developed
 * to use a single tracing object - "CommonLog".
 */
public class CommonLogFactory extends LogFactory {
   private static final String CR = "Licensed Materials - Property of Examplesoft " +
          "5724-C07 " +
          "(c) Copyright Examplesoft Inc.  2003 " +
          "All Rights Reserved " +
          "US Government Users Restricted Rights - Use, duplication or " +
          "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc. ";
   private static final String BI = "$Revision: @(#)10 1.2 pm/code/utils/src/com/ibm/btb/utils/CommonLogFactory.java, TUG_UTILS, pm_1.2.3, 051018d 03/06/17 22:03:27 $";

/**
 * getAttribute() method is used to handle a name of an attribute for the
 * <code>CommonLogFactory</code>. We will only return null for an attribute name
 * for the purposes of this code.
 */
   public Object getAttribute(String nm) {
     // we don't have any attributes.
      return null;
   }

/**
 * getAttributeNames() method is used to handle get a String[].
 * In our code we only return null.
 */
   public String[] getAttributeNames() {
    // we don't have any attributes.
     return null;
   }

/**
 * getInstance(String name) method returns the org.apache.commons.logging.Log
 * object that is intended to provide logging and tracing for the specific
 * category.
 */
   public Log getInstance(String name)
          throws LogConfigurationException {
      // A new CommonLog is built on every call; nothing is cached, so callers that want reuse must
      // keep the returned instance.
      return new com.ibm.btb.utils.CommonLog(name);
   }

/**
 * getInstance(Class cls) method returns the org.apache.commons.logging.Log
 * object that is intended to provide logging and tracing for the specific
 * category. The category is determined by the class name - we chose to
 * use the fully qualified name of the class.
 */
   public Log getInstance(java.lang.Class cls)
          throws LogConfigurationException {
     // The fully qualified class name becomes the logging category.
     return getInstance(cls.getName());
   }

/**
 * release() method is used to handle the release of resources associated
 * with this use of the <code>CommonLogFactory</code>. Since not elements are
 * there - this method does nothing in our code.
 */
   public void release() {}

/**
 * removeAttribute(String name) method is used to handle the removal
 * of the attribute with a specific name associated with this
 * <code>CommonLogFactory</code>. Since there are not elements
 * there - this method does nothing in our code.
 */
   public void removeAttribute(String name) {}

/**
 * setAttribute(String name, Object value) method is used to
 * associate an Object with a name used in this
 * <code>CommonLogFactory</code>. Since there are not elements
 * there - this method does nothing in our code.
 */
   public void setAttribute(String name, Object value) {}
}
