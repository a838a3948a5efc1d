package com.ibm.btb.deploy.server.valueobjs;

import com.ibm.btb.pe.data.p3p.ConditionRulePK;
import com.ibm.btb.pe.facade.p3p.ConditionRuleDTLiteVO;

import java.io.Serializable;
import java.util.ArrayList;

/**
  * This class is used to encapsulate an evaluation rule object. 
  * It defines the following attributes: monitor, sloc, policy, usage statement 
  * and condition rule.
  */
public class EvaluationRuleVO implements Serializable
{
   /**
     * Notice
     */
    private static final String CR =
    "Licensed Materials - Property of Example Corp " +
    "5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
    private static final String BI = "$Revision: @(#)35 1.17 pm/code/deploy_api/src/com/ibm/btb/deploy/server/valueobjs/EvaluationRuleVO.java, TUG_DEPLOY, pm_1.2.3, 051018d 03/01/09 18:26:52 $";

  /**
   * Name and sloc name are the two parts of the sloc key; the constructor sets them together.
   */
  private String slocPKmonitorName = null;
  private String slocPKslocName = null;
  private String policyUID = null;
  private String usageStatementUID = null;
  private String conditionRuleUID = null;
  private String leftSideSLocName = null;
  private String rightSideSLocName = null;
  private String rightSideLiteral = null;
  private ArrayList rightSideLiteralList;
  // 1 is the equality operator
  private int comparisonOperator = 1;
  /**
   * Public, so it can be changed directly without going through any setter.
   */
  public long lastModifiedDate = 0;
  public String lastModifiedPrincipal = null;
  private ConditionRuleDTLiteVO conditionRuleValueObject;

  /**
   * Default constructor.
   */
  public EvaluationRuleVO()
  {
  }

  /**
   * The constructor passes in values for the attributes that are necessary to 
   * display the evaluation rules that pertain to a particular policy.
   */
  public EvaluationRuleVO(String monitorName, 
                          String slocName,
                          String _policyUID,
                          String _conditionRuleUID,
                          String _usageStatementUID,
	                      long _lastModifiedDate)
  {
      slocPKmonitorName = monitorName;
      slocPKslocName = slocName;
      policyUID = _policyUID;
      conditionRuleUID  = _conditionRuleUID;
      usageStatementUID = _usageStatementUID;
      lastModifiedDate = _lastModifiedDate;
  }

  /**
    * The monitor name is set when the constructor is called. This accessor
    * method returns the slocPKmonitorName attribute.
    */
  public String getMonitorName()
  {
    return slocPKmonitorName;
  }

  /**
    * The sloc name is set when the constructor is called. This accessor
    * method returns the slocPKslocName attribute.
    */
  public String getSLocName()
  {
    return slocPKslocName;
  }

  /**
    * The policyUID attribute is set when the constructor is called. This
    * accessor method returns the policyUID attribute.
    */
  public String getPolicyUID()
  {
    return policyUID;
  }

  /**
    * The usageStatementUID attribute is set when the constructor is called.
    * This accessor method returns the usageStatementUID attribute.
    */
  public String getUsageStatementUID()
  {
    return usageStatementUID;
  }

  /**
    * The condition rule UID is set when the constructor is called. This
    * accessor method returns the conditionRuleUID attribute.
    */
  public String getConditionRuleUID()
  {
    return conditionRuleUID;
  }

  /**
    * This accessor method returns the primary key associated with the condition
    * rule. It uses the policy UID attribute and the condition rule UID attribute.
    * A new ConditionRulePK object is created with the policyUID and condition 
    * rule UID attributes.
    */
  public ConditionRulePK getConditionRulePK()
  {
    // A new key is built on every call, so callers cannot change this object through the returned
    // key.
    return new ConditionRulePK(policyUID, conditionRuleUID);
  }

  /**
    * This accessor method returns the leftSideSLocName attribute which represents
    * the attribute defining the left side of the condition (just before the 
    * operator).
    */
  public String getLeftSideSLocName()
  {
    return leftSideSLocName;
  }

  /**
    * This accessor setter method sets the leftSideSLocName attribute which 
    * represents the attribute defining the left side of the condition (just before
    * the operator).
    */
  public void setLeftSideSLocName(String leftSLoc)
  {
    leftSideSLocName = leftSLoc;
  }

  /**
    * This accessor method returns the rightSideSLocName attribute which represents
    * the attribute defining the right side of the condition (just after the 
    * operator).
    */
  public String getRightSideSLocName()
  {
    return rightSideSLocName;
  }

