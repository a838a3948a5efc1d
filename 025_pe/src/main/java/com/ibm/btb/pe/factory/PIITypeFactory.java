package com.ibm.btb.pe.factory;

import com.ibm.btb.pe.data.GeneralPolicy;
import com.ibm.btb.pe.data.GeneralPolicyHome;
import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.PIIType;
import com.ibm.btb.pe.data.p3p.PIITypeHome;
import com.ibm.btb.pe.data.p3p.PIITypePK;
import com.ibm.btb.pe.data.p3p.UsageStatementPK;
import com.ibm.btb.pe.facade.PIITypeMngmntBiz;
import com.ibm.btb.pe.facade.exceptions.PESConcurrencyException;
import com.ibm.btb.pe.facade.exceptions.PESCreateException;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException;
import com.ibm.btb.pe.facade.exceptions.PESUniquenessException;
import com.ibm.btb.pe.facade.exceptions.PIITypeParameterException;
import com.ibm.btb.pe.facade.exceptions.PIITypeRemoveException;
import com.ibm.btb.pe.facade.p3p.PIITypeLiteVO;
import com.ibm.btb.pe.facade.p3p.PIITypeVO;
import com.ibm.btb.pe.factory.comparators.PIITypeLiteVOComparator;
import com.ibm.btb.pe.factory.validators.PIITypeValidator;
import com.ibm.btb.utils.LogTraceWrapper;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.rmi.PortableRemoteObject;

/**
 * This class is the factory for PIITypes.  
 */
public class PIITypeFactory implements PIITypeMngmntBiz {
  /** Trace and logging wrapper.*/
  protected static final LogTraceWrapper log = new LogTraceWrapper("PolicyEditor");
  /** Class name to be used when tracing.*/
  protected final String CLASS_NAME = getClass().getName();

  /** Validator for policies.*/
  protected final static PIITypeValidator typeVldtr = new PIITypeValidator();

  private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
  private static final String BI = "$Revision: @(#)27 1.13 pm/code/pes_impl/src/com/ibm/btb/pe/factory/PIITypeFactory.java, TUG_PE, pm_1.2.3, 051205a 05/12/01 20:27:12 $";



