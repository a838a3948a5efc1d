/*
 * Holds one monitored request: its monitor and server timestamps, a master key value, notes, a
 * list of record objects and the monitor, authentication and purpose info objects. validate()
 * checks that the object is complete and sets the access-request flag from the first record.
 * toString() calls validate() and then writes the request as a req XML element, so the flag is
 * always fresh when it decides whether authentication and purpose info are written. groupEquals()
 * and add() let a caller merge the records of requests that share timestamps, monitor info, notes
 * and master key. setAccessorInformation() parses a length-prefixed string into key/value pairs
 * that toString() writes as accessor-info elements.
 */
package com.ibm.btb.tools.archive.valueobjects;

import com.ibm.btb.tools.archive.extract.common.ExtractToolConstants;
import com.ibm.btb.tools.archive.extract.exceptions.ETRuntimeException;
import com.ibm.btb.tools.utils.log.IToolsLTWrapper;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

public class RequestVO extends BaseRecordVO {
    private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
    private static final String BI = "$Revision: @(#)62 1.11 pm/code/archive/src/com/ibm/btb/tools/archive/valueobjects/RequestVO.java, ARCHIVE, pm_1.2.3, 051018d 04/01/16 14:34:46 $";
    

    /**
     * Values meant for the type field; the shown code only stores and returns type and never
     * compares it with these constants.
     */
    public static final int CONSENT = 0;
    public static final int ACCESS = 1;

    private int type;
    private long monitorTime;
    private long serverTime;
    private String masterKeyValue;
    /**
     * Starts as the empty string, and the constructor and setter ignore null, so no shown path
     * sets this field to null.
     */
    private String monitorNotes = "";
    /**
     * May stay null until setRecords, addRecord, add or the constructor supplies a list;
     * validate() rejects null and empty lists.
     */
    private ArrayList records;
    private AuthIdInfoVO authIdInfoVO;
    private PurposeInfoVO purposeInfoVO;
    private MonitorInfoVO  monitorInfoVO;
    /**
     * Set only inside validate(), from the class of the first record, so it holds a stale value
     * until validate() has run on the current records.
     */
    private boolean isAccessRequest  = false;
    /**
     * Filled by setAccessorInformation; a key that appears twice keeps the value parsed last.
     */
    private Hashtable accessorInfo = new Hashtable();


    public RequestVO() {
    }


    /**
     * type is not set here, so it keeps the default 0, the same value as CONSENT. The records list
     * is stored as given, not copied.
     */
    public RequestVO(long monitorTime,
                        long serverTime,    
                        String masterKeyValue,
                        String monitorNotes,
                        // list of record VOs
                        ArrayList records,
                        AuthIdInfoVO authIdInfoVO,
                        PurposeInfoVO purposeInfoVO, 
                        MonitorInfoVO monitorInfoVO) {
      this.monitorTime   = monitorTime;
      this.serverTime    = serverTime;
      this.records       = records;
      this.authIdInfoVO  = authIdInfoVO;
      this.purposeInfoVO = purposeInfoVO;
      this.monitorInfoVO = monitorInfoVO;
      this.masterKeyValue =  masterKeyValue;
      if(monitorNotes != null  )  
          this.monitorNotes = monitorNotes;
    }

    
    public long getMonitorTime() {
      return monitorTime;
    }
    
    public long getServerTime() {
      return serverTime;
    }
    
    /**
     * Returns the list held by this object, so changes made by the caller show up in validate(),
     * equals() and toString().
     */
    public ArrayList getRecords() {
      return records;
    }
    
    public AuthIdInfoVO getAuthIdInfoVO() {
      return authIdInfoVO;
    }
    
    public MonitorInfoVO getMonitorInfoVO() {
      return monitorInfoVO;
    }
    
    public PurposeInfoVO getPurposeInfoVO() {
      return purposeInfoVO;
    }

    public int getType() {
      return type;
    }
    
    public String getMonitorNotes() {
        return monitorNotes;
    }
    
    public String getMasterKeyValue(){
        return masterKeyValue;
    }
    
    
    public void setType(int type) {
      this.type = type;
    }
        
    public void setAuthIdInfoVO(com.ibm.btb.tools.archive.valueobjects.AuthIdInfoVO authIfInfoVO) {
      this.authIdInfoVO = authIfInfoVO;
    }
    
    public void setMonitorInfoVO(com.ibm.btb.tools.archive.valueobjects.MonitorInfoVO monitorInfoVO) {
      this.monitorInfoVO = monitorInfoVO;
    }
    
