package com.ibm.btb.deploy.gui.forms;

import com.ibm.btb.deploy.server.valueobjs.EvaluationRuleVO;
import com.ibm.btb.pe.data.p3p.PIITypePK;
import com.ibm.btb.utils.LogTraceWrapper;

import java.io.Serializable;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

/**
 * Form for the list of Evaluation Rules
 */
public class EvalRuleListFormBean extends DeployFormBean implements Serializable
{
    
    
// PRIVATE DATA MEMBERS
    
    private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY");    
   
    private static final String CR = "Licensed Materials - Property of Example Vendor 5724-C07 (c) Copyright Example Vendor  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor. ";
    
    private static final String BI = "$Revision: @(#)06 1.14 pm/code/webapp/src/com/ibm/btb/deploy/gui/forms/EvalRuleListFormBean.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/04/25 09:04:36 $";
    
    // List is to hold the Current Evaluation Rules that are displayed
    private ArrayList evalRuleList = null;
    private ArrayList listOfSelectedSetList = null;
    
    // index used to define the current rule
    private int evalRuleIndex = 0;
    
    // PII Type for this list of rules
    private PIITypePK piiTypePK = null;
    
    // cached values
    String slocName = null;
    String monitorName = null;
    String policyName = null;
    String policyVersion = null;
    
    
    // maintains the Action for this particular webpage   
    String action = "default";
     
     // maintains the Context for this particular webpage   
    String context = "default";
    
    // holds tmp Literal value
    String tmpLiteral  = "";
    
    // Flag to determine if the right hand side is a literal or SLoc
    boolean[] useRightSideLiteral = null;
    
    
// CONSTRUCTOR
    
 /**
  * Constructor for the EvalRuleListFormBean.
  */
 public EvalRuleListFormBean()
 {
     if (log.isTracing()) log.entry(this, "EvalRuleListFormBean()", 
	                                   "Constructor");
 }

// GETTERS and SETTERS
 
 /**
  * This method returns the index of the current Evaluation Rule
  * @return index Returns int current index of the eval rule that is 
  *                      currently being maintained on the screen.
  */
 public int getCurrentEvalRuleIndex()
 {
     if (log.isTracing()) {
         log.entry(this, "getCurrentEvalRuleIndex()", 
	               "index =" + String.valueOf(this.evalRuleIndex) );
     }
     return evalRuleIndex;
 }

 /**
  * This method sets the index of the current Evaluation Rule to be displayed
  * on the screen.
  * 
  * @param newIndex index of the Evaluation Rule that will be in the Current Eval Rule
  */
 public void setCurrentEvalRuleIndex(int newIndex)
 {
    if (log.isTracing())  log.entry(this, "setCurrentEvalRuleIndex()", 
	              "index =" + String.valueOf(newIndex) );
	// No range check; the index is trusted by every current-rule method, and an out-of-range value
	// fails later in getCurrentRule or the flag arrays.
	this.evalRuleIndex = newIndex;
 }
 
 /**
  * This method returns the list of Evaluation Rules for this PII Type.
  * @return <code>ArrayList</code> List containing the Evaluation Rules for 
  *          this PII Type.
  */
 public ArrayList getEvalRuleList()
 {
     if (log.isTracing())  log.entry(this, "getEvalRuleList()", "");
	
	return evalRuleList;
 }

