/*
 * Guards group operations: it checks a group's name and description, checks that a name is unique
 * within its policy, and checks that a group no usage group refers to can be deleted. It also
 * checks that the policy state allows create, update or delete, and that a group has not changed
 * since a value object was read. The lookups get EJB homes through FactoryHelper, using Class
 * objects that are loaded once and cached in static fields. Finder failures that are not expected
 * outcomes are rethrown as unchecked EJBException. Each check returns normally on success and
 * throws on the first problem it finds.
 */
package com.ibm.btb.pe.factory.validators;

import com.ibm.btb.pe.data.AbstractModTrackBiz;
import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.Group;
import com.ibm.btb.pe.data.p3p.GroupHome;
import com.ibm.btb.pe.data.p3p.GroupPK;
import com.ibm.btb.pe.data.p3p.UsageGroupHome;
import com.ibm.btb.pe.facade.exceptions.GroupParameterException;
import com.ibm.btb.pe.facade.exceptions.GroupRemoveException;
import com.ibm.btb.pe.facade.exceptions.PESConcurrencyException;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException;
import com.ibm.btb.pe.facade.exceptions.PESUniquenessException;
import com.ibm.btb.pe.facade.p3p.GroupVO;
import com.ibm.btb.pe.factory.FactoryHelper;
import com.ibm.btb.pe.factory.constants.GroupVldtnCnst;
import com.ibm.btb.utils.LogTraceWrapper;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.rmi.PortableRemoteObject;

/**
 * The Group Validator<br>
**/
public class GroupValidator {
    private static final LogTraceWrapper log = new LogTraceWrapper("PolicyEditor");
    private final String CLASS_NAME = this.getClass().getName();

    /**
     * Each GroupValidator instance has its own state and concurrency helpers, and the validate
     * methods below call them.
     */
    protected PolicyStateValidator stateValidator =
                  new PolicyStateValidator();
    protected ConcurrentModificationValidator concurVldtr =
                  new ConcurrentModificationValidator();
    private static final String CR =
    "Licensed Materials - Property of Example "
    + "5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved "
    + "US Government Users Restricted Rights - Use, duplication or "
    + "disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";

    private static final String BI =
    "$Revision: "
    + "@(#)37 1.4 pm/code/pes_api/src/com/ibm/btb/pe/factory/validators/GroupValidator.java, TUG_PE, pm_1.2.3, 051205a 05/12/01 20:44:38 $";


    /** @throws GroupParameterException */
    public void validateName(String name)
    throws GroupParameterException {
        final String METHOD_NAME = "validateName(name)";
        if(log.isTracing()) log.entry(CLASS_NAME, METHOD_NAME, "Entry",new Object[]{name});

        // The name uses different flags from the description; the switch below handles rc 11
        // (null) and rc 12 (empty), which the description switch does not.
        SimpleStringValidator ssv = new SimpleStringValidator(false, false,
                                                              250);
        int validStringRC = ssv.validate(name);

        // Every path returns or throws inside the switch, so nothing follows it. Null and empty
        // names both give code 300, too long gives 301, and any other code gives the general 100.
        switch(validStringRC)
        {
          case 0: // valid
          {
              if(log.isTracing()) log.exit(CLASS_NAME, METHOD_NAME, "Exit");
              // The exit trace is written here because a successful check leaves the method from
              // within the switch.
              return;
          }
          case 11: // null
          {
              GroupParameterException nullppe =
                    new GroupParameterException(300);
              if(log.isTracing()) log.exception(CLASS_NAME, METHOD_NAME, "Group Name was null", nullppe);
              throw nullppe;
          }
          case 12: // empty
          {
              GroupParameterException emptyppe =
                    new GroupParameterException(300);
              if(log.isTracing()) log.exception(CLASS_NAME, METHOD_NAME, "Group Name was empty", emptyppe);
              throw emptyppe;
          }
          case 14: // too long
          {
              GroupParameterException maxLngthppe =
                    new GroupParameterException(301);
              if(log.isTracing()) log.exception(CLASS_NAME, METHOD_NAME, "Group Name was too long", maxLngthppe);
              throw maxLngthppe;
          }
          default:
          {
              GroupParameterException ppe = new GroupParameterException(100);
              if(log.isTracing()) log.exception(CLASS_NAME, METHOD_NAME, "Group Name validation error", ppe);
              throw ppe;
          }

        }
    }

    /** @throws PESUniquenessException, RemoteException*/
    public void validateNameUniqueness(String name, PolicyPK polPK,
                                        GroupPK pk)
    throws PESUniquenessException, RemoteException {
        final String METHOD_NAME = "validateNameUniqueness(name, polPK, pk)";
        if(log.isTracing()) log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[]{name, polPK, pk});

