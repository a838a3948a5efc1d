package com.ibm.btb.pe.facade;
import com.ibm.btb.pe.facade.exceptions.PESCreateException;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException;
import com.ibm.btb.pe.facade.exceptions.PESUniquenessException;
import com.ibm.btb.pe.facade.exceptions.UsagePurposeParameterException;
import com.ibm.btb.pe.facade.exceptions.UsageStatementParameterException;
import com.ibm.btb.pe.facade.p3p.UsagePurposeVO;
import com.ibm.btb.pe.facade.p3p.UsageStatementVO;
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

public class _PEServerBiz_Stub extends Stub implements PEServerBiz, Remote
{
  /**
   * Class objects are looked up by name the first time each is used and then cached in these
   * fields. A null field means it has not been looked up yet.
   */
  static Class class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException;
  static Class class$com$ibm$btb$pe$facade$exceptions$PESExistenceException;
  static Class class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException;
  static Class class$com$ibm$btb$pe$facade$exceptions$PESCreateException;
  static Class class$com$ibm$btb$pe$facade$p3p$UsageStatementVO;
  static Class class$com$ibm$btb$pe$facade$exceptions$UsageStatementParameterException;
  static Class class$com$ibm$btb$pe$facade$UsageStatementMngmntBiz;
  static Class class$com$ibm$btb$pe$facade$p3p$UsagePurposeVO;
  static Class class$com$ibm$btb$pe$facade$exceptions$UsagePurposeParameterException;
  static Class class$com$ibm$btb$pe$facade$UsagePurposeMngmntBiz;

