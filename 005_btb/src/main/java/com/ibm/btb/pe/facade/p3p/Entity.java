/*
 * Holds fourteen string values describing a person or organization: name, department, postal
 * address, telephone parts and an email address. They are kept in AbstractVO's indexed field
 * storage rather than in fields of its own. The constructor hands the values to init in index
 * order, each getter and setter reads or writes one slot through its private index constant, and
 * copy rebuilds a new Entity from the current values.
 */
package com.ibm.btb.pe.facade.p3p;

import com.ibm.btb.pe.common.copy.ICopiable;
import com.ibm.btb.pe.facade.AbstractVO;

/**
* Instances of this class may be used to represent the Curator or Contact entities
* that appear in a policy.
*/
public class Entity extends AbstractVO implements ICopiable {
	/**
	 * Each index is the position of its value in the array given to init, so it must match
	 * constructor argument order; POSTAL_CODE (5), for example, is the sixth argument.
	 */
	private static final short NAME = 0;
	private static final short DEPARTMENT = 1;
	private static final short POSTAL_STREET = 2;
	private static final short POSTAL_CITY = 3;
	private static final short POSTAL_STATEPROV = 4;
	private static final short POSTAL_CODE = 5;
	private static final short POSTAL_ORGANIZATION = 6;
	private static final short POSTAL_COUNTRY = 7;
	private static final short TELEPHONE_INTCODE = 8;
	private static final short TELEPHONE_LOCCODE = 9;
	private static final short TELEPHONE_NUMBER = 10;
	private static final short TELEPHONE_EXT = 11;
	private static final short TELEPHONE_COMMENT = 12;
	/**
	 * ONLINE_EMAIL is the highest index, 13, so NUM_FIELDS must stay one larger; adding a value
	 * means a new index, a larger NUM_FIELDS, and another entry in the init array and in copy.
	 */
	private static final short ONLINE_EMAIL = 13;
	
	/**
	 * Total number of constants
	 */
	private static final short NUM_FIELDS = 14;
	
    /**
     * Copyright string
     */
    static private final String CR =
        "Licensed Materials - Property of Acme Systems " + "5724-C07 " + "(c) Copyright Acme Systems  2001, " + "2002 All Rights Reserved " + "US Government Users " + "Restricted Rights - Use, duplication " + "or disclosure restricted by GSA ADP " + "Schedule Contract with Acme Systems. ";

	/**
	 * BuildInfo string
	 */
	private static final String BI = "$Revision: @(#)34 1.7 pm/code/pes_api/src/com/ibm/btb/pe/facade/p3p/Entity.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:14:10 $";
		
	/**
	 * Initializes all fields to empty strings.
	 */
	public Entity() {
		// The number and order of these arguments must match the fourteen-parameter constructor,
		// since each lands in the slot of the same position.
		this("","","","","","","","","","","","","","");
	}
	
	/**
	 * Entity constructor
	 * 
	 * @param  name name
	 * @param  department  department
	 * @param postalStreet  Postal street
	 * @param postalCity postal city
	 * @param postalStateProv postal stateProv
	 * @param postalCode postal code
	 * @param postalOrg postal organization
	 * @param postalCountry  postal country
	 * @param telIntCode telephone international code
	 * @param telLocCode telephone location code
	 * @param telNumber telephone number
	 * @param telExt telephone extension
	 * @param telComment  telephone comment
	 * @param onlineEmail online email
	 *
	 */
	public Entity(
			String name, 
			String department, 
			String postalStreet, 
			String postalCity, 
			String postalStateProv, 
			String postalCode,
			String postalOrg,
			String postalCountry,
			String telIntCode,
			String telLocCode,
			String telNumber,
			String telExt,
			String telComment,
			String onlineEmail) {

		// The field count goes to AbstractVO before init fills the values; the array lists them in
		// index order, so name goes to NAME (0) and onlineEmail to ONLINE_EMAIL (13).
		super(NUM_FIELDS);

        // assign values to field map attributes
		init( new Object[] {
				name,
		        department,
				postalStreet,
				postalCity,
				postalStateProv,
				postalCode,
				postalOrg,
				postalCountry,
				telIntCode,
				telLocCode,
				telNumber,
				telExt,
				telComment,
				onlineEmail
		} );

	}
    	
	/**
	 * Every getter casts its slot to String, which holds because the constructors and setters here
	 * only ever store String values in these slots.
	 */
	public String getName() { return (String) getValue(NAME); }
	public void setName(String nameIn) { setValue(NAME, nameIn); }

	public String getDepartment() { return (String) getValue(DEPARTMENT); }
	public void setDepartment(String departmentIn) { setValue(DEPARTMENT, departmentIn); }
	
	public String getPostalStreet() { return (String) getValue(POSTAL_STREET); }
	public void setPostalStreet(String streetIn) { setValue(POSTAL_STREET, streetIn); }

	public String getPostalCity() { return (String) getValue(POSTAL_CITY); }
	public void setPostalCity(String cityIn) { setValue(POSTAL_CITY, cityIn); }

	public String getPostalStateProv() { return (String) getValue(POSTAL_STATEPROV); }
	public void setPostalStateProv(String stateProvIn) { setValue(POSTAL_STATEPROV, stateProvIn); }

	public String getPostalCode() { return (String) getValue(POSTAL_CODE); }
	public void setPostalCode(String codeIn) { setValue(POSTAL_CODE, codeIn); }

	public String getPostalOrg() { return (String) getValue(POSTAL_ORGANIZATION); }
	public void setPostalOrg(String orgIn) { setValue(POSTAL_ORGANIZATION, orgIn); }

	public String getPostalCountry() { return (String) getValue(POSTAL_COUNTRY); }
	public void setPostalCountry(String countryIn) { setValue(POSTAL_COUNTRY, countryIn); }

	public String getTelIntCode() { return (String) getValue(TELEPHONE_INTCODE); }
	public void setTelIntCode(String intCodeIn) { setValue(TELEPHONE_INTCODE, intCodeIn); }

	public String getTelLocCode() { return (String) getValue(TELEPHONE_LOCCODE); }
	public void setTelLocCode(String locCodeIn) { setValue(TELEPHONE_LOCCODE, locCodeIn); }

	public String getTelNumber() { return (String) getValue(TELEPHONE_NUMBER); }
	public void setTelNumber(String numberIn) { setValue(TELEPHONE_NUMBER, numberIn); }

	public String getTelExt() { return (String) getValue(TELEPHONE_EXT); }
	public void setTelExt(String extIn) { setValue(TELEPHONE_EXT, extIn); }

	public String getTelComment() { return (String) getValue(TELEPHONE_COMMENT); }
	public void setTelComment(String commentIn) { setValue(TELEPHONE_COMMENT, commentIn); }

	public String getOnlineEmail() { return (String) getValue(ONLINE_EMAIL); }
	public void setOnlineEmail(String onlineEmailIn) { setValue(ONLINE_EMAIL, onlineEmailIn); }

	/**
	 * Each value is read through its getter and passed back in constructor order, so the copy gets
	 * its own field storage; the String objects are shared, but strings are immutable, so a setter
	 * on one Entity doesn't change the other. Swapping two arguments here would silently swap
	 * those fields in the copy.
	 */
	public Object copy() { 
		return new Entity(
				getName(), 
				getDepartment(), 
				getPostalStreet(), 
				getPostalCity(), 
				getPostalStateProv(), 
				getPostalCode(),
				getPostalOrg(),
				getPostalCountry(),
				getTelIntCode(),
				getTelLocCode(),
				getTelNumber(),
				getTelExt(),
				getTelComment(),
				getOnlineEmail());
	}
}
