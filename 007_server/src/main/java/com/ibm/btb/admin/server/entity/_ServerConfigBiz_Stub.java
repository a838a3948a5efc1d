/*
 * Client-side RMI-IIOP stub that forwards reads and writes of one String value to a
 * ServerConfigBiz object. Each call first asks Util.isLocal whether the target is in the same ORB.
 * If it is not, the stub marshals a "_get_value" or "_set_value" request, invokes it and
 * unmarshals the reply; otherwise it obtains the servant and calls it in-process. Both paths pass
 * any Throwable through rethrow, and the Class objects used for marshalling and servant lookup are
 * cached lazily in two static fields.
 */
package com.ibm.btb.admin.server.entity;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _ServerConfigBiz_Stub extends Stub implements ServerConfigBiz, Remote {

//ABSTRACT METHOD IMPLEMENTATIONS
    
    public String getValue() throws RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        // The true flag asks for a response, so _invoke waits for the reply and
                        // returns a stream that holds the marshalled String.
                        final OutputStream out = this._request("_get_value", true);
                        in = (InputStream)this._invoke(out);
                        // The String class is loaded and cached on first use, then the reply is
                        // read as a value type of that class.
                        return (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                    } catch (ApplicationException exception) {
                        in = (InputStream)exception.getInputStream();
                        // getValue declares no user exceptions, so any application exception is
                        // reported by its repository id inside an UnexpectedException.
                        final String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException exception) {
                        // A RemarshalException means the ORB wants the request sent again, so the
                        // method calls itself to build a fresh request, with no limit on retries.
                        return this.getValue();
                    } finally {
                        // Releases the reply stream on every exit, including after the return
                        // value has been read.
                        this._releaseReply(in);
                    }
                } catch (SystemException exception) {
                    // Maps a CORBA system exception to the matching RemoteException type.
                    throw Util.mapSystemException(exception);
                }
            } else {
                // Local path: asks the ORB for the servant, which is expected to implement
                // ServerConfigBiz.
                final ServantObject servantObject = this._servant_preinvoke("_get_value", serverConfigBizClass != null ? serverConfigBizClass : (serverConfigBizClass = classForName("com.ibm.btb.admin.server.entity.ServerConfigBiz")));
                // A null servant means the call cannot be made locally now, so the method starts
                // over, and that call may take the remote path.
                if (servantObject == null) {
                    return this.getValue();
                } else {
                    try {
                        return ((ServerConfigBiz)servantObject.servant).getValue();
                    } catch (Throwable throwable) {
                        // Copies the exception through the ORB so the caller gets a copy, as it
                        // would over the wire, then wraps it for throwing.
                        final Throwable copy = (Throwable)Util.copyObject(throwable, this._orb());
                        throw Util.wrapException(copy);
                    } finally {
                        // Pairs with the successful _servant_preinvoke above and runs whether or
                        // not the servant call throws.
                        this._servant_postinvoke(servantObject);
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    public void setValue(final String value) throws RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("_set_value", true);
                        out.write_value(value, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                        // A void setter reads no reply value, so in stays null unless an
                        // ApplicationException supplies a stream.
                        this._invoke(out);
                    } catch (ApplicationException exception) {
                        in = (InputStream)exception.getInputStream();
                        final String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException exception) {
                        // Resends through a recursive call, and this call then returns normally.
                        this.setValue(value);
                    } finally {
                        this._releaseReply(in);
                    }
                } catch (SystemException exception) {
                    throw Util.mapSystemException(exception);
                }
            } else {
                final ServantObject servantObject = this._servant_preinvoke("_set_value", serverConfigBizClass != null ? serverConfigBizClass : (serverConfigBizClass = classForName("com.ibm.btb.admin.server.entity.ServerConfigBiz")));
                if (servantObject == null) {
                    this.setValue(value);
                } else {
                    try {
                        ((ServerConfigBiz)servantObject.servant).setValue(value);
                    } catch (Throwable throwable) {
                        final Throwable copy = (Throwable)Util.copyObject(throwable, this._orb());
                        throw Util.wrapException(copy);
                    } finally {
                        this._servant_postinvoke(servantObject);
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
//METHODS
    
    private static final String[] _type_ids = new String[]{
        "RMI:com.ibm.btb.admin.server.entity.ServerConfigBiz:0000000000000000"
    };
    
    /**
     * Returns the repository ids the ORB uses to identify this stub's interface, giving the same
     * shared array on each call.
     */
    public java.lang.String[] _ids() {
        return _type_ids;
    }
    
    /**
     * use <code>throw rethrow(...);</code> to make it to compiler, that control-flow exits
     * @throws T rethrows whatever it gets
     */
    private static<T extends Throwable> RuntimeException rethrow(final Throwable throwable) throws T {
        // The unchecked cast to the inferred T lets callers throw checked exceptions without
        // declaring them; no RuntimeException is ever returned.
        throw (T)throwable;
    }
    
    /**
     * loads a class by name, turning a missing class into a NoClassDefFoundError
     */
    static Class classForName(final String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException exception) {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }
    
    /**
     * Filled lazily without synchronization, so concurrent first calls may each assign the class
     * found by Class.forName.
     */
    static Class stringClass;
    static Class serverConfigBizClass;
}
