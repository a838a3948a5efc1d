package com.ibm.btb.auth.session;

import com.ibm.btb.auth.common.AuthServiceFactory;
import com.ibm.btb.auth.common.AuthServiceForPM;
import com.ibm.btb.auth.exceptions.AuthPluginParameterException;
import com.ibm.btb.auth.exceptions.AuthServiceConfigurationException;
import com.ibm.btb.auth.exceptions.AuthServiceException;
import com.ibm.btb.auth.exceptions.AuthServiceExistenceException;
import com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException;
import com.ibm.btb.auth.exceptions.AuthServiceParameterException;
import com.ibm.btb.auth.exceptions.AuthServicePluginException;
import com.ibm.btb.auth.valueobjects.AuthServiceConfig;
import com.ibm.btb.cms.data.AuthPluginInfo;
import com.ibm.btb.utils.LogTraceWrapper;

import java.util.ArrayList;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/** Implements basic EJB methods in SessionBean.
 * AuthorizationServiceServerEJB implements all required SessionBean
 * interface methods. It also has business interface methods for initilizing
 * the authorization plugin-in and for retrieving plug-ins, group membership,
 * and users.
 */
public class AuthorizationServiceServerEJB implements AuthorizationServiceServerBiz, SessionBean {
    private static final String CR =
    "Licensed Materials - Property of Example Vendor 5724-C07 (c) Copyright Example Vendor Inc.  2001, 2004 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc. ";

    private static final String BI = "$Revision: @(#)90 1.17 pm/code/auth_impl/src/com/ibm/btb/auth/session/AuthorizationServiceServerEJB.java, TUG_AUTH, pm_1.2.3, 051018d 04/02/11 14:15:34 $";

    private static final LogTraceWrapper log = new LogTraceWrapper("AUTHSERVICE");

    /** Sets the session context.
     * The EJB container invokes this method on an instance of SessionBean
     * after the instance has been instantiated. The instance can store a reference
     * to the context object and use the context object at any time during its
     * life. The instance can use the SessionContext object to access the
     * instance's context as well as to access the container's environment.
     * @param ctx The context of the instance.
     */
    public void setSessionContext(SessionContext ctx) {
    }

    /** Creates a new instance of the AuthorizationServiceServerEJB.
     * The EJB container invokes the corresponding create<METHOD> method
     * on an instance of <EJB-Name>BusinessObject, where <EJB-Name> is its EJB name.
     * The create<METHOD> method on an instance throws the CreteException if an application error occurs.
     * @throws CreateException If an application error occurred.
     */
    public void ejbCreate() throws CreateException {
        String methodName = "ejbCreate()";
        if (log.isTracing()) {
            log.entry(this, methodName, "Entry", new Object[]{});
        }
        try {
            // getAllAuthSvcs never returns an empty list: a failed descriptor lookup falls back to
            // a single default entry, so get(0) always has an element to read.
            ArrayList authServices = getAllAuthSvcs();
            AuthPluginInfo authInfo = (AuthPluginInfo) authServices.get(0); //Just take the first one
            // Every failure here is logged and swallowed, and only when tracing is on, so the bean
            // is still created even if the plug-in never initialized. Later calls recover through
            // getAuthService, which initializes on demand.
            initializeAuthService(authInfo);  //Create the one and only instance of the Auth plug-in
        } catch (AuthPluginParameterException e) {
            StringBuffer sb = new StringBuffer();
            sb.append("AuthPluginParameterException: could not initialize AuthService");
            if (log.isTracing()) {
                log.exception(this, methodName, sb.toString(), e);
            }
        } catch (AuthServiceConfigurationException e) {
            StringBuffer sb = new StringBuffer();
            sb.append("AuthServiceConfigurationException: could not initialize AuthService");
            if (log.isTracing()) {
                log.exception(this, methodName, sb.toString(), e);
            }
        } catch (AuthServiceException e) {
            logAuthServiceException(e);
            StringBuffer sb = new StringBuffer();
            sb.append("AuthServiceException: could not initialize AuthService");
            if (log.isTracing()) {
                log.exception(this, methodName, sb.toString(), e);
            }
        } catch (EJBException e) {
            StringBuffer sb = new StringBuffer();
            sb.append("EJBException: could not initialize AuthService");
            if (log.isTracing()) {
                log.exception(this, methodName, sb.toString(), e);
            }
        }
        if (log.isTracing()) {
            log.eventexit(this, methodName, "Exit", new Object[]{});
        }
    }

