/*
 * Client-side proxy that lets a caller use a remote usage-statement object through the
 * UsageStatementBiz interface over RMI-IIOP. It either calls a servant in the same process or
 * marshals a request through the ORB. Every public method has the same two-path shape. When
 * Util.isLocal reports a colocated object, it brackets a direct servant call with
 * _servant_preinvoke and _servant_postinvoke; otherwise it sends a named operation with _request
 * and _invoke and unmarshals the reply. The static Class fields are lazily filled caches shared by
 * all instances, used for the preinvoke type check and for value marshalling, and failures from
 * either path leave through rethrow.
 */
package com.ibm.btb.pe.data.p3p;

import java.rmi.Remote;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Has no instance fields of its own; the link to the target object lives in the delegate inherited
 * from Stub, which _request, _invoke, _orb and isLocal all consult, so an instance must be
 * connected to an ORB before any method is called.
 */
public class _UsageStatementBiz_Stub extends javax.rmi.CORBA.Stub implements com.ibm.btb.pe.data.p3p.UsageStatementBiz, Remote {
  
  /**
   * The single repository ID this stub answers to; _ids returns this shared array so the ORB can
   * match the stub against the remote type, for example when narrowing.
   */
  private final static String[] _type_ids = {
   "RMI:com.ibm.btb.pe.data.p3p.UsageStatementBiz:0000000000000000"};

  public String[] _ids() { return _type_ids; }

  /**
   * Reads the int audit flag, sent under the attribute-getter operation name _get_auditEnabled on
   * both paths.
   */
  public int getAuditEnabled() throws java.rmi.RemoteException {
    // The outer try routes every Throwable, including the RemoteException forms built below,
    // through rethrow, so it reaches the caller unchanged.
    try {
      // A true result means the target servant lives in this ORB, so the call can skip
      // marshalling; the answer is rechecked on every call rather than cached.
      if (Util.isLocal(this)) {
        // Passes the operation name and the interface the servant must implement; the Class is
        // looked up once and kept in usageStatementBizClass for later calls.
        ServantObject _so = _servant_preinvoke("_get_auditEnabled",usageStatementBizClass != null ? usageStatementBizClass : (usageStatementBizClass = classForName("com.ibm.btb.pe.data.p3p.UsageStatementBiz")));
        // A null ServantObject means local dispatch cannot be used for this call; calling the
        // method again re-runs isLocal, which may now send it down the remote path.
        if (_so == null) {
          return getAuditEnabled();
        }
        try {
          // The int result is returned as is; only object values need Util.copyObject to keep
          // pass-by-value behaviour.
          int __result = ((com.ibm.btb.pe.data.p3p.UsageStatementBiz)_so.servant).getAuditEnabled();
          return __result;
        } catch (Throwable _ex) {
          // The servant's exception is copied through the ORB so the caller never shares the
          // instance the servant threw, matching what a remote caller would receive, and
          // wrapException then turns the copy into something this method may throw.
          Throwable _exCopy = (Throwable)Util.copyObject(_ex,_orb());
          throw Util.wrapException(_exCopy);
        } finally {
          // Reached only after a non-null preinvoke result, so each _servant_preinvoke is paired
          // with exactly one postinvoke even when the servant throws.
          _servant_postinvoke(_so);
        }
      } else {
        try {
          InputStream in = null;
          try {
            // The second argument asks for a reply; the getter carries no arguments, so the
            // request is invoked straight away.
            OutputStream out = _request("_get_auditEnabled",true);
            in = _invoke(out);
            // An IDL long is 32 bits, the same width as a Java int, so read_long returns the value
            // unchanged.
            int _result = in.read_long();
            return _result;
          } catch (ApplicationException ex) {
            in = ex.getInputStream();
            // An ApplicationException reply starts with the repository ID of the user exception;
            // since this method declares only RemoteException, any such ID reaches the caller as
            // UnexpectedException with that ID as its message.
            String _id = in.read_string();
            throw new UnexpectedException(_id);
          } catch (RemarshalException rm) {
            // The ORB raises RemarshalException when the request must be sent again, for example
            // after the target moved; the recursive call builds a fresh request.
            return getAuditEnabled();
          } finally {
            // Hands the reply stream back to the ORB on every exit, including the success return
            // and both catch paths.
            _releaseReply(in);
          }
        } catch (SystemException ex) {
          // CORBA system exceptions, such as communication failures, are mapped to a
          // RemoteException subclass so callers see only RMI exception types.
          throw Util.mapSystemException(ex);
        }
      }
    } catch (Throwable t) { throw rethrow(t); }
  }