 /**
  * This method sets the list of Evaluation Rules. 
  * @param newEvalRuleList  <code>ArrayList</code> List containing Evaluation 
  *                                                RuleS
  */
 public void setEvalRuleList(ArrayList newEvalRuleList)
 {
  	 
    // newEvalRuleList.toString() is called only while tracing, so a null list fails here only with
    // tracing on; with tracing off it fails at size() below.
    if (log.isTracing())  log.entry(this, "setEvalRuleList()", 
	               "evalRuleList = " + newEvalRuleList.toString());
   
    
    this.evalRuleList = newEvalRuleList; 
     
    // initialize curent rule index
	this.evalRuleIndex = 0;
	
	// Create a boolean array that tracks the literal/SLoc name for each rule
	int count = evalRuleList.size();
	// Both arrays are rebuilt to match the new list one for one, so index i in useRightSideLiteral
	// and listOfSelectedSetList always refers to rule i of evalRuleList.
	useRightSideLiteral = new boolean[count];
    listOfSelectedSetList = new ArrayList();
	
    // for flag to indicate if the Rule has a RHS Literal or a SLoc name for each rule
	for(int i=0; i < count; i++)
	{
		// This check comes too late to guard anything, since evalRuleList.size() has already been
		// called above; a null list fails before this line.
		if (evalRuleList != null)
		{
			// examine the Evaulation Rule for setting if the RHS is a literal
	  	    EvaluationRuleVO ruleVO = (EvaluationRuleVO)evalRuleList.get(i);
			String rightSideSLocName = ruleVO.getRightSideSLocName();
			// A name of one character or less counts as no SLoc, so an empty name from
			// resetValuesForCurrentRule or a single placeholder character makes the rule use a
			// literal.
			if (rightSideSLocName == null || rightSideSLocName.length() <= 1)	
			{
				useRightSideLiteral[i] = true;
			}
			else
			{
				useRightSideLiteral[i] = false;
			}
		if (log.isTracing()) log.debug(this, "setEvalRuleList()", 
							   "isRightSideLiteral[" + i + "]=" 
							   + String.valueOf(useRightSideLiteral[i]));
								
			// create a array of selected set items for each rule
			ArrayList rhsLiteralList = ruleVO.getRightSideLiteralList();
			if (rhsLiteralList != null && rhsLiteralList.size()>0)
			{
				int numLiteral = rhsLiteralList.size();
				boolean selectedRhsLiteral[] = new boolean[numLiteral];
				// add(i, ...) is the same as append here, because exactly one entry is added per
				// pass in index order.
				listOfSelectedSetList.add(i, selectedRhsLiteral);
				if (log.isTracing()) log.debug(this, "setEvalRuleList()", 
									"listOfSelectedSetList[" + i + "]=" 
									+ selectedRhsLiteral);							
			}
			else
			{
				// add a null value for this index placeholder
			    listOfSelectedSetList.add(i, null);
			    if (log.isTracing()) log.debug(this, "setEvalRuleList()", 
								"listOfSelectedSetList[" + i + "]= null");						

			}
		}	
	}
	if (log.isTracing())  log.exit(this, "setEvalRuleList()", "");

 }
 
 /**
  * This method returns size of the Evaluation Rule list that is currently being maintained
  * @return  <code>int</code> size of the Evaluation Rule list that is currently 
  *                           being maintained
  */
 public int getEvalRuleListSize()
 {
    if (log.isTracing())  log.entry(this, "getEvalRuleListSize()", "");   
    int count = evalRuleList.size();
    if (log.isTracing())  log.exit(this, "getEvalRuleListSize()", 
	            "size = " +  String.valueOf(count));  
    return count;
 }
 
 
 /**
  * This method will return the EvaluationRule for a particular index
  * @param index value of the rule being requested
  * @return  <code>EvaluationRuleVO</code> Returns EvaluationRuleVO
  */
 public EvaluationRuleVO getRule(int index)
 {
     if (log.isTracing())  log.entry(this, "getRule()", 
              String.valueOf(index));
     
     EvaluationRuleVO ruleVO = null;
     
     // get rule  
     if (evalRuleList != null)
     {
		ruleVO = (EvaluationRuleVO)evalRuleList.get(index);
		if (log.isTracing()) log.debug(this, "getRule()", 
						   "Eval Rule = " + ruleVO.toString());
     }
     
     if (log.isTracing())  log.exit(this, "getRule()", "");     
     return ruleVO;
 }
 
