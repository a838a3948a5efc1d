package com.ibm.btb.pe.facade;

import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.PurposePK;
import com.ibm.btb.pe.data.p3p.UsageGroupPK;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PESParameterException;
import com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException;
import com.ibm.btb.pe.facade.exceptions.PESRemoveException;
import com.ibm.btb.pe.facade.exceptions.PurposeRemoveException;
import com.ibm.btb.pe.facade.exceptions.UsageGroupParameterException;
import java.rmi.Remote;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side RMI-IIOP stub for PEServerBiz. Each delete method either marshals a request to the
 * remote object or, when the target is in the same process, calls the servant directly while
 * keeping pass-by-value behaviour.
 */
public class _PEServerBiz_Stub extends Stub implements PEServerBiz, Remote {

	/**
	 * These fields cache the Class objects used for marshalling and servant lookup. Each one is
	 * resolved by name on first use and then reused.
	 */
	static Class class$com$ibm$btb$pe$data$PolicyPK;
	static Class class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException;
	static Class class$com$ibm$btb$pe$facade$exceptions$PESExistenceException;
	static Class class$com$ibm$btb$pe$facade$exceptions$PESParameterException;
	static Class class$com$ibm$btb$pe$facade$PolicyManagementBiz;
	static Class class$com$ibm$btb$pe$facade$exceptions$PESRemoveException;
	static Class class$com$ibm$btb$pe$data$p3p$PurposePK;
	static Class class$com$ibm$btb$pe$facade$exceptions$PurposeRemoveException;
	static Class class$com$ibm$btb$pe$facade$PurposeMngmntBiz;
	static Class class$com$ibm$btb$pe$facade$exceptions$UsageGroupParameterException;
	static Class class$com$ibm$btb$pe$data$p3p$UsageGroupPK;
	static Class class$com$ibm$btb$pe$facade$UsageGroupMngmntBiz;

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
}
