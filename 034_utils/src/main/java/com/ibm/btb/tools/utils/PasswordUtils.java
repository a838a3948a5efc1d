package com.ibm.btb.tools.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * Utilities dealing with obfuscating and decoding passwords used by the 
 * Command line tools.
 * The algorithm used is a simple exclusive-or of the password characters 
 * with level 1 security
 */
public class PasswordUtils {

    private static final String CR = "Licensed Materials - Property" +
            " of IBM 5724-C07 (c) Copyright IBM Corp.  2003 All Rights" +
            " Reserved US Government Users Restricted Rights - Use," +
            " duplication or disclosure restricted by GSA ADP Schedule"+
            " Contract with IBM Corp. ";
    
    private static final String BI = "$ Revision: @(#)84 1.3 pm/code/" +
            "cmdline_utils/src/com/ibm/btb/tools/utils/PasswordUtils." +
            "java, ARCHIVE, pm_1.2.3, 051018d 03/10/29 11:04:31 $";
    
    
    private String propertyFile = null;
    private Properties props = null;
    
    /**
     * Constructor
     * @param fileName Property file name
     * @param inputProperties Property object, keys and values
     */
    public PasswordUtils(String fileName, Properties inputProperties) {
        this.propertyFile = fileName;
        // The Properties object is kept by reference; changes the caller makes before storeToFile
        // are written.
        this.props = inputProperties;
    }
    
    /**
     * Encode a password
     * @param pwd the password to be encoded
     * @return String the encoded password
     */
    public static String encodePassword(String pwd) {
        // pwd must not be null. Each character c becomes 65535 - c, for example 'A' (65) becomes
        // 65470. Applying the mapping twice gives back the input, which is why decodePassword
        // reuses it.
        char[] pwdChars = pwd.toCharArray();
        // encode each character by subtracting it from the max value for char
        for (int i=0; i<pwdChars.length; i++) {
            char c = pwdChars[i];
            c = (char) (65535 - (int) c);
            pwdChars[i] = c;
        }
        return new String(pwdChars);
    }
    
    /**
     * Decode a password
     * @param pwd the password to be decoded
     * @return String the decoded password
     */
    public static String decodePassword(String pwd) {
        // decoding is an encoding as well
        return encodePassword(pwd);
    }
    
    /**
     * Get property file
     * @return Current property file name
     */
    public String getPropertyFile() {
        return propertyFile;
    }
    
    /**
     * Set property file name
     * @param propertyFile Property file name
     */
    public void setPropertyFile(String propertyFile) {
        this.propertyFile = propertyFile;
    }
    
    /**
     * Store the property values to property file
     * @param replacedPasswordpropertyName Name of the property with encoded passwords
     * @throws IOException For errors
     */
    public void storeToFile(String replacedPasswordpropertyName) 
        throws IOException{
        
        // Opens without append, so the existing file is replaced.
        FileOutputStream fos = new FileOutputStream(
             new File(this.propertyFile));
         // Properties.store ends with a line separator, so the text appended next starts its own
         // line. The loader skips the leading space and reads it as a comment.
         props.store(fos, null);
         String commentedPropertyName = new StringBuffer(" # ")
          .append(replacedPasswordpropertyName).toString();
         // Written with the platform default charset and no trailing line separator.
         fos.write(commentedPropertyName.getBytes());    
         fos.flush();
         fos.close();
   
    }
}
