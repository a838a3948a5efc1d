/*
 * Client-side RMI-IIOP proxy for the usage-purpose business interface: the two
 * modification-tracking reads and the Required property read and write. Each method checks
 * Util.isLocal first. A remote target gets a marshalled request, and its reply or exception is
 * decoded. A local servant is called directly inside _servant_preinvoke/_servant_postinvoke, with
 * non-immutable values copied through the ORB so that both paths pass data by value. The static
 * Class fields at the bottom are filled lazily by class$ and shared by every method.
 */
package com.ibm.btb.pe.data.p3p;

import com.ibm.btb.pe.data.AbstractModTrackBiz;

import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

public class _UsagePurposeBiz_Stub extends javax.rmi.CORBA.Stub implements UsagePurposeBiz, java.rmi.Remote {

    /**
     * Repository id that _ids reports to the ORB for this remote interface; it is the only id, so
     * the stub claims no other interface.
     */
    private static final String _type_ids[] = { "RMI:com.ibm.btb.pe.data.p3p.UsagePurposeBiz:0000000000000000" };

    /**
     * Resolves a class by name for the lazily filled Class cache fields, turning a checked
     * ClassNotFoundException into an unchecked NoClassDefFoundError so the field initializers can
     * call it inline.
     */
    static java.lang.Class class$(java.lang.String s) {
        try {
            return java.lang.Class.forName(s);
        } catch (java.lang.ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * Returns the shared static array itself; the ORB reads it to learn which interface this
     * object reference supports.
     */
    public java.lang.String[] _ids() {
        return _type_ids;
    }

    public long getLastModified()
        throws java.rmi.RemoteException
    {
        // When the servant is not in this ORB's process, the call goes over the wire; otherwise
        // the else branch calls the servant object directly.
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try {
                    // The operation name uses the IDL attribute getter form for the lastModified
                    // property; passing true asks the ORB to wait for a reply.
                    org.omg.CORBA.portable.OutputStream outputstream = _request("_get_lastModified", true);
                    inputstream = _invoke(outputstream);
                    // A Java long travels as an IDL long long, so exactly eight bytes are read
                    // from the reply.
                    long lastModified = inputstream.read_longlong();
                    return lastModified;
                } catch (org.omg.CORBA.portable.ApplicationException applicationexception) {
                    inputstream = applicationexception.getInputStream();
                    java.lang.String id = inputstream.read_string();
                    throw new UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException remarshalexception) {
                    long lastModified = getLastModified();
                    return lastModified;
                } finally {
                    // Runs on every exit, including when inputstream is still null because _invoke
                    // threw before returning.
                    _releaseReply(inputstream);
                }
            } catch (org.omg.CORBA.SystemException systemexception) {
                // Converts a CORBA system exception into the matching java.rmi.RemoteException
                // subtype that the method signature declares.
                throw Util.mapSystemException(systemexception);
            }
        } else {
            // The expected type passed here is AbstractModTrackBiz, the type that declares this
            // getter; the Class object is resolved once and kept in the static cache field.
            org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("_get_lastModified", (class$com$ibm$btb$pe$data$AbstractModTrackBiz != null ? class$com$ibm$btb$pe$data$AbstractModTrackBiz : (class$com$ibm$btb$pe$data$AbstractModTrackBiz = class$("com.ibm.btb.pe.data.AbstractModTrackBiz"))));
            // A null servant means a direct local call is not allowed now, so the whole method is
            // retried and may take the remote path instead.
            if (servantobject == null)
                return getLastModified();
            try {
                long lastModified = ((AbstractModTrackBiz)servantobject.servant).getLastModified();
                return lastModified;
            } catch (java.lang.Throwable throwable) {
                // The exception is copied through the ORB so the caller gets the same by-value
                // copy it would get from a remote call, then it is wrapped into a form the throws
                // clause allows.
                java.lang.Throwable copy = throwable;
                copy = (java.lang.Throwable)Util.copyObject(copy, _orb());
                throw Util.wrapException(copy);
            } finally {
                // Every successful _servant_preinvoke must be matched by this call, whether the
                // servant returned or threw.
                _servant_postinvoke(servantobject);
            }
        }
    }

