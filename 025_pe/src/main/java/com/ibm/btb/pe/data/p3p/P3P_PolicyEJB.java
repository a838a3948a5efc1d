/*
 * Holds the parts of one P3P policy: an Access, a description URI, a list of disputes, an Entity
 * and an opt URI, keyed by pk. Unlike the other beans, neither ejbCreate generates a key, so the
 * caller must pass uid. Setters replace one field each and restamp the inherited lastModified.
 */
package com.ibm.btb.pe.data.p3p;

import com.ibm.btb.pe.data.AbstractModTrackEJB;
import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.facade.p3p.Access;
import com.ibm.btb.pe.facade.p3p.Entity;

import java.util.ArrayList;

import javax.ejb.EntityBean;

public class P3P_PolicyEJB extends AbstractModTrackEJB implements EntityBean, P3P_PolicyBiz {
	
	public String pk;
		
	public  Access p3paccess;
	
	public String descURI;
	
	public ArrayList disputes;
	
	public Entity entity;
	
	public String optURI;
	
	private final static String CR = "Licensed Materials - Property of Acme 5724-C07 "
		+ "(c) Copyright Acme Inc.  2001, 2003 All Rights Reserved "
		+ "US Government Users Restricted Rights - Use, duplication "
		+ "or disclosure restricted by GSA ADP Schedule Contract with Acme Inc. ";
	private final static String BI = "$Revision: @(#)15 1.5 pm/code/pes_impl/src/com/ibm/btb/pe/data/p3p/P3P_PolicyEJB.java, TUG_PE, pm_1.2.3, 051018d 03/07/01 17:49:14 $";
	
	/**
	 * Sets only pk and the timestamp, and leaves p3paccess, descURI, disputes, entity and optURI
	 * null until their setters run.
	 */
	public PolicyPK ejbCreate(String uid) {
		this.pk = uid;
		this.updateLastModified();
		return null;
	}
	
	public void ejbPostCreate(String uid) {
		
	}
	
	/**
	 * uid comes last in this parameter list but is the only argument of the one-argument form.
	 * Every reference is stored as passed, and the method returns null.
	 */
	public PolicyPK ejbCreate(Access access, String descURI, ArrayList disputes, Entity entity, String optURI, String uid) {
		
		this.p3paccess = access;
		this.entity = entity;
		this.disputes = disputes;
		this.descURI = descURI;
		this.optURI = optURI;
		this.pk = uid;
		
		this.updateLastModified();
		return null;
	}
	
	public void ejbPostCreate(Access access, String descURI, ArrayList disputes, Entity entity, String optURI, String uid) { 
		
	}
	
	public Access getAccess() {
		return this.p3paccess;
	}
		
	public void setAccess(Access newAccess) {
		this.p3paccess = newAccess;
		this.updateLastModified();
	}

	public String getDescURI() {
		return this.descURI;
	}

	public void setDescURI(String newDescURI) {
		this.descURI = newDescURI;
		this.updateLastModified();
	}
	
	/**
	 * Returns the held list itself, not a copy, so a caller that edits it changes this bean
	 * without touching lastModified. Only setDisputes restamps.
	 */
	public ArrayList getDisputes() {
		return this.disputes;
	}
	
	/**
	 * Keeps the caller's list by reference, and a null argument is stored as null.
	 */
	public void setDisputes(ArrayList newDisputes) {
		this.disputes = newDisputes;
		this.updateLastModified();
	}

	public Entity getEntity() {
		return this.entity;
	}

	public void setEntity(Entity newEntity) {
		this.entity = newEntity;
		this.updateLastModified();
	}

	public String getOptURI() {
		return this.optURI;
	}

	public void setOptURI(String newOptURI) {
		this.optURI = newOptURI;
		this.updateLastModified();
	}
	
	
	

	private String getUniqueID() {
		int rnd = (int)(Math.random() * (double)(100000));
		return new Integer(rnd).toString();
	}

	/**
	* Mandatory empty method
	*/
	public void ejbLoad() {
	}	
	
	/**
	* Mandatory empty method
	*/
	public void ejbPassivate() {
	}
	
	/**
	* Mandatory empty method
	*/
	public void ejbRemove() {
	}
	
	/**
	* Mandatory empty method
	*/
	public void ejbStore() {
	}
	
	/**
	* Mandatory empty method
	*/
	public void ejbActivate() {
	}
}
