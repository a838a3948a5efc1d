package com.ibm.btb.pe.facade;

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
 * RMI-IIOP client stub for PEServerBiz. Each call either marshals the request to a remote ORB or,
 * when Util.isLocal reports a colocated servant, calls the servant directly and copies arguments
 * and results to keep pass-by-value semantics.
 */
public class _PEServerBiz_Stub extends Stub implements PEServerBiz, Remote {

  /**
   * Lazily filled Class caches. Each is looked up through class$ on first use and reused after
   * that. A race only repeats the lookup, because every thread stores the same Class.
   */
  static Class class$com$ibm$btb$pe$data$PolicyPK;
  static Class class$com$ibm$btb$pe$facade$exceptions$PESExistenceException;
  static Class class$java$util$ArrayList;
  static Class class$com$ibm$btb$pe$facade$p3p$Dispute;
  static Class class$com$ibm$btb$pe$facade$exceptions$DisputeParameterException;
  static Class class$com$ibm$btb$pe$facade$DisputeMngmntBiz;
  static Class class$com$ibm$btb$pe$facade$p3p$DisputeVO;
  static Class class$com$ibm$btb$pe$data$p3p$DisputePK;
  static Class class$com$ibm$btb$pe$facade$PolicyStatusBiz;

  /**
   * The remote request must write arguments in declaration order, policyPK and then withRefresh.
   * The server reads them in the same order, so a reordering would corrupt the call.
   */
  public java.util.ArrayList getDetailedPublishStatementsStatus(com.ibm.btb.pe.data.PolicyPK policyPK, boolean withRefresh) throws com.ibm.btb.pe.facade.exceptions.PESExistenceException, RemoteException{
      try {
        if (!Util.isLocal(this)) {
          try {
            InputStream in = null;
            try {
                // The second argument, true, asks for a reply. Without it _invoke would return no
                // stream to read the result or exception from.
                OutputStream out = (OutputStream)this._request("getDetailedPublishStatementsStatus", true);
                out.write_value(policyPK, ((class$com$ibm$btb$pe$data$PolicyPK != null) ? class$com$ibm$btb$pe$data$PolicyPK : (class$com$ibm$btb$pe$data$PolicyPK = _PEServerBiz_Stub.class$("com.ibm.btb.pe.data.PolicyPK"))));
                out.write_boolean(withRefresh);
                in = (InputStream)_invoke(out);
                java.util.ArrayList $result = (java.util.ArrayList)in.read_value(((class$java$util$ArrayList != null) ? class$java$util$ArrayList : (class$java$util$ArrayList = _PEServerBiz_Stub.class$("java.util.ArrayList"))));
                return $result;
            } catch (ApplicationException ex) {
                in = (InputStream)ex.getInputStream();
                // A declared application exception arrives as a repository id string, followed by
                // the exception value. The id must be read first so the matching value type can be
                // chosen.
                String _id = in.read_string();
                // Only the PESExistenceEx id maps back to a declared exception. Any other id
                // becomes UnexpectedException, which is not a RemoteException subclass, so it
                // reaches rethrow$ below.
                if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
                  throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = _PEServerBiz_Stub.class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException"))));
                else
                  throw new UnexpectedException(_id);
            } catch (RemarshalException rm) {
                // RemarshalException means the ORB wants the request sent again, for example after
                // a forward. The method calls itself with the same arguments, with no limit on
                // repeats.
                return getDetailedPublishStatementsStatus(policyPK, withRefresh);
            } finally {
                // The reply stream is released on every path, including after an application
                // exception. Here in may still be null if _invoke threw before returning.
                this._releaseReply(in);
            }
          } catch (SystemException ex) {
              // CORBA system exceptions are turned into their RMI counterparts, such as
              // RemoteException subclasses, so callers see only Java RMI types.
              throw Util.mapSystemException(ex);
          }
        } else {
            // The servant is looked up under the PolicyStatusBiz interface, not PEServerBiz. The
            // servant is later cast to that type, so the two must agree.
            ServantObject _so = _servant_preinvoke("getDetailedPublishStatementsStatus", (class$com$ibm$btb$pe$facade$PolicyStatusBiz != null ? class$com$ibm$btb$pe$facade$PolicyStatusBiz : (class$com$ibm$btb$pe$facade$PolicyStatusBiz = _PEServerBiz_Stub.class$("com.ibm.btb.pe.facade.PolicyStatusBiz"))));
            // A null ServantObject means the local optimization is unavailable right now. The
            // method is re-entered, which runs Util.isLocal again and may then take the remote
            // path.
            if (_so == null) 
               return getDetailedPublishStatementsStatus(policyPK, withRefresh);
            try {
                // The argument is copied before the servant sees it, so the servant cannot alter
                // the caller's object. This matches remote by-value semantics.
                com.ibm.btb.pe.data.PolicyPK policyPKCopy = (com.ibm.btb.pe.data.PolicyPK)Util.copyObject(policyPK, _orb());
                java.util.ArrayList $result = ((com.ibm.btb.pe.facade.PolicyStatusBiz)_so.servant).getDetailedPublishStatementsStatus(policyPKCopy, withRefresh);
                // The result is copied too, so the caller holds no reference into the servant's
                // state.
                return (java.util.ArrayList)Util.copyObject($result, _orb());
            } catch (Throwable ex) {
                // The thrown exception is copied through the ORB as well, and only then is its
                // type tested. A declared type is rethrown as is; anything else is wrapped by
                // Util.wrapException.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException)
                    throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                // Every successful _servant_preinvoke is paired with _servant_postinvoke, whether
                // the servant returned or threw.
                _servant_postinvoke(_so);
            }
        }
      } catch (Throwable undeclared$) {
          // This catches every Throwable, including the declared exceptions rethrown above.
          // rethrow$ is expected to pass declared and unchecked types through and wrap the rest.
          throw rethrow$(undeclared$);
      }
  }

