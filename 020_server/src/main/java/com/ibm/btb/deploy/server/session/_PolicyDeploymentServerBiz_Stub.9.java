package com.ibm.btb.deploy.server.session;

import com.ibm.btb.cms.data.AuthPluginInfo;
import com.ibm.btb.deploy.server.exceptions.MonitorParameterException;
import com.ibm.btb.deploy.server.exceptions.PIITypePkParameterException;
import com.ibm.btb.deploy.server.exceptions.PolicyPkParameterException;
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
 * RMI-IIOP client stub for PolicyDeploymentServerBiz. Each method takes one of two paths. When the
 * target lives in another ORB, it marshals over IIOP. When the target is colocated, it calls the
 * servant directly and copies arguments, results and exceptions so that it keeps pass-by-value
 * semantics.
 */
public class _PolicyDeploymentServerBiz_Stub extends Stub
        implements PolicyDeploymentServerBiz, Remote
{
    /**
     * Class objects are cached lazily in these statics through class$(...) on first use. A null
     * field only means it has not been resolved yet, so any thread may fill it in, and a repeated
     * resolve is harmless.
     */
    static Class class$java$util$ArrayList;
    static Class class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz;
    static Class class$java$lang$String;
    static Class class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException;
    static Class class$com$ibm$btb$deploy$server$exceptions$SLocParameterException;
    static Class class$com$ibm$btb$pe$data$p3p$PIITypePK;
    static Class class$com$ibm$btb$deploy$server$exceptions$PIITypePkParameterException;
    static Class class$com$ibm$btb$pe$data$PolicyPK;
    static Class class$com$ibm$btb$deploy$server$exceptions$PolicyPkParameterException;
    static Class class$com$ibm$btb$cms$data$AuthPluginInfo;

    public ArrayList getDefinedEvalRules(String arg0, String arg1, PIITypePK arg2)
            throws MonitorParameterException, SLocParameterException, PIITypePkParameterException, RemoteException
    {
        if (!Util.isLocal(this)) {
            try {
                // Declared outside the inner try so that the finally block can release whichever
                // reply stream was obtained, normal or exceptional; it may still be null if
                // _request or _invoke threw first.
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream out =
                            (org.omg.CORBA_2_3.portable.OutputStream) _request("getDefinedEvalRules", true);
                    // Arguments must be written in declaration order, with the declared type,
                    // because the server skeleton reads them back positionally; reordering or
                    // changing a type breaks the wire contract.
                    out.write_value(
                            arg0,
                            class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    out.write_value(
                            arg1,
                            class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    out.write_value(
                            arg2,
                            class$com$ibm$btb$pe$data$p3p$PIITypePK != null ? class$com$ibm$btb$pe$data$p3p$PIITypePK : (class$com$ibm$btb$pe$data$p3p$PIITypePK = class$("com.ibm.btb.pe.data.p3p.PIITypePK")));
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                    ArrayList __result = (ArrayList)in.read_value(class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")));
                    return __result;
                } catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    // A user exception reply starts with its repository id. These ids end in "Ex"
                    // rather than "Exception", and each one must match the server's exactly or the
                    // reply falls through to UnexpectedException.
                    String id = in.read_string();
                    if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorParameterEx:1.0"))
                        throw (MonitorParameterException)in.read_value(class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException != null ? class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException : (class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException = class$("com.ibm.btb.deploy.server.exceptions.MonitorParameterException")));
                    if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/SLocParameterEx:1.0"))
                        throw (SLocParameterException)in.read_value(class$com$ibm$btb$deploy$server$exceptions$SLocParameterException != null ? class$com$ibm$btb$deploy$server$exceptions$SLocParameterException : (class$com$ibm$btb$deploy$server$exceptions$SLocParameterException = class$("com.ibm.btb.deploy.server.exceptions.SLocParameterException")));
                    if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/PIITypePkParameterEx:1.0"))
                        throw (PIITypePkParameterException)in.read_value(class$com$ibm$btb$deploy$server$exceptions$PIITypePkParameterException != null ? class$com$ibm$btb$deploy$server$exceptions$PIITypePkParameterException : (class$com$ibm$btb$deploy$server$exceptions$PIITypePkParameterException = class$("com.ibm.btb.deploy.server.exceptions.PIITypePkParameterException")));
                    // An id that is not declared on this method surfaces as UnexpectedException, a
                    // RemoteException, rather than being lost.
                    throw new UnexpectedException(id);
                } catch (RemarshalException ex) {
                    // A RemarshalException means the ORB wants the request sent again, for example
                    // after a location forward, so the whole call is retried by recursion with the
                    // same arguments.
                    return getDefinedEvalRules(arg0, arg1, arg2);
                } finally {
                    // The reply stream must be released on every exit path, including returns and
                    // throws, or the ORB's connection resources are held.
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                // CORBA system exceptions are translated into their RemoteException equivalents so
                // that callers only see the declared Java RMI exceptions.
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so =
                    _servant_preinvoke("getDefinedEvalRules", class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null
                    ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
            // A null ServantObject means the local fast path is unavailable, for example because
            // the servant moved or the ORB refused it. The method is then called again, and
            // Util.isLocal decides the path afresh.
            if (so == null)
                return getDefinedEvalRules(arg0, arg1, arg2);
            try {
                // The arguments are copied together in one call so that shared references among
                // them stay shared in the copies, and so the servant cannot change the caller's
                // objects. The order of the array fixes the index used for each cast below.
                Object $result[] = Util.copyObjects(new Object[] {arg0, arg1, arg2}, _orb());
                arg0 = (String)$result[0];
                arg1 = (String)$result[1];
                arg2 = (PIITypePK)$result[2];
                ArrayList __result = ((PolicyDeploymentServerBiz)so.servant).getDefinedEvalRules(arg0, arg1, arg2);
                return (ArrayList) Util.copyObject(__result, _orb());
            } catch (Throwable ex) {
                // The exception is copied before it is rethrown, so the caller never holds an
                // object the servant can still reach. Only the declared checked types pass through
                // as they are; anything else is wrapped by Util.wrapException.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof MonitorParameterException)
                    throw (MonitorParameterException)exCopy;
                if (exCopy instanceof SLocParameterException)
                    throw (SLocParameterException)exCopy;
                if (exCopy instanceof PIITypePkParameterException)
                    throw (PIITypePkParameterException)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                // It must run after every local call so that the ORB can finish the servant
                // invocation it began in _servant_preinvoke.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Same protocol as getDefinedEvalRules, over two String arguments.
     */
    public ArrayList getDefinedEvalRulesByStorageLocation(String arg0, String arg1)
            throws MonitorParameterException, SLocParameterException, RemoteException
    {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream out =
                            (org.omg.CORBA_2_3.portable.OutputStream) _request("getDefinedEvalRulesByStorageLocation", true);
                    out.write_value(
                            arg0,
                            class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    out.write_value(
                            arg1,
                            class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                    ArrayList __result = (ArrayList)in.read_value(class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")));
                    return __result;
                } catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorParameterEx:1.0"))
                        throw (MonitorParameterException)in.read_value(class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException != null ? class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException : (class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException = class$("com.ibm.btb.deploy.server.exceptions.MonitorParameterException")));
                    if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/SLocParameterEx:1.0"))
                        throw (SLocParameterException)in.read_value(class$com$ibm$btb$deploy$server$exceptions$SLocParameterException != null ? class$com$ibm$btb$deploy$server$exceptions$SLocParameterException : (class$com$ibm$btb$deploy$server$exceptions$SLocParameterException = class$("com.ibm.btb.deploy.server.exceptions.SLocParameterException")));
                    throw new UnexpectedException(id);
                } catch (RemarshalException ex) {
                    return getDefinedEvalRulesByStorageLocation(arg0, arg1);
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so =
                    _servant_preinvoke("getDefinedEvalRulesByStorageLocation", class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null
                    ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
            if (so == null)
                return getDefinedEvalRulesByStorageLocation(arg0, arg1);
            // Unlike the other methods, the arguments are not copied here, and they go to the
            // servant as they are. Only the result and any exception are copied back.
            try {
                ArrayList __result = ((PolicyDeploymentServerBiz)so.servant).getDefinedEvalRulesByStorageLocation(arg0, arg1);
                return (ArrayList) Util.copyObject(__result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof MonitorParameterException)
                    throw (MonitorParameterException)exCopy;
                if (exCopy instanceof SLocParameterException)
                    throw (SLocParameterException)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Same protocol, with PolicyPkParameterException as the only checked application exception.
     * The result comes back as an ArrayList.
     */
    public ArrayList getGroupMappings(PolicyPK arg0, AuthPluginInfo arg1)
            throws PolicyPkParameterException, RemoteException
    {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream out =
                            (org.omg.CORBA_2_3.portable.OutputStream) _request("getGroupMappings", true);
                    out.write_value(
                            arg0,
                            class$com$ibm$btb$pe$data$PolicyPK != null ? class$com$ibm$btb$pe$data$PolicyPK : (class$com$ibm$btb$pe$data$PolicyPK = class$("com.ibm.btb.pe.data.PolicyPK")));
                    out.write_value(
                            arg1,
                            class$com$ibm$btb$cms$data$AuthPluginInfo != null ? class$com$ibm$btb$cms$data$AuthPluginInfo : (class$com$ibm$btb$cms$data$AuthPluginInfo = class$("com.ibm.btb.cms.data.AuthPluginInfo")));
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                    ArrayList __result = (ArrayList)in.read_value(class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")));
                    return __result;
                } catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/PolicyPkParameterEx:1.0"))
                        throw (PolicyPkParameterException)in.read_value(class$com$ibm$btb$deploy$server$exceptions$PolicyPkParameterException != null ? class$com$ibm$btb$deploy$server$exceptions$PolicyPkParameterException : (class$com$ibm$btb$deploy$server$exceptions$PolicyPkParameterException = class$("com.ibm.btb.deploy.server.exceptions.PolicyPkParameterException")));
                    throw new UnexpectedException(id);
                } catch (RemarshalException ex) {
                    return getGroupMappings(arg0, arg1);
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so =
                    _servant_preinvoke("getGroupMappings", class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null
                    ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
            if (so == null)
                return getGroupMappings(arg0, arg1);
            try {
                // Result indices follow the array order: 0 is PolicyPK and 1 is AuthPluginInfo.
                Object $result[] = Util.copyObjects(new Object[] {arg0, arg1}, _orb());
                arg0 = (PolicyPK)$result[0];
                arg1 = (AuthPluginInfo)$result[1];
                ArrayList __result = ((PolicyDeploymentServerBiz)so.servant).getGroupMappings(arg0, arg1);
                return (ArrayList) Util.copyObject(__result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof PolicyPkParameterException)
                    throw (PolicyPkParameterException)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

}
