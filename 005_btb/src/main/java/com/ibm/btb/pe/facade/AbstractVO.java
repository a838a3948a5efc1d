package com.ibm.btb.pe.facade;

import com.ibm.btb.pe.common.copy.ICopier;
import com.ibm.btb.pe.facade.copiers.DefaultCopier;

import java.io.Serializable;

/**
 * This class implements a simple VO field management mechanism
 */
public abstract class AbstractVO implements Serializable
{
    /**
     * Positional field values, one slot per field index.
     */
    private Object[] fields = null;
    /**
     * One flag per field, set by setValue when a value actually changes.
     */
    private boolean[] modifiedFlags = null;
    /**
     * Transient, so it is null after deserialization; getValue rebuilds it on demand.
     */
    private transient ICopier[] fieldCopiers = null;
    /**
     * Stays 0 when the protected no-arg constructor is used.
     */
    private int numFields;

    private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
    private static final String BI = "$Revision: @(#)61 1.8 pm/code/pes_api/src/com/ibm/btb/pe/facade/AbstractVO.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:13:11 $";

    /**
     * Default constructor; only sets up the field copiers.
     */
    protected AbstractVO()
    {
        // numFields is still 0 here, so this builds an empty copier array.
        initCopiers();
    }

    /**
     * Constructor.
     * 
     * @param numFields
     *            The number of fields in this VO
     */
    public AbstractVO(int numFields)
    {
        // numFields must be set before initCopiers, which sizes its array from it.
        this.numFields = numFields;
        fields = new Object[numFields];
        modifiedFlags = new boolean[numFields];

        initCopiers();

        for (int i = 0; i < modifiedFlags.length; i++)
        {
            modifiedFlags[i] = false;
        }
    }

    protected void initCopiers()
    {
        // Every slot gets the same shared DefaultCopier until setFieldCopier replaces it.
        fieldCopiers = new ICopier[numFields];

        DefaultCopier defCop = new DefaultCopier();
        for (int i = 0; i < fieldCopiers.length; i++)
        {
            fieldCopiers[i] = defCop;
        }
    }

    /**
     * Initialize the fields in this VO
     * 
     * @param fieldArr
     *            the VO's fields
     */
    public void init(Object[] fieldArr)
    {
        // fieldArr needs at least numFields entries; values are stored as given, are not copied
        // and are not marked modified.
        for (int i = 0; i < numFields; i++)
        {
            setValueNoModTrack(i, fieldArr[i]);
        }
    }

    /**
     * Get the value of a VO's field
     * 
     * @param index
     *            the index into the fields array
     * 
     * @return the VO's field
     * 
     * @todo think about using Clone - performance up, what else?
     */
    protected Object getValue(int index)
    {
        // Rebuilding resets every slot to the default copier, dropping any copiers set with
        // setFieldCopier.
        if (fieldCopiers == null || fieldCopiers[index] == null)
            initCopiers();
        // Returns whatever the field's copier produces from the stored value, not the stored
        // reference itself.
        return fieldCopiers[index].copy(fields[index]);
    }

    /**
     * Sets a new value at index. This sets the modified flag in the VO for the
     * affected values.
     */
    protected void setValue(int index, Object value)
    {
        // Once set, a flag stays set, even if a later call restores the original value.
        if (!modifiedFlags[index])
        {
            modifiedFlags[index] = wasValueModified(index, value);
        }

        setValueNoModTrack(index, value);
    }

    /**
     * Just set the value without the side-effect of tracking the modified flag
     */
    protected void setValueNoModTrack(int index, Object value)
    {
        fields[index] = value;
    }

    /**
     * Returns the modified flag for this data member.
     */
    public boolean getWasValueModified(int index)
    {
        // Flags are created lazily for VOs that never built them, sized to the fields array.
        if (modifiedFlags == null)
            initModifiedFlags();
        return modifiedFlags[index];
    }

    /**
     * Returns true if any of the values in this VO are modified
     */
    public boolean getWasVoModifed()
    {
        // Reads modifiedFlags directly, so it needs the flags to exist already.
        for (int i = 0; i < modifiedFlags.length; i++)
        {
            if (modifiedFlags[i])
            {
                return true;
            }
        }

        return false;
    }

    /**
     * equals method
     */
    public boolean equals(Object obj)
    {
        boolean equalResult = true;
        // instanceof is false for null, which makes the compVO null check below always pass.
        if (obj instanceof AbstractVO)
        {
            AbstractVO compVO = (AbstractVO) obj;
            // Needs the exact same runtime class, so a subclass never equals its parent.
            if (compVO != null && (getClass().equals(compVO.getClass())))
            {

                // With zero fields equalResult stays true, so two empty VOs of the same class are
                // equal.
                for (int i = 0; i < fields.length && equalResult; i++)
                {
                    if (fields[i] != null)
                    {
                        equalResult = fields[i].equals(compVO.fields[i]);
                    }
                    else
                    {
                        // our field is null so the other ones field must be
                        // also for the VO's to be equal
                        equalResult = compVO.fields[i] == null;
                    }
                    if (!equalResult)
                    {                        
                        break;
                    }                    
                }
            }
            else
                equalResult = false;
        }
        else
            equalResult = false;

        return equalResult;
    }

    /**
     * Sum of the hash codes of the non-null fields
     */
    public int hashCode()
    {
        // Consistent with equals: equal fields give equal sums; null fields add nothing.
        int hashCode = 0;

        for (int i = 0; i < fields.length; i++)
        {
            if (fields[i] != null)
            {
                hashCode += fields[i].hashCode();
            }
        }

        return hashCode;
    }


    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append(getClass().getName() + ":");
        for (int i = 0; i < fields.length; i++)
        {
            sb.append(fields[i] + ",");
        }
        return sb.toString();
    }    

    /**
     * Init the modified flags
     */
    protected synchronized void initModifiedFlags()
    {
        // Synchronized, so concurrent first calls create only one array.
        if (modifiedFlags == null)
            modifiedFlags = new boolean[fields.length];
    }

    /**
     * Return whether a value has been modified. The criteria is whether the new
     * value is != the old one.
     */
    protected boolean wasValueModified(int index, Object value)
    {
        // Two null values count as unchanged, and a value that is equal but distinct also counts
        // as unchanged.
        boolean wasModified = false;

        if (value != null)
        {
            if (fields[index] != null)
                wasModified = !value.equals(fields[index]);
            else
                wasModified = true;
        }
        else
            wasModified = (fields[index] != null);

        return wasModified;
    }
    
    /**
     * Returns the "copier" for the field specified
     * 
     * @param index
     * @return the copier
     * 
     * @todo let's think about how JAXB can help us here
     */
    public ICopier getFieldCopier(int index)
    {
        return fieldCopiers[index];
    }
    
    /**
     * Sets the copier implementation for a field
     * @param index
     * @param newCopier
     */
    public void setFieldCopier(int index, ICopier newCopier)
    {
        // Rejects null, so getValue never calls copy on a null copier set through this method.
        if (newCopier != null)
            fieldCopiers[index] = newCopier;
        else
            throw new IllegalArgumentException("Null not allowed");
    }    
}
