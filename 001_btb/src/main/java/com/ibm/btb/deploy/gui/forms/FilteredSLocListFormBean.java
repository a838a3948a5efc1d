package com.ibm.btb.deploy.gui.forms;

import com.ibm.btb.common.MonitorInfo;
import com.ibm.btb.common.MonitorInfo4Server;
import com.ibm.btb.common.SLocInfo4Server;
import com.ibm.btb.global.Routines;
import com.ibm.btb.utils.LogTraceWrapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

/**
 * FilteredSLocListFormBean.java@(#)
 * 
 * Description: This is the form bean used for monitor based filterering
 * of an sloc list.
 * 
 */
public class FilteredSLocListFormBean extends DeployFormBean implements Serializable
{
	private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY");
	private static final String CR = "Licensed Materials - Property of IBM "
	   + "5724-C07 (c) Copyright IBM Corp.  2001, 2003 All Rights Reserved "
	   + "US Government Users Restricted Rights - Use, duplication or "
	   + "disclosure restricted by GSA ADP Schedule Contract with IBM "
	   + "Corp. ";
	private static final String BI = "$Revision: @(#)81 1.21 pm/code/webapp/src/com/ibm/btb/deploy/gui/forms/FilteredSLocListFormBean.java, TUG_DEPLOY, pm_1.2.3, 051018d 03/11/13 17:51:06 $";

	private ArrayList slocList = null;
 	private int slocIndex = 0;
	boolean[] selectedSloc = null;	
	private int taskSelection = 2; /* 1=scan, 2=classify */
	String action = new String("");
	private String slocNotes = null;
	private MonitorInfo4Server monitorInfo4Server = null;
	private ArrayList slocListClone = null;
	
	/** No arg constructor */
	public FilteredSLocListFormBean()
	{
		super();
		if (log.isTracing())
		{
			log.entry(this, "FilteredSLocListFormBean()", "Constructor");
		}
	}

	/** getSlocList
	 * @return ArrayList of SLocInfo4Server objects */
	public ArrayList getSlocList()
	{
		if (log.isTracing())
		{
			log.entry(this, "getSlocList()", "");
		}
		return slocList;
	}

	/** getSlocListClone
	 * @return ArrayList of SLocInfo4Server objects */
	public ArrayList getSlocListClone()
	{
		if (log.isTracing())
		{
			log.entry(this, "getSlocListClone()", "");
		}
		return slocListClone;
	}

	/** setSlocList
	 * @param newSLocList */
	public void setSlocList( ArrayList newSLocList )
	{
		if (log.isTracing())
		{
			log.entry(this, "setSlocList()", "");
		}
		slocList = newSLocList;
		// Allocates one selection flag per sloc, so the selection array always matches the list
		// length; a null list throws NullPointerException here, before any field but slocList is
		// replaced.
		selectedSloc = new boolean[slocList.size() ];
		for (int i = 0; i < selectedSloc.length; ++i)
		{
			selectedSloc[ i ] = false;
		}
		//Cloning slocList
		slocListClone = (ArrayList)Routines.deepClone(slocList);
		if (log.isTracing())
		{
			log.exit(this, "setSlocList()", "");
		}
	}

    /** getSelectedSLocIndex
	 * @return int the selected index into the SLocList array */
	public int getSelectedSLocIndex()
	{
		if (log.isTracing())
		{
			log.entry(this, "getSelectedSLocIndex()",
				"index = "+slocIndex);
		}
		return slocIndex;
	}
	/** setSelectedSLocIndex
	 * @param newIndex */
	public void setSelectedSLocIndex(int newIndex)
	{
		if (log.isTracing())
		{
			log.entry(this, "setSelectedSLocIndex()",
				"new index = "+newIndex);
		}
		slocIndex = newIndex;
	}
    /** getSelectedSLoc - returns the selected SLocInfo4Server object
	 * @return SlocInfo4Server selected sloc object */
	public SLocInfo4Server getSelectedSLoc()
	{
		SLocInfo4Server sloc = (SLocInfo4Server) slocList.get( slocIndex );
		if (log.isTracing())
		{
			log.entry(this, "getSelectedSLoc()",
				"sloc name = "+sloc.getSLocName());
		}
		return sloc;
	}
   	/**
	 * getSelectedSLocName
	 * @return String name of the selected sloc */
	public String getSelectedSLocName()
	{
		SLocInfo4Server sloc = (SLocInfo4Server) slocList.get( slocIndex );
		if (log.isTracing())
		{
			log.entry(this, "getSelectedSLocName()",
				"sloc name = "+sloc.getSLocName());
		}
		return sloc.getSLocName();
	}

