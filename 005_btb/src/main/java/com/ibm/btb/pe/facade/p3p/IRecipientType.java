package com.ibm.btb.pe.facade.p3p;

/**<p>
 * An enum for the recipient types specified in the P3P spec.
 * RECIPIENT_STRINGS holds the string form of each type, indexed by its value.
 *
 */
public interface IRecipientType {
	/**
	 * Values run 0 to 5 with no gaps, so each one is a valid index into RECIPIENT_STRINGS.
	 */
	public final static int OURS = 0;
	public final static int DELIVERY = 1;
	public final static int SAME = 2;
	public final static int OTHER_RECIPIENT = 3;
	public final static int UNRELATED = 4;
	public final static int PUBLIC = 5;

	/**
	 * Adding a type means adding its string at the matching position here.
	 */
	public final static String[] RECIPIENT_STRINGS = {"ours", "delivery", "same", "other-recipient", "unrelated", "public"};
}
