package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.facade.p3p.Category;

import java.util.ArrayList;

import org.apache.struts.action.ActionForm;

/**
 * Struts ActionForm bean implementation for the P3P category list dialog.
 */
public class CategoriesListForm extends ActionForm
{
	private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
	
	private static final String BI = "$Revision: @(#)25 1.5 pm/code/webapp/src/com/ibm/btb/pe/facility/CategoriesListForm.java, TUG_PE, pm_1.2.3, 051018d 03/03/06 13:22:31 $";
	
	// Attributes used by forms
	private java.util.ArrayList categoriesList = new java.util.ArrayList();
    /**
     * Index of the selected row in categoriesList, kept by the caller; nothing here checks it
     * against the list size.
     */
    private int categoriesIndex = 0;
    private boolean isBase = false;
	private boolean isReadOnly = false; // return value for whether the user is read-only or not
	private String name = null;
	private String description = null;

	// Categories available for this list	
	private String physical = "false";
	/**
	 * Each category flag holds the text "true" or "false", not a boolean, and callers compare it
	 * with equals("false").
	 */
	private String online = "false";
    private String uniqueid = "false";
	private String purchase = "false";
	private String financial = "false";
	private String computer = "false";
	private String navigation = "false";
	private String interactive = "false";	
	private String demographic = "false";
	private String content = "false";
	private String state = "false";
	private String political = "false";
	private String health = "false";
	private String preference = "false";
	private String location = "false";
	private String government = "false";
	/**
	 * otherCategory is never reset or set by resetcategoriesProperties, so it keeps whatever value
	 * it last had.
	 */
	private String otherCategory = "false";

	/** 
	 * Returns attribute categoriesList.
	 * @return ArrayList Holds the categoriesList.
	 */
	public java.util.ArrayList getCategoriesList()
	{
		// Returns the live list, so changes made by the caller show up in this form without a
		// setter call.
		return categoriesList;
	}

	/** 
	 * Sets attribute categoriesList.
	 * @param categoriesList The list of categories to set.
	 */
	public void setCategoriesList(java.util.ArrayList categoriesList)
	{
		// Stores the given list as is; the category flags are not recomputed until
		// resetcategoriesProperties is called.
		this.categoriesList = categoriesList;
	}
 
	/** 
	 * Returns categories index.
	 * @return int Index of the selected item in the list.
	 */
	public int getCategoriesIndex()
	{
		return categoriesIndex;
	}

	/** 
	 * Sets attribute categoriesIndex.
	 * @param categoriesIndex The index of the selected item.
	 */
	public void setCategoriesIndex(int categoriesIndex)
	{
		this.categoriesIndex = categoriesIndex;
	}

	/** 
	 * Returns is base.
	 * @return boolean Whether data type is base or not.
	 */
	public boolean getIsBase()
	{
		return isBase;
	}

	/** 
	 * Sets attribute isBase.
	 * @param isBase Whether data type is base or not.
	 */
	public void setIsBase(boolean isBase)
	{
		this.isBase = isBase;
	}

	/** 
	 * Returns is read-only.
	 * @return boolean is read-only.
	 */
	public boolean getIsReadOnly()
	{
		return isReadOnly;
	}

	/** 
	 * Sets attribute isReadOnly.
	 * @param newisReadOnly The isReadOnly to set.
	 */
	public void setIsReadOnly(boolean newisReadOnly)
	{
		isReadOnly = newisReadOnly;
	}

	/** 
	 * Returns name.
	 * @return java.lang.String name
	 */
	public String getName()
	{
		return name;
	}

	/** 
	 * Sets attribute name.
	 * @param name The name to set.
	 */
	public void setName(String name)
	{
		this.name = name;
	} 

	/** 
	 * Returns description.
	 * @return java.lang.String description
	 */
	public String getDescription()
	{
		return description;
	}

	/** 
	 * Sets attribute description.
	 * @param description The description to set.
	 */
	public void setDescription(String description)
	{
		this.description = description;
	}

	/**
	 * Retrieves value of physical.
	 * @return java.lang.String
	 */
	public String getPhysical()
	{
		return physical;
	}

	/**
	 * Retrieves value of online.
	 * @return java.lang.String
	 */
	public String getOnline()
	{
		return online;
	}

