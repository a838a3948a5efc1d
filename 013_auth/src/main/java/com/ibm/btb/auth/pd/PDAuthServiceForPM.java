package com.ibm.btb.auth.pd;

import com.ibm.btb.admin.server.session.adminTool;
import com.ibm.btb.admin.server.session.adminToolHome;
import com.ibm.btb.admin.server.valueobjs.PDConfigVO;
import com.ibm.btb.auth.common.AuthServiceForPM;
import com.ibm.btb.auth.exceptions.AuthServiceConfigurationException;
import com.ibm.btb.auth.exceptions.AuthServiceException;
import com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException;
import com.ibm.btb.auth.valueobjects.AuthServiceConfig;
import com.ibm.btb.utils.LogTraceWrapper;
import com.tivoli.pd.jadmin.PDAdmin;
import com.tivoli.pd.jadmin.PDGroup;
import com.tivoli.pd.jadmin.PDUser;
import com.tivoli.pd.jutil.PDContext;
import com.tivoli.pd.jutil.PDException;
import com.tivoli.pd.jutil.PDMessage;
import com.tivoli.pd.jutil.PDMessages;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Locale;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * This PDAuthServiceForPM class implements the Authentication Service.
 * This version implements the Policy Director as the Auth Service.
 * 
 */

public class PDAuthServiceForPM implements AuthServiceForPM 
{

    private final static String CR = "Licensed Materials - Property of Example Corp " +
"5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US " +
"Government Users Restricted Rights - Use, duplication or disclosure " +
"restricted by GSA ADP Schedule Contract with Example Corp. ";
    private final static String BI = 
"$Revision: @(#)18 1.14 pm/code/auth_impl/src/com/ibm/btb/auth/pd/PDAuthServiceForPM.java, TUG_AUTH, pm_1.2.3, 051018d 03/04/21 14:01:25 $";

	private final static LogTraceWrapper log = new LogTraceWrapper("AUTHSERVICE");
	private final static String PROGRAM_NAME = 
					"com.ibm.btb.auth.pd.PDAuthServiceForPM";
	
	private final static String ADMINISTRATOR_NAME = "sec_master";
	private final static String ADMINISTRATOR_GROUP_NAME = "iv-admin";
	private final static String WEBSEAL_SERVERS_GROUP_NAME = "webseal-servers";
	private final static String SECMGRD_SERVERS_GROUP_NAME = "secmgrd-servers";
	private final static String AUTHORIZATION_SERVERS_GROUP_NAME = "ivacld-servers";
	private final static String WEBSEAL_MPA_SERVERS_GROUP_NAME = "webseal-mpa-servers";
	private final static String SECURITY_GROUP_NAME = "securitygroup";
	private final static String REMOTE_ACL_USERS_GROUP_NAME = "remote-acl-users";
	private static String ADMIN_TOOL_JNDI_CONTEXT = "java:comp/env/ejb/adminToolHome";
         /**
          * Resolved once when the class initialises; classForName turns a missing class into
          * NoClassDefFoundError, which makes class initialisation fail.
          */
         private static Class ADMIN_TOOL_CLASS_NAME =
                (PDAuthServiceForPM.adminToolHomeClass ==
                null) ? (PDAuthServiceForPM.adminToolHomeClass =
                classForName("com.ibm.btb.admin.server.session.adminToolHome")) :
                PDAuthServiceForPM.adminToolHomeClass;
	/**
	 * Members of these groups are stripped from listUsers results, and the group names themselves
	 * are stripped from listGroups results.
	 */
	private final static String[] SYSTEM_DEFINED_GROUPS =
		{
			ADMINISTRATOR_GROUP_NAME,
			WEBSEAL_SERVERS_GROUP_NAME,
			SECMGRD_SERVERS_GROUP_NAME,
			AUTHORIZATION_SERVERS_GROUP_NAME,
			WEBSEAL_MPA_SERVERS_GROUP_NAME,
			SECURITY_GROUP_NAME,
			REMOTE_ACL_USERS_GROUP_NAME
		};
	
	private PDContext context = null;
	private String authServiceName = null;
	// cached class object of adminToolHome, loaded on first use
	static Class adminToolHomeClass;

	/**
	* Default Constructor
	*/
	public PDAuthServiceForPM() 
	{
	}
	
