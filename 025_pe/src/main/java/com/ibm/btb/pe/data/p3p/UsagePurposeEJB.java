/*
 * Keeps a usage purpose whose "required" setting is stored outside the bean, through
 * RequiredStorageHelper, under the type string "UsagePurposeEJB" together with the policy UID,
 * usage statement UID and purpose UID. getRequired, setRequired and ejbRemove each build a new
 * helper and pass it those four values. Checked failures become EJBExceptions, except a finder
 * failure during removal, which is reported as a RemoveException. A transient removed flag keeps
 * one instance from deleting the stored setting twice.
 */
package com.ibm.btb.pe.data.p3p;

import com.ibm.btb.pe.data.AbstractModTrackEJB;
import com.ibm.btb.pe.facade.p3p.Required;
import com.ibm.btb.utils.LogTraceWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

public class UsagePurposeEJB extends AbstractModTrackEJB implements EntityBean, com.ibm.btb.pe.data.p3p.UsagePurposeBiz {
        
	private static final LogTraceWrapper log = new LogTraceWrapper("PolicyEditor");
	private String CLASS_NAME;
	/**
	 * True once ejbRemove has deleted the stored setting; cleared in ejbCreate and ejbActivate.
	 */
	private transient boolean removed;
	
	public String id; // UID
	public String usageStatementUID;
	public String policyUID;

	private final static String CR = "Licensed Materials - Property of Northwind Systems 5724-C07 (c) Copyright Northwind Systems  2001, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems ";
	private final static String BI = "$Revision: @(#)35 1.6 pm/code/pes_impl/src/com/ibm/btb/pe/data/p3p/UsagePurposeEJB.java, TUG_PE, pm_1.2.3, 051018d 03/07/01 17:49:19 $";



	/**
	 * The key fields are assigned before setRequired runs, because setRequired reads policyUID,
	 * usageStatementUID and id to locate the stored value.
	 */
	public UsagePurposePK ejbCreate(
		String uid, 
		String usageStatementUID, 
		String policyUID, 
		Required required) 
	{
		this.CLASS_NAME = getClass().getName();
		this.removed = false;
		this.usageStatementUID = usageStatementUID;
		this.policyUID = policyUID;
		this.id = uid;
		// Stores the setting while the instance is being created, so every new purpose starts with
		// a stored required value.
		this.setRequired(required);
		updateLastModified();
		return null;
	}
	public void ejbPostCreate(String uid, String usageStatementUID, String policyUID, Required required) {
	}
        /**
         * Unlike the group bean, this reads the key values from the bean's fields rather than the
         * entity context.
         */
        public Required getRequired() {
                String METHOD_NAME="getRequired()";
                if(log.isTracing()) log.entry(CLASS_NAME, METHOD_NAME, "Entry");
                Required required;
                try {

                        RequiredStorageHelper reqStore = new RequiredStorageHelper();
                        // The type string must match the one used in setRequired and ejbRemove, or
                        // a read would miss the stored value.
                        required = reqStore.getRequiredValue(policyUID, usageStatementUID, id, "UsagePurposeEJB");

                }
                catch (FinderException fe) {
                        throw new EJBException(fe);
                }
                catch (java.rmi.RemoteException re) {
                        throw new EJBException(re);
                }
                if(log.isTracing()) log.exit(CLASS_NAME, METHOD_NAME, "Exit");
                return required;
        }
        public void setRequired(Required newRequired) {
			String METHOD_NAME = "setRequired(newRequired)";
			if (log.isTracing()) log.entry(CLASS_NAME, METHOD_NAME, "Entry");
			
                try {
                        RequiredStorageHelper reqStore = new RequiredStorageHelper();
                        // updateLastModified runs only after the store succeeds, since any failure
                        // above throws first.
                        reqStore.storeRequried(policyUID, usageStatementUID, id,"UsagePurposeEJB", newRequired);

                }
                catch (FinderException fe) {
                        throw new EJBException(fe);
                }
                catch (java.rmi.RemoteException re) {
                        throw new EJBException(re);
                }
                catch (CreateException ce ) {
                        throw new  EJBException(ce);
                }
                catch (RemoveException rmvEx ) {
                        throw new  EJBException(rmvEx);
                }

			if (log.isTracing()) log.exit(CLASS_NAME, METHOD_NAME, "Exit");
			updateLastModified();
        }

	public void ejbActivate() {
		removed = false;
	}
	public void ejbLoad() {
	}
	public void ejbPassivate() {
	}
	public void ejbRemove()
	throws javax.ejb.RemoveException 
	{
	
	// OpenEJB's CMP container calls ejbRemove twice for one remove(): itself, then again from its
	// JPA delete callback on the same instance; no descriptor setting changes that. The base rule
	// is gone after the first call, so the second does nothing.
	if (removed) return;
			String METHOD_NAME = "ejbRemove()";
			if(log.isTracing()) log.entry(CLASS_NAME, METHOD_NAME, "Entry");
		
			try {
				RequiredStorageHelper reqStore = new RequiredStorageHelper();
               	                // Uses the same four values as getRequired and setRequired, so it
               	                // targets the same stored entry.
               	                reqStore.deleteRequired(policyUID, usageStatementUID, id, "UsagePurposeEJB");
			}
			catch (RemoteException re) {
				throw new EJBException(re);
			}
			catch (FinderException fe) {
				throw new  RemoveException("An error occured while trying to remove the Requied attribute of UsageGroup");
			}
		
	// Set only after a successful delete, so a call that throws leaves the flag clear for a retry.
	removed = true;
		if (log.isTracing()) log.exit(CLASS_NAME, METHOD_NAME, "Exit");
	}
	public void ejbStore() {
	}

}
