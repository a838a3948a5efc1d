package com.ibm.btb.pe.facade;

import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.PIITypePK;
import com.ibm.btb.pe.data.p3p.UsageStatementPK;
import com.ibm.btb.pe.facade.exceptions.GroupParameterException;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PIITypeParameterException;
import com.ibm.btb.pe.facade.p3p.PIITypeLiteVO;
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
 * RMI-IIOP client stub for PEServerBiz; each method either marshals the call over IIOP or, when
 * the target is in the same process, calls the servant directly with copied arguments and results.
 */
public class _PEServerBiz_Stub extends Stub implements PEServerBiz, Remote {
  /**
   * Cached Class objects, filled lazily on first use by the null-check-then-assign expressions in
   * each method; a repeated lookup from a race only stores the same class again.
   */
  static Class class$com$ibm$btb$pe$data$PolicyPK;
  static Class class$com$ibm$btb$pe$facade$exceptions$PESExistenceException;
  static Class class$java$util$ArrayList;
  static Class class$com$ibm$btb$pe$facade$exceptions$PIITypeParameterException;
  static Class class$com$ibm$btb$pe$facade$PIITypeMngmntBiz;
  static Class class$com$ibm$btb$pe$data$p3p$PIITypePK;
  static Class class$com$ibm$btb$pe$facade$p3p$PIITypeLiteVO;
  static Class class$com$ibm$btb$pe$data$p3p$UsageStatementPK;
  static Class class$com$ibm$btb$pe$facade$exceptions$GroupParameterException;
  static Class class$com$ibm$btb$pe$facade$GroupMngmntBiz;

