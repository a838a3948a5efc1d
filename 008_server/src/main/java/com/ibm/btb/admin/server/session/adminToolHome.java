package com.ibm.btb.admin.server.session;

/**
 * This is the home interface for adminTool.  This class is responsible for
 * instantiating the EJBObject for a client.
 *
 */

public interface adminToolHome
    extends javax.ejb.EJBHome
{
    /**
     * Creates an adminTool session object.
     *
     * @return adminTool
     * @exception javax.ejb.CreateException
     * @exception java.rmi.RemoteException
     */
    public com.ibm.btb.admin.server.session.adminTool create()
        throws javax.ejb.CreateException, java.rmi.RemoteException;
}
