package com.ibm.btb.webapp.struts;

import com.ibm.btb.utils.LogTraceWrapper;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.apache.struts.util.MessageResources;
import org.apache.struts.util.MessageResourcesFactory;

// This class subclasses the Struts MessageResources class so that we can specify a particular
// Locale when looking up messages.
public class ListMessageResources extends MessageResources implements IWebappConstants
{
  private static final String CR = "Licensed Materials - Property of Example 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";

  private static final String BI = "$Revision: @(#)82 1.2 pm/code/webapp/src/com/ibm/btb/webapp/struts/ListMessageResources.java, TUG_UTILS, pm_1.2.3, 051018d 02/03/26 16:09:44 $";

  private static final LogTraceWrapper log = new LogTraceWrapper("WEBAPP");

  // ----------------------------------------------------------- Constructor

  public ListMessageResources(MessageResourcesFactory factory, String config) 
  {
    // returnNull keeps the superclass default when it is not given here.
    super(factory, config);
    if (log.isTracing())
	  log.debug(this, "ListMessageResources", "Called ListMessageResources(MessageResourcesFactory, String) constructor");
  }

  public ListMessageResources(MessageResourcesFactory factory, String config, boolean returnNull) 
  {
    super(factory, config, returnNull);
    if (log.isTracing())
	  log.debug(this, "ListMessageResources", "Called ListMessageResources(MessageResourcesFactory, String, boolean) constructor");
  }



  // --------------------------------------------------------- Public Methods

  /**
   * This method overrides the default (to provide support for the specified locale).
   */
  public String getMessage(Locale locale, String key) 
  {
    ResourceBundle bundle = null;
    String msg = null;

    if (log.isTracing())
    {
      Object[] argArray = new Object[] { locale, key };
      log.entry(this, "getMessage", "Entering getMessage(Locale, String)", argArray );
    }

    // When returnNull is false the result is never null: an empty string stands in for a missing
    // bundle or key, so pages print nothing rather than failing.
    if (!returnNull)
	  msg = "";

    try
    {
	  // The bundle is loaded on every call for the caller's locale, so a locale with no bundle of
	  // its own falls back through the standard ResourceBundle chain before any exception is
	  // raised.
	  bundle = ResourceBundle.getBundle(config, locale);
    }
    catch (MissingResourceException mre)
    {
      // Suppress any missing resource exceptions, we just want to return the default message.
      if (log.isTracing())
      {
        log.exception(this, "getMessage", mre);
      }
    }

	// The bundle stays null only when loading failed, and msg then keeps its default of null or
	// "".
	if (bundle != null)
	{
	  try
      {
	    // A key absent from the bundle leaves msg at its default instead of passing the exception
	    // on to the page.
	    msg = bundle.getString(key);
      }
      catch (MissingResourceException mre)
      {
        // Suppress any missing resource exceptions, we just want to return the default message.
        if (log.isTracing())
        {
          log.exception(this, "getMessage", mre);
        }
      }
	}

    if (log.isTracing())
    {
      Object[] retArray = new Object[] { msg };
      log.exit(this, "getMessage", "Exiting getMessage(Locale, String)", retArray );
    }

    return msg;
  }
}
