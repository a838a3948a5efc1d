/*
 * Home for DefaultRuling entities: create takes a UID, policy UID, timestamp and ruling value, and
 * findByPrimaryKey throws FinderException when the key matches no entity.
 */
package com.ibm.btb.audit.api;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface DefaultRulingHome extends EJBHome {

	public DefaultRuling create( String uid, String policyUID, long timestamp, short defaultRuling)
								 throws CreateException, RemoteException;

	public DefaultRuling findByPrimaryKey(java.lang.String primaryKey) 
	throws FinderException, RemoteException;

}
