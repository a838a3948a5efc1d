/*
 * A client-side RMI-IIOP stub for the AccessHome home interface, which routes each call either
 * over the ORB as a CORBA request or, when the servant sits in the same ORB, as a direct call on
 * that servant. Every method makes the same split: Util.isLocal picks the path. The remote path
 * marshals arguments, invokes, unmarshals the reply and maps CORBA application and system
 * exceptions to Java ones. The local path brackets the servant call with _servant_preinvoke and
 * _servant_postinvoke and copies arguments, results and exceptions through Util.copyObject. The
 * static Class fields are lazy caches shared by all instances.
 */
package com.ibm.btb.server.access;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

public class _AccessHome_Stub extends javax.rmi.CORBA.Stub implements com.ibm.btb.server.access.AccessHome {

	/**
	 * Repository ids returned by _ids, the AccessHome id first and then its EJBHome base; the ORB
	 * matches these when it checks or narrows the reference.
	 */
	private static final java.lang.String[] _type_ids = {"RMI:com.ibm.btb.server.access.AccessHome:0000000000000000","RMI:javax.ejb.EJBHome:0000000000000000"};

	public java.lang.String[] _ids() {
		return _type_ids;
	}

	/**
	 * Each of these Class caches stays null until a call site first needs it, then is filled by
	 * loadClass inside the conditional expression at that site and reused afterwards.
	 */
	static Class removeExceptionClass = null;

	static Class ejbHomeClass = null;

	static Class ejbMetaDataClass = null;

	static Class homeHandleClass = null;

	static Class accessClass = null;

	static Class createExceptionClass = null;

	static Class accessHomeClass = null;

