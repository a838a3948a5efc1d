package com.ibm.btb.report.server;

import com.ibm.btb.admin.server.config.ServerConfigDefines;
import com.ibm.btb.admin.server.config.ServerConfigFactory;
import com.ibm.btb.admin.server.config.ServerConfigInterface;
import com.ibm.btb.admin.server.exceptions.ServerConfigException;
import com.ibm.btb.admin.server.exceptions.ServerConfigKeyNotFound;
import com.ibm.btb.global.Routines;
import com.ibm.btb.report.api.criteria.DataUserAccessCriteria;
import com.ibm.btb.report.api.criteria.GlobalAccessCriteria;
import com.ibm.btb.report.api.criteria.GroupMappingCriteria;
import com.ibm.btb.report.api.criteria.IndividualAccessCriteria;
import com.ibm.btb.report.api.criteria.MonitorCriteria;
import com.ibm.btb.report.api.criteria.PIITypeCriteria;
import com.ibm.btb.report.api.criteria.PrivacyPolicyCriteria;
import com.ibm.btb.report.api.criteria.SelectionCriteria;
import com.ibm.btb.report.api.exceptions.RSInternalException;
import com.ibm.btb.report.api.exceptions.RSParameterException;
import com.ibm.btb.report.server.beans.Report;
import com.ibm.btb.report.server.beans.ReportSectionHome;
import com.ibm.btb.report.server.utils.ProcessedCriteria;
import com.ibm.btb.utils.LogTraceWrapper;
import com.ibm.btb.utils.login.ThreadSecurityManager;
import com.ibm.btb.utils.login.ThreadSecurityManagerFactory;
import com.ibm.websphere.security.WSSecurityException;

import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.ejb.RemoveException;
import javax.security.auth.Subject;
import javax.security.auth.login.CredentialExpiredException;

/**
 * This manager handles the creation of requested reports and places them into
 * a work queue for execution.
 */

public class ReportManager extends Thread {

  public static final String logComponent = "RPT_SERVER";
  public static final LogTraceWrapper log = new LogTraceWrapper(
    logComponent);
  public static final String LOG_ENTRY = "ENTER_METHOD";
  public static final String LOG_EXIT = "EXIT_METHOD";
  public static final String LOG_EVENT = "EVENT";
  public static final String LOG_EVENT_START_PROCESSOR = "REPORT_PROCESSOR_STARTED";
  public static final String LOG_INVALID_VALUE_ENCOUNTERED = "UNEXPECTED_OR_INVALID_VALUE_ENCOUNTERED";
  public static final String LOG_LOGIN_FAILURE = "TRHEAD_LOGIN_FAILURE";

  /**
   * Class name used for logging.
   */
   private static final String className = "com.ibm.btb.report.server." +
                                            "ReportManager";

  /**
   * String flag marker to indicate that a report manager thread should
   * terminate.  This marker will be queued as a work element to the
   * process_q.
   */
   private static final String STOP = "STOP";


  /**
   *  Internal reference to the server configuration.
   */
  private static ServerConfigInterface serverConfig = ServerConfigFactory.getInstance();

  /**
   * The active reports table.  Each report requested and added to the queue
   * is bound into this hashtable with it's primary key as the key of the
   * hashtable entry.  The value field of this entry is the reportType object
   * representing the actions of this report.
   */
   private static Hashtable activeReports = new Hashtable();

   /**
    * Current count of ReportManger threads running for the purpose of
    * servicing queued report requests.
    */
   private static int numberOfProcessors = 0;

   /**
    * Number of ReportManager threads desired based on the default
    * configuration of 3 threads.  If a new configuration is provided
    * from the ServerConfig repository, this field will be reset to
    * the configured value.
    */
   private static int maximumNumberOfProcessors = Routines.getConfig(
                     "RPTSERVER_DEFAULT_MAX_THREADS",
                     3);

   /**
    * The report request work queue.  This queue is used as an internal
    * synchronization point and delivery mechanism of report requests to
    * ReportManager instances.
    */
   private static Queue process_q = new Queue();


   /**
    * A counter for the number of ReportManager threads that have
    * ever been started in the life of the application.  This value is
    * incremented by one when each processor is started.
    */
   private static int totalStarted = 0;


   /**
    * The JAAS Subject for this thread...
    */
    private Subject jaasSubject;


    /**
     * The manager responsible for interaction with the active user security
     * context of this ReportManager thread...
     */
	private ThreadSecurityManager threadSecMgr =
		ThreadSecurityManagerFactory.getInstance();


	/**
	 * A flag to indicate whether or not this thread should act on behalf
	 * of its JAAS subject.
	 */
	private boolean securityOff = false;



