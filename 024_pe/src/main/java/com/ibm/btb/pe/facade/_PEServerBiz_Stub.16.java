package com.ibm.btb.pe.facade;

import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.GroupPK;
import com.ibm.btb.pe.data.p3p.UsageGroupPK;
import com.ibm.btb.pe.facade.exceptions.ConditionRuleParameterException;
import com.ibm.btb.pe.facade.exceptions.DisputeParameterException;
import com.ibm.btb.pe.facade.exceptions.GroupParameterException;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.p3p.GroupVO;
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

// Stub class that forwards remote calls to the PEServerBiz service.
public class _PEServerBiz_Stub extends Stub implements PEServerBiz, Remote {
    // Cached Class objects used by the stub's generated code (lazily loaded)
    static Class class$com$ibm$btb$pe$data$PolicyPK;
    static Class class$com$ibm$btb$pe$facade$exceptions$PESExistenceException;
    static Class class$java$util$ArrayList;
    static Class class$com$ibm$btb$pe$facade$p3p$GroupVO;
    static Class class$com$ibm$btb$pe$facade$exceptions$GroupParameterException;
    static Class class$com$ibm$btb$pe$facade$GroupMngmntBiz;
    static Class class$com$ibm$btb$pe$data$p3p$GroupPK;
    static Class class$com$ibm$btb$pe$data$p3p$UsageGroupPK;
    static Class class$com$ibm$btb$pe$facade$exceptions$ConditionRuleParameterException;
    static Class class$com$ibm$btb$pe$facade$ConditionRuleMngmntBiz;
    static Class class$com$ibm$btb$pe$facade$exceptions$DisputeParameterException;
    static Class class$com$ibm$btb$pe$facade$DisputeMngmntBiz;

