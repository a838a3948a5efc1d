package com.ibm.btb.cms.entity;

import com.ibm.btb.cms.data.HistoricalMonitorVO;
import com.ibm.btb.utils.LogTraceWrapper;

import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

/**
 * An EJB which implements HistoricalMonitor.
 * <p>
 * The persistence of this EJB is container managed.
 * </p>
 */
public class HistoricalMonitorEJB extends HistoricalMonitorVO implements HistoricalMonitorBiz, EntityBean
{
	// Logging variables
	private static final LogTraceWrapper log = new LogTraceWrapper("CMS");
	private static final String CR            = "Licensed Materials - Property of Example Corp. 5724-C07 (c) Copyright Example Corp.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	private static final String BI            = "$Revision: @(#)18 1.3 pm/code/deploy_impl/src/com/ibm/btb/cms/entity/HistoricalMonitorEJB.java, TUG_CMS, pm_1.2.3, 051018d 03/03/18 09:12:36 $";

	private static final Object className = HistoricalMonitorEJB.class.getName();

	/**
	 * Sets the container managed data object (VO) into this instance.
	 *
	 * @param vo HistoricalMonitorVO which contains the attributes to set
	 * @see		HistoricalMonitorVO
	 */
	public void setHistoricalMonitorVO(HistoricalMonitorVO vo)
	{
	    String methodName = "setHistoricalMonitorVO";
	    // Copies every field of the VO onto this bean; a null vo fails here with a
	    // NullPointerException before any field is set. Fields absent from the VO are left
	    // untouched.
	    if (log.isTracing()) log.entry(className, methodName, null, new Object[] {vo});

	    this.setMonitorUID(vo.getMonitorUID());
	    this.setMonitorName(vo.getMonitorName());
	    this.setDescription(vo.getDescription());
	    this.setCreationDate(vo.getCreationDate());
	    this.setDeploymentStatus(vo.getDeploymentStatus());
	    this.setMKSlocUID(vo.getMKSlocUID());
	    this.setMKSlocDesc(vo.getMKSlocDesc());
	    this.setVersion(vo.getVersion());
	    this.setFlags(vo.getFlags());
	    
	    if (log.isTracing()) log.exit(className, methodName, null);
	    return;
	}


    /**
	 * Returns the HistoricalMonitorVO object corresponding to this instance.
	 *
	 * @return the HistoricalMonitorVO for this instance.
     * @see    HistoricalMonitorVO
	 */
	public HistoricalMonitorVO  getHistoricalMonitorVO()
	{
        String methodName = "getHistoricalMonitorVO";
        if (log.isTracing()) log.entry(className, methodName, null);

        // Builds a fresh VO rather than returning this, so callers get a detached copy of the
        // field values and not the bean instance itself.
        HistoricalMonitorVO vo = new HistoricalMonitorVO();
		vo.setMonitorUID(this.getMonitorUID());
		vo.setMonitorName(this.getMonitorName());
		vo.setDescription(this.getDescription());
		vo.setCreationDate(this.getCreationDate());
		vo.setDeploymentStatus(this.getDeploymentStatus());
		vo.setMKSlocUID(this.getMKSlocUID());
		vo.setMKSlocDesc(this.getMKSlocDesc());
		vo.setVersion(this.getVersion());
	    vo.setFlags(getFlags());
	   
	    if (log.isTracing()) log.exit(className, methodName, null, new Object[]{vo});

        return vo;
	}


	/**
	 * Performs any EJB initializations which should occur during the
	 * create method.
     *
     * @param vo the HistoricalMonitorVO for this EJB
	 */
	public String ejbCreate(HistoricalMonitorVO vo)
	{
        String methodName = "ejbCreate";
        if (log.isTracing()) log.entry(className, methodName, null, new Object[]{vo});

		// All persistent fields come from the caller's VO, including the monitor UID.
		setHistoricalMonitorVO(vo);

        if (log.isTracing()) log.exit(className, methodName, null);

        // Returning null follows the container managed persistence convention; the container
        // derives the primary key from the fields set above.
        return null;
	}


	/**
	 * Performs any EJB initializations which should occur after the ejbCreate
	 * method.
     *
     * @param vo the HistoricalMonitorVO for this EJB
	 */
	public void ejbPostCreate(HistoricalMonitorVO vo)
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
