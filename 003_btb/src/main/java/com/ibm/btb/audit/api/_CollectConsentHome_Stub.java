/*
 * Client-side RMI-IIOP proxy for the remote CollectConsentHome interface. Each business and
 * EJBHome method either marshals its arguments into a CORBA request and unmarshals the reply, or
 * calls the servant directly when the target lives in the same process. Both paths share the
 * static Class fields, which loadClass fills lazily on first use. In the remote path a method
 * opens a request, writes its arguments in declared order, invokes it, reads the result and
 * releases the reply in a finally block; user exceptions arrive as ApplicationException and are
 * decoded by repository id. In the local path each _servant_preinvoke is paired with
 * _servant_postinvoke, and results and exceptions are copied to keep pass-by-value behaviour.
 */
package com.ibm.btb.audit.api;

/**
 * Inherits request creation, invocation, reply release and the local-servant hooks from the CORBA
 * portable stub base; the implemented interface fixes which methods are marshalled here.
 */
public class _CollectConsentHome_Stub extends javax.rmi.CORBA.Stub implements com.ibm.btb.audit.api.CollectConsentHome {

	//RMI-IIOP Support
	private static final java.lang.String _type_ids[] = { 
		"RMI:com.ibm.btb.audit.api.CollectConsentHome:0000000000000000",
		"RMI:javax.ejb.EJBHome:0000000000000000"
	};

	/**
	 * The ORB consults these repository ids, most specific first, to decide which interfaces this
	 * object supports; the returned array is the shared static one, not a copy.
	 */
	public java.lang.String[] _ids() {
		return _type_ids;
	}

	/* Class cache */
	static java.lang.Class removeExceptionClass;
	/**
	 * Each field starts null and is set the first time a method needs that class, through the
	 * expression field != null ? field : (field = loadClass(name)); later calls reuse the stored
	 * Class.
	 */
	static java.lang.Class ejbHomeClass;
	static java.lang.Class ejbMetaDataClass;
	static java.lang.Class homeHandleClass;
	static java.lang.Class stringClass;
	static java.lang.Class collectConsentClass;
	static java.lang.Class createExceptionClass;
	static java.lang.Class collectConsentHomeClass;
	static java.lang.Class finderExceptionClass;
	static java.lang.Class collectionClass;

	/**
	 * Resolves a class by name with Class.forName, which uses this class's defining loader. A
	 * ClassNotFoundException becomes a NoClassDefFoundError, an unchecked error that any stub
	 * method can throw without a throws clause.
	 */
	static java.lang.Class loadClass(java.lang.String name) {
		try {

			return java.lang.Class.forName (name);
		} catch (java.lang.ClassNotFoundException err) {
			throw new java.lang.NoClassDefFoundError (err.getMessage() );
		}
	}

