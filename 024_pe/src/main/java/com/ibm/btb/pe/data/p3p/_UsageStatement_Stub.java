/*
 * Acts as the client-side proxy for a remote UsageStatement bean over RMI-IIOP, choosing per call
 * between two paths. When the reference points into another process, each remote method marshals
 * its arguments into a CORBA request, invokes it, reads the typed reply and releases the reply
 * stream in a finally block. When the ORB reports the object is local, the method fetches the
 * servant through _servant_preinvoke, calls it directly and pairs that with _servant_postinvoke.
 * Class objects needed for value marshalling and servant type checks are loaded on first use by
 * loadClass and cached in static fields shared by all methods. Failures reach callers as
 * RemoteException subtypes or declared exceptions, passed out through rethrow.
 */
package com.ibm.btb.pe.data.p3p;

import com.ibm.btb.pe.data.AbstractModTrackBiz;
import com.ibm.btb.pe.facade.p3p.Retention;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

/**
 * Extending javax.rmi.CORBA.Stub supplies _request, _invoke, _releaseReply, _orb and the servant
 * pre/post hooks used below; implementing UsageStatement lets callers hold this proxy as the
 * bean's remote interface.
 */
public class _UsageStatement_Stub extends javax.rmi.CORBA.Stub implements UsageStatement
{
    /**
     * Repository IDs this stub reports through _ids, one for each interface it can stand for: the
     * bean interface first, then EJBObject, then UsageStatementBiz.
     */
    private static final String[] _type_ids = {"RMI:com.ibm.btb.pe.data.p3p.UsageStatement:0000000000000000","RMI:javax.ejb.EJBObject:0000000000000000","RMI:com.ibm.btb.pe.data.p3p.UsageStatementBiz:0000000000000000"};
    
    /**
     * Returns the shared static array itself rather than a copy, so a caller that modified it
     * would change the IDs for every instance.
     */
    @Override
    public String[] _ids() { return _type_ids; }
    


    /**
     * Each cached Class field starts null and is filled by the pattern `field != null ? field :
     * (field = loadClass(name))`. For example, the first getEJBHome call over the wire finds this
     * null, loads javax.ejb.EJBHome and stores it, and later calls reuse the stored value.
     */
    static Class ejbHomeClass;

    /**
     * Expected servant type passed to _servant_preinvoke by the methods inherited from EJBObject:
     * getEJBHome, getHandle, getPrimaryKey, isIdentical and remove.
     */
    static Class ejbObjectClass;

    /**
     * Read only in remove, to unmarshal a RemoveException value carried in an
     * application-exception reply.
     */
    static Class removeExceptionClass;

    /**
     * Passed to read_abstract_interface in getHandle as the expected type of the returned handle.
     */
    static Class handleClass;

    /**
     * Expected servant type for getLastModified and getLastModifiedPrincipal, whose local calls go
     * through the AbstractModTrackBiz interface.
     */
    static Class abstractModTrackBizClass;
    /**
     * Value type for String arguments and results, which are written with write_value and read
     * with read_value rather than as plain IDL strings.
     */
    static Class stringClass;
    /**
     * Expected servant type for the local path of the usage-statement property getters and
     * setters.
     */
    static Class usageStatementBizClass;
    /**
     * Value type used to marshal Retention arguments and results in setRetention and getRetention.
     */
    static Class retentionClass;

    /**
     * Resolves a class by name through Class.forName. A ClassNotFoundException is turned into
     * NoClassDefFoundError, which is unchecked, so the inline caching expressions need no try
     * block. A missing class therefore shows up as an Error on the first call that needs it, not
     * when the stub is created.
     */
    static Class loadClass(String type) {
	     try {
		  return Class.forName(type);
	     } catch (ClassNotFoundException cnfe) {
		  throw new NoClassDefFoundError(cnfe.getMessage());
	     }
    }


