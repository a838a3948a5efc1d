package com.ibm.btb.report.server.beans;

import com.ibm.btb.report.api.criteria.SelectionCriteria;
import com.ibm.btb.report.api.exceptions.RSConcurrencyException;
import com.ibm.btb.report.api.exceptions.RSParameterException;
import com.ibm.btb.report.api.valueobjs.CriteriaVo;
import com.ibm.btb.utils.UniversalOIDManager;

/**
 * Entity bean holding a saved set of report selection criteria.
 */
public class CriteriaEJB implements javax.ejb.EntityBean {

private static final String 	CR = "Licensed Materials - Property of Example Corp. 5724-C07 (c) Copyright Example Corp.  2001, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";  	
private static final String 	BI = "$Revision: @(#)45 1.6 pm/code/rpt_impl/src/com/ibm/btb/report/server/beans/CriteriaEJB.java, TUG_AUDIT, pm_1.2.3, 051018d 03/07/01 17:49:29 $";


/**
 * Descriptive fields for the report criteria.
 */
public String			pk;
public String			name;
public String			owner;
public int			reportType;
public long			lastModified;
public SelectionCriteria	selectionCriteria;

/**
 * Container-managed methods implementation.
 * =================================================================
 */

/**
 * ejbCreate implementation method
 */
public CriteriaPK ejbCreate(String owner)
    throws javax.ejb.CreateException {

	// The generated id must be in pk before returning, because the container takes the key from
	// this field.
	pk = getUniqueID();

	this.owner = owner;

	// Returning null is the container-managed persistence convention. lastModified stays 0 here,
	// so the first non-forced update passes for any non-negative timestamp.
	return null;
}

/**
 * Setting an entity Context. If any context needs to be preserved throughout the
 * entire lifecycle of an instance, assign to an appropriate field.
 */
public void setEntityContext(javax.ejb.EntityContext ctx) {
}

/**
 * ejbPostCreate() implementation method.
 */
public void ejbPostCreate(String owner) { }

/**
 * ejbRemove() implementation method.
 */
public void ejbRemove() {
}

/**
 * ejbActivate() implementation method.
 */
public void ejbActivate() { }

/**
 * ejbPassivate() implementation method.
 */
public void ejbPassivate() { }

/**
 * ejbLoad() implementation method.
 */
public void ejbLoad() { }

/**
 * ejbStore() implementation method.
 */
public void ejbStore() { }

/**
 * unsetEntityContext implementation method.
 */
public void unsetEntityContext() {
}

/**
 * Bean implementation
 */
public void update(CriteriaVo criteriaVo, boolean force)
	throws RSParameterException, RSConcurrencyException {

	// A stale copy is rejected unless force is set. Example: stored 1000 and submitted 900 throws;
	// submitted 1000 passes.
	if (!force && criteriaVo.getLastModified() < this.lastModified)
		throw new RSConcurrencyException();

	this.name		= criteriaVo.getName();
	// Keeps a private copy, so later changes to the value object leave the stored criteria alone.
	this.selectionCriteria	= (SelectionCriteria) criteriaVo.getCriteriaDetails().clone();
	this.reportType		= criteriaVo.getReportType();
	// This is server time set after the check. Callers must send it back to pass the next check.
	this.lastModified	= System.currentTimeMillis();
} 

/**
 * Bean implementation
 */
public String getName() {
	return this.name;
}

/**
 * Bean implementation
 */
public String getOwner() {
	return this.owner;
}

/**
 * Bean implementation
 */
public int getReportType() {
	return this.reportType;
} 

/**
 * Bean implementation
 */
public long getLastModified() {
	return this.lastModified;
} 

/**
 * Bean implementation
 */
public SelectionCriteria getSelectionCriteria() {
	// selectionCriteria is unset until the first update, so this needs one first.
	return (SelectionCriteria) this.selectionCriteria.clone();
}

private String getUniqueID()
{
	return UniversalOIDManager.singleton().createStringOID();
}
}
