/*
 * Holds a list of CriteriaVo choices and the key of the chosen one, so a form can find the chosen
 * criteria and keep that key valid. getSelectedCriteria looks up the entry whose key equals
 * criteriaKey, and selectionReset rewrites the key when it matches nothing or when forced. Setters
 * store values without checking them, so callers should run selectionReset after changing the list
 * or the key. Entry, exit and constructor tracing is written only when the matching trace level is
 * on.
 */
package com.ibm.btb.report.tool.forms;

import com.ibm.btb.report.api.valueobjs.CriteriaVo;
import com.ibm.btb.report.tool.utils.IReportMessageConstants;
import com.ibm.btb.utils.LogTraceWrapper;

import java.io.Serializable;
import java.util.ArrayList;

public class CriteriaChoiceForm extends ReportToolForm implements Serializable, IReportMessageConstants
{
	private static final String CR =
		"Licensed Materials - Property of Example Corp " + "5724-C07 " + "(c) Copyright Example Corp.  2001, 2002 "
			+ "All Rights Reserved " + "US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	private static final String BI = "$Revision: @(#)03 1.6 pm/code/webapp/src/com/ibm/btb/report/tool/forms/CriteriaChoiceForm.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:55:02 $";

	private static final LogTraceWrapper log = new LogTraceWrapper("RPTTOOL");

	/**
	 * Field initializers run before this body, so criteriaList is first set to null and then
	 * replaced here by an empty list.
	 */
	public CriteriaChoiceForm()
	{
		super();
		criteriaList = new ArrayList();
		if (log.isTracing(512L))
			log.debug(this, "CriteriaChoiceForm", "Called CriteriaChoiceForm() constructor");
	}

	/**
	 * Elements are cast to CriteriaVo and their getKey() result is dereferenced, so each entry
	 * must be a CriteriaVo with a non-null key.
	 */
	private ArrayList criteriaList = null;
	private String criteriaKey = null;

	/**
	 * Return the selected CriteriaVo instance based on the criteriaKey property.
	 * 
	 * @return the selected CriteriaVo instance based on the criteriaKey property.
	 */
	public CriteriaVo getSelectedCriteria()
	{
		final String METHOD_NAME = "getSelectedCriteria";
		CriteriaVo retValue = null;

		if (log.isTracing(1024L))
			log.entry(this, METHOD_NAME, "Entering " + METHOD_NAME + "()");

		// Returns null when the list or key is null or no entry matches. With duplicate keys the
		// first match in list order wins.
		if (criteriaList != null && criteriaKey != null)
		{
			for (int i = 0; i < criteriaList.size(); i++)
			{
				CriteriaVo temp = (CriteriaVo) criteriaList.get(i);
				if (temp.getKey().equals(criteriaKey) == true)
				{
					retValue = temp;
					break;
				}
			}
		}

		if (log.isTracing(2048L))
		{
			Object[] retArray = { retValue };
			log.exit(this, METHOD_NAME, "Exiting " + METHOD_NAME + "()", retArray);
		}

		return retValue;
	}

	/**
	 * Validate that the selections are valid.
	 * 
	 * @param force  If this is true, the key is reset to the first criteria
	 * in the list; otherwise it is reset only if the key is not valid.
	 */
	public void selectionReset(boolean force)
	{
		final String METHOD_NAME = "selectionReset";
		if (log.isTracing(1024L))
		{
			Object[] argArray = { new Boolean(force)};
			log.entry(this, METHOD_NAME, "Entering " + METHOD_NAME + "(boolean)", argArray);
		}

		// An empty or null list leaves criteriaKey unchanged, even if it matches nothing.
		if (criteriaList != null && criteriaList.size() > 0)
		{
			CriteriaVo selected = null;
			// When force is true the search is skipped, so selected stays null and the first entry
			// is always chosen.
			if (force == false)
			{
				for (int i = 0; i < criteriaList.size(); i++)
				{
					CriteriaVo temp = (CriteriaVo) criteriaList.get(i);
					if (criteriaKey != null && temp.getKey().equals(criteriaKey) == true)
					{
						selected = temp;
						break;
					}
				}
			}

			// Example: with keys A and B and criteriaKey C, nothing matches and the key becomes A.
			// With criteriaKey B and force false, it stays B.
			if (selected == null)
			{
				CriteriaVo first = (CriteriaVo) criteriaList.get(0);
				criteriaKey = first.getKey();
			}
		}

		if (log.isTracing(2048L))
			log.exit(this, METHOD_NAME, "Exiting " + METHOD_NAME + "(boolean)");
	}

	/**
	 * Returns the criteriaKey.
	 * @return String
	 */
	public String getCriteriaKey()
	{
		final String METHOD_NAME = "getCriteriaKey";
		String retValue = null;

		if (log.isTracing(1024L))
			log.entry(this, METHOD_NAME, "Entering " + METHOD_NAME + "()");

		retValue = criteriaKey;

		if (log.isTracing(2048L))
		{
			Object[] retArray = { retValue };
			log.exit(this, METHOD_NAME, "Exiting " + METHOD_NAME + "()", retArray);
		}

		return retValue;
	}

	/**
	 * Sets the criteriaKey.
	 * @param newKey The criteriaKey to set
	 */
	public void setCriteriaKey(String newKey)
	{
		final String METHOD_NAME = "setCriteriaKey";
		if (log.isTracing(1024L))
		{
			Object[] argArray = { newKey };
			log.entry(this, METHOD_NAME, "Entering " + METHOD_NAME + "()", argArray);
		}

		// The key is not checked against the list here, so it may match nothing until
		// selectionReset runs.
		this.criteriaKey = newKey;

		if (log.isTracing(2048L))
			log.exit(this, METHOD_NAME, "Exiting " + METHOD_NAME + "()");
	}

	/**
	 * Returns the criteriaList.
	 * @return ArrayList
	 */
	public ArrayList getCriteriaList()
	{
		final String METHOD_NAME = "getCriteriaList";
		ArrayList retValue = null;

		if (log.isTracing(1024L))
			log.entry(this, METHOD_NAME, "Entering " + METHOD_NAME + "()");

		// Returns the stored list itself, so changes made by the caller change this form's
		// choices.
		retValue = criteriaList;

		if (log.isTracing(2048L))
		{
			Object[] retArray = { retValue };
			log.exit(this, METHOD_NAME, "Exiting " + METHOD_NAME + "()", retArray);
		}

		return retValue;
	}

	/**
	 * Sets the criteriaList; a null list is ignored.
	 * @param newCriteriaList The criteriaList to set
	 */
	public void setCriteriaList(ArrayList newCriteriaList)
	{
		final String METHOD_NAME = "setCriteriaList";
		if (log.isTracing(1024L))
		{
			Object[] argArray = { newCriteriaList };
			log.entry(this, METHOD_NAME, "Entering " + METHOD_NAME + "(ArrayList)", argArray);
		}

		// Ignoring null keeps criteriaList non-null after construction. The current key is not
		// re-checked against the new list.
		if (newCriteriaList != null)
			this.criteriaList = newCriteriaList;

		if (log.isTracing(2048L))
			log.exit(this, METHOD_NAME, "Exiting " + METHOD_NAME + "(ArrayList)");
	}
}
