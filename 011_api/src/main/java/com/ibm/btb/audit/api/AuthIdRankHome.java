/*
 * Home for AuthIdRank entities: create takes the primary key plus every persistent field, and
 * findByPrimaryKey fails with FinderException when no entity has that key.
 */
package com.ibm.btb.audit.api;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface AuthIdRankHome extends EJBHome {

	public AuthIdRank create( String primaryKey, short rank, long timestamp, String monitorUID,
							   String authId, boolean caseInsensitive, String subRegExp) throws CreateException, RemoteException;

	public AuthIdRank findByPrimaryKey(java.lang.String primaryKey) 
	throws FinderException, RemoteException;

}
