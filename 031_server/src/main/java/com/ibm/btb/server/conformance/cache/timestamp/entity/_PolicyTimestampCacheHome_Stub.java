/*
 * Client-side proxy for the remote home of the policy timestamp cache bean, speaking RMI over
 * IIOP. Each method first asks Util.isLocal whether the target lives in the same ORB. If it does,
 * the method calls the servant directly and copies arguments, results and exceptions through
 * Util.copyObject so callers keep pass-by-value behaviour. Otherwise it marshals the arguments
 * into a CORBA request, invokes it and unmarshals the reply. The static Class fields are lazily
 * filled caches shared by all methods, and every throwable leaves through rethrow, so declared
 * checked exceptions reach the caller unchanged.
 */
package com.ibm.btb.server.conformance.cache.timestamp.entity;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

/**
 * The base Stub supplies the ORB plumbing used below (_request, _invoke, _releaseReply,
 * _servant_preinvoke, _servant_postinvoke, _orb), so this class only adds per-operation
 * marshalling.
 */
public class _PolicyTimestampCacheHome_Stub extends Stub implements com.ibm.btb.server.conformance.cache.timestamp.entity.PolicyTimestampCacheHome {

	/**
	 * These Class fields start null and are each filled by loadClass the first time an expression
	 * like "x != null ? x : (x = loadClass(...))" runs. The fill is unsynchronized; a race only
	 * repeats the lookup of the same class name.
	 */
	static java.lang.Class removeExceptionClass;

	static java.lang.Class ejbHomeClass;

	static java.lang.Class ejbMetaDataClass;

	static java.lang.Class homeHandleClass;

	static java.lang.Class policyTimestampCachePKClass;

	static java.lang.Class policyTimestampCacheClass;

	static java.lang.Class createExceptionClass;

	static java.lang.Class policyTimestampCacheHomeClass;

	static java.lang.Class finderExceptionClass;

	public _PolicyTimestampCacheHome_Stub() {
		super();
	}

	/**
	 * Repository IDs of the interfaces this object supports, most specific first: the bean's home
	 * interface, then EJBHome. The ORB matches these when checking or narrowing the reference.
	 */
	private static final String _type_ids[] = { "RMI:com.ibm.btb.server.conformance.cache.timestamp.entity.PolicyTimestampCacheHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000" };

	/**
	 * Returns the shared static array itself, so any change a caller makes to it is seen by every
	 * later call.
	 */
	public String[] _ids() {
		return (_type_ids);
	}

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the lazy caches can
	 * be filled inside expressions without a try block at each use.
	 */
	static java.lang.Class loadClass(String className) {
		try {
			return java.lang.Class.forName(className);
		} catch (java.lang.ClassNotFoundException ex) {
			throw new java.lang.NoClassDefFoundError(ex.getMessage());
		}
	}