	/**
	 *  getAuthServiceConfig
	 *
	 *  Create and return a VO containing any configuration information required
	 *  by the authentication service.
	 *
	 *  @return AuthServiceConfig	
	 *  
	 */
	public AuthServiceConfig getAuthServiceConfig(String authServiceName)
	throws AuthServiceConfigurationException, EJBException
	{
		String METHOD_NAME = "getAuthServiceForPM(authServiceName)";
		if (log.isTracing()) log.entry(this,METHOD_NAME,"Entry",new Object[] {authServiceName});
		AuthServiceConfig config = null;
		URL configURL = null;

		// Obtained outside the try, so any EJBException from the lookup or create goes straight to
		// the caller.
		adminTool at = getAdminTool();
		PDConfigVO vo = null;
		
 		String configFile;
 
 		try 
 		{
			vo = at.getPDConfigVO();
			configFile = null;
		}
				
		catch (RemoteException e) 
		{
			// Create an EJBException and throw it.
			EJBException ejb = new EJBException(e);
			if (log.isLogging()) 
			{
				log.error(this, METHOD_NAME, "AUTHSERVICE_CONFIGURATION_NOT_RETRIEVED", new Object[] { authServiceName});
				
			}
			
			if (log.isTracing()) 
			{
				log.exception(this, METHOD_NAME,
				"Unexpected EJBException occured retrieving Access Manager configuration", 
				e );
			}
			// Remote failures are rethrown unchecked as EJBException, not as
			// AuthServiceConfigurationException.
			throw ejb;
			
		}
		// EJB has been invoked and requested data successfully
		// grab the configfile data and use it 
		try 
		{
			
			configFile = vo.getconfigURL();
			
			// A null or empty URL string is reported with code 1; a malformed one is reported with
			// code 2 in the catch below.
			if ((configFile == null)||(configFile.length()<=0))
			{
				AuthServiceConfigurationException ce ;
				 ce = new AuthServiceConfigurationException(authServiceName, 1);
				Object[] argArray = {authServiceName};
				if (log.isLogging()) 
				{
					log.error(this, METHOD_NAME, "AUTHSERVICE_NOT_CONFIGURED", new Object[] { authServiceName});
					
				}
			
				if (log.isTracing()) 
				{
					log.exception(this, METHOD_NAME,
					"AuthServiceConfigurationException.NOT_CONFIGURED",
					ce );
				}
				throw ce;
			} // end of null check
			
			
			// configFile not null so assign URL
			configURL = new URL(configFile);
			
				configURL = new URL(configFile);	
			
		} 
		catch (MalformedURLException e) 
		{
			AuthServiceConfigurationException ce;
			ce = new AuthServiceConfigurationException(authServiceName, 2);
			if (log.isLogging()) 
			{
				log.error(this, METHOD_NAME, "INVALID_AUTHSVC_CFG_URL", new Object[] { authServiceName});
				
			}
			
			if (log.isTracing()) 
			{
				log.exception(this, METHOD_NAME,
					"Unexpected MalformedURLException ... throw " +  
					"AuthServiceConfigurationException.INVALID_CONFIGFILE_URL", e );
			}
			throw ce;
		}
		
		PDAuthServiceConfig pdConfig = new PDAuthServiceConfig(configURL, authServiceName);
		config = pdConfig;
		if (log.isTracing()) log.exit(this,METHOD_NAME,"Exit",new Object[] {authServiceName, config});					
		return config;
	}
	
	
	/**
	*
	* initialize requires a PDAuthServiceConfig parameter to be passed
	* in so that it can initialize itself.
	*
	* @param _config
	* @throws AuthServiceException
	*
	*/
	public void initAuthService(AuthServiceConfig _config) throws AuthServiceException 
	{
		String methodName = "initAuthService(_config)";
		if (log.isTracing()) log.entry(this,methodName,"Entry",new Object[] {_config});
		// A config that is not a PDAuthServiceConfig fails here with ClassCastException before any
		// Policy Director call.
		PDAuthServiceConfig pdConfig = (PDAuthServiceConfig)_config;
		authServiceName = pdConfig.getAuthServiceName();
		PDMessages pdmessages = new PDMessages();	
			
		// PDAdmin.initialize is skipped while the admin API is already initialised, but each call
		// builds a new context from the config URL and replaces the previous one.
		try {
				// Initialize the Policy Director administration API
				// before any other call is made
				if (!PDAdmin.isInited())
					PDAdmin.initialize("com.ibm.btb.auth.pd.PDAuthServiceForPM", pdmessages);
						
				// The context is also required
				context = new PDContext(pdConfig.getConfigFile());
				
			}
			catch(PDException e) {
				AuthServiceException ase = 
					getAuthServiceException(authServiceName, e);	
				if (log.isTracing()) 
				{
					log.exception(this, methodName,
					"Unexpected PDException", e );
				}
				throw ase;
			}
			if (log.isTracing()) 
			{
				log.exit(this, methodName,"Exit",new Object[] {_config});
			}
		}
		/**
		* Method to retrieve the name of the users in the domain:
		*   This method:
		*	1.Retrieves all known users matching pattern attribute
		*	2.Removes all members of the System Defined Groups
		* 
		* @param pattern search users that match this pattern
		* @param maxUsers maximum number of users to retrieve relative
		*					to pattern matched 
		* @return ArrayList
		* @throws AuthServiceNotInitializedException, AuthServiceException
		*/
		
