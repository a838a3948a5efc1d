package com.ibm.btb.webapp.struts;

import com.ibm.btb.utils.LogTraceWrapper;

import javax.servlet.http.HttpServletResponse;

/**
 * Static helper that writes HTTP caching headers; holds no state, so any thread may call it for
 * any response.
 */
public class CacheUtils implements IWebappConstants {
  private static final String CR =
    "Licensed Materials - Property of Examplesoft 5724-C07 " +
    "(c) Copyright Examplesoft Ltd.  2001, 2002 All Rights Reserved US " +
    "Government Users Restricted Rights - Use, duplication or " +
    "disclosure restricted by GSA ADP Schedule Contract with Examplesoft " +
    "Ltd. ";

  private static final String BI =
    "$Revision: @(#)81 1.2 pm/code/webapp/src/com/ibm/btb/webapp/struts/CacheUtils.java, TUG_UTILS, pm_1.2.3, 051018d 02/03/26 16:11:05 $";

  private static final LogTraceWrapper log = new LogTraceWrapper("WEBAPP");
  private static final String CLASS_NAME = "com.ibm.btb.webapp.struts.CacheUtils";

  /**
   * Sets the Cache-Control and Pragma headers for the specified
   * HttpServletResponse depending on the value of the <code>on</code>
   * parameter.  Specifying <code>true</code> will turn ON caching,
   * specifying <code>false</code> will turn OFF caching.
   * @param response The HttpServletResponse to set the headers on.
   * @param on       If this flag is <code>true</code>, then caching is
   *                 turned ON, else it is turned OFF.
   */
  public static final void setCacheHeaders(HttpServletResponse response, boolean on)
  {
    if (log.isTracing(1024L)) {
      Object[] argArray = {response, new Boolean(on)};
      log.entry(CLASS_NAME, "setCacheHeaders", "Entering setCacheHeaders(HttpServletResponse, boolean)", argArray);
    }
    
    if (on) {

      // set the Expires header to 8 hours from now
      long time = System.currentTimeMillis();
      // 28800000 ms is 8 hours (8 * 60 * 60 * 1000), so a page served at 09:00 expires at 17:00.
      long expireTime = time + 28800000L;
      
      response.setHeader("Pragma", "");
      response.setHeader("Cache-Control", "");
      response.setDateHeader("Expires", expireTime); // 8 hours from now
      
    } else {

      response.setHeader("Pragma", "No-cache");
      response.setHeader("Cache-Control", "no-cache");
      // An Expires of 1 ms after the epoch is a date long past, so the response is stale as soon
      // as it arrives.
      response.setDateHeader("Expires", 1L);
      
    }

    if (log.isTracing(1024L)) {
      log.entry(CLASS_NAME, "setCacheHeaders", "Exiting setCacheHeaders(HttpServletResponse, boolean)");
    }
  }
}