 /**
  * This method will return the current Rule
  * @return  <code>EvaluationRuleVO</code> Returns EvaluationRuleVO
  */
 public EvaluationRuleVO getCurrentRule()
 {
     if (log.isTracing())  log.entry(this, "getCurrentRule()", 
              String.valueOf(evalRuleIndex));
     
     EvaluationRuleVO ruleVO = null;
     
     // get rule
     if (evalRuleList != null && evalRuleList.size() > 0)
     {
		// Throws IndexOutOfBoundsException if evalRuleIndex was set past the list with
		// setCurrentEvalRuleIndex, since that setter does no range check.
		ruleVO = (EvaluationRuleVO)evalRuleList.get(evalRuleIndex);
		if (log.isTracing()) log.debug(this, "getCurrentRule()", 
						   "Eval Rule = " + ruleVO.toString());
     }
     else
     {
        if (log.isTracing()) log.debug(this, "getCurrentRule()", 
						 "evalRuleList is null ");     
     }
     if (log.isTracing())  log.exit(this, "getCurrentRule()", "");    
     return ruleVO;
 }
 
 /**
  * This method will return the current Rule Operator
  * @return  <code>int</code> Returns the operator, 1 if there is no current rule
  */
 public int getCurrentRuleOperator()
 {
     if (log.isTracing())  log.entry(this, "getCurrentRuleOperator()", "");
     
     EvaluationRuleVO ruleVO = getCurrentRule();
     // 1 is returned when there is no current rule, so with no rule getPanel logic would choose
     // the single-value panel.
     int op = 1; 
     if (ruleVO != null)
     {
        op = ruleVO.getOperator();
     }
     
     if (log.isTracing())  log.exit(this, "getCurrentRuleOperator()", 
	              "operator = " +  String.valueOf(op));
     return op;
 }
 
  /**
  * This method will set the current Rule Operator
  * @param op <code>int</code> operator value to be set for the current rule
  */
 public void setCurrentRuleOperator(int op)
 {
     if (log.isTracing())  log.entry(this, "setCurrentRuleOperator()",  
	               "operator = " +  String.valueOf(op));
     
     EvaluationRuleVO ruleVO = getCurrentRule();
     if (ruleVO != null)
     {
        ruleVO.setOperator(op);
     }
     
     if (log.isTracing())  log.exit(this, "setCurrentRuleOperator()", "");
 }
 
 /**
  * This method will return the current Rule Operator
  * @return  <code>String</code> Returns String operator
  */
 public String getCurrentRuleOperatorString()
 {
     if (log.isTracing())  log.entry(this, "getCurrentRuleOperatorString()", "");
     
     int op = getCurrentRuleOperator(); 
     
     if (log.isTracing())  log.exit(this, "getCurrentRuleOperatorString()", 
	                "operator = " +  String.valueOf(op));
                                    
     return String.valueOf(op);
 }
 
 /**
  * This method will set the current Rule Operator from its String form
  * @param operator <code>String</code> operator value to be parsed and set
  */
 public void setCurrentRuleOperatorString(String operator)
 {
     if (log.isTracing())  log.entry(this, "setCurrentRuleOperatorString(String)", 
	                                    "operator = " +  operator);
     
     EvaluationRuleVO ruleVO = getCurrentRule();
     if (ruleVO != null)
     {
        // A non-numeric string throws NumberFormatException; nothing is caught here.
        ruleVO.setOperator( Integer.parseInt(operator) );
     }
     
     if (log.isTracing())  log.exit(this, "setCurrentRuleOperatorString(String)", "");
 }
 
 /**
  * This method will return the currents Rule Right Hand Side Literal list
  * @return  <code>ArrayList</code> Returns ArrayList of Right Hand Side Literal values
  */
 public ArrayList getCurrentRuleRHSLiteralList()
 {
     if (log.isTracing())  log.entry(this, "getCurrentRuleRHSLiteralList()", "");
     
     EvaluationRuleVO ruleVO = getCurrentRule();
     ArrayList list = null;
     if (ruleVO != null)
     {
        list = ruleVO.getRightSideLiteralList();
        // A missing list is created and stored on the rule, so later adds from
        // addToCurrentLiteralList stay with the rule instead of a throwaway list.
        if (list == null)
        {
			list = new ArrayList();
			ruleVO.setRightSideLiteralList(list);
        }
     }
     if (log.isTracing())  log.exit(this, "getCurrentRuleRHSLiteralList()", "");    
     return list;
 }
 
