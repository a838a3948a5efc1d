package com.ibm.btb.pe.facade;

import java.rmi.Remote;

import javax.rmi.CORBA.Stub;

import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Client-side RMI-IIOP stub for PEServerBiz. Each method either marshals a request to a remote
 * servant or, when the servant is in the same process, calls it directly with copied arguments so
 * that pass-by-value semantics match the remote path.
 */
public class _PEServerBiz_Stub extends Stub implements PEServerBiz, Remote {

    /**
     * Class objects cached lazily on first use by the ternaries below, so each lookup happens at
     * most once per type.
     */
    static java.lang.Class class$com$ibm$btb$pe$data$PolicyPK, class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException, class$com$ibm$btb$pe$facade$exceptions$PESExistenceException, class$com$ibm$btb$pe$facade$exceptions$PESParameterException, class$com$ibm$btb$pe$facade$PolicyManagementBiz, class$java$lang$String, class$com$ibm$btb$pe$facade$exceptions$PolicyNotReadyForExportException, class$java$util$HashMap, class$com$ibm$btb$pe$facade$PolicyAuditingBiz;

    /**
     * Void remote call. Only the three declared application exceptions reach the caller as
     * themselves; any other failure arrives as a RemoteException.
     */
    public void deployPolicy(com.ibm.btb.pe.data.PolicyPK p0) throws java.rmi.RemoteException, com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException, com.ibm.btb.pe.facade.exceptions.PESExistenceException, com.ibm.btb.pe.facade.exceptions.PESParameterException {
        // The loop retries the whole call after a RemarshalException, or when the local servant
        // cannot be obtained. The isLocal check is redone on each pass, so a retry may switch
        // between the remote and local paths.
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    InputStream _in = null;
                    try {
                        // The second argument asks for a reply, which is needed so that
                        // application exceptions come back.
                        org.omg.CORBA.portable.OutputStream _out = _request("deployPolicy", true);

                        ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(p0, class$com$ibm$btb$pe$data$PolicyPK != null ? class$com$ibm$btb$pe$data$PolicyPK : (class$com$ibm$btb$pe$data$PolicyPK = class$("com.ibm.btb.pe.data.PolicyPK")));
                        // The reply stream is not read on success, so _in stays null here.
                        _invoke(_out);
                        return;
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        // The reply carries the exception's repository id first, followed by the
                        // exception value.
                        _in = (InputStream) ex.getInputStream();
                        String _id = _in.read_string();

                        // Repository ids are matched by exact string. An id that matches none of
                        // them, including a different version suffix, becomes UnexpectedException.
                        if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESProhibitedPolicyStateEx:1.0"))
                            throw (com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException)_in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException != null ? class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException : (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException = class$("com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException")));
                        else if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
                            throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)_in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                        else if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESParameterEx:1.0"))
                            throw (com.ibm.btb.pe.facade.exceptions.PESParameterException)_in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$PESParameterException : (class$com$ibm$btb$pe$facade$exceptions$PESParameterException = class$("com.ibm.btb.pe.facade.exceptions.PESParameterException")));
                        else throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                        // the request has to be sent again
                        continue;
                    } finally {
                        // This runs on every exit, including when _in is still null after a
                        // successful void call.
                        _releaseReply(_in);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    // Converts CORBA system exceptions such as communication failures into
                    // java.rmi.RemoteException subclasses for the caller.
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            } else {
                // The class tells the ORB what type the servant must have. A null result means no
                // local servant is usable, and the loop tries again.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("deployPolicy", class$com$ibm$btb$pe$facade$PolicyManagementBiz != null ? class$com$ibm$btb$pe$facade$PolicyManagementBiz : (class$com$ibm$btb$pe$facade$PolicyManagementBiz = class$("com.ibm.btb.pe.facade.PolicyManagementBiz")));
                if (_so == null)
                    continue;
                try {
                    // The key is copied so the servant cannot change the caller's object, as it
                    // could not over the wire.
                    com.ibm.btb.pe.data.PolicyPK arg0Copy =(com.ibm.btb.pe.data.PolicyPK) javax.rmi.CORBA.Util.copyObject(p0, _orb());

                    ((com.ibm.btb.pe.facade.PolicyManagementBiz)_so.servant).deployPolicy(arg0Copy);
                    return;
                } catch (Throwable _ex) {
                    // The exception is copied before the type checks, so the caller never receives
                    // the servant's own instance. Undeclared throwables are wrapped by
                    // wrapException.
                    java.lang.Throwable copyEx = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());

                    if (copyEx instanceof com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException)
                        throw (com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException)copyEx;
                    else if (copyEx instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException)
                        throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)copyEx;
                    else if (copyEx instanceof com.ibm.btb.pe.facade.exceptions.PESParameterException)
                        throw (com.ibm.btb.pe.facade.exceptions.PESParameterException)copyEx;
                    else throw javax.rmi.CORBA.Util.wrapException(copyEx);
                } finally {
                    // Always paired with the successful _servant_preinvoke above, including on the
                    // return and throw paths.
                    _servant_postinvoke(_so);
                }
            }
        }
    }


    /**
     * Write order must match the server's read order: PolicyPK, then boolean, then String.
     * Reordering them breaks unmarshalling.
     */
    public java.lang.String exportPolicyToP3P(com.ibm.btb.pe.data.PolicyPK p0, boolean p1, java.lang.String p2) throws java.rmi.RemoteException, com.ibm.btb.pe.facade.exceptions.PESExistenceException, com.ibm.btb.pe.facade.exceptions.PESParameterException, com.ibm.btb.pe.facade.exceptions.PolicyNotReadyForExportException {
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    InputStream _in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("exportPolicyToP3P", true);

                        ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(p0, class$com$ibm$btb$pe$data$PolicyPK != null ? class$com$ibm$btb$pe$data$PolicyPK : (class$com$ibm$btb$pe$data$PolicyPK = class$("com.ibm.btb.pe.data.PolicyPK")));
                        // A primitive is written directly, with no value type or class needed.
                        _out.write_boolean(p1);
                        ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(p2, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        // On success the reply stream holds only the String result.
                        _in = (InputStream) _invoke(_out);
                        java.lang.String _result =
                        (java.lang.String)_in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        return _result;
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        _in = (InputStream) ex.getInputStream();
                        String _id = _in.read_string();

                        if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
                            throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)_in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                        else if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESParameterEx:1.0"))
                            throw (com.ibm.btb.pe.facade.exceptions.PESParameterException)_in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$PESParameterException : (class$com$ibm$btb$pe$facade$exceptions$PESParameterException = class$("com.ibm.btb.pe.facade.exceptions.PESParameterException")));
                        else if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PolicyNotReadyForExportEx:1.0"))
                            throw (com.ibm.btb.pe.facade.exceptions.PolicyNotReadyForExportException)_in.read_value(class$com$ibm$btb$pe$facade$exceptions$PolicyNotReadyForExportException != null ? class$com$ibm$btb$pe$facade$exceptions$PolicyNotReadyForExportException : (class$com$ibm$btb$pe$facade$exceptions$PolicyNotReadyForExportException = class$("com.ibm.btb.pe.facade.exceptions.PolicyNotReadyForExportException")));
                        else throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                        // the request has to be sent again
                        continue;
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            } else {
                // The local servant is expected to be a PolicyManagementBiz, like deployPolicy's.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("exportPolicyToP3P", class$com$ibm$btb$pe$facade$PolicyManagementBiz != null ? class$com$ibm$btb$pe$facade$PolicyManagementBiz : (class$com$ibm$btb$pe$facade$PolicyManagementBiz = class$("com.ibm.btb.pe.facade.PolicyManagementBiz")));
                if (_so == null)
                    continue;
                try {
                    // Both objects are copied in one call, so any sharing between them is kept in
                    // the copies. The primitive p1 needs no copy.
                    java.lang.Object[] copies = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[]{p0, p2}, _orb());
                    com.ibm.btb.pe.data.PolicyPK arg0Copy = (com.ibm.btb.pe.data.PolicyPK) copies[0];
                    java.lang.String arg2Copy = (java.lang.String) copies[1];

                    // The String result is returned without a copy, unlike the HashMap result in
                    // getAuditDecisions.
                    java.lang.String _result = ((com.ibm.btb.pe.facade.PolicyManagementBiz)_so.servant).exportPolicyToP3P(arg0Copy, p1, arg2Copy);
                    return _result;
                } catch (Throwable _ex) {
                    // The same copy-then-dispatch rule as in deployPolicy applies, with this
                    // method's own declared exceptions.
                    java.lang.Throwable copyEx = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());

                    if (copyEx instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException)
                        throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)copyEx;
                    else if (copyEx instanceof com.ibm.btb.pe.facade.exceptions.PESParameterException)
                        throw (com.ibm.btb.pe.facade.exceptions.PESParameterException)copyEx;
                    else if (copyEx instanceof com.ibm.btb.pe.facade.exceptions.PolicyNotReadyForExportException)
                        throw (com.ibm.btb.pe.facade.exceptions.PolicyNotReadyForExportException)copyEx;
                    else throw javax.rmi.CORBA.Util.wrapException(copyEx);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }


    /**
     * Returns the HashMap read from the reply. On the local path it returns a copy of the
     * servant's map.
     */
    public java.util.HashMap getAuditDecisions(com.ibm.btb.pe.data.PolicyPK p0) throws java.rmi.RemoteException, com.ibm.btb.pe.facade.exceptions.PESExistenceException, com.ibm.btb.pe.facade.exceptions.PESParameterException {
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    InputStream _in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("getAuditDecisions", true);

                        ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(p0, class$com$ibm$btb$pe$data$PolicyPK != null ? class$com$ibm$btb$pe$data$PolicyPK : (class$com$ibm$btb$pe$data$PolicyPK = class$("com.ibm.btb.pe.data.PolicyPK")));
                        // A successful reply contains only the map value.
                        _in = (InputStream) _invoke(_out);
                        java.util.HashMap _result =
                        (java.util.HashMap)_in.read_value(class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap")));
                        return _result;
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        _in = (InputStream) ex.getInputStream();
                        String _id = _in.read_string();

                        if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
                            throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)_in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                        else if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESParameterEx:1.0"))
                            throw (com.ibm.btb.pe.facade.exceptions.PESParameterException)_in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$PESParameterException : (class$com$ibm$btb$pe$facade$exceptions$PESParameterException = class$("com.ibm.btb.pe.facade.exceptions.PESParameterException")));
                        else throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                        // the request has to be sent again
                        continue;
                    } finally {
                        // Releases the reply stream on both success and exception paths.
                        _releaseReply(_in);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            } else {
                // Unlike the other two methods, this one dispatches locally to a PolicyAuditingBiz
                // servant.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAuditDecisions", class$com$ibm$btb$pe$facade$PolicyAuditingBiz != null ? class$com$ibm$btb$pe$facade$PolicyAuditingBiz : (class$com$ibm$btb$pe$facade$PolicyAuditingBiz = class$("com.ibm.btb.pe.facade.PolicyAuditingBiz")));
                // No usable local servant was obtained, so the loop retries.
                if (_so == null)
                    continue;
                try {
                    // The argument is copied so the servant works on its own instance.
                    com.ibm.btb.pe.data.PolicyPK arg0Copy =(com.ibm.btb.pe.data.PolicyPK) javax.rmi.CORBA.Util.copyObject(p0, _orb());

                    java.util.HashMap _result = ((com.ibm.btb.pe.facade.PolicyAuditingBiz)_so.servant).getAuditDecisions(arg0Copy);
                    // The result is copied so the caller and the servant never share the same
                    // mutable map.
                    java.util.HashMap copyResult =(java.util.HashMap) javax.rmi.CORBA.Util.copyObject(_result, _orb());
                    return copyResult;
                } catch (Throwable _ex) {
                    // Declared exceptions are rethrown as copies, and anything else is wrapped.
                    java.lang.Throwable copyEx = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());

                    if (copyEx instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException)
                        throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)copyEx;
                    else if (copyEx instanceof com.ibm.btb.pe.facade.exceptions.PESParameterException)
                        throw (com.ibm.btb.pe.facade.exceptions.PESParameterException)copyEx;
                    else throw javax.rmi.CORBA.Util.wrapException(copyEx);
                } finally {
                    // Runs after the servant call ends in any way, releasing what
                    // _servant_preinvoke acquired.
                    _servant_postinvoke(_so);
                }
            }
        }
    }


}
