package com.ibm.btb.pe.facade;
import com.ibm.btb.pe.facade.exceptions.PESConcurrencyException;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException;
import com.ibm.btb.pe.facade.exceptions.UsageGroupParameterException;
import com.ibm.btb.pe.facade.exceptions.UsagePIITypeParameterException;
import com.ibm.btb.pe.facade.p3p.UsageGroupVO;
import com.ibm.btb.pe.facade.p3p.UsagePIITypeVO;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side RMI-IIOP stub for PEServerBiz. Each method takes one of two paths. If the target
 * object lives in this ORB, the call goes straight to the servant, with arguments, results and
 * exceptions copied. Otherwise it is marshalled as a GIOP request.
 */
public class _PEServerBiz_Stub extends javax.rmi.CORBA.Stub implements com.ibm.btb.pe.facade.PEServerBiz, java.rmi.Remote
{

	/**
	 * Class references are resolved by name on first use and cached here. Concurrent first calls
	 * may resolve the same class twice, which is harmless.
	 */
	static Class class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException;
	static Class class$com$ibm$btb$pe$facade$exceptions$PESExistenceException;
	static Class class$com$ibm$btb$pe$facade$exceptions$PESConcurrencyException;
	static Class class$com$ibm$btb$pe$facade$p3p$UsagePIITypeVO;
	static Class class$com$ibm$btb$pe$facade$exceptions$UsagePIITypeParameterException;
	static Class class$com$ibm$btb$pe$facade$UsagePIITypeMngmntBiz;
	static Class class$com$ibm$btb$pe$facade$p3p$UsageGroupVO;
	static Class class$com$ibm$btb$pe$facade$exceptions$UsageGroupParameterException;
	static Class class$com$ibm$btb$pe$facade$UsageGroupMngmntBiz;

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
}