  /**
  * This method will set the Right Hand Side Literal value list to the parameter
  * @param list - <code>ArrayList</code> of Right Hand Side Literal values
  */
 public void setCurrentRuleRHSLiteralList(ArrayList list)
 {
     if (log.isTracing())  log.entry(this, "setCurrentRuleRHSLiteralList()", "");
     
     EvaluationRuleVO ruleVO = getCurrentRule();
     if (ruleVO != null)
     {
        ruleVO.setRightSideLiteralList(list);
     }
     
     // list.toString() runs only while tracing and then throws for a null list.
     if (log.isTracing())  log.exit(this, "setCurrentRuleRHSLiteralList()", 
		   "list=" + list.toString());
 }
 
 /**
  * This method will add the parameter value to the Right Hand Side Literal
  * value list for the current rule.
  * @param literalValue - <code>String</code> value that will be added to the
  *                                           list 
  */
 public void addToCurrentLiteralList(String literalValue)
 {
     if (log.isTracing())  log.entry(this, "addToCurrentLiteralList()", 
	                                   "literalValue=" + literalValue);
     
     ArrayList list = getCurrentRuleRHSLiteralList();
     // Throws NullPointerException when there is no current rule, because the getter then returns
     // null.
     list.add(literalValue);
     
     if (log.isTracing())  log.exit(this, "addToCurrentLiteralList()", "");
 }
 
  /**
  * This method will return the selection flags of the current Rule's
  * Right Hand Side Literal list
  * @return  <code>boolean[]</code> selection flags, or null if there are none
  */
 public boolean[] getCurrentRuleRHSLiteralSelectedList()
 {
     if (log.isTracing())  log.entry(this, "getCurrentRuleRHSLiteralSelectedList()", 
          "currentIndex = " + String.valueOf(this.evalRuleIndex));
     
    // Throws if listOfSelectedSetList is still null, that is, before setEvalRuleList has run. The
    // entry may be null when the rule had no right-hand literals; callers must allow for that
    // return.
    boolean selectedElements[] = (boolean [])listOfSelectedSetList.get(this.evalRuleIndex);
    int numElements = 0;
     if ( selectedElements != null)
     {
		 numElements = selectedElements.length;
     }
     if (log.isTracing()) log.debug(this, "getCurrentRuleRHSLiteralSelectedList()",
						"numElements= " + String.valueOf(numElements));
     return selectedElements;
 }
 
 /**
  * This method will return the if the literal at the specified index is 
  * already selected
  * @param index - <code>int</code> indicating which literal to evaluate as selected
  * @return  - <code>boolean</code> indicating if it is selected
  */
 public boolean  getIsCurrentRuleRHSLiteralSelected(int index)
 {
     if (log.isTracing())  log.entry(this, "getIsCurrentRuleRHSLiteralSelected()", 
        "evalRule[" + String.valueOf(this.evalRuleIndex) 
        + "], literal[" + String.valueOf(index) + "]" );
     
     boolean rc = false;
    // A null entry or an index past the array gives false rather than an exception, so a check box
    // for a literal added after the flags were built reads as unselected.
    boolean selectedList[] = (boolean [])listOfSelectedSetList.get(this.evalRuleIndex);
     
    if (selectedList != null && index < selectedList.length)
    {
 		rc = selectedList[index];
 		if (log.isTracing())  log.debug(this, "getIsCurrentRuleRHSLiteralSelected()", 
		    "index in bounds");
 	}
    
     
     if (log.isTracing())  log.exit(this, "getIsCurrentRuleRHSLiteralSelected()", 
	            "rc = " + String.valueOf(rc));
     return rc;
 }
 
