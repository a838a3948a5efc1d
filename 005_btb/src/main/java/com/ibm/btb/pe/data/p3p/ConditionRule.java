package com.ibm.btb.pe.data.p3p;

/**
 * <p>
 * Title: ConditionRule Description:
 * 
 */
public interface ConditionRule extends javax.ejb.EJBObject,
		com.ibm.btb.pe.data.p3p.ConditionRuleBiz {
}
