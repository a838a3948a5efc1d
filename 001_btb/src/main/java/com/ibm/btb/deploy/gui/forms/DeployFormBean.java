/*
 * Abstract parent of the deploy form beans, such as the rule-list and policy-consent beans, adding
 * no behavior to PrivacyActionForm; its private logger and constants are not inherited by
 * subclasses, so each subclass that traces declares its own DEPLOY logger.
 */
package com.ibm.btb.deploy.gui.forms;

import com.ibm.btb.utils.LogTraceWrapper;
import com.ibm.btb.webapp.struts.PrivacyActionForm;

/** This class defines state for a form bean
 *
 */
public abstract class DeployFormBean extends PrivacyActionForm {
    private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY");

    /** Debug Support
     *
     */
    private static final String CR    = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
    private static final String BI    = "$Revision: @(#)79 1.5 pm/code/webapp/src/com/ibm/btb/deploy/gui/forms/DeployFormBean.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 15:28:13 $";

    
}
