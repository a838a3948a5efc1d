package com.ibm.btb.pe.facade;

import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.PurposePK;
import com.ibm.btb.pe.data.p3p.UsageGroupPK;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PurposeParameterException;
import com.ibm.btb.pe.facade.exceptions.UsageGroupParameterException;
import com.ibm.btb.pe.facade.p3p.PolicyStatusVO;
import com.ibm.btb.pe.facade.p3p.PurposeVO;
import com.ibm.btb.pe.facade.p3p.UsageGroupVO;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side stub for PEServerBiz. Each method either marshals the call to a remote server or,
 * when the servant shares this ORB, calls it directly and copies values across the boundary.
 */
public class _PEServerBiz_Stub extends Stub implements PEServerBiz, Remote {

	/**
	 * Class handles are filled lazily the first time a method needs them, then reused by later
	 * calls.
	 */
	static Class class$com$ibm$btb$pe$data$PolicyPK;
	static Class class$com$ibm$btb$pe$facade$exceptions$PESExistenceException;
	static Class class$com$ibm$btb$pe$facade$p3p$PurposeVO;
	static Class class$com$ibm$btb$pe$facade$exceptions$PurposeParameterException;
	static Class class$com$ibm$btb$pe$facade$PurposeMngmntBiz;
	static Class class$com$ibm$btb$pe$data$p3p$PurposePK;
	static Class class$com$ibm$btb$pe$facade$p3p$UsageGroupVO;
	static Class class$com$ibm$btb$pe$facade$exceptions$UsageGroupParameterException;
	static Class class$com$ibm$btb$pe$facade$UsageGroupMngmntBiz;
	static Class class$com$ibm$btb$pe$data$p3p$UsageGroupPK;
	static Class class$com$ibm$btb$pe$facade$p3p$PolicyStatusVO;
	static Class class$com$ibm$btb$pe$facade$PolicyStatusBiz;

