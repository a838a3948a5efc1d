package com.ibm.btb.cms.data;

import java.io.Serializable;

/**
 * The object gives a data object reprsentation for an AuthID mapping rule.
 * The mapping rule has form
 *    AccessIdentity attribute  (op) RHS value
 * eg:
 *    AccessIdentity attribute  ~= (-SAFNAM SAF.*)
 */
public class AuthIDMappingRule
    implements Serializable
{
    // Copyright notice added to binaries
    private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";

    // Revision info stored on binaries
    private static final String BI = "$Revision: @(#)90 1.9 pm/code/common/src/com/ibm/btb/cms/data/AuthIDMappingRule.java, TUG_CMS, pm_1.2.3, 051018d 03/04/02 15:59:04 $";

    // Serializable
    static final long serialVersionUID = 2104986682497765361L;



    private String accessIdentityAttr = null;
    /**
     * Value 1 is the only one getOperatorAsString shows as "~="; every other value, including 0,
     * is shown as "!~=".
     */
    private int operator = 1; // ~=
    private String rightHandSideOperand = null;
    private String authID = null;
    private boolean caseInsensitive = false;
    private boolean matchSubstitution = false;

    public String getAccessIdentityAttr()
    {
        return this.accessIdentityAttr;
    }
    public void setAccessIdentityAttr( String _accessIdentityAttr )
    {
        this.accessIdentityAttr = _accessIdentityAttr;
    }
    public boolean getMatchSubstitution()
    {
        return this.matchSubstitution;
    }
    public void setMatchSubstitution( boolean value )
    {
        this.matchSubstitution = value;
    }
    public int getOperator()
    {
        return this.operator;
    }
    public String getOperatorAsString()
    {
        String sOperator = null;
        if (1 == operator) {
            sOperator = "~=";
        } else {
            sOperator = "!~=";
        }
        return sOperator;
    }
     public void setOperator( int _operator )
    {
        this.operator = _operator;
    }
     public String getRightHandSideOperand()
    {
        return this.rightHandSideOperand;
    }
    /** *****************************************************************
     * This method is used to add &nbsp to the right hand side operand of
     * a regular expression so that the contents of the operand can be
     * displayed on a jsp page without worrying about a space being
     * interpreted by the browser.
     * The size of the operand is limited to MAXSTRLEN
     * @param: none
     *
     *******************************************************************/
     public String getRightHandSideOperandForDisplay()
    {
         // Up to 50 characters (indexes 0 through 49) are copied; a longer operand is cut there
         // and gets "&nbsp;..." after the 50th character.
         final int MAXSTRLEN = 49;
         StringBuffer sb = new StringBuffer();
        if (this.rightHandSideOperand != null) {
            int length = rightHandSideOperand.length();
            // An operand of exactly 50 characters still ends at index 49, so it also gets the
            // ellipsis even though nothing was cut.
            for (int i=0;((i < length) && (i<=MAXSTRLEN)); i++) {
                String tmp = rightHandSideOperand.substring(i,i+1);
                if (tmp.equals(" ")) {
                    // Each space becomes two non-breaking spaces, so one space of input turns into
                    // twelve characters of output.
                    sb.append("&nbsp;&nbsp;");
                } else {
                    sb.append(tmp);
                }
                if (i==MAXSTRLEN) {
                    sb.append("&nbsp;...");
                }
            }
        }

        // A null operand gives an empty string, never null.
        return sb.toString();
    }
     public void setRightHandSideOperand( String _rightHandSideOperand )
    {
        this.rightHandSideOperand = _rightHandSideOperand;
    }
       public String getAuthID()
    {
        return this.authID;
    }
     public void setAuthID( String _authID )
    {
        this.authID = _authID;
    }
      /**
      * returns a string representation of the mappingRule that can be used
      * to display this object on the jsp page.
      */
     public String getRuleForDisplay()
    {
        StringBuffer sb = new StringBuffer();
        // A null attribute is appended as the text "null". The right-hand operand is not part of
        // this string.
        sb.append(this.accessIdentityAttr);
        // The result always ends with a space after the operator, so a caller can append the
        // operand directly.
        sb.append(getOperatorAsString() + " ");

        return sb.toString();
    }
       /**
      *  case insensitive flag
      */
    public boolean getCaseInsensitive()
    {
        return this.caseInsensitive;
    }
    public void setCaseInsensitive( boolean flag )
    {
        this.caseInsensitive = flag;
    }
} // end class AuthIDMappingRule
