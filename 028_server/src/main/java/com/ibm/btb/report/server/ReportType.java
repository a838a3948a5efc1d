package com.ibm.btb.report.server;

import com.ibm.btb.report.api.exceptions.RSParameterException;
import com.ibm.btb.report.server.beans.Report;
import com.ibm.btb.report.server.beans.ReportSection;
import com.ibm.btb.report.server.beans.ReportSectionHome;
import com.ibm.btb.report.server.xml.PMReport;
import com.ibm.btb.report.server.xml.PMReportSegment;
import com.ibm.btb.report.server.xml.ReportInfoSegment;
import com.ibm.btb.utils.BTBDoc;

import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import javax.ejb.EJBObject;
import javax.ejb.RemoveException;

////////////////////////////////////////////////////////////// 
// Class: ReportType
// Comments: Abstract class used by all of the ReportType classes
//
////////////////////////////////////////////////////////////// 

public abstract class ReportType 
{
    /**
     * Set by deleteReport(); the generation loop in doReport() checks it before each part, so a
     * delete stops generation at the next part boundary rather than mid-part.
     */
    private boolean deleteReport = false;
	/**
	 * True when deleteReport() has already removed the report bean itself; cleanUp() checks it so
	 * the bean is not removed a second time.
	 */
	private boolean alreadyDeleted;
    private boolean reportFinished = false;
    private boolean reportStarted = false;
	private boolean reportFailed = false;
    private long reportStartTime;
    private long reportFinishedTime;
    //--------------------------------------------------------------- 
    // This is a storage place for useful data that the a particular report
    //  can write and read to.
    //---------------------------------------------------------------
    private Object obj = null;
  
    // The report entity this generator works on
    protected Report report = null; 
	// Each of the children will need access to the Factory and section home
	private ReportSectionHome sectionHome = null;     
    private Factory factory = null;

   
    //////////////////////////////////////////////////////////////
    // Method: ReportType
    // Comments: 
    // Contstructor
    //
    //////////////////////////////////////////////////////////////
    public ReportType(Report report, Factory factory,
						ReportSectionHome sectionHome) {		
        this.report = report;
		this.factory = factory;
		this.sectionHome = sectionHome;
    }


    //////////////////////////////////////////////////////////////
    // Method: doReport
    // Comments:  
    // Request to do the report.
    // 
    //////////////////////////////////////////////////////////////
    public void doReport() {
    try {
        // A delete that arrives before generation begins skips startReport(), so reportStarted
        // stays false and no part is ever produced.
        if (deleteReport == false)
            reportStarted = startReport();
        if (reportStarted) {
            // Runs until a subclass calls setFinished() (directly, via finishReport or via
            // setError) or a delete is requested. A doNextReportPart that does neither loops
            // forever.
            while(deleteReport == false && reportFinished == false) {
                if (ReportManager.log.isTracing()) {
                	String temp = report.toString();
                	ReportManager.log.event(this, "doReport", temp);
                }
                // The returned value is passed to the next call, letting a subclass carry state
                // between parts without its own fields.
                obj = doNextReportPart(obj);
            }
        }
    } catch(Throwable t) {
        ReportManager.log.trapexception(this, "doReport", t); 
        // Any throwable, including RuntimeException and Error from a subclass, marks the report
        // failed with code 1 instead of escaping the thread.
        setError(1);  // Set the report to failed due to an application error
    }
        // Runs on every path, normal, deleted or failed, so the factory references are always
        // released once doReport returns.
        cleanUp();	
    }
    // end doReport


    //////////////////////////////////////////////////////////////
    // Method: doNextReportPart
    // Comments: 
    // The child classes overwrite this method 
    // 
    //////////////////////////////////////////////////////////////
    abstract Object doNextReportPart(Object obj) throws RemoteException;