    /** Notification from the container that this EJB instance is being removed from service.
     * The EJB container invokes this method before it ends the life of this
     * instance. Business object methods cannot be invoked inside this method.
     * This method corresponds to the ejbRemove method in an enterprise bean.
     */
    public void ejbRemove() {
    }

    /** Notification from the container that this EJB instance is being activated. This instance becomes associated with a specific EJB object.
     * The EJB container invokes this method on an instance of
     * of SessionBean after the instance has been reactivated. The
     * instance can acquire resources in this method that it has released in the
     * ejbPassivate() method.
     * This method corresponds to the ejbActivate method in an enterprise bean.
     */
    public void ejbActivate() {
    }

    /** Notification from the container that instance of this EJB should release all the resources and enter into a passive state.
     * The EJB container invokes this method on an instance of
     * of SessionBean before the instance is placed into the passive state.
     * The instance should release all resources in this method that cannot be reobtained in ejbActivate().
     */
    public void ejbPassivate() {
    }

    /** Retrieving all the Authorization Plugins from the deployment descriptor.
     * This method retrieves the specified Authorization Plugins from the deployment descriptor.
     * @return ArrayList the Authorization Plugins
     * @throws EJBException if a system error occured in the call
     * @ejb:interface-method
     */
    public ArrayList getAllAuthSvcs() throws EJBException {

        String METHOD_NAME = "getAllAuthSvcs";
        if (log.isTracing()) {
            log.entry(this, METHOD_NAME, "Entry", new Object[]{});
        }

        ArrayList authServices = new ArrayList();
        // All four entries must be present. A NamingException from any one of them discards the
        // values already read and falls through to the built-in default.
        try { //Get jndi environment properties from ejb-jar.xml descriptor
            InitialContext jndiContext = new InitialContext();
            String authServiceName = (String) jndiContext.lookup("java:comp/env/AuthServiceName");
            String authServiceDesc = (String) jndiContext.lookup("java:comp/env/AuthServiceDesc");
            String authServiceClassName = (String) jndiContext.lookup("java:comp/env/AuthServiceClassName");
            // The entry must be bound as a Boolean. Any other type throws ClassCastException,
            // which the NamingException handler does not catch, so the exception propagates out of
            // this method.
            Boolean authServiceCaseSensitive = (Boolean) jndiContext.lookup("java:comp/env/AuthServiceCaseSensitive");
            //If found, add the AuthPluginInfo to the ArrayList
            AuthPluginInfo authInfo = new AuthPluginInfo(authServiceName, authServiceDesc, authServiceClassName, authServiceCaseSensitive);
            if (log.isTracing()) {
                log.debug(this, METHOD_NAME, "The parameters for the AuthService plugin are:");
            }
            if (log.isTracing()) {
                log.debug(this, METHOD_NAME, authInfo.toString());
            }
            // At most one plug-in is returned, because the descriptor holds a single set of
            // AuthService entries.
            authServices.add(authInfo);
        } catch (NamingException e) {
            if (log.isTracing()) {
                log.exception(this, "getAllAuthSvcs", "NamingException - could not obtain AuthService plug-in from descriptor.  Creating default AuthPluginInfo for Access Manager.", e);
            }
            // Fallback plug-in used whenever the descriptor lookup fails. It is treated as
            // case-insensitive, so its group names get lowercased in the group methods.
            AuthPluginInfo authInfo = new AuthPluginInfo("Access Manager", "Auth Plugin for Access Manager", "com.ibm.btb.auth.pd.PDAuthServiceForPM", false);
            authServices.add(authInfo);
        }

        if (log.isTracing()) {
            log.exit(this, METHOD_NAME, "Exit", new Object[]{authServices});
        }

        return authServices;
    }

