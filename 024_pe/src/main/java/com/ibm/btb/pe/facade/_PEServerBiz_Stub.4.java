package com.ibm.btb.pe.facade;

import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.facade.exceptions.PESCreateException;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PESParameterException;
import com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException;
import com.ibm.btb.pe.facade.exceptions.PESUniquenessException;
import com.ibm.btb.pe.facade.exceptions.PurposeParameterException;
import com.ibm.btb.pe.facade.p3p.PolicyVO;
import com.ibm.btb.pe.facade.p3p.PurposeVO;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * This class represents the stub for the PEServerBiz remote interface
 */
public class _PEServerBiz_Stub extends Stub implements PEServerBiz, Remote {

    /**
     * Lazily filled Class caches shared by every call; a null value just means the class has not
     * been looked up yet.
     */
    static Class class$com$ibm$btb$pe$data$PolicyPK;
    static Class class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException;
    static Class class$com$ibm$btb$pe$facade$exceptions$PESExistenceException;
    static Class class$com$ibm$btb$pe$facade$exceptions$PESParameterException;
    static Class class$com$ibm$btb$pe$facade$PolicyManagementBiz;
    static Class class$com$ibm$btb$pe$facade$p3p$PolicyVO;
    static Class class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException;
    static Class class$com$ibm$btb$pe$facade$exceptions$PESCreateException;
    static Class class$com$ibm$btb$pe$facade$p3p$PurposeVO;
    static Class class$com$ibm$btb$pe$facade$exceptions$PurposeParameterException;
    static Class class$com$ibm$btb$pe$facade$PurposeMngmntBiz;

    ////////////////////////////////////////////////////
    // begin method invocations
    ////////////////////////////////////////////////////


