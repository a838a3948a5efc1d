package com.ibm.btb.common;

import org.apache.axis.encoding.Callback;

/**
* Class which is the target of the ConformanceMappingsDeserializer.  The
* only difference between this class and the parent, is the fact that
* this class implements the Callback interface.
*/
public class ConformanceMappingsCallback extends ConformanceMappings implements Callback {
  /**
   * Same serialVersionUID value as the parent class.
   */
  private static final long serialVersionUID = -7360813094838723418L;

  @SuppressWarnings({"unused"})
  private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
  @SuppressWarnings({"unused"})
  private static final String BI = "$Revision: @(#)85 1.5 pm/code/common/src/com/ibm/btb/common/ConformanceMappingsCallback.java, TUG_CMS, pm_1.2.3, 051018d 03/03/21 16:53:09 $";

  /**
   * Public no-arg constructor.
   */
  public ConformanceMappingsCallback () {
  }

    /**
     * Constructor which allows mappings information to be used to fill
     * in initial values.
     *
     * @param authIDKey String passed to the AuthID mapping module.
     * @param authIDValue String result of the mapping for the AuthID.
     * @param purposeKey String passed to the Purpose mapping module.
     * @param purposeValue String result of the mapping for the Purpose.
		 * @param authRank short rank of the AuthID mapping.
		 * @param purposeRank short rank of the Purpose mapping.
     */
    public ConformanceMappingsCallback(String  authIDKey, 
                                       String  authIDValue, 
                                       String  purposeKey, 
                                       String  purposeValue, 
			                                 short   authRank, 
			                                 short   purposeRank ) {
      super(authIDKey, authIDValue, purposeKey, purposeValue,
            authRank, purposeRank);
    }

    /**
     * Constructor which allows an original object to be used to fill in all
     * members.
     *
     * @param orig Original ConformanceMappings object from which all values
     * should be copied.
     */
    public ConformanceMappingsCallback(ConformanceMappings orig)
    {
      super(orig.getAuthIDKey(), orig.getAuthIDValue(),
            orig.getPurposeKey(), orig.getPurposeValue(),
            orig.getAuthRank(), orig.getPurposeRank());
    }

  /**
   * Stores a deserialized member value in the field named by the hint.
   *
   * @param value Deserialized value of the element.
   * @param hint Object to let the callback know which element we are.
   */
  public void setValue(Object value, Object hint) {
    // The hint is the child element's local name, passed as a String by the deserializer.
    String sHint = (String)hint;
    // Unknown hints fall through and are ignored without error.
    if (sHint.equals(AUTHKEY)) {
      setAuthIDKey((String)value);

    } else if (sHint.equals(AUTHVALUE)) {
      setAuthIDValue((String)value);

    } else if (sHint.equals(PURPOSEKEY)) {
      setPurposeKey((String)value);

    } else if (sHint.equals(PURPOSEVALUE)) {
      setPurposeValue((String)value);

		} else if (sHint.equals(AUTHRANK)) {
			// Rank values must arrive as Short; the deserializer maps rank elements to XSD short
			// for this reason.
			setAuthRank( ((Short)value).shortValue());

		} else if (sHint.equals(PURPOSERANK)) {
			setPurposeRank( ((Short)value).shortValue());
    }
  }

}