    /** Gets a AuthPluginInfo object by name.
     * This method gets a AuthPluginInfo object by name
     * @param authSvcName the name of the Authorization Plugin
     * @return AuthPluginInfo the info about the Authorization plugin
     * @throws EJBException if a system error occured in the call
     * @throws AuthServiceParameterException if invalid parameter passed
     * @throws AuthServiceExistenceException if the Authorization Plugin cannot be found
     * @ejb:interface-method
     */
    public AuthPluginInfo getAuthSvcByName(String authSvcName) throws AuthServiceParameterException, AuthServiceExistenceException {

        AuthPluginInfo authInfo = null;

        String METHOD_NAME = "getAuthSvcByName(authSvcName)";
        if (log.isTracing()) {
            log.entry(this, METHOD_NAME, "Entry", new Object[]{authSvcName});
        }

        // A null or empty name is rejected before the descriptor lookup, with parameter code 1.
        if ((authSvcName == null) || (authSvcName.length() == 0)) {
            AuthServiceParameterException e = new AuthServiceParameterException(1);
            if (log.isTracing()) {
                log.exception(this, METHOD_NAME, "Unexpected AuthServiceParameterException", e);
            }
            throw e;
        }

        ArrayList authServices = getAllAuthSvcs();
        AuthPluginInfo plugin = null;
        // There is no break, so if several entries share the name, the last match wins. Entries
        // that are null or have a null name are skipped.
        for (int i = 0; i < authServices.size(); i++) {
            plugin = (AuthPluginInfo) authServices.get(i);
            // The comparison is always exact and case-sensitive, whatever the plug-in's own
            // case-sensitivity flag says.
            if ((plugin != null) && (plugin.getName() != null) && (plugin.getName().equals(authSvcName))) {
                authInfo = plugin;
            }
        }

        if (authInfo == null) {
            AuthServiceExistenceException e = new AuthServiceExistenceException();
            if (log.isTracing()) {
                log.exception(this, METHOD_NAME, "Unexpected AuthServiceExistenceException", e);
            }
            throw e;
        }

        if (log.isTracing()) {
            log.exit(this, METHOD_NAME, "Exit", new Object[]{authInfo});
        }

        return authInfo;
    }

    /**
     * Updates the authorization service configuration.
     *
     * @param authInfo information about the authorization service
     * @param authSvcCfg the authorization service configuration
     * @exception AuthPluginParameterException
     * @exception AuthServiceConfigurationException
     * @exception AuthServiceException
     * @throws EJBException if a system error occurred in the call
     * @ejb:interface-method
     */
    public void updateConfig(AuthPluginInfo authInfo, AuthServiceConfig authSvcCfg) throws AuthPluginParameterException, AuthServiceConfigurationException, AuthServiceException, EJBException {
        String METHOD_NAME = "updateConfig(authInfo,authSvcConfig)";
        if (log.isTracing()) {
            log.entry(this, METHOD_NAME, "Entry", new Object[]{authInfo, authSvcCfg});
        }
        try {
            if (log.isTracing()) {
                log.debug(this, METHOD_NAME, "(AuthServiceFactory)Updating the authorization service configuration...");
            }
            AuthServiceFactory.updateConfig(authInfo, authSvcCfg);
            if (log.isTracing()) {
                log.debug(this, METHOD_NAME, "(AuthServiceFactory)Updated the authorization service configuration.");
            }
        } catch (AuthServiceException e) {
            logAuthServiceException(e);
            if (log.isLogging()) {
                log.trapexception(this, METHOD_NAME, e);
            }
            throw e;
        }
        if (log.isTracing()) {
            log.exit(this, METHOD_NAME, "Exit", new Object[]{});
        }
    }

    /**
     * Lists all users in the authz service registry that begin with
     * the prefix specified by pattern.
     *
     * @param authInfo information about the authorization service
     * @param pattern prefix of the user name
     * @param maxUsers the number of users to be listed
     * @return ArrayList A list of users
     * @exception AuthPluginParameterException
     * @exception AuthServiceConfigurationException
     * @exception AuthServiceException
     * @exception AuthServiceNotInitializedException
     * @throws EJBException if a system error occured in the call
     * @ejb:interface-method
     */
    public ArrayList listUsers(AuthPluginInfo authInfo, String pattern, long maxUsers) throws AuthPluginParameterException, AuthServiceConfigurationException, AuthServiceException, AuthServiceNotInitializedException, EJBException {
        String METHOD_NAME = "listUsers(authInfo, pattern, maxUsers)";
        if (log.isTracing()) {
            log.entry(this, METHOD_NAME, "Entry", new Object[]{authInfo, pattern, new Long(maxUsers)});
        }

        AuthServiceForPM authService = null;
        ArrayList users = null;
        try {
            // getAuthService initializes the plug-in if it has not been initialized yet. A null
            // return leaves users as null, so the caller gets null rather than an empty list.
            authService = getAuthService(authInfo);
            if (authService != null) {
                if (log.isTracing()) {
                    log.debug(this, METHOD_NAME, "Listing the authorization service users...");
                }
                users = authService.listUsers(pattern, maxUsers);
                if (log.isTracing()) {
                    log.debug(this, METHOD_NAME, "Listed the authorization service users.");
                }
            }
        } catch (AuthServiceException e) {
            logAuthServiceException(e);
            if (log.isLogging()) {
                log.trapexception(this, METHOD_NAME, e);
            }
            throw e;
        } catch (Throwable t) {
            if (log.isLogging()) {
                log.trapexception(this, METHOD_NAME, t);
            }
            throw new AuthServicePluginException(authInfo.getName(), t);
        }
        if (log.isTracing()) {
            log.exit(this, METHOD_NAME, "Exit", new Object[]{users});
        }
        return users;
    }

