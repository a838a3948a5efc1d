/*
 * Copies a value by finding the first listed type it is an instance of and passing it to the
 * copier paired with that type. The type array and the copier array are parallel: entry i of one
 * goes with entry i of the other, so both must change together and in the same order. Lists go to
 * DefaultArrayListCopier, which copies each element with its own table. Null input yields null,
 * and an unlisted type raises IllegalArgumentException.
 */
package com.ibm.btb.pe.facade.copiers;

import com.ibm.btb.pe.common.copy.BooleanCopier;
import com.ibm.btb.pe.common.copy.CopiableCopier;
import com.ibm.btb.pe.common.copy.ICopier;
import com.ibm.btb.pe.common.copy.IntegerCopier;
import com.ibm.btb.pe.common.copy.LongCopier;
import com.ibm.btb.pe.common.copy.StringCopier;

/**
 * A default copier that picks the copier matching the object's type.
 */
public class DefaultCopier implements ICopier {
  /**
   * This format definition returns Code Release Statements.
   */
  private static final String CR =
    "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme Ltd.  "
    + "2001, 2002 All Rights Reserved US Government Users Restricted "
    + "Rights - Use, duplication or disclosure restricted by GSA "
    + "ADP Schedule Contract with Acme Ltd. ";
  /**
   * This format definition returns the "BI" String for SCCS.
   */

  private static final String BI =
    "$Revision: @(#)79 1.2 "
    + "pm/code/pes_api/src/com/ibm/btb/pe/facade/copiers/DefaultCopier.java, "
    + "TUG_PE, pm_1.2.3, 051018d 02/03/29 13:13:13 $";
  
  
  /**
   * Each entry loads its Class once and caches it in the matching static field below. Order sets
   * precedence, because the lookup stops at the first match.
   */
  static Class[] classToCopy = {
    DefaultCopier.stringClass == null? (DefaultCopier.stringClass = classForName("java.lang.String")): DefaultCopier.stringClass,
    DefaultCopier.integerClass == null? (DefaultCopier.integerClass = classForName("java.lang.Integer")): DefaultCopier.integerClass,
    DefaultCopier.iCopiableClass == null? (DefaultCopier.iCopiableClass = classForName("com.ibm.btb.pe.common.copy.ICopiable")): DefaultCopier.iCopiableClass,
    DefaultCopier.longClass == null? (DefaultCopier.longClass = classForName("java.lang.Long")): DefaultCopier.longClass,
    DefaultCopier.booleanClass == null? (DefaultCopier.booleanClass = classForName("java.lang.Boolean")): DefaultCopier.booleanClass,
    DefaultCopier.arrayListClass == null? (DefaultCopier.arrayListClass = classForName("java.util.ArrayList")): DefaultCopier.arrayListClass,
    };
  /**
   * Kept in the same order as classToCopy; index 5, for example, pairs ArrayList with
   * DefaultArrayListCopier.
   */
  static ICopier[] copiers = {
    new StringCopier(),
    new IntegerCopier(),
    new CopiableCopier(),
    new LongCopier(),
    new BooleanCopier(),
    new DefaultArrayListCopier()
    };
  /**
   * These fields have no initializers, so the values stored while classToCopy is built are kept
   * rather than reset to null.
   */
  static Class stringClass;
  static Class integerClass;
  static Class iCopiableClass;
  static Class longClass;
  static Class booleanClass;
  static Class arrayListClass;

  public DefaultCopier() {
    super();
  }
  /**
   * Execute a copy based on the object's type.
   * @return java.lang.Object
   * @param originObj java.lang.Object
   */
  public Object copy(Object originObj) {
    Object resultObj = null;
    ICopier copier = null;
    if (originObj != null) {
      // An object that matches two entries, such as an ICopiable that is also an ArrayList, gets
      // the earlier copier.
      for (int i= 0; i< copiers.length; i++) {
        if (classToCopy[i].isInstance(originObj)) {
          copier= copiers[i];
          break;
        }
      }
      if (copier != null) {
        resultObj = copier.copy(originObj);
      }
      else {
        throw new IllegalArgumentException (originObj.getClass().getName() 
          + " cannot be copied by this copier");
      }
    }
    return resultObj;
  }
  /**
   * Turns a missing class into NoClassDefFoundError, so the failure surfaces during static
   * initialization.
   */
  static Class classForName(String classname) {
    try {
      return Class.forName(classname);
    } catch(ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }

  }

}
