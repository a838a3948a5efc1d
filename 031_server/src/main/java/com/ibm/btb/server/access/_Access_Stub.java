/*
 * Implements the client side of the Access remote interface over RMI-IIOP, so callers can invoke
 * both accessPII overloads and the standard EJBObject operations on a bean that may be remote.
 * Each method first asks Util.isLocal whether the target runs in the same ORB. If it does not, the
 * method marshals its arguments into a named request, sends it, and unmarshals any result. It
 * resends on RemarshalException and turns CORBA system exceptions into RemoteExceptions. If the
 * target is local, the method obtains the servant through _servant_preinvoke, copies arguments,
 * results and exceptions through the ORB to keep by-value semantics, and releases the servant in a
 * finally block.
 */
package com.ibm.btb.server.access;

import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Inherits _request, _invoke, _releaseReply and the servant pre/post calls from ObjectImpl, which
 * forward them to the delegate of the object reference this stub wraps.
 */
public class _Access_Stub extends javax.rmi.CORBA.Stub implements com.ibm.btb.server.access.Access
{
      /**
       * Repository ids for the Access interface and its EJBObject parent. The ORB reads them
       * through _ids to learn which interfaces this reference supports.
       */
      private static final String[] _type_ids = {
        "RMI:com.ibm.btb.server.access.Access:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
      };

      public String[] _ids ()
      {
          return _type_ids;
      }

      /**
       * Sends the accessPII overload whose sixth argument is a ConfCheckInfo4Server. It returns
       * nothing and declares no application exception, so any application error reported by the
       * server reaches the caller as an UnexpectedException.
       */
      public void accessPII (long request_id, java.util.ArrayList source_filenames, String recipientId, java.util.Hashtable addParam, int mode, com.ibm.btb.common.ConfCheckInfo4Server confCheckInfo, int direction, String sourceId, boolean llog, boolean virusCheck)  throws java.rmi.RemoteException
      {
    // isLocal is true only when the target object lives in this ORB. Only then can the servant be
    // called directly without marshalling.
    if(!Util.isLocal(this)) {
      try {
        // Loops only so a RemarshalException, which the ORB raises when the request must be
        // resent, for example after a location forward, can rebuild and resend the whole request.
        // Every other outcome returns or throws.
        while(true) {
    InputStream in = null;
    try {
      // The operation name encodes the parameter types, so it tells this overload apart from the
      // one taking an ArrayList sixth argument. The true flag asks for a reply.
      OutputStream out = (OutputStream)_request("accessPII__long_long__java_util_ArrayList__CORBA_WStringValue__java_util_Hashtable__long__com_ibm_btb_common_ConfCheckInfo4Server__long__CORBA_WStringValue__boolean__boolean",true);


              // Arguments go out in declaration order and must be read back in the same order. A
              // Java long is written as IDL long long, an int as IDL long, and the list, map and
              // strings as value types.
              out.write_longlong(request_id);
              out.write_value(source_filenames,(java.lang.Class)(java.util.ArrayList.class));
              out.write_value(recipientId,(java.lang.Class)(java.lang.String.class));
              out.write_value(addParam,(java.lang.Class)(java.util.Hashtable.class));
              out.write_long(mode);
              out.write_value(confCheckInfo,(java.lang.Class)(com.ibm.btb.common.ConfCheckInfo4Server.class));
              out.write_long(direction);
              out.write_value(sourceId,(java.lang.Class)(java.lang.String.class));
              out.write_boolean(llog);
              out.write_boolean(virusCheck);
            // The operation is void, so the reply stream is not kept. That leaves in null for the
            // finally block.
            _invoke(out);
            return;
    } catch(ApplicationException ex) {
      in = (InputStream)ex.getInputStream();
      // The first item of an application-exception reply is the exception's repository id. This
      // operation expects none, so the id is only carried inside an UnexpectedException.
      String _id = in.read_string();
      throw new UnexpectedException(_id);
    } catch(RemarshalException ex) {
        continue;
    } finally {
      // Runs on every exit from the try block, including the retry path. A reply stream taken from
      // an exception is therefore handed back before the next attempt or the throw.
      _releaseReply(in);
    }
        }
      } catch(SystemException ex) {
        // Turns a CORBA SystemException raised anywhere in the loop into the matching
        // RemoteException subtype, which is what the interface declares.
        throw Util.mapSystemException(ex);
      }
    } else {
      // Asks the delegate for the co-located servant for this operation, expecting it to implement
      // Access.
      ServantObject so =
                    ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("accessPII__long_long__java_util_ArrayList__CORBA_WStringValue__java_util_Hashtable__long__com_ibm_btb_common_ConfCheckInfo4Server__long__CORBA_WStringValue__boolean__boolean",(java.lang.Class)(com.ibm.btb.server.access.Access.class));
      // A null servant means direct dispatch is not possible now. Calling the method again repeats
      // the isLocal check, which may then take the remote path.
      if(so == null) {
    accessPII(request_id, source_filenames, recipientId, addParam, mode, confCheckInfo, direction, sourceId, llog, virusCheck);
    return;
      }
      try {
    // copied together so shared references among the arguments are kept
    Object[] copies =
        javax.rmi.CORBA.Util.copyObjects(
                  new Object[] {source_filenames, recipientId, addParam, confCheckInfo, sourceId}
                  , _orb());
    // The casts must follow the order of the array given to copyObjects. Primitives such as
    // request_id, mode, direction and the flags need no copy.
    java.util.ArrayList source_filenamesCopy = (java.util.ArrayList) copies[0];
    String recipientIdCopy = (String) copies[1];
    java.util.Hashtable addParamCopy = (java.util.Hashtable) copies[2];
    com.ibm.btb.common.ConfCheckInfo4Server confCheckInfoCopy = (com.ibm.btb.common.ConfCheckInfo4Server) copies[3];
    String sourceIdCopy = (String) copies[4];
      ((com.ibm.btb.server.access.Access) so.servant).accessPII(request_id, source_filenamesCopy, recipientIdCopy, addParamCopy, mode, confCheckInfoCopy, direction, sourceIdCopy, llog, virusCheck);
      } catch(Throwable ex) {
    // The thrown object is copied as well, so the caller never shares state with the servant.
    // wrapException then returns the RemoteException form that is thrown to the caller.
    Throwable exCopy =
        (Throwable) javax.rmi.CORBA.Util.copyObject(
                  ex
                  , _orb());
    throw javax.rmi.CORBA.Util.wrapException(exCopy);
      } finally {
    // Pairs with _servant_preinvoke and runs whether the servant returned or threw.
    _servant_postinvoke(so);
      }
    }
      }

