/*
 * Client-side proxy for a PDManager entity object that routes each call to the object either
 * remotely over IIOP or directly to an in-process servant, chosen per call by Util.isLocal. On the
 * remote path each method writes its arguments into a request, invokes it, reads the typed result,
 * turns an application reply into the declared exception or an UnexpectedException, and re-runs
 * itself after a RemarshalException. On the local path it obtains the servant with
 * _servant_preinvoke and copies arguments, results and exceptions through Util.copyObject to keep
 * pass-by-value behaviour. It releases the servant in a finally block with _servant_postinvoke.
 * The static Class fields are shared by every method and instance and are filled through loadClass
 * on first use.
 */
package com.ibm.btb.admin.server.entity;

import com.ibm.btb.admin.server.exceptions.StaleDataException;
import com.ibm.btb.admin.server.valueobjs.PDConfigVO;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _PDManager_Stub extends Stub implements PDManager {
	/**
	 * Repository ids of the interfaces this stub supports, most derived first (PDManager, then
	 * EJBObject); _ids hands them to the ORB.
	 */
	private static final String[] _type_ids = {"RMI:com.ibm.btb.admin.server.entity.PDManager:0000000000000000","RMI:javax.ejb.EJBObject:0000000000000000"};
	public String[] _ids() { return _type_ids; }
	public EJBHome getEJBHome() throws RemoteException {
		try {
			// A false result sends the call over the wire; a true result dispatches to the servant
			// in this ORB.
			if (!Util.isLocal(this)) {
				try {
					InputStream _in = null;
					try {
						// A getter maps to an attribute-style operation name with a "_get_"
						// prefix; true asks for a reply.
						OutputStream _out = _request("_get_EJBHome", true);
						_in = this._invoke(_out);
						{ Class c = ejbHomeClass!=null?ejbHomeClass:(ejbHomeClass=loadClass("javax.ejb.EJBHome")); return (EJBHome) _in.read_Object(c); }
					} catch (ApplicationException _e) {
						// The reply stream of an application exception starts with the exception's
						// repository id; getEJBHome declares no application exception, so any id
						// becomes an UnexpectedException.
						_in = _e.getInputStream();
						String _id = _in.read_string();
						{ throw new UnexpectedException(_id); }
					} catch (RemarshalException _e) {
						{ return getEJBHome(); }
					} finally {
						// Runs on every exit, including the recursive retry after
						// RemarshalException; _in is still null if no reply was read.
						this._releaseReply(_in);
					}
				} catch (SystemException _ex) {
					{ throw Util.mapSystemException(_ex); }
				}
			} else {
				// The expected type is EJBObject because getEJBHome is declared there; a null
				// servant means the call cannot be served locally.
				ServantObject _so = _servant_preinvoke("_get_EJBHome", ejbObjectClass!=null?ejbObjectClass:(ejbObjectClass=loadClass("javax.ejb.EJBObject")));
				if (_so == null) {
					// The recursive call re-checks Util.isLocal, so it may take the remote path
					// this time.
					return getEJBHome();
				}
				try {
					EJBHome _ret = null;
					try {
						EJBHome _ret_temp = ((EJBObject) _so.servant).getEJBHome();
						// The result is copied so the caller gets its own object rather than the
						// servant's.
						_ret = (EJBHome) Util.copyObject(_ret_temp, _orb());
						return _ret;
					} catch (Throwable _exception) {
						// The exception is copied first and then handed to Util.wrapException,
						// which builds the throwable the caller receives.
						Throwable _exCopy = (Throwable)Util.copyObject(_exception, _orb());
						{ throw Util.wrapException(_exCopy); }
					}				} finally {
					// Pairs with _servant_preinvoke and runs whether the servant call returned or
					// threw.
					_servant_postinvoke(_so);
				}
			}
		} catch (Throwable throwable) {
			// Passes every throwable through unchanged, including checked RemoteException, via the
			// generic rethrow below.
			throw rethrow(throwable);
		}
	}
	/**
	 * Cached Class for javax.ejb.EJBHome, loaded the first time getEJBHome reads a remote reply.
	 */
	static Class ejbHomeClass;

	public Handle getHandle() throws RemoteException {
		try {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						OutputStream _out = _request("_get_handle", true);
						// The CORBA 2.3 stream is needed for read_abstract_interface, which is how
						// the Handle result is read.
						_in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
						{ Class c = handleClass!=null?handleClass:(handleClass=loadClass("javax.ejb.Handle")); return (Handle) _in.read_abstract_interface(c); }
					} catch (ApplicationException _e) {
						_in = (org.omg.CORBA_2_3.portable.InputStream) _e.getInputStream();
						String _id = _in.read_string();
						{ throw new UnexpectedException(_id); }
					} catch (RemarshalException _e) {
						{ return getHandle(); }
					} finally {
						this._releaseReply(_in);
					}
				} catch (SystemException _ex) {
					{ throw Util.mapSystemException(_ex); }
				}
			} else {
				ServantObject _so = _servant_preinvoke("_get_handle", ejbObjectClass!=null?ejbObjectClass:(ejbObjectClass=loadClass("javax.ejb.EJBObject")));
				if (_so == null) {
					return getHandle();
				}
				try {
					Handle _ret = null;
					try {
						Handle _ret_temp = ((EJBObject) _so.servant).getHandle();
						_ret = (Handle) Util.copyObject(_ret_temp, _orb());
						return _ret;
					} catch (Throwable _exception) {
						Throwable _exCopy = (Throwable)Util.copyObject(_exception, _orb());
						{ throw Util.wrapException(_exCopy); }
					}				} finally {
					_servant_postinvoke(_so);
				}
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}
	static Class handleClass;

	public PDConfigVO getPDConfigVO() throws RemoteException {
		try {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						OutputStream _out = _request("_get_PDConfigVO", true);
						// PDConfigVO is read with read_value (the CORBA 2.3 stream again), so it
						// arrives as a value copy and not as a remote reference.
						_in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
						{ Class c = pdConfigVOClass!=null?pdConfigVOClass:(pdConfigVOClass=loadClass("com.ibm.btb.admin.server.valueobjs.PDConfigVO")); return (PDConfigVO) _in.read_value(c); }
					} catch (ApplicationException _e) {
						_in = (org.omg.CORBA_2_3.portable.InputStream) _e.getInputStream();
						String _id = _in.read_string();
						{ throw new UnexpectedException(_id); }
					} catch (RemarshalException _e) {
						{ return getPDConfigVO(); }
					} finally {
						this._releaseReply(_in);
					}
				} catch (SystemException _ex) {
					{ throw Util.mapSystemException(_ex); }
				}
			} else {
				// PDManager is the expected type here because getPDConfigVO and setPDConfigVO are
				// declared on PDManager, not on EJBObject.
				ServantObject _so = _servant_preinvoke("_get_PDConfigVO", pdManagerClass!=null?pdManagerClass:(pdManagerClass=loadClass("com.ibm.btb.admin.server.entity.PDManager")));
				if (_so == null) {
					return getPDConfigVO();
				}
				try {
					PDConfigVO _ret = null;
					try {
						PDConfigVO _ret_temp = ((PDManager) _so.servant).getPDConfigVO();
						_ret = (PDConfigVO) Util.copyObject(_ret_temp, _orb());
						return _ret;
					} catch (Throwable _exception) {
						Throwable _exCopy = (Throwable)Util.copyObject(_exception, _orb());
						{ throw Util.wrapException(_exCopy); }
					}				} finally {
					_servant_postinvoke(_so);
				}
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}
	static Class pdConfigVOClass;
	static Class pdManagerClass;

	/**
	 * Unlike the getters, this may raise the application exception StaleDataException, which both
	 * paths keep as its own type.
	 */
	public void setPDConfigVO(PDConfigVO PDConfigVO, boolean snapshot) throws RemoteException,StaleDataException {
		try {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						// The arguments are written in declaration order, the value first and then
						// the boolean, and the receiving side reads them in that same order.
						org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("setPDConfigVO", true);
						{ Class c = pdConfigVOClass!=null?pdConfigVOClass:(pdConfigVOClass=loadClass("com.ibm.btb.admin.server.valueobjs.PDConfigVO")); _out.write_value(PDConfigVO, c); }
						_out.write_boolean(snapshot);
						_invoke(_out);
						return;
					} catch (ApplicationException _e) {
						_in = (org.omg.CORBA_2_3.portable.InputStream) _e.getInputStream();
						// If the id names StaleDataException, the exception body is read back as a
						// value and thrown; any other id becomes an UnexpectedException.
						String _id = _in.read_string();
						{ if (_id.equals("IDL:com/ibm/btb/admin/server/exceptions/StaleDataEx:1.0")) { throw (StaleDataException) _in.read_value((staleDataExceptionClass!=null?staleDataExceptionClass:(staleDataExceptionClass=loadClass("com.ibm.btb.admin.server.exceptions.StaleDataException")))); } else { throw new UnexpectedException(_id); } }
					} catch (RemarshalException _e) {
						{ setPDConfigVO(PDConfigVO, snapshot); return; }
					} finally {
						this._releaseReply(_in);
					}
				} catch (SystemException _ex) {
					{ throw Util.mapSystemException(_ex); }
				}
			} else {
				ServantObject _so = _servant_preinvoke("setPDConfigVO", pdManagerClass!=null?pdManagerClass:(pdManagerClass=loadClass("com.ibm.btb.admin.server.entity.PDManager")));
				if (_so == null) {
					setPDConfigVO(PDConfigVO, snapshot);
					return;
				}
				try {
					try {
						// The argument is copied before the servant sees it, so changes the
						// servant makes do not reach the caller's object.
						PDConfigVO _que_copy = (PDConfigVO) Util.copyObject(PDConfigVO, _orb());
						((PDManager) _so.servant).setPDConfigVO(_que_copy, snapshot);
						return;
					} catch (Throwable _exception) {
						Throwable _exCopy = (Throwable)Util.copyObject(_exception, _orb());
						// Only a StaleDataException is rethrown with its own type; anything else
						// goes through Util.wrapException.
						if (_exCopy instanceof StaleDataException) { throw (StaleDataException) _exCopy; } else { throw Util.wrapException(_exCopy); }
					}				} finally {
					_servant_postinvoke(_so);
				}
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}
	static Class staleDataExceptionClass;

	public Object getPrimaryKey() throws RemoteException {
		try {
			if (!Util.isLocal(this)) {
				try {
					InputStream _in = null;
					try {
						OutputStream _out = _request("_get_primaryKey", true);
						// The key's type is unknown at this point, so it is read as a CORBA any.
						_in = this._invoke(_out);
						{ Object _result = Util.readAny(_in); return _result; }
					} catch (ApplicationException _e) {
						_in = _e.getInputStream();
						String _id = _in.read_string();
						{ throw new UnexpectedException(_id); }
					} catch (RemarshalException _e) {
						{ return getPrimaryKey(); }
					} finally {
						this._releaseReply(_in);
					}
				} catch (SystemException _ex) {
					{ throw Util.mapSystemException(_ex); }
				}
			} else {
				ServantObject _so = _servant_preinvoke("_get_primaryKey", ejbObjectClass!=null?ejbObjectClass:(ejbObjectClass=loadClass("javax.ejb.EJBObject")));
				if (_so == null) {
					return getPrimaryKey();
				}
				try {
					Object _ret = null;
					try {
						Object _ret_temp = ((EJBObject) _so.servant).getPrimaryKey();
						_ret = Util.copyObject(_ret_temp, _orb());
						return _ret;
					} catch (Throwable _exception) {
						Throwable _exCopy = (Throwable)Util.copyObject(_exception, _orb());
						{ throw Util.wrapException(_exCopy); }
					}				} finally {
					_servant_postinvoke(_so);
				}
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	public boolean isIdentical(EJBObject obj) throws RemoteException {
		try {
			if (!Util.isLocal(this)) {
				try {
					InputStream _in = null;
					try {
						OutputStream _out = _request("isIdentical", true);
						// The argument is written as an object reference, not as a value.
						Util.writeRemoteObject(_out, obj);
						_in = this._invoke(_out);
						{ boolean _result = _in.read_boolean(); return _result; }
					} catch (ApplicationException _e) {
						_in = _e.getInputStream();
						String _id = _in.read_string();
						{ throw new UnexpectedException(_id); }
					} catch (RemarshalException _e) {
						{ return isIdentical(obj); }
					} finally {
						this._releaseReply(_in);
					}
				} catch (SystemException _ex) {
					{ throw Util.mapSystemException(_ex); }
				}
			} else {
				ServantObject _so = _servant_preinvoke("isIdentical", ejbObjectClass!=null?ejbObjectClass:(ejbObjectClass=loadClass("javax.ejb.EJBObject")));
				if (_so == null) {
					return isIdentical(obj);
				}
				try {
					boolean _ret = false;
					try {
						// The argument is copied before the local comparison, as for every
						// argument on the local path.
						EJBObject _que_copy = (EJBObject) Util.copyObject(obj, _orb());
						boolean _ret_temp = ((EJBObject) _so.servant).isIdentical(_que_copy);
						_ret = _ret_temp;
						return _ret;
					} catch (Throwable _exception) {
						Throwable _exCopy = (Throwable)Util.copyObject(_exception, _orb());
						{ throw Util.wrapException(_exCopy); }
					}				} finally {
					_servant_postinvoke(_so);
				}
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	public void remove() throws RemoteException,RemoveException {
		try {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						// No arguments are sent and no result is read; only an exception reply
						// matters here.
						OutputStream _out = _request("remove", true);
						this._invoke(_out);
						return;
					} catch (ApplicationException _e) {
						_in = (org.omg.CORBA_2_3.portable.InputStream) _e.getInputStream();
						// An id naming RemoveException is read back as that exception; any other
						// id becomes an UnexpectedException.
						String _id = _in.read_string();
						{ if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) { throw (RemoveException) _in.read_value((removeExceptionClass!=null?removeExceptionClass:(removeExceptionClass=loadClass("javax.ejb.RemoveException")))); } else { throw new UnexpectedException(_id); } }
					} catch (RemarshalException _e) {
						{ remove(); return; }
					} finally {
						this._releaseReply(_in);
					}
				} catch (SystemException _ex) {
					{ throw Util.mapSystemException(_ex); }
				}
			} else {
				ServantObject _so = _servant_preinvoke("remove", ejbObjectClass!=null?ejbObjectClass:(ejbObjectClass=loadClass("javax.ejb.EJBObject")));
				if (_so == null) {
					remove();
					return;
				}
				try {
					// remove takes no arguments and returns nothing, so only an exception needs
					// copying.
					try {
						((EJBObject) _so.servant).remove();
						return;
					} catch (Throwable _exception) {
						Throwable _exCopy = (Throwable)Util.copyObject(_exception, _orb());
						// RemoveException passes through with its own type so callers can catch
						// it; everything else is wrapped.
						if (_exCopy instanceof RemoveException) { throw (RemoveException) _exCopy; } else { throw Util.wrapException(_exCopy); }
					}				} finally {
					_servant_postinvoke(_so);
				}
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}
	static Class removeExceptionClass;
	/**
	 * Shared by the local path of every method declared on EJBObject.
	 */
	static Class ejbObjectClass;

	// Rethrows any throwable unchanged, bypassing checked-exception declarations.
	static private <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
		// The cast to T is erased at run time, so the original object is thrown; the
		// RuntimeException return type only lets callers write "throw rethrow(t)".
		throw (T)throwable;
	}
	/**
	 * Turns a missing class into NoClassDefFoundError, an Error that needs no throws clause; only
	 * the message is kept, not the original exception as a cause.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException localCNFE) {
			throw new NoClassDefFoundError(localCNFE.getMessage());
		}
	}
}
