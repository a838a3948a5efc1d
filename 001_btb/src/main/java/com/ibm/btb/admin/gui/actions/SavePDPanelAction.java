package com.ibm.btb.admin.gui.actions;

import com.ibm.btb.admin.gui.forms.ConfigurePDForm;
import com.ibm.btb.admin.server.exceptions.StaleDataException;
import com.ibm.btb.admin.server.session.adminTool;
import com.ibm.btb.admin.server.session.adminToolHome;
import com.ibm.btb.admin.server.valueobjs.PDConfigVO;
import com.ibm.btb.auth.pd.PDAuthServiceConfig;
import com.ibm.btb.auth.valueobjects.AuthServiceConfig;
import com.ibm.btb.utils.LogTraceWrapper;
import com.ibm.btb.webapp.struts.PrivacyAction;
import com.ibm.btb.webapp.struts.WebappErrorForm;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Struts action that validates the Access Manager configuration form, runs the configuration
 * command through PDAdapter with the SSL system properties removed, then stores the result through
 * the adminTool EJB.
 */
public class SavePDPanelAction extends PrivacyAction 
{
	private final static String CR = "Licensed Materials - Property of Examplesoft " +
		"5724-C07 (c) Copyright Examplesoft  2001, 2002 All Rights Reserved " +
		"US Government Users Restricted Rights - Use, duplication or " +
		"disclosure restricted by GSA ADP Schedule Contract with " +
		"Examplesoft. ";

	// Begin Code Identification Data
	private static final String BI = "$Revision: @(#)69 1.27 pm/code/webapp/src/com/ibm/btb/admin/gui/actions/SavePDPanelAction.java, TUG_ADMIN, pm_1.2.3, 051018d 03/07/16 18:20:25 $";
	// End Code Identification Data

	private final static com.ibm.btb.utils.LogTraceWrapper log = 
		new com.ibm.btb.utils.LogTraceWrapper("ADMIN");

  private Object className = getClass().getName ();


  // return code that indicates successful completion
  private static final int OK         = 0x00;
  
  // return code that indicates exception
  private static final int invocTargetRC = 0x02;
  
  // return code that indicates exception
  private static final int noClassFoundRC = 0x03;
  
  // return code that indicates exception
  private static final int noMainFoundRC = 0x04;
  
  // return code that indicates exception
  private static final int illegalAccessRC = 0x05;
  
  // return code that indicates exception
  private static final int illegalArgRC = 0x06;
  
  // return code that indicates exception
  private static final int exceptionInitRC = 0x07;
  
  // return code that indicates Null Pointer Exception
  private static final int nullPtrRC = 0x08;
  
  // return code that indicates initialization call is bad
  private static final int badRC = 0x09;

  // held while a save has the JVM-wide system properties swapped
  private static final Object propertiesLock = new Object ();

  // blank string
  private static final String blank  = " ";

  // comma string
  private static final String comma  = ",";

  // cn string
  private static final String cn     = "cn=";

  // ou= string
  private static final String ou     = "ou=";

  // o= string
  private static final String o      = "o=";

  // c= string
  private static final String c      = "c=";

  // "/" delimiter
  private static final String slash  = "/";

  // delimiter string
  private static final String delims = "\n\r\f";
  
	/**
	 * This field is shadowed by the local of the same name in perform, so it stays null.
	 */
	private String myJavaLib;

	{
		myJavaLib = null;
	}

	// cached Class object for the adminToolHome interface
	static Class adminToolHomeClass;


