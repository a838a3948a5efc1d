/*
 * Client-side RMI-IIOP stub for the GroupMappingHome home interface: each method forwards one home
 * call either straight to a servant in the same process or over CORBA to a remote object. Every
 * method first asks Util.isLocal. On the local path it brackets the servant call with
 * _servant_preinvoke and _servant_postinvoke, and copies arguments, results and exceptions through
 * Util.copyObject so the caller sees the pass-by-value behaviour of a remote call. On the remote
 * path it opens a request by operation name, marshals the arguments in parameter order, invokes,
 * and unmarshals the reply, looping when the ORB asks for a remarshal. Declared EJB exceptions
 * come back by repository ID and are rethrown, any other user exception becomes
 * UnexpectedException, and CORBA system exceptions are mapped to RMI exceptions.
 */
package com.ibm.btb.deploy.server.entity;

import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Extends javax.rmi.CORBA.Stub, so the ORB delegate, _request, _invoke and the servant
 * pre/post-invoke hooks come from the base class; this class only supplies the per-operation
 * marshalling and exception mapping, and holds no state besides the static ID list.
 */
public class _GroupMappingHome_Stub extends Stub implements com.ibm.btb.deploy.server.entity.GroupMappingHome {
	/**
	 * Repository IDs this reference claims to support, most derived interface first; the second
	 * entry covers the inherited EJBHome operations such as remove, getEJBMetaData and
	 * getHomeHandle.
	 */
	private static final String[] typeIds = { "RMI:com.ibm.btb.deploy.server.entity.GroupMappingHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000" };

	/**
	 * Returns the shared static array itself, not a copy, so callers must not write into it; the
	 * ORB uses these IDs when checking which interfaces the object reference implements.
	 */
	public String[] _ids() {
		return typeIds;
	} // _ids

	// methods

