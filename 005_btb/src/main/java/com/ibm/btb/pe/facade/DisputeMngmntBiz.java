package com.ibm.btb.pe.facade;

import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.DisputePK;
import com.ibm.btb.pe.facade.exceptions.DisputeParameterException;
import com.ibm.btb.pe.facade.exceptions.PESConcurrencyException;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException;
import com.ibm.btb.pe.facade.p3p.Dispute;
import com.ibm.btb.pe.facade.p3p.DisputeVO;

import java.rmi.RemoteException;
import java.util.ArrayList;

/**
 * Defines the client interface to perform Dispute management. The client in the
 * Business Tier can be a Stateless Session bean or a Java class.
 * 
 * 
 */
public interface DisputeMngmntBiz  {

	/**
	 * Creates a Dispute for the Policy. Parameters are checked for validity 
	 * In addition, generates the Dispute's primary key.
	 *
	 * @param theVO  the new Dispute to store into the database.
	 * 
	 * @return  the newly created value object if successful 
     * @throws PESProhibitedPolicyStateException    policy is not in the DRAFT state
     * @throws DisputeParameterException         Dispute VO is <null>
     * @throws PESExistenceException	          policyId doesn't exist
	 * @throws RemoteException 
	 */
	public Dispute createDispute(Dispute theVO)
				throws PESProhibitedPolicyStateException, DisputeParameterException, 
                   PESExistenceException, RemoteException;
	
	/**
	 * Updates a Dispute 
	 *
	 * @param  disputeVO  the value object to update in the database.
     * @throws PESProhibitedPolicyStateException    policy is not in the DRAFT state
	 * @return  the updated value object  
     * @throws PESExistenceException             the Dispute does not exist
     * @throws DisputeParameterException         Dispute VO is <null>
     * @throws PESConcurrencyException   if the copy of this object
	 *					is out of date
 	 * @throws RemoteException 
  	 */
	public Dispute updateDispute(DisputeVO disputeVO)
    throws PESProhibitedPolicyStateException, 
        PESExistenceException, DisputeParameterException, 
           PESConcurrencyException, RemoteException;    

	/**
	 * Updates a Dispute 
	 *
	 * @param  theVO  the Dispute to update in the database.
	 * @return  the updated Dispute  
     * @throws PESProhibitedPolicyStateException    policy is not in the DRAFT state
     * @throws PESExistenceException             the Dispute does not exist
     * @throws DisputeParameterException         Dispute is <null>
 	 * @throws RemoteException 
  	 */
	public Dispute updateDispute(Dispute theVO)
    throws PESProhibitedPolicyStateException, 
        PESExistenceException, DisputeParameterException, 
           RemoteException;

	/**
	 * Deletes a Dispute 
	 *
	 * @param  disputeKey  PK of the Dispute to delete
     * @throws PESProhibitedPolicyStateException    policy is not in the DRAFT state
     * @throws PESExistenceException             the Dispute does not exist
     * @throws DisputeParameterException         the key is <null>
 	 * @throws RemoteException 
  	 */
	public void deleteDispute(DisputePK disputeKey)
    throws PESProhibitedPolicyStateException, 
        PESExistenceException, DisputeParameterException, 
           RemoteException;

	/**
	 * Fetches a single Dispute 
	 *
	 * @param  disputeKey  PK of the Dispute
	 * @return  the Dispute  
     * @throws PESExistenceException             the Dispute does not exist
     * @throws DisputeParameterException         the key is <null>
 	 * @throws RemoteException 
  	 */
	public Dispute getDispute(DisputePK disputeKey)
    throws PESExistenceException, DisputeParameterException, 
           RemoteException;

	/**
	 * Fetches a single Dispute value object 
	 *
	 * @param  disputeKey  PK of the Dispute
	 * @return  the Dispute value object  
     * @throws PESExistenceException             the Dispute does not exist
     * @throws DisputeParameterException         the key is <null>
 	 * @throws RemoteException 
  	 */
	public DisputeVO getDisputeVO(DisputePK disputeKey)
    throws PESExistenceException, DisputeParameterException, 
           RemoteException;

	/**
	 * Fetches the Disputes of a policy 
	 *
	 * @param  policyKey  PK of the policy
	 * @return  a collection of Disputes  
     * @throws PESExistenceException             the policy does not exist
     * @throws DisputeParameterException         the key is <null>
 	 * @throws RemoteException 
  	 */
	public ArrayList getDisputes(PolicyPK policyKey)
    throws PESExistenceException, DisputeParameterException, 
           RemoteException;
}