	/**
	 * Each stage runs only while allOK is still true, so the first failure decides the error
	 * forward and later stages are skipped.
	 */
	public ActionForward perform (ActionMapping actionMapping, 
								ActionForm actionForm, 
								HttpServletRequest request, 
								HttpServletResponse response)
             throws IOException, ServletException 
	{
		// Method Name
		final String methodName = "perform";

		ActionForward retValue = null;
		ActionForward errorForward = null;
		WebappErrorForm errorForm = null;
		ActionError error = null;

		ConfigurePDForm pdForm = null;
		boolean allOK = true;
        boolean update_status = true;

		// java.ext.dirs String
		String myJavaLib = new String();

		// URL list array
		String[] urlList = new String[2];

    	// adminTool EJB
		adminTool atBean1 = null;

        // PD VO
		PDConfigVO pdVO = null;

		String configURL = null;
		String keyStoreURL = null;
		String user = null;
		String PDMgmtSrvHost = null;
		String PDAuthSrvHost = null;
		String PDMgmtSrvPort = null;
		String PDAuthSrvPort = null;
		// Passed to setPDConfigVO and always false here.
		boolean checkDate = false;

		// security master password
		String secMasterPW = "";

		// PD Objects
		PDCmd myCmd = null;
		PDRetVal myRetVal = null;
		PDAdapter myAdapter = null;

		// whether a configuration already exists
		boolean existingConfiguration = true;

		// Entry and exit are recorded on every path, because all paths fall through to the single
		// return at the end.
		recordPerformEntry (log, actionMapping, actionForm, request, response);

		// get java.ext.dirs

		final Runtime rt = Runtime.getRuntime();

		// buildURLs derives the properties and key store file locations from this path, so it must
		// contain "jre" and "ext". Java 9 and later no longer set java.ext.dirs: use the JVM's own
		// directory laid out as before.
		myJavaLib = System.getProperty ("java.ext.dirs", System.getProperty ("java.home") + File.separator + "jre" + File.separator + "lib" + File.separator + "ext");

		String  keyStore 			= System.getProperty ("javax.net.ssl.keyStore");
		String  keyStoreType 		= System.getProperty ("javax.net.ssl.keyStoreType");
		String  keyStorePwd 		= System.getProperty ("javax.net.ssl.keyStorePassword");
		String  trustStore 			= System.getProperty ("javax.net.ssl.trustStore");
		String  trustStoreType 		= System.getProperty ("javax.net.ssl.trustStoreType");
		String  trustStorePwd 		= System.getProperty ("javax.net.ssl.trustStorePassword");

		log.debug (className, methodName, "keyStore=" + keyStore);

		log.debug (className, methodName, "keyStoreType=" + keyStoreType);
		// Only whether a password is set is logged, never its value.
		log.debug (className, methodName, "keyStorePwd=" + (keyStorePwd == null ? null : "********"));
		log.debug (className, methodName, "trustStore=" + trustStore);
		log.debug (className, methodName, "trustStoreType=" + trustStoreType);
		log.debug (className, methodName, "trustStorePwd=" + (trustStorePwd == null ? null : "********"));

		// The live property set, read again under the lock before the command runs and restored
		// after it.
		Properties oldProps = System.getProperties();

		// work on a copy so the original properties can be restored
		Properties newProps = (Properties) System.getProperties().clone();

		// should have some PD Exception check here.  
		//  For now, just remove the SSL properties.

		newProps.remove ("javax.net.ssl.keyStore");
		// The command runs without these JVM-wide SSL settings, so it cannot pick up the server's
		// own key and trust stores.
		newProps.remove ("javax.net.ssl.keyStoreType");
		newProps.remove ("javax.net.ssl.keyStorePassword");
		newProps.remove ("javax.net.ssl.trustStore");
		newProps.remove ("javax.net.ssl.trustStoreType");
		newProps.remove ("javax.net.ssl.trustStorePassword");

		//
		// first cast the ActionForm object
		//
		pdForm = (ConfigurePDForm)actionForm;

		//
		// then obtain an administration EJB
		//
		try 
		{
			// Init JNDI context
			InitialContext ctx = new InitialContext ();

			// Lookup Home Interface
			java.lang.Object objref = 
				ctx.lookup ("java:comp/env/ejb/adminToolHome");
			// The Class object is loaded once and cached in the static field for later requests.
			adminToolHome home = (adminToolHome) PortableRemoteObject.
							narrow(objref,
								adminToolHomeClass == null ?
								(adminToolHomeClass = classForName ("com.ibm.btb.admin.server.session.adminToolHome"))
								: adminToolHomeClass);

     		// Create Bean using Home Interface
			try
			{
   		  		// A create failure is reported separately from a lookup failure, so the two error
   		  		// keys show which step failed.
   		  		atBean1 = home.create ();
			} 
			catch (Exception ex0) 
			{
				log.trapexception (className, methodName, ex0);
      			retValue = actionMapping.findForward ("error");
      			error = new ActionError ("internal_ejb_home_create_error");
      			log.error (className, methodName, "internal_ejb_home_create_error");
      			errorForm = new WebappErrorForm (error,retValue);
      			retValue = setupError(errorForm, request);
      			allOK = false;
			}
		}
		catch (Exception ex1) 
		{
			log.trapexception (className, 
          					methodName, 
          					ex1);
    		retValue = actionMapping.findForward ("error");
    		error = new ActionError ("internal_ejb_home_lookup_error");
    		log.error (className, 
               		methodName, 
               		"internal_ejb_home_lookup_error");
    		errorForm = new WebappErrorForm (error,retValue);
    		retValue = setupError (errorForm,request);
    		allOK = false;
		}


		// Fields are checked in form order and only the first missing one is reported. Empty
		// strings count as missing, the same as null.
		if (allOK)
		{
			// check all of the fields, now.  First, get them.

			user 			= pdForm.getuser ();
			secMasterPW 	= pdForm.getsecMasterPW ();
			PDMgmtSrvHost 	= pdForm.getPDMgmtSrvHost ();
			PDAuthSrvHost 	= pdForm.getPDAuthSrvHost ();
			PDMgmtSrvPort 	= pdForm.getPDMgmtSrvPort ();
			PDAuthSrvPort 	= pdForm.getPDAuthSrvPort ();

			// now let's build the URLs for the properties and key store file.

			urlList = buildURLs (myJavaLib);
			// Either entry is null if its File could not be turned into a URL.
			configURL = urlList[0];
			keyStoreURL = urlList[1];

			// now check the parms and put up error info.

			if ((user != null) && (user.length () != 0))
			{
				if ((secMasterPW != null) && (secMasterPW.length() != 0))
				{
					if ((PDMgmtSrvHost != null) && (PDMgmtSrvHost.length() != 0))
					{
						if ((PDAuthSrvHost != null) && (PDAuthSrvHost.length() != 0))
						{
							if ((PDMgmtSrvPort != null) && (PDMgmtSrvPort.length() != 0))
							{
								if ((PDAuthSrvPort == null) || (PDAuthSrvPort.length() == 0))
                                {
									// returns error
			        				retValue = actionMapping.findForward ("error");
      								error = new ActionError ("pdconfig_missing_authsrv_port");
      								errorForm = new WebappErrorForm (error,retValue);
      								retValue = setupError(errorForm, request);
      								allOK = false;
								}
							}
							else
							{
								// returns error
			        			retValue = actionMapping.findForward ("error");
      							error = new ActionError ("pdconfig_missing_mgmtsrv_port");
      							errorForm = new WebappErrorForm (error,retValue);
      							retValue = setupError(errorForm, request);
      							allOK = false;
							}
						}
						else 
						{
							// returns error
			        		retValue = actionMapping.findForward ("error");
      						error = new ActionError ("pdconfig_missing_authsrv");
      						errorForm = new WebappErrorForm (error,retValue);
      						retValue = setupError(errorForm, request);
      						allOK = false;
						}
					}
					else
					{
						// returns error
			    		retValue = actionMapping.findForward ("error");
      					error = new ActionError ("pdconfig_missing_mgmtsrv");
      					errorForm = new WebappErrorForm (error,retValue);
      					retValue = setupError(errorForm, request);
      					allOK = false;
					}
				}
				else
				{
					// returns error
					retValue = actionMapping.findForward ("error");
					error = new ActionError ("pdconfig_missing_password");
					errorForm = new WebappErrorForm (error,retValue);
					retValue = setupError(errorForm, request);
					allOK = false;
				}
			}
			else
			{
				// returns error
				retValue = actionMapping.findForward ("error");
				error = new ActionError ("pdconfig_missing_user");
				errorForm = new WebappErrorForm (error,retValue);
				retValue = setupError(errorForm, request);
				allOK = false;
			}
		}

		// Only the validated fields are copied into the value object held by the form. The master
		// password goes to the command below and is never stored in the value object.
		if (allOK)
		{
			// build PDConfigVO

			pdVO = pdForm.getPDVO ();
	
			pdVO.setuser (user);
			pdVO.setPDMgmtSrvHost (PDMgmtSrvHost);
			pdVO.setPDAuthSrvHost (PDAuthSrvHost);
			pdVO.setPDMgmtSrvPort (PDMgmtSrvPort);
			pdVO.setPDAuthSrvPort (PDAuthSrvPort);
			pdVO.setconfigURL (configURL);
			pdVO.setkeyStoreURL (keyStoreURL);

			// Read before saving, because only an existing configuration triggers the
			// authentication service update further down.
			existingConfiguration = pdVO.getExistingConfiguration ();
		}

		// PDCmd holds the arguments and PDRetVal receives the return code and any extended text.
		if (allOK)
		{
			// now the value objects for PDRuntime

			myCmd = new PDCmd ();
			myRetVal = new PDRetVal ();
			myAdapter = new PDAdapter ();

			// The order of the "addElement" calls is important.

			myCmd.addElement (user);
			myCmd.addElement (secMasterPW);
			myCmd.addElement (PDMgmtSrvHost);
			myCmd.addElement (PDAuthSrvHost);
			myCmd.addElement (PDMgmtSrvPort);
			myCmd.addElement (PDAuthSrvPort);
			myCmd.addElement (configURL);
			myCmd.addElement (keyStoreURL);

			synchronized (propertiesLock)
			{
			try
			{
				// The system properties are swapped for the whole JVM while the command runs. They
				// are restored on both the normal and the exception path, one save at a time: the
				// set to restore is read under the lock, so it is never another save's copy.
				oldProps = System.getProperties ();
				System.setProperties (newProps);	
				myAdapter.execute (myCmd, myRetVal);
				System.setProperties (oldProps);
			}
			catch (Exception pdex)
			{
				System.setProperties (oldProps);
				log.trapexception (className, methodName, pdex);
				retValue = actionMapping.findForward ("error");
				// An exception from the adapter has no return code, so badRC (9) is reported in
				// its place.
				final String src = Integer.toString (badRC);
				error = new ActionError ("SvrSslCfg_command_failed", src);
				Object[] obj = new Object[] {src};
				log.error (className, methodName, "SvrSslCfg_command_failed", obj);
				errorForm = new WebappErrorForm (error,retValue);
				retValue = setupError (errorForm,request);
				allOK = false;
			}
			}

			if (allOK)
			{
				// The EJB save happens only on return code OK (0). Any other code goes to the
				// error branch below.
				if (myRetVal.rcVal == OK)
				{
					// store the configuration through the admin EJB

					try
					{
						atBean1.setPDConfigVO (pdVO, checkDate);
					}
		  			catch (StaleDataException sde)
		  			{
						retValue = actionMapping.findForward ("error");
		  				error = new ActionError ("admin_exception_PDConfig_stale_data");
						log.error (className, 
                     				methodName, 
									"admin_exception_PDConfig_stale_data");
		  				errorForm = new WebappErrorForm (error,retValue);
		  				retValue = setupError(errorForm, request);
		  				allOK = false;
		  			}

                    // A failed update is only logged here. update_status stays true, so the page
                    // still reports plain success.
                    if (allOK && existingConfiguration)
                    {
                        // update the Access Manager authentication service configuration

                        try 
                        {

                            URL pdConfigFile;

                            pdConfigFile = new URL (pdVO.getconfigURL ());

                            PDAuthServiceConfig pdConfig = new PDAuthServiceConfig (pdConfigFile, "Access Manager");

                            AuthServiceConfig config = pdConfig;

                            // A false result still forwards to success, but with an informational
                            // message attached.
                            update_status = UpdateAuthSvcConfig.update (config);
                        }
                        catch (MalformedURLException e) 
                        {
                            log.trapexception (className, 
											methodName, 
											e);
                        }
                        catch (Exception e) 
                        {
							log.trapexception (className, methodName, e);
						}
                    }

                    if (allOK && update_status)
                    {
						retValue = actionMapping.findForward ("success");
					}
                    else if (allOK && (update_status == false))
                    {
						// action mapping response
						retValue = actionMapping.findForward ("success");

						// failing msg response
						error = new ActionError ("config_access_manager_info");
                        log.error (className,
                                   methodName,
                                   "config_access_manager_info");
						errorForm = new WebappErrorForm (error,retValue);
						retValue = setupError (errorForm,request);
					}
				}
				else
				{
					retValue = actionMapping.findForward ("error");
					// Codes 3 and 4 (no class, no main) mean the command is not installed, so no
					// return code is shown.
					if ((myRetVal.rcVal == noClassFoundRC) ||
						(myRetVal.rcVal == noMainFoundRC))
					{
						error = new ActionError ("SvrSslCfg_not_installed");
						log.error (className, 
                         			methodName, 
								"SvrSslCfg_not_installed");
					}
					else if (myRetVal.retValString != null)
					{
						// An empty extended text is treated the same as none. Only the code is
						// reported.
						if (myRetVal.retValString.length () == 0)
						{
							// no extended descriptions available
							error = new ActionError ("SvrSslCfg_command_failed", 
													Integer.
													toString (myRetVal.rcVal));
							final String src = Integer.toString (myRetVal.rcVal);
							Object[] obj = new Object[] {src};
							log.error (className, 
                         			methodName, 
									"SvrSslCfg_command_failed",
									obj);
						}
						else
						{
							// extended descriptions available
							error = new ActionError ("SvrSslCfg_command_extended_info", 
										Integer.toString (myRetVal.rcVal),
										myRetVal.retValString);
							final String src = Integer.toString (myRetVal.rcVal);
							Object[] obj = new Object [] {src, myRetVal.retValString};
							log.error (className, 
                         			methodName, 
									"SvrSslCfg_command_failed",
									obj);
						}
					}
					else
					{
						// no special info available
						error = new ActionError ("SvrSslCfg_command_failed", Integer.toString (myRetVal.rcVal));
						final String src = Integer.toString (myRetVal.rcVal);
						Object[] obj = new Object[] {src};
						log.error (className, 
                    			methodName, 
								"SvrSslCfg_command_failed",
								obj);
					}
					errorForm = new WebappErrorForm (error,retValue);
					retValue = setupError (errorForm,request);
					allOK = false;
				}
			}
		}
		recordPerformExit (log, retValue);

		return retValue;
	}

