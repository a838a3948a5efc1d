/*
 * Serializable form of a PurposeMappingRule: an access identity attribute, an integer operator, a
 * right-hand operand, a case-insensitivity flag and a list of PurposeLiteVO purposes. The
 * constructor that takes a rule copies the four scalar fields but not the purposes, so setPurposes
 * has to be called before toPurposeMappingRule. toPurposeMappingRule converts the purposes to
 * their PKs. The display methods format the operand for HTML and the operator as a symbol.
 */
package com.ibm.btb.deploy.server.valueobjs;

import com.ibm.btb.cms.data.PurposeMappingRule;
import com.ibm.btb.pe.facade.p3p.PurposeLiteVO;

import java.io.Serializable;
import java.util.ArrayList;

public class PurposeMappingRuleVO implements Serializable {
	
	
	private static final String CR = 
		"Licensed Materials - Property of Examplesoft 5724-C07 (c) Copyright Examplesoft Ltd.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd. ";
	private static final String BI = 
		"$Revision: @(#)60 1.7 pm/code/deploy_api/src/com/ibm/btb/deploy/server/valueobjs/PurposeMappingRuleVO.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/05/13 11:15:01 $";


	/**
	 * A fixed serialVersionUID keeps serialized instances readable across recompiles as long as
	 * the fields stay compatible.
	 */
	static final long serialVersionUID = 3433528423019131905L;
	
	private String accessIdentityAttr = null;
	private int operator = 1;
	private String rightHandSideOperand = null;
    private boolean caseInsensitive = false;
	private ArrayList purposes = null;
	
	/**
	 * The purposes are not taken from the rule and stay null here.
	 */
	public PurposeMappingRuleVO(PurposeMappingRule rule) {
		setAccessIdentityAttr(rule.getAccessIdentityAttr());
		setOperator(rule.getOperator());
		setRightHandSideOperand(rule.getRightHandSideOperand());
        setCaseInsensitive(rule.getCaseInsensitive());
	}
	
	public PurposeMappingRuleVO() {
	}

	// AccessIdentityAttr getter/setter methods ...
	public String getAccessIdentityAttr() {
		return accessIdentityAttr;
	}
	public void setAccessIdentityAttr(String _accessIdentityAttr) {
		this.accessIdentityAttr = _accessIdentityAttr;
	}

	// Operator getter/setter methods ...
	public int getOperator() {
		return operator;
	}
	public void setOperator(int _operator) {
		this.operator = _operator;
	}
	
	// RightHandSideOperand getter/setter methods ...
	public String getRightHandSideOperand() {
		return rightHandSideOperand;
	}
	public String getRightHandSideOperandForDisplay() {
		// Characters at indices 0 through 49 are copied, at most 50 in all, and each space becomes
		// two &nbsp; entities. A 60-character operand yields its first 50 characters plus the
		// marker. A 10-character operand has no marker, and a null operand gives an empty string.
		int MAXSTRLEN = 49;
		StringBuffer sb = new StringBuffer();
		if (rightHandSideOperand != null) {
		 int length = rightHandSideOperand.length();
		 for (int i=0; ((i < length) && (i <= MAXSTRLEN)); i++) {
		  	String tmp = rightHandSideOperand.substring(i,i+1);
		    if (tmp.equals(" ")) {
		    	sb.append("&nbsp;&nbsp;");
		    }
	        else {
	        	sb.append(tmp);
	        }
		  
		 // The marker is added when index 49 is processed, so an operand of exactly 50 characters
		 // also gets it.
		 if (i==MAXSTRLEN) sb.append("&nbsp;...");
		 }
		} 

		return sb.toString();
	}
	public void setRightHandSideOperand(String _rightHandSideOperand) {
		rightHandSideOperand = _rightHandSideOperand;
	}
	
	// Purposes collection getter/setter methods ...
	public ArrayList getPurposes() {
		return purposes;
	}
	public void setPurposes(ArrayList _purposes) {
		this.purposes = _purposes;
	}

	/**
	 * The result holds the attribute and the operator symbol plus a trailing space, with no
	 * separator between them and no operand. For example, attribute "role" with operator 1 gives
	 * "role~= ".
	 */
	public String getRuleForDisplay() {
		StringBuffer sb = new StringBuffer();
		sb.append(accessIdentityAttr);
		sb.append(getOperatorAsString() + " ");	
		return sb.toString();
	}
	public String getOperatorAsString() {
		String sOperator = null;
		// Only the value 1 maps to "~=", and any other value maps to "!~=".
		if (1==operator)  {
			sOperator = "~=";
		}
		else {
			sOperator = "!~="; 
		}
		
		return sOperator;
	}
	public PurposeMappingRule toPurposeMappingRule() {
		PurposeMappingRule rule = new PurposeMappingRule();
		rule.setAccessIdentityAttr(accessIdentityAttr);
		rule.setOperator(operator);
		rule.setRightHandSideOperand(rightHandSideOperand);
        rule.setCaseInsensitive(caseInsensitive);

		// Purposes must be set and every element must be a PurposeLiteVO, because the size call
		// and the cast below depend on it.
		int count = purposes.size();
		ArrayList purposePKs = new ArrayList();
		for (int i=0; i<count; i++) {
			PurposeLiteVO vo = (PurposeLiteVO) purposes.get(i);
			purposePKs.add(vo.getPK());
		}
		rule.setPurposes(purposePKs);
		
		return rule;
		
	}

    public boolean getCaseInsensitive() {
        return caseInsensitive;
    }
    public void setCaseInsensitive(boolean _caseInsensitive) {
        caseInsensitive = _caseInsensitive;
    } 

}
