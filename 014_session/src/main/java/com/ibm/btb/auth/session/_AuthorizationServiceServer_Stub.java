/*
 * Client-side RMI-IIOP stub for the AuthorizationServiceServer remote interface, covering its
 * business operations and the EJBObject operations it inherits. Each method first asks
 * Util.isLocal where the target lives. If it is remote, the method marshals a CORBA request in a
 * fixed order: _request, write the arguments in declared order, _invoke, read the result, and
 * release the reply in finally. Server-side exceptions come back with a repository id, which
 * selects the declared Java exception to rebuild. If the target is local, the method brackets a
 * direct servant call with _servant_preinvoke and _servant_postinvoke, and passes most arguments,
 * object results and thrown exceptions through Util.copyObject or copyObjects. Class objects
 * needed for marshalling are cached lazily in static fields shared by all instances, and a
 * RemarshalException or a null servant makes a method call itself again from the top.
 */
package com.ibm.btb.auth.session;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.RemoveException;
import javax.rmi.CORBA.Util;

/**
 * Inherits request creation, invocation, reply release and servant pre/post-invoke through
 * javax.rmi.CORBA.Stub, and implements the remote interface so callers can use it as an ordinary
 * AuthorizationServiceServer reference. Every public method below follows the same two-path shape,
 * so a change to one path should be mirrored in the others.
 */
