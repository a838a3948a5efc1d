package com.ibm.btb.monitor.reference;

import com.ibm.btb.common.MonitorInfo;
import com.ibm.btb.common.MonitorInfo4Server;
import com.ibm.btb.common.SLocInfo;
import com.ibm.btb.monitor.reference.logtrace.LogTraceInterface;
import com.ibm.btb.monitor.reference.psa.PrivacyServerAdapterInterface;
import com.ibm.btb.monitor.reference.utils.RefMonRoutines;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

abstract class Polling extends Thread {


    /*=================================================================
		       I  N  S  T  A  N  C  E     V  A  R  I  A  B  L  E  S
      =================================================================*/

    private RefMonData data                        = null;
    private LogTraceInterface log                  = null;

    private static final Object className          = "com.ibm.btb.monitor.reference.Polling";

    private CommonRepository repo;
    private MonitorAssistantInterface ma;
    private PrivacyServerAdapterInterface psa;
    private long lastPolledTime;



    /**
     * A private no-argument constructor keeps subclasses from being built without RefMonData.
     */
    private Polling()
    {
	// prevent from calling the method.
    }


    /*-----------------------------------------------------------------
           C  O  N  S  T  R  U  C  T  O  R
      -----------------------------------------------------------------*/
    Polling(RefMonData rmdata)
    {
	// The constructor registers this instance with RefMonData before its fields are assigned.
	rmdata.setConstructor(this);

	data = rmdata;

	log = rmdata.getRefMonLog();
    }



    /*-----------------------------------------------------------------
           C  O  N  S  T  R  U  C  T  O  R
      -----------------------------------------------------------------*/
    Polling(RefMonData rmdata, CommonRepository repo, MonitorAssistantInterface ma, PrivacyServerAdapterInterface psa)
    {
	rmdata.setConstructor(this);

	data = rmdata;

	log = rmdata.getRefMonLog();
	
	this.repo = repo;
	this.ma = ma;
	this.psa = psa;

	// A last-polled time of 0 makes the first remaining-time calculation come out already overdue.
	lastPolledTime = 0;
    }



    int refresh(long timeStamp) throws ReferenceMonitorApplicationException, ReferenceMonitorRemoteException
    {
	// A plain refresh does not force the refresh.
	return refresh(timeStamp, false);
    }


    abstract int refresh(long timeStamp, boolean forceRefresh) throws ReferenceMonitorApplicationException, ReferenceMonitorRemoteException;
    


    /*-----------------------------------------------------------------
	    run()
      -----------------------------------------------------------------*/
    public void run()
    {
    }





    /*-----------------------------------------------------------------
       term()
      -----------------------------------------------------------------*/
    void term()
    {
    }





