package com.ibm.btb.pe.data.p3p;

import javax.ejb.EJBObject;

/**
 * Remote interface for UsagePIIType.
 *
 */
public interface UsagePIIType extends EJBObject, UsagePIITypeBiz
{
}
