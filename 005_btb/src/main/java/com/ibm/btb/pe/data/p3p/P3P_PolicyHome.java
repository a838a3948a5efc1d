/*
 * Home interface that creates P3P policies, either from a description alone or from the full set
 * of parts. It finds policies by key, by integer state, or all at once.
 */
package com.ibm.btb.pe.data.p3p;

import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.facade.p3p.Access;
import com.ibm.btb.pe.facade.p3p.Entity;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.FinderException;

/**
 * <p>
 * Title: PolicyHome
 * <p>
 * <p>
 * Description:
 * 
 */
public interface P3P_PolicyHome extends javax.ejb.EJBHome {

	public P3P_Policy create(String description)
			throws javax.ejb.CreateException, java.rmi.RemoteException;

	public P3P_Policy create(Access newAccess, String newUID, ArrayList newDisputes,
			Entity newEntity, String newDescURI, String newOptURI)
			throws javax.ejb.CreateException, java.rmi.RemoteException;

	public P3P_Policy findByPrimaryKey(PolicyPK uid)
			throws FinderException, java.rmi.RemoteException;

	public java.util.Collection findAll() throws FinderException,
			java.rmi.RemoteException;

	public java.util.Collection findByState(int policyState)
			throws FinderException, RemoteException;

	/**
	 * Takes the uid as a plain String, whereas findByPrimaryKey takes a PolicyPK.
	 */
	public P3P_Policy findByPrimaryKeyForUpdate(String uid) throws FinderException, RemoteException;

}
