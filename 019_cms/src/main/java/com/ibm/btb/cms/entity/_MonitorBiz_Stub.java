/*
 * Client-side proxy that implements MonitorBiz by sending each call either straight to a servant
 * in the same ORB or over IIOP to a remote object. Every method first asks Util.isLocal. The local
 * branch obtains the servant with _servant_preinvoke, copies object arguments, results and
 * exceptions through Util.copyObject so caller and servant share no mutable objects, and releases
 * the servant with _servant_postinvoke. The remote branch builds a request with _request, marshals
 * the arguments in a fixed order, invokes it, unmarshals the reply and releases it with
 * _releaseReply. Class objects needed for value marshalling are loaded lazily through loadClass
 * and cached in static fields that all methods share.
 */
package com.ibm.btb.cms.entity;

import java.rmi.Remote;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Extends javax.rmi.CORBA.Stub, which supplies the delegate-backed request, invoke, reply-release
 * and servant pre/post-invoke calls that every method below relies on.
 */
public class _MonitorBiz_Stub extends Stub implements MonitorBiz, Remote {

	/**
	 * Repository ids reported by _ids(); the ORB matches them against the remote object's
	 * interface. Only one id is listed, so the stub presents just the MonitorBiz interface.
	 */
	private static final String _type_ids[] = {
		"RMI:com.ibm.btb.cms.entity.MonitorBiz:0000000000000000"
	};

	public _MonitorBiz_Stub() {
	}

	/**
	 * Returns the static array itself, so every instance of the stub hands out the same array.
	 */
	public String[] _ids() {
		return _type_ids;
	}

/**
 * Resolves a class by name with Class.forName and turns a missing class into NoClassDefFoundError,
 * an unchecked error, so the cache lookups below can call it inline without a try block.
 */
static Class loadClass(String className) {
            try {
                return Class.forName(className);
            }
            catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
        }

	/**
	 * Lazily filled Class caches: each starts null and is set the first time a method needs it,
	 * and later calls reuse it. The check-then-assign is not synchronised, so two threads making a
	 * first call together may both load the class; both get the same Class from the same loader.
	 */
	static Class class$com$ibm$btb$common$MonitorInfo4Server;

	/**
	 * Passed as the expected type to _servant_preinvoke, so a local servant has to implement
	 * MonitorBiz for the cast to succeed.
	 */
	static Class class$com$ibm$btb$cms$entity$MonitorBiz;

	static Class class$com$ibm$btb$common$cmsException;

	static Class class$com$ibm$btb$cms$data$MappingData;

	static Class class$java$lang$String;

        /**
         * Fetches the authIDMappingRules property. The operation name carries the _get_ prefix
         * used for property getters, and it has to match the name the servant side dispatches on.
         */
        public com.ibm.btb.cms.data.MappingData getAuthIDMappingRules()
		throws java.rmi.RemoteException {
		// Local branch: taken when the reference's delegate reports that the target lives in this
		// ORB, so no marshalling happens.
		if(Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("_get_authIDMappingRules", class$com$ibm$btb$cms$entity$MonitorBiz != null ? class$com$ibm$btb$cms$entity$MonitorBiz : (class$com$ibm$btb$cms$entity$MonitorBiz = loadClass("com.ibm.btb.cms.entity.MonitorBiz")));
			// A null ServantObject means the servant cannot be used locally right now; the method
			// calls itself so isLocal is checked again and the call may go remote instead.
			if(so == null) {
				return getAuthIDMappingRules();
			}
			try {
                com.ibm.btb.cms.data.MappingData copyresult = ((MonitorBiz)so.servant).getAuthIDMappingRules();
                // The result is copied through the ORB so the caller never holds the servant's own
                // MappingData, giving the same by-value behaviour as a remote call.
                return (com.ibm.btb.cms.data.MappingData) Util.copyObject(copyresult, _orb());
			}
			catch (Throwable ex) {
				// The exception is copied for the same reason, then Util.wrapException maps it to
				// the exception the caller should receive.
				Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			}
			finally {
				// Runs on success and on failure, so the servant taken by preinvoke is released on
				// every path.
				_servant_postinvoke(so);
			}
		}
		else {
			try {
				InputStream _in = null;
				try {
					// Passing true asks for a reply, so _invoke returns the reply stream that
					// carries the result.
					org.omg.CORBA.portable.OutputStream _out = _request("_get_authIDMappingRules", true);
					_in = (InputStream)_invoke(_out);
                    // The result is read as a MappingData value using the cached Class, which is
                    // loaded on first use.
                    com.ibm.btb.cms.data.MappingData _result = (com.ibm.btb.cms.data.MappingData)_in.read_value(class$com$ibm$btb$cms$data$MappingData != null ? class$com$ibm$btb$cms$data$MappingData : (class$com$ibm$btb$cms$data$MappingData = loadClass("com.ibm.btb.cms.data.MappingData")));
					return _result;
				}
				catch(org.omg.CORBA.portable.ApplicationException ex) {
					// The getter declares no application exceptions, so whatever repository id the
					// server reports is raised as UnexpectedException carrying that id.
					_in = (InputStream)ex.getInputStream();
					String id = _in.read_string();
					throw new UnexpectedException(id);
				}
				catch(org.omg.CORBA.portable.RemarshalException ex) {
					// RemarshalException asks the client to send the request again; the whole call
					// is retried by recursion, which also checks isLocal again.
					return getAuthIDMappingRules();
				}
				finally {
					// _in is still null if _invoke threw before returning, and after an
					// ApplicationException it holds that exception's stream; both cases go through
					// this release.
					_releaseReply(_in);
				}
            }
		    catch(org.omg.CORBA.SystemException ex) {
				// ORB system exceptions are turned into RemoteException subclasses, the only
				// checked type this method may throw.
				throw Util.mapSystemException(ex);
			}
		}
	}