    public java.lang.String getLastModifiedPrincipal()
        throws java.rmi.RemoteException
    {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                try {
                    org.omg.CORBA.portable.OutputStream outputstream = _request("_get_lastModifiedPrincipal", true);
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outputstream);
                    // Strings are sent as value types under RMI-IIOP, so they are read with
                    // read_value and may come back null; no copy is needed on the local path
                    // because String is immutable.
                    java.lang.String principal = (java.lang.String)inputstream.read_value((class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                    return principal;
                } catch (org.omg.CORBA.portable.ApplicationException applicationexception) {
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    java.lang.String id = inputstream.read_string();
                    throw new UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException remarshalexception) {
                    java.lang.String principal = getLastModifiedPrincipal();
                    return principal;
                } finally {
                    _releaseReply(inputstream);
                }
            } catch (org.omg.CORBA.SystemException systemexception) {
                throw Util.mapSystemException(systemexception);
            }
        } else {
            org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("_get_lastModifiedPrincipal", (class$com$ibm$btb$pe$data$AbstractModTrackBiz != null ? class$com$ibm$btb$pe$data$AbstractModTrackBiz : (class$com$ibm$btb$pe$data$AbstractModTrackBiz = class$("com.ibm.btb.pe.data.AbstractModTrackBiz"))));
            if (servantobject == null)
                return getLastModifiedPrincipal();
            try {
                java.lang.String principal = ((AbstractModTrackBiz)servantobject.servant).getLastModifiedPrincipal();
                return principal;
            } catch (java.lang.Throwable throwable) {
                java.lang.Throwable copy = throwable;
                copy = (java.lang.Throwable)Util.copyObject(copy, _orb());
                throw Util.wrapException(copy);
            } finally {
                _servant_postinvoke(servantobject);
            }
        }
    }

    public com.ibm.btb.pe.facade.p3p.Required getRequired()
        throws java.rmi.RemoteException
    {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                try {
                    org.omg.CORBA.portable.OutputStream outputstream = _request("_get_required", true);
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outputstream);
                    // Required is unmarshalled as a value type, so the caller receives a fresh
                    // object rather than a reference to server state.
                    com.ibm.btb.pe.facade.p3p.Required required = (com.ibm.btb.pe.facade.p3p.Required)inputstream.read_value((class$com$ibm$btb$pe$facade$p3p$Required != null ? class$com$ibm$btb$pe$facade$p3p$Required : (class$com$ibm$btb$pe$facade$p3p$Required = class$("com.ibm.btb.pe.facade.p3p.Required"))));
                    return required;
                } catch (org.omg.CORBA.portable.ApplicationException applicationexception) {
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    java.lang.String id = inputstream.read_string();
                    throw new UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException remarshalexception) {
                    com.ibm.btb.pe.facade.p3p.Required required = getRequired();
                    return required;
                } finally {
                    _releaseReply(inputstream);
                }
            } catch (org.omg.CORBA.SystemException systemexception) {
                throw Util.mapSystemException(systemexception);
            }
        } else {
            // The expected type changes to UsagePurposeBiz because getRequired and setRequired are
            // declared on that interface, not on AbstractModTrackBiz.
            org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("_get_required", (class$com$ibm$btb$pe$data$p3p$UsagePurposeBiz != null ? class$com$ibm$btb$pe$data$p3p$UsagePurposeBiz : (class$com$ibm$btb$pe$data$p3p$UsagePurposeBiz = class$("com.ibm.btb.pe.data.p3p.UsagePurposeBiz"))));
            if (servantobject == null)
                return getRequired();
            try {
                com.ibm.btb.pe.facade.p3p.Required result = ((UsagePurposeBiz)servantobject.servant).getRequired();
                // The servant's result is copied through the ORB so the caller cannot change the
                // servant's own Required object, matching remote by-value behaviour.
                return (com.ibm.btb.pe.facade.p3p.Required)Util.copyObject(result, _orb());
            } catch (java.lang.Throwable throwable) {
                java.lang.Throwable copy = throwable;
                copy = (java.lang.Throwable)Util.copyObject(copy, _orb());
                throw Util.wrapException(copy);
            } finally {
                _servant_postinvoke(servantobject);
            }
        }
    }

    public void setRequired(com.ibm.btb.pe.facade.p3p.Required required)
        throws java.rmi.RemoteException
    {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                try {
                    // The cast to a CORBA 2.3 stream is needed for write_value, which can marshal
                    // the Required value type including null.
                    org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("_set_required", true);
                    outputstream.write_value(required, (class$com$ibm$btb$pe$facade$p3p$Required != null ? class$com$ibm$btb$pe$facade$p3p$Required : (class$com$ibm$btb$pe$facade$p3p$Required = class$("com.ibm.btb.pe.facade.p3p.Required"))));
                    // The reply carries no result, so it is not kept; inputstream stays null
                    // unless an application exception provides one.
                    _invoke(outputstream);
                } catch (org.omg.CORBA.portable.ApplicationException applicationexception) {
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    java.lang.String id = inputstream.read_string();
                    throw new UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException remarshalexception) {
                    // After a remarshal retry finishes, control falls through the finally block
                    // and the method returns normally.
                    setRequired(required);
                } finally {
                    _releaseReply(inputstream);
                }
            } catch (org.omg.CORBA.SystemException systemexception) {
                throw Util.mapSystemException(systemexception);
            }
        } else {
            org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("_set_required", (class$com$ibm$btb$pe$data$p3p$UsagePurposeBiz != null ? class$com$ibm$btb$pe$data$p3p$UsagePurposeBiz : (class$com$ibm$btb$pe$data$p3p$UsagePurposeBiz = class$("com.ibm.btb.pe.data.p3p.UsagePurposeBiz"))));
            if (servantobject == null) {
                setRequired(required);
                return;
            }
            try {
                // The argument is copied before the servant sees it, so neither side's later
                // changes to the object reach the other.
                com.ibm.btb.pe.facade.p3p.Required requiredCopy = (com.ibm.btb.pe.facade.p3p.Required)Util.copyObject(required, _orb());
                ((UsagePurposeBiz)servantobject.servant).setRequired(requiredCopy);
            } catch (java.lang.Throwable throwable) {
                java.lang.Throwable copy = throwable;
                copy = (java.lang.Throwable)Util.copyObject(copy, _orb());
                throw Util.wrapException(copy);
            } finally {
                _servant_postinvoke(servantobject);
            }
            return;
        }
    }

    /**
     * Class caches used by the stub methods; each starts null and is set by class$ the first time
     * the matching marshalling or preinvoke call needs it.
     */
    static Class class$com$ibm$btb$pe$data$AbstractModTrackBiz;
    static Class class$java$lang$String;
    static Class class$com$ibm$btb$pe$facade$p3p$Required;
    static Class class$com$ibm$btb$pe$data$p3p$UsagePurposeBiz;
}
