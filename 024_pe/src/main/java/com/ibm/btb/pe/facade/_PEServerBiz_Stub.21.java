package com.ibm.btb.pe.facade;

import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.PurposePK;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PurposeParameterException;
import com.ibm.btb.pe.facade.p3p.PurposeLiteVO;
import java.io.Serializable;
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
 * Stub that makes calls to a PurposeMngmntBiz servant over RMI-IIOP, either in-process or through
 * the ORB.
 */
public class _PEServerBiz_Stub extends Stub implements PEServerBiz, Remote {

  /**
   * Class objects cached on first use by the lazy ternaries below, so the class$ lookup by name
   * runs once per type.
   */
  static Class class$com$ibm$btb$pe$data$PolicyPK;
  static Class class$com$ibm$btb$pe$facade$exceptions$PESExistenceException;
  static Class class$java$util$ArrayList;
  /**
   * Holds the Class for int[], looked up by its JVM name "[I".
   */
  static Class array$I;
  static Class class$com$ibm$btb$pe$facade$exceptions$PurposeParameterException;
  static Class class$com$ibm$btb$pe$facade$PurposeMngmntBiz;
  static Class class$com$ibm$btb$pe$data$p3p$PurposePK;
  static Class class$com$ibm$btb$pe$facade$p3p$PurposeLiteVO;


