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
public class PurposeRuleFormBean extends DeployFormBean implements Serializable {
	
	private static final LogTraceWrapper  log = new LogTraceWrapper("DEPLOY");
	private static final String CR="Licensed Materials - Property of Northwind 5724-C07 (c) Copyright Northwind Ltd.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd. ";
	private static final String BI="$Revision: @(#)50 1.4 pm/code/webapp/src/com/ibm/btb/deploy/gui/forms/PurposeRuleFormBean.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 15:28:24 $";

	/** the accessor identity attribute name **/
	private String accessIdentityAttr = null;

	/** the operator comparing the accessIdentity with the rightHandSideOperand */
	private int operator = 1;
	

	/** the right hand side operand of the rule **/
	private String rightHandSideOperand = null;

	/** the list of purpose type names */
	private ArrayList purposeList = null;

	/** the list of accessor attribute names */
	private ArrayList accessorAttrNameList = null;

	/** where to insert relative to the selected entry in the list */
	private String insertLocation =  "AFTER";
	
	/**
	 * Only "create" is set here; any other value, such as an edit context, comes from the caller.
	 */
	private String context = "create";
	
	/**
	 * Set back to false by reset, so only a submitted checkbox can make it true.
	 */
	private boolean caseInsensitive = false;
	
	/** Constructor */
	public PurposeRuleFormBean() {
		if (log.isTracing()) log.entry(this, "PurposeRuleFormBean()", "Constructor");
	}
	
	public ArrayList getAccessorAttrNameList() {
		if (log.isTracing()) log.entry(this, "getAccessorAttrNameList()", "");
		return this.accessorAttrNameList;
	}
	
	public void setAccessorAttrNameList(ArrayList list) {
		if (log.isTracing()) log.entry(this, "setAccessorAttrNameList()", "list ="+list);
		this.accessorAttrNameList = list;
	}
	
	
	
	public String getAccessIdentityAttr(){
		if (log.isTracing()) log.entry(this, "getAccessIdentityAttr()", "accessor ID  = "+this.accessIdentityAttr);
		return this.accessIdentityAttr;
	}
	
	public void setAccessIdentityAttr(String id){
		if (log.isTracing()) log.entry(this, "setAccessIdentityAttr()", "id = "+id);
		this.accessIdentityAttr = id;
	}

	
	public  int getOperator(){
		if (log.isTracing()) log.entry(this, "getOperator()", "operator = "+ String.valueOf(operator));
		return this.operator;
	}
	
	public  void setOperator(int op){
		if (log.isTracing()) log.entry(this, "setOperator()", "operator = "+ String.valueOf(op));
		this.operator = op;
	}
	
	public String getRightHandSideOperand(){
		if (log.isTracing()) log.entry(this, "getRightHandSideOperand()","RHS operand = "+this.rightHandSideOperand);
		return this.rightHandSideOperand;
	}
	
	public void setRightHandSideOperand(String rhs){
		if (log.isTracing()) log.entry(this, "setRightHandSideOperand()","RHS operand = "+rhs);
		this.rightHandSideOperand = rhs;
	}




	public ArrayList getPurposeList() {
		if (log.isTracing()) log.entry(this, "getPurposeList()", "");
		return purposeList;
	}

	public void setPurposeList(ArrayList pList){
		if (log.isTracing()) log.entry(this, "setPurposeList()", "");
		this.purposeList = pList;
	}

	public void setInsertLocation( String loc ){
		if (log.isTracing()) log.entry(this, "setInsertLocation()", "insertLocation = "+loc);
		this.insertLocation = loc;
		if (log.isTracing()) log.exit(this, "setInsertLocation()", "");
	}
	
	public String getInsertLocation(){
		if (log.isTracing()) log.entry(this, "getInsertLocation()", "insertLocation = "+this.insertLocation);
		return this.insertLocation;
	}

	/** create vs. edit "context"; defaults to "create" */
	public String getContext() {
		if (log.isTracing()) log.entry(this,
				"getContext()",
				"context = "+this.context);
		return this.context;
	}

	/** set create vs. edit "context" */
	public void setContext(String _context) {
		// The trace names getContext even though this is the setter, so search traces for that
		// name to find both calls.
		if (log.isTracing()) log.entry(this, "getContext()", "context = "+_context);
		this.context = _context;
	}
	
	/**
	 * @return Returns the caseInsensitive.
	 */
	public boolean getCaseInsensitive() {
		if (log.isTracing()) log.entry(this, "getCaseInsensitive()", "caseInsensitive = "+caseInsensitive);
		return caseInsensitive;			  
	}
	/**
	 * @param _caseInsensitive The caseInsensitive to set.
	 */
	public void setCaseInsensitive(boolean _caseInsensitive) {
		if (log.isTracing()) log.entry(this, "setCaseInsensitive()", "param flag = "+_caseInsensitive);

		this.caseInsensitive = _caseInsensitive;

		if (log.isTracing()) log.exit(this, "setCaseInsensitive()", "caseInsensitive = "+caseInsensitive);
	}

	/**
	 * An unchecked checkbox sends no value, so clearing the flag before population is the only way
	 * a cleared box reads false; the other fields keep their values across requests.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		if (log.isTracing()) log.entry(this, "reset()", "");
		
		//in all cases, default is false until checkbox clicked
		this.caseInsensitive = false;
		
		if (log.isTracing()) log.exit(this, "reset()", "");
	}
	


	

	

}
