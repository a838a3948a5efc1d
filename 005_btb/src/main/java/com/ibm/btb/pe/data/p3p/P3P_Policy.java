package com.ibm.btb.pe.data.p3p;

/**
 * <p>
 * Title: Policy Description:
 * 
 */
public interface P3P_Policy extends javax.ejb.EJBObject,
		com.ibm.btb.pe.data.p3p.P3P_PolicyBiz {

}