  /*
  * This method will set whether the literal at the specified index is 
  * selected
  * @param index - <code>int</code> indicating which literal to mark
  * @param flag - <code>boolean</code> true if the item should be selected,
  *                                    false if it is not selected
  */
 public void   setIsCurrentRuleRHSLiteralSelected(int index, boolean flag)
 {
     if (log.isTracing())  log.entry(this, "setIsCurrentRuleRHSLiteralSelected()", 
	                   "evalRule[" + String.valueOf(this.evalRuleIndex) 
                       + "], literal[" + String.valueOf(index) 
                       + "], flag =" + String.valueOf(flag) );
     boolean selectedList[] = (boolean [])listOfSelectedSetList.get(this.evalRuleIndex);
     // Out-of-range or missing flags are ignored silently; the selection is then lost for that
     // literal until reset rebuilds the array.
     if ( selectedList != null && index < selectedList.length)
     {
          selectedList[index] = flag;
     }
     if (log.isTracing())  log.exit(this, "setIsCurrentRuleRHSLiteralSelected()", "");
}
 
/**
 * This method will based upon the Operator return if the View should show
 * all the elements in the Set or the Single panel.
 * If the operator is 1 or 0 return SINGLE, else return SET
 * @return String indicating which panel view to display ["SET" or "SINGLE"]
 */
public String getPanel()
 {
     if (log.isTracing())  log.entry(this, "getPanel()", "");
     String panel = "SET";
     
     // An empty or unset rule list gives operator 1.
     int op = getCurrentRuleOperator();
     // Operators 0 and 1 show a single value; every other operator shows the set of literals.
     if (op == 1 || 
         op == 0 )
     {
        panel = "SINGLE";    
     }
     if (log.isTracing())  log.exit(this, "getPanel()", "panel = " + panel);

     return panel;
 }
 
 /**
  * Returns the action
  * @return String
  */
 public String getAction()
 {
     if (log.isTracing())  log.entry(this, "getAction()", action);
	return action;
 }
 
 /**
  * Method setAction
  * @param _action
  */
 public void setAction(String _action)
 {
     if (log.isTracing())  log.entry(this, "setAction()", _action);
     action = _action;
 }
 
 
 /**
  * Returns the context
  * @return String
  */
 public String getContext()
 {
     if (log.isTracing())  log.entry(this, "getContext()", context);
	return context;
 }
 
 /**
  * Method setContext
  * @param _context
  */
 public void setContext(String _context)
 {
     if (log.isTracing())  log.entry(this, "setContext()", _context);
     context = _context;
 }
 
 /**
  * Returns the PIITypePK
  * @return com.ibm.btb.pe.data.p3p.PIITypePK
  */
 public PIITypePK getPIITypePK()
 {
     if (log.isTracing())  log.entry(this, "getPIITypePK()", "");
	return piiTypePK;
 }
 
 /**
  * Sets the piiTypePK.
  * @param piiTypePK The piiTypePK to set
  */
 public void setPIITypePK(PIITypePK piiTypePK)
 {
     if (log.isTracing())  log.entry(this, "setPIITypePK()", "");
	this.piiTypePK = piiTypePK;
 }
 
 /**
  * Method setNewLiteral
  * @param literal
  */
 public void setNewLiteral(String literal)
 {
     if (log.isTracing())  log.entry(this, "setNewLiteral()", 
	        "literal=" + literal);
     tmpLiteral = literal;
 }
 
 /**
  * Method getNewLiteral
  * @return String 
  */
 public String getNewLiteral()
 {
     if (log.isTracing())  log.entry(this, "getNewLiteral()", 
	        "tmpLiteral=" + tmpLiteral);
	return tmpLiteral;
 }
 
 /**
  * Method isThisLastRule
  * @return boolean true if this is the last Rule, false if there is another rule
  */
 public boolean isThisLastRule()
 {
     if (log.isTracing())  log.entry(this, "isThisLastRule()", "");
     // Throws if no list has been set.
     int count = evalRuleList.size();
     if(log.isTracing()) log.debug(this, "isThisLastRule()", 
	                       "evalRuleList.size() = " +  String.valueOf(count));
	 boolean result = false;
	 // Also true for an empty list, since 0 + 1 >= 0, so incrementToNextRule never moves past the
	 // end. Example: index 2 with 3 rules gives 3 >= 3, the last rule.
	 if ((evalRuleIndex+1) >= count)
	 {
	     result = true;
	 }
     if (log.isTracing())  
         log.exit(this, "isThisLastRule()", 
		             "evalRuleIndex = " + String.valueOf(evalRuleIndex) 
                         + "returning " + String.valueOf(result));

	return result;
 }
 
