package com.ibm.btb.report.tool.forms;

import com.ibm.btb.report.api.valueobjs.MonitorVo;
import com.ibm.btb.report.tool.utils.IReportConstants;
import com.ibm.btb.report.tool.utils.IReportMessageConstants;
import com.ibm.btb.utils.LogTraceWrapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

/**
 * 
 * GlobalAccessEntryForm
 * 
 * 
 <pre>
 * 
 * This form stores data entered during global criteria entry.
 * 
 * </pre>
 * 
 */

public class GlobalAccessEntryForm extends ReportToolForm implements Serializable, IReportConstants, IReportMessageConstants
{
  private static final String CR =
    "Licensed Materials - Property of Example Corp 5724-C07 (c) " +
    "Copyright Example Corp.  2001, 2003 All Rights Reserved US " +
    "Government Users Restricted Rights - Use, duplication " +
    "or disclosure restricted by GSA ADP Schedule Contract with Example Corp. "; 
  private static final String BI = "$Revision: @(#)07 1.7 pm/code/webapp/src/com/ibm/btb/report/tool/forms/GlobalAccessEntryForm.java, TUG_AUDIT, pm_1.2.3, 051018d 04/01/19 13:26:47 $";
  private static final LogTraceWrapper log = new LogTraceWrapper( "RPTTOOL" );

  protected ArrayList monitorList = null;   // Used when displaying the monitors.
  protected int[]   monitorIndices = null;  // User selections.
  /**
   * Absolute start/end times and all records are the defaults until the page submits other
   * choices.
   */
  protected boolean absoluteTime = true;
  protected boolean allRecords = true;

  
  protected DateTimeEntryForm startTime = null;
  protected DateTimeEntryForm endTime   = null;

  
  /**
   * Default relative window is type 3 with a value of "1". The string form is what the page edits,
   * and it is parsed only by validateRelativeValue.
   */
  protected int     relativeType  = 3;
  protected String  relativeValue = "1";
  
  /**
   * Stays 0 until validateRelativeValue succeeds, and after that it is only ever positive.
   */
  protected int     parsedRelativeValue = 0;
    
  /**
   * Method GlobalAccessEntryForm
   */
  public GlobalAccessEntryForm()
  {

    // The list and both time forms are created up front so getters and getMonitorSelections never
    // see null before initialize or the setters run.
    monitorList = new ArrayList();
    startTime = new DateTimeEntryForm();
    endTime   = new DateTimeEntryForm();

    if (log.isTracing( 512L ))
    {
      log.debug( this, "GlobalAccessEntryForm", 
                    "Called GlobalAccessEntryForm() constructor" );
    }

  }

  /**
   * Method reset, override the default reset so that the selected monitors
   * are cleared when returning to the global entry criteria page. This lets
   * the user make multiple selections again.
   * 
   * @param mapping   
   * @param request   
   */
  public void reset( ActionMapping mapping, HttpServletRequest request )
  {

    if (log.isTracing( 1024L ))
    {
      Object[] argArray = new Object[] { mapping,request };
      log.entry( this, "reset", "Entering reset()", argArray );
    }

    /*
     * We only want to do this stuff if we're hitting the global entry criteria
     * page and we got here as a result of the next, back or init action.
     */
    if ( mapping.getPath().equals( "/reporttool.criteria.global1" ) &&
         ("next".equals( request.getParameter( "action" ) ) ||
          "back".equals( request.getParameter( "action" ) ) ||
          ( ( "init".equals( request.getParameter( "action" ) ) && 
           (request.getParameter( "hide" ) != null) ) ) ) &&
         monitorIndices != null && monitorIndices.length > 0 )
    {
      // Selections are overwritten with -1 in place rather than the array being dropped, so the
      // array keeps its length while no entry still points at a monitor. getMonitorSelections
      // skips negative indices, so after this reset it returns an empty list until Struts
      // populates the array again from the request.
      for ( int i = 0; i < monitorIndices.length; i++ )
      {
        monitorIndices[i] = -1;
      }
    }
    
    if (log.isTracing( 2048L ))
    {
      log.exit( this, "reset", "Exiting reset()" );
    }
    
    return;

  }