	/**
	 *  @see com.ibm.btb.pe.facade.PEServerBiz#getPolicyPublishStatus(PolicyPK)
	 */
	public PolicyStatusVO getPolicyPublishStatus(PolicyPK policyPK)
		throws PESExistenceException, RemoteException {
		try {
			// The call goes over the wire only when the stub's target is not local. Otherwise the
			// servant is invoked in-process.
			if (!Util.isLocal(this)) { // remote invocation
				try {
					org.omg.CORBA_2_3.portable.InputStream in = null;

					try {
						org
							.omg
							.CORBA_2_3
							.portable
							.OutputStream out =
							(org.omg.CORBA_2_3.portable.OutputStream) _request(
								"getPolicyPublishStatus",
								true);
						// The key is written as a value type. The type passed here must match what
						// the server expects to read.
						out.write_value(
							policyPK,
							class$com$ibm$btb$pe$data$PolicyPK == null
								? (class$com$ibm$btb$pe$data$PolicyPK =
									class$("com.ibm.btb.pe.data.PolicyPK"))
								: class$com$ibm$btb$pe$data$PolicyPK);
						in =
							(org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
						return (PolicyStatusVO) (in
							.read_value(
								class$com$ibm$btb$pe$facade$p3p$PolicyStatusVO == null
									? (class$com$ibm$btb$pe$facade$p3p$PolicyStatusVO =
										class$(
											"com.ibm.btb.pe.facade.p3p.PolicyStatusVO"))
									: class$com$ibm$btb$pe$facade$p3p$PolicyStatusVO));
					} catch (ApplicationException ex) {
						in =
							(org.omg.CORBA_2_3.portable.InputStream) ex
								.getInputStream();
						// The reply begins with the repository id of the exception. It must be
						// read before the exception body, or the body cannot be decoded.
						String id = in.read_string();
						// These ids must match the server's exception ids exactly. A mismatch
						// falls through to UnexpectedException.
						if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")) {

							throw (
								(PESExistenceException) in
									.read_value(
										class$com$ibm$btb$pe$facade$exceptions$PESExistenceException == null
											? (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException =
												class$(
													"com.ibm.btb.pe.facade.exceptions.PESExistenceException"))
											: class$com$ibm$btb$pe$facade$exceptions$PESExistenceException));
						} else {
							// An id this method does not declare becomes UnexpectedException,
							// which carries the id as its message.
							throw new UnexpectedException(id);
						}
					} catch (RemarshalException ex) {
						// the ORB asks for the request to be sent again
						return getPolicyPublishStatus(policyPK);

					} finally {
						// This runs on success, failure and remarshal alike. The reply stream is
						// released even when it is still null.
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					// CORBA system errors are turned into RemoteException subclasses for RMI
					// callers.
					throw Util.mapSystemException(ex);
				}

			} else {
				// The class passed here is the interface the servant must implement for the direct
				// call below.
				ServantObject so =
					_servant_preinvoke(
						"getPolicyPublishStatus",
						class$com$ibm$btb$pe$facade$PolicyStatusBiz == null
							? (class$com$ibm$btb$pe$facade$PolicyStatusBiz =
								class$("com.ibm.btb.pe.facade.PolicyStatusBiz"))
							: class$com$ibm$btb$pe$facade$PolicyStatusBiz);
				// A null servant means the local path is unavailable for this call. Calling the
				// method again re-tests Util.isLocal and may take the remote path instead.
				if (so == null)
					return getPolicyPublishStatus(policyPK);
				try {
					// The argument is copied before the local servant sees it, so the callee
					// cannot alter the caller's object. This keeps pass-by-value meaning the same
					// as a remote call.
					PolicyPK policyPKCopy =
						(PolicyPK) Util.copyObject(policyPK, _orb());

					PolicyStatusVO result =
						((PolicyStatusBiz) so.servant).getPolicyPublishStatus(
							policyPKCopy);
					// The result is copied for the same reason, so caller and servant never share
					// a returned object.
					return (PolicyStatusVO) Util.copyObject(result, _orb());
				} catch (Throwable ex) {
					// The thrown object is copied too, so exceptions from the local path carry no
					// shared state, as they would after remote unmarshalling.
					Throwable exCopy =
						(Throwable) Util.copyObject(ex, _orb());
					// Only exceptions declared by this method are rethrown as they are. Anything
					// else goes through Util.wrapException.
					if (exCopy instanceof PESExistenceException) {
						throw (PESExistenceException) exCopy;
					}
					throw Util.wrapException(exCopy);
				} finally {
					// This must run even after a failure, to pair with _servant_preinvoke and
					// release the servant.
					_servant_postinvoke(so);
				}
			}
		} catch (Throwable undeclared$) {
			// Every Throwable from either path, including declared exceptions, is handed to
			// rethrow$. The throw keeps the compiler satisfied that the method never returns
			// normally here.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 *  @see com.ibm.btb.pe.facade.PEServerBiz#getPurpose(PurposePK)
	 */
	public PurposeVO getPurpose(PurposePK purposePK)
		throws PESExistenceException, PurposeParameterException, RemoteException {
		try {
			// Same dispatch as getPolicyPublishStatus, with one more declared exception to map on
			// each path.
			if (!Util.isLocal(this)) { // remote invocation
				try {
					org.omg.CORBA_2_3.portable.InputStream in = null;

					try {
						org
							.omg
							.CORBA_2_3
							.portable
							.OutputStream out =
							(org.omg.CORBA_2_3.portable.OutputStream) _request(
								"getPurpose",
								true);
						out.write_value(
							purposePK,
							class$com$ibm$btb$pe$data$p3p$PurposePK == null
								? (class$com$ibm$btb$pe$data$p3p$PurposePK =
									class$("com.ibm.btb.pe.data.p3p.PurposePK"))
								: class$com$ibm$btb$pe$data$p3p$PurposePK);
						in =
							(org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
						return (PurposeVO) (in
							.read_value(
								class$com$ibm$btb$pe$facade$p3p$PurposeVO == null
									? (class$com$ibm$btb$pe$facade$p3p$PurposeVO =
										class$(
											"com.ibm.btb.pe.facade.p3p.PurposeVO"))
									: class$com$ibm$btb$pe$facade$p3p$PurposeVO));
					} catch (ApplicationException ex) {
						in =
							(org.omg.CORBA_2_3.portable.InputStream) ex
								.getInputStream();
						String id = in.read_string();
						// Ids are tested in order. An id that matches neither falls to
						// UnexpectedException.
						if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")) {

							throw (
								(PESExistenceException) in
									.read_value(
										class$com$ibm$btb$pe$facade$exceptions$PESExistenceException == null
											? (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException =
												class$(
													"com.ibm.btb.pe.facade.exceptions.PESExistenceException"))
											: class$com$ibm$btb$pe$facade$exceptions$PESExistenceException));
						} else if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PurposeParameterEx:1.0")) {

							throw (
								(PurposeParameterException) in
									.read_value(
										class$com$ibm$btb$pe$facade$exceptions$PurposeParameterException == null
											? (class$com$ibm$btb$pe$facade$exceptions$PurposeParameterException =
												class$(
													"com.ibm.btb.pe.facade.exceptions.PurposeParameterException"))
											: class$com$ibm$btb$pe$facade$exceptions$PurposeParameterException));
						} else {
							throw new UnexpectedException(id);
						}
					} catch (RemarshalException ex) {
						// the ORB asks for the request to be sent again
						return getPurpose(purposePK);

					} finally {
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}

			} else {
				// The servant is requested as PurposeMngmntBiz, not PEServerBiz, because the
				// direct call casts to that interface.
				ServantObject so =
					_servant_preinvoke(
						"getPurpose",
						class$com$ibm$btb$pe$facade$PurposeMngmntBiz == null
							? (class$com$ibm$btb$pe$facade$PurposeMngmntBiz =
								class$("com.ibm.btb.pe.facade.PurposeMngmntBiz"))
							: class$com$ibm$btb$pe$facade$PurposeMngmntBiz);
				// No local servant is available, so the call is retried through the full
				// local-or-remote check.
				if (so == null)
					return getPurpose(purposePK);
				try {
					// This is a defensive copy, as in getPolicyPublishStatus.
					PurposePK purposePKCopy =
						(PurposePK) Util.copyObject(purposePK, _orb());

					PurposeVO result =
						((PurposeMngmntBiz) so.servant).getPurpose(purposePKCopy);
					return (PurposeVO) Util.copyObject(result, _orb());
				} catch (Throwable ex) {
					Throwable exCopy =
						(Throwable) Util.copyObject(ex, _orb());
					// Both declared exceptions pass through unchanged. Their order does not matter
					// unless one extends the other.
					if (exCopy instanceof PESExistenceException) {
						throw (PESExistenceException) exCopy;
					}
					if (exCopy instanceof PurposeParameterException) {
						throw (PurposeParameterException) exCopy;
					}
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(so);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 *  @see com.ibm.btb.pe.facade.PEServerBiz#getUsageGroup(UsageGroupPK)
	 */
	public UsageGroupVO getUsageGroup(UsageGroupPK usageGroupPK)
		throws PESExistenceException, UsageGroupParameterException, RemoteException {
		try {
			// Same dispatch as getPurpose, with UsageGroupParameterException as the second
			// declared exception.
			if (!Util.isLocal(this)) { // remote invocation
				try {
					org.omg.CORBA_2_3.portable.InputStream in = null;

					try {
						org
							.omg
							.CORBA_2_3
							.portable
							.OutputStream out =
							(org.omg.CORBA_2_3.portable.OutputStream) _request(
								"getUsageGroup",
								true);
						out.write_value(
							usageGroupPK,
							class$com$ibm$btb$pe$data$p3p$UsageGroupPK == null
								? (class$com$ibm$btb$pe$data$p3p$UsageGroupPK =
									class$("com.ibm.btb.pe.data.p3p.UsageGroupPK"))
								: class$com$ibm$btb$pe$data$p3p$UsageGroupPK);
						in =
							(org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
						return (UsageGroupVO) (in
							.read_value(
								class$com$ibm$btb$pe$facade$p3p$UsageGroupVO == null
									? (class$com$ibm$btb$pe$facade$p3p$UsageGroupVO =
										class$(
											"com.ibm.btb.pe.facade.p3p.UsageGroupVO"))
									: class$com$ibm$btb$pe$facade$p3p$UsageGroupVO));
					} catch (ApplicationException ex) {
						in =
							(org.omg.CORBA_2_3.portable.InputStream) ex
								.getInputStream();
						String id = in.read_string();
						// The exception id must be read first, and the ids must match the server's
						// exactly.
						if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")) {

							throw (
								(PESExistenceException) in
									.read_value(
										class$com$ibm$btb$pe$facade$exceptions$PESExistenceException == null
											? (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException =
												class$(
													"com.ibm.btb.pe.facade.exceptions.PESExistenceException"))
											: class$com$ibm$btb$pe$facade$exceptions$PESExistenceException));
						} else if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/UsageGroupParameterEx:1.0")) {

							throw (
								(UsageGroupParameterException) in
									.read_value(
										class$com$ibm$btb$pe$facade$exceptions$UsageGroupParameterException == null
											? (class$com$ibm$btb$pe$facade$exceptions$UsageGroupParameterException =
												class$(
													"com.ibm.btb.pe.facade.exceptions.UsageGroupParameterException"))
											: class$com$ibm$btb$pe$facade$exceptions$UsageGroupParameterException));
						} else {
							throw new UnexpectedException(id);
						}
					} catch (RemarshalException ex) {
						// the ORB asks for the request to be sent again
						return getUsageGroup(usageGroupPK);

					} finally {
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}

			} else {
				// The servant is requested as UsageGroupMngmntBiz so the cast below succeeds.
				ServantObject so =
					_servant_preinvoke(
						"getUsageGroup",
						class$com$ibm$btb$pe$facade$UsageGroupMngmntBiz == null
							? (class$com$ibm$btb$pe$facade$UsageGroupMngmntBiz =
								class$("com.ibm.btb.pe.facade.UsageGroupMngmntBiz"))
							: class$com$ibm$btb$pe$facade$UsageGroupMngmntBiz);
				// With no servant, the call starts over, as in the other methods.
				if (so == null)
					return getUsageGroup(usageGroupPK);
				try {
					UsageGroupPK usageGroupPKCopy =
						(UsageGroupPK) Util.copyObject(usageGroupPK, _orb());

					UsageGroupVO result =
						((UsageGroupMngmntBiz) so.servant).getUsageGroup(usageGroupPKCopy);
					return (UsageGroupVO) Util.copyObject(result, _orb());
				} catch (Throwable ex) {
					Throwable exCopy =
						(Throwable) Util.copyObject(ex, _orb());
					if (exCopy instanceof PESExistenceException) {
						throw (PESExistenceException) exCopy;
					}
					// Exceptions not declared here are wrapped by Util.wrapException.
					if (exCopy instanceof UsageGroupParameterException) {
						throw (UsageGroupParameterException) exCopy;
					}
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(so);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

}
