package com.ibm.btb.pe.data.p3p;

/**
 * <p>
 * Title: Group Description:
 * 
 */
public interface Group extends javax.ejb.EJBObject,
		com.ibm.btb.pe.data.p3p.GroupBiz {

}