      /**
       * Follows the same flow as the other overload. Only the sixth argument differs: an ArrayList
       * named sources, which changes the operation name and is marshalled and copied in the same
       * position.
       */
      public void accessPII (long request_id
                   ,java.util.ArrayList source_filenames
                   ,String recipientId
                   ,java.util.Hashtable addParam
                   ,int mode
                   ,java.util.ArrayList sources
                   ,int direction
                   ,String sourceId
                   ,boolean llog
                   ,boolean virusCheck
                    )  throws java.rmi.RemoteException
      {
    if(!Util.isLocal(this)) {
      try {
        while(true) {
    InputStream in = null;
    try {
      OutputStream out = (OutputStream)_request("accessPII__long_long__java_util_ArrayList__CORBA_WStringValue__java_util_Hashtable__long__java_util_ArrayList__long__CORBA_WStringValue__boolean__boolean",true);


              out.write_longlong(request_id);
              out.write_value(source_filenames,(java.lang.Class)(java.util.ArrayList.class));
              out.write_value(recipientId,(java.lang.Class)(java.lang.String.class));
              out.write_value(addParam,(java.lang.Class)(java.util.Hashtable.class));
              out.write_long(mode);
              out.write_value(sources,(java.lang.Class)(java.util.ArrayList.class));
              out.write_long(direction);
              out.write_value(sourceId,(java.lang.Class)(java.lang.String.class));
              out.write_boolean(llog);
              out.write_boolean(virusCheck);
            _invoke(out);
            return;
    } catch(ApplicationException ex) {
      in = (InputStream)ex.getInputStream();
      String _id = in.read_string();
      throw new UnexpectedException(_id);
    } catch(RemarshalException ex) {
        continue;
    } finally {
      _releaseReply(in);
    }
        }
      } catch(SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    } else {
      ServantObject so =
                    ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("accessPII__long_long__java_util_ArrayList__CORBA_WStringValue__java_util_Hashtable__long__java_util_ArrayList__long__CORBA_WStringValue__boolean__boolean",(java.lang.Class)(com.ibm.btb.server.access.Access.class));
      if(so == null) {
    accessPII(request_id, source_filenames, recipientId, addParam, mode, sources, direction, sourceId, llog, virusCheck);
    return;
      }
      try {
    // copied together so shared references among the arguments are kept
    Object[] copies =
        javax.rmi.CORBA.Util.copyObjects(
                  new Object[] {source_filenames, recipientId, addParam, sources, sourceId}
                  , _orb());
    java.util.ArrayList source_filenamesCopy = (java.util.ArrayList) copies[0];
    String recipientIdCopy = (String) copies[1];
    java.util.Hashtable addParamCopy = (java.util.Hashtable) copies[2];
    // Index 3 is sources because it sits fourth in the array passed to copyObjects.
    java.util.ArrayList sourcesCopy = (java.util.ArrayList) copies[3];
    String sourceIdCopy = (String) copies[4];
      ((com.ibm.btb.server.access.Access) so.servant).accessPII(request_id, source_filenamesCopy, recipientIdCopy, addParamCopy, mode, sourcesCopy, direction, sourceIdCopy, llog, virusCheck);
      } catch(Throwable ex) {
    Throwable exCopy =
        (Throwable) javax.rmi.CORBA.Util.copyObject(
                  ex
                  , _orb());
    throw javax.rmi.CORBA.Util.wrapException(exCopy);
      } finally {
    _servant_postinvoke(so);
      }
    }
      }

      /**
       * Loads a class by name for the lazily filled Class fields. It turns a missing class into a
       * NoClassDefFoundError, so callers need not handle the checked ClassNotFoundException.
       */
      static Class class$(String className) {
    try {
        return Class.forName(className);
    } catch (ClassNotFoundException ex) {
        throw new NoClassDefFoundError(ex.getMessage());
    }
      }

      /**
       * Stays null until getEJBHome first reads a reply, then holds the EJBHome Class so later
       * calls skip class$.
       */
      static Class ejbHomeClass;

      /**
       * Fetches the home interface of the bean behind this reference.
       */
      public javax.ejb.EJBHome getEJBHome()  throws java.rmi.RemoteException
      {
    if(!Util.isLocal(this)) {
      try {
        while(true) {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      // A getter travels as an IDL attribute operation: _get_ followed by the property name.
      org.omg.CORBA.portable.OutputStream out = _request("_get_EJBHome",true);

      in = _invoke(out);

      javax.ejb.EJBHome ret;
      // Passing the expected class lets read_Object return a reference already usable as EJBHome,
      // which the cast depends on.
      ret = (javax.ejb.EJBHome) in.read_Object((ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = class$("javax.ejb.EJBHome"))));
      return ret;
    } catch(ApplicationException ex) {
      in = ex.getInputStream();
      String _id = in.read_string();
      throw new UnexpectedException(_id);
    } catch(RemarshalException ex) {
        continue;
    } finally {
      _releaseReply(in);
    }
        }
      } catch(SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    } else {
      // EJBObject.class is the expected type here because the operation belongs to EJBObject
      // rather than to Access.
      ServantObject so =
                    ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("_get_EJBHome",(java.lang.Class)(javax.ejb.EJBObject.class));
      if(so == null) {
    return getEJBHome();
      }
      try {
    // The home is copied through the ORB before it is returned, so a local caller receives the
    // same kind of value a remote caller would.
    javax.ejb.EJBHome $result = ((javax.ejb.EJBObject) so.servant).getEJBHome();
    javax.ejb.EJBHome $resultCopy =
        (javax.ejb.EJBHome) javax.rmi.CORBA.Util.copyObject(
                  $result
                  , _orb());
      return $resultCopy;
      } catch(Throwable ex) {
    Throwable exCopy =
        (Throwable) javax.rmi.CORBA.Util.copyObject(
                  ex
                  , _orb());
    throw javax.rmi.CORBA.Util.wrapException(exCopy);
      } finally {
    _servant_postinvoke(so);
      }
    }
      }

