package com.ibm.btb.utils;

import java.util.HashMap;
import java.util.Random;
import java.util.Set;

/**
 *
 * An instance of GenericObjectCache is used to store objects in a cache
 */
public class GenericObjectCache {

  private static final String CR =
    "Licensed Materials - Property of Examplesoft " +
    "5724-C07 " +
    "(c) Copyright Examplesoft Inc.  2001, 2002 " +
    "All Rights Reserved " +
    "US Government Users Restricted Rights - Use, duplication or " +
    "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc. ";

  private static final String BI =
    "$Revision: @(#)14 1.1 pm/code/utils/src/com/ibm/btb/utils/GenericObjectCache.java, TUG_UTILS, pm_1.2.3, 051018d 02/05/21 09:22:10 $";

  private HashMap objects = new HashMap();
  private int maxSize = 10; // default

/**
 * The GenericObjectCache() constructor sets up a structure in which
 * objects can be stored, holding at most maximumSize entries
 * (the default is used if maximumSize is not positive).
 *
 */

  public GenericObjectCache(int maximumSize) {
    // Zero or negative sizes keep the default of 10.
    if (maximumSize > 0) { this.maxSize = maximumSize; }
  }

/**
 * The lookup() method is used to determine if an object with the pre-defined
 * variable value exists and is valid in the cache.
 *
 * @param   name  name String of the Object value to access in the cache
 * @return  Object the Object requested - will be null if the name
 *                 is not in the cache.
 */
  public Object lookup(String name) {
    Object tempObject = null;
    tempObject = objects.get(name);
    return tempObject;
  }

/**
 * The update() method is used to place a specific Object in the cache
 * based on the value passed in for name. When the cache is full and the
 * name is new, a randomly chosen entry is evicted first.
 *
 * @param       name  name String of the Object value to lookup in the cache
 * @param       value the Object to be cached
 */

  public void update(String name, Object value) {
    int currentSize = objects.size();

    // Replacing an existing name never evicts, even when the cache is full.
    if ((! objects.containsKey(name)) && (currentSize >= maxSize)) {
      Set keySet = objects.keySet();
      String[] keyArray = new String[currentSize];
      keyArray = (String[]) keySet.toArray(keyArray);
      Random r = new Random();
      // The victim is random, not least recently used; a new Random is made on every eviction.
      int indexToRemove = r.nextInt(currentSize);
      objects.remove(keyArray[indexToRemove]);
    }
    // No locking here; concurrent callers must synchronize access to this cache themselves.
    objects.put(name,value);
  }
}
