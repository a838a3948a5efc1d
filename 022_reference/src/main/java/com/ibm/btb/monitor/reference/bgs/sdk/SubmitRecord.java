/*
 * A queued submission record carrying a timestamp, monitor info, location list, master key value
 * and notes. Storage and getters come from PrivacyRecord, and this class adds only a readable
 * toString.
 */
package com.ibm.btb.monitor.reference.bgs.sdk;

import com.ibm.btb.common.MonitorInfo;

import java.util.ArrayList;

public class SubmitRecord extends PrivacyRecord
{
private static final String CR = "Licensed Materials - Property of Example Vendor 5724-C07 (c) Copyright Example Vendor  2002, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

/**
 * Being private, this leaves the five-argument constructor as the only way to build a record.
 */
private SubmitRecord ( ) 
{ 
}

public SubmitRecord (		
	  long _timeStamp
	, MonitorInfo _monitorInfo
	, ArrayList _SLocList
	, String _masterKeyValue
	, String _notes
)
{
super ( 
	  _timeStamp
	, _monitorInfo
	, _SLocList
	, _masterKeyValue
	, _notes
	);
}

/**
 * Produces text such as SubmitRecord[timeStamp='42' monitorInfo=(...) SLocList='[a]'
 * masterKeyValue='k' notes='n']. A null field appears as null, because StringBuffer.append writes
 * "null" for a null reference.
 */
public String toString()
{
StringBuffer buf = new StringBuffer();
buf.append ( "SubmitRecord[" );
buf.append ( "timeStamp='" );
buf.append ( this.getTimeStamp() );
buf.append ( "' " );
buf.append ( "monitorInfo=(" );
buf.append ( this.getMonitorInfo() );
buf.append ( ") " );
buf.append ( "SLocList='" );
buf.append ( this.getSlocList() );
buf.append ( "' " );
buf.append ( "masterKeyValue='" );
buf.append ( this.getMasterKeyValue() );
buf.append ( "' " );
buf.append ( "notes='" );
buf.append ( this.getNotes() );
buf.append ( "'" );
buf.append ( "]" );
return ( buf.toString() );
}

// end class SubmitRecord
}