	/** getSelectedSlocList
	 * @return boolean[] the list of sloc selection for scan/classify. */
	public boolean[] getSelectedSlocList()
	{
		if (log.isTracing())
		{
			log.entry(this, "getSelectedSlocList()", "");
		}
		return selectedSloc;
	}

	/** setSelectedSlocList
	 * @param selected */
	public void setSelectedSlocList(boolean[] selected)
	{
		if (log.isTracing())
		{
			log.entry(this, "setSelectedSlocList()", "");
		}
		selectedSloc = selected;
	}

	/** getSlocSelected
	 * @param index
	 * @return boolean the selection state for the passed sloc */
	public boolean getSlocSelected( int index )
	{
		if (log.isTracing())
		{
			log.entry(this, "getSlocSelected()", "index ="+index );
		}
		boolean retValue = false;
		// An index outside the selection array, or a null array, is logged and reported as not
		// selected instead of thrown.
		try
		{
		  retValue = selectedSloc[index];
		}
		catch(Exception e)
		{
		  if (log.isLogging())
		  {
		    log.trap(this,"getSlocSelected()", e);
		  }
		}
		if (log.isTracing())
		{
			log.exit(this, "getSlocSelected()", "returning ..." +String.valueOf(retValue));
		}	
		return retValue;
	}
	/** setSlocSelected
	 * @param index
	 * @param flag */
	public void setSlocSelected( int index, boolean flag )
	{
		if (log.isTracing())
		{
			log.entry(this, "setSelectedSlocList()",
				"index = "+String.valueOf(index)+", flag = "+String.valueOf(flag));
		}
		// Unlike the getter, an out-of-range index or null array throws here.
		selectedSloc[ index ] = flag;
	}

	/** getClassification
	 * @param index
	 * @return int classification */
	public int getClassification( int index )
	{
		if (log.isTracing())
		{
			log.entry(this, "getClassification()",
				"index = "+String.valueOf(index));
		}
		SLocInfo4Server sloc = (SLocInfo4Server) slocList.get( index );

		int piiClassification = sloc.getPIIClassification();
		// Stored classification 2 is split for the page by the audit flag: 2 with audit on stays
		// 2, 2 with audit off is shown as 3; any other stored value passes through unchanged.
		if( piiClassification == 2)
		{
			boolean slocAccessAudit = sloc.getSLocAccessAudit(); //db value of audit

			if( slocAccessAudit)
			{
				return 2; //personal privacy with access audit
			}
			else
			{
				return 3; //personal privacy without access audit
			}
		}
		else {
		return sloc.getPIIClassification();
			}
	}