    /*-----------------------------------------------------------------
       refresh(monitorInfo)
      -----------------------------------------------------------------*/
    void refresh(MonitorInfo monitorInfo) throws ReferenceMonitorApplicationException, ReferenceMonitorRemoteException
    {
	String methodName = "refresh_monInfo";
	if( log.isTracing() ) { log.trace(className, methodName, "--> Entry:"); }


	ReferenceMonitorHelper helper = ReferenceMonitorHelper.getInstance(data);
	
	try
	{
	    //-----------------------------------
	    // Retrieve the latest MonitorInfo 
	    //-----------------------------------
	    if( log.isTracing() ) { log.trace(className, methodName, "       >>:" + "Retrieving Latest Monitor Info"); }
	    MonitorInfo updatedMonitorInfo = psa.getRegisteredMonitor( monitorInfo.getName() );

	    Long refreshTimeStamp = new Long( System.currentTimeMillis() );
	    // The refresh timestamp is recorded before the null check, so it is updated even when the
	    // monitor is missing.
	    data.setSharedObject( "RefMonRefreshTimestamp", refreshTimeStamp );

	    if( updatedMonitorInfo == null )
	    {
		// No monitor info was returned (e.g. the monitor was deleted).
		// Use a copy of the current one with its deployment status reset.
		if( log.isTracing() ) { log.trace(className, methodName, "<--  Exit: (updatedMonitorInfo=null) Deleted Monitor?"); }
		
		log.msg(className, methodName, "REFMON_NULL_MONITORINFO_FROM_POLLING", new Object[] { monitorInfo.getName() });
		
		// A deep clone is used so that resetting the deployment status to NOT_DEPLOYED does not change the
		// caller's MonitorInfo object. The cast assumes the object is always a MonitorInfo4Server.
		updatedMonitorInfo = (MonitorInfo)RefMonRoutines.deepClone( monitorInfo );
		
		MonitorInfo4Server server = (MonitorInfo4Server)updatedMonitorInfo;
		server.setDeploymentStatus( MonitorInfo.NOT_DEPLOYED );

		helper.synchMonitorInfo( updatedMonitorInfo, repo );
		// Returns early, so sloc synchronisation is skipped entirely for a monitor that no longer
		// comes back from the server.
		return;
	    }
	    helper.synchMonitorInfo( updatedMonitorInfo, repo );


	    //---------------------------------------------------
	    // Retrieve only the (new,changed,deleted) SLocList
	    //---------------------------------------------------
	    if( log.isTracing() ) { log.trace(className, methodName, "       >>:" + "Retrieving SLocs if changes to the Schema have ocurred"); }

	    // Retrieve the PII and non-PII SLoc tables
	    Map pii    = repo.getPIISLocsTable();
	    Map nonpii = repo.getNonPIISLocsTable();
	    
	    // Consolidate into one map
	    Map all = new HashMap();
	    all.putAll(pii);
	    // Non-PII entries are added after the PII entries, so if a key appears in both tables, the
	    // non-PII value wins.
	    all.putAll(nonpii);

	    ArrayList oldSLocList = helper.convertSLocTableToList( all );

	    // The old list is built from the repository before any updates are registered, so the size
	    // and name checks below compare the state before and after registration.
	    ArrayList newSLocList = helper.registerSLocUpdates(oldSLocList, updatedMonitorInfo, ma, psa);
	    

	    //---------------------------
	    // Synch the SLocs and SKeys 
	    //---------------------------
	    if( log.isTracing() ) { log.trace(className, methodName, "       >>:" + "Retrieving Lastest SLoc Definitions From PM Server"); }
	    boolean fullList = false;


	    // Determine if we can get a full list or just the updates
	    MonitorInfo previousMonitorInfo = getMonitorInfo( CommonRepository.PREVIOUS );
	    // A full list is fetched when the previous deployment status was NOT_DEPLOYED and the current one is
	    // not, when the sloc count changed, or when the name sets differ. Otherwise only the
	    // updates since the monitor's last-modified time are fetched.
	    if( previousMonitorInfo.getDeploymentStatus() == MonitorInfo.NOT_DEPLOYED &&
		updatedMonitorInfo.getDeploymentStatus() != MonitorInfo.NOT_DEPLOYED )
	    {
		// Full List: If the deployment status changed from NOT_DEPLOYED, retrieve the whole SLocList
		fullList = true;
	    }
	    else
	    if( oldSLocList.size() != newSLocList.size() )
	    {
		// Full List: If any sloc was added/deleted, retrieve the whole SLocList
		fullList = true;
	    }
	    else
	    if( !compareOldAndNewSLocNames(oldSLocList, newSLocList) )
	    {
		// Full List: If the sloc names differ, retrieve the whole SLocList
		fullList = true;
	    }


	    // Retrieve Information List
	    if( fullList )
	    {
		// Get full sloc list; delta list is not complete
		if( log.isTracing() ) { log.trace(className, methodName, "       >>:" + "Retrieving Full List"); }
		newSLocList = psa.getSLocList( monitorInfo );
	    }
	    else
	    {
		// Get updated sloc list
		if( log.isTracing() ) { log.trace(className, methodName, "       >>:" + "Retrieving Partial List"); }
		ArrayList updatedSLocList = psa.getSLocListUpdates( monitorInfo, monitorInfo.getLastModified() );
		// Delta path: the updated slocs from the server replace same-named entries in the old
		// list, and every other old sloc is kept unchanged. Only the list sizes and names were
		// checked to choose this path.
		newSLocList = mergeSLocList( updatedSLocList, oldSLocList );
	    }


	    // Synchronize the SLocs and SKeys in this repository
	    if( log.isTracing() ) { log.trace(className, methodName, "       >>:" + "Synching SLocs & SKeys in Common Repository"); }
	    helper.synchSLocsAndSKeyNames( newSLocList, repo );
	}
	catch( MonitorAssistantException mae )
	{
	    if( log.isTracing() ) { log.trace(className, methodName, "       >>:" + "MonitorAssistantException:", mae ); }
	    // A MonitorAssistantException is rethrown to the caller. Every other exception goes to
	    // ExceptionHandler, and the method then falls through to the exit trace.
	    throw mae;
	}
	catch( Exception e )
	{
	    ExceptionHandler.process(e, className, methodName);
	}


	if( log.isTracing() ) { log.trace(className, methodName, "<--  Exit:"); }
    }
    



