package com.ibm.btb.deploy.gui.utils;

/**
 * Thrown by the deployment GUI actions to show an informational or error message page.
 * The message is the resource key of the text in the WebappResources bundle;
 * {@link JSPUtils#getJSPMsgExceptionError(JSPMsgException) JSPUtils} turns it into an ActionError.
 */
public class JSPMsgException extends Exception
{
  /**
   * Creates the exception for the given message key.
   *
   * @param key The resource key of the message; getMessage() returns it.
   */
  public JSPMsgException(String key)
  {
	// The key is the exception message, so getMessage() is what JSPUtils looks up in
	// WebappResources.
	super(key);
  }
}
