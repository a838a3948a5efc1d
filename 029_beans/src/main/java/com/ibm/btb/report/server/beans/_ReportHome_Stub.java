/*
 * Client-side RMI-IIOP proxy for the ReportHome interface: each home operation either calls a
 * servant in the same ORB directly or sends the call as a CORBA request. When Util.isLocal says
 * the target is colocated, the method wraps the servant call in _servant_preinvoke and
 * _servant_postinvoke and copies arguments, results and exceptions through the ORB, so caller and
 * servant never share mutable objects. Otherwise it writes the arguments to the stream from
 * _request, sends it with _invoke, and reads the result by the IDL mapping of its type. Declared
 * EJB exceptions come back as ApplicationException replies and are rebuilt from their repository
 * id, and CORBA system errors become RemoteException. Value classes are resolved once by classFor
 * and kept in static fields shared by all stubs.
 */
package com.ibm.btb.report.server.beans;

import com.ibm.btb.report.api.valueobjs.CriteriaVo;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _ReportHome_Stub extends Stub implements ReportHome
{

	/**
	 * Repository ids this reference reports, most-derived first; the second entry lets the same
	 * reference also narrow to EJBHome.
	 */
	private final static java.lang.String[] _type_ids = { "RMI:com.ibm.btb.report.server.beans.ReportHome:0000000000000000",
			"RMI:javax.ejb.EJBHome:0000000000000000" };

	@Override
	public java.lang.String[] _ids()
	{
		// The same array instance is returned on every call.
		return _type_ids;
	}

	@Override
	public Report create(java.lang.String arg0, CriteriaVo arg1) throws javax.ejb.CreateException, java.rmi.RemoteException
	{
		// The local path is taken when the stub's delegate finds the target in this ORB; it skips
		// marshalling but still copies values to keep pass-by-value semantics.
		if (Util.isLocal(this))
		{
			// Registers the call with the delegate and yields the servant; a null result means the
			// servant can't be used locally for this call.
			ServantObject _so = _servant_preinvoke("create", com.ibm.btb.report.server.beans.ReportHome.class);
			if (_so == null)
			{
				// Re-entering the method runs the isLocal test again, so the call can go by the
				// remote path instead.
				return create(arg0, arg1);
			}

			else
			{
				try
				{
					// Both arguments are copied in one call so that an object reachable from both
					// stays a single shared copy, and the servant's changes can't reach the
					// caller's CriteriaVo.
					java.lang.Object[] _args = Util.copyObjects(new java.lang.Object[]
					{ arg0, arg1 }, _orb());
					arg0 = (java.lang.String) _args[0];
					arg1 = (com.ibm.btb.report.api.valueobjs.CriteriaVo) _args[1];
					// The returned Report is copied as well, so the caller never holds the
					// servant's own object.
					return (com.ibm.btb.report.server.beans.Report) Util.copyObject(
							((com.ibm.btb.report.server.beans.ReportHome) _so.servant).create(arg0, arg1), _orb());
				} catch (java.lang.Throwable _ex)
				{
					// The thrown exception is copied before it is inspected; CreateException
					// passes through as declared, and anything else goes through
					// Util.wrapException into the form a remote client would see.
					java.lang.Throwable _exCopy = (java.lang.Throwable) Util.copyObject(_ex, _orb());
					if (_exCopy instanceof javax.ejb.CreateException)
						throw (javax.ejb.CreateException) _exCopy;
					else
						throw Util.wrapException(_exCopy);
				} finally
				{
					// Paired with the preinvoke above on every exit, including when the servant
					// throws.
					_servant_postinvoke(_so);
				}
			}
		}

		else
		{
			try
			{
				// Declared outside the inner try so the finally can release whichever reply stream
				// was obtained, or null when none was.
				InputStream _is = null;
				try
				{
					// Passing true asks for a reply; the operation name must match what the server
					// side dispatches on.
					OutputStream _os = (OutputStream) _request("create", true);
					// Each class field is filled on first use and reused afterwards; the String
					// goes out as a value type.
					_os.write_value(arg0, stringClass != null
							? stringClass
							: (stringClass = classFor("java.lang.String")));
					_os.write_value(arg1, criteriaVoClass != null
							? criteriaVoClass
							: (criteriaVoClass = classFor("com.ibm.btb.report.api.valueobjs.CriteriaVo")));
					// _invoke sends the request and returns the normal reply stream; a
					// user-exception reply arrives as ApplicationException instead.
					_is = (InputStream) _invoke(_os);
					// read_Object turns the returned object reference into a stub typed as Report
					// rather than a copy of the bean.
					return (com.ibm.btb.report.server.beans.Report) _is.read_Object(reportClass != null
							? reportClass
							: (reportClass = classFor("com.ibm.btb.report.server.beans.Report")));
				} catch (org.omg.CORBA.portable.ApplicationException _rix)
				{
					_is = (InputStream) _rix.getInputStream();
					// An exception reply begins with the repository id string, which decides how
					// the rest is read; any id other than the CreateException one is reported as
					// UnexpectedException carrying that id.
					java.lang.String _id = _is.read_string();
					if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
						throw (javax.ejb.CreateException) _is.read_value(createExceptionClass != null
								? createExceptionClass
								: (createExceptionClass = classFor("javax.ejb.CreateException")));
					else
						throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rxx)
				{
					// RemarshalException asks the client to send the request again, so the call is
					// repeated with the same arguments.
					return create(arg0, arg1);
				} finally
				{
					// Releases the reply whether the call returned, threw or was retried; null is
					// passed when no reply stream was read.
					_releaseReply(_is);
				}
			} catch (org.omg.CORBA.SystemException _ex)
			{
				// CORBA system errors such as communication failures are translated into the
				// matching RemoteException subclass.
				throw Util.mapSystemException(_ex);
			}
		}
	}

	@Override
	public java.util.Enumeration findAll() throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		if (Util.isLocal(this))
		{
			ServantObject _so = _servant_preinvoke("findAll", com.ibm.btb.report.server.beans.ReportHome.class);
			if (_so == null)
			{
				return findAll();
			}

			else
			{
				try
				{
					// findAll has no arguments to copy, so only the returned Enumeration is copied
					// before it leaves the servant.
					return (java.util.Enumeration) Util.copyObject(((com.ibm.btb.report.server.beans.ReportHome) _so.servant).findAll(), _orb());
				} catch (java.lang.Throwable _ex)
				{
					java.lang.Throwable _exCopy = (java.lang.Throwable) Util.copyObject(_ex, _orb());
					if (_exCopy instanceof javax.ejb.FinderException)
						throw (javax.ejb.FinderException) _exCopy;
					else
						throw Util.wrapException(_exCopy);
				} finally
				{
					_servant_postinvoke(_so);
				}
			}
		}

		else
		{
			try
			{
				InputStream _is = null;
				try
				{
					// Nothing is written after the operation name, since findAll takes no
					// parameters.
					org.omg.CORBA.portable.OutputStream _os = _request("findAll", true);
					_is = (InputStream) _invoke(_os);
					// The Enumeration is read as a value, so the caller receives a deserialized
					// copy, not a remote iterator.
					return (java.util.Enumeration) _is.read_value(enumerationClass != null
							? enumerationClass
							: (enumerationClass = classFor("java.util.Enumeration")));
				} catch (org.omg.CORBA.portable.ApplicationException _rix)
				{
					_is = (InputStream) _rix.getInputStream();
					java.lang.String _id = _is.read_string();
					// FinderException is the only declared exception, so its id is the only one
					// read back as a typed exception.
					if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
						throw (javax.ejb.FinderException) _is.read_value(finderExceptionClass != null
								? finderExceptionClass
								: (finderExceptionClass = classFor("javax.ejb.FinderException")));
					else
						throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rxx)
				{
					return findAll();
				} finally
				{
					_releaseReply(_is);
				}
			} catch (org.omg.CORBA.SystemException _ex)
			{
				throw Util.mapSystemException(_ex);
			}
		}
	}

	@Override
	public java.util.Enumeration findByOwner(java.lang.String arg0) throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		if (Util.isLocal(this))
		{
			ServantObject _so = _servant_preinvoke("findByOwner", com.ibm.btb.report.server.beans.ReportHome.class);
			if (_so == null)
			{
				// Same retry as in create when no local servant is available.
				return findByOwner(arg0);
			}

			else
			{
				try
				{
					// The String argument is passed as is, since a String can't be changed; only
					// the result is copied.
					return (java.util.Enumeration) Util.copyObject(((com.ibm.btb.report.server.beans.ReportHome) _so.servant).findByOwner(arg0),
							_orb());
				} catch (java.lang.Throwable _ex)
				{
					java.lang.Throwable _exCopy = (java.lang.Throwable) Util.copyObject(_ex, _orb());
					if (_exCopy instanceof javax.ejb.FinderException)
						throw (javax.ejb.FinderException) _exCopy;
					else
						throw Util.wrapException(_exCopy);
				} finally
				{
					_servant_postinvoke(_so);
				}
			}
		}

		else
		{
			try
			{
				InputStream _is = null;
				try
				{
					OutputStream _os = (OutputStream) _request("findByOwner", true);
					// Reuses the String class already cached if create ran first.
					_os.write_value(arg0, stringClass != null
							? stringClass
							: (stringClass = classFor("java.lang.String")));
					_is = (InputStream) _invoke(_os);
					return (java.util.Enumeration) _is.read_value(enumerationClass != null
							? enumerationClass
							: (enumerationClass = classFor("java.util.Enumeration")));
				} catch (org.omg.CORBA.portable.ApplicationException _rix)
				{
					_is = (InputStream) _rix.getInputStream();
					java.lang.String _id = _is.read_string();
					if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
						throw (javax.ejb.FinderException) _is.read_value(finderExceptionClass != null
								? finderExceptionClass
								: (finderExceptionClass = classFor("javax.ejb.FinderException")));
					else
						throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rxx)
				{
					return findByOwner(arg0);
				} finally
				{
					_releaseReply(_is);
				}
			} catch (org.omg.CORBA.SystemException _ex)
			{
				throw Util.mapSystemException(_ex);
			}
		}
	}

	@Override
	public Report findByPrimaryKey(com.ibm.btb.report.server.beans.ReportPK arg0) throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		if (Util.isLocal(this))
		{
			ServantObject _so = _servant_preinvoke("findByPrimaryKey", com.ibm.btb.report.server.beans.ReportHome.class);
			if (_so == null)
			{
				return findByPrimaryKey(arg0);
			}

			else
			{
				try
				{
					// The key is copied before the finder sees it, so the servant can't change the
					// caller's ReportPK.
					arg0 = (com.ibm.btb.report.server.beans.ReportPK) Util.copyObject(arg0, _orb());
					return (com.ibm.btb.report.server.beans.Report) Util.copyObject(
							((com.ibm.btb.report.server.beans.ReportHome) _so.servant).findByPrimaryKey(arg0), _orb());
				} catch (java.lang.Throwable _ex)
				{
					java.lang.Throwable _exCopy = (java.lang.Throwable) Util.copyObject(_ex, _orb());
					if (_exCopy instanceof javax.ejb.FinderException)
						throw (javax.ejb.FinderException) _exCopy;
					else
						throw Util.wrapException(_exCopy);
				} finally
				{
					_servant_postinvoke(_so);
				}
			}
		}

		else
		{
			try
			{
				InputStream _is = null;
				try
				{
					OutputStream _os = (OutputStream) _request("findByPrimaryKey", true);
					_os.write_value(arg0, reportPKClass != null
							? reportPKClass
							: (reportPKClass = classFor("com.ibm.btb.report.server.beans.ReportPK")));
					_is = (InputStream) _invoke(_os);
					// As in create, the found bean comes back as an object reference and is read
					// into a Report stub.
					return (com.ibm.btb.report.server.beans.Report) _is.read_Object(reportClass != null
							? reportClass
							: (reportClass = classFor("com.ibm.btb.report.server.beans.Report")));
				} catch (org.omg.CORBA.portable.ApplicationException _rix)
				{
					_is = (InputStream) _rix.getInputStream();
					java.lang.String _id = _is.read_string();
					if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
						throw (javax.ejb.FinderException) _is.read_value(finderExceptionClass != null
								? finderExceptionClass
								: (finderExceptionClass = classFor("javax.ejb.FinderException")));
					else
						throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rxx)
				{
					return findByPrimaryKey(arg0);
				} finally
				{
					_releaseReply(_is);
				}
			} catch (org.omg.CORBA.SystemException _ex)
			{
				throw Util.mapSystemException(_ex);
			}
		}
	}

	@Override
	public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException
	{
		if (Util.isLocal(this))
		{
			// The getter maps to an IDL attribute, so the wire name is _get_EJBMetaData, and
			// preinvoke checks it against EJBHome, where the method is declared.
			ServantObject _so = _servant_preinvoke("_get_EJBMetaData", javax.ejb.EJBHome.class);
			if (_so == null)
			{
				return getEJBMetaData();
			}

			else
			{
				try
				{
					return (javax.ejb.EJBMetaData) Util.copyObject(((javax.ejb.EJBHome) _so.servant).getEJBMetaData(), _orb());
				} catch (java.lang.Throwable _ex)
				{
					java.lang.Throwable _exCopy = (java.lang.Throwable) Util.copyObject(_ex, _orb());
					// RemoteException is the only declared exception, so every failure is wrapped.
					throw Util.wrapException(_exCopy);
				} finally
				{
					_servant_postinvoke(_so);
				}
			}
		}

		else
		{
			try
			{
				InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request("_get_EJBMetaData", true);
					_is = (InputStream) _invoke(_os);
					return (javax.ejb.EJBMetaData) _is.read_value(ejbMetaDataClass != null
							? ejbMetaDataClass
							: (ejbMetaDataClass = classFor("javax.ejb.EJBMetaData")));
				} catch (org.omg.CORBA.portable.ApplicationException _rix)
				{
					_is = (InputStream) _rix.getInputStream();
					java.lang.String _id = _is.read_string();
					// With no declared application exceptions, any exception reply is treated as
					// unexpected.
					throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rxx)
				{
					return getEJBMetaData();
				} finally
				{
					_releaseReply(_is);
				}
			} catch (org.omg.CORBA.SystemException _ex)
			{
				throw Util.mapSystemException(_ex);
			}
		}
	}

	@Override
	public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException
	{
		if (Util.isLocal(this))
		{
			ServantObject _so = _servant_preinvoke("_get_homeHandle", javax.ejb.EJBHome.class);
			if (_so == null)
			{
				return getHomeHandle();
			}

			else
			{
				try
				{
					return (javax.ejb.HomeHandle) Util.copyObject(((javax.ejb.EJBHome) _so.servant).getHomeHandle(), _orb());
				} catch (java.lang.Throwable _ex)
				{
					java.lang.Throwable _exCopy = (java.lang.Throwable) Util.copyObject(_ex, _orb());
					throw Util.wrapException(_exCopy);
				} finally
				{
					_servant_postinvoke(_so);
				}
			}
		}

		else
		{
			try
			{
				InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request("_get_homeHandle", true);
					_is = (InputStream) _invoke(_os);
					// HomeHandle is an abstract interface in IDL terms, so it is read as either an
					// object reference or a value, depending on what the server sent.
					return (javax.ejb.HomeHandle) _is.read_abstract_interface(homeHandleClass != null
							? homeHandleClass
							: (homeHandleClass = classFor("javax.ejb.HomeHandle")));
				} catch (org.omg.CORBA.portable.ApplicationException _rix)
				{
					_is = (InputStream) _rix.getInputStream();
					java.lang.String _id = _is.read_string();
					throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rxx)
				{
					return getHomeHandle();
				} finally
				{
					_releaseReply(_is);
				}
			} catch (org.omg.CORBA.SystemException _ex)
			{
				throw Util.mapSystemException(_ex);
			}
		}
	}

	@Override
	public void remove(java.lang.Object arg0) throws java.rmi.RemoteException, javax.ejb.RemoveException
	{
		if (Util.isLocal(this))
		{
			// The two remove overloads get wire names that include their parameter type, so the
			// server can tell them apart.
			ServantObject _so = _servant_preinvoke("remove__java_lang_Object", javax.ejb.EJBHome.class);
			if (_so == null)
			{
				remove(arg0);
			}

			else
			{
				try
				{
					// The key object is copied so the servant works on its own instance.
					java.lang.Object _arg0_copy = Util.copyObject(arg0, _orb());
					((javax.ejb.EJBHome) _so.servant).remove(_arg0_copy);
				} catch (java.lang.Throwable _ex)
				{
					java.lang.Throwable _exCopy = (java.lang.Throwable) Util.copyObject(_ex, _orb());
					if (_exCopy instanceof javax.ejb.RemoveException)
						throw (javax.ejb.RemoveException) _exCopy;
					else
						throw Util.wrapException(_exCopy);
				} finally
				{
					_servant_postinvoke(_so);
				}
			}
		}

		else
		{
			try
			{
				InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request("remove__java_lang_Object", true);
					// The Object parameter has no fixed IDL type, so it is sent as a CORBA any
					// that carries its own type code.
					Util.writeAny(_os, arg0);
					// The operation is void, so the normal reply has nothing to read.
					_invoke(_os);
				} catch (org.omg.CORBA.portable.ApplicationException _rix)
				{
					_is = (InputStream) _rix.getInputStream();
					java.lang.String _id = _is.read_string();
					if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
						throw (javax.ejb.RemoveException) _is.read_value(removeExceptionClass != null
								? removeExceptionClass
								: (removeExceptionClass = classFor("javax.ejb.RemoveException")));
					else
						throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rxx)
				{
					// Retried like the other methods; nothing is returned because remove is void.
					remove(arg0);
				} finally
				{
					_releaseReply(_is);
				}
			} catch (org.omg.CORBA.SystemException _ex)
			{
				throw Util.mapSystemException(_ex);
			}
		}
	}

	@Override
	public void remove(javax.ejb.Handle arg0) throws java.rmi.RemoteException, javax.ejb.RemoveException
	{
		if (Util.isLocal(this))
		{
			// This overload removes a bean identified by its Handle instead of its key object.
			ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle", javax.ejb.EJBHome.class);
			if (_so == null)
			{
				remove(arg0);
			}

			else
			{
				try
				{
					javax.ejb.Handle _arg0_copy = (javax.ejb.Handle) Util.copyObject(arg0, _orb());
					((javax.ejb.EJBHome) _so.servant).remove(_arg0_copy);
				} catch (java.lang.Throwable _ex)
				{
					java.lang.Throwable _exCopy = (java.lang.Throwable) Util.copyObject(_ex, _orb());
					if (_exCopy instanceof javax.ejb.RemoveException)
						throw (javax.ejb.RemoveException) _exCopy;
					else
						throw Util.wrapException(_exCopy);
				} finally
				{
					_servant_postinvoke(_so);
				}
			}
		}

		else
		{
			try
			{
				InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request("remove__javax_ejb_Handle", true);
					// The Handle is written as an abstract interface, the same way HomeHandle is
					// read in getHomeHandle.
					Util.writeAbstractObject(_os, arg0);
					_invoke(_os);
				} catch (org.omg.CORBA.portable.ApplicationException _rix)
				{
					_is = (InputStream) _rix.getInputStream();
					java.lang.String _id = _is.read_string();
					if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
						throw (javax.ejb.RemoveException) _is.read_value(removeExceptionClass != null
								? removeExceptionClass
								: (removeExceptionClass = classFor("javax.ejb.RemoveException")));
					else
						throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rxx)
				{
					remove(arg0);
				} finally
				{
					_releaseReply(_is);
				}
			} catch (org.omg.CORBA.SystemException _ex)
			{
				throw Util.mapSystemException(_ex);
			}
		}
	}

	// Lazily resolved classes used for marshalling values over IIOP
	static java.lang.Class removeExceptionClass;

	static java.lang.Class ejbMetaDataClass;

	static java.lang.Class homeHandleClass;

	static java.lang.Class stringClass;

	static java.lang.Class criteriaVoClass;

	static java.lang.Class reportClass;

	static java.lang.Class createExceptionClass;

	static java.lang.Class reportPKClass;

	static java.lang.Class finderExceptionClass;

	static java.lang.Class enumerationClass;

	// Loads a class by name, reporting a missing class as NoClassDefFoundError
	static java.lang.Class classFor(java.lang.String name)
	{
		try
		{
			// Class.forName resolves through this stub's own class loader, so each named class
			// must be visible to it.
			return java.lang.Class.forName(name);
		} catch (java.lang.ClassNotFoundException ex)
		{
			// The checked exception becomes an Error so the lazy lookups in each method need no
			// extra handling; only the message text is carried over.
			throw new java.lang.NoClassDefFoundError(ex.getMessage());
		}
	}

}
