/*
 * Acts as the client-side proxy for the BeanCounterBiz remote interface over RMI-IIOP. Each
 * interface method either marshals its arguments into a CORBA request and decodes the reply, or,
 * when the target servant lives in the same ORB process, calls the servant directly and copies
 * objects across that boundary. Both paths share the lazily filled Class cache fields, resolved
 * through class$, and the single repository ID in _type_ids. Every method follows the same order:
 * isLocal check, then request, write, invoke, read and release, or preinvoke, call, copy and
 * postinvoke. A server-side SQLException is rebuilt and rethrown, other application exceptions
 * become UnexpectedException, and ORB system exceptions are mapped to RemoteException.
 */
package com.ibm.btb.beancounter;

/**
 * Extends javax.rmi.CORBA.Stub, which supplies the _request, _invoke, _releaseReply,
 * _servant_preinvoke, _servant_postinvoke and _orb calls used below. Implementing java.rmi.Remote
 * lets an instance be handed out wherever the remote interface is expected.
 */
public class _BeanCounterBiz_Stub extends javax.rmi.CORBA.Stub implements com.ibm.btb.beancounter.BeanCounterBiz, java.rmi.Remote
{

	  /**
	   * Repository ID list for the one interface this stub speaks for. The ORB reads it through
	   * _ids when it needs to know which interface the object reference supports.
	   */
	  private static final String[] _type_ids = {
    "RMI:com.ibm.btb.beancounter.BeanCounterBiz:0000000000000000"
  };

  /**
   * Returns the static array itself rather than a copy.
   */
  public String[] _ids() { return _type_ids; }

  /**
   * Cached Class objects for the types written to or read from the wire. Each starts null and is
   * filled on first use by the ternary expressions below through class$. Later calls then reuse
   * the cached value instead of calling Class.forName again.
   */
  static Class class$java$lang$String;
  static Class class$java$sql$SQLException;
  static Class class$com$ibm$btb$beancounter$BeanCounterBiz;
  static Class class$java$util$Hashtable;
  static Class class$java$util$ArrayList;

