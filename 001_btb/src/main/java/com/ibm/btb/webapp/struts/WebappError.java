package com.ibm.btb.webapp.struts;

import com.ibm.btb.utils.LogTraceWrapper;

import org.apache.struts.action.ActionError;

/**
 * This class is used as a wrapper around ActionErrors. It provide a means
 * to carry the inputs parameters to the properties file.
 *
 * @see org.apache.struts.action.ActionError
 */
public class WebappError extends ActionError implements IWebappConstants
{
  /**
   * Copyright Notice.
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
	"$Revision: @(#)83 1.2 pm/code/webapp/src/com/ibm/btb/webapp/struts/WebappError.java, TUG_UTILS, pm_1.2.3, 051018d 02/03/26 16:11:12 $";

  /**
   * Trace point - error.
   */
  private static final LogTraceWrapper log = new LogTraceWrapper("WEBAPP");

  /**
   * The array of values that match the ActionError
   */
  private Object[] values = null;

  /**
   * Constructs a WebappError object with the minimum information
   * required by the super class.
   *
   * @param key Message key to be looked up
   * @param newValues The array of values that match the ActionError
   */
  public WebappError(String key, Object[] newValues)
  {
	// call the Super-class constructor
	super(key);

	// The array is kept by reference, so later changes to it by the caller show up in this error's
	// values.
	values = newValues;

	if (log.isTracing(512L) == true)
	{
	  log.debug(
		this,
		"WebappError",
		"Called WebappError(String, Object[]) with "
		  + key
		  + " and "
		  + newValues);
	} // Flow Tracing
  } // WebappError(String key, Object[] newValues)


  /**
   * This method sets the values for an WebappError object.
   *
   * @param newValues A reference to the values array.
   */
  public void setValues(Object[] newValues)
  {
	if (log.isTracing(1024L) == true)
	{
	  // The values array is passed as the trace argument list itself, so each value is logged as a
	  // separate argument.
	  log.entry(this, "setValues", "Entering setValues(Object[])", newValues);
	}

	values = newValues;

	if (log.isTracing(2048L) == true)
	{
	  log.exit(this, "setValues", "Exiting setValues(Object[])");
	}

  } // setValues(Object[] newValues)

  /**
   * This method returns the Objects array value of the object
   *
   * @return A reference to the array of values for this error.
   */
  public Object[] getValues()
  {
	Object[] retValue = null;

	if (log.isTracing(1024L) == true)
	{
	  log.entry(this, "getValues", "Entering getValues()");
	}

	// Returns the stored array itself; it is null when null was passed in, since nothing replaces
	// it with an empty array.
	retValue = values;

	if (log.isTracing(2048L) == true)
	{
	  log.exit(this, "getValues", "Exiting getValues()", retValue);
	}

	return retValue;
  } // getValues()
} // WebappError
