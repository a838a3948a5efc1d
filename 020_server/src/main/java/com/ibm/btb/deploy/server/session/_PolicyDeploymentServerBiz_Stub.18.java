package com.ibm.btb.deploy.server.session;
import com.ibm.btb.deploy.server.exceptions.DeleteMonitorException;
import com.ibm.btb.deploy.server.exceptions.MonitorParameterException;
import com.ibm.btb.deploy.server.exceptions.PolicyEnforcementFlagsConcurrencyException;
import com.ibm.btb.deploy.server.valueobjs.MonitorVO;
import com.ibm.btb.deploy.server.valueobjs.PolicyEnforcementFlagsVO;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PESParameterException;
import com.ibm.btb.pe.facade.p3p.PolicyLiteVO;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.sql.SQLException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side RMI-IIOP stub for PolicyDeploymentServerBiz. Each method either marshals the call
 * over the ORB or, when the target is in the same process, calls the servant directly while
 * keeping by-value semantics.
 */
public class _PolicyDeploymentServerBiz_Stub extends Stub implements PolicyDeploymentServerBiz, Remote {
    /**
     * Class references are filled on first use by the conditional expressions below and then
     * reused. Several threads may fill the same field, but each stores a reference for the same
     * class name.
     */
    static Class class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz;
    static Class class$com$ibm$btb$deploy$server$valueobjs$MonitorVO;
    static Class class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException;
    static Class class$java$sql$SQLException;
    static Class class$com$ibm$btb$deploy$server$exceptions$DeleteMonitorException;
    static Class class$com$ibm$btb$pe$facade$exceptions$PESParameterException;
    static Class class$com$ibm$btb$pe$facade$exceptions$PESExistenceException;
    static Class class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO;
    static Class class$com$ibm$btb$deploy$server$valueobjs$PolicyEnforcementFlagsVO;
    static Class class$com$ibm$btb$deploy$server$exceptions$PolicyEnforcementFlagsConcurrencyException;