  /**
   *
   * Method initialize
   *
   *  @param userLocale  Object containing user's locale.
   */
  public void initialize( Locale userLocale )
  {
    long current = 0;

    if (log.isTracing( 1024L ))
    {
      Object[] argArray = new Object[] { userLocale };
      log.entry( this, "initialize", "Entering initialize(Locale)", argArray );
    }

    // Both times are taken from one reading of the clock so the window is exactly one day long.
    current = System.currentTimeMillis();

    /*
     * Initialize the start and end times. Start is 1 day before current time.
     */
    startTime.initialize( userLocale, current - 86400000L );
    endTime.initialize( userLocale, current );

    if (log.isTracing( 2048L ))
    {
      log.exit( this, "initialize", "Exiting initialize(Locale)" );
    }

  }

  /**
   * Method setMonitorList.
   *  
   *  @param newMonitorList, A replacement list that we want to install.
   */
  public void setMonitorList( ArrayList newMonitorList )
  {

    if (log.isTracing( 1024L ))
    {
      Object[] argArray = new Object[] { newMonitorList };
      log.entry( this, "setMonitorList", "Entering setMonitorList(ArrayList)", argArray );
    }

    // A null argument is ignored so that monitorList is never null. getMonitorSelections calls
    // monitorList.size() and relies on this.
    if ( newMonitorList != null )
    {
      // The caller's list is stored by reference, not copied, so later changes the caller makes to
      // it are seen by this form.
      monitorList = newMonitorList;
    }

    if (log.isTracing( 2048L ))
    {
      log.exit( this, "setMonitorList", "Exiting setMonitorList(ArrayList)" );
    }

  }
  
  /**
   * Method getMonitorList.
   *  
   * @return Returns a list of MonitorVo objects that can be used to populate a page
   * with the list of available monitors.
   */
  public ArrayList getMonitorList()
  {
    ArrayList retValue = null;

    if (log.isTracing( 1024L ))
    {
      log.entry( this, "getMonitorList", "Entering getMonitorList()" );
    }

    retValue = monitorList;

    if (log.isTracing( 2048L ))
    {
      Object[] retArray = new Object[] { retValue };
      log.exit( this, "getMonitorList", "Exiting getMonitorList()", retArray );
    }

    return retValue;
  }
  
  /**
   * Method getMonitorIndices.
   *  
   * @return Returns an array of integers that point to the selected monitors.
   */
  public int[] getMonitorIndices()
  {
    int[] retValue = null;
    int c = 0;

    if (log.isTracing( 1024L ))
    {
      ArrayList argArrayList = new ArrayList();
      if ( monitorIndices != null )
      {
        for ( c = 0; c < monitorIndices.length; c++ )
        {
          argArrayList.add( new Integer( monitorIndices[c] ) );
        }
      }
      Object[] argArray = new Object[] { argArrayList };
      log.entry( this, "getMonitorIndices", "Entering getMonitorIndices(int[])", argArray );
    }

    // The live array is returned, not a copy. Writes made by the caller change the form's
    // selections.
    retValue = monitorIndices;

    if (log.isTracing( 2048L ))
    {
      // Generate our return indices array in case the caller modified it.
      ArrayList retArrayList = new ArrayList();
      if ( monitorIndices != null )
      {
        for ( c = 0; c < monitorIndices.length; c++ )
        {
          retArrayList.add( new Integer( monitorIndices[c] ) );
        }
      }

      Object[] retArray = new Object[] { retArrayList };
      log.exit( this, "getMonitorIndices", "Exiting getMonitorIndices(int[])", retArray );
    }

    return retValue;
  }
  
  /**
   * Method setMonitorIndices.
   *  
   * @param newMonitorIndices Array of int indices to selected monitor list.
   */
  public void setMonitorIndices( int[] newMonitorIndices )
  {
    int c = 0;

    if (log.isTracing( 1024L ))
    {
      // The entry trace records the old selections, before the assignment below; the exit trace
      // records the new ones.
      ArrayList argArrayList = new ArrayList();
      if ( monitorIndices != null )
      {
        for ( c = 0; c < monitorIndices.length; c++ )
        {
          argArrayList.add( new Integer( monitorIndices[c] ) );
        }
      }
      Object[] argArray = new Object[] { argArrayList };
      log.entry( this, "setMonitorIndices", "Entering setMonitorIndices(int[])", argArray );
    }

    // The array is stored by reference. reset writes -1 into it in place, so a caller that kept
    // the array will see those changes.
    monitorIndices = newMonitorIndices;

    if (log.isTracing( 2048L ))
    {
      // Generate our return indices array in case the caller modified it.
      ArrayList retArrayList = new ArrayList();
      if ( monitorIndices != null )
      {
        for ( c = 0; c < monitorIndices.length; c++ )
        {
          retArrayList.add( new Integer( monitorIndices[c] ) );
        }
      }

      Object[] retArray = new Object[] { retArrayList };
      log.exit( this, "getMonitorIndices", "Exiting getMonitorIndices(int[])", retArray );
    }

  }
  
