/*
 * Client-side RMI-IIOP stub for UsageGroupBiz. Each interface method either marshals a call to an
 * object in another ORB or, when the target is local, calls the servant directly. Remote calls
 * send a request named after the attribute accessor (_get_ or _set_). They invoke it, read the
 * reply stream and release it. Local calls wrap a direct servant call between _servant_preinvoke
 * and _servant_postinvoke. Class objects needed for marshalling and preinvoke are looked up by
 * name through class$ and cached in static fields.
 */
package com.ibm.btb.pe.data.p3p;

import com.ibm.btb.pe.facade.p3p.Required;

import javax.rmi.CORBA.Util;

public class _UsageGroupBiz_Stub extends javax.rmi.CORBA.Stub implements com.ibm.btb.pe.data.p3p.UsageGroupBiz, java.rmi.Remote {
    /**
     * Repository ID the ORB uses to identify the interface this stub implements; _ids hands out
     * this shared array.
     */
    private final static java.lang.String[] _type_ids = {"RMI:com.ibm.btb.pe.data.p3p.UsageGroupBiz:0000000000000000"};

    public java.lang.String[] _ids() {
	return _type_ids;
    }

    /**
     * Cached Class for AbstractModTrackBiz, passed to _servant_preinvoke by both
     * modification-tracking getters; null until first needed, then filled by class$ and reused
     * afterwards.
     */
    static java.lang.Class class$com$ibm$btb$pe$data$AbstractModTrackBiz;

    /**
     * Reads the lastModified attribute as a 64-bit long, either through the _get_lastModified
     * operation or straight from a local servant.
     */
    public long getLastModified() throws java.rmi.RemoteException{
	    try {
	    	// isLocal decides the path: false means the target lives outside this ORB, so the call
	    	// must be marshalled.
	    	if (!(Util.isLocal(this))) {
	    		try {
	    		    org.omg.CORBA.portable.InputStream $in = null;
	    		    try {
	    				// The true argument asks for a reply, so _invoke waits for the result
	    				// stream before the long is read.
	    				org.omg.CORBA.portable.OutputStream $out = this._request("_get_lastModified",true);
	    				$in = this._invoke($out);
	    				long $result = $in.read_longlong();
	    				return ($result);
	    		    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
	    				$in = $ex.getInputStream();
	    				// The interface declares no application exceptions, so the user
	    				// exception's repository ID is read only to report it inside
	    				// UnexpectedException.
	    				java.lang.String _id = $in.read_string();
	    				throw new java.rmi.UnexpectedException(_id);
	    		    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
	    				// A remarshal means the ORB wants the request sent again, so the whole
	    				// method is re-entered, including the isLocal check.
	    				return getLastModified();
	    		    } finally {
	    				// Releasing in finally returns the reply to the ORB on every exit path;
	    				// $in may still be null here if _invoke threw.
	    				_releaseReply($in);
	    		    }
	    		} catch (org.omg.CORBA.SystemException ex) {
	    		    // ORB-level failures become the matching RemoteException subclass through
	    		    // mapSystemException.
	    		    throw Util.mapSystemException(ex);
	    		} 
	    	}else {
	    	org.omg.CORBA.portable.ServantObject so =
                    _servant_preinvoke("_get_lastModified", class$com$ibm$btb$pe$data$AbstractModTrackBiz == null
                    ? class$com$ibm$btb$pe$data$AbstractModTrackBiz = _UsageGroupBiz_Stub.class$("com.ibm.btb.pe.data.AbstractModTrackBiz")
                    : class$com$ibm$btb$pe$data$AbstractModTrackBiz);
	    	// A null ServantObject means the servant cannot be called directly this time, so the
	    	// method starts over and re-evaluates isLocal.
	    	if (so == null)
	    		return this.getLastModified();
	    	try {
	    		long result = ((com.ibm.btb.pe.data.AbstractModTrackBiz)so.servant).getLastModified();
	    		return result;
	    		
	    	} catch (java.lang.Throwable ex) {
	    		// Exceptions from the servant are copied through the ORB before wrapping, so the
	    		// caller never holds the instance the servant threw.
	    		Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
	    		throw Util.wrapException(exCopy);
	    	} finally {
	    		// Every successful preinvoke must be paired with postinvoke, which is why it sits
	    		// in finally.
	    		_servant_postinvoke(so);
	    	}
	    } 
	    }finally {}
    }