	/**
	 * Retrieves value of uniqueid.
	 * @return java.lang.String
	 */
	public String getUniqueid()
	{
		return uniqueid;
	}

	/**
	 * Retrieves value of purchase.
	 * @return java.lang.String
	 */
	public String getPurchase()
	{
		return purchase;
	}

	/**
	 * Retrieves value of financial.
	 * @return java.lang.String
	 */
	public String getFinancial()
	{
		return financial;
	}

	/**
	 * Retrieves value of computer.
	 * @return java.lang.String
	 */
	public String getComputer()
	{
		return computer;
	}

	/**
	 * Retrieves value of navigation.
	 * @return java.lang.String
	 */
	public String getNavigation()
	{
		return navigation;
	}

	/**
	 * Retrieves value of interactive.
	 * @return java.lang.String
	 */
	public String getInteractive()
	{
		return interactive;
	}

	/**
	 * Retrieves value of demographic.
	 * @return java.lang.String
	 */
	public String getDemographic()
	{
		return demographic;
	}

	/**
	 * Retrieves value of content.
	 * @return java.lang.String
	 */
	public String getContent()
	{
		return content;
	}

	/**
	 * Retrieves value of state.
	 * @return java.lang.String
	 */
	public String getState()
	{
		return state;
	}

	/**
	 * Retrieves value of political.
	 * @return java.lang.String
	 */
	public String getPolitical()
	{
		return political;
	}

	/**
	 * Retrieves value of health.
	 * @return java.lang.String
	 */
	public String getHealth()
	{
		return health;
	}

	/**
	 * Retrieves value of preference.
	 * @return java.lang.String
	 */
	public String getPreference()
	{
		return preference;
	}

	/**
	 * Retrieves value of location.
	 * @return java.lang.String
	 */
	public String getLocation()
	{
		return location;
	}

	/**
	 * Retrieves value of government.
	 * @return java.lang.String
	 */
	public String getGovernment()
	{
		return government;
	}

	/**
	 * Retrieves value of otherCategory.
	 * @return java.lang.String
	 */
	public String getOtherCategory()
	{
		return otherCategory;
	}

    /**
     * Rebuilds the category flags from categoriesList: every flag is cleared to "false", then set
     * to "true" for each listed category type. Clearing first means a category removed from the
     * list also loses its flag.
     */
    void resetcategoriesProperties()
    {
		this.physical = "false";
		this.online = "false";
		this.uniqueid = "false";
		this.purchase = "false";
		this.financial = "false";
		this.computer = "false";
		this.navigation = "false";
		this.interactive = "false";
		this.demographic = "false";
		this.content = "false";
		this.state = "false";
		this.political = "false";
		this.health = "false";
		this.preference = "false";
		this.location = "false";
		this.government = "false";
		
		// Duplicates in the list just set the same flag again; an empty list leaves every flag
		// "false".
		for(int i=0; i<categoriesList.size(); i++)
		{
			Category currentbean = (Category) categoriesList.get(i);
			// getType must not return null, or the equals call below throws NullPointerException.
			String name = currentbean.getType();
			
			// Matching is exact and case-sensitive; a type that matches none of these names, such
			// as "other-category", sets no flag.
			if(name.equals("physical")) { this.physical = "true"; }
			else if(name.equals("online")) { this.online = "true"; }
			else if(name.equals("uniqueid")) { this.uniqueid = "true"; }
			else if(name.equals("purchase")) { this.purchase = "true"; }
			else if(name.equals("financial")) { this.financial = "true"; }
			else if(name.equals("computer")) { this.computer = "true"; }
			else if(name.equals("navigation")) { this.navigation = "true"; }
			else if(name.equals("interactive")) { this.interactive = "true"; }
			else if(name.equals("demographic")) { this.demographic = "true"; }
			else if(name.equals("content")) { this.content = "true"; }		
			else if(name.equals("state")) { this.state = "true"; }
			else if(name.equals("political")) { this.political = "true"; }
			else if(name.equals("health")) { this.health = "true"; }
			else if(name.equals("preference")) { this.preference = "true"; }
			else if(name.equals("location")) { this.location = "true"; }
			else if(name.equals("government")) { this.government = "true"; }
		}
	}
}
