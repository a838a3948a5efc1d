/*
 * Holds three server-level settings as plain bean properties: a thread count for reporting and two
 * cache timeouts. All three default to zero unless the three-argument constructor sets them
 * together. The setters store values without any range check.
 */
package com.ibm.btb.admin.gui.forms;

import com.ibm.btb.webapp.struts.PrivacyActionForm;

/**
 * 
 * This form is used to configure optional server-level properties: the
 * maximum number of threads used for reporting and the Access Manager and
 * Privacy Manager cache timeouts.
 *  
 */

public class ConfigureServerPropertiesForm extends PrivacyActionForm
{
	private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) "
		+ "Copyright IBM Corp.  2003 All Rights Reserved US Government Users "
		+ "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP "
		+ "Schedule Contract with IBM Corp. ";

	private static final String BI = "$Revision: @(#)28 1.3 "
		+ "pm/code/webapp/src/com/ibm/btb/admin/gui/forms/ConfigureServerPropertiesForm.java, "
		+ "TUG_ADMIN, pm_1.2.3, 051018d 03/03/27 16:22:38 $";
	
	private int maxThreads = 0;
	private long amCacheTimeout = 0;
	private long pmCacheTimeout = 0;
	
	public ConfigureServerPropertiesForm ()
	{
	}
	
	/**
	 * Arguments map by position: reportThreads to maxThreads, amTimeout to amCacheTimeout and
	 * pmTimeout to pmCacheTimeout.
	 */
	public ConfigureServerPropertiesForm (int reportThreads, long amTimeout, long pmTimeout)
	{
		this.maxThreads = reportThreads;
		this.amCacheTimeout = amTimeout;
		this.pmCacheTimeout = pmTimeout;
	}
	
	public int getMaxThreads()
	{
		return maxThreads;
	}
	
	public void setMaxThreads(int newMaxThreads)
	{
		maxThreads = newMaxThreads;
	}
	
	/**
	 * The timeout property names differ from the field names, so form binding uses
	 * accessManagerCacheTimeout and privacyManagerCacheTimeout.
	 */
	public long getAccessManagerCacheTimeout()
	{
		return amCacheTimeout;
	}
	
	public void setAccessManagerCacheTimeout(long newTimeout)
	{
		amCacheTimeout = newTimeout;
	}
	
	public long getPrivacyManagerCacheTimeout()
	{
		return pmCacheTimeout;
	}
	
	public void setPrivacyManagerCacheTimeout(long newTimeout)
	{
		pmCacheTimeout = newTimeout;
	}
}