	// Remote create(java.lang.String, java.lang.String, long, short)
	public com.ibm.btb.audit.api.CollectConsent create(java.lang.String _spg_1, java.lang.String _spg_2, long _spg_3, short _spg_4) throws javax.ejb.CreateException, java.rmi.RemoteException {
		// Util.isLocal reports whether the object's delegate can be reached in this process; if
		// not, the call goes over the wire, otherwise it tries the colocated servant below.
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				try {
					// The second argument, true, asks for a reply, so _invoke waits for the
					// response stream.
					org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("create", true);
					// Arguments must be written in exactly the order and encoding the server reads
					// them: the two Strings as value types, then the long as a 64-bit longlong and
					// the short as a 16-bit short.
					_os.write_value(_spg_1, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
					_os.write_value(_spg_2, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
					_os.write_longlong(_spg_3);
					_os.write_short(_spg_4);
					// _invoke sends the request and returns the reply stream; a user exception
					// comes back as ApplicationException and a request that must be resent comes
					// back as RemarshalException.
					_is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
					// The result is a remote reference, so read_Object with the CollectConsent
					// class yields a stub for that interface; the value is fully read before the
					// finally block releases the reply.
					return (com.ibm.btb.audit.api.CollectConsent)_is.read_Object(collectConsentClass != null ? collectConsentClass : (collectConsentClass = loadClass("com.ibm.btb.audit.api.CollectConsent")));
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					_is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
					// A user-exception reply starts with its repository id; only the
					// CreateException id is decoded into a typed exception, and any other id is
					// reported as an UnexpectedException carrying that id.
					java.lang.String _id = _is.read_string();
					if(_id.equals("IDL:javax/ejb/CreateEx:1.0"))
						throw (javax.ejb.CreateException) _is.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
					else throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
					// On a remarshal request the whole call is retried by calling this method
					// again with the same arguments, which repeats the isLocal check and rewrites
					// the request.
					return create(_spg_1, _spg_2, _spg_3, _spg_4);
				} finally {
					// Returns the reply stream to the ORB in every outcome; _is is still null if
					// no reply was obtained.
					_releaseReply(_is);
				}
			} catch(org.omg.CORBA.SystemException _ex) {
				// CORBA system exceptions, including those from a retried call, are translated
				// into their RMI counterparts, typically a RemoteException.
				throw javax.rmi.CORBA.Util.mapSystemException(_ex);
			}
		} else {
			// Asks the ORB for the colocated servant for this operation, checked against
			// CollectConsentHome; a null result means direct dispatch is not available at this
			// moment.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("create", collectConsentHomeClass != null ? collectConsentHomeClass : (collectConsentHomeClass = loadClass("com.ibm.btb.audit.api.CollectConsentHome")));
			if (_so == null) {
				// Falling back means calling this method again, which re-enters through the
				// isLocal test.
				return create(_spg_1, _spg_2, _spg_3, _spg_4);
			}
			try {
				com.ibm.btb.audit.api.CollectConsent _result = ((com.ibm.btb.audit.api.CollectConsentHome)_so.servant).create(_spg_1, _spg_2, _spg_3, _spg_4);
				// Copying the result through the ORB gives the caller what a remote call would
				// deliver rather than the servant's own object; String and primitive arguments
				// need no copy because they are immutable.
				return (com.ibm.btb.audit.api.CollectConsent)javax.rmi.CORBA.Util.copyObject(_result, _orb());
			} catch (java.lang.Throwable _ex) {
				// The thrown value is copied too; a CreateException is rethrown as declared, and
				// anything else goes through Util.wrapException to its client-side form.
				java.lang.Throwable _exc = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
				if(_exc instanceof javax.ejb.CreateException)
					throw (javax.ejb.CreateException) _exc;
				else
					throw javax.rmi.CORBA.Util.wrapException(_exc);
			} finally {
				// Must follow every _servant_preinvoke that returned a servant, whether the
				// servant returns or throws.
				_servant_postinvoke(_so);
			}
		}
	}

