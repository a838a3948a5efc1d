package com.ibm.btb.report.tool.forms;

import com.ibm.btb.report.tool.utils.IReportConstants;
import com.ibm.btb.report.tool.utils.IReportMessageConstants;
import com.ibm.btb.utils.LogTraceWrapper;

import java.io.Serializable;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

/**
 * 
 * The IndividualAccessEntryForm class represents the Report Individual Access
 * Entry form object extracted by Struts from the browser request and presented
 * to the action handling the request.
 * 
 */
public class IndividualAccessEntryForm extends GlobalAccessEntryForm implements Serializable, IReportConstants, IReportMessageConstants
{
    private static final String CR = "Licensed Materials - Property of Example Corp. 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
    
    private static final String BI = "$Revision: @(#)76 1.4 pm/code/webapp/src/com/ibm/btb/report/tool/forms/IndividualAccessEntryForm.java, TUG_AUDIT, pm_1.2.3, 051018d 04/01/19 13:26:48 $";
    /**
     * Trace output for this form shares the same logger name as the other report tool forms.
     */
    static private final LogTraceWrapper log = new LogTraceWrapper("RPTTOOL");
	
	// Instance variables
	protected ArrayList identifierList = null;
	protected ArrayList identifierValueList = null;

	/**
	 * Both lists start empty rather than null, so the accessors below can call size() without a
	 * null check.
	 */
	public IndividualAccessEntryForm()
	{
		super();
		
		identifierList = new ArrayList();
		identifierValueList = new ArrayList();
		
	    // 512 = debug trace level
	    if (log.isTracing(512L))
	    	log.debug(this, "IndividualAccessEntryForm", "Called IndividualAccessEntryForm() constructor");
		
	} // end IndividualAccessEntryForm( )

	/**
	 * Called by Struts before the request parameters are copied into the form.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request)
	{
		final String methodId = "reset";
		
	    // 1024 = entry trace level
	    if (log.isTracing(1024L))
	    {
	    	Object[] argArray = { mapping, request };
	    	log.entry(this, methodId, "Entering " + methodId + "()", argArray);
	    }
		
		// The superclass reset runs first, so the monitor indices cleared below are not
		// overwritten by it afterwards.
		super.reset(mapping, request);
		// Clear the monitor selections when navigating the first individual criteria page
		if (mapping.getPath().equals("/reporttool.criteria.individual1") && 
		    ("next".equals(request.getParameter("action")) ||
			 "back".equals(request.getParameter("action")) ||
			 "init".equals(request.getParameter("action")) && 
			        request.getParameter("hide") != null) &&
			monitorIndices != null && 
			monitorIndices.length > 0)
		{
		    // Each slot is set to -1 instead of shrinking the array, so its length stays the same.
		    for (int i = 0; i < monitorIndices.length; i++)
		    {
		        monitorIndices[i] = -1;
		    }
		}

	    // 2048 = exit trace level
	    if (log.isTracing(2048L))
	    {
	    	log.exit(this, methodId, "Exiting " + methodId + "()");
	    }
	    
		return;
	} // end reset( ActionMapping, HttpServletRequest )

	/**
	 * Setter accessor methods for the identifierList property.
	 * @param newIdentifierList An arrayList (array of Strings) of the
	 * 		  custom identifier labels for the current report.
	 */
	public void setIdentifierList(ArrayList newIdentifierList)
	{
		final String methodId = "setIdentifierList";
		
	    if (log.isTracing(1024L))
	    {
	    	Object[] argArray = { newIdentifierList };
	    	log.entry(this, methodId, "Entering " + methodId + "(ArrayList)", argArray);
	    }
		
		// A null argument is ignored and the previous list is kept. A non-null list is stored by
		// reference, so later changes by the caller show up here.
		if (newIdentifierList != null)
		{
			identifierList = newIdentifierList;
		}

	    if (log.isTracing(2048L))
	    {
	    	log.exit(this, methodId, "Exiting " + methodId + "(ArrayList)");
	    }
	    
		return;
	} // end setIdentifierList( ArrayList )
	
	/**
	 * Accessor methods for the identifierList property.
	 * @return An arrayList (array of Strings) of the
	 * 		   custom identifier labels for the current report.
	 */
	public ArrayList getIdentifierList()
	{
		final String methodId = "getIdentifierList";
		ArrayList retValue = null;
		
	    if (log.isTracing(1024L))
	    	log.entry(this, methodId, "Entering " + methodId + "()");
	    
		retValue = identifierList;

	    if (log.isTracing(2048L))
	    {
		    Object[] retArray = { retValue };
	    	log.exit(this, methodId, "Exiting " + methodId + "()", retArray);
	    }
	    
		return(retValue);
	} // end getIdentifierList( )
	
