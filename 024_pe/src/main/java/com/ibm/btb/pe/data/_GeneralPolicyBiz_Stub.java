/*
 * Provides a client-side proxy for a GeneralPolicyBiz object reached over RMI-IIOP, where each
 * accessor either marshals a CORBA request or calls a servant in the same ORB directly. Every
 * accessor first asks Util.isLocal where the target lives. If the target is remote, the accessor
 * builds a request named after the IDL attribute accessor (_get_x or _set_x), sends it with
 * _invoke, reads any result from the reply, and releases the reply in a finally block. If the
 * target is local, it obtains the servant through _servant_preinvoke, calls the same method on it,
 * and pairs that with _servant_postinvoke in a finally block. A RemarshalException or a null
 * servant makes the accessor call itself again, and the Class objects used for servant type checks
 * and string marshalling are resolved once into static fields that every accessor shares.
 */
package com.ibm.btb.pe.data;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Implements GeneralPolicyBiz on top of the request, reply and servant machinery inherited from
 * javax.rmi.CORBA.Stub; apart from what the base class keeps, instances hold no state, and the
 * static fields are shared by all instances.
 */
public class _GeneralPolicyBiz_Stub extends Stub implements GeneralPolicyBiz, Remote
{

    /**
     * Reports the repository ids this object supports, which the ORB uses for type checks; it
     * returns the static array itself, not a copy.
     */
    public String[] _ids()
    {
        return _type_ids;
    }

    /**
     * Holds one repository id in the RMI: form, naming the remote interface by its fully qualified
     * Java name.
     */
    private static final String _type_ids[] = {
        "RMI:com.ibm.btb.pe.data.GeneralPolicyBiz:0000000000000000"
    };

