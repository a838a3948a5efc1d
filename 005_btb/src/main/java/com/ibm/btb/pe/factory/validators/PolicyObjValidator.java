package com.ibm.btb.pe.factory.validators;

import com.ibm.btb.pe.data.GeneralPolicy;
import com.ibm.btb.pe.data.GeneralPolicyHome;
import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PESPolicyParameterException;
import com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException;
import com.ibm.btb.pe.facade.exceptions.PESUniquenessException;
import com.ibm.btb.pe.factory.FactoryHelper;
import com.ibm.btb.pe.factory.constants.PlcyVldtnCnst;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;

/**
 * Encapsulates object specific validation rules for a policy.
 * 
 * <p> The following <code> GeneralPolicy </code> validation occurs:
 * <ul>
 * <li> Policy name and version field checks </li>
 * <li> Policy name and version uniqueness checks </li>
 * <li> Description field checks </li>
 * <li> Policy state checks </li>
 * </ul>  
 *
 * @see com.ibm.btb.pe.data.GeneralPolicy
 * @see com.ibm.btb.pe.data.p3p.P3PPolicy
 */
public class PolicyObjValidator {

	protected PolicyStateValidator stateValidator = new PolicyStateValidator();

   private final static String CR        = "Licensed Materials - Property of Acme Widgets 5724-C07 " +
                                 "(c) Copyright Acme Widgets  2001, 2002 All Rights Reserved " +
                                 "US Government Users Restricted Rights - Use, duplication " +
                                 "or disclosure restricted by GSA ADP Schedule Contract " + 
                                 "with Acme Widgets. ";
   private final static String BI        = "$Revision: @(#)66 1.7 pm/code/pes_api/src/com/ibm/btb/pe/factory/validators/PolicyObjValidator.java, TUG_PE, pm_1.2.3, 051205a 05/12/01 20:45:19 $";

                                                              
/**
 * Verify that the name parameter meets
 * the field validation requirements.
 *
 * @param name Candidate name of the policy. Cannot be null.
 * @exception PESPolicyParameterException Thrown when candidate
 * policy name fails validation.
 */
public void validateName(String name) 
	throws PESPolicyParameterException {
	
	// Null and empty names are rejected (both code 200), names over 250 characters give 201, and
	// any other failure gives 100.
	SimpleStringValidator ssv = new SimpleStringValidator(false,false,250);
	int validStringRC = ssv.validate(name);

	switch(validStringRC) {
		case 0:
			return;
		case 11:
			throw new PESPolicyParameterException(200);
		case 12:
			throw new PESPolicyParameterException(200);
		case 14:
			throw new PESPolicyParameterException(201);
		default:
			throw new PESPolicyParameterException(100);
	}
}

/**
 * Verify that the version string meets the field
 * validation requirements.
 *
 * @param version Candidate version of the Policy. Cannot be null.
 * @exception PESPolicyParameterException Thrown when the candidate
 * version field fails validation.
 */
public void validateVersion(String version) 
	throws PESPolicyParameterException {

   // Same rules as the name, but with its own codes: 202 for null or empty and 203 for too long.
   SimpleStringValidator ssv = new SimpleStringValidator(false,false,250);
   int validStringRC = ssv.validate(version);

   switch(validStringRC) {
      case 0:
         return;
      case 11:
         throw new PESPolicyParameterException(202);
      case 12:
         throw new PESPolicyParameterException(202);
      case 14:
         throw new PESPolicyParameterException(203);
      default:
         throw new PESPolicyParameterException(100);
   }
}

/**
 * Verify that the policy name and version fields
 * are unique.
 *
 * @param name Candidate name of the policy. Cannot be null.
 * @param version Candidate version of the Policy. Cannot be null.
 * @param pk A null PolicyPK if the candidate name and version are unique or
 * the key of the policy requesting the validation, if its name and version is 
 * the same as the candidate.
 * @exception PESUniquenessException Thrown when the candidate's name and version
 * match an existing policy.
 */
public void validateNameVersionUniqueness(String name, String version, PolicyPK pk) 
	throws PESUniquenessException, EJBException {

	boolean isUnique = false;

	try {
		GeneralPolicyHome gph 
			= (GeneralPolicyHome)FactoryHelper.getEJBHome(
                         "java:comp/env/ejb/GeneralPolicyHome",
                         false,
                         generalPolicyHomeClass 
								  == null ? (generalPolicyHomeClass = loadClass("com.ibm.btb.pe.data.GeneralPolicyHome")) : generalPolicyHomeClass);

		// Name and version are matched together, so the same name with a different version does
		// not clash.
		GeneralPolicy gp = gph.findByNameVersion(name, version);

		// A null pk means a new policy, so any match is a clash. Otherwise a match counts as
		// unique only when it is the calling policy itself.
		if(pk == null) {
			isUnique = false;
		} else if (pk.equals(gp.getPrimaryKey())) {
			isUnique = true;
		} else {
			isUnique = false;
		}
	} catch (ObjectNotFoundException onfe) {
		isUnique = true;
	} catch (FinderException fe) {
		throw new EJBException(fe);
	} catch (RemoteException re) {
		throw new EJBException(re);
	}

	if(!isUnique) {
		throw new PESUniquenessException();
	}
}

/**
 * Verify that the description parameter conforms to the
 * field validation rules.
 *
 * @param description The description of the Policy. Can be null.
 * @exception PESPolicyParameterException Thrown when the description
 * fails field validation.
 */
public void validateDescription(String description) 
	throws PESPolicyParameterException {

	// The description may be null or empty. The only rejection is a length over 250, which gives
	// code 204.
	SimpleStringValidator ssv = new SimpleStringValidator(true,true,250);
	int validStringRC = ssv.validate(description);

	switch(validStringRC) {
		case 0:
			return;
		case 14:
			throw new PESPolicyParameterException(204);
		default:
			throw new PESPolicyParameterException(100);
	}
}

/**
 * Verify that a GP update can be performed on
 * the state the policy is in.
 * 
 * @param pk Primary Key of the associated policy this GP
 * is attached to.  
 * @exception PESProhibitedPolicyStateException Thrown when the 
 * policy update can not be performed on the policies current 
 * state.
 */
public void validateGPUpdateState(PolicyPK pk) 
	throws PESProhibitedPolicyStateException, PESExistenceException {

	// Each operation checks its own allowed-state list and throws its own code: 101 for GP update,
	// 102 for P3P update, 103 for delete, 104 for deploy, 105 for archive and 106 for publish.
	int stateValidation = stateValidator.validate(pk, PlcyVldtnCnst.VALID_UPDATE_STATES);

	if ( stateValidation != 0) {
		throw new PESProhibitedPolicyStateException(101);
	}
}

/**
 * Verify that a P3P update can be performed on
 * the state the policy is in.
 * 
 * @param pk Primary Key of the associated policy this P3P
 * is attached to.  
 * @exception PESProhibitedPolicyStateException Thrown when the 
 * policy update can not be performed on the policies current 
 * state.
 */
public void validateP3PUpdateState(PolicyPK pk) 
	throws PESProhibitedPolicyStateException, PESExistenceException {

	int stateValidation = stateValidator.validate(pk, PlcyVldtnCnst.VALID_P3P_UPDATE_STATES);

	if ( stateValidation != 0) {
		throw new PESProhibitedPolicyStateException(102);
	}
}

/**
 * Verify that a policy delete can be performed on
 * the state the policy is in.
 * 
 * @param pk Primary Key of the policy be deleted.  
 * @exception PESProhibitedPolicyStateException Thrown when the 
 * policy delete can not be performed on the policies current 
 * state.
 */
public void validateDeleteState(PolicyPK pk) 
	throws PESProhibitedPolicyStateException, PESExistenceException{

	int stateValidation = stateValidator.validate(pk, PlcyVldtnCnst.VALID_DELETE_STATES);

	if ( stateValidation != 0) {
		throw new PESProhibitedPolicyStateException(103);
	}
}

/**
 * Verify that a policy deploy can be performed on
 * the state the policy is in.
 * 
 * @param pk Primary Key of the policy to be deployed.  
 * @exception PESProhibitedPolicyStateException Thrown when the 
 * policy deploy can not be performed on the policies current 
 * state.
 */
public void validateDeployState(PolicyPK pk) 
	throws PESProhibitedPolicyStateException, PESExistenceException {

	int stateValidation = stateValidator.validate(pk, PlcyVldtnCnst.VALID_DEPLOY_STATES);

	if ( stateValidation != 0) {
		throw new PESProhibitedPolicyStateException(104);
	}
}

/**
 * Verify that a policy archive can be performed on
 * the state the policy is in.
 * 
 * @param pk Primary Key of the policy to be archived.  
 * @exception PESProhibitedPolicyStateException Thrown when the 
 * policy archive can not be performed on the policies current 
 * state.
 */
public void validateArchiveState(PolicyPK pk)
	throws PESProhibitedPolicyStateException, PESExistenceException {

	int stateValidation = stateValidator.validate(pk, PlcyVldtnCnst.VALID_ARCHIVE_STATES);

	if ( stateValidation != 0) {
		throw new PESProhibitedPolicyStateException(105);
	}
}

/**
 * Verify that a policy  publish can be performed on
 * the state the policy is in.
 * 
 * @param pk Primary Key of the policy to be published.  
 * @exception PESProhibitedPolicyStateException Thrown when the 
 * policy publish can not be performed on the policies current 
 * state.
 */
public void validatePublishState(PolicyPK pk)
	throws PESProhibitedPolicyStateException, PESExistenceException {

	int stateValidation = stateValidator.validate(pk, PlcyVldtnCnst.VALID_PUBLISH_STATES);

	if ( stateValidation != 0) {
		throw new PESProhibitedPolicyStateException(106);
	}
}


/**
 * Verify that the description URI conforms to the
 * field validation rules.
 *
 * @param descURI The description URI for the Policy.
 * @exception PESPolicyParameterException Thrown when the description
 * URI fails field validation.
 */
public void validateDescURI(String descURI) 
	throws PESPolicyParameterException {

	// The true flags accept null and empty, so cases 11 and 12 should not arise with these
	// settings. The effective rule is at most 250 characters, with 206 for too long.
	SimpleStringValidator ssv = new SimpleStringValidator(true,true,250);
	int validStringRC = ssv.validate(descURI);

	switch(validStringRC) {
		case 0:
			return;
		case 11:
			throw new PESPolicyParameterException(202);
		case 12:
			throw new PESPolicyParameterException(202);
		case 14:
			throw new PESPolicyParameterException(206);
		default:
			throw new PESPolicyParameterException(100);
	}
}

/**
 * Verify that the optional URI conforms to the
 * field validation rules.
 *
 * @param optURI The optional URI for the Policy.
 * @exception PESPolicyParameterException Thrown when the optional
 * URI fails field validation.
 */
public void validateOptURI(String optURI) 
	throws PESPolicyParameterException {

	// Same settings as the description URI, so in practice only a length over 250 fails, giving
	// code 205.
	SimpleStringValidator ssv = new SimpleStringValidator(true,true,250);
	int validStringRC = ssv.validate(optURI);

	switch(validStringRC) {
		case 0:
			return;
		case 11:
			throw new PESPolicyParameterException(202);
		case 12:
			throw new PESPolicyParameterException(202);
		case 14:
			throw new PESPolicyParameterException(205);
		default:
			throw new PESPolicyParameterException(100);
	}
}

// Lazily loaded class reference used for the EJB home lookup.
static Class generalPolicyHomeClass;
/**
 * Resolves a class by name on first use; the result is cached in generalPolicyHomeClass.
 * ClassNotFoundException becomes NoClassDefFoundError.
 */
static Class loadClass(String className) {
    try {
        return Class.forName(className);
    } catch (ClassNotFoundException x) {
        throw new NoClassDefFoundError(x.getMessage());
    }
}
}
