package com.ibm.btb.pe.data.p3p;

import javax.ejb.EJBObject;

/**
 * Remote interface for UsageStatement.
 *
 */
public interface UsageStatement extends EJBObject, UsageStatementBiz
{	
}