  /**
   * Sends a UsagePurposeVO to the server and returns the created value. Over IIOP the call is
   * marshalled and sent. When the servant runs in the same process, it is called directly on
   * copies.
   */
  public UsagePurposeVO createUsagePurpose (UsagePurposeVO param0) throws PESProhibitedPolicyStateException, PESCreateException, UsagePurposeParameterException, PESExistenceException, PESUniquenessException, RemoteException
  {
    try {
      if(!Util.isLocal(this)) {
        try {
          OutputStream _out = null;
          InputStream _in = null;
          try {
            // The second argument asks for a reply. Without it _invoke would return no stream to
            // read the result or exception from.
            _out = (OutputStream)((ObjectImpl)this)._request("createUsagePurpose", true);
            _out.write_value(param0, class$com$ibm$btb$pe$facade$p3p$UsagePurposeVO != null ? class$com$ibm$btb$pe$facade$p3p$UsagePurposeVO : (class$com$ibm$btb$pe$facade$p3p$UsagePurposeVO = class$("com.ibm.btb.pe.facade.p3p.UsagePurposeVO")));
            _in = (InputStream)((ObjectImpl)this)._invoke(_out);
            return (UsagePurposeVO)_in.read_value(class$com$ibm$btb$pe$facade$p3p$UsagePurposeVO != null ? class$com$ibm$btb$pe$facade$p3p$UsagePurposeVO : (class$com$ibm$btb$pe$facade$p3p$UsagePurposeVO = class$("com.ibm.btb.pe.facade.p3p.UsagePurposeVO")));
          } catch(ApplicationException _ex) {
            // map the repository id of the remote exception back to its Java type
            _in = (InputStream)_ex.getInputStream();
            // The reply stream starts with the repository id of the thrown exception, so it must
            // be read before the exception body. The order of the id checks does not matter, since
            // each id matches only one type.
            String _id = _in.read_string();
            if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESProhibitedPolicyStateEx:1.0"))
        throw (PESProhibitedPolicyStateException)_in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException != null ? class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException : (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException = class$("com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException")));
            if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESCreateEx:1.0"))
        throw (PESCreateException)_in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESCreateException != null ? class$com$ibm$btb$pe$facade$exceptions$PESCreateException : (class$com$ibm$btb$pe$facade$exceptions$PESCreateException = class$("com.ibm.btb.pe.facade.exceptions.PESCreateException")));
            if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/UsagePurposeParameterEx:1.0"))
        throw (UsagePurposeParameterException)_in.read_value(class$com$ibm$btb$pe$facade$exceptions$UsagePurposeParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$UsagePurposeParameterException : (class$com$ibm$btb$pe$facade$exceptions$UsagePurposeParameterException = class$("com.ibm.btb.pe.facade.exceptions.UsagePurposeParameterException")));
            if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
        throw (PESExistenceException)_in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
            if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESUniquenessEx:1.0"))
        throw (PESUniquenessException)_in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException != null ? class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException : (class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException = class$("com.ibm.btb.pe.facade.exceptions.PESUniquenessException")));
          // An id not listed here is not in the throws clause, so it is reported as
          // UnexpectedException carrying that id rather than dropped.
          throw new UnexpectedException(_id);
          } catch(RemarshalException _rm) {
        // the ORB asked for the request to be sent again
        return createUsagePurpose(param0);
          } finally {
            ((ObjectImpl)this)._releaseReply(_in);
          }
        } catch(SystemException _ex) {
          // Turns a CORBA system exception into the matching RemoteException subtype, so callers
          // see only the checked types of the interface.
          throw Util.mapSystemException(_ex);
        }
      } else {
        // colocated servant: call it directly on copies of the arguments and results
        ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("createUsagePurpose", class$com$ibm$btb$pe$facade$UsagePurposeMngmntBiz != null ? class$com$ibm$btb$pe$facade$UsagePurposeMngmntBiz : (class$com$ibm$btb$pe$facade$UsagePurposeMngmntBiz = class$("com.ibm.btb.pe.facade.UsagePurposeMngmntBiz")));
        // A null servant means the local call cannot go ahead, for example because the servant is
        // not of the expected type. The stub then calls itself again, and Util.isLocal decides
        // whether the remote path is taken.
        if (_so == null) {
          return createUsagePurpose(param0);
        }
        try {
          // The argument is copied through the ORB so the servant cannot change the caller's
          // object. This matches the pass-by-value rule of a remote call.
          UsagePurposeVO param0Copy = (UsagePurposeVO)Util.copyObject(param0, ((ObjectImpl)this)._orb());
          UsagePurposeVO _ret = ((UsagePurposeMngmntBiz)_so.servant).createUsagePurpose(param0Copy);
          // The result is also copied, so the caller and servant never share state.
          return (UsagePurposeVO)Util.copyObject(_ret, ((ObjectImpl)this)._orb());
        } catch(Throwable ex) {
          // The exception is copied as well. Only declared types are rethrown as they are.
          // Anything else, including runtime errors, goes through Util.wrapException.
          Throwable exCopy = (Throwable)Util.copyObject(ex, ((ObjectImpl)this)._orb());
          if (exCopy instanceof PESProhibitedPolicyStateException)
        throw (PESProhibitedPolicyStateException)exCopy;
          if (exCopy instanceof PESCreateException)
        throw (PESCreateException)exCopy;
          if (exCopy instanceof UsagePurposeParameterException)
        throw (UsagePurposeParameterException)exCopy;
          if (exCopy instanceof PESExistenceException)
        throw (PESExistenceException)exCopy;
          if (exCopy instanceof PESUniquenessException)
        throw (PESUniquenessException)exCopy;
          throw Util.wrapException(exCopy);
        } finally {
          ((ObjectImpl)this)._servant_postinvoke(_so);
        }
      }
    }catch ( Throwable $e){
      // Every Throwable from either path goes through rethrow$. Any checked type the method may
      // throw must still be one listed in the throws clause.
      throw rethrow$ ( $e );
    }
  }

  /**
   * Same protocol as createUsagePurpose, but for UsageStatementVO and UsageStatementMngmntBiz.
   * Here UsageStatementParameterException takes the place of UsagePurposeParameterException.
   */
  public UsageStatementVO createUsageStatement (UsageStatementVO param0) throws PESProhibitedPolicyStateException, PESCreateException, PESExistenceException, UsageStatementParameterException, PESUniquenessException, RemoteException
  {
    try {
      if(!Util.isLocal(this)) {
        try {
          OutputStream _out = null;
          InputStream _in = null;
          try {
            // The operation name must match the name the server's skeleton dispatches on, or the
            // call fails on the remote side.
            _out = (OutputStream)((ObjectImpl)this)._request("createUsageStatement", true);
            _out.write_value(param0, class$com$ibm$btb$pe$facade$p3p$UsageStatementVO != null ? class$com$ibm$btb$pe$facade$p3p$UsageStatementVO : (class$com$ibm$btb$pe$facade$p3p$UsageStatementVO = class$("com.ibm.btb.pe.facade.p3p.UsageStatementVO")));
            _in = (InputStream)((ObjectImpl)this)._invoke(_out);
            return (UsageStatementVO)_in.read_value(class$com$ibm$btb$pe$facade$p3p$UsageStatementVO != null ? class$com$ibm$btb$pe$facade$p3p$UsageStatementVO : (class$com$ibm$btb$pe$facade$p3p$UsageStatementVO = class$("com.ibm.btb.pe.facade.p3p.UsageStatementVO")));
          } catch(ApplicationException _ex) {
            // map the repository id of the remote exception back to its Java type
            _in = (InputStream)_ex.getInputStream();
            // The id names the exception by its IDL type, which ends in "Ex" rather than the Java
            // "Exception". Renaming a Java exception class does not change the id it must match.
            String _id = _in.read_string();
            if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESProhibitedPolicyStateEx:1.0"))
        throw (PESProhibitedPolicyStateException)_in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException != null ? class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException : (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException = class$("com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException")));
            if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESCreateEx:1.0"))
        throw (PESCreateException)_in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESCreateException != null ? class$com$ibm$btb$pe$facade$exceptions$PESCreateException : (class$com$ibm$btb$pe$facade$exceptions$PESCreateException = class$("com.ibm.btb.pe.facade.exceptions.PESCreateException")));
            if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
        throw (PESExistenceException)_in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
            if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/UsageStatementParameterEx:1.0"))
        throw (UsageStatementParameterException)_in.read_value(class$com$ibm$btb$pe$facade$exceptions$UsageStatementParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$UsageStatementParameterException : (class$com$ibm$btb$pe$facade$exceptions$UsageStatementParameterException = class$("com.ibm.btb.pe.facade.exceptions.UsageStatementParameterException")));
            if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESUniquenessEx:1.0"))
        throw (PESUniquenessException)_in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException != null ? class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException : (class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException = class$("com.ibm.btb.pe.facade.exceptions.PESUniquenessException")));
          // An unlisted id becomes UnexpectedException, the same as in createUsagePurpose.
          throw new UnexpectedException(_id);
          } catch(RemarshalException _rm) {
        // the ORB asked for the request to be sent again
        return createUsageStatement(param0);
          } finally {
            ((ObjectImpl)this)._releaseReply(_in);
          }
        } catch(SystemException _ex) {
          throw Util.mapSystemException(_ex);
        }
      } else {
        // colocated servant: call it directly on copies of the arguments and results
        ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("createUsageStatement", class$com$ibm$btb$pe$facade$UsageStatementMngmntBiz != null ? class$com$ibm$btb$pe$facade$UsageStatementMngmntBiz : (class$com$ibm$btb$pe$facade$UsageStatementMngmntBiz = class$("com.ibm.btb.pe.facade.UsageStatementMngmntBiz")));
        if (_so == null) {
          // Without a servant, the stub calls itself again, and Util.isLocal chooses the path once
          // more.
          return createUsageStatement(param0);
        }
        try {
          // Copying keeps the colocated call by value, as it would be over the wire.
          UsageStatementVO param0Copy = (UsageStatementVO)Util.copyObject(param0, ((ObjectImpl)this)._orb());
          UsageStatementVO _ret = ((UsageStatementMngmntBiz)_so.servant).createUsageStatement(param0Copy);
          return (UsageStatementVO)Util.copyObject(_ret, ((ObjectImpl)this)._orb());
        } catch(Throwable ex) {
          // Declared exceptions are rethrown from the copy. Others are wrapped by
          // Util.wrapException.
          Throwable exCopy = (Throwable)Util.copyObject(ex, ((ObjectImpl)this)._orb());
          if (exCopy instanceof PESProhibitedPolicyStateException)
        throw (PESProhibitedPolicyStateException)exCopy;
          if (exCopy instanceof PESCreateException)
        throw (PESCreateException)exCopy;
          if (exCopy instanceof PESExistenceException)
        throw (PESExistenceException)exCopy;
          if (exCopy instanceof UsageStatementParameterException)
        throw (UsageStatementParameterException)exCopy;
          if (exCopy instanceof PESUniquenessException)
        throw (PESUniquenessException)exCopy;
          throw Util.wrapException(exCopy);
        } finally {
          ((ObjectImpl)this)._servant_postinvoke(_so);
        }
      }
    }catch ( Throwable $e){
      throw rethrow$ ( $e );
    }
  }

}
