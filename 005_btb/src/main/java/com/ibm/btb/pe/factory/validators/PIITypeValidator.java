package com.ibm.btb.pe.factory.validators;

import com.ibm.btb.pe.data.AbstractModTrackBiz;
import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.PIIType;
import com.ibm.btb.pe.data.p3p.PIITypeHome;
import com.ibm.btb.pe.data.p3p.PIITypePK;
import com.ibm.btb.pe.data.p3p.UsagePIITypeHome;
import com.ibm.btb.pe.facade.exceptions.PESConcurrencyException;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException;
import com.ibm.btb.pe.facade.exceptions.PESUniquenessException;
import com.ibm.btb.pe.facade.exceptions.PIITypeParameterException;
import com.ibm.btb.pe.facade.exceptions.PIITypeRemoveException;
import com.ibm.btb.pe.facade.p3p.PIITypeVO;
import com.ibm.btb.pe.factory.FactoryHelper;
import com.ibm.btb.pe.factory.constants.PIITypeVldtnCnst;
import com.ibm.btb.utils.LogTraceWrapper;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.rmi.PortableRemoteObject;

/**
 * Encapsulates validation rules for the creation, update and
 * deletion of PIITypes.
 *
 * <p>The following PIITypes validation occurs:
 * <ul>
 * <li>
 * New name and description fields </li>
 * <li> Name uniqueness within the policy </li>
 * <li> Policy state checks </li>
 * <li> Restriction of delete operation if PIIType is in use </li>
 * <li> Concurrent modification checks for saving</li>
 * </ul>
 *
 * @see com.ibm.btb.pe.data.p3p.PIITypeHome
 */
public class PIITypeValidator {

   private static final LogTraceWrapper log = new LogTraceWrapper("PolicyEditor");
   private final String CLASS_NAME = getClass().getName();

   protected PolicyStateValidator stateValidator = new PolicyStateValidator();
   protected ConcurrentModificationValidator concurVldtr = new ConcurrentModificationValidator();

   private final static String CR        = "Licensed Materials - Property of Acme Widgets 5724-C07 " +
                                 "(c) Copyright Acme Widgets  2001, 2002 All Rights Reserved " +
                                 "US Government Users Restricted Rights - Use, duplication " +
                                 "or disclosure restricted by GSA ADP Schedule Contract " + 
                                 "with Acme Widgets. ";
   private final static String BI        = "$Revision: @(#)30 1.4 pm/code/pes_api/src/com/ibm/btb/pe/factory/validators/PIITypeValidator.java, TUG_PE, pm_1.2.3, 051205a 05/12/01 20:44:23 $";
                              

/**
 * Constructs a PIITypeValidator.
 */
public PIITypeValidator() {
}

/**
 * Verify that the PIIType name parameter meets
 * the field validation requirements.
 *
 * @param name Non-null name of the PIIType.
 * @exception PIITypeParameterException Thrown when the application
 * name field fails validation.
 */
public void validateName(String name)
	throws PIITypeParameterException {

   final String METHOD_NAME = "validateName(name)";
   if(log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] {name});
   }

	// The two false flags reject null and empty names, and 250 is the maximum length; codes 11, 12
	// and 14 below are the null, empty and too-long results from SimpleStringValidator.
	SimpleStringValidator ssv = new SimpleStringValidator(false,false,250);
	int validStringRC = ssv.validate(name);

	switch(validStringRC) {
		case 0:
         if(log.isTracing()) {
            log.exit(CLASS_NAME, METHOD_NAME, "Exit");
         } 
			return;
		// Null and empty names both map to message 300, so callers cannot tell them apart by code.
		case 11:
         PIITypeParameterException nullppe 
            = new PIITypeParameterException(300);
         if(log.isTracing()) {
            log.exception(CLASS_NAME, METHOD_NAME, 
                          "PIIType Name was null", nullppe);
         } 

			throw nullppe;
		case 12:
         PIITypeParameterException emptyppe 
            = new PIITypeParameterException(300);
         if(log.isTracing()) {
            log.exception(CLASS_NAME, METHOD_NAME,
                          "PIIType Name was empty", emptyppe);
         } 

			throw emptyppe;
		case 14:
         PIITypeParameterException maxLngthppe
            = new PIITypeParameterException(301);
         if(log.isTracing()) {
            log.exception(CLASS_NAME, METHOD_NAME,
                          "PIIType Name was too long", maxLngthppe);
         } 
                                      
			throw maxLngthppe;
		// Any other return code from SimpleStringValidator ends up here as the generic parameter
		// error 100.
		default:
         PIITypeParameterException ppe
            = new PIITypeParameterException(100);
         if(log.isTracing()) {
            log.exception(CLASS_NAME, METHOD_NAME, 
                          "PIIType Name validation error", ppe);
         } 
                                      
			throw ppe;
	}
}

