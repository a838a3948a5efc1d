/*
 * Client-side proxy for a PIIType bean reached over RMI-IIOP, covering the bean's attribute
 * getters and setters plus the EJBObject methods. Each method first asks Util.isLocal whether the
 * target servant runs in the same ORB. If it does not, the method builds a CORBA request, writes
 * any argument, invokes it, reads the typed reply and releases the reply stream. If it does, the
 * method calls the servant directly between _servant_preinvoke and _servant_postinvoke, copying
 * mutable values with Util.copyObject to keep pass-by-value behaviour. The only shared state is
 * the set of static Class fields that loadClass fills lazily.
 */
package com.ibm.btb.pe.data.p3p;

import com.ibm.btb.pe.data.AbstractModTrackBiz;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

/**
 * Every public method follows the same two-branch template, so a change to error handling or retry
 * behaviour has to be made in each method to stay consistent.
 */
public class _PIIType_Stub extends Stub implements PIIType
{
	/**
	 * Repository IDs for the remote interface and its supertypes, most-derived first; _ids hands
	 * them to the ORB for type checks and narrowing, so their order and spelling must match what
	 * the server side registers.
	 */
	private static final String[] _type_ids = {
			"RMI:com.ibm.btb.pe.data.p3p.PIIType:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000",
			"RMI:com.ibm.btb.pe.data.p3p.PIITypeBiz:0000000000000000" };

	/**
	 * Returns the shared static array itself, so a caller that writes into the result changes the
	 * IDs for every instance of this stub.
	 */
	public String[] _ids()
	{
		return _type_ids;
	}

