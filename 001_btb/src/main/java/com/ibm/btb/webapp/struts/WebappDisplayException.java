package com.ibm.btb.webapp.struts;

import com.ibm.btb.utils.LogTraceWrapper;

import java.util.ArrayList;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForward;

/**
 * This exception provides a way for the Webapp Model to return error indications 
 * to the Webapp Controller that is more than just a <CODE>boolean</CODE>.  
 * One use of this class is to pass a <CODE>ActionForward</CODE>
 * object to the Webapp Controller to guide the display actions of the controller
 * based on what happened in the model.
 *
 * <p>
 * Currently, this class only supports length 1 ArrayLists, but in the future, if
 * there is a requirement to return more than one <b>ActionError</b> object, this class
 * can be used without having to change its signature.
 *
 * References:
 * @see org.apache.struts.action.ActionError
 * @see org.apache.struts.action.ActionForward
 */
public class WebappDisplayException extends Exception implements IWebappConstants
{
  /**
   * Copyright notice.
   */
  private static final String CR =
	"Licensed Materials - Property of Example Corp "
	  + "5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved "
	  + "US Government Users Restricted Rights - Use, duplication or "
	  + "disclosure restricted by GSA ADP Schedule "
	  + "Contract with Example Corp. ";

  /**
   * Build information.
   */
  private static final String BI =
	"$Revision: @(#)22 1.4 pm/code/webapp/src/com/ibm/btb/webapp/struts/WebappDisplayException.java, TUG_UTILS, pm_1.2.3, 051018d 02/03/26 16:09:51 $";

  /**
   * Trace point - error.
   */
  private static final LogTraceWrapper log = new LogTraceWrapper("WEBAPP");

  /**
   * A list of error information for the WebappController
   */
  private ArrayList actionErrorList;

  /**
   * An ActionForward object containing routing information for the WebappController
   */
  private ActionForward actionForward;

  /**
   * Creates a new WebappDisplayException object.
   */
  public WebappDisplayException()
  {
	// Starts empty, so getActionError returns null until an error is set.
	actionErrorList = new ArrayList();

	if (log.isTracing() == true)
	{
	  log.debug(
		this,
		"WebappDisplayException",
		"Called WebappDisplayException() default constructor");
	}
  } // WebappDisplayException()

  /**
   * Creates a new WebappDisplayException object with the input <b>ActionError</b> set
   * as the first item in the ArrayList.  The <b>ActionForward</b> remains null.
   *
   * @param newActionError The input error after which we set the ArrayList element.
   */
  public WebappDisplayException(ActionError newActionError)
  {
	actionErrorList = new ArrayList();

	// A null argument is still added, so the list holds one null element and getActionError
	// returns null.
	actionErrorList.add(newActionError);

	if (log.isTracing() == true)
	{
	  log.debug(
		this,
		"WebappDisplayException",
		"Called WebappDisplayException(ActionError) constructor with: "
		  + newActionError);
	}
  } // WebappDisplayException(ActionError newActionError)

  /**
   * Creates a new WebappDisplayException object with the input <b>ActionError</b> set
   * as the ArrayList element and the input <b>ActionForward</b> set as the forwarding instruction.
   *
   * @param newActionError The <b>ActionError</b> to use
   * @param newActionForward The <b>ActionForward</b> to use
   */
  public WebappDisplayException(
	ActionError newActionError,
	ActionForward newActionForward)
  {
	actionErrorList = new ArrayList();

	actionErrorList.add(newActionError);

	// The forward may be null; the controller then has no routing hint from this exception.
	actionForward = newActionForward;

	if (log.isTracing() == true)
	{
	  log.debug(
		this,
		"WebappDisplayException",
		"Called WebappDisplayException(ActionError) constructor with: "
		  + newActionError
		  + ", "
		  + newActionForward);
	}
  } // WebappDisplayException(ActionError newActionError, ActionForward newActionForward)

  /**
   * This method will return the ActionError element of the ArrayList.
   *
   * @return A return code of <code>ActionError</code> that indicates:
   * <pre>
   * <li> Passed. ActionError returned: first element of ArrayList
   * <li> Failed. ArrayList is empty
   * </pre>
   */
  public ActionError getActionError()
  {
	ActionError retValue = null;

	if (log.isTracing() == true)
	{
	  log.entry(this, "getActionError", "Entering getActionError()");
	}

	//----------------------------------------------
	// See if the ArrayList is empty
	//----------------------------------------------
	if (actionErrorList.size() >= 1)
	{
	  retValue = (ActionError) actionErrorList.get(0);
	}
	else
	{
	  retValue = null;
	}

	if (log.isTracing() == true)
	{
	  Object[] retArray = { retValue };

	  log.exit(
		this,
		"getActionError",
		"Exiting getActionError()",
		retArray);
	}

	return retValue;
  } // getActionError()

