/*
 * Acts as a client-side RMI-IIOP proxy for a remote entity bean that stores a long timestamp and
 * also exposes the standard EJBObject operations. Each method first asks Util.isLocal whether the
 * target servant lives in the caller's ORB. If it does not, the method marshals its arguments into
 * a named request, invokes it, unmarshals the reply and maps CORBA failures to Java exceptions. If
 * it does, the method fetches the servant with _servant_preinvoke, calls it directly, passes
 * object results and exceptions through Util.copyObject to keep pass-by-value semantics, and
 * releases the servant in a finally block. Both paths retry by calling the same method again: the
 * remote path on RemarshalException, the local path when no servant is returned.
 */
package com.ibm.btb.server.conformance.cache.timestamp.entity;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Stub for the remote interface of Enterprise Bean: MonitorTimestampCache
 */
public class _MonitorTimestampCache_Stub
               extends javax.rmi.CORBA.Stub
               implements com.ibm.btb.server.conformance.cache.timestamp.entity.MonitorTimestampCache {
	
                /**
                 * Repository ids this stub claims to support, with the most derived interface
                 * first; _ids exposes them to the ORB for type checks when narrowing.
                 */
                private static final String[] _type_ids = {
                        "RMI:com.ibm.btb.server.conformance.cache.timestamp.entity.MonitorTimestampCache:0000000000000000", 
                        "RMI:com.ibm.btb.server.conformance.cache.timestamp.entity.MonitorTimestampCacheBiz:0000000000000000", 
                        "RMI:javax.ejb.EJBObject:0000000000000000"};
                
                /**
                 * Returns the shared static array itself rather than a copy.
                 */
                public String[] _ids() { return _type_ids; }
                
                /**
                 * Class objects cached lazily on first use by the ternary at each call site; they
                 * serve as expected types for unmarshalling and for _servant_preinvoke.
                 */
                static Class monitorTimestampCacheBizClass;
                static Class ejbHomeClass;
                static Class ejbObjectClass;
                static Class removeExceptionClass;
                static Class handleClass;
                
                /**
                 * Loads a class by name with Class.forName, using the caller's loader.
                 */
                static Class loadClass(final String className) {
                        try {
                                return Class.forName(className);
                        }
                        catch (ClassNotFoundException e) {
                                // Rethrows as an Error, so a missing class escapes every stub
                                // method unchecked instead of surfacing as a RemoteException.
                                throw new NoClassDefFoundError(e.getMessage());
                        }
                }
	
	// implementation of javax.ejb.EJBObject.getEJBHome()
	public EJBHome getEJBHome() throws RemoteException {
		// Chooses the remote marshalling path when the object is not co-located; otherwise the
		// direct servant call below is used.
		if (!Util.isLocal(this)) {
			try {
				InputStream _in = null;
				try {
					// The operation name "_get_EJBHome" must match what the server skeleton
					// dispatches on; true asks for a reply.
					OutputStream _out = _request("_get_EJBHome", true);
					_in = _invoke(_out);
                                        // reading result of type javax.ejb.EJBHome
                                        return (javax.ejb.EJBHome)_in.read_Object(
                                                ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
				}
				catch (org.omg.CORBA.portable.ApplicationException ex) {
					// An ApplicationException here carries only a repository id, because this
					// operation declares no application exceptions, so it is reported as
					// UnexpectedException.
					_in = ex.getInputStream();
					String _id = _in.read_string();
					throw new java.rmi.UnexpectedException(_id);
				}
				catch (org.omg.CORBA.portable.RemarshalException _rx) {
					// RemarshalException means the ORB wants the request sent again, for example
					// after a location forward, so the whole call is repeated.
					return getEJBHome();
				}
				finally {
					// Runs on every exit, including the retry; _in is still null when _invoke
					// failed before a reply stream was assigned.
					_releaseReply(_in);
				}
			} 			
			catch (SystemException ex) {
				// Converts a CORBA SystemException into the matching RemoteException subtype.
				throw Util.mapSystemException(ex);
			}
		}
		else {
			// Expected type is EJBObject because getEJBHome is declared there; the ORB checks the
			// servant against it.
			ServantObject _so = _servant_preinvoke("_get_EJBHome", 
                                ejbObjectClass != null ? ejbObjectClass: (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
			// A null servant means local dispatch is not possible right now, so the call starts
			// over and Util.isLocal is asked again.
			if (_so == null)
			{
				return getEJBHome();
			}
			try {
				javax.ejb.EJBObject _self = (javax.ejb.EJBObject) _so.servant;
// implementation of javax.ejb.EJBObject.getEJBHome()
			    javax.ejb.EJBHome _result = _self.getEJBHome();
				// Copying keeps remote semantics: the caller never shares an object with the
				// servant.
				return (javax.ejb.EJBHome)Util.copyObject(_result, _orb());
			}
			catch (Throwable _ex) {
				// Exceptions are copied for the same reason, then wrapped so that unchecked and
				// system failures reach the caller as RemoteException.
				throw Util.wrapException((Throwable)Util.copyObject(_ex, _orb()));
			}
			finally {
				// Must pair with each successful _servant_preinvoke, or the ORB keeps the servant
				// marked as in use.
				_servant_postinvoke(_so);				
			}
		}
	}

	// implementation of javax.ejb.EJBObject.getHandle()
	public javax.ejb.Handle getHandle() throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					OutputStream _out = _request("_get_handle", true);
					// The cast to a CORBA 2.3 stream is needed for read_abstract_interface, since
					// a Handle may arrive either as an object reference or as a value.
					_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    // reading result of type javax.ejb.Handle
                    return (javax.ejb.Handle)_in.read_abstract_interface(
                        handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
				}
				catch (ApplicationException ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
					String _id = _in.read_string();
					throw new java.rmi.UnexpectedException(_id);
				}
				catch (RemarshalException _rx) {
					return getHandle();
				}
				finally {
					_releaseReply(_in);
				}
			} 			
			catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
		else {
			ServantObject _so = _servant_preinvoke("_get_handle", 
                ejbObjectClass != null ? ejbObjectClass: (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
			if (_so == null)
			{
				return getHandle();
			}
			try {
				javax.ejb.EJBObject _self = (javax.ejb.EJBObject) _so.servant;
// implementation of javax.ejb.EJBObject.getHandle()
			    javax.ejb.Handle _result = _self.getHandle();
				return (javax.ejb.Handle)Util.copyObject(_result, _orb());
			}
			catch (Throwable _ex) {
				throw Util.wrapException((Throwable)Util.copyObject(_ex, _orb()));
			}
			finally {
				_servant_postinvoke(_so);				
			}
		}
	}

	// implementation of javax.ejb.EJBObject.getPrimaryKey()
	public java.lang.Object getPrimaryKey() throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream _in = null;
				try {
					OutputStream _out = _request("_get_primaryKey", true);
					_in = _invoke(_out);
                                        // reading result of type java.lang.Object
                                        return (java.lang.Object)Util.readAny(_in);
				}
				catch (org.omg.CORBA.portable.ApplicationException ex) {
					_in = ex.getInputStream();
					String _id = _in.read_string();
					throw new java.rmi.UnexpectedException(_id);
				}
				catch (org.omg.CORBA.portable.RemarshalException _rx) {
					return getPrimaryKey();
				}
				finally {
					_releaseReply(_in);
				}
			} 			
			catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
		else {
			ServantObject _so = _servant_preinvoke("_get_primaryKey", 
                ejbObjectClass != null ? ejbObjectClass: (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
			if (_so == null)
			{
				return getPrimaryKey();
			}
			try {
				javax.ejb.EJBObject _self = (javax.ejb.EJBObject) _so.servant;
// implementation of javax.ejb.EJBObject.getPrimaryKey()
			    java.lang.Object _result = _self.getPrimaryKey();
				return (java.lang.Object)Util.copyObject(_result, _orb());
			}
			catch (Throwable _ex) {
				throw Util.wrapException((Throwable)Util.copyObject(_ex, _orb()));
			}
			finally {
				_servant_postinvoke(_so);				
			}
		}
	}

	// implementation of com.ibm.btb.server.conformance.cache.timestamp.entity.MonitorTimestampCacheBiz.setTimestamp()
	public void setTimestamp(long argOne) throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream _in = null;
				try {
					OutputStream _out = _request("_set_timestamp", true);
					// The Java long is sent as an IDL long long, which is also 64 bits, so every
					// value survives the trip.
					_out.write_longlong(argOne);
					_invoke(_out);
				}
				catch (org.omg.CORBA.portable.ApplicationException ex) {
					_in = ex.getInputStream();
					String _id = _in.read_string();
					throw new java.rmi.UnexpectedException(_id);
				}
				catch (org.omg.CORBA.portable.RemarshalException _rx) {
					// This is a void method, so the retry result is simply dropped and control
					// falls through to the finally block.
					setTimestamp(argOne);
				}
				finally {
					_releaseReply(_in);
				}
			} 			
			catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
		else {
			// The expected type here is the business interface, not EJBObject, because
			// setTimestamp is declared there.
			ServantObject _so = _servant_preinvoke(
			    "_set_timestamp", 
                monitorTimestampCacheBizClass != null ? monitorTimestampCacheBizClass: (monitorTimestampCacheBizClass = loadClass("com.ibm.btb.server.conformance.cache.timestamp.entity.MonitorTimestampCacheBiz")));
			if (_so == null) {
				// The return after the retry stops execution from going on to dereference the null
				// servant.
				setTimestamp(argOne);
				return;
			}
			try {
				com.ibm.btb.server.conformance.cache.timestamp.entity.MonitorTimestampCacheBiz _self = (com.ibm.btb.server.conformance.cache.timestamp.entity.MonitorTimestampCacheBiz) _so.servant;
// implementation of com.ibm.btb.server.conformance.cache.timestamp.entity.MonitorTimestampCacheBiz.setTimestamp()
			    _self.setTimestamp(argOne);
			}
			catch (Throwable _ex) {
				throw Util.wrapException((Throwable)Util.copyObject(_ex, _orb()));
			}
			finally {
				_servant_postinvoke(_so);				
			}
		}
	}

	// implementation of com.ibm.btb.server.conformance.cache.timestamp.entity.MonitorTimestampCacheBiz.getTimestamp()
	public long getTimestamp() throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream _in = null;
				try {
					OutputStream _out = _request("_get_timestamp", true);
					_in = _invoke(_out);
                                        // reading result of type long
                                        return (long)_in.read_longlong();
				}
				catch (org.omg.CORBA.portable.ApplicationException ex) {
					_in = ex.getInputStream();
					String _id = _in.read_string();
					throw new java.rmi.UnexpectedException(_id);
				}
				catch (org.omg.CORBA.portable.RemarshalException _rx) {
					return getTimestamp();
				}
				finally {
					_releaseReply(_in);
				}
			} 			
			catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
		else {
			ServantObject _so = _servant_preinvoke(
			    "_get_timestamp", 
                monitorTimestampCacheBizClass != null ? monitorTimestampCacheBizClass: (monitorTimestampCacheBizClass = loadClass("com.ibm.btb.server.conformance.cache.timestamp.entity.MonitorTimestampCacheBiz")));
			if (_so == null)
			{
				return getTimestamp();
			}
			try {
				com.ibm.btb.server.conformance.cache.timestamp.entity.MonitorTimestampCacheBiz _self = (com.ibm.btb.server.conformance.cache.timestamp.entity.MonitorTimestampCacheBiz) _so.servant;
// implementation of com.ibm.btb.server.conformance.cache.timestamp.entity.MonitorTimestampCacheBiz.getTimestamp()
			    long _result = _self.getTimestamp();
				// Primitive results are returned without Util.copyObject, unlike the
				// object-returning methods.
				return _result;
			}
			catch (Throwable _ex) {
				throw Util.wrapException((Throwable)Util.copyObject(_ex, _orb()));
			}
			finally {
				_servant_postinvoke(_so);				
			}
		}
	}

	// implementation of javax.ejb.EJBObject.remove()
	public void remove() throws RemoteException, javax.ejb.RemoveException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					OutputStream _out = _request("remove", true);
					_invoke(_out);
				}
				catch (ApplicationException ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
					String _id = _in.read_string();
					// RemoveException is the only declared application exception, so its id is
					// checked and the exception body is read as a value of that class; any other
					// id becomes UnexpectedException.
					if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						throw (javax.ejb.RemoveException)_in.read_value(
						    removeExceptionClass != null ? removeExceptionClass: (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
					}
					else
						throw new java.rmi.UnexpectedException(_id);
				}
				catch (RemarshalException _rx) {
					// Retries the whole removal when the ORB requests remarshalling.
					remove();
				}
				finally {
					_releaseReply(_in);
				}
			} 			
			catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
		else {
			ServantObject _so = _servant_preinvoke("remove", 
                ejbObjectClass != null ? ejbObjectClass: (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
			if (_so == null) {
				remove();
				return;
			}
			try {
				javax.ejb.EJBObject _self = (javax.ejb.EJBObject) _so.servant;
// implementation of javax.ejb.EJBObject.remove()
			    _self.remove();
			}
			catch (Throwable _ex) {
				// The copy is inspected before wrapping so that a RemoveException reaches the
				// caller as itself instead of being wrapped as a RemoteException.
				Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
				if (_exCopy instanceof javax.ejb.RemoveException)
					throw (javax.ejb.RemoveException)_exCopy;
				else
					throw Util.wrapException(_exCopy);
			}
			finally {
				_servant_postinvoke(_so);				
			}
		}
	}

	// implementation of javax.ejb.EJBObject.isIdentical(javax.ejb.EJBObject)
	public boolean isIdentical(javax.ejb.EJBObject argOne) throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream _in = null;
				try {
					OutputStream _out = _request("isIdentical", true);
					// The argument bean is written as a remote object reference rather than
					// serialized by value.
					Util.writeRemoteObject(_out, argOne);
					_in = _invoke(_out);
                                        // reading result of type boolean
                                        return (boolean)_in.read_boolean();
				}
				catch (org.omg.CORBA.portable.ApplicationException ex) {
					_in = ex.getInputStream();
					String _id = _in.read_string();
					throw new java.rmi.UnexpectedException(_id);
				}
				catch (org.omg.CORBA.portable.RemarshalException _rx) {
					return isIdentical(argOne);
				}
				finally {
					_releaseReply(_in);
				}
			} 			
			catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
		else {
			ServantObject _so = _servant_preinvoke("isIdentical", 
                ejbObjectClass != null ? ejbObjectClass: (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
			if (_so == null)
			{
				return isIdentical(argOne);
			}
			try {
				javax.ejb.EJBObject _self = (javax.ejb.EJBObject) _so.servant;
				// The argument is copied before the servant sees it, so the servant cannot keep or
				// change the caller's instance, just as with a real remote call.
				argOne = (javax.ejb.EJBObject)Util.copyObject(argOne, _orb());
// implementation of javax.ejb.EJBObject.isIdentical(javax.ejb.EJBObject)
			    boolean _result = _self.isIdentical(argOne);
				return _result;
			}
			catch (Throwable _ex) {
				throw Util.wrapException((Throwable)Util.copyObject(_ex, _orb()));
			}
			finally {
				_servant_postinvoke(_so);				
			}
		}
	}
}

// eof
