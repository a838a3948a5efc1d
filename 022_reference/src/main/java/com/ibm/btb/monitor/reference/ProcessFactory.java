package com.ibm.btb.monitor.reference;

import com.ibm.btb.common.EvalRuleInfo;
import com.ibm.btb.common.SKey;
import com.ibm.btb.common.SLocInfo;
import com.ibm.btb.monitor.reference.logtrace.LogTraceInterface;
import com.ibm.btb.monitor.reference.psa.PrivacyServerAdapterInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class encapsulates the process processing for 
 * the Reference Monitor
 */
class ProcessFactory
{
	private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2002, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private RefMonData rmdata = null;
	private LogTraceInterface log = null;
	private static final Object className = ProcessFactory.class.getName();
	static final int PIISLOC_LIST = 0;
	static final int SKEY_SET = 1;

	private PrivacyServerAdapterInterface psa; 

	/*  To get the MonitorAssistant instance */
	 
	private MonitorAssistantInterface ma;
	
	@SuppressWarnings("unused")
	private ProcessFactory() 
	{
	/* This constructor should never be called	*/
	}
	/**
	 * Registers this instance with rmdata before the fields are set, so the registry sees one
	 * entry per construction even if a later step throws.
	 */
	ProcessFactory(RefMonData rmdata, 
					MonitorAssistantInterface ma,
					PrivacyServerAdapterInterface psa) 
	{
		rmdata.setConstructor(this);
		this.rmdata = rmdata;
		log = rmdata.getRefMonLog();
		this.ma = ma;
		this.psa = psa;
	}
	
	
	/**
	 * Returns a two-slot array indexed by PIISLOC_LIST and SKEY_SET. Slot PIISLOC_LIST holds the
	 * SLocInfo of each monitored item found in piiSLocs, in reverse list order; slot SKEY_SET
	 * holds the monitored item names that are also in skeys. Names missing from piiSLocs are
	 * skipped, and duplicate names give duplicate SLocInfo entries.
	 */
	Collection[] buildPIISLocAndSKeyCollections(ArrayList monitoredItemNames,
			Map piiSLocs,
			Set  skeys)
	{
	 final String methodName="buildPIISLocAndSKeyCollections";
        if(log.isTracing())log.trace(className,  methodName, "--> Entry:");
          
        Collection[] collections = new Collection[2];
      
        /* The monitored items that are also storage keys */
		Set monitoredItemSKeys = new HashSet(monitoredItemNames);
		monitoredItemSKeys.retainAll(skeys);
		
        /* 
		Collect the SLocInfo of every monitored item that is 
		a PII storage location
	  */
      
		ArrayList piiSLocInfos= new ArrayList();
		int i = monitoredItemNames.size();
      
	    if(log.isTracing())log.trace(className, methodName,  "       >>:Number of MonitoredItems="+i);
      
	
		// Walks the list from the last index down to 0, so piiSLocInfos is built in reverse order;
		// with items [a, b, c] the result is ordered c, b, a.
		while (i > 0)
        {
			i--;
       
			String itemName = (String) monitoredItemNames.get(i);
       
			SLocInfo sloc = (SLocInfo) piiSLocs.get(itemName);
       
			if (sloc != null)
            {
				piiSLocInfos.add(sloc);
			}
		} //end while
		collections[PIISLOC_LIST] = piiSLocInfos; 
		collections[SKEY_SET] = monitoredItemSKeys;
      
        if(log.isTracing())log.trace(className, methodName, "<--  Exit:PIISLOC_LIST="+collections[PIISLOC_LIST]);
        if(log.isTracing())log.trace(className, methodName, "         :SKEY_SET="+collections[SKEY_SET]);
      
		return collections;
	}
	
	/**
	 * This method builds the list of monitored item names to fetch.
	 * It contains the storage keys and every storage location named 
	 * by the evaluation rules of the PII storage locations.
	 * 
	 * @param skeys  the set of storage key names
	 * @param piiSLocInfoList  a collection of SLocInfo objects
	 */
	ArrayList buildItemListToFetch(Set skeys,
			List piiSLocInfoList)