    public void setPurposeInfoVO(com.ibm.btb.tools.archive.valueobjects.PurposeInfoVO purposeInfoVO) {
      this.purposeInfoVO = purposeInfoVO;
    }
    
    public void setMonitorTime(long theLong) {
      monitorTime = theLong;
    }
         
    public void setServerTime(long theLong) {
      serverTime = theLong;
    }
    
    public void setRecords(ArrayList records) {
      this.records = records;
    }        

    public void setMasterKeyValue(String masterKeyValue){
        this.masterKeyValue = masterKeyValue;
    }

    public void setMonitorNotes(String monitorNotes){
        // only set if it is passed
        if(monitorNotes != null  )  
            this.monitorNotes = monitorNotes;
    }

    
    /**
     * Creates the list on first use, so records can be built one at a time on an object made with
     * the no-argument constructor.
     */
    public void addRecord(Object object) {
      if(records == null) {
      	records = new ArrayList();
      }
      records.add(object);
    }

    /**
     * Throws ETRuntimeException with the key INVALID_REQUEST_OBJECT_FOUND on the first rule
     * broken, and writes a trace line first when tracing is on. The null and size checks come
     * before records.get(0), so that call never sees an empty list.
     */
    public void validate() {
        final String methodName = "validate";
        if ((monitorTime < 0)
            || (serverTime < 0)
            || (records == null)
            || (records.size() == 0)
            || (monitorInfoVO == null)
            || (masterKeyValue == null)
        ) {
            if(log.isTracing()) {
                final StringBuffer traceBuffer = new StringBuffer();
                traceBuffer.append(" Invalid Request Object :");
                traceBuffer.append(" Monitor Time ");
                traceBuffer.append(monitorTime);
                traceBuffer.append(" Server time ");
                traceBuffer.append(serverTime);
                traceBuffer.append(" Records : ");
                traceBuffer.append(records);
                traceBuffer.append(" Monitor InfoVO : ");
                traceBuffer.append(monitorInfoVO);
                traceBuffer.append(" Master key Value : ");
                traceBuffer.append(masterKeyValue);
                
                log.debug( this, methodName, traceBuffer.toString());
            }
            throw new ETRuntimeException("INVALID_REQUEST_OBJECT_FOUND");
        }
        // The first record decides the kind of request. A list that starts with an AccessRecordVO
        // makes this an access request, and then authentication and purpose info are required.
        isAccessRequest = records.get(0) instanceof AccessRecordVO;
        if (isAccessRequest) {
            if (authIdInfoVO == null || purposeInfoVO == null) {
                if(log.isTracing()) {
                    final StringBuffer traceBuffer = new StringBuffer();
                    traceBuffer.append("Invalid Request Object");
                    traceBuffer.append(" AuthID Info VO : ");
                    traceBuffer.append(authIdInfoVO);
                    traceBuffer.append(" Purpose Invo VO : ");
                    traceBuffer.append(purposeInfoVO);
                    log.debug( this, methodName, traceBuffer.toString());
                }
                throw new ETRuntimeException("INVALID_REQUEST_OBJECT_FOUND");
            }
        }
        // Starts at 1 because record 0 already set the kind. Only access requests are checked, so
        // a consent request may hold records of mixed classes. For example, [AccessRecordVO,
        // other] fails at i = 1.
        for (int i = 1; i < records.size(); i++) {
            if (isAccessRequest) {
                if (!(records.get(i) instanceof AccessRecordVO)) {
                    if(log.isTracing()) {
                        log.debug( this, methodName, "The Records is not instance of ACCESSRECORDVO index : " + i + " Class Name " + records.get(i).getClass().getName());
                    }
                    throw new ETRuntimeException("INVALID_REQUEST_OBJECT_FOUND");
                }
            }
        }   
    }

    
   /**
    * Compares the five header fields only: monitorTime, serverTime, monitorInfoVO, monitorNotes
    * and masterKeyValue. Records, auth and purpose info are ignored, so two requests with
    * different records can match and then be merged with add(). Each step runs only while the
    * previous ones matched. A null argument throws NullPointerException.
    */
   public boolean groupEquals(RequestVO requestVO) {
      boolean groupEquals = false;
      
      groupEquals = monitorTime == requestVO.monitorTime;
      groupEquals = groupEquals ? serverTime == requestVO.serverTime : false;
      groupEquals = groupEquals ? equal(monitorInfoVO, requestVO.monitorInfoVO) : false;
      groupEquals = groupEquals ? equal(monitorNotes, requestVO.monitorNotes) : false;
      
      groupEquals = groupEquals ? equal(masterKeyValue, requestVO.masterKeyValue) : false;
      
      return groupEquals;
  }

   
    /**
     * If this request has no list yet, it takes the other request's list object itself, so later
     * additions through either request reach the same list. Otherwise the other records are
     * appended in order, and a null list on the other side is skipped.
     */
    public void add(RequestVO requestVO) {
        if (records == null) {
            records = requestVO.records;
        } else {
            if (requestVO.records != null) {
                records.addAll(requestVO.records);
            }
        }
    }

    
    /**
     * Covers every field except type, isAccessRequest and accessorInfo, and checks them in order
     * until one differs. Any object that is not a RequestVO, null included, gives false.
     */
    public boolean equals(Object object) {
    	boolean isEqual = false;
    	if (object instanceof RequestVO) {
            RequestVO requestVO = (RequestVO) object;
            isEqual = monitorTime == requestVO.monitorTime;
            isEqual = isEqual ? serverTime == requestVO.serverTime : false;
            isEqual = isEqual ? equal(records, requestVO.records) : false;
            isEqual = isEqual ? equal(authIdInfoVO, requestVO.authIdInfoVO) : false;
            isEqual = isEqual ? equal(purposeInfoVO, requestVO.purposeInfoVO) : false;

            isEqual = isEqual ? equal(monitorInfoVO, requestVO.monitorInfoVO) : false;
            isEqual = isEqual ? equal(masterKeyValue, requestVO.masterKeyValue) : false;
            isEqual = isEqual ? equal(monitorNotes, requestVO.monitorNotes) : false;

    	}
    	return isEqual;
    }

    
    /**
     * Null-safe equality: two nulls are equal, and one null with one non-null value is unequal.
     */
    private boolean equal(Object object1, Object object2) {
      return (object1 == null) ? (object2 == null) :
				(object2 == null) ? false : object1.equals(object2);
    }


    
    /**
     * Sums the hash codes of the same fields that equals() compares, with null fields adding 0, so
     * equal objects get equal hashes. The int sum wraps on overflow.
     */
    public int hashCode() {
		int hashCode = 0;
        hashCode += new Long(monitorTime).hashCode();
		hashCode += new Long(serverTime).hashCode();
        hashCode = (records == null) ? hashCode : hashCode + records.hashCode();
        hashCode = (authIdInfoVO == null) ? hashCode : hashCode + authIdInfoVO.hashCode();
        hashCode = (purposeInfoVO == null) ? hashCode : hashCode + purposeInfoVO.hashCode();

        hashCode = (monitorInfoVO == null) ? hashCode : hashCode + monitorInfoVO.hashCode();
        hashCode = (monitorNotes == null) ? hashCode : hashCode + monitorNotes.hashCode();
        hashCode = (masterKeyValue == null) ? hashCode : hashCode + masterKeyValue.hashCode();
		return hashCode;
    }


