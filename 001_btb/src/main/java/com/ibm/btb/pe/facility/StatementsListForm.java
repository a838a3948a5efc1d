/*
 * Form bean for the statements list page; StatementsListAction fills it with the statement list
 * and the selected index and clamps that index, and the page reads both back.
 */
package com.ibm.btb.pe.facility;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Purpose:     Form for the Statements List page
 *
 */

public class StatementsListForm extends ActionForm
{
  private static final String CR = "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp. ";
  private static final String BI = "$Revision: @(#)50 1.2 pm/code/webapp/src/com/ibm/btb/pe/facility/StatementsListForm.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:33:38 $";
	/**
	 * Stays null until an action sets it; StatementsListAction reads it before reloading when
	 * openWindow is true.
	 */
	private ArrayList statementsList = null;
	private int statementsIndex = 0;

	public ArrayList getStatementsList()
	{
		return statementsList;
	}

	public void setStatementsList(ArrayList statementsList)
	{
		this.statementsList = statementsList;
	}

	public int getStatementsIndex()
	{
		return statementsIndex;
	}

	public void setStatementsIndex(int statementsIndex)
	{
		this.statementsIndex = statementsIndex;
	}

  /**
   * Nothing is cleared here, so the list and index keep their values across requests and are not
   * reset to null and 0.
   */
  public void reset(ActionMapping mapping, HttpServletRequest request)
  {
  }


  /**
   * Returning null means no validation errors, so Struts always goes on to the action.
   */
  public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)
  {
    return null;
  }



}