    private boolean compareOldAndNewSLocNames(ArrayList oldSLocList, ArrayList newSLocList)
    {
	String methodName = "compareOldAndNewSLocNames";
	if( log.isTracing() ) { log.trace(className, methodName, "--> Entry:"); }


	int i=0;
	SLocInfo sloc = null;
	String name = null;


	Set oldNames = new HashSet();
	// The list is walked from the end. Indexing is pre-decremented, so it covers size-1 down to 0.
	for( i = oldSLocList.size(); i > 0; )
	{
	    sloc = (SLocInfo)oldSLocList.get(--i);
	    name = sloc.getSLocName();
	    oldNames.add(name);
	}

	Set newNames = new HashSet();
	for( i = newSLocList.size(); i > 0; )
	{
	    sloc = (SLocInfo)newSLocList.get(--i);
	    name = sloc.getSLocName();
	    newNames.add(name);
	}


	// Set comparison ignores order and duplicates: lists [a, a, b] and [b, a] count as equal.
	// Duplicates do still change the size check in the caller.
	boolean equal = oldNames.equals(newNames);


	if( log.isTracing() ) { log.trace(className, methodName, "<--  Exit: return=" + equal); }
	return equal;
    }





    ArrayList mergeSLocList(ArrayList updatedSLocList, ArrayList oldSLocList)
    {
	String methodName = "mergeSLocList";
	if( log.isTracing() ) { log.trace(className, methodName, "--> Entry:"); }


	ArrayList newSLocList = new ArrayList();


	// If we get an empty list back, just return the old one
	if( updatedSLocList == null || updatedSLocList.size() == 0 )
	{
	    if( log.isTracing() ) { log.trace(className, methodName, "       >>: " + "update list is empty, returned old list"); }
	    // An empty or null update list returns the old list instance itself, not a copy.
	    newSLocList = oldSLocList;
	}
	else
        {
	    if( log.isTracing() ) { log.trace(className, methodName, "       >>: " + "Adding updated list into new list"); }
	    Hashtable alreadyAdded = new Hashtable();


	    // Add all the updated slocs (new version of existing, and newly added slocs)
	    for( int i=0; i < updatedSLocList.size(); i++ )
	    {
		SLocInfo sloc = (SLocInfo)updatedSLocList.get(i);
		String slocname= sloc.getSLocName();

		if( log.isTracing() ) { log.trace(className, methodName, "       >>: " + "Adding updated sloc: " + slocname); }

		// Updated slocs come first in the result, and their names are recorded so that old entries
		// with the same name are skipped. If an update list repeats a name, all of its copies are
		// kept.
		newSLocList.add(sloc);
		alreadyAdded.put(slocname, new Boolean(true));
	    }

	    if( log.isTracing() ) { log.trace(className, methodName, "       >>: " + "Adding other slocs from old list into new list"); }


	    // Add all the old slocs that have not been updated (unchanged)
	    for( int i=0; i < oldSLocList.size(); i++ )
	    {
		SLocInfo sloc = (SLocInfo)oldSLocList.get(i);
		String slocname= sloc.getSLocName();


		// Determine if we have already added this one (from the first loop).
		Boolean found = (Boolean)alreadyAdded.get(slocname);
		if( found == null || found.booleanValue() == false )
		{
		    if( log.isTracing() ) { log.trace(className, methodName, "       >>: " + "Adding old sloc: " + slocname); }

		    newSLocList.add(sloc);
		    alreadyAdded.put(slocname, new Boolean(true));
		}
	    }
	}


	if( log.isTracing() ) { log.trace(className, methodName, "<--  Exit: newSLocList.size()=" + newSLocList.size() ); }
	return newSLocList;
    }
    



    void setLastPolledTime(long time)
    {
	lastPolledTime = time;
    }
    





    //-----------------------------------------------------------------------
    // Time remaining until the next poll: last poll time plus interval,
    // minus the given timestamp, narrowed to an int.
    //-----------------------------------------------------------------------
    int getTimeRemainingUntilNextPoll(long timeStamp, int interval)
    {
	// Example: lastPolledTime=10000, interval=5000, timeStamp=12000 gives 3000. The result is
	// negative once the next poll is overdue. Since lastPolledTime starts at 0, the first call
	// with a current time is strongly negative.
	long newIntervalLong = lastPolledTime + interval - timeStamp;
	int newInterval = (int)newIntervalLong;
	// Narrowing to an int only loses information when the long is outside the int range, which the
	// round-trip comparison detects.
	if( newIntervalLong != (long)newInterval )
	{
	    // The value does not fit in an int
	    newInterval = -60000;
	}

	return newInterval;
    }

    



    MonitorInfo getMonitorInfo( Integer state )
    {
        String methodName = "getMonitorInfo";
        if( log.isTracing() ) { log.trace(className, methodName, "--> Entry: state=" + state); }


	Map monitorInfoTable = repo.getMonitorInfoTable();
        // Returns null if no entry exists for the given state. The caller uses the PREVIOUS entry
        // without a null check.
        MonitorInfo monitorInfo = (MonitorInfo)monitorInfoTable.get( state );


        if( log.isTracing() ) { log.trace(className, methodName, "<--  Exit:"); }
        return monitorInfo;
    }

    




}
