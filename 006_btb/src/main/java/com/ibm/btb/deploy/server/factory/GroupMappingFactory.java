package com.ibm.btb.deploy.server.factory;

import com.ibm.btb.cms.data.AuthPluginInfo;
import com.ibm.btb.deploy.server.entity.GroupMapping;
import com.ibm.btb.deploy.server.entity.GroupMappingHome;
import com.ibm.btb.deploy.server.exceptions.GroupExistenceException;
import com.ibm.btb.deploy.server.exceptions.GroupMappingConcurrencyException;
import com.ibm.btb.deploy.server.exceptions.GroupMappingParameterException;
import com.ibm.btb.deploy.server.exceptions.GroupPkParameterException;
import com.ibm.btb.deploy.server.exceptions.PolicyPkParameterException;
import com.ibm.btb.deploy.server.valueobjs.GroupMappingEntry;
import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.GroupPK;
import com.ibm.btb.pe.facade.PEServer;
import com.ibm.btb.pe.facade.exceptions.GroupParameterException;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.p3p.GroupLiteVO;
import com.ibm.btb.utils.LogTraceWrapper;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.rmi.PortableRemoteObject;

/**
 * Reads and writes GroupMapping entity rows, one row per policy group and auth group pair, and
 * groups them into GroupMappingEntry value objects keyed by policy group and auth service.
 */
public class GroupMappingFactory
{

	private static final LogTraceWrapper	log	= new LogTraceWrapper("DEPLOY");
	private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	private static final String BI = "$Revision: @(#)82 1.17 pm/code/deploy_impl/src/com/ibm/btb/deploy/server/factory/GroupMappingFactory.java, TUG_DEPLOY, pm_1.2.3, 051018d 03/04/09 18:24:18 $";
	private EJBClient client = null;
	
	public GroupMappingFactory()
	{
		client = EJBClient.getInstance();
	}