/**
 * Verify that the PIIType name is unique within its policy.
 *
 * @param name Non-null name of the PIIType.
 * @param polPK The primary-key associated with the policy containing
 * the PIIType.
 * @param pk A null PIITypePK if the candidate name is unique or
 * the key of the PIIType requesting the validation, if the new name
 * is the same as its current name.
 * @exception PESUniquenessException Thrown when another PIIType
 * in the policy has the same name as the candidate name.
 */
public void validateNameUniqueness(String name, PolicyPK polPK,
                                   PIITypePK pk)
	throws PESUniquenessException, RemoteException {

   final String METHOD_NAME = "validateNameUniqueness(name, polPK, pk)";
   if(log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "Entry", 
                new Object[] {name, polPK, pk});
   }

	boolean isUnique = false;

	try {
		PIITypeHome ptHome 
			= (PIITypeHome)FactoryHelper.getEJBHome(
               "java:comp/env/ejb/PIITypeHome",
               false,
               piiTypeHomeClass 
				      == null ? (piiTypeHomeClass = loadClass("com.ibm.btb.pe.data.p3p.PIITypeHome")) : piiTypeHomeClass);

		// A lookup that matches nothing throws ObjectNotFoundException and never returns, so pType
		// is never null past this point.
		PIIType pType = ptHome.findByNamePolicy(name, polPK.getUID());         
		// A null pk means a create, so any existing match is a clash; for an update, a match
		// counts as unique only when it is the PIIType doing the check.
		if(pk == null) {
			isUnique = false;
		} else if (pk.equals(pType.getPrimaryKey())) {
			isUnique = true;
		} else {
			isUnique = false;
		}
	} catch (FinderException fe) {
		// ObjectNotFoundException is a subclass of FinderException and means no PIIType has this
		// name, so the name is free; any other finder failure is wrapped as an unchecked
		// EJBException.
		if(!(fe instanceof ObjectNotFoundException)) {
         EJBException ejbex = new EJBException(fe);
         if(log.isTracing()) {
            log.exception(CLASS_NAME, METHOD_NAME, 
                  "Caught unexpected: " + fe + "Rethrowing as", ejbex);
         }

			throw ejbex;
		} else {
			isUnique = true;
		}
	}

	if(!isUnique) {
      PESUniquenessException ue = new PESUniquenessException();
      if(log.isTracing()) {
         log.exception(CLASS_NAME, METHOD_NAME,
                       "The PIIType name was not unique", ue);
      }

		throw ue;
	}
   if(log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, "Exit");
   }
}

/**
 * Verify that the PIIType description meets the model
 * validation criteria.
 *
 * @param description The description of the PIIType. Can be null.
 * @exception PIITypeParameterException Thrown when the PIIType
 * description fails validation.
 */
public void validateDescription(String description)
	throws PIITypeParameterException {

   final String METHOD_NAME = "validateDescription(description)";
   if(log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] {description});
   }

	// Here null and empty are both allowed, so in practice the only rejection is a length over
	// 250, which maps to code 302.
	SimpleStringValidator ssv = new SimpleStringValidator(true,true,250);

	int validStringRC = ssv.validate(description);

	switch(validStringRC) {
		case 0:
         if(log.isTracing()) {
            log.exit(CLASS_NAME, METHOD_NAME, "Exit");
         }
			return;
		case 14:
         PIITypeParameterException maxLngthppe
            = new PIITypeParameterException(302);
         if(log.isTracing()) {
            log.exception(CLASS_NAME, METHOD_NAME,
                          "Description was to long", maxLngthppe);
         } 
                                      
			throw maxLngthppe;
		// This reached-on-error branch reuses the name-validation trace text even though it is
		// checking the description.
		default:
         PIITypeParameterException ppe
            = new PIITypeParameterException(100);
         if(log.isTracing()) {
            log.exception(CLASS_NAME, METHOD_NAME, 
                          "PIIType Name validation error", ppe);
         } 
                                      
			throw ppe;
	}
}

/**
 * Verify that the PIIType longDescription meets the model
 * validation criteria.
 *
 * @param longDescription The long description for the PIIType. 
 * Can be null.
 * @exception PIITypeParameterException Thrown when the PIIType
 * long description fails validation.
 */
