/*
 * Client-side proxy for the Conformance Engine home that sends each home operation either over
 * IIOP or straight to a servant in the same process. Every method first asks Util.isLocal. The
 * remote branch marshals arguments into a request, invokes it, unmarshals the result, and maps
 * application exceptions to declared EJB exceptions by repository id. The local branch borrows the
 * servant through _servant_preinvoke, copies arguments, results and exceptions through the ORB,
 * and releases the servant in a finally block. Both branches call the same method again when the
 * ORB asks for remarshalling or no servant is available.
 */
package com.ibm.btb.server.conformance.ejb;

import javax.ejb.EJBHome;
import javax.rmi.CORBA.Stub;

/**
 * RMI-IIOP stub for the Conformance Engine home interface.
 */
public class _ConformanceEngineHome_Stub extends Stub implements ConformanceEngineHome {

	/**
	 * Repository ids the stub advertises, the most derived interface first and then the EJBHome
	 * interface it extends; _ids hands this array to the ORB for type matching.
	 */
	private static final String[] _type_ids = {
			"RMI:com.ibm.btb.server.conformance.ejb.ConformanceEngineHome:0000000000000000",
			"RMI:javax.ejb.EJBHome:0000000000000000" };

	/**
	 * Returns the shared static array itself rather than a copy, so callers must not modify it.
	 */
	public String[] _ids() {
		return _type_ids;
	}

