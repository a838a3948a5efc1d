package com.ibm.btb.pe.facade;

import javax.ejb.EJBObject;

/**
 * Represents the Policy Editor remote interface
 */
public interface PEServer extends PEServerBiz, EJBObject
{

}
