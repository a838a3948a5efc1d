/*
 * Gives callers one entry point for reading and writing monitors, their storage locations, and the
 * authentication and purpose mapping rules kept per monitor. It forwards each request to a
 * MonitorConnection, StorageLocationManager or BeanCounter taken from the shared EJBClient. Most
 * public methods validate their input with Validation, make one remote call, and turn cmsException
 * error codes into deploy exceptions: 3 for a missing monitor, 4 for a missing storage location, 2
 * for a concurrent change. Other cmsExceptions and RemoteExceptions are wrapped in a new
 * EJBException. Monitor views pair the monitor record with the name of its master-key storage
 * location, which is read through getMasterKey and written through setMasterKey and
 * unsetMasterKey. The class also turns user patterns that use * and ? into SQL LIKE patterns for
 * the storage-location count.
 */
package com.ibm.btb.deploy.server.factory;

import com.ibm.btb.beancounter.BeanCounter;
import com.ibm.btb.cms.data.MappingData;
import com.ibm.btb.cms.data.PurposeMappingRule;
import com.ibm.btb.cms.session.MonitorConnection;
import com.ibm.btb.cms.session.StorageLocationManager;
import com.ibm.btb.common.MonitorInfo4Server;
import com.ibm.btb.common.SLocInfo4Server;
import com.ibm.btb.common.cmsException;
import com.ibm.btb.deploy.server.exceptions.DeployMonitorException;
import com.ibm.btb.deploy.server.exceptions.MonitorConcurrencyException;
import com.ibm.btb.deploy.server.exceptions.MonitorExistenceException;
import com.ibm.btb.deploy.server.exceptions.MonitorParameterException;
import com.ibm.btb.deploy.server.exceptions.PolicyPkParameterException;
import com.ibm.btb.deploy.server.exceptions.SLocConcurrencyException;
import com.ibm.btb.deploy.server.exceptions.SLocExistenceException;
import com.ibm.btb.deploy.server.exceptions.SLocParameterException;
import com.ibm.btb.deploy.server.valueobjs.MonitorVO;
import com.ibm.btb.deploy.server.valueobjs.SLocFilter;
import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.PurposePK;
import com.ibm.btb.utils.LogTraceWrapper;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.ejb.EJBException;

    /**
     * The StorageLocationFactory provides clients with a single,
     * consistent view for retrieving and updating monitors and
     * their storage locations.
     */
public class StorageLocationFactory
{
// Standard Logging Objects
	private final static LogTraceWrapper log = new LogTraceWrapper("DEPLOY");

    private final static String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2004 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
    private final static String BI = "$Revision: @(#)65 1.21 pm/code/deploy_impl/src/com/ibm/btb/deploy/server/factory/StorageLocationFactory.java, TUG_DEPLOY, pm_1.2.3, 051018d 04/02/12 19:01:59 $";

    /**
     * Holds the EJBClient set in the constructor. Each method asks it for the MonitorConnection,
     * StorageLocationManager or BeanCounter it needs at the start of the call, and no connection
     * is kept in a field between calls.
     */
    EJBClient client = null;

    /**
     * Binds this factory to the EJBClient returned by getInstance; nothing else is set up, so the
     * factory can be used as soon as it is constructed.
     */
    public StorageLocationFactory()
    {
        client = EJBClient.getInstance();
    }

    /**
     * Returns an ArrayList of all the Monitors. 
     * It is possible that no Monitors will be returned in which case an 
     * empty ArrayList will be returned.
     *
     * @return an ArrayList of all the Monitors
     */
    public ArrayList getAllMonitors()
        throws EJBException
    {
        // methodName and, in other methods, args only feed the trace calls; they never affect the
        // result or the exceptions raised.
        String methodName =
            new String("getAllMonitors()");
        MonitorConnection mc = null;
        ArrayList monitorList = null;
        ArrayList convertedList = null;

        // Every trace call in this class is guarded by isTracing, so when tracing is off no
        // message strings are built or logged.
        if (log.isTracing())
        {
            log.entry(this, methodName, "Entry", null);
       	}

       	// The connection is fetched before the try block, so a failure inside getMonitorConnection
       	// is not translated by the handlers below and reaches the caller as thrown.
       	mc = client.getMonitorConnection();

       	try {
            // Any cmsException from the listing is wrapped in EJBException whatever its error
            // code, unlike the single-monitor calls, which map code 3 to
            // MonitorExistenceException.
            monitorList = mc.getMonitorInfoList();
        } catch (cmsException e) {
            EJBException ejb = new EJBException(e);
            StringBuffer sb = new StringBuffer();
            sb.append("Mested cmsException has occurred.");
            sb.append("EJBException will be created with a nested exception and thrown.");
            if (log.isTracing())
            {
               	log.exception(this, methodName, sb.toString(), e); 
            }
            throw ejb;
       	} catch (EJBException e) {
            EJBException ejb = new EJBException(e);
            StringBuffer sb = new StringBuffer();
            sb.append("Unexpected EJBException has occurred.");
            sb.append("EJBException will be created with a nested exception and thrown.");
            if (log.isTracing())
            {
               	log.exception(this, methodName, sb.toString(), e); 
            }
            throw ejb;
       	} catch (RemoteException e) {
            EJBException ejb = new EJBException(e);
            StringBuffer sb = new StringBuffer();
            sb.append("Unexpected RemoteException has occurred.");
            sb.append("EJBException will be created with a nested exception and thrown.");
            if (log.isTracing())
            {
               	log.exception(this, methodName, sb.toString(), e); 
            }
            throw ejb;
        }

        // The result holds one MonitorVO per entry of monitorList, in the same order. If the
        // connection returns an empty list the loop does not run and an empty list is returned.
        convertedList = new ArrayList();

        MonitorVO monitorValueObject = null;
        MonitorInfo4Server monitorInfo = null;
        SLocInfo4Server masterKey = null;

        for (int i = 0; i < monitorList.size(); i++)
        {
            monitorInfo = (MonitorInfo4Server) monitorList.get(i);

            monitorValueObject = new MonitorVO();
            // Reset for each monitor so that a key found for an earlier monitor is never carried
            // over to one whose lookup fails or finds nothing.
            masterKey = null;

            try {
                // Master-key lookup failures for a single monitor are logged and swallowed, so
                // that monitor's MonitorVO simply has no master key and the listing carries on. An
                // EJBException from the lookup is not caught and ends the whole call.
                masterKey = getMasterKey(monitorInfo.getName());
            } catch (MonitorParameterException e) {
                if (log.isTracing())
                {
                    log.exception(this, methodName, "ignore", e); 
                }
            } catch (MonitorExistenceException e) {
                if (log.isTracing())
                {
                    log.exception(this, methodName, "ignore", e); 
                }
            }

            if (masterKey != null)
            {
                if (log.isTracing())
                {
                    log.debug(this ,methodName , masterKey.toString());
                }
                if (log.isTracing())
                {
                    log.debug(this, methodName, masterKey.getSLocName());
                }
            } else {
                if (log.isTracing())
                {
                    log.debug(this ,methodName , "monitor does not have a master key");
                }
            }

            // The master key is stored in the value object only as the storage-location name, not
            // as the full SLocInfo4Server that getMasterKey returned.
            monitorValueObject.setMonitorInfo4Server(monitorInfo);
            if (masterKey != null)
            {
                monitorValueObject.setMasterKey(masterKey.getSLocName());
            }
            convertedList.add(monitorValueObject);
        }

        if (log.isTracing())
        {
            log.eventexit(this, methodName, "Exit", null);
        }

        return convertedList;
    }

