package com.ibm.btb.deploy.server.session;

import com.ibm.btb.cms.data.MappingData;
import com.ibm.btb.deploy.server.exceptions.MonitorExistenceException;
import com.ibm.btb.deploy.server.exceptions.MonitorParameterException;
import com.ibm.btb.pe.data.p3p.PurposePK;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PurposeParameterException;
import com.ibm.btb.pe.facade.p3p.PurposeLiteVO;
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
 * Client stub for PolicyDeploymentServerBiz over RMI-IIOP. Each method either marshals the call to
 * a remote object or, when the target is in the same ORB, calls the servant directly while copying
 * values so both paths give the caller pass-by-value results.
 */
public class _PolicyDeploymentServerBiz_Stub
    extends Stub
    implements PolicyDeploymentServerBiz, Remote {

    public PurposeLiteVO getPurposeByPK(PurposePK pkey) throws PurposeParameterException,
            PESExistenceException, RemoteException {
        try {
            // Util.isLocal decides between marshalling over IIOP and calling the servant in this
            // ORB.
            if (!Util.isLocal(this)) {
                try {
                    OutputStream _out = null;
                    InputStream _in = null;
                    try {
                        // The second argument set to true means a reply is expected, so _invoke
                        // waits for a result.
                        _out = (OutputStream) _request("getPurposeByPK", true);
                        _out.write_value(pkey,
                            ((class$com$ibm$btb$pe$data$p3p$PurposePK != null) ? class$com$ibm$btb$pe$data$p3p$PurposePK
                                : (class$com$ibm$btb$pe$data$p3p$PurposePK = class$("com.ibm.btb.pe.data.p3p.PurposePK"))));
                        _in = (InputStream) _invoke(_out);
                        PurposeLiteVO _result = (PurposeLiteVO) _in.read_value(((class$com$ibm$btb$pe$facade$p3p$PurposeLiteVO != null) ? class$com$ibm$btb$pe$facade$p3p$PurposeLiteVO
                            : (class$com$ibm$btb$pe$facade$p3p$PurposeLiteVO = class$("com.ibm.btb.pe.facade.p3p.PurposeLiteVO"))));
                        return _result;
                    } catch (ApplicationException _exception) {
                        _in = (InputStream) _exception.getInputStream();
                        // The repository ID must be read from the reply stream first, because the
                        // exception value follows it. Any ID that matches neither declared
                        // exception becomes an UnexpectedException.
                        String _id = _in.read_string();
                        // com/ibm/btb/pe/facade/exceptions/PurposeParameterEx:1.0
                        if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PurposeParameterEx:1.0")) {
                            // The ID string tested above must match the IDL ID the server writes
                            // for this exception. Otherwise the exception reaches the client as an
                            // UnexpectedException.
                            throw (PurposeParameterException) _in
                                .read_value(((class$com$ibm$btb$pe$facade$exceptions$PurposeParameterException != null) ? class$com$ibm$btb$pe$facade$exceptions$PurposeParameterException
                                    : (class$com$ibm$btb$pe$facade$exceptions$PurposeParameterException = class$("com.ibm.btb.pe.facade.exceptions.PurposeParameterException"))));
                        }
                        // com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0
                        if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")) {
                            throw (PESExistenceException) _in
                                .read_value(((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException
                                    : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException"))));
                        }
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _exception) {
                        // The ORB asks for the request to be sent again, so the whole call
                        // restarts from the isLocal check. This code sets no retry limit, so
                        // repeated remarshal requests recurse again each time.
                        return getPurposeByPK(pkey);
                    } finally {
                        // _in is still null if the failure came before a reply existed, and
                        // _releaseReply is called with it regardless. Releasing the reply here
                        // frees the stream on return, on a user exception and on remarshal.
                        _releaseReply(_in);
                    }
                } catch (SystemException ex) {
                    // CORBA system exceptions are turned into java.rmi exceptions, so callers only
                    // see the RemoteException family.
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject so = _servant_preinvoke("getPurposeByPK",
                    ((class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null) ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz
                        : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz"))));
                if (so == null) {
                    // A null servant means the object cannot be served locally at this moment.
                    // Calling the method again repeats the isLocal test, which can now pick the
                    // remote path.
                    return getPurposeByPK(pkey);
                }
                try {
                    // The argument is copied so that a servant changing it cannot affect the
                    // caller's object, as would happen with real marshalling.
                    PurposePK pkeyCopy = (PurposePK) Util.copyObject(pkey, _orb());
                    PurposeLiteVO _result = ((PolicyDeploymentServerBiz) so.servant)
                        .getPurposeByPK(pkeyCopy);
                    // The result is copied so that the caller does not share mutable state with
                    // the servant.
                    _result = (PurposeLiteVO) Util.copyObject(_result, _orb());
                    return _result;
                } catch (Throwable ex) {
                    // Exceptions are copied for the same reason. The declared checked exceptions
                    // are rethrown as their own types, and anything else is wrapped by
                    // Util.wrapException.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof PurposeParameterException) {
                        throw (PurposeParameterException) exCopy;
                    }
                    if (exCopy instanceof PESExistenceException) {
                        throw (PESExistenceException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    // This always runs, even when the servant throws, so every successful
                    // _servant_preinvoke is matched by exactly one postinvoke.
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            // This catches everything thrown in the method, including the declared exceptions, and
            // hands it to rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    public MappingData getPurposeMappingRulesByMonitor(String monitorName)
                                                                          throws MonitorParameterException,
                                                                          MonitorExistenceException,
                                                                          RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    OutputStream _out = null;
                    InputStream _in = null;
                    try {
                        // The operation name must match the name the server-side tie dispatches
                        // on.
                        _out = (OutputStream) _request("getPurposeMappingRulesByMonitor", true);
                        _out.write_value(
                            monitorName,
                            ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        _in = (InputStream) _invoke(_out);
                        MappingData _result = (MappingData) _in.read_value(((class$com$ibm$btb$cms$data$MappingData != null) ? class$com$ibm$btb$cms$data$MappingData
                            : (class$com$ibm$btb$cms$data$MappingData = class$("com.ibm.btb.cms.data.MappingData"))));
                        return _result;
                    } catch (ApplicationException _exception) {
                        // Same decoding order as in getPurposeByPK: ID string first, then the
                        // exception value.
                        _in = (InputStream) _exception.getInputStream();
                        String _id = _in.read_string();
                        // com/ibm/btb/deploy/server/exceptions/MonitorParameterEx:1.0
                        if (_id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorParameterEx:1.0")) {
                            throw (MonitorParameterException) _in
                                .read_value(((class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException != null) ? class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException
                                    : (class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException = class$("com.ibm.btb.deploy.server.exceptions.MonitorParameterException"))));
                        }
                        // com/ibm/btb/deploy/server/exceptions/MonitorExistenceEx:1.0
                        if (_id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorExistenceEx:1.0")) {
                            throw (MonitorExistenceException) _in
                                .read_value(((class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException != null) ? class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException
                                    : (class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException = class$("com.ibm.btb.deploy.server.exceptions.MonitorExistenceException"))));
                        }
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _exception) {
                        // Resends the request when the ORB asks to remarshal, with the same retry
                        // behaviour as getPurposeByPK.
                        return getPurposeMappingRulesByMonitor(monitorName);
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject so = _servant_preinvoke("getPurposeMappingRulesByMonitor",
                    ((class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null) ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz
                        : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz"))));
                if (so == null) {
                    // No local servant is available, so the call restarts and may go remote.
                    return getPurposeMappingRulesByMonitor(monitorName);
                }
                try {
                    // monitorName is passed without a copy. A String is immutable, so the servant
                    // cannot change what the caller holds.
                    MappingData _result = ((PolicyDeploymentServerBiz) so.servant)
                        .getPurposeMappingRulesByMonitor(monitorName);
                    _result = (MappingData) Util.copyObject(_result, _orb());
                    return _result;
                } catch (Throwable ex) {
                    // The exception is copied, then rethrown if it is a declared monitor exception
                    // and wrapped otherwise.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof MonitorParameterException) {
                        throw (MonitorParameterException) exCopy;
                    }
                    if (exCopy instanceof MonitorExistenceException) {
                        throw (MonitorExistenceException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public ArrayList getPurposesByPolicyState(int[] state) throws PurposeParameterException,
            PESExistenceException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    OutputStream _out = null;
                    InputStream _in = null;
                    try {
                        _out = (OutputStream) _request("getPurposesByPolicyState", true);
                        // The int array is written as a value typed by the array class.
                        _out.write_value(cast_array(state),
                            ((array$I != null) ? array$I : (array$I = class$("[I"))));
                        _in = (InputStream) _invoke(_out);
                        // The reply is read as a plain ArrayList. Its element types are not
                        // checked here.
                        ArrayList _result = (ArrayList) _in.read_value(((class$java$util$ArrayList != null) ? class$java$util$ArrayList
                            : (class$java$util$ArrayList = class$("java.util.ArrayList"))));
                        return _result;
                    } catch (ApplicationException _exception) {
                        _in = (InputStream) _exception.getInputStream();
                        String _id = _in.read_string();
                        // com/ibm/btb/pe/facade/exceptions/PurposeParameterEx:1.0
                        if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PurposeParameterEx:1.0")) {
                            throw (PurposeParameterException) _in
                                .read_value(((class$com$ibm$btb$pe$facade$exceptions$PurposeParameterException != null) ? class$com$ibm$btb$pe$facade$exceptions$PurposeParameterException
                                    : (class$com$ibm$btb$pe$facade$exceptions$PurposeParameterException = class$("com.ibm.btb.pe.facade.exceptions.PurposeParameterException"))));
                        }
                        // com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0
                        if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")) {
                            throw (PESExistenceException) _in
                                .read_value(((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException
                                    : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException"))));
                        }
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _exception) {
                        // Resends the request after a remarshal request, passing the same array
                        // reference.
                        return getPurposesByPolicyState(state);
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject so = _servant_preinvoke("getPurposesByPolicyState",
                    ((class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null) ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz
                        : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz"))));
                if (so == null) {
                    // No local servant is available, so the call restarts and may go remote.
                    return getPurposesByPolicyState(state);
                }
                try {
                    // The int array is copied so that writes by the servant never reach the
                    // caller's array.
                    int[] stateCopy = (int[]) Util.copyObject(state, _orb());
                    ArrayList _result = ((PolicyDeploymentServerBiz) so.servant)
                        .getPurposesByPolicyState(stateCopy);
                    _result = (ArrayList) Util.copyObject(_result, _orb());
                    return _result;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof PurposeParameterException) {
                        throw (PurposeParameterException) exCopy;
                    }
                    if (exCopy instanceof PESExistenceException) {
                        throw (PESExistenceException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Class objects used for marshalling. Each one is null until its first use, then filled and
     * reused on later calls.
     */
    static Class class$java$util$ArrayList;
    static Class class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz;
    static Class class$java$lang$String;
    static Class class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException;
    static Class class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException;
    static Class array$I;
    static Class class$com$ibm$btb$pe$facade$exceptions$PESExistenceException;
    static Class class$com$ibm$btb$pe$data$p3p$PurposePK;
    static Class class$com$ibm$btb$pe$facade$p3p$PurposeLiteVO;
    static Class class$com$ibm$btb$pe$facade$exceptions$PurposeParameterException;
    static Class class$com$ibm$btb$cms$data$MappingData;
}
