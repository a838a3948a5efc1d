/*
 * Acts as the client-side proxy for the UsageGroup remote bean reached over RMI-IIOP. Every method
 * except _ids first asks Util.isLocal whether the target servant lives in this ORB. Remote calls
 * marshal the operation name and any argument into a request stream, invoke it and unmarshal the
 * reply. Local calls fetch the servant with _servant_preinvoke, call it directly, and use
 * Util.copyObject on arguments, most results and thrown exceptions to keep by-value semantics. The
 * static Class fields are shared by all instances and filled by loadClass on first need, and a
 * RemarshalException or a null servant makes a method call itself again.
 */
package com.ibm.btb.pe.data.p3p;

import java.rmi.UnexpectedException;

public class _UsageGroup_Stub
    extends javax.rmi.CORBA.Stub
    implements com.ibm.btb.pe.data.p3p.UsageGroup 
{

    /**
     * Repository ids of the interfaces this reference claims to support, handed to the ORB through
     * _ids: the bean's own interface, EJBObject and UsageGroupBiz, matching the three interfaces
     * whose methods this proxy forwards.
     */
    private static final String _type_ids[] = {
        "RMI:com.ibm.btb.pe.data.p3p.UsageGroup:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.btb.pe.data.p3p.UsageGroupBiz:0000000000000000"
    };

    // Class references resolved lazily on first use
    static java.lang.Class ejbHomeClass;
    /**
     * Expected servant type for local calls to getEJBHome, getHandle, getPrimaryKey, isIdentical
     * and remove, which are EJBObject operations.
     */
    static java.lang.Class ejbObjectClass;
    /**
     * Used only in remove, to read a RemoveException out of an error reply whose id matches.
     */
    static java.lang.Class removeExceptionClass;
    /**
     * Passed to read_abstract_interface so the reply can be rebuilt as a javax.ejb.Handle.
     */
    static java.lang.Class handleClass;
    /**
     * Expected servant type for local calls to the two last-modified getters, which come from
     * AbstractModTrackBiz rather than EJBObject.
     */
    static java.lang.Class abstractModTrackBizClass;
    /**
     * Type given to read_value when unmarshalling the principal string.
     */
    static java.lang.Class stringClass;
    /**
     * Shared by getRequired, which reads a Required value from the reply, and setRequired, which
     * writes one into the request.
     */
    static java.lang.Class requiredClass;
    /**
     * Expected servant type for local getRequired and setRequired calls.
     */
    static java.lang.Class usageGroupBizClass;

    /**
     * Lets the ORB check this reference against the ids in _type_ids; the shared array itself is
     * returned.
     */
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError so the lazy field
     * initialisers, written inside expressions, can call this without a try block; only the
     * message of the original exception is kept.
     */
    static java.lang.Class loadClass(final String pName) {
        try {
            return java.lang.Class.forName(pName);
        }
        catch (final ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    public javax.ejb.EJBHome getEJBHome()
        throws java.rmi.RemoteException 
    {
        // A true result means the bean sits in this ORB, so the call can skip marshalling and go
        // to the servant directly.
        if (! javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                // Starts as null so the finally block releases nothing when the request fails
                // before any reply stream exists.
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    // The true argument asks for a reply; the operation name is the IDL name of
                    // the EJBHome attribute getter.
                    org.omg.CORBA.portable.OutputStream _out = _request( "_get_EJBHome", true);
                    
                    _in = _invoke(_out);
                    
                    // Reads an object reference from the reply and narrows it to EJBHome,
                    // resolving the class on the first call.
                    return (javax.ejb.EJBHome) _in.read_Object(com.ibm.btb.pe.data.p3p._UsageGroup_Stub.ejbHomeClass!= null ? com.ibm.btb.pe.data.p3p._UsageGroup_Stub.ejbHomeClass : (com.ibm.btb.pe.data.p3p._UsageGroup_Stub.ejbHomeClass = loadClass( "javax.ejb.EJBHome")));

                } catch (final org.omg.CORBA.portable.ApplicationException ex) {
                    // An ApplicationException carries a user exception; the stream starts with its
                    // repository id.
                    _in = ex.getInputStream();
                    final String _id = _in.read_string();
                    // getEJBHome declares no application exceptions, so any id is reported as
                    // unexpected.
                    throw new UnexpectedException(_id);
                } catch (final org.omg.CORBA.portable.RemarshalException re) {
                    // The ORB asks for the request to be sent again; the recursive call builds a
                    // fresh request from scratch.
                    return getEJBHome();
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // CORBA system exceptions are converted into the RemoteException form this method
                // declares.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            // Asks the ORB for the colocated servant, checked against EJBObject, the interface
            // that declares getEJBHome.
            final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBHome", com.ibm.btb.pe.data.p3p._UsageGroup_Stub.ejbObjectClass!= null ? com.ibm.btb.pe.data.p3p._UsageGroup_Stub.ejbObjectClass : (com.ibm.btb.pe.data.p3p._UsageGroup_Stub.ejbObjectClass = loadClass( "javax.ejb.EJBObject")));
            if (_so == null) {
                // A null servant means it cannot be used directly here, so the call starts over
                // and isLocal is asked again.
                return getEJBHome();
            }
            try {
                final javax.ejb.EJBHome _result = ((javax.ejb.EJBObject)_so.servant).getEJBHome();
                // The result is copied so the caller gets the same kind of object it would get
                // after marshalling, not one shared with the servant.
                return (javax.ejb.EJBHome)javax.rmi.CORBA.Util.copyObject(_result, _orb());
            } catch (final Throwable ex) {
                // Exceptions are copied for the same reason and then wrapped, since the servant
                // may throw anything while this method declares only RemoteException.
                final Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                // Every successful _servant_preinvoke must be paired with this call, so it sits in
                // finally and runs on return and on throw.
                _servant_postinvoke(_so);
            }
        }
    }

    public javax.ejb.Handle getHandle()
        throws java.rmi.RemoteException 
    {
        if (! javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                // The CORBA_2_3 stream type is needed for read_abstract_interface and read_value.
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request( "_get_handle", true);
                    
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    
                    // Handle is read as an abstract interface, so the reply may hold either a
                    // reference or a value.
                    return (javax.ejb.Handle) _in.read_abstract_interface(com.ibm.btb.pe.data.p3p._UsageGroup_Stub.handleClass!= null ? com.ibm.btb.pe.data.p3p._UsageGroup_Stub.handleClass : (com.ibm.btb.pe.data.p3p._UsageGroup_Stub.handleClass = loadClass( "javax.ejb.Handle")));

                } catch (final org.omg.CORBA.portable.ApplicationException ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    final String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch (final org.omg.CORBA.portable.RemarshalException re) {
                    return getHandle();
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_handle", com.ibm.btb.pe.data.p3p._UsageGroup_Stub.ejbObjectClass!= null ? com.ibm.btb.pe.data.p3p._UsageGroup_Stub.ejbObjectClass : (com.ibm.btb.pe.data.p3p._UsageGroup_Stub.ejbObjectClass = loadClass( "javax.ejb.EJBObject")));
            if (_so == null) {
                return getHandle();
            }
            try {
                final javax.ejb.Handle _result = ((javax.ejb.EJBObject)_so.servant).getHandle();
                return (javax.ejb.Handle)javax.rmi.CORBA.Util.copyObject(_result, _orb());
            } catch (final Throwable ex) {
                final Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public long getLastModified()
        throws java.rmi.RemoteException 
    {
        if (! javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request( "_get_lastModified", true);
                    
                    // Unlike getHandle, the plain stream type is enough because the reply holds
                    // only a primitive.
                    _in = _invoke(_out);
                    
                    // A Java long travels as an IDL long long.
                    return _in.read_longlong();
                } catch (final org.omg.CORBA.portable.ApplicationException ex) {
                    _in = ex.getInputStream();
                    final String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch (final org.omg.CORBA.portable.RemarshalException re) {
                    return getLastModified();
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            // These getters are declared by AbstractModTrackBiz, so the servant is checked against
            // that type instead of EJBObject.
            final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_lastModified", com.ibm.btb.pe.data.p3p._UsageGroup_Stub.abstractModTrackBizClass!= null ? com.ibm.btb.pe.data.p3p._UsageGroup_Stub.abstractModTrackBizClass : (com.ibm.btb.pe.data.p3p._UsageGroup_Stub.abstractModTrackBizClass = loadClass( "com.ibm.btb.pe.data.AbstractModTrackBiz")));
            if (_so == null) {
                return getLastModified();
            }
            try {
                final long _result = ((com.ibm.btb.pe.data.AbstractModTrackBiz)_so.servant).getLastModified();
                // A primitive result needs no copy, unlike the object results of the other
                // getters.
                return _result;
            } catch (final Throwable ex) {
                final Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public java.lang.String getLastModifiedPrincipal()
        throws java.rmi.RemoteException 
    {
        if (! javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request( "_get_lastModifiedPrincipal", true);
                    
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    
                    // The principal travels as a value type, so read_value rebuilds the String and
                    // may yield null.
                    return (java.lang.String) _in.read_value(com.ibm.btb.pe.data.p3p._UsageGroup_Stub.stringClass!= null ? com.ibm.btb.pe.data.p3p._UsageGroup_Stub.stringClass : (com.ibm.btb.pe.data.p3p._UsageGroup_Stub.stringClass = loadClass( "java.lang.String")));

                } catch (final org.omg.CORBA.portable.ApplicationException ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    final String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch (final org.omg.CORBA.portable.RemarshalException re) {
                    return getLastModifiedPrincipal();
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_lastModifiedPrincipal", com.ibm.btb.pe.data.p3p._UsageGroup_Stub.abstractModTrackBizClass!= null ? com.ibm.btb.pe.data.p3p._UsageGroup_Stub.abstractModTrackBizClass : (com.ibm.btb.pe.data.p3p._UsageGroup_Stub.abstractModTrackBizClass = loadClass( "com.ibm.btb.pe.data.AbstractModTrackBiz")));
            if (_so == null) {
                return getLastModifiedPrincipal();
            }
            try {
                final java.lang.String _result = ((com.ibm.btb.pe.data.AbstractModTrackBiz)_so.servant).getLastModifiedPrincipal();
                // Returned without copyObject; a String cannot be changed, so sharing it with the
                // servant is harmless.
                return _result;
            } catch (final Throwable ex) {
                final Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public java.lang.Object getPrimaryKey()
        throws java.rmi.RemoteException 
    {
        if (! javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request( "_get_primaryKey", true);
                    
                    _in = _invoke(_out);
                    
                    // The primary key is declared as Object, so it is sent as a CORBA any and read
                    // back with readAny, whatever its concrete type.
                    return (java.lang.Object) javax.rmi.CORBA.Util.readAny(_in);

                } catch (final org.omg.CORBA.portable.ApplicationException ex) {
                    _in = ex.getInputStream();
                    final String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch (final org.omg.CORBA.portable.RemarshalException re) {
                    return getPrimaryKey();
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_primaryKey", com.ibm.btb.pe.data.p3p._UsageGroup_Stub.ejbObjectClass!= null ? com.ibm.btb.pe.data.p3p._UsageGroup_Stub.ejbObjectClass : (com.ibm.btb.pe.data.p3p._UsageGroup_Stub.ejbObjectClass = loadClass( "javax.ejb.EJBObject")));
            if (_so == null) {
                return getPrimaryKey();
            }
            try {
                final java.lang.Object _result = ((javax.ejb.EJBObject)_so.servant).getPrimaryKey();
                // The key is copied so the caller cannot change the servant's own key object.
                return (java.lang.Object)javax.rmi.CORBA.Util.copyObject(_result, _orb());
            } catch (final Throwable ex) {
                final Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public com.ibm.btb.pe.facade.p3p.Required getRequired()
        throws java.rmi.RemoteException 
    {
        if (! javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request( "_get_required", true);
                    
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    
                    // Required is sent as a value type and rebuilt by read_value with the lazily
                    // resolved class.
                    return (com.ibm.btb.pe.facade.p3p.Required) _in.read_value(com.ibm.btb.pe.data.p3p._UsageGroup_Stub.requiredClass!= null ? com.ibm.btb.pe.data.p3p._UsageGroup_Stub.requiredClass : (com.ibm.btb.pe.data.p3p._UsageGroup_Stub.requiredClass = loadClass( "com.ibm.btb.pe.facade.p3p.Required")));

                } catch (final org.omg.CORBA.portable.ApplicationException ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    final String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch (final org.omg.CORBA.portable.RemarshalException re) {
                    return getRequired();
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            // getRequired belongs to UsageGroupBiz, so the servant must be of that type for a
            // local call.
            final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_required", com.ibm.btb.pe.data.p3p._UsageGroup_Stub.usageGroupBizClass!= null ? com.ibm.btb.pe.data.p3p._UsageGroup_Stub.usageGroupBizClass : (com.ibm.btb.pe.data.p3p._UsageGroup_Stub.usageGroupBizClass = loadClass( "com.ibm.btb.pe.data.p3p.UsageGroupBiz")));
            if (_so == null) {
                return getRequired();
            }
            try {
                final com.ibm.btb.pe.facade.p3p.Required _result = ((com.ibm.btb.pe.data.p3p.UsageGroupBiz)_so.servant).getRequired();
                // Copied so later changes by the caller do not reach the servant's state.
                return (com.ibm.btb.pe.facade.p3p.Required)javax.rmi.CORBA.Util.copyObject(_result, _orb());
            } catch (final Throwable ex) {
                final Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public boolean isIdentical(final javax.ejb.EJBObject arg0)
        throws java.rmi.RemoteException 
    {
        if (! javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request( "isIdentical", true);
                    // The argument is written as a remote object reference, not as a value.
                    javax.rmi.CORBA.Util.writeRemoteObject(_out, arg0);

                    _in = _invoke(_out);
                    
                    // The reply holds only the boolean result.
                    return _in.read_boolean();
                } catch (final org.omg.CORBA.portable.ApplicationException ex) {
                    _in = ex.getInputStream();
                    final String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch (final org.omg.CORBA.portable.RemarshalException re) {
                    // Retry with the same argument after a remarshal request.
                    return isIdentical(arg0);
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isIdentical", com.ibm.btb.pe.data.p3p._UsageGroup_Stub.ejbObjectClass!= null ? com.ibm.btb.pe.data.p3p._UsageGroup_Stub.ejbObjectClass : (com.ibm.btb.pe.data.p3p._UsageGroup_Stub.ejbObjectClass = loadClass( "javax.ejb.EJBObject")));
            if (_so == null) {
                return isIdentical(arg0);
            }
            try {
                // The argument is copied before the servant sees it, matching what a remote call
                // would deliver.
                final javax.ejb.EJBObject arg0Copy = (javax.ejb.EJBObject)javax.rmi.CORBA.Util.copyObject(arg0, _orb());

                final boolean _result = ((javax.ejb.EJBObject)_so.servant).isIdentical(arg0Copy);
                return _result;
            } catch (final Throwable ex) {
                final Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public void remove()
        throws java.rmi.RemoteException, javax.ejb.RemoveException 
    {
        if (! javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request( "remove", true);
                    
                    // A void operation leaves the reply unread, so _in stays null and the finally
                    // block releases nothing on success.
                    _invoke(_out);
                    
                    return;
                } catch (final org.omg.CORBA.portable.ApplicationException ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    final String _id = _in.read_string();
                    // RemoveException is the only application exception remove declares, so its
                    // repository id is checked before the generic fallback.
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        // Rebuilds the exception from the value that follows the id and throws it
                        // as declared.
                        throw (javax.ejb.RemoveException) _in.read_value(com.ibm.btb.pe.data.p3p._UsageGroup_Stub.removeExceptionClass!= null ? com.ibm.btb.pe.data.p3p._UsageGroup_Stub.removeExceptionClass : (com.ibm.btb.pe.data.p3p._UsageGroup_Stub.removeExceptionClass = loadClass( "javax.ejb.RemoveException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (final org.omg.CORBA.portable.RemarshalException re) {
                    // After the retried call returns, control passes through finally and leaves
                    // the method normally.
                    remove();
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove", com.ibm.btb.pe.data.p3p._UsageGroup_Stub.ejbObjectClass!= null ? com.ibm.btb.pe.data.p3p._UsageGroup_Stub.ejbObjectClass : (com.ibm.btb.pe.data.p3p._UsageGroup_Stub.ejbObjectClass = loadClass( "javax.ejb.EJBObject")));
            if (_so == null) {
                remove();
                // The return stops the local branch from running again after the retried call
                // completes.
                return;
            }
            try {
                ((javax.ejb.EJBObject)_so.servant).remove();
                return;
            } catch (final Throwable ex) {
                final Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                // The copied RemoveException is thrown as is because the method declares it; any
                // other throwable is wrapped.
                if (exCopy instanceof javax.ejb.RemoveException) {
                    throw (javax.ejb.RemoveException)exCopy;
                }
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public void setRequired(final com.ibm.btb.pe.facade.p3p.Required arg0)
        throws java.rmi.RemoteException 
    {
        // Mirrors getRequired, but the value travels in the request rather than the reply.
        if (! javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // The cast to the CORBA_2_3 output type gives access to write_value for the
                    // argument.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request( "_set_required", true);
                    
                    // Marshals the Required argument by value, null included, before the request
                    // is sent.
                    _out.write_value(arg0, com.ibm.btb.pe.data.p3p._UsageGroup_Stub.requiredClass!= null ? com.ibm.btb.pe.data.p3p._UsageGroup_Stub.requiredClass : (com.ibm.btb.pe.data.p3p._UsageGroup_Stub.requiredClass = loadClass( "com.ibm.btb.pe.facade.p3p.Required")));
                    _invoke(_out);
                    
                    // The reply carries nothing for a setter, so it is not read.
                    return;
                } catch (final org.omg.CORBA.portable.ApplicationException ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    final String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch (final org.omg.CORBA.portable.RemarshalException re) {
                    // Retry the whole request, argument included, after a remarshal request.
                    setRequired(arg0);
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            // The local path needs a UsageGroupBiz servant, the type that declares setRequired.
            final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_required", com.ibm.btb.pe.data.p3p._UsageGroup_Stub.usageGroupBizClass!= null ? com.ibm.btb.pe.data.p3p._UsageGroup_Stub.usageGroupBizClass : (com.ibm.btb.pe.data.p3p._UsageGroup_Stub.usageGroupBizClass = loadClass( "com.ibm.btb.pe.data.p3p.UsageGroupBiz")));
            if (_so == null) {
                // A null servant sends the call back through isLocal, possibly taking the remote
                // path.
                setRequired(arg0);
                return;
            }
            try {
                // The copy keeps the caller and the servant from sharing the same Required
                // instance.
                final com.ibm.btb.pe.facade.p3p.Required arg0Copy = (com.ibm.btb.pe.facade.p3p.Required)javax.rmi.CORBA.Util.copyObject(arg0, _orb());
                ((com.ibm.btb.pe.data.p3p.UsageGroupBiz)_so.servant).setRequired(arg0Copy);
                return;
            } catch (final Throwable ex) {
                final Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                // Any servant failure is copied and wrapped, since setRequired declares only
                // RemoteException.
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                // Releases the servant obtained above whether the call returned or threw.
                _servant_postinvoke(_so);
            }
        }
    }

}
