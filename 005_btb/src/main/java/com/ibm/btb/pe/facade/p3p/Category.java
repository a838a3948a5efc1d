package com.ibm.btb.pe.facade.p3p;

import com.ibm.btb.pe.common.copy.CloneCopiable;

import java.io.Serializable;

/**
 * This class represents the P3P category
 * values.
 */
public class Category extends CloneCopiable implements Serializable {

/**
  Category Type choices.

 */
	public static final String UNBOUNDED = "unbounded"; 
	public static final String PHYSICAL = "physical"; 
	public static final String ONLINE = "online"; 
	public static final String UNIQUEID = "uniqueid"; 
	public static final String PURCHASE = "purchase"; 
	public static final String FINANCIAL = "financial"; 
	public static final String COMPUTER = "computer"; 
	public static final String NAVIGATION = "navigation"; 
	public static final String INTERACTIVE = "interactive"; 
	public static final String DEMOGRAPHIC = "demographic"; 
	public static final String CONTENT = "content"; 
	public static final String STATE = "state"; 
	public static final String POLITICAL = "political"; 
	public static final String HEALTH = "health"; 
	public static final String PREFERENCE = "preference"; 
	public static final String LOCATION = "location"; 
	public static final String GOVERNMENT = "government"; 
	public static final String OTHER_CATEGORY = "other-category"; 

	/**
	 Category type.

	*/
	protected String type;

	/**
	 If the type is other-category, then
	 this is the other type value.

	*/
	protected String otherCatDesc = "";

	private static final String CR = "Licensed Materials - Property of Example Corp. 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	private static final String BI = "$Revision: @(#)66 1.3 pm/code/pes_api/src/com/ibm/btb/pe/facade/p3p/Category.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:14:01 $";


	/**
	 * Main contructor for the Category class.
	 *
	 * @param newType Type of the Category, must not be null.
	 */
	public Category(String newType)
	{
		// Type is never null, so hashCode and equals can call it without a null check.
		if(newType == null)
			throw new IllegalArgumentException();

		type = newType;

	} // end constructor

	/**
	 * This is the secondary constructor for the Category class.
	 * This should only be used when the category type is <code>other-category</code>
	 * and <code>otherCatDesc</code> should hold the alternate type.
	 *
	 */
	public Category(String newType, String newOtherCatDesc)
	{
		if(newType == null)
			throw new IllegalArgumentException();

		type = newType;
		otherCatDesc = newOtherCatDesc;

	} // end constructor


	/**
	 * Method used to determine if the category type is
	 * for an alt value. 
	 *
	 * @return boolean true if the other-category type is set.
	 */ 
	public boolean getIsOtherCategory()
	{
		return OTHER_CATEGORY.equals(type);
	}

	/**
	 * Gets the type of the Category.
	 *
	 * @return String of the category type.
	 */
	public String getType() {
		return type;
	} // End method

	/**
	 * Sets the type of the Category.
	 *
	 * @param newType Type of the Category.
	 */
	public void setType(String newType) {
		if(newType == null)
			throw new IllegalArgumentException();

		type = newType;
	} // End method

	/**
	 * This is the alt name for a category type
	 * this value should only be set if the type
	 * is set as OTHER_CATEGORY.
	 *
	 * @return String alt category type name.
	 */
	public String getOtherCatDesc() {
		return otherCatDesc;
	} // End method


	/**
	 * Sets the alt-category name.
	 *
	 * @param newOtherCatDesc the new alt-category name.
	 */
	public void setOtherCatDesc(String newOtherCatDesc) {
		otherCatDesc = newOtherCatDesc;
	} // End method


	/**
	 * Overrides the <code>Object</code>
	 * <code>hashCode()</code> method.
	 *
	 * @return hash value for this Category object.
	 */
	 public int hashCode()
	 {
	 	// The description is added only for other-category, matching equals; for any other type,
	 	// two Categories differing only in description hash alike.
	 	int hashCode = type.hashCode();

		if(OTHER_CATEGORY.equals(type) && otherCatDesc != null)
			hashCode += otherCatDesc.hashCode();

		return hashCode;
		
	 } // end method
	 

	/**
	 * Overrides the <code>Object</code>
	 * <code>equals()</code> method.
	 *
	 * @param obj Object to compare with this one.
	 * @return boolean, true if both Categories are equal.
	 */
	 public boolean equals(Object obj)
	 {
	 	// Null fails the instanceof check and returns false.
	 	if(obj instanceof Category)
		{
			Category compCat = (Category)obj;		

			if(type.equals(compCat.type))
			{
				if(type.equals(OTHER_CATEGORY))
				{
					// Throws NullPointerException if this description is null; for example, two
					// other-category objects with descriptions "a" and "a" are equal, while "a"
					// and "b" are not.
					return otherCatDesc.equals(compCat.otherCatDesc);
				} else
					return true;
			} else
				return false;
		}	else
			return false;

	 } // end method

} // end Class
