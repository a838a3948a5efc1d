/*
 * Acts as the client-side RMI-IIOP proxy for the PurposeRankMappingsHome EJB home, covering its
 * own create and finder methods and the EJBHome methods it inherits. Every method first asks
 * Util.isLocal whether the target is co-located. If it is not, the method marshals the arguments
 * into a request, invokes it, reads the reply and releases it in a finally block. If it is
 * co-located, it calls the servant directly, copying arguments, results and exceptions with
 * Util.copyObject to keep pass-by-value semantics. Class objects used for marshalling are resolved
 * lazily through loadClass into shared static fields.
 */
package com.ibm.btb.audit.api;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _PurposeRankMappingsHome_Stub extends Stub implements PurposeRankMappingsHome {

	/**
	 * Repository IDs this stub reports through _ids, most specific first: the home interface, then
	 * EJBHome, which the ORB uses when checking or narrowing the reference.
	 */
	private static final String _type_ids[] = { "RMI:com.ibm.btb.audit.api.PurposeRankMappingsHome:0000000000000000",
			"RMI:javax.ejb.EJBHome:0000000000000000" };

	/**
	 * The stub cannot make calls until the ORB attaches a delegate, because every ObjectImpl call
	 * below is forwarded through it.
	 */
	public _PurposeRankMappingsHome_Stub() {
	}

	/**
	 * Returns the shared static array itself rather than a copy.
	 */
	public String[] _ids() {
		return _type_ids;
	}

	/**
	 * The four strings are written in parameter order, and the server side must read them in that
	 * same order for the call to decode.
	 */
	public PurposeRankMappings create(String s, String s1, String s2, String s3) throws CreateException, RemoteException {
		ObjectImpl objectimpl = this;
		// Util.isLocal selects the path: a marshalled remote request when the target lives
		// elsewhere, or a direct servant call when it is in the same process.
		if (!Util.isLocal((Stub) objectimpl)) {
			try {
				InputStream inputstream = null;
				try {
					// The second argument true marks the request as expecting a reply, which
					// _invoke waits for.
					OutputStream _os = (OutputStream) objectimpl._request("create", true);
					// Each ternary loads the Class on first use and caches it in the static field,
					// so later calls skip Class.forName.
					_os.write_value(s, stringClass == null ? (stringClass = _PurposeRankMappingsHome_Stub.loadClass("java.lang.String"))
							: stringClass);
					_os.write_value(s1, stringClass == null ? (stringClass = _PurposeRankMappingsHome_Stub.loadClass("java.lang.String"))
							: stringClass);
					_os.write_value(s2, stringClass == null ? (stringClass = _PurposeRankMappingsHome_Stub.loadClass("java.lang.String"))
							: stringClass);
					_os.write_value(s3, stringClass == null ? (stringClass = _PurposeRankMappingsHome_Stub.loadClass("java.lang.String"))
							: stringClass);
					// _invoke sends the request and returns the reply stream; application and
					// system failures surface as the exceptions caught below.
					inputstream = (InputStream) objectimpl._invoke(_os);
					// The result arrives as an object reference, so read_Object yields a remote
					// proxy for the new bean rather than a copy.
					return (PurposeRankMappings) inputstream.read_Object(purposeRankMappingsClass == null
							? (purposeRankMappingsClass = _PurposeRankMappingsHome_Stub
									.loadClass("com.ibm.btb.audit.api.PurposeRankMappings"))
							: purposeRankMappingsClass);
				} catch (ApplicationException applicationexception) {
					// For application exceptions the reply stream begins with the repository ID of
					// the thrown exception, which must be read before the exception body.
					inputstream = (InputStream) applicationexception.getInputStream();
					String s4 = inputstream.read_string();
					// Only the ID of CreateException is decoded into its declared type; any other
					// ID becomes an UnexpectedException carrying that ID as its message.
					if (s4.equals("IDL:javax/ejb/CreateEx:1.0")) {
						throw (CreateException) inputstream.read_value(createExceptionClass == null
								? (createExceptionClass = _PurposeRankMappingsHome_Stub.loadClass("javax.ejb.CreateException"))
								: createExceptionClass);
					} else {
						throw new UnexpectedException(s4);
					}
				} catch (RemarshalException _exception) {
					// A RemarshalException asks for the whole call to be resent, so the method
					// re-enters itself with the same arguments; this code sets no limit on the
					// number of retries.
					PurposeRankMappings purposerankmappings;
					purposerankmappings = create(s, s1, s2, s3);
					return purposerankmappings;
				} finally {
					// Runs on every exit from the remote path; inputstream is still null if no
					// reply was obtained.
					objectimpl._releaseReply(inputstream);
				}
			} catch (SystemException systemexception) {
				// CORBA system exceptions are turned into the matching java.rmi RemoteException
				// subtype so callers see only RMI exceptions.
				throw Util.mapSystemException(systemexception);
			}
		} else {
			// Requests the local servant for the operation, checked against the home interface
			// class, for a direct in-process call.
			ServantObject _so = objectimpl._servant_preinvoke("create",
					purposeRankMappingsHomeClass == null ? (purposeRankMappingsHomeClass = _PurposeRankMappingsHome_Stub
							.loadClass("com.ibm.btb.audit.api.PurposeRankMappingsHome")) : purposeRankMappingsHomeClass);
			// A null servant means a local call is not possible now, so the method re-enters
			// itself, which checks Util.isLocal again and may then take the remote path.
			if (_so == null) {
				return create(s, s1, s2, s3);
			}
			try {
				// The string arguments are passed without copying.
				PurposeRankMappings purposerankmappings1 = ((PurposeRankMappingsHome) _so.servant).create(s, s1, s2, s3);
				// The result is copied through the ORB so the caller gets its own object, as it
				// would over the wire.
				return (PurposeRankMappings) Util.copyObject(purposerankmappings1, objectimpl._orb());
			} catch (Throwable throwable) {
				// Exceptions are copied the same way. A declared CreateException is rethrown as it
				// is; anything else is wrapped by Util.wrapException into a RemoteException-based
				// type.
				Throwable throwable1 = (Throwable) Util.copyObject(throwable, objectimpl._orb());
				if (throwable1 instanceof CreateException) {
					throw (CreateException) throwable1;
				} else {
					throw Util.wrapException(throwable1);
				}
			} finally {
				// Must pair with the _servant_preinvoke above on every exit, including thrown
				// exceptions, so it sits in the finally block.
				objectimpl._servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Same two-path pattern as create, with the single key string as the only argument and
	 * FinderException as the only decoded application exception.
	 */
	public PurposeRankMappings findByPrimaryKey(String s) throws FinderException, RemoteException {
		ObjectImpl objectimpl = this;
		if (!Util.isLocal((Stub) objectimpl)) {
			try {
				InputStream inputstream = null;
				try {
					OutputStream _os = (OutputStream) objectimpl._request("findByPrimaryKey", true);
					_os.write_value(s, stringClass == null ? (stringClass = _PurposeRankMappingsHome_Stub.loadClass("java.lang.String"))
							: stringClass);
					inputstream = (InputStream) objectimpl._invoke(_os);
					return (PurposeRankMappings) inputstream.read_Object(purposeRankMappingsClass == null
							? (purposeRankMappingsClass = _PurposeRankMappingsHome_Stub
									.loadClass("com.ibm.btb.audit.api.PurposeRankMappings"))
							: purposeRankMappingsClass);
				} catch (ApplicationException applicationexception) {
					inputstream = (InputStream) applicationexception.getInputStream();
					String s1 = inputstream.read_string();
					// Other exception IDs, including any unchecked server exception reported this
					// way, end as UnexpectedException.
					if (s1.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (FinderException) inputstream.read_value(finderExceptionClass == null
								? (finderExceptionClass = _PurposeRankMappingsHome_Stub.loadClass("javax.ejb.FinderException"))
								: finderExceptionClass);
					} else {
						throw new UnexpectedException(s1);
					}
				} catch (RemarshalException _exception) {
					PurposeRankMappings purposerankmappings;
					purposerankmappings = findByPrimaryKey(s);
					return purposerankmappings;
				} finally {
					objectimpl._releaseReply(inputstream);
				}
			} catch (SystemException systemexception) {
				throw Util.mapSystemException(systemexception);
			}
		} else {
			ServantObject _so = objectimpl._servant_preinvoke("findByPrimaryKey",
					purposeRankMappingsHomeClass == null ? (purposeRankMappingsHomeClass = _PurposeRankMappingsHome_Stub
							.loadClass("com.ibm.btb.audit.api.PurposeRankMappingsHome")) : purposeRankMappingsHomeClass);
			if (_so == null) {
				return findByPrimaryKey(s);
			}
			try {
				PurposeRankMappings purposerankmappings1 = ((PurposeRankMappingsHome) _so.servant).findByPrimaryKey(s);
				return (PurposeRankMappings) Util.copyObject(purposerankmappings1, objectimpl._orb());
			} catch (Throwable throwable) {
				Throwable throwable1 = (Throwable) Util.copyObject(throwable, objectimpl._orb());
				if (throwable1 instanceof FinderException) {
					throw (FinderException) throwable1;
				} else {
					throw Util.wrapException(throwable1);
				}
			} finally {
				objectimpl._servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Unlike the other finders, this one returns a serialized Collection by value instead of an
	 * object reference, so the caller receives a snapshot that later server changes do not affect.
	 */
	public Collection findSnapshotOfPurposeRankMappingsForMonitor(String s, long l) throws FinderException, RemoteException {
		ObjectImpl objectimpl = this;
		if (!Util.isLocal((Stub) objectimpl)) {
			try {
				InputStream inputstream = null;
				try {
					OutputStream _os = (OutputStream) objectimpl._request("findSnapshotOfPurposeRankMappingsForMonitor", true);
					_os.write_value(s, stringClass == null ? (stringClass = _PurposeRankMappingsHome_Stub.loadClass("java.lang.String"))
							: stringClass);
					// The Java long is sent as a 64-bit CORBA longlong; a value such as 1000L
					// therefore crosses the wire unchanged, with no narrowing.
					_os.write_longlong(l);
					inputstream = (InputStream) objectimpl._invoke(_os);
					// read_value rebuilds the collection and its elements as local objects on this
					// side.
					return (Collection) inputstream
							.read_value(collectionClass == null ? (collectionClass = _PurposeRankMappingsHome_Stub.loadClass("java.util.Collection"))
									: collectionClass);
				} catch (ApplicationException applicationexception) {
					inputstream = (InputStream) applicationexception.getInputStream();
					String s1 = inputstream.read_string();
					if (s1.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (FinderException) inputstream.read_value(finderExceptionClass == null
								? (finderExceptionClass = _PurposeRankMappingsHome_Stub.loadClass("javax.ejb.FinderException"))
								: finderExceptionClass);
					} else {
						throw new UnexpectedException(s1);
					}
				} catch (RemarshalException _exception) {
					Collection collection;
					collection = findSnapshotOfPurposeRankMappingsForMonitor(s, l);
					return collection;
				} finally {
					objectimpl._releaseReply(inputstream);
				}
			} catch (SystemException systemexception) {
				throw Util.mapSystemException(systemexception);
			}
		} else {
			ServantObject _so = objectimpl._servant_preinvoke("findSnapshotOfPurposeRankMappingsForMonitor",
					purposeRankMappingsHomeClass == null ? (purposeRankMappingsHomeClass = _PurposeRankMappingsHome_Stub
							.loadClass("com.ibm.btb.audit.api.PurposeRankMappingsHome")) : purposeRankMappingsHomeClass);
			if (_so == null) {
				return findSnapshotOfPurposeRankMappingsForMonitor(s, l);
			}
			try {
				Collection collection1 = ((PurposeRankMappingsHome) _so.servant)
						.findSnapshotOfPurposeRankMappingsForMonitor(s, l);
				// On the local path the servant's collection is deep-copied, so mutating the
				// returned collection does not touch the servant's instance.
				return (Collection) Util.copyObject(collection1, objectimpl._orb());
			} catch (Throwable throwable) {
				Throwable throwable1 = (Throwable) Util.copyObject(throwable, objectimpl._orb());
				if (throwable1 instanceof FinderException) {
					throw (FinderException) throwable1;
				} else {
					throw Util.wrapException(throwable1);
				}
			} finally {
				objectimpl._servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Uses the IIOP attribute-getter operation name "_get_EJBMetaData". Because the method
	 * declares no application exceptions, any exception ID in the reply ends as
	 * UnexpectedException.
	 */
	public EJBMetaData getEJBMetaData() throws RemoteException {
		ObjectImpl objectimpl = this;
		if (!Util.isLocal((Stub) objectimpl)) {
			try {
				InputStream inputstream = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = objectimpl._request("_get_EJBMetaData", true);
					inputstream = (InputStream) objectimpl._invoke(_os);
					return (EJBMetaData) inputstream.read_value(
							ejbMetaDataClass == null ? (ejbMetaDataClass = _PurposeRankMappingsHome_Stub.loadClass("javax.ejb.EJBMetaData"))
									: ejbMetaDataClass);
				} catch (ApplicationException applicationexception) {
					inputstream = (InputStream) applicationexception.getInputStream();
					String s = inputstream.read_string();
					throw new UnexpectedException(s);
				} catch (RemarshalException _exception) {
					EJBMetaData ejbmetadata;
					ejbmetadata = getEJBMetaData();
					return ejbmetadata;
				} finally {
					objectimpl._releaseReply(inputstream);
				}
			} catch (SystemException systemexception) {
				throw Util.mapSystemException(systemexception);
			}
		} else {
			// The servant is checked against EJBHome rather than the home interface, since this
			// method is inherited from EJBHome.
			ServantObject _so = objectimpl._servant_preinvoke("_get_EJBMetaData",
					ejbHomeClass == null ? (ejbHomeClass = _PurposeRankMappingsHome_Stub.loadClass("javax.ejb.EJBHome")) : ejbHomeClass);
			if (_so == null) {
				return getEJBMetaData();
			}
			try {
				EJBMetaData ejbmetadata1 = ((EJBHome) _so.servant).getEJBMetaData();
				return (EJBMetaData) Util.copyObject(ejbmetadata1, objectimpl._orb());
			} catch (Throwable throwable) {
				Throwable throwable1 = (Throwable) Util.copyObject(throwable, objectimpl._orb());
				throw Util.wrapException(throwable1);
			} finally {
				objectimpl._servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Follows the same getter pattern as getEJBMetaData, using the "_get_homeHandle" operation
	 * name.
	 */
	public HomeHandle getHomeHandle() throws RemoteException {
		ObjectImpl objectimpl = this;
		if (!Util.isLocal((Stub) objectimpl)) {
			try {
				InputStream inputstream = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = objectimpl._request("_get_homeHandle", true);
					inputstream = (InputStream) objectimpl._invoke(_os);
					// HomeHandle is read as an abstract interface, so the reply may carry either
					// an object reference or a serialized value.
					return (HomeHandle) inputstream.read_abstract_interface(
							homeHandleClass == null ? (homeHandleClass = _PurposeRankMappingsHome_Stub.loadClass("javax.ejb.HomeHandle"))
									: homeHandleClass);
				} catch (ApplicationException applicationexception) {
					inputstream = (InputStream) applicationexception.getInputStream();
					String s = inputstream.read_string();
					throw new UnexpectedException(s);
				} catch (RemarshalException _exception) {
					HomeHandle homehandle;
					homehandle = getHomeHandle();
					return homehandle;
				} finally {
					objectimpl._releaseReply(inputstream);
				}
			} catch (SystemException systemexception) {
				throw Util.mapSystemException(systemexception);
			}
		} else {
			ServantObject _so = objectimpl._servant_preinvoke("_get_homeHandle",
					ejbHomeClass == null ? (ejbHomeClass = _PurposeRankMappingsHome_Stub.loadClass("javax.ejb.EJBHome")) : ejbHomeClass);
			if (_so == null) {
				return getHomeHandle();
			}
			try {
				HomeHandle homehandle1 = ((EJBHome) _so.servant).getHomeHandle();
				return (HomeHandle) Util.copyObject(homehandle1, objectimpl._orb());
			} catch (Throwable throwable) {
				Throwable throwable1 = (Throwable) Util.copyObject(throwable, objectimpl._orb());
				throw Util.wrapException(throwable1);
			} finally {
				objectimpl._servant_postinvoke(_so);
			}
		}
	}

	/**
	 * The overloaded remove methods are told apart on the wire by their mangled operation names,
	 * here carrying the java.lang.Object parameter type.
	 */
	public void remove(Object obj) throws RemoteException, RemoveException {
		ObjectImpl objectimpl = this;
		if (!Util.isLocal((Stub) objectimpl)) {
			try {
				InputStream inputstream = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = objectimpl._request("remove__java_lang_Object", true);
					// Because the declared type is Object, the key is written as a CORBA any,
					// which records its runtime type with it.
					Util.writeAny(_os, obj);
					// The method returns nothing, so the reply stream is not read; inputstream
					// stays null unless an application exception provides one.
					objectimpl._invoke(_os);
				} catch (ApplicationException applicationexception) {
					inputstream = (InputStream) applicationexception.getInputStream();
					String s = inputstream.read_string();
					if (s.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						throw (RemoveException) inputstream.read_value(removeExceptionClass == null
								? (removeExceptionClass = _PurposeRankMappingsHome_Stub.loadClass("javax.ejb.RemoveException"))
								: removeExceptionClass);
					} else {
						throw new UnexpectedException(s);
					}
				} catch (RemarshalException _exception) {
					remove(obj);
					return;
				} finally {
					objectimpl._releaseReply(inputstream);
				}
			} catch (SystemException systemexception) {
				throw Util.mapSystemException(systemexception);
			}
		} else {
			ServantObject _so = objectimpl._servant_preinvoke("remove__java_lang_Object",
					ejbHomeClass == null ? (ejbHomeClass = _PurposeRankMappingsHome_Stub.loadClass("javax.ejb.EJBHome")) : ejbHomeClass);
			if (_so == null) {
				remove(obj);
				return;
			}
			try {
				// The key is copied before the servant sees it, so the servant cannot alter the
				// caller's object.
				Object obj1 = Util.copyObject(obj, objectimpl._orb());
				((EJBHome) _so.servant).remove(obj1);
			} catch (Throwable throwable) {
				Throwable throwable1 = (Throwable) Util.copyObject(throwable, objectimpl._orb());
				if (throwable1 instanceof RemoveException) {
					throw (RemoveException) throwable1;
				} else {
					throw Util.wrapException(throwable1);
				}
			} finally {
				objectimpl._servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Same pattern as remove(Object), but the handle is sent under the operation name mangled with
	 * javax.ejb.Handle.
	 */
	public void remove(Handle handle) throws RemoteException, RemoveException {
		ObjectImpl objectimpl = this;
		if (!Util.isLocal((Stub) objectimpl)) {
			try {
				InputStream inputstream = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = objectimpl._request("remove__javax_ejb_Handle", true);
					// Handle is an abstract interface, so it is written as either a reference or a
					// value depending on the runtime object.
					Util.writeAbstractObject(_os, handle);
					objectimpl._invoke(_os);
				} catch (ApplicationException applicationexception) {
					inputstream = (InputStream) applicationexception.getInputStream();
					String s = inputstream.read_string();
					if (s.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						throw (RemoveException) inputstream.read_value(removeExceptionClass == null
								? (removeExceptionClass = _PurposeRankMappingsHome_Stub.loadClass("javax.ejb.RemoveException"))
								: removeExceptionClass);
					} else {
						throw new UnexpectedException(s);
					}
				} catch (RemarshalException _exception) {
					remove(handle);
					return;
				} finally {
					objectimpl._releaseReply(inputstream);
				}
			} catch (SystemException systemexception) {
				throw Util.mapSystemException(systemexception);
			}
		} else {
			ServantObject _so = objectimpl._servant_preinvoke("remove__javax_ejb_Handle",
					ejbHomeClass == null ? (ejbHomeClass = _PurposeRankMappingsHome_Stub.loadClass("javax.ejb.EJBHome")) : ejbHomeClass);
			if (_so == null) {
				remove(handle);
				return;
			}
			try {
				// The handle is copied before the direct call for the same reason as the key in
				// remove(Object).
				Handle handle1 = (Handle) Util.copyObject(handle, objectimpl._orb());
				((EJBHome) _so.servant).remove(handle1);
			} catch (Throwable throwable) {
				Throwable throwable1 = (Throwable) Util.copyObject(throwable, objectimpl._orb());
				if (throwable1 instanceof RemoveException) {
					throw (RemoveException) throwable1;
				} else {
					throw Util.wrapException(throwable1);
				}
			} finally {
				objectimpl._servant_postinvoke(_so);
			}
		}
	}

	// Resolves a class by name for the lazily cached class fields below.
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException classnotfoundexception) {
			// The checked ClassNotFoundException is turned into an unchecked NoClassDefFoundError,
			// so the ternary expressions that call this method need no try block.
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}

	/**
	 * These cached Class fields start null and are filled by the first method that needs each one.
	 * Access is not synchronized, so concurrent first calls may each call loadClass before one of
	 * the results is stored.
	 */
	static Class removeExceptionClass;
	static Class ejbHomeClass;
	static Class ejbMetaDataClass;
	static Class homeHandleClass;
	static Class stringClass;
	static Class purposeRankMappingsClass;
	static Class createExceptionClass;
	static Class purposeRankMappingsHomeClass;
	static Class finderExceptionClass;
	static Class collectionClass;
}
