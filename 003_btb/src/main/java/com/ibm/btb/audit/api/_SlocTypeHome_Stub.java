/*
 * Client-side proxy for the SlocTypeHome remote home: each call runs either through the ORB over
 * IIOP or, when the target is in the same process, straight on the servant. Every method has the
 * same shape. Util.isLocal chooses the path. On the remote path, _request opens a stream, the
 * arguments are written in declaration order, _invoke sends them, and the reply is read back as
 * the declared return type. Application errors come back as a repository id followed by the
 * exception value. A RemarshalException, or a null servant on the local path, makes the method
 * call itself again with the same arguments. Class objects needed for marshalling are looked up
 * once by classForName and cached in static fields that all methods share.
 */
package com.ibm.btb.audit.api;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extends javax.rmi.CORBA.Stub, so the ORB delegate supplies _request, _invoke, _releaseReply,
 * _servant_preinvoke, _servant_postinvoke and _orb. Stub is Serializable and no serialVersionUID
 * is declared, hence the warning suppression.
 */
@SuppressWarnings("serial")
public class _SlocTypeHome_Stub extends Stub implements SlocTypeHome {

	/**
	 * Repository ids this reference claims, the SlocTypeHome id first and then the inherited
	 * EJBHome id. The ORB compares against these ids when the reference is type-checked or
	 * narrowed.
	 */
	private static final String _type_ids[] = {
		"RMI:com.ibm.btb.audit.api.SlocTypeHome:0000000000000000",
		"RMI:javax.ejb.EJBHome:0000000000000000"
	};

	/**
	 * Returns the shared static array itself, not a copy, so every instance hands out the same
	 * array.
	 */
	public String[] _ids ()
	{
		return _type_ids;
	}