  /**
   * Method getMonitorSelections, this routine is kind of a reverse lookup. We take
   * the stored indices and count them into the monitorList to create a list of
   * selected monitors.
   * 
   * @return ArrayList containing MonitorVo objects for the selected monitors.
   */
  public ArrayList getMonitorSelections()
  {
    ArrayList tempList = null;

    if (log.isTracing( 1024L ))
    {
      log.entry( this, "getMonitorSelections", "Entering getMonitorSelections()" );
    }

    // Instantiate the temporary list.
    tempList = new ArrayList();

    /*
     * If it's null or zero length then we didn't get any selections so 
     * just return an empty list.
     */
    if ( monitorIndices != null && monitorIndices.length != 0 )
    {
      int length  = monitorIndices.length;
      int index   = 0;

      // The list only grows up to the number of indices, so capacity is reserved for that maximum.
      tempList.ensureCapacity( length );

      /*
       * For each selection, get the pointer to a MonitorVo object. If 
       * we got one, add it to the temporary list and loop up the next one.
       * Finally, return the temporary list.
       */
      for ( int i = 0; i < length; i++ )
      {
        MonitorVo element = null;
        // Each index is a position in monitorList, so monitorList must still be in the order it
        // had when the selection page was built, or the indices point at different monitors.
        index = monitorIndices[i];
        /*
         * Go look up the indexed MonitorVo object so we can stick it on
         * the list.
         */
        if ( index >= 0 && index < monitorList.size() )
        {
          element = (MonitorVo)monitorList.get( index );
        }
        if ( element != null )
        {
          tempList.add( element );
        }
      }
    }
    if (log.isTracing( 2048L ))
    {
      Object[] retArray = new Object[] { tempList };
      log.exit( this, "getMonitorSelections", 
                      "Exiting getMonitorSelections()", retArray );
    }

    return tempList;
  }
  
  /**
   * Method getAbsoluteTime.
   *  
   * @return Returns 'true' if 'absolute' date/time criteria (i.e., start time and end time)
   * have been selected.  'false' indicates that 'relative' time have been selected.
   */
  public boolean getAbsoluteTime()
  {
    boolean retValue = false;

    if (log.isTracing( 1024L ))
    {
      log.entry( this, "getAbsoluteTime", "Entering getAbsoluteTime()" );
    }

    retValue = absoluteTime;

    if (log.isTracing( 2048L ))
    {
      Object[] retArray = new Object[] { new Boolean( retValue ) };
      log.exit( this, "getAbsoluteTime", "Exiting getAbsoluteTime()", retArray );
    }

    return retValue;
  }
  
  /**
   * Method setAbsoluteTime.
   *  
   * @param newAbsoluteTime, true if absolute time was selected. False otherwise.
   */
  public void setAbsoluteTime( boolean newAbsoluteTime )
  {
    if (log.isTracing( 1024L ))
    {
      Object[] argArray = new Object[] { new Boolean( newAbsoluteTime ) };
      log.entry( this, "setAbsoluteTime", "Entering setAbsoluteTime(boolean)", argArray );
    }

    absoluteTime = newAbsoluteTime;
    if (log.isTracing( 2048L ))
    {
      log.exit( this, "setAbsoluteTime", "Exiting setAbsoluteTime(boolean)" );
    }
  }
  
  /**
   * Method getAllRecords.
   *  
   * @return Returns 'true' if all records have been selected, 'false' if a criteria was
   * entered.
   */
  public boolean getAllRecords()
  {
    boolean retValue = false;

    if (log.isTracing( 1024L ))
    {
      log.entry( this, "getAllRecords", "Entering getAllRecords()" );
    }

    retValue = allRecords;

    if (log.isTracing( 2048L ))
    {
      Object[] retArray = new Object[] { new Boolean( retValue ) };
      log.exit( this, "getAllRecords", "Exiting getAllRecords()", retArray );
    }

    return retValue;
  }
  