	/**
	 * Returns {properties URL, key store URL}. Example: for "/opt/java/jre/lib/ext", "jre" is at
	 * 10, so the first entry is "/opt/java/jre/btbperm.properties". "ext" is at 18, so the second
	 * is "/opt/java/jre/lib/security/btbperm.ks" (on a system that uses "/" as the separator).
	 */
	private String[] buildURLs (String javaLib)
	{
		// file names
		String propFN = new String ("btbperm.properties");
		String ksFN = new String ("btbperm.ks");

		StringBuffer url = new StringBuffer ();
		StringBuffer url2 = new StringBuffer ();

		String result[] = new String[2];
		int     jrePos = 0;
		int extPos = 0;

		// Method Name
  		final String methodName = "buildURLs";

		// look for the "jre" in lib/ext

		jrePos = javaLib.lastIndexOf ("jre");

		// build the URL.

		url.append (javaLib.substring (0, jrePos + 4));
		url.append (propFN);	

		try {

			File propFile = new File (url.toString ());  
			result[0] = propFile.toURL ().toString ();

		}
		catch (MalformedURLException e)
		{
            log.trapexception (className, 
                             methodName,
                             e);
		}

		// look for "ext" in jre/lib/ext

		extPos = javaLib.lastIndexOf ("ext");

		// build the URL

		url2.append (javaLib.substring (0, extPos));
		url2.append ("security");
		url2.append (File.separator);
		url2.append (ksFN);	

		try {

			File keyStoreFile = new File (url2.toString ());  
			result[1] = keyStoreFile.toURL ().toString ();

		}
		catch (MalformedURLException e)
		{
            log.trapexception (className, 
                             methodName,
                             e);
		}

		return result;
	}

    static Class classForName( String name ) 
	{
        try 
		{
            return Class.forName( name );
        } 
		catch( ClassNotFoundException e ) 
		{
            // Turns the checked exception into an Error so that it can be called inside the field
            // initializer expression above.
            throw new NoClassDefFoundError( e.getMessage() );
        }
    }
}