	{
		final String methodName="buildItemListToFetch";
        if(log.isTracing())log.trace(className,  methodName, "--> Entry:");
      
      /* Create Item list to fetch set and initialize with the Skey collection */
      
		Set fetchSet = new HashSet();
		// Seeding with skeys guarantees every storage key is fetched even when no evaluation rule
		// names it.
		fetchSet.addAll(skeys);   //note: skeys is a set of Strings
		  
		/*  Get Evaluation Rules and build List for fetch of Monitored Items 
		  by iterating through the Evaluation Rules and accessing 
		  Eval rule attributes 
		*/
      
		int i = piiSLocInfoList.size();
      
		while (i > 0)
		{
			i--;

			SLocInfo sloc = (SLocInfo) piiSLocInfoList.get(i);
			ArrayList evalRuleInfos = sloc.getEvalRules();
			if (evalRuleInfos != null) 
			{
				int j = evalRuleInfos.size();
				while (j > 0) 
				{
					j--;
					EvalRuleInfo evalRuleInfo =(EvalRuleInfo) evalRuleInfos.get(j);  
					String leftSLoc = evalRuleInfo.getLeftSideSLocName();
            
					// The left side is added without a null or empty check, so a rule with no left
					// name adds null to the set.
					fetchSet.add(leftSLoc);

					String rightSLoc = evalRuleInfo.getRightSideSLocName();
					
					// An empty or null right-side name means the rule compares against a literal,
					// so there is nothing to fetch.
					if(rightSLoc != null && rightSLoc.compareTo("") != 0)
						fetchSet.add(rightSLoc);
              
				} //end while
			} //end if
		} //end while
		// Built from a HashSet, so the list has no duplicates and its order is unspecified.
		ArrayList fetchList = new ArrayList(fetchSet);      
      
	    if(log.isTracing())log.trace(className, methodName, "<--  Exit:fetchList="+fetchList);
    
		return fetchList;
	}
		 
	/**
	 * This method looks up the values of the monitored items 
	 * using the Monitor Assistant
	 * 
	 * @param masterKeyValue  the master key value for this request
	 * @param monitoredItemNames  the list of monitored items 
	 * 
	 * @return Hashtable  The monitored  items retrieved where the 
	 * "name=value" pairs are on the hashtable  
	 * 
	 * @exception com.ibm.btb.monitor.reference.MonitorAssistantException
	 */	
	 Hashtable lookupItemValues(String masterKeyValue
			 					,ArrayList monitoredItemNames
			 					)
  	throws 
  		ReferenceMonitorApplicationException, 
  		MonitorAssistantException 

	{

		final String methodName="lookupItemValues";
        if(log.isTracing())log.trace(className,  methodName, "--> Entry:"+
			 " masterKeyValue="+masterKeyValue);
		if(log.isTracing())log.trace(className,  methodName,"         :"+
			 " monitoredItemNames="+monitoredItemNames);
	
      
        /* Lookup Monitored item value pairs using the Monitor Assistant */
      
        try
        {
	  		Hashtable  values = ma.lookupMonitoredItemValues(masterKeyValue, monitoredItemNames);
        
        	if(log.isTracing())log.trace(className, methodName, "<--  Exit:values="+values); 
        
	  		return values;
    	}
    	catch (MonitorAssistantException mae)
      	{
      		throw mae;
    	}
	}

