/*
 * Holds the state of an SLoc filter form: a server-side SLocFilter value object plus a result set
 * size, a task, an action and a selected choice. The constructor and reset give the filter's PII
 * classification and name pattern the same starting values. reset changes the existing filter
 * object in place rather than making a new one. getMonitorName reads through to whichever filter
 * is current.
 */
package com.ibm.btb.deploy.gui.forms;

import com.ibm.btb.deploy.server.valueobjs.SLocFilter;
import com.ibm.btb.utils.LogTraceWrapper;

import java.io.Serializable;

/**
 * SLoc Filter Form
 */

public class SLocFilterFormBean extends DeployFormBean implements Serializable
{
	/** logging  */
	private static final LogTraceWrapper  log = new LogTraceWrapper("DEPLOY");

	private static final String CR= "Licensed Materials - Property of Northwind 5724-C07 (c) Copyright Northwind Ltd.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd. ";
	private static final String BI= "$Revision: @(#)87 1.8 pm/code/webapp/src/com/ibm/btb/deploy/gui/forms/SLocFilterFormBean.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 15:28:25 $";
    
	/**
	 * The field initializer that sets filter to null runs right after super() and before the rest
	 * of this body, whatever its place in the file, so the new SLocFilter assigned here is the one
	 * kept.
	 */
	public SLocFilterFormBean(){
		super();
		filter = new SLocFilter();
		filter.setPIIClassification( -1 );
		filter.setSLocNamePatternExpression( "*" );
		if (log.isTracing()) log.entry(this, "SLocFilterFormBean()",
			"Constructor");

	}
    
	public SLocFilter filter = null;

    public SLocFilter getFilter()
	{
		// Tracing calls toString() on the filter, so with tracing on a null filter raises a
		// NullPointerException here and in setFilter.
		if (log.isTracing()) log.entry(this, "getFilter()",
			filter.toString());
        return this.filter;
    }

    public void setFilter(SLocFilter filter)
	{
		if (log.isTracing()) log.entry(this, "setFilter()",
			filter.toString());		
        this.filter = filter;
    }

	/**
	 * Defaults to 100000; getResultSetSizeString gives the same value as a decimal string, for
	 * example "100000".
	 */
	public int resultSetSize = 100000;
	public String getResultSetSizeString()
	{
		if (log.isTracing()) log.entry(this, "getResultSetSizeString()",
			"size ="+ String.valueOf( resultSetSize ));
		return String.valueOf( resultSetSize );
	}

	public int getResultSetSize()
	{
		if (log.isTracing()) log.entry(this, "getResultSetSize()",
			"size ="+ String.valueOf( resultSetSize ));
		return (resultSetSize);
	}

	public void setResultSetSize(int size)
	{
		if (log.isTracing()) log.entry(this, "setResultSetSize()",
			"size ="+ String.valueOf( size ));
		resultSetSize = size ;
	}

	/**
	 * Reads through to the current filter, so it follows whichever filter setFilter last stored.
	 */
	public String getMonitorName()
	{
		if (log.isTracing()) log.entry(this, "getMonitorName()",
			"monitor = "+ filter.getMonitorName() );
		return filter.getMonitorName();
	}

	public String task = "";
	public String getTask()
	{
		if (log.isTracing()) log.entry(this, "getTask()",
			task);
		return task;
	}
	
	public void setTask(String task){
		this.task = task;
		if (log.isTracing()) log.entry(this, "setTask()",
			task);
	}
    
	public String action = "";
	public String getAction() {
		if (log.isTracing()) log.entry(this, "getAction()",
			action);
		return action;
	}

	public void setAction(String action) {
		if (log.isTracing()) log.entry(this, "setAction()",
			action);
		this.action = action;
	}

	/**
	 * Takes no arguments, so it is a separate method from the Struts reset(ActionMapping,
	 * HttpServletRequest). It leaves resultSetSize, task, action and the filter's other fields
	 * unchanged.
	 */
	public void reset()
	{
		if (log.isTracing()) log.entry(this, "reset()", "");
		//reset the form to the default state so user can start anew
		filter.setPIIClassification( -1 );
		filter.setSLocNamePatternExpression( "*" );
		selectedChoice = "FILTER";

		if (log.isTracing()) log.exit(this, "reset()", "");
	}
    
   /**
     * the selected choice; defaults to "FILTER"
     */
    public String selectedChoice = "FILTER";

    public String getSelectedChoice() {
 	    if (log.isTracing()) log.entry(this, "getSelectedChoice()",
			selectedChoice );
        return selectedChoice;
    }

    public void setSelectedChoice(String choice) {
 		if (log.isTracing()) log.entry(this, "setSelectedChoice()",
			choice );
		selectedChoice = choice;
    }

}