    /**
     * Sends the description as a String value under operation "_set_description" on the remote
     * path. On the local path it passes the same reference straight to the servant with no copy,
     * because a Java String cannot be changed.
     */
    public void setDescription(String con1) throws java.rmi.RemoteException {
	     try {
		  // Util.isLocal asks the stub's delegate whether the target servant runs in this process;
		  // true selects the direct-call branch below.
		  if (!javax.rmi.CORBA.Util.isLocal(this)) {
		       try {
			    org.omg.CORBA.portable.OutputStream _out;
			    // Starts null so the finally block can release it whatever happens. A setter
			    // discards the _invoke result, so _in is only set when an ApplicationException
			    // supplies a reply stream.
			    org.omg.CORBA.portable.InputStream _in = null;
			    try {
				 // The true flag asks for a reply. The stream is cast to the CORBA_2_3
				 // OutputStream because write_value, needed to send a String as a value type,
				 // exists only on that subclass.
				 _out = (org.omg.CORBA_2_3.portable.OutputStream) (org.omg.CORBA_2_3.portable.OutputStream)_request("_set_description", true);
				 ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(con1,
									      stringClass!=null?stringClass:(stringClass=loadClass("java.lang.String")));
				 // Sends the request and blocks until the reply arrives; a setter has nothing to
				 // read from the reply, so the returned stream is ignored.
				 _invoke(_out);
			    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
				 // An ApplicationException means the reply carries a user exception, whose
				 // repository ID is the first field in the stream. This operation declares no
				 // application exception, so any ID becomes an UnexpectedException with that ID as
				 // its message.
				 _in = _ex.getInputStream();
				 String _id = _in.read_string();
				 throw new java.rmi.UnexpectedException(_id);
			    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
				 // A RemarshalException asks for the request to be sent again, for instance after
				 // the ORB has been redirected to another location. The method calls itself to
				 // rebuild the whole request, so each further remarshal adds one stack frame.
				 this.setDescription(con1);
			    } finally {
				 // Hands the reply stream back to the ORB on success, on failure and on retry
				 // alike; _in may be null here.
				 _releaseReply(_in);
			    }
		       } catch (org.omg.CORBA.SystemException ex) {
			    // CORBA system exceptions are turned into the matching RemoteException subtype and
			    // thrown; the outer catch then passes them on unchanged.
			    throw javax.rmi.CORBA.Util.mapSystemException(ex);
		       }
		  } else {
		       // Asks the ORB for a local servant for this operation, giving UsageStatementBiz as
		       // the type the servant must have. A null result means the direct call cannot be
		       // used this time.
		       org.omg.CORBA.portable.ServantObject _so_ = _servant_preinvoke("_set_description", (usageStatementBizClass!=null?usageStatementBizClass:(usageStatementBizClass=loadClass("com.ibm.btb.pe.data.p3p.UsageStatementBiz"))));
		       // With no servant available, the method starts over, which checks isLocal again and
		       // may then take the remote path.
		       if (_so_ == null) { this.setDescription(con1); return; }
		       try {
			    ((UsageStatementBiz)_so_.servant).setDescription(con1);
		       } catch (Throwable ex) {
			    // The servant's exception is copied through the ORB so the caller gets the same
			    // by-value result it would get over the wire. wrapException then converts it to
			    // the client-side exception, which is thrown.
			    Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
			    throw javax.rmi.CORBA.Util.wrapException(exCopy);
		       } finally {
			    // Every successful _servant_preinvoke must be matched by _servant_postinvoke, so
			    // it sits in finally and runs even when the servant throws.
			    _servant_postinvoke(_so_);
		       }
		  }
	     } catch (Throwable $ex0) {
		  // Every Throwable from either path, whether RemoteException, RuntimeException or Error,
		  // leaves through rethrow with its own type; rethrow never returns, and the throw keyword
		  // only marks this path as ending.
		  throw rethrow($ex0);
	     }
    }

    /**
     * Sends the flag as a primitive IDL boolean under operation "setNotIdentifiable", so no Class
     * lookup is needed on the remote path.
     */
    public void setNotIdentifiable(boolean con1) throws java.rmi.RemoteException {
	     try {
		  if (!javax.rmi.CORBA.Util.isLocal(this)) {
		       try {
			    org.omg.CORBA.portable.OutputStream _out;
			    org.omg.CORBA.portable.InputStream _in = null;
			    try {
				 // Primitive writes exist on the base OutputStream, so this request needs no cast
				 // to the CORBA_2_3 stream.
				 _out = _request("setNotIdentifiable", true);
				 _out.write_boolean(con1);
				 _invoke(_out);
			    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
				 _in = _ex.getInputStream();
				 String _id = _in.read_string();
				 throw new java.rmi.UnexpectedException(_id);
			    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
				 // Same full retry as the other methods when the ORB asks for remarshalling.
				 this.setNotIdentifiable(con1);
			    } finally {
				 _releaseReply(_in);
			    }
		       } catch (org.omg.CORBA.SystemException ex) {
			    throw javax.rmi.CORBA.Util.mapSystemException(ex);
		       }
		  } else {
		       // A local call again requires a UsageStatementBiz servant for the operation.
		       org.omg.CORBA.portable.ServantObject _so_ = _servant_preinvoke("setNotIdentifiable", (usageStatementBizClass!=null?usageStatementBizClass:(usageStatementBizClass=loadClass("com.ibm.btb.pe.data.p3p.UsageStatementBiz"))));
		       if (_so_ == null) { this.setNotIdentifiable(con1); return; }
		       try {
			    ((UsageStatementBiz)_so_.servant).setNotIdentifiable(con1);
		       } catch (Throwable ex) {
			    Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
			    throw javax.rmi.CORBA.Util.wrapException(exCopy);
		       } finally {
			    _servant_postinvoke(_so_);
		       }
		  }
	     } catch (Throwable $ex0) {
		  throw rethrow($ex0);
	     }
    }