	public com.ibm.btb.server.conformance.cache.timestamp.entity.PolicyTimestampCache create(com.ibm.btb.server.conformance.cache.timestamp.entity.PolicyTimestampCachePK cacheKey, long timeStamp) throws java.rmi.RemoteException, javax.ejb.CreateException {
		try {
			// Local path: the servant is in this ORB, so no request is marshalled.
			if (Util.isLocal(this)) {
				// The operation name and expected interface let the ORB hand back a ServantObject
				// wrapping the servant, or null if it cannot be used in-process.
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("create", policyTimestampCacheHomeClass != null ? policyTimestampCacheHomeClass : (policyTimestampCacheHomeClass = loadClass("com.ibm.btb.server.conformance.cache.timestamp.entity.PolicyTimestampCacheHome")));
				if (so == null) {
					// A null ServantObject restarts the whole method from the Util.isLocal check.
					return create(cacheKey, timeStamp);
				}
				try {
					com.ibm.btb.server.conformance.cache.timestamp.entity.PolicyTimestampCache $result = null;
					try {
						// The key is copied so the servant cannot alter the caller's object.
						// timeStamp is a primitive and is passed as is.
						com.ibm.btb.server.conformance.cache.timestamp.entity.PolicyTimestampCachePK cacheKeyCopy = (com.ibm.btb.server.conformance.cache.timestamp.entity.PolicyTimestampCachePK) Util.copyObject(cacheKey, _orb());
						$result = ((com.ibm.btb.server.conformance.cache.timestamp.entity.PolicyTimestampCacheHome) so.servant).create(cacheKeyCopy, timeStamp);
						// The returned reference is copied too, giving the caller the same kind of
						// object a remote call would.
						$result = (com.ibm.btb.server.conformance.cache.timestamp.entity.PolicyTimestampCache) Util.copyObject($result, _orb());
					} catch (Throwable obj) {
						// The exception is copied before inspection. Only the declared
						// CreateException passes through as itself; anything else, such as a
						// NullPointerException in the servant, goes to Util.wrapException, which
						// turns it into the client-side exception the caller sees.
						Throwable $throwable = (Throwable) Util.copyObject(obj, _orb());
						if ($throwable instanceof javax.ejb.CreateException) {
							throw (javax.ejb.CreateException) $throwable;
						}
						throw Util.wrapException($throwable);
					}
					return $result;
				} finally {
					// postinvoke must pair with every successful preinvoke, so it sits in finally
					// and runs on return and on throw alike.
					_servant_postinvoke(so);
				}
			} else {
				try {
					org.omg.CORBA_2_3.portable.InputStream $in = null;
					try {
						// The second argument true asks for a reply, which is needed both for the
						// result and for exceptions.
						org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("create", true);
						// Write order must match what the server reads: the key first, as a value
						// type, then the timestamp as a 64-bit CORBA long long.
						$out.write_value(cacheKey, policyTimestampCachePKClass != null ? policyTimestampCachePKClass : (policyTimestampCachePKClass = loadClass("com.ibm.btb.server.conformance.cache.timestamp.entity.PolicyTimestampCachePK")));
						$out.write_longlong(timeStamp);
						// _invoke sends the request and returns the reply stream; a user exception
						// raised on the server arrives as an ApplicationException instead.
						$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
						// read_Object with the bean's remote interface class yields a reference
						// typed for that interface, so the cast holds.
						com.ibm.btb.server.conformance.cache.timestamp.entity.PolicyTimestampCache $result = (com.ibm.btb.server.conformance.cache.timestamp.entity.PolicyTimestampCache) $in.read_Object(policyTimestampCacheClass != null ? policyTimestampCacheClass : (policyTimestampCacheClass = loadClass("com.ibm.btb.server.conformance.cache.timestamp.entity.PolicyTimestampCache")));
						return $result;
					} catch (org.omg.CORBA.portable.ApplicationException ex) {
						$in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						// The exception reply begins with a repository ID string. Only the
						// CreateException ID is unmarshalled into that type; any other ID becomes
						// an UnexpectedException carrying the ID as its message.
						String id = $in.read_string();
						if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
							throw (javax.ejb.CreateException) $in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
						} else
							throw new java.rmi.UnexpectedException(id);
					} finally {
						// The reply stream is released on every exit. $in is still null if the
						// request failed before any reply was read.
						_releaseReply($in);
					}
				} catch (org.omg.CORBA.portable.RemarshalException $ex) {
					// A RemarshalException means the ORB wants the request sent again, so the
					// method starts over with the same arguments.
					return create(cacheKey, timeStamp);
				} catch (org.omg.CORBA.SystemException ex) {
					// CORBA system exceptions are mapped to the matching RemoteException subclass
					// for the RMI caller.
					throw Util.mapSystemException(ex);
				}
			}
		} catch (Throwable ex) {
			// Checked exceptions thrown above (CreateException, RemoteException) leave through
			// here unwrapped.
			throw rethrow(ex);
		}
	}

	/**
	 * Same local and remote flow as create, with one argument and FinderException as the only
	 * application exception passed through.
	 */
	public com.ibm.btb.server.conformance.cache.timestamp.entity.PolicyTimestampCache findByPrimaryKey(com.ibm.btb.server.conformance.cache.timestamp.entity.PolicyTimestampCachePK cacheKey) throws java.rmi.RemoteException, javax.ejb.FinderException {
		try {
			if (Util.isLocal(this)) {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("findByPrimaryKey", policyTimestampCacheHomeClass != null ? policyTimestampCacheHomeClass : (policyTimestampCacheHomeClass = loadClass("com.ibm.btb.server.conformance.cache.timestamp.entity.PolicyTimestampCacheHome")));
				if (so == null) {
					return findByPrimaryKey(cacheKey);
				}
				try {
					com.ibm.btb.server.conformance.cache.timestamp.entity.PolicyTimestampCache $result = null;
					try {
						com.ibm.btb.server.conformance.cache.timestamp.entity.PolicyTimestampCachePK cacheKeyCopy = (com.ibm.btb.server.conformance.cache.timestamp.entity.PolicyTimestampCachePK) Util.copyObject(cacheKey, _orb());
						$result = ((com.ibm.btb.server.conformance.cache.timestamp.entity.PolicyTimestampCacheHome) so.servant).findByPrimaryKey(cacheKeyCopy);
						$result = (com.ibm.btb.server.conformance.cache.timestamp.entity.PolicyTimestampCache) Util.copyObject($result, _orb());
					} catch (Throwable obj) {
						Throwable $throwable = (Throwable) Util.copyObject(obj, _orb());
						// A FinderException from the servant reaches the caller as a copy of
						// itself; any other throwable is wrapped.
						if ($throwable instanceof javax.ejb.FinderException) {
							throw (javax.ejb.FinderException) $throwable;
						}
						throw Util.wrapException($throwable);
					}
					return $result;
				} finally {
					_servant_postinvoke(so);
				}
			} else {
				try {
					org.omg.CORBA_2_3.portable.InputStream $in = null;
					try {
						org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findByPrimaryKey", true);
						$out.write_value(cacheKey, policyTimestampCachePKClass != null ? policyTimestampCachePKClass : (policyTimestampCachePKClass = loadClass("com.ibm.btb.server.conformance.cache.timestamp.entity.PolicyTimestampCachePK")));
						$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
						com.ibm.btb.server.conformance.cache.timestamp.entity.PolicyTimestampCache $result = (com.ibm.btb.server.conformance.cache.timestamp.entity.PolicyTimestampCache) $in.read_Object(policyTimestampCacheClass != null ? policyTimestampCacheClass : (policyTimestampCacheClass = loadClass("com.ibm.btb.server.conformance.cache.timestamp.entity.PolicyTimestampCache")));
						return $result;
					} catch (org.omg.CORBA.portable.ApplicationException ex) {
						$in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						String id = $in.read_string();
						// The reply ID is matched against the FinderException repository ID; a
						// mismatch gives an UnexpectedException.
						if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
							throw (javax.ejb.FinderException) $in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
						} else
							throw new java.rmi.UnexpectedException(id);
					} finally {
						_releaseReply($in);
					}
				} catch (org.omg.CORBA.portable.RemarshalException $ex) {
					return findByPrimaryKey(cacheKey);
				} catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			}
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	/**
	 * The operation name "_get_EJBMetaData" follows the IDL naming for an attribute getter, not
	 * the Java method name.
	 */
	public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
		try {
			if (Util.isLocal(this)) {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_EJBMetaData", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
				if (so == null) {
					return getEJBMetaData();
				}
				try {
					javax.ejb.EJBMetaData $result = null;
					try {
						// No arguments are sent, so only the result needs copying.
						$result = ((javax.ejb.EJBHome) so.servant).getEJBMetaData();
						$result = (javax.ejb.EJBMetaData) Util.copyObject($result, _orb());
					} catch (Throwable obj) {
						Throwable $throwable = (Throwable) Util.copyObject(obj, _orb());
						// No application exception is declared, so every servant throwable is
						// wrapped.
						throw Util.wrapException($throwable);
					}
					return $result;
				} finally {
					_servant_postinvoke(so);
				}
			} else {
				try {
					org.omg.CORBA_2_3.portable.InputStream $in = null;
					try {
						org.omg.CORBA.portable.OutputStream $out = _request("_get_EJBMetaData", true);
						$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
						// The metadata travels as a serializable value, hence read_value rather
						// than read_Object.
						javax.ejb.EJBMetaData $result = (javax.ejb.EJBMetaData) $in.read_value(ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
						return $result;
					} catch (org.omg.CORBA.portable.ApplicationException ex) {
						$in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						String id = $in.read_string();
						// Since no application exception is declared, any exception reply becomes
						// an UnexpectedException with its repository ID.
						throw new java.rmi.UnexpectedException(id);
					} finally {
						_releaseReply($in);
					}
				} catch (org.omg.CORBA.portable.RemarshalException $ex) {
					return getEJBMetaData();
				} catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			}
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	/**
	 * Same structure as getEJBMetaData, under the attribute operation name "_get_homeHandle".
	 */
	public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
		try {
			if (Util.isLocal(this)) {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_homeHandle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
				if (so == null) {
					return getHomeHandle();
				}
				try {
					javax.ejb.HomeHandle $result = null;
					try {
						$result = ((javax.ejb.EJBHome) so.servant).getHomeHandle();
						$result = (javax.ejb.HomeHandle) Util.copyObject($result, _orb());
					} catch (Throwable obj) {
						Throwable $throwable = (Throwable) Util.copyObject(obj, _orb());
						throw Util.wrapException($throwable);
					}
					return $result;
				} finally {
					_servant_postinvoke(so);
				}
			} else {
				try {
					org.omg.CORBA_2_3.portable.InputStream $in = null;
					try {
						org.omg.CORBA.portable.OutputStream $out = _request("_get_homeHandle", true);
						$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
						// read_abstract_interface accepts the handle whether the server sends it
						// as an object reference or as a value.
						javax.ejb.HomeHandle $result = (javax.ejb.HomeHandle) $in.read_abstract_interface(homeHandleClass != null ? homeHandleClass : (homeHandleClass = loadClass("javax.ejb.HomeHandle")));
						return $result;
					} catch (org.omg.CORBA.portable.ApplicationException ex) {
						$in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						String id = $in.read_string();
						throw new java.rmi.UnexpectedException(id);
					} finally {
						_releaseReply($in);
					}
				} catch (org.omg.CORBA.portable.RemarshalException $ex) {
					return getHomeHandle();
				} catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			}
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	/**
	 * Overloads share one Java name, so the operation name carries the parameter type, here
	 * "remove__java_lang_Object", to select the right server method.
	 */
	public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException {
		try {
			if (Util.isLocal(this)) {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("remove__java_lang_Object", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
				if (so == null) {
					remove(primaryKey);
					return;
				}
				try {
					try {
						// The key is copied, not cast, because the parameter is typed Object.
						java.lang.Object primaryKeyCopy = Util.copyObject(primaryKey, _orb());
						((javax.ejb.EJBHome) so.servant).remove(primaryKeyCopy);
						return;
					} catch (Throwable obj) {
						Throwable $throwable = (Throwable) Util.copyObject(obj, _orb());
						if ($throwable instanceof javax.ejb.RemoveException) {
							throw (javax.ejb.RemoveException) $throwable;
						}
						throw Util.wrapException($throwable);
					}
				} finally {
					_servant_postinvoke(so);
				}
			} else {
				try {
					org.omg.CORBA_2_3.portable.InputStream $in = null;
					try {
						org.omg.CORBA.portable.OutputStream $out = _request("remove__java_lang_Object", true);
						// The key's runtime type is unknown here, so it is written as a CORBA any,
						// which carries its own type code.
						Util.writeAny($out, primaryKey);
						// remove returns nothing, so the reply is not read. On success $in stays
						// null when _releaseReply runs.
						_invoke($out);
					} catch (org.omg.CORBA.portable.ApplicationException ex) {
						$in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						String id = $in.read_string();
						if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
							// Only the RemoveException repository ID is unmarshalled into its own
							// type.
							throw (javax.ejb.RemoveException) $in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
						} else
							throw new java.rmi.UnexpectedException(id);
					} finally {
						_releaseReply($in);
					}
				} catch (org.omg.CORBA.portable.RemarshalException $ex) {
					// The resent call finishes the method, since there is no result to return.
					remove(primaryKey);
				} catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			}
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	/**
	 * Chosen on the server by the operation name "remove__javax_ejb_Handle", otherwise it mirrors
	 * remove(Object).
	 */
	public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
		try {
			if (Util.isLocal(this)) {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("remove__javax_ejb_Handle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
				if (so == null) {
					remove(handle);
					return;
				}
				try {
					try {
						javax.ejb.Handle handleCopy = (javax.ejb.Handle) Util.copyObject(handle, _orb());
						((javax.ejb.EJBHome) so.servant).remove(handleCopy);
						return;
					} catch (Throwable obj) {
						Throwable $throwable = (Throwable) Util.copyObject(obj, _orb());
						if ($throwable instanceof javax.ejb.RemoveException) {
							throw (javax.ejb.RemoveException) $throwable;
						}
						throw Util.wrapException($throwable);
					}
				} finally {
					_servant_postinvoke(so);
				}
			} else {
				try {
					org.omg.CORBA_2_3.portable.InputStream $in = null;
					try {
						org.omg.CORBA.portable.OutputStream $out = _request("remove__javax_ejb_Handle", true);
						// The handle is an abstract interface, so writeAbstractObject sends it
						// either as a reference or as a value, matching the reader on the other
						// side.
						Util.writeAbstractObject($out, handle);
						_invoke($out);
					} catch (org.omg.CORBA.portable.ApplicationException ex) {
						$in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						String id = $in.read_string();
						if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
							throw (javax.ejb.RemoveException) $in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
						} else
							throw new java.rmi.UnexpectedException(id);
					} finally {
						_releaseReply($in);
					}
				} catch (org.omg.CORBA.portable.RemarshalException $ex) {
					remove(handle);
				} catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			}
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
		// The cast to T is erased at runtime, so ex is thrown exactly as given. The method never
		// returns normally; its return type exists so callers can write "throw rethrow(ex)" and
		// the compiler treats that branch as ending.
		throw (T) ex;
	}

}
