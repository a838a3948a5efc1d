package com.ibm.btb.deploy.server.session;

import com.ibm.btb.deploy.server.exceptions.DeployPolicyException;
import com.ibm.btb.deploy.server.exceptions.MonitorConcurrencyException;
import com.ibm.btb.deploy.server.exceptions.MonitorExistenceException;
import com.ibm.btb.deploy.server.exceptions.MonitorParameterException;
import com.ibm.btb.deploy.server.exceptions.PolicyPkParameterException;
import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PESParameterException;
import com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException;
import com.ibm.btb.pe.facade.p3p.PolicyLiteVO;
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

// RMI-IIOP stub for the policy deployment server business interface.
public class _PolicyDeploymentServerBiz_Stub
  extends Stub
  implements PolicyDeploymentServerBiz, Remote
{
    // Lazily resolved class references, filled in through class$() on first use.
    static Class class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz;
    /**
     * Each field caches a Class looked up by name in class$() the first time it is needed and
     * reused afterwards; an unsynchronized race only repeats the lookup and assigns the same
     * Class.
     */
    static Class class$java$lang$String;
    static Class class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException;
    static Class class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException;
    static Class class$com$ibm$btb$deploy$server$exceptions$MonitorConcurrencyException;
    static Class class$com$ibm$btb$pe$facade$exceptions$PESParameterException;
    static Class class$com$ibm$btb$pe$facade$exceptions$PESExistenceException;
    static Class class$com$ibm$btb$pe$data$PolicyPK;
    static Class class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO;
    static Class class$com$ibm$btb$deploy$server$exceptions$PolicyPkParameterException;
    static Class class$com$ibm$btb$deploy$server$exceptions$DeployPolicyException;
    static Class class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException;

    /**
     * Sends the call over IIOP when the target is remote, or calls the co-located servant directly
     * with copied arguments; both paths raise the same declared exceptions.
     */
    public boolean deletePurposeMappingRules(String arg0, PolicyPK arg1) throws MonitorParameterException, MonitorExistenceException, MonitorConcurrencyException, PolicyPkParameterException, RemoteException
    {
      try {
		if( !Util.isLocal(this) ) { 
			try {
				InputStream in = null;
				try {
			        OutputStream out = (OutputStream)_request( "deletePurposeMappingRules", true );
			        out.write_value(arg0,  (class$java$lang$String != null) ? class$java$lang$String :  (class$java$lang$String = class$("java.lang.String")));
			        out.write_value(arg1,  (class$com$ibm$btb$pe$data$PolicyPK != null) ? class$com$ibm$btb$pe$data$PolicyPK :  (class$com$ibm$btb$pe$data$PolicyPK = class$("com.ibm.btb.pe.data.PolicyPK")));
			        in = (InputStream)_invoke( out );

                    return in.read_boolean();
				}
				catch ( ApplicationException e ) {
					in = (InputStream)e.getInputStream();

					// The first item of an application exception reply is its repository id; the
					// declared exception value follows it and is read only after the id has
					// matched.
					String id   = in.read_string();
					// Repository ids end in "Ex" rather than "Exception"; these strings must match
					// the ids the server writes, or the exception falls through to
					// UnexpectedException.
					if( id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorParameterEx:1.0") ) 
						throw (MonitorParameterException)in.read_value( (class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException != null) ? class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException :  (class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException = class$("com.ibm.btb.deploy.server.exceptions.MonitorParameterException")) );
					if( id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorExistenceEx:1.0") ) 
						throw (MonitorExistenceException)in.read_value( (class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException != null) ? class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException :  (class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException = class$("com.ibm.btb.deploy.server.exceptions.MonitorExistenceException")) );
					if( id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorConcurrencyEx:1.0") ) 
						throw (MonitorConcurrencyException)in.read_value( (class$com$ibm$btb$deploy$server$exceptions$MonitorConcurrencyException != null) ? class$com$ibm$btb$deploy$server$exceptions$MonitorConcurrencyException :  (class$com$ibm$btb$deploy$server$exceptions$MonitorConcurrencyException = class$("com.ibm.btb.deploy.server.exceptions.MonitorConcurrencyException")) );
					if( id.equals("IDL:com/ibm/btb/deploy/server/exceptions/PolicyPkParameterEx:1.0") ) 
						throw (PolicyPkParameterException)in.read_value( (class$com$ibm$btb$deploy$server$exceptions$PolicyPkParameterException != null) ? class$com$ibm$btb$deploy$server$exceptions$PolicyPkParameterException :  (class$com$ibm$btb$deploy$server$exceptions$PolicyPkParameterException = class$("com.ibm.btb.deploy.server.exceptions.PolicyPkParameterException")) );

					// An id that matches none of the declared exceptions is reported as
					// UnexpectedException, which is a RemoteException, carrying the unknown id.
					throw new UnexpectedException( id );
				}
				finally {
					// The reply stream must be released on every path, including when a declared
					// exception is read from it; in is still null on the normal path and when the
					// request fails before a reply arrives.
					_releaseReply( in );
				}
			} 
			catch( RemarshalException e ) {
				// A RemarshalException means the ORB asks for the request to be sent again, so the
				// whole call is retried from the start through a fresh recursive call; each retry
				// re-marshals both arguments.
				return deletePurposeMappingRules( arg0,arg1 );
			}
            catch (SystemException ex) {
 				// CORBA system exceptions are mapped to their RMI counterparts, so callers see
 				// RemoteException subclasses instead of org.omg types.
 				throw Util.mapSystemException(ex);
			} 
        
		}
		else {
	    	final ServantObject so = _servant_preinvoke( "deletePurposeMappingRules", (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null) ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz :  (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")) );
			// A null ServantObject means the local servant cannot be used for this call, so the
			// method is re-entered, where Util.isLocal may now choose the remote path.
			if(so == null) return deletePurposeMappingRules( arg0,arg1 );

			try {
				// Arguments are copied together through the ORB so a local call keeps
				// pass-by-value semantics and the servant cannot modify the caller's objects;
				// copying them in one call keeps shared references between arg0 and arg1 shared in
				// the copies.
				Object args[] = Util.copyObjects( new Object[]{ arg0,arg1 }, _orb() );
			    String copyArg0 = (String)args[0];
			    PolicyPK copyArg1 = (PolicyPK)args[1];
				return ((PolicyDeploymentServerBiz)so.servant).deletePurposeMappingRules( copyArg0,copyArg1 );        
			}
            catch (Throwable ex) {
      	        // The thrown exception is copied back through the ORB as well, so the caller never
      	        // holds an object that the servant's side still references.
      	        Throwable copyEx = (Throwable)Util.copyObject( ex, _orb() );

				if (copyEx instanceof com.ibm.btb.deploy.server.exceptions.MonitorParameterException) throw (com.ibm.btb.deploy.server.exceptions.MonitorParameterException) copyEx;
				if (copyEx instanceof com.ibm.btb.deploy.server.exceptions.MonitorExistenceException) throw (com.ibm.btb.deploy.server.exceptions.MonitorExistenceException) copyEx;
				if (copyEx instanceof com.ibm.btb.deploy.server.exceptions.MonitorConcurrencyException) throw (com.ibm.btb.deploy.server.exceptions.MonitorConcurrencyException) copyEx;
				if (copyEx instanceof com.ibm.btb.deploy.server.exceptions.PolicyPkParameterException) throw (com.ibm.btb.deploy.server.exceptions.PolicyPkParameterException) copyEx;
				// Any exception not declared by the interface is wrapped, so checked exceptions
				// outside the throws clause do not reach the caller directly.
				throw Util.wrapException( copyEx );
            }
			finally {
				// Every successful _servant_preinvoke must be matched by _servant_postinvoke,
				// including when the servant throws; the finally block guarantees this.
				_servant_postinvoke( so );
			}
        }
      }
      catch (Throwable undeclared$) {
        // Any other Throwable, such as unchecked errors from the ORB, passes through rethrow$ so
        // that it leaves this method in a form the throws clause allows.
        throw rethrow$(undeclared$);
      }
    }

    public void deployPolicy(PolicyLiteVO arg0) throws PolicyPkParameterException, DeployPolicyException, PESParameterException, PESProhibitedPolicyStateException, PESExistenceException, RemoteException
    {
      try {
		if( !Util.isLocal(this) ) { 
			try {
				InputStream in = null;
				try {
			        // The operation name is mangled with the argument type, which suggests
			        // deployPolicy is overloaded in the interface; the servant side dispatches on
			        // this exact string.
			        OutputStream out = (OutputStream)_request( "deployPolicy__com_ibm_btb_pe_facade_p3p_PolicyLiteVO", true );
			        out.write_value(arg0, (class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO != null) ? class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO :  (class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO = class$("com.ibm.btb.pe.facade.p3p.PolicyLiteVO")));
			        // The reply stream is not kept because a void operation carries no result, so
			        // in stays null and _releaseReply receives null.
			        _invoke( out );

                    return ;
				}
				catch ( ApplicationException e ) {
					in = (InputStream)e.getInputStream();

					String id   = in.read_string();
					if( id.equals("IDL:com/ibm/btb/deploy/server/exceptions/PolicyPkParameterEx:1.0") ) 
						throw (PolicyPkParameterException)in.read_value( (class$com$ibm$btb$deploy$server$exceptions$PolicyPkParameterException != null) ? class$com$ibm$btb$deploy$server$exceptions$PolicyPkParameterException :  (class$com$ibm$btb$deploy$server$exceptions$PolicyPkParameterException = class$("com.ibm.btb.deploy.server.exceptions.PolicyPkParameterException")) );
					if( id.equals("IDL:com/ibm/btb/deploy/server/exceptions/DeployPolicyEx:1.0") ) 
						throw (DeployPolicyException)in.read_value( (class$com$ibm$btb$deploy$server$exceptions$DeployPolicyException != null) ? class$com$ibm$btb$deploy$server$exceptions$DeployPolicyException :  (class$com$ibm$btb$deploy$server$exceptions$DeployPolicyException = class$("com.ibm.btb.deploy.server.exceptions.DeployPolicyException")) );
					if( id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESParameterEx:1.0") ) 
						throw (PESParameterException)in.read_value( (class$com$ibm$btb$pe$facade$exceptions$PESParameterException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESParameterException :  (class$com$ibm$btb$pe$facade$exceptions$PESParameterException = class$("com.ibm.btb.pe.facade.exceptions.PESParameterException")) );
					if( id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESProhibitedPolicyStateEx:1.0") ) 
						throw (PESProhibitedPolicyStateException)in.read_value( (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException :  (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException = class$("com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException")) );
					if( id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0") ) 
						throw (PESExistenceException)in.read_value( (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException :  (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")) );

					throw new UnexpectedException( id );
				}
				finally {
					_releaseReply( in );
				}
			} 
			catch( RemarshalException e ) {
				// Unlike the remote success path, this retry path has no return of its own;
				// control falls through past the if/else to the end of the method, which is
				// correct only because deployPolicy returns void.
				deployPolicy( arg0 );
			}
            catch (SystemException ex) {
 				throw Util.mapSystemException(ex);
			} 
        
		}
		else {
	    	final ServantObject so = _servant_preinvoke( "deployPolicy__com_ibm_btb_pe_facade_p3p_PolicyLiteVO", (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null) ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz :  (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")) );
			if(so == null) {
			 	deployPolicy( arg0 );
				return;
			}

			try {
		        // A single argument is copied with copyObject rather than copyObjects.
		        PolicyLiteVO copyArg0 = (PolicyLiteVO)Util.copyObject( arg0, _orb() );
				((PolicyDeploymentServerBiz)so.servant).deployPolicy( copyArg0 );        
			}
            catch (Throwable ex) {
      	        Throwable copyEx = (Throwable)Util.copyObject( ex, _orb() );

				if (copyEx instanceof com.ibm.btb.deploy.server.exceptions.PolicyPkParameterException) throw (com.ibm.btb.deploy.server.exceptions.PolicyPkParameterException) copyEx;
				if (copyEx instanceof com.ibm.btb.deploy.server.exceptions.DeployPolicyException) throw (com.ibm.btb.deploy.server.exceptions.DeployPolicyException) copyEx;
				if (copyEx instanceof com.ibm.btb.pe.facade.exceptions.PESParameterException) throw (com.ibm.btb.pe.facade.exceptions.PESParameterException) copyEx;
				if (copyEx instanceof com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException) throw (com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException) copyEx;
				if (copyEx instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException) throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException) copyEx;
				throw Util.wrapException( copyEx );
            }
			finally {
				_servant_postinvoke( so );
			}
        }
      }
      catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }

}
