package com.ibm.btb.pe.facade;

import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.PIITypePK;
import com.ibm.btb.pe.data.p3p.UsageStatementPK;
import com.ibm.btb.pe.facade.exceptions.PESConcurrencyException;
import com.ibm.btb.pe.facade.exceptions.PESCreateException;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException;
import com.ibm.btb.pe.facade.exceptions.PESUniquenessException;
import com.ibm.btb.pe.facade.exceptions.PIITypeParameterException;
import com.ibm.btb.pe.facade.exceptions.PIITypeRemoveException;
import com.ibm.btb.pe.facade.p3p.PIITypeLiteVO;
import com.ibm.btb.pe.facade.p3p.PIITypeVO;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.EJBException;

/**
 * Defines the client interface to perform PIIType management. The client in the
 * Business Tier can be a Stateless Session bean or a Java class.
 * 
 *
 */
public interface PIITypeMngmntBiz 
{

    /**
     * Creates a PIIType from the given VO and returns the stored version. Throws the same kinds of
     * errors as the other create methods: a policy state that blocks changes, a missing owner, a
     * bad or null parameter, or a name that is not unique.
     */
    public PIITypeVO createPIIType(PIITypeVO piiTypeVO)
    throws PESProhibitedPolicyStateException, PESCreateException,
        PESExistenceException, PIITypeParameterException,
           PESUniquenessException, EJBException, RemoteException;
        
    /**
     * Updates a PIIType. PESConcurrencyException means the caller's copy is out of date; use the
     * returned VO afterwards.
     */
    public PIITypeVO updatePIIType(PIITypeVO piiTypeVO)
       throws PESProhibitedPolicyStateException, PESConcurrencyException,
           PESExistenceException, PIITypeParameterException,
              PESUniquenessException, EJBException, RemoteException;

    /**
     * Delete an PIIType.
     * @param piiTypeKey  PK of the PIIType to delete from the database.
     * @throws PESProhibitedPolicyStateException   policy is not in the DRAFT state
     * @throws PESExistenceException            the PIIType does not exist
     * @throws PIITypeRemoveException          not able to delete type
     */
    public void deletePIIType(PIITypePK piiTypeKey)
            throws PESProhibitedPolicyStateException,
                   PESExistenceException,
                   PIITypeRemoveException, EJBException, RemoteException;
   
    /**
     * Fetches the full PIIType VO by primary key.
     */
    public PIITypeVO getPIIType(PIITypePK piiTypeKey)
    throws PESExistenceException, PIITypeParameterException, EJBException, 
           RemoteException;
    
    /**
     * Fetches the lightweight view of one PIIType by primary key.
     */
    public PIITypeLiteVO getLitePIIType(PIITypePK piiTypeKey)
    throws PESExistenceException, PIITypeParameterException, EJBException,
           RemoteException;
    
    /**
     * Get all the data item types for the specified policy
     */
    public ArrayList getLitePIITypes(PolicyPK policyKey, 
                                     boolean partialNameMatch)
	throws PESExistenceException, PIITypeParameterException, EJBException,
           RemoteException;
	
	
    /**
     * @todo do any of the find\getXXX methods really need to 
     * throw PIITypeParameterException or are we just getting sloppy
     */
    public ArrayList getLitePIITypes(UsageStatementPK usageStatementKey)
    throws PESExistenceException, PIITypeParameterException, EJBException,
           RemoteException;
    
    /**
     * Lite PIITypes selected by an array of IDs. partialNameMatch has the same meaning as in the
     * policy-based overload.
     */
    public ArrayList getLitePIITypes(int[] piiTypeIds, 
            boolean partialNameMatch)
	throws PESExistenceException, PIITypeParameterException, EJBException,
           RemoteException;	
    
	
    
    /**
     * Get a collection of all fixed data item types for a given policy that are
     * not in a Usage Statement.
     */
    public ArrayList getLitePIITypesNotInUS(UsageStatementPK usageStatementKey)
	throws PESExistenceException, PIITypeParameterException, EJBException,
           RemoteException;
        
}