    static java.lang.Class class$java$lang$String;

    /**
     * Same two paths as getLastModified, but the String result is read as a value type, which
     * needs the CORBA_2_3 stream casts.
     */
    public java.lang.String getLastModifiedPrincipal() throws java.rmi.RemoteException{
    	try {
    	    if (!(Util.isLocal(this))) {
    		try {
    		    org.omg.CORBA_2_3.portable.InputStream $in = null;
    		    try {
    				org.omg.CORBA.portable.OutputStream $out = this._request("_get_lastModifiedPrincipal", true);
    				$in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
    				// read_value needs the expected class; the String Class is looked up once and
    				// cached in class$java$lang$String.
    				java.lang.String $result =
                        (java.lang.String)$in.read_value(class$java$lang$String == null
                        ? class$java$lang$String = _UsageGroupBiz_Stub.class$("java.lang.String")
                        : class$java$lang$String);
    				return ($result);

    		    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
    				$in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
    				java.lang.String _id = $in.read_string();
    				throw new java.rmi.UnexpectedException(_id);
    		    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
    				return getLastModifiedPrincipal();
    		    } finally {
    				_releaseReply($in);
    		    }
    		} catch (org.omg.CORBA.SystemException ex) {
    		    throw Util.mapSystemException(ex);
    		} 
    	    }
    	    else {
    	    	org.omg.CORBA.portable.ServantObject so =
                    this._servant_preinvoke("_get_lastModifiedPrincipal", class$com$ibm$btb$pe$data$AbstractModTrackBiz == null
                    ? class$com$ibm$btb$pe$data$AbstractModTrackBiz = _UsageGroupBiz_Stub.class$("com.ibm.btb.pe.data.AbstractModTrackBiz")
                    : class$com$ibm$btb$pe$data$AbstractModTrackBiz);
    	    	if (so == null)
    	    		return this.getLastModifiedPrincipal();
    	    	try {
    	    		String result = ((com.ibm.btb.pe.data.AbstractModTrackBiz)so.servant).getLastModifiedPrincipal();
    	    		return result;
    	    		
    	    	} catch (java.lang.Throwable ex) {
    	    		Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, this._orb());
    	    		throw Util.wrapException(exCopy);
    	    	} finally {
    	    		this._servant_postinvoke(so);
    	    	}
    	    } 
    	}  finally { }
    }

    static java.lang.Class class$com$ibm$btb$pe$facade$p3p$Required;

	static java.lang.Class class$com$ibm$btb$pe$data$p3p$UsageGroupBiz;
    /**
     * Unlike the two tracking getters, the local path asks preinvoke for UsageGroupBiz and casts
     * the servant to it.
     */
    public Required getRequired() throws java.rmi.RemoteException{
	try {
	    if (!(javax.rmi.CORBA.Util.isLocal(this))) {
		try {
		    org.omg.CORBA_2_3.portable.InputStream $in = null;
		    try {
			    org.omg.CORBA.portable.OutputStream $out = this._request("_get_required",true);
			    $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
			    Required $result =
                    (Required)$in.read_value(class$com$ibm$btb$pe$facade$p3p$Required == null
                    ? class$com$ibm$btb$pe$facade$p3p$Required = _UsageGroupBiz_Stub.class$("com.ibm.btb.pe.facade.p3p.Required")
                    : class$com$ibm$btb$pe$facade$p3p$Required);
			    return ($result);

		    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
			    $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
			    java.lang.String _id = $in.read_string();
			    throw new java.rmi.UnexpectedException(_id);
		    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
			    return getRequired();
		    } finally {
			    _releaseReply($in);
		    }
		} catch (org.omg.CORBA.SystemException ex) {
		    throw javax.rmi.CORBA.Util.mapSystemException(ex);
		} 
	    }
	    else {
            org.omg.CORBA.portable.ServantObject so =
                    this._servant_preinvoke("_get_required", class$com$ibm$btb$pe$data$p3p$UsageGroupBiz == null
                    ? class$com$ibm$btb$pe$data$p3p$UsageGroupBiz = _UsageGroupBiz_Stub.class$("com.ibm.btb.pe.data.p3p.UsageGroupBiz")
                    : class$com$ibm$btb$pe$data$p3p$UsageGroupBiz);
            if (so == null) {
                return this.getRequired();
            }
			try {
				Required result = ((com.ibm.btb.pe.data.p3p.UsageGroupBiz)so.servant).getRequired();
				// hand the caller a copy, not the servant's own object
				Required result4SOAP = (Required)javax.rmi.CORBA.Util.copyObject(result, this._orb());
				return result4SOAP;
			} catch (java.lang.Throwable ex) {
				Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				this._servant_postinvoke(so);
			} 
	    }
	} finally {
	}
    }

    public void setRequired(Required arg0) throws java.rmi.RemoteException{
	try {
	    if (!(javax.rmi.CORBA.Util.isLocal(this))) {
		try {
		    org.omg.CORBA_2_3.portable.InputStream $in = null;
		    try {
			org.omg.CORBA_2_3.portable.OutputStream $out =
                    (org.omg.CORBA_2_3.portable.OutputStream)_request("_set_required",true);
			// The argument is marshalled as a value type with its declared class, Required, looked
			// up once and cached.
			$out.write_value(arg0, class$com$ibm$btb$pe$facade$p3p$Required == null
                             ? class$com$ibm$btb$pe$facade$p3p$Required = _UsageGroupBiz_Stub.class$("com.ibm.btb.pe.facade.p3p.Required")
                             : class$com$ibm$btb$pe$facade$p3p$Required);
			// The reply carries nothing for this void operation, so it is not read.
			_invoke($out);
			return;
		    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
			$in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
			java.lang.String _id = $in.read_string();
			throw new java.rmi.UnexpectedException(_id);
		    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
			// After a resend the method returns normally through the finally block, since the
			// operation yields no result.
			setRequired(arg0);
		    } finally {
			_releaseReply($in);
		    }
		} catch (org.omg.CORBA.SystemException ex) {
		    throw javax.rmi.CORBA.Util.mapSystemException(ex);
		} 
	    }
	    else {
            org.omg.CORBA.portable.ServantObject so =
                    this._servant_preinvoke("_set_required", class$com$ibm$btb$pe$data$p3p$UsageGroupBiz == null
                    ? class$com$ibm$btb$pe$data$p3p$UsageGroupBiz = _UsageGroupBiz_Stub.class$("com.ibm.btb.pe.data.p3p.UsageGroupBiz")
                    : class$com$ibm$btb$pe$data$p3p$UsageGroupBiz);
            if (so == null) {
                // The explicit return keeps the retried call from falling through into the servant
                // block with a null ServantObject.
                this.setRequired(arg0);
                return;
            }
    	    try {
    	    	// the servant gets a copy of the argument, not the caller's object
    	    	Required arg04SOAP = (Required)javax.rmi.CORBA.Util.copyObject(arg0, _orb());
    	    	((com.ibm.btb.pe.data.p3p.UsageGroupBiz)so.servant).setRequired(arg04SOAP);
                 
            } catch (java.lang.Throwable ex) {
	    		Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, this._orb());
	    		throw javax.rmi.CORBA.Util.wrapException(exCopy);
	    	} finally {
	    		this._servant_postinvoke(so);
            } 
	    } 
	}
        finally {
	}
    }

    /**
     * Loads a class by name with Class.forName for the cached Class fields. A missing class
     * becomes NoClassDefFoundError carrying the original message, so the static-field lookups need
     * no checked-exception handling.
     */
    static java.lang.Class class$(java.lang.String className) {
		java.lang.Class clazz;
		try {
		    clazz = java.lang.Class.forName(className);
		} catch (java.lang.ClassNotFoundException ex) {
		    throw new java.lang.NoClassDefFoundError(ex.getMessage());
		}
		return clazz;
    }
 }
