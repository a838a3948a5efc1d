/*
 * Client-side proxy for a policy entity: every interface method either calls a servant in this
 * same process directly or sends the call over IIOP and reads back the reply. Each such method
 * first checks Util.isLocal. If the servant is local, it borrows it with _servant_preinvoke, calls
 * it, and hands it back with _servant_postinvoke in a finally block. Otherwise it writes a request
 * named after the operation, invokes it, and unmarshals the result. On both paths failures reach
 * the caller as RemoteException forms, and a refused local dispatch or a RemarshalException makes
 * the method start over from the top. The static Class fields are filled on first use through
 * _class$ and then reused by every later call.
 */
package com.ibm.btb.pe.data;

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
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Implements GeneralPolicy, so callers hold it as that interface. The Stub superclass supplies the
 * ORB access and the _request, _invoke, _releaseReply and servant pre/post-invoke plumbing that
 * every method below relies on.
 */
public class _GeneralPolicy_Stub
    extends Stub
    implements GeneralPolicy
{

    /**
     * Hands the ORB the repository ids this reference answers to. The ORB uses them for type
     * checks such as narrowing; the array is the shared static field itself.
     */
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * The attribute is a 32-bit int on both paths. The remote reply holds it as a CORBA long,
     * which has the same width as a Java int, so no range check is needed.
     */
    public int getAuditDefault()
        throws RemoteException
    {
        // True when the target servant lives in this ORB's process, so the call can skip
        // marshalling entirely.
        if (Util.isLocal(this)) {
            // The operation name is the attribute-getter form. It must match the name used by the
            // remote branch below. The servant must implement GeneralPolicyBiz, and that Class is
            // looked up once and kept in the static cache field.
            ServantObject object = _servant_preinvoke("_get_auditDefault", (class$com$ibm$btb$pe$data$GeneralPolicyBiz == null? (class$com$ibm$btb$pe$data$GeneralPolicyBiz = _class$("com.ibm.btb.pe.data.GeneralPolicyBiz")): class$com$ibm$btb$pe$data$GeneralPolicyBiz));
            // A null ServantObject means local dispatch is refused for this call. Calling the
            // method again repeats the Util.isLocal test, so the retry may go down the remote
            // branch instead.
            if (object == null) {
                return getAuditDefault();
            }
            try {
                // Safe to cast because _servant_preinvoke was told the expected type above.
                GeneralPolicyBiz servant_local = ((GeneralPolicyBiz) object.servant);
                int result = servant_local.getAuditDefault();
                return result;
            }
            catch (Throwable t) {
                // The throwable is copied through the ORB so the caller gets what a remote caller
                // would get rather than the servant's own instance. Util.wrapException then turns
                // it into the client-side RemoteException form.
                Throwable e = (Throwable) Util.copyObject(t, _orb());
                throw Util.wrapException(e);
            }
            finally {
                // Runs on return and on throw alike, so every successful preinvoke is balanced by
                // exactly one postinvoke.
                _servant_postinvoke(object);
            }
        }
        try {
            // Declared outside the inner try so the finally block can release whichever stream
            // ended up holding the reply. It stays null if _request or _invoke fails before a
            // reply exists.
            org.omg.CORBA.portable.InputStream it = null;
            try {
                // The true flag asks the ORB for a reply, which the getter needs to obtain its
                // value.
                OutputStream _out0 = _request("_get_auditDefault", true);
                it = _invoke(_out0);
                // read_long takes four bytes from the reply. For example, a stored value of 2
                // comes back as 2.
                int result0 = it.read_long();
                return result0;
            }
            catch (ApplicationException _exception) {
                // An application exception reply begins with the exception's repository id. This
                // getter declares no application exceptions, so any id is reported as an
                // UnexpectedException whose message is that id.
                it = _exception.getInputStream();
                String _id = it.read_string();
                throw new UnexpectedException(_id);
            }
            catch (RemarshalException _exception) {
                // The ORB asks for the request to be sent again. The recursive call rebuilds the
                // request from scratch, including the locality test.
                return getAuditDefault();
            }
            finally {
                // Returns the reply stream to the ORB once reading is done or has failed.
                _releaseReply(it);
            }
        }
        catch (SystemException ex0) {
            // CORBA system exceptions, such as communication failures, are converted by
            // Util.mapSystemException into the matching RemoteException subclass.
            throw Util.mapSystemException(ex0);
        }
    }

    /**
     * Follows the same local-or-remote shape as getAuditDefault. The operation string must stay
     * identical in the preinvoke call and in the request so both paths reach the same attribute.
     */
    public int getConsentType()
        throws RemoteException
    {
        if (Util.isLocal(this)) {
            ServantObject object = _servant_preinvoke("_get_consentType", (class$com$ibm$btb$pe$data$GeneralPolicyBiz == null? (class$com$ibm$btb$pe$data$GeneralPolicyBiz = _class$("com.ibm.btb.pe.data.GeneralPolicyBiz")): class$com$ibm$btb$pe$data$GeneralPolicyBiz));
            if (object == null) {
                return getConsentType();
            }
            try {
                GeneralPolicyBiz servant_local = ((GeneralPolicyBiz) object.servant);
                // A primitive result needs no copying before it is returned to the caller.
                int result = servant_local.getConsentType();
                return result;
            }
            catch (Throwable t) {
                Throwable e = (Throwable) Util.copyObject(t, _orb());
                throw Util.wrapException(e);
            }
            finally {
                _servant_postinvoke(object);
            }
        }
        try {
            org.omg.CORBA.portable.InputStream it = null;
            try {
                OutputStream _out0 = _request("_get_consentType", true);
                it = _invoke(_out0);
                // The consent type arrives as a 32-bit CORBA long and maps one-to-one onto the int
                // return value.
                int result0 = it.read_long();
                return result0;
            }
            catch (ApplicationException _exception) {
                it = _exception.getInputStream();
                String _id = it.read_string();
                // Any exception id other than a system exception ends up here, because
                // getConsentType declares none of its own.
                throw new UnexpectedException(_id);
            }
            catch (RemarshalException _exception) {
                // Re-sending restarts the whole method, so a forwarded request still gets the
                // locality check.
                return getConsentType();
            }
            finally {
                _releaseReply(it);
            }
        }
        catch (SystemException ex0) {
            throw Util.mapSystemException(ex0);
        }
    }

    /**
     * A String result travels as a CORBA value type rather than a plain string. Because of that,
     * both the reply and the exception streams are handled as the CORBA_2_3 InputStream type,
     * which provides read_value.
     */
    public String getDescription()
        throws RemoteException
    {
        if (Util.isLocal(this)) {
            ServantObject object = _servant_preinvoke("_get_description", (class$com$ibm$btb$pe$data$GeneralPolicyBiz == null? (class$com$ibm$btb$pe$data$GeneralPolicyBiz = _class$("com.ibm.btb.pe.data.GeneralPolicyBiz")): class$com$ibm$btb$pe$data$GeneralPolicyBiz));
            if (object == null) {
                return getDescription();
            }
            try {
                GeneralPolicyBiz servant_local = ((GeneralPolicyBiz) object.servant);
                // Returned uncopied from the local servant. Strings are immutable, so handing back
                // the servant's instance cannot let either side change the other's data.
                String result = servant_local.getDescription();
                return result;
            }
            catch (Throwable t) {
                Throwable e = (Throwable) Util.copyObject(t, _orb());
                throw Util.wrapException(e);
            }
            finally {
                _servant_postinvoke(object);
            }
        }
        try {
            org.omg.CORBA_2_3.portable.InputStream it = null;
            try {
                OutputStream _out0 = _request("_get_description", true);
                // The cast is needed because only the CORBA_2_3 stream type declares read_value.
                it = ((org.omg.CORBA_2_3.portable.InputStream) _invoke(_out0));
                // read_value is passed the String class so the stream knows the expected value
                // type. A value-typed String can be null, so a null description on the server
                // comes back as null.
                String result0 = ((String) it.read_value((class$java$lang$String == null? (class$java$lang$String = _class$("java.lang.String")): class$java$lang$String)));
                return result0;
            }
            catch (ApplicationException _exception) {
                // The exception stream is cast the same way as the reply stream, because the
                // variable it is assigned to is declared with the CORBA_2_3 type.
                it = ((org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream());
                String _id = it.read_string();
                throw new UnexpectedException(_id);
            }
            catch (RemarshalException _exception) {
                return getDescription();
            }
            finally {
                _releaseReply(it);
            }
        }
        catch (SystemException ex0) {
            throw Util.mapSystemException(ex0);
        }
    }

    /**
     * Belongs to EJBObject rather than to the policy interface. That is why the servant is checked
     * against EJBObject here instead of GeneralPolicyBiz.
     */
    public EJBHome getEJBHome()
        throws RemoteException
    {
        if (Util.isLocal(this)) {
            ServantObject object = _servant_preinvoke("_get_EJBHome", (class$javax$ejb$EJBObject == null? (class$javax$ejb$EJBObject = _class$("javax.ejb.EJBObject")): class$javax$ejb$EJBObject));
            if (object == null) {
                return getEJBHome();
            }
            try {
                EJBObject servant_local = ((EJBObject) object.servant);
                EJBHome result = servant_local.getEJBHome();
                // The home reference is copied through the ORB so the caller gets a reference
                // suitable for its own side, not the servant's object.
                return ((EJBHome) Util.copyObject(result, _orb()));
            }
            catch (Throwable t) {
                Throwable e = (Throwable) Util.copyObject(t, _orb());
                throw Util.wrapException(e);
            }
            finally {
                _servant_postinvoke(object);
            }
        }
        try {
            org.omg.CORBA.portable.InputStream it = null;
            try {
                OutputStream _out0 = _request("_get_EJBHome", true);
                it = _invoke(_out0);
                // read_Object is given the EJBHome class so the unmarshalled reference is returned
                // as something castable to EJBHome.
                EJBHome result0 = ((EJBHome) it.read_Object((class$javax$ejb$EJBHome == null? (class$javax$ejb$EJBHome = _class$("javax.ejb.EJBHome")): class$javax$ejb$EJBHome)));
                return result0;
            }
            catch (ApplicationException _exception) {
                it = _exception.getInputStream();
                String _id = it.read_string();
                throw new UnexpectedException(_id);
            }
            catch (RemarshalException _exception) {
                return getEJBHome();
            }
            finally {
                _releaseReply(it);
            }
        }
        catch (SystemException ex0) {
            throw Util.mapSystemException(ex0);
        }
    }

    /**
     * Uses EJBObject as the required servant type, like the other EJB lifecycle methods in this
     * class.
     */
    public Handle getHandle()
        throws RemoteException
    {
        if (Util.isLocal(this)) {
            ServantObject object = _servant_preinvoke("_get_handle", (class$javax$ejb$EJBObject == null? (class$javax$ejb$EJBObject = _class$("javax.ejb.EJBObject")): class$javax$ejb$EJBObject));
            if (object == null) {
                return getHandle();
            }
            try {
                EJBObject servant_local = ((EJBObject) object.servant);
                Handle result = servant_local.getHandle();
                // Like the home reference, the handle is copied before it leaves the local path,
                // so the servant's instance is not shared with the caller.
                return ((Handle) Util.copyObject(result, _orb()));
            }
            catch (Throwable t) {
                Throwable e = (Throwable) Util.copyObject(t, _orb());
                throw Util.wrapException(e);
            }
            finally {
                _servant_postinvoke(object);
            }
        }
        try {
            org.omg.CORBA_2_3.portable.InputStream it = null;
            try {
                OutputStream _out0 = _request("_get_handle", true);
                it = ((org.omg.CORBA_2_3.portable.InputStream) _invoke(_out0));
                // A Handle is read as an abstract interface, which the CORBA_2_3 stream supports.
                // That lets the reply carry it either as an object reference or as a value.
                Handle result0 = ((Handle) it.read_abstract_interface((class$javax$ejb$Handle == null? (class$javax$ejb$Handle = _class$("javax.ejb.Handle")): class$javax$ejb$Handle)));
                return result0;
            }
            catch (ApplicationException _exception) {
                it = ((org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream());
                String _id = it.read_string();
                throw new UnexpectedException(_id);
            }
            catch (RemarshalException _exception) {
                return getHandle();
            }
            finally {
                _releaseReply(it);
            }
        }
        catch (SystemException ex0) {
            throw Util.mapSystemException(ex0);
        }
    }

    /**
     * The servant must implement AbstractModTrackBiz for this attribute, not GeneralPolicyBiz.
     * Both types are listed in the preinvoke calls of this class, so the local servant is expected
     * to satisfy each.
     */
    public long getLastModified()
        throws RemoteException
    {
        if (Util.isLocal(this)) {
            ServantObject object = _servant_preinvoke("_get_lastModified", (class$com$ibm$btb$pe$data$AbstractModTrackBiz == null? (class$com$ibm$btb$pe$data$AbstractModTrackBiz = _class$("com.ibm.btb.pe.data.AbstractModTrackBiz")): class$com$ibm$btb$pe$data$AbstractModTrackBiz));
            if (object == null) {
                return getLastModified();
            }
            try {
                AbstractModTrackBiz servant_local = ((AbstractModTrackBiz) object.servant);
                long result = servant_local.getLastModified();
                // A long primitive is returned as is on the local path.
                return result;
            }
            catch (Throwable t) {
                Throwable e = (Throwable) Util.copyObject(t, _orb());
                throw Util.wrapException(e);
            }
            finally {
                _servant_postinvoke(object);
            }
        }
        try {
            org.omg.CORBA.portable.InputStream it = null;
            try {
                OutputStream _out0 = _request("_get_lastModified", true);
                it = _invoke(_out0);
                // read_longlong reads a 64-bit CORBA long long, the full width of a Java long, so
                // large values such as 1234567890123 pass unchanged.
                long result0 = it.read_longlong();
                return result0;
            }
            catch (ApplicationException _exception) {
                it = _exception.getInputStream();
                String _id = it.read_string();
                throw new UnexpectedException(_id);
            }
            catch (RemarshalException _exception) {
                return getLastModified();
            }
            finally {
                _releaseReply(it);
            }
        }
        catch (SystemException ex0) {
            throw Util.mapSystemException(ex0);
        }
    }

    /**
     * Another AbstractModTrackBiz attribute. Its String result is read as a value type on the
     * remote path, like the other String getters.
     */
    public String getLastModifiedPrincipal()
        throws RemoteException
    {
        if (Util.isLocal(this)) {
            ServantObject object = _servant_preinvoke("_get_lastModifiedPrincipal", (class$com$ibm$btb$pe$data$AbstractModTrackBiz == null? (class$com$ibm$btb$pe$data$AbstractModTrackBiz = _class$("com.ibm.btb.pe.data.AbstractModTrackBiz")): class$com$ibm$btb$pe$data$AbstractModTrackBiz));
            if (object == null) {
                return getLastModifiedPrincipal();
            }
            try {
                AbstractModTrackBiz servant_local = ((AbstractModTrackBiz) object.servant);
                String result = servant_local.getLastModifiedPrincipal();
                // Returned without a copy, which is acceptable because String is immutable.
                return result;
            }
            catch (Throwable t) {
                Throwable e = (Throwable) Util.copyObject(t, _orb());
                throw Util.wrapException(e);
            }
            finally {
                _servant_postinvoke(object);
            }
        }
        try {
            org.omg.CORBA_2_3.portable.InputStream it = null;
            try {
                OutputStream _out0 = _request("_get_lastModifiedPrincipal", true);
                it = ((org.omg.CORBA_2_3.portable.InputStream) _invoke(_out0));
                // read_value with the String class yields null when the server sent a null
                // principal.
                String result0 = ((String) it.read_value((class$java$lang$String == null? (class$java$lang$String = _class$("java.lang.String")): class$java$lang$String)));
                return result0;
            }
            catch (ApplicationException _exception) {
                it = ((org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream());
                String _id = it.read_string();
                throw new UnexpectedException(_id);
            }
            catch (RemarshalException _exception) {
                return getLastModifiedPrincipal();
            }
            finally {
                _releaseReply(it);
            }
        }
        catch (SystemException ex0) {
            throw Util.mapSystemException(ex0);
        }
    }

    /**
     * Reads the name attribute through the same two paths as getDescription, with GeneralPolicyBiz
     * as the required servant type.
     */
    public String getName()
        throws RemoteException
    {
        if (Util.isLocal(this)) {
            ServantObject object = _servant_preinvoke("_get_name", (class$com$ibm$btb$pe$data$GeneralPolicyBiz == null? (class$com$ibm$btb$pe$data$GeneralPolicyBiz = _class$("com.ibm.btb.pe.data.GeneralPolicyBiz")): class$com$ibm$btb$pe$data$GeneralPolicyBiz));
            if (object == null) {
                return getName();
            }
            try {
                GeneralPolicyBiz servant_local = ((GeneralPolicyBiz) object.servant);
                String result = servant_local.getName();
                return result;
            }
            catch (Throwable t) {
                Throwable e = (Throwable) Util.copyObject(t, _orb());
                throw Util.wrapException(e);
            }
            finally {
                _servant_postinvoke(object);
            }
        }
        try {
            org.omg.CORBA_2_3.portable.InputStream it = null;
            try {
                OutputStream _out0 = _request("_get_name", true);
                it = ((org.omg.CORBA_2_3.portable.InputStream) _invoke(_out0));
                // The result arrives as a value-typed String and is cast back from the
                // Serializable that read_value returns.
                String result0 = ((String) it.read_value((class$java$lang$String == null? (class$java$lang$String = _class$("java.lang.String")): class$java$lang$String)));
                return result0;
            }
            catch (ApplicationException _exception) {
                it = ((org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream());
                String _id = it.read_string();
                // Reports any application-level exception id as UnexpectedException, because
                // getName declares no checked exceptions beyond RemoteException.
                throw new UnexpectedException(_id);
            }
            catch (RemarshalException _exception) {
                return getName();
            }
            finally {
                _releaseReply(it);
            }
        }
        catch (SystemException ex0) {
            throw Util.mapSystemException(ex0);
        }
    }

    /**
     * Mirrors getName for the policy type attribute. The operation string differs only in the
     * attribute part.
     */
    public String getPolicyType()
        throws RemoteException
    {
        if (Util.isLocal(this)) {
            ServantObject object = _servant_preinvoke("_get_policyType", (class$com$ibm$btb$pe$data$GeneralPolicyBiz == null? (class$com$ibm$btb$pe$data$GeneralPolicyBiz = _class$("com.ibm.btb.pe.data.GeneralPolicyBiz")): class$com$ibm$btb$pe$data$GeneralPolicyBiz));
            if (object == null) {
                return getPolicyType();
            }
            try {
                GeneralPolicyBiz servant_local = ((GeneralPolicyBiz) object.servant);
                String result = servant_local.getPolicyType();
                return result;
            }
            catch (Throwable t) {
                Throwable e = (Throwable) Util.copyObject(t, _orb());
                throw Util.wrapException(e);
            }
            finally {
                _servant_postinvoke(object);
            }
        }
        try {
            org.omg.CORBA_2_3.portable.InputStream it = null;
            try {
                OutputStream _out0 = _request("_get_policyType", true);
                it = ((org.omg.CORBA_2_3.portable.InputStream) _invoke(_out0));
                // As with the other String attributes, a null policy type is carried as a null
                // value rather than failing.
                String result0 = ((String) it.read_value((class$java$lang$String == null? (class$java$lang$String = _class$("java.lang.String")): class$java$lang$String)));
                return result0;
            }
            catch (ApplicationException _exception) {
                it = ((org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream());
                String _id = it.read_string();
                throw new UnexpectedException(_id);
            }
            catch (RemarshalException _exception) {
                return getPolicyType();
            }
            finally {
                _releaseReply(it);
            }
        }
        catch (SystemException ex0) {
            throw Util.mapSystemException(ex0);
        }
    }

    /**
     * The key is typed as Object, so its concrete class is known only at run time. The remote path
     * therefore reads a self-describing CORBA any.
     */
    public Object getPrimaryKey()
        throws RemoteException
    {
        if (Util.isLocal(this)) {
            ServantObject object = _servant_preinvoke("_get_primaryKey", (class$javax$ejb$EJBObject == null? (class$javax$ejb$EJBObject = _class$("javax.ejb.EJBObject")): class$javax$ejb$EJBObject));
            if (object == null) {
                return getPrimaryKey();
            }
            try {
                EJBObject servant_local = ((EJBObject) object.servant);
                Object result = servant_local.getPrimaryKey();
                // The key is copied through the ORB before it is returned, so the caller cannot
                // alter the servant's key object.
                return Util.copyObject(result, _orb());
            }
            catch (Throwable t) {
                Throwable e = (Throwable) Util.copyObject(t, _orb());
                throw Util.wrapException(e);
            }
            finally {
                _servant_postinvoke(object);
            }
        }
        try {
            org.omg.CORBA.portable.InputStream it = null;
            try {
                OutputStream _out0 = _request("_get_primaryKey", true);
                it = _invoke(_out0);
                // Util.readAny reads the type code and then the value from the reply, and returns
                // the matching Java object.
                Object result0 = Util.readAny(it);
                return result0;
            }
            catch (ApplicationException _exception) {
                it = _exception.getInputStream();
                String _id = it.read_string();
                throw new UnexpectedException(_id);
            }
            catch (RemarshalException _exception) {
                return getPrimaryKey();
            }
            finally {
                _releaseReply(it);
            }
        }
        catch (SystemException ex0) {
            throw Util.mapSystemException(ex0);
        }
    }

    /**
     * The published date is a 64-bit long, transferred the same way as getLastModified but checked
     * against GeneralPolicyBiz.
     */
    public long getPublishedDate()
        throws RemoteException
    {
        if (Util.isLocal(this)) {
            ServantObject object = _servant_preinvoke("_get_publishedDate", (class$com$ibm$btb$pe$data$GeneralPolicyBiz == null? (class$com$ibm$btb$pe$data$GeneralPolicyBiz = _class$("com.ibm.btb.pe.data.GeneralPolicyBiz")): class$com$ibm$btb$pe$data$GeneralPolicyBiz));
            if (object == null) {
                return getPublishedDate();
            }
            try {
                GeneralPolicyBiz servant_local = ((GeneralPolicyBiz) object.servant);
                long result = servant_local.getPublishedDate();
                return result;
            }
            catch (Throwable t) {
                Throwable e = (Throwable) Util.copyObject(t, _orb());
                throw Util.wrapException(e);
            }
            finally {
                _servant_postinvoke(object);
            }
        }
        try {
            org.omg.CORBA.portable.InputStream it = null;
            try {
                OutputStream _out0 = _request("_get_publishedDate", true);
                it = _invoke(_out0);
                // Reads eight bytes as a CORBA long long, matching the Java long return type.
                long result0 = it.read_longlong();
                return result0;
            }
            catch (ApplicationException _exception) {
                it = _exception.getInputStream();
                String _id = it.read_string();
                throw new UnexpectedException(_id);
            }
            catch (RemarshalException _exception) {
                return getPublishedDate();
            }
            finally {
                _releaseReply(it);
            }
        }
        catch (SystemException ex0) {
            throw Util.mapSystemException(ex0);
        }
    }

    /**
     * The state is a 32-bit int on both paths. Nothing here limits which int values the servant
     * may report.
     */
    public int getState()
        throws RemoteException
    {
        if (Util.isLocal(this)) {
            ServantObject object = _servant_preinvoke("_get_state", (class$com$ibm$btb$pe$data$GeneralPolicyBiz == null? (class$com$ibm$btb$pe$data$GeneralPolicyBiz = _class$("com.ibm.btb.pe.data.GeneralPolicyBiz")): class$com$ibm$btb$pe$data$GeneralPolicyBiz));
            if (object == null) {
                return getState();
            }
            try {
                GeneralPolicyBiz servant_local = ((GeneralPolicyBiz) object.servant);
                int result = servant_local.getState();
                return result;
            }
            catch (Throwable t) {
                Throwable e = (Throwable) Util.copyObject(t, _orb());
                throw Util.wrapException(e);
            }
            finally {
                _servant_postinvoke(object);
            }
        }
        try {
            org.omg.CORBA.portable.InputStream it = null;
            try {
                OutputStream _out0 = _request("_get_state", true);
                it = _invoke(_out0);
                // Unmarshalled as a CORBA long; a value such as -1 keeps its sign.
                int result0 = it.read_long();
                return result0;
            }
            catch (ApplicationException _exception) {
                it = _exception.getInputStream();
                String _id = it.read_string();
                throw new UnexpectedException(_id);
            }
            catch (RemarshalException _exception) {
                return getState();
            }
            finally {
                _releaseReply(it);
            }
        }
        catch (SystemException ex0) {
            throw Util.mapSystemException(ex0);
        }
    }

    /**
     * Same shape as the other String getters; only the attribute name in the operation string
     * changes.
     */
    public String getVersion()
        throws RemoteException
    {
        if (Util.isLocal(this)) {
            ServantObject object = _servant_preinvoke("_get_version", (class$com$ibm$btb$pe$data$GeneralPolicyBiz == null? (class$com$ibm$btb$pe$data$GeneralPolicyBiz = _class$("com.ibm.btb.pe.data.GeneralPolicyBiz")): class$com$ibm$btb$pe$data$GeneralPolicyBiz));
            if (object == null) {
                return getVersion();
            }
            try {
                GeneralPolicyBiz servant_local = ((GeneralPolicyBiz) object.servant);
                String result = servant_local.getVersion();
                return result;
            }
            catch (Throwable t) {
                Throwable e = (Throwable) Util.copyObject(t, _orb());
                throw Util.wrapException(e);
            }
            finally {
                _servant_postinvoke(object);
            }
        }
        try {
            org.omg.CORBA_2_3.portable.InputStream it = null;
            try {
                OutputStream _out0 = _request("_get_version", true);
                it = ((org.omg.CORBA_2_3.portable.InputStream) _invoke(_out0));
                // The version string comes back as a value type and may be null.
                String result0 = ((String) it.read_value((class$java$lang$String == null? (class$java$lang$String = _class$("java.lang.String")): class$java$lang$String)));
                return result0;
            }
            catch (ApplicationException _exception) {
                it = ((org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream());
                String _id = it.read_string();
                throw new UnexpectedException(_id);
            }
            catch (RemarshalException _exception) {
                return getVersion();
            }
            finally {
                _releaseReply(it);
            }
        }
        catch (SystemException ex0) {
            throw Util.mapSystemException(ex0);
        }
    }

    /**
     * The one operation here with a reference argument, so each path has to pass the other
     * EJBObject across in its own way.
     */
    public boolean isIdentical(EJBObject ejbobject)
        throws RemoteException
    {
        if (Util.isLocal(this)) {
            ServantObject object = _servant_preinvoke("isIdentical", (class$javax$ejb$EJBObject == null? (class$javax$ejb$EJBObject = _class$("javax.ejb.EJBObject")): class$javax$ejb$EJBObject));
            if (object == null) {
                return isIdentical(ejbobject);
            }
            try {
                // The argument is copied through the ORB before the servant sees it, so the
                // servant works on what a remote servant would receive, not on the caller's
                // object.
                EJBObject ejbobjectCopy = ((EJBObject) Util.copyObject(ejbobject, _orb()));
                EJBObject servant_local = ((EJBObject) object.servant);
                boolean result = servant_local.isIdentical(ejbobjectCopy);
                return result;
            }
            catch (Throwable t) {
                Throwable e = (Throwable) Util.copyObject(t, _orb());
                throw Util.wrapException(e);
            }
            finally {
                _servant_postinvoke(object);
            }
        }
        try {
            org.omg.CORBA.portable.InputStream it = null;
            try {
                OutputStream _out0 = _request("isIdentical", true);
                // The argument is written as a remote object reference, so the server compares
                // references rather than serialized copies.
                Util.writeRemoteObject(_out0, ejbobject);
                it = _invoke(_out0);
                // The answer comes back as a CORBA boolean read straight into the result.
                boolean result0 = it.read_boolean();
                return result0;
            }
            catch (ApplicationException _exception) {
                it = _exception.getInputStream();
                String _id = it.read_string();
                throw new UnexpectedException(_id);
            }
            catch (RemarshalException _exception) {
                // Re-sending includes marshalling the same ejbobject argument again.
                return isIdentical(ejbobject);
            }
            finally {
                _releaseReply(it);
            }
        }
        catch (SystemException ex0) {
            throw Util.mapSystemException(ex0);
        }
    }

    /**
     * The only method here with a declared application exception, RemoveException. Both paths take
     * care to let that exception reach the caller in its own type.
     */
    public void remove()
        throws RemoteException, RemoveException
    {
        if (Util.isLocal(this)) {
            ServantObject object = _servant_preinvoke("remove", (class$javax$ejb$EJBObject == null? (class$javax$ejb$EJBObject = _class$("javax.ejb.EJBObject")): class$javax$ejb$EJBObject));
            if (object == null) {
                // The retry returns right after, because a void method has no result to pass on.
                remove();
                return;
            }
            try {
                EJBObject servant_local = ((EJBObject) object.servant);
                servant_local.remove();
                return;
            }
            catch (Throwable t) {
                Throwable e = (Throwable) Util.copyObject(t, _orb());
                // RemoveException is declared by remove, so its copy is rethrown unchanged. Every
                // other throwable is wrapped as a RemoteException form instead.
                if (e instanceof RemoveException) {
                    RemoveException removeException = ((RemoveException) e);
                    // The finally block still runs after this throw, so the servant is released.
                    throw removeException;
                }
                throw Util.wrapException(e);
            }
            finally {
                _servant_postinvoke(object);
            }
        }
        try {
            org.omg.CORBA_2_3.portable.InputStream it = null;
            try {
                OutputStream _out0 = _request("remove", true);
                // No result is read: a normal reply for remove has no body, so the method returns
                // as soon as _invoke does.
                _invoke(_out0);
                return;
            }
            catch (ApplicationException _exception) {
                // The stream is cast so read_value is available, which is needed if the exception
                // turns out to be a RemoveException.
                it = ((org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream());
                String _id = it.read_string();
                // Matches the repository id sent for RemoveException. Only on a match is the
                // exception body unmarshalled and thrown with its proper type.
                if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                    throw ((RemoveException) it.read_value((class$javax$ejb$RemoveException == null? (class$javax$ejb$RemoveException = _class$("javax.ejb.RemoveException")): class$javax$ejb$RemoveException)));
                }
                // Any other id is unknown to this method and is reported only by that id.
                throw new UnexpectedException(_id);
            }
            catch (RemarshalException _exception) {
                remove();
                // A void retry needs an explicit return so control does not fall through to the
                // remote path below.
                return;
            }
            finally {
                _releaseReply(it);
            }
        }
        catch (SystemException ex0) {
            throw Util.mapSystemException(ex0);
        }
    }

    /**
     * Setters have no result. In the remote branch the reply stream stays null on success, and
     * control reaches the return after the try block.
     */
    public void setAuditDefault(int auditDefault)
        throws RemoteException
    {
        if (Util.isLocal(this)) {
            ServantObject object = _servant_preinvoke("_set_auditDefault", (class$com$ibm$btb$pe$data$GeneralPolicyBiz == null? (class$com$ibm$btb$pe$data$GeneralPolicyBiz = _class$("com.ibm.btb.pe.data.GeneralPolicyBiz")): class$com$ibm$btb$pe$data$GeneralPolicyBiz));
            if (object == null) {
                setAuditDefault(auditDefault);
                return;
            }
            try {
                GeneralPolicyBiz servant_local = ((GeneralPolicyBiz) object.servant);
                // The int argument goes to the servant directly, since a primitive cannot be
                // shared by reference.
                servant_local.setAuditDefault(auditDefault);
                return;
            }
            catch (Throwable t) {
                Throwable e = (Throwable) Util.copyObject(t, _orb());
                throw Util.wrapException(e);
            }
            finally {
                _servant_postinvoke(object);
            }
        }
        try {
            org.omg.CORBA.portable.InputStream it = null;
            try {
                OutputStream _out0 = _request("_set_auditDefault", true);
                // The argument must be written after _request creates the request and before
                // _invoke sends it. Writing it after _invoke would leave it out of the request.
                _out0.write_long(auditDefault);
                // The reply is ignored; the call only has to complete without an exception.
                _invoke(_out0);
            }
            catch (ApplicationException _exception) {
                it = _exception.getInputStream();
                String _id = it.read_string();
                throw new UnexpectedException(_id);
            }
            catch (RemarshalException _exception) {
                // After the recursive re-send completes, control leaves the catch block and
                // reaches the return below.
                setAuditDefault(auditDefault);
            }
            finally {
                _releaseReply(it);
            }
            // Reached after a normal invoke and after a successful re-send alike.
            return;
        }
        catch (SystemException ex0) {
            throw Util.mapSystemException(ex0);
        }
    }

    /**
     * Same write-only pattern as setAuditDefault: one int argument written as a CORBA long, and no
     * result read back.
     */
    public void setConsentType(int consentType)
        throws RemoteException
    {
        if (Util.isLocal(this)) {
            ServantObject object = _servant_preinvoke("_set_consentType", (class$com$ibm$btb$pe$data$GeneralPolicyBiz == null? (class$com$ibm$btb$pe$data$GeneralPolicyBiz = _class$("com.ibm.btb.pe.data.GeneralPolicyBiz")): class$com$ibm$btb$pe$data$GeneralPolicyBiz));
            if (object == null) {
                setConsentType(consentType);
                return;
            }
            try {
                GeneralPolicyBiz servant_local = ((GeneralPolicyBiz) object.servant);
                servant_local.setConsentType(consentType);
                return;
            }
            catch (Throwable t) {
                Throwable e = (Throwable) Util.copyObject(t, _orb());
                throw Util.wrapException(e);
            }
            finally {
                _servant_postinvoke(object);
            }
        }
        try {
            org.omg.CORBA.portable.InputStream it = null;
            try {
                OutputStream _out0 = _request("_set_consentType", true);
                // Writes the consent type as four bytes; every int value fits without loss.
                _out0.write_long(consentType);
                _invoke(_out0);
            }
            catch (ApplicationException _exception) {
                it = _exception.getInputStream();
                String _id = it.read_string();
                throw new UnexpectedException(_id);
            }
            catch (RemarshalException _exception) {
                // Re-sending marshals consentType again into a fresh request.
                setConsentType(consentType);
            }
            finally {
                _releaseReply(it);
            }
            return;
        }
        catch (SystemException ex0) {
            throw Util.mapSystemException(ex0);
        }
    }

    /**
     * String setters write their argument as a value type, so the request stream itself has to be
     * the CORBA_2_3 kind.
     */
    public void setDescription(String description)
        throws RemoteException
    {
        if (Util.isLocal(this)) {
            ServantObject object = _servant_preinvoke("_set_description", (class$com$ibm$btb$pe$data$GeneralPolicyBiz == null? (class$com$ibm$btb$pe$data$GeneralPolicyBiz = _class$("com.ibm.btb.pe.data.GeneralPolicyBiz")): class$com$ibm$btb$pe$data$GeneralPolicyBiz));
            if (object == null) {
                setDescription(description);
                return;
            }
            try {
                GeneralPolicyBiz servant_local = ((GeneralPolicyBiz) object.servant);
                // The String is passed uncopied to the local servant, which is acceptable because
                // String is immutable.
                servant_local.setDescription(description);
                return;
            }
            catch (Throwable t) {
                Throwable e = (Throwable) Util.copyObject(t, _orb());
                throw Util.wrapException(e);
            }
            finally {
                _servant_postinvoke(object);
            }
        }
        try {
            org.omg.CORBA_2_3.portable.InputStream it = null;
            try {
                // The cast exposes write_value, which the plain OutputStream type returned by
                // _request does not declare.
                org.omg.CORBA_2_3.portable.OutputStream _out0 = ((org.omg.CORBA_2_3.portable.OutputStream) _request("_set_description", true));
                // Writing with the String class marks the value type explicitly, and a null
                // description is encoded as a null value.
                _out0.write_value(description, (class$java$lang$String == null? (class$java$lang$String = _class$("java.lang.String")): class$java$lang$String));
                _invoke(_out0);
            }
            catch (ApplicationException _exception) {
                it = ((org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream());
                String _id = it.read_string();
                throw new UnexpectedException(_id);
            }
            catch (RemarshalException _exception) {
                // The recursive call writes the description again into a fresh request before
                // sending it.
                setDescription(description);
            }
            finally {
                _releaseReply(it);
            }
            return;
        }
        catch (SystemException ex0) {
            throw Util.mapSystemException(ex0);
        }
    }

    /**
     * Updates the name with the same value-type marshalling as setDescription. The operation
     * string must match the getter's attribute name.
     */
    public void setName(String name)
        throws RemoteException
    {
        if (Util.isLocal(this)) {
            ServantObject object = _servant_preinvoke("_set_name", (class$com$ibm$btb$pe$data$GeneralPolicyBiz == null? (class$com$ibm$btb$pe$data$GeneralPolicyBiz = _class$("com.ibm.btb.pe.data.GeneralPolicyBiz")): class$com$ibm$btb$pe$data$GeneralPolicyBiz));
            if (object == null) {
                setName(name);
                return;
            }
            try {
                GeneralPolicyBiz servant_local = ((GeneralPolicyBiz) object.servant);
                servant_local.setName(name);
                return;
            }
            catch (Throwable t) {
                Throwable e = (Throwable) Util.copyObject(t, _orb());
                throw Util.wrapException(e);
            }
            finally {
                _servant_postinvoke(object);
            }
        }
        try {
            org.omg.CORBA_2_3.portable.InputStream it = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out0 = ((org.omg.CORBA_2_3.portable.OutputStream) _request("_set_name", true));
                // The name is written as a value-typed String, so null and empty names stay
                // distinct on the server side.
                _out0.write_value(name, (class$java$lang$String == null? (class$java$lang$String = _class$("java.lang.String")): class$java$lang$String));
                _invoke(_out0);
            }
            catch (ApplicationException _exception) {
                it = ((org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream());
                String _id = it.read_string();
                throw new UnexpectedException(_id);
            }
            catch (RemarshalException _exception) {
                // Re-sending restarts from the locality check, like every retry in this class.
                setName(name);
            }
            finally {
                _releaseReply(it);
            }
            return;
        }
        catch (SystemException ex0) {
            throw Util.mapSystemException(ex0);
        }
    }

    /**
     * Sets the policy type through the same local-or-remote dispatch. The servant must implement
     * GeneralPolicyBiz.
     */
    public void setPolicyType(String policyType)
        throws RemoteException
    {
        if (Util.isLocal(this)) {
            ServantObject object = _servant_preinvoke("_set_policyType", (class$com$ibm$btb$pe$data$GeneralPolicyBiz == null? (class$com$ibm$btb$pe$data$GeneralPolicyBiz = _class$("com.ibm.btb.pe.data.GeneralPolicyBiz")): class$com$ibm$btb$pe$data$GeneralPolicyBiz));
            if (object == null) {
                setPolicyType(policyType);
                return;
            }
            try {
                GeneralPolicyBiz servant_local = ((GeneralPolicyBiz) object.servant);
                servant_local.setPolicyType(policyType);
                return;
            }
            catch (Throwable t) {
                Throwable e = (Throwable) Util.copyObject(t, _orb());
                throw Util.wrapException(e);
            }
            finally {
                _servant_postinvoke(object);
            }
        }
        try {
            org.omg.CORBA_2_3.portable.InputStream it = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out0 = ((org.omg.CORBA_2_3.portable.OutputStream) _request("_set_policyType", true));
                // The policy type string is marshalled as a value after the request header.
                _out0.write_value(policyType, (class$java$lang$String == null? (class$java$lang$String = _class$("java.lang.String")): class$java$lang$String));
                _invoke(_out0);
            }
            catch (ApplicationException _exception) {
                it = ((org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream());
                String _id = it.read_string();
                throw new UnexpectedException(_id);
            }
            catch (RemarshalException _exception) {
                // Control falls through to the return once the re-sent call finishes.
                setPolicyType(policyType);
            }
            finally {
                _releaseReply(it);
            }
            return;
        }
        catch (SystemException ex0) {
            throw Util.mapSystemException(ex0);
        }
    }

    /**
     * Writes one int like the other int setters. No range is enforced here, so any int reaches the
     * servant.
     */
    public void setState(int state)
        throws RemoteException
    {
        if (Util.isLocal(this)) {
            ServantObject object = _servant_preinvoke("_set_state", (class$com$ibm$btb$pe$data$GeneralPolicyBiz == null? (class$com$ibm$btb$pe$data$GeneralPolicyBiz = _class$("com.ibm.btb.pe.data.GeneralPolicyBiz")): class$com$ibm$btb$pe$data$GeneralPolicyBiz));
            if (object == null) {
                setState(state);
                return;
            }
            try {
                GeneralPolicyBiz servant_local = ((GeneralPolicyBiz) object.servant);
                servant_local.setState(state);
                return;
            }
            catch (Throwable t) {
                Throwable e = (Throwable) Util.copyObject(t, _orb());
                throw Util.wrapException(e);
            }
            finally {
                _servant_postinvoke(object);
            }
        }
        try {
            org.omg.CORBA.portable.InputStream it = null;
            try {
                OutputStream _out0 = _request("_set_state", true);
                // The state goes out as a 32-bit CORBA long.
                _out0.write_long(state);
                _invoke(_out0);
            }
            catch (ApplicationException _exception) {
                it = _exception.getInputStream();
                String _id = it.read_string();
                throw new UnexpectedException(_id);
            }
            catch (RemarshalException _exception) {
                // A retried setState sends the same state value again.
                setState(state);
            }
            finally {
                _releaseReply(it);
            }
            return;
        }
        catch (SystemException ex0) {
            throw Util.mapSystemException(ex0);
        }
    }

    /**
     * The last String setter, identical in shape to setName apart from the operation string.
     */
    public void setVersion(String version)
        throws RemoteException
    {
        if (Util.isLocal(this)) {
            ServantObject object = _servant_preinvoke("_set_version", (class$com$ibm$btb$pe$data$GeneralPolicyBiz == null? (class$com$ibm$btb$pe$data$GeneralPolicyBiz = _class$("com.ibm.btb.pe.data.GeneralPolicyBiz")): class$com$ibm$btb$pe$data$GeneralPolicyBiz));
            if (object == null) {
                setVersion(version);
                return;
            }
            try {
                GeneralPolicyBiz servant_local = ((GeneralPolicyBiz) object.servant);
                servant_local.setVersion(version);
                return;
            }
            catch (Throwable t) {
                Throwable e = (Throwable) Util.copyObject(t, _orb());
                throw Util.wrapException(e);
            }
            finally {
                _servant_postinvoke(object);
            }
        }
        try {
            org.omg.CORBA_2_3.portable.InputStream it = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out0 = ((org.omg.CORBA_2_3.portable.OutputStream) _request("_set_version", true));
                // The version is marshalled as a value-typed String, and null is allowed.
                _out0.write_value(version, (class$java$lang$String == null? (class$java$lang$String = _class$("java.lang.String")): class$java$lang$String));
                _invoke(_out0);
            }
            catch (ApplicationException _exception) {
                it = ((org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream());
                String _id = it.read_string();
                throw new UnexpectedException(_id);
            }
            catch (RemarshalException _exception) {
                // The retry re-marshals the version argument before sending.
                setVersion(version);
            }
            finally {
                _releaseReply(it);
            }
            return;
        }
        catch (SystemException ex0) {
            throw Util.mapSystemException(ex0);
        }
    }

    /**
     * Loads a class by its fully qualified name for the cache fields. A ClassNotFoundException
     * becomes a NoClassDefFoundError, so callers of the ternary expressions need no
     * checked-exception handling.
     */
    static Class _class$(String s) {
        try {
            return Class.forName(s);
        }
        catch (ClassNotFoundException ex) {
            // Keeps the original message, which names the class that could not be found.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * The repository ids returned by _ids, one per interface this reference supports: the policy
     * interface, EJBObject and GeneralPolicyBiz.
     */
    private static final String[] _type_ids = new String[] {
            "RMI:com.ibm.btb.pe.data.GeneralPolicy:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000",
            "RMI:com.ibm.btb.pe.data.GeneralPolicyBiz:0000000000000000",};
    /**
     * Each cache field is null until the first method that needs its Class assigns the result of
     * _class$. After that, the ternary expressions reuse the stored Class without loading it
     * again.
     */
    static Class class$javax$ejb$EJBHome;
    static Class class$javax$ejb$EJBObject;
    static Class class$javax$ejb$RemoveException;
    static Class class$javax$ejb$Handle;
    static Class class$com$ibm$btb$pe$data$AbstractModTrackBiz;
    static Class class$java$lang$String;
    static Class class$com$ibm$btb$pe$data$GeneralPolicyBiz;
}
