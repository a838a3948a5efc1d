/*
 * Holds a purpose's key and value plus a list of PolicyPurposeVO links, and writes them as a
 * purpose XML element. The element closes itself when there are no links and otherwise wraps them
 * as nested ppurpose elements. key and value start as empty strings and their setters ignore null,
 * so they stay non-null unless the three-argument constructor is given null. rank is stored and
 * returned but plays no part in equals, hashCode or toString.
 */
package com.ibm.btb.tools.archive.valueobjects;

import java.util.Collections;
import java.util.LinkedList;

public class PurposeInfoVO extends BaseRecordVO {
private static final String CR = "Licensed Materials - Property of Example Vendor 5724-C07 (c) Copyright Example Vendor Inc. " +
	" 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication " +
	"or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc. ";

private static final String BI = "$Revision: @(#)61 1.3 pm/code/archive/src/com/ibm/btb/tools/archive/valueobjects/PurposeInfoVO.java, ARCHIVE, pm_1.2.3, 051018d 03/11/04 11:51:25 $";

private String key = "";
private String value = "";
/**
 * The list passed in is kept as-is, not copied, so outside changes to it are seen here.
 */
private LinkedList policyPurposes = new LinkedList();
private short rank = 0 ;

private static final String START_ELEMENT1 = "<purpose  ";
private static final String START_ELEMENT2 = ">\n";
private static final String END_ELEMENT = "</purpose>\n";
private static final String ATT_KEY = "key";
private static final String ATT_VALUE = "value";

public PurposeInfoVO() {
	//nothing
}

/**
 * Unlike the setters, this stores null arguments as given. toString calls size() on the list, so
 * the list must be non-null by then.
 */
public PurposeInfoVO(LinkedList policyPurposes, String key, String value) {
	this.policyPurposes = policyPurposes;
	this.key = key;
	this.value = value;

}

public String getKey() {
	return key;
}

public String getValue() {
	return this.value;
}

/**
 * Returns the stored list itself, so changes made through it alter this record's equality, hash
 * and output.
 */
public LinkedList getPolicyPurposes() {
	return this.policyPurposes;
}

public short getRank(){
	return this.rank;
}

public void setRank(short rank){
	this.rank = rank;
}

public void setKey(String key) {
	if(key != null){
		this.key = key;
	}
}

public void setValue(String value) {
	if(value != null){
		this.value = value;
		}
}

public void setPolicyPurposes(LinkedList policyPurposes) {
	if(policyPurposes != null){
	this.policyPurposes = policyPurposes;
	}
}

 ///////////////////////////////////////////////////////////////////

// Object overrides

public boolean equals( Object obj ) {
	boolean isEqual = false;
	if ( obj instanceof PurposeInfoVO ) {
	    PurposeInfoVO other = ( PurposeInfoVO ) obj;
		// Compares key, then value, then the link lists, using LinkedList.equals, which matches
		// element by element with PolicyPurposeVO.equals.
		isEqual =  equal( this.key, other.key );
		isEqual = (isEqual) ? equal(this.value, other.value) : false;
		// The lists are compared in their current order.
		isEqual = (isEqual) ? equal(this.policyPurposes, other.policyPurposes) : false;

    }
	return isEqual;
}

private boolean equal( Object o1, Object o2 ) {
  return (( o1 == null )? (o2 == null) : ( ( o2 == null ) ? false : o1.equals(o2) ));	
}

public int hashCode() {
	int hashCode = 0;
	hashCode =  (this.key == null) ? hashCode : hashCode + this.key.hashCode();
	hashCode =  (this.value == null) ? hashCode : hashCode + this.value.hashCode();
	// LinkedList.hashCode depends on element order and on each link's hash, so reordering the list
	// changes this value.
	hashCode =  (this.policyPurposes == null) ? hashCode : hashCode + this.policyPurposes.hashCode();
	
	return hashCode;
}

public String toString() {
	StringBuffer xml = new StringBuffer();

	// The opening tag contains two spaces before the key attribute; each value passes through
	// purgeXMLSpecialChars.
	xml.append(START_ELEMENT1);
	xml.append(ATT_KEY + "=\"" + purgeXMLSpecialChars(key) + "\" "); 
	xml.append(ATT_VALUE + "=\"" + purgeXMLSpecialChars(value) + "\" "); 
	
	// An empty list gives a self-closing element such as a key "k" and value "v" followed directly
	// by "/>".
	if(policyPurposes.size() == 0){

		xml.append("/>\n");

	}else{

		xml.append(START_ELEMENT2);
		// Sorts a copy of the stored list, so the order of its items is kept for the caller.
		LinkedList sorted = new LinkedList(this.policyPurposes);
		Collections.sort(sorted,new PolicyPurposeVOListComparator());
		for(int i=0;i<sorted.size();i++){
			// Appending each link calls its toString, which validates it, so a link with a null
			// field throws partway through and no result is returned.
			xml.append(sorted.get(i));
		}

		xml.append(END_ELEMENT);
	}

	return xml.toString();
}

}
