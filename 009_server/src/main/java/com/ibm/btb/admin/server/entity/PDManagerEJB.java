package com.ibm.btb.admin.server.entity;

import com.ibm.btb.admin.server.exceptions.StaleDataException;
import com.ibm.btb.admin.server.valueobjs.PDConfigVO;
import com.ibm.btb.utils.LogTraceWrapper;

import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

/**
 * <p>
 * PDManagerEJB is a container managed EJB Bean Class
 * 
 * PDManagerEJB is used by adminToolEJB to persist 
 * configuration parameters for this AdminTool
 * </p>
 */
public class PDManagerEJB implements EntityBean {

	/** 
	 * Instance Vars for persisting fields
	 */
	public int id;
	/**
	 * Millisecond timestamp used as the version for the optimistic check in setPDConfigVO.
	 */
	public long lastModified;
	public String lastPrincipal;

	public String configURL;
	public String keyStoreURL;
	public String pmuser;
	public String PDMgmtSrvHost;
	public String PDAuthSrvHost;
	public String PDMgmtSrvPort;
	public String PDAuthSrvPort;

	/**
	 * Initialize logging for this class
	 */
	private static final LogTraceWrapper log = new LogTraceWrapper("ADMIN");

	private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	private static final String BI = "$Revision: @(#)47 1.11 pm/code/admin_impl/src/com/ibm/btb/admin/server/entity/PDManagerEJB.java, TUG_ADMIN, pm_1.2.3, 051018d 03/07/01 17:49:36 $";

	// Initialize className for this object. This is
	// used as an argument to log.entryexit/entry/exit/info methods
	private Object className = this.getClass().getName();

	private EntityContext ctx = null;

