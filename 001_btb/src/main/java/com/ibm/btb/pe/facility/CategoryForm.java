package com.ibm.btb.pe.facility;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Struts ActionForm for the P3P category view dialog.
 */
public class CategoryForm extends ActionForm {
	
	private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
	
	private static final String BI = "$Revision: @(#)26 1.4 pm/code/webapp/src/com/ibm/btb/pe/facility/CategoryForm.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:31:52 $";
	private String type = null;
	private String description = null;
	private String otherDesc = null;	

	/**
	 * Retrieves value of otherDesc.
	 * @return java.lang.String
	 */
	public String getOtherDesc()
	{
		return otherDesc;
	}

	/**
	 * Sets value of otherDesc.
	 * @param param
	 */
	public void setOtherDesc(String param)
	{
		this.otherDesc = param;
	}
	
	/**
	 * Retrieves value of type.
	 * @return java.lang.String
	 */
	public String getType()
	{
		return type;
	}

	/**
	 * Sets value of type.
	 * @param param
	 */
	public void setType(String param)
	{
		this.type = param;
	}

	/** 
	 * Sets description.
	 * @param description of the category
	 */
	public void setDescription(String description)
	{
		this.description = description;
	}

	/**
	 *  Retrieves description.
	 *  @return String element description. 
	 */
	public String getDescription()
	{
		return description;
	}

	/**
	 * Clears type and description only; otherDesc keeps its value.
	 */
	public void clear()
	{
		type = null;
		description = null;
	}	

	/**
	 * Leaves all properties unchanged.
	 * @param mapping
	 * @param request
	*/
	public void reset(ActionMapping mapping, HttpServletRequest request)
	{
	}

	/**
	 * Performs no validation.
	 * @param mapping
	 * @param request
	 * @return always <code>null</code>
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)
	{
		// Returning null means Struts sees no validation errors.
		ActionErrors errors = null;

		return errors;
	}
}
