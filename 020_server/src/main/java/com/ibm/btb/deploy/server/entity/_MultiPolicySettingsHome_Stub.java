/*
 * Client-side RMI-IIOP stub for the MultiPolicySettingsHome EJB home, the factory and finder
 * interface for MultiPolicySettings beans. Each method either calls the servant directly when the
 * ORB reports it is in the same process, or marshals a request, sends it and unmarshals the reply
 * or exception. The local path copies arguments, results and exceptions through the ORB so that
 * caller and servant never share mutable objects. The static Class fields at the end are a lazily
 * filled cache shared by all methods.
 */
package com.ibm.btb.deploy.server.entity;

import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _MultiPolicySettingsHome_Stub
        extends Stub
        implements MultiPolicySettingsHome {
    /**
     * Repository ids this stub reports to the ORB: the home interface first, then its EJBHome
     * parent, so a narrow to either type succeeds.
     */
    private static final String _type_ids[] = {
        "RMI:com.ibm.btb.deploy.server.entity.MultiPolicySettingsHome:0000000000000000", 
        "RMI:javax.ejb.EJBHome:0000000000000000"
    };
    
    /**
     * Returns the shared array itself rather than a copy, so callers must not modify it.
     */
    public String[] _ids() { return _type_ids; }
    
    /**
     * Turns the checked ClassNotFoundException into an Error, so this can be called inline inside
     * the lazy-cache expressions without a try block.
     */
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * Creates a bean from a String and two shorts and returns a remote reference to it; only
     * CreateException is passed through as a checked application error.
     */
    public com.ibm.btb.deploy.server.entity.MultiPolicySettings 
			create(java.lang.String arg0, short arg1, short arg2) 
		throws javax.ejb.CreateException, java.rmi.RemoteException {
        // Util.isLocal asks the ORB whether the target lives in this process; if so the call
        // bypasses marshalling entirely.
        if (Util.isLocal(this)) {
            // The second argument is the interface the servant must implement; the Class is loaded
            // on first use and then kept in the static field.
            ServantObject so = _servant_preinvoke("create", multiPolicySettingsHomeClass != null ? multiPolicySettingsHomeClass : (multiPolicySettingsHomeClass = loadClass("com.ibm.btb.deploy.server.entity.MultiPolicySettingsHome")));
            if (so == null) {
                // A null ServantObject means the ORB refused a local call this time, so the method
                // calls itself to re-test isLocal and possibly take the remote branch.
                return this.create(arg0, arg1, arg2);
            }
            try {
    			com.ibm.btb.deploy.server.entity.MultiPolicySettings $result = null;
                // The String and shorts are passed uncopied because neither can be changed by the
                // servant.
                $result = ((com.ibm.btb.deploy.server.entity.MultiPolicySettingsHome)so.servant).create(arg0, arg1, arg2);
                
                // Copying the result through the ORB gives the caller the same value semantics it
                // would get from a real remote call.
                $result = (com.ibm.btb.deploy.server.entity.MultiPolicySettings)Util.copyObject($result, _orb());
                return $result;
            } catch (java.lang.Throwable ex) {
                // The exception is copied too, so the caller cannot alter state the servant still
                // holds; only the declared CreateException is rethrown as is.
                java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof javax.ejb.CreateException) {
                    throw (javax.ejb.CreateException)exCopy;
                }
                // Any other throwable, including runtime errors from the servant, is converted by
                // Util.wrapException into the form a remote caller would see.
                throw Util.wrapException(exCopy);
            } finally {
                // Always releases the servant obtained by preinvoke, whether the call returned or
                // threw.
                _servant_postinvoke(so);
            }
        } else {
            try {
				InputStream in = null;
                try {
					// The true flag means a reply is expected, so _invoke blocks until the server
					// answers.
					OutputStream out = (OutputStream) this._request("create", true);
    				// Arguments are written in declaration order and the server reads them in the
    				// same order; e.g. create("a", 1, 2) writes the String as a value, then 1,
    				// then 2 as shorts.
    				out.write_value(arg0, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
    				
    				out.write_short(arg1);
    				
    				out.write_short(arg2);
                    in = (InputStream)_invoke(out);
                    // read_Object is used because the result is a remote bean reference, not a
                    // serialized value.
                    com.ibm.btb.deploy.server.entity.MultiPolicySettings $result = (com.ibm.btb.deploy.server.entity.MultiPolicySettings)in.read_Object(multiPolicySettingsClass != null ? multiPolicySettingsClass : (multiPolicySettingsClass = loadClass("com.ibm.btb.deploy.server.entity.MultiPolicySettings")));
                    return $result;
                } catch (ApplicationException ex) {
                    in = (InputStream)ex.getInputStream();
                    // The reply to a user exception starts with its repository id string, which
                    // decides how the rest of the stream is read.
                    String exId = in.read_string();
                    // Only the id for CreateException is recognised; the exception object follows
                    // the id in the stream.
                    if (exId.equals("IDL:javax/ejb/CreateEx:1.0")) {
                        throw (javax.ejb.CreateException)in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
                    } else {
                        // Any other application exception id is reported as UnexpectedException
                        // carrying that id.
                        throw new UnexpectedException(exId);
                    }
                } catch (RemarshalException ex) {
                    // RemarshalException asks the stub to resend, so the whole call is repeated
                    // from the start, including the isLocal check.
                    return create(arg0, arg1, arg2);
                } finally {
        			// Releases the reply stream; on the success path in still holds the reply read
        			// above.
        			_releaseReply(in);
                }
            } catch (SystemException ex) {
                // CORBA system exceptions are mapped to the matching java.rmi RemoteException
                // subclass.
                throw Util.mapSystemException(ex);
            }
        }
    }
    
    /**
     * Finder that returns every bean matching a short value; the result is a serialized
     * Collection, read with read_value rather than as a reference.
     */
    public java.util.Collection findByCollectConsent(short arg0) 
		throws javax.ejb.FinderException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("findByCollectConsent", multiPolicySettingsHomeClass != null ? multiPolicySettingsHomeClass : (multiPolicySettingsHomeClass = loadClass("com.ibm.btb.deploy.server.entity.MultiPolicySettingsHome")));
            if (so == null) {
                return this.findByCollectConsent(arg0);
            }
            try {
    			java.util.Collection $result = null;
                $result = ((com.ibm.btb.deploy.server.entity.MultiPolicySettingsHome)so.servant).findByCollectConsent(arg0);
                
                // The Collection is copied as a whole, so adding to or removing from it does not
                // affect the servant's copy.
                $result = (java.util.Collection)Util.copyObject($result, _orb());
                return $result;
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof javax.ejb.FinderException) {
                    throw (javax.ejb.FinderException)exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
				InputStream in = null;
                try {
					org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) this._request("findByCollectConsent", true);
    				out.write_short(arg0);
                    in = (InputStream)_invoke(out);
                    java.util.Collection $result = (java.util.Collection)in.read_value(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));
                    return $result;
                } catch (ApplicationException ex) {
                    in = (InputStream)ex.getInputStream();
                    String exId = in.read_string();
                    if (exId.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (javax.ejb.FinderException)in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
                    } else {
                        throw new UnexpectedException(exId);
                    }
                } catch (RemarshalException ex) {
                    return findByCollectConsent(arg0);
                } finally {
        			_releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }
    
    /**
     * Looks up one bean by its primary key; a missing key or finder failure comes back as
     * FinderException.
     */
    public com.ibm.btb.deploy.server.entity.MultiPolicySettings 
			findByPrimaryKey(com.ibm.btb.deploy.server.entity.MultiPolicySettingsPK arg0) 
		throws javax.ejb.FinderException, java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("findByPrimaryKey", multiPolicySettingsHomeClass != null ? multiPolicySettingsHomeClass : (multiPolicySettingsHomeClass = loadClass("com.ibm.btb.deploy.server.entity.MultiPolicySettingsHome")));
            if (so == null) {
                return this.findByPrimaryKey(arg0);
            }
            try {
    			com.ibm.btb.deploy.server.entity.MultiPolicySettings $result = null;
                // Unlike the primitive arguments of the other methods, the key object is copied
                // before the call, so changes the servant makes to it do not reach the caller's
                // key.
                arg0 = (com.ibm.btb.deploy.server.entity.MultiPolicySettingsPK)Util.copyObject(arg0, _orb());
                $result = ((com.ibm.btb.deploy.server.entity.MultiPolicySettingsHome)so.servant).findByPrimaryKey(arg0);
                
                $result = (com.ibm.btb.deploy.server.entity.MultiPolicySettings)Util.copyObject($result, _orb());
                return $result;
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof javax.ejb.FinderException) {
                    throw (javax.ejb.FinderException)exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
				InputStream in = null;
                try {
					OutputStream out = (OutputStream) this._request("findByPrimaryKey", true);
    				// The key is sent as a value type, so its class must be serializable on both
    				// sides.
    				out.write_value(arg0, multiPolicySettingsPkClass != null ? multiPolicySettingsPkClass : (multiPolicySettingsPkClass = loadClass("com.ibm.btb.deploy.server.entity.MultiPolicySettingsPK")));
                    in = (InputStream)_invoke(out);
                    com.ibm.btb.deploy.server.entity.MultiPolicySettings $result = (com.ibm.btb.deploy.server.entity.MultiPolicySettings)in.read_Object(multiPolicySettingsClass != null ? multiPolicySettingsClass : (multiPolicySettingsClass = loadClass("com.ibm.btb.deploy.server.entity.MultiPolicySettings")));
                    return $result;
                } catch (ApplicationException ex) {
                    in = (InputStream)ex.getInputStream();
                    String exId = in.read_string();
                    if (exId.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (javax.ejb.FinderException)in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
                    } else {
                        throw new UnexpectedException(exId);
                    }
                } catch (RemarshalException ex) {
                    return findByPrimaryKey(arg0);
                } finally {
        			_releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }
    
    /**
     * Operation name "_get_EJBMetaData" follows the IDL attribute-getter form rather than the Java
     * method name; both the local and remote branches use it.
     */
    public javax.ejb.EJBMetaData getEJBMetaData() 
		throws java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("_get_EJBMetaData", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
            if (so == null) {
                return this.getEJBMetaData();
            }
            try {
    			javax.ejb.EJBMetaData $result = null;
                $result = ((javax.ejb.EJBHome)so.servant).getEJBMetaData();
                
                $result = (javax.ejb.EJBMetaData)Util.copyObject($result, _orb());
                return $result;
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                // getEJBMetaData declares no application exceptions, so every throwable from the
                // servant is wrapped.
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
				InputStream in = null;
                try {
					org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) this._request("_get_EJBMetaData", true);
                    in = (InputStream)_invoke(out);
                    javax.ejb.EJBMetaData $result = (javax.ejb.EJBMetaData)in.read_value(ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
                    return $result;
                } catch (ApplicationException ex) {
                    in = (InputStream)ex.getInputStream();
                    String exId = in.read_string();
                    // With no declared application exceptions, any user exception id is
                    // unexpected.
                    throw new UnexpectedException(exId);
                } catch (RemarshalException ex) {
                    return getEJBMetaData();
                } finally {
        			_releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }
    
    /**
     * Returns a serializable handle that can later be used to reach this home again.
     */
    public javax.ejb.HomeHandle getHomeHandle() 
		throws java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("_get_homeHandle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
            if (so == null) {
                return this.getHomeHandle();
            }
            try {
    			javax.ejb.HomeHandle $result = null;
                $result = ((javax.ejb.EJBHome)so.servant).getHomeHandle();
                
                $result = (javax.ejb.HomeHandle)Util.copyObject($result, _orb());
                return $result;
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
				InputStream in = null;
                try {
					org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) this._request("_get_homeHandle", true);
                    in = (InputStream)_invoke(out);
                    // HomeHandle is read as an abstract interface, so the reply may carry either a
                    // value or an object reference.
                    javax.ejb.HomeHandle $result = (javax.ejb.HomeHandle)in.read_abstract_interface(homeHandleClass != null ? homeHandleClass : (homeHandleClass = loadClass("javax.ejb.HomeHandle")));
                    return $result;
                } catch (ApplicationException ex) {
                    in = (InputStream)ex.getInputStream();
                    String exId = in.read_string();
                    throw new UnexpectedException(exId);
                } catch (RemarshalException ex) {
                    return getHomeHandle();
                } finally {
        			_releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }
    
    /**
     * Removes a bean by its primary key; the overloaded remove methods are told apart on the wire
     * by operation names that append the parameter type.
     */
    public void remove(java.lang.Object arg0) 
		throws java.rmi.RemoteException, javax.ejb.RemoveException {
        if (Util.isLocal(this)) {
            // Preinvoke is checked against EJBHome, since remove is declared there and not on the
            // subinterface.
            ServantObject so = _servant_preinvoke("remove__java_lang_Object", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
            if (so == null) {
                this.remove(arg0);
                return ;
            }
            try {
                // The key is copied because its static type is Object and it may be mutable.
                arg0 = (java.lang.Object)Util.copyObject(arg0, _orb());
                ((javax.ejb.EJBHome)so.servant).remove(arg0);
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof javax.ejb.RemoveException) {
                    throw (javax.ejb.RemoveException)exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
				InputStream in = null;
                try {
					org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) this._request("remove__java_lang_Object", true);
    				// With a static type of Object the key is written as a CORBA any, which
    				// carries its own type description so the server can decode it.
    				Util.writeAny(out, arg0);
                    // The method returns void, so the reply is not read and in stays null for the
                    // finally block.
                    _invoke(out);
                    return ;
                } catch (ApplicationException ex) {
                    in = (InputStream)ex.getInputStream();
                    String exId = in.read_string();
                    if (exId.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (javax.ejb.RemoveException)in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                    } else {
                        throw new UnexpectedException(exId);
                    }
                } catch (RemarshalException ex) {
                    // A resend repeats the whole call, as in the other methods.
                    this.remove(arg0);
                    return ;
                } finally {
        			_releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }
    
    /**
     * Removes the bean that the given handle refers to; exceptions follow the same rules as the
     * key-based remove.
     */
    public void remove(javax.ejb.Handle arg0) 
		throws java.rmi.RemoteException, javax.ejb.RemoveException {
        if (Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("remove__javax_ejb_Handle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
            if (so == null) {
                this.remove(arg0);
                return ;
            }
            try {
                arg0 = (javax.ejb.Handle)Util.copyObject(arg0, _orb());
                ((javax.ejb.EJBHome)so.servant).remove(arg0);
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof javax.ejb.RemoveException) {
                    throw (javax.ejb.RemoveException)exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        } else {
            try {
				InputStream in = null;
                try {
					org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) this._request("remove__javax_ejb_Handle", true);
    				// Handle is sent as an abstract interface, so it may travel either as a value
    				// or as an object reference.
    				Util.writeAbstractObject(out, arg0);
                    _invoke(out);
                    return ;
                } catch (ApplicationException ex) {
                    in = (InputStream)ex.getInputStream();
                    String exId = in.read_string();
                    if (exId.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (javax.ejb.RemoveException)in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                    } else {
                        throw new UnexpectedException(exId);
                    }
                } catch (RemarshalException ex) {
                    this.remove(arg0);
                    return ;
                } finally {
        			_releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }
    
    /**
     * Lazily loaded Class objects, each filled on first use through loadClass and reused after;
     * they are static and shared by every stub instance.
     */
    static java.lang.Class removeExceptionClass;
    static java.lang.Class ejbHomeClass;
    static java.lang.Class ejbMetaDataClass;
    static java.lang.Class homeHandleClass;
    static java.lang.Class stringClass;
    static java.lang.Class multiPolicySettingsClass;
    static java.lang.Class createExceptionClass;
    static java.lang.Class multiPolicySettingsHomeClass;
    static java.lang.Class multiPolicySettingsPkClass;
    static java.lang.Class finderExceptionClass;
    static java.lang.Class collectionClass;
}
