/*
 * Holds two key/value mappings, an AuthID pair and a Purpose pair, each with a short rank, as a
 * serializable bean. The four strings share one fixed array addressed by the index constants,
 * while the two ranks live in their own fields, and each getter or setter touches a single slot.
 * The public name constants give the namespace, type name and element names that the SOAP
 * serializer, deserializer and callback classes use for each member. equals compares all four
 * strings and both ranks.
 */
package com.ibm.btb.common;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Bean class which contains information about mapping from and to other mapping schemes.
 *
 * The AuthID and Purpose keys and values are kept in a size 4 String array.
 */
public class ConformanceMappings implements Serializable
{
  // Indicies into the mappings array for where each string is stored.
  private static final int TOTAL_STRINGS = 4;
  /**
   * The indexes must stay distinct and below TOTAL_STRINGS, because every accessor indexes the
   * array directly.
   */
  private static final int AUTHID_KEY_INDEX = 0;
  private static final int AUTHID_VALUE_INDEX = 1;
  private static final int PURPOSE_KEY_INDEX = 2;
  private static final int PURPOSE_VALUE_INDEX = 3;

  // A 0 value rank means that no mapping was found.
  public static final short NOTHING_MAPPED = 0;

  // QName data for Axis Bean support.
  public static final String CONFMAP_NS = "urn://ibm.com/btb/confMap";
  /**
   * Together with CONFMAP_NS, this forms the QName that the check-info deserializer uses to find a
   * deserializer for its mappings child.
   */
  public static final String CONFMAP_TYPE = "confMapping";
  /**
   * These names serve both as the child element local names written by the serializer and as the
   * hints the callback compares in setValue.
   */
  public static final String AUTHKEY = "authKey";
  public static final String AUTHVALUE = "authValue";
  public static final String PURPOSEKEY = "purposeKey";
  public static final String PURPOSEVALUE = "purposeValue";

  public static final String AUTHRANK = "authRank";
  public static final String PURPOSERANK = "purposeRank";


  /**
   * The array starts with four null slots; the constructors that take strings fill all four.
   */
  private String[] mappings = new String[TOTAL_STRINGS];

  // Ranks of the mappings.
  private short authRank;
  private short purposeRank;

  private static final long serialVersionUID = -7360813094838723418L;

  private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
  private static final String BI = "$Revision: @(#)54 1.9 pm/code/common/src/com/ibm/btb/common/ConformanceMappings.java, TUG_CMS, pm_1.2.3, 051018d 03/03/21 12:34:46 $";

  /**
   * This matches the field defaults of 0, so an empty instance reports nothing mapped for both
   * ranks.
   */
  public ConformanceMappings()
  {
    authRank = NOTHING_MAPPED;
    purposeRank = NOTHING_MAPPED;
  }

  /**
   * The ranks stay at 0, which is NOTHING_MAPPED; for example, new
   * ConformanceMappings("a","b","c","d").getAuthRank() returns 0.
   */
  public ConformanceMappings(String authIDKey, 
                             String authIDValue, 
                             String purposeKey, 
                             String purposeValue)
  {
    mappings[AUTHID_KEY_INDEX] = authIDKey;
    mappings[AUTHID_VALUE_INDEX] = authIDValue;
    mappings[PURPOSE_KEY_INDEX] = purposeKey;
    mappings[PURPOSE_VALUE_INDEX] = purposeValue;
  }
  

  /**
   * Any short is accepted for either rank, including 0 and negative values.
   */
  public ConformanceMappings(String authIDKey, 
                             String authIDValue, 
                             String purposeKey, 
                             String purposeValue,
                             short authRank, 
                             short purposeRank)
  {
    mappings[AUTHID_KEY_INDEX] = authIDKey;
    mappings[AUTHID_VALUE_INDEX] = authIDValue;
    mappings[PURPOSE_KEY_INDEX] = purposeKey;
    mappings[PURPOSE_VALUE_INDEX] = purposeValue;
    this.authRank = authRank;
    this.purposeRank = purposeRank;
  }

  public String getAuthIDKey()
  {
    return mappings[AUTHID_KEY_INDEX];
  }

  public String getAuthIDValue()
  {
    return mappings[AUTHID_VALUE_INDEX];
  }

  public String getPurposeKey()
  {
    return mappings[PURPOSE_KEY_INDEX];
  }

  public String getPurposeValue()
  {
    return mappings[PURPOSE_VALUE_INDEX];
  }

  public short getAuthRank()
  {
    return(authRank);
  }

  public short getPurposeRank()
  {
    return(purposeRank);
  }

  /**
   * There is no range check, so any short value is stored as given.
   */
  public void setAuthRank(short authRank)
  {
    this.authRank = authRank;
  }

  public void setPurposeRank(short purposeRank)
  {
    this.purposeRank = purposeRank;
  }

  public void setAuthIDKey(String key)
  {
    mappings[AUTHID_KEY_INDEX] = key;
  }

  public void setAuthIDValue(String value)
  {
    mappings[AUTHID_VALUE_INDEX] = value;
  }

  public void setPurposeKey(String key)
  {
    mappings[PURPOSE_KEY_INDEX] = key;
  }

  public void setPurposeValue(String value)
  {
    mappings[PURPOSE_VALUE_INDEX] = value;
  }

  public String toString()
  {
    // The output starts with Object's class name and hash, so distinct instances print
    // differently; null slots print as "null".
    StringBuffer sb = new StringBuffer(super.toString());

    sb.append(": [AuthID Key = ");
    sb.append(mappings[AUTHID_KEY_INDEX]);
    sb.append(", Value = ");
    sb.append(mappings[AUTHID_VALUE_INDEX]);
    sb.append(", Rank = ");
    sb.append(authRank);
    sb.append(", Purpose Key = ");
    sb.append(mappings[PURPOSE_KEY_INDEX]);
    sb.append(", Value = ");
    sb.append(mappings[PURPOSE_VALUE_INDEX]);
    sb.append(", Rank = ");
    sb.append(purposeRank);
    sb.append("]");

    return sb.toString();
  }

  public boolean equals(Object o)
  {
    boolean sameObject = true;

    // A null argument fails instanceof and yields false; a subclass such as
    // ConformanceMappingsCallback holding the same values compares equal.
    if (o instanceof ConformanceMappings)
    {
      // Compare the string arrays and the ranks.

      String[] oMappings = ((ConformanceMappings)o).mappings;

      // Arrays.equals compares slot by slot and treats two nulls as equal, so two instances built
      // with the no-arg constructor are equal.
      sameObject = Arrays.equals(mappings, oMappings);
      // The rank checks run only while sameObject is still true; for example, auth ranks of 1 and
      // 2 make the result false even when all strings match.
      sameObject = sameObject ? (authRank == ((ConformanceMappings)o).getAuthRank()) : false;
      sameObject = sameObject ? (purposeRank == ((ConformanceMappings)o).getPurposeRank()) : false;
    }
    else
    {
      sameObject = false;
    }

    return sameObject;
  }
}
