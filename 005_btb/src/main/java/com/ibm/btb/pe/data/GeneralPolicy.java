/*
 * Remote EJB interface joining the container's EJBObject contract with GeneralPolicyBiz's policy
 * accessors.
 */
package com.ibm.btb.pe.data;

import javax.ejb.EJBObject;

public interface GeneralPolicy extends EJBObject, GeneralPolicyBiz
{
	
}
