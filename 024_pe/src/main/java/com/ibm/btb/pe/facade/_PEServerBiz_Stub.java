package com.ibm.btb.pe.facade;

import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.facade.exceptions.ConditionRuleParameterException;
import com.ibm.btb.pe.facade.exceptions.PESCreateException;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PESParameterException;
import com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException;
import com.ibm.btb.pe.facade.exceptions.PESUniquenessException;
import com.ibm.btb.pe.facade.p3p.ConditionRuleVO;

import java.io.Serializable;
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

public class _PEServerBiz_Stub extends Stub implements PEServerBiz, Remote {

  /**
   * Class objects are looked up by name on first use and cached in these static fields. The
   * unsynchronized check-then-assign can run Class.forName more than once under concurrent first
   * calls. That is harmless because it yields the same Class each time.
   */
  static Class class$com$ibm$btb$pe$data$PolicyPK;
  static Class class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException;
  static Class class$com$ibm$btb$pe$facade$exceptions$PESExistenceException;
  static Class class$com$ibm$btb$pe$facade$exceptions$PESParameterException;
  static Class class$com$ibm$btb$pe$facade$PolicyManagementBiz;
  static Class class$com$ibm$btb$pe$facade$p3p$PolicyVO;
  static Class class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException;
  static Class class$com$ibm$btb$pe$facade$exceptions$PESCreateException;
  static Class class$com$ibm$btb$pe$facade$exceptions$PESRemoveException;
  static Class class$java$lang$String;
  static Class class$com$ibm$btb$pe$facade$exceptions$PolicyNotReadyForExportException;
  static Class class$com$ibm$btb$pe$facade$exceptions$P3P_PolicyImportException;
  static Class class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO;
  static Class class$java$util$ArrayList;
  static Class array$I;
  static Class class$com$ibm$btb$pe$facade$exceptions$PolicyNotReadyForPublishException;
  static Class class$com$ibm$btb$pe$facade$exceptions$PESConcurrencyException;
  static Class class$com$ibm$btb$pe$facade$p3p$PIITypeVO;
  static Class class$com$ibm$btb$pe$facade$exceptions$PIITypeParameterException;
  static Class class$com$ibm$btb$pe$facade$PIITypeMngmntBiz;
  static Class class$com$ibm$btb$pe$data$p3p$PIITypePK;
  static Class class$com$ibm$btb$pe$facade$exceptions$PIITypeRemoveException;
  static Class class$com$ibm$btb$pe$facade$p3p$PIITypeLiteVO;
  static Class class$com$ibm$btb$pe$data$p3p$UsageStatementPK;
  static Class class$com$ibm$btb$pe$facade$p3p$GroupVO;
  static Class class$com$ibm$btb$pe$facade$exceptions$GroupParameterException;
  static Class class$com$ibm$btb$pe$facade$GroupMngmntBiz;
  static Class class$com$ibm$btb$pe$data$p3p$GroupPK;
  static Class class$com$ibm$btb$pe$facade$exceptions$GroupRemoveException;
  static Class class$com$ibm$btb$pe$facade$p3p$GroupLiteVO;
  static Class class$com$ibm$btb$pe$facade$p3p$PurposeVO;
  static Class class$com$ibm$btb$pe$facade$exceptions$PurposeParameterException;
  static Class class$com$ibm$btb$pe$facade$PurposeMngmntBiz;
  static Class class$com$ibm$btb$pe$data$p3p$PurposePK;
  static Class class$com$ibm$btb$pe$facade$exceptions$PurposeRemoveException;
  static Class class$com$ibm$btb$pe$facade$p3p$PurposeLiteVO;
  static Class class$com$ibm$btb$pe$facade$p3p$UsageStatementVO;
  static Class class$com$ibm$btb$pe$facade$exceptions$UsageStatementParameterException;
  static Class class$com$ibm$btb$pe$facade$UsageStatementMngmntBiz;
  static Class class$com$ibm$btb$pe$facade$p3p$UsagePIITypeVO;
  static Class class$com$ibm$btb$pe$facade$exceptions$UsagePIITypeParameterException;
  static Class class$com$ibm$btb$pe$facade$UsagePIITypeMngmntBiz;
  static Class class$com$ibm$btb$pe$data$p3p$UsagePIITypePK;
  static Class class$com$ibm$btb$pe$facade$p3p$UsageGroupVO;
  static Class class$com$ibm$btb$pe$facade$exceptions$UsageGroupParameterException;
  static Class class$com$ibm$btb$pe$facade$UsageGroupMngmntBiz;
  static Class class$com$ibm$btb$pe$data$p3p$UsageGroupPK;
  static Class class$com$ibm$btb$pe$facade$p3p$UsagePurposeVO;
  static Class class$com$ibm$btb$pe$facade$exceptions$UsagePurposeParameterException;
  static Class class$com$ibm$btb$pe$facade$UsagePurposeMngmntBiz;
  static Class class$com$ibm$btb$pe$data$p3p$UsagePurposePK;
  static Class class$com$ibm$btb$pe$facade$p3p$ConditionRuleVO;
  static Class class$com$ibm$btb$pe$facade$exceptions$ConditionRuleParameterException;
  static Class class$com$ibm$btb$pe$facade$ConditionRuleMngmntBiz;
  static Class class$com$ibm$btb$pe$data$p3p$ConditionRulePK;
  static Class class$com$ibm$btb$pe$facade$exceptions$ConditionRuleRemoveException;
  static Class class$com$ibm$btb$pe$facade$p3p$ConditionRuleDTLiteVO;
  static Class class$com$ibm$btb$pe$facade$p3p$Dispute;
  static Class class$com$ibm$btb$pe$facade$exceptions$DisputeParameterException;
  static Class class$com$ibm$btb$pe$facade$DisputeMngmntBiz;
  static Class class$com$ibm$btb$pe$facade$p3p$DisputeVO;
  static Class class$com$ibm$btb$pe$data$p3p$DisputePK;
  static Class class$com$ibm$btb$pe$facade$p3p$PolicyStatusVO;
  static Class class$com$ibm$btb$pe$facade$PolicyStatusBiz;
  static Class class$java$util$HashMap;
  static Class class$com$ibm$btb$pe$facade$PolicyAuditingBiz;

