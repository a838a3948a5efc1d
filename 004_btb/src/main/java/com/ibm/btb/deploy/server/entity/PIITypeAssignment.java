/*
 * Exposes the PII type assignment business method to remote clients as an EJB object.
 */
package com.ibm.btb.deploy.server.entity;

public interface PIITypeAssignment extends com.ibm.btb.deploy.server.entity.PIITypeAssignmentBiz, javax.ejb.EJBObject {
}
