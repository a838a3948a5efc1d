package com.ibm.btb.pe.data.p3p;

import com.ibm.btb.pe.common.copy.ICopiable;

import java.io.Serializable;

/**
 * <p>
 * Title: IUsgeSttmntElmntPK
 * </p>
 * <p>
 * Description: This is the interface everyone who will be in a Usage Statement
 * must implement.
 * </p>
 * 
 */
public interface IUsgeSttmntElmntPK extends Serializable, ICopiable {

	/**
	 * Returns the UID
	 * 
	 * @return UID
	 */
	public String getUID();

	/**
	 * Returns the Usage Statement UID
	 * 
	 * @return usage statement UID
	 */
	public String getUsageStatementUID();

	/**
	 * Returns the Policy UID
	 * 
	 * @return policy UID
	 */
	public String getPolicyUID();
}
