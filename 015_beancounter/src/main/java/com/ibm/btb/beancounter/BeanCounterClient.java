/*
 * Gets a BeanCounter remote proxy by looking up its home through JNDI, narrowing the result and
 * calling create. Failures reach the caller as NamingException, RemoteException or
 * CreateException.
 */
package com.ibm.btb.beancounter;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/*

    Class BeanCounterClient

Purpose:
    Client library that obtains the proxy for the
    BeanCounter.

*/

public class BeanCounterClient {
    private static final String CR = "Licensed Materials - Property of Examplesoft 5724-C07 " +
            "(c) Copyright Examplesoft  2001, 2002 " +
            "All Rights Reserved " +
            "US Government Users Restricted Rights - Use, duplication or " +
            "disclosure restricted by GSA ADP Schedule Contract with Examplesoft. ";
    private static final String BI = "$Revision: @(#)52 1.3 pm/code/beancounter_api/src/com/ibm/btb/beancounter/BeanCounterClient.java, TUG_UTILS, pm_1.2.3, 051018d 02/03/26 16:10:44 $";

    /**
     * Each call repeats the lookup and create, and nothing is cached in a static field.
     */
    public static BeanCounter getBeanCounter() throws NamingException, RemoteException, CreateException {
        InitialContext ctx;
        BeanCounterHome home;
        BeanCounter remote;
        Object objref = null;

        try {
            ctx = new InitialContext();
            // A java:comp/env name resolves in the calling component's environment, so that
            // component must declare an EJB reference under this name.
            objref = ctx.lookup("java:comp/env/ejb/BeanCounterHome");
        } catch (NamingException ne) {
            // The catch blocks rethrow each exception unchanged and add no handling.
            throw ne;
        }

        // PortableRemoteObject.narrow is used in place of a plain cast because an RMI-IIOP stub
        // may not be directly castable to the home type.
        home = (BeanCounterHome) PortableRemoteObject.narrow(objref, BeanCounterHome.class);

        try {
            remote = home.create();
            return remote;
        } catch (RemoteException re) {
            throw re;
        } catch (CreateException ce) {
            throw ce;
        }
    }

}
