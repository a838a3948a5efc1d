package com.ibm.btb.pe.facade;

import com.ibm.btb.pe.facade.exceptions.PESConcurrencyException;
import com.ibm.btb.pe.facade.exceptions.PESCreateException;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException;
import com.ibm.btb.pe.facade.exceptions.PESRemoveException;
import com.ibm.btb.pe.facade.exceptions.PESUniquenessException;
import com.ibm.btb.pe.facade.exceptions.UsageStatementParameterException;
import com.ibm.btb.pe.facade.p3p.UsageStatementVO;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.EJBException;

/**
 * This interface contains the business methods for the stateless session EJB UsageStatementMngmntEJB.
 */
public interface UsageStatementMngmntBiz {

  /**
   * Creates an usage statement entity bean. 
   * 
   * @param VO: a value object of usage statement
   * @returns  a value object of usage statement
   * @throws PESCreateException if cannot be created
   * @throws PESProhibitedPolicyStateException if the state of the policy to which this element belongs
   *         does not allow update (e.g. not REJECTED or DRAFT)
   * @throws UsageStatementParameterException if the input parameters are not valid for creating a usage statement
   * @throws PESExistenceException if the associated data element does not exists in the database
   * @throws PESUniquenessException if an identically-named usage statement already exists in the database
   * @throws EJBException
   * @throws RemoteException
   */

  public com.ibm.btb.pe.facade.p3p.UsageStatementVO createUsageStatement
    (com.ibm.btb.pe.facade.p3p.UsageStatementVO VO)
    throws PESProhibitedPolicyStateException,
           PESCreateException, 
           PESExistenceException,
           UsageStatementParameterException,
           PESUniquenessException,
           EJBException,
           RemoteException;
  /**
   * Creates an usage statement like an existing one. 
   * 
   * @param VO: a value object of usage statement
   * @param pk: a UsageStatementPK
   * @returns  a value object of usage statement
   * @throws PESProhibitedPolicyStateException if the state of the policy to which this element belongs
   *         does not allow update (e.g. not REJECTED or DRAFT)
   * @throws UsageStatementParameterException if the listed PII Types are not valid or if the input PK is not valid for creating a usage statement like
   * @throws PESExistenceException if the associated data element does not exists in the database
   * @throws PESUniquenessException if an identically-named usage statement already exists in the database
   * @throws RemoteException
   */

  public com.ibm.btb.pe.facade.p3p.UsageStatementVO createUsageStatementLike
    (com.ibm.btb.pe.facade.p3p.UsageStatementVO VO, com.ibm.btb.pe.data.p3p.UsageStatementPK pk)
    throws PESProhibitedPolicyStateException,
           PESCreateException, 
           PESExistenceException,
           UsageStatementParameterException,
           PESUniquenessException,
           RemoteException;





  /**
   * Updates an usage statement entity bean. 
   * 
   * @param VO: a value object of usage statement
   * @returns  a value object of usage statement
   * @throws PESConcurrencyException if the input usage statement has been already updated by other users 
   *         since the input usage statement has been loaded
   * @throws PESProhibitedPolicyStateException if the state of the policy to which this element belongs
   *         does not allow update (e.g. not REJECTED or DRAFT)
   * @throws UsageStatementParameterException if the input parameters are not valid for updating a usage statement
   * @throws PESExistenceException if the associated data element does not exists in the database
   * @throws EJBException
   * @throws RemoteException
   */

  public com.ibm.btb.pe.facade.p3p.UsageStatementVO updateUsageStatement
    (com.ibm.btb.pe.facade.p3p.UsageStatementVO VO) 
    throws PESProhibitedPolicyStateException, 
           PESConcurrencyException, 
           PESExistenceException,
           UsageStatementParameterException,
           PESUniquenessException,
           EJBException, 
           RemoteException;


  /**
   * Removes an usage statement from the database
   * 
   * @param pk UsageStatementPK
   * @throws PESProhibitedPolicyStateException if the state of the policy to which this element belongs
   *         does not allow removal (e.g. not REJECTED or DRAFT)
   * @throws PESExistenceException if the associated data element does not exists in the database
   * @throws EJBException     
   * @throws RemoteException     
   */
  public void deleteUsageStatement
    (com.ibm.btb.pe.data.p3p.UsageStatementPK pk)
    throws PESProhibitedPolicyStateException, 
           PESExistenceException,
           PESRemoveException,
           EJBException, 
           RemoteException;


  /**
   * Gets a UsageStatementVO
   * 
   * @param pk UsageStatementPK
   * @return instance of UsageStatementVO for the current data element
   * @throws PESExistenceException if the associated usage statement does not exists in the database
   * @throws UsageStatementParameterException if the input parameters are not valid for getting a usage statement
   * @throws EJBException
   * @throws RemoteException
   */
  public UsageStatementVO getUsageStatement
    (com.ibm.btb.pe.data.p3p.UsageStatementPK pk)
    throws PESExistenceException,
           UsageStatementParameterException,
           EJBException, 
           RemoteException;


  /**
   * Gets a list of lite usage statements contained by the parent policy
   * 
   * @param pk  : PolicyPK for the parent policy
   * @return An ArrayList containing instances of the UsageStatementLiteVO value object or an empty
   *         ArrayList if no usage statements exist within the parent policy
   * @throws PESExistenceException if the associated policy does not exists in the database
   * @throws UsageStatementParameterException if the input parameters are not valid for getting a set of usage statements
   * @throws EJBException
   * @throws RemoteException
   */
  public ArrayList getLiteUsageStatements
    (com.ibm.btb.pe.data.PolicyPK pk)
    throws PESExistenceException,
           UsageStatementParameterException,
           EJBException,
           RemoteException;

  /**
   * Gets a list of lite usage statements contained by the parent policy
   * and belonging to the specified PIIType
   * 
   * @param pk PIITypePK for the parent PIIType
   * @return An ArrayList containing instances of the UsageStatementLiteVO value object or an empty
   *         ArrayList if no usage statements exist within the parent PIIType
   * @throws PESExistenceException if the associated policy does not exists in the database
   * @throws UsageStatementParameterException if the input parameters are not valid for getting a set of usage statements
   * @throws RemoteException
   */
  public ArrayList getLiteUsageStatements
    (com.ibm.btb.pe.data.p3p.PIITypePK pk)
    throws PESExistenceException,
           UsageStatementParameterException,
           RemoteException;
}
