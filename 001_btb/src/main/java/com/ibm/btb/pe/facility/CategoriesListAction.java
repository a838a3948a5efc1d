package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.data.p3p.PIITypePK;
import com.ibm.btb.pe.data.p3p.UsagePIITypePK;
import com.ibm.btb.pe.facade.PEServerBiz;
import com.ibm.btb.pe.facade.p3p.PIITypeVO;
import com.ibm.btb.pe.facade.p3p.UsagePIITypeVO;
import com.ibm.btb.webapp.struts.WebappErrorForm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * CategoriesListAction
 */
public class CategoriesListAction
    extends PolicyEditorAction
{
  private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
  private static final String BI = "$Revision: @(#)24 1.9 pm/code/webapp/src/com/ibm/btb/pe/facility/CategoriesListAction.java, TUG_PE, pm_1.2.3, 051018d 03/03/06 13:22:30 $";


  public CategoriesListAction()
  {
    super();
  }//CategoriesListAction
  
  
  //***************************
  // public operation section
  //***************************

  /**
   * perform
   * 
   * @param mapping
   * @param form
   * @param request
   * @param response
   */
  public ActionForward perform(
    ActionMapping mapping,
    ActionForm form,
    HttpServletRequest request,
    HttpServletResponse response)
    throws IOException, ServletException
  {
    String method = "perform";
    super.entry(request, method, this);


    // local data
    ActionError error = null;
    
    // return value
    ActionForward fwd = null;
    
    
    try {

      HttpSession session = request.getSession();
      // drop any category form left in the session
      session.removeAttribute("categoryForm");

      // get the handle on the form
      CategoriesListForm categorieslistform = (CategoriesListForm)form;
        
      PEServerBiz peserver = super.serverBiz;

      // get the category list
      ArrayList categories = null;

      // if there is a usage type chosen from view usage components we get it from the session
      UsagePIITypePK usagetypepk = (UsagePIITypePK)session.getAttribute("usageTypeChoice");
      UsagePIITypeVO usagetype = null;

      // A usage type chosen from the view screen takes priority over a type chosen from the
      // available types list.
      if (usagetypepk != null) {

        // execute business method to get the UsagePIIType
        usagetype = peserver.getUsagePIIType(usagetypepk);

        // get the categories list
        categories = usagetype.getCategories();

        // if categories list is empty initialize the list
        if (categories == null)
          categories = new ArrayList();

        // set the category list into the form
        categorieslistform.setCategoriesList(categories);
      }
      else {

        // if there is no usage type that we got from view usage components 
        // we try the case of when the user selected a type to go to the add usage component
        PIITypePK typepk = (PIITypePK)session.getAttribute("availableTypeChoice");

        // No null check on typepk; if neither session key is set, the server call gets null and
        // any exception goes to the error forward.
        PIITypeVO type = peserver.getPIIType(typepk);

        // for the full category set 
        categorieslistform.setIsBase(type.getIsP3PBase());
        categorieslistform.setName(type.getName());
        categorieslistform.setDescription(type.getDescription());

        categories = type.getCategories();

        if (categories == null)
          categories = new ArrayList();
        
        // The list is filled here only for a base type that has categories; a non-base type keeps
        // the form's current list.
        if (type.getIsP3PBase() && !categories.isEmpty()) {

          // to prime the intermediate state when picking a base type from "Add Components" 
          categorieslistform.setCategoriesList(categories);
          // force the jsp to make the fields read only whenever it is a Base type
          categorieslistform.setIsReadOnly(true);
        }
      }
      
      // empty old categories properties list
      categorieslistform.resetcategoriesProperties();
      
      // store the form in the session unless it is already there
      Enumeration aList = session.getAttributeNames();
      boolean found = false ;

      // Does the same as checking getAttribute for null; the form already in the session is not
      // replaced.
      while ( aList.hasMoreElements() ) {
        if ( ((String)(aList.nextElement())).equals("categoriesListForm")) {
          found = true ;
          break ;
        }
      }

      if (!found) {
        session.setAttribute("categoriesListForm", categorieslistform);
      }
      
      //select forward path
      fwd = mapping.findForward("continue");
    
  } catch (Exception e) {
      // local variables
      String key = null;
      
      // Unlike the other actions, every exception is mapped through the exception map, with no
      // special case for WebappDisplayException.
      key =
              super.exceptionMap.getMessageKey(e);
      
      super.traceException(this, method, e);
      super.log(this, method, key, 2);

      error =
              new ActionError(key);

      // dispatch to error forward
      ActionForward errorForward = mapping.findForward("error");
      WebappErrorForm errorForm = new WebappErrorForm(error, errorForward);
    
      // forward to error handler
      fwd = setupError(errorForm, request);
      
    }
  
    super.debug(this, method, "exit - " + fwd.getName());
    return fwd;
    
  }//perform

}//CategoriesListAction
