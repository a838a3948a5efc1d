package com.ibm.btb.admin.server.valueobjs;

import java.io.Serializable;

/**
 * This class is a value object for PD configuration data.  
 *
 */

public class PDConfigVO extends AdminToolVO implements Serializable
{
	private static final String CR = "Licensed Materials - Property of Sample Vendor 5724-C07 (c) Copyright Sample Vendor  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor. ";
	private static final String BI = "$Revision: @(#)64 1.7 pm/code/admin_api/src/com/ibm/btb/admin/server/valueobjs/PDConfigVO.java, TUG_ADMIN, "
	  + "pm_1.2.3, 051018d 03/02/12 11:37:35 $";
	  
    /**
     * Every string field starts null, so a partly filled object carries nulls rather than empty
     * strings, and toString prints them as "null".
     */
    private String configURL = null;
    private String keyStoreURL = null;
    private String user = null;
    private String PDMgmtSrvHost = null;
    private String PDAuthSrvHost = null;
    /**
     * Ports are kept as strings with no numeric check. Whatever text the caller supplies is stored
     * and returned unchanged.
     */
    private String PDMgmtSrvPort = null;
    private String PDAuthSrvPort = null;
    /**
     * Zero means no modification time was supplied. This class has no setter for it, so only the
     * full constructor can give it another value.
     */
    private long lastModified = 0;
   
    // Principal name recorded with the last PD config write.
    private String lastPrincipal = null;
	
    /**
     * This defaults to true, so an object built with the no-arg constructor reports an existing
     * configuration until setExistingConfiguration(false) is called.
     */
    private boolean existingConfiguration = true;
    
    /**
     * Constructor for PDConfigVO
     */
    public PDConfigVO() {}
    
    /**
     * Constructor for PDConfigVO
     */
    public PDConfigVO( String configURL, String keyStoreURL, String user, 
		       String PDMgmtSrvHost, String PDAuthSrvHost, 
		       String PDMgmtSrvPort, String PDAuthSrvPort,
		       long lastModified, String lastPrincipal,
		       boolean existingConfiguration )
    {
	// Arguments are stored as given, with no validation. Nulls and empty strings are accepted for
	// every string field.
	this.configURL = configURL;
	this.keyStoreURL = keyStoreURL;
	this.user = user;
	this.PDMgmtSrvHost = PDMgmtSrvHost;
	this.PDAuthSrvHost = PDAuthSrvHost;
	this.PDMgmtSrvPort = PDMgmtSrvPort;
	this.PDAuthSrvPort = PDAuthSrvPort;
	// This is the only place in the class where lastModified is assigned.
	this.lastModified = lastModified;
	this.lastPrincipal = lastPrincipal;
	this.existingConfiguration = existingConfiguration;
    }

    /**
     * Get the value of configURL
     * @return Returns a String
     */
    public String getconfigURL() {
	return configURL;
    }
    
    /**
     * Set the value of configURL
     * @param configURL The value to assign configURL
     */
    public void setconfigURL(String configURL) {
	this.configURL = configURL;
    }
    
    /**
     * Get the value of keyStoreURL
     * @return Returns a String
     */
    public String getkeyStoreURL() {
	return keyStoreURL;
    }
    
    /**
     * Set the value of keyStoreURL
     * @param keyStoreURL The value to assign keyStoreURL
     */
    public void setkeyStoreURL(String keyStoreURL) {
	this.keyStoreURL = keyStoreURL;
    }
    
    /**
     * Get the value of user
     * @return Returns a String
     */
    public String getuser() {
	return user;
    }
    
    /**
     * Set the value of user
     * @param user The value to assign user
     */
    public void setuser(String user) {
	this.user = user;
    }
    
    /**
     * Get the value of PDMgmtSrvHost
     * @return Returns a String
     */
    public String getPDMgmtSrvHost() {
	return PDMgmtSrvHost;
    }
    
