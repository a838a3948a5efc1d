/*
 * Fills a storage location info from values handed over by an Axis deserializer. setValue takes
 * each value with its tag name as the hint, checks the value's Java type and passes it to the
 * matching setter inherited from SLocInfoImpl. State builds up across calls: scalar tags
 * overwrite, flags are OR-ed in, and evalRules and evalResults are appended to any list already
 * held. A tag name that matches no branch is ignored without error, while a hint that is not a
 * String throws IllegalArgumentException.
 */
package com.ibm.btb.common;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import org.apache.axis.encoding.Callback;

/** This is a subclass of SLocInfoImpl which allows the data to be filled in by an XML parser.
  * The axis deserializer calls it once per XML element it parses for this type.
  */
public class SLocInfoImplCallback extends SLocInfoImpl implements Callback {
    private static final String CR =
            "Licensed Materials - Property of Examplesoft Ltd. 5724-C07 " +
            "(c) Copyright Examplesoft Ltd.  2003 All Rights Reserved " +
            "US Government Users Restricted Rights - Use, duplication or " +
            "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd. ";
    private static final String BI = "$Revision: "+
        "@(#)86 1.4 pm/code/common/src/com/ibm/btb/common/SLocInfoImplCallback.java, TUG_CMS, pm_1.2.3, 051018d "+
        "03/06/17 22:00:26 $";
	
	/**
	 * Same number as the field in SLocInfoImpl; serialization reads each class's serialVersionUID
	 * on its own.
	 */
	static final long serialVersionUID = 9006547099194771830L;
	
	/**
	 * Starts from the parent's freshly built StorageLocationData, which setValue then fills in one
	 * tag at a time.
	 */
	public SLocInfoImplCallback() {
	}

	/**
    * Create a new storage location info and set its monitor name
    */
	public SLocInfoImplCallback(String monitorName) {
        // The parent trims the name and keeps a null name as null.
        super(monitorName);
    }
 
    /**
     * Create a new storage location info and set its monitor name and sLocName
     */
    public SLocInfoImplCallback(String monitorName, String slocName) {
        // Both names are trimmed by the parent, and nulls stay null.
        super(monitorName, slocName);
    }
 
    /**
     * Create a new storage location info and set its names and UIDs.
     */
    public SLocInfoImplCallback(String monitorName, String slocName, String monitorUID, String slocUID) {
        // The parent passes both UIDs to setMonitorUID and setSLocUID, which throw
        // NullPointerException on null, so both UIDs must be non-null here.
        super(monitorName, slocName, monitorUID, slocUID);
    }
    
