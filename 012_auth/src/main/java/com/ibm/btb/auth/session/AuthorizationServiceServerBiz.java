package com.ibm.btb.auth.session;

import com.ibm.btb.auth.exceptions.AuthPluginParameterException;
import com.ibm.btb.auth.exceptions.AuthServiceConfigurationException;
import com.ibm.btb.auth.exceptions.AuthServiceException;
import com.ibm.btb.auth.exceptions.AuthServiceExistenceException;
import com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException;
import com.ibm.btb.auth.exceptions.AuthServiceParameterException;
import com.ibm.btb.auth.valueobjects.AuthServiceConfig;
import com.ibm.btb.cms.data.AuthPluginInfo;

import java.util.ArrayList;

import javax.ejb.EJBException;

/**
 * Business methods of the AuthorizationServiceServer EJB.
 * 
 */
public interface AuthorizationServiceServerBiz {
	

    /**
     * 
     * initializeAuthService
     * 
     * Initializes an authorization service
     * 
     * @param authServicePlugin AuthPluginInfo object containing ID and version of the service to be started
     * 
     */
	
    public void initializeAuthService(AuthPluginInfo authServicePlugin) throws AuthPluginParameterException, AuthServiceConfigurationException, AuthServiceException, EJBException, java.rmi.RemoteException;

    /**
     * 
     * getAllAuthSvcs
     * 
     * Gets the Auth Services.
     * 
     * @return ArrayList Array of AuthPluginInfo Objects
     * 
     */
	
    public java.util.ArrayList getAllAuthSvcs() throws java.rmi.RemoteException;
    
    /**
     * 
     * getAuthSvcByName
     * 
     *  Get an AuthService Object
     * 
     * @param authServiceName String
     * 
     * @return an AuthPluginInfo object containing ID and version of the service
     * 
     */
	
    public AuthPluginInfo getAuthSvcByName(String authServiceName) throws AuthServiceParameterException, AuthServiceExistenceException, java.rmi.RemoteException;
		
    /**
     * 
     * updateConfig
     * 
     * Updates the Authentication plugin configuration
     * 
     * @param authServicePlugin
     *            AuthPluginInfo
     * @param authConfig
     *            AuthServiceConfig
     * 
     */
	
    public void updateConfig(AuthPluginInfo authServicePlugin, AuthServiceConfig authConfig) throws AuthPluginParameterException, AuthServiceConfigurationException, AuthServiceException, EJBException, java.rmi.RemoteException;

    /**
     * 
     * listUsers
     * 
     * Gets list of BTB Users
     * 
     * @param authServicePlugin
     *            AuthPluginInfo
     * @param userNameFilter
     *            String
     * @param maxResults
     *            long
     * 
     * @return ArrayList Array List of BTB Users
     * 
     */
	
    public ArrayList listUsers(AuthPluginInfo authServicePlugin,
                               String userNameFilter, long maxResults) throws AuthPluginParameterException, AuthServiceConfigurationException, AuthServiceException, AuthServiceNotInitializedException, EJBException, java.rmi.RemoteException;

    /**
     * 
     * isAuthServiceUser
     * 
     * Checks whether a user is known to the authorization service
     * 
     * @param authServicePlugin
     *            AuthPluginInfo
     * @param userName
     *            String
     * 
     * @return boolean true if the user is known
     * 
     */
	
    public boolean isAuthServiceUser(AuthPluginInfo authServicePlugin,
                                     String userName)
    throws 
  		AuthPluginParameterException, 
		AuthServiceConfigurationException, 
		AuthServiceException, 
		AuthServiceNotInitializedException, 
    	EJBException, 
    	java.rmi.RemoteException;

    /**
     * getGroupMembership
     * 
     * Gets all groups to which a user belongs
     * 
     * @param authServicePlugin
     *            AuthPluginInfo
     * @param userName
     *            String
     * @return ArrayList List of groups
     * 
     */
	
    public ArrayList getGroupMembership(AuthPluginInfo authServicePlugin,
                                        String userName)
    throws 
  		AuthPluginParameterException, 
  		AuthServiceConfigurationException, 
  		AuthServiceException, 
  		AuthServiceNotInitializedException, 
    	EJBException, 
    	java.rmi.RemoteException;

    /**
     * 
     * getGroupMembershipForEnforcement
     * 
     * Gets groups to which this user belongs
     * 
     * @param authServicePlugin
     *            AuthPluginInfo
     * @param userName
     *            String
     * @return ArrayList List of groups for enforcement
     * 
     */
	
    public ArrayList getGroupMembershipForEnforcement(AuthPluginInfo authServicePlugin,
                                                      String userName)
    throws 
    	AuthPluginParameterException, 
    	AuthServiceConfigurationException, 
    	AuthServiceException, 
    	AuthServiceNotInitializedException, 
    	EJBException, 
    	java.rmi.RemoteException;

    /**
     * listGroups
     * 
     * Get list of groups
     * 
     * @param authServicePlugin
     *            AuthPluginInfo
     * @param groupNameFilter
     *            String
     * @param maxResults
     *            long
     * @return ArrayList List of groups
     * 
     */
	
    public ArrayList listGroups(AuthPluginInfo authServicePlugin,
                                String groupNameFilter, long maxResults)
    throws 
  		AuthPluginParameterException, 
  		AuthServiceConfigurationException, 
  		AuthServiceException, 
  		AuthServiceNotInitializedException, 
    	EJBException, 
    	java.rmi.RemoteException;

    /**
     * shutdownAuthService
     * 
     * Shuts Down an Authentication Service
     * 
     * @param authServicePlugin
     *            AuthPluginInfo
     * 
     */
	
    public void shutdownAuthService(AuthPluginInfo authServicePlugin) throws AuthPluginParameterException, AuthServiceException, java.rmi.RemoteException;
	
}
