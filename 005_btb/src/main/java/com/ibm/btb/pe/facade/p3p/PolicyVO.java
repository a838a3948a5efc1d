/*
 * Holds one P3P policy as fifteen values in the indexed slot store inherited from AbstractVO, with
 * each public short constant naming a slot. Both constructors funnel into one that sizes the store
 * with NUM_FIELDS and hands init an array whose positions must line up with those constants. The
 * typed getters cast each slot back, unboxing state, type, consent type, published date and the
 * audit flag from their wrapper objects, while setters exist only for the text, URI, entity,
 * access, dispute and audit slots.
 */
package com.ibm.btb.pe.facade.p3p;

import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.facade.AbstractVO;

import java.util.ArrayList;

/**
 * Value object that represents a P3P Policy
 */

public class PolicyVO extends AbstractVO {
	
	/**
	 * Must equal the length of the array passed to init, one more than the highest slot index,
	 * AUDIT_ENABLED at 14.
	 */
	private static final short NUM_FIELDS = 15;

	/**
	 * Slot indexes into the inherited store; each must match the position of its value in the
	 * array built by the full constructor.
	 */
	public static final short NAME = 0;
	public static final short VERSION = 1;
	public static final short DESCRIPTION = 2;
	public static final short DESC_URI = 3;
	public static final short OPT_URI = 4;
	public static final short ENTITY = 5;
	public static final short ACCESS = 6;
	public static final short DISPUTE = 7;
	public static final short STATE = 8;
	public static final short CONSENT_TYPE = 9;
	public static final short TYPE = 10;
	public static final short PUBLISHED_DATE = 11;
	public static final short PK = 12;
	public static final short TIMESTAMPS = 13;
	public static final short AUDIT_ENABLED = 14;
	
	
	/**
	 * Intended values for the AUDIT_ENABLED slot, but setAuditEnabled and the constructors store
	 * whatever int they are given without checking it against these.
	 */
	public static final int AUDIT_ON = 1;
	public static final int AUDIT_OFF = 0;
	
	public static final String P3P_AUDIT_ON_STR = "yes";
	public static final String P3P_AUDIT_OFF_STR = "no";
	
	private static final String CR							= "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
	private static final String BI							= "$Revision: @(#)45 1.9.1.2 pm/code/pes_api/src/com/ibm/btb/pe/facade/p3p/PolicyVO.java, TUG_PE, pm_1.2.3, 051018d 03/11/18 16:13:29 $";

	/**
	 * @param name
	 * @param version
	 * @param description
	 * @param descURI
	 * @param optURI
	 * @param entity
	 * @param access
	 * @param disputes
	 */
	public PolicyVO(String name, String version, String description, String descURI, String optURI, Entity entity, Access access, ArrayList disputes, int auditEnabled) {
		// Fills the slots this constructor does not take with fixed values: state -1, consent type
		// 0, type -1, no timestamps, published date -1 and no key.
		this(name,version,description,descURI,optURI,entity,access,disputes,-1,0,-1,null,-1L,null,auditEnabled);
	}
	
	
	/**
	 * @param name
	 * @param version
	 * @param description
	 * @param descURI
	 * @param optURI
	 * @param entity
	 * @param access
	 * @param disputes
	 */
	public PolicyVO(String name, String version, String description, String descURI, String optURI, Entity entity, Access access, ArrayList disputes, int state, int consentType, int type, ArrayList timestamps, long publishedDate, PolicyPK pk, int auditEnabled) {
		super(NUM_FIELDS);
		// Array order follows the slot constants, not the parameter list: publishedDate goes to
		// position 11 and pk to 12, ahead of timestamps at 13, although timestamps comes first
		// among the parameters. Primitives are boxed so the getters can cast and unbox them.
		init(new Object[] { name, version, description, descURI, optURI, entity, access, disputes, new Integer(state), new Integer(consentType), new Integer(type), new Long(publishedDate), pk, timestamps, new Integer(auditEnabled)});
	}

	public String getName() {
		return (String) getValue(NAME);
	}
	public void setName(String name) {
		setValue(NAME, name);
	}

	public String getVersion() {
		return (String) getValue(VERSION);
	}
	public void setVersion(String version) {
		setValue(VERSION, version);
	}
	
	public String getDescription() {
		return (String) getValue(DESCRIPTION);
	}
	public void setDescription(String description) {
		setValue(DESCRIPTION, description);
	}

	public int getState() {
		// Unboxes the Integer stored by the constructor; this class offers no setter for the
		// state, type or consent type slots.
		return ((Integer) getValue(STATE)).intValue();
	}
	
	public int getPolicyType() {
		return ((Integer) getValue(TYPE)).intValue();
	}
	
	public String getDescURI() {
		return (String) getValue(DESC_URI);
	}
	public void setDescURI(String descURI) {
		setValue(DESC_URI, descURI);
	}

	public String getOptURI() {
		return (String) getValue(OPT_URI);
	}
	public void setOptURI(String optURI) {
		setValue(OPT_URI, optURI);
	}

	public Entity getEntity() {
		return (Entity) getValue(ENTITY);
	}
	public void setEnity(Entity entity) {
		setValue(ENTITY, entity);
	}

	public Access getAccess() {
		return (Access) getValue(ACCESS);
	}
	public void setAccess(Access access) {
		setValue(ACCESS, access);
	}
	
	public void setAuditEnabled(int auditEnabled){
		// Boxed as an Integer so that getAuditEnabled's cast succeeds.
		setValue(AUDIT_ENABLED, new Integer(auditEnabled));
	}

	public ArrayList getDisputes() {
		return (ArrayList) getValue(DISPUTE);
	}
	public void setDisputes(ArrayList disputes) {
		setValue(DISPUTE, disputes);
	}
	
	public int getConsentType() {
		return ((Integer) getValue(CONSENT_TYPE)).intValue();
	}
	
	public long getPublishedDate() {
		// Casts to Long, so the slot must hold the value the constructor boxed, for example -1
		// when the short constructor was used.
		return ((Long) getValue(PUBLISHED_DATE)).longValue();
	}
	public ArrayList getTimestamps() {
		return (ArrayList) getValue(TIMESTAMPS);
	}
	public PolicyPK getPK() {
		return (PolicyPK) getValue(PK);
	}
	
	public int getAuditEnabled(){
		return ((Integer) getValue(AUDIT_ENABLED)).intValue();
	}
}