    //////////////////////////////////////////////////////////////
    // Method: deleteReport
    // Comments: 
    // Delete the report in the middle of report generation.  
    // Remove the connection to the report 
    //////////////////////////////////////////////////////////////
    public synchronized void deleteReport() throws RemoveException, RemoteException {
		// If generation is not running (never started, or already finished) no cleanUp will follow
		// to remove the bean, so it and any saved sections are removed here and alreadyDeleted is
		// set. While generation is running, only the flag is set and cleanUp removes the bean and
		// its sections.
		if (reportFinished || !reportStarted) {
            String key = report.getPrimaryKey().toString();
            Factory.removeBean(report);
            if (reportFinished) {
                try {
                    Collection sections = sectionHome.findByReport(key);
                    Iterator i = sections.iterator();
                    while (i.hasNext()) {
                        Factory.removeBean((EJBObject)i.next());
                    }
                } catch(Exception e) {
                    ReportManager.log.trapexception(this, "deleteReport", e);
                }
            }
            deleteReport = true;
			alreadyDeleted = true;
		}
		else if (reportFinished == false) {
        	deleteReport = true;
		}
        if( ReportManager.log.isTracing() ) {
            Object[] args = new Object[1];
            args[0] = new Boolean(deleteReport);
            ReportManager.log.entryexit( this, "deleteReport",  report, args);
        }
        return;
    }
    // end deleteReport
    
    
    //////////////////////////////////////////////////////////////
    // Method: setFinished
    // Comments: 
    // Set the reportFinished flag
    // 
    //////////////////////////////////////////////////////////////
    protected void setFinished() {
        // Once set, the doReport loop exits after the current part returns.
        if( ReportManager.log.isTracing() ) {
            ReportManager.log.entryexit( this, "setFinished",  report);
        }
        reportFinished = true;
        return;
    }
    // end setFinished


    //////////////////////////////////////////////////////////////
    // Method: getFinished
    // Comments: 
    // Get the current value of reportFinished
    // 
    //////////////////////////////////////////////////////////////
    protected boolean getFinished() {
        return reportFinished;
    }


	//////////////////////////////////////////////////////////////
	// Method: getFailed
	// Comments: 
	// Get the current value of reportFailed
	// 
	//////////////////////////////////////////////////////////////
    protected boolean getFailed() {
        return reportFailed;
    }

	//////////////////////////////////////////////////////////////
	// Method: setError
	// Comments: 
	// Set the error in report and finished the report
	// 
	//////////////////////////////////////////////////////////////
	protected void setError(int errorCode) {
		if (ReportManager.log.isTracing()) {
			Object[] args = new Object[1];
			args[0] = new Integer(errorCode);
			ReportManager.log.entryexit(this, "setError", report, args);
		}
		// The failed flag is set and the report finished before the remote call, so the loop stops
		// even if setReportError throws.
		reportFailed = true;
		// set finished flag
		setFinished();
		// actually set the error				
		try {
			report.setReportError(errorCode);
		} catch (RemoteException re) {
			// A remote failure while recording the error is only logged; the report is still
			// treated as finished and failed locally.
			ReportManager.log.trapexception(this, "setError", re);			
		}
		return;
	} 
	// end setError


    //////////////////////////////////////////////////////////////
    // Method: finishReport
    // Comments:
    // See if we should finish (and save if needed) the report
    //////////////////////////////////////////////////////////////
    protected void finishReport(String xml) throws RemoteException
    {
        if( ReportManager.log.isTracing() ) {
            ReportManager.log.entryexit( this, "finishReport", report);
        }
        // Marked finished before any saving, so a delete arriving now goes down the
        // remove-immediately path in deleteReport().
        setFinished();
        // A deleted report is not completed or saved; cleanUp removes it instead.
        if (deleteReport == false) {
            report.setCompleted();
            // This form always saves the whole output as the single section 0.
            report.setNumSections(1);
            try {
                createReportSection(0, xml);
			} catch (ReportServerException re) {
				// A failed section save is logged and recorded as error 1, but the report has
				// already been marked completed above.
				ReportManager.log.trapexception(this, "finishReport", re.getNestedException());
				report.setReportError(1); 
			}
        }
        return;
    }

