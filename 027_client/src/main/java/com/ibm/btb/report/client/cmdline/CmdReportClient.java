/*
 * Connects the command-line client to a remote report server session bean. Each public operation
 * first gets the bean through getReportServer. It then runs the remote calls inside WSSubject.doAs
 * with the JAAS subject captured at login, and turns the results into client value objects or an
 * output file. getReportServer logs in and looks up the bean once, then keeps it in a field for
 * every later call on the same instance. startReport resolves a criteria by name, turns a relative
 * time window into absolute local times and starts processing, while getReport and getLatestReport
 * write a report's sections into a new UTF-8 file. Failures are wrapped in ReportClientException
 * with a localized message, and the cause is attached where one exists.
 */
package com.ibm.btb.report.client.cmdline;

import com.ibm.btb.report.api.constants.IReportStatus;
import com.ibm.btb.report.api.criteria.DataUserAccessCriteria;
import com.ibm.btb.report.api.criteria.GlobalAccessCriteria;
import com.ibm.btb.report.api.criteria.IndividualAccessCriteria;
import com.ibm.btb.report.api.criteria.SelectionCriteria;
import com.ibm.btb.report.api.exceptions.RSExistenceException;
import com.ibm.btb.report.api.exceptions.RSParameterException;
import com.ibm.btb.report.api.valueobjs.CriteriaVo;
import com.ibm.btb.report.api.valueobjs.ReportContentsVo;
import com.ibm.btb.report.api.valueobjs.ReportVo;
import com.ibm.btb.report.client.common.ClientPropsVO;
import com.ibm.btb.report.client.common.ClientReportDefVO;
import com.ibm.btb.report.client.common.ClientReportVO;
import com.ibm.btb.report.client.common.ReportClient;
import com.ibm.btb.report.client.common.ReportClientException;
import com.ibm.btb.report.client.tasks.ReportClientLogger;
import com.ibm.btb.report.client.tasks.TimeDisplayHelper;
import com.ibm.btb.report.server.beans.ReportServer;
import com.ibm.btb.report.server.beans.ReportServerHome;
import com.ibm.btb.utils.login.LoginHelperJAAS;
import com.ibm.btb.utils.login.LoginHelperJAASFactory;
import com.ibm.websphere.security.auth.WSSubject;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;
import javax.security.auth.Subject;

/**
 * Delegate class containing service methods for
 * the CmdReport command line client.
 *
 */
public class CmdReportClient implements ReportClient {
    
    private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2003, 2004 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
    private static final String BI = "$ Revision: @(#)27 1.19 pm/code/rpt_cmdline/src/com/ibm/btb/report/client/cmdline/CmdReportClient.java, TUG_AUDIT, pm_1.2.3, 051018d 05/09/22 02:01:32 $";
    
    private static final String CLASS_NAME = "ReportClient";
    
    /**
     * Holds the bean from the first successful getReportServer call and is shared by all later
     * calls. It stays null after a failed attempt, so the next call repeats login and lookup.
     */
    private ReportServer CachedReportServer = null;
    /**
     * Set only by setInitialCtx during login. The bean lookup in getReportServer builds its own
     * local context and does not read this field.
     */
    private InitialContext ctx;
    /**
     * Holds the subject from the JAAS login in getReportServer and is passed to every
     * WSSubject.doAs call. It stays null when no user name is configured.
     */
    private Subject jaasSubject = null;
    
    /**
     * List all reports available in the reporting system.
     *
     * @param clientProps
     * @return java.util.ArrayList containing ClientReportVOs
     */
    public ArrayList listReports(ClientPropsVO clientProps) throws ReportClientException {
        final String METHOD_NAME = "public ArrayList listReports(ClientPropsVO clientPropsVO)";
        CmdReport.logger.log("ReportClient " + METHOD_NAME + " Entry ", 2);

        try {
            // Called first so that any login has run and jaasSubject is set before doAs uses it
            // below.
            final ReportServer rsv = getReportServer(clientProps);
            PrivilegedExceptionAction action = new PrivilegedExceptionAction() {
            	public Object run() throws Exception {
					return rsv.listReports();
				}
            };
            final InitialContext context = ctx;
            // Runs the server call as the logged-in subject. Each element of the result is cast to
            // ReportVo, so a different element type fails with ClassCastException and is reported
            // through the generic catch below.
            List res = (List)WSSubject.doAs(jaasSubject, action);
            ArrayList clRes = new ArrayList();
            for (int i = 0; i < res.size(); i++) {

                ReportVo rtv = (ReportVo) res.get(i);

                // Copies only key, criteria name, type, status and creation time.
                // getLatestReportVo later selects and rebuilds reports from just these fields.
                ClientReportVO clRtv = new ClientReportVO(rtv.getKey(), rtv.getCriteriaName(), rtv.getReportType(), rtv.getReportStatus(), rtv.getCreationTime());
                clRes.add(clRtv);
            }
            CmdReport.logger.log("ReportClient " + METHOD_NAME + " Exit Array size:" + clRes.size(),
                2);
            return clRes;
        }
         catch (ReportClientException rce) {
            // A ReportClientException, such as a login or bean-access failure from
            // getReportServer, already carries a specific message, so it is logged and rethrown
            // unchanged.
            CmdReport.logger.log("ReportClient " + METHOD_NAME + " Exception " + rce.getMessage(),
                2);
            throw rce;

        } catch (Exception ex) {
            // Any other failure is reported with the generic server-error text, with the original
            // exception nested for diagnosis.
            ReportClientException rce =
                new ReportClientException(
                    ReportClientLogger.TMS_RESOURCE.
                    getString("CR_CLNT_REPORTSRV_ERROR"));
            rce.setNestedException(ex);
            
            CmdReport.logger.log("ReportClient " + METHOD_NAME + " Exception " + ex.getMessage(),
                2);
            throw rce;
            
        }
    }
    
