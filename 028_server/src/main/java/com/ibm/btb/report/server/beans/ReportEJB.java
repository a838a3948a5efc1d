package com.ibm.btb.report.server.beans;

import com.ibm.btb.report.api.criteria.SelectionCriteria;
import com.ibm.btb.report.api.valueobjs.CriteriaVo;
import com.ibm.btb.utils.UniversalOIDManager;

import javax.ejb.CreateException;

/**
 * Entity bean representing a report and its processing state.
 */
public class ReportEJB implements javax.ejb.EntityBean {

private static final String 	CR = "Licensed Materials - Property of Example Corp. 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";  	
private static final String 	BI = "$Revision: @(#)50 1.6 pm/code/rpt_impl/src/com/ibm/btb/report/server/beans/ReportEJB.java, TUG_AUDIT, pm_1.2.3, 051018d 03/07/01 17:49:31 $";


/**
 * Descriptive fields for the report.
 */
public String			pk;

public String			owner;

public long			creationTime;

public long			startedTime;

public long			finishedTime;

public int			reportStatus;

public int			reportError;

public int			percentComplete;

public String			criteriaName;

public SelectionCriteria	selectionCriteria;

public String			criteriaXML;

public int			numSections;

/**
 * Container-managed methods implementation.
 * =================================================================
 */

/**
 * ejbCreate implementation method
 */
public ReportPK ejbCreate(String owner, CriteriaVo criteriaVo)
    throws CreateException {

	// The id must be in pk before returning, because the container builds the key from it.
	pk = getUniqueID();

	this.owner = owner;
	this.creationTime = System.currentTimeMillis();

	// Status codes used in this bean are 1 created, 2 started, 3 complete and 4 error. startedTime
	// and finishedTime stay 0 until the matching setter runs.
	this.reportStatus = 1;	// created
	this.reportError = 0;	// no error
	this.percentComplete = 0;

	this.criteriaName = criteriaVo.getName();
	this.selectionCriteria = criteriaVo.getCriteriaDetails();
	// criteriaXML and numSections stay empty until their setters are called.
	this.criteriaXML = null;
	this.numSections = 0;

	// Returning null is the container-managed persistence convention; the key comes from pk.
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
public void ejbPostCreate(String owner, CriteriaVo criteriaVo) { }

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
public long getCreationTime() {
	return this.creationTime;
} 

/**
 * Bean implementation
 */
public void setStarted() {
	this.startedTime = System.currentTimeMillis();
	// The current status is not checked, so calling this again resets startedTime.
	this.reportStatus = 2;	// started
} 

/**
 * Bean implementation
 */
public long getStartedTime() {
	return this.startedTime;
} 

/**
 * Bean implementation
 */
public void setCompleted() {
	this.finishedTime = System.currentTimeMillis();
	this.reportStatus = 3;	// complete
	// Completion forces 100 whatever setPercentComplete last stored.
	this.percentComplete = 100;
} 

/**
 * Bean implementation
 */
public long getFinishedTime() {
	return this.finishedTime;
} 

/**
 * Bean implementation
 */
public int getReportStatus() {
	return this.reportStatus;
} 

/**
 * Bean implementation
 */
public void setReportError(int error) {
	this.reportError = error;
	// An error also ends the report: finishedTime is stamped and status becomes 4, while
	// percentComplete keeps its last value.
	this.finishedTime = System.currentTimeMillis();
	this.reportStatus = 4;	// error
} 

/**
 * Bean implementation
 */
public int getReportError() {
	return this.reportError;
} 

/**
 * Bean implementation
 */
public void setPercentComplete(int pc) {
	// The value is stored as given; no 0 to 100 range is enforced here.
	this.percentComplete = pc;
} 

/**
 * Bean implementation
 */
public int getPercentComplete() {
	return this.percentComplete;
} 

/**
 * Bean implementation
 */
public String getCriteriaName() {
	return this.criteriaName;
} 

/**
 * Bean implementation
 */
public SelectionCriteria getSelectionCriteria() {
	// Returns a copy, so callers cannot change the stored criteria.
	return (SelectionCriteria) this.selectionCriteria.clone();
}

public void setCriteriaXML(String criteriaString) {
	this.criteriaXML = criteriaString;
} 

/**
 * Bean implementation
 */
public String getCriteriaXML() {
	return this.criteriaXML;
} 

/**
 * Bean implementation
 */
public int getNumSections() {
	return this.numSections;
} 

/**
 * Bean implementation
 */
public void setNumSections(int newNumSections) {
	this.numSections = newNumSections;
} 


private String getUniqueID()
{
	return UniversalOIDManager.singleton().createStringOID();
}
}