  /**
   * This method evaluates the rules of each PII storage location and 
   * builds the list of storage locations for reporting
   * 
   * @param piiSLocInfoList  a collection of SLocInfo objects
   * @param monitoredItemNameValuePairs  the monitored item values by name
   */
  ArrayList buildStorageLocationList(List piiSLocInfoList,
    								Hashtable monitoredItemNameValuePairs
    								)
  	throws 
  		ReferenceMonitorApplicationException
  {
  	
  	 final String methodName="buildStorageLocationList";
     if(log.isTracing())log.trace(className,  methodName, "--> Entry:"+
      " piiSLocInfoList="+piiSLocInfoList);
     if(log.isTracing())log.trace(className, methodName, "         :"+
    	"monitoredItemNameValuePairs="+monitoredItemNameValuePairs);
      
      /* 
		Evaluate the rules of each storage location
	  */
      
    ArrayList reportingSLocs = new ArrayList();

    int i = piiSLocInfoList.size();
    while (i > 0)
    {
    	i--;
        
        SLocInfo sloc = (SLocInfo) piiSLocInfoList.get(i);
        ArrayList evalRuleInfos = sloc.getEvalRules();
        
        SLocInfo reportingSLoc = null;
        
        try 
        {
        	// If the copy fails, the exception handler is called; should it return, reportingSLoc
        	// stays null and the setEvalResults call below would throw.
        	reportingSLoc = psa.copySLocForReporting(sloc);
        }
        catch (Exception e)
        {
        	ExceptionHandler.process(
        		className, e, methodName);
        }
        if (evalRuleInfos != null) 
        {
            ArrayList evalResults = new ArrayList ();

            int j = evalRuleInfos.size();
            
            if(log.isTracing())log.trace(className, methodName, 
            		"       >>:Evaluating "+j+" Evaluation Rules");
            while (j > 0) 
            {
				j--;
                EvalRuleInfo evalRuleInfo = (EvalRuleInfo) evalRuleInfos.get(j);

                                    
                // Operators 0 and 1 compare single values (with -1 and 1 passed as the operation);
                // 2 and 3 test list membership. Any other code keeps evaluation at -1, the same
                // value the helpers return for an unknown result.
                int op = evalRuleInfo.getOperator();
                
				int evaluation = -1;

                switch (op) 
                {
                	case 0:
					  evaluation = evaluateEQAndNE(evalRuleInfo, monitoredItemNameValuePairs, -1);
					  break;
				case 1:        
				         evaluation = evaluateEQAndNE(evalRuleInfo, monitoredItemNameValuePairs, 1);
				         break;
				case 2:                
				           evaluation = evaluateINAndNI(evalRuleInfo, monitoredItemNameValuePairs, -1);
				           break;
				case 3:                
				          evaluation = evaluateINAndNI(evalRuleInfo, monitoredItemNameValuePairs, 1);
				          break;
				default:
                      break;
                } 
                                    
				try 
				{
					evalResults.add(
						psa.createEvalResult(
								evalRuleInfo,
								evaluation));
				}
				catch (Exception e)
				{
					ExceptionHandler.process(
							className, e, methodName);
				}
            } //end while

            // Results are added in reverse rule order, because j counts down.
            reportingSLoc.setEvalResults(evalResults);

        } //end if
        
        /* add the storage location to the list of returning info */
        reportingSLocs.add(reportingSLoc);
      
    } //end while
      
      if (log.isTracing() )log.trace(className, methodName, "<--  Exit:reportingSLocs="+reportingSLocs);
      
      
    return reportingSLocs;
  }

