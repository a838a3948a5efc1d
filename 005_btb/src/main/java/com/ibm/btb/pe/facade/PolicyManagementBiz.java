package com.ibm.btb.pe.facade;

import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.facade.exceptions.P3P_PolicyImportException;
import com.ibm.btb.pe.facade.exceptions.PESConcurrencyException;
import com.ibm.btb.pe.facade.exceptions.PESCreateException;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PESParameterException;
import com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException;
import com.ibm.btb.pe.facade.exceptions.PESRemoveException;
import com.ibm.btb.pe.facade.exceptions.PESUniquenessException;
import com.ibm.btb.pe.facade.exceptions.PolicyNotReadyForExportException;
import com.ibm.btb.pe.facade.exceptions.PolicyNotReadyForPublishException;
import com.ibm.btb.pe.facade.p3p.PolicyLiteVO;
import com.ibm.btb.pe.facade.p3p.PolicyVO;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.EJBException;

/**
 * Defines the client interface to perform Policy management. The client in the
 * Business Tier can be a Stateless Session <code>bean</code> or a Java
 * <code>class</code>.
 * 
 *  
 */
public interface PolicyManagementBiz {
    /**
     * Archive the policy.
     * 
     * @param policyKey -
     *            UK to policy
     * @exception com.ibm.btb.pe.facade.exceptions.PESExistenceException
     *                the policy does not exist
     * @exception com.ibm.btb.pe.facade.exceptions.PESParameterException
     *                the policy key is null
     * @exception
     *                com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException
     *                policies in the DRAFT or ARCHIVED states can't
     *                be archived
     * @throws RemoteException
     * @throws <code>EJBException</code>
     */
    public void archivePolicy(PolicyPK policyKey)
            throws PESProhibitedPolicyStateException, PESExistenceException,
            PESParameterException, EJBException, RemoteException;

    /**
     * Create the policy.
     * 
     * @param policy -
     *            <code>PolicyVO</code>
     * @return policy
     * @exception com.ibm.btb.pe.facade.exceptions.PESCreateException
     * @exception com.ibm.btb.pe.facade.exceptions.PESParameterException
     * @exception com.ibm.btb.pe.facade.exceptions.PESUniquenessException
     * @throws RemoteException
     * @throws <code>EJBException</code>
     */
    public PolicyVO createPolicy(PolicyVO policy) throws PESUniquenessException,
            PESParameterException, PESCreateException, EJBException,
            RemoteException;

    /**
     * Create the policy using an existing policy as a template.
     * 
     * @param policy -
     *            <code>PolicyVO</code>
     * @param fromPolicyKey -
     *            UK to existing policy
     * @return policy
     * @exception com.ibm.btb.pe.facade.exceptions.PESCreateException
     * @exception com.ibm.btb.pe.facade.exceptions.PESParameterException
     * @exception com.ibm.btb.pe.facade.exceptions.PESExistenceException
     *                the fromPolicy does not exist
     * @exception com.ibm.btb.pe.facade.exceptions.PESUniquenessException
     * @throws RemoteException
     * @throws <code>EJBException</code>
     */
    public PolicyVO createPolicyLike(PolicyVO policy, PolicyPK fromPolicyKey)
            throws PESCreateException, PESExistenceException,
            PESUniquenessException, PESParameterException, EJBException,
            RemoteException;

    /**
     * Delete the policy.
     * 
     * @param policyKey -
     *            UK to policy
     * @exception com.ibm.btb.pe.facade.exceptions.PESExistenceException
     *                the policy does not exist
     * @exception com.ibm.btb.pe.facade.exceptions.PESParameterException
     *                the policy key is null
     * @exception com.ibm.btb.pe.facade.exceptions.PESRemoveException
     * @exception
     *                com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException
     *                only policies in the DRAFT state can be deleted
     * @throws RemoteException
     * @throws <code>EJBException</code>
     */
    public void deletePolicy(PolicyPK policyKey)
            throws PESProhibitedPolicyStateException, PESExistenceException,
            PESParameterException, PESRemoveException, EJBException,
            RemoteException;

