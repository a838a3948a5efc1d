package com.ibm.btb.deploy.server.session;

import com.ibm.btb.auth.exceptions.AuthPluginParameterException;
import com.ibm.btb.auth.exceptions.AuthServiceConfigurationException;
import com.ibm.btb.auth.exceptions.AuthServiceException;
import com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException;
import com.ibm.btb.cms.data.AuthPluginInfo;
import com.ibm.btb.deploy.server.exceptions.MonitorExistenceException;
import com.ibm.btb.deploy.server.exceptions.MonitorParameterException;
import com.ibm.btb.deploy.server.valueobjs.MonitorVO;
import com.ibm.btb.pe.facade.exceptions.GroupParameterException;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.p3p.PolicyLiteVO;
import java.rmi.Remote;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * RMI-IIOP client stub: each method either marshals the call over CORBA when the target is remote,
 * or calls the servant directly in-process while copying arguments and results to keep
 * pass-by-value semantics.
 */
public class _PolicyDeploymentServerBiz_Stub extends Stub implements PolicyDeploymentServerBiz, Remote {

	/**
	 * Lazily filled Class caches; each use checks for null and loads the class by name once, so a
	 * race at worst loads the same Class twice.
	 */
	static Class class$java$util$ArrayList;
	static Class class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz;
	static Class class$java$lang$String;
	static Class class$com$ibm$btb$deploy$server$valueobjs$MonitorVO;
	static Class class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException;
	static Class class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException;
	static Class class$com$ibm$btb$pe$facade$exceptions$PESExistenceException;
	static Class class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO;
	static Class class$com$ibm$btb$pe$facade$exceptions$GroupParameterException;
	static Class class$com$ibm$btb$cms$data$AuthPluginInfo;
	static Class class$com$ibm$btb$auth$exceptions$AuthPluginParameterException;
	static Class class$com$ibm$btb$auth$exceptions$AuthServiceConfigurationException;
	static Class class$com$ibm$btb$auth$exceptions$AuthServiceException;
	static Class class$com$ibm$btb$auth$exceptions$AuthServiceNotInitializedException;