public void validateLongDescription(String longDescription)
	throws PIITypeParameterException {

   final String METHOD_NAME = "validateLongDescription(longDescription)";
   if(log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "Entry", 
                new Object[] {longDescription});
   }

	// Same rules as the description, null and empty allowed, up to 250 characters, but too-long
	// maps to code 303.
	SimpleStringValidator ssv = new SimpleStringValidator(true,true,250);

	int validStringRC = ssv.validate(longDescription);

	switch(validStringRC) {
		case 0:
         if(log.isTracing()) {
            log.exit(CLASS_NAME, METHOD_NAME, "Exit");
         }

			return;
		case 14:
         PIITypeParameterException maxLngthppe
            = new PIITypeParameterException(303);
         if(log.isTracing()) {
            log.exception(CLASS_NAME, METHOD_NAME,
                          "Long Description was to long", maxLngthppe);
         } 
                                      
			throw maxLngthppe;
		default:
         PIITypeParameterException ppe
            = new PIITypeParameterException(100);
         if(log.isTracing()) {
            log.exception(CLASS_NAME, METHOD_NAME, 
                          "PIIType Name validation error", ppe);
         } 
                                      
			throw ppe;
	}
}

/**
 * Verify that the PIIType is not P3P Base.  P3P Base types
 * cannot be deleted.
 *
 * @param piiType The primary key of the PIIType to be deleted.
 * @exception PIITypeRemoveException Thrown when the PIIType
 * is P3P Base.
 */
public void validateNotP3PBaseForDelete(PIITypePK piiType)
	throws PIITypeRemoveException, FinderException, RemoteException {

   final String METHOD_NAME = "validateNotP3PBaseForDelete(piiType)";
   if(log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] {piiType});
   }
                     
	// Any non-zero result means the PIIType is P3P Base. A missing PIIType is not a delete error
	// here; the FinderException from the lookup goes straight to the caller.
	if(validateNotP3PBase(piiType) != 0) {
      PIITypeRemoveException ptre = new PIITypeRemoveException(11);
      if(log.isTracing()) {
         log.exception(CLASS_NAME, METHOD_NAME, 
                       "PIIType is a P3PBase Type it can't be deleted", ptre);
      }

		throw ptre;
	}

   if(log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, "Exit");
   }
}

/**
 * Verify that the PIIType is not P3P Base.  P3P Base types
 * cannot be deleted.
 *
 * @param piiType The primary key of the PIIType to be deleted.
 * @return Returns <code> 0 </code> if the child is not
 * P3P base and <code> 1 </code> if the child is P3P base.  
 */
public int validateNotP3PBase(PIITypePK piiType)
	throws FinderException, RemoteException {

	PIITypeHome ptHome 
		= (PIITypeHome)FactoryHelper.getEJBHome(
               "java:comp/env/ejb/PIITypeHome",
               false,
               piiTypeHomeClass 
				      == null ? (piiTypeHomeClass = loadClass("com.ibm.btb.pe.data.p3p.PIITypeHome")) : piiTypeHomeClass);

	// Throws FinderException, not a null result, when the key matches no PIIType.
	PIIType pType = ptHome.findByPrimaryKey(piiType);

	// Returns 1 for P3P Base and 0 otherwise, which suits callers that compare against 0.
	if(pType.getIsP3PBase()) {				
		return 1;
	} else {
		return 0;
	}
}

/**
 * Verify that the PIIType is not referenced by any
 * usage statements.
 *
 * @param pk The primary key of the PIIType to be tested.
 * @exception RemoteException Thrown from EJB layer.
 * @exception PIITypeRemoveException Thrown if the 
 * candidate PIIType is referenced by usage statements.
 */
public void validateNotInUSForDelete(PIITypePK pk)
	throws RemoteException, PIITypeRemoveException {

   final String METHOD_NAME = "validateNotInUSForDelete(pk)";
   if(log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] {pk});
   }

	try {
      UsagePIITypeHome uptHome 
         = (UsagePIITypeHome)FactoryHelper.getEJBHome(
                   "java:comp/env/ejb/UsagePIITypeHome",
                   false,
                   usagePIITypeHomeClass == null 
                   ? (usagePIITypeHomeClass = loadClass("com.ibm.btb.pe.data.p3p.UsagePIITypeHome")) 
                   : usagePIITypeHomeClass);

      // Usage links are found by both the policy UID and the PIIType UID taken from the key, so pk
      // must be non-null.
      Collection usagePIITypes = 
         uptHome.findByPIIType(pk.getPolicyUID(), pk.getUID());
   
      // Any usage statement referencing the PIIType blocks the delete with code 12. An empty
      // collection lets the delete go ahead.
      if (usagePIITypes.size() != 0) {
         PIITypeRemoveException ptre 
            = new PIITypeRemoveException(12);
         if(log.isTracing()) {
            log.exception(CLASS_NAME, METHOD_NAME,
                          "The PIIType specifed can not be deleted " +
                          "because it is referenced by " +
                          "usageStatements", ptre);
         }
         throw ptre;
      }
   } catch (FinderException fe) {
      EJBException ejbEx = new EJBException(fe);
      if(log.isTracing()) {
         log.exception(CLASS_NAME, METHOD_NAME, 
                       "Caught an unexpected Application Exception: " +
                       fe + " Rethrowing as", ejbEx);
      }

      throw ejbEx;
   }

   if(log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, "Exit");
   }
}

