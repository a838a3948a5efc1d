/*
 * Declares the remote home for usage-group entity beans. It has one create method keyed by group,
 * usage-statement and policy UIDs plus a Required value, a primary-key lookup, and Collection
 * finders that narrow by group, usage statement or policy.
 */
package com.ibm.btb.pe.data.p3p;

import com.ibm.btb.pe.facade.p3p.Required;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface for the UsageGroup entity bean.
 *
 */
public interface UsageGroupHome extends EJBHome
{
	public UsageGroup create(String groupUID, String usageStatementUID, String policyUID, Required required)
		throws CreateException, RemoteException;
	public UsageGroup findByPrimaryKey(UsageGroupPK pk)
		throws FinderException, RemoteException;

	public Collection findByGroup( String groupUID, String policyUID )
		throws FinderException, RemoteException;

	public Collection findByUsageStatement( String usageStatementUID, String policyUID )
		throws FinderException, RemoteException;

	public Collection findByPolicy( String policyUID )
		throws FinderException, RemoteException;

	/**
	 * The CondRules and NoCondRules finders take the same four arguments (policy, usage statement,
	 * topic UID and type), so callers choose between them by method name alone.
	 */
	public Collection findByUsageStatementCondRules(String policyUID, String usageStatementUID, String topicUID, String type)
		throws FinderException, RemoteException;

	public Collection findByUsageStatementNoCondRules(String policyUID, String usageStatementUID, String topicUID, String type)
		throws FinderException, RemoteException;
}
