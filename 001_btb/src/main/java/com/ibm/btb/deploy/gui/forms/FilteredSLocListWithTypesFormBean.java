/*
 * Holds the state of a Struts form that lists storage locations with their assigned PII types: the
 * list itself, the index of the one chosen row, and a parallel array of selection flags. Row
 * lookups go through the chosen index or a passed index. The selection flags are read and written
 * one position at a time. The flag array is supplied separately through setSelectedSlocList, not
 * built from the list, so nothing checks that its length matches the list's size. reset clears
 * every flag before a request fills the form again.
 */
package com.ibm.btb.deploy.gui.forms;

import com.ibm.btb.deploy.server.valueobjs.SLocWithAssignedPIITypes;
import com.ibm.btb.utils.LogTraceWrapper;

import java.io.Serializable;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

/**
 * FilteredSLocListWithTypesFormBean.java@(#)
 * 
 * Description: This is the form bean used for monitor based filterering
 * of an sloc list with the assigned PII Types.
 * 
 */
public class FilteredSLocListWithTypesFormBean extends DeployFormBean implements Serializable
{
	private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY");
	private static final String CR = "Licensed Materials - Property of IBM "
	    + "5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved "
	    + "US Government Users Restricted Rights - Use, duplication or "
	    + "disclosure restricted by GSA ADP Schedule Contract with IBM "
	    + "Corp. ";
	private static final String BI = "$Revision: @(#)82 1.8 pm/code/webapp/src/com/ibm/btb/deploy/gui/forms/FilteredSLocListWithTypesFormBean.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/05/16 10:49:44 $";

	/**
	 * setSlocList stores the caller's list reference as given. Each element is cast to
	 * SLocWithAssignedPIITypes when read, so any other element type fails at that cast.
	 */
	private ArrayList slocWithAssignedPIITypesList = null;
  	/**
  	 * Defaults to 0 and is never range-checked when set. A getter that uses it throws
  	 * IndexOutOfBoundsException if it is past the list's end, for example index 3 on a
  	 * three-element list.
  	 */
  	private int slocIndex = 0;
	boolean[] selectedSloc = null;	

	/** No arg constructor */
	public FilteredSLocListWithTypesFormBean()
	{
		super();
		if (log.isTracing())
		{
			log.entry(this, "FilteredSLocListWithTypesFormBean()", "Constructor");
		}
	}

	/** getSlocList
	 * @return ArrayList of SLocWithAssignedPIITypes objects */
	public ArrayList getSlocList()
	{
		if (log.isTracing())
		{
			log.entry(this, "getSlocList()", "");
		}
		return slocWithAssignedPIITypesList;
	}

	/** setSlocList
	 * @param newSLocList */
	public void setSlocList( ArrayList newSLocList )
	{
		if (log.isTracing())
		{
			log.entry(this, "setSlocList()", "");
		}
		slocWithAssignedPIITypesList = newSLocList;
	}

	/** getSelectedSLocIndex
	 * @return int the selected index into the SLocList array */
	public int getSelectedSLocIndex()
	{
		if (log.isTracing())
		{
			log.entry(this, "getSelectedSLocIndex()",
				"index = "+slocIndex);
		}
		return slocIndex;
	}
	/** setSelectedSLocIndex
	 * @param newIndex */
	public void setSelectedSLocIndex(int newIndex)
	{
		if (log.isTracing())
		{
			log.entry(this, "setSelectedSLocIndex()",
				"index = "+newIndex);
		}
		slocIndex = newIndex;
	}
	/** getSelectedSLoc
	 * @return SlocWithAssignedPIITypes selected sloc object */
	public SLocWithAssignedPIITypes getSelectedSLoc()
	{
		if (log.isTracing())
		{
			// This lookup only feeds the trace message. The return below repeats the same get, so
			// both calls see the same element and fail in the same way.
			SLocWithAssignedPIITypes tmp = (SLocWithAssignedPIITypes) slocWithAssignedPIITypesList.get( slocIndex );
			log.entry(this, "getSelectedSLoc()",
				"selected sloc = "+tmp.getSLocName());
		}
		return (SLocWithAssignedPIITypes) slocWithAssignedPIITypesList.get( slocIndex );
	}

	/**
	 * getSelectedSLocName
	 * @return String name of the selected sloc */
	public String getSelectedSLocName()
	{
		if (log.isTracing())
		{
			log.entry(this, "getSelectedSLocName()", "");
		}
		SLocWithAssignedPIITypes sloc = (SLocWithAssignedPIITypes) slocWithAssignedPIITypesList.get( slocIndex );
		String slocName = null;
		// Only getSLocName is guarded here. A null element throws NullPointerException, which is
		// swallowed, so null is returned. The list lookup above sits outside the try and can still
		// throw.
		try {
			slocName = sloc.getSLocName();
		}
		catch( Exception e ){}
		
		if (log.isTracing())
		{
			log.exit(this, "getSelectedSLocName()", "name = "+slocName);
		}

		return slocName;
	}

	/** getSelectedSlocList
	 * @return boolean[] the list of sloc selection. */
	public boolean[] getSelectedSlocList()
	{
		if (log.isTracing())
		{
			log.entry(this, "getSelectedSlocList()", "");
		}
		return selectedSloc;
	}

	/** setSelectedSlocList
	 * @param selected */
	public void setSelectedSlocList(boolean[] selected)
	{
		if (log.isTracing())
		{
			log.entry(this, "setSelectedSlocList()", "");
		}
		selectedSloc = selected;
	}

	/** getSlocSelected
	 * @param index
	 * @return boolean the selection state for the passed sloc */
	public boolean getSlocSelected( int index )
	{
		if (log.isTracing())
		{
			log.entry(this, "getSlocSelected()", "");
		}
		boolean retValue = false;
		// A null array or an out-of-range index becomes false instead of an exception. For
		// example, index 5 on a three-flag array logs the error and returns false.
		try
		{
		  retValue = selectedSloc[index];
		}
		catch(Exception e)
		{
		  if (log.isLogging())
		  {
		    log.trap(this,"getSlocSelected()", e);
		  }

			if (log.isTracing())
			{
				log.debug(this, "getSlocSelected()", 
					"Exception: "+e.getMessage());
			}
		}
		if (log.isTracing())
		{
			log.exit(this, "getSlocSelected()", "index = "+index 
				+ "; selected = "+String.valueOf(retValue));
		}
		return retValue;
	}
	/** setSlocSelected
	 * @param index
	 * @param flag */
	public void setSlocSelected( int index, boolean flag )
	{
		if (log.isTracing())
		{
			log.entry(this, "getSlocList()", "");
		}
		// Unlike getSlocSelected, this has no guard, so a null array or a bad index throws here.
		selectedSloc[ index ] = flag;
	}

	/**
	 * @see org.apache.struts.action.ActionForm#reset(org.apache.struts.action.ActionMapping, javax.servlet.http.HttpServletRequest)
	 */
	public void reset(ActionMapping actionMapping, HttpServletRequest request)
	{
		if (log.isTracing())
		{
			log.entry(this, "reset()", "");
		}
		// The array may not have been set yet, hence the null check. Struts calls reset before it
		// fills the form from a request, so any flag not sent in that request stays false.
		if (selectedSloc != null) {
			for (int i = 0; i < selectedSloc.length; ++i)
			{
				selectedSloc[ i ] = false;
			}
  		}
		if (log.isTracing())
		{
			log.exit(this, "reset()", "");
		}
    }
}
