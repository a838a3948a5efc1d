package com.ibm.btb.pe.common.copy;

/**
 * Gives a shallow copy through Object.clone for subclasses; fields that refer to objects are
 * shared with the original.
 */
public abstract class CloneCopiable implements ICopiable, Cloneable
{
	/**
	 * @see com.ibm.btb.pe.common.copy.ICopiable#copy()
	 */
	public Object copy()
	{
		try
		{
			// Cannot fail because this class implements Cloneable.
			return super.clone();
		}
		catch(CloneNotSupportedException cnse)
		{
			//if this happens something is seriously wrong, i.e. our class is misdefined
			throw new IllegalStateException(cnse.toString());
		}
	}
}