    /**
     * List all the report definitions available.
     *
     * @param clientPropsVO
     * @return java.util.ArrayList containing ClientReportDefVOs
     */
    public ArrayList listReportDefinitions(ClientPropsVO clientPropsVO) throws ReportClientException {
        final String METHOD_NAME = "public ArrayList listReportDefinitions(ClientPropsVO clientPropsVO)";
        CmdReport.logger.log("ReportClient " + METHOD_NAME + " Entry ", 2);
        
        try {
            // Goes through the same cached bean and subject as listReports.
            final ReportServer rsv = getReportServer(clientPropsVO);
            PrivilegedExceptionAction action = new PrivilegedExceptionAction() {
            	public Object run() throws Exception {
					return rsv.listReportCriteria();
            	}
            };
            final InitialContext context = ctx;
            // Returns the criteria known to the server. Each element must be a CriteriaVo, and
            // only its name and report type reach the client object.
            List res = (List)WSSubject.doAs(jaasSubject, action);
            ArrayList clRes = new ArrayList();
            for (int i = 0; i < res.size(); i++) {
                
                CriteriaVo ctv = (CriteriaVo) res.get(i);
                
                ClientReportDefVO clRtv = new ClientReportDefVO(ctv.getName(), ctv.getReportType());
                clRes.add(clRtv);
            }
            
            CmdReport.logger.log("ReportClient " + METHOD_NAME + " Exit Array size:" + clRes.size(), 2);
            return clRes;
        } catch (ReportClientException rce) {
            // Rethrown as is so the specific message from getReportServer is not replaced by the
            // generic one.
            CmdReport.logger.log("ReportClient " + METHOD_NAME + " Exception " + rce.getMessage(), 2);
            throw rce;
            
        } catch (Exception ex) {
            ReportClientException rce =
                new ReportClientException(
                    ReportClientLogger.TMS_RESOURCE.
                    getString("CR_CLNT_REPORTSRV_ERROR"));
            rce.setNestedException(ex);
            CmdReport.logger.log("ReportClient " + METHOD_NAME + " Exception " + ex.getMessage(), 2);
            throw rce;
            
        }
    }

    /**
     * Start the generation of a new report and return that report's UID.
     * 
     * @param criteriaName
     * @param clientPropsVO
     * @return String   The UID of the new report.
     * @throws ReportClientException
     */
     public String startReport(final String criteriaName, ClientPropsVO clientPropsVO) throws ReportClientException{
         final String METHOD_NAME = "public String startReport(String criteriaName, ClientPropsVO clientPropsVO)";
         CmdReport.logger.log("ReportClient " + METHOD_NAME + " Entry criteriaName=" + criteriaName, 2);
         
         try {
             // Must run before the action is built, because the action captures the returned bean
             // through the final local.
             final ReportServer rsv = getReportServer(clientPropsVO);
             final InitialContext context = ctx;
             PrivilegedExceptionAction action = new PrivilegedExceptionAction() {
            	 public Object run() throws Exception {
					// Looked up inside the action so that listReportCriteria also runs with the
					// subject's credentials. An unknown name ends the action with the
					// criteria-not-found exception.
					CriteriaVo ctv = getReportCriteriaByName(criteriaName, rsv);
					
					//  Now update the start and end date/time information in criteria to match machine from which commands
					//  are submitted
					updateDateTimeInformation(ctv.getCriteriaDetails());
					// The report is created from the criteria after its times were adjusted, and
					// processing is started before the object is returned. getStatus can then
					// follow its progress by key.
					ReportVo rtv = rsv.createReport(ctv);
					rsv.startReportProcessing(rtv);
					return rtv;
            	 }
             };
     		// The action returns the ReportVo built by createReport, so the cast always matches a
     		// successful run.
     		ReportVo rtv = (ReportVo)WSSubject.doAs(jaasSubject, action);
     		CmdReport.logger.log("ReportClient " + METHOD_NAME + " Exit report key:"+ rtv.getKey() , 2);
     		// The key is the UID that callers later pass to getStatus and getReport.
     		return  rtv.getKey();
         }
         catch (ReportClientException rce) {
             CmdReport.logger.log("ReportClient " + METHOD_NAME + " Exception " + rce.getMessage(), 2);
             throw rce;
             
         } catch (Exception ex) {
             ReportClientException rce =
                 new ReportClientException(
                     ReportClientLogger.TMS_RESOURCE.
                     getString("CR_CLNT_REPORTSRV_ERROR"));
             rce.setNestedException(ex);
             
             CmdReport.logger.log("ReportClient " + METHOD_NAME + " Exception " + ex.getMessage(), 2);
             throw rce;
             
         }
        
     }

