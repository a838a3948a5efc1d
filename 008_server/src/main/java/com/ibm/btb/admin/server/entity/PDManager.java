package com.ibm.btb.admin.server.entity;

import com.ibm.btb.admin.server.exceptions.StaleDataException;
import com.ibm.btb.admin.server.valueobjs.PDConfigVO;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface of the entity bean holding the PD configuration. Every call crosses RMI and can
 * fail with RemoteException.
 */
public interface PDManager extends EJBObject {
    /**
     * Gets the PD configuration.
     * 
     * @return the PDConfigVO object.
     * @exception RemoteException: A Java RMI related exception
     */
    public PDConfigVO getPDConfigVO() throws RemoteException;
    
    /**
     * Sets the PD configuration.
     * 
     * @param pdConfig the PDConfigVO object.
     * @param checkForDuplicate whether to check the key is unique
     * 
     * @exception RemoteException: A Java RMI related exception.
     * @exception StaleDataException: Data is stale, cannot be updated.
     */
    public void setPDConfigVO(PDConfigVO pdConfig, boolean checkForDuplicate) throws RemoteException, StaleDataException;
}
