/*
 * Forwards report-tool requests to a remote ReportServer enterprise bean and returns its results
 * unchanged. The first call that needs the server runs initializeServerConnection. That method
 * looks up the bean's home through JNDI, creates a bean and keeps only its Handle. On every
 * request, getReportServer rebuilds a narrowed remote reference from that handle. The handle and
 * the connectionInitialized flag are the only instance state, and every public method shares them.
 * Each request method runs the same steps in order: an optional entry trace, getReportServer, one
 * server call, an optional exit trace, then the return.
 */
package com.ibm.btb.report.tool.server;

import com.ibm.btb.report.api.exceptions.RSConcurrencyException;
import com.ibm.btb.report.api.exceptions.RSExistenceException;
import com.ibm.btb.report.api.exceptions.RSInternalException;
import com.ibm.btb.report.api.exceptions.RSParameterException;
import com.ibm.btb.report.api.exceptions.RSProhibitedException;
import com.ibm.btb.report.api.exceptions.RSUniquenessException;
import com.ibm.btb.report.api.valueobjs.CriteriaVo;
import com.ibm.btb.report.api.valueobjs.MonitorVo;
import com.ibm.btb.report.api.valueobjs.PrivacyPolicyVo;
import com.ibm.btb.report.api.valueobjs.ReportContentsVo;
import com.ibm.btb.report.api.valueobjs.ReportVo;
import com.ibm.btb.report.server.beans.ReportServer;
import com.ibm.btb.report.server.beans.ReportServerHome;
import com.ibm.btb.report.tool.utils.IReportConstants;
import com.ibm.btb.report.tool.utils.IReportMessageConstants;
import com.ibm.btb.utils.LogTraceWrapper;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.CreateException;
import javax.ejb.Handle;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Implements IServerConnection by delegation; the two constant interfaces are implemented as well,
 * so their constants are reachable here without qualification.
 */
