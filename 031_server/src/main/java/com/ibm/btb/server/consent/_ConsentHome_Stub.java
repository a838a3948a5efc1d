/*
 * Client-side RMI-IIOP stub for the ConsentHome remote interface. Each home method either sends
 * the call to the remote object through the ORB or, when the target lives in the same process,
 * calls the servant directly. The remote path writes arguments, invokes, reads the typed reply and
 * loops on RemarshalException; declared application exceptions are decoded by repository id, and
 * CORBA system exceptions are mapped to RemoteException. The local path brackets the servant call
 * with _servant_preinvoke and _servant_postinvoke and passes values through Util.copyObject. Class
 * objects needed for unmarshalling are looked up lazily and cached in static fields shared by all
 * methods.
 */
package com.ibm.btb.server.consent;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA_2_3.portable.InputStream;

public class _ConsentHome_Stub extends javax.rmi.CORBA.Stub implements com.ibm.btb.server.consent.ConsentHome {
    
    /**
     * Repository ids this stub reports as supported, most-derived interface first and then the
     * EJBHome base.
     */
    private static final String[] _type_ids = {
                 "RMI:com.ibm.btb.server.consent.ConsentHome:0000000000000000",
                 "RMI:javax.ejb.EJBHome:0000000000000000"};
                 

    @Override
    public String[] _ids() {
     // Returns the shared static array itself rather than a copy, so callers must not modify it.
     return _type_ids;
    }

    /**
     * Class objects are cached on first use by the ternaries in each method and stay null until a
     * call needs them.
     */
    static Class removeExceptionClass;
    static Class ejbHomeClass;
    static Class ejbMetaDataClass;
    static Class homeHandleClass;
    static Class consentClass;
    static Class createExceptionClass;
    static Class consentHomeClass;

