package com.ibm.btb.pe.facade.p3p;

/**
 * <p>The dispute resolution type values used by Dispute.
 *
 */
public interface IDisputeResolutionTypes {
	/**
	 * These values are boxed into Dispute's RESOLUTION_TYPE field.
	 */
	public final static int SERVICE = 0;
	public final static int INDEPENDENT = 1;
	public final static int COURT = 2;
	public final static int LAW = 3;
}
