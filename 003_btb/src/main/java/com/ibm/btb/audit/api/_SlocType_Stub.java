/*
 * Client-side proxy for a SlocType bean over RMI-IIOP, exposing EJBObject operations plus getters
 * and setters for policyUID, slocUID, typeUID and timestamp. Each method first asks Util.isLocal
 * whether the target lives in this process. If it does not, the method marshals a request through
 * the ORB and reads the reply. If it does, the method calls the servant directly between
 * _servant_preinvoke and _servant_postinvoke, copying values with Util.copyObject as the code
 * shows. Both paths share the lazily loaded static Class fields and the repository ids in _ids.
 */
package com.ibm.btb.audit.api;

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
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Every public method follows one template. The remote branch maps ApplicationException to a
 * checked or UnexpectedException, retries on RemarshalException by calling itself, and turns
 * SystemException into a RemoteException. The local branch restarts the whole method when no
 * servant is handed out and converts servant throwables through Util.wrapException.
 */
public class _SlocType_Stub
    extends Stub
    implements SlocType
{

    /**
     * Returns the shared static array itself, in the order SlocType, EJBObject, SlocTypeBiz, so
     * the ORB can match this stub against the type ids of a target.
     */
    public String[] _ids()
    {
        return _ids;
    }

    public EJBHome getEJBHome()
        throws RemoteException
    {
        // The check is repeated on every call rather than cached, so a retried call can switch
        // between the remote and in-process branches.
        if(!Util.isLocal(this))
        {
            try
            {
                InputStream _is = null;
                try
                {
                    // Attribute reads are sent as "_get_" plus the property name. For getEJBHome
                    // that gives "_get_EJBHome". The true flag asks for a reply, which the caller
                    // needs for the return value.
                    OutputStream _os = ((ObjectImpl)this)._request("_get_EJBHome", true);
                    _is = ((ObjectImpl)this)._invoke(_os);
                    // The home is read as an object reference typed by the EJBHome class, loaded
                    // once and then reused from ejbHomeClass.
                    return (EJBHome)_is.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = _SlocType_Stub.loadClass("javax.ejb.EJBHome")));
                }
                catch(ApplicationException applicationexception)
                {
                    // An application-level exception reply begins with the repository id of the
                    // exception. This operation declares none, so any id becomes an
                    // UnexpectedException carrying that id as its message.
                    _is = applicationexception.getInputStream();
                    String s = _is.read_string();
                    throw new UnexpectedException(s);
                }
                catch(RemarshalException remarshalexception)
                {
                    // The ORB asked for the request to be sent again, for example after a location
                    // forward, so the method starts over from the isLocal check.
                    return getEJBHome();
                }
                finally
                {
                    ((ObjectImpl)this)._releaseReply(_is);
                }
            }
            catch(SystemException systemexception)
            {
                // The finally above has already released the reply stream, so only the CORBA
                // system exception is left to translate into a java.rmi exception.
                throw Util.mapSystemException(systemexception);
            }
        }
        // EJBObject operations ask for a servant of the EJBObject type, and the servant is cast to
        // that type below. The field caches the Class after its first load.
        ServantObject serventobject = ((ObjectImpl)this)._servant_preinvoke("_get_EJBHome", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _SlocType_Stub.loadClass("javax.ejb.EJBObject")));
        // A null servant means the ORB will not allow a direct call right now, so the method
        // restarts and may take the remote branch instead.
        if(serventobject == null)
            return getEJBHome();
        try
        {
            EJBHome ejbhome1 = ((EJBObject)serventobject.servant).getEJBHome();
            // The home returned by the servant is copied through the ORB before it reaches the
            // caller, as the remote branch would hand back a fresh reference.
            return (EJBHome)javax.rmi.CORBA.Util.copyObject(ejbhome1, ((ObjectImpl)this)._orb());
        }
        catch(Throwable throwable)
        {
            // The throwable is copied first so the caller never shares an exception instance with
            // the servant. It is then converted into the client-side exception form.
            Throwable throwable1 = (Throwable)javax.rmi.CORBA.Util.copyObject(throwable, ((ObjectImpl)this)._orb());
            throw Util.wrapException(throwable1);
        }
        finally
        {
            ((ObjectImpl)this)._servant_postinvoke(serventobject);
        }
    }

    public Handle getHandle()
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                // Reading an abstract interface needs the CORBA 2.3 input stream, so _invoke's
                // result is cast to that subtype.
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try
                {
                    OutputStream _os = ((ObjectImpl)this)._request("_get_handle", true);
                    _is = (org.omg.CORBA_2_3.portable.InputStream)((ObjectImpl)this)._invoke(_os);
                    // Handle is read as an abstract interface, which lets the reply carry it
                    // either as an object reference or as a value.
                    return (Handle)_is.read_abstract_interface(handleClass != null ? handleClass : (handleClass = _SlocType_Stub.loadClass("javax.ejb.Handle")));
                }
                catch(ApplicationException applicationexception)
                {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String s = _is.read_string();
                    throw new UnexpectedException(s);
                }
                catch(RemarshalException remarshalexception)
                {
                    return getHandle();
                }
                finally
                {
                    ((ObjectImpl)this)._releaseReply(_is);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
        ServantObject serventobject = ((ObjectImpl)this)._servant_preinvoke("_get_handle", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _SlocType_Stub.loadClass("javax.ejb.EJBObject")));
        if(serventobject == null)
            return getHandle();
        try
        {
            Handle handle1 = ((EJBObject)serventobject.servant).getHandle();
            return (Handle)javax.rmi.CORBA.Util.copyObject(handle1, ((ObjectImpl)this)._orb());
        }
        catch(Throwable throwable)
        {
            Throwable throwable1 = (Throwable)javax.rmi.CORBA.Util.copyObject(throwable, ((ObjectImpl)this)._orb());
            throw Util.wrapException(throwable1);
        }
        finally
        {
            ((ObjectImpl)this)._servant_postinvoke(serventobject);
        }
    }

    /**
     * Same template as getEJBHome, but the attribute belongs to SlocTypeBiz, and the result is a
     * String read as a value type.
     */
    public String getPolicyUID()
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try
                {
                    // Property policyUID gives the operation name "_get_policyUID". The servant
                    // side must use the same spelling, or the request will not match.
                    OutputStream _os = ((ObjectImpl)this)._request("_get_policyUID", true);
                    _is = (org.omg.CORBA_2_3.portable.InputStream)((ObjectImpl)this)._invoke(_os);
                    // String travels as an RMI-IIOP value type, so it is read with read_value and
                    // the cached String Class instead of read_string.
                    return (String)_is.read_value(stringClass != null ? stringClass : (stringClass = _SlocType_Stub.loadClass("java.lang.String")));
                }
                catch(ApplicationException applicationexception)
                {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String s3 = _is.read_string();
                    throw new UnexpectedException(s3);
                }
                catch(RemarshalException remarshalexception)
                {
                    return getPolicyUID();
                }
                finally
                {
                    ((ObjectImpl)this)._releaseReply(_is);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
        // SlocTypeBiz attributes request a servant of that interface, unlike the EJBObject
        // operations, which request EJBObject.
        ServantObject serventobject = ((ObjectImpl)this)._servant_preinvoke("_get_policyUID", slocTypeBizClass != null ? slocTypeBizClass : (slocTypeBizClass = _SlocType_Stub.loadClass("com.ibm.btb.audit.api.SlocTypeBiz")));
        if(serventobject == null)
            return getPolicyUID();
        try
        {
            // The String comes straight back from the servant with no copyObject call, unlike the
            // object results of the EJBObject operations.
            return ((SlocTypeBiz)serventobject.servant).getPolicyUID();
        }
        catch(Throwable throwable)
        {
            Throwable throwable1 = (Throwable)javax.rmi.CORBA.Util.copyObject(throwable, ((ObjectImpl)this)._orb());
            throw Util.wrapException(throwable1);
        }
        finally
        {
            ((ObjectImpl)this)._servant_postinvoke(serventobject);
        }
    }

    /**
     * The primary key can be of any type, so its wire form is a CORBA any.
     */
    public Object getPrimaryKey()
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                InputStream _is = null;
                try
                {
                    OutputStream _os = ((ObjectImpl)this)._request("_get_primaryKey", true);
                    _is = ((ObjectImpl)this)._invoke(_os);
                    // Util.readAny decodes the any back into a Java object of whatever type the
                    // server put in it.
                    return Util.readAny(_is);
                }
                catch(ApplicationException applicationexception)
                {
                    _is = applicationexception.getInputStream();
                    String s = _is.read_string();
                    throw new UnexpectedException(s);
                }
                catch(RemarshalException remarshalexception)
                {
                    return getPrimaryKey();
                }
                finally
                {
                    ((ObjectImpl)this)._releaseReply(_is);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
        ServantObject serventobject = ((ObjectImpl)this)._servant_preinvoke("_get_primaryKey", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _SlocType_Stub.loadClass("javax.ejb.EJBObject")));
        if(serventobject == null)
            return getPrimaryKey();
        try
        {
            // The key from the servant is copied through the ORB before it is returned, as in
            // getEJBHome and getHandle.
            Object obj = ((EJBObject)serventobject.servant).getPrimaryKey();
            return javax.rmi.CORBA.Util.copyObject(obj, ((ObjectImpl)this)._orb());
        }
        catch(Throwable throwable)
        {
            Throwable throwable1 = (Throwable)javax.rmi.CORBA.Util.copyObject(throwable, ((ObjectImpl)this)._orb());
            throw Util.wrapException(throwable1);
        }
        finally
        {
            ((ObjectImpl)this)._servant_postinvoke(serventobject);
        }
    }

    /**
     * Same shape as getPolicyUID, using the operation name "_get_slocUID".
     */
    public String getSlocUID()
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try
                {
                    OutputStream _os = ((ObjectImpl)this)._request("_get_slocUID", true);
                    _is = (org.omg.CORBA_2_3.portable.InputStream)((ObjectImpl)this)._invoke(_os);
                    // The String Class in stringClass is shared with the other String getters and
                    // setters, so whichever runs first loads it.
                    return (String)_is.read_value(stringClass != null ? stringClass : (stringClass = _SlocType_Stub.loadClass("java.lang.String")));
                }
                catch(ApplicationException applicationexception)
                {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String s3 = _is.read_string();
                    throw new UnexpectedException(s3);
                }
                catch(RemarshalException remarshalexception)
                {
                    return getSlocUID();
                }
                finally
                {
                    ((ObjectImpl)this)._releaseReply(_is);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
        // The ORB checks the servant against SlocTypeBiz here. A servant that does not implement
        // it would fail the cast below.
        ServantObject serventobject = ((ObjectImpl)this)._servant_preinvoke("_get_slocUID", slocTypeBizClass != null ? slocTypeBizClass : (slocTypeBizClass = _SlocType_Stub.loadClass("com.ibm.btb.audit.api.SlocTypeBiz")));
        if(serventobject == null)
            return getSlocUID();
        try
        {
            return ((SlocTypeBiz)serventobject.servant).getSlocUID();
        }
        catch(Throwable throwable)
        {
            Throwable throwable1 = (Throwable)javax.rmi.CORBA.Util.copyObject(throwable, ((ObjectImpl)this)._orb());
            throw Util.wrapException(throwable1);
        }
        finally
        {
            ((ObjectImpl)this)._servant_postinvoke(serventobject);
        }
    }

    /**
     * Same template, with a primitive result: a Java long is carried on the wire as an IDL long
     * long.
     */
    public long getTimestamp()
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                InputStream _is = null;
                try
                {
                    OutputStream _os = ((ObjectImpl)this)._request("_get_timestamp", true);
                    _is = ((ObjectImpl)this)._invoke(_os);
                    // read_longlong returns the 64-bit value directly, with no class lookup. The
                    // remote branch uses the plain CORBA input stream because no value types are
                    // read.
                    return _is.read_longlong();
                }
                catch(ApplicationException applicationexception)
                {
                    _is = applicationexception.getInputStream();
                    String s = _is.read_string();
                    throw new UnexpectedException(s);
                }
                catch(RemarshalException remarshalexception)
                {
                    return getTimestamp();
                }
                finally
                {
                    ((ObjectImpl)this)._releaseReply(_is);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
        ServantObject serventobject = ((ObjectImpl)this)._servant_preinvoke("_get_timestamp", slocTypeBizClass != null ? slocTypeBizClass : (slocTypeBizClass = _SlocType_Stub.loadClass("com.ibm.btb.audit.api.SlocTypeBiz")));
        if(serventobject == null)
            return getTimestamp();
        try
        {
            // The primitive long is returned as is, and no copy is needed in the in-process
            // branch.
            return ((SlocTypeBiz)serventobject.servant).getTimestamp();
        }
        catch(Throwable throwable)
        {
            Throwable throwable1 = (Throwable)javax.rmi.CORBA.Util.copyObject(throwable, ((ObjectImpl)this)._orb());
            throw Util.wrapException(throwable1);
        }
        finally
        {
            ((ObjectImpl)this)._servant_postinvoke(serventobject);
        }
    }

    /**
     * Same shape as getPolicyUID, using the operation name "_get_typeUID".
     */
    public String getTypeUID()
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try
                {
                    // The ORB sends the operation name verbatim, so renaming the property means
                    // changing both this string and the one in the local branch.
                    OutputStream _os = ((ObjectImpl)this)._request("_get_typeUID", true);
                    _is = (org.omg.CORBA_2_3.portable.InputStream)((ObjectImpl)this)._invoke(_os);
                    return (String)_is.read_value(stringClass != null ? stringClass : (stringClass = _SlocType_Stub.loadClass("java.lang.String")));
                }
                catch(ApplicationException applicationexception)
                {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String s3 = _is.read_string();
                    throw new UnexpectedException(s3);
                }
                catch(RemarshalException remarshalexception)
                {
                    return getTypeUID();
                }
                finally
                {
                    ((ObjectImpl)this)._releaseReply(_is);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
        ServantObject serventobject = ((ObjectImpl)this)._servant_preinvoke("_get_typeUID", slocTypeBizClass != null ? slocTypeBizClass : (slocTypeBizClass = _SlocType_Stub.loadClass("com.ibm.btb.audit.api.SlocTypeBiz")));
        if(serventobject == null)
            return getTypeUID();
        try
        {
            return ((SlocTypeBiz)serventobject.servant).getTypeUID();
        }
        catch(Throwable throwable)
        {
            Throwable throwable1 = (Throwable)javax.rmi.CORBA.Util.copyObject(throwable, ((ObjectImpl)this)._orb());
            throw Util.wrapException(throwable1);
        }
        finally
        {
            ((ObjectImpl)this)._servant_postinvoke(serventobject);
        }
    }

    /**
     * Compares this object with another EJBObject on the server side. It is the only operation
     * with an object argument, so the argument is written to the request and copied in the
     * in-process branch.
     */
    public boolean isIdentical(EJBObject ejbobject)
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                InputStream _is = null;
                try
                {
                    OutputStream _os = ((ObjectImpl)this)._request("isIdentical", true);
                    // The argument is written as a remote object reference after the request
                    // header and before _invoke. That order is required, since _invoke sends
                    // whatever the stream holds.
                    Util.writeRemoteObject(_os, ejbobject);
                    _is = ((ObjectImpl)this)._invoke(_os);
                    return _is.read_boolean();
                }
                catch(ApplicationException applicationexception)
                {
                    _is = applicationexception.getInputStream();
                    String s = _is.read_string();
                    throw new UnexpectedException(s);
                }
                catch(RemarshalException remarshalexception)
                {
                    // The retry passes the same argument again and re-marshals it from scratch
                    // into a new request.
                    return isIdentical(ejbobject);
                }
                finally
                {
                    ((ObjectImpl)this)._releaseReply(_is);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
        ServantObject serventobject = ((ObjectImpl)this)._servant_preinvoke("isIdentical", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _SlocType_Stub.loadClass("javax.ejb.EJBObject")));
        if(serventobject == null)
            return isIdentical(ejbobject);
        try
        {
            // The argument is copied before the servant sees it, so the servant cannot act on the
            // caller's own instance.
            EJBObject ejbobject1 = (EJBObject)javax.rmi.CORBA.Util.copyObject(ejbobject, ((ObjectImpl)this)._orb());
            return ((EJBObject)serventobject.servant).isIdentical(ejbobject1);
        }
        catch(Throwable throwable)
        {
            Throwable throwable1 = (Throwable)javax.rmi.CORBA.Util.copyObject(throwable, ((ObjectImpl)this)._orb());
            throw Util.wrapException(throwable1);
        }
        finally
        {
            ((ObjectImpl)this)._servant_postinvoke(serventobject);
        }
    }

    /**
     * Removes the bean. Unlike the other operations, it declares RemoveException, so both branches
     * pick that exception out from the rest.
     */
    public void remove()
        throws RemoteException, RemoveException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try
                {
                    // No reply value is read, and _is stays null on success. The finally still
                    // runs and passes that null to _releaseReply.
                    OutputStream _os = ((ObjectImpl)this)._request("remove", true);
                    ((ObjectImpl)this)._invoke(_os);
                    return;
                }
                catch(ApplicationException applicationexception)
                {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String s = _is.read_string();
                    // The reply's repository id is compared with the one this stub expects for
                    // RemoveException. On a match, the exception object itself is read as a value
                    // and thrown, and any other id becomes an UnexpectedException.
                    if(s.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (RemoveException)_is.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = _SlocType_Stub.loadClass("javax.ejb.RemoveException")));
                    else
                        throw new UnexpectedException(s);
                }
                catch(RemarshalException remarshalexception)
                {
                    // A void method cannot return the result of the retry, so it calls itself and
                    // then returns.
                    remove();
                    return;
                }
                finally
                {
                    ((ObjectImpl)this)._releaseReply(_is);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
        ServantObject serventobject = ((ObjectImpl)this)._servant_preinvoke("remove", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _SlocType_Stub.loadClass("javax.ejb.EJBObject")));
        if(serventobject == null)
        {
            // Same restart as in the getters. The return stops execution from falling into the
            // servant call with a null servant.
            remove();
            return;
        }
        try
        {
            ((EJBObject)serventobject.servant).remove();
        }
        catch(Throwable throwable)
        {
            Throwable throwable1 = (Throwable)javax.rmi.CORBA.Util.copyObject(throwable, ((ObjectImpl)this)._orb());
            // After copying, a RemoveException is thrown as the checked type the caller declared.
            // Anything else goes through wrapException.
            if(throwable1 instanceof RemoveException)
                throw (RemoveException)throwable1;
            throw Util.wrapException(throwable1);
        }
        finally
        {
            ((ObjectImpl)this)._servant_postinvoke(serventobject);
        }
    }

    /**
     * Setter for policyUID: the remote branch writes the new value into a "_set_policyUID"
     * request, and the local branch passes it straight to the servant.
     */
    public void setPolicyUID(String s)
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try
                {
                    // The request stream is cast to the CORBA 2.3 output type because write_value
                    // is only available there.
                    org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)((ObjectImpl)this)._request("_set_policyUID", true);
                    // The String is written as a value type, which mirrors read_value on the
                    // getter side and lets a null String be marshalled.
                    _os.write_value(s, stringClass != null ? stringClass : (stringClass = _SlocType_Stub.loadClass("java.lang.String")));
                    ((ObjectImpl)this)._invoke(_os);
                    return;
                }
                catch(ApplicationException applicationexception)
                {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String s1 = _is.read_string();
                    throw new UnexpectedException(s1);
                }
                catch(RemarshalException remarshalexception)
                {
                    // On a remarshal, the setter re-runs with the same argument. The reply carries
                    // no data, so nothing else is retried.
                    setPolicyUID(s);
                    return;
                }
                finally
                {
                    ((ObjectImpl)this)._releaseReply(_is);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
        // In-process setter calls pass the String without copyObject, so the servant receives the
        // caller's reference.
        ServantObject serventobject = ((ObjectImpl)this)._servant_preinvoke("_set_policyUID", slocTypeBizClass != null ? slocTypeBizClass : (slocTypeBizClass = _SlocType_Stub.loadClass("com.ibm.btb.audit.api.SlocTypeBiz")));
        if(serventobject == null)
        {
            setPolicyUID(s);
            return;
        }
        try
        {
            ((SlocTypeBiz)serventobject.servant).setPolicyUID(s);
        }
        catch(Throwable throwable)
        {
            Throwable throwable1 = (Throwable)javax.rmi.CORBA.Util.copyObject(throwable, ((ObjectImpl)this)._orb());
            throw Util.wrapException(throwable1);
        }
        finally
        {
            ((ObjectImpl)this)._servant_postinvoke(serventobject);
        }
    }

    /**
     * Same template as setPolicyUID for slocUID, using "_set_slocUID".
     */
    public void setSlocUID(String s)
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)((ObjectImpl)this)._request("_set_slocUID", true);
                    // The value must be written before _invoke, because only what is in the stream
                    // by then is sent.
                    _os.write_value(s, stringClass != null ? stringClass : (stringClass = _SlocType_Stub.loadClass("java.lang.String")));
                    ((ObjectImpl)this)._invoke(_os);
                    return;
                }
                catch(ApplicationException applicationexception)
                {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String s1 = _is.read_string();
                    throw new UnexpectedException(s1);
                }
                catch(RemarshalException remarshalexception)
                {
                    setSlocUID(s);
                    return;
                }
                finally
                {
                    ((ObjectImpl)this)._releaseReply(_is);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
        ServantObject serventobject = ((ObjectImpl)this)._servant_preinvoke("_set_slocUID", slocTypeBizClass != null ? slocTypeBizClass : (slocTypeBizClass = _SlocType_Stub.loadClass("com.ibm.btb.audit.api.SlocTypeBiz")));
        if(serventobject == null)
        {
            setSlocUID(s);
            return;
        }
        try
        {
            ((SlocTypeBiz)serventobject.servant).setSlocUID(s);
        }
        catch(Throwable throwable)
        {
            Throwable throwable1 = (Throwable)javax.rmi.CORBA.Util.copyObject(throwable, ((ObjectImpl)this)._orb());
            throw Util.wrapException(throwable1);
        }
        finally
        {
            ((ObjectImpl)this)._servant_postinvoke(serventobject);
        }
    }

    /**
     * Setter for timestamp. It needs only the plain CORBA output stream, because a long is written
     * with write_longlong and no value type is involved.
     */
    public void setTimestamp(long l)
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                InputStream _is = null;
                try
                {
                    OutputStream _os = ((ObjectImpl)this)._request("_set_timestamp", true);
                    // write_longlong carries all 64 bits, so a value such as Long.MIN_VALUE
                    // arrives unchanged.
                    _os.write_longlong(l);
                    ((ObjectImpl)this)._invoke(_os);
                    return;
                }
                catch(ApplicationException applicationexception)
                {
                    _is = applicationexception.getInputStream();
                    String s = _is.read_string();
                    throw new UnexpectedException(s);
                }
                catch(RemarshalException remarshalexception)
                {
                    setTimestamp(l);
                    return;
                }
                finally
                {
                    ((ObjectImpl)this)._releaseReply(_is);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
        ServantObject serventobject = ((ObjectImpl)this)._servant_preinvoke("_set_timestamp", slocTypeBizClass != null ? slocTypeBizClass : (slocTypeBizClass = _SlocType_Stub.loadClass("com.ibm.btb.audit.api.SlocTypeBiz")));
        if(serventobject == null)
        {
            setTimestamp(l);
            return;
        }
        try
        {
            ((SlocTypeBiz)serventobject.servant).setTimestamp(l);
        }
        catch(Throwable throwable)
        {
            Throwable throwable1 = (Throwable)javax.rmi.CORBA.Util.copyObject(throwable, ((ObjectImpl)this)._orb());
            throw Util.wrapException(throwable1);
        }
        finally
        {
            ((ObjectImpl)this)._servant_postinvoke(serventobject);
        }
    }

    /**
     * Same template as setPolicyUID for typeUID, using "_set_typeUID".
     */
    public void setTypeUID(String s)
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)((ObjectImpl)this)._request("_set_typeUID", true);
                    _os.write_value(s, stringClass != null ? stringClass : (stringClass = _SlocType_Stub.loadClass("java.lang.String")));
                    ((ObjectImpl)this)._invoke(_os);
                    return;
                }
                catch(ApplicationException applicationexception)
                {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String s1 = _is.read_string();
                    throw new UnexpectedException(s1);
                }
                catch(RemarshalException remarshalexception)
                {
                    setTypeUID(s);
                    return;
                }
                finally
                {
                    ((ObjectImpl)this)._releaseReply(_is);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
        ServantObject serventobject = ((ObjectImpl)this)._servant_preinvoke("_set_typeUID", slocTypeBizClass != null ? slocTypeBizClass : (slocTypeBizClass = _SlocType_Stub.loadClass("com.ibm.btb.audit.api.SlocTypeBiz")));
        if(serventobject == null)
        {
            setTypeUID(s);
            return;
        }
        try
        {
            ((SlocTypeBiz)serventobject.servant).setTypeUID(s);
        }
        catch(Throwable throwable)
        {
            Throwable throwable1 = (Throwable)javax.rmi.CORBA.Util.copyObject(throwable, ((ObjectImpl)this)._orb());
            throw Util.wrapException(throwable1);
        }
        finally
        {
            ((ObjectImpl)this)._servant_postinvoke(serventobject);
        }
    }

    /**
     * No state is set here. The ORB delegate, which every _request and _servant_preinvoke call
     * goes through, is attached after construction.
     */
    public _SlocType_Stub()
    {
    }

    /**
     * Loads a class by name for the lazy Class fields, so callers need not handle a checked
     * exception.
     */
    static Class loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            // A missing class is turned into NoClassDefFoundError with the same message. It
            // propagates unchecked through any stub method that first needed the class.
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * Repository ids this stub answers to: SlocType first, followed by the interfaces it extends.
     */
    private static final String _ids[] = {
        "RMI:com.ibm.btb.audit.api.SlocType:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.btb.audit.api.SlocTypeBiz:0000000000000000"
    };
    // Class objects, loaded lazily on first use
    static Class ejbHomeClass;
    /**
     * Each field is null until first use. The expression cached ? field : (field = loadClass(...))
     * fills it once, and later calls read the stored Class.
     */
    static Class ejbObjectClass;
    static Class removeExceptionClass;
    static Class handleClass;
    static Class stringClass;
    static Class slocTypeBizClass;

}