	/**
	 * Turns a missing class into a NoClassDefFoundError with the same message, so the conditional
	 * expressions at the call sites need no checked-exception handling.
	 */
	static Class loadClass(String className) {
		try {
			return (Class.forName(className));
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public com.ibm.btb.server.access.Access create() throws javax.ejb.CreateException,RemoteException {
		// When isLocal is true the servant is colocated, so the else branch calls it directly and
		// skips marshalling altogether.
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					org.omg.CORBA.portable.OutputStream _out = _request("create",true);
					_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
					// The reply holds an object reference, so read_Object is used and the
					// reference is narrowed to Access.
					com.ibm.btb.server.access.Access _result = (com.ibm.btb.server.access.Access) _in.read_Object(accessClass != null ? accessClass : (accessClass = loadClass("com.ibm.btb.server.access.Access")));
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					// An ApplicationException means the server threw a declared exception; its
					// stream starts with a repository id string that selects which Java exception
					// to unmarshal, and any id other than the CreateException one becomes an
					// UnexpectedException.
					_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
					java.lang.String _id = _in.read_string();
					if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
						throw (javax.ejb.CreateException) _in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
					else
						throw new UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					// RemarshalException means the ORB wants the request sent again, so the method
					// calls itself; nothing here limits how often that repeats.
					return create();
				} finally {
					// Runs on every outcome, releasing the reply stream; _in is still null here if
					// _invoke threw before any reply was read.
					_releaseReply(_in);
				}
			} catch (org.omg.CORBA.SystemException _ex) {
				// CORBA system exceptions are mapped to RemoteException subclasses so callers only
				// see the declared throws clause.
				throw Util.mapSystemException(_ex);
			}
		} else {
			// A null ServantObject means the servant can't be used locally for this call, so
			// create starts over and isLocal is asked again.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("create",accessHomeClass != null ? accessHomeClass : (accessHomeClass = loadClass("com.ibm.btb.server.access.AccessHome")));
			if (_so == null)
				return create();
			try {
				com.ibm.btb.server.access.Access _result = ((com.ibm.btb.server.access.AccessHome)_so.servant).create();
				// Copying the result gives a local caller the same copy semantics as a remote
				// call, so it never shares the servant's object.
				return (com.ibm.btb.server.access.Access) Util.copyObject(_result,_orb());
			} catch (java.lang.Throwable _ex) {
				// The exception is copied before rethrow; only CreateException passes through as
				// itself, any other Throwable is wrapped by Util.wrapException.
				java.lang.Throwable _exCopy = (java.lang.Throwable)Util.copyObject(_ex,_orb());
				if (_exCopy instanceof javax.ejb.CreateException)
					throw (javax.ejb.CreateException)_exCopy;
				throw Util.wrapException(_exCopy);
			} finally {
				// Each non-null preinvoke must be paired with postinvoke to release the servant,
				// hence the finally block.
				_servant_postinvoke(_so);
			}
		}
	}

	public javax.ejb.EJBMetaData getEJBMetaData() throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					// The operation name is the getter form for the EJBMetaData attribute; the
					// reply is a value type, so read_value is used rather than read_Object.
					org.omg.CORBA.portable.OutputStream _out = _request("_get_EJBMetaData",true);
					_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
					javax.ejb.EJBMetaData _result = (javax.ejb.EJBMetaData) _in.read_value(ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
					java.lang.String _id = _in.read_string();
					// getEJBMetaData declares no application exceptions, so any id that arrives is
					// reported as unexpected.
					throw new UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					return getEJBMetaData();
				} finally {
					_releaseReply(_in);
				}
			} catch (org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		} else {
			// Inherited EJBHome methods check the servant against EJBHome, not AccessHome.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBMetaData",ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
			if (_so == null)
				return getEJBMetaData();
			try {
				javax.ejb.EJBMetaData _result = ((javax.ejb.EJBHome)_so.servant).getEJBMetaData();
				return (javax.ejb.EJBMetaData) Util.copyObject(_result,_orb());
			} catch (java.lang.Throwable _ex) {
				java.lang.Throwable _exCopy = (java.lang.Throwable)Util.copyObject(_ex,_orb());
				throw Util.wrapException(_exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	public javax.ejb.HomeHandle getHomeHandle() throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					org.omg.CORBA.portable.OutputStream _out = _request("_get_homeHandle",true);
					_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
					// A HomeHandle is read as an abstract interface, since the wire form may hold
					// either an object reference or a value.
					javax.ejb.HomeHandle _result = (javax.ejb.HomeHandle) _in.read_abstract_interface(homeHandleClass != null ? homeHandleClass : (homeHandleClass = loadClass("javax.ejb.HomeHandle")));
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
					java.lang.String _id = _in.read_string();
					throw new UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					return getHomeHandle();
				} finally {
					_releaseReply(_in);
				}
			} catch (org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_homeHandle",ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
			if (_so == null)
				return getHomeHandle();
			try {
				javax.ejb.HomeHandle _result = ((javax.ejb.EJBHome)_so.servant).getHomeHandle();
				return (javax.ejb.HomeHandle) Util.copyObject(_result,_orb());
			} catch (java.lang.Throwable _ex) {
				java.lang.Throwable _exCopy = (java.lang.Throwable)Util.copyObject(_ex,_orb());
				throw Util.wrapException(_exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	public void remove(java.lang.Object arg0) throws RemoteException,javax.ejb.RemoveException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					// The two remove overloads carry the parameter type in their operation names
					// so the server can tell them apart.
					org.omg.CORBA.portable.OutputStream _out = _request("remove__java_lang_Object",true);
					// A parameter declared as Object is written as a CORBA any, which carries its
					// own type code.
					Util.writeAny(_out,arg0);
					_invoke(_out);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
					java.lang.String _id = _in.read_string();
					if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
						throw (javax.ejb.RemoveException) _in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
					else
						throw new UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					// After the repeated call returns, control leaves the try normally and the
					// void method ends.
					remove(arg0);
				} finally {
					_releaseReply(_in);
				}
			} catch (org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__java_lang_Object",ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
			if (_so == null) {
				remove(arg0);
				return;
			}
			try {
				// The argument is copied before the servant sees it, so changes the servant makes
				// don't reach the caller's object.
				java.lang.Object arg00 = (java.lang.Object)Util.copyObject(arg0,_orb());
				((javax.ejb.EJBHome)_so.servant).remove(arg00);
			} catch (java.lang.Throwable _ex) {
				java.lang.Throwable _exCopy = (java.lang.Throwable)Util.copyObject(_ex,_orb());
				if (_exCopy instanceof javax.ejb.RemoveException)
					throw (javax.ejb.RemoveException)_exCopy;
				throw Util.wrapException(_exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	public void remove(javax.ejb.Handle arg0) throws RemoteException,javax.ejb.RemoveException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					org.omg.CORBA.portable.OutputStream _out = _request("remove__javax_ejb_Handle",true);
					// The Handle is written as an abstract interface, matching how abstract
					// interfaces are read on the receiving side.
					Util.writeAbstractObject(_out,arg0);
					_invoke(_out);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
					java.lang.String _id = _in.read_string();
					if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
						throw (javax.ejb.RemoveException) _in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
					else
						throw new UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					remove(arg0);
				} finally {
					_releaseReply(_in);
				}
			} catch (org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle",ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
			if (_so == null) {
				// As in the other methods, a null ServantObject sends the call back to the top,
				// and the explicit return keeps it from reaching the servant block.
				remove(arg0);
				return;
			}
			try {
				javax.ejb.Handle arg00 = (javax.ejb.Handle)Util.copyObject(arg0,_orb());
				((javax.ejb.EJBHome)_so.servant).remove(arg00);
			} catch (java.lang.Throwable _ex) {
				java.lang.Throwable _exCopy = (java.lang.Throwable)Util.copyObject(_ex,_orb());
				if (_exCopy instanceof javax.ejb.RemoveException)
					throw (javax.ejb.RemoveException)_exCopy;
				throw Util.wrapException(_exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

}