	public ArrayList listUsers(String pattern, long maxUsers)
		throws AuthServiceNotInitializedException, AuthServiceException
	{
		String methodName = "listUsers(_config)";
		if (log.isTracing()) 
		{
			log.entry(this, methodName, "Entry",
				new Object[] {pattern, new Long(maxUsers)});
		}
		ArrayList users = null;
		
		// Every query needs both the global admin API and this instance's context; either missing
		// gives AuthServiceNotInitializedException.
		if (!PDAdmin.isInited() || context ==null) {
			AuthServiceNotInitializedException e;
			e = new AuthServiceNotInitializedException(authServiceName);
			if (log.isTracing()) 
			{
				log.exception(this, methodName,
					"Unexpected AuthServiceNotInitializedException", e );
			}
			throw e;
		}
		 
		PDMessages pdmessages = new PDMessages();
			try {
				 users = 
					PDUser.listUsers(context, pattern, maxUsers, false, pdmessages);
				
				// remove all system defined users
				for (int i=0;i<SYSTEM_DEFINED_GROUPS.length;i++)
				{
					// One group lookup per system group. A failure on any one of them aborts the
					// whole listing with an AuthServiceException.
					ArrayList systemUsers = getMembers(SYSTEM_DEFINED_GROUPS[i]);
					for (int j=0;j<systemUsers.size();j++) 
					{
						String userName = (String)systemUsers.get(j);
						// indexOf and remove act on the first equal entry only, comparing by
						// String equality.
						int userIndex = users.indexOf(userName);
						if (userIndex !=-1) 
						{
							users.remove(userIndex);
						}
					}
				}
			}
			catch(PDException e) {
				AuthServiceException ase = 
					getAuthServiceException(authServiceName, e);	
				if (log.isTracing()) 
				{
					log.exception(this, methodName,
					"Unexpected PDException", e );
				}
				throw ase;
			}
			if (log.isTracing()) 
			{
				log.exit(this, methodName, "Exit",
					new Object[] {pattern, new Long(maxUsers)});
			}
			return users;
	}
	/**
	* Checks whether the user is known to the Auth Service.
	* 
	* @param userName The user name associated with this operation
	* @return boolean
	* @throws AuthServiceNotInitializedException, AuthServiceException
	*/
 	public boolean isAuthServiceUser(String userName)
 		throws AuthServiceNotInitializedException, AuthServiceException 
 	{ 
 			// 1. get user information
 			//   check for PDAdmin.isInited()
			// 2. return true of false if user exists
 		String methodName = "isAuthServiceUser(userName)";
		if (log.isTracing()) 
		{
			log.entry(this, methodName, "Entry", new Object[] {userName});
		}
 		boolean isValidUser = false;
 		if (!PDAdmin.isInited() || context ==null) {
			AuthServiceNotInitializedException e;
			e = new AuthServiceNotInitializedException(authServiceName);
			if (log.isTracing()) 
			{
				log.exception(this, methodName,
					"Unexpected AuthServiceNotInitializedException", e );
			}
			throw e;
		}
		 
		PDMessages pdmessages = new PDMessages();
			try {
				 ArrayList users = 
					PDUser.listUsers(context, userName, 1, false, pdmessages);
				 // The name is passed as the search pattern with a limit of one result, so true
				 // means at least one entry matched it.
				 if (users.size() == 1)
				 	isValidUser = true;
			}
			catch(PDException e) {
				AuthServiceException ase = 
					getAuthServiceException(authServiceName, e);	
				if (log.isTracing()) 
				{
					log.exception(this, methodName,
					"Unexpected PDException", e );
				}
				throw ase;
			}
			if (log.isTracing()) 
			{
				log.exit(this, methodName, "Exit returning " + isValidUser,
					new Object[] {userName});
			}
 			return isValidUser; 
 	
 	}
 	
