/*
 * Client-side proxy for the Audit remote interface, covering its business methods and the
 * EJBObject methods. Each method first asks the ORB whether the target object lives in this
 * process: if so, it calls the servant directly with copied arguments, and otherwise it marshals
 * the arguments into a CORBA request and sends it. On the local path, _servant_preinvoke is always
 * paired with _servant_postinvoke in a finally block, and results and thrown exceptions are copied
 * before they reach the caller. On the remote path, _request opens the stream, write_value
 * marshals each argument in parameter order, _invoke sends the request and _releaseReply frees any
 * reply stream. Class objects needed for marshalling are looked up once through loadClass and
 * cached in static fields that all instances share.
 */
package com.ibm.btb.audit.api;

import com.ibm.btb.cms.data.MappingData;
import com.ibm.btb.deploy.server.valueobjs.PIITypeAssignmentVO;
import com.ibm.btb.deploy.server.valueobjs.PolicyEnforcementFlagsVO;
import com.ibm.btb.pe.data.p3p.PIITypePK;
import com.ibm.btb.pe.facade.p3p.PolicyLiteVO;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _Audit_Stub extends Stub
	implements Audit
{
	/**
	 * Repository IDs of the interfaces this object supports, with Audit first and EJBObject
	 * second; the ORB reads them through _ids to identify the remote type.
	 */
	private static final String[] _type_ids = {
		"RMI:com.ibm.btb.audit.api.Audit:0000000000000000", 
		"RMI:javax.ejb.EJBObject:0000000000000000"};

	/**
	 * Returns the shared static array itself, so callers must not modify its contents.
	 */
	public String[] _ids()
	{
		return _type_ids;
	}

	/**
	 * Sends archivePolicy with a policy, a raw list and flags. The receiving side reads the three
	 * values in the same order they are written here, so the order of the write_value calls must
	 * match the parameter order.
	 */
	@Override
	public void archivePolicy(PolicyLiteVO policy, ArrayList list, PolicyEnforcementFlagsVO flags)
		throws RemoteException
	{
		// Util.isLocal asks the ORB whether the target is co-located, which decides between a
		// direct servant call and a network request.
		if (Util.isLocal(this)) {
			// _servant_preinvoke returns the servant for the named operation, checked against the
			// Audit type, or null when a direct call cannot be made. The Audit class is loaded on
			// first use and kept in auditClass.
			ServantObject servantObject = _servant_preinvoke("archivePolicy", auditClass == null ? (auditClass = loadClass("com.ibm.btb.audit.api.Audit")) : auditClass);
			// Without a servant, the whole method runs again from the top, so isLocal is evaluated
			// again on the retry.
			if (servantObject == null) { 
				this.archivePolicy(policy, list, flags); 
			} else {
				try {
					// One copyObjects call copies all three arguments together, so an object that
					// more than one argument refers to is still shared among the copies, as it was
					// among the originals.
					Object[] copies = Util.copyObjects(new Object[] {policy, list, flags}, _orb());
					// The copies come back in the order they were passed: index 0 is the policy, 1
					// the list and 2 the flags.
					PolicyLiteVO policyCopy = (PolicyLiteVO)copies[0];
					ArrayList listCopy = (ArrayList)copies[1];
					PolicyEnforcementFlagsVO flagsCopy = (PolicyEnforcementFlagsVO)copies[2];
					((Audit)servantObject.servant).archivePolicy(policyCopy, listCopy, flagsCopy);
					return;
				}
				catch (Throwable ex)
				{
					// This catch also covers failures inside copyObjects. The exception is itself
					// copied, and wrapException returns its client-side form, which is then
					// thrown.
					Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
					throw Util.wrapException(exCopy);
				}
				finally
				{
					// Runs on every exit from the try, including the early return and thrown
					// exceptions; it must follow each _servant_preinvoke that returned a servant.
					_servant_postinvoke(servantObject);
				}
			} 
		}
		else { 
			try {
				InputStream in = null;
				try { 
					// The true flag asks for a response, so _invoke does not return until the
					// server has replied.
					OutputStream out = (OutputStream)_request("archivePolicy", true);
					// The policy is marshalled as a value type using the class cached in
					// policyLiteVOClass.
					out.write_value(policy, policyLiteVOClass == null ? (policyLiteVOClass = loadClass("com.ibm.btb.pe.facade.p3p.PolicyLiteVO")) : policyLiteVOClass);
					out.write_value(list, arrayListClass == null ? (arrayListClass = loadClass("java.util.ArrayList")) : arrayListClass);
					out.write_value(flags, policyEnforcementFlagsVOClass == null ? (policyEnforcementFlagsVOClass = loadClass("com.ibm.btb.deploy.server.valueobjs.PolicyEnforcementFlagsVO")) : policyEnforcementFlagsVOClass);
					// This void operation reads nothing from the reply, so in stays null on a
					// normal return and _releaseReply receives null.
					_invoke(out);
				} catch (ApplicationException ex) {
					in = (InputStream)ex.getInputStream();
					// An application exception reply begins with the exception's repository ID.
					// This operation declares no application exceptions, so every ID is reported
					// as an UnexpectedException that carries the ID as its message.
					String id = in.read_string();
					throw new UnexpectedException(id);
				} catch (RemarshalException ex) {
					// RemarshalException means the ORB must send the request again, for example
					// after a location forward. The method calls itself with the original
					// arguments and repeats the isLocal check.
					archivePolicy(policy, list, flags);
				} finally {
					// Frees the reply stream; in is set only when an application exception
					// supplied one.
					_releaseReply(in);
				} 
			} catch (SystemException ex) {
				// CORBA system exceptions, such as communication failures, are mapped to the
				// matching RemoteException subclass so RMI callers see only RMI exception types.
				throw Util.mapSystemException(ex);
			}
		} 
	}

	// Loads a class by name, reporting a missing class as NoClassDefFoundError
	static Class loadClass(String className) {
		try {
			// Class.forName(String) resolves the name through the class loader that defined this
			// stub class.
			return Class.forName(className);
		}
		catch (ClassNotFoundException ex) {
			// NoClassDefFoundError is unchecked, so the inline lazy lookups in each method need no
			// try block. Only the message of the ClassNotFoundException is kept, not the exception
			// itself as a cause.
			throw new NoClassDefFoundError(ex.getMessage());
		} 
	}

	/**
	 * Uses the same local-or-remote dispatch as archivePolicy, here for two strings, a PIITypePK
	 * and a raw list.
	 */
	@Override
	public void createPIITypeAssignAndEvalRules(String string1, String string2, PIITypePK piiTypePK, ArrayList list)
		throws RemoteException
	{
		if (Util.isLocal(this)) {
			ServantObject servantObject = _servant_preinvoke("createPIITypeAssignAndEvalRules", auditClass == null ? (auditClass = loadClass("com.ibm.btb.audit.api.Audit")) : auditClass);
			if (servantObject == null) { 
				this.createPIITypeAssignAndEvalRules(string1, string2, piiTypePK, list); 
			} else {
				try {
					// All four arguments, the strings included, go through a single copyObjects
					// call. copies[0] to copies[3] follow the parameter order.
					Object[] copies = Util.copyObjects(new Object[] {string1, string2, piiTypePK, list}, _orb());
					String string1Copy = (String)copies[0];
					String string2Copy = (String)copies[1];
					PIITypePK piiTypePKCopy = (PIITypePK)copies[2];
					ArrayList listCopy = (ArrayList)copies[3];
					((Audit)servantObject.servant).createPIITypeAssignAndEvalRules(string1Copy, string2Copy, piiTypePKCopy, listCopy);
					return;
				}
				catch (Throwable ex)
				{
					Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
					throw Util.wrapException(exCopy);
				}
				finally
				{
					_servant_postinvoke(servantObject);
				}
			} 
		}
		else { 
			try {
				InputStream in = null;
				try { 
					OutputStream out = (OutputStream)_request("createPIITypeAssignAndEvalRules", true);
					// Strings are written with write_value against String.class, which sends them
					// as value types and not as plain CORBA strings. Both string arguments use the
					// shared stringClass cache.
					out.write_value(string1, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass);
					out.write_value(string2, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass);
					out.write_value(piiTypePK, piiTypePkClass == null ? (piiTypePkClass = loadClass("com.ibm.btb.pe.data.p3p.PIITypePK")) : piiTypePkClass);
					out.write_value(list, arrayListClass == null ? (arrayListClass = loadClass("java.util.ArrayList")) : arrayListClass);
					_invoke(out);
				} catch (ApplicationException ex) {
					in = (InputStream)ex.getInputStream();
					String id = in.read_string();
					// Any application exception ID ends here, since this operation declares none.
					throw new UnexpectedException(id);
				} catch (RemarshalException ex) {
					// The retry sends the original arguments again, not the local copies, because
					// copies are made only on the local path.
					createPIITypeAssignAndEvalRules(string1, string2, piiTypePK, list);
				} finally {
					_releaseReply(in);
				} 
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} 
	}

	/**
	 * Deletes by a monitor string. On the local path the string goes to the servant without
	 * copying; Java strings are immutable, so the servant cannot change the caller's value.
	 */
	@Override
	public void deleteMonitor(String monitor)
		throws RemoteException
	{
		if (Util.isLocal(this)) {
			ServantObject servantObject = _servant_preinvoke("deleteMonitor", auditClass == null ? (auditClass = loadClass("com.ibm.btb.audit.api.Audit")) : auditClass);
			if (servantObject == null) { 
				// A null servant repeats the call from the top, as in archivePolicy.
				this.deleteMonitor(monitor); 
			} else {
				try {
					((Audit)servantObject.servant).deleteMonitor(monitor);
					return;
				}
				catch (Throwable ex)
				{
					Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
					throw Util.wrapException(exCopy);
				}
				finally
				{
					_servant_postinvoke(servantObject);
				}
			} 
		}
		else { 
			try {
				InputStream in = null;
				try { 
					OutputStream out = (OutputStream)_request("deleteMonitor", true);
					// The single argument is written as a String value type.
					out.write_value(monitor, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass);
					_invoke(out);
				} catch (ApplicationException ex) {
					in = (InputStream)ex.getInputStream();
					String id = in.read_string();
					throw new UnexpectedException(id);
				} catch (RemarshalException ex) {
					// Repeats the full call, including the isLocal decision, after a remarshal
					// request.
					deleteMonitor(monitor);
				} finally {
					_releaseReply(in);
				} 
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} 
	}

	/**
	 * Takes a single value object, so copyObject is used in place of copyObjects on the local
	 * path.
	 */
	@Override
	public void deletePIITypeAssignAndEvalRules(PIITypeAssignmentVO assignment)
		throws RemoteException
	{
		if (Util.isLocal(this)) {
			ServantObject servantObject = _servant_preinvoke("deletePIITypeAssignAndEvalRules", auditClass == null ? (auditClass = loadClass("com.ibm.btb.audit.api.Audit")) : auditClass);
			if (servantObject == null) { 
				this.deletePIITypeAssignAndEvalRules(assignment); 
			} else {
				try {
					// The servant gets a copy, so any change it makes to the assignment is not
					// seen by the caller.
					PIITypeAssignmentVO assignmentCopy = (PIITypeAssignmentVO)Util.copyObject(assignment, _orb());
					((Audit)servantObject.servant).deletePIITypeAssignAndEvalRules(assignmentCopy);
					return;
				}
				catch (Throwable ex)
				{
					Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
					throw Util.wrapException(exCopy);
				}
				finally
				{
					_servant_postinvoke(servantObject);
				}
			} 
		}
		else { 
			try {
				InputStream in = null;
				try { 
					OutputStream out = (OutputStream)_request("deletePIITypeAssignAndEvalRules", true);
					out.write_value(assignment, piiTypeAssignmentVOClass == null ? (piiTypeAssignmentVOClass = loadClass("com.ibm.btb.deploy.server.valueobjs.PIITypeAssignmentVO")) : piiTypeAssignmentVOClass);
					_invoke(out);
				} catch (ApplicationException ex) {
					in = (InputStream)ex.getInputStream();
					String id = in.read_string();
					throw new UnexpectedException(id);
				} catch (RemarshalException ex) {
					deletePIITypeAssignAndEvalRules(assignment);
				} finally {
					_releaseReply(in);
				} 
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} 
	}

	/**
	 * Takes the same three types as archivePolicy, but with the flags before the list. The copy
	 * indexes and the write order follow this order, and changing one without the other would
	 * misassign the values.
	 */
	@Override
	public void deployPolicy(PolicyLiteVO policy, PolicyEnforcementFlagsVO flags, ArrayList list)
		throws RemoteException
	{
		if (Util.isLocal(this)) {
			ServantObject servantObject = _servant_preinvoke("deployPolicy", auditClass == null ? (auditClass = loadClass("com.ibm.btb.audit.api.Audit")) : auditClass);
			if (servantObject == null) { 
				this.deployPolicy(policy, flags, list); 
			} else {
				try {
					// Here copies[1] is the flags and copies[2] the list, the reverse of
					// archivePolicy.
					Object[] copies = Util.copyObjects(new Object[] {policy, flags, list}, _orb());
					PolicyLiteVO policyCopy = (PolicyLiteVO)copies[0];
					PolicyEnforcementFlagsVO flagsCopy = (PolicyEnforcementFlagsVO)copies[1];
					ArrayList listCopy = (ArrayList)copies[2];
					((Audit)servantObject.servant).deployPolicy(policyCopy, flagsCopy, listCopy);
					return;
				}
				catch (Throwable ex)
				{
					Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
					throw Util.wrapException(exCopy);
				}
				finally
				{
					_servant_postinvoke(servantObject);
				}
			} 
		}
		else { 
			try {
				InputStream in = null;
				try { 
					OutputStream out = (OutputStream)_request("deployPolicy", true);
					out.write_value(policy, policyLiteVOClass == null ? (policyLiteVOClass = loadClass("com.ibm.btb.pe.facade.p3p.PolicyLiteVO")) : policyLiteVOClass);
					out.write_value(flags, policyEnforcementFlagsVOClass == null ? (policyEnforcementFlagsVOClass = loadClass("com.ibm.btb.deploy.server.valueobjs.PolicyEnforcementFlagsVO")) : policyEnforcementFlagsVOClass);
					// The list goes last, matching the parameter order of deployPolicy.
					out.write_value(list, arrayListClass == null ? (arrayListClass = loadClass("java.util.ArrayList")) : arrayListClass);
					_invoke(out);
				} catch (ApplicationException ex) {
					in = (InputStream)ex.getInputStream();
					String id = in.read_string();
					throw new UnexpectedException(id);
				} catch (RemarshalException ex) {
					deployPolicy(policy, flags, list);
				} finally {
					_releaseReply(in);
				} 
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} 
	}

	/**
	 * Reads the bean's home. The servant is checked against EJBObject rather than Audit, and the
	 * remote operation name is _get_EJBHome, which is the form used for an attribute getter.
	 */
	@Override
	public EJBHome getEJBHome()
		throws RemoteException
	{
		if (Util.isLocal(this)) {
			ServantObject servantObject = _servant_preinvoke("_get_EJBHome", ejbObjectClass == null ? (ejbObjectClass = loadClass("javax.ejb.EJBObject")) : ejbObjectClass);
			// Returns the result of the repeated call directly, since this method has a value.
			if (servantObject == null) { return this.getEJBHome(); }
			try {
				EJBHome result = ((EJBObject)servantObject.servant).getEJBHome();
				// The home returned by the servant is passed through copyObject before it reaches
				// the caller.
				EJBHome home = (EJBHome)Util.copyObject(result, _orb());
				return home;
			}
			catch (Throwable ex)
			{
				Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			}
			finally
			{
				_servant_postinvoke(servantObject);
			}
		}
		// No else branch is needed, because every local path above either returns or throws.
		try {
			org.omg.CORBA.portable.InputStream in = null;
			try { 
				org.omg.CORBA.portable.OutputStream out = _request("_get_EJBHome", true);
				in = _invoke(out);
				// The reply holds an object reference. read_Object reads it for the EJBHome type,
				// and the result is cast to EJBHome.
				return 
						(EJBHome)in.read_Object(ejbHomeClass == null ? (ejbHomeClass = loadClass("javax.ejb.EJBHome")) : ejbHomeClass);
			} catch (ApplicationException ex) {
				in = ex.getInputStream();
				String id = in.read_string();
				throw new UnexpectedException(id);
			} catch (RemarshalException ex) {
				// Returns the result of the repeated call after a remarshal request.
				return getEJBHome();
			}
			finally { 
				_releaseReply(in);
			} 
		} catch (SystemException ex) {
			throw Util.mapSystemException(ex);
		}
	}

	/**
	 * Reads the bean's handle through the _get_handle operation, with the same local and remote
	 * paths as getEJBHome.
	 */
	@Override
	public Handle getHandle()
		throws RemoteException
	{
		if (Util.isLocal(this)) {
			ServantObject servantObject = _servant_preinvoke("_get_handle", ejbObjectClass == null ? (ejbObjectClass = loadClass("javax.ejb.EJBObject")) : ejbObjectClass);
			if (servantObject == null) { return this.getHandle(); }
			try {
				Handle result = ((EJBObject)servantObject.servant).getHandle();
				// The servant's handle is copied, so the caller gets its own instance.
				Handle handle = (Handle)Util.copyObject(result, _orb());
				return handle;
			}
			catch (Throwable ex)
			{
				Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			}
			finally
			{
				_servant_postinvoke(servantObject);
			}
		}
		try {
			InputStream in = null;
			try { 
				org.omg.CORBA.portable.OutputStream out = _request("_get_handle", true);
				in = (InputStream)_invoke(out);
				// Handle is read with read_abstract_interface, which accepts either an object
				// reference or a value from the reply.
				return 
						(Handle)in.read_abstract_interface(handleClass == null ? (handleClass = loadClass("javax.ejb.Handle")) : handleClass);
			} catch (ApplicationException ex) {
				in = (InputStream)ex.getInputStream();
				String id = in.read_string();
				throw new UnexpectedException(id);
			} catch (RemarshalException ex) {
				return getHandle();
			} finally {
				_releaseReply(in);
			} 
		} catch (SystemException ex) {
			throw Util.mapSystemException(ex);
		}
	}

	/**
	 * Reads the bean's primary key through the _get_primaryKey operation.
	 */
	@Override
	public Object getPrimaryKey()
		throws RemoteException
	{
		if (Util.isLocal(this)) {
			ServantObject servantObject = _servant_preinvoke("_get_primaryKey", ejbObjectClass == null ? (ejbObjectClass = loadClass("javax.ejb.EJBObject")) : ejbObjectClass);
			if (servantObject == null) { return this.getPrimaryKey(); }
			try {
				Object result = ((EJBObject)servantObject.servant).getPrimaryKey();
				// The key has no fixed type, so it is copied as a plain Object.
				Object primaryKey = Util.copyObject(result, _orb());
				return primaryKey;
			}
			catch (Throwable ex)
			{
				Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			}
			finally
			{
				_servant_postinvoke(servantObject);
			}
		}
		try {
			org.omg.CORBA.portable.InputStream in = null;
			try { 
				org.omg.CORBA.portable.OutputStream out = _request("_get_primaryKey", true);
				in = _invoke(out);
				// Because the key's type is not fixed, the reply carries it as a CORBA any, and
				// Util.readAny converts it back to a Java object.
				return Util.readAny(in);
			} catch (ApplicationException ex) {
				in = ex.getInputStream();
				String id = in.read_string();
				throw new UnexpectedException(id);
			} catch (RemarshalException ex) {
				return getPrimaryKey();
			}
			finally { 
				_releaseReply(in);
			} 
		} catch (SystemException ex) {
			throw Util.mapSystemException(ex);
		}
	}

	/**
	 * Asks the servant whether another EJBObject refers to the same bean.
	 */
	@Override
	public boolean isIdentical(EJBObject other)
		throws RemoteException
	{
		if (Util.isLocal(this)) {
			ServantObject servantObject = _servant_preinvoke("isIdentical", ejbObjectClass == null ? (ejbObjectClass = loadClass("javax.ejb.EJBObject")) : ejbObjectClass);
			if (servantObject == null) { return this.isIdentical(other); }
			try {
				// On the local path the other reference goes through copyObject before the servant
				// sees it.
				EJBObject otherCopy = (EJBObject)Util.copyObject(other, _orb());
				boolean identical = ((EJBObject)servantObject.servant).isIdentical(otherCopy);
				return identical;
			}
			catch (Throwable ex)
			{
				Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			}
			finally
			{
				_servant_postinvoke(servantObject);
			}
		}
		try {
			org.omg.CORBA.portable.InputStream in = null;
			try { 
				org.omg.CORBA.portable.OutputStream out = _request("isIdentical", true);
				// The other bean is written as a remote object reference, not as a value.
				Util.writeRemoteObject(out, other);
				in = _invoke(out);
				// The reply holds a single boolean.
				return in.read_boolean();
			} catch (ApplicationException ex) {
				in = ex.getInputStream();
				String id = in.read_string();
				throw new UnexpectedException(id);
			} catch (RemarshalException ex) {
				return isIdentical(other);
			}
			finally { 
				_releaseReply(in);
			} 
		} catch (SystemException ex) {
			throw Util.mapSystemException(ex);
		}
	}

	/**
	 * The only method in this stub with a declared application exception. RemoveException is
	 * passed through on both paths instead of becoming an UnexpectedException.
	 */
	@Override
	public void remove()
		throws RemoteException, RemoveException
	{
		if (Util.isLocal(this)) {
			ServantObject servantObject = _servant_preinvoke("remove", ejbObjectClass == null ? (ejbObjectClass = loadClass("javax.ejb.EJBObject")) : ejbObjectClass);
			if (servantObject == null) { 
				this.remove(); 
			} else {
				try {
					((EJBObject)servantObject.servant).remove();
					return;
				}
				catch (Throwable ex)
				{
					Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
					// A copied RemoveException is rethrown unchanged; any other throwable goes
					// through wrapException.
					if ((exCopy instanceof RemoveException)) {
						throw ((RemoveException)exCopy);
					}
					throw Util.wrapException(exCopy);
				}
				finally
				{
					_servant_postinvoke(servantObject);
				}
			} 
		}
		else { 
			try {
				InputStream in = null;
				try { 
					org.omg.CORBA.portable.OutputStream out = _request("remove", true);
					_invoke(out);
				} catch (ApplicationException ex) {
					in = (InputStream)ex.getInputStream();
					String id = in.read_string();
					// The repository ID tells which exception the server raised. If it is the ID
					// for RemoveException, the exception value that follows it in the stream is
					// read and thrown. Any other ID still ends as an UnexpectedException.
					if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
					{
						throw ((RemoveException)in.read_value(removeExceptionClass == null ? (removeExceptionClass = loadClass("javax.ejb.RemoveException")) : removeExceptionClass));
					}
					throw new UnexpectedException(id);
				} catch (RemarshalException ex) {
					// Repeats the remove after a remarshal request, including the isLocal check.
					remove();
				} finally {
					_releaseReply(in);
				} 
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} 
	}

	/**
	 * Sends a policy and its enforcement flags, marshalled in that order.
	 */
	@Override
	public void setPolicyEnforcementFlags(PolicyLiteVO policy, PolicyEnforcementFlagsVO flags)
		throws RemoteException
	{
		if (Util.isLocal(this)) {
			ServantObject servantObject = _servant_preinvoke("setPolicyEnforcementFlags", auditClass == null ? (auditClass = loadClass("com.ibm.btb.audit.api.Audit")) : auditClass);
			if (servantObject == null) { 
				this.setPolicyEnforcementFlags(policy, flags); 
			} else {
				try {
					// copies[0] is the policy and copies[1] the flags.
					Object[] copies = Util.copyObjects(new Object[] {policy, flags}, _orb());
					PolicyLiteVO policyCopy = (PolicyLiteVO)copies[0];
					PolicyEnforcementFlagsVO flagsCopy = (PolicyEnforcementFlagsVO)copies[1];
					((Audit)servantObject.servant).setPolicyEnforcementFlags(policyCopy, flagsCopy);
					return;
				}
				catch (Throwable ex)
				{
					Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
					throw Util.wrapException(exCopy);
				}
				finally
				{
					_servant_postinvoke(servantObject);
				}
			} 
		}
		else { 
			try {
				InputStream in = null;
				try { 
					OutputStream out = (OutputStream)_request("setPolicyEnforcementFlags", true);
					out.write_value(policy, policyLiteVOClass == null ? (policyLiteVOClass = loadClass("com.ibm.btb.pe.facade.p3p.PolicyLiteVO")) : policyLiteVOClass);
					out.write_value(flags, policyEnforcementFlagsVOClass == null ? (policyEnforcementFlagsVOClass = loadClass("com.ibm.btb.deploy.server.valueobjs.PolicyEnforcementFlagsVO")) : policyEnforcementFlagsVOClass);
					_invoke(out);
				} catch (ApplicationException ex) {
					in = (InputStream)ex.getInputStream();
					String id = in.read_string();
					throw new UnexpectedException(id);
				} catch (RemarshalException ex) {
					setPolicyEnforcementFlags(policy, flags);
				} finally {
					_releaseReply(in);
				} 
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} 
	}

	/**
	 * Sends a monitor string and mapping data for the auth ID mapping rules.
	 */
	@Override
	public void updateAuthIDMappingRulesByMonitor(String monitor, MappingData mappingData)
		throws RemoteException
	{
		if (Util.isLocal(this)) {
			ServantObject servantObject = _servant_preinvoke("updateAuthIDMappingRulesByMonitor", auditClass == null ? (auditClass = loadClass("com.ibm.btb.audit.api.Audit")) : auditClass);
			if (servantObject == null) { 
				this.updateAuthIDMappingRulesByMonitor(monitor, mappingData); 
			} else {
				try {
					// Both arguments, the string included, are copied in one call; copies[0] is
					// the monitor and copies[1] the mapping data.
					Object[] copies = Util.copyObjects(new Object[] {monitor, mappingData}, _orb());
					String monitorCopy = (String)copies[0];
					MappingData mappingDataCopy = (MappingData)copies[1];
					((Audit)servantObject.servant).updateAuthIDMappingRulesByMonitor(monitorCopy, mappingDataCopy);
					return;
				}
				catch (Throwable ex)
				{
					Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
					throw Util.wrapException(exCopy);
				}
				finally
				{
					_servant_postinvoke(servantObject);
				}
			} 
		}
		else { 
			try {
				InputStream in = null;
				try { 
					OutputStream out = (OutputStream)_request("updateAuthIDMappingRulesByMonitor", true);
					out.write_value(monitor, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass);
					// The mapping data is written after the monitor, using the class cached in
					// mappingDataClass.
					out.write_value(mappingData, mappingDataClass == null ? (mappingDataClass = loadClass("com.ibm.btb.cms.data.MappingData")) : mappingDataClass);
					_invoke(out);
				} catch (ApplicationException ex) {
					in = (InputStream)ex.getInputStream();
					String id = in.read_string();
					throw new UnexpectedException(id);
				} catch (RemarshalException ex) {
					updateAuthIDMappingRulesByMonitor(monitor, mappingData);
				} finally {
					_releaseReply(in);
				} 
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} 
	}

	/**
	 * Has the same structure as updateAuthIDMappingRulesByMonitor. Only the operation name sent
	 * and the servant method called differ, so both must change together if the interface changes.
	 */
	@Override
	public void updatePurposeMappingRulesByMonitor(String monitor, MappingData mappingData)
		throws RemoteException
	{
		if (Util.isLocal(this)) {
			ServantObject servantObject = _servant_preinvoke("updatePurposeMappingRulesByMonitor", auditClass == null ? (auditClass = loadClass("com.ibm.btb.audit.api.Audit")) : auditClass);
			if (servantObject == null) { 
				this.updatePurposeMappingRulesByMonitor(monitor, mappingData); 
			} else {
				try {
					Object[] copies = Util.copyObjects(new Object[] {monitor, mappingData}, _orb());
					String monitorCopy = (String)copies[0];
					MappingData mappingDataCopy = (MappingData)copies[1];
					((Audit)servantObject.servant).updatePurposeMappingRulesByMonitor(monitorCopy, mappingDataCopy);
					return;
				}
				catch (Throwable ex)
				{
					Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
					throw Util.wrapException(exCopy);
				}
				finally
				{
					_servant_postinvoke(servantObject);
				}
			} 
		}
		else { 
			try {
				InputStream in = null;
				try { 
					OutputStream out = (OutputStream)_request("updatePurposeMappingRulesByMonitor", true);
					out.write_value(monitor, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass);
					out.write_value(mappingData, mappingDataClass == null ? (mappingDataClass = loadClass("com.ibm.btb.cms.data.MappingData")) : mappingDataClass);
					_invoke(out);
				} catch (ApplicationException ex) {
					in = (InputStream)ex.getInputStream();
					String id = in.read_string();
					throw new UnexpectedException(id);
				} catch (RemarshalException ex) {
					updatePurposeMappingRulesByMonitor(monitor, mappingData);
				} finally {
					_releaseReply(in);
				} 
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} 
	}

	/**
	 * Takes two strings. They are passed to the servant uncopied on the local path and sent as two
	 * String value types on the remote path.
	 */
	@Override
	public void updatePurposeMappingsForMonitorPostPolicyArchive(String string1, String string2)
		throws RemoteException
	{
		if (Util.isLocal(this)) {
			ServantObject servantObject = _servant_preinvoke("updatePurposeMappingsForMonitorPostPolicyArchive", auditClass == null ? (auditClass = loadClass("com.ibm.btb.audit.api.Audit")) : auditClass);
			if (servantObject == null) { 
				this.updatePurposeMappingsForMonitorPostPolicyArchive(string1, string2); 
			} else {
				try {
					((Audit)servantObject.servant).updatePurposeMappingsForMonitorPostPolicyArchive(string1, string2);
					return;
				}
				catch (Throwable ex)
				{
					Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
					throw Util.wrapException(exCopy);
				}
				finally
				{
					_servant_postinvoke(servantObject);
				}
			} 
		}
		else { 
			try {
				InputStream in = null;
				try { 
					OutputStream out = (OutputStream)_request("updatePurposeMappingsForMonitorPostPolicyArchive", true);
					out.write_value(string1, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass);
					// The second string reuses the stringClass cache filled by the first.
					out.write_value(string2, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass);
					_invoke(out);
				} catch (ApplicationException ex) {
					in = (InputStream)ex.getInputStream();
					String id = in.read_string();
					throw new UnexpectedException(id);
				} catch (RemarshalException ex) {
					updatePurposeMappingsForMonitorPostPolicyArchive(string1, string2);
				} finally {
					_releaseReply(in);
				} 
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} 
	}

	/**
	 * Class objects in these fields are null until first used, when a lazy null check in a method
	 * fills them through loadClass. They are static, so every stub of this class shares them.
	 */
	static Class ejbHomeClass;
	static Class ejbObjectClass;
	static Class removeExceptionClass;
	static Class handleClass;
	/**
	 * Used for every String argument in every method of this stub.
	 */
	static Class stringClass;
	static Class piiTypePkClass;
	/**
	 * Used for the raw list arguments of archivePolicy, createPIITypeAssignAndEvalRules and
	 * deployPolicy.
	 */
	static Class arrayListClass;
	/**
	 * The type passed to _servant_preinvoke by every Audit business method; the EJBObject methods
	 * use ejbObjectClass.
	 */
	static Class auditClass;
	static Class piiTypeAssignmentVOClass;
	static Class policyLiteVOClass;
	static Class policyEnforcementFlagsVOClass;
	static Class mappingDataClass;
}