    //////////////////////////////////////////////////////////////
    // Method: finishReport
    // Alternate signature that saves the given section number
    //////////////////////////////////////////////////////////////
    protected void finishReport(int section, String xml) throws RemoteException {
    if( ReportManager.log.isTracing() ) {
        ReportManager.log.entryexit( this, "finishReport", report);
    }
    setFinished();
    if (deleteReport == false) {
        report.setCompleted();
        // Sections are numbered from 0, so saving section 2 records 3 sections.
        report.setNumSections(section+1);
        // In this instance, we throw exception if xml save fails
        createReportSection(section, xml);
    }
    return;
}


    //////////////////////////////////////////////////////////////
    // Method: updateRCXML
    // Comments:
    // Update the criteria XML
    //
    //////////////////////////////////////////////////////////////
    protected void updateRCXML() {
		try {
			factory.updateReportCriteriaXML(report);
		} catch(RemoteException e) {
			ReportManager.log.trapexception(this,"updateRCXML",e);
			// Remote failures are reported as error code 4, parameter problems as error code 1.
			setError(4);
		} catch(RSParameterException e) {
            ReportManager.log.trapexception(this,"updateRCXML",e);
            setError(1);
        }
        return;
    }


	//////////////////////////////////////////////////////////////
	// Method: createReportSection
	// Comments: 
	// CreateReportSection 
	//////////////////////////////////////////////////////////////
	protected ReportSection createReportSection(int sectionNum, String contents) {
		ReportSection section = null;

		try {
			// The debug message holds the full contents, so it is only built when trace level 512
			// is on.
			if (ReportManager.log.isTracing(512L)) {
				// Sized to the contents plus room for the fixed text, so the buffer should not
				// need to grow.
				StringBuffer sb = new StringBuffer(contents.length() + 200);
				sb.append("Creating report section for report ");
				sb.append(report.getPrimaryKey());
				sb.append(", section ");
				sb.append(new Integer(sectionNum));
				sb.append(", contents ");
				sb.append(contents);
				ReportManager.log.debug(this, "createReportSection", sb.toString());
				sb = null;
			}
            section = sectionHome.create(report.getPrimaryKey().toString(), 
											sectionNum, contents);
			// Overrides the count set by finishReport with this section's number plus one.
			report.setNumSections(sectionNum+1);
		}
		catch (Exception re) {
			// Every failure, checked or not, is wrapped in ReportServerException, which the
			// single-section finishReport catches and the numbered one lets propagate.
			throw new ReportServerException(re);
		}
		
		return section;
	}
	// end createReportSection

    protected Report getReport() {
        return report;
    }


    //////////////////////////////////////////////////////////////
    // Method: createPMReport
    // Comments: 
    // Create the PMReport document which is the root document
    // for all new (non-failure) report XML.
    ////////////////////////////////////////////////////////////// 
    protected PMReport createPMReport() {
    	PMReport pmReportDoc =new PMReport();
		PMReportSegment pmReportSegment = new PMReportSegment(pmReportDoc);
		pmReportDoc.setSegment(pmReportSegment); 
		// create the report-info segment as the initial/default for all reports
    	ReportInfoSegment reportInfoSegment = createReportInfo(pmReportDoc);
		pmReportSegment.setReportInfo(reportInfoSegment);
    	return(pmReportDoc);
    }


    //////////////////////////////////////////////////////////////
    // Method: createReportInfo
    // Comments: 
    // Get report-info information and but it in the currently existing PMReport document. 
    ////////////////////////////////////////////////////////////// 
    protected ReportInfoSegment createReportInfo(BTBDoc pmReportDoc) {
		ReportInfoSegment reportInfoSegment = new ReportInfoSegment(pmReportDoc);
		// Set appropriate data from the report entity bean
		String id = null;
		String sTime = null;
		String fTime = null;
		try {
			// If any remote read fails, the report is set to error 4 and the segment is returned
			// with no id or time attributes.
			id = report.getPrimaryKey().toString();
			sTime = Long.toString(report.getStartedTime());
			fTime = Long.toString(report.getFinishedTime());
		} catch (RemoteException e) {
			ReportManager.log.trapexception(this, "createReportDoc", e);
			setError(4);
		}
		// Attributes are set all together or not at all, so the segment never holds a partial set.
		if (id != null && sTime != null && fTime != null) {
			reportInfoSegment.setAttribute("id", id);
			reportInfoSegment.setAttribute("start-time", sTime);
			reportInfoSegment.setAttribute("end-time", fTime);
		}
    	return(reportInfoSegment);
    }

 