  /**
   * Method setAllRecords.
   *  
   * @param newAllRecords true set allRecords on, false = off
   */
  public void setAllRecords( boolean newAllRecords )
  {
    if (log.isTracing( 1024L ))
    {
      Object[] argArray = new Object[] { new Boolean( newAllRecords ) };
      log.entry( this, "setAllRecords", "Entering setAllRecords(boolean)", argArray );
    }

    allRecords = newAllRecords;
    if (log.isTracing( 2048L ))
    {
      log.exit( this, "setAllRecords", "Exiting setAllRecords(boolean)" );
    }
  }
  
  /**
   * Method getStartTime.
   *  
   * @return Returns the absolute start time form object containing date/time values.
   */
  public DateTimeEntryForm getStartTime()
  {
    DateTimeEntryForm retValue = null;

    if (log.isTracing( 1024L ))
    {
      log.entry( this, "getStartTime", "Entering getStartTime()" );
    }

    retValue = startTime;

    if (log.isTracing( 2048L ))
    {
      Object[] retArray = new Object[] { retValue };
      log.exit( this, "getStartTime", "Exiting getStartTime()", retArray );
    }

    return retValue;
  }
  
  /**
   * Method setStartTime.
   *  
   * @param newStartTime new start time.
   */
  public void setStartTime( DateTimeEntryForm newStartTime )
  {
    if (log.isTracing( 1024L ))
    {
      Object[] argArray = new Object[] { newStartTime };
      log.entry( this, "setStartTime", "Entering setStartTime(DateTimeEntryForm)", argArray );
    }

    // Null is accepted here, unlike setMonitorList, so after this call getStartTime and initialize
    // can meet a null start time.
    startTime = newStartTime;
    if (log.isTracing( 2048L ))
    {
      log.exit( this, "setStartTime", "Exiting setStartTime(DateTimeEntryForm)" );
    }
    
  }
  
  /**
   * Method getEndTime.
   *  
   * @return Returns the absolute end time form object containing date/time values.
   */
  public DateTimeEntryForm getEndTime()
  {
    DateTimeEntryForm retValue = null;

    if (log.isTracing( 1024L ))
    {
      log.entry( this, "getEndTime", "Entering getEndTime()" );
    }

    retValue = endTime;

    if (log.isTracing( 2048L ))
    {
      Object[] retArray = new Object[] { retValue };
      log.exit( this, "getEndTime", "Exiting getEndTime()", retArray );
    }

    return retValue;
  }
  
  /**
   * Method setEndTime.
   *  
   * @param newEndTime, end date/time for range.
   */
  public void setEndTime( DateTimeEntryForm newEndTime )
  {
    if (log.isTracing( 1024L ))
    {
      Object[] argArray = new Object[] { newEndTime };
      log.entry( this, "setEndTime", "Entering setEndTime(DateTimeEntryForm)", argArray );
    }

    // Null is accepted, as in setStartTime, so initialize would then fail on endTime.
    endTime = newEndTime;
    if (log.isTracing( 2048L ))
    {
      log.exit( this, "setEndTime", "Exiting setEndTime(DateTimeEntryForm)" );
    }

  }
  
  /**
   * Method getRelativeType.
   *  
   * @return Returns the selected relative type.
   */
  public int getRelativeType()
  {
    int retValue = 0;

    if (log.isTracing( 1024L ))
    {
      log.entry( this, "getRelativeType", "Entering getRelativeType()" );
    }

    retValue = relativeType;

    if (log.isTracing( 2048L ))
    {
      Object[] retArray = new Object[] { new Integer( retValue ) };
      log.exit( this, "getRelativeType", "Exiting getRelativeType()", retArray );
    }

    return retValue;
  }
  
  /**
   * Method setRelativeType.
   *  
   * @param newRelativeType, selected type of relative time (days, weeks, etc.)
   */
  public void setRelativeType( int newRelativeType )
  {

    if (log.isTracing( 1024L ))
    {
      Object[] argArray = new Object[] { new Integer( newRelativeType ) };
      log.entry( this, "setRelativeType", "Entering setRelativeType(int)", argArray );
    }

    relativeType  = newRelativeType;

    if (log.isTracing( 2048L ))
    {
      log.exit( this, "setRelativeType", "Exiting setRelativeType(int)" );
    }

  }
  
