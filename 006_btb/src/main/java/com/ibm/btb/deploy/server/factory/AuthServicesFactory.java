/*
 * Forwards queries about authorization services, their users and their groups to the remote
 * AuthorizationServiceServer. That server is fetched on each call from the EJBClient captured in
 * the constructor. Each method makes one remote query and returns its result as received. The
 * plugin auth exceptions and EJBException are traced and rethrown as they are, while a checked
 * RemoteException is wrapped in an unchecked EJBException. Every failure throws, so a returned
 * null can only come from the server itself and never from the local initial value.
 */
package com.ibm.btb.deploy.server.factory;

import com.ibm.btb.auth.exceptions.AuthPluginParameterException;
import com.ibm.btb.auth.exceptions.AuthServiceConfigurationException;
import com.ibm.btb.auth.exceptions.AuthServiceException;
import com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException;
import com.ibm.btb.auth.session.AuthorizationServiceServer;
import com.ibm.btb.cms.data.AuthPluginInfo;
import com.ibm.btb.utils.LogTraceWrapper;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.EJBException;

public class AuthServicesFactory {
	private static final LogTraceWrapper 	log = new LogTraceWrapper( "DEPLOY" ); 
	private static final String CR		=	"Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	private static final String BI		=	"$Revision: @(#)01 1.6 pm/code/deploy_impl/src/com/ibm/btb/deploy/server/factory/AuthServicesFactory.java, TUG_DEPLOY, pm_1.2.3, 051018d 03/06/08 16:08:56 $";
	/**
	 * Set once in the constructor and read by every method without a null check.
	 */
	EJBClient client = null;
	
	public AuthServicesFactory()
	{
	    client = EJBClient.getInstance(); 
	}
	
	/**
	 * Takes no filter or limit. The raw list from the server is returned as is, so its element
	 * type is whatever the server puts in it.
	 */
	public ArrayList getAllAuthSvcs() throws EJBException
	//Queries the authorization service server to get all auth services.
	{
		String methodName = new String("getAllAuthSvcs()");
		
		ArrayList authSvcs = null;
		
		if(log.isTracing())log.entry(this, methodName, "Entry", null);
				
		try{	
			AuthorizationServiceServer as = client.getAuthorizationServiceServer();
			authSvcs = as.getAllAuthSvcs();
		}
		catch (EJBException e)	{	
			if(log.isTracing())	log.exception(this, methodName, "Unexpected EJBException", e);
			throw e;	
		}
		catch(RemoteException e){	
			// Wrapping keeps the RemoteException as the cause and lets the method declare only
			// EJBException among its remote failures.
			EJBException ejb = new EJBException(e);
			if(log.isTracing()){	
				log.exception(this, methodName, "Unexpected RemoteException", e);
			}					
			throw ejb;	
		}
		if(log.isTracing())log.eventexit(this, methodName, "Exit", null);
		
	    return authSvcs;				
	}
	
	
	/**
	 * The filter and maxReturn go to listUsers exactly as given. No local bound or default is
	 * applied, so a zero or negative maxReturn means whatever the server makes of it.
	 */
	public ArrayList getAuthIdsByAuthSvc(AuthPluginInfo authService, String filter, long maxReturn) throws AuthPluginParameterException, AuthServiceConfigurationException, AuthServiceException, AuthServiceNotInitializedException, EJBException
	//Queries the authorization service server to get a listing of authIds for the specified authorization service
	{
		String methodName = new String("getAuthIdsByAuthSvc(authService, filter, maxReturn)");
		ArrayList authIDs = null;
		
		if(log.isTracing())log.entry(this, methodName, "Entry", null);
				
		try{	
			AuthorizationServiceServer as = client.getAuthorizationServiceServer();
			authIDs = as.listUsers(authService, filter, maxReturn);
		}
		catch (AuthPluginParameterException e)	{	
			if(log.isTracing())	log.exception(this, methodName, "Unexpected AuthPluginInfoException", e);
			throw e;	
		}	
		catch (AuthServiceConfigurationException e)	{	
			if(log.isTracing())	log.exception(this, methodName, "Unexpected AuthServiceConfigurationException", e);
			throw e;	
		}
		catch (AuthServiceNotInitializedException e)	{	
			if(log.isTracing())	log.exception(this, methodName, "Unexpected AuthServiceNotInitializedException", e);
			throw e;	
		}	
		catch (AuthServiceException e)	{	
			if(log.isTracing())	log.exception(this, methodName, "Unexpected AuthServiceException", e);
			throw e;	
		}
		catch (EJBException e)	{	
			if(log.isTracing())	log.exception(this, methodName, "Unexpected EJBException", e);
			throw e;	
		}
		catch(RemoteException e){	
			EJBException ejb = new EJBException(e);
			if(log.isTracing()){	
				log.exception(this, methodName, "Unexpected RemoteException", e);
			}					
			throw ejb;	
		}
		if(log.isTracing())log.eventexit(this, methodName, "Exit", null);
		
	    return authIDs;				
	}
	
	/**
	 * The result is false only when the server says so. Any failure throws instead of returning
	 * the initial false.
	 */
	public boolean isAuthServiceUser(AuthPluginInfo authInfo, String userName) throws AuthPluginParameterException, AuthServiceConfigurationException, AuthServiceException, AuthServiceNotInitializedException, EJBException
	//Queries the authorization service server to determine if the specified userName is recognized by the specified authorization service.
	{
		String methodName = new String("isAuthServiceUser(authInfo,userName)");
		boolean authServiceUser = false;
		
		// Unlike the list queries, this method traces both arguments on entry.
		if(log.isTracing())log.entry(this, methodName, "Entry", new Object[]{authInfo,userName});
				
		try{	
			AuthorizationServiceServer as = client.getAuthorizationServiceServer();
			authServiceUser = as.isAuthServiceUser(authInfo, userName);
		}
		catch (AuthPluginParameterException e)	{	
			if(log.isTracing())	log.exception(this, methodName, "Unexpected AuthPluginInfoException", e);
			throw e;	
		}	
		catch (AuthServiceConfigurationException e)	{	
			if(log.isTracing())	log.exception(this, methodName, "Unexpected AuthServiceConfigurationException", e);
			throw e;	
		}
		catch (AuthServiceNotInitializedException e)	{	
			if(log.isTracing())	log.exception(this, methodName, "Unexpected AuthServiceNotInitializedException", e);
			throw e;	
		}
		catch (AuthServiceException e)	{	
			if(log.isTracing())	log.exception(this, methodName, "Unexpected AuthServiceException", e);
			throw e;	
		}
		catch (EJBException e)	{	
			if(log.isTracing())	log.exception(this, methodName, "Unexpected EJBException", e);
			throw e;	
		}
		catch(RemoteException e){	
			EJBException ejb = new EJBException(e);
			if(log.isTracing()){	
				log.exception(this, methodName, "Unexpected RemoteException", e);
			}					
			throw ejb;	
		}
		// The boolean is boxed so that it fits in the trace's Object array next to the arguments.
		if(log.isTracing())log.eventexit(this, methodName, "Exit", new Object[]{authInfo, userName,new Boolean(authServiceUser)});
		
	    return authServiceUser;				
	}
	
	
	/**
	 * Group counterpart of getAuthIdsByAuthSvc. It calls listGroups and treats filter and
	 * maxReturn the same way.
	 */
	public ArrayList getAuthGroupsByAuthSvc(AuthPluginInfo authService, String filter, long maxReturn) throws AuthPluginParameterException, AuthServiceConfigurationException, AuthServiceException, AuthServiceNotInitializedException, EJBException
	//Queries the authorization service server to get a listing of authGroups for the specified authorization service
	{
		String methodName = new String("getAuthGroupsByAuthSvc(authService, filter, maxReturn)");
		ArrayList authGroups = null;
		
		if(log.isTracing())log.entry(this, methodName, "Entry", null);
				
		try{	
			AuthorizationServiceServer as = client.getAuthorizationServiceServer();
			authGroups = as.listGroups(authService, filter, maxReturn);
		}	
		catch (AuthPluginParameterException e)	{	
			if(log.isTracing())	log.exception(this, methodName, "Unexpected AuthPluginInfoException", e);
			throw e;	
		}	
		catch (AuthServiceConfigurationException e)	{	
			if(log.isTracing())	log.exception(this, methodName, "Unexpected AuthServiceConfigurationException", e);
			throw e;	
		}
		catch (AuthServiceNotInitializedException e)	{	
			if(log.isTracing())	log.exception(this, methodName, "Unexpected AuthServiceConfigurationException", e);
			throw e;	
		}
		catch (AuthServiceException e)	{	
			if(log.isTracing())	log.exception(this, methodName, "Unexpected AuthServiceException", e);
			throw e;	
		}
		catch (EJBException e)	{	
			if(log.isTracing())	log.exception(this, methodName, "Unexpected EJBException", e);
			throw e;	
		}
		catch(RemoteException e){	
			EJBException ejb = new EJBException(e);
			if(log.isTracing()){	
				log.exception(this, methodName, "Unexpected RemoteException", e);
			}					
			throw ejb;	
		}
		if(log.isTracing())log.eventexit(this, methodName, "Exit", null);
		
	    return authGroups;				
	}
	
	/**
	 * Asks for the groups that contain userName under the given service and returns the server's
	 * list unchanged.
	 */
	public ArrayList getGroupMembership(AuthPluginInfo authInfo, String userName) throws AuthPluginParameterException, AuthServiceConfigurationException, AuthServiceException, AuthServiceNotInitializedException, EJBException
	//Queries the authorization service server to return the group membership for the specified userName.
	{
		// A plain literal here, not the new String copies used above. Either way the label serves
		// only for tracing.
		String methodName = "getGroupMembership(authInfo,userName)";
	
		// Only authInfo is traced on entry. userName appears in neither this trace nor the exit
		// trace.
		if(log.isTracing()) log.entry(this, methodName, "Entry", new Object[]{authInfo});
	    
	    ArrayList authGroups = null;
		try{	
			AuthorizationServiceServer as = client.getAuthorizationServiceServer();
			authGroups = as.getGroupMembership(authInfo, userName);
		}
		catch (AuthPluginParameterException e)	{	
			if(log.isTracing())	log.exception(this, methodName, "Unexpected AuthPluginInfoException", e);
			throw e;	
		}	
		catch (AuthServiceConfigurationException e)	{	
			if(log.isTracing())	log.exception(this, methodName, "Unexpected AuthServiceConfigurationException", e);
			throw e;	
		}
		catch (AuthServiceNotInitializedException e)	{	
			if(log.isTracing())	log.exception(this, methodName, "Unexpected AuthServiceConfigurationException", e);
			throw e;	
		}
		catch (AuthServiceException e)	{	
			if(log.isTracing())	log.exception(this, methodName, "Unexpected AuthServiceException", e);
			throw e;	
		}
		catch (EJBException e)	{	
			if(log.isTracing())	log.exception(this, methodName, "Unexpected EJBException", e);
			throw e;	
		}
		catch(RemoteException e){	
			EJBException ejb = new EJBException(e);
			if(log.isTracing()){	
				log.exception(this, methodName, "Unexpected RemoteException", e);
			}					
			throw ejb;	
		}
		// Uses exit rather than eventexit and includes the returned list, so the groups found show
		// up in the trace.
		if(log.isTracing())	log.exit(this, methodName, "Exit", new Object[]{authInfo,authGroups});
		return authGroups;	
	}
	
}