  /**
   * Entry point for a report request.  Creates the reportType object that
   * will carry out the report's activities, places it into the work queue
   * and registers it as an active report.
   */
   public static void startReport(Report report,
                                  Factory factory,
                                  ReportSectionHome sectionHome,
                                  boolean restrictedAccess)
                                  throws RSParameterException, RemoteException,
                                  RSInternalException
   {
     if (log.isTracing())
     {
       Object[] args = {report, factory, sectionHome, new Boolean(restrictedAccess)};
       log.entry(className, "startReport", LOG_ENTRY, args);
     }

     ReportType rptType = null;
     // use the selection criteria object that the business delegate populated
     // and determine which type of report was provided.
     SelectionCriteria sc = report.getSelectionCriteria();
     // Codes 1 to 7 must stay in step with reportType. Codes 5 to 7 are passed on to
     // ReportAccessSubmission, which receives the code itself.
     int rt = reportType(sc);

     // Based on the type of report, create the appropriate report class
     // instance and place that instance into the work queue for processing...
     if (rt == 1)
     {
       rptType = new ReportPrivacyPolicy(report, factory, sectionHome);
     }
     else
     if (rt == 2)
     {
       rptType = new ReportPIIType(report, factory, sectionHome);
     }
     else
     if (rt == 3)
     {
       rptType = new ReportMonitor(report, factory, sectionHome);
     }
     else
     if (rt == 4)
     {
       rptType = new ReportGroupMapping(report, factory, sectionHome);
     }
     else
     if (rt == 5)
     {
       ProcessedCriteria pc = new ProcessedCriteria((GlobalAccessCriteria)sc);
       rptType = new ReportAccessSubmission(report, factory, sectionHome,
                        restrictedAccess, pc, rt);
     }
     else
     if (rt == 6)
     {
       ProcessedCriteria pc = new ProcessedCriteria((IndividualAccessCriteria)sc);
       rptType = new ReportAccessSubmission(report, factory, sectionHome,
                        restrictedAccess, pc, rt);
     }
     else
     if (rt == 7)
     {
       ProcessedCriteria pc = new ProcessedCriteria((DataUserAccessCriteria)sc);
       rptType = new ReportAccessSubmission(report, factory, sectionHome,
                        restrictedAccess, pc, rt);
     }
     else
     {
       // This is reached only if reportType returns a code not handled here. A null or unknown
       // criteria already throws inside reportType.
       RSParameterException e = new RSParameterException();
       log.exception(className, "startReport", e);
       throw e;
     }

    // Make sure that the maxReportThreads parameter of the server config
    // is read to see if more or less threads are needed.  The report is
    // queued regardless of the size of the queue.
    int maxThreads = getReportThreadConfiguration();

    // Inserting and resizing under the same lock as the processor loop keeps the count of running
    // threads and the STOP markers in the queue consistent. Without it two callers could each
    // start or stop threads for the same gap.
    synchronized(process_q)
    {
      // The report is queued before the resize so that process_q.size() already counts it. With an
      // empty queue, no thread would otherwise be started for a first report.
      process_q.insertAtEnd(rptType);
      setMaximumNumberOfProcessors(maxThreads);
    }

    // Now that the object is in queue, put it under management by
    // this object for possible deletion when requested...
    activeReports.put(report.getPrimaryKey().toString(), rptType);

    if (log.isTracing()) log.exit(className, "startReport", LOG_EXIT);
   }


   /**
    * Requests deletion of the active report with the given key.
    * Returns false if no active report is registered under that key.
    */
   public static boolean deleteReport(String key)
            throws RemoveException, RemoteException
   {
     if (log.isTracing())
     {
       Object[] args = {key};
       log.entry(className, "deleteReport", LOG_ENTRY, args);
     }
     boolean deleted = true;
     // Only reports that are queued or running are found here. Finished ones are removed by run(),
     // so this returns false for them.
     ReportType rt = (ReportType)activeReports.get(key);
     if (rt == null)
     {
       deleted = false;
     }
     else
     {
       if (rt != null)
       {
         rt.deleteReport();
       }
     }
     if (log.isTracing())
     {
       Object[] args = {new Boolean(deleted)};
       log.exit(className, "deleteReport", LOG_EXIT, args);
     }
     return deleted;
   }

