/*
 * Client-side RMI-IIOP stub for the EvaluationRuleBiz remote interface, exposing two getters and
 * one setter. Each method first asks Util.isLocal whether the target lives in another ORB; if so
 * it marshals a request, invokes it and unmarshals the reply, otherwise it calls the servant
 * directly and copies values through Util.copyObject so caller and servant never share objects.
 * The four static Class fields are filled lazily through loadClass and shared by all methods. A
 * RemarshalException or a null servant makes a method call itself again, which re-evaluates the
 * local/remote choice.
 */
package com.ibm.btb.deploy.server.entity;

import com.ibm.btb.common.EvalRuleInfo4Server;
import com.ibm.btb.deploy.server.exceptions.EvalRuleConcurrencyException;
import com.ibm.btb.deploy.server.valueobjs.EvaluationRuleVO;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _EvaluationRuleBiz_Stub extends Stub implements EvaluationRuleBiz, Remote {

	/**
	 * The single repository ID returned from _ids, by which the ORB identifies which remote
	 * interface this stub speaks for.
	 */
	private static final String[] _type_ids = {
			"RMI:com.ibm.btb.deploy.server.entity.EvaluationRuleBiz:0000000000000000" };

	public String[] _ids() {
		return _type_ids;
	}

	/**
	 * Cached Class objects, null until first use; without synchronization two threads may both
	 * call loadClass, which only repeats the lookup.
	 */
	static Class evalRuleInfo4ServerClass;
	static Class evaluationRuleBizClass;
	static Class evaluationRuleVOClass;
	static Class evalRuleConcurrencyExceptionClass;

	/**
	 * @see com.ibm.btb.deploy.server.entity.EvaluationRuleBiz#getEvalRuleInfo()
	 */
	public EvalRuleInfo4Server getEvalRuleInfo() throws RemoteException {
		// Remote path marshals over the wire; local path runs the colocated servant in-process.
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					// The getter is sent under the IDL attribute name "_get_evalRuleInfo"; true
					// means a reply is expected.
					OutputStream out = this._request("_get_evalRuleInfo", true);
					in = (InputStream) this._invoke(out);
					return (EvalRuleInfo4Server) in
							.read_value((evalRuleInfo4ServerClass != null ? evalRuleInfo4ServerClass
									: (evalRuleInfo4ServerClass = _EvaluationRuleBiz_Stub
											.loadClass("com.ibm.btb.common.EvalRuleInfo4Server"))));
				} catch (ApplicationException e) {
					in = (InputStream) e.getInputStream();
					// A user exception reply starts with its repository ID; this method declares
					// none beyond RemoteException, so every ID becomes an UnexpectedException.
					String mid = in.read_string();
					throw new UnexpectedException(mid);
				} catch (RemarshalException e) {
					// The ORB asked for the request to be resent, so the whole call is retried
					// from the start.
					return getEvalRuleInfo();
				} finally {
					// Runs on every exit from the inner try; in is still null if the request
					// failed before a reply was read.
					this._releaseReply(in);
				}
			} catch (SystemException ex) {
				// Converts a CORBA system exception into the matching RemoteException subclass.
				throw Util.mapSystemException(ex);
			}
		} else {
			// Obtains the local servant for this operation; every non-null result must be paired
			// with _servant_postinvoke.
			ServantObject so = this
					._servant_preinvoke(
							"_get_evalRuleInfo",
							(evaluationRuleBizClass != null ? evaluationRuleBizClass
									: (evaluationRuleBizClass = _EvaluationRuleBiz_Stub
											.loadClass("com.ibm.btb.deploy.server.entity.EvaluationRuleBiz"))));
			// No servant available locally, so retry, which may now take the remote path.
			if (so == null) {
				return getEvalRuleInfo();
			}
			try {
				EvalRuleInfo4Server s1 = ((EvaluationRuleBiz) so.servant)
						.getEvalRuleInfo();
				// The result is copied so the caller cannot alter objects the servant still holds.
				EvalRuleInfo4Server s2 = (EvalRuleInfo4Server) Util.copyObject(
						s1, this._orb());
				return s2;
			} catch (Throwable ex1) {
				// The exception is copied for the same reason, then wrapException turns it into a
				// RemoteException or rethrows it unchecked.
				Throwable ex2 = (Throwable) Util.copyObject(ex1, this._orb());
				throw Util.wrapException(ex2);
			} finally {
				this._servant_postinvoke(so);
			}
		}
	}

	/**
	 * @see com.ibm.btb.deploy.server.entity.EvaluationRuleBiz#getEvaluationRuleVO()
	 */
	public EvaluationRuleVO getEvaluationRuleVO() throws RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					OutputStream out = this._request("_get_evaluationRuleVO", true);
					in = (InputStream) this._invoke(out);
					return (EvaluationRuleVO) in
							.read_value((evaluationRuleVOClass != null ? evaluationRuleVOClass
									: (evaluationRuleVOClass = _EvaluationRuleBiz_Stub
											.loadClass("com.ibm.btb.deploy.server.valueobjs.EvaluationRuleVO"))));
				} catch (ApplicationException e) {
					in = (InputStream) e.getInputStream();
					String mid = in.read_string();
					throw new UnexpectedException(mid);
				} catch (RemarshalException e) {
					return getEvaluationRuleVO();
				} finally {
					this._releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject so = this
					._servant_preinvoke(
							"_get_evaluationRuleVO",
							(evaluationRuleBizClass != null ? evaluationRuleBizClass
									: (evaluationRuleBizClass = _EvaluationRuleBiz_Stub
											.loadClass("com.ibm.btb.deploy.server.entity.EvaluationRuleBiz"))));
			if (so == null) {
				return getEvaluationRuleVO();
			}
			try {
				EvaluationRuleVO s1 = ((EvaluationRuleBiz) so.servant)
						.getEvaluationRuleVO();
				EvaluationRuleVO s2 = (EvaluationRuleVO) Util.copyObject(s1,
						this._orb());
				return s2;
			} catch (Throwable ex1) {
				Throwable ex2 = (Throwable) Util.copyObject(ex1, this._orb());
				throw Util.wrapException(ex2);
			} finally {
				this._servant_postinvoke(so);
			}
		}
	}

	/**
	 * @see com.ibm.btb.deploy.server.entity.EvaluationRuleBiz#setEvaluationRuleVO(com.ibm.btb.deploy.server.valueobjs.EvaluationRuleVO, boolean)
	 */
	public void setEvaluationRuleVO(EvaluationRuleVO evaluationRuleVO,
			boolean checkConcurrency) throws EvalRuleConcurrencyException,
			RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					// Cast to the CORBA 2.3 stream because write_value is only defined there.
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this
							._request("setEvaluationRuleVO", true);
					out
							.write_value(
									evaluationRuleVO,
									(evaluationRuleVOClass != null ? evaluationRuleVOClass
											: (evaluationRuleVOClass = _EvaluationRuleBiz_Stub
													.loadClass("com.ibm.btb.deploy.server.valueobjs.EvaluationRuleVO"))));
					// Arguments are written in declaration order, value object first, then the
					// flag; the server reads them in that same order.
					out.write_boolean(checkConcurrency);
					// The reply carries no body, so it is not read.
					this._invoke(out);
					return;
				} catch (ApplicationException e) {
					in = (InputStream) e.getInputStream();
					String mid = in.read_string();
					// Only the concurrency exception's repository ID is recognised; its value is
					// then read back as an EvalRuleConcurrencyException and thrown.
					if (mid
							.equals("IDL:com/ibm/btb/deploy/server/exceptions/EvalRuleConcurrencyEx:1.0")) {
						throw (EvalRuleConcurrencyException) in
								.read_value((evalRuleConcurrencyExceptionClass != null ? evalRuleConcurrencyExceptionClass
										: (evalRuleConcurrencyExceptionClass = _EvaluationRuleBiz_Stub
												.loadClass("com.ibm.btb.deploy.server.exceptions.EvalRuleConcurrencyException"))));
					} else {
						throw new UnexpectedException(mid);
					}
				} catch (RemarshalException e) {
					setEvaluationRuleVO(evaluationRuleVO, checkConcurrency);
					return;
				} finally {
					this._releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject so = this
					._servant_preinvoke(
							"setEvaluationRuleVO",
							(evaluationRuleBizClass != null ? evaluationRuleBizClass
									: (evaluationRuleBizClass = _EvaluationRuleBiz_Stub
											.loadClass("com.ibm.btb.deploy.server.entity.EvaluationRuleBiz"))));
			if (so == null) {
				setEvaluationRuleVO(evaluationRuleVO, checkConcurrency);
				return;
			}
			try {
				// The argument is copied before the servant sees it, so changes the servant makes
				// do not reach the caller's object.
				EvaluationRuleVO evaluationRuleVOCopy = (EvaluationRuleVO) Util
						.copyObject(evaluationRuleVO, this._orb());
				((EvaluationRuleBiz) so.servant).setEvaluationRuleVO(
						evaluationRuleVOCopy, checkConcurrency);
			} catch (Throwable ex1) {
				Throwable ex2 = (Throwable) Util.copyObject(ex1, this._orb());
				// The declared checked exception is rethrown as is; anything else is wrapped.
				if (ex2 instanceof EvalRuleConcurrencyException) {
					throw (EvalRuleConcurrencyException) ex2;
				}
				throw Util.wrapException(ex2);
			} finally {
				this._servant_postinvoke(so);
			}
		}
	}

	/**
	 * Resolves a class by name; a missing class becomes NoClassDefFoundError, an Error, so the
	 * lazy field initialisers need no checked-exception handling.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex1) {
			throw new NoClassDefFoundError(ex1.getMessage());
		}
	}
}
