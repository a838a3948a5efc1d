package com.ibm.btb.cms.entity;

import com.ibm.btb.cms.data.HistoricalMonitorVO;
import com.ibm.btb.cms.data.MappingData;
import com.ibm.btb.cms.data.MonitorData;
import com.ibm.btb.common.MonitorInfo4Server;
import com.ibm.btb.common.MonitorInfoImpl;
import com.ibm.btb.common.cmsException;
import com.ibm.btb.global.Routines;
import com.ibm.btb.utils.LogTraceWrapper;
import com.ibm.btb.utils.UniversalOIDManager;
import com.ibm.btb.utils.UniversalOIDPrimer;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.naming.NamingException;

/**
 * An EJB which implements Monitor.
 * <p>
 * The persistence of this EJB is container managed and the primary key
 * class is {@link MonitorPK}
 */
public class MonitorEJB extends MonitorData implements MonitorBiz, EntityBean
{
	// Logging variables
	private static final LogTraceWrapper log;
	private static final String CR             = "Licensed Materials - Property of Example Corp. 5724-C07 (c) Copyright Example Corp.  2001, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	private static final String BI            = "$Revision: @(#)43 1.19 pm/code/deploy_impl/src/com/ibm/btb/cms/entity/MonitorEJB.java, TUG_CMS, pm_1.2.3, 051018d 03/06/16 18:11:39 $";

	/**
	 * Public and not set from the VO copy paths; ejbCreate replaces both with empty MappingData so
	 * the date checks in the setters have something to compare against.
	 */
	public  MappingData authIDMapping = null;
	public  MappingData purposeMapping = null;

	// Force the static class UniversalOIDManager to be loaded and initialized.
    static {
        // Priming must run before any ejbCreate calls createStringOID, which is why it sits in the
        // static initializer ahead of the logger.
        UniversalOIDPrimer.primeOIDGenerator();
        log = new LogTraceWrapper("CMS");
    }
    
	/**
	 * Returns the MonitorInfo4Server object corresponding to this instance.
	 *
	 * @return the MonitorInfo4Server object.
     * @see    MonitorInfo4Server
	 */
	public MonitorInfo4Server  getMonitorInfo()
	{
        String methodName = "getMonitorInfo";
        // Unlike the historical beans, tracing here is keyed on the instance rather than the class
        // name.
        if (log.isTracing()) log.entry(this, methodName, null, null);

        MonitorInfoImpl info = new MonitorInfoImpl();
		info.setName(monitorName);
		info.setDescription(description);
		info.setDeploymentStatus(deploymentStatus);
		info.setPollingInterval(pollingInterval);
		info.setRealTimeEnforcementEnabled(realTimeEnforcementFlag);
		info.setMonitorSupportsRTEFlag(monitorSupportsRTEFlag);
		info.setLastModified(lastModifiedDate);
		info.setLastModifiedPrincipal(lastModifiedPrincipal);
		info.setAccessorAttrNameList(accessorAttrs);
		info.setAuthInfo(authPlugin);
		info.setMonitorAttrList(monitorAttrs);
		info.setMonitorUID(monitorUID);
	    info.setFlags(flags);
	   
	    if (log.isTracing()) log.exit(this, methodName, info);

        return info;
	}


	/**
	 * Update this instance from a MonitorInfo4Server object.
	 *
	 * @param monitorInfo MonitorInfo4Server object from which to update this instance.
	 * @param checkDate boolean specifying is the entry date should be checked.
	 * @param newdate date to be set as the lastModifiedDate.
	 * @param fromMonitor boolean as to whether the caller was the monitor or manager
     * 
     * @see com.ibm.btb.common.MonitorInfo4Server
	 */
	public void setMonitorInfo(MonitorInfo4Server monitorInfo, boolean checkDate, long newdate, boolean fromMonitor)
	throws cmsException
	{
        String methodName = "setMonitorInfo(monitorInfo, checkDate, newdate, fromMonitor)";
        if (log.isTracing()) log.entry(this, methodName, null, new Object[]{monitorInfo , new Boolean(checkDate), new Long(newdate), new Boolean(fromMonitor)});

        // Snapshot taken before any change so the historical record is updated only when status or
        // description really differ afterwards.
        String oldDescription = Routines.NEWSTR(this.description);
        int oldDeploymentStatus = this.deploymentStatus;
        
        // Check the UTF-8 length of MONITORNAME, DESCRIPTION & LASTMODIFIEDPRINCIPAL
        String table      = "MONITOR";
        String field      = "MONITORNAME";
        
        // The column limit comes from configuration with 250 as the fallback; it is compared
        // against the UTF-8 byte count, so 200 characters of 2-byte text (400 bytes) is rejected
        // even though it holds only 200 characters.
        int    size       = Routines.getEJBsize("MONITOR_MONITORNAME", 250);
        String value      = monitorInfo.getName();
        // Starting at size means a null value can never trip the length check below.
        int    utf8_size  = size;
        
        try
        {
        	if (value != null) 
        	{
	            utf8_size = value.getBytes("UTF-8").length;   
	        }
        }
        catch (Exception e) 
        {
        	// Only reached if the UTF-8 encoding fails; the character count is then used as a
        	// lower bound on the byte length.
        	utf8_size = value.length();
        } 
        
        if (value!= null && utf8_size > size) 
        { 
        	cmsException e = new cmsException(table, field, size);
        	log.trapexception(this, methodName, e);
        	throw e;
        }
        
        field = "DESCRIPTION";
        size  = Routines.getEJBsize("MONITOR_DESCRIPTION", 250);
        value = monitorInfo.getDescription();
        utf8_size  = size;
        
        try
        {
        	if (value != null)
            {  
	            utf8_size = value.getBytes("UTF-8").length;
            }   
        }
        catch (Exception e)
        {
        	utf8_size = value.length();
        } 
        
        if (value != null && utf8_size > size) 
        { 
        	cmsException e = new cmsException(table, field, size);
        	log.trapexception(this, methodName, e);
        	throw e;
        }
        
        field = "LASTMODIFIEDPRINCIPAL";
        size  = Routines.getEJBsize("MONITOR_LASTMODIFIEDPRINCIPAL", 250);
        // The cast means callers must pass a MonitorInfoImpl; any other MonitorInfo4Server fails
        // with ClassCastException here.
        value = ((MonitorInfoImpl) monitorInfo).getLastModifiedPrincipal();
        utf8_size  = size;
        
        try
        {
        	if (value != null)
            {  
	            utf8_size = value.getBytes("UTF-8").length;
            }   
        }
        catch (Exception e) 
        {
        	utf8_size = value.length();
        } 
        
        if (value != null && utf8_size > size) 
        { 
        	cmsException e = new cmsException(table, field, size);
        	log.trapexception(this, methodName, e);
        	throw e;
        }
        
        // Optimistic concurrency: an update based on data older than the stored date is refused,
        // and the exception carries who last modified the entity. Equal dates are accepted.
        if (checkDate && monitorInfo.getLastModified() < this.lastModifiedDate)
		{
	    	cmsException e = new cmsException(this.lastModifiedPrincipal); 
			if (log.isTracing()) log.exception(this, methodName, e);
			throw e;
		}
 		// The name is the identity of the monitor and cannot be changed through this call; a null
 		// name in monitorInfo throws NullPointerException here.
 		if (!monitorInfo.getName().equals(this.monitorName))
 		{
 			cmsException e = new cmsException(6); 
			log.trapexception(this, methodName, e);
			throw e;
 		}
 		
		// Manager updates must carry a positive polling interval; updates from the monitor itself
		// do not set the interval, so they skip this check.
		if (!fromMonitor && monitorInfo.getPollingInterval() <= 0)
		{
			if (log.isTracing()) log.debug(this, methodName, "Polling Interval is <= 0");
			cmsException e = new cmsException(6); 
			log.trapexception(this, methodName, e);
			throw e;
		}

		// update the instance if the passed monitorInfo is valid
		if (!fromMonitor)
		{
			this.deploymentStatus = monitorInfo.getDeploymentStatus();
			this.pollingInterval = monitorInfo.getPollingInterval();
			this.realTimeEnforcementFlag = monitorInfo.getRealTimeEnforcementEnabled();
			this.flags = monitorInfo.getFlags();
		}
		else
		{
			// the monitor reports whether it supports real-time enforcement
			this.monitorSupportsRTEFlag = monitorInfo.getMonitorSupportsRTEFlag();
		}

		// The date is stamped even when only monitor-reported fields changed, so later checkDate
		// comparisons see this update.
		this.lastModifiedDate = newdate;
		if (!fromMonitor)
		{
			// A null field in the update means no change, not clear; the stored value is kept.
			if (monitorInfo.getDescription() != null)
		    	this.description = monitorInfo.getDescription();
			if (monitorInfo.getAuthInfo() != null)
				this.authPlugin = monitorInfo.getAuthInfo();
		}
		else
		{
			if (monitorInfo.getAccessorAttrNameList() != null)
		     this.accessorAttrs = monitorInfo.getAccessorAttrNameList();
			if (monitorInfo.getMonitorAttrList() != null)
		    	this.monitorAttrs = monitorInfo.getMonitorAttrList();
		}
		
		if (((MonitorInfoImpl) monitorInfo).getLastModifiedPrincipal() != null)
			this.lastModifiedPrincipal = ((MonitorInfoImpl) monitorInfo).getLastModifiedPrincipal();


	    // if deployment status or description has changed, update historical entity
	    boolean changedHistoricalInfo = false;

	    // determine if there are changes
	    if (oldDeploymentStatus != this.deploymentStatus)
	    {
	        changedHistoricalInfo = true;
	    }
	    else if (oldDescription == null && this.description != null)
	    {
	        changedHistoricalInfo = true;
	    }
	    else if (oldDescription != null && this.description != null && !(oldDescription.equals(this.description)))
	    {
	        changedHistoricalInfo = true;
	    }
	    else if ((oldDescription != null || this.description != null) && !(oldDescription.equals(this.description)))
	    {
	        changedHistoricalInfo = true;
	    }

	    // update
	    if (changedHistoricalInfo)
	    {
	        // Writes the current status and description to the historical monitor entity, which
	        // must already exist from ejbCreate.
	        this.updateHistoricalMonitor(
	            this.monitorUID, this.description, this.deploymentStatus);
	    }

		if (log.isTracing()) log.exit(this, methodName, null);
		return;
	}


	/**
	 * Returns the authIDMapping object corresponding to this instance.
	 *
	 * @return MappingData object.
     * @see    com.ibm.btb.cms.data.MappingData
	 */
	public MappingData getAuthIDMappingRules()
	{
	    // Method name and trace calls are built only when tracing, so this getter costs nothing
	    // otherwise.
	    if (log.isTracing())
	    {
			String methodName = "getAuthIDMappingRules";
			log.entry(this, methodName, null);
			log.exit(this, methodName, this.authIDMapping);
	    }
		return this.authIDMapping;
	}


	/**
	 * Update this instance with the passed authIDMapping.
	 *
	 * @param rules the map used to generate a MappingData
	 * @param checkDate boolean specifying is the entry date should be checked.
	 * @param newdate date to be set as the lastModifiedDate.
	 *
     * @see    com.ibm.btb.cms.data.MappingData
	 */
	public void setAuthIDMappingRules(MappingData rules, boolean checkDate, long newdate)
	throws cmsException
	{
        String methodName = "setAuthIDMappingRules(rules, checkDate, newdate)";
        if (log.isTracing()) log.entry(this, methodName, null, new Object[]{rules, new Boolean(checkDate), new Long(newdate)});

		// Same optimistic date check as for the monitor itself, but against the stored mapping's
		// date; rules must not be null.
		if (checkDate && rules.lastModifiedDate < this.authIDMapping.lastModifiedDate)
		{
	    	cmsException e = new cmsException(this.authIDMapping.lastModifiedPrincipal); 
			if (log.isTracing()) log.exception(this, methodName, e);
			throw e;
		}

		// The passed object is stored as is and its date is overwritten, so the caller's instance
		// is modified too.
		this.authIDMapping = rules;
	    this.authIDMapping.lastModifiedDate = newdate;

	    if (log.isTracing()) log.exit(this, methodName, null, new Object[]{rules, new Boolean(checkDate), new Long(newdate)});
		return;
	}


	/**
	 * Returns the purposeMapping object corresponding to this instance.
	 *
	 * @return MappingData object
	 * @see com.ibm.btb.cms.data.MappingData
	 */
	public MappingData getPurposeMappingRules()
	{
	    if (log.isTracing())
	    {
			String methodName = "getPurposeMappingRules";
			log.entry(this, methodName, null);
			log.exit(this, methodName, this.purposeMapping);
	    }
	    return this.purposeMapping;
	}


	/**
	 * Update this instance with the passed purposeMapping.
	 *
	 * @param rules map used to generate MappingData.
	 * @param checkDate boolean specifying is the entry date should be checked.
	 * @param newdate date to be set as the lastModifiedDate.
     * 
     * @see com.ibm.btb.cms.data.MappingData
	 */
	public void setPurposeMappingRules(MappingData rules, boolean checkDate, long newdate)
	throws cmsException
	{
        String methodName = "setPurposeMappingRules(rules, checkDate, newdate)";
        if (log.isTracing()) log.entry(this, methodName, null, new Object[]{rules, new Boolean(checkDate), new Long(newdate)});

		// Same optimistic date check as for authIDMapping, against the stored purpose mapping's
		// date.
		if (checkDate && rules.lastModifiedDate < this.purposeMapping.lastModifiedDate)
		{
	    	cmsException e = new cmsException(this.purposeMapping.lastModifiedPrincipal); 
			if (log.isTracing()) log.exception(this, methodName, e);
			throw e;
		}

		// The passed object is stored as is and its date is overwritten, so the caller's instance
		// is modified too.
		this.purposeMapping = rules;
	    this.purposeMapping.lastModifiedDate = newdate;

	    if (log.isTracing()) log.exit(this, methodName, null, new Object[]{rules, new Boolean(checkDate), new Long(newdate)});
		return;
	}


	/**
     * Helper method for setting lastModifiedDate and principal.
     *
     * @param newdate the new date that identifies when the entity
     *         was modified
     * @param principal the principal modifying the entity
	 */
	public void setLastModified(long newdate, String principal)
	{
        String methodName = "setLastModifiedDate(newdate, principal)";
        if (log.isTracing()) log.entry(this, methodName, null, new Object[]{new Long(newdate), principal});

        // No date check is made here; the values are set unconditionally.
        this.lastModifiedDate = newdate;
        this.lastModifiedPrincipal = principal;

        if (log.isTracing()) log.exit(this, methodName, null, new Object[]{new Long(newdate), principal});
        return;
	}

	/**
	 * Returns the uid for this monitor entity.
	 *
	 * @return the monitoruid for this instance.
	 */
	public String getMonitorUID()
	{
	    return this.monitorUID;
	}


	/**
	 * Initializes a new monitor entity with default values and creates
	 * its historical monitor record.
	 *
	 * @param monitorName name of the monitor
	 * @return null; the container generates the primary key
     * 
     * @throws cmsException
     * 
     * @see MonitorPK
	 */
	public MonitorPK ejbCreate(String monitorName)
	throws cmsException		
	{
        String methodName = "ejbCreate(monitorName)";
        if (log.isTracing()) log.entry(this, methodName, null, new Object[]{monitorName});

     	this.monitorName = monitorName;
     	// New monitors start with version 2, no flags, not deployed and a 60 second polling
     	// interval.
     	this.version = 2;
     	this.flags = 0;
    	this.description = null;
    	this.deploymentStatus     = 0;
    	this.pollingInterval      = 60;
    	this.realTimeEnforcementFlag = false;
		this.monitorSupportsRTEFlag = false;
    	// A zero date means any later update passes the checkDate comparison.
    	this.lastModifiedDate     = 0L;
    	this.lastModifiedPrincipal = null;
        this.accessorAttrs = null;
        this.authPlugin = null;
        // Empty mappings are created so the set*MappingRules date checks have a stored object to
        // compare against.
        this.authIDMapping        = new MappingData();
        this.purposeMapping       = new MappingData();
        this.monitorAttrs = null; 
 		// The UID is generated here and becomes the key of the historical record created next, so
 		// it must be set before that call.
 		this.monitorUID = UniversalOIDManager.singleton().createStringOID();

	    // Create a row for the HISTORICAL_MONITOR table
		createHistoricalMonitor(this.monitorUID, this.monitorName);

		if (log.isTracing()) log.exit(this, methodName, null, new Object[]{monitorName});

        // The Container will generate the Primary Key automatically.
		return null;
	}


	/**
	 * Monitor specific initializations after EJB create.
	 *
	 * @param monitorName name of the monitor.
	 */
	public void ejbPostCreate(String monitorName)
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

    private void createHistoricalMonitor(String monitorUID, String monitorName) throws cmsException 
    {
        String methodName = "createHistoricalMonitor(monitorUID, monitorName)";
        if (log.isTracing()) log.entry(this, methodName, null, new Object[] {monitorUID, monitorName});

        // create value object for the new entity
        HistoricalMonitorVO vo = new HistoricalMonitorVO(monitorUID, monitorName);

        // get handles
        HistoricalMonitorHome home  = null;
        HistoricalMonitor remote  = null;

        try
        {
            // A naming failure is wrapped as cmsException so callers handle one exception type.
            home = CMSEntityHelper.getHistoricalMonitorHome();
        }
        catch (NamingException e)
        {
            throw new cmsException(e);
        }
        
        try
        {
            // A successful lookup means a historical record already exists for this UID, which is
            // treated as error 8.
            remote = CMSEntityHelper.getRemoteHistoricalMonitor(home, monitorUID);
            
            // If we get here then the entity already exists, this is bad.
            cmsException e = new cmsException(8);
            if (log.isTracing()) log.exception(this, methodName, "thrown", e);
            throw e;
        }
        catch (cmsException e)
        {
            // if entity was not found then create it.
        	// Otherwise, something really bad happened.
        	if (e.getErrorCode() != 10)
        	{
            	// Only error code 10 from the lookup means not found; any other code is a real
            	// failure and is rethrown.
            	if (log.isTracing()) log.exception(this, methodName, "thrown", e);
            	throw e;
        	} 
        	else 
        	{
                // good, we got a cmsException (above), therefore unable to find monitor record          
                
                // create the entity
                try
                {
                    // Remote and create failures are wrapped in EJBException, which is unchecked
                    // and leads the container to roll back.
                    remote = home.create(vo);
                }
                catch (RemoteException e1)
                {
                    // housekeeping
                    if (log.isTracing()) log.trapexception(this, methodName, "caught then thrown as EJBException", e1);
                    throw new EJBException(e1);
                }
                catch (CreateException e1)
                {
                    // housekeeping
                    if (log.isTracing()) log.trapexception(this, methodName, "caught then nested thrown as EJBException", e1);
                    throw new EJBException(e1);
                }
        	}
        }

        if (log.isTracing()) log.exit(this, methodName, null);
        return;
    }


    // called whenever deployment status or description changes
    private void updateHistoricalMonitor(String monitorUID, String desc, int status) throws cmsException 
    {
        String methodName = "updateHistoricalMonitor(monitorUID, desc, status)";
        if (log.isTracing()) log.entry(this, methodName, null, new Object[] {monitorUID, desc, Integer.toString(status)});

        // value object read from the entity
        HistoricalMonitorVO vo = null;

        // get handles
        HistoricalMonitorHome home  = null;
        HistoricalMonitor remote  = null;

        try
        {
            // A naming failure is wrapped as cmsException so callers handle one exception type.
            home = CMSEntityHelper.getHistoricalMonitorHome();
        }
        catch (NamingException e)
        {
            throw new cmsException(e);
        }
        
        try
        {
            // A missing historical record propagates as the lookup's cmsException.
            remote = CMSEntityHelper.getRemoteHistoricalMonitor(home, monitorUID);
        }
        catch (cmsException e)
        {
           // lookup failed; rethrow the original exception
           throw e;
        }

        // must get vo first, then set
        try
        {
            // The VO is read first so that fields other than description and status keep their
            // stored values when written back.
            vo = remote.getHistoricalMonitorVO();
        }
        catch (RemoteException e)
        {
            // housekeeping
            if (log.isTracing()) log.trapexception(this, methodName, "caught then thrown as EJBException", e);
            throw new EJBException(e);
        }
        catch (Exception e)
        {
            // housekeeping
            if (log.isTracing()) log.trapexception(this, methodName, "caught then thrown as EJBException", e);
            throw new EJBException(e);
        }

        // set new values
        vo.setDescription(desc);
        vo.setDeploymentStatus(status);

        // update historicalMonitor entity
        try
        {
            // The whole VO is written back, replacing every field of the historical record with
            // the values read above plus the two new ones.
            remote.setHistoricalMonitorVO(vo);
        }
        catch (RemoteException e)
        {
            // housekeeping
            if (log.isTracing()) log.trapexception(this, methodName, "caught then thrown as EJBException", e);
            throw new EJBException(e);
        }
        catch(Exception e)
        {
            // housekeeping
            if (log.isTracing()) log.trapexception(this, methodName, "caught then thrown as EJBException", e);
            throw new EJBException(e);
        }

        if (log.isTracing()) log.exit(this, methodName, null);
        return;
    }

}
