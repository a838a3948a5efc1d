/*
 * Declares the business methods of a condition rule: a left side, an integer operation and a right
 * side, a description, and a parent type, parent UID and parent USUID. Every call can throw
 * RemoteException because the remote interface ConditionRule extends this one.
 */
package com.ibm.btb.pe.data.p3p;

import com.ibm.btb.pe.data.AbstractModTrackBiz;

/**
 * <p>
 * Title: ConditionRuleBiz
 * </p>
 * <p>
 * Description:
 * </p>
 * 
 */
public interface ConditionRuleBiz extends AbstractModTrackBiz {

	/**
	 * No setter exists for this flag. Its value comes only from the isP3PBase or p3pBase argument
	 * of a ConditionRuleHome.create overload.
	 */
	public boolean getIsP3PBase() throws java.rmi.RemoteException;

	public String getLeftSide() throws java.rmi.RemoteException;

	public void setLeftSide(String leftSide) throws java.rmi.RemoteException;

	public String getRightSide() throws java.rmi.RemoteException;

	public void setRightSide(String rightSide) throws java.rmi.RemoteException;

	public int getOperation() throws java.rmi.RemoteException;

	public void setOperation(int operation) throws java.rmi.RemoteException;

	public String getDescription() throws java.rmi.RemoteException;

	public void setDescription(String description)
			throws java.rmi.RemoteException;

	public String getParentType() throws java.rmi.RemoteException;

	public void setParentType(String parentType)
			throws java.rmi.RemoteException;

	public String getParentUID() throws java.rmi.RemoteException;

	public void setParentUID(String parentUID) throws java.rmi.RemoteException;

	public String getParentUSUID() throws java.rmi.RemoteException;

	public void setParentUSUID(String parentUSUID)
			throws java.rmi.RemoteException;
}