    /**
     * Verifies if a user exists in the authorization service registry.
     *
     * @param authInfo information about the authorization service
     * @param userName the user name to verify
     * @return boolean
     * @exception AuthPluginParameterException
     * @exception AuthServiceConfigurationException
     * @exception AuthServiceException
     * @exception AuthServiceNotInitializedException
     * @throws EJBException if a system error occured in the call
     * @ejb:interface-method
     */
    public boolean isAuthServiceUser(AuthPluginInfo authInfo, String userName) throws AuthPluginParameterException, AuthServiceConfigurationException, AuthServiceException, AuthServiceNotInitializedException, EJBException {
        String METHOD_NAME = "isAuthServiceUser(authInfo,userName)";
        if (log.isTracing()) {
            log.entry(this, METHOD_NAME, "Entry", new Object[]{authInfo, userName});
        }
        AuthServiceForPM authService = null;
        // This stays false if no service instance is obtained, so that case reads the same as
        // "user not found".
        boolean isUser = false;
        try {
            authService = getAuthService(authInfo);
            if (authService != null) {
                if (log.isTracing()) {
                    log.debug(this, METHOD_NAME, "Verifying the authorization service user...");
                }
                isUser = authService.isAuthServiceUser(userName);
                if (log.isTracing()) {
                    log.debug(this, METHOD_NAME, "Verified the authorization service user.");
                }
            }
        } catch (AuthServiceException e) {
            logAuthServiceException(e);
            if (log.isLogging()) {
                log.trapexception(this, METHOD_NAME, e);
            }
            throw e;
        } catch (Throwable t) {
            if (log.isLogging()) {
                log.trapexception(this, METHOD_NAME, t);
            }
            throw new AuthServicePluginException(authInfo.getName(), t);
        }
        if (log.isTracing()) {
            log.exit(this, METHOD_NAME, "Exit", new Object[]{new Boolean(isUser)});
        }
        return isUser;
    }

    /**
     * Gets the group membership for the user with the specified
     * user name.
     *
     * @param authInfo information about the authorization service
     * @param userName the user name to get group membership for
     * @return ArrayList A list of groups
     * @exception AuthPluginParameterException
     * @exception AuthServiceConfigurationException
     * @exception AuthServiceException
     * @exception AuthServiceNotInitializedException
     * @throws EJBException if a system error occured in the call
     * @ejb:interface-method
     */
    public ArrayList getGroupMembership(AuthPluginInfo authInfo, String userName) throws AuthPluginParameterException, AuthServiceConfigurationException, AuthServiceException, AuthServiceNotInitializedException, EJBException {
        String METHOD_NAME = "getGroupMembership(authInfo,userName)";
        if (log.isTracing()) {
            log.entry(this, METHOD_NAME, "Entry", new Object[]{authInfo, userName});
        }
        ArrayList groups = null;
        // This delegates entirely, so it returns the same lowercased names that the enforcement
        // path produces.
        groups = getGroupMembershipForEnforcement(authInfo, userName);
        if (log.isTracing()) {
            log.exit(this, METHOD_NAME, "Exit", new Object[]{groups});
        }
        return groups;
    }

