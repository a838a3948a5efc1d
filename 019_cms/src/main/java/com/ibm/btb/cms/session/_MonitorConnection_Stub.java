/*
 * Acts as the client-side proxy for a MonitorConnection bean reached over RMI-IIOP. Each interface
 * method first asks Util.isLocal whether the target shares this process: if not, it marshals the
 * arguments into a CORBA request, reads back the result or a user exception chosen by repository
 * id, and resends the call on RemarshalException. If it does, it brackets a direct servant call
 * with _servant_preinvoke and _servant_postinvoke and copies arguments, results and exceptions
 * through the ORB, so callers get pass-by-value behavior on both paths. Class objects needed for
 * marshalling are looked up once and cached in static fields shared by all instances.
 */
package com.ibm.btb.cms.session;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.RemoveException;
import javax.rmi.CORBA.Util;

/**
 * Business methods are dispatched against MonitorConnectionBiz and the EJB lifecycle methods
 * against javax.ejb.EJBObject; each local branch casts the servant to whichever of the two
 * declares the method, so a new method must pass the matching class to _servant_preinvoke.
 */
public class _MonitorConnection_Stub extends javax.rmi.CORBA.Stub implements com.ibm.btb.cms.session.MonitorConnection {
	/**
	 * Repository ids this stub reports through _ids(): the most specific interface first, then the
	 * business interface, then EJBObject. The ORB uses this list when checking whether the
	 * reference supports a given type, so the strings must match the interfaces the servant
	 * exposes.
	 */
	private static final String _type_ids[] = { "RMI:com.ibm.btb.cms.session.MonitorConnection:0000000000000000", "RMI:com.ibm.btb.cms.session.MonitorConnectionBiz:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };

	/**
	 * Hands out the shared static array itself rather than a copy, so no caller may write into it.
	 */
	@Override
	public String[] _ids() {
		return _type_ids;
	}

	/**
	 * Fetches a list with no arguments. The remote and local branches here set the pattern every
	 * business method below follows; only the operation name, the values written and read, and the
	 * copies made differ.
	 */
	public java.util.ArrayList getAllHistoricalMonitorVOs() throws RemoteException, com.ibm.btb.common.cmsException {
		// True only when the target object runs inside this ORB's process; otherwise a real
		// request goes over the wire.
		if (!Util.isLocal(this)) {
			try {
				// Starts null so the finally block can release whichever reply stream was really
				// obtained, normal or exception; if the call fails before any reply exists, null
				// is passed on.
				org.omg.CORBA_2_3.portable.InputStream _in = null;

				try {
					// The true flag asks for a response. The server dispatches on this operation
					// name, so it must equal the servant's method name and the name given to
					// _servant_preinvoke below.
					org.omg.CORBA.portable.OutputStream _out = this._request("getAllHistoricalMonitorVOs", true);
					// _invoke sends the request and waits. A user exception raised by the server
					// arrives as ApplicationException and a request to resend as
					// RemarshalException, rather than as a returned stream.
					_in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
					// The reply body is one ArrayList encoded as a value type. read_value needs
					// the expected Class, resolved on the first call into arrayListClass and
					// reused after that.
					java.util.ArrayList ArrayList_out = (java.util.ArrayList) _in.read_value(arrayListClass == null ? (arrayListClass = classForName("java.util.ArrayList")) : arrayListClass);
					return ArrayList_out;
				} catch (org.omg.CORBA.portable.ApplicationException ApplicationExceptionParam) {
					// The exception's own stream is positioned at a repository id string, which
					// the exception's state follows.
					_in = (org.omg.CORBA_2_3.portable.InputStream) ApplicationExceptionParam.getInputStream();
					// The id picks which declared exception to rebuild. Only cmsException is
					// declared, so any other id becomes an UnexpectedException that carries the id
					// text.
					String _id = _in.read_string();
					// This is the id the stub pairs with cmsException. If the server writes that
					// exception under any other id, callers see UnexpectedException instead of
					// cmsException.
					if (_id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
						throw (com.ibm.btb.common.cmsException) _in.read_value(cmsExceptionClass == null ? (cmsExceptionClass = classForName("com.ibm.btb.common.cmsException")) : cmsExceptionClass);
					else
						throw new UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException RemarshalExceptionParam) {
					// The ORB wants the whole call sent again, for example after the object has
					// moved. The method recurses, and it recurses once more for each further
					// RemarshalException.
					return getAllHistoricalMonitorVOs();
				} finally {
					// Runs after the recursive retry has already returned. On that path _in is
					// still null, because _invoke threw before producing a stream.
					this._releaseReply(_in);
				}
			} catch (org.omg.CORBA.SystemException _ex) {
				// Covers system exceptions from marshalling, from the invocation and from reading
				// the exception stream. Util.mapSystemException turns them into java.rmi
				// RemoteException subclasses, so callers only meet the declared types.
				throw Util.mapSystemException(_ex);
			}
		} // end of stub call
		else {
			// Asks the ORB for the in-process servant and checks it against MonitorConnectionBiz,
			// whose Class is cached in monitorConnectionBizClass.
			final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAllHistoricalMonitorVOs", monitorConnectionBizClass == null ? (monitorConnectionBizClass = classForName("com.ibm.btb.cms.session.MonitorConnectionBiz")) : monitorConnectionBizClass);

			// Null means local dispatch is not available at this moment. Calling the method again
			// re-runs the isLocal test. The check sits before the try, so _servant_postinvoke
			// never runs without a servant to match.
			if (_so == null)
				return getAllHistoricalMonitorVOs();
			try {
				// The servant's business method runs on this thread with no marshalling at all.
				java.util.ArrayList _result = ((com.ibm.btb.cms.session.MonitorConnectionBiz) _so.servant).getAllHistoricalMonitorVOs();
				// The list is copied through the ORB, so the caller cannot alter the servant's own
				// list, just as with a list that arrived over the wire.
				return (java.util.ArrayList) Util.copyObject(_result, this._orb());
			} catch (Throwable _ex) {
				// The throwable is copied for the same reason before anything is rethrown.
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, this._orb());
				// The declared checked exception is rethrown as is. Any other throwable, including
				// runtime errors from the servant, goes through Util.wrapException, and the
				// RemoteException it returns is thrown.
				if (_exCopy instanceof com.ibm.btb.common.cmsException)
					throw (com.ibm.btb.common.cmsException) _exCopy;
				// Reached for anything other than cmsException.
				throw Util.wrapException(_exCopy);
			} finally {
				// Must follow each non-null _servant_preinvoke. Placing it in finally makes it run
				// when the servant returns, throws, or when copying fails.
				this._servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Same shape as getAllHistoricalMonitorVOs: no arguments, an ArrayList reply. Only the
	 * operation name differs.
	 */
	public java.util.ArrayList getAllHistoricalStorageLocationVOs() throws RemoteException, com.ibm.btb.common.cmsException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;

				try {
					// The no-argument methods keep the plain OutputStream type because they write
					// nothing that needs the CORBA 2.3 value methods.
					org.omg.CORBA.portable.OutputStream _out = this._request("getAllHistoricalStorageLocationVOs", true);
					_in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
					// Reuses the cached arrayListClass that the other list-returning methods also
					// fill.
					java.util.ArrayList ArrayList_out = (java.util.ArrayList) _in.read_value(arrayListClass == null ? (arrayListClass = classForName("java.util.ArrayList")) : arrayListClass);
					return ArrayList_out;
				} catch (org.omg.CORBA.portable.ApplicationException ApplicationExceptionParam) {
					_in = (org.omg.CORBA_2_3.portable.InputStream) ApplicationExceptionParam.getInputStream();
					String _id = _in.read_string();
					// Recognizes the same cmsException id as the other business methods.
					if (_id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
						throw (com.ibm.btb.common.cmsException) _in.read_value(cmsExceptionClass == null ? (cmsExceptionClass = classForName("com.ibm.btb.common.cmsException")) : cmsExceptionClass);
					else
						throw new UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException RemarshalExceptionParam) {
					// Resent with the same empty argument list; if the retry fails, its exception
					// comes out of this nested call.
					return getAllHistoricalStorageLocationVOs();
				} finally {
					this._releaseReply(_in);
				}
			} catch (org.omg.CORBA.SystemException _ex) {
				// Maps failures exactly as the other remote branches do.
				throw Util.mapSystemException(_ex);
			}
		} // end of stub call
		else {
			// Same operation name as the remote request, checked against MonitorConnectionBiz.
			final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAllHistoricalStorageLocationVOs", monitorConnectionBizClass == null ? (monitorConnectionBizClass = classForName("com.ibm.btb.cms.session.MonitorConnectionBiz")) : monitorConnectionBizClass);

			// No local servant: fall back through the method entry again.
			if (_so == null)
				return getAllHistoricalStorageLocationVOs();
			try {
				java.util.ArrayList _result = ((com.ibm.btb.cms.session.MonitorConnectionBiz) _so.servant).getAllHistoricalStorageLocationVOs();
				// The copy keeps the caller's list separate from the servant's data.
				return (java.util.ArrayList) Util.copyObject(_result, this._orb());
			} catch (Throwable _ex) {
				// Copy first, then classify the throwable.
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, this._orb());
				if (_exCopy instanceof com.ibm.btb.common.cmsException)
					throw (com.ibm.btb.common.cmsException) _exCopy;
				throw Util.wrapException(_exCopy);
			} finally {
				// Releases the local dispatch whichever way the servant call ended.
				this._servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Takes one String, monitorUID, sends it as a value type (a CORBA form that can also represent
	 * null) and reads back an ArrayList.
	 */
	public java.util.ArrayList getAllHistoricalStorageLocationVOsForMonitorUID(final java.lang.String monitorUID) throws RemoteException, com.ibm.btb.common.cmsException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;

				try {
					// Cast to the CORBA 2.3 stream because write_value is only defined there.
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("getAllHistoricalStorageLocationVOsForMonitorUID", true);
					// Arguments go on the wire in parameter order, and the server reads them back
					// in that order; this method has only one.
					_out.write_value(monitorUID, stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
					// Only after every argument is written may the request be sent.
					_in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
					// Read with the same cached arrayListClass as the no-argument list methods.
					java.util.ArrayList ArrayList_out = (java.util.ArrayList) _in.read_value(arrayListClass == null ? (arrayListClass = classForName("java.util.ArrayList")) : arrayListClass);
					return ArrayList_out;
				} catch (org.omg.CORBA.portable.ApplicationException ApplicationExceptionParam) {
					_in = (org.omg.CORBA_2_3.portable.InputStream) ApplicationExceptionParam.getInputStream();
					String _id = _in.read_string();
					if (_id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
						throw (com.ibm.btb.common.cmsException) _in.read_value(cmsExceptionClass == null ? (cmsExceptionClass = classForName("com.ibm.btb.common.cmsException")) : cmsExceptionClass);
					else
						throw new UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException RemarshalExceptionParam) {
					// Resent with the same monitorUID.
					return getAllHistoricalStorageLocationVOsForMonitorUID(monitorUID);
				} finally {
					this._releaseReply(_in);
				}
			} catch (org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		} // end of stub call
		else {
			// Local dispatch for the one-argument list lookup.
			final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAllHistoricalStorageLocationVOsForMonitorUID", monitorConnectionBizClass == null ? (monitorConnectionBizClass = classForName("com.ibm.btb.cms.session.MonitorConnectionBiz")) : monitorConnectionBizClass);

			if (_so == null)
				return getAllHistoricalStorageLocationVOsForMonitorUID(monitorUID);
			try {
				// Strings are immutable, so unlike the MappingData objects in the setters, this
				// argument reaches the servant without a Util.copyObject call.
				java.lang.String _monitorUID = monitorUID;
				final java.util.ArrayList _result = ((com.ibm.btb.cms.session.MonitorConnectionBiz) _so.servant).getAllHistoricalStorageLocationVOsForMonitorUID(_monitorUID);
				// Only the returned list needs copying here.
				return (java.util.ArrayList) Util.copyObject(_result, this._orb());
			} catch (Throwable _ex) {
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, this._orb());
				if (_exCopy instanceof com.ibm.btb.common.cmsException)
					throw (com.ibm.btb.common.cmsException) _exCopy;
				throw Util.wrapException(_exCopy);
			} finally {
				this._servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Sends authIDXMLuid and reads back a MappingData value. The catch variables are named _ex and
	 * ex here, but the flow matches the other business methods.
	 */
	public com.ibm.btb.cms.data.MappingData getAuthIDMappingRules(final java.lang.String authIDXMLuid) throws RemoteException, com.ibm.btb.common.cmsException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;

				try {

					// The String argument needs write_value, hence the 2.3 stream cast.
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("getAuthIDMappingRules", true);
					_out.write_value(authIDXMLuid, stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
					_in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
					// MappingData arrives as a value type, so the caller gets its own deserialized
					// object rather than a remote reference; mappingDataClass is shared with the
					// other mapping calls.
					com.ibm.btb.cms.data.MappingData com_ibm_btb_cms_data_MappingData_out = (com.ibm.btb.cms.data.MappingData) _in.read_value(mappingDataClass == null ? (mappingDataClass = classForName("com.ibm.btb.cms.data.MappingData")) : mappingDataClass);
					return com_ibm_btb_cms_data_MappingData_out;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					// The same rebuild-by-id step as the other business methods.
					_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
					String _id = _in.read_string();
					if (_id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
						throw (com.ibm.btb.common.cmsException) _in.read_value(cmsExceptionClass == null ? (cmsExceptionClass = classForName("com.ibm.btb.common.cmsException")) : cmsExceptionClass);
					else
						throw new UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
					// Resent with the same authIDXMLuid.
					return getAuthIDMappingRules(authIDXMLuid);
				} finally {
					this._releaseReply(_in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				// Maps system exceptions to RemoteException.
				throw Util.mapSystemException(ex);
			}
		} // end of stub call
		else {
			// Checked against the business interface because getAuthIDMappingRules is declared
			// there.
			final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAuthIDMappingRules", monitorConnectionBizClass == null ? (monitorConnectionBizClass = classForName("com.ibm.btb.cms.session.MonitorConnectionBiz")) : monitorConnectionBizClass);

			if (_so == null)
				return getAuthIDMappingRules(authIDXMLuid);
			try {
				// The uid String passes through uncopied.
				java.lang.String _authIDXMLuid = authIDXMLuid;
				com.ibm.btb.cms.data.MappingData _result = ((com.ibm.btb.cms.session.MonitorConnectionBiz) _so.servant).getAuthIDMappingRules(_authIDXMLuid);
				// The returned MappingData is copied so the caller cannot change the servant's
				// instance.
				return (com.ibm.btb.cms.data.MappingData) Util.copyObject(_result, this._orb());
			} catch (Throwable _ex) {
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, this._orb());
				if (_exCopy instanceof com.ibm.btb.common.cmsException)
					throw (com.ibm.btb.common.cmsException) _exCopy;
				throw Util.wrapException(_exCopy);
			} finally {
				this._servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Same as getAuthIDMappingRules except that the single String is a monitor UID; both return
	 * MappingData.
	 */
	public com.ibm.btb.cms.data.MappingData getAuthIDMappingRulesByMonitorUID(final java.lang.String monitorUID) throws RemoteException, com.ibm.btb.common.cmsException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;

				try {
					// The operation name differs from getAuthIDMappingRules only by its suffix, so
					// a wrong name here would dispatch to the other lookup.
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("getAuthIDMappingRulesByMonitorUID", true);
					_out.write_value(monitorUID, stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
					_in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
					// The same MappingData value read as in getAuthIDMappingRules.
					com.ibm.btb.cms.data.MappingData com_ibm_btb_cms_data_MappingData_out = (com.ibm.btb.cms.data.MappingData) _in.read_value(mappingDataClass == null ? (mappingDataClass = classForName("com.ibm.btb.cms.data.MappingData")) : mappingDataClass);
					return com_ibm_btb_cms_data_MappingData_out;
				} catch (org.omg.CORBA.portable.ApplicationException ApplicationExceptionParam) {
					_in = (org.omg.CORBA_2_3.portable.InputStream) ApplicationExceptionParam.getInputStream();
					String _id = _in.read_string();
					if (_id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
						throw (com.ibm.btb.common.cmsException) _in.read_value(cmsExceptionClass == null ? (cmsExceptionClass = classForName("com.ibm.btb.common.cmsException")) : cmsExceptionClass);
					else
						throw new UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException RemarshalExceptionParam) {
					// Resent with the same monitorUID.
					return getAuthIDMappingRulesByMonitorUID(monitorUID);
				} finally {
					this._releaseReply(_in);
				}
			} catch (org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		} // end of stub call
		else {
			// Local dispatch of the by-monitor lookup.
			final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAuthIDMappingRulesByMonitorUID", monitorConnectionBizClass == null ? (monitorConnectionBizClass = classForName("com.ibm.btb.cms.session.MonitorConnectionBiz")) : monitorConnectionBizClass);

			if (_so == null)
				return getAuthIDMappingRulesByMonitorUID(monitorUID);
			try {
				java.lang.String _monitorUID = monitorUID;
				final com.ibm.btb.cms.data.MappingData _result = ((com.ibm.btb.cms.session.MonitorConnectionBiz) _so.servant).getAuthIDMappingRulesByMonitorUID(_monitorUID);
				// Copies the result before it is returned.
				return (com.ibm.btb.cms.data.MappingData) Util.copyObject(_result, this._orb());
			} catch (Throwable _ex) {
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, this._orb());
				if (_exCopy instanceof com.ibm.btb.common.cmsException)
					throw (com.ibm.btb.common.cmsException) _exCopy;
				throw Util.wrapException(_exCopy);
			} finally {
				this._servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Inherited from javax.ejb.EJBObject, so only RemoteException is declared and the exception
	 * handler has no user exception to rebuild.
	 */
	public javax.ejb.EJBHome getEJBHome() throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				// Uses the base CORBA stream types, because read_Object is available there and no
				// value-type reads are needed.
				org.omg.CORBA.portable.InputStream _in = null;

				try {
					// The wire name is the attribute-getter form _get_EJBHome, not the Java method
					// name; the local branch passes that same string.
					org.omg.CORBA.portable.OutputStream _out = this._request("_get_EJBHome", true);
					_in = this._invoke(_out);
					// read_Object decodes an object reference and returns it as a stub of the
					// given class, so calls on the returned home go back to the server.
					javax.ejb.EJBHome EJBHome_out = (javax.ejb.EJBHome) _in.read_Object(ejbHomeClass == null ? (ejbHomeClass = classForName("javax.ejb.EJBHome")) : ejbHomeClass);
					return EJBHome_out;
				} catch (org.omg.CORBA.portable.ApplicationException ApplicationExceptionParam) {
					// No declared exception can match, so every id ends in UnexpectedException.
					_in = ApplicationExceptionParam.getInputStream();
					String _id = _in.read_string();
					throw new UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException RemarshalExceptionParam) {
					// Resent with no arguments.
					return getEJBHome();
				} finally {
					this._releaseReply(_in);
				}
			} catch (org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		} // end of stub call
		else {
			// EJBObject methods are checked against javax.ejb.EJBObject rather than the business
			// interface.
			final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBHome", ejbObjectClass == null ? (ejbObjectClass = classForName("javax.ejb.EJBObject")) : ejbObjectClass);

			// No local servant: try again through the method entry.
			if (_so == null)
				return getEJBHome();
			try {
				javax.ejb.EJBHome _result = ((javax.ejb.EJBObject) _so.servant).getEJBHome();
				// Util.copyObject copies plain values and connects remote references, so the home
				// reference is prepared for this ORB rather than cloned.
				return (javax.ejb.EJBHome) Util.copyObject(_result, this._orb());
			} catch (Throwable _ex) {
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, this._orb());
				// No checked exception is declared, so every throwable is wrapped.
				throw Util.wrapException(_exCopy);
			} finally {
				this._servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Returns the bean's handle, which is read as an abstract interface: a wire form that can
	 * carry either an object reference or a value.
	 */
	public javax.ejb.Handle getHandle() throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;

				try {
					// Again the _get_ attribute-style operation name.
					org.omg.CORBA.portable.OutputStream _out = this._request("_get_handle", true);
					_in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
					// read_abstract_interface lets the sender choose reference or value encoding;
					// handleClass tells the stream what to produce.
					javax.ejb.Handle Handle_out = (javax.ejb.Handle) _in.read_abstract_interface(handleClass == null ? (handleClass = classForName("javax.ejb.Handle")) : handleClass);
					return Handle_out;
				} catch (org.omg.CORBA.portable.ApplicationException ApplicationExceptionParam) {
					_in = (org.omg.CORBA_2_3.portable.InputStream) ApplicationExceptionParam.getInputStream();
					String _id = _in.read_string();
					// Any user exception id becomes UnexpectedException.
					throw new UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException RemarshalExceptionParam) {
					// Resent with no arguments.
					return getHandle();
				} finally {
					this._releaseReply(_in);
				}
			} catch (org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		} // end of stub call
		else {
			// Dispatched as an EJBObject method.
			final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_handle", ejbObjectClass == null ? (ejbObjectClass = classForName("javax.ejb.EJBObject")) : ejbObjectClass);

			if (_so == null)
				return getHandle();
			try {
				javax.ejb.Handle _result = ((javax.ejb.EJBObject) _so.servant).getHandle();
				// The handle is copied or connected before the caller gets it.
				return (javax.ejb.Handle) Util.copyObject(_result, this._orb());
			} catch (Throwable _ex) {
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, this._orb());
				throw Util.wrapException(_exCopy);
			} finally {
				this._servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Fetches one HistoricalMonitorVO by uid; the object comes back by value, as the mapping
	 * results do.
	 */
	public com.ibm.btb.cms.data.HistoricalMonitorVO getHistoricalMonitorVO(final java.lang.String uid) throws RemoteException, com.ibm.btb.common.cmsException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;

				try {
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("getHistoricalMonitorVO", true);
					// The uid is the only argument on the wire.
					_out.write_value(uid, stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
					_in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
					// Read with historicalMonitorVOClass, which only this method fills.
					com.ibm.btb.cms.data.HistoricalMonitorVO com_ibm_btb_cms_data_HistoricalMonitorVO_out = (com.ibm.btb.cms.data.HistoricalMonitorVO) _in.read_value(historicalMonitorVOClass == null ? (historicalMonitorVOClass = classForName("com.ibm.btb.cms.data.HistoricalMonitorVO")) : historicalMonitorVOClass);
					return com_ibm_btb_cms_data_HistoricalMonitorVO_out;
				} catch (org.omg.CORBA.portable.ApplicationException ApplicationExceptionParam) {
					_in = (org.omg.CORBA_2_3.portable.InputStream) ApplicationExceptionParam.getInputStream();
					String _id = _in.read_string();
					if (_id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
						throw (com.ibm.btb.common.cmsException) _in.read_value(cmsExceptionClass == null ? (cmsExceptionClass = classForName("com.ibm.btb.common.cmsException")) : cmsExceptionClass);
					else
						throw new UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException RemarshalExceptionParam) {
					// Resent with the same uid.
					return getHistoricalMonitorVO(uid);
				} finally {
					this._releaseReply(_in);
				}
			} catch (org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		} // end of stub call
		else {
			// Local dispatch for the single-record lookup.
			final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getHistoricalMonitorVO", monitorConnectionBizClass == null ? (monitorConnectionBizClass = classForName("com.ibm.btb.cms.session.MonitorConnectionBiz")) : monitorConnectionBizClass);

			if (_so == null)
				return getHistoricalMonitorVO(uid);
			try {
				java.lang.String _uid = uid;
				final com.ibm.btb.cms.data.HistoricalMonitorVO _result = ((com.ibm.btb.cms.session.MonitorConnectionBiz) _so.servant).getHistoricalMonitorVO(_uid);
				// The record is copied so the caller and the servant do not share it.
				return (com.ibm.btb.cms.data.HistoricalMonitorVO) Util.copyObject(_result, this._orb());
			} catch (Throwable _ex) {
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, this._orb());
				if (_exCopy instanceof com.ibm.btb.common.cmsException)
					throw (com.ibm.btb.common.cmsException) _exCopy;
				throw Util.wrapException(_exCopy);
			} finally {
				this._servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Fetches one HistoricalStorageLocationVO by uid, mirroring getHistoricalMonitorVO.
	 */
	public com.ibm.btb.cms.data.HistoricalStorageLocationVO getHistoricalStorageLocationVO(final java.lang.String uid) throws RemoteException, com.ibm.btb.common.cmsException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;

				try {
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("getHistoricalStorageLocationVO", true);
					// The same single-String request layout as getHistoricalMonitorVO.
					_out.write_value(uid, stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
					_in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
					// Only this method uses historicalStorageLocationVOClass.
					com.ibm.btb.cms.data.HistoricalStorageLocationVO com_ibm_btb_cms_data_HistoricalStorageLocationVO_out = (com.ibm.btb.cms.data.HistoricalStorageLocationVO) _in.read_value(historicalStorageLocationVOClass == null ? (historicalStorageLocationVOClass = classForName("com.ibm.btb.cms.data.HistoricalStorageLocationVO")) : historicalStorageLocationVOClass);
					return com_ibm_btb_cms_data_HistoricalStorageLocationVO_out;
				} catch (org.omg.CORBA.portable.ApplicationException ApplicationExceptionParam) {
					_in = (org.omg.CORBA_2_3.portable.InputStream) ApplicationExceptionParam.getInputStream();
					String _id = _in.read_string();
					if (_id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
						throw (com.ibm.btb.common.cmsException) _in.read_value(cmsExceptionClass == null ? (cmsExceptionClass = classForName("com.ibm.btb.common.cmsException")) : cmsExceptionClass);
					else
						throw new UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException RemarshalExceptionParam) {
					// Resent with the same uid.
					return getHistoricalStorageLocationVO(uid);
				} finally {
					this._releaseReply(_in);
				}
			} catch (org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		} // end of stub call
		else {
			// Dispatched to the servant through the business interface.
			final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getHistoricalStorageLocationVO", monitorConnectionBizClass == null ? (monitorConnectionBizClass = classForName("com.ibm.btb.cms.session.MonitorConnectionBiz")) : monitorConnectionBizClass);

			if (_so == null)
				return getHistoricalStorageLocationVO(uid);
			try {
				java.lang.String _uid = uid;
				final com.ibm.btb.cms.data.HistoricalStorageLocationVO _result = ((com.ibm.btb.cms.session.MonitorConnectionBiz) _so.servant).getHistoricalStorageLocationVO(_uid);
				// Copied before it is returned.
				return (com.ibm.btb.cms.data.HistoricalStorageLocationVO) Util.copyObject(_result, this._orb());
			} catch (Throwable _ex) {
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, this._orb());
				if (_exCopy instanceof com.ibm.btb.common.cmsException)
					throw (com.ibm.btb.common.cmsException) _exCopy;
				throw Util.wrapException(_exCopy);
			} finally {
				this._servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Reads one MonitorInfo4Server by uid. The same type is also returned by registerMonitor and
	 * written by setMonitorInfo, so all three share monitorInfo4ServerClass.
	 */
	public com.ibm.btb.common.MonitorInfo4Server getMonitorInfo(final java.lang.String uid) throws RemoteException, com.ibm.btb.common.cmsException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;

				try {
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("getMonitorInfo", true);
					// The single uid argument.
					_out.write_value(uid, stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
					_in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
					// Whichever of the three methods runs first fills the cached class for the
					// others.
					com.ibm.btb.common.MonitorInfo4Server com_ibm_btb_common_MonitorInfo4Server_out = (com.ibm.btb.common.MonitorInfo4Server) _in.read_value(monitorInfo4ServerClass == null ? (monitorInfo4ServerClass = classForName("com.ibm.btb.common.MonitorInfo4Server")) : monitorInfo4ServerClass);
					return com_ibm_btb_common_MonitorInfo4Server_out;
				} catch (org.omg.CORBA.portable.ApplicationException ApplicationExceptionParam) {
					_in = (org.omg.CORBA_2_3.portable.InputStream) ApplicationExceptionParam.getInputStream();
					String _id = _in.read_string();
					if (_id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
						throw (com.ibm.btb.common.cmsException) _in.read_value(cmsExceptionClass == null ? (cmsExceptionClass = classForName("com.ibm.btb.common.cmsException")) : cmsExceptionClass);
					else
						throw new UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException RemarshalExceptionParam) {
					// Resent with the same uid.
					return getMonitorInfo(uid);
				} finally {
					this._releaseReply(_in);
				}
			} catch (org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		} // end of stub call
		else {
			// Local path for the monitor info lookup.
			final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getMonitorInfo", monitorConnectionBizClass == null ? (monitorConnectionBizClass = classForName("com.ibm.btb.cms.session.MonitorConnectionBiz")) : monitorConnectionBizClass);

			if (_so == null)
				return getMonitorInfo(uid);
			try {
				java.lang.String _uid = uid;
				com.ibm.btb.common.MonitorInfo4Server _result = ((com.ibm.btb.cms.session.MonitorConnectionBiz) _so.servant).getMonitorInfo(_uid);
				// The returned info object is copied.
				return (com.ibm.btb.common.MonitorInfo4Server) Util.copyObject(_result, this._orb());
			} catch (Throwable _ex) {
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, this._orb());
				if (_exCopy instanceof com.ibm.btb.common.cmsException)
					throw (com.ibm.btb.common.cmsException) _exCopy;
				throw Util.wrapException(_exCopy);
			} finally {
				this._servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Returns the monitor info list with no arguments.
	 */
	public java.util.ArrayList getMonitorInfoList() throws RemoteException, com.ibm.btb.common.cmsException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;

				try {
					// Nothing to write, so the request is sent as soon as it is created.
					org.omg.CORBA.portable.OutputStream _out = this._request("getMonitorInfoList", true);
					_in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
					// Decoded through the shared arrayListClass.
					java.util.ArrayList ArrayList_out = (java.util.ArrayList) _in.read_value(arrayListClass == null ? (arrayListClass = classForName("java.util.ArrayList")) : arrayListClass);
					return ArrayList_out;
				} catch (org.omg.CORBA.portable.ApplicationException ApplicationExceptionParam) {
					_in = (org.omg.CORBA_2_3.portable.InputStream) ApplicationExceptionParam.getInputStream();
					String _id = _in.read_string();
					if (_id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
						throw (com.ibm.btb.common.cmsException) _in.read_value(cmsExceptionClass == null ? (cmsExceptionClass = classForName("com.ibm.btb.common.cmsException")) : cmsExceptionClass);
					else
						throw new UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException RemarshalExceptionParam) {
					// Resent with no arguments.
					return getMonitorInfoList();
				} finally {
					this._releaseReply(_in);
				}
			} catch (org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		} // end of stub call
		else {
			// Local path of the list fetch.
			final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getMonitorInfoList", monitorConnectionBizClass == null ? (monitorConnectionBizClass = classForName("com.ibm.btb.cms.session.MonitorConnectionBiz")) : monitorConnectionBizClass);

			if (_so == null)
				return getMonitorInfoList();
			try {
				java.util.ArrayList _result = ((com.ibm.btb.cms.session.MonitorConnectionBiz) _so.servant).getMonitorInfoList();
				// The list is copied so the caller's changes stay local.
				return (java.util.ArrayList) Util.copyObject(_result, this._orb());
			} catch (Throwable _ex) {
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, this._orb());
				if (_exCopy instanceof com.ibm.btb.common.cmsException)
					throw (com.ibm.btb.common.cmsException) _exCopy;
				throw Util.wrapException(_exCopy);
			} finally {
				this._servant_postinvoke(_so);
			}
		}
	}

	/**
	 * The primary key's type is not fixed, so the reply is read with Util.readAny, which decodes
	 * whatever typed any the server wrote.
	 */
	public java.lang.Object getPrimaryKey() throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream _in = null;

				try {
					// Attribute-style operation name for an EJBObject getter.
					org.omg.CORBA.portable.OutputStream _out = this._request("_get_primaryKey", true);
					_in = this._invoke(_out);
					// The result is already an Object, so no cast is needed.
					java.lang.Object Object_out = Util.readAny(_in);
					return Object_out;
				} catch (org.omg.CORBA.portable.ApplicationException ApplicationExceptionParam) {
					_in = ApplicationExceptionParam.getInputStream();
					String _id = _in.read_string();
					// No declared exceptions, so every id becomes UnexpectedException.
					throw new UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException RemarshalExceptionParam) {
					// Resent with no arguments.
					return getPrimaryKey();
				} finally {
					this._releaseReply(_in);
				}
			} catch (org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		} // end of stub call
		else {
			// Checked against EJBObject, where getPrimaryKey is declared.
			final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_primaryKey", ejbObjectClass == null ? (ejbObjectClass = classForName("javax.ejb.EJBObject")) : ejbObjectClass);

			if (_so == null)
				return getPrimaryKey();
			try {
				java.lang.Object _result = ((javax.ejb.EJBObject) _so.servant).getPrimaryKey();
				// Returned without a cast because the declared type is Object.
				return Util.copyObject(_result, this._orb());
			} catch (Throwable _ex) {
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, this._orb());
				throw Util.wrapException(_exCopy);
			} finally {
				this._servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Sends purposeXMLuid and reads back a MappingData value; the purpose counterpart of
	 * getAuthIDMappingRules.
	 */
	public com.ibm.btb.cms.data.MappingData getPurposeMappingRules(final java.lang.String purposeXMLuid) throws RemoteException, com.ibm.btb.common.cmsException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;

				try {
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("getPurposeMappingRules", true);
					// The uid String is the only argument.
					_out.write_value(purposeXMLuid, stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
					_in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
					// Decoded with the shared mappingDataClass.
					com.ibm.btb.cms.data.MappingData com_ibm_btb_cms_data_MappingData_out = (com.ibm.btb.cms.data.MappingData) _in.read_value(mappingDataClass == null ? (mappingDataClass = classForName("com.ibm.btb.cms.data.MappingData")) : mappingDataClass);
					return com_ibm_btb_cms_data_MappingData_out;
				} catch (org.omg.CORBA.portable.ApplicationException ApplicationExceptionParam) {
					_in = (org.omg.CORBA_2_3.portable.InputStream) ApplicationExceptionParam.getInputStream();
					String _id = _in.read_string();
					if (_id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
						throw (com.ibm.btb.common.cmsException) _in.read_value(cmsExceptionClass == null ? (cmsExceptionClass = classForName("com.ibm.btb.common.cmsException")) : cmsExceptionClass);
					else
						throw new UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException RemarshalExceptionParam) {
					// Resent with the same purposeXMLuid.
					return getPurposeMappingRules(purposeXMLuid);
				} finally {
					this._releaseReply(_in);
				}
			} catch (org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		} // end of stub call
		else {
			// Local dispatch for the purpose mapping lookup.
			final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getPurposeMappingRules", monitorConnectionBizClass == null ? (monitorConnectionBizClass = classForName("com.ibm.btb.cms.session.MonitorConnectionBiz")) : monitorConnectionBizClass);

			if (_so == null)
				return getPurposeMappingRules(purposeXMLuid);
			try {
				java.lang.String _purposeXMLuid = purposeXMLuid;
				com.ibm.btb.cms.data.MappingData _result = ((com.ibm.btb.cms.session.MonitorConnectionBiz) _so.servant).getPurposeMappingRules(_purposeXMLuid);
				// The MappingData result is copied.
				return (com.ibm.btb.cms.data.MappingData) Util.copyObject(_result, this._orb());
			} catch (Throwable _ex) {
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, this._orb());
				if (_exCopy instanceof com.ibm.btb.common.cmsException)
					throw (com.ibm.btb.common.cmsException) _exCopy;
				throw Util.wrapException(_exCopy);
			} finally {
				this._servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Purpose mapping rules looked up by monitor UID instead of by purpose uid.
	 */
	public com.ibm.btb.cms.data.MappingData getPurposeMappingRulesByMonitorUID(final java.lang.String monitorUID) throws RemoteException, com.ibm.btb.common.cmsException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;

				try {
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("getPurposeMappingRulesByMonitorUID", true);
					// Writes the monitor UID.
					_out.write_value(monitorUID, stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
					_in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
					// Same MappingData read as the other three mapping getters.
					com.ibm.btb.cms.data.MappingData com_ibm_btb_cms_data_MappingData_out = (com.ibm.btb.cms.data.MappingData) _in.read_value(mappingDataClass == null ? (mappingDataClass = classForName("com.ibm.btb.cms.data.MappingData")) : mappingDataClass);
					return com_ibm_btb_cms_data_MappingData_out;
				} catch (org.omg.CORBA.portable.ApplicationException ApplicationExceptionParam) {
					_in = (org.omg.CORBA_2_3.portable.InputStream) ApplicationExceptionParam.getInputStream();
					String _id = _in.read_string();
					if (_id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
						throw (com.ibm.btb.common.cmsException) _in.read_value(cmsExceptionClass == null ? (cmsExceptionClass = classForName("com.ibm.btb.common.cmsException")) : cmsExceptionClass);
					else
						throw new UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException RemarshalExceptionParam) {
					// Resent with the same monitorUID.
					return getPurposeMappingRulesByMonitorUID(monitorUID);
				} finally {
					this._releaseReply(_in);
				}
			} catch (org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		} // end of stub call
		else {
			// Dispatched locally through MonitorConnectionBiz.
			final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getPurposeMappingRulesByMonitorUID", monitorConnectionBizClass == null ? (monitorConnectionBizClass = classForName("com.ibm.btb.cms.session.MonitorConnectionBiz")) : monitorConnectionBizClass);

			if (_so == null)
				return getPurposeMappingRulesByMonitorUID(monitorUID);
			try {
				java.lang.String _monitorUID = monitorUID;
				com.ibm.btb.cms.data.MappingData _result = ((com.ibm.btb.cms.session.MonitorConnectionBiz) _so.servant).getPurposeMappingRulesByMonitorUID(_monitorUID);
				// The result is copied before it is returned.
				return (com.ibm.btb.cms.data.MappingData) Util.copyObject(_result, this._orb());
			} catch (Throwable _ex) {
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, this._orb());
				if (_exCopy instanceof com.ibm.btb.common.cmsException)
					throw (com.ibm.btb.common.cmsException) _exCopy;
				throw Util.wrapException(_exCopy);
			} finally {
				this._servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Compares this bean with another EJB reference. The argument travels as an object reference
	 * and the reply is a bare boolean with no value header.
	 */
	public boolean isIdentical(final javax.ejb.EJBObject ejbObject) throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				// Base streams are enough, because a remote object and a boolean need no
				// value-type calls.
				org.omg.CORBA.portable.InputStream _in = null;

				try {
					org.omg.CORBA.portable.OutputStream _out = this._request("isIdentical", true);
					// Util.writeRemoteObject writes the argument as a CORBA object reference, not
					// a serialized copy.
					Util.writeRemoteObject(_out, ejbObject);
					_in = this._invoke(_out);
					// Primitive read; no Class lookup is needed.
					boolean boolean_out = _in.read_boolean();
					return boolean_out;
				} catch (org.omg.CORBA.portable.ApplicationException ApplicationExceptionParam) {
					_in = ApplicationExceptionParam.getInputStream();
					String _id = _in.read_string();
					// No user exceptions are declared.
					throw new UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException RemarshalExceptionParam) {
					// Resent with the same ejbObject.
					return isIdentical(ejbObject);
				} finally {
					this._releaseReply(_in);
				}
			} catch (org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		} // end of stub call
		else {
			// Checked against EJBObject, the interface that declares isIdentical.
			final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isIdentical", ejbObjectClass == null ? (ejbObjectClass = classForName("javax.ejb.EJBObject")) : ejbObjectClass);

			if (_so == null)
				return isIdentical(ejbObject);
			try {
				// The incoming reference is copied or connected for the servant. The boolean
				// result, as a primitive, is returned without a copy.
				javax.ejb.EJBObject _ejbObject = (javax.ejb.EJBObject) Util.copyObject(ejbObject, this._orb());
				boolean _result = ((javax.ejb.EJBObject) _so.servant).isIdentical(_ejbObject);
				return _result;
			} catch (Throwable _ex) {
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, this._orb());
				// Every throwable is wrapped because none is declared.
				throw Util.wrapException(_exCopy);
			} finally {
				this._servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Void operation. On success there is nothing to read, so _in stays null and only the
	 * exception path assigns it.
	 */
	public void lockMonitor(final java.lang.String monitorUID) throws RemoteException, com.ibm.btb.common.cmsException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;

				try {
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("lockMonitor", true);
					// Writes the single monitorUID.
					_out.write_value(monitorUID, stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
					// The reply stream returned by _invoke is ignored because no value follows;
					// finally still calls _releaseReply, with the null _in.
					this._invoke(_out);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException ApplicationExceptionParam) {
					_in = (org.omg.CORBA_2_3.portable.InputStream) ApplicationExceptionParam.getInputStream();
					String _id = _in.read_string();
					if (_id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
						throw (com.ibm.btb.common.cmsException) _in.read_value(cmsExceptionClass == null ? (cmsExceptionClass = classForName("com.ibm.btb.common.cmsException")) : cmsExceptionClass);
					else
						throw new UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException RemarshalExceptionParam) {
					// With no value to return, control leaves the catch after the retry, passes
					// through finally and reaches the end of the void method.
					lockMonitor(monitorUID);
				} finally {
					this._releaseReply(_in);
				}
			} catch (org.omg.CORBA.SystemException _ex) {
				// Maps system exceptions, as in the other branches.
				throw Util.mapSystemException(_ex);
			}
		} // end of stub call
		else {
			// Local dispatch for the lock call.
			final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("lockMonitor", monitorConnectionBizClass == null ? (monitorConnectionBizClass = classForName("com.ibm.btb.cms.session.MonitorConnectionBiz")) : monitorConnectionBizClass);

			// Braced because a void method cannot return the retried call; the return keeps
			// control out of the local try below.
			if (_so == null) {
				lockMonitor(monitorUID);
				return;
			}
			try {
				// The String goes to the servant uncopied; there is no result to copy, only a
				// possible exception.
				java.lang.String _monitorUID = monitorUID;
				((com.ibm.btb.cms.session.MonitorConnectionBiz) _so.servant).lockMonitor(_monitorUID);
			} catch (Throwable _ex) {
				// Copy the throwable, then keep cmsException as is and wrap everything else.
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, this._orb());
				if (_exCopy instanceof com.ibm.btb.common.cmsException)
					throw (com.ibm.btb.common.cmsException) _exCopy;
				throw Util.wrapException(_exCopy);
			} finally {
				this._servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Void operation taking one instance UID; it follows the same no-result layout as lockMonitor.
	 */
	public void markMonitorAsDeletedInHistoricalStatus(final java.lang.String monitorInstanceUID) throws RemoteException, com.ibm.btb.common.cmsException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;

				try {
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("markMonitorAsDeletedInHistoricalStatus", true);
					// The only argument.
					_out.write_value(monitorInstanceUID, stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
					// The stream returned here is not read, since the operation returns nothing.
					this._invoke(_out);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException ApplicationExceptionParam) {
					_in = (org.omg.CORBA_2_3.portable.InputStream) ApplicationExceptionParam.getInputStream();
					String _id = _in.read_string();
					if (_id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
						throw (com.ibm.btb.common.cmsException) _in.read_value(cmsExceptionClass == null ? (cmsExceptionClass = classForName("com.ibm.btb.common.cmsException")) : cmsExceptionClass);
					else
						throw new UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException RemarshalExceptionParam) {
					// Resent with the same monitorInstanceUID; afterwards the method falls through
					// to its void end.
					markMonitorAsDeletedInHistoricalStatus(monitorInstanceUID);
				} finally {
					this._releaseReply(_in);
				}
			} catch (org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		} // end of stub call
		else {
			// Local dispatch for marking the deletion.
			final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("markMonitorAsDeletedInHistoricalStatus", monitorConnectionBizClass == null ? (monitorConnectionBizClass = classForName("com.ibm.btb.cms.session.MonitorConnectionBiz")) : monitorConnectionBizClass);

			// Braced so that, after the fallback call, the local try is skipped.
			if (_so == null) {
				markMonitorAsDeletedInHistoricalStatus(monitorInstanceUID);
				return;
			}
			try {
				// The instance UID is passed through uncopied.
				java.lang.String _monitorInstanceUID = monitorInstanceUID;
				((com.ibm.btb.cms.session.MonitorConnectionBiz) _so.servant).markMonitorAsDeletedInHistoricalStatus(_monitorInstanceUID);
			} catch (Throwable _ex) {
				// Exceptions are copied before they are classified.
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, this._orb());
				if (_exCopy instanceof com.ibm.btb.common.cmsException)
					throw (com.ibm.btb.common.cmsException) _exCopy;
				throw Util.wrapException(_exCopy);
			} finally {
				this._servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Sends four arguments in declaration order, the String, the boolean, the Hashtable and the
	 * ArrayList, and reads a MonitorInfo4Server back.
	 */
	public com.ibm.btb.common.MonitorInfo4Server registerMonitor(final java.lang.String monitorInstanceUID, final boolean bPrivateMode, final java.util.Hashtable attributesHashMap, final java.util.ArrayList jarList) throws RemoteException, com.ibm.btb.common.cmsException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;

				try {
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("registerMonitor", true);
					// The first value on the wire; the server reads its parameters in this same
					// sequence.
					_out.write_value(monitorInstanceUID, stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
					// Primitives use write_boolean with no value header. Reordering these writes
					// would leave the server reading the wrong field at each step.
					_out.write_boolean(bPrivateMode);
					// The Hashtable is written as a value type with hashtableClass, which only
					// this method uses.
					_out.write_value(attributesHashMap, hashtableClass == null ? (hashtableClass = classForName("java.util.Hashtable")) : hashtableClass);
					// jarList reuses arrayListClass, the same Class the list results are read
					// with.
					_out.write_value(jarList, arrayListClass == null ? (arrayListClass = classForName("java.util.ArrayList")) : arrayListClass);
					_in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
					// The reply is the registered monitor's info object.
					com.ibm.btb.common.MonitorInfo4Server com_ibm_btb_common_MonitorInfo4Server_out = (com.ibm.btb.common.MonitorInfo4Server) _in.read_value(monitorInfo4ServerClass == null ? (monitorInfo4ServerClass = classForName("com.ibm.btb.common.MonitorInfo4Server")) : monitorInfo4ServerClass);
					return com_ibm_btb_common_MonitorInfo4Server_out;
				} catch (org.omg.CORBA.portable.ApplicationException ApplicationExceptionParam) {
					_in = (org.omg.CORBA_2_3.portable.InputStream) ApplicationExceptionParam.getInputStream();
					String _id = _in.read_string();
					if (_id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
						throw (com.ibm.btb.common.cmsException) _in.read_value(cmsExceptionClass == null ? (cmsExceptionClass = classForName("com.ibm.btb.common.cmsException")) : cmsExceptionClass);
					else
						throw new UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException RemarshalExceptionParam) {
					// Resent with all four original arguments.
					return registerMonitor(monitorInstanceUID, bPrivateMode, attributesHashMap, jarList);
				} finally {
					this._releaseReply(_in);
				}
			} catch (org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		} // end of stub call
		else {
			// Local dispatch for registration.
			final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("registerMonitor", monitorConnectionBizClass == null ? (monitorConnectionBizClass = classForName("com.ibm.btb.cms.session.MonitorConnectionBiz")) : monitorConnectionBizClass);

			if (_so == null)
				return registerMonitor(monitorInstanceUID, bPrivateMode, attributesHashMap, jarList);
			try {
				// Only the three object arguments go in the array. bPrivateMode is a primitive and
				// reaches the servant unchanged, so there are 3 slots, not 4.
				Object[] _copy_in = new Object[3];

				// One counter serves both the writes and the reads below, so slots 0, 1 and 2 hold
				// the uid, the Hashtable and the ArrayList in that order.
				int currentStubIndex = 0;
				_copy_in[currentStubIndex++] = monitorInstanceUID;
				_copy_in[currentStubIndex++] = attributesHashMap;
				_copy_in[currentStubIndex++] = jarList;
				// Copied in one Util.copyObjects call so that any sharing between the arguments
				// carries over into the copies, as it would after remote marshalling.
				Object[] _copy_out = (Object[]) Util.copyObjects(_copy_in, this._orb());
				// Reset so the reads walk the copied array from slot 0 in the same order; after
				// three reads the counter is 3 again, matching the array length.
				currentStubIndex = 0;
				java.lang.String _monitorInstanceUID = (java.lang.String) _copy_out[currentStubIndex++];
				java.util.Hashtable _attributesHashMap = (java.util.Hashtable) _copy_out[currentStubIndex++];
				java.util.ArrayList _jarList = (java.util.ArrayList) _copy_out[currentStubIndex++];

				// The servant gets only the copies, so changes it makes to the Hashtable or the
				// list do not reach the caller's objects.
				final com.ibm.btb.common.MonitorInfo4Server _result = ((com.ibm.btb.cms.session.MonitorConnectionBiz) _so.servant).registerMonitor(_monitorInstanceUID, bPrivateMode, _attributesHashMap, _jarList);
				// The result is copied as well.
				return (com.ibm.btb.common.MonitorInfo4Server) Util.copyObject(_result, this._orb());
			} catch (Throwable _ex) {
				// Copied throwable for classification.
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, this._orb());
				if (_exCopy instanceof com.ibm.btb.common.cmsException)
					throw (com.ibm.btb.common.cmsException) _exCopy;
				throw Util.wrapException(_exCopy);
			} finally {
				this._servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Declares javax.ejb.RemoveException instead of cmsException, so both branches check for that
	 * type.
	 */
	public void remove() throws RemoteException, javax.ejb.RemoveException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;

				try {
					// No arguments and no result: the call is sent and its reply stream ignored.
					org.omg.CORBA.portable.OutputStream _out = this._request("remove", true);
					this._invoke(_out);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException ApplicationExceptionParam) {
					_in = (org.omg.CORBA_2_3.portable.InputStream) ApplicationExceptionParam.getInputStream();
					String _id = _in.read_string();
					// The only id recognized here maps to RemoveException; any other id becomes
					// UnexpectedException.
					if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
						throw (RemoveException) _in.read_value(removeExceptionClass == null ? (removeExceptionClass = classForName("javax.ejb.RemoveException")) : removeExceptionClass);
					else
						throw new UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException RemarshalExceptionParam) {
					// Resent; the void method then falls through to its end.
					remove();
				} finally {
					this._releaseReply(_in);
				}
			} catch (org.omg.CORBA.SystemException _ex) {
				// System exceptions map to RemoteException here too.
				throw Util.mapSystemException(_ex);
			}
		} // end of stub call
		else {
			// Checked against EJBObject, where remove is declared.
			final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove", ejbObjectClass == null ? (ejbObjectClass = classForName("javax.ejb.EJBObject")) : ejbObjectClass);

			// Braced fallback, so the local try below is skipped after the retry.
			if (_so == null) {
				remove();
				return;
			}
			try {
				((javax.ejb.EJBObject) _so.servant).remove();
			} catch (Throwable _ex) {
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, this._orb());
				// RemoveException keeps its own type; all other throwables are wrapped.
				if (_exCopy instanceof javax.ejb.RemoveException)
					throw (javax.ejb.RemoveException) _exCopy;
				throw Util.wrapException(_exCopy);
			} finally {
				this._servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Sends the uid String, the MappingData value and the boolean flag in that order, and expects
	 * no result.
	 */
	public void setAuthIDMappingRules(final java.lang.String authIDXMLuid, final com.ibm.btb.cms.data.MappingData mappingData, final boolean bAuthIDAppliesToAllHistoricalStorage) throws RemoteException, com.ibm.btb.common.cmsException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;

				try {
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("setAuthIDMappingRules", true);
					// First argument: the auth id uid.
					_out.write_value(authIDXMLuid, stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
					// The MappingData is serialized as a value, so the server gets its own copy.
					_out.write_value(mappingData, mappingDataClass == null ? (mappingDataClass = classForName("com.ibm.btb.cms.data.MappingData")) : mappingDataClass);
					// The flag comes last as a primitive; the order of these three writes must
					// match the server's reads.
					_out.write_boolean(bAuthIDAppliesToAllHistoricalStorage);
					// Nothing is read from the reply stream.
					this._invoke(_out);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException ApplicationExceptionParam) {
					_in = (org.omg.CORBA_2_3.portable.InputStream) ApplicationExceptionParam.getInputStream();
					String _id = _in.read_string();
					if (_id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
						throw (com.ibm.btb.common.cmsException) _in.read_value(cmsExceptionClass == null ? (cmsExceptionClass = classForName("com.ibm.btb.common.cmsException")) : cmsExceptionClass);
					else
						throw new UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException RemarshalExceptionParam) {
					// Resent with all three original arguments.
					setAuthIDMappingRules(authIDXMLuid, mappingData, bAuthIDAppliesToAllHistoricalStorage);
				} finally {
					this._releaseReply(_in);
				}
			} catch (org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		} // end of stub call
		else {
			// Local dispatch for storing the auth id rules.
			final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setAuthIDMappingRules", monitorConnectionBizClass == null ? (monitorConnectionBizClass = classForName("com.ibm.btb.cms.session.MonitorConnectionBiz")) : monitorConnectionBizClass);

			// Braced fallback, because the method is void.
			if (_so == null) {
				setAuthIDMappingRules(authIDXMLuid, mappingData, bAuthIDAppliesToAllHistoricalStorage);
				return;
			}
			try {
				// The two object arguments are copied together; the boolean flag needs no copy.
				// Fixed slots 0 and 1 must agree with the reads below.
				Object[] _copy_in = new Object[2];

				_copy_in[0] = authIDXMLuid;
				_copy_in[1] = mappingData;
				// The copy protects the caller's MappingData from changes the servant makes to the
				// instance it stores.
				Object[] _copy_out = (Object[]) Util.copyObjects(_copy_in, this._orb());
				// Slot 0 holds the uid.
				java.lang.String _authIDXMLuid = (java.lang.String) _copy_out[0];
				// Slot 1 holds the MappingData.
				com.ibm.btb.cms.data.MappingData _mappingData = (com.ibm.btb.cms.data.MappingData) _copy_out[1];

				((com.ibm.btb.cms.session.MonitorConnectionBiz) _so.servant).setAuthIDMappingRules(_authIDXMLuid, _mappingData, bAuthIDAppliesToAllHistoricalStorage);
			} catch (Throwable _ex) {
				// Copy first, then classify.
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, this._orb());
				if (_exCopy instanceof com.ibm.btb.common.cmsException)
					throw (com.ibm.btb.common.cmsException) _exCopy;
				throw Util.wrapException(_exCopy);
			} finally {
				this._servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Sends a MonitorInfo4Server value and the boolean mode, with no result.
	 */
	public void setMonitorInfo(final com.ibm.btb.common.MonitorInfo4Server monitorInfo4Server, final boolean bPrivateMode) throws RemoteException, com.ibm.btb.common.cmsException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;

				try {
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("setMonitorInfo", true);
					// The info object goes first, as a value type.
					_out.write_value(monitorInfo4Server, monitorInfo4ServerClass == null ? (monitorInfo4ServerClass = classForName("com.ibm.btb.common.MonitorInfo4Server")) : monitorInfo4ServerClass);
					// Then the mode flag as a primitive.
					_out.write_boolean(bPrivateMode);
					// No reply body to read.
					this._invoke(_out);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException ApplicationExceptionParam) {
					_in = (org.omg.CORBA_2_3.portable.InputStream) ApplicationExceptionParam.getInputStream();
					String _id = _in.read_string();
					if (_id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
						throw (com.ibm.btb.common.cmsException) _in.read_value(cmsExceptionClass == null ? (cmsExceptionClass = classForName("com.ibm.btb.common.cmsException")) : cmsExceptionClass);
					else
						throw new UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException RemarshalExceptionParam) {
					// Resent with both original arguments.
					setMonitorInfo(monitorInfo4Server, bPrivateMode);
				} finally {
					this._releaseReply(_in);
				}
			} catch (org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		} // end of stub call
		else {
			// Local dispatch for updating monitor info.
			final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setMonitorInfo", monitorConnectionBizClass == null ? (monitorConnectionBizClass = classForName("com.ibm.btb.cms.session.MonitorConnectionBiz")) : monitorConnectionBizClass);

			// Braced fallback for the void method.
			if (_so == null) {
				setMonitorInfo(monitorInfo4Server, bPrivateMode);
				return;
			}
			try {
				// With only one object argument, a single Util.copyObject call suffices. The
				// servant works on a copy, so its changes do not reach the caller's object.
				com.ibm.btb.common.MonitorInfo4Server _monitorInfo4Server = (com.ibm.btb.common.MonitorInfo4Server) Util.copyObject(monitorInfo4Server, this._orb());

				((com.ibm.btb.cms.session.MonitorConnectionBiz) _so.servant).setMonitorInfo(_monitorInfo4Server, bPrivateMode);
			} catch (Throwable _ex) {
				// Throwable copy before it is rethrown.
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, this._orb());
				if (_exCopy instanceof com.ibm.btb.common.cmsException)
					throw (com.ibm.btb.common.cmsException) _exCopy;
				throw Util.wrapException(_exCopy);
			} finally {
				this._servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Purpose counterpart of setAuthIDMappingRules: uid, MappingData and flag, in that order, with
	 * no result.
	 */
	public void setPurposeMappingRules(final java.lang.String purposeXMLuid, final com.ibm.btb.cms.data.MappingData mappingData, final boolean bPurposeAppliesToAllHistoricalStorage) throws RemoteException, com.ibm.btb.common.cmsException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;

				try {
					// The operation name selects the purpose setter on the server.
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("setPurposeMappingRules", true);
					_out.write_value(purposeXMLuid, stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
					// MappingData again as a value type.
					_out.write_value(mappingData, mappingDataClass == null ? (mappingDataClass = classForName("com.ibm.btb.cms.data.MappingData")) : mappingDataClass);
					// The flag is written last.
					_out.write_boolean(bPurposeAppliesToAllHistoricalStorage);
					this._invoke(_out);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException ApplicationExceptionParam) {
					_in = (org.omg.CORBA_2_3.portable.InputStream) ApplicationExceptionParam.getInputStream();
					String _id = _in.read_string();
					if (_id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
						throw (com.ibm.btb.common.cmsException) _in.read_value(cmsExceptionClass == null ? (cmsExceptionClass = classForName("com.ibm.btb.common.cmsException")) : cmsExceptionClass);
					else
						throw new UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException RemarshalExceptionParam) {
					// Resent with all three arguments.
					setPurposeMappingRules(purposeXMLuid, mappingData, bPurposeAppliesToAllHistoricalStorage);
				} finally {
					this._releaseReply(_in);
				}
			} catch (org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
		} // end of stub call
		else {
			// Local dispatch for storing the purpose rules.
			final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setPurposeMappingRules", monitorConnectionBizClass == null ? (monitorConnectionBizClass = classForName("com.ibm.btb.cms.session.MonitorConnectionBiz")) : monitorConnectionBizClass);

			// Braced fallback; the return skips the local try.
			if (_so == null) {
				setPurposeMappingRules(purposeXMLuid, mappingData, bPurposeAppliesToAllHistoricalStorage);
				return;
			}
			try {
				// Same two-slot copy as setAuthIDMappingRules; slot 0 holds the uid and slot 1 the
				// MappingData.
				Object[] _copy_in = new Object[2];

				_copy_in[0] = purposeXMLuid;
				_copy_in[1] = mappingData;
				// One copy call for both, so sharing between them is preserved.
				Object[] _copy_out = (Object[]) Util.copyObjects(_copy_in, this._orb());
				java.lang.String _purposeXMLuid = (java.lang.String) _copy_out[0];
				com.ibm.btb.cms.data.MappingData _mappingData = (com.ibm.btb.cms.data.MappingData) _copy_out[1];

				((com.ibm.btb.cms.session.MonitorConnectionBiz) _so.servant).setPurposeMappingRules(_purposeXMLuid, _mappingData, bPurposeAppliesToAllHistoricalStorage);
			} catch (Throwable _ex) {
				// Classify the copied throwable.
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, this._orb());
				if (_exCopy instanceof com.ibm.btb.common.cmsException)
					throw (com.ibm.btb.common.cmsException) _exCopy;
				throw Util.wrapException(_exCopy);
			} finally {
				this._servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Each Class field stays null until the first call that needs it stores the result of
	 * classForName. The fields are not synchronized, so two threads may both do the lookup; each
	 * stores the Class that Class.forName returns. This one is used for every String argument.
	 */
	static java.lang.Class stringClass;

	/**
	 * Used when reading monitor info in getMonitorInfo and registerMonitor and when writing it in
	 * setMonitorInfo.
	 */
	static java.lang.Class monitorInfo4ServerClass;

	/**
	 * Used to rebuild cmsException in the exception path of each business method.
	 */
	static java.lang.Class cmsExceptionClass;

	/**
	 * Passed to _servant_preinvoke for every business method.
	 */
	static java.lang.Class monitorConnectionBizClass;

	/**
	 * Needed only for registerMonitor's Hashtable argument.
	 */
	static java.lang.Class hashtableClass;

	/**
	 * Shared by the list results and registerMonitor's jarList argument.
	 */
	static java.lang.Class arrayListClass;

	/**
	 * Shared by the four mapping getters and the two mapping setters.
	 */
	static java.lang.Class mappingDataClass;

	/**
	 * Only getHistoricalMonitorVO uses it.
	 */
	static java.lang.Class historicalMonitorVOClass;

	/**
	 * Only getHistoricalStorageLocationVO uses it.
	 */
	static java.lang.Class historicalStorageLocationVOClass;

	/**
	 * Used by getEJBHome to turn the incoming reference into a home stub.
	 */
	static java.lang.Class ejbHomeClass;

	/**
	 * Passed to _servant_preinvoke for the EJBObject methods.
	 */
	static java.lang.Class ejbObjectClass;

	/**
	 * Used only when remove rebuilds a RemoveException.
	 */
	static java.lang.Class removeExceptionClass;

	/**
	 * Used only by getHandle.
	 */
	static java.lang.Class handleClass;

	/**
	 * Resolves a class by name and turns a missing class into NoClassDefFoundError, so callers
	 * handle no checked exception. Being an Error, it passes the SystemException and
	 * servant-exception handlers and leaves the stub methods unwrapped.
	 */
	static Class classForName(final java.lang.String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException ClassNotFoundExceptionObj) {
			// Keeps the message of the original exception.
			throw new NoClassDefFoundError(ClassNotFoundExceptionObj.getMessage());
		}
	}

}