  /**
   * Returns 1 when the rule holds, 0 when it fails, and -1 when the left value is missing. With
   * operation -1 the rule holds when the sides differ; with operation 1 it holds when they match,
   * ignoring case. Example: "A" vs "a" with operation 1 gives partialResult 1 and 1*1>0, so 1;
   * with operation -1 it gives -1, so 0.
   */
  private int evaluateEQAndNE(EvalRuleInfo evalRuleInfo, Hashtable monitoredItemNameValuePairs, int operation) 
  {
    final String methodName="evaluateEQAndNE";
    if(log.isTracing())log.trace(className, methodName, "--> Entry:"+
        " evalRuleInfo=LeftSloc ="+evalRuleInfo.getLeftSideSLocName());

    if(log.isTracing())log.trace(className, methodName, "         :"+
        "            >=RightSloc="+evalRuleInfo.getRightSideSLocName());

    if(log.isTracing())log.trace(className, methodName, "         :"+
        "            >=RightLit ="+evalRuleInfo.getRightSideLiteral());

    if(log.isTracing())log.trace(className, methodName, "         :"+
        "monitoredItemNameValuePairs="+monitoredItemNameValuePairs);

    if(log.isTracing())log.trace(className, methodName, "         :"+
        "operation="+operation);

    
	int result = -1;
    

    String leftSide  = (String) monitoredItemNameValuePairs.get(evalRuleInfo.getLeftSideSLocName());
    String rightSideLiteral = evalRuleInfo.getRightSideLiteral();
    String rightSideSLocName = evalRuleInfo.getRightSideSLocName();
    
    // A non-empty right-side name takes priority over the literal; its value may be absent from
    // the table and so null.
    String  rightSide = (rightSideSLocName != null && 
    						!rightSideSLocName.equals(""))
    						?(String) monitoredItemNameValuePairs.get(rightSideSLocName)
    						:rightSideLiteral;
  
  
    /*  Compare */
    if (leftSide == null )
    {
    	result = -1;
    	StringBuffer buf = new StringBuffer();
    	buf.append("The Monitor Assistant omitted the value for monitored item ");
    	buf.append(evalRuleInfo.getLeftSideSLocName());
    	buf.append(".  Treating the evaluation result as RESULT_UNKNOWN.");
    	if(log.isTracing())log.trace(className,  methodName, "<--  Exit:"+buf.toString());
		return result;
    }
    
    // Returns unknown only when there is no right-side name and the literal itself is null. A
    // named right side whose value is missing falls through to the rightSide == null branch below.
    if (rightSide == null 
    		&& (rightSideSLocName == null  || rightSideSLocName.equals("") )
    	)
    {
    	result = -1;  
    	StringBuffer buf = new StringBuffer();
    	buf.append("The Monitor Assistant omitted the value for monitored item ");
    	buf.append(rightSideSLocName);
    	buf.append(".  Treating the evaluation result as RESULT_UNKNOWN.");
    	if(log.isTracing())log.trace(className,  methodName, "<--  Exit:"+buf.toString());
		return result;
    }
      
    if (leftSide != null &&
    		rightSide != null) 
    {
    	// 1 if both sides are equal ignoring case, -1 otherwise
    	int partialResult = (leftSide.equalsIgnoreCase(rightSide)) ? 1 : -1;
        result = (partialResult * operation > 0) ? 1 : 0;
    } 
    else 
    if (rightSide == null) 
    {
        // A missing right value counts as not equal: operation 1 gives 0 and operation -1 gives 1.
        result = (operation == 1) ? 0 : 1;
    } 
   
    if(log.isTracing())log.trace(className, methodName, "<--  Exit:result="+result);

    return result;
  }

  
  /**
   * Same -1/0/1 convention as evaluateEQAndNE, with membership in the right-side literal list
   * tested ignoring case. A null literal list keeps the result at -1.
   */
  private int evaluateINAndNI(EvalRuleInfo evalRuleInfo, Hashtable monitoredItemNameValuePairs, int operation) {
      
    final String methodName="evaluateINAndNI";
    if(log.isTracing())log.trace(className, methodName, "--> Entry:"+
	" evalRuleInfo=LeftSloc ="+evalRuleInfo.getLeftSideSLocName());

    if(log.isTracing())log.trace(className, methodName, "         :"+
	 "            >=RightList="+evalRuleInfo.getRightSideLiteralList());

    if(log.isTracing())log.trace(className, methodName, "         :"+
	"monitoredItemNameValuePairs="+monitoredItemNameValuePairs);

    if(log.isTracing())log.trace(className, methodName, "         :"+
	"operation="+operation);

    int result = -1;

    String leftSide  = (String) monitoredItemNameValuePairs.get(evalRuleInfo.getLeftSideSLocName());

    /* Compare */
    if (leftSide == null )
    {
    	result = -1;
    	StringBuffer buf = new StringBuffer();
    	buf.append("The Monitor Assistant omitted the value for monitored item ");
    	buf.append(evalRuleInfo.getLeftSideSLocName());
    	buf.append(".  Treating the evaluation result as RESULT_UNKNOWN.");
    	if(log.isTracing())log.trace(className,  methodName, "<--  Exit:"+buf.toString());
		return result;
    }
    	
    ArrayList rightSide = evalRuleInfo.getRightSideLiteralList();
	if (rightSide != null)
	{
	    int partialResult = -1;//not found
	    for (int i = 0; i < rightSide.size(); i++)
	    {
	        // Each list element is assumed to be a non-null String; a null element would throw
	        // here.
	        if (((String) rightSide.get(i)).equalsIgnoreCase(leftSide) )
	        {
	          partialResult = 1; //found
	          break;
	    	}
	    }
	
	    result = (partialResult * operation > 0) ? 1 : 0;
	}
    if(log.isTracing())log.trace(className, methodName, "<--  Exit:result="+result);
      
    return result;
  }
  

