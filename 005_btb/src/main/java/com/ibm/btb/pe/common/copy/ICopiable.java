package com.ibm.btb.pe.common.copy;

import java.io.Serializable;

/**
 * A copy that throws no checked exceptions.
 */
public interface ICopiable extends Serializable
{
	/**
	 * This operation is similar to clone except that<br>
	 * no exceptions are possible.
	 * 
	 * @return a copy of the instance
	 */
	public Object copy();
}
