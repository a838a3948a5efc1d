package com.ibm.btb.deploy.server.session;
import java.rmi.Remote;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub for PolicyDeploymentServerBiz. Each method either calls a co-located
 * servant directly or marshals the call over the ORB. It gives callers pass-by-value semantics in
 * both cases.
 */
public class _PolicyDeploymentServerBiz_Stub extends Stub implements PolicyDeploymentServerBiz, Remote {

	/**
	 * These Class fields are filled lazily on first use by class$(...) and then reused. A null
	 * value only means the lookup has not run yet.
	 */
	static Class class$java$util$ArrayList;
	static Class class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz;
	static Class array$I;
	static Class class$com$ibm$btb$pe$facade$exceptions$PESParameterException;
    static Class class$com$ibm$btb$pe$facade$exceptions$PESExistenceException;
    static Class class$com$ibm$btb$pe$data$PolicyPK;
    static Class class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO;
	
	public java.util.ArrayList getPoliciesByPolicyState(int[] state) throws com.ibm.btb.pe.facade.exceptions.PESParameterException, com.ibm.btb.pe.facade.exceptions.PESExistenceException, java.rmi.RemoteException {
		try {
		if (Util.isLocal(this)) {
			ServantObject reader = _servant_preinvoke( 
					"getPoliciesByPolicyState",
					(class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null)
						? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz
						: (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz =
							class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
			if (reader == null) {
				// A null servant means the local fast path is unavailable for this call. The
				// method calls itself again and re-checks Util.isLocal. There is no retry limit.
				return getPoliciesByPolicyState(state);
			}
			org.omg.CORBA.ORB orb = _orb();
			try {
				java.util.ArrayList object = null;
				// The argument is copied before the servant sees it. Mutations made by the servant
				// therefore never reach the caller's array, as with a remote call.
				int[] state_copy = (int[])Util.copyObject(state, orb);
				object = (java.util.ArrayList) ((com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz)reader.servant).getPoliciesByPolicyState(state_copy);
				// The result is copied on the way back, so caller and servant never share the
				// returned list.
				java.util.ArrayList $result = (java.util.ArrayList)Util.copyObject(object, orb);
				return $result;
			} catch (Throwable ex) {
				// The exception is copied as well, so the caller gets no reference into servant
				// state. Only the two declared application exceptions are rethrown as-is. Anything
				// else is wrapped by Util.wrapException.
				Throwable exCopy = (Throwable) Util.copyObject(ex, orb);
				if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESParameterException)
					throw (com.ibm.btb.pe.facade.exceptions.PESParameterException)exCopy;
				if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException)
					throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)exCopy;				
				throw Util.wrapException(exCopy);
			} finally {
				// This always runs, even when copying or the servant call throws, so each
				// preinvoke is paired with exactly one postinvoke.
				_servant_postinvoke(reader);
			}
		} else {
			try {
				// This is kept null until a reply arrives, so the finally block below passes null
				// to _releaseReply when the request fails before _invoke returns.
				InputStream _input = null;
				try {
					OutputStream _output = (OutputStream) _request("getPoliciesByPolicyState", true);
					// cast_array and class$ are not defined in this class, so what they do is not
					// visible here. The array travels as a value typed by the "[I" (int[]) class.
					_output.write_value(cast_array(state), (array$I != null) ? array$I : (array$I = class$("[I")));
					_input = (InputStream) _invoke(_output);
					java.util.ArrayList $result = (java.util.ArrayList) _input.read_value((class$java$util$ArrayList != null) ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")));
					return $result;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					// The reply stream begins with the exception's repository id, which must be
					// read before the exception value itself.
					_input = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
					String _exception_id = _input.read_string();

                    // Application exceptions are matched by repository id string, not by Java
                    // type. These ids must match the ids the server writes for these exceptions,
                    // or the exceptions arrive as UnexpectedException.
                    if (_exception_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESParameterEx:1.0")) {
                        throw (com.ibm.btb.pe.facade.exceptions.PESParameterException)
                        _input.read_value((class$com$ibm$btb$pe$facade$exceptions$PESParameterException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESParameterException :
                               (class$com$ibm$btb$pe$facade$exceptions$PESParameterException = class$("com.ibm.btb.pe.facade.exceptions.PESParameterException")));
                    } else if (_exception_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")) {
                        throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)
                        _input.read_value((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException :
                               (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                    } else
                        throw new UnexpectedException(_exception_id);
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					// A RemarshalException means the request must be sent again, for example after
					// a location forward. The retry recurses with the same argument and has no
					// limit.
					return getPoliciesByPolicyState(state);
				} finally {
					// This runs on every exit path, including exception rethrows, so the reply
					// buffer is returned to the ORB.
					_releaseReply(_input);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				// CORBA system exceptions are translated into the matching
				// java.rmi.RemoteException subtype that callers expect.
				throw Util.mapSystemException(ex);
			}
		}
		} catch (Throwable undeclared$) {
			// Catches anything not already declared and passes it to rethrow$, which is defined
			// outside this class.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Same local and remote dispatch as getPoliciesByPolicyState. The argument is a PolicyLiteVO
	 * value object and the result is an ArrayList.
	 */
	public java.util.ArrayList getPoliciesForCollectConsentDisable(com.ibm.btb.pe.facade.p3p.PolicyLiteVO policyLite) throws com.ibm.btb.pe.facade.exceptions.PESParameterException, com.ibm.btb.pe.facade.exceptions.PESExistenceException, java.rmi.RemoteException {
		try {
		if (Util.isLocal(this)) {
			ServantObject reader = _servant_preinvoke( 
					"getPoliciesForCollectConsentDisable",
					(class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null)
						? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz
						: (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz =
							class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
			if (reader == null) {
				// The local path is unavailable, so the method re-enters itself to decide again
				// between local and remote.
				return getPoliciesForCollectConsentDisable(policyLite);
			}
			org.omg.CORBA.ORB orb = _orb();
			try {
				java.util.ArrayList object = null;
				// The copy keeps servant changes to the value object from reaching the caller's
				// instance.
				com.ibm.btb.pe.facade.p3p.PolicyLiteVO policyLite_copy = (com.ibm.btb.pe.facade.p3p.PolicyLiteVO)Util.copyObject(policyLite, orb);
				object = (java.util.ArrayList) ((com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz)reader.servant).getPoliciesForCollectConsentDisable(policyLite_copy);
				java.util.ArrayList $result = (java.util.ArrayList)Util.copyObject(object, orb);
				return $result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, orb);
				if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESParameterException)
					throw (com.ibm.btb.pe.facade.exceptions.PESParameterException)exCopy;
				if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException)
					throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)exCopy;				
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(reader);
			}
		} else {
			try {
				InputStream _input = null;
				try {
					OutputStream _output = (OutputStream) _request("getPoliciesForCollectConsentDisable", true);
					// Unlike the int[] case, the value object is written directly without
					// cast_array, typed as PolicyLiteVO.
					_output.write_value(policyLite, (class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO != null) ? class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO : (class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO = class$("com.ibm.btb.pe.facade.p3p.PolicyLiteVO")));
					_input = (InputStream) _invoke(_output);
					java.util.ArrayList $result = (java.util.ArrayList) _input.read_value((class$java$util$ArrayList != null) ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")));
					return $result;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					_input = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
					String _exception_id = _input.read_string();

                    // Same repository-id dispatch as in getPoliciesByPolicyState. These strings
                    // must stay in step with the server.
                    if (_exception_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESParameterEx:1.0")) {
                        throw (com.ibm.btb.pe.facade.exceptions.PESParameterException)
                        _input.read_value((class$com$ibm$btb$pe$facade$exceptions$PESParameterException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESParameterException :
                               (class$com$ibm$btb$pe$facade$exceptions$PESParameterException = class$("com.ibm.btb.pe.facade.exceptions.PESParameterException")));
                    } else if (_exception_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")) {
                        throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)
                        _input.read_value((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException :
                               (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                    } else
                        throw new UnexpectedException(_exception_id);
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					// Resends the whole request after a RemarshalException, with no upper bound on
					// retries.
					return getPoliciesForCollectConsentDisable(policyLite);
				} finally {
					_releaseReply(_input);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Looks up a single PolicyLiteVO by its PolicyPK, with the same dual local and remote path as
	 * the other methods.
	 */
	public com.ibm.btb.pe.facade.p3p.PolicyLiteVO getPolicyByPK(com.ibm.btb.pe.data.PolicyPK policyPK) throws com.ibm.btb.pe.facade.exceptions.PESParameterException, com.ibm.btb.pe.facade.exceptions.PESExistenceException, java.rmi.RemoteException {
		try {
		if (Util.isLocal(this)) {
			ServantObject reader = _servant_preinvoke( 
					"getPolicyByPK",
					(class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null)
						? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz
						: (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz =
							class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
			if (reader == null) {
				return getPolicyByPK(policyPK);
			}
			org.omg.CORBA.ORB orb = _orb();
			try {
				com.ibm.btb.pe.facade.p3p.PolicyLiteVO object = null;
				// The key is copied before the servant sees it, so the servant works on its own
				// instance.
				com.ibm.btb.pe.data.PolicyPK policyPK_copy = (com.ibm.btb.pe.data.PolicyPK) Util.copyObject(policyPK, orb);
				object = ((com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz)reader.servant).getPolicyByPK(policyPK_copy);
				// The returned value object is copied, so the caller's instance is independent of
				// the servant.
				com.ibm.btb.pe.facade.p3p.PolicyLiteVO $result = (com.ibm.btb.pe.facade.p3p.PolicyLiteVO)Util.copyObject(object, orb);
				return $result;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, orb);
				if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESParameterException)
					throw (com.ibm.btb.pe.facade.exceptions.PESParameterException)exCopy;
				if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException)
					throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)exCopy;				
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(reader);
			}
		} else {
			try {
				InputStream _input = null;
				try {
					OutputStream _output = (OutputStream) _request("getPolicyByPK", true);
					// The key is marshalled as a value typed PolicyPK, and the reply is read back
					// as a PolicyLiteVO value.
					_output.write_value(policyPK, (class$com$ibm$btb$pe$data$PolicyPK != null) ? class$com$ibm$btb$pe$data$PolicyPK : (class$com$ibm$btb$pe$data$PolicyPK = class$("com.ibm.btb.pe.data.PolicyPK")));
					_input = (InputStream) _invoke(_output);
					com.ibm.btb.pe.facade.p3p.PolicyLiteVO $result = (com.ibm.btb.pe.facade.p3p.PolicyLiteVO) _input.read_value((class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO != null) ? class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO : (class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO = class$("com.ibm.btb.pe.facade.p3p.PolicyLiteVO")));
					return $result;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					_input = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
					String _exception_id = _input.read_string();

                    if (_exception_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESParameterEx:1.0")) {
                        throw (com.ibm.btb.pe.facade.exceptions.PESParameterException)
                        _input.read_value((class$com$ibm$btb$pe$facade$exceptions$PESParameterException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESParameterException :
                               (class$com$ibm$btb$pe$facade$exceptions$PESParameterException = class$("com.ibm.btb.pe.facade.exceptions.PESParameterException")));
                    } else if (_exception_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")) {
                        throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)
                        _input.read_value((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException :
                               (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                    } else
                        throw new UnexpectedException(_exception_id);
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					// Re-sends the lookup after a RemarshalException, again with no retry limit.
					return getPolicyByPK(policyPK);
				} finally {
					_releaseReply(_input);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

}
