/*
 * Declares the remote home for usage-purpose beans. create takes purpose, usage-statement and
 * policy UIDs plus a Required value, findByPrimaryKey takes a UsagePurposePK, and the other
 * finders return Collections. Its signatures match UsageGroupHome's one for one, with the purpose
 * UID in place of the group UID.
 */
package com.ibm.btb.pe.data.p3p;

import com.ibm.btb.pe.facade.p3p.Required;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface for the UsagePurpose entity bean.
 *
 */
public interface UsagePurposeHome extends EJBHome
{
	public UsagePurpose create(String purposeUID, String usageStatementUID, String policyUID, Required required)
		throws CreateException, RemoteException;
	public UsagePurpose findByPrimaryKey(UsagePurposePK pk)
		throws FinderException, RemoteException;

	public Collection findByPurpose( String purposeUID, String policyUID )
		throws FinderException, RemoteException;

	public Collection findByUsageStatement( String usageStatementUID, String policyUID )
		throws FinderException, RemoteException;

	public Collection findByPolicy( String policyUID )
		throws FinderException, RemoteException;

	/**
	 * Both condition-rule finders take the policy UID first and the usage-statement UID second,
	 * the reverse of the order in findByUsageStatement.
	 */
	public Collection findByUsageStatementCondRules(String policyUID, String usageStatementUID, String topicUID, String type)
		throws FinderException, RemoteException;

	public Collection findByUsageStatementNoCondRules(String policyUID, String usageStatementUID, String topicUID, String type)
	throws FinderException, RemoteException;
	
}
