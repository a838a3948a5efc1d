package com.ibm.btb.pe.facade.p3p;

import com.ibm.btb.pe.common.copy.ICopiable;

import java.io.Serializable;

/** Value object that is used to identify the status of the segments that are associated with a policy.
*<br>The purpose of the value object is to capture the completness of various P3P segments, that make up a policy.  
*<br>Each field of the value object captures a state of a segment by corresponding field.
*Status  is defined by four status values:
*<br>
*<li>UNKNOWN<li>READY_DEFAULT<li>READY and <li>NOT_READY.
* <br>A policy is characterized as ready only when every segment is READY or READY_DEFAULT.
*
*/

public class PolicyStatusVO implements ICopiable, Serializable {
	/**Status of a P3P policy segment may have one of the following values.*/
	public static final String[] STRINGS = {"UNKNOWN", "READY_DEFAULT", "READY", "NOT_READY"};
     
	/**
	 * Short static field that signifies that the status of a P3P policy segment is unknown.
	 */
	public static final short UNKNOWN = 0;

	/**
	 * Short static field that signifies that the status of a P3P policy segment is set to
	 * 'ReadyDefault' state.  In this state no data has yet been loaded into a newly defined
	 * segment but the segment's values has been set to 'YES ( or Default)' state.
	 */
	public static final short READY_DEFAULT = 1;

	/**
	 * Short static field that signifies that the status of a P3P policy segment is 'Ready'
	 */
	public static final short READY = 2;

	/**
	 * Short static field that signifies that the status of a P3P policy segment is 'NotReady'
	 */
	public static final short NOT_READY = 3;
	
	/**
	 * Names printed by toString, in the same order as the index constants below, so FIELDS[i]
	 * labels stats[i].
	 */
	private static final String[] FIELDS = { "URIS", "ACCESS", "ENTITY", 
									  	"DISPUTES", "GROUPS", "PURPOSES", "TYPES", "STATEMENTS"};

	// Defines the array index for the URI_PEOFILE information for a policy
	private static final short URIS = 0;
	// Defines the array index for the ACCESS information for a policy
	private static final short ACCESS = 1;
	// Defines the array index for the ENTITY information for a policy
	private static final short ENTITY = 2;
	// Defines the array index for the DISPUTES information for a policy
	private static final short DISPUTES = 3;
	// Defines the array index for the USAGE GROUPS information for a policy
	private static final short GROUPS = 4;
	// Defines the array index for the PURPOSES information for a policy
	private static final short PURPOSES = 5;
	// Defines the array index for the PII TYPES information for a policy
	private static final short TYPES = 6;
	// Defines the array index for the STATEMENTS information for a policy
	private static final short STATEMENTS = 7;
	
	// Array of values to represent 'state' of the valid segments that make up a P3P Policy
	private int stats[] = {UNKNOWN, UNKNOWN, UNKNOWN, 
						   UNKNOWN, UNKNOWN, UNKNOWN, UNKNOWN, UNKNOWN};
	
	
	private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
	private static final String BI = "$Revision: @(#)72 1.3 pm/code/pes_api/src/com/ibm/btb/pe/facade/p3p/PolicyStatusVO.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:14:24 $";

	/**
	* Constructs a value object which identifies all of the segment states required for a valid P3P policy
	*		These variables are the possible status values:
	*		     UNKNOWN = not known
	*		     READY_DEFAULT = has default YES setting
	*		     READY = is ready
	*		     NOT_READY = needs work
	* @param	URIsStatus		Used to specify the segment state of the URI
	* @param	accessStatus	Used to specify the segment state of the ACCESS
	* @param	entityStatus	Used to specify the segment state of the ENTITY
	* @param	disputesStatus	Used to specify the segment state of the DISPUTES
	* @param	groupsStatus	Used to specify the segment state of the USAGE GROUPS
	* @param	purposeStatus	Used to specify the segment state of the PURPOSES
	* @param	typesStatus		Used to specify the segment state of the PII TYPES
	* @param	statementsStatus Used to specify the segment state of the STATEMENTS
	*/
	public PolicyStatusVO(
		int URIsStatus,
		int accessStatus,
		int entityStatus,
		int disputesStatus,
		int groupsStatus,
		int purposeStatus,
		int typesStatus,
		int statementsStatus)
		{
		// Each argument is stored under its named index, so the order of these assignments does
		// not matter, and the argument order need not match the index order.
		this.stats[URIS] = URIsStatus;
		this.stats[ENTITY] = entityStatus;
		this.stats[ACCESS] = accessStatus;
		this.stats[DISPUTES] = disputesStatus;
		this.stats[GROUPS] = groupsStatus;
		this.stats[PURPOSES] = purposeStatus;
		this.stats[TYPES] = typesStatus;
		this.stats[STATEMENTS] = statementsStatus;
	}
	
	
	// Determines if status of all of the segments that make up a Policy are ready

