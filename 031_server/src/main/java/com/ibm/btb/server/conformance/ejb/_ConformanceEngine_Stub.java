/*
 * Client-side RMI-IIOP proxy for the ConformanceEngine remote interface: each call goes either
 * over the ORB or straight to a servant in the same process. Every method first asks Util.isLocal.
 * When the target is remote, it marshals arguments into a request, invokes it, unmarshals the
 * reply and turns CORBA failures into RemoteException. When the target is local, it gets the
 * servant through _servant_preinvoke, passes values through Util.copyObject(s) where the method
 * does so, and ends with _servant_postinvoke. A RemarshalException or a null servant makes the
 * method call itself again to retry from the top. Class objects needed for marshalling are loaded
 * lazily into static fields shared by all methods and instances.
 */
package com.ibm.btb.server.conformance.ejb;

import com.ibm.btb.common.ConfCheckInfo;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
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

/**
 * The CORBA Stub base supplies _request, _invoke, _releaseReply, _servant_preinvoke,
 * _servant_postinvoke and _orb, which every method here builds on.
 */
public class _ConformanceEngine_Stub extends Stub implements ConformanceEngine {
	/**
	 * Repository ids reported through _ids, first the most-derived interface, then the inherited
	 * EJBObject and the two business interfaces; the ORB checks these when the stub is narrowed.
	 */
	private static final String[] typeIds = {
			"RMI:com.ibm.btb.server.conformance.ejb.ConformanceEngine:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000",
			"RMI:com.ibm.btb.server.conformance.ejb.ConformanceEngineBiz:0000000000000000",
			"RMI:com.ibm.btb.server.conformance.ejb.ConformanceCacheBiz:0000000000000000" };

	/**
	 * Returns the shared static array itself, so callers must not modify it.
	 */
	public String[] _ids() {
		return typeIds;
	}

