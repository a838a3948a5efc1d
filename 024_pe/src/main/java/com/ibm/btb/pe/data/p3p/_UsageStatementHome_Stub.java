/*
 * Client-side proxy for the UsageStatementHome interface, letting callers create, find and remove
 * usage statements through one object whether the target home is in another process or in the same
 * ORB. Each interface method branches on Util.isLocal. The remote branch writes the arguments into
 * a CORBA request, invokes it, reads the result, and turns CORBA failures and declared application
 * exceptions back into Java exceptions. The local branch borrows the servant through
 * _servant_preinvoke, calls it directly with copied values, and always releases it in
 * _servant_postinvoke. All methods share a set of static Class fields filled lazily by loadClass,
 * and both a RemarshalException and a missing local servant restart the call from the top.
 */
package com.ibm.btb.pe.data.p3p;

import com.ibm.btb.pe.facade.p3p.Retention;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _UsageStatementHome_Stub extends Stub implements UsageStatementHome {
	/**
	 * Repository IDs reported by _ids, most specific first: this home interface, then the EJBHome
	 * base interface the ORB can also match against.
	 */
	private static final String[] _type_ids = { "RMI:com.ibm.btb.pe.data.p3p.UsageStatementHome:0000000000000000", //$NON-NLS-1$
		"RMI:javax.ejb.EJBHome:0000000000000000" }; //$NON-NLS-1$

	/**
	 * Returns the shared static array itself, so a caller that changed an element would change the
	 * answer for every instance of this stub.
	 */
	public String[] _ids() {
		return _type_ids;
	}

	/**
	 * Holds no state of its own; every remote call goes through the delegate inherited from the
	 * CORBA Stub base class, which must be in place before any method below runs.
	 */
	public _UsageStatementHome_Stub() { }
	/**
	 * Seven-argument create, which differs from the six-argument overload only by human_text;
	 * overloading is why the operation name carries a suffix listing the parameter types.
	 */
	public UsageStatement create(
			String purposeRestrictions, String recipientRestrictions, String text, String human_text, boolean strict, Retention retention, int relative_retention)
		throws CreateException, java.rmi.RemoteException {
		UsageStatement	ivRet = null;
		// When the target lives in this ORB the request is not marshalled at all, and the else
		// branch calls the servant object directly.
		if (!Util.isLocal(this)) {
			// Declared outside the try so the finally block can release whatever reply stream was
			// obtained; it stays null if the request failed before any reply arrived.
			InputStream    objIn = null;
			try {
				// The mangled name is the only thing that tells the receiving side which create
				// overload to run, so it must change whenever the parameter list changes. The
				// second argument true asks for a reply.
				OutputStream objOut = (OutputStream) _request("create__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__boolean__com_ibm_btb_pe_facade_p3p_Retention__long", true); //$NON-NLS-1$
				// Strings go out as value types, so null is allowed. The write order (four
				// strings, boolean, Retention, int) must match the order the receiving side reads
				// them, or every later field is misread.
				objOut.write_value(purposeRestrictions, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))); //$NON-NLS-1$
				objOut.write_value(recipientRestrictions, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))); //$NON-NLS-1$
				objOut.write_value(text, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))); //$NON-NLS-1$
				objOut.write_value(human_text, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))); //$NON-NLS-1$
				objOut.write_boolean(strict);
				objOut.write_value(retention, retentionClass != null ? retentionClass : (retentionClass = loadClass("com.ibm.btb.pe.facade.p3p.Retention"))); //$NON-NLS-1$
				// A Java int is a 32-bit IDL long, hence write_long rather than a 64-bit write.
				objOut.write_long(relative_retention);
				// Sends the request and blocks until the reply stream comes back; a CORBA failure
				// or a declared exception surfaces here as one of the catches below.
				objIn     = (InputStream) _invoke(objOut);
				// read_Object with the interface class yields a typed reference to the created
				// bean rather than a copy of it.
				ivRet     = (UsageStatement) objIn.read_Object(usageStatementClass != null ? usageStatementClass : (usageStatementClass = loadClass("com.ibm.btb.pe.data.p3p.UsageStatement"))); //$NON-NLS-1$
			} catch (SystemException ex) {
				// Converts the CORBA system exception into the matching RMI exception, so callers
				// only ever see RemoteException or a runtime exception.
				throw Util.mapSystemException(ex);
			} catch (ApplicationException ex) {
				try {
					// The exception's stream starts with its repository ID, which picks the Java
					// exception type to rebuild.
					objIn = (InputStream) ex.getInputStream();
					String id = objIn.read_string();
					// CreateException is the only application exception create declares; any other
					// ID is surfaced as UnexpectedException carrying that ID.
					if (id.equals("IDL:javax/ejb/CreateEx:1.0")) //$NON-NLS-1$
						throw (CreateException) objIn.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException"))); //$NON-NLS-1$
					else
						throw new java.rmi.UnexpectedException(id);
				} catch (SystemException sysEx) {
					// Covers a failure while reading the exception body itself.
					throw Util.mapSystemException(sysEx);
				}
			} catch (RemarshalException ex2) {
				// The ORB asks for the request to be sent again; the recursive call starts over,
				// including the isLocal check, with the same arguments and no limit on attempts.
				return create(purposeRestrictions, recipientRestrictions, text, human_text, strict, retention, relative_retention);
			} finally {
				// Runs on every exit path so the reply stream is handed back to the ORB; objIn may
				// be null here.
				_releaseReply(objIn);
			}
		} else {
			// Asks the ORB for the servant behind this stub, checked against UsageStatementHome;
			// null means it cannot be called in-process this time.
			ServantObject servantObj = _servant_preinvoke( "create__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__boolean__com_ibm_btb_pe_facade_p3p_Retention__long", usageStatementHomeClass != null ? usageStatementHomeClass : (usageStatementHomeClass = loadClass("com.ibm.btb.pe.data.p3p.UsageStatementHome"))); //$NON-NLS-1$
			// Without a servant the call is retried from the top, where isLocal may now be false
			// and the remote branch taken.
			if (servantObj == null)
				return create(purposeRestrictions, recipientRestrictions, text, human_text, strict, retention, relative_retention);
			try {
				// Copying keeps pass-by-value meaning even in-process, so the servant cannot
				// change the caller's Retention. All five objects go in one call so that objects
				// shared between arguments stay shared in the copies. The boolean and int need no
				// copy.
				Object[] objs = Util.copyObjects(new Object[] { purposeRestrictions, recipientRestrictions, text, human_text, retention }, _orb());
				purposeRestrictions = (String) objs[0];
				recipientRestrictions = (String) objs[1];
				text = (String) objs[2];
				human_text = (String) objs[3];
				retention = (Retention) objs[4];
				// The servant receives the copied values reassigned above, never the caller's
				// originals.
				UsageStatement ret = ((UsageStatementHome)servantObj.servant).create(purposeRestrictions, recipientRestrictions, text, human_text, strict, retention, relative_retention);
				// The result is copied back as well, so the caller and the servant never hold the
				// same object.
				return (UsageStatement) Util.copyObject(ret, _orb());
			} catch (Throwable ex) {
				// The thrown object is copied like any result. A CreateException is rethrown as
				// declared, and anything else goes through Util.wrapException, which turns it into
				// the RemoteException or unchecked form a remote caller would see.
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.ejb.CreateException)
					throw (javax.ejb.CreateException) exCopy;
					throw Util.wrapException(exCopy);
			} finally {
				// Must follow every successful _servant_preinvoke, whether the call returned or
				// threw.
				_servant_postinvoke(servantObj);
			}
		}
		// Reached only from the remote branch; the local branch always returns or throws inside
		// its try.
		return ivRet;
	}
	/**
	 * Six-argument create without human_text; it uses its own mangled operation name, one string
	 * value shorter.
	 */
	public UsageStatement create(
			String purposeRestrictions, String recipientRestrictions, String text, boolean strict, Retention retention, int relative_retention)
		throws CreateException, RemoteException {
		UsageStatement	ivRet = null;
		if (!Util.isLocal(this)) {
			InputStream    objIn = null;
			try {
				// Three strings, boolean, Retention, int; the server matches this overload by the
				// name, not by counting fields.
				OutputStream objOut = (OutputStream) _request("create__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__boolean__com_ibm_btb_pe_facade_p3p_Retention__long", true); //$NON-NLS-1$
				objOut.write_value(purposeRestrictions, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))); //$NON-NLS-1$
				objOut.write_value(recipientRestrictions, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))); //$NON-NLS-1$
				objOut.write_value(text, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))); //$NON-NLS-1$
				objOut.write_boolean(strict);
				objOut.write_value(retention, retentionClass != null ? retentionClass : (retentionClass = loadClass("com.ibm.btb.pe.facade.p3p.Retention"))); //$NON-NLS-1$
				objOut.write_long(relative_retention);
				objIn     = (InputStream) _invoke(objOut);
				ivRet     = (UsageStatement) objIn.read_Object(usageStatementClass != null ? usageStatementClass : (usageStatementClass = loadClass("com.ibm.btb.pe.data.p3p.UsageStatement"))); //$NON-NLS-1$
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			} catch (ApplicationException ex) {
				try {
					objIn = (InputStream) ex.getInputStream();
					String id = objIn.read_string();
					if (id.equals("IDL:javax/ejb/CreateEx:1.0")) //$NON-NLS-1$
						throw (CreateException) objIn.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException"))); //$NON-NLS-1$
					else
						throw new java.rmi.UnexpectedException(id);
				} catch (SystemException sysEx) {
					throw Util.mapSystemException(sysEx);
				}
			} catch (RemarshalException ex2) {
				return create(purposeRestrictions, recipientRestrictions, text, strict, retention, relative_retention);
			} finally {
				_releaseReply(objIn);
			}
		} else {
			ServantObject servantObj = _servant_preinvoke( "create__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__boolean__com_ibm_btb_pe_facade_p3p_Retention__long", usageStatementHomeClass != null ? usageStatementHomeClass : (usageStatementHomeClass = loadClass("com.ibm.btb.pe.data.p3p.UsageStatementHome"))); //$NON-NLS-1$
			if (servantObj == null)
				return create(purposeRestrictions, recipientRestrictions, text, strict, retention, relative_retention);
			try {
				// Four objects now, so the Retention copy sits at index 3 instead of 4.
				Object[] objs = Util.copyObjects(new Object[] { purposeRestrictions, recipientRestrictions, text, retention }, _orb());
				purposeRestrictions = (String) objs[0];
				recipientRestrictions = (String) objs[1];
				text = (String) objs[2];
				retention = (Retention) objs[3];
				UsageStatement ret = ((UsageStatementHome)servantObj.servant).create(purposeRestrictions, recipientRestrictions, text, strict, retention, relative_retention);
				return (UsageStatement) Util.copyObject(ret, _orb());
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.ejb.CreateException)
					throw (javax.ejb.CreateException) exCopy;
					throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(servantObj);
			}
		}
		return ivRet;
	}
	/**
	 * Looks up a single usage statement by two strings; a FinderException from the server is
	 * rebuilt and rethrown unchanged.
	 */
	public UsageStatement findByDescPolicy(
			String desc, String policy)
		throws FinderException, RemoteException {
		UsageStatement	ivRet = null;
		if (!Util.isLocal(this)) {
			InputStream    objIn = null;
			try {
				// Not overloaded, so the plain method name is enough as the operation name.
				OutputStream objOut = (OutputStream) _request("findByDescPolicy", true); //$NON-NLS-1$
				objOut.write_value(desc, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))); //$NON-NLS-1$
				objOut.write_value(policy, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))); //$NON-NLS-1$
				objIn     = (InputStream) _invoke(objOut);
				ivRet     = (UsageStatement) objIn.read_Object(usageStatementClass != null ? usageStatementClass : (usageStatementClass = loadClass("com.ibm.btb.pe.data.p3p.UsageStatement"))); //$NON-NLS-1$
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			} catch (ApplicationException ex) {
				try {
					objIn = (InputStream) ex.getInputStream();
					String id = objIn.read_string();
					// Only FinderException is declared for finders, so every other application
					// exception ID becomes UnexpectedException.
					if (id.equals("IDL:javax/ejb/FinderEx:1.0")) //$NON-NLS-1$
						throw (FinderException) objIn.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))); //$NON-NLS-1$
					else
						throw new java.rmi.UnexpectedException(id);
				} catch (SystemException sysEx) {
					throw Util.mapSystemException(sysEx);
				}
			} catch (RemarshalException ex2) {
				return findByDescPolicy(desc, policy);
			} finally {
				_releaseReply(objIn);
			}
		} else {
			ServantObject servantObj = _servant_preinvoke( "findByDescPolicy", usageStatementHomeClass != null ? usageStatementHomeClass : (usageStatementHomeClass = loadClass("com.ibm.btb.pe.data.p3p.UsageStatementHome"))); //$NON-NLS-1$
			if (servantObj == null)
				return findByDescPolicy(desc, policy);
			try {
				// The string arguments are passed without copying; strings are immutable, so the
				// servant cannot change what the caller holds. Only the result is copied.
				UsageStatement ret = ((UsageStatementHome)servantObj.servant).findByDescPolicy(desc, policy);
				return (UsageStatement) Util.copyObject(ret, _orb());
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.ejb.FinderException)
					throw (javax.ejb.FinderException) exCopy;
					throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(servantObj);
			}
		}
		return ivRet;
	}
	/**
	 * Returns a Collection, which travels by value: the reply carries the collection and its
	 * contents rather than a reference to it.
	 */
	public Collection findByPIIType(
			String PIIType, String desc, String policy)
		throws FinderException, RemoteException {
		Collection	ivRet = null;
		if (!Util.isLocal(this)) {
			InputStream    objIn = null;
			try {
				OutputStream objOut = (OutputStream) _request("findByPIIType", true); //$NON-NLS-1$
				objOut.write_value(PIIType, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))); //$NON-NLS-1$
				objOut.write_value(desc, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))); //$NON-NLS-1$
				// Argument order is PIIType, desc, policy; the receiving side reads them back in
				// this order.
				objOut.write_value(policy, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))); //$NON-NLS-1$
				objIn     = (InputStream) _invoke(objOut);
				// read_value, not read_Object, because a Collection is serialized data; a null
				// collection comes back as null.
				ivRet     = (Collection) objIn.read_value(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection"))); //$NON-NLS-1$
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			} catch (ApplicationException ex) {
				try {
					objIn = (InputStream) ex.getInputStream();
					String id = objIn.read_string();
					if (id.equals("IDL:javax/ejb/FinderEx:1.0")) //$NON-NLS-1$
						throw (FinderException) objIn.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))); //$NON-NLS-1$
					else
						throw new java.rmi.UnexpectedException(id);
				} catch (SystemException sysEx) {
					throw Util.mapSystemException(sysEx);
				}
			} catch (RemarshalException ex2) {
				return findByPIIType(PIIType, desc, policy);
			} finally {
				_releaseReply(objIn);
			}
		} else {
			ServantObject servantObj = _servant_preinvoke( "findByPIIType", usageStatementHomeClass != null ? usageStatementHomeClass : (usageStatementHomeClass = loadClass("com.ibm.btb.pe.data.p3p.UsageStatementHome"))); //$NON-NLS-1$
			if (servantObj == null)
				return findByPIIType(PIIType, desc, policy);
			try {
				Collection ret = ((UsageStatementHome)servantObj.servant).findByPIIType(PIIType, desc, policy);
				// The collection is copied before being returned, so the caller can change it
				// without touching the servant's instance.
				return (Collection) Util.copyObject(ret, _orb());
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.ejb.FinderException)
					throw (javax.ejb.FinderException) exCopy;
					throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(servantObj);
			}
		}
		return ivRet;
	}
	/**
	 * Finds every usage statement for one policy string; the result is a Collection passed by
	 * value, like findByPIIType.
	 */
	public Collection findByPolicy(
			String policy)
		throws FinderException, RemoteException {
		Collection	ivRet = null;
		if (!Util.isLocal(this)) {
			InputStream    objIn = null;
			try {
				OutputStream objOut = (OutputStream) _request("findByPolicy", true); //$NON-NLS-1$
				objOut.write_value(policy, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))); //$NON-NLS-1$
				objIn     = (InputStream) _invoke(objOut);
				ivRet     = (Collection) objIn.read_value(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection"))); //$NON-NLS-1$
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			} catch (ApplicationException ex) {
				try {
					objIn = (InputStream) ex.getInputStream();
					String id = objIn.read_string();
					if (id.equals("IDL:javax/ejb/FinderEx:1.0")) //$NON-NLS-1$
						throw (FinderException) objIn.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))); //$NON-NLS-1$
					else
						throw new java.rmi.UnexpectedException(id);
				} catch (SystemException sysEx) {
					throw Util.mapSystemException(sysEx);
				}
			} catch (RemarshalException ex2) {
				// Resends the single policy argument from scratch after a remarshal request.
				return findByPolicy(policy);
			} finally {
				_releaseReply(objIn);
			}
		} else {
			ServantObject servantObj = _servant_preinvoke( "findByPolicy", usageStatementHomeClass != null ? usageStatementHomeClass : (usageStatementHomeClass = loadClass("com.ibm.btb.pe.data.p3p.UsageStatementHome"))); //$NON-NLS-1$
			if (servantObj == null)
				return findByPolicy(policy);
			try {
				Collection ret = ((UsageStatementHome)servantObj.servant).findByPolicy(policy);
				return (Collection) Util.copyObject(ret, _orb());
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.ejb.FinderException)
					throw (javax.ejb.FinderException) exCopy;
					throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(servantObj);
			}
		}
		return ivRet;
	}
	/**
	 * Lookup by primary key object; the key travels as a value of type UsageStatementPK.
	 */
	public UsageStatement findByPrimaryKey(
			UsageStatementPK primaryKey)
		throws FinderException, RemoteException {
		UsageStatement	ivRet = null;
		if (!Util.isLocal(this)) {
			InputStream    objIn = null;
			try {
				OutputStream objOut = (OutputStream) _request("findByPrimaryKey", true); //$NON-NLS-1$
				// The key class is named exactly so the receiving side can rebuild the same key
				// type.
				objOut.write_value(primaryKey, usageStatementPkClass != null ? usageStatementPkClass : (usageStatementPkClass = loadClass("com.ibm.btb.pe.data.p3p.UsageStatementPK"))); //$NON-NLS-1$
				objIn     = (InputStream) _invoke(objOut);
				ivRet     = (UsageStatement) objIn.read_Object(usageStatementClass != null ? usageStatementClass : (usageStatementClass = loadClass("com.ibm.btb.pe.data.p3p.UsageStatement"))); //$NON-NLS-1$
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			} catch (ApplicationException ex) {
				try {
					objIn = (InputStream) ex.getInputStream();
					String id = objIn.read_string();
					if (id.equals("IDL:javax/ejb/FinderEx:1.0")) //$NON-NLS-1$
						throw (FinderException) objIn.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))); //$NON-NLS-1$
					else
						throw new java.rmi.UnexpectedException(id);
				} catch (SystemException sysEx) {
					throw Util.mapSystemException(sysEx);
				}
			} catch (RemarshalException ex2) {
				return findByPrimaryKey(primaryKey);
			} finally {
				_releaseReply(objIn);
			}
		} else {
			ServantObject servantObj = _servant_preinvoke( "findByPrimaryKey", usageStatementHomeClass != null ? usageStatementHomeClass : (usageStatementHomeClass = loadClass("com.ibm.btb.pe.data.p3p.UsageStatementHome"))); //$NON-NLS-1$
			if (servantObj == null)
				return findByPrimaryKey(primaryKey);
			try {
				// The key is copied before the call, so a servant that changed its copy would
				// leave the caller's key untouched.
				primaryKey = (UsageStatementPK) Util.copyObject(primaryKey, _orb());
				UsageStatement ret = ((UsageStatementHome)servantObj.servant).findByPrimaryKey(primaryKey);
				return (UsageStatement) Util.copyObject(ret, _orb());
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.ejb.FinderException)
					throw (javax.ejb.FinderException) exCopy;
					throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(servantObj);
			}
		}
		return ivRet;
	}
	/**
	 * Six string criteria; swapping two of them in a call compiles fine but filters on the wrong
	 * fields, since all share one type.
	 */
	public Collection findIncompleteStatements(
			String recipient, String occurrencePII, String occurrenceData, String occurrenceProcess, String expectedPII, String expectedPolicy)
		throws FinderException, RemoteException {
		Collection	ivRet = null;
		if (!Util.isLocal(this)) {
			InputStream    objIn = null;
			try {
				// The order of the six writes below is the contract with the receiving side.
				OutputStream objOut = (OutputStream) _request("findIncompleteStatements", true); //$NON-NLS-1$
				objOut.write_value(recipient, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))); //$NON-NLS-1$
				objOut.write_value(occurrencePII, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))); //$NON-NLS-1$
				objOut.write_value(occurrenceData, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))); //$NON-NLS-1$
				objOut.write_value(occurrenceProcess, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))); //$NON-NLS-1$
				objOut.write_value(expectedPII, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))); //$NON-NLS-1$
				objOut.write_value(expectedPolicy, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))); //$NON-NLS-1$
				objIn     = (InputStream) _invoke(objOut);
				ivRet     = (Collection) objIn.read_value(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection"))); //$NON-NLS-1$
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			} catch (ApplicationException ex) {
				try {
					objIn = (InputStream) ex.getInputStream();
					String id = objIn.read_string();
					if (id.equals("IDL:javax/ejb/FinderEx:1.0")) //$NON-NLS-1$
						throw (FinderException) objIn.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))); //$NON-NLS-1$
					else
						throw new java.rmi.UnexpectedException(id);
				} catch (SystemException sysEx) {
					throw Util.mapSystemException(sysEx);
				}
			} catch (RemarshalException ex2) {
				return findIncompleteStatements(recipient, occurrencePII, occurrenceData, occurrenceProcess, expectedPII, expectedPolicy);
			} finally {
				_releaseReply(objIn);
			}
		} else {
			ServantObject servantObj = _servant_preinvoke( "findIncompleteStatements", usageStatementHomeClass != null ? usageStatementHomeClass : (usageStatementHomeClass = loadClass("com.ibm.btb.pe.data.p3p.UsageStatementHome"))); //$NON-NLS-1$
			if (servantObj == null)
				return findIncompleteStatements(recipient, occurrencePII, occurrenceData, occurrenceProcess, expectedPII, expectedPolicy);
			try {
				// As with the other string finders, only the returned collection is copied, not
				// the arguments.
				Collection ret = ((UsageStatementHome)servantObj.servant).findIncompleteStatements(recipient, occurrencePII, occurrenceData, occurrenceProcess, expectedPII, expectedPolicy);
				return (Collection) Util.copyObject(ret, _orb());
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.ejb.FinderException)
					throw (javax.ejb.FinderException) exCopy;
					throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(servantObj);
			}
		}
		return ivRet;
	}
	/**
	 * Like findIncompleteStatements but with CRs as an extra first criterion, giving seven strings
	 * in all.
	 */
	public Collection findIncompleteStatementsWithCRs(
			String CRs, String recipient, String occurrencePII, String occurrenceData, String occurrenceProcess, String expectedPII, String expectedPolicy)
		throws FinderException, RemoteException {
		Collection	ivRet = null;
		if (!Util.isLocal(this)) {
			InputStream    objIn = null;
			try {
				// CRs is written before the six arguments it shares with findIncompleteStatements.
				OutputStream objOut = (OutputStream) _request("findIncompleteStatementsWithCRs", true); //$NON-NLS-1$
				objOut.write_value(CRs, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))); //$NON-NLS-1$
				objOut.write_value(recipient, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))); //$NON-NLS-1$
				objOut.write_value(occurrencePII, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))); //$NON-NLS-1$
				objOut.write_value(occurrenceData, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))); //$NON-NLS-1$
				objOut.write_value(occurrenceProcess, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))); //$NON-NLS-1$
				objOut.write_value(expectedPII, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))); //$NON-NLS-1$
				objOut.write_value(expectedPolicy, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))); //$NON-NLS-1$
				objIn     = (InputStream) _invoke(objOut);
				ivRet     = (Collection) objIn.read_value(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection"))); //$NON-NLS-1$
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			} catch (ApplicationException ex) {
				try {
					objIn = (InputStream) ex.getInputStream();
					String id = objIn.read_string();
					if (id.equals("IDL:javax/ejb/FinderEx:1.0")) //$NON-NLS-1$
						throw (FinderException) objIn.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))); //$NON-NLS-1$
					else
						throw new java.rmi.UnexpectedException(id);
				} catch (SystemException sysEx) {
					throw Util.mapSystemException(sysEx);
				}
			} catch (RemarshalException ex2) {
				return findIncompleteStatementsWithCRs(CRs, recipient, occurrencePII, occurrenceData, occurrenceProcess, expectedPII, expectedPolicy);
			} finally {
				_releaseReply(objIn);
			}
		} else {
			ServantObject servantObj = _servant_preinvoke( "findIncompleteStatementsWithCRs", usageStatementHomeClass != null ? usageStatementHomeClass : (usageStatementHomeClass = loadClass("com.ibm.btb.pe.data.p3p.UsageStatementHome"))); //$NON-NLS-1$
			if (servantObj == null)
				return findIncompleteStatementsWithCRs(CRs, recipient, occurrencePII, occurrenceData, occurrenceProcess, expectedPII, expectedPolicy);
			try {
				Collection ret = ((UsageStatementHome)servantObj.servant).findIncompleteStatementsWithCRs(CRs, recipient, occurrencePII, occurrenceData, occurrenceProcess, expectedPII, expectedPolicy);
				return (Collection) Util.copyObject(ret, _orb());
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.ejb.FinderException)
					throw (javax.ejb.FinderException) exCopy;
					throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(servantObj);
			}
		}
		return ivRet;
	}
	/**
	 * Inherited from EJBHome; the operation name follows the IDL getter convention for an
	 * attribute rather than the Java method name.
	 */
	public EJBMetaData getEJBMetaData() throws RemoteException {
		EJBMetaData	ivRet = null;
		if (!Util.isLocal(this)) {
			InputStream    objIn = null;
			try {
				// No arguments to write, so the request is sent as soon as it is built.
				org.omg.CORBA.portable.OutputStream objOut = _request("_get_EJBMetaData", true); //$NON-NLS-1$
				objIn     = (InputStream) _invoke(objOut);
				// Metadata comes back by value, as a serialized object.
				ivRet     = (EJBMetaData) objIn.read_value(ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData"))); //$NON-NLS-1$
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			} catch (ApplicationException ex) {
				try {
					objIn = (InputStream) ex.getInputStream();
					String id = objIn.read_string();
					// getEJBMetaData declares no application exception, so any ID at all becomes
					// UnexpectedException.
					throw new java.rmi.UnexpectedException(id);
				} catch (SystemException sysEx) {
					throw Util.mapSystemException(sysEx);
				}
			} catch (RemarshalException ex2) {
				return getEJBMetaData();
			} finally {
				_releaseReply(objIn);
			}
		} else {
			// The servant is checked against EJBHome, since this operation belongs to the base
			// interface.
			ServantObject servantObj = _servant_preinvoke( "_get_EJBMetaData", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))); //$NON-NLS-1$
			if (servantObj == null)
				return getEJBMetaData();
			try {
				EJBMetaData ret = ((EJBHome)servantObj.servant).getEJBMetaData();
				return (EJBMetaData) Util.copyObject(ret, _orb());
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					// With no declared exception to let through, every failure from the servant
					// goes through wrapException.
					throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(servantObj);
			}
		}
		return ivRet;
	}
	/**
	 * Returns a handle through which the home can be found again later; it is read as an abstract
	 * interface because it may arrive as a value or as an object reference.
	 */
	public HomeHandle getHomeHandle() throws RemoteException {
		HomeHandle	ivRet = null;
		if (!Util.isLocal(this)) {
			InputStream    objIn = null;
			try {
				org.omg.CORBA.portable.OutputStream objOut = _request("_get_homeHandle", true); //$NON-NLS-1$
				objIn        = (InputStream) _invoke(objOut);
				// read_abstract_interface accepts either encoding and returns a HomeHandle in both
				// cases.
				ivRet        = (HomeHandle) objIn.read_abstract_interface(homeHandleClass != null ? homeHandleClass : (homeHandleClass = loadClass("javax.ejb.HomeHandle"))); //$NON-NLS-1$
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			} catch (ApplicationException ex) {
				try {
					objIn = (InputStream) ex.getInputStream();
					String id = objIn.read_string();
					throw new java.rmi.UnexpectedException(id);
				} catch (SystemException sysEx) {
					throw Util.mapSystemException(sysEx);
				}
			} catch (RemarshalException ex2) {
				// As in the other methods, a remarshal request restarts the whole call.
				return getHomeHandle();
			} finally {
				_releaseReply(objIn);
			}
		} else {
			ServantObject servantObj = _servant_preinvoke( "_get_homeHandle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))); //$NON-NLS-1$
			if (servantObj == null)
				return getHomeHandle();
			try {
				HomeHandle ret = ((EJBHome)servantObj.servant).getHomeHandle();
				return (HomeHandle) Util.copyObject(ret, _orb());
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(servantObj);
			}
		}
		return ivRet;
	}
	/**
	 * Removes by primary key; the method returns nothing, so no reply is read on success.
	 */
	public void remove(Object primaryKey) throws RemoteException, RemoveException {
		if (!Util.isLocal(this)) {
			InputStream    objIn = null;
			try {
				org.omg.CORBA.portable.OutputStream objOut = _request("remove__java_lang_Object", true); //$NON-NLS-1$
				// The key is typed as Object, so writeAny writes its runtime type along with it so
				// the receiving side can rebuild it.
				Util.writeAny(objOut, primaryKey);
				_invoke(objOut);
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			} catch (ApplicationException ex) {
				try {
					objIn = (InputStream) ex.getInputStream();
					String id = objIn.read_string();
					// RemoveException is the one declared application exception here.
					if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) //$NON-NLS-1$
						throw (RemoveException) objIn.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))); //$NON-NLS-1$
					else
						throw new java.rmi.UnexpectedException(id);
				} catch (SystemException sysEx) {
					throw Util.mapSystemException(sysEx);
				}
			} catch (RemarshalException ex2) {
				// After the retried call completes, control leaves through the finally block and
				// the method ends normally.
				remove(primaryKey);
			} finally {
				_releaseReply(objIn);
			}
		} else {
			ServantObject servantObj = _servant_preinvoke( "remove__java_lang_Object", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))); //$NON-NLS-1$
			if (servantObj == null) {
				// The explicit return stops the retried call from running on into the local call
				// with a null servant.
				remove(primaryKey);
				return;
			}
			try {
				// The key is copied so the servant works on its own instance.
				primaryKey = Util.copyObject(primaryKey, _orb());
				((EJBHome)servantObj.servant).remove(primaryKey);
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.ejb.RemoveException)
					throw (javax.ejb.RemoveException) exCopy;
					// Failures other than RemoveException reach the caller in their wrapped remote
					// form.
					throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(servantObj);
			}
		}
	}
	/**
	 * Removes the bean a Handle refers to; it travels as an abstract object, by value or by
	 * reference depending on what the handle is.
	 */
	public void remove(javax.ejb.Handle handle)
		throws RemoteException, RemoveException {
		if (!Util.isLocal(this)) {
			InputStream    objIn = null;
			try {
				org.omg.CORBA.portable.OutputStream objOut = _request("remove__javax_ejb_Handle", true); //$NON-NLS-1$
				// writeAbstractObject picks the encoding that matches the handle's runtime kind.
				Util.writeAbstractObject(objOut, handle);
				_invoke(objOut);
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			} catch (ApplicationException ex) {
				try {
					objIn = (InputStream) ex.getInputStream();
					String id = objIn.read_string();
					if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) //$NON-NLS-1$
						throw (RemoveException) objIn.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))); //$NON-NLS-1$
					else
						throw new java.rmi.UnexpectedException(id);
				} catch (SystemException sysEx) {
					throw Util.mapSystemException(sysEx);
				}
			} catch (RemarshalException ex2) {
				// The retry path mirrors remove(Object): recurse, then release in finally.
				remove(handle);
			} finally {
				_releaseReply(objIn);
			}
		} else {
			ServantObject servantObj = _servant_preinvoke( "remove__javax_ejb_Handle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))); //$NON-NLS-1$
			if (servantObj == null) {
				remove(handle);
				return;
			}
			try {
				// The handle is copied before the call, as with the primary key in remove(Object).
				handle = (javax.ejb.Handle)Util.copyObject(handle, _orb());
				((EJBHome)servantObj.servant).remove(handle);
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.ejb.RemoveException)
					throw (javax.ejb.RemoveException) exCopy;
					throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(servantObj);
			}
		}
	}
	
	// Classes used for marshalling, resolved on first use
	static Class stringClass;
	/**
	 * Like the fields around it, this is static, so one value serves every stub instance.
	 * Concurrent first uses may each call loadClass, but all store the same Class.
	 */
	static Class collectionClass;
	static Class usageStatementHomeClass;
	static Class usageStatementClass;
	static Class finderExceptionClass;
	static Class ejbHomeClass;
	static Class ejbMetaDataClass;
	static Class homeHandleClass;
	static Class removeExceptionClass;
	static Class createExceptionClass;
	static Class usageStatementPkClass;
	static Class retentionClass;
	/**
	 * Resolves names through Class.forName with this class's own class loader. A missing class
	 * becomes NoClassDefFoundError, which is unchecked, so the calls inside the ternary
	 * expressions above need no checked-exception handling.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch(ClassNotFoundException ex) {
			throw new java.lang.NoClassDefFoundError(ex.getMessage());
		}
	}
}