  /**
   * Same remote/local pattern as above, with the servant resolved as DisputeMngmntBiz. This method
   * declares two application exceptions.
   */
  public com.ibm.btb.pe.facade.p3p.Dispute getDispute(com.ibm.btb.pe.data.p3p.DisputePK disputePK) throws com.ibm.btb.pe.facade.exceptions.PESExistenceException, com.ibm.btb.pe.facade.exceptions.DisputeParameterException, RemoteException{
      try {
        if (!Util.isLocal(this)) {
          try {
            InputStream in = null;
            try {
                OutputStream out = (OutputStream)this._request("getDispute", true);
                out.write_value(disputePK, ((class$com$ibm$btb$pe$data$p3p$DisputePK != null) ? class$com$ibm$btb$pe$data$p3p$DisputePK : (class$com$ibm$btb$pe$data$p3p$DisputePK = _PEServerBiz_Stub.class$("com.ibm.btb.pe.data.p3p.DisputePK"))));
                in = (InputStream)_invoke(out);
                com.ibm.btb.pe.facade.p3p.Dispute $result = (com.ibm.btb.pe.facade.p3p.Dispute)in.read_value(((class$com$ibm$btb$pe$facade$p3p$Dispute != null) ? class$com$ibm$btb$pe$facade$p3p$Dispute : (class$com$ibm$btb$pe$facade$p3p$Dispute = _PEServerBiz_Stub.class$("com.ibm.btb.pe.facade.p3p.Dispute"))));
                return $result;
            } catch (ApplicationException ex) {
                in = (InputStream)ex.getInputStream();
                String _id = in.read_string();
                // Repository ids are compared in order. Each id must match the IDL name used by
                // the server exactly, including the Ex suffix rather than Exception, or the reply
                // falls through to UnexpectedException.
                if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
                  throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = _PEServerBiz_Stub.class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException"))));
                else
                if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/DisputeParameterEx:1.0"))
                  throw (com.ibm.btb.pe.facade.exceptions.DisputeParameterException)in.read_value((class$com$ibm$btb$pe$facade$exceptions$DisputeParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$DisputeParameterException : (class$com$ibm$btb$pe$facade$exceptions$DisputeParameterException = _PEServerBiz_Stub.class$("com.ibm.btb.pe.facade.exceptions.DisputeParameterException"))));
                else
                  throw new UnexpectedException(_id);
            } catch (RemarshalException rm) {
                return getDispute(disputePK);
            } finally {
                this._releaseReply(in);
            }
          } catch (SystemException ex) {
              throw Util.mapSystemException(ex);
          }
        } else {
            // The servant is resolved as DisputeMngmntBiz, unlike
            // getDetailedPublishStatementsStatus, which uses PolicyStatusBiz.
            ServantObject _so = _servant_preinvoke("getDispute", (class$com$ibm$btb$pe$facade$DisputeMngmntBiz != null ? class$com$ibm$btb$pe$facade$DisputeMngmntBiz : (class$com$ibm$btb$pe$facade$DisputeMngmntBiz = _PEServerBiz_Stub.class$("com.ibm.btb.pe.facade.DisputeMngmntBiz"))));
            if (_so == null) 
               return getDispute(disputePK);
            try {
                com.ibm.btb.pe.data.p3p.DisputePK disputePKCopy = (com.ibm.btb.pe.data.p3p.DisputePK)Util.copyObject(disputePK, _orb());
                com.ibm.btb.pe.facade.p3p.Dispute $result = ((com.ibm.btb.pe.facade.DisputeMngmntBiz)_so.servant).getDispute(disputePKCopy);
                return (com.ibm.btb.pe.facade.p3p.Dispute)Util.copyObject($result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                // Both declared exception types are checked before wrapping. Dropping either check
                // would deliver that exception wrapped instead of as its declared type.
                if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException)
                    throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)exCopy;
                if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.DisputeParameterException)
                    throw (com.ibm.btb.pe.facade.exceptions.DisputeParameterException)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
      } catch (Throwable undeclared$) {
          throw rethrow$(undeclared$);
      }
  }

