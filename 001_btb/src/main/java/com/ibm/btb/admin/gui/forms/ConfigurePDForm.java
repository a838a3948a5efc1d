/*
 * Carries the settings a server configuration page submits: a user, a management host and port, an
 * authorization host and port, configuration and key store URLs, a master password, and an
 * attached PDConfigVO. The setters for user, password, hosts and ports trim their input and map
 * null to an empty string, and those fields start non-null, so their getters never return null.
 * The two URL setters store the value exactly as given, including null.
 */
package com.ibm.btb.admin.gui.forms;

import com.ibm.btb.admin.server.valueobjs.PDConfigVO;
import com.ibm.btb.webapp.struts.PrivacyActionForm;

/**
 * ActionForm for Configuring Policy Director in a WebSphere PAI Topology.
 * 
 * Used by the Web component of the Administrative Console to set up the initial
 * configuration data for Policy Director.
 * 
 * @version $Revision: @(#)70 1.12
 *          pm/code/webapp/src/com/ibm/btb/admin/gui/forms/ConfigurePDForm.java,
 *          TUG_ADMIN, pm_1.2.3, 051018d 02/03/26 17:30:55 $
 *  */
public class ConfigurePDForm extends PrivacyActionForm 
{
	private static final String CR =
		"Licensed Materials - Property of IBM 5724-C07 (c) "
			+ "Copyright IBM Corp.  2001, 2002 All Rights Reserved US Government Users "
			+ "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP "
			+ "Schedule Contract with IBM Corp. ";

	private static final String BI =
		"$Revision: @(#)70 1.12 "
			+ "pm/code/webapp/src/com/ibm/btb/admin/gui/forms/ConfigurePDForm.java, "
			+ "TUG_ADMIN, pm_1.2.3, 051018d 02/03/26 17:30:55 $";
			
			
    /**
     * These fields are package-private. The authorization host and both ports start with preset
     * values, and the other fields start empty.
     */
    String user = "";
    String PDMgmtSrvHost = "";
    String PDAuthSrvHost = "authServer";
    String PDMgmtSrvPort = "7135";
    String PDAuthSrvPort = "7136";
    /**
     * Unlike the trimmed fields, configURL and keyStoreURL keep whatever their setters receive,
     * including surrounding spaces.
     */
    String configURL = "";
    String keyStoreURL = "";
    String secMasterPW = "";
    
	/**
	 * Null until setPDVO is called. No other setter here fills it.
	 */
	PDConfigVO PDVO = null;

	public String getsecMasterPW() {
		return secMasterPW;
	}
	
	
	public void setsecMasterPW(String newsecMasterPW) {
			// A password entered with leading or trailing spaces is stored without them.
			if(newsecMasterPW != null){
				secMasterPW = newsecMasterPW.trim();
			} else 			
				secMasterPW = "";
	}


	public String getconfigURL() {
		return configURL;
	}

	public void setconfigURL(String newconfigURL) {
		configURL = newconfigURL;
	}

	public String getkeyStoreURL() {
		return keyStoreURL;
	}

	public void setkeyStoreURL(String newkeyStoreURL) {
		keyStoreURL = newkeyStoreURL;
	}

	public String getuser() {
		return user;
	}

	public void setuser(String newuser) {
			if(newuser != null){
				user = newuser.trim();
			} else 			
				user = "";
	}

	public String getPDMgmtSrvHost() {
		return PDMgmtSrvHost;
	}
	
	public void setPDMgmtSrvHost(String newPDMgmtSrvHost) {
			if(newPDMgmtSrvHost != null){
				PDMgmtSrvHost = newPDMgmtSrvHost.trim();
			} else 			
				PDMgmtSrvHost = "";
	}

	public String getPDAuthSrvHost() {
		return PDAuthSrvHost;
	}
	
	public void setPDAuthSrvHost(String newPDAuthSrvHost) {
			if(newPDAuthSrvHost != null){
				PDAuthSrvHost = newPDAuthSrvHost.trim();
			} else 			
				PDAuthSrvHost = "";
	}

	public String getPDMgmtSrvPort() {
		return PDMgmtSrvPort;
	}
	
	public void setPDMgmtSrvPort(String newPDMgmtSrvPort) {
			// Ports are held as text. Trimming does not check that the value is numeric: " 8080 "
			// becomes "8080", while "abc" is stored as it is.
			if(newPDMgmtSrvPort != null){
				PDMgmtSrvPort = newPDMgmtSrvPort.trim();
			} else 			
				PDMgmtSrvPort = "";
	}

	public String getPDAuthSrvPort() {
		return PDAuthSrvPort;
	}
	
	public void setPDAuthSrvPort(String newPDAuthSrvPort) {
			if(newPDAuthSrvPort != null){
				PDAuthSrvPort = newPDAuthSrvPort.trim();
			} else 			
				PDAuthSrvPort = "";
	}



	/**
	* Return PDVO
	*/
	public PDConfigVO getPDVO() 
	{
		return PDVO;
	}
	
	/**
	 * Set PDVO
	 */
	public void setPDVO(PDConfigVO newPDVO) 
	{
		PDVO = newPDVO;
	}
	
		
}
