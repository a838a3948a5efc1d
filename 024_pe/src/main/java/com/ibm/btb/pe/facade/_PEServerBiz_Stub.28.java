package com.ibm.btb.pe.facade;

import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub for PEServerBiz. Each method first tries a colocated servant through the
 * ORB, then falls back to a marshalled remote request. The local and remote paths must accept and
 * rethrow the same checked exceptions.
 */
public class _PEServerBiz_Stub extends javax.rmi.CORBA.Stub implements com.ibm.btb.pe.facade.PEServerBiz, java.rmi.Remote
{
  /**
   * Lazily filled Class caches, each set on first use by class$. Unsynchronized filling is
   * harmless because every thread resolves the same Class.
   */
  static Class class$com$ibm$btb$pe$data$PolicyPK;
  static Class class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException;
  static Class class$com$ibm$btb$pe$facade$exceptions$PESExistenceException;
  static Class class$com$ibm$btb$pe$facade$exceptions$PESParameterException;
  static Class class$com$ibm$btb$pe$facade$PolicyManagementBiz;
  static Class class$com$ibm$btb$pe$facade$p3p$PolicyVO;
  static Class class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException;
  static Class class$com$ibm$btb$pe$facade$exceptions$PESCreateException;
  static Class class$java$lang$String;
  static Class class$com$ibm$btb$pe$facade$exceptions$P3P_PolicyImportException;
  static Class class$com$ibm$btb$pe$facade$exceptions$PolicyNotReadyForPublishException;