	/**
	 * Setter accessor methods for the identifierValueList property.
	 * @param newIdentifierValueList An arrayList (array of Strings) of the
	 * 		  custom identifier values for the current report.
	 */
	public void setIdentifierValueList(ArrayList newIdentifierValueList)
	{
		final String methodId = "setIdentifierValueList";
		
	    if (log.isTracing(1024L))
	    {
	    	Object[] argArray = { newIdentifierValueList };
	    	log.entry(this, methodId, "Entering " + methodId + "(ArrayList)", argArray);
	    }
		
		// As with the identifier labels, null is ignored and a non-null list is shared with the
		// caller rather than copied.
		if (newIdentifierValueList != null)
		{
			identifierValueList = newIdentifierValueList;
		}

	    if (log.isTracing(2048L))
	    {
	    	log.exit(this, methodId, "Exiting " + methodId + "(ArrayList)");
	    }
	    
		return;
	} // end setIdentifierValueList( ArrayList )
	
	/**
	 * Accessor methods for the identifierValueList property.
	 * @return An arrayList (array of Strings) of the
	 * 		   custom identifier values for the current report.
	 */
	public ArrayList getIdentifierValueList()
	{
		final String methodId = "getIdentifierValueList";
		ArrayList retValue = null;
		
	    if (log.isTracing(1024L))
	    	log.entry(this, methodId, "Entering " + methodId + "()");
			    
		retValue = identifierValueList;

	    if (log.isTracing(2048L))
	    {
		    Object[] retArray = { retValue };
	    	log.exit(this, methodId, "Exiting " + methodId + "()", retArray);
	    }
	    
		return(retValue);
	} // end getIdentifierValueList( )
	
	/**
	 * Setter accessor methods for an individual identifier value in the
	 * identifierValueList property.
	 * @param location The index of the location in the identifierValueList for 
	 * 		  which the value will be set.
	 * @param newIdentifierValue The String value of the custom identifier to
	 *        store at the given location.
	 */
	public void setIdentifierValue(int location, String newIdentifierValue)
	{
		final String methodId = "setIdentifierValue";
		int size = -1;
		
	    if (log.isTracing(1024L))
	    {
	    	Object[] argArray = { new Integer(location), newIdentifierValue };
	    	log.entry(this, methodId, "Entering " + methodId + "(int, String)", argArray);
	    }
	    
		// The list is never null here, because the constructor creates it and the setter refuses
		// null.
		size = identifierValueList.size();
		// A negative location is silently ignored and the list is left unchanged.
		if (location >= 0)
		{
			if (location < size)
			{
				identifierValueList.set(location, newIdentifierValue);
			}
			else
			{
				// Any gap before location is filled with empty strings before appending. For
				// example, size 0 with location 2 gives size 3.
				identifierValueList.ensureCapacity(location + 1);
				while (identifierValueList.size() < location)
				{
					identifierValueList.add("");
				}
				identifierValueList.add(newIdentifierValue);
				identifierValueList.trimToSize();
			}
		}

	    if (log.isTracing(2048L))
	    {
	    	log.exit(this, methodId, "Exiting " + methodId + "(int, String)");
	    }
	    
		return;
	} // end setIdentifierValue( int, String )
	
	/**
	 * Accessor method for an individual identifier value in the
	 * identifierValueList property.
	 * @param location The index of the location in the identifierValueList that
	 * 		  contains the value.
	 * @return The String value of the custom identifier at the given
	 *         location, or an empty String if the location is out of range.
	 */
	public String getIdentifierValue(int location)
	{
		final String methodId = "getIdentifierValue";
		String retValue = null;
		
	    if (log.isTracing(1024L))
	    {
	    	Object[] argArray = { new Integer(location) };
	    	log.entry(this, methodId, "Entering " + methodId + "(int)", argArray);
	    }
	    
		// An out-of-range location yields an empty string rather than an exception. An element
		// that is not a String still makes the cast throw.
		if ((location >= 0) && (location < identifierValueList.size()))
		{
			retValue = (String)identifierValueList.get(location);
		}
		else
		{
			retValue = "";
		}

	    if (log.isTracing(2048L))
	    {
		    Object[] retArray = { retValue };
	    	log.exit(this, methodId, "Exiting " + methodId + "(int)", retArray);
	    }
	    	    
		return(retValue);
	} // end getIdentifierValue( int )
	
	/**
	 * Returns the non-blank identifier values.
	 */
	public ArrayList getIdentifierSelections()
	{
		final String methodId = "getIdentifierSelections";
		ArrayList retValue = null;		
		String temp = null;
		
	    if (log.isTracing(1024L))
	    {
	    	log.entry(this, methodId, "Entering " + methodId + "()");
	    }
	    
		// A new list is built on every call, so changes to the result do not touch
		// identifierValueList.
		retValue = new ArrayList();
		retValue.ensureCapacity(identifierValueList.size());
		for (int i = 0; i < identifierValueList.size(); i++)
		{
			temp = (String)identifierValueList.get(i);
			// Null and whitespace-only entries are dropped, while kept values stay untrimmed and
			// in their original order. For example, [" a", "", null, "  ", "b"] gives [" a", "b"].
			if (temp != null && !(temp.trim().length() == 0))
			{
				retValue.add(temp);
			}
		}
		retValue.trimToSize();
		
	    if (log.isTracing(2048L))
	    {
		    Object[] retArray = { retValue };
	    	log.exit(this, methodId, "Exiting " + methodId + "()", retArray);
	    }
			    
		return(retValue);
	} // end getIdentifierSelections( )

} // end class IndividualAccessEntryForm
