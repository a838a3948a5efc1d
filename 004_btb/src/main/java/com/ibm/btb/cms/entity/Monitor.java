/*
 * Remote component interface for a monitor bean, joining its business methods with EJBObject.
 */
package com.ibm.btb.cms.entity;

import javax.ejb.EJBObject;

public interface Monitor extends MonitorBiz, EJBObject
{
}