    /**
     * Returns a MonitorVO representing the Monitor identified by the 
     * monitorName. If a Monitor with the given name does not exist
     * a MonitorExistenceException will be thrown.
     *
     * @param monitorName the unique name of a Monitor
     * @return a MonitorVO representing the Monitor
     */
    public MonitorVO getMonitorByName(String monitorName)
        throws MonitorParameterException,
                MonitorExistenceException, 
                EJBException
    {
        String methodName =
            new String("getMonitorByName(monitorName)");
        // The requested name is passed to the trace entry so it appears in the log next to the
        // method label.
        Object [] args = new Object[1];
        args[0] = monitorName;
        MonitorConnection mc = null;
        MonitorInfo4Server monitorInfo = null;
        SLocInfo4Server masterKey = null;
        MonitorVO monitorValueObject = null;

        if (log.isTracing())
        {
            log.entry(this, methodName, "Entry", args);
       	}

       	mc = client.getMonitorConnection();

        Validation val = new Validation();
        // Validation runs before the lookup, so a name that Validation rejects never reaches
        // getMonitorInfo.
        val.validateMonitorName(monitorName);

        try {
            monitorInfo = mc.getMonitorInfo(monitorName);
       	} catch (cmsException e) {
            int errorCode = e.getErrorCode();
            // Only error code 3 gets its own exception, MonitorExistenceException, which the
            // throws clause declares. Every other code falls through to the generic EJBException
            // below.
            if (errorCode == 3)
            {
                MonitorExistenceException me =
                    new MonitorExistenceException();
                StringBuffer sb = new StringBuffer();
                sb.append("MonitorExistenceException will be created and thrown");
                if (log.isTracing())
                {
                   	log.exception(this, methodName, sb.toString(), e); 
                }
                throw me;
            }
            EJBException ejb = new EJBException(e);
            StringBuffer sb = new StringBuffer();
            sb.append("Unexpected cmsException has occurred.");
            sb.append("EJBException will be created with a nested exception and thrown.");
            if (log.isTracing())
            {
               	log.exception(this, methodName, sb.toString(), e); 
            }
            throw ejb;
       	} catch (EJBException e) {
            EJBException ejb = new EJBException(e);
            StringBuffer sb = new StringBuffer();
            sb.append("Unexpected EJBException has occurred.");
            sb.append("EJBException will be created with a nested exception and thrown.");
            if (log.isTracing())
            {
               	log.exception(this, methodName, sb.toString(), e); 
            }
            throw ejb;
       	} catch (RemoteException e) {
            EJBException ejb = new EJBException(e);
            StringBuffer sb = new StringBuffer();
            sb.append("Unexpected RemoteException has occurred.");
            sb.append("EJBException will be created with a nested exception and thrown.");
            if (log.isTracing())
            {
               	log.exception(this, methodName, sb.toString(), e); 
            }
            throw ejb;
        }

        // Unlike getAllMonitors, master-key lookup errors are not caught here. A
        // MonitorExistenceException from getMasterKey, which it raises for any cmsException from
        // findMasterKey, goes to the caller even though the monitor record was just read.
        masterKey = getMasterKey(monitorInfo.getName());
        if (masterKey != null)
        {
            if (log.isTracing())
            {
                log.debug(this ,methodName , masterKey.toString());
            }
            if (log.isTracing())
            {
                log.debug(this, methodName, masterKey.getSLocName());
            }
        } else {
            if (log.isTracing())
            {
                log.debug(this ,methodName , "monitor does not have a master key");
            }
        }

        // The VO is built only after both remote reads succeed. A monitor without a master key
        // gives a VO whose master key is never set.
        monitorValueObject = new MonitorVO();
        monitorValueObject.setMonitorInfo4Server(monitorInfo);
        if (masterKey != null)
        {
            if (log.isTracing())
            {
                log.debug(this ,methodName , "set master key in MonitorVO");
            }
            monitorValueObject.setMasterKey(masterKey.getSLocName());
        }

        if (log.isTracing())
        {
            log.eventexit(this, methodName, "Exit", null);
        }

        return monitorValueObject;
    }
    /**
     * Updates the Monitor identified by name. A MonitorVO must be 
     * supplied from which attributes are obtained. The attributes of
     * the Monitor corresponding to the monitorName are updated with
     * the attributes from the MonitorVO, and the master key is set
     * accordingly. The dateCheck argument is passed to validate if a
     * concurrent modification has occurred or not.
     *
     * @param monitorValueObject the value object containing the properties of
     * the Monitor to be updated
     * @param dateCheck true if the last modified date should be validated
     * @throw MonitorExistenceException if a Monitor with the given 
     * monitorName does not exist
     * @throw MonitorConcurrencyException if the Monitor was modified concurrently
     */
    public void updateMonitor(MonitorVO monitorValueObject, boolean dateCheck)
        throws DeployMonitorException,
               MonitorParameterException,
                MonitorExistenceException, 
                MonitorConcurrencyException, 
                SLocExistenceException,
                EJBException               
    {
        String methodName =
            new String("updateMonitor(monitorValueObject,dateCheck)");
        Object [] args = new Object[2];
        args[0] = monitorValueObject;
        args[1] = new Boolean(dateCheck);
       MonitorConnection mc = null;
        MonitorInfo4Server monitorInfo = null;
        String masterKey = null;

        if (log.isTracing())
        {
            log.entry(this, methodName, "Entry", args);
       	}

       	mc = client.getMonitorConnection();

        // The VO supplies both the monitor record to write and the wanted master-key name. A null
        // name means the monitor should end up with no master key, as the cases in setMasterKey
        // show.
        monitorInfo = monitorValueObject.getMonitorInfo4Server();
        masterKey = monitorValueObject.getMasterKey();

        Validation val = new Validation();
        // Both checks run before any write, so an invalid record or master-key name leaves the
        // stored monitor and its storage locations unchanged.
        val.validateMonitorInfo(monitorInfo);
        val.validateMasterKey(monitorInfo.getName(), masterKey);

        try {
            // dateCheck is handed to the connection unchanged. Code 3 is mapped below to
            // MonitorExistenceException, code 2 to MonitorConcurrencyException, and any other code
            // to EJBException.
            mc.setMonitorInfo(monitorInfo, dateCheck);
       	} catch (cmsException e) {
            int errorCode = e.getErrorCode();
            if (errorCode == 3)
            {
                MonitorExistenceException mee =
                    new MonitorExistenceException();
                StringBuffer sb = new StringBuffer();
                sb.append("MonitorExistenceException will be created and thrown");
                if (log.isTracing())
                {
                   	log.exception(this, methodName, sb.toString(), e); 
                }
                throw mee;
            }
            if (errorCode == 2)
            {
                // The concurrency exception carries the principal that cmsException reports as the
                // last modifier; its first constructor argument is passed as 0L here.
                MonitorConcurrencyException mce =
                    new MonitorConcurrencyException(0L, e.getLastModifiedPrincipal());
                if (log.isTracing())
                {
                	log.exception(this, methodName, "concurrency problem", e);
				}
                throw mce;
            }
            EJBException ejb = new EJBException(e);
            StringBuffer sb = new StringBuffer();
            sb.append("Unexpected cmsException has occurred.");
            sb.append("EJBException will be created with a nested exception and thrown.");
            if (log.isTracing())
            {
               	log.exception(this, methodName, sb.toString(), e); 
            }
            throw ejb;
       	} catch (EJBException e) {
            EJBException ejb = new EJBException(e);
            StringBuffer sb = new StringBuffer();
            sb.append("Unexpected EJBException has occurred.");
            sb.append("EJBException will be created with a nested exception and thrown.");
            if (log.isTracing())
            {
               	log.exception(this, methodName, sb.toString(), e); 
            }
            throw ejb;
       	} catch (RemoteException e) {
            EJBException ejb = new EJBException(e);
            StringBuffer sb = new StringBuffer();
            sb.append("Unexpected RemoteException has occurred.");
            sb.append("EJBException will be created with a nested exception and thrown.");
            if (log.isTracing())
            {
               	log.exception(this, methodName, sb.toString(), e); 
            }
            throw ejb;
        }
        try {
            // The master key is written only after setMonitorInfo has succeeded, and a failure
            // here does not undo that write. SLocConcurrencyException and SLocParameterException
            // are logged and dropped. SLocExistenceException, MonitorExistenceException and
            // EJBException reach the caller.
            setMasterKey(monitorInfo.getName(), masterKey);
        } catch (SLocConcurrencyException e) {
            if (log.isTracing())
            {
                log.exception(this, methodName, "ignoring", e);
            }
        } catch (SLocParameterException e) {
            if (log.isTracing())
            {
                log.exception(this, methodName, "ignoring", e);
            }
        }
        if (log.isTracing())
        {
            log.eventexit(this, methodName, "Exit", null);
        }
    }
    
