/*
 * Acts as the caller-side proxy for the EvaluationRuleHome home interface, sending each home
 * operation either as an IIOP request to a remote object or straight to a servant in the same ORB.
 * Every interface method first asks Util.isLocal which path to take. The remote path writes the
 * arguments in declaration order into a request stream, invokes it, then reads back either the
 * result or an application exception the method declares. The local path borrows the servant
 * between _servant_preinvoke and _servant_postinvoke. It also copies results and exceptions
 * through the ORB, and arguments in some methods, to keep pass-by-value behaviour. The static
 * Class fields are a lazily filled cache shared by all methods and instances.
 */
package com.ibm.btb.deploy.server.entity;

import java.rmi.UnexpectedException;
import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Extends javax.rmi.CORBA.Stub, which supplies the _request, _invoke, _releaseReply,
 * _servant_preinvoke, _servant_postinvoke and _orb calls used by the methods below.
 */
public class _EvaluationRuleHome_Stub extends javax.rmi.CORBA.Stub implements EvaluationRuleHome
{
    /**
     * Repository ids this object reports, listed most-derived type first: EvaluationRuleHome, then
     * the inherited EJBHome type.
     */
    private static final String[] _type_ids={
    "RMI:com.ibm.btb.deploy.server.entity.EvaluationRuleHome:0000000000000000",
    "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    /**
     * Hands back the shared static array itself rather than a copy, so every instance reports the
     * same two ids.
     */
    public String[] _ids()
    {
        return _type_ids;
    }

    /**
     * Resolves a class by name for the lazy caches below. A ClassNotFoundException is rethrown as
     * NoClassDefFoundError, an unchecked Error, so callers need no extra throws clause and the
     * missing class name survives as the message.
     */
    static Class loadClass(String className)
    {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    /**
     * Each of these static fields starts null and is filled by the first call that needs it,
     * through the pattern field != null ? field : (field = loadClass(name)). Later calls in any
     * method or instance reuse the stored Class.
     */
    static Class removeExceptionClass;
    /**
     * Expected servant type for getEJBMetaData, getHomeHandle and both remove overloads, which
     * come from EJBHome rather than from this interface.
     */
    static Class ejbHomeClass;
    static Class ejbMetaDataClass;
    static Class homeHandleClass;
    /**
     * Shared by every String argument in create and all finders, so a single load serves them all.
     */
    static Class stringClass;
    static Class arrayListClass;
    static Class evaluationRuleClass;
    static Class createExceptionClass;
    /**
     * Expected servant type passed to _servant_preinvoke for create and the finders.
     */
    static Class evaluationRuleHomeClass;
    /**
     * Needed only by findByPrimaryKey to write its key argument.
     */
    static Class evaluationRulePKClass;
    static Class finderExceptionClass;
    static Class collectionClass;

    /**
     * Creates an entity through the home and returns a reference to it. The ten arguments are
     * written in parameter order and read back by position, so reordering a write would shift
     * every later value into the wrong parameter.
     */
    public EvaluationRule create(String name, String description, String monitoringPolicyName, String primaryPurview, String publicationAttribute, String tipVoteName, int instanceNumber, String evaluationAttribute, String storageType, ArrayList evaluationConditionVec) throws java.rmi.RemoteException, javax.ejb.CreateException
    {
        // True when the target object lives in this ORB's process. False sends a real request over
        // IIOP; true goes to the in-process branch further down.
        if (!Util.isLocal(this))
        {
            try
            {
                // Declared outside the inner try so the finally block can release whichever reply
                // stream this attempt obtained, from a normal reply or from an
                // ApplicationException.
                InputStream in = null;
                try
                {
                    // The operation name must equal the one the server dispatches on. True asks
                    // for a reply, which is needed to carry back the new reference.
                    OutputStream out = (OutputStream)_request("create", true);
                    // Strings travel as value types described by the cached String class. The same
                    // lazy-load expression repeats for each String argument but loads the class
                    // only once.
                    out.write_value(name, (Class)(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                    out.write_value(description, (Class)(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                    out.write_value(monitoringPolicyName, (Class)(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                    out.write_value(primaryPurview, (Class)(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                    out.write_value(publicationAttribute, (Class)(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                    out.write_value(tipVoteName, (Class)(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                    // A Java int maps to the 32-bit IDL long, so write_long carries the full int
                    // range; for example, an instanceNumber of 2147483647 arrives unchanged.
                    out.write_long(instanceNumber);
                    out.write_value(evaluationAttribute, (Class)(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                    out.write_value(storageType, (Class)(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                    // The list is written by value, so the server gets its own copy of the list
                    // and its elements rather than a reference to the caller's list.
                    out.write_value(evaluationConditionVec, (Class)(arrayListClass != null ? arrayListClass : (arrayListClass = loadClass("java.util.ArrayList"))));
                    in = (InputStream)_invoke(out);
                    // Uses read_Object rather than read_value because EvaluationRule is a remote
                    // interface: the reply holds an object reference, returned as the cached
                    // EvaluationRule type.
                    return (EvaluationRule)in.read_Object((Class)(evaluationRuleClass != null ? evaluationRuleClass : (evaluationRuleClass = loadClass("com.ibm.btb.deploy.server.entity.EvaluationRule"))));
                }
                catch(ApplicationException ex)
                {
                    in = (InputStream)ex.getInputStream();
                    // A user-exception reply starts with the exception's repository id, which is
                    // read first to decide what type the rest of the stream holds.
                    String id = in.read_string();
                    // CreateException is the only application exception create declares, so only
                    // its id is matched; the body is then read as that type and thrown to the
                    // caller.
                    if (id.equals("IDL:javax/ejb/CreateEx:1.0"))
                        throw (CreateException)in.read_value((Class)(createExceptionClass != null?createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException"))));
                    // Any other id is an exception this method does not declare.
                    // UnexpectedException carries the id as its message so the caller can tell
                    // what arrived.
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException ex)
                {
                    // RemarshalException means the ORB wants the request sent again. The method
                    // calls itself with the same arguments, which builds a fresh request and
                    // repeats the isLocal check.
                    return create(name, description, monitoringPolicyName, primaryPurview, publicationAttribute, tipVoteName, instanceNumber, evaluationAttribute, storageType, evaluationConditionVec);
                }
                finally
                {
                    // Gives this attempt's reply stream back to the ORB on every exit from the
                    // inner try: normal return, thrown exception, or retry.
                    _releaseReply(in);
                }
            }
            catch(SystemException ex)
            {
                // CORBA system exceptions, such as communication failures, are mapped by
                // Util.mapSystemException to the RemoteException type the interface declares.
                throw Util.mapSystemException(ex);
            }
        }
        else
        {
            // Asks the ORB for the in-process servant for this operation, checked against
            // EvaluationRuleHome. The servant may be used only until the matching
            // _servant_postinvoke.
            ServantObject so = _servant_preinvoke("create", (Class)(evaluationRuleHomeClass != null ? evaluationRuleHomeClass : (evaluationRuleHomeClass = loadClass("com.ibm.btb.deploy.server.entity.EvaluationRuleHome"))));

            // Null means the local shortcut cannot serve this call. Restarting the method lets a
            // fresh isLocal check choose the path for the retry.
            if(so == null)
                return create(name, description, monitoringPolicyName, primaryPurview, publicationAttribute, tipVoteName, instanceNumber, evaluationAttribute, storageType, evaluationConditionVec);

            // All object arguments are copied together by Util.copyObjects before the servant sees
            // them, matching the pass-by-value behaviour of a remote call. Copying them in one
            // array also keeps sharing among them, so if name and description are the same object,
            // their copies are too.
            try
            {
                // copy args
                Object tmp[] = Util.copyObjects(new Object[] { name, description, monitoringPolicyName, primaryPurview, publicationAttribute, tipVoteName, evaluationAttribute, storageType, evaluationConditionVec }, _orb());
                // Each copy comes back at the index it was passed at. instanceNumber is not in the
                // array because an int is already passed by value, so indices 0 to 8 hold the nine
                // object arguments; evaluationAttribute therefore sits at index 6, not 7.
                name = (String)tmp[0];
                description = (String)tmp[1];
                monitoringPolicyName = (String)tmp[2];
                primaryPurview = (String)tmp[3];
                publicationAttribute = (String)tmp[4];
                tipVoteName = (String)tmp[5];
                evaluationAttribute = (String)tmp[6];
                storageType = (String)tmp[7];
                // From here on only the copies are used, so changes the servant makes to the list
                // land on the copy rather than on the caller's list.
                evaluationConditionVec = (ArrayList)tmp[8];

                // invoke
                EvaluationRule $result = ((EvaluationRuleHome)so.servant).create(name, description, monitoringPolicyName, primaryPurview, publicationAttribute, tipVoteName, instanceNumber, evaluationAttribute, storageType, evaluationConditionVec);

                // copy result
                return (EvaluationRule)Util.copyObject($result, _orb());
            }
            catch(Throwable ex)
            {
                // copy exception
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                // Any Throwable from the servant, checked or not, is copied first. The copy is
                // rethrown unchanged only when it is the declared CreateException.
                if (exCopy instanceof CreateException)
                    throw (CreateException)exCopy;
                // Every other exception goes to Util.wrapException, which gives the client-side
                // exception a remote call would have produced; that result is thrown here.
                throw Util.wrapException(exCopy);
            }
            finally
            {
                // Runs after every call that got a servant, however the call ended, to release it.
                // It is not reached when preinvoke returned null, because that check sits before
                // this try.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Finder for the entities matching a condition name and a rule name. It has the same two paths
     * as create, but the result is a Collection read by value and the declared application
     * exception is FinderException.
     */
    public java.util.Collection findByConditionRule(String conditionName, String ruleName) throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        if (!Util.isLocal(this))
        {
            try
            {
                InputStream in = null;
                try
                {
                    // Sent as the findByConditionRule operation with both names as String values,
                    // conditionName first.
                    OutputStream out = (OutputStream)_request("findByConditionRule", true);
                    out.write_value(conditionName, (Class)(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                    out.write_value(ruleName, (Class)(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                    in = (InputStream)_invoke(out);
                    // read_value reads the whole collection, typed by the cached Collection class,
                    // so the caller receives a local collection rather than a remote reference.
                    return (java.util.Collection)in.read_value((Class)(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection"))));
                }
                catch(ApplicationException ex)
                {
                    in = (InputStream)ex.getInputStream();
                    String id = in.read_string();
                    // Matches FinderException's repository id, the only application exception the
                    // finders in this class declare.
                    if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (FinderException)in.read_value((Class)(finderExceptionClass != null?finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException ex)
                {
                    // Same resend rule as in create: the finder is called again with the same two
                    // names.
                    return findByConditionRule(conditionName, ruleName);
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            catch(SystemException ex)
            {
                throw Util.mapSystemException(ex);
            }
        }
        else
        {
            // The local path checks the servant against EvaluationRuleHome, the interface
            // declaring this finder.
            ServantObject so = _servant_preinvoke("findByConditionRule", (Class)(evaluationRuleHomeClass != null ? evaluationRuleHomeClass : (evaluationRuleHomeClass = loadClass("com.ibm.btb.deploy.server.entity.EvaluationRuleHome"))));
            if(so == null)
                return findByConditionRule(conditionName, ruleName);

            // Unlike create, the two String arguments reach the servant without copying; only the
            // returned Collection and any exception pass through the ORB copy.
            try
            {
                // invoke
                Collection $result = ((EvaluationRuleHome)so.servant).findByConditionRule(conditionName, ruleName);

                // copy result
                return (java.util.Collection)Util.copyObject($result, _orb());
            }
            catch(Throwable ex)
            {
                // copy exception
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                // Only a copied FinderException is rethrown as itself; anything else is wrapped as
                // in create.
                if (exCopy instanceof FinderException)
                    throw (FinderException)exCopy;
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Three-name finder that differs from findByConditionRule only by also sending
     * monitoringPolicyName, written third.
     */
    public java.util.Collection findByConditionRuleAndMonitor(String conditionName, String ruleName, String monitoringPolicyName) throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        if (!Util.isLocal(this))
        {
            try
            {
                InputStream in = null;
                try
                {
                    OutputStream out = (OutputStream)_request("findByConditionRuleAndMonitor", true);
                    out.write_value(conditionName, (Class)(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                    out.write_value(ruleName, (Class)(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                    // Written last to match the parameter order. Because all three values are
                    // Strings, swapping any two writes would swap the values without any error.
                    out.write_value(monitoringPolicyName, (Class)(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                    in = (InputStream)_invoke(out);
                    return (java.util.Collection)in.read_value((Class)(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection"))));
                }
                catch(ApplicationException ex)
                {
                    in = (InputStream)ex.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (FinderException)in.read_value((Class)(finderExceptionClass != null?finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException ex)
                {
                    // A resend repeats the call with all three names.
                    return findByConditionRuleAndMonitor(conditionName, ruleName, monitoringPolicyName);
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            catch(SystemException ex)
            {
                throw Util.mapSystemException(ex);
            }
        }
        else
        {
            ServantObject so = _servant_preinvoke("findByConditionRuleAndMonitor", (Class)(evaluationRuleHomeClass != null ? evaluationRuleHomeClass : (evaluationRuleHomeClass = loadClass("com.ibm.btb.deploy.server.entity.EvaluationRuleHome"))));
            if(so == null)
                return findByConditionRuleAndMonitor(conditionName, ruleName, monitoringPolicyName);

            // Arguments again go to the servant uncopied; the returned Collection is copied before
            // it reaches the caller.
            try
            {
                // invoke
                Collection $result = ((EvaluationRuleHome)so.servant).findByConditionRuleAndMonitor(conditionName, ruleName, monitoringPolicyName);

                // copy result
                return (java.util.Collection)Util.copyObject($result, _orb());
            }
            catch(Throwable ex)
            {
                // copy exception
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof FinderException)
                    throw (FinderException)exCopy;
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Finder keyed by a left side and a storage type. The two Strings go out in that order and a
     * Collection comes back.
     */
    public java.util.Collection findByLeftSideStorageLocation(String leftSide, String storageType) throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        if (!Util.isLocal(this))
        {
            try
            {
                InputStream in = null;
                try
                {
                    OutputStream out = (OutputStream)_request("findByLeftSideStorageLocation", true);
                    out.write_value(leftSide, (Class)(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                    // Here storageType is the second value, whereas findBySLocAndUsageStatement
                    // sends it first; each operation keeps its own order.
                    out.write_value(storageType, (Class)(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                    in = (InputStream)_invoke(out);
                    return (java.util.Collection)in.read_value((Class)(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection"))));
                }
                catch(ApplicationException ex)
                {
                    in = (InputStream)ex.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (FinderException)in.read_value((Class)(finderExceptionClass != null?finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException ex)
                {
                    // Resent with the same two arguments when the ORB asks for remarshalling.
                    return findByLeftSideStorageLocation(leftSide, storageType);
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            catch(SystemException ex)
            {
                throw Util.mapSystemException(ex);
            }
        }
        else
        {
            ServantObject so = _servant_preinvoke("findByLeftSideStorageLocation", (Class)(evaluationRuleHomeClass != null ? evaluationRuleHomeClass : (evaluationRuleHomeClass = loadClass("com.ibm.btb.deploy.server.entity.EvaluationRuleHome"))));
            // A null servant restarts the finder with the same arguments, as in every method of
            // this class.
            if(so == null)
                return findByLeftSideStorageLocation(leftSide, storageType);

            try
            {
                // invoke
                Collection $result = ((EvaluationRuleHome)so.servant).findByLeftSideStorageLocation(leftSide, storageType);

                // copy result
                return (java.util.Collection)Util.copyObject($result, _orb());
            }
            catch(Throwable ex)
            {
                // copy exception
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                // FinderException keeps its type; other exceptions are wrapped.
                if (exCopy instanceof FinderException)
                    throw (FinderException)exCopy;
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Single-argument finder on a monitoring policy name.
     */
    public java.util.Collection findByMonitor(String monitoringPolicyName) throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        if (!Util.isLocal(this))
        {
            try
            {
                InputStream in = null;
                try
                {
                    // findByMonitor and findByPolicy take the same single String, so the server
                    // tells them apart only by the operation name given to _request here.
                    OutputStream out = (OutputStream)_request("findByMonitor", true);
                    out.write_value(monitoringPolicyName, (Class)(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                    in = (InputStream)_invoke(out);
                    return (java.util.Collection)in.read_value((Class)(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection"))));
                }
                catch(ApplicationException ex)
                {
                    in = (InputStream)ex.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (FinderException)in.read_value((Class)(finderExceptionClass != null?finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException ex)
                {
                    // Retry with the same policy name.
                    return findByMonitor(monitoringPolicyName);
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            catch(SystemException ex)
            {
                throw Util.mapSystemException(ex);
            }
        }
        else
        {
            ServantObject so = _servant_preinvoke("findByMonitor", (Class)(evaluationRuleHomeClass != null ? evaluationRuleHomeClass : (evaluationRuleHomeClass = loadClass("com.ibm.btb.deploy.server.entity.EvaluationRuleHome"))));
            if(so == null)
                return findByMonitor(monitoringPolicyName);

            // Calls the servant's own findByMonitor, so the local path reaches the same finder as
            // the remote one.
            try
            {
                // invoke
                Collection $result = ((EvaluationRuleHome)so.servant).findByMonitor(monitoringPolicyName);

                // copy result
                return (java.util.Collection)Util.copyObject($result, _orb());
            }
            catch(Throwable ex)
            {
                // copy exception
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof FinderException)
                    throw (FinderException)exCopy;
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Same shape as findByMonitor, with the same single argument, routed to the separate
     * findByPolicy operation.
     */
    public java.util.Collection findByPolicy(String monitoringPolicyName) throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        if (!Util.isLocal(this))
        {
            try
            {
                InputStream in = null;
                try
                {
                    // The name must stay findByPolicy; using findByMonitor's string would run the
                    // other finder on the server.
                    OutputStream out = (OutputStream)_request("findByPolicy", true);
                    out.write_value(monitoringPolicyName, (Class)(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                    in = (InputStream)_invoke(out);
                    return (java.util.Collection)in.read_value((Class)(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection"))));
                }
                catch(ApplicationException ex)
                {
                    in = (InputStream)ex.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (FinderException)in.read_value((Class)(finderExceptionClass != null?finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException ex)
                {
                    return findByPolicy(monitoringPolicyName);
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            catch(SystemException ex)
            {
                throw Util.mapSystemException(ex);
            }
        }
        else
        {
            // Checked against EvaluationRuleHome like the other finders.
            ServantObject so = _servant_preinvoke("findByPolicy", (Class)(evaluationRuleHomeClass != null ? evaluationRuleHomeClass : (evaluationRuleHomeClass = loadClass("com.ibm.btb.deploy.server.entity.EvaluationRuleHome"))));
            if(so == null)
                return findByPolicy(monitoringPolicyName);

            try
            {
                // invoke
                Collection $result = ((EvaluationRuleHome)so.servant).findByPolicy(monitoringPolicyName);

                // copy result
                return (java.util.Collection)Util.copyObject($result, _orb());
            }
            catch(Throwable ex)
            {
                // copy exception
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                // Declared FinderException passes through; everything else is wrapped.
                if (exCopy instanceof FinderException)
                    throw (FinderException)exCopy;
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Looks up one entity by its key and returns a single reference to it, rather than a
     * Collection like the other finders.
     */
    public EvaluationRule findByPrimaryKey(EvaluationRulePK primaryKey) throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        if (!Util.isLocal(this))
        {
            try
            {
                InputStream in = null;
                try
                {
                    OutputStream out = (OutputStream)_request("findByPrimaryKey", true);
                    // The key travels as a value typed by the cached EvaluationRulePK class, so
                    // the server receives the key's data rather than a reference.
                    out.write_value(primaryKey, (Class)(evaluationRulePKClass != null ? evaluationRulePKClass : (evaluationRulePKClass = loadClass("com.ibm.btb.deploy.server.entity.EvaluationRulePK"))));
                    in = (InputStream)_invoke(out);
                    // As in create, the single result is a remote reference read with read_Object.
                    return (EvaluationRule)in.read_Object((Class)(evaluationRuleClass != null ? evaluationRuleClass : (evaluationRuleClass = loadClass("com.ibm.btb.deploy.server.entity.EvaluationRule"))));
                }
                catch(ApplicationException ex)
                {
                    in = (InputStream)ex.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (FinderException)in.read_value((Class)(finderExceptionClass != null?finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException ex)
                {
                    // Resends the lookup with the same key.
                    return findByPrimaryKey(primaryKey);
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            catch(SystemException ex)
            {
                throw Util.mapSystemException(ex);
            }
        }
        else
        {
            ServantObject so = _servant_preinvoke("findByPrimaryKey", (Class)(evaluationRuleHomeClass != null ? evaluationRuleHomeClass : (evaluationRuleHomeClass = loadClass("com.ibm.btb.deploy.server.entity.EvaluationRuleHome"))));
            // A null servant restarts the lookup.
            if(so == null)
                return findByPrimaryKey(primaryKey);

            // Unlike the String-keyed finders, the key object is copied before the call, so the
            // servant cannot change the caller's key; the returned reference is copied afterwards.
            try
            {
                // copy args
                EvaluationRulePK primaryKeyCopy = (EvaluationRulePK)Util.copyObject(primaryKey, _orb());

                // invoke
                EvaluationRule $result = ((EvaluationRuleHome)so.servant).findByPrimaryKey(primaryKeyCopy);

                // copy result
                return (EvaluationRule)Util.copyObject($result, _orb());
            }
            catch(Throwable ex)
            {
                // copy exception
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                // Only FinderException keeps its type.
                if (exCopy instanceof FinderException)
                    throw (FinderException)exCopy;
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Counterpart of findByLeftSideStorageLocation for the right side. It sends rightSide then
     * storageType under its own operation name.
     */
    public java.util.Collection findByRightSideStorageLocation(String rightSide, String storageType) throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        if (!Util.isLocal(this))
        {
            try
            {
                InputStream in = null;
                try
                {
                    OutputStream out = (OutputStream)_request("findByRightSideStorageLocation", true);
                    out.write_value(rightSide, (Class)(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                    out.write_value(storageType, (Class)(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                    in = (InputStream)_invoke(out);
                    return (java.util.Collection)in.read_value((Class)(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection"))));
                }
                catch(ApplicationException ex)
                {
                    in = (InputStream)ex.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (FinderException)in.read_value((Class)(finderExceptionClass != null?finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException ex)
                {
                    // Retry with both arguments.
                    return findByRightSideStorageLocation(rightSide, storageType);
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            catch(SystemException ex)
            {
                throw Util.mapSystemException(ex);
            }
        }
        else
        {
            ServantObject so = _servant_preinvoke("findByRightSideStorageLocation", (Class)(evaluationRuleHomeClass != null ? evaluationRuleHomeClass : (evaluationRuleHomeClass = loadClass("com.ibm.btb.deploy.server.entity.EvaluationRuleHome"))));
            // Restart when no servant is available.
            if(so == null)
                return findByRightSideStorageLocation(rightSide, storageType);

            // Strings pass uncopied; only the result and any exception are copied.
            try
            {
                // invoke
                Collection $result = ((EvaluationRuleHome)so.servant).findByRightSideStorageLocation(rightSide, storageType);

                // copy result
                return (java.util.Collection)Util.copyObject($result, _orb());
            }
            catch(Throwable ex)
            {
                // copy exception
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof FinderException)
                    throw (FinderException)exCopy;
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Four-String finder. storageType, usageStatement, monitoringPolicyName and primaryPurview are
     * written in that order and read back by position.
     */
    public java.util.Collection findBySLocAndUsageStatement(String storageType, String usageStatement, String monitoringPolicyName, String primaryPurview) throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        if (!Util.isLocal(this))
        {
            try
            {
                InputStream in = null;
                try
                {
                    OutputStream out = (OutputStream)_request("findBySLocAndUsageStatement", true);
                    out.write_value(storageType, (Class)(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                    out.write_value(usageStatement, (Class)(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                    out.write_value(monitoringPolicyName, (Class)(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                    // primaryPurview is written last, matching its parameter position.
                    out.write_value(primaryPurview, (Class)(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                    in = (InputStream)_invoke(out);
                    return (java.util.Collection)in.read_value((Class)(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection"))));
                }
                catch(ApplicationException ex)
                {
                    in = (InputStream)ex.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (FinderException)in.read_value((Class)(finderExceptionClass != null?finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException ex)
                {
                    // Resend with all four arguments.
                    return findBySLocAndUsageStatement(storageType, usageStatement, monitoringPolicyName, primaryPurview);
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            catch(SystemException ex)
            {
                throw Util.mapSystemException(ex);
            }
        }
        else
        {
            ServantObject so = _servant_preinvoke("findBySLocAndUsageStatement", (Class)(evaluationRuleHomeClass != null ? evaluationRuleHomeClass : (evaluationRuleHomeClass = loadClass("com.ibm.btb.deploy.server.entity.EvaluationRuleHome"))));
            if(so == null)
                return findBySLocAndUsageStatement(storageType, usageStatement, monitoringPolicyName, primaryPurview);

            // All four Strings go to the servant without copying.
            try
            {
                // invoke
                Collection $result = ((EvaluationRuleHome)so.servant).findBySLocAndUsageStatement(storageType, usageStatement, monitoringPolicyName, primaryPurview);

                // copy result
                return (java.util.Collection)Util.copyObject($result, _orb());
            }
            catch(Throwable ex)
            {
                // copy exception
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof FinderException)
                    throw (FinderException)exCopy;
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Two-String finder on storageType and pubVector, sent in that order.
     */
    public java.util.Collection findByStorageLocation(String storageType, String pubVector) throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        if (!Util.isLocal(this))
        {
            try
            {
                InputStream in = null;
                try
                {
                    OutputStream out = (OutputStream)_request("findByStorageLocation", true);
                    out.write_value(storageType, (Class)(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                    out.write_value(pubVector, (Class)(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                    in = (InputStream)_invoke(out);
                    return (java.util.Collection)in.read_value((Class)(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection"))));
                }
                catch(ApplicationException ex)
                {
                    in = (InputStream)ex.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (FinderException)in.read_value((Class)(finderExceptionClass != null?finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException ex)
                {
                    // Retry with both values.
                    return findByStorageLocation(storageType, pubVector);
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            catch(SystemException ex)
            {
                throw Util.mapSystemException(ex);
            }
        }
        else
        {
            ServantObject so = _servant_preinvoke("findByStorageLocation", (Class)(evaluationRuleHomeClass != null ? evaluationRuleHomeClass : (evaluationRuleHomeClass = loadClass("com.ibm.btb.deploy.server.entity.EvaluationRuleHome"))));
            // Restart when preinvoke yields no servant.
            if(so == null)
                return findByStorageLocation(storageType, pubVector);

            try
            {
                // invoke
                Collection $result = ((EvaluationRuleHome)so.servant).findByStorageLocation(storageType, pubVector);

                // copy result
                return (java.util.Collection)Util.copyObject($result, _orb());
            }
            catch(Throwable ex)
            {
                // copy exception
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof FinderException)
                    throw (FinderException)exCopy;
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Two-String finder on a usage statement and a monitoring policy name, in that order.
     */
    public java.util.Collection findByUsageStatement(String usageStatement, String monitoringPolicyName) throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        if (!Util.isLocal(this))
        {
            try
            {
                InputStream in = null;
                try
                {
                    OutputStream out = (OutputStream)_request("findByUsageStatement", true);
                    out.write_value(usageStatement, (Class)(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                    out.write_value(monitoringPolicyName, (Class)(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                    in = (InputStream)_invoke(out);
                    return (java.util.Collection)in.read_value((Class)(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection"))));
                }
                catch(ApplicationException ex)
                {
                    in = (InputStream)ex.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (FinderException)in.read_value((Class)(finderExceptionClass != null?finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException ex)
                {
                    // Retry with both values.
                    return findByUsageStatement(usageStatement, monitoringPolicyName);
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            catch(SystemException ex)
            {
                throw Util.mapSystemException(ex);
            }
        }
        else
        {
            ServantObject so = _servant_preinvoke("findByUsageStatement", (Class)(evaluationRuleHomeClass != null ? evaluationRuleHomeClass : (evaluationRuleHomeClass = loadClass("com.ibm.btb.deploy.server.entity.EvaluationRuleHome"))));
            // Restart when no local servant is available.
            if(so == null)
                return findByUsageStatement(usageStatement, monitoringPolicyName);

            try
            {
                // invoke
                Collection $result = ((EvaluationRuleHome)so.servant).findByUsageStatement(usageStatement, monitoringPolicyName);

                // copy result
                return (java.util.Collection)Util.copyObject($result, _orb());
            }
            catch(Throwable ex)
            {
                // copy exception
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                // FinderException passes through; other exceptions are wrapped.
                if (exCopy instanceof FinderException)
                    throw (FinderException)exCopy;
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Inherited EJBHome operation that returns the bean's metadata. It declares no application
     * exception, so any user-exception reply becomes UnexpectedException.
     */
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException
    {
        if (!Util.isLocal(this))
        {
            try
            {
                InputStream in = null;
                try
                {
                    // A getter maps to an IDL attribute read, hence the _get_ prefix; the name
                    // keeps EJBMetaData's capitals. No arguments are written, so the untyped
                    // stream from _request is enough.
                    org.omg.CORBA.portable.OutputStream out = _request("_get_EJBMetaData", true);
                    in = (InputStream)_invoke(out);
                    // The metadata comes back as a value typed by the cached EJBMetaData class.
                    return (javax.ejb.EJBMetaData)in.read_value((Class)(ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData"))));
                }
                catch(ApplicationException ex)
                {
                    in = (InputStream)ex.getInputStream();
                    String id = in.read_string();
                    // With no declared exception, every ApplicationException ends here, carrying
                    // only its id.
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException ex)
                {
                    // Resend on request.
                    return getEJBMetaData();
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            catch(SystemException ex)
            {
                throw Util.mapSystemException(ex);
            }
        }
        else
        {
            // The servant is checked against EJBHome, not EvaluationRuleHome, because EJBHome
            // declares this operation.
            ServantObject so = _servant_preinvoke("_get_EJBMetaData", (Class)(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
            if(so == null)
                return getEJBMetaData();

            try
            {
                // invoke
                EJBMetaData $result = ((EJBHome)so.servant).getEJBMetaData();

                // copy result
                return (javax.ejb.EJBMetaData)Util.copyObject($result, _orb());
            }
            catch(Throwable ex)
            {
                // copy exception
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                // No checked exception is declared, so every copied exception goes through
                // wrapException.
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Inherited EJBHome operation that returns a handle to this home.
     */
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException
    {
        if (!Util.isLocal(this))
        {
            try
            {
                InputStream in = null;
                try
                {
                    // The attribute form lower-cases the leading letter, giving _get_homeHandle,
                    // unlike _get_EJBMetaData, which starts with capitals.
                    org.omg.CORBA.portable.OutputStream out = _request("_get_homeHandle", true);
                    in = (InputStream)_invoke(out);
                    // Uses read_abstract_interface because HomeHandle is an abstract interface;
                    // the stream itself says whether it holds an object reference or a value.
                    return (javax.ejb.HomeHandle)in.read_abstract_interface((Class)(homeHandleClass != null ? homeHandleClass : (homeHandleClass = loadClass("javax.ejb.HomeHandle"))));
                }
                catch(ApplicationException ex)
                {
                    in = (InputStream)ex.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException ex)
                {
                    // Resend on request.
                    return getHomeHandle();
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            catch(SystemException ex)
            {
                throw Util.mapSystemException(ex);
            }
        }
        else
        {
            // Checked against EJBHome like getEJBMetaData.
            ServantObject so = _servant_preinvoke("_get_homeHandle", (Class)(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
            if(so == null)
                return getHomeHandle();

            try
            {
                // invoke
                HomeHandle $result = ((EJBHome)so.servant).getHomeHandle();

                // copy result
                return (javax.ejb.HomeHandle)Util.copyObject($result, _orb());
            }
            catch(Throwable ex)
            {
                // copy exception
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                // Every copied exception is wrapped, as in getEJBMetaData.
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Inherited EJBHome removal by primary key. On the wire this overload is told apart by the
     * name remove__java_lang_Object, which appends the parameter type to the method name.
     */
    public void remove(Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        if (!Util.isLocal(this))
        {
            try
            {
                InputStream in = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream out = _request("remove__java_lang_Object", true);
                    // Util.writeAny is used because the key is declared as Object: it writes a
                    // type description with the value, so keys of any marshallable type can be
                    // sent.
                    Util.writeAny(out, primaryKey);
                    // The reply carries no result, so the stream from _invoke is not kept; in
                    // stays null unless an exception reply arrives.
                    _invoke(out);
                }
                catch(ApplicationException ex)
                {
                    in = (InputStream)ex.getInputStream();
                    String id = in.read_string();
                    // RemoveException is the only declared application exception for either remove
                    // overload.
                    if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (RemoveException)in.read_value((Class)(removeExceptionClass != null?removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException ex)
                {
                    // No return is needed here: after the resent call finishes, control leaves
                    // through finally and the method ends.
                    remove(primaryKey);
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            catch(SystemException ex)
            {
                throw Util.mapSystemException(ex);
            }
        }
        else
        {
            // Checked against EJBHome, which declares remove.
            ServantObject so = _servant_preinvoke("remove__java_lang_Object", (Class)(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
            if(so == null)
            {
                // The restart is a plain statement here, so the return below is needed; without
                // it, execution would fall into the try with a null servant.
                remove(primaryKey);
                return;
            }

            // The key is copied through the ORB before the servant sees it. Nothing is copied back
            // because remove returns void.
            try
            {
                // copy args
                Object primaryKeyCopy = (Object)Util.copyObject(primaryKey, _orb());

                // invoke
                ((EJBHome)so.servant).remove(primaryKeyCopy);
            }
            catch(Throwable ex)
            {
                // copy exception
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                // A copied RemoveException keeps its type; anything else is wrapped.
                if (exCopy instanceof RemoveException)
                    throw (RemoveException)exCopy;
                throw Util.wrapException(exCopy);
            }
            finally
            {
                // Releases the servant however the removal ended.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Inherited EJBHome removal by handle, following the same flow as remove(Object) under the
     * operation name remove__javax_ejb_Handle.
     */
    public void remove(Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        if (!Util.isLocal(this))
        {
            try
            {
                InputStream in = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream out = _request("remove__javax_ejb_Handle", true);
                    // Util.writeAbstractObject suits Handle, an abstract interface: it writes
                    // either an object reference or a value, depending on the handle's actual
                    // type.
                    Util.writeAbstractObject(out, handle);
                    _invoke(out);
                }
                catch(ApplicationException ex)
                {
                    in = (InputStream)ex.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (RemoveException)in.read_value((Class)(removeExceptionClass != null?removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException ex)
                {
                    // Resend with the same handle; the method then ends through finally.
                    remove(handle);
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            catch(SystemException ex)
            {
                throw Util.mapSystemException(ex);
            }
        }
        else
        {
            ServantObject so = _servant_preinvoke("remove__javax_ejb_Handle", (Class)(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
            if(so == null)
            {
                // As in the other remove, the return below keeps execution out of the try when
                // there is no servant.
                remove(handle);
                return;
            }

            // The handle is copied before the servant sees it, so the servant works on its own
            // instance.
            try
            {
                // copy args
                Handle handleCopy = (Handle)Util.copyObject(handle, _orb());

                // invoke
                ((EJBHome)so.servant).remove(handleCopy);
            }
            catch(Throwable ex)
            {
                // copy exception
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                // Only RemoveException keeps its type.
                if (exCopy instanceof RemoveException)
                    throw (RemoveException)exCopy;
                throw Util.wrapException(exCopy);
            }
            finally
            {
                // Releases the servant taken by the matching preinvoke; skipped only when
                // preinvoke returned null.
                _servant_postinvoke(so);
            }
        }
    }
}
