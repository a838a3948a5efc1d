/*
 * Client-side proxy for the AuthorizationServiceServerHome remote home, which carries each call
 * either over IIOP or straight to a servant in the same process. Each public method first asks
 * Util.isLocal. When the target is remote, it marshals the operation name and arguments with
 * _request, sends them with _invoke, unmarshals the reply, and maps declared application
 * exceptions back to CreateException or RemoveException. When the target is local, it obtains the
 * servant through _servant_preinvoke, calls it directly, copies values through Util.copyObject,
 * and pairs the call with _servant_postinvoke. The static Class fields are caches shared by every
 * method.
 */
package com.ibm.btb.auth.session;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.RemarshalException;

public class _AuthorizationServiceServerHome_Stub extends javax.rmi.CORBA.Stub implements AuthorizationServiceServerHome
{
    
    /**
     * Repository ids for the home interface and its EJBHome parent; _ids reports them so the ORB
     * can check the type of the object reference.
     */
    private static final String _type_ids[] = {
        "RMI:com.ibm.btb.auth.session.AuthorizationServiceServerHome:0000000000000000", 
        "RMI:javax.ejb.EJBHome:0000000000000000"
    };
    
    public String[] _ids ()
    {
        // Returns the shared static array itself rather than a copy.
        return _type_ids;
    }
    
