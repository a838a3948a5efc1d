/*
 * Client-side RMI-IIOP proxy for the AuthorizationServiceServerBiz remote interface, letting
 * callers list auth services and plug-ins, query users and groups, and start, stop and reconfigure
 * a service. Each public method first asks Util.isLocal whether the target object lives in this
 * VM. If not, it marshals the arguments into a request, invokes it, reads the result from the
 * reply and turns any user exception back into its declared Java type by repository ID. If it is
 * local, it gets the servant through _servant_preinvoke, calls it on copies of the arguments,
 * copies the result or exception back and always ends with _servant_postinvoke. Lazily loaded
 * static Class fields are shared by all methods to name the value types being marshalled.
 */
package com.ibm.btb.auth.session;

import com.ibm.btb.auth.exceptions.AuthPluginParameterException;
import com.ibm.btb.auth.exceptions.AuthServiceConfigurationException;
import com.ibm.btb.auth.exceptions.AuthServiceException;
import com.ibm.btb.auth.exceptions.AuthServiceExistenceException;
import com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException;
import com.ibm.btb.auth.exceptions.AuthServiceParameterException;
import com.ibm.btb.auth.valueobjects.AuthServiceConfig;
import com.ibm.btb.cms.data.AuthPluginInfo;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Stub supplies the request, invoke, release and servant hooks used below, while the interface
 * fixes the method set. Every method follows the same two-path shape, so a change to one operation
 * usually has to be mirrored in both its remote and local halves.
 */
public class _AuthorizationServiceServerBiz_Stub extends Stub implements AuthorizationServiceServerBiz, Remote
{
	/**
	 * Single repository ID returned by _ids, which the ORB uses to tell which remote interface
	 * this stub stands for; it must match the ID the server side registers for the interface.
	 */
	private static final String[] typeIds = new String[]
	{
		"RMI:com.ibm.btb.auth.session.AuthorizationServiceServerBiz:0000000000000000"
	};
	/**
	 * These Class fields start null and are filled on first use by the inline "field != null ?
	 * field : (field = loadClass(...))" pattern in each method. Later calls reuse the cached Class
	 * instead of looking it up by name again. The AuthorizationServiceServerBiz entry is the one
	 * passed to _servant_preinvoke on every local call.
	 */
	static Class classAuthPluginInfo;
	static Class classAuthPluginParameterException;
	static Class classAuthServiceConfigurationException;
	static Class classAuthServiceException;
	static Class classAuthorizationServiceServerBiz;
	static Class classArrayList;
	static Class classString;
	static Class classAuthServiceParameterException;
	static Class classAuthServiceExistenceException;
	static Class classAuthServiceConfig;
	static Class classAuthServiceNotInitializedException;

	/**
	 * Part of the ORB's object contract: it returns the shared array itself, not a copy, so
	 * callers must not change its contents.
	 */
	public String[] _ids()
	{
		return typeIds;
	}

	/**
	 * Turns the checked ClassNotFoundException into a NoClassDefFoundError. The class-caching
	 * expressions can then sit inline in methods whose throws clauses do not list
	 * ClassNotFoundException, and a missing class surfaces as an Error at first use rather than at
	 * stub load.
	 */
	static Class loadClass(String paramString)
	{
		try
		{
			return Class.forName(paramString);
		}
		catch (ClassNotFoundException localClassNotFoundException)
		{
			throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
		}
	}

	/**
	 * Takes no arguments and declares only RemoteException. Any application exception from the
	 * server therefore ends as UnexpectedException, and only system failures are mapped to other
	 * RMI exceptions.
	 */
	public ArrayList getAllAuthSvcs()
			throws RemoteException
	{
		// On a remote object, or when no same-VM servant is available, the call goes over the
		// wire; otherwise it skips marshalling and uses the servant directly below.
		if (!Util.isLocal(this))
		{
			try
			{
				InputStream localInputStream = null;
				try
				{
					// The operation name uses the IDL attribute-read form "_get_" plus the
					// property name, because a no-argument getter maps to an attribute accessor.
					// It must match what the server side dispatches on. The true flag asks for a
					// reply.
					OutputStream localOutputStream = _request("_get_allAuthSvcs", true);
					// _invoke sends the request and blocks for the reply; a user exception on the
					// server comes back as ApplicationException, and a retry request as
					// RemarshalException.
					localInputStream = (InputStream) _invoke(localOutputStream);
					// read_value needs the expected Class to unmarshal a value type; for example
					// the first call loads java.util.ArrayList by name and caches it, and later
					// calls reuse classArrayList.
					return (ArrayList) localInputStream.read_value(classArrayList != null ? classArrayList : (classArrayList = loadClass("java.util.ArrayList")));
				}
				catch (ApplicationException localApplicationException1)
				{
					// The exception's stream starts with the repository ID string. Since this
					// method declares no user exceptions, every ID is reported as
					// UnexpectedException carrying that ID as its message.
					localInputStream = (InputStream) localApplicationException1.getInputStream();
					String str1 = localInputStream.read_string();
					throw new UnexpectedException(str1);
				}
				catch (RemarshalException localRemarshalException1)
				{
					// the ORB asks for the request to be sent again
					return getAllAuthSvcs();
				}
				finally
				{
					// Runs on success, on every exception path and after a retry. localInputStream
					// holds whichever reply stream was read, so the ORB can free it; on the retry
					// path it is still null here.
					_releaseReply(localInputStream);
				}
			}
			catch (SystemException localSystemException1)
			{
				// Wraps the whole remote path so any CORBA SystemException thrown while
				// marshalling, invoking or reading becomes the matching RMI exception through
				// Util.mapSystemException, keeping callers in RMI terms.
				throw Util.mapSystemException(localSystemException1);
			}
		}
		// servant in the same VM: call it directly and copy the results
		ServantObject localServantObject = _servant_preinvoke("_get_allAuthSvcs", classAuthorizationServiceServerBiz != null ? classAuthorizationServiceServerBiz : (classAuthorizationServiceServerBiz = loadClass("com.ibm.btb.auth.session.AuthorizationServiceServerBiz")));
		// A null ServantObject means the servant cannot be used locally for this call. Calling the
		// method again re-runs Util.isLocal, which may now pick the remote path.
		if (localServantObject == null)
			return getAllAuthSvcs();
		try
		{
			ArrayList localArrayList = ((AuthorizationServiceServerBiz) localServantObject.servant).getAllAuthSvcs();
			// The result is copied so the caller never shares an object graph with the servant,
			// keeping pass-by-value semantics the same as for a remote call.
			return (ArrayList) Util.copyObject(localArrayList, _orb());
		}
		catch (Throwable localThrowable1)
		{
			// The thrown object is also copied before it leaves the servant. Since no user
			// exceptions are declared here, everything goes through Util.wrapException, which
			// yields an unchecked or RemoteException form that can be thrown.
			Throwable localThrowable2 = (Throwable) Util.copyObject(localThrowable1, _orb());
			throw Util.wrapException(localThrowable2);
		}
		finally
		{
			// Always paired with the _servant_preinvoke above, even when the servant throws;
			// skipping it would leave the ORB's per-call servant state open.
			_servant_postinvoke(localServantObject);
		}
	}