    /**
     * Write the report contents of the specified report to the output file.
     * @param reportUID
     * @param clientPropsVO
     * @param outputFileName
     * @return null; the report is written to the output file
     */
    public StringBuffer getReport(final String reportUID, ClientPropsVO clientPropsVO, final String outputFileName) throws
                                                                           ReportClientException {
        final String METHOD_NAME = "public StringBuffer getReport(String reportUID, ClientPropsVO clientPropsVO)";
        CmdReport.logger.log("ReportClient " + METHOD_NAME + " Entry reportUID=" + reportUID, 2);
        
        try {
		    final ReportServer rsv = getReportServer(clientPropsVO);
			final InitialContext context = ctx;
            PrivilegedExceptionAction action = new PrivilegedExceptionAction() {
            	public Object run() throws Exception {
            		StringBuffer reportContents = null;
        			try{
        				// Looks up the full ReportVo by UID. The writing overload reads its
        				// section count and report type, which the list-based objects do not
        				// supply.
        				ReportVo rep = rsv.lookupReport(reportUID);
        				reportContents = getReport(rep, rsv, outputFileName);
        				return reportContents;
        			}
        			catch(RSParameterException e){
        				throw e;
        			}
        			catch(RSExistenceException rsee){
        				ReportClientException reportClientException = 
                            new ReportClientException(
                                    ReportClientLogger.TMS_RESOURCE.
                                    getString("CR_CLNT_NO_MATCHING_REPORT_FOUND"));
                        reportClientException.setNestedException(rsee);
                        CmdReport.logger.log("ReportClient " + 
                                "public StringBuffer getReport(String reportUID, ClientPropsVO clientPropsVO) " +
                                "Exception " + rsee.getMessage(), 2);
                        throw reportClientException;
        			}
        			catch(RemoteException e){
        				throw e;
        			}
                    catch (Exception e) {
                        throw e;
                    }
            	}
            };
            
			// The result is the writing overload's return value, which is always null. The report
			// text exists only in outputFileName.
			StringBuffer reportContents = (StringBuffer)WSSubject.doAs(jaasSubject, action);
			CmdReport.logger.log("ReportClient public StringBuffer getReport(String reportUID, ClientPropsVO clientPropsVO) " +
                        "Exit ", 2);
			return reportContents;
        }
        catch (ReportClientException rce) {
            CmdReport.logger.log("ReportClient " +
                                 "public StringBuffer getReport(String reportUID, ClientPropsVO clientPropsVO) " +
                                 "Exception " + rce.getMessage(), 2);
            throw rce;
            
        } catch (Exception ex) {
            ReportClientException reportClientException = 
                new ReportClientException(
                        ReportClientLogger.TMS_RESOURCE.
                        getString("CR_CLNT_REPORTSRV_ERROR"));
            reportClientException.setNestedException(ex);

            CmdReport.logger.log("ReportClient " +
                    "public StringBuffer getReport(String reportUID, ClientPropsVO clientPropsVO) " +
                    "Exception " + ex.getMessage(), 2);
            throw reportClientException;
        }
    }  
    
