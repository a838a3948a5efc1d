/*
 * Client-side proxy for a remote EJB home that finds, creates and removes server configuration
 * entities and returns home metadata over RMI-IIOP. Each method first asks Util.isLocal whether
 * the target lives in the same ORB. If it does not, the method marshals the arguments into a
 * request, invokes it, and unmarshals either the reply or a declared exception. If it does, the
 * method calls the servant directly between _servant_preinvoke and _servant_postinvoke, copying
 * results and exceptions through the ORB. Class objects needed for marshalling are loaded on first
 * use and kept in shared static fields.
 */
package com.ibm.btb.admin.server.entity;

import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _ServerConfigHome_Stub extends Stub implements com.ibm.btb.admin.server.entity.ServerConfigHome 
{
	/**
	 * Repository ids reported by _ids, most specific first: this home interface, then the EJBHome
	 * it extends; the ORB matches against them when checking or narrowing the reference.
	 */
	private static final java.lang.String[] _type_ids = {
		                                                                                              "RMI:com.ibm.btb.admin.server.entity.ServerConfigHome:0000000000000000",
			                                                                                            "RMI:javax.ejb.EJBHome:0000000000000000" };

	/**
	 * Returns the shared array itself, not a copy, so callers must not modify it.
	 */
	public java.lang.String[] _ids() {
		return _type_ids;
	}

	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError, so the lazy lookups in each method
	 * need no checked-exception handling; a missing class surfaces as an Error at the first call
	 * that needs it.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Remotely, the key is written as a value type and the result is read as an object reference;
	 * locally, the servant's result is copied with Util.copyObject so caller and servant do not
	 * share it.
	 */
	public com.ibm.btb.admin.server.entity.ServerConfig findByPrimaryKey(java.lang.String id) throws java.rmi.RemoteException, javax.ejb.FinderException 
	{
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					OutputStream out = (OutputStream) _request("findByPrimaryKey", true);
					// The first call loads java.lang.String into stringClass, and every later
					// marshalling call reuses that cached Class.
					out.write_value(id, (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
					in = (InputStream) _invoke(out);
					return (com.ibm.btb.admin.server.entity.ServerConfig) in.read_Object((serverConfigClass != null) ? serverConfigClass : (serverConfigClass = loadClass("com.ibm.btb.admin.server.entity.ServerConfig")));
				}
				catch (ApplicationException e) {
					in = (InputStream) e.getInputStream();
					java.lang.String _id = in.read_string();
					// The server sends the thrown exception's repository id first. FinderException
					// is the only id declared here, so its body is read and rethrown; any other id
					// becomes an UnexpectedException naming that id.
					if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
						throw (javax.ejb.FinderException) in.read_value((finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
					else
						throw new UnexpectedException(_id);
				}
				catch (RemarshalException e) {
					// RemarshalException means the ORB wants the request sent again, so the whole
					// method is reissued; nothing here limits the number of retries.
					return findByPrimaryKey(id);
				}
				finally {
					// Runs on every exit, success or exception, handing the reply stream back to
					// the ORB.
					_releaseReply(in);
				}
			}
			catch (SystemException ex) {
				// CORBA system exceptions are converted into the RemoteException form the
				// interface declares.
				throw Util.mapSystemException(ex);
			}
		}
		// Local path: preinvoke names the interface that declares findByPrimaryKey so the ORB can
		// check the servant against it.
		ServantObject so = _servant_preinvoke("findByPrimaryKey", (serverConfigHomeClass != null) ? serverConfigHomeClass : (serverConfigHomeClass = loadClass("com.ibm.btb.admin.server.entity.ServerConfigHome")));
		// A null ServantObject means the servant cannot be used in-process; calling again re-runs
		// the isLocal test and may take the remote path.
		if (so == null)
			return findByPrimaryKey(id);
		try {
			// The String key is passed uncopied, and because strings are immutable the servant
			// cannot change the caller's value.
			return (com.ibm.btb.admin.server.entity.ServerConfig) Util.copyObject(((com.ibm.btb.admin.server.entity.ServerConfigHome) so.servant).findByPrimaryKey(id), _orb());
		}
		catch (Throwable ex) {
			// The exception is copied as well, giving the caller the by-value view a remote call
			// would give. A FinderException is rethrown as declared; anything else goes through
			// Util.wrapException, which returns a RemoteException.
			Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
			if (exCopy instanceof javax.ejb.FinderException)
				throw (javax.ejb.FinderException) exCopy;
			throw Util.wrapException(exCopy);
		}
		finally {
			_servant_postinvoke(so);
		}
	}

	/**
	 * Shared Class caches that each start null and are set by the first method that needs them.
	 */
	static Class removeExceptionClass;
	static Class ejbHomeClass;
	static Class ejbMetaDataClass;
	static Class homeHandleClass;
	static Class stringClass;
	static Class serverConfigClass;
	static Class createExceptionClass;
	static Class serverConfigHomeClass;
	static Class finderExceptionClass;
	public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					// The getter travels under the IDL attribute name "_get_EJBMetaData", and the
					// local path below uses the same name.
					org.omg.CORBA.portable.OutputStream out = _request("_get_EJBMetaData", true);
					in = (InputStream) _invoke(out);
					// Metadata arrives as a value type and is read by value, not as a reference.
					return (javax.ejb.EJBMetaData) in.read_value((ejbMetaDataClass != null) ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
				}
				catch (ApplicationException e) {
					in = (InputStream) e.getInputStream();
					java.lang.String _id = in.read_string();
					// No application exception is declared for this operation, so every id becomes
					// an UnexpectedException.
					throw new UnexpectedException(_id);
				}
				catch (RemarshalException e) {
					return getEJBMetaData();
				}
				finally {
					_releaseReply(in);
				}
			}
			catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
		// The servant is checked against EJBHome because this operation is inherited from it
		// rather than declared on ServerConfigHome.
		ServantObject so = _servant_preinvoke("_get_EJBMetaData", (ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
		if (so == null)
			return getEJBMetaData();
		try {
			return (javax.ejb.EJBMetaData) Util.copyObject(((javax.ejb.EJBHome) so.servant).getEJBMetaData(), _orb());
		}
		catch (Throwable ex) {
			Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
			throw Util.wrapException(exCopy);
		}
		finally {
			_servant_postinvoke(so);
		}
	}

	public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request("_get_homeHandle", true);
					in = (InputStream) _invoke(out);
					// The handle is read as an abstract interface, which can arrive either as a
					// reference or as a value.
					return (javax.ejb.HomeHandle) in.read_abstract_interface((homeHandleClass != null) ? homeHandleClass : (homeHandleClass = loadClass("javax.ejb.HomeHandle")));
				}
				catch (ApplicationException e) {
					in = (InputStream) e.getInputStream();
					java.lang.String _id = in.read_string();
					throw new UnexpectedException(_id);
				}
				catch (RemarshalException e) {
					return getHomeHandle();
				}
				finally {
					_releaseReply(in);
				}
			}
			catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
		ServantObject so = _servant_preinvoke("_get_homeHandle", (ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
		if (so == null)
			return getHomeHandle();
		try {
			return (javax.ejb.HomeHandle) Util.copyObject(((javax.ejb.EJBHome) so.servant).getHomeHandle(), _orb());
		}
		catch (Throwable ex) {
			Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
			throw Util.wrapException(exCopy);
		}
		finally {
			_servant_postinvoke(so);
		}
	}

	/**
	 * Both strings are written in parameter order, serverId then serverName, and the server must
	 * read them in that same order.
	 */
	public com.ibm.btb.admin.server.entity.ServerConfig create(java.lang.String serverId, java.lang.String serverName) throws java.rmi.RemoteException, javax.ejb.CreateException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					OutputStream out = (OutputStream) _request("create", true);
					out.write_value(serverId, (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
					out.write_value(serverName, (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
					in = (InputStream) _invoke(out);
					return (com.ibm.btb.admin.server.entity.ServerConfig) in.read_Object((serverConfigClass != null) ? serverConfigClass : (serverConfigClass = loadClass("com.ibm.btb.admin.server.entity.ServerConfig")));
				}
				catch (ApplicationException e) {
					in = (InputStream) e.getInputStream();
					java.lang.String _id = in.read_string();
					// CreateException is the only id declared for create; any other id becomes an
					// UnexpectedException.
					if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
						throw (javax.ejb.CreateException) in.read_value((createExceptionClass != null) ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
					else
						throw new UnexpectedException(_id);
				}
				catch (RemarshalException e) {
					return create(serverId, serverName);
				}
				finally {
					_releaseReply(in);
				}
			}
			catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
		ServantObject so = _servant_preinvoke("create", (serverConfigHomeClass != null) ? serverConfigHomeClass : (serverConfigHomeClass = loadClass("com.ibm.btb.admin.server.entity.ServerConfigHome")));
		if (so == null)
			return create(serverId, serverName);
		try {
			return (com.ibm.btb.admin.server.entity.ServerConfig) Util.copyObject(((com.ibm.btb.admin.server.entity.ServerConfigHome) so.servant).create(serverId, serverName), _orb());
		}
		catch (Throwable ex) {
			Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
			if (exCopy instanceof javax.ejb.CreateException)
				throw (javax.ejb.CreateException) exCopy;
			throw Util.wrapException(exCopy);
		}
		finally {
			_servant_postinvoke(so);
		}
	}

	public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					// Overloaded remove methods get distinct operation names, suffixed with the
					// parameter type, so the server can tell which overload was called.
					org.omg.CORBA.portable.OutputStream out = _request("remove__javax_ejb_Handle", true);
					// The handle is written as an abstract interface, the same form getHomeHandle
					// reads.
					Util.writeAbstractObject(out, handle);
					// This operation returns nothing, so the reply stream is not kept; in stays
					// null unless an application exception arrives.
					_invoke(out);
				}
				catch (ApplicationException e) {
					in = (InputStream) e.getInputStream();
					java.lang.String _id = in.read_string();
					if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
						throw (javax.ejb.RemoveException) in.read_value((removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
					else
						throw new UnexpectedException(_id);
				}
				catch (RemarshalException e) {
					// Reissues the request; control then falls through to the return below.
					remove(handle);
				}
				finally {
					_releaseReply(in);
				}
			}
			catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
			// Returning here keeps the local path below from performing a second removal.
			return;
		}
		ServantObject so = _servant_preinvoke("remove__javax_ejb_Handle", (ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
		if (so == null) {
			remove(handle);
			return;
		}
		// The handle is copied before it reaches the servant, so the servant cannot alter the
		// caller's object.
		try {
			((javax.ejb.EJBHome) so.servant).remove((javax.ejb.Handle) Util.copyObject(handle, _orb()));
		}
		catch (Throwable ex) {
			Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
			if (exCopy instanceof javax.ejb.RemoveException)
				throw (javax.ejb.RemoveException) exCopy;
			throw Util.wrapException(exCopy);
		}
		finally {
			_servant_postinvoke(so);
		}
	}

	public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request("remove__java_lang_Object", true);
					// The key's static type is Object, so it is written as a CORBA any, which
					// carries its own type information.
					Util.writeAny(out, primaryKey);
					_invoke(out);
				}
				catch (ApplicationException e) {
					in = (InputStream) e.getInputStream();
					java.lang.String _id = in.read_string();
					if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
						throw (javax.ejb.RemoveException) in.read_value((removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
					else
						throw new UnexpectedException(_id);
				}
				catch (RemarshalException e) {
					remove(primaryKey);
				}
				finally {
					_releaseReply(in);
				}
			}
			catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
			return;
		}
		ServantObject so = _servant_preinvoke("remove__java_lang_Object", (ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
		if (so == null) {
			remove(primaryKey);
			return;
		}
		// The key is copied before reaching the servant, just as the handle is in the other
		// overload.
		try {
			((javax.ejb.EJBHome) so.servant).remove(Util.copyObject(primaryKey, _orb()));
		}
		catch (Throwable ex) {
			Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
			if (exCopy instanceof javax.ejb.RemoveException)
				throw (javax.ejb.RemoveException) exCopy;
			throw Util.wrapException(exCopy);
		}
		finally {
			_servant_postinvoke(so);
		}
	}
}