  /**
   * Returns the consequence text; unlike the primitive getters it unmarshals the String as a value
   * type, which lets a null travel over the wire.
   */
  public String getConsequence() throws java.rmi.RemoteException {
    try {
      if (Util.isLocal(this)) {
        ServantObject _so = _servant_preinvoke("_get_consequence",usageStatementBizClass != null ? usageStatementBizClass : (usageStatementBizClass = classForName("com.ibm.btb.pe.data.p3p.UsageStatementBiz")));
        if (_so == null) {
          return getConsequence();
        }
        try {
          java.lang.String __result = ((com.ibm.btb.pe.data.p3p.UsageStatementBiz)_so.servant).getConsequence();
          return __result;
        } catch (Throwable _ex) {
          Throwable _exCopy = (Throwable)Util.copyObject(_ex,_orb());
          throw Util.wrapException(_exCopy);
        } finally {
          _servant_postinvoke(_so);
        }
      } else {
        try {
          // Declared as the CORBA 2.3 InputStream because read_value with a Class argument exists
          // only on that subtype; the cast relies on the ORB supplying such a stream.
          org.omg.CORBA_2_3.portable.InputStream in = null;
          try {
            OutputStream out = _request("_get_consequence",true);
            in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
            // The String Class is cached in stringClass on first use and tells read_value which
            // type to rebuild.
            String _result = (java.lang.String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            return _result;
          } catch (ApplicationException ex) {
            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
            String _id = in.read_string();
            throw new UnexpectedException(_id);
          } catch (RemarshalException rm) {
            return getConsequence();
          } finally {
            _releaseReply(in);
          }
        } catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      }
    } catch (Throwable t) { throw rethrow(t); }
  }

  /**
   * Same flow as getConsequence, but for the description text under the operation name
   * _get_description.
   */
  public String getDescription() throws java.rmi.RemoteException {
    try {
      if (Util.isLocal(this)) {
        ServantObject _so = _servant_preinvoke("_get_description",usageStatementBizClass != null ? usageStatementBizClass : (usageStatementBizClass = classForName("com.ibm.btb.pe.data.p3p.UsageStatementBiz")));
        if (_so == null) {
          return getDescription();
        }
        try {
          java.lang.String __result = ((com.ibm.btb.pe.data.p3p.UsageStatementBiz)_so.servant).getDescription();
          return __result;
        } catch (Throwable _ex) {
          Throwable _exCopy = (Throwable)Util.copyObject(_ex,_orb());
          throw Util.wrapException(_exCopy);
        } finally {
          _servant_postinvoke(_so);
        }
      } else {
        try {
          org.omg.CORBA_2_3.portable.InputStream in = null;
          try {
            OutputStream out = _request("_get_description",true);
            in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
            String _result = (java.lang.String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            return _result;
          } catch (ApplicationException ex) {
            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
            String _id = in.read_string();
            throw new UnexpectedException(_id);
          } catch (RemarshalException rm) {
            return getDescription();
          } finally {
            _releaseReply(in);
          }
        } catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      }
    } catch (Throwable t) { throw rethrow(t); }
  }

  /**
   * Reads the not-identifiable flag; read_boolean takes a single IDL boolean from the reply.
   */
  public boolean getIsNotIdentifiable() throws java.rmi.RemoteException {
    try {
      if (Util.isLocal(this)) {
        ServantObject _so = _servant_preinvoke("_get_isNotIdentifiable",usageStatementBizClass != null ? usageStatementBizClass : (usageStatementBizClass = classForName("com.ibm.btb.pe.data.p3p.UsageStatementBiz")));
        if (_so == null) {
          return getIsNotIdentifiable();
        }
        try {
          boolean __result = ((com.ibm.btb.pe.data.p3p.UsageStatementBiz)_so.servant).getIsNotIdentifiable();
          return __result;
        } catch (Throwable _ex) {
          Throwable _exCopy = (Throwable)Util.copyObject(_ex,_orb());
          throw Util.wrapException(_exCopy);
        } finally {
          _servant_postinvoke(_so);
        }
      } else {
        try {
          InputStream in = null;
          try {
            OutputStream out = _request("_get_isNotIdentifiable",true);
            in = _invoke(out);
            boolean _result = in.read_boolean();
            return _result;
          } catch (ApplicationException ex) {
            in = ex.getInputStream();
            String _id = in.read_string();
            throw new UnexpectedException(_id);
          } catch (RemarshalException rm) {
            return getIsNotIdentifiable();
          } finally {
            _releaseReply(in);
          }
        } catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      }
    } catch (Throwable t) { throw rethrow(t); }
  }

  /**
   * This accessor and getLastModifiedPrincipal are reached through AbstractModTrackBiz, so both
   * paths check and cast against that type instead of UsageStatementBiz.
   */
  public long getLastModified() throws java.rmi.RemoteException {
    try {
      if (Util.isLocal(this)) {
        // The expected class handed to preinvoke is AbstractModTrackBiz, cached separately in
        // abstractModTrackBizClass.
        ServantObject _so = _servant_preinvoke("_get_lastModified",abstractModTrackBizClass != null ? abstractModTrackBizClass : (abstractModTrackBizClass = classForName("com.ibm.btb.pe.data.AbstractModTrackBiz")));
        if (_so == null) {
          return getLastModified();
        }
        try {
          long __result = ((com.ibm.btb.pe.data.AbstractModTrackBiz)_so.servant).getLastModified();
          return __result;
        } catch (Throwable _ex) {
          Throwable _exCopy = (Throwable)Util.copyObject(_ex,_orb());
          throw Util.wrapException(_exCopy);
        } finally {
          _servant_postinvoke(_so);
        }
      } else {
        try {
          InputStream in = null;
          try {
            OutputStream out = _request("_get_lastModified",true);
            in = _invoke(out);
            // Java long maps to IDL long long, so the 64-bit value is read with read_longlong.
            long _result = in.read_longlong();
            return _result;
          } catch (ApplicationException ex) {
            in = ex.getInputStream();
            String _id = in.read_string();
            throw new UnexpectedException(_id);
          } catch (RemarshalException rm) {
            return getLastModified();
          } finally {
            _releaseReply(in);
          }
        } catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      }
    } catch (Throwable t) { throw rethrow(t); }
  }

  /**
   * Returns the principal text tied to the last change, unmarshalled as a String value like the
   * other text getters.
   */
  public String getLastModifiedPrincipal() throws java.rmi.RemoteException {
    try {
      if (Util.isLocal(this)) {
        ServantObject _so = _servant_preinvoke("_get_lastModifiedPrincipal",abstractModTrackBizClass != null ? abstractModTrackBizClass : (abstractModTrackBizClass = classForName("com.ibm.btb.pe.data.AbstractModTrackBiz")));
        if (_so == null) {
          return getLastModifiedPrincipal();
        }
        try {
          java.lang.String __result = ((com.ibm.btb.pe.data.AbstractModTrackBiz)_so.servant).getLastModifiedPrincipal();
          return __result;
        } catch (Throwable _ex) {
          Throwable _exCopy = (Throwable)Util.copyObject(_ex,_orb());
          throw Util.wrapException(_exCopy);
        } finally {
          _servant_postinvoke(_so);
        }
      } else {
        try {
          org.omg.CORBA_2_3.portable.InputStream in = null;
          try {
            OutputStream out = _request("_get_lastModifiedPrincipal",true);
            in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
            String _result = (java.lang.String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            return _result;
          } catch (ApplicationException ex) {
            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
            String _id = in.read_string();
            throw new UnexpectedException(_id);
          } catch (RemarshalException rm) {
            return getLastModifiedPrincipal();
          } finally {
            _releaseReply(in);
          }
        } catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      }
    } catch (Throwable t) { throw rethrow(t); }
  }

  /**
   * Returns a Retention object, the one non-String object type this stub exchanges, which is why
   * it is copied on the local path and value-marshalled on the remote one.
   */
  public com.ibm.btb.pe.facade.p3p.Retention getRetention() throws java.rmi.RemoteException {
    try {
      if (Util.isLocal(this)) {
        ServantObject _so = _servant_preinvoke("_get_retention",usageStatementBizClass != null ? usageStatementBizClass : (usageStatementBizClass = classForName("com.ibm.btb.pe.data.p3p.UsageStatementBiz")));
        if (_so == null) {
          return getRetention();
        }
        try {
          com.ibm.btb.pe.facade.p3p.Retention __result = ((com.ibm.btb.pe.data.p3p.UsageStatementBiz)_so.servant).getRetention();
          // The servant's Retention is copied before return so the caller cannot alter the
          // servant's own object, just as if the result had crossed the wire.
          return (com.ibm.btb.pe.facade.p3p.Retention) Util.copyObject(__result,_orb());
        } catch (Throwable _ex) {
          Throwable _exCopy = (Throwable)Util.copyObject(_ex,_orb());
          throw Util.wrapException(_exCopy);
        } finally {
          _servant_postinvoke(_so);
        }
      } else {
        try {
          org.omg.CORBA_2_3.portable.InputStream in = null;
          try {
            OutputStream out = _request("_get_retention",true);
            in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
            // read_value rebuilds a Retention from the reply using the cached retentionClass.
            com.ibm.btb.pe.facade.p3p.Retention _result = (com.ibm.btb.pe.facade.p3p.Retention)in.read_value(retentionClass != null ? retentionClass : (retentionClass = classForName("com.ibm.btb.pe.facade.p3p.Retention")));
            return _result;
          } catch (ApplicationException ex) {
            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
            String _id = in.read_string();
            throw new UnexpectedException(_id);
          } catch (RemarshalException rm) {
            return getRetention();
          } finally {
            _releaseReply(in);
          }
        } catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      }
    } catch (Throwable t) { throw rethrow(t); }
  }

  /**
   * Sends the int audit flag as _set_auditEnabled; being void, it still asks for a reply but reads
   * no result from it.
   */
  public void setAuditEnabled(int arg0) throws java.rmi.RemoteException {
    try {
      if (Util.isLocal(this)) {
        ServantObject _so = _servant_preinvoke("_set_auditEnabled",usageStatementBizClass != null ? usageStatementBizClass : (usageStatementBizClass = classForName("com.ibm.btb.pe.data.p3p.UsageStatementBiz")));
        if (_so == null) {
          // The return after the retry keeps control from falling into the local call with a null
          // ServantObject.
          setAuditEnabled(arg0);
          return;
        }
        try {
          ((com.ibm.btb.pe.data.p3p.UsageStatementBiz)_so.servant).setAuditEnabled(arg0);
        } catch (Throwable _ex) {
          Throwable _exCopy = (Throwable)Util.copyObject(_ex,_orb());
          throw Util.wrapException(_exCopy);
        } finally {
          _servant_postinvoke(_so);
        }
      } else {
        try {
          InputStream in = null;
          try {
            OutputStream out = _request("_set_auditEnabled",true);
            // Arguments go onto the request stream before _invoke; write_long sends the int as a
            // 32-bit IDL long.
            out.write_long(arg0);
            // The reply stream returned here is not kept, as a void call has nothing to read.
            _invoke(out);
            return;
          } catch (ApplicationException ex) {
            in = ex.getInputStream();
            String _id = in.read_string();
            throw new UnexpectedException(_id);
          } catch (RemarshalException rm) {
            setAuditEnabled(arg0);
            return;
          } finally {
            _releaseReply(in);
          }
        } catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      }
    } catch (Throwable t) { throw rethrow(t); }
  }

  /**
   * Sends the consequence text as a value-typed String, so a null argument can be transmitted.
   */
  public void setConsequence(String arg0) throws java.rmi.RemoteException {
    try {
      if (Util.isLocal(this)) {
        ServantObject _so = _servant_preinvoke("_set_consequence",usageStatementBizClass != null ? usageStatementBizClass : (usageStatementBizClass = classForName("com.ibm.btb.pe.data.p3p.UsageStatementBiz")));
        if (_so == null) {
          setConsequence(arg0);
          return;
        }
        try {
          ((com.ibm.btb.pe.data.p3p.UsageStatementBiz)_so.servant).setConsequence(arg0);
        } catch (Throwable _ex) {
          Throwable _exCopy = (Throwable)Util.copyObject(_ex,_orb());
          throw Util.wrapException(_exCopy);
        } finally {
          _servant_postinvoke(_so);
        }
      } else {
        try {
          org.omg.CORBA_2_3.portable.InputStream in = null;
          try {
            // The request stream is cast to the CORBA 2.3 OutputStream because write_value with a
            // Class argument exists only there.
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("_set_consequence",true);
            out.write_value(arg0,stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            _invoke(out);
            return;
          } catch (ApplicationException ex) {
            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
            String _id = in.read_string();
            throw new UnexpectedException(_id);
          } catch (RemarshalException rm) {
            setConsequence(arg0);
            return;
          } finally {
            _releaseReply(in);
          }
        } catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      }
    } catch (Throwable t) { throw rethrow(t); }
  }

  /**
   * Mirrors setConsequence for the description text, under the operation name _set_description.
   */
  public void setDescription(String arg0) throws java.rmi.RemoteException {
    try {
      if (Util.isLocal(this)) {
        ServantObject _so = _servant_preinvoke("_set_description",usageStatementBizClass != null ? usageStatementBizClass : (usageStatementBizClass = classForName("com.ibm.btb.pe.data.p3p.UsageStatementBiz")));
        if (_so == null) {
          setDescription(arg0);
          return;
        }
        try {
          ((com.ibm.btb.pe.data.p3p.UsageStatementBiz)_so.servant).setDescription(arg0);
        } catch (Throwable _ex) {
          Throwable _exCopy = (Throwable)Util.copyObject(_ex,_orb());
          throw Util.wrapException(_exCopy);
        } finally {
          _servant_postinvoke(_so);
        }
      } else {
        try {
          org.omg.CORBA_2_3.portable.InputStream in = null;
          try {
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("_set_description",true);
            out.write_value(arg0,stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            _invoke(out);
            return;
          } catch (ApplicationException ex) {
            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
            String _id = in.read_string();
            throw new UnexpectedException(_id);
          } catch (RemarshalException rm) {
            setDescription(arg0);
            return;
          } finally {
            _releaseReply(in);
          }
        } catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      }
    } catch (Throwable t) { throw rethrow(t); }
  }

  /**
   * Sends the flag under the plain method name setNotIdentifiable, not the _set_ attribute form
   * used by the other setters, so the receiving side must dispatch on that exact name.
   */
  public void setNotIdentifiable(boolean arg0) throws java.rmi.RemoteException {
    try {
      if (Util.isLocal(this)) {
        ServantObject _so = _servant_preinvoke("setNotIdentifiable",usageStatementBizClass != null ? usageStatementBizClass : (usageStatementBizClass = classForName("com.ibm.btb.pe.data.p3p.UsageStatementBiz")));
        if (_so == null) {
          setNotIdentifiable(arg0);
          return;
        }
        try {
          ((com.ibm.btb.pe.data.p3p.UsageStatementBiz)_so.servant).setNotIdentifiable(arg0);
        } catch (Throwable _ex) {
          Throwable _exCopy = (Throwable)Util.copyObject(_ex,_orb());
          throw Util.wrapException(_exCopy);
        } finally {
          _servant_postinvoke(_so);
        }
      } else {
        try {
          InputStream in = null;
          try {
            OutputStream out = _request("setNotIdentifiable",true);
            // write_boolean puts the argument on the stream as a single IDL boolean.
            out.write_boolean(arg0);
            _invoke(out);
            return;
          } catch (ApplicationException ex) {
            in = ex.getInputStream();
            String _id = in.read_string();
            throw new UnexpectedException(_id);
          } catch (RemarshalException rm) {
            setNotIdentifiable(arg0);
            return;
          } finally {
            _releaseReply(in);
          }
        } catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      }
    } catch (Throwable t) { throw rethrow(t); }
  }

  /**
   * Stores a Retention; on the local path the argument is copied first so the servant never holds
   * the caller's object.
   */
  public void setRetention(com.ibm.btb.pe.facade.p3p.Retention arg0) throws java.rmi.RemoteException {
    try {
      if (Util.isLocal(this)) {
        ServantObject _so = _servant_preinvoke("_set_retention",usageStatementBizClass != null ? usageStatementBizClass : (usageStatementBizClass = classForName("com.ibm.btb.pe.data.p3p.UsageStatementBiz")));
        if (_so == null) {
          setRetention(arg0);
          return;
        }
        try {
          // Copying before the call means later changes the caller makes to arg0 do not reach the
          // servant.
          com.ibm.btb.pe.facade.p3p.Retention __arg0 = (com.ibm.btb.pe.facade.p3p.Retention)Util.copyObject(arg0,_orb());
          ((com.ibm.btb.pe.data.p3p.UsageStatementBiz)_so.servant).setRetention(__arg0);
        } catch (Throwable _ex) {
          Throwable _exCopy = (Throwable)Util.copyObject(_ex,_orb());
          throw Util.wrapException(_exCopy);
        } finally {
          _servant_postinvoke(_so);
        }
      } else {
        try {
          org.omg.CORBA_2_3.portable.InputStream in = null;
          try {
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("_set_retention",true);
            // The argument is marshalled as a value of the cached Retention class, so its state is
            // sent rather than a remote reference.
            out.write_value(arg0,retentionClass != null ? retentionClass : (retentionClass = classForName("com.ibm.btb.pe.facade.p3p.Retention")));
            _invoke(out);
            return;
          } catch (ApplicationException ex) {
            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
            String _id = in.read_string();
            throw new UnexpectedException(_id);
          } catch (RemarshalException rm) {
            setRetention(arg0);
            return;
          } finally {
            _releaseReply(in);
          }
        } catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      }
    } catch (Throwable t) { throw rethrow(t); }
  }

  /**
   * Lazily filled Class caches shared by every stub instance; each is set the first time a method
   * needs it and reused afterwards.
   */
  static Class abstractModTrackBizClass;
  static Class usageStatementBizClass;
  
  static Class stringClass;
  
  static Class retentionClass;
  
  
  /** Loads a class by name, reporting a missing class as NoClassDefFoundError. */
  static Class classForName(String s) {
    try {
      // Class.forName with one argument loads through the class loader that defined this stub
      // class and initializes the class.
      return Class.forName(s);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  /**
   * Rethrows any Throwable unchecked: the cast to T is erased, so checked exceptions pass through
   * without being declared or wrapped, and the RuntimeException return type lets callers write
   * throw rethrow(t) so the method is seen as ending there.
   */
  private static  <T extends Throwable> RuntimeException rethrow(Throwable t) throws T{
    throw (T) t;
  }
}
