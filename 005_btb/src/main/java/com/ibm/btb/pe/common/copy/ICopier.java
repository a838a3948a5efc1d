package com.ibm.btb.pe.common.copy;

import java.io.Serializable;

/**
 * Copies objects of one type; used per element by ArrayListCopier.
 */
public interface ICopier extends Serializable
{
	/**
	 * @param objectToBeCopied
	 * @return a copy of objectToBeCopied
	 */
	public Object copy(Object objectToBeCopied);
}
