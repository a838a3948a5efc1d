package com.ibm.btb.pe.facade;

import com.ibm.btb.pe.facade.exceptions.PESConcurrencyException;
import com.ibm.btb.pe.facade.exceptions.PESCreateException;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException;
import com.ibm.btb.pe.facade.exceptions.PESUniquenessException;
import com.ibm.btb.pe.facade.exceptions.PurposeParameterException;
import com.ibm.btb.pe.facade.exceptions.PurposeRemoveException;
import com.ibm.btb.pe.facade.p3p.PurposeLiteVO;
import com.ibm.btb.pe.facade.p3p.PurposeVO;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.EJBException;

/**
 * This interface contains the business methods for the stateless session EJB PurposeMngmntEJB.
 */
public interface PurposeMngmntBiz {

  /**
   * Create a purpose entity bean. 
   * 
   * @param VO: a value object of purpose
   * @returns  a value object of purpose
   * @throws PESCreateException if cannot be created
   * @throws PESProhibitedPolicyStateException if the state of the policy to which this element belongs
   *         does not allow update (e.g. not REJECTED or DRAFT)
   * @throws PurposeParameterException if the input parameters are not valid for creating a purpose
   * @throws PESExistenceException if the associated data element does not exists in the database
   * @throws PESUniquenessException if an identically-named purpose already exists in the database
   * @throws EJBException
   * @throws RemoteException
   */

  public com.ibm.btb.pe.facade.p3p.PurposeVO createPurpose
    (com.ibm.btb.pe.facade.p3p.PurposeVO VO)
    throws PESProhibitedPolicyStateException,
	   PESCreateException, 
	   PESExistenceException,
	   PurposeParameterException,
	   PESUniquenessException,
	   EJBException, 
	   RemoteException;

  /**
   * Update a purpose entity bean. 
   * 
   * @param VO: a value object of purpose
   * @returns  a value object of purpose
   * @throws PESConcurrencyException if the input purpose has been already updated by other users 
   *         since the input purpose has been loaded
   * @throws PESProhibitedPolicyStateException if the state of the policy to which this element belongs
   *         does not allow update (e.g. not REJECTED or DRAFT)
   * @throws PurposeParameterException if the input parameters are not valid for updating a purpose
   * @throws PESExistenceException if the associated data element does not exists in the database
   * @throws PESUniquenessException if an identically-named purpose already exists in the database
   * @throws EJBException
   * @throws RemoteException
   */

  public com.ibm.btb.pe.facade.p3p.PurposeVO updatePurpose
    (com.ibm.btb.pe.facade.p3p.PurposeVO VO) 
    throws PESProhibitedPolicyStateException, 
	   PESConcurrencyException, 
	   PESExistenceException,
	   PurposeParameterException,
	   PESUniquenessException,
       EJBException, 
       RemoteException;
  
  /**
   * Removes a purpose from the database
   * 
   * @param pk PurposePK
   * @throws PESProhibitedPolicyStateException if the state of the policy to which this element belongs
   *         does not allow removal (e.g. not REJECTED or DRAFT)
   * @throws PESExistenceException if the associated data element does not exists in the database
   * @throws PurposeRemoveException if the specified purpose is referenced in at least one usage statement
   * @throws EJBException     
   * @throws RemoteException     
   */
  public void deletePurpose
    (com.ibm.btb.pe.data.p3p.PurposePK pk)
    throws PESProhibitedPolicyStateException, 
	   PESExistenceException,
	   PurposeRemoveException,
	   EJBException, 
	   RemoteException;

  /**
   * Gets a PurposeVO
   * 
   * @param pk PurposePK
   * @return instance of PurposeVO 
   * @throws PESExistenceException if the associated data element does not exists in the database
   * @throws PurposeParameterException if the input parameters are not valid for getting a purpose
   * @throws EJBException
   */
  public PurposeVO getPurpose
    (com.ibm.btb.pe.data.p3p.PurposePK pk)
    throws PESExistenceException,
           PurposeParameterException,
	   EJBException, 
	   RemoteException;
  
  /**
   * Gets a lite purpose (PurposeLiteVO).
   * 
   * @param pk the PurposePK
   * @return Instance of PurposeLiteVO value object
   * @throws PESExistenceException if the associated purpose does not exists in the database
   * @throws PurposeParameterException if the input parameters are not valid for getting a purpose
   * @throws EJBException
   */

  public PurposeLiteVO getLitePurpose
    (com.ibm.btb.pe.data.p3p.PurposePK pk)
    throws PESExistenceException, 
	   PurposeParameterException,
           EJBException,
	   RemoteException;

  /**
   * Gets a list of PurposeLiteVO for the specified policy containing a lite purpose for each 
   * purpose to which the policy refers.
   * 
   * @param pk the PolicyPK
   * @param checkin  if the policy should be checked in or not before retrieving the related 
   *        purposes.  If a purpose has previously been inserted, then
   *        it is necessary to check in the policy before reading so
   *        that the latest changes will be included. However, a policy cannot be checked in when more than one view 
   *        is open. Thus, if more than one view is open, then it is not possible to check in the policy.
   * @return An ArrayList containing instances of the value object PurposeLiteVO or an empty ArrayList,
   *         if no purposes are found
   * @throws PESExistenceException if the associated policy does not exists in the database
   * @throws PurposeParameterException if the input parameters are not valid for getting purposes
   * @throws EJBException
   */

  public ArrayList getLitePurposes
    (com.ibm.btb.pe.data.PolicyPK pk, boolean checkin)
    throws PESExistenceException,
           PurposeParameterException,
	   EJBException,
	   RemoteException;


  /**
   * Gets a list of PurposeLiteVO for the specified purposes (ids) containing a lite purpose for each 
   * purpose specified in the input ids array.
   * 
   * @param ids the purpose ids
   * @param checkin  if the policy should be checked in first or not. 
   *        If a purpose has previously been inserted, then
   *        it is necessary to check in the policy before reading so
   *        that the latest changes will be included. However, a policy cannot be checked in when more than one view 
   *        is open. Thus, if more than one view is open, then it is not possible to check in the policy.
   * @return An ArrayList containing instances of the value object PurposeLiteVO or an empty ArrayList,
   *         if no purposes are found
   * @throws PESExistenceException if the associated policy does not exists in the database
   * @throws PurposeParameterException if the input parameters are not valid for getting purposes
   * @throws EJBException
   */

  public ArrayList getLitePurposes
    (int ids[], boolean checkin)
    throws PESExistenceException,
           PurposeParameterException,
           EJBException, RemoteException;

  /**
   * Gets a list of PurposeLitesVO for the specified usage statement containing a lite purpose for
   * each purpose available to this usage statement (i.e., all purposes in the parent policy
   * except the purposes already used by the given usage statement).
   * 
   * @param pk the UsageStatementPK
   * @return An ArrayList containing instances of the value object PurposeLiteVO or an empty ArrayList,
   *         if no purposes are found
   * @throws PESExistenceException if the associated policy does not exists in the database
   * @throws PurposeParameterException if the input parameters are not valid for getting purposes
   * @throws EJBException
   */

  public ArrayList getLitePurposesNotInUS
    (com.ibm.btb.pe.data.p3p.UsageStatementPK pk)
    throws PESExistenceException,
           PurposeParameterException,
	   EJBException,
	   RemoteException;
}
