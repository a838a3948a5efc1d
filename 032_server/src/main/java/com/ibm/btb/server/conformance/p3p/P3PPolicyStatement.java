/*
 * Holds one statement of a policy, identified by a two-part dotted UID "policy.statement",
 * together with its groups, purposes and types. The constructor rejects null inputs, rewrites
 * every three-part item UID "policy.statement.item" to "policy.item", and finally splits the
 * statement UID into its policy and statement-only parts. Group and purpose objects are rewritten
 * in place and the caller's lists are kept, while type strings are copied into a new list.
 */
package com.ibm.btb.server.conformance.p3p;

import com.ibm.btb.server.exceptions.ConformanceException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;

/**
 * This is an implementation of a P3P policy statement 
 */
public class P3PPolicyStatement {
    
    private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";

    private static final String BI = "$Revision: @(#)07 1.6.1.1 pm/code/acc_impl/src/com/ibm/btb/server/conformance/p3p/P3PPolicyStatement.java, TUG_ENFORCE, pm_1.2.3, 051018d 03/11/11 09:43:33 $";
    
    /**
     * The delimiter
     */
    private static final String DOT = ".";
    
    /**
     * to hold the groups
     */
    private ArrayList groups = null;
    
    /**
     * to hold the purposes
     */
    private ArrayList purposes = null;
    
    /**
     * to hold the types
     */
    private ArrayList types = null;
    
    /**
     * to hold the UID for the statement
     */
    private String statement = null;
    
    /**
     * to hold the statement uid without the policy
     */
    private String statementOnly = null;
    
    /**
     * to hold the UID for the policy
     */
    private String policy = null;
    
    /**
     * Constructor for P3PPolicyStatement
     * @param statement
     * @param groups
     * @param purposes
     * @param types
     */
    public P3PPolicyStatement(String statement, ArrayList groups, ArrayList purposes, ArrayList types) throws ConformanceException {
        
        // Runs before any conversion, so a null argument fails with ConformanceException instead
        // of a NullPointerException from iterating a null list.
        validate(statement, groups, purposes, types);
        
        this.statement = statement;
        // Conversion runs before the UID split below; if a later item is malformed, the earlier
        // group or purpose objects have already been rewritten when the exception leaves.
        this.groups = convertGroups(groups);
        this.purposes = convertPurposes(purposes);
        this.types = convertTypes(types);
        // StringTokenizer skips empty tokens, so both "P1.S1" and "P1..S1" give policy "P1" and
        // statementOnly "S1", while "P1" or "P1.S1.X" throws.
        StringTokenizer strtok = new StringTokenizer(this.statement, DOT);
        if (strtok.countTokens() == 2) {
            policy = strtok.nextToken();
            statementOnly = strtok.nextToken();
        } 
        else {
            throw new ConformanceException("Attempted to construct an invalid statement in memory.");
        }
        
    }
    
    /**
     * Method validate
     * @param statement
     * @param groups
     * @param purposes
     * @param types
     * @throws ConformanceException
     */
    private void validate(String statement, ArrayList groups, ArrayList purposes, ArrayList types) 
        throws ConformanceException{
            if (statement == null || groups == null || purposes == null || types == null) {
            throw new ConformanceException("Attempted to construct an invalid statement in memory.");
        }
    }
    
    /**
     * Method convert
     * @param item
     * @return
     * @throws ConformanceException
     */
    private String convert(String item) throws ConformanceException {
    
        String retString = null;
        String policy = null;
        String statement = null;
        
        // Example: "P1.S1.G1" yields "P1.G1", with the middle statement token dropped. Any count
        // other than three tokens, such as "P1.G1", throws Invalid Usage UID.
        StringTokenizer stringTok = new StringTokenizer(item, DOT);
        if (stringTok.countTokens() == 3) {
            policy = stringTok.nextToken();
            statement = stringTok.nextToken();
            item = stringTok.nextToken();
            StringBuffer buffer = new StringBuffer();
            buffer.append(policy);
            buffer.append(DOT);
            buffer.append(item);
            retString = buffer.toString();
        }
        else {
            throw new ConformanceException("Invalid Usage UID");
        }
        return retString;
    
    }
    
    /**
     * Method convertGroups
     * @param items
     * @return
     * @throws ConformanceException
     */
    private ArrayList convertGroups(ArrayList items) throws ConformanceException {
    
        Iterator iterator = items.iterator();
        P3PPolicyGroup itemObj = null;
        
        String item = null;
        String itemID = null;
        while (iterator.hasNext()) {
            // Each element must be a P3PPolicyGroup or the cast throws ClassCastException. The
            // object is updated through setGroup and the same list is returned, so the caller's
            // list sees the new IDs.
            itemObj = (P3PPolicyGroup)iterator.next();
            item = itemObj.getGroup();
            itemID = convert(item);
            itemObj.setGroup(itemID);
        }
        return items;
    }
    
    /**
     * Method convertPurposes
     * @param items
     * @return
     * @throws ConformanceException
     */
    private ArrayList convertPurposes(ArrayList items) throws ConformanceException {
    
        Iterator iterator = items.iterator();
        P3PPolicyPurpose itemObj = null;
        
        String item = null;
        String itemID = null;
        while (iterator.hasNext()) {
            // Same in-place rewrite as convertGroups, applied through setPurpose to
            // P3PPolicyPurpose elements.
            itemObj = (P3PPolicyPurpose)iterator.next();
            item = itemObj.getPurpose();
            itemID = convert(item);
            itemObj.setPurpose(itemID);
        }
        return items;
    }
    
    /**
     * Method convertTypes
     * @param items
     * @return
     * @throws ConformanceException
     */
    private ArrayList convertTypes(ArrayList items) throws ConformanceException {
        // Types are plain strings rather than objects, so the converted values go into a fresh
        // list and the caller's list is left unchanged.
        ArrayList types = new ArrayList();
        Iterator iterator = items.iterator();
        String itemObj = null;
        String item = null;
        String itemID = null;
        while (iterator.hasNext()) {
            item = (String)iterator.next();
            item = convert(item);
            types.add(item);
        }
        return types;
    }
        
    /**
     * Method getGroups
     * @return
     */
    public ArrayList getGroups() {
        // This is the list passed to the constructor, now holding the rewritten group objects.
        return groups;
    }
    
    /**
     * Method getPurposes
     * @return
     */
    public ArrayList getPurposes() {
        return purposes;
    }
    
    /**
     * Method getTypes
     * @return
     */
    public ArrayList getTypes() {
        return types;
    }
    
    /**
     * Method getStatement
     * @return
     */
    public String getStatement() {
        // The full two-part UID as given; getStatementOnlyUID returns only its second part.
        return statement;
    }
    
    /**
     * Method getStatementOnlyUID
     * @return
     */
    public String getStatementOnlyUID() {
        return statementOnly;
    }
    
    public String toString() {
        // Begins with Object's default class-and-hash text before the field dump.
        StringBuffer buffer = new StringBuffer(super.toString());
        buffer.append("\nClass: com.ibm.btb.server.conformance.P3PPolicyStatement");
        buffer.append("\nStatement: " + statement);
        buffer.append("\nGroups: " + groups);
        buffer.append("\nPurposes: " + purposes);
        buffer.append("\nTypes: " + types);
        return buffer.toString();
    }
}