public class _AuthorizationServiceServer_Stub extends javax.rmi.CORBA.Stub
    implements com.ibm.btb.auth.session.AuthorizationServiceServer
{

    /**
     * Repository ids for the interfaces this stub stands for, most derived first: the remote
     * interface, the business interface and EJBObject. They are what _ids reports to the ORB when
     * it checks whether an object reference can be treated as this type, so the class names in
     * them must stay in step with the Java interfaces.
     */
    private static final String _type_ids[] = {
        "RMI:com.ibm.btb.auth.session.AuthorizationServiceServer:0000000000000000", 
        "RMI:com.ibm.btb.auth.session.AuthorizationServiceServerBiz:0000000000000000", 
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    /**
     * Holds no state of its own, because every call goes through the delegate installed on the
     * inherited ObjectImpl. A delegate must be in place, for example after the reference is
     * narrowed or connected, before any method of the stub is used.
     */
    public _AuthorizationServiceServer_Stub()
    {
    }

    /**
     * Returns the shared static array itself rather than a copy, so whatever the caller does to
     * the returned array is seen by every instance of this stub.
     */
    public String[] _ids()
    {
        return _type_ids;
    }

    /**
     * Resolves a class by name and turns the checked ClassNotFoundException into
     * NoClassDefFoundError, so the inline caching expressions throughout the methods can call it
     * without a try block or a throws clause. Only the message of the original exception is passed
     * on to the error.
     */
    static java.lang.Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * Fetches the ArrayList the service returns. Remotely the operation is sent as
     * _get_allAuthSvcs because the Java-to-IDL mapping treats a no-argument getter as an attribute
     * read: getAllAuthSvcs becomes the attribute allAuthSvcs, whose first letter is lowercased.
     * Locally the servant's list is returned as a copy.
     */
    public java.util.ArrayList getAllAuthSvcs()
        throws RemoteException
    {
        // Util.isLocal picks the path. False means the object lives in another ORB, so the request
        // is marshalled inside this block. True skips the block and falls through to the
        // collocated servant call further down.
        if(!Util.isLocal(this))
            try
            {
                // Declared outside the inner try so the finally block can release whichever reply
                // stream was obtained, either the normal reply or the one carried by an
                // ApplicationException. It stays null if _request or _invoke fails before a reply
                // exists.
                org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                try
                {
                    // The true argument asks for a response. Nothing is written to the stream
                    // afterwards because the attribute read takes no arguments.
                    org.omg.CORBA.portable.OutputStream outputstream = _request("_get_allAuthSvcs", true);
                    // _invoke sends the request and waits for the reply. The cast to the CORBA 2.3
                    // stream type is needed because read_value, used for value types such as
                    // ArrayList, is declared only there.
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outputstream);
                    // The ArrayList class tells the stream which value type to expect. It is
                    // loaded into the static cache the first time any method needs it, and later
                    // calls reuse the cached Class through the same ternary expression.
                    java.lang.Object value = inputstream.read_value(
                        com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.arrayListClass == null ? 
                            (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.arrayListClass = loadClass("java.util.ArrayList")) :
                            com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.arrayListClass
                    );
                    return (java.util.ArrayList)value;
                }
                catch(org.omg.CORBA.portable.ApplicationException applicationexception)
                {
                    // An ApplicationException means the server answered with an exception instead
                    // of a result. Its stream begins with that exception's repository id, which is
                    // read next.
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String id = inputstream.read_string();
                    // getAllAuthSvcs declares no application exceptions, so any id at all is
                    // reported as UnexpectedException carrying that id.
                    throw new UnexpectedException(id);
                }
                catch(org.omg.CORBA.portable.RemarshalException remarshalexception)
                {
                    // RemarshalException asks the stub to send the request again, for example
                    // after the ORB receives a location forward. Calling the method itself
                    // rebuilds the request from scratch and repeats the isLocal decision, so the
                    // retry can take either path.
                    java.util.ArrayList allAuthSvcs = getAllAuthSvcs();
                    return allAuthSvcs;
                }
                finally
                {
                    // Hands the reply stream back to the ORB on success, after an application
                    // exception and after a remarshal. On those three outcomes it runs after the
                    // stream has been fully read or abandoned.
                    _releaseReply(inputstream);
                }
            }
            catch(org.omg.CORBA.SystemException systemexception)
            {
                // Wraps the whole remote path, so a CORBA SystemException raised by _request,
                // _invoke or unmarshalling reaches the caller as the RemoteException returned by
                // Util.mapSystemException, which fits the method's throws clause.
                throw Util.mapSystemException(systemexception);
            }
        // Collocated path. _servant_preinvoke asks the ORB for the servant of this operation and
        // checks it against the business interface class, loaded lazily like the marshalling
        // classes. Each successful preinvoke here is paired with the _servant_postinvoke in the
        // finally block.
        org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("_get_allAuthSvcs", com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authorizationServiceServerBizClass == null ? (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authorizationServiceServerBizClass = loadClass("com.ibm.btb.auth.session.AuthorizationServiceServerBiz")) : com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authorizationServiceServerBizClass);
        // A null servant means the ORB will not serve this call locally, so the method starts
        // over. On the second pass Util.isLocal is consulted again and can send the call down the
        // remote path instead.
        if(servantobject == null)
            return getAllAuthSvcs();
        try
        {
            // Direct call on the servant through the business interface. No marshalling takes
            // place, which is what the collocated path saves.
            java.util.ArrayList result = ((com.ibm.btb.auth.session.AuthorizationServiceServerBiz) (servantobject.servant)).getAllAuthSvcs();
            // Util.copyObject gives the caller a copy made through the ORB rather than the
            // servant's own list. The caller ends up with its own object, as a remote call would
            // give it, and later changes by either side do not reach the other.
            java.util.ArrayList copy = (java.util.ArrayList)javax.rmi.CORBA.Util.copyObject(result, _orb());
            return copy;
        }
        catch(Throwable throwable)
        {
            // The thrown exception is copied before rethrowing for the same reason results are
            // copied. With no declared application exceptions, every throwable goes to
            // Util.wrapException, and the exception it returns is what this method throws.
            throwable = (Throwable)javax.rmi.CORBA.Util.copyObject(throwable, _orb());
            throw Util.wrapException(throwable);
        }
        finally
        {
            // Ends the servant bracket opened by _servant_preinvoke whether the servant returned
            // normally or threw.
            _servant_postinvoke(servantobject);
        }
    }

    /**
     * Looks up one plugin description by name. The name goes out as a value, an AuthPluginInfo
     * value comes back, and the two declared lookup exceptions are restored as their own types on
     * either path.
     */
    public com.ibm.btb.cms.data.AuthPluginInfo getAuthSvcByName(java.lang.String name)
        throws com.ibm.btb.auth.exceptions.AuthServiceParameterException, com.ibm.btb.auth.exceptions.AuthServiceExistenceException, RemoteException
    {
        // Same split as in the other methods: a false result marshals the call, a true result uses
        // the collocated servant.
        if(!Util.isLocal(this))
            try
            {
                // Remains null on success and is set only when an ApplicationException carries its
                // own stream, so the finally block releases that exception stream.
                org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                try
                {
                    // The request stream is cast to the CORBA 2.3 type because write_value is
                    // needed. Strings are sent as values under the Java-to-IDL mapping, which also
                    // allows a null name to be transmitted.
                    org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("getAuthSvcByName", true);
                    // The declared type String is passed so the stream writes the argument as that
                    // value type. The argument must come before _invoke, since the request is sent
                    // only then.
                    outputstream.write_value(name, 
                        com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.stringClass == null ? 
                            (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.stringClass = loadClass("java.lang.String")) :
                            com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.stringClass
                    );
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outputstream);
                    // Reads the result as an AuthPluginInfo value. The class given tells the
                    // stream which value type to reconstruct from the reply.
                    java.lang.Object value = inputstream.read_value(
                        com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authPluginInfoClass == null ? 
                            (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authPluginInfoClass = loadClass("com.ibm.btb.cms.data.AuthPluginInfo")) :
                            com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authPluginInfoClass
                    );
                    return (com.ibm.btb.cms.data.AuthPluginInfo)value;
                }
                catch(org.omg.CORBA.portable.ApplicationException applicationexception)
                {
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    // The repository id at the front of the exception stream decides which
                    // declared exception to unmarshal. The rest of the stream holds that
                    // exception's state, so the id must be read first.
                    String id = inputstream.read_string();
                    // Id for the parameter exception: the exception object is read from the same
                    // stream and thrown as AuthServiceParameterException, matching the throws
                    // clause.
                    if(id.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceParameterEx:1.0"))
                        throw (com.ibm.btb.auth.exceptions.AuthServiceParameterException)inputstream.read_value(
                            com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceParameterExceptionClass == null ? 
                                (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceParameterExceptionClass = loadClass("com.ibm.btb.auth.exceptions.AuthServiceParameterException")) :
                                com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceParameterExceptionClass
                        );
                    // Id for the existence exception: it is handled the same way and thrown as
                    // AuthServiceExistenceException.
                    if(id.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceExistenceEx:1.0"))
                        throw (com.ibm.btb.auth.exceptions.AuthServiceExistenceException)inputstream.read_value(
                            com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceExistenceExceptionClass == null ? 
                                (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceExistenceExceptionClass = loadClass("com.ibm.btb.auth.exceptions.AuthServiceExistenceException")) :
                                com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceExistenceExceptionClass
                        );
                    // Any id not matched above ends up as UnexpectedException. The string compares
                    // are exact, so an id differing in any character lands here.
                    throw new UnexpectedException(id);
                }
                catch(org.omg.CORBA.portable.RemarshalException remarshalexception)
                {
                    // Repeats the lookup with the same name after a remarshal request. Whatever
                    // the retry returns or throws becomes this call's outcome.
                    com.ibm.btb.cms.data.AuthPluginInfo authSvcByName = getAuthSvcByName(name);
                    return authSvcByName;
                }
                finally
                {
                    _releaseReply(inputstream);
                }
            }
            catch(org.omg.CORBA.SystemException systemexception)
            {
                // CORBA system failures on the remote path surface as RemoteException through
                // Util.mapSystemException.
                throw Util.mapSystemException(systemexception);
            }
        // The servant must implement AuthorizationServiceServerBiz, the interface that declares
        // getAuthSvcByName. The operation name given here is the same one used for the remote
        // request.
        org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("getAuthSvcByName", com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authorizationServiceServerBizClass == null ? (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authorizationServiceServerBizClass = loadClass("com.ibm.btb.auth.session.AuthorizationServiceServerBiz")) : com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authorizationServiceServerBizClass);
        // A null servant restarts the method, so isLocal is asked again before anything else
        // happens.
        if(servantobject == null)
            return getAuthSvcByName(name);
        try
        {
            // The name is handed to the servant without copying. Java strings are immutable, so
            // sharing the same String with the servant cannot be observed by either side.
            com.ibm.btb.cms.data.AuthPluginInfo result = ((com.ibm.btb.auth.session.AuthorizationServiceServerBiz) (servantobject.servant)).getAuthSvcByName(name);
            // The looked-up AuthPluginInfo is copied before returning, so the caller cannot change
            // the servant's object through the result.
            com.ibm.btb.cms.data.AuthPluginInfo copy = (com.ibm.btb.cms.data.AuthPluginInfo)javax.rmi.CORBA.Util.copyObject(result, _orb());
            return copy;
        }
        catch(Throwable throwable)
        {
            // The copied throwable is checked against the declared exceptions in the same order as
            // the throws clause and rethrown as its own type. Anything else, including runtime
            // exceptions, goes through Util.wrapException.
            throwable = (Throwable)javax.rmi.CORBA.Util.copyObject(throwable, _orb());
            if(throwable instanceof com.ibm.btb.auth.exceptions.AuthServiceParameterException)
                throw (com.ibm.btb.auth.exceptions.AuthServiceParameterException)throwable;
            if(throwable instanceof com.ibm.btb.auth.exceptions.AuthServiceExistenceException)
                throw (com.ibm.btb.auth.exceptions.AuthServiceExistenceException)throwable;
            throw Util.wrapException(throwable);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
    }

    /**
     * EJBObject operation returning the bean's home. Remotely it is the attribute read
     * _get_EJBHome: under the attribute naming rule the first letter stays uppercase because the
     * first two letters of EJBHome are both capitals. The home comes back as an object reference,
     * not as a value.
     */
    public javax.ejb.EJBHome getEJBHome()
        throws RemoteException
    {
        if(!Util.isLocal(this))
            try
            {
                // Plain CORBA streams are enough here because read_Object, unlike read_value, is
                // declared on the base InputStream type.
                org.omg.CORBA.portable.InputStream inputstream = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream outputstream = _request("_get_EJBHome", true);
                    inputstream = _invoke(outputstream);
                    // read_Object with the EJBHome class reads an object reference and gives back
                    // a stub of that type. The result is itself a remote proxy rather than a
                    // copied value.
                    javax.ejb.EJBHome ejbhome = (javax.ejb.EJBHome)inputstream.read_Object(
                        com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.ejbHomeClass == null ? 
                            (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.ejbHomeClass = loadClass("javax.ejb.EJBHome")) :
                            com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.ejbHomeClass
                    );
                    return ejbhome;
                }
                catch(org.omg.CORBA.portable.ApplicationException applicationexception)
                {
                    // No cast is needed because read_string is on the base stream type. The id is
                    // read only so it can be reported.
                    inputstream = applicationexception.getInputStream();
                    String id = inputstream.read_string();
                    // getEJBHome declares only RemoteException, so every application exception id
                    // becomes UnexpectedException.
                    throw new UnexpectedException(id);
                }
                catch(org.omg.CORBA.portable.RemarshalException remarshalexception)
                {
                    // A remarshal request repeats the whole call, starting again with the isLocal
                    // check.
                    javax.ejb.EJBHome retriedHome = getEJBHome();
                    return retriedHome;
                }
                finally
                {
                    _releaseReply(inputstream);
                }
            }
            catch(org.omg.CORBA.SystemException systemexception)
            {
                // Maps CORBA system exceptions from the remote path to RemoteException.
                throw Util.mapSystemException(systemexception);
            }
        // The servant is checked against EJBObject, not the business interface, because getEJBHome
        // is declared on EJBObject. ejbObjectClass is loaded on first use like the other cached
        // classes.
        org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("_get_EJBHome", com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.ejbObjectClass == null ? (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.ejbObjectClass = loadClass("javax.ejb.EJBObject")) : com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.ejbObjectClass);
        if(servantobject == null)
            return getEJBHome();
        try
        {
            javax.ejb.EJBHome result = ((javax.ejb.EJBObject) (servantobject.servant)).getEJBHome();
            // The home is passed through Util.copyObject like any other result, so the local and
            // remote paths go through the ORB in the same way.
            javax.ejb.EJBHome copy = (javax.ejb.EJBHome)javax.rmi.CORBA.Util.copyObject(result, _orb());
            return copy;
        }
        catch(Throwable throwable)
        {
            // Copied before rethrowing. With nothing declared beyond RemoteException, all
            // throwables go through Util.wrapException.
            throwable = (Throwable)javax.rmi.CORBA.Util.copyObject(throwable, _orb());
            throw Util.wrapException(throwable);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
    }

    /**
     * Requests a user's group list for one plugin. Both arguments travel as values in declared
     * order and an ArrayList comes back, while four declared exceptions are restored from the
     * reply or from the servant's throwable.
     */
    public java.util.ArrayList getGroupMembership(com.ibm.btb.cms.data.AuthPluginInfo authplugininfo, java.lang.String user)
        throws com.ibm.btb.auth.exceptions.AuthPluginParameterException, com.ibm.btb.auth.exceptions.AuthServiceConfigurationException, com.ibm.btb.auth.exceptions.AuthServiceException, com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException, RemoteException
    {
        if(!Util.isLocal(this))
            try
            {
                org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                try
                {
                    // Arguments must be written in the order of the Java signature, plugin info
                    // first and user second, because the receiving side reads them back in that
                    // same order.
                    org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("getGroupMembership", true);
                    // The AuthPluginInfo class is the declared type, and it is the cached entry
                    // shared with every other method that takes the plugin info.
                    outputstream.write_value(authplugininfo, 
                        com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authPluginInfoClass == null ? 
                            (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authPluginInfoClass = loadClass("com.ibm.btb.cms.data.AuthPluginInfo")) :
                            com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authPluginInfoClass
                    );
                    // The user string follows the plugin info. As a value, a null user is
                    // transmitted too.
                    outputstream.write_value(user, 
                        com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.stringClass == null ? 
                            (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.stringClass = loadClass("java.lang.String")) :
                            com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.stringClass
                    );
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outputstream);
                    // The group list comes back as an ArrayList value, read with the same cached
                    // class as in getAllAuthSvcs.
                    java.lang.Object value = inputstream.read_value(
                        com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.arrayListClass == null ? 
                            (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.arrayListClass = loadClass("java.util.ArrayList")) :
                            com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.arrayListClass
                    );
                    return (java.util.ArrayList)value;
                }
                catch(org.omg.CORBA.portable.ApplicationException applicationexception)
                {
                    // Switches to the exception's own stream so that both the id and the exception
                    // state that follows it are read from there, and the finally block releases
                    // that stream.
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String id = inputstream.read_string();
                    // The four ids are tested in the order of the throws clause. Each branch reads
                    // the exception state that follows the id and throws it as the matching
                    // declared type.
                    if(id.equals("IDL:com/ibm/btb/auth/exceptions/AuthPluginParameterEx:1.0"))
                        throw (com.ibm.btb.auth.exceptions.AuthPluginParameterException)inputstream.read_value(
                            com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authPluginParameterExceptionClass == null ? 
                                (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authPluginParameterExceptionClass = loadClass("com.ibm.btb.auth.exceptions.AuthPluginParameterException")) :
                                com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authPluginParameterExceptionClass
                        );
                    // Configuration exception id: rebuilt as AuthServiceConfigurationException.
                    if(id.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceConfigurationEx:1.0"))
                        throw (com.ibm.btb.auth.exceptions.AuthServiceConfigurationException)inputstream.read_value(
                            com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceConfigurationExceptionClass == null ? 
                                (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceConfigurationExceptionClass = loadClass("com.ibm.btb.auth.exceptions.AuthServiceConfigurationException")) :
                                com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceConfigurationExceptionClass
                        );
                    // General service exception id: rebuilt as AuthServiceException.
                    if(id.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceEx:1.0"))
                        throw (com.ibm.btb.auth.exceptions.AuthServiceException)inputstream.read_value(
                            com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceExceptionClass == null ? 
                                (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceExceptionClass = loadClass("com.ibm.btb.auth.exceptions.AuthServiceException")) :
                                com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceExceptionClass
                        );
                    // Not-initialized exception id: rebuilt as AuthServiceNotInitializedException.
                    if(id.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceNotInitializedEx:1.0"))
                        throw (com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException)inputstream.read_value(
                            com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceNotInitializedExceptionClass == null ? 
                                (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceNotInitializedExceptionClass = loadClass("com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException")) :
                                com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceNotInitializedExceptionClass
                        );
                    // Only ids outside the four above reach this line and become
                    // UnexpectedException.
                    throw new UnexpectedException(id);
                }
                catch(org.omg.CORBA.portable.RemarshalException remarshalexception)
                {
                    // Sends the same two arguments again after a remarshal request.
                    java.util.ArrayList groupMembership = getGroupMembership(authplugininfo, user);
                    return groupMembership;
                }
                finally
                {
                    _releaseReply(inputstream);
                }
            }
            catch(org.omg.CORBA.SystemException systemexception)
            {
                // System exceptions raised anywhere in the remote block become RemoteException.
                throw Util.mapSystemException(systemexception);
            }
        // The business interface class is the expected servant type for this operation.
        org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("getGroupMembership", com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authorizationServiceServerBizClass == null ? (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authorizationServiceServerBizClass = loadClass("com.ibm.btb.auth.session.AuthorizationServiceServerBiz")) : com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authorizationServiceServerBizClass);
        // With no local servant available, the method is called again from the top with the
        // original arguments.
        if(servantobject == null)
            return getGroupMembership(authplugininfo, user);
        try
        {
            // Util.copyObjects copies both arguments in one call, preserving any sharing between
            // them. If the plugin info referred to the same object as another argument, the copies
            // would refer to one copy as well. The servant then works only on copies and cannot
            // alter the caller's objects.
            java.lang.Object copies[] = javax.rmi.CORBA.Util.copyObjects(
                new Object[] {
                    authplugininfo, user
                }, _orb());
            // The copies come back in input order: index 0 is the plugin info and index 1 is the
            // user, and each replaces its parameter before the servant call.
            authplugininfo = (com.ibm.btb.cms.data.AuthPluginInfo)copies[0];
            user = (String)copies[1];
            java.util.ArrayList result = ((com.ibm.btb.auth.session.AuthorizationServiceServerBiz) (servantobject.servant)).getGroupMembership(authplugininfo, user);
            // The servant's list is copied so the caller cannot change the servant's state through
            // the result.
            java.util.ArrayList copy = (java.util.ArrayList)javax.rmi.CORBA.Util.copyObject(result, _orb());
            return copy;
        }
        catch(Throwable throwable)
        {
            // After copying, the throwable is checked against each declared exception and rethrown
            // as its own type. Anything not listed, such as a runtime exception, is passed to
            // Util.wrapException.
            throwable = (Throwable)javax.rmi.CORBA.Util.copyObject(throwable, _orb());
            if(throwable instanceof com.ibm.btb.auth.exceptions.AuthPluginParameterException)
                throw (com.ibm.btb.auth.exceptions.AuthPluginParameterException)throwable;
            if(throwable instanceof com.ibm.btb.auth.exceptions.AuthServiceConfigurationException)
                throw (com.ibm.btb.auth.exceptions.AuthServiceConfigurationException)throwable;
            if(throwable instanceof com.ibm.btb.auth.exceptions.AuthServiceException)
                throw (com.ibm.btb.auth.exceptions.AuthServiceException)throwable;
            if(throwable instanceof com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException)
                throw (com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException)throwable;
            throw Util.wrapException(throwable);
        }
        finally
        {
            // Closes the servant bracket even when copying or the servant call throws.
            _servant_postinvoke(servantobject);
        }
    }

    /**
     * Takes the same arguments and returns the same type as getGroupMembership, under its own
     * operation name. The stub handles both in exactly the same way, so any difference between
     * them lies in the servant's implementation of the separate operation.
     */
    public java.util.ArrayList getGroupMembershipForEnforcement(com.ibm.btb.cms.data.AuthPluginInfo authplugininfo, java.lang.String user)
        throws com.ibm.btb.auth.exceptions.AuthPluginParameterException, com.ibm.btb.auth.exceptions.AuthServiceConfigurationException, com.ibm.btb.auth.exceptions.AuthServiceException, com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException, RemoteException
    {
        if(!Util.isLocal(this))
            try
            {
                org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                try
                {
                    // The operation name string is what the server dispatches on. It must stay in
                    // step with the method name in the interface, and both paths use the same
                    // string.
                    org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("getGroupMembershipForEnforcement", true);
                    // Plugin info first, then user, the same layout the receiving side expects for
                    // this signature.
                    outputstream.write_value(authplugininfo, 
                        com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authPluginInfoClass == null ? 
                            (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authPluginInfoClass = loadClass("com.ibm.btb.cms.data.AuthPluginInfo")) :
                            com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authPluginInfoClass
                    );
                    outputstream.write_value(user, 
                        com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.stringClass == null ? 
                            (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.stringClass = loadClass("java.lang.String")) :
                            com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.stringClass
                    );
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outputstream);
                    // The result is read as an ArrayList value, like the other list-returning
                    // methods.
                    java.lang.Object value = inputstream.read_value(
                        com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.arrayListClass == null ? 
                            (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.arrayListClass = loadClass("java.util.ArrayList")) :
                            com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.arrayListClass
                    );
                    return (java.util.ArrayList)value;
                }
                catch(org.omg.CORBA.portable.ApplicationException applicationexception)
                {
                    // Exception stream from the server, starting with the repository id.
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String id = inputstream.read_string();
                    // The same four exception ids are checked as in getGroupMembership, in the
                    // same order. Each one is rebuilt from the stream and thrown as its own type.
                    if(id.equals("IDL:com/ibm/btb/auth/exceptions/AuthPluginParameterEx:1.0"))
                        throw (com.ibm.btb.auth.exceptions.AuthPluginParameterException)inputstream.read_value(
                            com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authPluginParameterExceptionClass == null ? 
                                (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authPluginParameterExceptionClass = loadClass("com.ibm.btb.auth.exceptions.AuthPluginParameterException")) :
                                com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authPluginParameterExceptionClass
                        );
                    if(id.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceConfigurationEx:1.0"))
                        throw (com.ibm.btb.auth.exceptions.AuthServiceConfigurationException)inputstream.read_value(
                            com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceConfigurationExceptionClass == null ? 
                                (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceConfigurationExceptionClass = loadClass("com.ibm.btb.auth.exceptions.AuthServiceConfigurationException")) :
                                com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceConfigurationExceptionClass
                        );
                    if(id.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceEx:1.0"))
                        throw (com.ibm.btb.auth.exceptions.AuthServiceException)inputstream.read_value(
                            com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceExceptionClass == null ? 
                                (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceExceptionClass = loadClass("com.ibm.btb.auth.exceptions.AuthServiceException")) :
                                com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceExceptionClass
                        );
                    if(id.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceNotInitializedEx:1.0"))
                        throw (com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException)inputstream.read_value(
                            com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceNotInitializedExceptionClass == null ? 
                                (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceNotInitializedExceptionClass = loadClass("com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException")) :
                                com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceNotInitializedExceptionClass
                        );
                    // Any unrecognised id becomes UnexpectedException.
                    throw new UnexpectedException(id);
                }
                catch(org.omg.CORBA.portable.RemarshalException remarshalexception)
                {
                    // Retries the whole call after a remarshal request, starting again with the
                    // isLocal check.
                    java.util.ArrayList groupMembershipForEnforcement = getGroupMembershipForEnforcement(authplugininfo, user);
                    return groupMembershipForEnforcement;
                }
                finally
                {
                    _releaseReply(inputstream);
                }
            }
            catch(org.omg.CORBA.SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        // The servant is checked against the business interface for this operation name.
        org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("getGroupMembershipForEnforcement", com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authorizationServiceServerBizClass == null ? (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authorizationServiceServerBizClass = loadClass("com.ibm.btb.auth.session.AuthorizationServiceServerBiz")) : com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authorizationServiceServerBizClass);
        if(servantobject == null)
            return getGroupMembershipForEnforcement(authplugininfo, user);
        try
        {
            // Both arguments are copied together so the servant works on copies and any sharing
            // between them is kept.
            java.lang.Object copies[] = javax.rmi.CORBA.Util.copyObjects(
                new Object[] {
                    authplugininfo, user
                }, _orb());
            authplugininfo = (com.ibm.btb.cms.data.AuthPluginInfo)copies[0];
            user = (String)copies[1];
            // Calls the servant with the copies rather than the caller's own objects.
            java.util.ArrayList result = ((com.ibm.btb.auth.session.AuthorizationServiceServerBiz) (servantobject.servant)).getGroupMembershipForEnforcement(authplugininfo, user);
            // Copies the returned list before handing it to the caller.
            java.util.ArrayList copy = (java.util.ArrayList)javax.rmi.CORBA.Util.copyObject(result, _orb());
            return copy;
        }
        catch(Throwable throwable)
        {
            // Copies the throwable, then rethrows declared exceptions as their own types and wraps
            // the rest.
            throwable = (Throwable)javax.rmi.CORBA.Util.copyObject(throwable, _orb());
            if(throwable instanceof com.ibm.btb.auth.exceptions.AuthPluginParameterException)
                throw (com.ibm.btb.auth.exceptions.AuthPluginParameterException)throwable;
            if(throwable instanceof com.ibm.btb.auth.exceptions.AuthServiceConfigurationException)
                throw (com.ibm.btb.auth.exceptions.AuthServiceConfigurationException)throwable;
            if(throwable instanceof com.ibm.btb.auth.exceptions.AuthServiceException)
                throw (com.ibm.btb.auth.exceptions.AuthServiceException)throwable;
            if(throwable instanceof com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException)
                throw (com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException)throwable;
            throw Util.wrapException(throwable);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
    }

    /**
     * EJBObject operation returning the bean's Handle. Remotely it is the attribute read
     * _get_handle, the name being getHandle without its prefix and with the first letter
     * lowercased.
     */
    public javax.ejb.Handle getHandle()
        throws RemoteException
    {
        if(!Util.isLocal(this))
            try
            {
                org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                try
                {
                    // No arguments follow, because an attribute read carries none.
                    org.omg.CORBA.portable.OutputStream outputstream = _request("_get_handle", true);
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outputstream);
                    // Handle is read as an abstract interface because it may arrive either as an
                    // object reference or as a serialized value. read_abstract_interface accepts
                    // both forms and uses the class as the target type.
                    javax.ejb.Handle handle = (javax.ejb.Handle)inputstream.read_abstract_interface(
                        com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.handleClass == null ? 
                            (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.handleClass = loadClass("javax.ejb.Handle")) :
                            com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.handleClass
                    );
                    return handle;
                }
                catch(org.omg.CORBA.portable.ApplicationException applicationexception)
                {
                    // Reads the exception id so it can be reported. getHandle declares nothing
                    // beyond RemoteException.
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String id = inputstream.read_string();
                    throw new UnexpectedException(id);
                }
                catch(org.omg.CORBA.portable.RemarshalException remarshalexception)
                {
                    // Repeats the call after a remarshal request.
                    javax.ejb.Handle retriedHandle = getHandle();
                    return retriedHandle;
                }
                finally
                {
                    _releaseReply(inputstream);
                }
            }
            catch(org.omg.CORBA.SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        // The servant is checked against EJBObject, where getHandle is declared.
        org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("_get_handle", com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.ejbObjectClass == null ? (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.ejbObjectClass = loadClass("javax.ejb.EJBObject")) : com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.ejbObjectClass);
        if(servantobject == null)
            return getHandle();
        try
        {
            javax.ejb.Handle result = ((javax.ejb.EJBObject) (servantobject.servant)).getHandle();
            // The handle is copied like any other object result before it reaches the caller.
            javax.ejb.Handle copy = (javax.ejb.Handle)javax.rmi.CORBA.Util.copyObject(result, _orb());
            return copy;
        }
        catch(Throwable throwable)
        {
            // The copied throwable goes to Util.wrapException, since no application exceptions are
            // declared here.
            throwable = (Throwable)javax.rmi.CORBA.Util.copyObject(throwable, _orb());
            throw Util.wrapException(throwable);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
    }

    /**
     * EJBObject operation returning the primary key as a plain Object. Remotely it is the
     * attribute read _get_primaryKey.
     */
    public java.lang.Object getPrimaryKey()
        throws RemoteException
    {
        if(!Util.isLocal(this))
            try
            {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream outputstream = _request("_get_primaryKey", true);
                    // No cast to the CORBA 2.3 stream is needed, because the result is read
                    // through Util rather than with read_value.
                    inputstream = _invoke(outputstream);
                    // The declared type is Object, so no class can be given to the stream.
                    // Util.readAny reads a CORBA any, which carries its own type code, and turns
                    // it back into the Java object.
                    java.lang.Object value = Util.readAny(inputstream);
                    return value;
                }
                catch(org.omg.CORBA.portable.ApplicationException applicationexception)
                {
                    inputstream = applicationexception.getInputStream();
                    String id = inputstream.read_string();
                    // Every exception id becomes UnexpectedException, since only RemoteException
                    // is declared.
                    throw new UnexpectedException(id);
                }
                catch(org.omg.CORBA.portable.RemarshalException remarshalexception)
                {
                    // Repeats the call after a remarshal request, starting again with the isLocal
                    // check.
                    java.lang.Object primaryKey = getPrimaryKey();
                    return primaryKey;
                }
                finally
                {
                    _releaseReply(inputstream);
                }
            }
            catch(org.omg.CORBA.SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        // The servant is checked against EJBObject, the interface that declares getPrimaryKey.
        org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("_get_primaryKey", com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.ejbObjectClass == null ? (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.ejbObjectClass = loadClass("javax.ejb.EJBObject")) : com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.ejbObjectClass);
        if(servantobject == null)
            return getPrimaryKey();
        try
        {
            java.lang.Object result = ((javax.ejb.EJBObject) (servantobject.servant)).getPrimaryKey();
            // The key is copied before returning so the caller does not hold the servant's own key
            // object.
            java.lang.Object copy = javax.rmi.CORBA.Util.copyObject(result, _orb());
            return copy;
        }
        catch(Throwable throwable)
        {
            throwable = (Throwable)javax.rmi.CORBA.Util.copyObject(throwable, _orb());
            throw Util.wrapException(throwable);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
    }

    /**
     * Sends one plugin description to initialize its service and returns nothing. Only errors come
     * back from the server, as one of three declared exceptions.
     */
    public void initializeAuthService(com.ibm.btb.cms.data.AuthPluginInfo authplugininfo)
        throws com.ibm.btb.auth.exceptions.AuthPluginParameterException, com.ibm.btb.auth.exceptions.AuthServiceConfigurationException, com.ibm.btb.auth.exceptions.AuthServiceException, RemoteException
    {
        if(!Util.isLocal(this))
            try
            {
                org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                try
                {
                    // A value stream is needed to write the AuthPluginInfo argument.
                    org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("initializeAuthService", true);
                    outputstream.write_value(authplugininfo, 
                        com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authPluginInfoClass == null ? 
                            (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authPluginInfoClass = loadClass("com.ibm.btb.cms.data.AuthPluginInfo")) :
                            com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authPluginInfoClass
                    );
                    // The reply stream from _invoke is not kept, since a void operation has no
                    // result to read. An ApplicationException or SystemException raised by _invoke
                    // still reaches the handlers below.
                    _invoke(outputstream);
                    return;
                }
                catch(org.omg.CORBA.portable.ApplicationException applicationexception)
                {
                    // Only on this branch does inputstream become non-null. On success the finally
                    // block passes null to _releaseReply.
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String id = inputstream.read_string();
                    // Three ids are accepted, matching the throws clause: parameter, configuration
                    // and general service exceptions, checked in that order.
                    if(id.equals("IDL:com/ibm/btb/auth/exceptions/AuthPluginParameterEx:1.0"))
                        throw (com.ibm.btb.auth.exceptions.AuthPluginParameterException)inputstream.read_value(
                            com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authPluginParameterExceptionClass == null ? 
                                (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authPluginParameterExceptionClass = loadClass("com.ibm.btb.auth.exceptions.AuthPluginParameterException")) :
                                com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authPluginParameterExceptionClass
                        );
                    if(id.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceConfigurationEx:1.0"))
                        throw (com.ibm.btb.auth.exceptions.AuthServiceConfigurationException)inputstream.read_value(
                            com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceConfigurationExceptionClass == null ? 
                                (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceConfigurationExceptionClass = loadClass("com.ibm.btb.auth.exceptions.AuthServiceConfigurationException")) :
                                com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceConfigurationExceptionClass
                        );
                    if(id.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceEx:1.0"))
                        throw (com.ibm.btb.auth.exceptions.AuthServiceException)inputstream.read_value(
                            com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceExceptionClass == null ? 
                                (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceExceptionClass = loadClass("com.ibm.btb.auth.exceptions.AuthServiceException")) :
                                com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceExceptionClass
                        );
                    // Unknown ids become UnexpectedException.
                    throw new UnexpectedException(id);
                }
                catch(org.omg.CORBA.portable.RemarshalException remarshalexception)
                {
                    // After a remarshal request the initialization is sent again with the same
                    // plugin info.
                    initializeAuthService(authplugininfo);
                    return;
                }
                finally
                {
                    _releaseReply(inputstream);
                }
            }
            catch(org.omg.CORBA.SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        // The servant is checked against the business interface, the one that declares
        // initializeAuthService.
        org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("initializeAuthService", com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authorizationServiceServerBizClass == null ? (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authorizationServiceServerBizClass = loadClass("com.ibm.btb.auth.session.AuthorizationServiceServerBiz")) : com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authorizationServiceServerBizClass);
        if(servantobject == null)
        {
            // No local servant: the method restarts and returns once the retry completes.
            initializeAuthService(authplugininfo);
            return;
        }
        try
        {
            // Only one object argument, so copyObject is enough. The copy replaces the parameter
            // before the servant sees it, and any changes the servant makes do not reach the
            // caller's instance.
            java.lang.Object copy = javax.rmi.CORBA.Util.copyObject(authplugininfo, _orb());
            authplugininfo = (com.ibm.btb.cms.data.AuthPluginInfo)copy;
            ((com.ibm.btb.auth.session.AuthorizationServiceServerBiz) (servantobject.servant)).initializeAuthService(authplugininfo);
            return;
        }
        catch(Throwable throwable)
        {
            // Copies the throwable, then restores the three declared exception types and wraps
            // anything else.
            throwable = (Throwable)javax.rmi.CORBA.Util.copyObject(throwable, _orb());
            if(throwable instanceof com.ibm.btb.auth.exceptions.AuthPluginParameterException)
                throw (com.ibm.btb.auth.exceptions.AuthPluginParameterException)throwable;
            if(throwable instanceof com.ibm.btb.auth.exceptions.AuthServiceConfigurationException)
                throw (com.ibm.btb.auth.exceptions.AuthServiceConfigurationException)throwable;
            if(throwable instanceof com.ibm.btb.auth.exceptions.AuthServiceException)
                throw (com.ibm.btb.auth.exceptions.AuthServiceException)throwable;
            throw Util.wrapException(throwable);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
    }

    /**
     * Returns the servant's or server's yes/no answer for a user under one plugin. The boolean is
     * read directly from the reply remotely and returned without copying locally, and the same
     * four exceptions as the group queries are declared.
     */
    public boolean isAuthServiceUser(com.ibm.btb.cms.data.AuthPluginInfo authplugininfo, java.lang.String user)
        throws com.ibm.btb.auth.exceptions.AuthPluginParameterException, com.ibm.btb.auth.exceptions.AuthServiceConfigurationException, com.ibm.btb.auth.exceptions.AuthServiceException, com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException, RemoteException
    {
        // Receives the result of a retry on either path. On the remote path it is set only in the
        // remarshal branch and returned after the finally block has released the reply stream.
        boolean authServiceUser;
        if(!Util.isLocal(this))
            try
            {
                org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                try
                {
                    // Value stream, needed for the two object arguments written next.
                    org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("isAuthServiceUser", true);
                    // The plugin info is written first, then the user, matching the signature
                    // order.
                    outputstream.write_value(authplugininfo, 
                        com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authPluginInfoClass == null ? 
                            (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authPluginInfoClass = loadClass("com.ibm.btb.cms.data.AuthPluginInfo")) :
                            com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authPluginInfoClass
                    );
                    outputstream.write_value(user, 
                        com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.stringClass == null ? 
                            (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.stringClass = loadClass("java.lang.String")) :
                            com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.stringClass
                    );
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outputstream);
                    // A boolean is a primitive, so it is read with read_boolean rather than as a
                    // value and needs no class.
                    boolean reply = inputstream.read_boolean();
                    return reply;
                }
                catch(org.omg.CORBA.portable.ApplicationException applicationexception)
                {
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String id = inputstream.read_string();
                    // The four exception ids are checked in the order of the throws clause, and
                    // each is rebuilt from the stream.
                    if(id.equals("IDL:com/ibm/btb/auth/exceptions/AuthPluginParameterEx:1.0"))
                        throw (com.ibm.btb.auth.exceptions.AuthPluginParameterException)inputstream.read_value(
                            com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authPluginParameterExceptionClass == null ? 
                                (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authPluginParameterExceptionClass = loadClass("com.ibm.btb.auth.exceptions.AuthPluginParameterException")) :
                                com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authPluginParameterExceptionClass
                        );
                    if(id.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceConfigurationEx:1.0"))
                        throw (com.ibm.btb.auth.exceptions.AuthServiceConfigurationException)inputstream.read_value(
                            com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceConfigurationExceptionClass == null ? 
                                (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceConfigurationExceptionClass = loadClass("com.ibm.btb.auth.exceptions.AuthServiceConfigurationException")) :
                                com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceConfigurationExceptionClass
                        );
                    if(id.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceEx:1.0"))
                        throw (com.ibm.btb.auth.exceptions.AuthServiceException)inputstream.read_value(
                            com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceExceptionClass == null ? 
                                (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceExceptionClass = loadClass("com.ibm.btb.auth.exceptions.AuthServiceException")) :
                                com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceExceptionClass
                        );
                    if(id.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceNotInitializedEx:1.0"))
                        throw (com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException)inputstream.read_value(
                            com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceNotInitializedExceptionClass == null ? 
                                (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceNotInitializedExceptionClass = loadClass("com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException")) :
                                com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceNotInitializedExceptionClass
                        );
                    // Any other id becomes UnexpectedException.
                    throw new UnexpectedException(id);
                }
                catch(org.omg.CORBA.portable.RemarshalException remarshalexception)
                {
                    // Unlike most methods here, the retried result is stored rather than returned
                    // at once. The finally block still runs before the return below, so the
                    // outcome is the same.
                    authServiceUser = isAuthServiceUser(authplugininfo, user);
                }
                finally
                {
                    _releaseReply(inputstream);
                }
                return authServiceUser;
            }
            catch(org.omg.CORBA.SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        // The servant is checked against the business interface for this operation.
        org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("isAuthServiceUser", com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authorizationServiceServerBizClass == null ? (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authorizationServiceServerBizClass = loadClass("com.ibm.btb.auth.session.AuthorizationServiceServerBiz")) : com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authorizationServiceServerBizClass);
        if(servantobject == null)
        {
            // No local servant: the retry's answer is returned as is.
            authServiceUser = isAuthServiceUser(authplugininfo, user);
            return authServiceUser;
        }
        try
        {
            // The plugin info and user are copied together before the servant sees them.
            java.lang.Object copies[] = javax.rmi.CORBA.Util.copyObjects(
                new Object[] {
                    authplugininfo, user
                }, _orb());
            authplugininfo = (com.ibm.btb.cms.data.AuthPluginInfo)copies[0];
            user = (String)copies[1];
            // The boolean result needs no copy, because a primitive cannot be shared between
            // caller and servant.
            boolean result = ((com.ibm.btb.auth.session.AuthorizationServiceServerBiz) (servantobject.servant)).isAuthServiceUser(authplugininfo, user);
            boolean value = result;
            return value;
        }
        catch(Throwable throwable)
        {
            // Declared exceptions keep their types after copying, and other throwables are
            // wrapped.
            throwable = (Throwable)javax.rmi.CORBA.Util.copyObject(throwable, _orb());
            if(throwable instanceof com.ibm.btb.auth.exceptions.AuthPluginParameterException)
                throw (com.ibm.btb.auth.exceptions.AuthPluginParameterException)throwable;
            if(throwable instanceof com.ibm.btb.auth.exceptions.AuthServiceConfigurationException)
                throw (com.ibm.btb.auth.exceptions.AuthServiceConfigurationException)throwable;
            if(throwable instanceof com.ibm.btb.auth.exceptions.AuthServiceException)
                throw (com.ibm.btb.auth.exceptions.AuthServiceException)throwable;
            if(throwable instanceof com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException)
                throw (com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException)throwable;
            throw Util.wrapException(throwable);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
    }

    /**
     * EJBObject identity check. The other bean reference is sent as a remote object and the server
     * answers with a boolean.
     */
    public boolean isIdentical(javax.ejb.EJBObject ejbobject)
        throws RemoteException
    {
        boolean identical;
        if(!Util.isLocal(this))
            try
            {
                // Plain CORBA streams are enough, because the argument goes through
                // Util.writeRemoteObject and the result is a primitive.
                org.omg.CORBA.portable.InputStream inputstream = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream outputstream = _request("isIdentical", true);
                    // Util.writeRemoteObject writes the argument as a CORBA object reference
                    // rather than a serialized value, so the server side receives a reference to
                    // compare.
                    Util.writeRemoteObject(outputstream, ejbobject);
                    inputstream = _invoke(outputstream);
                    // Identity is answered as a primitive boolean.
                    boolean reply = inputstream.read_boolean();
                    return reply;
                }
                catch(org.omg.CORBA.portable.ApplicationException applicationexception)
                {
                    inputstream = applicationexception.getInputStream();
                    String id = inputstream.read_string();
                    throw new UnexpectedException(id);
                }
                catch(org.omg.CORBA.portable.RemarshalException remarshalexception)
                {
                    // After a remarshal request the comparison is retried with the same reference.
                    // The result is returned once the reply stream has been released.
                    identical = isIdentical(ejbobject);
                }
                finally
                {
                    _releaseReply(inputstream);
                }
                return identical;
            }
            catch(org.omg.CORBA.SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        // The servant is checked against EJBObject, which declares isIdentical.
        org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("isIdentical", com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.ejbObjectClass == null ? (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.ejbObjectClass = loadClass("javax.ejb.EJBObject")) : com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.ejbObjectClass);
        if(servantobject == null)
        {
            identical = isIdentical(ejbobject);
            return identical;
        }
        try
        {
            // The argument is copied through the ORB like any other parameter before the servant
            // compares it with itself.
            java.lang.Object copy = javax.rmi.CORBA.Util.copyObject(ejbobject, _orb());
            ejbobject = (javax.ejb.EJBObject)copy;
            boolean result = ((javax.ejb.EJBObject) (servantobject.servant)).isIdentical(ejbobject);
            boolean value = result;
            return value;
        }
        catch(Throwable throwable)
        {
            throwable = (Throwable)javax.rmi.CORBA.Util.copyObject(throwable, _orb());
            // No application exceptions are declared, so every copied throwable is wrapped.
            throw Util.wrapException(throwable);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
    }

    /**
     * Searches the plugin's groups with a pattern and a result cap. The plugin info and pattern go
     * as values, the cap as a 64-bit integer, and an ArrayList comes back.
     */
    public java.util.ArrayList listGroups(com.ibm.btb.cms.data.AuthPluginInfo authplugininfo, java.lang.String pattern, long maxResults)
        throws com.ibm.btb.auth.exceptions.AuthPluginParameterException, com.ibm.btb.auth.exceptions.AuthServiceConfigurationException, com.ibm.btb.auth.exceptions.AuthServiceException, com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException, RemoteException
    {
        if(!Util.isLocal(this))
            try
            {
                org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("listGroups", true);
                    outputstream.write_value(authplugininfo, 
                        com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authPluginInfoClass == null ? 
                            (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authPluginInfoClass = loadClass("com.ibm.btb.cms.data.AuthPluginInfo")) :
                            com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authPluginInfoClass
                    );
                    // The pattern follows the plugin info. As a value, a null pattern is
                    // transmitted too.
                    outputstream.write_value(pattern, 
                        com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.stringClass == null ? 
                            (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.stringClass = loadClass("java.lang.String")) :
                            com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.stringClass
                    );
                    // Java long maps to IDL long long, so write_longlong carries all 64 bits. A
                    // maxResults of 100, for example, goes out as 100 in eight bytes, and negative
                    // values keep their sign.
                    outputstream.write_longlong(maxResults);
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outputstream);
                    // The matching groups come back as an ArrayList value.
                    java.lang.Object value = inputstream.read_value(
                        com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.arrayListClass == null ? 
                            (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.arrayListClass = loadClass("java.util.ArrayList")) :
                            com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.arrayListClass
                    );
                    return (java.util.ArrayList)value;
                }
                catch(org.omg.CORBA.portable.ApplicationException applicationexception)
                {
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String id = inputstream.read_string();
                    // The same four exception ids as the other query methods are checked in order,
                    // and each is rebuilt from the stream.
                    if(id.equals("IDL:com/ibm/btb/auth/exceptions/AuthPluginParameterEx:1.0"))
                        throw (com.ibm.btb.auth.exceptions.AuthPluginParameterException)inputstream.read_value(
                            com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authPluginParameterExceptionClass == null ? 
                                (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authPluginParameterExceptionClass = loadClass("com.ibm.btb.auth.exceptions.AuthPluginParameterException")) :
                                com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authPluginParameterExceptionClass
                        );
                    if(id.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceConfigurationEx:1.0"))
                        throw (com.ibm.btb.auth.exceptions.AuthServiceConfigurationException)inputstream.read_value(
                            com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceConfigurationExceptionClass == null ? 
                                (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceConfigurationExceptionClass = loadClass("com.ibm.btb.auth.exceptions.AuthServiceConfigurationException")) :
                                com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceConfigurationExceptionClass
                        );
                    if(id.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceEx:1.0"))
                        throw (com.ibm.btb.auth.exceptions.AuthServiceException)inputstream.read_value(
                            com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceExceptionClass == null ? 
                                (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceExceptionClass = loadClass("com.ibm.btb.auth.exceptions.AuthServiceException")) :
                                com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceExceptionClass
                        );
                    if(id.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceNotInitializedEx:1.0"))
                        throw (com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException)inputstream.read_value(
                            com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceNotInitializedExceptionClass == null ? 
                                (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceNotInitializedExceptionClass = loadClass("com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException")) :
                                com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceNotInitializedExceptionClass
                        );
                    // Any other id becomes UnexpectedException.
                    throw new UnexpectedException(id);
                }
                catch(org.omg.CORBA.portable.RemarshalException remarshalexception)
                {
                    // Retries with the same three arguments after a remarshal request.
                    java.util.ArrayList groups = listGroups(authplugininfo, pattern, maxResults);
                    return groups;
                }
                finally
                {
                    _releaseReply(inputstream);
                }
            }
            catch(org.omg.CORBA.SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        // The servant is checked against the business interface for listGroups.
        org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("listGroups", com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authorizationServiceServerBizClass == null ? (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authorizationServiceServerBizClass = loadClass("com.ibm.btb.auth.session.AuthorizationServiceServerBiz")) : com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authorizationServiceServerBizClass);
        if(servantobject == null)
            return listGroups(authplugininfo, pattern, maxResults);
        try
        {
            // Only the two object arguments are copied. maxResults is a primitive, already passed
            // by value, so it goes to the servant unchanged.
            java.lang.Object copies[] = javax.rmi.CORBA.Util.copyObjects(
                new Object[] {
                    authplugininfo, pattern
                }, _orb());
            // Index 0 holds the copied plugin info and index 1 the copied pattern, in the order
            // they were placed in the array.
            authplugininfo = (com.ibm.btb.cms.data.AuthPluginInfo)copies[0];
            pattern = (String)copies[1];
            java.util.ArrayList result = ((com.ibm.btb.auth.session.AuthorizationServiceServerBiz) (servantobject.servant)).listGroups(authplugininfo, pattern, maxResults);
            // The result list is copied before returning.
            java.util.ArrayList copy = (java.util.ArrayList)javax.rmi.CORBA.Util.copyObject(result, _orb());
            return copy;
        }
        catch(Throwable throwable)
        {
            // Copies the throwable, then restores the four declared types and wraps anything else.
            throwable = (Throwable)javax.rmi.CORBA.Util.copyObject(throwable, _orb());
            if(throwable instanceof com.ibm.btb.auth.exceptions.AuthPluginParameterException)
                throw (com.ibm.btb.auth.exceptions.AuthPluginParameterException)throwable;
            if(throwable instanceof com.ibm.btb.auth.exceptions.AuthServiceConfigurationException)
                throw (com.ibm.btb.auth.exceptions.AuthServiceConfigurationException)throwable;
            if(throwable instanceof com.ibm.btb.auth.exceptions.AuthServiceException)
                throw (com.ibm.btb.auth.exceptions.AuthServiceException)throwable;
            if(throwable instanceof com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException)
                throw (com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException)throwable;
            throw Util.wrapException(throwable);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
    }

    /**
     * Counterpart of listGroups under the listUsers operation name. Plugin info, pattern and a
     * 64-bit cap go out, an ArrayList comes back, and the same four exceptions are declared.
     */
    public java.util.ArrayList listUsers(com.ibm.btb.cms.data.AuthPluginInfo authplugininfo, java.lang.String pattern, long maxResults)
        throws com.ibm.btb.auth.exceptions.AuthPluginParameterException, com.ibm.btb.auth.exceptions.AuthServiceConfigurationException, com.ibm.btb.auth.exceptions.AuthServiceException, com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException, RemoteException
    {
        if(!Util.isLocal(this))
            try
            {
                org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                try
                {
                    // The operation name must match what the server dispatches on, and the same
                    // string is used on the local path.
                    org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("listUsers", true);
                    outputstream.write_value(authplugininfo, 
                        com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authPluginInfoClass == null ? 
                            (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authPluginInfoClass = loadClass("com.ibm.btb.cms.data.AuthPluginInfo")) :
                            com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authPluginInfoClass
                    );
                    outputstream.write_value(pattern, 
                        com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.stringClass == null ? 
                            (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.stringClass = loadClass("java.lang.String")) :
                            com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.stringClass
                    );
                    // The cap is sent as an IDL long long, the same 64-bit encoding used by
                    // listGroups.
                    outputstream.write_longlong(maxResults);
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outputstream);
                    // The result list is read as an ArrayList value.
                    java.lang.Object value = inputstream.read_value(
                        com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.arrayListClass == null ? 
                            (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.arrayListClass = loadClass("java.util.ArrayList")) :
                            com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.arrayListClass
                    );
                    return (java.util.ArrayList)value;
                }
                catch(org.omg.CORBA.portable.ApplicationException applicationexception)
                {
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String id = inputstream.read_string();
                    // The four declared exception ids are checked in throws-clause order, and each
                    // is rebuilt from the stream.
                    if(id.equals("IDL:com/ibm/btb/auth/exceptions/AuthPluginParameterEx:1.0"))
                        throw (com.ibm.btb.auth.exceptions.AuthPluginParameterException)inputstream.read_value(
                            com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authPluginParameterExceptionClass == null ? 
                                (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authPluginParameterExceptionClass = loadClass("com.ibm.btb.auth.exceptions.AuthPluginParameterException")) :
                                com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authPluginParameterExceptionClass
                        );
                    if(id.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceConfigurationEx:1.0"))
                        throw (com.ibm.btb.auth.exceptions.AuthServiceConfigurationException)inputstream.read_value(
                            com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceConfigurationExceptionClass == null ? 
                                (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceConfigurationExceptionClass = loadClass("com.ibm.btb.auth.exceptions.AuthServiceConfigurationException")) :
                                com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceConfigurationExceptionClass
                        );
                    if(id.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceEx:1.0"))
                        throw (com.ibm.btb.auth.exceptions.AuthServiceException)inputstream.read_value(
                            com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceExceptionClass == null ? 
                                (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceExceptionClass = loadClass("com.ibm.btb.auth.exceptions.AuthServiceException")) :
                                com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceExceptionClass
                        );
                    if(id.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceNotInitializedEx:1.0"))
                        throw (com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException)inputstream.read_value(
                            com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceNotInitializedExceptionClass == null ? 
                                (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceNotInitializedExceptionClass = loadClass("com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException")) :
                                com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceNotInitializedExceptionClass
                        );
                    // Unrecognised ids end up as UnexpectedException.
                    throw new UnexpectedException(id);
                }
                catch(org.omg.CORBA.portable.RemarshalException remarshalexception)
                {
                    // Retries with the same three arguments after a remarshal request.
                    java.util.ArrayList users = listUsers(authplugininfo, pattern, maxResults);
                    return users;
                }
                finally
                {
                    _releaseReply(inputstream);
                }
            }
            catch(org.omg.CORBA.SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("listUsers", com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authorizationServiceServerBizClass == null ? (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authorizationServiceServerBizClass = loadClass("com.ibm.btb.auth.session.AuthorizationServiceServerBiz")) : com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authorizationServiceServerBizClass);
        if(servantobject == null)
            return listUsers(authplugininfo, pattern, maxResults);
        try
        {
            // The plugin info and pattern are copied together, and the primitive cap is passed
            // through unchanged.
            java.lang.Object copies[] = javax.rmi.CORBA.Util.copyObjects(
                new Object[] {
                    authplugininfo, pattern
                }, _orb());
            authplugininfo = (com.ibm.btb.cms.data.AuthPluginInfo)copies[0];
            pattern = (String)copies[1];
            java.util.ArrayList result = ((com.ibm.btb.auth.session.AuthorizationServiceServerBiz) (servantobject.servant)).listUsers(authplugininfo, pattern, maxResults);
            // Copies the returned list so the caller holds its own instance.
            java.util.ArrayList copy = (java.util.ArrayList)javax.rmi.CORBA.Util.copyObject(result, _orb());
            return copy;
        }
        catch(Throwable throwable)
        {
            // Copies the throwable, then restores the declared types and wraps the rest.
            throwable = (Throwable)javax.rmi.CORBA.Util.copyObject(throwable, _orb());
            if(throwable instanceof com.ibm.btb.auth.exceptions.AuthPluginParameterException)
                throw (com.ibm.btb.auth.exceptions.AuthPluginParameterException)throwable;
            if(throwable instanceof com.ibm.btb.auth.exceptions.AuthServiceConfigurationException)
                throw (com.ibm.btb.auth.exceptions.AuthServiceConfigurationException)throwable;
            if(throwable instanceof com.ibm.btb.auth.exceptions.AuthServiceException)
                throw (com.ibm.btb.auth.exceptions.AuthServiceException)throwable;
            if(throwable instanceof com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException)
                throw (com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException)throwable;
            throw Util.wrapException(throwable);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
    }

    /**
     * EJBObject operation asking for this bean to be removed. RemoveException is its only declared
     * application exception: it is rebuilt from its repository id remotely and passed through
     * after copying locally.
     */
    public void remove()
        throws RemoteException, javax.ejb.RemoveException
    {
        if(!Util.isLocal(this))
            try
            {
                // Set only when an ApplicationException arrives. On success it stays null and null
                // is what the finally block releases.
                org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                try
                {
                    // remove takes no arguments, so the request is sent as soon as it is created.
                    org.omg.CORBA.portable.OutputStream outputstream = _request("remove", true);
                    _invoke(outputstream);
                    return;
                }
                catch(org.omg.CORBA.portable.ApplicationException applicationexception)
                {
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String id = inputstream.read_string();
                    // Only the RemoveException id is accepted, and the exception state after the
                    // id is read back as a RemoveException value.
                    if(id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (RemoveException)inputstream.read_value(com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.removeExceptionClass == null ? (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.removeExceptionClass = loadClass("javax.ejb.RemoveException")) : com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.removeExceptionClass);
                    // Any other id becomes UnexpectedException.
                    throw new UnexpectedException(id);
                }
                catch(org.omg.CORBA.portable.RemarshalException remarshalexception)
                {
                    // Repeats the removal request after a remarshal request, starting again with
                    // the isLocal check.
                    remove();
                    return;
                }
                finally
                {
                    _releaseReply(inputstream);
                }
            }
            catch(org.omg.CORBA.SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        // The servant is checked against EJBObject, where remove is declared.
        org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("remove", com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.ejbObjectClass == null ? (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.ejbObjectClass = loadClass("javax.ejb.EJBObject")) : com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.ejbObjectClass);
        if(servantobject == null)
        {
            remove();
            return;
        }
        // There are no arguments to copy and no result to return, so the servant is called
        // directly.
        try
        {
            ((javax.ejb.EJBObject) (servantobject.servant)).remove();
            return;
        }
        catch(Throwable throwable)
        {
            // The throwable is copied first, then a RemoveException is rethrown as is and
            // everything else goes through Util.wrapException.
            throwable = (Throwable)javax.rmi.CORBA.Util.copyObject(throwable, _orb());
            if(throwable instanceof RemoveException)
                throw (RemoveException)throwable;
            throw Util.wrapException(throwable);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
    }

    /**
     * Takes down one plugin's service. It sends a single plugin description, expects no result,
     * and declares only parameter and general service exceptions.
     */
    public void shutdownAuthService(com.ibm.btb.cms.data.AuthPluginInfo authplugininfo)
        throws com.ibm.btb.auth.exceptions.AuthPluginParameterException, com.ibm.btb.auth.exceptions.AuthServiceException, RemoteException
    {
        if(!Util.isLocal(this))
            try
            {
                org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                try
                {
                    // Value stream for the single AuthPluginInfo argument.
                    org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("shutdownAuthService", true);
                    outputstream.write_value(authplugininfo, 
                        com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authPluginInfoClass == null ? 
                            (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authPluginInfoClass = loadClass("com.ibm.btb.cms.data.AuthPluginInfo")) :
                            com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authPluginInfoClass
                    );
                    // The reply from this void operation is not read. Errors still arrive through
                    // the exception handlers below.
                    _invoke(outputstream);
                    return;
                }
                catch(org.omg.CORBA.portable.ApplicationException applicationexception)
                {
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String id = inputstream.read_string();
                    // Only two ids are accepted here, matching the two declared exceptions, in the
                    // same order as the throws clause.
                    if(id.equals("IDL:com/ibm/btb/auth/exceptions/AuthPluginParameterEx:1.0"))
                        throw (com.ibm.btb.auth.exceptions.AuthPluginParameterException)inputstream.read_value(
                            com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authPluginParameterExceptionClass == null ? 
                                (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authPluginParameterExceptionClass = loadClass("com.ibm.btb.auth.exceptions.AuthPluginParameterException")) :
                                com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authPluginParameterExceptionClass
                        );
                    if(id.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceEx:1.0"))
                        throw (com.ibm.btb.auth.exceptions.AuthServiceException)inputstream.read_value(
                            com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceExceptionClass == null ? 
                                (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceExceptionClass = loadClass("com.ibm.btb.auth.exceptions.AuthServiceException")) :
                                com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceExceptionClass
                        );
                    // Any other id becomes UnexpectedException.
                    throw new UnexpectedException(id);
                }
                catch(org.omg.CORBA.portable.RemarshalException remarshalexception)
                {
                    // After a remarshal request the shutdown is sent again with the same plugin
                    // info.
                    shutdownAuthService(authplugininfo);
                    return;
                }
                finally
                {
                    _releaseReply(inputstream);
                }
            }
            catch(org.omg.CORBA.SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        // The servant is checked against the business interface for shutdownAuthService.
        org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("shutdownAuthService", com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authorizationServiceServerBizClass == null ? (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authorizationServiceServerBizClass = loadClass("com.ibm.btb.auth.session.AuthorizationServiceServerBiz")) : com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authorizationServiceServerBizClass);
        if(servantobject == null)
        {
            shutdownAuthService(authplugininfo);
            return;
        }
        try
        {
            // The single argument is copied so the servant cannot change the caller's plugin info.
            java.lang.Object copy = javax.rmi.CORBA.Util.copyObject(authplugininfo, _orb());
            authplugininfo = (com.ibm.btb.cms.data.AuthPluginInfo)copy;
            ((com.ibm.btb.auth.session.AuthorizationServiceServerBiz) (servantobject.servant)).shutdownAuthService(authplugininfo);
            return;
        }
        catch(Throwable throwable)
        {
            // The two declared exception types keep their identity after copying, and everything
            // else is wrapped.
            throwable = (Throwable)javax.rmi.CORBA.Util.copyObject(throwable, _orb());
            if(throwable instanceof com.ibm.btb.auth.exceptions.AuthPluginParameterException)
                throw (com.ibm.btb.auth.exceptions.AuthPluginParameterException)throwable;
            if(throwable instanceof com.ibm.btb.auth.exceptions.AuthServiceException)
                throw (com.ibm.btb.auth.exceptions.AuthServiceException)throwable;
            throw Util.wrapException(throwable);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
    }

    /**
     * Sends a plugin description together with its new configuration and returns nothing. Both are
     * value types written in declared order, and three exceptions are declared.
     */
    public void updateConfig(com.ibm.btb.cms.data.AuthPluginInfo authplugininfo, com.ibm.btb.auth.valueobjects.AuthServiceConfig authserviceconfig)
        throws com.ibm.btb.auth.exceptions.AuthPluginParameterException, com.ibm.btb.auth.exceptions.AuthServiceConfigurationException, com.ibm.btb.auth.exceptions.AuthServiceException, RemoteException
    {
        if(!Util.isLocal(this))
            try
            {
                org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("updateConfig", true);
                    outputstream.write_value(authplugininfo, 
                        com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authPluginInfoClass == null ? 
                            (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authPluginInfoClass = loadClass("com.ibm.btb.cms.data.AuthPluginInfo")) :
                            com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authPluginInfoClass
                    );
                    // The configuration is written second with its own cached class,
                    // AuthServiceConfig, which no other method in this stub uses.
                    outputstream.write_value(authserviceconfig, 
                        com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceConfigClass == null ? 
                            (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceConfigClass = loadClass("com.ibm.btb.auth.valueobjects.AuthServiceConfig")) :
                            com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceConfigClass
                    );
                    // The reply of this void operation is not read. Only an exception from _invoke
                    // changes the outcome.
                    _invoke(outputstream);
                    return;
                }
                catch(org.omg.CORBA.portable.ApplicationException applicationexception)
                {
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String id = inputstream.read_string();
                    // Parameter, configuration and general service exception ids are checked in
                    // throws-clause order, and each is rebuilt from the stream.
                    if(id.equals("IDL:com/ibm/btb/auth/exceptions/AuthPluginParameterEx:1.0"))
                        throw (com.ibm.btb.auth.exceptions.AuthPluginParameterException)inputstream.read_value(
                            com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authPluginParameterExceptionClass == null ? 
                                (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authPluginParameterExceptionClass = loadClass("com.ibm.btb.auth.exceptions.AuthPluginParameterException")) :
                                com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authPluginParameterExceptionClass
                        );
                    if(id.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceConfigurationEx:1.0"))
                        throw (com.ibm.btb.auth.exceptions.AuthServiceConfigurationException)inputstream.read_value(
                            com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceConfigurationExceptionClass == null ? 
                                (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceConfigurationExceptionClass = loadClass("com.ibm.btb.auth.exceptions.AuthServiceConfigurationException")) :
                                com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceConfigurationExceptionClass
                        );
                    if(id.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceEx:1.0"))
                        throw (com.ibm.btb.auth.exceptions.AuthServiceException)inputstream.read_value(
                            com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceExceptionClass == null ? 
                                (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceExceptionClass = loadClass("com.ibm.btb.auth.exceptions.AuthServiceException")) :
                                com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authServiceExceptionClass
                        );
                    // Any other id becomes UnexpectedException.
                    throw new UnexpectedException(id);
                }
                catch(org.omg.CORBA.portable.RemarshalException remarshalexception)
                {
                    // Sends both arguments again after a remarshal request.
                    updateConfig(authplugininfo, authserviceconfig);
                    return;
                }
                finally
                {
                    _releaseReply(inputstream);
                }
            }
            catch(org.omg.CORBA.SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        // The servant is checked against the business interface for updateConfig.
        org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("updateConfig", com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authorizationServiceServerBizClass == null ? (com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authorizationServiceServerBizClass = loadClass("com.ibm.btb.auth.session.AuthorizationServiceServerBiz")) : com.ibm.btb.auth.session._AuthorizationServiceServer_Stub.authorizationServiceServerBizClass);
        if(servantobject == null)
        {
            updateConfig(authplugininfo, authserviceconfig);
            return;
        }
        try
        {
            // Copying both arguments in one copyObjects call keeps any object shared between the
            // plugin info and the configuration shared in the copies as well.
            java.lang.Object copies[] = javax.rmi.CORBA.Util.copyObjects(
                new Object[] {
                    authplugininfo, authserviceconfig
                }, _orb());
            // Index 0 is the plugin info copy and index 1 the configuration copy. Each replaces
            // its parameter before the servant call.
            authplugininfo = (com.ibm.btb.cms.data.AuthPluginInfo)copies[0];
            authserviceconfig = (com.ibm.btb.auth.valueobjects.AuthServiceConfig)copies[1];
            ((com.ibm.btb.auth.session.AuthorizationServiceServerBiz) (servantobject.servant)).updateConfig(authplugininfo, authserviceconfig);
            return;
        }
        catch(Throwable throwable)
        {
            // Copies the throwable, then restores the three declared types and wraps anything
            // else.
            throwable = (Throwable)javax.rmi.CORBA.Util.copyObject(throwable, _orb());
            if(throwable instanceof com.ibm.btb.auth.exceptions.AuthPluginParameterException)
                throw (com.ibm.btb.auth.exceptions.AuthPluginParameterException)throwable;
            if(throwable instanceof com.ibm.btb.auth.exceptions.AuthServiceConfigurationException)
                throw (com.ibm.btb.auth.exceptions.AuthServiceConfigurationException)throwable;
            if(throwable instanceof com.ibm.btb.auth.exceptions.AuthServiceException)
                throw (com.ibm.btb.auth.exceptions.AuthServiceException)throwable;
            throw Util.wrapException(throwable);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
    }

    // Class objects used for marshalling, loaded lazily on first use.
    static Class authPluginInfoClass;
    /**
     * Every field starts null and is filled by the first expression that needs it, through
     * loadClass. Later calls read the stored Class, and if the field is assigned more than once,
     * the later assignment simply overwrites the earlier one.
     */
    static Class authPluginParameterExceptionClass;
    static Class authServiceConfigurationExceptionClass;
    static Class authServiceExceptionClass;
    /**
     * Expected servant type for the business operations, checked by _servant_preinvoke. The
     * EJBObject operations use ejbObjectClass instead.
     */
    static Class authorizationServiceServerBizClass;
    static Class arrayListClass;
    static Class stringClass;
    static  Class authServiceParameterExceptionClass;
    static  Class authServiceExistenceExceptionClass;
    /**
     * Used only for the configuration argument of updateConfig.
     */
    static  Class authServiceConfigClass;
    static  Class authServiceNotInitializedExceptionClass;
    static  Class ejbHomeClass;
    /**
     * Expected servant type for getEJBHome, getHandle, getPrimaryKey, isIdentical and remove, the
     * operations declared on EJBObject.
     */
    static  Class ejbObjectClass;
    /**
     * Used only to read a RemoveException from the exception stream in remove.
     */
    static  Class removeExceptionClass;
    /**
     * Target type for read_abstract_interface in getHandle.
     */
    static  Class handleClass;
}
