/*
 * Declares the contract for a service plugin: it produces an AuthServiceConfig for a service name,
 * is set up from such a config through initAuthService, answers user and group queries, and is
 * shut down. Each of the four query methods declares AuthServiceNotInitializedException as well as
 * AuthServiceException.
 */
package com.ibm.btb.auth.common;

import com.ibm.btb.auth.exceptions.AuthServiceConfigurationException;
import com.ibm.btb.auth.exceptions.AuthServiceException;
import com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException;
import com.ibm.btb.auth.valueobjects.AuthServiceConfig;

import java.util.ArrayList;

import javax.ejb.EJBException;

/**
 * Plugin interface. Responsible for generating AuthServiceConfig, shutting down,
 * and providing methods for authentication API.
 *
 */
public interface AuthServiceForPM {

    public void shutdown()
        throws AuthServiceException;

    public AuthServiceConfig getAuthServiceConfig(String authServiceName)
        throws AuthServiceConfigurationException, EJBException;

    public void initAuthService(AuthServiceConfig authServiceConfig)
        throws AuthServiceException;

    /**
     * The list is a raw ArrayList, so its element type, like the use of pattern and maxResults, is
     * left to the implementation.
     */
    public ArrayList listUsers(String pattern, long maxResults)
        throws AuthServiceNotInitializedException, AuthServiceException;

    public ArrayList listGroups(String pattern, long maxResults)
        throws AuthServiceNotInitializedException, AuthServiceException;

    public boolean isAuthServiceUser(String name)
        throws AuthServiceNotInitializedException, AuthServiceException;

    public ArrayList getGroupMembership(String name)
        throws AuthServiceNotInitializedException, AuthServiceException;

}