  /**
   * Fetches one lite purpose by key. Only the two declared application exceptions reach the caller
   * as themselves; anything else arrives as a RemoteException or goes through rethrow$.
   */
  public com.ibm.btb.pe.facade.p3p.PurposeLiteVO
         getLitePurpose(com.ibm.btb.pe.data.p3p.PurposePK purpPK)
  throws com.ibm.btb.pe.facade.exceptions.PESExistenceException,
         com.ibm.btb.pe.facade.exceptions.PurposeParameterException,
         java.rmi.RemoteException {
    try {
      // Colocated servant: call it directly with copied arguments and result
      if(Util.isLocal(this)) {
        // The operation name and the expected servant type must match what the server side
        // registers. A null result means no local servant is available, so the whole call is
        // started again.
        ServantObject _so = _servant_preinvoke("getLitePurpose",
            (class$com$ibm$btb$pe$facade$PurposeMngmntBiz != null) ? class$com$ibm$btb$pe$facade$PurposeMngmntBiz : (class$com$ibm$btb$pe$facade$PurposeMngmntBiz = class$("com.ibm.btb.pe.facade.PurposeMngmntBiz")));
        if(_so == null) {
          return getLitePurpose(purpPK);
        }
        try {
          // Copies the argument so the servant never shares the caller's object, keeping the same
          // by-value rules as a remote call.
          PurposePK up_purpPK = (PurposePK)Util.copyObject(purpPK, _orb());
          PurposeLiteVO _result = ((PurposeMngmntBiz)_so.servant).getLitePurpose(up_purpPK);
          // Copies the result for the same reason, so later changes on either side stay unseen by
          // the other.
          return (PurposeLiteVO)Util.copyObject(_result, _orb());
        }catch(Throwable ex) {
          // Copies the exception as well. The instanceof checks pick out the declared exceptions,
          // and every other throwable is wrapped by Util.wrapException.
          Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
          if(exCopy instanceof PESExistenceException) {
            throw (PESExistenceException)exCopy;
          }
          if(exCopy instanceof PurposeParameterException) {
            throw (PurposeParameterException)exCopy;
          }
          throw Util.wrapException(exCopy);
        }
        finally{
          // Runs in finally so the servant is always released, even when the call throws.
          _servant_postinvoke(_so);
        }
      }
      try {
        InputStream _in = null;
        try {
          // The second argument asks for a reply. The operation name must match the server's
          // dispatch exactly.
          OutputStream _out = (OutputStream)_request("getLitePurpose", true);
          // Arguments must be written in the order the server reads them.
          _out.write_value(purpPK, (class$com$ibm$btb$pe$data$p3p$PurposePK != null) ? class$com$ibm$btb$pe$data$p3p$PurposePK : (class$com$ibm$btb$pe$data$p3p$PurposePK = class$("com.ibm.btb.pe.data.p3p.PurposePK")));
          _in = (InputStream)_invoke(_out);
          Serializable tempValue = (Serializable)_in.read_value((class$com$ibm$btb$pe$facade$p3p$PurposeLiteVO != null) ? class$com$ibm$btb$pe$facade$p3p$PurposeLiteVO : (class$com$ibm$btb$pe$facade$p3p$PurposeLiteVO = class$("com.ibm.btb.pe.facade.p3p.PurposeLiteVO")));
          return (PurposeLiteVO)tempValue;
        }catch(ApplicationException _ex) {
          // A declared exception arrives as its repository id followed by the exception value, so
          // the id must be read first.
          _in = (InputStream)_ex.getInputStream();
          String _id = _in.read_string();
          // These ids must match the ones the server writes for each exception class. They use
          // "Ex" where the Java names end in "Exception".
          if(_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")) {
            Serializable tempValue = (Serializable)_in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
            throw (PESExistenceException)tempValue;
          }
          if(_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PurposeParameterEx:1.0")) {
            Serializable tempValue = (Serializable)_in.read_value((class$com$ibm$btb$pe$facade$exceptions$PurposeParameterException != null) ? class$com$ibm$btb$pe$facade$exceptions$PurposeParameterException : (class$com$ibm$btb$pe$facade$exceptions$PurposeParameterException = class$("com.ibm.btb.pe.facade.exceptions.PurposeParameterException")));
            throw (PurposeParameterException)tempValue;
          }
          // An id that matches no declared exception becomes an UnexpectedException carrying that
          // id.
          throw new UnexpectedException(_id);
        }catch(RemarshalException _rx) {
          // The ORB asked for the request to be sent again
          return getLitePurpose(purpPK);
        }
        finally{
          // Always releases the reply stream. _in is still null if the failure came before any
          // reply was read.
          _releaseReply(_in);
        }
      }catch(SystemException _ex) {
        // Turns CORBA system exceptions into their java.rmi RemoteException forms.
        throw Util.mapSystemException(_ex);
      }
    }catch(Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Overload keyed by policy. Its operation name carries the mangled parameter types so the server
   * can tell it apart from the int[] overload.
   */
  public java.util.ArrayList
         getLitePurposes(com.ibm.btb.pe.data.PolicyPK pk, boolean isNode)
  throws com.ibm.btb.pe.facade.exceptions.PESExistenceException,
         com.ibm.btb.pe.facade.exceptions.PurposeParameterException,
         java.rmi.RemoteException {
    try {
      // Colocated servant: call it directly with copied arguments and result
      if(Util.isLocal(this)) {
        // The mangled name must stay identical to the one used on the remote path below.
        ServantObject _so = _servant_preinvoke("getLitePurposes__com_ibm_btb_pe_data_PolicyPK__boolean",
            (class$com$ibm$btb$pe$facade$PurposeMngmntBiz != null) ? class$com$ibm$btb$pe$facade$PurposeMngmntBiz : (class$com$ibm$btb$pe$facade$PurposeMngmntBiz = class$("com.ibm.btb.pe.facade.PurposeMngmntBiz")));
        if(_so == null) {
          return getLitePurposes(pk,isNode);
        }
        try {
          // Copied so that the servant and the caller never share one PolicyPK.
          PolicyPK up_pk = (PolicyPK)Util.copyObject(pk, _orb());
          java.util.ArrayList _result = ((PurposeMngmntBiz)_so.servant).getLitePurposes(up_pk,isNode);
          return (java.util.ArrayList)Util.copyObject(_result, _orb());
        }catch(Throwable ex) {
          Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
          if(exCopy instanceof PESExistenceException) {
            throw (PESExistenceException)exCopy;
          }
          if(exCopy instanceof PurposeParameterException) {
            throw (PurposeParameterException)exCopy;
          }
          throw Util.wrapException(exCopy);
        }
        finally{
          _servant_postinvoke(_so);
        }
      }
      try {
        InputStream _in = null;
        try {
          OutputStream _out = (OutputStream)_request("getLitePurposes__com_ibm_btb_pe_data_PolicyPK__boolean", true);
          // Written before the boolean, matching the parameter order the server reads.
          _out.write_value(pk, (class$com$ibm$btb$pe$data$PolicyPK != null) ? class$com$ibm$btb$pe$data$PolicyPK : (class$com$ibm$btb$pe$data$PolicyPK = class$("com.ibm.btb.pe.data.PolicyPK")));
          _out.write_boolean(isNode);
          _in = (InputStream)_invoke(_out);
          Serializable tempValue = (Serializable)_in.read_value((class$java$util$ArrayList != null) ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")));
          return (java.util.ArrayList)tempValue;
        }catch(ApplicationException _ex) {
          // Same exception decoding as getLitePurpose: the id first, then the value.
          _in = (InputStream)_ex.getInputStream();
          String _id = _in.read_string();
          if(_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")) {
            Serializable tempValue = (Serializable)_in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
            throw (PESExistenceException)tempValue;
          }
          if(_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PurposeParameterEx:1.0")) {
            Serializable tempValue = (Serializable)_in.read_value((class$com$ibm$btb$pe$facade$exceptions$PurposeParameterException != null) ? class$com$ibm$btb$pe$facade$exceptions$PurposeParameterException : (class$com$ibm$btb$pe$facade$exceptions$PurposeParameterException = class$("com.ibm.btb.pe.facade.exceptions.PurposeParameterException")));
            throw (PurposeParameterException)tempValue;
          }
          throw new UnexpectedException(_id);
        }catch(RemarshalException _rx) {
          // The ORB asked for the request to be sent again
          return getLitePurposes(pk,isNode);
        }
        finally{
          _releaseReply(_in);
        }
      }catch(SystemException _ex) {
        throw Util.mapSystemException(_ex);
      }
    }catch(Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Overload keyed by an array of ids. An int[] travels as a boxed sequence of IDL long, hence the
   * "seq1_long" in the operation name.
   */
  public java.util.ArrayList
         getLitePurposes(int ids[], boolean isUser)
  throws com.ibm.btb.pe.facade.exceptions.PESExistenceException,
         com.ibm.btb.pe.facade.exceptions.PurposeParameterException,
         java.rmi.RemoteException {
    try {
      // Colocated servant: call it directly with copied arguments and result
      if(Util.isLocal(this)) {
        // Must match the remote operation name below, including the mangled array type.
        ServantObject _so = _servant_preinvoke("getLitePurposes__org_omg_boxedRMI_seq1_long__boolean",
            (class$com$ibm$btb$pe$facade$PurposeMngmntBiz != null) ? class$com$ibm$btb$pe$facade$PurposeMngmntBiz : (class$com$ibm$btb$pe$facade$PurposeMngmntBiz = class$("com.ibm.btb.pe.facade.PurposeMngmntBiz")));
        if(_so == null) {
          return getLitePurposes(ids,isUser);
        }
        try {
          // Copies the array so that changes the servant makes to it never reach the caller's
          // array.
          int[] up_ids = (int[])Util.copyObject(ids, _orb());
          java.util.ArrayList _result = ((PurposeMngmntBiz)_so.servant).getLitePurposes(up_ids,isUser);
          return (java.util.ArrayList)Util.copyObject(_result, _orb());
        }catch(Throwable ex) {
          Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
          if(exCopy instanceof PESExistenceException) {
            throw (PESExistenceException)exCopy;
          }
          if(exCopy instanceof PurposeParameterException) {
            throw (PurposeParameterException)exCopy;
          }
          throw Util.wrapException(exCopy);
        }
        finally{
          _servant_postinvoke(_so);
        }
      }
      try {
        InputStream _in = null;
        try {
          OutputStream _out = (OutputStream)_request("getLitePurposes__org_omg_boxedRMI_seq1_long__boolean", true);
          // The array is written as a value of type int[] and passed through cast_array before
          // writing.
          _out.write_value(cast_array(ids), (array$I != null) ? array$I : (array$I = class$("[I")));
          _out.write_boolean(isUser);
          _in = (InputStream)_invoke(_out);
          Serializable tempValue = (Serializable)_in.read_value((class$java$util$ArrayList != null) ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")));
          return (java.util.ArrayList)tempValue;
        }catch(ApplicationException _ex) {
          // Same exception decoding as the other methods: the repository id first, then the value.
          _in = (InputStream)_ex.getInputStream();
          String _id = _in.read_string();
          if(_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")) {
            Serializable tempValue = (Serializable)_in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
            throw (PESExistenceException)tempValue;
          }
          if(_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PurposeParameterEx:1.0")) {
            Serializable tempValue = (Serializable)_in.read_value((class$com$ibm$btb$pe$facade$exceptions$PurposeParameterException != null) ? class$com$ibm$btb$pe$facade$exceptions$PurposeParameterException : (class$com$ibm$btb$pe$facade$exceptions$PurposeParameterException = class$("com.ibm.btb.pe.facade.exceptions.PurposeParameterException")));
            throw (PurposeParameterException)tempValue;
          }
          throw new UnexpectedException(_id);
        }catch(RemarshalException _rx) {
          // The ORB asked for the request to be sent again
          return getLitePurposes(ids,isUser);
        }
        finally{
          _releaseReply(_in);
        }
      }catch(SystemException _ex) {
        throw Util.mapSystemException(_ex);
      }
    }catch(Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

}
