package com.ibm.btb.pe.facility;

import java.util.ArrayList;

/**
 * Plain bean for one statement type: its name, description and categories. All fields are null
 * until set.
 */
public class StatementTypeBean {
	private static final String CR = 
		"Licensed Materials - Property of Examplesoft 5724-C07 (c) Copyright Examplesoft  2001, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft. ";
	private static final String BI = 
		"$Revision: @(#)94 1.1 pm/code/webapp/src/com/ibm/btb/pe/facility/StatementTypeBean.java, TUG_PE, pm_1.2.3, 051018d 03/03/21 00:23:18 $";

    private String typeName = null;
    private String typeDescription = null;
    /**
     * A raw list that is stored and returned by reference, with no copy made.
     */
    private ArrayList categories = null;
    
	/**
	 * Constructor for StatementTypeBean
	 */
	public StatementTypeBean() {
		super();
	}

	/**
	 * Returns the typeName.
	 * @return String
	 */
	public String getTypeName() {
		return typeName;
	}

	/**
	 * Sets the typeName.
	 * @param typeName The typeName to set
	 */
	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	/**
	 * Returns the typeDescription.
	 * @return String
	 */
	public String getTypeDescription() {
		return typeDescription;
	}

	/**
	 * Sets the typeDescription.
	 * @param typeDescription The typeDescription to set
	 */
	public void setTypeDescription(String typeDescription) {
		this.typeDescription = typeDescription;
	}

	/**
	 * Returns the categories.
	 * @return ArrayList
	 */
	public ArrayList getCategories() {
		return categories;
	}

	/**
	 * Sets the categories.
	 * @param categories The categories to set
	 */
	public void setCategories(ArrayList categories) {
		this.categories = categories;
	}

	/**
	 * Method toString.
	 * @return String
	 */
	public String toString() {
		// Debug dump. Null fields print as "null", and categories are printed through
		// ArrayList.toString.
		StringBuffer buffer = new StringBuffer();
		buffer.append("\nClass: com.ibm.btb.pe.facility.StatementTypeBean\n");
		buffer.append("TypeName: " + typeName + "\n");
		buffer.append("TypeDescription: " + typeDescription + "\n");
		buffer.append("Categories: " + categories + "\n");
		return buffer.toString();
	}
}