	/**
	 * Calls getGroupMembership on the server, either remotely or locally. The result is an
	 * ArrayList read back as a value type.
	 */
	public java.util.ArrayList getGroupMembership(AuthPluginInfo
		arg0, String arg1)
		throws AuthPluginParameterException, AuthServiceConfigurationException, AuthServiceException,
			AuthServiceNotInitializedException, java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _out;
					// The second argument true asks for a reply, so this is a two-way call.
					_out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getGroupMembership",true);
					_out.write_value(arg0,class$com$ibm$btb$cms$data$AuthPluginInfo != null ? class$com$ibm$btb$cms$data$AuthPluginInfo : (class$com$ibm$btb$cms$data$AuthPluginInfo = class$("com.ibm.btb.cms.data.AuthPluginInfo")));
					_out.write_value(arg1,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
					_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
					java.util.ArrayList _result = (java.util.ArrayList) _in.read_value(class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")));
					return _result;
				} catch (ApplicationException _ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
					// The reply starts with the repository id of the exception; it must be read
					// before the value. These ids end in "Ex", not "Exception", and must match the
					// server's ids exactly or the call ends in UnexpectedException.
					String _id = _in.read_string();
					if (_id.equals("IDL:com/ibm/btb/auth/exceptions/AuthPluginParameterEx:1.0")) 
						throw (AuthPluginParameterException) _in.read_value(class$com$ibm$btb$auth$exceptions$AuthPluginParameterException != null ? class$com$ibm$btb$auth$exceptions$AuthPluginParameterException : (class$com$ibm$btb$auth$exceptions$AuthPluginParameterException = class$("com.ibm.btb.auth.exceptions.AuthPluginParameterException")));
					else if (_id.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceConfigurationEx:1.0")) 
						throw (AuthServiceConfigurationException) _in.read_value(class$com$ibm$btb$auth$exceptions$AuthServiceConfigurationException != null ? class$com$ibm$btb$auth$exceptions$AuthServiceConfigurationException : (class$com$ibm$btb$auth$exceptions$AuthServiceConfigurationException = class$("com.ibm.btb.auth.exceptions.AuthServiceConfigurationException")));
					else if (_id.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceEx:1.0")) 
						throw (AuthServiceException) _in.read_value(class$com$ibm$btb$auth$exceptions$AuthServiceException != null ? class$com$ibm$btb$auth$exceptions$AuthServiceException : (class$com$ibm$btb$auth$exceptions$AuthServiceException = class$("com.ibm.btb.auth.exceptions.AuthServiceException")));
					else if (_id.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceNotInitializedEx:1.0")) 
						throw (AuthServiceNotInitializedException) _in.read_value(class$com$ibm$btb$auth$exceptions$AuthServiceNotInitializedException != null ? class$com$ibm$btb$auth$exceptions$AuthServiceNotInitializedException : (class$com$ibm$btb$auth$exceptions$AuthServiceNotInitializedException = class$("com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException")));
					else throw new UnexpectedException(_id);
				} catch (RemarshalException _rm) {
					// RemarshalException asks the client to resend, such as after a location
					// forward, so the whole call is retried from the top; this recursion has no
					// depth limit.
					java.util.ArrayList _result = getGroupMembership(arg0,arg1);
					return _result;
				} finally {
					// Releases the reply stream on every path; _in is still null if the failure
					// came before a reply arrived.
					_releaseReply(_in);
				}
			} catch (SystemException ex) {
				// Converts CORBA system exceptions into the matching java.rmi exceptions that
				// callers expect from a RemoteException method.
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject _so = _servant_preinvoke("getGroupMembership",class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
			// A null servant means the local call cannot proceed here, so the method starts over,
			// and Util.isLocal is checked again.
			if (_so == null)
				return getGroupMembership(arg0,arg1);
			try {
				// Both arguments are copied in one call so that objects shared between them keep
				// their shared identity in the copies, as they would after remote marshalling.
				Object[] _arguments = Util.copyObjects(new Object[] {arg0, arg1},_orb());
				AuthPluginInfo _arg0_copy = (AuthPluginInfo)_arguments[0];
				String _arg1_copy = (String)_arguments[1];
				java.util.ArrayList _result = ((PolicyDeploymentServerBiz)_so.servant).getGroupMembership(_arg0_copy,_arg1_copy);
				return (java.util.ArrayList)Util.copyObject(_result,_orb());
			} catch (Throwable ex) {
				// The exception is copied too, so the caller never holds an object the servant may
				// still reference.
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				// Declared application exceptions are rethrown as is; anything else, including
				// runtime errors, goes through wrapException below.
				if (exCopy instanceof com.ibm.btb.auth.exceptions.AuthPluginParameterException) throw (com.ibm.btb.auth.exceptions.AuthPluginParameterException)exCopy;
				else if (exCopy instanceof com.ibm.btb.auth.exceptions.AuthServiceConfigurationException) throw (com.ibm.btb.auth.exceptions.AuthServiceConfigurationException)exCopy;
				else if (exCopy instanceof com.ibm.btb.auth.exceptions.AuthServiceException) throw (com.ibm.btb.auth.exceptions.AuthServiceException)exCopy;
				else if (exCopy instanceof com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException) throw (com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException)exCopy;
				// Reached only for undeclared throwables; wrapException turns them into a
				// RemoteException or rethrows an unchecked one.
				throw Util.wrapException(exCopy);
			} finally {
				// Must run on every path, success or throw, to pair with _servant_preinvoke.
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Same remote/local pattern for getGroupsByPolicy, with a single PolicyLiteVO argument.
	 */
	public java.util.ArrayList getGroupsByPolicy(PolicyLiteVO
		arg0)
		throws GroupParameterException, PESExistenceException,
			java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _out;
					_out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getGroupsByPolicy",true);
					_out.write_value(arg0,class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO != null ? class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO : (class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO = class$("com.ibm.btb.pe.facade.p3p.PolicyLiteVO")));
					_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
					java.util.ArrayList _result = (java.util.ArrayList) _in.read_value(class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")));
					return _result;
				} catch (ApplicationException _ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
					String _id = _in.read_string();
					// Exception ids are tested in order; anything not listed becomes an
					// UnexpectedException carrying the id.
					if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/GroupParameterEx:1.0")) 
						throw (GroupParameterException) _in.read_value(class$com$ibm$btb$pe$facade$exceptions$GroupParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$GroupParameterException : (class$com$ibm$btb$pe$facade$exceptions$GroupParameterException = class$("com.ibm.btb.pe.facade.exceptions.GroupParameterException")));
					else if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")) 
						throw (PESExistenceException) _in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
					else throw new UnexpectedException(_id);
				} catch (RemarshalException _rm) {
					java.util.ArrayList _result = getGroupsByPolicy(arg0);
					return _result;
				} finally {
					_releaseReply(_in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject _so = _servant_preinvoke("getGroupsByPolicy",class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
			if (_so == null)
				return getGroupsByPolicy(arg0);
			try {
				// Only one argument here, so copyObject is enough; there is no shared identity
				// between arguments to keep.
				PolicyLiteVO _arg0_copy = (PolicyLiteVO)Util.copyObject(arg0,_orb());
				java.util.ArrayList _result = ((PolicyDeploymentServerBiz)_so.servant).getGroupsByPolicy(_arg0_copy);
				return (java.util.ArrayList)Util.copyObject(_result,_orb());
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.GroupParameterException) throw (com.ibm.btb.pe.facade.exceptions.GroupParameterException)exCopy;
				else if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException) throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Same remote/local pattern for getMonitorByName.
	 */
	public MonitorVO getMonitorByName(String
		arg0)
		throws MonitorParameterException, MonitorExistenceException,
			java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _out;
					_out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getMonitorByName",true);
					_out.write_value(arg0,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
					_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
					MonitorVO _result = (MonitorVO) _in.read_value(class$com$ibm$btb$deploy$server$valueobjs$MonitorVO != null ? class$com$ibm$btb$deploy$server$valueobjs$MonitorVO : (class$com$ibm$btb$deploy$server$valueobjs$MonitorVO = class$("com.ibm.btb.deploy.server.valueobjs.MonitorVO")));
					return _result;
				} catch (ApplicationException _ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
					String _id = _in.read_string();
					if (_id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorParameterEx:1.0")) 
						throw (MonitorParameterException) _in.read_value(class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException != null ? class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException : (class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException = class$("com.ibm.btb.deploy.server.exceptions.MonitorParameterException")));
					else if (_id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorExistenceEx:1.0")) 
						throw (MonitorExistenceException) _in.read_value(class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException != null ? class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException : (class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException = class$("com.ibm.btb.deploy.server.exceptions.MonitorExistenceException")));
					else throw new UnexpectedException(_id);
				} catch (RemarshalException _rm) {
					MonitorVO _result = getMonitorByName(arg0);
					return _result;
				} finally {
					_releaseReply(_in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject _so = _servant_preinvoke("getMonitorByName",class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
			if (_so == null)
				return getMonitorByName(arg0);
			try {
				// The String argument is passed without a copy; Strings are immutable, so the
				// servant cannot change the caller's value. Only the result is copied.
				MonitorVO _result = ((PolicyDeploymentServerBiz)_so.servant).getMonitorByName(arg0);
				return (MonitorVO)Util.copyObject(_result,_orb());
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof com.ibm.btb.deploy.server.exceptions.MonitorParameterException) throw (com.ibm.btb.deploy.server.exceptions.MonitorParameterException)exCopy;
				else if (exCopy instanceof com.ibm.btb.deploy.server.exceptions.MonitorExistenceException) throw (com.ibm.btb.deploy.server.exceptions.MonitorExistenceException)exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

}
