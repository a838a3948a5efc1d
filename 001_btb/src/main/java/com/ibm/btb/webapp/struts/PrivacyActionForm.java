package com.ibm.btb.webapp.struts;

import org.apache.struts.action.ActionForm;

/**
 * <p>
 * This class provides access control and isolation for {@link ActionForm ActionForm}.
 * We "isolate" it by simply extending it and not adding anything or overriding anything.
 * </p>
 */
public class PrivacyActionForm extends ActionForm
{
  /**
   * Constant strings kept in the class file; nothing in this class reads them.
   */
  private static final String CR =
	  "Licensed Materials - Property of Example Corp "
		+ "5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved "
		+ "US Government Users Restricted Rights - Use, duplication or "
		+ "disclosure restricted by GSA ADP Schedule "
		+ "Contract with Example Corp. ";
  /**
   * The form adds no fields or behaviour, so any subclass behaves exactly like a plain ActionForm.
   */
  private static final String BI =
	  "$Revision: @(#)95 1.3 pm/code/webapp/src/com/ibm/btb/webapp/struts/PrivacyActionForm.java, TUG_UTILS, pm_1.2.3, 051018d 02/03/26 16:09:39 $";

}
