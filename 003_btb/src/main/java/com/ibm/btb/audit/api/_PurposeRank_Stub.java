/*
 * Proxies the PurposeRank remote interface over RMI-IIOP, so that each getter, setter and
 * EJBObject method is either called directly on a servant in the same ORB or sent as a marshalled
 * request. Every method has the same two paths. In the local path, _servant_preinvoke obtains the
 * servant, the call runs on it, and _servant_postinvoke runs in a finally block. In the remote
 * path, _request names the operation, the arguments are written, _invoke sends it and the reply is
 * decoded. Both paths turn failures into RemoteException subclasses, and a RemarshalException
 * makes the method call itself to resend.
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

public class _PurposeRank_Stub extends Stub implements PurposeRank {
	/**
	 * Repository ids returned by _ids(), listing PurposeRank first and then EJBObject, so the ORB
	 * can match this stub against either type.
	 */
	private static final String[] _type_ids = { "RMI:com.ibm.btb.audit.api.PurposeRank:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000" };

	/**
	 * Returns the shared array itself rather than a copy, so callers must not modify it.
	 */
	public String[] _ids() {
		return (String[]) _type_ids;
	}

	public EJBHome getEJBHome() throws RemoteException {
		// Util.isLocal decides between a direct call on a servant in this ORB and a marshalled
		// request; the same test opens every method below.
		if (Util.isLocal(this)) {
			// The operation name follows the IDL attribute naming used on the wire, so getEJBHome
			// becomes "_get_EJBHome". The class argument is the type the servant must implement.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBHome",
					javax.ejb.EJBObject.class);
			// A null ServantObject means no local servant can take the call, so the method calls
			// itself again and repeats the isLocal test.
			if (_so == null)
				return getEJBHome();
			try {
				EJBHome result = ((EJBObject) _so.servant).getEJBHome();
				// Copying the result through the ORB gives the caller its own instance, as a
				// remote call would, instead of sharing the servant's object.
				return (EJBHome) Util.copyObject(result, _orb());
			} catch (Throwable ex) {
				// Exceptions thrown by the servant are copied the same way, and Util.wrapException
				// then turns the copy into the exception this method throws.
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				// Runs whether the servant call returned or threw, pairing with the successful
				// _servant_preinvoke above.
				_servant_postinvoke(_so);
			}
		}
		try {
			// Both streams start as null so that the finally block can release the reply even when
			// _request or _invoke fails before a reply exists.
			OutputStream _out = null;
			InputStream _in = null;
			try {
				// The true argument asks the ORB for a reply, which every operation here waits on,
				// including the void setters and remove.
				_out = _request("_get_EJBHome", true);
				_in = _invoke(_out);
				// The home is read back as a CORBA object reference narrowed to EJBHome.
				return (EJBHome) _in.read_Object(javax.ejb.EJBHome.class);
			} catch (ApplicationException _ex) {
				// An ApplicationException means the reply carries a user exception. Its stream
				// begins with the exception's repository id.
				_in = _ex.getInputStream();
				String _id = _in.read_string();
				// This interface declares no user exceptions besides RemoteException, so any id is
				// surfaced as UnexpectedException carrying that id.
				throw new UnexpectedException(_id);
			} catch (RemarshalException _rm) {
				// RemarshalException tells the stub to send the request again, for instance after
				// the ORB is redirected, so the method calls itself afresh.
				return getEJBHome();
			} finally {
				// Releasing the reply stream returns its resources to the ORB on every exit path.
				_releaseReply(_in);
			}
		} catch (SystemException ex) {
			// CORBA system exceptions, such as communication failures, are turned into the
			// matching java.rmi exception by Util.mapSystemException.
			throw Util.mapSystemException(ex);
		}
	}

	public Handle getHandle() throws RemoteException {
		if (Util.isLocal(this)) {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_handle",
					javax.ejb.EJBObject.class);
			if (_so == null)
				return getHandle();
			try {
				Handle result = ((EJBObject) _so.servant).getHandle();
				return (Handle) Util.copyObject(result, _orb());
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
		try {
			OutputStream _out = null;
			// A CORBA 2.3 stream is needed here because the handle arrives as an abstract
			// interface, which the base stream cannot read.
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				_out = _request("_get_handle", true);
				_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
				// read_abstract_interface accepts either an object reference or a serialized
				// value, so the handle may arrive in either form.
				return (Handle) _in.read_abstract_interface(javax.ejb.Handle.class);
			} catch (ApplicationException _ex) {
				_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
				String _id = _in.read_string();
				throw new UnexpectedException(_id);
			} catch (RemarshalException _rm) {
				return getHandle();
			} finally {
				_releaseReply(_in);
			}
		} catch (SystemException ex) {
			throw Util.mapSystemException(ex);
		}
	}

	public Object getPrimaryKey() throws RemoteException {
		if (Util.isLocal(this)) {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_primaryKey",
					javax.ejb.EJBObject.class);
			if (_so == null)
				return getPrimaryKey();
			try {
				Object result = ((EJBObject) _so.servant).getPrimaryKey();
				// The primary key is copied like the other EJBObject results, because its concrete
				// type is unknown and it may be mutable.
				return Util.copyObject(result, _orb());
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
		try {
			OutputStream _out = null;
			InputStream _in = null;
			try {
				_out = _request("_get_primaryKey", true);
				_in = _invoke(_out);
				// The primary key's static type is Object, so it travels as a CORBA any and
				// Util.readAny restores the concrete Java value.
				return Util.readAny(_in);
			} catch (ApplicationException _ex) {
				_in = _ex.getInputStream();
				String _id = _in.read_string();
				throw new UnexpectedException(_id);
			} catch (RemarshalException _rm) {
				return getPrimaryKey();
			} finally {
				_releaseReply(_in);
			}
		} catch (SystemException ex) {
			throw Util.mapSystemException(ex);
		}
	}

	public String getMonitorUID() throws RemoteException {
		if (Util.isLocal(this)) {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_monitorUID",
					com.ibm.btb.audit.api.PurposeRank.class);
			if (_so == null)
				return getMonitorUID();
			try {
				String result = ((PurposeRank) _so.servant).getMonitorUID();
				// String, short and long results on the local paths are returned without
				// Util.copyObject; only exceptions are copied here.
				return result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
		try {
			OutputStream _out = null;
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				_out = _request("_get_monitorUID", true);
				_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
				// Strings are marshalled as value types, so read_value with String.class decodes
				// them, and a null String can be transmitted.
				return (String) _in.read_value(java.lang.String.class);
			} catch (ApplicationException _ex) {
				_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
				String _id = _in.read_string();
				throw new UnexpectedException(_id);
			} catch (RemarshalException _rm) {
				return getMonitorUID();
			} finally {
				_releaseReply(_in);
			}
		} catch (SystemException ex) {
			throw Util.mapSystemException(ex);
		}
	}

	public short getRank() throws RemoteException {
		if (Util.isLocal(this)) {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_rank",
					com.ibm.btb.audit.api.PurposeRank.class);
			if (_so == null)
				return getRank();
			try {
				short result = ((PurposeRank) _so.servant).getRank();
				return result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
		try {
			OutputStream _out = null;
			InputStream _in = null;
			try {
				_out = _request("_get_rank", true);
				_in = _invoke(_out);
				// The rank maps to an IDL short and needs no value-type handling.
				return _in.read_short();
			} catch (ApplicationException _ex) {
				_in = _ex.getInputStream();
				String _id = _in.read_string();
				throw new UnexpectedException(_id);
			} catch (RemarshalException _rm) {
				return getRank();
			} finally {
				_releaseReply(_in);
			}
		} catch (SystemException ex) {
			throw Util.mapSystemException(ex);
		}
	}

	public String getRuleUID() throws RemoteException {
		if (Util.isLocal(this)) {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_ruleUID",
					com.ibm.btb.audit.api.PurposeRank.class);
			if (_so == null)
				return getRuleUID();
			try {
				String result = ((PurposeRank) _so.servant).getRuleUID();
				return result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
		try {
			OutputStream _out = null;
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				_out = _request("_get_ruleUID", true);
				_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
				return (String) _in.read_value(java.lang.String.class);
			} catch (ApplicationException _ex) {
				_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
				String _id = _in.read_string();
				throw new UnexpectedException(_id);
			} catch (RemarshalException _rm) {
				return getRuleUID();
			} finally {
				_releaseReply(_in);
			}
		} catch (SystemException ex) {
			throw Util.mapSystemException(ex);
		}
	}

	public long getTimestamp() throws RemoteException {
		if (Util.isLocal(this)) {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_timestamp",
					com.ibm.btb.audit.api.PurposeRank.class);
			if (_so == null)
				return getTimestamp();
			try {
				long result = ((PurposeRank) _so.servant).getTimestamp();
				return result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
		try {
			OutputStream _out = null;
			InputStream _in = null;
			try {
				_out = _request("_get_timestamp", true);
				_in = _invoke(_out);
				// The long timestamp maps to IDL long long, so read_longlong matches the 64-bit
				// value.
				return _in.read_longlong();
			} catch (ApplicationException _ex) {
				_in = _ex.getInputStream();
				String _id = _in.read_string();
				throw new UnexpectedException(_id);
			} catch (RemarshalException _rm) {
				return getTimestamp();
			} finally {
				_releaseReply(_in);
			}
		} catch (SystemException ex) {
			throw Util.mapSystemException(ex);
		}
	}

	public boolean isIdentical(EJBObject arg0) throws RemoteException {
		if (Util.isLocal(this)) {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isIdentical", javax.ejb.EJBObject.class);
			if (_so == null)
				return isIdentical(arg0);
			try {
				// Only isIdentical copies its argument before a local call, which keeps the
				// servant from sharing the caller's EJBObject reference.
				EJBObject arg0Copy = (EJBObject) Util.copyObject(arg0, _orb());
				boolean result = ((EJBObject) _so.servant).isIdentical(arg0Copy);
				return result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
		try {
			OutputStream _out = null;
			InputStream _in = null;
			try {
				_out = _request("isIdentical", true);
				// The argument is written as a remote object reference, so the server compares the
				// reference itself rather than a serialized copy.
				Util.writeRemoteObject(_out, arg0);
				_in = _invoke(_out);
				return _in.read_boolean();
			} catch (ApplicationException _ex) {
				_in = _ex.getInputStream();
				String _id = _in.read_string();
				throw new UnexpectedException(_id);
			} catch (RemarshalException _rm) {
				return isIdentical(arg0);
			} finally {
				_releaseReply(_in);
			}
		} catch (SystemException ex) {
			throw Util.mapSystemException(ex);
		}
	}

	public void remove() throws RemoteException, RemoveException {
		if (Util.isLocal(this)) {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove", javax.ejb.EJBObject.class);
			if (_so == null) {
				remove();
				return;
			}
			try {
				((EJBObject) _so.servant).remove();

			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				// RemoveException is a declared checked exception, so the copy is rethrown as it
				// is instead of being wrapped like other failures.
				if (exCopy instanceof RemoveException)
					throw (RemoveException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
			return;
		}
		try {
			OutputStream _out = null;
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				_out = _request("remove", true);
				_invoke(_out);
			} catch (ApplicationException _ex) {
				_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
				String _id = _in.read_string();
				// The reply's repository id is compared with the RemoveException id; on a match
				// the exception value that follows is read and rethrown, and any other id becomes
				// UnexpectedException.
				if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
					throw (RemoveException) _in.read_value(javax.ejb.RemoveException.class);
				else
					throw new UnexpectedException(_id);
			} catch (RemarshalException _rm) {
				// A void operation that is resent returns after the repeated call has finished.
				remove();
			} finally {
				_releaseReply(_in);
			}
		} catch (SystemException ex) {
			throw Util.mapSystemException(ex);
		}
	}

	public void setMonitorUID(String arg0) throws RemoteException {
		if (Util.isLocal(this)) {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_monitorUID",
					com.ibm.btb.audit.api.PurposeRank.class);
			if (_so == null) {
				setMonitorUID(arg0);
				return;
			}
			try {

				((PurposeRank) _so.servant).setMonitorUID(arg0);

			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
			return;
		}
		try {
			// A CORBA 2.3 output stream is required to write the String argument as a value type
			// with write_value.
			org.omg.CORBA_2_3.portable.OutputStream _out = null;
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				_out = (org.omg.CORBA_2_3.portable.OutputStream) _request("_set_monitorUID", true);
				// The value is written with the String class so that it mirrors the read_value
				// decoding in getMonitorUID.
				_out.write_value(arg0, java.lang.String.class);
				_invoke(_out);
			} catch (ApplicationException _ex) {
				_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
				String _id = _in.read_string();
				throw new UnexpectedException(_id);
			} catch (RemarshalException _rm) {
				setMonitorUID(arg0);
			} finally {
				_releaseReply(_in);
			}
		} catch (SystemException ex) {
			throw Util.mapSystemException(ex);
		}
	}

	public void setRank(short arg0) throws RemoteException {
		if (Util.isLocal(this)) {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_rank",
					com.ibm.btb.audit.api.PurposeRank.class);
			if (_so == null) {
				setRank(arg0);
				return;
			}
			try {

				((PurposeRank) _so.servant).setRank(arg0);

			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
			return;
		}
		try {
			OutputStream _out = null;
			InputStream _in = null;
			try {
				_out = _request("_set_rank", true);
				// Primitive arguments are written straight into the request body before _invoke
				// sends it.
				_out.write_short(arg0);
				_invoke(_out);
			} catch (ApplicationException _ex) {
				_in = _ex.getInputStream();
				String _id = _in.read_string();
				throw new UnexpectedException(_id);
			} catch (RemarshalException _rm) {
				setRank(arg0);
			} finally {
				_releaseReply(_in);
			}
		} catch (SystemException ex) {
			throw Util.mapSystemException(ex);
		}
	}

	public void setRuleUID(String arg0) throws RemoteException {
		if (Util.isLocal(this)) {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_ruleUID",
					com.ibm.btb.audit.api.PurposeRank.class);
			if (_so == null) {
				setRuleUID(arg0);
				return;
			}
			try {

				((PurposeRank) _so.servant).setRuleUID(arg0);

			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
			return;
		}
		try {
			org.omg.CORBA_2_3.portable.OutputStream _out = null;
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				_out = (org.omg.CORBA_2_3.portable.OutputStream) _request("_set_ruleUID", true);
				// The rule UID is marshalled as a String value type, the same way setMonitorUID
				// sends its argument.
				_out.write_value(arg0, java.lang.String.class);
				_invoke(_out);
			} catch (ApplicationException _ex) {
				_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
				String _id = _in.read_string();
				throw new UnexpectedException(_id);
			} catch (RemarshalException _rm) {
				setRuleUID(arg0);
			} finally {
				_releaseReply(_in);
			}
		} catch (SystemException ex) {
			throw Util.mapSystemException(ex);
		}
	}

	public void setTimestamp(long arg0) throws RemoteException {
		if (Util.isLocal(this)) {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_timestamp",
					com.ibm.btb.audit.api.PurposeRank.class);
			if (_so == null) {
				setTimestamp(arg0);
				return;
			}
			try {

				((PurposeRank) _so.servant).setTimestamp(arg0);

			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
			return;
		}
		try {
			OutputStream _out = null;
			InputStream _in = null;
			try {
				_out = _request("_set_timestamp", true);
				// write_longlong carries the full 64-bit timestamp, matching read_longlong in
				// getTimestamp.
				_out.write_longlong(arg0);
				_invoke(_out);
			} catch (ApplicationException _ex) {
				_in = _ex.getInputStream();
				String _id = _in.read_string();
				throw new UnexpectedException(_id);
			} catch (RemarshalException _rm) {
				setTimestamp(arg0);
			} finally {
				_releaseReply(_in);
			}
		} catch (SystemException ex) {
			throw Util.mapSystemException(ex);
		}
	}
}
