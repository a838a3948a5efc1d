/*
 * Struts form bean holding one integer access value. AccessDialogAction fills it from the stored
 * policy, AccessAction reads it back to build a new Access object, and validate returns null, so
 * Struts reports no input errors.
 */
package com.ibm.btb.pe.facility;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * AccessForm
 */
public class AccessForm
    extends ActionForm
{
  private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
  private static final String BI = "$Revision: @(#)37 1.2 pm/code/webapp/src/com/ibm/btb/pe/facility/AccessForm.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:31:44 $";

  // data members
  private int accessValue = 0;


  /**
   * The value starts at 0 and, because reset is empty, is never cleared between requests unless
   * the setter is called.
   */
  public AccessForm()
  {}

  //****************
  // accessor/mutator section
  //****************


  public int getAccessValue()
  {
    return this.accessValue;
  }//getAccessValue


  public void setAccessValue(int accessValue)
  {
    // No range check is made; AccessAction passes whatever integer arrives unchanged into Access.
    this.accessValue = accessValue;
  }//setAccessValue


  //******************************
  // public implementation section
  //******************************

  /**
   * reset
   * 
   * @param mapping
   * @param request
   */
  public void reset(
    ActionMapping mapping,
    HttpServletRequest request)
  {
  }//reset


  /**
   * validate
   * 
   * @param mapping
   * @param request
   */
  public org.apache.struts.action.ActionErrors validate(
    ActionMapping mapping,
    HttpServletRequest request)
  {
    // no validation performed
    return null;
  }//validate

}//AccessForm