 	/**
 	* Returns a list of groups to which the user is a member.
 	*
 	* @param userName The user name associated with this operation
 	* @return ArrayList
	* @throws AuthServiceNotInitializedException, AuthServiceException
 	*/
	public ArrayList getGroupMembership(String userName)
		throws AuthServiceNotInitializedException, AuthServiceException
	{
			// 1. get user information
 			//   check for PDAdmin.isInited()
			// 2. return ArrayList of groups to which the user is a member
 		String methodName = "getGroupMembership(userName)";
		if (log.isTracing()) 
		{
			log.entry(this, methodName, "Entry", new Object[] {userName});
		}
		ArrayList groups = null;
 		if (!PDAdmin.isInited() || context ==null) {
			AuthServiceNotInitializedException e;
			e = new AuthServiceNotInitializedException(authServiceName);
			if (log.isTracing()) 
			{
				log.exception(this, methodName,
					"Unexpected AuthServiceNotInitializedException", e );
			}
			throw e;
		}
		 
		PDMessages pdmessages = new PDMessages();
			try {
				// An unknown user surfaces as a PDException and is converted to
				// AuthServiceException, not returned as an empty list.
				PDUser user = new PDUser(context, userName, pdmessages);
  				 groups =  user.getGroups();
			}
			catch(PDException e) {
				AuthServiceException ase = 
					getAuthServiceException(authServiceName, e);	
				if (log.isTracing()) 
				{
					log.exception(this, methodName,
					"Unexpected PDException", e );
				}
				throw ase;
			}
			if (log.isTracing()) 
			{
				log.exit(this, methodName, "Exit",new Object[] {userName});
			}
 			return groups;
	
	}
	
	
	/**
	* Returns the groups matching the pattern, without the
	* System Defined Groups.
	*
	* @param pattern search groups that match this pattern
	* @param maxGroups maximum number of groups to retrieve
	* @return ArrayList
	* @throws AuthServiceNotInitializedException, AuthServiceException
	*/
	public ArrayList listGroups(String pattern, long maxGroups)
		throws AuthServiceNotInitializedException, AuthServiceException
	{
		String methodName = "listGroups(pattern,maxGroups)";
		if (log.isTracing()) 
		{
			log.entry(this, methodName, "Entry",
				new Object[] {pattern, new Long(maxGroups)});
		}
		ArrayList groups = null;
 		if (!PDAdmin.isInited() || context == null) {
			AuthServiceNotInitializedException e;
			e = new AuthServiceNotInitializedException(authServiceName);
			if (log.isTracing()) 
			{
				log.exception(this, methodName,
					"Unexpected AuthServiceNotInitializedException", e );
			}
			throw e;
		}		 
		PDMessages pdmessages = new PDMessages();
			try {
				 groups = PDGroup.listGroups(context, pattern, maxGroups, false, pdmessages);
				 for (int i=0;i<SYSTEM_DEFINED_GROUPS.length;i++)
				 {
				 	// Removal is by exact group name. For example, "iv-admin" is dropped, but a
				 	// group merely containing that text stays.
				 	int systemDefinedGroupsIndex = groups.indexOf(SYSTEM_DEFINED_GROUPS[i]);
					if (systemDefinedGroupsIndex != -1)						
							groups.remove(systemDefinedGroupsIndex);
				}
 			}
			catch(PDException e) {
				AuthServiceException ase = 
					getAuthServiceException(authServiceName, e);	
				if (log.isTracing()) 
				{
					log.exception(this, methodName,
					"Unexpected PDException", e );
				}
				throw ase;
			}
			if (log.isTracing()) 
			{
				log.exit(this, methodName, "Exit",
					new Object[] {pattern, new Long(maxGroups)});
			}
			return groups;
	}
	