	/**
	 * Creates a Conformance Engine bean, either through the ORB or through a co-located servant.
	 */
	public com.ibm.btb.server.conformance.ejb.ConformanceEngine create() throws javax.ejb.CreateException,
			java.rmi.RemoteException {

		// The remote path is taken whenever the target is not in this process.
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					// The true flag asks for a reply, so _invoke waits for the server's answer or
					// exception.
					org.omg.CORBA.portable.OutputStream _out = _request("create", true);
					_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
					// The bean arrives as a remote object reference, so read_Object narrows it to
					// the ConformanceEngine interface.
					com.ibm.btb.server.conformance.ejb.ConformanceEngine __result = (com.ibm.btb.server.conformance.ejb.ConformanceEngine) _in
							.read_Object(com.ibm.btb.server.conformance.ejb.ConformanceEngine.class);
					return __result;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					// An application exception reply holds the exception's repository id first and
					// then the exception value, and the id decides how the rest is read.
					_in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
					java.lang.String _id = _in.read_string();
					// CreateException is the only application exception declared for create, so
					// any other id becomes an UnexpectedException with that id as its message.
					if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
						throw (javax.ejb.CreateException) _in.read_value(javax.ejb.CreateException.class);
					} else {
						throw new java.rmi.UnexpectedException(_id);
					}
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
					// The ORB has asked for the request to be sent again, so the whole call
					// restarts, including the isLocal check.
					return create();
				} finally {
					// Runs on every exit; _in stays null when no reply stream was obtained.
					_releaseReply(_in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				// CORBA system exceptions such as communication failures are turned into
				// RemoteException subclasses, so callers see the declared RMI types.
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		}
		// Co-located servant: results and exceptions are copied to keep pass-by-value semantics.
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("create",
				com.ibm.btb.server.conformance.ejb.ConformanceEngineHome.class);
		// A null servant means the local call cannot go ahead; calling create again re-checks
		// isLocal and can fall back to the remote path.
		if (_so == null) {
			return create();
		}
		try {
			com.ibm.btb.server.conformance.ejb.ConformanceEngine __result = ((ConformanceEngineHome) _so.servant)
					.create();
			// The returned reference is copied through the ORB, so the caller gets what it would
			// get over the wire.
			__result = (com.ibm.btb.server.conformance.ejb.ConformanceEngine) javax.rmi.CORBA.Util.copyObject(
					__result, _orb());
			return __result;
		} catch (Throwable __ex) {
			// The exception is copied before it is inspected, so the caller never shares the
			// servant's object; a CreateException is rethrown as declared, and anything else is
			// wrapped by Util.wrapException.
			java.lang.Throwable __exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(__ex, _orb());
			if (__exCopy instanceof javax.ejb.CreateException)
				throw (javax.ejb.CreateException) __exCopy;
			throw javax.rmi.CORBA.Util.wrapException(__exCopy);
		} finally {
			// Must run on every exit to release the servant obtained by _servant_preinvoke.
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Retrieves the EJB metadata of this home.
	 */
	public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {

		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					// _get_EJBMetaData is the IDL accessor name for the getEJBMetaData property.
					org.omg.CORBA.portable.OutputStream _out = _request("_get_EJBMetaData", true);
					_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
					// EJBMetaData travels as a value type, so it is read with read_value rather
					// than as an object reference.
					javax.ejb.EJBMetaData __result = (javax.ejb.EJBMetaData) _in.read_value(javax.ejb.EJBMetaData.class);
					return __result;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					_in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
					java.lang.String _id = _in.read_string();
					// No application exception is declared for this method, so every such reply is
					// unexpected.
					throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
					return getEJBMetaData();
				} finally {
					_releaseReply(_in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		}
		// The expected type is EJBHome because getEJBMetaData is inherited from that interface.
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBMetaData", javax.ejb.EJBHome.class);
		if (_so == null) {
			return getEJBMetaData();
		}
		try {
			javax.ejb.EJBMetaData __result = ((EJBHome) _so.servant).getEJBMetaData();
			__result = (javax.ejb.EJBMetaData) javax.rmi.CORBA.Util.copyObject(__result, _orb());
			return __result;
		} catch (Throwable __ex) {
			java.lang.Throwable __exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(__ex, _orb());
			throw javax.rmi.CORBA.Util.wrapException(__exCopy);
		} finally {
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Returns a handle for the home.
	 */
	public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {

		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					org.omg.CORBA.portable.OutputStream _out = _request("_get_homeHandle", true);
					_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
					// HomeHandle is mapped as an abstract interface, so the reply may hold either
					// a value or an object reference, and read_abstract_interface accepts both.
					javax.ejb.HomeHandle __result = (javax.ejb.HomeHandle) _in
							.read_abstract_interface(javax.ejb.HomeHandle.class);
					return __result;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					_in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
					java.lang.String _id = _in.read_string();
					throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
					return getHomeHandle();
				} finally {
					_releaseReply(_in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_homeHandle", javax.ejb.EJBHome.class);
		if (_so == null) {
			return getHomeHandle();
		}
		try {
			javax.ejb.HomeHandle __result = ((EJBHome) _so.servant).getHomeHandle();
			__result = (javax.ejb.HomeHandle) javax.rmi.CORBA.Util.copyObject(__result, _orb());
			return __result;
		} catch (Throwable __ex) {
			java.lang.Throwable __exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(__ex, _orb());
			throw javax.rmi.CORBA.Util.wrapException(__exCopy);
		} finally {
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Removes an EJB object identified by its primary key.
	 */
	public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException {

		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					// Overloaded remove methods get names suffixed with their mangled parameter
					// types, which keeps this operation apart from remove(Handle).
					org.omg.CORBA.portable.OutputStream _out = _request("remove__java_lang_Object", true);
					// The key is typed only as Object, so it is written as a CORBA any, which
					// carries its runtime type along with the value.
					javax.rmi.CORBA.Util.writeAny(_out, primaryKey);
					_invoke(_out);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					_in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
					java.lang.String _id = _in.read_string();
					if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						throw (javax.ejb.RemoveException) _in.read_value(javax.ejb.RemoveException.class);
					} else {
						throw new java.rmi.UnexpectedException(_id);
					}
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
					// A void method has no result to return, so the explicit return after the
					// retry keeps control from falling into the local path below.
					remove(primaryKey);
					return;
				} finally {
					_releaseReply(_in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__java_lang_Object", javax.ejb.EJBHome.class);
		if (_so == null) {
			remove(primaryKey);
			return;
		}
		try {
			// The key is copied before the servant sees it, so changes the servant makes cannot
			// reach the caller's object, as with pass-by-value over IIOP.
			java.lang.Object _primaryKeyCopy = (java.lang.Object) javax.rmi.CORBA.Util.copyObject(primaryKey, _orb());
			((EJBHome) _so.servant).remove(_primaryKeyCopy);
		} catch (Throwable __ex) {
			java.lang.Throwable __exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(__ex, _orb());
			if (__exCopy instanceof javax.ejb.RemoveException)
				throw (javax.ejb.RemoveException) __exCopy;
			throw javax.rmi.CORBA.Util.wrapException(__exCopy);
		} finally {
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Removes an EJB object identified by its handle.
	 */
	public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {

		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					org.omg.CORBA.portable.OutputStream _out = _request("remove__javax_ejb_Handle", true);
					// Handle is written as an abstract object, matching read_abstract_interface on
					// the reading side.
					javax.rmi.CORBA.Util.writeAbstractObject(_out, handle);
					_invoke(_out);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					_in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
					java.lang.String _id = _in.read_string();
					if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						throw (javax.ejb.RemoveException) _in.read_value(javax.ejb.RemoveException.class);
					} else {
						throw new java.rmi.UnexpectedException(_id);
					}
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
					remove(handle);
					return;
				} finally {
					_releaseReply(_in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle", javax.ejb.EJBHome.class);
		if (_so == null) {
			remove(handle);
			return;
		}
		try {
			// As in remove(Object), the servant works on its own copy of the handle.
			javax.ejb.Handle _handleCopy = (javax.ejb.Handle) javax.rmi.CORBA.Util.copyObject(handle, _orb());
			((EJBHome) _so.servant).remove(_handleCopy);
		} catch (Throwable __ex) {
			java.lang.Throwable __exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(__ex, _orb());
			if (__exCopy instanceof javax.ejb.RemoveException)
				throw (javax.ejb.RemoveException) __exCopy;
			throw javax.rmi.CORBA.Util.wrapException(__exCopy);
		} finally {
			_servant_postinvoke(_so);
		}
	}
}
