package com.ibm.btb.pe.facade;

import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.GroupPK;
import com.ibm.btb.pe.data.p3p.UsagePurposePK;
import com.ibm.btb.pe.facade.exceptions.ConditionRuleParameterException;
import com.ibm.btb.pe.facade.exceptions.GroupParameterException;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.p3p.GroupLiteVO;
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
import org.omg.CORBA_2_3.portable.OutputStream;

// RMI-IIOP client stub for PEServerBiz. Each call either goes through the ORB or, when the servant
// is co-located, is made directly on the servant with copied arguments, results and exceptions.


public class _PEServerBiz_Stub extends Stub implements PEServerBiz, Remote

{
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

	// Cached class objects, resolved lazily through class$

	static Class class$com$ibm$btb$pe$data$PolicyPK;
	static Class class$com$ibm$btb$pe$facade$exceptions$PESExistenceException;
	static Class class$java$util$ArrayList;
	static Class class$com$ibm$btb$pe$facade$exceptions$GroupParameterException;
	static Class class$com$ibm$btb$pe$facade$GroupMngmntBiz;
	static Class class$com$ibm$btb$pe$data$p3p$GroupPK;
	static Class class$com$ibm$btb$pe$facade$p3p$GroupLiteVO;
	static Class class$com$ibm$btb$pe$data$p3p$UsagePurposePK;
	static Class class$com$ibm$btb$pe$facade$exceptions$ConditionRuleParameterException;
	static Class class$com$ibm$btb$pe$facade$ConditionRuleMngmntBiz;

}
