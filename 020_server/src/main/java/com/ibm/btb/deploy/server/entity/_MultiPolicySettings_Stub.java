/*
 * Acts as the client-side RMI-IIOP proxy for the MultiPolicySettings remote bean. Each interface
 * method either marshals a request over the ORB or, when Util.isLocal reports that the target
 * lives in the same ORB, calls the servant object directly. Remote calls follow the same sequence:
 * _request, write the arguments, _invoke, read the result, then _releaseReply in a finally block.
 * A RemarshalException makes the method call itself again, and CORBA SystemExceptions become
 * RemoteExceptions through Util.mapSystemException. Local calls bracket the servant call with
 * _servant_preinvoke and _servant_postinvoke, and pass objects and thrown exceptions through
 * Util.copyObject to keep pass-by-value behaviour; the Class objects these calls need are loaded
 * lazily into shared static fields.
 */
package com.ibm.btb.deploy.server.entity;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extends javax.rmi.CORBA.Stub, which supplies _request, _invoke, _releaseReply,
 * _servant_preinvoke, _servant_postinvoke and _orb. Every accessor below uses these in the same
 * order, so a new method should copy that pattern rather than invent its own.
 */
public class _MultiPolicySettings_Stub extends Stub implements MultiPolicySettings {
    /**
     * Repository IDs returned by _ids() to describe which interfaces this object reference
     * supports: the bean interface first, then EJBObject.
     */
    private static final String _type_ids[] = { "RMI:com.ibm.btb.deploy.server.entity.MultiPolicySettings:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000" };
    /**
     * Lazily filled cache of Class objects, shared by all instances. Each call site tests for
     * null, calls loadClass on first use and stores the result, then reuses it on later calls;
     * null only means "not loaded yet".
     */
    static Class ejbHomeClass;
    static Class ejbObjectClass;
    static Class removeExceptionClass;
    static Class handleClass;
    static Class stringClass;
    static Class multiPolicySettingsClass;

