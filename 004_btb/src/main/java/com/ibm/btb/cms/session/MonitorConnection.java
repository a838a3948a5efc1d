/*
 * Remote interface joining the monitor connection business methods with EJBObject.
 */
package com.ibm.btb.cms.session;

import javax.ejb.EJBObject;

public interface MonitorConnection extends MonitorConnectionBiz, EJBObject {}
