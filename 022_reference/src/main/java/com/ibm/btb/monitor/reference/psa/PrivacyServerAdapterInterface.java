package com.ibm.btb.monitor.reference.psa;

import com.ibm.btb.common.ConfCheckInfo;
import com.ibm.btb.common.EvalResultInfo;
import com.ibm.btb.common.EvalRuleInfo;
import com.ibm.btb.common.MonitorInfo;
import com.ibm.btb.common.SLocInfo;
import com.ibm.btb.monitor.reference.ReferenceMonitorSetupException;
import com.ibm.btb.monitor.sdk.MonitorParameterException;
import com.ibm.btb.monitor.sdk.MonitorRemoteException;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Properties;

/**
 * Adapter between the reference monitor and a privacy server; obtained from
 * PrivacyServerAdapterFactory.
 */
public interface PrivacyServerAdapterInterface
{
	
	public void init (Properties p) 
		throws ReferenceMonitorSetupException;
	/**
	 * removeMonitor is passed through to the implementation when the adapter shuts down.
	 */
	public void    	term(boolean removeMonitor);
	
	public MonitorInfo getRegisteredMonitor (String monName) 
		throws MonitorParameterException, MonitorRemoteException;
	
	public MonitorInfo registerMonitor (String monName,
										boolean disconnFlag,
										Hashtable extMonOptions,
										ArrayList sLocInfo)
		throws MonitorParameterException, MonitorRemoteException;
	
	public void registerSLocList (MonitorInfo monInfo,
								  ArrayList sLocInfo)
		throws MonitorParameterException, MonitorRemoteException;
	
	public void removeFromSLocList (MonitorInfo monInfo,
									ArrayList sLocInfo)
		throws MonitorParameterException, MonitorRemoteException;
	
	public ArrayList getSLocList (MonitorInfo monitor)
		throws MonitorParameterException, MonitorRemoteException;
	
	/**
	 * updatedSince is a long timestamp; the list returned holds the entries changed after that
	 * time.
	 */
	public ArrayList getSLocListUpdates (MonitorInfo monitor, 
										 long updatedSince)
		throws MonitorParameterException, MonitorRemoteException;
	
	/**
	 * submitPII and accessPII declare no checked exceptions, so implementations must handle remote
	 * and parameter failures themselves.
	 */
	public void submitPII (long timestampGMT,
						   MonitorInfo monitor,
						   ArrayList sLocList,
						   String PIIGroupName,
						   String PIIValue);
	
	public void accessPII (long timestampGMT,
						   MonitorInfo monitor,
						   ArrayList sLocList,
						   String PIIGroupName,
						   Hashtable callingClients,
						   int score,
						   ConfCheckInfo confChkResult,
						   String privacyPurpose);
	
	/**
	 * Unlike accessPII, this call can throw parameter and remote exceptions, and it returns the
	 * check result that accessPII later receives as confChkResult.
	 */
	public ConfCheckInfo realTimeConfCheck (long timestampGMT,
											MonitorInfo monitor,
											ArrayList sLocList,
											String PIIGroupName,
											Hashtable callingClients,
											int score)
		throws MonitorParameterException, MonitorRemoteException;
	
	/**
	 * This method is used to create the following type of object: SLocInfo
	 *
	 * @param monitor MonitorInfo
	 * @return info SLocInfo
	 * @exception MonitorParameterException
	 */

	public SLocInfo createSLocForRegistration 
		(
		 MonitorInfo monitor,
		 String id
		 ) throws MonitorParameterException;
	
	/** 
	 * This method is used to create a copy of the basic data in a SLocInfo object to
	 * be used for report data
	 */
	public SLocInfo copySLocForReporting
		(
		 SLocInfo sLocInfo
		 ) throws MonitorParameterException;
	
	/** 
	 * This method is used to create a score evaluation object to be used on submission  
	 * of evaluation results during an access call.
	 */ 
	public EvalResultInfo createEvalResult
		(
		 EvalRuleInfo evalRule
		 ,int score
		 ) throws MonitorParameterException;
}