  public com.ibm.btb.pe.facade.p3p.PolicyVO importP3PPolicy (com.ibm.btb.pe.facade.p3p.PolicyVO in0, java.lang.String in1) throws com.ibm.btb.pe.facade.exceptions.PESCreateException, com.ibm.btb.pe.facade.exceptions.PESExistenceException, com.ibm.btb.pe.facade.exceptions.PESParameterException, com.ibm.btb.pe.facade.exceptions.PESUniquenessException, com.ibm.btb.pe.facade.exceptions.P3P_PolicyImportException, java.rmi.RemoteException
  { 
    if (Util.isLocal(this)) {
      // The servant is requested as PolicyManagementBiz, not PEServerBiz, so the cast of
      // _so.servant below relies on the servant implementing that type.
      ServantObject _so = _servant_preinvoke ("importP3PPolicy", (class$com$ibm$btb$pe$facade$PolicyManagementBiz != null) ? class$com$ibm$btb$pe$facade$PolicyManagementBiz : (class$com$ibm$btb$pe$facade$PolicyManagementBiz = class$("com.ibm.btb.pe.facade.PolicyManagementBiz")));
      // A null ServantObject means the ORB declined local dispatch. Re-entering the method
      // re-checks isLocal and may then take the remote path.
      if (_so == null)
        return importP3PPolicy(in0, in1);
      try {
        // _so is a local servant
        Object[] copies = javax.rmi.CORBA.Util.copyObjects(new Object[]{in0, in1}, _orb());
        com.ibm.btb.pe.facade.p3p.PolicyVO arg0 = (com.ibm.btb.pe.facade.p3p.PolicyVO)copies[0];
        java.lang.String arg1 = (java.lang.String)copies[1];
        com.ibm.btb.pe.facade.p3p.PolicyVO result = (com.ibm.btb.pe.facade.p3p.PolicyVO)((com.ibm.btb.pe.facade.PolicyManagementBiz)_so.servant).importP3PPolicy(arg0,arg1);
        // The result is copied too, so the caller cannot alias objects the servant still holds.
        return (com.ibm.btb.pe.facade.p3p.PolicyVO)javax.rmi.CORBA.Util.copyObject(result, _orb());
      } catch (Throwable ex) {
        // The exception is copied before rethrowing for the same by-value reason. Only the
        // declared checked types pass through unchanged.
        java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
        if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESCreateException)
          throw (com.ibm.btb.pe.facade.exceptions.PESCreateException)exCopy;
        else if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException)
          throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)exCopy;
        else if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESParameterException)
          throw (com.ibm.btb.pe.facade.exceptions.PESParameterException)exCopy;
        else if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESUniquenessException)
          throw (com.ibm.btb.pe.facade.exceptions.PESUniquenessException)exCopy;
        else if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.P3P_PolicyImportException)
          throw (com.ibm.btb.pe.facade.exceptions.P3P_PolicyImportException)exCopy;
        // Anything not declared, including runtime errors, is wrapped by Util.wrapException into a
        // RemoteException-compatible form.
        throw Util.wrapException(exCopy);
      } finally {
        // Runs on every exit from the try, including the rethrows, so the servant obtained from
        // preinvoke is always released.
        _servant_postinvoke(_so);
      }
    }
    // Remote path. An ORB SystemException from any step below is translated into a
    // RemoteException.
    try {
      // Starts as null so the finally can release a reply even when no reply stream was ever
      // obtained.
      InputStream in = null;
      try {
        // The second argument asks for a response, so the call is two-way and waits for the reply.
        OutputStream out = (OutputStream) this._request ("importP3PPolicy", true);
        // Values are written in parameter order. The server skeleton must read them in the same
        // order and with the same types.
        out.write_value(in0, (class$com$ibm$btb$pe$facade$p3p$PolicyVO != null) ? class$com$ibm$btb$pe$facade$p3p$PolicyVO : (class$com$ibm$btb$pe$facade$p3p$PolicyVO = class$("com.ibm.btb.pe.facade.p3p.PolicyVO")));
        out.write_value(in1, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
        in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke (out);
        // The return value is read with the declared PolicyVO class, which must match what the
        // server writes.
        com.ibm.btb.pe.facade.p3p.PolicyVO result = (com.ibm.btb.pe.facade.p3p.PolicyVO)in.read_value((class$com$ibm$btb$pe$facade$p3p$PolicyVO != null) ? class$com$ibm$btb$pe$facade$p3p$PolicyVO : (class$com$ibm$btb$pe$facade$p3p$PolicyVO = class$("com.ibm.btb.pe.facade.p3p.PolicyVO")));
        return result;
      } catch (org.omg.CORBA.portable.ApplicationException ex) {
        in = (InputStream) ex.getInputStream();
        // A user exception reply begins with its repository ID, which selects the Java class to
        // unmarshal. These IDs end in "Ex" rather than "Exception", so they must match the
        // server's IDs exactly, not the Java class names.
        String _id = in.read_string();
        if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESCreateEx:1.0"))
          throw (com.ibm.btb.pe.facade.exceptions.PESCreateException)in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESCreateException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESCreateException : (class$com$ibm$btb$pe$facade$exceptions$PESCreateException = class$("com.ibm.btb.pe.facade.exceptions.PESCreateException")));
        else if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
          throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
        else if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESParameterEx:1.0"))
          throw (com.ibm.btb.pe.facade.exceptions.PESParameterException)in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESParameterException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESParameterException : (class$com$ibm$btb$pe$facade$exceptions$PESParameterException = class$("com.ibm.btb.pe.facade.exceptions.PESParameterException")));
        else if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESUniquenessEx:1.0"))
          throw (com.ibm.btb.pe.facade.exceptions.PESUniquenessException)in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException : (class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException = class$("com.ibm.btb.pe.facade.exceptions.PESUniquenessException")));
        else if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/P3P_PolicyImportEx:1.0"))
          throw (com.ibm.btb.pe.facade.exceptions.P3P_PolicyImportException)in.read_value((class$com$ibm$btb$pe$facade$exceptions$P3P_PolicyImportException != null) ? class$com$ibm$btb$pe$facade$exceptions$P3P_PolicyImportException : (class$com$ibm$btb$pe$facade$exceptions$P3P_PolicyImportException = class$("com.ibm.btb.pe.facade.exceptions.P3P_PolicyImportException")));
        else
          throw new UnexpectedException(_id);
      } catch (org.omg.CORBA.portable.RemarshalException _exception) {
        // The ORB asked for the request to be re-sent (for example after a location forward). This
        // retries by recursion with the same arguments, with no limit on depth.
        return importP3PPolicy(in0, in1);
      } finally {
        // Returns the reply stream to the ORB. Passing null here is expected when the call
        // succeeded or the remarshal path was taken.
        this._releaseReply (in);
      }
    } catch (SystemException ex) {
      // mapSystemException converts CORBA system exceptions into the matching java.rmi exceptions.
      throw Util.mapSystemException(ex);
    }
  } // importP3PPolicy

  /**
   * Void operation with a single declared exception. The flow is the same as in importP3PPolicy,
   * minus the result copy and the result read.
   */
  public void lockPolicy (com.ibm.btb.pe.data.PolicyPK in0) throws com.ibm.btb.pe.facade.exceptions.PESExistenceException, java.rmi.RemoteException
  { 
    if (Util.isLocal(this)) {
      ServantObject _so = _servant_preinvoke ("lockPolicy", (class$com$ibm$btb$pe$facade$PolicyManagementBiz != null) ? class$com$ibm$btb$pe$facade$PolicyManagementBiz : (class$com$ibm$btb$pe$facade$PolicyManagementBiz = class$("com.ibm.btb.pe.facade.PolicyManagementBiz")));
      // The ORB refused local dispatch, so the method re-enters itself. The return stops the local
      // branch from falling through to the remote call.
      if (_so == null) {
        lockPolicy(in0);
        return;
      }
      try {
        // _so is a local servant
        com.ibm.btb.pe.data.PolicyPK arg0 = (com.ibm.btb.pe.data.PolicyPK)javax.rmi.CORBA.Util.copyObject(in0, _orb());
        ((com.ibm.btb.pe.facade.PolicyManagementBiz)_so.servant).lockPolicy(arg0);
      } catch (Throwable ex) {
        java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
        // PESExistenceException is the only checked exception passed through unchanged. All others
        // are wrapped.
        if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException)
          throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)exCopy;
        throw Util.wrapException(exCopy);
      } finally {
        // Always releases the servant, on success and on every throw.
        _servant_postinvoke(_so);
      }
      // Skips the remote path once the local call has completed.
      return;
    }
    try {
      // Stays null on success, because a void call reads no reply, so the release in the finally
      // gets null.
      InputStream in = null;
      try {
        OutputStream out = (OutputStream) this._request ("lockPolicy", true);
        out.write_value(in0, (class$com$ibm$btb$pe$data$PolicyPK != null) ? class$com$ibm$btb$pe$data$PolicyPK : (class$com$ibm$btb$pe$data$PolicyPK = class$("com.ibm.btb.pe.data.PolicyPK")));
        // The reply stream is ignored for a void result. Only the exception path assigns it to in.
        this._invoke (out);
      } catch (org.omg.CORBA.portable.ApplicationException ex) {
        in = (InputStream) ex.getInputStream();
        // Only one repository ID is recognised here. Any other user exception becomes an
        // UnexpectedException carrying the ID.
        String _id = in.read_string();
        if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
          throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
        else
          throw new UnexpectedException(_id);
      } catch (org.omg.CORBA.portable.RemarshalException _exception) {
        // The retry after remarshal falls through to the finally and then returns normally.
        lockPolicy(in0);
      } finally {
        this._releaseReply (in);
      }
    } catch (SystemException ex) {
      throw Util.mapSystemException(ex);
    }
  } // lockPolicy

  /**
   * Four declared checked exceptions. The local instanceof chain and the remote ID chain must list
   * the same set.
   */
  public void publishPolicy (com.ibm.btb.pe.data.PolicyPK in0) throws com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException, com.ibm.btb.pe.facade.exceptions.PESExistenceException, com.ibm.btb.pe.facade.exceptions.PESParameterException, com.ibm.btb.pe.facade.exceptions.PolicyNotReadyForPublishException, java.rmi.RemoteException
  { 
    if (Util.isLocal(this)) {
      ServantObject _so = _servant_preinvoke ("publishPolicy", (class$com$ibm$btb$pe$facade$PolicyManagementBiz != null) ? class$com$ibm$btb$pe$facade$PolicyManagementBiz : (class$com$ibm$btb$pe$facade$PolicyManagementBiz = class$("com.ibm.btb.pe.facade.PolicyManagementBiz")));
      // The ORB declined local dispatch, so the method re-enters itself and returns to avoid a
      // second remote call.
      if (_so == null) {
        publishPolicy(in0);
        return;
      }
      try {
        // _so is a local servant
        com.ibm.btb.pe.data.PolicyPK arg0 = (com.ibm.btb.pe.data.PolicyPK)javax.rmi.CORBA.Util.copyObject(in0, _orb());
        ((com.ibm.btb.pe.facade.PolicyManagementBiz)_so.servant).publishPolicy(arg0);
      } catch (Throwable ex) {
        java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
        // The order of these checks matters only if one of these exception types extends another.
        // The first match is rethrown.
        if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException)
          throw (com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException)exCopy;
        else if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException)
          throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)exCopy;
        else if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESParameterException)
          throw (com.ibm.btb.pe.facade.exceptions.PESParameterException)exCopy;
        else if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PolicyNotReadyForPublishException)
          throw (com.ibm.btb.pe.facade.exceptions.PolicyNotReadyForPublishException)exCopy;
        throw Util.wrapException(exCopy);
      } finally {
        // Always releases the servant.
        _servant_postinvoke(_so);
      }
      // Skips the remote path once the local call has completed.
      return;
    }
    try {
      // Stays null unless an ApplicationException supplied a reply stream.
      InputStream in = null;
      try {
        OutputStream out = (OutputStream) this._request ("publishPolicy", true);
        out.write_value(in0, (class$com$ibm$btb$pe$data$PolicyPK != null) ? class$com$ibm$btb$pe$data$PolicyPK : (class$com$ibm$btb$pe$data$PolicyPK = class$("com.ibm.btb.pe.data.PolicyPK")));
        this._invoke (out);
      } catch (org.omg.CORBA.portable.ApplicationException ex) {
        in = (InputStream) ex.getInputStream();
        String _id = in.read_string();
        // Each repository ID maps to exactly one Java exception class. Adding a declared exception
        // needs a branch both here and in the local chain.
        if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESProhibitedPolicyStateEx:1.0"))
          throw (com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException)in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException : (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException = class$("com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException")));
        else if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
          throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
        else if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESParameterEx:1.0"))
          throw (com.ibm.btb.pe.facade.exceptions.PESParameterException)in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESParameterException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESParameterException : (class$com$ibm$btb$pe$facade$exceptions$PESParameterException = class$("com.ibm.btb.pe.facade.exceptions.PESParameterException")));
        else if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PolicyNotReadyForPublishEx:1.0"))
          throw (com.ibm.btb.pe.facade.exceptions.PolicyNotReadyForPublishException)in.read_value((class$com$ibm$btb$pe$facade$exceptions$PolicyNotReadyForPublishException != null) ? class$com$ibm$btb$pe$facade$exceptions$PolicyNotReadyForPublishException : (class$com$ibm$btb$pe$facade$exceptions$PolicyNotReadyForPublishException = class$("com.ibm.btb.pe.facade.exceptions.PolicyNotReadyForPublishException")));
        else
          throw new UnexpectedException(_id);
      } catch (org.omg.CORBA.portable.RemarshalException _exception) {
        // Re-sends the request after a RemarshalException by re-entering the method.
        publishPolicy(in0);
      } finally {
        // Releases the reply stream, whether it was set by the exception branch or left null.
        this._releaseReply (in);
      }
    } catch (SystemException ex) {
      // Converts ORB failures into RemoteException subtypes for RMI callers.
      throw Util.mapSystemException(ex);
    }
  } // publishPolicy
} // class _PEServerBiz_Stub