    /**
     * Get the latest processed report matching the specified
     * criteria name.
     * 
     * @param criteriaName The name of a report criteria.
     * @param clientPropsVO
     * @param outputFileName
     * @return null; the report is written to the output file
     */
    public StringBuffer getLatestReport(String criteriaName, ClientPropsVO clientPropsVO, final String outputFileName) throws
                                                                                   ReportClientException {
        final String METHOD_NAME = "public StringBuffer getLatestReport(String criteriaName, ClientPropsVO clientPropsVO)";
        CmdReport.logger.log("ReportClient " + METHOD_NAME + " Entry criteriaName=" + criteriaName, 2);

        // Status is read from the listReports snapshot taken inside getLatestReportVo, not from a
        // fresh lookupReport.
        ReportVo latestReportVo = getLatestReportVo(criteriaName, clientPropsVO);
                                        
        int reportStatus = latestReportVo.getReportStatus();
        // Only a COMPLETED report is fetched. INITIALIZED and PROCESSING map to the
        // still-processing message, and ERROR maps to the report-error message.
        if (reportStatus != IReportStatus.COMPLETED) {
            String errorCode = null;
            switch (reportStatus) {
                case IReportStatus.INITIALIZED:
                case IReportStatus.PROCESSING:
                    errorCode = "CR_CLNT_REPORT_PROCESSING";
                    break;
                case IReportStatus.ERROR:
                    errorCode = "CR_CLNT_REPORT_ERROR";
                    break;
            }
            throw new ReportClientException(ReportClientLogger.TMS_RESOURCE.getString(errorCode));          
        }
        // Passes only the key because latestReportVo is rebuilt from list fields.
        // getReport(String, ...) looks the report up again on the server before writing it.
        StringBuffer reportContents = getReport(latestReportVo.getKey(), clientPropsVO, outputFileName);
        CmdReport.logger.log("ReportClient " + METHOD_NAME + " Exit ", 2);
        return reportContents;
    }  

    
    /**
     * Get the status of the specified report.
     * @param reportUID
     * @param clientPropsVO
     * @return int report status
     */
    public int getStatus(final String reportUID, ClientPropsVO clientPropsVO) throws
                                                                  ReportClientException {
        final String METHOD_NAME = "public int getStatus(String reportUID, ClientPropsVO clientPropsVO)";
        CmdReport.logger.log("ReportClient " + METHOD_NAME + " Entry reportUID=" + reportUID, 2);
                                                                      
        try {                                                              
            final ReportServer rsv = getReportServer(clientPropsVO);        
            final InitialContext context = ctx;
            PrivilegedExceptionAction action = new PrivilegedExceptionAction() {
            	public Object run() throws Exception {
            		// Asks the server for the current record, so the status is fresh rather than
            		// taken from a list.
            		ReportVo rep = rsv.lookupReport(reportUID);    
                    int reportStatus = rep.getReportStatus();         
                    // Boxed because the action must return an Object, and unboxed again after
                    // doAs.
                    return new Integer(reportStatus);
            	}
            };
            Integer status = (Integer) WSSubject.doAs(jaasSubject, action);
            int reportStatus = status.intValue();
            CmdReport.logger.log("ReportClient " + METHOD_NAME + " Exit report status:" + reportStatus , 2);
            return  reportStatus;
        }
        catch (ReportClientException rce) {
            CmdReport.logger.log("ReportClient " + METHOD_NAME + " Exception " + rce.getMessage(), 2);
            throw rce;
        
        } catch (Exception ex) {
            ReportClientException reportClientException = 
                new ReportClientException(
                        ReportClientLogger.TMS_RESOURCE.
                                getString("CR_CLNT_REPORTSRV_ERROR"));
                                    reportClientException.setNestedException(ex);
                                        
            CmdReport.logger.log("ReportClient " + METHOD_NAME + " Exception " + ex.getMessage(),
                                 2);
            throw reportClientException;
        }                          
    }                                        

    /**
     * Get the status of the latest report matching the specified
     * criteria name.
     * 
     * @param criteriaName
     * @param clientPropsVO
     * @return int report status
     */
    public int getLatestStatus(String criteriaName, ClientPropsVO clientPropsVO) throws
                                                                       ReportClientException {
                                                                      
        final String METHOD_NAME = "public int getLatestStatus(String criteriaName, ClientPropsVO clientPropsVO)";
        CmdReport.logger.log("ReportClient " + METHOD_NAME + " Entry criteriaName=" + criteriaName, 2);
    
        // Throws the criteria-not-found error when no report carries this name. Unlike getStatus,
        // the status comes from the report list, not from lookupReport.
        ReportVo latestReportVo = getLatestReportVo(criteriaName, clientPropsVO);                                    
        int reportStatus = latestReportVo.getReportStatus();
        CmdReport.logger.log("ReportClient " + METHOD_NAME + " Exit report status:" + reportStatus , 2); 
        return reportStatus;
    }