public class LiveServerConnection
	implements	IServerConnection,
	IReportConstants,
	IReportMessageConstants
{

    /*
     * Class attributes...
     */
    private static final String CR = "Licensed Materials - Property of Example Vendor " +
            "5724-C07 (c) Copyright Example Vendor  2001, 2002 All Rights Reserved "+
            "US Government Users Restricted Rights - Use, duplication or " +
            "disclosure restricted by GSA ADP Schedule Contract with Example " +
            "Vendor. ";
    private static final String BI = "$Revision: @(#)75 1.13 " +
            "pm/code/webapp/src/com/ibm/btb/report/tool/server/LiveServerConnection.java, TUG_AUDIT, pm_1.2.3, 051018d 03/03/18 17:29:43 $";
    /**
     * Shared by all instances; each trace call below is guarded by log.isTracing, so argument
     * arrays and message strings are only built when that level is enabled.
     */
    private static final LogTraceWrapper log =
            new LogTraceWrapper("RPTTOOL");
    

    /*
     * Instance (internal) attributes...
     */
    private Handle rptServerHandle = null;
    /**
     * Set to true only after a handle has been stored in rptServerHandle, and nothing in this
     * class sets it back to false, so the handle is non-null whenever this is true. While it stays
     * false, each request retries the whole setup.
     */
    private boolean connectionInitialized = false;

    /**
     * Always reports success without contacting the server; the connection is created lazily by
     * getReportServer on first use rather than here.
     */
    public boolean initialize()
    {
        return true;
    } // END : initialize ()

    /*
     * Looks up the report server home, creates a report server bean and
     * saves its handle.  Naming and creation failures are only traced, so
     * the connection then stays uninitialized.
     */
    public void initializeServerConnection()
        throws RemoteException
    {
        final String METHOD_NAME = "initializeServerConnection";
        // These are locals only: the home and the bean reference are dropped once the handle is
        // taken, so no remote stub outlives this method.
        InitialContext initialContext = null;
        ReportServerHome rptServerHome = null;
        ReportServer rptServer = null;

        // Every entry trace in this class is guarded by level 1024.
        if (log.isTracing(1024L))
            log.entry(
                this,
                METHOD_NAME,
                "Entering " + METHOD_NAME + "()");

        // Only NamingException and CreateException are caught here. A RemoteException from create
        // or getHandle escapes to the caller with connectionInitialized still false, so the next
        // request tries the setup again.
        try
        {
            initialContext = new InitialContext();
            // The java:comp/env prefix resolves the name in the calling component's own
            // environment, so the reference must be declared for the component running this code;
            // a missing binding raises NamingException and leaves the connection uninitialized.
            rptServerHome = (ReportServerHome)initialContext.lookup ("java:comp/env/ejb/ReportServerHome");
            // References obtained over RMI-IIOP must pass through PortableRemoteObject.narrow
            // instead of a plain cast; create asks the home for a new bean instance, and its
            // CreateException is caught below.
            rptServer = (ReportServer)
                PortableRemoteObject.narrow (rptServerHome.create(), ReportServer.class);
            // Only the handle is kept: a javax.ejb.Handle is serializable and can later give back
            // the bean's reference through getEJBObject.
            rptServerHandle = rptServer.getHandle();
            // Set last, so the flag turns true only when every step above has succeeded.
            connectionInitialized = true;
                
            if (log.isTracing(512L))
                log.debug(this,
                        METHOD_NAME,
                        "Successfully initialized server connection.");
        }
        catch (NamingException ne)
        {
            // Failures are traced, not rethrown; callers learn of them only when getReportServer
            // finds the flag still false.
            if (log.isTracing(8192L))
                log.exception (this,
                    METHOD_NAME,
                    ne);
        }
        catch (CreateException ce)
        {
            // Handled like a naming failure: rptServerHandle and the flag keep whatever values
            // they had before this call.
            if (log.isTracing(8192L))
                log.exception (this,
                               METHOD_NAME,
                               ce);
        }
        // Reached after success and after a caught failure alike, so this exit trace does not by
        // itself show that setup worked.
        if (log.isTracing(2048L))
            log.exit(this,
                      "fullyInitialize",
                      "Exiting fullyInitialize()");

   } // END : initializeServerConnection ()
    
    /**
     * This method will return a usable instance of this object's server
     * connection, rebuilt from the saved handle.
     * <br>
     * The method initializeServerConnection will be called if we
     * are using this connection instance for the first time.
     * 
     *
     * <br>
     * <br>
     * @return     server access object instance
     * @exception  RemoteException if the connection could not be initialized
     */
    private ReportServer getReportServer ()
        throws RemoteException
    {
        final String METHOD_NAME = "getReportServer";

        ReportServer rptServer = null;
        
        if (log.isTracing(1024L))
            log.entry(this,
                      METHOD_NAME,
                      "Entering " + METHOD_NAME + "()");

        // Example: on the first request the flag is false, so setup runs. If the JNDI lookup
        // fails, the flag is still false at the next test and a RemoteException with no message is
        // thrown. The following request starts the setup over again.
        if (connectionInitialized == false)
        {
            initializeServerConnection ();
        }
        
        // The flag is read again because the setup above reports naming and creation failures only
        // through the trace, never to this method.
        if (connectionInitialized == true)
        {
            // A fresh reference is rebuilt from the handle on every call instead of caching the
            // stub. getEJBObject can throw RemoteException, which passes to the caller; setup is
            // not re-run then, since the flag stays true.
            rptServer = (ReportServer)PortableRemoteObject.narrow (rptServerHandle.getEJBObject(), ReportServer.class);
            if (log.isTracing(2048L))
                log.exit (this,
                    METHOD_NAME,
                    "Exiting getReportServer()");
            return rptServer;
        }
        else
            throw new RemoteException();

    } // END : getReportServer()
  
    /*
     * IServerConnection Interface Implementation...
     */
     
    // Lists the privacy policies, optionally including drafts and archived ones.
    public ArrayList listPrivacyPolicies(boolean includeDraft, boolean includeArchive)
        throws java.rmi.RemoteException
    {
        // Like every request method below, this one gets a server reference, makes one remote call
        // and returns the server's list as is. No result is cached and nothing is filtered here.
        final String METHOD_NAME = "listPrivacyPolicies";
        ReportServer rptServer = null;
        ArrayList retValue = null;

        if (log.isTracing(1024L))
        {
            // The primitive flag is boxed with new Boolean so it can sit in the trace's Object
            // array.
            Object[] argArray =
                    {new Boolean(includeDraft)};
            log.entry(this,
                      METHOD_NAME,
                      "Entering " + METHOD_NAME + "(boolean)",
                      argArray);
        }
        // If setup fails, the RemoteException from getReportServer is thrown before any server
        // call is made.
        rptServer = getReportServer();
            retValue = rptServer.listPrivacyPolicies(includeDraft, includeArchive);
            if (log.isTracing(1024L))
            {
            Object[] retArray =
                    {retValue};
            log.entry(this,
                      METHOD_NAME,
                      "Exiting " + METHOD_NAME + "(boolean)",
                      retArray);
            }
            return retValue;
    }

    // Lists the PII types of the given privacy policy.
    public ArrayList listPIITypes (PrivacyPolicyVo policy)
            throws RSParameterException, RSExistenceException, java.rmi.RemoteException
    {
        // One of two listPIITypes overloads. The compiler picks between them by the argument's
        // declared type, so a bare null literal would not compile without a cast.
        final String METHOD_NAME = "listPIITypes";
        ReportServer rptServer = null;
        ArrayList retValue = null;
        
        if (log.isTracing(1024L))
        {
            Object[] argArray =
                    {policy};
            log.entry(this,
                      METHOD_NAME,
                        "Entering " + METHOD_NAME + "(PrivacyPolicVo)",
                         argArray);
        }
        rptServer = getReportServer();
        // Parameter and existence exceptions thrown by the server propagate unchanged, since this
        // method catches nothing.
        retValue = rptServer.listPIITypes(policy);  
        if (log.isTracing(2048L))
        {
            Object[] retArray =
                    {retValue};
            log.exit(this,
                      METHOD_NAME,
                      "Exiting " + METHOD_NAME + "(PrivacyPolicyVo)",
                       retArray);
        }
        return retValue;
    }

    // Lists the monitors.
    public ArrayList listMonitors()
            throws  java.rmi.RemoteException
    {
        // Differs from listHistoricalMonitors below only in which server method it calls and in
        // its trace text.
        final String METHOD_NAME = "listMonitors";
        ReportServer rptServer = null;
        ArrayList retValue = null;

        if (log.isTracing(1024L))
            log.entry(this,
                      METHOD_NAME,
                      "Entering " + METHOD_NAME + "()");

        rptServer = getReportServer();
        retValue = rptServer.listMonitors();  
        if (log.isTracing(2048L))
        {
            Object[] retArray =
                    {retValue};
            log.exit(this,
                      METHOD_NAME,
                      "Exiting " + METHOD_NAME + "()",
                       retArray);
        }
        return retValue;    
    }

    /* Lists the monitors including the historical ones. */
    public ArrayList listHistoricalMonitors()
        throws java.rmi.RemoteException
    {
        final String METHOD_NAME = "listMonitors";
        ReportServer rptServer = null;
        ArrayList retValue = null;

        if (log.isTracing(1024L))
            log.entry(this,
                    METHOD_NAME,
                    "Entering "+ "listHistoricalMonitors()");

        rptServer = getReportServer();
        // The only functional difference from listMonitors is this server method.
        retValue = rptServer.listHistoricalMonitors();  
        if (log.isTracing(2048L))
        {
            Object[] retArray =
                {retValue};
            log.exit(this,
                    METHOD_NAME,
                    "Exiting "+ "listHistoricalMonitors()",
               retArray);
        }
        return retValue; 
    }
    
    // Lists the PII types of the given monitor.
    public ArrayList listPIITypes (MonitorVo monitor)
        throws RSParameterException, RSExistenceException, java.rmi.RemoteException
    {
        final String METHOD_NAME = "listPIITypes";
        ReportServer rptServer = null;
        ArrayList retValue = null;

        if (log.isTracing(1024L))
        {
            Object[] argArray =
                    {monitor};
            log.entry(this,
                      METHOD_NAME,
                        "Entering " + METHOD_NAME + "(MonitorVo)",
                         argArray);

        }
        
        rptServer = getReportServer();
        // The MonitorVo overload forwards to the server's matching overload, again chosen by the
        // argument's static type.
        retValue = rptServer.listPIITypes(monitor);  
        if (log.isTracing(2048L))
        {
            Object[] retArray =
                    {retValue};
            log.exit(this,
                      METHOD_NAME,
                      "Exiting " + METHOD_NAME + "(MonitorVo)",
                       retArray);
        }
        return retValue;

    }

    // Lists the user identifiers of the given monitor.
    public ArrayList listUserIdentifiers (MonitorVo monitor)
            throws RSParameterException, RSExistenceException, java.rmi.RemoteException
    {
        final String METHOD_NAME = "listUserIdentifiers";
        ReportServer rptServer = null;
        ArrayList retValue = null;

        if (log.isTracing(1024L))
        {
            Object[] argArray =
                    {monitor};
            log.entry(this,
                      METHOD_NAME,
                        "Entering " + METHOD_NAME + "(MonitorVo)",
                         argArray);

        }
        
        rptServer = getReportServer();
        // No null check is made here; whatever monitor is passed reaches the server, whose
        // response decides the outcome.
        retValue = rptServer.listUserIdentifiers(monitor);  
        if (log.isTracing(2048L))
        {
            Object[] retArray =
                    {retValue};
            log.exit(this,
                      METHOD_NAME,
                      "Exiting " + METHOD_NAME + "(MonitorVo)",
                       retArray);
        }
        return retValue;

        
        
    }
    // Lists the report criteria.
    public ArrayList listReportCriteria()
            throws RSInternalException, java.rmi.RemoteException
    {
        final String METHOD_NAME = "listReportCriteria";
        ReportServer rptServer = null;
        ArrayList retValue = null;

        if (log.isTracing(1024L))
            log.entry(this,
                      METHOD_NAME,
                      "Entering " + METHOD_NAME + "()");
        rptServer = getReportServer();
        // RSInternalException is declared here as well; like the other server exceptions, it is
        // not caught and reaches the caller.
        retValue = rptServer.listReportCriteria();  
        if (log.isTracing(2048L))
        {
            Object[] retArray =
                    {retValue};
            log.exit(this,
                      METHOD_NAME,
                      "Exiting " + METHOD_NAME + "()",
                       retArray);
        }
        return retValue;
}
    // Lists the reports.
    public ArrayList listReports()
        throws RSInternalException, java.rmi.RemoteException
        {
        final String METHOD_NAME = "listReports";
        ReportServer rptServer = null;
        ArrayList retValue = null;

        if (log.isTracing(1024L))
            log.entry(this,
                      METHOD_NAME,
                      "Entering " + METHOD_NAME + "()");
        rptServer = getReportServer();
        // The returned list is the one the server call produced; this class keeps no reference to
        // it.
        retValue = rptServer.listReports();
        if (log.isTracing(2048L))
        {
            Object[] retArray =
                    {retValue};
            log.exit(this,
                      METHOD_NAME,
                      "Exiting " + METHOD_NAME + "()",
                       retArray);
        }
        return retValue;

        }
    // Looks up the report criteria with the given key.
    public CriteriaVo lookupReportCriteria (String criteriaKey)
        throws RSInternalException, RSParameterException, RSExistenceException, java.rmi.RemoteException
    {
        final String METHOD_NAME = "lookupReportCriteria";
        ReportServer rptServer = null;
        CriteriaVo retValue = null;

        if (log.isTracing(1024L))
        {
                 Object[] argArray = {criteriaKey};
                 log.entry(this,
                      METHOD_NAME,
                      "Entering " + METHOD_NAME + "(String)",
                      argArray);
        }
        rptServer = getReportServer();
        // The key is forwarded unchanged and not checked here; the declared RSParameterException
        // and RSExistenceException can only come from the server call.
        retValue = rptServer.lookupReportCriteria(criteriaKey);
        if (log.isTracing(2048L))
        {
            Object[] retArray =
                    {retValue};
            log.exit(this,
                      METHOD_NAME,
                      "Exiting " + METHOD_NAME + "(String)",
                       retArray);
        }
        return retValue;


    }
    // Looks up the report with the given key.
    public ReportVo lookupReport (String reportKey)
        throws RSParameterException, RSExistenceException, java.rmi.RemoteException
    {
        final String METHOD_NAME = "lookupReport";
        ReportServer rptServer = null;
        ReportVo retValue = null;

        if (log.isTracing(1024L))
        {
                 Object[] argArray = {reportKey};
                 log.entry(this,
                      METHOD_NAME,
                      "Entering " + METHOD_NAME + "(String)",
                      argArray);
        }
        rptServer = getReportServer();
        // Same shape as lookupReportCriteria, but it returns a ReportVo; the key is again passed
        // to the server unchecked.
        retValue = rptServer.lookupReport(reportKey);
        if (log.isTracing(2048L))
        {
            Object[] retArray =
                    {retValue};
            log.exit(this,
                      METHOD_NAME,
                      "Exiting " + METHOD_NAME + "(String)",
                       retArray);
        }
        return retValue;

    }
    // Creates the given report criteria on the server.
    public CriteriaVo createReportCriteria (CriteriaVo newCriteria)
        throws RSParameterException, RSUniquenessException, java.rmi.RemoteException
    {
        final String METHOD_NAME = "createReportCriteria";
        ReportServer rptServer = null;
        CriteriaVo retValue = null;

        if (log.isTracing(1024L))
        {
                 Object[] argArray = {newCriteria};
                 log.entry(this,
                      METHOD_NAME,
                      "Entering " + METHOD_NAME + "(CriteriaVo)",
                      argArray);
        }
        rptServer = getReportServer();
        // Returns the CriteriaVo that the server returns rather than the argument; an
        // RSUniquenessException from the server passes through untouched.
        retValue = rptServer.createReportCriteria(newCriteria);
        if (log.isTracing(2048L))
        {
            Object[] retArray =
                    {retValue};
            log.exit(this,
                      METHOD_NAME,
                      "Exiting " + METHOD_NAME + "(CriteriaVo)");
        }
        return retValue;


    }
        
    // Updates the given report criteria on the server.
    public CriteriaVo updateReportCriteria (CriteriaVo revisedCriteria)
        throws RSParameterException, RSExistenceException, RSConcurrencyException, RSUniquenessException, java.rmi.RemoteException
    {
        final String METHOD_NAME = "updateReportCriteria";
        ReportServer rptServer = null;
        CriteriaVo retValue = null;

        if (log.isTracing(1024L))
        {
                 Object[] argArray = {revisedCriteria};
                 log.entry(this,
                      METHOD_NAME,
                      "Entering " + METHOD_NAME + "(CriteriaVo)");
        }
        rptServer = getReportServer();
        // The second argument is always false from this class; only the revised criteria vary
        // between calls. Concurrency, existence and uniqueness exceptions from the server pass
        // straight through.
        retValue = rptServer.updateReportCriteria(revisedCriteria, false);
        if (log.isTracing(2048L))
        {
            Object[] retArray =
                    {retValue};
            log.exit(this,
                      METHOD_NAME,
                      "Exiting " + METHOD_NAME + "(CriteriaVo)",
                       retArray);
        }
        return retValue;

        
    }
    // Deletes the given report criteria on the server.
    public void deleteReportCriteria (CriteriaVo criteria)
        throws RSParameterException, RSExistenceException, RSConcurrencyException, java.rmi.RemoteException
    {
        final String METHOD_NAME = "deleteReportCriteria";
        ReportServer rptServer = null;

        if (log.isTracing(1024L))
        {
                 Object[] argArray = {criteria};
                 log.entry(this,
                      METHOD_NAME,
                      "Entering " + METHOD_NAME + "(CriteriaVo)",
                      argArray);
        }
        rptServer = getReportServer();
        // Nothing is returned; the exit trace below is written only when the server call completes
        // without throwing.
        rptServer.deleteReportCriteria(criteria);
        if (log.isTracing(2048L))
            log.exit(this,
                      METHOD_NAME,
                      "Exiting " + METHOD_NAME + "(CriteriaVo)");

    }

    // Starts processing of the given report on the server.
    public ReportVo startReportProcessing(ReportVo report)
        throws RSInternalException, RSParameterException, RSExistenceException, RSProhibitedException, java.rmi.RemoteException
    {
        final String METHOD_NAME = "startReportProcessing";
        ReportServer rptServer = null;
        ReportVo retValue = null;

        if (log.isTracing(1024L))
        {
                 Object[] argArray = {report};
                 log.entry(this,
                      METHOD_NAME,
                      "Entering " + METHOD_NAME + "(ReportVo)",
                      argArray);
        }
        rptServer = getReportServer();
        // Returns the ReportVo produced by the server call; RSProhibitedException and the other
        // declared exceptions pass through unchanged.
        retValue = rptServer.startReportProcessing(report);
        if (log.isTracing(1024L))
        {
            Object[] retArray =
                    {retValue};
            log.exit(this,
                      METHOD_NAME,
                      "Exiting " + METHOD_NAME + "(ReportVo",
                       retArray);
        }
        return retValue;

        
    }
    // Creates a report for the given criteria.
    public ReportVo createReport(CriteriaVo criteria)
        throws RSParameterException, RSExistenceException, RSConcurrencyException, java.rmi.RemoteException
    {
        final String METHOD_NAME = "createReport";
        ReportServer rptServer = null;
        ReportVo retValue = null;

        if (log.isTracing(1024L))
        {
                 Object[] argArray = {criteria};
                 log.entry(this,
                      METHOD_NAME,
                      "Entering " + METHOD_NAME + "(CriteriaVo)",
                      argArray);
        }
        rptServer = getReportServer();
        // Takes a CriteriaVo and returns a ReportVo, both passed straight to and from the server
        // call with no change here.
        retValue = rptServer.createReport(criteria);
        if (log.isTracing(2048L))
        {
            Object[] retArray =
                    {retValue};
            log.exit(this,
                      METHOD_NAME,
                      "Exiting " + METHOD_NAME + "(CriteriaVo)",
                       retArray);
        }
        return retValue;


    }
    // Gets the contents of the given report.
    public ReportContentsVo getReportContents (ReportVo report)
        throws RSParameterException, RSExistenceException, RSProhibitedException, java.rmi.RemoteException
    {
        final String METHOD_NAME = "getReportContents";
        ReportServer rptServer = null;
        ReportContentsVo retValue = null;

        if (log.isTracing(1024L))
        {
                 Object[] argArray = {report};
                 log.entry(this,
                      METHOD_NAME,
                      "Entering " + METHOD_NAME + "(ReportVo)",
                      argArray);
        }
        rptServer = getReportServer();
        // Overload for the whole contents; the one below also passes a section number.
        retValue = rptServer.getReportContents(report);
        if (log.isTracing(2048L))
        {
            Object[] retArray =
                    {retValue};
            log.exit(this,
                      METHOD_NAME,
                      "Exiting " + METHOD_NAME + "(ReportVo)",
                       retArray);
        }
        return retValue;

    }
    // Gets the given section of the report's contents.
    public ReportContentsVo getReportContents (ReportVo report, int section)
        throws RSParameterException, RSExistenceException, RSProhibitedException,java.rmi.RemoteException
    {
        final String METHOD_NAME = "getReportContents";
        ReportServer rptServer = null;
        ReportContentsVo retValue = null;

        if (log.isTracing(1024L))
        {
                 // The int section is boxed with new Integer only so it can go in the trace array.
                 Object[] argArray = {report, new Integer(section)};
                 log.entry(this,
                      METHOD_NAME,
                      "Entering " + METHOD_NAME + "(ReportVo, int)",
                      argArray);
        }
        rptServer = getReportServer();
        // section is forwarded unchecked, so its valid range is whatever the server accepts.
        retValue = rptServer.getReportContents(report, section);
        if (log.isTracing(2048L))
        {
            Object[] retArray =
                    {retValue};
            log.exit(this,
                      METHOD_NAME,
                      "Exiting " + METHOD_NAME + "(ReportVo, int)",
                       retArray);
        }
        return retValue;

    }
    // Deletes the given report.
    public void deleteReport(ReportVo report)
        throws RSInternalException, RSParameterException, RSExistenceException, java.rmi.RemoteException
    {
        final String METHOD_NAME = "deleteReport";
        ReportServer rptServer = null;

        if (log.isTracing(1024L))
        {
                 Object[] argArray = {report};
                 log.entry(this,
                      METHOD_NAME,
                      "Entering " + METHOD_NAME + "(ReportVo)",
                      argArray);
        }
        rptServer = getReportServer();
        // As with deleteReportCriteria, an exception from the server skips the exit trace and
        // reaches the caller.
        rptServer.deleteReport(report);
        if (log.isTracing(2048L))
            log.exit(this,
                      METHOD_NAME,
                      "Exiting " + METHOD_NAME + "(ReportVo)");

    }
    // Refreshes the given criteria from the server.
    public CriteriaVo refresh (CriteriaVo criteria)
        throws RSParameterException, RSExistenceException, java.rmi.RemoteException
    {
        final String METHOD_NAME = "refresh";
        ReportServer rptServer = null;
        CriteriaVo retValue = null;

        if (log.isTracing(1024L))
        {
                 Object[] argArray = {criteria};
                 log.entry(this,
                      METHOD_NAME,
                      "Entering " + METHOD_NAME + "(CriteriaVo)",
                      argArray);
        }
        rptServer = getReportServer();
        // The caller receives the CriteriaVo that the server returns for this criteria, not the
        // argument itself.
        retValue = rptServer.refresh(criteria);  
        if (log.isTracing(2048L))
        {
            Object[] retArray =
                    {retValue};
            log.exit(this,
                      METHOD_NAME,
                      "Exiting " + METHOD_NAME + "(CriteriaVo)",
                       retArray);
        }
        return retValue;  
    }
}
