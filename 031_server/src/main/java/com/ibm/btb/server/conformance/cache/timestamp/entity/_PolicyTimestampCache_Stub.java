/*
 * Acts as a client-side proxy for a remote entity that holds one long timestamp, talking to it
 * over RMI-IIOP. Each method first asks Util.isLocal whether the target lives in this process. If
 * not, it writes a request under an operation name, invokes it and reads the reply. If so, it gets
 * the servant through _servant_preinvoke and calls it directly, copying objects in and out so
 * values behave as they would remotely. A remarshal signal or a null servant makes the method call
 * itself again, and Class objects needed for reading replies or finding servants are loaded once
 * into static fields.
 */
package com.ibm.btb.server.conformance.cache.timestamp.entity;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _PolicyTimestampCache_Stub extends Stub
		implements PolicyTimestampCache {

	/**
	 * Repository IDs reported through _ids, naming the entity interface, its business interface
	 * and EJBObject, so the ORB can check which types this reference supports.
	 */
	private static final String _type_ids[] = {
			"RMI:com.ibm.btb.server.conformance.cache.timestamp.entity.PolicyTimestampCache:0000000000000000",
			"RMI:com.ibm.btb.server.conformance.cache.timestamp.entity.PolicyTimestampCacheBiz:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000" };
	/**
	 * Cached Class objects, each filled on first use through loadClass and reused after that; they
	 * are passed either to _servant_preinvoke as the expected servant type or to a reply stream to
	 * say what type to read.
	 */
	static Class policyTimestampCacheBizClass;
	static Class ejbHomeClass;
	static Class ejbObjectClass;
	static Class removeExceptionClass;
	static Class handleClass;

	public _PolicyTimestampCache_Stub() {
	}

	public String[] _ids() {
		return _type_ids;
	}

	/**
	 * Resolves a class with Class.forName and turns ClassNotFoundException into
	 * NoClassDefFoundError, an unchecked error, so the inline lazy lookups need no throws clause.
	 */
	static Class loadClass(String className) {
		Class loaded;
		try {
			loaded = Class.forName(className);
		} catch (ClassNotFoundException classnotfoundexception) {
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
		return loaded;
	}

	public EJBHome getEJBHome() throws RemoteException {
		// Remote path: the request uses the attribute-read name _get_EJBHome, and the true flag
		// asks for a reply.
		if (!Util.isLocal(this)) {
			try {
				InputStream ipsrm = null;
				try {
					org.omg.CORBA.portable.OutputStream obj = _request(
							"_get_EJBHome", true);
					ipsrm = _invoke(obj);
					return (EJBHome) ipsrm.read_Object(ejbHomeClass != null ? ejbHomeClass
							: (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
				} catch (ApplicationException ex) {
					// An application exception reply starts with a repository ID, and this call
					// declares no checked exception to match it against, so any ID becomes an
					// UnexpectedException.
					ipsrm = ex.getInputStream();
					String id = ipsrm.read_string();
					throw new UnexpectedException(id);
				} catch (RemarshalException ex) {
					// The ORB asked for the request to be built and sent again, so the whole call
					// is repeated from the start.
					return getEJBHome();
				} finally {
					// Runs on every exit from the remote attempt, returning the reply stream to
					// the ORB.
					_releaseReply(ipsrm);
				}
			} catch (SystemException systemexception) {
				// CORBA system exceptions are turned into the RemoteException form this method
				// declares.
				throw Util.mapSystemException(systemexception);
			}
		}
		// Local path: EJBObject is given as the servant type because getEJBHome belongs to that
		// interface.
		ServantObject servantobject = _servant_preinvoke("_get_EJBHome",
				ejbObjectClass != null ? ejbObjectClass
						: (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
		// A null servant means a direct call can't be made now, so the method starts over and
		// repeats the locality test.
		if (servantobject == null)
			return getEJBHome();
		try {
			EJBHome ejbhome = ((EJBObject) servantobject.servant).getEJBHome();
			// The result is copied through the ORB so the caller never shares the servant's
			// object, just as with a remote call.
			return (EJBHome) Util.copyObject(ejbhome, _orb());
		} catch (Throwable throwable) {
			// Anything the servant throws is copied as well and then wrapped by Util.wrapException
			// before it reaches the caller.
			Throwable copy = (Throwable) Util.copyObject(throwable,
					_orb());
			throw Util.wrapException(copy);
		} finally {
			// Pairs with _servant_preinvoke and must run once a servant was obtained, whether the
			// call returned or threw.
			_servant_postinvoke(servantobject);
		}
	}

	public Handle getHandle() throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream ipsrm = null;
				try {
					org.omg.CORBA.portable.OutputStream obj = _request("_get_handle",
							true);
					// A handle is read as an abstract interface, which needs the CORBA_2_3 stream
					// type that offers read_abstract_interface.
					ipsrm = (org.omg.CORBA_2_3.portable.InputStream) _invoke(obj);
					return (Handle) ipsrm
							.read_abstract_interface(handleClass != null ? handleClass
									: (handleClass = loadClass("javax.ejb.Handle")));
				} catch (ApplicationException ex) {
					ipsrm = (org.omg.CORBA_2_3.portable.InputStream) ex
							.getInputStream();
					String id = ipsrm.read_string();
					throw new UnexpectedException(id);
				} catch (RemarshalException ex) {
					return getHandle();
				} finally {
					_releaseReply(ipsrm);
				}
			} catch (SystemException systemexception) {
				throw Util.mapSystemException(systemexception);
			}
		}
		ServantObject servantobject = _servant_preinvoke("_get_handle",
				ejbObjectClass != null ? ejbObjectClass
						: (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
		if (servantobject == null)
			return getHandle();
		try {
			Handle handle = ((EJBObject) servantobject.servant).getHandle();
			return (Handle) Util.copyObject(handle, _orb());
		} catch (Throwable throwable) {
			Throwable copy = (Throwable) Util.copyObject(throwable,
					_orb());
			throw Util.wrapException(copy);
		} finally {
			_servant_postinvoke(servantobject);
		}
	}

	public Object getPrimaryKey() throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream ipsrm = null;
				try {
					org.omg.CORBA.portable.OutputStream obj = _request(
							"_get_primaryKey", true);
					ipsrm = _invoke(obj);
					// The primary key has no fixed type here, so it is read as a self-describing
					// value through Util.readAny.
					return Util.readAny(ipsrm);
				} catch (ApplicationException ex) {
					ipsrm = ex.getInputStream();
					String id = ipsrm.read_string();
					throw new UnexpectedException(id);
				} catch (RemarshalException ex) {
					return getPrimaryKey();
				} finally {
					_releaseReply(ipsrm);
				}
			} catch (SystemException systemexception) {
				throw Util.mapSystemException(systemexception);
			}
		}
		ServantObject servantobject = _servant_preinvoke("_get_primaryKey",
				ejbObjectClass != null ? ejbObjectClass
						: (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
		if (servantobject == null)
			return getPrimaryKey();
		try {
			Object primaryKey = ((EJBObject) servantobject.servant).getPrimaryKey();
			return Util.copyObject(primaryKey, _orb());
		} catch (Throwable throwable) {
			Throwable copy = (Throwable) Util.copyObject(throwable,
					_orb());
			throw Util.wrapException(copy);
		} finally {
			_servant_postinvoke(servantobject);
		}
	}

	public long getTimestamp() throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream ipsrm = null;
				try {
					org.omg.CORBA.portable.OutputStream obj = _request(
							"_get_timestamp", true);
					ipsrm = _invoke(obj);
					// The timestamp travels as an IDL long long, Java's 64-bit long, matching
					// write_longlong in setTimestamp.
					return ipsrm.read_longlong();
				} catch (ApplicationException ex) {
					ipsrm = ex.getInputStream();
					String id = ipsrm.read_string();
					throw new UnexpectedException(id);
				} catch (RemarshalException ex) {
					return getTimestamp();
				} finally {
					_releaseReply(ipsrm);
				}
			} catch (SystemException systemexception) {
				throw Util.mapSystemException(systemexception);
			}
		}
		// The expected servant type here is PolicyTimestampCacheBiz, since the timestamp accessors
		// belong to that interface rather than to EJBObject.
		ServantObject servantobject = _servant_preinvoke(
				"_get_timestamp",
				policyTimestampCacheBizClass != null ? policyTimestampCacheBizClass
						: (policyTimestampCacheBizClass = loadClass("com.ibm.btb.server.conformance.cache.timestamp.entity.PolicyTimestampCacheBiz")));
		if (servantobject == null)
			return getTimestamp();
		try {
			long timestamp = ((PolicyTimestampCacheBiz) servantobject.servant)
					.getTimestamp();
			// A primitive long is passed by value, so unlike object results it needs no ORB copy.
			return timestamp;
		} catch (Throwable throwable) {
			Throwable copy = (Throwable) Util.copyObject(throwable,
					_orb());
			throw Util.wrapException(copy);
		} finally {
			_servant_postinvoke(servantobject);
		}
	}

	public boolean isIdentical(EJBObject ejbobject) throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream ipsrm = null;
				try {
					org.omg.CORBA.portable.OutputStream obj = _request(
							"isIdentical", true);
					// The argument is written into the request as a remote object reference after
					// the header and before the call is invoked.
					Util.writeRemoteObject(obj, ejbobject);
					ipsrm = _invoke(obj);
					return ipsrm.read_boolean();
				} catch (ApplicationException ex) {
					ipsrm = ex.getInputStream();
					String id = ipsrm.read_string();
					throw new UnexpectedException(id);
				} catch (RemarshalException ex) {
					return isIdentical(ejbobject);
				} finally {
					_releaseReply(ipsrm);
				}
			} catch (SystemException systemexception) {
				throw Util.mapSystemException(systemexception);
			}
		}
		ServantObject servantobject = _servant_preinvoke("isIdentical",
				ejbObjectClass != null ? ejbObjectClass
						: (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
		if (servantobject == null)
			return isIdentical(ejbobject);
		try {
			// The argument is copied before the servant sees it, so the servant works on its own
			// copy, as it would after a remote call.
			ejbobject = (EJBObject) Util.copyObject(ejbobject, _orb());
			boolean identical = ((EJBObject) servantobject.servant)
					.isIdentical(ejbobject);
			return identical;
		} catch (Throwable throwable) {
			Throwable copy = (Throwable) Util.copyObject(throwable,
					_orb());
			throw Util.wrapException(copy);
		} finally {
			_servant_postinvoke(servantobject);
		}
	}

	public void remove() throws RemoteException, RemoveException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream ipsrm = null;
				try {
					org.omg.CORBA.portable.OutputStream obj = _request("remove",
							true);
					_invoke(obj);
					return;
				} catch (ApplicationException ex) {
					ipsrm = (org.omg.CORBA_2_3.portable.InputStream) ex
							.getInputStream();
					String id = ipsrm.read_string();
					// RemoveException is the only checked exception declared here, so a reply
					// carrying its ID is read back as that exception and rethrown; every other ID
					// becomes UnexpectedException.
					if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
						throw (RemoveException) ipsrm
								.read_value(removeExceptionClass != null ? removeExceptionClass
										: (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
					throw new UnexpectedException(id);
				} catch (RemarshalException ex) {
					remove();
					return;
				} finally {
					_releaseReply(ipsrm);
				}
			} catch (SystemException systemexception) {
				throw Util.mapSystemException(systemexception);
			}
		}
		ServantObject servantobject = _servant_preinvoke("remove",
				ejbObjectClass != null ? ejbObjectClass
						: (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
		if (servantobject == null) {
			remove();
			return;
		}
		try {
			((EJBObject) servantobject.servant).remove();
			return;
		} catch (Throwable throwable) {
			Throwable copy = (Throwable) Util.copyObject(throwable,
					_orb());
			// On the local path a copied RemoveException is rethrown as is to keep its declared
			// type, while everything else goes through Util.wrapException.
			if (copy instanceof RemoveException)
				throw (RemoveException) copy;
			else
				throw Util.wrapException(copy);
		} finally {
			_servant_postinvoke(servantobject);
		}
	}

	public void setTimestamp(long timestamp) throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream ipsrm = null;
				try {
					org.omg.CORBA.portable.OutputStream obj = _request(
							"_set_timestamp", true);
					// The new value is the only argument and is written as a long long after the
					// request header.
					obj.write_longlong(timestamp);
					_invoke(obj);
					return;
				} catch (ApplicationException ex) {
					ipsrm = ex.getInputStream();
					String id = ipsrm.read_string();
					throw new UnexpectedException(id);
				} catch (RemarshalException ex) {
					// The retry sends the same timestamp value again.
					setTimestamp(timestamp);
					return;
				} finally {
					_releaseReply(ipsrm);
				}
			} catch (SystemException systemexception) {
				throw Util.mapSystemException(systemexception);
			}
		}
		ServantObject servantobject = _servant_preinvoke(
				"_set_timestamp",
				policyTimestampCacheBizClass != null ? policyTimestampCacheBizClass
						: (policyTimestampCacheBizClass = loadClass("com.ibm.btb.server.conformance.cache.timestamp.entity.PolicyTimestampCacheBiz")));
		if (servantobject == null) {
			setTimestamp(timestamp);
			return;
		}
		try {
			((PolicyTimestampCacheBiz) servantobject.servant).setTimestamp(timestamp);
			return;
		} catch (Throwable throwable) {
			Throwable copy = (Throwable) Util.copyObject(throwable,
					_orb());
			throw Util.wrapException(copy);
		} finally {
			_servant_postinvoke(servantobject);
		}
	}
}