    /**
     * Returns the cached bean, or logs in and creates it on first use. Every other public
     * operation depends on this method to set jaasSubject before calling WSSubject.doAs.
     */
    public ReportServer getReportServer(ClientPropsVO clientProps) throws ReportClientException {
        final String METHOD_NAME = "public ReportServer getReportServer(ClientPropsVO clientProps)";
        CmdReport.logger.log("ReportClient " + METHOD_NAME + " Entry ", 2);

	    // Login and lookup run only while no bean is cached. Once a bean is stored, clientProps is
	    // no longer read, even if a later call passes different values.
	    if (CachedReportServer == null) {
        CmdReport.logger.log("ReportClient " + METHOD_NAME + " Server NOT Cached" , 2);

        try {

            //-------------------------------------------------------------------
            // Log in through JAAS so the EJB calls run with the user's
            // credentials.
            //-------------------------------------------------------------------
            
            final String userName = clientProps.getUserName();
            // With a null or empty user name, no login happens and jaasSubject keeps its current
            // value, which is null on first use.
            if (userName != null && userName.length() != 0) {
                
                CmdReport.logger.log("ReportClient " + METHOD_NAME + " Logging in with username " + userName, 2);

                // Also sets the ctx field and prints the naming root to standard output before the
                // JAAS login.
                setInitialCtx(clientProps.getProviderURL()); 
                LoginHelperJAAS lh = LoginHelperJAASFactory.getInstance(userName, clientProps.getPassword());
				lh.login();
				// The subject taken after login is what every later doAs call runs as.
				jaasSubject = lh.getSubject();
            }
	    } catch (Exception ex) {
                
            // Login and context failures get the set-credential message, which is kept separate
            // from the bean-access error further down.
            ReportClientException reportClientException = new ReportClientException(ReportClientLogger.TMS_RESOURCE.getString("CR_CLNT_SETCREDENTIAL_ERROR"));
            reportClientException.setNestedException(ex);
            CmdReport.logger.log("ReportClient " + METHOD_NAME + " Exception " + ex.getMessage(), 2);

            throw reportClientException;

        }

        //-------------------------------------------------------------------
        // Get the Report Server EJB from the container and use like normal
        //-------------------------------------------------------------------
        CmdReport.logger.log("Accessing beans", 1);
        
        try{
            //-------------------------------------------------------------------
            // We are only going to use this for ReportServerHome
            // So provide minimal data
            //-------------------------------------------------------------------
	        Properties props = new Properties();
	        // Only the factory class and provider URL are supplied, which is all the home lookup
	        // needs.
	        props.put("java.naming.factory.initial", "com.ibm.websphere.naming.WsnInitialContextFactory");
	    	props.put("java.naming.provider.url", clientProps.getProviderURL());
            // This local context shadows the ctx field, so the lookup below uses only these
            // properties.
            final InitialContext ctx = new InitialContext(props);
	        final Context context = ctx;
            PrivilegedExceptionAction action = new PrivilegedExceptionAction() {
            	public Object run() throws Exception {
            		ReportServer reportServer = null;
            		//-------------------------------------------------------------------
                    // Need proxied session bean, as this is running in the client jvm
                    //-------------------------------------------------------------------
		            Object myObj = context.lookup(clientProps.getReportServerHomeJNDIName());
		            // narrow converts the remote reference to the home interface. The interface
		            // Class is loaded by name once and then reused from reportServerHomeClass.
		            ReportServerHome myHome = (ReportServerHome) 
                                                        PortableRemoteObject.narrow(myObj, 
                                                            ((reportServerHomeClass != null)? reportServerHomeClass :
                                                                (reportServerHomeClass = classForName("com.ibm.btb.report.server.beans.ReportServerHome"))));
		            // create returns a new session bean reference, which becomes the cached server
		            // for all later calls.
		            reportServer = myHome.create();
		            return reportServer;
            	}
            };
    		// The field is assigned only when lookup and create both succeed. Any exception leaves
    		// it null and is reported as a bean-access error.
    		CachedReportServer = (ReportServer) WSSubject.doAs(jaasSubject, action);
		} catch (Exception ex) {
		    ReportClientException reportClientException = 
		        new ReportClientException(
		                ReportClientLogger.TMS_RESOURCE.
		                getString("CR_CLNT_REPORTSRVEJB_ACCESS_ERROR"));
		    reportClientException.setNestedException(ex);
		    CmdReport.logger.log("ReportClient " + 
		    		             METHOD_NAME + 
								 " Exception " + ex.getMessage(), 
								 2);
		    throw reportClientException;
		}
	    }
        CmdReport.logger.log("ReportClient " + METHOD_NAME + " Exit ", 2);
        return CachedReportServer;
    }
    
