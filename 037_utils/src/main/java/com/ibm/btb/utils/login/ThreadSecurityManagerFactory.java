/*
 * Hands every caller one shared ThreadSecurityManagerImpl, created once when this class is first
 * initialized.
 */
package com.ibm.btb.utils.login;

public final class ThreadSecurityManagerFactory {

	private static final ThreadSecurityManager TSM = new ThreadSecurityManagerImpl(); 
	
	/**
	 * 
	 * Constructor.
	*/
	private ThreadSecurityManagerFactory(){
		
	}
	
	public static ThreadSecurityManager getInstance(){
		
		// Repeated calls return this same object, never a new one.
		return TSM;
	}
}
