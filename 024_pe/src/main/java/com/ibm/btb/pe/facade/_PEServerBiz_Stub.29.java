package com.ibm.btb.pe.facade;

import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.facade.exceptions.ConditionRuleParameterException;
import com.ibm.btb.pe.facade.exceptions.PESConcurrencyException;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PESParameterException;
import com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException;
import com.ibm.btb.pe.facade.exceptions.PESUniquenessException;
import com.ibm.btb.pe.facade.p3p.ConditionRuleVO;
import java.rmi.Remote;
import java.rmi.RemoteException;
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
 * RMI-IIOP client stub for PEServerBiz: each method marshals over the ORB when the target is
 * remote, or calls the servant directly with copied arguments when it is co-located.
 */
public class _PEServerBiz_Stub extends Stub implements PEServerBiz, Remote 
{
	/**
	 * Class objects are looked up lazily by name on first use and cached in these fields; a race
	 * only repeats the lookup.
	 */
	static Class class$com$ibm$btb$pe$data$PolicyPK;

	static Class class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException;

	static Class class$com$ibm$btb$pe$facade$exceptions$PESExistenceException;

	static Class class$com$ibm$btb$pe$facade$exceptions$PESParameterException;

	static Class class$com$ibm$btb$pe$facade$PolicyManagementBiz;

	static Class class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException;

	static Class class$com$ibm$btb$pe$facade$exceptions$PESConcurrencyException;

	static Class class$com$ibm$btb$pe$facade$p3p$ConditionRuleVO;

	static Class class$com$ibm$btb$pe$facade$exceptions$ConditionRuleParameterException;

	static Class class$com$ibm$btb$pe$facade$ConditionRuleMngmntBiz;