    /**
     * Gets the group membership for the user with the specified
     * user name.
     *
     * @param authInfo information about the authorization service
     * @param userName the user name to get group membership for
     * @return ArrayList A list of groups
     * @exception AuthPluginParameterException
     * @exception AuthServiceConfigurationException
     * @exception AuthServiceException
     * @exception AuthServiceNotInitializedException
     * @exception EJBException if a system error occured in the call
     * @ejb:interface-method
     */
    public ArrayList getGroupMembershipForEnforcement(AuthPluginInfo authInfo, String userName) throws AuthPluginParameterException, AuthServiceConfigurationException, AuthServiceException, AuthServiceNotInitializedException, EJBException {
        String METHOD_NAME = "getGroupMembershipForEnforcement(authInfo,userName)";
        if (log.isTracing()) {
            log.entry(this, METHOD_NAME, "Entry", new Object[]{authInfo, userName});
        }
        AuthServiceForPM authService = null;
        ArrayList groups = null;
        try {
            authService = getAuthService(authInfo);
            if (authService != null) {
                long startTime = 0, stopTime = 0;
                if (log.isTracing()) {
                    log.debug(this, METHOD_NAME, "Retrieving the authorization service group membership...");
                    // Timing is taken only while tracing, so the elapsed value is logged only when
                    // both timestamps were set.
                    startTime = System.currentTimeMillis();
                }
                groups = authService.getGroupMembership(userName);
                if (log.isTracing()) {
                    stopTime = System.currentTimeMillis();
                    log.debug(this, METHOD_NAME, "Retrieved the authorization service group membership.");
                    log.debug(this, METHOD_NAME, "Time elapsed: " + new Long(stopTime - startTime));
                }
                // Security - get all to lowercase if the authz service is case-insensitive
                if (!authInfo.getIsCaseSensitive()) {
                    for (int i = 0; i < groups.size(); i++) {
                        String grpName = (String) groups.get(i);
                        String groupName = grpName.toLowerCase();
                        groups.set(i, groupName);
                    }
                }
            }
        } catch (AuthServiceException e) {
            // Log the message and rethrow the exception so caller can determine what to do with it....
            if (log.isLogging()) {
                // Every AuthServiceException from this lookup is logged under the user-not-found
                // message key, whatever its actual cause, and then rethrown unchanged.
                log.error(this, METHOD_NAME, "AUTHSVC_USER_NOT_FOUND", new Object[]{userName, e.getAuthServiceName(), e.getMessage()});
            }
            logAuthServiceException(e);
            throw e;
        } catch (Throwable t) {
            if (log.isLogging()) {
                log.trapexception(this, METHOD_NAME, t);
            }
            throw new AuthServicePluginException(authInfo.getName(), t);
        }
        if (log.isTracing()) {
            log.exit(this, METHOD_NAME, "Exit", new Object[]{groups});
        }
        return groups;
    }

    /**
     * Lists all the groups in the authorization service registry that
     * begin with the specified prefix.
     *
     * @param authInfo information about the authorization service
     * @param pattern prefix of the group name
     * @param maxGroups the number of groups to be listed
     * @return ArrayList A list of groups
     * @exception AuthPluginParameterException
     * @exception AuthServiceConfigurationException
     * @exception AuthServiceException
     * @exception AuthServiceNotInitializedException
     * @throws EJBException if a system error occured in the call
     * @ejb:interface-method
     */
    public ArrayList listGroups(AuthPluginInfo authInfo, String pattern, long maxGroups) throws AuthPluginParameterException, AuthServiceConfigurationException, AuthServiceException, AuthServiceNotInitializedException, EJBException {
        String METHOD_NAME = "listGroups(authInfo,pattern,maxGroups)";
        if (log.isTracing()) {
            log.entry(this, METHOD_NAME, "Entry", new Object[]{authInfo, pattern, new Long(maxGroups)});
        }
        AuthServiceForPM authService = null;
        ArrayList groups = null;
        try {
            authService = getAuthService(authInfo);
            if (authService != null) {
                if (log.isTracing()) {
                    log.debug(this, METHOD_NAME, "Listing the authorization service groups...");
                }
                groups = authService.listGroups(pattern, maxGroups);
                if (log.isTracing()) {
                    log.debug(this, METHOD_NAME, "Listed the authorization service groups...");
                }
                //Security - get all to lowercase if the authz service is case-insensitive
                if (!authInfo.getIsCaseSensitive()) {
                    for (int i = 0; i < groups.size(); i++) {
                        String grpName = (String) groups.get(i);
                        String groupName = grpName.toLowerCase();
                        groups.set(i, groupName);
                    }
                }
            }
        } catch (AuthServiceException e) {
            logAuthServiceException(e);
            if (log.isLogging()) {
                log.trapexception(this, METHOD_NAME, e);
            }
            throw e;
        } catch (Throwable t) {
            if (log.isLogging()) {
                log.trapexception(this, METHOD_NAME, t);
            }
            throw new AuthServicePluginException(authInfo.getName(), t);
        }
        if (log.isTracing()) {
            log.exit(this, METHOD_NAME, "Exit", new Object[]{groups});
        }
        return groups;
    }

