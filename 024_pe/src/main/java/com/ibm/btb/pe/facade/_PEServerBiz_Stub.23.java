package com.ibm.btb.pe.facade;

/**
 * Client stub for PEServerBiz: each method either marshals the call over IIOP or, when the target
 * is in the same process, calls the servant directly with copied arguments and results.
 */
public class _PEServerBiz_Stub extends javax.rmi.CORBA.Stub implements PEServerBiz, java.rmi.Remote {
	/**
	 * Class objects are resolved lazily by name on first use and cached here; a race between
	 * threads only resolves the same class twice.
	 */
	static java.lang.Class class$com$ibm$btb$pe$facade$exceptions$PESExistenceException;
	static java.lang.Class class$java$util$ArrayList;
	static java.lang.Class class$com$ibm$btb$pe$data$p3p$UsageStatementPK;
	static java.lang.Class class$com$ibm$btb$pe$facade$exceptions$UsagePIITypeParameterException;
	static java.lang.Class class$com$ibm$btb$pe$facade$UsagePIITypeMngmntBiz;
	static java.lang.Class class$com$ibm$btb$pe$facade$exceptions$UsagePurposeParameterException;
	static java.lang.Class class$com$ibm$btb$pe$facade$UsagePurposeMngmntBiz;

	public java.util.ArrayList getLiteUsagePIITypes(com.ibm.btb.pe.data.p3p.UsageStatementPK usageStatement) 
		throws com.ibm.btb.pe.facade.exceptions.PESExistenceException, 
		com.ibm.btb.pe.facade.exceptions.UsagePIITypeParameterException, 
		java.rmi.RemoteException
	{
		try { 
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try { 
			org.omg.CORBA_2_3.portable.InputStream $in = null;
			try {
				// The operation name must match the server skeleton's dispatch string exactly;
				// this one is unmangled while the two getLiteUsagePurposes overloads carry their
				// parameter types, so renaming or overloading it changes what the server looks up.
				org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getLiteUsagePIITypes", true);
				$out.write_value(usageStatement,class$com$ibm$btb$pe$data$p3p$UsageStatementPK != null ? class$com$ibm$btb$pe$data$p3p$UsageStatementPK : (class$com$ibm$btb$pe$data$p3p$UsageStatementPK = class$("com.ibm.btb.pe.data.p3p.UsageStatementPK")));
				$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
				java.util.ArrayList $result = (java.util.ArrayList) ($in.read_value((class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")))));
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				$in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
				// The reply begins with the repository id string; only after reading it is the
				// stream positioned at the exception value.
				String _id = $in.read_string();
				// Ids are compared by exact string, including the version suffix; an id matching
				// neither declared exception becomes UnexpectedException carrying that id.
				if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
					throw ((com.ibm.btb.pe.facade.exceptions.PESExistenceException) $in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")))));
				if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/UsagePIITypeParameterEx:1.0"))
					throw ((com.ibm.btb.pe.facade.exceptions.UsagePIITypeParameterException) $in.read_value((class$com$ibm$btb$pe$facade$exceptions$UsagePIITypeParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$UsagePIITypeParameterException : (class$com$ibm$btb$pe$facade$exceptions$UsagePIITypeParameterException = class$("com.ibm.btb.pe.facade.exceptions.UsagePIITypeParameterException")))));
				throw new java.rmi.UnexpectedException(_id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				// A remarshal request means the call must be reissued, possibly to a new target,
				// so the method restarts from the local/remote decision rather than reusing this
				// request.
				return getLiteUsagePIITypes(usageStatement);
			} finally {
				// Runs on success, on an application exception and on remarshal alike; $in is
				// still null if _invoke itself threw, so the release must tolerate a null reply.
				_releaseReply($in);
			}
			} catch (org.omg.CORBA.SystemException $sx) {
				// CORBA system exceptions are converted to RemoteException subclasses so callers
				// see only the declared RMI exceptions.
				throw javax.rmi.CORBA.Util.mapSystemException($sx);
			}
		} else {
			// The local path names the servant type as UsagePIITypeMngmntBiz, and the servant is
			// cast to it below; the servant must implement that interface or the cast fails.
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getLiteUsagePIITypes", (class$com$ibm$btb$pe$facade$UsagePIITypeMngmntBiz != null ? class$com$ibm$btb$pe$facade$UsagePIITypeMngmntBiz : (class$com$ibm$btb$pe$facade$UsagePIITypeMngmntBiz = class$("com.ibm.btb.pe.facade.UsagePIITypeMngmntBiz"))));
			// A null servant means the object cannot be served in-process right now, so the call
			// is retried and may take the remote path instead.
			if (so == null)
				return getLiteUsagePIITypes(usageStatement);
			try {
				// The argument is copied through the ORB so the local servant sees pass-by-value
				// semantics, as it would over the wire; changes it makes never reach the caller's
				// object.
				com.ibm.btb.pe.data.p3p.UsageStatementPK usageStatementCopy = (com.ibm.btb.pe.data.p3p.UsageStatementPK)javax.rmi.CORBA.Util.copyObject(usageStatement,_orb());
				java.util.ArrayList $result = ((com.ibm.btb.pe.facade.UsagePIITypeMngmntBiz)so.servant).getLiteUsagePIITypes(usageStatementCopy);
				// The result is copied too, so the caller never shares the servant's list.
				return (java.util.ArrayList)javax.rmi.CORBA.Util.copyObject($result,_orb());
			} catch (Throwable $ex) {
				// The thrown exception is copied before inspection so the caller receives an
				// independent instance, matching what a remote call would deliver.
				Throwable $exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject($ex,_orb());
				if ($exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException) {
					throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)$exCopy;
				}
				if ($exCopy instanceof com.ibm.btb.pe.facade.exceptions.UsagePIITypeParameterException) {
					throw (com.ibm.btb.pe.facade.exceptions.UsagePIITypeParameterException)$exCopy;
				}
				// Anything not declared, including runtime exceptions and errors, is wrapped for
				// the caller rather than thrown as is.
				throw javax.rmi.CORBA.Util.wrapException($exCopy);
			} finally {
				// Always pairs with the _servant_preinvoke above, including on exceptions;
				// skipping it would leave the servant checked out.
				_servant_postinvoke(so);
			}
		}
		} catch (java.lang.Throwable $ee) {
			// Every Throwable from either path passes through rethrow$, so this is the single
			// point where exceptions leave the method.
			throw rethrow$($ee);
		}
	}


	public java.util.ArrayList getLiteUsagePurposes(com.ibm.btb.pe.data.p3p.UsageStatementPK usageStatementPK) 
		throws com.ibm.btb.pe.facade.exceptions.PESExistenceException, 
		com.ibm.btb.pe.facade.exceptions.UsagePurposeParameterException, 
		java.rmi.RemoteException
	{
		try { 
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try { 
			org.omg.CORBA_2_3.portable.InputStream $in = null;
			try {
				// The parameter-type suffix distinguishes this overload from the boolean one on
				// the wire; both ends must use the same mangled name.
				org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getLiteUsagePurposes__com_ibm_btb_pe_data_p3p_UsageStatementPK", true);
				$out.write_value(usageStatementPK,class$com$ibm$btb$pe$data$p3p$UsageStatementPK != null ? class$com$ibm$btb$pe$data$p3p$UsageStatementPK : (class$com$ibm$btb$pe$data$p3p$UsageStatementPK = class$("com.ibm.btb.pe.data.p3p.UsageStatementPK")));
				$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
				java.util.ArrayList $result = (java.util.ArrayList) ($in.read_value((class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")))));
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				$in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
				String _id = $in.read_string();
				if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
					throw ((com.ibm.btb.pe.facade.exceptions.PESExistenceException) $in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")))));
				if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/UsagePurposeParameterEx:1.0"))
					throw ((com.ibm.btb.pe.facade.exceptions.UsagePurposeParameterException) $in.read_value((class$com$ibm$btb$pe$facade$exceptions$UsagePurposeParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$UsagePurposeParameterException : (class$com$ibm$btb$pe$facade$exceptions$UsagePurposeParameterException = class$("com.ibm.btb.pe.facade.exceptions.UsagePurposeParameterException")))));
				throw new java.rmi.UnexpectedException(_id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				return getLiteUsagePurposes(usageStatementPK);
			} finally {
				_releaseReply($in);
			}
			} catch (org.omg.CORBA.SystemException $sx) {
				throw javax.rmi.CORBA.Util.mapSystemException($sx);
			}
		} else {
			// Here the servant must be a UsagePurposeMngmntBiz; the operation string must equal
			// the one used remotely so both paths dispatch to the same method.
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getLiteUsagePurposes__com_ibm_btb_pe_data_p3p_UsageStatementPK", (class$com$ibm$btb$pe$facade$UsagePurposeMngmntBiz != null ? class$com$ibm$btb$pe$facade$UsagePurposeMngmntBiz : (class$com$ibm$btb$pe$facade$UsagePurposeMngmntBiz = class$("com.ibm.btb.pe.facade.UsagePurposeMngmntBiz"))));
			if (so == null)
				return getLiteUsagePurposes(usageStatementPK);
			try {
				com.ibm.btb.pe.data.p3p.UsageStatementPK usageStatementPKCopy = (com.ibm.btb.pe.data.p3p.UsageStatementPK)javax.rmi.CORBA.Util.copyObject(usageStatementPK,_orb());
				java.util.ArrayList $result = ((com.ibm.btb.pe.facade.UsagePurposeMngmntBiz)so.servant).getLiteUsagePurposes(usageStatementPKCopy);
				return (java.util.ArrayList)javax.rmi.CORBA.Util.copyObject($result,_orb());
			} catch (Throwable $ex) {
				Throwable $exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject($ex,_orb());
				if ($exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException) {
					throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)$exCopy;
				}
				if ($exCopy instanceof com.ibm.btb.pe.facade.exceptions.UsagePurposeParameterException) {
					throw (com.ibm.btb.pe.facade.exceptions.UsagePurposeParameterException)$exCopy;
				}
				throw javax.rmi.CORBA.Util.wrapException($exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
		} catch (java.lang.Throwable $ee) {
			throw rethrow$($ee);
		}
	}


	/**
	 * The boolean is sent as a primitive after the key and passed unchanged to a local servant,
	 * since primitives need no copy.
	 */
	public java.util.ArrayList getLiteUsagePurposes(com.ibm.btb.pe.data.p3p.UsageStatementPK usagePurposePK, boolean isStatementLevel) 
		throws com.ibm.btb.pe.facade.exceptions.PESExistenceException, 
		com.ibm.btb.pe.facade.exceptions.UsagePurposeParameterException, 
		java.rmi.RemoteException
	{
		try { 
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try { 
			org.omg.CORBA_2_3.portable.InputStream $in = null;
			try {
				org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getLiteUsagePurposes__com_ibm_btb_pe_data_p3p_UsageStatementPK__boolean", true);
				$out.write_value(usagePurposePK,class$com$ibm$btb$pe$data$p3p$UsageStatementPK != null ? class$com$ibm$btb$pe$data$p3p$UsageStatementPK : (class$com$ibm$btb$pe$data$p3p$UsageStatementPK = class$("com.ibm.btb.pe.data.p3p.UsageStatementPK")));
				// Arguments are written in declaration order, value first then boolean, and the
				// server reads them back in that order, so reordering breaks decoding.
				$out.write_boolean(isStatementLevel);				$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
				java.util.ArrayList $result = (java.util.ArrayList) ($in.read_value((class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")))));
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				$in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
				String _id = $in.read_string();
				if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
					throw ((com.ibm.btb.pe.facade.exceptions.PESExistenceException) $in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")))));
				if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/UsagePurposeParameterEx:1.0"))
					throw ((com.ibm.btb.pe.facade.exceptions.UsagePurposeParameterException) $in.read_value((class$com$ibm$btb$pe$facade$exceptions$UsagePurposeParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$UsagePurposeParameterException : (class$com$ibm$btb$pe$facade$exceptions$UsagePurposeParameterException = class$("com.ibm.btb.pe.facade.exceptions.UsagePurposeParameterException")))));
				throw new java.rmi.UnexpectedException(_id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				return getLiteUsagePurposes(usagePurposePK, isStatementLevel);
			} finally {
				_releaseReply($in);
			}
			} catch (org.omg.CORBA.SystemException $sx) {
				throw javax.rmi.CORBA.Util.mapSystemException($sx);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getLiteUsagePurposes__com_ibm_btb_pe_data_p3p_UsageStatementPK__boolean", (class$com$ibm$btb$pe$facade$UsagePurposeMngmntBiz != null ? class$com$ibm$btb$pe$facade$UsagePurposeMngmntBiz : (class$com$ibm$btb$pe$facade$UsagePurposeMngmntBiz = class$("com.ibm.btb.pe.facade.UsagePurposeMngmntBiz"))));
			if (so == null)
				return getLiteUsagePurposes(usagePurposePK, isStatementLevel);
			try {
				com.ibm.btb.pe.data.p3p.UsageStatementPK usagePurposePKCopy = (com.ibm.btb.pe.data.p3p.UsageStatementPK)javax.rmi.CORBA.Util.copyObject(usagePurposePK,_orb());
				java.util.ArrayList $result = ((com.ibm.btb.pe.facade.UsagePurposeMngmntBiz)so.servant).getLiteUsagePurposes(usagePurposePKCopy, isStatementLevel);
				return (java.util.ArrayList)javax.rmi.CORBA.Util.copyObject($result,_orb());
			} catch (Throwable $ex) {
				Throwable $exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject($ex,_orb());
				if ($exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException) {
					throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)$exCopy;
				}
				if ($exCopy instanceof com.ibm.btb.pe.facade.exceptions.UsagePurposeParameterException) {
					throw (com.ibm.btb.pe.facade.exceptions.UsagePurposeParameterException)$exCopy;
				}
				throw javax.rmi.CORBA.Util.wrapException($exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
		} catch (java.lang.Throwable $ee) {
			throw rethrow$($ee);
		}
	}


}
