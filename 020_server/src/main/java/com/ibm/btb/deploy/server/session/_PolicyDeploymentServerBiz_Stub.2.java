package com.ibm.btb.deploy.server.session;

import com.ibm.btb.deploy.server.exceptions.DeploymentMappingProhibitedPolicyStateException;
import com.ibm.btb.deploy.server.exceptions.EvalRuleCreateException;
import com.ibm.btb.deploy.server.exceptions.EvalRuleParameterException;
import com.ibm.btb.deploy.server.exceptions.MonitorExistenceException;
import com.ibm.btb.deploy.server.exceptions.MonitorParameterException;
import com.ibm.btb.deploy.server.exceptions.PIITypeAssignCreateException;
import com.ibm.btb.deploy.server.exceptions.PIITypeExistenceException;
import com.ibm.btb.deploy.server.exceptions.PIITypePkParameterException;
import com.ibm.btb.deploy.server.exceptions.PolicyPkParameterException;
import com.ibm.btb.deploy.server.exceptions.SLocExistenceException;
import com.ibm.btb.deploy.server.exceptions.SLocParameterException;
import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.PIITypePK;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for PolicyDeploymentServerBiz over RMI-IIOP. Each method either marshals a request
 * to a remote object or calls a colocated servant directly.
 */
public class _PolicyDeploymentServerBiz_Stub extends Stub
                                          implements PolicyDeploymentServerBiz, Remote
{
        /**
         * Class objects are cached in these static fields. Each one is filled on first use and
         * reused afterward.
         */
        static Class class$java$util$ArrayList,class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz,
			class$java$lang$String,class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException,
			class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException,
			class$com$ibm$btb$deploy$server$exceptions$SLocExistenceException,
			class$com$ibm$btb$deploy$server$exceptions$SLocParameterException,
			class$com$ibm$btb$pe$data$p3p$PIITypePK,
			class$com$ibm$btb$deploy$server$exceptions$PIITypePkParameterException,
			class$com$ibm$btb$deploy$server$exceptions$PIITypeExistenceException,
			class$com$ibm$btb$deploy$server$exceptions$PIITypeAssignCreateException,
			class$com$ibm$btb$deploy$server$exceptions$DeploymentMappingProhibitedPolicyStateException,
			class$com$ibm$btb$deploy$server$exceptions$EvalRuleCreateException,
			class$com$ibm$btb$deploy$server$exceptions$EvalRuleParameterException,
			class$com$ibm$btb$pe$data$PolicyPK,
			class$com$ibm$btb$deploy$server$exceptions$PolicyPkParameterException;

	/**
	 * Sends name, description, piiTypePk and evalRules in one request and returns nothing. Remote
	 * user exceptions come back as the declared exception types.
	 */
	public void createPIITypeAssignAndEvalRules(String name,String description,PIITypePK piiTypePk,
		ArrayList evalRules)
	throws MonitorParameterException,SLocParameterException,MonitorExistenceException,SLocExistenceException,
		PIITypePkParameterException,PIITypeExistenceException,PIITypeAssignCreateException,
		DeploymentMappingProhibitedPolicyStateException,EvalRuleCreateException,EvalRuleParameterException,RemoteException
        {
	    // isLocal decides between marshalling over the ORB and calling a servant in the same
	    // process.
	    if (!Util.isLocal(this)) {
		try {
		    org.omg.CORBA_2_3.portable.InputStream in = null;
		    try {
			org.omg.CORBA_2_3.portable.OutputStream out = 
                                    (org.omg.CORBA_2_3.portable.OutputStream)_request("createPIITypeAssignAndEvalRules", true);
			// Arguments are written in the order the receiving side reads them: name, description,
			// piiTypePk, evalRules. Changing this order or a declared type breaks the wire format
			// for both sides.
			out.write_value(name,(class$java$lang$String!=null ? class$java$lang$String : (class$java$lang$String=class$("java.lang.String"))));
			out.write_value(description,(class$java$lang$String!=null ? class$java$lang$String : (class$java$lang$String=class$("java.lang.String"))));
			out.write_value(piiTypePk,(class$com$ibm$btb$pe$data$p3p$PIITypePK!=null ? class$com$ibm$btb$pe$data$p3p$PIITypePK : (class$com$ibm$btb$pe$data$p3p$PIITypePK=class$("com.ibm.btb.pe.data.p3p.PIITypePK"))));
			out.write_value(evalRules,(class$java$util$ArrayList!=null ? class$java$util$ArrayList : (class$java$util$ArrayList=class$("java.util.ArrayList"))));
			// A normal reply carries no return value, so the method returns as soon as _invoke
			// completes.
			_invoke(out);
			return;
		    }
		    catch (ApplicationException isex) {
			in = (org.omg.CORBA_2_3.portable.InputStream)isex.getInputStream();
			// The reply body of a user exception starts with its repository id string, and the
			// exception value follows it. The id must be read first so the stream is positioned at
			// the value.
			String id = in.read_string(); 
			// Each repository id is matched exactly, including the ":1.0" suffix. The ids end in
			// "Ex" while the Java classes end in "Exception", so the strings cannot be derived
			// from the class names.
			if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorParameterEx:1.0")) 
			    throw (MonitorParameterException)in.read_value((class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException!=null ? class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException : (class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException=class$("com.ibm.btb.deploy.server.exceptions.MonitorParameterException"))));
			if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/SLocParameterEx:1.0")) 
			    throw (SLocParameterException)in.read_value((class$com$ibm$btb$deploy$server$exceptions$SLocParameterException!=null ? class$com$ibm$btb$deploy$server$exceptions$SLocParameterException : (class$com$ibm$btb$deploy$server$exceptions$SLocParameterException=class$("com.ibm.btb.deploy.server.exceptions.SLocParameterException"))));
			if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorExistenceEx:1.0")) 
			    throw (MonitorExistenceException)in.read_value((class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException!=null ? class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException : (class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException=class$("com.ibm.btb.deploy.server.exceptions.MonitorExistenceException"))));
			if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/SLocExistenceEx:1.0")) 
			    throw (SLocExistenceException)in.read_value((class$com$ibm$btb$deploy$server$exceptions$SLocExistenceException!=null ? class$com$ibm$btb$deploy$server$exceptions$SLocExistenceException : (class$com$ibm$btb$deploy$server$exceptions$SLocExistenceException=class$("com.ibm.btb.deploy.server.exceptions.SLocExistenceException"))));
			if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/PIITypePkParameterEx:1.0")) 
			    throw (PIITypePkParameterException)in.read_value((class$com$ibm$btb$deploy$server$exceptions$PIITypePkParameterException!=null ? class$com$ibm$btb$deploy$server$exceptions$PIITypePkParameterException : (class$com$ibm$btb$deploy$server$exceptions$PIITypePkParameterException=class$("com.ibm.btb.deploy.server.exceptions.PIITypePkParameterException"))));
			if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/PIITypeExistenceEx:1.0")) 
			    throw (PIITypeExistenceException)in.read_value((class$com$ibm$btb$deploy$server$exceptions$PIITypeExistenceException!=null ? class$com$ibm$btb$deploy$server$exceptions$PIITypeExistenceException : (class$com$ibm$btb$deploy$server$exceptions$PIITypeExistenceException=class$("com.ibm.btb.deploy.server.exceptions.PIITypeExistenceException"))));
			if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/PIITypeAssignCreateEx:1.0")) 
			    throw (PIITypeAssignCreateException)in.read_value((class$com$ibm$btb$deploy$server$exceptions$PIITypeAssignCreateException!=null ? class$com$ibm$btb$deploy$server$exceptions$PIITypeAssignCreateException : (class$com$ibm$btb$deploy$server$exceptions$PIITypeAssignCreateException=class$("com.ibm.btb.deploy.server.exceptions.PIITypeAssignCreateException"))));
			if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/DeploymentMappingProhibitedPolicyStateEx:1.0")) 
			    throw (DeploymentMappingProhibitedPolicyStateException)in.read_value((class$com$ibm$btb$deploy$server$exceptions$DeploymentMappingProhibitedPolicyStateException!=null ? class$com$ibm$btb$deploy$server$exceptions$DeploymentMappingProhibitedPolicyStateException : (class$com$ibm$btb$deploy$server$exceptions$DeploymentMappingProhibitedPolicyStateException=class$("com.ibm.btb.deploy.server.exceptions.DeploymentMappingProhibitedPolicyStateException"))));
			if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/EvalRuleCreateEx:1.0")) 
			    throw (EvalRuleCreateException)in.read_value((class$com$ibm$btb$deploy$server$exceptions$EvalRuleCreateException!=null ? class$com$ibm$btb$deploy$server$exceptions$EvalRuleCreateException : (class$com$ibm$btb$deploy$server$exceptions$EvalRuleCreateException=class$("com.ibm.btb.deploy.server.exceptions.EvalRuleCreateException"))));
			if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/EvalRuleParameterEx:1.0")) 
			    throw (EvalRuleParameterException)in.read_value((class$com$ibm$btb$deploy$server$exceptions$EvalRuleParameterException!=null ? class$com$ibm$btb$deploy$server$exceptions$EvalRuleParameterException : (class$com$ibm$btb$deploy$server$exceptions$EvalRuleParameterException=class$("com.ibm.btb.deploy.server.exceptions.EvalRuleParameterException"))));
			// Any id not listed here is reported as UnexpectedException carrying that id, rather
			// than being dropped.
			throw new UnexpectedException(id);
		    }
		    catch (RemarshalException e) {
			// the ORB asks for the request to be sent again
			createPIITypeAssignAndEvalRules(name,description,piiTypePk,evalRules);
		    }
		    finally {
			// The reply stream is released on every path: success, user exception or remarshal.
			// While no exception reply arrived, in stays null.
			_releaseReply(in);
		    }
		}
		catch (SystemException ex) {
		    // CORBA system exceptions are turned into the matching RemoteException subtypes, so
		    // callers only see the declared RMI exceptions.
		    throw Util.mapSystemException(ex);
		}
	    }
	    else {
		// On the colocated path, preinvoke asks the ORB for the servant object. The class names
		// the interface the servant must implement.
		ServantObject so = _servant_preinvoke("createPIITypeAssignAndEvalRules",
				((class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz!=null)
				 ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz
				 : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz=class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz"))));
		// A null servant object means the local call cannot be made directly, so the whole method
		// is entered again, where the isLocal check decides the path anew.
		if (so == null) {
		    createPIITypeAssignAndEvalRules(name,description,piiTypePk,evalRules);
		    return;
		}
		try {
		    // Arguments are copied through the ORB before the local call so the servant sees the
		    // same pass-by-value meaning as a remote call and cannot change the caller's objects.
		    // All four are copied in one call, so objects shared between them stay shared in the
		    // copies.
		    Object copy[] = Util.copyObjects(new Object[] { name,description,piiTypePk,evalRules }, _orb());
		    String localNamename = (String)copy[0];
		    String localNamedescription = (String)copy[1];
		    PIITypePK localNamepiiTypePk = (PIITypePK)copy[2];
		    ArrayList localNameevalRules = (ArrayList)copy[3];
		    ((PolicyDeploymentServerBiz)so.servant).
			createPIITypeAssignAndEvalRules(localNamename,localNamedescription,localNamepiiTypePk,localNameevalRules);
		    return;
		}
		catch (Throwable ex) {
		    // The thrown exception is copied too, so the caller receives a value copy rather than
		    // the servant's own object, just as with a remote reply.
		    Throwable exCopy= (Throwable)Util.copyObject(ex, _orb());
		    // Only declared checked exceptions are rethrown as they are. Their order does not
		    // change the result unless one of these classes extends another.
		    if (exCopy instanceof MonitorParameterException)
			throw (MonitorParameterException)exCopy;
		    if (exCopy instanceof SLocParameterException)
			throw (SLocParameterException)exCopy;
		    if (exCopy instanceof MonitorExistenceException)
			throw (MonitorExistenceException)exCopy;
		    if (exCopy instanceof SLocExistenceException)
			throw (SLocExistenceException)exCopy;
		    if (exCopy instanceof PIITypePkParameterException)
			throw (PIITypePkParameterException)exCopy;
		    if (exCopy instanceof PIITypeExistenceException)
			throw (PIITypeExistenceException)exCopy;
		    if (exCopy instanceof PIITypeAssignCreateException)
			throw (PIITypeAssignCreateException)exCopy;
		    if (exCopy instanceof DeploymentMappingProhibitedPolicyStateException)
			throw (DeploymentMappingProhibitedPolicyStateException)exCopy;
		    if (exCopy instanceof EvalRuleCreateException)
			throw (EvalRuleCreateException)exCopy;
		    if (exCopy instanceof EvalRuleParameterException)
			throw (EvalRuleParameterException)exCopy;
		    // Anything else, such as runtime exceptions or errors, goes through wrapException,
		    // which yields a RemoteException or an unchecked throwable that is then thrown.
		    throw Util.wrapException(exCopy);
		}
		finally {
		    // postinvoke must pair with every successful preinvoke, including when the servant
		    // throws.
		    _servant_postinvoke(so);
		}
	    }
        }

	/**
	 * Removes the group mappings for the given policy key. The only declared user exception is
	 * PolicyPkParameterException.
	 */
	public void deleteGroupMappings(PolicyPK policyPk)
	throws PolicyPkParameterException,RemoteException
        {
	    if (!Util.isLocal(this)) {
		try {
		    org.omg.CORBA_2_3.portable.InputStream in = null;
		    try {
			org.omg.CORBA_2_3.portable.OutputStream out = 
                                    (org.omg.CORBA_2_3.portable.OutputStream)_request("deleteGroupMappings", true);
			// The single argument is written as a value type of PolicyPK.
			out.write_value(policyPk,(class$com$ibm$btb$pe$data$PolicyPK!=null?class$com$ibm$btb$pe$data$PolicyPK:(class$com$ibm$btb$pe$data$PolicyPK=class$("com.ibm.btb.pe.data.PolicyPK"))));
			_invoke(out);
			return;
		    }
		    catch (ApplicationException isex) {
			in = (org.omg.CORBA_2_3.portable.InputStream)isex.getInputStream();
			String id = in.read_string(); 
			// The repository id must equal this string exactly for the declared exception to be
			// rebuilt.
			if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/PolicyPkParameterEx:1.0")) 
			    throw (PolicyPkParameterException)in.read_value((class$com$ibm$btb$deploy$server$exceptions$PolicyPkParameterException!=null? class$com$ibm$btb$deploy$server$exceptions$PolicyPkParameterException:(class$com$ibm$btb$deploy$server$exceptions$PolicyPkParameterException=class$("com.ibm.btb.deploy.server.exceptions.PolicyPkParameterException"))));
			// Any other id becomes UnexpectedException holding that id.
			throw new UnexpectedException(id);
		    }
		    catch (RemarshalException e) {
			// the ORB asks for the request to be sent again
			deleteGroupMappings(policyPk);
		    }
		    finally {
			_releaseReply(in);
		    }
		}
		catch (SystemException ex) {
		    throw Util.mapSystemException(ex);
		}
	    }
	    else {
		ServantObject so = _servant_preinvoke("deleteGroupMappings",
				((class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz!=null)? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz:(class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz=class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz"))));
		if (so == null) {
		    deleteGroupMappings(policyPk);
		    return;
		}
		try {
		    // The key is copied, so the servant cannot alter the caller's PolicyPK.
		    PolicyPK localNamepolicyPk = (PolicyPK)Util.copyObject(policyPk, _orb());
		    ((PolicyDeploymentServerBiz)so.servant).deleteGroupMappings(localNamepolicyPk);
		    return;
		}
		catch (Throwable ex) {
		    // The exception is copied before the type test, matching remote semantics.
		    Throwable exCopy= (Throwable)Util.copyObject(ex, _orb());
		    if (exCopy instanceof PolicyPkParameterException)
			throw (PolicyPkParameterException)exCopy;
		    throw Util.wrapException(exCopy);
		}
		finally {
		    _servant_postinvoke(so);
		}
	    }
        }
}
