package com.ibm.btb.common;

import org.apache.axis.encoding.Callback;

/**
 * This is an extension of SKey which implements the Axis Callback interface,
 * so that the deserialized child values can be set on it.
 *
 * This class is returned by the SKeyDeserializer.
 */
public class SKeyCallback extends SKey
	implements Callback {

    private static final String CR = "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme Corp.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp. ";
    private static final String BI = "$Revision: @(#)49 1.3 pm/code/common/src/com/ibm/btb/common/SKeyCallback.java, TUG_CMS, pm_1.2.3, 051018d 04/01/16 22:34:04 $";

	static final long serialVersionUID = -6962850972434373796L;
	
	public SKeyCallback() {
		// Starts with no storage location and the four-character text "null", not a null
		// reference; until the value tag arrives, getValue returns that text.
		super(null, "null");
	}
	
	public SKeyCallback(SLocInfo sloc, String value) {
		super(sloc, value);
	}
		
	/**
	 *	@param	value	may be SLocInfo or String
	 */
	public void setValue(Object value, Object hint) {
		// The hint is the child tag name that SKeyDeserializer registered with CallbackTarget, so
		// it is expected to be a String.
		if (hint instanceof String) {
			String sHint = (String)hint;
	
			// The value tag takes only a String and the sloc tag only an SLocInfo; a wrong type
			// throws rather than being stored.
			if(sHint.equals(SKey.VALUE)) {
				if(value instanceof String)
					setValue((String)value);
				else {
					IllegalArgumentException e = new IllegalArgumentException("The value of the " + SKey.VALUE + " tag must be a String.");
					e.fillInStackTrace();
					throw e;
				}
			} else if(sHint.equals(SKey.SLOC)) {
				if(value instanceof SLocInfo)
					setStorageLocation((SLocInfo)value);
				else {
					IllegalArgumentException e = new IllegalArgumentException("The value of the " + SKey.SLOC + " tag must be a SLocInfo.");
					e.fillInStackTrace();
					throw e;
				}
			} // other tag names are ignored

		} else {
			// A null or non-String hint is rejected even though unknown String tags are ignored.
			IllegalArgumentException e = new IllegalArgumentException("hint argument must be a String containing the name of an XML tag.");
			e.fillInStackTrace();
			throw e;
		}
	}
	
}