    /**
     * Shuts down the authorization service.
     *
     * @param authInfo information about the authorization service
     * @exception AuthPluginParameterException
     * @exception AuthServiceException
     * @ejb:interface-method
     */
    public void shutdownAuthService(AuthPluginInfo authInfo) throws AuthPluginParameterException, AuthServiceException {
        String METHOD_NAME = "shutdownAuthService(authInfo)";
        if (log.isTracing()) {
            log.entry(this, METHOD_NAME, "Entry", new Object[]{authInfo});
        }
        try {
            if (log.isTracing()) {
                log.debug(this, METHOD_NAME, "(AuthServiceFactory)Shutting down the authorization service...");
            }
            AuthServiceFactory.shutdownAuthService(authInfo);
            if (log.isTracing()) {
                log.debug(this, METHOD_NAME, "(AuthServiceFactory)Shut down the authorization service.");
            }
        } catch (AuthServiceException e) {
            if (log.isLogging()) {
                log.trapexception(this, METHOD_NAME, e);
            }
            logAuthServiceException(e);
            throw e;
        }
        if (log.isTracing()) {
            log.exit(this, METHOD_NAME, "Exit", new Object[]{authInfo});
        }
    }

    /**
     * Initializes the authorization service.
     *
     * @param authInfo information about the authorization service
     * @exception AuthPluginParameterException
     * @exception AuthServiceConfigurationException
     * @exception AuthServiceException
     * @throws EJBException if a system error occured in the call
     * @ejb:interface-method
     */
    public void initializeAuthService(AuthPluginInfo authInfo) throws AuthPluginParameterException, AuthServiceConfigurationException, AuthServiceException, EJBException {
        String METHOD_NAME = "initializeAuthService(authInfo)";
        if (log.isTracing()) {
            log.entry(this, METHOD_NAME, "Entry", new Object[]{authInfo});
        }
        try {
            if (log.isTracing()) {
                log.debug(this, METHOD_NAME, "(AuthServiceFactory)Initializing the authorization service for " + authInfo.getClassName());
            }
            // The true flag is the only difference from the on-demand path in getAuthService,
            // which passes false.
            AuthServiceFactory.initializeAuthService(authInfo, true);
            if (log.isTracing()) {
                log.debug(this, METHOD_NAME, "(AuthServiceFactory)Initialized the authorization service for " + authInfo.getClassName());
            }
        } catch (AuthServiceException e) {
            logAuthServiceException(e);
            if (log.isLogging()) {
                log.trapexception(this, METHOD_NAME, e);
            }
            throw e;
        }
        if (log.isTracing()) {
            log.exit(this, METHOD_NAME, "Exit", new Object[]{});
        }
    }

