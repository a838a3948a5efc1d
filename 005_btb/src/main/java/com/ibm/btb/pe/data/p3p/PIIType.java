package com.ibm.btb.pe.data.p3p;

/**
 * <p>
 * Title: PIIType Description:
 * 
 */
public interface PIIType extends javax.ejb.EJBObject,
		com.ibm.btb.pe.data.p3p.PIITypeBiz {

}
