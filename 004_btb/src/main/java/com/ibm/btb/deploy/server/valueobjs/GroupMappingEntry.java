package com.ibm.btb.deploy.server.valueobjs;

import com.ibm.btb.pe.data.p3p.GroupPK;
import com.ibm.btb.pe.facade.p3p.GroupLiteVO;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * <code>GroupMappingEntry</code> is a DTO class to hold Group details for a
 * Group Mapping Table.
 */
public class GroupMappingEntry implements Serializable {

    /**
     * Notice
     */
    private static final String CR =
    "Licensed Materials - Property of Example Corp " +
    "5724-C07 (c) Copyright Example Corp.  2001, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
    private static final String BI = "$Revision: @(#)12 1.6 pm/code/deploy_api/src/com/ibm/btb/deploy/server/valueobjs/GroupMappingEntry.java, TUG_DEPLOY, pm_1.2.3, 051018d 03/01/09 18:26:23 $";

    /**
     * Policy primary key for Group associated with Group Mapping entry.
     */
    private GroupPK policyGroupKey = null;
        
    /**
     * The list of authentication Groups associated with the policy Group.
     */
    private ArrayList authGroupList = new ArrayList();
        
    /**
     * The name of the authentication service associated with Group Mapping entry
     */
    private String authSvcName = new String();

    /**
     * The time when the Group Mapping entry was last modified
     */
    private long lastModifiedDate = 0;

    /**
     * The <code>Group</code> object associated with a primary key
     */
    private GroupLiteVO group = null;
    
    /**
     * Creates an entry whose last modified date is the current time.
     */
    public GroupMappingEntry(GroupPK inputPolicyGroupKey, String inputAuthSvcName) 
    {
    	// Goes through the setters, so subclasses that override them also see construction.
    	setPolicyGroupPK(inputPolicyGroupKey);
    	setAuthSvcName(inputAuthSvcName);
    	// Stamped with the wall-clock time at construction, in milliseconds.
    	setLastModifiedDate(System.currentTimeMillis());
    }
    
    public GroupMappingEntry(GroupPK inputPolicyGroupKey, String inputAuthSvcName, long inputLastModifiedDate) 
    {
    	setPolicyGroupPK(inputPolicyGroupKey);
    	setAuthSvcName(inputAuthSvcName);
    	setLastModifiedDate(inputLastModifiedDate);
    }

    public GroupPK getPolicyGroupPK()
    {
		return policyGroupKey;       		
    }
    
    public void setPolicyGroupPK(GroupPK inputPolicyGroupPK)
    {
		policyGroupKey = inputPolicyGroupPK;
    }
    
    public String getAuthSvcName()
    {
		return authSvcName;       		
    }
    
    public void setAuthSvcName(String inputAuthSvcName) 
    {
		authSvcName = inputAuthSvcName;       		
    }
    
    public long getLastModifiedDate()
    {
		return lastModifiedDate;       		
    }
    
    public void setLastModifiedDate(long inputLastModifiedDate) 
    {
		lastModifiedDate = inputLastModifiedDate;       		
    }
    
    public void addToAuthGroupList(String inputAuthGroup) 
    {
		authGroupList.add(inputAuthGroup);       		
    }
    
    public ArrayList getAuthGroupList() 
    {
    	// Returns the live list, so changes by the caller change this entry.
    	return authGroupList;       		
    }
    
    public void setAuthGroupList(ArrayList inputAuthGroupList) 
    {
		// Replaces the list by reference; passing null makes addToAuthGroupList throw
		// NullPointerException later.
		authGroupList = inputAuthGroupList;       		
    }

    /**
     * Returns the policy UID for the Group
     */
    public String getPolicyUID()
    {
      return (policyGroupKey==null ? null : policyGroupKey.getPolicyUID());
    }

    /**
     * Returns the UID of the policy Group
     */
    public String getPolicyGroupUID()
    {
      return (policyGroupKey==null ? null : policyGroupKey.getUID());
    }

    /**
    * Sets the value object for a group
    */
    public void setPolicyGroup4Display(GroupLiteVO inputGroup)
    {
         group = inputGroup;
    }

    /**
    * Returns the group's name
    */
    public String getPolicyGroupName()
    {
      // Null until setPolicyGroup4Display has been called with a group.
      return (group==null? null : group.getName());
    }
    
    public String toString()
    {
      StringBuffer sb = new StringBuffer();

      sb.append("\n=>policyGroupName=" + getPolicyGroupName());
      sb.append("\n=>policyUID=" + getPolicyUID());
      // The label says piiTypeUID but the value printed is the policy group UID.
      sb.append("\n=>piiTypeUID=" + getPolicyGroupUID());
      sb.append("\n=>auth groups=" + authGroupList);

      return sb.toString();
    }	
}