	/**
	 * Bean properties travel as IDL attributes, so this getter goes out as the operation
	 * "_get_categories" rather than under its Java name.
	 */
	public java.util.ArrayList getCategories() throws java.rmi.RemoteException
	{
		// Util.isLocal picks the path: false means marshal over IIOP, true means try a direct call
		// into a co-located servant.
		if (!Util.isLocal(this))
		{
			try
			{
				org.omg.CORBA_2_3.portable.InputStream in = null;

				try
				{
					// The second argument true asks for a reply, which this getter needs in order
					// to read its result.
					org.omg.CORBA.portable.OutputStream out = _request("_get_categories", true);

					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					// The list is read as a value type and checked against the ArrayList class;
					// that Class is loaded once on first use and cached in arrayListClass, and at
					// worst two threads racing on the first call both load it.
					java.util.ArrayList $result = ((java.util.ArrayList) in.read_value((arrayListClass != null ? arrayListClass : (arrayListClass = _PIIType_Stub.loadClass("java.util.ArrayList")))));
					return $result;
				}
				catch (org.omg.CORBA.portable.ApplicationException $ex)
				{
					in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
					// A user exception's reply starts with its repository ID, which is read first
					// to tell which exception was sent.
					String _id = in.read_string();
					// This getter declares no checked exception of its own, so any user exception
					// ID the server sends ends up as an UnexpectedException carrying that ID.
					throw new java.rmi.UnexpectedException(_id);
				}
				catch (org.omg.CORBA.portable.RemarshalException $rm)
				{
					// RemarshalException means the ORB wants the request sent again, for example
					// after a location forward, so the whole call is repeated recursively with no
					// retry limit.
					return getCategories();
				}
				finally
				{
					// Hands the reply stream back to the ORB on every exit path, whether the call
					// returned, threw, or never got a reply stream at all.
					_releaseReply(in);
				}
			}
			catch (org.omg.CORBA.SystemException $ex)
			{
				// CORBA system exceptions are turned into java.rmi.RemoteException subclasses, so
				// callers only ever see the exceptions this method declares.
				throw Util.mapSystemException($ex);
			}
		}
		else
		{
			// The second argument is the interface the servant must implement; getCategories
			// belongs to PIITypeBiz, so that class is loaded and cached on first use.
			org.omg.CORBA.portable.ServantObject so =
				_servant_preinvoke
					("_get_categories",
					 (piiTypeBizClass != null ? piiTypeBizClass : (piiTypeBizClass = _PIIType_Stub.loadClass("com.ibm.btb.pe.data.p3p.PIITypeBiz"))));
			// A null ServantObject means the servant can't be called directly right now; calling
			// the method again re-runs Util.isLocal, which can then send it down the remote path.
			if (so == null)
				return getCategories();
			try
			{
				java.util.ArrayList $result = ((PIITypeBiz) so.servant).getCategories();
				// The servant's list is copied before it reaches the caller, so changes on either
				// side stay separate, just as they would after a remote call.
				return (java.util.ArrayList) Util.copyObject($result, _orb());
			}
			catch (Throwable ex)
			{
				// The thrown exception is copied first so the caller doesn't share exception state
				// with the servant.
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				// wrapException turns the copy into the client-side form: declared exceptions stay
				// as they are and the rest are mapped into RemoteException types.
				throw Util.wrapException(exCopy);
			}
			finally
			{
				// Must pair with the earlier _servant_preinvoke on every exit path, including when
				// the servant throws.
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Same template as getCategories, for the "description" attribute, with the string read as a
	 * value type.
	 */
	public String getDescription() throws java.rmi.RemoteException
	{
		if (!Util.isLocal(this))
		{
			try
			{
				org.omg.CORBA_2_3.portable.InputStream in = null;

				try
				{
					org.omg.CORBA.portable.OutputStream out = _request("_get_description", true);

					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					// Strings go on the wire as value types, so read_value is used with the cached
					// String class.
					String $result = ((String) in.read_value((stringClass != null ? stringClass : (stringClass = _PIIType_Stub.loadClass("java.lang.String")))));
					return $result;
				}
				catch (org.omg.CORBA.portable.ApplicationException $ex)
				{
					in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
					String _id = in.read_string();
					throw new java.rmi.UnexpectedException(_id);
				}
				catch (org.omg.CORBA.portable.RemarshalException $rm)
				{
					return getDescription();
				}
				finally
				{
					_releaseReply(in);
				}
			}
			catch (org.omg.CORBA.SystemException $ex)
			{
				throw Util.mapSystemException($ex);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject so =
				_servant_preinvoke
					("_get_description",
					 (piiTypeBizClass != null ? piiTypeBizClass : (piiTypeBizClass = _PIIType_Stub.loadClass("com.ibm.btb.pe.data.p3p.PIITypeBiz"))));
			if (so == null)
				return getDescription();
			try
			{
				// Strings are immutable, so the local path returns the servant's result without a
				// copy.
				String $result = ((PIITypeBiz) so.servant).getDescription();
				return $result;
			}
			catch (Throwable ex)
			{
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			}
			finally
			{
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * getEJBHome comes from EJBObject, and the home travels as an object reference rather than a
	 * value.
	 */
	public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException
	{
		if (!Util.isLocal(this))
		{
			try
			{
				org.omg.CORBA.portable.InputStream in = null;

				try
				{
					org.omg.CORBA.portable.OutputStream out = _request("_get_EJBHome", true);

					in = _invoke(out);
					// read_Object reads a CORBA object reference and returns a stub for the
					// EJBHome class given here, instead of unmarshalling a serialized value.
					javax.ejb.EJBHome $result = (javax.ejb.EJBHome) in.read_Object((ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = _PIIType_Stub.loadClass("javax.ejb.EJBHome"))));
					return $result;
				}
				catch (org.omg.CORBA.portable.ApplicationException $ex)
				{
					in = $ex.getInputStream();
					String _id = in.read_string();
					throw new java.rmi.UnexpectedException(_id);
				}
				catch (org.omg.CORBA.portable.RemarshalException $rm)
				{
					return getEJBHome();
				}
				finally
				{
					_releaseReply(in);
				}
			}
			catch (org.omg.CORBA.SystemException $ex)
			{
				throw Util.mapSystemException($ex);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject so =
				_servant_preinvoke
					("_get_EJBHome",
					 (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _PIIType_Stub.loadClass("javax.ejb.EJBObject"))));
			if (so == null)
				return getEJBHome();
			try
			{
				javax.ejb.EJBHome $result = ((javax.ejb.EJBObject) so.servant).getEJBHome();
				// The home reference is copied through the ORB so the caller gets its own
				// reference, as a remote call would give.
				return (javax.ejb.EJBHome) Util.copyObject($result, _orb());
			}
			catch (Throwable ex)
			{
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			}
			finally
			{
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * The primary key's declared type is Object, so its runtime type is carried inside a CORBA
	 * any.
	 */
	public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException
	{
		if (!Util.isLocal(this))
		{
			try
			{
				org.omg.CORBA.portable.InputStream in = null;

				try
				{
					org.omg.CORBA.portable.OutputStream out = _request("_get_primaryKey", true);

					in = _invoke(out);
					// Util.readAny unpacks the any and returns whatever Java object it holds,
					// which the caller must cast.
					java.lang.Object $result = Util.readAny(in);
					return $result;
				}
				catch (org.omg.CORBA.portable.ApplicationException $ex)
				{
					in = $ex.getInputStream();
					String _id = in.read_string();
					throw new java.rmi.UnexpectedException(_id);
				}
				catch (org.omg.CORBA.portable.RemarshalException $rm)
				{
					return getPrimaryKey();
				}
				finally
				{
					_releaseReply(in);
				}
			}
			catch (org.omg.CORBA.SystemException $ex)
			{
				throw Util.mapSystemException($ex);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject so =
				_servant_preinvoke
					("_get_primaryKey",
					 (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _PIIType_Stub.loadClass("javax.ejb.EJBObject"))));
			if (so == null)
				return getPrimaryKey();
			try
			{
				java.lang.Object $result = ((javax.ejb.EJBObject) so.servant).getPrimaryKey();
				// Keys may be mutable objects, so the local result is copied before it is
				// returned.
				return Util.copyObject($result, _orb());
			}
			catch (Throwable ex)
			{
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			}
			finally
			{
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * The EJB handle is read as an abstract interface, since the reply may hold it either as an
	 * object reference or as a value.
	 */
	public javax.ejb.Handle getHandle() throws java.rmi.RemoteException
	{
		if (!Util.isLocal(this))
		{
			try
			{
				org.omg.CORBA_2_3.portable.InputStream in = null;

				try
				{
					org.omg.CORBA.portable.OutputStream out = _request("_get_handle", true);

					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					// read_abstract_interface reads the flag that says which of the two forms
					// follows, then decodes it against the Handle class.
					javax.ejb.Handle $result = ((javax.ejb.Handle) in.read_abstract_interface((handleClass != null ? handleClass : (handleClass = _PIIType_Stub.loadClass("javax.ejb.Handle")))));
					return $result;
				}
				catch (org.omg.CORBA.portable.ApplicationException $ex)
				{
					in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
					String _id = in.read_string();
					throw new java.rmi.UnexpectedException(_id);
				}
				catch (org.omg.CORBA.portable.RemarshalException $rm)
				{
					return getHandle();
				}
				finally
				{
					_releaseReply(in);
				}
			}
			catch (org.omg.CORBA.SystemException $ex)
			{
				throw Util.mapSystemException($ex);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject so =
				_servant_preinvoke
					("_get_handle",
					 (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _PIIType_Stub.loadClass("javax.ejb.EJBObject"))));
			if (so == null)
				return getHandle();
			try
			{
				javax.ejb.Handle $result = ((javax.ejb.EJBObject) so.servant).getHandle();
				return (javax.ejb.Handle) Util.copyObject($result, _orb());
			}
			catch (Throwable ex)
			{
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			}
			finally
			{
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Boolean attribute getter; primitives need no value-type support, so the plain portable
	 * InputStream is enough.
	 */
	public boolean getIsP3PBase() throws java.rmi.RemoteException
	{
		if (!Util.isLocal(this))
		{
			try
			{
				org.omg.CORBA.portable.InputStream in = null;

				try
				{
					org.omg.CORBA.portable.OutputStream out = _request("_get_isP3PBase", true);

					in = _invoke(out);
					// read_boolean reads the primitive directly, with no class lookup or copy.
					boolean $result = ((org.omg.CORBA.portable.InputStream) in).read_boolean();
					return $result;
				}
				catch (org.omg.CORBA.portable.ApplicationException $ex)
				{
					in = $ex.getInputStream();
					String _id = in.read_string();
					throw new java.rmi.UnexpectedException(_id);
				}
				catch (org.omg.CORBA.portable.RemarshalException $rm)
				{
					return getIsP3PBase();
				}
				finally
				{
					_releaseReply(in);
				}
			}
			catch (org.omg.CORBA.SystemException $ex)
			{
				throw Util.mapSystemException($ex);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject so =
				_servant_preinvoke
					("_get_isP3PBase",
					 (piiTypeBizClass != null ? piiTypeBizClass : (piiTypeBizClass = _PIIType_Stub.loadClass("com.ibm.btb.pe.data.p3p.PIITypeBiz"))));
			if (so == null)
				return getIsP3PBase();
			try
			{
				// Primitive results are returned from the servant as they are, since there is
				// nothing to copy.
				boolean $result = ((PIITypeBiz) so.servant).getIsP3PBase();
				return $result;
			}
			catch (Throwable ex)
			{
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			}
			finally
			{
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Both modification-tracking getters are checked against AbstractModTrackBiz on the local
	 * path, because they are declared there rather than on PIITypeBiz.
	 */
	public long getLastModified() throws java.rmi.RemoteException
	{
		if (!Util.isLocal(this))
		{
			try
			{
				org.omg.CORBA.portable.InputStream in = null;

				try
				{
					org.omg.CORBA.portable.OutputStream out = _request("_get_lastModified", true);

					in = _invoke(out);
					// A Java long is 64 bits, which maps to IDL long long, hence read_longlong.
					long $result = ((org.omg.CORBA.portable.InputStream) in).read_longlong();
					return $result;
				}
				catch (org.omg.CORBA.portable.ApplicationException $ex)
				{
					in = $ex.getInputStream();
					String _id = in.read_string();
					throw new java.rmi.UnexpectedException(_id);
				}
				catch (org.omg.CORBA.portable.RemarshalException $rm)
				{
					return getLastModified();
				}
				finally
				{
					_releaseReply(in);
				}
			}
			catch (org.omg.CORBA.SystemException $ex)
			{
				throw Util.mapSystemException($ex);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject so =
				_servant_preinvoke
					("_get_lastModified",
					 (abstractModTrackBizClass != null ? abstractModTrackBizClass : (abstractModTrackBizClass = _PIIType_Stub.loadClass("com.ibm.btb.pe.data.AbstractModTrackBiz"))));
			if (so == null)
				return getLastModified();
			try
			{
				long $result = ((AbstractModTrackBiz) so.servant).getLastModified();
				return $result;
			}
			catch (Throwable ex)
			{
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			}
			finally
			{
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Returns the principal recorded with the last modification, read as a String value on the
	 * remote path.
	 */
	public String getLastModifiedPrincipal() throws java.rmi.RemoteException
	{
		if (!Util.isLocal(this))
		{
			try
			{
				org.omg.CORBA_2_3.portable.InputStream in = null;

				try
				{
					org.omg.CORBA.portable.OutputStream out = _request("_get_lastModifiedPrincipal", true);

					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					String $result = ((String) in.read_value((stringClass != null ? stringClass : (stringClass = _PIIType_Stub.loadClass("java.lang.String")))));
					return $result;
				}
				catch (org.omg.CORBA.portable.ApplicationException $ex)
				{
					in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
					String _id = in.read_string();
					throw new java.rmi.UnexpectedException(_id);
				}
				catch (org.omg.CORBA.portable.RemarshalException $rm)
				{
					return getLastModifiedPrincipal();
				}
				finally
				{
					_releaseReply(in);
				}
			}
			catch (org.omg.CORBA.SystemException $ex)
			{
				throw Util.mapSystemException($ex);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject so =
				_servant_preinvoke
					("_get_lastModifiedPrincipal",
					 (abstractModTrackBizClass != null ? abstractModTrackBizClass : (abstractModTrackBizClass = _PIIType_Stub.loadClass("com.ibm.btb.pe.data.AbstractModTrackBiz"))));
			if (so == null)
				return getLastModifiedPrincipal();
			try
			{
				// No copy is made because the result is an immutable String.
				String $result = ((AbstractModTrackBiz) so.servant).getLastModifiedPrincipal();
				return $result;
			}
			catch (Throwable ex)
			{
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			}
			finally
			{
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Same template as getDescription, for the "longDescription" attribute.
	 */
	public String getLongDescription() throws java.rmi.RemoteException
	{
		if (!Util.isLocal(this))
		{
			try
			{
				org.omg.CORBA_2_3.portable.InputStream in = null;

				try
				{
					org.omg.CORBA.portable.OutputStream out = _request("_get_longDescription", true);

					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					String $result = ((String) in.read_value((stringClass != null ? stringClass : (stringClass = _PIIType_Stub.loadClass("java.lang.String")))));
					return $result;
				}
				catch (org.omg.CORBA.portable.ApplicationException $ex)
				{
					in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
					String _id = in.read_string();
					throw new java.rmi.UnexpectedException(_id);
				}
				catch (org.omg.CORBA.portable.RemarshalException $rm)
				{
					return getLongDescription();
				}
				finally
				{
					_releaseReply(in);
				}
			}
			catch (org.omg.CORBA.SystemException $ex)
			{
				throw Util.mapSystemException($ex);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject so =
				_servant_preinvoke
					("_get_longDescription",
					 (piiTypeBizClass != null ? piiTypeBizClass : (piiTypeBizClass = _PIIType_Stub.loadClass("com.ibm.btb.pe.data.p3p.PIITypeBiz"))));
			if (so == null)
				return getLongDescription();
			try
			{
				String $result = ((PIITypeBiz) so.servant).getLongDescription();
				return $result;
			}
			catch (Throwable ex)
			{
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			}
			finally
			{
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Same template as getDescription, for the "name" attribute.
	 */
	public String getName() throws java.rmi.RemoteException
	{
		if (!Util.isLocal(this))
		{
			try
			{
				org.omg.CORBA_2_3.portable.InputStream in = null;

				try
				{
					org.omg.CORBA.portable.OutputStream out = _request("_get_name", true);

					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					String $result = ((String) in.read_value((stringClass != null ? stringClass : (stringClass = _PIIType_Stub.loadClass("java.lang.String")))));
					return $result;
				}
				catch (org.omg.CORBA.portable.ApplicationException $ex)
				{
					in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
					String _id = in.read_string();
					throw new java.rmi.UnexpectedException(_id);
				}
				catch (org.omg.CORBA.portable.RemarshalException $rm)
				{
					return getName();
				}
				finally
				{
					_releaseReply(in);
				}
			}
			catch (org.omg.CORBA.SystemException $ex)
			{
				throw Util.mapSystemException($ex);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject so =
				_servant_preinvoke
					("_get_name",
					 (piiTypeBizClass != null ? piiTypeBizClass : (piiTypeBizClass = _PIIType_Stub.loadClass("com.ibm.btb.pe.data.p3p.PIITypeBiz"))));
			if (so == null)
				return getName();
			try
			{
				String $result = ((PIITypeBiz) so.servant).getName();
				return $result;
			}
			catch (Throwable ex)
			{
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			}
			finally
			{
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Same template as getDescription, for the "structRef" attribute.
	 */
	public String getStructRef() throws java.rmi.RemoteException
	{
		if (!Util.isLocal(this))
		{
			try
			{
				org.omg.CORBA_2_3.portable.InputStream in = null;

				try
				{
					org.omg.CORBA.portable.OutputStream out = _request("_get_structRef", true);

					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					String $result = ((String) in.read_value((stringClass != null ? stringClass : (stringClass = _PIIType_Stub.loadClass("java.lang.String")))));
					return $result;
				}
				catch (org.omg.CORBA.portable.ApplicationException $ex)
				{
					in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
					String _id = in.read_string();
					throw new java.rmi.UnexpectedException(_id);
				}
				catch (org.omg.CORBA.portable.RemarshalException $rm)
				{
					return getStructRef();
				}
				finally
				{
					_releaseReply(in);
				}
			}
			catch (org.omg.CORBA.SystemException $ex)
			{
				throw Util.mapSystemException($ex);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject so =
				_servant_preinvoke
					("_get_structRef",
					 (piiTypeBizClass != null ? piiTypeBizClass : (piiTypeBizClass = _PIIType_Stub.loadClass("com.ibm.btb.pe.data.p3p.PIITypeBiz"))));
			if (so == null)
				return getStructRef();
			try
			{
				String $result = ((PIITypeBiz) so.servant).getStructRef();
				return $result;
			}
			catch (Throwable ex)
			{
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			}
			finally
			{
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Unlike the getters, this operation goes out under its Java name "isIdentical" because it is
	 * a method, not an attribute.
	 */
	public boolean isIdentical(javax.ejb.EJBObject p0) throws java.rmi.RemoteException
	{
		if (!Util.isLocal(this))
		{
			try
			{
				org.omg.CORBA.portable.InputStream in = null;

				try
				{
					org.omg.CORBA.portable.OutputStream out = _request("isIdentical", true);
					// The argument is written as a remote object reference, not serialized, so the
					// server compares against the same bean reference the caller holds.
					Util.writeRemoteObject(out, p0);
					in = _invoke(out);
					boolean $result = ((org.omg.CORBA.portable.InputStream) in).read_boolean();
					return $result;
				}
				catch (org.omg.CORBA.portable.ApplicationException $ex)
				{
					in = $ex.getInputStream();
					String _id = in.read_string();
					throw new java.rmi.UnexpectedException(_id);
				}
				catch (org.omg.CORBA.portable.RemarshalException $rm)
				{
					// The retry passes the same argument again, so it is written again into a
					// fresh request.
					return isIdentical(p0);
				}
				finally
				{
					_releaseReply(in);
				}
			}
			catch (org.omg.CORBA.SystemException $ex)
			{
				throw Util.mapSystemException($ex);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject so =
				_servant_preinvoke
					("isIdentical",
					 (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _PIIType_Stub.loadClass("javax.ejb.EJBObject"))));
			if (so == null)
				return isIdentical(p0);
			try
			{
				// The argument is copied before the servant sees it, matching the pass-by-value
				// behaviour of the remote path.
				javax.ejb.EJBObject p0Copy = (javax.ejb.EJBObject) Util.copyObject(p0, _orb());
				boolean $result = ((javax.ejb.EJBObject) so.servant).isIdentical(p0Copy);
				return $result;
			}
			catch (Throwable ex)
			{
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			}
			finally
			{
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * remove is the only method here that declares a checked application exception, so its error
	 * handling branches on the exception ID.
	 */
	public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException
	{
		if (!Util.isLocal(this))
		{
			try
			{
				org.omg.CORBA_2_3.portable.InputStream in = null;

				try
				{
					org.omg.CORBA.portable.OutputStream out = _request("remove", true);

					// The reply has no body for a void operation, so its result stream is not
					// read.
					_invoke(out);
				}
				catch (org.omg.CORBA.portable.ApplicationException $ex)
				{
					in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
					String _id = in.read_string();
					// Only the RemoveException repository ID is decoded back into a
					// RemoveException, read as a value type; any other ID becomes an
					// UnexpectedException.
					if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
						throw (javax.ejb.RemoveException) in.read_value((removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = _PIIType_Stub.loadClass("javax.ejb.RemoveException"))));
					else
						throw new java.rmi.UnexpectedException(_id);
				}
				catch (org.omg.CORBA.portable.RemarshalException $rm)
				{
					// For a void method the retry is simply called again; the finally block still
					// releases the first attempt's reply.
					remove();
				}
				finally
				{
					_releaseReply(in);
				}
			}
			catch (org.omg.CORBA.SystemException $ex)
			{
				throw Util.mapSystemException($ex);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject so =
				_servant_preinvoke
					("remove",
					 (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _PIIType_Stub.loadClass("javax.ejb.EJBObject"))));
			if (so == null)
			{
				// Falling back to a fresh call when no local servant is available means remove may
				// still run over the remote path.
				remove();
				return;
			}
			try
			{
				((javax.ejb.EJBObject) so.servant).remove();
			}
			catch (Throwable ex)
			{
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				// RemoveException is declared by this method, so the copied instance is rethrown
				// as it is instead of being wrapped.
				if (exCopy instanceof javax.ejb.RemoveException)
				{
					throw (javax.ejb.RemoveException) exCopy;
				}
				// Every other throwable, including unchecked ones, is converted by wrapException.
				throw Util.wrapException(exCopy);
			}
			finally
			{
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Setter for the "categories" attribute; the list is sent as an argument and no result is read
	 * back.
	 */
	public void setCategories(java.util.ArrayList p0)
		throws java.rmi.RemoteException
	{
		if (!Util.isLocal(this))
		{
			try
			{
				org.omg.CORBA_2_3.portable.InputStream in = null;

				try
				{
					// Writing a value type needs the CORBA_2_3 OutputStream, so the request stream
					// is cast to it.
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("_set_categories", true);
					// The list is written against the ArrayList class, from the same lazily filled
					// cache the getter uses.
					out.write_value(p0, (arrayListClass != null ? arrayListClass : (arrayListClass = _PIIType_Stub.loadClass("java.util.ArrayList"))));
					// The reply for the attribute setter is not read.
					_invoke(out);
				}
				catch (org.omg.CORBA.portable.ApplicationException $ex)
				{
					in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
					String _id = in.read_string();
					throw new java.rmi.UnexpectedException(_id);
				}
				catch (org.omg.CORBA.portable.RemarshalException $rm)
				{
					// On remarshal the same list is written again into a new request.
					setCategories(p0);
				}
				finally
				{
					_releaseReply(in);
				}
			}
			catch (org.omg.CORBA.SystemException $ex)
			{
				throw Util.mapSystemException($ex);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject so =
				_servant_preinvoke
					("_set_categories",
					 (piiTypeBizClass != null ? piiTypeBizClass : (piiTypeBizClass = _PIIType_Stub.loadClass("com.ibm.btb.pe.data.p3p.PIITypeBiz"))));
			if (so == null)
			{
				setCategories(p0);
				return;
			}
			try
			{
				// The caller's list is copied so the servant never holds the same ArrayList
				// instance, and later changes by the caller don't reach the bean's state.
				java.util.ArrayList p0Copy = (java.util.ArrayList) Util.copyObject(p0, _orb());
				((PIITypeBiz) so.servant).setCategories(p0Copy);
			}
			catch (Throwable ex)
			{
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			}
			finally
			{
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Setter for the "description" attribute, following the setCategories template with a String
	 * argument.
	 */
	public void setDescription(java.lang.String p0) throws java.rmi.RemoteException
	{
		if (!Util.isLocal(this))
		{
			try
			{
				org.omg.CORBA_2_3.portable.InputStream in = null;

				try
				{
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("_set_description", true);
					// A null description is marshalled through write_value like any other value;
					// the shown code does no check of its own.
					out.write_value(p0, (stringClass != null ? stringClass : (stringClass = _PIIType_Stub.loadClass("java.lang.String"))));
					_invoke(out);
				}
				catch (org.omg.CORBA.portable.ApplicationException $ex)
				{
					in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
					String _id = in.read_string();
					throw new java.rmi.UnexpectedException(_id);
				}
				catch (org.omg.CORBA.portable.RemarshalException $rm)
				{
					setDescription(p0);
				}
				finally
				{
					_releaseReply(in);
				}
			}
			catch (org.omg.CORBA.SystemException $ex)
			{
				throw Util.mapSystemException($ex);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject so =
				_servant_preinvoke
					("_set_description",
					 (piiTypeBizClass != null ? piiTypeBizClass : (piiTypeBizClass = _PIIType_Stub.loadClass("com.ibm.btb.pe.data.p3p.PIITypeBiz"))));
			if (so == null)
			{
				setDescription(p0);
				return;
			}
			// A String argument is handed to the servant without a copy, because it is immutable.
			try
			{
				((PIITypeBiz) so.servant).setDescription(p0);
			}
			catch (Throwable ex)
			{
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			}
			finally
			{
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Boolean setter; write_boolean on the plain portable stream is enough for a primitive.
	 */
	public void setIsP3PBase(boolean p0) throws java.rmi.RemoteException
	{
		if (!Util.isLocal(this))
		{
			try
			{
				org.omg.CORBA.portable.InputStream in = null;

				try
				{
					org.omg.CORBA.portable.OutputStream out = _request("_set_isP3PBase", true);
					// The primitive is written straight into the request, with no class lookup.
					out.write_boolean(p0);
					_invoke(out);
				}
				catch (org.omg.CORBA.portable.ApplicationException $ex)
				{
					in = $ex.getInputStream();
					String _id = in.read_string();
					throw new java.rmi.UnexpectedException(_id);
				}
				catch (org.omg.CORBA.portable.RemarshalException $rm)
				{
					setIsP3PBase(p0);
				}
				finally
				{
					_releaseReply(in);
				}
			}
			catch (org.omg.CORBA.SystemException $ex)
			{
				throw Util.mapSystemException($ex);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject so =
				_servant_preinvoke
					("_set_isP3PBase",
					 (piiTypeBizClass != null ? piiTypeBizClass : (piiTypeBizClass = _PIIType_Stub.loadClass("com.ibm.btb.pe.data.p3p.PIITypeBiz"))));
			if (so == null)
			{
				setIsP3PBase(p0);
				return;
			}
			try
			{
				((PIITypeBiz) so.servant).setIsP3PBase(p0);
			}
			catch (Throwable ex)
			{
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			}
			finally
			{
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Setter for the "longDescription" attribute, the same as setDescription apart from the
	 * operation name.
	 */
	public void setLongDescription(java.lang.String p0)
		throws java.rmi.RemoteException
	{
		if (!Util.isLocal(this))
		{
			try
			{
				org.omg.CORBA_2_3.portable.InputStream in = null;

				try
				{
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("_set_longDescription", true);
					out.write_value(p0, (stringClass != null ? stringClass : (stringClass = _PIIType_Stub.loadClass("java.lang.String"))));
					_invoke(out);
				}
				catch (org.omg.CORBA.portable.ApplicationException $ex)
				{
					in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
					String _id = in.read_string();
					throw new java.rmi.UnexpectedException(_id);
				}
				catch (org.omg.CORBA.portable.RemarshalException $rm)
				{
					setLongDescription(p0);
				}
				finally
				{
					_releaseReply(in);
				}
			}
			catch (org.omg.CORBA.SystemException $ex)
			{
				throw Util.mapSystemException($ex);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject so =
				_servant_preinvoke
					("_set_longDescription",
					 (piiTypeBizClass != null ? piiTypeBizClass : (piiTypeBizClass = _PIIType_Stub.loadClass("com.ibm.btb.pe.data.p3p.PIITypeBiz"))));
			if (so == null)
			{
				setLongDescription(p0);
				return;
			}
			try
			{
				((PIITypeBiz) so.servant).setLongDescription(p0);
			}
			catch (Throwable ex)
			{
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			}
			finally
			{
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Setter for the "name" attribute, the same as setDescription apart from the operation name.
	 */
	public void setName(java.lang.String p0) throws java.rmi.RemoteException
	{
		if (!Util.isLocal(this))
		{
			try
			{
				org.omg.CORBA_2_3.portable.InputStream in = null;

				try
				{
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("_set_name", true);
					out.write_value(p0, (stringClass != null ? stringClass : (stringClass = _PIIType_Stub.loadClass("java.lang.String"))));
					_invoke(out);
				}
				catch (org.omg.CORBA.portable.ApplicationException $ex)
				{
					in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
					String _id = in.read_string();
					throw new java.rmi.UnexpectedException(_id);
				}
				catch (org.omg.CORBA.portable.RemarshalException $rm)
				{
					setName(p0);
				}
				finally
				{
					_releaseReply(in);
				}
			}
			catch (org.omg.CORBA.SystemException $ex)
			{
				throw Util.mapSystemException($ex);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject so =
				_servant_preinvoke
					("_set_name",
					 (piiTypeBizClass != null ? piiTypeBizClass : (piiTypeBizClass = _PIIType_Stub.loadClass("com.ibm.btb.pe.data.p3p.PIITypeBiz"))));
			if (so == null)
			{
				setName(p0);
				return;
			}
			try
			{
				((PIITypeBiz) so.servant).setName(p0);
			}
			catch (Throwable ex)
			{
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			}
			finally
			{
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Setter for the "structRef" attribute, the same as setDescription apart from the operation
	 * name.
	 */
	public void setStructRef(java.lang.String p0)
		throws java.rmi.RemoteException
	{
		if (!Util.isLocal(this))
		{
			try
			{
				org.omg.CORBA_2_3.portable.InputStream in = null;

				try
				{
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("_set_structRef", true);
					out.write_value(p0, (stringClass != null ? stringClass : (stringClass = _PIIType_Stub.loadClass("java.lang.String"))));
					_invoke(out);
				}
				catch (org.omg.CORBA.portable.ApplicationException $ex)
				{
					in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
					String _id = in.read_string();
					throw new java.rmi.UnexpectedException(_id);
				}
				catch (org.omg.CORBA.portable.RemarshalException $rm)
				{
					setStructRef(p0);
				}
				finally
				{
					_releaseReply(in);
				}
			}
			catch (org.omg.CORBA.SystemException $ex)
			{
				throw Util.mapSystemException($ex);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject so =
				_servant_preinvoke
					("_set_structRef",
					 (piiTypeBizClass != null ? piiTypeBizClass : (piiTypeBizClass = _PIIType_Stub.loadClass("com.ibm.btb.pe.data.p3p.PIITypeBiz"))));
			if (so == null)
			{
				setStructRef(p0);
				return;
			}
			try
			{
				((PIITypeBiz) so.servant).setStructRef(p0);
			}
			catch (Throwable ex)
			{
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			}
			finally
			{
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Lazily filled Class caches shared by all instances; each is set the first time a method
	 * needs it, through loadClass, and reused afterwards.
	 */
	static Class ejbHomeClass;
	static Class ejbObjectClass;
	static Class removeExceptionClass;
	static Class handleClass;
	static Class abstractModTrackBizClass;
	static Class stringClass;
	static Class piiTypeBizClass;
	static Class arrayListClass;

	/**
	 * Resolves a class by name through Class.forName, which uses the class loader that loaded this
	 * stub.
	 */
	static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			// The checked ClassNotFoundException becomes a NoClassDefFoundError, so the inline
			// cache expressions above need no try block, and a missing class surfaces as an Error
			// at the first call that needs it.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