	//----------------------------------------------------------------------------------------------------
	/**  
	 * Returns a PDConfigVO representing the adminTool configuration infostore
	 * @return com.ibm.btb.admin.server.valueobjs.PDConfigVO
	 */
	public PDConfigVO getPDConfigVO()
	{

		String methodName = "getPDConfigVO";
		PDConfigVO myVO;

		if (log.isTracing())
			log.entryexit(className, methodName, "entry/exit");

		// The trailing true marks the configuration as existing; the session bean overrides this
		// flag after creating a new entity.
		myVO =
			new PDConfigVO(
				this.configURL,
				this.keyStoreURL,
				this.pmuser,
				this.PDMgmtSrvHost,
				this.PDAuthSrvHost,
				this.PDMgmtSrvPort,
				this.PDAuthSrvPort,
				this.lastModified,
				this.lastPrincipal,
				true);

		return myVO;
	}
	//----------------------------------------------------------------------------------------------------
	/** 
	 * Adds all non-entity fields from the VO to this object's fields
	 * @param com.ibm.btb.admin.server.valueobjs.PDConfigVO
	 * @param boolean checkDate to check lastModified
	 */
	public void setPDConfigVO(PDConfigVO PDVO, boolean checkDate) throws StaleDataException {

		String methodName = "setPDConfigVO";

		Object[] obj = new Object[2];
		// Load args for debug statements
		obj[0] = PDVO;
		obj[1] = new Boolean(checkDate);

		if (log.isTracing())
			log.entry(className, methodName, "entry setPDConfigVO()", obj);

		// When checkDate is true this is an optimistic check: the VO must carry the exact
		// lastModified value it was read with, or the update is refused.
		if (checkDate) {

			// Check the lastModified date of the
			// object and the VO
			if (this.lastModified != PDVO.getLastModified()) // data is STALE
				{ // out-of-sync with the dbase record
				// The exception carries the principal who made the newer change, so the caller can
				// report who got there first.
				StaleDataException sd =
					new StaleDataException(this.lastPrincipal);
				// log exception
				log.trapexception(className, methodName, sd);
				// pass it back to the session bean so we can trap it
				throw sd;
			} else // everything is fine - update nonentity and work values
				{
				// Fields are only copied after the stale check passes, so a refused update leaves
				// the entity unchanged.
				this.configURL = PDVO.getconfigURL();
				this.keyStoreURL = PDVO.getkeyStoreURL();
				this.pmuser = PDVO.getuser();
				this.PDMgmtSrvHost = PDVO.getPDMgmtSrvHost();
				this.PDAuthSrvHost = PDVO.getPDAuthSrvHost();
				this.PDMgmtSrvPort = PDVO.getPDMgmtSrvPort();
				this.PDAuthSrvPort = PDVO.getPDAuthSrvPort();

				// tracks who modified last and when
				this.lastModified = System.currentTimeMillis();
				// lastPrincipal comes from the VO, not the entity context; the session bean sets
				// it to the caller before this call, and it may be null.
				this.lastPrincipal = PDVO.getLastPrincipal();
			}
		} else {
			// DON'T check the lastModified date; the
			// values are applied even if they are stale,
			// so no StaleDataException is thrown here.
			this.configURL = PDVO.getconfigURL();
			// This branch overwrites whatever is stored, so a concurrent change made since the VO
			// was read is lost.
			this.keyStoreURL = PDVO.getkeyStoreURL();
			this.pmuser = PDVO.getuser();
			this.PDMgmtSrvHost = PDVO.getPDMgmtSrvHost();
			this.PDAuthSrvHost = PDVO.getPDAuthSrvHost();
			this.PDMgmtSrvPort = PDVO.getPDMgmtSrvPort();
			this.PDAuthSrvPort = PDVO.getPDAuthSrvPort();

			// tracks who modified last and when
			this.lastModified = System.currentTimeMillis();
			this.lastPrincipal = PDVO.getLastPrincipal();
		}

		if (log.isTracing())
			log.exit(className, methodName, "exit setPDConfigVO()");
	}
	//----------------------------------------------------------------------------------------------------
	/**  
	 * Required by the EJB specification
	 * Initializes the fields with their default values.
	 */
	public PDManagerPK ejbCreate(int id_passed) {

		// New entities start with empty strings rather than nulls, and the ports are held as
		// strings.
		this.id = id_passed;
		this.configURL = "";
		this.keyStoreURL = "";
		this.pmuser = "";
		this.PDMgmtSrvHost = "";
		this.PDAuthSrvHost = "";
		this.PDMgmtSrvPort = "7135";
		this.PDAuthSrvPort = "7136";
		// Stamping creation time gives later optimistic checks a value to compare against.
		this.lastModified = System.currentTimeMillis();
		this.lastPrincipal = "";

		// Returning null from ejbCreate follows the container-managed persistence rule that the
		// container builds the primary key itself.
		return null;
	}
	//----------------------------------------------------------------------------------------------------
	/**  
	 * Required by the EJB specification
	 * Does nothing yet. 
	 */
	public void ejbPostCreate(int id_passed) {
	}
	//----------------------------------------------------------------------------------------------------
	/**
	 * Required Implementation of EntityBean Interface
	 * Stores the entity context.
	 */
	public void setEntityContext(EntityContext entityctx) {
		this.ctx = entityctx;
	}
	//----------------------------------------------------------------------------------------------------
	/**
	 * Required Implementation of EntityBean Interface
	 * Does nothing yet.
	 */
	public void unsetEntityContext() {
	}
	//----------------------------------------------------------------------------------------------------
	/**
	 * Required Implementation of EntityBean Interface
	 * Does nothing yet.
	 */
	public void ejbActivate() {
	}
	//----------------------------------------------------------------------------------------------------
	/**
	 * Required Implementation of EntityBean Interface
	 * Does nothing yet.
	 */
	public void ejbPassivate() {
	}
	//----------------------------------------------------------------------------------------------------
	/**
	 * Required Implementation of EntityBean Interface
	 * Does nothing yet.
	 */
	public void ejbLoad() {
	}
	//----------------------------------------------------------------------------------------------------
	/**
	 * Required Implementation of EntityBean Interface
	 * Does nothing yet.
	 */
	public void ejbStore() {
	}
	//----------------------------------------------------------------------------------------------------
	/**
	 * Required Implementation of EntityBean Interface
	 * Does nothing yet.
	 */
	public void ejbRemove() {
	}
}
