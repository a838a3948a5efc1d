package com.ibm.btb.monitor.reference;

import com.ibm.btb.common.ConfCheckInfo;
import com.ibm.btb.common.ConfCheckInfoImpl;
import com.ibm.btb.common.MonitorInfo;
import com.ibm.btb.monitor.reference.logtrace.LogTraceInterface;
import com.ibm.btb.monitor.reference.psa.PrivacyServerAdapterInterface;
import com.ibm.btb.monitor.sdk.MonitorException;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * This class activates the Real Time Conformance Checking Function
 * 
 */
class RealTimeConformance extends Conformance
{    
  private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2002, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    
  private RefMonData rmdata = null;
  private LogTraceInterface log = null;
  private static final Object className = RealTimeConformance.class.getName();

  /**
   * RealTimeConformance constructor
   */
  RealTimeConformance(RefMonData rmdata,
                      CommonRepository repos,
                      MonitorAssistantInterface ma,
                      PrivacyServerAdapterInterface psa )
  {
     super(rmdata, repos, ma, psa);
     this.rmdata = rmdata;
     log = rmdata.getRefMonLog();
     
     final String methodName ="RealTimeConformance";
     if (log.isTracing())
    	 	log.trace(className, methodName, "<--new-->:"+
    	 			"Creating RealTimeConformance");
  
  }

  /**
   * This method determines whether real time enforcement is enabled
   * 
   * @return boolean  always true
   */
  boolean isRealTimeEnforcementEnabled()
  {
     final String methodName ="isRealTimeEnforcementEnabled";
     if (log.isTracing())
    	 	log.trace(className, methodName, "<<----->>:"+
    	 			"RTE enabled? true");

    return true;
  }

  /**
   * This method performs the real time conformance check through the 
   * Privacy Server Adapter. An empty storage location list yields an 
   * empty result list without calling the adapter.
   * 
   * @param potentialSLocList  the storage locations to check
   */
  ConfCheckInfo realTimeConfCheck(long timeStamp
		  							,MonitorInfo monitorInfo
		  							,ArrayList potentialSLocList
		  							,String masterKeyValue
		  							,Hashtable accessorInfo
		  							, int operation
		  							, boolean confCheckOcurred)
  	throws 
  		ReferenceMonitorApplicationException,
  		ReferenceMonitorRemoteException
  {
  	final String methodName ="realTimeConfCheck";
    if (log.isTracing())
    	log.trace(className, methodName, "--> Entry:"+
    			" timeStamp="+timeStamp);
    if (log.isTracing())
    	log.trace(className, methodName, "         :"+
    			"monitorInfo="+monitorInfo);
    if (log.isTracing())
    	log.trace(className, methodName, "         :"+
    			"slocList="+potentialSLocList);
    if (log.isTracing())
    	log.trace(className, methodName, "         :"+
    			"masterKeyValue="+masterKeyValue);
    if (log.isTracing())
    	log.trace(className, methodName, "         :"+
    			"accessorInfo="+accessorInfo);
    if (log.isTracing())
    	log.trace(className, methodName, "         :"+
    			"operation="+operation);
    if (log.isTracing())
    	log.trace(className, methodName, "         :"+
    			"confCheckOcurred="+confCheckOcurred);
  
    ConfCheckInfo info = null;

    // Returns an empty result list here so callers always get a non-null ConfCheckInfo on this
    // path, without calling the adapter.
    if (potentialSLocList.size() == 0 )
    {
   	  if (log.isTracing() )
   		  log.trace(className, methodName, "       >>:"+
   		  		  "EMPTY SLOC LIST (Bypassed Call to PSA.realTimeConfCheck, nothing to report)");
      if (log.isTracing() )
    	  log.trace(className, methodName, "       >>:"+
     			  "Returning empty array list of booleans since sloclist was empty");
      /*  There was no sloc list to check, so return an empty result array list */
      ArrayList bools = new ArrayList();
      info = new ConfCheckInfoImpl();
      ((ConfCheckInfoImpl)info).setResults(bools);
    }
    else
    {
        // If the handler returns instead of throwing, info stays null and null is returned.
        try {
		    /* and call psa realtime conf checking method */
		    info = 
    	  	psa.realTimeConfCheck(
    	  			timeStamp, monitorInfo, potentialSLocList,
    	  			masterKeyValue, accessorInfo, operation);
        } catch (MonitorException e) 
    	{
		/* Let the exception handler process the MonitorException */
    	 	ExceptionHandler.process(e,  className, methodName);
		}
    }
    

    if (log.isTracing() )
    	log.trace(className, methodName, "<--  Exit:results="+info);

    return info;
  }
}