	/**
	 * Looks up one auth service entry by name. It declares two user exceptions besides
	 * RemoteException, and both paths map failures back to exactly those two types.
	 */
	public AuthPluginInfo getAuthSvcByName(String paramString)
			throws AuthServiceParameterException, AuthServiceExistenceException, RemoteException
	{
		if (!Util.isLocal(this))
		{
			try
			{
				InputStream localInputStream = null;
				try
				{
					// The cast to the CORBA 2.3 OutputStream is needed because write_value, used
					// to marshal value types such as String, exists only on that subtype.
					org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) _request("getAuthSvcByName", true);
					localOutputStream.write_value(paramString, classString != null ? classString : (classString = loadClass("java.lang.String")));
					localInputStream = (InputStream) _invoke(localOutputStream);
					return (AuthPluginInfo) localInputStream.read_value(classAuthPluginInfo != null ? classAuthPluginInfo : (classAuthPluginInfo = loadClass("com.ibm.btb.cms.data.AuthPluginInfo")));
				}
				catch (ApplicationException localApplicationException1)
				{
					localInputStream = (InputStream) localApplicationException1.getInputStream();
					String str1 = localInputStream.read_string();
					// Repository IDs are compared with exact string equality. For example, a reply
					// tagged with the AuthServiceExistenceEx ID is read as
					// AuthServiceExistenceException and rethrown. The remaining stream after the
					// ID holds the exception's state.
					if (str1.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceParameterEx:1.0"))
						throw ((AuthServiceParameterException) localInputStream.read_value(classAuthServiceParameterException != null ? classAuthServiceParameterException : (classAuthServiceParameterException = loadClass("com.ibm.btb.auth.exceptions.AuthServiceParameterException"))));
					if (str1.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceExistenceEx:1.0"))
						throw ((AuthServiceExistenceException) localInputStream.read_value(classAuthServiceExistenceException != null ? classAuthServiceExistenceException : (classAuthServiceExistenceException = loadClass("com.ibm.btb.auth.exceptions.AuthServiceExistenceException"))));
					// Any ID other than the two declared ones, such as one for an exception type
					// added on the server only, falls through to UnexpectedException.
					throw new UnexpectedException(str1);
				}
				catch (RemarshalException localRemarshalException1)
				{
					// Retrying by recursion re-marshals the same argument from scratch, because
					// the first request stream cannot be reused after a RemarshalException.
					return getAuthSvcByName(paramString);
				}
				finally
				{
					_releaseReply(localInputStream);
				}
			}
			catch (SystemException localSystemException1)
			{
				throw Util.mapSystemException(localSystemException1);
			}
		}
		// Unlike the remote path, the local path passes paramString straight to the servant with
		// no copy. Only the returned AuthPluginInfo and any thrown exception are copied.
		ServantObject localServantObject = _servant_preinvoke("getAuthSvcByName", classAuthorizationServiceServerBiz != null ? classAuthorizationServiceServerBiz : (classAuthorizationServiceServerBiz = loadClass("com.ibm.btb.auth.session.AuthorizationServiceServerBiz")));
		if (localServantObject == null)
			return getAuthSvcByName(paramString);
		try
		{
			// The servant field holds the implementation object, cast to the interface so the call
			// dispatches to the real method in this VM.
			AuthPluginInfo localAuthPluginInfo = ((AuthorizationServiceServerBiz) localServantObject.servant).getAuthSvcByName(paramString);
			return (AuthPluginInfo) Util.copyObject(localAuthPluginInfo, _orb());
		}
		catch (Throwable localThrowable1)
		{
			Throwable localThrowable2 = (Throwable) Util.copyObject(localThrowable1, _orb());
			// The instanceof checks restore the declared exception types from the copied
			// Throwable, so callers see the same types as on the remote path. Anything else is
			// wrapped.
			if ((localThrowable2 instanceof AuthServiceParameterException))
				throw ((AuthServiceParameterException) localThrowable2);
			if ((localThrowable2 instanceof AuthServiceExistenceException))
				throw ((AuthServiceExistenceException) localThrowable2);
			throw Util.wrapException(localThrowable2);
		}
		finally
		{
			_servant_postinvoke(localServantObject);
		}
	}

	/**
	 * Returns a list for a user within the given plug-in. It declares four user exceptions, and
	 * the remote and local paths check them in the same order, with the first match winning.
	 */
	public ArrayList getGroupMembership(AuthPluginInfo paramAuthPluginInfo, String paramString)
			throws AuthPluginParameterException, AuthServiceConfigurationException, AuthServiceException, AuthServiceNotInitializedException, RemoteException
	{
		if (!Util.isLocal(this))
		{
			try
			{
				InputStream localInputStream = null;
				try
				{
					// Both arguments are written in declaration order: AuthPluginInfo, then
					// String. The server reads them back in that order, so reordering the writes
					// would break unmarshalling.
					org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) _request("getGroupMembership", true);
					localOutputStream.write_value(paramAuthPluginInfo, classAuthPluginInfo != null ? classAuthPluginInfo : (classAuthPluginInfo = loadClass("com.ibm.btb.cms.data.AuthPluginInfo")));
					localOutputStream.write_value(paramString, classString != null ? classString : (classString = loadClass("java.lang.String")));
					localInputStream = (InputStream) _invoke(localOutputStream);
					return (ArrayList) localInputStream.read_value(classArrayList != null ? classArrayList : (classArrayList = loadClass("java.util.ArrayList")));
				}
				catch (ApplicationException localApplicationException1)
				{
					localInputStream = (InputStream) localApplicationException1.getInputStream();
					String str1 = localInputStream.read_string();
					// The reply ID is matched against the four declared exceptions in the same
					// order as the throws clause; an ID matching none of them becomes
					// UnexpectedException.
					if (str1.equals("IDL:com/ibm/btb/auth/exceptions/AuthPluginParameterEx:1.0"))
						throw ((AuthPluginParameterException) localInputStream.read_value(classAuthPluginParameterException != null ? classAuthPluginParameterException : (classAuthPluginParameterException = loadClass("com.ibm.btb.auth.exceptions.AuthPluginParameterException"))));
					if (str1.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceConfigurationEx:1.0"))
						throw ((AuthServiceConfigurationException) localInputStream.read_value(classAuthServiceConfigurationException != null ? classAuthServiceConfigurationException : (classAuthServiceConfigurationException = loadClass("com.ibm.btb.auth.exceptions.AuthServiceConfigurationException"))));
					if (str1.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceEx:1.0"))
						throw ((AuthServiceException) localInputStream.read_value(classAuthServiceException != null ? classAuthServiceException : (classAuthServiceException = loadClass("com.ibm.btb.auth.exceptions.AuthServiceException"))));
					if (str1.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceNotInitializedEx:1.0"))
						throw ((AuthServiceNotInitializedException) localInputStream.read_value(classAuthServiceNotInitializedException != null ? classAuthServiceNotInitializedException : (classAuthServiceNotInitializedException = loadClass("com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException"))));
					throw new UnexpectedException(str1);
				}
				catch (RemarshalException localRemarshalException1)
				{
					return getGroupMembership(paramAuthPluginInfo, paramString);
				}
				finally
				{
					_releaseReply(localInputStream);
				}
			}
			catch (SystemException localSystemException1)
			{
				throw Util.mapSystemException(localSystemException1);
			}
		}
		ServantObject localServantObject = _servant_preinvoke("getGroupMembership", classAuthorizationServiceServerBiz != null ? classAuthorizationServiceServerBiz : (classAuthorizationServiceServerBiz = loadClass("com.ibm.btb.auth.session.AuthorizationServiceServerBiz")));
		if (localServantObject == null)
			return getGroupMembership(paramAuthPluginInfo, paramString);
		try
		{
			// Util.copyObjects copies both arguments in one call so that sharing between them is
			// preserved. If the same object were passed twice, the servant would still see one
			// object, just as after a remote round trip.
			Object[] arrayOfObject = Util.copyObjects(new Object[]
			{
				paramAuthPluginInfo, paramString
			}, _orb());
			AuthPluginInfo localAuthPluginInfo = (AuthPluginInfo) arrayOfObject[0];
			String str2 = (String) arrayOfObject[1];
			// The servant receives only the copies, so changes it makes to its arguments never
			// reach the caller's objects.
			ArrayList localArrayList = ((AuthorizationServiceServerBiz) localServantObject.servant).getGroupMembership(localAuthPluginInfo, str2);
			return (ArrayList) Util.copyObject(localArrayList, _orb());
		}
		catch (Throwable localThrowable1)
		{
			// Exceptions are copied first and then tested, so the thrown instance is never the one
			// the servant created.
			Throwable localThrowable2 = (Throwable) Util.copyObject(localThrowable1, _orb());
			if ((localThrowable2 instanceof AuthPluginParameterException))
				throw ((AuthPluginParameterException) localThrowable2);
			if ((localThrowable2 instanceof AuthServiceConfigurationException))
				throw ((AuthServiceConfigurationException) localThrowable2);
			if ((localThrowable2 instanceof AuthServiceException))
				throw ((AuthServiceException) localThrowable2);
			if ((localThrowable2 instanceof AuthServiceNotInitializedException))
				throw ((AuthServiceNotInitializedException) localThrowable2);
			throw Util.wrapException(localThrowable2);
		}
		finally
		{
			_servant_postinvoke(localServantObject);
		}
	}

	/**
	 * Same argument order, exception set and two-path flow as getGroupMembership; only the
	 * operation name sent to the server and the servant method differ.
	 */
	public ArrayList getGroupMembershipForEnforcement(AuthPluginInfo paramAuthPluginInfo, String paramString)
			throws AuthPluginParameterException, AuthServiceConfigurationException, AuthServiceException, AuthServiceNotInitializedException, RemoteException
	{
		if (!Util.isLocal(this))
		{
			try
			{
				InputStream localInputStream = null;
				try
				{
					// The operation name string must match the server's dispatch for this method.
					// Sharing the name with the non-enforcement variant would route the call to
					// the wrong method.
					org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) _request("getGroupMembershipForEnforcement", true);
					localOutputStream.write_value(paramAuthPluginInfo, classAuthPluginInfo != null ? classAuthPluginInfo : (classAuthPluginInfo = loadClass("com.ibm.btb.cms.data.AuthPluginInfo")));
					localOutputStream.write_value(paramString, classString != null ? classString : (classString = loadClass("java.lang.String")));
					localInputStream = (InputStream) _invoke(localOutputStream);
					return (ArrayList) localInputStream.read_value(classArrayList != null ? classArrayList : (classArrayList = loadClass("java.util.ArrayList")));
				}
				catch (ApplicationException localApplicationException1)
				{
					localInputStream = (InputStream) localApplicationException1.getInputStream();
					String str1 = localInputStream.read_string();
					if (str1.equals("IDL:com/ibm/btb/auth/exceptions/AuthPluginParameterEx:1.0"))
						throw ((AuthPluginParameterException) localInputStream.read_value(classAuthPluginParameterException != null ? classAuthPluginParameterException : (classAuthPluginParameterException = loadClass("com.ibm.btb.auth.exceptions.AuthPluginParameterException"))));
					if (str1.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceConfigurationEx:1.0"))
						throw ((AuthServiceConfigurationException) localInputStream.read_value(classAuthServiceConfigurationException != null ? classAuthServiceConfigurationException : (classAuthServiceConfigurationException = loadClass("com.ibm.btb.auth.exceptions.AuthServiceConfigurationException"))));
					if (str1.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceEx:1.0"))
						throw ((AuthServiceException) localInputStream.read_value(classAuthServiceException != null ? classAuthServiceException : (classAuthServiceException = loadClass("com.ibm.btb.auth.exceptions.AuthServiceException"))));
					if (str1.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceNotInitializedEx:1.0"))
						throw ((AuthServiceNotInitializedException) localInputStream.read_value(classAuthServiceNotInitializedException != null ? classAuthServiceNotInitializedException : (classAuthServiceNotInitializedException = loadClass("com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException"))));
					throw new UnexpectedException(str1);
				}
				catch (RemarshalException localRemarshalException1)
				{
					return getGroupMembershipForEnforcement(paramAuthPluginInfo, paramString);
				}
				finally
				{
					_releaseReply(localInputStream);
				}
			}
			catch (SystemException localSystemException1)
			{
				throw Util.mapSystemException(localSystemException1);
			}
		}
		// The local dispatch uses this method's own operation name, so the ORB treats it as a
		// separate call from getGroupMembership.
		ServantObject localServantObject = _servant_preinvoke("getGroupMembershipForEnforcement", classAuthorizationServiceServerBiz != null ? classAuthorizationServiceServerBiz : (classAuthorizationServiceServerBiz = loadClass("com.ibm.btb.auth.session.AuthorizationServiceServerBiz")));
		if (localServantObject == null)
			return getGroupMembershipForEnforcement(paramAuthPluginInfo, paramString);
		try
		{
			Object[] arrayOfObject = Util.copyObjects(new Object[]
			{
				paramAuthPluginInfo, paramString
			}, _orb());
			AuthPluginInfo localAuthPluginInfo = (AuthPluginInfo) arrayOfObject[0];
			String str2 = (String) arrayOfObject[1];
			// The argument copies from the line above are the ones passed on, and the returned
			// list is copied again before being handed back.
			ArrayList localArrayList = ((AuthorizationServiceServerBiz) localServantObject.servant).getGroupMembershipForEnforcement(localAuthPluginInfo, str2);
			return (ArrayList) Util.copyObject(localArrayList, _orb());
		}
		catch (Throwable localThrowable1)
		{
			Throwable localThrowable2 = (Throwable) Util.copyObject(localThrowable1, _orb());
			if ((localThrowable2 instanceof AuthPluginParameterException))
				throw ((AuthPluginParameterException) localThrowable2);
			if ((localThrowable2 instanceof AuthServiceConfigurationException))
				throw ((AuthServiceConfigurationException) localThrowable2);
			if ((localThrowable2 instanceof AuthServiceException))
				throw ((AuthServiceException) localThrowable2);
			if ((localThrowable2 instanceof AuthServiceNotInitializedException))
				throw ((AuthServiceNotInitializedException) localThrowable2);
			throw Util.wrapException(localThrowable2);
		}
		finally
		{
			_servant_postinvoke(localServantObject);
		}
	}

	/**
	 * Sends one AuthPluginInfo and returns nothing. It declares three user exceptions;
	 * AuthServiceNotInitializedException is not among them, so that ID would arrive as
	 * UnexpectedException here.
	 */
	public void initializeAuthService(AuthPluginInfo paramAuthPluginInfo)
			throws AuthPluginParameterException, AuthServiceConfigurationException, AuthServiceException, RemoteException
	{
		if (!Util.isLocal(this))
		{
			try
			{
				InputStream localInputStream = null;
				try
				{
					org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) _request("initializeAuthService", true);
					localOutputStream.write_value(paramAuthPluginInfo, classAuthPluginInfo != null ? classAuthPluginInfo : (classAuthPluginInfo = loadClass("com.ibm.btb.cms.data.AuthPluginInfo")));
					// The reply stream from _invoke is not kept because there is no result to
					// read. A normal return therefore leaves localInputStream null for the finally
					// block.
					_invoke(localOutputStream);
					return;
				}
				catch (ApplicationException localApplicationException1)
				{
					// Only on this path is a reply stream assigned. It is needed to read the
					// exception, and the finally block then releases it.
					localInputStream = (InputStream) localApplicationException1.getInputStream();
					String str1 = localInputStream.read_string();
					if (str1.equals("IDL:com/ibm/btb/auth/exceptions/AuthPluginParameterEx:1.0"))
						throw ((AuthPluginParameterException) localInputStream.read_value(classAuthPluginParameterException != null ? classAuthPluginParameterException : (classAuthPluginParameterException = loadClass("com.ibm.btb.auth.exceptions.AuthPluginParameterException"))));
					if (str1.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceConfigurationEx:1.0"))
						throw ((AuthServiceConfigurationException) localInputStream.read_value(classAuthServiceConfigurationException != null ? classAuthServiceConfigurationException : (classAuthServiceConfigurationException = loadClass("com.ibm.btb.auth.exceptions.AuthServiceConfigurationException"))));
					if (str1.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceEx:1.0"))
						throw ((AuthServiceException) localInputStream.read_value(classAuthServiceException != null ? classAuthServiceException : (classAuthServiceException = loadClass("com.ibm.btb.auth.exceptions.AuthServiceException"))));
					throw new UnexpectedException(str1);
				}
				catch (RemarshalException localRemarshalException1)
				{
					// After the retry completes, return ends this call; without it control would
					// fall out of the try and on into the local path below.
					initializeAuthService(paramAuthPluginInfo);
					return;
				}
				finally
				{
					_releaseReply(localInputStream);
				}
			}
			catch (SystemException localSystemException1)
			{
				throw Util.mapSystemException(localSystemException1);
			}
		}
		ServantObject localServantObject = _servant_preinvoke("initializeAuthService", classAuthorizationServiceServerBiz != null ? classAuthorizationServiceServerBiz : (classAuthorizationServiceServerBiz = loadClass("com.ibm.btb.auth.session.AuthorizationServiceServerBiz")));
		// Here the retry needs braces and an explicit return because the method is void, so it
		// cannot return the recursive result.
		if (localServantObject == null)
		{
			initializeAuthService(paramAuthPluginInfo);
			return;
		}
		try
		{
			// With a single argument a plain copyObject is enough, since there is no sharing
			// between arguments to preserve.
			AuthPluginInfo localAuthPluginInfo = (AuthPluginInfo) Util.copyObject(paramAuthPluginInfo, _orb());
			((AuthorizationServiceServerBiz) localServantObject.servant).initializeAuthService(localAuthPluginInfo);
		}
		catch (Throwable localThrowable1)
		{
			// The check order is AuthPluginParameter, AuthServiceConfiguration, AuthService,
			// matching the remote path's ID checks.
			Throwable localThrowable2 = (Throwable) Util.copyObject(localThrowable1, _orb());
			if ((localThrowable2 instanceof AuthPluginParameterException))
				throw ((AuthPluginParameterException) localThrowable2);
			if ((localThrowable2 instanceof AuthServiceConfigurationException))
				throw ((AuthServiceConfigurationException) localThrowable2);
			if ((localThrowable2 instanceof AuthServiceException))
				throw ((AuthServiceException) localThrowable2);
			throw Util.wrapException(localThrowable2);
		}
		finally
		{
			_servant_postinvoke(localServantObject);
		}
	}

	/**
	 * Answers a yes or no question for a user of the given plug-in. The result is a primitive, so
	 * it is read with read_boolean rather than read_value, and it needs no copying on the local
	 * path.
	 */
	public boolean isAuthServiceUser(AuthPluginInfo paramAuthPluginInfo, String paramString)
			throws AuthPluginParameterException, AuthServiceConfigurationException, AuthServiceException, AuthServiceNotInitializedException, RemoteException
	{
		if (!Util.isLocal(this))
		{
			try
			{
				InputStream localInputStream = null;
				try
				{
					org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) _request("isAuthServiceUser", true);
					localOutputStream.write_value(paramAuthPluginInfo, classAuthPluginInfo != null ? classAuthPluginInfo : (classAuthPluginInfo = loadClass("com.ibm.btb.cms.data.AuthPluginInfo")));
					localOutputStream.write_value(paramString, classString != null ? classString : (classString = loadClass("java.lang.String")));
					localInputStream = (InputStream) _invoke(localOutputStream);
					// The boolean is read directly from the reply. The server must have written a
					// boolean, because the stream has no type tag for primitives.
					return localInputStream.read_boolean();
				}
				catch (ApplicationException localApplicationException1)
				{
					localInputStream = (InputStream) localApplicationException1.getInputStream();
					String str1 = localInputStream.read_string();
					if (str1.equals("IDL:com/ibm/btb/auth/exceptions/AuthPluginParameterEx:1.0"))
						throw ((AuthPluginParameterException) localInputStream.read_value(classAuthPluginParameterException != null ? classAuthPluginParameterException : (classAuthPluginParameterException = loadClass("com.ibm.btb.auth.exceptions.AuthPluginParameterException"))));
					if (str1.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceConfigurationEx:1.0"))
						throw ((AuthServiceConfigurationException) localInputStream.read_value(classAuthServiceConfigurationException != null ? classAuthServiceConfigurationException : (classAuthServiceConfigurationException = loadClass("com.ibm.btb.auth.exceptions.AuthServiceConfigurationException"))));
					if (str1.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceEx:1.0"))
						throw ((AuthServiceException) localInputStream.read_value(classAuthServiceException != null ? classAuthServiceException : (classAuthServiceException = loadClass("com.ibm.btb.auth.exceptions.AuthServiceException"))));
					if (str1.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceNotInitializedEx:1.0"))
						throw ((AuthServiceNotInitializedException) localInputStream.read_value(classAuthServiceNotInitializedException != null ? classAuthServiceNotInitializedException : (classAuthServiceNotInitializedException = loadClass("com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException"))));
					throw new UnexpectedException(str1);
				}
				catch (RemarshalException localRemarshalException1)
				{
					return isAuthServiceUser(paramAuthPluginInfo, paramString);
				}
				finally
				{
					_releaseReply(localInputStream);
				}
			}
			catch (SystemException localSystemException1)
			{
				throw Util.mapSystemException(localSystemException1);
			}
		}
		ServantObject localServantObject = _servant_preinvoke("isAuthServiceUser", classAuthorizationServiceServerBiz != null ? classAuthorizationServiceServerBiz : (classAuthorizationServiceServerBiz = loadClass("com.ibm.btb.auth.session.AuthorizationServiceServerBiz")));
		// The retry re-enters the method with the original arguments, so the caller's objects are
		// never replaced by copies made before the retry.
		if (localServantObject == null)
			return isAuthServiceUser(paramAuthPluginInfo, paramString);
		try
		{
			Object[] arrayOfObject = Util.copyObjects(new Object[]
			{
				paramAuthPluginInfo, paramString
			}, _orb());
			AuthPluginInfo localAuthPluginInfo = (AuthPluginInfo) arrayOfObject[0];
			String str2 = (String) arrayOfObject[1];
			// The servant's boolean is returned as is; only the object arguments before the call
			// and any exception after it are copied.
			return ((AuthorizationServiceServerBiz) localServantObject.servant).isAuthServiceUser(localAuthPluginInfo, str2);
		}
		catch (Throwable localThrowable1)
		{
			Throwable localThrowable2 = (Throwable) Util.copyObject(localThrowable1, _orb());
			if ((localThrowable2 instanceof AuthPluginParameterException))
				throw ((AuthPluginParameterException) localThrowable2);
			if ((localThrowable2 instanceof AuthServiceConfigurationException))
				throw ((AuthServiceConfigurationException) localThrowable2);
			if ((localThrowable2 instanceof AuthServiceException))
				throw ((AuthServiceException) localThrowable2);
			if ((localThrowable2 instanceof AuthServiceNotInitializedException))
				throw ((AuthServiceNotInitializedException) localThrowable2);
			throw Util.wrapException(localThrowable2);
		}
		finally
		{
			_servant_postinvoke(localServantObject);
		}
	}

	/**
	 * Returns a list for the plug-in and string, with a long as the third argument. The long
	 * travels as a primitive, so it needs neither a Class nor a copy.
	 */
	public ArrayList listGroups(AuthPluginInfo paramAuthPluginInfo, String paramString, long paramLong)
			throws AuthPluginParameterException, AuthServiceConfigurationException, AuthServiceException, AuthServiceNotInitializedException, RemoteException
	{
		if (!Util.isLocal(this))
		{
			try
			{
				InputStream localInputStream = null;
				try
				{
					org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) _request("listGroups", true);
					localOutputStream.write_value(paramAuthPluginInfo, classAuthPluginInfo != null ? classAuthPluginInfo : (classAuthPluginInfo = loadClass("com.ibm.btb.cms.data.AuthPluginInfo")));
					localOutputStream.write_value(paramString, classString != null ? classString : (classString = loadClass("java.lang.String")));
					// write_longlong writes the 64-bit long, matching the Java type; the server
					// must read it third, after the two value types.
					localOutputStream.write_longlong(paramLong);
					localInputStream = (InputStream) _invoke(localOutputStream);
					return (ArrayList) localInputStream.read_value(classArrayList != null ? classArrayList : (classArrayList = loadClass("java.util.ArrayList")));
				}
				catch (ApplicationException localApplicationException1)
				{
					localInputStream = (InputStream) localApplicationException1.getInputStream();
					String str1 = localInputStream.read_string();
					if (str1.equals("IDL:com/ibm/btb/auth/exceptions/AuthPluginParameterEx:1.0"))
						throw ((AuthPluginParameterException) localInputStream.read_value(classAuthPluginParameterException != null ? classAuthPluginParameterException : (classAuthPluginParameterException = loadClass("com.ibm.btb.auth.exceptions.AuthPluginParameterException"))));
					if (str1.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceConfigurationEx:1.0"))
						throw ((AuthServiceConfigurationException) localInputStream.read_value(classAuthServiceConfigurationException != null ? classAuthServiceConfigurationException : (classAuthServiceConfigurationException = loadClass("com.ibm.btb.auth.exceptions.AuthServiceConfigurationException"))));
					if (str1.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceEx:1.0"))
						throw ((AuthServiceException) localInputStream.read_value(classAuthServiceException != null ? classAuthServiceException : (classAuthServiceException = loadClass("com.ibm.btb.auth.exceptions.AuthServiceException"))));
					if (str1.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceNotInitializedEx:1.0"))
						throw ((AuthServiceNotInitializedException) localInputStream.read_value(classAuthServiceNotInitializedException != null ? classAuthServiceNotInitializedException : (classAuthServiceNotInitializedException = loadClass("com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException"))));
					throw new UnexpectedException(str1);
				}
				catch (RemarshalException localRemarshalException1)
				{
					// The retry passes all three arguments unchanged, including the long.
					return listGroups(paramAuthPluginInfo, paramString, paramLong);
				}
				finally
				{
					_releaseReply(localInputStream);
				}
			}
			catch (SystemException localSystemException1)
			{
				throw Util.mapSystemException(localSystemException1);
			}
		}
		ServantObject localServantObject = _servant_preinvoke("listGroups", classAuthorizationServiceServerBiz != null ? classAuthorizationServiceServerBiz : (classAuthorizationServiceServerBiz = loadClass("com.ibm.btb.auth.session.AuthorizationServiceServerBiz")));
		if (localServantObject == null)
			return listGroups(paramAuthPluginInfo, paramString, paramLong);
		try
		{
			// Only the two object arguments go to copyObjects; paramLong is passed on directly
			// below because Java already passes primitives by value.
			Object[] arrayOfObject = Util.copyObjects(new Object[]
			{
				paramAuthPluginInfo, paramString
			}, _orb());
			AuthPluginInfo localAuthPluginInfo = (AuthPluginInfo) arrayOfObject[0];
			String str2 = (String) arrayOfObject[1];
			ArrayList localArrayList = ((AuthorizationServiceServerBiz) localServantObject.servant).listGroups(localAuthPluginInfo, str2, paramLong);
			return (ArrayList) Util.copyObject(localArrayList, _orb());
		}
		catch (Throwable localThrowable1)
		{
			Throwable localThrowable2 = (Throwable) Util.copyObject(localThrowable1, _orb());
			if ((localThrowable2 instanceof AuthPluginParameterException))
				throw ((AuthPluginParameterException) localThrowable2);
			if ((localThrowable2 instanceof AuthServiceConfigurationException))
				throw ((AuthServiceConfigurationException) localThrowable2);
			if ((localThrowable2 instanceof AuthServiceException))
				throw ((AuthServiceException) localThrowable2);
			if ((localThrowable2 instanceof AuthServiceNotInitializedException))
				throw ((AuthServiceNotInitializedException) localThrowable2);
			throw Util.wrapException(localThrowable2);
		}
		finally
		{
			_servant_postinvoke(localServantObject);
		}
	}

	/**
	 * Mirrors listGroups in argument order, wire encoding and exception set; only the operation
	 * name and the servant method differ.
	 */
	public ArrayList listUsers(AuthPluginInfo paramAuthPluginInfo, String paramString, long paramLong)
			throws AuthPluginParameterException, AuthServiceConfigurationException, AuthServiceException, AuthServiceNotInitializedException, RemoteException
	{
		if (!Util.isLocal(this))
		{
			try
			{
				InputStream localInputStream = null;
				try
				{
					org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) _request("listUsers", true);
					localOutputStream.write_value(paramAuthPluginInfo, classAuthPluginInfo != null ? classAuthPluginInfo : (classAuthPluginInfo = loadClass("com.ibm.btb.cms.data.AuthPluginInfo")));
					localOutputStream.write_value(paramString, classString != null ? classString : (classString = loadClass("java.lang.String")));
					// As in listGroups, the long goes last, after both value types, and must be
					// read back in that position.
					localOutputStream.write_longlong(paramLong);
					localInputStream = (InputStream) _invoke(localOutputStream);
					return (ArrayList) localInputStream.read_value(classArrayList != null ? classArrayList : (classArrayList = loadClass("java.util.ArrayList")));
				}
				catch (ApplicationException localApplicationException1)
				{
					localInputStream = (InputStream) localApplicationException1.getInputStream();
					String str1 = localInputStream.read_string();
					if (str1.equals("IDL:com/ibm/btb/auth/exceptions/AuthPluginParameterEx:1.0"))
						throw ((AuthPluginParameterException) localInputStream.read_value(classAuthPluginParameterException != null ? classAuthPluginParameterException : (classAuthPluginParameterException = loadClass("com.ibm.btb.auth.exceptions.AuthPluginParameterException"))));
					if (str1.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceConfigurationEx:1.0"))
						throw ((AuthServiceConfigurationException) localInputStream.read_value(classAuthServiceConfigurationException != null ? classAuthServiceConfigurationException : (classAuthServiceConfigurationException = loadClass("com.ibm.btb.auth.exceptions.AuthServiceConfigurationException"))));
					if (str1.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceEx:1.0"))
						throw ((AuthServiceException) localInputStream.read_value(classAuthServiceException != null ? classAuthServiceException : (classAuthServiceException = loadClass("com.ibm.btb.auth.exceptions.AuthServiceException"))));
					if (str1.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceNotInitializedEx:1.0"))
						throw ((AuthServiceNotInitializedException) localInputStream.read_value(classAuthServiceNotInitializedException != null ? classAuthServiceNotInitializedException : (classAuthServiceNotInitializedException = loadClass("com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException"))));
					throw new UnexpectedException(str1);
				}
				catch (RemarshalException localRemarshalException1)
				{
					return listUsers(paramAuthPluginInfo, paramString, paramLong);
				}
				finally
				{
					_releaseReply(localInputStream);
				}
			}
			catch (SystemException localSystemException1)
			{
				throw Util.mapSystemException(localSystemException1);
			}
		}
		// Local dispatch under the "listUsers" name. A null result falls back to the method's own
		// re-entry, like every other method here.
		ServantObject localServantObject = _servant_preinvoke("listUsers", classAuthorizationServiceServerBiz != null ? classAuthorizationServiceServerBiz : (classAuthorizationServiceServerBiz = loadClass("com.ibm.btb.auth.session.AuthorizationServiceServerBiz")));
		if (localServantObject == null)
			return listUsers(paramAuthPluginInfo, paramString, paramLong);
		try
		{
			Object[] arrayOfObject = Util.copyObjects(new Object[]
			{
				paramAuthPluginInfo, paramString
			}, _orb());
			AuthPluginInfo localAuthPluginInfo = (AuthPluginInfo) arrayOfObject[0];
			String str2 = (String) arrayOfObject[1];
			// Same flow as listGroups: copied object arguments, the original long, and a copied
			// result list.
			ArrayList localArrayList = ((AuthorizationServiceServerBiz) localServantObject.servant).listUsers(localAuthPluginInfo, str2, paramLong);
			return (ArrayList) Util.copyObject(localArrayList, _orb());
		}
		catch (Throwable localThrowable1)
		{
			Throwable localThrowable2 = (Throwable) Util.copyObject(localThrowable1, _orb());
			if ((localThrowable2 instanceof AuthPluginParameterException))
				throw ((AuthPluginParameterException) localThrowable2);
			if ((localThrowable2 instanceof AuthServiceConfigurationException))
				throw ((AuthServiceConfigurationException) localThrowable2);
			if ((localThrowable2 instanceof AuthServiceException))
				throw ((AuthServiceException) localThrowable2);
			if ((localThrowable2 instanceof AuthServiceNotInitializedException))
				throw ((AuthServiceNotInitializedException) localThrowable2);
			throw Util.wrapException(localThrowable2);
		}
		finally
		{
			_servant_postinvoke(localServantObject);
		}
	}

	/**
	 * Void call with one AuthPluginInfo. It declares only two user exceptions, the smallest set
	 * among the methods that take arguments.
	 */
	public void shutdownAuthService(AuthPluginInfo paramAuthPluginInfo)
			throws AuthPluginParameterException, AuthServiceException, RemoteException
	{
		if (!Util.isLocal(this))
		{
			try
			{
				InputStream localInputStream = null;
				try
				{
					org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) _request("shutdownAuthService", true);
					localOutputStream.write_value(paramAuthPluginInfo, classAuthPluginInfo != null ? classAuthPluginInfo : (classAuthPluginInfo = loadClass("com.ibm.btb.cms.data.AuthPluginInfo")));
					// As in initializeAuthService, no reply stream is kept on success, so the
					// finally block releases nothing.
					_invoke(localOutputStream);
					return;
				}
				catch (ApplicationException localApplicationException1)
				{
					localInputStream = (InputStream) localApplicationException1.getInputStream();
					String str1 = localInputStream.read_string();
					if (str1.equals("IDL:com/ibm/btb/auth/exceptions/AuthPluginParameterEx:1.0"))
						throw ((AuthPluginParameterException) localInputStream.read_value(classAuthPluginParameterException != null ? classAuthPluginParameterException : (classAuthPluginParameterException = loadClass("com.ibm.btb.auth.exceptions.AuthPluginParameterException"))));
					// There is no configuration-exception branch here. A server reply tagged
					// AuthServiceConfigurationEx would therefore end as UnexpectedException rather
					// than a typed exception.
					if (str1.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceEx:1.0"))
						throw ((AuthServiceException) localInputStream.read_value(classAuthServiceException != null ? classAuthServiceException : (classAuthServiceException = loadClass("com.ibm.btb.auth.exceptions.AuthServiceException"))));
					throw new UnexpectedException(str1);
				}
				catch (RemarshalException localRemarshalException1)
				{
					shutdownAuthService(paramAuthPluginInfo);
					return;
				}
				finally
				{
					_releaseReply(localInputStream);
				}
			}
			catch (SystemException localSystemException1)
			{
				throw Util.mapSystemException(localSystemException1);
			}
		}
		ServantObject localServantObject = _servant_preinvoke("shutdownAuthService", classAuthorizationServiceServerBiz != null ? classAuthorizationServiceServerBiz : (classAuthorizationServiceServerBiz = loadClass("com.ibm.btb.auth.session.AuthorizationServiceServerBiz")));
		// A null servant means the call is re-entered, which re-checks locality before trying
		// again.
		if (localServantObject == null)
		{
			shutdownAuthService(paramAuthPluginInfo);
			return;
		}
		try
		{
			AuthPluginInfo localAuthPluginInfo = (AuthPluginInfo) Util.copyObject(paramAuthPluginInfo, _orb());
			((AuthorizationServiceServerBiz) localServantObject.servant).shutdownAuthService(localAuthPluginInfo);
		}
		catch (Throwable localThrowable1)
		{
			Throwable localThrowable2 = (Throwable) Util.copyObject(localThrowable1, _orb());
			// Only the two declared exception types are restored; any other copied Throwable goes
			// through Util.wrapException.
			if ((localThrowable2 instanceof AuthPluginParameterException))
				throw ((AuthPluginParameterException) localThrowable2);
			if ((localThrowable2 instanceof AuthServiceException))
				throw ((AuthServiceException) localThrowable2);
			throw Util.wrapException(localThrowable2);
		}
		finally
		{
			_servant_postinvoke(localServantObject);
		}
	}

	/**
	 * Sends an AuthPluginInfo and an AuthServiceConfig, returns nothing, and declares the same
	 * three user exceptions as initializeAuthService.
	 */
	public void updateConfig(AuthPluginInfo paramAuthPluginInfo, AuthServiceConfig paramAuthServiceConfig)
			throws AuthPluginParameterException, AuthServiceConfigurationException, AuthServiceException, RemoteException
	{
		if (!Util.isLocal(this))
		{
			try
			{
				InputStream localInputStream = null;
				try
				{
					org.omg.CORBA_2_3.portable.OutputStream localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) _request("updateConfig", true);
					localOutputStream.write_value(paramAuthPluginInfo, classAuthPluginInfo != null ? classAuthPluginInfo : (classAuthPluginInfo = loadClass("com.ibm.btb.cms.data.AuthPluginInfo")));
					// The configuration goes second, as a value type identified by the cached
					// AuthServiceConfig class, and must be read back in that position.
					localOutputStream.write_value(paramAuthServiceConfig, classAuthServiceConfig != null ? classAuthServiceConfig : (classAuthServiceConfig = loadClass("com.ibm.btb.auth.valueobjects.AuthServiceConfig")));
					_invoke(localOutputStream);
					return;
				}
				catch (ApplicationException localApplicationException1)
				{
					localInputStream = (InputStream) localApplicationException1.getInputStream();
					String str1 = localInputStream.read_string();
					if (str1.equals("IDL:com/ibm/btb/auth/exceptions/AuthPluginParameterEx:1.0"))
						throw ((AuthPluginParameterException) localInputStream.read_value(classAuthPluginParameterException != null ? classAuthPluginParameterException : (classAuthPluginParameterException = loadClass("com.ibm.btb.auth.exceptions.AuthPluginParameterException"))));
					if (str1.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceConfigurationEx:1.0"))
						throw ((AuthServiceConfigurationException) localInputStream.read_value(classAuthServiceConfigurationException != null ? classAuthServiceConfigurationException : (classAuthServiceConfigurationException = loadClass("com.ibm.btb.auth.exceptions.AuthServiceConfigurationException"))));
					if (str1.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceEx:1.0"))
						throw ((AuthServiceException) localInputStream.read_value(classAuthServiceException != null ? classAuthServiceException : (classAuthServiceException = loadClass("com.ibm.btb.auth.exceptions.AuthServiceException"))));
					throw new UnexpectedException(str1);
				}
				catch (RemarshalException localRemarshalException1)
				{
					// The retry re-marshals both the plug-in info and the configuration from the
					// caller's original objects.
					updateConfig(paramAuthPluginInfo, paramAuthServiceConfig);
					return;
				}
				finally
				{
					_releaseReply(localInputStream);
				}
			}
			catch (SystemException localSystemException1)
			{
				throw Util.mapSystemException(localSystemException1);
			}
		}
		ServantObject localServantObject = _servant_preinvoke("updateConfig", classAuthorizationServiceServerBiz != null ? classAuthorizationServiceServerBiz : (classAuthorizationServiceServerBiz = loadClass("com.ibm.btb.auth.session.AuthorizationServiceServerBiz")));
		if (localServantObject == null)
		{
			updateConfig(paramAuthPluginInfo, paramAuthServiceConfig);
			return;
		}
		try
		{
			// Both value-type arguments are copied together, so any object shared between the
			// plug-in info and the configuration stays shared in the servant's copies.
			Object[] arrayOfObject = Util.copyObjects(new Object[]
			{
				paramAuthPluginInfo, paramAuthServiceConfig
			}, _orb());
			AuthPluginInfo localAuthPluginInfo = (AuthPluginInfo) arrayOfObject[0];
			AuthServiceConfig localAuthServiceConfig = (AuthServiceConfig) arrayOfObject[1];
			((AuthorizationServiceServerBiz) localServantObject.servant).updateConfig(localAuthPluginInfo, localAuthServiceConfig);
		}
		catch (Throwable localThrowable1)
		{
			// The copied exception is matched against the three declared types in throws-clause
			// order before any fallback wrapping.
			Throwable localThrowable2 = (Throwable) Util.copyObject(localThrowable1, _orb());
			if ((localThrowable2 instanceof AuthPluginParameterException))
				throw ((AuthPluginParameterException) localThrowable2);
			if ((localThrowable2 instanceof AuthServiceConfigurationException))
				throw ((AuthServiceConfigurationException) localThrowable2);
			if ((localThrowable2 instanceof AuthServiceException))
				throw ((AuthServiceException) localThrowable2);
			throw Util.wrapException(localThrowable2);
		}
		finally
		{
			_servant_postinvoke(localServantObject);
		}
	}
}