  /**
   * Method getRelativeValue.
   *  
   * @return Returns the relative time as a String value.  This will be validated, using
   * validateRelativeValue(), prior to using it.
   */
  public String getRelativeValue()
  {
    String retValue = null;

    if (log.isTracing( 1024L ))
    {
      log.entry( this, "getRelativeValue", "Entering getRelativeValue()" );
    }

    retValue = relativeValue;

    if (log.isTracing( 2048L ))
    {
      Object[] retArray = new Object[] { retValue };
      log.exit( this, "getRelativeValue", "Exiting getRelativeValue()", retArray );
    }

    return retValue;
  }
  
  /**
   * Method setRelativeValue.
   *  
   * @param newRelativeValue, the new relative value, this will not be validated.
   */
  public void setRelativeValue( String newRelativeValue )
  {

    if (log.isTracing( 1024L ))
    {
      Object[] argArray = new Object[] { newRelativeValue };
      log.entry( this, "setRelativeValue", "Entering setRelativeValue(String)", argArray );
    }

    // No parsing happens here; parsedRelativeValue keeps its previous value until
    // validateRelativeValue is called.
    relativeValue = newRelativeValue;

    if (log.isTracing( 2048L ))
    {
      log.exit( this, "setRelativeValue", "Exiting setRelativeValue(String)" );
    }

  }
  
  /**
   * Method validateRelativeValue.
   *  
   * @return returns true if the validation passed, and false if it didn't.
   * 
   * If the field has a valid positive integer in it, return with true and
   * set parsedRelativeValue accordingly, otherwise return with false.
   * 
   */
  public boolean validateRelativeValue()
  {
    int tempValue = 0;
    boolean invalidNumber = false;
    boolean retValue = false;

    if (log.isTracing( 1024L ))
    {
      log.entry( this, "validateRelativeValue", 
                       "Entering validateRelativeValue()" );
    }

    /*
     * Based on the relative value string, try and parse it into an integer. The
     * characters may exceed the INTEGER maximum value giving us an exception.
     */
    try
    {
      // Integer.parseInt throws NumberFormatException for null, empty, non-numeric or
      // out-of-int-range text such as "99999999999"; each of these falls into the false branch
      // below.
      tempValue = Integer.parseInt( relativeValue );
    }
    catch ( NumberFormatException nfe )
    {
      invalidNumber = true;
      if (log.isTracing( 512L ))
      {
        log.debug( this, "validateRelativeValue", "Caught NumberFormatException parsing integer relative value" );
        log.debug( this, "validateRelativeValue", "Exception details: " + nfe );
      }

    }

    /*
     * If it didn't set the invalidNumber flag to true and the tempValue is
     * greater than zero it worked ok so return true. Otherwise we've had
     * a problem so return false. If we were successful, store the parsed
     * value as well.
     */
    if ( ( !invalidNumber ) && ( tempValue > 0 ) )
    {
      // parsedRelativeValue changes only on success. A failed validation leaves the last good
      // value, or the initial 0, in place, so callers must check the return value before reading
      // getParsedRelativeValue.
      parsedRelativeValue = tempValue;
      retValue = true;
    }
    else
    {
      /*
       * Otherwise return false.
       */
      retValue = false;
    }

    if (log.isTracing( 2048L ))
    {
      Object[] retArray = new Object[] { new Boolean( retValue ) };
      log.exit( this, "validateRelativeValue", 
                      "Exiting validateRelativeValue()", retArray );
    }

    return retValue;

  }
  
  /**
   * Method getParsedRelativeValue.
   *  
   * @return Returns an integer (default is 0) value that is the parsed version of the
   * relativeValue string. The validateRelativeValue routine must have been called.
   */
  public int getParsedRelativeValue()
  {
    int retValue = 0;

    if (log.isTracing( 1024L ))
    {
      log.entry( this, "getParsedRelativeValue", 
                       "Entering getParsedRelativeValue()" );
    }

    // This is only meaningful after a successful validateRelativeValue; otherwise it is 0 or a
    // value left over from an earlier relativeValue.
    retValue = parsedRelativeValue;

    if (log.isTracing( 2048L ))
    {
      Object[] retArray = new Object[] { new Integer( retValue ) };
      log.exit( this, "getParsedRelativeValue", 
                      "Exiting getParsedRelativeValue()", retArray );
    }

    return retValue;

  }
  

}
