/*
 * Manages the policy groups kept as entity EJBs: it creates, reads, updates and deletes single
 * groups, and deletes or copies all groups of a policy. Each operation looks up the group home,
 * and where needed the general policy home, through FactoryHelper, with the Class objects cached
 * lazily in static fields. Entities are turned into full or lite value objects by voFactory and
 * liteVOFactory. The create, update and delete methods first fetch the owning policy with
 * findByPrimaryKeyForUpdate, then validate, then write. Finder failures reach callers as
 * PESExistenceException.
 */
package com.ibm.btb.pe.factory;

import com.ibm.btb.pe.data.GeneralPolicy;
import com.ibm.btb.pe.data.GeneralPolicyHome;
import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.Group;
import com.ibm.btb.pe.data.p3p.GroupHome;
import com.ibm.btb.pe.data.p3p.GroupPK;
import com.ibm.btb.pe.data.p3p.UsageStatementPK;
import com.ibm.btb.pe.facade.GroupMngmntBiz;
import com.ibm.btb.pe.facade.exceptions.GroupParameterException;
import com.ibm.btb.pe.facade.exceptions.GroupRemoveException;
import com.ibm.btb.pe.facade.exceptions.PESConcurrencyException;
import com.ibm.btb.pe.facade.exceptions.PESCreateException;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException;
import com.ibm.btb.pe.facade.exceptions.PESUniquenessException;
import com.ibm.btb.pe.facade.p3p.GroupLiteVO;
import com.ibm.btb.pe.facade.p3p.GroupVO;
import com.ibm.btb.pe.factory.comparators.GroupLiteVOComparator;
import com.ibm.btb.pe.factory.validators.GroupValidator;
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
 * Instances hold no per-call state beyond CLASS_NAME; the logger, the validator and the cached
 * Class objects are static and shared by every instance.
 */
