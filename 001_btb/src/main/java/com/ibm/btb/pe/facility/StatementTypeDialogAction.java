/*
 * Prepares the session for the dialog that shows or adds a data type in a usage statement, with
 * the Struts mapping parameter choosing the mode. "view" and "change" read the usage type key
 * stored under "usageTypeChoice", fetch the usage type and its PII type from the server, and keep
 * the usage type and a filled CategoriesListForm in the session. "add" lists the types not yet in
 * the statement stored under "statementChoice", optionally dropping P3P base types, and preselects
 * a newly created type by name. Any other parameter value only clears the two category forms and
 * continues. Any exception is turned into an error message and sent to the "error" forward through
 * setupError.
 */
package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.data.p3p.PIITypePK;
import com.ibm.btb.pe.data.p3p.UsagePIITypePK;
import com.ibm.btb.pe.data.p3p.UsageStatementPK;
import com.ibm.btb.pe.facade.PEServerBiz;
import com.ibm.btb.pe.facade.p3p.PIITypeLiteVO;
import com.ibm.btb.pe.facade.p3p.PIITypeVO;
import com.ibm.btb.pe.facade.p3p.UsagePIITypeVO;
import com.ibm.btb.webapp.struts.WebappErrorForm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Purpose:     Display data for or set up for input of a New Statement Data Type
 *
 */

public class StatementTypeDialogAction extends PolicyEditorAction
{
  private static final String CR = "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp. ";
  private static final String BI = "$Revision: @(#)51 1.14 pm/code/webapp/src/com/ibm/btb/pe/facility/StatementTypeDialogAction.java, TUG_PE, pm_1.2.3, 051018d 03/03/27 16:18:01 $";

  public ActionForward perform
    (ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException
  {
    final String method = "perform";
    super.entry(request, method, this);
    ActionError error = null;
    ActionForward fwd = null;

    try
    {
      UsageTypeForm usagetypeform = (UsageTypeForm) form;
      UsagePIITypeVO usagetype = null;
      PIITypeVO type = null;
      PIITypePK typepk = null;
      UsagePIITypePK usagetypepk = null;
      PEServerBiz peserver = super.serverBiz;

      String param = mapping.getParameter();
      HttpSession session = request.getSession();
      // Both forms are removed before either mode runs, so after "add", after an unknown
      // parameter, or after a null PII type, no category form is left in the session.
      session.removeAttribute("categoriesListForm");
      session.removeAttribute("categoryForm");

      super.debug(this, method, "Parameter is "+param);

      // A mapping without a parameter makes this call throw a NullPointerException, which the
      // catch block turns into the error forward.
      if(param.equals("view") || param.equals("change"))
      {
        CategoriesListForm catlistform = new CategoriesListForm();
        usagetypepk = (UsagePIITypePK) session.getAttribute("usageTypeChoice");
        super.debug(this, method, "PIIType pk is "+usagetypepk);
        usagetype = peserver.getUsagePIIType(usagetypepk);

        session.setAttribute("usageTypeVO", usagetype);
        // A null usage type from the server fails here with a NullPointerException and ends in the
        // error forward.
        typepk = usagetype.getPIITypePK();
        type = peserver.getPIIType(typepk);

        if(type != null)
        {
          ArrayList categories = usagetype.getCategories();
          // A null category list becomes an empty one, so the isEmpty test below and the form
          // never see null.
          if (categories == null)
            {
                categories = new ArrayList();
            }
          catlistform.setCategoriesList(categories);
          catlistform.setName(type.getName());
          catlistform.setDescription(type.getDescription());
          catlistform.setIsBase(type.getIsP3PBase());
          // Only a P3P base type that already has at least one category is read-only; a base type
          // with no categories stays editable.
          if(type.getIsP3PBase() && !categories.isEmpty())
          {
            catlistform.setIsReadOnly(true);
          }
          catlistform.resetcategoriesProperties();
          session.setAttribute("categoriesListForm", catlistform);
        }
        else
            {
          super.debug(this, method, "Got null usage type from server");
            }
      }

      else if (param.equals("add"))
      {
        super.debug(this, method, "getting lite types not in us");
        UsageStatementPK statementpk = (UsageStatementPK) session.getAttribute("statementChoice");

        // Only whether showP3P came with the request is tested, not its value; when it is present,
        // Struts has already copied it into the form.
        String showP3P = request.getParameter("showP3P");
        if (showP3P == null) // take the setting from the session
        {
            Boolean showP3PTypes = (Boolean) session.getAttribute("showP3PTypes");
            if (showP3PTypes != null)
                {
                        // Restores the choice saved by an earlier request, because this request
                        // carried none.
                        usagetypeform.setShowP3PTypes(showP3PTypes);
                } else // nothing stored yet, default to showing P3P types
                  {
                        usagetypeform.setShowP3PTypes(true);
                  }
        } else // remember the form's setting in the session
        {
          // Saves the form's current choice so that later requests without the parameter reuse it.
          session.setAttribute("showP3PTypes", new Boolean(usagetypeform.getShowP3PTypes()));
        }

        ArrayList types = peserver.getLitePIITypesNotInUS(statementpk);
        if (types == null)
          {
            super.debug(this, method, "Setting empty arraylist");
            types = new ArrayList();
          }
        else if (!usagetypeform.getShowP3PTypes())
          {
            // Keeps only entries whose getIsP3PBase is false, in their order, so [base A, custom
            // B, base C] becomes [B].
            ArrayList temp = new ArrayList();
            for (int i = 0; i < types.size(); i++)
              {
                if (!((PIITypeLiteVO) types.get(i)).getIsP3PBase())
                  {
                    temp.add(types.get(i));
                  }
          }
            types = temp;
          }
        super.debug(this, method, "Setting types list to form");
        usagetypeform.setTypesList(types);
                // reset to 0 if index is out of range for the (possibly filtered) list
                if (types.size() > 0 && usagetypeform.getTypeIndex() >= types.size())
                {
                        usagetypeform.setTypeIndex(0);
                }
        session.setAttribute("usageTypeTask", "add");
        session.removeAttribute("typeForm");

        //  select the newly created type if its name is in the session
        String newtypename = (String)session.getAttribute("newTypeName");
        // The first type whose name equals newTypeName gets its position as the index; with no
        // match, the index set above stands. The attribute stays in the session after this.
        if (newtypename != null) {
          Iterator it = types.iterator();
          PIITypeLiteVO typelite = null;
          int index = 0;
          while (it.hasNext()) {
            typelite = (PIITypeLiteVO)it.next();
            if (typelite.getName().equals(newtypename)) {
              usagetypeform.setTypeIndex(index);
              break;
            } else {
              index++;
            }
          }
        }
      }
      // Both modes and an unknown parameter all end at the "continue" forward.
      fwd = mapping.findForward("continue");
    }
    catch(Exception e)
    {
      String key = null;
        key = super.exceptionMap.getMessageKey(e);

      super.traceException(this, method, e);
      super.log(this, method, key, 2);
      super.trap(this, method, e);
      error = new ActionError(super.exceptionMap.getMessageKey(e));
      ActionForward errorForward = mapping.findForward("error");
      WebappErrorForm errorForm = new WebappErrorForm(error, errorForward);
      // setupError returns the forward used when an error happens, built from the message key and
      // the "error" forward.
      fwd = setupError(errorForm, request);
    }
    super.debug(this, method, "exit - "+fwd.getName());
    return fwd;
  }
}
