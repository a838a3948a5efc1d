package com.ibm.btb.pe.facade;

import com.ibm.btb.pe.data.p3p.ConditionRulePK;
import com.ibm.btb.pe.data.p3p.UsageGroupPK;
import com.ibm.btb.pe.data.p3p.UsagePurposePK;
import com.ibm.btb.pe.data.p3p.UsageStatementPK;
import com.ibm.btb.pe.facade.exceptions.ConditionRuleParameterException;
import com.ibm.btb.pe.facade.exceptions.ConditionRuleRemoveException;
import com.ibm.btb.pe.facade.exceptions.PESConcurrencyException;
import com.ibm.btb.pe.facade.exceptions.PESCreateException;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException;
import com.ibm.btb.pe.facade.exceptions.PESUniquenessException;
import com.ibm.btb.pe.facade.p3p.ConditionRuleDTLiteVO;
import com.ibm.btb.pe.facade.p3p.ConditionRuleVO;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.EJBException;

/**
 * Defines the client interface to perform Plain ConditionRule management. The
 * client in the Business Tier can be a Stateless Session bean or a Java class.
 * 
 * 
 */
public interface ConditionRuleMngmntBiz 
{
   /**
    * Creates a ConditionRule.
    *
    * @param conditionRuleVO  the new ConditionRule to store into the database.
    * @return  the newly created ConditionRule value object if successful
    * @throws PESProhibitedPolicyStateException  policy is not in the DRAFT state
    * @throws PESCreateException               couldn't create the ConditionRule
    * @throws PESExistenceException            the ConditionRule's policy does not exist 
    * @throws ConditionRuleParameterException       parameter VO is <null>
    * @throws PESUniquenessException           ConditionRule's name is not unique within the policy
    * @throws EJBException
    * @throws RemoteException
    */
   public ConditionRuleVO createConditionRule(ConditionRuleVO conditionRuleVO)
                           throws PESProhibitedPolicyStateException, PESCreateException,
                                  PESExistenceException, ConditionRuleParameterException,
                                  PESUniquenessException, EJBException, RemoteException;
       
   /**
    * Updates a ConditionRule.
    *
    * @param conditionRuleVO  ConditionRuleVO to update in the database.
    * @return modified value object.  
    * @throws PESProhibitedPolicyStateException
    * @throws PESConcurrencyException
    * @throws PESExistenceException           the ConditionRule does not exist
    * @throws ConditionRuleParameterException      parameter VO is <null>
    * @throws PESUniquenessException          ConditionRule's name is not unique within the policy
    * @throws EJBException
    * @throws RemoteException
    */
   public ConditionRuleVO updateConditionRule(ConditionRuleVO conditionRuleVO)
                           throws PESProhibitedPolicyStateException, PESConcurrencyException,
                                  PESExistenceException, ConditionRuleParameterException,
                                  PESUniquenessException, EJBException, RemoteException;

   /**
    * Delete a ConditionRule.
    *
    * @param conditionRuleKey  primary key of the ConditionRule to delete from
    *                    the database.
    * @throws PESProhibitedPolicyStateException  policy is not in the DRAFT state
    * @throws PESExistenceException          the ConditionRule does not exist
    * @throws ConditionRuleRemoveException        the ConditionRule cannot be deleted because
    *                                   it is referenced by some Usage Statement
    * @throws EJBException
    * @throws RemoteException
    */
   public void deleteConditionRule(ConditionRulePK conditionRuleKey)
               throws PESProhibitedPolicyStateException, 
                      PESExistenceException,
                      ConditionRuleRemoveException,
                      EJBException, RemoteException;

   /**
    * Fetches a single ConditionRule.
    *
    * @param conditionRuleKey  primary key of the ConditionRule
    * @return the ConditionRule value object
    * @throws PESExistenceException            the ConditionRule does not exist
    * @throws ConditionRuleParameterException  parameter is <null>
    * @throws EJBException
    * @throws RemoteException
    */
   public ConditionRuleVO getConditionRule(ConditionRulePK conditionRuleKey)
               throws PESExistenceException, ConditionRuleParameterException,
                      EJBException, RemoteException;


	/**
	 * Returns all UsageGroup Conditions for a Usage Group
	 *
	 * @param usageGroupKey  PK of the Usage Group
	 * @return a collection of ConditionRuleLiteVO objects
    * @throws PESExistenceException	            	   	the Usage Group does not exist
	 * @throws ConditionRuleParameterException  			parameter VO is <null>
	 * @throws RemoteException 
	 */
	public ArrayList getLiteConditionRules(UsageGroupPK usageGroupKey, boolean partialNameMatch)
				throws PESExistenceException, ConditionRuleParameterException, 
					   RemoteException;


	/**
	 * Returns all UsagePurpose Conditions for a Usage Purpose
	 *
	 * @param usagePurposeKey  PK of the Usage Purpose
	 * @return a collection of ConditionRuleLiteVO objects
    * @throws PESExistenceException	                	the Usage Purpose does not exist
	 * @throws ConditionRuleParameterException  			parameter VO is <null>
	 * @throws RemoteException 
	 */
	public ArrayList getLiteConditionRules(UsagePurposePK usagePurposeKey, boolean partialNameMatch)
				throws PESExistenceException, ConditionRuleParameterException, 
					   RemoteException;


	/**
	 * Returns all DT Lite Conditions for a UsageStatement.
	 *
	 * @param usageStatementKey  PK of the Usage Statement
	 * @return a collection of ConditionRuleDTLiteVO objects
    * @throws PESExistenceException		the Usage Statement does not exist
	 * @throws ConditionRuleParameterException  			parameter VO is <null> 	
	 * @throws RemoteException 
	 */
	public ArrayList getDTLiteConditionRules(UsageStatementPK usageStatementKey)
				throws PESExistenceException, ConditionRuleParameterException, 
                   RemoteException;

	
	/**
	 * Fetches a single Data Transfer Lite Condition Rule.
	 *
	 * @param conditionRulePK - valued PK 
	 * @return  ConditionRuleDTLiteVO
    * @throws PESExistenceException	     the ConditionRule does not exist
	 * @throws ConditionRuleParameterException  parameter VO is <null>
    * @throws EJBException
	 * @throws RemoteException 
	 */
	 public ConditionRuleDTLiteVO getDTLiteConditionRule(ConditionRulePK conditionRulePK)
				throws PESExistenceException, ConditionRuleParameterException, EJBException,
					   RemoteException;
}