	public java.util.Collection findByGroupMappingPK(java.lang.String authSvcName, java.lang.String transportProfileName, java.lang.String require_security) throws javax.ejb.FinderException, java.rmi.RemoteException {
		// Util.isLocal asks the delegate whether the target object lives in this process; if so,
		// the call skips marshalling and goes straight to the servant. The three strings are sent
		// as separate values, not as a GroupMappingPK.
		if (Util.isLocal(this)) {
			java.util.Collection $result = null;
			// Asks the ORB for the servant behind this reference, checked against
			// GroupMappingHome; the operation name is the same one the remote branch sends.
			ServantObject _so = _servant_preinvoke("findByGroupMappingPK", com.ibm.btb.deploy.server.entity.GroupMappingHome.class);
			// A null servant means the local shortcut is not available for this call; the method
			// re-enters itself so Util.isLocal is asked again, instead of using a servant it does
			// not have.
			if (_so == null)
				return findByGroupMappingPK(authSvcName, transportProfileName, require_security);
			try {
				com.ibm.btb.deploy.server.entity.GroupMappingHome target = (com.ibm.btb.deploy.server.entity.GroupMappingHome) _so.servant;
				try {
					$result = target.findByGroupMappingPK(authSvcName, transportProfileName, require_security);
					try {
						// The collection is copied through the ORB so the caller gets its own
						// object graph, as it would after a remote call, and later changes on
						// either side do not reach the other.
						$result = (java.util.Collection) Util.copyObject($result, _orb());
					} // try
					finally {
					} // finally
				} // _try
				catch (javax.ejb.FinderException ex) {
					try {
						// Copied before rethrowing so the caller does not hold the servant's own
						// exception object; the declared FinderException passes through unwrapped.
						ex = (javax.ejb.FinderException) Util.copyObject(ex, _orb());
					} // try
					finally {
					} // finally
					throw ex;
				} // catch
				catch (Throwable ex) {
					try {
						ex = (Throwable) Util.copyObject(ex, _orb());
					} // try
					finally {
					} // finally
					// Anything else, including runtime errors from the bean, is copied and handed
					// to Util.wrapException, which returns the exception form a remote caller
					// would see; that returned exception is thrown here.
					throw Util.wrapException(ex);
				} // catch
				finally {
				} // finally
			} // _try
			finally {
				// Runs on every exit, normal or exceptional, so each successful _servant_preinvoke
				// is paired with exactly one postinvoke; the null case already returned before
				// this try.
				_servant_postinvoke(_so);
			} // finally
			// Reached only when the servant call and the copy both succeed; every failure has left
			// through a throw above.
			return $result;
		} // if isLocal
		else {
			try {
				// The loop only ends by returning a result or throwing; a RemarshalException from
				// the ORB sends control back here to rebuild the request from scratch.
				while (true) {
					// Declared inside the loop so each attempt starts with no reply stream; the
					// finally below sees null when the failure happened before any reply arrived.
					InputStream $in = null;
					try {
						// Opens a request for the named operation with a response expected; the
						// name must match what the server side dispatches on.
						OutputStream $out = (OutputStream) _request("findByGroupMappingPK", true);
						// Arguments are written as value types in the same order as the Java
						// parameters, and the server must read them back in that order.
						$out.write_value(authSvcName, (java.lang.String.class));
						$out.write_value(transportProfileName, (java.lang.String.class));
						$out.write_value(require_security, (java.lang.String.class));
						// _invoke sends the request and waits for the reply; a user exception
						// arrives as ApplicationException and a request the ORB must resend
						// arrives as RemarshalException.
						$in = (InputStream) _invoke($out);
						// The reply body holds one value-type Collection, and nothing further is
						// read after it.
						java.util.Collection $result = (java.util.Collection) $in.read_value((java.util.Collection.class));
						return $result;
					} // _try
					catch (ApplicationException $ex) {
						// The exception's own stream is kept in $in so the finally block releases
						// it as well.
						$in = (InputStream) $ex.getInputStream();
						// The first item in a user-exception reply is its repository ID string,
						// which selects the Java exception type.
						String id = $in.read_string();
						// Example: a server-side FinderException comes back with this ID, is read
						// as a value and rethrown as is; any other ID, for a type this method does
						// not declare, falls to the UnexpectedException below carrying that ID.
						if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
							throw (javax.ejb.FinderException) $in.read_value((javax.ejb.FinderException.class));
						} // if
						throw new UnexpectedException(id);
					} // catch
					catch (RemarshalException $rm) {
						// retry the request
					} // catch
					finally {
						// Returns the reply stream to the ORB after every attempt, including ones
						// that end in a retry.
						_releaseReply($in);
					} // finally
				} // while
			} // try
			catch (SystemException ex) {
				// CORBA system exceptions, such as communication failures, are turned by
				// Util.mapSystemException into the matching RemoteException subtype for RMI
				// callers.
				throw Util.mapSystemException(ex);
			} // catch
		} // else
	} // ::com::ibm::btb::deploy::server::entity::GroupMappingHome::findByGroupMappingPK

	/**
	 * Creates a GroupMapping through the home from the two key strings plus policy and cron; the
	 * result is a reference to the new bean rather than a copy of its data.
	 */
	public com.ibm.btb.deploy.server.entity.GroupMapping create(java.lang.String authSvcName, java.lang.String transportProfileName, java.lang.String policy, java.lang.String cron) throws javax.ejb.CreateException, java.rmi.RemoteException {
		if (Util.isLocal(this)) {
			com.ibm.btb.deploy.server.entity.GroupMapping $result = null;
			ServantObject _so = _servant_preinvoke("create", com.ibm.btb.deploy.server.entity.GroupMappingHome.class);
			if (_so == null)
				return create(authSvcName, transportProfileName, policy, cron);
			try {
				com.ibm.btb.deploy.server.entity.GroupMappingHome target = (com.ibm.btb.deploy.server.entity.GroupMappingHome) _so.servant;
				try {
					$result = target.create(authSvcName, transportProfileName, policy, cron);
					try {
						$result = (com.ibm.btb.deploy.server.entity.GroupMapping) Util.copyObject($result, _orb());
					} // try
					finally {
					} // finally
				} // _try
				catch (javax.ejb.CreateException ex) {
					try {
						// CreateException is the only checked failure kept as itself; other
						// throwables from the bean go through wrapException below.
						ex = (javax.ejb.CreateException) Util.copyObject(ex, _orb());
					} // try
					finally {
					} // finally
					throw ex;
				} // catch
				catch (Throwable ex) {
					try {
						ex = (Throwable) Util.copyObject(ex, _orb());
					} // try
					finally {
					} // finally
					throw Util.wrapException(ex);
				} // catch
				finally {
				} // finally
			} // _try
			finally {
				_servant_postinvoke(_so);
			} // finally
			return $result;
		} // if isLocal
		else {
			try {
				while (true) {
					InputStream $in = null;
					try {
						OutputStream $out = (OutputStream) _request("create", true);
						$out.write_value(authSvcName, (java.lang.String.class));
						$out.write_value(transportProfileName, (java.lang.String.class));
						$out.write_value(policy, (java.lang.String.class));
						$out.write_value(cron, (java.lang.String.class));
						$in = (InputStream) _invoke($out);
						// read_Object with the GroupMapping class reads an object reference and
						// narrows it to that interface, unlike the finders, which read a
						// value-type Collection.
						com.ibm.btb.deploy.server.entity.GroupMapping $result = (com.ibm.btb.deploy.server.entity.GroupMapping) $in.read_Object((com.ibm.btb.deploy.server.entity.GroupMapping.class));
						return $result;
					} // _try
					catch (ApplicationException $ex) {
						$in = (InputStream) $ex.getInputStream();
						String id = $in.read_string();
						// CreateException has its own repository ID; a FinderException ID would
						// not match here and would surface as UnexpectedException.
						if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
							throw (javax.ejb.CreateException) $in.read_value((javax.ejb.CreateException.class));
						} // if
						throw new UnexpectedException(id);
					} // catch
					catch (RemarshalException $rm) {
						// retry the request
					} // catch
					finally {
						_releaseReply($in);
					} // finally
				} // while
			} // try
			catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			} // catch
		} // else
	} // ::com::ibm::btb::deploy::server::entity::GroupMappingHome::create

	/**
	 * Looks up mappings by policy alone, sending one String; otherwise it follows the same local
	 * and remote paths as findByGroupMappingPK.
	 */
	public java.util.Collection findByPolicy(java.lang.String policy) throws javax.ejb.FinderException, java.rmi.RemoteException {
		if (Util.isLocal(this)) {
			java.util.Collection $result = null;
			ServantObject _so = _servant_preinvoke("findByPolicy", com.ibm.btb.deploy.server.entity.GroupMappingHome.class);
			if (_so == null)
				return findByPolicy(policy);
			try {
				com.ibm.btb.deploy.server.entity.GroupMappingHome target = (com.ibm.btb.deploy.server.entity.GroupMappingHome) _so.servant;
				try {
					$result = target.findByPolicy(policy);
					try {
						$result = (java.util.Collection) Util.copyObject($result, _orb());
					} // try
					finally {
					} // finally
				} // _try
				catch (javax.ejb.FinderException ex) {
					try {
						ex = (javax.ejb.FinderException) Util.copyObject(ex, _orb());
					} // try
					finally {
					} // finally
					throw ex;
				} // catch
				catch (Throwable ex) {
					try {
						ex = (Throwable) Util.copyObject(ex, _orb());
					} // try
					finally {
					} // finally
					throw Util.wrapException(ex);
				} // catch
				finally {
				} // finally
			} // _try
			finally {
				_servant_postinvoke(_so);
			} // finally
			return $result;
		} // if isLocal
		else {
			try {
				while (true) {
					InputStream $in = null;
					try {
						OutputStream $out = (OutputStream) _request("findByPolicy", true);
						// Only one argument is marshalled, so the server must read exactly one
						// value for this operation name.
						$out.write_value(policy, (java.lang.String.class));
						$in = (InputStream) _invoke($out);
						java.util.Collection $result = (java.util.Collection) $in.read_value((java.util.Collection.class));
						return $result;
					} // _try
					catch (ApplicationException $ex) {
						$in = (InputStream) $ex.getInputStream();
						String id = $in.read_string();
						if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
							throw (javax.ejb.FinderException) $in.read_value((javax.ejb.FinderException.class));
						} // if
						throw new UnexpectedException(id);
					} // catch
					catch (RemarshalException $rm) {
						// retry the request
					} // catch
					finally {
						_releaseReply($in);
					} // finally
				} // while
			} // try
			catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			} // catch
		} // else
	} // ::com::ibm::btb::deploy::server::entity::GroupMappingHome::findByPolicy

	/**
	 * Two-key finder; policy is written before authSvcName, the same order as the parameters, on
	 * the remote path.
	 */
	public java.util.Collection findByPolicyAndAuthSvcName(java.lang.String policy, java.lang.String authSvcName) throws javax.ejb.FinderException, java.rmi.RemoteException {
		if (Util.isLocal(this)) {
			java.util.Collection $result = null;
			ServantObject _so = _servant_preinvoke("findByPolicyAndAuthSvcName", com.ibm.btb.deploy.server.entity.GroupMappingHome.class);
			if (_so == null)
				return findByPolicyAndAuthSvcName(policy, authSvcName);
			try {
				com.ibm.btb.deploy.server.entity.GroupMappingHome target = (com.ibm.btb.deploy.server.entity.GroupMappingHome) _so.servant;
				try {
					$result = target.findByPolicyAndAuthSvcName(policy, authSvcName);
					try {
						$result = (java.util.Collection) Util.copyObject($result, _orb());
					} // try
					finally {
					} // finally
				} // _try
				catch (javax.ejb.FinderException ex) {
					try {
						ex = (javax.ejb.FinderException) Util.copyObject(ex, _orb());
					} // try
					finally {
					} // finally
					throw ex;
				} // catch
				catch (Throwable ex) {
					try {
						ex = (Throwable) Util.copyObject(ex, _orb());
					} // try
					finally {
					} // finally
					throw Util.wrapException(ex);
				} // catch
				finally {
				} // finally
			} // _try
			finally {
				_servant_postinvoke(_so);
			} // finally
			return $result;
		} // if isLocal
		else {
			try {
				while (true) {
					InputStream $in = null;
					try {
						OutputStream $out = (OutputStream) _request("findByPolicyAndAuthSvcName", true);
						$out.write_value(policy, (java.lang.String.class));
						$out.write_value(authSvcName, (java.lang.String.class));
						$in = (InputStream) _invoke($out);
						java.util.Collection $result = (java.util.Collection) $in.read_value((java.util.Collection.class));
						return $result;
					} // _try
					catch (ApplicationException $ex) {
						$in = (InputStream) $ex.getInputStream();
						String id = $in.read_string();
						if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
							throw (javax.ejb.FinderException) $in.read_value((javax.ejb.FinderException.class));
						} // if
						throw new UnexpectedException(id);
					} // catch
					catch (RemarshalException $rm) {
						// retry the request
					} // catch
					finally {
						_releaseReply($in);
					} // finally
				} // while
			} // try
			catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			} // catch
		} // else
	} // ::com::ibm::btb::deploy::server::entity::GroupMappingHome::findByPolicyAndAuthSvcName

	/**
	 * Finds mappings by authGroup, a value not among the create arguments; marshalling matches
	 * findByPolicy, one String out and a Collection back.
	 */
	public java.util.Collection findByAuthGroup(java.lang.String authGroup) throws javax.ejb.FinderException, java.rmi.RemoteException {
		if (Util.isLocal(this)) {
			java.util.Collection $result = null;
			ServantObject _so = _servant_preinvoke("findByAuthGroup", com.ibm.btb.deploy.server.entity.GroupMappingHome.class);
			if (_so == null)
				return findByAuthGroup(authGroup);
			try {
				com.ibm.btb.deploy.server.entity.GroupMappingHome target = (com.ibm.btb.deploy.server.entity.GroupMappingHome) _so.servant;
				try {
					$result = target.findByAuthGroup(authGroup);
					try {
						$result = (java.util.Collection) Util.copyObject($result, _orb());
					} // try
					finally {
					} // finally
				} // _try
				catch (javax.ejb.FinderException ex) {
					try {
						ex = (javax.ejb.FinderException) Util.copyObject(ex, _orb());
					} // try
					finally {
					} // finally
					throw ex;
				} // catch
				catch (Throwable ex) {
					try {
						ex = (Throwable) Util.copyObject(ex, _orb());
					} // try
					finally {
					} // finally
					throw Util.wrapException(ex);
				} // catch
				finally {
				} // finally
			} // _try
			finally {
				_servant_postinvoke(_so);
			} // finally
			return $result;
		} // if isLocal
		else {
			try {
				while (true) {
					InputStream $in = null;
					try {
						OutputStream $out = (OutputStream) _request("findByAuthGroup", true);
						$out.write_value(authGroup, (java.lang.String.class));
						$in = (InputStream) _invoke($out);
						java.util.Collection $result = (java.util.Collection) $in.read_value((java.util.Collection.class));
						return $result;
					} // _try
					catch (ApplicationException $ex) {
						$in = (InputStream) $ex.getInputStream();
						String id = $in.read_string();
						if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
							throw (javax.ejb.FinderException) $in.read_value((javax.ejb.FinderException.class));
						} // if
						throw new UnexpectedException(id);
					} // catch
					catch (RemarshalException $rm) {
						// retry the request
					} // catch
					finally {
						_releaseReply($in);
					} // finally
				} // while
			} // try
			catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			} // catch
		} // else
	} // ::com::ibm::btb::deploy::server::entity::GroupMappingHome::findByAuthGroup

	/**
	 * Inherited from EJBHome, so the servant is looked up against javax.ejb.EJBHome rather than
	 * GroupMappingHome, and the operation name takes the attribute-getter form _get_EJBMetaData.
	 */
	public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
		if (Util.isLocal(this)) {
			javax.ejb.EJBMetaData $result = null;
			ServantObject _so = _servant_preinvoke("_get_EJBMetaData", javax.ejb.EJBHome.class);
			if (_so == null)
				return getEJBMetaData();
			try {
				javax.ejb.EJBHome target = (javax.ejb.EJBHome) _so.servant;
				try {
					$result = target.getEJBMetaData();
					try {
						$result = (javax.ejb.EJBMetaData) Util.copyObject($result, _orb());
					} // try
					finally {
					} // finally
				} // _try
				catch (Throwable ex) {
					// No checked exception is declared, so every throwable from the servant is
					// copied and wrapped.
					try {
						ex = (Throwable) Util.copyObject(ex, _orb());
					} // try
					finally {
					} // finally
					throw Util.wrapException(ex);
				} // catch
				finally {
				} // finally
			} // _try
			finally {
				_servant_postinvoke(_so);
			} // finally
			return $result;
		} // if isLocal
		else {
			try {
				while (true) {
					InputStream $in = null;
					try {
						// No arguments are written; the request carries only the operation name.
						org.omg.CORBA.portable.OutputStream $out = _request("_get_EJBMetaData", true);
						$in = (InputStream) _invoke($out);
						javax.ejb.EJBMetaData $result = (javax.ejb.EJBMetaData) $in.read_value((javax.ejb.EJBMetaData.class));
						return $result;
					} // _try
					catch (ApplicationException $ex) {
						$in = (InputStream) $ex.getInputStream();
						String id = $in.read_string();
						// getEJBMetaData declares no application exception, so any user-exception
						// reply is unexpected and reported with its ID.
						throw new UnexpectedException(id);
					} // catch
					catch (RemarshalException $rm) {
						// retry the request
					} // catch
					finally {
						_releaseReply($in);
					} // finally
				} // while
			} // try
			catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			} // catch
		} // else
	} // ::javax::ejb::EJBHome::getEJBMetaData

	/**
	 * Single-object finder: returns one GroupMapping reference for the given key, or rethrows a
	 * FinderException raised on the other side.
	 */
	public com.ibm.btb.deploy.server.entity.GroupMapping findByPrimaryKey(com.ibm.btb.deploy.server.entity.GroupMappingPK key) throws javax.ejb.FinderException, java.rmi.RemoteException {
		if (Util.isLocal(this)) {
			com.ibm.btb.deploy.server.entity.GroupMapping $result = null;
			ServantObject _so = _servant_preinvoke("findByPrimaryKey", com.ibm.btb.deploy.server.entity.GroupMappingHome.class);
			if (_so == null)
				return findByPrimaryKey(key);
			try {
				com.ibm.btb.deploy.server.entity.GroupMappingHome target = (com.ibm.btb.deploy.server.entity.GroupMappingHome) _so.servant;
				try {
					try {
						// The key is copied before the servant sees it, so anything the bean does
						// to it does not reach the caller's object.
						key = (com.ibm.btb.deploy.server.entity.GroupMappingPK) Util.copyObject(key, _orb());
					} // try
					finally {
					} // finally
					$result = target.findByPrimaryKey(key);
					try {
						$result = (com.ibm.btb.deploy.server.entity.GroupMapping) Util.copyObject($result, _orb());
					} // try
					finally {
					} // finally
				} // _try
				catch (javax.ejb.FinderException ex) {
					try {
						ex = (javax.ejb.FinderException) Util.copyObject(ex, _orb());
					} // try
					finally {
					} // finally
					throw ex;
				} // catch
				catch (Throwable ex) {
					try {
						ex = (Throwable) Util.copyObject(ex, _orb());
					} // try
					finally {
					} // finally
					throw Util.wrapException(ex);
				} // catch
				finally {
				} // finally
			} // _try
			finally {
				_servant_postinvoke(_so);
			} // finally
			return $result;
		} // if isLocal
		else {
			try {
				while (true) {
					InputStream $in = null;
					try {
						OutputStream $out = (OutputStream) _request("findByPrimaryKey", true);
						// The primary key is marshalled as a value type, so GroupMappingPK must be
						// serialisable for this request to be written.
						$out.write_value(key, (com.ibm.btb.deploy.server.entity.GroupMappingPK.class));
						$in = (InputStream) _invoke($out);
						com.ibm.btb.deploy.server.entity.GroupMapping $result = (com.ibm.btb.deploy.server.entity.GroupMapping) $in.read_Object((com.ibm.btb.deploy.server.entity.GroupMapping.class));
						return $result;
					} // _try
					catch (ApplicationException $ex) {
						$in = (InputStream) $ex.getInputStream();
						String id = $in.read_string();
						if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
							throw (javax.ejb.FinderException) $in.read_value((javax.ejb.FinderException.class));
						} // if
						throw new UnexpectedException(id);
					} // catch
					catch (RemarshalException $rm) {
						// retry the request
					} // catch
					finally {
						_releaseReply($in);
					} // finally
				} // while
			} // try
			catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			} // catch
		} // else
	} // ::com::ibm::btb::deploy::server::entity::GroupMappingHome::findByPrimaryKey

	/**
	 * Removes a bean by its primary key object; the name remove__java_lang_Object tells this
	 * overload apart from the Handle one, since IDL operation names cannot be overloaded.
	 */
	public void remove(java.lang.Object handle) throws javax.ejb.RemoveException, java.rmi.RemoteException {
		if (Util.isLocal(this)) {
			ServantObject _so = _servant_preinvoke("remove__java_lang_Object", javax.ejb.EJBHome.class);
			if (_so == null) {
				// Void form of the re-entry fallback: the recursive call does the work and this
				// one returns without a value.
				remove(handle);
				return;
			} // if
			try {
				javax.ejb.EJBHome target = (javax.ejb.EJBHome) _so.servant;
				try {
					try {
						// The key object is copied so the servant works on its own instance.
						handle = (java.lang.Object) Util.copyObject(handle, _orb());
					} // try
					finally {
					} // finally
					target.remove(handle);
				} // _try
				catch (javax.ejb.RemoveException ex) {
					try {
						ex = (javax.ejb.RemoveException) Util.copyObject(ex, _orb());
					} // try
					finally {
					} // finally
					throw ex;
				} // catch
				catch (Throwable ex) {
					try {
						ex = (Throwable) Util.copyObject(ex, _orb());
					} // try
					finally {
					} // finally
					throw Util.wrapException(ex);
				} // catch
				finally {
				} // finally
			} // _try
			finally {
				_servant_postinvoke(_so);
			} // finally
		} // if isLocal
		else {
			try {
				while (true) {
					InputStream $in = null;
					try {
						org.omg.CORBA.portable.OutputStream $out = _request("remove__java_lang_Object", true);
						// Declared as Object, so the key is written as a CORBA any, which carries
						// its own type code for the server to decode.
						Util.writeAny($out, handle);
						_invoke($out);
						// There is no reply value to read; break leaves the retry loop once
						// _invoke returns normally, and $in stays null for the finally.
						break;
					} // _try
					catch (ApplicationException $ex) {
						$in = (InputStream) $ex.getInputStream();
						String id = $in.read_string();
						if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
							throw (javax.ejb.RemoveException) $in.read_value((javax.ejb.RemoveException.class));
						} // if
						throw new UnexpectedException(id);
					} // catch
					catch (RemarshalException $rm) {
						// retry the request
					} // catch
					finally {
						_releaseReply($in);
					} // finally
				} // while
			} // try
			catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			} // catch
		} // else
	} // ::javax::ejb::EJBHome::remove

	/**
	 * Removes a bean by EJB Handle; its operation name carries the parameter type so the server
	 * can tell it from the Object overload.
	 */
	public void remove(javax.ejb.Handle handle) throws javax.ejb.RemoveException, java.rmi.RemoteException {
		if (Util.isLocal(this)) {
			ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle", javax.ejb.EJBHome.class);
			if (_so == null) {
				remove(handle);
				return;
			} // if
			try {
				javax.ejb.EJBHome target = (javax.ejb.EJBHome) _so.servant;
				try {
					try {
						// The handle is copied before the servant receives it, as in the Object
						// overload.
						handle = (javax.ejb.Handle) Util.copyObject(handle, _orb());
					} // try
					finally {
					} // finally
					target.remove(handle);
				} // _try
				catch (javax.ejb.RemoveException ex) {
					try {
						ex = (javax.ejb.RemoveException) Util.copyObject(ex, _orb());
					} // try
					finally {
					} // finally
					throw ex;
				} // catch
				catch (Throwable ex) {
					try {
						ex = (Throwable) Util.copyObject(ex, _orb());
					} // try
					finally {
					} // finally
					throw Util.wrapException(ex);
				} // catch
				finally {
				} // finally
			} // _try
			finally {
				_servant_postinvoke(_so);
			} // finally
		} // if isLocal
		else {
			try {
				while (true) {
					InputStream $in = null;
					try {
						org.omg.CORBA.portable.OutputStream $out = _request("remove__javax_ejb_Handle", true);
						// Handle is written as an abstract interface, so it travels as an object
						// reference or as a value depending on what the given handle is.
						Util.writeAbstractObject($out, handle);
						_invoke($out);
						break;
					} // _try
					catch (ApplicationException $ex) {
						$in = (InputStream) $ex.getInputStream();
						String id = $in.read_string();
						// Same RemoveException ID check as the other overload; no other user
						// exception is declared.
						if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
							throw (javax.ejb.RemoveException) $in.read_value((javax.ejb.RemoveException.class));
						} // if
						throw new UnexpectedException(id);
					} // catch
					catch (RemarshalException $rm) {
						// retry the request
					} // catch
					finally {
						_releaseReply($in);
					} // finally
				} // while
			} // try
			catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			} // catch
		} // else
	} // ::javax::ejb::EJBHome::remove

	/**
	 * Returns a HomeHandle for this home; like getEJBMetaData it comes from EJBHome and uses a
	 * _get_ operation name.
	 */
	public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
		if (Util.isLocal(this)) {
			javax.ejb.HomeHandle $result = null;
			ServantObject _so = _servant_preinvoke("_get_homeHandle", javax.ejb.EJBHome.class);
			if (_so == null)
				return getHomeHandle();
			try {
				javax.ejb.EJBHome target = (javax.ejb.EJBHome) _so.servant;
				try {
					$result = target.getHomeHandle();
					try {
						// The handle is copied on the local path so the caller holds its own
						// instance.
						$result = (javax.ejb.HomeHandle) Util.copyObject($result, _orb());
					} // try
					finally {
					} // finally
				} // _try
				catch (Throwable ex) {
					try {
						ex = (Throwable) Util.copyObject(ex, _orb());
					} // try
					finally {
					} // finally
					throw Util.wrapException(ex);
				} // catch
				finally {
				} // finally
			} // _try
			finally {
				_servant_postinvoke(_so);
			} // finally
			return $result;
		} // if isLocal
		else {
			try {
				while (true) {
					InputStream $in = null;
					try {
						org.omg.CORBA.portable.OutputStream $out = _request("_get_homeHandle", true);
						$in = (InputStream) _invoke($out);
						// HomeHandle is read as an abstract interface, the counterpart of how
						// remove writes a Handle, so either a reference or a value can arrive.
						javax.ejb.HomeHandle $result = (javax.ejb.HomeHandle) $in.read_abstract_interface((javax.ejb.HomeHandle.class));
						return $result;
					} // _try
					catch (ApplicationException $ex) {
						$in = (InputStream) $ex.getInputStream();
						String id = $in.read_string();
						// No user exception is declared here, so any ID read ends as
						// UnexpectedException.
						throw new UnexpectedException(id);
					} // catch
					catch (RemarshalException $rm) {
						// retry the request
					} // catch
					finally {
						_releaseReply($in);
					} // finally
				} // while
			} // try
			catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			} // catch
		} // else
	} // ::javax::ejb::EJBHome::getHomeHandle
} // class _GroupMappingHome_Stub