	/**
	 * Arguments are written in declaration order: the long as a CORBA longlong, then the list,
	 * string and table as value types, and the boolean last. The receiving side reads them in this
	 * same order, so reordering here breaks the wire contract.
	 */
	public ConfCheckInfo confCheck(long paramLong, ArrayList paramArrayList,
			String paramString, Hashtable paramHashtable, boolean paramBoolean)
			throws RemoteException {
		// Util.isLocal asks the stub's delegate whether the target object lives in this ORB; only
		// then is the in-process shortcut tried.
		if (!Util.isLocal(this)) {
			try {
				// Declared outside the inner try so the finally can release whichever reply stream
				// was obtained, either the normal reply or the exception reply; it stays null if
				// no reply was read.
				InputStream localInputStream = null;
				try {
					// The true flag means a response is expected, so _invoke waits for the reply
					// or an exception.
					OutputStream localOutputStream = (OutputStream) _request(
							"confCheck", true);
					localOutputStream.write_longlong(paramLong);
					// write_value with an explicit Class marshals the object as an RMI-IIOP value
					// type; the class field is loaded on first use and reused by every later call.
					localOutputStream
							.write_value(
									paramArrayList,
									classArrayList != null ? classArrayList
											: (classArrayList = loadClass("java.util.ArrayList")));
					localOutputStream
							.write_value(
									paramString,
									classString != null ? classString
											: (classString = loadClass("java.lang.String")));
					localOutputStream
							.write_value(
									paramHashtable,
									classHashtable != null ? classHashtable
											: (classHashtable = loadClass("java.util.Hashtable")));
					localOutputStream.write_boolean(paramBoolean);
					// _invoke sends the request and returns the reply stream; a user exception
					// from the server surfaces as ApplicationException and a request to resend as
					// RemarshalException.
					localInputStream = (InputStream) _invoke(localOutputStream);
					// The reply holds only the return value, read back with the same value-type
					// marshalling used for the arguments.
					ConfCheckInfo info = (ConfCheckInfo) localInputStream
							.read_value(classConfCheckInfo != null ? classConfCheckInfo
									: (classConfCheckInfo = loadClass("com.ibm.btb.common.ConfCheckInfo")));
					return info;
				} catch (ApplicationException localApplicationException) {
					// An exception reply starts with the repository id string of the thrown
					// exception; confCheck declares only RemoteException, so any id is reported as
					// an UnexpectedException carrying that id.
					localInputStream = (InputStream) localApplicationException
							.getInputStream();
					String str = localInputStream.read_string();
					throw new UnexpectedException(str);
				} catch (RemarshalException localRemarshalException) {
					// RemarshalException means the ORB wants the request sent again, for example
					// after a location forward; calling the method again rebuilds the whole
					// request from a fresh stream.
					ConfCheckInfo result = confCheck(paramLong, paramArrayList,
							paramString, paramHashtable, paramBoolean);
					return result;
				} finally {
					// Runs on every exit, including the retry path, handing the reply stream back
					// to the ORB.
					_releaseReply(localInputStream);
				}
			} catch (SystemException localSystemException) {
				// CORBA system exceptions such as communication failures are converted to the
				// matching java.rmi RemoteException subclass.
				throw Util.mapSystemException(localSystemException);
			}
		} else {
			// The business method is declared on ConformanceEngineBiz, so that class, not
			// ConformanceEngine, is named as the type the servant must implement.
			ServantObject localServantObject = _servant_preinvoke(
					"confCheck",
					classConformanceEngineBiz != null ? classConformanceEngineBiz
							: (classConformanceEngineBiz = loadClass("com.ibm.btb.server.conformance.ejb.ConformanceEngineBiz")));
			// A null servant means the local call cannot go ahead; calling again re-runs
			// Util.isLocal, which can then take the remote path.
			if (localServantObject == null)
				return confCheck(paramLong, paramArrayList, paramString,
						paramHashtable, paramBoolean);
			try {
				// The three object arguments are copied in one call so that references they share
				// stay shared in the copies, as one marshalling pass would keep them; the long and
				// boolean need no copy.
				Object[] copies = Util.copyObjects(new Object[] {
						paramArrayList, paramString, paramHashtable }, _orb());
				ArrayList listCopy = (ArrayList) copies[0];
				String stringCopy = (String) copies[1];
				Hashtable tableCopy = (Hashtable) copies[2];
				// The servant gets only the copies, so it cannot alter the caller's list, string
				// or table.
				ConfCheckInfo result = ((ConformanceEngineBiz) localServantObject.servant)
						.confCheck(paramLong, listCopy, stringCopy,
								tableCopy, paramBoolean);
				// The result is copied too, so caller and servant never share the returned object.
				return (ConfCheckInfo) Util.copyObject(result,
						_orb());
			} catch (Throwable localThrowable1) {
				// A servant exception is copied and then passed to Util.wrapException, which gives
				// it the form a remote caller would see, so both paths report failures alike.
				Throwable localThrowable2 = (Throwable) Util.copyObject(
						localThrowable1, _orb());
				throw Util.wrapException(localThrowable2);
			} finally {
				// Paired with the successful _servant_preinvoke above and run on every exit, so
				// each servant obtained is released.
				_servant_postinvoke(localServantObject);
			}
		}
	}