	/**
	 *  Get the list of Group Mapping obects that apply to the specified Policy and
	 *  external Authorization Server and return them in an ArrayList.
	 */
	public ArrayList getGroupMappings(PolicyPK inputPolicyKey, AuthPluginInfo inputAuthService)
		throws PolicyPkParameterException, EJBException
	{
		String methodName = new String("getGroupMappings(inputPolicyKey,inputAuthService)");
		Object[] args = new Object[2];
		args[0] = inputPolicyKey;
		args[1] = inputAuthService;
		if (log.isTracing()) {
			log.entry(this, methodName, "Entry", args);
		}
		ArrayList returnValue = new ArrayList();
		// validate the input policy key
		Validation val = new Validation();
		val.validatePolicyPkParameter(inputPolicyKey);
		// Now get the group mapping entity home object associated with GroupMapping entity beans
		GroupMappingHome gmHome = client.getGroupMappingHome();
		// get a pes object in order to later get information concerning the policy's groups
		PEServer pes =  client.getPEServer();
		// now get a collection of all of the group mapping entity bean references for the specified
		// policy and authorization server
		Collection groupMappingRefList = null;
		try 
		{
			// Any failure here, including a finder failure, becomes an EJBException. A null
			// inputAuthService is only detected at this point, as a NullPointerException wrapped
			// the same way.
			groupMappingRefList = gmHome.findByPolicyAndAuthSvcName(inputPolicyKey.getUID(),inputAuthService.getName());
		}
		catch (Exception toCatch) 
		{
			logAndThrowException(methodName,toCatch);
		}
		// process the collection of group mapping entities into one entry per policy group
		// makeup of return object
		// value for map is GroupMappingEntry object with all the associated authorization groups to this
		// policy group in the authGroupList property
		HashMap listOfGroupMappingEntries = processCollectionOfGroupMappingObjects(groupMappingRefList);
		// process the list of group mapping vo's into the return list
		Iterator toUse = listOfGroupMappingEntries.values().iterator();
		while (toUse.hasNext())
		{
			GroupMappingEntry toReturn = (GroupMappingEntry) toUse.next();
			// retrieve policy group information from policy execution environment and set
			// policy group information on group mapping entry for the display
			try 
			{
				// A group that can no longer be read still gets its mapping entry returned, just
				// without display data. Only the four exception types listed below are swallowed;
				// any other exception aborts the whole list.
				GroupLiteVO groupLVO = pes.getLiteGroup(toReturn.getPolicyGroupPK());
				toReturn.setPolicyGroup4Display(groupLVO);
			}
			catch (Exception toCatch) 
			{
				if  (
						(toCatch instanceof PESExistenceException) ||
						(toCatch instanceof GroupParameterException) ||
						(toCatch instanceof EJBException) ||
						(toCatch instanceof RemoteException)
					)
				{
					if (log.isTracing())
					{
						log.exception(this,methodName,"ignoring",toCatch);
					}
				}
				else
				{
					throw new EJBException(toCatch);
				}
			}
			// Entries come out in HashMap order, so callers must not rely on any ordering.
			returnValue.add(toReturn);
		}	
		if (log.isTracing()) {
			log.eventexit(this, methodName, "Exit", args);
		}
		return returnValue;
	}
	/**
	 *  Get one Group Mapping entry for each group of the specified Policy and
	 *  external Authorization Server and return them in an ArrayList.
	 */
	public ArrayList getPolicyToAuthGroupMappings(PolicyPK inputPolicyKey, AuthPluginInfo inputAuthService)
	throws PolicyPkParameterException, EJBException
	{
		String methodName = new String("getPolicyToAuthGroupMappings(inputPolicyKey,inputauthService)");
		Object[] args = new Object[2];
		args[0] = inputPolicyKey;
		args[1] = inputAuthService;
		if (log.isTracing()) {
			log.entry(this, methodName, "Entry", args);
		}

		// validate the input policy key
		Validation val = new Validation();
		val.validatePolicyPkParameter(inputPolicyKey);
		ArrayList returnValue = new ArrayList();
		// Now get the group mapping entity home object associated with GroupMapping entity beans
		GroupMappingHome gmHome = client.getGroupMappingHome();
		// get a pes object in order to later get information concerning the policy's groups
		PEServer pes =  client.getPEServer();
		// now get an array list of lite group value objects using the pes facade
		ArrayList policyGroupList = new ArrayList();
		try
		{
			// If this throws, logAndThrowException always throws, so the loop never runs on the
			// empty placeholder list.
			policyGroupList = pes.getLiteGroups(inputPolicyKey,true);
		}
		catch (Exception toCatch) 
		{
			logAndThrowException(methodName,toCatch);
		}
		// iterate through the group list looking for any group mappings
		// if no group mappings are found, an entry in the return list will
		// still be created
		for (int i=0;i<policyGroupList.size();i++ )
		{
			// get the next group lite value object
			GroupLiteVO group = (GroupLiteVO) policyGroupList.get(i);
			// get the group pk
			GroupPK groupKey = group.getPK();
			// now we need to see if we have any group mapping records that matches the
			// specified policyKey, groupKey, and authservicename combination
			GroupMappingEntry groupMapping = null;
			try
			{
				Collection groupMappingInterfaces = gmHome.findByGroupMappingPK
				(groupKey.getPolicyUID(),groupKey.getUID(),inputAuthService.getName());
				HashMap singleGroupMappingEntry = processCollectionOfGroupMappingObjects
							(groupMappingInterfaces);
				if (singleGroupMappingEntry.isEmpty())
				{
					// With an empty mapping, the entry has no auth groups and uses the constructor
					// that takes no timestamp.
					groupMapping =
					new GroupMappingEntry(groupKey,inputAuthService.getName());
				}
				else
				{
					// there should only be one entry in there
					groupMapping = (GroupMappingEntry)
							singleGroupMappingEntry.values().iterator().next();
				}
			}
			catch (FinderException toCatch)
			{
				if (log.isTracing())
				{
					log.exception(this,methodName,"ignoring",toCatch);
				}
				// if a finder exception occurred, then we have no group mapping records for this
				// group - so let us just create an empty group mappping entry	
				groupMapping = new GroupMappingEntry(groupKey,inputAuthService.getName());
			}
			catch (RemoteException toCatch)
			{
				logAndThrowException(methodName,toCatch);
			}
			// finally let set the policy group so we can display those values as well and
			// add to the return list
			groupMapping.setPolicyGroup4Display(group);
			returnValue.add(groupMapping);
		}
		if (log.isTracing()) {
			log.eventexit(this, methodName, "Exit", args);
		}
		return returnValue;
	}
	/**
	 *  Get the list of authorization groups that apply to the specified list of policy    
	 *  groups and the authentication service
	 */
	public ArrayList  getAuthGroupsByPolicyGroups(ArrayList inputPolicyGroupList, AuthPluginInfo inputAuthService)
	throws GroupPkParameterException, EJBException{
		String methodName = new String("getAuthGroupsByPolicyGroups(inputPolicyGroupList,inputAuthService)");
		Object[] args = new Object[2];
		args[0] = inputPolicyGroupList;
		args[1] = inputAuthService;
		if (log.isTracing()) {
			log.entry(this, methodName, "Entry", args);
		}	
		ArrayList returnValue = new ArrayList();
		// Now get the group mapping entity home object associated with GroupMapping entity beans
		GroupMappingHome gmHome = client.getGroupMappingHome();
		// now iterate through the passed in list of group pk's
		for (int i=0;i<inputPolicyGroupList.size();i++ )
		{
			// get the group pk
			GroupPK groupKey = (GroupPK) inputPolicyGroupList.get(i);
			// define my array list to hold the auth groups for a particular policy group period
			ArrayList authGrpList = new ArrayList();
			// now we need to see if we have any group mapping records that matches the
			// specified policyKey, groupKey, and authservicename combination
			try
			{ 
				Collection groupMappingInterfaces = gmHome.findByGroupMappingPK
				(groupKey.getPolicyUID(),groupKey.getUID(),inputAuthService.getName());
				HashMap singleGroupMappingEntry = processCollectionOfGroupMappingObjects
				(groupMappingInterfaces);
				// now the single group mapping entry should not contain more than one.
				if (!singleGroupMappingEntry.isEmpty())
				{	
					// get group mapping entry containing all authorization groups for this policy
					// group
					GroupMappingEntry groupMapping = (GroupMappingEntry) singleGroupMappingEntry.values().iterator().next();
					authGrpList = groupMapping.getAuthGroupList();
				}
			}
			catch (FinderException toCatch)
			{
				if (log.isTracing())
				{
					log.exception(this,methodName,"ignoring",toCatch);
				}
				// if a finder exception occurred, then we have no group mapping records for this
				// group - so ignore
			}
			catch (RemoteException toCatch)
			{
				logAndThrowException(methodName,toCatch);
			}
			// Add this auth group to the full auth group list being returned
			// check if auth server is case sensitive
			for (int j=0;j<authGrpList.size();j++)
			{
				// convert to lower case letters for all supported languages if case
				// sensitive flag is turned off
				String authGroup = (String) authGrpList.get(j);
				// Lower-casing uses the default locale. Lower-cased names only replace the
				// originals when the service is case-insensitive, so "Admins" and "admins" then
				// collapse into one result.
				String lowerCaseAuthGroup = authGroup.toLowerCase();
				if (!inputAuthService.getIsCaseSensitive())
				{
					// Duplicate checking uses indexOf, so this loop costs O(n²) over the combined
					// result. Its purpose is that a group shared by several policy groups appears
					// only once.
					if (returnValue.indexOf(lowerCaseAuthGroup) == -1)
					{
						returnValue.add(lowerCaseAuthGroup);
					}
				}
				else
				{
					// service is case sensitive so just add group to the list
					if (returnValue.indexOf(authGroup) == -1)
					{
						returnValue.add(authGroup);
					}
				}
			}
		}
		if (log.isTracing()) {
			log.eventexit(this, methodName, "Exit", args);
		}
		return returnValue;
	}
	/**
	 *  Find the group mappings for the specified authorization group and return
	 *  the keys of the mapped policy groups as strings
	 */
	public ArrayList findByAuthGroup(String inputAuthGroup) throws EJBException
	{
		String methodName = new String("findByAuthGroup(inputAuthGroup)");
		Object[] args = new Object[1];
		args[0] = inputAuthGroup;
		if (log.isTracing()) {
			log.entry(this, methodName, "Entry", args);
		}
		ArrayList returnValue = new ArrayList();
		// Now get the group mapping entity home object associated with GroupMapping entity beans
		GroupMappingHome gmHome = client.getGroupMappingHome();
		// get collection of group mapping entity interfaces
		try
		{
			Collection toProcess = gmHome.findByAuthGroup(inputAuthGroup);
			Iterator toUse = toProcess.iterator();
			while (toUse.hasNext())
			{
				GroupMapping nextToProcess = (GroupMapping)
					PortableRemoteObject.narrow(toUse.next(),GroupMapping.class);
				// GroupPK is built with the group UID first and the policy UID second. This is the
				// same argument order used in processCollectionOfGroupMappingObjects.
				GroupPK toParse = new GroupPK(nextToProcess.getPolicyGroupUID(),
							  nextToProcess.getPolicyUID());
				returnValue.add(toParse.toString());
			}
		}
		catch (Exception toCatch)
		{
			logAndThrowException(methodName,toCatch);
		}
		if (log.isTracing()) {
			log.eventexit(this, methodName, "Exit", args);
		}
		return returnValue;
	}
	/**
	 *  Process a collection of Group Mapping object interfaces into a map of GroupMapping value objects
	 *  that contain a list of authorization groups for each policy group
	 */		
	private HashMap processCollectionOfGroupMappingObjects(Collection inputToParse)
	throws EJBException
	{
		String methodName = new String("processCollectionOfGroupMappingObjects");
		HashMap returnValue = new HashMap();
		if (inputToParse != null)
		{
			Iterator iteratorToUse = inputToParse.iterator();
			while (iteratorToUse.hasNext())
			{
				GroupMapping nextToProcess = (GroupMapping)
					PortableRemoteObject.narrow(iteratorToUse.next(),GroupMapping.class);
				try
				{
					// use policy pk, group UID and auth service name
					GroupMappingEntry groupMappingsComplete = (GroupMappingEntry)
						returnValue.get
						(
							nextToProcess.getPolicyGroupUID() + 
							nextToProcess.getPolicyUID() + 
						 	nextToProcess.getAuthSvcName()
						);
					if (groupMappingsComplete == null)
					{
						// The first row seen for a key creates the entry, stamped with the current
						// time. Later rows only add their auth group to it.
						groupMappingsComplete = new GroupMappingEntry(
							new GroupPK(
								nextToProcess.getPolicyGroupUID(),
								nextToProcess.getPolicyUID()
							),
							nextToProcess.getAuthSvcName(),
							System.currentTimeMillis()
						);	 
					}
					groupMappingsComplete.addToAuthGroupList(nextToProcess.getAuthGroup());
					// The put is repeated for entries that already exist. It is harmless, since
					// the same object is stored under the same key.
					returnValue.put
					(
						nextToProcess.getPolicyGroupUID() + 
						nextToProcess.getPolicyUID() + 
					 	nextToProcess.getAuthSvcName(),
					 	groupMappingsComplete
					);
				}
				catch (RemoteException toCatch)
				{
					if (log.isTracing()) 
					{
						log.exception(this,methodName,
							"skipping GroupMapping value object - " + 
							nextToProcess,
							toCatch);
					}
				}
			}
		}
		return returnValue;
	}
	/**
	 *  Update the specified Group Mapping object interfaces with the contents of
	 *  the passed in GroupMapping object interface
	 */
	public void updateGroupMapping(
		GroupMappingEntry inputGroupMapping, boolean inputCheckDate)
	throws GroupMappingConcurrencyException, GroupMappingParameterException,
	GroupExistenceException, EJBException
	{
		String methodName = new String("updateGroupMapping(inputGroupMapping,inputCheckDate)");
		Object[] args = new Object[2];
		args[0] = inputGroupMapping;
		args[1] = new Boolean(inputCheckDate);
		if (log.isTracing()) {
			log.entry(this, methodName, "Entry", args);
		}
		// Now get the group mapping entity home object associated with GroupMapping entity beans
		GroupMappingHome gmHome = client.getGroupMappingHome();
		// validate the input group mapping
		Validation val = new Validation();
		val.validateGroupMappingParameter(inputGroupMapping);
		Collection groupMappingRows = null;
		try
		{
			// Only GroupPkParameterException is remapped, to parameter exception code 0. Other
			// exceptions from validateGroupExistence propagate unchanged.
			val.validateGroupExistence(inputGroupMapping.getPolicyGroupPK());
		}
		catch (GroupPkParameterException toCatch)
		{
			GroupMappingParameterException toThrow = 
			new GroupMappingParameterException(0);
			if (log.isTracing())
			{
				log.exception(this,methodName,"group pk parameter exception",toCatch);
			}
			throw toThrow;
		}
		try
		{
			groupMappingRows = gmHome.findByGroupMappingPK(
							inputGroupMapping.getPolicyGroupPK().getPolicyUID(),
							inputGroupMapping.getPolicyGroupPK().getUID(),
							inputGroupMapping.getAuthSvcName());
		}
		catch (Exception toCatch)
		{
			logAndThrowException(methodName,toCatch);
		}
		// now we will have a collection of group mapping records.
		// compare the auth group list contained in the input group mapping
		// value object to those in the collection -
		// but only if the input value object contains authgroups
		if ((inputGroupMapping.getAuthGroupList() != null) && 
			(inputGroupMapping.getAuthGroupList().size() != 0))
		{
		    // so the general logic is to iterate through our authGroupList in
			// the input object to see if we have a record already - if we find
			// no match, we create one.
			// Then we iterate through our existing group mapping records
			// looking for matches.  If we find no match, then we remove that
			// particular group mapping record.
			ArrayList existingRows = new ArrayList(groupMappingRows);	
			for (int i=0;i<inputGroupMapping.getAuthGroupList().size();i++)
			{
				try
				{
					String searchAuthGroup = (String) inputGroupMapping.getAuthGroupList().get(i);
					boolean found = false;
					// go through our existingRows to see if this 
					// authgroup exists in the table
					for (int j=0;j<existingRows.size();j++)
					{
						GroupMapping gmb = (GroupMapping) PortableRemoteObject.narrow(existingRows.get(j),GroupMapping.class);
						String existingAuthGroup = gmb.getAuthGroup();
						if (searchAuthGroup.equals(existingAuthGroup))
						{
							found = true;
							break;
						}

					}
					// If the input list contains duplicates, the first occurrence creates the row.
					// Later occurrences also miss the snapshot, so create is attempted again for
					// them.
					if (!found)
					{
						// let's create that group mapping
						gmHome.create(inputGroupMapping.getPolicyGroupPK().getPolicyUID(),
							inputGroupMapping.getPolicyGroupPK().getUID(),
							(String) inputGroupMapping.getAuthGroupList().get(i),
							inputGroupMapping.getAuthSvcName());
					}
				}
				catch (Exception toCatch)
				{
					// A failure stops the update partway through. Rows already created or removed
					// stay as they are unless an enclosing transaction rolls them back.
					logAndThrowException(methodName,toCatch);
				}
			}
			// now go back through existing records and remove
			for (int i=0;i<existingRows.size();i++)
			{
				try
				{
					GroupMapping nextRow = (GroupMapping) PortableRemoteObject.narrow(existingRows.get(i),GroupMapping.class);
					String searchAuthGroup = nextRow.getAuthGroup();
					boolean found = false;
					for (int j=0;j<inputGroupMapping.getAuthGroupList().size();j++)
					{
						String inputAuthGroup = (String) inputGroupMapping.getAuthGroupList().get(j);
						if (searchAuthGroup.equals(inputAuthGroup))
						{
							found = true;
							break;
						}
					}
					if (!found)
					{
						// no longer present - remove
						removeGroupMapping(existingRows.get(i));					
					}
				}
				catch (Exception toCatch)
				{
					logAndThrowException(methodName,toCatch);
				}
			}
		}
		else
		{
			// there were no entries at all in the inputGroupMapping's AuthGroupList
			// so we can assume that all existing records are going to be removed.
			Iterator iteratorToUse = groupMappingRows.iterator();
			while (iteratorToUse.hasNext())
			{
				try
				{
					removeGroupMapping(iteratorToUse.next());
				}
				catch (Exception toCatch)
				{
					logAndThrowException(methodName,toCatch);
				}
			}
		}
		if (log.isTracing()) {
			log.eventexit(this, methodName, "Exit", args);
		}
	}
	/**
	 *  Delete all Group Mapping entries for the specified Policy
	 */
	public void deleteGroupMappings(PolicyPK inputKey) throws
	PolicyPkParameterException, EJBException
	{
		String methodName = new String("deleteGroupMappings(inputKey)");
		Object[] args = new Object[1];
		args[0] = inputKey;
		if (log.isTracing()) {
			log.entry(this, methodName, "Entry", args);
		}
		// validate the input policy key
		Validation val = new Validation();
		val.validatePolicyPkParameter(inputKey);
		// Now get the group mapping entity home object associated with GroupMapping entity beans
		GroupMappingHome gmHome = client.getGroupMappingHome();
		// convert policy key to policy uid
		String policyToSearch = inputKey.getUID();
		// convert list of group mappings found for the specified policy key to
		// group mapping records which can be iterated
		Collection gmRefList = null;
		try
		{
			gmRefList = gmHome.findByPolicy(policyToSearch);
		}
		catch (Exception toCatch)
		{
			logAndThrowException(methodName,toCatch);
		}
		// now we can iterate through each group mapping
		// we will remove each one from persistent storage
		Iterator iteratorToUse = gmRefList.iterator();
		while (iteratorToUse.hasNext())
		{
			try
			{
				removeGroupMapping(iteratorToUse.next());
			}
			catch (Exception toCatch)
			{
				logAndThrowException(methodName,toCatch);
			}
		}
	}
	/**
	 * Rows arrive from finders as remote references, so they must be narrowed before remove can be
	 * called.
	 */
	private void removeGroupMapping(Object inputGroupMappingObject) throws Exception
	{
		GroupMapping toRemove =
			(GroupMapping) PortableRemoteObject.narrow(inputGroupMappingObject,GroupMapping.class);
		toRemove.remove();
	}
	/**
	 * Always throws. Every input is wrapped in an EJBException, and the message is chosen only for
	 * tracing, by the first matching type in this order.
	 */
	private void logAndThrowException(String inputMethodName, Exception inputToHandle)
		throws EJBException
	{
		EJBException ejbToThrow = new EJBException(inputToHandle);
		StringBuffer sb = new StringBuffer();
		sb.append("EJBException will be created with a nested exception and thrown.\n");
		if (inputToHandle instanceof FinderException)
		{
			sb.append("Unexpected FinderException has occurred.\n");
		}
		else if (inputToHandle instanceof RemoteException)
		{
			sb.append("Unexpected RemoteException has occurred.\n");
		}
		else if (inputToHandle instanceof CreateException)
		{
			sb.append("Unexpected CreateException has occurred.\n");
		}
		else if (inputToHandle instanceof RemoveException)
		{
			sb.append("Unexpected RemoveException has occurred.\n");
		}
		else if (inputToHandle instanceof PESExistenceException)
		{
			sb.append("Unexpected PESExistenceException has occurred.\n");
		}
		else if (inputToHandle instanceof EJBException)
		{
			sb.append("Unexpected EJBeException has occurred.\n");
		}
		else if (inputToHandle instanceof GroupParameterException)
		{
			sb.append("Unexpected GroupParameterException has occurred.\n");
		}
		else
		{
			sb.append("Unexpected Exception has occurred.\n");
		}
		if (log.isTracing()) {
			log.exception(this, inputMethodName,
					sb.toString(),
					inputToHandle);
		}
		throw ejbToThrow;
	}

}