	/**
	 * consentType goes on the wire as an IDL long, which is 32 bits and so holds the full int
	 * range.
	 */
	public void setPolicyConsentType (PolicyPK policyPK, int consentType) throws PESExistenceException, PESParameterException, RemoteException
	{
		try
		{
 		// Util.isLocal decides per call whether the servant lives in this ORB; the two branches
 		// must keep the same exception contract.
 		if (!Util.isLocal(this)) 
		{
			try
			{
			InputStream in = null;
			try 
			{
				// The true flag asks for a reply, so _invoke waits and can surface application
				// exceptions even though this method returns void.
				OutputStream out = (OutputStream)_request ("setPolicyConsentType", true);
				// Arguments must be written in the order the skeleton reads them: the PolicyPK
				// value first, then the long.
				out.write_value (policyPK, (class$com$ibm$btb$pe$data$PolicyPK != null ? class$com$ibm$btb$pe$data$PolicyPK : (class$com$ibm$btb$pe$data$PolicyPK = class$("com.ibm.btb.pe.data.PolicyPK"))));
				out.write_long (consentType);
				_invoke(out);
				return;
			} 
			catch (ApplicationException ex)
			{
				in = (InputStream) ex.getInputStream ();
				// The reply stream starts with the repository id string, which selects the
				// exception type to unmarshal next.
				String id = in.read_string ();
				if (id.equals ("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
					throw (PESExistenceException)in.read_value ((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException"))));
				else if (id.equals ("IDL:com/ibm/btb/pe/facade/exceptions/PESParameterEx:1.0"))
					throw (PESParameterException)in.read_value ((class$com$ibm$btb$pe$facade$exceptions$PESParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$PESParameterException : (class$com$ibm$btb$pe$facade$exceptions$PESParameterException = class$("com.ibm.btb.pe.facade.exceptions.PESParameterException"))));
				// Any repository id not listed here becomes UnexpectedException carrying that id,
				// since it matches no declared exception.
				throw new UnexpectedException(id);
			} 
			catch (RemarshalException remEx)
			{
				// the ORB asked for the request to be sent again
				setPolicyConsentType (policyPK, consentType);
			} 
			finally
			{
				// The reply stream is released on every path; in stays null on a normal void
				// return, so nothing is read back.
				_releaseReply (in);
			}
			}
			catch (SystemException ex)
			{
				// CORBA system exceptions are turned into the matching RemoteException subtype for
				// RMI callers.
				throw Util.mapSystemException(ex);
			}
		} 
		else 
		{
			// _servant_preinvoke returns null when the local servant cannot be used; the call is
			// then retried through this method.
			ServantObject servantObject = _servant_preinvoke ("setPolicyConsentType", (class$com$ibm$btb$pe$facade$PolicyManagementBiz != null ? class$com$ibm$btb$pe$facade$PolicyManagementBiz : (class$com$ibm$btb$pe$facade$PolicyManagementBiz = class$("com.ibm.btb.pe.facade.PolicyManagementBiz"))));
			if (servantObject == null) { setPolicyConsentType (policyPK, consentType); return; };
			try 
			{
				try
				{
					// The argument is copied through the ORB so the servant cannot change the
					// caller's object, which keeps the pass-by-value rule of a remote call.
					policyPK = (PolicyPK)Util.copyObject( policyPK, _orb() );
					((com.ibm.btb.pe.facade.PolicyManagementBiz) servantObject.servant).setPolicyConsentType ( policyPK, consentType);
					return;
				}
				catch (Throwable ex)
				{
					// Exceptions are copied too, so the caller gets a separate instance, as it
					// would from a remote servant.
					ex = (Throwable)Util.copyObject( ex, _orb() );
					if (ex instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException)
						throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)ex;
					if (ex instanceof com.ibm.btb.pe.facade.exceptions.PESParameterException)
						throw (com.ibm.btb.pe.facade.exceptions.PESParameterException)ex;
					// Anything not declared is wrapped, so checked exceptions outside the throws
					// clause never reach the caller unwrapped.
					throw Util.wrapException( ex );
				}
			}
			finally 
			{
				// postinvoke must pair with every successful preinvoke, including when the servant
				// throws.
				_servant_postinvoke(servantObject);
			}
		} 
		}
		catch (Throwable undeclared$)
		{
			// rethrows the same throwable unchanged
			throw rethrow$(undeclared$);
		}
	}

	public ConditionRuleVO updateConditionRule (ConditionRuleVO ruleVO) throws PESProhibitedPolicyStateException, PESConcurrencyException, PESExistenceException, ConditionRuleParameterException, PESUniquenessException, RemoteException
	{
		try
		{
 		if (!Util.isLocal(this)) 
		{
			try
			{
			InputStream in = null;
			try 
			{
				// updateConditionRule sends one ConditionRuleVO value and reads a ConditionRuleVO
				// value from the reply in the same position.
				OutputStream out = (OutputStream)_request ("updateConditionRule", true);
				out.write_value (ruleVO, (class$com$ibm$btb$pe$facade$p3p$ConditionRuleVO != null ? class$com$ibm$btb$pe$facade$p3p$ConditionRuleVO : (class$com$ibm$btb$pe$facade$p3p$ConditionRuleVO = class$("com.ibm.btb.pe.facade.p3p.ConditionRuleVO"))));
				in = (InputStream) _invoke(out);
				ConditionRuleVO _result = (ConditionRuleVO)in.read_value ((class$com$ibm$btb$pe$facade$p3p$ConditionRuleVO != null ? class$com$ibm$btb$pe$facade$p3p$ConditionRuleVO : (class$com$ibm$btb$pe$facade$p3p$ConditionRuleVO = class$("com.ibm.btb.pe.facade.p3p.ConditionRuleVO"))));
				return _result;
			} 
			catch (ApplicationException ex)
			{
				in = (InputStream) ex.getInputStream ();
				String id = in.read_string ();
				// The ids are compared as exact strings, so a change to the server's repository
				// ids makes these branches fall through to UnexpectedException.
				if (id.equals ("IDL:com/ibm/btb/pe/facade/exceptions/PESProhibitedPolicyStateEx:1.0"))
					throw (PESProhibitedPolicyStateException)in.read_value ((class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException != null ? class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException : (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException = class$("com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException"))));
				else if (id.equals ("IDL:com/ibm/btb/pe/facade/exceptions/PESConcurrencyEx:1.0"))
					throw (PESConcurrencyException)in.read_value ((class$com$ibm$btb$pe$facade$exceptions$PESConcurrencyException != null ? class$com$ibm$btb$pe$facade$exceptions$PESConcurrencyException : (class$com$ibm$btb$pe$facade$exceptions$PESConcurrencyException = class$("com.ibm.btb.pe.facade.exceptions.PESConcurrencyException"))));
				else if (id.equals ("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
					throw (PESExistenceException)in.read_value ((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException"))));
				else if (id.equals ("IDL:com/ibm/btb/pe/facade/exceptions/ConditionRuleParameterEx:1.0"))
					throw (ConditionRuleParameterException)in.read_value ((class$com$ibm$btb$pe$facade$exceptions$ConditionRuleParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$ConditionRuleParameterException : (class$com$ibm$btb$pe$facade$exceptions$ConditionRuleParameterException = class$("com.ibm.btb.pe.facade.exceptions.ConditionRuleParameterException"))));
				else if (id.equals ("IDL:com/ibm/btb/pe/facade/exceptions/PESUniquenessEx:1.0"))
					throw (PESUniquenessException)in.read_value ((class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException != null ? class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException : (class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException = class$("com.ibm.btb.pe.facade.exceptions.PESUniquenessException"))));
				throw new UnexpectedException(id);
			} 
			catch (RemarshalException remEx)
			{
				// the ORB asked for the request to be sent again
				return updateConditionRule (ruleVO);
			} 
			finally
			{
				_releaseReply (in);
			}
			}
			catch (SystemException ex)
			{
				throw Util.mapSystemException(ex);
			}
		} 
		else 
		{
			// This method dispatches against ConditionRuleMngmntBiz, not PolicyManagementBiz,
			// because the operation belongs to that interface.
			ServantObject servantObject = _servant_preinvoke ("updateConditionRule", (class$com$ibm$btb$pe$facade$ConditionRuleMngmntBiz != null ? class$com$ibm$btb$pe$facade$ConditionRuleMngmntBiz : (class$com$ibm$btb$pe$facade$ConditionRuleMngmntBiz = class$("com.ibm.btb.pe.facade.ConditionRuleMngmntBiz"))));
			if (servantObject == null) { return updateConditionRule (ruleVO); };
			try 
			{
				try
				{
					ruleVO = (ConditionRuleVO)Util.copyObject( ruleVO, _orb() );
					ConditionRuleVO _result = ((com.ibm.btb.pe.facade.ConditionRuleMngmntBiz) servantObject.servant).updateConditionRule ( ruleVO);
					// The result is copied before it is returned, so the caller and the servant
					// never share one object.
					return (ConditionRuleVO)Util.copyObject( _result, _orb() );
				}
				catch (Throwable ex)
				{
					ex = (Throwable)Util.copyObject( ex, _orb() );
					// The order of these checks matters only if the exception types inherit from
					// one another; the first match wins.
					if (ex instanceof com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException)
						throw (com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException)ex;
					if (ex instanceof com.ibm.btb.pe.facade.exceptions.PESConcurrencyException)
						throw (com.ibm.btb.pe.facade.exceptions.PESConcurrencyException)ex;
					if (ex instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException)
						throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)ex;
					if (ex instanceof com.ibm.btb.pe.facade.exceptions.ConditionRuleParameterException)
						throw (com.ibm.btb.pe.facade.exceptions.ConditionRuleParameterException)ex;
					if (ex instanceof com.ibm.btb.pe.facade.exceptions.PESUniquenessException)
						throw (com.ibm.btb.pe.facade.exceptions.PESUniquenessException)ex;
					throw Util.wrapException( ex );
				}
			}
			finally 
			{
				_servant_postinvoke(servantObject);
			}
		} 
		}
		catch (Throwable undeclared$)
		{
			// rethrows the same throwable unchanged
			throw rethrow$(undeclared$);
		}
	}

}
