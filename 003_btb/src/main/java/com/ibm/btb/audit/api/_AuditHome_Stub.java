/*
 * Acts as the client-side proxy for AuditHome, so each home method either crosses the IIOP
 * transport or calls a servant in the same process directly, chosen per call by Util.isLocal. On
 * the remote path a method builds a request with _request, sends it with _invoke and unmarshals
 * the reply, maps application-exception replies by their repository id, retries the whole method
 * on RemarshalException and converts CORBA system exceptions with Util.mapSystemException. On the
 * local path _servant_preinvoke and _servant_postinvoke bracket a direct servant call, with
 * arguments, results and exceptions copied through Util.copyObject. The static Class fields are a
 * lazy cache shared by every instance and filled through loadClass.
 */
package com.ibm.btb.audit.api;

import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Implements the remote AuditHome view; the create method is specific to AuditHome, while
 * getEJBMetaData, getHomeHandle and both remove overloads belong to EJBHome.
 */
public class _AuditHome_Stub extends Stub implements AuditHome 
{

    /**
     * Repository ids of the interfaces this proxy supports, with the most derived interface first
     * and EJBHome after it.
     */
    private static final String[] _type_ids = {
        "RMI:com.ibm.btb.audit.api.AuditHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000"};

    /**
     * Returns the shared static array itself, so a caller that changed its elements would change
     * them for every instance.
     */
    public String[] _ids ()
    {
        return _type_ids;
    }
    /**
     * Each Class field below starts as null and is set the first time a method evaluates its
     * conditional expression, which then calls loadClass.
     */
    static Class removeExceptionClass;
    static Class ejbHomeClass;
    static Class ejbMetaDataClass;
    static Class homeHandleClass;
    static Class auditClass;
    static Class createExceptionClass;
    static Class auditHomeClass;
    
    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError so the lazy lookups can
     * sit inline in expressions without their own try blocks.
     */
    static Class loadClass(String cls)
    {
        try {
            return Class.forName(cls);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    public com.ibm.btb.audit.api.Audit create() throws javax.ejb.CreateException, java.rmi.RemoteException
    {
try {
        // A false result sends the call over the transport; a true result lets the servant be
        // called in the same process.
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // The true argument means a reply is expected, so _invoke returns the reply
                    // stream that is read below.
                    org.omg.CORBA.portable.OutputStream _out = _request("create", true);

                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);

                    // Audit is read with read_Object as a remote object reference rather than as a
                    // serialized value.
                    com.ibm.btb.audit.api.Audit  _result = (com.ibm.btb.audit.api.Audit ) _in.read_Object((auditClass!=null)?auditClass:(auditClass=loadClass("com.ibm.btb.audit.api.Audit")));
                    return _result;

                } catch (ApplicationException _ex) {
                    // An application-exception reply begins with the repository id string; only
                    // the CreateException id is unmarshalled into that type, and any other id
                    // becomes an UnexpectedException carrying the id as its message.
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in.read_string();
                    if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                        throw (javax.ejb.CreateException)_in.read_value((createExceptionClass!=null)?createExceptionClass:(createExceptionClass=loadClass("javax.ejb.CreateException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException _rm) {
                    // The ORB asks for the request to be sent again, so the whole method is called
                    // afresh; there is no limit on how often this repeats.
                    return create();
                } finally {
                    // The reply is released on every exit; _in is still null when the call failed
                    // before a reply stream was obtained.
                    _releaseReply(_in);
                }
            } catch (SystemException _ex) {
                // Converts CORBA system exceptions into the java.rmi exception forms that callers
                // of the remote interface expect.
                throw Util.mapSystemException(_ex);
            }
        } else {
            // The AuditHome class is the type the local servant must have; a null result means the
            // servant cannot serve this call locally.
            ServantObject _so = _servant_preinvoke("create", (auditHomeClass!=null)?auditHomeClass:(auditHomeClass=loadClass("com.ibm.btb.audit.api.AuditHome")));
            if (_so == null) {
               // Restarting the method repeats the isLocal check, so the call can take the remote
               // path instead.
               return create();
            }
            try {
                com.ibm.btb.audit.api.Audit  _result;
                // The result is copied so that a local caller gets the same by-value behaviour as
                // a remote one and does not share the servant's object.
                _result = (com.ibm.btb.audit.api.Audit ) Util.copyObject(((AuditHome)_so.servant).create(), _orb());
                return _result;
            } catch (Throwable _ex) {
                // The exception is copied before it is examined; a CreateException is rethrown as
                // declared, and anything else goes through Util.wrapException to reach its
                // client-side form.
                Throwable x = (Throwable) Util.copyObject(_ex, _orb());
                if ((x instanceof javax.ejb.CreateException)) {
		    throw (javax.ejb.CreateException)x;
                }
                throw Util.wrapException(x);
            } finally {
                // Always pairs with the successful _servant_preinvoke above, whether the servant
                // call returned or threw.
                _servant_postinvoke(_so);
            }
        }
} catch (Throwable EJSCallUndeclaredThrowableException){  throw EJSCallUndeclaredThrowableException; }
    }

    /**
     * The accessor travels under the operation name _get_EJBMetaData, and since no application
     * exception is declared, any exception reply becomes an UnexpectedException.
     */
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException
    {
try {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_EJBMetaData", true);

                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);

                    // EJBMetaData is unmarshalled with read_value as a serializable value, not as
                    // an object reference.
                    javax.ejb.EJBMetaData _result = (javax.ejb.EJBMetaData) _in.read_value((ejbMetaDataClass!=null)?ejbMetaDataClass:(ejbMetaDataClass=loadClass("javax.ejb.EJBMetaData")));
                    return _result;

                } catch (ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in.read_string();
                        throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    return getEJBMetaData();
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        } else {
            // The servant type checked here is EJBHome, because this method is declared there
            // rather than in AuditHome.
            ServantObject _so = _servant_preinvoke("_get_EJBMetaData", (ejbHomeClass!=null)?ejbHomeClass:(ejbHomeClass=loadClass("javax.ejb.EJBHome")));
            if (_so == null) {
               return getEJBMetaData();
            }
            try {
                javax.ejb.EJBMetaData _result;
                _result = (javax.ejb.EJBMetaData) Util.copyObject(((EJBHome)_so.servant).getEJBMetaData(), _orb());
                return _result;
            } catch (Throwable _ex) {
                Throwable x = (Throwable) Util.copyObject(_ex, _orb());
                throw Util.wrapException(x);
            } finally {
                _servant_postinvoke(_so);
            }
        }
} catch (Throwable EJSCallUndeclaredThrowableException){  throw EJSCallUndeclaredThrowableException; }
    }

    /**
     * Sent as _get_homeHandle; its reply is decoded with read_abstract_interface because a
     * HomeHandle may arrive either as a value or as an object reference.
     */
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException
    {
try {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_homeHandle", true);

                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);

                    javax.ejb.HomeHandle _result = (javax.ejb.HomeHandle) _in.read_abstract_interface((homeHandleClass!=null)?homeHandleClass:(homeHandleClass=loadClass("javax.ejb.HomeHandle")));
                    return _result;

                } catch (ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in.read_string();
                        throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    return getHomeHandle();
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke("_get_homeHandle", (ejbHomeClass!=null)?ejbHomeClass:(ejbHomeClass=loadClass("javax.ejb.EJBHome")));
            if (_so == null) {
               return getHomeHandle();
            }
            try {
                javax.ejb.HomeHandle _result;
                // The handle is copied just like the other local results, keeping the servant's
                // instance away from the caller.
                _result = (javax.ejb.HomeHandle) Util.copyObject(((EJBHome)_so.servant).getHomeHandle(), _orb());
                return _result;
            } catch (Throwable _ex) {
                Throwable x = (Throwable) Util.copyObject(_ex, _orb());
                throw Util.wrapException(x);
            } finally {
                _servant_postinvoke(_so);
            }
        }
} catch (Throwable EJSCallUndeclaredThrowableException){  throw EJSCallUndeclaredThrowableException; }
    }

    /**
     * The operation name carries the parameter type so the server can tell this overload apart
     * from remove taking a Handle.
     */
    public void remove(java.lang.Object _arg0) throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
