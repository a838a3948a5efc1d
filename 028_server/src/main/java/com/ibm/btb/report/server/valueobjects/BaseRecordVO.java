package com.ibm.btb.report.server.valueobjects;

import java.io.Serializable;

/**
 *  This is the base class for all XML records value that we use.
 *  Purpose:  This class will go through every character of a String. If it finds a 
 *   special character (&, ', ", <, or >) it will replace it with the XML equivalent.
 */
public class BaseRecordVO implements  Serializable{
	
  // Special characters that we convert to XML
  private static final char AMPERSAND            = '&'; // Hex 26		
  private static final char QUOTE				 = '"'; // Hex 22
  private static final char LESSTHAN             = '<'; // Hex 3c
  private static final char GREATERTHAN          = '>'; // Hex 3e	
  private static final char APOSTROPHE			 = '\'';// Hex 27  
  
  //Char arrays to which we map convert our special characters to 	
  private static final char[] XML_AMPERSAND = {'&','a','m','p',';'};  
  /**
   * The apostrophe is written as a numeric reference, &#39;, rather than a named entity.
   */
  private static final char[] XML_QUOTE     = {'&','q','u','o','t',';'};
  private static final char[] XML_LESSTHAN          = {'&','l','t',';'};
  private static final char[] XML_GREATERTHAN          = {'&','g','t',';'};
  private static final char[] XML_APOSTROPHE          = {'&','#','3','9',';'};

  
  

  
  /* Go through every character of a String. If it finds a 
   * special character (&, ', ", <, or >) it will replace
   * it with the XML equivalent.
   * 
   */  
  public String purgeXMLSpecialChars(String xmlString)   {
      StringBuffer buff = new StringBuffer();
      // The argument must not be null, because length() is called on it directly. An empty string
      // returns an empty string.
      for(int i=0;i<xmlString.length();i++)  {
          char current = xmlString.charAt(i);          
          switch(current)  {
              // Each character is replaced exactly once, so an ampersand already in the input
              // becomes &amp; again. For example, "&lt;" turns into "&amp;lt;".
              case AMPERSAND:
                  buff.append(XML_AMPERSAND);
                  break;
              case LESSTHAN:
                  buff.append(XML_LESSTHAN);
                  break;              
              case GREATERTHAN:
                  buff.append(XML_GREATERTHAN);
                  break;              
              case APOSTROPHE:
                  buff.append(XML_APOSTROPHE);
                  break;                  
              case QUOTE:
                  buff.append(XML_QUOTE);	
                  break;              
              default:
                  buff.append(current);
                  break;
          }
      }
      return buff.toString();
  }

}
