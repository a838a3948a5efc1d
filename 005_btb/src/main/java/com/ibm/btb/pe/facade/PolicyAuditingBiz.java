package com.ibm.btb.pe.facade;

import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PESParameterException;

import java.rmi.RemoteException;
import java.util.HashMap;

/**
 * Defines the client interface to perform Policy Audit management. The client
 * in the Business Tier can be a Stateless Session bean or a Java class.
 * 
 *  
 */
public interface PolicyAuditingBiz {
    /**
     * Getting audit decisions for policy
     * 
     * @param policyKey -
     *            UK to policy
     * @return success <code>HashMap</code>
     * @exception com.ibm.btb.pe.facade.exceptions.PESExistenceException
     *                the policy does not exist
     * @exception com.ibm.btb.pe.facade.exceptions.PESParameterException
     *                the policy key is null
     * @throws RemoteException
     */
    public HashMap getAuditDecisions(PolicyPK policyKey)
            throws PESExistenceException, PESParameterException, RemoteException;
}
