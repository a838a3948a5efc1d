/*
 * Client-side proxy for the Consent remote bean over RMI-IIOP. Each method first asks Util.isLocal
 * whether the target can be called in-process. If not, it writes the arguments onto a CORBA
 * request, invokes it and reads the reply, then translates failures: ApplicationException becomes
 * UnexpectedException (or RemoveException in remove), SystemException goes through
 * mapSystemException, and RemarshalException repeats the call. If the target is local, it fetches
 * the servant with _servant_preinvoke, copies arguments, results and exceptions through the ORB to
 * keep pass-by-value behaviour, and releases the servant in finally. The static Class fields are a
 * lazily filled cache shared by all methods and loaded through class$.
 */
package com.ibm.btb.server.consent;

import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import org.omg.CORBA.portable.ServantObject;

/**
 * Every method relies on the delegate inherited from Stub (used by _request, _invoke, _orb and
 * _servant_preinvoke), so an instance must be connected to an ORB before any method is called.
 */
public class _Consent_Stub extends javax.rmi.CORBA.Stub implements com.ibm.btb.server.consent.Consent {

	/**
	 * Repository ids returned by _ids, with the most derived interface first and then EJBObject;
	 * the ORB compares these when checking or narrowing the reference.
	 */
	private static final String[] _type_ids = { "RMI:com.ibm.btb.server.consent.Consent:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000" };