	// Remote findByPrimaryKey(java.lang.String)
	public com.ibm.btb.audit.api.CollectConsent findByPrimaryKey(java.lang.String _spg_1) throws javax.ejb.FinderException, java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				try {
					// Follows the same request, reply and error pattern as create, with a single
					// String argument; a server-side failure surfaces as FinderException when the
					// reply carries that repository id.
					org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByPrimaryKey", true);
					_os.write_value(_spg_1, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
					_is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
					return (com.ibm.btb.audit.api.CollectConsent)_is.read_Object(collectConsentClass != null ? collectConsentClass : (collectConsentClass = loadClass("com.ibm.btb.audit.api.CollectConsent")));
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					_is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
					java.lang.String _id = _is.read_string();
					if(_id.equals("IDL:javax/ejb/FinderEx:1.0"))
						throw (javax.ejb.FinderException) _is.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
					else throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
					return findByPrimaryKey(_spg_1);
				} finally {
					_releaseReply(_is);
				}
			} catch(org.omg.CORBA.SystemException _ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(_ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByPrimaryKey", collectConsentHomeClass != null ? collectConsentHomeClass : (collectConsentHomeClass = loadClass("com.ibm.btb.audit.api.CollectConsentHome")));
			if (_so == null) {
				return findByPrimaryKey(_spg_1);
			}
			try {
				com.ibm.btb.audit.api.CollectConsent _result = ((com.ibm.btb.audit.api.CollectConsentHome)_so.servant).findByPrimaryKey(_spg_1);
				return (com.ibm.btb.audit.api.CollectConsent)javax.rmi.CORBA.Util.copyObject(_result, _orb());
			} catch (java.lang.Throwable _ex) {
				java.lang.Throwable _exc = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
				if(_exc instanceof javax.ejb.FinderException)
					throw (javax.ejb.FinderException) _exc;
				else
					throw javax.rmi.CORBA.Util.wrapException(_exc);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	// Remote findBySnapshotsForPolicyTimestamps(java.lang.String, long, long)
	public java.util.Collection findBySnapshotsForPolicyTimestamps(java.lang.String _spg_1, long _spg_2, long _spg_3) throws javax.ejb.FinderException, java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("findBySnapshotsForPolicyTimestamps", true);
					_os.write_value(_spg_1, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
					// The two long arguments follow the String in declared order, each as a 64-bit
					// longlong.
					_os.write_longlong(_spg_2);
					_os.write_longlong(_spg_3);
					_is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
					// Unlike the single-bean finders, this result is a serializable Collection, so
					// it is read as a value type with read_value rather than as an object
					// reference.
					return (java.util.Collection)_is.read_value(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					_is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
					java.lang.String _id = _is.read_string();
					if(_id.equals("IDL:javax/ejb/FinderEx:1.0"))
						throw (javax.ejb.FinderException) _is.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
					else throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
					return findBySnapshotsForPolicyTimestamps(_spg_1, _spg_2, _spg_3);
				} finally {
					_releaseReply(_is);
				}
			} catch(org.omg.CORBA.SystemException _ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(_ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findBySnapshotsForPolicyTimestamps", collectConsentHomeClass != null ? collectConsentHomeClass : (collectConsentHomeClass = loadClass("com.ibm.btb.audit.api.CollectConsentHome")));
			if (_so == null) {
				return findBySnapshotsForPolicyTimestamps(_spg_1, _spg_2, _spg_3);
			}
			try {
				java.util.Collection _result = ((com.ibm.btb.audit.api.CollectConsentHome)_so.servant).findBySnapshotsForPolicyTimestamps(_spg_1, _spg_2, _spg_3);
				return (java.util.Collection)javax.rmi.CORBA.Util.copyObject(_result, _orb());
			} catch (java.lang.Throwable _ex) {
				java.lang.Throwable _exc = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
				if(_exc instanceof javax.ejb.FinderException)
					throw (javax.ejb.FinderException) _exc;
				else
					throw javax.rmi.CORBA.Util.wrapException(_exc);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	// Remote findGoverningSnapshotTimestampForPolicy(java.lang.String, long)
	public com.ibm.btb.audit.api.CollectConsent findGoverningSnapshotTimestampForPolicy(java.lang.String _spg_1, long _spg_2) throws javax.ejb.FinderException, java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("findGoverningSnapshotTimestampForPolicy", true);
					_os.write_value(_spg_1, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
					// Writes one String, then one 64-bit long, matching the server's read order
					// for this operation.
					_os.write_longlong(_spg_2);
					_is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
					// Returns a single remote reference read as CollectConsent, as
					// findByPrimaryKey does.
					return (com.ibm.btb.audit.api.CollectConsent)_is.read_Object(collectConsentClass != null ? collectConsentClass : (collectConsentClass = loadClass("com.ibm.btb.audit.api.CollectConsent")));
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					_is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
					java.lang.String _id = _is.read_string();
					if(_id.equals("IDL:javax/ejb/FinderEx:1.0"))
						throw (javax.ejb.FinderException) _is.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
					else throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
					return findGoverningSnapshotTimestampForPolicy(_spg_1, _spg_2);
				} finally {
					_releaseReply(_is);
				}
			} catch(org.omg.CORBA.SystemException _ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(_ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findGoverningSnapshotTimestampForPolicy", collectConsentHomeClass != null ? collectConsentHomeClass : (collectConsentHomeClass = loadClass("com.ibm.btb.audit.api.CollectConsentHome")));
			if (_so == null) {
				return findGoverningSnapshotTimestampForPolicy(_spg_1, _spg_2);
			}
			try {
				com.ibm.btb.audit.api.CollectConsent _result = ((com.ibm.btb.audit.api.CollectConsentHome)_so.servant).findGoverningSnapshotTimestampForPolicy(_spg_1, _spg_2);
				return (com.ibm.btb.audit.api.CollectConsent)javax.rmi.CORBA.Util.copyObject(_result, _orb());
			} catch (java.lang.Throwable _ex) {
				java.lang.Throwable _exc = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
				if(_exc instanceof javax.ejb.FinderException)
					throw (javax.ejb.FinderException) _exc;
				else
					throw javax.rmi.CORBA.Util.wrapException(_exc);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	// Remote getEJBMetaData()
	public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				try {
					// getEJBMetaData is carried as the IDL attribute read operation
					// _get_EJBMetaData, and no arguments are written.
					org.omg.CORBA.portable.OutputStream _os = _request("_get_EJBMetaData", true);
					_is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
					return (javax.ejb.EJBMetaData)_is.read_value(ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					_is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
					java.lang.String _id = _is.read_string();
					// EJBHome.getEJBMetaData declares no application exception, so any
					// user-exception id in the reply becomes an UnexpectedException.
					throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
					return getEJBMetaData();
				} finally {
					_releaseReply(_is);
				}
			} catch(org.omg.CORBA.SystemException _ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(_ex);
			}
		} else {
			// The inherited EJBHome methods check the servant against EJBHome rather than
			// CollectConsentHome, since EJBHome is the interface that declares them.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBMetaData", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
			if (_so == null) {
				return getEJBMetaData();
			}
			try {
				javax.ejb.EJBMetaData _result = ((javax.ejb.EJBHome)_so.servant).getEJBMetaData();
				return (javax.ejb.EJBMetaData)javax.rmi.CORBA.Util.copyObject(_result, _orb());
			} catch (java.lang.Throwable _ex) {
				java.lang.Throwable _exc = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(_exc);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	// Remote getHomeHandle()
	public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				try {
					// Sent as the attribute getter _get_homeHandle with no arguments.
					org.omg.CORBA.portable.OutputStream _os = _request("_get_homeHandle", true);
					_is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
					// The handle is read with read_abstract_interface, which accepts either an
					// object reference or a value in the reply.
					return (javax.ejb.HomeHandle)_is.read_abstract_interface(homeHandleClass != null ? homeHandleClass : (homeHandleClass = loadClass("javax.ejb.HomeHandle")));
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					_is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
					java.lang.String _id = _is.read_string();
					throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
					return getHomeHandle();
				} finally {
					_releaseReply(_is);
				}
			} catch(org.omg.CORBA.SystemException _ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(_ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_homeHandle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
			if (_so == null) {
				return getHomeHandle();
			}
			try {
				javax.ejb.HomeHandle _result = ((javax.ejb.EJBHome)_so.servant).getHomeHandle();
				return (javax.ejb.HomeHandle)javax.rmi.CORBA.Util.copyObject(_result, _orb());
			} catch (java.lang.Throwable _ex) {
				java.lang.Throwable _exc = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(_exc);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	// Remote remove(java.lang.Object -> java.lang.Object)
	public void remove(java.lang.Object _spg_1) throws java.rmi.RemoteException, javax.ejb.RemoveException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				try {
					// The overloaded remove methods travel under distinct operation names that
					// embed the parameter type, so the server can tell remove(Object) from
					// remove(Handle).
					org.omg.CORBA.portable.OutputStream _os = _request("remove__java_lang_Object", true);
					// Util.writeAny writes the Object argument as a CORBA any that carries its
					// runtime type, so the server can read a value of any kind.
					javax.rmi.CORBA.Util.writeAny(_os, _spg_1);
					// This void call discards the reply stream, so on success _is stays null for
					// the finally block.
					_invoke(_os);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					_is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
					java.lang.String _id = _is.read_string();
					if(_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
						throw (javax.ejb.RemoveException) _is.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
					else throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
					// The remarshal retry for a void method calls itself and then returns
					// explicitly, since there is no result to pass on.
					remove(_spg_1);
					return;
				} finally {
					_releaseReply(_is);
				}
			} catch(org.omg.CORBA.SystemException _ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(_ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__java_lang_Object", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
			if (_so == null) {
				remove(_spg_1);
				return;
			}
			try {
				// The argument is copied before the servant sees it, so changes the servant makes
				// do not reach the caller's object, mirroring the marshalled path.
				java.lang.Object _copy_1 = javax.rmi.CORBA.Util.copyObject(_spg_1, _orb());
				((javax.ejb.EJBHome)_so.servant).remove(_copy_1);
				return;
			} catch (java.lang.Throwable _ex) {
				java.lang.Throwable _exc = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
				if(_exc instanceof javax.ejb.RemoveException)
					throw (javax.ejb.RemoveException) _exc;
				else
					throw javax.rmi.CORBA.Util.wrapException(_exc);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	// Remote remove(javax.ejb.Handle -> javax.ejb.Handle)
	public void remove(javax.ejb.Handle _spg_1) throws java.rmi.RemoteException, javax.ejb.RemoveException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("remove__javax_ejb_Handle", true);
					// The Handle is written as an abstract interface, sending either a reference
					// or a value depending on its runtime form.
					javax.rmi.CORBA.Util.writeAbstractObject(_os, _spg_1);
					_invoke(_os);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					_is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
					java.lang.String _id = _is.read_string();
					if(_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
						throw (javax.ejb.RemoveException) _is.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
					else throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
					remove(_spg_1);
					return;
				} finally {
					_releaseReply(_is);
				}
			} catch(org.omg.CORBA.SystemException _ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(_ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
			if (_so == null) {
				remove(_spg_1);
				return;
			}
			try {
				// As in the other remove, the Handle is copied through the ORB before it reaches
				// the servant; a RemoveException is rethrown as declared and other failures are
				// wrapped.
				javax.ejb.Handle _copy_1 = (javax.ejb.Handle)javax.rmi.CORBA.Util.copyObject(_spg_1, _orb());
				((javax.ejb.EJBHome)_so.servant).remove(_copy_1);
				return;
			} catch (java.lang.Throwable _ex) {
				java.lang.Throwable _exc = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
				if(_exc instanceof javax.ejb.RemoveException)
					throw (javax.ejb.RemoveException) _exc;
				else
					throw javax.rmi.CORBA.Util.wrapException(_exc);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

}
