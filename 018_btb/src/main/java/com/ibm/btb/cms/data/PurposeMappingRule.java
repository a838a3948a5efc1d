package com.ibm.btb.cms.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The object gives a data object representation for a purpose mapping rule.
 * The mapping rule has form
 *    AccessIdentity attribute  (op) RHS value
 * and names the purposes (a list of PurposePK) that an accessor matching it
 * is mapped to.
 */
public class PurposeMappingRule
    implements Serializable
{
    private String accessIdentityAttr = null;
    /**
     * A new rule uses operator 1 until setOperator is called; setOperator does not check the value
     * against any set of operators.
     */
    private int operator = 1; // ~=
    private String rightHandSideOperand = null;
    private boolean caseInsensitive = false;
    /**
     * Null, not an empty list, until setPurposes is called; getPurposes returns it as is.
     */
    private ArrayList purposes = null;

    public String getAccessIdentityAttr()
    {
        return this.accessIdentityAttr;
    }
    public void setAccessIdentityAttr( String _accessIdentityAttr )
    {
        this.accessIdentityAttr = _accessIdentityAttr;
    }
    public int getOperator()
    {
        return this.operator;
    }
    public void setOperator( int _operator )
    {
        this.operator = _operator;
    }
    public String getRightHandSideOperand()
    {
        return this.rightHandSideOperand;
    }
    public void setRightHandSideOperand( String _rightHandSideOperand )
    {
        this.rightHandSideOperand = _rightHandSideOperand;
    }
    public boolean getCaseInsensitive()
    {
        return this.caseInsensitive;
    }
    public void setCaseInsensitive( boolean flag )
    {
        this.caseInsensitive = flag;
    }
    public ArrayList getPurposes()
    {
        return this.purposes;
    }
    public void setPurposes( ArrayList _purposes )
    {
        this.purposes = _purposes;
    }
} // end class PurposeMappingRule
