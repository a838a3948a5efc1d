package com.ibm.btb.report.tool.forms;

import com.ibm.btb.report.tool.utils.IReportMessageConstants;
import com.ibm.btb.utils.LogTraceWrapper;

import java.io.Serializable;

/**
 * 
 * The IndirectReportChoiceForm class represents the ReportChoiceForm form object
 * submitted from the browser.
 * 
 */
public class IndirectReportChoiceForm extends ReportChoiceForm implements Serializable, IReportMessageConstants
{
  /**
   * Constant that no shown code reads; it is kept as text inside the compiled class.
   */
  private static final String CR = "Licensed Materials - Property of Example Corp. 5724-C07 (c) Copyright Example Corp.  2001, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";

  /**
   * Revision marker string that no shown code reads; changing it does not affect behavior.
   */
  private static final String BI = "$Revision: @(#)47 1.10 pm/code/webapp/src/com/ibm/btb/report/tool/forms/IndirectReportChoiceForm.java, TUG_AUDIT, pm_1.2.3, 051018d 03/07/03 13:39:39 $";
  static private final LogTraceWrapper log = new LogTraceWrapper("RPTTOOL");

  // Instance variables
  private String reportKey = null;
  private int section = 0;
  private boolean contentTypeXML = false;
  private String id = null;

  /**
   * Nothing here is set beyond the field defaults: reportKey and id start null, section 0 and
   * contentTypeXML false.
   */
  public IndirectReportChoiceForm()
  {
    super();

    // 512 = debug trace level
    if (log.isTracing(512L))
      log.debug(this, "IndirectReportChoiceForm", "Called IndirectReportChoiceForm() constructor");

  } // end IndirectReportChoiceForm( )

  /**
   * Accessor method for the reportKey property.
   * @return String value of the reportKey property, as a String
   */
  public String getReportKey()
  {
    final String methodId = "getReportKey";
    String retValue = null;

    // 1024 = entry trace level
    if (log.isTracing(1024L))
      log.entry(this, methodId, "Entering " + methodId + "()");

    // The stored reference is returned as is, so a null key stays null for the caller.
    retValue = reportKey;

    // 2048 = exit trace level
    if (log.isTracing(2048L))
    {
      // The logger takes its values in an Object array, so the result is wrapped even though it is
      // a single String.
      Object[] retArray =
      { retValue };
      log.exit(this, methodId, "Exiting " + methodId + "()", retArray);
    }

    return retValue;
  } // end getReportKey( )

  /**
   * Setter accessor method for the reportKey property.
   * @param newReportKey The report key, as a String, for the report that the user wants to work with.
   */
  public void setReportKey(String newReportKey)
  {
    final String methodId = "setReportKey";

    if (log.isTracing(1024L))
    {
      Object[] argArray =
      { newReportKey };
      log.entry(this, methodId, "Entering " + methodId + "(String)", argArray);
    }

    reportKey = newReportKey;

    if (log.isTracing(2048L))
    {
      log.exit(this, methodId, "Exiting " + methodId + "(String)");
    }
  } // end setReportKey( String )

  /**
   * Accessor method for the section property.
   * @return Current value of the section property, as an integer identifying the form section being processed.
   */
  public int getSection()
  {
    final String methodId = "getSection";
    int retValue = 0;

    if (log.isTracing(1024L))
      log.entry(this, methodId, "Entering " + methodId + "()");

    // The section value is passed through unchanged; no range is checked in this class.
    retValue = section;

    if (log.isTracing(2048L))
    {
      // The int is boxed because the trace call only accepts objects.
      Object[] retArray =
      { new Integer(retValue) };
      log.exit(this, methodId, "Exiting " + methodId + "()", retArray);
    }

    return retValue;
  } // end getSection( )

  /**
   * Setter accessor method for the section property.
   * @param newSection A value identifying the form section being processed.
   */
  public void setSection(int newSection)
  {
    final String methodId = "setSection";

    if (log.isTracing(1024L))
    {
      Object[] argArray =
      { new Integer(newSection) };
      log.entry(this, methodId, "Entering " + methodId + "(int)", argArray);
    }

    // Any int is accepted, including negative values.
    section = newSection;

    if (log.isTracing(2048L))
    {
      log.exit(this, methodId, "Exiting " + methodId + "(int)");
    }
  } // end setSection( int )

  /**
   * Accessor method for the contentTypeXML property.
   * @return The content type flag, as true if the report is an XML file.
   */
  public boolean getContentTypeXML()
  {
    final String methodId = "getContentTypeXML";
    boolean retValue = false;

    if (log.isTracing(1024L))
      log.entry(this, methodId, "Entering " + methodId + "()");

    retValue = contentTypeXML;

    if (log.isTracing(2048L))
    {
      // The boolean is boxed so it can go into the Object array passed to the trace call.
      Object[] retArray =
      { new Boolean(retValue) };
      log.exit(this, methodId, "Exiting " + methodId + "()", retArray);
    }

    return(retValue);
  } // end getContentTypeXML( )

  /**
   * Setter accessor method for the contentTypeXML property.
   * @param newFlag Flag indicating whether or not the report type is XML.
   */
  public void setContentTypeXML(boolean newFlag)
  {
    final String methodId = "setContentTypeXML";

    if (log.isTracing(1024L))
    {
      Object[] argArray =
      { new Boolean(newFlag) };
      log.entry(this, methodId, "Entering " + methodId + "(boolean)", argArray);
    }

    contentTypeXML = newFlag;

    if (log.isTracing(2048L))
    {
      log.exit(this, methodId, "Exiting " + methodId + "(boolean)");
    }
  } // end setContentTypeXML( boolean )

  /**
   * Unlike the other accessors, the id accessors write no entry or exit trace.
   */
  public String getId()
  {
    return id;
  }

  public void setId(String id)
  {
    this.id = id;
  }

} // end class IndirectReportChoiceForm