	/** setClassification
	 * @param index
	 * @param piiClass */
	public void setClassification( int index, int piiClass )
	{
		if (log.isTracing())
		{
			log.entry(this, "setClassification()",
				"index = "+String.valueOf(index)
				+", piiClass = "+String.valueOf(piiClass) );
		}
		SLocInfo4Server sloc = (SLocInfo4Server) slocList.get( index );
		//since we can have classification with audit or without audit, so need to get value for audit.
		if (!(piiClass == 3 || piiClass == 2))
			// not personal privacy with or without access audit
		{
			// Any classification other than 2 or 3 forces the audit flag back to true, so a later
			// switch to 2 shows as "with audit" unless 3 is chosen.
			sloc.setSLocAccessAudit(true);
			sloc.setPIIClassification( piiClass );
		}
		else //personal privacy selected so need to handle access audit
		{
			if (piiClass == 2)
			{
    			if (log.isTracing())
				{
					log.entry(this, "setClassification()",
							"index = "+String.valueOf(index)
							+", piiClass = "+String.valueOf(piiClass) 
							+", Slocname = "+sloc.getSLocName()
							+", Current = enable audit"
							+", Previous Access Audit: "+String.valueOf(sloc.getSLocAccessAudit()));
				}

				sloc.setSLocAccessAudit(true);
			}
			else
			{
    			if (log.isTracing())
				{
					log.entry(this, "setClassification()",
							"index = "+String.valueOf(index)
							+", piiClass = "+String.valueOf(piiClass) 
							+", Slocname = "+sloc.getSLocName()
							+", Current = disable audit"
							+", Previous Access Audit: "+String.valueOf(sloc.getSLocAccessAudit()));
				}

				sloc.setSLocAccessAudit(false);
			}

			// This runs for both 2 and 3 after the audit flag is set, so getClassification at the
			// same index will return the value that was passed in.
			sloc.setPIIClassification( 2 ); //set personal privacy in db anyways
		}      
	}

	/** getUserKey
	 * @param index
	 * @return int userKey of the sloc at the passed index. */
	public int getUserKey( int index )
	{
		if (log.isTracing())
		{
			log.entry(this, "getUserKey()",
				"index = "+String.valueOf(index));
		}
		SLocInfo4Server sloc = (SLocInfo4Server) slocList.get( index );
		// The Integer is unboxed on return, so a null key from the sloc throws
		// NullPointerException here rather than returning 0.
		Integer key = sloc.getUserKeyInteger();
		if (log.isTracing())
		{
			log.exit(this, "getUserKey()", "userKey = "+String.valueOf(key));
		}
		return key;
	}

	/** setUserKey
	 * @param index
	 * @param key */
	public void setUserKey( int index, int key )
	{
		if (log.isTracing())
		{
			log.entry(this, "setUserKey()", "index = "+String.valueOf(index)
				+ "key = "+String.valueOf(key) );
		}
		// The sloc is only looked up; the key passed in is not stored, so the one visible effect
		// is an IndexOutOfBoundsException for a bad index.
		SLocInfo4Server sloc = (SLocInfo4Server) slocList.get( index );
		
		if (log.isTracing())
		{
			log.exit(this, "setUserKey()", "");
		}
	}

	/** getTaskSelection
	 * @return int 1 if scan or 2 if classify was selected. */
	public int getTaskSelection()
	{
		if (log.isTracing())
		{	log.entry(this, "getTaskSelection()", "");
		}

		return taskSelection;
	}

	/** setTaskSelection
	 * @param int index 1 for scan or 2 for classify. */
	public void setTaskSelection( int index )
	{
		if (log.isTracing())
		{
			log.entry(this, "setTaskSelection()", "");
		}
		taskSelection = index;
	}

	/** getNotesIndex
	 * @return String index value for viewing the notes page for a particular
	 * index in the sloc array. */
	public String getNotesIndex()
	{
		if (log.isTracing())
		{
			log.entry(this, "getNotesIndex()", "notesIndex = "+String.valueOf(slocIndex) );
		}
		return String.valueOf( slocIndex );	
	}

	/** setNotesIndex
	 * @param String index value for viewing the notes page for a particular
	 * index in the sloc array. */
	public void setNotesIndex( String index )
	{
		if (log.isTracing())
		{
			log.entry(this, "setNotesIndex()",
				"index = " + index);
		}
		// A non-numeric string throws NumberFormatException; the value also moves the selected
		// sloc index used by the other selected-sloc getters.
		slocIndex = Integer.parseInt(index);
	}

