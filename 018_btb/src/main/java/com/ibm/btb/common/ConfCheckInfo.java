package com.ibm.btb.common;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The result of a conformance check, as the monitor sees it: one result per storage location
 * that was checked, in the order the locations were sent.
 */
public interface ConfCheckInfo extends Serializable {

	/**
	 * One Boolean per storage location: true where the access conforms.
	 */
	public abstract ArrayList getResults();
}
