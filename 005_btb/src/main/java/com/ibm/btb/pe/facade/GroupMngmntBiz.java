package com.ibm.btb.pe.facade;

import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.GroupPK;
import com.ibm.btb.pe.data.p3p.UsageStatementPK;
import com.ibm.btb.pe.facade.exceptions.GroupParameterException;
import com.ibm.btb.pe.facade.exceptions.GroupRemoveException;
import com.ibm.btb.pe.facade.exceptions.PESConcurrencyException;
import com.ibm.btb.pe.facade.exceptions.PESCreateException;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException;
import com.ibm.btb.pe.facade.exceptions.PESUniquenessException;
import com.ibm.btb.pe.facade.p3p.GroupLiteVO;
import com.ibm.btb.pe.facade.p3p.GroupVO;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.EJBException;

/**
 * Defines the client interface to perform Group management. The client in the
 * Business Tier can be a Stateless Session bean or a Java class.
 * 
 *
 */
public interface GroupMngmntBiz 
{
    /**
     * Creates a Group for the Policy. Parameters are checked for validity. In
     * addition, generates the Group's primary key
     * @param theVO  the new group to store into the database.
     * @return  the newly created group value object if successful
     * @throws PESProhibitedPolicyStateException   policy is not in the DRAFT state
     * @throws PESCreateException               couldn't create the group
     * @throws PESExistenceException	         group's policyId doesn't exist
     * @throws GroupParameterException     group VO is <null>
     * @throws PESUniquenessException           group's name is not unique within
     *                                 the policy
     */
    public GroupVO createGroup(GroupVO theVO)
    throws PESProhibitedPolicyStateException, PESCreateException,
        PESExistenceException, GroupParameterException,
           PESUniquenessException, EJBException, RemoteException;
    
    /**
     * Updates a Group
     * @param theVO  the value object to update in the database.
     * @return  modified value object
     * @throws PESProhibitedPolicyStateException   policy is not in the DRAFT state
     * @throws PESConcurrencyException   if the copy of this object
     *         is out of date
     * @throws PESExistenceException	         group's policyId doesn't exist
     * @throws GroupParameterException     group VO is <null>
     * @throws PESUniquenessException           group's name is not unique within
     *                                 the policy
     */
    public GroupVO updateGroup(GroupVO theVO)
    throws PESProhibitedPolicyStateException, PESConcurrencyException,
        PESExistenceException, GroupParameterException,
           PESUniquenessException, EJBException, RemoteException;
    
    /**
     * @todo get some more precise recommendations of why not to delete the group
     * Delete the group
     * @param groupKey    PK VO of group to delete database.
     * @throws PESProhibitedPolicyStateException           policy is not in the DRAFT state
     * @throws GroupRemoveException     can't delete group if it is referenced
     *                         by some Usage Statement
     * @throws PESExistenceException            group doesn't exist
     */
    public void deleteGroup(GroupPK groupKey)
    throws PESProhibitedPolicyStateException, PESExistenceException,
           GroupRemoveException, EJBException, RemoteException;
    
    /**
     * Fetches a single Group.
     * @param groupKey - the primary key
     * @return group VO read
     * @throws PESExistenceException	          the Group does not exist
     * @throws GroupParameterException     group VO is <null>
     */
    public GroupVO getGroup(GroupPK groupKey) 
    throws PESExistenceException, GroupParameterException, EJBException, 
           RemoteException;
    
    /**
     * Fetches a single Lite Group.
     * @param groupKey - the primary key
     * @return Group VO read
     * @throws PESExistenceException	          the Group does not exist
     * @throws GroupParameterException     group VO is <null>
     */
    public GroupLiteVO getLiteGroup(GroupPK groupKey) 
    throws PESExistenceException, GroupParameterException, EJBException,
           RemoteException;
    
    /**
     * Fetches a collection of Lite Groups.
     * @param policyKey  PK to policy
     * @param partialNameMatch - true=> perform a partial match (LIKE), false=> match exact (EQ)
     * @return a collection of Group Lite VO objects
     * @throws PESExistenceException	          the policy does not exist
     * @throws GroupParameterException      policyKey is <null>
     */
    public ArrayList getLiteGroups(PolicyPK policyKey, boolean partialNameMatch)
        throws PESExistenceException, GroupParameterException, EJBException,
               RemoteException;

    /**
     * @todo look into merging this with getLiteGroups
     * Returns a collection of groups that are not assigned to the usage 
     * statement (PK)
	 * @param usageStatementKey  usage statement id to search on
     * @return a collection of Light Group VO objects. If none found the
     *         collection will be empty
	 * @throws PESExistenceException	the statement does not exist
	 * @throws GroupParameterException the usageStatementKey is null
	 * @throws RemoteException 
     */ 
    public ArrayList getLiteGroupsNotInUS(UsageStatementPK usageStatementKey)
    throws PESExistenceException, GroupParameterException, EJBException,
           RemoteException;    
}
