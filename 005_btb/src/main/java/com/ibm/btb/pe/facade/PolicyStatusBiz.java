package com.ibm.btb.pe.facade;

import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.p3p.PolicyStatusVO;

import java.rmi.RemoteException;
import java.util.ArrayList;

/**
 * Defines the client interface to query Policy publish and export status. The
 * client in the Business Tier can be a Stateless Session bean or a Java class.
 * 
 *  
 */
public interface PolicyStatusBiz {
    /**
     * Getting Policy's current Publish status
     * 
     * @param policyKey -
     *            UK to policy
     * @return success <code>PolicyStatusVO</code>
     * @exception com.ibm.btb.pe.facade.exceptions.PESExistenceException
     *                the policy does not exist
     * @throws <code>RemoteException</code>
     */
    public PolicyStatusVO getPolicyPublishStatus(PolicyPK policyKey)
            throws PESExistenceException, RemoteException;

    /**
     * Getting Policy's detailed Publish statements.
     * 
     * @param policyKey -
     *            UK to policy
     * @param onlyFailures -
     *            <code>true</code> = get statements that fail->publishing,<br>
     *            <code>false</code> = get all statements
     * @return failure<code>ArrayList</code> of
     *         <code>DetailedPublishStatusVO</code> objects
     * @exception com.ibm.btb.pe.facade.exceptions.PESExistenceException
     *                the policy does not exist
     * @throws <code>RemoteException</code>
     */
    public ArrayList getDetailedPublishStatementsStatus(PolicyPK policyKey,
            boolean onlyFailures) throws PESExistenceException, RemoteException;

    /**
     * Getting Policy's current Export status
     * 
     * @param policyKey -
     *            UK to policy
     * @return success <code>PolicyStatusVO</code>
     * @exception com.ibm.btb.pe.facade.exceptions.PESExistenceException
     *                the policy does not exist
     * @throws <code>RemoteException</code>
     */
    public PolicyStatusVO getPolicyExportStatus(PolicyPK policyKey)
            throws PESExistenceException, RemoteException;

    /**
     * Getting Policy's detailed Export URIs status.
     * 
     * @param policyKey -
     *            UK to policy
     * @param onlyFailures -
     *            <code>true</code> = get statements that fail->publishing,<br>
     *            <code>false</code> = get all statements
     * @return failure<code>ArrayList</code> of
     *         <code>DetailedExportStatusVO</code> objects
     * @exception com.ibm.btb.pe.facade.exceptions.PESExistenceException
     *                the policy does not exist
     * @throws <code>RemoteException</code>
     */
    public ArrayList getDetailedExportURIsStatus(PolicyPK policyKey,
            boolean onlyFailures) throws PESExistenceException, RemoteException;

    /**
     * Getting Policy's detailed Export Access status.
     * 
     * @param policyKey -
     *            UK to policy
     * @param onlyFailures -
     *            <code>true</code> = get statements that fail->publishing,<br>
     *            <code>false</code> = get all statements
     * @return failure<code>ArrayList</code> of
     *         <code>DetailedExportStatusVO</code> objects
     * @exception com.ibm.btb.pe.facade.exceptions.PESExistenceException
     *                the policy does not exist
     * @throws <code>RemoteException</code>
     */
    public ArrayList getDetailedExportAccessStatus(PolicyPK policyKey,
            boolean onlyFailures) throws PESExistenceException, RemoteException;

    /**
     * Getting Policy's detailed Export Entity status.
     * 
     * @param policyKey -
     *            UK to policy
     * @param onlyFailures -
     *            <code>true</code> = get statements that fail->publishing,<br>
     *            <code>false</code> = get all statements
     * @return failure<code>ArrayList</code> of
     *         <code>DetailedExportStatusVO</code> objects
     * @exception com.ibm.btb.pe.facade.exceptions.PESExistenceException
     *                the policy does not exist
     * @throws <code>RemoteException</code>
     */
    public ArrayList getDetailedExportEntityStatus(PolicyPK policyKey,
            boolean onlyFailures) throws PESExistenceException, RemoteException;

    /**
     * Getting Policy's detailed Export Disputes status.
     * 
     * @param policyKey -
     *            UK to policy
     * @param onlyFailures -
     *            <code>true</code> = get statements that fail->publishing,<br>
     *            <code>false</code> = get all statements
     * @return failure<code>ArrayList</code> of
     *         <code>DetailedExportStatusVO</code> objects
     * @exception com.ibm.btb.pe.facade.exceptions.PESExistenceException
     *                the policy does not exist
     * @throws <code>RemoteException</code>
     */
    public ArrayList getDetailedExportDisputesStatus(PolicyPK policyKey,
            boolean onlyFailures) throws PESExistenceException, RemoteException;

    /**
     * Getting Policy's detailed Export Groups status.
     * 
     * @param policyKey -
     *            UK to policy
     * @param onlyFailures -
     *            <code>true</code> = get statements that fail->publishing,<br>
     *            <code>false</code> = get all statements
     * @return failure<code>ArrayList</code> of
     *         <code>DetailedExportStatusVO</code> objects
     * @exception com.ibm.btb.pe.facade.exceptions.PESExistenceException
     *                the policy does not exist
     * @throws <code>RemoteException</code>
     */
    public ArrayList getDetailedExportGroupsStatus(PolicyPK policyKey,
            boolean onlyFailures) throws PESExistenceException, RemoteException;

    /**
     * Getting Policy's detailed Export Purposes status.
     * 
     * @param policyKey -
     *            UK to policy
     * @param onlyFailures -
     *            <code>true</code> = get statements that fail->publishing,<br>
     *            <code>false</code> = get all statements
     * @return failure<code>ArrayList</code> of
     *         <code>DetailedExportStatusVO</code> objects
     * @exception com.ibm.btb.pe.facade.exceptions.PESExistenceException
     *                the policy does not exist
     * @throws <code>RemoteException</code>
     */
    public ArrayList getDetailedExportPurposesStatus(PolicyPK policyKey,
            boolean onlyFailures) throws PESExistenceException, RemoteException;

    /**
     * Getting Policy's detailed Export PIITypes status.
     * 
     * @param policyKey -
     *            UK to policy
     * @param onlyFailures -
     *            <code>true</code> = get statements that fail->publishing,<br>
     *            <code>false</code> = get all statements
     * @return failure<code>ArrayList</code> of
     *         <code>DetailedExportStatusVO</code> objects
     * @exception com.ibm.btb.pe.facade.exceptions.PESExistenceException
     *                the policy does not exist
     * @throws <code>RemoteException</code>
     */
    public ArrayList getDetailedExportPIITypesStatus(PolicyPK policyKey,
            boolean onlyFailures) throws PESExistenceException, RemoteException;

    /**
     * Getting Policy's detailed Export Statements status.
     * 
     * @param policyKey -
     *            UK to policy
     * @param onlyFailures -
     *            <code>true</code> = get statements that fail->publishing,<br>
     *            <code>false</code> = get all statements
     * @return failure<code>ArrayList</code> of
     *         <code>DetailedExportStatusVO</code> objects
     * @exception com.ibm.btb.pe.facade.exceptions.PESExistenceException
     *                the policy does not exist
     * @throws <code>RemoteException</code>
     */
    public ArrayList getDetailedExportStatementsStatus(PolicyPK policyKey,
            boolean onlyFailures) throws PESExistenceException, RemoteException;
}
