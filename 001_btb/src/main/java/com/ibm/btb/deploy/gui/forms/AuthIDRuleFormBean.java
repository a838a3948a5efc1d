package com.ibm.btb.deploy.gui.forms;

import com.ibm.btb.utils.LogTraceWrapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.ListIterator;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

/**
 * Form bean for creating or editing an auth ID rule and for showing the result of testing that
 * rule against an attribute value.
 */
public class AuthIDRuleFormBean extends DeployFormBean 
                                   implements Serializable {

    private static final LogTraceWrapper log =
    new LogTraceWrapper("DEPLOY");

    private static final String CR = "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme Inc.  2001, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Inc. ";

    private static final String BI = "$Revision: @(#)79 1.11 " +
            "pm/code/webapp/src/com/ibm/btb/deploy/gui/forms/AuthIDRuleFormBean.java, " +
                            "TUG_DEPLOY, pm_1.2.3, 051018d 03/06/27 11:18:06 $";

    /*
     * Instance variables
     */

    /* List used to populate the attribute name pull down on the UI */
    private ArrayList accessorAttrNameList = null;

    /* Attribute name of the target select rule */
    private String accessIdentityAttr = null;

    /* Operator choice type as represented by the pull-down */
    private int operator = 1;

    /* User-entered value for comparison with Attribute value */
    private String rightHandSideOperand = null;

    /* Defined location of rule entry to be featured on the UI */
    private String insertLocation = "AFTER";

    /* context defining whether this rule needs to edit an existing rule */
    private String context = "create";

    /* Specifies the Registered ID to assign on the Security Policy */
    private String authID = null;
 
    /* Specifies if the test is sensitive to case */
    private boolean caseInsensitive = false;

    /* Specifies if the return ID is substitution value */
    private boolean matchSubstitution = false;

    /* Specifies if the match value should be normalized */
    private boolean dnNormalize = false;

    /* Access attribute value entered on dialog for test */
    private String testAccessAttr = null;

    /* Normalized Access attribute value entered on dialog for test */
    private String normTestAccessAttr = null;
 
    /* List of return ID substitution values after test */
    private ArrayList match = null;

    /* Test matched a rule defined on the security policy */
    private boolean testMatchFound = false;

    /* Test ID that is computed from the proposed rule */
    private String testAuthID = null;
 
    /* Return ID of the rule was determined to be valid */ 
    private boolean validTestAuthID = false;
 
    /* Reg IDs decoded from temporary Security Policy for test result */
    private Collection testAuthGroup = null;

    /* Reg IDs for Security Policy retrieved used for the test */
    private Collection testPolGroup = null;

    /**
     * Constructor
     */
    public AuthIDRuleFormBean() {
        if (log.isTracing())
            log.entryexit(this, "AuthIDRuleFormBean()", "Constructor");
    }


    /**
     * get the accessorAttr list
     */
    public ArrayList getAccessorAttrNameList() {
        if (log.isTracing())
            log.entryexit(this, "getAccessorAttrNameList()", "");
        return accessorAttrNameList;
    }

    /**
     * set the accessorAttr list 
     */
    public void setAccessorAttrNameList(ArrayList l) {
        if (log.isTracing())
            log.entryexit(this, "setAccessorAttrNameList()", "list ="+ l);
        accessorAttrNameList = l;
    }

    /**
     *  Obtain the AccessIdentityAttr (accessor id)
     */
     public String getAccessIdentityAttr(){
        if (log.isTracing())
            log.entryexit(this, "getAccessIdentityAttr()",
        			"accessor ID  = " + accessIdentityAttr);
        return accessIdentityAttr;
    }

    /**
     *  Set the AccessIdentityAttr
     */
    public void setAccessIdentityAttr(String id){

        if (log.isTracing())
            log.entryexit(this, "setAccessIdentityAttr()", "id = " + id);
 	accessIdentityAttr = id;
    }

    /**
     *  Obtain the Operator selection
     */
    public int getOperator(){
        if (log.isTracing())
            log.entryexit(this, "getOperator()", "operator = " + operator);
        return operator;
    }

    /**
     *  Set the Operator selection
     */
    public void setOperator(int op){

        if (log.isTracing())
            log.entryexit(this, "setOperator()", "operator = " + op);
        operator = op;
    }

    /**
     *  Obtain the RightHandSide Operand
     */
    public String getRightHandSideOperand(){
        if (log.isTracing())
            log.entryexit(this, "getRightHandSideOperand()", "RHS operand = " + rightHandSideOperand);
        return rightHandSideOperand;
    }

    /**
     *  Set the RightHandSide Operand
     */
    public void setRightHandSideOperand(String rhs){

        if (log.isTracing())
            log.entryexit(this, "setRightHandSideOperand()", "RHS operand = " + rhs);
        rightHandSideOperand = rhs;
    }

    /**
     *  Obtain the Registered ID 
     */
    public String getAuthID(){
        if (log.isTracing())
            log.entryexit(this, "getAuthID()", "authID = " + authID);
        return authID;
    }

    /**
     *  Set the Registered ID
     */
    public void setAuthID(String id){

        if (log.isTracing())
            log.entryexit(this, "setAuthID()", "authID = " + id);
        authID = id;
    }


    public void setInsertLocation(String l){
        if (log.isTracing())
            log.entryexit(this, "setInsertLocation()", "insertLocation = " + l);
        insertLocation = l;
    }

    public String getInsertLocation(){
        if (log.isTracing())
            log.entryexit(this, "getInsertLocation()", "insertLocation = " + insertLocation);
        return insertLocation;
    }

    public String getContext(){
        if (log.isTracing())
            log.entryexit(this, "getContext()", "context = " + context);
        return context;
    }

    public void setContext(String context){
        if (log.isTracing())
            log.entryexit(this, "getContext()", "context = " + context);
        this.context = context;
    }

    /**
     * Boolean to denote case insensitive search
     */
    public boolean getCaseInsensitive(){
        if (log.isTracing())
        log.entryexit(this, "getCaseInsensitive()", "caseInsensitive = " + caseInsensitive);
        return caseInsensitive;
    }

    /**
     * Set the boolean to denote case insensitive search
     */
    public void setCaseInsensitive(boolean b){
        // These boolean setters assign before tracing, so the trace shows the stored value.
        caseInsensitive = b;
        if (log.isTracing())
            log.entryexit(this, "setCaseInsensitive()", "caseInsensitive = " + caseInsensitive);
    }

    /**
     * Boolean to denote that the return ID is a substitution value
     */
    public boolean getMatchSubstitution(){
        if (log.isTracing())
        log.entryexit(this, "getMatchSubstitution()", "matchSubstitution = " + matchSubstitution);
        return matchSubstitution;
    }

    /**
     * Set the boolean to denote that the return ID is a substitution value
     */
    public void setMatchSubstitution(boolean b){
        matchSubstitution = b;
        if (log.isTracing())
            log.entryexit(this, "setMatchSubstitution()", "matchSubstitution = " + matchSubstitution);
    }

    /**
     * Boolean to denote that the match value is normalized
     */
    public boolean getDnNormalize(){
        if (log.isTracing())
        log.entryexit(this, "getDnNormalize()", "dnNormalize = " + dnNormalize);
        return dnNormalize;
    }

    /**
     * Set the boolean to denote that the match value is normalized
     */
    public void setDnNormalize(boolean b){
        dnNormalize = b;
        if (log.isTracing())
            log.entryexit(this, "setDnNormalize()", "dnNormalize = " + dnNormalize);
    }

    /**
     *  Obtain the Attribute value to be used for testing purposes
     */
    public String getTestAccessAttr(){
        if (log.isTracing())
            log.entryexit(this, "getTestAccessAttr()", "testAccessAttr = " + testAccessAttr);
        return testAccessAttr;
    }

    /**
     *  Set the Attribute value to be used for testing purpose
     */
    public void setTestAccessAttr(String testAccessAttr){

        this.testAccessAttr = testAccessAttr;
        if (log.isTracing())
            log.entryexit(this, "setTestAccessAttr()", "testAccessAttr = " + this.testAccessAttr);
    }

    /**
     * Obtain the normalized Attribute value supplied from the UI
     */
    public String getNormTestAccessAttr(){
        if (log.isTracing())
        log.entryexit(this, "getNormTestAccessAttr()", "normTestAccessAttr = " + normTestAccessAttr);
 	return normTestAccessAttr;
    }

    /**
     * Set the normalized Attribute value for testing 
     */
    public void setNormTestAccessAttr(String normTestAccessAttr){
        this.normTestAccessAttr = normTestAccessAttr;
        if (log.isTracing())
            log.entryexit(this, "setNormTestAccessAttr()", "normTestAccessAttr = " + this.normTestAccessAttr);
    }

    /**
     * Obtain the collection of return IDs returned from the test.
     */
    public ArrayList getMatch(){
        if (log.isTracing())
            log.entryexit(this, "getMatch()", "match = " + match);
        return match;
    }

    /**
     * Set the collection of return IDs returned from the test.
     */
    public void setMatch(ArrayList match){

        if (log.isTracing())
            log.entry(this, "setMatch()", "param match = " + match);

  	// make copy for display, replacing null entries with empty strings
	this.match = new ArrayList(match.size()); 

	ListIterator it = match.listIterator();
	while (it.hasNext()){
	    // Every entry must be a String or the cast fails.
	    String print = (String)it.next();
	    // Null entries become empty strings so the display shows a blank rather than "null".
	    if (print == null) print = "";
	    this.match.add(print);

        }
        if (log.isTracing())
            log.exit(this, "setMatch()", "match = " + this.match);
    }

    /** 
     * Indicate if the dialog simulation matched a rule defined on the
     * Security Policy
     */
    public boolean getTestMatchFound(){
        if (log.isTracing())
        log.entryexit(this, "getTestMatchFound()", "testMatchFound = " + testMatchFound);
        return testMatchFound;
    }

    /**
     *  Set the Boolean identifying if a test matched a Security Policy rule
     */
    public void setTestMatchFound(boolean b){
        testMatchFound = b;
        if (log.isTracing())
            log.entryexit(this, "setTestMatchFound()", "testMatchFound = " + testMatchFound);
    }

    /**
     *  Obtain the test Registry ID
     */
 
    public String getTestAuthID(){
        if (log.isTracing())
            log.entryexit(this, "getTestAuthID()", "testAuthID = " + testAuthID);
 	return testAuthID;
    }

    /**
     * Set the proposed add rule Registry ID
     */
    public void setTestAuthID(String authID){
        testAuthID = authID;
        if (log.isTracing())
            log.entryexit(this, "setTestAuthID()", "testAuthID = " + testAuthID);
    }

    /**
     *  Get the indicator showing if the ID was eligible
     */
    public boolean getValidTestAuthID(){
        if (log.isTracing())
            log.entryexit(this, "getValidTestAuthID()", "validTestAuthID = " + validTestAuthID);
 	return validTestAuthID;
    }

    /**
     *  Set indicator on if the entered ID was eligible
     */
    public void setValidTestAuthID(boolean b){
        validTestAuthID = b;
        if (log.isTracing())
            log.entryexit(this, "setValidTestAuthID()", "validTestAuthID = " + validTestAuthID);
    }

    /**
     * Get the Collection of Registered IDs found on the temporary Security 
     * Policy created
     */
    public Collection getTestAuthGroup(){
        if (log.isTracing())
            log.entryexit(this, "getTestAuthGroup()", "testAuthGroup = " + testAuthGroup);
 	return testAuthGroup;
    }

    /**
     * Set a collection of Reg Ids found on the test Security Policy
     */
    public void setTestAuthGroup(Collection c){
        testAuthGroup = c;
        if (log.isTracing())
            log.entryexit(this, "setTestAuthGroup()", "testAuthGroup = " + testAuthGroup);
    }

    public Collection getTestPolGroup(){
        if (log.isTracing())
            log.entryexit(this, "getTestPolGroup()", "testPolGroup = " + testPolGroup);
 	return testPolGroup;
    }

    public void setTestPolGroup(Collection c){

        testPolGroup = c;
        if (log.isTracing())
            log.entryexit(this, "setTestPolGroup()", "testPolGroup = " + testPolGroup);
    }



    /**
    * Reset the boolean input fields and the test group collections
    */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        if (log.isTracing())
            log.entry(this, "reset()", "");
        caseInsensitive = false;
	matchSubstitution = false;
	dnNormalize = false;
	// Dropping both test collections keeps results from an earlier test from showing after a new
	// submit.
	testPolGroup = null;
	testAuthGroup = null;

        if (log.isTracing())
            log.exit(this, "reset()", "");
   }
}