    /**
     * Sends a PolicyPK and returns the disputes as an ArrayList. If the target is in the same
     * process, the servant is called directly instead of sending a request. The same
     * PESExistenceException and DisputeParameterException reach the caller on both paths.
     */
    public ArrayList getDisputes(PolicyPK arg0) throws PESExistenceException, DisputeParameterException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        // The second argument asks for a reply. The operation name must match the
                        // name the server side dispatches on.
                        OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("getDisputes", true);
                        // The argument is written as a value type, so the server receives a copy.
                        // The Class object is looked up once and kept in the static field for
                        // later calls.
                        _out.write_value(arg0, (class$com$ibm$btb$pe$data$PolicyPK != null) ? class$com$ibm$btb$pe$data$PolicyPK : (class$com$ibm$btb$pe$data$PolicyPK = class$("com.ibm.btb.pe.data.PolicyPK")));
                        _in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
                        // The reply is read as an ArrayList value. The cast assumes the server
                        // returns exactly that type.
                        ArrayList _result = (ArrayList) _in.read_value((class$java$util$ArrayList != null) ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")));
                        return _result;
                    }
                    catch (ApplicationException _ax) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream ();
                        String _id = _in.read_string();
                        // The repository ID read from the reply selects which declared exception
                        // to unmarshal. An ID that matches neither becomes an UnexpectedException
                        // carrying that ID, so an unknown server-side exception never passes
                        // silently.
                        if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
                            throw (PESExistenceException) _in.read_value ((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                        else if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/DisputeParameterEx:1.0"))
                            throw (DisputeParameterException) _in.read_value ((class$com$ibm$btb$pe$facade$exceptions$DisputeParameterException != null) ? class$com$ibm$btb$pe$facade$exceptions$DisputeParameterException : (class$com$ibm$btb$pe$facade$exceptions$DisputeParameterException = class$("com.ibm.btb.pe.facade.exceptions.DisputeParameterException")));
                        throw new UnexpectedException(_id);
                    }
                    catch (RemarshalException _rx) {
                        // A RemarshalException asks for the request to be sent again, so the whole
                        // call is repeated with the same argument. Each retry builds a fresh
                        // request stream, so no state from the failed attempt carries over.
                        return getDisputes(arg0);
                    }
                    finally {
                        // The reply stream is released on every exit, including return, exception
                        // and retry. _in stays null if the request failed before a reply arrived.
                        this._releaseReply(_in);
                    }
                } catch (SystemException ex) {
                    // ORB system exceptions are mapped to RemoteException-style exceptions so
                    // callers only see the declared Java exception types.
                    throw Util.mapSystemException(ex);
                }
            } else {
                // The preinvoke checks the servant against DisputeMngmntBiz, the interface whose
                // getDisputes is then called on it.
                ServantObject so = _servant_preinvoke("getDisputes", (class$com$ibm$btb$pe$facade$DisputeMngmntBiz != null) ? class$com$ibm$btb$pe$facade$DisputeMngmntBiz : (class$com$ibm$btb$pe$facade$DisputeMngmntBiz = class$("com.ibm.btb.pe.facade.DisputeMngmntBiz")));
                // A null servant means the local shortcut is not available for this call. The
                // method then starts over, and Util.isLocal is checked again rather than assuming
                // the local path.
                if (so == null)
                    return getDisputes(arg0);
                try {
                    // Copying the argument through the ORB gives the in-process servant the same
                    // by-value semantics a remote caller would get. Without it, the servant could
                    // change the caller's PolicyPK.
                    PolicyPK arg0Copy = (PolicyPK)Util.copyObject(arg0, _orb());
                    ArrayList result = ((DisputeMngmntBiz) so.servant).getDisputes(arg0Copy);
                    // The result is copied back so the caller cannot share objects with the
                    // servant.
                    return (ArrayList)Util.copyObject(result, _orb());
                }
                catch (Throwable ex) {
                    // The exception is copied before it is thrown so that, like results, it never
                    // shares state with the servant. The type checks run on the copy, not the
                    // original.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if (exCopy instanceof PESExistenceException)
                        throw (PESExistenceException)exCopy;
                    else if (exCopy instanceof DisputeParameterException)
                        throw (DisputeParameterException)exCopy;
                    // Any exception other than the two declared application exceptions is wrapped
                    // into a form the caller can receive.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Every successful preinvoke must be paired with a postinvoke, even when the
                    // servant throws.
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared) {
            // Every Throwable from either path ends up here, so this one handler decides what
            // reaches the caller.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Same flow as getDisputes, but it takes a GroupPK and returns a GroupVO. Its declared
     * exceptions are PESExistenceException and GroupParameterException.
     */
    public GroupVO getGroup(GroupPK arg0) throws PESExistenceException, GroupParameterException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("getGroup", true);
                        _out.write_value(arg0, (class$com$ibm$btb$pe$data$p3p$GroupPK != null) ? class$com$ibm$btb$pe$data$p3p$GroupPK : (class$com$ibm$btb$pe$data$p3p$GroupPK = class$("com.ibm.btb.pe.data.p3p.GroupPK")));
                        _in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
                        GroupVO _result = (GroupVO) _in.read_value((class$com$ibm$btb$pe$facade$p3p$GroupVO != null) ? class$com$ibm$btb$pe$facade$p3p$GroupVO : (class$com$ibm$btb$pe$facade$p3p$GroupVO = class$("com.ibm.btb.pe.facade.p3p.GroupVO")));
                        return _result;
                    }
                    catch (ApplicationException _ax) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream ();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
                            throw (PESExistenceException) _in.read_value ((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                        else if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/GroupParameterEx:1.0"))
                            throw (GroupParameterException) _in.read_value ((class$com$ibm$btb$pe$facade$exceptions$GroupParameterException != null) ? class$com$ibm$btb$pe$facade$exceptions$GroupParameterException : (class$com$ibm$btb$pe$facade$exceptions$GroupParameterException = class$("com.ibm.btb.pe.facade.exceptions.GroupParameterException")));
                        // An unrecognised repository ID is reported with the ID as its message.
                        throw new UnexpectedException(_id);
                    }
                    catch (RemarshalException _rx) {
                        // The retry repeats the whole call, including the local-or-remote
                        // decision.
                        return getGroup(arg0);
                    }
                    finally {
                        this._releaseReply(_in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                // The local servant is checked against GroupMngmntBiz.
                ServantObject so = _servant_preinvoke("getGroup", (class$com$ibm$btb$pe$facade$GroupMngmntBiz != null) ? class$com$ibm$btb$pe$facade$GroupMngmntBiz : (class$com$ibm$btb$pe$facade$GroupMngmntBiz = class$("com.ibm.btb.pe.facade.GroupMngmntBiz")));
                if (so == null)
                    return getGroup(arg0);
                try {
                    GroupPK arg0Copy = (GroupPK)Util.copyObject(arg0, _orb());
                    GroupVO result = ((GroupMngmntBiz) so.servant).getGroup(arg0Copy);
                    return (GroupVO)Util.copyObject(result, _orb());
                }
                catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if (exCopy instanceof PESExistenceException)
                        throw (PESExistenceException)exCopy;
                    else if (exCopy instanceof GroupParameterException)
                        throw (GroupParameterException)exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Returns an ArrayList for a UsageGroupPK and a flag. The operation name carries both
     * parameter types, which tells this overload apart from others with the same method name.
     */
    public ArrayList getLiteConditionRules(UsageGroupPK arg0, boolean arg1) throws PESExistenceException, ConditionRuleParameterException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        // This mangled name must stay exactly as it is, because the server uses it
                        // to pick the overload.
                        OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("getLiteConditionRules__com_ibm_btb_pe_data_p3p_UsageGroupPK__boolean", true);
                        _out.write_value(arg0, (class$com$ibm$btb$pe$data$p3p$UsageGroupPK != null) ? class$com$ibm$btb$pe$data$p3p$UsageGroupPK : (class$com$ibm$btb$pe$data$p3p$UsageGroupPK = class$("com.ibm.btb.pe.data.p3p.UsageGroupPK")));
                        // The flag is written after the key, and the server reads the arguments in
                        // that same order.
                        _out.write_boolean(arg1);
                        _in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
                        ArrayList _result = (ArrayList) _in.read_value((class$java$util$ArrayList != null) ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")));
                        return _result;
                    }
                    catch (ApplicationException _ax) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream ();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
                            throw (PESExistenceException) _in.read_value ((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                        else if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/ConditionRuleParameterEx:1.0"))
                            throw (ConditionRuleParameterException) _in.read_value ((class$com$ibm$btb$pe$facade$exceptions$ConditionRuleParameterException != null) ? class$com$ibm$btb$pe$facade$exceptions$ConditionRuleParameterException : (class$com$ibm$btb$pe$facade$exceptions$ConditionRuleParameterException = class$("com.ibm.btb.pe.facade.exceptions.ConditionRuleParameterException")));
                        throw new UnexpectedException(_id);
                    }
                    catch (RemarshalException _rx) {
                        return getLiteConditionRules(arg0, arg1);
                    }
                    finally {
                        this._releaseReply(_in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                // The local path uses the same mangled name so the ORB resolves the same overload.
                ServantObject so = _servant_preinvoke("getLiteConditionRules__com_ibm_btb_pe_data_p3p_UsageGroupPK__boolean", (class$com$ibm$btb$pe$facade$ConditionRuleMngmntBiz != null) ? class$com$ibm$btb$pe$facade$ConditionRuleMngmntBiz : (class$com$ibm$btb$pe$facade$ConditionRuleMngmntBiz = class$("com.ibm.btb.pe.facade.ConditionRuleMngmntBiz")));
                if (so == null)
                    return getLiteConditionRules(arg0, arg1);
                try {
                    // Only the key is copied. The boolean is a primitive and is passed unchanged.
                    UsageGroupPK arg0Copy = (UsageGroupPK)Util.copyObject(arg0, _orb());
                    ArrayList result = ((ConditionRuleMngmntBiz) so.servant).getLiteConditionRules(arg0Copy, arg1);
                    return (ArrayList)Util.copyObject(result, _orb());
                }
                catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if (exCopy instanceof PESExistenceException)
                        throw (PESExistenceException)exCopy;
                    else if (exCopy instanceof ConditionRuleParameterException)
                        throw (ConditionRuleParameterException)exCopy;
                    // Exceptions other than PESExistenceException and
                    // ConditionRuleParameterException are wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

}
