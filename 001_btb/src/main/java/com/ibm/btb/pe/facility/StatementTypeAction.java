package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.data.p3p.PIITypePK;
import com.ibm.btb.pe.data.p3p.UsagePIITypePK;
import com.ibm.btb.pe.data.p3p.UsageStatementPK;
import com.ibm.btb.pe.facade.PEServerBiz;
import com.ibm.btb.pe.facade.p3p.Category;
import com.ibm.btb.pe.facade.p3p.PIITypeLiteVO;
import com.ibm.btb.pe.facade.p3p.UsagePIITypeVO;
import com.ibm.btb.webapp.struts.WebappDisplayException;
import com.ibm.btb.webapp.struts.WebappErrorForm;

import java.io.IOException;
import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Struts action that removes, adds or updates the PII types of a usage statement, and removes
 * categories from them. The mapping parameter chooses which of these runs.
 */
public class StatementTypeAction extends PolicyEditorAction {
    private static final String CR =
        "Licensed Materials - Property of Examplesoft 5724-C07 (c) Copyright Examplesoft  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft. ";
    private static final String BI = "$Revision: @(#)62 1.12 pm/code/webapp/src/com/ibm/btb/pe/facility/StatementTypeAction.java, TUG_PE, pm_1.2.3, 051018d 03/03/06 13:22:32 $";