	/**Checks to see if the segments that make up a P3P Policy are ready.  These segments
	* include: URI, Entity, Access, Disputes, Usage Groups, Purposes, PII, Statements.  Each
	* segment must have a status equal to 'READY' or 'READY_DEFAULT'.
	*	
	* @return	boolean indicating the ready state:  True if all segments are ready, 
	*			False otherwise.*/
	public boolean isPolicyReady() {
		// Starts true and is overwritten on every pass, so the result is decided by the first
		// segment that is neither READY nor READY_DEFAULT. UNKNOWN and NOT_READY both make the
		// policy not ready.
		boolean isReady = true;
		for (int i = 0; i < stats.length; i++) {
			isReady =
				(stats[i] == PolicyStatusVO.READY)
					|| (stats[i] == PolicyStatusVO.READY_DEFAULT);
			// Stops at the first segment that is not ready, since one such segment settles the
			// answer.
			if(!isReady)
				break;
		}
		return isReady;
	
	}

	/**
	 * Returns the ready state of the URI.
	 * @return int value in representing the state of the URI
	 */
	public int getURIsStatus() {
		return stats[URIS];
	}

	/**
	 * Returns the ready state of the ACCESS.
	 * @return int value in representing the state of the ACCESS
	 */
	public int getAccessStatus() {
		return stats[ACCESS];
	}

	/**
	 * Returns the ready state of the ENTITY.
	 * @return int value in representing the state of the ENTITY
	 */
	public int getEntityStatus() {
		return stats[ENTITY];
	}

	/**
	 * Returns the ready state of the DISPUTES.
	 * @return int value in representing the state of the DISPUTES
	 */
	public int getDisputesStatus() {
		return stats[DISPUTES];
	}

	/**
	 * Returns the ready state of the USAGE GROUPS.
	 * @return int value in representing the state of the USAGE GROUPS
	 */
	public int getGroupsStatus() {
		return stats[GROUPS];
	}

	/**
	 * Returns the ready state of the PURPOSES.
	 * @return int value in representing the state of the PURPOSES
	 */
	public int getPurposesStatus() {
		return stats[PURPOSES];
	}

	/**
	 * Returns the ready state of the PII TYPES.
	 * @return int value in representing the state of the PII TYPES
	 */
	public int getTypesStatus() {
		return stats[TYPES];
	}

	/**
	 * Returns the ready state of the STATEMENTS.
	 * @return int value in representing the state of the STATEMENTS
	 */
	public int getStatementsStatus() {
		return stats[STATEMENTS];
	}


	/**
	 * Compares two PolicyStatusVO value objects
	 * @return true if the two value objects are equal
	 */
	public boolean equals(Object obj) {
		// Two objects are equal only when all eight segment states match, one position at a time.
		boolean eqValue = true;
			if (obj instanceof PolicyStatusVO) {
				PolicyStatusVO polStatToComp = (PolicyStatusVO) obj;
				for (int i = 0; i < stats.length; i++) {
					eqValue &= stats[i] == polStatToComp.stats[i];
				}		
		} else {
			eqValue = false;
		}
			return eqValue;
	}

	
	/**
	 * Returns the "hash code" value for the value object, computed as the product
	 * of the hash codes of the segment states.
	 * @return int	The hash code for the object
	 */
	public int hashCode() {
		// The hash is the product of the states, so any segment that is UNKNOWN (0) makes the hash
		// 0. For example, states 2,2,2,2,2,2,2,1 give 128. Equal objects still get equal hashes.
		int hc = 1;
		for (int i = 0; i < stats.length; i++) {
			hc *= new Integer(stats[i]).hashCode();
		}
		return hc;
	}

	/**
	 * Returns a 'printable' string of all the values for the value object
	 * @return String The string representation of the value object
	 */
	public String toString() {
		// Each state is used as an index into STRINGS, so a state outside 0 to 3 throws
		// ArrayIndexOutOfBoundsException.
		StringBuffer sb = new StringBuffer();
		sb.append(this.getClass().getName());
		sb.append("[");
		for (int i = 0; i<stats.length; i++) {
			sb.append(PolicyStatusVO.FIELDS[i]);
			sb.append("=");
			sb.append(PolicyStatusVO.STRINGS[this.stats[i]]);
			sb.append(' ');
		}
		sb.append("]");
		return sb.toString();
	}
	
	/* (non-AVAxdoc)
	 * @see com.ibm.btb.pe.common.copy.ICopiable#copy()
	 */
	public Object copy()
	{
		// The states are passed in constructor parameter order, so the copy holds the same value
		// at every index.
		return new PolicyStatusVO(
		stats[PolicyStatusVO.URIS],
		stats[PolicyStatusVO.ACCESS],
		stats[PolicyStatusVO.ENTITY],
		stats[PolicyStatusVO.DISPUTES],
		stats[PolicyStatusVO.GROUPS],
		stats[PolicyStatusVO.PURPOSES],
		stats[PolicyStatusVO.TYPES],
		stats[PolicyStatusVO.STATEMENTS]);
	}
}