        boolean isUnique = false;

        try
        {
            // The Class argument is loaded on first use and then reused from the static
            // groupHomeClass field.
            GroupHome home = (GroupHome)FactoryHelper.getEJBHome("java:comp/env/ejb/GroupHome",
                                                              false,groupHomeClass==null ? (groupHomeClass = loadClass ("com.ibm.btb.pe.data.p3p.GroupHome")) : groupHomeClass);
            // If a group with this name exists in the policy, it is returned; if none exists,
            // ObjectNotFoundException is thrown, which the catch below treats as unique.
            Group group = home.findByNamePolicy(name, polPK.getUID());
            // A null pk means no group is excluded, so any group found with this name is a clash.
            // A pk equal to the found group's key means the name belongs to that same group, so
            // keeping it is allowed.
            if( pk == null ) {
              isUnique = false;
            } else if( pk.equals(group.getPrimaryKey()) ) {
              isUnique = true;
            } else {
              isUnique = false;
            }
        }
        catch(FinderException fe)
        {
            // ObjectNotFoundException is a kind of FinderException that means no match, so the
            // name is free. Any other finder failure is wrapped in an unchecked EJBException, so
            // callers see no checked exception for it.
            if(fe instanceof ObjectNotFoundException)
            {isUnique = true;}
            else {
              EJBException ejbex = new EJBException(fe);
              if(log.isTracing()) log.exception(CLASS_NAME, METHOD_NAME, "Caught unexpected: " + fe.toString() +  "Rethrowing as", ejbex);
              throw ejbex;
            }
        }
        // Only a real clash reaches this throw, because the other finder failures have already
        // left the method.
        if(!isUnique)
        {
            PESUniquenessException ue =
                 new PESUniquenessException();
            if(log.isTracing()) log.exception(CLASS_NAME, METHOD_NAME, "The Group name was not unique", ue);
            throw ue;
        }

