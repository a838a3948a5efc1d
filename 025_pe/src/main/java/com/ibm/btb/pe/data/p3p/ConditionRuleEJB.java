/*
 * Holds one condition rule made of a left side, an int operation and a right side, plus a
 * description, a flag isP3PBase, the owning policyUID and three parent fields. The short ejbCreate
 * draws an ID from the shared FactoryHelper and passes it to the long one, which assigns every
 * field and stamps lastModified. Setters store one value each and restamp the time, and reads
 * leave the timestamp alone.
 */
package com.ibm.btb.pe.data.p3p;

import com.ibm.btb.pe.data.AbstractModTrackEJB;
import com.ibm.btb.pe.factory.FactoryHelper;

import javax.ejb.EntityBean;

public class ConditionRuleEJB extends AbstractModTrackEJB implements EntityBean, ConditionRuleBiz {
		
		public String id;
		
		public String policyUID;
		
		public boolean isP3PBase;
		
		public String leftSide;
		
		public String rightSide;
		
		public int operation;
		
		public String description;
		
		public String parentType;
		
		public String parentUID;
		
		public String parentUSUID;
		
		private final static String CR = "Licensed Materials - Property of Acme 5724-C07 "
			+ "(c) Copyright Acme Inc.  2001, 2003 All Rights Reserved "
			+ "US Government Users Restricted Rights - Use, duplication "
			+ "or disclosure restricted by GSA ADP Schedule Contract with Acme Inc. ";
		private final static String BI = "$Revision: @(#)68 1.7 pm/code/pes_impl/src/com/ibm/btb/pe/data/p3p/ConditionRuleEJB.java, TUG_PE, pm_1.2.3, 051018d 03/07/01 17:49:27 $";
		
		/**
		 * Puts the generated ID first and passes the other arguments through in the same order, so
		 * both overloads end with identical state apart from where the ID came from.
		 */
		public ConditionRulePK ejbCreate(String policyUID, String leftSide, int operation, String rightSide, String description, boolean isP3PBase, String parentType, String parentUID, String parentUSUID){	
			return this.ejbCreate(FactoryHelper.singleton().getUniqueID(), policyUID, leftSide, operation, rightSide, description, isP3PBase, parentType, parentUID, parentUSUID);
		}
	
		/**
		 * The caller-supplied uid becomes id unchanged, with no null or duplicate check made here.
		 * Field assignment order has no effect because nothing reads the fields in between. It
		 * always returns null.
		 */
		public ConditionRulePK ejbCreate(String uid, String policyUID, String leftSide, int operation, String rightSide, String description, boolean isP3PBase, String parentType, String parentUID, String parentUSUID)	{
		
		id = uid;	
		this.policyUID = policyUID;
		this.isP3PBase = isP3PBase;
		this.leftSide = leftSide;
		this.operation = operation;
		this.rightSide = rightSide;
		this.description = description;
		this.parentType = parentType;
		this.parentUID = parentUID;
		this.parentUSUID = parentUSUID;
		this.updateLastModified();
		
		return null;
	}
	
		/**
		 * This is the empty partner of the nine-argument ejbCreate, and the ten-argument one below
		 * pairs with its ejbCreate the same way.
		 */
		public void ejbPostCreate(String policyUID, String leftSide, int operation, String rightSide, String description, boolean isP3PBase, String parentType, String parentUID, String parentUSUID) {
	}	
		public void ejbPostCreate(String uid, String policyUID, String leftSide, int operation, String rightSide, String description, boolean isP3PBase, String parentType, String parentUID, String parentUSUID) 	{
	}	
	
	/**
	 * isP3PBase, policyUID and id have no setters in this class, so after creation only direct
	 * field access changes them.
	 */
	public boolean getIsP3PBase() {
		return this.isP3PBase;
	}
		
	public String getLeftSide() {
		return this.leftSide;
	}
	
	public void setLeftSide(String newLeftSide) {
		this.leftSide = newLeftSide;
		this.updateLastModified();
	}
		
	public String getRightSide() {
		return this.rightSide;
	}
	
	public void setRightSide(String newRightSide) {
		this.rightSide = newRightSide;
		this.updateLastModified();
	}
		
	public int getOperation() {
		return this.operation;
	}
	
	/**
	 * Takes any int with no range check and stores the value as given.
	 */
	public void setOperation(int newOperation) {
		this.operation = newOperation;
		this.updateLastModified();
	}
		
		public String getDescription() {
		return this.description;
	}
	
	public void setDescription(String newDescription) {
		this.description = newDescription;
		this.updateLastModified();
	}
		
	public String getParentType() {
		return this.parentType;
	}
	
	public void setParentType(String newParentType) {
		this.parentType = newParentType;
		this.updateLastModified();
	}
		
	public String getParentUID() {
		return this.parentUID;
	}
	
	public void setParentUID(String newParentUID) {
		this.parentUID = newParentUID;
		this.updateLastModified();
	}
		
	public String getParentUSUID() {
		return this.parentUSUID;
	}
		
	public void setParentUSUID(String newParentUSUID) {
		this.parentUSUID = newParentUSUID;
		this.updateLastModified();
	}
	
	/**
	* Mandatory empty method
	*/
	public void ejbLoad() {
	}	
	
	/**
	* Mandatory empty method
	*/
	public void ejbPassivate() {
	}
	
	/**
	* Mandatory empty method
	*/
	public void ejbRemove() {
	}
	
	/**
	* Mandatory empty method
	*/
	public void ejbStore() {
	}
	
	/**
	* Mandatory empty method
	*/
	public void ejbActivate() {
	}
}
