package com.ibm.btb.pe.facade;
import com.ibm.btb.pe.data.p3p.UsagePIITypePK;
import com.ibm.btb.pe.data.p3p.UsagePurposePK;
import com.ibm.btb.pe.data.p3p.UsageStatementPK;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.UsagePIITypeParameterException;
import com.ibm.btb.pe.facade.exceptions.UsagePurposeParameterException;
import com.ibm.btb.pe.facade.exceptions.UsageStatementParameterException;
import com.ibm.btb.pe.facade.p3p.UsagePIITypeVO;
import com.ibm.btb.pe.facade.p3p.UsagePurposeVO;
import com.ibm.btb.pe.facade.p3p.UsageStatementVO;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;

public class _PEServerBiz_Stub extends Stub implements PEServerBiz, Remote {

  /**
   *  Gets a Usage Statement (P3P Compliance).
   * 
   *  @param usageStatementPK the id of the Usage Statement to be retrieved.
   * 
   *  @return the Usage Statement requested.
   * 
   * @exception RemoteException
   * @exception PESExistenceException
   * @exception UsageStatementParameterException
   */
  public UsageStatementVO getUsageStatement(UsageStatementPK usageStatementPK)
    throws PESExistenceException, UsageStatementParameterException, RemoteException
  {
    try {
      // When the target lives in this process, the call goes straight to the servant instead of
      // through the wire, but with by-value copying so the result matches remote semantics.
      if (Util.isLocal(this)) {
        // The servant is requested as UsageStatementMngmntBiz, not PEServerBiz. The cast on the
        // servant below relies on that type.
        ServantObject servantObj = _servant_preinvoke("getUsageStatement", class$com$ibm$btb$pe$facade$UsageStatementMngmntBiz != null ? class$com$ibm$btb$pe$facade$UsageStatementMngmntBiz : (class$com$ibm$btb$pe$facade$UsageStatementMngmntBiz = _PEServerBiz_Stub.class$("com.ibm.btb.pe.facade.UsageStatementMngmntBiz")));
        // A null servant means the call cannot run in this process right now, so the same method
        // is called again and re-checks Util.isLocal, which may send it down the remote path.
        if (servantObj == null) return getUsageStatement(usageStatementPK);  // servant not available locally, retry
        try {
          // copy-in the factors which get passed as arguments
          UsageStatementPK arg0 = (UsageStatementPK)Util.copyObject(usageStatementPK, _orb());
          // The servant sees only the copied key, so changes it makes to its argument do not reach
          // the caller's object.
          com.ibm.btb.pe.facade.p3p.UsageStatementVO result = ((com.ibm.btb.pe.facade.UsageStatementMngmntBiz) servantObj.servant).getUsageStatement(arg0);
          // copy-out the factor which is returned as well as any
          // inout or out paramaters
          return (com.ibm.btb.pe.facade.p3p.UsageStatementVO)Util.copyObject(result, _orb());
        }
        catch (Throwable e) {
          // The exception is copied through the ORB before it is examined, so the caller never
          // shares an object with the servant. The instanceof checks therefore test the copy, not
          // the original.
          Throwable e2 = (Throwable)Util.copyObject(e, _orb());
          if (e2 instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException) {
            throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)e2;
          }
          if (e2 instanceof com.ibm.btb.pe.facade.exceptions.UsageStatementParameterException) {
            throw (com.ibm.btb.pe.facade.exceptions.UsageStatementParameterException)e2;
          }
          // Any throwable other than the two declared application exceptions is wrapped through
          // Util, so callers see only the declared types or a RemoteException form.
          throw Util.wrapException(e2);
        }
        finally { _servant_postinvoke(servantObj); }
      }
      try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          // The true flag asks for a reply, which the return value and the exception handling
          // depend on.
          org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getUsageStatement",true);
          // marshal the following factors: inout/in -- the other factors require no marshalling
          _out.write_value((java.io.Serializable)usageStatementPK, class$com$ibm$btb$pe$data$p3p$UsageStatementPK != null ? class$com$ibm$btb$pe$data$p3p$UsageStatementPK : (class$com$ibm$btb$pe$data$p3p$UsageStatementPK = _PEServerBiz_Stub.class$("com.ibm.btb.pe.data.p3p.UsageStatementPK")));
          // A declared exception on the server arrives here as an ApplicationException rather than
          // as a normal reply.
          _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
          // unmarshal the following factors: inout/out/return
          return (com.ibm.btb.pe.facade.p3p.UsageStatementVO)_in.read_value(class$com$ibm$btb$pe$facade$p3p$UsageStatementVO != null ? class$com$ibm$btb$pe$facade$p3p$UsageStatementVO : (class$com$ibm$btb$pe$facade$p3p$UsageStatementVO = _PEServerBiz_Stub.class$("com.ibm.btb.pe.facade.p3p.UsageStatementVO")));
        }
        catch (org.omg.CORBA.portable.ApplicationException ex) {
          _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
          String _id = _in.read_string();
          // The repository id string is read first. The matching exception value follows it in the
          // same stream, so the order of these two reads must not change. The id strings must
          // match the server's exactly.
          if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")) {
            throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)_in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = _PEServerBiz_Stub.class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
          }
          if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/UsageStatementParameterEx:1.0")) {
            throw (com.ibm.btb.pe.facade.exceptions.UsageStatementParameterException)_in.read_value(class$com$ibm$btb$pe$facade$exceptions$UsageStatementParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$UsageStatementParameterException : (class$com$ibm$btb$pe$facade$exceptions$UsageStatementParameterException = _PEServerBiz_Stub.class$("com.ibm.btb.pe.facade.exceptions.UsageStatementParameterException")));
          }
          // An id that matches neither declared exception is reported by its id alone, and its
          // value is left unread.
          throw new UnexpectedException(_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException ex) {
          // A remarshal request means the ORB wants the whole request rebuilt, so the method
          // starts over from the locality check with the same key.
          return getUsageStatement(usageStatementPK);
        }
        finally {
          // The reply stream is released on every exit path, including application exceptions,
          // where _in was reassigned to the exception's stream. It is still null if _request or
          // _invoke failed before any reply arrived.
          _releaseReply(_in);
        }
      }
      catch (org.omg.CORBA.SystemException ex) {
        // CORBA system exceptions from marshalling or transport are turned into the matching
        // RemoteException subclass.
        throw Util.mapSystemException(ex);
      }
    }
    catch (Throwable undeclared$) {
      // Everything leaving the body passes through here, including the declared exceptions and
      // RemoteException.
      throw rethrow$(undeclared$);
    }
  }


  /**
   *  Gets a Usage Purpose (P3P Compliance).
   * 
   *  @param usagePurposePK the id of the Usage Purpose to be retrieved.
   * 
   *  @return the Usage Purpose requested.
   * 
   * @exception RemoteException
   * @exception PESExistenceException
   * @exception UsagePurposeParameterException
   */
  public UsagePurposeVO getUsagePurpose(UsagePurposePK usagePurposePK)
    throws PESExistenceException, UsagePurposeParameterException, RemoteException
  {
    try {
      if (Util.isLocal(this)) {
        ServantObject servantObj = _servant_preinvoke("getUsagePurpose", class$com$ibm$btb$pe$facade$UsagePurposeMngmntBiz != null ? class$com$ibm$btb$pe$facade$UsagePurposeMngmntBiz : (class$com$ibm$btb$pe$facade$UsagePurposeMngmntBiz = _PEServerBiz_Stub.class$("com.ibm.btb.pe.facade.UsagePurposeMngmntBiz")));
        // This follows the same rule as getUsageStatement. A null servant re-enters this method
        // and repeats the locality check.
        if (servantObj == null) return getUsagePurpose(usagePurposePK);  // servant not available locally, retry
        try {
          // copy-in the factors which get passed as arguments
          UsagePurposePK arg0 = (UsagePurposePK)Util.copyObject(usagePurposePK, _orb());
          com.ibm.btb.pe.facade.p3p.UsagePurposeVO result = ((com.ibm.btb.pe.facade.UsagePurposeMngmntBiz) servantObj.servant).getUsagePurpose(arg0);
          // copy-out the factor which is returned as well as any
          // inout or out paramaters
          return (com.ibm.btb.pe.facade.p3p.UsagePurposeVO)Util.copyObject(result, _orb());
        }
        catch (Throwable e) {
          // The exception is copied before the type checks, so the caller receives the ORB's copy
          // and not the servant's instance.
          Throwable e2 = (Throwable)Util.copyObject(e, _orb());
          if (e2 instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException) {
            throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)e2;
          }
          if (e2 instanceof com.ibm.btb.pe.facade.exceptions.UsagePurposeParameterException) {
            throw (com.ibm.btb.pe.facade.exceptions.UsagePurposeParameterException)e2;
          }
          throw Util.wrapException(e2);
        }
        finally { _servant_postinvoke(servantObj); }
      }
      try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getUsagePurpose",true);
          // marshal the following factors: inout/in -- the other factors require no marshalling
          _out.write_value((java.io.Serializable)usagePurposePK, class$com$ibm$btb$pe$data$p3p$UsagePurposePK != null ? class$com$ibm$btb$pe$data$p3p$UsagePurposePK : (class$com$ibm$btb$pe$data$p3p$UsagePurposePK = _PEServerBiz_Stub.class$("com.ibm.btb.pe.data.p3p.UsagePurposePK")));
          _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
          // unmarshal the following factors: inout/out/return
          return (com.ibm.btb.pe.facade.p3p.UsagePurposeVO)_in.read_value(class$com$ibm$btb$pe$facade$p3p$UsagePurposeVO != null ? class$com$ibm$btb$pe$facade$p3p$UsagePurposeVO : (class$com$ibm$btb$pe$facade$p3p$UsagePurposeVO = _PEServerBiz_Stub.class$("com.ibm.btb.pe.facade.p3p.UsagePurposeVO")));
        }
        catch (org.omg.CORBA.portable.ApplicationException ex) {
          _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
          String _id = _in.read_string();
          if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")) {
            throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)_in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = _PEServerBiz_Stub.class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
          }
          // Only the two ids declared for this method are recognised. Any other id becomes an
          // UnexpectedException.
          if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/UsagePurposeParameterEx:1.0")) {
            throw (com.ibm.btb.pe.facade.exceptions.UsagePurposeParameterException)_in.read_value(class$com$ibm$btb$pe$facade$exceptions$UsagePurposeParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$UsagePurposeParameterException : (class$com$ibm$btb$pe$facade$exceptions$UsagePurposeParameterException = _PEServerBiz_Stub.class$("com.ibm.btb.pe.facade.exceptions.UsagePurposeParameterException")));
          }
          throw new UnexpectedException(_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException ex) {
          // This rebuilds and resends the whole request on remarshal, starting again from the
          // locality check.
          return getUsagePurpose(usagePurposePK);
        }
        finally {
          // This runs on every exit. _in is null when no reply or exception stream was obtained.
          _releaseReply(_in);
        }
      }
      catch (org.omg.CORBA.SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    }
    catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }


  /**
   *  Gets a Usage PII Type (P3P Compliance).
   * 
   *  @param usagePIITypePK the id of the Usage PII Type to be retrieved.
   * 
   *  @return the Usage PII Type requested.
   * 
   * @exception RemoteException
   * @exception PESExistenceException
   * @exception UsagePIITypeParameterException
   */
  public UsagePIITypeVO getUsagePIIType(UsagePIITypePK usagePIITypePK)
    throws PESExistenceException, UsagePIITypeParameterException, RemoteException
  {
    try {
      if (Util.isLocal(this)) {
        ServantObject servantObj = _servant_preinvoke("getUsagePIIType", class$com$ibm$btb$pe$facade$UsagePIITypeMngmntBiz != null ? class$com$ibm$btb$pe$facade$UsagePIITypeMngmntBiz : (class$com$ibm$btb$pe$facade$UsagePIITypeMngmntBiz = _PEServerBiz_Stub.class$("com.ibm.btb.pe.facade.UsagePIITypeMngmntBiz")));
        // A null servant re-enters this method, which repeats the locality check and may switch to
        // the remote path.
        if (servantObj == null) return getUsagePIIType(usagePIITypePK);  // servant not available locally, retry
        try {
          // copy-in the factors which get passed as arguments
          UsagePIITypePK arg0 = (UsagePIITypePK)Util.copyObject(usagePIITypePK, _orb());
          com.ibm.btb.pe.facade.p3p.UsagePIITypeVO result = ((com.ibm.btb.pe.facade.UsagePIITypeMngmntBiz) servantObj.servant).getUsagePIIType(arg0);
          // copy-out the factor which is returned as well as any
          // inout or out paramaters
          return (com.ibm.btb.pe.facade.p3p.UsagePIITypeVO)Util.copyObject(result, _orb());
        }
        catch (Throwable e) {
          // The exception is copied through the ORB before it is matched against the declared
          // types.
          Throwable e2 = (Throwable)Util.copyObject(e, _orb());
          if (e2 instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException) {
            throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)e2;
          }
          if (e2 instanceof com.ibm.btb.pe.facade.exceptions.UsagePIITypeParameterException) {
            throw (com.ibm.btb.pe.facade.exceptions.UsagePIITypeParameterException)e2;
          }
          throw Util.wrapException(e2);
        }
        finally { _servant_postinvoke(servantObj); }
      }
      try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getUsagePIIType",true);
          // marshal the following factors: inout/in -- the other factors require no marshalling
          _out.write_value((java.io.Serializable)usagePIITypePK, class$com$ibm$btb$pe$data$p3p$UsagePIITypePK != null ? class$com$ibm$btb$pe$data$p3p$UsagePIITypePK : (class$com$ibm$btb$pe$data$p3p$UsagePIITypePK = _PEServerBiz_Stub.class$("com.ibm.btb.pe.data.p3p.UsagePIITypePK")));
          _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
          // unmarshal the following factors: inout/out/return
          return (com.ibm.btb.pe.facade.p3p.UsagePIITypeVO)_in.read_value(class$com$ibm$btb$pe$facade$p3p$UsagePIITypeVO != null ? class$com$ibm$btb$pe$facade$p3p$UsagePIITypeVO : (class$com$ibm$btb$pe$facade$p3p$UsagePIITypeVO = _PEServerBiz_Stub.class$("com.ibm.btb.pe.facade.p3p.UsagePIITypeVO")));
        }
        catch (org.omg.CORBA.portable.ApplicationException ex) {
          _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
          String _id = _in.read_string();
          if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")) {
            throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)_in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = _PEServerBiz_Stub.class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
          }
          // The id check must come before read_value, because the id selects which class is read
          // from the stream.
          if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/UsagePIITypeParameterEx:1.0")) {
            throw (com.ibm.btb.pe.facade.exceptions.UsagePIITypeParameterException)_in.read_value(class$com$ibm$btb$pe$facade$exceptions$UsagePIITypeParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$UsagePIITypeParameterException : (class$com$ibm$btb$pe$facade$exceptions$UsagePIITypeParameterException = _PEServerBiz_Stub.class$("com.ibm.btb.pe.facade.exceptions.UsagePIITypeParameterException")));
          }
          throw new UnexpectedException(_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException ex) {
          // The whole request is resent from the start, using the caller's original key.
          return getUsagePIIType(usagePIITypePK);
        }
        finally {
          // The reply stream is released whether the call returned, threw an application
          // exception, or was remarshalled.
          _releaseReply(_in);
        }
      }
      catch (org.omg.CORBA.SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    }
    catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }


  /**
   * Each of these fields caches a Class on first use, through the null check at each call site.
   * Until then it is null, and the Class is looked up by name through class$.
   */
  static Class class$com$ibm$btb$pe$facade$exceptions$PESExistenceException;
  static Class class$com$ibm$btb$pe$data$p3p$UsageStatementPK;
  static Class class$com$ibm$btb$pe$facade$p3p$UsageStatementVO;
  static Class class$com$ibm$btb$pe$facade$exceptions$UsageStatementParameterException;
  static Class class$com$ibm$btb$pe$facade$UsageStatementMngmntBiz;
  static Class class$com$ibm$btb$pe$facade$p3p$UsagePIITypeVO;
  static Class class$com$ibm$btb$pe$facade$exceptions$UsagePIITypeParameterException;
  static Class class$com$ibm$btb$pe$facade$UsagePIITypeMngmntBiz;
  static Class class$com$ibm$btb$pe$data$p3p$UsagePIITypePK;
  static Class class$com$ibm$btb$pe$facade$p3p$UsagePurposeVO;
  static Class class$com$ibm$btb$pe$facade$exceptions$UsagePurposeParameterException;
  static Class class$com$ibm$btb$pe$facade$UsagePurposeMngmntBiz;
  static Class class$com$ibm$btb$pe$data$p3p$UsagePurposePK;
}