    // Resolves a class by name for the cached class fields below.
    static Class class$(String class_s)
    {
        try
        {
            return Class.forName(class_s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            // Turns a missing class into NoClassDefFoundError, an unchecked Error, so the lazy
            // lookups inside the accessors need no try block; the message is kept but the original
            // exception is not attached as a cause.
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * Returns the auditDefault attribute as a 32-bit int and is the model for the other int
     * getters: remote marshalling when Util.isLocal is false, a direct servant call otherwise.
     */
    public int getAuditDefault()
        throws RemoteException
    {
        // The route is decided again on every call; false means the target is outside this ORB and
        // the request is marshalled, while true skips the try block and falls through to the
        // servant path.
        if(!Util.isLocal(this))
            try
            {
                // Declared outside the inner try so that the finally can release whichever reply
                // stream was obtained, including one taken from an ApplicationException; it stays
                // null if _invoke throws before returning a stream.
                org.omg.CORBA.portable.InputStream istream = null;
                try
                {
                    // _get_auditDefault is the IDL attribute getter name the server dispatches on;
                    // true asks for a reply, because the reply carries the return value.
                    org.omg.CORBA.portable.OutputStream ostream = _request("_get_auditDefault", true);
                    istream = _invoke(ostream);
                    // The reply holds one IDL long, so a server value of 3 arrives as four bytes
                    // and is read back as the int 3; nothing else is read.
                    int value = istream.read_long();
                    int result = value;
                    return result;
                }
                catch(ApplicationException applicationexception)
                {
                    // An ApplicationException means the server sent a user exception, and its
                    // stream begins with that exception's repository id; this method declares only
                    // RemoteException, so no id is recognised and every id becomes an
                    // UnexpectedException carrying it.
                    istream = applicationexception.getInputStream();
                    String id = istream.read_string();
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException remarshalexception)
                {
                    // RemarshalException asks the stub to send the request again, for example
                    // after a location forward; the recursive call repeats the whole method,
                    // including the isLocal check, and its result becomes this call's result.
                    int retried = getAuditDefault();
                    return retried;
                }
                finally
                {
                    // Runs on every exit path (success, user exception or retry) and is reached
                    // with null when no reply stream was obtained.
                    _releaseReply(istream);
                }
            }
            catch(SystemException systemexception)
            {
                // CORBA system exceptions such as communication failures are converted by
                // Util.mapSystemException into a RemoteException subclass, so callers see only RMI
                // exception types.
                throw Util.mapSystemException(systemexception);
            }
        // On the local route, _servant_preinvoke yields a servant only if it is available and of
        // the expected GeneralPolicyBiz type; the Class is resolved on first use and then reused
        // from the static field.
        ServantObject servantobject = _servant_preinvoke("_get_auditDefault", class$com$ibm$btb$pe$data$GeneralPolicyBiz != null ? class$com$ibm$btb$pe$data$GeneralPolicyBiz : (class$com$ibm$btb$pe$data$GeneralPolicyBiz = class$("com.ibm.btb.pe.data.GeneralPolicyBiz")));
        // A null servant object means the direct call cannot happen here, so the method calls
        // itself, which evaluates Util.isLocal afresh and may then take the remote route.
        if(servantobject == null)
        {
            int retried = getAuditDefault();
            return retried;
        }
        try
        {
            // A plain Java call on the servant with no marshalling; the int result is returned as
            // is.
            int value = ((GeneralPolicyBiz)servantobject.servant).getAuditDefault();
            int result = value;
            return result;
        }
        catch(Throwable end)
        {
            Throwable exception = null;
            // The servant's exception is copied through the ORB so the caller holds an object
            // separate from the servant's, as it would after a remote call, and is then wrapped
            // into the RemoteException the interface allows.
            exception = (Throwable)Util.copyObject(end, _orb());
            throw Util.wrapException(exception);
        }
        finally
        {
            // Balances the successful _servant_preinvoke above on every exit, including when the
            // servant throws.
            _servant_postinvoke(servantobject);
        }
    }

    /**
     * Reads the consentType attribute through the same two-route flow as getAuditDefault and
     * returns the server's 32-bit value unchanged.
     */
    public int getConsentType()
        throws RemoteException
    {
        if(!Util.isLocal(this))
            try
            {
                org.omg.CORBA.portable.InputStream istream = null;
                try
                {
                    // Sends _get_consentType with a reply expected; a stored consent type of 2,
                    // for example, comes back through read_long as the int 2.
                    org.omg.CORBA.portable.OutputStream ostream = _request("_get_consentType", true);
                    istream = _invoke(ostream);
                    int value = istream.read_long();
                    int result = value;
                    return result;
                }
                catch(ApplicationException applicationexception)
                {
                    istream = applicationexception.getInputStream();
                    String id = istream.read_string();
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException remarshalexception)
                {
                    // The retry rebuilds the request from scratch, and since getters send no
                    // arguments it is identical to the first attempt.
                    int retried = getConsentType();
                    return retried;
                }
                finally
                {
                    _releaseReply(istream);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        ServantObject servantobject = _servant_preinvoke("_get_consentType", class$com$ibm$btb$pe$data$GeneralPolicyBiz != null ? class$com$ibm$btb$pe$data$GeneralPolicyBiz : (class$com$ibm$btb$pe$data$GeneralPolicyBiz = class$("com.ibm.btb.pe.data.GeneralPolicyBiz")));
        if(servantobject == null)
        {
            // Falls back to a fresh call that repeats the route decision; no argument needs to be
            // carried over.
            int retried = getConsentType();
            return retried;
        }
        try
        {
            int value = ((GeneralPolicyBiz)servantobject.servant).getConsentType();
            int result = value;
            return result;
        }
        catch(Throwable end)
        {
            Throwable exception = null;
            exception = (Throwable)Util.copyObject(end, _orb());
            throw Util.wrapException(exception);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
    }

    /**
     * Returns the description string; unlike the int getters it uses the CORBA 2.3 stream types,
     * because strings travel as value types rather than plain IDL strings.
     */
    public String getDescription()
        throws RemoteException
    {
        if(!Util.isLocal(this))
            try
            {
                // Typed as a CORBA_2_3 InputStream because read_value(Class) is defined only on
                // that stream class, so the result of _invoke is cast to match.
                org.omg.CORBA_2_3.portable.InputStream istream = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream ostream = _request("_get_description", true);
                    istream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(ostream);
                    // Unmarshals the string as a value of class String, which lets a null
                    // description come back as null; the cast is needed because read_value returns
                    // Serializable.
                    String value = (String)istream.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    String result = value;
                    return result;
                }
                catch(ApplicationException applicationexception)
                {
                    istream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    // Reads the user exception's repository id with read_string as a plain IDL
                    // string, not as a value.
                    String id = istream.read_string();
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException remarshalexception)
                {
                    String retried = getDescription();
                    return retried;
                }
                finally
                {
                    _releaseReply(istream);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        // The local route mirrors the remote one, but the servant's own String is returned
        // directly.
        ServantObject servantobject = _servant_preinvoke("_get_description", class$com$ibm$btb$pe$data$GeneralPolicyBiz != null ? class$com$ibm$btb$pe$data$GeneralPolicyBiz : (class$com$ibm$btb$pe$data$GeneralPolicyBiz = class$("com.ibm.btb.pe.data.GeneralPolicyBiz")));
        if(servantobject == null)
        {
            String retried = getDescription();
            return retried;
        }
        try
        {
            String value = ((GeneralPolicyBiz)servantobject.servant).getDescription();
            String result = value;
            return result;
        }
        catch(Throwable end)
        {
            Throwable exception = null;
            // On this path only a thrown exception goes through the ORB copy; a normal return
            // value is passed straight back.
            exception = (Throwable)Util.copyObject(end, _orb());
            throw Util.wrapException(exception);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
    }

    /**
     * Returns lastModified as a 64-bit value; the remote path matches the other getters, but the
     * local path checks the servant against a different type.
     */
    public long getLastModified()
        throws RemoteException
    {
        if(!Util.isLocal(this))
            try
            {
                org.omg.CORBA.portable.InputStream istream = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream ostream = _request("_get_lastModified", true);
                    istream = _invoke(ostream);
                    // read_longlong reads eight bytes, so the full long range survives; for
                    // example, 1234567890123 returns as 1234567890123L, a value too large for
                    // read_long.
                    long value = istream.read_longlong();
                    long result = value;
                    return result;
                }
                catch(ApplicationException applicationexception)
                {
                    istream = applicationexception.getInputStream();
                    String id = istream.read_string();
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException remarshalexception)
                {
                    long retried = getLastModified();
                    return retried;
                }
                finally
                {
                    _releaseReply(istream);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        // Unlike most accessors, the expected servant type here is AbstractModTrackBiz; a servant
        // not assignable to it makes _servant_preinvoke return null, which leads to the recursive
        // fallback.
        ServantObject servantobject = _servant_preinvoke("_get_lastModified", class$com$ibm$btb$pe$data$AbstractModTrackBiz != null ? class$com$ibm$btb$pe$data$AbstractModTrackBiz : (class$com$ibm$btb$pe$data$AbstractModTrackBiz = class$("com.ibm.btb.pe.data.AbstractModTrackBiz")));
        if(servantobject == null)
        {
            long retried = getLastModified();
            return retried;
        }
        try
        {
            // Calls the servant through its AbstractModTrackBiz type, matching the Class that was
            // passed to _servant_preinvoke.
            long value = ((AbstractModTrackBiz)servantobject.servant).getLastModified();
            long result = value;
            return result;
        }
        catch(Throwable end)
        {
            Throwable exception = null;
            exception = (Throwable)Util.copyObject(end, _orb());
            throw Util.wrapException(exception);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
    }

    /**
     * Reads the lastModifiedPrincipal string, combining the value-type string marshalling of
     * getDescription with the AbstractModTrackBiz servant check of getLastModified.
     */
    public String getLastModifiedPrincipal()
        throws RemoteException
    {
        if(!Util.isLocal(this))
            try
            {
                org.omg.CORBA_2_3.portable.InputStream istream = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream ostream = _request("_get_lastModifiedPrincipal", true);
                    istream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(ostream);
                    // A null value on the wire yields null here, so this getter may return null.
                    String value = (String)istream.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    String result = value;
                    return result;
                }
                catch(ApplicationException applicationexception)
                {
                    istream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String id = istream.read_string();
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException remarshalexception)
                {
                    // Retries after a remarshal request; each retry adds one stack frame before
                    // the final result is returned.
                    String retried = getLastModifiedPrincipal();
                    return retried;
                }
                finally
                {
                    _releaseReply(istream);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        // Uses the same cached AbstractModTrackBiz field as getLastModified, resolving it only if
        // neither method has done so yet.
        ServantObject servantobject = _servant_preinvoke("_get_lastModifiedPrincipal", class$com$ibm$btb$pe$data$AbstractModTrackBiz != null ? class$com$ibm$btb$pe$data$AbstractModTrackBiz : (class$com$ibm$btb$pe$data$AbstractModTrackBiz = class$("com.ibm.btb.pe.data.AbstractModTrackBiz")));
        if(servantobject == null)
        {
            String retried = getLastModifiedPrincipal();
            return retried;
        }
        try
        {
            String value = ((AbstractModTrackBiz)servantobject.servant).getLastModifiedPrincipal();
            String result = value;
            return result;
        }
        catch(Throwable end)
        {
            Throwable exception = null;
            exception = (Throwable)Util.copyObject(end, _orb());
            throw Util.wrapException(exception);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
    }

    /**
     * Returns the name attribute through the string flow of getDescription, sending the operation
     * _get_name.
     */
    public String getName()
        throws RemoteException
    {
        if(!Util.isLocal(this))
            try
            {
                org.omg.CORBA_2_3.portable.InputStream istream = null;
                try
                {
                    // The server dispatches on this operation string, so it has to stay aligned
                    // with the name attribute the server exposes.
                    org.omg.CORBA.portable.OutputStream ostream = _request("_get_name", true);
                    istream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(ostream);
                    String value = (String)istream.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    String result = value;
                    return result;
                }
                catch(ApplicationException applicationexception)
                {
                    istream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String id = istream.read_string();
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException remarshalexception)
                {
                    // The whole getter runs again, including the isLocal check, and its result is
                    // returned unchanged.
                    String retried = getName();
                    return retried;
                }
                finally
                {
                    _releaseReply(istream);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        // Checks the servant as GeneralPolicyBiz before calling getName on it directly.
        ServantObject servantobject = _servant_preinvoke("_get_name", class$com$ibm$btb$pe$data$GeneralPolicyBiz != null ? class$com$ibm$btb$pe$data$GeneralPolicyBiz : (class$com$ibm$btb$pe$data$GeneralPolicyBiz = class$("com.ibm.btb.pe.data.GeneralPolicyBiz")));
        if(servantobject == null)
        {
            String retried = getName();
            return retried;
        }
        try
        {
            String value = ((GeneralPolicyBiz)servantobject.servant).getName();
            String result = value;
            return result;
        }
        catch(Throwable end)
        {
            Throwable exception = null;
            exception = (Throwable)Util.copyObject(end, _orb());
            throw Util.wrapException(exception);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
    }

    /**
     * Returns the policyType string, marshalled and dispatched in the same way as getName.
     */
    public String getPolicyType()
        throws RemoteException
    {
        if(!Util.isLocal(this))
            try
            {
                org.omg.CORBA_2_3.portable.InputStream istream = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream ostream = _request("_get_policyType", true);
                    istream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(ostream);
                    // A policy type of "A" comes back as "A" and a missing one as null; this code
                    // does no trimming or validation.
                    String value = (String)istream.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    String result = value;
                    return result;
                }
                catch(ApplicationException applicationexception)
                {
                    istream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String id = istream.read_string();
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException remarshalexception)
                {
                    String retried = getPolicyType();
                    return retried;
                }
                finally
                {
                    _releaseReply(istream);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        // GeneralPolicyBiz is the expected servant type here, as it is for every accessor except
        // getLastModified and getLastModifiedPrincipal.
        ServantObject servantobject = _servant_preinvoke("_get_policyType", class$com$ibm$btb$pe$data$GeneralPolicyBiz != null ? class$com$ibm$btb$pe$data$GeneralPolicyBiz : (class$com$ibm$btb$pe$data$GeneralPolicyBiz = class$("com.ibm.btb.pe.data.GeneralPolicyBiz")));
        if(servantobject == null)
        {
            String retried = getPolicyType();
            return retried;
        }
        try
        {
            String value = ((GeneralPolicyBiz)servantobject.servant).getPolicyType();
            String result = value;
            return result;
        }
        catch(Throwable end)
        {
            Throwable exception = null;
            exception = (Throwable)Util.copyObject(end, _orb());
            throw Util.wrapException(exception);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
    }

    /**
     * Returns publishedDate as a 64-bit value via read_longlong, like getLastModified, but checks
     * the local servant as GeneralPolicyBiz.
     */
    public long getPublishedDate()
        throws RemoteException
    {
        if(!Util.isLocal(this))
            try
            {
                org.omg.CORBA.portable.InputStream istream = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream ostream = _request("_get_publishedDate", true);
                    istream = _invoke(ostream);
                    // The reply carries exactly one long long, which is returned without
                    // interpretation, so its unit is whatever the server sends.
                    long value = istream.read_longlong();
                    long result = value;
                    return result;
                }
                catch(ApplicationException applicationexception)
                {
                    istream = applicationexception.getInputStream();
                    String id = istream.read_string();
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException remarshalexception)
                {
                    long retried = getPublishedDate();
                    return retried;
                }
                finally
                {
                    _releaseReply(istream);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        ServantObject servantobject = _servant_preinvoke("_get_publishedDate", class$com$ibm$btb$pe$data$GeneralPolicyBiz != null ? class$com$ibm$btb$pe$data$GeneralPolicyBiz : (class$com$ibm$btb$pe$data$GeneralPolicyBiz = class$("com.ibm.btb.pe.data.GeneralPolicyBiz")));
        if(servantobject == null)
        {
            // Falls back to a fresh call when no servant was handed out; the route is then decided
            // again from the start.
            long retried = getPublishedDate();
            return retried;
        }
        try
        {
            long value = ((GeneralPolicyBiz)servantobject.servant).getPublishedDate();
            long result = value;
            return result;
        }
        catch(Throwable end)
        {
            Throwable exception = null;
            exception = (Throwable)Util.copyObject(end, _orb());
            throw Util.wrapException(exception);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
    }

    /**
     * Returns the state attribute as an int; this code places no range on the value.
     */
    public int getState()
        throws RemoteException
    {
        if(!Util.isLocal(this))
            try
            {
                org.omg.CORBA.portable.InputStream istream = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream ostream = _request("_get_state", true);
                    istream = _invoke(ostream);
                    // The state number is not decoded here; a server value of 0, for instance, is
                    // returned as 0.
                    int value = istream.read_long();
                    int result = value;
                    return result;
                }
                catch(ApplicationException applicationexception)
                {
                    istream = applicationexception.getInputStream();
                    String id = istream.read_string();
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException remarshalexception)
                {
                    int retried = getState();
                    return retried;
                }
                finally
                {
                    _releaseReply(istream);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        // Looks up the local servant for _get_state with GeneralPolicyBiz as its expected type.
        ServantObject servantobject = _servant_preinvoke("_get_state", class$com$ibm$btb$pe$data$GeneralPolicyBiz != null ? class$com$ibm$btb$pe$data$GeneralPolicyBiz : (class$com$ibm$btb$pe$data$GeneralPolicyBiz = class$("com.ibm.btb.pe.data.GeneralPolicyBiz")));
        if(servantobject == null)
        {
            int retried = getState();
            return retried;
        }
        try
        {
            int value = ((GeneralPolicyBiz)servantobject.servant).getState();
            int result = value;
            return result;
        }
        catch(Throwable end)
        {
            Throwable exception = null;
            exception = (Throwable)Util.copyObject(end, _orb());
            throw Util.wrapException(exception);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
    }

    /**
     * Returns the version attribute as a string, which can be null, using the value-type path.
     */
    public String getVersion()
        throws RemoteException
    {
        if(!Util.isLocal(this))
            try
            {
                org.omg.CORBA_2_3.portable.InputStream istream = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream ostream = _request("_get_version", true);
                    istream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(ostream);
                    // read_value with the String class reads whatever version value the server
                    // wrote, null included.
                    String value = (String)istream.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    String result = value;
                    return result;
                }
                catch(ApplicationException applicationexception)
                {
                    istream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String id = istream.read_string();
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException remarshalexception)
                {
                    String retried = getVersion();
                    return retried;
                }
                finally
                {
                    _releaseReply(istream);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        // Uses the same cached GeneralPolicyBiz class as the other general accessors for the local
        // servant check.
        ServantObject servantobject = _servant_preinvoke("_get_version", class$com$ibm$btb$pe$data$GeneralPolicyBiz != null ? class$com$ibm$btb$pe$data$GeneralPolicyBiz : (class$com$ibm$btb$pe$data$GeneralPolicyBiz = class$("com.ibm.btb.pe.data.GeneralPolicyBiz")));
        if(servantobject == null)
        {
            String retried = getVersion();
            return retried;
        }
        try
        {
            String value = ((GeneralPolicyBiz)servantobject.servant).getVersion();
            String result = value;
            return result;
        }
        catch(Throwable end)
        {
            Throwable exception = null;
            exception = (Throwable)Util.copyObject(end, _orb());
            throw Util.wrapException(exception);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
    }

    /**
     * Sends a new auditDefault; setters ask for a reply but read nothing from it, since the reply
     * only signals completion or an exception.
     */
    public void setAuditDefault(int auditDefault)
        throws RemoteException
    {
        if(!Util.isLocal(this))
            try
            {
                // Stays null on a normal reply, because the stream returned by _invoke is not
                // kept; only the exception branch assigns it.
                org.omg.CORBA.portable.InputStream istream = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream ostream = _request("_set_auditDefault", true);
                    // Writes the argument after the request header; setAuditDefault(5), for
                    // example, sends _set_auditDefault followed by the four-byte long 5.
                    ostream.write_long(auditDefault);
                    // The request is sent with what has been written so far, so all arguments must
                    // be on the stream before this call.
                    _invoke(ostream);
                    return;
                }
                catch(ApplicationException applicationexception)
                {
                    istream = applicationexception.getInputStream();
                    String id = istream.read_string();
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException remarshalexception)
                {
                    // The retried request re-marshals the same argument, so the value sent does
                    // not change across attempts.
                    setAuditDefault(auditDefault);
                    return;
                }
                finally
                {
                    _releaseReply(istream);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        ServantObject servantobject = _servant_preinvoke("_set_auditDefault", class$com$ibm$btb$pe$data$GeneralPolicyBiz != null ? class$com$ibm$btb$pe$data$GeneralPolicyBiz : (class$com$ibm$btb$pe$data$GeneralPolicyBiz = class$("com.ibm.btb.pe.data.GeneralPolicyBiz")));
        if(servantobject == null)
        {
            // With no servant available, control goes back through the whole method with the same
            // argument, and the route is chosen again.
            setAuditDefault(auditDefault);
            return;
        }
        try
        {
            ((GeneralPolicyBiz)servantobject.servant).setAuditDefault(auditDefault);
            // The int reaches the servant directly with no marshalling, and the setter returns
            // once the servant's method has returned.
            return;
        }
        catch(Throwable end)
        {
            Throwable exception = null;
            exception = (Throwable)Util.copyObject(end, _orb());
            // An exception from the servant's setter is copied and wrapped exactly as in the
            // getters, so both routes report failures as RemoteException types.
            throw Util.wrapException(exception);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
    }

    /**
     * Writes consentType through the same flow as setAuditDefault, forwarding any int value
     * without checks.
     */
    public void setConsentType(int consentType)
        throws RemoteException
    {
        if(!Util.isLocal(this))
            try
            {
                org.omg.CORBA.portable.InputStream istream = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream ostream = _request("_set_consentType", true);
                    // The value is written before _invoke because the request carries only what is
                    // on the stream at send time.
                    ostream.write_long(consentType);
                    _invoke(ostream);
                    return;
                }
                catch(ApplicationException applicationexception)
                {
                    istream = applicationexception.getInputStream();
                    String id = istream.read_string();
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException remarshalexception)
                {
                    // Sends the request again with the original consentType when the ORB asks for
                    // a remarshal.
                    setConsentType(consentType);
                    return;
                }
                finally
                {
                    _releaseReply(istream);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        ServantObject servantobject = _servant_preinvoke("_set_consentType", class$com$ibm$btb$pe$data$GeneralPolicyBiz != null ? class$com$ibm$btb$pe$data$GeneralPolicyBiz : (class$com$ibm$btb$pe$data$GeneralPolicyBiz = class$("com.ibm.btb.pe.data.GeneralPolicyBiz")));
        if(servantobject == null)
        {
            // Falls back to a fresh call carrying the same consentType when no servant is
            // available.
            setConsentType(consentType);
            return;
        }
        try
        {
            ((GeneralPolicyBiz)servantobject.servant).setConsentType(consentType);
            return;
        }
        catch(Throwable end)
        {
            Throwable exception = null;
            exception = (Throwable)Util.copyObject(end, _orb());
            throw Util.wrapException(exception);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
    }

    /**
     * Sends a new description string; the request stream is cast to the CORBA 2.3 type because
     * write_value(Serializable, Class) is defined there.
     */
    public void setDescription(String description)
        throws RemoteException
    {
        if(!Util.isLocal(this))
            try
            {
                org.omg.CORBA_2_3.portable.InputStream istream = null;
                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream ostream = (org.omg.CORBA_2_3.portable.OutputStream)_request("_set_description", true);
                    // Writes the string as a value of class String, the same form getDescription
                    // reads back, so a null description can be sent as a null value.
                    ostream.write_value(description, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    _invoke(ostream);
                    return;
                }
                catch(ApplicationException applicationexception)
                {
                    // The exception stream is cast to the 2.3 type to match the declared variable,
                    // although only read_string is used on it.
                    istream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String id = istream.read_string();
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException remarshalexception)
                {
                    // Re-sends the same description string on a remarshal request.
                    setDescription(description);
                    return;
                }
                finally
                {
                    _releaseReply(istream);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        ServantObject servantobject = _servant_preinvoke("_set_description", class$com$ibm$btb$pe$data$GeneralPolicyBiz != null ? class$com$ibm$btb$pe$data$GeneralPolicyBiz : (class$com$ibm$btb$pe$data$GeneralPolicyBiz = class$("com.ibm.btb.pe.data.GeneralPolicyBiz")));
        if(servantobject == null)
        {
            // Falls back to a fresh call carrying the same description when the local servant is
            // not available.
            setDescription(description);
            return;
        }
        try
        {
            ((GeneralPolicyBiz)servantobject.servant).setDescription(description);
            return;
        }
        catch(Throwable end)
        {
            Throwable exception = null;
            exception = (Throwable)Util.copyObject(end, _orb());
            throw Util.wrapException(exception);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
    }

    /**
     * Sets the name attribute through the string-setter flow of setDescription, using the
     * operation _set_name.
     */
    public void setName(String name)
        throws RemoteException
    {
        if(!Util.isLocal(this))
            try
            {
                org.omg.CORBA_2_3.portable.InputStream istream = null;
                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream ostream = (org.omg.CORBA_2_3.portable.OutputStream)_request("_set_name", true);
                    // Marshals the name as a String value, so a null name is sent as null.
                    ostream.write_value(name, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    _invoke(ostream);
                    return;
                }
                catch(ApplicationException applicationexception)
                {
                    istream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String id = istream.read_string();
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException remarshalexception)
                {
                    // Repeats the whole call with the same name when the ORB asks for a remarshal.
                    setName(name);
                    return;
                }
                finally
                {
                    _releaseReply(istream);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        // Checks the local servant as GeneralPolicyBiz before calling setName on it directly.
        ServantObject servantobject = _servant_preinvoke("_set_name", class$com$ibm$btb$pe$data$GeneralPolicyBiz != null ? class$com$ibm$btb$pe$data$GeneralPolicyBiz : (class$com$ibm$btb$pe$data$GeneralPolicyBiz = class$("com.ibm.btb.pe.data.GeneralPolicyBiz")));
        if(servantobject == null)
        {
            setName(name);
            return;
        }
        try
        {
            ((GeneralPolicyBiz)servantobject.servant).setName(name);
            return;
        }
        catch(Throwable end)
        {
            Throwable exception = null;
            exception = (Throwable)Util.copyObject(end, _orb());
            throw Util.wrapException(exception);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
    }

    /**
     * Sets policyType through the string-setter flow, sending the operation _set_policyType.
     */
    public void setPolicyType(String policyType)
        throws RemoteException
    {
        if(!Util.isLocal(this))
            try
            {
                org.omg.CORBA_2_3.portable.InputStream istream = null;
                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream ostream = (org.omg.CORBA_2_3.portable.OutputStream)_request("_set_policyType", true);
                    // The String class is passed so the value is written in the same value form
                    // the matching getter reads back.
                    ostream.write_value(policyType, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    _invoke(ostream);
                    return;
                }
                catch(ApplicationException applicationexception)
                {
                    istream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String id = istream.read_string();
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException remarshalexception)
                {
                    // Re-sends the same policyType when the ORB asks for the request to be
                    // marshalled again.
                    setPolicyType(policyType);
                    return;
                }
                finally
                {
                    _releaseReply(istream);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        // Looks up the local servant for _set_policyType, expecting a GeneralPolicyBiz.
        ServantObject servantobject = _servant_preinvoke("_set_policyType", class$com$ibm$btb$pe$data$GeneralPolicyBiz != null ? class$com$ibm$btb$pe$data$GeneralPolicyBiz : (class$com$ibm$btb$pe$data$GeneralPolicyBiz = class$("com.ibm.btb.pe.data.GeneralPolicyBiz")));
        if(servantobject == null)
        {
            setPolicyType(policyType);
            return;
        }
        try
        {
            ((GeneralPolicyBiz)servantobject.servant).setPolicyType(policyType);
            return;
        }
        catch(Throwable end)
        {
            Throwable exception = null;
            exception = (Throwable)Util.copyObject(end, _orb());
            throw Util.wrapException(exception);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
    }

    /**
     * Sends a new state int via _set_state through the int-setter flow of setAuditDefault; values
     * are not checked here.
     */
    public void setState(int state)
        throws RemoteException
    {
        if(!Util.isLocal(this))
            try
            {
                org.omg.CORBA.portable.InputStream istream = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream ostream = _request("_set_state", true);
                    // Writes the state as a four-byte IDL long, so setState(7), for example, sends
                    // the value 7.
                    ostream.write_long(state);
                    _invoke(ostream);
                    return;
                }
                catch(ApplicationException applicationexception)
                {
                    istream = applicationexception.getInputStream();
                    String id = istream.read_string();
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException remarshalexception)
                {
                    // Repeats the call with the same state on a remarshal request.
                    setState(state);
                    return;
                }
                finally
                {
                    _releaseReply(istream);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        // Looks up the local servant for _set_state, expecting a GeneralPolicyBiz.
        ServantObject servantobject = _servant_preinvoke("_set_state", class$com$ibm$btb$pe$data$GeneralPolicyBiz != null ? class$com$ibm$btb$pe$data$GeneralPolicyBiz : (class$com$ibm$btb$pe$data$GeneralPolicyBiz = class$("com.ibm.btb.pe.data.GeneralPolicyBiz")));
        if(servantobject == null)
        {
            setState(state);
            return;
        }
        try
        {
            ((GeneralPolicyBiz)servantobject.servant).setState(state);
            return;
        }
        catch(Throwable end)
        {
            Throwable exception = null;
            exception = (Throwable)Util.copyObject(end, _orb());
            throw Util.wrapException(exception);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
    }

    /**
     * Sets the version string through the string-setter flow, sending the operation _set_version.
     */
    public void setVersion(String version)
        throws RemoteException
    {
        if(!Util.isLocal(this))
            try
            {
                org.omg.CORBA_2_3.portable.InputStream istream = null;
                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream ostream = (org.omg.CORBA_2_3.portable.OutputStream)_request("_set_version", true);
                    // Writes the version as a String value, the form getVersion reads back, so
                    // null can be sent.
                    ostream.write_value(version, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    _invoke(ostream);
                    return;
                }
                catch(ApplicationException applicationexception)
                {
                    istream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String id = istream.read_string();
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException remarshalexception)
                {
                    // Re-sends the same version when the ORB asks for a remarshal.
                    setVersion(version);
                    return;
                }
                finally
                {
                    _releaseReply(istream);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        // Checks the local servant as GeneralPolicyBiz before calling setVersion on it directly.
        ServantObject servantobject = _servant_preinvoke("_set_version", class$com$ibm$btb$pe$data$GeneralPolicyBiz != null ? class$com$ibm$btb$pe$data$GeneralPolicyBiz : (class$com$ibm$btb$pe$data$GeneralPolicyBiz = class$("com.ibm.btb.pe.data.GeneralPolicyBiz")));
        if(servantobject == null)
        {
            setVersion(version);
            return;
        }
        try
        {
            ((GeneralPolicyBiz)servantobject.servant).setVersion(version);
            return;
        }
        catch(Throwable end)
        {
            Throwable exception = null;
            exception = (Throwable)Util.copyObject(end, _orb());
            throw Util.wrapException(exception);
        }
        finally
        {
            // Releases the servant obtained for _set_version, whether the servant's setter
            // returned or threw.
            _servant_postinvoke(servantobject);
        }
    }

    // Lazily resolved class references used for marshalling and servant lookup.
    static Class class$com$ibm$btb$pe$data$AbstractModTrackBiz;
    /**
     * Holds the java.lang.String class, passed to read_value and write_value so that every string
     * attribute is marshalled as a value of that class.
     */
    static Class class$java$lang$String;
    /**
     * Holds the GeneralPolicyBiz interface, used as the expected servant type on the local route
     * for every accessor except the two that use AbstractModTrackBiz.
     */
    static Class class$com$ibm$btb$pe$data$GeneralPolicyBiz;
}