 /**
  * Method isThisFistRule
  * @return boolean true if the current rule is the first Rule, else false
  */
 public boolean isThisFistRule()
 {
	 boolean result = false;
	 if (evalRuleIndex == 0)
	 {
	     result = true;
	 }			 
     if (log.isTracing())  log.entry(this, "isThisFistRule()", 
		                                   "result = " + result);
	return result;
 }
 
 /**
  * Method isThisOnlyRule
  * @return boolean true if the list holds exactly one Rule, else false
  */
 public boolean isThisOnlyRule()
 {
     if (log.isTracing()) log.entry(this, "isThisOnlyRule()", "");
	 boolean result = false;
	 if (evalRuleList.size() == 1)
	 {
	     result = true;
	 }	
     if (log.isTracing())  
         log.exit(this, "isThisOnlyRule()", 
		                "returning " + String.valueOf(result));
	return result;
 }
 
  /**
  * Method incrementToNextRule
  * @return int new rule index that has been incremented
  */
 public int incrementToNextRule()
 {
    // Increments only when another rule follows, so the index stays within 0 to size - 1 for a
    // non-empty list.
    if ( !isThisLastRule() )
    {
	   evalRuleIndex++;	
    }
    if (log.isTracing())  
        log.entry(this, "incrementToNextRule()", 
		               "new index =" + String.valueOf(evalRuleIndex));

	return evalRuleIndex;
 }
 
 /**
  * Method decrementToPreviousRule
  * @return int new rule index that has been decremented
  */
 public int decrementToPreviousRule()
 {
	// Stops at 0, so the index never goes negative.
	if ( evalRuleIndex > 0 )
	{
		evalRuleIndex--;	    
	}
     if (log.isTracing())  
         log.entry(this, "decrementToPreviousRule()", 
		               "new index =" + String.valueOf(evalRuleIndex));
    return evalRuleIndex;
 }
 
 /**
  * Method getCurrentIsRightHandSideLiteral
  * @return boolean true if the RHS of this rule is a literal else false 
  */
 public boolean getCurrentIsRightHandSideLiteral()
 {
     if (log.isTracing())  
         log.entry(this, "getCurrentIsRightHandSideLiteral()", 
		              String.valueOf( useRightSideLiteral[evalRuleIndex] ));

    // Throws if setEvalRuleList has not yet built the flag array.
    return useRightSideLiteral[evalRuleIndex];
 }

 /**
  * Method setCurrentIsRightHandSideLiteral
  * @param flag Set true if the RHS of this rule is a literal else false 
  */
 public void setCurrentIsRightHandSideLiteral(boolean flag)
 {
     if (log.isTracing()) 
         log.entry(this, "setCurrentIsRightHandSideLiteral()", 
		               String.valueOf(flag));
		   
    // Changes only the form's flag; the rule's own SLoc name is not touched here.
    useRightSideLiteral[evalRuleIndex] = flag;
	   
 }
 
 /**
  * Method getIsRightHandSideLiteral
  * @return boolean true if the RHS of  this rule is a literal else false 
  */
 public boolean getIsRightHandSideLiteral(int index)
 {
     if (log.isTracing())  
	     log.entry(this, "getIsRightHandSideLiteral(index)", 
		               String.valueOf( useRightSideLiteral[index] ));

	return useRightSideLiteral[index];
 }
 
 /**
  * Returns the name of the Monitoring BPD.
  * @return String
  */
 public String getMonitorName()
 {
     if (log.isTracing())  
         log.entry(this, "getMonitorName()", "MonitorName = " + monitorName);

	return monitorName;
 }
 