  /**
   * Identical to getDispute except that the result type read and copied is DisputeVO.
   */
  public com.ibm.btb.pe.facade.p3p.DisputeVO getDisputeVO(com.ibm.btb.pe.data.p3p.DisputePK disputePK) throws com.ibm.btb.pe.facade.exceptions.PESExistenceException, com.ibm.btb.pe.facade.exceptions.DisputeParameterException, RemoteException{
      try {
        if (!Util.isLocal(this)) {
          try {
            InputStream in = null;
            try {
                OutputStream out = (OutputStream)this._request("getDisputeVO", true);
                out.write_value(disputePK, ((class$com$ibm$btb$pe$data$p3p$DisputePK != null) ? class$com$ibm$btb$pe$data$p3p$DisputePK : (class$com$ibm$btb$pe$data$p3p$DisputePK = _PEServerBiz_Stub.class$("com.ibm.btb.pe.data.p3p.DisputePK"))));
                in = (InputStream)_invoke(out);
                // The read_value class must be the concrete value type the server writes. A
                // mismatch fails at unmarshalling, not at compile time.
                com.ibm.btb.pe.facade.p3p.DisputeVO $result = (com.ibm.btb.pe.facade.p3p.DisputeVO)in.read_value(((class$com$ibm$btb$pe$facade$p3p$DisputeVO != null) ? class$com$ibm$btb$pe$facade$p3p$DisputeVO : (class$com$ibm$btb$pe$facade$p3p$DisputeVO = _PEServerBiz_Stub.class$("com.ibm.btb.pe.facade.p3p.DisputeVO"))));
                return $result;
            } catch (ApplicationException ex) {
                in = (InputStream)ex.getInputStream();
                String _id = in.read_string();
                if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
                  throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = _PEServerBiz_Stub.class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException"))));
                else
                if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/DisputeParameterEx:1.0"))
                  throw (com.ibm.btb.pe.facade.exceptions.DisputeParameterException)in.read_value((class$com$ibm$btb$pe$facade$exceptions$DisputeParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$DisputeParameterException : (class$com$ibm$btb$pe$facade$exceptions$DisputeParameterException = _PEServerBiz_Stub.class$("com.ibm.btb.pe.facade.exceptions.DisputeParameterException"))));
                else
                  throw new UnexpectedException(_id);
            } catch (RemarshalException rm) {
                return getDisputeVO(disputePK);
            } finally {
                this._releaseReply(in);
            }
          } catch (SystemException ex) {
              throw Util.mapSystemException(ex);
          }
        } else {
            ServantObject _so = _servant_preinvoke("getDisputeVO", (class$com$ibm$btb$pe$facade$DisputeMngmntBiz != null ? class$com$ibm$btb$pe$facade$DisputeMngmntBiz : (class$com$ibm$btb$pe$facade$DisputeMngmntBiz = _PEServerBiz_Stub.class$("com.ibm.btb.pe.facade.DisputeMngmntBiz"))));
            if (_so == null) 
               return getDisputeVO(disputePK);
            try {
                com.ibm.btb.pe.data.p3p.DisputePK disputePKCopy = (com.ibm.btb.pe.data.p3p.DisputePK)Util.copyObject(disputePK, _orb());
                com.ibm.btb.pe.facade.p3p.DisputeVO $result = ((com.ibm.btb.pe.facade.DisputeMngmntBiz)_so.servant).getDisputeVO(disputePKCopy);
                return (com.ibm.btb.pe.facade.p3p.DisputeVO)Util.copyObject($result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException)
                    throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)exCopy;
                if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.DisputeParameterException)
                    throw (com.ibm.btb.pe.facade.exceptions.DisputeParameterException)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
      } catch (Throwable undeclared$) {
          throw rethrow$(undeclared$);
      }
  }

}
