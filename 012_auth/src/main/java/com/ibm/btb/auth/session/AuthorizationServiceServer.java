package com.ibm.btb.auth.session;

import javax.ejb.EJBObject;

/**
 * 
 * Remote interface of the AuthorizationServiceServer EJB.
 * 
 */

public interface AuthorizationServiceServer
	extends EJBObject, AuthorizationServiceServerBiz
{
}
