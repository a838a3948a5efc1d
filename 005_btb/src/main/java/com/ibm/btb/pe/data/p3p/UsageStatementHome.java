/*
 * Declares the remote home for usage-statement beans, which are keyed by a statement UID within a
 * policy. The two create forms differ only in whether a consequence string is supplied. The
 * finders return one bean by UsageStatementPK or by description and policy, or Collections by
 * policy, by PII type, or by incomplete-statement criteria.
 */
package com.ibm.btb.pe.data.p3p;

import com.ibm.btb.pe.facade.p3p.Retention;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface for the UsageStatement entity bean.
 *
 */
public interface UsageStatementHome extends EJBHome
{
	public UsageStatement create(String uid, String policyUID, String description, boolean notIdentifiable, Retention retention, int auditEnabled)
		throws CreateException, RemoteException;

	public UsageStatement create(String uid, String policyUID, String description, String consequence, boolean notIdentifiable, Retention retention, int auditEnabled)
		throws CreateException, RemoteException;

	public UsageStatement findByPrimaryKey(UsageStatementPK pk)
		throws FinderException, RemoteException;

	public Collection findByPolicy( String policyUID )
		throws FinderException, RemoteException;

	public Collection findByPIIType(String uid, String likeStmt, String policyUID)
		throws FinderException, RemoteException;

	/**
	 * This finder returns a single bean rather than a Collection, so under EJB finder rules a
	 * lookup with no match raises ObjectNotFoundException.
	 */
	public UsageStatement findByDescPolicy(String description, String policyUID)
		throws FinderException, RemoteException;

	public Collection findIncompleteStatements(String policyUID, String usessUID, String purposeUID, String recipUID, String retentUID, String pitypeUID)
		throws FinderException, RemoteException;

	/**
	 * The WithCRs variant takes an extra attribute UID after the same six arguments as
	 * findIncompleteStatements.
	 */
	public Collection findIncompleteStatementsWithCRs(String policyUID, String usessUID, String purposeUID, String recipUID, String retentUID, String pitypeUID, String attrUID)
		throws FinderException, RemoteException;
}