  /** Allows adding of PIITypes into the PIITypes <code>Set</code> of an existing and unlocked <code>GeneralPolicy</code>.
   * <p>This method performs PIIType parameter verification and will validate the parameter passed in prior to performing the add.</p>
   * @param piiType the PIIType to add.
   * @return the PIIType added to the PI Types <code>Set</code> of the <code>GeneralPolicy</code> in the PESBusinessLayer.
   * @exception PESProhibitedPolicyStateException Thrown if the PIIType cannot be added because the policy is locked.
   * @exception PESCreateException Thrown if error is encountered while creating an EJB.
   * @exception PIITypeParameterException Thrown if the portion of the PIIType object to be added is incorrect for a create as determined by validation.
   * @exception PESExistenceException Thrown if referenced PIITypes, or policies cannot be found.
   * @exception PESUniquenessException PIIType with identical name already exists in this GeneralPolicy
   * @exception EJBException Thrown if the request could not be completed because of an unexpected error encountered in EJB Tier.
   */
  public PIITypeVO createPIIType(PIITypeVO piiType) throws PESProhibitedPolicyStateException, PESCreateException, PIITypeParameterException, PESExistenceException, PESUniquenessException, EJBException {
    String METHOD_NAME = "createPIIType(piiType)";

    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { piiType });
    }
    // NOTE - don't have to specify tracing for parameter verification.  they will itself.

    // Get reference to required EJB Homes.
    PIITypeVO createdPIIType = null;
    try {  // Remote or Application exception
      PIITypeHome ptHome = (PIITypeHome)FactoryHelper.getEJBHome("java:comp/env/ejb/PIITypeHome", false, piiTypeHomeClass == null ? (piiTypeHomeClass = classForName("com.ibm.btb.pe.data.p3p.PIITypeHome")) : piiTypeHomeClass);
      GeneralPolicyHome genPolHome = (GeneralPolicyHome)FactoryHelper.getEJBHome("java:comp/env/ejb/GeneralPolicyHome", false, generalPolicyHomeClass == null ? (generalPolicyHomeClass = classForName("com.ibm.btb.pe.data.GeneralPolicyHome")) : generalPolicyHomeClass);

      // grab the policy so that it will be locked while this PIIType is created
      genPolHome.findByPrimaryKeyForUpdate(piiType.getPolicyPK().pk);

      typeVldtr.validateCreateState(piiType.getPolicyPK());
      typeVldtr.validateName(piiType.getName());
      // Passing null as the excluded key means every existing type in the policy counts against
      // the name. The update path passes the type's own key so it is not compared with itself.
      typeVldtr.validateNameUniqueness(piiType.getName(), piiType.getPolicyPK(), null);
      typeVldtr.validateDescription(piiType.getDescription());
      typeVldtr.validateLongDescription(piiType.getLongDescription());

      // Validation is done above while the policy row is held, so this creates without validating
      // again. Callers of createPIITypeNoValidate must do the same checks themselves.
      createdPIIType = createPIITypeNoValidate(piiType);
    }// Remote or Application exception
    catch (FinderException fe) {
      PESExistenceException ee = new PESExistenceException();
      if (log.isTracing()) {
        log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception: " + fe + " Rethrowing as", ee);
      }
      throw ee;
    } catch (RemoteException re) {
      // Remote failures become EJBException so the method does not need to declare
      // RemoteException; only FinderException gets its own PESExistenceException.
      throw new EJBException(re);
    }

    if (log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { createdPIIType });
    }
    return createdPIIType;
  }


  /** Create a new PIIType 
   * @param piiType PIIType to add.
   * @return the PIIType created and added to the PIIType <code>Collection</code> within the GeneralPolicy object.
   * @exception PESCreateException Thrown if error is encountered while creating an EJB.
   */
  public PIITypeVO createPIITypeNoValidate(PIITypeVO piiType) throws PESCreateException, PESExistenceException, PESUniquenessException {
    String METHOD_NAME = "createPIITypeNoValidate(piiType)";

    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { piiType });
    }

    // Get reference to the EJB.
    PIITypeVO createdPIIType = null;
    try {  // Application or Remote Exception
      PIITypeHome ptHome = (PIITypeHome)FactoryHelper.getEJBHome("java:comp/env/ejb/PIITypeHome", false, piiTypeHomeClass == null ? (piiTypeHomeClass = classForName("com.ibm.btb.pe.data.p3p.PIITypeHome")) : piiTypeHomeClass);

      // The structure reference is always null for types made through this path. Categories pass
      // through prepareCategories, so an empty list is stored as null.
      PIIType pType = ptHome.create(
        piiType.getName(),
        piiType.getDescription(),
        piiType.getLongDescription(),
        piiType.getIsP3PBase(),
        null, // structure ref
        prepareCategories(piiType.getCategories()),
        piiType.getPolicyPK().getUID());

      createdPIIType = voFactory(pType);
    }// Remote or Application Exception
    catch (CreateException ce) {
      // The CreateException detail is dropped; callers only learn that the create failed.
      throw new PESCreateException();
    } catch (RemoteException re) {
      throw new EJBException(re);
    }

    if (log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { createdPIIType });
    }
    return createdPIIType;
  }


  /** Retrieves a PIIType object from the PESBusinessLayer given a PIIType Primary Key.
   * @param piiType The PIITypePK of the PIIType to retrieve.
   * @return the <code>PIIType</code> from the PESBusinessLayer
   * @exception PESExistenceException Thrown if the specified PIIType is not found in the system.
   * @exception PIITypeParameterException Thrown if the parameter passed in is not the PIITypePK of an existing PIIType, or it is a part of a PIIType's Primary Key, but it is not in fact the PKClass of the PIIType underlying the EJB.
   * @exception EJBException Thrown if the request could not be completed because of an unexpected error encountered in EJB Tier.
   * @exception RemoteException Thrown if error is encountered when communicating with the remote reference.
   */
  public PIITypeVO getPIIType(PIITypePK piiType) throws PESExistenceException, PIITypeParameterException, EJBException, RemoteException {
    String METHOD_NAME = "getPIIType(piiType)";

    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { piiType });
    }
    // NOTE - don't have to specify tracing for parameter verification.  they will itself.

    // Get reference to the EJB.
    PIITypeVO retrievedPIIType = null;
    try {  // Application or Remote Exception
      PIITypeHome ptHome = (PIITypeHome)FactoryHelper.getEJBHome("java:comp/env/ejb/PIITypeHome", false, piiTypeHomeClass == null ? (piiTypeHomeClass = classForName("com.ibm.btb.pe.data.p3p.PIITypeHome")) : piiTypeHomeClass);
      PIIType pType = ptHome.findByPrimaryKey(piiType);
      retrievedPIIType = voFactory(pType);
    }// Application or Remote Exception
    catch (FinderException ee) {
      // A missing type is reported as PESExistenceException. The finder's message is not carried
      // over.
      throw new PESExistenceException();
    } catch (RemoteException re) {
      throw new EJBException(re);
    }

    if (log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { retrievedPIIType });
    }
    return retrievedPIIType;
  }

  /** Retrieves a PIITypeLite object from the PESBusinessLayer given a PIITypePK.
   * @param piiType the PIITypePK of the PIIType to retrieve.
   * @return the corresponding lite PIIType from the PESBusinessLayer
   * @exception PESExistenceException Thrown if the specified PIIType is not found in the system.
   * @exception PIITypeParameterException Thrown if the parameter passed in is not the PIITypePK of an existing PIIType, or it is a part of a PIIType's Primary Key, but it is not in fact the PKClass of the PIIType underlying the EJB.
   * @exception EJBException Thrown if the request could not be completed because of an unexpected error encountered in EJB Tier.
   * @exception RemoteException Thrown if error is encountered when communicating with the remote reference.
   */
  public PIITypeLiteVO getLitePIIType(PIITypePK piiType) throws PESExistenceException, PIITypeParameterException, EJBException, RemoteException {
    String METHOD_NAME = "getLitePIIType(piiType)";

    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { piiType });
    }
    PIITypeLiteVO retrievedPIIType = null;
    try {  // Application or Remote Exception
      PIITypeHome ptHome = (PIITypeHome)FactoryHelper.getEJBHome("java:comp/env/ejb/PIITypeHome", false, piiTypeHomeClass == null ? (piiTypeHomeClass = classForName("com.ibm.btb.pe.data.p3p.PIITypeHome")) : piiTypeHomeClass);
      PIIType pType = ptHome.findByPrimaryKey(piiType);
      retrievedPIIType = liteVOFactory(pType);
    }// Application or Remote Exception
    catch (FinderException ee) {
      throw new PESExistenceException();
    } catch (RemoteException re) {
      throw new EJBException(re);
    }

    if (log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { retrievedPIIType });
    }
    return retrievedPIIType;
  }

  /** Retrieves lite PIITypes from the business layer that have specified P3P policy state.
   * Condition can be true or false.  If condition false, all lite PIITypes in the PESBusinessLayer of the specified state will be retrieved.  If condition true, all lite PIITypes in the PESBusinessLayer in the specified state and used in a Usage Statement will be retrieved.
   * @param policyStates int array of P3P policy states.
   * @param onlyUsedInStatement If <code>true</code> then only PIITypes in a Statement will be retrieved.
   * @return ArrayList of PIITypeLiteVOs
   * @exception PESExistenceException Thrown if the client specified a search condition, but there were no PIITypes matching the criteria in the PESBusinessLayer.
   * @exception PIITypeParameterException Thrown if the parameter passed in is not the PIITypePK of an existing PIIType, or it is a part of a PIIType's Primary Key, but it is not in fact the PKClass of the PIIType underlying the EJB.
   * @exception EJBException Thrown if the request could not be completed because of an unexpected error encountered in EJB Tier.
   * @exception RemoteException Thrown if error is encountered when communicating with the remote reference.
   */
  public ArrayList getLitePIITypes(int policyStates[], boolean onlyUsedInStatement) throws PESExistenceException, PIITypeParameterException, EJBException, RemoteException {
    String METHOD_NAME = "getLitePIITypes(policyStates,onlyUsedInStatement)";

    if (log.isTracing()) {
      // The array is formatted by hand because an int array passed directly would be traced by its
      // identity rather than its contents. A null array traces as "[]".
      StringBuffer sb = new StringBuffer();
      sb.append("[");
      if (policyStates != null) {
        for (int i = 0; i < policyStates.length; i++) {
          if (i != 0) { sb.append(", "); }
          sb.append(policyStates[i]);
        }
      }
      sb.append("]");
      log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { sb, Boolean.valueOf(onlyUsedInStatement) });
    }

    // Get reference to the EJBs and query.
    ArrayList retrievedPIITypes = new ArrayList();
    try {  // Application or Remote Exception
      PIITypeHome ptHome = (PIITypeHome)FactoryHelper.getEJBHome("java:comp/env/ejb/PIITypeHome", false, piiTypeHomeClass == null ? (piiTypeHomeClass = classForName("com.ibm.btb.pe.data.p3p.PIITypeHome")) : piiTypeHomeClass);

      // A null policyStates array is tolerated by the trace code above but throws
      // NullPointerException here. An empty array returns an empty list without querying.
      for (int i = 0; i < policyStates.length; ++i) {
        Collection foundPTypes;
        if (onlyUsedInStatement) {
          foundPTypes = ptHome.findByPolicyStateInUS(policyStates[i]);
        } else {
          foundPTypes = ptHome.findByPolicyState(policyStates[i]);
        }
        // Results from each state are appended in turn and sorted once after the loop. A type
        // returned for two states would appear twice, since nothing removes duplicates.
        retrievedPIITypes.addAll(liteVOsFactory(foundPTypes));
      }
      // sort the PIITypes
      Collections.sort(retrievedPIITypes, new PIITypeLiteVOComparator(0));
    }// Application or Remote Exception
    catch (FinderException ee) {
      // Any finder failure on any state aborts the whole call, and partial results gathered for
      // earlier states are discarded.
      throw new PESExistenceException();
    } catch (RemoteException re) {
      throw new EJBException(re);
    }

    if (log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { retrievedPIITypes });
    }
    return retrievedPIITypes;
  }

  /** Retrieves lite PIITypes from the business layer that are NOT in a specified Usage Statement.
   * @param usageStatement the usage Statement that they cannot be in.
   * @return ArrayList of PIITypeLiteVOs
   * @exception PESExistenceException Thrown if no pi types not in the usage statement were found in the Business Layer.
   * @exception PIITypeParameterException Thrown if the parameter passed in is not the USPK of an existing UsageStatement, or it is a part of a Policy's Primary Key, but it is not in fact the PKClass of the Policy underlying the EJB.
   * @exception EJBException Thrown if the request could not be completed because of an unexpected error encountered in EJB Tier.
   * @exception RemoteException Thrown if error is encountered when communicating with the remote reference.
   */
  public ArrayList getLitePIITypesNotInUS(UsageStatementPK usageStatement) throws PESExistenceException, PIITypeParameterException, EJBException, RemoteException {
    String METHOD_NAME = "getLitePIITypesNotInUS(usageStatement)";

    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { usageStatement });
    }

    ArrayList retrievedPIITypes = new ArrayList();
    try {  // Application or Remote Exception
      PIITypeHome ptHome = (PIITypeHome)FactoryHelper.getEJBHome("java:comp/env/ejb/PIITypeHome", false, piiTypeHomeClass == null ? (piiTypeHomeClass = classForName("com.ibm.btb.pe.data.p3p.PIITypeHome")) : piiTypeHomeClass);
      // The argument order the finder expects is policy UID, policy UID, then statement UID; this
      // differs from findByUsageStatement below.
      Collection foundPTypes = ptHome.findByPolicyNotInUS(usageStatement.getPolicyUID(), usageStatement.getPolicyUID(), usageStatement.getUID());
      
      retrievedPIITypes.addAll(liteVOsFactory(foundPTypes));
      // sort the PIITypes
      Collections.sort(retrievedPIITypes, new PIITypeLiteVOComparator(2));
    }// Application or Remote Exception
    catch (FinderException ee) {
      throw new PESExistenceException();
    } catch (RemoteException re) {
      throw new EJBException(re);
    }

    if (log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { retrievedPIITypes });
    }
    return retrievedPIITypes;
  }

  /** Retrieves lite PIITypes from the business layer that belong to the specified policy.
   * Condition can be true or false.  If condition false, all lite PIITypes of the policy will be retrieved.  If condition true, only the lite PIITypes of the policy used in a Usage Statement will be retrieved.
   * @param policy the <code>GeneralPolicy</code> containing the PIITypes.
   * @param onlyUsedInStatement If <code>true</code> then only PIITypes in a Statement will be retrieved.
   * @return the requested ArrayList of <code>PIITypeLiteVOs</code>
   * @exception PESExistenceException Thrown if the policy identified by the specified unique id (UID) is not found in the PESBusinessLayer.
   * @exception PIITypeParameterException Thrown if the parameter passed in is not the PolicyPK of an existing Policy, or it is a part of a Policy's Primary Key, but it is not in fact the PolicyClass underlying the EJB.
   * @exception EJBException Thrown if the request could not be completed because of an unexpected error encountered in EJB Tier.
   * @exception RemoteException Thrown if error is encountered when communicating with the remote reference.
   */
  public ArrayList getLitePIITypes(PolicyPK policy, boolean onlyUsedInStatement) throws PESExistenceException, PIITypeParameterException, EJBException, RemoteException {
    String METHOD_NAME = "getLitePIITypes(policy,onlyUsedInStatement)";

    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { policy, Boolean.valueOf(onlyUsedInStatement) });
    }

    ArrayList retrievedPIITypes = null;
    try {  // Application or Remote Exception
      PIITypeHome ptHome = (PIITypeHome)FactoryHelper.getEJBHome("java:comp/env/ejb/PIITypeHome", false, piiTypeHomeClass == null ? (piiTypeHomeClass = classForName("com.ibm.btb.pe.data.p3p.PIITypeHome")) : piiTypeHomeClass);
      // The middle flag is the negation of onlyUsedInStatement: true asks for all types of the
      // policy, false only those in a statement.
      Collection foundPTypes = ptHome.findByPolicy(policy.getUID(), !onlyUsedInStatement, policy.getUID());
      
      retrievedPIITypes = liteVOsFactory(foundPTypes);
      // sort the PIITypes
      Collections.sort(retrievedPIITypes, new PIITypeLiteVOComparator(2));
    }// Application or Remote Exception
    catch (FinderException ee) {
      throw new PESExistenceException();
    } catch (RemoteException re) {
      throw new EJBException(re);
    }

    if (log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { retrievedPIITypes });
    }
    return retrievedPIITypes;
  }

  /** Retrieves lite PIITypes from the business layer that are in a specified Usage Statement.
   * @param usageStatement the Usage Statement in which they are to be.
   * @return ArrayList of PIITypeLiteVOs
   * @exception PESExistenceException Thrown if no pi types in the usage statement were found in the Business Layer.
   * @exception PIITypeParameterException Thrown if the parameter passed in is not the USPK of an existing UsageStatement, or it is a part of a UsageStatement's Primary Key, but it is not in fact the PKClass of the UsageStatement underlying the EJB.
   * @exception EJBException Thrown if the request could not be completed because of an unexpected error encountered in EJB Tier.
   * @exception RemoteException Thrown if error is encountered when communicating with the remote reference.
   */
  public ArrayList getLitePIITypes(UsageStatementPK usageStatement) throws PESExistenceException, PIITypeParameterException, EJBException, RemoteException {
    String METHOD_NAME = "getLitePIITypes(usageStatement)";

    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { usageStatement });
    }

    ArrayList retrievedPIITypes = null;
    try {  // Application or Remote Exception
      PIITypeHome ptHome = (PIITypeHome)FactoryHelper.getEJBHome("java:comp/env/ejb/PIITypeHome", false, piiTypeHomeClass == null ? (piiTypeHomeClass = classForName("com.ibm.btb.pe.data.p3p.PIITypeHome")) : piiTypeHomeClass);
      // The argument order here is policy UID, statement UID, policy UID, which differs from
      // findByPolicyNotInUS above.
      Collection foundPTypes = ptHome.findByUsageStatement(usageStatement.getPolicyUID(), usageStatement.getUID(),
        usageStatement.getPolicyUID());
      
      retrievedPIITypes = liteVOsFactory(foundPTypes);
      // sort the PIITypes
      Collections.sort(retrievedPIITypes, new PIITypeLiteVOComparator(1));

    }// Application or Remote Exception
    catch (FinderException ee) {
      throw new PESExistenceException();
    } catch (RemoteException re) {
      throw new EJBException(re);
    }

    if (log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { retrievedPIITypes });
    }
    return retrievedPIITypes;
  }

  /** Allows update of an existing PIIType's fields.
   * @param piiType the <code>PIITypeVO</code> to update within the PESBusinessLayer.
   * @return the PIIType with the updated information for its fields.
   * @exception PESProhibitedPolicyStateException Thrown if the PIIType cannot be updated because the policy is locked.
   * @exception PESConcurrencyException Thrown if there is an occurrence of concurrent modification of the PIIType object.  Retrieve the object again and make updates to it again, then try to update it again.
   * @exception PESExistenceException Thrown if the specified PIIType is not found in the system.
   * @exception PIITypeParameterException Thrown if the portion of the PIIType object to be updated is incorrect as determined by validation.
   * @exception PESUniquenessException PIIType with identical name already exists in this GeneralPolicy
   * @exception EJBException Thrown if the request could not be completed because of an unexpected error encountered in EJB Tier.
   * @exception RemoteException Thrown if error is encountered when communicating with the remote reference.
   */
  public PIITypeVO updatePIIType(PIITypeVO piiType) throws PESProhibitedPolicyStateException,
                                                        PESConcurrencyException,
                                                        PESExistenceException,
                                                        PIITypeParameterException,
                                                        PESUniquenessException,
                                                        EJBException,
                                                        RemoteException {
    String METHOD_NAME = "updatePIIType(piiType)";

    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { piiType });
    }

    // Get reference to the EJB.
    PIITypeVO updatePIIType = null;
    // Only FinderException is translated here. RemoteException is not caught, so it propagates as
    // declared on the method instead of being wrapped in EJBException as the other methods do.
    try {  // Application or Remote Exception
      GeneralPolicyHome genPolHome = (GeneralPolicyHome)FactoryHelper.getEJBHome("java:comp/env/ejb/GeneralPolicyHome", false, generalPolicyHomeClass == null ? (generalPolicyHomeClass = classForName("com.ibm.btb.pe.data.GeneralPolicyHome")) : generalPolicyHomeClass);
      // The policy is held for update before the type is read and the concurrency check runs. A
      // second updater therefore waits here instead of slipping between validateNoConcurMod and
      // the field setters.
      genPolHome.findByPrimaryKeyForUpdate(piiType.getPolicyPK().pk);
      PIITypeHome ptHome = (PIITypeHome)FactoryHelper.getEJBHome("java:comp/env/ejb/PIITypeHome", false, piiTypeHomeClass == null ? (piiTypeHomeClass = classForName("com.ibm.btb.pe.data.p3p.PIITypeHome")) : piiTypeHomeClass);
      PIIType typeToUpdate = ptHome.findByPrimaryKey(piiType.getPK());

      // validate the state only if the VO modified
      if (piiType.getWasVoModifed()) {
        typeVldtr.validateUpdateState(piiType.getPolicyPK());
        // This must run before updatePIITypeFields. Otherwise a stale VO could overwrite fields
        // another client changed after this VO was read.
        typeVldtr.validateNoConcurMod(typeToUpdate, piiType);
        updatePIITypeFields(typeToUpdate, piiType);
      } else {
        if (log.isTracing()) {
          log.debug(CLASS_NAME, METHOD_NAME, "Warning!!! none of the fields passed to us in the PIIType were modified update has been skipped, a new copy of this object will be retrieved and returned");
        }
      }

      // The VO is rebuilt from the entity after the setters run, so the returned last-modified
      // value and fields reflect what was stored, not what the caller sent.
      updatePIIType = voFactory(typeToUpdate);
    }// Application or Remote Exception
    catch (FinderException fe) {
      PESExistenceException ee = new PESExistenceException();
      if (log.isTracing()) {
        log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception: " + fe + " Rethrowing as", ee);
      }
      throw ee;
    }

    if (log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { updatePIIType });
    }
    return updatePIIType;

  }

  /** Deletes a PIIType from the PESBusinessLayer.
   * <p>The PIIType will not be deleted unless it is not used in a US and was not created in the P3P namespace.</p>
   * @param piiType The PIITypePK of the PIIType to delete.
   * @exception PESProhibitedPolicyStateException Thrown if the PIIType cannot be deleted because the policy is locked.
   * @exception PESExistenceException Thrown if the specified PIIType is not found in the system.
   * @exception PIITypeRemoveException Thrown if the specified PIIType cannot be deleted because it is used in a Statement or is part of the P3P Namespace.
   * @exception RemoteException Thrown if error is encountered when communicating with the remote reference.
   */
  public void deletePIIType(PIITypePK piiType) throws PESProhibitedPolicyStateException, PESExistenceException, PIITypeRemoveException, RemoteException {
    String METHOD_NAME = "deletePIIType(piiType)";

    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { piiType });
    }
    // NOTE - don't have to specify tracing for parameter verification.  they will itself.

    // Get reference to the EJB.
    try {  // Remote or Application Exception
      GeneralPolicyHome genPolHome = (GeneralPolicyHome)FactoryHelper.getEJBHome("java:comp/env/ejb/GeneralPolicyHome", false, generalPolicyHomeClass == null ? (generalPolicyHomeClass = classForName("com.ibm.btb.pe.data.GeneralPolicyHome")) : generalPolicyHomeClass);
      // The policy is held for update before the delete checks run, so the in-use and base checks
      // cannot be invalidated by a concurrent change to the same policy.
      genPolHome.findByPrimaryKeyForUpdate(piiType.getPolicyPK().pk);

      // validate the state for delete
      typeVldtr.validateDeleteState(piiType.getPolicyPK());
      // Both checks happen before the entity is located. A type that is a P3P base type, or is
      // used in a Usage Statement, is rejected before any remove is attempted.
      typeVldtr.validateNotP3PBaseForDelete(piiType);
      typeVldtr.validateNotInUSForDelete(piiType);

      PIITypeHome ptHome = (PIITypeHome)FactoryHelper.getEJBHome("java:comp/env/ejb/PIITypeHome", false, piiTypeHomeClass == null ? (piiTypeHomeClass = classForName("com.ibm.btb.pe.data.p3p.PIITypeHome")) : piiTypeHomeClass);
      PIIType typeToRemove = ptHome.findByPrimaryKey(piiType);
      // A RemoveException from the container is reported to callers as PIITypeRemoveException, the
      // same type the in-use and base checks use, so callers see one exception for every refused
      // delete.
      typeToRemove.remove();
    }// Remote or Application Exception
    catch (RemoveException re) {
      PIITypeRemoveException pre = new PIITypeRemoveException(re);
      if (log.isTracing()) {
        log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception " + re + "and Rethrowing as", pre);
      }
      throw pre;
    } catch (FinderException fe) {
      PESExistenceException ee = new PESExistenceException();
      if (log.isTracing()) {
        log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception " + fe + "and Rethrowing as", ee);
      }
      throw ee;
    }

    if (log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, "Exit");
    }
  }

  /** This method deletes all the PI types belonging to a given policy.
   
   * @param policy the policy whose PI types are to be deleted.
   * @exception RemoteException Thrown if error is encountered when communicating with the remote reference.
   * @exception FinderException Thrown if error is encountered while finding the EJBs.
   * @exception RemoveException Thrown if error is encountered while removing the EJBs.
   */
   void deletePIITypes(PolicyPK policy) throws FinderException, RemoveException, RemoteException {
                                             
    PIITypeHome piiTypeHome = (PIITypeHome)FactoryHelper.getEJBHome("java:comp/env/ejb/PIITypeHome", false, piiTypeHomeClass == null ? (piiTypeHomeClass = classForName("com.ibm.btb.pe.data.p3p.PIITypeHome")) : piiTypeHomeClass);
    // True here selects every type of the policy, not only those used in a statement. This matches
    // getLitePIITypes, which passes the negation of onlyUsedInStatement. Exceptions are not
    // translated; callers in this package handle the raw EJB exceptions.
    Collection piiTypesToDelete = piiTypeHome.findByPolicy(policy.getUID(), true, policy.getUID());
    FactoryHelper.deleteEJBObjects(piiTypesToDelete);
  }

  /** This method copies all the PI types belonging to a source policy and associates the copies with a target policy.
   * The source policy keeps its own PI types.
   * @param srcPolicy the source policy.
   * @param targetPolicy the target policy.
   * @exception RemoteException Thrown if error is encountered when communicating with the remote reference.
   * @exception CreateException Thrown if error is encountered while creating EJBs.
   * @exception FinderException Thrown if the specified PIITypes are not found in the system.
   */ 
   void copyPIITypes(PolicyPK srcPolicy, PolicyPK targetPolicy)
    throws CreateException, RemoteException, FinderException 
    {
    PIITypeHome piiTypeHome = (PIITypeHome)FactoryHelper.getEJBHome("java:comp/env/ejb/PIITypeHome", false, piiTypeHomeClass == null ? (piiTypeHomeClass = classForName("com.ibm.btb.pe.data.p3p.PIITypeHome")) : piiTypeHomeClass);
    // All types of the source policy are copied, including those not used in a statement. The
    // source entities are only read, so the source keeps its own types.
    Collection piiTypesToCopy = piiTypeHome.findByPolicy(srcPolicy.getUID(), true, srcPolicy.getUID());
    Iterator copyIt = piiTypesToCopy.iterator();
    while(copyIt.hasNext()) {
      // Finder results are remote references and must be narrowed before the cast. The plain cast
      // alone is not portable under RMI-IIOP.
      PIIType piiType = (PIIType)PortableRemoteObject.narrow(copyIt.next(), piiTypeClass == null ? (piiTypeClass = classForName("com.ibm.btb.pe.data.p3p.PIIType")) : piiTypeClass);
      copyPIIType(piiType, targetPolicy);
    }
  }

  /** Copy a PIIType from a source policy to a target policy.
   * @param piiType PIIType to copy.
   * @param targetPolicy the target policy.
   * @exception RemoteException Thrown if error is encountered when communicating with the remote reference.
   * @exception CreateException Thrown if error is encountered while creating EJBs.
   */
  protected void copyPIIType(PIIType piiType, PolicyPK targetPolicy) throws CreateException, RemoteException {
    // The source UID is reused for the copy. The new key differs from the source only by the
    // target policy it is created under.
    String piiTypeUID = ((PIITypePK)piiType.getPrimaryKey()).getUID();
    // Get reference to the EJB.
    PIITypeHome piiTypeHome = (PIITypeHome)FactoryHelper.getEJBHome("java:comp/env/ejb/PIITypeHome", false, piiTypeHomeClass == null ? (piiTypeHomeClass = classForName("com.ibm.btb.pe.data.p3p.PIITypeHome")) : piiTypeHomeClass);

    // Unlike createPIITypeNoValidate, the copy keeps the source's structure reference and passes
    // its categories without prepareCategories. Nothing here validates name uniqueness in the
    // target policy.
    piiTypeHome.create(piiTypeUID, piiType.getName(), piiType.getDescription(), piiType.getLongDescription(),
    piiType.getIsP3PBase(), piiType.getStructRef(), piiType.getCategories(), targetPolicy.getUID());
  }

  /** Create a <code>PIITypeVO</code> from an existing <code>PIIType</code> object.
   * @param piiType The PIIType to create the PIITypeVO from.
   * @return the newly created and populated PIITypeVO object.
   * @exception RemoteException Thrown if error is encountered when communicating with the remote reference.
   */
  protected PIITypeVO voFactory(PIIType piiType) throws RemoteException {
    // The policy key comes from the type's own primary key, not from any VO, so the returned VO
    // always names the policy the entity is actually stored under.
    PIITypePK ptPK = (PIITypePK)piiType.getPrimaryKey();

    PIITypeVO ptVO =
      new PIITypeVO(
        piiType.getName(),
        piiType.getDescription(),
        ptPK.getPolicyPK(),
        piiType.getCategories(),
        piiType.getLongDescription(),
        piiType.getIsP3PBase(),
        piiType.getLastModified(),
        ptPK);
    return ptVO;
  }

  /** Create a <code>PIITypeLiteVO</code> from an existing <code>PIIType</code> object.
   * @param pType The PIIType to create the PIITypeLiteVO from.
   * @return the newly created and populated PIITypeLiteVO object.
   * @exception RemoteException Thrown if error is encountered when communicating with the remote reference.
   * @exception FinderException Thrown if error is encountered while finding EJBs.
   */
  protected PIITypeLiteVO liteVOFactory(PIIType pType) throws RemoteException, FinderException {
    PIITypePK ptPK = (PIITypePK)pType.getPrimaryKey();

    // look up the owning policy for its name and version
    GeneralPolicyHome gph = (GeneralPolicyHome)FactoryHelper.getEJBHome("java:comp/env/ejb/GeneralPolicyHome", false, generalPolicyHomeClass == null ? (generalPolicyHomeClass = classForName("com.ibm.btb.pe.data.GeneralPolicyHome")) : generalPolicyHomeClass);
    // Each lite VO costs one extra policy lookup to get the policy name and version. A list of n
    // types performs n such finds, and a missing owning policy raises FinderException, which
    // callers turn into PESExistenceException.
    GeneralPolicy gp = gph.findByPrimaryKey(ptPK.getPolicyPK());

    // create the lite VO object itself..
    PIITypeLiteVO ltVO =
      new PIITypeLiteVO(
        gp.getName(),
        gp.getVersion(),
        pType.getName(),
        pType.getDescription(),
        pType.getIsP3PBase(),
        ptPK);
    return ltVO;

  }

  /** Create a collection of lite PIITypes from the business layer PIITypes.
   * @param pTypes EJB PIITypes to create #PIITypeLiteVOs from, must be of type PIIType.
   * @return the newly created and populated ArrayList of PIITypeLiteVOs object.
   * @exception RemoteException Thrown if error is encountered when communicating with the remote reference.
   * @exception FinderException Thrown if error is encountered while finding EJBs.
   */
  protected ArrayList liteVOsFactory(Collection pTypes) throws RemoteException, FinderException {

    ArrayList litePIITypes = new ArrayList();

    Iterator pTypesIt = pTypes.iterator();
    while (pTypesIt.hasNext()) {
      // Every element must narrow to PIIType. Any other object raises ClassCastException, which
      // none of the callers catch.
      PIITypeLiteVO ltVO = liteVOFactory((PIIType)PortableRemoteObject.narrow(pTypesIt.next(), piiTypeClass == null ? (piiTypeClass = classForName("com.ibm.btb.pe.data.p3p.PIIType")) : piiTypeClass));
      litePIITypes.add(ltVO);
    }

    return litePIITypes;
  }


  /** Validates new fields for a PIIType and sets the new field values upon determining they are valid.
   * @param pType the current PIIType
   * @param ptVO the PIITypeVO object containing the updates to the fields.
   * @exception PIITypeParameterException Thrown if the portion of the PIIType object to be updated is incorrect as determined by validation.
   * @exception PESExistenceException Thrown if the specified PIIType is not found in the system.
   * @exception PESUniquenessException PIIType with identical name already exists in this GeneralPolicy
   * @exception RemoteException Thrown if error is encountered when communicating with the remote reference.
   */
  protected void updatePIITypeFields(PIIType pType, PIITypeVO ptVO) throws PIITypeParameterException, PESExistenceException, PESUniquenessException, RemoteException {
    // check for name change
    if (ptVO.getWasValueModified(0)) {
      // Each field is validated and set in turn. If a later field fails validation, earlier
      // setters have already run on the entity, and whether they persist depends on the
      // surrounding transaction.
      typeVldtr.validateName(ptVO.getName());
      // The type's own key is passed, so keeping an unchanged name does not fail uniqueness
      // against itself. The check only runs when the name was marked modified.
      typeVldtr.validateNameUniqueness(ptVO.getName(), ptVO.getPolicyPK(), ptVO.getPK());
      pType.setName(ptVO.getName());
    }
    // check for description change
    if (ptVO.getWasValueModified(1)) {
      typeVldtr.validateDescription(ptVO.getDescription());
      pType.setDescription(ptVO.getDescription());
    }
    // check for longDescription change
    if (ptVO.getWasValueModified(2)) {
      typeVldtr.validateLongDescription(ptVO.getLongDescription());
      pType.setLongDescription(ptVO.getLongDescription());
    }
    // check for categories change
    if (ptVO.getWasValueModified(4)) {
      // Clearing all categories in the VO stores null, because prepareCategories turns an empty
      // list into null.
      pType.setCategories(prepareCategories(ptVO.getCategories()));
    }
  }


  /** prepare the categories set that will be stored. 
   * @param cats the categories set.
   * @return null if cats is null or empty; cats otherwise.
   */
  protected ArrayList prepareCategories(ArrayList cats) {
    // Both null and an empty list come back as null, so storage never holds an empty category
    // list. A VO built later may then report null categories rather than an empty list.
    if (cats != null && cats.size() != 0) {
      return cats;
    }
    return null;
  }

  /**
   * These caches are filled lazily on first use. Concurrent first calls may each run
   * Class.forName, but they get the same Class object, so the race only repeats work.
   */
  static Class piiTypeHomeClass; // cache for the PIITypeHome Class
  static Class generalPolicyHomeClass; // cache for the GeneralPolicyHome Class
  static Class piiTypeClass; // cache for the PIIType Class

  /**
   * A missing class is turned into NoClassDefFoundError, an Error. It is not caught by any of the
   * checked-exception handlers in the factory methods.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      // Only the message is kept, not the ClassNotFoundException as a cause.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