    /**
     * Follows the same pattern as setDescription under operation "_set_consequence"; the String
     * goes to a local servant without a copy.
     */
    public void setConsequence(String con1) throws java.rmi.RemoteException {
	     try {
		  if (!javax.rmi.CORBA.Util.isLocal(this)) {
		       try {
			    org.omg.CORBA.portable.OutputStream _out;
			    org.omg.CORBA.portable.InputStream _in = null;
			    try {
				 // Cast needed for write_value, which sends the String as a value type.
				 _out = (org.omg.CORBA_2_3.portable.OutputStream) (org.omg.CORBA_2_3.portable.OutputStream)_request("_set_consequence", true);
				 ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(con1,
											      stringClass!=null?stringClass:(stringClass=loadClass("java.lang.String")));
				 _invoke(_out);
			    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
				 _in = _ex.getInputStream();
				 String _id = _in.read_string();
				 throw new java.rmi.UnexpectedException(_id);
			    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
				 this.setConsequence(con1);
			    } finally {
				 _releaseReply(_in);
			    }
		       } catch (org.omg.CORBA.SystemException ex) {
			    throw javax.rmi.CORBA.Util.mapSystemException(ex);
		       }
		  } else {
		       // The local path looks up the servant under "_set_consequence", the same name used
		       // for the remote request.
		       org.omg.CORBA.portable.ServantObject _so_ = _servant_preinvoke("_set_consequence", (usageStatementBizClass!=null?usageStatementBizClass:(usageStatementBizClass=loadClass("com.ibm.btb.pe.data.p3p.UsageStatementBiz"))));
		       if (_so_ == null) { this.setConsequence(con1); return; }
		       try {
			    ((UsageStatementBiz)_so_.servant).setConsequence(con1);
		       } catch (Throwable ex) {
			    Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
			    throw javax.rmi.CORBA.Util.wrapException(exCopy);
		       } finally {
			    _servant_postinvoke(_so_);
		       }
		  }
	     } catch (Throwable $ex0) {
		  throw rethrow($ex0);
	     }
    }

    /**
     * Retention is sent as a value type, so the remote side receives its own deserialized copy.
     * The local path copies it explicitly so both paths behave the same.
     */
    public void setRetention(Retention con1) throws java.rmi.RemoteException {
	     try {
		  if (!javax.rmi.CORBA.Util.isLocal(this)) {
		       try {
			    org.omg.CORBA.portable.OutputStream _out;
			    org.omg.CORBA.portable.InputStream _in = null;
			    try {
				 // Cast needed because write_value with an explicit class exists only on the
				 // CORBA_2_3 stream.
				 _out = (org.omg.CORBA_2_3.portable.OutputStream) (org.omg.CORBA_2_3.portable.OutputStream)_request("_set_retention", true);
				 ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(con1,
											      retentionClass!=null?retentionClass:(retentionClass=loadClass("com.ibm.btb.pe.facade.p3p.Retention")));
				 _invoke(_out);
			    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
				 _in = _ex.getInputStream();
				 String _id = _in.read_string();
				 throw new java.rmi.UnexpectedException(_id);
			    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
				 this.setRetention(con1);
			    } finally {
				 _releaseReply(_in);
			    }
		       } catch (org.omg.CORBA.SystemException ex) {
			    throw javax.rmi.CORBA.Util.mapSystemException(ex);
		       }
		  } else {
		       org.omg.CORBA.portable.ServantObject _so_ = _servant_preinvoke("_set_retention", (usageStatementBizClass!=null?usageStatementBizClass:(usageStatementBizClass=loadClass("com.ibm.btb.pe.data.p3p.UsageStatementBiz"))));
		       if (_so_ == null) { this.setRetention(con1); return; }
		       try {
			    ((UsageStatementBiz)_so_.servant).setRetention((Retention)javax.rmi.CORBA.Util.copyObject(con1, _orb()));
		       } catch (Throwable ex) {
			    Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
			    throw javax.rmi.CORBA.Util.wrapException(exCopy);
		       } finally {
			    _servant_postinvoke(_so_);
		       }
		  }
	     } catch (Throwable $ex0) {
		  throw rethrow($ex0);
	     }
    }

    /**
     * The int goes out with write_long because an IDL long is 32 bits, the same width as a Java
     * int.
     */
    public void setAuditEnabled(int con1) throws java.rmi.RemoteException {
	     try {
		  if (!javax.rmi.CORBA.Util.isLocal(this)) {
		       try {
			    org.omg.CORBA.portable.OutputStream _out;
			    org.omg.CORBA.portable.InputStream _in = null;
			    try {
				 // Operation "_set_auditEnabled" pairs with "_get_auditEnabled" in
				 // getAuditEnabled.
				 _out = _request("_set_auditEnabled", true);
				 _out.write_long(con1);
				 _invoke(_out);
			    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
				 _in = _ex.getInputStream();
				 String _id = _in.read_string();
				 throw new java.rmi.UnexpectedException(_id);
			    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
				 this.setAuditEnabled(con1);
			    } finally {
				 _releaseReply(_in);
			    }
		       } catch (org.omg.CORBA.SystemException ex) {
			    throw javax.rmi.CORBA.Util.mapSystemException(ex);
		       }
		  } else {
		       org.omg.CORBA.portable.ServantObject _so_ = _servant_preinvoke("_set_auditEnabled", (usageStatementBizClass!=null?usageStatementBizClass:(usageStatementBizClass=loadClass("com.ibm.btb.pe.data.p3p.UsageStatementBiz"))));
		       if (_so_ == null) { this.setAuditEnabled(con1); return; }
		       try {
			    ((UsageStatementBiz)_so_.servant).setAuditEnabled(con1);
		       } catch (Throwable ex) {
			    Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
			    throw javax.rmi.CORBA.Util.wrapException(exCopy);
		       } finally {
			    _servant_postinvoke(_so_);
		       }
		  }
	     } catch (Throwable $ex0) {
		  throw rethrow($ex0);
	     }
    }

