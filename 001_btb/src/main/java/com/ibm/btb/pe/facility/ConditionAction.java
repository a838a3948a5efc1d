package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.facade.exceptions.ConditionRuleParameterException;
import com.ibm.btb.pe.facade.exceptions.PESUniquenessException;
import com.ibm.btb.pe.facade.exceptions.PolicyEditorServerException;
import com.ibm.btb.pe.factory.validators.ConditionRuleValidator;

import java.util.ArrayList;
import java.util.Iterator;

import javax.servlet.http.HttpSession;

/**
 * Parent Struts action implementation for condition actions.
 */
public class ConditionAction extends PolicyEditorAction
{
	private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
	
	private static final String BI = "$Revision: @(#)95 1.3 pm/code/webapp/src/com/ibm/btb/pe/facility/ConditionAction.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:31:54 $";

	/**
	 *	Remove the selected condition rule from the new statement Use case.
	 * @param conditionslistform
	 * @exception PolicyEditorServerException
	 */
	protected void removeConditionRuleFromNewUsage(ConditionsListForm conditionslistform)
		throws PolicyEditorServerException
	{
		// The method name string does not match the Java method name, so log entries show it under
		// that other name.
		String method = "removeConditionRuleFromNewUsageGroup";

		super.debug(this, method, "Conditions list form is " + conditionslistform);
		ArrayList beans = conditionslistform.getConditionsList();
		super.debug(this, method, "condition bean list is " + beans);
		int beanindex = conditionslistform.getConditionsIndex();
		super.debug(this, method, "index is " + beanindex);

		// Throws IndexOutOfBoundsException if the index is outside the list, and a
		// NullPointerException if the list was never set.
		beans.remove(beanindex);

		// Always reset the index after an edit
		conditionslistform.setConditionsIndex(0);
	}

	/**
	 *	Change the selected condition rule in the new statement Use case.
	 * @param session
	 * @param conditionform
	 * @exception PolicyEditorServerException
	 */
	protected void changeConditionRuleInNewUsage(HttpSession session, ConditionForm conditionform)
		throws PolicyEditorServerException
	{
		String method = "changeConditionRuleInNewUsageGroup";

		// Needs the list form in the session; without it the next calls throw
		// NullPointerException.
		ConditionsListForm conditionslistform =
			(ConditionsListForm) session.getAttribute("conditionsListForm");

		super.debug(this, method, "Conditions list form is " + conditionslistform);
		ArrayList beans = conditionslistform.getConditionsList();
		super.debug(this, method, "condition bean list is " + beans);
		int beanindex = conditionslistform.getConditionsIndex();
		super.debug(this, method, "index is " + beanindex);

		ConditionBean bean = (ConditionBean) beans.get(beanindex);

		// validate all new fields
		ConditionRuleValidator validator = new ConditionRuleValidator();
		// All checks run before any field is copied, so a rejected edit leaves the bean unchanged.
		validator.validateDescription(conditionform.getDescription());
		validator.validateRightSide(conditionform.getRightSide());
		validator.validateLeftSide(conditionform.getLeftSide());
		// Passing the current index lets the bean keep its own description without being reported
		// as a duplicate.
		this.validateDescriptionUniqueness(beans, conditionform.getDescription(), beanindex);

		bean.setDescription(conditionform.getDescription());
		bean.setLeftSide(conditionform.getLeftSide());
		bean.setRightSide(conditionform.getRightSide());
		bean.setOperation(conditionform.getOperation());
	}

	/**
	 *	Add a condition rule to the unsaved conditions of the new statement Use case.
	 * @param session
	 * @param conditionform
	 * @exception PolicyEditorServerException
	 */
	protected void addConditionRuleToNewUsage(HttpSession session, ConditionForm conditionform)
		throws PolicyEditorServerException
	{
		// Get the unsaved condition list from session
		// Note: if the list doesn't exist yet, create one...
		ArrayList unsavedconditions =	(ArrayList) session.getAttribute("unsavedConditionList");

		if (unsavedconditions == null)
		{
			unsavedconditions = new ArrayList();
			session.setAttribute("unsavedConditionList", unsavedconditions);
		}

		ConditionBean bean = new ConditionBean();
		// setDescription trims its argument, so a null description from the form throws
		// NullPointerException here.
		bean.setDescription(conditionform.getDescription());
		bean.setLeftSide(conditionform.getLeftSide());
		bean.setRightSide(conditionform.getRightSide());
		bean.setOperation(conditionform.getOperation());

		// validate all new fields
		ConditionRuleValidator validator = new ConditionRuleValidator();
		validator.validateDescription(bean.getDescription());
		// An index of -1 compares the new description against every existing entry.
		this.validateDescriptionUniqueness(unsavedconditions, bean.getDescription(), -1);
		validator.validateLeftSide(bean.getLeftSide());
		validator.validateRightSide(bean.getRightSide());

		// Added only after all checks have passed.
		unsavedconditions.add(bean);
	}

	/**
	 * Enforce the uniqueness of a Conditon Rule description within the list of conditions,
	 * ignoring the bean at beanindex.
	 */
	protected void validateDescriptionUniqueness
		(ArrayList list,	String description,	int beanindex)
			throws PESUniquenessException, ConditionRuleParameterException
	{
		Iterator it = list.iterator();
		int index = 0;
		ConditionBean listbean = null;
		while (it.hasNext())
		{
			listbean = (ConditionBean) it.next();

			// Look for the first occurance of a duplicate
			if (description != null && beanindex != index)
			{
				// A stored bean with a null description would throw NullPointerException here.
				if (listbean.getDescription().equals(description) == true)
				{
					throw new PESUniquenessException();
				}
			}

			// Reject a null description
			if (description == null)
					throw new ConditionRuleParameterException(902);

			index++;
		}

	}
}