      /**
       * Handle is read as an abstract interface, so read_abstract_interface accepts either an
       * object reference or a value in the reply.
       */
      public javax.ejb.Handle getHandle()  throws java.rmi.RemoteException
      {
    if(!Util.isLocal(this)) {
      try {
        while(true) {
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("_get_handle",true);

      in = (InputStream)_invoke(out);

      javax.ejb.Handle ret;
      ret = (javax.ejb.Handle) in.read_abstract_interface((Class)(javax.ejb.Handle.class) );
      return ret;
    } catch(ApplicationException ex) {
      in = (InputStream)ex.getInputStream();
      String _id = in.read_string();
      throw new UnexpectedException(_id);
    } catch(RemarshalException ex) {
        continue;
    } finally {
      _releaseReply(in);
    }
        }
      } catch(SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    } else {
      ServantObject so =
                    ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("_get_handle",(java.lang.Class)(javax.ejb.EJBObject.class));
      if(so == null) {
    return getHandle();
      }
      try {
    javax.ejb.Handle $result = ((javax.ejb.EJBObject) so.servant).getHandle();
    javax.ejb.Handle $resultCopy =
        (javax.ejb.Handle) javax.rmi.CORBA.Util.copyObject(
                  $result
                  , _orb());
      return $resultCopy;
      } catch(Throwable ex) {
    Throwable exCopy =
        (Throwable) javax.rmi.CORBA.Util.copyObject(
                  ex
                  , _orb());
    throw javax.rmi.CORBA.Util.wrapException(exCopy);
      } finally {
    _servant_postinvoke(so);
      }
    }
      }