  /**
   * This method sets the ActionError.  If the ArrayList has no elements in it, the ActionError object
   * will become the only element in the ArrayList.  If ArrayList is not empty, the first element of the
   * ArrayList will be replaced with the ActionError.
   *
   * @param newActionError The new <b>ActionError</b> object to set.
   */
  public void setActionError(ActionError newActionError)
  {

	if (log.isTracing() == true)
	{
	  Object[] argArray = { newActionError };

	  log.entry(
		this,
		"setActionError",
		"Entering setActionError()",
		argArray);
	}

	//----------------------------------------------
	// Set the ActionError as the first element of the ArrayList,
	// adding it if the ArrayList is still empty
	//----------------------------------------------
	actionErrorList.ensureCapacity(1);
	// set(0, ...) on an empty list throws IndexOutOfBoundsException, so the empty case must add
	// instead; ensureCapacity alone does not change the size.
	if (actionErrorList.isEmpty())
	{
	  actionErrorList.add(newActionError);
	}
	else
	{
	  actionErrorList.set(0, newActionError);
	}

	if (log.isTracing() == true)
	{
	  log.exit(this, "setActionError", "Exiting setActionError()");
	}
  } // setActionError(ActionError newActionError)

  /**
   * This method will return the ArrayList element.
   *
   * @return a reference to <code>ArrayList</code>.
   */
  public ArrayList getActionErrorList()
  {
	ArrayList retValue = null;

	if (log.isTracing() == true)
	{
	  log.entry(this, "getActionErrorList", "Entering getActionErrorList()");
	}

	// The live list is returned, not a copy, so changes made by the caller alter this exception's
	// errors.
	retValue = actionErrorList;

	if (log.isTracing() == true)
	{
	  Object[] retArray = null;

	  // The list can be null after setActionErrorList(null), which is why it is checked before
	  // toArray.
	  if (retValue != null)
	  {
		retArray = retValue.toArray();
	  }

	  log.exit(
		this,
		"getActionErrorList",
		"Exiting getActionErrorList()",
		retArray);
	}

	return retValue;
  } // getActionErrorList

  /**
   * This method sets the ArrayList, overwriting its contents.  We choose
   * to allow this method to set the ArrayList to null.
   *
   * @param newActionErrorList The new ArrayList of ActionErrors to set.
   */
  public void setActionErrorList(ArrayList newActionErrorList)
  {

	if (log.isTracing() == true)
	{
	  Object[] argArray = null;

	  if (newActionErrorList != null)
	  {
		argArray = newActionErrorList.toArray();
	  }

	  log.entry(
		this,
		"setActionError",
		"Entering setActionErrorList()",
		argArray);
	}

	// Accepts null; after that getActionError and setActionError throw NullPointerException
	// because they dereference the list without a check.
	actionErrorList = newActionErrorList;

	if (log.isTracing() == true)
	{
	  log.exit(this, "setActionError", "Exiting setActionErrorList()");
	}
  } // setActionErrorList(ArrayList newActionErrorList)

  /**
   * This method will return the ActionForward element.
   *
   * @return A return code of <code>ActionForward</code> that indicates:
   * <pre>
   * <li> Passed. ActionForward returned: The <b>ActionForward</b> object
   * </pre>
   */
  public ActionForward getActionForward()
  {
	ActionForward retValue = null;

	if (log.isTracing() == true)
	{
	  log.entry(this, "getActionForward", "Entering getActionForward()");
	}

	retValue = actionForward;

	if (log.isTracing() == true)
	{
	  Object[] retArray = { retValue };

	  log.exit(
		this,
		"getActionForward",
		"Exiting getActionForward()",
		retArray);
	}

	return retValue;
  } // getActionForward()

  /**
   * This method sets the ActionForward.
   *
   * @param newActionForward The new <b>ActionForward</b> to use.
   */
  public void setActionForward(ActionForward newActionForward)
  {

	if (log.isTracing() == true)
	{
	  Object[] argArray = { newActionForward };

	  log.entry(
		this,
		"setActionForward",
		"Entering setActionForward()",
		argArray);
	}

	actionForward = newActionForward;

	if (log.isTracing() == true)
	{
	  log.exit(this, "setActionForward", "Exiting setActionForward()");
	}
  } // setActionForward(ActionForward newActionForward)

} // WebappDisplayException