    /**
     * Returns the shared static array itself, not a copy, so a caller that changed an element
     * would change it for every instance of this class.
     */
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Resolves a class by name through Class.forName. A missing class becomes a
     * NoClassDefFoundError carrying the original message. That error is unchecked, so the inline
     * ternaries that call this need no extra throws clause.
     */
    static Class loadClass(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * Reads the collectConsent property as a short, either across the ORB or straight from an
     * in-process servant.
     */
    public short getCollectConsent() throws RemoteException {
        // Util.isLocal chooses the path. False sends a marshalled request to the servant in
        // another ORB or process. True tries in-process dispatch through _servant_preinvoke.
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try {
                    // The operation name follows the IDL attribute convention, _get_ plus the
                    // property name. The true flag asks for a reply. The getter takes no
                    // arguments, so nothing is written before _invoke.
                    OutputStream outputstream = _request("_get_collectConsent", true);
                    inputstream = _invoke(outputstream);
                    // Reads the single short the server wrote as the reply body. The type read
                    // here must match the type written by the matching setter and the server.
                    short word0 = inputstream.read_short();
                    return word0;
                } catch (ApplicationException applicationexception) {
                    // An ApplicationException carries a user exception, and its repository id
                    // comes first in the stream. This getter declares nothing beyond
                    // RemoteException, so any id read here is reported as an UnexpectedException
                    // holding that id.
                    inputstream = applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    throw new UnexpectedException(s);
                } catch (RemarshalException remarshalexception) {
                    // RemarshalException asks for the request to be sent again, for example after
                    // the ORB has been forwarded to a new location. The method calls itself and
                    // returns what that call returns.
                    return getCollectConsent();
                } finally {
                    // Runs on every exit, including a normal return, so the reply stream goes back
                    // to the ORB. inputstream is still null if _invoke threw before producing a
                    // reply.
                    _releaseReply(inputstream);
                }
            } catch (SystemException systemexception) {
                // CORBA system exceptions, such as communication failures or a missing object,
                // become the matching java.rmi RemoteException subclass, so callers only handle
                // RemoteException.
                throw Util.mapSystemException(systemexception);
            }
        } else {
            // Asks the ORB for a local servant that can handle the operation and that implements
            // the given class. The bean interface Class is loaded and cached on first use.
            ServantObject servantobject = _servant_preinvoke("_get_collectConsent",
                    multiPolicySettingsClass == null ? (multiPolicySettingsClass = loadClass(
                            "com.ibm.btb.deploy.server.entity.MultiPolicySettings")) : multiPolicySettingsClass);
            // A null ServantObject means local dispatch is not possible at this moment. The call
            // starts over, so Util.isLocal is checked again and the remote path may be taken.
            if (servantobject == null)
                return getCollectConsent();
            try {
                // A primitive short needs no copying, so the servant's value is returned as is.
                short word1 = ((MultiPolicySettings) servantobject.servant).getCollectConsent();
                return word1;
            } catch (Throwable throwable) {
                // Anything the servant throws is first copied through the ORB so the caller gets
                // its own instance. Util.wrapException then converts it to the form a remote call
                // would have produced, so local and remote callers see the same exceptions.
                Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
                throw Util.wrapException(throwable1);
            } finally {
                // Every preinvoke that returned a servant must be paired with a postinvoke, so the
                // call sits in finally and also runs when the servant throws.
                _servant_postinvoke(servantobject);
            }
        }
    }

    /**
     * Same sequence as getCollectConsent, for the defaultRuling property: the value is read as a
     * short remotely, or taken directly from the local servant.
     */
    public short getDefaultRuling() throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try {
                    // The _get_ prefix and the property name must match what the server side
                    // dispatches on. A mismatch reaches the server as an unknown operation and
                    // comes back as a SystemException.
                    OutputStream outputstream = _request("_get_defaultRuling", true);
                    inputstream = _invoke(outputstream);
                    short word0 = inputstream.read_short();
                    return word0;
                } catch (ApplicationException applicationexception) {
                    inputstream = applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    throw new UnexpectedException(s);
                } catch (RemarshalException remarshalexception) {
                    return getDefaultRuling();
                } finally {
                    _releaseReply(inputstream);
                }
            } catch (SystemException systemexception) {
                throw Util.mapSystemException(systemexception);
            }
        } else {
            // Checked against the bean interface, because defaultRuling is declared there and not
            // on EJBObject.
            ServantObject servantobject = _servant_preinvoke("_get_defaultRuling",
                    multiPolicySettingsClass == null ? (multiPolicySettingsClass = loadClass(
                            "com.ibm.btb.deploy.server.entity.MultiPolicySettings")) : multiPolicySettingsClass);
            if (servantobject == null)
                return getDefaultRuling();
            try {
                short word1 = ((MultiPolicySettings) servantobject.servant).getDefaultRuling();
                return word1;
            } catch (Throwable throwable) {
                Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
                throw Util.wrapException(throwable1);
            } finally {
                _servant_postinvoke(servantobject);
            }
        }
    }

    /**
     * Returns the home interface of the bean, an operation inherited from EJBObject.
     */
    public EJBHome getEJBHome() throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try {
                    OutputStream outputstream = _request("_get_EJBHome", true);
                    inputstream = _invoke(outputstream);
                    // read_Object with the EJBHome class turns the incoming object reference into
                    // a proxy typed as EJBHome.
                    EJBHome ejbhome = (EJBHome) inputstream
                            .read_Object(ejbHomeClass == null ? (ejbHomeClass = loadClass("javax.ejb.EJBHome")) : ejbHomeClass);
                    return ejbhome;
                } catch (ApplicationException applicationexception) {
                    inputstream = applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    throw new UnexpectedException(s);
                } catch (RemarshalException remarshalexception) {
                    return getEJBHome();
                } finally {
                    _releaseReply(inputstream);
                }
            } catch (SystemException systemexception) {
                throw Util.mapSystemException(systemexception);
            }
        } else {
            // The class passed to preinvoke is EJBObject, not the bean interface, because
            // getEJBHome is declared on javax.ejb.EJBObject.
            ServantObject servantobject = _servant_preinvoke("_get_EJBHome", ejbObjectClass == null ? (ejbObjectClass = loadClass("javax.ejb.EJBObject"))
                    : ejbObjectClass);
            if (servantobject == null)
                return getEJBHome();
            try {
                EJBHome ejbhome1 = ((EJBObject) servantobject.servant).getEJBHome();
                // The home returned by the servant is passed through Util.copyObject, as it would
                // be on the remote path, before reaching the caller.
                EJBHome ejbhome2 = (EJBHome) Util.copyObject(ejbhome1, _orb());
                return ejbhome2;
            } catch (Throwable throwable) {
                Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
                throw Util.wrapException(throwable1);
            } finally {
                _servant_postinvoke(servantobject);
            }
        }
    }

    /**
     * Returns a Handle that can be stored and later used to get this bean reference back.
     */
    public Handle getHandle() throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                // Uses the CORBA 2.3 input stream because read_abstract_interface, which is needed
                // to read a Handle, exists only on that stream type. The same cast is repeated on
                // the exception path.
                org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                try {
                    OutputStream outputstream = _request("_get_handle", true);
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outputstream);
                    // A Handle is read as an abstract interface, so the reply may contain either a
                    // value or an object reference, and the stream decides which to rebuild.
                    Handle handle = (Handle) inputstream.read_abstract_interface(handleClass == null ? (handleClass = loadClass("javax.ejb.Handle"))
                            : handleClass);
                    return handle;
                } catch (ApplicationException applicationexception) {
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream) applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    throw new UnexpectedException(s);
                } catch (RemarshalException remarshalexception) {
                    return getHandle();
                } finally {
                    _releaseReply(inputstream);
                }
            } catch (SystemException systemexception) {
                throw Util.mapSystemException(systemexception);
            }
        } else {
            ServantObject servantobject = _servant_preinvoke("_get_handle", ejbObjectClass == null ? (ejbObjectClass = loadClass("javax.ejb.EJBObject"))
                    : ejbObjectClass);
            if (servantobject == null)
                return getHandle();
            try {
                Handle handle1 = ((EJBObject) servantobject.servant).getHandle();
                // The servant's Handle is copied so the caller never holds the servant's own
                // instance.
                Handle handle2 = (Handle) Util.copyObject(handle1, _orb());
                return handle2;
            } catch (Throwable throwable) {
                Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
                throw Util.wrapException(throwable1);
            } finally {
                _servant_postinvoke(servantobject);
            }
        }
    }

    /**
     * Reads lastModified as a Java long, carried as an IDL longlong.
     */
    public long getLastModified() throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try {
                    OutputStream outputstream = _request("_get_lastModified", true);
                    inputstream = _invoke(outputstream);
                    // longlong is 64 bits, so the full Java long range survives the round trip;
                    // setLastModified writes the same type.
                    long l = inputstream.read_longlong();
                    return l;
                } catch (ApplicationException applicationexception) {
                    inputstream = applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    throw new UnexpectedException(s);
                } catch (RemarshalException remarshalexception) {
                    return getLastModified();
                } finally {
                    _releaseReply(inputstream);
                }
            } catch (SystemException systemexception) {
                throw Util.mapSystemException(systemexception);
            }
        } else {
            // Local dispatch is checked against the bean interface, where lastModified is
            // declared.
            ServantObject servantobject = _servant_preinvoke("_get_lastModified",
                    multiPolicySettingsClass == null ? (multiPolicySettingsClass = loadClass(
                            "com.ibm.btb.deploy.server.entity.MultiPolicySettings")) : multiPolicySettingsClass);
            if (servantobject == null)
                return getLastModified();
            try {
                long l1 = ((MultiPolicySettings) servantobject.servant).getLastModified();
                return l1;
            } catch (Throwable throwable) {
                Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
                throw Util.wrapException(throwable1);
            } finally {
                _servant_postinvoke(servantobject);
            }
        }
    }

    /**
     * Reads the lastModifiedPrincipal property as a String.
     */
    public String getLastModifiedPrincipal() throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                // The CORBA 2.3 stream is needed because the String is read with read_value.
                org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                try {
                    OutputStream outputstream = _request("_get_lastModifiedPrincipal", true);
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outputstream);
                    // In RMI-IIOP a Java String travels as a value type, not a plain IDL string,
                    // so a null principal can arrive as null. The extra s1 assignment has no
                    // effect on the result.
                    String s = (String) inputstream.read_value(stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass);
                    String s1 = s;
                    return s1;
                } catch (ApplicationException applicationexception) {
                    // The exception stream is cast to the same 2.3 type as the reply stream so the
                    // variable can hold either one.
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream) applicationexception.getInputStream();
                    String s2 = inputstream.read_string();
                    throw new UnexpectedException(s2);
                } catch (RemarshalException remarshalexception) {
                    return getLastModifiedPrincipal();
                } finally {
                    _releaseReply(inputstream);
                }
            } catch (SystemException systemexception) {
                throw Util.mapSystemException(systemexception);
            }
        } else {
            ServantObject servantobject = _servant_preinvoke("_get_lastModifiedPrincipal",
                    multiPolicySettingsClass == null ? (multiPolicySettingsClass = loadClass(
                            "com.ibm.btb.deploy.server.entity.MultiPolicySettings")) : multiPolicySettingsClass);
            if (servantobject == null)
                return getLastModifiedPrincipal();
            try {
                // Strings are immutable, so the servant's value is returned without passing
                // through Util.copyObject.
                String s3 = ((MultiPolicySettings) servantobject.servant).getLastModifiedPrincipal();
                return s3;
            } catch (Throwable throwable) {
                Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
                throw Util.wrapException(throwable1);
            } finally {
                _servant_postinvoke(servantobject);
            }
        }
    }

    /**
     * Reads policyUID as a String value type, marshalled the same way as getLastModifiedPrincipal,
     * so a null value can also arrive as null.
     */
    public String getPolicyUID() throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                try {
                    OutputStream outputstream = _request("_get_policyUID", true);
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outputstream);
                    // read_value needs the String Class, which is cached in stringClass the first
                    // time any String property is read or written.
                    String s = (String) inputstream.read_value(stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass);
                    String s1 = s;
                    return s1;
                } catch (ApplicationException applicationexception) {
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream) applicationexception.getInputStream();
                    String s2 = inputstream.read_string();
                    throw new UnexpectedException(s2);
                } catch (RemarshalException remarshalexception) {
                    return getPolicyUID();
                } finally {
                    _releaseReply(inputstream);
                }
            } catch (SystemException systemexception) {
                throw Util.mapSystemException(systemexception);
            }
        } else {
            // policyUID is declared on the bean interface, so preinvoke checks against that
            // interface and not EJBObject.
            ServantObject servantobject = _servant_preinvoke("_get_policyUID",
                    multiPolicySettingsClass == null ? (multiPolicySettingsClass = loadClass(
                            "com.ibm.btb.deploy.server.entity.MultiPolicySettings")) : multiPolicySettingsClass);
            if (servantobject == null)
                return getPolicyUID();
            try {
                String s3 = ((MultiPolicySettings) servantobject.servant).getPolicyUID();
                return s3;
            } catch (Throwable throwable) {
                Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
                throw Util.wrapException(throwable1);
            } finally {
                _servant_postinvoke(servantobject);
            }
        }
    }

    /**
     * Returns the primary key of the bean, declared on EJBObject as a plain Object.
     */
    public Object getPrimaryKey() throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try {
                    OutputStream outputstream = _request("_get_primaryKey", true);
                    inputstream = _invoke(outputstream);
                    // The key's static type is Object, so it travels as a CORBA any, and
                    // Util.readAny rebuilds whatever concrete type the server wrote.
                    Object obj = Util.readAny(inputstream);
                    Object obj1 = obj;
                    return obj1;
                } catch (ApplicationException applicationexception) {
                    inputstream = applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    throw new UnexpectedException(s);
                } catch (RemarshalException remarshalexception) {
                    return getPrimaryKey();
                } finally {
                    _releaseReply(inputstream);
                }
            } catch (SystemException systemexception) {
                throw Util.mapSystemException(systemexception);
            }
        } else {
            // preinvoke is checked against EJBObject, where getPrimaryKey is declared.
            ServantObject servantobject = _servant_preinvoke("_get_primaryKey", ejbObjectClass == null ? (ejbObjectClass = loadClass("javax.ejb.EJBObject"))
                    : ejbObjectClass);
            if (servantobject == null)
                return getPrimaryKey();
            try {
                Object obj2 = ((EJBObject) servantobject.servant).getPrimaryKey();
                // The key is copied so a caller that changes it cannot alter the servant's own key
                // object.
                Object obj3 = Util.copyObject(obj2, _orb());
                return obj3;
            } catch (Throwable throwable) {
                Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
                throw Util.wrapException(throwable1);
            } finally {
                _servant_postinvoke(servantobject);
            }
        }
    }

    /**
     * Asks the server whether the given EJBObject refers to the same bean as this reference.
     */
    public boolean isIdentical(EJBObject ejbobject) throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try {
                    OutputStream outputstream = _request("isIdentical", true);
                    // The argument is written as a remote object reference after _request and
                    // before _invoke, so the server reads it as the only parameter. The reply is a
                    // single boolean.
                    Util.writeRemoteObject(outputstream, ejbobject);
                    inputstream = _invoke(outputstream);
                    boolean flag = inputstream.read_boolean();
                    boolean flag1 = flag;
                    return flag1;
                } catch (ApplicationException applicationexception) {
                    inputstream = applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    throw new UnexpectedException(s);
                } catch (RemarshalException remarshalexception) {
                    // The retry sends the same ejbobject argument again on a fresh request.
                    return isIdentical(ejbobject);
                } finally {
                    _releaseReply(inputstream);
                }
            } catch (SystemException systemexception) {
                throw Util.mapSystemException(systemexception);
            }
        } else {
            ServantObject servantobject = _servant_preinvoke("isIdentical", ejbObjectClass == null ? (ejbObjectClass = loadClass("javax.ejb.EJBObject"))
                    : ejbObjectClass);
            if (servantobject == null)
                return isIdentical(ejbobject);
            try {
                // The argument is copied before the servant sees it, as marshalling would do on
                // the remote path, so the servant cannot alter the caller's object.
                EJBObject ejbobject1 = (EJBObject) Util.copyObject(ejbobject, _orb());
                boolean flag2 = ((EJBObject) servantobject.servant).isIdentical(ejbobject1);
                return flag2;
            } catch (Throwable throwable) {
                Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
                throw Util.wrapException(throwable1);
            } finally {
                _servant_postinvoke(servantobject);
            }
        }
    }

    /**
     * Removes the bean. Besides RemoteException it declares RemoveException, which both paths must
     * pass through unchanged.
     */
    public void remove() throws RemoteException, RemoveException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                try {
                    OutputStream outputstream = _request("remove", true);
                    // The result is void, so no reply body is read; inputstream stays null on this
                    // path and _releaseReply receives null.
                    _invoke(outputstream);
                    return;
                } catch (ApplicationException applicationexception) {
                    // On a user exception the 2.3 stream type is needed, because the
                    // RemoveException is rebuilt with read_value.
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream) applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    // The repository id read first picks the exception type. A RemoveException is
                    // read from the stream and rethrown. Any other id becomes an
                    // UnexpectedException carrying that id.
                    if (s.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (RemoveException) inputstream
                                .read_value(removeExceptionClass == null ? (removeExceptionClass = loadClass("javax.ejb.RemoveException"))
                                        : removeExceptionClass);
                    else
                        throw new UnexpectedException(s);
                } catch (RemarshalException remarshalexception) {
                    // The retry has no value to return, so the method returns explicitly after
                    // calling itself.
                    remove();
                    return;
                } finally {
                    _releaseReply(inputstream);
                }
            } catch (SystemException systemexception) {
                throw Util.mapSystemException(systemexception);
            }
        } else {
            ServantObject servantobject = _servant_preinvoke("remove", ejbObjectClass == null ? (ejbObjectClass = loadClass("javax.ejb.EJBObject"))
                    : ejbObjectClass);
            // Without a servant the method starts over and may then take the remote path; the
            // explicit return keeps it from running the local branch with a null servant.
            if (servantobject == null) {
                remove();
                return;
            }
            try {
                ((EJBObject) servantobject.servant).remove();
            } catch (Throwable throwable) {
                Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
                // The copied exception is rethrown as RemoveException when it is one, since remove
                // declares it. Anything else goes through Util.wrapException like the other local
                // paths.
                if (throwable1 instanceof RemoveException)
                    throw (RemoveException) throwable1;
                else
                    throw Util.wrapException(throwable1);
            } finally {
                _servant_postinvoke(servantobject);
            }
        }
    }

    /**
     * Calls resetLastModifiedPrincipal on the bean. The name has no _get_ or _set_ prefix, so the
     * server treats it as an ordinary method, not a property accessor.
     */
    public void resetLastModifiedPrincipal() throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try {
                    // No arguments and a void result: the request goes out empty and the reply
                    // body is not read.
                    OutputStream outputstream = _request("resetLastModifiedPrincipal", true);
                    _invoke(outputstream);
                    return;
                } catch (ApplicationException applicationexception) {
                    inputstream = applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    throw new UnexpectedException(s);
                } catch (RemarshalException remarshalexception) {
                    resetLastModifiedPrincipal();
                    return;
                } finally {
                    _releaseReply(inputstream);
                }
            } catch (SystemException systemexception) {
                throw Util.mapSystemException(systemexception);
            }
        } else {
            // Checked against the bean interface, where this method is declared.
            ServantObject servantobject = _servant_preinvoke("resetLastModifiedPrincipal",
                    multiPolicySettingsClass == null ? (multiPolicySettingsClass = loadClass(
                            "com.ibm.btb.deploy.server.entity.MultiPolicySettings")) : multiPolicySettingsClass);
            // When there is no local servant, the call starts over and returns without touching
            // servantobject.
            if (servantobject == null) {
                resetLastModifiedPrincipal();
                return;
            }
            try {
                ((MultiPolicySettings) servantobject.servant).resetLastModifiedPrincipal();
            } catch (Throwable throwable) {
                Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
                throw Util.wrapException(throwable1);
            } finally {
                _servant_postinvoke(servantobject);
            }
        }
    }

    /**
     * Writes the collectConsent property as a short through the _set_ operation.
     */
    public void setCollectConsent(short word0) throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try {
                    OutputStream outputstream = _request("_set_collectConsent", true);
                    // The argument must be written after _request and before _invoke, in the
                    // position the server reads it.
                    outputstream.write_short(word0);
                    _invoke(outputstream);
                    return;
                } catch (ApplicationException applicationexception) {
                    inputstream = applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    throw new UnexpectedException(s);
                } catch (RemarshalException remarshalexception) {
                    // The retry sends the same word0 value on a new request.
                    setCollectConsent(word0);
                    return;
                } finally {
                    _releaseReply(inputstream);
                }
            } catch (SystemException systemexception) {
                throw Util.mapSystemException(systemexception);
            }
        } else {
            // A setter uses the same local path as a getter; only the servant call differs, and it
            // returns nothing.
            ServantObject servantobject = _servant_preinvoke("_set_collectConsent",
                    multiPolicySettingsClass == null ? (multiPolicySettingsClass = loadClass(
                            "com.ibm.btb.deploy.server.entity.MultiPolicySettings")) : multiPolicySettingsClass);
            if (servantobject == null) {
                setCollectConsent(word0);
                return;
            }
            try {
                ((MultiPolicySettings) servantobject.servant).setCollectConsent(word0);
            } catch (Throwable throwable) {
                Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
                throw Util.wrapException(throwable1);
            } finally {
                _servant_postinvoke(servantobject);
            }
        }
    }

    /**
     * Writes defaultRuling as a short, mirroring setCollectConsent.
     */
    public void setDefaultRuling(short word0) throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try {
                    OutputStream outputstream = _request("_set_defaultRuling", true);
                    // The short written here is what getDefaultRuling later reads back as a short.
                    outputstream.write_short(word0);
                    _invoke(outputstream);
                    return;
                } catch (ApplicationException applicationexception) {
                    inputstream = applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    throw new UnexpectedException(s);
                } catch (RemarshalException remarshalexception) {
                    setDefaultRuling(word0);
                    return;
                } finally {
                    _releaseReply(inputstream);
                }
            } catch (SystemException systemexception) {
                throw Util.mapSystemException(systemexception);
            }
        } else {
            // Local dispatch of the setter is checked against the bean interface.
            ServantObject servantobject = _servant_preinvoke("_set_defaultRuling",
                    multiPolicySettingsClass == null ? (multiPolicySettingsClass = loadClass(
                            "com.ibm.btb.deploy.server.entity.MultiPolicySettings")) : multiPolicySettingsClass);
            if (servantobject == null) {
                setDefaultRuling(word0);
                return;
            }
            try {
                ((MultiPolicySettings) servantobject.servant).setDefaultRuling(word0);
            } catch (Throwable throwable) {
                Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
                throw Util.wrapException(throwable1);
            } finally {
                _servant_postinvoke(servantobject);
            }
        }
    }

    /**
     * Writes lastModified as a 64-bit IDL longlong.
     */
    public void setLastModified(long l) throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try {
                    OutputStream outputstream = _request("_set_lastModified", true);
                    // write_longlong matches the read_longlong in getLastModified, so the value
                    // round-trips without losing range.
                    outputstream.write_longlong(l);
                    _invoke(outputstream);
                    return;
                } catch (ApplicationException applicationexception) {
                    inputstream = applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    throw new UnexpectedException(s);
                } catch (RemarshalException remarshalexception) {
                    setLastModified(l);
                    return;
                } finally {
                    _releaseReply(inputstream);
                }
            } catch (SystemException systemexception) {
                throw Util.mapSystemException(systemexception);
            }
        } else {
            // The long is passed directly to the servant; a primitive needs no copying.
            ServantObject servantobject = _servant_preinvoke("_set_lastModified",
                    multiPolicySettingsClass == null ? (multiPolicySettingsClass = loadClass(
                            "com.ibm.btb.deploy.server.entity.MultiPolicySettings")) : multiPolicySettingsClass);
            if (servantobject == null) {
                setLastModified(l);
                return;
            }
            try {
                ((MultiPolicySettings) servantobject.servant).setLastModified(l);
            } catch (Throwable throwable) {
                Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
                throw Util.wrapException(throwable1);
            } finally {
                _servant_postinvoke(servantobject);
            }
        }
    }

    /**
     * Writes the lastModifiedPrincipal property as a String value type.
     */
    public void setLastModifiedPrincipal(String s) throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                try {
                    // The request stream is cast to the CORBA 2.3 OutputStream because
                    // write_value, needed for a String value type, exists only on that type.
                    org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                            "_set_lastModifiedPrincipal", true);
                    // Sent as a value type, a null principal is marshalled as null instead of
                    // failing the way write_string would.
                    outputstream.write_value(s, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass);
                    _invoke(outputstream);
                    return;
                } catch (ApplicationException applicationexception) {
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream) applicationexception.getInputStream();
                    String s1 = inputstream.read_string();
                    throw new UnexpectedException(s1);
                } catch (RemarshalException remarshalexception) {
                    // The retry passes the same String on a fresh request.
                    setLastModifiedPrincipal(s);
                    return;
                } finally {
                    _releaseReply(inputstream);
                }
            } catch (SystemException systemexception) {
                throw Util.mapSystemException(systemexception);
            }
        } else {
            // The bean interface Class is loaded and cached on first use, shared with every other
            // method that checks against the bean interface.
            ServantObject servantobject = _servant_preinvoke("_set_lastModifiedPrincipal",
                    multiPolicySettingsClass == null ? (multiPolicySettingsClass = loadClass(
                            "com.ibm.btb.deploy.server.entity.MultiPolicySettings")) : multiPolicySettingsClass);
            if (servantobject == null) {
                setLastModifiedPrincipal(s);
                return;
            }
            // Strings are immutable, so the argument goes to the servant without passing through
            // Util.copyObject, unlike the object argument of isIdentical.
            try {
                ((MultiPolicySettings) servantobject.servant).setLastModifiedPrincipal(s);
            } catch (Throwable throwable) {
                Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
                throw Util.wrapException(throwable1);
            } finally {
                _servant_postinvoke(servantobject);
            }
        }
    }

}