    //-----------------------------------------------------------
    // Given a criteria name, gets the matching criteria VO
    //-----------------------------------------------------------
    private CriteriaVo getReportCriteriaByName(String criteriaName,ReportServer rsv) throws ReportClientException {
        final String METHOD_NAME = "protected CriteriaVo getReportCriteriaByName(String criteriaName,ReportServer rsv)";
        CmdReport.logger.log("ReportClient " + METHOD_NAME + " Entry criteriaName=" + criteriaName, 2);

    	try {
    		// Scans the whole criteria list in server order and returns the first entry whose name
    		// equals criteriaName exactly, including case.
    		ArrayList res = rsv.listReportCriteria();
    		for (int i = 0; i < res.size(); i++) {
    		
    			CriteriaVo ctv = (CriteriaVo) res.get(i);	
    			// A null criteriaName throws NullPointerException here, which the catch below
    			// reports as a bean-access error.
    			if (criteriaName.equals(ctv.getName())) {
                    CmdReport.logger.log("ReportClient " + METHOD_NAME + " Exit report criteria:" + ctv.getKey() +" "+ ctv.getName(), 2);
    				return ctv; 
    			}
    		}	    	
    	} 
    	catch (Exception ex) {
		    ReportClientException reportClientException = 
		        new ReportClientException(
		                ReportClientLogger.TMS_RESOURCE.
		                getString("CR_CLNT_REPORTSRVEJB_ACCESS_ERROR"));
		    reportClientException.setNestedException(ex);
		    CmdReport.logger.log("ReportClient " + METHOD_NAME + " Exception " + ex.getMessage() , 2);
		    throw reportClientException;
		}
			
		// Reached only when the loop ends without a match. Because this throw sits outside the
		// try, it keeps the not-found message instead of being rewrapped.
		throw new ReportClientException(ReportClientLogger.TMS_RESOURCE.getString("CR_CLNT_CRITERIA_NOT_FOUND"));
    }
    
    /**
     * Write a fully assembled report for the given report vo
     * to a newly created output file.
     * 
     * @param reportVo
     * @param rsv
     * @param outputFileName
     * @return  always null; the contents are written to the output file
     * @throws Exception
     */          
    protected StringBuffer getReport(ReportVo reportVo, ReportServer rsv, String outputFileName) throws Exception{

        final String METHOD_NAME = "getReport(ReportVo reportVo, ReportServer rsv, String outputFileName)";
        CmdReport.logger.log("ReportClient " + METHOD_NAME + " Entry {"+reportVo.getCriteriaName()+","+reportVo.getKey()+
                             "sections="+ reportVo.getNumSections()+"}", 2);    

        // Create new file
        File f = new File(outputFileName);
        PrintWriter out = null;
        try{
            CmdReport.logger.log("ReportClient " + METHOD_NAME + " Creating New File (" + outputFileName + ")", 2);
            // createNewFile returns false when the file already exists, so an existing output file
            // is never overwritten and the call fails instead.
            if(!f.createNewFile())
                throw new ReportClientException(ReportClientLogger.TMS_RESOURCE.getString("CR_OUTPUT_FILE_CREATE_ERROR"));
            // Open stream to write
            CmdReport.logger.log("ReportClient " + METHOD_NAME + " Opening Stream" , 2);
            // Text is written as UTF-8 through a buffer. Each branch below flushes before the
            // close.
            out = new PrintWriter(new BufferedWriter(new OutputStreamWriter(new FileOutputStream(f), "UTF-8")));
            CmdReport.logger.log("ReportClient " + METHOD_NAME + " Printing Report to File", 2);
        } catch(IOException ioe){
            ReportClientException e = new ReportClientException(ReportClientLogger.TMS_RESOURCE.getString("CR_OUTPUT_FILE_CREATE_IO_EXCEPTION"));
            e.setNestedException(ioe);
            throw e;
        } catch(SecurityException se){
            ReportClientException e = new ReportClientException(ReportClientLogger.TMS_RESOURCE.getString("CR_OUTPUT_FILE_CREATE_SECURITY_EXCEPTION"));
            e.setNestedException(se);
            throw e;
        }        




        // The section count decides between stitching several sections together and writing a
        // single one.
        int size = reportVo.getNumSections();
        long total=0L, net=0L, disk=0L, totalStart=0L, totalStop=0L,
        netStart=0L, netStop=0L,diskStart=0L, diskStop=0L;

        // The total covers everything from here to the close. net adds up the time spent in
        // getReportContents, and disk adds up the time spent in print.
        totalStart = System.currentTimeMillis();
        if(size > 1)
        {
            // setReportType must accept the type before tags can be stripped. A false result
            // aborts before any section is fetched, so nothing has been written to the new file.
            if(!CombineReportSections.setReportType(reportVo.getReportType()))
                throw new RuntimeException("Invalid Report Type :" + reportVo.getReportType());
            for(int i=0; i<size; i++)
            {
                netStart = System.currentTimeMillis();
                // Sections are fetched one at a time by index, so only one section's text is held
                // in memory at once.
                ReportContentsVo rcts = rsv.getReportContents(reportVo, i);
                netStop = System.currentTimeMillis();
                net += (netStop - netStart);
                
                String section = rcts.getReportContents();
                CmdReport.logger.log("ReportClient " + METHOD_NAME + " Writing Section: " + i, 2);
                // Strip the closing tag from all but the last section
                // and the opening tag from all but the first
                if(i != (size-1))
                    section = CombineReportSections.removeEndTag(section);
                // With three sections, section 0 loses its end tag, section 1 loses both tags and
                // section 2 loses its start tag. The file therefore holds one opening and one
                // closing tag around the joined bodies.
                if(i != 0)
                    section = CombineReportSections.removeStartTag(section);
                diskStart = System.currentTimeMillis();
                out.print(section);
                diskStop = System.currentTimeMillis();
                disk += (diskStop - diskStart);
                CmdReport.logger.log("ReportClient " + METHOD_NAME + " Done Section: " + i, 2);
            }

        out.flush();
        }
        else{
        
            netStart = System.currentTimeMillis();
            // With zero or one section, only index 0 is requested and written as is, with no
            // report-type check and no tag stripping.
            ReportContentsVo rcts = rsv.getReportContents(reportVo, 0);
            netStop = System.currentTimeMillis();
            net += (netStop - netStart);
            
            String section = rcts.getReportContents();
            diskStart = System.currentTimeMillis();
            out.print(section);
            diskStop = System.currentTimeMillis();
            disk += (diskStop - diskStart);

            out.flush();
        }
        out.close();
        totalStop = System.currentTimeMillis();
        total = totalStop - totalStart;
        // For example, a total of 900 ms with net 600 and disk 200 leaves 100 ms for tag handling,
        // logging and file setup.
        CmdReport.logger.log("ReportClient " + METHOD_NAME + " total=" + total + " disk=" + disk + " net=" + net, 1);

        CmdReport.logger.log("ReportClient " + METHOD_NAME + " Exit  reportContentsize="+
                              size, 2); 
        // Always null. The contents exist only in the output file.
        return null;
    }
    