    /**
     * Reads the result with read_long, the 32-bit IDL type matching Java int. The reply stream is
     * stored in _in inside the return expression so the finally block can still release it.
     */
    public int getAuditEnabled() throws java.rmi.RemoteException {
	     try {
		  if (!javax.rmi.CORBA.Util.isLocal(this)) {
		       try {
			    org.omg.CORBA.portable.OutputStream _out;
			    org.omg.CORBA.portable.InputStream _in = null;
			    try {
				 _out = _request("_get_auditEnabled", true);
				 // The assignment to _in happens before read_long runs, so the stream is released
				 // even if reading fails.
				 return ((org.omg.CORBA.portable.InputStream)(_in = _invoke(_out))).read_long();
			    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
				 _in = _ex.getInputStream();
				 String _id = _in.read_string();
				 throw new java.rmi.UnexpectedException(_id);
			    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
				 // On remarshal, the value from the fresh call is returned as this call's result.
				 return this.getAuditEnabled();
			    } finally {
				 _releaseReply(_in);
			    }
		       } catch (org.omg.CORBA.SystemException ex) {
			    throw javax.rmi.CORBA.Util.mapSystemException(ex);
		       }
		  } else {
		       org.omg.CORBA.portable.ServantObject _so_ = _servant_preinvoke("_get_auditEnabled", (usageStatementBizClass!=null?usageStatementBizClass:(usageStatementBizClass=loadClass("com.ibm.btb.pe.data.p3p.UsageStatementBiz"))));
		       if (_so_ == null) { return this.getAuditEnabled(); }
		       try {
			    // Primitive results are returned as is; there is no object to copy on the local
			    // path.
			    int $result = ((UsageStatementBiz)_so_.servant).getAuditEnabled();
			    return $result;
		       } catch (Throwable ex) {
			    Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
			    throw javax.rmi.CORBA.Util.wrapException(exCopy);
		       } finally {
			    _servant_postinvoke(_so_);
		       }
		  }
	     } catch (Throwable $ex0) {
		  throw rethrow($ex0);
	     }
    }

    /**
     * The reply holds a single IDL boolean, read with read_boolean from the stream that _invoke
     * returns.
     */
    public boolean getIsNotIdentifiable() throws java.rmi.RemoteException {
	     try {
		  if (!javax.rmi.CORBA.Util.isLocal(this)) {
		       try {
			    org.omg.CORBA.portable.OutputStream _out;
			    org.omg.CORBA.portable.InputStream _in = null;
			    try {
				 // Operation "_get_isNotIdentifiable" is the getter paired with the flag sent by
				 // setNotIdentifiable.
				 _out = _request("_get_isNotIdentifiable", true);
				 return ((org.omg.CORBA.portable.InputStream)(_in = _invoke(_out))).read_boolean();
			    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
				 _in = _ex.getInputStream();
				 String _id = _in.read_string();
				 throw new java.rmi.UnexpectedException(_id);
			    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
				 return this.getIsNotIdentifiable();
			    } finally {
				 _releaseReply(_in);
			    }
		       } catch (org.omg.CORBA.SystemException ex) {
			    throw javax.rmi.CORBA.Util.mapSystemException(ex);
		       }
		  } else {
		       org.omg.CORBA.portable.ServantObject _so_ = _servant_preinvoke("_get_isNotIdentifiable", (usageStatementBizClass!=null?usageStatementBizClass:(usageStatementBizClass=loadClass("com.ibm.btb.pe.data.p3p.UsageStatementBiz"))));
		       if (_so_ == null) { return this.getIsNotIdentifiable(); }
		       try {
			    boolean $result = ((UsageStatementBiz)_so_.servant).getIsNotIdentifiable();
			    return $result;
		       } catch (Throwable ex) {
			    Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
			    throw javax.rmi.CORBA.Util.wrapException(exCopy);
		       } finally {
			    _servant_postinvoke(_so_);
		       }
		  }
	     } catch (Throwable $ex0) {
		  throw rethrow($ex0);
	     }
    }

