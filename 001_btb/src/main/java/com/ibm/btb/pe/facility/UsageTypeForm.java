/*
 * Struts form bean for one usage type: it holds the name, description, a base flag and a P3P-types
 * display flag, together with a list of types and an index into it. Before each population, reset
 * clears only the display flag.
 */
package com.ibm.btb.pe.facility;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class UsageTypeForm extends ActionForm
{
    private static final String CR = "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme Inc.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Inc. ";
    private static final String BI = "$Revision: @(#)37 1.5 pm/code/webapp/src/com/ibm/btb/pe/facility/UsageTypeForm.java, TUG_PE, pm_1.2.3, 051018d 03/03/27 16:19:42 $";

    private String name = null;
    private String description = null;
    private ArrayList typesList = new ArrayList();
    private int typeIndex = 0;
    /**
     * Neither reset nor clear touches this field, so if it is not submitted it keeps whatever the
     * bean held.
     */
    private boolean isBase = false;

    /**
     * The default of true lasts only until Struts calls reset, which it does before populating
     * from each request.
     */
    private boolean showP3PTypes = true;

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

    public boolean getIsBase()
    {
        return isBase;
    }

    public void setIsBase( boolean isBase )
    {
        this.isBase = isBase;
    }

    public ArrayList getTypesList()
    {
        return typesList;
    }

    public void setTypesList( ArrayList typesList )
    {
        this.typesList = typesList;
    }

    public int getTypeIndex()
    {
        return typeIndex;
    }

    public void setTypeIndex( int typeIndex )
    {
        this.typeIndex = typeIndex;
    }

    /**
     * Clears name, description, list and index, and the list becomes null. Both boolean flags keep
     * their values.
     */
    public void clear()
    {
        this.name = null;
        this.description = null;
        this.typesList = null;
        this.typeIndex = 0;
    }

    public void setShowP3PTypes( boolean showP3PTypes )
    {
        this.showP3PTypes = showP3PTypes;
    }

    public boolean getShowP3PTypes()
    {
        return this.showP3PTypes;
    }

    /**
     * Setting the flag false first lets an unchecked checkbox, which the browser does not submit,
     * read as false. A checked box sets it back to true during population.
     */
    public void reset( ActionMapping mapping, HttpServletRequest request )
    {
        // initialize bools here
        this.showP3PTypes = false;
    }

    /**
     * Null tells Struts there are no validation errors.
     */
    public ActionErrors validate( ActionMapping mapping, HttpServletRequest request )
    {
        return null;
    }
}
