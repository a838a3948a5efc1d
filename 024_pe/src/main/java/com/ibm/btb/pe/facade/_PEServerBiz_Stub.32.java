package com.ibm.btb.pe.facade;

import com.ibm.btb.pe.facade.exceptions.PESConcurrencyException;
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
 * Client-side stub for PEServerBiz. Each method marshals the call over the ORB when the target is
 * remote, or calls the servant directly, with copied arguments and results, when it is in the same
 * process.
 */
public class _PEServerBiz_Stub extends Stub implements PEServerBiz, Remote 
{
   /**
    * These fields cache Class objects. Each is filled on first use through class$ and then reused,
    * so a lookup by name happens at most once per field.
    */
   static Class class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException;
   static Class class$com$ibm$btb$pe$facade$exceptions$PESExistenceException;
   static Class class$com$ibm$btb$pe$facade$exceptions$PESParameterException;
   static Class class$com$ibm$btb$pe$facade$PolicyManagementBiz;
   static Class class$com$ibm$btb$pe$facade$p3p$PolicyVO;
   static Class class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException;
   static Class class$com$ibm$btb$pe$facade$exceptions$PESConcurrencyException;
   static Class class$com$ibm$btb$pe$facade$p3p$PurposeVO;
   static Class class$com$ibm$btb$pe$facade$exceptions$PurposeParameterException;
   static Class class$com$ibm$btb$pe$facade$PurposeMngmntBiz;

