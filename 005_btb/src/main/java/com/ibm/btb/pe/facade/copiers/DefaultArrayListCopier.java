package com.ibm.btb.pe.facade.copiers;

import com.ibm.btb.pe.common.copy.BooleanCopier;
import com.ibm.btb.pe.common.copy.CopiableCopier;
import com.ibm.btb.pe.common.copy.ICopier;
import com.ibm.btb.pe.common.copy.IntegerCopier;
import com.ibm.btb.pe.common.copy.LongCopier;
import com.ibm.btb.pe.common.copy.StringCopier;

import java.util.ArrayList;

/**
 * A copier for ArrayList that copies each element with the copier for its type.
 */
public class DefaultArrayListCopier implements ICopier {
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
    "$Revision: @(#)78 1.2 "
    + "pm/code/pes_api/src/com/ibm/btb/pe/facade/copiers/DefaultArrayListCopier.java, "
    + "TUG_PE, pm_1.2.3, 051018d 02/03/29 13:13:12 $";
  
  
  /**
   * Parallel to copiers: entry i of classToCopy selects copiers[i], so both arrays must keep the
   * same order and length. The static Class fields are still null while this initializer runs, so
   * each ternary always loads the class.
   */
  static Class[] classToCopy = {
    DefaultArrayListCopier.stringClass== null ? (DefaultArrayListCopier.stringClass = classForName("java.lang.String")):DefaultArrayListCopier.stringClass,
    DefaultArrayListCopier.integerClass== null ? (DefaultArrayListCopier.integerClass = classForName("java.lang.Integer")):DefaultArrayListCopier.integerClass,
    DefaultArrayListCopier.iCopiableClass == null ? (DefaultArrayListCopier.iCopiableClass = classForName("com.ibm.btb.pe.common.copy.ICopiable")):DefaultArrayListCopier.iCopiableClass,
    DefaultArrayListCopier.longClass == null ? (DefaultArrayListCopier.longClass = classForName("java.lang.Long")):DefaultArrayListCopier.longClass,
    DefaultArrayListCopier.booleanClass == null? (DefaultArrayListCopier.booleanClass = classForName("java.lang.Boolean")):DefaultArrayListCopier.booleanClass,
    };
  /**
   * Order matters because getCopier takes the first type that matches. A subclass-specific copier
   * must come before a broader type that would also match.
   */
  static ICopier[] copiers = {
    new StringCopier(),
    new IntegerCopier(),
    new CopiableCopier(),
    new LongCopier(),
    new BooleanCopier()
    };
  static Class stringClass;
  static Class integerClass;
  static Class iCopiableClass;
  static Class longClass;
  static Class booleanClass;

  public DefaultArrayListCopier() {
    super();
  }
  /**
   * Copies the list and each of its elements with the copier for the element's type.
   * @return java.lang.Object
   * @param originObj java.lang.Object
   */
  public Object copy(Object originObj) {
    ArrayList array = (ArrayList) originObj;
    ArrayList resultArray = null;
    // A null list yields null rather than an empty list.
    if (array != null) { // Clones the content of the array, not the reference.
      // The clone gives a new list of the same size, so set(i, ...) below replaces entries without
      // touching the caller's list. The elements are then replaced by their own copies, giving a
      // deep copy one level down.
      resultArray = (ArrayList) array.clone();
      Object copiedObj = null;
      for (int i=0; i<resultArray.size(); i++) {
        Object obj =resultArray.get(i);
        // Null elements stay null in the copy and are never looked up, because getCopier would
        // throw on a null class name.
        if (obj != null) {
          ICopier copier = getCopier(obj);
          copiedObj = copier.copy(obj);
        }
        else {
          copiedObj = null;
        }
        resultArray.set(i, copiedObj);
      }
    }
    return resultArray;
  }
  /**
   * for a given class returns the corresponding copier.
   * @return ICopier
   * @param obj java.lang.Object
   */
  public ICopier getCopier(Object obj) {
    // Nested ArrayLists are not in classToCopy here, so a list inside a list is rejected with
    // IllegalArgumentException.
    ICopier copier = null;
    for (int i= 0; i< copiers.length; i++) {
      if (classToCopy[i].isInstance(obj)) {
        copier= copiers[i];
        break;
      }
    }
    if (copier != null) {
      return copier;
    }
    else {
      // Any element whose type is not in classToCopy aborts the whole copy. No partial result is
      // returned.
      throw new IllegalArgumentException (obj.getClass().getName() 
          + " cannot be copied by this copier");
    }
  }
  static Class classForName(String classname) {
    try {
      return Class.forName(classname);
    } catch(ClassNotFoundException e) {
      // A missing class surfaces as an Error during class initialization, so this copier becomes
      // unusable instead of silently skipping a type.
      throw new NoClassDefFoundError(e.getMessage());
    }

  }

}
