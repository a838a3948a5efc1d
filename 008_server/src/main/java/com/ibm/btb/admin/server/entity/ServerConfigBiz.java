package com.ibm.btb.admin.server.entity;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/********************************************
 *
 * Server Config Entity Bean ( Biz Methods)
 *
 ********************************************/
public interface ServerConfigBiz
{
	/**
	 * The business methods are declared separately so the remote interface, and any other
	 * interface, can share one set of signatures.
	 */
	final static String CR = "Licensed Materials - Property of Example Vendor 5724-C07 (c) Copyright Example Vendor  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor. ";
	final static String BI = "$Revision: @(#)03 1.1 pm/code/admin_api/src/com/ibm/btb/admin/server/entity/ServerConfigBiz.java, TUG_ADMIN, pm_1.2.3, 051018d 03/03/13 19:13:53 $";

    /**
     * getValue method gets the value for this key
     */
    public abstract String getValue ()
    throws EJBException, RemoteException;

    
    /**
     * setValue method sets the value for this key
     * @param theValue String value to set
     */
    public abstract void setValue (String theValue) 
    throws EJBException, RemoteException;
}