  /**
   * Returns the groups not in the given usage statement; the servant type used locally is
   * GroupMngmntBiz, not PEServerBiz.
   */
  public ArrayList getLiteGroupsNotInUS(UsageStatementPK p0) throws PESExistenceException, GroupParameterException, RemoteException
  {
    try {
        if (!Util.isLocal(this)) {
            try {
                InputStream _in = null;
                try {
                    OutputStream _out = (OutputStream)_request("getLiteGroupsNotInUS",true);
_out.write_value(p0, class$com$ibm$btb$pe$data$p3p$UsageStatementPK != null ? class$com$ibm$btb$pe$data$p3p$UsageStatementPK : (class$com$ibm$btb$pe$data$p3p$UsageStatementPK = class$("com.ibm.btb.pe.data.p3p.UsageStatementPK")));
                    _in = (InputStream)_invoke(_out);
                    return (ArrayList)_in.read_value(class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")));
                } catch (ApplicationException _ex3) {
                    _in = (InputStream)_ex3.getInputStream();
                    String s = _in.read_string();
                    // The first string in an application exception reply is its repository ID;
                    // only the IDs listed here map to declared exceptions, and any other ID
                    // becomes an UnexpectedException carrying that ID.
                    if (s.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")) {
                        throw (PESExistenceException)_in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                    } else if (s.equals("IDL:com/ibm/btb/pe/facade/exceptions/GroupParameterEx:1.0")) {
                        throw (GroupParameterException)_in.read_value(class$com$ibm$btb$pe$facade$exceptions$GroupParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$GroupParameterException : (class$com$ibm$btb$pe$facade$exceptions$GroupParameterException = class$("com.ibm.btb.pe.facade.exceptions.GroupParameterException")));
                    }
                    // Reached only when the ID matched none of the declared exceptions, because
                    // the matching branches throw.
                    throw new UnexpectedException(s);
                } catch (RemarshalException _ex) {
                    // A RemarshalException means the ORB wants the request sent again, so the
                    // whole method is re-entered with the same arguments; the retry also re-checks
                    // whether the target is local.
                    return getLiteGroupsNotInUS(p0);
                } finally {
                    // Runs on success, on a mapped exception and on remarshal alike, so the reply
                    // stream is always handed back to the ORB; _in may still be null if the invoke
                    // failed before a reply arrived.
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                // CORBA system exceptions are turned into the matching RemoteException subclass
                // for RMI callers.
                throw Util.mapSystemException(ex);
            }
        }
        ServantObject so = _servant_preinvoke("getLiteGroupsNotInUS",class$com$ibm$btb$pe$facade$GroupMngmntBiz != null ? class$com$ibm$btb$pe$facade$GroupMngmntBiz : (class$com$ibm$btb$pe$facade$GroupMngmntBiz = class$("com.ibm.btb.pe.facade.GroupMngmntBiz")));
        // No local servant available: go through the remote path
        if (so == null) {
            // Re-entering the method here relies on the next pass finding the target non-local or
            // a servant available; the local and remote checks must stay consistent or this
            // recursion will not end.
            return getLiteGroupsNotInUS(p0);
        }
        try {
            // The argument and the result are both copied through the ORB so the local call keeps
            // pass-by-value semantics; the caller and the servant never share a mutable PK or
            // result list.
            return (ArrayList)Util.copyObject(
                ((GroupMngmntBiz)so.servant).getLiteGroupsNotInUS(
                    (UsageStatementPK)javax.rmi.CORBA.Util.copyObject(p0,_orb())),_orb());
        } catch (Throwable _ex) {
            // The thrown exception is copied as well, for the same by-value reason, before it is
            // checked against the declared types.
            Throwable t = (Throwable)Util.copyObject(_ex,_orb());
                if (t instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException) { 
                    throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)t;
                } 
                if (t instanceof com.ibm.btb.pe.facade.exceptions.GroupParameterException) { 
                    throw (com.ibm.btb.pe.facade.exceptions.GroupParameterException)t;
                } 
            // Anything that is not a declared application exception is wrapped so that it reaches
            // the caller as a remote-style failure.
            throw Util.wrapException(t);
        } finally {
            // Must pair with _servant_preinvoke on every path, including exceptions, once a
            // servant was obtained.
            _servant_postinvoke(so);
        }
    } catch (Throwable undeclared$) {
        // Outer catch that passes every throwable through rethrow$, so checked exceptions missing
        // from the throws clause cannot leak out undeclared.
        throw rethrow$(undeclared$);
    }
  }
  /**
   * Fetches one PII type by key through the PIITypeMngmntBiz servant when the call runs locally.
   */
  public PIITypeLiteVO getLitePIIType(PIITypePK p0) throws PESExistenceException, PIITypeParameterException, RemoteException
  {
    try {
        if (!Util.isLocal(this)) {
            try {
                InputStream _in = null;
                try {
                    OutputStream _out = (OutputStream)_request("getLitePIIType",true);
_out.write_value(p0, class$com$ibm$btb$pe$data$p3p$PIITypePK != null ? class$com$ibm$btb$pe$data$p3p$PIITypePK : (class$com$ibm$btb$pe$data$p3p$PIITypePK = class$("com.ibm.btb.pe.data.p3p.PIITypePK")));
                    _in = (InputStream)_invoke(_out);
                    return (PIITypeLiteVO)_in.read_value(class$com$ibm$btb$pe$facade$p3p$PIITypeLiteVO != null ? class$com$ibm$btb$pe$facade$p3p$PIITypeLiteVO : (class$com$ibm$btb$pe$facade$p3p$PIITypeLiteVO = class$("com.ibm.btb.pe.facade.p3p.PIITypeLiteVO")));
                } catch (ApplicationException _ex3) {
                    _in = (InputStream)_ex3.getInputStream();
                    String s = _in.read_string();
                    if (s.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")) {
                        throw (PESExistenceException)_in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                    } else if (s.equals("IDL:com/ibm/btb/pe/facade/exceptions/PIITypeParameterEx:1.0")) {
                        throw (PIITypeParameterException)_in.read_value(class$com$ibm$btb$pe$facade$exceptions$PIITypeParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$PIITypeParameterException : (class$com$ibm$btb$pe$facade$exceptions$PIITypeParameterException = class$("com.ibm.btb.pe.facade.exceptions.PIITypeParameterException")));
                    }
                    throw new UnexpectedException(s);
                } catch (RemarshalException _ex) {
                    return getLitePIIType(p0);
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
        ServantObject so = _servant_preinvoke("getLitePIIType",class$com$ibm$btb$pe$facade$PIITypeMngmntBiz != null ? class$com$ibm$btb$pe$facade$PIITypeMngmntBiz : (class$com$ibm$btb$pe$facade$PIITypeMngmntBiz = class$("com.ibm.btb.pe.facade.PIITypeMngmntBiz")));
        // No local servant available: go through the remote path
        if (so == null) {
            return getLitePIIType(p0);
        }
        try {
            return (PIITypeLiteVO)Util.copyObject(
                ((PIITypeMngmntBiz)so.servant).getLitePIIType(
                    (PIITypePK)javax.rmi.CORBA.Util.copyObject(p0,_orb())),_orb());
        } catch (Throwable _ex) {
            Throwable t = (Throwable)Util.copyObject(_ex,_orb());
                if (t instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException) { 
                    throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)t;
                } 
                if (t instanceof com.ibm.btb.pe.facade.exceptions.PIITypeParameterException) { 
                    throw (com.ibm.btb.pe.facade.exceptions.PIITypeParameterException)t;
                } 
            throw Util.wrapException(t);
        } finally {
            _servant_postinvoke(so);
        }
    } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
    }
  }
  /**
   * The boolean is sent as a plain IDL boolean after the policy key; the two are written in the
   * order the skeleton reads them.
   */
  public ArrayList getLitePIITypes(PolicyPK p0, boolean p1) throws PESExistenceException, PIITypeParameterException, RemoteException
  {
    try {
        if (!Util.isLocal(this)) {
            try {
                InputStream _in = null;
                try {
                    // The operation name carries the parameter types because getLitePIITypes is
                    // overloaded, and IIOP needs a distinct name for each overload; it must match
                    // the server side exactly.
                    OutputStream _out = (OutputStream)_request("getLitePIITypes__com_ibm_btb_pe_data_PolicyPK__boolean",true);
_out.write_value(p0, class$com$ibm$btb$pe$data$PolicyPK != null ? class$com$ibm$btb$pe$data$PolicyPK : (class$com$ibm$btb$pe$data$PolicyPK = class$("com.ibm.btb.pe.data.PolicyPK")));
_out.write_boolean(p1);
                    _in = (InputStream)_invoke(_out);
                    return (ArrayList)_in.read_value(class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")));
                } catch (ApplicationException _ex3) {
                    _in = (InputStream)_ex3.getInputStream();
                    String s = _in.read_string();
                    if (s.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")) {
                        throw (PESExistenceException)_in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                    } else if (s.equals("IDL:com/ibm/btb/pe/facade/exceptions/PIITypeParameterEx:1.0")) {
                        throw (PIITypeParameterException)_in.read_value(class$com$ibm$btb$pe$facade$exceptions$PIITypeParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$PIITypeParameterException : (class$com$ibm$btb$pe$facade$exceptions$PIITypeParameterException = class$("com.ibm.btb.pe.facade.exceptions.PIITypeParameterException")));
                    }
                    throw new UnexpectedException(s);
                } catch (RemarshalException _ex) {
                    return getLitePIITypes(p0,p1);
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
        // The same mangled name must be used for the local servant lookup as for the remote
        // request.
        ServantObject so = _servant_preinvoke("getLitePIITypes__com_ibm_btb_pe_data_PolicyPK__boolean",class$com$ibm$btb$pe$facade$PIITypeMngmntBiz != null ? class$com$ibm$btb$pe$facade$PIITypeMngmntBiz : (class$com$ibm$btb$pe$facade$PIITypeMngmntBiz = class$("com.ibm.btb.pe.facade.PIITypeMngmntBiz")));
        // No local servant available: go through the remote path
        if (so == null) {
            return getLitePIITypes(p0,p1);
        }
        try {
            return (ArrayList)Util.copyObject(
                ((PIITypeMngmntBiz)so.servant).getLitePIITypes(
                    (PolicyPK)javax.rmi.CORBA.Util.copyObject(p0,_orb()),
p1),_orb());
        } catch (Throwable _ex) {
            Throwable t = (Throwable)Util.copyObject(_ex,_orb());
                if (t instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException) { 
                    throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)t;
                } 
                if (t instanceof com.ibm.btb.pe.facade.exceptions.PIITypeParameterException) { 
                    throw (com.ibm.btb.pe.facade.exceptions.PIITypeParameterException)t;
                } 
            throw Util.wrapException(t);
        } finally {
            _servant_postinvoke(so);
        }
    } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
    }
  }
}
