package com.ibm.btb.pe.facade;

import java.rmi.Remote;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;

public class _PEServerBiz_Stub extends Stub implements com.ibm.btb.pe.facade.PEServerBiz, Remote  
 { 
	public com.ibm.btb.pe.facade.p3p.PIITypeVO getPIIType(com.ibm.btb.pe.data.p3p.PIITypePK key) throws com.ibm.btb.pe.facade.exceptions.PESExistenceException, com.ibm.btb.pe.facade.exceptions.PIITypeParameterException, java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
			org.omg.CORBA_2_3.portable.InputStream $in = null; 
			try {
				org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getPIIType", true);
				$out.write_value(key, com.ibm.btb.pe.data.p3p.PIITypePK.class);
				$in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
				return (com.ibm.btb.pe.facade.p3p.PIITypeVO)$in.read_value(com.ibm.btb.pe.facade.p3p.PIITypeVO.class);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				$in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream ();
				String _id = $in.read_string ();
				// The repository ID read from the reply selects which declared exception to
				// unmarshal; an ID matching neither known exception becomes an UnexpectedException
				// carrying that ID.
				if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
				throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)$in.read_value(com.ibm.btb.pe.facade.exceptions.PESExistenceException.class);
				else if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PIITypeParameterEx:1.0"))
				throw (com.ibm.btb.pe.facade.exceptions.PIITypeParameterException)$in.read_value(com.ibm.btb.pe.facade.exceptions.PIITypeParameterException.class);
				else
				throw new UnexpectedException(_id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				// A RemarshalException means the ORB wants the request sent again, so the whole
				// call is retried by recursion with the same key.
				return  getPIIType(key);
			} finally {
				// The reply stream is released on every path, including exceptions; when the
				// request failed before a reply arrived it is still null.
				_releaseReply($in);
			}
			} catch (org.omg.CORBA.SystemException $sex) {
				// CORBA system exceptions are turned into the matching RemoteException subtype so
				// callers see only the RMI contract declared by the interface.
				throw javax.rmi.CORBA.Util.mapSystemException($sex);
			}
		} else {
			// Local path: the servant is reached in-process, but it is looked up through
			// PIITypeMngmntBiz, not PEServerBiz, so the servant must implement that interface.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getPIIType", com.ibm.btb.pe.facade.PIITypeMngmntBiz.class);
			if (_so == null) { 
				// A null ServantObject means local dispatch is unavailable for this call;
				// recursing retries the call, which may then take the remote path.
				return  getPIIType(key);
			}
			try {
				// The key is copied through the ORB so the servant never shares the caller's
				// object, keeping pass-by-value semantics as if the call were remote.
				com.ibm.btb.pe.data.p3p.PIITypePK _s_key_p = (com.ibm.btb.pe.data.p3p.PIITypePK)javax.rmi.CORBA.Util.copyObject(key, _orb());
				com.ibm.btb.pe.facade.p3p.PIITypeVO _s_result = ((com.ibm.btb.pe.facade.PIITypeMngmntBiz)_so.servant).getPIIType(_s_key_p);
				// The result is copied back for the same reason: changes made by the caller must
				// not reach the servant's object.
				return (com.ibm.btb.pe.facade.p3p.PIITypeVO)javax.rmi.CORBA.Util.copyObject(_s_result, _orb());
			} catch (java.lang.Throwable ThrowableException) {
				// The thrown exception is copied too, then checked against the declared
				// exceptions; anything else is wrapped by Util.wrapException.
				java.lang.Throwable _ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ThrowableException, _orb());
				if (_ex instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException)
				throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)_ex;
				else if (_ex instanceof com.ibm.btb.pe.facade.exceptions.PIITypeParameterException)
				throw (com.ibm.btb.pe.facade.exceptions.PIITypeParameterException)_ex;
				else
				throw javax.rmi.CORBA.Util.wrapException(_ex);
			} finally {
				// Must pair with _servant_preinvoke on every exit, including exceptions, to end
				// the local dispatch.
				_servant_postinvoke(_so);
			}
		}
	} 
	public com.ibm.btb.pe.facade.p3p.PolicyVO getPolicy(com.ibm.btb.pe.data.PolicyPK pk) throws com.ibm.btb.pe.facade.exceptions.PESExistenceException, com.ibm.btb.pe.facade.exceptions.PESParameterException, java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
			org.omg.CORBA_2_3.portable.InputStream $in = null; 
			try {
				org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getPolicy", true);
				$out.write_value(pk, com.ibm.btb.pe.data.PolicyPK.class);
				$in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
				return (com.ibm.btb.pe.facade.p3p.PolicyVO)$in.read_value(com.ibm.btb.pe.facade.p3p.PolicyVO.class);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				$in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream ();
				String _id = $in.read_string ();
				if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
				throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)$in.read_value(com.ibm.btb.pe.facade.exceptions.PESExistenceException.class);
				else if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESParameterEx:1.0"))
				throw (com.ibm.btb.pe.facade.exceptions.PESParameterException)$in.read_value(com.ibm.btb.pe.facade.exceptions.PESParameterException.class);
				else
				throw new UnexpectedException(_id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				return  getPolicy(pk);
			} finally {
				_releaseReply($in);
			}
			} catch (org.omg.CORBA.SystemException $sex) {
				throw javax.rmi.CORBA.Util.mapSystemException($sex);
			}
		} else {
			// Same local dispatch as getPIIType, but the servant is expected to implement
			// PolicyManagementBiz.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getPolicy", com.ibm.btb.pe.facade.PolicyManagementBiz.class);
			if (_so == null) { 
				return  getPolicy(pk);
			}
			try {
				com.ibm.btb.pe.data.PolicyPK _s_key_p = (com.ibm.btb.pe.data.PolicyPK)javax.rmi.CORBA.Util.copyObject(pk, _orb());
				com.ibm.btb.pe.facade.p3p.PolicyVO _s_result = ((com.ibm.btb.pe.facade.PolicyManagementBiz)_so.servant).getPolicy(_s_key_p);
				return (com.ibm.btb.pe.facade.p3p.PolicyVO)javax.rmi.CORBA.Util.copyObject(_s_result, _orb());
			} catch (java.lang.Throwable ThrowableException) {
				java.lang.Throwable _ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ThrowableException, _orb());
				if (_ex instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException)
				throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)_ex;
				else if (_ex instanceof com.ibm.btb.pe.facade.exceptions.PESParameterException)
				throw (com.ibm.btb.pe.facade.exceptions.PESParameterException)_ex;
				else
				throw javax.rmi.CORBA.Util.wrapException(_ex);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	} 
	public com.ibm.btb.pe.facade.p3p.PolicyStatusVO getPolicyExportStatus(com.ibm.btb.pe.data.PolicyPK pk) throws com.ibm.btb.pe.facade.exceptions.PESExistenceException, java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
			org.omg.CORBA_2_3.portable.InputStream $in = null; 
			try {
				org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getPolicyExportStatus", true);
				$out.write_value(pk, com.ibm.btb.pe.data.PolicyPK.class);
				$in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
				return (com.ibm.btb.pe.facade.p3p.PolicyStatusVO)$in.read_value(com.ibm.btb.pe.facade.p3p.PolicyStatusVO.class);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				$in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream ();
				String _id = $in.read_string ();
				if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
				throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)$in.read_value(com.ibm.btb.pe.facade.exceptions.PESExistenceException.class);
				else
				throw new UnexpectedException(_id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				return  getPolicyExportStatus(pk);
			} finally {
				_releaseReply($in);
			}
			} catch (org.omg.CORBA.SystemException $sex) {
				throw javax.rmi.CORBA.Util.mapSystemException($sex);
			}
		} else {
			// Here the servant is expected to implement PolicyStatusBiz; only
			// PESExistenceException is declared, so every other exception from the servant is
			// wrapped.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getPolicyExportStatus", com.ibm.btb.pe.facade.PolicyStatusBiz.class);
			if (_so == null) { 
				return  getPolicyExportStatus(pk);
			}
			try {
				com.ibm.btb.pe.data.PolicyPK _s_key_p = (com.ibm.btb.pe.data.PolicyPK)javax.rmi.CORBA.Util.copyObject(pk, _orb());
				com.ibm.btb.pe.facade.p3p.PolicyStatusVO _s_result = ((com.ibm.btb.pe.facade.PolicyStatusBiz)_so.servant).getPolicyExportStatus(_s_key_p);
				return (com.ibm.btb.pe.facade.p3p.PolicyStatusVO)javax.rmi.CORBA.Util.copyObject(_s_result, _orb());
			} catch (java.lang.Throwable ThrowableException) {
				java.lang.Throwable _ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ThrowableException, _orb());
				if (_ex instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException)
				throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)_ex;
				else
				throw javax.rmi.CORBA.Util.wrapException(_ex);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	} 
 }