	/**
	* This method releases resources allocated by this Authentication
	* Service.
	* 
	* @throws AuthServiceException
	*/
	public void shutdown() throws AuthServiceException
	{
		String methodName = "shutdown()";
		if (log.isTracing()) 
		{
			log.entry(this, methodName, "Entry", null);
		}
		PDMessages pdmessages = new PDMessages();
			try {
					// Shuts down the process-wide admin API. The context field is left set, but
					// later queries fail the PDAdmin.isInited check.
					PDAdmin.shutdown(pdmessages);
			}
			catch(PDException e) {
				AuthServiceException ase = 
					getAuthServiceException(authServiceName, e);	
				if (log.isTracing()) 
				{
					log.exception(this, methodName,
					"Unexpected PDException", e );
				}
				throw ase;
			}
			if (log.isTracing()) 
			{
				log.exit(this, methodName, "Exit", null);
			}
	}

	/**
	* get the users associated with this group
	*
	* @param groupName the group name of interest
	* @return ArrayList
	* @throws AuthServiceException
	*/
	private ArrayList getMembers(String groupName) 
		throws AuthServiceException
	{
		ArrayList users = null;
 		// Used only as a label in trace output.
 		String methodName = "getMembers(groupName";
		PDMessages pdmessages = new PDMessages();
			try {
 				PDGroup group = new PDGroup(context,groupName,pdmessages);
  				users =  group.getMembers();
			}
			catch(PDException e) {
				AuthServiceException ase = 
					getAuthServiceException(authServiceName, e);	
				if (log.isTracing()) 
				{
					log.exception(this, methodName,
					"Unexpected PDException", e );
				}
				throw ase;
			}
			return users;
	}
	
	
	/**
	 * Builds the exception from the first message of the PDException only. The cause is passed on
	 * as the nested exception.
	 */
	private AuthServiceException getAuthServiceException(String authServiceName, 
														 PDException e)
	{
		AuthServiceException ase = null;		
		PDMessage pdMessage = null;
		PDAuthServiceException pde = null;
		PDMessages pdMessages = e.getMessages();
		// Get the nested exception from the PDException and pass it on
		// in the Auth Service exception
		Throwable ex = e.getCause();
		StringBuffer localizedMessages;
		StringBuffer traceMessage;
		
		long severity;
		int messageCode;
		// The code becomes the first message's code only if that message has severity 2; otherwise
		// it stays -1.
		int errorCode = -1;
		String messages = null;
		
		if (pdMessages != null && pdMessages.size() > 0)
		{  
			if (log.isTracing()) log.debug(this,"getAuthServiceException(e)",
								"\nError Code:\t" + errorCode + "***\n\n");
			
			localizedMessages = new StringBuffer();
			traceMessage = new StringBuffer();
			
			Enumeration enumeration = pdMessages.elements();	
			pdMessage = null;
			PDMessage engPdMessage = null;
			severity = -1;
			messageCode = -1;
					
			// This is an if, not a loop, so only the first message contributes text and code.
			if (enumeration.hasMoreElements())
			{
				pdMessage = (PDMessage) enumeration.nextElement();
				localizedMessages.append(pdMessage.getMsgText());
				localizedMessages.append("\n");
				
				messageCode = pdMessage.getMsgCode();
				severity = pdMessage.getMsgSeverity();
								
				// severity 2 = error, 1 = warning, 0 = info
				if (severity == 2L && errorCode == -1)
				{						
					errorCode = messageCode;
				}
				
				if (log.isTracing())
				{
					traceMessage.append("Severity: ");
					if (severity == 2L)
					{
						traceMessage.append("ERROR");
					}
					else if (severity == 1L)
					{
						traceMessage.append("WARNING");
					}
					else if (severity == 0L)
					{
						traceMessage.append("INFO");
					}
					else
					{
						traceMessage.append("UNKNOWN");
					}	 
					
					traceMessage.append(" MessageCode: ");
					traceMessage.append(messageCode);
					
					// Create a PDMessage for the US-English
					// locale so we can write the US English message
					// to the trace.
					engPdMessage = new PDMessage(messageCode, Locale.ENGLISH);
					traceMessage.append(" Message: ");
					if (engPdMessage != null)
					{
						traceMessage.append(engPdMessage.getMsgText());
					}
					else
					{
						traceMessage.append(pdMessage.getMsgText());
					}
					traceMessage.append("\n");
				}
			}				
			// Convert our StringBuffer of message to String
			// for insertion into our PDAuthServiceException
			if (localizedMessages != null)
			{
				messages = localizedMessages.toString();
			}
			if (log.isTracing()) log.debug(this,"getAuthServiceException(e)",
							traceMessage.toString());	
		}
		// When there are no messages, the exception is built with code -1 and null text.
		pde = new PDAuthServiceException(authServiceName, 
			errorCode,
			messages,
			ex);
		ase = pde;
		return ase;
	}
	
