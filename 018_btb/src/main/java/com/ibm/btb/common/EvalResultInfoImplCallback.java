package com.ibm.btb.common;

import java.math.BigInteger;

import org.apache.axis.encoding.Callback;

/*
  EvalResultInfoImplCallback is a passive class that may receive the values of the tags subordinate to the
  result tag and places them in an EvalResultInfoImpl instance.  This class is used to support Axis SAX
  serialization.
 */

public class EvalResultInfoImplCallback extends EvalResultInfoImpl implements
		Callback {

	/**
	 * The serialVersionUID is the same value as in EvalResultInfoImpl.
	 */
	private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";

	private static final String BI = "$Revision: @(#)89 1.3 pm/code/common/src/com/ibm/btb/common/EvalResultInfoImplCallback.java, TUG_CMS, pm_1.2.3, 051018d 03/06/17 21:55:30 $";

	// For Serializable
	static final long serialVersionUID = -6962850972434373796L;

	public EvalResultInfoImplCallback() {
		super();
	}

	public EvalResultInfoImplCallback(String condRule, int result) {
		super(condRule, result);
	}
	
    /**
     * hint is the tag name. Tags other than condition and result are ignored without error.
     */
    public void setValue(Object value, Object hint)
    {
        if (!(hint instanceof String))
        {
            IllegalArgumentException e =
                new IllegalArgumentException("hint argument must be a String containing " +
                                             "the name of an XML tag.");
            e.fillInStackTrace();
            throw e;
        }
        String sHint = (String) hint;
        if (sHint.equals(CONDITION))
        {
            if (value instanceof String)
            {
                setConditionRule((String) value);
            } else
            {
                IllegalArgumentException e =
                    new IllegalArgumentException("The value of the condition tag must be a String.");
                e.fillInStackTrace();
                throw e;
            }
        } else if (sHint.equals(RESULT))
        {
            if (value instanceof BigInteger)
            {
                // The result arrives as an xsd:integer BigInteger; intValue keeps only the low 32
                // bits, so an out-of-range value wraps.
                setResult(((BigInteger) value).intValue());
            }
            else
            {
                IllegalArgumentException e =
                    new IllegalArgumentException("The value of the result tag must be an integer.");
                e.fillInStackTrace();
                throw e;
            }
        } else {
        	// ignore any other elements subordinate to eval result info
        }
    }

}