	/**
	 * The operation name "_get_EJBHome" is the IIOP accessor form for the EJBHome property;
	 * remotely the reply carries an object reference, read with read_Object and narrowed to
	 * EJBHome.
	 */
	public EJBHome getEJBHome() throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream localInputStream = null;
				try {
					org.omg.CORBA.portable.OutputStream localOutputStream = _request(
							"_get_EJBHome", true);
					localInputStream = _invoke(localOutputStream);
					EJBHome home = (EJBHome) localInputStream
							.read_Object(classEJBHome != null ? classEJBHome
									: (classEJBHome = loadClass("javax.ejb.EJBHome")));
					return home;
				} catch (ApplicationException localApplicationException) {
					localInputStream = localApplicationException
							.getInputStream();
					String str = localInputStream.read_string();
					throw new UnexpectedException(str);
				} catch (RemarshalException localRemarshalException) {
					EJBHome result = getEJBHome();
					return result;
				} finally {
					_releaseReply(localInputStream);
				}
			} catch (SystemException localSystemException) {
				throw Util.mapSystemException(localSystemException);
			}
		} else {
			ServantObject localServantObject = _servant_preinvoke(
					"_get_EJBHome",
					classEJBObject != null ? classEJBObject
							: (classEJBObject = loadClass("javax.ejb.EJBObject")));
			if (localServantObject == null)
				return getEJBHome();
			try {
				// The EJBObject methods are declared on javax.ejb.EJBObject, so the servant is
				// cast to that interface, and the home reference is copied before it is returned.
				EJBHome home = ((EJBObject) localServantObject.servant)
						.getEJBHome();
				return (EJBHome) Util.copyObject(home, _orb());
			} catch (Throwable localThrowable1) {
				Throwable localThrowable2 = (Throwable) Util.copyObject(
						localThrowable1, _orb());
				throw Util.wrapException(localThrowable2);
			} finally {
				_servant_postinvoke(localServantObject);
			}
		}
	}

	/**
	 * Works like getEJBHome, but the handle is read as an abstract interface, which can arrive
	 * either as an object reference or as a value.
	 */
	public Handle getHandle() throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream localInputStream = null;
				try {
					org.omg.CORBA.portable.OutputStream localOutputStream = _request(
							"_get_handle", true);
					localInputStream = (InputStream) _invoke(localOutputStream);
					Handle handle = (Handle) localInputStream
							.read_abstract_interface(classHandle != null ? classHandle
									: (classHandle = loadClass("javax.ejb.Handle")));
					return handle;
				} catch (ApplicationException localApplicationException) {
					localInputStream = (InputStream) localApplicationException
							.getInputStream();
					String str = localInputStream.read_string();
					throw new UnexpectedException(str);
				} catch (RemarshalException localRemarshalException) {
					Handle result = getHandle();
					return result;
				} finally {
					_releaseReply(localInputStream);
				}
			} catch (SystemException localSystemException) {
				throw Util.mapSystemException(localSystemException);
			}
		} else {
			ServantObject localServantObject = _servant_preinvoke(
					"_get_handle",
					classEJBObject != null ? classEJBObject
							: (classEJBObject = loadClass("javax.ejb.EJBObject")));
			if (localServantObject == null)
				return getHandle();
			try {
				Handle handle = ((EJBObject) localServantObject.servant)
						.getHandle();
				return (Handle) Util.copyObject(handle, _orb());
			} catch (Throwable localThrowable1) {
				Throwable localThrowable2 = (Throwable) Util.copyObject(
						localThrowable1, _orb());
				throw Util.wrapException(localThrowable2);
			} finally {
				_servant_postinvoke(localServantObject);
			}
		}
	}

	/**
	 * The primary key has no fixed type, so it travels as a CORBA any and Util.readAny restores
	 * whatever Java object was sent.
	 */
	public Object getPrimaryKey() throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream localInputStream = null;
				try {
					org.omg.CORBA.portable.OutputStream localOutputStream = _request(
							"_get_primaryKey", true);
					localInputStream = _invoke(localOutputStream);
					// readAny yields the object carried in the any, which can be any type the
					// server chose as key.
					Object key = Util.readAny(localInputStream);
					return key;
				} catch (ApplicationException localApplicationException) {
					localInputStream = localApplicationException
							.getInputStream();
					String str = localInputStream.read_string();
					throw new UnexpectedException(str);
				} catch (RemarshalException localRemarshalException) {
					Object result = getPrimaryKey();
					return result;
				} finally {
					_releaseReply(localInputStream);
				}
			} catch (SystemException localSystemException) {
				throw Util.mapSystemException(localSystemException);
			}
		} else {
			ServantObject localServantObject = _servant_preinvoke(
					"_get_primaryKey",
					classEJBObject != null ? classEJBObject
							: (classEJBObject = loadClass("javax.ejb.EJBObject")));
			if (localServantObject == null)
				return getPrimaryKey();
			try {
				Object key = ((EJBObject) localServantObject.servant)
						.getPrimaryKey();
				// The key is copied so the caller cannot change the servant's own key object.
				return Util.copyObject(key, _orb());
			} catch (Throwable localThrowable1) {
				Throwable localThrowable2 = (Throwable) Util.copyObject(
						localThrowable1, _orb());
				throw Util.wrapException(localThrowable2);
			} finally {
				_servant_postinvoke(localServantObject);
			}
		}
	}

	/**
	 * The first of three cache invalidation calls: each sends only String arguments and returns
	 * nothing, so on success no reply data is read and localInputStream stays null.
	 */
	public void invalidateMonitorCache(String paramString)
			throws RemoteException 
	{
		if (!Util.isLocal(this)) 
		{
			try 
			{
				InputStream localInputStream = null;
				try 
				{
					OutputStream localOutputStream = (OutputStream) _request(
							"invalidateMonitorCache", true);
					localOutputStream
							.write_value(
									paramString,
									classString != null ? classString
											: (classString = loadClass("java.lang.String")));
					// The reply from _invoke is not read because the operation returns void.
					_invoke(localOutputStream);
					return;
				} 
				catch (ApplicationException localApplicationException) 
				{
					localInputStream = (InputStream) localApplicationException.getInputStream();
					String str = localInputStream.read_string();
					throw new UnexpectedException(str);
				} 
				catch (RemarshalException localRemarshalException) 
				{
					invalidateMonitorCache(paramString);
					return;
				} 
				finally 
				{
					_releaseReply(localInputStream);
				}
			} 
			catch (SystemException localSystemException) 
			{
				throw Util.mapSystemException(localSystemException);
			}
		} else 
		{
			// The cache operations are declared on ConformanceCacheBiz, so the servant lookup
			// names that interface; the String argument is handed to the servant as it is.
			ServantObject localServantObject = _servant_preinvoke("invalidateMonitorCache", classConformanceCacheBiz != null ? classConformanceCacheBiz : (classConformanceCacheBiz = loadClass("com.ibm.btb.server.conformance.ejb.ConformanceCacheBiz")));
			if (localServantObject == null) {
				invalidateMonitorCache(paramString);
				return;
			}
			try {
				((ConformanceCacheBiz) localServantObject.servant).invalidateMonitorCache(paramString);
				return;
			} catch (Throwable localThrowable1) {
				Throwable localThrowable2 = (Throwable) Util.copyObject(localThrowable1, _orb());
				throw Util.wrapException(localThrowable2);
			} finally {
				_servant_postinvoke(localServantObject);
			}
		}
	}

	public void invalidatePolicyCache(String paramString)
			throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream localInputStream = null;
				try {
					OutputStream localOutputStream = (OutputStream) _request(
							"invalidatePolicyCache", true);
					localOutputStream
							.write_value(
									paramString,
									classString != null ? classString
											: (classString = loadClass("java.lang.String")));
					_invoke(localOutputStream);
					return;
				} catch (ApplicationException localApplicationException) {
					localInputStream = (InputStream) localApplicationException
							.getInputStream();
					String str = localInputStream.read_string();
					throw new UnexpectedException(str);
				} catch (RemarshalException localRemarshalException) {
					invalidatePolicyCache(paramString);
					return;
				} finally {
					_releaseReply(localInputStream);
				}
			} catch (SystemException localSystemException) {
				throw Util.mapSystemException(localSystemException);
			}
		} else {
			ServantObject localServantObject = _servant_preinvoke(
					"invalidatePolicyCache",
					classConformanceCacheBiz != null ? classConformanceCacheBiz
							: (classConformanceCacheBiz = loadClass("com.ibm.btb.server.conformance.ejb.ConformanceCacheBiz")));
			if (localServantObject == null) {
				invalidatePolicyCache(paramString);
				return;
			}
			try {
				((ConformanceCacheBiz) localServantObject.servant)
						.invalidatePolicyCache(paramString);
				return;
			} catch (Throwable localThrowable1) {
				Throwable localThrowable2 = (Throwable) Util.copyObject(
						localThrowable1, _orb());
				throw Util.wrapException(localThrowable2);
			} finally {
				_servant_postinvoke(localServantObject);
			}
		}
	}

	/**
	 * Both strings are written in parameter order as value types, sharing the same lazily loaded
	 * String class.
	 */
	public void invalidateStorageLocationCache(String paramString1,
			String paramString2) throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream localInputStream = null;
				try {
					OutputStream localOutputStream = (OutputStream) _request(
							"invalidateStorageLocationCache", true);
					localOutputStream
							.write_value(
									paramString1,
									classString != null ? classString
											: (classString = loadClass("java.lang.String")));
					localOutputStream
							.write_value(
									paramString2,
									classString != null ? classString
											: (classString = loadClass("java.lang.String")));
					_invoke(localOutputStream);
					return;
				} catch (ApplicationException localApplicationException) {
					localInputStream = (InputStream) localApplicationException
							.getInputStream();
					String str = localInputStream.read_string();
					throw new UnexpectedException(str);
				} catch (RemarshalException localRemarshalException) {
					invalidateStorageLocationCache(paramString1, paramString2);
					return;
				} finally {
					_releaseReply(localInputStream);
				}
			} catch (SystemException localSystemException) {
				throw Util.mapSystemException(localSystemException);
			}
		} else {
			ServantObject localServantObject = _servant_preinvoke(
					"invalidateStorageLocationCache",
					classConformanceCacheBiz != null ? classConformanceCacheBiz
							: (classConformanceCacheBiz = loadClass("com.ibm.btb.server.conformance.ejb.ConformanceCacheBiz")));
			if (localServantObject == null) {
				invalidateStorageLocationCache(paramString1, paramString2);
				return;
			}
			try {
				((ConformanceCacheBiz) localServantObject.servant)
						.invalidateStorageLocationCache(paramString1,
								paramString2);
				return;
			} catch (Throwable localThrowable1) {
				Throwable localThrowable2 = (Throwable) Util.copyObject(
						localThrowable1, _orb());
				throw Util.wrapException(localThrowable2);
			} finally {
				_servant_postinvoke(localServantObject);
			}
		}
	}

	/**
	 * The argument is another EJB object, so on the remote path writeRemoteObject sends it as an
	 * object reference rather than a value, and only a boolean comes back.
	 */
	public boolean isIdentical(EJBObject paramEJBObject)
			throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream localInputStream = null;
				try {
					org.omg.CORBA.portable.OutputStream localOutputStream = _request(
							"isIdentical", true);
					Util.writeRemoteObject(localOutputStream, paramEJBObject);
					localInputStream = _invoke(localOutputStream);
					boolean bool = localInputStream.read_boolean();
					return bool;
				} catch (ApplicationException localApplicationException) {
					localInputStream = localApplicationException
							.getInputStream();
					String str = localInputStream.read_string();
					throw new UnexpectedException(str);
				} catch (RemarshalException localRemarshalException) {
					boolean result = isIdentical(paramEJBObject);
					return result;
				} finally {
					_releaseReply(localInputStream);
				}
			} catch (SystemException localSystemException) {
				throw Util.mapSystemException(localSystemException);
			}
		} else {
			ServantObject localServantObject = _servant_preinvoke(
					"isIdentical",
					classEJBObject != null ? classEJBObject
							: (classEJBObject = loadClass("javax.ejb.EJBObject")));
			if (localServantObject == null)
				return isIdentical(paramEJBObject);
			try {
				// Util.copyObject connects remote objects to the ORB instead of cloning them, so
				// the servant receives a usable reference to the same EJB object.
				EJBObject ejbObjectCopy = (EJBObject) Util.copyObject(
						paramEJBObject, _orb());
				boolean bool = ((EJBObject) localServantObject.servant)
						.isIdentical(ejbObjectCopy);
				return bool;
			} catch (Throwable localThrowable1) {
				Throwable localThrowable2 = (Throwable) Util.copyObject(
						localThrowable1, _orb());
				throw Util.wrapException(localThrowable2);
			} finally {
				_servant_postinvoke(localServantObject);
			}
		}
	}

	/**
	 * Unlike the other methods, remove also declares RemoveException, so both paths pick it out
	 * before falling back to the general exception handling.
	 */
	public void remove() throws RemoteException, RemoveException {
		if (!Util.isLocal(this)) {
			try {
				InputStream localInputStream = null;
				try {
					org.omg.CORBA.portable.OutputStream localOutputStream = _request(
							"remove", true);
					_invoke(localOutputStream);
					return;
				} catch (ApplicationException localApplicationException) {
					localInputStream = (InputStream) localApplicationException
							.getInputStream();
					String str = localInputStream.read_string();
					// The repository id is compared with the id used for RemoveException; on a
					// match the exception object follows in the stream as a value and is thrown as
					// the declared type, and any other id becomes an UnexpectedException.
					if (str.equals("IDL:javax/ejb/RemoveEx:1.0"))
						throw ((RemoveException) localInputStream
								.read_value(classRemoveException != null ? classRemoveException
										: (classRemoveException = loadClass("javax.ejb.RemoveException"))));
					throw new UnexpectedException(str);
				} catch (RemarshalException localRemarshalException) {
					remove();
					return;
				} finally {
					_releaseReply(localInputStream);
				}
			} catch (SystemException localSystemException) {
				throw Util.mapSystemException(localSystemException);
			}
		} else {
			ServantObject localServantObject = _servant_preinvoke(
					"remove",
					classEJBObject != null ? classEJBObject
							: (classEJBObject = loadClass("javax.ejb.EJBObject")));
			if (localServantObject == null) {
				remove();
				return;
			}
			try {
				((EJBObject) localServantObject.servant).remove();
				return;
			} catch (Throwable localThrowable1) {
				Throwable localThrowable2 = (Throwable) Util.copyObject(
						localThrowable1, _orb());
				// Locally the copied throwable is rethrown unchanged when it is a RemoveException,
				// which the caller expects as a checked type; everything else goes through
				// wrapException.
				if ((localThrowable2 instanceof RemoveException))
					throw ((RemoveException) localThrowable2);
				throw Util.wrapException(localThrowable2);
			} finally {
				_servant_postinvoke(localServantObject);
			}
		}
	}

	/**
	 * Resolves a class by name with Class.forName; a missing class becomes a NoClassDefFoundError,
	 * which is unchecked, so the stub methods need not declare ClassNotFoundException.
	 */
	private static Class loadClass(String paramString) {
		try {
			return Class.forName(paramString);
		} catch (ClassNotFoundException localClassNotFoundException) {
			throw new NoClassDefFoundError(
					localClassNotFoundException.getMessage());
		}
	}

	/**
	 * These are lazy caches filled by the ternary expressions in the methods and shared across all
	 * stub instances. They are not synchronized, so two first calls at once may both call
	 * loadClass, and each gets the same Class for the same name.
	 */
	static Class classEJBHome = null;
	static Class classEJBObject = null;
	static Class classRemoveException = null;
	static Class classHandle = null;
	static Class classArrayList = null;
	static Class classString = null;
	static Class classHashtable = null;
	static Class classConfCheckInfo = null;
	static Class classConformanceEngineBiz = null;
	static Class classConformanceCacheBiz = null;
}