	/**
 * This method retrieves the adminTool EJB
 * @return adminTool
 */
   public adminTool getAdminTool() throws EJBException {
      String METHOD_NAME = new String("getAdminTool()");
      adminTool at = null;
      adminTool athome = null;

      // trace entry
      if (log.isTracing()) log.entry(this,METHOD_NAME,"Entry",null);

      // get the adminToolHome
      adminToolHome atHome = getAdminToolHome();

      // create adminTool
      try {
         // Both RemoteException and CreateException are wrapped as EJBException, so callers see
         // one unchecked type.
         at = atHome.create();
      } catch (RemoteException e) {
         // Create an EJBException and throw it.
         EJBException ejb = new EJBException(e);
         StringBuffer sb = new StringBuffer();
         sb.append("Unexpected RemoteException has occurred while " +
            "attempting to create adminTool.");
         sb.append("EJBException will be created with a nested exception " +
            "and thrown.");

         if (log.isTracing()) {
            log.exception(this,METHOD_NAME,sb.toString(),e);
         }
         throw ejb;
      } catch (CreateException e) {
         // Create an EJBException and throw it.
         EJBException ejb = new EJBException(e);
         StringBuffer sb = new StringBuffer();
         sb.append("Unexpected CreateException has occurred while " +
            "attempting to create adminTool");
         sb.append("EJBException will be created with a nested exception " +
            "and thrown.");

         if (log.isTracing()) {
            log.exception(this,METHOD_NAME,sb.toString(),e);
         }
         throw ejb;
      }

      // trace exit
      if (log.isTracing()) log.exit(this,METHOD_NAME,"Exit",null);

      return at;
   }
/**
 * locates the adminToolHome EJB
 * @return adminToolHome
 */
   private adminToolHome getAdminToolHome() throws EJBException {
      String METHOD_NAME = new String("getAdminToolHome()");
      adminToolHome atHome = null;
      Object objContext = null;

      // trace entry
      if (log.isTracing()) log.entry(this,METHOD_NAME,"Entry",null);

      // call the locateEJB method to retrieve the home object
      try {
         objContext = locateEJB(ADMIN_TOOL_JNDI_CONTEXT);

         // use PortableRemoteObject to handle IIOP or JRMP object
         atHome = ( adminToolHome ) PortableRemoteObject
                     .narrow( objContext, ADMIN_TOOL_CLASS_NAME );
      } catch (EJBException e) {
         // trace
         if (log.isTracing()) {
            log.exception(this,METHOD_NAME,
               "Catch EJBException and rethrow",e);
         }

         throw e;
      }

      // trace exit
      if (log.isTracing()) log.eventexit(this,METHOD_NAME,"Exit",null);

      return atHome;
   }
/**
 * locates the EJB based on the jndiContext passed in.
 */
   private Object locateEJB ( String jndiContext )
   throws EJBException {
      String METHOD_NAME = new String("locateEJB(jndiContext)");
      Object objContext = null;

      // trace entry
      if (log.isTracing()) log.entry(this,METHOD_NAME,"Entry",
                                     new Object[] {jndiContext});

      // get a hand on the local initial hook to the ejb container
      try {
         // A new InitialContext is created on every lookup; nothing is cached between calls.
         InitialContext ctx = new InitialContext();

         // look up the EJB at the passed in jndi context
         objContext = ctx.lookup(jndiContext);
      } catch (NamingException e) {
         // Create an EJBException and throw it.
         EJBException ejb = new EJBException(e);

         // create exception message for trace
         StringBuffer sb = new StringBuffer();
         sb.append("Unexpected NamingException has occurred for ");
         sb.append(jndiContext);
         sb.append(". EJBException will be created with a nested exception " +
            "and thrown.");

         if (log.isTracing()) {
            log.exception(this,METHOD_NAME,sb.toString(),e);
         }
         throw ejb;
      }

      // trace exit
      if (log.isTracing()) log.eventexit(this,METHOD_NAME,"Exit",
                                         new Object[] {jndiContext});

      return objContext;
   }

/**
 * loads a class by name, failing with NoClassDefFoundError if it is missing
 */
static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         // Turns the checked exception into an Error, so a missing class cannot be caught as an
         // ordinary Exception.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

}
