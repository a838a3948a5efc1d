/*
 * Holds a list of TrimVO requests and the UID of the selected one. getSelectedTrimRequest returns
 * the first entry whose getTrimUID equals the key, or null if none matches. selectionReset either
 * keeps a matching key or moves it to the first entry's UID. The list field is never null, because
 * the constructor creates an empty list and setTrimRequestList ignores null.
 */
package com.ibm.btb.admin.gui.forms;

import com.ibm.btb.trim.common.TrimVO;
import com.ibm.btb.utils.LogTraceWrapper;

import java.util.ArrayList;
import java.util.Iterator;

import org.apache.struts.action.ActionForm;

public class ManageTrimRequestsForm extends ActionForm
 {
	private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) "
		+ "Copyright IBM Corp.  2003 All Rights Reserved US Government Users "
		+ "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP "
		+ "Schedule Contract with IBM Corp. ";

	private static final String BI = "$Revision: @(#)38 1.3 "
		+ "pm/code/webapp/src/com/ibm/btb/admin/gui/forms/ManageTrimRequestsForm.java, "
		+ "TUG_ADMIN, pm_1.2.3, 051018d 03/02/10 11:04:53 $";
	
	private static final LogTraceWrapper log = new LogTraceWrapper("ADMIN");
	
	/**
	 * getTrimRequestList returns this reference directly, so a caller that changes the returned
	 * list changes the form's list.
	 */
	private ArrayList requestList = null;
	/**
	 * Holds a UID, not a position, and may match no entry in the list.
	 */
	private String requestKey = null;
	
	/**
	 * Constructor for ManageTrimRequestsForm (no action)
	 */
	public ManageTrimRequestsForm()
	{
		requestList = new ArrayList();
		
		// Each trace call checks its level before building messages, so the argument and return
		// arrays are allocated only when that level is on.
		if (log.isTracing(512L))
			log.debug(this, "ManageTrimRequestForm", "Called ManageTrimRequestForm() constructor");
	}
	
	/**
	 * getSelectedTrimRequest (no action)
	 */
	public TrimVO getSelectedTrimRequest()
	{
		final String methodName = "getSelectedTrimRequest";
		
		TrimVO retValue = null;
		
		if (log.isTracing(1024L))
			log.entry(this, methodName, "Entering " + methodName + "()");
				
		if ((requestList != null) && (requestKey != null))
		{
			TrimVO vo = null;
			Iterator requestIt = requestList.iterator();
	
			while (requestIt.hasNext())
			{
				vo = (TrimVO) requestIt.next();
				
				// Calling equals on requestKey rather than on the UID means entries with a null
				// UID are skipped. On duplicate UIDs the earliest entry wins.
				if (requestKey.equals(vo.getTrimUID()))
				{
					retValue = vo;
					break;
				}
			}
		}
		
		if (log.isTracing(2048L))
		{
			Object[] retArray = new Object[1];
			retArray[0] = retValue;
			log.exit(this, methodName, "Exiting " + methodName + "()", retArray);
		}
			
		return retValue;
	}
	
	/**
	 * selectionReset (request action)
	 */
	public void selectionReset(boolean force)
	{
		final String methodName = "selectionReset";
		
		if (log.isTracing(1024L))
		{
			Object[] argArray = new Object[1];
			argArray[0] = new Boolean(force);
			log.entry(this, methodName, "Entering " + methodName + "(boolean)", argArray);
		}
			
		// With an empty list, requestKey is left as it is, even if it matches nothing.
		if ((requestList != null) && (requestList.size() > 0))
		{
			TrimVO selected = null;

			// force skips the search, so the key always moves to the first entry. Example with
			// UIDs [A, B]: a key of B stays B unless force is true, which sets A, and a key of C
			// becomes A.
			if (!force)
			{
				TrimVO vo = null;
				Iterator requestIt = requestList.iterator();

				while (requestIt.hasNext())
				{
					vo = (TrimVO) requestIt.next();

					if ((requestKey != null) && requestKey.equals(vo.getTrimUID()))
					{
						selected = vo;
						break;
					}
				}
			}
			
			if (selected == null)
			{
				// Default the selection to the first request on the list.
				TrimVO first = (TrimVO) requestList.get(0);
				requestKey = first.getTrimUID();
			}
		}
		
		if (log.isTracing(2048L))
			log.exit(this, methodName, "Exiting " + methodName + "(boolean)");
	}
	
	/**
	 * Access method for the trimRequestKey property.
	 * 
	 * @return the current value of the trimRequestKey property.
	 */
	public String getTrimRequestKey()
	{
		final String methodName = "getTrimRequestKey";
		
		String retValue = null;
		
		if (log.isTracing(1024L))
			log.entry(this, methodName, "Entering " + methodName + "()");
		
		retValue = requestKey;

		if (log.isTracing(2048L))
		{
			Object[] retArray = new Object[1];
			retArray[0] = retValue;
			log.exit(this, methodName, "Exiting " + methodName + "()", retArray);
		}
		
		return retValue;
	}
	
	/**
	 * Access method for the trimRequestKey property.
	 * 
	 * @param newKey   the new value of the trimRequestKey property.
	 */
	public void setTrimRequestKey(String newKey)
	{
		final String methodName = "setTrimRequestKey";
		
		if (log.isTracing(1024L))
		{
			Object[] argArray = new Object[1];
			argArray[0] = newKey;
			log.entry(this, methodName, "Entering " + methodName + "(String)", argArray);
		}
		
		requestKey = newKey;

		if (log.isTracing(2048L))
			log.exit(this, methodName, "Exiting " + methodName + "(String)");
	}
	
	/**
	 * Access method for the trimRequestList property.
	 * 
	 * @return the current value of the trimRequestList property.
	 */
	public ArrayList getTrimRequestList()
	{
		final String methodName = "getTrimRequestList";
		
		ArrayList retValue = null;
		
		if (log.isTracing(1024L))
			log.entry(this, methodName, "Entering " + methodName + "()");
		
		retValue = requestList;

		if (log.isTracing(2048L))
		{
			Object[] retArray = new Object[1];
			retArray[0] = retValue;
			log.exit(this, methodName, "Exiting " + methodName + "()", retArray);
		}
		
		return retValue;
	}
	
	/**
	 * Access method for the trimRequestList property.
	 * 
	 * @param newRequestList   the new value of the trimRequestList property.
	 */
	public void setTrimRequestList(ArrayList newRequestList)
	{
		final String methodName = "setTrimRequestList";
		
		if (log.isTracing(1024L))
		{
			Object[] argArray = new Object[1];
			argArray[0] = newRequestList;
			log.entry(this, methodName, "Entering " + methodName + "(ArrayList)", argArray);
		}
		
		// A null argument keeps the previous list rather than clearing it. The key is not checked
		// against the new list here; selectionReset does that.
		if (newRequestList != null)
			requestList = newRequestList;

		if (log.isTracing(2048L))
			log.exit(this, methodName, "Exiting " + methodName + "(ArrayList)");
	}
}
