package com.ibm.btb.deploy.server.entity;

import com.ibm.btb.utils.UniversalOIDManager;
import com.ibm.btb.utils.UniversalOIDPrimer;

import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

/**
 * Java class representing a mapping of a policy group to a group
 * of an authentication service
 */
public class GroupMappingEJB implements GroupMappingBiz, EntityBean
{
	// Copyright statement
	private static final String CR = 
		"Licensed Materials - Property of Examplesoft 5724-C07 (c) Copyright Examplesoft Ltd.  2001, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd. ";

	// Build Information
	private static final String BI = 
		"$Revision: @(#)77 1.6 pm/code/deploy_impl/src/com/ibm/btb/deploy/server/entity/GroupMappingEJB.java, TUG_DEPLOY, pm_1.2.3, 051018d 03/01/14 23:04:57 $";

	private EntityContext ctx = null;
	// Persistent fields
	public String policyUID = null;
	public String policyGroupUID = null;
	public String authGroup = null;
	public String authSvcName = null;

	/** Last time in long format of update to this bean */
	public long lastModifiedDate = 0; 

	/** User name of update to this bean */
	public String lastModifiedPrincipal = null; 

	/** Unique ID (OID) of the group mapping record */
	public String groupMappingUID = null; 

	// Prepare the OID generator used for new group mapping records
	static
	{
		// Runs once, when the class loads, so the OID generator is primed before the first
		// ejbCreate calls UniversalOIDManager.
		UniversalOIDPrimer.primeOIDGenerator();
	}

    // Called by EJB container when creating the bean
    public GroupMappingPK ejbCreate(
        String inputPolicyUID,
		String inputPolicyGroupUID,
		String inputAuthGroup,
		String inputAuthSvcName) throws EJBException
	{
		// The name and argument arrays are built but not passed to a trace call in this method.
		StringBuffer methodName = new StringBuffer();
		methodName.append ("ejbCreate(inputPolicyUID,inputPolicyGroupUID,");
		methodName.append ("inputAuthGroup,inputAuthSvcName");
        Object args[] = new Object[4];
        args[0] = inputPolicyUID;
        args[1] = inputPolicyGroupUID;
        args[2] = inputAuthGroup;
        args[3] = inputAuthSvcName;

		// Transfer parms to entity bean persistent attributes
        policyUID = inputPolicyUID;
        policyGroupUID = inputPolicyGroupUID;
        authGroup = inputAuthGroup;
        authSvcName = inputAuthSvcName;
		lastModifiedDate = System.currentTimeMillis();
		// Needs the entity context set by the container; the principal name comes from the caller,
		// not from any argument.
		lastModifiedPrincipal = 
			this.ctx.getCallerPrincipal().getName();

		// Generate OID for this record
		groupMappingUID = 
			UniversalOIDManager.singleton().createStringOID();

        // Null lets the container build the primary key from the persistent fields, which by then
        // include the generated groupMappingUID.
        return null;
    }

	// Called by EJB container after create call returns
	public void ejbPostCreate(
        String inputPolicyUID,
		String inputPolicyGroupUID,
		String inputAuthGroup,
		String inputAuthSvcName)
	{
		// Nothing to do
	}
    
     /**
     * Get the unique ID of the policy group
     * @return String The policy group UID
     * @throws EJBException
     */
    public String getPolicyGroupUID () throws EJBException
    {
        return policyGroupUID;
    }

    /**
     * Set the unique ID of the policy group
     * @param inputPolicyGroupUID The policy group UID to set
     * @throws EJBException
     */
    public void setPolicyGroupUID (String inputPolicyGroupUID)
        throws EJBException
    {
        this.policyGroupUID = inputPolicyGroupUID;
    }

    /**
     * Get the unique ID of the policy
     * @return policyUID
     * @throws EJBException
     */
    public String getPolicyUID () throws EJBException
    {
        return policyUID;
    }

    /**
     * Set the unique ID of the policy
     * @param inputPolicyUID The policy UID to set
     * @throws EJBException
     */
    public void setPolicyUID (String inputPolicyUID)
        throws EJBException
    {
        this.policyUID = inputPolicyUID;
    }

    /**
     * Get the authentication service name of the auth group
     * @return authSvcName The authentication service name of the auth group
     * @throws EJBException
     */
    public String getAuthSvcName () throws EJBException
    {
        return authSvcName;
    }

    /**
     * Set the authentication service name of the auth group
     * @param inputAuthSvcName The authentication service name to map
     * @throws EJBException
     */
    public void setAuthSvcName (String inputAuthSvcName)
        throws EJBException
    {
        this.authSvcName = inputAuthSvcName;
    }

    /**
     * Get the last time of update to this entity
     * @return long The last time of update to the bean in long format
     * @throws EJBException
     */
    public long getLastModifiedDate () throws EJBException
    {
        return lastModifiedDate;
    }

    /**
     * Set the last time of update to this entity to the input value.
     * @param inputLastModifiedDate The last time of update in long format to set
     * @throws EJBException
     */
    public void setLastModifiedDate (long inputLastModifiedDate)
        throws EJBException
    {
        // Stores the value as given. Nothing in this class checks it against the current date, so
        // a caller can move it backwards.
        this.lastModifiedDate = inputLastModifiedDate;
    }
    
    /**
     * Get the last user to modify this entity
     * @return String The principal ID of the last user to update the bean
     * @throws EJBException
     */
    public String getLastModifiedPrincipal () throws EJBException
    {
        return lastModifiedPrincipal;
    }

    /**
     * Set the principal ID  in this entity to the input value.
     * @param inputLastModifiedPrincipal The user ID of the last update to set
     * @throws EJBException
     */
    public void setLastModifiedPrincipal (String inputLastModifiedPrincipal)
        throws EJBException
    {
        this.lastModifiedPrincipal = inputLastModifiedPrincipal;
    }

    /**
     * Get the group in the authentication service
     * @return String The authentication service group name
     * @throws EJBException
     */
    public String getAuthGroup () throws EJBException
    {
        return authGroup;
    }

    /**
     * Set the group in the authentication service
     * @param inputAuthGroup The authentication service group name to set
     * @throws EJBException
     */
    public void setAuthGroup (String inputAuthGroup)
        throws EJBException
    {
        this.authGroup = inputAuthGroup;
    }

    /**
     * Get the group mapping UID (OID)
     * @return String The unique ID of the group mapping
     * @throws EJBException 
     */
    public String getGroupMappingUID () throws EJBException
    {
        return this.groupMappingUID;
    }

    /**
     * Set the group mapping UID (OID)
     * @param inputGroupMappingUID The unique ID of the group mapping
     * @throws EJBException 
     */
    private void setGroupMappingUID (String inputGroupMappingUID) 
        throws EJBException
    {
        // Private, so once ejbCreate has assigned the UID, code outside this class cannot replace
        // it.
        this.groupMappingUID = inputGroupMappingUID;
    }

    // Called by EJB container after instantiating the bean
    public void setEntityContext(EntityContext _ctx) 
    {
        this.ctx = _ctx;
    }

    // Called by EJB container before de-instantiating the bean
    public void unsetEntityContext() 
    {
        this.ctx = null;
    }

    // Empty methods required of every EJB
    public void ejbActivate () {}
    public void ejbPassivate () {}
    public void ejbLoad () {}
    public void ejbStore () {}
    public void ejbRemove () {}
}
