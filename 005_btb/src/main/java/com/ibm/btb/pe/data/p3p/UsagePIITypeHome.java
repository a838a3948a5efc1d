/*
 * Declares the remote home for usage PII-type beans, keyed by PII-type, usage-statement and policy
 * UIDs. Creation comes in two forms, one taking only the three UIDs and one that also sets the
 * optional flag and categories. The finders return one bean by UsagePIITypePK, or Collections
 * filtered by PII type, usage statement or policy.
 */
package com.ibm.btb.pe.data.p3p;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface for the UsagePIIType entity bean.
 *
 */
public interface UsagePIITypeHome extends EJBHome
{
	public UsagePIIType create(String piiTypeUID, String usageStatementUID, String policyUID)
		throws CreateException, RemoteException;

	public UsagePIIType create(String piiTypeUID, String usageStatementUID, String policyUID, boolean isOptional, ArrayList categories)
		throws CreateException, RemoteException;

	public UsagePIIType findByPrimaryKey(UsagePIITypePK pk)
		throws FinderException, RemoteException;

	public Collection findByPIIType( String piiTypeUID, String policyUID )
		throws FinderException, RemoteException;

	public Collection findByUsageStatement( String usageStatementUID, String policyUID )
		throws FinderException, RemoteException;

	/**
	 * The NoCats finder takes the policy UID before the usage-statement UID, the reverse of the
	 * order in findByUsageStatement.
	 */
	public Collection findByUsageStatementNoCats( String policyUID, String usageStatementUID, String piiTypeUID )
		throws FinderException, RemoteException;

	public Collection findByPolicy( String policyUID )
		throws FinderException, RemoteException;
}