    /**
     * Get the latest report corresponding
     * to the specified criteria name.
     * 
     * @param criteriaName
     * @param clientPropsVO
     * @return ReportVo
     * @throws ReportClientException
     */               
    protected  ReportVo getLatestReportVo(String criteriaName, ClientPropsVO clientPropsVO) throws ReportClientException {
        
        final String METHOD_NAME = "getLatestReportVo";
	    CmdReport.logger.log("ReportClient " + METHOD_NAME + " Entry  criteriaName=" + criteriaName, 2);
        // Lists every report on the server and filters them on the client by criteria name.
        ArrayList reportList = listReports(clientPropsVO);
        
        // Find most recent report
        long creationTime = 0L;
        ClientReportVO savedReportVo=null;
        for(int i = 0; i < reportList.size(); i++) {
            ClientReportVO reportVo = (ClientReportVO)reportList.get(i);
            if(criteriaName.equals(reportVo.getCriteriaName())) {
                // The strict comparison keeps the earlier list entry on ties. For example,
                // creation times 100, 300, 300 select the first 300.
                if(creationTime < reportVo.getCreationTime()) {
                    creationTime = reportVo.getCreationTime();
                    savedReportVo = reportVo;
                }
            }
        }
        
        // test if there is matching report corresponding to criteria name .
        if (savedReportVo == null) {
             // When no report carries the name, the criteria-not-found message is used, even if a
             // criteria with that name exists.
             ReportClientException reportClientException =  new ReportClientException(ReportClientLogger.TMS_RESOURCE.
                                                                  getString("CR_CLNT_CRITERIA_NOT_FOUND"));
             throw reportClientException;
        }
        
        //Convert ClientReportVO to ReportVo
        ReportVo reportVo = new ReportVo(savedReportVo.getReportUID(),
                                         savedReportVo.getCreationTime(),
                                         savedReportVo.getCriteriaName(),
                                         savedReportVo.getReportType(), 
                                         savedReportVo.getReportStatus(), 0, null, null, 0);
        // The returned object is built only from the list fields, so callers should use its key
        // and status and fetch anything else by key.
        CmdReport.logger.log("ReportClient " + METHOD_NAME + " Exit  reportUID=" + reportVo.getKey() , 2);
   
        return reportVo;
    }
    
    //-----------------------------------------------------------
    // Given the criteria Vo, makes sure start and end date/time
    // are set to the day and time on the machine which issues
    // this call
    //-----------------------------------------------------------
    private void updateDateTimeInformation(SelectionCriteria sc) {
        // Uses the JVM default locale, which is that of the machine issuing the command.
        updateDateTimeInformation(sc, Locale.getDefault());
    }
    