  /**
   * Sends filterName, filterValue, chunkIndex and chunkSize to the BeanCounterBiz object and
   * returns its Hashtable reply. When the object is co-located, the call runs in-process instead.
   */
  public java.util.Hashtable chunkAllSLocByFilter (java.lang.String filterName, java.lang.String filterValue, int chunkIndex, int chunkSize) throws java.sql.SQLException, java.rmi.RemoteException
  {
    // isLocal reports whether the target servant is in this ORB. Only in that case does the else
    // branch skip marshalling entirely.
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
      try {
        // Declared outside the inner try so that the finally block can release whichever reply
        // stream was obtained. It stays null if the failure happens before _invoke returns.
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          // The true flag asks for a reply. The stream is cast to the CORBA 2.3 type because
          // write_value for objects is defined on that type.
          org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("chunkAllSLocByFilter",true);
          // Strings go through write_value rather than write_string, because RMI-IIOP carries
          // java.lang.String as a value type. The stream carries no parameter names, so the
          // position and type of each write here defines the wire layout.
          _out.write_value(filterName,(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _BeanCounterBiz_Stub.class$("java.lang.String"))));
          _out.write_value(filterValue,(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _BeanCounterBiz_Stub.class$("java.lang.String"))));
          // A Java int maps to a 32-bit CORBA long. For example, a chunkIndex of 3 takes four
          // bytes after the two string values, and chunkSize takes the next four.
          _out.write_long(chunkIndex);
          _out.write_long(chunkSize);
          // _invoke sends the request and waits for the reply. If the server answers with a
          // declared application exception, it throws ApplicationException instead of returning a
          // stream.
          _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
          // The reply body is one Hashtable value. The cast depends on the server writing exactly
          // that type.
          java.util.Hashtable _result = (java.util.Hashtable)_in.read_value((class$java$util$Hashtable != null ? class$java$util$Hashtable : (class$java$util$Hashtable = _BeanCounterBiz_Stub.class$("java.util.Hashtable"))));
          return _result;
        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
          // The exception reply is read from its own stream. The exception stream begins with a
          // repository ID string, which is read first to decide how to decode the rest.
          _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
          String _id = _in.read_string();
          // Only the ID matching this literal is decoded as SQLException, the one checked
          // exception the method declares besides RemoteException. Any other ID becomes an
          // UnexpectedException whose message is that ID.
          if (_id.equals("IDL:java/sql/SQLEx:1.0"))
            throw (java.sql.SQLException)_in.read_value((class$java$sql$SQLException != null ? class$java$sql$SQLException : (class$java$sql$SQLException = _BeanCounterBiz_Stub.class$("java.sql.SQLException"))));
          else
            throw new java.rmi.UnexpectedException(_id);
        } catch (org.omg.CORBA.portable.RemarshalException _rx) {
          // A RemarshalException asks for the request to be sent again, for example after a
          // location forward. The method calls itself, rebuilding the request from the original
          // arguments.
          java.util.Hashtable _result = this.chunkAllSLocByFilter(filterName,filterValue,chunkIndex,chunkSize);
          return _result;
        } finally {
          // Runs on every outcome, including the retry and thrown exceptions, so the ORB can
          // reclaim the reply stream.
          _releaseReply(_in);
        }
      } catch (org.omg.CORBA.SystemException _ex) {
        // Converts CORBA system exceptions, such as communication or marshalling failures, into
        // the matching java.rmi.RemoteException subtype that callers declare.
        throw javax.rmi.CORBA.Util.mapSystemException(_ex);
      }
    } else {
      // Asks the ORB for the co-located servant, checked against the BeanCounterBiz interface. It
      // returns null when the servant cannot be called directly.
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("chunkAllSLocByFilter",(class$com$ibm$btb$beancounter$BeanCounterBiz != null ? class$com$ibm$btb$beancounter$BeanCounterBiz : (class$com$ibm$btb$beancounter$BeanCounterBiz = _BeanCounterBiz_Stub.class$("com.ibm.btb.beancounter.BeanCounterBiz"))));
      // On null the method recurses. The recursive call re-runs isLocal, so it can fall back to
      // the remote path.
      if (_so == null)
        return this.chunkAllSLocByFilter(filterName,filterValue,chunkIndex,chunkSize);
      try {
        // The servant is the actual implementation object, so this call happens on the current
        // thread without any marshalling.
        com.ibm.btb.beancounter.BeanCounterBiz _self = (com.ibm.btb.beancounter.BeanCounterBiz)_so.servant;
        java.util.Hashtable _result = _self.chunkAllSLocByFilter(filterName,filterValue,chunkIndex,chunkSize);
        // The result goes through copyObject so the caller gets an independent value, as it would
        // from a remote call. Without the copy, later changes to the Hashtable on either side
        // would be visible to the other.
        return (java.util.Hashtable)javax.rmi.CORBA.Util.copyObject(_result,_orb());
      } catch (Throwable _ex) {
        // Exceptions are copied for the same reason. SQLException is rethrown as-is because the
        // method declares it; anything else goes through wrapException to take the client-side
        // form.
        Throwable _exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex,_orb());
        if (_exCopy instanceof java.sql.SQLException)
          throw (java.sql.SQLException)_exCopy;
        throw javax.rmi.CORBA.Util.wrapException(_exCopy);
      } finally {
        // Pairs with _servant_preinvoke and runs even when the servant throws, so the ORB can end
        // the local dispatch.
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Same two-path scheme as chunkAllSLocByFilter, with one String argument and one int argument
   * and a Hashtable reply.
   */
  public java.util.Hashtable chunkAllSLocByMonitor (java.lang.String monitorName, int chunkIndex) throws java.sql.SQLException, java.rmi.RemoteException
  {
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("chunkAllSLocByMonitor",true);
          // monitorName is written first as a String value, then chunkIndex as a four-byte long.
          // Reordering these lines would change what the receiving side decodes.
          _out.write_value(monitorName,(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _BeanCounterBiz_Stub.class$("java.lang.String"))));
          _out.write_long(chunkIndex);
          // Blocks for the reply, or throws ApplicationException when the server reports a
          // declared error.
          _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
          java.util.Hashtable _result = (java.util.Hashtable)_in.read_value((class$java$util$Hashtable != null ? class$java$util$Hashtable : (class$java$util$Hashtable = _BeanCounterBiz_Stub.class$("java.util.Hashtable"))));
          return _result;
        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
          _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
          String _id = _in.read_string();
          if (_id.equals("IDL:java/sql/SQLEx:1.0"))
            throw (java.sql.SQLException)_in.read_value((class$java$sql$SQLException != null ? class$java$sql$SQLException : (class$java$sql$SQLException = _BeanCounterBiz_Stub.class$("java.sql.SQLException"))));
          else
            throw new java.rmi.UnexpectedException(_id);
        } catch (org.omg.CORBA.portable.RemarshalException _rx) {
          // Resends the whole request on RemarshalException by calling this method again with the
          // same arguments.
          java.util.Hashtable _result = this.chunkAllSLocByMonitor(monitorName,chunkIndex);
          return _result;
        } finally {
          _releaseReply(_in);
        }
      } catch (org.omg.CORBA.SystemException _ex) {
        // Any CORBA system failure on the remote path surfaces to callers as a RemoteException
        // subtype.
        throw javax.rmi.CORBA.Util.mapSystemException(_ex);
      }
    } else {
      // Co-located path: the servant is looked up by operation name and interface before it is
      // used.
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("chunkAllSLocByMonitor",(class$com$ibm$btb$beancounter$BeanCounterBiz != null ? class$com$ibm$btb$beancounter$BeanCounterBiz : (class$com$ibm$btb$beancounter$BeanCounterBiz = _BeanCounterBiz_Stub.class$("com.ibm.btb.beancounter.BeanCounterBiz"))));
      // A null servant sends control back through the method, which checks isLocal again.
      if (_so == null)
        return this.chunkAllSLocByMonitor(monitorName,chunkIndex);
      try {
        com.ibm.btb.beancounter.BeanCounterBiz _self = (com.ibm.btb.beancounter.BeanCounterBiz)_so.servant;
        java.util.Hashtable _result = _self.chunkAllSLocByMonitor(monitorName,chunkIndex);
        // Copies the Hashtable result so the caller never holds the servant's own object.
        return (java.util.Hashtable)javax.rmi.CORBA.Util.copyObject(_result,_orb());
      } catch (Throwable _ex) {
        // A thrown SQLException reaches the caller as a copy of the servant's exception; other
        // throwables are wrapped.
        Throwable _exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex,_orb());
        if (_exCopy instanceof java.sql.SQLException)
          throw (java.sql.SQLException)_exCopy;
        throw javax.rmi.CORBA.Util.wrapException(_exCopy);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Takes only primitive arguments, so the request stream is used through the plain CORBA
   * OutputStream type and no value-type writes are needed.
   */
  public java.util.Hashtable chunkFindAccessListByDateRangeOnly (long startTime, long endTime, int chunkIndex) throws java.sql.SQLException, java.rmi.RemoteException
  {
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          org.omg.CORBA.portable.OutputStream _out = _request("chunkFindAccessListByDateRangeOnly",true);
          // A Java long maps to a 64-bit CORBA long long. startTime and endTime take eight bytes
          // each, followed by the four-byte chunkIndex.
          _out.write_longlong(startTime);
          _out.write_longlong(endTime);
          _out.write_long(chunkIndex);
          // The reply still holds a Hashtable value, so it is read through the CORBA 2.3
          // InputStream type.
          _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
          java.util.Hashtable _result = (java.util.Hashtable)_in.read_value((class$java$util$Hashtable != null ? class$java$util$Hashtable : (class$java$util$Hashtable = _BeanCounterBiz_Stub.class$("java.util.Hashtable"))));
          return _result;
        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
          _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
          String _id = _in.read_string();
          if (_id.equals("IDL:java/sql/SQLEx:1.0"))
            throw (java.sql.SQLException)_in.read_value((class$java$sql$SQLException != null ? class$java$sql$SQLException : (class$java$sql$SQLException = _BeanCounterBiz_Stub.class$("java.sql.SQLException"))));
          else
            throw new java.rmi.UnexpectedException(_id);
        } catch (org.omg.CORBA.portable.RemarshalException _rx) {
          // Retry on RemarshalException; the primitive arguments are passed unchanged.
          java.util.Hashtable _result = this.chunkFindAccessListByDateRangeOnly(startTime,endTime,chunkIndex);
          return _result;
        } finally {
          _releaseReply(_in);
        }
      } catch (org.omg.CORBA.SystemException _ex) {
        throw javax.rmi.CORBA.Util.mapSystemException(_ex);
      }
    } else {
      // Local dispatch check, the same as in the other methods.
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("chunkFindAccessListByDateRangeOnly",(class$com$ibm$btb$beancounter$BeanCounterBiz != null ? class$com$ibm$btb$beancounter$BeanCounterBiz : (class$com$ibm$btb$beancounter$BeanCounterBiz = _BeanCounterBiz_Stub.class$("com.ibm.btb.beancounter.BeanCounterBiz"))));
      if (_so == null)
        return this.chunkFindAccessListByDateRangeOnly(startTime,endTime,chunkIndex);
      try {
        com.ibm.btb.beancounter.BeanCounterBiz _self = (com.ibm.btb.beancounter.BeanCounterBiz)_so.servant;
        java.util.Hashtable _result = _self.chunkFindAccessListByDateRangeOnly(startTime,endTime,chunkIndex);
        // Copies the result only; the primitive arguments need no copy.
        return (java.util.Hashtable)javax.rmi.CORBA.Util.copyObject(_result,_orb());
      } catch (Throwable _ex) {
        Throwable _exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex,_orb());
        if (_exCopy instanceof java.sql.SQLException)
          throw (java.sql.SQLException)_exCopy;
        throw javax.rmi.CORBA.Util.wrapException(_exCopy);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Adds two ArrayList arguments and a boolean to the date-range call. Because the lists are
   * mutable objects, the local path copies them before calling the servant.
   */
  public java.util.Hashtable chunkFindAccessListForReports (long startTime, long endTime, int chunkIndex, java.util.ArrayList displayIds, java.util.ArrayList displayNames, boolean uniqueTrax) throws java.sql.SQLException, java.rmi.RemoteException
  {
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("chunkFindAccessListForReports",true);
          _out.write_longlong(startTime);
          _out.write_longlong(endTime);
          _out.write_long(chunkIndex);
          // ArrayLists are written as serializable value types, so every element they hold must
          // itself be marshallable. The two lists follow the three primitive values in parameter
          // order.
          _out.write_value(displayIds,(class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = _BeanCounterBiz_Stub.class$("java.util.ArrayList"))));
          _out.write_value(displayNames,(class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = _BeanCounterBiz_Stub.class$("java.util.ArrayList"))));
          // The boolean is written last, after both lists.
          _out.write_boolean(uniqueTrax);
          _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
          java.util.Hashtable _result = (java.util.Hashtable)_in.read_value((class$java$util$Hashtable != null ? class$java$util$Hashtable : (class$java$util$Hashtable = _BeanCounterBiz_Stub.class$("java.util.Hashtable"))));
          return _result;
        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
          _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
          String _id = _in.read_string();
          if (_id.equals("IDL:java/sql/SQLEx:1.0"))
            throw (java.sql.SQLException)_in.read_value((class$java$sql$SQLException != null ? class$java$sql$SQLException : (class$java$sql$SQLException = _BeanCounterBiz_Stub.class$("java.sql.SQLException"))));
          else
            throw new java.rmi.UnexpectedException(_id);
        } catch (org.omg.CORBA.portable.RemarshalException _rx) {
          // The retry passes the caller's original lists again; they are re-marshalled from
          // scratch.
          java.util.Hashtable _result = this.chunkFindAccessListForReports(startTime,endTime,chunkIndex,displayIds,displayNames,uniqueTrax);
          return _result;
        } finally {
          _releaseReply(_in);
        }
      } catch (org.omg.CORBA.SystemException _ex) {
        throw javax.rmi.CORBA.Util.mapSystemException(_ex);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("chunkFindAccessListForReports",(class$com$ibm$btb$beancounter$BeanCounterBiz != null ? class$com$ibm$btb$beancounter$BeanCounterBiz : (class$com$ibm$btb$beancounter$BeanCounterBiz = _BeanCounterBiz_Stub.class$("com.ibm.btb.beancounter.BeanCounterBiz"))));
      if (_so == null)
        return this.chunkFindAccessListForReports(startTime,endTime,chunkIndex,displayIds,displayNames,uniqueTrax);
      try {
        // Copies both lists in a single copyObjects call before the servant sees them. The servant
        // then works on its own lists and leaves the caller's untouched, as a remote call would.
        // Copying them together also keeps any objects shared between the two lists shared in the
        // copies.
        Object[] _args = javax.rmi.CORBA.Util.copyObjects(new Object[]{displayIds,displayNames},_orb());
        java.util.ArrayList displayIds_copy = (java.util.ArrayList)_args[0];
        java.util.ArrayList displayNames_copy = (java.util.ArrayList)_args[1];
        com.ibm.btb.beancounter.BeanCounterBiz _self = (com.ibm.btb.beancounter.BeanCounterBiz)_so.servant;
        // The copies, not the originals, are handed to the servant.
        java.util.Hashtable _result = _self.chunkFindAccessListForReports(startTime,endTime,chunkIndex,displayIds_copy,displayNames_copy,uniqueTrax);
        // The returned Hashtable is copied as well, so neither side keeps a reference into the
        // other's data.
        return (java.util.Hashtable)javax.rmi.CORBA.Util.copyObject(_result,_orb());
      } catch (Throwable _ex) {
        // Servant exceptions are copied before being rethrown or wrapped, matching the remote
        // path.
        Throwable _exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex,_orb());
        if (_exCopy instanceof java.sql.SQLException)
          throw (java.sql.SQLException)_exCopy;
        throw javax.rmi.CORBA.Util.wrapException(_exCopy);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Same argument shape and wire layout as chunkFindAccessListByDateRangeOnly: two 64-bit times
   * and one 32-bit chunk index, with a Hashtable reply.
   */
  public java.util.Hashtable chunkFindSubListByDateRangeOnly (long startTime, long endTime, int chunkIndex) throws java.sql.SQLException, java.rmi.RemoteException
  {
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          // Only primitive values are written, so the base OutputStream type is enough here.
          org.omg.CORBA.portable.OutputStream _out = _request("chunkFindSubListByDateRangeOnly",true);
          _out.write_longlong(startTime);
          _out.write_longlong(endTime);
          _out.write_long(chunkIndex);
          _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
          java.util.Hashtable _result = (java.util.Hashtable)_in.read_value((class$java$util$Hashtable != null ? class$java$util$Hashtable : (class$java$util$Hashtable = _BeanCounterBiz_Stub.class$("java.util.Hashtable"))));
          return _result;
        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
          _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
          String _id = _in.read_string();
          if (_id.equals("IDL:java/sql/SQLEx:1.0"))
            throw (java.sql.SQLException)_in.read_value((class$java$sql$SQLException != null ? class$java$sql$SQLException : (class$java$sql$SQLException = _BeanCounterBiz_Stub.class$("java.sql.SQLException"))));
          else
            throw new java.rmi.UnexpectedException(_id);
        } catch (org.omg.CORBA.portable.RemarshalException _rx) {
          // Retry on RemarshalException by calling this method again.
          java.util.Hashtable _result = this.chunkFindSubListByDateRangeOnly(startTime,endTime,chunkIndex);
          return _result;
        } finally {
          _releaseReply(_in);
        }
      } catch (org.omg.CORBA.SystemException _ex) {
        throw javax.rmi.CORBA.Util.mapSystemException(_ex);
      }
    } else {
      // Co-located servant lookup for this operation name.
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("chunkFindSubListByDateRangeOnly",(class$com$ibm$btb$beancounter$BeanCounterBiz != null ? class$com$ibm$btb$beancounter$BeanCounterBiz : (class$com$ibm$btb$beancounter$BeanCounterBiz = _BeanCounterBiz_Stub.class$("com.ibm.btb.beancounter.BeanCounterBiz"))));
      if (_so == null)
        return this.chunkFindSubListByDateRangeOnly(startTime,endTime,chunkIndex);
      try {
        com.ibm.btb.beancounter.BeanCounterBiz _self = (com.ibm.btb.beancounter.BeanCounterBiz)_so.servant;
        java.util.Hashtable _result = _self.chunkFindSubListByDateRangeOnly(startTime,endTime,chunkIndex);
        // The result is copied before it is returned.
        return (java.util.Hashtable)javax.rmi.CORBA.Util.copyObject(_result,_orb());
      } catch (Throwable _ex) {
        Throwable _exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex,_orb());
        if (_exCopy instanceof java.sql.SQLException)
          throw (java.sql.SQLException)_exCopy;
        throw javax.rmi.CORBA.Util.wrapException(_exCopy);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Like chunkFindAccessListForReports without the boolean flag. Two ArrayLists follow the two
   * times and the chunk index.
   */
  public java.util.Hashtable chunkFindSubListForReports (long startTime, long endTime, int chunkIndex, java.util.ArrayList displayIds, java.util.ArrayList displayNames) throws java.sql.SQLException, java.rmi.RemoteException
  {
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("chunkFindSubListForReports",true);
          _out.write_longlong(startTime);
          _out.write_longlong(endTime);
          _out.write_long(chunkIndex);
          // The list values follow the primitive values in the stream, in parameter order.
          _out.write_value(displayIds,(class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = _BeanCounterBiz_Stub.class$("java.util.ArrayList"))));
          _out.write_value(displayNames,(class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = _BeanCounterBiz_Stub.class$("java.util.ArrayList"))));
          _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
          java.util.Hashtable _result = (java.util.Hashtable)_in.read_value((class$java$util$Hashtable != null ? class$java$util$Hashtable : (class$java$util$Hashtable = _BeanCounterBiz_Stub.class$("java.util.Hashtable"))));
          return _result;
        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
          _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
          String _id = _in.read_string();
          if (_id.equals("IDL:java/sql/SQLEx:1.0"))
            throw (java.sql.SQLException)_in.read_value((class$java$sql$SQLException != null ? class$java$sql$SQLException : (class$java$sql$SQLException = _BeanCounterBiz_Stub.class$("java.sql.SQLException"))));
          else
            throw new java.rmi.UnexpectedException(_id);
        } catch (org.omg.CORBA.portable.RemarshalException _rx) {
          // The retry sends the same original lists again.
          java.util.Hashtable _result = this.chunkFindSubListForReports(startTime,endTime,chunkIndex,displayIds,displayNames);
          return _result;
        } finally {
          _releaseReply(_in);
        }
      } catch (org.omg.CORBA.SystemException _ex) {
        throw javax.rmi.CORBA.Util.mapSystemException(_ex);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("chunkFindSubListForReports",(class$com$ibm$btb$beancounter$BeanCounterBiz != null ? class$com$ibm$btb$beancounter$BeanCounterBiz : (class$com$ibm$btb$beancounter$BeanCounterBiz = _BeanCounterBiz_Stub.class$("com.ibm.btb.beancounter.BeanCounterBiz"))));
      if (_so == null)
        return this.chunkFindSubListForReports(startTime,endTime,chunkIndex,displayIds,displayNames);
      try {
        // Copies both lists together before the servant call, so the caller's lists cannot be
        // altered by the servant.
        Object[] _args = javax.rmi.CORBA.Util.copyObjects(new Object[]{displayIds,displayNames},_orb());
        java.util.ArrayList displayIds_copy = (java.util.ArrayList)_args[0];
        java.util.ArrayList displayNames_copy = (java.util.ArrayList)_args[1];
        com.ibm.btb.beancounter.BeanCounterBiz _self = (com.ibm.btb.beancounter.BeanCounterBiz)_so.servant;
        // The copied lists are what the servant receives.
        java.util.Hashtable _result = _self.chunkFindSubListForReports(startTime,endTime,chunkIndex,displayIds_copy,displayNames_copy);
        return (java.util.Hashtable)javax.rmi.CORBA.Util.copyObject(_result,_orb());
      } catch (Throwable _ex) {
        Throwable _exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex,_orb());
        if (_exCopy instanceof java.sql.SQLException)
          throw (java.sql.SQLException)_exCopy;
        throw javax.rmi.CORBA.Util.wrapException(_exCopy);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Sends one String value, then a 64-bit since value, then a 32-bit chunkIndex, in that order,
   * and returns a Hashtable.
   */
  public java.util.Hashtable chunkSLocByUpdates (java.lang.String monitorName, long since, int chunkIndex) throws java.sql.SQLException, java.rmi.RemoteException
  {
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("chunkSLocByUpdates",true);
          _out.write_value(monitorName,(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _BeanCounterBiz_Stub.class$("java.lang.String"))));
          // since is a Java long and therefore goes out as an eight-byte long long.
          _out.write_longlong(since);
          _out.write_long(chunkIndex);
          _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
          java.util.Hashtable _result = (java.util.Hashtable)_in.read_value((class$java$util$Hashtable != null ? class$java$util$Hashtable : (class$java$util$Hashtable = _BeanCounterBiz_Stub.class$("java.util.Hashtable"))));
          return _result;
        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
          _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
          String _id = _in.read_string();
          if (_id.equals("IDL:java/sql/SQLEx:1.0"))
            throw (java.sql.SQLException)_in.read_value((class$java$sql$SQLException != null ? class$java$sql$SQLException : (class$java$sql$SQLException = _BeanCounterBiz_Stub.class$("java.sql.SQLException"))));
          else
            throw new java.rmi.UnexpectedException(_id);
        } catch (org.omg.CORBA.portable.RemarshalException _rx) {
          // Retry on RemarshalException.
          java.util.Hashtable _result = this.chunkSLocByUpdates(monitorName,since,chunkIndex);
          return _result;
        } finally {
          _releaseReply(_in);
        }
      } catch (org.omg.CORBA.SystemException _ex) {
        throw javax.rmi.CORBA.Util.mapSystemException(_ex);
      }
    } else {
      // Co-located servant lookup.
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("chunkSLocByUpdates",(class$com$ibm$btb$beancounter$BeanCounterBiz != null ? class$com$ibm$btb$beancounter$BeanCounterBiz : (class$com$ibm$btb$beancounter$BeanCounterBiz = _BeanCounterBiz_Stub.class$("com.ibm.btb.beancounter.BeanCounterBiz"))));
      if (_so == null)
        return this.chunkSLocByUpdates(monitorName,since,chunkIndex);
      try {
        com.ibm.btb.beancounter.BeanCounterBiz _self = (com.ibm.btb.beancounter.BeanCounterBiz)_so.servant;
        java.util.Hashtable _result = _self.chunkSLocByUpdates(monitorName,since,chunkIndex);
        // The Hashtable result is copied before it is returned.
        return (java.util.Hashtable)javax.rmi.CORBA.Util.copyObject(_result,_orb());
      } catch (Throwable _ex) {
        Throwable _exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex,_orb());
        if (_exCopy instanceof java.sql.SQLException)
          throw (java.sql.SQLException)_exCopy;
        throw javax.rmi.CORBA.Util.wrapException(_exCopy);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Takes no arguments, so the request carries only the operation name. The reply is a single
   * 32-bit int.
   */
  public int countAllMonitors () throws java.sql.SQLException, java.rmi.RemoteException
  {
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          // Nothing is written, so the stream is not cast to the CORBA 2.3 type.
          org.omg.CORBA.portable.OutputStream _out = _request("countAllMonitors",true);
          _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
          // read_long yields a Java int directly, with no value-type decoding and no cast.
          int _result = _in.read_long();
          return _result;
        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
          _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
          String _id = _in.read_string();
          if (_id.equals("IDL:java/sql/SQLEx:1.0"))
            throw (java.sql.SQLException)_in.read_value((class$java$sql$SQLException != null ? class$java$sql$SQLException : (class$java$sql$SQLException = _BeanCounterBiz_Stub.class$("java.sql.SQLException"))));
          else
            throw new java.rmi.UnexpectedException(_id);
        } catch (org.omg.CORBA.portable.RemarshalException _rx) {
          // Retry on RemarshalException.
          int _result = this.countAllMonitors();
          return _result;
        } finally {
          _releaseReply(_in);
        }
      } catch (org.omg.CORBA.SystemException _ex) {
        throw javax.rmi.CORBA.Util.mapSystemException(_ex);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("countAllMonitors",(class$com$ibm$btb$beancounter$BeanCounterBiz != null ? class$com$ibm$btb$beancounter$BeanCounterBiz : (class$com$ibm$btb$beancounter$BeanCounterBiz = _BeanCounterBiz_Stub.class$("com.ibm.btb.beancounter.BeanCounterBiz"))));
      if (_so == null)
        return this.countAllMonitors();
      try {
        // Local call to the co-located servant.
        com.ibm.btb.beancounter.BeanCounterBiz _self = (com.ibm.btb.beancounter.BeanCounterBiz)_so.servant;
        int _result = _self.countAllMonitors();
        // An int result is returned without copyObject because a primitive value cannot be shared
        // between caller and servant.
        return _result;
      } catch (Throwable _ex) {
        // Even with a primitive result, a thrown exception is still copied before it is rethrown
        // or wrapped.
        Throwable _exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex,_orb());
        if (_exCopy instanceof java.sql.SQLException)
          throw (java.sql.SQLException)_exCopy;
        throw javax.rmi.CORBA.Util.wrapException(_exCopy);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Sends one String and reads back a 32-bit int count.
   */
  public int countAllSLocByMonitor (java.lang.String monitorName) throws java.sql.SQLException, java.rmi.RemoteException
  {
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("countAllSLocByMonitor",true);
          // The monitor name is written as a String value, the only argument.
          _out.write_value(monitorName,(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _BeanCounterBiz_Stub.class$("java.lang.String"))));
          _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
          // The count is read as a four-byte CORBA long.
          int _result = _in.read_long();
          return _result;
        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
          _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
          String _id = _in.read_string();
          if (_id.equals("IDL:java/sql/SQLEx:1.0"))
            throw (java.sql.SQLException)_in.read_value((class$java$sql$SQLException != null ? class$java$sql$SQLException : (class$java$sql$SQLException = _BeanCounterBiz_Stub.class$("java.sql.SQLException"))));
          else
            throw new java.rmi.UnexpectedException(_id);
        } catch (org.omg.CORBA.portable.RemarshalException _rx) {
          // Retry on RemarshalException.
          int _result = this.countAllSLocByMonitor(monitorName);
          return _result;
        } finally {
          _releaseReply(_in);
        }
      } catch (org.omg.CORBA.SystemException _ex) {
        throw javax.rmi.CORBA.Util.mapSystemException(_ex);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("countAllSLocByMonitor",(class$com$ibm$btb$beancounter$BeanCounterBiz != null ? class$com$ibm$btb$beancounter$BeanCounterBiz : (class$com$ibm$btb$beancounter$BeanCounterBiz = _BeanCounterBiz_Stub.class$("com.ibm.btb.beancounter.BeanCounterBiz"))));
      if (_so == null)
        return this.countAllSLocByMonitor(monitorName);
      try {
        com.ibm.btb.beancounter.BeanCounterBiz _self = (com.ibm.btb.beancounter.BeanCounterBiz)_so.servant;
        // Local servant call; the int result needs no copy.
        int _result = _self.countAllSLocByMonitor(monitorName);
        return _result;
      } catch (Throwable _ex) {
        Throwable _exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex,_orb());
        if (_exCopy instanceof java.sql.SQLException)
          throw (java.sql.SQLException)_exCopy;
        throw javax.rmi.CORBA.Util.wrapException(_exCopy);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Sends filterName, filterValue and chunkSize with no chunk index, and returns a 32-bit int.
   */
  public int countSLocListByFilter (java.lang.String filterName, java.lang.String filterValue, int chunkSize) throws java.sql.SQLException, java.rmi.RemoteException
  {
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("countSLocListByFilter",true);
          _out.write_value(filterName,(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _BeanCounterBiz_Stub.class$("java.lang.String"))));
          _out.write_value(filterValue,(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _BeanCounterBiz_Stub.class$("java.lang.String"))));
          // chunkSize goes out as a four-byte long after the two String values.
          _out.write_long(chunkSize);
          _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
          // The int reply is read directly from the stream.
          int _result = _in.read_long();
          return _result;
        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
          _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
          String _id = _in.read_string();
          if (_id.equals("IDL:java/sql/SQLEx:1.0"))
            throw (java.sql.SQLException)_in.read_value((class$java$sql$SQLException != null ? class$java$sql$SQLException : (class$java$sql$SQLException = _BeanCounterBiz_Stub.class$("java.sql.SQLException"))));
          else
            throw new java.rmi.UnexpectedException(_id);
        } catch (org.omg.CORBA.portable.RemarshalException _rx) {
          // Retry on RemarshalException with the same three arguments.
          int _result = this.countSLocListByFilter(filterName,filterValue,chunkSize);
          return _result;
        } finally {
          _releaseReply(_in);
        }
      } catch (org.omg.CORBA.SystemException _ex) {
        throw javax.rmi.CORBA.Util.mapSystemException(_ex);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("countSLocListByFilter",(class$com$ibm$btb$beancounter$BeanCounterBiz != null ? class$com$ibm$btb$beancounter$BeanCounterBiz : (class$com$ibm$btb$beancounter$BeanCounterBiz = _BeanCounterBiz_Stub.class$("com.ibm.btb.beancounter.BeanCounterBiz"))));
      if (_so == null)
        return this.countSLocListByFilter(filterName,filterValue,chunkSize);
      try {
        com.ibm.btb.beancounter.BeanCounterBiz _self = (com.ibm.btb.beancounter.BeanCounterBiz)_so.servant;
        // The local result is a primitive, so it is returned without copying.
        int _result = _self.countSLocListByFilter(filterName,filterValue,chunkSize);
        return _result;
      } catch (Throwable _ex) {
        Throwable _exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex,_orb());
        if (_exCopy instanceof java.sql.SQLException)
          throw (java.sql.SQLException)_exCopy;
        throw javax.rmi.CORBA.Util.wrapException(_exCopy);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

    /**
     * Resolves a class by name for the cache fields above. A missing class is reported as
     * NoClassDefFoundError, an Error, so none of the callers need to declare
     * ClassNotFoundException.
     */
    static Class class$(String className) {
        try {
	    return Class.forName(className);
	} catch (ClassNotFoundException ex) {
	    // Keeps only the message of the ClassNotFoundException; the original exception is not
	    // attached as a cause.
	    throw new NoClassDefFoundError(ex.getMessage());
	}
    }

}