    /**
     * Returns the live table that setAccessorInformation fills and toString() writes.
     */
    public Hashtable getAccessorInformation() {
        return accessorInfo;
    }

    /*
     *
     * The Accessor information is a sequence of appended records
     * Record 1 - 
     *   I 1 char - Accessor info Key Length
     *   II n chars - Key String as specified by the above key 
     *   III 1 char - Accessor info Value Length
     *   IV n chars - Value string as specified by the above value.
     * Record 2 - 
     *   I 1 char - Accessor info Key Length
     *   II n chars - Key String as specified by the above key 
     *   III 1 char - Accessor info Value Length
     *   IV n chars - Value string as specified by the above value.
     *  .
     *  .
     *
     ***/
    public void setAccessorInformation(String accessorInformation) {

        final String methodName = "setAccessorInformation";
        if(log.isTracing()){
           Object inpParam[] = new Object[1];
           inpParam[0] = accessorInformation;
           log.entry( this, methodName, "setAccessorInformation", inpParam);
        }
        // A null argument throws NullPointerException here, after the entry trace.
        char arrayOfAccessInfo[]= accessorInformation.toCharArray(); 

        int totalLen = arrayOfAccessInfo.length;
        for (int i=0; i<totalLen;) {

            int keyLen = arrayOfAccessInfo[i];
            // Input that ends right after a length char stops parsing. Pairs parsed before then
            // stay in the table, and no exception is raised.
            if (++i >= totalLen) {
                if (log.isTracing()) {
                    log.debug( this, methodName, "Error in access info returning. -- before accessing Key String");
                }
                break;
            }
            String keyStr = new String(arrayOfAccessInfo, i, keyLen);
            i += keyLen;
            // Stops when the key reaches the end of the input, so a key with no value length after
            // it is not stored.
            if (i >= totalLen) {
                if (log.isTracing()) {
                    log.debug( this, methodName, "Error in access info returning. -- before value len");
                }
                break;
            }
            int valLen = arrayOfAccessInfo[i];
            if (++i >= totalLen) {
                if (log.isTracing()) {
                    log.debug( this, methodName, "Error in access info returning. -- before Value String");
                }
                break;
            }
            String valStr = new String (arrayOfAccessInfo, i, valLen);
            i += valLen;

            // put replaces any earlier value for the same key.
            accessorInfo.put(keyStr, valStr);
        }
                                         

        if(log.isTracing()){
           log.exit( this, methodName, "setAccessorInformation", new Object[]{accessorInfo});
        }
    }
    
    
    //
    //XML elements and attributes of the request element
    //