    /**
     * Returns the Authentication Mapping Rules for a monitor.
     *
     * @param monitorName the unique name of a Monitor
     * @return MappingData the Authentication Mapping Rules defined 
     * for the Monitor
     * @throw MonitorExistenceException if a Monitor with the given 
     * monitorName does not exist
     */
    public MappingData getAuthIDMappingRulesByMonitor(String monitorName)
        throws MonitorParameterException, 
                MonitorExistenceException, 
                EJBException
    {
        String methodName =
            new String("getAuthIDMappingRulesByMonitor(monitorName)");
        Object [] args = new Object[1];
        args[0] = monitorName;
        MonitorConnection mc = null;
        MappingData authIDMappingRules = null;

        if (log.isTracing())
        {
            log.entry(this, methodName, "Entry", args);
       	}

       	mc = client.getMonitorConnection();

        Validation val = new Validation();
        // The name is validated before the read, so a rejected name never reaches
        // getAuthIDMappingRules.
        val.validateMonitorName(monitorName);

        try {
            // The connection's MappingData is returned as it is, without copying or filtering;
            // null is passed through if the connection returns it.
            authIDMappingRules = mc.getAuthIDMappingRules(monitorName);
       	} catch (cmsException e) {
            int errorCode = e.getErrorCode();
            if (errorCode == 3)
            {
                MonitorExistenceException me =
                    new MonitorExistenceException();
                StringBuffer sb = new StringBuffer();
                sb.append("MonitorExistenceException will be created and thrown");
                if (log.isTracing())
                {
                   	log.exception(this, methodName, sb.toString(), e); 
                }
                throw me;
            }
            EJBException ejb = new EJBException(e);
            StringBuffer sb = new StringBuffer();
            sb.append("Unexpected cmsException has occurred.");
            sb.append("EJBException will be created with a nested exception and thrown.");
            if (log.isTracing())
            {
               	log.exception(this, methodName, sb.toString(), e); 
            }
            throw ejb;
       	} catch (EJBException e) {
            EJBException ejb = new EJBException(e);
            StringBuffer sb = new StringBuffer();
            sb.append("Unexpected EJBException has occurred.");
            sb.append("EJBException will be created with a nested exception and thrown.");
            if (log.isTracing())
            {
               	log.exception(this, methodName, sb.toString(), e); 
            }
            throw ejb;
       	} catch (RemoteException e) {
            EJBException ejb = new EJBException(e);
            StringBuffer sb = new StringBuffer();
            sb.append("Unexpected RemoteException has occurred.");
            sb.append("EJBException will be created with a nested exception and thrown.");
            if (log.isTracing())
            {
               	log.exception(this, methodName, sb.toString(), e); 
            }
            throw ejb;
        }

        if (log.isTracing())
        {
            log.eventexit(this, methodName, "Exit", null);
        }

        return authIDMappingRules;
    }

    /**
     * Updates the Authentication Rules for the Monitor identified by 
     * name.
     *
     * @param monitorName the unique name of a Monitor
     * @param rules the MappingData that defines the Authentication Mapping
     * Rules for the Monitor
     * @param checkDate true if the last modified date should be validated
     * @throw MonitorExistenceException if a Monitor with the given 
     * monitorName does not exist
     * @throw MonitorConcurrencyException if the Monitor was modified concurrently
     */
    public void updateAuthIDMappingRulesByMonitor(String monitorName,
         MappingData rules,
         boolean checkDate)
        throws MonitorParameterException, 
                MonitorExistenceException, 
                MonitorConcurrencyException, 
                EJBException
    {
        String methodName =
            new String("updateAuthIDMappingRulesByMonitor(monitorName,rules,checkDate)");
        Object [] args = new Object[3];
        args[0] = monitorName;
        args[1] = rules;
        args[2] = new Boolean(checkDate);
        MonitorConnection mc = null;

        if (log.isTracing())
        {
            log.entry(this, methodName, "Entry", args);
       	}

       	mc = client.getMonitorConnection();

        Validation val = new Validation();
        val.validateMonitorName(monitorName);

        try {
            // checkDate is forwarded to the connection. Codes 3 and 2 are mapped to
            // MonitorExistenceException and MonitorConcurrencyException in the same way as in
            // updateMonitor, and every other code to EJBException.
            mc.setAuthIDMappingRules(monitorName,rules, checkDate);
       	} catch (cmsException e) {
            int errorCode = e.getErrorCode();
            if (errorCode == 3)
            {
                MonitorExistenceException mee =
                    new MonitorExistenceException();
                StringBuffer sb = new StringBuffer();
                sb.append("MonitorExistenceException will be created and thrown");
                if (log.isTracing())
                {
                   	log.exception(this, methodName, sb.toString(), e); 
                }
                throw mee;
            }
            if (errorCode == 2)
            {
                MonitorConcurrencyException mce =
                    new MonitorConcurrencyException(0L,e.getLastModifiedPrincipal());
                if (log.isTracing())
                {
                   	log.exception(this, methodName, "concurrency problem", e); 
                }
                throw mce;
            }
            EJBException ejb = new EJBException(e);
            StringBuffer sb = new StringBuffer();
            sb.append("Unexpected cmsException has occurred.");
            sb.append("EJBException will be created with a nested exception and thrown.");
            if (log.isTracing())
            {
               	log.exception(this, methodName, sb.toString(), e); 
            }
            throw ejb;
       	} catch (EJBException e) {
            EJBException ejb = new EJBException(e);
            StringBuffer sb = new StringBuffer();
            sb.append("Unexpected EJBException has occurred.");
            sb.append("EJBException will be created with a nested exception and thrown.");
            if (log.isTracing())
            {
               	log.exception(this, methodName, sb.toString(), e); 
            }
            throw ejb;
       	} catch (RemoteException e) {
            EJBException ejb = new EJBException(e);
            StringBuffer sb = new StringBuffer();
            sb.append("Unexpected RemoteException has occurred.");
            sb.append("EJBException will be created with a nested exception and thrown.");
            if (log.isTracing())
            {
               	log.exception(this, methodName, sb.toString(), e); 
            }
            throw ejb;
        }

        if (log.isTracing())
        {
            log.eventexit(this, methodName, "Exit", null);
        }
    }