	/**
	 * Creates a bean through the home. The reply is read as an object reference to a SlocType, not
	 * as a serialized value.
	 */
	public com.ibm.btb.audit.api.SlocType create (String monitorUID, String slocType, String policy, String name, long since) throws javax.ejb.CreateException, java.rmi.RemoteException
	{
		// True only when the delegate says the servant lives in this ORB. False sends the call as
		// an IIOP request.
		if (!Util.isLocal(this)) {
			try {
				// Declared outside the inner try so the finally block can release whichever stream
				// was set, whether from the normal reply or from the exception reply.
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					// The operation name must match what the server side dispatches on. The second
					// argument true asks for a reply.
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request ("create", true);
					// Each String goes as a value type, tagged with its Class. The ternary
					// resolves java.lang.String on first use and reuses the cached stringClass
					// afterwards.
					out.write_value ((java.lang.String) monitorUID, (java.lang.Class<?>) (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
					out.write_value ((java.lang.String) slocType, (java.lang.Class<?>) (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
					out.write_value ((java.lang.String) policy, (java.lang.Class<?>) (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
					out.write_value ((java.lang.String) name, (java.lang.Class<?>) (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
					// A Java long travels as a CORBA long long after the four strings. The server
					// reads fields in this exact order, so reordering the writes would mismatch
					// the arguments.
					out.write_longlong (since);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke (out);
					// read_Object with the SlocType class yields a reference typed to that
					// interface. Calls on it go remote again.
					return (com.ibm.btb.audit.api.SlocType) in.read_Object ((java.lang.Class<com.ibm.btb.audit.api.SlocType>) (slocTypeClass != null ? slocTypeClass : (slocTypeClass = classForName("com.ibm.btb.audit.api.SlocType"))));
				} catch (ApplicationException appException) {
					in = (org.omg.CORBA_2_3.portable.InputStream) appException.getInputStream ();
					// For an application exception, the reply stream starts with the repository id
					// of the thrown type, and the exception value follows it.
					String id = in.read_string ();
					// CreateException is the only checked exception create declares, so it is the
					// only id decoded into a real exception.
					if (id.equals ("IDL:javax/ejb/CreateEx:1.0")) {
						throw (javax.ejb.CreateException) in.read_value ((java.lang.Class<javax.ejb.CreateException>) (createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException"))));
					}
					// Any other id becomes an UnexpectedException whose message is that id.
					throw new java.rmi.UnexpectedException (id);
				} catch (RemarshalException remarshal) {
					// The ORB asked for the request to be sent again. Recursing rebuilds the
					// stream from the same arguments, and each further remarshal adds one more
					// call level.
					return create (monitorUID, slocType, policy, name, since);
				} finally {
					// Runs on every outcome. in is still null if _request or _invoke threw before
					// a reply existed.
					_releaseReply (in);
				}
			} catch (SystemException systemException) {
				// CORBA system exceptions, such as transport or marshalling failures, are mapped
				// to a RemoteException subclass so callers see only the declared exceptions.
				throw Util.mapSystemException(systemException);
			}
		} else {
			// Asks the delegate for the local servant, naming SlocTypeHome as the type the servant
			// must implement.
			ServantObject so = _servant_preinvoke ("create", (java.lang.Class<com.ibm.btb.audit.api.SlocTypeHome>) (slocTypeHomeClass != null ? slocTypeHomeClass : (slocTypeHomeClass = classForName("com.ibm.btb.audit.api.SlocTypeHome"))));
			// Null means a direct call is not possible right now. Calling again re-runs
			// Util.isLocal, which may send the call down the remote path.
			if (so == null) {
				return create (monitorUID, slocType, policy, name, since);
			}
			com.ibm.btb.audit.api.SlocType _result;
			try {
				// Plain Java call on the servant. The String and long arguments are immutable, so
				// they are passed without copying.
				_result = ((com.ibm.btb.audit.api.SlocTypeHome)so.servant).create (monitorUID, slocType, policy, name, since);
				// The result goes through Util.copyObject before it is returned, so the caller
				// gets what Util.copyObject produces rather than the servant's object.
				_result = (com.ibm.btb.audit.api.SlocType) Util.copyObject (_result, _orb());
				return _result;
			} catch (Throwable ex) {
				// The exception is copied before it is rethrown, the same way results are.
				Throwable exCopy = (Throwable) Util.copyObject (ex, _orb());
				// The declared checked exception passes through unchanged apart from the copy.
				if (exCopy instanceof javax.ejb.CreateException) {
					throw (javax.ejb.CreateException)exCopy;
				}
				// Anything else goes to Util.wrapException, and its result is cast to
				// RemoteException and thrown.
				throw (java.rmi.RemoteException)Util.wrapException(exCopy);
			} finally {
				// Pairs with the successful _servant_preinvoke above and runs whether the call
				// returned or threw. It is only reached when so is non-null.
				_servant_postinvoke (so);
			}
		}
	}

	/**
	 * Returns a Collection by value. On the remote path the whole collection is unmarshalled from
	 * the reply, unlike the single SlocType references returned by other finders.
	 */
	public java.util.Collection findByMonitorUID (String monitorId) throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request ("findByMonitorUID", true);
					// One String argument, sent as a value type like the arguments of create.
					out.write_value ((java.lang.String) monitorId, (java.lang.Class<?>) (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke (out);
					// read_value with the Collection class rebuilds the collection from the
					// stream.
					return (java.util.Collection) in.read_value ((java.lang.Class<java.util.Collection>) (collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection"))));
				} catch (ApplicationException appException) {
					in = (org.omg.CORBA_2_3.portable.InputStream) appException.getInputStream ();
					String id = in.read_string ();
					// FinderException is the only checked exception for finders, so it is the one
					// id decoded here. The four other finders use the same check.
					if (id.equals ("IDL:javax/ejb/FinderEx:1.0")) {
						throw (javax.ejb.FinderException) in.read_value ((java.lang.Class<javax.ejb.FinderException>) (finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))));
					}
					throw new java.rmi.UnexpectedException (id);
				} catch (RemarshalException remarshal) {
					// Resends on remarshal with the same monitorId.
					return findByMonitorUID (monitorId);
				} finally {
					_releaseReply (in);
				}
			} catch (SystemException systemException) {
				throw Util.mapSystemException(systemException);
			}
		} else {
			// Same local-servant lookup as create, using the shared slocTypeHomeClass.
			ServantObject so = _servant_preinvoke ("findByMonitorUID", (java.lang.Class<com.ibm.btb.audit.api.SlocTypeHome>) (slocTypeHomeClass != null ? slocTypeHomeClass : (slocTypeHomeClass = classForName("com.ibm.btb.audit.api.SlocTypeHome"))));
			if (so == null) {
				return findByMonitorUID (monitorId);
			}
			java.util.Collection _result;
			try {
				_result = ((com.ibm.btb.audit.api.SlocTypeHome)so.servant).findByMonitorUID (monitorId);
				// The collection is copied before the caller receives it.
				_result = (java.util.Collection) Util.copyObject (_result, _orb());
				return _result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject (ex, _orb());
				if (exCopy instanceof javax.ejb.FinderException) {
					throw (javax.ejb.FinderException)exCopy;
				}
				throw (java.rmi.RemoteException)Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke (so);
			}
		}
	}

	/**
	 * Looks up one bean by its String key and returns it as a SlocType reference.
	 */
	public com.ibm.btb.audit.api.SlocType findByPrimaryKey (String pk) throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request ("findByPrimaryKey", true);
					// The key is the only argument and is written as a String value type.
					out.write_value ((java.lang.String) pk, (java.lang.Class<?>) (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke (out);
					// Read as an object reference, the same as create's reply.
					return (com.ibm.btb.audit.api.SlocType) in.read_Object ((java.lang.Class<com.ibm.btb.audit.api.SlocType>) (slocTypeClass != null ? slocTypeClass : (slocTypeClass = classForName("com.ibm.btb.audit.api.SlocType"))));
				} catch (ApplicationException appException) {
					in = (org.omg.CORBA_2_3.portable.InputStream) appException.getInputStream ();
					String id = in.read_string ();
					if (id.equals ("IDL:javax/ejb/FinderEx:1.0")) {
						throw (javax.ejb.FinderException) in.read_value ((java.lang.Class<javax.ejb.FinderException>) (finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))));
					}
					throw new java.rmi.UnexpectedException (id);
				} catch (RemarshalException remarshal) {
					// Resends on remarshal.
					return findByPrimaryKey (pk);
				} finally {
					_releaseReply (in);
				}
			} catch (SystemException systemException) {
				throw Util.mapSystemException(systemException);
			}
		} else {
			// Local path: the servant is fetched with the SlocTypeHome type.
			ServantObject so = _servant_preinvoke ("findByPrimaryKey", (java.lang.Class<com.ibm.btb.audit.api.SlocTypeHome>) (slocTypeHomeClass != null ? slocTypeHomeClass : (slocTypeHomeClass = classForName("com.ibm.btb.audit.api.SlocTypeHome"))));
			if (so == null) {
				return findByPrimaryKey (pk);
			}
			com.ibm.btb.audit.api.SlocType _result;
			try {
				_result = ((com.ibm.btb.audit.api.SlocTypeHome)so.servant).findByPrimaryKey (pk);
				// The reference returned by the servant is copied before it is returned.
				_result = (com.ibm.btb.audit.api.SlocType) Util.copyObject (_result, _orb());
				return _result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject (ex, _orb());
				if (exCopy instanceof javax.ejb.FinderException) {
					throw (javax.ejb.FinderException)exCopy;
				}
				throw (java.rmi.RemoteException)Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke (so);
			}
		}
	}

	/**
	 * Finder whose reply is an Enumeration, read as a value. It takes three Strings and a long.
	 */
	public java.util.Enumeration findBySlocTypePolicyTimestamp (String slocType, String policyName, String baseSloc, long timestamp) throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request ("findBySlocTypePolicyTimestamp", true);
					// Wire order is slocType, policyName, baseSloc, then timestamp. All three
					// strings share one type, so a reordering here would not show up as a type
					// error.
					out.write_value ((java.lang.String) slocType, (java.lang.Class<?>) (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
					out.write_value ((java.lang.String) policyName, (java.lang.Class<?>) (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
					out.write_value ((java.lang.String) baseSloc, (java.lang.Class<?>) (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
					// The long timestamp is written last as a long long.
					out.write_longlong (timestamp);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke (out);
					// The Enumeration is unmarshalled as a value type by its class.
					return (java.util.Enumeration) in.read_value ((java.lang.Class<java.util.Enumeration>) (enumerationClass != null ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration"))));
				} catch (ApplicationException appException) {
					in = (org.omg.CORBA_2_3.portable.InputStream) appException.getInputStream ();
					String id = in.read_string ();
					if (id.equals ("IDL:javax/ejb/FinderEx:1.0")) {
						throw (javax.ejb.FinderException) in.read_value ((java.lang.Class<javax.ejb.FinderException>) (finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))));
					}
					throw new java.rmi.UnexpectedException (id);
				} catch (RemarshalException remarshal) {
					// Resends on remarshal with all four arguments.
					return findBySlocTypePolicyTimestamp (slocType, policyName, baseSloc, timestamp);
				} finally {
					_releaseReply (in);
				}
			} catch (SystemException systemException) {
				throw Util.mapSystemException(systemException);
			}
		} else {
			// Local lookup for this finder.
			ServantObject so = _servant_preinvoke ("findBySlocTypePolicyTimestamp", (java.lang.Class<com.ibm.btb.audit.api.SlocTypeHome>) (slocTypeHomeClass != null ? slocTypeHomeClass : (slocTypeHomeClass = classForName("com.ibm.btb.audit.api.SlocTypeHome"))));
			if (so == null) {
				return findBySlocTypePolicyTimestamp (slocType, policyName, baseSloc, timestamp);
			}
			java.util.Enumeration _result;
			try {
				_result = ((com.ibm.btb.audit.api.SlocTypeHome)so.servant).findBySlocTypePolicyTimestamp (slocType, policyName, baseSloc, timestamp);
				// The Enumeration is copied before it is returned, matching the other finders.
				_result = (java.util.Enumeration) Util.copyObject (_result, _orb());
				return _result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject (ex, _orb());
				if (exCopy instanceof javax.ejb.FinderException) {
					throw (javax.ejb.FinderException)exCopy;
				}
				throw (java.rmi.RemoteException)Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke (so);
			}
		}
	}

	/**
	 * Takes a base string and two longs named first and last.
	 */
	public java.util.Collection findBySnapshotsForSlocTimestamps (String baseSloc, long first, long last) throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request ("findBySnapshotsForSlocTimestamps", true);
					// baseSloc first, then first, then last. The two longs have the same type, so
					// swapping the writes would silently swap the range bounds on the server.
					out.write_value ((java.lang.String) baseSloc, (java.lang.Class<?>) (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
					out.write_longlong (first);
					out.write_longlong (last);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke (out);
					// Reply read as a Collection value.
					return (java.util.Collection) in.read_value ((java.lang.Class<java.util.Collection>) (collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection"))));
				} catch (ApplicationException appException) {
					in = (org.omg.CORBA_2_3.portable.InputStream) appException.getInputStream ();
					String id = in.read_string ();
					if (id.equals ("IDL:javax/ejb/FinderEx:1.0")) {
						throw (javax.ejb.FinderException) in.read_value ((java.lang.Class<javax.ejb.FinderException>) (finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))));
					}
					throw new java.rmi.UnexpectedException (id);
				} catch (RemarshalException remarshal) {
					// Resends on remarshal.
					return findBySnapshotsForSlocTimestamps (baseSloc, first, last);
				} finally {
					_releaseReply (in);
				}
			} catch (SystemException systemException) {
				throw Util.mapSystemException(systemException);
			}
		} else {
			// Local lookup for this finder.
			ServantObject so = _servant_preinvoke ("findBySnapshotsForSlocTimestamps", (java.lang.Class<com.ibm.btb.audit.api.SlocTypeHome>) (slocTypeHomeClass != null ? slocTypeHomeClass : (slocTypeHomeClass = classForName("com.ibm.btb.audit.api.SlocTypeHome"))));
			if (so == null) {
				return findBySnapshotsForSlocTimestamps (baseSloc, first, last);
			}
			java.util.Collection _result;
			try {
				_result = ((com.ibm.btb.audit.api.SlocTypeHome)so.servant).findBySnapshotsForSlocTimestamps (baseSloc, first, last);
				// The result collection is copied before it is returned.
				_result = (java.util.Collection) Util.copyObject (_result, _orb());
				return _result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject (ex, _orb());
				if (exCopy instanceof javax.ejb.FinderException) {
					throw (javax.ejb.FinderException)exCopy;
				}
				throw (java.rmi.RemoteException)Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke (so);
			}
		}
	}

	/**
	 * Returns a single SlocType reference for a string and a long.
	 */
	public com.ibm.btb.audit.api.SlocType findGoverningSnapshotTimestampForSloc (String sloc, long timestamp) throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request ("findGoverningSnapshotTimestampForSloc", true);
					// sloc is written before timestamp.
					out.write_value ((java.lang.String) sloc, (java.lang.Class<?>) (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
					out.write_longlong (timestamp);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke (out);
					// Read as an object reference.
					return (com.ibm.btb.audit.api.SlocType) in.read_Object ((java.lang.Class<com.ibm.btb.audit.api.SlocType>) (slocTypeClass != null ? slocTypeClass : (slocTypeClass = classForName("com.ibm.btb.audit.api.SlocType"))));
				} catch (ApplicationException appException) {
					in = (org.omg.CORBA_2_3.portable.InputStream) appException.getInputStream ();
					String id = in.read_string ();
					if (id.equals ("IDL:javax/ejb/FinderEx:1.0")) {
						throw (javax.ejb.FinderException) in.read_value ((java.lang.Class<javax.ejb.FinderException>) (finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))));
					}
					throw new java.rmi.UnexpectedException (id);
				} catch (RemarshalException remarshal) {
					// Resends on remarshal.
					return findGoverningSnapshotTimestampForSloc (sloc, timestamp);
				} finally {
					_releaseReply (in);
				}
			} catch (SystemException systemException) {
				throw Util.mapSystemException(systemException);
			}
		} else {
			// Local lookup for this finder.
			ServantObject so = _servant_preinvoke ("findGoverningSnapshotTimestampForSloc", (java.lang.Class<com.ibm.btb.audit.api.SlocTypeHome>) (slocTypeHomeClass != null ? slocTypeHomeClass : (slocTypeHomeClass = classForName("com.ibm.btb.audit.api.SlocTypeHome"))));
			if (so == null) {
				return findGoverningSnapshotTimestampForSloc (sloc, timestamp);
			}
			com.ibm.btb.audit.api.SlocType _result;
			try {
				_result = ((com.ibm.btb.audit.api.SlocTypeHome)so.servant).findGoverningSnapshotTimestampForSloc (sloc, timestamp);
				// The reference is copied before it is returned.
				_result = (com.ibm.btb.audit.api.SlocType) Util.copyObject (_result, _orb());
				return _result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject (ex, _orb());
				if (exCopy instanceof javax.ejb.FinderException) {
					throw (javax.ejb.FinderException)exCopy;
				}
				throw (java.rmi.RemoteException)Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke (so);
			}
		}
	}

	/**
	 * Same two arguments as the method above, but the reply is a Collection value instead of a
	 * single reference.
	 */
	public java.util.Collection findSnapshotOfTypeMappingsForSloc (String sloc, long timestamp) throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request ("findSnapshotOfTypeMappingsForSloc", true);
					// sloc, then timestamp, in the same order the server reads them.
					out.write_value ((java.lang.String) sloc, (java.lang.Class<?>) (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
					out.write_longlong (timestamp);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke (out);
					// Reply read as a Collection value.
					return (java.util.Collection) in.read_value ((java.lang.Class<java.util.Collection>) (collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection"))));
				} catch (ApplicationException appException) {
					in = (org.omg.CORBA_2_3.portable.InputStream) appException.getInputStream ();
					String id = in.read_string ();
					if (id.equals ("IDL:javax/ejb/FinderEx:1.0")) {
						throw (javax.ejb.FinderException) in.read_value ((java.lang.Class<javax.ejb.FinderException>) (finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))));
					}
					throw new java.rmi.UnexpectedException (id);
				} catch (RemarshalException remarshal) {
					// Resends on remarshal.
					return findSnapshotOfTypeMappingsForSloc (sloc, timestamp);
				} finally {
					_releaseReply (in);
				}
			} catch (SystemException systemException) {
				throw Util.mapSystemException(systemException);
			}
		} else {
			// Local lookup for this finder.
			ServantObject so = _servant_preinvoke ("findSnapshotOfTypeMappingsForSloc", (java.lang.Class<com.ibm.btb.audit.api.SlocTypeHome>) (slocTypeHomeClass != null ? slocTypeHomeClass : (slocTypeHomeClass = classForName("com.ibm.btb.audit.api.SlocTypeHome"))));
			if (so == null) {
				return findSnapshotOfTypeMappingsForSloc (sloc, timestamp);
			}
			java.util.Collection _result;
			try {
				_result = ((com.ibm.btb.audit.api.SlocTypeHome)so.servant).findSnapshotOfTypeMappingsForSloc (sloc, timestamp);
				// The collection is copied before it is returned.
				_result = (java.util.Collection) Util.copyObject (_result, _orb());
				return _result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject (ex, _orb());
				if (exCopy instanceof javax.ejb.FinderException) {
					throw (javax.ejb.FinderException)exCopy;
				}
				throw (java.rmi.RemoteException)Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke (so);
			}
		}
	}

	/**
	 * Inherited from EJBHome. On the wire it is requested as an attribute read, which is why the
	 * operation name starts with _get_.
	 */
	public javax.ejb.EJBMetaData getEJBMetaData () throws java.rmi.RemoteException
	{
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					// With no arguments, the plain portable OutputStream type is enough.
					org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) this._request ("_get_EJBMetaData", true);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke (out);
					// EJBMetaData comes back by value.
					return (javax.ejb.EJBMetaData) in.read_value ((java.lang.Class<javax.ejb.EJBMetaData>) (ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData"))));
				} catch (ApplicationException appException) {
					in = (org.omg.CORBA_2_3.portable.InputStream) appException.getInputStream ();
					// No application exception is declared here, so any id that arrives is
					// reported as unexpected.
					String id = in.read_string ();
					throw new java.rmi.UnexpectedException (id);
				} catch (RemarshalException remarshal) {
					return getEJBMetaData ();
				} finally {
					_releaseReply (in);
				}
			} catch (SystemException systemException) {
				throw Util.mapSystemException(systemException);
			}
		} else {
			// The servant is requested as EJBHome, because this operation belongs to that
			// interface rather than to SlocTypeHome.
			ServantObject so = _servant_preinvoke ("_get_EJBMetaData", (java.lang.Class<javax.ejb.EJBHome>) (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome"))));
			if (so == null) {
				return getEJBMetaData ();
			}
			javax.ejb.EJBMetaData _result;
			try {
				_result = ((javax.ejb.EJBHome)so.servant).getEJBMetaData ();
				// The metadata is copied before it is returned.
				_result = (javax.ejb.EJBMetaData) Util.copyObject (_result, _orb());
				return _result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject (ex, _orb());
				// With no checked exception to let through, every failure is wrapped into a
				// RemoteException.
				throw (java.rmi.RemoteException)Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke (so);
			}
		}
	}

	/**
	 * Also an attribute read inherited from EJBHome. The operation name keeps the lower-case
	 * attribute spelling homeHandle.
	 */
	public javax.ejb.HomeHandle getHomeHandle () throws java.rmi.RemoteException
	{
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					// No arguments are written, only the request header.
					org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) this._request ("_get_homeHandle", true);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke (out);
					// read_abstract_interface is used because HomeHandle is read as an abstract
					// interface, so the stream can hold either an object reference or a value.
					return (javax.ejb.HomeHandle) in.read_abstract_interface ((java.lang.Class<javax.ejb.HomeHandle>) (homeHandleClass != null ? homeHandleClass : (homeHandleClass = classForName("javax.ejb.HomeHandle"))));
				} catch (ApplicationException appException) {
					in = (org.omg.CORBA_2_3.portable.InputStream) appException.getInputStream ();
					// No checked exception is declared, so any application id ends as
					// UnexpectedException.
					String id = in.read_string ();
					throw new java.rmi.UnexpectedException (id);
				} catch (RemarshalException remarshal) {
					return getHomeHandle ();
				} finally {
					_releaseReply (in);
				}
			} catch (SystemException systemException) {
				throw Util.mapSystemException(systemException);
			}
		} else {
			// Local lookup with EJBHome as the expected type.
			ServantObject so = _servant_preinvoke ("_get_homeHandle", (java.lang.Class<javax.ejb.EJBHome>) (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome"))));
			if (so == null) {
				return getHomeHandle ();
			}
			javax.ejb.HomeHandle _result;
			try {
				_result = ((javax.ejb.EJBHome)so.servant).getHomeHandle ();
				// The handle is copied before it is returned.
				_result = (javax.ejb.HomeHandle) Util.copyObject (_result, _orb());
				return _result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject (ex, _orb());
				throw (java.rmi.RemoteException)Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke (so);
			}
		}
	}

	/**
	 * Removes a bean by key. It is overloaded, so the operation name carries the parameter type to
	 * tell the two remove calls apart on the wire.
	 */
	public void remove (Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException
	{
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					// The overload-specific name must match the server's dispatch for
					// remove(Object).
					org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) this._request ("remove__java_lang_Object", true);
					// The key's declared type is Object, so it goes out through Util.writeAny.
					Util.writeAny (out, primaryKey);
					// Nothing is read from a void reply, so in stays null unless an exception
					// reply arrives.
					_invoke (out);
				} catch (ApplicationException appException) {
					in = (org.omg.CORBA_2_3.portable.InputStream) appException.getInputStream ();
					String id = in.read_string ();
					// RemoveException is the only checked exception declared for removal.
					if (id.equals ("IDL:javax/ejb/RemoveEx:1.0")) {
						throw (javax.ejb.RemoveException) in.read_value ((java.lang.Class<javax.ejb.RemoveException>) (removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException"))));
					}
					throw new java.rmi.UnexpectedException (id);
				} catch (RemarshalException remarshal) {
					// Resends on remarshal. No return is needed because the method is void and the
					// finally block still runs.
					remove (primaryKey);
				} finally {
					_releaseReply (in);
				}
			} catch (SystemException systemException) {
				throw Util.mapSystemException(systemException);
			}
		} else {
			// Local lookup with EJBHome, the interface that declares remove.
			ServantObject so = _servant_preinvoke ("remove__java_lang_Object", (java.lang.Class<javax.ejb.EJBHome>) (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome"))));
			if (so == null) {
				// Retries through the whole method when no local servant is available.
				remove (primaryKey);
				// Stops here so the servant code below never runs with a null so.
				return;
			}
			try {
				// Unlike the String arguments elsewhere, this Object key is passed through
				// Util.copyObject before it reaches the servant.
				primaryKey = Util.copyObject (primaryKey, _orb());
				((javax.ejb.EJBHome)so.servant).remove (primaryKey);
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject (ex, _orb());
				// RemoveException is rethrown as is after the copy; everything else is wrapped.
				if (exCopy instanceof javax.ejb.RemoveException) {
					throw (javax.ejb.RemoveException)exCopy;
				}
				throw (java.rmi.RemoteException)Util.wrapException(exCopy);
			} finally {
				// Releases the servant obtained by preinvoke.
				_servant_postinvoke (so);
			}
		}
	}

	/**
	 * The second remove overload, which identifies the bean by a Handle instead of a key.
	 */
	public void remove (javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException
	{
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					// Operation name for the Handle overload, distinct from
					// remove__java_lang_Object.
					org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) this._request ("remove__javax_ejb_Handle", true);
					// The Handle is written with Util.writeAbstractObject, the abstract-interface
					// writer, matching how HomeHandle is read above.
					Util.writeAbstractObject (out, handle);
					// Void call; no reply stream is read on success.
					_invoke (out);
				} catch (ApplicationException appException) {
					in = (org.omg.CORBA_2_3.portable.InputStream) appException.getInputStream ();
					String id = in.read_string ();
					// Same RemoveException decoding as the other remove.
					if (id.equals ("IDL:javax/ejb/RemoveEx:1.0")) {
						throw (javax.ejb.RemoveException) in.read_value ((java.lang.Class<javax.ejb.RemoveException>) (removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException"))));
					}
					throw new java.rmi.UnexpectedException (id);
				} catch (RemarshalException remarshal) {
					// Resends on remarshal.
					remove (handle);
				} finally {
					_releaseReply (in);
				}
			} catch (SystemException systemException) {
				throw Util.mapSystemException(systemException);
			}
		} else {
			// Local lookup with EJBHome.
			ServantObject so = _servant_preinvoke ("remove__javax_ejb_Handle", (java.lang.Class<javax.ejb.EJBHome>) (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome"))));
			// No local servant, so the call is retried through the whole method.
			if (so == null) {
				remove (handle);
				// Return so the direct servant call below is skipped.
				return;
			}
			try {
				// The handle goes through Util.copyObject and is cast back to Handle before the
				// servant sees it.
				handle = (javax.ejb.Handle) Util.copyObject (handle, _orb());
				((javax.ejb.EJBHome)so.servant).remove (handle);
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject (ex, _orb());
				// Declared RemoveException passes through unchanged.
				if (exCopy instanceof javax.ejb.RemoveException) {
					throw (javax.ejb.RemoveException)exCopy;
				}
				throw (java.rmi.RemoteException)Util.wrapException(exCopy);
			} finally {
				// Always paired with the preceding successful preinvoke.
				_servant_postinvoke (so);
			}
		}
	}

	/**
	 * Resolves a class by name so it can be used inside the lazy-caching ternaries without a try
	 * block at each call site.
	 */
	static Class<?> classForName(String className) {
	    try {
	        // Class.forName with one argument loads through this class's own defining class
	        // loader.
	        return Class.forName(className);
	    } catch (ClassNotFoundException cnfe) {
	        // A missing class turns into an unchecked error carrying the original message, so
	        // callers have no checked exception to handle.
	        throw new NoClassDefFoundError(cnfe.getMessage());
	    }
	}

	// Classes resolved lazily on first use for marshalling and servant lookup
	static Class<?> createExceptionClass;
	/**
	 * These caches are written without synchronization. If two threads resolve the same name at
	 * once, each calls Class.forName and stores the result.
	 */
	static Class<?> removeExceptionClass;
	/**
	 * Shared by all five finders when they decode a FinderException.
	 */
	static Class<?> finderExceptionClass;
	/**
	 * Used only as the expected servant type for SlocTypeHome's own methods in _servant_preinvoke.
	 */
	static Class<?> slocTypeHomeClass;
	/**
	 * Expected servant type for the operations inherited from EJBHome: the metadata, home-handle
	 * and both remove calls.
	 */
	static Class<?> ejbHomeClass;
	/**
	 * Used for every String argument written on the remote path.
	 */
	static Class<?> stringClass;
	/**
	 * Reply type for the finders that return collections.
	 */
	static Class<?> collectionClass;
	static Class<?> enumerationClass;
	/**
	 * Reply type for create and the two finders that return a single reference.
	 */
	static Class<?> slocTypeClass;
	/**
	 * Used by read_abstract_interface in getHomeHandle.
	 */
	static Class<?> homeHandleClass;
	/**
	 * Used to unmarshal the metadata value in getEJBMetaData.
	 */
	static Class<?> ejbMetaDataClass;
}
