/*
 * Forwards every Monitor call either over IIOP to a remote object or straight to a servant in the
 * same ORB, picking the path anew on each call with Util.isLocal. On the remote path a method
 * opens a request under a fixed operation name, writes its arguments in declared order, invokes,
 * reads the result from the reply and releases the reply stream in a finally block. On the local
 * path it obtains the servant with _servant_preinvoke, copies arguments, results and thrown
 * exceptions through Util.copyObject, and always pairs the call with _servant_postinvoke. Failures
 * follow one scheme: a declared application exception is rebuilt from its repository id, any other
 * id becomes UnexpectedException, and CORBA system exceptions are mapped to RemoteException. A
 * RemarshalException, or a null ServantObject, makes the method call itself again with the same
 * arguments.
 */
package com.ibm.btb.cms.entity;

import com.ibm.btb.cms.data.MappingData;
import com.ibm.btb.common.MonitorInfo4Server;
import com.ibm.btb.common.cmsException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Util;

/**
 * Holds no per-instance state of its own; the ORB delegate inherited from Stub carries the object
 * reference, so one stub can be used for many calls.
 */
public class _Monitor_Stub extends javax.rmi.CORBA.Stub
    implements Monitor
{

    /**
     * Gives the ORB the repository ids this reference supports; it hands out the shared static
     * array itself, not a copy.
     */
    public String[] _ids() {
	return _type_ids;
    }

    public MappingData getAuthIDMappingRules()
	throws java.rmi.RemoteException {

	// Decides the path for this call only; the same stub can go remote on one call and local on
	// the next.
	if(!javax.rmi.CORBA.Util.isLocal(this)) {

	    try {
	      // Starts as null so the finally block can release the reply even when _request or
	      // _invoke throws before any reply exists.
	      org.omg.CORBA_2_3.portable.InputStream in = null;
	      try {
		// The operation name must match what the server side dispatches on; a getter is sent as an
		// attribute read with the _get_ prefix.
		org.omg.CORBA.portable.OutputStream out =
		    _request("_get_authIDMappingRules", true);
                in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                // MappingData is read as a value type by class, so the reply may carry null or a
                // subclass instance.
                MappingData result = 
		    (MappingData)in.read_value(MappingData.class);
		return result;
	      } catch(org.omg.CORBA.portable.ApplicationException _ex) {
		in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                // An application exception reply begins with the repository id; this getter
                // declares no checked exception, so every id ends up in UnexpectedException.
                String id = in.read_string();
		throw new java.rmi.UnexpectedException(id);	      
	      } catch(org.omg.CORBA.portable.RemarshalException _ex) {
		// RemarshalException asks the stub to send again; the recursive call redoes the whole
		// method, including the isLocal check, and returns whatever that attempt returns.
		MappingData result = getAuthIDMappingRules();
		return result;	 	    
	      } finally {
		// Runs on success, failure and retry alike, so each reply stream is handed back to the ORB
		// exactly once per attempt.
		_releaseReply(in);
	      }
	    } catch(org.omg.CORBA.SystemException _ex) {
		// Turns a CORBA system exception into the RemoteException form the Monitor interface
		// declares.
		throw javax.rmi.CORBA.Util.mapSystemException(_ex);	 
	    }
	} else {

	    // The expected type tells the ORB which interface the servant must implement for the
	    // getter; MonitorBiz is used for Monitor's own operations and EJBObject for the inherited
	    // ones.
	    org.omg.CORBA.portable.ServantObject _so =
		_servant_preinvoke("_get_authIDMappingRules", MonitorBiz.class);
	    // A null ServantObject means the local call cannot be made now; calling the method again
	    // re-runs isLocal, which may then choose the remote path.
	    if(_so == null) {
		MappingData result = getAuthIDMappingRules();
		return result;
	    }
	    try {
	      MonitorBiz _servant  = 
		  (MonitorBiz)_so.servant;
	      try {
		MappingData result = _servant.getAuthIDMappingRules();
		// The result is copied through the ORB so the caller sees pass-by-value semantics, as it
		// would over the wire, rather than sharing the servant's object.
		return (MappingData)javax.rmi.CORBA.Util.copyObject(result, _orb());
	      } catch(java.lang.Throwable _ex) {
		// The exception is copied for the same reason, then wrapException converts it into the
		// form a remote caller would receive.
		java.lang.Throwable copyEx = (java.lang.Throwable)
		    javax.rmi.CORBA.Util.copyObject(_ex, _orb());
		throw javax.rmi.CORBA.Util.wrapException(copyEx);
	      }
	    } finally {
	      // Every non-null preinvoke must be matched by postinvoke, which is why it sits in
	      // finally and covers the return and throw paths alike.
	      _servant_postinvoke(_so);
	    }
	}
    }

    /**
     * Uses the base CORBA stream types because an object reference is read with read_Object rather
     * than as a value.
     */
    public EJBHome getEJBHome()
	throws java.rmi.RemoteException {

	if(!javax.rmi.CORBA.Util.isLocal(this)) {

	    try {
	      org.omg.CORBA.portable.InputStream in = null;
	      try {
		org.omg.CORBA.portable.OutputStream out =
		  _request("_get_EJBHome", true);
		in = (org.omg.CORBA.portable.InputStream) _invoke(out);
		// read_Object with the EJBHome class yields a stub for that interface instead of a copied
		// value.
		EJBHome result = (EJBHome)
		  in.read_Object(EJBHome.class);
		    return result;
	      } catch(org.omg.CORBA.portable.ApplicationException _ex) {
		in = (org.omg.CORBA.portable.InputStream)_ex.getInputStream();
		String id = in.read_string();
		throw new java.rmi.UnexpectedException(id);	      
	      } catch(org.omg.CORBA.portable.RemarshalException _ex) {
		EJBHome result = getEJBHome();
		return result;	 	    
	      } finally {
		_releaseReply(in);
	      }
	    } catch(org.omg.CORBA.SystemException _ex) {
		throw javax.rmi.CORBA.Util.mapSystemException(_ex);	 
	    }
	} else {

	    org.omg.CORBA.portable.ServantObject _so =
		_servant_preinvoke("_get_EJBHome", EJBObject.class);
	    if(_so == null) {
		EJBHome result = getEJBHome();
		return result;
	    }
	    try {
		EJBObject _servant  = 
		    (EJBObject)_so.servant;
		try {
		    EJBHome result = _servant.getEJBHome();
    		return (EJBHome)
		       javax.rmi.CORBA.Util.copyObject(result, _orb());
		} catch(java.lang.Throwable _ex) {
		    java.lang.Throwable copyEx = (java.lang.Throwable)
			  javax.rmi.CORBA.Util.copyObject(_ex, _orb());
		    throw javax.rmi.CORBA.Util.wrapException(copyEx);
		}
	    } finally {
		    _servant_postinvoke(_so);
	    }
	}
    }

    public Handle getHandle()
	throws java.rmi.RemoteException {

	if(!javax.rmi.CORBA.Util.isLocal(this)) {

	    try {
	      org.omg.CORBA_2_3.portable.InputStream in = null;
	      try {
		org.omg.CORBA.portable.OutputStream out =
		    _request("_get_handle", true);
                in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                // Handle is read as an abstract interface, so the reply may hold either an object
                // reference or a serialized value.
                Handle result = 
		    (Handle)in.read_abstract_interface(Handle.class);
		return result;
	      } catch(org.omg.CORBA.portable.ApplicationException _ex) {
		in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                String id = in.read_string();
		throw new java.rmi.UnexpectedException(id);	      
	      } catch(org.omg.CORBA.portable.RemarshalException _ex) {
		Handle result = getHandle();
		return result;	 	    
	      } finally {
		_releaseReply(in);
	      }
	    } catch(org.omg.CORBA.SystemException _ex) {
		throw javax.rmi.CORBA.Util.mapSystemException(_ex);	 
	    }
	} else {

	    org.omg.CORBA.portable.ServantObject _so =
		_servant_preinvoke("_get_handle", EJBObject.class);
	    if(_so == null) {
		Handle result = getHandle();
		return result;
	    }
	    try {
	      EJBObject _servant  = 
		  (EJBObject)_so.servant;
	      try {
		// The handle from the servant is copied like any other result before it reaches the
		// caller.
		Handle result = _servant.getHandle();
		return (Handle)javax.rmi.CORBA.Util.copyObject(result, _orb());
	      } catch(java.lang.Throwable _ex) {
		java.lang.Throwable copyEx = (java.lang.Throwable)
		    javax.rmi.CORBA.Util.copyObject(_ex, _orb());
		throw javax.rmi.CORBA.Util.wrapException(copyEx);
	      }
	    } finally {
	      _servant_postinvoke(_so);
	    }
	}
    }

    public MonitorInfo4Server getMonitorInfo()
	throws java.rmi.RemoteException {

	if(!javax.rmi.CORBA.Util.isLocal(this)) {

	    try {
	      org.omg.CORBA_2_3.portable.InputStream in = null;
	      try {
		org.omg.CORBA.portable.OutputStream out =
		    _request("_get_monitorInfo", true);
                in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                // The monitor info arrives as a value type and is returned as the freshly
                // unmarshalled instance.
                MonitorInfo4Server result = 
		    (MonitorInfo4Server)in.read_value(MonitorInfo4Server.class);
		return result;
	      } catch(org.omg.CORBA.portable.ApplicationException _ex) {
		in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                String id = in.read_string();
		throw new java.rmi.UnexpectedException(id);	      
	      } catch(org.omg.CORBA.portable.RemarshalException _ex) {
		MonitorInfo4Server result = getMonitorInfo();
		return result;	 	    
	      } finally {
		_releaseReply(in);
	      }
	    } catch(org.omg.CORBA.SystemException _ex) {
		throw javax.rmi.CORBA.Util.mapSystemException(_ex);	 
	    }
	} else {

	    org.omg.CORBA.portable.ServantObject _so =
		_servant_preinvoke("_get_monitorInfo", MonitorBiz.class);
	    if(_so == null) {
		MonitorInfo4Server result = getMonitorInfo();
		return result;
	    }
	    try {
	      MonitorBiz _servant  = 
		  (MonitorBiz)_so.servant;
	      try {
		// Copying the result keeps the caller from changing the servant's own MonitorInfo4Server
		// instance.
		MonitorInfo4Server result = _servant.getMonitorInfo();
		return (MonitorInfo4Server)
		    javax.rmi.CORBA.Util.copyObject(result, _orb());
	      } catch(java.lang.Throwable _ex) {
		java.lang.Throwable copyEx = (java.lang.Throwable)
		    javax.rmi.CORBA.Util.copyObject(_ex, _orb());
		throw javax.rmi.CORBA.Util.wrapException(copyEx);
	      }
	    } finally {
	      _servant_postinvoke(_so);
	    }
	}
    }

    public String getMonitorUID()
	throws java.rmi.RemoteException {

	if(!javax.rmi.CORBA.Util.isLocal(this)) {

	    try {
	      org.omg.CORBA_2_3.portable.InputStream in = null;
	      try {
		org.omg.CORBA.portable.OutputStream out =
		    _request("_get_monitorUID", true);
                in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                // The UID is read as a value, not a fixed CORBA string, so a null result survives
                // the round trip.
                String result = 
		    (String)in.read_value(String.class);
		return result;
	      } catch(org.omg.CORBA.portable.ApplicationException _ex) {
		in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                String id = in.read_string();
		throw new java.rmi.UnexpectedException(id);	      
	      } catch(org.omg.CORBA.portable.RemarshalException _ex) {
		String result = getMonitorUID();
		return result;	 	    
	      } finally {
		_releaseReply(in);
	      }
	    } catch(org.omg.CORBA.SystemException _ex) {
		throw javax.rmi.CORBA.Util.mapSystemException(_ex);	 
	    }
	} else {

	    org.omg.CORBA.portable.ServantObject _so =
		_servant_preinvoke("_get_monitorUID", MonitorBiz.class);
	    if(_so == null) {
		String result = getMonitorUID();
		return result;
	    }
	    try {
	      MonitorBiz _servant  = 
		  (MonitorBiz)_so.servant;
	      try {
		// The String result is returned as is, without the copyObject step the other
		// object-returning getters use.
		String result = _servant.getMonitorUID();
		return result;
	      } catch(java.lang.Throwable _ex) {
		java.lang.Throwable copyEx = (java.lang.Throwable)
		    javax.rmi.CORBA.Util.copyObject(_ex, _orb());
		throw javax.rmi.CORBA.Util.wrapException(copyEx);
	      }
	    } finally {
	      _servant_postinvoke(_so);
	    }
	}
    }

    public java.lang.Object getPrimaryKey()
	throws java.rmi.RemoteException {

	if(!javax.rmi.CORBA.Util.isLocal(this)) {

	    try {
	      org.omg.CORBA.portable.InputStream in = null;
	      try {
		org.omg.CORBA.portable.OutputStream out =
		  _request("_get_primaryKey", true);
		in = (org.omg.CORBA.portable.InputStream) _invoke(out);
                // The primary key's type is not fixed by the signature, so it travels as a CORBA
                // any and readAny rebuilds whatever object was sent.
                java.lang.Object result = 
		    (java.lang.Object)Util.readAny(in);
                return result;
	      } catch(org.omg.CORBA.portable.ApplicationException _ex) {
		in = (org.omg.CORBA.portable.InputStream)_ex.getInputStream();
		String id = in.read_string();
		throw new java.rmi.UnexpectedException(id);	      
	      } catch(org.omg.CORBA.portable.RemarshalException _ex) {
		  java.lang.Object result = getPrimaryKey();
		return result;	 	    
	      } finally {
		_releaseReply(in);
	      }
	    } catch(org.omg.CORBA.SystemException _ex) {
		throw javax.rmi.CORBA.Util.mapSystemException(_ex);	 
	    }
	} else {

	    org.omg.CORBA.portable.ServantObject _so =
		_servant_preinvoke("_get_primaryKey", EJBObject.class);
	    if(_so == null) {
		java.lang.Object result = getPrimaryKey();
		return result;
	    }
	    try {
	      EJBObject _servant  = 
		  (EJBObject)_so.servant;
	      try {
		  // The key object is copied before return so the caller cannot alter the servant's key
		  // instance.
		  java.lang.Object result = _servant.getPrimaryKey();
		return (java.lang.Object)
		       javax.rmi.CORBA.Util.copyObject(result, _orb());
	      } catch(java.lang.Throwable _ex) {
		java.lang.Throwable copyEx = (java.lang.Throwable)
		      javax.rmi.CORBA.Util.copyObject(_ex, _orb());
		throw javax.rmi.CORBA.Util.wrapException(copyEx);
	      }
	    } finally {
	      _servant_postinvoke(_so);
	    }
	}
    }

    public MappingData getPurposeMappingRules()
	throws java.rmi.RemoteException {

	if(!javax.rmi.CORBA.Util.isLocal(this)) {

	    try {
	      org.omg.CORBA_2_3.portable.InputStream in = null;
	      try {
		org.omg.CORBA.portable.OutputStream out =
		    _request("_get_purposeMappingRules", true);
                in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                // Reads the purpose rules in the same way the auth-ID rules are read above, under
                // its own operation name.
                MappingData result = 
		    (MappingData)in.read_value(MappingData.class);
		return result;
	      } catch(org.omg.CORBA.portable.ApplicationException _ex) {
		in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                String id = in.read_string();
		throw new java.rmi.UnexpectedException(id);	      
	      } catch(org.omg.CORBA.portable.RemarshalException _ex) {
		MappingData result = getPurposeMappingRules();
		return result;	 	    
	      } finally {
		_releaseReply(in);
	      }
	    } catch(org.omg.CORBA.SystemException _ex) {
		throw javax.rmi.CORBA.Util.mapSystemException(_ex);	 
	    }
	} else {

	    org.omg.CORBA.portable.ServantObject _so =
		_servant_preinvoke("_get_purposeMappingRules", MonitorBiz.class);
	    if(_so == null) {
		MappingData result = getPurposeMappingRules();
		return result;
	    }
	    try {
	      MonitorBiz _servant  = 
		  (MonitorBiz)_so.servant;
	      try {
		// Calls the MonitorBiz servant directly; only the returned rules are copied, since the
		// getter takes no arguments.
		MappingData result = _servant.getPurposeMappingRules();
		return (MappingData)javax.rmi.CORBA.Util.copyObject(result, _orb());
	      } catch(java.lang.Throwable _ex) {
		java.lang.Throwable copyEx = (java.lang.Throwable)
		    javax.rmi.CORBA.Util.copyObject(_ex, _orb());
		throw javax.rmi.CORBA.Util.wrapException(copyEx);
	      }
	    } finally {
	      _servant_postinvoke(_so);
	    }
	}
    }

    public boolean isIdentical(EJBObject other)
	throws java.rmi.RemoteException {

	if(!javax.rmi.CORBA.Util.isLocal(this)) {

	    try {
	      org.omg.CORBA.portable.InputStream in = null;
	      try {
		org.omg.CORBA.portable.OutputStream out =
		  _request("isIdentical", true);
		// The other EJBObject is sent as a remote object reference, so the server compares
		// references rather than receiving a copied value.
		javax.rmi.CORBA.Util.writeRemoteObject(out, other);
		in = (org.omg.CORBA.portable.InputStream) _invoke(out);
		// The boolean reply is read directly from the stream with no cast or copy needed.
		boolean result = 
		  (boolean)in.read_boolean();
                return result;
	      } catch(org.omg.CORBA.portable.ApplicationException _ex) {
		in = (org.omg.CORBA.portable.InputStream)_ex.getInputStream();
		String id = in.read_string();
		throw new java.rmi.UnexpectedException(id);	      
	      } catch(org.omg.CORBA.portable.RemarshalException _ex) {
		  // On remarshal the same other reference is sent again by the recursive call.
		  boolean result = isIdentical(other);
		return result;	 	    
	      } finally {
		_releaseReply(in);
	      }
	    } catch(org.omg.CORBA.SystemException _ex) {
		throw javax.rmi.CORBA.Util.mapSystemException(_ex);	 
	    }
	} else {

	    org.omg.CORBA.portable.ServantObject _so =
		_servant_preinvoke("isIdentical", EJBObject.class);
	    if(_so == null) {
		boolean result = isIdentical(other);
		return result;
	    }
	    try {
	      EJBObject _servant  = 
		  (EJBObject)_so.servant;
	      try {
		  // The argument is copied before the servant sees it, matching what it would get across
		  // the wire.
		  javax.ejb.EJBObject tmpOther = (javax.ejb.EJBObject)
		      javax.rmi.CORBA.Util.copyObject(other, _orb());
		  boolean result = _servant.isIdentical(tmpOther);
		return result;
	      } catch(java.lang.Throwable _ex) {
		java.lang.Throwable copyEx = (java.lang.Throwable)
		      javax.rmi.CORBA.Util.copyObject(_ex, _orb());
		throw javax.rmi.CORBA.Util.wrapException(copyEx);
	      }
	    } finally {
	      _servant_postinvoke(_so);
	    }
	}
    }

    public void remove()
	throws java.rmi.RemoteException, javax.ejb.RemoveException {

	if(!javax.rmi.CORBA.Util.isLocal(this)) {

	    try {
	      org.omg.CORBA_2_3.portable.InputStream in = null;
	      try {
		org.omg.CORBA.portable.OutputStream out =
		    _request("remove", true);
                // remove has no return value, so a normal reply is not read and in stays null for
                // the finally block.
                _invoke(out);

	      } catch(org.omg.CORBA.portable.ApplicationException _ex) {
		in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                String id = in.read_string();
		// Only the repository id that this method compares is turned back into a RemoveException;
		// any other id becomes UnexpectedException.
		if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {

		    throw (javax.ejb.RemoveException)in.read_value(RemoveException.class);
		}
		throw new java.rmi.UnexpectedException(id);	      
	      } catch(org.omg.CORBA.portable.RemarshalException _ex) {
		// For a void method the retry needs no return; control drops through the finally block and
		// the method ends.
		remove();
	      } finally {
		_releaseReply(in);
	      }
	    } catch(org.omg.CORBA.SystemException _ex) {
		throw javax.rmi.CORBA.Util.mapSystemException(_ex);	 
	    }
	} else {

	    org.omg.CORBA.portable.ServantObject _so =
		_servant_preinvoke("remove", EJBObject.class);
	    if(_so == null) {
		// Retries the void call when the servant is unavailable, then returns without touching
		// postinvoke, since no servant was obtained.
		remove();
		return;
	    }
	    try {
	      EJBObject _servant  = 
		  (EJBObject)_so.servant;
	      try {
		  _servant.remove();
	      } catch(java.lang.Throwable _ex) {
		java.lang.Throwable copyEx = (java.lang.Throwable)
		      javax.rmi.CORBA.Util.copyObject(_ex, _orb());
		// RemoveException is declared by remove, so the copied instance is rethrown unchanged; any
		// other throwable is wrapped.
		if (copyEx instanceof javax.ejb.RemoveException ){
		    throw (javax.ejb.RemoveException)copyEx;
		}
		throw javax.rmi.CORBA.Util.wrapException(copyEx);
	      }
	    } finally {
	      _servant_postinvoke(_so);
	    }
	}
    }

    /**
     * Sends the rules, the suppress flag and the change id in that fixed order; the receiving side
     * must read them in the same order.
     */
    public void setAuthIDMappingRules(com.ibm.btb.cms.data.MappingData authIDMappingRules, boolean suppressExceptions, long changeID)
	throws com.ibm.btb.common.cmsException, java.rmi.RemoteException {

	if(!javax.rmi.CORBA.Util.isLocal(this)) {

	    try {
	      org.omg.CORBA_2_3.portable.InputStream in = null;
	      try {
		org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream)_request("setAuthIDMappingRules", true);

		// The rules are written as a value type, so null and subclass instances go across as they
		// are.
		out.write_value(authIDMappingRules, 
				MappingData.class);
		out.write_boolean(suppressExceptions);
		// changeID goes out as a 64-bit longlong, which matches the full range of a Java long.
		out.write_longlong(changeID);
                _invoke(out);

	      } catch(org.omg.CORBA.portable.ApplicationException _ex) {
		in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                String id = in.read_string();
		// cmsException is the one declared application exception here, recognised by its exact
		// repository id string.
		if (id.equals("IDL:com/ibm/btb/common/cmsEx:1.0")) {

		    throw (com.ibm.btb.common.cmsException)in.read_value(cmsException.class);
		}
		throw new java.rmi.UnexpectedException(id);	      
	      } catch(org.omg.CORBA.portable.RemarshalException _ex) {
		// The retry resends the same three arguments, so a remarshal never changes what the server
		// receives.
		setAuthIDMappingRules(authIDMappingRules, suppressExceptions, changeID);
	      } finally {
		_releaseReply(in);
	      }
	    } catch(org.omg.CORBA.SystemException _ex) {
		throw javax.rmi.CORBA.Util.mapSystemException(_ex);	 
	    }
	} else {

	    org.omg.CORBA.portable.ServantObject _so =
		_servant_preinvoke("setAuthIDMappingRules", MonitorBiz.class);
	    if(_so == null) {
		setAuthIDMappingRules(authIDMappingRules, suppressExceptions, changeID);
		return;
	    }
	    try {
	      MonitorBiz _servant  = 
		  (MonitorBiz)_so.servant;
	      try {
		  // The rules are copied first, so changes the servant makes to its argument do not reach
		  // the caller's object, and the reverse.
		  MappingData tmpAuthIDMappingRules = (MappingData)
		      javax.rmi.CORBA.Util.copyObject(authIDMappingRules, 
						      _orb());
		_servant.setAuthIDMappingRules(tmpAuthIDMappingRules, suppressExceptions, changeID);
		return;
	      } catch(java.lang.Throwable _ex) {
		java.lang.Throwable copyEx = (java.lang.Throwable)
		      javax.rmi.CORBA.Util.copyObject(_ex, _orb());
		// A cmsException from the servant reaches the caller directly after copying; anything else
		// goes through wrapException.
		if (copyEx instanceof com.ibm.btb.common.cmsException ){
		    throw (com.ibm.btb.common.cmsException)copyEx;
		}
		throw javax.rmi.CORBA.Util.wrapException(copyEx);
	      }
	    } finally {
	      _servant_postinvoke(_so);
	    }
	}
    }

    /**
     * Writes the timestamp as a longlong and then the uid as a value type; that order is part of
     * the wire contract.
     */
    public void setLastModified(long currentTimeMillis, String uid)
	throws java.rmi.RemoteException {

	if(!javax.rmi.CORBA.Util.isLocal(this)) {

	    try {
	      org.omg.CORBA_2_3.portable.InputStream in = null;
	      try {
		org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream)_request("setLastModified", true);
                out.write_longlong(currentTimeMillis);

		out.write_value(uid, 
				String.class);
                _invoke(out);

	      } catch(org.omg.CORBA.portable.ApplicationException _ex) {
		in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                String id = in.read_string();
		// setLastModified declares no application exception, so any repository id is reported as
		// UnexpectedException.
		throw new java.rmi.UnexpectedException(id);	      
	      } catch(org.omg.CORBA.portable.RemarshalException _ex) {
		setLastModified(currentTimeMillis, uid);
	      } finally {
		_releaseReply(in);
	      }
	    } catch(org.omg.CORBA.SystemException _ex) {
		throw javax.rmi.CORBA.Util.mapSystemException(_ex);	 
	    }
	} else {

	    org.omg.CORBA.portable.ServantObject _so =
		_servant_preinvoke("setLastModified", MonitorBiz.class);
	    if(_so == null) {
		setLastModified(currentTimeMillis, uid);
		return;
	    }
	    try {
	      MonitorBiz _servant  = 
		  (MonitorBiz)_so.servant;
	      try {
		// Both arguments go to the servant without copyObject: one is a primitive and the other a
		// String.
		_servant.setLastModified(currentTimeMillis, uid);
		return;
	      } catch(java.lang.Throwable _ex) {
		java.lang.Throwable copyEx = (java.lang.Throwable)
		      javax.rmi.CORBA.Util.copyObject(_ex, _orb());
		throw javax.rmi.CORBA.Util.wrapException(copyEx);
	      }
	    } finally {
	      _servant_postinvoke(_so);
	    }
	}
    }

    /**
     * Marshals four arguments in order: the info value, the suppress flag, the change id and the
     * reset flag.
     */
    public void setMonitorInfo(MonitorInfo4Server monitorInfo, boolean suppressExceptions, long changeID, boolean resetIfOutdated)
	throws com.ibm.btb.common.cmsException, java.rmi.RemoteException {

	if(!javax.rmi.CORBA.Util.isLocal(this)) {

	    try {
	      org.omg.CORBA_2_3.portable.InputStream in = null;
	      try {
		org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream)_request("setMonitorInfo", true);

		out.write_value(monitorInfo, 
				MonitorInfo4Server.class);
		out.write_boolean(suppressExceptions);
		out.write_longlong(changeID);
		// resetIfOutdated is written last, after changeID, so both ends must agree on this exact
		// order.
		out.write_boolean(resetIfOutdated);
                _invoke(out);

	      } catch(org.omg.CORBA.portable.ApplicationException _ex) {
		in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                String id = in.read_string();
		if (id.equals("IDL:com/ibm/btb/common/cmsEx:1.0")) {

		    // The cmsException is read from the reply as a value type and thrown as the declared
		    // checked exception.
		    throw (com.ibm.btb.common.cmsException)in.read_value(cmsException.class);
		}
		throw new java.rmi.UnexpectedException(id);	      
	      } catch(org.omg.CORBA.portable.RemarshalException _ex) {
		setMonitorInfo(monitorInfo, suppressExceptions, changeID, resetIfOutdated);
	      } finally {
		_releaseReply(in);
	      }
	    } catch(org.omg.CORBA.SystemException _ex) {
		throw javax.rmi.CORBA.Util.mapSystemException(_ex);	 
	    }
	} else {

	    org.omg.CORBA.portable.ServantObject _so =
		_servant_preinvoke("setMonitorInfo", MonitorBiz.class);
	    if(_so == null) {
		setMonitorInfo(monitorInfo, suppressExceptions, changeID, resetIfOutdated);
		return;
	    }
	    try {
	      MonitorBiz _servant  = 
		  (MonitorBiz)_so.servant;
	      try {
		  // The MonitorInfo4Server argument is copied before the local servant call, while the
		  // primitive flags and id pass unchanged.
		  MonitorInfo4Server tmpMonitorInfo = (MonitorInfo4Server)
		      javax.rmi.CORBA.Util.copyObject(monitorInfo, 
						      _orb());
		_servant.setMonitorInfo(tmpMonitorInfo, suppressExceptions, changeID, resetIfOutdated);
		return;
	      } catch(java.lang.Throwable _ex) {
		java.lang.Throwable copyEx = (java.lang.Throwable)
		      javax.rmi.CORBA.Util.copyObject(_ex, _orb());
		// The copied cmsException is rethrown as is, so a local caller catches the same type a
		// remote caller would.
		if (copyEx instanceof com.ibm.btb.common.cmsException ){
		    throw (com.ibm.btb.common.cmsException)copyEx;
		}
		throw javax.rmi.CORBA.Util.wrapException(copyEx);
	      }
	    } finally {
	      _servant_postinvoke(_so);
	    }
	}
    }

    public void setPurposeMappingRules(com.ibm.btb.cms.data.MappingData purposeMappingRules, boolean suppressExceptions, long changeID)
	throws com.ibm.btb.common.cmsException, java.rmi.RemoteException {

	if(!javax.rmi.CORBA.Util.isLocal(this)) {

	    try {
	      org.omg.CORBA_2_3.portable.InputStream in = null;
	      try {
		org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream)_request("setPurposeMappingRules", true);

		// Same shape as setAuthIDMappingRules: the rules as a value, then the flag, then the
		// 64-bit change id.
		out.write_value(purposeMappingRules, 
				MappingData.class);
		out.write_boolean(suppressExceptions);
		out.write_longlong(changeID);
                _invoke(out);

	      } catch(org.omg.CORBA.portable.ApplicationException _ex) {
		in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                String id = in.read_string();
		if (id.equals("IDL:com/ibm/btb/common/cmsEx:1.0")) {

		    throw (com.ibm.btb.common.cmsException)in.read_value(cmsException.class);
		}
		throw new java.rmi.UnexpectedException(id);	      
	      } catch(org.omg.CORBA.portable.RemarshalException _ex) {
		// The retry repeats the full call with the original, uncopied arguments.
		setPurposeMappingRules(purposeMappingRules, suppressExceptions, changeID);
	      } finally {
		_releaseReply(in);
	      }
	    } catch(org.omg.CORBA.SystemException _ex) {
		throw javax.rmi.CORBA.Util.mapSystemException(_ex);	 
	    }
	} else {

	    org.omg.CORBA.portable.ServantObject _so =
		_servant_preinvoke("setPurposeMappingRules", MonitorBiz.class);
	    if(_so == null) {
		setPurposeMappingRules(purposeMappingRules, suppressExceptions, changeID);
		return;
	    }
	    try {
	      MonitorBiz _servant  = 
		  (MonitorBiz)_so.servant;
	      try {
		  // A copy of the purpose rules goes to the servant, so the caller's MappingData stays
		  // independent of it.
		  MappingData tmpPurposeMappingRules = (MappingData)
		      javax.rmi.CORBA.Util.copyObject(purposeMappingRules, 
						      _orb());
		_servant.setPurposeMappingRules(tmpPurposeMappingRules, suppressExceptions, changeID);
		return;
	      } catch(java.lang.Throwable _ex) {
		java.lang.Throwable copyEx = (java.lang.Throwable)
		      javax.rmi.CORBA.Util.copyObject(_ex, _orb());
		if (copyEx instanceof com.ibm.btb.common.cmsException ){
		    throw (com.ibm.btb.common.cmsException)copyEx;
		}
		throw javax.rmi.CORBA.Util.wrapException(copyEx);
	      }
	    } finally {
	      _servant_postinvoke(_so);
	    }
	}
    }

    /**
     * Repository ids in the order this stub reports them: Monitor first, then MonitorBiz, then
     * EJBObject; the ORB checks a requested type against this list.
     */
    private static final String[] _type_ids = {
	"RMI:com.ibm.btb.cms.entity.Monitor:0000000000000000",
	"RMI:com.ibm.btb.cms.entity.MonitorBiz:0000000000000000",
	"RMI:javax.ejb.EJBObject:0000000000000000"};
}
