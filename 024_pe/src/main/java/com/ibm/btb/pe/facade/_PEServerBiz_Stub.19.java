package com.ibm.btb.pe.facade;

import java.rmi.Remote;

import javax.rmi.CORBA.Stub;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side stub that forwards the PII type lookup calls to the servant when it is local,
 * or to the remote server otherwise.
 */
public class _PEServerBiz_Stub extends Stub implements PEServerBiz, Remote {

	/**
	 * Class objects for value and exception types, each filled on first use by the ternaries below
	 * and reused afterwards. Each stays null until its method first needs it.
	 */
	static Class class$com$ibm$btb$pe$facade$exceptions$PESExistenceException;


	static Class class$java$util$ArrayList;

	static Class array$I;

	static Class class$com$ibm$btb$pe$facade$exceptions$PIITypeParameterException;

	static Class class$com$ibm$btb$pe$facade$PIITypeMngmntBiz;

	static Class class$com$ibm$btb$pe$data$p3p$UsageStatementPK;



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
}