    public void setPolicyEnforcementFlags(PolicyLiteVO policy, PolicyEnforcementFlagsVO flags) throws PESParameterException, PESExistenceException, PolicyEnforcementFlagsConcurrencyException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        OutputStream out = (OutputStream) _request("setPolicyEnforcementFlags", true);
                        out.write_value(policy, class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO != null ? class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO : (class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO = class$("com.ibm.btb.pe.facade.p3p.PolicyLiteVO")));
                        out.write_value(flags, class$com$ibm$btb$deploy$server$valueobjs$PolicyEnforcementFlagsVO != null ? class$com$ibm$btb$deploy$server$valueobjs$PolicyEnforcementFlagsVO : (class$com$ibm$btb$deploy$server$valueobjs$PolicyEnforcementFlagsVO = class$("com.ibm.btb.deploy.server.valueobjs.PolicyEnforcementFlagsVO")));
                        // No reply is read because the operation returns void. Application errors
                        // still arrive as ApplicationException.
                        _invoke(out);
                    } catch (RemarshalException remarshalException) {
                        // the request has to be sent again
                        setPolicyEnforcementFlags(policy, flags);
                    } catch (ApplicationException exception1) {
                        in = (InputStream) exception1.getInputStream();
                        String fromServer = in.read_string();
                        // Only these repository ids map back to declared checked exceptions. The
                        // strings must match what the server writes, so renaming an exception
                        // class on one side alone would turn it into UnexpectedException here.
                        if (fromServer.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESParameterEx:1.0")) {
                            throw (PESParameterException) in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$PESParameterException : (class$com$ibm$btb$pe$facade$exceptions$PESParameterException = class$("com.ibm.btb.pe.facade.exceptions.PESParameterException")));
                        }
                        if (fromServer.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")) {
                            throw (PESExistenceException) in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                        }
                        if (fromServer.equals("IDL:com/ibm/btb/deploy/server/exceptions/PolicyEnforcementFlagsConcurrencyEx:1.0")) {
                            throw (PolicyEnforcementFlagsConcurrencyException) in.read_value(class$com$ibm$btb$deploy$server$exceptions$PolicyEnforcementFlagsConcurrencyException != null ? class$com$ibm$btb$deploy$server$exceptions$PolicyEnforcementFlagsConcurrencyException : (class$com$ibm$btb$deploy$server$exceptions$PolicyEnforcementFlagsConcurrencyException = class$("com.ibm.btb.deploy.server.exceptions.PolicyEnforcementFlagsConcurrencyException")));
                        }
                        // A reply carrying any other id is reported as an undeclared failure, with
                        // the id as its message.
                        throw new UnexpectedException(fromServer);
                    } finally {
                        // Runs on every path, including the normal one where in is still null, so
                        // the reply stream is always handed back to the ORB.
                        _releaseReply(in);
                    }
                } catch (SystemException e) {
                    // CORBA system exceptions are turned into the RemoteException form the RMI
                    // signature declares.
                    throw Util.mapSystemException(e);
                }
            } else {
                // Same-process path. If the ORB gives no servant, the call starts over through the
                // top of this method and repeats the isLocal check.
                ServantObject so = _servant_preinvoke("setPolicyEnforcementFlags", class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
                if (so == null) {
                    setPolicyEnforcementFlags(policy, flags);
                    return;
                }
                try {
                    // Both arguments are copied in one call so that sharing between policy and
                    // flags is kept, while the servant still cannot change the caller's objects.
                    // This matches the by-value behaviour of the remote path.
                    Object[] copies = Util.copyObjects(new Object[]{policy, flags}, _orb());
                    PolicyLiteVO policyCopy = (PolicyLiteVO) copies[0];
                    PolicyEnforcementFlagsVO flagsCopy = (PolicyEnforcementFlagsVO) copies[1];
                    ((PolicyDeploymentServerBiz) so.servant).setPolicyEnforcementFlags(policyCopy, flagsCopy);
                } catch (Throwable ex) {
                    // The exception is copied for the same reason before it is rethrown to the
                    // caller.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof PESParameterException) {
                        throw (PESParameterException) exCopy;
                    }
                    if (exCopy instanceof PESExistenceException) {
                        throw (PESExistenceException) exCopy;
                    }
                    if (exCopy instanceof PolicyEnforcementFlagsConcurrencyException) {
                        throw (PolicyEnforcementFlagsConcurrencyException) exCopy;
                    }
                    // Anything not declared, such as runtime errors, is handed to
                    // Util.wrapException rather than leaking out as a raw servant exception.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Pairs with _servant_preinvoke. It only runs once a servant was obtained,
                    // because the null case returns before the try.
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable unexpected) {
            // This outer handler covers every exception from both paths, including the declared
            // ones thrown above.
            throw rethrow$(unexpected);
        }
    }

    /**
     * Same remote and local dispatch as setPolicyEnforcementFlags, but this operation returns an
     * int result.
     */
    public int trimMonitor(MonitorVO monitor) throws DeleteMonitorException, MonitorParameterException, SQLException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        OutputStream out = (OutputStream) _request("trimMonitor", true);
                        out.write_value(monitor, class$com$ibm$btb$deploy$server$valueobjs$MonitorVO != null ? class$com$ibm$btb$deploy$server$valueobjs$MonitorVO : (class$com$ibm$btb$deploy$server$valueobjs$MonitorVO = class$("com.ibm.btb.deploy.server.valueobjs.MonitorVO")));
                        in = (InputStream) _invoke(out);
                        // An IDL long is 32 bits, so it fits a Java int exactly and the cast loses
                        // nothing.
                        int _result = (int) in.read_long();
                        return _result;
                    } catch (RemarshalException remarshalException) {
                        // the request has to be sent again
                        return trimMonitor(monitor);
                    } catch (ApplicationException exception2) {
                        in = (InputStream) exception2.getInputStream();
                        String fromServer = in.read_string();
                        if (fromServer.equals("IDL:com/ibm/btb/deploy/server/exceptions/DeleteMonitorEx:1.0")) {
                            throw (DeleteMonitorException) in.read_value(class$com$ibm$btb$deploy$server$exceptions$DeleteMonitorException != null ? class$com$ibm$btb$deploy$server$exceptions$DeleteMonitorException : (class$com$ibm$btb$deploy$server$exceptions$DeleteMonitorException = class$("com.ibm.btb.deploy.server.exceptions.DeleteMonitorException")));
                        }
                        if (fromServer.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorParameterEx:1.0")) {
                            throw (MonitorParameterException) in.read_value(class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException != null ? class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException : (class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException = class$("com.ibm.btb.deploy.server.exceptions.MonitorParameterException")));
                        }
                        // SQLException is sent by value under its own repository id, so database
                        // errors on the server come back as SQLException and not as
                        // RemoteException.
                        if (fromServer.equals("IDL:java/sql/SQLEx:1.0")) {
                            throw (SQLException) in.read_value(class$java$sql$SQLException != null ? class$java$sql$SQLException : (class$java$sql$SQLException = class$("java.sql.SQLException")));
                        }
                        // Unknown ids fall through to UnexpectedException, as in
                        // setPolicyEnforcementFlags.
                        throw new UnexpectedException(fromServer);
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException e) {
                    throw Util.mapSystemException(e);
                }
            } else {
                ServantObject so = _servant_preinvoke("trimMonitor", class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
                // If no local servant is available, the call is retried from the top, as in
                // setPolicyEnforcementFlags.
                if (so == null) {
                    return trimMonitor(monitor);
                }
                try {
                    // The single argument is copied so that changes made by the servant never
                    // reach the caller's MonitorVO.
                    MonitorVO monitorCopy = (MonitorVO) Util.copyObject(monitor, _orb());
                    int _result = ((PolicyDeploymentServerBiz) so.servant).trimMonitor(monitorCopy);
                    return _result;
                } catch (Throwable ex) {
                    // The exception is copied before the declared types are checked, so the caller
                    // never holds the servant's own instance.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof DeleteMonitorException) {
                        throw (DeleteMonitorException) exCopy;
                    }
                    if (exCopy instanceof MonitorParameterException) {
                        throw (MonitorParameterException) exCopy;
                    }
                    if (exCopy instanceof SQLException) {
                        throw (SQLException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    // Releases the servant on both return and throw.
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable unexpected) {
            throw rethrow$(unexpected);
        }
    }
}