    /**
     * Process the specified HTTP request, and create the corresponding HTTP
     * response (or forward to another web component that will create it).
     * Return an <code>ActionForward</code> instance describing where and how
     * control should be forwarded, or <code>null</code> if the response has
     * already been completed.
     *
     * @param mapping The ActionMapping used to select this instance
     * @param form The ActionForm bean for this request (if any)
     * @param request The HTTP request we are processing
     * @param response The HTTP response we are creating
     *
     * @exception IOException if an input/output error occurs
     * @exception ServletException if a servlet error occurs
     */
    public ActionForward perform(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws IOException, ServletException {

        final String method = "perform";

        // Entry tracing runs before any work, so every request is logged even if it later fails.
        super.entry(request, method, this);
        ActionError error = null;
        ActionForward fwd = null;

        HttpSession session = request.getSession();

        // Collect forwarding information from mapping


        try {
            String parameter = mapping.getParameter();
            super.debug(this, method, "parameter is " + parameter);
            // A null parameter falls through, leaving fwd null, and the exit trace below then
            // dereferences it.
            if (parameter != null) {
                if (parameter.equals("remove")) {
                    fwd = removeUsageType(request, mapping);
                }
                else if (parameter.equals("add")) {
                    fwd = addUsageType(request, mapping, form);
                }
                else if (parameter.equals("update")) {
                    fwd = updateUsageType(request, mapping, form);
                }
                else if (parameter.equals("removeCategory")) {
                    // Once a category is removed, the session list index is set back to 0 so the
                    // next selection starts at the first entry. This assumes "categoriesListForm"
                    // is already in the session.
                    fwd = removeCategory(request, mapping, form);
                    CategoriesListForm categorieslistform =
                        (CategoriesListForm) session.getAttribute(
                            "categoriesListForm");
                    categorieslistform.setCategoriesIndex(0);
                }
            }
            else {
                super.debug(this, method, "Got null parameter from mapping");
            }


        }
        catch (Exception e) {
            String key = null;
            super.traceException(this, method, e);
            // key is still null at this point, so this log call gets no message key.
            super.log(this, method, key, 2);
            super.trap(this, method, e);
            if (e instanceof WebappDisplayException) {
                WebappDisplayException wde = (WebappDisplayException) e;
                error = wde.getActionError();
            }
            else {
                key = super.exceptionMap.getMessageKey(e);
                error = new ActionError(key);
            }

            ActionForward errorForward = mapping.findForward("error");
            WebappErrorForm errorForm =
                new WebappErrorForm(error, errorForward);
            fwd = setupError(errorForm, request);

        }

        super.debug(this, method, "exit - " + fwd.getName());
        return (fwd);

    }

    /**
     * Deletes the usage type whose key is stored under "usageTypeChoice", which
     * StatementTypeChoiceAction places there. The types list index is then set back to 0 because
     * the entry it pointed at no longer exists.
     */
    private ActionForward removeUsageType(
        HttpServletRequest request,
        ActionMapping mapping)
        throws Exception {
        final String method = "removeUsageType";
        PEServerBiz peserver = super.serverBiz;
        HttpSession session = request.getSession();

        //Remove the proper type from the server
        UsagePIITypePK usagetypepk =
            (UsagePIITypePK) session.getAttribute("usageTypeChoice");

        super.debug(
            this,
            method,
            "Parameter is remove, removing type: " + usagetypepk);
        peserver.deleteUsagePIIType(usagetypepk);
        UsageTypesListForm usagetypeslistform =
            (UsageTypesListForm) session.getAttribute("usageTypesListForm");
        usagetypeslistform.setTypesIndex(0);

        return mapping.findForward("continue");
    }

    /**
     * Creates a usage PII type for the statement stored under "statementChoice". The type is the
     * one at the form's selected index, and the categories come from the session list form.
     */
    private ActionForward addUsageType(
        HttpServletRequest request,
        ActionMapping mapping,
        ActionForm form)
        throws Exception {
        final String method = "addUsageType";

        HttpSession session = request.getSession();

        PEServerBiz peserver = super.serverBiz;

        //Get the major pieces of the statement usage object
        UsageStatementPK statementpk =
            (UsageStatementPK) session.getAttribute("statementChoice");

        super.debug(this, method, "Parameter is add");
        UsageTypeForm usagetypeform = (UsageTypeForm) form;

        //Get categories from session
        CategoriesListForm catlistform =
            (CategoriesListForm) session.getAttribute("categoriesListForm");

        ArrayList categories = catlistform.getCategoriesList();
        super.debug(
            this,
            method,
            "Got categories from session: " + categories);

        //Set the type
        ArrayList availableTypes = usagetypeform.getTypesList();
        super.debug(
            this,
            method,
            "Got types list from form: " + availableTypes);
        int index = usagetypeform.getTypeIndex();
        super.debug(this, method, "index is " + index);

        // The index must be in range for the form's types list, or get throws
        // IndexOutOfBoundsException.
        PIITypeLiteVO type = (PIITypeLiteVO) availableTypes.get(index);
        super.debug(this, method, "Lite type vo is " + type);
        PIITypePK typepk = type.getPK();
        super.debug(this, method, "pk for type lite is " + typepk);

        //If read only we can't update categories
        if (catlistform.getIsReadOnly()) {
            // When the category list is read-only, null is sent in place of the list, so the new
            // usage type is created without categories.
            categories = null;
        }

        //Create the type on the server
        UsagePIITypeVO usagetype =
            new UsagePIITypeVO(statementpk, typepk, categories, false);
        super.debug(
            this,
            method,
            "Created new usage type vo: " + usagetype);
        UsagePIITypeVO newusagetype = peserver.createUsagePIIType(usagetype);
        super.debug(
            this,
            method,
            "new usage type saved to server: " + newusagetype);

        // reset index
        usagetypeform.setTypeIndex(0);

        //Continue
        return mapping.findForward("continue");
    }

    /**
     * Sends an update to the add or change path based on "usageTypeTask" in the session. Any other
     * value returns a null forward, and a missing value throws NullPointerException.
     */
    private ActionForward updateUsageType(
        HttpServletRequest request,
        ActionMapping mapping,
        ActionForm form)
        throws Exception {
        final String method = "updateUsageType";

        super.debug(this, method, "Parameter is update");

        //Get the current state, add or change
        HttpSession session = request.getSession();
        String task = (String) session.getAttribute("usageTypeTask");
        super.debug(this, method, "Got task " + task + " from session");

        ActionForward fwd = null;

        //If we are adding process for a new statement or for the add statement scenario
        if (task.equals("add")) {
            fwd = updateForAdd(request, mapping, form);
        }
        else //here we are changing an existing usage type
        if (task.equals("change")) {
            fwd = updateForChange(request, mapping, form);
        }

        return fwd;
    }

    /**
     * Add flow: nothing is written to the server here. The new category is only added to the
     * session's category list, to be saved later by addUsageType.
     */
    private ActionForward updateForAdd(
        HttpServletRequest request,
        ActionMapping mapping,
        ActionForm form)
        throws Exception {
        final String method = "updateForAdd";

        HttpSession session = request.getSession();

        CategoryForm categoryform = (CategoryForm) form;

        Category category = null;
        ArrayList categories = null;
        String cattype = categoryform.getType();
        String catdesc = categoryform.getDescription();
        super.debug(
            this,
            method,
            "category type is "
                + cattype
                + " with description "
                + catdesc);
        if (cattype != null) {
            category = new Category(cattype);
            //If this is the other category get the description
            if (category.getIsOtherCategory()) {
                // The "other" category needs a description. A null description would throw
                // NullPointerException here rather than show the display error.
                if (catdesc.equals("")) {
                    throw new WebappDisplayException(
                        new ActionError("OTHER_DESC_REQ"));
                }
                else {
                    category.setOtherCatDesc(catdesc);
                    // The description is cleared once it has been used, so it does not carry over
                    // into the next category entered on the same form.
                    categoryform.setDescription(null);
                }
            }
            super.debug(
                this,
                method,
                "Created new category: " + category);


            //Put the category in the session
            CategoriesListForm catlistform =
                (CategoriesListForm) session.getAttribute("categoriesListForm");
            categories = catlistform.getCategoriesList();
            if (categories == null) {
                categories = new ArrayList();
            }
            categories.add(category);
            super.debug(
                this,
                method,
                "Category list is " + categories);
            catlistform.setCategoriesList(categories);
            session.setAttribute("categoriesListForm", catlistform);

        }
        else {
            super.debug(
                this,
                method,
                "Got null category");
        }
        //Forward
        return mapping.findForward("add");
    }

    /**
     * Change flow: the category is added to the usage type stored under "usageTypeVO", and the
     * result is saved to the server at once.
     */
    private ActionForward updateForChange(
        HttpServletRequest request,
        ActionMapping mapping,
        ActionForm form)
        throws Exception {
        final String method = "updateForChange";
        HttpSession session = request.getSession();

        CategoryForm categoryform = (CategoryForm) form;

        Category category = null;
        PEServerBiz peserver = super.serverBiz;

        String cattype = categoryform.getType();
        String catdesc = categoryform.getDescription();
        super.debug(
            this,
            method,
            "category type is "
                + cattype
                + " with description "
                + catdesc);
        //Get the usage type that needs updating
        UsagePIITypeVO usagetype =
            (UsagePIITypeVO) session.getAttribute("usageTypeVO");

        ArrayList categories = usagetype.getCategories();
        // A type with no categories yet gets an empty list, so the new category can be appended.
        if (categories == null) {
            categories = new ArrayList();
        }
        if (cattype != null) {
            category = new Category(cattype);
            //If this is the other category get the description
            if (category.getIsOtherCategory()) {
                if (catdesc.equals("")) {
                    throw new WebappDisplayException(
                        new ActionError("OTHER_DESC_REQ"));
                }
                else {

                    category.setOtherCatDesc(catdesc);
                }
            }
            super.debug(
                this,
                method,
                "created new category: " + category);

            //Add category to this type

            categories.add(category);
            super.debug(
                this,
                method,
                "added category to list: " + categories);
            //Set categories on the type and update
            usagetype.setCategories(categories);
            super.debug(
                this,
                method,
                "set category to usage type " + usagetype);
            UsagePIITypeVO newusagetype =
                peserver.updateUsagePIIType(usagetype);
            super.debug(
                this,
                method,
                "saved type to server: " + newusagetype);
            // The cached value object is removed after saving, so it is not reused after it has
            // been updated.
            session.removeAttribute("usageTypeVO");

        }
        else {
            super.debug(
                this,
                method,
                "Got null category");
        }
        return mapping.findForward("change");
    }


    /**
     * Removes the category at the form's selected index. In the add flow the list goes back into
     * the session; in the change flow the usage type is fetched from the server again and updated.
     */
    private ActionForward removeCategory(
        HttpServletRequest request,
        ActionMapping mapping,
        ActionForm form)
        throws Exception {
        final String method = "removeCategory";
        HttpSession session = request.getSession();
        PEServerBiz peserver = super.serverBiz;

        super.debug(this, method, "In remove category block");
        //Get the current state, add or change
        String task = (String) session.getAttribute("usageTypeTask");
        super.debug(
            this,
            method,
            "Got task " + task + "from session");

        CategoriesListForm categorieslistform = (CategoriesListForm) form;
        //Get the categories
        ArrayList categories = categorieslistform.getCategoriesList();
        //Remove this category
        int index = categorieslistform.getCategoriesIndex();
        // remove(int) takes the element out by position, not by value. An index out of range
        // throws IndexOutOfBoundsException.
        categories.remove(index);

        //Process differently during add compared to change

        //If we are adding store the categories list back into the session
        if (task.equals("add")) {
            // This stores the list under "categories", not under "categoriesListForm" as
            // updateForAdd does.
            session.setAttribute("categories", categories);
        }
        else //here we are changing an existing usage type
        if (task.equals("change")) {
            //Update the usage type with this change
            UsagePIITypePK usagetypepk =
                (UsagePIITypePK) session.getAttribute("usageTypeChoice");
            UsagePIITypeVO usagetype =
                peserver.getUsagePIIType(usagetypepk);
            usagetype.setCategories(categories);
            peserver.updateUsagePIIType(usagetype);
        }
        return mapping.findForward("continue");
    }
}
