/*
 * A client-side proxy for a remote Group bean over RMI-IIOP. Each method either sends a CORBA
 * request through the inherited Stub machinery or, when Util.isLocal says the servant lives in the
 * same ORB, calls the servant directly. Remote calls follow one sequence: _request names the
 * operation, arguments are written to the output stream, _invoke sends it, the reply is read, and
 * _releaseReply runs in a finally block. Local calls wrap the servant call in _servant_preinvoke
 * and _servant_postinvoke, and they pass objects and exceptions through Util.copyObject. The
 * static Class fields are a lazy cache shared by all instances and methods, filled through
 * loadClass on first use.
 */
package com.ibm.btb.pe.data.p3p;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Extends javax.rmi.CORBA.Stub, which supplies _request, _invoke, _releaseReply,
 * _servant_preinvoke, _servant_postinvoke and _orb, used by every method below.
 */
public class _Group_Stub extends Stub implements Group {

	/**
	 * Repository ids reported by _ids for the Group, EJBObject and GroupBiz interfaces whose
	 * operations this stub carries.
	 */
	private static final String[] _type_ids = {
			"RMI:com.ibm.btb.pe.data.p3p.Group:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000",
			"RMI:com.ibm.btb.pe.data.p3p.GroupBiz:0000000000000000" };

	/**
	 * Leaves the stub unconnected; its calls work only after the ORB has attached a delegate to
	 * it.
	 */
	public _Group_Stub() {
		super();
	}

	/**
	 * Returns the shared static array itself, so callers must not modify its entries.
	 */
	public String[] _ids() {
		return _type_ids;
	}

	/**
	 * Used only by getEJBHome, as the type hint for reading the returned home reference; stays
	 * null until that first remote call.
	 */
	static java.lang.Class ejbHomeClass;

	/**
	 * Servant type expected in the local path of getEJBHome, getHandle, getPrimaryKey, isIdentical
	 * and remove.
	 */
	static java.lang.Class ejbObjectClass;

	/**
	 * Used only by remove, to unmarshal a RemoveException from an application-exception reply.
	 */
	static java.lang.Class removeExceptionClass;

	/**
	 * Used only by getHandle, to read the handle as an abstract interface.
	 */
	static java.lang.Class handleClass;

	/**
	 * Servant type expected in the local path of getLastModified and getLastModifiedPrincipal.
	 */
	static java.lang.Class abstractModTrackBizClass;

	/**
	 * Type hint for reading and writing the String values of name, description and last-modified
	 * principal.
	 */
	static java.lang.Class stringClass;

	/**
	 * Servant type expected in the local path of the name, description and recipient-type getters
	 * and setters.
	 */
	static java.lang.Class groupBizClass;