try {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("remove__java_lang_Object", true);

                    // A parameter declared as Object is marshalled as a CORBA any, which carries
                    // its own type information.
                    Util.writeAny(_out, _arg0);
                    _invoke(_out);

                    return;

                } catch (ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in.read_string();
                    // Only the RemoveException repository id is mapped to its declared type; any
                    // other id becomes an UnexpectedException.
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (javax.ejb.RemoveException)_in.read_value((removeExceptionClass!=null)?removeExceptionClass:(removeExceptionClass=loadClass("javax.ejb.RemoveException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException _rm) {
                    // After the retried call returns, control passes through finally and the void
                    // method ends normally.
                    remove(_arg0);
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke("remove__java_lang_Object", (ejbHomeClass!=null)?ejbHomeClass:(ejbHomeClass=loadClass("javax.ejb.EJBHome")));
            if (_so == null) {
               remove(_arg0);
               // Without this return the code would go on to dereference the null servant object.
               return;
            }
            try {
                ((EJBHome)_so.servant).remove((java.lang.Object)Util.copyObject(_arg0, _orb()));
            } catch (Throwable _ex) {
                Throwable x = (Throwable) Util.copyObject(_ex, _orb());
                if ((x instanceof javax.ejb.RemoveException)) {
		    throw (javax.ejb.RemoveException)x;
                }
                throw Util.wrapException(x);
            } finally {
                _servant_postinvoke(_so);
            }
        }
} catch (Throwable EJSCallUndeclaredThrowableException){  throw EJSCallUndeclaredThrowableException; }
    }

    /**
     * Same flow as the Object overload, except for the operation name and the way the argument is
     * marshalled.
     */
    public void remove(javax.ejb.Handle _arg0) throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
try {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("remove__javax_ejb_Handle", true);

                    // Handle is marshalled as an abstract interface, so the ORB chooses between
                    // value and reference encoding for the actual argument.
                    Util.writeAbstractObject(_out, _arg0);
                    _invoke(_out);

                    return;

                } catch (ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in.read_string();
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (javax.ejb.RemoveException)_in.read_value((removeExceptionClass!=null)?removeExceptionClass:(removeExceptionClass=loadClass("javax.ejb.RemoveException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException _rm) {
                    remove(_arg0);
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        } else {
            // As with the other EJBHome methods, the local servant only has to be an EJBHome.
            ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle", (ejbHomeClass!=null)?ejbHomeClass:(ejbHomeClass=loadClass("javax.ejb.EJBHome")));
            if (_so == null) {
               remove(_arg0);
               return;
            }
            try {
                ((EJBHome)_so.servant).remove((javax.ejb.Handle)Util.copyObject(_arg0, _orb()));
            } catch (Throwable _ex) {
                Throwable x = (Throwable) Util.copyObject(_ex, _orb());
                // A RemoveException from the local servant is rethrown unchanged, after copying,
                // while other exceptions go through Util.wrapException.
                if ((x instanceof javax.ejb.RemoveException)) {
		    throw (javax.ejb.RemoveException)x;
                }
                throw Util.wrapException(x);
            } finally {
                _servant_postinvoke(_so);
            }
        }
} catch (Throwable EJSCallUndeclaredThrowableException){  throw EJSCallUndeclaredThrowableException; }
    }

}
