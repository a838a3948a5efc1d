package com.ibm.btb.webapp.struts;

import com.ibm.btb.utils.LogTraceWrapper;

import org.apache.struts.util.MessageResources;
import org.apache.struts.util.MessageResourcesFactory;

// This class subclasses the Struts MessageResourcesFactory class so that we can
// use our own subclass of MessageResources (ListMessageResources.java).
public class ListMessageResourcesFactory extends MessageResourcesFactory implements IWebappConstants
{
  private static final String CR = "Licensed Materials - Property of Example 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";

  private static final String BI = "$Revision: @(#)83 1.2 pm/code/webapp/src/com/ibm/btb/webapp/struts/ListMessageResourcesFactory.java, TUG_UTILS, pm_1.2.3, 051018d 02/03/26 16:09:45 $";

  private static final LogTraceWrapper log = new LogTraceWrapper("WEBAPP");

  // --------------------------------------------------------- Public Methods

  /**
   * Internally create and return a new MessageResources instance, configured
   * according to the specified parameters.
   *
   * @param config Configuration parameters (format specific)
   */
  public MessageResources createResources(String config)
  {
    // Stays null until the one construction below; the method never returns null.
    MessageResources mr = null;

    if (log.isTracing())
    {
      Object[] argArray = new Object[] { config };
      log.entry(this, "createResources", "Entering createResources(String)", argArray );
    }

    // Every instance this factory builds is a ListMessageResources, and it receives the factory's
    // own returnNull setting, so whether a missing message yields null or "" is decided once here
    // for all bundles it creates.
    mr = new ListMessageResources(this, config, returnNull);

    if (log.isTracing())
    {
      Object[] retArray = new Object[] { mr };
      log.exit(this, "createResources", "Exiting createResources(String)", retArray );
    }

    return mr;
  }
}