	/** getAction
	 * @return String the action. */
	public String getAction()
	{
		if (log.isTracing())
		{
			log.entry(this, "getAction()",
				"action = "+ action);
		}
		return action;
	}
	/** setAction
	 * @param String action value. */
	public void setAction( String _action )
	{
		if (log.isTracing())
		{
			log.entry(this, "setAction()", "action = "+ _action);
		}
		action = _action;
	}
	/** getSlocNotes
	 * @return String notes the notes for the selected index. */
	public String getSlocNotes()
	{
		if (log.isTracing())
		{
			log.entry(this, "getSlocNotes()", "");
		}


		if (log.isTracing())
		{
			log.exit(this, "getSlocNotes()", "notes = "+slocNotes );
		}
		return slocNotes;
	}
	/** setSlocNotes
	 * @param String set the notes for the selected monitor index. */
	public void setSlocNotes( String notes )
	{
		if (log.isTracing())
		{
			log.entry(this, "setSlocNotes()", "notes = "+notes );
		}
		slocNotes = notes;
			
		if (log.isTracing())
		{
			log.exit(this, "setSlocNotes()", "notes" );
		}
	}
	/** getMonitorSlocNotes
	 * @return String monitor notes for the selected index. */
	public String getMonitorSlocNotes()
	{
		if (log.isTracing())
		{
			log.entry(this, "getMonitorSlocNotes()", "" );
		}
		SLocInfo4Server sloc = (SLocInfo4Server) slocList.get( slocIndex );
		Hashtable ht = sloc.getMonitorAttrList();
		// NO_NOTE is returned both when the sloc has no attribute table and when the table has no
		// DESCRIPTION entry, so callers test one value.
		String notes = "NO_NOTE";
		if( ht != null ) {
			notes = (String)ht.get("DESCRIPTION");
			if( notes == null ) notes = "NO_NOTE";
		}
		if (log.isTracing())
		{
			log.exit(this, "getMonitorSlocNotes()", "notes = "+notes );
		}
		return notes;
	}

	/** resetSelectedSlocArray
	 * @param value (boolean) to set all slocs to in the selectedSloc array */
	public void resetSelectedSlocArray( boolean value )
	{
		if (log.isTracing())
		{
			log.entry(this, "resetSelectedSlocArray()", "value = "+String.valueOf(value) );
		}
		// Throws NullPointerException if no sloc list has been set yet, since the array is only
		// created in setSlocList.
		for( int i = 0; i < selectedSloc.length; i++ ) {
			selectedSloc[i] = value;
		}
		if (log.isTracing())
		{
			log.exit(this, "resetSelectedSlocArray()", "" );
		}
	}

	/** setSelectedPIIClassification
	 * @param int PIIClassification to set to the selected slocs. */
	public void setSelectedPIIClassification( int classification )
	{
		if (log.isTracing())
		{
			log.entry(this, "setSelectedPIIClassification()", 
				"classification = "+String.valueOf(classification) );
		}
		// Loops over the selection array, not the list, so it relies on both having the same
		// length; a shorter list throws for a selected index past its end.
		for( int i = 0; i < selectedSloc.length; i++ ) {
			SLocInfo4Server sloc = null;	
			if( selectedSloc[i] ) {
				sloc = (SLocInfo4Server) slocList.get( i );
				sloc.setPIIClassification( classification );
			}
		}
		if (log.isTracing())
		{
			log.exit(this, "setSelectedPIIClassification()", "" );
		}
	}

	/** setSelectedPIIAuditClassification
	 * @param boolean PIIAuditClassification to set to the selected slocs. */
	public void setSelectedPIIAuditClassification( boolean enable )
	{
		if (log.isTracing())
		{
			log.entry(this, "setSelectedPIIAuditClassification()", 
				"enable = "+String.valueOf(enable) );
		}
		for( int i = 0; i < selectedSloc.length; i++ ) {
			SLocInfo4Server sloc = null;	
			if( selectedSloc[i] ) {
				sloc = (SLocInfo4Server) slocList.get( i );
				sloc.setSLocAccessAudit( enable );
			}
		}
		if (log.isTracing())
		{
			log.exit(this, "setSelectedPIIClassification()", "" );
		}
	}
	