   /**
    * Returns an integer which corresponds to a particular type of report,
    * based on the class of the given selection criteria.
    */
   public static int reportType(SelectionCriteria sc) throws RSParameterException
   {
     int type = 0;
     if (sc == null)
     {
       throw new RSParameterException();
     }

     if (sc instanceof PrivacyPolicyCriteria)
     {
       type = 1;
     }
     else
     if (sc instanceof MonitorCriteria)
     {
       type = 3;
     }
     else
     if (sc instanceof PIITypeCriteria)
     {
       type = 2;
     }
     else
     if (sc instanceof GroupMappingCriteria)
     {
       type = 4;
     }
     else
     if (sc instanceof IndividualAccessCriteria)
     {
       type = 6;
     }
     else
     if (sc instanceof DataUserAccessCriteria)
     {
       type = 7;
     }
     else
     if (sc instanceof GlobalAccessCriteria)
     {
       type = 5;
     }
     else
     {
       throw new RSParameterException();
     }
     return type;
   }


   /**
    * Used to obtain the current configuration value for the maximum
    * number of ReportManager threads allowed to service report requests
    * at any given point in time.  This method will return that value.
    */
   private static int getReportThreadConfiguration() throws RSInternalException
   {
     if (log.isTracing())
     {
       log.entry(className, "getReportThreadConfiguration", LOG_ENTRY);
     }
     // get the number of threads from the server configuration...
     int maxThreads = maximumNumberOfProcessors;
     try
     {
       // A value that is not a number makes parseInt throw NumberFormatException. That exception
       // is unchecked and is not caught here.
       String configString = serverConfig.getProperty(ServerConfigDefines.KEY_MAX_REPORT_THREADS);
       maxThreads = Integer.parseInt(configString);
     }
     catch(ServerConfigKeyNotFound scke)
     {
       // Use the default maximumNumberOfProcessors value...
     }

     catch(ServerConfigException sce)
     {
       log.exception(className, "getReportThreadConfiguration", sce);
       throw new RSInternalException();
     }
     if (log.isTracing())
     {
       Object[] retArray = {new Integer(maxThreads)};
       log.exit(className, "getReportThreadConfiguration", LOG_EXIT, retArray);
     }
     return maxThreads;
   }


   /**
    * Sets the new maximum number of processors assigned to servicing the
    * report requests.
    * If the number is higher than the number currently active, new
    * ReportManager threads will be started.
    * If the number is lower than the current number of active ReportManager
    * threads, this method will force the correct number to enter the next
    * process loop terminate action and obtain an actual 'exit' of the process.
    */
   private static void setMaximumNumberOfProcessors(int number)
      throws RSInternalException
   {

     if (log.isTracing())
     {
       Object[] args = {new Integer(number)};
       log.entry(className, "setMaximumNumberOfProcessors", LOG_ENTRY, args);
     }

     int temp = (numberOfProcessors - number);
     // Shrinking needs no lock-free handoff: each STOP is pushed to the front so an idle or
     // next-looping thread exits before any queued report is taken. numberOfProcessors drops right
     // away, before the threads actually end. Example: 5 running, 3 configured gives 2 STOP
     // markers and a count of 3.
     if (temp > 0)
     {
       // Greater numberOfProcessors than what was wanted...
       // Need to terminate them...  Put 'temp' stop marks
       // on the process queue and start terminating....
       while (temp > 0)
       {
         process_q.insertAtFront(STOP);
         numberOfProcessors--;
         temp--;
       }
     }
     else
     if (temp < 0)
     {
       // Need to turn on more ReportManager threads...
       // -(temp) number of threads...
       // normalize 'temp' to a positive number...
       long numberToStart = (temp * -1);

       // There's no reason to activate more threads than what's
       // available to service...
       numberToStart = Math.min(process_q.size(), numberToStart);
       while (numberToStart > 0)
       {
         startProcessor();
         numberToStart = numberToStart - 1;
       }
     }
     // The configured value is stored even when fewer threads were started. It is the fallback
     // that getReportThreadConfiguration returns when the config key is absent.
     maximumNumberOfProcessors = number;
     if (log.isTracing())
     {
       log.exit(className, "setMaximumNumberOfProcessors", LOG_EXIT);
     }
     return;
   }


   private static void startProcessor() throws RSInternalException
   {
     try
     {
       ReportManager rm = new ReportManager(totalStarted);
       // totalStarted only ever grows and is used solely as the log id of each processor.
       // numberOfProcessors is raised before start(), so the count already includes this thread
       // when it begins taking work.
       totalStarted++;
       numberOfProcessors++;
       rm.start();
     }
     catch(WSSecurityException wse)
	   {
     	 // If the run-as subject cannot be obtained, no thread is created and neither counter is
     	 // increased.
     	 throw new RSInternalException(wse);
	   }
   }


