/*
 * Holds one configuration property as a key and value pair in a container-managed entity bean.
 * ejbCreate sets both fields, after which getValue and setValue read and replace only the value,
 * so the key stays as it was created. The lifecycle callbacks are empty, leaving the loading and
 * storing of the two public fields to the container.
 */
package com.ibm.btb.admin.server.entity;

import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

public class ServerConfigEJB implements ServerConfigBiz, EntityBean  {
 
	private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. "; 
	private static final String BI = "$Revision: @(#)04 1.2 pm/code/admin_impl/src/com/ibm/btb/admin/server/entity/ServerConfigEJB.java, TUG_ADMIN, pm_1.2.3, 051018d 03/05/08 18:10:29 $"; 

	//implement CMP fields
	public String propKey = null;	
	public String propValue = null;
				
	/**
	 * Returns null, as container-managed creates do; the container takes the primary key from the
	 * fields set here.
	 */
	public String ejbCreate(String inputKey, String inputValue) throws EJBException  {
		String methodName = new String ("ejbCreate");
		propKey = inputKey;
		propValue = inputValue;
		return null;
	}
 	
	public String getValue() throws EJBException  {
		String methodName = new String ("getValue");
		return propValue;
	}

 	/**
 	 * Only the value changes; a different key needs a new bean.
 	 */
 	public void setValue(String inputValue) throws EJBException  {
		String methodName = new String ("setValue");
		propValue = inputValue;
	}
		
	public void ejbPostCreate(String inputKey, String inputValue)  {}
		
	//these are the minimum implementations required by the spec
	public void setEntityContext(EntityContext ctx) {}
	public void unsetEntityContext() {}
	public void ejbActivate() {}
	public void ejbPassivate() {}
	public void ejbLoad() {}
	public void ejbStore() {}
	public void ejbRemove() {}				
}
