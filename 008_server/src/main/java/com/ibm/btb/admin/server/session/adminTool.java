package com.ibm.btb.admin.server.session;

/**
 * Remote interface for the admin tool session bean.  Use this interface to
 * read and write the PD configuration.
 */

public interface adminTool
    extends javax.ejb.EJBObject
{
    /**
     * Method getPDConfigVO gets the PD configuration, as well as the
     * timestamp when the config was last modified, and the principal
     * who committed the config.
     * @return PDConfigVO Value object with PD configuration public fields.
     * @exception java.rmi.RemoteException
     * @exception javax.ejb.EJBException
     */
    public com.ibm.btb.admin.server.valueobjs.PDConfigVO getPDConfigVO()
        throws java.rmi.RemoteException, javax.ejb.EJBException;

    /**
     * Method setPDConfigVO sets the passed in PD configuration (a value object).
     * The calling client provides an "update" boolean telling whether an
     * existing configuration may be replaced.
     * @param vo Relevant PD configuration data encapsulated in a Value Object.
     * @param update If true, then the passed in PD config Value Object will be written
     *               even if there is an existing configuration in place.
     * @exception java.rmi.RemoteException
     * @exception javax.ejb.EJBException
     * @exception StaleDataException
     */
    public void setPDConfigVO(com.ibm.btb.admin.server.valueobjs.PDConfigVO vo, boolean update)
        throws java.rmi.RemoteException, javax.ejb.EJBException, 
               com.ibm.btb.admin.server.exceptions.StaleDataException;
}