	public String[] _ids() {
		return _type_ids;
	}

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, so a class that cannot
	 * be loaded fails as an Error at first use and callers need no try block.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException notFound) {
			throw new NoClassDefFoundError(notFound.getMessage());
		}
	}

	public void consentPII(long id, java.util.ArrayList list, String text1, int number,
			String text2) throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream in = null;
			try {
				// The true flag asks for a reply. The writes below must keep this exact order and
				// these wire types, because the receiving side reads them back positionally.
				org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
						"consentPII", true);
				// The Java long is sent as a 64-bit CORBA longlong, while the int number below is
				// sent with write_long, which is 32 bits in CORBA.
				out.write_longlong(id);
				// Lazy cache fill: if two threads both see null, each stores the same Class
				// object, so the race does no harm.
				out.write_value(list, java$util$ArrayList == null
						? (java$util$ArrayList = class$("java.util.ArrayList"))
						: java$util$ArrayList);
				out.write_value(text1,
						java$lang$String == null ? (java$lang$String = class$("java.lang.String")) : java$lang$String);
				out.write_long(number);
				out.write_value(text2,
						java$lang$String == null ? (java$lang$String = class$("java.lang.String")) : java$lang$String);
				// The reply stream is discarded because the method returns nothing, so in stays
				// null on success and _releaseReply receives null.
				_invoke(out);
			} catch (org.omg.CORBA.portable.ApplicationException appEx) {
				in = (org.omg.CORBA_2_3.portable.InputStream) appEx
						.getInputStream();
				// An application exception reply starts with its repository id. consentPII
				// declares no application exceptions, so every id is reported as
				// UnexpectedException.
				String exId = in.read_string();
				throw new UnexpectedException(exId);
			} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
				// the ORB asks for the request to be sent again
				consentPII(id, list, text1, number, text2);
			} catch (org.omg.CORBA.SystemException sysEx) {
				// Converts the CORBA system exception into the matching RemoteException subtype,
				// which is what the RemoteException throws clause expects.
				throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
			} finally {
				_releaseReply(in);
			}
		} else {
			// Null means the ORB declined the local call. The method then calls itself, and that
			// call checks isLocal again and may take the remote path.
			ServantObject so = _servant_preinvoke("consentPII",
					consentClass == null ? (consentClass = class$("com.ibm.btb.server.consent.Consent"))
							: consentClass);
			if (so == null) {
				consentPII(id, list, text1, number, text2);
				return;
			}
			try {
				// arguments are copied together so shared references stay shared
				Object[] copies = javax.rmi.CORBA.Util.copyObjects(new Object[] { list, text1, text2 }, _orb());
				java.util.ArrayList listCopy = (java.util.ArrayList) copies[0];
				String text1Copy = (String) copies[1];
				String text2Copy = (String) copies[2];
				((Consent) so.servant).consentPII(id, listCopy, text1Copy, number, text2Copy);
			} catch (Throwable thrown) {
				Throwable exCopy = thrown;
				// The servant's exception is copied so the caller never shares the servant's
				// object, then wrapException maps it to the client-side exception that is thrown.
				exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(exCopy, _orb());
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * The operation name uses the IDL attribute getter form _get_EJBHome rather than the Java
	 * method name.
	 */
	public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			org.omg.CORBA.portable.InputStream in = null;
			try {
				org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) _request(
						"_get_EJBHome", true);
				in = _invoke(out);
				// read_Object with the expected class yields a typed stub for the home reference.
				return (javax.ejb.EJBHome) in
						.read_Object(javax$ejb$EJBHome == null ? (javax$ejb$EJBHome = class$("javax.ejb.EJBHome"))
								: javax$ejb$EJBHome);
			} catch (org.omg.CORBA.portable.ApplicationException appEx) {
				in = (org.omg.CORBA.portable.InputStream) appEx.getInputStream();
				String exId = in.read_string();
				throw new UnexpectedException(exId);
			} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
				return getEJBHome();
			} catch (org.omg.CORBA.SystemException sysEx) {
				throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
			} finally {
				_releaseReply(in);
			}
		} else {
			// The expected type passed here is EJBObject, not Consent, because these methods are
			// declared on EJBObject.
			ServantObject so = _servant_preinvoke("_get_EJBHome",
					javax$ejb$EJBObject == null ? (javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))
							: javax$ejb$EJBObject);
			if (so == null) {
				return getEJBHome();
			}
			try {
				EJBHome home = ((EJBObject) so.servant).getEJBHome();
				// The local home is copied before it is returned, just as a remote caller would
				// receive its own instance.
				return (EJBHome) javax.rmi.CORBA.Util.copyObject(home, _orb());
			} catch (Throwable thrown) {
				Throwable exCopy = thrown;
				exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(exCopy, _orb());
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream in = null;
			try {
				org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) _request(
						"_get_handle", true);
				in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
				// read_abstract_interface is needed because a Handle may arrive either as a value
				// or as an object reference.
				return (javax.ejb.Handle) in.read_abstract_interface(
						javax$ejb$Handle == null ? (javax$ejb$Handle = class$("javax.ejb.Handle")) : javax$ejb$Handle);
			} catch (org.omg.CORBA.portable.ApplicationException appEx) {
				in = (org.omg.CORBA_2_3.portable.InputStream) appEx
						.getInputStream();
				String exId = in.read_string();
				throw new UnexpectedException(exId);
			} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
				return getHandle();
			} catch (org.omg.CORBA.SystemException sysEx) {
				throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
			} finally {
				_releaseReply(in);
			}
		} else {
			ServantObject so = _servant_preinvoke("_get_handle",
					javax$ejb$EJBObject == null ? (javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))
							: javax$ejb$EJBObject);
			if (so == null) {
				return getHandle();
			}
			try {
				Handle handle = ((EJBObject) so.servant).getHandle();
				return (Handle) javax.rmi.CORBA.Util.copyObject(handle, _orb());
			} catch (Throwable thrown) {
				Throwable exCopy = thrown;
				exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(exCopy, _orb());
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	public Object getPrimaryKey() throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			org.omg.CORBA.portable.InputStream in = null;
			try {
				org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) _request(
						"_get_primaryKey", true);
				in = _invoke(out);
				// The primary key is declared as Object, so readAny reads a self-describing any,
				// whatever the actual key type.
				return javax.rmi.CORBA.Util.readAny(in);
			} catch (org.omg.CORBA.portable.ApplicationException appEx) {
				in = appEx.getInputStream();
				String exId = in.read_string();
				throw new UnexpectedException(exId);
			} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
				return getPrimaryKey();
			} catch (org.omg.CORBA.SystemException sysEx) {
				throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
			} finally {
				_releaseReply(in);
			}
		} else {
			ServantObject so = _servant_preinvoke("_get_primaryKey",
					javax$ejb$EJBObject == null ? (javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))
							: javax$ejb$EJBObject);
			if (so == null) {
				return getPrimaryKey();
			}
			try {
				Object primaryKey = ((EJBObject) so.servant).getPrimaryKey();
				return javax.rmi.CORBA.Util.copyObject(primaryKey, _orb());
			} catch (Throwable thrown) {
				Throwable exCopy = thrown;
				exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(exCopy, _orb());
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	public boolean isIdentical(EJBObject other) throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			org.omg.CORBA.portable.InputStream in = null;
			try {
				org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) _request(
						"isIdentical", true);
				// other is written as an object reference, not a value, so the server compares
				// references.
				javax.rmi.CORBA.Util.writeRemoteObject(out, other);
				in = _invoke(out);
				return in.read_boolean();
			} catch (org.omg.CORBA.portable.ApplicationException appEx) {
				in = appEx.getInputStream();
				String exId = in.read_string();
				throw new UnexpectedException(exId);
			} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
				return isIdentical(other);
			} catch (org.omg.CORBA.SystemException sysEx) {
				throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
			} finally {
				_releaseReply(in);
			}
		} else {
			ServantObject so = _servant_preinvoke("isIdentical",
					javax$ejb$EJBObject == null ? (javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))
							: javax$ejb$EJBObject);
			if (so == null) {
				return isIdentical(other);
			}
			try {
				// other is copied through the ORB before the servant sees it, which keeps the
				// comparison on the same copied-argument rules as the remote path.
				EJBObject otherCopy = (EJBObject) javax.rmi.CORBA.Util.copyObject(other, _orb());
				boolean identical = ((EJBObject) so.servant).isIdentical(otherCopy);
				return identical;
			} catch (Throwable thrown) {
				Throwable exCopy = thrown;
				exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(exCopy, _orb());
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream in = null;
			try {
				org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) _request(
						"remove", true);
				_invoke(out);
			} catch (org.omg.CORBA.portable.ApplicationException appEx) {
				in = (org.omg.CORBA_2_3.portable.InputStream) appEx
						.getInputStream();
				String exId = in.read_string();
				// remove is the only method here with a declared application exception. When the
				// reply id matches, the RemoveException value follows in the stream and is read
				// and rethrown; any other id becomes UnexpectedException.
				if (exId.equals("IDL:javax/ejb/RemoveEx:1.0"))
					throw ((RemoveException) in
							.read_value(javax$ejb$RemoveException == null ? (javax$ejb$RemoveException = class$(
									"javax.ejb.RemoveException")) : javax$ejb$RemoveException));
				throw new UnexpectedException(exId);
			} catch (org.omg.CORBA.portable.RemarshalException remarshal) {
				remove();
			} catch (org.omg.CORBA.SystemException sysEx) {
				throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
			} finally {
				_releaseReply(in);
			}
		} else {
			ServantObject so = _servant_preinvoke("remove",
					javax$ejb$EJBObject == null ? (javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))
							: javax$ejb$EJBObject);
			if (so == null) {
				remove();
				return;
			}
			try {
				((EJBObject) so.servant).remove();
			} catch (Throwable thrown) {
				Throwable exCopy = thrown;
				exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(exCopy, _orb());
				// The copied RemoveException is rethrown as itself, so local and remote callers
				// see the same checked exception. Anything else is wrapped.
				if ((exCopy instanceof RemoveException))
					throw ((RemoveException) exCopy);
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Lazily filled cache of Class objects, read and set only through the null-check expressions
	 * that call class$.
	 */
	static Class javax$ejb$EJBHome;
	static Class javax$ejb$EJBObject;
	static Class javax$ejb$RemoveException;
	static Class javax$ejb$Handle;
	static Class java$util$ArrayList;
	static Class java$lang$String;
	static Class consentClass;
}