 /**
  * Sets the name of the Monitoring BPD
  * @param _monitorName The monitorName to set
  */
 public void setMonitorName(String _monitorName)
 {
     if (log.isTracing()) 
         log.entry(this, "setMonitorName()", 
		  "MonitorName = " + _monitorName);
	monitorName = _monitorName;
 }
 
/**
 * Returns the slocName.
 * @return String
 */
 public String getSLocName()
 {
     if (log.isTracing())  
         log.entry(this, "getSLocName()", "SLocName = " + slocName);
	 return slocName;
 }
 
 /**
  * Sets the slocName.
  * @param _slocName The slocName to set
  */
 public void setSLocName(String _slocName)
 {
     if (log.isTracing())  
         log.entry(this, "setSLocName()", "SLocName = " + _slocName );
	 slocName = _slocName;
 }
 
/**
 * Returns the policyName.
 * @return String
 */
 public String getPolicyName()
 {
     if (log.isTracing()) 
         log.entry(this, "getPolicyName()", "PolicyName = " + policyName);
	return policyName;
 }
 
 /**
  * Sets the policyName.
  * @param _policyName The policyName to set
  */
 public void setPolicyName(String _policyName)
 {
     if (log.isTracing())  
         log.entry(this, "setPolicyName()", "PolicyName = " + _policyName);
     policyName = _policyName;
 }
 
/**
 * Returns the policyVersion.
 * @return String
 */
 public String getPolicyVersion()
 {
     if (log.isTracing())  
         log.entry(this, "getPolicyVersion()", 
		                 "PolicyVersion = " + policyVersion);
	return policyVersion;
 }
 
 /**
  * Sets the policyVersion.
  * @param _policyVersion The policyVersion to set
  */
 public void setPolicyVersion(String _policyVersion)
 {
     if (log.isTracing())  
         log.entry(this, "setPolicyVersion()", 
		                 "PolicyVersion = " + _policyVersion);
	policyVersion = _policyVersion;
 }
   
/**
 * Reset all fields in the Evaluation Rule to empty
 */
public void resetValuesForCurrentRule()
{
     if (log.isTracing())  log.entry(this, "resetValuesForCurrentRule()", "");
     
     // set right side of rule to Literal
     this.setCurrentIsRightHandSideLiteral(true);
     
     // Empty out all fields of the current rule
     EvaluationRuleVO ruleVO = getCurrentRule();
     
     if (ruleVO != null)
     {
 		// Empty strings rather than null; an empty right-hand SLoc name counts as a literal by the
 		// length test in setEvalRuleList.
 		ruleVO.setLeftSideSLocName("");
 		ruleVO.setRightSideLiteral("");
 		ruleVO.setRightSideSLocName("");
     } 
     
     if (log.isTracing())  log.exit(this, "resetValuesForCurrentRule()", "");     
}

 /**
  * Resets the selection flags of the current rule's Right Hand Side
  * Literal list to unselected.
  *
  * @param mapping The mapping used to select this instance
  * @param request The servlet request we are processing
  */
 public void reset(ActionMapping mapping, HttpServletRequest request) 
 {
     if (log.isTracing())  log.entry(this, "reset()", "");
	 // Through this call reset also creates an empty literal list on the current rule if it had
	 // none.
	 ArrayList list = getCurrentRuleRHSLiteralList();
	 int count = 0;
	 if (list != null)
	 {
		 count = list.size();
		 if (count > 0)
		 {
			 // A fresh array sized to the current literal list drops every earlier selection for
			 // this rule and matches the flags to literals added since setEvalRuleList, so a later
			 // form post does not run past the old length.
			 boolean selectedRHSLiteralSetElements[] = new boolean[count];
			 // replace the current rule's entry so the other rules keep their positions
			 if (evalRuleIndex < listOfSelectedSetList.size())
				 listOfSelectedSetList.set(evalRuleIndex, selectedRHSLiteralSetElements);
			 else
				 listOfSelectedSetList.add(evalRuleIndex, selectedRHSLiteralSetElements);
		 }
     }

     if (log.isTracing())  log.exit(this, "reset()", "count = " + String.valueOf(count));
 }


}
