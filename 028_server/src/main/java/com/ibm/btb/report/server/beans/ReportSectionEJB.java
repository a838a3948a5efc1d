package com.ibm.btb.report.server.beans;

import javax.ejb.CreateException;

/**
 * Entity bean holding one section of a report's contents.
 */
public class ReportSectionEJB implements javax.ejb.EntityBean {



/**
 * Descriptive fields for the report contents.
 */
public String			reportId;

public int			sectionNumber;

public String			contents;

/**
 * Container-managed methods implementation.
 * =================================================================
 */

/**
 * ejbCreate implementation method
 */
public ReportSectionPK ejbCreate(String reportId, int sectionNo, String content)
    throws CreateException {

	// No id is generated. These three fields are all the bean holds, so its key can only be built
	// from them.
	this.reportId = reportId;
	this.sectionNumber = sectionNo;
	// There are no setters, so a section's contents are fixed once it is created.
	this.contents = content;

	// Returning null is the container-managed persistence convention; the container builds the key
	// from the fields set above.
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
public void ejbPostCreate(String reportId, int sectionNo, String content) { }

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
public String getReportId() {
	return this.reportId;
} 

/**
 * Bean implementation
 */
public int getSectionNumber() {
	return this.sectionNumber;
} 

/**
 * Bean implementation
 */
public String getContents() {
	return this.contents;
} 


}
