package com.ibm.btb.admin.server.session;

import com.ibm.btb.admin.server.entity.PDManager;
import com.ibm.btb.admin.server.entity.PDManagerHome;
import com.ibm.btb.admin.server.entity.PDManagerPK;
import com.ibm.btb.admin.server.exceptions.StaleDataException;
import com.ibm.btb.admin.server.valueobjs.PDConfigVO;
import com.ibm.btb.utils.LogTraceWrapper;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.NamingException;

/**
 * <p>
 * Admin Session Bean class
 * <br>
 * Provides Methods to get and set the adminTool configuration
 * <br>
 * parameters. These parameters are held in the PDManagerEJB and
 * <br>
 * this session bean simply provides an interface to put and get
 * <br>
 * parameters.
 * <br>
 */
public class adminToolEJB implements SessionBean {

    private static final LogTraceWrapper log = new LogTraceWrapper("ADMIN");
    private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
    private static final String BI = "$Revision: @(#)58 1.9 pm/code/admin_impl/src/com/ibm/btb/admin/server/session/adminToolEJB.java, TUG_ADMIN, pm_1.2.3, 051018d 03/03/26 15:21:57 $";
    private SessionContext ctx = null;

    // Initialize className for this object. This is
    // used as an argument to log.entryexit/entry/exit/info methods
    private Object className = getClass().getName();

