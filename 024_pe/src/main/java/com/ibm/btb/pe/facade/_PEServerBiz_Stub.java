package com.ibm.btb.pe.facade;

import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.ConditionRulePK;
import com.ibm.btb.pe.data.p3p.DisputePK;
import com.ibm.btb.pe.data.p3p.GroupPK;
import com.ibm.btb.pe.data.p3p.PIITypePK;
import com.ibm.btb.pe.data.p3p.PurposePK;
import com.ibm.btb.pe.data.p3p.UsageGroupPK;
import com.ibm.btb.pe.data.p3p.UsagePIITypePK;
import com.ibm.btb.pe.data.p3p.UsagePurposePK;
import com.ibm.btb.pe.data.p3p.UsageStatementPK;
import com.ibm.btb.pe.facade.exceptions.ConditionRuleParameterException;
import com.ibm.btb.pe.facade.exceptions.ConditionRuleRemoveException;
import com.ibm.btb.pe.facade.exceptions.DisputeParameterException;
import com.ibm.btb.pe.facade.exceptions.GroupParameterException;
import com.ibm.btb.pe.facade.exceptions.GroupRemoveException;
import com.ibm.btb.pe.facade.exceptions.PESConcurrencyException;
import com.ibm.btb.pe.facade.exceptions.PESCreateException;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PESParameterException;
import com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException;
import com.ibm.btb.pe.facade.exceptions.PESRemoveException;
import com.ibm.btb.pe.facade.exceptions.PESUniquenessException;
import com.ibm.btb.pe.facade.exceptions.PIITypeParameterException;
import com.ibm.btb.pe.facade.exceptions.PIITypeRemoveException;
import com.ibm.btb.pe.facade.exceptions.PurposeParameterException;
import com.ibm.btb.pe.facade.exceptions.PurposeRemoveException;
import com.ibm.btb.pe.facade.exceptions.UsageGroupParameterException;
import com.ibm.btb.pe.facade.exceptions.UsagePIITypeParameterException;
import com.ibm.btb.pe.facade.exceptions.UsagePurposeParameterException;
import com.ibm.btb.pe.facade.exceptions.UsageStatementParameterException;
import com.ibm.btb.pe.facade.p3p.ConditionRuleVO;
import com.ibm.btb.pe.facade.p3p.Dispute;
import com.ibm.btb.pe.facade.p3p.DisputeVO;
import com.ibm.btb.pe.facade.p3p.GroupLiteVO;
import com.ibm.btb.pe.facade.p3p.GroupVO;
import com.ibm.btb.pe.facade.p3p.PIITypeLiteVO;
import com.ibm.btb.pe.facade.p3p.PIITypeVO;
import com.ibm.btb.pe.facade.p3p.PolicyLiteVO;
import com.ibm.btb.pe.facade.p3p.PolicyStatusVO;
import com.ibm.btb.pe.facade.p3p.PolicyVO;
import com.ibm.btb.pe.facade.p3p.PurposeLiteVO;
import com.ibm.btb.pe.facade.p3p.PurposeVO;
import com.ibm.btb.pe.facade.p3p.UsageGroupVO;
import com.ibm.btb.pe.facade.p3p.UsagePIITypeVO;
import com.ibm.btb.pe.facade.p3p.UsagePurposeVO;
import com.ibm.btb.pe.facade.p3p.UsageStatementVO;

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



	@Override
	public com.ibm.btb.pe.facade.p3p.Dispute createDispute(final com.ibm.btb.pe.facade.p3p.Dispute arg0)
			throws com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException,
			com.ibm.btb.pe.facade.exceptions.DisputeParameterException,
			com.ibm.btb.pe.facade.exceptions.PESExistenceException, java.rmi.RemoteException {
		try {
			// remote call through the ORB
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("createDispute", true);
						// The class is looked up once and cached in the static field; a race only
						// causes a repeated lookup of the same class.
						_out.write_value(arg0, class$com$ibm$btb$pe$facade$p3p$Dispute != null ? class$com$ibm$btb$pe$facade$p3p$Dispute
								: (class$com$ibm$btb$pe$facade$p3p$Dispute = class$("com.ibm.btb.pe.facade.p3p.Dispute")));
						_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
						final com.ibm.btb.pe.facade.p3p.Dispute _result = (com.ibm.btb.pe.facade.p3p.Dispute) _in.read_value(
								class$com$ibm$btb$pe$facade$p3p$Dispute != null ? class$com$ibm$btb$pe$facade$p3p$Dispute
								: (class$com$ibm$btb$pe$facade$p3p$Dispute = class$("com.ibm.btb.pe.facade.p3p.Dispute")));
						return _result;
					} catch (final org.omg.CORBA.portable.ApplicationException _ex) {
						_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
						final String _id = _in.read_string();
						// The repository id read first names the exception type; it must match the
						// id the server writes exactly, or the caller sees UnexpectedException
						// instead of the typed exception.
						if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESProhibitedPolicyStateEx:1.0")) {
							throw (com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException) _in
									.read_value(class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException != null
									? class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException
									: (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException = class$("com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException")));
						} else if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/DisputeParameterEx:1.0")) {
							throw (com.ibm.btb.pe.facade.exceptions.DisputeParameterException) _in
									.read_value(class$com$ibm$btb$pe$facade$exceptions$DisputeParameterException != null
									? class$com$ibm$btb$pe$facade$exceptions$DisputeParameterException
									: (class$com$ibm$btb$pe$facade$exceptions$DisputeParameterException = class$("com.ibm.btb.pe.facade.exceptions.DisputeParameterException")));
						} else if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")) {
							throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException) _in
									.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null
									? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException
									: (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
						}
						// A reply id that matches none of the declared exceptions is reported with
						// the id as its message.
						throw new java.rmi.UnexpectedException(_id);
					} catch (final org.omg.CORBA.portable.RemarshalException _ex) {
						// A RemarshalException means the ORB wants the request sent again, for
						// instance after a location forward; the retry starts over with a fresh
						// request, so the stream from this attempt must not be reused.
						return createDispute(arg0);
					} finally {
						// The reply stream is released on every exit path; it is still null when
						// the request fails before _invoke returns.
						_releaseReply(_in);
					}
				} catch (final org.omg.CORBA.SystemException ex) {
					// ORB system exceptions are converted to their RMI equivalents so callers only
					// see java.rmi types.
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				}
			} else {
				// co-located servant: argument, result and exception are copied
				final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createDispute",
						class$com$ibm$btb$pe$facade$DisputeMngmntBiz != null ? class$com$ibm$btb$pe$facade$DisputeMngmntBiz
						: (class$com$ibm$btb$pe$facade$DisputeMngmntBiz = class$("com.ibm.btb.pe.facade.DisputeMngmntBiz")));
				if (_so == null) {
					// A null ServantObject means the servant cannot be used in-process for this
					// call, so the method calls itself again and takes whichever path isLocal now
					// reports.
					return createDispute(arg0);
				}
				try {
					// Copying the argument keeps pass-by-value semantics when caller and servant
					// share a JVM; without it the servant could change the caller's Dispute
					// object.
					final com.ibm.btb.pe.facade.p3p.Dispute arg0Copy = (com.ibm.btb.pe.facade.p3p.Dispute) javax.rmi.CORBA.Util.copyObject(arg0, _orb());
					final com.ibm.btb.pe.facade.p3p.Dispute _result = ((com.ibm.btb.pe.facade.DisputeMngmntBiz) _so.servant).createDispute(arg0Copy);
					// The result is copied as well, so the caller gets no reference into servant
					// state, just as a remote reply would give.
					return (com.ibm.btb.pe.facade.p3p.Dispute) javax.rmi.CORBA.Util.copyObject(_result, _orb());
				} catch (final Throwable _ex) {
					// The exception is copied before being checked, so a thrown object never
					// carries servant-side references back to the caller.
					final Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
					if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException) {
						throw (com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException) exCopy;
					} else if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.DisputeParameterException) {
						throw (com.ibm.btb.pe.facade.exceptions.DisputeParameterException) exCopy;
					} else if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException) {
						throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException) exCopy;
					}
					// Anything not declared by the interface is wrapped, so an undeclared checked
					// exception reaches the caller as a RemoteException rather than escaping
					// unchecked.
					throw javax.rmi.CORBA.Util.wrapException(exCopy);
				} finally {
					// postinvoke must pair with every non-null preinvoke, including on failure, so
					// the ORB can release the servant.
					_servant_postinvoke(_so);
				}
			}
		} catch (final Throwable undeclared$) {
			// Catches everything thrown by either path and passes it to rethrow$, so declared
			// exceptions and RemoteException propagate from a single exit point.
			throw rethrow$(undeclared$);
		}
	}


	@Override
	public com.ibm.btb.pe.facade.p3p.GroupVO createGroup(final com.ibm.btb.pe.facade.p3p.GroupVO arg0)
			throws com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException,
			com.ibm.btb.pe.facade.exceptions.PESCreateException, com.ibm.btb.pe.facade.exceptions.PESExistenceException,
			com.ibm.btb.pe.facade.exceptions.GroupParameterException,
			com.ibm.btb.pe.facade.exceptions.PESUniquenessException, java.rmi.RemoteException {
		try {
			// remote call through the ORB
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("createGroup", true);
						_out.write_value(arg0, class$com$ibm$btb$pe$facade$p3p$GroupVO != null ? class$com$ibm$btb$pe$facade$p3p$GroupVO
								: (class$com$ibm$btb$pe$facade$p3p$GroupVO = class$("com.ibm.btb.pe.facade.p3p.GroupVO")));
						_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
						final com.ibm.btb.pe.facade.p3p.GroupVO _result = (com.ibm.btb.pe.facade.p3p.GroupVO) _in
								.read_value(class$com$ibm$btb$pe$facade$p3p$GroupVO != null ? class$com$ibm$btb$pe$facade$p3p$GroupVO
								: (class$com$ibm$btb$pe$facade$p3p$GroupVO = class$("com.ibm.btb.pe.facade.p3p.GroupVO")));
						return _result;
					} catch (final org.omg.CORBA.portable.ApplicationException _ex) {
						_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
						final String _id = _in.read_string();
						// The order of these checks does not matter, since each repository id
						// matches at most one exception type.
						if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESProhibitedPolicyStateEx:1.0")) {
							throw (com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException) _in
									.read_value(class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException != null
									? class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException
									: (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException = class$("com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException")));
						} else if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESCreateEx:1.0")) {
							throw (com.ibm.btb.pe.facade.exceptions.PESCreateException) _in
									.read_value(class$com$ibm$btb$pe$facade$exceptions$PESCreateException != null
									? class$com$ibm$btb$pe$facade$exceptions$PESCreateException
									: (class$com$ibm$btb$pe$facade$exceptions$PESCreateException = class$("com.ibm.btb.pe.facade.exceptions.PESCreateException")));
						} else if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")) {
							throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException) _in
									.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null
									? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException
									: (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
						} else if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/GroupParameterEx:1.0")) {
							throw (com.ibm.btb.pe.facade.exceptions.GroupParameterException) _in
									.read_value(class$com$ibm$btb$pe$facade$exceptions$GroupParameterException != null
									? class$com$ibm$btb$pe$facade$exceptions$GroupParameterException
									: (class$com$ibm$btb$pe$facade$exceptions$GroupParameterException = class$("com.ibm.btb.pe.facade.exceptions.GroupParameterException")));
						} else if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESUniquenessEx:1.0")) {
							throw (com.ibm.btb.pe.facade.exceptions.PESUniquenessException) _in
									.read_value(class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException != null
									? class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException
									: (class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException = class$("com.ibm.btb.pe.facade.exceptions.PESUniquenessException")));
						}
						throw new java.rmi.UnexpectedException(_id);
					} catch (final org.omg.CORBA.portable.RemarshalException _ex) {
						// Same resend rule as createDispute: the whole request is rebuilt and sent
						// again.
						return createGroup(arg0);
					} finally {
						_releaseReply(_in);
					}
				} catch (final org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				}
			} else {
				// co-located servant: argument, result and exception are copied
				final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createGroup",
						class$com$ibm$btb$pe$facade$GroupMngmntBiz != null ? class$com$ibm$btb$pe$facade$GroupMngmntBiz
						: (class$com$ibm$btb$pe$facade$GroupMngmntBiz = class$("com.ibm.btb.pe.facade.GroupMngmntBiz")));
				if (_so == null) {
					// No usable local servant, so the call is made again and the path is chosen
					// anew.
					return createGroup(arg0);
				}
				try {
					// The GroupVO is copied so the servant cannot change the caller's instance.
					final com.ibm.btb.pe.facade.p3p.GroupVO arg0Copy = (com.ibm.btb.pe.facade.p3p.GroupVO) javax.rmi.CORBA.Util.copyObject(arg0, _orb());
					final com.ibm.btb.pe.facade.p3p.GroupVO _result = ((com.ibm.btb.pe.facade.GroupMngmntBiz) _so.servant).createGroup(arg0Copy);
					return (com.ibm.btb.pe.facade.p3p.GroupVO) javax.rmi.CORBA.Util.copyObject(_result, _orb());
				} catch (final Throwable _ex) {
					final Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
					if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException) {
						throw (com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException) exCopy;
					} else if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESCreateException) {
						throw (com.ibm.btb.pe.facade.exceptions.PESCreateException) exCopy;
					} else if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException) {
						throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException) exCopy;
					} else if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.GroupParameterException) {
						throw (com.ibm.btb.pe.facade.exceptions.GroupParameterException) exCopy;
					} else if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESUniquenessException) {
						throw (com.ibm.btb.pe.facade.exceptions.PESUniquenessException) exCopy;
					}
					// Throwables not declared by createGroup are wrapped so they reach the caller
					// as RemoteException.
					throw javax.rmi.CORBA.Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} catch (final Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	
	/**
	 * Creates a PII type either remotely or through a local servant. Both paths use copy
	 * semantics, and both raise the same five declared exceptions.
	 */
	public PIITypeVO createPIIType(PIITypeVO piiTypeVO)
	    throws PESProhibitedPolicyStateException, PESCreateException, PESExistenceException, PIITypeParameterException, PESUniquenessException, RemoteException
	{
	    InputStream _in = null;
	    try {
	        if (!Util.isLocal(this)) {
	            try {
	                try {
	                    // The operation name must equal the one the server-side tie dispatches on.
	                    // The second argument asks for a reply, so the call blocks until the
	                    // server answers.
	                    OutputStream _out = (OutputStream)this._request("createPIIType", true);
	                    // The class is resolved once and cached in the static field on first use.
	                    // The same pattern is used for every class reference in this stub.
	                    _out.write_value(piiTypeVO, (class$com$ibm$btb$pe$facade$p3p$PIITypeVO != null ? class$com$ibm$btb$pe$facade$p3p$PIITypeVO : (class$com$ibm$btb$pe$facade$p3p$PIITypeVO = class$("com.ibm.btb.pe.facade.p3p.PIITypeVO"))));
	                    _in = (InputStream)this._invoke(_out);
	                    PIITypeVO _result = (PIITypeVO)_in.read_value((class$com$ibm$btb$pe$facade$p3p$PIITypeVO != null ? class$com$ibm$btb$pe$facade$p3p$PIITypeVO : (class$com$ibm$btb$pe$facade$p3p$PIITypeVO = class$("com.ibm.btb.pe.facade.p3p.PIITypeVO"))));
	                    return _result;
	                } catch(ApplicationException _exception) {
	                    // Map the remote exception id back to the declared exception type
	                    _in = (InputStream)_exception.getInputStream();
	                    // The reply begins with the repository id string, and the matching
	                    // exception value follows it. The id must be read first, otherwise
	                    // read_value would start at the wrong position.
	                    String _exception_id = _in.read_string();
	                    // The ids end in "Ex", not "Exception", so they must match exactly what
	                    // the server sends. If a name changes on one side only, that exception
	                    // arrives here as an UnexpectedException.
	                    if (_exception_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESProhibitedPolicyStateEx:1.0"))
	                        throw (PESProhibitedPolicyStateException)_in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException != null ? class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException : (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException = class$("com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException"))));
	                    if (_exception_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESCreateEx:1.0"))
	                        throw (PESCreateException)_in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESCreateException != null ? class$com$ibm$btb$pe$facade$exceptions$PESCreateException : (class$com$ibm$btb$pe$facade$exceptions$PESCreateException = class$("com.ibm.btb.pe.facade.exceptions.PESCreateException"))));
	                    if (_exception_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
	                        throw (PESExistenceException)_in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException"))));
	                    if (_exception_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PIITypeParameterEx:1.0"))
	                        throw (PIITypeParameterException)_in.read_value((class$com$ibm$btb$pe$facade$exceptions$PIITypeParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$PIITypeParameterException : (class$com$ibm$btb$pe$facade$exceptions$PIITypeParameterException = class$("com.ibm.btb.pe.facade.exceptions.PIITypeParameterException"))));
	                    if (_exception_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESUniquenessEx:1.0"))
	                        throw (PESUniquenessException)_in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException != null ? class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException : (class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException = class$("com.ibm.btb.pe.facade.exceptions.PESUniquenessException"))));
	                    // An id that matches none of the declared exceptions surfaces as
	                    // UnexpectedException carrying that id.
	                    throw new UnexpectedException(_exception_id);
	                } catch(RemarshalException _exception) {
	                    // A remarshal request means the ORB wants the call sent again, possibly to
	                    // a forwarded target, so the whole call is repeated from the start with
	                    // the same argument. There is no retry limit here.
	                    return createPIIType(piiTypeVO);
	                } finally {
	                    // The reply stream is released on every exit from the remote call,
	                    // including after an exception id has been read from _in.
	                    this._releaseReply(_in);
	                }
	            } catch(SystemException _ex) {
	                // A CORBA system exception is converted into a RemoteException (or a subclass)
	                // before it reaches the caller.
	                throw Util.mapSystemException(_ex);
	            }
	        } else {
	            ServantObject _so = _servant_preinvoke("createPIIType", (class$com$ibm$btb$pe$facade$PIITypeMngmntBiz != null ? class$com$ibm$btb$pe$facade$PIITypeMngmntBiz : (class$com$ibm$btb$pe$facade$PIITypeMngmntBiz = class$("com.ibm.btb.pe.facade.PIITypeMngmntBiz"))));
	            if (_so == null)
	               return createPIIType(piiTypeVO);
	            try {
	                // The argument is copied before the servant sees it, so the local call keeps
	                // pass-by-value semantics. Changes the servant makes to its copy never reach
	                // the caller's object, just as on the remote path.
	                PIITypeVO piiTypeVO_copy = (PIITypeVO)Util.copyObject(piiTypeVO, _orb());
	                PIITypeVO _result = ((PIITypeMngmntBiz)_so.servant).createPIIType(piiTypeVO_copy);
	                // The result is copied for the same reason: the caller must not share state
	                // with the servant's object.
	                return (PIITypeVO)Util.copyObject(_result, _orb());
	            } catch(Throwable _ex) {
	                // The exception is copied too, so a local failure behaves like one
	                // deserialized from the wire. The instanceof checks below test the copy, not
	                // the original.
	                Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
	                if (_exception instanceof PESProhibitedPolicyStateException)
	                    throw (PESProhibitedPolicyStateException)_exception;
	                if (_exception instanceof PESCreateException)
	                    throw (PESCreateException)_exception;
	                if (_exception instanceof PESExistenceException)
	                    throw (PESExistenceException)_exception;
	                if (_exception instanceof PIITypeParameterException)
	                    throw (PIITypeParameterException)_exception;
	                if (_exception instanceof PESUniquenessException)
	                    throw (PESUniquenessException)_exception;
	                // Only the five declared exception types pass through unchanged. Any other
	                // Throwable is converted by Util.wrapException into a form the caller can
	                // receive.
	                throw Util.wrapException(_exception);
	            } finally {
	                // This runs on every outcome of the local call, so each successful
	                // _servant_preinvoke is matched by exactly one postinvoke. It does not run
	                // when _so is null, because that return happens before this try.
	                _servant_postinvoke(_so);
	            }
	        }
	    } catch(Throwable undeclared) {
	        // Every Throwable from either path, declared or not, passes through rethrow$ before it
	        // leaves this method.
	        throw rethrow$(undeclared);
	    }
	}

	
	/**
	 * Creates a policy, either remotely or through a local servant. The rules are the same as for
	 * createPIIType, but only three application exceptions are declared.
	 */
	public PolicyVO createPolicy(PolicyVO policyVO)
	    throws com.ibm.btb.pe.facade.exceptions.PESUniquenessException, com.ibm.btb.pe.facade.exceptions.PESParameterException, com.ibm.btb.pe.facade.exceptions.PESCreateException, RemoteException
	{
	    InputStream _in = null;
	    try {
	        if (!Util.isLocal(this)) {
	            try {
	                try {
	                    OutputStream _out = (OutputStream)this._request("createPolicy", true);
	                    _out.write_value(policyVO, (class$com$ibm$btb$pe$facade$p3p$PolicyVO != null ? class$com$ibm$btb$pe$facade$p3p$PolicyVO : (class$com$ibm$btb$pe$facade$p3p$PolicyVO = class$("com.ibm.btb.pe.facade.p3p.PolicyVO"))));
	                    _in = (InputStream)this._invoke(_out);
	                    PolicyVO _result = (PolicyVO)_in.read_value((class$com$ibm$btb$pe$facade$p3p$PolicyVO != null ? class$com$ibm$btb$pe$facade$p3p$PolicyVO : (class$com$ibm$btb$pe$facade$p3p$PolicyVO = class$("com.ibm.btb.pe.facade.p3p.PolicyVO"))));
	                    return _result;
	                } catch(ApplicationException _exception) {
	                    // Map the remote exception id back to the declared exception type
	                    _in = (InputStream)_exception.getInputStream();
	                    String _exception_id = _in.read_string();
	                    // The server must send exactly these ids. The list covers only the
	                    // exceptions this operation declares, so any other id becomes an
	                    // UnexpectedException.
	                    if (_exception_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESUniquenessEx:1.0"))
	                        throw (PESUniquenessException)_in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException != null ? class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException : (class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException = class$("com.ibm.btb.pe.facade.exceptions.PESUniquenessException"))));
	                    if (_exception_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESParameterEx:1.0"))
	                        throw (PESParameterException)_in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$PESParameterException : (class$com$ibm$btb$pe$facade$exceptions$PESParameterException = class$("com.ibm.btb.pe.facade.exceptions.PESParameterException"))));
	                    if (_exception_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESCreateEx:1.0"))
	                        throw (PESCreateException)_in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESCreateException != null ? class$com$ibm$btb$pe$facade$exceptions$PESCreateException : (class$com$ibm$btb$pe$facade$exceptions$PESCreateException = class$("com.ibm.btb.pe.facade.exceptions.PESCreateException"))));
	                    throw new UnexpectedException(_exception_id);
	                } catch(RemarshalException _exception) {
	                    // The call is repeated on remarshal, with no retry limit, as in
	                    // createPIIType.
	                    return createPolicy(policyVO);
	                } finally {
	                    this._releaseReply(_in);
	                }
	            } catch(SystemException _ex) {
	                throw Util.mapSystemException(_ex);
	            }
	        } else {
	            // Local dispatch checks the servant against PolicyManagementBiz, not PEServerBiz,
	            // so the local servant must implement that interface.
	            ServantObject _so = _servant_preinvoke("createPolicy", (class$com$ibm$btb$pe$facade$PolicyManagementBiz != null ? class$com$ibm$btb$pe$facade$PolicyManagementBiz : (class$com$ibm$btb$pe$facade$PolicyManagementBiz = class$("com.ibm.btb.pe.facade.PolicyManagementBiz"))));
	            if (_so == null)
	               return createPolicy(policyVO);
	            try {
	                PolicyVO policyVO_copy = (PolicyVO)Util.copyObject(policyVO, _orb());
	                PolicyVO _result = ((PolicyManagementBiz)_so.servant).createPolicy(policyVO_copy);
	                return (PolicyVO)Util.copyObject(_result, _orb());
	            } catch(Throwable _ex) {
	                // The exception is copied before it is classified, as in createPIIType.
	                Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
	                if (_exception instanceof PESUniquenessException)
	                    throw (PESUniquenessException)_exception;
	                if (_exception instanceof PESParameterException)
	                    throw (PESParameterException)_exception;
	                if (_exception instanceof PESCreateException)
	                    throw (PESCreateException)_exception;
	                // Exceptions outside the three declared types are wrapped by
	                // Util.wrapException.
	                throw Util.wrapException(_exception);
	            } finally {
	                // The postinvoke is always paired with the successful preinvoke above.
	                _servant_postinvoke(_so);
	            }
	        }
	    } catch(Throwable undeclared) {
	        throw rethrow$(undeclared);
	    }
	}


    ////////////////////////////////////////////////////
    // begin method invocations
    ////////////////////////////////////////////////////


    /*
        * @see com.ibm.btb.pe.facade.PolicyManagementBiz#createPolicyLike(com.ibm.btb.pe.facade.p3p.PolicyVO,com.ibm.btb.pe.data.PolicyPK)
        */
    public PolicyVO createPolicyLike(PolicyVO arg0, PolicyPK arg1) throws PESCreateException, PESExistenceException, PESUniquenessException, PESParameterException, RemoteException
    {
        try
        {
            // Determine if the Stub object is collocated
            if (!Util.isLocal(this))
            {
                try
                {
                    InputStream streamIn = null;
                    try
                    {
                        OutputStream streamOut = (OutputStream) _request("createPolicyLike", true);
                        // Arguments are written in declaration order and the server reads them in
                        // the same order; the Class is resolved lazily once and cached in the
                        // static field.
                        streamOut.write_value(arg0,
                                class$com$ibm$btb$pe$facade$p3p$PolicyVO != null
                                ? class$com$ibm$btb$pe$facade$p3p$PolicyVO
                                : (class$com$ibm$btb$pe$facade$p3p$PolicyVO = class$("com.ibm.btb.pe.facade.p3p.PolicyVO")));
                        streamOut.write_value(arg1,
                                class$com$ibm$btb$pe$data$PolicyPK != null
                                ? class$com$ibm$btb$pe$data$PolicyPK
                                : (class$com$ibm$btb$pe$data$PolicyPK = class$("com.ibm.btb.pe.data.PolicyPK")));
                        // Blocks until the reply arrives; a user exception raised by the server
                        // shows up as ApplicationException, not as a return value.
                        streamIn = (InputStream) _invoke(streamOut);
                        return (PolicyVO) streamIn.read_value(class$com$ibm$btb$pe$facade$p3p$PolicyVO != null
                                ? class$com$ibm$btb$pe$facade$p3p$PolicyVO
                                : (class$com$ibm$btb$pe$facade$p3p$PolicyVO = class$("com.ibm.btb.pe.facade.p3p.PolicyVO")));
                    } catch (ApplicationException appEx)
                    {
                        // The server raised a user exception: read its repository id and rebuild it
                        streamIn = (InputStream) appEx.getInputStream();
                        String id = streamIn.read_string();
                        // Repository ids are matched by exact string, including the short "Ex"
                        // suffix and the ":1.0" version, and must equal what the server writes; a
                        // mismatch falls through to UnexpectedException rather than the typed
                        // exception.
                        if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESCreateEx:1.0"))
                        {
                            throw (PESCreateException) streamIn.read_value(class$com$ibm$btb$pe$facade$exceptions$PESCreateException
                                    != null ? class$com$ibm$btb$pe$facade$exceptions$PESCreateException
                                    : (class$com$ibm$btb$pe$facade$exceptions$PESCreateException = class$("com.ibm.btb.pe.facade.exceptions.PESCreateException")));
                        }
                        if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
                        {
                            throw (PESExistenceException) streamIn.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException
                                    != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException
                                    : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                        }
                        if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESUniquenessEx:1.0"))
                        {
                            throw (PESUniquenessException) streamIn.read_value(class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException
                                    != null ? class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException
                                    : (class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException = class$("com.ibm.btb.pe.facade.exceptions.PESUniquenessException")));
                        }
                        if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESParameterEx:1.0"))
                        {
                            throw (PESParameterException) streamIn.read_value(class$com$ibm$btb$pe$facade$exceptions$PESParameterException
                                    != null ? class$com$ibm$btb$pe$facade$exceptions$PESParameterException
                                    : (class$com$ibm$btb$pe$facade$exceptions$PESParameterException = class$("com.ibm.btb.pe.facade.exceptions.PESParameterException")));
                        }
                        // An id that matches none of the declared exceptions surfaces as
                        // UnexpectedException carrying the id, so the caller still sees a
                        // RemoteException.
                        throw new UnexpectedException(id);
                    } catch (RemarshalException remarshalEx)
                    {
                        // The request has to be sent again
                        return createPolicyLike(arg0, arg1);
                    } finally
                    {
                        // Runs on success, on user exceptions and on remarshal; streamIn is null
                        // if _invoke never returned, and the reply is released either way so the
                        // ORB can reuse it.
                        _releaseReply(streamIn);
                    }
                } catch (SystemException sysEx)
                {
                    // CORBA system exceptions, such as communication failures, are translated into
                    // the matching RemoteException subclass before leaving the stub.
                    throw Util.mapSystemException(sysEx);
                }
            }
            // Collocated: the javax.rmi.CORBA.Util must coordinate the local invocation
            // (to achieve pass by value semantics).
            ServantObject _so = _servant_preinvoke("createPolicyLike",
                    class$com$ibm$btb$pe$facade$PolicyManagementBiz != null
                    ? class$com$ibm$btb$pe$facade$PolicyManagementBiz
                    : (class$com$ibm$btb$pe$facade$PolicyManagementBiz = class$("com.ibm.btb.pe.facade.PolicyManagementBiz")));
            if (_so == null)
            {
                // A null servant means the local call cannot be made in process right now, so the
                // method calls itself again and rechecks Util.isLocal; this repeats until either a
                // servant is returned or the stub is no longer local.
                return (PolicyVO) createPolicyLike(arg0, arg1);
            }
            try
            {
                // Copy the parameters (pass by value semantics).
                Object objArray[] = new Object[2];
                objArray[0] = arg0;
                objArray[1] = arg1;
                // Both arguments are copied in one call so that objects shared between arg0 and
                // arg1 stay shared in the copy, just as they would after marshalling; the servant
                // never sees the caller's instances.
                objArray = Util.copyObjects(objArray, _orb());
                // The result is copied too, so neither side can mutate an object the other still
                // holds.
                return (PolicyVO) Util.copyObject(((PolicyManagementBiz) _so.servant).createPolicyLike((PolicyVO) objArray[0], (PolicyPK) objArray[1]), _orb());
            } catch (Throwable ex)
            {
                // The thrown exception is copied before rethrowing so the caller gets the same
                // by-value view it would get from a remote call.
                ex = (Throwable) Util.copyObject(ex, _orb());
                if (ex instanceof PESCreateException)
                {
                    throw (PESCreateException) ex;
                }
                if (ex instanceof PESExistenceException)
                {
                    throw (PESExistenceException) ex;
                }
                if (ex instanceof PESUniquenessException)
                {
                    throw (PESUniquenessException) ex;
                }
                if (ex instanceof PESParameterException)
                {
                    throw (PESParameterException) ex;
                }
                // Anything not declared, including runtime exceptions and errors, is wrapped by
                // Util so a local call fails the same way a remote call would.
                throw Util.wrapException(ex);
            } finally
            {
                // Must run after every successful _servant_preinvoke, whether the call returns or
                // throws, to release the servant.
                _servant_postinvoke(_so);
            }
        } catch (Throwable undeclared$)
        {
            // Every declared checked exception and RemoteException is rethrown as is by rethrow$;
            // any other Throwable escaping the remote or local path is converted there, so adding
            // a throws clause to the interface means updating both the id checks and the
            // instanceof chain.
            throw rethrow$(undeclared$);
        }
    }


    /*
        * @see com.ibm.btb.pe.facade.PurposeMngmntBiz#createPurpose(com.ibm.btb.pe.facade.p3p.PurposeVO)
        */
    public PurposeVO createPurpose(PurposeVO arg0) throws PESProhibitedPolicyStateException, PESCreateException, PESExistenceException, PurposeParameterException, PESUniquenessException, RemoteException
    {
        try
        {
            // Determine if the Stub object is collocated
            if (!Util.isLocal(this))
            {
                try
                {
                    InputStream streamIn = null;
                    try
                    {
                        OutputStream streamOut = (OutputStream) _request("createPurpose", true);
                        streamOut.write_value(arg0,
                                class$com$ibm$btb$pe$facade$p3p$PurposeVO != null
                                ? class$com$ibm$btb$pe$facade$p3p$PurposeVO
                                : (class$com$ibm$btb$pe$facade$p3p$PurposeVO = class$("com.ibm.btb.pe.facade.p3p.PurposeVO")));
                        streamIn = (InputStream) _invoke(streamOut);
                        return (PurposeVO) streamIn.read_value(class$com$ibm$btb$pe$facade$p3p$PurposeVO != null
                                ? class$com$ibm$btb$pe$facade$p3p$PurposeVO
                                : (class$com$ibm$btb$pe$facade$p3p$PurposeVO = class$("com.ibm.btb.pe.facade.p3p.PurposeVO")));
                    } catch (ApplicationException appEx)
                    {
                        // The server raised a user exception: read its repository id and rebuild it
                        streamIn = (InputStream) appEx.getInputStream();
                        String id = streamIn.read_string();
                        // Each declared exception has its own id check; their order only matters
                        // if two ids could be equal, which these literal strings are not.
                        if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESProhibitedPolicyStateEx:1.0"))
                        {
                            throw (PESProhibitedPolicyStateException) streamIn.read_value(class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException
                                    != null ? class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException
                                    : (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException = class$("com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException")));
                        }
                        if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESCreateEx:1.0"))
                        {
                            throw (PESCreateException) streamIn.read_value(class$com$ibm$btb$pe$facade$exceptions$PESCreateException
                                    != null ? class$com$ibm$btb$pe$facade$exceptions$PESCreateException
                                    : (class$com$ibm$btb$pe$facade$exceptions$PESCreateException = class$("com.ibm.btb.pe.facade.exceptions.PESCreateException")));
                        }
                        if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
                        {
                            throw (PESExistenceException) streamIn.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException
                                    != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException
                                    : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                        }
                        if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PurposeParameterEx:1.0"))
                        {
                            throw (PurposeParameterException) streamIn.read_value(class$com$ibm$btb$pe$facade$exceptions$PurposeParameterException
                                    != null ? class$com$ibm$btb$pe$facade$exceptions$PurposeParameterException
                                    : (class$com$ibm$btb$pe$facade$exceptions$PurposeParameterException = class$("com.ibm.btb.pe.facade.exceptions.PurposeParameterException")));
                        }
                        if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESUniquenessEx:1.0"))
                        {
                            throw (PESUniquenessException) streamIn.read_value(class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException
                                    != null ? class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException
                                    : (class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException = class$("com.ibm.btb.pe.facade.exceptions.PESUniquenessException")));
                        }
                        throw new UnexpectedException(id);
                    } catch (RemarshalException remarshalEx)
                    {
                        // The request has to be sent again
                        return createPurpose(arg0);
                    } finally
                    {
                        _releaseReply(streamIn);
                    }
                } catch (SystemException sysEx)
                {
                    throw Util.mapSystemException(sysEx);
                }
            }
            // Collocated: the javax.rmi.CORBA.Util must coordinate the local invocation
            // (to achieve pass by value semantics).
            ServantObject _so = _servant_preinvoke("createPurpose",
                    class$com$ibm$btb$pe$facade$PurposeMngmntBiz != null
                    ? class$com$ibm$btb$pe$facade$PurposeMngmntBiz
                    : (class$com$ibm$btb$pe$facade$PurposeMngmntBiz = class$("com.ibm.btb.pe.facade.PurposeMngmntBiz")));
            if (_so == null)
            {
                // Same retry as in createPolicyLike: with no servant available, the call starts
                // over and rechecks whether the stub is local.
                return (PurposeVO) createPurpose(arg0);
            }
            try
            {
                // Copy the parameter (pass by value semantics).
                return (PurposeVO) Util.copyObject(((PurposeMngmntBiz) _so.servant).createPurpose((PurposeVO) Util.copyObject(arg0, _orb())), _orb());
            } catch (Throwable ex)
            {
                // Copied for the same reason as in createPolicyLike; the instanceof checks then
                // restore the declared exception type.
                ex = (Throwable) Util.copyObject(ex, _orb());
                if (ex instanceof PESProhibitedPolicyStateException)
                {
                    throw (PESProhibitedPolicyStateException) ex;
                }
                if (ex instanceof PESCreateException)
                {
                    throw (PESCreateException) ex;
                }
                if (ex instanceof PESExistenceException)
                {
                    throw (PESExistenceException) ex;
                }
                if (ex instanceof PurposeParameterException)
                {
                    throw (PurposeParameterException) ex;
                }
                if (ex instanceof PESUniquenessException)
                {
                    throw (PESUniquenessException) ex;
                }
                // Undeclared throwables are wrapped so collocated and remote failures look alike
                // to the caller.
                throw Util.wrapException(ex);
            } finally
            {
                _servant_postinvoke(_so);
            }
        } catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }


    /**
     * This runs the remote call through the ORB when the target is in another process. Otherwise
     * it calls the servant directly, copying arguments, results and exceptions. The same five
     * checked exceptions can come from either path.
     */
    public UsageGroupVO createUsageGroup(UsageGroupVO arg0) throws PESProhibitedPolicyStateException,
            PESCreateException, UsageGroupParameterException, PESExistenceException, PESUniquenessException,
            RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        // Passing true asks for a response, so _invoke waits for the reply or the
                        // exception.
                        OutputStream out = (OutputStream) this._request("createUsageGroup", true);
                        // The argument is written as a value type, which sends a copy of it and
                        // not a reference.
                        out.write_value(arg0,
                                (class$com$ibm$btb$pe$facade$p3p$UsageGroupVO != null ? class$com$ibm$btb$pe$facade$p3p$UsageGroupVO : (class$com$ibm$btb$pe$facade$p3p$UsageGroupVO = class$("com.ibm.btb.pe.facade.p3p.UsageGroupVO"))));
                        in = (InputStream) this._invoke(out);
                        // The result is read back as a value of the declared type. The cast fails
                        // if the server sends a different type.
                        UsageGroupVO result = (UsageGroupVO) in
                                .read_value((class$com$ibm$btb$pe$facade$p3p$UsageGroupVO != null ? class$com$ibm$btb$pe$facade$p3p$UsageGroupVO : (class$com$ibm$btb$pe$facade$p3p$UsageGroupVO = class$("com.ibm.btb.pe.facade.p3p.UsageGroupVO"))));
                        return result;
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        // A user exception reply starts with its repository id. It must be read
                        // first because it picks which exception type the rest of the stream is
                        // read as.
                        String id = in.read_string();
                        // These ids must match exactly what the server writes. They end in "Ex",
                        // while the Java class names end in "Exception", so they cannot be built
                        // from the class names.
                        if (id
                                .equals("IDL:com/ibm/btb/pe/facade/exceptions/PESProhibitedPolicyStateEx:1.0")) {
                            throw (PESProhibitedPolicyStateException) in
                                    .read_value((class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException != null ? class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException
                                            : (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException = class$("com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException"))));
                        }
                        if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESCreateEx:1.0")) {
                            throw (PESCreateException) in
                                    .read_value((class$com$ibm$btb$pe$facade$exceptions$PESCreateException != null ? class$com$ibm$btb$pe$facade$exceptions$PESCreateException
                                            : (class$com$ibm$btb$pe$facade$exceptions$PESCreateException = class$("com.ibm.btb.pe.facade.exceptions.PESCreateException"))));
                        }
                        if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/UsageGroupParameterEx:1.0")) {
                            throw (UsageGroupParameterException) in
                                    .read_value((class$com$ibm$btb$pe$facade$exceptions$UsageGroupParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$UsageGroupParameterException
                                            : (class$com$ibm$btb$pe$facade$exceptions$UsageGroupParameterException = class$("com.ibm.btb.pe.facade.exceptions.UsageGroupParameterException"))));
                        }
                        if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")) {
                            throw (PESExistenceException) in
                                    .read_value((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException
                                            : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException"))));
                        }
                        if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESUniquenessEx:1.0")) {
                            throw (PESUniquenessException) in
                                    .read_value((class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException != null ? class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException
                                            : (class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException = class$("com.ibm.btb.pe.facade.exceptions.PESUniquenessException"))));
                        }
                        // Any repository id not matched above reaches the caller as an
                        // UnexpectedException carrying that id, instead of being dropped.
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        // A RemarshalException means the ORB asks for the request to be sent
                        // again, for example after a location forward. The call restarts from the
                        // top, so locality and the target are checked again. There is no retry
                        // limit here, so repeated remarshal requests keep recursing.
                        return createUsageGroup(arg0);
                    } finally {
                        // The reply stream is released on every exit, whether the call returned,
                        // threw a user exception or threw an unexpected one. When _invoke fails
                        // before a reply arrives, in is still null.
                        this._releaseReply(in);
                    }
                } catch (SystemException ex) {
                    // CORBA system exceptions are turned into RemoteException types here, so
                    // callers only see the declared RMI exceptions.
                    throw Util.mapSystemException(ex);
                }
            } else {
                // The servant is looked up by operation name and expected interface. Its cast
                // below relies on this same type.
                ServantObject so = this
                        ._servant_preinvoke("createUsageGroup",
                                (class$com$ibm$btb$pe$facade$UsageGroupMngmntBiz != null ? class$com$ibm$btb$pe$facade$UsageGroupMngmntBiz
                                        : (class$com$ibm$btb$pe$facade$UsageGroupMngmntBiz = class$("com.ibm.btb.pe.facade.UsageGroupMngmntBiz"))));
                if (so == null) {
                    // A null ServantObject means the servant cannot be called in-process this
                    // time. Re-entering the method tests Util.isLocal again, so the call can end
                    // up on the remote path instead.
                    return createUsageGroup(arg0);
                }
                try {
                    // The argument is copied before the servant sees it. This keeps pass-by-value
                    // behavior the same as the remote path, so the servant cannot change the
                    // caller's object.
                    UsageGroupVO arg0Copy = (UsageGroupVO) Util.copyObject(arg0, this._orb());
                    UsageGroupVO result = ((UsageGroupMngmntBiz) so.servant).createUsageGroup(arg0Copy);
                    // The result is copied for the same reason: the caller must not share state
                    // with the servant's object.
                    return (UsageGroupVO) Util.copyObject(result, this._orb());
                } catch (Throwable ex) {
                    // Exceptions are copied too, so a thrown object never aliases the servant's
                    // state. Only the copy is checked and rethrown.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                    if (exCopy instanceof PESProhibitedPolicyStateException) {
                        throw (PESProhibitedPolicyStateException) exCopy;
                    }
                    if (exCopy instanceof PESCreateException) {
                        throw (PESCreateException) exCopy;
                    }
                    if (exCopy instanceof UsageGroupParameterException) {
                        throw (UsageGroupParameterException) exCopy;
                    }
                    if (exCopy instanceof PESExistenceException) {
                        throw (PESExistenceException) exCopy;
                    }
                    if (exCopy instanceof PESUniquenessException) {
                        throw (PESUniquenessException) exCopy;
                    }
                    // Anything not declared by the interface, including runtime errors from the
                    // servant, is wrapped by Util.wrapException. It is never thrown as is.
                    throw Util.wrapException(exCopy);
                } finally {
                    // This runs on every exit from the local path, including a throw. Each
                    // successful preinvoke needs a matching postinvoke.
                    this._servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            // Every Throwable not already handled above passes through rethrow$ on the way out of
            // this method.
            throw rethrow$(undeclared$);
        }
    }


    public UsagePIITypeVO createUsagePIIType(UsagePIITypeVO arg0) throws PESProhibitedPolicyStateException,
            PESCreateException, UsagePIITypeParameterException, PESExistenceException, PESUniquenessException,
            RemoteException {
        try {
            // Same layout as createUsageGroup, with one difference: it uses UsagePIITypeVO and the
            // UsagePIITypeMngmntBiz servant interface.
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        OutputStream out = (OutputStream) this._request("createUsagePIIType", true);
                        out.write_value(arg0,
                                (class$com$ibm$btb$pe$facade$p3p$UsagePIITypeVO != null ? class$com$ibm$btb$pe$facade$p3p$UsagePIITypeVO : (class$com$ibm$btb$pe$facade$p3p$UsagePIITypeVO = class$("com.ibm.btb.pe.facade.p3p.UsagePIITypeVO"))));
                        in = (InputStream) this._invoke(out);
                        UsagePIITypeVO result = (UsagePIITypeVO) in
                                .read_value((class$com$ibm$btb$pe$facade$p3p$UsagePIITypeVO != null ? class$com$ibm$btb$pe$facade$p3p$UsagePIITypeVO
                                        : (class$com$ibm$btb$pe$facade$p3p$UsagePIITypeVO = class$("com.ibm.btb.pe.facade.p3p.UsagePIITypeVO"))));
                        return result;
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();
                        // The repository ids here must match what the server writes. The parameter
                        // exception id differs from the one used by createUsageGroup.
                        if (id
                                .equals("IDL:com/ibm/btb/pe/facade/exceptions/PESProhibitedPolicyStateEx:1.0")) {
                            throw (PESProhibitedPolicyStateException) in
                                    .read_value((class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException != null ? class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException
                                            : (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException = class$("com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException"))));
                        }
                        if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESCreateEx:1.0")) {
                            throw (PESCreateException) in
                                    .read_value((class$com$ibm$btb$pe$facade$exceptions$PESCreateException != null ? class$com$ibm$btb$pe$facade$exceptions$PESCreateException
                                            : (class$com$ibm$btb$pe$facade$exceptions$PESCreateException = class$("com.ibm.btb.pe.facade.exceptions.PESCreateException"))));
                        }
                        if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/UsagePIITypeParameterEx:1.0")) {
                            throw (UsagePIITypeParameterException) in
                                    .read_value((class$com$ibm$btb$pe$facade$exceptions$UsagePIITypeParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$UsagePIITypeParameterException
                                            : (class$com$ibm$btb$pe$facade$exceptions$UsagePIITypeParameterException = class$("com.ibm.btb.pe.facade.exceptions.UsagePIITypeParameterException"))));
                        }
                        if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")) {
                            throw (PESExistenceException) in
                                    .read_value((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException
                                            : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException"))));
                        }
                        if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESUniquenessEx:1.0")) {
                            throw (PESUniquenessException) in
                                    .read_value((class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException != null ? class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException
                                            : (class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException = class$("com.ibm.btb.pe.facade.exceptions.PESUniquenessException"))));
                        }
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        // A remarshal restarts the whole call, the same way as in
                        // createUsageGroup.
                        return createUsagePIIType(arg0);
                    } finally {
                        // The reply stream is released on every exit, whether the call returned or
                        // threw.
                        this._releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject so = this
                        ._servant_preinvoke("createUsagePIIType",
                                (class$com$ibm$btb$pe$facade$UsagePIITypeMngmntBiz != null ? class$com$ibm$btb$pe$facade$UsagePIITypeMngmntBiz
                                        : (class$com$ibm$btb$pe$facade$UsagePIITypeMngmntBiz = class$("com.ibm.btb.pe.facade.UsagePIITypeMngmntBiz"))));
                if (so == null) {
                    // When no local servant is available, the call starts again from the locality
                    // check.
                    return createUsagePIIType(arg0);
                }
                try {
                    // The argument and the result are both copied, so caller and servant never
                    // share objects.
                    UsagePIITypeVO arg0Copy = (UsagePIITypeVO) Util.copyObject(arg0, this._orb());
                    UsagePIITypeVO result = ((UsagePIITypeMngmntBiz) so.servant).createUsagePIIType(arg0Copy);
                    return (UsagePIITypeVO) Util.copyObject(result, this._orb());
                } catch (Throwable ex) {
                    // The exception is copied before its type is checked. Anything undeclared is
                    // wrapped below.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                    if (exCopy instanceof PESProhibitedPolicyStateException) {
                        throw (PESProhibitedPolicyStateException) exCopy;
                    }
                    if (exCopy instanceof PESCreateException) {
                        throw (PESCreateException) exCopy;
                    }
                    if (exCopy instanceof UsagePIITypeParameterException) {
                        throw (UsagePIITypeParameterException) exCopy;
                    }
                    if (exCopy instanceof PESExistenceException) {
                        throw (PESExistenceException) exCopy;
                    }
                    if (exCopy instanceof PESUniquenessException) {
                        throw (PESUniquenessException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    // The postinvoke call always follows a successful preinvoke, even when the
                    // servant throws.
                    this._servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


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


    public UsageStatementVO createUsageStatementLike(UsageStatementVO statementTemplate, UsageStatementPK parentPK)
        throws PESCreateException, PESExistenceException, PESUniquenessException, UsageStatementParameterException, PESProhibitedPolicyStateException, RemoteException
    {
        try{
        if(Util.isLocal(this)){
            ServantObject so = _servant_preinvoke("createUsageStatementLike", (class$com$ibm$btb$pe$facade$UsageStatementMngmntBiz != null) ? (class$com$ibm$btb$pe$facade$UsageStatementMngmntBiz) : (class$com$ibm$btb$pe$facade$UsageStatementMngmntBiz = class$("com.ibm.btb.pe.facade.UsageStatementMngmntBiz")));
            if(so == null){
                // A null servant means the local call cannot be made here. Calling the method
                // again repeats the isLocal check and can reach the remote path.
                return createUsageStatementLike(statementTemplate, parentPK);
            }
            try {
                // Arguments are copied through the ORB so the servant never shares objects with
                // the caller, keeping pass-by-value behaviour as if the call were remote. Both go
                // through one copyObjects call, so an object reachable from both arguments stays
                // shared between the two copies.
                Object aobj[] = Util.copyObjects(new Object[] {
                    statementTemplate, parentPK
                }, _orb());
                UsageStatementVO statementTemplate_copy = (UsageStatementVO)aobj[0];
                UsageStatementPK parentPK_copy = (UsageStatementPK)aobj[1];
                UsageStatementVO usageStatementVO = ((UsageStatementMngmntBiz)so.servant).createUsageStatementLike(statementTemplate_copy, parentPK_copy);
                // The result is copied back for the same reason, so the caller cannot change
                // objects still held by the servant.
                return (UsageStatementVO)Util.copyObject(usageStatementVO, _orb());
            }catch(Throwable throwable){
                // The exception is copied as well. Only the five declared checked types are
                // rethrown as they are; anything else goes through wrapException.
                Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                if(throwable1 instanceof PESCreateException)
                    throw (PESCreateException)throwable1;
                if(throwable1 instanceof PESExistenceException)
                    throw (PESExistenceException)throwable1;
                if(throwable1 instanceof PESUniquenessException)
                    throw (PESUniquenessException)throwable1;
                if(throwable1 instanceof UsageStatementParameterException)
                    throw (UsageStatementParameterException)throwable1;
                if(throwable1 instanceof PESProhibitedPolicyStateException)
                    throw (PESProhibitedPolicyStateException)throwable1;
                throw Util.wrapException(throwable1);
            }finally{
                // postinvoke must run on every exit, normal or exceptional, to match the preinvoke
                // above.
                _servant_postinvoke(so);
            }
        }
        try{
            org.omg.CORBA_2_3.portable.InputStream inputstream = null;
            try{
                // The true flag asks for a response. The reply carries either the result or a user
                // exception.
                org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("createUsageStatementLike", true);
                // Values are written in the same order the skeleton reads them: template first,
                // then parent key. Changing the order breaks the wire format.
                outputstream.write_value(statementTemplate, (class$com$ibm$btb$pe$facade$p3p$UsageStatementVO != null) ? (class$com$ibm$btb$pe$facade$p3p$UsageStatementVO) : (class$com$ibm$btb$pe$facade$p3p$UsageStatementVO = class$("com.ibm.btb.pe.facade.p3p.UsageStatementVO")));
                outputstream.write_value(parentPK, (class$com$ibm$btb$pe$data$p3p$UsageStatementPK != null) ? (class$com$ibm$btb$pe$data$p3p$UsageStatementPK) : (class$com$ibm$btb$pe$data$p3p$UsageStatementPK = class$("com.ibm.btb.pe.data.p3p.UsageStatementPK")));
                inputstream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outputstream);
                UsageStatementVO usageStatementVO1 = (UsageStatementVO)inputstream.read_value((class$com$ibm$btb$pe$facade$p3p$UsageStatementVO != null) ? (class$com$ibm$btb$pe$facade$p3p$UsageStatementVO) : (class$com$ibm$btb$pe$facade$p3p$UsageStatementVO = class$("com.ibm.btb.pe.facade.p3p.UsageStatementVO")));
                return usageStatementVO1;
            }catch(ApplicationException applicationexception){
                // A user exception reply begins with its repository id string, followed by the
                // exception value.
                inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                String s1 = inputstream.read_string();
                // These ids end in "Ex", not "Exception", and must match exactly what the server
                // writes. An id not listed here becomes UnexpectedException carrying that id.
                if(s1.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESCreateEx:1.0"))
                    throw (PESCreateException)inputstream.read_value((class$com$ibm$btb$pe$facade$exceptions$PESCreateException != null) ? (class$com$ibm$btb$pe$facade$exceptions$PESCreateException) : (class$com$ibm$btb$pe$facade$exceptions$PESCreateException = class$("com.ibm.btb.pe.facade.exceptions.PESCreateException")));
                if(s1.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
                    throw (PESExistenceException)inputstream.read_value((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null) ? (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException) : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                if(s1.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESUniquenessEx:1.0"))
                    throw (PESUniquenessException)inputstream.read_value((class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException != null) ? (class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException) : (class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException = class$("com.ibm.btb.pe.facade.exceptions.PESUniquenessException")));
                if(s1.equals("IDL:com/ibm/btb/pe/facade/exceptions/UsageStatementParameterEx:1.0"))
                    throw (UsageStatementParameterException)inputstream.read_value((class$com$ibm$btb$pe$facade$exceptions$UsageStatementParameterException != null) ? (class$com$ibm$btb$pe$facade$exceptions$UsageStatementParameterException) : (class$com$ibm$btb$pe$facade$exceptions$UsageStatementParameterException = class$("com.ibm.btb.pe.facade.exceptions.UsageStatementParameterException")));
                if(s1.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESProhibitedPolicyStateEx:1.0"))
                    throw (PESProhibitedPolicyStateException)inputstream.read_value((class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException != null) ? (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException) : (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException = class$("com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException")));
                throw new UnexpectedException(s1);
            }catch(RemarshalException _ex){
                // The ORB throws RemarshalException when the request has to be sent again, for
                // example after a location forward. Calling the method again restarts the whole
                // local-or-remote decision with the original arguments.
                UsageStatementVO usageStatementVO2 = createUsageStatementLike(statementTemplate, parentPK);
                return usageStatementVO2;
            }finally{
                // This runs on every exit. inputstream is still null when the request failed
                // before a reply arrived.
                _releaseReply(inputstream);
            }
        }catch(SystemException systemexception){
            // CORBA system exceptions are turned into the matching RemoteException subclasses for
            // RMI callers.
            throw Util.mapSystemException(systemexception);
        }
        }catch(Throwable undeclared$){
            // Checked exceptions not declared by this method, and other throwables, pass through
            // rethrow$. The outer try covers both the local and the remote path.
            throw rethrow$(undeclared$);
        }
    }


    /**
     * Same two-path structure as createUsageStatementLike, with no return value and three declared
     * checked exceptions.
     */
    public void deleteConditionRule(ConditionRulePK conditionRulePK)
        throws PESProhibitedPolicyStateException, PESExistenceException, ConditionRuleRemoveException, RemoteException
    {
        try{
        if(Util.isLocal(this)){
            ServantObject so = _servant_preinvoke("deleteConditionRule", (class$com$ibm$btb$pe$facade$ConditionRuleMngmntBiz != null) ? (class$com$ibm$btb$pe$facade$ConditionRuleMngmntBiz) : (class$com$ibm$btb$pe$facade$ConditionRuleMngmntBiz = class$("com.ibm.btb.pe.facade.ConditionRuleMngmntBiz")));
            if(so == null){
                // A null servant sends the call through the method again, so it can take the
                // remote path.
                deleteConditionRule(conditionRulePK);
                return;
            }
            try {
                // The key is copied so the servant cannot change the caller's instance.
                ConditionRulePK conditionRulePK_copy = (ConditionRulePK)Util.copyObject(conditionRulePK, _orb());
                ((ConditionRuleMngmntBiz)so.servant).deleteConditionRule(conditionRulePK_copy);
                return;
            }catch(Throwable throwable){
                // Only the three declared checked exceptions are rethrown as they are. Anything
                // else is wrapped.
                Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                if(throwable1 instanceof PESProhibitedPolicyStateException)
                    throw (PESProhibitedPolicyStateException)throwable1;
                if(throwable1 instanceof PESExistenceException)
                    throw (PESExistenceException)throwable1;
                if(throwable1 instanceof ConditionRuleRemoveException)
                    throw (ConditionRuleRemoveException)throwable1;
                throw Util.wrapException(throwable1);
            }finally{
                _servant_postinvoke(so);
            }
        }
        try{
            org.omg.CORBA_2_3.portable.InputStream inputstream = null;
            try{
                org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("deleteConditionRule", true);
                outputstream.write_value(conditionRulePK, (class$com$ibm$btb$pe$data$p3p$ConditionRulePK != null) ? (class$com$ibm$btb$pe$data$p3p$ConditionRulePK) : (class$com$ibm$btb$pe$data$p3p$ConditionRulePK = class$("com.ibm.btb.pe.data.p3p.ConditionRulePK")));
                // The reply stream is discarded. A void operation reads nothing back on success,
                // and the finally block still releases the reply.
                _invoke(outputstream);
                return;
            }catch(ApplicationException applicationexception){
                inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                String s1 = inputstream.read_string();
                // The ids checked here must match the server's ids for this operation. Any other
                // id becomes UnexpectedException.
                if(s1.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESProhibitedPolicyStateEx:1.0"))
                    throw (PESProhibitedPolicyStateException)inputstream.read_value((class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException != null) ? (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException) : (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException = class$("com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException")));
                if(s1.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
                    throw (PESExistenceException)inputstream.read_value((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null) ? (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException) : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                if(s1.equals("IDL:com/ibm/btb/pe/facade/exceptions/ConditionRuleRemoveEx:1.0"))
                    throw (ConditionRuleRemoveException)inputstream.read_value((class$com$ibm$btb$pe$facade$exceptions$ConditionRuleRemoveException != null) ? (class$com$ibm$btb$pe$facade$exceptions$ConditionRuleRemoveException) : (class$com$ibm$btb$pe$facade$exceptions$ConditionRuleRemoveException = class$("com.ibm.btb.pe.facade.exceptions.ConditionRuleRemoveException")));
                throw new UnexpectedException(s1);
            }catch(RemarshalException _ex){
                // The call is resent from the start after a RemarshalException.
                deleteConditionRule(conditionRulePK);
                return;
            }finally{
                _releaseReply(inputstream);
            }
        }catch(SystemException systemexception){
            throw Util.mapSystemException(systemexception);
        }
        }catch(Throwable undeclared$){
            throw rethrow$(undeclared$);
        }
    }


    public void deleteDispute(DisputePK arg0) throws PESProhibitedPolicyStateException, PESExistenceException, DisputeParameterException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream $in = null;
                    try {
                        // Passing true marks the request as expecting a reply. A failure is then
                        // reported as an ApplicationException, and success returns normally from
                        // _invoke.
                        OutputStream $out = (OutputStream) _request("deleteDispute", true);
                        // The key is written as a value type, so the server receives a copy, not a
                        // reference.
                        $out.write_value(arg0, class$com$ibm$btb$pe$data$p3p$DisputePK != null
                                ? class$com$ibm$btb$pe$data$p3p$DisputePK
                                : (class$com$ibm$btb$pe$data$p3p$DisputePK = class$("com.ibm.btb.pe.data.p3p.DisputePK")));
                        _invoke($out);
                        return;
                    } catch (ApplicationException $ex) {
                        $in = (InputStream) $ex.getInputStream() ;
                        // An application reply carries the exception's repository id first and its
                        // value after it. The id must be read before read_value.
                        String _id = $in.read_string();
                        // These ids must match the ones the server writes for each exception,
                        // including the shortened "Ex" names. An id matching none of them becomes
                        // an UnexpectedException carrying that id.
                        if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESProhibitedPolicyStateEx:1.0"))
                            throw (PESProhibitedPolicyStateException)$in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException != null
                                    ? class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException
                                    : (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException = class$("com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException")));
                        else if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
                            throw (PESExistenceException)$in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null
                                    ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException
                                    : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                        else if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/DisputeParameterEx:1.0"))
                            throw (DisputeParameterException)$in.read_value(class$com$ibm$btb$pe$facade$exceptions$DisputeParameterException != null
                                    ? class$com$ibm$btb$pe$facade$exceptions$DisputeParameterException
                                    : (class$com$ibm$btb$pe$facade$exceptions$DisputeParameterException = class$("com.ibm.btb.pe.facade.exceptions.DisputeParameterException")));
                        else
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException $rm) {
                        // The ORB asked for the request to be sent again, so the whole call is
                        // repeated from the top, which rebuilds the request and checks locality
                        // again. The shown code puts no limit on how many times this retries.
                        deleteDispute(arg0);
                    } finally {
                        // This runs on every exit from the remote attempt. On the success path and
                        // after a remarshal, $in is still null when it is released.
                        _releaseReply($in);
                    }
                } catch (SystemException ex) {
                    // CORBA system exceptions from the transport are turned into RemoteException
                    // subclasses for the caller.
                    throw Util.mapSystemException(ex);
                }
            } else {
                // The servant is looked up under DisputeMngmntBiz, not PEServerBiz, and the cast
                // below relies on the servant implementing that interface.
                ServantObject $so = _servant_preinvoke("deleteDispute", class$com$ibm$btb$pe$facade$DisputeMngmntBiz != null
                        ? class$com$ibm$btb$pe$facade$DisputeMngmntBiz
                        : (class$com$ibm$btb$pe$facade$DisputeMngmntBiz = class$("com.ibm.btb.pe.facade.DisputeMngmntBiz")));
                if ($so == null) {
                    // A null ServantObject means the servant cannot be used in-process for this
                    // call. Calling the method again re-checks isLocal and may fall back to the
                    // remote path.
                    deleteDispute(arg0);
                    return;
                }
                try {
                    // The key is copied through the ORB so the local call keeps pass-by-value
                    // semantics. Changes the servant makes to its argument never reach the
                    // caller's object.
                    DisputePK arg0Copy = (DisputePK) Util.copyObject(arg0, _orb());
                    ((DisputeMngmntBiz)$so.servant).deleteDispute(arg0Copy);
                } catch (Throwable thr) {
                    // The thrown exception is copied for the same reason. The caller receives its
                    // own instance, never the servant's.
                    Throwable exCopy = (Throwable) Util.copyObject(thr, _orb());
                    if (exCopy instanceof PESProhibitedPolicyStateException) {
                        throw (PESProhibitedPolicyStateException)exCopy;
                    }
                    if (exCopy instanceof PESExistenceException) {
                        throw (PESExistenceException)exCopy;
                    }
                    if (exCopy instanceof DisputeParameterException) {
                        throw (DisputeParameterException)exCopy;
                    }
                    // Anything other than the three declared application exceptions is passed to
                    // Util.wrapException and surfaces in RMI form.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Every _servant_preinvoke that returned a servant is paired with this call,
                    // even when the servant throws.
                    _servant_postinvoke($so);
                }
            }
        } catch (Throwable undeclared$) {
            // Every throwable that reaches this point leaves through rethrow$, including those
            // already converted above.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Deletes the group with the given key. The remote and local paths report the same three
     * application exceptions, and the local path looks up the servant as GroupMngmntBiz.
     */
    public void deleteGroup(GroupPK arg0) throws PESProhibitedPolicyStateException, PESExistenceException, GroupRemoveException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream $in = null;
                    try {
                        OutputStream $out = (OutputStream) _request("deleteGroup", true);
                        $out.write_value(arg0, class$com$ibm$btb$pe$data$p3p$GroupPK != null
                                ? class$com$ibm$btb$pe$data$p3p$GroupPK
                                : (class$com$ibm$btb$pe$data$p3p$GroupPK = class$("com.ibm.btb.pe.data.p3p.GroupPK")));
                        _invoke($out);
                        return;
                    } catch (ApplicationException $ex) {
                        $in = (InputStream) $ex.getInputStream() ;
                        String _id = $in.read_string();
                        if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESProhibitedPolicyStateEx:1.0"))
                            throw (PESProhibitedPolicyStateException)$in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException != null
                                    ? class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException
                                    : (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException = class$("com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException")));
                        else if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
                            throw (PESExistenceException)$in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null
                                    ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException
                                    : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                        else if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/GroupRemoveEx:1.0"))
                            throw (GroupRemoveException)$in.read_value(class$com$ibm$btb$pe$facade$exceptions$GroupRemoveException != null
                                    ? class$com$ibm$btb$pe$facade$exceptions$GroupRemoveException
                                    : (class$com$ibm$btb$pe$facade$exceptions$GroupRemoveException = class$("com.ibm.btb.pe.facade.exceptions.GroupRemoveException")));
                        else
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException $rm) {
                        // Repeats the whole call after a remarshal request, rebuilding the request
                        // and checking locality again, with no retry limit in this code.
                        deleteGroup(arg0);
                    } finally {
                        _releaseReply($in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject $so = _servant_preinvoke("deleteGroup", class$com$ibm$btb$pe$facade$GroupMngmntBiz != null
                        ? class$com$ibm$btb$pe$facade$GroupMngmntBiz
                        : (class$com$ibm$btb$pe$facade$GroupMngmntBiz = class$("com.ibm.btb.pe.facade.GroupMngmntBiz")));
                if ($so == null) {
                    // No usable local servant, so the call restarts and locality is checked again.
                    deleteGroup(arg0);
                    return;
                }
                try {
                    // The key is copied so the servant never holds the caller's object.
                    GroupPK arg0Copy = (GroupPK) Util.copyObject(arg0, _orb());
                    ((GroupMngmntBiz)$so.servant).deleteGroup(arg0Copy);
                } catch (Throwable thr) {
                    Throwable exCopy = (Throwable) Util.copyObject(thr, _orb());
                    if (exCopy instanceof PESProhibitedPolicyStateException) {
                        throw (PESProhibitedPolicyStateException)exCopy;
                    }
                    if (exCopy instanceof PESExistenceException) {
                        throw (PESExistenceException)exCopy;
                    }
                    if (exCopy instanceof GroupRemoveException) {
                        throw (GroupRemoveException)exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Deletes the PII type with the given key. The local path looks up the servant as
     * PIITypeMngmntBiz.
     */
    public void deletePIIType(PIITypePK arg0) throws PESProhibitedPolicyStateException, PESExistenceException, PIITypeRemoveException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream $in = null;
                    try {
                        OutputStream $out = (OutputStream) _request("deletePIIType", true);
                        $out.write_value(arg0, class$com$ibm$btb$pe$data$p3p$PIITypePK != null
                                ? class$com$ibm$btb$pe$data$p3p$PIITypePK
                                : (class$com$ibm$btb$pe$data$p3p$PIITypePK = class$("com.ibm.btb.pe.data.p3p.PIITypePK")));
                        _invoke($out);
                        return;
                    } catch (ApplicationException $ex) {
                        $in = (InputStream) $ex.getInputStream() ;
                        String _id = $in.read_string();
                        if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESProhibitedPolicyStateEx:1.0"))
                            throw (PESProhibitedPolicyStateException)$in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException != null
                                    ? class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException
                                    : (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException = class$("com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException")));
                        else if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
                            throw (PESExistenceException)$in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null
                                    ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException
                                    : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                        else if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PIITypeRemoveEx:1.0"))
                            throw (PIITypeRemoveException)$in.read_value(class$com$ibm$btb$pe$facade$exceptions$PIITypeRemoveException != null
                                    ? class$com$ibm$btb$pe$facade$exceptions$PIITypeRemoveException
                                    : (class$com$ibm$btb$pe$facade$exceptions$PIITypeRemoveException = class$("com.ibm.btb.pe.facade.exceptions.PIITypeRemoveException")));
                        else
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException $rm) {
                        // Repeats the whole call after a remarshal request, with no retry limit in
                        // this code.
                        deletePIIType(arg0);
                    } finally {
                        _releaseReply($in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject $so = _servant_preinvoke("deletePIIType", class$com$ibm$btb$pe$facade$PIITypeMngmntBiz != null
                        ? class$com$ibm$btb$pe$facade$PIITypeMngmntBiz
                        : (class$com$ibm$btb$pe$facade$PIITypeMngmntBiz = class$("com.ibm.btb.pe.facade.PIITypeMngmntBiz")));
                if ($so == null) {
                    // No usable local servant, so the call restarts and locality is checked again.
                    deletePIIType(arg0);
                    return;
                }
                try {
                    // The key is copied so the servant never holds the caller's object.
                    PIITypePK arg0Copy = (PIITypePK) Util.copyObject(arg0, _orb());
                    ((PIITypeMngmntBiz)$so.servant).deletePIIType(arg0Copy);
                } catch (Throwable thr) {
                    Throwable exCopy = (Throwable) Util.copyObject(thr, _orb());
                    if (exCopy instanceof PESProhibitedPolicyStateException) {
                        throw (PESProhibitedPolicyStateException)exCopy;
                    }
                    if (exCopy instanceof PESExistenceException) {
                        throw (PESExistenceException)exCopy;
                    }
                    if (exCopy instanceof PIITypeRemoveException) {
                        throw (PIITypeRemoveException)exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


	/**
	 * Deletes a policy, either through a remote request or through the local servant.
	 * 
	 * @param p_policyPK PolicyPK - The policy primary key.
	 * @exception PESProhibitedPolicyStateException
	 * @exception PESExistenceException
	 * @exception PESParameterException
	 * @exception PESRemoveException
	 */
	public void deletePolicy(PolicyPK p_policyPK)
		throws PESProhibitedPolicyStateException, PESExistenceException, PESParameterException, PESRemoveException, java.rmi.RemoteException {
		try {
			if (!Util.isLocal(this)) {
				try {
					InputStream _is = null;
					try {
						// The second argument asks for a reply, so _invoke waits for the result or
						// an exception.
						OutputStream _os = (OutputStream) _request("deletePolicy", true);
						// The key is written as a value type of PolicyPK. The Class is looked up
						// once and cached in the static field.
						_os.write_value(p_policyPK, (class$com$ibm$btb$pe$data$PolicyPK != null) ? class$com$ibm$btb$pe$data$PolicyPK : (class$com$ibm$btb$pe$data$PolicyPK = class$("com.ibm.btb.pe.data.PolicyPK")));
						_invoke(_os);
					} catch (org.omg.CORBA.portable.ApplicationException _exception) {
						_is = (InputStream) _exception.getInputStream();
						// An application exception reply starts with the repository ID string. It
						// must be read before the exception value, because the ID decides which
						// class read_value is given.
						String _id = _is.read_string();
						if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESProhibitedPolicyStateEx:1.0")) {
							throw (PESProhibitedPolicyStateException) _is.read_value((class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException : (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException = class$("com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException")));
						}
						if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")) {
							throw (PESExistenceException) _is.read_value((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
						}
						if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESParameterEx:1.0")) {
							throw (PESParameterException) _is.read_value((class$com$ibm$btb$pe$facade$exceptions$PESParameterException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESParameterException : (class$com$ibm$btb$pe$facade$exceptions$PESParameterException = class$("com.ibm.btb.pe.facade.exceptions.PESParameterException")));
						}
						if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESRemoveEx:1.0")) {
							throw (PESRemoveException) _is.read_value((class$com$ibm$btb$pe$facade$exceptions$PESRemoveException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESRemoveException : (class$com$ibm$btb$pe$facade$exceptions$PESRemoveException = class$("com.ibm.btb.pe.facade.exceptions.PESRemoveException")));
						}
						// Any repository ID not listed above becomes an UnexpectedException
						// carrying that ID.
						throw new UnexpectedException(_id);
					} catch (org.omg.CORBA.portable.RemarshalException _exception) {
						// RemarshalException from _invoke means the ORB wants the request sent
						// again. The call recurses so that it repeats the locality check, the
						// marshalling and the invoke from scratch.
						this.deletePolicy(p_policyPK);
					} finally {
						// This runs on every path. On a normal reply _is is still null here.
						_releaseReply(_is);
					}
				} catch (org.omg.CORBA.SystemException ex) {
					// CORBA system exceptions from the remote path are turned into
					// java.rmi.RemoteException subclasses, which this method declares.
					throw Util.mapSystemException(ex);
				}
			} else {
				// The servant is looked up against the PolicyManagementBiz interface, and the cast
				// below relies on it.
				ServantObject _so = _servant_preinvoke("deletePolicy", (class$com$ibm$btb$pe$facade$PolicyManagementBiz != null) ? class$com$ibm$btb$pe$facade$PolicyManagementBiz : (class$com$ibm$btb$pe$facade$PolicyManagementBiz = class$("com.ibm.btb.pe.facade.PolicyManagementBiz")));
				if (_so == null) {
					// A null ServantObject means the local servant cannot be used for this call.
					// The method recurses so the whole dispatch, including Util.isLocal, is
					// decided again.
					this.deletePolicy(p_policyPK);
					return;
				}
				try {
					// The key is copied through the ORB so the servant gets its own instance, as
					// it would over the wire. Changes made by the servant never reach the caller's
					// object.
					PolicyPK p_policyPK_copy = (com.ibm.btb.pe.data.PolicyPK) Util.copyObject(p_policyPK, _orb());
					((PolicyManagementBiz) _so.servant).deletePolicy(p_policyPK_copy);
				} catch (Throwable ex) {
					// The exception is copied for the same reason as the argument, so the caller
					// shares no state with the servant. The declared types below are then rethrown
					// as they are.
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					if (exCopy instanceof PESProhibitedPolicyStateException) {
						throw (PESProhibitedPolicyStateException) exCopy;
					}
					if (exCopy instanceof PESExistenceException) {
						throw (PESExistenceException) exCopy;
					}
					if (exCopy instanceof PESParameterException) {
						throw (PESParameterException) exCopy;
					}
					if (exCopy instanceof PESRemoveException) {
						throw (PESRemoveException) exCopy;
					}
					// Any exception that is not one of the declared application exceptions is
					// wrapped, so it reaches the caller in the form the remote path would produce.
					throw Util.wrapException(exCopy);
				} finally {
					// This must be paired with the successful _servant_preinvoke above on every
					// exit. It is not reached when preinvoke returned null, because that branch
					// returns first.
					_servant_postinvoke(_so);
				}
			}
		} catch (Throwable undeclared$) {
			// Every throwable from either path, declared or not, leaves the method through
			// rethrow$.
			throw rethrow$(undeclared$);
		}
	}


	/**
	 * Deletes a purpose, either through a remote request or through the local servant.
	 * 
	 * @param p_purposePK PurposePK - The purpose primary key.
	 * @exception PESProhibitedPolicyStateException
	 * @exception PESExistenceException
	 * @exception PurposeRemoveException
	 */
	public void deletePurpose(PurposePK p_purposePK)
		throws PESProhibitedPolicyStateException, PESExistenceException, PurposeRemoveException, java.rmi.RemoteException {
		try {
			if (!Util.isLocal(this)) {
				try {
					InputStream _is = null;
					try {
						OutputStream _os = (OutputStream) _request("deletePurpose", true);
						// The key is written as a value type of PurposePK, and the class is cached
						// on first use.
						_os.write_value(p_purposePK, (class$com$ibm$btb$pe$data$p3p$PurposePK != null) ? class$com$ibm$btb$pe$data$p3p$PurposePK : (class$com$ibm$btb$pe$data$p3p$PurposePK = class$("com.ibm.btb.pe.data.p3p.PurposePK")));
						_invoke(_os);
					} catch (org.omg.CORBA.portable.ApplicationException _exception) {
						_is = (InputStream) _exception.getInputStream();
						String _id = _is.read_string();
						if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESProhibitedPolicyStateEx:1.0")) {
							throw (PESProhibitedPolicyStateException) _is.read_value((class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException : (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException = class$("com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException")));
						}
						if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")) {
							throw (PESExistenceException) _is.read_value((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
						}
						if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PurposeRemoveEx:1.0")) {
							throw (PurposeRemoveException) _is.read_value((class$com$ibm$btb$pe$facade$exceptions$PurposeRemoveException != null) ? class$com$ibm$btb$pe$facade$exceptions$PurposeRemoveException : (class$com$ibm$btb$pe$facade$exceptions$PurposeRemoveException = class$("com.ibm.btb.pe.facade.exceptions.PurposeRemoveException")));
						}
						throw new UnexpectedException(_id);
					} catch (org.omg.CORBA.portable.RemarshalException _exception) {
						// This resends the whole request after a RemarshalException, including the
						// locality check.
						this.deletePurpose(p_purposePK);
					} finally {
						_releaseReply(_is);
					}
				} catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			} else {
				// The servant is looked up against PurposeMngmntBiz, which the cast below depends
				// on.
				ServantObject _so = _servant_preinvoke("deletePurpose", (class$com$ibm$btb$pe$facade$PurposeMngmntBiz != null) ? class$com$ibm$btb$pe$facade$PurposeMngmntBiz : (class$com$ibm$btb$pe$facade$PurposeMngmntBiz = class$("com.ibm.btb.pe.facade.PurposeMngmntBiz")));
				if (_so == null) {
					// No usable local servant was found, so the dispatch is retried from the
					// start.
					this.deletePurpose(p_purposePK);
					return;
				}
				try {
					// The copy gives the servant a private key, matching the remote pass-by-value
					// behaviour.
					PurposePK p_purposePK_copy = (PurposePK) Util.copyObject(p_purposePK, _orb());
					((PurposeMngmntBiz) _so.servant).deletePurpose(p_purposePK_copy);
				} catch (Throwable ex) {
					// The exception is copied before it is rethrown, so the caller shares no state
					// with the servant.
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					if (exCopy instanceof PESProhibitedPolicyStateException) {
						throw (PESProhibitedPolicyStateException) exCopy;
					}
					if (exCopy instanceof PESExistenceException) {
						throw (PESExistenceException) exCopy;
					}
					if (exCopy instanceof PurposeRemoveException) {
						throw (PurposeRemoveException) exCopy;
					}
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
	 * Deletes a usage group, either through a remote request or through the local servant.
	 * 
	 * @param p_usageGroupPK UsageGroupPK - The usage group primary key.
	 * @exception PESProhibitedPolicyStateException
	 * @exception PESExistenceException
	 * @exception PESRemoveException
	 * @exception UsageGroupParameterException
	 */
	public void deleteUsageGroup(UsageGroupPK p_usageGroupPK)
		throws PESProhibitedPolicyStateException, PESExistenceException, PESRemoveException, UsageGroupParameterException, java.rmi.RemoteException {
		try {
			if (!Util.isLocal(this)) {
				try {
					InputStream _is = null;
					try {
						OutputStream _os = (OutputStream) _request("deleteUsageGroup", true);
						// The key is written as a value type of UsageGroupPK, and the class is
						// cached on first use.
						_os.write_value(
												p_usageGroupPK,
												(class$com$ibm$btb$pe$data$p3p$UsageGroupPK != null) ? class$com$ibm$btb$pe$data$p3p$UsageGroupPK : (class$com$ibm$btb$pe$data$p3p$UsageGroupPK = class$("com.ibm.btb.pe.data.p3p.UsageGroupPK")));
						_invoke(_os);
					} catch (org.omg.CORBA.portable.ApplicationException _exception) {
						_is = (InputStream) _exception.getInputStream();
						String _id = _is.read_string();
						if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESProhibitedPolicyStateEx:1.0")) {
							throw (PESProhibitedPolicyStateException) _is.read_value((class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException : (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException = class$("com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException")));
						}
						if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")) {
							throw (PESExistenceException) _is.read_value((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
						}
						if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESRemoveEx:1.0")) {
							throw (PESRemoveException) _is.read_value((class$com$ibm$btb$pe$facade$exceptions$PESRemoveException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESRemoveException : (class$com$ibm$btb$pe$facade$exceptions$PESRemoveException = class$("com.ibm.btb.pe.facade.exceptions.PESRemoveException")));
						}
						if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/UsageGroupParameterEx:1.0")) {
							throw (UsageGroupParameterException) _is.read_value((class$com$ibm$btb$pe$facade$exceptions$UsageGroupParameterException != null) ? class$com$ibm$btb$pe$facade$exceptions$UsageGroupParameterException : (class$com$ibm$btb$pe$facade$exceptions$UsageGroupParameterException = class$("com.ibm.btb.pe.facade.exceptions.UsageGroupParameterException")));
						}
						throw new UnexpectedException(_id);
					} catch (org.omg.CORBA.portable.RemarshalException _exception) {
						// This resends the whole request after a RemarshalException.
						this.deleteUsageGroup(p_usageGroupPK);
					} finally {
						_releaseReply(_is);
					}
				} catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			} else {
				// The servant is looked up against UsageGroupMngmntBiz, which the cast below
				// depends on.
				ServantObject _so = _servant_preinvoke("deleteUsageGroup", (class$com$ibm$btb$pe$facade$UsageGroupMngmntBiz != null) ? class$com$ibm$btb$pe$facade$UsageGroupMngmntBiz : (class$com$ibm$btb$pe$facade$UsageGroupMngmntBiz = class$("com.ibm.btb.pe.facade.UsageGroupMngmntBiz")));
				if (_so == null) {
					// No usable local servant was found, so the dispatch is retried from the
					// start.
					this.deleteUsageGroup(p_usageGroupPK);
					return;
				}
				try {
					// The copy gives the servant a private key, matching the remote pass-by-value
					// behaviour.
					UsageGroupPK p_usageGroupPK_copy = (UsageGroupPK) Util.copyObject(p_usageGroupPK, _orb());
					((UsageGroupMngmntBiz) _so.servant).deleteUsageGroup(p_usageGroupPK_copy);
				} catch (Throwable ex) {
					// The exception is copied before the declared types are rethrown. Any other
					// type is wrapped below.
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					if (exCopy instanceof PESProhibitedPolicyStateException) {
						throw (PESProhibitedPolicyStateException) exCopy;
					}
					if (exCopy instanceof PESExistenceException) {
						throw (PESExistenceException) exCopy;
					}
					if (exCopy instanceof PESRemoveException) {
						throw (PESRemoveException) exCopy;
					}
					if (exCopy instanceof UsageGroupParameterException) {
						throw (UsageGroupParameterException) exCopy;
					}
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

    
    public void deleteUsageStatement(UsageStatementPK pk) throws PESProhibitedPolicyStateException, PESExistenceException, PESRemoveException, RemoteException {
        try {
            if (Util.isLocal(this)) {
                ServantObject _so = _servant_preinvoke("deleteUsageStatement", class$com$ibm$btb$pe$facade$UsageStatementMngmntBiz != null ? class$com$ibm$btb$pe$facade$UsageStatementMngmntBiz : (class$com$ibm$btb$pe$facade$UsageStatementMngmntBiz = class$("com.ibm.btb.pe.facade.UsageStatementMngmntBiz")));
                if (_so == null) {
                    // A null servant means the local shortcut is not available for this call.
                    // Calling the method again goes back through Util.isLocal, which may now pick
                    // the remote path instead.
                    deleteUsageStatement(pk);
                    return;
                }
                try {
                    // The key is copied through the ORB so a local call keeps by-value semantics.
                    // The servant never shares the caller's instance, as it would not after a
                    // remote marshal.
                    UsageStatementPK pkCopy = (com.ibm.btb.pe.data.p3p.UsageStatementPK)Util.copyObject(pk, _orb());
                    ((com.ibm.btb.pe.facade.UsageStatementMngmntBiz)_so.servant).deleteUsageStatement(pkCopy);
                } catch (Throwable ex) {
                    // The thrown exception is copied as well, so the caller gets the same by-value
                    // result it would get remotely. The instanceof checks run on the copy, not on
                    // the original.
                    Throwable ex_copy = (Throwable)Util.copyObject(ex, _orb());
                    if (ex_copy instanceof PESProhibitedPolicyStateException) {
                        throw (PESProhibitedPolicyStateException)ex_copy;
                    } else if (ex_copy instanceof PESExistenceException) {
                        throw (PESExistenceException)ex_copy;
                    } else if (ex_copy instanceof PESRemoveException) {
                        throw (PESRemoveException)ex_copy;
                    } else {
                        // Anything that is not one of the declared application exceptions is
                        // wrapped, so unchecked or unexpected failures reach the caller as the RMI
                        // exception that Util.wrapException produces.
                        throw Util.wrapException(ex_copy);
                    }
                } finally {
                    // This is always paired with the successful _servant_preinvoke above, whether
                    // the servant call returns or throws. Skipping it would leave the ORB's
                    // local-invocation state open.
                    _servant_postinvoke(_so);
                }
                // Without this return, a successful local call would fall through and send the
                // same delete over the wire a second time.
                return;
            }
            try {
                InputStream _is = null;
                try {
                    // Passing true asks for a reply. The server's application exceptions can only
                    // come back in that reply, so a one-way request could not report them.
                    OutputStream _os = (OutputStream)_request("deleteUsageStatement", true);
                    // The key is written as a value type. The class given here must match the one
                    // the server reads, or the argument will not unmarshal.
                    _os.write_value(pk, class$com$ibm$btb$pe$data$p3p$UsageStatementPK != null ? class$com$ibm$btb$pe$data$p3p$UsageStatementPK : (class$com$ibm$btb$pe$data$p3p$UsageStatementPK = class$("com.ibm.btb.pe.data.p3p.UsageStatementPK")));
                    _invoke(_os);
                } catch (ApplicationException ex) {
                    // The reply body starts with the repository id string, so the id must be read
                    // before the exception value. The value can only be decoded with the matching
                    // class.
                    _is = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String _id = _is.read_string();
                    // These repository ids end in "Ex" while the Java classes end in "Exception".
                    // The id strings must match exactly what the server writes, so renaming the
                    // classes does not change them.
                    if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESProhibitedPolicyStateEx:1.0")) {
                        throw (PESProhibitedPolicyStateException)_is.read_value(class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException != null ? class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException : (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException = class$("com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException")));
                    }
                    if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")) {
                        throw (PESExistenceException)_is.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                    }
                    if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESRemoveEx:1.0")) {
                        throw (PESRemoveException)_is.read_value(class$com$ibm$btb$pe$facade$exceptions$PESRemoveException != null ? class$com$ibm$btb$pe$facade$exceptions$PESRemoveException : (class$com$ibm$btb$pe$facade$exceptions$PESRemoveException = class$("com.ibm.btb.pe.facade.exceptions.PESRemoveException")));
                    }
                    // The id is one that this method does not declare. It is reported as
                    // UnexpectedException carrying the raw id, and the rest of the reply is not
                    // read.
                    throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    // The ORB asked for the request to be marshalled again. Retrying by calling
                    // this method again redoes the local-or-remote check, so the retry may take
                    // either path. There is no limit on the number of retries.
                    deleteUsageStatement(pk);
                } finally {
                    // The reply stream is released on every exit. _is is still null when no
                    // application exception arrived, which covers the normal return as well as the
                    // retry path.
                    _releaseReply(_is);
                }
            } catch (SystemException ex) {
                // ORB system exceptions are turned into the matching RemoteException subtype, so
                // callers only see the RMI exception types the interface declares.
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable thrown) {
            // This catch takes every Throwable, including the declared exceptions thrown above,
            // and hands it to rethrow$. So the checked exceptions a caller sees depend on what
            // rethrow$ lets through unchanged.
            throw rethrow$(thrown);
        }
    }

    
    /**
     * This follows the same local/remote protocol as deleteUsageStatement. It also declares
     * UsagePIITypeParameterException, which must be matched in both the local and the remote
     * branches.
     */
    public void deleteUsagePIIType(com.ibm.btb.pe.data.p3p.UsagePIITypePK pk) throws PESProhibitedPolicyStateException, PESExistenceException, PESRemoveException, UsagePIITypeParameterException, RemoteException {
        try {
            // Here the local check is made against UsagePIITypeMngmntBiz. The servant is cast to
            // that interface, so the local servant has to implement it.
            if (Util.isLocal(this)) {
                ServantObject _so = _servant_preinvoke("deleteUsagePIIType", class$com$ibm$btb$pe$facade$UsagePIITypeMngmntBiz != null ? class$com$ibm$btb$pe$facade$UsagePIITypeMngmntBiz : (class$com$ibm$btb$pe$facade$UsagePIITypeMngmntBiz = class$("com.ibm.btb.pe.facade.UsagePIITypeMngmntBiz")));
                if (_so == null) {
                    deleteUsagePIIType(pk);
                    return;
                }
                try {
                    com.ibm.btb.pe.data.p3p.UsagePIITypePK pkCopy = (com.ibm.btb.pe.data.p3p.UsagePIITypePK)Util.copyObject(pk, _orb());
                    ((com.ibm.btb.pe.facade.UsagePIITypeMngmntBiz)_so.servant).deleteUsagePIIType(pkCopy);
                } catch (Throwable ex) {
                    Throwable ex_copy = (Throwable)Util.copyObject(ex, _orb());
                    if (ex_copy instanceof PESProhibitedPolicyStateException) {
                        throw (PESProhibitedPolicyStateException)ex_copy;
                    } else if (ex_copy instanceof PESExistenceException) {
                        throw (PESExistenceException)ex_copy;
                    } else if (ex_copy instanceof PESRemoveException) {
                        throw (PESRemoveException)ex_copy;
                    } else if (ex_copy instanceof UsagePIITypeParameterException) {
                        throw (UsagePIITypeParameterException)ex_copy;
                    } else {
                        throw Util.wrapException(ex_copy);
                    }
                } finally {
                    _servant_postinvoke(_so);
                }
                return;
            }
            try {
                InputStream _is = null;
                try {
                    OutputStream _os = (OutputStream)_request("deleteUsagePIIType", true);
                    _os.write_value(pk, class$com$ibm$btb$pe$data$p3p$UsagePIITypePK != null ? class$com$ibm$btb$pe$data$p3p$UsagePIITypePK : (class$com$ibm$btb$pe$data$p3p$UsagePIITypePK = class$("com.ibm.btb.pe.data.p3p.UsagePIITypePK")));
                    _invoke(_os);
                } catch (ApplicationException ex) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String _id = _is.read_string();
                    if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESProhibitedPolicyStateEx:1.0")) {
                        throw (PESProhibitedPolicyStateException)_is.read_value(class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException != null ? class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException : (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException = class$("com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException")));
                    }
                    if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")) {
                        throw (PESExistenceException)_is.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                    }
                    if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESRemoveEx:1.0")) {
                        throw (PESRemoveException)_is.read_value(class$com$ibm$btb$pe$facade$exceptions$PESRemoveException != null ? class$com$ibm$btb$pe$facade$exceptions$PESRemoveException : (class$com$ibm$btb$pe$facade$exceptions$PESRemoveException = class$("com.ibm.btb.pe.facade.exceptions.PESRemoveException")));
                    }
                    // This branch is specific to this method. Without it, a parameter error coming
                    // back from the server would surface as UnexpectedException.
                    if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/UsagePIITypeParameterEx:1.0")) {
                        throw (UsagePIITypeParameterException)_is.read_value(class$com$ibm$btb$pe$facade$exceptions$UsagePIITypeParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$UsagePIITypeParameterException : (class$com$ibm$btb$pe$facade$exceptions$UsagePIITypeParameterException = class$("com.ibm.btb.pe.facade.exceptions.UsagePIITypeParameterException")));
                    }
                    throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    deleteUsagePIIType(pk);
                } finally {
                    _releaseReply(_is);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    
    /**
     * This follows the same local/remote protocol as deleteUsageStatement, with
     * UsagePurposeParameterException as the additional declared exception.
     */
    public void deleteUsagePurpose(com.ibm.btb.pe.data.p3p.UsagePurposePK pk) throws PESProhibitedPolicyStateException, PESExistenceException, PESRemoveException, UsagePurposeParameterException, RemoteException {
        try {
            if (Util.isLocal(this)) {
                // The local servant is looked up and cast using UsagePurposeMngmntBiz rather than
                // the PEServerBiz interface that this stub implements.
                ServantObject _so = _servant_preinvoke("deleteUsagePurpose", class$com$ibm$btb$pe$facade$UsagePurposeMngmntBiz != null ? class$com$ibm$btb$pe$facade$UsagePurposeMngmntBiz : (class$com$ibm$btb$pe$facade$UsagePurposeMngmntBiz = class$("com.ibm.btb.pe.facade.UsagePurposeMngmntBiz")));
                if (_so == null) {
                    deleteUsagePurpose(pk);
                    return;
                }
                try {
                    com.ibm.btb.pe.data.p3p.UsagePurposePK pkCopy = (com.ibm.btb.pe.data.p3p.UsagePurposePK)Util.copyObject(pk, _orb());
                    ((com.ibm.btb.pe.facade.UsagePurposeMngmntBiz)_so.servant).deleteUsagePurpose(pkCopy);
                } catch (Throwable ex) {
                    Throwable ex_copy = (Throwable)Util.copyObject(ex, _orb());
                    if (ex_copy instanceof PESProhibitedPolicyStateException) {
                        throw (PESProhibitedPolicyStateException)ex_copy;
                    } else if (ex_copy instanceof PESExistenceException) {
                        throw (PESExistenceException)ex_copy;
                    } else if (ex_copy instanceof PESRemoveException) {
                        throw (PESRemoveException)ex_copy;
                    } else if (ex_copy instanceof UsagePurposeParameterException) {
                        throw (UsagePurposeParameterException)ex_copy;
                    } else {
                        throw Util.wrapException(ex_copy);
                    }
                } finally {
                    _servant_postinvoke(_so);
                }
                return;
            }
            try {
                InputStream _is = null;
                try {
                    OutputStream _os = (OutputStream)_request("deleteUsagePurpose", true);
                    _os.write_value(pk, class$com$ibm$btb$pe$data$p3p$UsagePurposePK != null ? class$com$ibm$btb$pe$data$p3p$UsagePurposePK : (class$com$ibm$btb$pe$data$p3p$UsagePurposePK = class$("com.ibm.btb.pe.data.p3p.UsagePurposePK")));
                    _invoke(_os);
                } catch (ApplicationException ex) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String _id = _is.read_string();
                    if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESProhibitedPolicyStateEx:1.0")) {
                        throw (PESProhibitedPolicyStateException)_is.read_value(class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException != null ? class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException : (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException = class$("com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException")));
                    }
                    if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")) {
                        throw (PESExistenceException)_is.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                    }
                    if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESRemoveEx:1.0")) {
                        throw (PESRemoveException)_is.read_value(class$com$ibm$btb$pe$facade$exceptions$PESRemoveException != null ? class$com$ibm$btb$pe$facade$exceptions$PESRemoveException : (class$com$ibm$btb$pe$facade$exceptions$PESRemoveException = class$("com.ibm.btb.pe.facade.exceptions.PESRemoveException")));
                    }
                    // This id must keep matching the server's id for
                    // UsagePurposeParameterException. Otherwise the exception is reported as
                    // UnexpectedException.
                    if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/UsagePurposeParameterEx:1.0")) {
                        throw (UsagePurposeParameterException)_is.read_value(class$com$ibm$btb$pe$facade$exceptions$UsagePurposeParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$UsagePurposeParameterException : (class$com$ibm$btb$pe$facade$exceptions$UsagePurposeParameterException = class$("com.ibm.btb.pe.facade.exceptions.UsagePurposeParameterException")));
                    }
                    throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    deleteUsagePurpose(pk);
                } finally {
                    _releaseReply(_is);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }


    /**
     * Void remote call. Only the three declared application exceptions reach the caller as
     * themselves; any other failure arrives as a RemoteException.
     */
    public void deployPolicy(com.ibm.btb.pe.data.PolicyPK p0) throws java.rmi.RemoteException, com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException, com.ibm.btb.pe.facade.exceptions.PESExistenceException, com.ibm.btb.pe.facade.exceptions.PESParameterException {
        // The loop retries the whole call after a RemarshalException, or when the local servant
        // cannot be obtained. The isLocal check is redone on each pass, so a retry may switch
        // between the remote and local paths.
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    InputStream _in = null;
                    try {
                        // The second argument asks for a reply, which is needed so that
                        // application exceptions come back.
                        org.omg.CORBA.portable.OutputStream _out = _request("deployPolicy", true);

                        ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(p0, class$com$ibm$btb$pe$data$PolicyPK != null ? class$com$ibm$btb$pe$data$PolicyPK : (class$com$ibm$btb$pe$data$PolicyPK = class$("com.ibm.btb.pe.data.PolicyPK")));
                        // The reply stream is not read on success, so _in stays null here.
                        _invoke(_out);
                        return;
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        // The reply carries the exception's repository id first, followed by the
                        // exception value.
                        _in = (InputStream) ex.getInputStream();
                        String _id = _in.read_string();

                        // Repository ids are matched by exact string. An id that matches none of
                        // them, including a different version suffix, becomes UnexpectedException.
                        if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESProhibitedPolicyStateEx:1.0"))
                            throw (com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException)_in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException != null ? class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException : (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException = class$("com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException")));
                        else if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
                            throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)_in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                        else if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESParameterEx:1.0"))
                            throw (com.ibm.btb.pe.facade.exceptions.PESParameterException)_in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$PESParameterException : (class$com$ibm$btb$pe$facade$exceptions$PESParameterException = class$("com.ibm.btb.pe.facade.exceptions.PESParameterException")));
                        else throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                        // the request has to be sent again
                        continue;
                    } finally {
                        // This runs on every exit, including when _in is still null after a
                        // successful void call.
                        _releaseReply(_in);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    // Converts CORBA system exceptions such as communication failures into
                    // java.rmi.RemoteException subclasses for the caller.
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            } else {
                // The class tells the ORB what type the servant must have. A null result means no
                // local servant is usable, and the loop tries again.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("deployPolicy", class$com$ibm$btb$pe$facade$PolicyManagementBiz != null ? class$com$ibm$btb$pe$facade$PolicyManagementBiz : (class$com$ibm$btb$pe$facade$PolicyManagementBiz = class$("com.ibm.btb.pe.facade.PolicyManagementBiz")));
                if (_so == null)
                    continue;
                try {
                    // The key is copied so the servant cannot change the caller's object, as it
                    // could not over the wire.
                    com.ibm.btb.pe.data.PolicyPK arg0Copy =(com.ibm.btb.pe.data.PolicyPK) javax.rmi.CORBA.Util.copyObject(p0, _orb());

                    ((com.ibm.btb.pe.facade.PolicyManagementBiz)_so.servant).deployPolicy(arg0Copy);
                    return;
                } catch (Throwable _ex) {
                    // The exception is copied before the type checks, so the caller never receives
                    // the servant's own instance. Undeclared throwables are wrapped by
                    // wrapException.
                    java.lang.Throwable copyEx = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());

                    if (copyEx instanceof com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException)
                        throw (com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException)copyEx;
                    else if (copyEx instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException)
                        throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)copyEx;
                    else if (copyEx instanceof com.ibm.btb.pe.facade.exceptions.PESParameterException)
                        throw (com.ibm.btb.pe.facade.exceptions.PESParameterException)copyEx;
                    else throw javax.rmi.CORBA.Util.wrapException(copyEx);
                } finally {
                    // Always paired with the successful _servant_preinvoke above, including on the
                    // return and throw paths.
                    _servant_postinvoke(_so);
                }
            }
        }
    }



    /**
     * Write order must match the server's read order: PolicyPK, then boolean, then String.
     * Reordering them breaks unmarshalling.
     */
    public java.lang.String exportPolicyToP3P(com.ibm.btb.pe.data.PolicyPK p0, boolean p1, java.lang.String p2) throws java.rmi.RemoteException, com.ibm.btb.pe.facade.exceptions.PESExistenceException, com.ibm.btb.pe.facade.exceptions.PESParameterException, com.ibm.btb.pe.facade.exceptions.PolicyNotReadyForExportException {
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    InputStream _in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("exportPolicyToP3P", true);

                        ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(p0, class$com$ibm$btb$pe$data$PolicyPK != null ? class$com$ibm$btb$pe$data$PolicyPK : (class$com$ibm$btb$pe$data$PolicyPK = class$("com.ibm.btb.pe.data.PolicyPK")));
                        // A primitive is written directly, with no value type or class needed.
                        _out.write_boolean(p1);
                        ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(p2, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        // On success the reply stream holds only the String result.
                        _in = (InputStream) _invoke(_out);
                        java.lang.String _result =
                        (java.lang.String)_in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        return _result;
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        _in = (InputStream) ex.getInputStream();
                        String _id = _in.read_string();

                        if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
                            throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)_in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                        else if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESParameterEx:1.0"))
                            throw (com.ibm.btb.pe.facade.exceptions.PESParameterException)_in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$PESParameterException : (class$com$ibm$btb$pe$facade$exceptions$PESParameterException = class$("com.ibm.btb.pe.facade.exceptions.PESParameterException")));
                        else if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PolicyNotReadyForExportEx:1.0"))
                            throw (com.ibm.btb.pe.facade.exceptions.PolicyNotReadyForExportException)_in.read_value(class$com$ibm$btb$pe$facade$exceptions$PolicyNotReadyForExportException != null ? class$com$ibm$btb$pe$facade$exceptions$PolicyNotReadyForExportException : (class$com$ibm$btb$pe$facade$exceptions$PolicyNotReadyForExportException = class$("com.ibm.btb.pe.facade.exceptions.PolicyNotReadyForExportException")));
                        else throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                        // the request has to be sent again
                        continue;
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            } else {
                // The local servant is expected to be a PolicyManagementBiz, like deployPolicy's.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("exportPolicyToP3P", class$com$ibm$btb$pe$facade$PolicyManagementBiz != null ? class$com$ibm$btb$pe$facade$PolicyManagementBiz : (class$com$ibm$btb$pe$facade$PolicyManagementBiz = class$("com.ibm.btb.pe.facade.PolicyManagementBiz")));
                if (_so == null)
                    continue;
                try {
                    // Both objects are copied in one call, so any sharing between them is kept in
                    // the copies. The primitive p1 needs no copy.
                    java.lang.Object[] copies = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[]{p0, p2}, _orb());
                    com.ibm.btb.pe.data.PolicyPK arg0Copy = (com.ibm.btb.pe.data.PolicyPK) copies[0];
                    java.lang.String arg2Copy = (java.lang.String) copies[1];

                    // The String result is returned without a copy, unlike the HashMap result in
                    // getAuditDecisions.
                    java.lang.String _result = ((com.ibm.btb.pe.facade.PolicyManagementBiz)_so.servant).exportPolicyToP3P(arg0Copy, p1, arg2Copy);
                    return _result;
                } catch (Throwable _ex) {
                    // The same copy-then-dispatch rule as in deployPolicy applies, with this
                    // method's own declared exceptions.
                    java.lang.Throwable copyEx = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());

                    if (copyEx instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException)
                        throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)copyEx;
                    else if (copyEx instanceof com.ibm.btb.pe.facade.exceptions.PESParameterException)
                        throw (com.ibm.btb.pe.facade.exceptions.PESParameterException)copyEx;
                    else if (copyEx instanceof com.ibm.btb.pe.facade.exceptions.PolicyNotReadyForExportException)
                        throw (com.ibm.btb.pe.facade.exceptions.PolicyNotReadyForExportException)copyEx;
                    else throw javax.rmi.CORBA.Util.wrapException(copyEx);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }



    /**
     * Returns the HashMap read from the reply. On the local path it returns a copy of the
     * servant's map.
     */
    public java.util.HashMap getAuditDecisions(com.ibm.btb.pe.data.PolicyPK p0) throws java.rmi.RemoteException, com.ibm.btb.pe.facade.exceptions.PESExistenceException, com.ibm.btb.pe.facade.exceptions.PESParameterException {
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    InputStream _in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("getAuditDecisions", true);

                        ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(p0, class$com$ibm$btb$pe$data$PolicyPK != null ? class$com$ibm$btb$pe$data$PolicyPK : (class$com$ibm$btb$pe$data$PolicyPK = class$("com.ibm.btb.pe.data.PolicyPK")));
                        // A successful reply contains only the map value.
                        _in = (InputStream) _invoke(_out);
                        java.util.HashMap _result =
                        (java.util.HashMap)_in.read_value(class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap")));
                        return _result;
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        _in = (InputStream) ex.getInputStream();
                        String _id = _in.read_string();

                        if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
                            throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)_in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                        else if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESParameterEx:1.0"))
                            throw (com.ibm.btb.pe.facade.exceptions.PESParameterException)_in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$PESParameterException : (class$com$ibm$btb$pe$facade$exceptions$PESParameterException = class$("com.ibm.btb.pe.facade.exceptions.PESParameterException")));
                        else throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                        // the request has to be sent again
                        continue;
                    } finally {
                        // Releases the reply stream on both success and exception paths.
                        _releaseReply(_in);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            } else {
                // Unlike the other two methods, this one dispatches locally to a PolicyAuditingBiz
                // servant.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAuditDecisions", class$com$ibm$btb$pe$facade$PolicyAuditingBiz != null ? class$com$ibm$btb$pe$facade$PolicyAuditingBiz : (class$com$ibm$btb$pe$facade$PolicyAuditingBiz = class$("com.ibm.btb.pe.facade.PolicyAuditingBiz")));
                // No usable local servant was obtained, so the loop retries.
                if (_so == null)
                    continue;
                try {
                    // The argument is copied so the servant works on its own instance.
                    com.ibm.btb.pe.data.PolicyPK arg0Copy =(com.ibm.btb.pe.data.PolicyPK) javax.rmi.CORBA.Util.copyObject(p0, _orb());

                    java.util.HashMap _result = ((com.ibm.btb.pe.facade.PolicyAuditingBiz)_so.servant).getAuditDecisions(arg0Copy);
                    // The result is copied so the caller and the servant never share the same
                    // mutable map.
                    java.util.HashMap copyResult =(java.util.HashMap) javax.rmi.CORBA.Util.copyObject(_result, _orb());
                    return copyResult;
                } catch (Throwable _ex) {
                    // Declared exceptions are rethrown as copies, and anything else is wrapped.
                    java.lang.Throwable copyEx = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());

                    if (copyEx instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException)
                        throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)copyEx;
                    else if (copyEx instanceof com.ibm.btb.pe.facade.exceptions.PESParameterException)
                        throw (com.ibm.btb.pe.facade.exceptions.PESParameterException)copyEx;
                    else throw javax.rmi.CORBA.Util.wrapException(copyEx);
                } finally {
                    // Runs after the servant call ends in any way, releasing what
                    // _servant_preinvoke acquired.
                    _servant_postinvoke(_so);
                }
            }
        }
    }


    /**
     * This method fetches one condition rule by its key. A PESExistenceException or
     * ConditionRuleParameterException from the server reaches the caller as the same type on both
     * the remote and the local path.
     */
    public com.ibm.btb.pe.facade.p3p.ConditionRuleVO getConditionRule(com.ibm.btb.pe.data.p3p.ConditionRulePK pID) throws com.ibm.btb.pe.facade.exceptions.PESExistenceException,
                                                                                                                          com.ibm.btb.pe.facade.exceptions.ConditionRuleParameterException, RemoteException {
        try {
            // Util.isLocal decides the path. A servant in another ORB goes through request, invoke
            // and reply streams. A servant in this process is called directly, with copies taken
            // so that caller and servant never share mutable state.
            if (!Util.isLocal(this)) {
                try {
                    InputStream _in = null;
                    try {
                        OutputStream _out = (OutputStream) _request ("getConditionRule", true);
                        // The class literal is resolved on first use and then cached in a static
                        // field. Later calls skip the lookup. A race between threads only repeats
                        // the same lookup.
                        _out.write_value(pID, class$com$ibm$btb$pe$data$p3p$ConditionRulePK!=null?class$com$ibm$btb$pe$data$p3p$ConditionRulePK:(class$com$ibm$btb$pe$data$p3p$ConditionRulePK = class$("com.ibm.btb.pe.data.p3p.ConditionRulePK")));
                        _in = (InputStream) _invoke (_out);
                        com.ibm.btb.pe.facade.p3p.ConditionRuleVO _result = (com.ibm.btb.pe.facade.p3p.ConditionRuleVO) _in.read_value(class$com$ibm$btb$pe$facade$p3p$ConditionRuleVO!=null?class$com$ibm$btb$pe$facade$p3p$ConditionRuleVO:(class$com$ibm$btb$pe$facade$p3p$ConditionRuleVO = class$("com.ibm.btb.pe.facade.p3p.ConditionRuleVO")));
                        return _result;
                    } catch (ApplicationException _ex) {
                        _in = (InputStream) _ex.getInputStream ();
                        String _id = _in.read_string ();
                        // The repository id is read first, because it alone tells which declared
                        // exception body follows in the reply. Each id is mapped to its declared
                        // Java exception and read back as a value type.
                        if (_id.equals ("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
                            throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException) _in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException!=null?class$com$ibm$btb$pe$facade$exceptions$PESExistenceException:(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                        else if (_id.equals ("IDL:com/ibm/btb/pe/facade/exceptions/ConditionRuleParameterEx:1.0"))
                            throw (com.ibm.btb.pe.facade.exceptions.ConditionRuleParameterException) _in.read_value(class$com$ibm$btb$pe$facade$exceptions$ConditionRuleParameterException!=null?class$com$ibm$btb$pe$facade$exceptions$ConditionRuleParameterException:(class$com$ibm$btb$pe$facade$exceptions$ConditionRuleParameterException = class$("com.ibm.btb.pe.facade.exceptions.ConditionRuleParameterException")));
                        // Any id not listed above is not a declared exception of this method. It
                        // is reported as an UnexpectedException carrying the id rather than as a
                        // guessed type.
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _rm) {
                        // A RemarshalException means the ORB asks for the request to be sent
                        // again, for example after a location forward. The whole method is called
                        // again from the start, so the key is marshalled afresh on the new target.
                        return getConditionRule (pID);
                    } finally {
                        // This runs on success, on each exception path and before the remarshal
                        // retry returns. The reply stream is released exactly once. It may be null
                        // if _invoke threw before a reply existed.
                        _releaseReply (_in);
                    }
                } catch (SystemException _sysEx) {
                    // CORBA system exceptions from the remote path are turned into the matching
                    // RemoteException subtype, so callers only see the declared RMI exceptions.
                    throw Util.mapSystemException(_sysEx);
                }
            } else {
                // The stub asks the ORB for the co-located servant under the operation name. The
                // servant is then cast to ConditionRuleMngmntBiz, so the servant object must
                // implement that interface.
                ServantObject _so = _servant_preinvoke ("getConditionRule", class$com$ibm$btb$pe$facade$ConditionRuleMngmntBiz!=null?class$com$ibm$btb$pe$facade$ConditionRuleMngmntBiz:(class$com$ibm$btb$pe$facade$ConditionRuleMngmntBiz = class$("com.ibm.btb.pe.facade.ConditionRuleMngmntBiz")));
                // A null servant means the local call cannot proceed here, for example because the
                // object moved. The method calls itself again, and Util.isLocal is checked anew.
                if (_so == null)
                    return getConditionRule (pID);
                try {
                    // The argument is copied through the ORB before the servant sees it, so local
                    // calls keep the pass-by-value meaning of a remote call. Changes the servant
                    // makes to the key do not reach the caller.
                    com.ibm.btb.pe.data.p3p.ConditionRulePK pID_copy = (com.ibm.btb.pe.data.p3p.ConditionRulePK) Util.copyObject (pID, _orb());
                    com.ibm.btb.pe.facade.p3p.ConditionRuleVO _result = ((com.ibm.btb.pe.facade.ConditionRuleMngmntBiz)_so.servant).getConditionRule (pID_copy);
                    // The result is copied as well, so the caller and the servant do not hold the
                    // same object.
                    return (com.ibm.btb.pe.facade.p3p.ConditionRuleVO) Util.copyObject (_result, _orb());
                } catch (Throwable ex) {
                    // The thrown exception is also copied so the caller gets its own instance.
                    // Only the two declared application exceptions are rethrown as they are.
                    // Everything else is wrapped by Util.wrapException into a RemoteException or
                    // an unchecked error.
                    Throwable exCopy = (Throwable) Util.copyObject (ex, _orb());
                    if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException)
                        throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException) exCopy;
                    if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.ConditionRuleParameterException)
                        throw (com.ibm.btb.pe.facade.exceptions.ConditionRuleParameterException) exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    // This runs however the servant call ends, so every successful
                    // _servant_preinvoke is paired with a postinvoke.
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            // This is the final catch for any Throwable that escaped the branches above. It is
            // passed to rethrow$, so what the caller finally sees depends on that helper.
            throw rethrow$(undeclared$);
        }
    }


    /**
     * This has the same call and exception pattern as getConditionRule, but it returns the DTLite
     * value object for the key.
     */
    public com.ibm.btb.pe.facade.p3p.ConditionRuleDTLiteVO getDTLiteConditionRule(com.ibm.btb.pe.data.p3p.ConditionRulePK pID) throws com.ibm.btb.pe.facade.exceptions.PESExistenceException,
                                                                                                                                          com.ibm.btb.pe.facade.exceptions.ConditionRuleParameterException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream _in = null;
                    try {
                        OutputStream _out = (OutputStream) _request ("getDTLiteConditionRule", true);
                        _out.write_value(pID, class$com$ibm$btb$pe$data$p3p$ConditionRulePK!=null?class$com$ibm$btb$pe$data$p3p$ConditionRulePK:(class$com$ibm$btb$pe$data$p3p$ConditionRulePK = class$("com.ibm.btb.pe.data.p3p.ConditionRulePK")));
                        _in = (InputStream) _invoke (_out);
                        com.ibm.btb.pe.facade.p3p.ConditionRuleDTLiteVO _result = (com.ibm.btb.pe.facade.p3p.ConditionRuleDTLiteVO) _in.read_value(class$com$ibm$btb$pe$facade$p3p$ConditionRuleDTLiteVO!=null?class$com$ibm$btb$pe$facade$p3p$ConditionRuleDTLiteVO:(class$com$ibm$btb$pe$facade$p3p$ConditionRuleDTLiteVO = class$("com.ibm.btb.pe.facade.p3p.ConditionRuleDTLiteVO")));
                        return _result;
                    } catch (ApplicationException _ex) {
                        _in = (InputStream) _ex.getInputStream ();
                        String _id = _in.read_string ();
                        if (_id.equals ("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
                            throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException) _in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException!=null?class$com$ibm$btb$pe$facade$exceptions$PESExistenceException:(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                        else if (_id.equals ("IDL:com/ibm/btb/pe/facade/exceptions/ConditionRuleParameterEx:1.0"))
                            throw (com.ibm.btb.pe.facade.exceptions.ConditionRuleParameterException) _in.read_value(class$com$ibm$btb$pe$facade$exceptions$ConditionRuleParameterException!=null?class$com$ibm$btb$pe$facade$exceptions$ConditionRuleParameterException:(class$com$ibm$btb$pe$facade$exceptions$ConditionRuleParameterException = class$("com.ibm.btb.pe.facade.exceptions.ConditionRuleParameterException")));
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _rm) {
                        return getDTLiteConditionRule (pID);
                    } finally {
                        _releaseReply (_in);
                    }
                } catch (SystemException _sysEx) {
                    throw Util.mapSystemException(_sysEx);
                }
            } else {
                ServantObject _so = _servant_preinvoke ("getDTLiteConditionRule", class$com$ibm$btb$pe$facade$ConditionRuleMngmntBiz!=null?class$com$ibm$btb$pe$facade$ConditionRuleMngmntBiz:(class$com$ibm$btb$pe$facade$ConditionRuleMngmntBiz = class$("com.ibm.btb.pe.facade.ConditionRuleMngmntBiz")));
                if (_so == null)
                    return getDTLiteConditionRule (pID);
                try {
                    com.ibm.btb.pe.data.p3p.ConditionRulePK pID_copy = (com.ibm.btb.pe.data.p3p.ConditionRulePK) Util.copyObject (pID, _orb());
                    com.ibm.btb.pe.facade.p3p.ConditionRuleDTLiteVO _result = ((com.ibm.btb.pe.facade.ConditionRuleMngmntBiz)_so.servant).getDTLiteConditionRule (pID_copy);
                    return (com.ibm.btb.pe.facade.p3p.ConditionRuleDTLiteVO) Util.copyObject (_result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject (ex, _orb());
                    if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException)
                        throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException) exCopy;
                    if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.ConditionRuleParameterException)
                        throw (com.ibm.btb.pe.facade.exceptions.ConditionRuleParameterException) exCopy;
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
     * This returns the DTLite condition rules under a usage statement key. The result comes back
     * as a raw ArrayList, read as a value type, so callers must cast its elements themselves.
     */
    public java.util.ArrayList getDTLiteConditionRules(com.ibm.btb.pe.data.p3p.UsageStatementPK pParentPK) throws com.ibm.btb.pe.facade.exceptions.PESExistenceException,
                                                                                                                    com.ibm.btb.pe.facade.exceptions.ConditionRuleParameterException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream _in = null;
                    try {
                        OutputStream _out = (OutputStream) _request ("getDTLiteConditionRules", true);
                        _out.write_value(pParentPK, class$com$ibm$btb$pe$data$p3p$UsageStatementPK!=null?class$com$ibm$btb$pe$data$p3p$UsageStatementPK:(class$com$ibm$btb$pe$data$p3p$UsageStatementPK = class$("com.ibm.btb.pe.data.p3p.UsageStatementPK")));
                        _in = (InputStream) _invoke (_out);
                        // The list is unmarshalled as a serializable value, so its elements must
                        // also be types the ORB can read on this side.
                        java.util.ArrayList _result = (java.util.ArrayList) _in.read_value(class$java$util$ArrayList!=null?class$java$util$ArrayList:(class$java$util$ArrayList = class$("java.util.ArrayList")));
                        return _result;
                    } catch (ApplicationException _ex) {
                        _in = (InputStream) _ex.getInputStream ();
                        String _id = _in.read_string ();
                        if (_id.equals ("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
                            throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException) _in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException!=null?class$com$ibm$btb$pe$facade$exceptions$PESExistenceException:(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                        else if (_id.equals ("IDL:com/ibm/btb/pe/facade/exceptions/ConditionRuleParameterEx:1.0"))
                            throw (com.ibm.btb.pe.facade.exceptions.ConditionRuleParameterException) _in.read_value(class$com$ibm$btb$pe$facade$exceptions$ConditionRuleParameterException!=null?class$com$ibm$btb$pe$facade$exceptions$ConditionRuleParameterException:(class$com$ibm$btb$pe$facade$exceptions$ConditionRuleParameterException = class$("com.ibm.btb.pe.facade.exceptions.ConditionRuleParameterException")));
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _rm) {
                        // This retry repeats the call with the same parent key. The remote path
                        // only ends with a reply or a non-remarshal exception.
                        return getDTLiteConditionRules (pParentPK);
                    } finally {
                        _releaseReply (_in);
                    }
                } catch (SystemException _sysEx) {
                    throw Util.mapSystemException(_sysEx);
                }
            } else {
                ServantObject _so = _servant_preinvoke ("getDTLiteConditionRules", class$com$ibm$btb$pe$facade$ConditionRuleMngmntBiz!=null?class$com$ibm$btb$pe$facade$ConditionRuleMngmntBiz:(class$com$ibm$btb$pe$facade$ConditionRuleMngmntBiz = class$("com.ibm.btb.pe.facade.ConditionRuleMngmntBiz")));
                // With no co-located servant, the method starts over, as in the single-rule
                // methods.
                if (_so == null)
                    return getDTLiteConditionRules (pParentPK);
                try {
                    com.ibm.btb.pe.data.p3p.UsageStatementPK pParentPK_copy = (com.ibm.btb.pe.data.p3p.UsageStatementPK) Util.copyObject (pParentPK, _orb());
                    java.util.ArrayList _result = ((com.ibm.btb.pe.facade.ConditionRuleMngmntBiz)_so.servant).getDTLiteConditionRules (pParentPK_copy);
                    return (java.util.ArrayList) Util.copyObject (_result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject (ex, _orb());
                    if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException)
                        throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException) exCopy;
                    if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.ConditionRuleParameterException)
                        throw (com.ibm.btb.pe.facade.exceptions.ConditionRuleParameterException) exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public ArrayList getDetailedExportAccessStatus(PolicyPK key, boolean fullStatus)
				throws RemoteException, PESExistenceException
    {
      try
      {
        // Util.isLocal decides whether the target lives in this JVM. If it is remote, the call is
        // marshalled over IIOP. If it is local, the servant is called directly after copying.
        if(!Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                ArrayList arraylist2;
                try
                {
                    // The operation name must match the name the server side dispatches on. The
                    // true flag asks for a reply, which the read below needs.
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getDetailedExportAccessStatus", true);
					// The Class object is looked up by name on first use and then kept in the
					// static field. Concurrent first calls may each do the lookup, and every one
					// of them stores the same class.
					if(class$com$ibm$btb$pe$data$PolicyPK != null )
						out.write_value(key, class$com$ibm$btb$pe$data$PolicyPK);
					else
					{
						class$com$ibm$btb$pe$data$PolicyPK = class$("com.ibm.btb.pe.data.PolicyPK");
						out.write_value(key, class$com$ibm$btb$pe$data$PolicyPK);
					}
					
                    // Arguments are written in declaration order, key then flag. The server must
                    // read them back in that same order.
                    out.write_boolean(fullStatus);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
					if(class$java$util$ArrayList != null)
					{
						// The reply holds a single value typed as ArrayList, and a null list can
						// come back as null.
						arraylist2 = (ArrayList)in.read_value(class$java$util$ArrayList);
       				}
					else
					{
						class$java$util$ArrayList = class$("java.util.ArrayList");
						arraylist2 = (ArrayList)in.read_value(class$java$util$ArrayList);
					}
					
					return arraylist2;
                }
                catch(ApplicationException applicationexception)
                {
					
					
					in = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
					// The reply stream of an ApplicationException starts with the exception's
					// repository id string. It must be read before the exception value itself.
					java.lang.String id = in.read_string();
					
					// to check which exception is being thrown
					 if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
					 {
						if(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null)
							throw (PESExistenceException)in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException);
						else
						{
							class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException");						
							throw (PESExistenceException)in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException);
						}
					}
					else 
					{ 
						throw new UnexpectedException(id);
					}
                }
                catch(RemarshalException remarshalexception)
                {
                    // A RemarshalException means the ORB asks for the request to be sent again, so
                    // the whole call is repeated from the start with the same arguments. Each
                    // retry builds a fresh request and reads a fresh reply.
                    arraylist2 = getDetailedExportAccessStatus(key, fullStatus);
                }
                finally
                {
                    // Runs on every exit path, including the normal return, so the reply stream
                    // goes back to the ORB. The stream is null when _invoke was never reached.
                    _releaseReply(in);
                }
                return arraylist2;
            }
            catch(SystemException _ex)
            {
                // CORBA system exceptions are turned into RemoteException subtypes, which fits the
                // method's throws clause.
                throw Util.mapSystemException(_ex);
            }
        } else
        {
            // The servant is requested against PolicyStatusBiz, and the cast below uses that type
            // as well, not PEServerBiz.
            ServantObject servantobject = _servant_preinvoke("getDetailedExportAccessStatus",
                    class$com$ibm$btb$pe$facade$PolicyStatusBiz != null ? class$com$ibm$btb$pe$facade$PolicyStatusBiz
                    : (class$com$ibm$btb$pe$facade$PolicyStatusBiz = class$("com.ibm.btb.pe.facade.PolicyStatusBiz")));
            // A null servant means the ORB will not allow a local dispatch for this call. The
            // method is then called again, and that call can take the remote path.
            if(servantobject == null)
            {
                return getDetailedExportAccessStatus(key, fullStatus);
            }
            try
            {
                Throwable throwable1;
                try
                {
                    // In-process calls still copy the argument through the ORB. This keeps
                    // pass-by-value behaviour, so the servant cannot change the caller's key and
                    // the caller cannot change what the servant holds.
                    PolicyPK key2 = (PolicyPK)Util.copyObject(key, _orb());
                    ArrayList arraylist1 = ((PolicyStatusBiz)servantobject.servant).getDetailedExportAccessStatus(key2, fullStatus);
                    // The result is copied on the way back for the same reason, so the caller gets
                    // its own list, separate from the servant's.
                    return (ArrayList)Util.copyObject(arraylist1, _orb());
                }
                catch(Throwable throwable)
                {
                    // A thrown exception is copied as well, so its state is not shared between
                    // caller and servant.
                    throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                }
                // Only the declared checked exception is rethrown as it is. Everything else goes
                // through wrapException so it reaches the caller in the form the remote path would
                // produce.
                if(throwable1 instanceof PESExistenceException)
                    throw (PESExistenceException)throwable1;
                else
                    throw Util.wrapException(throwable1);
            }
            finally
            {
                // Pairs with _servant_preinvoke and runs whether the servant call returns or
                // throws.
                _servant_postinvoke(servantobject);
            }
        }
      }
      catch(Throwable undeclared$)
      {
        // Catches everything thrown anywhere above and passes it to rethrow$, so the declared
        // exceptions and any other failure leave through a single exit point.
        throw rethrow$(undeclared$);
      }
    }

  
    /**
     * This method follows the same marshalling, retry, reply-release and local-copy rules as
     * getDetailedExportAccessStatus. Only the operation name differs.
     */
    public ArrayList getDetailedExportDisputesStatus(PolicyPK key, boolean fullStatus) 
		throws RemoteException, PESExistenceException
    {
      try
      {
        if(!Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                ArrayList arraylist2;
                try
                {
                    // The operation name string must match the server's dispatch name for this
                    // method.
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getDetailedExportDisputesStatus", true);
					if(class$com$ibm$btb$pe$data$PolicyPK != null )
						out.write_value(key, class$com$ibm$btb$pe$data$PolicyPK);
					else
					{
						
						class$com$ibm$btb$pe$data$PolicyPK = class$("com.ibm.btb.pe.data.PolicyPK");
						out.write_value(key, class$com$ibm$btb$pe$data$PolicyPK);
					}
                    
					out.write_boolean(fullStatus);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
					if(class$java$util$ArrayList != null)
					{
						arraylist2 = (ArrayList)in.read_value(class$java$util$ArrayList);
       				}
					else
					{
						class$java$util$ArrayList = class$("java.util.ArrayList");
						arraylist2 = (ArrayList)in.read_value(class$java$util$ArrayList);
					}
					
					return arraylist2;
                }
                catch(ApplicationException applicationexception)
                {
					in = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
					java.lang.String id = in.read_string();
					// to check which exception is being thrown
					
					 if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
					 {
						if(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null)
							throw (PESExistenceException)in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException);
						else
						{
							
							class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException");
							throw (PESExistenceException)in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException);
						}
					}
					else 
					{ 
						throw new UnexpectedException(id);
					}

                }
                catch(RemarshalException remarshalexception)
                {
                    // Resends the whole request when the ORB asks for remarshalling.
                    arraylist2 = getDetailedExportDisputesStatus(key, fullStatus);
                }
                finally
                {
                    _releaseReply(in);
                }
                return arraylist2;
            }
            catch(SystemException _ex)
            {
                throw Util.mapSystemException(_ex);
            }
        } else
        {
            ServantObject servantobject = _servant_preinvoke("getDetailedExportDisputesStatus",
                    class$com$ibm$btb$pe$facade$PolicyStatusBiz != null ? class$com$ibm$btb$pe$facade$PolicyStatusBiz
                    : (class$com$ibm$btb$pe$facade$PolicyStatusBiz = class$("com.ibm.btb.pe.facade.PolicyStatusBiz")));
            if(servantobject == null)
            {
                return getDetailedExportDisputesStatus(key, fullStatus);
            }
            try
            {
                Throwable throwable1;
                try
                {
                    // The key is copied before the local call, so the caller and the servant share
                    // no state.
                    PolicyPK key2 = (PolicyPK)Util.copyObject(key, _orb());
                    ArrayList arraylist1 = ((PolicyStatusBiz)servantobject.servant).getDetailedExportDisputesStatus(key2, fullStatus);
                    return (ArrayList)Util.copyObject(arraylist1, _orb());
                }
                catch(Throwable throwable)
                {
                    throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                }
                if(throwable1 instanceof PESExistenceException)
                    throw (PESExistenceException)throwable1;
                else
                    throw Util.wrapException(throwable1);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
      }
      catch(Throwable undeclared$)
      {
        throw rethrow$(undeclared$);
      }
    }


    /**
     * This method follows the same marshalling, retry, reply-release and local-copy rules as
     * getDetailedExportAccessStatus. Only the operation name differs.
     */
    public ArrayList getDetailedExportEntityStatus(PolicyPK key, boolean fullStatus) 
			throws RemoteException, PESExistenceException
    {
      try
      {
        if(!Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                ArrayList arraylist2;
                try
                {
                    // The operation name string must match the server's dispatch name for this
                    // method.
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getDetailedExportEntityStatus", true);
					if(class$com$ibm$btb$pe$data$PolicyPK != null )
						out.write_value(key, class$com$ibm$btb$pe$data$PolicyPK);
					else
					{
						
						class$com$ibm$btb$pe$data$PolicyPK = class$("com.ibm.btb.pe.data.PolicyPK");
						out.write_value(key, class$com$ibm$btb$pe$data$PolicyPK);
					}
                    
					out.write_boolean(fullStatus);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
					if(class$java$util$ArrayList != null)
					{
						arraylist2 = (ArrayList)in.read_value(class$java$util$ArrayList);
       				}
					else
					{
						class$java$util$ArrayList = class$("java.util.ArrayList");
						arraylist2 = (ArrayList)in.read_value(class$java$util$ArrayList);
					}
					
					return arraylist2;
                }
                catch(ApplicationException applicationexception)
                {
                    in = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
					java.lang.String id = in.read_string();
					// to check which exception is being thrown
					 if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
					 {
						if(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null)
							throw (PESExistenceException)in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException);
						else
						{
							class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException");
							throw (PESExistenceException)in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException);
						}
					}
					else 
					{ 
						throw new UnexpectedException(id);
					}
                }
                catch(RemarshalException remarshalexception)
                {
                    // Resends the whole request when the ORB asks for remarshalling.
                    arraylist2 = getDetailedExportEntityStatus(key, fullStatus);
                }
                finally
                {
                    _releaseReply(in);
                }
                return arraylist2;
            }
            catch(SystemException _ex)
            {
                throw Util.mapSystemException(_ex);
            }
        } else
        {
            ServantObject servantobject = _servant_preinvoke("getDetailedExportEntityStatus",
                    class$com$ibm$btb$pe$facade$PolicyStatusBiz != null ? class$com$ibm$btb$pe$facade$PolicyStatusBiz
                    : (class$com$ibm$btb$pe$facade$PolicyStatusBiz = class$("com.ibm.btb.pe.facade.PolicyStatusBiz")));
            if(servantobject == null)
            {
                return getDetailedExportEntityStatus(key, fullStatus);
            }
            try
            {
                Throwable throwable1;
                try
                {
                    // The key is copied before the local call, so the caller and the servant share
                    // no state.
                    PolicyPK key2 = (PolicyPK)Util.copyObject(key, _orb());
                    ArrayList arraylist1 = ((PolicyStatusBiz)servantobject.servant).getDetailedExportEntityStatus(key2, fullStatus);
                    return (ArrayList)Util.copyObject(arraylist1, _orb());
                }
                catch(Throwable throwable)
                {
                    throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                }
                if(throwable1 instanceof PESExistenceException)
                    throw (PESExistenceException)throwable1;
                else
                    throw Util.wrapException(throwable1);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
      }
      catch(Throwable undeclared$)
      {
        throw rethrow$(undeclared$);
      }
    }


    /**
     * This method follows the same marshalling, retry, reply-release and local-copy rules as
     * getDetailedExportAccessStatus. Only the operation name differs.
     */
    public ArrayList getDetailedExportGroupsStatus(PolicyPK key, boolean fullStatus) 
		throws RemoteException, PESExistenceException
    {
      try
      {
        if(!Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                ArrayList arraylist2;
                try
                {
                    // The operation name string must match the server's dispatch name for this
                    // method.
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getDetailedExportGroupsStatus", true);
					if(class$com$ibm$btb$pe$data$PolicyPK != null )
						out.write_value(key, class$com$ibm$btb$pe$data$PolicyPK);
					else
					{
						
						class$com$ibm$btb$pe$data$PolicyPK = class$("com.ibm.btb.pe.data.PolicyPK");
						out.write_value(key, class$com$ibm$btb$pe$data$PolicyPK);
					}
                    
					out.write_boolean(fullStatus);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
					if(class$java$util$ArrayList != null)
					{
						arraylist2 = (ArrayList)in.read_value(class$java$util$ArrayList);
       				}
					else
					{
						class$java$util$ArrayList = class$("java.util.ArrayList");
						arraylist2 = (ArrayList)in.read_value(class$java$util$ArrayList);
					}
					
					return arraylist2;
                }
                catch(ApplicationException applicationexception)
                {
                    in = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
					java.lang.String id = in.read_string();
					// to check which exception is being thrown
					 if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
					 {
						if(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null)
							throw (PESExistenceException)in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException);
						else
						{
							class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException");
							throw (PESExistenceException)in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException);
						}
					}
					else 
					{ 
						throw new UnexpectedException(id);
					}
                }
                catch(RemarshalException remarshalexception)
                {
                    // Resends the whole request when the ORB asks for remarshalling.
                    arraylist2 = getDetailedExportGroupsStatus(key, fullStatus);
                }
                finally
                {
                    _releaseReply(in);
                }
                return arraylist2;
            }
            catch(SystemException _ex)
            {
                throw Util.mapSystemException(_ex);
            }
        } else
        {
            ServantObject servantobject = _servant_preinvoke("getDetailedExportGroupsStatus",
                    class$com$ibm$btb$pe$facade$PolicyStatusBiz != null ? class$com$ibm$btb$pe$facade$PolicyStatusBiz
                    : (class$com$ibm$btb$pe$facade$PolicyStatusBiz = class$("com.ibm.btb.pe.facade.PolicyStatusBiz")));
            if(servantobject == null)
            {
                return getDetailedExportGroupsStatus(key, fullStatus);
            }
            try
            {
                Throwable throwable1;
                try
                {
                    // The key is copied before the local call, so the caller and the servant share
                    // no state.
                    PolicyPK key2 = (PolicyPK)Util.copyObject(key, _orb());
                    ArrayList arraylist1 = ((PolicyStatusBiz)servantobject.servant).getDetailedExportGroupsStatus(key2, fullStatus);
                    return (ArrayList)Util.copyObject(arraylist1, _orb());
                }
                catch(Throwable throwable)
                {
                    throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                }
                if(throwable1 instanceof PESExistenceException)
                    throw (PESExistenceException)throwable1;
                else
                    throw Util.wrapException(throwable1);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
      }
      catch(Throwable undeclared$)
      {
        throw rethrow$(undeclared$);
      }
    }


    /**
     * Every method in this stub follows the same two paths. If the servant lives in another ORB,
     * the call is marshalled. If it is local, the call goes straight to the servant, with copies
     * made so both sides keep by-value semantics.
     */
    public java.util.ArrayList getDetailedExportPIITypesStatus(com.ibm.btb.pe.data.PolicyPK policyPK, boolean b) throws com.ibm.btb.pe.facade.exceptions.PESExistenceException, java.rmi.RemoteException {
        if( !javax.rmi.CORBA.Util.isLocal(this)){
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    // The true flag asks for a reply, so _invoke waits for the result or an
                    // exception.
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getDetailedExportPIITypesStatus", true);
                    // Arguments must be written in the order and with the types the skeleton reads
                    // them. Here that is the key as a value type, then the flag as a boolean.
                    // Changing either breaks the wire format.
                    out.write_value(policyPK, (Class) ((class$com$ibm$btb$pe$data$PolicyPK != null) ? class$com$ibm$btb$pe$data$PolicyPK : (class$com$ibm$btb$pe$data$PolicyPK = class$("com.ibm.btb.pe.data.PolicyPK"))));
                    out.write_boolean(b);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                    // The result is read as a value type, so a null list sent by the server
                    // arrives as null.
                    java.util.ArrayList result = (java.util.ArrayList)in.read_value((Class) ((class$java$util$ArrayList != null) ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList"))));
                    return result;
                } catch(org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    // An application exception reply starts with the repository id of the
                    // exception. That id must be read first, before the exception body.
                    String id = in.read_string();
                    // Only this exact repository id is turned back into the checked
                    // PESExistenceException. Any other id, including a different version suffix,
                    // becomes an UnexpectedException that carries the id text.
                    if(id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")){
                        throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)in.read_value((Class) ((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException"))));
                    }
                    else throw new java.rmi.UnexpectedException(id);
                } catch(org.omg.CORBA.portable.RemarshalException ex) {
                    // A RemarshalException means the ORB wants the request sent again, for example
                    // after a location forward. The method calls itself with the same arguments
                    // and builds a fresh request, so no state from the failed attempt is reused.
                    return getDetailedExportPIITypesStatus(policyPK, b);
                } finally {
                    // The reply stream is released whether the call returns or throws. It is still
                    // null if _invoke failed before any reply arrived.
                    _releaseReply(in);
                }
            } catch(org.omg.CORBA.SystemException ex) {
                // ORB system exceptions, such as a communication failure or an unknown object, are
                // turned into RemoteException subclasses. That way callers only ever see the
                // declared RMI exception types.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        }
        else{
            // The type passed here is the type the servant is cast to below. If the two differ,
            // the cast fails, and the failure is handled like any other throwable from the
            // servant.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getDetailedExportPIITypesStatus", (Class) ((class$com$ibm$btb$pe$facade$PolicyStatusBiz != null) ? class$com$ibm$btb$pe$facade$PolicyStatusBiz : (class$com$ibm$btb$pe$facade$PolicyStatusBiz = class$("com.ibm.btb.pe.facade.PolicyStatusBiz"))));
            // A null ServantObject means the servant cannot be used in-process right now. The
            // method calls itself again and re-checks isLocal, so it may take the marshalling path
            // instead.
            if(so == null)
                return getDetailedExportPIITypesStatus(policyPK, b);
            try{
                // The key is copied before the servant sees it, so a change the servant makes to
                // it does not reach the caller's object. This matches what a remote call would do.
                com.ibm.btb.pe.data.PolicyPK policyPK$ = (com.ibm.btb.pe.data.PolicyPK) javax.rmi.CORBA.Util.copyObject(policyPK, _orb());
                java.util.ArrayList result = ((com.ibm.btb.pe.facade.PolicyStatusBiz)so.servant).getDetailedExportPIITypesStatus(policyPK$, b);
                // The result is copied as well, so the caller and the servant never share the same
                // ArrayList or the elements inside it.
                return (java.util.ArrayList)javax.rmi.CORBA.Util.copyObject(result, _orb());
            } catch(java.lang.Throwable thrown) {
                // The throwable is copied so the caller gets the same kind of detached exception a
                // remote call would give. Only PESExistenceException is rethrown as itself.
                // Anything else goes through wrapException and reaches the caller as a
                // RemoteException or an unchecked exception.
                java.lang.Throwable ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(thrown, _orb());
                if(ex instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException)
                    throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)ex;
                else throw javax.rmi.CORBA.Util.wrapException(ex);
            } finally {
                // This runs on every local path, including when the servant throws, so every
                // successful _servant_preinvoke is always matched by a release.
                _servant_postinvoke(so);
            }
        }
    }


    /**
     * This works the same way as getDetailedExportPIITypesStatus, but for the export purposes
     * operation name.
     */
    public java.util.ArrayList getDetailedExportPurposesStatus(com.ibm.btb.pe.data.PolicyPK policyPK, boolean b) throws com.ibm.btb.pe.facade.exceptions.PESExistenceException, java.rmi.RemoteException {
        if( !javax.rmi.CORBA.Util.isLocal(this)){
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getDetailedExportPurposesStatus", true);
                    out.write_value(policyPK, (Class) ((class$com$ibm$btb$pe$data$PolicyPK != null) ? class$com$ibm$btb$pe$data$PolicyPK : (class$com$ibm$btb$pe$data$PolicyPK = class$("com.ibm.btb.pe.data.PolicyPK"))));
                    out.write_boolean(b);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                    java.util.ArrayList result = (java.util.ArrayList)in.read_value((Class) ((class$java$util$ArrayList != null) ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList"))));
                    return result;
                } catch(org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String id = in.read_string();
                    if(id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")){
                        throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)in.read_value((Class) ((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException"))));
                    }
                    else throw new java.rmi.UnexpectedException(id);
                } catch(org.omg.CORBA.portable.RemarshalException ex) {
                    // This retries after a remarshal request, sending a new request.
                    return getDetailedExportPurposesStatus(policyPK, b);
                } finally {
                    _releaseReply(in);
                }
            } catch(org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        }
        else{
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getDetailedExportPurposesStatus", (Class) ((class$com$ibm$btb$pe$facade$PolicyStatusBiz != null) ? class$com$ibm$btb$pe$facade$PolicyStatusBiz : (class$com$ibm$btb$pe$facade$PolicyStatusBiz = class$("com.ibm.btb.pe.facade.PolicyStatusBiz"))));
            // This falls back to re-dispatching when no local servant is available.
            if(so == null)
                return getDetailedExportPurposesStatus(policyPK, b);
            try{
                com.ibm.btb.pe.data.PolicyPK policyPK$ = (com.ibm.btb.pe.data.PolicyPK) javax.rmi.CORBA.Util.copyObject(policyPK, _orb());
                java.util.ArrayList result = ((com.ibm.btb.pe.facade.PolicyStatusBiz)so.servant).getDetailedExportPurposesStatus(policyPK$, b);
                return (java.util.ArrayList)javax.rmi.CORBA.Util.copyObject(result, _orb());
            } catch(java.lang.Throwable thrown) {
                java.lang.Throwable ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(thrown, _orb());
                if(ex instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException)
                    throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)ex;
                else throw javax.rmi.CORBA.Util.wrapException(ex);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }


    /**
     * This works the same way as getDetailedExportPIITypesStatus, but for the export statements
     * operation name.
     */
    public java.util.ArrayList getDetailedExportStatementsStatus(com.ibm.btb.pe.data.PolicyPK policyPK, boolean b) throws com.ibm.btb.pe.facade.exceptions.PESExistenceException, java.rmi.RemoteException {
        if( !javax.rmi.CORBA.Util.isLocal(this)){
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getDetailedExportStatementsStatus", true);
                    out.write_value(policyPK, (Class) ((class$com$ibm$btb$pe$data$PolicyPK != null) ? class$com$ibm$btb$pe$data$PolicyPK : (class$com$ibm$btb$pe$data$PolicyPK = class$("com.ibm.btb.pe.data.PolicyPK"))));
                    out.write_boolean(b);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                    java.util.ArrayList result = (java.util.ArrayList)in.read_value((Class) ((class$java$util$ArrayList != null) ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList"))));
                    return result;
                } catch(org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String id = in.read_string();
                    if(id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")){
                        throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)in.read_value((Class) ((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException"))));
                    }
                    else throw new java.rmi.UnexpectedException(id);
                } catch(org.omg.CORBA.portable.RemarshalException ex) {
                    // This retries after a remarshal request, sending a new request.
                    return getDetailedExportStatementsStatus(policyPK, b);
                } finally {
                    _releaseReply(in);
                }
            } catch(org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        }
        else{
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getDetailedExportStatementsStatus", (Class) ((class$com$ibm$btb$pe$facade$PolicyStatusBiz != null) ? class$com$ibm$btb$pe$facade$PolicyStatusBiz : (class$com$ibm$btb$pe$facade$PolicyStatusBiz = class$("com.ibm.btb.pe.facade.PolicyStatusBiz"))));
            // This falls back to re-dispatching when no local servant is available.
            if(so == null)
                return getDetailedExportStatementsStatus(policyPK, b);
            try{
                com.ibm.btb.pe.data.PolicyPK policyPK$ = (com.ibm.btb.pe.data.PolicyPK) javax.rmi.CORBA.Util.copyObject(policyPK, _orb());
                java.util.ArrayList result = ((com.ibm.btb.pe.facade.PolicyStatusBiz)so.servant).getDetailedExportStatementsStatus(policyPK$, b);
                return (java.util.ArrayList)javax.rmi.CORBA.Util.copyObject(result, _orb());
            } catch(java.lang.Throwable thrown) {
                java.lang.Throwable ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(thrown, _orb());
                if(ex instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException)
                    throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)ex;
                else throw javax.rmi.CORBA.Util.wrapException(ex);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }


    /**
     * This works the same way as getDetailedExportPIITypesStatus, but for the export URIs
     * operation name.
     */
    public java.util.ArrayList getDetailedExportURIsStatus(com.ibm.btb.pe.data.PolicyPK policyPK, boolean b) throws com.ibm.btb.pe.facade.exceptions.PESExistenceException, java.rmi.RemoteException {
        if( !javax.rmi.CORBA.Util.isLocal(this)){
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getDetailedExportURIsStatus", true);
                    out.write_value(policyPK, (Class) ((class$com$ibm$btb$pe$data$PolicyPK != null) ? class$com$ibm$btb$pe$data$PolicyPK : (class$com$ibm$btb$pe$data$PolicyPK = class$("com.ibm.btb.pe.data.PolicyPK"))));
                    out.write_boolean(b);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                    java.util.ArrayList result = (java.util.ArrayList)in.read_value((Class) ((class$java$util$ArrayList != null) ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList"))));
                    return result;
                } catch(org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    // The repository id is read first, before the exception value that follows it.
                    String id = in.read_string();
                    if(id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")){
                        throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)in.read_value((Class) ((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException"))));
                    }
                    else throw new java.rmi.UnexpectedException(id);
                } catch(org.omg.CORBA.portable.RemarshalException ex) {
                    // This retries after a remarshal request, sending a new request.
                    return getDetailedExportURIsStatus(policyPK, b);
                } finally {
                    _releaseReply(in);
                }
            } catch(org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        }
        else{
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getDetailedExportURIsStatus", (Class) ((class$com$ibm$btb$pe$facade$PolicyStatusBiz != null) ? class$com$ibm$btb$pe$facade$PolicyStatusBiz : (class$com$ibm$btb$pe$facade$PolicyStatusBiz = class$("com.ibm.btb.pe.facade.PolicyStatusBiz"))));
            // This falls back to re-dispatching when no local servant is available.
            if(so == null)
                return getDetailedExportURIsStatus(policyPK, b);
            try{
                com.ibm.btb.pe.data.PolicyPK policyPK$ = (com.ibm.btb.pe.data.PolicyPK) javax.rmi.CORBA.Util.copyObject(policyPK, _orb());
                java.util.ArrayList result = ((com.ibm.btb.pe.facade.PolicyStatusBiz)so.servant).getDetailedExportURIsStatus(policyPK$, b);
                return (java.util.ArrayList)javax.rmi.CORBA.Util.copyObject(result, _orb());
            } catch(java.lang.Throwable thrown) {
                java.lang.Throwable ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(thrown, _orb());
                if(ex instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException)
                    throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)ex;
                else throw javax.rmi.CORBA.Util.wrapException(ex);
            } finally {
                // The servant is always released, whether the local call returns or throws.
                _servant_postinvoke(so);
            }
        }
    }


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


    /**
     * Sends a PolicyPK and returns the disputes as an ArrayList. If the target is in the same
     * process, the servant is called directly instead of sending a request. The same
     * PESExistenceException and DisputeParameterException reach the caller on both paths.
     */
    public ArrayList getDisputes(PolicyPK arg0) throws PESExistenceException, DisputeParameterException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        // The second argument asks for a reply. The operation name must match the
                        // name the server side dispatches on.
                        OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("getDisputes", true);
                        // The argument is written as a value type, so the server receives a copy.
                        // The Class object is looked up once and kept in the static field for
                        // later calls.
                        _out.write_value(arg0, (class$com$ibm$btb$pe$data$PolicyPK != null) ? class$com$ibm$btb$pe$data$PolicyPK : (class$com$ibm$btb$pe$data$PolicyPK = class$("com.ibm.btb.pe.data.PolicyPK")));
                        _in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
                        // The reply is read as an ArrayList value. The cast assumes the server
                        // returns exactly that type.
                        ArrayList _result = (ArrayList) _in.read_value((class$java$util$ArrayList != null) ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")));
                        return _result;
                    }
                    catch (ApplicationException _ax) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream ();
                        String _id = _in.read_string();
                        // The repository ID read from the reply selects which declared exception
                        // to unmarshal. An ID that matches neither becomes an UnexpectedException
                        // carrying that ID, so an unknown server-side exception never passes
                        // silently.
                        if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
                            throw (PESExistenceException) _in.read_value ((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                        else if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/DisputeParameterEx:1.0"))
                            throw (DisputeParameterException) _in.read_value ((class$com$ibm$btb$pe$facade$exceptions$DisputeParameterException != null) ? class$com$ibm$btb$pe$facade$exceptions$DisputeParameterException : (class$com$ibm$btb$pe$facade$exceptions$DisputeParameterException = class$("com.ibm.btb.pe.facade.exceptions.DisputeParameterException")));
                        throw new UnexpectedException(_id);
                    }
                    catch (RemarshalException _rx) {
                        // A RemarshalException asks for the request to be sent again, so the whole
                        // call is repeated with the same argument. Each retry builds a fresh
                        // request stream, so no state from the failed attempt carries over.
                        return getDisputes(arg0);
                    }
                    finally {
                        // The reply stream is released on every exit, including return, exception
                        // and retry. _in stays null if the request failed before a reply arrived.
                        this._releaseReply(_in);
                    }
                } catch (SystemException ex) {
                    // ORB system exceptions are mapped to RemoteException-style exceptions so
                    // callers only see the declared Java exception types.
                    throw Util.mapSystemException(ex);
                }
            } else {
                // The preinvoke checks the servant against DisputeMngmntBiz, the interface whose
                // getDisputes is then called on it.
                ServantObject so = _servant_preinvoke("getDisputes", (class$com$ibm$btb$pe$facade$DisputeMngmntBiz != null) ? class$com$ibm$btb$pe$facade$DisputeMngmntBiz : (class$com$ibm$btb$pe$facade$DisputeMngmntBiz = class$("com.ibm.btb.pe.facade.DisputeMngmntBiz")));
                // A null servant means the local shortcut is not available for this call. The
                // method then starts over, and Util.isLocal is checked again rather than assuming
                // the local path.
                if (so == null)
                    return getDisputes(arg0);
                try {
                    // Copying the argument through the ORB gives the in-process servant the same
                    // by-value semantics a remote caller would get. Without it, the servant could
                    // change the caller's PolicyPK.
                    PolicyPK arg0Copy = (PolicyPK)Util.copyObject(arg0, _orb());
                    ArrayList result = ((DisputeMngmntBiz) so.servant).getDisputes(arg0Copy);
                    // The result is copied back so the caller cannot share objects with the
                    // servant.
                    return (ArrayList)Util.copyObject(result, _orb());
                }
                catch (Throwable ex) {
                    // The exception is copied before it is thrown so that, like results, it never
                    // shares state with the servant. The type checks run on the copy, not the
                    // original.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if (exCopy instanceof PESExistenceException)
                        throw (PESExistenceException)exCopy;
                    else if (exCopy instanceof DisputeParameterException)
                        throw (DisputeParameterException)exCopy;
                    // Any exception other than the two declared application exceptions is wrapped
                    // into a form the caller can receive.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Every successful preinvoke must be paired with a postinvoke, even when the
                    // servant throws.
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared) {
            // Every Throwable from either path ends up here, so this one handler decides what
            // reaches the caller.
            throw rethrow$(undeclared);
        }
    }


    /**
     * Same flow as getDisputes, but it takes a GroupPK and returns a GroupVO. Its declared
     * exceptions are PESExistenceException and GroupParameterException.
     */
    public GroupVO getGroup(GroupPK arg0) throws PESExistenceException, GroupParameterException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("getGroup", true);
                        _out.write_value(arg0, (class$com$ibm$btb$pe$data$p3p$GroupPK != null) ? class$com$ibm$btb$pe$data$p3p$GroupPK : (class$com$ibm$btb$pe$data$p3p$GroupPK = class$("com.ibm.btb.pe.data.p3p.GroupPK")));
                        _in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
                        GroupVO _result = (GroupVO) _in.read_value((class$com$ibm$btb$pe$facade$p3p$GroupVO != null) ? class$com$ibm$btb$pe$facade$p3p$GroupVO : (class$com$ibm$btb$pe$facade$p3p$GroupVO = class$("com.ibm.btb.pe.facade.p3p.GroupVO")));
                        return _result;
                    }
                    catch (ApplicationException _ax) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream ();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
                            throw (PESExistenceException) _in.read_value ((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                        else if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/GroupParameterEx:1.0"))
                            throw (GroupParameterException) _in.read_value ((class$com$ibm$btb$pe$facade$exceptions$GroupParameterException != null) ? class$com$ibm$btb$pe$facade$exceptions$GroupParameterException : (class$com$ibm$btb$pe$facade$exceptions$GroupParameterException = class$("com.ibm.btb.pe.facade.exceptions.GroupParameterException")));
                        // An unrecognised repository ID is reported with the ID as its message.
                        throw new UnexpectedException(_id);
                    }
                    catch (RemarshalException _rx) {
                        // The retry repeats the whole call, including the local-or-remote
                        // decision.
                        return getGroup(arg0);
                    }
                    finally {
                        this._releaseReply(_in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                // The local servant is checked against GroupMngmntBiz.
                ServantObject so = _servant_preinvoke("getGroup", (class$com$ibm$btb$pe$facade$GroupMngmntBiz != null) ? class$com$ibm$btb$pe$facade$GroupMngmntBiz : (class$com$ibm$btb$pe$facade$GroupMngmntBiz = class$("com.ibm.btb.pe.facade.GroupMngmntBiz")));
                if (so == null)
                    return getGroup(arg0);
                try {
                    GroupPK arg0Copy = (GroupPK)Util.copyObject(arg0, _orb());
                    GroupVO result = ((GroupMngmntBiz) so.servant).getGroup(arg0Copy);
                    return (GroupVO)Util.copyObject(result, _orb());
                }
                catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if (exCopy instanceof PESExistenceException)
                        throw (PESExistenceException)exCopy;
                    else if (exCopy instanceof GroupParameterException)
                        throw (GroupParameterException)exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }


    /**
     * Returns an ArrayList for a UsageGroupPK and a flag. The operation name carries both
     * parameter types, which tells this overload apart from others with the same method name.
     */
    public ArrayList getLiteConditionRules(UsageGroupPK arg0, boolean arg1) throws PESExistenceException, ConditionRuleParameterException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        // This mangled name must stay exactly as it is, because the server uses it
                        // to pick the overload.
                        OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("getLiteConditionRules__com_ibm_btb_pe_data_p3p_UsageGroupPK__boolean", true);
                        _out.write_value(arg0, (class$com$ibm$btb$pe$data$p3p$UsageGroupPK != null) ? class$com$ibm$btb$pe$data$p3p$UsageGroupPK : (class$com$ibm$btb$pe$data$p3p$UsageGroupPK = class$("com.ibm.btb.pe.data.p3p.UsageGroupPK")));
                        // The flag is written after the key, and the server reads the arguments in
                        // that same order.
                        _out.write_boolean(arg1);
                        _in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
                        ArrayList _result = (ArrayList) _in.read_value((class$java$util$ArrayList != null) ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")));
                        return _result;
                    }
                    catch (ApplicationException _ax) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream ();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
                            throw (PESExistenceException) _in.read_value ((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                        else if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/ConditionRuleParameterEx:1.0"))
                            throw (ConditionRuleParameterException) _in.read_value ((class$com$ibm$btb$pe$facade$exceptions$ConditionRuleParameterException != null) ? class$com$ibm$btb$pe$facade$exceptions$ConditionRuleParameterException : (class$com$ibm$btb$pe$facade$exceptions$ConditionRuleParameterException = class$("com.ibm.btb.pe.facade.exceptions.ConditionRuleParameterException")));
                        throw new UnexpectedException(_id);
                    }
                    catch (RemarshalException _rx) {
                        return getLiteConditionRules(arg0, arg1);
                    }
                    finally {
                        this._releaseReply(_in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                // The local path uses the same mangled name so the ORB resolves the same overload.
                ServantObject so = _servant_preinvoke("getLiteConditionRules__com_ibm_btb_pe_data_p3p_UsageGroupPK__boolean", (class$com$ibm$btb$pe$facade$ConditionRuleMngmntBiz != null) ? class$com$ibm$btb$pe$facade$ConditionRuleMngmntBiz : (class$com$ibm$btb$pe$facade$ConditionRuleMngmntBiz = class$("com.ibm.btb.pe.facade.ConditionRuleMngmntBiz")));
                if (so == null)
                    return getLiteConditionRules(arg0, arg1);
                try {
                    // Only the key is copied. The boolean is a primitive and is passed unchanged.
                    UsageGroupPK arg0Copy = (UsageGroupPK)Util.copyObject(arg0, _orb());
                    ArrayList result = ((ConditionRuleMngmntBiz) so.servant).getLiteConditionRules(arg0Copy, arg1);
                    return (ArrayList)Util.copyObject(result, _orb());
                }
                catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if (exCopy instanceof PESExistenceException)
                        throw (PESExistenceException)exCopy;
                    else if (exCopy instanceof ConditionRuleParameterException)
                        throw (ConditionRuleParameterException)exCopy;
                    // Exceptions other than PESExistenceException and
                    // ConditionRuleParameterException are wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

	public ArrayList getLiteConditionRules(UsagePurposePK usagePurposePK, boolean recursive) throws PESExistenceException, ConditionRuleParameterException, RemoteException
	{
		if (Util.isLocal(this))
		{
			@SuppressWarnings("deprecation")
			ServantObject $so = _servant_preinvoke("getLiteConditionRules__com_ibm_btb_pe_data_p3p_UsagePurposePK__boolean", (class$com$ibm$btb$pe$facade$ConditionRuleMngmntBiz != null ? class$com$ibm$btb$pe$facade$ConditionRuleMngmntBiz : (class$com$ibm$btb$pe$facade$ConditionRuleMngmntBiz = class$("com.ibm.btb.pe.facade.ConditionRuleMngmntBiz"))));
			// A null ServantObject means the local call cannot go ahead, so the method calls
			// itself again and Util.isLocal is checked anew; this repeats until a servant is
			// handed out or the ORB path is taken.
			if ($so == null)
				return getLiteConditionRules(usagePurposePK, recursive);
			try
			{
				// The argument is copied before the servant sees it so that changes made by the
				// servant never reach the caller's object, as with a remote call.
				UsagePurposePK usagePurposePKCopy = (UsagePurposePK)Util.copyObject(usagePurposePK, _orb());
				ArrayList $result = ((ConditionRuleMngmntBiz)$so.servant).getLiteConditionRules(usagePurposePKCopy, recursive);
				// The result is copied too, so the caller and the servant never share the returned
				// list or its elements.
				return (ArrayList)Util.copyObject($result, _orb());
			}
			catch (Throwable $ex)
			{
				// The exception is copied before it is examined, so the caller never holds the
				// servant's own exception instance.
				Throwable $exCopy = (Throwable)Util.copyObject($ex, _orb());
				if ($exCopy instanceof PESExistenceException)
					throw (PESExistenceException)$exCopy;
				if ($exCopy instanceof ConditionRuleParameterException)
					throw (ConditionRuleParameterException)$exCopy;
				// Any other throwable, unchecked ones included, is handed to Util.wrapException
				// rather than rethrown as is.
				throw Util.wrapException($exCopy);
			}
			finally
			{
				// Postinvoke runs on every exit from the local path, after a normal return and
				// after a throw, to pair with the preinvoke above.
				_servant_postinvoke($so);
			}
		}
		try
		{
			// Retry the request whenever the ORB asks for remarshalling
			while (true)
			{
				@SuppressWarnings("deprecation")
				org.omg.CORBA_2_3.portable.InputStream $in = null;
				try
				{
					@SuppressWarnings("deprecation")
					OutputStream $out = (OutputStream)_request("getLiteConditionRules__com_ibm_btb_pe_data_p3p_UsagePurposePK__boolean", true);
					// Arguments are written in declaration order, and the server reads them back
					// in that same order.
					$out.write_value(usagePurposePK, class$com$ibm$btb$pe$data$p3p$UsagePurposePK != null ? class$com$ibm$btb$pe$data$p3p$UsagePurposePK : (class$com$ibm$btb$pe$data$p3p$UsagePurposePK = class$("com.ibm.btb.pe.data.p3p.UsagePurposePK")));
					$out.write_boolean(recursive);
					@SuppressWarnings("deprecation")
					org.omg.CORBA.portable.InputStream $in0 = _invoke($out);
					$in = (org.omg.CORBA_2_3.portable.InputStream)$in0;
					ArrayList $result = (ArrayList)$in.read_value(class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")));
					return $result;
				}
				catch (ApplicationException $ex)
				{
					// An ApplicationException carries a reply whose first item is the repository
					// id string of the declared exception, followed by the exception value itself.
					$in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
					// The id is read before the value, so it must be compared first to pick the
					// class used to unmarshal the rest of the stream.
					String _id = $in.read_string();
					if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
					{
						throw (PESExistenceException)$in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
					}
					if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/ConditionRuleParameterEx:1.0"))
					{
						throw (ConditionRuleParameterException)$in.read_value(class$com$ibm$btb$pe$facade$exceptions$ConditionRuleParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$ConditionRuleParameterException : (class$com$ibm$btb$pe$facade$exceptions$ConditionRuleParameterException = class$("com.ibm.btb.pe.facade.exceptions.ConditionRuleParameterException")));
					}
					// An id that matches no declared exception is reported as UnexpectedException
					// carrying that id.
					throw new UnexpectedException(_id);
				}
				catch (RemarshalException $rm)
				{
					// RemarshalException asks for the whole request to be built and sent again, so
					// the loop starts over with a fresh output stream.
					continue;
				}
				finally
				{
					// The reply is released on every pass, including the retry and exception
					// paths; $in may still be null here.
					_releaseReply($in);
				}
			}
		}
		catch (SystemException $sysEx)
		{
			// ORB system exceptions are turned into RemoteException subclasses so callers see only
			// the declared exception types.
			throw Util.mapSystemException($sysEx);
		}
	}


	public GroupLiteVO getLiteGroup(GroupPK groupPK) throws PESExistenceException, GroupParameterException, RemoteException
	{
		if (Util.isLocal(this))
		{
			// This operation name has no parameter suffix, unlike getLiteConditionRules; it must
			// match the name the server uses.
			@SuppressWarnings("deprecation")
			ServantObject $so = _servant_preinvoke("getLiteGroup", (class$com$ibm$btb$pe$facade$GroupMngmntBiz != null ? class$com$ibm$btb$pe$facade$GroupMngmntBiz : (class$com$ibm$btb$pe$facade$GroupMngmntBiz = class$("com.ibm.btb.pe.facade.GroupMngmntBiz"))));
			// A null ServantObject sends the call back to the start, as in getLiteConditionRules.
			if ($so == null)
				return getLiteGroup(groupPK);
			try
			{
				GroupPK groupPKCopy = (GroupPK)Util.copyObject(groupPK, _orb());
				GroupLiteVO $result = ((GroupMngmntBiz)$so.servant).getLiteGroup(groupPKCopy);
				return (GroupLiteVO)Util.copyObject($result, _orb());
			}
			catch (Throwable $ex)
			{
				Throwable $exCopy = (Throwable)Util.copyObject($ex, _orb());
				if ($exCopy instanceof PESExistenceException)
					throw (PESExistenceException)$exCopy;
				if ($exCopy instanceof GroupParameterException)
					throw (GroupParameterException)$exCopy;
				throw Util.wrapException($exCopy);
			}
			finally
			{
				_servant_postinvoke($so);
			}
		}
		try
		{
			// Retry the request whenever the ORB asks for remarshalling
			while (true)
			{
				@SuppressWarnings("deprecation")
				org.omg.CORBA_2_3.portable.InputStream $in = null;
				try
				{
					@SuppressWarnings("deprecation")
					OutputStream $out = (OutputStream)_request("getLiteGroup", true);
					$out.write_value(groupPK, class$com$ibm$btb$pe$data$p3p$GroupPK != null ? class$com$ibm$btb$pe$data$p3p$GroupPK : (class$com$ibm$btb$pe$data$p3p$GroupPK = class$("com.ibm.btb.pe.data.p3p.GroupPK")));
					@SuppressWarnings("deprecation")
					org.omg.CORBA.portable.InputStream $in0 = _invoke($out);
					$in = (org.omg.CORBA_2_3.portable.InputStream)$in0;
					GroupLiteVO $result = (GroupLiteVO)$in.read_value(class$com$ibm$btb$pe$facade$p3p$GroupLiteVO != null ? class$com$ibm$btb$pe$facade$p3p$GroupLiteVO : (class$com$ibm$btb$pe$facade$p3p$GroupLiteVO = class$("com.ibm.btb.pe.facade.p3p.GroupLiteVO")));
					return $result;
				}
				catch (ApplicationException $ex)
				{
					$in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
					String _id = $in.read_string();
					// The comparison uses the repository id string, not the Java class name; each
					// id must stay in step with the server's.
					if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
					{
						throw (PESExistenceException)$in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
					}
					if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/GroupParameterEx:1.0"))
					{
						throw (GroupParameterException)$in.read_value(class$com$ibm$btb$pe$facade$exceptions$GroupParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$GroupParameterException : (class$com$ibm$btb$pe$facade$exceptions$GroupParameterException = class$("com.ibm.btb.pe.facade.exceptions.GroupParameterException")));
					}
					throw new UnexpectedException(_id);
				}
				catch (RemarshalException $rm)
				{
					continue;
				}
				finally
				{
					_releaseReply($in);
				}
			}
		}
		catch (SystemException $sysEx)
		{
			throw Util.mapSystemException($sysEx);
		}
	}


	public ArrayList getLiteGroups(PolicyPK policyPK, boolean recursive) throws PESExistenceException, GroupParameterException, RemoteException
	{
		if (Util.isLocal(this))
		{
			// The servant is expected to implement GroupMngmntBiz, and the cast below depends on
			// that.
			@SuppressWarnings("deprecation")
			ServantObject $so = _servant_preinvoke("getLiteGroups", (class$com$ibm$btb$pe$facade$GroupMngmntBiz != null ? class$com$ibm$btb$pe$facade$GroupMngmntBiz : (class$com$ibm$btb$pe$facade$GroupMngmntBiz = class$("com.ibm.btb.pe.facade.GroupMngmntBiz"))));
			if ($so == null)
				return getLiteGroups(policyPK, recursive);
			try
			{
				PolicyPK policyPKCopy = (PolicyPK)Util.copyObject(policyPK, _orb());
				ArrayList $result = ((GroupMngmntBiz)$so.servant).getLiteGroups(policyPKCopy, recursive);
				return (ArrayList)Util.copyObject($result, _orb());
			}
			catch (Throwable $ex)
			{
				Throwable $exCopy = (Throwable)Util.copyObject($ex, _orb());
				if ($exCopy instanceof PESExistenceException)
					throw (PESExistenceException)$exCopy;
				if ($exCopy instanceof GroupParameterException)
					throw (GroupParameterException)$exCopy;
				throw Util.wrapException($exCopy);
			}
			finally
			{
				_servant_postinvoke($so);
			}
		}
		try
		{
			// Retry the request whenever the ORB asks for remarshalling
			while (true)
			{
				@SuppressWarnings("deprecation")
				org.omg.CORBA_2_3.portable.InputStream $in = null;
				try
				{
					@SuppressWarnings("deprecation")
					OutputStream $out = (OutputStream)_request("getLiteGroups", true);
					// The policy key is written first and the recursive flag second, the same
					// order as the local call's arguments.
					$out.write_value(policyPK, class$com$ibm$btb$pe$data$PolicyPK != null ? class$com$ibm$btb$pe$data$PolicyPK : (class$com$ibm$btb$pe$data$PolicyPK = class$("com.ibm.btb.pe.data.PolicyPK")));
					$out.write_boolean(recursive);
					@SuppressWarnings("deprecation")
					org.omg.CORBA.portable.InputStream $in0 = _invoke($out);
					$in = (org.omg.CORBA_2_3.portable.InputStream)$in0;
					ArrayList $result = (ArrayList)$in.read_value(class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")));
					return $result;
				}
				catch (ApplicationException $ex)
				{
					$in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
					String _id = $in.read_string();
					if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
					{
						throw (PESExistenceException)$in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
					}
					if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/GroupParameterEx:1.0"))
					{
						throw (GroupParameterException)$in.read_value(class$com$ibm$btb$pe$facade$exceptions$GroupParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$GroupParameterException : (class$com$ibm$btb$pe$facade$exceptions$GroupParameterException = class$("com.ibm.btb.pe.facade.exceptions.GroupParameterException")));
					}
					throw new UnexpectedException(_id);
				}
				catch (RemarshalException $rm)
				{
					continue;
				}
				finally
				{
					_releaseReply($in);
				}
			}
		}
		catch (SystemException $sysEx)
		{
			throw Util.mapSystemException($sysEx);
		}
	}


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




	/**
	 * Returns the lite PIITypes belonging to the identified UsageStatement.
	 *
	 * @param usageStatementPK The Usage Statement PK data object used to identify the UsageStatement.
	 * @return java.util.ArrayList A list of lite PIITypes.
	 * @exception com.ibm.btb.pe.facade.exceptions.PESExistenceException as thrown by the server.
	 * @exception com.ibm.btb.pe.facade.exceptions.PIITypeParameterException as thrown by the server.
	 * @see #getLitePIITypes(int[], boolean)
	 * @see #getLitePIITypesNotInUS(UsageStatementPK)
	 */
	public java.util.ArrayList getLitePIITypes(com.ibm.btb.pe.data.p3p.UsageStatementPK usageStatementPK) throws com.ibm.btb.pe.facade.exceptions.PESExistenceException,
		com.ibm.btb.pe.facade.exceptions.PIITypeParameterException, java.rmi.RemoteException {
		    // Same-JVM path: calls the servant directly, but copies arguments, result and
		    // exception so the caller keeps RMI pass-by-value behaviour.
		    if (javax.rmi.CORBA.Util.isLocal(this)) {
		        // The operation name must match the name the server side dispatches on. The
		        // overloaded method carries its parameter types in the name to tell the overloads
		        // apart.
		        ServantObject so = _servant_preinvoke("getLitePIITypes__com_ibm_btb_pe_data_p3p_UsageStatementPK", com.ibm.btb.pe.facade.PIITypeMngmntBiz.class);
		        // The recursive call runs isLocal again, so a stub that is no longer local takes
		        // the remote path below instead.
		        if (so == null) {
			    // no local servant available, retry
			    return this.getLitePIITypes(usageStatementPK);
		    }
		    // The servant may change the argument it receives. Passing a copy keeps the caller's
		    // UsageStatementPK unchanged, as it would be after a remote call.
		    try {
			// copy the input parameters
			com.ibm.btb.pe.data.p3p.UsageStatementPK copy0 = (com.ibm.btb.pe.data.p3p.UsageStatementPK) javax.rmi.CORBA.Util.copyObject(usageStatementPK, _orb());
			java.util.ArrayList result =((com.ibm.btb.pe.facade.PIITypeMngmntBiz)so.servant).getLitePIITypes(copy0);
			// copy result before returning
			return (java.util.ArrayList)javax.rmi.CORBA.Util.copyObject(result, _orb());
		    } catch (java.lang.Throwable ex0) {
			// The exception is copied as well, so the caller never shares an object with the
			// servant.
			java.lang.Throwable ex=(java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex0,_orb());
			// Only the two declared checked exceptions are rethrown as they are. Anything else
			// goes through wrapException, which turns it into something this method is allowed to
			// throw.
			if (ex instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException) {
			    throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException) ex;
			}
			if (ex instanceof com.ibm.btb.pe.facade.exceptions.PIITypeParameterException) {
			    throw (com.ibm.btb.pe.facade.exceptions.PIITypeParameterException) ex;
			}
			throw javax.rmi.CORBA.Util.wrapException(ex);
		    } finally {
			// Must pair with _servant_preinvoke on every exit, including thrown exceptions.
			_servant_postinvoke(so);
		    }
		}
		try {
		    // Left null so the finally block can release a reply even when _request or _invoke
		    // fails first.
		    OutputStream out = null;
		    InputStream in = null;
		    try {
			out = (OutputStream) this._request("getLitePIITypes__com_ibm_btb_pe_data_p3p_UsageStatementPK", true);
			// The argument is written as a value type of the given class. The order and types of
			// the writes must match what the server reads.
			out.write_value(usageStatementPK, (class$com$ibm$btb$pe$data$p3p$UsageStatementPK != null ? class$com$ibm$btb$pe$data$p3p$UsageStatementPK : (class$com$ibm$btb$pe$data$p3p$UsageStatementPK = class$("com.ibm.btb.pe.data.p3p.UsageStatementPK"))));
			in = (InputStream) this._invoke(out);
			// A null or empty list from the server comes back unchanged.
			return (java.util.ArrayList)in.read_value((class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList"))));
		    } catch (ApplicationException ex) {
			in = (InputStream) ex.getInputStream();
			// A user exception reply starts with its repository id, so the id has to be read
			// before the exception value that follows it.
			String _id = in.read_string();
			// These ids must match the ones the server writes. An id that matches neither becomes
			// UnexpectedException, with the id as its message.
			if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
			    throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException) in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException"))));
			else
			    if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PIITypeParameterEx:1.0"))
				throw (com.ibm.btb.pe.facade.exceptions.PIITypeParameterException) in.read_value((class$com$ibm$btb$pe$facade$exceptions$PIITypeParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$PIITypeParameterException : (class$com$ibm$btb$pe$facade$exceptions$PIITypeParameterException = class$("com.ibm.btb.pe.facade.exceptions.PIITypeParameterException"))));
			    else
				throw new java.rmi.UnexpectedException(_id);
		    } catch (RemarshalException ex) {
			// The ORB asks for the request to be sent again. The recursive call starts over from
			// the isLocal check.
			return this.getLitePIITypes(usageStatementPK);
		    } finally {
			// Runs on every exit, so each reply stream is handed back to the ORB; in may still be
			// null here.
			this._releaseReply(in);
		    }
		} catch (SystemException ex) {
		    // ORB system exceptions are turned into RemoteException subclasses, keeping the RMI
		    // contract of the interface.
		    throw javax.rmi.CORBA.Util.mapSystemException(ex);
		}
	}


	/**
	 * Returns lite PIITypes meeting the criteria provided.
	 *
	 * @param predefinedPIITypeIDs int[] The IDs of the predefined PIITypes being requested.
	 * @param userPIITypesFlg boolean Flag passed on to the server.
	 * @return java.util.ArrayList A list of lite PIITypes.
	 * @exception com.ibm.btb.pe.facade.exceptions.PESExistenceException as thrown by the server.
	 * @exception com.ibm.btb.pe.facade.exceptions.PIITypeParameterException as thrown by the server.
	 * @see #getLitePIITypes(UsageStatementPK)
	 * @see #getLitePIITypesNotInUS(UsageStatementPK)
	 */
	public java.util.ArrayList getLitePIITypes(int[] predefinedPIITypeIDs, boolean userPIITypesFlg) throws com.ibm.btb.pe.facade.exceptions.PESExistenceException,
		com.ibm.btb.pe.facade.exceptions.PIITypeParameterException, java.rmi.RemoteException {
		    // Same-JVM path, as in getLitePIITypes(UsageStatementPK): arguments, result and
		    // exceptions are copied.
		    if (javax.rmi.CORBA.Util.isLocal(this)) {
		        // "seq1_long" and "boolean" in the name tell this overload apart from the
		        // UsageStatementPK one.
		        ServantObject so = _servant_preinvoke("getLitePIITypes__org_omg_boxedRMI_seq1_long__boolean", com.ibm.btb.pe.facade.PIITypeMngmntBiz.class);
		        if (so == null) {
			    // no local servant available, retry
			    return this.getLitePIITypes(predefinedPIITypeIDs, userPIITypesFlg);
		    }
		    try {
			// copy the input parameters
			int[] copy0 = (int[]) javax.rmi.CORBA.Util.copyObject(predefinedPIITypeIDs, _orb());
			java.util.ArrayList result =((com.ibm.btb.pe.facade.PIITypeMngmntBiz)so.servant).getLitePIITypes(copy0, userPIITypesFlg);
			// copy result before returning
			return (java.util.ArrayList)javax.rmi.CORBA.Util.copyObject(result, _orb());
		    } catch (java.lang.Throwable ex0) {
			java.lang.Throwable ex=(java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex0,_orb());
			if (ex instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException) {
			    throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException) ex;
			}
			if (ex instanceof com.ibm.btb.pe.facade.exceptions.PIITypeParameterException) {
			    throw (com.ibm.btb.pe.facade.exceptions.PIITypeParameterException) ex;
			}
			throw javax.rmi.CORBA.Util.wrapException(ex);
		    } finally {
			// Must pair with _servant_preinvoke on every exit.
			_servant_postinvoke(so);
		    }
		}
		try {
		    OutputStream out = null;
		    InputStream in = null;
		    try {
			out = (OutputStream) this._request("getLitePIITypes__org_omg_boxedRMI_seq1_long__boolean", true);
			// "[I" is the JVM class name for int[]. The array goes first and the flag second, and
			// the server must read them in that order.
			out.write_value(cast_array(predefinedPIITypeIDs), (array$I != null ? array$I : (array$I = class$("[I"))));
			out.write_boolean(userPIITypesFlg);
			in = (InputStream) this._invoke(out);
			return (java.util.ArrayList)in.read_value((class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList"))));
		    } catch (ApplicationException ex) {
			in = (InputStream) ex.getInputStream();
			// The repository id is read before the exception value, as in the first overload.
			String _id = in.read_string();
			if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
			    throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException) in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException"))));
			else
			    if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PIITypeParameterEx:1.0"))
				throw (com.ibm.btb.pe.facade.exceptions.PIITypeParameterException) in.read_value((class$com$ibm$btb$pe$facade$exceptions$PIITypeParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$PIITypeParameterException : (class$com$ibm$btb$pe$facade$exceptions$PIITypeParameterException = class$("com.ibm.btb.pe.facade.exceptions.PIITypeParameterException"))));
			    else
				throw new java.rmi.UnexpectedException(_id);
		    } catch (RemarshalException ex) {
			// Remarshal restarts the whole call, including the check for a local servant.
			return this.getLitePIITypes(predefinedPIITypeIDs, userPIITypesFlg);
		    } finally {
			// Releases the reply stream on every exit; in may be null if no reply arrived.
			this._releaseReply(in);
		    }
		} catch (SystemException ex) {
		    // Maps CORBA system exceptions to RemoteException subclasses.
		    throw javax.rmi.CORBA.Util.mapSystemException(ex);
		}
	}


	/**
	 * Returns the lite PIITypes that do not belong to the identified UsageStatement.
	 *
	 * @param usageStatementPK The Usage Statement PK data object used to identify the UsageStatement.
	 * @return java.util.ArrayList A list of lite PIITypes.
	 * @exception com.ibm.btb.pe.facade.exceptions.PESExistenceException as thrown by the server.
	 * @exception com.ibm.btb.pe.facade.exceptions.PIITypeParameterException as thrown by the server.
	 * @see #getLitePIITypes(int[], boolean)
	 * @see #getLitePIITypes(UsageStatementPK)
	 */
	public java.util.ArrayList getLitePIITypesNotInUS(com.ibm.btb.pe.data.p3p.UsageStatementPK usageStatementPK) throws com.ibm.btb.pe.facade.exceptions.PESExistenceException,
		com.ibm.btb.pe.facade.exceptions.PIITypeParameterException, java.rmi.RemoteException {
		    // Same-JVM path: calls the servant directly with copied argument, result and
		    // exception.
		    if (javax.rmi.CORBA.Util.isLocal(this)) {
		        // This method is not overloaded, so its operation name is the plain method name.
		        ServantObject so = _servant_preinvoke("getLitePIITypesNotInUS", com.ibm.btb.pe.facade.PIITypeMngmntBiz.class);
		        if (so == null) {
			    // no local servant available, retry
			    return this.getLitePIITypesNotInUS(usageStatementPK);
		    }
		    try {
			// copy the input parameters
			com.ibm.btb.pe.data.p3p.UsageStatementPK copy0 = (com.ibm.btb.pe.data.p3p.UsageStatementPK) javax.rmi.CORBA.Util.copyObject(usageStatementPK, _orb());
			java.util.ArrayList result =((com.ibm.btb.pe.facade.PIITypeMngmntBiz)so.servant).getLitePIITypesNotInUS(copy0);
			// copy result before returning
			return (java.util.ArrayList)javax.rmi.CORBA.Util.copyObject(result, _orb());
		    } catch (java.lang.Throwable ex0) {
			// Copied so the caller never holds the servant's exception object.
			java.lang.Throwable ex=(java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex0,_orb());
			if (ex instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException) {
			    throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException) ex;
			}
			if (ex instanceof com.ibm.btb.pe.facade.exceptions.PIITypeParameterException) {
			    throw (com.ibm.btb.pe.facade.exceptions.PIITypeParameterException) ex;
			}
			throw javax.rmi.CORBA.Util.wrapException(ex);
		    } finally {
			// Must pair with _servant_preinvoke on every exit.
			_servant_postinvoke(so);
		    }
		}
		try {
		    OutputStream out = null;
		    InputStream in = null;
		    try {
			// The name here must match the server's operation name for this method.
			out = (OutputStream) this._request("getLitePIITypesNotInUS", true);
			out.write_value(usageStatementPK, (class$com$ibm$btb$pe$data$p3p$UsageStatementPK != null ? class$com$ibm$btb$pe$data$p3p$UsageStatementPK : (class$com$ibm$btb$pe$data$p3p$UsageStatementPK = class$("com.ibm.btb.pe.data.p3p.UsageStatementPK"))));
			in = (InputStream) this._invoke(out);
			return (java.util.ArrayList)in.read_value((class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList"))));
		    } catch (ApplicationException ex) {
			in = (InputStream) ex.getInputStream();
			String _id = in.read_string();
			// Only the two declared exception ids are turned back into their types. Any other id
			// becomes UnexpectedException.
			if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
			    throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException) in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException"))));
			else
			    if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PIITypeParameterEx:1.0"))
				throw (com.ibm.btb.pe.facade.exceptions.PIITypeParameterException) in.read_value((class$com$ibm$btb$pe$facade$exceptions$PIITypeParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$PIITypeParameterException : (class$com$ibm$btb$pe$facade$exceptions$PIITypeParameterException = class$("com.ibm.btb.pe.facade.exceptions.PIITypeParameterException"))));
			    else
				throw new java.rmi.UnexpectedException(_id);
		    } catch (RemarshalException ex) {
			// Retries from the start when the ORB asks for remarshalling.
			return this.getLitePIITypesNotInUS(usageStatementPK);
		    } finally {
			// Releases the reply stream even when reading the result or an exception fails.
			this._releaseReply(in);
		    }
		} catch (SystemException ex) {
		    // Maps CORBA system exceptions to RemoteException subclasses.
		    throw javax.rmi.CORBA.Util.mapSystemException(ex);
		}
	}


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


    /**
     * This sends one UsageStatementPK and reads an ArrayList back. The operation name passed to
     * _request and _servant_preinvoke has to match what the tie on the server side expects.
     */
    public ArrayList getLitePurposesNotInUS(UsageStatementPK primaryKey)
            throws PESExistenceException, PurposeParameterException,
            RemoteException {
        if (Util.isLocal(this)) {
            // Co-located servant: call it directly on copies of the arguments and result.
            ServantObject _so = _servant_preinvoke("getLitePurposesNotInUS",
                    class$com$ibm$btb$pe$facade$PurposeMngmntBiz == null ? (class$com$ibm$btb$pe$facade$PurposeMngmntBiz = _PEServerBiz_Stub.class$("com.ibm.btb.pe.facade.PurposeMngmntBiz")) : class$com$ibm$btb$pe$facade$PurposeMngmntBiz);
            if (_so == null) {
                // With no servant object available, the call is retried by re-entering this
                // method. Util.isLocal is asked again, so the call may end up taking the remote
                // path.
                return this.getLitePurposesNotInUS(primaryKey);
            }
            try {
                // The key is copied through the ORB before the servant sees it, so the servant
                // cannot change the caller's object. For the same reason, the result and any
                // thrown exception are also copied before they leave this method.
                UsageStatementPK primaryKeyCopy = (UsageStatementPK) Util.copyObject(
                        primaryKey, this._orb());
                ArrayList result = ((PurposeMngmntBiz) _so.servant).getLitePurposesNotInUS(primaryKeyCopy);
                return (ArrayList) Util.copyObject(result,
                        this._orb());
            } catch (Throwable thrown) {
                // The exception is copied first and its type is checked afterwards. The declared
                // checked types are rethrown unchanged. Any other throwable is turned into a
                // RemoteException or a runtime exception by Util.wrapException.
                Throwable ex = (Throwable) Util.copyObject(thrown,
                        this._orb());
                if (ex instanceof PESExistenceException) {
                    throw (PESExistenceException) ex;
                } else if (ex instanceof PurposeParameterException) {
                    throw (PurposeParameterException) ex;
                } else {
                    throw Util.wrapException(ex);
                }
            } finally {
                // The servant must be released on every exit, including a normal return, a rethrow
                // and a wrapped failure.
                this._servant_postinvoke(_so);
            }
        } else {
            try {
                InputStream in = null;

                try {
                    // The true argument asks for a reply. Without it, _invoke would not return a
                    // reply stream to read the list from.
                    OutputStream out = (OutputStream) this._request("getLitePurposesNotInUS", true);
                    // The key is written as a value type, so a null key is marshalled as a null
                    // value rather than rejected here.
                    out.write_value(primaryKey, class$com$ibm$btb$pe$data$p3p$UsageStatementPK == null ? (class$com$ibm$btb$pe$data$p3p$UsageStatementPK = class$("com.ibm.btb.pe.data.p3p.UsageStatementPK")) : class$com$ibm$btb$pe$data$p3p$UsageStatementPK);
                    in = (InputStream) this._invoke(out);
                    ArrayList list = (ArrayList) in.read_value(class$java$util$ArrayList == null ? (class$java$util$ArrayList = class$("java.util.ArrayList")) : class$java$util$ArrayList);
                    return list;
                } catch (ApplicationException appEx) {
                    in = (InputStream) appEx.getInputStream();
                    String _id = in.read_string();
                    // The reply stream starts with the repository id string, and only that id
                    // decides which exception type the value after it is read as. An id not listed
                    // here becomes an UnexpectedException carrying that id.
                    if (!_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")) {
                        if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PurposeParameterEx:1.0")) {
                            throw (PurposeParameterException) in.read_value(class$com$ibm$btb$pe$facade$exceptions$PurposeParameterException == null ? (class$com$ibm$btb$pe$facade$exceptions$PurposeParameterException = class$("com.ibm.btb.pe.facade.exceptions.PurposeParameterException")) : class$com$ibm$btb$pe$facade$exceptions$PurposeParameterException);
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } else {
                        throw (PESExistenceException) in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException == null ? (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")) : class$com$ibm$btb$pe$facade$exceptions$PESExistenceException);
                    }
                } catch (RemarshalException remarshal) {
                    // A RemarshalException means the request has to be sent again. This re-enters
                    // the whole method, so the local-or-remote check runs again and a fresh
                    // request is built. There is no limit on the number of retries.
                    return this.getLitePurposesNotInUS(primaryKey);
                } finally {
                    // The reply is released even when in is still null, for example when the
                    // failure came before _invoke returned. It also covers the case where in was
                    // replaced by the exception stream.
                    this._releaseReply(in);
                }
            } catch (SystemException sysEx) {
                // CORBA system exceptions from the request or the reply are mapped to
                // RemoteException or its subclasses for RMI callers.
                throw Util.mapSystemException(sysEx);
            }
        }
    }


    /**
     * This is the one-argument overload. Its operation name carries the parameter type so it stays
     * distinct from the overload that also takes a boolean.
     */
    public ArrayList getLiteUsageGroups(UsageStatementPK primaryKey)
            throws PESExistenceException, UsageGroupParameterException,
            RemoteException {
        if (Util.isLocal(this)) {
            // The servant is requested as a UsageGroupMngmntBiz. The mangled name has to match the
            // two-argument form's naming scheme, which adds __boolean.
            ServantObject _so = _servant_preinvoke("getLiteUsageGroups__com_ibm_btb_pe_data_p3p_UsageStatementPK", class$com$ibm$btb$pe$facade$UsageGroupMngmntBiz == null ? (class$com$ibm$btb$pe$facade$UsageGroupMngmntBiz = _PEServerBiz_Stub.class$("com.ibm.btb.pe.facade.UsageGroupMngmntBiz")) : class$com$ibm$btb$pe$facade$UsageGroupMngmntBiz);
            if (_so == null) {
                return this.getLiteUsageGroups(primaryKey);
            }
            try {
                UsageStatementPK primaryKeyCopy = (UsageStatementPK) Util.copyObject(
                        primaryKey, this._orb());
                ArrayList result = ((UsageGroupMngmntBiz) _so.servant).getLiteUsageGroups(primaryKeyCopy);
                return (ArrayList) Util.copyObject(result,
                        this._orb());
            } catch (Throwable thrown) {
                Throwable ex = (Throwable) Util.copyObject(thrown,
                        this._orb());
                if (ex instanceof PESExistenceException) {
                    throw (PESExistenceException) ex;
                } else if (ex instanceof UsageGroupParameterException) {
                    throw (UsageGroupParameterException) ex;
                } else {
                    throw Util.wrapException(ex);
                }
            } finally {
                this._servant_postinvoke(_so);
            }
        } else {
            try {
                InputStream in = null;

                try {
                    OutputStream out = (OutputStream) this._request("getLiteUsageGroups__com_ibm_btb_pe_data_p3p_UsageStatementPK", true);
                    out.write_value(primaryKey, class$com$ibm$btb$pe$data$p3p$UsageStatementPK == null ? (class$com$ibm$btb$pe$data$p3p$UsageStatementPK = class$("com.ibm.btb.pe.data.p3p.UsageStatementPK")) : class$com$ibm$btb$pe$data$p3p$UsageStatementPK);
                    in = (InputStream) this._invoke(out);
                    ArrayList list = (ArrayList) in.read_value(class$java$util$ArrayList == null ? (class$java$util$ArrayList = class$("java.util.ArrayList")) : class$java$util$ArrayList);
                    return list;
                } catch (ApplicationException appEx) {
                    in = (InputStream) appEx.getInputStream();
                    String _id = in.read_string();
                    if (!_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")) {
                        // The second declared exception of this method is
                        // UsageGroupParameterException, not PurposeParameterException as in
                        // getLitePurposesNotInUS.
                        if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/UsageGroupParameterEx:1.0")) {
                            throw (UsageGroupParameterException) in.read_value(class$com$ibm$btb$pe$facade$exceptions$UsageGroupParameterException == null ? (class$com$ibm$btb$pe$facade$exceptions$UsageGroupParameterException = class$("com.ibm.btb.pe.facade.exceptions.UsageGroupParameterException")) : class$com$ibm$btb$pe$facade$exceptions$UsageGroupParameterException);
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } else {
                        throw (PESExistenceException) in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException == null ? (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")) : class$com$ibm$btb$pe$facade$exceptions$PESExistenceException);
                    }
                } catch (RemarshalException remarshal) {
                    return this.getLiteUsageGroups(primaryKey);
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException sysEx) {
                throw Util.mapSystemException(sysEx);
            }
        }
    }


    /**
     * This is the two-argument overload. liteUGFlag is sent unchanged to the servant or over the
     * wire.
     */
    public ArrayList getLiteUsageGroups(UsageStatementPK primaryKey,
            boolean liteUGFlag) throws PESExistenceException,
            UsageGroupParameterException, RemoteException {
        if (Util.isLocal(this)) {
            ServantObject _so = _servant_preinvoke("getLiteUsageGroups__com_ibm_btb_pe_data_p3p_UsageStatementPK__boolean", class$com$ibm$btb$pe$facade$UsageGroupMngmntBiz == null ? (class$com$ibm$btb$pe$facade$UsageGroupMngmntBiz = _PEServerBiz_Stub.class$("com.ibm.btb.pe.facade.UsageGroupMngmntBiz")) : class$com$ibm$btb$pe$facade$UsageGroupMngmntBiz);
            if (_so == null) {
                return this.getLiteUsageGroups(primaryKey, liteUGFlag);
            }
            try {
                UsageStatementPK primaryKeyCopy = (UsageStatementPK) Util.copyObject(
                        primaryKey, this._orb());
                ArrayList result = ((UsageGroupMngmntBiz) _so.servant).getLiteUsageGroups(primaryKeyCopy, liteUGFlag);
                return (ArrayList) Util.copyObject(result,
                        this._orb());
            } catch (Throwable thrown) {
                Throwable ex = (Throwable) Util.copyObject(thrown,
                        this._orb());
                if (ex instanceof PESExistenceException) {
                    throw (PESExistenceException) ex;
                } else if (ex instanceof UsageGroupParameterException) {
                    throw (UsageGroupParameterException) ex;
                } else {
                    throw Util.wrapException(ex);
                }
            } finally {
                this._servant_postinvoke(_so);
            }
        } else {
            try {
                InputStream in = null;

                try {
                    OutputStream out = (OutputStream) this._request("getLiteUsageGroups__com_ibm_btb_pe_data_p3p_UsageStatementPK__boolean", true);
                    out.write_value(primaryKey, class$com$ibm$btb$pe$data$p3p$UsageStatementPK == null ? (class$com$ibm$btb$pe$data$p3p$UsageStatementPK = class$("com.ibm.btb.pe.data.p3p.UsageStatementPK")) : class$com$ibm$btb$pe$data$p3p$UsageStatementPK);
                    // The boolean is written after the key. The server has to read the arguments
                    // in this same order.
                    out.write_boolean(liteUGFlag);
                    in = (InputStream) this._invoke(out);
                    ArrayList list = (ArrayList) in.read_value(class$java$util$ArrayList == null ? (class$java$util$ArrayList = class$("java.util.ArrayList")) : class$java$util$ArrayList);
                    return list;
                } catch (ApplicationException appEx) {
                    in = (InputStream) appEx.getInputStream();
                    String _id = in.read_string();
                    if (!_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")) {
                        if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/UsageGroupParameterEx:1.0")) {
                            throw (UsageGroupParameterException) in.read_value(class$com$ibm$btb$pe$facade$exceptions$UsageGroupParameterException == null ? (class$com$ibm$btb$pe$facade$exceptions$UsageGroupParameterException = class$("com.ibm.btb.pe.facade.exceptions.UsageGroupParameterException")) : class$com$ibm$btb$pe$facade$exceptions$UsageGroupParameterException);
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } else {
                        throw (PESExistenceException) in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException == null ? (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")) : class$com$ibm$btb$pe$facade$exceptions$PESExistenceException);
                    }
                } catch (RemarshalException remarshal) {
                    // The retry repeats the call with the same flag, so the overload stays the
                    // same.
                    return this.getLiteUsageGroups(primaryKey, liteUGFlag);
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException sysEx) {
                throw Util.mapSystemException(sysEx);
            }
        }
    }


	public java.util.ArrayList getLiteUsagePIITypes(com.ibm.btb.pe.data.p3p.UsageStatementPK usageStatement) 
		throws com.ibm.btb.pe.facade.exceptions.PESExistenceException, 
		com.ibm.btb.pe.facade.exceptions.UsagePIITypeParameterException, 
		java.rmi.RemoteException
	{
		try { 
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try { 
			org.omg.CORBA_2_3.portable.InputStream $in = null;
			try {
				// The operation name must match the server skeleton's dispatch string exactly;
				// this one is unmangled while the two getLiteUsagePurposes overloads carry their
				// parameter types, so renaming or overloading it changes what the server looks up.
				org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getLiteUsagePIITypes", true);
				$out.write_value(usageStatement,class$com$ibm$btb$pe$data$p3p$UsageStatementPK != null ? class$com$ibm$btb$pe$data$p3p$UsageStatementPK : (class$com$ibm$btb$pe$data$p3p$UsageStatementPK = class$("com.ibm.btb.pe.data.p3p.UsageStatementPK")));
				$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
				java.util.ArrayList $result = (java.util.ArrayList) ($in.read_value((class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")))));
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				$in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
				// The reply begins with the repository id string; only after reading it is the
				// stream positioned at the exception value.
				String _id = $in.read_string();
				// Ids are compared by exact string, including the version suffix; an id matching
				// neither declared exception becomes UnexpectedException carrying that id.
				if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
					throw ((com.ibm.btb.pe.facade.exceptions.PESExistenceException) $in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")))));
				if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/UsagePIITypeParameterEx:1.0"))
					throw ((com.ibm.btb.pe.facade.exceptions.UsagePIITypeParameterException) $in.read_value((class$com$ibm$btb$pe$facade$exceptions$UsagePIITypeParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$UsagePIITypeParameterException : (class$com$ibm$btb$pe$facade$exceptions$UsagePIITypeParameterException = class$("com.ibm.btb.pe.facade.exceptions.UsagePIITypeParameterException")))));
				throw new java.rmi.UnexpectedException(_id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				// A remarshal request means the call must be reissued, possibly to a new target,
				// so the method restarts from the local/remote decision rather than reusing this
				// request.
				return getLiteUsagePIITypes(usageStatement);
			} finally {
				// Runs on success, on an application exception and on remarshal alike; $in is
				// still null if _invoke itself threw, so the release must tolerate a null reply.
				_releaseReply($in);
			}
			} catch (org.omg.CORBA.SystemException $sx) {
				// CORBA system exceptions are converted to RemoteException subclasses so callers
				// see only the declared RMI exceptions.
				throw javax.rmi.CORBA.Util.mapSystemException($sx);
			}
		} else {
			// The local path names the servant type as UsagePIITypeMngmntBiz, and the servant is
			// cast to it below; the servant must implement that interface or the cast fails.
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getLiteUsagePIITypes", (class$com$ibm$btb$pe$facade$UsagePIITypeMngmntBiz != null ? class$com$ibm$btb$pe$facade$UsagePIITypeMngmntBiz : (class$com$ibm$btb$pe$facade$UsagePIITypeMngmntBiz = class$("com.ibm.btb.pe.facade.UsagePIITypeMngmntBiz"))));
			// A null servant means the object cannot be served in-process right now, so the call
			// is retried and may take the remote path instead.
			if (so == null)
				return getLiteUsagePIITypes(usageStatement);
			try {
				// The argument is copied through the ORB so the local servant sees pass-by-value
				// semantics, as it would over the wire; changes it makes never reach the caller's
				// object.
				com.ibm.btb.pe.data.p3p.UsageStatementPK usageStatementCopy = (com.ibm.btb.pe.data.p3p.UsageStatementPK)javax.rmi.CORBA.Util.copyObject(usageStatement,_orb());
				java.util.ArrayList $result = ((com.ibm.btb.pe.facade.UsagePIITypeMngmntBiz)so.servant).getLiteUsagePIITypes(usageStatementCopy);
				// The result is copied too, so the caller never shares the servant's list.
				return (java.util.ArrayList)javax.rmi.CORBA.Util.copyObject($result,_orb());
			} catch (Throwable $ex) {
				// The thrown exception is copied before inspection so the caller receives an
				// independent instance, matching what a remote call would deliver.
				Throwable $exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject($ex,_orb());
				if ($exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException) {
					throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)$exCopy;
				}
				if ($exCopy instanceof com.ibm.btb.pe.facade.exceptions.UsagePIITypeParameterException) {
					throw (com.ibm.btb.pe.facade.exceptions.UsagePIITypeParameterException)$exCopy;
				}
				// Anything not declared, including runtime exceptions and errors, is wrapped for
				// the caller rather than thrown as is.
				throw javax.rmi.CORBA.Util.wrapException($exCopy);
			} finally {
				// Always pairs with the _servant_preinvoke above, including on exceptions;
				// skipping it would leave the servant checked out.
				_servant_postinvoke(so);
			}
		}
		} catch (java.lang.Throwable $ee) {
			// Every Throwable from either path passes through rethrow$, so this is the single
			// point where exceptions leave the method.
			throw rethrow$($ee);
		}
	}



	public java.util.ArrayList getLiteUsagePurposes(com.ibm.btb.pe.data.p3p.UsageStatementPK usageStatementPK) 
		throws com.ibm.btb.pe.facade.exceptions.PESExistenceException, 
		com.ibm.btb.pe.facade.exceptions.UsagePurposeParameterException, 
		java.rmi.RemoteException
	{
		try { 
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try { 
			org.omg.CORBA_2_3.portable.InputStream $in = null;
			try {
				// The parameter-type suffix distinguishes this overload from the boolean one on
				// the wire; both ends must use the same mangled name.
				org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getLiteUsagePurposes__com_ibm_btb_pe_data_p3p_UsageStatementPK", true);
				$out.write_value(usageStatementPK,class$com$ibm$btb$pe$data$p3p$UsageStatementPK != null ? class$com$ibm$btb$pe$data$p3p$UsageStatementPK : (class$com$ibm$btb$pe$data$p3p$UsageStatementPK = class$("com.ibm.btb.pe.data.p3p.UsageStatementPK")));
				$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
				java.util.ArrayList $result = (java.util.ArrayList) ($in.read_value((class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")))));
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				$in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
				String _id = $in.read_string();
				if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
					throw ((com.ibm.btb.pe.facade.exceptions.PESExistenceException) $in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")))));
				if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/UsagePurposeParameterEx:1.0"))
					throw ((com.ibm.btb.pe.facade.exceptions.UsagePurposeParameterException) $in.read_value((class$com$ibm$btb$pe$facade$exceptions$UsagePurposeParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$UsagePurposeParameterException : (class$com$ibm$btb$pe$facade$exceptions$UsagePurposeParameterException = class$("com.ibm.btb.pe.facade.exceptions.UsagePurposeParameterException")))));
				throw new java.rmi.UnexpectedException(_id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				return getLiteUsagePurposes(usageStatementPK);
			} finally {
				_releaseReply($in);
			}
			} catch (org.omg.CORBA.SystemException $sx) {
				throw javax.rmi.CORBA.Util.mapSystemException($sx);
			}
		} else {
			// Here the servant must be a UsagePurposeMngmntBiz; the operation string must equal
			// the one used remotely so both paths dispatch to the same method.
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getLiteUsagePurposes__com_ibm_btb_pe_data_p3p_UsageStatementPK", (class$com$ibm$btb$pe$facade$UsagePurposeMngmntBiz != null ? class$com$ibm$btb$pe$facade$UsagePurposeMngmntBiz : (class$com$ibm$btb$pe$facade$UsagePurposeMngmntBiz = class$("com.ibm.btb.pe.facade.UsagePurposeMngmntBiz"))));
			if (so == null)
				return getLiteUsagePurposes(usageStatementPK);
			try {
				com.ibm.btb.pe.data.p3p.UsageStatementPK usageStatementPKCopy = (com.ibm.btb.pe.data.p3p.UsageStatementPK)javax.rmi.CORBA.Util.copyObject(usageStatementPK,_orb());
				java.util.ArrayList $result = ((com.ibm.btb.pe.facade.UsagePurposeMngmntBiz)so.servant).getLiteUsagePurposes(usageStatementPKCopy);
				return (java.util.ArrayList)javax.rmi.CORBA.Util.copyObject($result,_orb());
			} catch (Throwable $ex) {
				Throwable $exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject($ex,_orb());
				if ($exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException) {
					throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)$exCopy;
				}
				if ($exCopy instanceof com.ibm.btb.pe.facade.exceptions.UsagePurposeParameterException) {
					throw (com.ibm.btb.pe.facade.exceptions.UsagePurposeParameterException)$exCopy;
				}
				throw javax.rmi.CORBA.Util.wrapException($exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
		} catch (java.lang.Throwable $ee) {
			throw rethrow$($ee);
		}
	}



	/**
	 * The boolean is sent as a primitive after the key and passed unchanged to a local servant,
	 * since primitives need no copy.
	 */
	public java.util.ArrayList getLiteUsagePurposes(com.ibm.btb.pe.data.p3p.UsageStatementPK usagePurposePK, boolean isStatementLevel) 
		throws com.ibm.btb.pe.facade.exceptions.PESExistenceException, 
		com.ibm.btb.pe.facade.exceptions.UsagePurposeParameterException, 
		java.rmi.RemoteException
	{
		try { 
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try { 
			org.omg.CORBA_2_3.portable.InputStream $in = null;
			try {
				org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getLiteUsagePurposes__com_ibm_btb_pe_data_p3p_UsageStatementPK__boolean", true);
				$out.write_value(usagePurposePK,class$com$ibm$btb$pe$data$p3p$UsageStatementPK != null ? class$com$ibm$btb$pe$data$p3p$UsageStatementPK : (class$com$ibm$btb$pe$data$p3p$UsageStatementPK = class$("com.ibm.btb.pe.data.p3p.UsageStatementPK")));
				// Arguments are written in declaration order, value first then boolean, and the
				// server reads them back in that order, so reordering breaks decoding.
				$out.write_boolean(isStatementLevel);				$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
				java.util.ArrayList $result = (java.util.ArrayList) ($in.read_value((class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")))));
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				$in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
				String _id = $in.read_string();
				if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
					throw ((com.ibm.btb.pe.facade.exceptions.PESExistenceException) $in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")))));
				if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/UsagePurposeParameterEx:1.0"))
					throw ((com.ibm.btb.pe.facade.exceptions.UsagePurposeParameterException) $in.read_value((class$com$ibm$btb$pe$facade$exceptions$UsagePurposeParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$UsagePurposeParameterException : (class$com$ibm$btb$pe$facade$exceptions$UsagePurposeParameterException = class$("com.ibm.btb.pe.facade.exceptions.UsagePurposeParameterException")))));
				throw new java.rmi.UnexpectedException(_id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				return getLiteUsagePurposes(usagePurposePK, isStatementLevel);
			} finally {
				_releaseReply($in);
			}
			} catch (org.omg.CORBA.SystemException $sx) {
				throw javax.rmi.CORBA.Util.mapSystemException($sx);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getLiteUsagePurposes__com_ibm_btb_pe_data_p3p_UsageStatementPK__boolean", (class$com$ibm$btb$pe$facade$UsagePurposeMngmntBiz != null ? class$com$ibm$btb$pe$facade$UsagePurposeMngmntBiz : (class$com$ibm$btb$pe$facade$UsagePurposeMngmntBiz = class$("com.ibm.btb.pe.facade.UsagePurposeMngmntBiz"))));
			if (so == null)
				return getLiteUsagePurposes(usagePurposePK, isStatementLevel);
			try {
				com.ibm.btb.pe.data.p3p.UsageStatementPK usagePurposePKCopy = (com.ibm.btb.pe.data.p3p.UsageStatementPK)javax.rmi.CORBA.Util.copyObject(usagePurposePK,_orb());
				java.util.ArrayList $result = ((com.ibm.btb.pe.facade.UsagePurposeMngmntBiz)so.servant).getLiteUsagePurposes(usagePurposePKCopy, isStatementLevel);
				return (java.util.ArrayList)javax.rmi.CORBA.Util.copyObject($result,_orb());
			} catch (Throwable $ex) {
				Throwable $exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject($ex,_orb());
				if ($exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException) {
					throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)$exCopy;
				}
				if ($exCopy instanceof com.ibm.btb.pe.facade.exceptions.UsagePurposeParameterException) {
					throw (com.ibm.btb.pe.facade.exceptions.UsagePurposeParameterException)$exCopy;
				}
				throw javax.rmi.CORBA.Util.wrapException($exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
		} catch (java.lang.Throwable $ee) {
			throw rethrow$($ee);
		}
	}


	public ArrayList getLiteUsagePurposesByPIIType(PIITypePK $arg0, boolean $arg1) throws 
		
		RemoteException {
		
		try {
			InputStream $in = null;
			OutputStream $out = null;
			try {
				// Local path: the servant is called in-process. Arguments, results and exceptions
				// are still copied through the ORB, so caller and servant never share mutable
				// objects, as over the wire.
				if (Util.isLocal(this)) {
					ServantObject so =
						_servant_preinvoke(
							"getLiteUsagePurposesByPIIType",
							class$com$ibm$btb$pe$facade$UsagePurposeMngmntBiz != null ? class$com$ibm$btb$pe$facade$UsagePurposeMngmntBiz:
								(class$com$ibm$btb$pe$facade$UsagePurposeMngmntBiz = class$("com.ibm.btb.pe.facade.UsagePurposeMngmntBiz")));
					// No servant was handed out, so the whole method runs again and re-checks for
					// a local or remote path.
					if (so == null) {
						return getLiteUsagePurposesByPIIType($arg0,
							$arg1);
					}
					try {
						com.ibm.btb.pe.data.p3p.PIITypePK $arg0Copy =
							(com.ibm.btb.pe.data.p3p.PIITypePK) Util.copyObject(
								$arg0,
								_orb());

						java.util.ArrayList $result =
							((UsagePurposeMngmntBiz) so
								.servant)
								.getLiteUsagePurposesByPIIType(
								$arg0Copy,
								$arg1);

						return (java.util.ArrayList) Util.copyObject(
							$result,
							_orb());
					} catch (Throwable ex) {
						// The exception is copied like a result, so the caller cannot reach
						// servant-side state through it.
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

						// This method declares no application exceptions, so anything thrown here
						// leaves wrapped.
						throw Util.wrapException(exCopy);

					} finally {
						// Every successful preinvoke must be paired with postinvoke, even when the
						// servant throws.
						_servant_postinvoke(so);
					}
				}
				try {
					// The second argument asks for a reply; without it no result could be read
					// back.
					$out = (OutputStream) _request("getLiteUsagePurposesByPIIType", true);

					// write piiTypePK
					$out.write_value(
						$arg0,
						class$com$ibm$btb$pe$data$p3p$PIITypePK != null ? class$com$ibm$btb$pe$data$p3p$PIITypePK
							: (class$com$ibm$btb$pe$data$p3p$PIITypePK = class$("com.ibm.btb.pe.data.p3p.PIITypePK")));
					// Arguments are written in declaration order, and the server reads them in the
					// same order.
					$out.write_boolean($arg1);

					$in = (InputStream) _invoke($out);

					java.util.ArrayList $result =
						(java.util.ArrayList) $in.read_value(
							class$java$util$ArrayList != null
								? class$java$util$ArrayList
								: (class$java$util$ArrayList = class$("java.util.ArrayList")));

					return $result;
				} catch (ApplicationException $ex) {
					$in = (InputStream) $ex.getInputStream();
					// An application exception reply starts with its repository id, which selects
					// the type to read next.
					String _id = $in.read_string();
					// No exceptions are declared for this method, so any id is unexpected.
					throw new UnexpectedException(_id);
				} catch (RemarshalException $rm) {
					// The ORB asked for the request to be sent again, so the call restarts from
					// the top, including the local check.
					return getLiteUsagePurposesByPIIType($arg0, $arg1);
				} finally {
					// Runs on every exit. $in is still null if the failure came before a reply was
					// read.
					_releaseReply($in);
				}
			} catch (SystemException ex) {
				// CORBA system exceptions become RemoteException subclasses for RMI callers.
				throw Util.mapSystemException(ex);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}


	public ArrayList getLiteUsageStatements(PolicyPK $arg0) throws
		PESExistenceException,
		UsageStatementParameterException,
		RemoteException {
		
		try {
			InputStream $in = null;
			OutputStream $out = null;
			try {
				if (Util.isLocal(this)) {
					ServantObject so =
						_servant_preinvoke(
							"getLiteUsageStatements__com_ibm_btb_pe_data_PolicyPK",
							class$com$ibm$btb$pe$facade$UsageStatementMngmntBiz
								!= null
								? class$com$ibm$btb$pe$facade$UsageStatementMngmntBiz
								: (class$com$ibm$btb$pe$facade$UsageStatementMngmntBiz =
									class$(
										"com.ibm.btb.pe.facade.UsageStatementMngmntBiz")));
					if (so == null) {
						return getLiteUsageStatements($arg0);
					}
					try {
						com.ibm.btb.pe.data.PolicyPK $arg0Copy =
							(com.ibm.btb.pe.data.PolicyPK) Util.copyObject(
								$arg0,
								_orb());

						java.util.ArrayList $result =
							((UsageStatementMngmntBiz) so
								.servant)
								.getLiteUsageStatements(
								$arg0Copy);

						return (java.util.ArrayList) Util.copyObject(
							$result,
							_orb());
					} catch (Throwable ex) {
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
						// Declared exceptions are rethrown unchanged so callers can catch them by
						// type. Anything else is wrapped.
						if (exCopy
							instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException) {
							throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException) exCopy;
						}
						if (exCopy
							instanceof com.ibm.btb.pe.facade.exceptions.UsageStatementParameterException) {
							throw (com
								.ibm
								.btb
								.pe
								.facade
								.exceptions
								.UsageStatementParameterException) exCopy;
						} else {
							// An undeclared throwable from the servant is wrapped and does not
							// propagate as is.
							throw Util.wrapException(exCopy);
						}
					} finally {
						_servant_postinvoke(so);
					}
				}
				try {
					$out =
						(OutputStream) _request(
							"getLiteUsageStatements__com_ibm_btb_pe_data_PolicyPK",
							true);

					// write policypk
					$out.write_value(
						$arg0,
						class$com$ibm$btb$pe$data$PolicyPK != null
							? class$com$ibm$btb$pe$data$PolicyPK
							: (class$com$ibm$btb$pe$data$PolicyPK =
								class$("com.ibm.btb.pe.data.PolicyPK")));

					// Blocks until the reply comes back. A declared failure arrives as
					// ApplicationException and is handled below.
					$in = (InputStream) _invoke($out);

					java.util.ArrayList $result =
						(java.util.ArrayList) $in.read_value(
							class$java$util$ArrayList != null
								? class$java$util$ArrayList
								: (class$java$util$ArrayList =
									class$("java.util.ArrayList")));

					return $result;
				} catch (ApplicationException $ex) {
					$in = (InputStream) $ex.getInputStream();
					String _id = $in.read_string();
					// The repository id is compared exactly. Its short "Ex" form must match the id
					// the server writes, not the Java class name, or a declared exception arrives
					// as UnexpectedException.
					if (_id.equals(
						"IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")) {
						throw (com
							.ibm
							.btb
							.pe
							.facade
							.exceptions
							.PESExistenceException) $in.read_value(
							class$com$ibm$btb$pe$facade$exceptions$PESExistenceException
								!= null
								? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException
								: (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException =
									class$(
										"com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
					} else if (
						_id.equals(
							"IDL:com/ibm/btb/pe/facade/exceptions/UsageStatementParameterEx:1.0")) {
						throw (com
							.ibm
							.btb
							.pe
							.facade
							.exceptions
							.UsageStatementParameterException) $in.read_value(
							class$com$ibm$btb$pe$facade$exceptions$UsageStatementParameterException
								!= null
								? class$com$ibm$btb$pe$facade$exceptions$UsageStatementParameterException
								: (class$com$ibm$btb$pe$facade$exceptions$UsageStatementParameterException =
									class$(
										"com.ibm.btb.pe.facade.exceptions.UsageStatementParameterException")));
					}
					// Reached only when the id matches neither declared exception.
					throw new UnexpectedException(_id);
				} catch (RemarshalException $rm) {
					// Resends the whole request, as in the other methods.
					return getLiteUsageStatements($arg0);
				} finally {
					_releaseReply($in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}


	/**
	 * Overload keyed by PIITypePK. Its operation name differs from the PolicyPK version only in
	 * the mangled type suffix.
	 */
	public ArrayList getLiteUsageStatements(PIITypePK $arg0) throws
		PESExistenceException,
		UsageStatementParameterException,
		RemoteException {
		
		try {
			InputStream $in = null;
			OutputStream $out = null;
			try {
				if (Util.isLocal(this)) {
					ServantObject so =
						_servant_preinvoke(
							"getLiteUsageStatements__com_ibm_btb_pe_data_p3p_PIITypePK",
							class$com$ibm$btb$pe$facade$UsageStatementMngmntBiz
								!= null
								? class$com$ibm$btb$pe$facade$UsageStatementMngmntBiz
								: (class$com$ibm$btb$pe$facade$UsageStatementMngmntBiz =
									class$(
										"com.ibm.btb.pe.facade.UsageStatementMngmntBiz")));
					if (so == null) {
						return getLiteUsageStatements($arg0);
					}
					try {
						com.ibm.btb.pe.data.p3p.PIITypePK $arg0Copy =
							(com.ibm.btb.pe.data.p3p.PIITypePK) Util.copyObject(
								$arg0,
								_orb());

						java.util.ArrayList $result =
							((UsageStatementMngmntBiz) so
								.servant)
								.getLiteUsageStatements(
								$arg0Copy);

						return (java.util.ArrayList) Util.copyObject(
							$result,
							_orb());
					} catch (Throwable ex) {
						// The same mapping as the PolicyPK overload: declared exceptions pass
						// through and others are wrapped.
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
						if (exCopy
							instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException) {
							throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException) exCopy;
						}
						if (exCopy
							instanceof com.ibm.btb.pe.facade.exceptions.UsageStatementParameterException) {
							throw (com
								.ibm
								.btb
								.pe
								.facade
								.exceptions
								.UsageStatementParameterException) exCopy;
						} else {
							throw Util.wrapException(exCopy);
						}
					} finally {
						_servant_postinvoke(so);
					}
				}
				try {
					$out =
						(OutputStream) _request(
							"getLiteUsageStatements__com_ibm_btb_pe_data_p3p_PIITypePK",
							true);
						
					// write piitypepk
					$out.write_value(
						$arg0,
						class$com$ibm$btb$pe$data$p3p$PIITypePK != null
							? class$com$ibm$btb$pe$data$p3p$PIITypePK
							: (class$com$ibm$btb$pe$data$p3p$PIITypePK =
								class$("com.ibm.btb.pe.data.p3p.PIITypePK")));

					$in = (InputStream) _invoke($out);

					java.util.ArrayList $result =
						(java.util.ArrayList) $in.read_value(
							class$java$util$ArrayList != null
								? class$java$util$ArrayList
								: (class$java$util$ArrayList =
									class$("java.util.ArrayList")));

					return $result;
				} catch (ApplicationException $ex) {
					$in = (InputStream) $ex.getInputStream();
					String _id = $in.read_string();
					// Ids are checked in the same order as the PolicyPK overload. Adding a
					// declared exception means adding a branch in both.
					if (_id.equals(
						"IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")) {
						throw (com
							.ibm
							.btb
							.pe
							.facade
							.exceptions
							.PESExistenceException) $in.read_value(
							class$com$ibm$btb$pe$facade$exceptions$PESExistenceException
								!= null
								? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException
								: (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException =
									class$(
										"com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
					} else if (
						_id.equals(
							"IDL:com/ibm/btb/pe/facade/exceptions/UsageStatementParameterEx:1.0")) {
						throw (com
							.ibm
							.btb
							.pe
							.facade
							.exceptions
							.UsageStatementParameterException) $in.read_value(
							class$com$ibm$btb$pe$facade$exceptions$UsageStatementParameterException
								!= null
								? class$com$ibm$btb$pe$facade$exceptions$UsageStatementParameterException
								: (class$com$ibm$btb$pe$facade$exceptions$UsageStatementParameterException =
									class$(
										"com.ibm.btb.pe.facade.exceptions.UsageStatementParameterException")));
					}
					// Unknown ids end up here.
					throw new UnexpectedException(_id);
				} catch (RemarshalException $rm) {
					return getLiteUsageStatements($arg0);
				} finally {
					_releaseReply($in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
 
	public com.ibm.btb.pe.facade.p3p.PIITypeVO getPIIType(com.ibm.btb.pe.data.p3p.PIITypePK key) throws com.ibm.btb.pe.facade.exceptions.PESExistenceException, com.ibm.btb.pe.facade.exceptions.PIITypeParameterException, java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
			org.omg.CORBA_2_3.portable.InputStream $in = null; 
			try {
				org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getPIIType", true);
				$out.write_value(key, com.ibm.btb.pe.data.p3p.PIITypePK.class);
				$in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
				return (com.ibm.btb.pe.facade.p3p.PIITypeVO)$in.read_value(com.ibm.btb.pe.facade.p3p.PIITypeVO.class);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				$in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream ();
				String _id = $in.read_string ();
				// The repository ID read from the reply selects which declared exception to
				// unmarshal; an ID matching neither known exception becomes an UnexpectedException
				// carrying that ID.
				if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
				throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)$in.read_value(com.ibm.btb.pe.facade.exceptions.PESExistenceException.class);
				else if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PIITypeParameterEx:1.0"))
				throw (com.ibm.btb.pe.facade.exceptions.PIITypeParameterException)$in.read_value(com.ibm.btb.pe.facade.exceptions.PIITypeParameterException.class);
				else
				throw new UnexpectedException(_id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				// A RemarshalException means the ORB wants the request sent again, so the whole
				// call is retried by recursion with the same key.
				return  getPIIType(key);
			} finally {
				// The reply stream is released on every path, including exceptions; when the
				// request failed before a reply arrived it is still null.
				_releaseReply($in);
			}
			} catch (org.omg.CORBA.SystemException $sex) {
				// CORBA system exceptions are turned into the matching RemoteException subtype so
				// callers see only the RMI contract declared by the interface.
				throw javax.rmi.CORBA.Util.mapSystemException($sex);
			}
		} else {
			// Local path: the servant is reached in-process, but it is looked up through
			// PIITypeMngmntBiz, not PEServerBiz, so the servant must implement that interface.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getPIIType", com.ibm.btb.pe.facade.PIITypeMngmntBiz.class);
			if (_so == null) { 
				// A null ServantObject means local dispatch is unavailable for this call;
				// recursing retries the call, which may then take the remote path.
				return  getPIIType(key);
			}
			try {
				// The key is copied through the ORB so the servant never shares the caller's
				// object, keeping pass-by-value semantics as if the call were remote.
				com.ibm.btb.pe.data.p3p.PIITypePK _s_key_p = (com.ibm.btb.pe.data.p3p.PIITypePK)javax.rmi.CORBA.Util.copyObject(key, _orb());
				com.ibm.btb.pe.facade.p3p.PIITypeVO _s_result = ((com.ibm.btb.pe.facade.PIITypeMngmntBiz)_so.servant).getPIIType(_s_key_p);
				// The result is copied back for the same reason: changes made by the caller must
				// not reach the servant's object.
				return (com.ibm.btb.pe.facade.p3p.PIITypeVO)javax.rmi.CORBA.Util.copyObject(_s_result, _orb());
			} catch (java.lang.Throwable ThrowableException) {
				// The thrown exception is copied too, then checked against the declared
				// exceptions; anything else is wrapped by Util.wrapException.
				java.lang.Throwable _ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ThrowableException, _orb());
				if (_ex instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException)
				throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)_ex;
				else if (_ex instanceof com.ibm.btb.pe.facade.exceptions.PIITypeParameterException)
				throw (com.ibm.btb.pe.facade.exceptions.PIITypeParameterException)_ex;
				else
				throw javax.rmi.CORBA.Util.wrapException(_ex);
			} finally {
				// Must pair with _servant_preinvoke on every exit, including exceptions, to end
				// the local dispatch.
				_servant_postinvoke(_so);
			}
		}
	}
 
	public com.ibm.btb.pe.facade.p3p.PolicyVO getPolicy(com.ibm.btb.pe.data.PolicyPK pk) throws com.ibm.btb.pe.facade.exceptions.PESExistenceException, com.ibm.btb.pe.facade.exceptions.PESParameterException, java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
			org.omg.CORBA_2_3.portable.InputStream $in = null; 
			try {
				org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getPolicy", true);
				$out.write_value(pk, com.ibm.btb.pe.data.PolicyPK.class);
				$in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
				return (com.ibm.btb.pe.facade.p3p.PolicyVO)$in.read_value(com.ibm.btb.pe.facade.p3p.PolicyVO.class);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				$in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream ();
				String _id = $in.read_string ();
				if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
				throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)$in.read_value(com.ibm.btb.pe.facade.exceptions.PESExistenceException.class);
				else if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESParameterEx:1.0"))
				throw (com.ibm.btb.pe.facade.exceptions.PESParameterException)$in.read_value(com.ibm.btb.pe.facade.exceptions.PESParameterException.class);
				else
				throw new UnexpectedException(_id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				return  getPolicy(pk);
			} finally {
				_releaseReply($in);
			}
			} catch (org.omg.CORBA.SystemException $sex) {
				throw javax.rmi.CORBA.Util.mapSystemException($sex);
			}
		} else {
			// Same local dispatch as getPIIType, but the servant is expected to implement
			// PolicyManagementBiz.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getPolicy", com.ibm.btb.pe.facade.PolicyManagementBiz.class);
			if (_so == null) { 
				return  getPolicy(pk);
			}
			try {
				com.ibm.btb.pe.data.PolicyPK _s_key_p = (com.ibm.btb.pe.data.PolicyPK)javax.rmi.CORBA.Util.copyObject(pk, _orb());
				com.ibm.btb.pe.facade.p3p.PolicyVO _s_result = ((com.ibm.btb.pe.facade.PolicyManagementBiz)_so.servant).getPolicy(_s_key_p);
				return (com.ibm.btb.pe.facade.p3p.PolicyVO)javax.rmi.CORBA.Util.copyObject(_s_result, _orb());
			} catch (java.lang.Throwable ThrowableException) {
				java.lang.Throwable _ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ThrowableException, _orb());
				if (_ex instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException)
				throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)_ex;
				else if (_ex instanceof com.ibm.btb.pe.facade.exceptions.PESParameterException)
				throw (com.ibm.btb.pe.facade.exceptions.PESParameterException)_ex;
				else
				throw javax.rmi.CORBA.Util.wrapException(_ex);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}
 
	public com.ibm.btb.pe.facade.p3p.PolicyStatusVO getPolicyExportStatus(com.ibm.btb.pe.data.PolicyPK pk) throws com.ibm.btb.pe.facade.exceptions.PESExistenceException, java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
			org.omg.CORBA_2_3.portable.InputStream $in = null; 
			try {
				org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getPolicyExportStatus", true);
				$out.write_value(pk, com.ibm.btb.pe.data.PolicyPK.class);
				$in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
				return (com.ibm.btb.pe.facade.p3p.PolicyStatusVO)$in.read_value(com.ibm.btb.pe.facade.p3p.PolicyStatusVO.class);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				$in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream ();
				String _id = $in.read_string ();
				if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
				throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)$in.read_value(com.ibm.btb.pe.facade.exceptions.PESExistenceException.class);
				else
				throw new UnexpectedException(_id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				return  getPolicyExportStatus(pk);
			} finally {
				_releaseReply($in);
			}
			} catch (org.omg.CORBA.SystemException $sex) {
				throw javax.rmi.CORBA.Util.mapSystemException($sex);
			}
		} else {
			// Here the servant is expected to implement PolicyStatusBiz; only
			// PESExistenceException is declared, so every other exception from the servant is
			// wrapped.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getPolicyExportStatus", com.ibm.btb.pe.facade.PolicyStatusBiz.class);
			if (_so == null) { 
				return  getPolicyExportStatus(pk);
			}
			try {
				com.ibm.btb.pe.data.PolicyPK _s_key_p = (com.ibm.btb.pe.data.PolicyPK)javax.rmi.CORBA.Util.copyObject(pk, _orb());
				com.ibm.btb.pe.facade.p3p.PolicyStatusVO _s_result = ((com.ibm.btb.pe.facade.PolicyStatusBiz)_so.servant).getPolicyExportStatus(_s_key_p);
				return (com.ibm.btb.pe.facade.p3p.PolicyStatusVO)javax.rmi.CORBA.Util.copyObject(_s_result, _orb());
			} catch (java.lang.Throwable ThrowableException) {
				java.lang.Throwable _ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ThrowableException, _orb());
				if (_ex instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException)
				throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)_ex;
				else
				throw javax.rmi.CORBA.Util.wrapException(_ex);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}


	/**
	 *  @see com.ibm.btb.pe.facade.PEServerBiz#getPolicyPublishStatus(PolicyPK)
	 */
	public PolicyStatusVO getPolicyPublishStatus(PolicyPK policyPK)
		throws PESExistenceException, RemoteException {
		try {
			// The call goes over the wire only when the stub's target is not local. Otherwise the
			// servant is invoked in-process.
			if (!Util.isLocal(this)) { // remote invocation
				try {
					org.omg.CORBA_2_3.portable.InputStream in = null;

					try {
						org
							.omg
							.CORBA_2_3
							.portable
							.OutputStream out =
							(org.omg.CORBA_2_3.portable.OutputStream) _request(
								"getPolicyPublishStatus",
								true);
						// The key is written as a value type. The type passed here must match what
						// the server expects to read.
						out.write_value(
							policyPK,
							class$com$ibm$btb$pe$data$PolicyPK == null
								? (class$com$ibm$btb$pe$data$PolicyPK =
									class$("com.ibm.btb.pe.data.PolicyPK"))
								: class$com$ibm$btb$pe$data$PolicyPK);
						in =
							(org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
						return (PolicyStatusVO) (in
							.read_value(
								class$com$ibm$btb$pe$facade$p3p$PolicyStatusVO == null
									? (class$com$ibm$btb$pe$facade$p3p$PolicyStatusVO =
										class$(
											"com.ibm.btb.pe.facade.p3p.PolicyStatusVO"))
									: class$com$ibm$btb$pe$facade$p3p$PolicyStatusVO));
					} catch (ApplicationException ex) {
						in =
							(org.omg.CORBA_2_3.portable.InputStream) ex
								.getInputStream();
						// The reply begins with the repository id of the exception. It must be
						// read before the exception body, or the body cannot be decoded.
						String id = in.read_string();
						// These ids must match the server's exception ids exactly. A mismatch
						// falls through to UnexpectedException.
						if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")) {

							throw (
								(PESExistenceException) in
									.read_value(
										class$com$ibm$btb$pe$facade$exceptions$PESExistenceException == null
											? (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException =
												class$(
													"com.ibm.btb.pe.facade.exceptions.PESExistenceException"))
											: class$com$ibm$btb$pe$facade$exceptions$PESExistenceException));
						} else {
							// An id this method does not declare becomes UnexpectedException,
							// which carries the id as its message.
							throw new UnexpectedException(id);
						}
					} catch (RemarshalException ex) {
						// the ORB asks for the request to be sent again
						return getPolicyPublishStatus(policyPK);

					} finally {
						// This runs on success, failure and remarshal alike. The reply stream is
						// released even when it is still null.
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					// CORBA system errors are turned into RemoteException subclasses for RMI
					// callers.
					throw Util.mapSystemException(ex);
				}

			} else {
				// The class passed here is the interface the servant must implement for the direct
				// call below.
				ServantObject so =
					_servant_preinvoke(
						"getPolicyPublishStatus",
						class$com$ibm$btb$pe$facade$PolicyStatusBiz == null
							? (class$com$ibm$btb$pe$facade$PolicyStatusBiz =
								class$("com.ibm.btb.pe.facade.PolicyStatusBiz"))
							: class$com$ibm$btb$pe$facade$PolicyStatusBiz);
				// A null servant means the local path is unavailable for this call. Calling the
				// method again re-tests Util.isLocal and may take the remote path instead.
				if (so == null)
					return getPolicyPublishStatus(policyPK);
				try {
					// The argument is copied before the local servant sees it, so the callee
					// cannot alter the caller's object. This keeps pass-by-value meaning the same
					// as a remote call.
					PolicyPK policyPKCopy =
						(PolicyPK) Util.copyObject(policyPK, _orb());

					PolicyStatusVO result =
						((PolicyStatusBiz) so.servant).getPolicyPublishStatus(
							policyPKCopy);
					// The result is copied for the same reason, so caller and servant never share
					// a returned object.
					return (PolicyStatusVO) Util.copyObject(result, _orb());
				} catch (Throwable ex) {
					// The thrown object is copied too, so exceptions from the local path carry no
					// shared state, as they would after remote unmarshalling.
					Throwable exCopy =
						(Throwable) Util.copyObject(ex, _orb());
					// Only exceptions declared by this method are rethrown as they are. Anything
					// else goes through Util.wrapException.
					if (exCopy instanceof PESExistenceException) {
						throw (PESExistenceException) exCopy;
					}
					throw Util.wrapException(exCopy);
				} finally {
					// This must run even after a failure, to pair with _servant_preinvoke and
					// release the servant.
					_servant_postinvoke(so);
				}
			}
		} catch (Throwable undeclared$) {
			// Every Throwable from either path, including declared exceptions, is handed to
			// rethrow$. The throw keeps the compiler satisfied that the method never returns
			// normally here.
			throw rethrow$(undeclared$);
		}
	}


	/**
	 *  @see com.ibm.btb.pe.facade.PEServerBiz#getPurpose(PurposePK)
	 */
	public PurposeVO getPurpose(PurposePK purposePK)
		throws PESExistenceException, PurposeParameterException, RemoteException {
		try {
			// Same dispatch as getPolicyPublishStatus, with one more declared exception to map on
			// each path.
			if (!Util.isLocal(this)) { // remote invocation
				try {
					org.omg.CORBA_2_3.portable.InputStream in = null;

					try {
						org
							.omg
							.CORBA_2_3
							.portable
							.OutputStream out =
							(org.omg.CORBA_2_3.portable.OutputStream) _request(
								"getPurpose",
								true);
						out.write_value(
							purposePK,
							class$com$ibm$btb$pe$data$p3p$PurposePK == null
								? (class$com$ibm$btb$pe$data$p3p$PurposePK =
									class$("com.ibm.btb.pe.data.p3p.PurposePK"))
								: class$com$ibm$btb$pe$data$p3p$PurposePK);
						in =
							(org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
						return (PurposeVO) (in
							.read_value(
								class$com$ibm$btb$pe$facade$p3p$PurposeVO == null
									? (class$com$ibm$btb$pe$facade$p3p$PurposeVO =
										class$(
											"com.ibm.btb.pe.facade.p3p.PurposeVO"))
									: class$com$ibm$btb$pe$facade$p3p$PurposeVO));
					} catch (ApplicationException ex) {
						in =
							(org.omg.CORBA_2_3.portable.InputStream) ex
								.getInputStream();
						String id = in.read_string();
						// Ids are tested in order. An id that matches neither falls to
						// UnexpectedException.
						if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")) {

							throw (
								(PESExistenceException) in
									.read_value(
										class$com$ibm$btb$pe$facade$exceptions$PESExistenceException == null
											? (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException =
												class$(
													"com.ibm.btb.pe.facade.exceptions.PESExistenceException"))
											: class$com$ibm$btb$pe$facade$exceptions$PESExistenceException));
						} else if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PurposeParameterEx:1.0")) {

							throw (
								(PurposeParameterException) in
									.read_value(
										class$com$ibm$btb$pe$facade$exceptions$PurposeParameterException == null
											? (class$com$ibm$btb$pe$facade$exceptions$PurposeParameterException =
												class$(
													"com.ibm.btb.pe.facade.exceptions.PurposeParameterException"))
											: class$com$ibm$btb$pe$facade$exceptions$PurposeParameterException));
						} else {
							throw new UnexpectedException(id);
						}
					} catch (RemarshalException ex) {
						// the ORB asks for the request to be sent again
						return getPurpose(purposePK);

					} finally {
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}

			} else {
				// The servant is requested as PurposeMngmntBiz, not PEServerBiz, because the
				// direct call casts to that interface.
				ServantObject so =
					_servant_preinvoke(
						"getPurpose",
						class$com$ibm$btb$pe$facade$PurposeMngmntBiz == null
							? (class$com$ibm$btb$pe$facade$PurposeMngmntBiz =
								class$("com.ibm.btb.pe.facade.PurposeMngmntBiz"))
							: class$com$ibm$btb$pe$facade$PurposeMngmntBiz);
				// No local servant is available, so the call is retried through the full
				// local-or-remote check.
				if (so == null)
					return getPurpose(purposePK);
				try {
					// This is a defensive copy, as in getPolicyPublishStatus.
					PurposePK purposePKCopy =
						(PurposePK) Util.copyObject(purposePK, _orb());

					PurposeVO result =
						((PurposeMngmntBiz) so.servant).getPurpose(purposePKCopy);
					return (PurposeVO) Util.copyObject(result, _orb());
				} catch (Throwable ex) {
					Throwable exCopy =
						(Throwable) Util.copyObject(ex, _orb());
					// Both declared exceptions pass through unchanged. Their order does not matter
					// unless one extends the other.
					if (exCopy instanceof PESExistenceException) {
						throw (PESExistenceException) exCopy;
					}
					if (exCopy instanceof PurposeParameterException) {
						throw (PurposeParameterException) exCopy;
					}
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(so);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}


	/**
	 *  @see com.ibm.btb.pe.facade.PEServerBiz#getUsageGroup(UsageGroupPK)
	 */
	public UsageGroupVO getUsageGroup(UsageGroupPK usageGroupPK)
		throws PESExistenceException, UsageGroupParameterException, RemoteException {
		try {
			// Same dispatch as getPurpose, with UsageGroupParameterException as the second
			// declared exception.
			if (!Util.isLocal(this)) { // remote invocation
				try {
					org.omg.CORBA_2_3.portable.InputStream in = null;

					try {
						org
							.omg
							.CORBA_2_3
							.portable
							.OutputStream out =
							(org.omg.CORBA_2_3.portable.OutputStream) _request(
								"getUsageGroup",
								true);
						out.write_value(
							usageGroupPK,
							class$com$ibm$btb$pe$data$p3p$UsageGroupPK == null
								? (class$com$ibm$btb$pe$data$p3p$UsageGroupPK =
									class$("com.ibm.btb.pe.data.p3p.UsageGroupPK"))
								: class$com$ibm$btb$pe$data$p3p$UsageGroupPK);
						in =
							(org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
						return (UsageGroupVO) (in
							.read_value(
								class$com$ibm$btb$pe$facade$p3p$UsageGroupVO == null
									? (class$com$ibm$btb$pe$facade$p3p$UsageGroupVO =
										class$(
											"com.ibm.btb.pe.facade.p3p.UsageGroupVO"))
									: class$com$ibm$btb$pe$facade$p3p$UsageGroupVO));
					} catch (ApplicationException ex) {
						in =
							(org.omg.CORBA_2_3.portable.InputStream) ex
								.getInputStream();
						String id = in.read_string();
						// The exception id must be read first, and the ids must match the server's
						// exactly.
						if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")) {

							throw (
								(PESExistenceException) in
									.read_value(
										class$com$ibm$btb$pe$facade$exceptions$PESExistenceException == null
											? (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException =
												class$(
													"com.ibm.btb.pe.facade.exceptions.PESExistenceException"))
											: class$com$ibm$btb$pe$facade$exceptions$PESExistenceException));
						} else if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/UsageGroupParameterEx:1.0")) {

							throw (
								(UsageGroupParameterException) in
									.read_value(
										class$com$ibm$btb$pe$facade$exceptions$UsageGroupParameterException == null
											? (class$com$ibm$btb$pe$facade$exceptions$UsageGroupParameterException =
												class$(
													"com.ibm.btb.pe.facade.exceptions.UsageGroupParameterException"))
											: class$com$ibm$btb$pe$facade$exceptions$UsageGroupParameterException));
						} else {
							throw new UnexpectedException(id);
						}
					} catch (RemarshalException ex) {
						// the ORB asks for the request to be sent again
						return getUsageGroup(usageGroupPK);

					} finally {
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}

			} else {
				// The servant is requested as UsageGroupMngmntBiz so the cast below succeeds.
				ServantObject so =
					_servant_preinvoke(
						"getUsageGroup",
						class$com$ibm$btb$pe$facade$UsageGroupMngmntBiz == null
							? (class$com$ibm$btb$pe$facade$UsageGroupMngmntBiz =
								class$("com.ibm.btb.pe.facade.UsageGroupMngmntBiz"))
							: class$com$ibm$btb$pe$facade$UsageGroupMngmntBiz);
				// With no servant, the call starts over, as in the other methods.
				if (so == null)
					return getUsageGroup(usageGroupPK);
				try {
					UsageGroupPK usageGroupPKCopy =
						(UsageGroupPK) Util.copyObject(usageGroupPK, _orb());

					UsageGroupVO result =
						((UsageGroupMngmntBiz) so.servant).getUsageGroup(usageGroupPKCopy);
					return (UsageGroupVO) Util.copyObject(result, _orb());
				} catch (Throwable ex) {
					Throwable exCopy =
						(Throwable) Util.copyObject(ex, _orb());
					if (exCopy instanceof PESExistenceException) {
						throw (PESExistenceException) exCopy;
					}
					// Exceptions not declared here are wrapped by Util.wrapException.
					if (exCopy instanceof UsageGroupParameterException) {
						throw (UsageGroupParameterException) exCopy;
					}
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(so);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}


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
  }
 // importP3PPolicy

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
  }
 // lockPolicy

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


	/**
	 * consentType goes on the wire as an IDL long, which is 32 bits and so holds the full int
	 * range.
	 */
	public void setPolicyConsentType (PolicyPK policyPK, int consentType) throws PESExistenceException, PESParameterException, RemoteException
	{
		try
		{
 		// Util.isLocal decides per call whether the servant lives in this ORB; the two branches
 		// must keep the same exception contract.
 		if (!Util.isLocal(this)) 
		{
			try
			{
			InputStream in = null;
			try 
			{
				// The true flag asks for a reply, so _invoke waits and can surface application
				// exceptions even though this method returns void.
				OutputStream out = (OutputStream)_request ("setPolicyConsentType", true);
				// Arguments must be written in the order the skeleton reads them: the PolicyPK
				// value first, then the long.
				out.write_value (policyPK, (class$com$ibm$btb$pe$data$PolicyPK != null ? class$com$ibm$btb$pe$data$PolicyPK : (class$com$ibm$btb$pe$data$PolicyPK = class$("com.ibm.btb.pe.data.PolicyPK"))));
				out.write_long (consentType);
				_invoke(out);
				return;
			} 
			catch (ApplicationException ex)
			{
				in = (InputStream) ex.getInputStream ();
				// The reply stream starts with the repository id string, which selects the
				// exception type to unmarshal next.
				String id = in.read_string ();
				if (id.equals ("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
					throw (PESExistenceException)in.read_value ((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException"))));
				else if (id.equals ("IDL:com/ibm/btb/pe/facade/exceptions/PESParameterEx:1.0"))
					throw (PESParameterException)in.read_value ((class$com$ibm$btb$pe$facade$exceptions$PESParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$PESParameterException : (class$com$ibm$btb$pe$facade$exceptions$PESParameterException = class$("com.ibm.btb.pe.facade.exceptions.PESParameterException"))));
				// Any repository id not listed here becomes UnexpectedException carrying that id,
				// since it matches no declared exception.
				throw new UnexpectedException(id);
			} 
			catch (RemarshalException remEx)
			{
				// the ORB asked for the request to be sent again
				setPolicyConsentType (policyPK, consentType);
			} 
			finally
			{
				// The reply stream is released on every path; in stays null on a normal void
				// return, so nothing is read back.
				_releaseReply (in);
			}
			}
			catch (SystemException ex)
			{
				// CORBA system exceptions are turned into the matching RemoteException subtype for
				// RMI callers.
				throw Util.mapSystemException(ex);
			}
		} 
		else 
		{
			// _servant_preinvoke returns null when the local servant cannot be used; the call is
			// then retried through this method.
			ServantObject servantObject = _servant_preinvoke ("setPolicyConsentType", (class$com$ibm$btb$pe$facade$PolicyManagementBiz != null ? class$com$ibm$btb$pe$facade$PolicyManagementBiz : (class$com$ibm$btb$pe$facade$PolicyManagementBiz = class$("com.ibm.btb.pe.facade.PolicyManagementBiz"))));
			if (servantObject == null) { setPolicyConsentType (policyPK, consentType); return; };
			try 
			{
				try
				{
					// The argument is copied through the ORB so the servant cannot change the
					// caller's object, which keeps the pass-by-value rule of a remote call.
					policyPK = (PolicyPK)Util.copyObject( policyPK, _orb() );
					((com.ibm.btb.pe.facade.PolicyManagementBiz) servantObject.servant).setPolicyConsentType ( policyPK, consentType);
					return;
				}
				catch (Throwable ex)
				{
					// Exceptions are copied too, so the caller gets a separate instance, as it
					// would from a remote servant.
					ex = (Throwable)Util.copyObject( ex, _orb() );
					if (ex instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException)
						throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)ex;
					if (ex instanceof com.ibm.btb.pe.facade.exceptions.PESParameterException)
						throw (com.ibm.btb.pe.facade.exceptions.PESParameterException)ex;
					// Anything not declared is wrapped, so checked exceptions outside the throws
					// clause never reach the caller unwrapped.
					throw Util.wrapException( ex );
				}
			}
			finally 
			{
				// postinvoke must pair with every successful preinvoke, including when the servant
				// throws.
				_servant_postinvoke(servantObject);
			}
		} 
		}
		catch (Throwable undeclared$)
		{
			// rethrows the same throwable unchanged
			throw rethrow$(undeclared$);
		}
	}


	public ConditionRuleVO updateConditionRule (ConditionRuleVO ruleVO) throws PESProhibitedPolicyStateException, PESConcurrencyException, PESExistenceException, ConditionRuleParameterException, PESUniquenessException, RemoteException
	{
		try
		{
 		if (!Util.isLocal(this)) 
		{
			try
			{
			InputStream in = null;
			try 
			{
				// updateConditionRule sends one ConditionRuleVO value and reads a ConditionRuleVO
				// value from the reply in the same position.
				OutputStream out = (OutputStream)_request ("updateConditionRule", true);
				out.write_value (ruleVO, (class$com$ibm$btb$pe$facade$p3p$ConditionRuleVO != null ? class$com$ibm$btb$pe$facade$p3p$ConditionRuleVO : (class$com$ibm$btb$pe$facade$p3p$ConditionRuleVO = class$("com.ibm.btb.pe.facade.p3p.ConditionRuleVO"))));
				in = (InputStream) _invoke(out);
				ConditionRuleVO _result = (ConditionRuleVO)in.read_value ((class$com$ibm$btb$pe$facade$p3p$ConditionRuleVO != null ? class$com$ibm$btb$pe$facade$p3p$ConditionRuleVO : (class$com$ibm$btb$pe$facade$p3p$ConditionRuleVO = class$("com.ibm.btb.pe.facade.p3p.ConditionRuleVO"))));
				return _result;
			} 
			catch (ApplicationException ex)
			{
				in = (InputStream) ex.getInputStream ();
				String id = in.read_string ();
				// The ids are compared as exact strings, so a change to the server's repository
				// ids makes these branches fall through to UnexpectedException.
				if (id.equals ("IDL:com/ibm/btb/pe/facade/exceptions/PESProhibitedPolicyStateEx:1.0"))
					throw (PESProhibitedPolicyStateException)in.read_value ((class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException != null ? class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException : (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException = class$("com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException"))));
				else if (id.equals ("IDL:com/ibm/btb/pe/facade/exceptions/PESConcurrencyEx:1.0"))
					throw (PESConcurrencyException)in.read_value ((class$com$ibm$btb$pe$facade$exceptions$PESConcurrencyException != null ? class$com$ibm$btb$pe$facade$exceptions$PESConcurrencyException : (class$com$ibm$btb$pe$facade$exceptions$PESConcurrencyException = class$("com.ibm.btb.pe.facade.exceptions.PESConcurrencyException"))));
				else if (id.equals ("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
					throw (PESExistenceException)in.read_value ((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException"))));
				else if (id.equals ("IDL:com/ibm/btb/pe/facade/exceptions/ConditionRuleParameterEx:1.0"))
					throw (ConditionRuleParameterException)in.read_value ((class$com$ibm$btb$pe$facade$exceptions$ConditionRuleParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$ConditionRuleParameterException : (class$com$ibm$btb$pe$facade$exceptions$ConditionRuleParameterException = class$("com.ibm.btb.pe.facade.exceptions.ConditionRuleParameterException"))));
				else if (id.equals ("IDL:com/ibm/btb/pe/facade/exceptions/PESUniquenessEx:1.0"))
					throw (PESUniquenessException)in.read_value ((class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException != null ? class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException : (class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException = class$("com.ibm.btb.pe.facade.exceptions.PESUniquenessException"))));
				throw new UnexpectedException(id);
			} 
			catch (RemarshalException remEx)
			{
				// the ORB asked for the request to be sent again
				return updateConditionRule (ruleVO);
			} 
			finally
			{
				_releaseReply (in);
			}
			}
			catch (SystemException ex)
			{
				throw Util.mapSystemException(ex);
			}
		} 
		else 
		{
			// This method dispatches against ConditionRuleMngmntBiz, not PolicyManagementBiz,
			// because the operation belongs to that interface.
			ServantObject servantObject = _servant_preinvoke ("updateConditionRule", (class$com$ibm$btb$pe$facade$ConditionRuleMngmntBiz != null ? class$com$ibm$btb$pe$facade$ConditionRuleMngmntBiz : (class$com$ibm$btb$pe$facade$ConditionRuleMngmntBiz = class$("com.ibm.btb.pe.facade.ConditionRuleMngmntBiz"))));
			if (servantObject == null) { return updateConditionRule (ruleVO); };
			try 
			{
				try
				{
					ruleVO = (ConditionRuleVO)Util.copyObject( ruleVO, _orb() );
					ConditionRuleVO _result = ((com.ibm.btb.pe.facade.ConditionRuleMngmntBiz) servantObject.servant).updateConditionRule ( ruleVO);
					// The result is copied before it is returned, so the caller and the servant
					// never share one object.
					return (ConditionRuleVO)Util.copyObject( _result, _orb() );
				}
				catch (Throwable ex)
				{
					ex = (Throwable)Util.copyObject( ex, _orb() );
					// The order of these checks matters only if the exception types inherit from
					// one another; the first match wins.
					if (ex instanceof com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException)
						throw (com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException)ex;
					if (ex instanceof com.ibm.btb.pe.facade.exceptions.PESConcurrencyException)
						throw (com.ibm.btb.pe.facade.exceptions.PESConcurrencyException)ex;
					if (ex instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException)
						throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)ex;
					if (ex instanceof com.ibm.btb.pe.facade.exceptions.ConditionRuleParameterException)
						throw (com.ibm.btb.pe.facade.exceptions.ConditionRuleParameterException)ex;
					if (ex instanceof com.ibm.btb.pe.facade.exceptions.PESUniquenessException)
						throw (com.ibm.btb.pe.facade.exceptions.PESUniquenessException)ex;
					throw Util.wrapException( ex );
				}
			}
			finally 
			{
				_servant_postinvoke(servantObject);
			}
		} 
		}
		catch (Throwable undeclared$)
		{
			// rethrows the same throwable unchanged
			throw rethrow$(undeclared$);
		}
	}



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


    // Methods arising from com.ibm.btb.pe.facade.GroupMngmntBiz 

    public com.ibm.btb.pe.facade.p3p.GroupVO updateGroup(com.ibm.btb.pe.facade.p3p.GroupVO group)
            throws com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException,
            com.ibm.btb.pe.facade.exceptions.PESConcurrencyException,
            com.ibm.btb.pe.facade.exceptions.PESExistenceException,
            com.ibm.btb.pe.facade.exceptions.GroupParameterException,
            com.ibm.btb.pe.facade.exceptions.PESUniquenessException,
            java.rmi.RemoteException {
        // When the target is in the same ORB process the local branch skips marshalling and calls
        // the servant directly.
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    // The true flag asks for a reply, which the result and any user exception are
                    // read from.
                    OutputStream out = (OutputStream) ((org.omg.CORBA.portable.ObjectImpl) this)._request("updateGroup", true);
                    // The class argument lets the ORB write the group as a value of that type; the
                    // field is filled on first use and reused after.
                    out.write_value(group, (class$com$ibm$btb$pe$facade$p3p$GroupVO != null) ? class$com$ibm$btb$pe$facade$p3p$GroupVO : (class$com$ibm$btb$pe$facade$p3p$GroupVO = class$("com.ibm.btb.pe.facade.p3p.GroupVO")));
                    in = (InputStream) ((org.omg.CORBA.portable.ObjectImpl) this)._invoke(out);
                    // The reply is read with the same value class used for the argument.
                    com.ibm.btb.pe.facade.p3p.GroupVO ret = (com.ibm.btb.pe.facade.p3p.GroupVO) in.read_value((class$com$ibm$btb$pe$facade$p3p$GroupVO != null) ? class$com$ibm$btb$pe$facade$p3p$GroupVO : (class$com$ibm$btb$pe$facade$p3p$GroupVO = class$("com.ibm.btb.pe.facade.p3p.GroupVO")));
                    return ret;

                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    // The reply stream begins with the repository id of the user exception, and
                    // the exception value follows, so the id must be read first.
                    String id = in.read_string();
                    // The repository ids end in "Ex" while the Java classes end in "Exception";
                    // each id must match the exact string the server writes, or the exception
                    // falls through to UnexpectedException.
                    if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESProhibitedPolicyStateEx:1.0"))
                        throw (com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException) in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException : (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException = class$("com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException")));
                    if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESConcurrencyEx:1.0"))
                        throw (com.ibm.btb.pe.facade.exceptions.PESConcurrencyException) in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESConcurrencyException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESConcurrencyException : (class$com$ibm$btb$pe$facade$exceptions$PESConcurrencyException = class$("com.ibm.btb.pe.facade.exceptions.PESConcurrencyException")));
                    if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
                        throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException) in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                    if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/GroupParameterEx:1.0"))
                        throw (com.ibm.btb.pe.facade.exceptions.GroupParameterException) in.read_value((class$com$ibm$btb$pe$facade$exceptions$GroupParameterException != null) ? class$com$ibm$btb$pe$facade$exceptions$GroupParameterException : (class$com$ibm$btb$pe$facade$exceptions$GroupParameterException = class$("com.ibm.btb.pe.facade.exceptions.GroupParameterException")));
                    if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESUniquenessEx:1.0"))
                        throw (com.ibm.btb.pe.facade.exceptions.PESUniquenessException) in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException : (class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException = class$("com.ibm.btb.pe.facade.exceptions.PESUniquenessException")));
                    // An id that is not one of the declared exceptions is reported with the id as
                    // its message.
                    throw new UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    // A RemarshalException means the ORB wants the request sent again, possibly to
                    // a new target; recursing rebuilds the request from the start, and there is no
                    // retry limit here.
                    return updateGroup(group);

                } finally {
                    ((org.omg.CORBA.portable.ObjectImpl) this)._releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // CORBA system exceptions are turned into RemoteException subclasses so callers
                // only see the declared RMI exceptions.
                throw Util.mapSystemException(ex);
            }

        } else {
            // The class passed here is the interface that declares updateGroup, which the servant
            // must implement for the cast below to succeed.
            org.omg.CORBA.portable.ServantObject so = ((org.omg.CORBA.portable.ObjectImpl) this)._servant_preinvoke("updateGroup", (class$com$ibm$btb$pe$facade$GroupMngmntBiz != null) ? class$com$ibm$btb$pe$facade$GroupMngmntBiz : (class$com$ibm$btb$pe$facade$GroupMngmntBiz = class$("com.ibm.btb.pe.facade.GroupMngmntBiz")));
            // A null servant means the call cannot be made locally; calling again re-checks
            // isLocal and may then take the remote path.
            if (so == null)
                return this.updateGroup(group);
            try {

                // Passing a copy keeps RMI pass-by-value semantics in the colocated case, so the
                // servant cannot change the caller's object and the caller cannot later change
                // what the servant kept.
                com.ibm.btb.pe.facade.p3p.GroupVO _group_copy = (com.ibm.btb.pe.facade.p3p.GroupVO) Util.copyObject(group, ((org.omg.CORBA.portable.ObjectImpl) this)._orb());
                com.ibm.btb.pe.facade.p3p.GroupVO _result = ((com.ibm.btb.pe.facade.GroupMngmntBiz) so.servant).updateGroup(_group_copy);
                // The result is copied back for the same reason, so the caller never shares a
                // reference with the servant.
                return (com.ibm.btb.pe.facade.p3p.GroupVO) Util.copyObject(_result, ((org.omg.CORBA.portable.ObjectImpl) this)._orb());

            } catch (Throwable ex) {
                // The exception is copied too, so that a thrown object never carries references
                // into servant state back to the caller.
                Throwable exCopy = (Throwable) Util.copyObject(ex, ((org.omg.CORBA.portable.ObjectImpl) this)._orb());
                if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException)
                    throw (com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException) exCopy;
                if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESConcurrencyException)
                    throw (com.ibm.btb.pe.facade.exceptions.PESConcurrencyException) exCopy;
                if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException)
                    throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException) exCopy;
                if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.GroupParameterException)
                    throw (com.ibm.btb.pe.facade.exceptions.GroupParameterException) exCopy;
                if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESUniquenessException)
                    throw (com.ibm.btb.pe.facade.exceptions.PESUniquenessException) exCopy;
                // Any throwable not declared by updateGroup, including runtime errors, is wrapped
                // so it reaches the caller in RMI form.
                throw Util.wrapException(exCopy);
            } finally {
                ((org.omg.CORBA.portable.ObjectImpl) this)._servant_postinvoke(so);
            }

        }
    }


    // Methods arising from com.ibm.btb.pe.facade.PIITypeMngmntBiz 

    public com.ibm.btb.pe.facade.p3p.PIITypeVO updatePIIType(com.ibm.btb.pe.facade.p3p.PIITypeVO piiType)
            throws com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException,
            com.ibm.btb.pe.facade.exceptions.PESConcurrencyException,
            com.ibm.btb.pe.facade.exceptions.PESExistenceException,
            com.ibm.btb.pe.facade.exceptions.PIITypeParameterException,
            com.ibm.btb.pe.facade.exceptions.PESUniquenessException,
            java.rmi.RemoteException {
        // Local targets take the servant path below; all others go over the wire.
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    // A reply is requested so the result and exceptions can be read back.
                    OutputStream out = (OutputStream) ((org.omg.CORBA.portable.ObjectImpl) this)._request("updatePIIType", true);
                    // The PIITypeVO class is resolved on first use and cached in the static field.
                    out.write_value(piiType, (class$com$ibm$btb$pe$facade$p3p$PIITypeVO != null) ? class$com$ibm$btb$pe$facade$p3p$PIITypeVO : (class$com$ibm$btb$pe$facade$p3p$PIITypeVO = class$("com.ibm.btb.pe.facade.p3p.PIITypeVO")));
                    in = (InputStream) ((org.omg.CORBA.portable.ObjectImpl) this)._invoke(out);
                    // The reply is read as a PIITypeVO value.
                    com.ibm.btb.pe.facade.p3p.PIITypeVO ret = (com.ibm.btb.pe.facade.p3p.PIITypeVO) in.read_value((class$com$ibm$btb$pe$facade$p3p$PIITypeVO != null) ? class$com$ibm$btb$pe$facade$p3p$PIITypeVO : (class$com$ibm$btb$pe$facade$p3p$PIITypeVO = class$("com.ibm.btb.pe.facade.p3p.PIITypeVO")));
                    return ret;

                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    // The id is read before the value because that is the order on the reply
                    // stream.
                    String id = in.read_string();
                    // Repository ids are matched by exact string; an id that matches none of these
                    // falls through to UnexpectedException.
                    if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESProhibitedPolicyStateEx:1.0"))
                        throw (com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException) in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException : (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException = class$("com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException")));
                    if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESConcurrencyEx:1.0"))
                        throw (com.ibm.btb.pe.facade.exceptions.PESConcurrencyException) in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESConcurrencyException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESConcurrencyException : (class$com$ibm$btb$pe$facade$exceptions$PESConcurrencyException = class$("com.ibm.btb.pe.facade.exceptions.PESConcurrencyException")));
                    if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
                        throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException) in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                    if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PIITypeParameterEx:1.0"))
                        throw (com.ibm.btb.pe.facade.exceptions.PIITypeParameterException) in.read_value((class$com$ibm$btb$pe$facade$exceptions$PIITypeParameterException != null) ? class$com$ibm$btb$pe$facade$exceptions$PIITypeParameterException : (class$com$ibm$btb$pe$facade$exceptions$PIITypeParameterException = class$("com.ibm.btb.pe.facade.exceptions.PIITypeParameterException")));
                    if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESUniquenessEx:1.0"))
                        throw (com.ibm.btb.pe.facade.exceptions.PESUniquenessException) in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException : (class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException = class$("com.ibm.btb.pe.facade.exceptions.PESUniquenessException")));
                    // The unmatched repository id becomes the UnexpectedException message.
                    throw new UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    // Same retry as in updateGroup: the whole request is rebuilt and sent again,
                    // with no bound on the number of attempts.
                    return updatePIIType(piiType);

                } finally {
                    ((org.omg.CORBA.portable.ObjectImpl) this)._releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // The CORBA system exception is mapped to its RemoteException form here.
                throw Util.mapSystemException(ex);
            }

        } else {
            // The PIITypeMngmntBiz interface is passed because it declares updatePIIType and the
            // servant is cast to it below.
            org.omg.CORBA.portable.ServantObject so = ((org.omg.CORBA.portable.ObjectImpl) this)._servant_preinvoke("updatePIIType", (class$com$ibm$btb$pe$facade$PIITypeMngmntBiz != null) ? class$com$ibm$btb$pe$facade$PIITypeMngmntBiz : (class$com$ibm$btb$pe$facade$PIITypeMngmntBiz = class$("com.ibm.btb.pe.facade.PIITypeMngmntBiz")));
            // On a null servant the method is called again so the isLocal test can route it
            // remotely.
            if (so == null)
                return this.updatePIIType(piiType);
            try {

                // The argument is copied so the colocated servant sees a by-value object, as it
                // would over the wire.
                com.ibm.btb.pe.facade.p3p.PIITypeVO _piiType_copy = (com.ibm.btb.pe.facade.p3p.PIITypeVO) Util.copyObject(piiType, ((org.omg.CORBA.portable.ObjectImpl) this)._orb());
                com.ibm.btb.pe.facade.p3p.PIITypeVO _result = ((com.ibm.btb.pe.facade.PIITypeMngmntBiz) so.servant).updatePIIType(_piiType_copy);
                // Copying the result keeps the caller and servant from sharing state.
                return (com.ibm.btb.pe.facade.p3p.PIITypeVO) Util.copyObject(_result, ((org.omg.CORBA.portable.ObjectImpl) this)._orb());

            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, ((org.omg.CORBA.portable.ObjectImpl) this)._orb());
                if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException)
                    throw (com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException) exCopy;
                if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESConcurrencyException)
                    throw (com.ibm.btb.pe.facade.exceptions.PESConcurrencyException) exCopy;
                if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException)
                    throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException) exCopy;
                if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PIITypeParameterException)
                    throw (com.ibm.btb.pe.facade.exceptions.PIITypeParameterException) exCopy;
                if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESUniquenessException)
                    throw (com.ibm.btb.pe.facade.exceptions.PESUniquenessException) exCopy;
                // Undeclared throwables are wrapped the same way as in updateGroup.
                throw Util.wrapException(exCopy);
            } finally {
                ((org.omg.CORBA.portable.ObjectImpl) this)._servant_postinvoke(so);
            }

        }
    }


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


	/**
	 * Declared exceptions reach the caller as their own types. Anything else is surfaced through
	 * the RemoteException family.
	 */
	public UsageGroupVO updateUsageGroup(UsageGroupVO usageGroup) throws PESProhibitedPolicyStateException, PESConcurrencyException, PESExistenceException, UsageGroupParameterException, RemoteException
	{
		try
		{
			if (Util.isLocal(this))
			{
				// The operation name and the expected servant type must match what the tie
				// registers, or local dispatch will not find the servant.
				ServantObject so = _servant_preinvoke("updateUsageGroup", class$com$ibm$btb$pe$facade$UsageGroupMngmntBiz == null ? (class$com$ibm$btb$pe$facade$UsageGroupMngmntBiz = class$("com.ibm.btb.pe.facade.UsageGroupMngmntBiz")) : class$com$ibm$btb$pe$facade$UsageGroupMngmntBiz);
				// A null servant means local dispatch is not possible at this moment. The call is
				// restarted from the top so that isLocal is checked again and the remote path can
				// be taken instead.
				if (so == null)
				{
					return updateUsageGroup(usageGroup);
				}
				try
				{
					{
						// The argument is copied so the servant cannot change the caller's object.
						// This keeps by-value semantics the same as a real remote call.
						UsageGroupVO arg0Copy = (UsageGroupVO) Util.copyObject(usageGroup, _orb());
						UsageGroupVO result = ((UsageGroupMngmntBiz) so.servant).updateUsageGroup(arg0Copy);
						// The result is copied for the same reason, so the caller never shares
						// state with the servant.
						return (UsageGroupVO) Util.copyObject(result, _orb());
					}
				}
				catch (Throwable ex)
				{
					// The exception is copied as well. Declared types are rethrown unchanged;
					// every other Throwable is wrapped.
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					if (exCopy instanceof PESProhibitedPolicyStateException)
					{
						throw (PESProhibitedPolicyStateException) exCopy;
					}
					if (exCopy instanceof PESConcurrencyException)
					{
						throw (PESConcurrencyException) exCopy;
					}
					if (exCopy instanceof PESExistenceException)
					{
						throw (PESExistenceException) exCopy;
					}
					if (exCopy instanceof UsageGroupParameterException)
					{
						throw (UsageGroupParameterException) exCopy;
					}
					throw Util.wrapException(exCopy);
				}
				finally
				{
					// This always runs, even when the copy or the call fails, so that the servant
					// obtained by preinvoke is released.
					_servant_postinvoke(so);
				}
			}
			else
			{
				try
				{
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try
					{
						// The true flag asks for a reply. Without it, no result or exception could
						// be read back.
						org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("updateUsageGroup", true);
						// The argument is written as a value type of the declared class. A null
						// argument is marshalled as a null value.
						out.write_value(usageGroup, class$com$ibm$btb$pe$facade$p3p$UsageGroupVO == null ? (class$com$ibm$btb$pe$facade$p3p$UsageGroupVO = class$("com.ibm.btb.pe.facade.p3p.UsageGroupVO")) : class$com$ibm$btb$pe$facade$p3p$UsageGroupVO);
						in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
						UsageGroupVO result = (UsageGroupVO) in.read_value(class$com$ibm$btb$pe$facade$p3p$UsageGroupVO == null ? (class$com$ibm$btb$pe$facade$p3p$UsageGroupVO = class$("com.ibm.btb.pe.facade.p3p.UsageGroupVO")) : class$com$ibm$btb$pe$facade$p3p$UsageGroupVO);
						return result;
					}
					catch (org.omg.CORBA.portable.ApplicationException ex)
					{
						in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						// the reply starts with the repository id of the thrown exception
						String _id = in.read_string();
						// Repository ids use the short "Ex" suffix, not the Java class name. They
						// must match the ids the server writes exactly, or the exception falls
						// through to UnexpectedException.
						if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESProhibitedPolicyStateEx:1.0"))
						{
							throw (PESProhibitedPolicyStateException) in.read_value(
									class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException == null ? (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException = class$("com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException")) : class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException);
						}
						if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESConcurrencyEx:1.0"))
						{
							throw (PESConcurrencyException) in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESConcurrencyException == null ? (class$com$ibm$btb$pe$facade$exceptions$PESConcurrencyException = class$("com.ibm.btb.pe.facade.exceptions.PESConcurrencyException")) : class$com$ibm$btb$pe$facade$exceptions$PESConcurrencyException);
						}
						if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
						{
							throw (PESExistenceException) in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException == null ? (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")) : class$com$ibm$btb$pe$facade$exceptions$PESExistenceException);
						}
						if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/UsageGroupParameterEx:1.0"))
						{
							throw (UsageGroupParameterException) in.read_value(class$com$ibm$btb$pe$facade$exceptions$UsageGroupParameterException == null ? (class$com$ibm$btb$pe$facade$exceptions$UsageGroupParameterException = class$("com.ibm.btb.pe.facade.exceptions.UsageGroupParameterException")) : class$com$ibm$btb$pe$facade$exceptions$UsageGroupParameterException);
						}
						// The reply named an exception this operation does not declare. Its id is
						// kept as the message.
						throw new UnexpectedException(_id);
					}
					catch (org.omg.CORBA.portable.RemarshalException ex)
					{
						// The ORB asked for the request to be sent again, for example after a
						// location forward. The whole call is retried, with no limit on the number
						// of attempts.
						return updateUsageGroup(usageGroup);
					}
					finally
					{
						// The reply stream is released even on failure. It is still null if the
						// request failed before any reply arrived.
						_releaseReply(in);
					}
				}
				catch (SystemException ex)
				{
					// CORBA system exceptions are turned into the matching java.rmi exception
					// types that the interface declares.
					throw Util.mapSystemException(ex);
				}
			}
		}
		catch (java.lang.Throwable e)
		{
			throw rethrow$(e);
		}
	}


	/**
	 * Same dispatch and copying rules as updateUsageGroup. The only differences are the servant
	 * interface, the value type and the parameter exception.
	 */
	public UsagePIITypeVO updateUsagePIIType(UsagePIITypeVO usagePIIType) throws PESProhibitedPolicyStateException, PESConcurrencyException, PESExistenceException, UsagePIITypeParameterException, RemoteException
	{
		try
		{
			if (Util.isLocal(this))
			{
				ServantObject so = _servant_preinvoke("updateUsagePIIType", class$com$ibm$btb$pe$facade$UsagePIITypeMngmntBiz == null ? (class$com$ibm$btb$pe$facade$UsagePIITypeMngmntBiz = class$("com.ibm.btb.pe.facade.UsagePIITypeMngmntBiz")) : class$com$ibm$btb$pe$facade$UsagePIITypeMngmntBiz);
				if (so == null)
				{
					// A null servant triggers a full restart of the call, as in updateUsageGroup,
					// so the local-or-remote check runs again.
					return updateUsagePIIType(usagePIIType);
				}
				try
				{
					{
						UsagePIITypeVO arg0Copy = (UsagePIITypeVO) Util.copyObject(usagePIIType, _orb());
						UsagePIITypeVO result = ((UsagePIITypeMngmntBiz) so.servant).updateUsagePIIType(arg0Copy);
						return (UsagePIITypeVO) Util.copyObject(result, _orb());
					}
				}
				catch (Throwable ex)
				{
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					if (exCopy instanceof PESProhibitedPolicyStateException)
					{
						throw (PESProhibitedPolicyStateException) exCopy;
					}
					if (exCopy instanceof PESConcurrencyException)
					{
						throw (PESConcurrencyException) exCopy;
					}
					if (exCopy instanceof PESExistenceException)
					{
						throw (PESExistenceException) exCopy;
					}
					if (exCopy instanceof UsagePIITypeParameterException)
					{
						throw (UsagePIITypeParameterException) exCopy;
					}
					throw Util.wrapException(exCopy);
				}
				finally
				{
					// This always releases the servant taken by preinvoke, even on failure.
					_servant_postinvoke(so);
				}
			}
			else
			{
				try
				{
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try
					{
						org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("updateUsagePIIType", true);
						out.write_value(usagePIIType, class$com$ibm$btb$pe$facade$p3p$UsagePIITypeVO == null ? (class$com$ibm$btb$pe$facade$p3p$UsagePIITypeVO = class$("com.ibm.btb.pe.facade.p3p.UsagePIITypeVO")) : class$com$ibm$btb$pe$facade$p3p$UsagePIITypeVO);
						in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
						UsagePIITypeVO result = (UsagePIITypeVO) in.read_value(class$com$ibm$btb$pe$facade$p3p$UsagePIITypeVO == null ? (class$com$ibm$btb$pe$facade$p3p$UsagePIITypeVO = class$("com.ibm.btb.pe.facade.p3p.UsagePIITypeVO")) : class$com$ibm$btb$pe$facade$p3p$UsagePIITypeVO);
						return result;
					}
					catch (org.omg.CORBA.portable.ApplicationException ex)
					{
						in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						// the reply starts with the repository id of the thrown exception
						String _id = in.read_string();
						if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESProhibitedPolicyStateEx:1.0"))
						{
							throw (PESProhibitedPolicyStateException) in.read_value(
									class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException == null ? (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException = class$("com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException")) : class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException);
						}
						if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESConcurrencyEx:1.0"))
						{
							throw (PESConcurrencyException) in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESConcurrencyException == null ? (class$com$ibm$btb$pe$facade$exceptions$PESConcurrencyException = class$("com.ibm.btb.pe.facade.exceptions.PESConcurrencyException")) : class$com$ibm$btb$pe$facade$exceptions$PESConcurrencyException);
						}
						if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
						{
							throw (PESExistenceException) in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException == null ? (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")) : class$com$ibm$btb$pe$facade$exceptions$PESExistenceException);
						}
						// This id must match the server side exactly. An unmatched id yields
						// UnexpectedException.
						if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/UsagePIITypeParameterEx:1.0"))
						{
							throw (UsagePIITypeParameterException) in.read_value(class$com$ibm$btb$pe$facade$exceptions$UsagePIITypeParameterException == null ? (class$com$ibm$btb$pe$facade$exceptions$UsagePIITypeParameterException = class$("com.ibm.btb.pe.facade.exceptions.UsagePIITypeParameterException")) : class$com$ibm$btb$pe$facade$exceptions$UsagePIITypeParameterException);
						}
						throw new UnexpectedException(_id);
					}
					catch (org.omg.CORBA.portable.RemarshalException ex)
					{
						// The call is retried after a remarshal request, with no retry limit.
						return updateUsagePIIType(usagePIIType);
					}
					finally
					{
						_releaseReply(in);
					}
				}
				catch (SystemException ex)
				{
					throw Util.mapSystemException(ex);
				}
			}
		}
		catch (java.lang.Throwable e)
		{
			throw rethrow$(e);
		}
	}


    public UsagePurposeVO updateUsagePurpose(UsagePurposeVO object) throws PESProhibitedPolicyStateException,
            PESConcurrencyException, PESExistenceException, UsagePurposeParameterException, RemoteException {
        // Picks the transport per call: a servant in this JVM is called directly with copied
        // arguments, any other goes through a marshalled request, and both paths raise the same
        // declared exceptions.
        if (!Util.isLocal(this)) {
            // Remote invocation
            try {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream) _request("updateUsagePurpose", true);
                    // The class is looked up by name once and cached in the static field; later
                    // calls reuse it, and a concurrent first lookup only repeats the same result.
                    out.write_value(object, class$com$ibm$btb$pe$facade$p3p$UsagePurposeVO != null ? class$com$ibm$btb$pe$facade$p3p$UsagePurposeVO
                            : (class$com$ibm$btb$pe$facade$p3p$UsagePurposeVO = class$("com.ibm.btb.pe.facade.p3p.UsagePurposeVO")));
                    in = (InputStream) _invoke(out);
                    // The reply value is read with the same class that was used to write the
                    // argument, as the operation takes and returns the same type.
                    return (UsagePurposeVO) in.read_value(class$com$ibm$btb$pe$facade$p3p$UsagePurposeVO != null ? class$com$ibm$btb$pe$facade$p3p$UsagePurposeVO
                            : (class$com$ibm$btb$pe$facade$p3p$UsagePurposeVO = class$("com.ibm.btb.pe.facade.p3p.UsagePurposeVO")));
                } catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    // The reply starts with the repository id of the thrown exception; it is read
                    // first to choose the type of the value that follows.
                    String name = in.read_string();
                    // Each id must match the one the server writes exactly, including the
                    // shortened Ex suffix and the version; if a name differs, the exception falls
                    // through to UnexpectedException.
                    if (name.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESProhibitedPolicyStateEx:1.0"))
                        throw (PESProhibitedPolicyStateException) in
                                .read_value(class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException != null ? class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException
                                        : (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException = class$("com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException")));
                    if (name.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESConcurrencyEx:1.0"))
                        throw (PESConcurrencyException) in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESConcurrencyException != null ? class$com$ibm$btb$pe$facade$exceptions$PESConcurrencyException
                                : (class$com$ibm$btb$pe$facade$exceptions$PESConcurrencyException = class$("com.ibm.btb.pe.facade.exceptions.PESConcurrencyException")));
                    if (name.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
                        throw (PESExistenceException) in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException
                                : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                    if (name.equals("IDL:com/ibm/btb/pe/facade/exceptions/UsagePurposeParameterEx:1.0"))
                        throw (UsagePurposeParameterException) in
                                .read_value(class$com$ibm$btb$pe$facade$exceptions$UsagePurposeParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$UsagePurposeParameterException
                                        : (class$com$ibm$btb$pe$facade$exceptions$UsagePurposeParameterException = class$("com.ibm.btb.pe.facade.exceptions.UsagePurposeParameterException")));
                    // An application exception whose id matches none of the declared ones is
                    // reported by name and not decoded.
                    throw new UnexpectedException(name);
                } catch (RemarshalException ex) {
                    // The ORB asked for the request to be sent again, for example after a location
                    // forward, so the whole call is rebuilt from the original argument; a fresh
                    // output stream is needed because the old one cannot be reused.
                    return updateUsagePurpose(object);
                } finally {
                    // Frees the reply stream whether the call returned, threw an application
                    // exception or was retried; in may still be null if _invoke failed, and the
                    // call is made anyway.
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                // CORBA system exceptions become the matching RemoteException subtypes, so callers
                // only see the Java RMI exception model.
                throw Util.mapSystemException(ex);
            }

        } else {
            // Optimized local invocation
            ServantObject so = _servant_preinvoke("updateUsagePurpose",
                    class$com$ibm$btb$pe$facade$UsagePurposeMngmntBiz != null ? class$com$ibm$btb$pe$facade$UsagePurposeMngmntBiz
                            : (class$com$ibm$btb$pe$facade$UsagePurposeMngmntBiz = class$("com.ibm.btb.pe.facade.UsagePurposeMngmntBiz")));

            // A null servant means the local shortcut is not available for this call, so it starts
            // over and Util.isLocal decides the path again.
            if (so == null)
                return updateUsagePurpose(object);
            try {
                UsagePurposeVO $result = null;
                // Argument and result are copied through the ORB so the local call keeps by-value
                // semantics: neither side can change the other's object, as if it had been
                // marshalled.
                UsagePurposeVO objectCopy = (UsagePurposeVO) Util.copyObject(object, _orb());
                $result = ((UsagePurposeMngmntBiz) so.servant).updateUsagePurpose(objectCopy);
                return (UsagePurposeVO) Util.copyObject($result, _orb());
            } catch (Throwable ex) {
                // The exception is copied too, so the caller never holds an object the servant
                // created and might still use.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof PESProhibitedPolicyStateException)
                    throw (PESProhibitedPolicyStateException) exCopy;
                if (exCopy instanceof PESConcurrencyException)
                    throw (PESConcurrencyException) exCopy;
                if (exCopy instanceof PESExistenceException)
                    throw (PESExistenceException) exCopy;
                if (exCopy instanceof UsagePurposeParameterException)
                    throw (UsagePurposeParameterException) exCopy;

                // Anything not declared, including runtime errors, is handed to
                // Util.wrapException, which turns it into a RemoteException or an unchecked
                // throwable as RMI-IIOP requires.
                throw Util.wrapException(exCopy);
            } finally {
                // Must run on every outcome, including exceptions, to release the servant taken by
                // _servant_preinvoke.
                _servant_postinvoke(so);
            }
        }
    }


    /**
     * Same protocol as updateUsagePurpose, with one more declared exception,
     * PESUniquenessException, for which the server has its own repository id.
     */
    public UsageStatementVO updateUsageStatement(UsageStatementVO object) throws PESProhibitedPolicyStateException,
            PESConcurrencyException, PESExistenceException, UsageStatementParameterException, PESUniquenessException,
            RemoteException {
        if (!Util.isLocal(this)) {
            // Remote invocation
            try {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream) _request("updateUsageStatement", true);
                    out.write_value(object, class$com$ibm$btb$pe$facade$p3p$UsageStatementVO != null ? class$com$ibm$btb$pe$facade$p3p$UsageStatementVO
                            : (class$com$ibm$btb$pe$facade$p3p$UsageStatementVO = class$("com.ibm.btb.pe.facade.p3p.UsageStatementVO")));
                    in = (InputStream) _invoke(out);
                    return (UsageStatementVO) in.read_value(class$com$ibm$btb$pe$facade$p3p$UsageStatementVO != null ? class$com$ibm$btb$pe$facade$p3p$UsageStatementVO
                            : (class$com$ibm$btb$pe$facade$p3p$UsageStatementVO = class$("com.ibm.btb.pe.facade.p3p.UsageStatementVO")));
                } catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    String name = in.read_string();
                    if (name.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESProhibitedPolicyStateEx:1.0"))
                        throw (PESProhibitedPolicyStateException) in
                                .read_value(class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException != null ? class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException
                                        : (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException = class$("com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException")));
                    if (name.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESConcurrencyEx:1.0"))
                        throw (PESConcurrencyException) in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESConcurrencyException != null ? class$com$ibm$btb$pe$facade$exceptions$PESConcurrencyException
                                : (class$com$ibm$btb$pe$facade$exceptions$PESConcurrencyException = class$("com.ibm.btb.pe.facade.exceptions.PESConcurrencyException")));
                    if (name.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
                        throw (PESExistenceException) in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException
                                : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                    if (name.equals("IDL:com/ibm/btb/pe/facade/exceptions/UsageStatementParameterEx:1.0"))
                        throw (UsageStatementParameterException) in
                                .read_value(class$com$ibm$btb$pe$facade$exceptions$UsageStatementParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$UsageStatementParameterException
                                        : (class$com$ibm$btb$pe$facade$exceptions$UsageStatementParameterException = class$("com.ibm.btb.pe.facade.exceptions.UsageStatementParameterException")));
                    // This id must be checked here as well as in the local path below, or a
                    // uniqueness failure would reach the caller as UnexpectedException remotely
                    // but typed locally.
                    if (name.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESUniquenessEx:1.0"))
                        throw (PESUniquenessException) in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException != null ? class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException
                                : (class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException = class$("com.ibm.btb.pe.facade.exceptions.PESUniquenessException")));
                    throw new UnexpectedException(name);
                } catch (RemarshalException ex) {
                    // Retries from the unchanged argument after the ORB asks for a remarshal.
                    return updateUsageStatement(object);
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }

        } else {
            // Optimized local invocation
            ServantObject so = _servant_preinvoke("updateUsageStatement",
                    class$com$ibm$btb$pe$facade$UsageStatementMngmntBiz != null ? class$com$ibm$btb$pe$facade$UsageStatementMngmntBiz
                            : (class$com$ibm$btb$pe$facade$UsageStatementMngmntBiz = class$("com.ibm.btb.pe.facade.UsageStatementMngmntBiz")));

            // No local servant, so the call starts over and Util.isLocal chooses again.
            if (so == null)
                return updateUsageStatement(object);
            try {
                UsageStatementVO $result = null;
                // The copies keep by-value semantics between caller and servant in the same JVM.
                UsageStatementVO objectCopy = (UsageStatementVO) Util.copyObject(object, _orb());
                $result = ((UsageStatementMngmntBiz) so.servant).updateUsageStatement(objectCopy);
                return (UsageStatementVO) Util.copyObject($result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof PESProhibitedPolicyStateException)
                    throw (PESProhibitedPolicyStateException) exCopy;
                if (exCopy instanceof PESConcurrencyException)
                    throw (PESConcurrencyException) exCopy;
                if (exCopy instanceof PESExistenceException)
                    throw (PESExistenceException) exCopy;
                if (exCopy instanceof UsageStatementParameterException)
                    throw (UsageStatementParameterException) exCopy;
                if (exCopy instanceof PESUniquenessException)
                    throw (PESUniquenessException) exCopy;

                throw Util.wrapException(exCopy);
            } finally {
                // Always releases the servant, whatever the local call did.
                _servant_postinvoke(so);
            }
        }
    }


    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so any throwable, checked or not, passes
        // through without being wrapped or declared.
        throw (T) thrown;
    }
}
