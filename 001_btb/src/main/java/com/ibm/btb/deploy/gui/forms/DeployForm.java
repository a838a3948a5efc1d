/*
 * Abstract base form for the deploy pages that declares no methods of its own; concrete forms
 * inherit all behavior from PrivacyActionForm, and the private logger and string constants below
 * are visible to this class only.
 */
package com.ibm.btb.deploy.gui.forms;

import com.ibm.btb.utils.LogTraceWrapper;
import com.ibm.btb.webapp.struts.PrivacyActionForm;

public abstract class DeployForm extends PrivacyActionForm {
    private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY");

    private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
    private static final String BI = "$Revision: @(#)90 1.6 pm/code/webapp/src/com/ibm/btb/deploy/gui/forms/DeployForm.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 15:28:12 $";

    
}
