package com.ibm.btb.deploy.gui.utils;

/**
 * The marker that the deployment GUI's actions and {@link JSPUtils JSPUtils} implement.
 * They spell their forward names, session keys and request values in place, and the shared
 * web application names come from {@link com.ibm.btb.webapp.struts.IWebappConstants IWebappConstants},
 * so this interface declares nothing of its own.
 */
public interface IDeployConstants
{
}
