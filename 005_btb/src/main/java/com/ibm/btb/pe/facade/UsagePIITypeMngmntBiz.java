package com.ibm.btb.pe.facade;

import com.ibm.btb.pe.facade.exceptions.PESConcurrencyException;
import com.ibm.btb.pe.facade.exceptions.PESCreateException;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException;
import com.ibm.btb.pe.facade.exceptions.PESRemoveException;
import com.ibm.btb.pe.facade.exceptions.PESUniquenessException;
import com.ibm.btb.pe.facade.exceptions.UsagePIITypeParameterException;
import com.ibm.btb.pe.facade.p3p.UsagePIITypeVO;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.EJBException;

/**
 * This interface contains the business methods for the stateless session EJB UsagePIITypeMngmntEJB.
 */
public interface UsagePIITypeMngmntBiz {

  /**
   * Creates a usage PII type.
   * 
   * @param VO: a value object of usage PII type
   * @returns  a value object of usage PII type
   * @throws PESCreateException if cannot be created
   * @throws PESProhibitedPolicyStateException if the state of the policy to which this element belongs
   *         does not allow update (e.g. not REJECTED or DRAFT)
   * @throws UsagePIITypeParameterException if the input parameters are not valid for creating a usage PII type
   * @throws PESExistenceException if the associated data element does not exists in the database
   * @throws PESUniquenessException if an identically-named usage PII type already exists in the database
   * @throws EJBException
   * @throws RemoteException
   */

  public com.ibm.btb.pe.facade.p3p.UsagePIITypeVO createUsagePIIType
    (com.ibm.btb.pe.facade.p3p.UsagePIITypeVO VO)
    throws PESProhibitedPolicyStateException,
           PESCreateException, 
           UsagePIITypeParameterException,
           PESExistenceException,
           PESUniquenessException,
           EJBException, 
           RemoteException;

  /**
   * Updates a usage PII type. 
   * 
   * @param VO: a value object of usage PII type
   * @returns  a value object of usage PII type
   * @throws PESConcurrencyException if the input usage PII type has been already updated by other users 
   *         since the input usage PII type has been loaded
   * @throws PESProhibitedPolicyStateException if the state of the policy to which this element belongs
   *         does not allow update (e.g. not REJECTED or DRAFT)
   * @throws UsagePIITypeParameterException if the input parameters are not valid for updating a usage PII type
   * @throws PESExistenceException if the associated data element does not exists in the database
   * @throws EJBException
   * @throws RemoteException
   */

  public com.ibm.btb.pe.facade.p3p.UsagePIITypeVO updateUsagePIIType
    (com.ibm.btb.pe.facade.p3p.UsagePIITypeVO VO) 
    throws PESProhibitedPolicyStateException, 
           PESConcurrencyException, 
           PESExistenceException,
           UsagePIITypeParameterException,
           EJBException, 
           RemoteException;


  /**
   * Removes a usage PII type from the database
   * 
   * @param pk UsagePIITypePK
   * @throws PESProhibitedPolicyStateException if the state of the policy to which this element belongs
   *         does not allow removal (e.g. not REJECTED or DRAFT)
   * @throws PESExistenceException if the associated data element does not exists in the database
   * @throws EJBException     
   * @throws RemoteException     
   */
  public void deleteUsagePIIType
    (com.ibm.btb.pe.data.p3p.UsagePIITypePK pk)
    throws PESProhibitedPolicyStateException, 
           PESExistenceException,
           PESRemoveException,
           UsagePIITypeParameterException,
           EJBException, 
           RemoteException;


  /**
   * Gets a usage PII type
   * 
   * @param pk UsagePIITypePK
   * @return instance of current usage PII type
   * @throws PESExistenceException if the associated usage PII type does not exists in the database
   * @throws UsagePIITypeParameterException if the input parameters are not valid for getting a usage PII type
   * @throws EJBException
   * @throws RemoteException
   */
  public UsagePIITypeVO getUsagePIIType
    (com.ibm.btb.pe.data.p3p.UsagePIITypePK pk)
    throws PESExistenceException,
           UsagePIITypeParameterException,
           EJBException, 
           RemoteException;


  /**
   * Gets a list of the usage PII types for the specified usage statement
   * 
   * @param pk UsageStatementPK
   * @return An ArrayList containing instances of the UsagePIITypeLiteVO value object or an empty
   *         ArrayList if no usage PII types exist within the usage statement
   * @throws PESExistenceException if the associated usage statement does not exists in the database
   * @throws UsagePIITypeParameterException if the input parameters are not valid for getting a set of usage PII types
   * @throws EJBException
   * @throws RemoteException
   */
  public ArrayList getLiteUsagePIITypes
    (com.ibm.btb.pe.data.p3p.UsageStatementPK pk)
    throws PESExistenceException,
           UsagePIITypeParameterException,
           EJBException, 
           RemoteException;



}
