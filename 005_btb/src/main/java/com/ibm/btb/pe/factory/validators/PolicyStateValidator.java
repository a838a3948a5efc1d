package com.ibm.btb.pe.factory.validators;

import com.ibm.btb.pe.data.GeneralPolicy;
import com.ibm.btb.pe.data.GeneralPolicyHome;
import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.factory.FactoryHelper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.FinderException;

/**
 * Checks a policy's current state against a caller-supplied list of allowed states. It returns 0
 * when the state is in the list and 1 when it is not.
 */
public class PolicyStateValidator {
	
	private static final String CR =  
	"Licensed Materials - Property of Example Vendor 5724-C07 (c) Copyright Example Vendor.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor. ";
	private static final String BI=
	"$Revision: @(#)67 1.4 pm/code/pes_api/src/com/ibm/btb/pe/factory/validators/PolicyStateValidator.java, TUG_PE, pm_1.2.3, 051205a 05/12/01 20:44:09 $"; 

	
	/** The purpose of this method is to verify that a policy is in one of the specified states
	 * @param policy PrimaryKey for the policy
	 * @param requiredStates These are the states to test against
	 * @return int return code of 0 if the state is a valid state that is apart of required states
	 * @exception EJBException An unexpected application error occured
	 * @exception PESExistenceException A PESExistenceException is thrown if the policy could not be found.
	 */
	public int validate(PolicyPK policy, int[] requiredStates) throws PESExistenceException {
		// A null list is rejected up front. An empty list is accepted but always yields 1, since
		// no state can match it.
		if (requiredStates == null) {
			throw new IllegalArgumentException();
		}
		
		int rc;
		
		try {
			// The home interface class is loaded once and cached in a static field; the first
			// caller that sees null loads it.
			GeneralPolicyHome gph = (GeneralPolicyHome) FactoryHelper.getEJBHome(
				"java:comp/env/ejb/GeneralPolicyHome", 
				false, generalPolicyHomeClass == null ? (generalPolicyHomeClass = loadClass("com.ibm.btb.pe.data.GeneralPolicyHome")): generalPolicyHomeClass);

			GeneralPolicy gp = gph.findByPrimaryKey(policy);
			int currentState = gp.getState();
			
			if (stateInReqStates(currentState, requiredStates)) {
				rc=0;
			} else {
				rc=1;
				
			}
		} catch (FinderException fe) {
			// Only a finder failure is reported as a missing policy. Remote failures surface as an
			// unchecked EJBException instead.
			throw new PESExistenceException();
		} catch (RemoteException re) {
			throw new EJBException(re);
		}
		
		return rc;
	}
	
	/**
	 * Linear scan that stops at the first match, so duplicate entries in the list do no harm.
	 */
	protected boolean stateInReqStates(int state, int[] requiredStates) {
		boolean stateInReqs = false;
		
		for (int i=0; i < requiredStates.length; i++) {
			if (state == requiredStates[i]) {
				stateInReqs = true;
				break;
			}
		}
		
		return stateInReqs;
	}
	
static Class generalPolicyHomeClass;

/**
 * Turns the checked ClassNotFoundException into an Error, so the cached lookups need no throws
 * clause.
 */
static Class loadClass(String className){
		try{
			return Class.forName(className);
		}catch(java.lang.ClassNotFoundException e){
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
