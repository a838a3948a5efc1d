package com.ibm.btb.pe.data.p3p;

import javax.ejb.EJBObject;

/**
 * Remote interface for UsagePurpose.
 *
 */
public interface UsagePurpose extends EJBObject, UsagePurposeBiz
{	
}
