/*
 * Builds lists of storage locations (SLocs) that match a filter by fetching them in chunks, then
 * optionally decorates or narrows those lists. chunk_getSlocByFilter validates the filter and asks
 * the BeanCounter bean to split the matching names into ranges of a configured size. It then
 * queries the StorageLocationManager once per range and joins the results in range order. The
 * other two public methods start from that list: one attaches each SLoc's assigned PII types from
 * the PolicyDeploymentServer, the other drops SLocs already assigned to one PII type.
 * getPolicyDeploymentServer performs a JNDI lookup and creates a fresh session bean on every call,
 * and remote failures are mostly rethrown wrapped in EJBException.
 */
package com.ibm.btb.chunkwrapper;

import com.ibm.btb.beancounter.BeanCounter;
import com.ibm.btb.beancounter.BeanCounterClient;
import com.ibm.btb.cms.session.StorageLocationManager;
import com.ibm.btb.common.SLocInfo4Server;
import com.ibm.btb.common.cmsException;
import com.ibm.btb.deploy.server.exceptions.MonitorExistenceException;
import com.ibm.btb.deploy.server.exceptions.MonitorParameterException;
import com.ibm.btb.deploy.server.exceptions.PDSInternalException;
import com.ibm.btb.deploy.server.exceptions.PDSParameterException;
import com.ibm.btb.deploy.server.exceptions.PIITypeExistenceException;
import com.ibm.btb.deploy.server.exceptions.PIITypePkParameterException;
import com.ibm.btb.deploy.server.exceptions.SLocParameterException;
import com.ibm.btb.deploy.server.factory.EJBClient;
import com.ibm.btb.deploy.server.factory.StorageLocationFactory;
import com.ibm.btb.deploy.server.factory.Validation;
import com.ibm.btb.deploy.server.session.PolicyDeploymentServer;
import com.ibm.btb.deploy.server.session.PolicyDeploymentServerHome;
import com.ibm.btb.deploy.server.valueobjs.PIITypeAssignmentVO;
import com.ibm.btb.deploy.server.valueobjs.SLocFilter;
import com.ibm.btb.deploy.server.valueobjs.SLocWithAssignedPIITypes;
import com.ibm.btb.global.Routines;
import com.ibm.btb.pe.data.p3p.PIITypePK;
import com.ibm.btb.utils.LogTraceWrapper;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class ChunkWrapper
{
    private static final String CR = "Licensed Materials - Property of Example Corp " + "5724-C07 " + "(c) Copyright Example Corp."
        + "  2001, 2003" + " All Rights Reserved "
        + "US Government Users Restricted Rights - Use, duplication or disclosure" + " restricted by GSA ADP Schedule "
        + "Contract with Example Corp. ";

    private static final String BI = "$Revision: @(#)16 1.12 pm/code/deploy_impl/src/com/ibm/btb/chunkwrapper/ChunkWrapper.java, "
        + "TUG_UTILS, " + "pm_1.2.3, 051018d 03/05/08 18:10:23 $";

    /**
     * Shared by every method through a local copy; each log call is guarded by isTracing() so
     * trace strings are built only when tracing is enabled.
     */
    private static final LogTraceWrapper logDEPLOY = new LogTraceWrapper("DEPLOY");

    /**
     * Passed as the class label to every log call; it is declared as Object but holds the class
     * name string.
     */
    private static final Object className = "com.ibm.btb.chunkwrapper.ChunkWrapper";

    /**
     * Returns a list of SLoc objects, never null, holding the results of every range in order from
     * range 1 to COUNT; it is empty when COUNT is 0 or no range returns rows. A failure in any
     * range abandons everything gathered so far.
     */
    public static ArrayList chunk_getSlocByFilter(SLocFilter filter)
                                           throws MonitorParameterException, SLocParameterException, MonitorExistenceException, EJBException
    {
        LogTraceWrapper log = logDEPLOY;
        String methodName = new String("chunk_getSlocByFilter(filter)");

        Object[] args = {
            filter
        };

        if (log.isTracing())
        {
            log.evententry(className, methodName, "Entry", args);
        }

        StorageLocationManager slm = null;
        ArrayList slocList = null;

        EJBClient client = EJBClient.getInstance();
        slm = client.getStorageLocationManager();

        // validate the SLocFilter parameter
        Validation val = new Validation();
        // Runs before any remote call, so if it throws, neither the BeanCounter lookup nor any CMS
        // query happens.
        val.validateSLocFilter(filter);

        StorageLocationFactory factory = new StorageLocationFactory();
        String monitorName = filter.getMonitorName();
        String pattern = null;
        // Only a non-null, non-empty expression is converted; null or "" leaves pattern null, and
        // that same value goes to both the chunking call and every range query so both apply the
        // same filter.
        if ((filter.getSLocNamePatternExpression() != null) && (filter.getSLocNamePatternExpression().length() > 0))
        {
            if (log.isTracing())
            {
                log.debug(className, methodName, new StringBuffer().append("Original pattern: ").append(filter.getSLocNamePatternExpression()).toString());
            }

            // The converted form is what the remote calls receive; the original expression appears
            // only in the trace output.
            pattern = factory.convertSLocNamePatternExpression(filter.getSLocNamePatternExpression());

            if (log.isTracing())
            {
                log.debug(className, methodName, new StringBuffer().append("Converted pattern: ").append(pattern).toString());
            }
        }
        else
        {
            pattern = null;
        }

        int classification = filter.getPIIClassification();

        // Get the SLoc names in acceptable chunk sizes via EJB
        BeanCounter remote = null;
        Hashtable hash = null;
        int chunks = 0;
        String low = null;
        String high = null;
        ArrayList tempList = null;

        try
        {
            // Any failure obtaining the bean, checked or unchecked, is wrapped in EJBException so
            // the caller sees a single failure type.
            remote = BeanCounterClient.getBeanCounter();
        }
        catch (Exception e)
        {
            if (log.isTracing())
            {
                log.exception(className, methodName, "caught then thrown as an EJBException", e);
            }

            throw new EJBException(e);
        }

        try
        {
            // The chunk size is read from the SLOCFILTER_CHUNKSIZE setting, with 250 as the
            // fallback passed to getConfig. The returned table is read below by string keys:
            // COUNT, LOW1/HIGH1 through LOWn/HIGHn.
            hash =
                remote.chunkAllSLocByFilter(monitorName, pattern, classification, Routines.getConfig("SLOCFILTER_CHUNKSIZE", 250));
        }
        catch (SQLException e)
        {
            if (log.isTracing())
            {
                log.exception(className, methodName, "caught then thrown as an EJBException", e);
            }

            throw new EJBException(e);
        }
        catch (RemoteException e)
        {
            if (log.isTracing())
            {
                log.exception(className, methodName, "caught then thrown as an EJBException", e);
            }

            throw new EJBException(e);
        }
        catch (EJBException e)
        {
            if (log.isTracing())
            {
                log.exception(className, methodName, "caught then thrown", e);
            }

            throw e;
        }

        // Call CMS to obtain the SLoc objects for each range
        slocList = new ArrayList();
        // COUNT arrives as a decimal string; for example "3" gives chunks = 3, so the loop reads
        // LOW1/HIGH1, LOW2/HIGH2 and LOW3/HIGH3.
        chunks = (new Integer((String) hash.get("COUNT"))).intValue();

        // Ranges are numbered from 1, matching the suffixes on the LOW and HIGH keys.
        for (int chunk = 1; chunk <= chunks; chunk++)
        {
            low = (String) hash.get(new StringBuffer().append("LOW").append(chunk).toString());
            high = (String) hash.get(new StringBuffer().append("HIGH").append(chunk).toString());

            try
            {
                // Each range query repeats the monitor, pattern and classification used for
                // chunking and adds the low/high bounds; null or empty results are skipped rather
                // than added.
                tempList = slm.findSLocByFilterAndRange(monitorName, pattern, classification, low, high);

                if ((tempList != null) && (tempList.size() > 0))
                {
                    slocList.addAll(tempList);
                }
            }
            catch (cmsException e)
            {
                int errorCode = e.getErrorCode();

                // error code 3: monitor not found
                if (errorCode == 3)
                {
                    MonitorExistenceException mee = new MonitorExistenceException();

                    if (log.isTracing())
                    {
                        log.exception(className, methodName, "monitor not found", e);
                    }

                    throw mee;
                }
                else
                {
                    // Every other CMS error code is nested inside an EJBException so the caller
                    // still receives the underlying cmsException.
                    EJBException ejb = new EJBException(e);
                    StringBuffer sb = new StringBuffer();
                    sb.append("Unexpected cmsException has occurred.");
                    sb.append("EJBException will be created with a nested exception and thrown.");

                    if (log.isTracing())
                    {
                        log.exception(className, methodName, sb.toString(), e);
                    }

                    throw ejb;
                }
            }
            catch (RemoteException e)
            {
                EJBException ejb = new EJBException(e);
                StringBuffer sb = new StringBuffer();
                sb.append("Unexpected RemoteException has occurred.");
                sb.append("EJBException will be created with a nested exception and thrown.");

                if (log.isTracing())
                {
                    log.exception(className, methodName, sb.toString(), e);
                }

                throw ejb;
            }
        }

        if (log.isTracing())
        {
            log.eventexit(className, methodName, new StringBuffer().append("Exit list size=").append(slocList.size()).toString());
        }

        return slocList;
    }

    /**
     * Produces one SLocWithAssignedPIITypes per SLoc returned by chunk_getSlocByFilter, in the
     * same order. A failed PII lookup for one SLoc does not stop the loop; that SLoc simply gets
     * an empty list.
     */
    public static ArrayList chunk_getListOfSlocWithPIITypesByFilter(SLocFilter filter)
                                                             throws MonitorExistenceException, MonitorParameterException,
                                                                 SLocParameterException, PDSInternalException, EJBException
    {
        LogTraceWrapper log = logDEPLOY;

        String methodName = new String("chunk_getListOfSlocWithPIITypesByFilter");

        Object[] args = {
            filter
        };

        ArrayList filteredSlocList = null;
        ArrayList assignedPIITypes = null; // list of PIITypeVOs for locations

        ArrayList slocWithAssignedPIITypeList = new ArrayList();
        SLocWithAssignedPIITypes slocWithAssignedPIITypes = null;
        SLocInfo4Server slocValueObject = null;

        // need to determine in local business method if SLoc has assigned PII types
        String monitorName = null;
        String slocName = null;

        if (log.isTracing())
        {
            log.entry(className, methodName, "Entry", args);
        }

        PolicyDeploymentServer pds = null;

        // get an instance of the Policy Deployment Server EJB
        try
        {
            // The bean is obtained before the filter is queried, so a naming, remote or create
            // failure surfaces first; every catch branch, including the general Exception one,
            // wraps the error in EJBException.
            pds = getPolicyDeploymentServer();
        }
        catch (NamingException e)
        {
            if (log.isTracing())
            {
                log.exception(className, methodName, "re-thrown as EBJException", e);
            }

            throw new EJBException(e);
        }
        catch (RemoteException e)
        {
            if (log.isTracing())
            {
                log.exception(className, methodName, "re-thrown as EBJException", e);
            }

            throw new EJBException(e);
        }
        catch (CreateException e)
        {
            if (log.isTracing())
            {
                log.exception(className, methodName, "re-thrown as EBJException", e);
            }

            throw new EJBException(e);
        }
        catch (Exception e)
        {
            if (log.isTracing())
            {
                log.exception(className, methodName, "re-thrown as EBJException", e);
            }

            throw new EJBException(e);
        }

        // get list of SLocs that match the select parameters
        filteredSlocList = chunk_getSlocByFilter(filter);

        for (int i = 0; i < filteredSlocList.size(); i++)
        {
            slocValueObject = (SLocInfo4Server) filteredSlocList.get(i);

            try
            {
                monitorName = slocValueObject.getMonitorName();
                slocName = slocValueObject.getSLocName();
                // One remote call per SLoc, so the cost grows with the size of the filtered list.
                assignedPIITypes = pds.getAssignedPIITypesBySLoc(monitorName, slocName);
            }
            catch (PDSParameterException e)
            {
                if (log.isTracing())
                {
                    log.exception(className, methodName, "ignore", e);
                }

                // Both catch branches substitute an empty list, so an SLoc whose lookup failed
                // looks the same as one with no assigned PII types.
                assignedPIITypes = new ArrayList();
            }
            catch (Exception e)
            {
                if (log.isTracing())
                {
                    log.exception(className, methodName, "ignore", e);
                }

                assignedPIITypes = new ArrayList();
            }

            slocWithAssignedPIITypes = new SLocWithAssignedPIITypes(slocValueObject);
            slocWithAssignedPIITypes.setAssignedPIITypesList(assignedPIITypes);
            slocWithAssignedPIITypeList.add(slocWithAssignedPIITypes);
        }

        if (log.isTracing())
        {
            log.eventexit(className, methodName, "Exit", args);
        }

        return slocWithAssignedPIITypeList;
    }

    /**
     * Returns the SLocs matching the filter that are not assigned to the given PII type. The key
     * is checked for form and then for existence before the filter is checked, so a bad key is
     * reported ahead of a bad filter.
     */
    public static ArrayList chunk_getUnassignedFilteredSLoc(PIITypePK key, SLocFilter filter)
                                                     throws MonitorParameterException, SLocParameterException, MonitorExistenceException,
                                                         PIITypePkParameterException, PIITypeExistenceException, EJBException
    {
        LogTraceWrapper log = logDEPLOY;
        String methodName = new String("chunk_getUnassignedFilteredSLoc(key,filter)");

        Object[] args = {
            key, filter
        };

        ArrayList unassignedSLocs = null;
        ArrayList assignedSLocs = null;

        if (log.isTracing())
        {
            log.entry(className, methodName, "Entry", args);
        }

        Validation val = new Validation();
        val.validatePIITypePkParameter(key);
        val.validatePIITypeExistence(key);

        // The filter is checked here and checked again inside chunk_getSlocByFilter.
        val.validateSLocFilter(filter);

        try
        {
            unassignedSLocs = chunk_getSlocByFilter(filter);
        }
        catch (EJBException e)
        {
            // The caught exception is wrapped in a new EJBException, so callers find the original
            // one level deeper than chunk_getSlocByFilter left it.
            EJBException ejb = new EJBException(e);
            StringBuffer sb = new StringBuffer();
            sb.append("Unexpected EJBException has occurred.");
            sb.append("EJBException will be created with a nested exception and thrown.");

            if (log.isTracing())
            {
                log.exception(className, methodName, sb.toString(), ejb);
            }

            throw ejb;
        }

        PolicyDeploymentServer pds = null;

        // get an instance of the Policy Deployment Server EJB
        try
        {
            // The bean is created even when the filtered list turns out empty; only the assignment
            // query below is skipped in that case.
            pds = getPolicyDeploymentServer();
        }
        catch (NamingException e)
        {
            if (log.isTracing())
            {
                log.exception(className, methodName, "re-thrown as EBJException", e);
            }

            throw new EJBException(e);
        }
        catch (RemoteException e)
        {
            if (log.isTracing())
            {
                log.exception(className, methodName, "re-thrown as EBJException", e);
            }

            throw new EJBException(e);
        }
        catch (CreateException e)
        {
            if (log.isTracing())
            {
                log.exception(className, methodName, "re-thrown as EBJException", e);
            }

            throw new EJBException(e);
        }
        catch (Exception e)
        {
            if (log.isTracing())
            {
                log.exception(className, methodName, "re-thrown as EBJException", e);
            }

            throw new EJBException(e);
        }

        // With no candidate SLocs there is nothing to remove, so the empty list is returned
        // without asking for assignments.
        if (unassignedSLocs.size() > 0)
        {
            try
            {
                // Any failure fetching the assignments is wrapped in EJBException; the declared
                // checked exceptions are not used for it.
                assignedSLocs = pds.getAssignedSLocsByPIIType(key);
            }
            catch (Exception e)
            {
                if (log.isTracing())
                {
                    log.exception(className, methodName, "re-thrown as EBJException", e);
                }

                throw new EJBException(e);
            }

            PIITypeAssignmentVO assignedSLoc = null;
            SLocInfo4Server slocInfo = null;
            String monitorName = null;
            String slocName = null;

            // Remove entries from assignedSLoc from unassignedSLoc.
            for (int i = 0; i < assignedSLocs.size(); i++)
            {
                assignedSLoc = (PIITypeAssignmentVO) assignedSLocs.get(i);
                monitorName = assignedSLoc.getMonitorName();
                slocName = assignedSLoc.getSLocName();

                for (int j = 0; j < unassignedSLocs.size(); j++)
                {
                    slocInfo = (SLocInfo4Server) unassignedSLocs.get(j);

                    if (monitorName.equals(slocInfo.getMonitorName()) && slocName.equals(slocInfo.getSLocName()))
                    {
                        unassignedSLocs.remove(j);
                    }
                }
            }
        }

        if (log.isTracing())
        {
            log.eventexit(className, methodName, "Exit", args);
        }

        return unassignedSLocs;
    }

    /**
     * Each call builds a new InitialContext, looks up the home under its java:comp/env name,
     * narrows it and creates a new bean; nothing is cached between calls. Naming, remote and
     * create failures are logged and rethrown unchanged for the caller to wrap.
     */
    private static PolicyDeploymentServer getPolicyDeploymentServer()
                                                             throws NamingException, RemoteException, CreateException
    {
        LogTraceWrapper log = logDEPLOY;
        String methodName = "getPolicyDeploymentServer";

        if (log.isTracing())
        {
            log.entry(className, methodName, "Entry");
        }

        InitialContext ctx = null;
        PolicyDeploymentServerHome home = null;
        PolicyDeploymentServer remote = null;
        Object objref = null;

        try
        {
            if (log.isTracing())
            {
                log.debug(className, methodName, "Lookup java:comp/env/ejb/PolicyDeploymentServerHome");
            }

            ctx = new InitialContext();
            objref = ctx.lookup("java:comp/env/ejb/PolicyDeploymentServerHome");

            if (log.isTracing())
            {
                log.debug(className, methodName, "Found ejb/PolicyDeploymentServerHome");
            }
        }
        catch (NamingException e)
        {
            if (log.isTracing())
            {
                log.exception(className, methodName, e);
            }

            throw e;
        }

        // PortableRemoteObject.narrow is used instead of a plain cast because the lookup can
        // return an RMI-IIOP stub; it throws ClassCastException when the object is not of the home
        // type.
        home =
            (PolicyDeploymentServerHome) PortableRemoteObject.narrow(objref, PolicyDeploymentServerHome.class);

        try
        {
            remote = home.create();
        }
        catch (RemoteException e)
        {
            if (log.isTracing())
            {
                log.exception(className, methodName, e);
            }

            throw e;
        }
        catch (CreateException e)
        {
            if (log.isTracing())
            {
                log.exception(className, methodName, e);
            }

            throw e;
        }

        if (log.isTracing())
        {
            log.exit(className, methodName, "Exit: PolicyDeploymentServer returned");
        }

        return (remote);
    }
}