    // Loads a class.
    static Class loadClass(String name) {
        // A missing class becomes NoClassDefFoundError, an unchecked Error, so the stub methods
        // need not declare ClassNotFoundException.
        try {
            Class clazz = Class.forName(name);
            return clazz;
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    @Override
    public com.ibm.btb.server.consent.Consent create() throws javax.ejb.CreateException, java.rmi.RemoteException {
        // Util.isLocal asks the ORB whether the target servant is in this process, and only then
        // is the direct-call branch taken.
        boolean isLocal = Util.isLocal(this);
        if (!isLocal) {
            try {
                OutputStream os = null;
                InputStream in = null;
                com.ibm.btb.server.consent.Consent result$ = null;
                try {
                    // Loops so that a RemarshalException, which tells the stub to send the request
                    // again, starts over with a fresh request; every other outcome leaves by
                    // return or throw.
                    while (true) {
                        try {
                            os = (OutputStream)_request("create", true);
                            in = (InputStream)_invoke(os);
                            // Consent is a remote interface, so the reply carries an object
                            // reference, read with read_Object as the cached Consent class.
                            result$ = (com.ibm.btb.server.consent.Consent)in.read_Object((consentClass != null)?consentClass:(consentClass = loadClass("com.ibm.btb.server.consent.Consent")));
                            return result$;
                        } catch(org.omg.CORBA.portable.RemarshalException rx) {
                            continue;
                        } catch(org.omg.CORBA.portable.ApplicationException cex) {
                            in = (InputStream)cex.getInputStream();
                            // An application exception reply starts with the exception's
                            // repository id, and that id decides how the rest of the stream is
                            // read.
                            String $_id = in.read_string();
                            if ($_id.equals("IDL:javax/ejb/CreateEx:1.0")) {

                                // CreateException is the only exception create declares, so its id
                                // is the only one decoded as a value; any other id becomes
                                // UnexpectedException carrying that id.
                                throw (javax.ejb.CreateException)in.read_value((createExceptionClass != null)?createExceptionClass:(createExceptionClass = loadClass("javax.ejb.CreateException")));

                            } else {
                                throw new java.rmi.UnexpectedException($_id);
                            }
                        }
                    }
                } finally {
                    // Runs on every exit, including throws from the exception branches, so the
                    // reply stream goes back to the ORB.
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException sex) {
                // CORBA system exceptions are turned into java.rmi.RemoteException subclasses,
                // matching the throws clause.
                throw Util.mapSystemException(sex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("create", (consentHomeClass != null)?consentHomeClass:(consentHomeClass = loadClass("com.ibm.btb.server.consent.ConsentHome")));
            // A null ServantObject means the servant cannot be used in-process for this call, so
            // the whole method is called again and re-checks isLocal.
            if (so == null) return create();
            try {
                com.ibm.btb.server.consent.Consent result = ((com.ibm.btb.server.consent.ConsentHome)so.servant).create();
                // The result goes through Util.copyObject so the caller gets the same by-value
                // behaviour as a remote call.
                return (com.ibm.btb.server.consent.Consent)Util.copyObject(result, _orb());
            } catch (java.lang.Throwable ex) {
                // Exceptions are copied too; a CreateException is rethrown as declared, and
                // anything else goes through Util.wrapException, which maps it as a remote call
                // would.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof javax.ejb.CreateException) {
                    throw (javax.ejb.CreateException)exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally {
               // Pairs with _servant_preinvoke on every exit once a servant was obtained.
               _servant_postinvoke(so);
            }
        }
    }

    @Override
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        boolean isLocal = Util.isLocal(this);
        if (!isLocal) {
            try {
                OutputStream os = null;
                InputStream in = null;
                javax.ejb.EJBMetaData result$ = null;
                try {
                    while (true) {
                        try {
                            // getEJBMetaData maps to an IDL attribute, hence the _get_ prefix on
                            // the operation name.
                            os = (OutputStream)_request("_get_EJBMetaData", true);
                            in = (InputStream)_invoke(os);
                            // EJBMetaData is a serializable value, so it is read with read_value
                            // rather than as an object reference.
                            result$ = (javax.ejb.EJBMetaData)in.read_value((ejbMetaDataClass != null)?ejbMetaDataClass:(ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
                            return result$;
                        } catch(org.omg.CORBA.portable.RemarshalException rx) {
                            continue;
                        } catch(org.omg.CORBA.portable.ApplicationException cex) {
                            in = (InputStream)cex.getInputStream();
                            String $_id = in.read_string();
                                // getEJBMetaData declares no application exceptions, so any id
                                // that arrives is reported as UnexpectedException.
                                throw new java.rmi.UnexpectedException($_id);
                        }
                    }
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException sex) {
                throw Util.mapSystemException(sex);
            }
        } else {
            // The EJBHome class is passed here because getEJBMetaData is declared on that base
            // interface.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_EJBMetaData", (ejbHomeClass != null)?ejbHomeClass:(ejbHomeClass = loadClass("javax.ejb.EJBHome")));
            if (so == null) return getEJBMetaData();
            try {
                javax.ejb.EJBMetaData result = ((javax.ejb.EJBHome)so.servant).getEJBMetaData();
                return (javax.ejb.EJBMetaData)Util.copyObject(result, _orb());
            } catch (java.lang.Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            }
            finally {
               _servant_postinvoke(so);
            }
        }
    }

    @Override
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        boolean isLocal = Util.isLocal(this);
        if (!isLocal) {
            try {
                OutputStream os = null;
                InputStream in = null;
                javax.ejb.HomeHandle result$ = null;
                try {
                    while (true) {
                        try {
                            os = (OutputStream)_request("_get_homeHandle", true);
                            in = (InputStream)_invoke(os);
                            // HomeHandle is an abstract interface, so the reply may hold either a
                            // reference or a value, and read_abstract_interface decodes whichever
                            // was sent.
                            result$ = (javax.ejb.HomeHandle)in.read_abstract_interface((homeHandleClass != null)?homeHandleClass:(homeHandleClass = loadClass("javax.ejb.HomeHandle")));
                            return result$;
                        } catch(org.omg.CORBA.portable.RemarshalException rx) {
                            continue;
                        } catch(org.omg.CORBA.portable.ApplicationException cex) {
                            in = (InputStream)cex.getInputStream();
                            String $_id = in.read_string();
                                throw new java.rmi.UnexpectedException($_id);
                        }
                    }
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException sex) {
                throw Util.mapSystemException(sex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_homeHandle", (ejbHomeClass != null)?ejbHomeClass:(ejbHomeClass = loadClass("javax.ejb.EJBHome")));
            if (so == null) return getHomeHandle();
            try {
                javax.ejb.HomeHandle result = ((javax.ejb.EJBHome)so.servant).getHomeHandle();
                return (javax.ejb.HomeHandle)Util.copyObject(result, _orb());
            } catch (java.lang.Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            }
            finally {
               _servant_postinvoke(so);
            }
        }
    }

    @Override
    public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        boolean isLocal = Util.isLocal(this);
        if (!isLocal) {
            try {
                OutputStream os = null;
                InputStream in = null;

                try {
                    while (true) {
                        try {
                            // Each overload of remove gets an operation name extended with its
                            // parameter type, so the server can tell the two apart.
                            os = (OutputStream)_request("remove__java_lang_Object", true);
                            // The key's static type is Object, so it is written as a CORBA any
                            // that carries its own type.
                            Util.writeAny(os, primaryKey);
                            // remove returns nothing, so the reply has no body to read, and in
                            // stays null unless an application exception arrives.
                            _invoke(os);
                            return;
                        } catch(org.omg.CORBA.portable.RemarshalException rx) {
                            continue;
                        } catch(org.omg.CORBA.portable.ApplicationException cex) {
                            in = (InputStream)cex.getInputStream();
                            String $_id = in.read_string();
                            if ($_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {

                                throw (javax.ejb.RemoveException)in.read_value((removeExceptionClass != null)?removeExceptionClass:(removeExceptionClass = loadClass("javax.ejb.RemoveException")));

                            } else {
                                throw new java.rmi.UnexpectedException($_id);
                            }
                        }
                    }
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException sex) {
                throw Util.mapSystemException(sex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("remove__java_lang_Object", (ejbHomeClass != null)?ejbHomeClass:(ejbHomeClass = loadClass("javax.ejb.EJBHome")));
            if (so == null) {remove(primaryKey);return;}
            try {
                // The argument is copied before the servant sees it, so the servant cannot change
                // the caller's key object, as with a real remote call.
                java.lang.Object primaryKeyCopy = (java.lang.Object)Util.copyObject(primaryKey, _orb());
                ((javax.ejb.EJBHome)so.servant).remove(primaryKeyCopy);
                return;
            } catch (java.lang.Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof javax.ejb.RemoveException) {
                    throw (javax.ejb.RemoveException)exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally {
               _servant_postinvoke(so);
            }
        }
    }

    @Override
    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        boolean isLocal = Util.isLocal(this);
        if (!isLocal) {
            try {
                OutputStream os = null;
                InputStream in = null;

                try {
                    while (true) {
                        try {
                            os = (OutputStream)_request("remove__javax_ejb_Handle", true);
                            // Handle is an abstract interface, so it is written as either a
                            // reference or a value, whichever the handle is.
                            Util.writeAbstractObject(os, handle);
                            _invoke(os);
                            return;
                        } catch(org.omg.CORBA.portable.RemarshalException rx) {
                            continue;
                        } catch(org.omg.CORBA.portable.ApplicationException cex) {
                            in = (InputStream)cex.getInputStream();
                            String $_id = in.read_string();
                            if ($_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {

                                throw (javax.ejb.RemoveException)in.read_value((removeExceptionClass != null)?removeExceptionClass:(removeExceptionClass = loadClass("javax.ejb.RemoveException")));

                            } else {
                                throw new java.rmi.UnexpectedException($_id);
                            }
                        }
                    }
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException sex) {
                throw Util.mapSystemException(sex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("remove__javax_ejb_Handle", (ejbHomeClass != null)?ejbHomeClass:(ejbHomeClass = loadClass("javax.ejb.EJBHome")));
            if (so == null) {remove(handle);return;}
            try {
                // Same argument copy as in the primary-key overload, here applied to the handle.
                javax.ejb.Handle handleCopy = (javax.ejb.Handle)Util.copyObject(handle, _orb());
                ((javax.ejb.EJBHome)so.servant).remove(handleCopy);
                return;
            } catch (java.lang.Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof javax.ejb.RemoveException) {
                    throw (javax.ejb.RemoveException)exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally {
               _servant_postinvoke(so);
            }
        }
    }

}