    /**
     * Returns the Purpose Mapping Rules for a monitor.
     *
     * @param monitorName the unique name of a Monitor
     * @return MappingData the Purpose Mapping Rules defined for the Monitor
     * @throw MonitorExistenceException if a Monitor with the given 
     * monitorName does not exist
     */
    public MappingData getPurposeMappingRulesByMonitor(String monitorName)
        throws MonitorParameterException, 
                MonitorExistenceException, 
                EJBException
    {
        String methodName =
            new String("getPurposeMappingRulesByMonitor(monitorName)");
        Object [] args = new Object[1];
        args[0] = monitorName;
        MonitorConnection mc = null;
        MappingData purposeMappingRules = null;

        if (log.isTracing())
        {
            log.entry(this, methodName, "Entry", args);
       	}

       	mc = client.getMonitorConnection();

        Validation val = new Validation();
        // The same name validation as the other per-monitor calls runs before the remote read.
        val.validateMonitorName(monitorName);

        try {
            // This read is also the first step of deletePurposeMappingRules, which relies on its
            // exceptions to decide whether to return false or rethrow.
            purposeMappingRules = mc.getPurposeMappingRules(monitorName);
       	} catch (cmsException e) {
            int errorCode = e.getErrorCode();
            if (errorCode == 3)
            {
                MonitorExistenceException me =
                    new MonitorExistenceException();
                StringBuffer sb = new StringBuffer();
                sb.append("MonitorExistenceException will be created and thrown");
                if (log.isTracing())
                {
                   	log.exception(this, methodName, sb.toString(), e); 
                }
                throw me;
            }
            EJBException ejb = new EJBException(e);
            StringBuffer sb = new StringBuffer();
            sb.append("Unexpected cmsException has occurred.");
            sb.append("EJBException will be created with a nested exception and thrown.");
            if (log.isTracing())
            {
               	log.exception(this, methodName, sb.toString(), e); 
            }
            throw ejb;
       	} catch (EJBException e) {
            EJBException ejb = new EJBException(e);
            StringBuffer sb = new StringBuffer();
            sb.append("Unexpected EJBException has occurred.");
            sb.append("EJBException will be created with a nested exception and thrown.");
            if (log.isTracing())
            {
               	log.exception(this, methodName, sb.toString(), e); 
            }
            throw ejb;
       	} catch (RemoteException e) {
            EJBException ejb = new EJBException(e);
            StringBuffer sb = new StringBuffer();
            sb.append("Unexpected RemoteException has occurred.");
            sb.append("EJBException will be created with a nested exception and thrown.");
            if (log.isTracing())
            {
               	log.exception(this, methodName, sb.toString(), e); 
            }
            throw ejb;
        }

        if (log.isTracing())
        {
            log.eventexit(this, methodName, "Exit", null);
        }

        return purposeMappingRules;

    }

    /**
     * Updates the PurposeMapping Rules for the Monitor identified by 
     * name.
     *
     * @param monitorName the unique name of a Monitor
     * @param rules the MappingData that defines the Purpose Mapping
     * Rules for the Monitor
     * @param checkDate true if the last modified date should be validated
     * @throw MonitorExistenceException if a Monitor with the given 
     * monitorName does not exist
     * @throw MonitorConcurrencyException if the Monitor was modified concurrently
     */
    public void updatePurposeMappingRulesByMonitor(String monitorName,
        MappingData rules,
        boolean checkDate)
        throws MonitorParameterException, 
                MonitorExistenceException, 
                MonitorConcurrencyException, 
                EJBException
    {
        String methodName =
            new String("updatePurposeMappingRulesByMonitor(monitorName,rules,checkDate)");
        Object [] args = new Object[3];
        args[0] = monitorName;
        args[1] = rules;
        args[2] = new Boolean(checkDate);
        MonitorConnection mc = null;

        if (log.isTracing())
        {
            log.entry(this, methodName, "Entry", args);
       	}

       	mc = client.getMonitorConnection();

        Validation val = new Validation();
        val.validateMonitorName(monitorName);

        try {
            // The written MappingData replaces the monitor's purpose rules as one unit. checkDate
            // is forwarded, and codes 3 and 2 map to existence and concurrency exceptions.
            mc.setPurposeMappingRules(monitorName, rules, checkDate);
       	} catch (cmsException e) {
            int errorCode = e.getErrorCode();
            if (errorCode == 3)
            {
                MonitorExistenceException mee =
                    new MonitorExistenceException();
                StringBuffer sb = new StringBuffer();
                sb.append("MonitorExistenceException will be created and thrown");
                if (log.isTracing())
                {
                   	log.exception(this, methodName, sb.toString(), e); 
                }
                throw mee;
            }
            if (errorCode == 2)
            {
                MonitorConcurrencyException mce =
                    new MonitorConcurrencyException(0L,e.getLastModifiedPrincipal());
                if (log.isTracing())
                {
                   	log.exception(this, methodName, "concurrency problem", e); 
                }
                throw mce;
            }
            EJBException ejb = new EJBException(e);
            StringBuffer sb = new StringBuffer();
            sb.append("Unexpected cmsException has occurred.");
            sb.append("EJBException will be created with a nested exception and thrown.");
            if (log.isTracing())
            {
               	log.exception(this, methodName, sb.toString(), e); 
            }
            throw ejb;
       	} catch (EJBException e) {
            EJBException ejb = new EJBException(e);
            StringBuffer sb = new StringBuffer();
            sb.append("Unexpected EJBException has occurred.");
            sb.append("EJBException will be created with a nested exception and thrown.");
            if (log.isTracing())
            {
               	log.exception(this, methodName, sb.toString(), e); 
            }
            throw ejb;
       	} catch (RemoteException e) {
            EJBException ejb = new EJBException(e);
            StringBuffer sb = new StringBuffer();
            sb.append("Unexpected RemoteException has occurred.");
            sb.append("EJBException will be created with a nested exception and thrown.");
            if (log.isTracing())
            {
               	log.exception(this, methodName, sb.toString(), e); 
            }
            throw ejb;
        }

        if (log.isTracing())
        {
            log.eventexit(this, methodName, "Exit", args);
        }
    }

    /**
     * Removes all references to a given Policy from the Purpose Mapping 
     * Rules.
     *
     * @param monitorName the name of the Monitor whose Purpose Mapping Rules
     * will be modified
     * @param key a PolicyPK that identifies the Policy.
     * @return true if any Purpose Mapping Rules were changed
     */
    public boolean deletePurposeMappingRules(String monitorName,
        PolicyPK key)
        throws MonitorParameterException, 
                MonitorExistenceException, 
                MonitorConcurrencyException, 
                PolicyPkParameterException,
                EJBException
    {
        String methodName =
            new String("deletePurposeMappingRules(monitorName, key)");
        // Only the monitor name is recorded in the trace arguments; the policy key is not logged.
        Object [] args = new Object[1];
        args[0] = monitorName;
        MappingData purposeMappingRules = null;
        ArrayList mappingRules = null;
        boolean deletePurposeMapping = false;

        if (log.isTracing())
        {
            log.entry(this, methodName, "Entry", args);
       	}

        Validation val = new Validation();
        val.validateMonitorName(monitorName);
        // Both the name and the policy key are checked before the rules are read, so invalid input
        // causes no remote call at all.
        val.validatePolicyPkParameter(key);

        try {
            // A MonitorParameterException from the read is treated as nothing to delete, and the
            // method returns false. A missing monitor and an EJBException are logged and rethrown.
            purposeMappingRules = getPurposeMappingRulesByMonitor(monitorName);
        } catch (MonitorParameterException e) {
            if (log.isTracing())
            {
                log.exception(this, methodName, "ignoring...", e);
            }
            return false;
        } catch (MonitorExistenceException e) {
            if (log.isTracing())
            {
                log.exception(this, methodName, "Unexpected MonitorExistenceException", e);
            }
            throw e;
        } catch (EJBException e) {
            if (log.isTracing())
            {
                log.exception(this, methodName, "Unexpected EJBException", e);
            }
            throw e;
        }

        // mappingList is a public field of MappingData that is read here and later replaced. A
        // null list means there are no rules, so the method returns false without writing
        // anything.
        mappingRules = purposeMappingRules.mappingList;

        if (mappingRules == null) return false;

        PurposeMappingRule rule = null;
        ArrayList purposesList = null;
        ArrayList modifiedPurposesList = null;
        ArrayList modifiedMappingRules = new ArrayList();
        PurposePK purposeKey = null;
        String policy = null;
        // Purposes are matched to the policy by UID string: every PurposePK whose policy UID
        // equals this value is removed from its rule.
        String deletePolicy = key.getUID();

        // Set once at least one purpose has been removed. It decides both whether the rules are
        // written back and the value returned.
        deletePurposeMapping = false;
        for (int i = 0; i < mappingRules.size(); i++)
        {
            rule = (PurposeMappingRule) mappingRules.get(i);

            purposesList = rule.getPurposes();

            // A new list is built for each rule, so the kept purposes of one rule never mix with
            // those of another.
            modifiedPurposesList = new ArrayList();

            for (int j = 0; j < purposesList.size(); j++)
            {
                purposeKey = (PurposePK) purposesList.get(j);

                policy = purposeKey.getPolicyUID();

                // Matching uses String.equals on the UID, so purposes of other policies in the
                // same rule are kept in their original order.
                if (!policy.equals(deletePolicy))
                {
                    modifiedPurposesList.add(purposeKey);
                } else {
                    deletePurposeMapping = true;
                }
            }

            // A rule is kept only if it still has at least one purpose, so a rule that had no
            // purposes, or only purposes of the deleted policy, is dropped. Example: deleting
            // policy X from rules A[p1(X), p2(Y)] and B[p3(X)] leaves only A[p2], and the method
            // returns true.
            if (modifiedPurposesList.size() > 0)
            {
                // Update the mapping rule
                rule.setPurposes(modifiedPurposesList);
                // Keep this mapping rule
                modifiedMappingRules.add(rule);
            }
        }

        // The filtered list replaces the original in the same MappingData object that is written
        // back below.
        purposeMappingRules.mappingList = modifiedMappingRules;

        try {
            if (deletePurposeMapping == true)
            {
                // The write happens only if something was removed, and it always uses date
                // checking, so a concurrency failure from the update is logged and rethrown.
                updatePurposeMappingRulesByMonitor(monitorName, purposeMappingRules, true);
            }
        } catch (MonitorParameterException e) {
            // Parameter and existence failures of the write are logged and ignored. The return
            // value therefore reports that matching purposes were found, not that the write
            // succeeded.
            if (log.isTracing())
            {
                log.exception(this, methodName, "ignoring...", e);
            }
        } catch (MonitorExistenceException e) {
            if (log.isTracing())
            {
                log.exception(this, methodName, "ignoring...", e);
            }
        } catch (MonitorConcurrencyException e) {
            if (log.isTracing())
            {
                log.exception(this, methodName, "Unexpected MonitorConcurrancyException", e);
            }
            throw e;
		} catch (EJBException e) {
            if (log.isTracing())
            {
                log.exception(this, methodName, "Unexpected EJBException", e);
            }
            throw e;
        }

        if (log.isTracing())
        {
            log.eventexit(this, methodName, "Exit", null);
        }

        return deletePurposeMapping;
    }