	//////////////////////////////////////////////////////////////
	// Method: failedReportInfo
	// Comments: 
	// Log the criteria name and creation time of a failed report 
	////////////////////////////////////////////////////////////// 
	protected void failedReportInfo(String method, String msgKey) { 
		ReportManager.log.debug(this, method, msgKey);
		Object[] args = new Object[2];
		
		try {
			args[0] = report.getCriteriaName();
			Date date = new Date(report.getCreationTime());
			String SHORT_DATE_PATTERN = "M/d/yyyy";
			String LONG_TIME_PATTERN = "H:mm:ss";
			// Formatted in UTC regardless of the server's default zone, matching the "(UTC)"
			// suffix added below.
			java.util.TimeZone timeZone = java.util.TimeZone.getTimeZone("GMT+00:00");
			SimpleDateFormat dateFs = 
					(SimpleDateFormat)SimpleDateFormat.getDateInstance(SimpleDateFormat.SHORT);
			dateFs.applyPattern(SHORT_DATE_PATTERN);
			dateFs.setTimeZone(timeZone);
			SimpleDateFormat timeFl = 
								(SimpleDateFormat)SimpleDateFormat.getTimeInstance(SimpleDateFormat.LONG);
			timeFl.applyPattern(LONG_TIME_PATTERN);
			timeFl.setTimeZone(timeZone);
			// The result looks like "3/5/2024 14:07:09 (UTC)": the date pattern has no leading
			// zeros, while minutes and seconds are two digits.
			args[1] = dateFs.format(date) + " " + timeFl.format(date) + " (UTC)";
			ReportManager.log.debug(this, method, "failedReportInfo" + java.util.Arrays.asList(args));
		} catch (Exception exe) {
			// Failures here are only logged, so reporting a failed report never itself fails.
			ReportManager.log.trapexception(this, "Exception in failedReportInfo body:", exe);
		}
		return;
	}
 



    //////////////////////////////////////////////////////////////
    // Method: startReport
    // Comments: 
    // Start the current report
    // and returns boolean if report was started
    //////////////////////////////////////////////////////////////
    private boolean startReport() {
		boolean reportStarted = false;
        if( ReportManager.log.isTracing() ) {
            Object[] args = new Object[1];
            args[0] = report;
            ReportManager.log.entryexit( this, "startReport",  args);
        }
        // Set the start flag on the Report row
		try {
        	report.setStarted();
            reportStarted = true;
		} catch (RemoteException e) {
			ReportManager.log.trapexception(this, "startReport", e);
			// Failure to mark the start fails the report with code 1 and returns false, so
			// doReport skips generation.
			setError(1);
		}
        return reportStarted;
    }
    // end startReport


    //////////////////////////////////////////////////////////////////////
    // Method: cleanUp()
    // Comments:  
    // clean up when everything is finished.
    //////////////////////////////////////////////////////////////////////
    private synchronized void cleanUp() {
        if( ReportManager.log.isTracing() )
        {
            ReportManager.log.entryexit( this, "cleanUp",  report); 
        }
		// Removes the report bean and then every section saved for it. A failure removing one
		// section stops the loop, leaving the rest in place.
		if (deleteReport && !alreadyDeleted) {
            try {

				String key = report.getPrimaryKey().toString();
				Factory.removeBean(report);
              
                // Now remove any sections that were saved
                Collection sections = sectionHome.findByReport(key);
                Iterator i = sections.iterator();
                while (i.hasNext()) {
					Factory.removeBean((EJBObject)i.next());
                }

            } catch(Exception e) {
                ReportManager.log.trapexception(this, "cleanUp", e);
            }
        }

		// release references held by the factory
		factory.releaseReferences();
		// Dropping the factory makes a second doReport on this instance fail, so each instance
		// generates at most once.
		factory = null;
                    
    }
    // end cleanUp                    


}
// end ReportType
