/*
 * Acts as the client-side RMI-IIOP proxy for the PIITypeHome remote home interface. Each method
 * either marshals its arguments into a CORBA request and unmarshals the reply, or, when the target
 * lives in the same ORB, calls the servant object directly with copied arguments. All operations
 * follow one shape: test Util.isLocal, then on the remote branch call _request, write the
 * parameters in declaration order, call _invoke and read the result, and on the local branch
 * bracket the direct call with _servant_preinvoke and _servant_postinvoke. Declared EJB exceptions
 * arrive either as ApplicationException replies identified by repository id or, locally, as copied
 * throwables. The static Class fields are lazily filled caches shared by every method for
 * marshalling type hints.
 */
package com.ibm.btb.pe.data.p3p;

import java.rmi.RemoteException;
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
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extends javax.rmi.CORBA.Stub, which supplies _request, _invoke, _releaseReply,
 * _servant_preinvoke, _servant_postinvoke and _orb. These work only once the stub is bound to an
 * ORB delegate, as happens when it is unmarshalled or connected.
 */
public class _PIITypeHome_Stub extends Stub implements PIITypeHome
{
    /**
     * Repository IDs for this interface and its EJBHome parent. The ORB answers _is_a checks
     * against each entry, so a reference held through this stub is accepted as either type.
     */
    private static final String _type_ids[] = {
        "RMI:com.ibm.btb.pe.data.p3p.PIITypeHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    /**
     * Returns the shared static array itself rather than a copy, so callers must not change its
     * entries.
     */
    public String[] _ids()
    {
        return _type_ids;
    }

    /**
     * Eight-argument create. Because create is overloaded, the operation name carries the mangled
     * parameter types, and the server tells the two overloads apart only by this name. The name
     * and the write order below must therefore match the server exactly.
     */
    public PIIType create(String name, String code, String type, String lang, boolean autoBundle, String feature, ArrayList types, String category)
        throws CreateException, RemoteException
    {
        // Util.isLocal is false when the target is in another ORB or cannot be reached directly,
        // and this branch then sends the call over the wire.
        if(!Util.isLocal(this)) {
            try {
                // _is stays null until a reply or exception stream exists, so the finally block
                // can always pass it to _releaseReply.
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    // The true flag asks for a reply. The cast to the CORBA 2.3 stream gives
                    // access to write_value, which the String and ArrayList value types need.
                    org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("create__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__boolean__CORBA_WStringValue__java_util_ArrayList__CORBA_WStringValue", true);
                    // The Class argument gives the ORB the declared type of the value. The ternary
                    // loads String's Class on first use and reuses the cached one afterwards.
                    _os.write_value(name, (java.lang.Class)((stringClass != null) ? stringClass : (stringClass = _PIITypeHome_Stub.loadClass("java.lang.String"))));
                    _os.write_value(code, (java.lang.Class)((stringClass != null) ? stringClass : (stringClass = _PIITypeHome_Stub.loadClass("java.lang.String"))));
                    _os.write_value(type, (java.lang.Class)((stringClass != null) ? stringClass : (stringClass = _PIITypeHome_Stub.loadClass("java.lang.String"))));
                    _os.write_value(lang, (java.lang.Class)((stringClass != null) ? stringClass : (stringClass = _PIITypeHome_Stub.loadClass("java.lang.String"))));
                    // autoBundle goes out as a primitive boolean rather than a value, so it takes
                    // no Class hint. Its slot between lang and feature must match the server's
                    // read order.
                    _os.write_boolean(autoBundle);
                    _os.write_value(feature, (java.lang.Class)((stringClass != null) ? stringClass : (stringClass = _PIITypeHome_Stub.loadClass("java.lang.String"))));
                    // The ArrayList is sent as a serializable value, so its elements must
                    // themselves be marshallable.
                    _os.write_value(types, (java.lang.Class)((arrayListClass != null) ? arrayListClass : (arrayListClass = _PIITypeHome_Stub.loadClass("java.util.ArrayList"))));
                    _os.write_value(category, (java.lang.Class)((stringClass != null) ? stringClass : (stringClass = _PIITypeHome_Stub.loadClass("java.lang.String"))));
                    // _invoke sends the request and waits for the reply. An exception reply
                    // surfaces as ApplicationException, and a request the ORB wants re-sent
                    // surfaces as RemarshalException.
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    // The created bean comes back as a remote reference, so read_Object with
                    // PIIType's Class lets the ORB hand back a stub for that interface.
                    PIIType piiType = (PIIType)_is.read_Object((java.lang.Class)((piiTypeClass != null) ? piiTypeClass : (piiTypeClass = _PIITypeHome_Stub.loadClass("com.ibm.btb.pe.data.p3p.PIIType"))));
                    return piiType;
                } catch(ApplicationException _ex) {
                    // The body of an exception reply begins with the repository id string, which
                    // is read before the exception object.
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _is.read_string();
                    // Only the CreateException id is decoded into its declared type. Any other id
                    // is reported as UnexpectedException carrying the id text.
                    if(_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                        throw (CreateException)_is.read_value((java.lang.Class)((createExceptionClass != null) ? createExceptionClass : (createExceptionClass = _PIITypeHome_Stub.loadClass("javax.ejb.CreateException"))));
                    else
                        throw new UnexpectedException(_id);
                } catch(RemarshalException _ex) {
                    // The ORB asks for the request to be sent again. Calling the method afresh
                    // repeats the isLocal test and builds a new request, and nothing limits how
                    // often this can recur.
                    PIIType retried = create(name, code, type, lang, autoBundle, feature, types, category);
                    return retried;
                } finally {
                    // Runs on every exit from the inner try, whether it returned or threw, so the
                    // reply stream goes back to the ORB. On the ApplicationException path _is
                    // holds the exception stream.
                    _releaseReply(_is);
                }
            } catch(SystemException _ex) {
                // CORBA system exceptions, such as communication or marshalling failures, become
                // the matching RemoteException. It is thrown here because mapSystemException only
                // returns it.
                throw Util.mapSystemException(_ex);
            }
        }
        // Local path: asks the ORB for the servant, giving the operation name and the interface
        // Class the servant must implement. A non-null result must later be released through
        // _servant_postinvoke.
        ServantObject _so = _servant_preinvoke("create__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__boolean__CORBA_WStringValue__java_util_ArrayList__CORBA_WStringValue", (java.lang.Class)((piiTypeHomeClass != null) ? piiTypeHomeClass : (piiTypeHomeClass = _PIITypeHome_Stub.loadClass("com.ibm.btb.pe.data.p3p.PIITypeHome"))));
        // A null ServantObject means the ORB refused direct dispatch for this call. The method is
        // then called again, which makes the isLocal test once more.
        if(_so == null) {
            PIIType piiType = create(name, code, type, lang, autoBundle, feature, types, category);
            return piiType;
        }
        try {
            // Holds seven slots, not eight, because the primitive autoBundle needs no copying.
            // Past lang, the indexes therefore no longer line up with parameter positions.
            Object _args[] = new Object[7];
            _args[0] = name;
            _args[1] = code;
            _args[2] = type;
            _args[3] = lang;
            _args[4] = feature;
            _args[5] = types;
            _args[6] = category;
            // A single Util.copyObjects call copies all arguments together and keeps any sharing
            // between them, as a remote call would. It also keeps the servant's changes, for
            // example to the types list, away from the caller's objects.
            _args = Util.copyObjects(_args, _orb());
            // Copies are read back by the same indexes they were stored at, so index 4 is feature,
            // 5 is types and 6 is category.
            name = (String)_args[0];
            code = (String)_args[1];
            type = (String)_args[2];
            lang = (String)_args[3];
            feature = (String)_args[4];
            types = (ArrayList)_args[5];
            category = (String)_args[6];
            // _so.servant is the object implementing PIITypeHome in this ORB, and the call runs on
            // the current thread.
            PIITypeHome _localServant = (PIITypeHome)_so.servant;
            PIIType r = _localServant.create(name, code, type, lang, autoBundle, feature, types, category);
            // The returned reference is copied as well, so the caller gets what a remote call
            // would have delivered rather than the servant's own object.
            PIIType result = (PIIType)Util.copyObject(r, _orb());
            PIIType piiType1 = result;
            return piiType1;
        } catch(Throwable t) {
            // The throwable is copied before it is rethrown, giving the same isolation as the
            // arguments. A CreateException keeps its declared type, while anything else goes
            // through Util.wrapException, which yields the client-side exception to throw.
            Throwable throwable = (Throwable)Util.copyObject(t, _orb());
            if(throwable instanceof CreateException)
                throw (CreateException)throwable;
            else
                throw Util.wrapException(throwable);
        } finally {
            // Pairs with the successful _servant_preinvoke on every exit, whether the servant call
            // returned or threw.
            _servant_postinvoke(_so);
        }
    }

    /**
     * Seven-argument create without code. Its mangled name has one fewer WStringValue, which is
     * what separates it from the eight-argument form on the server.
     */
    public PIIType create(String name, String type, String lang, boolean autoBundle, String feature, ArrayList types, String category)
        throws CreateException, RemoteException
    {
        if(!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    // The name lists three WStringValue entries before boolean, for name, type and
                    // lang, and the writes below follow that order.
                    org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("create__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__boolean__CORBA_WStringValue__java_util_ArrayList__CORBA_WStringValue", true);
                    _os.write_value(name, (java.lang.Class)((stringClass != null) ? stringClass : (stringClass = _PIITypeHome_Stub.loadClass("java.lang.String"))));
                    _os.write_value(type, (java.lang.Class)((stringClass != null) ? stringClass : (stringClass = _PIITypeHome_Stub.loadClass("java.lang.String"))));
                    _os.write_value(lang, (java.lang.Class)((stringClass != null) ? stringClass : (stringClass = _PIITypeHome_Stub.loadClass("java.lang.String"))));
                    // The boolean again sits between lang and feature and carries no Class hint.
                    _os.write_boolean(autoBundle);
                    _os.write_value(feature, (java.lang.Class)((stringClass != null) ? stringClass : (stringClass = _PIITypeHome_Stub.loadClass("java.lang.String"))));
                    _os.write_value(types, (java.lang.Class)((arrayListClass != null) ? arrayListClass : (arrayListClass = _PIITypeHome_Stub.loadClass("java.util.ArrayList"))));
                    _os.write_value(category, (java.lang.Class)((stringClass != null) ? stringClass : (stringClass = _PIITypeHome_Stub.loadClass("java.lang.String"))));
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    // Reads the new bean's remote reference, in the same way as the other create.
                    PIIType piiType = (PIIType)_is.read_Object((java.lang.Class)((piiTypeClass != null) ? piiTypeClass : (piiTypeClass = _PIITypeHome_Stub.loadClass("com.ibm.btb.pe.data.p3p.PIIType"))));
                    return piiType;
                } catch(ApplicationException _ex) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _is.read_string();
                    // CreateException is this operation's only declared application exception, so
                    // it is the only id decoded.
                    if(_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                        throw (CreateException)_is.read_value((java.lang.Class)((createExceptionClass != null) ? createExceptionClass : (createExceptionClass = _PIITypeHome_Stub.loadClass("javax.ejb.CreateException"))));
                    else
                        throw new UnexpectedException(_id);
                } catch(RemarshalException _ex) {
                    // Retries by calling the same overload again, which rebuilds the request from
                    // the original arguments.
                    PIIType retried = create(name, type, lang, autoBundle, feature, types, category);
                    return retried;
                } finally {
                    _releaseReply(_is);
                }
            } catch(SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        }
        // The mangled name here must match the remote request's name exactly, or the servant
        // lookup targets a different operation.
        ServantObject _so = _servant_preinvoke("create__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__boolean__CORBA_WStringValue__java_util_ArrayList__CORBA_WStringValue", (java.lang.Class)((piiTypeHomeClass != null) ? piiTypeHomeClass : (piiTypeHomeClass = _PIITypeHome_Stub.loadClass("com.ibm.btb.pe.data.p3p.PIITypeHome"))));
        // When local dispatch is refused, the call is retried through this same method.
        if(_so == null) {
            PIIType piiType = create(name, type, lang, autoBundle, feature, types, category);
            return piiType;
        }
        try {
            // Six copied slots for the six object parameters, with autoBundle again left out of
            // the array.
            Object _args[] = new Object[6];
            _args[0] = name;
            _args[1] = type;
            _args[2] = lang;
            _args[3] = feature;
            _args[4] = types;
            _args[5] = category;
            // Copying as a group preserves identity between arguments. If type and lang were the
            // same String object, they stay one object after copying.
            _args = Util.copyObjects(_args, _orb());
            name = (String)_args[0];
            type = (String)_args[1];
            lang = (String)_args[2];
            feature = (String)_args[3];
            types = (ArrayList)_args[4];
            category = (String)_args[5];
            PIITypeHome _localServant = (PIITypeHome)_so.servant;
            // Calls the servant with the copies, and the uncopied autoBundle passes through
            // unchanged.
            PIIType r = _localServant.create(name, type, lang, autoBundle, feature, types, category);
            PIIType result = (PIIType)Util.copyObject(r, _orb());
            PIIType piiType1 = result;
            return piiType1;
        } catch(Throwable t) {
            // Copies the throwable and keeps CreateException as its declared type; any other
            // throwable goes through Util.wrapException.
            Throwable throwable = (Throwable)Util.copyObject(t, _orb());
            if(throwable instanceof CreateException)
                throw (CreateException)throwable;
            else
                throw Util.wrapException(throwable);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Finder returning a single PIIType. It is not overloaded, so its plain name is the operation
     * name on both the remote and local paths.
     */
    public PIIType findByNamePolicy(String name, String policyCode)
        throws FinderException, RemoteException
    {
        if(!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByNamePolicy", true);
                    _os.write_value(name, (java.lang.Class)((stringClass != null) ? stringClass : (stringClass = _PIITypeHome_Stub.loadClass("java.lang.String"))));
                    // policyCode follows name on the wire, and the server reads them in that
                    // order.
                    _os.write_value(policyCode, (java.lang.Class)((stringClass != null) ? stringClass : (stringClass = _PIITypeHome_Stub.loadClass("java.lang.String"))));
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    // A single found bean arrives as a remote reference and is read with
                    // read_Object.
                    PIIType piiType = (PIIType)_is.read_Object((java.lang.Class)((piiTypeClass != null) ? piiTypeClass : (piiTypeClass = _PIITypeHome_Stub.loadClass("com.ibm.btb.pe.data.p3p.PIIType"))));
                    return piiType;
                } catch(ApplicationException _ex) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _is.read_string();
                    // Only FinderException is decoded. Other ids, including ones for unchecked
                    // server exceptions carried as application replies, become
                    // UnexpectedException.
                    if(_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (FinderException)_is.read_value((java.lang.Class)((finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = _PIITypeHome_Stub.loadClass("javax.ejb.FinderException"))));
                    else
                        throw new UnexpectedException(_id);
                } catch(RemarshalException _ex) {
                    // Retries with the same two arguments when the ORB asks for remarshalling.
                    PIIType retried = findByNamePolicy(name, policyCode);
                    return retried;
                } finally {
                    _releaseReply(_is);
                }
            } catch(SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        }
        ServantObject _so = _servant_preinvoke("findByNamePolicy", (java.lang.Class)((piiTypeHomeClass != null) ? piiTypeHomeClass : (piiTypeHomeClass = _PIITypeHome_Stub.loadClass("com.ibm.btb.pe.data.p3p.PIITypeHome"))));
        if(_so == null) {
            // Direct dispatch was refused, so the call goes back through the isLocal test.
            PIIType piiType = findByNamePolicy(name, policyCode);
            return piiType;
        }
        try {
            // Unlike create, the String arguments reach the servant uncopied. Strings are
            // immutable, so only the result and any throwable are copied.
            PIITypeHome _localServant = (PIITypeHome)_so.servant;
            PIIType r = _localServant.findByNamePolicy(name, policyCode);
            PIIType result = (PIIType)Util.copyObject(r, _orb());
            PIIType piiType1 = result;
            return piiType1;
        } catch(Throwable t) {
            // FinderException keeps its type, and any other throwable is wrapped for the client.
            Throwable throwable = (Throwable)Util.copyObject(t, _orb());
            if(throwable instanceof FinderException)
                throw (FinderException)throwable;
            else
                throw Util.wrapException(throwable);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Multi-result finder. The boolean flag sits between the two Strings on the wire, in
     * declaration order.
     */
    public Collection findByPolicy(String policy, boolean flag, String value)
        throws FinderException, RemoteException
    {
        if(!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByPolicy", true);
                    _os.write_value(policy, (java.lang.Class)((stringClass != null) ? stringClass : (stringClass = _PIITypeHome_Stub.loadClass("java.lang.String"))));
                    _os.write_boolean(flag);
                    _os.write_value(value, (java.lang.Class)((stringClass != null) ? stringClass : (stringClass = _PIITypeHome_Stub.loadClass("java.lang.String"))));
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    // A Collection is a serializable value rather than a remote reference, so it
                    // is read with read_value and the caller receives its own copy.
                    java.util.Collection collection = (java.util.Collection)_is.read_value((java.lang.Class)((collectionClass != null) ? collectionClass : (collectionClass = _PIITypeHome_Stub.loadClass("java.util.Collection"))));
                    return collection;
                } catch(ApplicationException _ex) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _is.read_string();
                    // Finders share one exception rule: the FinderEx id yields FinderException,
                    // and anything else yields UnexpectedException.
                    if(_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (FinderException)_is.read_value((java.lang.Class)((finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = _PIITypeHome_Stub.loadClass("javax.ejb.FinderException"))));
                    else
                        throw new UnexpectedException(_id);
                } catch(RemarshalException _ex) {
                    // Remarshalling resends policy, flag and value unchanged.
                    java.util.Collection retried = findByPolicy(policy, flag, value);
                    return retried;
                } finally {
                    _releaseReply(_is);
                }
            } catch(SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        }
        ServantObject _so = _servant_preinvoke("findByPolicy", (java.lang.Class)((piiTypeHomeClass != null) ? piiTypeHomeClass : (piiTypeHomeClass = _PIITypeHome_Stub.loadClass("com.ibm.btb.pe.data.p3p.PIITypeHome"))));
        if(_so == null) {
            // Direct dispatch was refused, so the call is repeated.
            Collection collection = findByPolicy(policy, flag, value);
            return collection;
        }
        try {
            PIITypeHome _localServant = (PIITypeHome)_so.servant;
            Collection r = _localServant.findByPolicy(policy, flag, value);
            // The local result is copied, so the caller and the servant never share one
            // collection.
            Collection result = (Collection)Util.copyObject(r, _orb());
            Collection collection1 = result;
            return collection1;
        } catch(Throwable t1) {
            // The throwable is copied first so the caller never holds the servant's exception
            // object.
            Throwable throwable = (Throwable)Util.copyObject(t1, _orb());
            if(throwable instanceof FinderException)
                throw (FinderException)throwable;
            else
                throw Util.wrapException(throwable);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Three-String finder whose arguments are written in the order policy, code, value.
     */
    public Collection findByPolicyNotInUS(String policy, String code, String value)
        throws FinderException, RemoteException
    {
        if(!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByPolicyNotInUS", true);
                    _os.write_value(policy, (java.lang.Class)((stringClass != null) ? stringClass : (stringClass = _PIITypeHome_Stub.loadClass("java.lang.String"))));
                    _os.write_value(code, (java.lang.Class)((stringClass != null) ? stringClass : (stringClass = _PIITypeHome_Stub.loadClass("java.lang.String"))));
                    _os.write_value(value, (java.lang.Class)((stringClass != null) ? stringClass : (stringClass = _PIITypeHome_Stub.loadClass("java.lang.String"))));
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    // The matching rows come back as one Collection value.
                    java.util.Collection collection = (java.util.Collection)_is.read_value((java.lang.Class)((collectionClass != null) ? collectionClass : (collectionClass = _PIITypeHome_Stub.loadClass("java.util.Collection"))));
                    return collection;
                } catch(ApplicationException _ex) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _is.read_string();
                    // FinderEx is the only application exception decoded for this finder.
                    if(_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (FinderException)_is.read_value((java.lang.Class)((finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = _PIITypeHome_Stub.loadClass("javax.ejb.FinderException"))));
                    else
                        throw new UnexpectedException(_id);
                } catch(RemarshalException _ex) {
                    // Re-sends the three strings after a remarshal request.
                    java.util.Collection retried = findByPolicyNotInUS(policy, code, value);
                    return retried;
                } finally {
                    _releaseReply(_is);
                }
            } catch(SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        }
        ServantObject _so = _servant_preinvoke("findByPolicyNotInUS", (java.lang.Class)((piiTypeHomeClass != null) ? piiTypeHomeClass : (piiTypeHomeClass = _PIITypeHome_Stub.loadClass("com.ibm.btb.pe.data.p3p.PIITypeHome"))));
        if(_so == null) {
            // Direct dispatch was refused, so the call is repeated.
            Collection collection = findByPolicyNotInUS(policy, code, value);
            return collection;
        }
        try {
            PIITypeHome _localServant = (PIITypeHome)_so.servant;
            // The strings go to the servant as they are, and only the returned Collection is
            // copied.
            Collection r = _localServant.findByPolicyNotInUS(policy, code, value);
            Collection result = (Collection)Util.copyObject(r, _orb());
            Collection collection1 = result;
            return collection1;
        } catch(Throwable t1) {
            // A FinderException from the servant keeps its type after copying.
            Throwable throwable = (Throwable)Util.copyObject(t1, _orb());
            if(throwable instanceof FinderException)
                throw (FinderException)throwable;
            else
                throw Util.wrapException(throwable);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Two-argument finder taking a String and a boolean. The boolean is written with write_boolean
     * immediately after policy.
     */
    public Collection findByPolicyP3PBase(String policy, boolean flag)
        throws FinderException, RemoteException
    {
        if(!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByPolicyP3PBase", true);
                    _os.write_value(policy, (java.lang.Class)((stringClass != null) ? stringClass : (stringClass = _PIITypeHome_Stub.loadClass("java.lang.String"))));
                    _os.write_boolean(flag);
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    // The result is read as a Collection value.
                    java.util.Collection collection = (java.util.Collection)_is.read_value((java.lang.Class)((collectionClass != null) ? collectionClass : (collectionClass = _PIITypeHome_Stub.loadClass("java.util.Collection"))));
                    return collection;
                } catch(ApplicationException _ex) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _is.read_string();
                    // Decodes FinderException by its id; any other id becomes UnexpectedException.
                    if(_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (FinderException)_is.read_value((java.lang.Class)((finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = _PIITypeHome_Stub.loadClass("javax.ejb.FinderException"))));
                    else
                        throw new UnexpectedException(_id);
                } catch(RemarshalException _ex) {
                    // Retries with the same policy and flag.
                    java.util.Collection retried = findByPolicyP3PBase(policy, flag);
                    return retried;
                } finally {
                    _releaseReply(_is);
                }
            } catch(SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        }
        ServantObject _so = _servant_preinvoke("findByPolicyP3PBase", (java.lang.Class)((piiTypeHomeClass != null) ? piiTypeHomeClass : (piiTypeHomeClass = _PIITypeHome_Stub.loadClass("com.ibm.btb.pe.data.p3p.PIITypeHome"))));
        if(_so == null) {
            // Direct dispatch was refused, so the call is repeated.
            Collection collection = findByPolicyP3PBase(policy, flag);
            return collection;
        }
        try {
            PIITypeHome _localServant = (PIITypeHome)_so.servant;
            Collection r = _localServant.findByPolicyP3PBase(policy, flag);
            // The result is copied before it is returned to the caller.
            Collection result = (Collection)Util.copyObject(r, _orb());
            Collection collection1 = result;
            return collection1;
        } catch(Throwable t1) {
            Throwable throwable = (Throwable)Util.copyObject(t1, _orb());
            if(throwable instanceof FinderException)
                throw (FinderException)throwable;
            else
                throw Util.wrapException(throwable);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Same wire layout as findByPolicy (String, boolean, String) but under its own operation name,
     * so the two never collide on the server.
     */
    public Collection findByPolicyP3PBaseOnlyUsedInUs(String policy, boolean flag, String value)
        throws FinderException, RemoteException
    {
        if(!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByPolicyP3PBaseOnlyUsedInUs", true);
                    _os.write_value(policy, (java.lang.Class)((stringClass != null) ? stringClass : (stringClass = _PIITypeHome_Stub.loadClass("java.lang.String"))));
                    _os.write_boolean(flag);
                    _os.write_value(value, (java.lang.Class)((stringClass != null) ? stringClass : (stringClass = _PIITypeHome_Stub.loadClass("java.lang.String"))));
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    // The result is read as a Collection value.
                    java.util.Collection collection = (java.util.Collection)_is.read_value((java.lang.Class)((collectionClass != null) ? collectionClass : (collectionClass = _PIITypeHome_Stub.loadClass("java.util.Collection"))));
                    return collection;
                } catch(ApplicationException _ex) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _is.read_string();
                    // Decodes FinderException by its id; any other id becomes UnexpectedException.
                    if(_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (FinderException)_is.read_value((java.lang.Class)((finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = _PIITypeHome_Stub.loadClass("javax.ejb.FinderException"))));
                    else
                        throw new UnexpectedException(_id);
                } catch(RemarshalException _ex) {
                    // Retries with all three arguments.
                    java.util.Collection retried = findByPolicyP3PBaseOnlyUsedInUs(policy, flag, value);
                    return retried;
                } finally {
                    _releaseReply(_is);
                }
            } catch(SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        }
        ServantObject _so = _servant_preinvoke("findByPolicyP3PBaseOnlyUsedInUs", (java.lang.Class)((piiTypeHomeClass != null) ? piiTypeHomeClass : (piiTypeHomeClass = _PIITypeHome_Stub.loadClass("com.ibm.btb.pe.data.p3p.PIITypeHome"))));
        if(_so == null) {
            // Direct dispatch was refused, so the call is repeated.
            Collection collection = findByPolicyP3PBaseOnlyUsedInUs(policy, flag, value);
            return collection;
        }
        try {
            PIITypeHome _localServant = (PIITypeHome)_so.servant;
            Collection r = _localServant.findByPolicyP3PBaseOnlyUsedInUs(policy, flag, value);
            // The copied Collection is what the caller receives.
            Collection result = (Collection)Util.copyObject(r, _orb());
            Collection collection1 = result;
            return collection1;
        } catch(Throwable t1) {
            Throwable throwable = (Throwable)Util.copyObject(t1, _orb());
            if(throwable instanceof FinderException)
                throw (FinderException)throwable;
            else
                throw Util.wrapException(throwable);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Finder keyed by a single int, the only parameter in this stub that is a number.
     */
    public Collection findByPolicyState(int state)
        throws FinderException, RemoteException
    {
        if(!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    // An int needs no write_value, so the plain OutputStream from _request is
                    // enough. write_long sends a CORBA long, which is 32 bits wide and so carries
                    // any Java int, for example -1 or 2147483647, unchanged.
                    org.omg.CORBA.portable.OutputStream _os = _request("findByPolicyState", true);
                    _os.write_long(state);
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    // The reply stream is still cast to the 2.3 type because the Collection result
                    // needs read_value.
                    java.util.Collection collection = (java.util.Collection)_is.read_value((java.lang.Class)((collectionClass != null) ? collectionClass : (collectionClass = _PIITypeHome_Stub.loadClass("java.util.Collection"))));
                    return collection;
                } catch(ApplicationException _ex) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _is.read_string();
                    // Decodes FinderException by its id; any other id becomes UnexpectedException.
                    if(_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (FinderException)_is.read_value((java.lang.Class)((finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = _PIITypeHome_Stub.loadClass("javax.ejb.FinderException"))));
                    else
                        throw new UnexpectedException(_id);
                } catch(RemarshalException _ex) {
                    // Retries with the same state value.
                    java.util.Collection retried = findByPolicyState(state);
                    return retried;
                } finally {
                    _releaseReply(_is);
                }
            } catch(SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        }
        ServantObject _so = _servant_preinvoke("findByPolicyState", (java.lang.Class)((piiTypeHomeClass != null) ? piiTypeHomeClass : (piiTypeHomeClass = _PIITypeHome_Stub.loadClass("com.ibm.btb.pe.data.p3p.PIITypeHome"))));
        if(_so == null) {
            // Direct dispatch was refused, so the call is repeated.
            Collection collection = findByPolicyState(state);
            return collection;
        }
        try {
            PIITypeHome _localServant = (PIITypeHome)_so.servant;
            // The primitive state is passed by value, so it needs no copying.
            Collection r = _localServant.findByPolicyState(state);
            Collection result = (Collection)Util.copyObject(r, _orb());
            Collection collection1 = result;
            return collection1;
        } catch(Throwable t) {
            Throwable throwable = (Throwable)Util.copyObject(t, _orb());
            if(throwable instanceof FinderException)
                throw (FinderException)throwable;
            else
                throw Util.wrapException(throwable);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Same single-int wire layout as findByPolicyState; only the operation name differs.
     */
    public Collection findByPolicyStateInUS(int state)
        throws FinderException, RemoteException
    {
        if(!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("findByPolicyStateInUS", true);
                    // state is sent as a 32-bit CORBA long.
                    _os.write_long(state);
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    // The result is read as a Collection value.
                    java.util.Collection collection = (java.util.Collection)_is.read_value((java.lang.Class)((collectionClass != null) ? collectionClass : (collectionClass = _PIITypeHome_Stub.loadClass("java.util.Collection"))));
                    return collection;
                } catch(ApplicationException _ex) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _is.read_string();
                    // Decodes FinderException by its id; any other id becomes UnexpectedException.
                    if(_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (FinderException)_is.read_value((java.lang.Class)((finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = _PIITypeHome_Stub.loadClass("javax.ejb.FinderException"))));
                    else
                        throw new UnexpectedException(_id);
                } catch(RemarshalException _ex) {
                    // Retries with the same state value.
                    java.util.Collection retried = findByPolicyStateInUS(state);
                    return retried;
                } finally {
                    _releaseReply(_is);
                }
            } catch(SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        }
        ServantObject _so = _servant_preinvoke("findByPolicyStateInUS", (java.lang.Class)((piiTypeHomeClass != null) ? piiTypeHomeClass : (piiTypeHomeClass = _PIITypeHome_Stub.loadClass("com.ibm.btb.pe.data.p3p.PIITypeHome"))));
        if(_so == null) {
            // Direct dispatch was refused, so the call is repeated.
            Collection collection = findByPolicyStateInUS(state);
            return collection;
        }
        try {
            PIITypeHome _localServant = (PIITypeHome)_so.servant;
            Collection r = _localServant.findByPolicyStateInUS(state);
            // The result is copied before it is returned.
            Collection result = (Collection)Util.copyObject(r, _orb());
            Collection collection1 = result;
            return collection1;
        } catch(Throwable t) {
            Throwable throwable = (Throwable)Util.copyObject(t, _orb());
            if(throwable instanceof FinderException)
                throw (FinderException)throwable;
            else
                throw Util.wrapException(throwable);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Primary-key lookup returning one bean reference.
     */
    public PIIType findByPrimaryKey(PIITypePK key)
        throws FinderException, RemoteException
    {
        if(!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByPrimaryKey", true);
                    // The key is sent as a value with PIITypePK as its declared class, so that
                    // class must be serializable.
                    _os.write_value(key, (java.lang.Class)((piiTypePkClass != null) ? piiTypePkClass : (piiTypePkClass = _PIITypeHome_Stub.loadClass("com.ibm.btb.pe.data.p3p.PIITypePK"))));
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    // The found bean comes back as a remote reference.
                    PIIType piiType = (PIIType)_is.read_Object((java.lang.Class)((piiTypeClass != null) ? piiTypeClass : (piiTypeClass = _PIITypeHome_Stub.loadClass("com.ibm.btb.pe.data.p3p.PIIType"))));
                    return piiType;
                } catch(ApplicationException _ex) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _is.read_string();
                    // Decodes FinderException by its id; any other id becomes UnexpectedException.
                    if(_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (FinderException)_is.read_value((java.lang.Class)((finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = _PIITypeHome_Stub.loadClass("javax.ejb.FinderException"))));
                    else
                        throw new UnexpectedException(_id);
                } catch(RemarshalException _ex) {
                    // Retries with the same key object.
                    PIIType retried = findByPrimaryKey(key);
                    return retried;
                } finally {
                    _releaseReply(_is);
                }
            } catch(SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        }
        ServantObject _so = _servant_preinvoke("findByPrimaryKey", (java.lang.Class)((piiTypeHomeClass != null) ? piiTypeHomeClass : (piiTypeHomeClass = _PIITypeHome_Stub.loadClass("com.ibm.btb.pe.data.p3p.PIITypeHome"))));
        if(_so == null) {
            // Direct dispatch was refused, so the call is repeated.
            PIIType piiType = findByPrimaryKey(key);
            return piiType;
        }
        try {
            // The key is copied before the local call, so the servant cannot change the caller's
            // key object.
            PIITypePK key_copy = (PIITypePK)Util.copyObject(key, _orb());
            PIITypeHome _localServant = (PIITypeHome)_so.servant;
            PIIType r = _localServant.findByPrimaryKey(key_copy);
            PIIType result = (PIIType)Util.copyObject(r, _orb());
            PIIType piiType1 = result;
            return piiType1;
        } catch(Throwable t1) {
            // Copies the throwable and keeps FinderException as its declared type.
            Throwable throwable = (Throwable)Util.copyObject(t1, _orb());
            if(throwable instanceof FinderException)
                throw (FinderException)throwable;
            else
                throw Util.wrapException(throwable);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Three-String finder whose arguments are written in the order policy, usage, value.
     */
    public Collection findByUsageStatement(String policy, String usage, String value)
        throws FinderException, RemoteException
    {
        if(!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByUsageStatement", true);
                    _os.write_value(policy, (java.lang.Class)((stringClass != null) ? stringClass : (stringClass = _PIITypeHome_Stub.loadClass("java.lang.String"))));
                    _os.write_value(usage, (java.lang.Class)((stringClass != null) ? stringClass : (stringClass = _PIITypeHome_Stub.loadClass("java.lang.String"))));
                    _os.write_value(value, (java.lang.Class)((stringClass != null) ? stringClass : (stringClass = _PIITypeHome_Stub.loadClass("java.lang.String"))));
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    // The result is read as a Collection value.
                    java.util.Collection collection = (java.util.Collection)_is.read_value((java.lang.Class)((collectionClass != null) ? collectionClass : (collectionClass = _PIITypeHome_Stub.loadClass("java.util.Collection"))));
                    return collection;
                } catch(ApplicationException _ex) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _is.read_string();
                    // Decodes FinderException by its id; any other id becomes UnexpectedException.
                    if(_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (FinderException)_is.read_value((java.lang.Class)((finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = _PIITypeHome_Stub.loadClass("javax.ejb.FinderException"))));
                    else
                        throw new UnexpectedException(_id);
                } catch(RemarshalException _ex) {
                    // Retries with the same three strings.
                    java.util.Collection retried = findByUsageStatement(policy, usage, value);
                    return retried;
                } finally {
                    _releaseReply(_is);
                }
            } catch(SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        }
        ServantObject _so = _servant_preinvoke("findByUsageStatement", (java.lang.Class)((piiTypeHomeClass != null) ? piiTypeHomeClass : (piiTypeHomeClass = _PIITypeHome_Stub.loadClass("com.ibm.btb.pe.data.p3p.PIITypeHome"))));
        if(_so == null) {
            // Direct dispatch was refused, so the call is repeated.
            Collection collection = findByUsageStatement(policy, usage, value);
            return collection;
        }
        try {
            PIITypeHome _localServant = (PIITypeHome)_so.servant;
            Collection r = _localServant.findByUsageStatement(policy, usage, value);
            // The result is copied before it is returned.
            Collection result = (Collection)Util.copyObject(r, _orb());
            Collection collection1 = result;
            return collection1;
        } catch(Throwable t1) {
            Throwable throwable = (Throwable)Util.copyObject(t1, _orb());
            if(throwable instanceof FinderException)
                throw (FinderException)throwable;
            else
                throw Util.wrapException(throwable);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Inherited from EJBHome. Under RMI-IIOP a getter maps to an attribute read, hence the
     * _get_EJBMetaData operation name.
     */
    public EJBMetaData getEJBMetaData()
        throws RemoteException
    {
        if(!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    // No arguments are written, so the plain OutputStream is enough.
                    org.omg.CORBA.portable.OutputStream _os = _request("_get_EJBMetaData", true);
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    // The metadata travels as a serializable value and is read with read_value
                    // before the cast.
                    java.lang.Object value = _is.read_value((java.lang.Class)((ejbMetaDataClass != null) ? ejbMetaDataClass : (ejbMetaDataClass = _PIITypeHome_Stub.loadClass("javax.ejb.EJBMetaData"))));
                    EJBMetaData ejbmetadata = (EJBMetaData)value;
                    return ejbmetadata;
                } catch(ApplicationException _ex) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _is.read_string();
                    // RemoteException is the only declared exception, so every application
                    // exception id becomes UnexpectedException.
                    throw new UnexpectedException(_id);
                } catch(RemarshalException _ex) {
                    // Retries the attribute read after a remarshal request.
                    EJBMetaData ejbmetadata1 = getEJBMetaData();
                    return ejbmetadata1;
                } finally {
                    _releaseReply(_is);
                }
            } catch(SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        }
        // The servant is checked against EJBHome rather than PIITypeHome, since this operation
        // belongs to that interface.
        ServantObject _so = _servant_preinvoke("_get_EJBMetaData", (java.lang.Class)((ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = _PIITypeHome_Stub.loadClass("javax.ejb.EJBHome"))));
        if(_so == null) {
            EJBMetaData ejbmetadata = getEJBMetaData();
            return ejbmetadata;
        }
        try {
            EJBHome _localServant = (EJBHome)_so.servant;
            Object r = _localServant.getEJBMetaData();
            // The metadata is copied so the caller never shares the servant's object.
            Object result = Util.copyObject(r, _orb());
            EJBMetaData ejbmetadata2 = (EJBMetaData)result;
            return ejbmetadata2;
        } catch(Throwable t1) {
            Throwable throwable = (Throwable)Util.copyObject(t1, _orb());
            // Any throwable, once copied, is wrapped, because this method declares no checked
            // exception of its own.
            throw Util.wrapException(throwable);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Attribute read of the home handle, inherited from EJBHome.
     */
    public HomeHandle getHomeHandle()
        throws RemoteException
    {
        if(!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("_get_homeHandle", true);
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    // HomeHandle is an abstract interface, so the reply may hold either an object
                    // reference or a value, and read_abstract_interface accepts both.
                    java.lang.Object value = _is.read_abstract_interface((java.lang.Class)((homeHandleClass != null) ? homeHandleClass : (homeHandleClass = _PIITypeHome_Stub.loadClass("javax.ejb.HomeHandle"))));
                    HomeHandle homehandle = (HomeHandle)value;
                    return homehandle;
                } catch(ApplicationException _ex) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _is.read_string();
                    // With no declared application exceptions, any id becomes UnexpectedException.
                    throw new UnexpectedException(_id);
                } catch(RemarshalException _ex) {
                    // Retries the read after a remarshal request.
                    HomeHandle homehandle1 = getHomeHandle();
                    return homehandle1;
                } finally {
                    _releaseReply(_is);
                }
            } catch(SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        }
        // The servant is checked against EJBHome rather than PIITypeHome.
        ServantObject _so = _servant_preinvoke("_get_homeHandle", (java.lang.Class)((ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = _PIITypeHome_Stub.loadClass("javax.ejb.EJBHome"))));
        if(_so == null) {
            HomeHandle homehandle = getHomeHandle();
            return homehandle;
        }
        try {
            EJBHome _localServant = (EJBHome)_so.servant;
            HomeHandle r = _localServant.getHomeHandle();
            // The handle is copied before it is returned.
            HomeHandle result = (HomeHandle)Util.copyObject(r, _orb());
            HomeHandle homehandle2 = result;
            return homehandle2;
        } catch(Throwable t) {
            Throwable throwable = (Throwable)Util.copyObject(t, _orb());
            throw Util.wrapException(throwable);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Removes a bean by a key given as a plain Object. Its mangled name separates it from the
     * Handle overload.
     */
    public void remove(Object objs)
        throws RemoteException, RemoveException
    {
        if(!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("remove__java_lang_Object", true);
                    // A java.lang.Object parameter maps to a CORBA any, so Util.writeAny encodes
                    // the runtime type along with the value.
                    Util.writeAny(_os, objs);
                    // No result is read, and the reply stream is not kept.
                    _invoke(_os);
                    return;
                } catch(ApplicationException _ex) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _is.read_string();
                    // Decodes RemoveException by its id; any other id becomes UnexpectedException.
                    if(_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (RemoveException)_is.read_value((java.lang.Class)((removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = _PIITypeHome_Stub.loadClass("javax.ejb.RemoveException"))));
                    else
                        throw new UnexpectedException(_id);
                } catch(RemarshalException _ex) {
                    // After the retry returns, control leaves the try and reaches the return that
                    // follows the catch block.
                    remove(objs);
                } finally {
                    _releaseReply(_is);
                }
            } catch(SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
            return;
        }
        ServantObject _so = _servant_preinvoke("remove__java_lang_Object", (java.lang.Class)((ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = _PIITypeHome_Stub.loadClass("javax.ejb.EJBHome"))));
        if(_so == null) {
            // Direct dispatch was refused, so the call is repeated.
            remove(objs);
            return;
        }
        try {
            // The key object is copied so the servant cannot change the caller's instance.
            Object objs_copy = Util.copyObject(objs, _orb());
            EJBHome _localServant = (EJBHome)_so.servant;
            _localServant.remove(objs_copy);
            return;
        } catch(Throwable t) {
            Throwable throwable = (Throwable)Util.copyObject(t, _orb());
            // A RemoveException keeps its type after copying; anything else is wrapped.
            if(throwable instanceof RemoveException)
                throw (RemoveException)throwable;
            else
                throw Util.wrapException(throwable);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Removes a bean by its Handle.
     */
    public void remove(Handle obj)
        throws RemoteException, RemoveException
    {
        if(!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("remove__javax_ejb_Handle", true);
                    // Handle is an abstract interface, so writeAbstractObject sends it as a
                    // reference or a value depending on the object passed.
                    Util.writeAbstractObject(_os, obj);
                    _invoke(_os);
                    return;
                } catch(ApplicationException _ex) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _is.read_string();
                    // Decodes RemoveException by its id; any other id becomes UnexpectedException.
                    if(_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (RemoveException)_is.read_value((java.lang.Class)((removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = _PIITypeHome_Stub.loadClass("javax.ejb.RemoveException"))));
                    else
                        throw new UnexpectedException(_id);
                } catch(RemarshalException _ex) {
                    // After the retry, execution falls through to the return after the catch
                    // block.
                    remove(obj);
                } finally {
                    _releaseReply(_is);
                }
            } catch(SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
            return;
        }
        ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle", (java.lang.Class)((ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = _PIITypeHome_Stub.loadClass("javax.ejb.EJBHome"))));
        if(_so == null) {
            // Direct dispatch was refused, so the call is repeated.
            remove(obj);
            return;
        }
        try {
            // The handle is copied before it reaches the servant.
            Handle obj_copy = (Handle)Util.copyObject(obj, _orb());
            EJBHome _localServant = (EJBHome)_so.servant;
            _localServant.remove(obj_copy);
            return;
        } catch(Throwable t) {
            Throwable throwable = (Throwable)Util.copyObject(t, _orb());
            // Copies the throwable and keeps RemoveException as its declared type.
            if(throwable instanceof RemoveException)
                throw (RemoveException)throwable;
            else
                throw Util.wrapException(throwable);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Resolves names through Class.forName and turns a missing class into NoClassDefFoundError.
     * That error is unchecked, which lets the caching ternaries call this inside expressions
     * without try blocks.
     */
    static Class loadClass(String className)
    {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // Class objects used for marshalling, loaded on first use
    static Class removeExceptionClass;
    /**
     * Expected servant type for the inherited operations getEJBMetaData, getHomeHandle and both
     * removes.
     */
    static Class ejbHomeClass;
    /**
     * Read hint for the getEJBMetaData result.
     */
    static Class ejbMetaDataClass;
    /**
     * Type passed to read_abstract_interface in getHomeHandle.
     */
    static Class homeHandleClass;
    /**
     * Shared by every String parameter write in every method.
     */
    static Class stringClass;
    /**
     * Declared type for the types list in both create overloads.
     */
    static Class arrayListClass;
    /**
     * Target interface for read_Object when a create or single-result finder returns a bean.
     */
    static Class piiTypeClass;
    /**
     * Used only when decoding a CreateException reply.
     */
    static Class createExceptionClass;
    /**
     * Expected servant type for the create and finder operations declared on PIITypeHome itself.
     */
    static Class piiTypeHomeClass;
    /**
     * Declared type of the key value in findByPrimaryKey.
     */
    static Class piiTypePkClass;
    /**
     * Used by every finder to decode a FinderException reply.
     */
    static Class finderExceptionClass;
    /**
     * Read hint for all finders that return a Collection.
     */
    static Class collectionClass;
}
