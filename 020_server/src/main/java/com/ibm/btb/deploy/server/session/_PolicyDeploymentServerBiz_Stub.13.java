package com.ibm.btb.deploy.server.session;

import com.ibm.btb.cms.data.AuthPluginInfo;
import com.ibm.btb.deploy.server.exceptions.PolicyPkParameterException;
import com.ibm.btb.deploy.server.valueobjs.PolicyEnforcementFlagsVO;
import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PESParameterException;
import com.ibm.btb.pe.facade.p3p.PolicyLiteVO;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;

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
 * RMI-IIOP client stub for PolicyDeploymentServerBiz. Each method marshals its call through the
 * ORB when the target is remote, or calls the servant directly on copied arguments when it shares
 * this ORB.
 */
public class _PolicyDeploymentServerBiz_Stub extends Stub implements PolicyDeploymentServerBiz, Remote{

	/**
	 * These class fields are filled lazily on first use by class$ and then reused, so each type
	 * name is resolved once per stub class.
	 */
	static Class class$java$util$ArrayList;
	static Class class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz;
	static Class class$com$ibm$btb$pe$facade$exceptions$PESParameterException;
	static Class class$com$ibm$btb$pe$facade$exceptions$PESExistenceException;
	static Class class$com$ibm$btb$pe$data$PolicyPK;
	static Class class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO;
	static Class class$com$ibm$btb$deploy$server$exceptions$PolicyPkParameterException;
	static Class class$com$ibm$btb$cms$data$AuthPluginInfo;
	static Class class$com$ibm$btb$deploy$server$valueobjs$PolicyEnforcementFlagsVO;