    /**
     * Deploy an published policy.
     * 
     * @param policyKey -
     *            UK to policy
     * @exception com.ibm.btb.pe.facade.exceptions.PESExistenceException
     *                the policy does not exist
     * @exception
     *                com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException
     *                only policies in the PUBLISHED state can be deployed
     * @throws RemoteException
     * @exception com.ibm.btb.pe.facade.exceptions.PESParameterException
     * @throws <code>EJBException</code>
     */
    public void deployPolicy(PolicyPK policyKey)
            throws PESProhibitedPolicyStateException, PESExistenceException,
            PESParameterException, EJBException, RemoteException;

    /**
     * Export policy (as a P3P Policy and Reference File in XML) to a provided
     * URI. If the URI isn't a valid url, it's assumed to be a local file (UNC
     * styled) and is written to the file system. Only the Reference File URI is
     * returned absolute. Note that the required P3P version
     * &amp;annotations&amp; extensions are also generated.
     * 
     * @param policyKey -
     *            UK to policy
     * @param testMode -
     *            true - Sets Reference File's refresh period for 10
     *            minutes&amp; appends "test" to URIs
     * @param uri
     *            URI where the P3P Policy Reference file will be published
     * @return The absolute (HTTP) URL or local file URI for the successfully
     *         transferred Reference file. The payload XML is placed in-line in
     *         the specified Reference URI
     * @exception com.ibm.btb.pe.facade.exceptions.PESExistenceException
     *                the policy does not exist
     * @exception
     *                com.ibm.btb.pe.facade.exceptions.PolicyNotReadyForExportException
     *                the policy isn't ready for export (requires that it be
     *                Published or Deployed)
     * @exception com.ibm.btb.pe.facade.exceptions.PESParameterException
     *                the policy key is null
     * @throws RemoteException
     * @throws <code>EJBException</code>
     */
    public String exportPolicyToP3P(PolicyPK policyKey, boolean testMode,
                                  String uri) throws PESExistenceException, PESParameterException,
            PolicyNotReadyForExportException, EJBException, RemoteException;

    /**
     * Import a P3P Policy. The P3P Policy and Reference File will be parsed to
     * create, populate&amp; return a policy. The P3P XML will not be added to
     * the returned policy's annotations.
     * 
     * @param policy -
     *            <code>PolicyVO</code>
     * @param URI
     *            URI where the P3P Policy file is located. If the URI is an a
     *            Reference File, it's contents are read 1st to find the policy.
     * @return the imported policy
     * @exception com.ibm.btb.pe.facade.exceptions.PESExistenceException
     *                the policy does not exist
     * @exception com.ibm.btb.pe.facade.exceptions.PESUniquenessException
     * @exception com.ibm.btb.pe.facade.exceptions.PESParameterException
     *                the policy key is null
     * @exception com.ibm.btb.pe.facade.exceptions.PESCreateException
     * @see <code>P3P_PolicyImportException</code>
     * @throws RemoteException
     * @throws PESCreateException
     * @throws P3P_PolicyImportException
     */
    public PolicyVO importP3PPolicy(PolicyVO policy, String URI)
            throws PESCreateException, PESExistenceException,
            PESParameterException, PESUniquenessException,
            P3P_PolicyImportException, RemoteException;

    /**
     * Return a Policy object.
     * 
     * @param policyKey -
     *            UK to policy
     * @return successs <code>PolicyVO</code>
     * @exception com.ibm.btb.pe.facade.exceptions.PESExistenceException
     *                the policy does not exist
     * @exception com.ibm.btb.pe.facade.exceptions.PESParameterException
     *                the policy key is null
     * @throws RemoteException
     * @throws <code>EJBException</code>
     */
    public PolicyVO getPolicy(PolicyPK policyKey) throws PESExistenceException,
            PESParameterException, EJBException, RemoteException;