    /**
     * Retrieves the StorageLocation identified by the monitorName and
     * slocName.
     *
     * @param monitorName the name of the Monitor
     * @param slocName the name of the StorageLocation
     *
     * @returns the values of the StorageLocation
     * @throws MonitorExistenceException
     * @throws SLocExistenceException
     */
    public SLocInfo4Server getSlocByName(String monitorName, String slocName)
        throws MonitorParameterException,
                SLocParameterException,
                MonitorExistenceException,
                SLocExistenceException,
                EJBException
    {
        String methodName =
            new String("getSlocByName(monitorName,slocName)");
        Object [] args = new Object[2];
        args[0] = monitorName;
        args[1] = slocName;
        StorageLocationManager slm = null; 
        SLocInfo4Server slocInfo = null;

        if (log.isTracing())
        {
            log.entry(this, methodName, "Entry", args);
       	}

       	slm = client.getStorageLocationManager();

        Validation val = new Validation();
        val.validateMonitorName(monitorName);
        // Both names are validated before the manager call, so a rejected name causes no remote
        // lookup.
        val.validateSLocName(slocName);

        try {
            // Looks up one storage location inside the named monitor. Code 3 becomes
            // MonitorExistenceException, code 4 becomes SLocExistenceException(1), and any other
            // code becomes EJBException.
            slocInfo = slm.getSLocInfo(monitorName, slocName);
       	} catch (cmsException e) {
            int errorCode = e.getErrorCode();
            if (errorCode == 3)
            {
                MonitorExistenceException mee =
                    new MonitorExistenceException();
                if (log.isTracing())
                {
	                log.exception(this, methodName, "monitor not found", mee);
				}
                throw mee;
			}
            if (errorCode == 4)
            {
                SLocExistenceException see =
                    new SLocExistenceException(1);
                if (log.isTracing())
                {
	                log.exception(this, methodName, "sloc not found", see);
				}
                throw see;
			}
            EJBException ejb = new EJBException(e);
            StringBuffer sb = new StringBuffer();
            sb.append("Unexpected cmsException has occurred.");
            sb.append("EJBException will be created with a nested exception and thrown.");
            if (log.isTracing())
            {
               	log.exception(this, methodName, sb.toString(), e); 
            }
            throw ejb;
       	} catch (EJBException e) {
            EJBException ejb = new EJBException(e);
            StringBuffer sb = new StringBuffer();
            sb.append("Unexpected EJBException has occurred.");
            sb.append("EJBException will be created with a nested exception and thrown.");
            if (log.isTracing())
            {
               	log.exception(this, methodName, sb.toString(), e); 
            }
            throw ejb;
       	} catch (RemoteException e) {
            EJBException ejb = new EJBException(e);
            StringBuffer sb = new StringBuffer();
            sb.append("Unexpected RemoteException has occurred.");
            sb.append("EJBException will be created with a nested exception and thrown.");
            if (log.isTracing())
            {
               	log.exception(this, methodName, sb.toString(), e); 
            }
            throw ejb;
        }

        if (log.isTracing())
        {
            log.eventexit(this, methodName, "Exit", args);
        }

        return slocInfo;
    }


    /**
     * Returns the number of  storage locations that satisfy 
     * the criteria defined by the filter. 
     * The filter criteria are the monitor name, the storage location
     * name pattern and the PII classification.
     *
     * @param filter  the filter
     *
     * @return the number of storage locations that satisfy the criteria 
     */
    public int getSLocListSize(SLocFilter filter)
        throws MonitorParameterException,
                SLocParameterException,
                MonitorExistenceException,
                SQLException,
                EJBException
    {
        String methodName =
            new String("getSlocListSize(filter)");
        Object [] args = new Object[1];
        args[0] = filter;
        BeanCounter counter = null;
        // The -1 start value is replaced by the counter's result on every normal return, because a
        // RemoteException ends the method by throwing.
        int count = -1;

        if (log.isTracing())
        {
            log.entry(this, methodName, "Entry", args);
       	}

       	counter = client.getBeanCounter();

        Validation val = new Validation();
		// The whole filter is validated before any of its fields are read.
		val.validateSLocFilter(filter);

        String monitorName = filter.getMonitorName();
		String pattern = null;
		// A null or empty name pattern is passed to the counter as null. Any other pattern is
		// converted first; for example cust*?? becomes cust%__.
		if (filter.getSLocNamePatternExpression() != null &&
			filter.getSLocNamePatternExpression().length() > 0)
		{
    		if (log.isTracing())
    		{
				log.debug(this, methodName, "Original pattern: " + filter.getSLocNamePatternExpression());
			}
			pattern = convertSLocNamePatternExpression(filter.getSLocNamePatternExpression());
    		if (log.isTracing())
    		{
				log.debug(this, methodName, "Converted pattern: " + pattern);
			}
		} else {
			pattern = null;
		}
        // The PII classification is passed to the counter unchanged, with no range check in this
        // method.
        int classification = filter.getPIIClassification();

        try {
            // Only RemoteException is translated here. An SQLException from the counter reaches
            // the caller, as the throws clause allows.
            count = counter.countSLocListByFilter(monitorName, pattern, classification);
        } catch (RemoteException e) {
            EJBException ejb = new EJBException(e);
            StringBuffer sb = new StringBuffer();
            sb.append("Unexpected RemoteException has occurred.");
            sb.append("EJBException will be created with a nested exception and thrown.");
            if (log.isTracing())
            {
               	log.exception(this, methodName, sb.toString(), e); 
            }
            throw ejb;
        }

        if (log.isTracing())
        {
            log.eventexit(this, methodName, "Exit with count=" + count, args);
        }

        return count;
    }

