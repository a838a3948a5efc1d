/*
 * Client-side proxy for the report server's EJB home, carried over RMI-IIOP. Each interface method
 * first asks Util.isLocal whether the target object is in the same process. If it is not, the
 * method marshals the operation name and any argument into a request, invokes it, and unmarshals
 * either the reply or the named application exception. If it is, the method obtains the servant
 * through _servant_preinvoke, calls it directly, and passes arguments, results and exceptions
 * through Util.copyObject with the stub's ORB. The static Class fields start null, are filled on
 * first use through loadClass, and are then shared by every method and every instance.
 */
package com.ibm.btb.report.server.beans;

/** RMI-IIOP Stub.
 */

public class _ReportServerHome_Stub extends javax.rmi.CORBA.Stub implements com.ibm.btb.report.server.beans.ReportServerHome {

	// Type ids supported by this object.
	private static final String[] _type_ids = {
		"RMI:com.ibm.btb.report.server.beans.ReportServerHome:0000000000000000",
		"RMI:javax.ejb.EJBHome:0000000000000000"
	};

	// static field to cache result of loadClass
	static java.lang.Class removeExceptionClass;
	// static field to cache result of loadClass
	static java.lang.Class ejbHomeClass;
	// static field to cache result of loadClass
	static java.lang.Class ejbMetaDataClass;
	// static field to cache result of loadClass
	static java.lang.Class homeHandleClass;
	// static field to cache result of loadClass
	static java.lang.Class reportServerClass;
	// static field to cache result of loadClass
	static java.lang.Class createExceptionClass;
	// static field to cache result of loadClass
	static java.lang.Class reportServerHomeClass;


	/** Standard Constructor.
	*/
	public _ReportServerHome_Stub() {
		super();
	}

	/** RMI/IIOP _ids() Method.
	 *  Returns string array of type ids supported by this object.
	 */
	public String[] _ids() {
		// The same static array is returned on each call rather than a copy, so callers must treat
		// it as read-only.
		return _type_ids;
	}

