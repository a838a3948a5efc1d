/*
 * Struts form bean for one usage purpose: it holds the name, description and required value,
 * together with a list of purposes and an index into it.
 */
package com.ibm.btb.pe.facility;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class UsagePurposeForm extends ActionForm
{
    private static final String CR = "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme Inc.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Inc. ";
    private static final String BI = "$Revision: @(#)35 1.4 pm/code/webapp/src/com/ibm/btb/pe/facility/UsagePurposeForm.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:34:00 $";

    private String name = null;
    private String description = null;
    /**
     * Starts as an empty list, but clear() sets it to null, so readers must handle both.
     */
    private ArrayList purposesList = new ArrayList();
    private int purposeIndex = 0;
    /**
     * Held as an int, and clear() leaves it unchanged.
     */
    private int required = 0;
    
    public String getName()
    {
        return name;
    }

    public void setName( String name )
    {
        this.name = name;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription( String description )
    {
        this.description = description;
    }

    public int getRequired()
    {
        return required;
    }

    public void setRequired( int required )
    {
        this.required = required;
    }

    public ArrayList getPurposesList()
    {
        return purposesList;
    }

    public void setPurposesList( ArrayList purposesList )
    {
        this.purposesList = purposesList;
    }

    public int getPurposeIndex()
    {
        return purposeIndex;
    }

    public void setPurposeIndex( int purposeIndex )
    {
        this.purposeIndex = purposeIndex;
    }

    /**
     * Resets name, description, list and index so the form can be reused. The list becomes null
     * rather than empty.
     */
    public void clear()
    {
        this.name = null;
        this.description = null;
        this.purposesList = null;
        this.purposeIndex = 0;
    }

    /**
     * Empty, so Struts clears nothing before populating from a request, and fields that are not
     * submitted keep their earlier values.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request)
    {
    }

    /**
     * Returning null tells Struts there are no validation errors, so no input is checked here.
     */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)
    {
        return null;
    }
}
