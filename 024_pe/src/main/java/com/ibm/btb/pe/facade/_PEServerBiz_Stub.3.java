package com.ibm.btb.pe.facade;

import com.ibm.btb.pe.facade.exceptions.PESCreateException;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PESParameterException;
import com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException;
import com.ibm.btb.pe.facade.exceptions.PESUniquenessException;
import com.ibm.btb.pe.facade.exceptions.PIITypeParameterException;
import com.ibm.btb.pe.facade.p3p.PIITypeVO;
import com.ibm.btb.pe.facade.p3p.PolicyVO;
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

// Stub that forwards the policy and PII type creation calls either to the remote server
// or to a local servant.
public class _PEServerBiz_Stub
    extends Stub
    implements PEServerBiz, Remote
{

	// Lazily resolved class objects, filled in through class$
	static Class class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException;
	static Class class$com$ibm$btb$pe$facade$exceptions$PESExistenceException;
	static Class class$com$ibm$btb$pe$facade$exceptions$PESParameterException;
	static Class class$com$ibm$btb$pe$facade$PolicyManagementBiz;
	static Class class$com$ibm$btb$pe$facade$p3p$PolicyVO;
	static Class class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException;
	static Class class$com$ibm$btb$pe$facade$exceptions$PESCreateException;
	static Class class$com$ibm$btb$pe$facade$p3p$PIITypeVO;
	static Class class$com$ibm$btb$pe$facade$exceptions$PIITypeParameterException;
	static Class class$com$ibm$btb$pe$facade$PIITypeMngmntBiz;
	
	/**
	 * Creates a PII type either remotely or through a local servant. Both paths use copy
	 * semantics, and both raise the same five declared exceptions.
	 */
	public PIITypeVO createPIIType(PIITypeVO piiTypeVO)
	    throws PESProhibitedPolicyStateException, PESCreateException, PESExistenceException, PIITypeParameterException, PESUniquenessException, RemoteException
	{
	    InputStream _in = null;
	    try {
	        if (!Util.isLocal(this)) {
	            try {
	                try {
	                    // The operation name must equal the one the server-side tie dispatches on.
	                    // The second argument asks for a reply, so the call blocks until the
	                    // server answers.
	                    OutputStream _out = (OutputStream)this._request("createPIIType", true);
	                    // The class is resolved once and cached in the static field on first use.
	                    // The same pattern is used for every class reference in this stub.
	                    _out.write_value(piiTypeVO, (class$com$ibm$btb$pe$facade$p3p$PIITypeVO != null ? class$com$ibm$btb$pe$facade$p3p$PIITypeVO : (class$com$ibm$btb$pe$facade$p3p$PIITypeVO = class$("com.ibm.btb.pe.facade.p3p.PIITypeVO"))));
	                    _in = (InputStream)this._invoke(_out);
	                    PIITypeVO _result = (PIITypeVO)_in.read_value((class$com$ibm$btb$pe$facade$p3p$PIITypeVO != null ? class$com$ibm$btb$pe$facade$p3p$PIITypeVO : (class$com$ibm$btb$pe$facade$p3p$PIITypeVO = class$("com.ibm.btb.pe.facade.p3p.PIITypeVO"))));
	                    return _result;
	                } catch(ApplicationException _exception) {
	                    // Map the remote exception id back to the declared exception type
	                    _in = (InputStream)_exception.getInputStream();
	                    // The reply begins with the repository id string, and the matching
	                    // exception value follows it. The id must be read first, otherwise
	                    // read_value would start at the wrong position.
	                    String _exception_id = _in.read_string();
	                    // The ids end in "Ex", not "Exception", so they must match exactly what
	                    // the server sends. If a name changes on one side only, that exception
	                    // arrives here as an UnexpectedException.
	                    if (_exception_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESProhibitedPolicyStateEx:1.0"))
	                        throw (PESProhibitedPolicyStateException)_in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException != null ? class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException : (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException = class$("com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException"))));
	                    if (_exception_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESCreateEx:1.0"))
	                        throw (PESCreateException)_in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESCreateException != null ? class$com$ibm$btb$pe$facade$exceptions$PESCreateException : (class$com$ibm$btb$pe$facade$exceptions$PESCreateException = class$("com.ibm.btb.pe.facade.exceptions.PESCreateException"))));
	                    if (_exception_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
	                        throw (PESExistenceException)_in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException"))));
	                    if (_exception_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PIITypeParameterEx:1.0"))
	                        throw (PIITypeParameterException)_in.read_value((class$com$ibm$btb$pe$facade$exceptions$PIITypeParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$PIITypeParameterException : (class$com$ibm$btb$pe$facade$exceptions$PIITypeParameterException = class$("com.ibm.btb.pe.facade.exceptions.PIITypeParameterException"))));
	                    if (_exception_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESUniquenessEx:1.0"))
	                        throw (PESUniquenessException)_in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException != null ? class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException : (class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException = class$("com.ibm.btb.pe.facade.exceptions.PESUniquenessException"))));
	                    // An id that matches none of the declared exceptions surfaces as
	                    // UnexpectedException carrying that id.
	                    throw new UnexpectedException(_exception_id);
	                } catch(RemarshalException _exception) {
	                    // A remarshal request means the ORB wants the call sent again, possibly to
	                    // a forwarded target, so the whole call is repeated from the start with
	                    // the same argument. There is no retry limit here.
	                    return createPIIType(piiTypeVO);
	                } finally {
	                    // The reply stream is released on every exit from the remote call,
	                    // including after an exception id has been read from _in.
	                    this._releaseReply(_in);
	                }
	            } catch(SystemException _ex) {
	                // A CORBA system exception is converted into a RemoteException (or a subclass)
	                // before it reaches the caller.
	                throw Util.mapSystemException(_ex);
	            }
	        } else {
	            ServantObject _so = _servant_preinvoke("createPIIType", (class$com$ibm$btb$pe$facade$PIITypeMngmntBiz != null ? class$com$ibm$btb$pe$facade$PIITypeMngmntBiz : (class$com$ibm$btb$pe$facade$PIITypeMngmntBiz = class$("com.ibm.btb.pe.facade.PIITypeMngmntBiz"))));
	            if (_so == null)
	               return createPIIType(piiTypeVO);
	            try {
	                // The argument is copied before the servant sees it, so the local call keeps
	                // pass-by-value semantics. Changes the servant makes to its copy never reach
	                // the caller's object, just as on the remote path.
	                PIITypeVO piiTypeVO_copy = (PIITypeVO)Util.copyObject(piiTypeVO, _orb());
	                PIITypeVO _result = ((PIITypeMngmntBiz)_so.servant).createPIIType(piiTypeVO_copy);
	                // The result is copied for the same reason: the caller must not share state
	                // with the servant's object.
	                return (PIITypeVO)Util.copyObject(_result, _orb());
	            } catch(Throwable _ex) {
	                // The exception is copied too, so a local failure behaves like one
	                // deserialized from the wire. The instanceof checks below test the copy, not
	                // the original.
	                Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
	                if (_exception instanceof PESProhibitedPolicyStateException)
	                    throw (PESProhibitedPolicyStateException)_exception;
	                if (_exception instanceof PESCreateException)
	                    throw (PESCreateException)_exception;
	                if (_exception instanceof PESExistenceException)
	                    throw (PESExistenceException)_exception;
	                if (_exception instanceof PIITypeParameterException)
	                    throw (PIITypeParameterException)_exception;
	                if (_exception instanceof PESUniquenessException)
	                    throw (PESUniquenessException)_exception;
	                // Only the five declared exception types pass through unchanged. Any other
	                // Throwable is converted by Util.wrapException into a form the caller can
	                // receive.
	                throw Util.wrapException(_exception);
	            } finally {
	                // This runs on every outcome of the local call, so each successful
	                // _servant_preinvoke is matched by exactly one postinvoke. It does not run
	                // when _so is null, because that return happens before this try.
	                _servant_postinvoke(_so);
	            }
	        }
	    } catch(Throwable undeclared) {
	        // Every Throwable from either path, declared or not, passes through rethrow$ before it
	        // leaves this method.
	        throw rethrow$(undeclared);
	    }
	}
	
	/**
	 * Creates a policy, either remotely or through a local servant. The rules are the same as for
	 * createPIIType, but only three application exceptions are declared.
	 */
	public PolicyVO createPolicy(PolicyVO policyVO)
	    throws com.ibm.btb.pe.facade.exceptions.PESUniquenessException, com.ibm.btb.pe.facade.exceptions.PESParameterException, com.ibm.btb.pe.facade.exceptions.PESCreateException, RemoteException
	{
	    InputStream _in = null;
	    try {
	        if (!Util.isLocal(this)) {
	            try {
	                try {
	                    OutputStream _out = (OutputStream)this._request("createPolicy", true);
	                    _out.write_value(policyVO, (class$com$ibm$btb$pe$facade$p3p$PolicyVO != null ? class$com$ibm$btb$pe$facade$p3p$PolicyVO : (class$com$ibm$btb$pe$facade$p3p$PolicyVO = class$("com.ibm.btb.pe.facade.p3p.PolicyVO"))));
	                    _in = (InputStream)this._invoke(_out);
	                    PolicyVO _result = (PolicyVO)_in.read_value((class$com$ibm$btb$pe$facade$p3p$PolicyVO != null ? class$com$ibm$btb$pe$facade$p3p$PolicyVO : (class$com$ibm$btb$pe$facade$p3p$PolicyVO = class$("com.ibm.btb.pe.facade.p3p.PolicyVO"))));
	                    return _result;
	                } catch(ApplicationException _exception) {
	                    // Map the remote exception id back to the declared exception type
	                    _in = (InputStream)_exception.getInputStream();
	                    String _exception_id = _in.read_string();
	                    // The server must send exactly these ids. The list covers only the
	                    // exceptions this operation declares, so any other id becomes an
	                    // UnexpectedException.
	                    if (_exception_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESUniquenessEx:1.0"))
	                        throw (PESUniquenessException)_in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException != null ? class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException : (class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException = class$("com.ibm.btb.pe.facade.exceptions.PESUniquenessException"))));
	                    if (_exception_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESParameterEx:1.0"))
	                        throw (PESParameterException)_in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$PESParameterException : (class$com$ibm$btb$pe$facade$exceptions$PESParameterException = class$("com.ibm.btb.pe.facade.exceptions.PESParameterException"))));
	                    if (_exception_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESCreateEx:1.0"))
	                        throw (PESCreateException)_in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESCreateException != null ? class$com$ibm$btb$pe$facade$exceptions$PESCreateException : (class$com$ibm$btb$pe$facade$exceptions$PESCreateException = class$("com.ibm.btb.pe.facade.exceptions.PESCreateException"))));
	                    throw new UnexpectedException(_exception_id);
	                } catch(RemarshalException _exception) {
	                    // The call is repeated on remarshal, with no retry limit, as in
	                    // createPIIType.
	                    return createPolicy(policyVO);
	                } finally {
	                    this._releaseReply(_in);
	                }
	            } catch(SystemException _ex) {
	                throw Util.mapSystemException(_ex);
	            }
	        } else {
	            // Local dispatch checks the servant against PolicyManagementBiz, not PEServerBiz,
	            // so the local servant must implement that interface.
	            ServantObject _so = _servant_preinvoke("createPolicy", (class$com$ibm$btb$pe$facade$PolicyManagementBiz != null ? class$com$ibm$btb$pe$facade$PolicyManagementBiz : (class$com$ibm$btb$pe$facade$PolicyManagementBiz = class$("com.ibm.btb.pe.facade.PolicyManagementBiz"))));
	            if (_so == null)
	               return createPolicy(policyVO);
	            try {
	                PolicyVO policyVO_copy = (PolicyVO)Util.copyObject(policyVO, _orb());
	                PolicyVO _result = ((PolicyManagementBiz)_so.servant).createPolicy(policyVO_copy);
	                return (PolicyVO)Util.copyObject(_result, _orb());
	            } catch(Throwable _ex) {
	                // The exception is copied before it is classified, as in createPIIType.
	                Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
	                if (_exception instanceof PESUniquenessException)
	                    throw (PESUniquenessException)_exception;
	                if (_exception instanceof PESParameterException)
	                    throw (PESParameterException)_exception;
	                if (_exception instanceof PESCreateException)
	                    throw (PESCreateException)_exception;
	                // Exceptions outside the three declared types are wrapped by
	                // Util.wrapException.
	                throw Util.wrapException(_exception);
	            } finally {
	                // The postinvoke is always paired with the successful preinvoke above.
	                _servant_postinvoke(_so);
	            }
	        }
	    } catch(Throwable undeclared) {
	        throw rethrow$(undeclared);
	    }
	}
}