   /**
    * Declared exceptions travel back as an ApplicationException holding an id and a value; they
    * are checked in this order and rebuilt as the matching Java exception.
    */
   public com.ibm.btb.pe.facade.p3p.PolicyVO updatePolicy(com.ibm.btb.pe.facade.p3p.PolicyVO policy) throws com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException, com.ibm.btb.pe.facade.exceptions.PESConcurrencyException, com.ibm.btb.pe.facade.exceptions.PESExistenceException, com.ibm.btb.pe.facade.exceptions.PESParameterException, com.ibm.btb.pe.facade.exceptions.PESUniquenessException, RemoteException
   {
    try {
      if (! Util.isLocal(this)) {
         try {
                  InputStream _in = null;
                  try {
                      OutputStream _out = (OutputStream) _request("updatePolicy",true);
                      _out.write_value(policy, (class$com$ibm$btb$pe$facade$p3p$PolicyVO != null ? class$com$ibm$btb$pe$facade$p3p$PolicyVO : (class$com$ibm$btb$pe$facade$p3p$PolicyVO = class$("com.ibm.btb.pe.facade.p3p.PolicyVO"))));
                      _in = (InputStream) _invoke(_out);
                      return (PolicyVO)_in.read_value((class$com$ibm$btb$pe$facade$p3p$PolicyVO != null ? class$com$ibm$btb$pe$facade$p3p$PolicyVO : (class$com$ibm$btb$pe$facade$p3p$PolicyVO = class$("com.ibm.btb.pe.facade.p3p.PolicyVO"))));
                  } catch(ApplicationException _exception) {
                      _in = (InputStream) _exception.getInputStream();
                      String _exception_id = _in.read_string();
                      // The reply carries a repository id string before the exception body. The
                      // ids here end in "Ex" while the Java classes end in "Exception", so these
                      // strings must match the server's ids exactly, not the class names.
                      if (_exception_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESProhibitedPolicyStateEx:1.0"))
                      throw (com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException)_in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException != null ? class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException : (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException = class$("com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException"))));
                  if (_exception_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESConcurrencyEx:1.0"))
                      throw (com.ibm.btb.pe.facade.exceptions.PESConcurrencyException)_in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESConcurrencyException != null ? class$com$ibm$btb$pe$facade$exceptions$PESConcurrencyException : (class$com$ibm$btb$pe$facade$exceptions$PESConcurrencyException = class$("com.ibm.btb.pe.facade.exceptions.PESConcurrencyException"))));
                  if (_exception_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
                      throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)_in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException"))));
                  if (_exception_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESParameterEx:1.0"))
                      throw (com.ibm.btb.pe.facade.exceptions.PESParameterException)_in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$PESParameterException : (class$com$ibm$btb$pe$facade$exceptions$PESParameterException = class$("com.ibm.btb.pe.facade.exceptions.PESParameterException"))));
                  if (_exception_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESUniquenessEx:1.0"))
                      throw (com.ibm.btb.pe.facade.exceptions.PESUniquenessException)_in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException != null ? class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException : (class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException = class$("com.ibm.btb.pe.facade.exceptions.PESUniquenessException"))));
                  // Any repository id not listed above becomes an UnexpectedException that carries
                  // only the id, so an exception the server adds later reaches the caller in this
                  // form.
                  throw new UnexpectedException(_exception_id);
              } catch(RemarshalException _exception) {
                  // A RemarshalException means the request must be sent again, so the whole call
                  // is repeated through recursion; each retry builds a fresh request from the same
                  // argument.
                  return updatePolicy(policy);
              } finally {
                  // This runs on success, on a mapped exception and on a retry, so the reply
                  // stream is always released; _in may still be null here if _invoke never
                  // returned.
                  _releaseReply(_in);
              }
            } catch(SystemException _ex) {
                // CORBA system exceptions are turned into their RemoteException form, so callers
                // of this interface only see Java RMI exception types.
                throw Util.mapSystemException(_ex);
            }
      } else {
         // The servant is asked for under PolicyManagementBiz, so the local object must implement
         // that interface for the cast below to succeed.
         ServantObject _so = _servant_preinvoke("updatePolicy",(class$com$ibm$btb$pe$facade$PolicyManagementBiz != null ? class$com$ibm$btb$pe$facade$PolicyManagementBiz : (class$com$ibm$btb$pe$facade$PolicyManagementBiz = class$("com.ibm.btb.pe.facade.PolicyManagementBiz"))));
         // A null ServantObject means the local shortcut cannot be used for this call, so the
         // method calls itself again and the isLocal check runs once more.
         if(_so == null) {
            return updatePolicy(policy);
         }
         try {
            // The argument is copied before it reaches the servant in the same process, so changes
            // the servant makes to it stay out of the caller's object, as with a remote call.
            PolicyVO _arg1_copy =(PolicyVO)Util.copyObject(policy, _orb());
            PolicyVO _result = ((PolicyManagementBiz)_so.servant).updatePolicy(_arg1_copy);
            // The result is copied as well, so the caller and the servant never hold the same
            // returned object.
            return (PolicyVO)Util.copyObject(_result, _orb());
         } catch(Throwable _ex) {
            // The exception is copied through the ORB before it is examined, so the caller gets a
            // copy of it, as it would over a remote call, and the instanceof checks run on that
            // copy.
            Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
            if (_exception instanceof com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException)
                throw (com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException)_exception;
            if (_exception instanceof com.ibm.btb.pe.facade.exceptions.PESConcurrencyException)
                throw (com.ibm.btb.pe.facade.exceptions.PESConcurrencyException)_exception;
            if (_exception instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException)
                throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)_exception;
            if (_exception instanceof com.ibm.btb.pe.facade.exceptions.PESParameterException)
                throw (com.ibm.btb.pe.facade.exceptions.PESParameterException)_exception;
            if (_exception instanceof com.ibm.btb.pe.facade.exceptions.PESUniquenessException)
                throw (com.ibm.btb.pe.facade.exceptions.PESUniquenessException)_exception;
            // A throwable that is none of the declared exceptions is wrapped by Util rather than
            // thrown as it is.
            throw Util.wrapException(_exception);
         } finally {
            // Every successful _servant_preinvoke is paired with this postinvoke call, whether the
            // servant returns normally or throws.
            _servant_postinvoke(_so);
         }
      }
    } catch (Throwable undeclared$) {
      // Every Throwable from either path, including the declared application exceptions, is passed
      // to rethrow$, so whatever rethrow$ does decides what the caller finally sees.
      throw rethrow$(undeclared$);
    }
   }

   /**
    * Follows the same flow as updatePolicy, except that PurposeParameterException takes the place
    * of PESParameterException in the exceptions it can rebuild.
    */
   public PurposeVO updatePurpose(PurposeVO purpose) throws PESProhibitedPolicyStateException, PESConcurrencyException, PESExistenceException, PurposeParameterException, PESUniquenessException, RemoteException
   {
    try {
      if (! Util.isLocal(this)) {
          try {
                   InputStream _in = null;
                   try {
                       OutputStream _out = (OutputStream) _request("updatePurpose",true);
                       _out.write_value(purpose, (class$com$ibm$btb$pe$facade$p3p$PurposeVO != null ? class$com$ibm$btb$pe$facade$p3p$PurposeVO : (class$com$ibm$btb$pe$facade$p3p$PurposeVO = class$("com.ibm.btb.pe.facade.p3p.PurposeVO"))));
                       _in = (InputStream) _invoke(_out);
                       return (PurposeVO)_in.read_value((class$com$ibm$btb$pe$facade$p3p$PurposeVO != null ? class$com$ibm$btb$pe$facade$p3p$PurposeVO : (class$com$ibm$btb$pe$facade$p3p$PurposeVO = class$("com.ibm.btb.pe.facade.p3p.PurposeVO"))));
                   } catch(ApplicationException _exception) {
                       _in = (InputStream) _exception.getInputStream();
                       String _exception_id = _in.read_string();
                       if (_exception_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESProhibitedPolicyStateEx:1.0"))
                       throw (com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException)_in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException != null ? class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException : (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException = class$("com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException"))));
                   if (_exception_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESConcurrencyEx:1.0"))
                       throw (com.ibm.btb.pe.facade.exceptions.PESConcurrencyException)_in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESConcurrencyException != null ? class$com$ibm$btb$pe$facade$exceptions$PESConcurrencyException : (class$com$ibm$btb$pe$facade$exceptions$PESConcurrencyException = class$("com.ibm.btb.pe.facade.exceptions.PESConcurrencyException"))));
                   if (_exception_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
                       throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)_in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException"))));
                   if (_exception_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PurposeParameterEx:1.0"))
                       throw (com.ibm.btb.pe.facade.exceptions.PurposeParameterException)_in.read_value((class$com$ibm$btb$pe$facade$exceptions$PurposeParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$PurposeParameterException : (class$com$ibm$btb$pe$facade$exceptions$PurposeParameterException = class$("com.ibm.btb.pe.facade.exceptions.PurposeParameterException"))));
                   if (_exception_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESUniquenessEx:1.0"))
                       throw (com.ibm.btb.pe.facade.exceptions.PESUniquenessException)_in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException != null ? class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException : (class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException = class$("com.ibm.btb.pe.facade.exceptions.PESUniquenessException"))));
                   throw new UnexpectedException(_exception_id);
               } catch(RemarshalException _exception) {
                   // A RemarshalException here likewise means the request must be sent again, so
                   // updatePurpose is called once more with the same argument.
                   return updatePurpose(purpose);
               } finally {
                   _releaseReply(_in);
               }
             } catch(SystemException _ex) {
                 throw Util.mapSystemException(_ex);
             }
       } else {
          // The servant is asked for under PurposeMngmntBiz, so the local object must implement
          // that interface for the cast below to succeed.
          ServantObject _so = _servant_preinvoke("updatePurpose",(class$com$ibm$btb$pe$facade$PurposeMngmntBiz != null ? class$com$ibm$btb$pe$facade$PurposeMngmntBiz : (class$com$ibm$btb$pe$facade$PurposeMngmntBiz = class$("com.ibm.btb.pe.facade.PurposeMngmntBiz"))));
          if(_so == null) {
              // When no ServantObject is returned, the call goes back through the isLocal check by
              // calling the method again.
              return updatePurpose(purpose);
          }
          try {
             PurposeVO _arg1_copy =(PurposeVO)Util.copyObject(purpose, _orb());
             PurposeVO _result = ((PurposeMngmntBiz)_so.servant).updatePurpose(_arg1_copy);
             return (PurposeVO)Util.copyObject(_result, _orb());
          } catch(Throwable _ex) {
             // The exception is copied first, so the caller receives an ORB copy rather than the
             // servant's own object.
             Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
             if (_exception instanceof com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException)
                 throw (com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException)_exception;
             if (_exception instanceof com.ibm.btb.pe.facade.exceptions.PESConcurrencyException)
                 throw (com.ibm.btb.pe.facade.exceptions.PESConcurrencyException)_exception;
             if (_exception instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException)
                 throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)_exception;
             if (_exception instanceof com.ibm.btb.pe.facade.exceptions.PurposeParameterException)
                 throw (com.ibm.btb.pe.facade.exceptions.PurposeParameterException)_exception;
             if (_exception instanceof com.ibm.btb.pe.facade.exceptions.PESUniquenessException)
                 throw (com.ibm.btb.pe.facade.exceptions.PESUniquenessException)_exception;
             throw Util.wrapException(_exception);
          } finally {
             _servant_postinvoke(_so);
          }
       }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
   }


}