  /**
   * This accessor setter method sets the rightSideSLocName attribute which 
   * represents the attribute defining the right side of the condition (just 
   * after the operator).
   */

  public void setRightSideSLocName(String rightSLoc)
  {
    rightSideSLocName = rightSLoc;
  }

  /**
   * This accessor method returns the rightSideLiteral attribute which represents
   * the attribute defining the literal or value defined on the right side of 
   * a simple condition (just after the operator).
   */
  public String getRightSideLiteral()
  {
    return rightSideLiteral;
  }

  /**
   * This accessor setter method sets the rightSideLiteral attribute which 
   * represents the attribute defining the literal or value defined on the right
   * side of a simple condition (just after the operator).
   */
  public void setRightSideLiteral(String rightLiteral)
  {
    // A null literal is stored as an empty string and other values are trimmed, so
    // getRightSideLiteral never returns null after this setter runs; " 5 " is stored as "5".
    if (rightLiteral == null) {
      rightSideLiteral = new String("");
    } else {
      rightSideLiteral = rightLiteral.trim();
    }
  }

  /**
   * This accessor method returns the rightSideLiteralList attribute which 
   * represents the attributes defining the literal or values defined on the 
   * right side of a conditional statement using IN or NOT IN. The list of 
   * attributes is returned in an ArrayList.
   */
  public ArrayList getRightSideLiteralList()
  {
    return rightSideLiteralList;
  }

  /**
   * This accessor setter method sets the rightSideLiteralList attribute which 
   * represents the list of attributes defining the literal or values defined 
   * on the right side of a conditional statement using IN or NOT IN. The list
   * of attributes is set up through an ArrayList.
   */
  public void setRightSideLiteralList(ArrayList rightLiteralList)
  {
    rightSideLiteralList = rightLiteralList;
  }

  /**
   * This accessor method returns the comparisonOperator attribute which 
   * represents the operation selected e.g. =,!=,<,<=,<,>=,>,IN,NOT IN.
   */
  public int getOperator()
  {
    return comparisonOperator;
  }

  /**
   * This accessor setter method sets the comparisonOperator attribute which 
   * represents the operation selected e.g. =,!=,<,<=,<,>=,>,IN,NOT IN.
   */
  public void setOperator(int compOp)
  {
    comparisonOperator = compOp;
  }

  /**
   * This is an accessor method that returns the comparisonOperator attribute 
   * which represents the operation selected e.g. =,!=,<,<=,<,>=,>,IN,NOT IN.
   */
  public int getStringOperator()
  {
    // Despite its name, this returns the same int as getOperator, not a string.
    return comparisonOperator;
  }

   /**
     * This accessor method returns the isP3PBase attribute from the conditionRule
     * value object associated with this evaluation rule object.
     */
  public boolean getIsP3PBase()
  {
    // Unlike the CondRule_ getters below, this one has no null check and throws
    // NullPointerException until setConditionRule4Display has been called with a value.
    return conditionRuleValueObject.getIsP3PBase();
  }

  public long getLastModifiedDate()
  {
    return lastModifiedDate;
  }

  /**
   * This accessor setter method initializes the comparisonOperator attribute to 
   * the ConditionRule's operation if the left side of the evaluation rule is 
   * empty.
   */
  public boolean initializeErOperatorToCrOperator()
  {
    // Only a null or empty left side triggers the copy; any existing left side keeps the
    // evaluation rule's own operator. The return value tells the caller whether the copy took
    // place.
    String lhsSlocName = getLeftSideSLocName();
    boolean initialized = false;
    // If the current evaluation rule does not have any left hand side sloc
    // name, then initialize the er operator to the cr operator. The initial
    // comparisonOperator value for an evaluation rule is equality.
    if (lhsSlocName == null || lhsSlocName.length() == 0) {
      comparisonOperator = conditionRuleValueObject.getOperation();
      initialized = true;
    }
    return initialized;
  }

    public String getCondRule_Operator()
    {
	    // Needs the condition rule value object to be set, or it throws NullPointerException.
	    int op = conditionRuleValueObject.getOperation();
	    return String.valueOf(op);
    }

  public String getCondRule_UsageStatementDesc()
  {
    return (conditionRuleValueObject==null ? null : conditionRuleValueObject.getUsageStatementDesc());
  }

  public String getCondRule_TypeName()
  {
    return (conditionRuleValueObject==null ? null : conditionRuleValueObject.getTypeName());
  }