    /**
     * Return a Policy LightWeight object.
     * 
     * @param policyKey -
     *            UK to policy
     * @return successs <code>PolicyLiteVO</code>
     * @exception com.ibm.btb.pe.facade.exceptions.PESExistenceException
     *                the policy does not exist
     * @exception com.ibm.btb.pe.facade.exceptions.PESParameterException
     *                the policy key is null
     * @throws RemoteException
     * @throws <code>EJBException</code>
     */
    public PolicyLiteVO getLitePolicy(PolicyPK policyKey)
            throws PESExistenceException, PESParameterException, EJBException,
            RemoteException;

    /**
     * Return a collection of LightWeight Policy objects.
     * 
     * @return <code>ArrayList</code>
     * @exception com.ibm.btb.pe.facade.exceptions.PESExistenceException
     *                the policy does not exist
     * @exception com.ibm.btb.pe.facade.exceptions.PESParameterException
     *                the policy key is null
     * @throws RemoteException
     * @throws <code>EJBException</code>
     */
    public ArrayList getLitePolicies() throws PESExistenceException,
            PESParameterException, EJBException, RemoteException;

    /**
     * Return a collection of LightWeight Policy objects.
     * 
     * @param policyIDs
     *            integer array of policy ids
     * @return <code>ArrayList</code>
     * @exception com.ibm.btb.pe.facade.exceptions.PESExistenceException
     *                the policy does not exist
     * @exception com.ibm.btb.pe.facade.exceptions.PESParameterException
     *                the policy key is null
     * @throws RemoteException
     * @throws <code>EJBException</code>
     */
    public ArrayList getLitePolicies(int[] policyIDs)
            throws PESExistenceException, PESParameterException, EJBException,
            RemoteException;

    /**
     * Publish a policy.
     * 
     * @param policyKey -
     *            UK to policy
     * @exception com.ibm.btb.pe.facade.exceptions.PESExistenceException
     *                the policy does not exist
     * @exception
     *                com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException
     *                only policies in the DRAFT state can be published
     * @exception
     *                com.ibm.btb.pe.facade.exceptions.PolicyNotReadyForPublishException
     *                the policy is missing required data
     * @exception com.ibm.btb.pe.facade.exceptions.PESParameterException
     *                the policy key is null
     * @throws RemoteException
     * @throws <code>EJBException</code>
     */
    public void publishPolicy(PolicyPK policyKey)
            throws PESProhibitedPolicyStateException, PESExistenceException,
            PESParameterException, PolicyNotReadyForPublishException,
            EJBException, RemoteException;

    /**
     * Update the policy. Only some fields can be modified.
     * 
     * @param policy -
     *            <code>PolicyVO</code>
     * @return the updated policy
     * @exception com.ibm.btb.pe.facade.exceptions.PESConcurrencyException
     *                if the copy of this object is out of date
     * @exception com.ibm.btb.pe.facade.exceptions.PESExistenceException
     *                the policy does not exist
     * @exception
     *                com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException
     *                the policy is not in the DRAFT state
     * @exception com.ibm.btb.pe.facade.exceptions.PESUniquenessException
     * @exception com.ibm.btb.pe.facade.exceptions.PESParameterException
     * @throws RemoteException
     * @throws <code>EJBException</code>
     */
    public PolicyVO updatePolicy(PolicyVO policy)
            throws PESProhibitedPolicyStateException, PESConcurrencyException,
            PESExistenceException, PESParameterException,
            PESUniquenessException, EJBException, RemoteException;

    /**
     * Sets the consent type on the given policy. consentType is a plain int and is not checked by
     * this signature. Throws PESExistenceException when the policy is not found and
     * PESParameterException for bad input. Unlike updatePolicy, this call declares no concurrency
     * or policy-state exceptions, so it takes no version check through this interface.
     */
    public void setPolicyConsentType(PolicyPK policyKey, int consentType)
         throws PESExistenceException, PESParameterException,
               RemoteException;
    
    
    /**
     * Locks the given policy. Only PESExistenceException and RemoteException are declared, so
     * callers get no parameter or policy-state exception from this method. Any failure of those
     * kinds has to surface as a RemoteException or an unchecked exception.
     */
    public void lockPolicy(PolicyPK policyKey)
         throws PESExistenceException,
               RemoteException;    
}
