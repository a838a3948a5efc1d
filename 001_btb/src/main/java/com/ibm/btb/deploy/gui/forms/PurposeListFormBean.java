/*
 * Holds the data of a form that lists purpose type names and keeps one boolean selection flag per
 * name, in a separate array meant to line up with the list by index. Pages read and write the
 * flags either as a whole array or one index at a time through the indexed getter and setter.
 * reset clears every flag before a new request fills the form, and leaves the list and the array
 * length as they are.
 */
package com.ibm.btb.deploy.gui.forms;

import com.ibm.btb.utils.LogTraceWrapper;

import java.io.Serializable;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

/**
 *  This is an ActionForm class used by the ActionServlet (controller).
 *	ActionForm classes mainly use get/set accessor methods.
 */
public class PurposeListFormBean extends DeployFormBean implements Serializable {
	
	private static final LogTraceWrapper  log = new LogTraceWrapper("DEPLOY");
	private static final String CR="Licensed Materials - Property of Northwind 5724-C07 (c) Copyright Northwind Ltd.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd. ";
	private static final String BI="$Revision: @(#)49 1.4 pm/code/webapp/src/com/ibm/btb/deploy/gui/forms/PurposeListFormBean.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 15:28:23 $";

	/** the list of purpose type names */
	public ArrayList purposeList = null;
	
	/** the array of selectedPurposes - it is set parallel to the purposeList*/
	private boolean[] selectedPurposes =  null;
	
	
	/** Constructor */
	public PurposeListFormBean() {
		if (log.isTracing()) log.entry(this, "PurposeListFormBean()", "Constructor");
	}
	
	public boolean[] getSelectedPurposes(){
		if (log.isTracing()) log.entry(this, "getSelectedPurposes()", "");
		return selectedPurposes;
	}
	
	/**
	 * Stores the caller's array itself; nothing here checks that its length matches the size of
	 * purposeList.
	 */
	public void setSelectedPurposes(boolean[] _selectedPurposes){
		if (log.isTracing()) log.entry(this, "setSelectedPurposes()", "");
		this.selectedPurposes = _selectedPurposes;
	}
	
	/**
	 * Reads the flag straight from the array, so a null array gives a NullPointerException and an
	 * index outside 0..length-1 gives an ArrayIndexOutOfBoundsException. With tracing on, the log
	 * message already reads the same element, so the error is raised on that line.
	 */
	public boolean getIsPurposeSelected(int index){
		if (log.isTracing()) log.entry(this, "getIsPurposeSelected()","index = "+ index + ", return "+selectedPurposes[index] );
		return this.selectedPurposes[index];
	}
	
	public void setIsPurposeSelected(int index, boolean _selectedPurpose){
		if (log.isTracing()) log.entry(this, "setIsPurposeSelected()","index = "+ index + ", flag = "+_selectedPurpose );
		selectedPurposes[index] = _selectedPurpose;
	}
	
	/**
	 * With tracing on, the trace message calls size() on the list, so the list must be set before
	 * this getter is used.
	 */
	public ArrayList getPurposeList() {
		if (log.isTracing()) log.entry(this, "getPurposeList()", "size = "+purposeList.size());
		return purposeList;
	}
	
	public void setPurposeList(ArrayList pList){
		if (log.isTracing()) log.entry(this, "setPurposeList()", "");
		this.purposeList = pList;
	}
	
	/**
	 * Struts calls this before copying request parameters into the form, so a checkbox that is not
	 * submitted stays false. For example, flags {true,false,true} become {false,false,false}, and
	 * only the boxes sent back are set to true again.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		if (log.isTracing()) log.entry(this, "reset()", "");

		//clear all selections
		if(selectedPurposes != null)
		{
			// A null array is skipped, so calling reset before any array has been set does
			// nothing.
			for( int i=0;i<selectedPurposes.length;i++)
			{
				selectedPurposes[i] = false;
			}
		}

		if (log.isTracing()) log.entry(this, "reset()", "");
	}
	

}
