/*
 * Client-side RMI-IIOP proxy for the EvaluationRule remote interface: every method forwards one
 * call to the object this reference points at and returns its result or exception. Each method
 * first asks Util.isLocal whether the target lives in the same ORB. If it does not, the arguments
 * are marshalled onto a CORBA request, and the reply or user exception is read back. If it does,
 * the servant is called directly, and arguments, results and exceptions are passed through
 * Util.copyObject so callers see by-value behaviour as in a remote call. The static Class fields
 * are shared by all instances and filled lazily through loadClass.
 */
package com.ibm.btb.deploy.server.entity;

import com.ibm.btb.common.EvalRuleInfo4Server;
import com.ibm.btb.deploy.server.exceptions.EvalRuleConcurrencyException;
import com.ibm.btb.deploy.server.valueobjs.EvaluationRuleVO;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extending javax.rmi.CORBA.Stub supplies the delegate operations (_request, _invoke,
 * _releaseReply, _servant_preinvoke, _servant_postinvoke, _orb) that every method below relies on,
 * and implementing EvaluationRule lets callers use the proxy wherever that interface is expected.
 */
public class _EvaluationRule_Stub extends Stub implements EvaluationRule {

    /**
     * Repository ids of every interface this reference supports, most derived first: the rule
     * interface, its business superinterface and EJBObject; the ORB consults them when narrowing
     * or type-checking the reference.
     */
    private final static java.lang.String[] _type_ids = { "RMI:com.ibm.btb.deploy.server.entity.EvaluationRule:0000000000000000",
            "RMI:com.ibm.btb.deploy.server.entity.EvaluationRuleBiz:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };

    @Override
    public String[] _ids() {
        // Every instance returns the same static array rather than a per-call copy.
        return _type_ids;
    }

    /**
     * Remote calls use the operation name "_get_evaluationRuleVO", the attribute-style name the
     * server side dispatches on for a getter; the result arrives as a serialized value type, not a
     * reference.
     */
    public EvaluationRuleVO getEvaluationRuleVO() throws RemoteException {
        // Util.isLocal is true only when the target servant is reachable in this ORB, which
        // selects the direct-call branch instead of the wire protocol.
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // The second argument true marks the request as expecting a reply, so _invoke
                    // blocks until one arrives.
                    OutputStream _out = _request("_get_evaluationRuleVO", true);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    // read_value needs the concrete class to unmarshal; the conditional loads it
                    // once and caches it in the static field so later calls skip Class.forName.
                    EvaluationRuleVO _result = (EvaluationRuleVO) _in.read_value((evaluationRuleVOClass != null ? evaluationRuleVOClass
                            : (evaluationRuleVOClass = _EvaluationRule_Stub.loadClass("com.ibm.btb.deploy.server.valueobjs.EvaluationRuleVO"))));
                    return _result;
                } catch (ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    // RemarshalException tells the stub to resend the request, for example after
                    // the ORB is forwarded to another location; recursing rebuilds and resends the
                    // whole call.
                    return getEvaluationRuleVO();
                } finally {
                    // Runs on success, failure and retry alike so the reply stream obtained from
                    // either _invoke or the exception is always handed back to the ORB.
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                // CORBA system exceptions are unchecked; mapSystemException turns them into the
                // RemoteException subclasses that the interface declares.
                throw Util.mapSystemException(ex);
            }
        } else {
            // The expected type is EvaluationRuleBiz because the method is declared there;
            // preinvoke returns null when the servant cannot be used in-process, and the call then
            // restarts so isLocal is re-evaluated.
            ServantObject _so = _servant_preinvoke(
                    "_get_evaluationRuleVO",
                    (evaluationRuleBizClass != null ? evaluationRuleBizClass
                            : (evaluationRuleBizClass = _EvaluationRule_Stub.loadClass("com.ibm.btb.deploy.server.entity.EvaluationRuleBiz"))));
            if (_so == null)
                return getEvaluationRuleVO();
            try {
                EvaluationRuleVO _result = ((EvaluationRuleBiz) _so.servant).getEvaluationRuleVO();
                // The servant's own object is never returned; copying through the ORB gives the
                // caller an independent value, so later edits on either side do not leak across.
                EvaluationRuleVO evaluationRuleVO = (EvaluationRuleVO) Util.copyObject(_result, _orb());
                return evaluationRuleVO;
            } catch (Throwable ex) {
                // Exceptions are copied for the same reason as results, then wrapException
                // converts the copy into the client-side form a remote caller would receive.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                // Every successful _servant_preinvoke must be paired with _servant_postinvoke, so
                // it sits in finally to release the servant even when the call throws.
                _servant_postinvoke(_so);
            }
        }
    }

    // Lazily resolved classes used for marshalling and servant lookup
    static Class evalRuleInfoClass;
    static Class evaluationRuleBizClass;
    static Class evaluationRuleVOClass;
    static Class evalRuleConcurrencyExceptionClass;
    static Class ejbHomeClass;
    static Class ejbObjectClass;
    static Class removeExceptionClass;
    static Class handleClass;

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so a missing class
     * surfaces as an Error on the first call that needs it rather than forcing every method to
     * declare it.
     */
    static Class loadClass(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    /**
     * The home is read with read_Object, so the caller receives an object reference (a proxy) for
     * the home rather than a copied value.
     */
    public EJBHome getEJBHome() throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    OutputStream _out = _request("_get_EJBHome", true);
                    _in = _invoke(_out);
                    EJBHome _result = (EJBHome) _in.read_Object((ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = _EvaluationRule_Stub.loadClass("javax.ejb.EJBHome"))));
                    return _result;
                } catch (ApplicationException _ex) {
                    _in = _ex.getInputStream();
                    String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    return getEJBHome();
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            // getEJBHome is declared on EJBObject, so that is the type the local servant must
            // implement; the same applies to getHandle, getPrimaryKey, isIdentical and remove.
            ServantObject _so = _servant_preinvoke("_get_EJBHome", (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _EvaluationRule_Stub.loadClass("javax.ejb.EJBObject"))));
            if (_so == null)
                return getEJBHome();
            try {
                EJBHome _result = ((EJBObject) _so.servant).getEJBHome();
                EJBHome eJBHome = (EJBHome) Util.copyObject(_result, _orb());
                return eJBHome;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Same flow as getEvaluationRuleVO, but the value type unmarshalled and copied is
     * EvalRuleInfo4Server and the operation name is "_get_evalRuleInfo".
     */
    public EvalRuleInfo4Server getEvalRuleInfo() throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    OutputStream _out = _request("_get_evalRuleInfo", true);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    EvalRuleInfo4Server _result = (EvalRuleInfo4Server) _in
                            .read_value((evalRuleInfoClass != null ? evalRuleInfoClass : (evalRuleInfoClass = _EvaluationRule_Stub
                                    .loadClass("com.ibm.btb.common.EvalRuleInfo4Server"))));
                    return _result;
                } catch (ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    return getEvalRuleInfo();
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke(
                    "_get_evalRuleInfo",
                    (evaluationRuleBizClass != null ? evaluationRuleBizClass
                            : (evaluationRuleBizClass = _EvaluationRule_Stub.loadClass("com.ibm.btb.deploy.server.entity.EvaluationRuleBiz"))));
            if (_so == null)
                return getEvalRuleInfo();
            try {
                EvalRuleInfo4Server _result = ((EvaluationRuleBiz) _so.servant).getEvalRuleInfo();
                EvalRuleInfo4Server evalRuleInfo4Server = (EvalRuleInfo4Server) Util.copyObject(_result, _orb());
                return evalRuleInfo4Server;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public Handle getHandle() throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    OutputStream _out = _request("_get_handle", true);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    // Handle is read with read_abstract_interface because an abstract interface
                    // may arrive either as an object reference or as a value, and this call
                    // accepts both.
                    Handle _result = (Handle) _in.read_abstract_interface((handleClass != null ? handleClass : (handleClass = _EvaluationRule_Stub.loadClass("javax.ejb.Handle"))));
                    return _result;
                } catch (ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    return getHandle();
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke("_get_handle", (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _EvaluationRule_Stub.loadClass("javax.ejb.EJBObject"))));
            if (_so == null)
                return getHandle();
            try {
                Handle _result = ((EJBObject) _so.servant).getHandle();
                Handle handle = (Handle) Util.copyObject(_result, _orb());
                return handle;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * The primary key's static type is Object, so the reply is read as a CORBA any via
     * Util.readAny, which carries its own type description.
     */
    public Object getPrimaryKey() throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    OutputStream _out = _request("_get_primaryKey", true);
                    _in = _invoke(_out);
                    // Whatever concrete key type the server sent is returned unchanged; callers
                    // must cast it themselves.
                    Object _result = Util.readAny(_in);
                    return _result;
                } catch (ApplicationException _ex) {
                    _in = _ex.getInputStream();
                    String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    return getPrimaryKey();
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke("_get_primaryKey", (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _EvaluationRule_Stub.loadClass("javax.ejb.EJBObject"))));
            if (_so == null)
                return getPrimaryKey();
            try {
                Object _result = ((EJBObject) _so.servant).getPrimaryKey();
                Object object = (Object) Util.copyObject(_result, _orb());
                return object;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * The argument is marshalled with writeRemoteObject, so a remote object is sent as a reference
     * and the server compares identity against that reference.
     */
    public boolean isIdentical(EJBObject ejbObject) throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("isIdentical", true);
                    // Arguments must be written after _request and before _invoke, in the order
                    // the server reads them; here there is only the one.
                    Util.writeRemoteObject(_out, ejbObject);
                    _in = _invoke(_out);
                    boolean _result = _in.read_boolean();
                    return _result;
                } catch (ApplicationException _ex) {
                    _in = _ex.getInputStream();
                    String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    return isIdentical(ejbObject);
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke("isIdentical", (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _EvaluationRule_Stub.loadClass("javax.ejb.EJBObject"))));
            if (_so == null)
                return isIdentical(ejbObject);
            try {
                // The argument is copied inside the try, so a failure while copying is wrapped the
                // same way as a failure in the servant.
                EJBObject ejbObjectCopy = (EJBObject) Util.copyObject(ejbObject, _orb());
                boolean _result = ((EJBObject) _so.servant).isIdentical(ejbObjectCopy);
                return _result;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * remove returns nothing, so on success only the finally block runs; RemoveException is the
     * one user exception it can rethrow with its own type.
     */
    public void remove() throws RemoteException, RemoveException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("remove", true);
                    _invoke(_out);
                } catch (ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    String _id = _in.read_string();
                    // The id is compared by exact string equality; only a matching id is
                    // unmarshalled as RemoveException, and any other id, even for a related
                    // exception, becomes UnexpectedException.
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (RemoveException) _in
                                .read_value((removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = _EvaluationRule_Stub.loadClass("javax.ejb.RemoveException"))));
                    else
                        throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    // On a resend request the retry's outcome stands in for this call, and the
                    // method then returns normally after finally releases the reply.
                    remove();
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke("remove", (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _EvaluationRule_Stub.loadClass("javax.ejb.EJBObject"))));
            if (_so == null) {
                remove();
                return;
            }
            try {
                ((EJBObject) _so.servant).remove();
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                // A declared checked exception from the servant is rethrown as the copied instance
                // itself; anything else goes through wrapException.
                if (exCopy instanceof RemoveException)
                    throw (RemoveException) exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Sends the value object and the boolean to the server; the rule of the call is that
     * EvalRuleConcurrencyException is the only checked exception propagated with its own type.
     */
    public void setEvaluationRuleVO(EvaluationRuleVO evaluationRuleVO, boolean flag) throws EvalRuleConcurrencyException, RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("setEvaluationRuleVO", true);
                    // The value is written first and the flag second, and the server must read
                    // them in that same order or unmarshalling fails.
                    _out.write_value(evaluationRuleVO, (evaluationRuleVOClass != null ? evaluationRuleVOClass : (evaluationRuleVOClass = _EvaluationRule_Stub
                            .loadClass("com.ibm.btb.deploy.server.valueobjs.EvaluationRuleVO"))));
                    _out.write_boolean(flag);
                    _invoke(_out);
                } catch (ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    String _id = _in.read_string();
                    // When the reply carries the concurrency exception's repository id, its body
                    // is unmarshalled and thrown as that type; every other id is reported as
                    // UnexpectedException.
                    if (_id.equals("IDL:com/ibm/btb/deploy/server/exceptions/EvalRuleConcurrencyEx:1.0"))
                        throw (EvalRuleConcurrencyException) _in
                                .read_value((evalRuleConcurrencyExceptionClass != null ? evalRuleConcurrencyExceptionClass
                                        : (evalRuleConcurrencyExceptionClass = _EvaluationRule_Stub
                                                .loadClass("com.ibm.btb.deploy.server.exceptions.EvalRuleConcurrencyException"))));
                    else
                        throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    // A resend repeats the call with the same arguments; the value object is
                    // marshalled again from the caller's current instance.
                    setEvaluationRuleVO(evaluationRuleVO, flag);
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke(
                    "setEvaluationRuleVO",
                    (evaluationRuleBizClass != null ? evaluationRuleBizClass
                            : (evaluationRuleBizClass = _EvaluationRule_Stub.loadClass("com.ibm.btb.deploy.server.entity.EvaluationRuleBiz"))));
            if (_so == null) {
                // When the servant is unavailable locally, the call restarts and may take the
                // remote branch instead.
                setEvaluationRuleVO(evaluationRuleVO, flag);
                return;
            }
            try {
                // The servant receives a copy, so any changes it makes to the value object are not
                // seen by the caller's instance, just as with a remote call.
                EvaluationRuleVO _evaluationRuleVOCopy = (EvaluationRuleVO) Util.copyObject(evaluationRuleVO, _orb());
                ((EvaluationRuleBiz) _so.servant).setEvaluationRuleVO(_evaluationRuleVOCopy, flag);
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                // The copied concurrency exception keeps its declared type so callers can catch it
                // directly; all other throwables are wrapped.
                if (exCopy instanceof EvalRuleConcurrencyException)
                    throw (EvalRuleConcurrencyException) exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                // Runs after a return, the concurrency exception or a wrapped throwable, releasing
                // the servant obtained above.
                _servant_postinvoke(_so);
            }
        }
    }
}
