package com.ibm.btb.pe.facade;

import com.ibm.btb.pe.facade.exceptions.PESConcurrencyException;
import com.ibm.btb.pe.facade.exceptions.PESCreateException;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException;
import com.ibm.btb.pe.facade.exceptions.PESRemoveException;
import com.ibm.btb.pe.facade.exceptions.PESUniquenessException;
import com.ibm.btb.pe.facade.exceptions.UsagePurposeParameterException;
import com.ibm.btb.pe.facade.p3p.UsagePurposeVO;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.EJBException;

/**
 * This interface contains the business methods for the stateless session EJB UsagePurposeMngmntEJB.
 */
public interface UsagePurposeMngmntBiz {

  /**
   * Creates a usage purpose entity bean. 
   * 
   * @param VO: a value object of usage purpose
   * @returns  a value object of usage purpose
   * @throws PESCreateException if cannot be created
   * @throws PESProhibitedPolicyStateException if the state of the policy to which this element belongs
   *         does not allow update (e.g. not REJECTED or DRAFT)
   * @throws UsagePurposeParameterException if the input parameters are not valid for creating a usage purpose
   * @throws PESExistenceException if the associated data element does not exists in the database
   * @throws PESUniquenessException if an identically-named usage purpose already exists in the database
   * @throws EJBException
   * @throws RemoteException
   */

  public com.ibm.btb.pe.facade.p3p.UsagePurposeVO createUsagePurpose
    (com.ibm.btb.pe.facade.p3p.UsagePurposeVO VO)
    throws PESProhibitedPolicyStateException,
           PESCreateException, 
           UsagePurposeParameterException,
           PESExistenceException,
           PESUniquenessException,
           EJBException, 
           RemoteException;

  /**
   * Updates a usage purpose entity bean. 
   * 
   * @param VO: a value object of usage purpose
   * @returns  a value object of usage purpose
   * @throws PESConcurrencyException if the current usage purpose has been already updated by other users 
   *         since the current usage purpose has been loaded
   * @throws PESProhibitedPolicyStateException if the state of the policy to which this element belongs
   *         does not allow update (e.g. not REJECTED or DRAFT)
   * @throws UsagePurposeParameterException if the input parameters are not valid for updating a usage purpose
   * @throws PESExistenceException if the associated data element does not exists in the database
   * @throws EJBException
   * @throws RemoteException
   */

  public com.ibm.btb.pe.facade.p3p.UsagePurposeVO updateUsagePurpose
    (com.ibm.btb.pe.facade.p3p.UsagePurposeVO VO) 
    throws PESProhibitedPolicyStateException, 
           PESConcurrencyException, 
           PESExistenceException,
           UsagePurposeParameterException,
           EJBException,
           RemoteException;


  /**
   * Removes a usage purpose from the database
   * 
   * @param pk UsagePurposePK
   * @throws PESProhibitedPolicyStateException if the state of the policy to which this element belongs
   *         does not allow removal (e.g. not REJECTED or DRAFT)
   * @throws PESExistenceException if the associated data element does not exists in the database
   * @throws EJBException     
   * @throws RemoteException     
   */
  public void deleteUsagePurpose
    (com.ibm.btb.pe.data.p3p.UsagePurposePK pk)
    throws PESProhibitedPolicyStateException, 
           PESExistenceException,
           PESRemoveException,
           UsagePurposeParameterException,
           EJBException, 
           RemoteException;
  /**
   * Gets a usage purpose
   * 
   * @param pk UsagePurposePK
   * @return instance of current usage purpose
   * @throws PESExistenceException if the associated usage purpose does not exists in the database
   * @throws UsagePurposeParameterException if the input parameters are not valid for getting a usage purpose
   * @throws EJBException
   * @throws RemoteException
   */
  public UsagePurposeVO getUsagePurpose
    (com.ibm.btb.pe.data.p3p.UsagePurposePK pk)
    throws PESExistenceException,
           UsagePurposeParameterException,
           EJBException, 
           RemoteException;


  /**
   * Gets a list of the usage purposes for the specified usage statement
   * 
   * @param pk UsageStatementPK
   * @return An ArrayList containing instances of the UsagePurposeLiteVO value object or an empty
   *         ArrayList if no usage purposes exist within the usage statement
   * @throws PESExistenceException if the associated usage statement does not exists in the database
   * @throws UsagePurposeParameterException if the input parameters are not valid for getting a set of usage purposes
   * @throws EJBException
   * @throws RemoteException
   */
  public ArrayList getLiteUsagePurposes
    (com.ibm.btb.pe.data.p3p.UsageStatementPK pk)
    throws PESExistenceException,
           UsagePurposeParameterException,
           EJBException, 
           RemoteException;

  /**
   * Gets a list of the usage purposes for the specified usage statement
   * 
   * @param pk UsageStatementPK
   * @param refreshPolicy  whether or not the policy should be refreshed when retrieving the usage purposes
   * @return An ArrayList containing instances of the UsagePurposeLiteVO value object or an empty
   *         ArrayList if no usage purposes exist within the usage statement
   * @throws PESExistenceException if the associated usage statement does not exists in the database
   * @throws UsagePurposeParameterException if the input parameters are not valid for getting a set of usage purposes
   * @throws RemoteException
   */
  public ArrayList getLiteUsagePurposes
    (com.ibm.btb.pe.data.p3p.UsageStatementPK pk, boolean refreshPolicy)
    throws PESExistenceException,
           UsagePurposeParameterException,
           RemoteException;

  /**
   * Retrieves the usage purposes usable for a particular PII Type.
   * 
   * @param pk PIITypePK
   * @param refreshPolicy  whether or not the policy should be refreshed when retrieving the usage purposes
   * @return An ArrayList containing instances of the UsagePurposeLiteVO value object or an empty
   *         ArrayList if no usage purposes exist within the PII Type
   * @throws RemoteException
   */
  public ArrayList getLiteUsagePurposesByPIIType
    (com.ibm.btb.pe.data.p3p.PIITypePK pk, boolean refreshPolicy)
    throws RemoteException;
}
