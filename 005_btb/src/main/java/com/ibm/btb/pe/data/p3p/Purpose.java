package com.ibm.btb.pe.data.p3p;

/**
 * <p>
 * Title: Purpose Description
 * </p>
 * 
 */
public interface Purpose extends javax.ejb.EJBObject,
		com.ibm.btb.pe.data.p3p.PurposeBiz {

}
