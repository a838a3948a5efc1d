/*
 * Resolves JNDI names to objects, such as the home names in CacheDefines. getHomeInterface builds
 * a new InitialContext through getInitialContext and performs the lookup on it.
 */
package com.ibm.btb.server.conformance.cache;

import javax.naming.InitialContext;

public class CacheUtilities {

	private static final String CR = 
	"Licensed Materials - Property of Acme Ltd. 5724-C07 " +
	"(c) Copyright Acme Ltd.  2003 All Rights Reserved US Government Users " +
	"Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " +
	"Schedule Contract with Acme Ltd. ";	

  	private static final String BI =
  	"$Revision: @(#)60 1.2 pm/code/acc_impl/src/com/ibm/btb/server/conformance/cache/CacheUtilities.java, TUG_ENFORCE, pm_1.2.3, 051018d 02/12/24 00:58:16 $";
		
	  /**
	   * A new context is built on every call, so no lookup is cached. Lookup failures propagate as
	   * the declared Exception, and the caller must cast the result.
	   */
	  public static Object getHomeInterface(String inputHomeInterface) throws Exception {
	  	String message = new String("getHomeInterface"); 	  		
	  	InitialContext ctx = getInitialContext();
	  	return ctx.lookup(inputHomeInterface);
	  }
	
	  private static InitialContext getInitialContext( ) throws Exception {
	  	String message = new String("getInitialContext"); 	  		  	
	  	return new InitialContext( );
	  }
  	  

}