	/**
	* Invokes getPolicyEnforcementFlags remotely, or on a copy of the
	* argument when the servant is local.
	* @param com.ibm.btb.pe.facade.p3p.PolicyLiteVO
	* @returns PolicyEnforcementFlagsVO
	*/ 
	public PolicyEnforcementFlagsVO getPolicyEnforcementFlags(PolicyLiteVO _$$arg0) throws PESParameterException, PESExistenceException, RemoteException
	{
		if(!Util.isLocal(this)){
			try {
				InputStream in = null;
				while(true){
					try{
						// The operation name carries the parameter type because
						// getPolicyEnforcementFlags is overloaded. It has to match the skeleton's
						// name exactly, or the server will not find the method.
						OutputStream _$$request = (OutputStream) this._request("getPolicyEnforcementFlags__com_ibm_btb_pe_facade_p3p_PolicyLiteVO", true);
						_$$request.write_value(_$$arg0, 
						class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO==null?
						(class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO = class$("com.ibm.btb.pe.facade.p3p.PolicyLiteVO")):class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO);
						in = (InputStream) this._invoke(_$$request);
						PolicyEnforcementFlagsVO __$$_result = (PolicyEnforcementFlagsVO)in.read_value( 
						class$com$ibm$btb$deploy$server$valueobjs$PolicyEnforcementFlagsVO==null?
						(class$com$ibm$btb$deploy$server$valueobjs$PolicyEnforcementFlagsVO = class$("com.ibm.btb.deploy.server.valueobjs.PolicyEnforcementFlagsVO")):class$com$ibm$btb$deploy$server$valueobjs$PolicyEnforcementFlagsVO);
						return __$$_result;
					}catch(ApplicationException _$$_$$_ex){
						in = (InputStream) _$$_$$_ex.getInputStream();
						// The reply stream starts with the repository id of the exception the
						// server raised. Its value is read only after that string has been
						// consumed.
						String _$$_id = in.read_string();
						// These id strings must match the ones the server writes. An id that
						// matches no branch here surfaces as UnexpectedException.
						if(_$$_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESParameterEx:1.0")){
							throw (PESParameterException)(PESParameterException) in.read_value( 
							class$com$ibm$btb$pe$facade$exceptions$PESParameterException==null?
							(class$com$ibm$btb$pe$facade$exceptions$PESParameterException = class$("com.ibm.btb.pe.facade.exceptions.PESParameterException")):class$com$ibm$btb$pe$facade$exceptions$PESParameterException);
						}
						if(_$$_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")){
							throw (PESExistenceException)(PESExistenceException) in.read_value( 
							class$com$ibm$btb$pe$facade$exceptions$PESExistenceException==null?
							(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")):class$com$ibm$btb$pe$facade$exceptions$PESExistenceException);
						}
					
						// An id with no matching branch means the server threw a type this method
						// does not declare.
						throw new UnexpectedException(_$$_id);
					} catch(RemarshalException _$$_rme) {
						// the request has to be sent again
						return getPolicyEnforcementFlags(_$$arg0);
					}
					finally{
						// This runs on every exit, including return and throw. `in` is still null
						// if `_invoke` failed before a reply arrived.
						_releaseReply(in);
					}
				}
			} catch( SystemException _$$_ex){
				// CORBA system exceptions are turned into RemoteException subclasses, so callers
				// only ever see the declared RMI types.
				throw Util.mapSystemException((SystemException) _$$_ex);
			}
		}else{
			// This returns null when the servant cannot be used in-process right now. The method
			// then calls itself again, and that call takes the remote branch if isLocal has
			// changed.
			ServantObject _$$_so = _servant_preinvoke("getPolicyEnforcementFlags__com_ibm_btb_pe_facade_p3p_PolicyLiteVO", 
			class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz==null?
			(class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")):class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz);
			// Each null from preinvoke adds one level of recursion.
			if(_$$_so == null)  return getPolicyEnforcementFlags(_$$arg0);
			try {
				// The argument is copied before the local call so the servant cannot change the
				// caller's object. This keeps the pass-by-value behaviour of a remote call.
				PolicyLiteVO _$$arg0_ = (PolicyLiteVO)Util.copyObject(_$$arg0, _orb());
				PolicyEnforcementFlagsVO __$$_result = ((PolicyDeploymentServerBiz)_$$_so.servant).getPolicyEnforcementFlags(_$$arg0_);
				// The result is copied too, so caller and servant never share one mutable object.
				PolicyEnforcementFlagsVO __$$_result_ = (PolicyEnforcementFlagsVO)Util.copyObject(__$$_result, _orb());
				return __$$_result_;
				}catch(Throwable _$$_ex){
					// The exception is copied for the same reason. Only the declared checked types
					// are rethrown as they are; anything else goes through Util.wrapException.
					Throwable _$$_exCopy = (Throwable)Util.copyObject(_$$_ex, _orb());
					if(_$$_exCopy instanceof PESParameterException) throw (PESParameterException)_$$_exCopy;
					if(_$$_exCopy instanceof PESExistenceException) throw (PESExistenceException)_$$_exCopy;
					throw Util.wrapException(_$$_exCopy);
				}finally{
					// Postinvoke must follow every preinvoke that returned a non-null servant, or
					// the ORB's servant bookkeeping is left unbalanced.
					_servant_postinvoke(_$$_so);
				}
		}
	}

	/**
	* Invokes getPolicyEnforcementFlags for a list remotely, or on a copy
	* of the argument when the servant is local.
	* @param java.util.ArrayList
	* @returns ArrayList
	*/ 
	public ArrayList getPolicyEnforcementFlags(ArrayList _$$arg0) throws PESParameterException, PESExistenceException, RemoteException
	{
		if(!Util.isLocal(this)){
			try {
				InputStream in = null;
				while(true){
					try{
						// This is the ArrayList overload, and its name must stay distinct from the
						// PolicyLiteVO one. The list's elements go over the wire by value, so each
						// must be serializable for IIOP.
						OutputStream _$$request = (OutputStream) this._request("getPolicyEnforcementFlags__java_util_ArrayList", true);
						_$$request.write_value(_$$arg0, 
						class$java$util$ArrayList==null?
						(class$java$util$ArrayList = class$("java.util.ArrayList")):class$java$util$ArrayList);
						in = (InputStream) this._invoke(_$$request);
						ArrayList __$$_result = (ArrayList)in.read_value( 
						class$java$util$ArrayList==null?
						(class$java$util$ArrayList = class$("java.util.ArrayList")):class$java$util$ArrayList);
						return __$$_result;
					}catch(ApplicationException _$$_$$_ex){
						in = (InputStream) _$$_$$_ex.getInputStream();
						String _$$_id = in.read_string();
						if(_$$_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESParameterEx:1.0")){
							throw (PESParameterException)(PESParameterException) in.read_value( 
							class$com$ibm$btb$pe$facade$exceptions$PESParameterException==null?
							(class$com$ibm$btb$pe$facade$exceptions$PESParameterException = class$("com.ibm.btb.pe.facade.exceptions.PESParameterException")):class$com$ibm$btb$pe$facade$exceptions$PESParameterException);
						}
						if(_$$_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")){
							throw (PESExistenceException)(PESExistenceException) in.read_value( 
							class$com$ibm$btb$pe$facade$exceptions$PESExistenceException==null?
							(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")):class$com$ibm$btb$pe$facade$exceptions$PESExistenceException);
						}
					
						throw new UnexpectedException(_$$_id);
					} catch(RemarshalException _$$_rme) {
						// the request has to be sent again
						return getPolicyEnforcementFlags(_$$arg0);
					}
					finally{
						_releaseReply(in);
					}
				}
			} catch( SystemException _$$_ex){
				throw Util.mapSystemException((SystemException) _$$_ex);
			}
		}else{
			ServantObject _$$_so = _servant_preinvoke("getPolicyEnforcementFlags__java_util_ArrayList", 
			class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz==null?
			(class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")):class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz);
			if(_$$_so == null)  return getPolicyEnforcementFlags(_$$arg0);
			try {
				// One copy of the whole list is taken, so the servant sees neither the caller's
				// list nor its elements.
				ArrayList _$$arg0_ = (ArrayList)Util.copyObject(_$$arg0, _orb());
				ArrayList __$$_result = ((PolicyDeploymentServerBiz)_$$_so.servant).getPolicyEnforcementFlags(_$$arg0_);
				ArrayList __$$_result_ = (ArrayList)Util.copyObject(__$$_result, _orb());
				return __$$_result_;
				}catch(Throwable _$$_ex){
					Throwable _$$_exCopy = (Throwable)Util.copyObject(_$$_ex, _orb());
					if(_$$_exCopy instanceof PESParameterException) throw (PESParameterException)_$$_exCopy;
					if(_$$_exCopy instanceof PESExistenceException) throw (PESExistenceException)_$$_exCopy;
					throw Util.wrapException(_$$_exCopy);
				}finally{
					_servant_postinvoke(_$$_so);
				}
		}
	}

	/**
	* Invokes getPolicyToAuthGroupMappings remotely, or on copies of the
	* arguments when the servant is local.
	* @param com.ibm.btb.pe.data.PolicyPK, com.ibm.btb.cms.data.AuthPluginInfo
	* @return ArrayList
	*/ 
	public ArrayList getPolicyToAuthGroupMappings(PolicyPK policyPk, AuthPluginInfo authInfo) throws PolicyPkParameterException, RemoteException
	{
		if(!Util.isLocal(this)){
			try {
				InputStream in = null;
				while(true){
					try{
						// This method is not overloaded, so the bare operation name is enough.
						OutputStream _$$request = (OutputStream) this._request("getPolicyToAuthGroupMappings", true);
						// Arguments must be written in the same order the skeleton reads them:
						// policyPk first, then authInfo.
						_$$request.write_value(policyPk, 
						class$com$ibm$btb$pe$data$PolicyPK==null?
						(class$com$ibm$btb$pe$data$PolicyPK = class$("com.ibm.btb.pe.data.PolicyPK")):class$com$ibm$btb$pe$data$PolicyPK);
						_$$request.write_value(authInfo, 
						class$com$ibm$btb$cms$data$AuthPluginInfo==null?
						(class$com$ibm$btb$cms$data$AuthPluginInfo = class$("com.ibm.btb.cms.data.AuthPluginInfo")):class$com$ibm$btb$cms$data$AuthPluginInfo);
						in = (InputStream) this._invoke(_$$request);
						ArrayList __$$_result = (ArrayList)in.read_value( 
						class$java$util$ArrayList==null?
						(class$java$util$ArrayList = class$("java.util.ArrayList")):class$java$util$ArrayList);
						return __$$_result;
					}catch(ApplicationException _$$_$$_ex){
						in = (InputStream) _$$_$$_ex.getInputStream();
						String _$$_id = in.read_string();
						// PolicyPkParameterException is the only checked exception declared here,
						// so it is the only id mapped back.
						if(_$$_id.equals("IDL:com/ibm/btb/deploy/server/exceptions/PolicyPkParameterEx:1.0")){
							throw (PolicyPkParameterException)(PolicyPkParameterException) in.read_value( 
							class$com$ibm$btb$deploy$server$exceptions$PolicyPkParameterException==null?
							(class$com$ibm$btb$deploy$server$exceptions$PolicyPkParameterException = class$("com.ibm.btb.deploy.server.exceptions.PolicyPkParameterException")):class$com$ibm$btb$deploy$server$exceptions$PolicyPkParameterException);
						}
					
						throw new UnexpectedException(_$$_id);
					} catch(RemarshalException _$$_rme) {
						// the request has to be sent again
						return getPolicyToAuthGroupMappings(policyPk, authInfo);
					}
					finally{
						_releaseReply(in);
					}
				}
			} catch( SystemException _$$_ex){
				throw Util.mapSystemException((SystemException) _$$_ex);
			}
		}else{
			ServantObject _$$_so = _servant_preinvoke("getPolicyToAuthGroupMappings", 
			class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz==null?
			(class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")):class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz);
			if(_$$_so == null)  return getPolicyToAuthGroupMappings(policyPk, authInfo);
			try {
				// Both arguments are copied in one copyObjects call so that a reference shared
				// between them stays shared in the copies. If policyPk and authInfo point into one
				// object graph, copying them separately would split it.
				Object[] _$$copy = Util.copyObjects( new Object[]{policyPk,authInfo}, _orb());
				// The copy array keeps the order of the input array, so index 0 is policyPk and
				// index 1 is authInfo.
				PolicyPK policyPk_ = (PolicyPK)_$$copy[0];
				AuthPluginInfo authInfo_ = (AuthPluginInfo)_$$copy[1];
				ArrayList __$$_result = ((PolicyDeploymentServerBiz)_$$_so.servant).getPolicyToAuthGroupMappings(policyPk_, authInfo_);
				ArrayList __$$_result_ = (ArrayList)Util.copyObject(__$$_result, _orb());
				return __$$_result_;
				}catch(Throwable _$$_ex){
					Throwable _$$_exCopy = (Throwable)Util.copyObject(_$$_ex, _orb());
					// The PolicyPkParameterException check must come before wrapException, or the
					// checked type would reach the caller wrapped.
					if(_$$_exCopy instanceof PolicyPkParameterException) throw (PolicyPkParameterException)_$$_exCopy;
					throw Util.wrapException(_$$_exCopy);
				}finally{
					_servant_postinvoke(_$$_so);
				}
		}
	}

}