    /** This method is called by the deserializer once per XML element parsed for this type.  It figures out what tag the object
      * was called with and correctly places that data into the local object.
      */
    public void setValue(Object value, Object hint) {

        // Each tag test below is a separate if rather than an else-if, but a hint equals at most
        // one tag name, so at most one branch runs per call.
        if (hint instanceof String) {
			String strHint = (String)hint;
            if (strHint.equals("slocName")) { 
              // setSLocName trims the value, so " a " is stored as "a".
              if (value instanceof String)  setSLocName((String)value); 
              else {
                  IllegalArgumentException e = new IllegalArgumentException("The value of the slocName tag must be a String.");
                  e.fillInStackTrace();
                  throw e;
              }
            }
            if (strHint.equals("monitorName")) {     
              if (value instanceof String) setMonitorName((String)value); 
              else {
                  IllegalArgumentException e = new IllegalArgumentException("The value of the monitorName tag must be a String.");
                  e.fillInStackTrace();
                  throw e;
              }
            }
            if (strHint.equals("version")) {       
              // intValue keeps only the low 32 bits of the BigInteger, so a value of 2^32 + 5 is
              // stored as 5.
              if (value instanceof BigInteger) setVersion(((BigInteger)value).intValue()); 
              else {
                  IllegalArgumentException e = new IllegalArgumentException("The value of the version tag must be an integer.");
                  e.fillInStackTrace();
                  throw e;
               }
            }
            if (strHint.equals("flags")) {        
              // setFlag(true, v) ORs v into the flags already held instead of replacing them; with
              // flags at 0x04 and an incoming 0x01 the result is 0x05.
              if (value instanceof BigInteger) setFlag(true, ((BigInteger)value).intValue()); 
              else {
                  IllegalArgumentException e = new IllegalArgumentException("The value of the flags tag must be an integer.");
                  e.fillInStackTrace();
                  throw e;
               }
            }
            if (strHint.equals("piiClassification")) {       
              // No range check is made here, although the parent documents 0, 1 and 2 as the
              // classification values.
              if (value instanceof BigInteger) setPIIClassification(((BigInteger)value).intValue()); 
              else {
                  IllegalArgumentException e = new IllegalArgumentException("The value of the piiClassification tag must be an integer.");
                  e.fillInStackTrace();
                  throw e;
               }
            }
            if (strHint.equals("userKey")) {     
              // setIsUserKey ignores its argument, so this tag is only type-checked and changes
              // nothing.
              if (value instanceof Boolean) setIsUserKey(((Boolean)value).booleanValue()); 
              else {
                  IllegalArgumentException e = new IllegalArgumentException("The value of the userKey tag must be a Boolean.");
                  e.fillInStackTrace();
                  throw e;
               }
            }
            if (strHint.equals("userID")) {      
              // setIsUserID ignores its argument as well, so only the type check has an effect.
              if (value instanceof Boolean) setIsUserID(((Boolean)value).booleanValue()); 
              else {
                  IllegalArgumentException e = new IllegalArgumentException("The value of the userID tag must be a Boolean.");
                  e.fillInStackTrace();
                  throw e;
               }
            }
            if (strHint.equals("masterKey")) {    
              // setIsMasterKey writes the same value to masterKeyFlag, userIDFlag and userKeyFlag,
              // so this is the only tag here that can change the user key and user ID flags.
              if (value instanceof Boolean) setIsMasterKey(((Boolean)value).booleanValue()); 
              else {
                  IllegalArgumentException e = new IllegalArgumentException("The value of the masterKey tag must be a Boolean.");
                  e.fillInStackTrace();
                  throw e;
               }
            }
            if (strHint.equals("serverAttrs")) { 
            		// A null value leaves the current server attributes in place instead of
            		// clearing them.
            		if (value != null)
            		{
						if (value instanceof HashMap) 
						{
							HashMap inputMap = (HashMap) value;
							Hashtable myTable = new Hashtable();
							// Hashtable rejects null keys and values, so a HashMap holding either
							// makes putAll throw NullPointerException; setServerAttrList then
							// makes one more shallow copy.
							myTable.putAll(inputMap);
				  			setServerAttrList(myTable);
						}
						else {
						  IllegalArgumentException e = new IllegalArgumentException("The value of the serverAttrs tag must be a Hashtable.");
						  e.fillInStackTrace();
						  throw e;
						}

            		}
            }
            if (strHint.equals("monitorAttrs")) { 
            		// Same handling as serverAttrs: null is skipped, and the HashMap is copied
            		// into a Hashtable.
            		if (value != null)
            		{
						if (value instanceof HashMap) 
						{
							HashMap inputMap = (HashMap) value;
							Hashtable myTable = new Hashtable();
							myTable.putAll(inputMap);
							setMonitorAttrList(myTable);
						}
						else {
						  IllegalArgumentException e = new IllegalArgumentException("The value of the monitorAttrs tag must be a Hashtable.");
						  e.fillInStackTrace();
						  throw e;
						}
            		}
            }
             if (strHint.equals("lastModifiedDate")) {     
              // longValue keeps only the low 64 bits of the BigInteger.
              if (value instanceof BigInteger) setLastModified(((BigInteger)value).longValue()); 
              else {
                  IllegalArgumentException e = new IllegalArgumentException("The value of the lastModifiedDate tag must be an integer.");
                  e.fillInStackTrace();
                  throw e;
               }
            }
             if (strHint.equals("lastModifiedPrincipal")) {
             	// A null principal is skipped, so any previously set principal stays.
             	if (value != null)
             	{
					if (value instanceof String) setLastModifiedPrincipal((String)value); 
					else {
						IllegalArgumentException e = new IllegalArgumentException("The value of the lastModifiedPrincipal tag must be a String.");
						e.fillInStackTrace();
						throw e;
					}
             	}
            }
             if (strHint.equals("isPII")) {       
              // isPII is not settable; the tag is ignored.
            }
             if (strHint.equals("slocUID")) {
             	// The null check matters because setSLocUID throws NullPointerException on null;
             	// here a null value just leaves the UID unchanged.
             	if (value != null)
             	{
					if (value instanceof String) setSLocUID((String)value); 
					else {
						IllegalArgumentException e = new IllegalArgumentException("The value of the slocUID tag must be a String.");
						e.fillInStackTrace();
						throw e;
					}
             	}
            }
             if (strHint.equals("monitorUID")) {
             	// A null monitorUID is skipped for the same reason, since setMonitorUID throws on
             	// null.
             	if (value != null)
             	{
					if (value instanceof String) setMonitorUID((String)value); 
					else {
						IllegalArgumentException e = new IllegalArgumentException("The value of the monitorUID tag must be a String.");
						e.fillInStackTrace();
						throw e;
					}
             	}
            }
            if (strHint.equals("usedToBePII")) { 
              // This sets the in-memory flag directly, unlike setUsedToBePII, which works it out
              // by comparing PII classifications.
              if (value instanceof Boolean) setUsedToBePIIFlag(((Boolean)value).booleanValue()); 
              else {
                  IllegalArgumentException e = new IllegalArgumentException("The value of the usedToBePII tag must be a Boolean.");
                  e.fillInStackTrace();
                  throw e;
               }
            }
            if (strHint.equals("evalRules"))
            {
            	if (value != null)
            	{
					if (value instanceof Object[]) 
					{
						Object[] inputArray = (Object[])value;
						// getEvalRules returns the stored list itself, so each add mutates it
						// straight away; if a later element fails its check, the earlier elements
						// stay added. When no list is stored yet, a new one is used and is only
						// stored by setEvalRules.
						ArrayList evalRules = getEvalRules();
						if (evalRules == null) evalRules = new ArrayList();
						for (int i=0; i < inputArray.length; i++)
						{
							if (inputArray[i] instanceof EvalRuleInfoImpl)
							{
								evalRules.add((EvalRuleInfoImpl)inputArray[i]);
							}
							else {
							  IllegalArgumentException e = new IllegalArgumentException("The value of each evalRules tag must be an EvalRuleInfo.");
							  e.fillInStackTrace();
							  throw e;
							}
						}
						// Appends instead of replacing: a held list [a] plus an incoming array [b,
						// c] gives [a, b, c], which setEvalRules stores as a shallow copy.
						setEvalRules(evalRules);
					}
					else
					{
						// A single rule outside an array is appended to the current list.
						if (value instanceof EvalRuleInfoImpl) 
						{
							// A single rule is appended the same way: currentList is the stored
							// list, or a new empty one, and setEvalRules copies it.
							ArrayList currentList = getEvalRules();
							if (currentList == null) currentList = new ArrayList();
							currentList.add((EvalRuleInfoImpl)value);
							setEvalRules(currentList);
						}
						else {
							IllegalArgumentException e = new IllegalArgumentException("The value of the evalRules tag must be an array of EvalRuleInfo.");
							e.fillInStackTrace();
							throw e;
						}
					}
            	}
            }
            if (strHint.equals("evalResults"))
            {
            	if (value != null)
            	{
					if (value instanceof Object[]) 
					{
						Object[] inputArray = (Object[])value;
						// As with evalRules, the stored list is modified in place and elements
						// added before a failing element are kept.
						ArrayList evalResults = getEvalResults();
						if (evalResults == null) evalResults = new ArrayList();
						for (int i=0; i < inputArray.length; i++)
						{
							if (inputArray[i] instanceof EvalResultInfoImpl)
							{
								evalResults.add((EvalResultInfoImpl)inputArray[i]);
							}
							else {
							  IllegalArgumentException e = new IllegalArgumentException("The value of each evalResults tag must be an EvalResultInfo.");
							  e.fillInStackTrace();
							  throw e;
							}
						}
						// The combined list replaces the stored one as a shallow copy.
						setEvalResults(evalResults);
					}
					else
					{
						if (value instanceof EvalResultInfoImpl) 
						{
							// A single result is appended to the existing list, or to a new one if
							// none is stored yet.
							ArrayList list = getEvalResults();
							if (list == null) list = new ArrayList();
							list.add((EvalResultInfoImpl) value);
							setEvalResults(list);
						}
						else {
							IllegalArgumentException e = new IllegalArgumentException("The value of the evalResults tag must be an EvalResultInfo.");
							e.fillInStackTrace();
							throw e;
						}
					}
            	}
            }
        }
        else {
            // A null hint reaches this branch too, since null is not an instance of String.
            IllegalArgumentException e = new IllegalArgumentException("hint argument must be a String containing the name of an XML tag.");
            e.fillInStackTrace();
            throw e;
        }
    }
}