  public String getCondRule_CondRuleDesc()
  {
    return (conditionRuleValueObject==null ? null : conditionRuleValueObject.getDescription());
  }

  public boolean getIsGroupCondRule()
  {

    boolean flag = false;
    if (conditionRuleValueObject != null) {
      String conditionRuleType = conditionRuleValueObject.getType();
      // Matched by exact, case-sensitive type name; a null type throws NullPointerException.
      if(conditionRuleType.equals("UsageGroupEJB")){ 
	  flag = true;
      }
    }

    return (flag);
  }

  public boolean getIsPurposeCondRule()
  {

    boolean flag = false;
    if (conditionRuleValueObject != null) {
      String conditionRuleType = conditionRuleValueObject.getType();
      if(conditionRuleType.equals("UsagePurposeEJB")){ 
	  flag = true;
      }
    }

    return (flag);
  }

  public String getCondRuleLeftSide()
  {
    return conditionRuleValueObject.getLeftSide();
  }

  public String getCondRuleRightSide()
  {
    return conditionRuleValueObject.getRightSide();
  }

  /**
   * P3P-base rules give the literal "error" instead of a right side. Text longer than 50
   * characters is cut to 48 plus "...", 51 characters in all; a 60-character right side becomes
   * its first 48 characters followed by "...".
   */
  public String getCondRuleRightSideTruncated()
  {
	String rhsString = null;
	if (getIsP3PBase())
	{
		rhsString = "error";
	} else {
		rhsString = conditionRuleValueObject.getRightSide();
		if (rhsString.length() > 50) {
		    rhsString = (new StringBuffer()).append(rhsString.substring(0, 48)).append("...").toString();
		}
	}
    return rhsString;
  }

  /**
   * Needed by every CondRule getter; those without a null check fail until this is called.
   */
  public void setConditionRule4Display(ConditionRuleDTLiteVO valueObject)
  {
    conditionRuleValueObject = valueObject;
  }

  public String getConditionRule4Display()
  {
    StringBuffer sb = new StringBuffer();

    if (conditionRuleValueObject == null) {
      sb.append("conditionRuleValueObject=null");
    }

    else {
      // P3P-base rules print only the flag, not their sides or operation.
      if (conditionRuleValueObject.getIsP3PBase()) {
	sb.append("isP3PBase=true");
      } else {
	sb.append("isP3PBase=false");

	sb.append(":");
	sb.append("leftSide=");
	sb.append(conditionRuleValueObject.getLeftSide());

	sb.append(":");
	// No "=" follows "operation", so the value comes straight after the word, as in "operation3".
	sb.append("operation");
	sb.append(conditionRuleValueObject.getOperation());

	sb.append(":");
	sb.append("rightSide=");
	sb.append(conditionRuleValueObject.getRightSide());
      }
    }

    return sb.toString();
  }

   /**
     * This method defines the string representation of this object.
     */
  public String toString()
  {
    StringBuffer sb = new StringBuffer();

    sb.append("\n=>slocPKmonitorName=");
    sb.append(slocPKmonitorName);

    sb.append("\n=>slocPKslocName=");
    sb.append(slocPKslocName);

    sb.append("\n=>policyUID=");
    sb.append(policyUID);

    sb.append("\n=>conditionRuleUID=");
    sb.append(conditionRuleUID);

    sb.append("\n=>usageStatementUID=");
    sb.append(usageStatementUID);

    if (leftSideSLocName == null)
      sb.append("\n=>leftSideSlocName=null");
    else {
      sb.append("\n=>leftSideSlocName=");
      sb.append(leftSideSLocName);
    }

    sb.append("\n=>comparisonOperator=");
    sb.append(comparisonOperator);

    if (rightSideSLocName == null)
      sb.append("\n=>rightSideSLocName=null");
    else {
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
    else {
      String literal = null;
      sb.append("\n=>rightSideLiteralList=");
      for(int i=0; i < rightSideLiteralList.size(); i++) {
	literal = (String)rightSideLiteralList.get(i);
	sb.append("[");
	sb.append(i);
	sb.append("]='");
	sb.append(literal);
	sb.append("' ");
      }
    }

    if (conditionRuleValueObject == null)
      sb.append("\n=>conditionRuleDTLiteVO=null");
    else {
      sb.append("\n=>conditionRuleDTLiteVO=");
      sb.append(conditionRuleValueObject.toString());
    }
    return sb.toString();
  }
}
