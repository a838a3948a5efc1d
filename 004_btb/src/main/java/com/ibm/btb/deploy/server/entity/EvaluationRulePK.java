/*
 * Compound key identifying an evaluation rule by monitor name, storage location name, condition
 * rule UID and policy UID. hashCode and toString join the four fields with colons in that order,
 * and equals compares them field by field, so keys equal under equals also hash alike.
 */
package com.ibm.btb.deploy.server.entity;

public class EvaluationRulePK implements java.io.Serializable{
	
	public String slocPKmonitorName = null;
	public String slocPKslocName = null;
	public String conditionRuleUID = null;
	public String policyUID = null;
	
	public EvaluationRulePK() {}
	
	/**
	 * Arguments come in monitor, storage location, policy, condition rule order, which differs
	 * from the field order used by hashCode and toString.
	 */
	public EvaluationRulePK(String _monitorName,
							String _slocName,
							String _policyUID,
							String _conditionRuleUID
						   ) {		
		slocPKmonitorName = _monitorName;
		slocPKslocName = _slocName;
		conditionRuleUID = _conditionRuleUID;
		policyUID = _policyUID;
	}
	
	public int hashCode(){
		StringBuffer hashStrBuf = new StringBuffer();
		hashStrBuf.append(slocPKmonitorName);
		hashStrBuf.append(":");
		hashStrBuf.append(slocPKslocName);
		hashStrBuf.append(":");
		hashStrBuf.append(conditionRuleUID);
		hashStrBuf.append(":");
		hashStrBuf.append(policyUID);

		// For example monitor m1, location s1, rule r1 and policy p1 hash the string m1:s1:r1:p1;
		// a null field appends as null.
		return hashStrBuf.toString().hashCode();
	}
	
	public String toString() {
		StringBuffer strBuf = new StringBuffer();
		strBuf.append(slocPKmonitorName);
		strBuf.append(":");
		strBuf.append(slocPKslocName);
		strBuf.append(":");
		strBuf.append(conditionRuleUID);
		strBuf.append(":");
		strBuf.append(policyUID);
				
		return strBuf.toString();
	}
	
	public boolean equals (Object anObject){
		if (!(anObject instanceof EvaluationRulePK)) return false;
		EvaluationRulePK o = (EvaluationRulePK) anObject;
		return slocPKmonitorName.equals(o.slocPKmonitorName) &&
		       slocPKslocName.equals(o.slocPKslocName) &&
		       conditionRuleUID.equals(o.conditionRuleUID) &&
		       policyUID.equals(o.policyUID);
	}
	
}
