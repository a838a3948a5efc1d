/*
 * Client-side proxy that forwards every UsagePurpose call either over IIOP or straight to a
 * servant in the same process, chosen per call by Util.isLocal. On the remote path each method
 * builds a request for a named operation, writes any argument, invokes it, reads the result and
 * always releases the reply stream. On the local path it borrows the servant with
 * _servant_preinvoke, calls it directly, copies objects with Util.copyObject so caller and servant
 * do not share them, and always pairs the borrow with _servant_postinvoke. Both paths share static
 * Class fields that are looked up lazily and then cached.
 */
package com.ibm.btb.pe.data.p3p;

import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

/**
 * _UsagePurpose_Stub is the RMI-IIOP Stub for the UsagePurpose interface
 */
public class _UsagePurpose_Stub extends javax.rmi.CORBA.Stub
        implements com.ibm.btb.pe.data.p3p.UsagePurpose
{
    /**
     * Repository ids that _ids reports to the ORB as the remote types this object supports; the
     * first entry is the main interface and the others are the interfaces it extends.
     */
    private static final String[] _type_ids = {
	    "RMI:com.ibm.btb.pe.data.p3p.UsagePurpose:0000000000000000",
	    "RMI:javax.ejb.EJBObject:0000000000000000",
            "RMI:com.ibm.btb.pe.data.p3p.UsagePurposeBiz:0000000000000000",
    };
    
    
    /**
     * Hands back the static array itself rather than a copy.
     */
    public String[] _ids()
    {
        return _type_ids;
    }

    /**
     * Lazily filled cache for the class lookups below; each use checks for null, calls
     * classForName once and stores the result. Two threads may both look it up before either
     * stores it; each then stores the class found under the same name.
     */
    static Class ejbHomeClass;
    static Class ejbObjectClass;
    static Class removeExceptionClass;
    static Class handleClass;
    static Class abstractModTrackBizClass;
    static Class stringClass;
    static Class requiredClass;
    static Class usagePurposeBizClass;

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the
     * lookup can sit inside the ternary expressions at each call site without a try block.
     */
    static Class classForName( String className )
    {
        try
        {
            return Class.forName(className);
        }
        catch ( ClassNotFoundException cne )
        {
            throw new NoClassDefFoundError(cne.getMessage());
        }
    }

    /**
     * Returns the home object of the bean, either read back as a remote reference or taken from a
     * local servant and copied.
     */
    public  javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException
    {
        // Takes the IIOP path when the stub is not connected to a servant in this ORB; otherwise
        // the else branch calls the servant directly.
        if (!javax.rmi.CORBA.Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA.portable.InputStream in = null;
                try
                {
                    // The second argument requests a reply, because the operation returns a value.
                    org.omg.CORBA.portable.OutputStream out = _request("_get_EJBHome", true);
                    in = _invoke(out);
                    // read_Object unmarshals an object reference and narrows it to the EJBHome
                    // class.
                    javax.ejb.EJBHome __result = (javax.ejb.EJBHome) in.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
                    return __result;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = ex.getInputStream();
                    // A declared application exception starts with its repository id; this
                    // operation declares none, so any id becomes an UnexpectedException that
                    // carries it.
                    String _id = in.read_string();
                    throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException e) {
                    // A RemarshalException asks for the request to be sent again, so the method
                    // calls itself and returns that result.
                    return getEJBHome();
                } finally {
                    // Runs on success, on exceptions and on retry; on the retry path in is still
                    // null.
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // CORBA system exceptions become java.rmi.RemoteException subclasses, matching the
                // throws clause.
                throw Util.mapSystemException(ex);
            }
        }
        else
        {
            // The EJBObject class is the type the servant must have for a direct call; a null
            // result means a direct call cannot be made now.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
                            "_get_EJBHome", 
                            ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
            // Calling the method again repeats the isLocal check, which can then choose the remote
            // path.
            if (so == null)
                return getEJBHome();
            try {
                javax.ejb.EJBHome result = ((javax.ejb.EJBObject)so.servant).getEJBHome();
                // The result is copied so the caller does not share the servant's object.
                return (javax.ejb.EJBHome)Util.copyObject(result, _orb());
            } catch (Throwable ex) {
                // The thrown exception is copied too, then wrapped for the caller.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                // Every successful preinvoke must be matched here, including when the call throws.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Fetches the bean's handle; same structure as getEJBHome, but reads the result from a CORBA
     * 2.3 stream.
     */
    public  javax.ejb.Handle getHandle() throws java.rmi.RemoteException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this))
        {
            try
            {
                // Declared as a CORBA 2.3 stream because read_abstract_interface exists only on
                // that type.
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream out = _request("_get_handle", true);
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                    // A Handle is read as an abstract interface, which the stream decodes as
                    // either an object reference or a value.
                    javax.ejb.Handle __result = (javax.ejb.Handle) in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
                    return __result;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = in.read_string();
                    throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException e) {
                    return getHandle();
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
        else
        {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
                            "_get_handle", 
                            ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
            if (so == null)
                return getHandle();
            try {
                javax.ejb.Handle result = ((javax.ejb.EJBObject)so.servant).getHandle();
                return (javax.ejb.Handle)Util.copyObject(result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Returns the last-modified stamp; the local call goes through the AbstractModTrackBiz type
     * instead of EJBObject.
     */
    public  long getLastModified() throws java.rmi.RemoteException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA.portable.InputStream in = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream out = _request("_get_lastModified", true);
                    in = _invoke(out);
                    // The wire type long long is 64 bits, the same width as a Java long.
                    long __result = (long) in.read_longlong();
                    return __result;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = ex.getInputStream();
                    String _id = in.read_string();
                    throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException e) {
                    return getLastModified();
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
        else
        {
            // The servant is checked against AbstractModTrackBiz, the type that declares this
            // getter.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
                            "_get_lastModified", 
                            abstractModTrackBizClass != null ? abstractModTrackBizClass : (abstractModTrackBizClass = classForName("com.ibm.btb.pe.data.AbstractModTrackBiz")));
            if (so == null)
                return getLastModified();
            try {
                long result = ((com.ibm.btb.pe.data.AbstractModTrackBiz)so.servant).getLastModified();
                // A primitive needs no copy before it is returned.
                return result;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Returns the principal recorded with the last change.
     */
    public  java.lang.String getLastModifiedPrincipal() throws java.rmi.RemoteException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream out = _request("_get_lastModifiedPrincipal", true);
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                    // The String is read as a value type, which can also carry null.
                    java.lang.String __result = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                    return __result;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = in.read_string();
                    throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException e) {
                    return getLastModifiedPrincipal();
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
        else
        {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
                            "_get_lastModifiedPrincipal", 
                            abstractModTrackBizClass != null ? abstractModTrackBizClass : (abstractModTrackBizClass = classForName("com.ibm.btb.pe.data.AbstractModTrackBiz")));
            if (so == null)
                return getLastModifiedPrincipal();
            try {
                java.lang.String result = ((com.ibm.btb.pe.data.AbstractModTrackBiz)so.servant).getLastModifiedPrincipal();
                // Returned without copying; Java strings are immutable, so sharing the servant's
                // instance cannot affect either side.
                return result;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Returns the bean's primary key, whose type is not fixed.
     */
    public  java.lang.Object getPrimaryKey() throws java.rmi.RemoteException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA.portable.InputStream in = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream out = _request("_get_primaryKey", true);
                    in = _invoke(out);
                    // Because the key is declared as Object, it travels as a CORBA any, which can
                    // hold any serializable Java type.
                    java.lang.Object __result = (java.lang.Object) Util.readAny(in);
                    return __result;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = ex.getInputStream();
                    String _id = in.read_string();
                    throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException e) {
                    return getPrimaryKey();
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
        else
        {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
                            "_get_primaryKey", 
                            ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
            if (so == null)
                return getPrimaryKey();
            try {
                java.lang.Object result = ((javax.ejb.EJBObject)so.servant).getPrimaryKey();
                // The key is copied so later changes on either side stay apart.
                return (java.lang.Object)Util.copyObject(result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Reads the Required setting of the usage purpose, going through UsagePurposeBiz on the local
     * path.
     */
    public  com.ibm.btb.pe.facade.p3p.Required getRequired() throws java.rmi.RemoteException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream out = _request("_get_required", true);
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                    // Required is unmarshalled as a value of the Required class.
                    com.ibm.btb.pe.facade.p3p.Required __result = (com.ibm.btb.pe.facade.p3p.Required) in.read_value(requiredClass != null ? requiredClass : (requiredClass = classForName("com.ibm.btb.pe.facade.p3p.Required")));
                    return __result;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = in.read_string();
                    throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException e) {
                    return getRequired();
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
        else
        {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
                            "_get_required", 
                            usagePurposeBizClass != null ? usagePurposeBizClass : (usagePurposeBizClass = classForName("com.ibm.btb.pe.data.p3p.UsagePurposeBiz")));
            if (so == null)
                return getRequired();
            try {
                com.ibm.btb.pe.facade.p3p.Required result = ((com.ibm.btb.pe.data.p3p.UsagePurposeBiz)so.servant).getRequired();
               // The local result is copied, as with the other object results.
               return (com.ibm.btb.pe.facade.p3p.Required)Util.copyObject(result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Asks the bean whether p1 refers to the same bean.
     */
    public  boolean isIdentical(javax.ejb.EJBObject p1) throws java.rmi.RemoteException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA.portable.InputStream in = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream out = _request("isIdentical", true);
                    // The argument is written as a remote object reference before the request is
                    // sent.
                    Util.writeRemoteObject(out, p1);
                    in = _invoke(out);
                    boolean __result = (boolean) in.read_boolean();
                    return __result;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = ex.getInputStream();
                    String _id = in.read_string();
                    throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException e) {
                    // The retry resends the same argument.
                    return isIdentical(p1);
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
        else
        {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
                            "isIdentical", 
                            ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
            if (so == null)
                return isIdentical(p1);
            try {
                // The argument is copied before it reaches the servant, so the servant cannot keep
                // a reference to the caller's object.
                javax.ejb.EJBObject ejbObjectCopy = (javax.ejb.EJBObject)Util.copyObject(p1, _orb());
                boolean result = ((javax.ejb.EJBObject)so.servant).isIdentical((javax.ejb.EJBObject)ejbObjectCopy);
                return result;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Removes the bean; unlike the other methods it lets a RemoveException through to the caller.
     */
    public  void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream out = _request("remove", true);
                    // There is no result to read; on success in stays null and the finally block
                    // releases that null.
                    _invoke(out);
                 } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = in.read_string();
                    // Only the RemoveException repository id is turned back into that exception,
                    // read from the stream as a value; any other id becomes an
                    // UnexpectedException.
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (javax.ejb.RemoveException) in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
                    else
                        throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException e) {
                    // With no return value, the retry just runs and then leaves through the
                    // finally block.
                    remove();
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
        else
        {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
                            "remove", 
                            ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
            if (so == null)
            {
                // The return after the retry stops execution from reaching the try block with a
                // null servant object.
                remove();
		return;
            }
            try {
                ((javax.ejb.EJBObject)so.servant).remove();
             } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                // A copied RemoveException is thrown unchanged to honour the throws clause; every
                // other throwable is wrapped.
                if ( exCopy instanceof javax.ejb.RemoveException )
                        throw (javax.ejb.RemoveException) exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Sets the Required value of the usage purpose.
     */
    public  void setRequired(com.ibm.btb.pe.facade.p3p.Required p1) throws java.rmi.RemoteException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try
                {
                    // The request is created first; the argument is then written as a value of the
                    // Required class on the CORBA 2.3 stream.
                    org.omg.CORBA.portable.OutputStream out = _request("_set_required", true);
                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(p1, requiredClass != null ? requiredClass : (requiredClass = classForName("com.ibm.btb.pe.facade.p3p.Required")));
                    // No reply data is expected; only exceptions come back.
                    _invoke(out);
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = in.read_string();
                    throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException e) {
                    // The retry resends the same p1.
                    setRequired(p1);
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
        else
        {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
                            "_set_required", 
                            usagePurposeBizClass != null ? usagePurposeBizClass : (usagePurposeBizClass = classForName("com.ibm.btb.pe.data.p3p.UsagePurposeBiz")));
            if (so == null)
            {
                // The return after the retry keeps the code from using the null servant object.
                setRequired(p1);
		return;
            }
            try {
	        // The argument is copied so the servant stores its own instance, and later changes by
	        // the caller do not reach it.
	        com.ibm.btb.pe.facade.p3p.Required requiredCopy = (com.ibm.btb.pe.facade.p3p.Required)Util.copyObject(p1, _orb());
                ((com.ibm.btb.pe.data.p3p.UsagePurposeBiz)so.servant).setRequired(requiredCopy);
                // Returning here still runs the finally block, which releases the servant.
                return;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }
}
