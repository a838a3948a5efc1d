package com.ibm.btb.pe.facade;

import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.PIITypePK;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.UsageStatementParameterException;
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

public class _PEServerBiz_Stub extends Stub
	implements com.ibm.btb.pe.facade.PEServerBiz, Remote {

	/**
	 * Class objects are looked up on first use and cached in these fields. Concurrent first calls
	 * may both do the lookup and store the same Class, which does no harm.
	 */
	static Class class$com$ibm$btb$pe$data$PolicyPK;
	static Class class$com$ibm$btb$pe$facade$exceptions$PESExistenceException;
	static Class class$java$util$ArrayList;
	static Class class$com$ibm$btb$pe$data$p3p$PIITypePK;
	static Class class$com$ibm$btb$pe$facade$exceptions$UsageStatementParameterException;
	static Class class$com$ibm$btb$pe$facade$UsageStatementMngmntBiz;
	static Class class$com$ibm$btb$pe$facade$UsagePurposeMngmntBiz;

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

}