    /*
        * @see com.ibm.btb.pe.facade.PolicyManagementBiz#createPolicyLike(com.ibm.btb.pe.facade.p3p.PolicyVO,com.ibm.btb.pe.data.PolicyPK)
        */
    public PolicyVO createPolicyLike(PolicyVO arg0, PolicyPK arg1) throws PESCreateException, PESExistenceException, PESUniquenessException, PESParameterException, RemoteException
    {
        try
        {
            // Determine if the Stub object is collocated
            if (!Util.isLocal(this))
            {
                try
                {
                    InputStream streamIn = null;
                    try
                    {
                        OutputStream streamOut = (OutputStream) _request("createPolicyLike", true);
                        // Arguments are written in declaration order and the server reads them in
                        // the same order; the Class is resolved lazily once and cached in the
                        // static field.
                        streamOut.write_value(arg0,
                                class$com$ibm$btb$pe$facade$p3p$PolicyVO != null
                                ? class$com$ibm$btb$pe$facade$p3p$PolicyVO
                                : (class$com$ibm$btb$pe$facade$p3p$PolicyVO = class$("com.ibm.btb.pe.facade.p3p.PolicyVO")));
                        streamOut.write_value(arg1,
                                class$com$ibm$btb$pe$data$PolicyPK != null
                                ? class$com$ibm$btb$pe$data$PolicyPK
                                : (class$com$ibm$btb$pe$data$PolicyPK = class$("com.ibm.btb.pe.data.PolicyPK")));
                        // Blocks until the reply arrives; a user exception raised by the server
                        // shows up as ApplicationException, not as a return value.
                        streamIn = (InputStream) _invoke(streamOut);
                        return (PolicyVO) streamIn.read_value(class$com$ibm$btb$pe$facade$p3p$PolicyVO != null
                                ? class$com$ibm$btb$pe$facade$p3p$PolicyVO
                                : (class$com$ibm$btb$pe$facade$p3p$PolicyVO = class$("com.ibm.btb.pe.facade.p3p.PolicyVO")));
                    } catch (ApplicationException appEx)
                    {
                        // The server raised a user exception: read its repository id and rebuild it
                        streamIn = (InputStream) appEx.getInputStream();
                        String id = streamIn.read_string();
                        // Repository ids are matched by exact string, including the short "Ex"
                        // suffix and the ":1.0" version, and must equal what the server writes; a
                        // mismatch falls through to UnexpectedException rather than the typed
                        // exception.
                        if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESCreateEx:1.0"))
                        {
                            throw (PESCreateException) streamIn.read_value(class$com$ibm$btb$pe$facade$exceptions$PESCreateException
                                    != null ? class$com$ibm$btb$pe$facade$exceptions$PESCreateException
                                    : (class$com$ibm$btb$pe$facade$exceptions$PESCreateException = class$("com.ibm.btb.pe.facade.exceptions.PESCreateException")));
                        }
                        if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
                        {
                            throw (PESExistenceException) streamIn.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException
                                    != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException
                                    : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                        }
                        if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESUniquenessEx:1.0"))
                        {
                            throw (PESUniquenessException) streamIn.read_value(class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException
                                    != null ? class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException
                                    : (class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException = class$("com.ibm.btb.pe.facade.exceptions.PESUniquenessException")));
                        }
                        if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESParameterEx:1.0"))
                        {
                            throw (PESParameterException) streamIn.read_value(class$com$ibm$btb$pe$facade$exceptions$PESParameterException
                                    != null ? class$com$ibm$btb$pe$facade$exceptions$PESParameterException
                                    : (class$com$ibm$btb$pe$facade$exceptions$PESParameterException = class$("com.ibm.btb.pe.facade.exceptions.PESParameterException")));
                        }
                        // An id that matches none of the declared exceptions surfaces as
                        // UnexpectedException carrying the id, so the caller still sees a
                        // RemoteException.
                        throw new UnexpectedException(id);
                    } catch (RemarshalException remarshalEx)
                    {
                        // The request has to be sent again
                        return createPolicyLike(arg0, arg1);
                    } finally
                    {
                        // Runs on success, on user exceptions and on remarshal; streamIn is null
                        // if _invoke never returned, and the reply is released either way so the
                        // ORB can reuse it.
                        _releaseReply(streamIn);
                    }
                } catch (SystemException sysEx)
                {
                    // CORBA system exceptions, such as communication failures, are translated into
                    // the matching RemoteException subclass before leaving the stub.
                    throw Util.mapSystemException(sysEx);
                }
            }
            // Collocated: the javax.rmi.CORBA.Util must coordinate the local invocation
            // (to achieve pass by value semantics).
            ServantObject _so = _servant_preinvoke("createPolicyLike",
                    class$com$ibm$btb$pe$facade$PolicyManagementBiz != null
                    ? class$com$ibm$btb$pe$facade$PolicyManagementBiz
                    : (class$com$ibm$btb$pe$facade$PolicyManagementBiz = class$("com.ibm.btb.pe.facade.PolicyManagementBiz")));
            if (_so == null)
            {
                // A null servant means the local call cannot be made in process right now, so the
                // method calls itself again and rechecks Util.isLocal; this repeats until either a
                // servant is returned or the stub is no longer local.
                return (PolicyVO) createPolicyLike(arg0, arg1);
            }
            try
            {
                // Copy the parameters (pass by value semantics).
                Object objArray[] = new Object[2];
                objArray[0] = arg0;
                objArray[1] = arg1;
                // Both arguments are copied in one call so that objects shared between arg0 and
                // arg1 stay shared in the copy, just as they would after marshalling; the servant
                // never sees the caller's instances.
                objArray = Util.copyObjects(objArray, _orb());
                // The result is copied too, so neither side can mutate an object the other still
                // holds.
                return (PolicyVO) Util.copyObject(((PolicyManagementBiz) _so.servant).createPolicyLike((PolicyVO) objArray[0], (PolicyPK) objArray[1]), _orb());
            } catch (Throwable ex)
            {
                // The thrown exception is copied before rethrowing so the caller gets the same
                // by-value view it would get from a remote call.
                ex = (Throwable) Util.copyObject(ex, _orb());
                if (ex instanceof PESCreateException)
                {
                    throw (PESCreateException) ex;
                }
                if (ex instanceof PESExistenceException)
                {
                    throw (PESExistenceException) ex;
                }
                if (ex instanceof PESUniquenessException)
                {
                    throw (PESUniquenessException) ex;
                }
                if (ex instanceof PESParameterException)
                {
                    throw (PESParameterException) ex;
                }
                // Anything not declared, including runtime exceptions and errors, is wrapped by
                // Util so a local call fails the same way a remote call would.
                throw Util.wrapException(ex);
            } finally
            {
                // Must run after every successful _servant_preinvoke, whether the call returns or
                // throws, to release the servant.
                _servant_postinvoke(_so);
            }
        } catch (Throwable undeclared$)
        {
            // Every declared checked exception and RemoteException is rethrown as is by rethrow$;
            // any other Throwable escaping the remote or local path is converted there, so adding
            // a throws clause to the interface means updating both the id checks and the
            // instanceof chain.
            throw rethrow$(undeclared$);
        }
    }