    private static final String START_ELEMENT1 = "<req ";
	/**
	 * Closes the start tag that the attribute strings open, and starts a new line.
	 */
	private static final String START_ELEMENT2 = ">\n";
    private static final String END_ELEMENT    = "</req>\n";
    
    /**
     * Attribute names of the req element, each written as name="value" with a trailing space.
     */
    private static final String ATT_MONITOR_TIME = "mtime";
	private static final String ATT_SERVER_TIME = "server-time";
    private static final String ATT_MASTER_KEY_VALUE  = "mkval";    
    private static final String ATT_MONITOR_NOTES  = "mnotes";    

    
    private static final String START_ACCESSOR_INFO = "<accessor-info>\n";
    private static final String END_ACCESSOR_INFO = "</accessor-info>\n";
    private static final String START_ACCESSOR_INFO_DATA = "<accessor-info-data ";
    private static final String ATT_KEY_NAME = "key";
    private static final String ATT_VALUE_NAME = "value";
    /**
     * Closes each accessor-info-data as an empty element; its data is carried in the key and value
     * attributes.
     */
    private static final String END_ACCESSOR_INFO_DATA = "  />\n";
    

    /***
    <req mtime="" server-time="" mkval="" mnotes="">
     .  monitor info
     .  authentication info and purpose info (access requests only)
     .  records
     .  accessor info (if present)
     </req>
    ***/

    public String toString() {

      // Throws for an incomplete object before any XML is built. It also sets isAccessRequest,
      // which the branch below reads.
      validate();

      StringBuffer xml = new StringBuffer();
      xml.append(START_ELEMENT1);
      xml.append(ATT_MONITOR_TIME + "=\"" + monitorTime + "\" ");
      xml.append(ATT_SERVER_TIME + "=\"" + serverTime + "\" ");
      xml.append(ATT_MASTER_KEY_VALUE + "=\"" + purgeXMLSpecialChars(masterKeyValue) + "\" ");
      xml.append(ATT_MONITOR_NOTES + "=\"" + purgeXMLSpecialChars(monitorNotes) + "\" ");
      
      xml.append(START_ELEMENT2);
      // Each nested object is written through its own toString(), so it is expected to give its
      // own XML fragment.
      xml.append(monitorInfoVO);
			if (isAccessRequest) {
				xml.append(authIdInfoVO);
				xml.append(purposeInfoVO);
			}

            // Print all the records
			for(int i=0;i<records.size();i++) xml.append(records.get(i));

            // Print the Accessor Information Data
            Iterator itr = accessorInfo.keySet().iterator();
            // The accessor-info wrapper is written only when the table has at least one entry.
            // Hashtable gives no fixed order for its keys, so the order of entries can vary
            // between runs.
            boolean accessorInfoPresent = false;
            if (itr.hasNext()) {
                accessorInfoPresent = true;
                xml.append(START_ACCESSOR_INFO);
            }
            while (itr.hasNext()) {
                String keyStr = (String) itr.next(); 
                String valStr = (String) accessorInfo.get(keyStr); 
                xml.append(START_ACCESSOR_INFO_DATA);
                xml.append (ATT_KEY_NAME + "=\"" + purgeXMLSpecialChars(keyStr) + "\" "); 
                xml.append (ATT_VALUE_NAME + "=\"" + purgeXMLSpecialChars(valStr) + "\" "); 
                xml.append(END_ACCESSOR_INFO_DATA);
            }
            if (accessorInfoPresent) {
                xml.append(END_ACCESSOR_INFO);
            }

            xml.append(END_ELEMENT);

      return xml.toString();

    }

    /**
     * Shared trace wrapper used by validate() and setAccessorInformation. Each trace call is
     * guarded by isTracing(), so no trace text is built when tracing is off.
     */
    static final IToolsLTWrapper log = ExtractToolConstants.ltWrapper;



}
