package com.ibm.btb.deploy.server.valueobjs;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * This class is used to capture the attributes of an EvaluationRule object:
 * its left side, operator, right side and condition rule.
 */
public class EvalRuleInfoVO implements Serializable
{
   /**
     * Notice
     */
    private static final String CR =
    "Licensed Materials - Property of Example Corp " +
    "5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
    private static final String BI = "$Revision: @(#)24 1.8 pm/code/deploy_api/src/com/ibm/btb/deploy/server/valueobjs/EvalRuleInfoVO.java, TUG_DEPLOY, pm_1.2.3, 051018d 03/01/09 18:26:51 $";

  private String leftSideSLocName;
  private String rightSideSLocName;
  private String rightSideLiteral;
  private ArrayList rightSideLiteralList;
  private int comparisonOperator;
  private String conditionRule;

   /**
     * The EvalRuleInfoVO constructor initializes to all of the fields that this
     * class will be managing.
     */
  public EvalRuleInfoVO(String _leftSideSLocName,
                        String _rightSideSLocName,
                        String _rightSideLiteral,
                        ArrayList _rightSideLiteralList,
                        int _comparisonOperator,
                        String _conditionRule)
  {
    // The list is stored by reference, so later changes to the caller's list show through
    // getRightSideLiteralList and equals.
    leftSideSLocName = _leftSideSLocName;
    rightSideSLocName = _rightSideSLocName;
    rightSideLiteral = _rightSideLiteral;
    rightSideLiteralList = _rightSideLiteralList;
    comparisonOperator = _comparisonOperator;
    conditionRule = _conditionRule;
  }

   /**
     *  The leftSideSLocName attribute is set when the constructor is called. 
     *  This accessor method returns the leftSideSLocName attribute.
     */
  public String getLeftSideSLocName()
  {
    return leftSideSLocName;
  }

   /**
     * The rightSideSLocName attribute is set when the constructor is called.
     * This accessor method returns the rightSideSLocName attribute.
     */
  public String getRightSideSLocName()
  {
    return rightSideSLocName;
  }

   /**
     * The rightSideLiteral attribute is set when the constructor is called. This
     * accessor method returns the rightSideLiteral attribute.
     */
  public String getRightSideLiteral()
  {
    return rightSideLiteral;
  }

   /**
     * The rightSideLiteralList attribute is set when the constructor is called. 
     * This accessor method returns the rightSideLiteralList attribute.
     */
  public ArrayList getRightSideLiteralList()
  {
    return rightSideLiteralList;
  }

   /**
     * The comparisonOperator attribute is set when the constructor is called. 
     * This accessor method returns the comparisonOperator attribute.
     */
  public int getOperator()
  {
    return comparisonOperator;
  }

   /**
     * The conditionRule attribute is set when the constructor is called. 
     * This accessor method returns the conditionRule attribute.
     */
  public String getConditionRule()
  {
    return conditionRule;
  }

   /**
     * If the <code>Object</code> is an <code>EvalRuleInfoVO</code> then it is
     * compared to the current <code>Object</code> in its entirety, i.e., all of
     * its attributes are compared against the other <code>EvalRuleInfoVO
     * </code>'s attributes. Otherwise, this method immediately returns false.
     */
   public boolean equals (Object oDTO) {
       // Starts true so that each later check can only clear it; once false, the remaining field
       // checks are skipped.
       boolean result = true;
       
       if (oDTO instanceof EvalRuleInfoVO) {
           EvalRuleInfoVO vo = (EvalRuleInfoVO)oDTO;
           // 1. check for null or class name differ
           if ((vo==null) || ( !getClass().equals(vo.getClass()) )){
               return false;       
           }
           // 2. check the left side and the operator
           result = leftSideSLocName.equals(vo.getLeftSideSLocName());       
           if (result && (comparisonOperator != vo.getOperator())){
                result = false;
           }

           // 3. check the right side and the condition rule
           if (result){
       
               // Two nulls count as equal; one null and one value count as different.
               if ((rightSideSLocName != null)||(vo.getRightSideSLocName() != null)) {
                   // If either String is null, then result = false
                   if((rightSideSLocName == null)&&(vo.getRightSideSLocName() != null)) {
                       result = false;
                   }
                   else if((rightSideSLocName != null)&&(vo.getRightSideSLocName() == null)) {
                       result = false;
                   }
                   // Now, compare the two Strings
                   else {
                       result = rightSideSLocName.equals(vo.getRightSideSLocName());
                   }
               }
       
               if (result && ((rightSideLiteral != null)||(vo.getRightSideLiteral() != null))) {
                   // If either String is null, then result = false
                   if((rightSideLiteral == null)&&(vo.getRightSideLiteral() != null)) {
                       result = false;
                   }
                   else if((rightSideLiteral != null)&&(vo.getRightSideLiteral() == null)) {
                       result = false;
                   }
                   // Now, compare the two Strings
                   else {
                       result = rightSideLiteral.equals(vo.getRightSideLiteral());
                   }
               }
       
               if (result && ((rightSideLiteralList != null) || vo.getRightSideLiteralList() != null)) {
           // If either ArrayList is null, then result = false
                   if((rightSideLiteralList == null)&&(vo.getRightSideLiteralList() != null)) {
                       result = false;
                   }
                   else if((rightSideLiteralList != null)&&(vo.getRightSideLiteralList() == null)) {
                       result = false;
                   }
           // Now, compare the two ArrayLists
           // First, see if they are the same size, if not, then result = false
                   else if (rightSideLiteralList.size() == vo.getRightSideLiteralList().size()) {
                       // Loop through the ArrayList, comparing Strings
                       String literal = null;
                       String voLiteral = null;
                       for (int i=0;i<rightSideLiteralList.size() ;i++) {
                           // Elements are cast to String, so any other element type throws
                           // ClassCastException, and a null element in this list throws on equals.
                           literal = (String)rightSideLiteralList.get(i);
                           voLiteral = (String)vo.getRightSideLiteralList().get(i);
                           // If anything is out of sequence or different,
                           // then result = false
                           if (!(result = literal.equals(voLiteral))) {
                               break;
                           }
                       }
                   }
                   else {
                       result = false;
                   }
               }
           
               // Checked last, and only when every other field already matched.
               if (result) {
                   result = conditionRule.equals(vo.getConditionRule());
               }
           }
       }
       else{
           result = false;
       }
       // equals is overridden without hashCode, so two equal objects may land in different hash
       // buckets.
       return result;
   }

