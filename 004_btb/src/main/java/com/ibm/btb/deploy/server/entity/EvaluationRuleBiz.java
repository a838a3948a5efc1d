/*
 * Lets a remote client fetch an evaluation rule as server info or as one value object, and write
 * the value object back in a single call that may raise a checked concurrency exception.
 */
package com.ibm.btb.deploy.server.entity;

import com.ibm.btb.common.EvalRuleInfo4Server;
import com.ibm.btb.deploy.server.valueobjs.EvaluationRuleVO;

public interface EvaluationRuleBiz {

	public EvalRuleInfo4Server getEvalRuleInfo() throws java.rmi.RemoteException;

	public EvaluationRuleVO getEvaluationRuleVO() throws java.rmi.RemoteException;
	
	public void setEvaluationRuleVO(EvaluationRuleVO evaluationRuleVO, boolean doNotCheckForMaxModified) 
			throws com.ibm.btb.deploy.server.exceptions.EvalRuleConcurrencyException,
			java.rmi.RemoteException;
}
