/*
 * Holds the shared state of the reference monitor: five Hashtables for polling, conformance,
 * consent, access and monitor information, plus the PII and non-PII storage location maps and the
 * storage key set. The state tables map Integer state constants such as CURRENT and TERMINATED to
 * entries. Each term method moves its table to the terminated state by copying the TERMINATED
 * entry under CURRENT. The storage location maps and key set are read and replaced under SLOCLOCK,
 * so setSLocLists swaps all three together, while clean drops them along with the monitor
 * information table.
 */
package com.ibm.btb.monitor.reference;

import com.ibm.btb.monitor.reference.logtrace.LogTraceInterface;

import java.util.Collections;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

class
CommonRepository {

    /** marker to help identify this source file in a dump */    
      private final static String CR = "Licensed Materials - Property of "+
                                     "IBM 5724-C07 (c) Copyright IBM Corp.  "+
                        				"2002, 2003 All Rights Reserved US Government Users "+
                        				"Restricted Rights - Use, duplication or disclosure "+
                        				"restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Set by the constructor, which first registers this object with the RefMonData through
     * setConstructor and then reads the log from it.
     */
    private RefMonData data  = null;
    private LogTraceInterface log = null;
    private static final Object className = "com.ibm.btb.monitor.reference.CommonRepository";
    /**
     * A distinct String object per instance, so each repository locks its own object rather than
     * one shared interned literal.
     */
    private String SLOCLOCK = new String("SLOC LIST LOCK");

    private Map    pollingTable;
    private Map	   conformanceTable;
    private Map	   consentTable;
    private Map	   accessTable;
    private Map	   monitorInfoTable;
    private Map	   piiSLocsTable;
    private Map	   nonpiiSLocsTable;
    private Set    skeysSet;

    /**
     * Integer keys for the state tables; in this class only CURRENT and TERMINATED are read or
     * written, by terminate and termPolling.
     */
    static final Integer CURRENT         = new Integer(0);
    static final Integer INITIALIZED     = new Integer(1);
    static final Integer TERMINATED      = new Integer(2);
    static final Integer INLINE_REFRESH  = new Integer(3);
    static final Integer OFFLINE_REFRESH = new Integer(4);
    static final Integer PREVIOUS        = new Integer(5);
    static final Integer REAL_TIME       = new Integer(6);
    static final Integer NEAR_REAL_TIME  = new Integer(7);
    static final Integer NOT_DEPLOYED    = new Integer(8);
    
    /**
     * Private so that a repository is built only with a RefMonData.
     */
    private CommonRepository() {}

    CommonRepository( RefMonData rmdata ) {

      rmdata.setConstructor(this);
      data = rmdata;
      log  = data.getRefMonLog();

      pollingTable    = new Hashtable();
      conformanceTable= new Hashtable();
      consentTable    = new Hashtable();
      accessTable     = new Hashtable();
      monitorInfoTable= new Hashtable();
      
      // The storage location tables and key set are always accessed under SLOCLOCK.
      synchronized(SLOCLOCK) {
        piiSLocsTable   = new Hashtable();
        nonpiiSLocsTable= new Hashtable();
        skeysSet        = Collections.synchronizedSet(new HashSet());
        }
    }

    Map getPollingTable() {
      return pollingTable;
      }
    Map getConformanceTable() {
      return conformanceTable;
      }
    Map getConsentTable() {
      return consentTable;
      }
    Map getAccessTable() {
      return accessTable;
      }
    Map getMonitorInfoTable() {
      return monitorInfoTable;
      }
    /**
     * Reads the reference under SLOCLOCK so the caller sees the map stored by the latest
     * setSLocLists; the field itself is returned, and it is null after clean until setSLocLists
     * runs again.
     */
    Map getPIISLocsTable() {
    	Map value = null;
    	synchronized(SLOCLOCK) {
    		value = piiSLocsTable;
    	}
      return value;
      }
    Map getNonPIISLocsTable() {
    	Map value = null;
    	synchronized(SLOCLOCK) {
    		value = nonpiiSLocsTable;
    	}
      return value;
      }
    Set getSKeysSet() {
      Set value = null;
      synchronized(SLOCLOCK) {
    	  value = skeysSet;
      }
      return value;
    }

    /**
     * Replaces both storage location maps and the key set in one locked step, so a reader holding
     * SLOCLOCK never pairs a new PII map with an old non-PII map or key set. The passed objects
     * are stored as given.
     */
    void setSLocLists(final Map pSlocsMap, final Map nonpSlocsMap, final Set skeysSet ) {
        synchronized(SLOCLOCK) {
            piiSLocsTable   = pSlocsMap;
            nonpiiSLocsTable= nonpSlocsMap;
            this.skeysSet        = skeysSet;
            }
        }

    // Sets the current entry of the table to its terminated entry.
    private void terminate(Map table) {
      // Hashtable rejects null values, so the table must already hold a TERMINATED entry;
      // afterwards CURRENT and TERMINATED refer to the same object.
      Object terminated = table.get(TERMINATED);
      table.put(CURRENT,terminated);
      }
    
    void termConformance() {
      String methodName = "termConformance";
      if ( log.isTracing() ) log.trace(className,methodName,"--> Entry:");                     
      Map table = getConformanceTable();
      terminate(table);
      if ( log.isTracing() ) log.trace(className,methodName,"<--  Exit:");                                  
      }

    void termAccess() {
      String methodName = "termAccess";
      if ( log.isTracing() ) log.trace(className,methodName,"--> Entry:");                     
      Map table = getAccessTable();
      terminate(table);
      if ( log.isTracing() ) log.trace(className,methodName,"<--  Exit:");                                  
      }

    void termConsent() {
      String methodName = "termConsent";
      if ( log.isTracing() ) log.trace(className,methodName,"--> Entry:");                     
      Map table = getConsentTable();
      terminate(table);
      if ( log.isTracing() ) log.trace(className,methodName,"<--  Exit:");                                  
      }

    void termPolling() {
      String methodName = "termPolling";
      if ( log.isTracing() ) log.trace(className,methodName,"--> Entry:");                     
      Map table = getPollingTable();
      // Expects a Polling stored under CURRENT, and stops it through term before terminate
      // overwrites CURRENT and that reference is lost.
      Polling polling = (Polling) table.get(CURRENT);
      polling.term();
      terminate(table);
      if ( log.isTracing() ) log.trace(className,methodName,"<--  Exit:");                                  
      }

 
    /**
     * After this, the monitor information, key set and storage location getters return null; the
     * polling, conformance, consent and access tables are kept.
     */
    void clean() {
      String methodName = "clean";
      if ( log.isTracing() ) log.trace(className,methodName,"--> Entry:");                     
      monitorInfoTable = null;
      skeysSet         = null;
      piiSLocsTable    = null;
      nonpiiSLocsTable = null;
      if ( log.isTracing() ) log.trace(className,methodName,"<--  Exit:");                                  
      }
    }
