/*
 * Acts as a client-side RMI-IIOP proxy for HistoricalMonitorHome, in two ways per method. When the
 * target lives in another ORB, a method marshals its arguments into a CORBA request, sends it and
 * unmarshals the reply. When the target is in the same process, it calls the servant directly,
 * passing copies of arguments and results. Both paths share the lazily loaded Class fields, which
 * serve as marshalling type descriptors. Declared EJB exceptions come back as themselves, and
 * other failures become RemoteException subtypes. A RemarshalException, or a null servant from
 * preinvoke, makes the method call itself again with the same arguments.
 */
package com.ibm.btb.cms.entity;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Util;

public class _HistoricalMonitorHome_Stub extends javax.rmi.CORBA.Stub implements com.ibm.btb.cms.entity.HistoricalMonitorHome
{

    /**
     * Repository ids reported by _ids(): the home interface first, then its EJBHome parent; the
     * ORB matches requested interface types against this list.
     */
    private static final String[] _type_ids = { 
        "RMI:com.ibm.btb.cms.entity.HistoricalMonitorHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    /**
     * Hands back the shared static array itself, so every stub instance reports the same list.
     */
    public String[] _ids() { return _type_ids; }

    /**
     * Class cache used by every method through the "field != null ? field : (field =
     * loadClass(...))" idiom; the fields are unsynchronized, so concurrent first calls can each
     * run Class.forName and store the Class object it resolves.
     */
    static Class removeExceptionClass;
    static Class ejbHomeClass;
    static Class ejbMetaDataClass;
    static Class homeHandleClass;
    static Class historicalMonitorVOClass;
    static Class historicalMonitorClass;
    static Class createExceptionClass;
    static Class historicalMonitorHomeClass;
    static Class stringClass;
    static Class finderExceptionClass;
    static Class enumerationClass;

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError so the lookup can sit
     * inside the caching expressions without a try block; only the message is kept, not the cause.
     */
    static Class loadClass(String x) {
        try
        {
            return Class.forName(x);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    } 

    public _HistoricalMonitorHome_Stub() {
        super();
    }

    /**
     * Two routes, both passing the value object by copy and returning a HistoricalMonitor
     * reference. Remotely, it sends the "create" request and reads the reference back; locally, it
     * calls the servant directly.
     */
    public com.ibm.btb.cms.entity.HistoricalMonitor create(com.ibm.btb.cms.data.HistoricalMonitorVO historicalMonitorVO) throws RemoteException, CreateException {
        // isLocal false means the object must be reached through a request; true means a
        // same-process servant may be usable.
        if (!Util.isLocal(this)) {
            try {
                // Declared outside the inner try so the finally block can release it; it stays
                // null if _invoke throws before any reply stream exists.
                org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                try {
                    // The true flag marks a two-way call, so _invoke waits for and returns the
                    // reply stream.
                    org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) _request("create", true);
                    // The argument is marshalled as a value type (by copy), with the cached Class
                    // telling the stream which type to write.
                    outputStream.write_value(historicalMonitorVO, (historicalMonitorVOClass != null  ? historicalMonitorVOClass : (historicalMonitorVOClass = loadClass("com.ibm.btb.cms.data.HistoricalMonitorVO"))));
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outputStream);
                    // read_Object yields an object reference (a stub) to the created entity rather
                    // than a copy of its state.
                    return (com.ibm.btb.cms.entity.HistoricalMonitor) inputStream.read_Object((historicalMonitorClass != null  ? historicalMonitorClass : (historicalMonitorClass = loadClass("com.ibm.btb.cms.entity.HistoricalMonitor")))); 
                } catch (org.omg.CORBA.portable.ApplicationException ax) {
                    // An application exception's reply starts with the exception's repository id,
                    // followed by the exception value itself.
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) ax.getInputStream();
                    String id = inputStream.read_string();
                    // Only the CreateException id is matched; any other id is reported as an
                    // UnexpectedException whose message is that id.
                    if (id.equals("IDL:javax/ejb/CreateEx:1.0"))
                        throw (javax.ejb.CreateException)inputStream.read_value((createExceptionClass != null  ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException"))));
                    else throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException rx) {
                    // The ORB asks for the request to be sent again; the recursive call repeats
                    // everything, including the isLocal check, as often as the ORB keeps asking.
                    return create(historicalMonitorVO);
                } finally {
                    _releaseReply(inputStream); 
                }
            } catch (org.omg.CORBA.SystemException ex) { 
                // CORBA system exceptions from the request or from the handlers above are
                // converted into a RemoteException subtype, as the interface's throws clause
                // requires.
                throw Util.mapSystemException(ex); 
            }
        } else {
            // Asks the delegate for a same-process servant of the home interface type; the
            // inherited EJBHome methods below pass EJBHome.class instead.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("create", (historicalMonitorHomeClass != null  ? historicalMonitorHomeClass : (historicalMonitorHomeClass = loadClass("com.ibm.btb.cms.entity.HistoricalMonitorHome"))));
            // A null servant means the local call cannot go ahead; recursing re-runs isLocal and
            // may take the remote route instead.
            if (so == null)
                return create(historicalMonitorVO);
            try {
                // Copying the argument gives the servant its own object, matching the by-value
                // semantics of the remote route.
                historicalMonitorVO = (com.ibm.btb.cms.data.HistoricalMonitorVO)Util.copyObject(historicalMonitorVO, _orb());
                com.ibm.btb.cms.entity.HistoricalMonitor result = ((com.ibm.btb.cms.entity.HistoricalMonitorHome)so.servant).create(historicalMonitorVO);
                // The result is copied as well, so caller and servant never share one instance.
                return (com.ibm.btb.cms.entity.HistoricalMonitor)Util.copyObject(result, _orb());
            } catch (Throwable ex) {
                // The exception is copied before inspection; CreateException is rethrown as
                // declared, and anything else is passed to wrapException, whose result is thrown.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof javax.ejb.CreateException)
                    throw (javax.ejb.CreateException)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                // Always pairs with the preinvoke above, including when the servant throws.
                _servant_postinvoke(so);
            }

        }
    }

    /**
     * No arguments, so the request body is empty. The result Enumeration is read as a value,
     * giving the caller an unmarshalled copy of the collection.
     */
    public java.util.Enumeration findAll() throws RemoteException, FinderException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                try {
                    // The plain OutputStream type is enough here because no value type is written.
                    org.omg.CORBA.portable.OutputStream outputStream = (org.omg.CORBA.portable.OutputStream) _request("findAll", true);
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outputStream);
                    return (java.util.Enumeration) inputStream.read_value((enumerationClass != null  ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")))); 
                } catch (org.omg.CORBA.portable.ApplicationException ax) {
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) ax.getInputStream();
                    String id = inputStream.read_string();
                    // FinderException is the only application exception recognized here; any other
                    // id becomes UnexpectedException.
                    if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (javax.ejb.FinderException)inputStream.read_value((finderExceptionClass != null  ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
                    else throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException rx) {
                    // Remarshal retry; the no-argument call is simply repeated.
                    return findAll();
                } finally {
                    _releaseReply(inputStream); 
                }
            } catch (org.omg.CORBA.SystemException ex) { 
                throw Util.mapSystemException(ex); 
            }
        } else {
            // Same local-servant lookup as create, keyed by this operation name.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("findAll", (historicalMonitorHomeClass != null  ? historicalMonitorHomeClass : (historicalMonitorHomeClass = loadClass("com.ibm.btb.cms.entity.HistoricalMonitorHome"))));
            if (so == null)
                return findAll();
            try {
                // No arguments are copied because there are none; only the returned Enumeration is
                // copied.
                java.util.Enumeration result = ((com.ibm.btb.cms.entity.HistoricalMonitorHome)so.servant).findAll();
                return (java.util.Enumeration)Util.copyObject(result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof javax.ejb.FinderException)
                    throw (javax.ejb.FinderException)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }

        }
    }

