package com.ibm.btb.pe.facility;

import org.apache.struts.action.ActionForm;

/**
 * Holds the name, description and recipient type of a group.
 */
public class GroupForm extends ActionForm {
    private static final String CR =
        "Licensed Materials - Property of Example Vendor "
            + "5724-C07 "
            + "(c) Copyright Example Vendor  2001, 2002 All Rights Reserved "
            + "US Government Users Restricted Rights - "
            + "Use, duplication or disclosure restricted by "
            + "GSA ADP Schedule Contract with Example Vendor ";
    private static final String BI = "$Revision: @(#)72 1.4 pm/code/webapp/src/com/ibm/btb/pe/facility/GroupForm.java, TUG_PE, pm_1.2.3, 051018d 02/04/02 14:03:49 $";

    /**
     * Starts unset and is filled only through setName and setDescription, so the getters return
     * null until then.
     */
    private String name = null;
    private String description = null;
    private int recipientType = 0;
	/**
	 * Has no accessor here, and clear restores it to true to match its initial value.
	 */
	private boolean p3pBase = true;
/**
 * Returns the name.
 * @return java.lang.String
 */
public String getName() {
	return name;
}
/**
 * Sets the name, trimmed.
 * @param newName java.lang.String
 */
public void setName(String newName) {
	// Throws NullPointerException on a null argument, since trim is called without a check.
	name = newName.trim();
}
/**
 * Sets the description.
 * @param newDescription java.lang.String
 */
public void setDescription(String newDescription) {
	description = newDescription;
}
/**
 * Returns the description String
 * @return java.lang.String
 */
public String getDescription() {
	return description;
}
/**
 * Sets the RecipientType.
 * @param newRecipientType int
 */
public void setRecipientType(int newRecipientType) {
	recipientType = newRecipientType;
}
/**
 * Returns the RecipientType.
 * @return int
 */
public int getRecipientType() {
	return recipientType;
}

/**
 * Clears all values contained within the form.
 */

public void clear() {
	// Returns every field to its initial value so a reused form carries nothing over.
	name = null;
	description = null;
	recipientType = 0;
	p3pBase = true;
}

}