    /**
     * Returns the number of all Monitors.
     *
     * @return the number of Monitors
     */
    public int getNumberOfMonitors()
        throws SQLException,
                EJBException
    {
        String methodName =
            new String("getNumberOfMonitors");
        BeanCounter counter = null;
        int count = -1;

        if (log.isTracing())
        {
            log.entry(this, methodName, "Entry");
       	}

       	counter = client.getBeanCounter();

        try {
            // Counts through the BeanCounter instead of loading the monitor list as getAllMonitors
            // does, so no master-key lookups are made.
            count = counter.countAllMonitors();
        } catch (RemoteException e) {
            EJBException ejb = new EJBException(e);
            StringBuffer sb = new StringBuffer();
            sb.append("Unexpected RemoteException has occurred.");
            sb.append("EJBException will be created with a nested exception and thrown.");
            if (log.isTracing())
            {
               	log.exception(this, methodName, sb.toString(), e); 
            }
            throw ejb;
        }

        if (log.isTracing())
        {
            log.eventexit(this, methodName, "Exit with count=" + count);
        }

        return count;
    }


    /**
     * Modifies the StorageLocation described by the given
     * SLocInfo4Server.
     *
     * @param slocValueObject the value object containing the values of the
     * StorageLocation to be updated
     * @param checkDate passed to the setSLocInfo method
     * @throws MonitorExistenceException
     * @throws SLocExistenceException
     */
    public void updateStorageLocation(SLocInfo4Server slocValueObject,
             boolean checkDate)
        throws MonitorParameterException,
                MonitorExistenceException,
                SLocParameterException,
                SLocExistenceException,
                SLocConcurrencyException, 
                EJBException
    {
        String methodName =
            new String("updateStorageLocation(slocValueObject,checkDate)");
        Object [] args = new Object[2];
        args[0] = slocValueObject;
        args[1] = new Boolean(checkDate);
        StorageLocationManager slm = null; 


        if (log.isTracing())
        {
            log.entry(this, methodName, "Entry", args);
       	}

        Validation val = new Validation();
        // Validation runs before the manager is fetched, so nothing is written for a value object
        // that Validation rejects.
        val.validateSLocInfo(slocValueObject);

       	slm = client.getStorageLocationManager();

        try {
            // Writes the whole value object. Code 3 maps to MonitorExistenceException, 4 to
            // SLocExistenceException(1), 2 to SLocConcurrencyException carrying the reported
            // principal, and anything else to EJBException.
            slm.setSLocInfo(slocValueObject, checkDate);
       	} catch (cmsException e) {
            int errorCode = e.getErrorCode();
            if (errorCode == 3)
            {
                MonitorExistenceException mee =
                    new MonitorExistenceException();
                if (log.isTracing())
                {
	                log.exception(this, methodName, "monitor not found", e);
				}
                throw mee;
			}
            if (errorCode == 4)
            {
                SLocExistenceException see =
                    new SLocExistenceException(1);
                if (log.isTracing())
                {
	                log.exception(this, methodName, "sloc not found", see);
				}
                throw see;
			}
            if (errorCode == 2)
            {
                SLocConcurrencyException mce =
                    new SLocConcurrencyException(0L,e.getLastModifiedPrincipal());
                if (log.isTracing())
                {
                   	log.exception(this, methodName, "concurrency problem", e); 
                }
                throw mce;
            }
            EJBException ejb = new EJBException(e);
            StringBuffer sb = new StringBuffer();
            sb.append("Unexpected cmsException has occurred.");
            sb.append("EJBException will be created with a nested exception and thrown.");
            if (log.isTracing())
            {
               	log.exception(this, methodName, sb.toString(), e); 
            }
            throw ejb;
       	} catch (EJBException e) {
            EJBException ejb = new EJBException(e);
            StringBuffer sb = new StringBuffer();
            sb.append("Unexpected EJBException has occurred.");
            sb.append("EJBException will be created with a nested exception and thrown.");
            if (log.isTracing())
            {
               	log.exception(this, methodName, sb.toString(), e); 
            }
            throw ejb;
       	} catch (RemoteException e) {
            EJBException ejb = new EJBException(e);
            StringBuffer sb = new StringBuffer();
            sb.append("Unexpected RemoteException has occurred.");
            sb.append("EJBException will be created with a nested exception and thrown.");
            if (log.isTracing())
            {
               	log.exception(this, methodName, sb.toString(), e); 
            }
            throw ejb;
        }

        if (log.isTracing())
        {
            log.eventexit(this, methodName, "Exit", args);
        }
    }


    /**
     * Finds the storage location flagged as master key for a monitor by calling findMasterKey and
     * taking the first element of the returned list. It returns null when that list is null or
     * empty, and callers treat null as no master key. Every cmsException, whatever its code,
     * becomes MonitorExistenceException, and a RemoteException becomes EJBException. Used by both
     * monitor reads and by setMasterKey to learn the current key.
     */
    private SLocInfo4Server getMasterKey(String monitorName)
        throws MonitorParameterException,
                MonitorExistenceException, 
                EJBException
    {
        String methodName =
            new String("getMasterKey(monitorName)");
        Object [] args = new Object[1];
        args[0] = monitorName;
        StorageLocationManager slm = null;
        ArrayList slocList = null;
        SLocInfo4Server masterKey = null;

        if (log.isTracing())
        {
            log.entry(this, methodName, "Entry", args);
       	}

       	slm = client.getStorageLocationManager();

        Validation val = new Validation();
        // The name is validated before findMasterKey is called, so a rejected name gives
        // MonitorParameterException and not MonitorExistenceException.
        val.validateMonitorName(monitorName);

        try {
            slocList = slm.findMasterKey(monitorName);
            if (log.isTracing())
            {
                log.debug(this ,methodName , "returned from findMasterKey");
            }
        } catch (cmsException e) {
                MonitorExistenceException me =
                    new MonitorExistenceException();
                StringBuffer sb = new StringBuffer();
                sb.append("MonitorExistenceException will be created and thrown");
                if (log.isTracing())
                {
                   	log.exception(this, methodName, sb.toString(), e); 
                }
                throw me;
       	} catch (RemoteException e) {
            EJBException ejb = new EJBException(e);
            StringBuffer sb = new StringBuffer();
            sb.append("Unexpected RemoteException has occurred.");
            sb.append("EJBException will be created with a nested exception and thrown.");
            if (log.isTracing())
            {
               	log.exception(this, methodName, sb.toString(), ejb); 
            }
            throw ejb;
        }

        if (slocList != null)
        {
            if (log.isTracing())
            {
                log.debug(this ,methodName , "The number of Master Keys returned is " + slocList.size());
            }
        } else {
            if (log.isTracing())
            {
                log.debug(this ,methodName , "slocInfo is null");
            }
        }


        // If several locations come back, only the first is used and the others are not inspected.
        // An empty list leaves masterKey null.
        if (slocList != null && slocList.size() != 0)
        {
            masterKey = (SLocInfo4Server)slocList.get(0);
            if (log.isTracing())
            {
                log.debug(this ,methodName , masterKey.toString());
            }
        }

        if (log.isTracing())
        {
            log.eventexit(this, methodName, "Exit", args);
        }

        return masterKey;
    }