    // Loads a class by name, turning a missing class into NoClassDefFoundError.
    static Class classForName(String s)
    {
        try {
            return Class.forName(s);
        } catch(ClassNotFoundException classnotfoundexception) {
            // Turning the checked exception into an Error lets classForName be used inside the
            // ternary expressions of the methods below.
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
    
    /**
     * Lazily filled Class caches: each stays null until a method first needs it, then is set by
     * the ternary at the call site and reused. removeExceptionClass serves both remove overloads,
     * and ejbHomeClass serves the four inherited EJBHome operations.
     */
    static Class removeExceptionClass; 
    static Class ejbHomeClass; 
    static Class ejbMetaDataClass; 
    static Class homeHandleClass; 
    static Class authorizationServiceServerClass; 
    static Class createExceptionClass; 
    /**
     * Used only by create to obtain the in-process servant.
     */
    static Class authorizationServiceServerHomeClass; 
    
    
    public AuthorizationServiceServer create()
        throws RemoteException, CreateException
    {
        
        
        // Remote path; a CORBA SystemException raised anywhere inside it is handed to the outer
        // catch.
        if(!Util.isLocal(this)){        try {
            

            // Declared outside the inner try so the finally can release whichever reply stream was
            // read, the normal reply or the exception reply.
            org.omg.CORBA_2_3.portable.InputStream in = null;
            
            try {
                // The second argument true asks for a reply, so _invoke waits for the server's
                // answer.
                org.omg.CORBA.portable.OutputStream $out = _request("create", true);
                in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                // The result arrives as an object reference and is read with the remote interface
                // class, so the ORB can produce a proxy of that type.
                return (AuthorizationServiceServer) in.read_Object(authorizationServiceServerClass != null ? authorizationServiceServerClass : (authorizationServiceServerClass = classForName("com.ibm.btb.auth.session.AuthorizationServiceServer")));
            } catch(org.omg.CORBA.portable.ApplicationException applicationexception) {
                
                in = (org.omg.CORBA_2_3.portable.InputStream) applicationexception.getInputStream();
                // An exception reply starts with the repository id of the thrown exception, and
                // that id selects how the rest of the stream is read.
                String s = in.read_string();
                
                // Only CreateException is declared for create, so only its id is matched; any
                // other id surfaces as UnexpectedException carrying that id as its message.
                if(s.equals("IDL:javax/ejb/CreateEx:1.0"))
                    throw (CreateException) in.read_value(createExceptionClass
                    != null ? createExceptionClass :
                        (createExceptionClass = classForName("javax.ejb.CreateException")));
                
                else
                    throw new UnexpectedException(s);
                
            } catch(RemarshalException remarshalexception) {
                
                // RemarshalException means the ORB wants the request sent again; the method calls
                // itself, so the isLocal check is redone as well.
                return create();
            } finally {
                _releaseReply(in);
            }
            
        } catch(SystemException systemexception) {
            // mapSystemException converts the CORBA system exception into its java.rmi counterpart
            // for the caller.
            throw Util.mapSystemException(systemexception);
        } } org.omg.CORBA.portable.ServantObject $so =
            _servant_preinvoke("create", authorizationServiceServerHomeClass
            != null ? authorizationServiceServerHomeClass :
                (authorizationServiceServerHomeClass =
                classForName("com.ibm.btb.auth.session.AuthorizationServiceServerHome")));
                
        // A null ServantObject means the servant cannot be used in-process, so the call starts
        // over from the isLocal check.
        if($so == null) {
            return create();
        }
                
        try{
            
                AuthorizationServiceServer $result = ((AuthorizationServiceServerHome)
                $so.servant).create();
                
                // The result is copied so the caller does not share the servant's object, matching
                // the pass-by-value behaviour of the remote path.
                return (AuthorizationServiceServer) javax.rmi.CORBA.Util.copyObject($result, _orb());
                
            
        } catch(Throwable throwable) {
            // Exceptions are copied for the same reason; the declared CreateException is rethrown
            // as is, and anything else is converted by wrapException into its client-side form.
            Throwable $ex = (Throwable) javax.rmi.CORBA.Util.copyObject(throwable, _orb());
            
            
            if($ex instanceof CreateException)
                throw (CreateException) $ex;
            else
                throw javax.rmi.CORBA.Util.wrapException($ex);
        } finally {
            // Runs on every exit from the local call, so whatever _servant_preinvoke set up is
            // released even when the servant throws.
            _servant_postinvoke($so);
        }

    }
        
    
    
    public EJBMetaData getEJBMetaData()
        throws RemoteException
    {
        
        
        if(!Util.isLocal(this)){        try {
            

            org.omg.CORBA_2_3.portable.InputStream in = null;
            
            try {
                // The EJBHome getter is sent under the attribute-style operation name
                // _get_EJBMetaData.
                org.omg.CORBA.portable.OutputStream $out = _request("_get_EJBMetaData", true);
                in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                // EJBMetaData comes back as a serializable value, so it is read with read_value
                // rather than read_Object.
                return (EJBMetaData) in.read_value(ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
            } catch(org.omg.CORBA.portable.ApplicationException applicationexception) {
                
                in = (org.omg.CORBA_2_3.portable.InputStream) applicationexception.getInputStream();
                String s = in.read_string();
                
                
                    // getEJBMetaData declares no application exception, so every exception reply
                    // becomes UnexpectedException.
                    throw new UnexpectedException(s);
                
            } catch(RemarshalException remarshalexception) {
                
                return getEJBMetaData();
            } finally {
                _releaseReply(in);
            }
            
        } catch(SystemException systemexception) {
            throw Util.mapSystemException(systemexception);
        } } org.omg.CORBA.portable.ServantObject $so =
            _servant_preinvoke("_get_EJBMetaData", ejbHomeClass
            != null ? ejbHomeClass :
                (ejbHomeClass =
                classForName("javax.ejb.EJBHome")));
                
        if($so == null) {
            return getEJBMetaData();
        }
                
        try{
            
                EJBMetaData $result = ((EJBHome)
                $so.servant).getEJBMetaData();
                
                return (EJBMetaData) javax.rmi.CORBA.Util.copyObject($result, _orb());
                
            
        } catch(Throwable throwable) {
            Throwable $ex = (Throwable) javax.rmi.CORBA.Util.copyObject(throwable, _orb());
            
            
            
            // With no checked exception declared, every failure from the servant goes through
            // wrapException.
            throw javax.rmi.CORBA.Util.wrapException($ex);
        } finally {
            _servant_postinvoke($so);
        }

    }
        
    
    
    public HomeHandle getHomeHandle()
        throws RemoteException
    {
        
        
        if(!Util.isLocal(this)){        try {
            

            org.omg.CORBA_2_3.portable.InputStream in = null;
            
            try {
                org.omg.CORBA.portable.OutputStream $out = _request("_get_homeHandle", true);
                in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                // HomeHandle is an abstract interface, so the reply may hold either an object
                // reference or a value; read_abstract_interface accepts both.
                return (HomeHandle) in.read_abstract_interface(homeHandleClass != null ? homeHandleClass : (homeHandleClass = classForName("javax.ejb.HomeHandle")));
            } catch(org.omg.CORBA.portable.ApplicationException applicationexception) {
                
                in = (org.omg.CORBA_2_3.portable.InputStream) applicationexception.getInputStream();
                String s = in.read_string();
                
                
                    // No application exception is declared for getHomeHandle, so any exception id
                    // ends here.
                    throw new UnexpectedException(s);
                
            } catch(RemarshalException remarshalexception) {
                
                return getHomeHandle();
            } finally {
                _releaseReply(in);
            }
            
        } catch(SystemException systemexception) {
            throw Util.mapSystemException(systemexception);
        } } org.omg.CORBA.portable.ServantObject $so =
            _servant_preinvoke("_get_homeHandle", ejbHomeClass
            != null ? ejbHomeClass :
                (ejbHomeClass =
                classForName("javax.ejb.EJBHome")));
                
        if($so == null) {
            return getHomeHandle();
        }
                
        try{
            
                HomeHandle $result = ((EJBHome)
                $so.servant).getHomeHandle();
                
                return (HomeHandle) javax.rmi.CORBA.Util.copyObject($result, _orb());
                
            
        } catch(Throwable throwable) {
            Throwable $ex = (Throwable) javax.rmi.CORBA.Util.copyObject(throwable, _orb());
            
            
            
            throw javax.rmi.CORBA.Util.wrapException($ex);
        } finally {
            _servant_postinvoke($so);
        }

    }
        
    
    
    public void remove(Object od)
        throws RemoteException, RemoveException
    {
        
        
        if(!Util.isLocal(this)){        try {
            

            org.omg.CORBA_2_3.portable.InputStream in = null;
            
            try {
                // The operation name includes the parameter type to tell the two remove overloads
                // apart on the wire.
                org.omg.CORBA.portable.OutputStream $out = _request("remove__java_lang_Object", true);
                // The primary key has no fixed type, so it is written as a CORBA any that carries
                // its own type information.
                Util.writeAny($out, od);
                _invoke($out);
                return;
            } catch(org.omg.CORBA.portable.ApplicationException applicationexception) {
                
                in = (org.omg.CORBA_2_3.portable.InputStream) applicationexception.getInputStream();
                String s = in.read_string();
                
                // RemoveException is the declared exception here; its value is read back from the
                // reply and thrown to the caller.
                if(s.equals("IDL:javax/ejb/RemoveEx:1.0"))
                    throw (RemoveException) in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
                
                else
                    throw new UnexpectedException(s);
                
            } catch(RemarshalException remarshalexception) {
                
                // After a remarshal the retried call has already finished, so the method returns
                // without touching the stream again.
                remove(od);
                return;
            } finally {
                _releaseReply(in);
            }
            
        } catch(SystemException systemexception) {
            throw Util.mapSystemException(systemexception);
        } } org.omg.CORBA.portable.ServantObject $so =
            _servant_preinvoke("remove__java_lang_Object", ejbHomeClass
            != null ? ejbHomeClass :
                (ejbHomeClass =
                classForName("javax.ejb.EJBHome")));
                
        // The retry goes back through isLocal, so it may take the remote path this time.
        if($so == null) {
            remove(od);
             return ;
        }
                
        try{
            
                // The key is copied before the local call so the servant cannot alter the caller's
                // object.
                Object $temp = Util.copyObject(od, _orb());
                
                ((EJBHome) $so.servant).remove($temp);
                return ;
                
            
        } catch(Throwable throwable) {
            Throwable $ex = (Throwable) javax.rmi.CORBA.Util.copyObject(throwable, _orb());
            
            
            // Only RemoveException passes through unwrapped, matching what the remote path can
            // throw.
            if($ex instanceof RemoveException)
                throw (RemoveException) $ex;
            else
                throw javax.rmi.CORBA.Util.wrapException($ex);
        } finally {
            _servant_postinvoke($so);
        }

    }
        
    
    
    public void remove(Handle hdl)
        throws RemoteException, RemoveException
    {
        
        
        if(!Util.isLocal(this)){        try {
            

            org.omg.CORBA_2_3.portable.InputStream in = null;
            
            try {
                org.omg.CORBA.portable.OutputStream $out = _request("remove__javax_ejb_Handle", true);
                // A Handle is written as an abstract interface, so either a reference or a
                // serialized value can be sent.
                Util.writeAbstractObject($out, hdl);
                _invoke($out);
                return;
            } catch(org.omg.CORBA.portable.ApplicationException applicationexception) {
                
                in = (org.omg.CORBA_2_3.portable.InputStream) applicationexception.getInputStream();
                String s = in.read_string();
                
                if(s.equals("IDL:javax/ejb/RemoveEx:1.0"))
                    throw (RemoveException) in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
                
                else
                    throw new UnexpectedException(s);
                
            } catch(RemarshalException remarshalexception) {
                
                // Same retry as in the other overload, resending with the same handle.
                remove(hdl);
                return;
            } finally {
                _releaseReply(in);
            }
            
        } catch(SystemException systemexception) {
            throw Util.mapSystemException(systemexception);
        } } org.omg.CORBA.portable.ServantObject $so =
            _servant_preinvoke("remove__javax_ejb_Handle", ejbHomeClass
            != null ? ejbHomeClass :
                (ejbHomeClass =
                classForName("javax.ejb.EJBHome")));
                
        if($so == null) {
            remove(hdl);
             return ;
        }
                
        try{
            
                // The handle is copied and cast back to Handle so the servant receives its own
                // instance.
                Handle $temp = (Handle) Util.copyObject(hdl, _orb());
                
                ((EJBHome) $so.servant).remove($temp);
                return ;
                
            
        } catch(Throwable throwable) {
            Throwable $ex = (Throwable) javax.rmi.CORBA.Util.copyObject(throwable, _orb());
            
            
            // The declared RemoveException is rethrown unchanged; all other failures are wrapped
            // for the caller.
            if($ex instanceof RemoveException)
                throw (RemoveException) $ex;
            else
                throw javax.rmi.CORBA.Util.wrapException($ex);
        } finally {
            _servant_postinvoke($so);
        }

    }
        
    
}
