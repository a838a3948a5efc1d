/*
 * Client-side RMI-IIOP stub for a remote `ReportSection` bean. Each call either goes over the ORB
 * or, when the target object is in the same process, goes straight to the servant. On the remote
 * path a method marshals a request, reads the typed reply and turns CORBA failures into
 * `RemoteException`s. On the local path it gets the servant through `_servant_preinvoke`, calls it
 * directly and copies mutable results and exceptions so the caller never shares instances with the
 * servant. The static `Class` fields are a cache shared by all methods and filled in on first use
 * through `loadClass`.
 */
package com.ibm.btb.report.server.beans;

import java.rmi.UnexpectedException;

/**
 * Implements every `ReportSection` and `EJBObject` method with the same remote/local dual-path
 * pattern. Only `isIdentical` marshals an argument, and only `remove` declares a checked
 * application exception.
 */
public class _ReportSection_Stub extends javax.rmi.CORBA.Stub
    implements ReportSection {
    /**
     * Repository ids of the interfaces this stub supports, most-derived first. The array is shared
     * by all instances and returned as is from `_ids`, so it must be treated as read-only.
     */
    private static final java.lang.String _type_ids[] = {"RMI:com.ibm.btb.report.server.beans.ReportSection:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"};

    public java.lang.String[] _ids() {
        return _type_ids;
    }

    // Classes resolved on first use by loadClass
    static java.lang.Class ejbHomeClass;
    /**
     * Used as the expected servant type for the `EJBObject` operations, because those methods are
     * declared there rather than on `ReportSection`.
     */
    static java.lang.Class ejbObjectClass;
    static java.lang.Class removeExceptionClass;
    static java.lang.Class handleClass;
    static java.lang.Class stringClass;
    static java.lang.Class reportSectionClass;

    /**
     * Turns the checked `ClassNotFoundException` into an `Error` so it can sit inside the inline
     * cache expressions without a throws clause. Only the message is kept, not the cause. Two
     * threads hitting an empty field together may each call this, and the field ends up holding
     * one of the results.
     */
    static java.lang.Class loadClass(java.lang.String s) {
        try {
            return java.lang.Class.forName(s);
        } catch (java.lang.ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * The stub has no ORB delegate after construction and has to be connected before any method is
     * used, because every path calls `_request`, `_servant_preinvoke` or `_orb`.
     */
    public _ReportSection_Stub() {}

    public java.lang.String getContents()
        throws java.rmi.RemoteException {
        // `isLocal` is true only when the target object lives in this process and can be reached
        // without marshalling. It chooses between the two branches below.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                try {
                    // `_get_contents` is the operation name for the `contents` property getter.
                    // The `true` argument means a reply is expected.
                    org.omg.CORBA.portable.OutputStream outputstream = _request("_get_contents", true);
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outputstream);
                    // `read_value` is used because `String` travels as a value type in RMI-IIOP.
                    // The ternary loads `java.lang.String` only on the first call and reuses the
                    // cached `Class` afterwards.
                    java.lang.String contents = (java.lang.String) inputstream.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    return contents;
                } catch(org.omg.CORBA.portable.ApplicationException applicationexception) {
                    // An `ApplicationException` means the server threw a checked exception. The
                    // reply stream starts with that exception's repository id.
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream) applicationexception.getInputStream();
                    java.lang.String id = inputstream.read_string();
                    // `getContents` declares no application exceptions, so every id becomes an
                    // `UnexpectedException` that carries the id as its message.
                    throw new UnexpectedException(id);
                } catch(org.omg.CORBA.portable.RemarshalException remarshalexception) {
                    // The ORB asked for the request to be sent again
                    return getContents();
                } finally {
                    // Runs after a return or a throw alike. `inputstream` is still null if
                    // `_request` or `_invoke` failed before a reply arrived.
                    _releaseReply(inputstream);
                }
            } catch(org.omg.CORBA.SystemException systemexception) {
                // `SystemException`s from marshalling or transport become the matching
                // `RemoteException` subclass, so callers only see the exceptions declared on the
                // interface.
                throw javax.rmi.CORBA.Util.mapSystemException(systemexception);
            }
        } else {
            // Asks the ORB for the local servant, checked against the interface that declares the
            // operation.
            org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("_get_contents", reportSectionClass != null ? reportSectionClass : (reportSectionClass = loadClass("com.ibm.btb.report.server.beans.ReportSection")));
            // A null servant means local dispatch isn't possible right now. The recursive call
            // checks `isLocal` again and may take the remote branch instead.
            if (servantobject == null) {
                return getContents();
            }
            try {
                // The `String` result is returned without `copyObject`, since strings are
                // immutable and sharing one with the servant can't expose later changes.
                java.lang.String contents = ((com.ibm.btb.report.server.beans.ReportSection)servantobject.servant).getContents();
                java.lang.String result = contents;
                return result;
            } catch(java.lang.Throwable throwable) {
                // The exception is copied through the ORB, as a remote call would have
                // deserialized it. `wrapException` then maps it to the client-side exception the
                // caller would have seen remotely.
                java.lang.Throwable throwableCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(throwable, _orb());
                throw javax.rmi.CORBA.Util.wrapException(throwableCopy);
            } finally {
                // Pairs with `_servant_preinvoke` on every exit, including exceptions, so the ORB
                // can release the servant.
                _servant_postinvoke(servantobject);
            }
        }
    }

    public javax.ejb.EJBHome getEJBHome()
        throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try {
                    // Remote read of the `EJBHome` property. The flow and error handling match
                    // `getContents`.
                    org.omg.CORBA.portable.OutputStream outputstream = _request("_get_EJBHome", true);
                    inputstream = _invoke(outputstream);
                    // `read_Object` with the `EJBHome` class returns a reference already narrowed
                    // to that type, so the cast succeeds.
                    javax.ejb.EJBHome ejbhome = (javax.ejb.EJBHome)inputstream.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
                    return ejbhome;
                } catch(org.omg.CORBA.portable.ApplicationException applicationexception) {
                    inputstream = applicationexception.getInputStream();
                    java.lang.String id = inputstream.read_string();
                    throw new UnexpectedException(id);
                } catch(org.omg.CORBA.portable.RemarshalException remarshalexception) {
                    return getEJBHome();
                } finally {
                    _releaseReply(inputstream);
                }
            } catch(org.omg.CORBA.SystemException systemexception) {
                throw javax.rmi.CORBA.Util.mapSystemException(systemexception);
            }
        } else {
            // Checked against `EJBObject`, because `getEJBHome` is declared on that interface.
            org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("_get_EJBHome", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if (servantobject == null) {
                return getEJBHome();
            }
            try {
                javax.ejb.EJBHome home = ((javax.ejb.EJBObject)servantobject.servant).getEJBHome();
                // The home is copied through the ORB so the caller gets the same kind of reference
                // a remote call would give, not the servant's own object.
                home = (javax.ejb.EJBHome)javax.rmi.CORBA.Util.copyObject(home, _orb());
                javax.ejb.EJBHome result = home;
                return result;
            } catch(java.lang.Throwable throwable) {
                java.lang.Throwable throwableCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(throwable, _orb());
                throw javax.rmi.CORBA.Util.wrapException(throwableCopy);
            } finally {
                _servant_postinvoke(servantobject);
            }
        }
    }

    public javax.ejb.Handle getHandle()
        throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                try {
                    org.omg.CORBA.portable.OutputStream outputstream = _request("_get_handle", true);
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outputstream);
                    // `read_abstract_interface` is used because a `Handle` may arrive either as an
                    // object reference or as a serialized value.
                    javax.ejb.Handle handle = (javax.ejb.Handle) inputstream.read_abstract_interface(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
                    return handle;
                } catch(org.omg.CORBA.portable.ApplicationException applicationexception) {
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream) applicationexception.getInputStream();
                    java.lang.String id = inputstream.read_string();
                    throw new UnexpectedException(id);
                } catch(org.omg.CORBA.portable.RemarshalException remarshalexception) {
                    return getHandle();
                } finally {
                    _releaseReply(inputstream);
                }
            } catch(org.omg.CORBA.SystemException systemexception) {
                throw javax.rmi.CORBA.Util.mapSystemException(systemexception);
            }
        } else {
            org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("_get_handle", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if (servantobject == null) {
                return getHandle();
            }
            try {
                javax.ejb.Handle handle = ((javax.ejb.EJBObject)servantobject.servant).getHandle();
                // The handle is copied so that changes the caller makes can't reach the servant's
                // instance.
                handle = (javax.ejb.Handle)javax.rmi.CORBA.Util.copyObject(handle, _orb());
                javax.ejb.Handle result = handle;
                return result;
            } catch(java.lang.Throwable throwable) {
                java.lang.Throwable throwableCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(throwable, _orb());
                throw javax.rmi.CORBA.Util.wrapException(throwableCopy);
            } finally {
                _servant_postinvoke(servantobject);
            }
        }
    }

    public java.lang.Object getPrimaryKey()
        throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try {
                    org.omg.CORBA.portable.OutputStream outputstream = _request("_get_primaryKey", true);
                    inputstream = _invoke(outputstream);
                    // `readAny` is used because the key's static type is `Object`. The actual type
                    // is taken from the type code carried in the reply.
                    java.lang.Object primaryKey = javax.rmi.CORBA.Util.readAny(inputstream);
                    return primaryKey;
                } catch(org.omg.CORBA.portable.ApplicationException applicationexception) {
                    inputstream = applicationexception.getInputStream();
                    java.lang.String id = inputstream.read_string();
                    throw new UnexpectedException(id);
                } catch(org.omg.CORBA.portable.RemarshalException remarshalexception) {
                    return getPrimaryKey();
                } finally {
                    _releaseReply(inputstream);
                }
            } catch(org.omg.CORBA.SystemException systemexception) {
                throw javax.rmi.CORBA.Util.mapSystemException(systemexception);
            }
        } else {
            org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("_get_primaryKey", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if (servantobject == null) {
                return getPrimaryKey();
            }
            try {
                java.lang.Object primaryKey = ((javax.ejb.EJBObject)servantobject.servant).getPrimaryKey();
                // Keys may be mutable objects, so the result is copied to keep pass-by-value
                // semantics on the local path.
                primaryKey = javax.rmi.CORBA.Util.copyObject(primaryKey, _orb());
                java.lang.Object result = primaryKey;
                return result;
            } catch(java.lang.Throwable throwable) {
                java.lang.Throwable throwableCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(throwable, _orb());
                throw javax.rmi.CORBA.Util.wrapException(throwableCopy);
            } finally {
                _servant_postinvoke(servantobject);
            }
        }
    }

    public java.lang.String getReportId()
        throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                try {
                    org.omg.CORBA.portable.OutputStream outputstream = _request("_get_reportId", true);
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outputstream);
                    // Read as a value type, in the same way as `getContents`, reusing the shared
                    // `stringClass` cache.
                    java.lang.String reportId = (java.lang.String) inputstream.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    return reportId;
                } catch(org.omg.CORBA.portable.ApplicationException applicationexception) {
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream) applicationexception.getInputStream();
                    java.lang.String id = inputstream.read_string();
                    throw new UnexpectedException(id);
                } catch(org.omg.CORBA.portable.RemarshalException remarshalexception) {
                    return getReportId();
                } finally {
                    _releaseReply(inputstream);
                }
            } catch(org.omg.CORBA.SystemException systemexception) {
                throw javax.rmi.CORBA.Util.mapSystemException(systemexception);
            }
        } else {
            // Checked against `ReportSection`, which declares `getReportId`. The
            // `reportSectionClass` cache is shared with the other `ReportSection` getters.
            org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("_get_reportId", reportSectionClass != null ? reportSectionClass : (reportSectionClass = loadClass("com.ibm.btb.report.server.beans.ReportSection")));
            if (servantobject == null) {
                return getReportId();
            }
            try {
                java.lang.String reportId = ((com.ibm.btb.report.server.beans.ReportSection)servantobject.servant).getReportId();
                java.lang.String result = reportId;
                return result;
            } catch(java.lang.Throwable throwable) {
                java.lang.Throwable throwableCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(throwable, _orb());
                throw javax.rmi.CORBA.Util.wrapException(throwableCopy);
            } finally {
                _servant_postinvoke(servantobject);
            }
        }
    }

    public int getSectionNumber()
        throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try {
                    org.omg.CORBA.portable.OutputStream outputstream = _request("_get_sectionNumber", true);
                    inputstream = _invoke(outputstream);
                    // An IDL `long` is 32 bits wide, so `read_long` maps directly to a Java `int`.
                    int sectionNumber = inputstream.read_long();
                    return sectionNumber;
                } catch(org.omg.CORBA.portable.ApplicationException applicationexception) {
                    inputstream = applicationexception.getInputStream();
                    java.lang.String id = inputstream.read_string();
                    throw new UnexpectedException(id);
                } catch(org.omg.CORBA.portable.RemarshalException remarshalexception) {
                    return getSectionNumber();
                } finally {
                    _releaseReply(inputstream);
                }
            } catch(org.omg.CORBA.SystemException systemexception) {
                throw javax.rmi.CORBA.Util.mapSystemException(systemexception);
            }
        } else {
            org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("_get_sectionNumber", reportSectionClass != null ? reportSectionClass : (reportSectionClass = loadClass("com.ibm.btb.report.server.beans.ReportSection")));
            if (servantobject == null) {
                return getSectionNumber();
            }
            try {
                // A primitive result needs no copy before it is returned.
                int sectionNumber = ((com.ibm.btb.report.server.beans.ReportSection)servantobject.servant).getSectionNumber();
                int result = sectionNumber;
                return result;
            } catch(java.lang.Throwable throwable) {
                java.lang.Throwable throwableCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(throwable, _orb());
                throw javax.rmi.CORBA.Util.wrapException(throwableCopy);
            } finally {
                _servant_postinvoke(servantobject);
            }
        }
    }

    public boolean isIdentical(javax.ejb.EJBObject ejbobject)
        throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try {
                    org.omg.CORBA.portable.OutputStream outputstream = _request("isIdentical", true);
                    // The argument is written as an object reference before `_invoke`. On a
                    // remarshal, the retry below rebuilds the whole request, including this
                    // argument.
                    javax.rmi.CORBA.Util.writeRemoteObject(outputstream, ejbobject);
                    inputstream = _invoke(outputstream);
                    // The reply holds a single boolean and nothing else.
                    boolean identical = inputstream.read_boolean();
                    return identical;
                } catch(org.omg.CORBA.portable.ApplicationException applicationexception) {
                    inputstream = applicationexception.getInputStream();
                    java.lang.String id = inputstream.read_string();
                    throw new UnexpectedException(id);
                } catch(org.omg.CORBA.portable.RemarshalException remarshalexception) {
                    // Retries with the same argument reference after the ORB asks for the request
                    // to be sent again.
                    return isIdentical(ejbobject);
                } finally {
                    _releaseReply(inputstream);
                }
            } catch(org.omg.CORBA.SystemException systemexception) {
                throw javax.rmi.CORBA.Util.mapSystemException(systemexception);
            }
        } else {
            org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("isIdentical", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if (servantobject == null) {
                return isIdentical(ejbobject);
            }
            try {
                // The argument is copied before it reaches the servant, just as a remote call
                // would deserialize a fresh instance. The servant never receives the caller's
                // object.
                javax.ejb.EJBObject ejbobjectCopy = (javax.ejb.EJBObject)javax.rmi.CORBA.Util.copyObject(ejbobject, _orb());
                boolean identical = ((javax.ejb.EJBObject)servantobject.servant).isIdentical(ejbobjectCopy);
                boolean result = identical;
                return result;
            } catch(java.lang.Throwable throwable) {
                java.lang.Throwable throwableCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(throwable, _orb());
                throw javax.rmi.CORBA.Util.wrapException(throwableCopy);
            } finally {
                _servant_postinvoke(servantobject);
            }
        }
    }

    public void remove()
        throws java.rmi.RemoteException, javax.ejb.RemoveException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                try {
                    org.omg.CORBA.portable.OutputStream outputstream = _request("remove", true);
                    // `remove` returns nothing, so the reply stream is neither kept nor read on
                    // success, and `inputstream` stays null for `_releaseReply`.
                    _invoke(outputstream);
                } catch(org.omg.CORBA.portable.ApplicationException applicationexception) {
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream) applicationexception.getInputStream();
                    java.lang.String id = inputstream.read_string();
                    // This is the one application exception that `remove` declares. Its repository
                    // id is compared exactly, and any other id falls through to
                    // `UnexpectedException`.
                    if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        // The exception body follows the id in the reply and is read as a value of
                        // the cached `RemoveException` class.
                        throw (javax.ejb.RemoveException)inputstream.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                    } else {
                        throw new UnexpectedException(id);
                    }
                } catch(org.omg.CORBA.portable.RemarshalException remarshalexception) {
                    // Retries after a remarshal request. No return is needed because the method is
                    // void and nothing follows the try.
                    remove();
                } finally {
                    _releaseReply(inputstream);
                }
            } catch(org.omg.CORBA.SystemException systemexception) {
                throw javax.rmi.CORBA.Util.mapSystemException(systemexception);
            }
        } else {
            // Checked against `EJBObject`, where `remove` is declared.
            org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("remove", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if (servantobject == null) {
                remove();
                // Returns at once so the direct servant call below isn't also run after the retry
                // has finished.
                return;
            }
            try {
                ((javax.ejb.EJBObject)servantobject.servant).remove();
            } catch(java.lang.Throwable throwable) {
                java.lang.Throwable throwableCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(throwable, _orb());
                // A copied `RemoveException` is rethrown as is because the method declares it.
                // Every other `Throwable` goes through `wrapException`, as in the other methods.
                if (throwableCopy instanceof javax.ejb.RemoveException) {
                    throw (javax.ejb.RemoveException)throwableCopy;
                } else {
                    throw javax.rmi.CORBA.Util.wrapException(throwableCopy);
                }
            } finally {
                // Runs even when the servant throws, keeping each `_servant_preinvoke` matched by
                // a postinvoke.
                _servant_postinvoke(servantobject);
            }
        }
    }
}
