/*
 * Client-side RMI-IIOP stub that carries each PurposeRankMappings and EJBObject call either across
 * the ORB or straight to a servant in the same process. Every method first asks Util.isLocal which
 * path applies. The remote path marshals the operation name and arguments with _request, sends
 * them with _invoke and unmarshals the reply, turning user exceptions into UnexpectedException (or
 * RemoveException for remove) and CORBA system exceptions into RemoteException. The local path
 * brackets a direct servant call with _servant_preinvoke and _servant_postinvoke, copying objects
 * through Util.copyObject. The static Class fields are lazily filled caches shared by all methods.
 */
package com.ibm.btb.audit.api;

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
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

public class _PurposeRankMappings_Stub extends Stub implements
		PurposeRankMappings {
	/**
	 * Repository ids this stub reports, most-derived interface first, so the ORB can type-check
	 * and narrow the reference against PurposeRankMappings and then EJBObject.
	 */
	private static final String[] _type_ids = {
			"RMI:com.ibm.btb.audit.api.PurposeRankMappings:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000" };

	@Override
	public String[] _ids() {
		// Returns the shared static array itself, so callers must not modify it.
		return _type_ids;
	}

	@Override
	public EJBHome getEJBHome() throws RemoteException {
		// Util.isLocal decides per call whether the target lives in this ORB; a true result allows
		// the servant to be called directly without marshalling.
		if (!Util.isLocal(this)) {
			try {
				InputStream istream = null;

				try {
					// The second argument true asks for a reply, which _invoke below waits for and
					// returns as the input stream.
					final OutputStream ostream = _request("_get_EJBHome", true);
					istream = _invoke(ostream);
					// The reference is read as an object and narrowed to EJBHome; the class is
					// resolved once and cached in ejbHomeClass on first use.
					return (EJBHome) istream.read_Object(
							_PurposeRankMappings_Stub.ejbHomeClass != null ? _PurposeRankMappings_Stub.ejbHomeClass
									: (_PurposeRankMappings_Stub.ejbHomeClass = _PurposeRankMappings_Stub
											.classForName("javax.ejb.EJBHome")));
				} catch (final ApplicationException ex) {
					// A user exception reply starts with its repository id; this operation
					// declares no user exceptions, so any id becomes an UnexpectedException
					// carrying it.
					istream = ex.getInputStream();
					final String id = istream.read_string();
					throw new UnexpectedException(id);
				} catch (final RemarshalException ex) {
					// RemarshalException means the ORB wants the request sent again, for example
					// after a location forward, so the whole call is repeated by recursion.
					return getEJBHome();
				} finally {
					// Runs on success, error and retry alike; istream is still null if _invoke
					// never returned a reply.
					_releaseReply(istream);
				}
			} catch (final SystemException ex) {
				// CORBA system exceptions are converted to the matching RemoteException subtype so
				// callers see only the declared RMI exception.
				throw Util.mapSystemException(ex);
			}
		} else {
			// The expected type passed here is EJBObject, the interface that declares getEJBHome,
			// and the servant is cast to it below.
			final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
					"_get_EJBHome",
					_PurposeRankMappings_Stub.ejbObjectClass != null ? _PurposeRankMappings_Stub.ejbObjectClass
							: (_PurposeRankMappings_Stub.ejbObjectClass = _PurposeRankMappings_Stub
									.classForName("javax.ejb.EJBObject")));
			// A null ServantObject means a direct local call is not possible now, so the method
			// calls itself, which re-runs the isLocal check and may take the remote path.
			if (so == null) {
				return getEJBHome();
			}
			try {
				final EJBHome home = ((EJBObject) so.servant).getEJBHome();
				// The home is copied through the ORB so the caller gets pass-by-value semantics,
				// just as if it had crossed the wire.
				return (EJBHome) Util.copyObject(home, _orb());
			} catch (final Throwable ex) {
				// The exception is copied for the same reason, then wrapped so that checked and
				// runtime failures surface as RemoteException.
				final Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				// Every successful _servant_preinvoke must be paired with this call, which is why
				// it sits in finally.
				_servant_postinvoke(so);
			}
		}
	}

	@Override
	public Handle getHandle() throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream istream = null;

				try {
					final OutputStream ostream = _request("_get_handle", true);
					istream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(ostream);
					// Handle is read as an abstract interface because it can arrive either as a
					// value or as an object reference; the stream must be the CORBA 2.3 type for
					// this read.
					return (Handle) istream
							.read_abstract_interface((_PurposeRankMappings_Stub.handleClass != null ? _PurposeRankMappings_Stub.handleClass
									: (_PurposeRankMappings_Stub.handleClass = _PurposeRankMappings_Stub
											.classForName("javax.ejb.Handle"))));
				} catch (final ApplicationException ex) {
					istream = (org.omg.CORBA_2_3.portable.InputStream) ex
							.getInputStream();
					final String id = istream.read_string();
					throw new UnexpectedException(id);
				} catch (final RemarshalException ex) {
					return getHandle();
				} finally {
					_releaseReply(istream);
				}
			} catch (final SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
					"_get_handle",
					_PurposeRankMappings_Stub.ejbObjectClass != null ? _PurposeRankMappings_Stub.ejbObjectClass
							: (_PurposeRankMappings_Stub.ejbObjectClass = _PurposeRankMappings_Stub
									.classForName("javax.ejb.EJBObject")));
			if (so == null) {
				return getHandle();
			}
			try {
				final Handle handle = ((EJBObject) so.servant).getHandle();
				return (Handle) Util.copyObject(handle, _orb());
			} catch (final Throwable ex) {
				final Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	@Override
	public String getPolicyUID() throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream istream = null;

				try {
					final OutputStream ostream = _request("_get_policyUID",
							true);
					istream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(ostream);
					// The String comes back as a value type, which needs the CORBA 2.3 stream and
					// the cached String class.
					return (String) istream
							.read_value((_PurposeRankMappings_Stub.stringClass != null ? _PurposeRankMappings_Stub.stringClass
									: (_PurposeRankMappings_Stub.stringClass = _PurposeRankMappings_Stub
											.classForName("java.lang.String"))));
				} catch (final ApplicationException ex) {
					istream = (org.omg.CORBA_2_3.portable.InputStream) ex
							.getInputStream();
					final String id = istream.read_string();
					throw new UnexpectedException(id);
				} catch (final RemarshalException ex) {
					return getPolicyUID();
				} finally {
					_releaseReply(istream);
				}
			} catch (final SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
					"_get_policyUID",
					_PurposeRankMappings_Stub.purposeRankMappingsClass != null ? _PurposeRankMappings_Stub.purposeRankMappingsClass
							: (_PurposeRankMappings_Stub.purposeRankMappingsClass = _PurposeRankMappings_Stub
									.classForName("com.ibm.btb.audit.api.PurposeRankMappings")));
			if (so == null) {
				return getPolicyUID();
			}
			try {
				// The String is returned without copyObject; strings are immutable, so sharing it
				// with the servant cannot leak changes.
				return ((PurposeRankMappings) so.servant).getPolicyUID();
			} catch (final Throwable ex) {
				final Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	@Override
	public Object getPrimaryKey() throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream istream = null;

				try {
					final OutputStream ostream = _request("_get_primaryKey",
							true);
					istream = _invoke(ostream);
					// The primary key has static type Object, so it is read as an Any, which
					// carries its own runtime type.
					return Util.readAny(istream);
				} catch (final ApplicationException ex) {
					istream = ex.getInputStream();
					final String id = istream.read_string();
					throw new UnexpectedException(id);
				} catch (final RemarshalException ex) {
					return getPrimaryKey();
				} finally {
					_releaseReply(istream);
				}
			} catch (final SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
					"_get_primaryKey",
					_PurposeRankMappings_Stub.ejbObjectClass != null ? _PurposeRankMappings_Stub.ejbObjectClass
							: (_PurposeRankMappings_Stub.ejbObjectClass = _PurposeRankMappings_Stub
									.classForName("javax.ejb.EJBObject")));
			if (so == null) {
				return getPrimaryKey();
			}
			try {
				// Unlike the String getters, the key is copied because it may be a mutable object
				// that the servant still holds.
				final Object key = ((EJBObject) so.servant).getPrimaryKey();
				return Util.copyObject(key, _orb());
			} catch (final Throwable ex) {
				final Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	@Override
	public String getPurposeUID() throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream istream = null;

				try {
					final OutputStream ostream = _request("_get_purposeUID",
							true);
					istream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(ostream);
					return (String) istream
							.read_value((_PurposeRankMappings_Stub.stringClass != null ? _PurposeRankMappings_Stub.stringClass
									: (_PurposeRankMappings_Stub.stringClass = _PurposeRankMappings_Stub
											.classForName("java.lang.String"))));
				} catch (final ApplicationException ex) {
					istream = (org.omg.CORBA_2_3.portable.InputStream) ex
							.getInputStream();
					final String id = istream.read_string();
					throw new UnexpectedException(id);
				} catch (final RemarshalException ex) {
					return getPurposeUID();
				} finally {
					_releaseReply(istream);
				}
			} catch (final SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
					"_get_purposeUID",
					_PurposeRankMappings_Stub.purposeRankMappingsClass != null ? _PurposeRankMappings_Stub.purposeRankMappingsClass
							: (_PurposeRankMappings_Stub.purposeRankMappingsClass = _PurposeRankMappings_Stub
									.classForName("com.ibm.btb.audit.api.PurposeRankMappings")));
			if (so == null) {
				return getPurposeUID();
			}
			try {
				return ((PurposeRankMappings) so.servant).getPurposeUID();
			} catch (final Throwable ex) {
				final Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	@Override
	public String getRuleUID() throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream istream = null;

				try {
					final OutputStream ostream = _request("_get_ruleUID", true);
					istream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(ostream);
					return (String) istream
							.read_value((_PurposeRankMappings_Stub.stringClass != null ? _PurposeRankMappings_Stub.stringClass
									: (_PurposeRankMappings_Stub.stringClass = _PurposeRankMappings_Stub
											.classForName("java.lang.String"))));
				} catch (final ApplicationException ex) {
					istream = (org.omg.CORBA_2_3.portable.InputStream) ex
							.getInputStream();
					final String id = istream.read_string();
					throw new UnexpectedException(id);
				} catch (final RemarshalException ex) {
					return getRuleUID();
				} finally {
					_releaseReply(istream);
				}
			} catch (final SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
					"_get_ruleUID",
					_PurposeRankMappings_Stub.purposeRankMappingsClass != null ? _PurposeRankMappings_Stub.purposeRankMappingsClass
							: (_PurposeRankMappings_Stub.purposeRankMappingsClass = _PurposeRankMappings_Stub
									.classForName("com.ibm.btb.audit.api.PurposeRankMappings")));
			if (so == null) {
				return getRuleUID();
			}
			try {
				return ((PurposeRankMappings) so.servant).getRuleUID();
			} catch (final Throwable ex) {
				final Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	@Override
	public boolean isIdentical(final EJBObject arg0) throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream istream = null;

				try {
					final OutputStream ostream = _request("isIdentical", true);
					// The argument must be written into the request stream after _request and
					// before _invoke, or it would not be part of the sent message.
					Util.writeRemoteObject(ostream, arg0);
					istream = _invoke(ostream);
					// The reply carries only a boolean, read straight from the stream with no
					// class lookup.
					return istream.read_boolean();
				} catch (final ApplicationException ex) {
					istream = ex.getInputStream();
					final String id = istream.read_string();
					throw new UnexpectedException(id);
				} catch (final RemarshalException ex) {
					return isIdentical(arg0);
				} finally {
					_releaseReply(istream);
				}
			} catch (final SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
					"isIdentical",
					_PurposeRankMappings_Stub.ejbObjectClass != null ? _PurposeRankMappings_Stub.ejbObjectClass
							: (_PurposeRankMappings_Stub.ejbObjectClass = _PurposeRankMappings_Stub
									.classForName("javax.ejb.EJBObject")));
			if (so == null) {
				return isIdentical(arg0);
			}
			try {
				// The argument is copied before the servant sees it so the servant cannot mutate
				// the caller's object.
				final EJBObject arg0Copy = (EJBObject) Util.copyObject(arg0,
						_orb());
				return ((EJBObject) so.servant).isIdentical(arg0Copy);
			} catch (final Throwable ex) {
				final Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	@Override
	public void remove() throws RemoteException, RemoveException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream istream = null;

				try {
					final OutputStream ostream = _request("remove", true);
					// The operation returns nothing, so the reply stream is not read and istream
					// stays null on success.
					_invoke(ostream);
				} catch (final ApplicationException ex) {
					istream = (org.omg.CORBA_2_3.portable.InputStream) ex
							.getInputStream();
					final String id = istream.read_string();
					// The server reported a RemoveException; unmarshal and rethrow it
					if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						throw (RemoveException) istream
								.read_value((_PurposeRankMappings_Stub.removeExceptionClass != null ? _PurposeRankMappings_Stub.removeExceptionClass
										: (_PurposeRankMappings_Stub.removeExceptionClass = _PurposeRankMappings_Stub
												.classForName("javax.ejb.RemoveException"))));
					}
					// Any other repository id is not a declared exception of remove and is
					// reported as UnexpectedException.
					throw new UnexpectedException(id);
				} catch (final RemarshalException ex) {
					// The retried call's outcome becomes this call's outcome; after it returns,
					// control passes through finally and the method ends.
					remove();
				} finally {
					_releaseReply(istream);
				}
			} catch (final SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
					"remove",
					_PurposeRankMappings_Stub.ejbObjectClass != null ? _PurposeRankMappings_Stub.ejbObjectClass
							: (_PurposeRankMappings_Stub.ejbObjectClass = _PurposeRankMappings_Stub
									.classForName("javax.ejb.EJBObject")));
			if (so == null) {
				// The return after the retry keeps execution out of the servant block below, which
				// would otherwise dereference the null ServantObject.
				remove();
				return;
			}
			try {
				((EJBObject) so.servant).remove();
			} catch (final Throwable ex) {
				final Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				// RemoveException is a declared checked exception, so the copy is rethrown
				// unchanged; everything else is wrapped as RemoteException.
				if (exCopy instanceof RemoveException) {
					throw (RemoveException) exCopy;
				}
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	@Override
	public void setPolicyUID(final String arg0) throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream istream = null;

				try {
					final org.omg.CORBA_2_3.portable.OutputStream ostream = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"_set_policyUID", true);
					// The new value is marshalled as a String value type; the cast to the CORBA
					// 2.3 output stream is what provides write_value.
					ostream.write_value(
							arg0,
							(_PurposeRankMappings_Stub.stringClass != null ? _PurposeRankMappings_Stub.stringClass
									: (_PurposeRankMappings_Stub.stringClass = _PurposeRankMappings_Stub
											.classForName("java.lang.String"))));
					_invoke(ostream);
				} catch (final ApplicationException ex) {
					istream = (org.omg.CORBA_2_3.portable.InputStream) ex
							.getInputStream();
					final String id = istream.read_string();
					throw new UnexpectedException(id);
				} catch (final RemarshalException ex) {
					// On remarshal the same argument is sent again in a fresh request.
					setPolicyUID(arg0);
				} finally {
					_releaseReply(istream);
				}
			} catch (final SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
					"_set_policyUID",
					_PurposeRankMappings_Stub.purposeRankMappingsClass != null ? _PurposeRankMappings_Stub.purposeRankMappingsClass
							: (_PurposeRankMappings_Stub.purposeRankMappingsClass = _PurposeRankMappings_Stub
									.classForName("com.ibm.btb.audit.api.PurposeRankMappings")));
			if (so == null) {
				// The argument is passed to the servant without copying, since a String cannot be
				// altered by the receiver.
				setPolicyUID(arg0);
				return;
			}
			try {
				((PurposeRankMappings) so.servant).setPolicyUID(arg0);
			} catch (final Throwable ex) {
				// Exceptions from the servant are copied before wrapping so the caller does not
				// share the servant's exception object.
				final Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	@Override
	public void setPurposeUID(final String arg0) throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream istream = null;

				try {
					final org.omg.CORBA_2_3.portable.OutputStream ostream = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"_set_purposeUID", true);
					// Same marshalling as setPolicyUID, only under the operation name
					// _set_purposeUID.
					ostream.write_value(
							arg0,
							(_PurposeRankMappings_Stub.stringClass != null ? _PurposeRankMappings_Stub.stringClass
									: (_PurposeRankMappings_Stub.stringClass = _PurposeRankMappings_Stub
											.classForName("java.lang.String"))));
					_invoke(ostream);
				} catch (final ApplicationException ex) {
					istream = (org.omg.CORBA_2_3.portable.InputStream) ex
							.getInputStream();
					final String id = istream.read_string();
					throw new UnexpectedException(id);
				} catch (final RemarshalException ex) {
					setPurposeUID(arg0);
				} finally {
					_releaseReply(istream);
				}
			} catch (final SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
					"_set_purposeUID",
					_PurposeRankMappings_Stub.purposeRankMappingsClass != null ? _PurposeRankMappings_Stub.purposeRankMappingsClass
							: (_PurposeRankMappings_Stub.purposeRankMappingsClass = _PurposeRankMappings_Stub
									.classForName("com.ibm.btb.audit.api.PurposeRankMappings")));
			if (so == null) {
				setPurposeUID(arg0);
				return;
			}
			try {
				((PurposeRankMappings) so.servant).setPurposeUID(arg0);
			} catch (final Throwable ex) {
				final Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				// Paired with the _servant_preinvoke above on every exit, including exceptions.
				_servant_postinvoke(so);
			}
		}
	}

	@Override
	public void setRuleUID(final String arg0) throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream istream = null;

				try {
					final org.omg.CORBA_2_3.portable.OutputStream ostream = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"_set_ruleUID", true);
					// The argument is written as a String value before _invoke sends the
					// _set_ruleUID request.
					ostream.write_value(
							arg0,
							(_PurposeRankMappings_Stub.stringClass != null ? _PurposeRankMappings_Stub.stringClass
									: (_PurposeRankMappings_Stub.stringClass = _PurposeRankMappings_Stub
											.classForName("java.lang.String"))));
					_invoke(ostream);
				} catch (final ApplicationException ex) {
					istream = (org.omg.CORBA_2_3.portable.InputStream) ex
							.getInputStream();
					final String id = istream.read_string();
					throw new UnexpectedException(id);
				} catch (final RemarshalException ex) {
					setRuleUID(arg0);
				} finally {
					_releaseReply(istream);
				}
			} catch (final SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
					"_set_ruleUID",
					_PurposeRankMappings_Stub.purposeRankMappingsClass != null ? _PurposeRankMappings_Stub.purposeRankMappingsClass
							: (_PurposeRankMappings_Stub.purposeRankMappingsClass = _PurposeRankMappings_Stub
									.classForName("com.ibm.btb.audit.api.PurposeRankMappings")));
			if (so == null) {
				setRuleUID(arg0);
				return;
			}
			try {
				((PurposeRankMappings) so.servant).setRuleUID(arg0);
			} catch (final Throwable ex) {
				final Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Used by every lazy class lookup; a missing class is turned into NoClassDefFoundError, an
	 * unchecked Error, so the stub methods need not declare ClassNotFoundException.
	 */
	static Class classForName(final String className) {
		try {
			return Class.forName(className);
		} catch (final ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	// Class references resolved lazily on first use
	static Class ejbHomeClass;

	/**
	 * Expected servant type for getEJBHome, getHandle, getPrimaryKey, isIdentical and remove.
	 */
	static Class ejbObjectClass;

	/**
	 * Used only when remove unmarshals a RemoveException from a remote reply.
	 */
	static Class removeExceptionClass;

	/**
	 * Used only by getHandle to read the abstract interface.
	 */
	static Class handleClass;

	/**
	 * Shared by the three UID getters and three setters for reading and writing String values.
	 */
	static Class stringClass;

	/**
	 * Expected servant type for the UID getters and setters on the local path.
	 */
	static Class purposeRankMappingsClass;
}