        /**
         * Same local and remote pattern as getAuthIDMappingRules, for the monitorInfo property
         * returned as a MonitorInfo4Server.
         */
        public com.ibm.btb.common.MonitorInfo4Server getMonitorInfo()
		throws java.rmi.RemoteException {
		if(Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("_get_monitorInfo", class$com$ibm$btb$cms$entity$MonitorBiz != null ? class$com$ibm$btb$cms$entity$MonitorBiz : (class$com$ibm$btb$cms$entity$MonitorBiz = loadClass("com.ibm.btb.cms.entity.MonitorBiz")));
			if(so == null) {
				return getMonitorInfo();
			}
			try {
                com.ibm.btb.common.MonitorInfo4Server copyresult = ((MonitorBiz)so.servant).getMonitorInfo();
                // Copied so that changes the caller makes to the returned object never reach the
                // servant's state.
                return (com.ibm.btb.common.MonitorInfo4Server) Util.copyObject(copyresult, _orb());
			}
			catch (Throwable ex) {
				Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			}
			finally {
				_servant_postinvoke(so);
			}
		}
		else {
			try {
				InputStream _in = null;
				try {
					org.omg.CORBA.portable.OutputStream _out = _request("_get_monitorInfo", true);
					_in = (InputStream)_invoke(_out);
                    com.ibm.btb.common.MonitorInfo4Server _result = (com.ibm.btb.common.MonitorInfo4Server)_in.read_value(class$com$ibm$btb$common$MonitorInfo4Server != null ? class$com$ibm$btb$common$MonitorInfo4Server : (class$com$ibm$btb$common$MonitorInfo4Server = loadClass("com.ibm.btb.common.MonitorInfo4Server")));
					return _result;
				}
				catch(org.omg.CORBA.portable.ApplicationException ex) {
					_in = (InputStream)ex.getInputStream();
					String id = _in.read_string();
					throw new UnexpectedException(id);
				}
				catch(org.omg.CORBA.portable.RemarshalException ex) {
					return getMonitorInfo();
				}
				finally {
					_releaseReply(_in);
				}
            }
		    catch(org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
	}

        /**
         * Same pattern for the monitorUID property, returned as a String.
         */
        public java.lang.String getMonitorUID()
		throws java.rmi.RemoteException {
		if(Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("_get_monitorUID", class$com$ibm$btb$cms$entity$MonitorBiz != null ? class$com$ibm$btb$cms$entity$MonitorBiz : (class$com$ibm$btb$cms$entity$MonitorBiz = loadClass("com.ibm.btb.cms.entity.MonitorBiz")));
			if(so == null) {
				return getMonitorUID();
			}
			try {
                java.lang.String copyresult = ((MonitorBiz)so.servant).getMonitorUID();
                // String is immutable, so the local result is returned without a copy.
                return copyresult;
			}
			catch (Throwable ex) {
				Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			}
			finally {
				_servant_postinvoke(so);
			}
		}
		else {
			try {
				InputStream _in = null;
				try {
					org.omg.CORBA.portable.OutputStream _out = _request("_get_monitorUID", true);
					_in = (InputStream)_invoke(_out);
                    // Read with read_value as a String value rather than with read_string, so the
                    // value encoding is expected on the wire.
                    java.lang.String _result = (java.lang.String)_in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
					return _result;
				}
				catch(org.omg.CORBA.portable.ApplicationException ex) {
					_in = (InputStream)ex.getInputStream();
					String id = _in.read_string();
					throw new UnexpectedException(id);
				}
				catch(org.omg.CORBA.portable.RemarshalException ex) {
					return getMonitorUID();
				}
				finally {
					_releaseReply(_in);
				}
            }
		    catch(org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
	}

        /**
         * Same pattern as getAuthIDMappingRules for the purposeMappingRules property, also
         * returned as MappingData.
         */
        public com.ibm.btb.cms.data.MappingData getPurposeMappingRules()
		throws java.rmi.RemoteException {
		if(Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("_get_purposeMappingRules", class$com$ibm$btb$cms$entity$MonitorBiz != null ? class$com$ibm$btb$cms$entity$MonitorBiz : (class$com$ibm$btb$cms$entity$MonitorBiz = loadClass("com.ibm.btb.cms.entity.MonitorBiz")));
			if(so == null) {
				return getPurposeMappingRules();
			}
			try {
                com.ibm.btb.cms.data.MappingData copyresult = ((MonitorBiz)so.servant).getPurposeMappingRules();
                return (com.ibm.btb.cms.data.MappingData) Util.copyObject(copyresult, _orb());
			}
			catch (Throwable ex) {
				Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			}
			finally {
				_servant_postinvoke(so);
			}
		}
		else {
			try {
				InputStream _in = null;
				try {
					org.omg.CORBA.portable.OutputStream _out = _request("_get_purposeMappingRules", true);
					_in = (InputStream)_invoke(_out);
                    com.ibm.btb.cms.data.MappingData _result = (com.ibm.btb.cms.data.MappingData)_in.read_value(class$com$ibm$btb$cms$data$MappingData != null ? class$com$ibm$btb$cms$data$MappingData : (class$com$ibm$btb$cms$data$MappingData = loadClass("com.ibm.btb.cms.data.MappingData")));
					return _result;
				}
				catch(org.omg.CORBA.portable.ApplicationException ex) {
					_in = (InputStream)ex.getInputStream();
					String id = _in.read_string();
					throw new UnexpectedException(id);
				}
				catch(org.omg.CORBA.portable.RemarshalException ex) {
					return getPurposeMappingRules();
				}
				finally {
					_releaseReply(_in);
				}
            }
		    catch(org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
	}

        /**
         * Sends new authID mapping rules with a flag and a long. Unlike the getters it declares
         * cmsException, which both branches rebuild and rethrow unwrapped.
         */
        public void setAuthIDMappingRules(com.ibm.btb.cms.data.MappingData $param_MappingData_1, boolean $param_boolean_2, long $param_long_3)
		throws com.ibm.btb.common.cmsException, java.rmi.RemoteException {
		if(Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("setAuthIDMappingRules", class$com$ibm$btb$cms$entity$MonitorBiz != null ? class$com$ibm$btb$cms$entity$MonitorBiz : (class$com$ibm$btb$cms$entity$MonitorBiz = loadClass("com.ibm.btb.cms.entity.MonitorBiz")));
			if(so == null) {
				setAuthIDMappingRules($param_MappingData_1, $param_boolean_2, $param_long_3);
				return;
			}
			try {
                // Copied before the servant sees it, so later changes by the caller or by the
                // servant do not reach the other side; the boolean and long are primitives and
                // pass directly.
                com.ibm.btb.cms.data.MappingData copy$param_MappingData_1 = (com.ibm.btb.cms.data.MappingData)Util.copyObject($param_MappingData_1, _orb());
				((MonitorBiz)so.servant).setAuthIDMappingRules(copy$param_MappingData_1, $param_boolean_2, $param_long_3);
			}
			catch (Throwable ex) {
				Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
				// cmsException is in this method's throws clause, so its copy is rethrown as it is
				// instead of being wrapped.
				if (exCopy instanceof com.ibm.btb.common.cmsException) {
					throw (com.ibm.btb.common.cmsException)exCopy;
				}
				throw Util.wrapException(exCopy);
			}
			finally {
				_servant_postinvoke(so);
			}
		}
		else {
			try {
				InputStream _in = null;
				try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("setAuthIDMappingRules", true);
					// Arguments are marshalled as value, boolean, then 64-bit longlong; the server
					// reads them in this order, and reordering would misread every following
					// field.
					_out.write_value($param_MappingData_1, class$com$ibm$btb$cms$data$MappingData != null ? class$com$ibm$btb$cms$data$MappingData : (class$com$ibm$btb$cms$data$MappingData = loadClass("com.ibm.btb.cms.data.MappingData")));
					_out.write_boolean($param_boolean_2);
					_out.write_longlong($param_long_3);
					_invoke(_out);
				}
				catch(org.omg.CORBA.portable.ApplicationException ex) {
					_in = (InputStream)ex.getInputStream();
					String id = _in.read_string();
					// Only this repository id is turned into cmsException; its body follows the id
					// in the same stream and is read as a value. Any other id becomes
					// UnexpectedException.
					if(id.equals("IDL:com/ibm/btb/common/cmsEx:1.0")){
						throw (com.ibm.btb.common.cmsException)_in.read_value(class$com$ibm$btb$common$cmsException != null ? class$com$ibm$btb$common$cmsException : (class$com$ibm$btb$common$cmsException = loadClass("com.ibm.btb.common.cmsException")));
					}
					throw new UnexpectedException(id);
				}
				catch(org.omg.CORBA.portable.RemarshalException ex) {
					// Retried after RemarshalException; being void, the method returns once the
					// retried call completes.
					setAuthIDMappingRules($param_MappingData_1, $param_boolean_2, $param_long_3);
				}
				finally {
					_releaseReply(_in);
				}
            }
		    catch(org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
	}

        /**
         * Sends a long and a String. The local branch hands both to the servant without copying,
         * since neither can be changed by the caller afterwards.
         */
        public void setLastModified(long $param_long_1, java.lang.String $param_String_2)
		throws java.rmi.RemoteException {
		if(Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("setLastModified", class$com$ibm$btb$cms$entity$MonitorBiz != null ? class$com$ibm$btb$cms$entity$MonitorBiz : (class$com$ibm$btb$cms$entity$MonitorBiz = loadClass("com.ibm.btb.cms.entity.MonitorBiz")));
			if(so == null) {
				setLastModified($param_long_1, $param_String_2);
				return;
			}
			try {
				((MonitorBiz)so.servant).setLastModified($param_long_1, $param_String_2);
			}
			catch (Throwable ex) {
				Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			}
			finally {
				_servant_postinvoke(so);
			}
		}
		else {
			try {
				InputStream _in = null;
				try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("setLastModified", true);
					_out.write_longlong($param_long_1);
					// The String is written as a value, matching how getMonitorUID reads its
					// result.
					_out.write_value($param_String_2, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
					_invoke(_out);
				}
				catch(org.omg.CORBA.portable.ApplicationException ex) {
					_in = (InputStream)ex.getInputStream();
					String id = _in.read_string();
					// No application exceptions are declared here, so any reported id becomes
					// UnexpectedException.
					throw new UnexpectedException(id);
				}
				catch(org.omg.CORBA.portable.RemarshalException ex) {
					setLastModified($param_long_1, $param_String_2);
				}
				finally {
					_releaseReply(_in);
				}
            }
		    catch(org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
	}

        /**
         * Like setAuthIDMappingRules, but takes a MonitorInfo4Server and four arguments marshalled
         * in the order value, boolean, longlong, boolean.
         */
        public void setMonitorInfo(com.ibm.btb.common.MonitorInfo4Server $param_MonitorInfo4Server_1, boolean $param_boolean_2, long $param_long_3, boolean $param_boolean_4)
		throws com.ibm.btb.common.cmsException, java.rmi.RemoteException {
		if(Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("setMonitorInfo", class$com$ibm$btb$cms$entity$MonitorBiz != null ? class$com$ibm$btb$cms$entity$MonitorBiz : (class$com$ibm$btb$cms$entity$MonitorBiz = loadClass("com.ibm.btb.cms.entity.MonitorBiz")));
			if(so == null) {
				setMonitorInfo($param_MonitorInfo4Server_1, $param_boolean_2, $param_long_3, $param_boolean_4);
				return;
			}
			try {
                // Copied so the servant works on its own MonitorInfo4Server and not the caller's
                // instance.
                com.ibm.btb.common.MonitorInfo4Server copy$param_MonitorInfo4Server_1 = (com.ibm.btb.common.MonitorInfo4Server)Util.copyObject($param_MonitorInfo4Server_1, _orb());
				((MonitorBiz)so.servant).setMonitorInfo(copy$param_MonitorInfo4Server_1, $param_boolean_2, $param_long_3, $param_boolean_4);
			}
			catch (Throwable ex) {
				Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
				// The declared cmsException passes through unwrapped; anything else is mapped by
				// wrapException.
				if (exCopy instanceof com.ibm.btb.common.cmsException) {
					throw (com.ibm.btb.common.cmsException)exCopy;
				}
				throw Util.wrapException(exCopy);
			}
			finally {
				_servant_postinvoke(so);
			}
		}
		else {
			try {
				InputStream _in = null;
				try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("setMonitorInfo", true);
					_out.write_value($param_MonitorInfo4Server_1, class$com$ibm$btb$common$MonitorInfo4Server != null ? class$com$ibm$btb$common$MonitorInfo4Server : (class$com$ibm$btb$common$MonitorInfo4Server = loadClass("com.ibm.btb.common.MonitorInfo4Server")));
					_out.write_boolean($param_boolean_2);
					_out.write_longlong($param_long_3);
					// The second boolean goes last; the server reads the four arguments in exactly
					// this order.
					_out.write_boolean($param_boolean_4);
					_invoke(_out);
				}
				catch(org.omg.CORBA.portable.ApplicationException ex) {
					_in = (InputStream)ex.getInputStream();
					String id = _in.read_string();
					// Same repository id check as the other setters: a match is rebuilt as
					// cmsException, anything else is raised as UnexpectedException.
					if(id.equals("IDL:com/ibm/btb/common/cmsEx:1.0")){
						throw (com.ibm.btb.common.cmsException)_in.read_value(class$com$ibm$btb$common$cmsException != null ? class$com$ibm$btb$common$cmsException : (class$com$ibm$btb$common$cmsException = loadClass("com.ibm.btb.common.cmsException")));
					}
					throw new UnexpectedException(id);
				}
				catch(org.omg.CORBA.portable.RemarshalException ex) {
					setMonitorInfo($param_MonitorInfo4Server_1, $param_boolean_2, $param_long_3, $param_boolean_4);
				}
				finally {
					_releaseReply(_in);
				}
            }
		    catch(org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
	}

        /**
         * Same flow as setAuthIDMappingRules for the purpose mapping rules, with the same argument
         * order and the same cmsException handling.
         */
        public void setPurposeMappingRules(com.ibm.btb.cms.data.MappingData $param_MappingData_1, boolean $param_boolean_2, long $param_long_3)
		throws com.ibm.btb.common.cmsException, java.rmi.RemoteException {
		if(Util.isLocal(this)) {
            ServantObject so = _servant_preinvoke("setPurposeMappingRules", class$com$ibm$btb$cms$entity$MonitorBiz != null ? class$com$ibm$btb$cms$entity$MonitorBiz : (class$com$ibm$btb$cms$entity$MonitorBiz = loadClass("com.ibm.btb.cms.entity.MonitorBiz")));
			if(so == null) {
				setPurposeMappingRules($param_MappingData_1, $param_boolean_2, $param_long_3);
				return;
			}
			try {
                // Copied before the servant sees it, so the caller's MappingData and the servant's
                // do not share state.
                com.ibm.btb.cms.data.MappingData copy$param_MappingData_1 = (com.ibm.btb.cms.data.MappingData)Util.copyObject($param_MappingData_1, _orb());
				((MonitorBiz)so.servant).setPurposeMappingRules(copy$param_MappingData_1, $param_boolean_2, $param_long_3);
			}
			catch (Throwable ex) {
				Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
				if (exCopy instanceof com.ibm.btb.common.cmsException) {
					throw (com.ibm.btb.common.cmsException)exCopy;
				}
				throw Util.wrapException(exCopy);
			}
			finally {
				_servant_postinvoke(so);
			}
		}
		else {
			try {
				InputStream _in = null;
				try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("setPurposeMappingRules", true);
					_out.write_value($param_MappingData_1, class$com$ibm$btb$cms$data$MappingData != null ? class$com$ibm$btb$cms$data$MappingData : (class$com$ibm$btb$cms$data$MappingData = loadClass("com.ibm.btb.cms.data.MappingData")));
					_out.write_boolean($param_boolean_2);
					_out.write_longlong($param_long_3);
					_invoke(_out);
				}
				catch(org.omg.CORBA.portable.ApplicationException ex) {
					_in = (InputStream)ex.getInputStream();
					String id = _in.read_string();
					if(id.equals("IDL:com/ibm/btb/common/cmsEx:1.0")){
						throw (com.ibm.btb.common.cmsException)_in.read_value(class$com$ibm$btb$common$cmsException != null ? class$com$ibm$btb$common$cmsException : (class$com$ibm$btb$common$cmsException = loadClass("com.ibm.btb.common.cmsException")));
					}
					throw new UnexpectedException(id);
				}
				catch(org.omg.CORBA.portable.RemarshalException ex) {
					// Retried after RemarshalException with the original, uncopied arguments,
					// which are marshalled again.
					setPurposeMappingRules($param_MappingData_1, $param_boolean_2, $param_long_3);
				}
				finally {
					_releaseReply(_in);
				}
            }
		    catch(org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
	}

}