	/**
	 * Resolves a class with Class.forName and turns a missing class into NoClassDefFoundError
	 * carrying only the message. The callers use it inline in expressions, so an unchecked error
	 * is what they can propagate.
	 */
	static java.lang.Class loadClass(java.lang.String className) {
		try {
			return java.lang.Class.forName(className);
		} catch (java.lang.ClassNotFoundException ex) {
			throw new java.lang.NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * The remote path sends _get_description with no arguments and reads the String as a value
	 * type. The local path calls GroupBiz.getDescription on the servant and returns the String
	 * without copying it.
	 */
	public java.lang.String getDescription() throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					// The true flag means a reply is expected, so _invoke waits for the server's
					// answer or an exception.
					OutputStream out = _request("_get_description", true);
					in = (InputStream) _invoke(out);
					return (java.lang.String) in
							.read_value(com.ibm.btb.pe.data.p3p._Group_Stub.stringClass != null ? com.ibm.btb.pe.data.p3p._Group_Stub.stringClass
									: (com.ibm.btb.pe.data.p3p._Group_Stub.stringClass = com.ibm.btb.pe.data.p3p._Group_Stub
											.loadClass("java.lang.String")));
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					// An application-exception reply begins with the repository id of the thrown
					// exception. The method declares only RemoteException, so any id is reported
					// as UnexpectedException.
					java.lang.String _id = in.read_string();
					throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException remarshalEx) {
					// RemarshalException means the ORB wants the request sent again, for example
					// after a location forward. The whole method is repeated from the top,
					// including the isLocal check.
					return getDescription();
				} finally {
					// Runs on success, on exception and after a retry. The value in is still null
					// when no reply stream was obtained, and it is released anyway.
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				// CORBA system exceptions are mapped to RemoteException subclasses, the only
				// checked type the signature allows here.
				throw Util.mapSystemException(ex);
			}
		} else {
			// Asks the ORB for the co-located servant, naming the operation and the type the
			// servant must implement.
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
					"_get_description",
					com.ibm.btb.pe.data.p3p._Group_Stub.groupBizClass != null ? com.ibm.btb.pe.data.p3p._Group_Stub.groupBizClass
							: (com.ibm.btb.pe.data.p3p._Group_Stub.groupBizClass = com.ibm.btb.pe.data.p3p._Group_Stub
									.loadClass("com.ibm.btb.pe.data.p3p.GroupBiz")));
			// A null ServantObject means the servant cannot be used directly for this call. The
			// method starts over, and if isLocal now reports false, the call goes over the wire.
			if (so == null) {
				return getDescription();
			}
			try {
				return ((com.ibm.btb.pe.data.p3p.GroupBiz) so.servant)
						.getDescription();
			} catch (java.lang.Throwable ex) {
				// The exception is copied through the ORB before rethrowing, so the caller gets
				// its own copy as it would remotely. wrapException then turns it into the
				// exception the client should see.
				ex = (java.lang.Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(ex);
			} finally {
				// Runs only after a successful preinvoke, once the return value or the exception
				// has been produced.
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * The remote path reads the home as an object reference typed by EJBHome. The local path asks
	 * for the servant as an EJBObject and copies the home it returns.
	 */
	public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					OutputStream out = _request("_get_EJBHome", true);
					in = (org.omg.CORBA.portable.InputStream) _invoke(out);
					return (javax.ejb.EJBHome) in
							.read_Object(com.ibm.btb.pe.data.p3p._Group_Stub.ejbHomeClass != null ? com.ibm.btb.pe.data.p3p._Group_Stub.ejbHomeClass
									: (com.ibm.btb.pe.data.p3p._Group_Stub.ejbHomeClass = com.ibm.btb.pe.data.p3p._Group_Stub
											.loadClass("javax.ejb.EJBHome")));
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = ex.getInputStream();
					java.lang.String _id = in.read_string();
					throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException remarshalEx) {
					return getEJBHome();
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
					"_get_EJBHome",
					com.ibm.btb.pe.data.p3p._Group_Stub.ejbObjectClass != null ? com.ibm.btb.pe.data.p3p._Group_Stub.ejbObjectClass
							: (com.ibm.btb.pe.data.p3p._Group_Stub.ejbObjectClass = com.ibm.btb.pe.data.p3p._Group_Stub
									.loadClass("javax.ejb.EJBObject")));
			if (so == null) {
				return getEJBHome();
			}
			try {
				// Copying the home through the ORB gives the caller its own reference, matching
				// what the remote path would return.
				return (javax.ejb.EJBHome) Util.copyObject(
						((javax.ejb.EJBObject) so.servant).getEJBHome(),
						_orb());
			} catch (java.lang.Throwable ex) {
				ex = (java.lang.Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(ex);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Same sequence as getEJBHome, except that the reply is read with read_abstract_interface,
	 * because a Handle may arrive either as an object reference or as a value.
	 */
	public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					OutputStream out = _request("_get_handle", true);
					in = (InputStream) _invoke(out);
					return (javax.ejb.Handle) in
							.read_abstract_interface(com.ibm.btb.pe.data.p3p._Group_Stub.handleClass != null ? com.ibm.btb.pe.data.p3p._Group_Stub.handleClass
									: (com.ibm.btb.pe.data.p3p._Group_Stub.handleClass = com.ibm.btb.pe.data.p3p._Group_Stub
											.loadClass("javax.ejb.Handle")));
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					java.lang.String _id = in.read_string();
					throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException remarshalEx) {
					return getHandle();
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
					"_get_handle",
					com.ibm.btb.pe.data.p3p._Group_Stub.ejbObjectClass != null ? com.ibm.btb.pe.data.p3p._Group_Stub.ejbObjectClass
							: (com.ibm.btb.pe.data.p3p._Group_Stub.ejbObjectClass = com.ibm.btb.pe.data.p3p._Group_Stub
									.loadClass("javax.ejb.EJBObject")));
			if (so == null) {
				return getHandle();
			}
			try {
				// The handle from the servant is copied so the local caller gets a value of its
				// own, as a remote caller would.
				return (javax.ejb.Handle) Util.copyObject(
						((javax.ejb.EJBObject) so.servant).getHandle(), _orb());
			} catch (java.lang.Throwable ex) {
				ex = (java.lang.Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(ex);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * The IDL long long read by read_longlong is 64 bits and maps directly to the Java long. In
	 * the local path the servant must be an AbstractModTrackBiz, not a GroupBiz.
	 */
	public long getLastModified() throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					OutputStream out = _request("_get_lastModified", true);
					in = (org.omg.CORBA.portable.InputStream) _invoke(out);
					return in.read_longlong();
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = ex.getInputStream();
					java.lang.String _id = in.read_string();
					throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException remarshalEx) {
					return getLastModified();
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
					"_get_lastModified",
					com.ibm.btb.pe.data.p3p._Group_Stub.abstractModTrackBizClass != null ? com.ibm.btb.pe.data.p3p._Group_Stub.abstractModTrackBizClass
							: (com.ibm.btb.pe.data.p3p._Group_Stub.abstractModTrackBizClass = com.ibm.btb.pe.data.p3p._Group_Stub
									.loadClass("com.ibm.btb.pe.data.AbstractModTrackBiz")));
			if (so == null) {
				return getLastModified();
			}
			try {
				return ((com.ibm.btb.pe.data.AbstractModTrackBiz) so.servant)
						.getLastModified();
			} catch (java.lang.Throwable ex) {
				ex = (java.lang.Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(ex);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Reads the String as a value, like getName. In the local path the call goes to
	 * AbstractModTrackBiz, sharing its cached Class with getLastModified.
	 */
	public java.lang.String getLastModifiedPrincipal()
			throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					OutputStream out = _request("_get_lastModifiedPrincipal",
							true);
					in = (InputStream) _invoke(out);
					return (java.lang.String) in
							.read_value(com.ibm.btb.pe.data.p3p._Group_Stub.stringClass != null ? com.ibm.btb.pe.data.p3p._Group_Stub.stringClass
									: (com.ibm.btb.pe.data.p3p._Group_Stub.stringClass = com.ibm.btb.pe.data.p3p._Group_Stub
											.loadClass("java.lang.String")));
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					java.lang.String _id = in.read_string();
					throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException remarshalEx) {
					return getLastModifiedPrincipal();
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
					"_get_lastModifiedPrincipal",
					com.ibm.btb.pe.data.p3p._Group_Stub.abstractModTrackBizClass != null ? com.ibm.btb.pe.data.p3p._Group_Stub.abstractModTrackBizClass
							: (com.ibm.btb.pe.data.p3p._Group_Stub.abstractModTrackBizClass = com.ibm.btb.pe.data.p3p._Group_Stub
									.loadClass("com.ibm.btb.pe.data.AbstractModTrackBiz")));
			if (so == null) {
				return getLastModifiedPrincipal();
			}
			try {
				return ((com.ibm.btb.pe.data.AbstractModTrackBiz) so.servant)
						.getLastModifiedPrincipal();
			} catch (java.lang.Throwable ex) {
				ex = (java.lang.Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(ex);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * The operation _get_name is the wire name for reading the name attribute. The String is read
	 * as a value type, so a null name can come back.
	 */
	public java.lang.String getName() throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					OutputStream out = _request("_get_name", true);
					in = (InputStream) _invoke(out);
					return (java.lang.String) in
							.read_value(com.ibm.btb.pe.data.p3p._Group_Stub.stringClass != null ? com.ibm.btb.pe.data.p3p._Group_Stub.stringClass
									: (com.ibm.btb.pe.data.p3p._Group_Stub.stringClass = com.ibm.btb.pe.data.p3p._Group_Stub
											.loadClass("java.lang.String")));
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					java.lang.String _id = in.read_string();
					throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException remarshalEx) {
					return getName();
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
					"_get_name",
					com.ibm.btb.pe.data.p3p._Group_Stub.groupBizClass != null ? com.ibm.btb.pe.data.p3p._Group_Stub.groupBizClass
							: (com.ibm.btb.pe.data.p3p._Group_Stub.groupBizClass = com.ibm.btb.pe.data.p3p._Group_Stub
									.loadClass("com.ibm.btb.pe.data.p3p.GroupBiz")));
			if (so == null) {
				return getName();
			}
			try {
				return ((com.ibm.btb.pe.data.p3p.GroupBiz) so.servant)
						.getName();
			} catch (java.lang.Throwable ex) {
				ex = (java.lang.Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(ex);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * The key has no fixed type. The remote path reads it with Util.readAny, which takes whatever
	 * type the server wrote. The local path copies the key through the ORB so the caller gets its
	 * own copy.
	 */
	public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					OutputStream out = _request("_get_primaryKey", true);
					in = (org.omg.CORBA.portable.InputStream) _invoke(out);
					return Util.readAny(in);
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = ex.getInputStream();
					java.lang.String _id = in.read_string();
					throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException remarshalEx) {
					return getPrimaryKey();
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
					"_get_primaryKey",
					com.ibm.btb.pe.data.p3p._Group_Stub.ejbObjectClass != null ? com.ibm.btb.pe.data.p3p._Group_Stub.ejbObjectClass
							: (com.ibm.btb.pe.data.p3p._Group_Stub.ejbObjectClass = com.ibm.btb.pe.data.p3p._Group_Stub
									.loadClass("javax.ejb.EJBObject")));
			if (so == null) {
				return getPrimaryKey();
			}
			try {
				return Util.copyObject(
						((javax.ejb.EJBObject) so.servant).getPrimaryKey(),
						_orb());
			} catch (java.lang.Throwable ex) {
				ex = (java.lang.Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(ex);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * An IDL long is 32 bits, so read_long maps straight to the Java int, and primitives need no
	 * Class hint.
	 */
	public int getRecipientType() throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					OutputStream out = _request("_get_recipientType", true);
					in = (org.omg.CORBA.portable.InputStream) _invoke(out);
					return in.read_long();
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = ex.getInputStream();
					java.lang.String _id = in.read_string();
					throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException remarshalEx) {
					return getRecipientType();
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
					"_get_recipientType",
					com.ibm.btb.pe.data.p3p._Group_Stub.groupBizClass != null ? com.ibm.btb.pe.data.p3p._Group_Stub.groupBizClass
							: (com.ibm.btb.pe.data.p3p._Group_Stub.groupBizClass = com.ibm.btb.pe.data.p3p._Group_Stub
									.loadClass("com.ibm.btb.pe.data.p3p.GroupBiz")));
			if (so == null) {
				return getRecipientType();
			}
			try {
				return ((com.ibm.btb.pe.data.p3p.GroupBiz) so.servant)
						.getRecipientType();
			} catch (java.lang.Throwable ex) {
				ex = (java.lang.Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(ex);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Compares this bean with arg0 on the server side. It is the only getter-style method here
	 * that sends an argument.
	 */
	public boolean isIdentical(javax.ejb.EJBObject arg0)
			throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					OutputStream out = _request("isIdentical", true);
					// Writes arg0 with writeRemoteObject, so a stub or exported object goes out as
					// an object reference rather than as serialized state.
					Util.writeRemoteObject(out, arg0);
					in = (org.omg.CORBA.portable.InputStream) _invoke(out);
					return in.read_boolean();
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = ex.getInputStream();
					java.lang.String _id = in.read_string();
					throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException remarshalEx) {
					// The retry sends the same arg0 again on a fresh request.
					return isIdentical(arg0);
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
					"isIdentical",
					com.ibm.btb.pe.data.p3p._Group_Stub.ejbObjectClass != null ? com.ibm.btb.pe.data.p3p._Group_Stub.ejbObjectClass
							: (com.ibm.btb.pe.data.p3p._Group_Stub.ejbObjectClass = com.ibm.btb.pe.data.p3p._Group_Stub
									.loadClass("javax.ejb.EJBObject")));
			if (so == null) {
				return isIdentical(arg0);
			}
			try {
				// The argument is copied through the ORB before the servant sees it, matching the
				// by-value handling of the remote path.
				arg0 = (javax.ejb.EJBObject) Util.copyObject(arg0, _orb());
				return ((javax.ejb.EJBObject) so.servant).isIdentical(arg0);
			} catch (java.lang.Throwable ex) {
				ex = (java.lang.Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(ex);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * The only method with a declared checked exception. RemoveException is recognised in both
	 * paths and rethrown as itself, while other failures become UnexpectedException or a wrapped
	 * exception.
	 */
	public void remove() throws java.rmi.RemoteException,
			javax.ejb.RemoveException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					OutputStream out = _request("remove", true);
					// The reply has no value, so the stream returned by _invoke is not kept.
					_invoke(out);
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					java.lang.String id = in.read_string();
					// Only this repository id is mapped to RemoveException. The value after the id
					// is read using the cached RemoveException class.
					if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						throw (javax.ejb.RemoveException) in.read_value(com.ibm.btb.pe.data.p3p._Group_Stub.removeExceptionClass != null ? com.ibm.btb.pe.data.p3p._Group_Stub.removeExceptionClass
								: (com.ibm.btb.pe.data.p3p._Group_Stub.removeExceptionClass = com.ibm.btb.pe.data.p3p._Group_Stub
										.loadClass("javax.ejb.RemoveException")));
					} else {
						throw new java.rmi.UnexpectedException(id);
					}
				} catch (org.omg.CORBA.portable.RemarshalException remarshalEx) {
					// Unlike the getters there is no return here. Once the repeated call
					// completes, control passes through finally and the method ends normally.
					remove();
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
					"remove",
					com.ibm.btb.pe.data.p3p._Group_Stub.ejbObjectClass != null ? com.ibm.btb.pe.data.p3p._Group_Stub.ejbObjectClass
							: (com.ibm.btb.pe.data.p3p._Group_Stub.ejbObjectClass = com.ibm.btb.pe.data.p3p._Group_Stub
									.loadClass("javax.ejb.EJBObject")));
			if (so == null) {
				// The return after the retry is needed; without it the code would go on to the
				// servant call with a null ServantObject.
				remove();
				return;
			}
			try {
				((javax.ejb.EJBObject) so.servant).remove();
			} catch (java.lang.Throwable ex) {
				ex = (java.lang.Throwable) Util.copyObject(ex, _orb());
				// The test runs on the copied exception, so a RemoveException thrown by the
				// servant reaches the caller as the declared type instead of being wrapped.
				if (ex instanceof javax.ejb.RemoveException) {
					throw (javax.ejb.RemoveException) ex;
				} else {
					throw Util.wrapException(ex);
				}
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Sends _set_description with the String written as a value type. The local path hands the
	 * same String straight to GroupBiz.setDescription.
	 */
	public void setDescription(java.lang.String arg0)
			throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					OutputStream out = _request("_set_description", true);
					((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(
							arg0,
							com.ibm.btb.pe.data.p3p._Group_Stub.stringClass != null ? com.ibm.btb.pe.data.p3p._Group_Stub.stringClass
									: (com.ibm.btb.pe.data.p3p._Group_Stub.stringClass = com.ibm.btb.pe.data.p3p._Group_Stub
											.loadClass("java.lang.String")));
					// The reply carries no value because the setter returns nothing; only
					// exceptions raised from _invoke matter.
					_invoke(out);
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					java.lang.String _id = in.read_string();
					throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException remarshalEx) {
					// The retry writes arg0 again into a new request.
					setDescription(arg0);
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
					"_set_description",
					com.ibm.btb.pe.data.p3p._Group_Stub.groupBizClass != null ? com.ibm.btb.pe.data.p3p._Group_Stub.groupBizClass
							: (com.ibm.btb.pe.data.p3p._Group_Stub.groupBizClass = com.ibm.btb.pe.data.p3p._Group_Stub
									.loadClass("com.ibm.btb.pe.data.p3p.GroupBiz")));
			if (so == null) {
				setDescription(arg0);
				// The return stops the method from reaching the servant call with a null
				// ServantObject after the retry finishes.
				return;
			}
			try {
				((com.ibm.btb.pe.data.p3p.GroupBiz) so.servant)
						.setDescription(arg0);
			} catch (java.lang.Throwable ex) {
				ex = (java.lang.Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(ex);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Same sequence as setDescription, using the _set_name operation and GroupBiz.setName.
	 */
	public void setName(java.lang.String arg0) throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					OutputStream out = _request("_set_name", true);
					((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(
							arg0,
							com.ibm.btb.pe.data.p3p._Group_Stub.stringClass != null ? com.ibm.btb.pe.data.p3p._Group_Stub.stringClass
									: (com.ibm.btb.pe.data.p3p._Group_Stub.stringClass = com.ibm.btb.pe.data.p3p._Group_Stub
											.loadClass("java.lang.String")));
					_invoke(out);
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					java.lang.String _id = in.read_string();
					throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException remarshalEx) {
					// The retry resends the same name on a fresh request.
					setName(arg0);
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
					"_set_name",
					com.ibm.btb.pe.data.p3p._Group_Stub.groupBizClass != null ? com.ibm.btb.pe.data.p3p._Group_Stub.groupBizClass
							: (com.ibm.btb.pe.data.p3p._Group_Stub.groupBizClass = com.ibm.btb.pe.data.p3p._Group_Stub
									.loadClass("com.ibm.btb.pe.data.p3p.GroupBiz")));
			if (so == null) {
				setName(arg0);
				return;
			}
			try {
				((com.ibm.btb.pe.data.p3p.GroupBiz) so.servant).setName(arg0);
			} catch (java.lang.Throwable ex) {
				ex = (java.lang.Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(ex);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Same sequence as the String setters, but the argument is a primitive.
	 */
	public void setRecipientType(int arg0) throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					OutputStream out = _request("_set_recipientType", true);
					// The int goes out as a 32-bit IDL long with write_long, needing no Class
					// hint, unlike the String setters.
					out.write_long(arg0);
					_invoke(out);
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = ex.getInputStream();
					java.lang.String _id = in.read_string();
					throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException remarshalEx) {
					setRecipientType(arg0);
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
					"_set_recipientType",
					com.ibm.btb.pe.data.p3p._Group_Stub.groupBizClass != null ? com.ibm.btb.pe.data.p3p._Group_Stub.groupBizClass
							: (com.ibm.btb.pe.data.p3p._Group_Stub.groupBizClass = com.ibm.btb.pe.data.p3p._Group_Stub
									.loadClass("com.ibm.btb.pe.data.p3p.GroupBiz")));
			if (so == null) {
				setRecipientType(arg0);
				// The return after the retry keeps the method from calling the servant through a
				// null ServantObject.
				return;
			}
			try {
				((com.ibm.btb.pe.data.p3p.GroupBiz) so.servant)
						.setRecipientType(arg0);
			} catch (java.lang.Throwable ex) {
				ex = (java.lang.Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(ex);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}
}
