/*
 * Remote interface of the server configuration entity bean; it joins the getValue and setValue
 * methods of ServerConfigBiz with the container's EJBObject methods, and ServerConfigHome returns
 * it from create and findByPrimaryKey.
 */
package com.ibm.btb.admin.server.entity;

import javax.ejb.EJBObject;

/********************************************
 *
 * Server Config Entity Bean remote interface
 *
 ********************************************/
public interface ServerConfig extends ServerConfigBiz, EJBObject
{
	final static String CR = "Licensed Materials - Property of Example Vendor 5724-C07 (c) Copyright Example Vendor  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor. ";
    
	final static String BI = "$Revision: @(#)02 1.1 pm/code/admin_api/src/com/ibm/btb/admin/server/entity/ServerConfig.java, TUG_ADMIN, pm_1.2.3, 051018d 03/03/13 19:13:53 $";

}
