package com.ibm.btb.pe.data.p3p;

import com.ibm.btb.pe.facade.p3p.Required;
import com.ibm.btb.pe.factory.FactoryHelper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;

/**
 * This is a helper class used by entity beans
 * to retrieve/store the 'Required' values from the ConditionRules table.
 */
public class RequiredStorageHelper
{
	private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	private static final String BI = "$Revision: @(#)08 1.6 pm/code/pes_api/src/com/ibm/btb/pe/data/p3p/RequiredStorageHelper.java, TUG_PE, pm_1.2.3, 051205a 05/12/01 20:46:57 $";

	/**
	 * Retrieve the base P3P ConditionRule that has a type reference to the element
	 * identified by the parameters, or null if there is none.
	 * 
	 */
	protected ConditionRule getBaseP3PConditionRule(String policyUID, String usageStatementUID, String typeUID, String type) throws RemoteException, FinderException
	{
		// Looked up on each call with the same JNDI name that storeOptCRValue uses, so both
		// resolve the same home.
		ConditionRuleHome crHome = (ConditionRuleHome) FactoryHelper.getEJBHome( "java:comp/env/ejb/ConditionRuleHome", false, ConditionRuleHome.class );
		ConditionRule reqValueCR = null;
		try 
		{
			// A missing base rule shows up as ObjectNotFoundException, which is turned into a null
			// return; other finder failures still propagate.
			reqValueCR = crHome.findP3PBaseCRByTypeRef(policyUID, usageStatementUID, typeUID, type);
		} catch (ObjectNotFoundException onfe)
		{
			// The findP3PBaseCRByTypeRef will throw an ObjectNotFound exception when the base ConditionRule isn't
			// found.
			reqValueCR = null; 
		}
		return reqValueCR;
	}



	/**
	 * Retrieve the Required field from the P3P base ConditionRule
	 * that corresponds to the specified type reference.
	 * 
	 * Based on the description of the base CR:
	 * <ul>
	 * <li> "ALWAYS" => Required(0)
	 * <li> "OPT-IN" => Required(1)
	 * <li> "OPT-OUT" => Required(2)
	 * </ul>
	 * Any other value results in an EJBException.
	 */
	protected Required getRequiredValue(String policyUID, String usageStatementUID, String typeUID, String type) throws RemoteException, FinderException
	{
		final String METHOD_NAME = "getRequiredValue(ugPK)";

		// Retrieve the base ConditionRule holding the required value.
		ConditionRule reqValueCR = getBaseP3PConditionRule(policyUID,usageStatementUID, typeUID, type);

		Required required = null;
		// The rule is dereferenced with no null check, so if no base rule exists for the type
		// reference this throws NullPointerException rather than EJBException.
		if ( "ALWAYS".equals(reqValueCR.getDescription()) )
		{
			required = new Required(0);
		} else if ( "OPT-IN".equals(reqValueCR.getDescription()) )
		{
			required = new Required(1);
		} else if ( "OPT-OUT".equals(reqValueCR.getDescription()) )
		{
			required = new Required(2);
		} else
		{
			// Descriptions are matched case-sensitively against exactly three strings; any other
			// text, including null, ends up here.
			EJBException ejbEx = new EJBException( "An unexpected value was found for BaseP3P CR Description: " + reqValueCR.getDescription());
			throw ejbEx;
		}

		return required;
	}

	/**
	 * Store the base P3P ConditionRule with the supplied required value.
	 * 
	 * <p>
	 * If an existing ConditionRule with the given type reference is found its description
	 * is set to the required value.  If an existing CR is not found the CR is created with the 
	 * required value supplied.
	 * </p>
	 * 
	 */
	protected void storeRequried(String policyUID, String usageStatementUID, String typeUID, String type, Required required) throws CreateException, RemoteException, FinderException, RemoveException
	{
		final String METHOD_NAME = "storeRequired(ugPK,required)";

		//Try to find the existing CR for this ug
		ConditionRule reqValueCR = getBaseP3PConditionRule(policyUID, usageStatementUID, typeUID, type);

		// If we can't find the ConditionRule then create one now.
		switch ( required.getRequriedValue())
		{
		// The numeric codes 0, 1 and 2 must stay in step with the description mapping in
		// getRequiredValue, or a stored value will not read back the same.
		case 0:
		{
			storeOptCRValue(reqValueCR, policyUID,usageStatementUID, typeUID, type, "ALWAYS");
			break;
		}
		case 1:
		{
			storeOptCRValue(reqValueCR, policyUID,usageStatementUID, typeUID, type, "OPT-IN");
			break;
		}
		case 2:
		{
			storeOptCRValue(reqValueCR, policyUID,usageStatementUID, typeUID, type, "OPT-OUT");
			break;
		}
		default:
			// Reached for any code other than 0, 1 or 2; it reports the existing rule's
			// description, which can be null here when no rule was found.
			EJBException ejbEx = new EJBException( "An unexpected value was found for BaseP3P CR Description: " + reqValueCR.getDescription());
			throw ejbEx;
		}
	} 


	/**
	 * Updates the description in place when a base rule exists, otherwise creates one, so a type
	 * reference ends up with at most one rule written by this helper.
	 */
	protected void storeOptCRValue(ConditionRule baseP3PCR, String policyUID, String usageStatementUID, String typeUID, String type, String optValue) throws RemoteException, CreateException
	{
		// If we send in a null base CR, create a new one
		if ( baseP3PCR != null )
			baseP3PCR.setDescription(optValue);
		else
		{
			ConditionRuleHome crHome = (ConditionRuleHome) FactoryHelper.getEJBHome( "java:comp/env/ejb/ConditionRuleHome", false, ConditionRuleHome.class );
			// The new rule stores the policy, usage statement, type and type UID that
			// findP3PBaseCRByTypeRef later searches on, so a later getBaseP3PConditionRule can
			// find it.
			crHome.create(policyUID, null, 0, null, optValue, true, type, typeUID, usageStatementUID);
		}
	}

	/**
	 * Routine to remove the required value CR.
	 */  
	protected void deleteRequired(String policyUID, String usageStatementUID, String typeUID, String type) throws RemoteException, RemoveException, FinderException
	{
		// find the CR and remove it
		ConditionRule p3pBaseCR = getBaseP3PConditionRule(policyUID, usageStatementUID, typeUID, type);
		// Deleting an absent rule is a no-op, so the call can be repeated.
		if (p3pBaseCR != null) {
			p3pBaseCR.remove();
		}
	}
}