  /**
   * This returns the shared array itself, so callers must not modify it.
   */
  public String[] _ids() {
    return _type_ids;
  }

  /**
   * The single repository id this stub advertises. The all-zero hash suffix must match the id the
   * server's tie or skeleton expects.
   */
  private static final String[] _type_ids = {
    "RMI:com.ibm.btb.pe.facade.PEServerBiz:0000000000000000"
  };

  @Override
  public void archivePolicy(PolicyPK policyPK) throws PESProhibitedPolicyStateException, PESExistenceException, PESParameterException, RemoteException {
    try {
      if (!Util.isLocal(this)) {
        try {
          InputStream _str = null;
          try {
            // The second argument requests a response. The call waits for a reply or an exception
            // even though archivePolicy returns nothing.
            OutputStream _os = (OutputStream) _request("archivePolicy", true);

            // write_value is given the declared class so the value is marshalled as a PolicyPK
            // valuetype. A null policyPK is written as a null value, not rejected here.
            _os.write_value(policyPK, class$com$ibm$btb$pe$data$PolicyPK != null ? class$com$ibm$btb$pe$data$PolicyPK : (class$com$ibm$btb$pe$data$PolicyPK = class$("com.ibm.btb.pe.data.PolicyPK")));
            this._invoke(_os);
            return;

          }
          catch (ApplicationException _aex) {
            // An ApplicationException carries a reply stream that starts with the repository id
            // string of the user exception. The id must be read first, before read_value can
            // decode the exception body. The id strings must match what the server side writes, so
            // renaming an exception class alone does not change the id checked here.
            _str = (InputStream) _aex.getInputStream();
            String _id = _str.read_string();
            if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESProhibitedPolicyStateEx:1.0")) {
              throw (PESProhibitedPolicyStateException) _str.read_value(class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException != null ? class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException : (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException = class$("com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException")));
            }
            if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")) {
              throw (PESExistenceException) _str.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
            }
            if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESParameterEx:1.0")) {
              throw (PESParameterException) _str.read_value(class$com$ibm$btb$pe$facade$exceptions$PESParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$PESParameterException : (class$com$ibm$btb$pe$facade$exceptions$PESParameterException = class$("com.ibm.btb.pe.facade.exceptions.PESParameterException")));
            }
            // An id that matches none of the declared exceptions is reported as
            // UnexpectedException with the id as its message. The reply body is left unread.
            throw new UnexpectedException(_id);

          }
          catch (RemarshalException _rm) {
            // the request has to be sent again
            archivePolicy(policyPK);
            return;
          }
          finally {
            // _str is still null when _invoke succeeds without a reply stream or when _request
            // fails. It holds the exception reply stream after an ApplicationException. It is
            // released on every path, including the RemarshalException retry.
            this._releaseReply(_str);
          }
        }
        catch (SystemException ex) {
          // ORB SystemExceptions, such as communication failures, are converted into
          // RemoteException subclasses as the Remote interface contract requires.
          throw Util.mapSystemException(ex);
        }
      }
      else {
        // The local path asks for the servant by the PolicyManagementBiz interface, not by
        // PEServerBiz. The servant must implement that interface, or the cast below fails.
        ServantObject _so = _servant_preinvoke("archivePolicy", class$com$ibm$btb$pe$facade$PolicyManagementBiz != null ? class$com$ibm$btb$pe$facade$PolicyManagementBiz : (class$com$ibm$btb$pe$facade$PolicyManagementBiz = class$("com.ibm.btb.pe.facade.PolicyManagementBiz")));
        // A null ServantObject means the ORB declined the colocated call for this request. Calling
        // the method again re-enters the isLocal test and may take the remote path. This recursion
        // is the only fallback, and it has no retry limit.
        if (_so == null) {
          archivePolicy(policyPK);
          return;
        }
        try {
          // The argument goes through Util.copyObject before the servant sees it. This keeps
          // pass-by-value behaviour in the colocated case, so the servant and the caller should
          // not share a mutable PolicyPK.
          PolicyPK policyPK_copy = (PolicyPK) Util.copyObject(policyPK, _orb());
          ((PolicyManagementBiz) _so.servant).archivePolicy(policyPK_copy);
        }
        catch (Throwable ex) {
          // The exception is passed through the ORB's copy before it is tested, so the instanceof
          // checks and the throw act on the copy rather than on the object the servant threw. Only
          // the exceptions declared by archivePolicy are rethrown as themselves. Anything else is
          // wrapped, so callers never see an undeclared checked exception.
          Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
          if (exCopy instanceof PESProhibitedPolicyStateException) {throw (PESProhibitedPolicyStateException) exCopy;}
          if (exCopy instanceof PESExistenceException) {throw (PESExistenceException) exCopy;}
          if (exCopy instanceof PESParameterException) {throw (PESParameterException) exCopy;}
          throw Util.wrapException(exCopy);
        }
        finally {
          // The postinvoke call must pair with every non-null _servant_preinvoke, whether the
          // servant returns normally or throws. This is why it sits in finally.
          this._servant_postinvoke(_so);
        }

      }
    }
    catch (Throwable thrown) {
      // Every Throwable from both the remote and local paths passes through this single point
      // before leaving the method.
      throw rethrow$(thrown);
    }

  }

  private Serializable cast_array(Object obj) {
    return (Serializable) obj;
  }

  /**
   * A missing class is reported as NoClassDefFoundError, an Error, so it bypasses the checked
   * exceptions the stub methods declare.
   */
  static Class class$(String name) {
    try {
      return Class.forName(name);
    }
    catch (ClassNotFoundException exc) {
      throw new NoClassDefFoundError(exc.getMessage());
    }
  }

  @Override
  public ConditionRuleVO createConditionRule(ConditionRuleVO conditionRuleVO) throws PESProhibitedPolicyStateException, PESCreateException, PESExistenceException, ConditionRuleParameterException, PESUniquenessException, RemoteException {
    try {
      if (!Util.isLocal(this)) {
        try {
          InputStream _str = null;
          try {
            OutputStream _os = (OutputStream) _request("createConditionRule", true);

            _os.write_value(conditionRuleVO, class$com$ibm$btb$pe$facade$p3p$ConditionRuleVO != null ? class$com$ibm$btb$pe$facade$p3p$ConditionRuleVO : (class$com$ibm$btb$pe$facade$p3p$ConditionRuleVO = class$("com.ibm.btb.pe.facade.p3p.ConditionRuleVO")));
            // Unlike archivePolicy, the reply stream is kept here because the return value must be
            // read from it. Assigning it to _str lets the finally block release it.
            _str = (InputStream) this._invoke(_os);
            // The returned VO is unmarshalled as a ConditionRuleVO valuetype. A null result from
            // the server comes back as null.
            ConditionRuleVO _ret = (ConditionRuleVO) _str.read_value(class$com$ibm$btb$pe$facade$p3p$ConditionRuleVO != null ? class$com$ibm$btb$pe$facade$p3p$ConditionRuleVO : (class$com$ibm$btb$pe$facade$p3p$ConditionRuleVO = class$("com.ibm.btb.pe.facade.p3p.ConditionRuleVO")));
            return _ret;

          }
          catch (ApplicationException _aex) {
            _str = (InputStream) _aex.getInputStream();
            String _id = _str.read_string();
            if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESProhibitedPolicyStateEx:1.0")) {
              throw (PESProhibitedPolicyStateException) _str.read_value(class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException != null ? class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException : (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException = class$("com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException")));
            }
            if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESCreateEx:1.0")) {
              throw (PESCreateException) _str.read_value(class$com$ibm$btb$pe$facade$exceptions$PESCreateException != null ? class$com$ibm$btb$pe$facade$exceptions$PESCreateException : (class$com$ibm$btb$pe$facade$exceptions$PESCreateException = class$("com.ibm.btb.pe.facade.exceptions.PESCreateException")));
            }
            if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")) {
              throw (PESExistenceException) _str.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
            }
            if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/ConditionRuleParameterEx:1.0")) {
              throw (ConditionRuleParameterException) _str.read_value(class$com$ibm$btb$pe$facade$exceptions$ConditionRuleParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$ConditionRuleParameterException : (class$com$ibm$btb$pe$facade$exceptions$ConditionRuleParameterException = class$("com.ibm.btb.pe.facade.exceptions.ConditionRuleParameterException")));
            }
            if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESUniquenessEx:1.0")) {
              throw (PESUniquenessException) _str.read_value(class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException != null ? class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException : (class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException = class$("com.ibm.btb.pe.facade.exceptions.PESUniquenessException")));
            }
            throw new UnexpectedException(_id);

          }
          catch (RemarshalException _rm) {
            // the request has to be sent again
            return createConditionRule(conditionRuleVO);
          }
          finally {
            this._releaseReply(_str);
          }
        }
        catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      }
      else {
        // The servant is requested by the ConditionRuleMngmntBiz interface, matching the cast on
        // the servant below.
        ServantObject _so = _servant_preinvoke("createConditionRule", class$com$ibm$btb$pe$facade$ConditionRuleMngmntBiz != null ? class$com$ibm$btb$pe$facade$ConditionRuleMngmntBiz : (class$com$ibm$btb$pe$facade$ConditionRuleMngmntBiz = class$("com.ibm.btb.pe.facade.ConditionRuleMngmntBiz")));
        // On a null ServantObject the method is re-entered, and its result is returned as the
        // result of this call.
        if (_so == null) {
          return createConditionRule(conditionRuleVO);
        }
        try {
          // The argument is copied in before the call, and the result is copied out on the next
          // lines. The caller and the servant therefore hold no shared ConditionRuleVO in either
          // direction.
          ConditionRuleVO conditionRuleVO_copy = (ConditionRuleVO) Util.copyObject(conditionRuleVO, _orb());
          ConditionRuleVO _ret = ((ConditionRuleMngmntBiz) _so.servant).createConditionRule(conditionRuleVO_copy);
          // The copy of the return value happens inside the try. A failure while copying is
          // handled by the catch below, like a servant exception.
          return (ConditionRuleVO) Util.copyObject(_ret, _orb());
        }
        catch (Throwable ex) {
          // The exception is copied first, then matched against the five declared exceptions in
          // the same order as the remote id checks. Any other Throwable is wrapped.
          Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
          if (exCopy instanceof PESProhibitedPolicyStateException) {throw (PESProhibitedPolicyStateException) exCopy;}
          if (exCopy instanceof PESCreateException) {throw (PESCreateException) exCopy;}
          if (exCopy instanceof PESExistenceException) {throw (PESExistenceException) exCopy;}
          if (exCopy instanceof ConditionRuleParameterException) {throw (ConditionRuleParameterException) exCopy;}
          if (exCopy instanceof PESUniquenessException) {throw (PESUniquenessException) exCopy;}
          throw Util.wrapException(exCopy);
        }
        finally {
          this._servant_postinvoke(_so);
        }

      }
    }
    catch (Throwable thrown) {
      throw rethrow$(thrown);
    }

  }

}