	/**
	 * This method builds the storage key list.
	 * The master key comes first, followed by every other storage key 
	 * that has a value among the monitored items.
	 * 
	 * @param skeys  the set of storage key names
	 * @param allSLocs  the SLocInfo objects by name
	 * @param monitoredItemNameValuePairs  the monitored item values by name
	 * @param masterKeyValue  the master key value for this request
	 */
	ArrayList buildStorageKeyList(Set skeys,
								Map  allSLocs,
								Hashtable monitoredItemNameValuePairs,
								String masterKeyValue)
	{
       final String methodName="buildStorageKeyList";
        if(log.isTracing())log.trace(className,  methodName, "--> Entry:");
          
		if(log.isTracing())log.trace(className,  methodName, "       >>:"+
			 "Retrieving Master Key Name from Monitor Assistant");
      
        // The master key name comes from the Monitor Assistant, so a MonitorAssistantException
        // thrown there passes straight out of this method.
        String masterKeyName = getMonitoredItemMasterKeyName();
      
        /* Add masterkey to Skey list */
        
        ArrayList skeyList = new ArrayList();
        
        /* The master key is always added to the storage key list, 
        using the value passed in by the caller. */
        
    	/* Retrieve the sloc info object for the master key name */     
        SLocInfo masterKeySLoc =  
        		(SLocInfo) allSLocs.get(
        				masterKeyName);
      /* NOTE: masterKeyName must be non-null and a valid sloc name for this to work */
        
        SKey masterSKey = new SKey(masterKeySLoc, masterKeyValue);
      	// The master key is always first in the list and uses the caller's value, not a fetched
      	// one; if its name has no SLocInfo, the SKey is built with a null location.
      	skeyList.add(masterSKey);
      	
      	
        /* Iterate though skey set---Build list of remaining skeys to add 
        to the required skey collection by iterating through the keys and
        accessing their  values from the monitored items retrieved	  */

    	Iterator iter = skeys.iterator();
        while(iter.hasNext())
        {
            /* Retrieve the name of the sloc and compare to "master key name" */
            String skeyName  = (String) iter.next(); 
            // Skipping the master key name keeps it from being added twice.
            if (!skeyName.equals(masterKeyName))
              	{
                    /* Retrieve the sloc info object for this skey */
                     
                    SLocInfo sloc = (SLocInfo) allSLocs.get(skeyName);
                         
                    /* Retrieve the value from the "Monitored Items" collection */
                 
                    String skeyValue = (String)monitoredItemNameValuePairs.get(skeyName);      
                    // Storage keys with no fetched value are left out, so the list can be shorter
                    // than skeys and its order follows the set's iteration.
                    if (skeyValue != null)
                      	{
							SKey skey = new SKey(sloc, skeyValue);
							skeyList.add(skey);                    }
                }
         } 

         if(log.isTracing())log.trace(className,  methodName, "<--  Exit: skeyList="+skeyList);
      
         return skeyList;
  }

  
  /**
   * This method builds the hashtable of the accessor attributes
   * The attributes: 
   * 
   * *  Userid
   * *  AssertedUserid
   * *  ApplTask
   * 
   * Only attributes with a non-null value are added.
   * 
   * @param applTask  the application task
   * @param assertedUserid  the asserted userid
   * @param userid  the userid
   * 
   * @return Hashtable  The accessor attributes where the 
   * "name=value" pairs are on the hashtable  
   */	
  Hashtable buildAccessorAttributes(
  					String applTask
  					, String assertedUserid
   					, String userid)
  {
  	 final String methodName="buildAccessorAttributes";
        if(log.isTracing())log.trace(className,  methodName, "--> Entry:"+
			 " applTask="+applTask);
      if(log.isTracing())log.trace(className, methodName, "         :"+
			 "assertedUserid="+assertedUserid);
      if(log.isTracing())log.trace(className, methodName, "         :"+"userid="+userid);

      // Hashtable rejects null values, so each attribute is added only when it is non-null.
      Hashtable accessorAttrs = new Hashtable();
      
      if (userid != null )
      {
      	accessorAttrs.put("Userid", userid);
      }

      if (assertedUserid != null )
      {
      	accessorAttrs.put("AssertedUserid", assertedUserid);
      }


      if (applTask != null )
      {
      	accessorAttrs.put("ApplTask", applTask);
      }
      
      
      if(log.isTracing())log.trace(className, methodName, "<--  Exit:accessorAttrs="+accessorAttrs);
      
      return (accessorAttrs);
    
  }

	public String getMonitoredItemMasterKeyName()
	throws 
		MonitorAssistantException
	{
		try {
			return ma.getMonitoredItemMasterKeyName();
		} catch (MonitorAssistantException mae) {
			throw mae;
		}
	}
}