    /*
        * @see com.ibm.btb.pe.facade.PurposeMngmntBiz#createPurpose(com.ibm.btb.pe.facade.p3p.PurposeVO)
        */
    public PurposeVO createPurpose(PurposeVO arg0) throws PESProhibitedPolicyStateException, PESCreateException, PESExistenceException, PurposeParameterException, PESUniquenessException, RemoteException
    {
        try
        {
            // Determine if the Stub object is collocated
            if (!Util.isLocal(this))
            {
                try
                {
                    InputStream streamIn = null;
                    try
                    {
                        OutputStream streamOut = (OutputStream) _request("createPurpose", true);
                        streamOut.write_value(arg0,
                                class$com$ibm$btb$pe$facade$p3p$PurposeVO != null
                                ? class$com$ibm$btb$pe$facade$p3p$PurposeVO
                                : (class$com$ibm$btb$pe$facade$p3p$PurposeVO = class$("com.ibm.btb.pe.facade.p3p.PurposeVO")));
                        streamIn = (InputStream) _invoke(streamOut);
                        return (PurposeVO) streamIn.read_value(class$com$ibm$btb$pe$facade$p3p$PurposeVO != null
                                ? class$com$ibm$btb$pe$facade$p3p$PurposeVO
                                : (class$com$ibm$btb$pe$facade$p3p$PurposeVO = class$("com.ibm.btb.pe.facade.p3p.PurposeVO")));
                    } catch (ApplicationException appEx)
                    {
                        // The server raised a user exception: read its repository id and rebuild it
                        streamIn = (InputStream) appEx.getInputStream();
                        String id = streamIn.read_string();
                        // Each declared exception has its own id check; their order only matters
                        // if two ids could be equal, which these literal strings are not.
                        if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESProhibitedPolicyStateEx:1.0"))
                        {
                            throw (PESProhibitedPolicyStateException) streamIn.read_value(class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException
                                    != null ? class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException
                                    : (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException = class$("com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException")));
                        }
                        if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESCreateEx:1.0"))
                        {
                            throw (PESCreateException) streamIn.read_value(class$com$ibm$btb$pe$facade$exceptions$PESCreateException
                                    != null ? class$com$ibm$btb$pe$facade$exceptions$PESCreateException
                                    : (class$com$ibm$btb$pe$facade$exceptions$PESCreateException = class$("com.ibm.btb.pe.facade.exceptions.PESCreateException")));
                        }
                        if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
                        {
                            throw (PESExistenceException) streamIn.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException
                                    != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException
                                    : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                        }
                        if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PurposeParameterEx:1.0"))
                        {
                            throw (PurposeParameterException) streamIn.read_value(class$com$ibm$btb$pe$facade$exceptions$PurposeParameterException
                                    != null ? class$com$ibm$btb$pe$facade$exceptions$PurposeParameterException
                                    : (class$com$ibm$btb$pe$facade$exceptions$PurposeParameterException = class$("com.ibm.btb.pe.facade.exceptions.PurposeParameterException")));
                        }
                        if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESUniquenessEx:1.0"))
                        {
                            throw (PESUniquenessException) streamIn.read_value(class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException
                                    != null ? class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException
                                    : (class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException = class$("com.ibm.btb.pe.facade.exceptions.PESUniquenessException")));
                        }
                        throw new UnexpectedException(id);
                    } catch (RemarshalException remarshalEx)
                    {
                        // The request has to be sent again
                        return createPurpose(arg0);
                    } finally
                    {
                        _releaseReply(streamIn);
                    }
                } catch (SystemException sysEx)
                {
                    throw Util.mapSystemException(sysEx);
                }
            }
            // Collocated: the javax.rmi.CORBA.Util must coordinate the local invocation
            // (to achieve pass by value semantics).
            ServantObject _so = _servant_preinvoke("createPurpose",
                    class$com$ibm$btb$pe$facade$PurposeMngmntBiz != null
                    ? class$com$ibm$btb$pe$facade$PurposeMngmntBiz
                    : (class$com$ibm$btb$pe$facade$PurposeMngmntBiz = class$("com.ibm.btb.pe.facade.PurposeMngmntBiz")));
            if (_so == null)
            {
                // Same retry as in createPolicyLike: with no servant available, the call starts
                // over and rechecks whether the stub is local.
                return (PurposeVO) createPurpose(arg0);
            }
            try
            {
                // Copy the parameter (pass by value semantics).
                return (PurposeVO) Util.copyObject(((PurposeMngmntBiz) _so.servant).createPurpose((PurposeVO) Util.copyObject(arg0, _orb())), _orb());
            } catch (Throwable ex)
            {
                // Copied for the same reason as in createPolicyLike; the instanceof checks then
                // restore the declared exception type.
                ex = (Throwable) Util.copyObject(ex, _orb());
                if (ex instanceof PESProhibitedPolicyStateException)
                {
                    throw (PESProhibitedPolicyStateException) ex;
                }
                if (ex instanceof PESCreateException)
                {
                    throw (PESCreateException) ex;
                }
                if (ex instanceof PESExistenceException)
                {
                    throw (PESExistenceException) ex;
                }
                if (ex instanceof PurposeParameterException)
                {
                    throw (PurposeParameterException) ex;
                }
                if (ex instanceof PESUniquenessException)
                {
                    throw (PESUniquenessException) ex;
                }
                // Undeclared throwables are wrapped so collocated and remote failures look alike
                // to the caller.
                throw Util.wrapException(ex);
            } finally
            {
                _servant_postinvoke(_so);
            }
        } catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

}
