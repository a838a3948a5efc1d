/*
 * Exposes the evaluation rule business methods to remote clients as an EJB object.
 */
package com.ibm.btb.deploy.server.entity;

public interface EvaluationRule extends com.ibm.btb.deploy.server.entity.EvaluationRuleBiz, javax.ejb.EJBObject {
}
