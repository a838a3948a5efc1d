package com.ibm.btb.deploy.server.session;
import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.PIITypePK;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PIITypeParameterException;
import com.ibm.btb.pe.facade.p3p.PIITypeLiteVO;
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
 * Client stub for PolicyDeploymentServerBiz. Each method either marshals the call over IIOP or,
 * when the target is in the same process, calls the servant directly with by-value copies.
 */
public class _PolicyDeploymentServerBiz_Stub extends Stub
    implements PolicyDeploymentServerBiz, Remote
{

    /**
     * Each Class is looked up by name the first time it is needed and kept in its static field, so
     * later calls skip the lookup.
     */
    static Class class$java$util$ArrayList;
    static Class class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz;
    static Class class$com$ibm$btb$pe$data$p3p$PIITypePK;
    static Class array$I;
    static Class class$com$ibm$btb$pe$facade$exceptions$PESExistenceException;
    static Class class$com$ibm$btb$pe$data$PolicyPK;
    static Class class$com$ibm$btb$pe$facade$exceptions$PIITypeParameterException;
    static Class class$com$ibm$btb$pe$facade$p3p$PIITypeLiteVO;

    /**
     * Fetches one PII type by its key. Remote and local calls throw the same two declared
     * exceptions.
     */
    public PIITypeLiteVO getPIITypeByPK(PIITypePK piiTypePK)
        throws PIITypeParameterException, PESExistenceException, RemoteException
    {
        // Remote branch. The arguments are marshalled into a GIOP request and the reply is
        // unmarshalled; a local servant is called directly further down.
        if(!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    // Passing true asks for a reply, so this is a two-way call and _invoke blocks
                    // until the result or an exception comes back.
                    OutputStream out = (OutputStream)((ObjectImpl)this)._request("getPIITypeByPK", true);
                    out.write_value(piiTypePK, class$com$ibm$btb$pe$data$p3p$PIITypePK != null ? class$com$ibm$btb$pe$data$p3p$PIITypePK : (class$com$ibm$btb$pe$data$p3p$PIITypePK = class$("com.ibm.btb.pe.data.p3p.PIITypePK")));
                    in = (InputStream)((ObjectImpl)this)._invoke(out);
                    // The reply must be read with the same Class the server wrote, or
                    // unmarshalling fails.
                    Object obj = in.read_value(class$com$ibm$btb$pe$facade$p3p$PIITypeLiteVO != null ? class$com$ibm$btb$pe$facade$p3p$PIITypeLiteVO : (class$com$ibm$btb$pe$facade$p3p$PIITypeLiteVO = class$("com.ibm.btb.pe.facade.p3p.PIITypeLiteVO")));
                    PIITypeLiteVO vo = (PIITypeLiteVO)obj;
                    return vo;
                } catch(ApplicationException ex) {
                    // The reply carries a user exception, identified by its repository id
                    in = (InputStream)ex.getInputStream();
                    // The repository id strings must match the ids the server writes for these
                    // exceptions exactly; a change on either side turns the exception into an
                    // UnexpectedException.
                    String id = in.read_string();
                    if(id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PIITypeParameterEx:1.0"))
                        throw (PIITypeParameterException)in.read_value(class$com$ibm$btb$pe$facade$exceptions$PIITypeParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$PIITypeParameterException : (class$com$ibm$btb$pe$facade$exceptions$PIITypeParameterException = class$("com.ibm.btb.pe.facade.exceptions.PIITypeParameterException")));
                    if(id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
                        throw (PESExistenceException)in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                    // An id that matches neither declared exception still reaches the caller, as a
                    // RemoteException subtype carrying that id.
                    throw new UnexpectedException(id);
                } catch(RemarshalException remarshal) {
                    // The ORB asked for the request to be sent again
                    return getPIITypeByPK(piiTypePK);
                } finally {
                    ((ObjectImpl)this)._releaseReply(in);
                }
            } catch(SystemException ex) {
                // CORBA system exceptions are turned into RemoteException subclasses, which keeps
                // the declared throws clause accurate.
                throw Util.mapSystemException(ex);
            }
        }
        // A null servant means the local call cannot proceed, so the method calls itself and takes
        // the decision again from the top, where Util.isLocal may now send it down the remote
        // path.
        ServantObject so = ((ObjectImpl)this)._servant_preinvoke("getPIITypeByPK", class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
        if(so == null)
            return getPIITypeByPK(piiTypePK);
        Throwable t;
        try
        {
            // The argument is copied through the ORB before the servant sees it, so the local call
            // keeps the same by-value meaning as a remote one and the servant cannot change the
            // caller's object.
            PIITypePK piiTypePKCopy = (PIITypePK)Util.copyObject(piiTypePK, ((ObjectImpl)this)._orb());
            PIITypeLiteVO result = ((PolicyDeploymentServerBiz)so.servant).getPIITypeByPK(piiTypePKCopy);
            // The result is copied too, so the caller gets its own object and does not share state
            // with the servant.
            PIITypeLiteVO resultCopy = (PIITypeLiteVO)Util.copyObject(result, ((ObjectImpl)this)._orb());
            return resultCopy;
        }
        catch(Throwable ex)
        {
            // Any throwable from the servant is copied the same way before it is rethrown, so the
            // caller never holds the servant's own exception object.
            t = (Throwable)Util.copyObject(ex, ((ObjectImpl)this)._orb());
        }
        finally
        {
            ((ObjectImpl)this)._servant_postinvoke(so);
        }
        // Only the two declared application exceptions are rethrown as they are; anything else
        // goes through Util.wrapException so the caller sees a RemoteException or an unchecked
        // error.
        if(t instanceof PIITypeParameterException)
            throw (PIITypeParameterException)t;
        if(t instanceof PESExistenceException)
            throw (PESExistenceException)t;
        else
            throw Util.wrapException(t);
    }

    /**
     * Returns the PII types of one policy. The result crosses the wire as an ArrayList value, so
     * its elements must be serializable.
     */
    public ArrayList getPIITypesByPolicy(PolicyPK policyPK)
        throws PIITypeParameterException, PESExistenceException, RemoteException
    {
        if(!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream)((ObjectImpl)this)._request("getPIITypesByPolicy", true);
                    // The key is written as a value of type PolicyPK, so the server reads it as a
                    // PolicyPK.
                    out.write_value(policyPK, class$com$ibm$btb$pe$data$PolicyPK != null ? class$com$ibm$btb$pe$data$PolicyPK : (class$com$ibm$btb$pe$data$PolicyPK = class$("com.ibm.btb.pe.data.PolicyPK")));
                    in = (InputStream)((ObjectImpl)this)._invoke(out);
                    // The reply is read as an ArrayList value, so the server must send an
                    // ArrayList.
                    Object obj = in.read_value(class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")));
                    ArrayList arraylist = (ArrayList)obj;
                    return arraylist;
                } catch(ApplicationException ex) {
                    // The reply carries a user exception, identified by its repository id
                    in = (InputStream)ex.getInputStream();
                    String id = in.read_string();
                    if(id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PIITypeParameterEx:1.0"))
                        throw (PIITypeParameterException)in.read_value(class$com$ibm$btb$pe$facade$exceptions$PIITypeParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$PIITypeParameterException : (class$com$ibm$btb$pe$facade$exceptions$PIITypeParameterException = class$("com.ibm.btb.pe.facade.exceptions.PIITypeParameterException")));
                    if(id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
                        throw (PESExistenceException)in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                    throw new UnexpectedException(id);
                } catch(RemarshalException remarshal) {
                    // The ORB asked for the request to be sent again
                    return getPIITypesByPolicy(policyPK);
                } finally {
                    ((ObjectImpl)this)._releaseReply(in);
                }
            } catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
        // Same local path as in getPIITypeByPK, checked against the same business interface.
        ServantObject so = ((ObjectImpl)this)._servant_preinvoke("getPIITypesByPolicy", class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
        // A null servant leads to another full attempt, as in getPIITypeByPK.
        if(so == null)
            return getPIITypesByPolicy(policyPK);
        Throwable t;
        try
        {
            // The key is copied before the servant sees it, so the servant cannot change the
            // caller's PolicyPK.
            PolicyPK policyPKCopy = (PolicyPK)Util.copyObject(policyPK, ((ObjectImpl)this)._orb());
            ArrayList result = ((PolicyDeploymentServerBiz)so.servant).getPIITypesByPolicy(policyPKCopy);
            ArrayList resultCopy = (ArrayList)Util.copyObject(result, ((ObjectImpl)this)._orb());
            return resultCopy;
        }
        catch(Throwable ex)
        {
            t = (Throwable)Util.copyObject(ex, ((ObjectImpl)this)._orb());
        }
        finally
        {
            ((ObjectImpl)this)._servant_postinvoke(so);
        }
        if(t instanceof PIITypeParameterException)
            throw (PIITypeParameterException)t;
        if(t instanceof PESExistenceException)
            throw (PESExistenceException)t;
        else
            throw Util.wrapException(t);
    }

    /**
     * Returns the PII types of policies in the given states. The int array is sent as a value, so
     * the server sees its own copy.
     */
    public ArrayList getPIITypesByPolicyState(int[] policyStates)
        throws PIITypeParameterException, PESExistenceException, RemoteException
    {
        if(!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream)((ObjectImpl)this)._request("getPIITypesByPolicyState", true);
                    // The array is written as an int array value, and the server reads it with the
                    // same type.
                    out.write_value(cast_array(policyStates), array$I != null ? array$I : (array$I = class$("[I")));
                    in = (InputStream)((ObjectImpl)this)._invoke(out);
                    Object obj = in.read_value(class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")));
                    ArrayList arraylist = (ArrayList)obj;
                    return arraylist;
                } catch(ApplicationException ex) {
                    // The reply carries a user exception, identified by its repository id
                    in = (InputStream)ex.getInputStream();
                    String id = in.read_string();
                    if(id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PIITypeParameterEx:1.0"))
                        throw (PIITypeParameterException)in.read_value(class$com$ibm$btb$pe$facade$exceptions$PIITypeParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$PIITypeParameterException : (class$com$ibm$btb$pe$facade$exceptions$PIITypeParameterException = class$("com.ibm.btb.pe.facade.exceptions.PIITypeParameterException")));
                    if(id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
                        throw (PESExistenceException)in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                    throw new UnexpectedException(id);
                } catch(RemarshalException remarshal) {
                    // The ORB asked for the request to be sent again
                    return getPIITypesByPolicyState(policyStates);
                } finally {
                    ((ObjectImpl)this)._releaseReply(in);
                }
            } catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
        // Same local path as in the other two methods.
        ServantObject so = ((ObjectImpl)this)._servant_preinvoke("getPIITypesByPolicyState", class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
        if(so == null)
            return getPIITypesByPolicyState(policyStates);
        Throwable t;
        try
        {
            // The array is copied for the local call as well, so changes the servant makes to it
            // never reach the caller's array.
            int[] policyStatesCopy = (int[])Util.copyObject(policyStates, ((ObjectImpl)this)._orb());
            ArrayList result = ((PolicyDeploymentServerBiz)so.servant).getPIITypesByPolicyState(policyStatesCopy);
            ArrayList resultCopy = (ArrayList)Util.copyObject(result, ((ObjectImpl)this)._orb());
            return resultCopy;
        }
        catch(Throwable ex)
        {
            // Exceptions from the local servant are copied and then filtered the same way as in
            // getPIITypeByPK.
            t = (Throwable)Util.copyObject(ex, ((ObjectImpl)this)._orb());
        }
        finally
        {
            ((ObjectImpl)this)._servant_postinvoke(so);
        }
        if(t instanceof PIITypeParameterException)
            throw (PIITypeParameterException)t;
        if(t instanceof PESExistenceException)
            throw (PESExistenceException)t;
        else
            throw Util.wrapException(t);
    }
}
