package com.ibm.btb.cms.entity;

import com.ibm.btb.cms.data.HistoricalStorageLocationVO;
import com.ibm.btb.utils.LogTraceWrapper;

import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

/**
 * An EJB which implements HistoricalStorageLocation.
 * <p>
 * The persistence of this EJB is container managed.
 * </p>
 */
public class HistoricalStorageLocationEJB extends HistoricalStorageLocationVO implements HistoricalStorageLocationBiz, EntityBean
{
	// Logging variables
	private static final LogTraceWrapper log = new LogTraceWrapper("CMS");
	private static final String CR            = "Licensed Materials - Property of Example Corp. 5724-C07 (c) Copyright Example Corp.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	private static final String BI            = "$Revision: @(#)22 1.1 pm/code/deploy_impl/src/com/ibm/btb/cms/entity/HistoricalStorageLocationEJB.java, TUG_CMS, pm_1.2.3, 051018d 02/11/22 21:11:59 $";

	private static final Object className = HistoricalStorageLocationEJB.class.getName();

	/**
	 * Sets the container managed data object (VO) into this instance.
	 *
	 * @param vo HistoricalStorageLocationVO which contains the attributes to set
	 * @see		HistoricalStorageLocationVO
	 */
	public void setHistoricalStorageLocationVO(HistoricalStorageLocationVO vo)
	{
	    String methodName = "setHistoricalStorageLocationVO";
	    // Copies every field of the VO onto this bean; a null vo fails here with a
	    // NullPointerException before any field is set.
	    if (log.isTracing()) log.entry(className, methodName, null, new Object[] {vo});

	    this.setSLocUID(vo.getSLocUID());
	    this.setSLocName(vo.getSLocName());
	    this.setCreationDate(vo.getCreationDate());
	    this.setMonitorUID(vo.getMonitorUID());
	    this.setVersion(vo.getVersion());
	    this.setFlags(vo.getFlags());
	    
	    if (log.isTracing()) log.exit(className, methodName, null);
	    return;
	}


    /**
	 * Returns the HistoricalStorageLocationVO object corresponding to this instance.
	 *
	 * @return the HistoricalStorageLocationVO for this instance.
     * @see    HistoricalStorageLocationVO
	 */
	public HistoricalStorageLocationVO  getHistoricalStorageLocationVO()
	{
        String methodName = "getHistoricalStorageLocationVO";
        if (log.isTracing()) log.entry(className, methodName, null);

        // Builds a fresh VO rather than returning this, so callers get a detached copy of the
        // field values.
        HistoricalStorageLocationVO vo = new HistoricalStorageLocationVO();

		vo.setSLocUID(this.getSLocUID());
		vo.setSLocName(this.getSLocName());
		vo.setCreationDate(this.getCreationDate());
		vo.setMonitorUID(this.getMonitorUID());
		vo.setVersion(this.getVersion());
	    vo.setFlags(getFlags());
	   
	    if (log.isTracing()) log.exit(className, methodName, null, new Object[]{vo});

        return vo;
	}


	/**
	 * Performs any EJB initializations which should occur during the
	 * create method.
     *
     * @param vo the HistoricalStorageLocationVO for this EJB
	 */
	public String ejbCreate(HistoricalStorageLocationVO vo)
	{
        String methodName = "ejbCreate";
        if (log.isTracing()) log.entry(className, methodName, null, new Object[]{vo});

        // All persistent fields come from the caller's VO, including the storage location UID and
        // its monitor UID.
        setHistoricalStorageLocationVO(vo);

        if (log.isTracing()) log.exit(className, methodName, null);

        // Returning null follows the container managed persistence convention; the container
        // derives the primary key from the fields set above.
        return null;
	}


	/**
	 * Performs any EJB initializations which should occur after the ejbCreate
	 * method.
     *
     * @param vo the HistoricalStorageLocationVO for this EJB
	 */
	public void ejbPostCreate(HistoricalStorageLocationVO vo)
	{
	}


	//-------------------------------------------------------------------
    // Required EJB methods (empty)
	//-------------------------------------------------------------------

	public void setEntityContext(EntityContext ctx) {}
	/**
	 * The container manages persistence and the bean keeps no context or resources, so these
	 * callbacks have nothing to do.
	 */
	public void unsetEntityContext() {}
	public void ejbActivate() {}
	public void ejbPassivate() {}
	public void ejbLoad() {}
	public void ejbStore() {}
	public void ejbRemove() {}


}
