/*
 * Stand-in for WebSphere's naming client factory, which 027 CmdReportClient names itself when it
 * looks up the report server home: it hands on to OpenEJB's remote client, so that the provider
 * URL of the client's props file (http://127.0.0.1:8080/tomee/ejb) reaches the started server.
 */
package com.ibm.websphere.naming;

import org.apache.openejb.client.RemoteInitialContextFactory;

public class WsnInitialContextFactory extends RemoteInitialContextFactory {
}