/**
 * Verify that the PIIType update can be performed on
 * the state the policy is in.
 * 
 * @param pk Primary Key of the associated policy.
 * @exception PESProhibitedPolicyStateException Thrown when the 
 * PIIType update can not be performed on the policies current 
 * state.
 */
public void validateUpdateState(PolicyPK pk)
	throws PESProhibitedPolicyStateException, PESExistenceException {

   final String METHOD_NAME = "validateUpdateState(pk)";
   if(log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[0]);
   }

	// A non-zero result means the policy is in a state outside VALID_UPDATE_STATES; create, update
	// and delete each use their own state list and code (111, 112, 113).
	int stateValidation 
		= stateValidator.validate(pk, PIITypeVldtnCnst.VALID_UPDATE_STATES);

	if (stateValidation != 0) {
      PESProhibitedPolicyStateException ppse
         = new PESProhibitedPolicyStateException(112);
      if(log.isTracing()) {
         log.exception(CLASS_NAME, METHOD_NAME, 
                       "PIITypes cannot be updated in the current state policy state",
                       ppse);
      }
		throw ppse;
	}

   if(log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, "Exit");
   }
}

/**
 * Verify that the PIIType creation can be performed on
 * the state the policy is in.
 * 
 * @param pk Primary Key of the associated policy.
 * @exception PESProhibitedPolicyStateException Thrown when the 
 * PIIType create can not be performed on the policies current 
 * state.
 */
public void validateCreateState(PolicyPK pk)
	throws PESProhibitedPolicyStateException, PESExistenceException {

   final String METHOD_NAME = "validateCreateState(pk)";
   if(log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] {pk});
   }

	int stateValidation 
		= stateValidator.validate(pk, PIITypeVldtnCnst.VALID_CREATE_STATES);

	if (stateValidation != 0) {
      PESProhibitedPolicyStateException ppse
         = new PESProhibitedPolicyStateException(111);
      if(log.isTracing()) {
         log.exception(CLASS_NAME, METHOD_NAME, 
                       "PIITypes cannot be created in the current state policy state",
                       ppse);
      }
		throw ppse;
	}

   if(log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, "Exit");
   }
}

/**
 * Verify that the PIIType delete can be performed on
 * the state the policy is in.
 * 
 * @param pk Primary Key of the associated policy.
 * @exception PESProhibitedPolicyStateException Thrown when the 
 * PIIType delete can not be performed on the policies current 
 * state.
 */
public void validateDeleteState(PolicyPK pk)
	throws PESProhibitedPolicyStateException, PESExistenceException {

   final String METHOD_NAME = "validateDeleteState(pk)";
   if(log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] {pk});
   }

	int stateValidation 
		= stateValidator.validate(pk, PIITypeVldtnCnst.VALID_DELETE_STATES);

	if (stateValidation != 0) {
      PESProhibitedPolicyStateException ppse
         = new PESProhibitedPolicyStateException(113);
      if(log.isTracing()) {
         log.exception(CLASS_NAME, METHOD_NAME, 
                       "PIITypes cannot be deleted in the current state policy state",
                       ppse);
      }
		throw ppse;
	}

    if(log.isTracing())
        log.exit(CLASS_NAME,METHOD_NAME,"Exit", new Object[0]);
}

/**
 * Performs a Concurrent Modification check on the PIIType.
 * This comparison prevents simultaneous updates by two or more
 * clients.
 *
 * @param pType The <code> PIIType </code> being updated.
 * @param ptVO The value object containing the update information.
 */
public void validateNoConcurMod(PIIType pType, PIITypeVO ptVO)
   throws PESConcurrencyException, RemoteException {

   // The bean is narrowed through RMI-IIOP before the cast, because a plain cast of a remote stub
   // may fail. The check compares the bean's tracking data with the timestamp the client last
   // read.
   concurVldtr.validate(
      (AbstractModTrackBiz)PortableRemoteObject.narrow(pType,
         abstractModTrackBizClass == null ? 
            (abstractModTrackBizClass = 
               loadClass("com.ibm.btb.pe.data.AbstractModTrackBiz")) : abstractModTrackBizClass), 
      ptVO.getTimestamp()); 
}   

// Lazily loaded class references used for EJB home lookups and narrowing.
static Class piiTypeHomeClass;
static Class usagePIITypeHomeClass;
static Class abstractModTrackBizClass;
/**
 * Resolves a class by name on first use and caches it in the static fields above. A missing class
 * turns into NoClassDefFoundError, so callers need not catch the checked exception.
 */
static Class loadClass(String className) {
    try {
        return Class.forName(className);
    } catch (ClassNotFoundException x) {
        throw new NoClassDefFoundError(x.getMessage());
    }
}
}