public class GroupFactory
  implements GroupMngmntBiz
{
  /**
   * Every entry and exit log call is guarded by isTracing, so the argument arrays are only built
   * when tracing is on.
   */
  protected static final LogTraceWrapper log = new LogTraceWrapper("PolicyEditor");
  /**
   * Taken from the runtime class, so a subclass logs under its own name rather than GroupFactory.
   */
  protected final String CLASS_NAME = getClass().getName();
  /**
   * One validator instance serves every call on every GroupFactory.
   */
  protected static final GroupValidator groupVldtr = new GroupValidator();
  
/**
 * Fetches the policy for update, validates state, name, name uniqueness and description, then
 * creates the entity and returns its value object.
 */
public GroupVO createGroup( GroupVO group )
    throws PESProhibitedPolicyStateException,
           PESCreateException,
           GroupParameterException,
           PESExistenceException,
           PESUniquenessException,
           EJBException
  {
    final String METHOD_NAME = "createGroup(group)";
    if (log.isTracing())
      log.entry( CLASS_NAME, METHOD_NAME, "Entry", new Object[] { group } );
    GroupVO createdGroup;
    try
    {
      // The ternary stores the Class in the static field on first use; later calls reuse it
      // instead of calling classForName again.
      GroupHome grHome = (GroupHome)FactoryHelper.getEJBHome( "java:comp/env/ejb/GroupHome",
                                                              false,
                                                              groupHomeClass != null ? groupHomeClass : (groupHomeClass = classForName("com.ibm.btb.pe.data.p3p.GroupHome")));
      GeneralPolicyHome genPolHome = (GeneralPolicyHome)FactoryHelper.getEJBHome( "java:comp/env/ejb/GeneralPolicyHome",
                                                                                  false,
                                                                                  generalPolicyHomeClass != null ? generalPolicyHomeClass : (generalPolicyHomeClass = classForName("com.ibm.btb.pe.data.GeneralPolicyHome")));
      // Get the ejb with lock
      genPolHome.findByPrimaryKeyForUpdate( group.getPolicyPK().pk );

      // The checks run only after the policy fetch succeeds, so a missing policy fails as
      // PESExistenceException before any validation. They run while this transaction holds the
      // policy fetched for update.
      groupVldtr.validateCreateState(group.getPolicyPK());
      groupVldtr.validateName(group.getName());
      // null means there is no existing group to exclude, since the new group has no key yet.
      // updateGroupFields passes the group's own key so a group is not counted as clashing with
      // itself.
      groupVldtr.validateNameUniqueness(group.getName(), group.getPolicyPK(), null);
      groupVldtr.validateDescription(group.getDescription());

      // Unlike copyGroup, no group UID is passed here; the group is tied to its policy only
      // through the policy UID.
      Group groupEjb = grHome.create( group.getName(),
                                      group.getDescription(),
                                      group.getRecipientType(),
                                      group.getPolicyPK().getUID() );

      // The result is built from the new entity, not echoed from the input, so the key and
      // last-modified value are the stored ones.
      createdGroup = voFactory( groupEjb );
    } catch (FinderException fe) {
	    // Reached when a finder fails, such as the policy lookup above; the original exception
	    // appears only in the trace message.
	    PESExistenceException ee = new PESExistenceException();
	    if(log.isTracing()) {
	      log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception: " + fe + " Rethrowing as", ee);
	    }
	    throw ee;
    } catch (CreateException ce) {
      // The CreateException is dropped; callers see only a bare PESCreateException.
      throw new PESCreateException();
    } catch (RemoteException re) {
	  // Remote failures are wrapped in the unchecked EJBException so the remote cause is kept.
	  throw new EJBException(re);
    }
    if (log.isTracing())
      log.exit( CLASS_NAME, METHOD_NAME, "Exit", new Object[] { createdGroup } );
    return createdGroup;
  }

  /**
   * A single primary-key lookup; a missing group becomes PESExistenceException.
   */
  public GroupVO getGroup( GroupPK group )
    throws PESExistenceException,
           GroupParameterException,
           EJBException,
           RemoteException
  {
    final String METHOD_NAME = "getGroup(group)";
    if (log.isTracing())
      log.entry( CLASS_NAME, METHOD_NAME, "Entry", new Object[] { group } );
    GroupVO retrievedGroup;
    try
    {
      GroupHome grHome = (GroupHome)FactoryHelper.getEJBHome( "java:comp/env/ejb/GroupHome",
                                                              false,
                                                              groupHomeClass != null ? groupHomeClass : (groupHomeClass = classForName("com.ibm.btb.pe.data.p3p.GroupHome")));
      // The key passed in is used as is; no validator check runs on reads.
      Group groupEjb = grHome.findByPrimaryKey( group );

      retrievedGroup = voFactory( groupEjb );
    }
    catch (FinderException ee) { throw new PESExistenceException(); }
    catch (RemoteException re) { throw new EJBException( re ); }

    if (log.isTracing())
      log.exit( CLASS_NAME, METHOD_NAME, "Exit", new Object[] { retrievedGroup } );
    return retrievedGroup;
  }

  /**
   * Like getGroup but returns a lite value object, which also carries the owning policy's name and
   * version.
   */
  public GroupLiteVO getLiteGroup( GroupPK group )
    throws PESExistenceException,
           GroupParameterException,
           EJBException,
           RemoteException
  {
    final String METHOD_NAME = "getLiteGroup(group)";
    if (log.isTracing())
      log.entry( CLASS_NAME, METHOD_NAME, "Entry", new Object[] { group } );
    GroupLiteVO retrievedGroup;
    try
    {
      GroupHome grHome = (GroupHome)FactoryHelper.getEJBHome( "java:comp/env/ejb/GroupHome",
                                                              false,
                                                              groupHomeClass != null ? groupHomeClass : (groupHomeClass = classForName("com.ibm.btb.pe.data.p3p.GroupHome")));
      Group groupEjb = grHome.findByPrimaryKey( group );

      // liteVOFactory does a second lookup for the policy, so a missing policy also ends as
      // PESExistenceException.
      retrievedGroup = liteVOFactory( groupEjb );
    }
    catch (FinderException ee) { throw new PESExistenceException(); }
    catch (RemoteException re) { throw new EJBException( re ); }

    if (log.isTracing())
      log.exit( CLASS_NAME, METHOD_NAME, "Exit", new Object[] { retrievedGroup } );
    return retrievedGroup;
  }

  /**
   * Returns the groups of the usage statement's policy that the finder selects as not in that
   * statement, as lite value objects.
   */
  public ArrayList getLiteGroupsNotInUS( UsageStatementPK usageStatement )
    throws PESExistenceException,
           GroupParameterException,
           EJBException,
           RemoteException
  {
    final String METHOD_NAME = "getLiteGroupsNotInUS(usageStatement)";
    if (log.isTracing())
      log.entry( CLASS_NAME, METHOD_NAME, "Entry", new Object[] { usageStatement } );
    // Created before the try so addAll can fill it; an empty finder result gives an empty list.
    ArrayList retrievedGroups = new ArrayList();
    try
    {
      GroupHome grHome = (GroupHome)FactoryHelper.getEJBHome( "java:comp/env/ejb/GroupHome",
                                                              false,
                                                              groupHomeClass != null ? groupHomeClass : (groupHomeClass = classForName("com.ibm.btb.pe.data.p3p.GroupHome")));
      // The policy UID is passed twice, filling two positional parameters of the finder; the third
      // is the usage statement's own UID.
      Collection foundGroups = grHome.findByPolicyNotInUS( usageStatement.getPolicyUID(),
                                                           usageStatement.getPolicyUID(),
                                                           usageStatement.getUID() );

      retrievedGroups.addAll( liteVOsFactory( foundGroups ) );
      // Sorted in place with GroupLiteVOComparator built with 1, the same ordering getLiteGroups
      // uses.
      Collections.sort( retrievedGroups, new GroupLiteVOComparator( 1 ) );
    }
    catch (FinderException ee) { throw new PESExistenceException(); }
    catch (RemoteException re) { throw new EJBException( re ); }

    if (log.isTracing())
      log.exit( CLASS_NAME, METHOD_NAME, "Exit", new Object[] { retrievedGroups } );
    return retrievedGroups;
  }

  /**
   * Returns the policy's groups as sorted lite value objects; the flag chooses which groups the
   * finder returns.
   */
  public ArrayList getLiteGroups( PolicyPK policy, boolean onlyUsedInStatement )
    throws PESExistenceException,
           GroupParameterException,
           EJBException,
           RemoteException
  {
    final String METHOD_NAME = "getLiteGroups(policy,onlyUsedInStatement)";
    if (log.isTracing())
      log.entry( CLASS_NAME, METHOD_NAME, "Entry", new Object[] { policy,new Boolean(onlyUsedInStatement) } );
    ArrayList retrievedGroups;
    try
    {
      GroupHome grHome = (GroupHome)FactoryHelper.getEJBHome( "java:comp/env/ejb/GroupHome",
                                                              false,
                                                              groupHomeClass != null ? groupHomeClass : (groupHomeClass = classForName("com.ibm.btb.pe.data.p3p.GroupHome")));
      // The flag is inverted for the finder: onlyUsedInStatement true passes false. deleteGroups
      // and copyGroups pass true, the same value as onlyUsedInStatement false.
      Collection foundGroups = grHome.findByPolicy( policy.getUID(),
                                                    !onlyUsedInStatement,
                                                    policy.getUID() );

      // liteVOsFactory returns a new list, so the in-place sort does not touch the finder's
      // collection.
      retrievedGroups = liteVOsFactory( foundGroups );
      Collections.sort( retrievedGroups, new GroupLiteVOComparator( 1 ) );
    }
    catch (FinderException ee) { throw new PESExistenceException(); }
    catch (RemoteException re) { throw new EJBException( re ); }

    if (log.isTracing())
      log.exit( CLASS_NAME, METHOD_NAME, "Exit", new Object[] { retrievedGroups } );
    return retrievedGroups;
  }

  /**
   * Fetches the policy for update and the stored group, writes only the modified fields after
   * checks, and returns a fresh value object.
   */
  public GroupVO updateGroup( GroupVO group )
    throws PESProhibitedPolicyStateException,
           PESConcurrencyException,
           PESExistenceException,
           GroupParameterException,
           PESUniquenessException,
           EJBException,
           RemoteException
  {
    final String METHOD_NAME = "updateGroup(group)";
    if (log.isTracing())
      log.entry( CLASS_NAME, METHOD_NAME, "Entry", new Object[] { group } );
    GroupVO updateGroup;
    try
    {
      GeneralPolicyHome genPolHome = (GeneralPolicyHome)FactoryHelper.getEJBHome( "java:comp/env/ejb/GeneralPolicyHome",
                                                                                  false,
                                                                                  generalPolicyHomeClass != null ? generalPolicyHomeClass : (generalPolicyHomeClass = classForName("com.ibm.btb.pe.data.GeneralPolicyHome")));
      // Get the ejb with lock
      genPolHome.findByPrimaryKeyForUpdate( group.getPolicyPK().pk );


      GroupHome grHome = (GroupHome)FactoryHelper.getEJBHome( "java:comp/env/ejb/GroupHome",
                                                              false,
                                                              groupHomeClass != null ? groupHomeClass : (groupHomeClass = classForName("com.ibm.btb.pe.data.p3p.GroupHome")));
      // A missing group, like a missing policy, ends in the FinderException handler below.
      Group groupToUpdate = grHome.findByPrimaryKey( group.getPK() );

      // When the value object reports no change, the state and concurrency checks are skipped too;
      // the caller still gets a fresh copy of the stored group.
      if (group.getWasVoModifed())
      {
        groupVldtr.validateUpdateState( group.getPolicyPK() );
        // Compares the stored group with the copy the caller edited, before any field is written.
        groupVldtr.validateNoConcurMod( groupToUpdate, group );

        updateGroupFields( groupToUpdate, group );
      }
      else if (log.isTracing())
        log.debug( CLASS_NAME,
                   METHOD_NAME,
                   "Warning!!! none of the fields passed to us in the Group were modified update has been skipped, a new copy of this object will be retrieved and returned" );

      // Built after the setters ran, so it shows the updated values.
      updateGroup = voFactory( groupToUpdate );
    }
    catch (FinderException fe) {
	    // Only FinderException is translated here; RemoteException passes through as declared,
	    // unlike in createGroup.
	    PESExistenceException ee = new PESExistenceException();
	    if(log.isTracing()) {
	      log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception: " + fe + " Rethrowing as", ee);
	    }
	    throw ee;
    }

    if (log.isTracing())
      log.exit( CLASS_NAME, METHOD_NAME, "Exit", new Object[] { updateGroup } );
    return updateGroup;
  }

  /**
   * Fetches the policy for update, checks the policy state and that no usage statement uses the
   * group, then removes the group.
   */
  public void deleteGroup( GroupPK group )
    throws PESProhibitedPolicyStateException,
           PESExistenceException,
           GroupRemoveException, RemoteException
  {
    final String METHOD_NAME = "deleteGroup(group)";
    if (log.isTracing())
      log.entry( CLASS_NAME, METHOD_NAME, "Entry", new Object[] { group } );
    try
    {
      GeneralPolicyHome genPolHome = (GeneralPolicyHome)FactoryHelper.getEJBHome( "java:comp/env/ejb/GeneralPolicyHome",
                                                                                  false,
                                                                                  generalPolicyHomeClass != null ? generalPolicyHomeClass : (generalPolicyHomeClass = classForName("com.ibm.btb.pe.data.GeneralPolicyHome")));
      // Get the ejb with lock
      genPolHome.findByPrimaryKeyForUpdate( group.getPolicyPK().pk );

      // The state check comes after the policy fetch, so a missing policy fails first with
      // PESExistenceException.
      groupVldtr.validateDeleteState( group.getPolicyPK() );
      
      // Refuse deletion while a usage statement still references the group
      groupVldtr.validateNotInUSForDelete(group);

      GroupHome grHome = (GroupHome)FactoryHelper.getEJBHome( "java:comp/env/ejb/GroupHome",
                                                              false,
                                                              groupHomeClass != null ? groupHomeClass : (groupHomeClass = classForName("com.ibm.btb.pe.data.p3p.GroupHome")));
      // The group is looked up only after both checks pass, so a group that does not exist is
      // reported after the validators run.
      Group groupToRemove = grHome.findByPrimaryKey( group );

      groupToRemove.remove();
    }
    catch (RemoveException re) 
    {
      // The RemoveException is kept as the cause of the GroupRemoveException.
      GroupRemoveException pre = new GroupRemoveException(re);
      if(log.isTracing()) {
    	  log.exception(CLASS_NAME, METHOD_NAME, 
    			        "Caught Application Exception " + re + "and Rethrowing as", pre);	
      }
      throw pre; 
    }
    catch (FinderException fe) { 
	    PESExistenceException ee = new PESExistenceException();
	    if(log.isTracing()) {
	      log.exception(CLASS_NAME, METHOD_NAME, "Caught Application Exception " + fe + "and Rethrowing as", ee);	
	    }
	    throw ee;
    }

    if (log.isTracing()) { log.exit( CLASS_NAME, METHOD_NAME, "Exit"); }
  }

  /* internal methods */
  void deleteGroups( PolicyPK policy )
    throws FinderException,
           RemoveException, RemoteException
  {
    // These package-level helpers neither log nor translate exceptions; callers get the raw
    // FinderException, RemoveException or CreateException.
    GroupHome groupHome = (GroupHome)FactoryHelper.getEJBHome( "java:comp/env/ejb/GroupHome",
                                                               false,
                                                               groupHomeClass != null ? groupHomeClass : (groupHomeClass = classForName("com.ibm.btb.pe.data.p3p.GroupHome")));
    // Passing true selects the same groups getLiteGroups returns with onlyUsedInStatement false.
    Collection groupsToDelete = groupHome.findByPolicy( policy.getUID(),
                                                        true,
                                                        policy.getUID() );

    // Removal of the found entities is left to FactoryHelper.
    FactoryHelper.deleteEJBObjects( groupsToDelete );
  }

  /**
   * Creates in the target policy one new group for each group of the source policy, using the same
   * finder selection as deleteGroups.
   */
  void copyGroups( PolicyPK srcPolicy, PolicyPK targetPolicy )
      throws CreateException,
             RemoteException, FinderException    
  {
    GroupHome groupHome = (GroupHome)FactoryHelper.getEJBHome( "java:comp/env/ejb/GroupHome",
                                                               false,
                                                               groupHomeClass != null ? groupHomeClass : (groupHomeClass = classForName("com.ibm.btb.pe.data.p3p.GroupHome")));
    Collection groupsToCopy = groupHome.findByPolicy( srcPolicy.getUID(), true, srcPolicy.getUID() );
    Iterator copyIt = groupsToCopy.iterator();
    while (copyIt.hasNext())
    {
      // Finder results are remote references, so each is narrowed to the Group interface before
      // its methods are called.
      Group group = (Group)PortableRemoteObject.narrow( copyIt.next(), groupClass != null ? groupClass : (groupClass = classForName("com.ibm.btb.pe.data.p3p.Group")) );
      // A CreateException on one group stops the loop; groups already copied stay created unless
      // the transaction rolls back.
      copyGroup( group, targetPolicy );
    }
  }

  protected void copyGroup( Group group, PolicyPK targetPolicy )
    throws CreateException,
           RemoteException
  {
    // The source group's UID is reused, so the copy differs from the original only in its policy
    // UID.
    String groupUID = ((GroupPK)group.getPrimaryKey()).getUID();
    GroupHome groupHome = (GroupHome)FactoryHelper.getEJBHome( "java:comp/env/ejb/GroupHome",
                                                               false,
                                                               groupHomeClass != null ? groupHomeClass : (groupHomeClass = classForName("com.ibm.btb.pe.data.p3p.GroupHome")));
    // The last-modified value is not passed; the copy gets whatever the create method sets.
    groupHome.create( groupUID, group.getName(), group.getDescription(), group.getRecipientType(), targetPolicy.getUID() );
  }

  /* protected utils */
  protected GroupVO voFactory( Group group )
    throws RemoteException
  {
    // The policy key comes from the group's own key, so no policy lookup is needed.
    GroupPK grPK = (GroupPK)group.getPrimaryKey();
    // The key is stored in the value object, so later update and delete calls can find the group
    // and its policy from it.
    GroupVO grVO = new GroupVO(group.getName(), group.getDescription(), grPK.getPolicyPK(), group.getRecipientType(), group.getLastModified(), grPK);

    return grVO;
  }

  protected GroupLiteVO liteVOFactory( Group group )
    throws RemoteException,
           FinderException
  {
    // Unlike voFactory, this needs the policy's name and version, so it looks up the GeneralPolicy
    // entity.
    GroupPK grPK = (GroupPK)group.getPrimaryKey();
    GeneralPolicyHome gph = (GeneralPolicyHome)FactoryHelper.getEJBHome( "java:comp/env/ejb/GeneralPolicyHome",
                                                                         false,
                                                                         generalPolicyHomeClass != null ? generalPolicyHomeClass : (generalPolicyHomeClass = classForName("com.ibm.btb.pe.data.GeneralPolicyHome")));
    // One policy lookup per group, so a list of N groups costs N extra finder calls.
    GeneralPolicy gp = gph.findByPrimaryKey( grPK.getPolicyPK() );

    GroupLiteVO ltVO = new GroupLiteVO( group.getName(), group.getDescription(),
                                        grPK,
                                        gp.getName(), gp.getVersion() );

    return ltVO;
  }

  protected ArrayList liteVOsFactory( Collection groups )
    throws RemoteException,
           FinderException
  {
    // An empty collection gives an empty list; the order follows the collection's iterator until
    // callers sort.
    ArrayList liteGroups = new ArrayList();
    Iterator groupsIt = groups.iterator();
    while (groupsIt.hasNext())
    {
      // Each element is narrowed before use, as in copyGroups.
      GroupLiteVO ltVO = liteVOFactory( (Group)PortableRemoteObject.narrow( groupsIt.next(), groupClass != null ? groupClass : (groupClass = classForName("com.ibm.btb.pe.data.p3p.Group"))) );
      liteGroups.add( ltVO );
    }

    return liteGroups;
  }

  /**
   * Only the fields flagged as modified in the value object are checked and set, in the order
   * name, description, recipient type. If a later check fails, the setters for earlier fields have
   * already been called.
   */
  protected void updateGroupFields( Group group, GroupVO grVO )
    throws GroupParameterException,
           PESExistenceException,
           PESUniquenessException,
           RemoteException
  {
    // index 0: name
    if (grVO.getWasValueModified( 0 ))
    {
      groupVldtr.validateName( grVO.getName() ); // format / content
      groupVldtr.validateNameUniqueness( grVO.getName(), grVO.getPolicyPK(), grVO.getPK() ); // uniqueness to the policy
      group.setName( grVO.getName() );
    }

    // index 1: description
    if (grVO.getWasValueModified( 1 ))
    {
      // Checked before setDescription, so an invalid description leaves the stored description as
      // it was.
      groupVldtr.validateDescription( grVO.getDescription() );
      group.setDescription( grVO.getDescription() );
    }

    // index 2: recipient type
    if (grVO.getWasValueModified( 2 ))
    {
      // The recipient type is written without any validator check.
      group.setRecipientType( grVO.getRecipientType() );
    }
  }


  /**
   * Filled on first use by the inline ternaries. Concurrent first calls may each run classForName,
   * and each stores the same Class.
   */
  static Class groupHomeClass;
  static Class generalPolicyHomeClass;
  static Class groupClass;
  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the lookup can be used
   * inline inside expressions without a try block.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