    /**
     * Set the value of PDMgmtSrvHost
     * @param PDMgmtSrvHost The value to assign PDMgmtSrvHost
     */
    public void setPDMgmtSrvHost(String PDMgmtSrvHost) {
	this.PDMgmtSrvHost = PDMgmtSrvHost;
    }
    
    /**
     * Get the value of PDAuthSrvHost
     * @return Returns a String
     */
    public String getPDAuthSrvHost() {
	return PDAuthSrvHost;
    }
    
    /**
     * Set the value of PDAuthSrvHost
     * @param PDAuthSrvHost The value to assign PDAuthSrvHost
     */
    public void setPDAuthSrvHost(String PDAuthSrvHost) {
	this.PDAuthSrvHost = PDAuthSrvHost;
    }
    
    /**
     * Get the value of PDMgmtSrvPort
     * @return Returns a String
     */
    public String getPDMgmtSrvPort() {
	return PDMgmtSrvPort;
    }
    
    /**
     * Set the value of PDMgmtSrvPort
     * @param PDMgmtSrvPort The value to assign PDMgmtSrvPort
     */
    public void setPDMgmtSrvPort(String PDMgmtSrvPort) {
	this.PDMgmtSrvPort = PDMgmtSrvPort;
    }
    
    /**
     * Get the value of PDAuthSrvPort
     * @return Returns a String
     */
    public String getPDAuthSrvPort() {
	return PDAuthSrvPort;
    }
    
    /**
     * Set the value of PDAuthSrvPort
     * @param PDAuthSrvPort The value to assign PDAuthSrvPort
     */
    public void setPDAuthSrvPort(String PDAuthSrvPort) {
	this.PDAuthSrvPort = PDAuthSrvPort;
    }
    
    /**
     * Get the value of lastModified
     * @return Returns a long
     */
    public long getLastModified() {
	return lastModified;
    }
    
    /**
     * Get the value of lastPrincipal
     * @return Returns a String
     */
    public String getLastPrincipal() {
	return lastPrincipal;
    }
    
    /**
     * Set the value of lastPrincipal
     * @param lastPrincipal The value to assign lastPrincipal
     */
    public void setLastPrincipal(String lastPrincipal) {
	this.lastPrincipal = lastPrincipal;
    }
    
    /**
     * Get the value of existingConfiguration
     * @return Returns a boolean
     */
    public boolean getExistingConfiguration() {
	return existingConfiguration;
    }
    
    /**
     * Set the value of existingConfiguration
     * @param existingConfiguration The value to assign existingConfiguration
     */
    public void setExistingConfiguration(boolean existingConfiguration) {
	this.existingConfiguration = existingConfiguration;
    }
    
    /**
     * Builds a multi-line dump that starts with a newline and lists every field, including user
     * and lastPrincipal, one per line. For example, a default object ends with "lastModified = 0"
     * and "existingConfiguration = true".
     */
    public String toString() {
		StringBuffer sb = new StringBuffer();
		// StringBuffer is used, so appends are synchronized, although the buffer never leaves this
		// method.
		sb.append("\nPDConfigVO toString() \n");
		sb.append("====================================== \n");
		sb.append("configURL = " + configURL + "\n");
		sb.append("keyStoreURL = " + keyStoreURL + "\n");
		sb.append("user = " + user + "\n");
		sb.append("PDMgmtSrvHost = " + PDMgmtSrvHost + "\n");
		sb.append("PDAuthSrvHost = " + PDAuthSrvHost + "\n");
		sb.append("PDMgmtSrvPort = " + PDMgmtSrvPort + "\n");
		sb.append("PDAuthSrvPort = " + PDAuthSrvPort + "\n");
		sb.append("lastModified = " + lastModified + "\n");
		sb.append("lastPrincipal = " + lastPrincipal + "\n");
		// The explicit branch produces the same text that concatenating the boolean would.
		if (existingConfiguration)
		    sb.append("existingConfiguration = true\n");
		else
		    sb.append("existingConfiguration = false\n");

		return(sb.toString());
    }
}
