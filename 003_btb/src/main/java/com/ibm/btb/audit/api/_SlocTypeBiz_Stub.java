/*
 * Client-side proxy for the SlocTypeBiz remote interface over RMI-IIOP, where each accessor either
 * calls a servant in the same process or sends a CORBA request to the remote object. Every method
 * follows one pattern. Util.isLocal picks the path. The local path brackets the servant call
 * between _servant_preinvoke and _servant_postinvoke and copies any thrown exception through the
 * ORB. The remote path writes arguments, invokes, reads the reply and releases it. Both static
 * Class fields are shared by all methods and filled lazily through classForName, and a null
 * servant or a RemarshalException is retried by calling the same method again.
 */
package com.ibm.btb.audit.api;

import java.rmi.Remote;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Extends the CORBA Stub base, which supplies the delegate behind _request, _invoke, _orb and the
 * servant pre/post hooks used below.
 */
public class _SlocTypeBiz_Stub extends Stub implements
		com.ibm.btb.audit.api.SlocTypeBiz, Remote {
	/**
	 * Repository ID list reported to the ORB through _ids; it holds exactly one entry, the ID of
	 * SlocTypeBiz.
	 */
	private static final String[] _type_ids = { "RMI:com.ibm.btb.audit.api.SlocTypeBiz:0000000000000000", };

	/**
	 * Returns the shared static array itself, so a caller that writes into it changes the IDs seen
	 * by every instance.
	 */
	public String[] _ids() {
		return (_type_ids);
	}

	/**
	 * Resolves a class by name for the lazy caches below, turning the checked
	 * ClassNotFoundException into NoClassDefFoundError so the accessors need not declare it.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Cached Class objects, null until first needed; each call site tests for null, loads through
	 * classForName and stores the result, so later calls skip the lookup.
	 */
	static Class stringClass;
	static Class slocTypeBizClass;

	/**
	 * Reads the policy UID; _get_policyUID is the operation name handed to the ORB on both paths.
	 */
	public String getPolicyUID() throws java.rmi.RemoteException {
		// True when the target object lives in this ORB's process, letting the call skip
		// marshalling.
		if (Util.isLocal(this)) {
			ServantObject so = null;
			// Asks the ORB for the servant, checked against SlocTypeBiz; a null result means it
			// cannot be used locally for this call.
			so = _servant_preinvoke(
					"_get_policyUID",
					slocTypeBizClass != null ? slocTypeBizClass
							: (slocTypeBizClass = classForName("com.ibm.btb.audit.api.SlocTypeBiz")));
			// Falls back by calling this method again, which re-runs the isLocal decision from the
			// start.
			if (so == null) {
				return getPolicyUID();
			}
			try {
				String result;
				try {
					result = ((com.ibm.btb.audit.api.SlocTypeBiz) so.servant)
							.getPolicyUID();
				} catch (Throwable ex) {
					// The exception is copied through the ORB so the caller gets a by-value copy
					// as a remote call would produce, then wrapException turns it into the
					// exception the client throws.
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					throw Util.wrapException(exCopy);
				}
				return result;
			} finally {
				// Runs even when the servant throws, so every successful preinvoke is paired with
				// a postinvoke and the ORB can end the local invocation.
				_servant_postinvoke(so);
			}
		} else {
			try {
				InputStream in = null;
				try {
					// The second argument true means a reply is expected; _invoke sends the
					// request and returns the reply stream.
					org.omg.CORBA.portable.OutputStream out = _request(
							"_get_policyUID", true);
					in = (InputStream) _invoke(out);
					// The String result travels as a value type, so it is read with read_value and
					// the String class rather than with read_string.
					java.lang.String __result = (String) in
							.read_value((stringClass != null ? stringClass
									: (stringClass = classForName("java.lang.String"))));
					return __result;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					// The interface method declares only RemoteException, so any application
					// exception in the reply is reported as UnexpectedException carrying the
					// repository ID read from the stream.
					String id = in.read_string();
					throw new UnexpectedException(id);
				} catch (RemarshalException exRem) {
					// RemarshalException tells the stub to send the request again; the method
					// recurses to rebuild and resend it.
					return getPolicyUID();
				} finally {
					// Releases the reply stream whichever branch ran, including after the
					// recursive retry.
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				// CORBA system exceptions are mapped to their java.rmi.RemoteException
				// counterparts.
				throw Util.mapSystemException(ex);
			}
		}
	}

	/**
	 * Same pattern as getPolicyUID, with operation _get_slocUID.
	 */
	public String getSlocUID() throws java.rmi.RemoteException {
		if (Util.isLocal(this)) {
			ServantObject so = null;
			so = _servant_preinvoke(
					"_get_slocUID",
					slocTypeBizClass != null ? slocTypeBizClass
							: (slocTypeBizClass = classForName("com.ibm.btb.audit.api.SlocTypeBiz")));
			if (so == null) {
				return getSlocUID();
			}
			try {
				String result;
				try {
					result = ((com.ibm.btb.audit.api.SlocTypeBiz) so.servant)
							.getSlocUID();
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					throw Util.wrapException(exCopy);
				}
				return result;
			} finally {
				_servant_postinvoke(so);
			}
		} else {
			try {
				InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request(
							"_get_slocUID", true);
					in = (InputStream) _invoke(out);
					java.lang.String __result = (String) in
							.read_value((stringClass != null ? stringClass
									: (stringClass = classForName("java.lang.String"))));
					return __result;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String id = in.read_string();
					throw new UnexpectedException(id);
				} catch (RemarshalException exRem) {
					return getSlocUID();
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
	}

	/**
	 * Same local/remote split as the String getters, but the result is a primitive long.
	 */
	public long getTimestamp() throws java.rmi.RemoteException {
		if (Util.isLocal(this)) {
			ServantObject so = null;
			so = _servant_preinvoke(
					"_get_timestamp",
					slocTypeBizClass != null ? slocTypeBizClass
							: (slocTypeBizClass = classForName("com.ibm.btb.audit.api.SlocTypeBiz")));
			if (so == null) {
				return getTimestamp();
			}
			try {
				long result;
				try {
					result = ((com.ibm.btb.audit.api.SlocTypeBiz) so.servant)
							.getTimestamp();
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					throw Util.wrapException(exCopy);
				}
				return result;
			} finally {
				_servant_postinvoke(so);
			}
		} else {
			try {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request(
							"_get_timestamp", true);
					in = _invoke(out);
					// A Java long is 64 bits, matching the IDL long long read here directly, with
					// no value-type wrapper or Class lookup.
					long __result = in.read_longlong();
					return __result;
				} catch (ApplicationException ex) {
					in = ex.getInputStream();
					String id = in.read_string();
					throw new UnexpectedException(id);
				} catch (RemarshalException exRem) {
					return getTimestamp();
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
	}

	/**
	 * Same pattern as getPolicyUID, for the type UID.
	 */
	public String getTypeUID() throws java.rmi.RemoteException {
		if (Util.isLocal(this)) {
			ServantObject so = null;
			so = _servant_preinvoke(
					"_get_typeUID",
					slocTypeBizClass != null ? slocTypeBizClass
							: (slocTypeBizClass = classForName("com.ibm.btb.audit.api.SlocTypeBiz")));
			if (so == null) {
				return getTypeUID();
			}
			try {
				String result;
				try {
					result = ((com.ibm.btb.audit.api.SlocTypeBiz) so.servant)
							.getTypeUID();
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					throw Util.wrapException(exCopy);
				}
				return result;
			} finally {
				_servant_postinvoke(so);
			}
		} else {
			try {
				InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request(
							"_get_typeUID", true);
					in = (InputStream) _invoke(out);
					java.lang.String __result = (String) in
							.read_value((stringClass != null ? stringClass
									: (stringClass = classForName("java.lang.String"))));
					return __result;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String id = in.read_string();
					throw new UnexpectedException(id);
				} catch (RemarshalException exRem) {
					return getTypeUID();
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
	}

	/**
	 * Setters mirror the getters but marshal the argument and return nothing.
	 */
	public void setPolicyUID(String policyUID) throws java.rmi.RemoteException {
		if (Util.isLocal(this)) {
			ServantObject so = null;
			so = _servant_preinvoke(
					"_set_policyUID",
					slocTypeBizClass != null ? slocTypeBizClass
							: (slocTypeBizClass = classForName("com.ibm.btb.audit.api.SlocTypeBiz")));
			if (so == null) {
				// With no servant available it calls again and then returns, so the code below,
				// which dereferences so, is not reached.
				setPolicyUID(policyUID);
				return;
			}
			try {
				try {
					((com.ibm.btb.audit.api.SlocTypeBiz) so.servant)
							.setPolicyUID(policyUID);
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					throw Util.wrapException(exCopy);
				}
			} finally {
				_servant_postinvoke(so);
			}
		} else {
			try {
				InputStream in = null;
				try {
					// The cast to the CORBA_2_3 stream is needed because write_value exists only
					// on that subtype.
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"_set_policyUID", true);
					out.write_value(policyUID,
							(stringClass != null ? stringClass
									: (stringClass = classForName("java.lang.String"))));
					// The reply carries no value, so the stream returned by _invoke is not kept;
					// in stays null unless an application exception sets it.
					_invoke(out);
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String id = in.read_string();
					throw new UnexpectedException(id);
				} catch (RemarshalException exRem) {
					// Resends by recursion; once that returns, the finally below still releases
					// in.
					setPolicyUID(policyUID);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
	}

	/**
	 * Same as setPolicyUID, for the sloc UID.
	 */
	public void setSlocUID(String slocUID) throws java.rmi.RemoteException {
		if (Util.isLocal(this)) {
			ServantObject so = null;
			so = _servant_preinvoke(
					"_set_slocUID",
					slocTypeBizClass != null ? slocTypeBizClass
							: (slocTypeBizClass = classForName("com.ibm.btb.audit.api.SlocTypeBiz")));
			if (so == null) {
				setSlocUID(slocUID);
				return;
			}
			try {
				try {
					((com.ibm.btb.audit.api.SlocTypeBiz) so.servant)
							.setSlocUID(slocUID);
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					throw Util.wrapException(exCopy);
				}
			} finally {
				_servant_postinvoke(so);
			}
		} else {
			try {
				InputStream in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"_set_slocUID", true);
					out.write_value(slocUID,
							(stringClass != null ? stringClass
									: (stringClass = classForName("java.lang.String"))));
					_invoke(out);
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String id = in.read_string();
					throw new UnexpectedException(id);
				} catch (RemarshalException exRem) {
					setSlocUID(slocUID);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
	}

	/**
	 * Timestamp setter; the remote path writes a primitive long instead of a value.
	 */
	public void setTimestamp(long timestamp) throws java.rmi.RemoteException {
		if (Util.isLocal(this)) {
			ServantObject so = null;
			so = _servant_preinvoke(
					"_set_timestamp",
					slocTypeBizClass != null ? slocTypeBizClass
							: (slocTypeBizClass = classForName("com.ibm.btb.audit.api.SlocTypeBiz")));
			if (so == null) {
				setTimestamp(timestamp);
				return;
			}
			try {
				try {
					((com.ibm.btb.audit.api.SlocTypeBiz) so.servant)
							.setTimestamp(timestamp);
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					throw Util.wrapException(exCopy);
				}
			} finally {
				_servant_postinvoke(so);
			}
		} else {
			try {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request(
							"_set_timestamp", true);
					// write_longlong needs only the base OutputStream, so no CORBA_2_3 cast is
					// made here, unlike the String setters.
					out.write_longlong(timestamp);
					_invoke(out);
				} catch (ApplicationException ex) {
					in = ex.getInputStream();
					String id = in.read_string();
					throw new UnexpectedException(id);
				} catch (RemarshalException exRem) {
					setTimestamp(timestamp);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
	}

	/**
	 * Same as setPolicyUID, for the type UID.
	 */
	public void setTypeUID(String typeUID) throws java.rmi.RemoteException {
		if (Util.isLocal(this)) {
			ServantObject so = null;
			so = _servant_preinvoke(
					"_set_typeUID",
					slocTypeBizClass != null ? slocTypeBizClass
							: (slocTypeBizClass = classForName("com.ibm.btb.audit.api.SlocTypeBiz")));
			if (so == null) {
				setTypeUID(typeUID);
				return;
			}
			try {
				try {
					((com.ibm.btb.audit.api.SlocTypeBiz) so.servant)
							.setTypeUID(typeUID);
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					throw Util.wrapException(exCopy);
				}
			} finally {
				_servant_postinvoke(so);
			}
		} else {
			try {
				InputStream in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"_set_typeUID", true);
					out.write_value(typeUID,
							(stringClass != null ? stringClass
									: (stringClass = classForName("java.lang.String"))));
					_invoke(out);
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String id = in.read_string();
					throw new UnexpectedException(id);
				} catch (RemarshalException exRem) {
					setTypeUID(typeUID);
				} finally {
					_releaseReply(in);
				}
			} catch (SystemException ex) {
				// System exceptions from request or invoke surface as the RemoteException this
				// method declares.
				throw Util.mapSystemException(ex);
			}
		}
	}
}