    /**
     * Same pattern as findAll, but the monitor name is sent as a String value before the reply is
     * read.
     */
    public java.util.Enumeration findAllByMonitorName(String monitorName) throws RemoteException, FinderException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) _request("findAllByMonitorName", true);
                    // A String is marshalled as a value type with the cached String class as its
                    // descriptor.
                    outputStream.write_value(monitorName, (stringClass != null  ? stringClass : (stringClass = loadClass("java.lang.String"))));
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outputStream);
                    return (java.util.Enumeration) inputStream.read_value((enumerationClass != null  ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")))); 
                } catch (org.omg.CORBA.portable.ApplicationException ax) {
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) ax.getInputStream();
                    String id = inputStream.read_string();
                    if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (javax.ejb.FinderException)inputStream.read_value((finderExceptionClass != null  ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
                    else throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException rx) {
                    // Retry with the same monitor name.
                    return findAllByMonitorName(monitorName);
                } finally {
                    _releaseReply(inputStream); 
                }
            } catch (org.omg.CORBA.SystemException ex) { 
                throw Util.mapSystemException(ex); 
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("findAllByMonitorName", (historicalMonitorHomeClass != null  ? historicalMonitorHomeClass : (historicalMonitorHomeClass = loadClass("com.ibm.btb.cms.entity.HistoricalMonitorHome"))));
            if (so == null)
                return findAllByMonitorName(monitorName);
            try {
                // The name is passed without copying; String is immutable, so sharing it exposes
                // nothing mutable.
                java.util.Enumeration result = ((com.ibm.btb.cms.entity.HistoricalMonitorHome)so.servant).findAllByMonitorName(monitorName);
                return (java.util.Enumeration)Util.copyObject(result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof javax.ejb.FinderException)
                    throw (javax.ejb.FinderException)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }

        }
    }

    /**
     * Single-entity lookup, built like create but with FinderException as the declared application
     * exception and a String key as the only argument.
     */
    public com.ibm.btb.cms.entity.HistoricalMonitor findByPrimaryKey(String primaryKey) throws RemoteException, FinderException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) _request("findByPrimaryKey", true);
                    outputStream.write_value(primaryKey, (stringClass != null  ? stringClass : (stringClass = loadClass("java.lang.String"))));
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outputStream);
                    // As in create, the entity comes back as an object reference, not a value.
                    return (com.ibm.btb.cms.entity.HistoricalMonitor) inputStream.read_Object((historicalMonitorClass != null  ? historicalMonitorClass : (historicalMonitorClass = loadClass("com.ibm.btb.cms.entity.HistoricalMonitor")))); 
                } catch (org.omg.CORBA.portable.ApplicationException ax) {
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) ax.getInputStream();
                    String id = inputStream.read_string();
                    if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (javax.ejb.FinderException)inputStream.read_value((finderExceptionClass != null  ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
                    else throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException rx) {
                    // Retry with the same key after a remarshal request.
                    return findByPrimaryKey(primaryKey);
                } finally {
                    _releaseReply(inputStream); 
                }
            } catch (org.omg.CORBA.SystemException ex) { 
                throw Util.mapSystemException(ex); 
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("findByPrimaryKey", (historicalMonitorHomeClass != null  ? historicalMonitorHomeClass : (historicalMonitorHomeClass = loadClass("com.ibm.btb.cms.entity.HistoricalMonitorHome"))));
            if (so == null)
                return findByPrimaryKey(primaryKey);
            try {
                // The key is not copied (immutable String); only the returned reference is.
                com.ibm.btb.cms.entity.HistoricalMonitor result = ((com.ibm.btb.cms.entity.HistoricalMonitorHome)so.servant).findByPrimaryKey(primaryKey);
                return (com.ibm.btb.cms.entity.HistoricalMonitor)Util.copyObject(result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof javax.ejb.FinderException)
                    throw (javax.ejb.FinderException)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }

        }
    }

    /**
     * Behaves exactly like findByPrimaryKey except for the operation name sent and dispatched on;
     * the different throws-clause order has no effect.
     */
    public com.ibm.btb.cms.entity.HistoricalMonitor findByPrimaryKeyForUpdate(String primaryKey) throws FinderException, RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) _request("findByPrimaryKeyForUpdate", true);
                    outputStream.write_value(primaryKey, (stringClass != null  ? stringClass : (stringClass = loadClass("java.lang.String"))));
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outputStream);
                    return (com.ibm.btb.cms.entity.HistoricalMonitor) inputStream.read_Object((historicalMonitorClass != null  ? historicalMonitorClass : (historicalMonitorClass = loadClass("com.ibm.btb.cms.entity.HistoricalMonitor")))); 
                } catch (org.omg.CORBA.portable.ApplicationException ax) {
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) ax.getInputStream();
                    String id = inputStream.read_string();
                    if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (javax.ejb.FinderException)inputStream.read_value((finderExceptionClass != null  ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
                    else throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException rx) {
                    // Remarshal retry with the same key.
                    return findByPrimaryKeyForUpdate(primaryKey);
                } finally {
                    _releaseReply(inputStream); 
                }
            } catch (org.omg.CORBA.SystemException ex) { 
                throw Util.mapSystemException(ex); 
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("findByPrimaryKeyForUpdate", (historicalMonitorHomeClass != null  ? historicalMonitorHomeClass : (historicalMonitorHomeClass = loadClass("com.ibm.btb.cms.entity.HistoricalMonitorHome"))));
            if (so == null)
                return findByPrimaryKeyForUpdate(primaryKey);
            try {
                // Local route calls the servant's ForUpdate finder directly.
                com.ibm.btb.cms.entity.HistoricalMonitor result = ((com.ibm.btb.cms.entity.HistoricalMonitorHome)so.servant).findByPrimaryKeyForUpdate(primaryKey);
                return (com.ibm.btb.cms.entity.HistoricalMonitor)Util.copyObject(result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof javax.ejb.FinderException)
                    throw (javax.ejb.FinderException)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }

        }
    }

    /**
     * Inherited EJBHome getter, sent under the attribute-style operation name "_get_EJBMetaData".
     * It declares no application exceptions, so any such reply surfaces as UnexpectedException.
     */
    public javax.ejb.EJBMetaData getEJBMetaData() throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                try {
                    org.omg.CORBA.portable.OutputStream outputStream = (org.omg.CORBA.portable.OutputStream) _request("_get_EJBMetaData", true);
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outputStream);
                    // The metadata arrives as a value copy.
                    return (javax.ejb.EJBMetaData) inputStream.read_value((ejbMetaDataClass != null  ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")))); 
                } catch (org.omg.CORBA.portable.ApplicationException ax) {
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) ax.getInputStream();
                    String id = inputStream.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException rx) {
                    return getEJBMetaData();
                } finally {
                    _releaseReply(inputStream); 
                }
            } catch (org.omg.CORBA.SystemException ex) { 
                throw Util.mapSystemException(ex); 
            }
        } else {
            // Preinvoke uses EJBHome.class because the method is declared there, not on the home
            // interface.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_EJBMetaData", (ejbHomeClass != null  ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
            if (so == null)
                return getEJBMetaData();
            try {
                javax.ejb.EJBMetaData result = ((javax.ejb.EJBHome)so.servant).getEJBMetaData();
                return (javax.ejb.EJBMetaData)Util.copyObject(result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                // No checked exception besides RemoteException is declared, so every servant
                // failure goes through wrapException.
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }

        }
    }

    /**
     * Inherited getter sent as "_get_homeHandle"; the handle is read as an abstract interface,
     * which can arrive either as an object reference or as a value.
     */
    public javax.ejb.HomeHandle getHomeHandle() throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                try {
                    org.omg.CORBA.portable.OutputStream outputStream = (org.omg.CORBA.portable.OutputStream) _request("_get_homeHandle", true);
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outputStream);
                    // read_abstract_interface decodes whichever of the two forms the reply
                    // carries.
                    return (javax.ejb.HomeHandle) inputStream.read_abstract_interface((homeHandleClass != null  ? homeHandleClass : (homeHandleClass = loadClass("javax.ejb.HomeHandle")))); 
                } catch (org.omg.CORBA.portable.ApplicationException ax) {
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) ax.getInputStream();
                    String id = inputStream.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException rx) {
                    return getHomeHandle();
                } finally {
                    _releaseReply(inputStream); 
                }
            } catch (org.omg.CORBA.SystemException ex) { 
                throw Util.mapSystemException(ex); 
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_homeHandle", (ejbHomeClass != null  ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
            if (so == null)
                return getHomeHandle();
            try {
                javax.ejb.HomeHandle result = ((javax.ejb.EJBHome)so.servant).getHomeHandle();
                // The local handle is copied like any other result.
                return (javax.ejb.HomeHandle)Util.copyObject(result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }

        }
    }

    /**
     * Overloaded remove, distinguished on the wire by the type-mangled name
     * "remove__java_lang_Object". The key has static type Object, so it is written as a CORBA any
     * carrying its runtime type.
     */
    public void remove(Object primaryKey) throws RemoteException, RemoveException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                try {
                    org.omg.CORBA.portable.OutputStream outputStream = (org.omg.CORBA.portable.OutputStream) _request("remove__java_lang_Object", true);
                    Util.writeAny(outputStream, primaryKey);
                    // A void reply has no body to read, so inputStream stays null on success and
                    // the finally block releases nothing.
                    _invoke(outputStream);
                    return; 
                } catch (org.omg.CORBA.portable.ApplicationException ax) {
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) ax.getInputStream();
                    String id = inputStream.read_string();
                    // RemoveException is the only recognized application exception id; any other
                    // becomes UnexpectedException.
                    if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (javax.ejb.RemoveException)inputStream.read_value((removeExceptionClass != null  ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
                    else throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException rx) {
                    // After the retried call completes, control falls through the finally block
                    // and the method returns normally.
                    remove(primaryKey);
                } finally {
                    _releaseReply(inputStream); 
                }
            } catch (org.omg.CORBA.SystemException ex) { 
                throw Util.mapSystemException(ex); 
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("remove__java_lang_Object", (ejbHomeClass != null  ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
            // Braces are needed because the void fallback must return after recursing instead of
            // continuing into the servant call.
            if (so == null) {
                remove(primaryKey);
                return;
            }
            try {
                // The key is copied because Object may be mutable, preserving by-value semantics
                // for the local call.
                primaryKey = (Object)Util.copyObject(primaryKey, _orb());
                ((javax.ejb.EJBHome)so.servant).remove(primaryKey);
                return; 
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof javax.ejb.RemoveException)
                    throw (javax.ejb.RemoveException)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }

        }
    }

    /**
     * Second remove overload, named "remove__javax_ejb_Handle" on the wire. The handle is written
     * as an abstract object, so it travels either by reference or by value depending on its
     * runtime type.
     */
    public void remove(Handle handle) throws RemoteException, RemoveException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream inputStream = null;
                try {
                    org.omg.CORBA.portable.OutputStream outputStream = (org.omg.CORBA.portable.OutputStream) _request("remove__javax_ejb_Handle", true);
                    Util.writeAbstractObject(outputStream, handle);
                    _invoke(outputStream);
                    return; 
                } catch (org.omg.CORBA.portable.ApplicationException ax) {
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) ax.getInputStream();
                    String id = inputStream.read_string();
                    if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (javax.ejb.RemoveException)inputStream.read_value((removeExceptionClass != null  ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
                    else throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException rx) {
                    // Remarshal retry; as in the other overload, completion falls through to a
                    // normal return.
                    remove(handle);
                } finally {
                    _releaseReply(inputStream); 
                }
            } catch (org.omg.CORBA.SystemException ex) { 
                throw Util.mapSystemException(ex); 
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("remove__javax_ejb_Handle", (ejbHomeClass != null  ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
            if (so == null) {
                remove(handle);
                return;
            }
            try {
                // The handle is copied before the servant sees it, as the remote route would do by
                // marshalling.
                handle = (Handle)Util.copyObject(handle, _orb());
                ((javax.ejb.EJBHome)so.servant).remove(handle);
                return; 
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof javax.ejb.RemoveException)
                    throw (javax.ejb.RemoveException)exCopy;
                // Exceptions other than RemoveException reach the caller through wrapException,
                // after the servant slot is released by the finally below.
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }

        }
    }

} // class _HistoricalMonitorHome_Stub