        if(log.isTracing()) log.exit(CLASS_NAME, METHOD_NAME, "Exit");
    }

    /** @throws GroupParameterException*/
    public void validateDescription(String description)
    throws GroupParameterException {
        final String METHOD_NAME = "validateDescription(description)";
        if(log.isTracing()) log.entry(CLASS_NAME, METHOD_NAME, "Entry",
                                                   new Object[]{description});

        // The description is checked with a 250-character limit, as the name is.
        SimpleStringValidator ssv = new SimpleStringValidator(true, true,
                                                              250);
        int validStringRC = ssv.validate(description);

        // Only success and too long are handled here; any other code, including a null or empty
        // result if the validator reports one, becomes the general code 100.
        switch(validStringRC)
        {
          case 0: // valid
          {
              if(log.isTracing()) log.exit(CLASS_NAME, METHOD_NAME, "Exit");
              return;
          }
          case 14: // too long
          {
              GroupParameterException maxLngthppe =
                    new GroupParameterException(302);
              if(log.isTracing()) log.exception(CLASS_NAME, METHOD_NAME, "Description was to long", maxLngthppe);
              throw maxLngthppe;
          }
          default:
          {
              GroupParameterException ppe = new GroupParameterException(100);
              if(log.isTracing()) log.exception(CLASS_NAME, METHOD_NAME, "Group Name validation error", ppe);
              throw ppe;
          }

        }
    }

    /** @throws RemoteException, GroupRemoveException */
    public void validateNotInUSForDelete(GroupPK pk)
    throws RemoteException, GroupRemoveException {
        final String METHOD_NAME = "validateNotInUSForDelete(pk)";
        if(log.isTracing()) log.entry(CLASS_NAME, METHOD_NAME, "Entry",new Object[]{pk});

        try {
          // The home is looked up the same way as in validateNameUniqueness, with its own cached
          // Class field.
          UsageGroupHome ugHome = (UsageGroupHome)
          FactoryHelper.getEJBHome("java:comp/env/ejb/UsageGroupHome",
                                   false,usageGroupHomeClass==null?(usageGroupHomeClass =
                                        loadClass ("com.ibm.btb.pe.data.p3p.UsageGroupHome")):usageGroupHomeClass);

          // Usage groups are found by both the policy UID and the group UID that pk carries. A
          // non-empty result blocks deletion with GroupRemoveException code 12, so a group that is
          // in use is never deleted from here.
          Collection usageGroups =
                     ugHome.findByGroup(pk.getPolicyUID(), pk.getUID());
          if(usageGroups.size() != 0)
          {
              GroupRemoveException gre =
                    new GroupRemoveException(12);
              if(log.isTracing()) log.exception(CLASS_NAME, METHOD_NAME, "The Group specifed can not be deleted because it is referenced by usageStatements", gre);
              throw gre;
          }
        }
        catch (FinderException fe) {
            EJBException ejbEx = new EJBException(fe);
            if(log.isTracing()) log.exception(CLASS_NAME, METHOD_NAME, "Caught an unexpected Application Exception: " + fe
             +  " Rethrowing as", ejbEx);
            throw ejbEx;
        }

        if(log.isTracing()) log.exit(CLASS_NAME, METHOD_NAME, "Exit");
    }

    /** @throws PESProhibitedPolicyStateException, PESExistenceException*/
     public void validateUpdateState(PolicyPK pk)
     throws PESProhibitedPolicyStateException, PESExistenceException {
          final String METHOD_NAME = "validateUpdateState(pk)";
          if(log.isTracing()) log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[0]);
        // The state check uses the set of states in which groups may be updated. Any nonzero
        // result gives code 112; create and delete below use their own sets with codes 111 and
        // 113.
        int stateValidation =
                   stateValidator.validate(pk, GroupVldtnCnst.VALID_UPDATE_STATES);
        if(stateValidation != 0)
        {
            PESProhibitedPolicyStateException ppse =
                new PESProhibitedPolicyStateException(112);
            if(log.isTracing()) log.exception(CLASS_NAME, METHOD_NAME, "Groups cannot be updated in the current state policy state", ppse);
            throw ppse;
        }
        if(log.isTracing()) log.exit(CLASS_NAME, METHOD_NAME, "Exit");
    }

    /** @throws PESProhibitedPolicyStateException, PESExistenceException*/
    public void validateCreateState(PolicyPK pk)
    throws PESProhibitedPolicyStateException, PESExistenceException{
        final String METHOD_NAME = "validateCreateState(pk)";
        if(log.isTracing()) log.entry(CLASS_NAME, METHOD_NAME, "Entry",new Object[]{pk});

        // Uses the set of states in which groups may be created.
        int stateValidation =
                stateValidator.validate(pk, GroupVldtnCnst.VALID_CREATE_STATES);
        if(stateValidation != 0)
        {
            PESProhibitedPolicyStateException ppse =
                 new PESProhibitedPolicyStateException(111);
            if(log.isTracing()) log.exception(CLASS_NAME, METHOD_NAME, "Groups cannot be created in the current state policy state", ppse);
            throw ppse;
        }
        if(log.isTracing()) log.exit(CLASS_NAME, METHOD_NAME, "Exit");
    }

    /** @throws PESProhibitedPolicyStateException, PESExistenceException */
    public void validateDeleteState(PolicyPK pk)
    throws PESProhibitedPolicyStateException, PESExistenceException {
        final String METHOD_NAME = "validateDeleteState(pk)";
        if(log.isTracing()) log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[]{pk});

        // Uses the set of states in which groups may be deleted.
        int stateValidation =
              stateValidator.validate(pk, GroupVldtnCnst.VALID_DELETE_STATES);
        if(stateValidation != 0)
        {
            PESProhibitedPolicyStateException ppse =
                 new PESProhibitedPolicyStateException(113);
            if(log.isTracing()) log.exception(CLASS_NAME, METHOD_NAME, "Groups cannot be deleted in the current state policy state", ppse);
            throw ppse;
        }
        if(log.isTracing()) log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[0]);
    }

    /** @throws PESConcurrencyException, RemoteException*/
    public void validateNoConcurMod(Group group, GroupVO ptVO)
    throws PESConcurrencyException, RemoteException {
        // The remote Group is narrowed with PortableRemoteObject to AbstractModTrackBiz and
        // compared with the value object's timestamp. Whether a PESConcurrencyException is thrown
        // is decided inside ConcurrentModificationValidator.
        concurVldtr.validate((AbstractModTrackBiz)PortableRemoteObject.narrow(group, abstractModTrackBizClass==null ? (abstractModTrackBizClass=loadClass("com.ibm.btb.pe.data.AbstractModTrackBiz")) : abstractModTrackBizClass),
                                 ptVO.getTimestamp());
    }

    /**
     * This and the two fields below cache Class objects for the EJB lookups and the narrowing.
     * Each is filled on first use through loadClass and then reused by every instance.
     */
    static Class groupHomeClass;

    static Class usageGroupHomeClass;

    static Class abstractModTrackBizClass;

    /**
     * Turns a checked ClassNotFoundException into NoClassDefFoundError, an Error that callers need
     * not declare or catch, and keeps the original message.
     */
    static Class loadClass( String className ) {
        try {
          return Class.forName( className );
        } catch (ClassNotFoundException e) {
          throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
}
