/*
 * Remote EJB interface that joins the business methods with EJBObject for clients.
 */
package com.ibm.btb.deploy.server.session;

public interface PolicyDeploymentServer
    extends PolicyDeploymentServerBiz, javax.ejb.EJBObject {
}
