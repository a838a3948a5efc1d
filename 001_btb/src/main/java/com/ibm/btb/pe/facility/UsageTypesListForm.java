/*
 * Struts form bean that carries a list of usage types and an index into it between actions and
 * pages.
 */
package com.ibm.btb.pe.facility;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class UsageTypesListForm extends ActionForm
{
    private static final String CR = "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme Inc.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Inc. ";
    private static final String BI = "$Revision: @(#)38 1.2 pm/code/webapp/src/com/ibm/btb/pe/facility/UsageTypesListForm.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:34:04 $";
    
    /**
     * Starts empty. setTypesList replaces it by reference, and a null passed in is stored as is.
     */
    private ArrayList typesList = new ArrayList();
    /**
     * Not checked against the list size here; it stays 0 until set.
     */
    private int typesIndex = 0;
    
    public void setTypesList( ArrayList typesList )
    {
        this.typesList = typesList;
    }

    public ArrayList getTypesList()
    {
        return typesList;
    }

    public void setTypesIndex(int typesIndex)
    {
        this.typesIndex = typesIndex;
    }

    public int getTypesIndex()
    {
        return typesIndex;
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
