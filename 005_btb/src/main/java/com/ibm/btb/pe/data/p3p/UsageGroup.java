package com.ibm.btb.pe.data.p3p;

import javax.ejb.EJBObject;

/**
 * Remote interface for UsageGroup.
 *
 */
public interface UsageGroup extends EJBObject, UsageGroupBiz
{	
}
