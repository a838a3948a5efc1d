/*
 * Client-side proxy for the AuthIdRankHome bean home: it creates and finds AuthIdRank beans,
 * removes them by key or handle, and fetches home metadata and handles over RMI-IIOP. Each method
 * first asks Util.isLocal whether the target servant lives in the same ORB. If so, it calls the
 * servant directly and passes results, arguments and exceptions through Util.copyObject so the
 * caller keeps pass-by-value semantics. Otherwise it marshals the arguments into a request,
 * invokes it and unmarshals the reply, rebuilding declared application exceptions from the
 * repository id that heads the exception stream. The static Class fields are lazy caches shared by
 * these methods and filled through loadClass.
 */
package com.ibm.btb.audit.api;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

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

public class _AuthIdRankHome_Stub extends Stub implements AuthIdRankHome
{

    /**
     * Repository ids returned by _ids, most-derived interface first and the base EJBHome second;
     * the ORB compares them against the remote object's type when narrowing or checking this stub.
     */
    private static final String _type_ids[] = {
        "RMI:com.ibm.btb.audit.api.AuthIdRankHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    public String[] _ids()
    {
        return _type_ids;
    }

    /**
     * On the local path the servant runs in-process and the returned AuthIdRank is copied back. On
     * the remote path the seven arguments are written in declaration order, and the server must
     * read them back in that same order or every later field would be misread.
     */
    public AuthIdRank create(String authId, short rank, long timestamp,
                             String table, String calledByAuthId, boolean overridden, String comment)
        throws CreateException, RemoteException
    {
        if(Util.isLocal(this))
        {
            // The operation name passed here must match the one the remote path sends. A null
            // result means the servant cannot be used in-process for this call.
            ServantObject _so = _servant_preinvoke("create", (authIdRankHomeClass != null ? authIdRankHomeClass : (authIdRankHomeClass = loadClass("com.ibm.btb.audit.api.AuthIdRankHome"))));
            if(_so == null)
            {
                // Falls back by calling itself. Util.isLocal is checked again on re-entry, so the
                // call may still take either path.
                return create(authId, rank, timestamp, table, calledByAuthId, overridden, comment);
            }
            try
            {
                AuthIdRank authidrank1 = ((AuthIdRankHome)_so.servant).create(authId, rank, timestamp, table, calledByAuthId, overridden, comment);
                // Copying the result through the ORB keeps caller and servant from sharing one
                // mutable object, as they would not share it over the wire either.
                AuthIdRank authidrank = (AuthIdRank)Util.copyObject(authidrank1, _orb());
                return authidrank;
            }
            catch(Throwable throwable2)
            {
                // The thrown object is copied for the same reason as results. Only
                // CreateException, the declared checked exception, is rethrown as is. Anything
                // else goes to Util.wrapException, which turns it into the exception a remote
                // client would have seen.
                Throwable throwable = (Throwable)Util.copyObject(throwable2, _orb());
                if(throwable instanceof CreateException)
                {
                    throw (CreateException)throwable;
                }
                throw Util.wrapException(throwable);
            }
            finally
            {
                // Runs in finally so each _servant_preinvoke that returned a servant is paired
                // with a postinvoke, even when the servant throws.
                _servant_postinvoke(_so);
            }
        }
        try
        {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try
            {
                // The true flag asks for a reply, which _invoke below then waits for.
                org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("create", true);
                // Each String is written as a value type using the cached String class. The short
                // and long arguments use the fixed-size CORBA primitives short and long long.
                out.write_value(authId, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                out.write_short(rank);
                out.write_longlong(timestamp);
                out.write_value(table, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                out.write_value(calledByAuthId, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                out.write_boolean(overridden);
                out.write_value(comment, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                // The reply carries an object reference, not a copy, so read_Object builds a stub
                // of type AuthIdRank for the bean.
                java.lang.Object object = (AuthIdRank)in.read_Object((authIdRankClass != null ? authIdRankClass : (authIdRankClass = loadClass("com.ibm.btb.audit.api.AuthIdRank"))));
                return (AuthIdRank)object;
            }
            catch(ApplicationException appEx)
            {
                in = (org.omg.CORBA_2_3.portable.InputStream)appEx.getInputStream();
                // An application exception stream starts with the repository id, followed by the
                // marshalled exception value.
                String id = in.read_string();
                // CreateException is the only id recognised here. Any other id ends up as an
                // UnexpectedException whose message is that id.
                if(id.equals("IDL:javax/ejb/CreateEx:1.0"))
                {
                    throw (CreateException)in.read_value((createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException"))));
                } else
                {
                    throw new UnexpectedException(id);
                }
            }
            catch(RemarshalException rm)
            {
                // the request has to be sent again
                return create(authId, rank, timestamp, table, calledByAuthId, overridden, comment);
            }
            finally
            {
                // In finally so the reply buffer is released on success, on an application
                // exception and on remarshal. If _invoke threw before any reply was assigned, in
                // is still null here.
                _releaseReply(in);
            }
        }
        catch(SystemException ex)
        {
            // Translates a CORBA system exception into the matching java.rmi exception, so callers
            // deal only with the RemoteException family.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Follows the same local/remote pattern as create, with the String key as the only argument
     * and FinderException as the only declared checked exception.
     */
    public AuthIdRank findByPrimaryKey(String key)
        throws FinderException, RemoteException
    {
        if(Util.isLocal(this))
        {
            ServantObject _so = _servant_preinvoke("findByPrimaryKey", (authIdRankHomeClass != null ? authIdRankHomeClass : (authIdRankHomeClass = loadClass("com.ibm.btb.audit.api.AuthIdRankHome"))));
            if(_so == null)
            {
                return findByPrimaryKey(key);
            }
            try
            {
                AuthIdRank authidrank1 = ((AuthIdRankHome)_so.servant).findByPrimaryKey(key);
                AuthIdRank authidrank = (AuthIdRank)Util.copyObject(authidrank1, _orb());
                return authidrank;
            }
            catch(Throwable throwable2)
            {
                Throwable throwable = (Throwable)Util.copyObject(throwable2, _orb());
                if(throwable instanceof FinderException)
                {
                    throw (FinderException)throwable;
                }
                throw Util.wrapException(throwable);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        try
        {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try
            {
                org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByPrimaryKey", true);
                out.write_value(key, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                java.lang.Object object = (AuthIdRank)in.read_Object((authIdRankClass != null ? authIdRankClass : (authIdRankClass = loadClass("com.ibm.btb.audit.api.AuthIdRank"))));
                return (AuthIdRank)object;
            }
            catch(ApplicationException appEx)
            {
                in = (org.omg.CORBA_2_3.portable.InputStream)appEx.getInputStream();
                String id = in.read_string();
                // FinderException is the only id recognised here; any other id is reported as an
                // UnexpectedException carrying that id.
                if(id.equals("IDL:javax/ejb/FinderEx:1.0"))
                {
                    throw (FinderException)in.read_value((finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
                } else
                {
                    throw new UnexpectedException(id);
                }
            }
            catch(RemarshalException rm)
            {
                // the request has to be sent again
                return findByPrimaryKey(key);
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

    /**
     * EJBMetaData is an attribute on the home, hence the _get_ operation name. It is passed by
     * value, so the remote reply is read with read_value rather than read_Object.
     */
    public EJBMetaData getEJBMetaData()
        throws RemoteException
    {
        if(Util.isLocal(this))
        {
            // Preinvoke is typed against EJBHome because the operation belongs to the base
            // interface. The servant is cast to EJBHome below for the same reason.
            ServantObject _so = _servant_preinvoke("_get_EJBMetaData", (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
            if(_so == null)
            {
                return getEJBMetaData();
            }
            try
            {
                EJBMetaData ejbmetadata1 = ((EJBHome)_so.servant).getEJBMetaData();
                EJBMetaData ejbmetadata = (EJBMetaData)Util.copyObject(ejbmetadata1, _orb());
                return ejbmetadata;
            }
            catch(Throwable throwable2)
            {
                // This method declares no checked application exception, so every throwable from
                // the servant is copied and wrapped.
                Throwable throwable = (Throwable)Util.copyObject(throwable2, _orb());
                throw Util.wrapException(throwable);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        try
        {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try
            {
                org.omg.CORBA.portable.OutputStream out = _request("_get_EJBMetaData", true);
                in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                java.lang.Object object = (EJBMetaData)in.read_value((ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData"))));
                return (EJBMetaData)object;
            }
            catch(ApplicationException appEx)
            {
                in = (org.omg.CORBA_2_3.portable.InputStream)appEx.getInputStream();
                String id = in.read_string();
                // No application exception is declared, so any id that arrives becomes an
                // UnexpectedException.
                throw new UnexpectedException(id);
            }
            catch(RemarshalException rm)
            {
                // the request has to be sent again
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

    /**
     * The home handle is read with read_abstract_interface, which accepts either an object
     * reference or a value in the reply and returns it as a HomeHandle.
     */
    public HomeHandle getHomeHandle()
        throws RemoteException
    {
        if(Util.isLocal(this))
        {
            ServantObject _so = _servant_preinvoke("_get_homeHandle", (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
            if(_so == null)
            {
                return getHomeHandle();
            }
            try
            {
                HomeHandle homehandle1 = ((EJBHome)_so.servant).getHomeHandle();
                HomeHandle homehandle = (HomeHandle)Util.copyObject(homehandle1, _orb());
                return homehandle;
            }
            catch(Throwable throwable2)
            {
                Throwable throwable = (Throwable)Util.copyObject(throwable2, _orb());
                throw Util.wrapException(throwable);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        try
        {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try
            {
                org.omg.CORBA.portable.OutputStream out = _request("_get_homeHandle", true);
                in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                java.lang.Object object = (HomeHandle)in.read_abstract_interface((homeHandleClass != null ? homeHandleClass : (homeHandleClass = loadClass("javax.ejb.HomeHandle"))));
                return (HomeHandle)object;
            }
            catch(ApplicationException appEx)
            {
                in = (org.omg.CORBA_2_3.portable.InputStream)appEx.getInputStream();
                String id = in.read_string();
                throw new UnexpectedException(id);
            }
            catch(RemarshalException rm)
            {
                // the request has to be sent again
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

    public void remove(Object primaryKey)
        throws RemoteException, RemoveException
    {
        if(Util.isLocal(this))
        {
            // The operation name carries the parameter type so the server can tell this remove
            // apart from the Handle overload.
            ServantObject _so = _servant_preinvoke("remove__java_lang_Object", (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
            if(_so == null)
            {
                remove(primaryKey);
                return;
            }
            try
            {
                // The key is copied before the servant sees it. Changes the bean makes to its
                // argument then do not reach the caller's object, just as with a real remote call.
                java.lang.Object primaryKeyCopy = Util.copyObject(primaryKey, _orb());
                ((EJBHome)_so.servant).remove(primaryKeyCopy);
                return;
            }
            catch(Throwable throwable2)
            {
                Throwable throwable = (Throwable)Util.copyObject(throwable2, _orb());
                if(throwable instanceof RemoveException)
                {
                    throw (RemoveException)throwable;
                }
                throw Util.wrapException(throwable);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        try
        {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try
            {
                org.omg.CORBA.portable.OutputStream out = _request("remove__java_lang_Object", true);
                // The parameter is a plain Object, so it is written as a CORBA any, which carries
                // its own type information.
                Util.writeAny(out, primaryKey);
                _invoke(out);
                // There is no return value to read. In stays null unless an application exception
                // arrives, and _releaseReply below handles both cases.
                return;
            }
            catch(ApplicationException appEx)
            {
                in = (org.omg.CORBA_2_3.portable.InputStream)appEx.getInputStream();
                String id = in.read_string();
                // RemoveException is the only declared application exception. Its id is checked
                // before the value is read, because the stream layout depends on the exception
                // type.
                if(id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                {
                    throw (RemoveException)in.read_value((removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
                } else
                {
                    throw new UnexpectedException(id);
                }
            }
            catch(RemarshalException rm)
            {
                // the request has to be sent again
                remove(primaryKey);
                return;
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

    public void remove(Handle handle)
        throws RemoteException, RemoveException
    {
        if(Util.isLocal(this))
        {
            // The mangled operation name distinguishes this overload from remove(Object) on the
            // wire.
            ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle", (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
            if(_so == null)
            {
                remove(handle);
                return;
            }
            try
            {
                // The handle is copied before the local servant sees it, for the same by-value
                // reason as the key in remove(Object).
                Handle handleCopy = (Handle)Util.copyObject(handle, _orb());
                ((EJBHome)_so.servant).remove(handleCopy);
                return;
            }
            catch(Throwable throwable2)
            {
                Throwable throwable = (Throwable)Util.copyObject(throwable2, _orb());
                if(throwable instanceof RemoveException)
                {
                    throw (RemoveException)throwable;
                }
                throw Util.wrapException(throwable);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        try
        {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try
            {
                org.omg.CORBA.portable.OutputStream out = _request("remove__javax_ejb_Handle", true);
                // Handle is written as an abstract interface, so the ORB decides whether it
                // travels as a reference or as a value.
                Util.writeAbstractObject(out, handle);
                _invoke(out);
                return;
            }
            catch(ApplicationException appEx)
            {
                in = (org.omg.CORBA_2_3.portable.InputStream)appEx.getInputStream();
                String id = in.read_string();
                if(id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                {
                    throw (RemoveException)in.read_value((removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
                } else
                {
                    throw new UnexpectedException(id);
                }
            }
            catch(RemarshalException rm)
            {
                // the request has to be sent again
                remove(handle);
                return;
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

    /**
     * Resolves a class by name for the lazy caches below. A ClassNotFoundException becomes a
     * NoClassDefFoundError, an unchecked Error, so the stub methods need not declare it and a
     * missing class fails the call immediately.
     */
    static Class loadClass(String className)
    {
        try
        {
            Class class1 = Class.forName(className);
            return class1;
        }
        catch(ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * These Class caches start as null. Each use site fills one through the pattern `field != null
     * ? field : (field = loadClass(...))`, so after the first call that needs a class, later calls
     * skip the Class.forName lookup.
     */
    static Class removeExceptionClass;
    static Class ejbHomeClass;
    static Class ejbMetaDataClass;
    static Class homeHandleClass;
    static Class stringClass;
    static Class authIdRankClass;
    static Class createExceptionClass;
    static Class authIdRankHomeClass;
    static Class finderExceptionClass;

}
