/*
 * Client-side proxy for the GroupHome remote interface over RMI-IIOP. When the servant is in
 * another process, each method marshals its arguments into a CORBA request and unmarshals the
 * reply; when the ORB reports a servant in the same process, it calls that servant directly. Both
 * paths follow one pattern: they retry by recursion when the ORB asks for a re-send or refuses the
 * local call, and they turn a reply carrying an application exception back into the declared EJB
 * exception, chosen by its IDL id. A final catch rethrows whatever escapes through __sys2app. The
 * operation names sent and the order in which arguments are written must match what the receiving
 * side reads.
 */
package com.ibm.btb.pe.data.p3p;

import javax.ejb.EJBHome;

/**
 * Extends javax.rmi.CORBA.Stub, which supplies _request, _invoke, _releaseReply,
 * _servant_preinvoke, _servant_postinvoke and _orb through the ORB delegate; the only state this
 * class adds is the static type-id table.
 */
public class _GroupHome_Stub
	extends
		javax.rmi.CORBA.Stub
	implements
		com.ibm.btb.pe.data.p3p.GroupHome
{
	/**
	 * Repository IDs of the interfaces this reference stands for, most specific first, so it also
	 * answers as the inherited EJBHome interface.
	 */
	private static final java.lang.String[] _type_ids =
		{
			"RMI:com.ibm.btb.pe.data.p3p.GroupHome:0000000000000000",
			"RMI:javax.ejb.EJBHome:0000000000000000" };

	/**
	 * Gives the ORB the type IDs above when it needs to know which interfaces this reference
	 * supports.
	 */
	public java.lang.String[] _ids()
	{
		return _type_ids;
	}

	/**
	 * Four-argument create. It is overloaded with a five-argument create, so the operation name
	 * carries the IDL type of each parameter to keep the two apart on the wire.
	 */
	public com.ibm.btb.pe.data.p3p.Group create(java.lang.String param0,
			java.lang.String param1,
			int param2,
			java.lang.String param3)
			throws
				javax.ejb.CreateException,
				java.rmi.RemoteException
	{
		try
		{
			// Util.isLocal asks the stub's delegate whether the servant is in this process; false
			// takes the marshalling path.
			if (!javax.rmi.CORBA.Util.isLocal(this))
			{
				// ..servant is remote
				try
				{
					// Declared outside the inner try so the finally can hand back whatever reply
					// stream was obtained, including the one taken from an ApplicationException;
					// it stays null if no reply arrived.
					org.omg.CORBA_2_3.portable.InputStream $in = null;
					try
					{
						// The true flag asks for a reply; the operation name must match the name
						// the server dispatches on exactly.
						org.omg.CORBA_2_3.portable.OutputStream $out =
							(org.omg.CORBA_2_3.portable.OutputStream) _request(
								"create__CORBA_WStringValue__CORBA_WStringValue__long__CORBA_WStringValue",
								true);
						// Each String goes as a boxed value type, WStringValue in the operation
						// name, and the int goes as a 32-bit IDL long; the order param0, param1,
						// param2, param3 is the order the receiver reads in.
						$out.write_value(
							param0,
							(Class) java.lang.String.class);
						$out.write_value(
							param1,
							(Class) java.lang.String.class);
						$out.write_long(param2);
						$out.write_value(
							param3,
							(Class) java.lang.String.class);
						// _invoke sends the request and waits for the reply; a user exception
						// arrives as ApplicationException, and a request the ORB wants sent again
						// arrives as RemarshalException.
						$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
						// read_Object with the Group class reads an object reference and returns
						// it as a stub for Group.
						com.ibm.btb.pe.data.p3p.Group $result =
							(com.ibm.btb.pe.data.p3p.Group) $in.read_Object(
								(Class) com.ibm.btb.pe.data.p3p.Group.class);
						return $result;

					}
					catch (org.omg.CORBA.portable.ApplicationException $ex)
					{
						// The body of a user-exception reply starts with the exception's IDL
						// repository id, which is read first to decide how to unmarshal the rest.
						$in =
							(org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
						String $_id = $in.read_string();

						// CreateException is the only declared exception here, so only its id is
						// unmarshalled into a real exception; any other id becomes
						// UnexpectedException with the id as its message.
						if ($_id.equals(
							"IDL:javax/ejb/CreateEx:1.0"))
						{
							throw ((javax.ejb.CreateException) $in
								.read_value((Class) javax.ejb.CreateException.class));
						}
						else
						{
							throw new java.rmi.UnexpectedException($_id);
						}
					}
					catch (org.omg.CORBA.portable.RemarshalException $rm)
					{
						// The ORB asked for the request to be sent again, for example after a
						// location forward, so the method is called again and rebuilds the request
						// from the same arguments.
						return create(param0, param1, param2, param3);
					}
					finally
					{
						// Runs on every exit path, including the throws above, so the reply stream
						// is always handed back to the ORB.
						_releaseReply($in);
					}
				}
				catch (org.omg.CORBA.SystemException ex)
				{
					// A CORBA system exception becomes whatever RemoteException or Java runtime
					// exception Util.mapSystemException returns; the outer catch then passes it on
					// unchanged.
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				}
			}
			else
			{
				// ..servant is local
				org.omg.CORBA.portable.ServantObject $so =
					_servant_preinvoke(
						"create__CORBA_WStringValue__CORBA_WStringValue__long__CORBA_WStringValue",
						com.ibm.btb.pe.data.p3p.GroupHome.class);

				// A null ServantObject means the ORB will not allow a direct call for this
				// operation now; calling again re-checks isLocal and may take the remote path
				// instead.
				if ($so == null)
				{
					return create(param0, param1, param2, param3);
				}
				try
				{
					// Strings and an int are immutable, so the arguments go to the servant without
					// copying; only the result is copied.
					com.ibm.btb.pe.data.p3p.Group $result =
						((GroupHome) $so.servant).create(
							param0,
							param1,
							param2,
							param3);
					// Util.copyObject gives the caller the same by-value result a remote call
					// would, so caller and servant do not share the returned object.
					return (com.ibm.btb.pe.data.p3p.Group) javax.rmi.CORBA.Util.copyObject(
						$result,
						_orb());

				}
				catch (Throwable $ex)
				{
					// The exception is copied for the same reason before it is tested, so the
					// instanceof check below sees the copy.
					$ex =
						(Throwable) javax.rmi.CORBA.Util.copyObject(
							$ex,
							_orb());
					// A declared CreateException is rethrown as is; anything else becomes the
					// client-side exception that Util.wrapException returns.
					if ($ex instanceof javax.ejb.CreateException)
						throw (javax.ejb.CreateException) $ex;
					throw javax.rmi.CORBA.Util.wrapException($ex);
				}
				finally
				{
					// Pairs with _servant_preinvoke and must stay in the finally so it runs on
					// every exit after a servant was obtained.
					_servant_postinvoke($so);
				}
			}
		}
		catch (java.lang.Throwable $ex)
		{
			// Anything thrown above is rethrown unchanged. The throw keyword is there only so the
			// compiler sees the method end, because __sys2app never returns normally.
			throw __sys2app($ex);
		}
	}

	/**
	 * Five-argument create: three strings, then an int, then a string. It follows the same flow as
	 * the four-argument overload.
	 */
	public com.ibm.btb.pe.data.p3p.Group create(java.lang.String param0,
			java.lang.String param1,
			java.lang.String param2,
			int param3,
			java.lang.String param4)
			throws
				javax.ejb.CreateException,
				java.rmi.RemoteException
	{
		try
		{
			if (!javax.rmi.CORBA.Util.isLocal(this))
			{
				// ..servant is remote
				try
				{
					org.omg.CORBA_2_3.portable.InputStream $in = null;
					try
					{
						// The operation name lists all five parameter types, and that is what sets
						// it apart from the four-argument create on the server.
						org.omg.CORBA_2_3.portable.OutputStream $out =
							(org.omg.CORBA_2_3.portable.OutputStream) _request(
								"create__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__long__CORBA_WStringValue",
								true);
						$out.write_value(
							param0,
							(Class) java.lang.String.class);
						$out.write_value(
							param1,
							(Class) java.lang.String.class);
						$out.write_value(
							param2,
							(Class) java.lang.String.class);
						// The int is written with write_long between the third and fifth strings;
						// moving it would misalign every later read on the receiving side.
						$out.write_long(param3);
						$out.write_value(
							param4,
							(Class) java.lang.String.class);
						$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
						com.ibm.btb.pe.data.p3p.Group $result =
							(com.ibm.btb.pe.data.p3p.Group) $in.read_Object(
								(Class) com.ibm.btb.pe.data.p3p.Group.class);
						return $result;

					}
					catch (org.omg.CORBA.portable.ApplicationException $ex)
					{
						$in =
							(org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
						String $_id = $in.read_string();

						if ($_id.equals(
							"IDL:javax/ejb/CreateEx:1.0"))
						{
							throw ((javax.ejb.CreateException) $in
								.read_value((Class) javax.ejb.CreateException.class));
						}
						else
						{
							throw new java.rmi.UnexpectedException($_id);
						}
					}
					catch (org.omg.CORBA.portable.RemarshalException $rm)
					{
						// Same re-send rule as the other create: the whole request is rebuilt from
						// the five arguments.
						return create(param0, param1, param2, param3, param4);
					}
					finally
					{
						_releaseReply($in);
					}
				}
				catch (org.omg.CORBA.SystemException ex)
				{
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				}
			}
			else
			{
				// ..servant is local
				org.omg.CORBA.portable.ServantObject $so =
					_servant_preinvoke(
						"create__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__long__CORBA_WStringValue",
						com.ibm.btb.pe.data.p3p.GroupHome.class);

				if ($so == null)
				{
					// The servant could not be used directly, so the call starts over and
					// re-checks whether the servant is local.
					return create(param0, param1, param2, param3, param4);
				}
				try
				{
					com.ibm.btb.pe.data.p3p.Group $result =
						((GroupHome) $so.servant).create(
							param0,
							param1,
							param2,
							param3,
							param4);
					return (com.ibm.btb.pe.data.p3p.Group) javax.rmi.CORBA.Util.copyObject(
						$result,
						_orb());

				}
				catch (Throwable $ex)
				{
					$ex =
						(Throwable) javax.rmi.CORBA.Util.copyObject(
							$ex,
							_orb());
					if ($ex instanceof javax.ejb.CreateException)
						throw (javax.ejb.CreateException) $ex;
					throw javax.rmi.CORBA.Util.wrapException($ex);
				}
				finally
				{
					_servant_postinvoke($so);
				}
			}
		}
		catch (java.lang.Throwable $ex)
		{
			throw __sys2app($ex);
		}
	}

	/**
	 * Finder returning a single Group reference. It is not overloaded, so its wire name is the
	 * plain method name.
	 */
	public com.ibm.btb.pe.data.p3p.Group findByNamePolicy(java.lang.String param0,
			java.lang.String param1)
			throws
				javax.ejb.FinderException,
				java.rmi.RemoteException
	{
		try
		{
			if (!javax.rmi.CORBA.Util.isLocal(this))
			{
				// ..servant is remote
				try
				{
					org.omg.CORBA_2_3.portable.InputStream $in = null;
					try
					{
						org.omg.CORBA_2_3.portable.OutputStream $out =
							(org.omg.CORBA_2_3.portable.OutputStream) _request("findByNamePolicy", true);
						$out.write_value(
							param0,
							(Class) java.lang.String.class);
						$out.write_value(
							param1,
							(Class) java.lang.String.class);
						$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
						com.ibm.btb.pe.data.p3p.Group $result =
							(com.ibm.btb.pe.data.p3p.Group) $in.read_Object(
								(Class) com.ibm.btb.pe.data.p3p.Group.class);
						return $result;

					}
					catch (org.omg.CORBA.portable.ApplicationException $ex)
					{
						$in =
							(org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
						String $_id = $in.read_string();

						// FinderException's id is the only one mapped to a real exception here;
						// any other id becomes UnexpectedException.
						if ($_id.equals(
							"IDL:javax/ejb/FinderEx:1.0"))
						{
							throw ((javax.ejb.FinderException) $in
								.read_value((Class) javax.ejb.FinderException.class));
						}
						else
						{
							throw new java.rmi.UnexpectedException($_id);
						}
					}
					catch (org.omg.CORBA.portable.RemarshalException $rm)
					{
						return findByNamePolicy(param0, param1);
					}
					finally
					{
						_releaseReply($in);
					}
				}
				catch (org.omg.CORBA.SystemException ex)
				{
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				}
			}
			else
			{
				// ..servant is local
				org.omg.CORBA.portable.ServantObject $so =
					_servant_preinvoke(
						"findByNamePolicy",
						com.ibm.btb.pe.data.p3p.GroupHome.class);

				if ($so == null)
				{
					return findByNamePolicy(param0, param1);
				}
				try
				{
					com.ibm.btb.pe.data.p3p.Group $result =
						((GroupHome) $so.servant).findByNamePolicy(
							param0,
							param1);
					// The found Group is copied before it is returned, as in create, so the local
					// caller does not share the servant's object.
					return (com.ibm.btb.pe.data.p3p.Group) javax.rmi.CORBA.Util.copyObject(
						$result,
						_orb());

				}
				catch (Throwable $ex)
				{
					$ex =
						(Throwable) javax.rmi.CORBA.Util.copyObject(
							$ex,
							_orb());
					if ($ex instanceof javax.ejb.FinderException)
						throw (javax.ejb.FinderException) $ex;
					throw javax.rmi.CORBA.Util.wrapException($ex);
				}
				finally
				{
					_servant_postinvoke($so);
				}
			}
		}
		catch (java.lang.Throwable $ex)
		{
			throw __sys2app($ex);
		}
	}

	/**
	 * Finder returning a Collection, with a boolean argument between two strings.
	 */
	public java.util.Collection findByPolicy(java.lang.String param0,
			boolean param1,
			java.lang.String param2)
			throws
				javax.ejb.FinderException,
				java.rmi.RemoteException
	{
		try
		{
			if (!javax.rmi.CORBA.Util.isLocal(this))
			{
				// ..servant is remote
				try
				{
					org.omg.CORBA_2_3.portable.InputStream $in = null;
					try
					{
						org.omg.CORBA_2_3.portable.OutputStream $out =
							(org.omg.CORBA_2_3.portable.OutputStream) _request("findByPolicy", true);
						$out.write_value(
							param0,
							(Class) java.lang.String.class);
						// The boolean goes as an IDL boolean in the middle position, matching the
						// order the server reads in.
						$out.write_boolean(param1);
						$out.write_value(
							param2,
							(Class) java.lang.String.class);
						$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
						// The Collection comes back as a serialized value through read_value,
						// unlike the single-Group finders, which read an object reference.
						java.util.Collection $result =
							(java.util.Collection) $in.read_value((Class) java.util.Collection.class);
						return $result;

					}
					catch (org.omg.CORBA.portable.ApplicationException $ex)
					{
						$in =
							(org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
						String $_id = $in.read_string();

						if ($_id.equals(
							"IDL:javax/ejb/FinderEx:1.0"))
						{
							throw ((javax.ejb.FinderException) $in
								.read_value((Class) javax.ejb.FinderException.class));
						}
						else
						{
							throw new java.rmi.UnexpectedException($_id);
						}
					}
					catch (org.omg.CORBA.portable.RemarshalException $rm)
					{
						return findByPolicy(param0, param1, param2);
					}
					finally
					{
						_releaseReply($in);
					}
				}
				catch (org.omg.CORBA.SystemException ex)
				{
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				}
			}
			else
			{
				// ..servant is local
				org.omg.CORBA.portable.ServantObject $so =
					_servant_preinvoke(
						"findByPolicy",
						com.ibm.btb.pe.data.p3p.GroupHome.class);

				if ($so == null)
				{
					return findByPolicy(param0, param1, param2);
				}
				try
				{
					java.util.Collection $result =
						((GroupHome) $so.servant).findByPolicy(
							param0,
							param1,
							param2);
					// The servant's Collection is copied, so changes the caller makes to it do not
					// reach the servant's instance.
					return (java.util.Collection) javax.rmi.CORBA.Util.copyObject(
						$result,
						_orb());

				}
				catch (Throwable $ex)
				{
					$ex =
						(Throwable) javax.rmi.CORBA.Util.copyObject(
							$ex,
							_orb());
					if ($ex instanceof javax.ejb.FinderException)
						throw (javax.ejb.FinderException) $ex;
					throw javax.rmi.CORBA.Util.wrapException($ex);
				}
				finally
				{
					_servant_postinvoke($so);
				}
			}
		}
		catch (java.lang.Throwable $ex)
		{
			throw __sys2app($ex);
		}
	}

	/**
	 * Finder taking three strings and returning a Collection. It is marshalled like findByPolicy,
	 * except that every argument is a string.
	 */
	public java.util.Collection findByPolicyNotInUS(java.lang.String param0,
			java.lang.String param1,
			java.lang.String param2)
			throws
				javax.ejb.FinderException,
				java.rmi.RemoteException
	{
		try
		{
			if (!javax.rmi.CORBA.Util.isLocal(this))
			{
				// ..servant is remote
				try
				{
					org.omg.CORBA_2_3.portable.InputStream $in = null;
					try
					{
						org.omg.CORBA_2_3.portable.OutputStream $out =
							(org.omg.CORBA_2_3.portable.OutputStream) _request("findByPolicyNotInUS", true);
						$out.write_value(
							param0,
							(Class) java.lang.String.class);
						$out.write_value(
							param1,
							(Class) java.lang.String.class);
						$out.write_value(
							param2,
							(Class) java.lang.String.class);
						$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
						java.util.Collection $result =
							(java.util.Collection) $in.read_value((Class) java.util.Collection.class);
						return $result;

					}
					catch (org.omg.CORBA.portable.ApplicationException $ex)
					{
						$in =
							(org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
						String $_id = $in.read_string();

						if ($_id.equals(
							"IDL:javax/ejb/FinderEx:1.0"))
						{
							throw ((javax.ejb.FinderException) $in
								.read_value((Class) javax.ejb.FinderException.class));
						}
						else
						{
							throw new java.rmi.UnexpectedException($_id);
						}
					}
					catch (org.omg.CORBA.portable.RemarshalException $rm)
					{
						// Re-sends with the same three strings when the ORB asks for a remarshal.
						return findByPolicyNotInUS(param0, param1, param2);
					}
					finally
					{
						_releaseReply($in);
					}
				}
				catch (org.omg.CORBA.SystemException ex)
				{
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				}
			}
			else
			{
				// ..servant is local
				org.omg.CORBA.portable.ServantObject $so =
					_servant_preinvoke(
						"findByPolicyNotInUS",
						com.ibm.btb.pe.data.p3p.GroupHome.class);

				if ($so == null)
				{
					return findByPolicyNotInUS(param0, param1, param2);
				}
				try
				{
					java.util.Collection $result =
						((GroupHome) $so.servant).findByPolicyNotInUS(
							param0,
							param1,
							param2);
					return (java.util.Collection) javax.rmi.CORBA.Util.copyObject(
						$result,
						_orb());

				}
				catch (Throwable $ex)
				{
					$ex =
						(Throwable) javax.rmi.CORBA.Util.copyObject(
							$ex,
							_orb());
					if ($ex instanceof javax.ejb.FinderException)
						throw (javax.ejb.FinderException) $ex;
					throw javax.rmi.CORBA.Util.wrapException($ex);
				}
				finally
				{
					_servant_postinvoke($so);
				}
			}
		}
		catch (java.lang.Throwable $ex)
		{
			throw __sys2app($ex);
		}
	}

	/**
	 * Looks up a single Group by a GroupPK key object.
	 */
	public com.ibm.btb.pe.data.p3p.Group findByPrimaryKey(com.ibm.btb.pe.data.p3p.GroupPK param0)
			throws
				javax.ejb.FinderException,
				java.rmi.RemoteException
	{
		try
		{
			if (!javax.rmi.CORBA.Util.isLocal(this))
			{
				// ..servant is remote
				try
				{
					org.omg.CORBA_2_3.portable.InputStream $in = null;
					try
					{
						org.omg.CORBA_2_3.portable.OutputStream $out =
							(org.omg.CORBA_2_3.portable.OutputStream) _request("findByPrimaryKey", true);
						// GroupPK is written with write_value, so it travels by value and the
						// server works on its own instance.
						$out.write_value(
							param0,
							(Class) com.ibm.btb.pe.data.p3p.GroupPK.class);
						$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
						com.ibm.btb.pe.data.p3p.Group $result =
							(com.ibm.btb.pe.data.p3p.Group) $in.read_Object(
								(Class) com.ibm.btb.pe.data.p3p.Group.class);
						return $result;

					}
					catch (org.omg.CORBA.portable.ApplicationException $ex)
					{
						$in =
							(org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
						String $_id = $in.read_string();

						if ($_id.equals(
							"IDL:javax/ejb/FinderEx:1.0"))
						{
							throw ((javax.ejb.FinderException) $in
								.read_value((Class) javax.ejb.FinderException.class));
						}
						else
						{
							throw new java.rmi.UnexpectedException($_id);
						}
					}
					catch (org.omg.CORBA.portable.RemarshalException $rm)
					{
						return findByPrimaryKey(param0);
					}
					finally
					{
						_releaseReply($in);
					}
				}
				catch (org.omg.CORBA.SystemException ex)
				{
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				}
			}
			else
			{
				// ..servant is local
				org.omg.CORBA.portable.ServantObject $so =
					_servant_preinvoke(
						"findByPrimaryKey",
						com.ibm.btb.pe.data.p3p.GroupHome.class);

				if ($so == null)
				{
					return findByPrimaryKey(param0);
				}
				try
				{
					// Unlike the string arguments of the other methods, the key object can be
					// changed, so it is copied before the servant sees it; a change the servant
					// makes cannot reach the caller's key.
					com.ibm.btb.pe.data.p3p.GroupPK $param0 =
						(com.ibm.btb.pe.data.p3p.GroupPK) javax.rmi.CORBA.Util.copyObject(
							param0,
							_orb());
					com.ibm.btb.pe.data.p3p.Group $result =
						((GroupHome) $so.servant).findByPrimaryKey($param0);
					return (com.ibm.btb.pe.data.p3p.Group) javax.rmi.CORBA.Util.copyObject(
						$result,
						_orb());

				}
				catch (Throwable $ex)
				{
					$ex =
						(Throwable) javax.rmi.CORBA.Util.copyObject(
							$ex,
							_orb());
					if ($ex instanceof javax.ejb.FinderException)
						throw (javax.ejb.FinderException) $ex;
					throw javax.rmi.CORBA.Util.wrapException($ex);
				}
				finally
				{
					_servant_postinvoke($so);
				}
			}
		}
		catch (java.lang.Throwable $ex)
		{
			throw __sys2app($ex);
		}
	}

	/**
	 * EJBHome operation mapped as a read-only attribute, hence the _get_ prefix in the operation
	 * name; it declares no application exception.
	 */
	public javax.ejb.EJBMetaData getEJBMetaData()
			throws
				java.rmi.RemoteException
	{
		try
		{
			if (!javax.rmi.CORBA.Util.isLocal(this))
			{
				// ..servant is remote
				try
				{
					org.omg.CORBA_2_3.portable.InputStream $in = null;
					try
					{
						org.omg.CORBA.portable.OutputStream $out =
							_request("_get_EJBMetaData", true);
						$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
						javax.ejb.EJBMetaData $result =
							(javax.ejb.EJBMetaData) $in.read_value((Class) javax.ejb.EJBMetaData.class);
						return $result;

					}
					catch (org.omg.CORBA.portable.ApplicationException $ex)
					{
						$in =
							(org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
						// No application exception is declared, so any id read here ends in
						// UnexpectedException.
						String $_id = $in.read_string();

						{
							throw new java.rmi.UnexpectedException($_id);
						}
					}
					catch (org.omg.CORBA.portable.RemarshalException $rm)
					{
						return getEJBMetaData();
					}
					finally
					{
						_releaseReply($in);
					}
				}
				catch (org.omg.CORBA.SystemException ex)
				{
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				}
			}
			else
			{
				// ..servant is local
				org.omg.CORBA.portable.ServantObject $so =
					_servant_preinvoke(
						"_get_EJBMetaData",
						javax.ejb.EJBHome.class);

				// Preinvoke names EJBHome.class because this operation belongs to the inherited
				// interface, and the servant is cast to EJBHome below.
				if ($so == null)
				{
					return getEJBMetaData();
				}
				try
				{
					javax.ejb.EJBMetaData $result =
						((EJBHome) $so.servant).getEJBMetaData();
					return (javax.ejb.EJBMetaData) javax.rmi.CORBA.Util.copyObject(
						$result,
						_orb());

				}
				catch (Throwable $ex)
				{
					$ex =
						(Throwable) javax.rmi.CORBA.Util.copyObject(
							$ex,
							_orb());
					// With no checked exception declared, every failure from the servant goes
					// through Util.wrapException after copying.
					throw javax.rmi.CORBA.Util.wrapException($ex);
				}
				finally
				{
					_servant_postinvoke($so);
				}
			}
		}
		catch (java.lang.Throwable $ex)
		{
			throw __sys2app($ex);
		}
	}

	/**
	 * Another EJBHome attribute read through a _get_ operation, with no application exception
	 * declared.
	 */
	public javax.ejb.HomeHandle getHomeHandle()
			throws
				java.rmi.RemoteException
	{
		try
		{
			if (!javax.rmi.CORBA.Util.isLocal(this))
			{
				// ..servant is remote
				try
				{
					org.omg.CORBA_2_3.portable.InputStream $in = null;
					try
					{
						org.omg.CORBA.portable.OutputStream $out =
							_request("_get_homeHandle", true);
						$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
						// HomeHandle is read as an abstract interface, so the reply may carry
						// either an object reference or a serialized value.
						javax.ejb.HomeHandle $result =
							(javax.ejb.HomeHandle) $in
								.read_abstract_interface((Class) javax.ejb.HomeHandle.class);
						return $result;

					}
					catch (org.omg.CORBA.portable.ApplicationException $ex)
					{
						$in =
							(org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
						String $_id = $in.read_string();

						{
							throw new java.rmi.UnexpectedException($_id);
						}
					}
					catch (org.omg.CORBA.portable.RemarshalException $rm)
					{
						return getHomeHandle();
					}
					finally
					{
						_releaseReply($in);
					}
				}
				catch (org.omg.CORBA.SystemException ex)
				{
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				}
			}
			else
			{
				// ..servant is local
				org.omg.CORBA.portable.ServantObject $so =
					_servant_preinvoke(
						"_get_homeHandle",
						javax.ejb.EJBHome.class);

				if ($so == null)
				{
					return getHomeHandle();
				}
				try
				{
					javax.ejb.HomeHandle $result =
						((EJBHome) $so.servant).getHomeHandle();
					// The handle is copied before return, as the other local results are.
					return (javax.ejb.HomeHandle) javax.rmi.CORBA.Util.copyObject(
						$result,
						_orb());

				}
				catch (Throwable $ex)
				{
					$ex =
						(Throwable) javax.rmi.CORBA.Util.copyObject(
							$ex,
							_orb());
					throw javax.rmi.CORBA.Util.wrapException($ex);
				}
				finally
				{
					_servant_postinvoke($so);
				}
			}
		}
		catch (java.lang.Throwable $ex)
		{
			throw __sys2app($ex);
		}
	}

	/**
	 * Removes by an arbitrary key object. It is overloaded with remove(Handle), so the wire name
	 * carries the parameter type.
	 */
	public void remove(java.lang.Object param0)
			throws
				java.rmi.RemoteException,
				javax.ejb.RemoveException
	{
		try
		{
			if (!javax.rmi.CORBA.Util.isLocal(this))
			{
				// ..servant is remote
				try
				{
					org.omg.CORBA_2_3.portable.InputStream $in = null;
					try
					{
						org.omg.CORBA.portable.OutputStream $out =
							_request("remove__java_lang_Object", true);
						// The parameter's static type is Object, so it is sent as a CORBA any
						// through Util.writeAny, which records the runtime type with the value.
						javax.rmi.CORBA.Util.writeAny($out, param0);
						// A void reply has no body to read, so no result is unmarshalled and $in
						// stays null on success.
						_invoke($out);
						return;

					}
					catch (org.omg.CORBA.portable.ApplicationException $ex)
					{
						$in =
							(org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
						String $_id = $in.read_string();

						if ($_id.equals(
							"IDL:javax/ejb/RemoveEx:1.0"))
						{
							throw ((javax.ejb.RemoveException) $in
								.read_value((Class) javax.ejb.RemoveException.class));
						}
						else
						{
							throw new java.rmi.UnexpectedException($_id);
						}
					}
					catch (org.omg.CORBA.portable.RemarshalException $rm)
					{
						// Re-sends on remarshal without a return statement; control passes through
						// the finally and leaves normally because the method is void.
						remove(param0);
					}
					finally
					{
						_releaseReply($in);
					}
				}
				catch (org.omg.CORBA.SystemException ex)
				{
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				}
			}
			else
			{
				// ..servant is local
				org.omg.CORBA.portable.ServantObject $so =
					_servant_preinvoke(
						"remove__java_lang_Object",
						javax.ejb.EJBHome.class);

				if ($so == null)
				{
					// The method is void, so the retry is followed by an explicit return to skip
					// the direct call below.
					remove(param0);
					return;
				}
				try
				{
					// The key object is copied before the servant receives it, so the caller's
					// instance is kept apart from the servant.
					java.lang.Object $param0 =
						(java.lang.Object) javax.rmi.CORBA.Util.copyObject(
							param0,
							_orb());
					((EJBHome) $so.servant).remove($param0);
					return;
				}
				catch (Throwable $ex)
				{
					$ex =
						(Throwable) javax.rmi.CORBA.Util.copyObject(
							$ex,
							_orb());
					// RemoveException is the declared checked exception for this operation and is
					// rethrown as is after copying.
					if ($ex instanceof javax.ejb.RemoveException)
						throw (javax.ejb.RemoveException) $ex;
					throw javax.rmi.CORBA.Util.wrapException($ex);
				}
				finally
				{
					_servant_postinvoke($so);
				}
			}
		}
		catch (java.lang.Throwable $ex)
		{
			throw __sys2app($ex);
		}
	}

	/**
	 * Removes by handle; it uses the same exception mapping as remove(Object), but marshals the
	 * argument differently.
	 */
	public void remove(javax.ejb.Handle param0)
			throws
				java.rmi.RemoteException,
				javax.ejb.RemoveException
	{
		try
		{
			if (!javax.rmi.CORBA.Util.isLocal(this))
			{
				// ..servant is remote
				try
				{
					org.omg.CORBA_2_3.portable.InputStream $in = null;
					try
					{
						org.omg.CORBA.portable.OutputStream $out =
							_request("remove__javax_ejb_Handle", true);
						// The handle is written as an abstract object, matching the
						// abstract-interface mapping used for EJB handles.
						javax.rmi.CORBA.Util.writeAbstractObject(
							$out,
							param0);
						_invoke($out);
						return;

					}
					catch (org.omg.CORBA.portable.ApplicationException $ex)
					{
						$in =
							(org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
						String $_id = $in.read_string();

						if ($_id.equals(
							"IDL:javax/ejb/RemoveEx:1.0"))
						{
							throw ((javax.ejb.RemoveException) $in
								.read_value((Class) javax.ejb.RemoveException.class));
						}
						else
						{
							throw new java.rmi.UnexpectedException($_id);
						}
					}
					catch (org.omg.CORBA.portable.RemarshalException $rm)
					{
						// On remarshal the request is rebuilt from the same handle and sent again.
						remove(param0);
					}
					finally
					{
						_releaseReply($in);
					}
				}
				catch (org.omg.CORBA.SystemException ex)
				{
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				}
			}
			else
			{
				// ..servant is local
				org.omg.CORBA.portable.ServantObject $so =
					_servant_preinvoke(
						"remove__javax_ejb_Handle",
						javax.ejb.EJBHome.class);

				if ($so == null)
				{
					remove(param0);
					return;
				}
				try
				{
					// The handle is copied before the servant sees it, as in remove(Object).
					javax.ejb.Handle $param0 =
						(javax.ejb.Handle) javax.rmi.CORBA.Util.copyObject(
							param0,
							_orb());
					((EJBHome) $so.servant).remove($param0);
					return;
				}
				catch (Throwable $ex)
				{
					$ex =
						(Throwable) javax.rmi.CORBA.Util.copyObject(
							$ex,
							_orb());
					if ($ex instanceof javax.ejb.RemoveException)
						throw (javax.ejb.RemoveException) $ex;
					throw javax.rmi.CORBA.Util.wrapException($ex);
				}
				finally
				{
					_servant_postinvoke($so);
				}
			}
		}
		catch (java.lang.Throwable $ex)
		{
			throw __sys2app($ex);
		}
	}

	// Rethrows any throwable unchanged, bypassing checked-exception rules.
	@SuppressWarnings("unchecked")
	private static <T extends java.lang.Throwable> RuntimeException __sys2app(java.lang.Throwable $ex)
			throws
				T
	{
		// The cast to T is erased, so nothing is checked at run time and the original exception,
		// checked or not, leaves unchanged; the RuntimeException return type lets callers write
		// throw before the call.
		throw (T) $ex;
	}
}