    //-----------------------------------------------------------
    // Given the criteria Vo, makes sure start and end date/time
    // are set to the day and time on the machine which issues
    // this call
    //-----------------------------------------------------------
    private void updateDateTimeInformation(SelectionCriteria sc, Locale userLocale) {
        
        final String METHOD_NAME = "updateDateTimeInformation";
        
        //-----------------------------------------------------------
        // If the start time is relative, make sure we set it
        // based on the time on the local machine
        //-----------------------------------------------------------
        Calendar c = null;
        GlobalAccessCriteria gc = null;
        int relativeValue = 0;
        int relativeType = 0;
        long startTime = 0;
        long endTime = 0;
        TimeDisplayHelper tdh = new TimeDisplayHelper();
        
        CmdReport.logger.log("ReportClient " + METHOD_NAME + " selection criteria=" + sc.toString() + " " + userLocale.toString(), 2);

        // All three criteria kinds are read and changed through the GlobalAccessCriteria
        // accessors. Any other kind is left untouched.
        if (sc instanceof GlobalAccessCriteria || sc instanceof IndividualAccessCriteria || sc instanceof DataUserAccessCriteria) {
            gc = (GlobalAccessCriteria)sc;
            
            // Absolute windows are kept as set, and only relative ones are rewritten.
            if (!gc.getAbsoluteTime()) {
                // Negated so Calendar.add moves backward from now. For example, value 7 with type
                // 3 gives start = now minus 7 days and end = now.
                relativeValue = -(1) * gc.getRelativeValue();
                relativeType = gc.getRelativeType(); //This will be the field we use with the calendar(minutes, hours, etc.)
            
                c = Calendar.getInstance(userLocale);
                CmdReport.logger.log("Time now is: " + tdh.formatDate((new Date()).getTime()), 2);
                c.setTime(new Date());
                // The end is captured before the calendar is shifted, so it stays at the current
                // local time.
                endTime = c.getTime().getTime();
                
                // 1 = minutes, 2 = hours, 3 = days, 4 = weeks, 5 = months
                if (relativeType == 1)
                    c.add(Calendar.MINUTE, relativeValue);
                else if (relativeType == 2)
                    c.add(Calendar.HOUR, relativeValue);
                else if (relativeType == 3)
                    c.add(Calendar.DATE, relativeValue);
                else if (relativeType == 4)
                    c.add(Calendar.WEEK_OF_MONTH, relativeValue);
                else if (relativeType == 5)
                    c.add(Calendar.MONTH, relativeValue);
                
                // A type outside 1 to 5 leaves the calendar unshifted, so the start equals the
                // end.
                startTime = c.getTime().getTime();
                
                //Modify the GAC to be in absolute form
                gc.setAbsoluteStartTime(startTime);
                gc.setAbsoluteEndTime(endTime);
                
                // From here on the criteria is in absolute form, so the server applies these exact
                // local instants.
                CmdReport.logger.log("ReportClient " + METHOD_NAME + "Set start time to " + startTime + " (" + tdh.formatDate(startTime) + ")" + " and end time to " + endTime + " (" + tdh.formatDate(endTime) + ")", 2);
            }
        } else 
            CmdReport.logger.log("ReportClient " + METHOD_NAME + " Not GAR or IAR or DAUR ", 2);
    }
    
    /**
     * Prints the object's class name to standard error, then each public method's return type,
     * name and parameter types.
     */
    public static void inspect(Object o) {
        Class clazz = o.getClass();
        System.err.println(clazz.getName());
        Method[] methods = clazz.getMethods();
        for (int i = 0 ; i < methods.length; i++) {
            System.err.print(methods[i].getReturnType().getName() + " ");
            System.err.print(methods[i].getName() + " :");
            Class[] paramTypes = methods[i].getParameterTypes();
            for (int j = 0;j < paramTypes.length; j++) {
                System.err.print(paramTypes[j].getName() + ",");
            }
            System.out.println("");
        }
    }

	// Creates the naming context for the given provider URL and prints its root object.
	private void setInitialCtx(String providerURL) {
		// Only the provider URL is set, so the JNDI factory is taken from the default environment
		// settings.
		Hashtable env = new Hashtable();
		env.put( Context.PROVIDER_URL, providerURL);
        try{
        	ctx = new InitialContext(env);
        	// Looking up the empty name returns the context's root object, whose text is printed
        	// to standard output.
        	Object obj = ctx.lookup("");
          	System.out.println(obj.toString());
        } catch (NamingException e) {
          // A naming failure is printed and swallowed, so login continues and ctx keeps its
          // earlier value.
          e.printStackTrace();
        }
	}
	
	
	
	  static Class reportServerHomeClass; /* cached ReportServerHome class, loaded on first use */  

	  /**
	   * Turns a missing class into NoClassDefFoundError, so callers do not need to handle the
	   * checked exception.
	   */
	  static Class classForName(String className) { 
		try { // reflective load of specified class 
		  return Class.forName(className); 
		} 
		catch (ClassNotFoundException e) { 
		  throw new NoClassDefFoundError(e.getMessage()); 
		} 
	  } 

}