    //----------------------------------------------------------------------------------------------------
    /** 
     * Returns the adminTool configuration, creating the configuration
     * entity if it does not exist yet
     */
    public PDConfigVO getPDConfigVO() throws EJBException {
        // TUGTool Primary key is always 1
		int id = 1;
        PDConfigVO myPDConfigVO = null;
		PDManagerHome PDHome = null;
		PDManagerPK pk = null;
		PDManager PDRem = null;
		boolean needCreate = false;
		// Initialize method name for use in debugging
		String methodName = "getPDConfigVO";

		if (log.isTracing())
			log.entry(className, methodName, "-> getPDConfigVO()");

		try {
			PDHome = getPDManagerHome();
		} catch (NamingException e) {
		    log.trapexception(className, methodName, e);
			throw new EJBException(e);
		}

		// A FinderException means no entity exists yet; it is recorded rather than thrown so
		// creation happens in a separate step.
		try {
				pk = new PDManagerPK(id);
				PDRem = PDHome.findByPrimaryKey(pk);
		} catch (javax.ejb.FinderException e) {
			// We need to create an entity bean but not here
			needCreate = true;
		} catch (java.rmi.RemoteException e) {
		    log.trapexception(className, methodName, e);
			throw new EJBException(e);
		}

		// Creation happens on first read as well, so a fresh install returns the defaults from
		// ejbCreate instead of failing.
		try {
			if (needCreate)
				PDRem = PDHome.create(id);
		} catch (java.rmi.RemoteException e) {
		    log.trapexception(className, methodName, e);
			throw new EJBException(e);
		} catch (CreateException e) {
		    log.trapexception(className, methodName, e);
			throw new EJBException(e);
		}

		// If the entity was just created, the flag tells the client that this configuration is
		// new, not stored values.
		try {
			myPDConfigVO = PDRem.getPDConfigVO();
		    // This replaces the true that the entity always sets.
		    myPDConfigVO.setExistingConfiguration((!needCreate));
		} catch (java.rmi.RemoteException e) {
		    log.trapexception(className, methodName, e);
			throw new EJBException(e);
		}

		// Show info message if in debug mode
		if (log.isTracing() && myPDConfigVO != null)
			log.info(className, methodName, myPDConfigVO.toString());

        if (log.isTracing())
            log.exit(className, methodName, "<- getPDConfigVO()");
            
        return myPDConfigVO;
    }
    //----------------------------------------------------------------------------------------------------
	/** 
	 * Sets adminTool configuration params
	 * <br>
	 * The checkDate boolean controls whether the configuration params to be
	 * set are to be checked against the lastModified date of the configuration
	 * or not. Only under extreme circumstances should it be set to false.
	 */
	public void setPDConfigVO(PDConfigVO PDVO, boolean checkDate)
		throws EJBException, StaleDataException {
		// TUGTool Primary key is always 1
		int id = 1;
		boolean needCreate = false;
		String thisPrincipal = null;
		// Initialize method name for use in debugging
		String methodName = "setPDConfigVO";
		Object[] obj = new Object[2];
		PDManagerHome PDHome = null;
		PDManagerPK pk = null;
		PDManager PDRem = null;
		// Load args for debug statements
		obj[0] = PDVO;
		obj[1] = new Boolean(checkDate);

		if (log.isTracing())
			log.entry(className, methodName, "-> setPDConfigVO()", obj);

		// Show info message if in debug mode
		if (log.isTracing() && PDVO != null)
			log.info(className, methodName, PDVO.toString());

		// Determine the caller so it can be stored as lastPrincipal
		try {
			// The caller is recorded as lastPrincipal; any failure, including a null context or
			// principal, leaves it null instead of stopping the update.
			thisPrincipal =
				new String(ctx.getCallerPrincipal().getName());
		} catch (Throwable t) {
			// Problem getting principal, probably
			// because there is no valid security context
			log.trapexception(className, methodName, t);
			thisPrincipal = null;
		}

		try {
			PDHome = getPDManagerHome();
		} catch (javax.naming.NamingException e) {
			log.trapexception(className, methodName, e);
			throw new EJBException(e);
		}

		try {
			pk = new PDManagerPK(id);
			PDRem = PDHome.findByPrimaryKey(pk);
		} catch (javax.ejb.FinderException e) {
			// We need to create an entity bean but not here!
			needCreate = true;
		} catch (java.rmi.RemoteException e) {
			log.trapexception(className, methodName, e);
			throw new EJBException(e);
		}
		
		try {
			if (needCreate)
				PDRem = PDHome.create(id);
		} catch (java.rmi.RemoteException e) {
			log.trapexception(className, methodName, e);
			throw new EJBException(e);
		} catch (javax.ejb.CreateException e) {
			log.trapexception(className, methodName, e);
			throw new EJBException(e);
		}


		try {
			// This overwrites any principal the client put in the VO. PDVO must not be null here
			// or this call throws.
			PDVO.setLastPrincipal(thisPrincipal);
			// A StaleDataException from the entity passes through unchanged to the client; only
			// remote failures are wrapped as EJBException.
			PDRem.setPDConfigVO(PDVO, checkDate);
		} catch (java.rmi.RemoteException e) {
			log.trapexception(className, methodName, e);
			throw new EJBException(e);
		}

		if (log.isTracing())
			log.exit(className, methodName, "<- setPDConfigVO()");
	}
	//----------------------------------------------------------------------------------------------------
	/** 
	 * Implementation of Required Interface SessionBean
	 */
    public void ejbCreate() {}
    //----------------------------------------------------------------------------------------------------
    /** 
     * Implementation of Required Interface SessionBean
     */
    public void ejbRemove() {}
    //----------------------------------------------------------------------------------------------------
    /** 
     * Implementation of Required Interface SessionBean
     */
    public void ejbActivate() {}
    //----------------------------------------------------------------------------------------------------
    /** 
     * Implementation of Required Interface SessionBean
     */
    public void ejbPassivate() {}
    //----------------------------------------------------------------------------------------------------
    /** 
     * Implementation of Required Interface SessionBean
     */
    public void setSessionContext(SessionContext sessionctx) {
        ctx = sessionctx;
    }
    //----------------------------------------------------------------------------------------------------
    // Method to retrieve handle to the PDManagerBean
    //----------------------------------------------------------------------------------------------------
	/**
	 * Obtain PDManagerHome
	 * @return com.ibm.btb.admin.server.entity.PDManagerHome
	 */
	private PDManagerHome getPDManagerHome()
		throws javax.naming.NamingException {

		javax.naming.InitialContext jctx = null;
		PDManagerHome home = null;
		java.lang.Object objref = null;
		// Initialize method name for use in debugging
		String methodName = "getPDManagerHome";

		if (log.isTracing())
			log.entry(className, methodName, "-> getPDManagerHome");

		try {
			jctx = new javax.naming.InitialContext();
			// This is a component-local reference name, so it must be declared as an EJB reference
			// in this bean's deployment descriptor.
			objref = jctx.lookup("java:comp/env/ejb/PDManagerHome");
		} catch (javax.naming.NamingException e) {
			log.trapexception(className, methodName, e);
			throw e;
		}

		// narrow is needed because a remote home looked up through JNDI may be an IIOP stub that a
		// plain cast cannot convert.
		home =
			(PDManagerHome) javax
				.rmi
				.PortableRemoteObject
				.narrow(objref, PDManagerHome.class);

		if (log.isTracing())
			log.exit(className, methodName, "<- getPDManagerHome");

		return home;
	}
}
