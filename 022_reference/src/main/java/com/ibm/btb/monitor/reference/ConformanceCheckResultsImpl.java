package com.ibm.btb.monitor.reference;

import com.ibm.btb.common.ConfCheckInfo;
import com.ibm.btb.common.SLocInfo;
import com.ibm.btb.monitor.reference.logtrace.LogTraceInterface;

import java.util.ArrayList;
import java.util.Hashtable;

/**
* Parameter object for conformance check, this currently serves
* as both the payload object and the context object.
*/


public 
class 
ConformanceCheckResultsImpl 
  implements ConformanceCheckResults {

    /** marker to help identify this source file in a dump   */            
    private final static String CR = "Licensed Materials - Property of "+
                                     "IBM 5724-C07 (c) Copyright IBM Corp.  "+
                                     "2002, 2004 All Rights Reserved US Government Users "+
                                     "Restricted Rights - Use, duplication or disclosure "+
                                     "restricted by GSA ADP Schedule Contract with IBM Corp.";

    private LogTraceInterface log = null;
    private static final Object className = "com.ibm.btb.monitor.reference.ConformanceCheckResultsImpl";
  
    private ArrayList  slocList;
    private ArrayList  skeyList;
    private String     masterKeyValue;
    private Hashtable  accessorInfo;
    private ConfCheckInfo confCheckInfo; 
    private ArrayList  confResults;
    private boolean    confCheckOcurred;
    private int        accessOperation;

    private ArrayList slocNames;

    private ConformanceCheckResultsImpl() {}

    /**
     * The sloc names are the monitored item names, in the caller's order. The padded results
     * follow that order.
     */
    ConformanceCheckResultsImpl( RefMonData rmdata, ArrayList slocList, ArrayList slocNames, ArrayList skeyList, 
                               String masterKeyValue, Hashtable accessorInfo, ConfCheckInfo confCheckInfo,
                               int accessOperation, boolean confCheckOcurred) {
      log = rmdata.getRefMonLog();
      this.slocList         = slocList;
      this.skeyList         = skeyList;
      this.masterKeyValue   = masterKeyValue;
      this.slocNames        = slocNames;
      this.accessorInfo     = accessorInfo;
      this.confCheckInfo    = confCheckInfo;
      this.confResults      = padConfResultsForNonPIIMonitoredItems(confCheckInfo.getResults(),slocNames,slocList);
      this.confCheckOcurred = confCheckOcurred;
      this.accessOperation  = accessOperation;
      }

    boolean hasConfCheckOcurred() { return confCheckOcurred;  }
    ArrayList getSKeyList() { return skeyList;  }
    Hashtable getAccessorInfo() { return accessorInfo;  }
    int getAccessOperation()    { return accessOperation;  }
    ArrayList getSLocList() { return slocList;  }
    String getMasterKeyValue() { return masterKeyValue;  }
    ConfCheckInfo getConfCheckInfo() { return confCheckInfo;  }
    public ArrayList getConformanceResults() { return confResults;}
    
    /**
     * Removes storage locations that are not among the given monitored items
     * and keeps only the matching conformance results.
     */ 
    void trimSLocListAndConfResults (ArrayList monitoredItemNames ) {
          String methodName = "trimSLocListAndConfResults";
            if ( log.isTracing() ) {
              log.trace(className,methodName,"--> Entry:monitoredItemNames="+monitoredItemNames);                
              log.trace(className,methodName,"         :slocNames="+slocNames);        
              log.trace(className,methodName,"         :slocList size="+slocList.size());        
            }
            
            ArrayList slocListCopy     = new ArrayList();
            ArrayList piiSLocNames     = new ArrayList();;
            ArrayList confResultsCopy  = new ArrayList();

            int i = slocList.size();
            while(i>0) {
              i--;
              SLocInfo sloc = (SLocInfo) slocList.get(i);
              String slocName = sloc.getSLocName();
              if (!monitoredItemNames.contains(slocName)) {
                if ( log.isTracing() ) log.trace(className,methodName,"       >>:Removing Sloc Name from SLoc List = "+slocName);        
                slocListCopy.add(sloc);
                }
              else {
                  piiSLocNames.add(slocName);
                }
            }

            slocList.removeAll(slocListCopy);
            
            for(int j=0;j<slocNames.size();j++){
                String slocName = (String) slocNames.get(j);
                int index = monitoredItemNames.indexOf(slocName);
                int slocIndex = piiSLocNames.indexOf(slocName);
                if(index>=0 && slocIndex>=0){
                    if ( log.isTracing() ) log.trace(className,methodName,"       >>:Adding Boolean Result to fresh ConfResults for slocName= "+slocName);   
                    // Indexes confResults by the position in slocNames. This holds only while
                    // confResults is still the padded list built in the constructor.
                    Object obj = confResults.get(j);  
                    confResultsCopy.add(obj);
                }
            }

            confResults = confResultsCopy;
            if ( log.isTracing() ) log.trace(className,methodName,"<--  Exit:");                                
       } 
       
    /**
     * We don't want to disclose which monitored items are PII or non PII.
     * Thus, need to pad the results from Conformance Check for non PII monitored 
     * items (non PII slocs in the payload, and yet all wrapped up as monitored items.
     * 
     * We do this by going through the monitored items list and inserting a "true" 
     * into each position in the resultant boolean list.  Once this list has been set-up
     * properly, we go through all of the piiSLocs.  We line up the slocName
     * in the piiSLoc list with the monitorName in the monitoredItemNamesList to get
     * the index into the resultant boolean list, and set that position to false
     * where the conf check result for that sloc is false.
     * @param confResults
     * @param monitoredItemNames
     * @param slocList
     * @return
     */
    private ArrayList padConfResultsForNonPIIMonitoredItems(ArrayList confResults, ArrayList monitoredItemNames, ArrayList slocList ) {
      // Starts with true for every monitored item, so an item that has no storage location, such
      // as a non-PII item, always reports true.
      ArrayList paddedConfResults = new ArrayList();

      for(int j=monitoredItemNames.size();j > 0; ) {
        j--;
        paddedConfResults.add(new Boolean(true));
        }

      int i = slocList.size();
      while(i>0) {
          i--;
          // Results line up by index with slocList and must be Boolean. A name that is missing
          // from monitoredItemNames gives index -1, and the set call then throws.
          Boolean confResult = (Boolean) confResults.get(i);
          if (!confResult.booleanValue()) {
            SLocInfo sloc = (SLocInfo) slocList.get(i);
            String slocName = sloc.getSLocName();
            int index = monitoredItemNames.indexOf(slocName);
            paddedConfResults.set(index, new Boolean(false));
            }
        }
      return paddedConfResults;
    }
}