      public Object getPrimaryKey()  throws java.rmi.RemoteException
      {
    if(!Util.isLocal(this)) {
      try {
        while(true) {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("_get_primaryKey",true);

      in = _invoke(out);

      Object ret;
      // The key's type is not fixed by the interface, so it travels as a CORBA any and readAny
      // turns it back into a Java object.
      ret = Util.readAny(in);
      return ret;
    } catch(ApplicationException ex) {
      in = ex.getInputStream();
      String _id = in.read_string();
      throw new UnexpectedException(_id);
    } catch(RemarshalException ex) {
        continue;
    } finally {
      _releaseReply(in);
    }
        }
      } catch(SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    } else {
      ServantObject so =
                    ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("_get_primaryKey",(java.lang.Class)(javax.ejb.EJBObject.class));
      if(so == null) {
    return getPrimaryKey();
      }
      try {
    Object $result = ((javax.ejb.EJBObject) so.servant).getPrimaryKey();
    Object $resultCopy =
        javax.rmi.CORBA.Util.copyObject(
                  $result
                  , _orb());
      return $resultCopy;
      } catch(Throwable ex) {
    Throwable exCopy =
        (Throwable) javax.rmi.CORBA.Util.copyObject(
                  ex
                  , _orb());
    throw javax.rmi.CORBA.Util.wrapException(exCopy);
      } finally {
    _servant_postinvoke(so);
      }
    }
      }

      public boolean isIdentical (javax.ejb.EJBObject $p1)  throws java.rmi.RemoteException
      {
    if(!Util.isLocal(this)) {
      try {
        while(true) {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("isIdentical",true);

              // $p1 is written as an object reference rather than as a serialized value.
              Util.writeRemoteObject(out,$p1);
            in = _invoke(out);

      boolean ret;
      ret = in.read_boolean();
      return ret;
    } catch(ApplicationException ex) {
      in = ex.getInputStream();
      String _id = in.read_string();
      throw new UnexpectedException(_id);
    } catch(RemarshalException ex) {
        continue;
    } finally {
      _releaseReply(in);
    }
        }
      } catch(SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    } else {
      ServantObject so =
                    ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("isIdentical",(java.lang.Class)(javax.ejb.EJBObject.class));
      if(so == null) {
    return isIdentical($p1);
      }
      try {
    // The argument is copied like the others. The boolean result is primitive and is returned
    // without a copy.
    javax.ejb.EJBObject $p1Copy =
        (javax.ejb.EJBObject) javax.rmi.CORBA.Util.copyObject(
                  $p1
                  , _orb());

    boolean $result = ((javax.ejb.EJBObject) so.servant).isIdentical($p1Copy);
      return $result;
      } catch(Throwable ex) {
    Throwable exCopy =
        (Throwable) javax.rmi.CORBA.Util.copyObject(
                  ex
                  , _orb());
    throw javax.rmi.CORBA.Util.wrapException(exCopy);
      } finally {
    _servant_postinvoke(so);
      }
    }
      }

      /**
       * Filled by class$ the first time remove has to unmarshal a RemoveException.
       */
      static Class removeExceptionClass;

      /**
       * Unlike the other operations, remove declares RemoveException, so both paths let that
       * exception reach the caller as itself rather than wrapped.
       */
      public void remove()  throws java.rmi.RemoteException, javax.ejb.RemoveException
      {
    if(!Util.isLocal(this)) {
      try {
        while(true) {
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("remove",true);

            _invoke(out);
            return;
    } catch(ApplicationException ex) {
      in = (InputStream)ex.getInputStream();
      String _id = in.read_string();
      // A reply whose repository id is the RemoveException id is read as that value and rethrown.
      // Any other id still becomes an UnexpectedException.
      if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
          throw (javax.ejb.RemoveException)in.read_value((removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = class$("javax.ejb.RemoveException"))));
      else
          throw new UnexpectedException(_id);
    } catch(RemarshalException ex) {
        continue;
    } finally {
      _releaseReply(in);
    }
        }
      } catch(SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    } else {
      ServantObject so =
                    ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("remove",(java.lang.Class)(javax.ejb.EJBObject.class));
      if(so == null) {
    remove();
    return;
      }
      try {
      ((javax.ejb.EJBObject) so.servant).remove();
      } catch(Throwable ex) {
    Throwable exCopy =
        (Throwable) javax.rmi.CORBA.Util.copyObject(
                  ex
                  , _orb());
    // In the local path the copied RemoveException is thrown unchanged, matching the remote path.
    // Anything else goes through wrapException.
    if(exCopy instanceof javax.ejb.RemoveException) {
        throw (javax.ejb.RemoveException)exCopy;
    } else {
        throw javax.rmi.CORBA.Util.wrapException(exCopy);
    }
      } finally {
    _servant_postinvoke(so);
      }
    }
      }
}