   private static final String CR =
      "Licensed Materials - Property of IBM 5724-C07 " +
       "(c) Copyright IBM Corp.  2001, 2004 All Rights Reserved US " +
       "Government Users Restricted Rights - Use, duplication or disclosure " +
       "restricted by GSA ADP Schedule Contract with IBM Corp. " ;

   /**
    * RCS revision for this class
    */
   private static final String BI =
      "$Revision: " +
      "@(#)66 1.30 pm/code/rpt_impl/src/com/ibm/btb/report/server/" +
      "ReportManager.java, TUG_AUDIT, pm_1.2.3, 051018d 05/09/22 " +
      "21:11:10" +
      " $";

   private int id;

   // receives an int value used as an ID for this processor
   private ReportManager(int id) throws WSSecurityException
   {
     super();

     if (log.isTracing())
     {
       Object[] args = {new Integer(id)};
       log.entry(className, "ReportManager", LOG_EVENT_START_PROCESSOR, args);
     }
     this.id = id;
     // Get the thread subject.
     this.jaasSubject = this.threadSecMgr.getRunAsSubject();
   }

   // This is the entry point that will be called by the
   // thread's start() method...
   public void run()
   {
     boolean continue_loop = true;

     // Set the default security on this process' thread
     // if it is not turned off.  If it is turned off,
     // don't attempt to act as a secure process...

     if (this.securityOff == false)
	 	 {
     	 try
    	 {
		   this.threadSecMgr.setCredentialExpirationMax(this.jaasSubject);
	  	 this.threadSecMgr.setRunAsSubject(this.jaasSubject);
		 }
	  	 catch(WSSecurityException wse)
		   {
			 // stop the thread from running, the thread is
			 // unable to continue.
			 continue_loop = false;
			 synchronized(process_q) { numberOfProcessors--; }
		 }
	  	 catch(CredentialExpiredException cee)
		 {
			// the credentials are expired...
			// stop the thread, unable to continue.
			continue_loop = false;
			synchronized(process_q) { numberOfProcessors--; }
		 }
	  	 catch(ClassCastException cce)
		 {
			log.exception(className, "run", "ClassCastException on"
						  						+ " WSCredential expiration"
						  						+ " alteration."
						  						+ " Verify classpath. "
						  						+ "See utils.ThreadSecurityManager.",
						  						cce);
			// The exception is rethrown and ends the thread, so it leaves the count first.
			synchronized(process_q) { numberOfProcessors--; }
			throw cce;
		 }
	 }

     while (continue_loop)
     {
       // It's ok to perform the remove unsynchronized...
       // the 'remove' itself is a gated queue and blocks
       // while the queue is empty.
       java.lang.Object current_pass = process_q.removeFromFrontBlock();
       if (log.isTracing())
       {
         String msg = "Report Processor(" + id + ") has received the message " +
                      current_pass;
         log.event(className, "run", msg);
       }

       if (current_pass instanceof String)
       {
         String temp = (String)current_pass;
         // Strings other than STOP are ignored and the loop continues.
         if (temp.equals(ReportManager.STOP))
         {
           // terminate the thread's presence on the process_q.
           continue_loop = false;
         }
       }
       else
       if (current_pass instanceof ReportType)
       {
         // process the report removed from the queue...
         ReportType rt = (ReportType)current_pass;
         try
         {
           rt.doReport();
         }
         catch(Exception e)
         {
           // A failing report is logged and swallowed so that this processor thread keeps running.
           log.exception(className, "run", e);
         }
         // Now that the report is finished, remove it from the
         // active list.  This is done regadless of success or
         // failure of the actual performed report...
         try
         {
           // The key here must match the one used in startReport,
           // report.getPrimaryKey().toString(). Otherwise a finished report stays in activeReports
           // for good.
           String key = rt.getReport().getPrimaryKey().toString();
           activeReports.remove(key);
         }
         catch(Exception e2)
         {
           log.exception(className, "run", e2);
         }// end catch()
       }// end elseif()

       // Re-read the configured number of threads and adjust the
       // number of running processors accordingly.
       try
       {
         int maxThreads = ReportManager.getReportThreadConfiguration();
         // internal synchronization point for a reliable change
         // in the number of processors running and the contents
         // of the process queue...
         synchronized(process_q)
         {
           // Every processor re-reads the configuration after each queue item, including after a
           // STOP. This is how a changed thread count takes effect without a new report arriving.
           ReportManager.setMaximumNumberOfProcessors(maxThreads);
         }

       }
       catch(RSInternalException rsie)
       {
         log.exception(className, "run", rsie);
       }
     }// end while loop
     if (log.isTracing())
     {
       String msg = "Report Processor(" + id + ") is ending";
       log.event(className, "run", msg);
     }
   }


}// end ReportManager