	/** setSelectedUserKey
	 * @param boolean value, to set user key true. */
	public void setSelectedUserKey( boolean value )
	{
		if (log.isTracing())
		{
			log.entry(this, "setSelectedUserKey()",
				"value = " + String.valueOf(value) );
		}
		for( int i = 0; i < selectedSloc.length; i++ ) {
			SLocInfo4Server sloc = null;	
			if( selectedSloc[i] ) {
				sloc = (SLocInfo4Server) slocList.get( i );
				sloc.setIsUserKey( value );
			}
		}
		if (log.isTracing())
		{
			log.exit(this, "setSelectedUserKey()", "" );
		}
	}

	/** setSelectedUserID
	 * @param boolean value, to set the user ID flag of the selected slocs. */
	public void setSelectedUserID( boolean value )
	{
		if (log.isTracing())
		{
			log.entry(this, "setSelectedUserID()",
				"value = " + String.valueOf(value) );
		}
		for( int i = 0; i < selectedSloc.length; i++ ) {
			SLocInfo4Server sloc = null;	
			if( selectedSloc[i] ) {
				sloc = (SLocInfo4Server) slocList.get( i );
				sloc.setIsUserID( value );
			}
		}
		if (log.isTracing())
		{
			log.exit(this, "setSelectedUserID()", "" );
		}
	}
	
	/** getMonitorName
	 * @return String, the monitor name */
	public String getMonitorName()
	{
		if (log.isTracing())
		{
			log.entry(this, "getMonitorName()", "" );
		}
		SLocInfo4Server mon;
		String monitorName = "";
		// All slocs in the list are taken to share one monitor, so the first entry names it; an
		// empty list gives an empty name and a null list throws.
		if( slocList.size() > 0 ) {
			mon = (SLocInfo4Server)slocList.get( 0 );
			monitorName = mon.getMonitorName();
		}
		if (log.isTracing())
		{
			log.exit(this, "getMonitorName()", "monitor name="+monitorName );
		}
		return monitorName;
	}

	/**
	 * @see org.apache.struts.action.ActionForm#reset(org.apache.struts.action.ActionMapping, javax.servlet.http.HttpServletRequest)
	 */
	public void reset(ActionMapping actionMapping, HttpServletRequest request)
	{
  		String reset = null;
		   // Before setSlocList the array is null and there is nothing to clear.
		   if (selectedSloc != null) {
  		reset = request.getParameter("reset");
  		//If reset null then init to false, otherwise only reset if is "true"
  			if (reset == null || reset.equals("true"))
	  		{
   				for (int i = 0; i < selectedSloc.length; ++i)
   				{
   					selectedSloc[ i ] = false;
   				}
   			}
 		 }
	}
   
	  /** setMonitorInfoObject
	   * @param MonitorInfo the monitor info object represents the monitor
	   * currently being displayed; it must be a MonitorInfo4Server instance.
	   */
	  public void setMonitorInfoObject(MonitorInfo mInfo) {
		// Throws ClassCastException for any other MonitorInfo type; null is accepted and stored as
		// null.
		monitorInfo4Server = (MonitorInfo4Server)mInfo;
	  }

	  public MonitorInfo getMonitorInfoObject() {
		return monitorInfo4Server;	  
	  }
	  
	  public boolean getMonitorAccessAudit()
		{
		  if (log.isTracing())
		  {
				log.entry(this, "getMonitorAccessAudit()", "" );
		  }
		  // With no monitor set, audit defaults to on.
		  boolean auditMonitor = true;
		  if( monitorInfo4Server != null ) 
		  {
				auditMonitor = monitorInfo4Server.getMonitorAccessAudit();
				

		  }
		  if (log.isTracing())
		  {
				log.exit(this, "getMonitorAccessAudit()", "monitor access audit="+auditMonitor );
		  }
		  return auditMonitor;
		}
	}
