/*
 * Abstract serializable base class for admin value objects such as PDConfigVO; it adds no instance
 * state or methods, so subclasses get only the Serializable marker.
 */
package com.ibm.btb.admin.server.valueobjs;

import java.io.Serializable;

public abstract class AdminToolVO implements Serializable
{
	/**
	 * Private static, so neither inherited nor serialized; PDConfigVO declares its own CR and BI.
	 */
	private static final String CR = "Licensed Materials - Property of Sample Vendor 5724-C07 (c) Copyright Sample Vendor  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor. ";
	private static final String BI = "$Revision: @(#)63 1.2 pm/code/admin_api/src/com/ibm/btb/admin/server/valueobjs/AdminToolVO.java, TUG_ADMIN, "
	  + "pm_1.2.3, 051018d 02/03/26 17:30:20 $";
	  
}
