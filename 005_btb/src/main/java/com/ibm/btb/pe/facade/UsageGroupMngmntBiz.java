package com.ibm.btb.pe.facade;

import com.ibm.btb.pe.facade.exceptions.PESConcurrencyException;
import com.ibm.btb.pe.facade.exceptions.PESCreateException;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException;
import com.ibm.btb.pe.facade.exceptions.PESRemoveException;
import com.ibm.btb.pe.facade.exceptions.PESUniquenessException;
import com.ibm.btb.pe.facade.exceptions.UsageGroupParameterException;
import com.ibm.btb.pe.facade.p3p.UsageGroupVO;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.EJBException;

/**
 * This interface contains the business methods for the stateless session EJB UsageGroupMngmntEJB.
 */

public interface UsageGroupMngmntBiz {

  /**
   * Creates a usage group entity bean. 
   * 
   * @param VO: a value object of usage group
   * @returns  a value object of usage group
   * @throws PESCreateException if cannot be created
   * @throws PESProhibitedPolicyStateException if the state of the policy to which this element belongs
   *         does not allow update (e.g. not REJECTED or DRAFT)
   * @throws UsageGroupParameterException if the input parameters are not valid for creating a usage group
   * @throws PESExistenceException if the associated data element does not exists in the database
   * @throws PESUniquenessException if an identically-named usage group already exists in the database
   * @throws EJBException
   * @throws RemoteException
   */

  public com.ibm.btb.pe.facade.p3p.UsageGroupVO createUsageGroup
    (com.ibm.btb.pe.facade.p3p.UsageGroupVO VO)
    throws PESProhibitedPolicyStateException,
           PESCreateException,
           UsageGroupParameterException,
           PESExistenceException,
           PESUniquenessException,
           EJBException, 
           RemoteException;

  /**
   * Updates a usage group entity bean. 
   * 
   * @param VO: a value object of usage group
   * @returns  a value object of usage group
   * @throws PESConcurrencyException if the current usage group has been already updated by other users 
   *         since the current usage group has been loaded
   * @throws PESProhibitedPolicyStateException if the state of the policy to which this element belongs
   *         does not allow update (e.g. not REJECTED or DRAFT)
   * @throws UsageGroupParameterException if the input parameters are not valid for updating a usage group
   * @throws PESExistenceException if the associated data element does not exists in the database
   * @throws EJBException
   * @throws RemoteException
   */

  public com.ibm.btb.pe.facade.p3p.UsageGroupVO updateUsageGroup
    (com.ibm.btb.pe.facade.p3p.UsageGroupVO VO) 
    throws PESProhibitedPolicyStateException, 
           PESConcurrencyException, 
           PESExistenceException,
           UsageGroupParameterException,
           EJBException, 
           RemoteException;


  /**
   * Removes a usage group from the database
   * 
   * @param pk UsageGroupPK
   * @throws PESProhibitedPolicyStateException if the state of the policy to which this element belongs
   *         does not allow removal (e.g. not REJECTED or DRAFT)
   * @throws PESExistenceException if the associated data element does not exists in the database
   * @throws PESRemoveException if the specified usage group is referenced in at least one PII entry
   * @throws EJBException     
   * @throws RemoteException     
   */
  public void deleteUsageGroup
    (com.ibm.btb.pe.data.p3p.UsageGroupPK pk)
    throws PESProhibitedPolicyStateException, 
           PESExistenceException,
           PESRemoveException,
           UsageGroupParameterException,
           EJBException, 
           RemoteException;


  /**
   * Gets a UsageGroupVO
   * 
   * @param pk UsageGroupPK
   * @return instance of UsageGroupVO for the current usage group
   * @throws PESExistenceException if the associated usage group does not exists in the database
   * @throws UsageGroupParameterException if the input parameters are not valid for getting a usage group
   * @throws EJBException
   * @throws RemoteException
   */
  public UsageGroupVO getUsageGroup
    (com.ibm.btb.pe.data.p3p.UsageGroupPK pk)
    throws PESExistenceException,
           UsageGroupParameterException,
           EJBException, 
           RemoteException;


  /**
   * Gets a list of lite usage groups
   * 
   * @param USpk  UsageStatementPK
   * @return An ArrayList containing instances of the UsageGroupLiteVO value object or an empty
   *         ArrayList if no usage groups exist within the usage statement
   * @throws PESExistenceException if the associated usage statement does not exists in the database
   * @throws UsageGroupParameterException if the input parameters are not valid for getting a set of usage groups
   * @throws EJBException
   * @throws RemoteException
   */
  public ArrayList getLiteUsageGroups
    (com.ibm.btb.pe.data.p3p.UsageStatementPK USpk)
    throws PESExistenceException,
           UsageGroupParameterException,
           EJBException,
           RemoteException;


  /**
   * Gets a list of lite usage groups
   * 
   * @param USpk  UsageStatementPK
   * @param refreshPolicy  whether or not the parent policy is refreshed
   * @return An ArrayList containing instances of the UsageGroupLiteVO value object or an empty
   *         ArrayList if no usage groups exist within the usage statement
   * @throws PESExistenceException if the associated usage statement does not exists in the database
   * @throws UsageGroupParameterException if the input parameters are not valid for getting a set of usage groups
   * @throws RemoteException
   */
  public ArrayList getLiteUsageGroups
    (com.ibm.btb.pe.data.p3p.UsageStatementPK USpk, boolean refreshPolicy)
    throws PESExistenceException,
           UsageGroupParameterException,
           RemoteException;
}
