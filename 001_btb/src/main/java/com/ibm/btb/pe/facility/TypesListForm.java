package com.ibm.btb.pe.facility;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Holds the list of PIITypeLiteVOs, the index of the selected type and
 * whether P3P base types are shown.
 *  
 */
public class TypesListForm extends ActionForm {
	private static final String CR = "Licensed Materials - Property of Acme Systems Ltd. 5724-C07 (c) Copyright Acme Systems Ltd.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems Ltd. ";
	private static final String BI = "$Revision: @(#)39 1.4 pm/code/webapp/src/com/ibm/btb/pe/facility/TypesListForm.java, TUG_PE, pm_1.2.3, 051018d 03/03/27 16:19:24 $";
	/**
	 * Rows are PIITypeLiteVOs. The actions read them by typesIndex, so the list and the index must
	 * be updated together.
	 */
	private ArrayList typesList = new ArrayList();
	private int typesIndex = 0;
	private boolean showP3PTypes = true;

	/**
	 * @param typesList
	 *            The typesList to set.
	 */
	public void setTypesList(ArrayList typesList) {
		this.typesList = typesList;
	}
	/**
	 * @return Returns the typesList.
	 */
	public ArrayList getTypesList() {
		return typesList;
	}
	/**
	 * @param typesIndex
	 *            The typesIndex to set.
	 */
	public void setTypesIndex(int typesIndex) {
		this.typesIndex = typesIndex;
	}
	/**
	 * @return Returns the typesIndex.
	 */
	public int getTypesIndex() {
		return typesIndex;
	}
	
	public void setShowP3PTypes(boolean showP3PTypes) {
		this.showP3PTypes = showP3PTypes;	
	}
	
	public boolean getShowP3PTypes() {
		return showP3PTypes;
	}
	
	/**
	 * An unchecked checkbox submits nothing, so showP3PTypes is set to false before population. A
	 * submitted box sets it back to true. TypesListAction restores the session value when no
	 * "showP3P" parameter is present.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		this.showP3PTypes = false;
	}
	/**
	 * Returning null means no validation errors, so every submission is accepted.
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		return null;
	}
}
