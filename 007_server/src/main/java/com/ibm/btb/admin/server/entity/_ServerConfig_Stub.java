/*
 * Acts as the client-side proxy for the ServerConfig bean: each interface method either marshals a
 * request through the ORB or, when the target lives in this process, calls the servant object
 * directly. Every method follows one shape: Util.isLocal picks the path; the remote path opens a
 * request named after the operation, writes any argument, invokes, reads the typed reply and
 * releases it; the local path brackets the servant call with _servant_preinvoke and
 * _servant_postinvoke. The static Class fields are filled lazily through loadClass on first use
 * and shared by all methods. Retries work by recursion: a RemarshalException or a null servant
 * reruns the same method.
 */
package com.ibm.btb.admin.server.entity;

import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side CORBA stub for the ServerConfig entity bean. Calls go over the ORB when the
 * target is remote and directly to the servant when it is co-located.
 */
public class _ServerConfig_Stub extends Stub implements com.ibm.btb.admin.server.entity.ServerConfig {	
	/**
	 * Repository IDs reported by _ids(), one per interface this stub stands for, which the ORB
	 * uses when checking the target object's type.
	 */
	private static final java.lang.String[] _type_ids = { "RMI:com.ibm.btb.admin.server.entity.ServerConfig:0000000000000000", "RMI:com.ibm.btb.admin.server.entity.ServerConfigBiz:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };

	/**
	 * Hands out the shared static array itself rather than a copy.
	 */
	public java.lang.String[] _ids() {
		return _type_ids;
	}

	/**
	 * Cached Class objects, null until first needed; each use site tests the field, calls
	 * loadClass only while it is still null, and stores the result for later calls.
	 */
	static java.lang.Class class$java$lang$String;
	
	static java.lang.Class class$com$ibm$btb$admin$server$entity$ServerConfigBiz;
	
	static java.lang.Class class$javax$ejb$EJBHome;
	
	static java.lang.Class class$javax$ejb$EJBObject;
	
	static java.lang.Class class$javax$ejb$RemoveException;
	
	static java.lang.Class class$javax$ejb$Handle;

	/** Resolves a class by name, turning a missing class into a NoClassDefFoundError. */
	static java.lang.Class loadClass(String className) {
		// Turns the checked ClassNotFoundException into an Error so the lazy-load expressions can
		// sit inline inside call arguments without a try block.
		try {
			return java.lang.Class.forName(className);
		} catch (java.lang.ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}

	public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
		// The remote branch runs unless the stub's delegate reports that the servant is in this
		// process.
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					// true asks for a reply; attribute getters use the operation name _get_
					// followed by the attribute name, here EJBHome.
					org.omg.CORBA.portable.OutputStream out = _request("_get_EJBHome", true);
					in = _invoke(out);
					// The reply holds an object reference, which read_Object narrows to the
					// EJBHome class loaded on first use.
					javax.ejb.EJBHome $result = (javax.ejb.EJBHome) in.read_Object(class$javax$ejb$EJBHome != null?class$javax$ejb$EJBHome:(class$javax$ejb$EJBHome = loadClass("javax.ejb.EJBHome")));
					return $result;
				} catch (org.omg.CORBA.portable.ApplicationException e2) {
					in = e2.getInputStream();
					// An ApplicationException stream starts with a repository ID; this method
					// declares no application exception, so any ID ends up as an
					// UnexpectedException.
					String id = in.read_string();
					throw new UnexpectedException(id);
				}
				catch (org.omg.CORBA.portable.RemarshalException e2) {
					// RemarshalException means the ORB wants the request sent again; the method
					// calls itself, so each repeated remarshal adds one level of recursion.
					return getEJBHome();
				} finally {
					// Runs on every exit, including after the recursive retry; in is still null
					// when no reply stream was obtained.
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				// Maps CORBA system exceptions onto java.rmi exceptions so callers only see the
				// declared RemoteException family.
				throw Util.mapSystemException(ex);
			}
		} else {
			// The servant is requested under the EJBObject type because getEJBHome belongs to that
			// interface; the ServantObject must be released in the finally below.
			ServantObject so = _servant_preinvoke("_get_EJBHome", class$javax$ejb$EJBObject != null?class$javax$ejb$EJBObject:(class$javax$ejb$EJBObject = loadClass("javax.ejb.EJBObject")));
			if (so == null) {
				// null means the servant can't be used directly right now; calling the method
				// again reruns the isLocal check, which may then take the remote path.
				return getEJBHome();
			}
			try {
				// The result goes through Util.copyObject to keep the by-value behaviour a caller
				// would get from a remote call.
				javax.ejb.EJBHome $result = (javax.ejb.EJBHome) Util.copyObject(((javax.ejb.EJBObject) so.servant).getEJBHome(), _orb());
				return $result;
			} catch (Throwable ex) {
				// The thrown exception is copied as well; Util.wrapException turns checked
				// exceptions into a RemoteException to throw, while unchecked ones are rethrown.
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request("_get_handle", true);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					// Handle is read as an abstract interface, which may arrive as an object
					// reference or a value, and that read needs the CORBA_2_3 stream type cast
					// above.
					javax.ejb.Handle $result = (javax.ejb.Handle) in.read_abstract_interface(class$javax$ejb$Handle != null?class$javax$ejb$Handle:(class$javax$ejb$Handle = loadClass("javax.ejb.Handle")));
					return $result;
				} catch (org.omg.CORBA.portable.ApplicationException e2) {
					in = (org.omg.CORBA_2_3.portable.InputStream) e2.getInputStream();
					String id = in.read_string();
					throw new UnexpectedException(id);
				}
				catch (org.omg.CORBA.portable.RemarshalException e2) {
					return getHandle();
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject so = _servant_preinvoke("_get_handle", class$javax$ejb$EJBObject != null?class$javax$ejb$EJBObject:(class$javax$ejb$EJBObject = loadClass("javax.ejb.EJBObject")));
			if (so == null) {
				return getHandle();
			}
			try {
				javax.ejb.Handle $result = (javax.ejb.Handle) Util.copyObject(((javax.ejb.EJBObject) so.servant).getHandle(), _orb());
				return $result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request("_get_primaryKey", true);
					in = _invoke(out);
					// The interface doesn't fix the primary key's type, so it travels as a CORBA
					// any and Util.readAny unwraps it into a Java object.
					java.lang.Object $result = Util.readAny(in);
					return $result;
				} catch (org.omg.CORBA.portable.ApplicationException e2) {
					in = e2.getInputStream();
					String id = in.read_string();
					throw new UnexpectedException(id);
				}
				catch (org.omg.CORBA.portable.RemarshalException e2) {
					return getPrimaryKey();
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject so = _servant_preinvoke("_get_primaryKey", class$javax$ejb$EJBObject != null?class$javax$ejb$EJBObject:(class$javax$ejb$EJBObject = loadClass("javax.ejb.EJBObject")));
			if (so == null) {
				return getPrimaryKey();
			}
			try {
				java.lang.Object $result = Util.copyObject(((javax.ejb.EJBObject) so.servant).getPrimaryKey(), _orb());
				return $result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	public java.lang.String getValue() throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request("_get_value", true);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					// The String comes back as a value type read with its class given explicitly.
					java.lang.String $result = (java.lang.String) in.read_value(class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = loadClass("java.lang.String")));
					return $result;
				} catch (org.omg.CORBA.portable.ApplicationException e2) {
					in = (org.omg.CORBA_2_3.portable.InputStream) e2.getInputStream();
					String id = in.read_string();
					throw new UnexpectedException(id);
				}
				catch (org.omg.CORBA.portable.RemarshalException e2) {
					return getValue();
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			// Unlike the EJBObject methods, the servant is requested as ServerConfigBiz, the
			// interface that declares getValue.
			ServantObject so = _servant_preinvoke("_get_value", class$com$ibm$btb$admin$server$entity$ServerConfigBiz != null?class$com$ibm$btb$admin$server$entity$ServerConfigBiz:(class$com$ibm$btb$admin$server$entity$ServerConfigBiz = loadClass("com.ibm.btb.admin.server.entity.ServerConfigBiz")));
			if (so == null) {
				return getValue();
			}
			try {
				// The String result is returned without a copyObject step.
				java.lang.String $result = ((com.ibm.btb.admin.server.entity.ServerConfigBiz) so.servant).getValue();
				return $result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	public boolean isIdentical(javax.ejb.EJBObject arg0) throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request("isIdentical", true);
					// The argument is written as a remote object reference rather than as a value.
					Util.writeRemoteObject(out, arg0);
					in = _invoke(out);
					boolean $result = in.read_boolean();
					return $result;
				} catch (org.omg.CORBA.portable.ApplicationException e2) {
					in = e2.getInputStream();
					String id = in.read_string();
					throw new UnexpectedException(id);
				}
				catch (org.omg.CORBA.portable.RemarshalException e2) {
					return isIdentical(arg0);
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject so = _servant_preinvoke("isIdentical", class$javax$ejb$EJBObject != null?class$javax$ejb$EJBObject:(class$javax$ejb$EJBObject = loadClass("javax.ejb.EJBObject")));
			if (so == null) {
				return isIdentical(arg0);
			}
			try {
				// The argument is copied before the servant sees it, as the remote path would hand
				// it a separate reference.
				javax.ejb.EJBObject arg0Copy = (javax.ejb.EJBObject) Util.copyObject(arg0, _orb());
				boolean $result = ((javax.ejb.EJBObject) so.servant).isIdentical(arg0Copy);
				return $result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request("remove", true);
					_invoke(out);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException e2) {
					in = (org.omg.CORBA_2_3.portable.InputStream) e2.getInputStream();
					String id = in.read_string();
					// Only this repository ID maps to the declared RemoveException, whose state is
					// read back as a value; any other ID becomes an UnexpectedException.
					if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						throw (javax.ejb.RemoveException) in.read_value(class$javax$ejb$RemoveException != null?class$javax$ejb$RemoveException:(class$javax$ejb$RemoveException = loadClass("javax.ejb.RemoveException")));

					} else {
						throw new UnexpectedException(id);
					}
				}
				catch (org.omg.CORBA.portable.RemarshalException e2) {
					// Once the retried call returns, control passes through the finally block and
					// the void method ends.
					remove();
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject so = _servant_preinvoke("remove", class$javax$ejb$EJBObject != null?class$javax$ejb$EJBObject:(class$javax$ejb$EJBObject = loadClass("javax.ejb.EJBObject")));
			if (so == null) {
				remove();
				return;
			}
			try {
				((javax.ejb.EJBObject) so.servant).remove();
				return;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				// A RemoveException from the servant is rethrown unwrapped, matching the remote
				// path; anything else goes through wrapException.
				if (exCopy instanceof javax.ejb.RemoveException)
					throw (javax.ejb.RemoveException) exCopy;
								throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	public void setValue(java.lang.String arg0) throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("_set_value", true);
					// The String is marshaled as a value type with its class given explicitly, the
					// counterpart of the read_value in getValue.
					out.write_value(arg0, class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = loadClass("java.lang.String")));
					_invoke(out);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException e2) {
					in = (org.omg.CORBA_2_3.portable.InputStream) e2.getInputStream();
					String id = in.read_string();
					throw new UnexpectedException(id);
				}
				catch (org.omg.CORBA.portable.RemarshalException e2) {
					setValue(arg0);
				} finally {
					_releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			// Same ServerConfigBiz lookup as getValue, under the setter's _set_value operation
			// name.
			ServantObject so = _servant_preinvoke("_set_value", class$com$ibm$btb$admin$server$entity$ServerConfigBiz != null?class$com$ibm$btb$admin$server$entity$ServerConfigBiz:(class$com$ibm$btb$admin$server$entity$ServerConfigBiz = loadClass("com.ibm.btb.admin.server.entity.ServerConfigBiz")));
			if (so == null) {
				setValue(arg0);
				return;
			}
			try {
				((com.ibm.btb.admin.server.entity.ServerConfigBiz) so.servant).setValue(arg0);
				return;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}
}