    /**
     * Moves a monitor's master-key flag to the storage location named masterKey, comparing it with
     * the current key from getMasterKey. With an old key and a null name, the old key is cleared.
     * With no old key and a name, the named location is set. With two different names, the old key
     * is cleared and then the new one is set. With equal names, or with neither, nothing changes.
     */
    private void setMasterKey(String monitorName, String masterKey)
        throws MonitorParameterException,
                MonitorExistenceException,
                SLocParameterException,
                SLocExistenceException,
                SLocConcurrencyException, 
                EJBException
    {
        String methodName =
            new String("setMasterKey(monitorName)");
        Object [] args = new Object[1];
        args[0] = monitorName;

        if (log.isTracing())
        {
            log.entry(this, methodName, "Entry", args);
       	}

        // The current key is read first because every branch below depends on whether it exists
        // and on its name.
        SLocInfo4Server sloc4OldMasterKey = getMasterKey(monitorName);

        String oldMasterKey = null;
        if (sloc4OldMasterKey != null)
        {
            oldMasterKey = sloc4OldMasterKey.getSLocName();
        }

        if (sloc4OldMasterKey != null && masterKey == null)
        {
            unsetMasterKey(sloc4OldMasterKey);
        } else if (sloc4OldMasterKey == null && masterKey != null)
        {
            // The named location is read fresh so the update carries its current values. A name
            // that does not exist raises SLocExistenceException from getSlocByName, which
            // updateMonitor passes on.
            SLocInfo4Server sloc4MasterKey = getSlocByName(monitorName, masterKey);
            // A new master key also gets its user-key and user-ID flags set. It is written with
            // date checking, so a concurrent change raises SLocConcurrencyException, which
            // updateMonitor ignores.
            sloc4MasterKey.setIsMasterKey(true);
            sloc4MasterKey.setIsUserKey(true);
            sloc4MasterKey.setIsUserID(true);
            updateStorageLocation(sloc4MasterKey, true);            
        } else if (sloc4OldMasterKey != null && masterKey != null &&
                !oldMasterKey.equals(masterKey)) 
        {
            // The old key is cleared before the new one is looked up. If getting or writing the
            // new location then fails, the monitor is left without a master key.
            unsetMasterKey(sloc4OldMasterKey);
            SLocInfo4Server sloc4MasterKey = getSlocByName(monitorName, masterKey);
            sloc4MasterKey.setIsMasterKey(true);
            // Whether or not the flag was already set, the user-key flag ends up true, the same as
            // in the branch above.
            if (!sloc4MasterKey.getIsUserKey())
            {
                sloc4MasterKey.setIsUserKey(true);
            }
            sloc4MasterKey.setIsUserID(true);
            updateStorageLocation(sloc4MasterKey, true);            
        }

        if (log.isTracing())
        {
            log.eventexit(this, methodName, "Exit", args);
        }
    }

    /**
     * Clears the master-key, user-ID and user-key flags of one storage location and writes it back
     * with date checking, but only when that location is currently flagged as master key;
     * otherwise it does nothing. A cmsException from the write is logged and swallowed. A
     * RemoteException becomes EJBException.
     */
    private void unsetMasterKey(SLocInfo4Server slocInfo)
        throws EJBException
    {
        String methodName =
            new String("unsetMasterKey(slocInfo)");
        Object [] args = new Object[1];
        args[0] = slocInfo;
        StorageLocationManager slm = null;


        if (log.isTracing())
        {
            log.entry(this, methodName, "Entry", args);
       	}

       	slm = client.getStorageLocationManager();

        try {
            if (slocInfo.getIsMasterKey())
            {
                slocInfo.setIsMasterKey(false);
                slocInfo.setIsUserID(false);
                slocInfo.setIsUserKey(false);
                // The flags are changed on the caller's object before the write, so the caller
                // sees them cleared even if setSLocInfo then fails.
                slm.setSLocInfo(slocInfo, true);
                StringBuffer sb = new StringBuffer();
                sb.append("More than on masterKey has been set for monitor ");
                sb.append(slocInfo.getMonitorName());
                sb.append("so the isMasterKey field for Storage Location ");
                sb.append(" has been set to false");
                if (log.isTracing())
                {
                    log.debug(this, methodName, sb.toString()); 
                }
            }
       	} catch (cmsException e) {
            StringBuffer sb = new StringBuffer();
            sb.append("Unexpected cmsException has occurred.");
            sb.append("This exception could only occur if the monitor did not exist.");
            if (log.isTracing())
            {
               	log.exception(this, methodName, sb.toString(), e); 
            }
       	} catch (RemoteException e) {
            EJBException ejb = new EJBException(e);
            StringBuffer sb = new StringBuffer();
            sb.append("Unexpected RemoteException has occurred.");
            sb.append("EJBException will be created with a nested exception and thrown.");
            if (log.isTracing())
            {
                log.exception(this, methodName, sb.toString(), ejb); 
            }
            throw ejb;
        }

        if (log.isTracing())
        {
            log.eventexit(this, methodName, "Exit", args);
        }

    }

    /**
     * 
     * This method will convert a SLocName Pattern Expression with Deploy 
     * specific wildcard characters into an SQL pattern expression.
     *
     * Any % and _ characters in the pattern are escaped with a backslash.
     * Any '*'s will then be converted into % and any '?'s into _'s.
     * A backslash directly before a '*' or '?' keeps that character
     * as a literal; the backslash itself is dropped.
     * 
     */

