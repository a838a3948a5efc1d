/*
 * Read-only business view returning a PII type assignment as one value object.
 */
package com.ibm.btb.deploy.server.entity;

import com.ibm.btb.deploy.server.valueobjs.PIITypeAssignmentVO;

public interface PIITypeAssignmentBiz {

	public PIITypeAssignmentVO getPIITypeAssignmentVO() throws java.rmi.RemoteException;
}
