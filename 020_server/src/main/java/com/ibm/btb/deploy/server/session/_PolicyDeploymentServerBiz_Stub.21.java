package com.ibm.btb.deploy.server.session;
import com.ibm.btb.common.SLocInfo4Server;
import com.ibm.btb.deploy.server.exceptions.MonitorExistenceException;
import com.ibm.btb.deploy.server.exceptions.MonitorParameterException;
import com.ibm.btb.deploy.server.exceptions.SLocConcurrencyException;
import com.ibm.btb.deploy.server.exceptions.SLocExistenceException;
import com.ibm.btb.deploy.server.exceptions.SLocParameterException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub for PolicyDeploymentServerBiz; calls go over the ORB when the target is
 * remote, or straight to the servant when it is co-located.
 */
public class _PolicyDeploymentServerBiz_Stub extends Stub implements PolicyDeploymentServerBiz, Remote {
	/**
	 * Class objects are looked up lazily by name on first use and cached in these fields; a null
	 * field only means not yet resolved.
	 */
	static Class class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = null;
	static Class class$com$ibm$btb$common$SLocInfo4Server = null;
	static Class class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException = null;
	static Class class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException = null;
	static Class class$com$ibm$btb$deploy$server$exceptions$SLocExistenceException = null;
	static Class class$com$ibm$btb$deploy$server$exceptions$SLocParameterException = null;
	static Class class$com$ibm$btb$deploy$server$exceptions$SLocConcurrencyException = null;

	public void updateStorageLocation(SLocInfo4Server sLocInfo, boolean flag)
			throws MonitorParameterException, MonitorExistenceException, SLocConcurrencyException,
			SLocParameterException, SLocExistenceException, RemoteException {
		if (!Util.isLocal(this))
			try {
				InputStream in = null;
				try {
					OutputStream out = (OutputStream) _request("updateStorageLocation", true);
					out.write_value(sLocInfo,
							class$com$ibm$btb$common$SLocInfo4Server != null ? class$com$ibm$btb$common$SLocInfo4Server
									: (class$com$ibm$btb$common$SLocInfo4Server = class$(
											"com.ibm.btb.common.SLocInfo4Server")));

					out.write_boolean(flag);
					_invoke(out);
					return;
				} catch (ApplicationException appException) {
					// Map the repository id of the remote exception back to its declared type
					in = (InputStream) appException.getInputStream();
					// The reply begins with the repository id of the thrown exception; the checks
					// below must match the ids the server writes, or the call ends in
					// UnexpectedException.
					String id = in.read_string();
					if (id.equals(
							"IDL:com/ibm/btb/deploy/server/exceptions/MonitorParameterEx:1.0")) {
						throw ((MonitorParameterException) in
								.read_value(class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException != null
										? class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException
										: (class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException = class$(
												"com.ibm.btb.deploy.server.exceptions.MonitorParameterException"))));
					}
					if (id.equals(
							"IDL:com/ibm/btb/deploy/server/exceptions/MonitorExistenceEx:1.0")) {
						throw ((MonitorExistenceException) in
								.read_value(class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException != null
										? class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException
										: (class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException = class$(
												"com.ibm.btb.deploy.server.exceptions.MonitorExistenceException"))));
					}
					if (id.equals(
							"IDL:com/ibm/btb/deploy/server/exceptions/SLocConcurrencyEx:1.0")) {
						throw ((SLocConcurrencyException) in
								.read_value(class$com$ibm$btb$deploy$server$exceptions$SLocConcurrencyException != null
										? class$com$ibm$btb$deploy$server$exceptions$SLocConcurrencyException
										: (class$com$ibm$btb$deploy$server$exceptions$SLocConcurrencyException = class$(
												"com.ibm.btb.deploy.server.exceptions.SLocConcurrencyException"))));
					}
					if (id.equals(
							"IDL:com/ibm/btb/deploy/server/exceptions/SLocParameterEx:1.0")) {
						throw ((SLocParameterException) in
								.read_value(class$com$ibm$btb$deploy$server$exceptions$SLocParameterException != null
										? class$com$ibm$btb$deploy$server$exceptions$SLocParameterException
										: (class$com$ibm$btb$deploy$server$exceptions$SLocParameterException = class$(
												"com.ibm.btb.deploy.server.exceptions.SLocParameterException"))));
					}
					if (id.equals(
							"IDL:com/ibm/btb/deploy/server/exceptions/SLocExistenceEx:1.0")) {
						throw ((SLocExistenceException) in
								.read_value(class$com$ibm$btb$deploy$server$exceptions$SLocExistenceException != null
										? class$com$ibm$btb$deploy$server$exceptions$SLocExistenceException
										: (class$com$ibm$btb$deploy$server$exceptions$SLocExistenceException = class$(
												"com.ibm.btb.deploy.server.exceptions.SLocExistenceException"))));
					}
					// An id outside the declared exceptions cannot be mapped to a checked type, so
					// it is reported by its id.
					throw new UnexpectedException(id);
				} catch (RemarshalException remarshalException) {
					// The ORB asks for the request to be sent again, so the whole call is retried
					// from the start, which includes a fresh isLocal check.
					updateStorageLocation(sLocInfo, flag);
					return;
				} finally {
					// Runs on every path; in is still null after a normal return, and the reply
					// stream is released only once an application exception has been read.
					_releaseReply(in);
				}
			} catch (SystemException systemException) {
				// CORBA system exceptions become the matching RemoteException subclasses so
				// callers see only RMI types.
				throw Util.mapSystemException(systemException);
			}
		// Co-located path: asks the ORB for a local servant that implements this interface.
		ServantObject servantObject = _servant_preinvoke("updateStorageLocation",
				class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null
						? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz
						: (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$(
								"com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));

		// A null servant means the local call is not possible right now, so the method re-enters
		// itself and goes through the dispatch again.
		if (servantObject == null) {
			updateStorageLocation(sLocInfo, flag);
			return;
		}
		try {
			// The argument is copied through the ORB to keep pass-by-value semantics, so the
			// servant cannot change the caller's object.
			SLocInfo4Server sLocInfoCopy = (SLocInfo4Server) Util
					.copyObject(sLocInfo, _orb());
			((PolicyDeploymentServerBiz) servantObject.servant).updateStorageLocation(sLocInfoCopy,
					flag);
			return;
		} catch (Throwable thrown) {
			// The thrown object is copied too, so the caller never holds the servant's own
			// instance, just as with a remote call.
			Throwable thrownCopy = (Throwable) Util.copyObject(thrown, _orb());
			if ((thrownCopy instanceof MonitorParameterException)) {
				throw ((MonitorParameterException) thrownCopy);
			}
			if ((thrownCopy instanceof MonitorExistenceException)) {
				throw ((MonitorExistenceException) thrownCopy);
			}
			if ((thrownCopy instanceof SLocConcurrencyException)) {
				throw ((SLocConcurrencyException) thrownCopy);
			}
			if ((thrownCopy instanceof SLocParameterException)) {
				throw ((SLocParameterException) thrownCopy);
			}
			if ((thrownCopy instanceof SLocExistenceException)) {
				throw ((SLocExistenceException) thrownCopy);
			}
			// Anything other than the declared checked exceptions is wrapped the way a remote call
			// would report it.
			throw Util.wrapException(thrownCopy);
		} finally {
			// Always pairs with _servant_preinvoke, whether the servant returns or throws.
			_servant_postinvoke(servantObject);
		}
	}
}