    /**
     * Reads the description back as a String value type, using the cached stringClass to tell
     * read_value what to build.
     */
    public String getDescription() throws java.rmi.RemoteException {
	     try {
		  if (!javax.rmi.CORBA.Util.isLocal(this)) {
		       try {
			    org.omg.CORBA.portable.OutputStream _out;
			    org.omg.CORBA.portable.InputStream _in = null;
			    try {
				 _out = _request("_get_description", true);
				 // Cast needed for read_value with an explicit class, which exists only on the
				 // CORBA_2_3 InputStream.
				 _in = (org.omg.CORBA_2_3.portable.InputStream) (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
				 return (String)( (org.omg.CORBA_2_3.portable.InputStream)_in).read_value(stringClass!=null?stringClass:(stringClass=loadClass("java.lang.String")));
			    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
				 _in = _ex.getInputStream();
				 String _id = _in.read_string();
				 throw new java.rmi.UnexpectedException(_id);
			    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
				 return this.getDescription();
			    } finally {
				 _releaseReply(_in);
			    }
		       } catch (org.omg.CORBA.SystemException ex) {
			    throw javax.rmi.CORBA.Util.mapSystemException(ex);
		       }
		  } else {
		       org.omg.CORBA.portable.ServantObject _so_ = _servant_preinvoke("_get_description", (usageStatementBizClass!=null?usageStatementBizClass:(usageStatementBizClass=loadClass("com.ibm.btb.pe.data.p3p.UsageStatementBiz"))));
		       if (_so_ == null) { return this.getDescription(); }
		       try {
			    // Returned without copyObject, since a String cannot be changed through a shared
			    // reference.
			    String $result = ((UsageStatementBiz)_so_.servant).getDescription();
			    return $result;
		       } catch (Throwable ex) {
			    Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
			    throw javax.rmi.CORBA.Util.wrapException(exCopy);
		       } finally {
			    _servant_postinvoke(_so_);
		       }
		  }
	     } catch (Throwable $ex0) {
		  throw rethrow($ex0);
	     }
    }

    /**
     * Same shape as getDescription, with operation "_get_consequence".
     */
    public String getConsequence() throws java.rmi.RemoteException {
	     try {
		  if (!javax.rmi.CORBA.Util.isLocal(this)) {
		       try {
			    org.omg.CORBA.portable.OutputStream _out;
			    org.omg.CORBA.portable.InputStream _in = null;
			    try {
				 _out = _request("_get_consequence", true);
				 _in = (org.omg.CORBA_2_3.portable.InputStream) (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
				 // A null string sent as a value comes back as null here rather than an empty
				 // string.
				 return (String)( (org.omg.CORBA_2_3.portable.InputStream)_in).read_value(stringClass!=null?stringClass:(stringClass=loadClass("java.lang.String")));
			    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
				 _in = _ex.getInputStream();
				 String _id = _in.read_string();
				 throw new java.rmi.UnexpectedException(_id);
			    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
				 return this.getConsequence();
			    } finally {
				 _releaseReply(_in);
			    }
		       } catch (org.omg.CORBA.SystemException ex) {
			    throw javax.rmi.CORBA.Util.mapSystemException(ex);
		       }
		  } else {
		       org.omg.CORBA.portable.ServantObject _so_ = _servant_preinvoke("_get_consequence", (usageStatementBizClass!=null?usageStatementBizClass:(usageStatementBizClass=loadClass("com.ibm.btb.pe.data.p3p.UsageStatementBiz"))));
		       if (_so_ == null) { return this.getConsequence(); }
		       try {
			    String $result = ((UsageStatementBiz)_so_.servant).getConsequence();
			    return $result;
		       } catch (Throwable ex) {
			    Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
			    throw javax.rmi.CORBA.Util.wrapException(exCopy);
		       } finally {
			    _servant_postinvoke(_so_);
		       }
		  }
	     } catch (Throwable $ex0) {
		  throw rethrow($ex0);
	     }
    }

    /**
     * Reads the Retention value from the reply; on the local path it copies the servant's result
     * before returning it.
     */
    public Retention getRetention() throws java.rmi.RemoteException {
	     try {
		  if (!javax.rmi.CORBA.Util.isLocal(this)) {
		       try {
			    org.omg.CORBA.portable.OutputStream _out;
			    org.omg.CORBA.portable.InputStream _in = null;
			    try {
				 _out = _request("_get_retention", true);
				 _in = (org.omg.CORBA_2_3.portable.InputStream) (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
				 // read_value builds a new Retention from the stream, so the remote caller never
				 // shares an object with the server.
				 Retention _retention = (Retention)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(retentionClass !=null ?retentionClass:(retentionClass=loadClass("com.ibm.btb.pe.facade.p3p.Retention")));
				 return _retention;
			    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
				 _in = _ex.getInputStream();
				 String _id = _in.read_string();
				 throw new java.rmi.UnexpectedException(_id);
			    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
				 return this.getRetention();
			    } finally {
				 _releaseReply(_in);
			    }
		       } catch (org.omg.CORBA.SystemException ex) {
			    throw javax.rmi.CORBA.Util.mapSystemException(ex);
		       }
		  } else {
		       org.omg.CORBA.portable.ServantObject _so_ = _servant_preinvoke("_get_retention", (usageStatementBizClass!=null?usageStatementBizClass:(usageStatementBizClass=loadClass("com.ibm.btb.pe.data.p3p.UsageStatementBiz"))));
		       if (_so_ == null) { return this.getRetention(); }
		       try {
			    Retention $result = ((UsageStatementBiz)_so_.servant).getRetention();
			    // Copying stops the caller from changing the servant's own Retention instance
			    // through the returned reference.
			    $result = (Retention)javax.rmi.CORBA.Util.copyObject($result, _orb());
			    return $result;
		       } catch (Throwable ex) {
			    Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
			    throw javax.rmi.CORBA.Util.wrapException(exCopy);
		       } finally {
			    _servant_postinvoke(_so_);
		       }
		  }
	     } catch (Throwable $ex0) {
		  throw rethrow($ex0);
	     }
    }

    /**
     * Reads a 64-bit IDL long long with read_longlong to match Java long. The local path needs an
     * AbstractModTrackBiz servant because this getter is called through that interface.
     */
    public long getLastModified() throws java.rmi.RemoteException {
    try {
	     if (!javax.rmi.CORBA.Util.isLocal(this)) {
		      try {
			       org.omg.CORBA.portable.OutputStream _out;
			       org.omg.CORBA.portable.InputStream _in = null;
			       try {
				    _out = _request("_get_lastModified", true);
				    // _in is assigned before read_longlong runs, so finally releases the stream
				    // even if reading fails.
				    return ((org.omg.CORBA.portable.InputStream)(_in = _invoke(_out))).read_longlong();
			       } catch (org.omg.CORBA.portable.ApplicationException _ex) {
				    _in = _ex.getInputStream();
				    String _id = _in.read_string();
				    throw new java.rmi.UnexpectedException(_id);
			       } catch (org.omg.CORBA.portable.RemarshalException _ex) {
				    return this.getLastModified();
			       } finally {
				    _releaseReply(_in);
			       }
		      } catch (org.omg.CORBA.SystemException ex) {
			       throw javax.rmi.CORBA.Util.mapSystemException(ex);
		      }
	     } else {
		      // The servant is checked against AbstractModTrackBiz, not UsageStatementBiz, for
		      // this operation.
		      org.omg.CORBA.portable.ServantObject _so_ = _servant_preinvoke("_get_lastModified", (abstractModTrackBizClass!=null?abstractModTrackBizClass:(abstractModTrackBizClass=loadClass("com.ibm.btb.pe.data.AbstractModTrackBiz"))));
		      if (_so_ == null) { return this.getLastModified(); }
		      try {
			   long $result = ((AbstractModTrackBiz)_so_.servant).getLastModified();
			   return $result;
		      } catch (Throwable ex) {
			   Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
			   throw javax.rmi.CORBA.Util.wrapException(exCopy);
		      } finally {
			   _servant_postinvoke(_so_);
		      }
	     }
    } catch (Throwable $ex0) {
	     throw rethrow($ex0);
    }
    }

    /**
     * Returns the stored principal name as a String value, read with stringClass; the local path
     * returns the servant's String directly.
     */
    public String getLastModifiedPrincipal() throws java.rmi.RemoteException {
	     try {
		  if (!javax.rmi.CORBA.Util.isLocal(this)) {
		       try {
			    org.omg.CORBA.portable.OutputStream _out;
			    org.omg.CORBA.portable.InputStream _in = null;
			    try {
				 _out = _request("_get_lastModifiedPrincipal", true);
				 _in = (org.omg.CORBA_2_3.portable.InputStream) (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
				 // Reads a value type, so a null sent by the server comes back as null.
				 return (String)( (org.omg.CORBA_2_3.portable.InputStream)_in).read_value(stringClass!=null?stringClass:(stringClass=loadClass("java.lang.String")));
			    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
				 _in = _ex.getInputStream();
				 String _id = _in.read_string();
				 throw new java.rmi.UnexpectedException(_id);
			    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
				 return this.getLastModifiedPrincipal();
			    } finally {
				 _releaseReply(_in);
			    }
		       } catch (org.omg.CORBA.SystemException ex) {
			    throw javax.rmi.CORBA.Util.mapSystemException(ex);
		       }
		  } else {
		       // Like getLastModified, this operation is called locally through
		       // AbstractModTrackBiz.
		       org.omg.CORBA.portable.ServantObject _so_ = _servant_preinvoke("_get_lastModifiedPrincipal", (abstractModTrackBizClass!=null?abstractModTrackBizClass:(abstractModTrackBizClass=loadClass("com.ibm.btb.pe.data.AbstractModTrackBiz"))));
		       if (_so_ == null) { return this.getLastModifiedPrincipal(); }
		       try {
			    String $result = ((AbstractModTrackBiz)_so_.servant).getLastModifiedPrincipal();
			    return $result;
		       } catch (Throwable ex) {
			    Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
			    throw javax.rmi.CORBA.Util.wrapException(exCopy);
		       } finally {
			    _servant_postinvoke(_so_);
		       }
		  }
	     } catch (Throwable $ex0) {
		  throw rethrow($ex0);
	     }
    }

    /**
     * The home comes back as a CORBA object reference rather than a value, so read_Object is used
     * with EJBHome as the expected type.
     */
    public EJBHome getEJBHome() throws java.rmi.RemoteException {
	     try {
		  if (!javax.rmi.CORBA.Util.isLocal(this)) {
		       try {
			    org.omg.CORBA.portable.OutputStream _out;
			    org.omg.CORBA.portable.InputStream _in = null;
			    try {
				 _out = _request("_get_EJBHome", true);
				 _in = _invoke(_out);
				 // Asking read_Object for EJBHome lets the ORB produce a reference of that type,
				 // which the cast relies on.
				 EJBHome _wrapper = (EJBHome)_in.read_Object((ejbHomeClass!=null?ejbHomeClass:(ejbHomeClass=loadClass("javax.ejb.EJBHome"))));
				 return _wrapper;
			    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
				 _in = _ex.getInputStream();
				 String _id = _in.read_string();
				 throw new java.rmi.UnexpectedException(_id);
			    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
				 return this.getEJBHome();
			    } finally {
				 _releaseReply(_in);
			    }
		       } catch (org.omg.CORBA.SystemException ex) {
			    throw javax.rmi.CORBA.Util.mapSystemException(ex);
		       }
		  } else {
		       // Called locally through EJBObject, the interface that declares getEJBHome.
		       org.omg.CORBA.portable.ServantObject _so_ = _servant_preinvoke("_get_EJBHome", (ejbObjectClass!=null?ejbObjectClass:(ejbObjectClass=loadClass("javax.ejb.EJBObject"))));
		       if (_so_ == null) { return this.getEJBHome(); }
		       try {
			    EJBHome $result = ((EJBObject)_so_.servant).getEJBHome();
			    // The local result goes through copyObject, so the caller gets what a remote call
			    // would have produced.
			    $result = (EJBHome)javax.rmi.CORBA.Util.copyObject($result, _orb());
			    return $result;
		       } catch (Throwable ex) {
			    Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
			    throw javax.rmi.CORBA.Util.wrapException(exCopy);
		       } finally {
			    _servant_postinvoke(_so_);
		       }
		  }
	     } catch (Throwable $ex0) {
		  throw rethrow($ex0);
	     }
    }

    /**
     * A Handle is an abstract interface, so read_abstract_interface accepts it whether the reply
     * carries an object reference or a serialized value.
     */
    public Handle getHandle() throws java.rmi.RemoteException {
	     try {
		  if (!javax.rmi.CORBA.Util.isLocal(this)) {
		       try {
			    org.omg.CORBA.portable.OutputStream _out;
			    org.omg.CORBA.portable.InputStream _in = null;
			    try {
				 _out = _request("_get_handle", true);
				 _in = (org.omg.CORBA_2_3.portable.InputStream) (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
				 // The cached handleClass tells read_abstract_interface which type to build.
				 Handle _wrapper = (Handle)((org.omg.CORBA_2_3.portable.InputStream)_in).read_abstract_interface((handleClass!=null?handleClass:(handleClass=loadClass("javax.ejb.Handle"))));
				 return _wrapper;
			    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
				 _in = _ex.getInputStream();
				 String _id = _in.read_string();
				 throw new java.rmi.UnexpectedException(_id);
			    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
				 return this.getHandle();
			    } finally {
				 _releaseReply(_in);
			    }
		       } catch (org.omg.CORBA.SystemException ex) {
			    throw javax.rmi.CORBA.Util.mapSystemException(ex);
		       }
		  } else {
		       org.omg.CORBA.portable.ServantObject _so_ = _servant_preinvoke("_get_handle", (ejbObjectClass!=null?ejbObjectClass:(ejbObjectClass=loadClass("javax.ejb.EJBObject"))));
		       if (_so_ == null) { return this.getHandle(); }
		       try {
			    Handle $result = ((EJBObject)_so_.servant).getHandle();
			    // Copied so the local caller does not share the handle object with the bean.
			    $result = (Handle)javax.rmi.CORBA.Util.copyObject($result, _orb());
			    return $result;
		       } catch (Throwable ex) {
			    Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
			    throw javax.rmi.CORBA.Util.wrapException(exCopy);
		       } finally {
			    _servant_postinvoke(_so_);
		       }
		  }
	     } catch (Throwable $ex0) {
		  throw rethrow($ex0);
	     }
    }

    /**
     * The primary key may be of any type, so it travels as a CORBA any and is read back with
     * Util.readAny.
     */
    public Object getPrimaryKey() throws java.rmi.RemoteException {
	     try {
		  if (!javax.rmi.CORBA.Util.isLocal(this)) {
		       try {
			    org.omg.CORBA.portable.OutputStream _out;
			    org.omg.CORBA.portable.InputStream _in = null;
			    try {
				 _out = _request("_get_primaryKey", true);
				 // readAny returns whatever object the any contains; the cast to Object is the
				 // only type check made here.
				 return (java.lang.Object)javax.rmi.CORBA.Util.readAny(((org.omg.CORBA.portable.InputStream)(_in = _invoke(_out))));
			    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
				 _in = _ex.getInputStream();
				 String _id = _in.read_string();
				 throw new java.rmi.UnexpectedException(_id);
			    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
				 return this.getPrimaryKey();
			    } finally {
				 _releaseReply(_in);
			    }
		       } catch (org.omg.CORBA.SystemException ex) {
			    throw javax.rmi.CORBA.Util.mapSystemException(ex);
		       }
		  } else {
		       org.omg.CORBA.portable.ServantObject _so_ = _servant_preinvoke("_get_primaryKey", (ejbObjectClass!=null?ejbObjectClass:(ejbObjectClass=loadClass("javax.ejb.EJBObject"))));
		       if (_so_ == null) { return this.getPrimaryKey(); }
		       try {
			    Object $result = ((EJBObject)_so_.servant).getPrimaryKey();
			    // The key is copied so a caller cannot change the bean's own key object through
			    // the returned reference.
			    $result = (java.lang.Object)javax.rmi.CORBA.Util.copyObject($result, _orb());
			    return $result;
		       } catch (Throwable ex) {
			    Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
			    throw javax.rmi.CORBA.Util.wrapException(exCopy);
		       } finally {
			    _servant_postinvoke(_so_);
		       }
		  }
	     } catch (Throwable $ex0) {
		  throw rethrow($ex0);
	     }
    }

    /**
     * Sends the other bean as an object reference and returns the boolean the server computes. The
     * local path passes a copy of the argument, so the servant sees what it would have received
     * remotely.
     */
    public boolean isIdentical(EJBObject con1) throws java.rmi.RemoteException {
	     try {
		  if (!javax.rmi.CORBA.Util.isLocal(this)) {
		       try {
			    org.omg.CORBA.portable.OutputStream _out;
			    org.omg.CORBA.portable.InputStream _in = null;
			    try {
				 _out = _request("isIdentical", true);
				 // writeRemoteObject writes the argument as an object reference.
				 javax.rmi.CORBA.Util.writeRemoteObject(_out, con1);
				 return ((org.omg.CORBA.portable.InputStream)(_in = _invoke(_out))).read_boolean();
			    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
				 _in = _ex.getInputStream();
				 String _id = _in.read_string();
				 throw new java.rmi.UnexpectedException(_id);
			    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
				 return this.isIdentical(con1);
			    } finally {
				 _releaseReply(_in);
			    }
		       } catch (org.omg.CORBA.SystemException ex) {
			    throw javax.rmi.CORBA.Util.mapSystemException(ex);
		       }
		  } else {
		       org.omg.CORBA.portable.ServantObject _so_ = _servant_preinvoke("isIdentical", (ejbObjectClass!=null?ejbObjectClass:(ejbObjectClass=loadClass("javax.ejb.EJBObject"))));
		       if (_so_ == null) { return this.isIdentical(con1); }
		       try {
			    // The argument is copied before the servant sees it, matching the by-value passing
			    // of the remote path.
			    EJBObject _con1Const = (EJBObject)javax.rmi.CORBA.Util.copyObject(con1, _orb());
			    boolean $result = ((EJBObject)_so_.servant).isIdentical(_con1Const);
			    return $result;
		       } catch (Throwable ex) {
			    Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
			    throw javax.rmi.CORBA.Util.wrapException(exCopy);
		       } finally {
			    _servant_postinvoke(_so_);
		       }
		  }
	     } catch (Throwable $ex0) {
		  throw rethrow($ex0);
	     }
    }

    /**
     * The only method here that declares an application exception. On the remote path a
     * RemoveException arriving in the reply is rebuilt and thrown as itself; any other
     * user-exception ID still becomes UnexpectedException.
     */
    public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
	     try {
		  if (!javax.rmi.CORBA.Util.isLocal(this)) {
		       try {
			    org.omg.CORBA.portable.OutputStream _out;
			    org.omg.CORBA.portable.InputStream _in = null;
			    try {
				 _out = _request("remove", true);
				 _invoke(_out);
			    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
				 _in = _ex.getInputStream();
				 String _id = _in.read_string();
				 // The repository ID is compared exactly. A reply whose first field is
				 // "IDL:javax/ejb/RemoveEx:1.0" leads to reading a RemoveException value; any
				 // other ID, such as one for an unrelated exception, gives an UnexpectedException
				 // carrying that ID.
				 if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
				      // The exception body follows the ID in the same stream, so it is read from
				      // the stream position just after the ID.
				      throw (RemoveException)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value((removeExceptionClass!=null?removeExceptionClass:(removeExceptionClass=loadClass("javax.ejb.RemoveException"))));
				 } else {
				      throw new java.rmi.UnexpectedException(_id);
				 }
			    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
				 this.remove();
			    } finally {
				 _releaseReply(_in);
			    }
		       } catch (org.omg.CORBA.SystemException ex) {
			    throw javax.rmi.CORBA.Util.mapSystemException(ex);
		       }
		  } else {
		       org.omg.CORBA.portable.ServantObject _so_ = _servant_preinvoke("remove", (ejbObjectClass!=null?ejbObjectClass:(ejbObjectClass=loadClass("javax.ejb.EJBObject"))));
		       // Falling back to a full retry also covers remove when no local servant is
		       // available.
		       if (_so_ == null) { this.remove(); return; }
		       try {
			    ((EJBObject)_so_.servant).remove();
		       } catch (Throwable ex) {
			    Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
			    // A copied RemoveException is thrown as it is so callers can catch the declared
			    // type; anything else is wrapped into a client-side exception.
			    if (exCopy instanceof RemoveException)
				 throw (RemoveException)exCopy;
			    throw javax.rmi.CORBA.Util.wrapException(exCopy);
		       } finally {
			    _servant_postinvoke(_so_);
		       }
		  }
	     } catch (Throwable $ex0) {
		  throw rethrow($ex0);
	     }
    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
	     // The cast to T is unchecked and has no effect at run time, so the original throwable is
	     // thrown with its real class. The RuntimeException return type only lets call sites write
	     // `throw rethrow(...)` so the Java type check sees that the path ends there.
	     throw (T) ex;
    }
}
