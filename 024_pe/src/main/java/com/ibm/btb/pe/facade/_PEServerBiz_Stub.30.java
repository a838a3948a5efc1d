package com.ibm.btb.pe.facade;
import com.ibm.btb.pe.facade.exceptions.DisputeParameterException;
import com.ibm.btb.pe.facade.exceptions.PESConcurrencyException;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException;
import com.ibm.btb.pe.facade.p3p.Dispute;
import com.ibm.btb.pe.facade.p3p.DisputeVO;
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

public class _PEServerBiz_Stub extends Stub
    implements PEServerBiz, Remote
{
    
    /**
     * Class objects are looked up on first use and cached in these static fields; each use checks
     * for null and then fills the field through class$.
     */
    static Class class$com$ibm$btb$pe$facade$p3p$DisputeVO;

    static Class class$com$ibm$btb$pe$facade$DisputeMngmntBiz;

    static Class class$com$ibm$btb$pe$facade$p3p$Dispute;

    static Class class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException;
    static Class class$com$ibm$btb$pe$facade$exceptions$PESExistenceException;
    static Class class$com$ibm$btb$pe$facade$exceptions$DisputeParameterException;

    static Class class$com$ibm$btb$pe$facade$exceptions$PESConcurrencyException;


    public Dispute updateDispute(Dispute param1)
        throws PESProhibitedPolicyStateException, PESExistenceException, DisputeParameterException, RemoteException
    {
        // For a remote object the call is marshalled over the ORB; for a colocated one the code
        // goes to the servant path further down.
        if(!Util.isLocal(this))
            try {   
                InputStream in = null;
                try
                {
                     // The second argument asks for a reply; the operation name tells this
                     // overload apart from the DisputeVO one.
                     OutputStream out = (OutputStream)this._request("updateDispute__com_ibm_btb_pe_facade_p3p_Dispute",true);
                     out.write_value( param1, class$com$ibm$btb$pe$facade$p3p$Dispute !=null ? class$com$ibm$btb$pe$facade$p3p$Dispute : (class$com$ibm$btb$pe$facade$p3p$Dispute=class$("com.ibm.btb.pe.facade.p3p.Dispute")));
                     
                    in = (InputStream) _invoke(out);
                    Dispute _result = (Dispute) in.read_value(
                         class$com$ibm$btb$pe$facade$p3p$Dispute != null ? class$com$ibm$btb$pe$facade$p3p$Dispute: 
                             (class$com$ibm$btb$pe$facade$p3p$Dispute = class$("com.ibm.btb.pe.facade.p3p.Dispute")));
                    return  _result;
                }
                catch(ApplicationException ex) {
                    in = (InputStream)ex.getInputStream();
                    // the reply starts with the repository id of the thrown exception
                    String _id = in.read_string();
                    // Only the exceptions declared by updateDispute(Dispute) are matched by
                    // repository id; any other id ends in an UnexpectedException carrying that id.
                    if(_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESProhibitedPolicyStateEx:1.0"))
                        throw (PESProhibitedPolicyStateException)in.read_value( 
                           class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException !=null? class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException:
                           (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException = 
                              class$("com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException")));
                    if(_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
                        throw (PESExistenceException)in.read_value(
                            class$com$ibm$btb$pe$facade$exceptions$PESExistenceException !=null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException :
                            (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException=
                                class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                    if(_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/DisputeParameterEx:1.0"))
                        throw (DisputeParameterException)in.read_value(
                            class$com$ibm$btb$pe$facade$exceptions$DisputeParameterException !=null ? class$com$ibm$btb$pe$facade$exceptions$DisputeParameterException:
                              (class$com$ibm$btb$pe$facade$exceptions$DisputeParameterException=class$("com.ibm.btb.pe.facade.exceptions.DisputeParameterException")));
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException _ex) {
                    // the ORB asks for the request to be sent again
                    return updateDispute(param1);
                }
                finally {
                    // Releases the reply stream on success, on a mapped exception and on
                    // remarshal; in can still be null if the request failed before a reply
                    // arrived.
                    _releaseReply(in);
                }
            }
            catch(SystemException ex) {
                // CORBA system exceptions are turned into the RemoteException forms the interface
                // declares.
                throw Util.mapSystemException(ex);
            }
        // The operation name must match the one sent remotely, so that local and remote dispatch
        // reach the same method; the DisputeMngmntBiz class is the expected servant type.
        ServantObject _so = _servant_preinvoke("updateDispute__com_ibm_btb_pe_facade_p3p_Dispute",
            (class$com$ibm$btb$pe$facade$DisputeMngmntBiz !=null ? class$com$ibm$btb$pe$facade$DisputeMngmntBiz :
               (class$com$ibm$btb$pe$facade$DisputeMngmntBiz=class$("com.ibm.btb.pe.facade.DisputeMngmntBiz"))));
        // A null ServantObject means the local servant cannot be used for this call, so the method
        // starts over and takes the check at the top again.
        if(_so == null)
            return updateDispute(param1);
        try {
         // Arguments are copied through the ORB before the local call, so the servant never shares
         // the caller's object and call-by-value holds as it would remotely.
         Dispute param1_copy=(Dispute)Util.copyObject(param1, this._orb());
         Dispute _result = ((DisputeMngmntBiz)_so.servant).updateDispute(param1_copy);
         // The result is copied back for the same reason: changes made by the caller must not
         // reach state held by the servant.
         return (Dispute)Util.copyObject(_result, _orb());
        }
        catch(Throwable _ex) {
        // The thrown exception is copied too, then rethrown under its declared type; anything
        // undeclared is wrapped by Util.wrapException.
        Throwable ex=(Throwable)Util.copyObject(_ex, this._orb());
            if(ex instanceof PESProhibitedPolicyStateException)
            throw (PESProhibitedPolicyStateException)ex;
            if(ex instanceof PESExistenceException)
            throw (PESExistenceException)ex;
            if(ex instanceof DisputeParameterException)
            throw (DisputeParameterException)ex;
            throw Util.wrapException(ex);
        }
        finally {
            // Runs on every exit from the local path, including exceptions, so that each preinvoke
            // is paired with a postinvoke.
            _servant_postinvoke(_so);
        }
    }

    /**
     * This overload takes a DisputeVO and can also throw PESConcurrencyException; the reply is
     * still read as a Dispute.
     */
    public Dispute updateDispute(DisputeVO param1)
        throws PESProhibitedPolicyStateException, PESExistenceException, DisputeParameterException, PESConcurrencyException, RemoteException
    {
        if(!Util.isLocal(this))
            try {
                InputStream in = null;
                try
                {
                    
                     // This operation name has to differ from the Dispute overload's, or the
                     // server could not tell the two calls apart.
                     OutputStream out = (OutputStream)this._request("updateDispute__com_ibm_btb_pe_facade_p3p_DisputeVO",true);
                     out.write_value( param1,
                          class$com$ibm$btb$pe$facade$p3p$DisputeVO !=null? class$com$ibm$btb$pe$facade$p3p$DisputeVO:
                            (class$com$ibm$btb$pe$facade$p3p$DisputeVO=class$("com.ibm.btb.pe.facade.p3p.DisputeVO")));
                     
                    in = (InputStream) _invoke(out);
                    Dispute _result = (Dispute) in.read_value(
                      class$com$ibm$btb$pe$facade$p3p$Dispute != null ? class$com$ibm$btb$pe$facade$p3p$Dispute:
                         (class$com$ibm$btb$pe$facade$p3p$Dispute=class$("com.ibm.btb.pe.facade.p3p.Dispute")));

                    return  _result;
                }
                catch(ApplicationException ex) {
                    in = (InputStream)ex.getInputStream();
                    // the reply starts with the repository id of the thrown exception
                    String _id = in.read_string();
                    if(_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESProhibitedPolicyStateEx:1.0"))
                        throw (PESProhibitedPolicyStateException)in.read_value(
                        class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException !=null? class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException:
                          (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException=
                            class$("com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException")));
                    if(_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
                        throw (PESExistenceException)in.read_value(
                        class$com$ibm$btb$pe$facade$exceptions$PESExistenceException !=null? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException:
                          (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException=
                            class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                    if(_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/DisputeParameterEx:1.0"))
                        throw (DisputeParameterException)in.read_value(
                        class$com$ibm$btb$pe$facade$exceptions$DisputeParameterException !=null? class$com$ibm$btb$pe$facade$exceptions$DisputeParameterException:
                          (class$com$ibm$btb$pe$facade$exceptions$DisputeParameterException=class$("com.ibm.btb.pe.facade.exceptions.DisputeParameterException")));
                    // The concurrency exception is mapped only for this overload, because the
                    // Dispute overload does not declare it.
                    if(_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESConcurrencyEx:1.0"))
                        throw (PESConcurrencyException)in.read_value(
                        class$com$ibm$btb$pe$facade$exceptions$PESConcurrencyException !=null? class$com$ibm$btb$pe$facade$exceptions$PESConcurrencyException:
                            (class$com$ibm$btb$pe$facade$exceptions$PESConcurrencyException=class$("com.ibm.btb.pe.facade.exceptions.PESConcurrencyException")));
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException _ex) {
                    // the ORB asks for the request to be sent again
                    return updateDispute(param1);
                }
                finally {
                    _releaseReply(in);
                }
            }
            catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        ServantObject _so = _servant_preinvoke("updateDispute__com_ibm_btb_pe_facade_p3p_DisputeVO",
            ( class$com$ibm$btb$pe$facade$DisputeMngmntBiz != null? class$com$ibm$btb$pe$facade$DisputeMngmntBiz:
            (class$com$ibm$btb$pe$facade$DisputeMngmntBiz=class$("com.ibm.btb.pe.facade.DisputeMngmntBiz"))));
        // A null ServantObject sends the call back through the local or remote check again.
        if(_so == null)
            return updateDispute(param1);
        try {
         // As with the other overload, the argument, the result and any thrown exception are
         // copied so that local calls keep value semantics.
         DisputeVO param1_copy=(DisputeVO)Util.copyObject(param1, this._orb());
         Dispute _result=((DisputeMngmntBiz)_so.servant).updateDispute(param1_copy);
         return (Dispute)Util.copyObject(_result, _orb());
        }
        catch(Throwable _ex) {
        Throwable ex=(Throwable)Util.copyObject(_ex, this._orb());
            if(ex instanceof PESProhibitedPolicyStateException) {
            throw (PESProhibitedPolicyStateException)ex;
            }
            if(ex instanceof PESExistenceException) {
            throw (PESExistenceException)ex;
            }
            if(ex instanceof DisputeParameterException) {
            throw (DisputeParameterException)ex;
            }
            // Checked last among the declared exceptions; the order does not matter unless one of
            // these types extends another.
            if(ex instanceof PESConcurrencyException) {
            throw (PESConcurrencyException)ex;
            }
			throw Util.wrapException( ex);
        }
        finally {
            // Pairs with the preinvoke above on every way out of the try block.
            _servant_postinvoke(_so);
        }
    }
   
}