    /**
     * Builds a readable form of the rule, with "null" standing in for a missing left side.
     */
    public String getEvalRuleString()
    {
	    StringBuffer sb = new StringBuffer();
	    if (leftSideSLocName != null) {
		    sb.append(leftSideSLocName);
	    }
	    else {
		    sb.append("null");
	    }

	    // 1 is equality, 0 is inequality; any other operator uses the literal list
	    if((comparisonOperator == 1) ||
		    (comparisonOperator == 0)){

		    // For = and != the right side sloc name wins over the literal; if both are null or
		    // empty, "null" is printed. For example a left side "age" with literal "30" and no
		    // sloc name gives "age = 30".
		    if(comparisonOperator == 1)
			    sb.append(" = ");
		    else
			    sb.append(" != ");

		    if (!isEmptyString(rightSideSLocName)) {
			    sb.append(rightSideSLocName);
		    }
		    else if(!isEmptyString(rightSideLiteral)) {
			    sb.append(rightSideLiteral);
		    }
		    else {
			    sb.append("null");
		    }
	    }
	    else {
		    // Any operator other than 0 or 1 prints the literal list in braces, such as "x ... {a,
		    // b}"; a null list prints no braces at all.
		    ArrayList array = getRightSideLiteralList();
			// 3 is the "in" operator, everything else is shown as "not in"
			if(comparisonOperator == 3)
			    sb.append(" <FONT FACE=\"Symbol\">&#206;</FONT> ");
			else
			    sb.append(" <FONT FACE=\"Symbol\">&#207;</FONT> ");
		    if(array != null) {
			    int count = array.size();
			    sb.append("{");
			    String attr = null;
			    for(int i = 0;i < count;i++) {
			    	if (i>0) {
				    	sb.append(", ");
			    	}
				    attr = (String)array.get(i);
				    sb.append(attr);
			    }
			    sb.append("}");
		    }
	    }
	    return sb.toString();
    }

 /**
  * Treats both null and a zero-length string as empty; whitespace-only text is not empty.
  */
 private boolean isEmptyString(String text)
 {
    boolean rc = true;
    if ((text != null) && (text.length() > 0))
       rc = false;
    return rc;
 }

   /**
     * Returns a String that shows the current attributes and their values.
     */
  public String toString()
  {
    StringBuffer sb = new StringBuffer();
   // Every field goes on its own line starting with "=>"; list elements print as [index]='value'.
   if (leftSideSLocName == null)
	 sb.append("\n=>leftSideSlocName=null");
    else{
	 sb.append("\n=>leftSideSlocName=");
   	 sb.append(leftSideSLocName);
   }
     sb.append("\n=>comparisonOperator=");
    sb.append(comparisonOperator);
   if (rightSideSLocName == null)
	 sb.append("\n=>rightSideSLocName=null");
    else{
	 sb.append("\n=>rightSideSlocName=");
   	 sb.append(rightSideSLocName);
    }

   if (rightSideLiteral == null)
	 sb.append("\n=>rightSideLiteral=null");
    else {
	 sb.append("\n=>rightSideLiteral=");
   	 sb.append(rightSideLiteral);
   }
      if(rightSideLiteralList == null)
	 sb.append("\n=>rightSideLiteralList=null");
    else{
	 String literal = null;
	 sb.append("\n=>rightSideLiteralList=");
       for(int i=0;i<rightSideLiteralList.size();i++) {
	    literal = (String)rightSideLiteralList.get(i);
	    sb.append("[");
	    sb.append(i);
	    sb.append("]='");
	    sb.append(literal);
	    sb.append("' ");
	}
    }
   if (conditionRule == null)
	 sb.append("\n=>conditionRule=null");
    else{
	 sb.append("\n=>conditionRule=");
   	 sb.append(conditionRule);
    }
    return sb.toString();
  }
}