    /**
     * Retrieves the authorization service plug-in in the form of an AuthServiceForPM object and
     * initializes it if it does not exist.
     *
     * @param authInfo information about the authorization service
     * @return AuthServiceForPM An authorization plugin for PM
     * @exception AuthPluginParameterException
     * @exception AuthServiceConfigurationException
     * @exception AuthServiceException
     * @exception AuthServiceNotInitializedException
     * @exception EJBException if a system error occured in the call
     */
    private AuthServiceForPM getAuthService(AuthPluginInfo authInfo) throws AuthPluginParameterException, AuthServiceConfigurationException, AuthServiceException, AuthServiceNotInitializedException, EJBException {
        String METHOD_NAME = "getAuthService(authInfo)";
        if (log.isTracing()) {
            log.entry(this, METHOD_NAME, "Entry", new Object[]{authInfo});
        }
        AuthServiceForPM authService = null;
        try {
            if (log.isTracing()) {
                log.debug(this, METHOD_NAME, "(AuthServiceFactory)Retrieving the authorization service...");
            }
            // Only these two exceptions are handled here. Any other AuthServiceException, or an
            // EJBException, propagates straight to the caller without the retry below.
            authService = AuthServiceFactory.getAuthService(authInfo);
            if (log.isTracing()) {
                log.debug(this, METHOD_NAME, "(AuthServiceFactory)Retrieved the authorization service.");
            }
        } catch (AuthPluginParameterException e) {
            if (log.isTracing()) {
                log.exception(this, METHOD_NAME, "Catch AuthPluginParameterException and rethrow", e);
            }
            throw e;
        } catch (AuthServiceNotInitializedException e) {
            // ignore: the service is initialized below
            if (log.isTracing()) {
                log.exception(this, METHOD_NAME, "ignore..", e);
            }
        }

        // This also covers a factory that returns null without throwing. If the retrieval after
        // initialization also yields null, null is returned and the callers skip the plug-in call.
        if (authService == null) {
            try {
                if (log.isTracing()) {
                    log.debug(this, METHOD_NAME, "(AuthServiceFactory)Initializing the authorization service...");
                }
                // Initialization has to happen before the second getAuthService. Without it, the
                // retrieval would just fail again with AuthServiceNotInitializedException.
                AuthServiceFactory.initializeAuthService(authInfo, false);
                if (log.isTracing()) {
                    log.debug(this, METHOD_NAME, "(AuthServiceFactory)Initialized the authorization service.");
                }
                if (log.isTracing()) {
                    log.debug(this, METHOD_NAME, "(AuthServiceFactory)Retrieving the authorization service...");
                }
                authService = AuthServiceFactory.getAuthService(authInfo);
                if (log.isTracing()) {
                    log.debug(this, METHOD_NAME, "(AuthServiceFactory)Retrieved the authorization service.");
                }
            } catch (AuthPluginParameterException e) {
                if (log.isTracing()) {
                    log.exception(this, METHOD_NAME, "Catch AuthPluginParameterException and rethrow", e);
                }
                throw e;
            } catch (AuthServiceConfigurationException e) {
                if (log.isTracing()) {
                    log.exception(this, METHOD_NAME, "Catch AuthServiceConfigurationException and rethrow", e);
                }
                throw e;
            } catch (AuthServiceException e) {
                logAuthServiceException(e);
                if (log.isTracing()) {
                    log.exception(this, METHOD_NAME, "Catch AuthServiceException and rethrow", e);
                }
                throw e;
            } catch (AuthServiceNotInitializedException e) {
                if (log.isTracing()) {
                    log.exception(this, METHOD_NAME, "Catch AuthServiceNotInitializedException and rethrow", e);
                }
                throw e;
            } catch (EJBException e) {
                if (log.isTracing()) {
                    log.exception(this, METHOD_NAME, "Catch EJBException and rethrow", e);
                }
                throw e;
            }
        }
        if (log.isTracing()) {
            log.exit(this, METHOD_NAME, "Exit", new Object[]{authService});
        }
        return authService;
    }

    /**
     * logs the AuthServiceException to the logger.
     *
     * @param e the AuthServiceException to log
     */
    private void logAuthServiceException(AuthServiceException e) {
        String METHOD_NAME = new String("logAuthServiceException(e)");
        if (log.isTracing()) {
            log.entry(this, METHOD_NAME, "Entry", new Object[]{e});
        }
        Throwable ex = null;
        String nestedExceptionMessage = null;
        String message = null;
        // -1 marks "no code", so a code of -1 from the exception is never printed. With a null
        // exception, the buffer stays empty and only an empty debug line is written.
        int messageCode = -1;
        if (e != null) {
            ex = e.getThrowable();
            if (ex != null) {
                nestedExceptionMessage = ex.getMessage();
            }
            message = e.getMessage();
            messageCode = e.getMessageCode();
        }
        StringBuffer sb = new StringBuffer();
        if (nestedExceptionMessage != null) {
            // The output layout is: nested message, then a line break, then the tab-separated code
            // and message. For example, a nested message "x" with code 12 and message "y" becomes
            // "nestedExceptionMessage: x\nerrorCode: 12\tmessage: y".
            sb.append("nestedExceptionMessage: " + nestedExceptionMessage + "\n");
        }
        if (messageCode != -1) {
            sb.append("errorCode: " + messageCode + "\t");
        }
        if (message != null) {
            sb.append("message: " + message);
        }
        if (log.isTracing()) {
            log.debug(this, METHOD_NAME, sb);
        }
        if (log.isTracing()) {
            log.exit(this, METHOD_NAME, "Exit", new Object[]{});
        }
    }
}
