package com.ibm.btb.pe.facade;

import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.facade.p3p.PolicyLiteVO;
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
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub for PEServerBiz. Each method either marshals a CORBA request to a remote
 * servant or, when the target is in the same ORB, calls the PolicyManagementBiz servant directly
 * while copying arguments and results to keep pass-by-value semantics.
 */
public class _PEServerBiz_Stub extends Stub implements PEServerBiz, Remote {
  /**
   * Class objects are resolved lazily by name on first use and cached in these static fields; a
   * race only causes a redundant lookup of the same class.
   */
  static Class class$com$ibm$btb$pe$data$PolicyPK;
  static Class class$com$ibm$btb$pe$facade$exceptions$PESExistenceException;
  static Class class$com$ibm$btb$pe$facade$exceptions$PESParameterException;
  static Class class$com$ibm$btb$pe$facade$PolicyManagementBiz;
  static Class class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO;
  static Class class$java$util$ArrayList;
  static Class array$I;

  public ArrayList getLitePolicies()
    throws com.ibm.btb.pe.facade.exceptions.PESExistenceException, com.ibm.btb.pe.facade.exceptions.PESParameterException, RemoteException {
    InputStream _input = null;
    if (!Util.isLocal(this)) {
      try {
        try {
          org.omg.CORBA.portable.OutputStream _output = this._request("getLitePolicies__", true);
          _input = (InputStream)this._invoke(_output);
          // The result is read as a value type of exactly ArrayList; the element types inside come
          // from whatever the server wrote.
          return (ArrayList)_input.read_value(class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")));
        } catch(ApplicationException _exception) {
          _input = (InputStream)_exception.getInputStream();
          // The first item in a user-exception reply is the repository id, which selects which
          // declared exception to unmarshal from the rest of the stream.
          String _id = _input.read_string();
          if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
            throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)_input.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
          else if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESParameterEx:1.0"))
            throw (com.ibm.btb.pe.facade.exceptions.PESParameterException)_input.read_value(class$com$ibm$btb$pe$facade$exceptions$PESParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$PESParameterException : (class$com$ibm$btb$pe$facade$exceptions$PESParameterException = class$("com.ibm.btb.pe.facade.exceptions.PESParameterException")));
          else
            throw new UnexpectedException(_id);
        } catch(RemarshalException _exception) {
          // The ORB asked for the request to be marshalled again, typically after a location
          // forward, so the whole call is retried from the start.
          return getLitePolicies();
        } finally {
          // The reply stream is released on every path, including exceptions; _input is still null
          // if the request failed before a reply arrived.
          this._releaseReply(_input);
        }
      } catch(SystemException _exception) { 
        // CORBA system exceptions are translated into the matching RemoteException subclass so
        // callers only see the RMI contract.
        throw Util.mapSystemException(_exception);
      }
    } else {
      // Local path: the operation name must match the remote one so the ORB can check the servant
      // supports it.
      ServantObject _so = _servant_preinvoke("getLitePolicies__",class$com$ibm$btb$pe$facade$PolicyManagementBiz != null ? class$com$ibm$btb$pe$facade$PolicyManagementBiz : (class$com$ibm$btb$pe$facade$PolicyManagementBiz = class$("com.ibm.btb.pe.facade.PolicyManagementBiz")));
      // A null ServantObject means the servant cannot be called locally right now, so the call is
      // retried, which may go the remote route.
      if (_so == null)  
        return getLitePolicies();
      try {
        ArrayList _result = ((PolicyManagementBiz)_so.servant).getLitePolicies();
        // The result is copied so the caller cannot share mutable state with the servant, as it
        // would not over the wire.
        return (ArrayList)Util.copyObject(_result, _orb());
      } catch(Throwable _ex) {   
        // Exceptions are copied too; the declared ones are rethrown as is and anything else is
        // wrapped by Util.wrapException.
        Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
        if (_exception instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException)
          throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)_exception; 
        else if (_exception instanceof com.ibm.btb.pe.facade.exceptions.PESParameterException)
          throw (com.ibm.btb.pe.facade.exceptions.PESParameterException)_exception; 
        else  
          throw Util.wrapException(_exception);
      }finally {
        // Must pair with every successful _servant_preinvoke, even when the servant throws.
        _servant_postinvoke(_so);
      }
    }
  }

  public ArrayList getLitePolicies(int[] params0)
    throws com.ibm.btb.pe.facade.exceptions.PESExistenceException, com.ibm.btb.pe.facade.exceptions.PESParameterException, RemoteException {
    InputStream _input = null;
    if (!Util.isLocal(this)) {
      try {
        try {
          // The suffix distinguishes this overload, taking an int array, from the no-argument
          // getLitePolicies on the wire.
          OutputStream _output = (OutputStream)this._request("getLitePolicies__org_omg_boxedRMI_seq1_long", true);
          // The array is sent as a boxed IDL sequence of long, with its class given as int[].
          _output.write_value(cast_array(params0), array$I != null ? array$I : (array$I = class$("[I")));
          _input = (InputStream)this._invoke(_output);
          return (ArrayList)_input.read_value(class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")));
        } catch(ApplicationException _exception) {
          _input = (InputStream)_exception.getInputStream();
          String _id = _input.read_string();
          if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
            throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)_input.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
          else if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESParameterEx:1.0"))
            throw (com.ibm.btb.pe.facade.exceptions.PESParameterException)_input.read_value(class$com$ibm$btb$pe$facade$exceptions$PESParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$PESParameterException : (class$com$ibm$btb$pe$facade$exceptions$PESParameterException = class$("com.ibm.btb.pe.facade.exceptions.PESParameterException")));
          else
            throw new UnexpectedException(_id);
        } catch(RemarshalException _exception) {
          return getLitePolicies(params0);
        } finally {
          this._releaseReply(_input);
        }
      } catch(SystemException _exception) { 
        throw Util.mapSystemException(_exception);
      }
    } else {
      ServantObject _so = _servant_preinvoke("getLitePolicies__org_omg_boxedRMI_seq1_long",class$com$ibm$btb$pe$facade$PolicyManagementBiz != null ? class$com$ibm$btb$pe$facade$PolicyManagementBiz : (class$com$ibm$btb$pe$facade$PolicyManagementBiz = class$("com.ibm.btb.pe.facade.PolicyManagementBiz")));
      if (_so == null)  
        return getLitePolicies(params0);
      try {
        // The argument array is copied before the local call, so changes the servant makes to it
        // are not seen by the caller.
        int[] params0_copy = (int[])Util.copyObject(params0, _orb());
        ArrayList _result = ((PolicyManagementBiz)_so.servant).getLitePolicies(params0_copy);
        return (ArrayList)Util.copyObject(_result, _orb());
      } catch(Throwable _ex) {   
        Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
        if (_exception instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException)
          throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)_exception; 
        else if (_exception instanceof com.ibm.btb.pe.facade.exceptions.PESParameterException)
          throw (com.ibm.btb.pe.facade.exceptions.PESParameterException)_exception; 
        else  
          throw Util.wrapException(_exception);
      }finally {
        _servant_postinvoke(_so);
      }
    }
  }

  public PolicyLiteVO getLitePolicy(PolicyPK params0)
    throws com.ibm.btb.pe.facade.exceptions.PESExistenceException, com.ibm.btb.pe.facade.exceptions.PESParameterException, RemoteException {
    InputStream _input = null;
    if (!Util.isLocal(this)) {
      try {
        try {
          OutputStream _output = (OutputStream)this._request("getLitePolicy", true);
          _output.write_value(params0, class$com$ibm$btb$pe$data$PolicyPK != null ? class$com$ibm$btb$pe$data$PolicyPK : (class$com$ibm$btb$pe$data$PolicyPK = class$("com.ibm.btb.pe.data.PolicyPK")));
          _input = (InputStream)this._invoke(_output);
          return (PolicyLiteVO)_input.read_value(class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO != null ? class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO : (class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO = class$("com.ibm.btb.pe.facade.p3p.PolicyLiteVO")));
        } catch(ApplicationException _exception) {
          _input = (InputStream)_exception.getInputStream();
          String _id = _input.read_string();
          if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
            throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)_input.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
          else if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESParameterEx:1.0"))
            throw (com.ibm.btb.pe.facade.exceptions.PESParameterException)_input.read_value(class$com$ibm$btb$pe$facade$exceptions$PESParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$PESParameterException : (class$com$ibm$btb$pe$facade$exceptions$PESParameterException = class$("com.ibm.btb.pe.facade.exceptions.PESParameterException")));
          else
            throw new UnexpectedException(_id);
        } catch(RemarshalException _exception) {
          return getLitePolicy(params0);
        } finally {
          this._releaseReply(_input);
        }
      } catch(SystemException _exception) { 
        throw Util.mapSystemException(_exception);
      }
    } else {
      ServantObject _so = _servant_preinvoke("getLitePolicy",class$com$ibm$btb$pe$facade$PolicyManagementBiz != null ? class$com$ibm$btb$pe$facade$PolicyManagementBiz : (class$com$ibm$btb$pe$facade$PolicyManagementBiz = class$("com.ibm.btb.pe.facade.PolicyManagementBiz")));
      if (_so == null)  
        return getLitePolicy(params0);
      try {
        // The key is copied before the local call, so the servant works on its own instance, as it
        // would after unmarshalling.
        PolicyPK params0_copy = (PolicyPK)Util.copyObject(params0, _orb());
        PolicyLiteVO _result = ((PolicyManagementBiz)_so.servant).getLitePolicy(params0_copy);
        return (PolicyLiteVO)Util.copyObject(_result, _orb());
      } catch(Throwable _ex) {   
        Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
        if (_exception instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException)
          throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)_exception; 
        else if (_exception instanceof com.ibm.btb.pe.facade.exceptions.PESParameterException)
          throw (com.ibm.btb.pe.facade.exceptions.PESParameterException)_exception; 
        else  
          throw Util.wrapException(_exception);
      }finally {
        _servant_postinvoke(_so);
      }
    }
  }
}
