package com.ibm.btb.deploy.server.session;

import com.ibm.btb.auth.exceptions.AuthPluginParameterException;
import com.ibm.btb.auth.exceptions.AuthServiceConfigurationException;
import com.ibm.btb.auth.exceptions.AuthServiceException;
import com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException;
import com.ibm.btb.cms.data.AuthPluginInfo;
import com.ibm.btb.cms.data.MappingData;
import com.ibm.btb.deploy.server.exceptions.GroupPkParameterException;
import com.ibm.btb.deploy.server.exceptions.MonitorExistenceException;
import com.ibm.btb.deploy.server.exceptions.MonitorParameterException;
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
 * Client-side RMI-IIOP stub for PolicyDeploymentServerBiz. Each method marshals its call over
 * IIOP, or calls the servant directly with copied arguments when the target is local.
 */
public class _PolicyDeploymentServerBiz_Stub extends Stub implements PolicyDeploymentServerBiz, Remote
{

	/**
	 * These Class references start out null and are filled in on first use by the conditional
	 * expressions in each method.
	 */
	static Class class$java$util$ArrayList;
	
	static Class class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz;	
	
	static Class class$java$lang$String;
	
	static Class class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException;
	
	static Class class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException;	 
        
    static Class class$com$ibm$btb$cms$data$AuthPluginInfo;
    
    static Class class$com$ibm$btb$auth$exceptions$AuthPluginParameterException;
    
    static Class class$com$ibm$btb$auth$exceptions$AuthServiceConfigurationException;
    
    static Class class$com$ibm$btb$auth$exceptions$AuthServiceException;
    
    static Class class$com$ibm$btb$auth$exceptions$AuthServiceNotInitializedException;
    
    static Class class$com$ibm$btb$deploy$server$exceptions$GroupPkParameterException;
    
