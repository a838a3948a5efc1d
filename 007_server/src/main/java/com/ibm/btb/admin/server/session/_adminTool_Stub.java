/*
 * Acts as the client-side proxy for the adminTool remote bean over RMI-IIOP. Each method first
 * asks Util.isLocal whether the target lives in this ORB. If it does not, the method marshals a
 * request, invokes it and unmarshals the reply. If it does, the method calls the servant directly
 * and copies the arguments, results and exceptions through the ORB, so callers see call-by-value
 * behaviour either way. The static Class fields are loaded on first use and shared by every method
 * as type hints for reading and writing values. A remarshal request or a null servant makes a
 * method call itself again from the top.
 */
package com.ibm.btb.admin.server.session;

import com.ibm.btb.admin.server.exceptions.StaleDataException;
import com.ibm.btb.admin.server.valueobjs.PDConfigVO;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.InputStream;

/**
 * All ORB traffic goes through the delegate held by the Stub base class, so an instance only works
 * once it is connected to an ORB.
 */
public class _adminTool_Stub extends Stub
        implements adminTool {
    /**
     * Repository ids that this stub reports through _ids(); the first names adminTool and the
     * second EJBObject, so a reference can be checked against either type.
     */
    private static final String _type_ids[] = {
        "RMI:com.ibm.btb.admin.server.session.adminTool:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    /**
     * Returns the static array, so every instance reports the same list.
     */
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Holds no state of its own; connection state lives in the Stub base class.
     */
    public _adminTool_Stub() {
    }

    public EJBHome getEJBHome()
            throws RemoteException {
        // Declared outside the try so the finally block can release it; it stays null when no
        // reply stream was obtained.
        InputStream _in_stream = null;
        
        {
            // True when the servant shares this ORB. The remote branch goes through a request and
            // reply, and the local branch calls the servant object directly.
            if (!Util.isLocal(this))
                    try {
                try {
                    // Getters travel under the name "_get_" plus the property name. The true flag
                    // asks the ORB to wait for a response.
                    org.omg.CORBA.portable.OutputStream _os = _request("_get_EJBHome", true);
                    _in_stream = _invoke(_os);
                    // The class hint is loaded only on the first call and then reused from the
                    // static field. A reference comes back as a stub of that type.
                    EJBHome _result = (EJBHome) _in_stream.read_Object(_adminTool_Stub.ejbHomeClass != null ? _adminTool_Stub.ejbHomeClass : (_adminTool_Stub.ejbHomeClass = _adminTool_Stub.loadClass("javax.ejb.EJBHome")));
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _ae) {
                    _in_stream = _ae.getInputStream();
                    String _id = _in_stream.read_string();
                    throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    return getEJBHome();
                } finally {
                    // Runs on every exit, including the throw from the catch above, so the reply
                    // stream is always handed back to the ORB.
                    _releaseReply(_in_stream);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // Turns CORBA failures raised by _request, _invoke or reading the reply into the
                // matching RemoteException subclass for the caller.
                throw Util.mapSystemException(ex);
            }
            else {
                org.omg.CORBA.portable.ServantObject _so;
                // The expected type is EJBObject because getEJBHome is declared there. A null
                // result means the servant cannot be used in-process right now, so the call starts
                // over and is routed again through isLocal.
                _so = _servant_preinvoke("_get_EJBHome", _adminTool_Stub.ejbObjectClass != null ? _adminTool_Stub.ejbObjectClass : (_adminTool_Stub.ejbObjectClass = _adminTool_Stub.loadClass("javax.ejb.EJBObject")));
                if (_so == null)
                    return getEJBHome();
                try {
                    EJBHome _result = ((javax.ejb.EJBObject) _so.servant).getEJBHome();
                    // The result is copied through the ORB so the caller does not share the
                    // servant's instance, as on the remote path.
                    EJBHome _copy = (EJBHome) Util.copyObject(_result, _orb());
                    return _copy;
                } catch (Throwable _ex) {
                    // The exception is copied first so the caller does not receive the servant's
                    // own object. wrapException then turns it into what this method may throw.
                    Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                    throw Util.wrapException(_exCopy);
                } finally {
                    // Must pair with the successful preinvoke above. Putting it in finally keeps
                    // that pairing on both the return and the throw paths.
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    public Handle getHandle()
            throws RemoteException {
        // This is a CORBA_2_3 stream because read_abstract_interface exists only on that subtype.
        org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
        
        {
            if (!Util.isLocal(this))
                    try {
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("_get_handle", true);
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                    // An abstract interface lets the Handle arrive either as an object reference
                    // or as a value. The stream's leading tag decides which one.
                    Handle _result = (Handle) _in_stream.read_abstract_interface((_adminTool_Stub.handleClass != null ? _adminTool_Stub.handleClass : (_adminTool_Stub.handleClass = _adminTool_Stub.loadClass("javax.ejb.Handle"))));
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _ae) {
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream) _ae.getInputStream();
                    String _id = _in_stream.read_string();
                    throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    return getHandle();
                } finally {
                    _releaseReply(_in_stream);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
            else {
                org.omg.CORBA.portable.ServantObject _so;
                // This also targets EJBObject, since getHandle is declared on that interface.
                _so = _servant_preinvoke("_get_handle", _adminTool_Stub.ejbObjectClass != null ? _adminTool_Stub.ejbObjectClass : (_adminTool_Stub.ejbObjectClass = _adminTool_Stub.loadClass("javax.ejb.EJBObject")));
                if (_so == null)
                    return getHandle();
                try {
                    Handle _result = ((javax.ejb.EJBObject) _so.servant).getHandle();
                    Handle _copy = (Handle) Util.copyObject(_result, _orb());
                    return _copy;
                } catch (Throwable _ex) {
                    Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                    throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    public PDConfigVO getPDConfigVO()
            throws RemoteException {
        org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
        
        {
            if (!Util.isLocal(this))
                    try {
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("_get_PDConfigVO", true);
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                    // PDConfigVO travels as a value type. The caller gets a fresh copy built from
                    // the stream, not a remote reference.
                    PDConfigVO _result = (PDConfigVO) _in_stream.read_value(_adminTool_Stub.pdConfigVOClass != null ? _adminTool_Stub.pdConfigVOClass : (_adminTool_Stub.pdConfigVOClass = _adminTool_Stub.loadClass("com.ibm.btb.admin.server.valueobjs.PDConfigVO")));
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _ae) {
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream) _ae.getInputStream();
                    String _id = _in_stream.read_string();
                    throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    return getPDConfigVO();
                } finally {
                    _releaseReply(_in_stream);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
            else {
                org.omg.CORBA.portable.ServantObject _so;
                // The expected type here is adminTool, not EJBObject, because getPDConfigVO is
                // declared only on adminTool.
                _so = _servant_preinvoke("_get_PDConfigVO", _adminTool_Stub.adminToolClass != null ? _adminTool_Stub.adminToolClass : (_adminTool_Stub.adminToolClass = _adminTool_Stub.loadClass("com.ibm.btb.admin.server.session.adminTool")));
                if (_so == null)
                    return getPDConfigVO();
                try {
                    PDConfigVO _result = ((com.ibm.btb.admin.server.session.adminTool) _so.servant).getPDConfigVO();
                    PDConfigVO _copy = (PDConfigVO) Util.copyObject(_result, _orb());
                    return _copy;
                } catch (Throwable _ex) {
                    Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                    throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    public Object getPrimaryKey()
            throws RemoteException {
        InputStream _in_stream = null;
        
        {
            if (!Util.isLocal(this))
                    try {
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("_get_primaryKey", true);
                    _in_stream = _invoke(_os);
                    // The primary key is declared as Object, so it is read as a CORBA any. The any
                    // carries its own type code, and that code decides which Java type comes back.
                    Object _result = Util.readAny(_in_stream);
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _ae) {
                    _in_stream = _ae.getInputStream();
                    String _id = _in_stream.read_string();
                    throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    return getPrimaryKey();
                } finally {
                    _releaseReply(_in_stream);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
            else {
                org.omg.CORBA.portable.ServantObject _so;
                _so = _servant_preinvoke("_get_primaryKey", _adminTool_Stub.ejbObjectClass != null ? _adminTool_Stub.ejbObjectClass : (_adminTool_Stub.ejbObjectClass = _adminTool_Stub.loadClass("javax.ejb.EJBObject")));
                if (_so == null)
                    return getPrimaryKey();
                try {
                    Object _result = ((javax.ejb.EJBObject) _so.servant).getPrimaryKey();
                    // The key is copied so that changing it on the caller's side cannot reach the
                    // servant's key.
                    Object _copy = Util.copyObject(_result, _orb());
                    return _copy;
                } catch (Throwable _ex) {
                    Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                    throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    public boolean isIdentical(EJBObject obj)
            throws RemoteException {
        InputStream _in_stream = null;
        
        {
            if (!Util.isLocal(this))
                    try {
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("isIdentical", true);
                    // The argument is written before _invoke. The write order must match the order
                    // in which the server reads the parameters.
                    Util.writeRemoteObject(_os, obj);
                    _in_stream = _invoke(_os);
                    boolean _result = _in_stream.read_boolean();
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _ae) {
                    _in_stream = _ae.getInputStream();
                    String _id = _in_stream.read_string();
                    throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    return isIdentical(obj);
                } finally {
                    _releaseReply(_in_stream);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
            else {
                org.omg.CORBA.portable.ServantObject _so;
                _so = _servant_preinvoke("isIdentical", _adminTool_Stub.ejbObjectClass != null ? _adminTool_Stub.ejbObjectClass : (_adminTool_Stub.ejbObjectClass = _adminTool_Stub.loadClass("javax.ejb.EJBObject")));
                if (_so == null)
                    return isIdentical(obj);
                try {
                    // The argument is copied before the servant sees it, so the servant cannot
                    // alter the caller's object. Only the primitive result comes back, so it needs
                    // no copy.
                    EJBObject _argCopy = (EJBObject) Util.copyObject(obj, _orb());
                    boolean _result = ((javax.ejb.EJBObject) _so.servant).isIdentical(_argCopy);
                    return _result;
                } catch (Throwable _ex) {
                    Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                    throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    public void remove()
            throws RemoteException, RemoveException {
        org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
        
        {
            if (!Util.isLocal(this))
                    try {
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("remove", true);
                    // remove returns nothing, so the reply body is not read on success.
                    _invoke(_os);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String id = _in_stream.read_string();
                    // Only the RemoveException repository id is decoded into its declared
                    // exception. Any other id becomes an UnexpectedException below.
                    if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (RemoveException) _in_stream.read_value((_adminTool_Stub.removeExceptionClass != null ? _adminTool_Stub.removeExceptionClass : (_adminTool_Stub.removeExceptionClass = _adminTool_Stub.loadClass("javax.ejb.RemoveException"))));
                    throw new UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException rm) {
                    // Retries the removal from the top and then returns. An exception from the
                    // retry propagates instead.
                    remove();
                    return;
                } finally {
                    _releaseReply(_in_stream);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
            else {
                org.omg.CORBA.portable.ServantObject _so;
                _so = _servant_preinvoke("remove", _adminTool_Stub.ejbObjectClass != null ? _adminTool_Stub.ejbObjectClass : (_adminTool_Stub.ejbObjectClass = _adminTool_Stub.loadClass("javax.ejb.EJBObject")));
                // When no servant is available, the recursive call repeats the whole removal, and
                // control then reaches the final return below.
                if (_so == null)
                    remove();
                else
                    try {
                        ((javax.ejb.EJBObject) _so.servant).remove();
                        return;
                    } catch (Throwable _ex) {
                        Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                        // RemoveException is declared by remove, so it is rethrown as itself.
                        // Every other throwable is wrapped.
                        if (_exCopy instanceof RemoveException)
                            throw (RemoveException) _exCopy;
                        throw Util.wrapException(_exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                return;
            }
        }
    }

    public void setPDConfigVO(PDConfigVO config, boolean scmReady)
            throws RemoteException, StaleDataException {
        org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
        
        {
            if (!Util.isLocal(this))
                    try {
                try {
                    // The cast is needed because write_value with a class argument exists only on
                    // the CORBA_2_3 output stream.
                    org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request("setPDConfigVO", true);
                    // config is written first and scmReady second. The server reads the parameters
                    // in this same order.
                    _os.write_value(config, _adminTool_Stub.pdConfigVOClass != null ? _adminTool_Stub.pdConfigVOClass : (_adminTool_Stub.pdConfigVOClass = _adminTool_Stub.loadClass("com.ibm.btb.admin.server.valueobjs.PDConfigVO")));
                    _os.write_boolean(scmReady);
                    _invoke(_os);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String id = _in_stream.read_string();
                    // A stale-data rejection from the server is decoded back into
                    // StaleDataException. Any other user-exception id becomes an
                    // UnexpectedException.
                    if (id.equals("IDL:com/ibm/btb/admin/server/exceptions/StaleDataEx:1.0"))
                        throw (StaleDataException) _in_stream.read_value((_adminTool_Stub.staleDataExceptionClass != null ? _adminTool_Stub.staleDataExceptionClass : (_adminTool_Stub.staleDataExceptionClass = _adminTool_Stub.loadClass("com.ibm.btb.admin.server.exceptions.StaleDataException"))));
                    throw new UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException rm) {
                    // The retry resends both arguments and then returns. A StaleDataException or
                    // RemoteException from the retry propagates.
                    setPDConfigVO(config, scmReady);
                    return;
                } finally {
                    _releaseReply(_in_stream);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
            else {
                org.omg.CORBA.portable.ServantObject _so;
                _so = _servant_preinvoke("setPDConfigVO", _adminTool_Stub.adminToolClass != null ? _adminTool_Stub.adminToolClass : (_adminTool_Stub.adminToolClass = _adminTool_Stub.loadClass("com.ibm.btb.admin.server.session.adminTool")));
                // A missing servant repeats the call, and control then falls through to the final
                // return.
                if (_so == null)
                    setPDConfigVO(config, scmReady);
                else
                    try {
                        // Only config is copied. scmReady is a primitive and is passed by value
                        // anyway.
                        PDConfigVO _configCopy = (PDConfigVO) Util.copyObject(config, _orb());
                        ((com.ibm.btb.admin.server.session.adminTool) _so.servant).setPDConfigVO(_configCopy, scmReady);
                        return;
                    } catch (Throwable _ex) {
                        Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                        // StaleDataException is declared by setPDConfigVO, so it passes through
                        // unchanged. Anything else becomes a RemoteException.
                        if (_exCopy instanceof StaleDataException)
                            throw (StaleDataException) _exCopy;
                        throw Util.wrapException(_exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                return;
            }
        }
    }

    /**
     * Resolves the class hints used by every method through Class.forName, with this class's
     * defining loader.
     */
    static Class loadClass(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException ex) {
            // This is rethrown as an Error so the lazy lookups need no checked exception. In the
            // remote path it is not caught by the SystemException handler; it propagates as it is
            // after the finally block runs.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    // Class objects resolved lazily on first use
    static Class ejbHomeClass;
    /**
     * These fields are not synchronized. Two threads may both load and assign one, and each gets
     * the Class that Class.forName returns for that name.
     */
    static Class ejbObjectClass;
    static Class removeExceptionClass;
    static Class handleClass;
    static Class pdConfigVOClass;
    static Class adminToolClass;
    static Class staleDataExceptionClass;
}
