/*
 * Struts form bean that carries a list of usage groups and an index into it between actions and
 * pages.
 */
package com.ibm.btb.pe.facility;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class UsageGroupsListForm extends ActionForm
{
    private static final String CR = "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme Inc.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Inc. ";
    private static final String BI = "$Revision: @(#)34 1.2 pm/code/webapp/src/com/ibm/btb/pe/facility/UsageGroupsListForm.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:33:59 $";
    
    /**
     * Starts empty. setGroupsList replaces it by reference, and a null passed in is stored as is.
     */
    private ArrayList groupsList = new ArrayList();
    /**
     * Not checked against the list size here; it stays 0 until set.
     */
    private int groupsIndex = 0;
    
    public void setGroupsList( ArrayList groupsList )
    {
        this.groupsList = groupsList;
    }

    public ArrayList getGroupsList()
    {
        return groupsList;
    }

    public void setGroupsIndex(int groupsIndex)
    {
        this.groupsIndex = groupsIndex;
    }

    public int getGroupsIndex()
    {
        return groupsIndex;
    }

    /**
     * A no-op, so the list and index survive each request population.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request)
    {
    }

    /**
     * Null means Struts reports no validation errors.
     */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)
    {
        return null;
    }
}