    static Class class$com$ibm$btb$cms$data$MappingData;
	
	
	public java.util.ArrayList getAuthGroupsByPolicyGroups(java.util.ArrayList p1, com.ibm.btb.cms.data.AuthPluginInfo p2) throws GroupPkParameterException, java.rmi.RemoteException
	{
		try
		{
			// The call goes over IIOP unless the target lives in this ORB's process, in which case
			// the local branch calls the servant directly.
			if ( !Util.isLocal(this))
			{
				try
				{
					InputStream in = null;
					try
					{
						// The second argument, true, asks for a reply, so this is a two-way call.
						// Arguments must be written in the same order the server reads them.
						OutputStream out = (OutputStream) _request("getAuthGroupsByPolicyGroups", true);
						out.write_value(p1, (class$java$util$ArrayList != null) ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")));
						out.write_value(p2, (class$com$ibm$btb$cms$data$AuthPluginInfo != null) ? class$com$ibm$btb$cms$data$AuthPluginInfo : (class$com$ibm$btb$cms$data$AuthPluginInfo = class$("com.ibm.btb.cms.data.AuthPluginInfo")));
						in = (InputStream) _invoke(out);
						ArrayList _result = (ArrayList) in.read_value((class$java$util$ArrayList != null) ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")));
						return _result;
					}
					catch(ApplicationException appEx)
					{
						in = (InputStream)appEx.getInputStream();
						// A user exception reply starts with its repository id string, which picks
						// the exception type to unmarshal from the rest of the stream. Ids not
						// listed here become UnexpectedException.
						String id = in.read_string();
						if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/GroupPkParameterEx:1.0"))
							throw (GroupPkParameterException)in.read_value(
									(class$com$ibm$btb$deploy$server$exceptions$GroupPkParameterException != null) ? class$com$ibm$btb$deploy$server$exceptions$GroupPkParameterException : (class$com$ibm$btb$deploy$server$exceptions$GroupPkParameterException = class$("com.ibm.btb.deploy.server.exceptions.GroupPkParameterException")));
						else
							throw new UnexpectedException(id);
					}
					catch(RemarshalException remEx)
					{
						// A RemarshalException means the ORB wants the request sent again,
						// possibly to a different target, so the whole call is repeated from the
						// start. Every retry builds a fresh request and writes both arguments
						// again.
						java.util.ArrayList _result = getAuthGroupsByPolicyGroups(p1, p2);
						return _result;
					}
					finally
					{
						// The reply stream is released on every exit, including a user exception,
						// a retry, or a normal return. in stays null if _invoke failed, and the
						// release is still done.
						_releaseReply(in);
					}
				}
				catch(org.omg.CORBA.SystemException ex)
				{
					// ORB system exceptions are turned into RemoteException subclasses, so callers
					// only see the RMI contract.
					throw Util.mapSystemException(ex);
				}
			}
			else
			{
				ServantObject obj = _servant_preinvoke("getAuthGroupsByPolicyGroups", (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null) ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
				// A null servant means a direct local call is not possible here, for example if
				// the servant does not support this interface. Calling the method again rechecks
				// isLocal, and the call may then go down the remote path.
				if ( obj == null)
					return getAuthGroupsByPolicyGroups(p1, p2);
				try
				{
					// Arguments are copied through the ORB so the servant never shares mutable
					// state with the caller, which matches remote pass-by-value. Without the copy,
					// a servant that changed the list would change the caller's list too.
					Object _wrapParam[] = { p1, p2 };
					_wrapParam = Util.copyObjects(_wrapParam, _orb());
					p1 = (ArrayList) _wrapParam[0];
					p2 = (AuthPluginInfo) _wrapParam[1];
					java.util.ArrayList _result = ( (PolicyDeploymentServerBiz)obj.servant).getAuthGroupsByPolicyGroups(p1, p2);
					// The returned list is copied as well, so the caller and the servant never
					// hold the same ArrayList.
					_result = (ArrayList) Util.copyObject(_result, _orb());
					return _result;
				}
				catch(Throwable ex)
				{
					// The exception is copied the same way as a return value, so the caller never
					// receives the servant's own instance. Declared checked exceptions are
					// rethrown as they are, and anything else is wrapped by Util.wrapException.
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					if (exCopy instanceof com.ibm.btb.deploy.server.exceptions.GroupPkParameterException) 
						throw (GroupPkParameterException)exCopy;
					else 
						throw Util.wrapException(exCopy);
				}
				finally
				{
					// Every successful _servant_preinvoke is paired with this postinvoke, even
					// when the servant throws.
					_servant_postinvoke(obj);
				}
			}
		}
		catch(Throwable thrown)
		{
			// Every Throwable ends up here, so declared checked exceptions and runtime errors both
			// pass through rethrow$ on their way to the caller.
			throw rethrow$(thrown);
		}
	}

	public MappingData getAuthIDMappingRulesByMonitor(String p1) throws MonitorParameterException, MonitorExistenceException, java.rmi.RemoteException
	{
		try
		{
			if ( !Util.isLocal(this))
			{
				try
				{
					InputStream in = null;
					try
					{
						OutputStream out = (OutputStream) _request("getAuthIDMappingRulesByMonitor", true);
						out.write_value(p1, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						in = (InputStream) _invoke(out);
						MappingData _result = (MappingData) in.read_value((class$com$ibm$btb$cms$data$MappingData != null) ? class$com$ibm$btb$cms$data$MappingData : (class$com$ibm$btb$cms$data$MappingData = class$("com.ibm.btb.cms.data.MappingData")));
						return _result;
					}
					catch(ApplicationException appEx)
					{
						in = (InputStream)appEx.getInputStream();
						String id = in.read_string();
						// The id strings must match what the server marshals for each declared
						// exception, or the caller gets UnexpectedException instead of the typed
						// one.
						if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorParameterEx:1.0"))
							throw (MonitorParameterException)in.read_value( (class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException != null)? class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException : (class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException = 
									class$("com.ibm.btb.deploy.server.exceptions.MonitorParameterException")));
						else if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorExistenceEx:1.0"))
							throw (MonitorExistenceException)in.read_value( (class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException != null ) ? class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException : (class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException =
									class$("com.ibm.btb.deploy.server.exceptions.MonitorExistenceException")));
						else
							throw new UnexpectedException(id);
					}
					catch(RemarshalException remEx)
					{
						// The request is resent from scratch when the ORB signals a remarshal. The
						// retry's result comes back through the same finally block that releases
						// this reply.
						com.ibm.btb.cms.data.MappingData _result = getAuthIDMappingRulesByMonitor(p1);
						return _result;
					}
					finally
					{
						_releaseReply(in);
					}
				}
				catch(org.omg.CORBA.SystemException ex)
				{
					throw Util.mapSystemException(ex);
				}
			}
			else
			{
				ServantObject obj = _servant_preinvoke("getAuthIDMappingRulesByMonitor", (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null) ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
				// With no servant to call directly, the call starts over so the isLocal check
				// decides again how to reach the target.
				if ( obj == null)
					return getAuthIDMappingRulesByMonitor(p1);
				try
				{
					// Only the result is copied here. The single argument is a String, which is
					// immutable, so sharing it with the servant cannot leak changes.
					MappingData _result = ( (PolicyDeploymentServerBiz)obj.servant).getAuthIDMappingRulesByMonitor(p1);
					_result = (MappingData) Util.copyObject(_result, _orb());
					return _result;
				}
				catch(Throwable ex)
				{
					// The order of the instanceof checks has to match the method's throws clause.
					// Types that are not declared fall through to wrapException.
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					if (exCopy instanceof com.ibm.btb.deploy.server.exceptions.MonitorParameterException)
						throw (MonitorParameterException)exCopy;
					else if (exCopy instanceof com.ibm.btb.deploy.server.exceptions.MonitorExistenceException)
						throw (MonitorExistenceException)exCopy;
					else
						throw Util.wrapException(exCopy);
				}
				finally
				{
					_servant_postinvoke(obj);
				}
			}
		}
		catch(Throwable thrown)
		{
			throw rethrow$(thrown);
		}

	}

        public java.util.ArrayList getAuthIdsByAuthSvc(com.ibm.btb.cms.data.AuthPluginInfo p1, 
                java.lang.String p2, long p3) throws
            AuthPluginParameterException, AuthServiceConfigurationException, AuthServiceException,
            AuthServiceNotInitializedException, java.rmi.RemoteException {

          try {
            if ( !Util.isLocal(this)) {
              try {
                InputStream in = null;
                java.util.ArrayList _result;
                try
                {
                    OutputStream out = (OutputStream) _request("getAuthIdsByAuthSvc", true);
                    out.write_value(p1, (class$com$ibm$btb$cms$data$AuthPluginInfo != null) ?
                                    class$com$ibm$btb$cms$data$AuthPluginInfo : 
                                    (class$com$ibm$btb$cms$data$AuthPluginInfo = class$("com.ibm.btb.cms.data.AuthPluginInfo")));
                    out.write_value(p2, (class$java$lang$String != null) ?
                            class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    // The long goes out as a CORBA longlong, the 64-bit type that matches Java
                    // long, rather than as a value type.
                    out.write_longlong(p3);
                    in = (InputStream) _invoke(out);
                    _result = (ArrayList) in.read_value((class$java$util$ArrayList != null) ? 
                            class$java$util$ArrayList : 
                            (class$java$util$ArrayList = class$("java.util.ArrayList")));
                }
                catch(ApplicationException appEx)
                {
                    in = (InputStream)appEx.getInputStream();
                    String id = in.read_string();
                    // Each recognised id is read back as its declared exception type. Any other id
                    // surfaces as UnexpectedException.
                    if (id.equals("IDL:com/ibm/btb/auth/exceptions/AuthPluginParameterEx:1.0"))
                        throw (AuthPluginParameterException)in.read_value( 
                                (class$com$ibm$btb$auth$exceptions$AuthPluginParameterException != null) ? 
                                class$com$ibm$btb$auth$exceptions$AuthPluginParameterException : 
                                (class$com$ibm$btb$auth$exceptions$AuthPluginParameterException = 
                                    class$("com.ibm.btb.auth.exceptions.AuthPluginParameterException")));
                    else if (id.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceConfigurationEx:1.0"))
                        throw (AuthServiceConfigurationException)in.read_value (
                            (class$com$ibm$btb$auth$exceptions$AuthServiceConfigurationException != null) ?
                            class$com$ibm$btb$auth$exceptions$AuthServiceConfigurationException : 
                            (class$com$ibm$btb$auth$exceptions$AuthServiceConfigurationException = class$("com.ibm.btb.auth.exceptions.AuthServiceConfigurationException"))
                            );    
                    else if (id.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceEx:1.0"))
                        throw (AuthServiceException)in.read_value(
                           (class$com$ibm$btb$auth$exceptions$AuthServiceException != null) ?
                           class$com$ibm$btb$auth$exceptions$AuthServiceException :
                           (class$com$ibm$btb$auth$exceptions$AuthServiceException = class$("com.ibm.btb.auth.exceptions.AuthServiceException")));    
                    else if (id.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceNotInitializedEx:1.0"))
                        throw (AuthServiceNotInitializedException)in.read_value (
                            (class$com$ibm$btb$auth$exceptions$AuthServiceNotInitializedException != null) ?
                            class$com$ibm$btb$auth$exceptions$AuthServiceNotInitializedException :
                            (class$com$ibm$btb$auth$exceptions$AuthServiceNotInitializedException = class$("com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException")));
                    else
                        throw new UnexpectedException(id);
                }
                catch(RemarshalException remEx)
                {
                    // The retry result is stored in _result rather than returned here, so the
                    // finally block below still releases the old reply before the shared return.
                    _result = getAuthIdsByAuthSvc(p1, p2, p3);
                }
                finally {
                    _releaseReply(in);
                }
                return _result;
              }
              catch(org.omg.CORBA.SystemException ex) {
                  throw Util.mapSystemException(ex);
              }
            } else {
                ServantObject obj = _servant_preinvoke("getAuthIdsByAuthSvc",
                                                        (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null) ? 
                                                        class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : 
                                                        (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")
                                                        ));
                // Retrying from the top lets isLocal be evaluated again when no local servant is
                // handed out.
                if (obj == null) {
                    return getAuthIdsByAuthSvc(p1, p2, p3);
                }
                try
                {
                    // p3 is a primitive long, so only the two object arguments need copying to
                    // keep pass-by-value behaviour.
                    Object _wrapParam[] = { p1, p2 };
                    _wrapParam = Util.copyObjects(_wrapParam, _orb());
                    p1 = (AuthPluginInfo) _wrapParam[0];
                    p2 = (String) _wrapParam[1];
                    java.util.ArrayList _result = ((PolicyDeploymentServerBiz) obj.servant)
                                                    .getAuthIdsByAuthSvc(p1, p2, p3);
                    _result = (ArrayList) Util.copyObject(_result, _orb());
                    return _result;
                }
                catch(Throwable ex)
                {
                    // AuthServiceException is tested before AuthServiceNotInitializedException. If
                    // the latter is a subtype of the former, it is caught by the earlier branch
                    // and rethrown under that type.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof AuthPluginParameterException)
                        throw (AuthPluginParameterException)exCopy;
                    else if (exCopy instanceof AuthServiceConfigurationException)
                        throw (AuthServiceConfigurationException)exCopy;
                    else if (exCopy instanceof AuthServiceException) 
                            throw (AuthServiceException)exCopy;
                    else if (exCopy instanceof AuthServiceNotInitializedException)
                            throw (AuthServiceNotInitializedException)exCopy;
                    else 
                        throw Util.wrapException(exCopy);
                }
                finally {
                    _servant_postinvoke(obj);
                }
            }
          } catch(Throwable thrown) {
              throw rethrow$(thrown);
          }
        }
		
}
