package com.ibm.btb.deploy.server.session;

import com.ibm.btb.auth.exceptions.AuthPluginParameterException;
import com.ibm.btb.auth.exceptions.AuthServiceConfigurationException;
import com.ibm.btb.auth.exceptions.AuthServiceException;
import com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException;
import com.ibm.btb.cms.data.AuthPluginInfo;
import com.ibm.btb.deploy.server.exceptions.PIITypePkParameterException;
import com.ibm.btb.pe.data.p3p.PIITypePK;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Stub for PolicyDeploymentServerBiz. Each method takes one of two paths: when the target lives in
 * another ORB, it marshals the call over IIOP; when it is in the same process, it calls the
 * servant directly and copies values so the caller keeps pass-by-value behaviour.
 */
public class _PolicyDeploymentServerBiz_Stub extends Stub implements PolicyDeploymentServerBiz, Remote
{
    /**
     * Class objects are looked up by name through class$ on first use and then cached in these
     * fields. A null field only means the lookup has not happened yet.
     */
    static Class class$java$util$ArrayList;
    static Class class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz;
    static Class class$java$lang$String;
    static Class class$com$ibm$btb$pe$data$p3p$PIITypePK;
    static Class class$com$ibm$btb$deploy$server$exceptions$PIITypePkParameterException;
    static Class class$com$ibm$btb$cms$data$AuthPluginInfo;
    static Class class$com$ibm$btb$auth$exceptions$AuthPluginParameterException;
    static Class class$com$ibm$btb$auth$exceptions$AuthServiceConfigurationException;
    static Class class$com$ibm$btb$auth$exceptions$AuthServiceException;
    static Class class$com$ibm$btb$auth$exceptions$AuthServiceNotInitializedException;
    
