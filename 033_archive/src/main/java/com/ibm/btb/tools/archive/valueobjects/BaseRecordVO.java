package com.ibm.btb.tools.archive.valueobjects;

import com.ibm.btb.tools.archive.extract.common.ExtractToolConstants;
import com.ibm.btb.tools.utils.log.IToolsLTWrapper;

import java.io.Serializable;

/**
 * This class holds common methods used by the 
 * various VOS.
 */
public class BaseRecordVO implements Serializable 
{

	protected static final IToolsLTWrapper log = ExtractToolConstants.ltWrapper;

	private static final String BI = "$Revision: @(#)50 1.5 pm/code/archive/src/com/ibm/btb/tools/archive/valueobjects/BaseRecordVO.java, ARCHIVE, pm_1.2.3, 051018d 03/12/17 14:40:25 $";
	private static final String CR = "Licensed Materials - Property of Example Vendor 5724-C07 (c) Copyright Example Vendor  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor. ";
	
	// Entity Characters
	private static final char AMPERSAND = '&';
	private static final char QUOTE = '\"';
	private static final char LESSTHAN = '<';
	private static final char GREATERTHAN = '>';
	private static final char APOSTROPHE = '\'';
	
	// Corresponding Strings for XML Entity Characters
	private static final String XML_AMPERSAND = "&amp;";
	private static final String XML_QUOTE = "&quot;";
	private static final String XML_LESSTHAN = "&lt;";
	private static final String XML_GREATERTHAN = "&gt;";
	private static final String XML_APOSTROPHE = "&#39;";
	

	/**
	 * Replaces the XML special characters of the given string
	 * with their entity references.
	 * 
	 * @param xmlString the value string to be transformed.
	 */
	
	public static String purgeXMLSpecialChars(String xmlString)
	{
		StringBuffer buff  = new StringBuffer();
		
		for (int i = 0; i < xmlString.length(); i++)
		{
			char current = xmlString.charAt(i);
			
			switch (current)
			{
				case AMPERSAND:
				{
					// Each special character is replaced on its own in one pass, so an existing
					// "&amp;" becomes "&amp;amp;". Input must therefore be unescaped text.
					buff.append(XML_AMPERSAND);
					break;
				}
				case QUOTE:
				{
					buff.append(XML_QUOTE);
					break;
				}
				
				case LESSTHAN:
				{
					buff.append(XML_LESSTHAN);
					break;
				}
				case GREATERTHAN:
				{
					buff.append(XML_GREATERTHAN);
					break;
				}
				case APOSTROPHE:
				{
					// The numeric reference "&#39;" is used for the apostrophe, and the result can
					// go inside either double- or single-quoted attributes.
					buff.append(XML_APOSTROPHE);
					break;
				}
				default:
				{
					buff.append(current);
					break;
				}
			}
		}
		
		return buff.toString();
	}
}
