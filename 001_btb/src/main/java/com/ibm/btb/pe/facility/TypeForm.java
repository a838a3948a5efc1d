package com.ibm.btb.pe.facility;

import org.apache.struts.action.ActionForm;

/**
 * Holds the name, descriptions and P3P base state of a PIIType for the type
 * dialog.
 *  
 */
public class TypeForm extends ActionForm {
	private static final String CR = "Licensed Materials - Property of Acme Systems Ltd. 5724-C07 (c) Copyright Acme Systems Ltd.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems Ltd. ";
	private static final String BI = "$Revision: @(#)42 1.3 pm/code/webapp/src/com/ibm/btb/pe/facility/TypeForm.java, TUG_PE, pm_1.2.3, 051018d 02/04/02 14:03:47 $";

	/**
	 * Holds the values shown in and submitted from the type dialog.
	 */
	private String name = null;
	private String description = null;
	private String longDescription = null;
	/**
	 * This defaults to true, and clear() restores that default.
	 */
	private boolean p3pBase = true;

	/**
	 * @return Returns the name.
	 */
	public String getName() {
		return name;
	}
	/**
	 * @param name
	 *            The name to set.
	 */
	public void setName(String name) {
		// Trims the name, so a name made only of spaces becomes "". A null name throws
		// NullPointerException, which the calling actions turn into an error page.
		this.name = name.trim();
	}
	/**
	 * @return Returns the description.
	 */
	public String getDescription() {
		return description;
	}
	/**
	 * @param description
	 *            The description to set.
	 */
	public void setDescription(String description) {
		this.description = description;
	}
	/**
    * @return Returns the longDescription.
    */
   public String getLongDescription() {
	   return longDescription;
   }
	/**
    * @param longDescription
    *            The long description to set.
    */
   public void setLongDescription(String longDescription) {
	   this.longDescription = longDescription;
	}
	
	/**
	 * @return Returns the p3pBase.
	 */
	public boolean getP3pBase() {
		return p3pBase;
	}
	/**
	 * @param p3pBase
	 *            The p3pBase boolean state to set.
	 */
	public void setP3pBase(boolean p3pBase) {
		this.p3pBase = p3pBase;
	}
	
	/**
	 * Returns every field to its starting value. The name is set directly, so the trimming in
	 * setName is skipped.
	 */
	public void clear() {
		this.name = null;
		this.description = null;
		this.longDescription = null;
		this.p3pBase = true;
	}
}