	/**
	 * Resolves a class by name; a missing class becomes NoClassDefFoundError, an unchecked Error,
	 * so the lazy cache expressions at each call site need no checked-exception handling.
	 */
	static java.lang.Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		} // end catch
	} // end loadClass


	/** RMI/IIOP Stub create method.
	*/
	public com.ibm.btb.report.server.beans.ReportServer create()	throws java.rmi.RemoteException, javax.ejb.CreateException {
		// Util.isLocal picks the path: remote targets go through IIOP marshalling, local ones go
		// straight to the servant in the else branch.
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try  {
				org.omg.CORBA_2_3.portable.InputStream _str = null;
				try  {
					// The true flag marks a response as expected, so _invoke returns a stream
					// holding the reply to be read.
					org.omg.CORBA.portable.OutputStream _os = _request("create",true);
					_str = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
					// The result is read as an object reference typed as ReportServer;
					// reportServerClass is loaded on the first call and reused afterwards.
					com.ibm.btb.report.server.beans.ReportServer _ret = (com.ibm.btb.report.server.beans.ReportServer)_str.read_Object(
						(reportServerClass != null) ? reportServerClass : (reportServerClass = loadClass("com.ibm.btb.report.server.beans.ReportServer")));
					return _ret;
				} catch(org.omg.CORBA.portable.ApplicationException _exception) {
					// An application exception stream starts with the repository id; only the
					// CreateException id is read back as that type, and any other id becomes
					// UnexpectedException with the id as its message.
					_str = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
					String _exname = _str.read_string();
					if ( _exname.equals("IDL:javax/ejb/CreateEx:1.0")) {
						throw (javax.ejb.CreateException)_str.read_value(
							(createExceptionClass != null) ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
					} else { 
						throw new java.rmi.UnexpectedException(_exname);
					}
				} catch(org.omg.CORBA.portable.RemarshalException _exception) {
						// RemarshalException asks for the request to be sent again, so the whole
						// call is retried by recursion.
						return create();
				} finally {
					// Runs on success and on every exception path; _str is still null if _invoke
					// failed before a reply stream was assigned.
					_releaseReply(_str);
				}
			} catch(org.omg.CORBA.SystemException _ex) {
				// CORBA system exceptions are translated into a RemoteException for the caller.
				throw javax.rmi.CORBA.Util.mapSystemException(_ex);
			}
		} else {
			org.omg.CORBA_2_3.portable.ObjectImpl _so = (org.omg.CORBA_2_3.portable.ObjectImpl)this;
			// The class given to _servant_preinvoke is the interface declaring the method,
			// ReportServerHome here; the inherited EJBHome methods below pass EJBHome instead.
			org.omg.CORBA.portable.ServantObject _servantobj = _so._servant_preinvoke("create", (reportServerHomeClass != null) ? reportServerHomeClass : (reportServerHomeClass = loadClass("com.ibm.btb.report.server.beans.ReportServerHome")));
			// A null servant means the direct call cannot be made now, so the method calls itself
			// again and re-checks isLocal.
			if ( _servantobj == null ) {
				return create();
			}
			try {
				com.ibm.btb.report.server.beans.ReportServer	_result = ((com.ibm.btb.report.server.beans.ReportServerHome)_servantobj.servant).create();
				// The servant's result is passed through Util.copyObject with the stub's ORB
				// before it reaches the caller.
				return (com.ibm.btb.report.server.beans.ReportServer)javax.rmi.CORBA.Util.copyObject(_result,_so._orb());
			} catch(Throwable _cause) {
				// The thrown value also goes through copyObject; a CreateException is rethrown as
				// declared, and anything else goes through Util.wrapException.
				Object _exception = javax.rmi.CORBA.Util.copyObject(_cause, _so._orb());
				if(_exception instanceof javax.ejb.CreateException) {
					throw (javax.ejb.CreateException)_exception;
				} else {
					throw javax.rmi.CORBA.Util.wrapException((Throwable)_exception);
				} // end if
			} finally {
				// Each servant obtained from _servant_preinvoke is paired with this postinvoke, on
				// success and on failure alike.
				_so._servant_postinvoke(_servantobj);
			} // end try
		} // end if
	} // end create

	/** RMI/IIOP Stub getEJBMetaData method.
	*/
	public javax.ejb.EJBMetaData getEJBMetaData()	throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try  {
				org.omg.CORBA_2_3.portable.InputStream _str = null;
				try  {
					// The operation name uses the _get_ accessor form of the property name, which
					// the receiving side must match exactly.
					org.omg.CORBA.portable.OutputStream _os = _request("_get_EJBMetaData",true);
					_str = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
					// EJBMetaData is read as a value type with read_value, unlike the object
					// reference returned by create.
					javax.ejb.EJBMetaData _ret = (javax.ejb.EJBMetaData)_str.read_value(
						(ejbMetaDataClass != null) ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
					return _ret;
				} catch(org.omg.CORBA.portable.ApplicationException _exception) {
					_str = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
					String _exname = _str.read_string();
					// No application exception is declared for this method, so any repository id
					// becomes UnexpectedException.
					throw new java.rmi.UnexpectedException(_exname);
				} catch(org.omg.CORBA.portable.RemarshalException _exception) {
						return getEJBMetaData();
				} finally {
					_releaseReply(_str);
				}
			} catch(org.omg.CORBA.SystemException _ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(_ex);
			}
		} else {
			org.omg.CORBA_2_3.portable.ObjectImpl _so = (org.omg.CORBA_2_3.portable.ObjectImpl)this;
			org.omg.CORBA.portable.ServantObject _servantobj = _so._servant_preinvoke("_get_EJBMetaData", (ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
			if ( _servantobj == null ) {
				return getEJBMetaData();
			}
			try {
				javax.ejb.EJBMetaData	_result = ((javax.ejb.EJBHome)_servantobj.servant).getEJBMetaData();
				return (javax.ejb.EJBMetaData)javax.rmi.CORBA.Util.copyObject(_result,_so._orb());
			} catch(Throwable _cause) {
				Object _exception = javax.rmi.CORBA.Util.copyObject(_cause, _so._orb());
				throw javax.rmi.CORBA.Util.wrapException((Throwable)_exception);
			} finally {
				_so._servant_postinvoke(_servantobj);
			} // end try
		} // end if
	} // end getEJBMetaData

	/** RMI/IIOP Stub getHomeHandle method.
	*/
	public javax.ejb.HomeHandle getHomeHandle()	throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try  {
				org.omg.CORBA_2_3.portable.InputStream _str = null;
				try  {
					org.omg.CORBA.portable.OutputStream _os = _request("_get_homeHandle",true);
					_str = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
					// HomeHandle is read with read_abstract_interface, which accepts either an
					// object reference or a value from the stream.
					javax.ejb.HomeHandle _ret = (javax.ejb.HomeHandle)_str.read_abstract_interface(
						(homeHandleClass != null) ? homeHandleClass : (homeHandleClass = loadClass("javax.ejb.HomeHandle")));
					return _ret;
				} catch(org.omg.CORBA.portable.ApplicationException _exception) {
					_str = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
					String _exname = _str.read_string();
					throw new java.rmi.UnexpectedException(_exname);
				} catch(org.omg.CORBA.portable.RemarshalException _exception) {
						return getHomeHandle();
				} finally {
					_releaseReply(_str);
				}
			} catch(org.omg.CORBA.SystemException _ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(_ex);
			}
		} else {
			org.omg.CORBA_2_3.portable.ObjectImpl _so = (org.omg.CORBA_2_3.portable.ObjectImpl)this;
			// The cached ejbHomeClass is shared with the other EJBHome methods, so only the first
			// of them to run loads it.
			org.omg.CORBA.portable.ServantObject _servantobj = _so._servant_preinvoke("_get_homeHandle", (ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
			if ( _servantobj == null ) {
				return getHomeHandle();
			}
			try {
				javax.ejb.HomeHandle	_result = ((javax.ejb.EJBHome)_servantobj.servant).getHomeHandle();
				return (javax.ejb.HomeHandle)javax.rmi.CORBA.Util.copyObject(_result,_so._orb());
			} catch(Throwable _cause) {
				Object _exception = javax.rmi.CORBA.Util.copyObject(_cause, _so._orb());
				throw javax.rmi.CORBA.Util.wrapException((Throwable)_exception);
			} finally {
				_so._servant_postinvoke(_servantobj);
			} // end try
		} // end if
	} // end getHomeHandle

	/** RMI/IIOP Stub remove method.
	*/
	public void remove(java.lang.Object primaryKey)	throws java.rmi.RemoteException, javax.ejb.RemoveException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try  {
				org.omg.CORBA_2_3.portable.InputStream _str = null;
				try  {
					// The two remove overloads are told apart by the parameter type appended to
					// the operation name.
					org.omg.CORBA.portable.OutputStream _os = _request("remove__java_lang_Object",true);
					// writeAny writes the key together with its type information, as its declared
					// type is only Object.
					javax.rmi.CORBA.Util.writeAny(_os, primaryKey);
					_invoke(_os);
					return;
				} catch(org.omg.CORBA.portable.ApplicationException _exception) {
					_str = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
					String _exname = _str.read_string();
					// RemoveException is the one declared application exception; its repository id
					// selects read_value with the cached RemoveException class.
					if ( _exname.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						throw (javax.ejb.RemoveException)_str.read_value(
							(removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
					} else { 
						throw new java.rmi.UnexpectedException(_exname);
					}
				} catch(org.omg.CORBA.portable.RemarshalException _exception) {
						// After the retry the method reaches finally and then returns normally, as
						// remove has no result.
						remove(primaryKey);

				} finally {
					_releaseReply(_str);
				}
			} catch(org.omg.CORBA.SystemException _ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(_ex);
			}
		} else {
			org.omg.CORBA_2_3.portable.ObjectImpl _so = (org.omg.CORBA_2_3.portable.ObjectImpl)this;
			org.omg.CORBA.portable.ServantObject _servantobj = _so._servant_preinvoke("remove__java_lang_Object", (ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
			if ( _servantobj == null ) {
				// A null servant triggers the same retry as the other local paths; the explicit
				// return keeps execution from reaching the servant call below.
				remove(primaryKey);
				return;
			}
			try {
				// The servant receives the value returned by Util.copyObject rather than the
				// primaryKey reference itself.
				java.lang.Object	primaryKey_copy = (java.lang.Object)javax.rmi.CORBA.Util.copyObject(primaryKey, _so._orb());
				((javax.ejb.EJBHome)_servantobj.servant).remove(primaryKey_copy);
			} catch(Throwable _cause) {
				Object _exception = javax.rmi.CORBA.Util.copyObject(_cause, _so._orb());
				// A RemoveException is rethrown unwrapped; every other throwable passes through
				// Util.wrapException.
				if(_exception instanceof javax.ejb.RemoveException) {
					throw (javax.ejb.RemoveException)_exception;
				} else {
					throw javax.rmi.CORBA.Util.wrapException((Throwable)_exception);
				} // end if
			} finally {
				_so._servant_postinvoke(_servantobj);
			} // end try
		} // end if
	} // end remove

	/** RMI/IIOP Stub remove method.
	*/
	public void remove(javax.ejb.Handle handle)	throws java.rmi.RemoteException, javax.ejb.RemoveException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try  {
				org.omg.CORBA_2_3.portable.InputStream _str = null;
				try  {
					org.omg.CORBA.portable.OutputStream _os = _request("remove__javax_ejb_Handle",true);
					// The handle is written with writeAbstractObject, matching the
					// abstract-interface form used to read handles.
					javax.rmi.CORBA.Util.writeAbstractObject(_os, handle);
					_invoke(_os);
					return;
				} catch(org.omg.CORBA.portable.ApplicationException _exception) {
					_str = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
					String _exname = _str.read_string();
					if ( _exname.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						throw (javax.ejb.RemoveException)_str.read_value(
							(removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
					} else { 
						throw new java.rmi.UnexpectedException(_exname);
					}
				} catch(org.omg.CORBA.portable.RemarshalException _exception) {
						remove(handle);

				} finally {
					_releaseReply(_str);
				}
			} catch(org.omg.CORBA.SystemException _ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(_ex);
			}
		} else {
			org.omg.CORBA_2_3.portable.ObjectImpl _so = (org.omg.CORBA_2_3.portable.ObjectImpl)this;
			org.omg.CORBA.portable.ServantObject _servantobj = _so._servant_preinvoke("remove__javax_ejb_Handle", (ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
			if ( _servantobj == null ) {
				remove(handle);
				return;
			}
			try {
				// As with the key overload, the servant gets the copyObject result instead of the
				// caller's handle reference.
				javax.ejb.Handle	handle_copy = (javax.ejb.Handle)javax.rmi.CORBA.Util.copyObject(handle, _so._orb());
				((javax.ejb.EJBHome)_servantobj.servant).remove(handle_copy);
			} catch(Throwable _cause) {
				Object _exception = javax.rmi.CORBA.Util.copyObject(_cause, _so._orb());
				// Same split as the other remove: a RemoveException keeps its type, and other
				// throwables are wrapped.
				if(_exception instanceof javax.ejb.RemoveException) {
					throw (javax.ejb.RemoveException)_exception;
				} else {
					throw javax.rmi.CORBA.Util.wrapException((Throwable)_exception);
				} // end if
			} finally {
				_so._servant_postinvoke(_servantobj);
			} // end try
		} // end if
	} // end remove
}