    @Override
    public ArrayList getAssignedPIITypesBySLocUID(final String firstArg, final String secondArg) throws RemoteException {
        try {
            // true when the stub is bound to a servant in this process.
            if (!Util.isLocal(this)) {
                InputStream inputStream = null;
                try {
                    try {
                        final OutputStream outputStream = (OutputStream)this._request("getAssignedPIITypesBySLocUID", true);
                        // Arguments are written in declaration order. The server reads them back
                        // in that same order, so the write sequence must not be reordered.
                        outputStream.write_value(firstArg, (_PolicyDeploymentServerBiz_Stub.class$java$lang$String != null) ? _PolicyDeploymentServerBiz_Stub.class$java$lang$String : (_PolicyDeploymentServerBiz_Stub.class$java$lang$String = class$("java.lang.String")));
                        outputStream.write_value(secondArg, (_PolicyDeploymentServerBiz_Stub.class$java$lang$String != null) ? _PolicyDeploymentServerBiz_Stub.class$java$lang$String : (_PolicyDeploymentServerBiz_Stub.class$java$lang$String = class$("java.lang.String")));
                        inputStream = (InputStream)this._invoke(outputStream);
                        final ArrayList arrayList = (ArrayList)inputStream.read_value((_PolicyDeploymentServerBiz_Stub.class$java$util$ArrayList != null) ? _PolicyDeploymentServerBiz_Stub.class$java$util$ArrayList : (_PolicyDeploymentServerBiz_Stub.class$java$util$ArrayList = class$("java.util.ArrayList")));
                        return arrayList;
                    }
                    catch (ApplicationException ex) {
                        // A user exception reply starts with its repository id string. Read the id
                        // first; the exception value, if any, follows it in the stream.
                        inputStream = (InputStream)ex.getInputStream();
                        final String id = inputStream.read_string();
                        // This method declares no application exceptions, so any id that arrives
                        // is reported as UnexpectedException.
                        throw new UnexpectedException(id);
                    }
                    catch (RemarshalException ex2) {
                        // the ORB asked for the request to be sent again
                        return this.getAssignedPIITypesBySLocUID(firstArg, secondArg);
                    }
                    finally {
                        // Releases the reply stream on success and on failure alike. On the
                        // ApplicationException path this is the exception's stream.
                        this._releaseReply(inputStream);
                    }
                }
                catch (SystemException ex3) {
                    // Converts a CORBA system exception into the matching java.rmi RemoteException
                    // subtype, so callers see only RMI exceptions.
                    throw Util.mapSystemException(ex3);
                }
            }
            // The local path: asks the ORB for the servant. A null result means a local call is
            // not possible right now.
            final ServantObject servantObject = this._servant_preinvoke("getAssignedPIITypesBySLocUID", (_PolicyDeploymentServerBiz_Stub.class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null) ? _PolicyDeploymentServerBiz_Stub.class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (_PolicyDeploymentServerBiz_Stub.class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
            if (servantObject == null) {
                // Calling again re-runs the isLocal check, so the call can fall through to the
                // remote path instead of using a servant that is not there.
                return this.getAssignedPIITypesBySLocUID(firstArg, secondArg);
            }
            try {
                final ArrayList assignedPIITypesBySLocUID = ((PolicyDeploymentServerBiz)servantObject.servant).getAssignedPIITypesBySLocUID(firstArg, secondArg);
                // The result is copied so that neither side shares mutable state through it. This
                // matches the by-value semantics of the remote path.
                return (ArrayList)Util.copyObject(assignedPIITypesBySLocUID, this._orb());
            }
            catch (Throwable t) {
                // The exception is copied for the same reason. Anything that is not a declared
                // exception is wrapped for the caller.
                final Throwable exCopy = (Throwable)Util.copyObject(t, this._orb());
                throw Util.wrapException(exCopy);
            }
            finally {
                // Always pairs with _servant_preinvoke, even when the servant throws.
                this._servant_postinvoke(servantObject);
            }
        }
        catch (Throwable undeclared$) {
            // Every Throwable from either path ends up here, including the declared exceptions
            // rethrown above, so rethrow$ decides what the caller finally sees.
            throw rethrow$(undeclared$);
        }
    }
    
    @Override
    public ArrayList getAssignedSLocsByPIIType(final PIITypePK piiTypePK) throws PIITypePkParameterException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                InputStream inputStream = null;
                try {
                    try {
                        // The second argument to _request asks for a reply, which the ArrayList
                        // result needs.
                        final OutputStream outputStream = (OutputStream)this._request("getAssignedSLocsByPIIType", true);
                        outputStream.write_value(piiTypePK, (_PolicyDeploymentServerBiz_Stub.class$com$ibm$btb$pe$data$p3p$PIITypePK != null) ? _PolicyDeploymentServerBiz_Stub.class$com$ibm$btb$pe$data$p3p$PIITypePK : (_PolicyDeploymentServerBiz_Stub.class$com$ibm$btb$pe$data$p3p$PIITypePK = class$("com.ibm.btb.pe.data.p3p.PIITypePK")));
                        inputStream = (InputStream)this._invoke(outputStream);
                        final ArrayList arrayList = (ArrayList)inputStream.read_value((_PolicyDeploymentServerBiz_Stub.class$java$util$ArrayList != null) ? _PolicyDeploymentServerBiz_Stub.class$java$util$ArrayList : (_PolicyDeploymentServerBiz_Stub.class$java$util$ArrayList = class$("java.util.ArrayList")));
                        return arrayList;
                    }
                    catch (ApplicationException ex) {
                        inputStream = (InputStream)ex.getInputStream();
                        final String id = inputStream.read_string();
                        // This id string must equal the repository id the server sends for
                        // PIITypePkParameterException. If the two differ, the typed exception
                        // becomes an UnexpectedException.
                        if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/PIITypePkParameterEx:1.0")) {
                            throw (PIITypePkParameterException)inputStream.read_value((_PolicyDeploymentServerBiz_Stub.class$com$ibm$btb$deploy$server$exceptions$PIITypePkParameterException != null) ? _PolicyDeploymentServerBiz_Stub.class$com$ibm$btb$deploy$server$exceptions$PIITypePkParameterException : (_PolicyDeploymentServerBiz_Stub.class$com$ibm$btb$deploy$server$exceptions$PIITypePkParameterException = class$("com.ibm.btb.deploy.server.exceptions.PIITypePkParameterException")));
                        }
                        // Any id not matched above is reported as UnexpectedException rather than
                        // dropped.
                        throw new UnexpectedException(id);
                    }
                    catch (RemarshalException ex2) {
                        // the ORB asked for the request to be sent again
                        return this.getAssignedSLocsByPIIType(piiTypePK);
                    }
                    finally {
                        this._releaseReply(inputStream);
                    }
                }
                catch (SystemException ex3) {
                    throw Util.mapSystemException(ex3);
                }
            }
            final ServantObject servantObject = this._servant_preinvoke("getAssignedSLocsByPIIType", (_PolicyDeploymentServerBiz_Stub.class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null) ? _PolicyDeploymentServerBiz_Stub.class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (_PolicyDeploymentServerBiz_Stub.class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
            if (servantObject == null) {
                return this.getAssignedSLocsByPIIType(piiTypePK);
            }
            try {
                // The argument is copied before the servant sees it, so changes the servant makes
                // do not reach the caller's object.
                final PIITypePK piiTypePKCopy = (PIITypePK)Util.copyObject(piiTypePK, this._orb());
                final ArrayList assignedSLocsByPIIType = ((PolicyDeploymentServerBiz)servantObject.servant).getAssignedSLocsByPIIType(piiTypePKCopy);
                return (ArrayList)Util.copyObject(assignedSLocsByPIIType, this._orb());
            }
            catch (Throwable t) {
                final Throwable exCopy = (Throwable)Util.copyObject(t, this._orb());
                // A declared exception is rethrown with its own type. All other exceptions go
                // through Util.wrapException.
                if (exCopy instanceof PIITypePkParameterException) {
                    throw (PIITypePkParameterException)exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally {
                this._servant_postinvoke(servantObject);
            }
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    
    @Override
    public ArrayList getAuthGroupsByAuthSvc(final AuthPluginInfo authPluginInfo, final String stringArg, final long longArg) throws AuthPluginParameterException, AuthServiceConfigurationException, AuthServiceException, AuthServiceNotInitializedException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                InputStream inputStream = null;
                try {
                    try {
                        final OutputStream outputStream = (OutputStream)this._request("getAuthGroupsByAuthSvc", true);
                        outputStream.write_value(authPluginInfo, (_PolicyDeploymentServerBiz_Stub.class$com$ibm$btb$cms$data$AuthPluginInfo != null) ? _PolicyDeploymentServerBiz_Stub.class$com$ibm$btb$cms$data$AuthPluginInfo : (_PolicyDeploymentServerBiz_Stub.class$com$ibm$btb$cms$data$AuthPluginInfo = class$("com.ibm.btb.cms.data.AuthPluginInfo")));
                        outputStream.write_value(stringArg, (_PolicyDeploymentServerBiz_Stub.class$java$lang$String != null) ? _PolicyDeploymentServerBiz_Stub.class$java$lang$String : (_PolicyDeploymentServerBiz_Stub.class$java$lang$String = class$("java.lang.String")));
                        // The Java long goes on the wire as a 64-bit CORBA long long. The server
                        // must read it with the matching call.
                        outputStream.write_longlong(longArg);
                        inputStream = (InputStream)this._invoke(outputStream);
                        final ArrayList arrayList = (ArrayList)inputStream.read_value((_PolicyDeploymentServerBiz_Stub.class$java$util$ArrayList != null) ? _PolicyDeploymentServerBiz_Stub.class$java$util$ArrayList : (_PolicyDeploymentServerBiz_Stub.class$java$util$ArrayList = class$("java.util.ArrayList")));
                        return arrayList;
                    }
                    catch (ApplicationException ex) {
                        inputStream = (InputStream)ex.getInputStream();
                        final String id = inputStream.read_string();
                        // The ids are compared one at a time. Each id reads its value as the
                        // exception class matched to it, so every id and class pair must stay
                        // together.
                        if (id.equals("IDL:com/ibm/btb/auth/exceptions/AuthPluginParameterEx:1.0")) {
                            throw (AuthPluginParameterException)inputStream.read_value((_PolicyDeploymentServerBiz_Stub.class$com$ibm$btb$auth$exceptions$AuthPluginParameterException != null) ? _PolicyDeploymentServerBiz_Stub.class$com$ibm$btb$auth$exceptions$AuthPluginParameterException : (_PolicyDeploymentServerBiz_Stub.class$com$ibm$btb$auth$exceptions$AuthPluginParameterException = class$("com.ibm.btb.auth.exceptions.AuthPluginParameterException")));
                        }
                        if (id.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceConfigurationEx:1.0")) {
                            throw (AuthServiceConfigurationException)inputStream.read_value((_PolicyDeploymentServerBiz_Stub.class$com$ibm$btb$auth$exceptions$AuthServiceConfigurationException != null) ? _PolicyDeploymentServerBiz_Stub.class$com$ibm$btb$auth$exceptions$AuthServiceConfigurationException : (_PolicyDeploymentServerBiz_Stub.class$com$ibm$btb$auth$exceptions$AuthServiceConfigurationException = class$("com.ibm.btb.auth.exceptions.AuthServiceConfigurationException")));
                        }
                        if (id.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceEx:1.0")) {
                            throw (AuthServiceException)inputStream.read_value((_PolicyDeploymentServerBiz_Stub.class$com$ibm$btb$auth$exceptions$AuthServiceException != null) ? _PolicyDeploymentServerBiz_Stub.class$com$ibm$btb$auth$exceptions$AuthServiceException : (_PolicyDeploymentServerBiz_Stub.class$com$ibm$btb$auth$exceptions$AuthServiceException = class$("com.ibm.btb.auth.exceptions.AuthServiceException")));
                        }
                        if (id.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceNotInitializedEx:1.0")) {
                            throw (AuthServiceNotInitializedException)inputStream.read_value((_PolicyDeploymentServerBiz_Stub.class$com$ibm$btb$auth$exceptions$AuthServiceNotInitializedException != null) ? _PolicyDeploymentServerBiz_Stub.class$com$ibm$btb$auth$exceptions$AuthServiceNotInitializedException : (_PolicyDeploymentServerBiz_Stub.class$com$ibm$btb$auth$exceptions$AuthServiceNotInitializedException = class$("com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException")));
                        }
                        // Reached only when the id matches none of the four declared auth
                        // exceptions.
                        throw new UnexpectedException(id);
                    }
                    catch (RemarshalException ex2) {
                        // the ORB asked for the request to be sent again
                        return this.getAuthGroupsByAuthSvc(authPluginInfo, stringArg, longArg);
                    }
                    finally {
                        this._releaseReply(inputStream);
                    }
                }
                catch (SystemException ex3) {
                    throw Util.mapSystemException(ex3);
                }
            }
            final ServantObject servantObject = this._servant_preinvoke("getAuthGroupsByAuthSvc", (_PolicyDeploymentServerBiz_Stub.class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null) ? _PolicyDeploymentServerBiz_Stub.class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (_PolicyDeploymentServerBiz_Stub.class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
            if (servantObject == null) {
                return this.getAuthGroupsByAuthSvc(authPluginInfo, stringArg, longArg);
            }
            try {
                // Both reference arguments are copied in one copyObjects call, which keeps any
                // sharing between them in the copies. The long is a primitive and is passed as is.
                final Object[] copies = Util.copyObjects(new Object[] { authPluginInfo, stringArg }, this._orb());
                final AuthPluginInfo authPluginInfoCopy = (AuthPluginInfo)copies[0];
                final String stringArgCopy = (String)copies[1];
                final ArrayList authGroupsByAuthSvc = ((PolicyDeploymentServerBiz)servantObject.servant).getAuthGroupsByAuthSvc(authPluginInfoCopy, stringArgCopy, longArg);
                return (ArrayList)Util.copyObject(authGroupsByAuthSvc, this._orb());
            }
            catch (Throwable t) {
                final Throwable exCopy = (Throwable)Util.copyObject(t, this._orb());
                // The declared types are tested in this order and the first match wins. Any other
                // exception is wrapped.
                if (exCopy instanceof AuthPluginParameterException) {
                    throw (AuthPluginParameterException)exCopy;
                }
                if (exCopy instanceof AuthServiceConfigurationException) {
                    throw (AuthServiceConfigurationException)exCopy;
                }
                if (exCopy instanceof AuthServiceException) {
                    throw (AuthServiceException)exCopy;
                }
                if (exCopy instanceof AuthServiceNotInitializedException) {
                    throw (AuthServiceNotInitializedException)exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally {
                this._servant_postinvoke(servantObject);
            }
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