    public String convertSLocNamePatternExpression(String pattern)
    {
        String methodName =
            new String("convertSLocNamePatternExpression(pattern))");
        Object [] args = new Object[1];
        args[0] = pattern;

        if (log.isTracing())
        {
            log.entry(this, methodName, "Entry", args);
       	}

        // Backslash is both the escape written before literal % and _ in the SQL output and the
        // marker a user puts before * or ? to keep it literal.
        char escape = '\\';

		/*
		** First pass, find and replace % with \%
		*/

		String sqlpattern1 = pattern;
    	StringBuffer sqlbuffer1 = new StringBuffer();
		// Pass one copies the text up to each %, then a backslash and the %, and continues on the
		// rest of the text. Example: a%b%c becomes a\%b\%c.
		int percentIndex = sqlpattern1.indexOf('%');
		while (percentIndex != -1)
		{
        	// if the % is in the 0th position it begins the pattern expression
        	if (percentIndex == 0)
        	{
            	sqlbuffer1.append(escape);
            	sqlbuffer1.append("%");
        	} else {
            	sqlbuffer1.append(sqlpattern1.substring(0, percentIndex));
            	sqlbuffer1.append(escape);
            	sqlbuffer1.append("%");
        	}
        	// now need to move percentIndex to the next position
        	if (sqlpattern1.length() > percentIndex)
        	{
            	// can still search for more wildcards
            	sqlpattern1 = sqlpattern1.substring(percentIndex + 1);
            	percentIndex = sqlpattern1.indexOf('%');
        	} else {
            	// searched to the end of the string
            	sqlpattern1 = "";
            	percentIndex = -1;
        	}
    	}

        // Whatever follows the last % is appended unchanged; when the input has no %, this is the
        // whole input.
        if (sqlpattern1.length() > 0)
        {
            // append the rest of the pattern
            sqlbuffer1.append(sqlpattern1);
        }

        if (log.isTracing())
            log.debug(this, methodName, "Pattern after first conversion is "  + sqlbuffer1.toString());

		/*
		** Second Pass, find and replace _ with \_
		*/

		String sqlpattern2 = sqlbuffer1.toString();
    	StringBuffer sqlbuffer2 = new StringBuffer();
		// Pass two repeats the same scan for _ on pass one's output. Example: a%_x becomes a\%_x
		// after pass one and a\%\_x after pass two.
		int underscoreIndex = sqlpattern2.indexOf('_');
		while (underscoreIndex != -1)
		{
        	// if the _ is in the 0th position it begins the pattern expression
        	if (underscoreIndex == 0)
        	{
            	sqlbuffer2.append(escape);
            	sqlbuffer2.append("_");
        	} else {
            	sqlbuffer2.append(sqlpattern2.substring(0, underscoreIndex));
            	sqlbuffer2.append(escape);
            	sqlbuffer2.append("_");
        	}
        	// now need to move underscoreIndex to the next position
        	if (sqlpattern2.length() > underscoreIndex)
        	{
            	// can still search for more wildcards
            	sqlpattern2 = sqlpattern2.substring(underscoreIndex + 1);
            	underscoreIndex = sqlpattern2.indexOf('_');
        	} else {
            	// searched to the end of the string
            	sqlpattern2 = "";
            	underscoreIndex = -1;
        	}
    	}

        if (sqlpattern2.length() > 0)
        {
            // append the rest of the pattern
            sqlbuffer2.append(sqlpattern2);
        }

        if (log.isTracing())
            log.debug(this, methodName, "Pattern after second conversion is "  + sqlbuffer2.toString());

		/*
		** Third Pass, find and replace * with % 
		** must check for escaped "*" here
		*/
		String sqlpattern3 = sqlbuffer2.toString();
    	// This pass runs after the escaping passes, so the % it produces is never escaped itself.
    	// Full example: 10%_*? becomes 10\%\_%_.
    	StringBuffer sqlbuffer3 = new StringBuffer();
		// Pass three turns each * into %, unless the character just before it in the remaining
		// text is a backslash; in that case the backslash is dropped and the * is kept. Example:
		// ab\*c* becomes ab*c%.
		int splatIndex = sqlpattern3.indexOf('*');
		while (splatIndex != -1)
		{
            if (log.isTracing())
            {
                log.debug(this, methodName, "top of loop");
            }
            if (log.isTracing())
            {
                log.debug(this, methodName, "splatIndex is " + splatIndex);
            }
        	// if the * is in the 0th position it begins the pattern expression
        	// and cannot be escaped
        	if (splatIndex == 0)
        	{
                if (log.isTracing())
                {
                    log.debug(this, methodName, "first character");
                }
            	// The scan restarts on the text after each match, so a * directly after another
            	// one lands at index 0 here and becomes a wildcard; a** turns into a%%.
            	sqlbuffer3.append("%");
        	} else {
            	// otherwise test the preceding character to see
                // if it is a backslash.  if it is then this splat is kept
                // as a literal, otherwise it becomes %
            	char previousCharacter = sqlpattern3.charAt(splatIndex - 1);
                if (log.isTracing())
                {
                    log.debug(this, methodName, "previousCharacter=" + previousCharacter);
                }
            	if (previousCharacter == escape)
            	{
                    if (log.isTracing())
                    {
                        log.debug(this, methodName, "escape character found");
                    }
                	// drop the backslash and keep a literal splat
                    if  ((splatIndex - 1) > 0)
                    {
                    	// When text precedes the backslash it is kept. When the backslash is the
                    	// first character, only the literal * is appended; for example \*x becomes
                    	// *x.
                    	sqlbuffer3.append(sqlpattern3.substring(0, splatIndex - 1));
                    	sqlbuffer3.append("*");
                    } else {
                    	sqlbuffer3.append("*");
                    }
            	} else {
                	sqlbuffer3.append(sqlpattern3.substring(0, splatIndex));
                	sqlbuffer3.append("%");
            	}
        	}
        	// now need to move splatIndex to the next position
        	if (sqlpattern3.length() > splatIndex)
        	{
            	// can still search for more wildcards
            	sqlpattern3 = sqlpattern3.substring(splatIndex + 1);
            	// indexOf is searched again on the shortened text, so splatIndex is always
            	// relative to the remaining text and not to the whole pattern.
            	splatIndex = sqlpattern3.indexOf('*');
        	} else {
            	// searched to the end of the string
            	sqlpattern3 = "";
            	splatIndex = -1;
        	}
    	}

        if (sqlpattern3.length() > 0)
        {
            if (log.isTracing())
            {
                log.debug(this, methodName, sqlpattern3);
            }
            // append the rest of the pattern
            sqlbuffer3.append(sqlpattern3);
        }

        if (log.isTracing())
            log.debug(this, methodName, "Pattern after third conversion is "  + sqlbuffer3.toString());

		/*
		** Fourth Pass, find and replace ? with _, must check for escaped "?"
		*/
		String sqlpattern4 = sqlbuffer3.toString();
    	StringBuffer sqlbuffer4 = new StringBuffer();
		// Pass four applies the same rules to ?, producing either _ or a literal ?. Example: a?\?b
		// becomes a_?b.
		int questionMarkIndex = sqlpattern4.indexOf('?');
		while (questionMarkIndex != -1)
		{
        	// if the ? is in the 0th position it begins the pattern expression
        	// and cannot be escaped
        	if (questionMarkIndex == 0)
        	{
            	sqlbuffer4.append("_");
        	} else {
            	// otherwise test the preceding character to see
                // if it is a backslash.  if it is then this questionMark is kept
                // as a literal, otherwise it becomes _
            	char previousCharacter = sqlpattern4.charAt(questionMarkIndex - 1);
            	if (log.isTracing())
                {
                    log.debug(this, methodName, "previousCharacter=" + previousCharacter);
                }
                if (previousCharacter == escape)
            	{
                    if (log.isTracing())
                    {
                        log.debug(this, methodName, "escape character found");
                    }
                	// drop the backslash and keep a literal questionMark
                    if  ((questionMarkIndex - 1) > 0)
                    {
                    	// As in pass three, the backslash before an escaped ? is dropped while the
                    	// text before it is kept.
                    	sqlbuffer4.append(sqlpattern4.substring(0, questionMarkIndex - 1));
                    	sqlbuffer4.append("?");
                    } else {
                    	sqlbuffer4.append("?");
                    }
            	} else {
                    if (log.isTracing())
                    {
                        log.debug(this, methodName, "regular wildcard substitution");
                    }
                	sqlbuffer4.append(sqlpattern4.substring(0, questionMarkIndex));
                	sqlbuffer4.append("_");
            	}
        	}
        	// now need to move questionMarkIndex to the next position
        	if (sqlpattern4.length() > questionMarkIndex)
        	{
            	// can still search for more wildcards
            	sqlpattern4 = sqlpattern4.substring(questionMarkIndex + 1);
            	questionMarkIndex = sqlpattern4.indexOf('?');
        	} else {
            	// searched to the end of the string
            	sqlpattern4 = "";
            	questionMarkIndex = -1;
        	}
    	}

        if (sqlpattern4.length() > 0)
        {
            // append the rest of the pattern
            sqlbuffer4.append(sqlpattern4);
        }

        if (log.isTracing())
            log.debug(this, methodName, "Pattern after fourth conversion is "  + sqlbuffer4.toString());

        // The result has had all four passes applied in order; a pattern without %, _, * or ?
        // comes back unchanged.
        String newpattern = sqlbuffer4.toString();

        if (log.isTracing())
        {
            log.eventexit(this, methodName, "Exit", args);
        }

        return newpattern;

    }
    /**
	 * Marks all the records for the specified monitorUID
	 * as deleted in the historical status table
	 */
	public void markMonitorAsDeletedInHistoricalStatus(String monitorUID) 
	  throws MonitorParameterException, EJBException {

		String methodName = 
			new String("markMonitorAsDeletedInHistoricalStatus(String monitorUID)");
		Object[] args = new Object[1];
		args[0] = monitorUID;
		MonitorConnection mc = null;

		if (log.isTracing()) {
			log.entry(this, methodName, "Entry", args);
		}

		Validation val = new Validation();
		// The UID is checked with the same rule as a monitor name, and this happens before the
		// connection is fetched.
		val.validateMonitorName(monitorUID);
		mc = client.getMonitorConnection();

		try {
			// Every cmsException here becomes EJBException with no error-code mapping, so a
			// missing monitor is not reported as MonitorExistenceException.
			mc.markMonitorAsDeletedInHistoricalStatus(monitorUID);

		} catch (cmsException ce) {
			EJBException ejb = new EJBException(ce);
			StringBuffer sb = new StringBuffer();
			sb.append("Unexpected cmsException has occurred. ");
			sb.append(
				"EJBException will be created with a nested exception and thrown.");
			if (log.isTracing()) {
				log.exception(this, methodName, sb.toString(), ce);
			}
			throw ejb;
		} catch (EJBException ee) {
			EJBException ejb = new EJBException(ee);
			StringBuffer sb = new StringBuffer();
			sb.append("Unexpected EJBException has occurred. ");
			sb.append("EJBException will be created with a nested exception and thrown.");
			if (log.isTracing()) {
				log.exception(this, methodName, sb.toString(), ejb);
			}
			throw ejb;
		} catch (RemoteException re) {
			EJBException ejb = new EJBException(re);
			StringBuffer sb = new StringBuffer();
			sb.append("Unexpected RemoteException has occurred. ");
			sb.append("EJBException will be created with a nested exception and thrown.");
			if (log.isTracing()) {
				log.exception(this, methodName, sb.toString(), ejb);
			}
			throw ejb;
		}

		if (log.isTracing()) {
			log.eventexit(this, methodName, "Exit", args);
		}
	}
}
