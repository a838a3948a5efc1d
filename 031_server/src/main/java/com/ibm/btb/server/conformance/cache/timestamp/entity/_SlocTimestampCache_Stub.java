/*
 * Acts as the caller-side RMI-IIOP proxy for the SlocTimestampCache remote interface, sending each
 * call either straight to a servant in the same ORB or as a CORBA request. Every method first asks
 * Util.isLocal. On the local path it wraps the servant call in _servant_preinvoke and
 * _servant_postinvoke, and it passes object results and exceptions through Util.copyObject so the
 * caller never shares objects with the servant. On the remote path it opens a request by operation
 * name, writes any argument, invokes, reads the reply and always releases the reply stream.
 * Exception replies become UnexpectedException, or RemoveException for remove. CORBA system errors
 * go through Util.mapSystemException, and a RemarshalException restarts the call.
 */
package com.ibm.btb.server.conformance.cache.timestamp.entity;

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
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _SlocTimestampCache_Stub extends Stub implements SlocTimestampCache {
   /**
    * Repository IDs that _ids hands to the ORB, in order: the remote interface, its business
    * interface, then EJBObject. The array itself is returned, not a copy, so it must not be
    * modified.
    */
   private static final String[] typeIds = new String[]{"RMI:com.ibm.btb.server.conformance.cache.timestamp.entity.SlocTimestampCache:0000000000000000", "RMI:com.ibm.btb.server.conformance.cache.timestamp.entity.SlocTimestampCacheBiz:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"};
   /**
    * Class objects used as the expected servant types and as reply value types. Each stays null
    * until its first use, where the inline ternary loads it once through loadClass and keeps it
    * for every later call on any instance.
    */
   static Class class$com$ibm$btb$server$conformance$cache$timestamp$entity$SlocTimestampCacheBiz;
   static Class class$javax$ejb$EJBHome;
   static Class class$javax$ejb$EJBObject;
   static Class class$javax$ejb$RemoveException;
   static Class class$javax$ejb$Handle;

   public String[] _ids() {
      return typeIds;
   }

   /**
    * Resolves a class by name for the lazy Class fields. A missing class is rethrown as
    * NoClassDefFoundError carrying the original message, an Error, so callers declare no checked
    * exception.
    */
   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException notFound) {
         throw new NoClassDefFoundError(notFound.getMessage());
      }
   }

   public EJBHome getEJBHome() throws RemoteException {
      if(Util.isLocal(this)) {
         // colocated servant: invoke directly, copying results and exceptions
         ServantObject se = ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("_get_EJBHome", class$javax$ejb$EJBObject != null?class$javax$ejb$EJBObject:(class$javax$ejb$EJBObject = loadClass("javax.ejb.EJBObject")));
         // A null servant means the local call cannot go ahead. Re-entering the method repeats the
         // Util.isLocal test and the whole dispatch from the start.
         if(se == null) {
            return this.getEJBHome();
         }

         try {
            EJBHome cpy = ((EJBObject)se.servant).getEJBHome();
            // The home reference is copied through the ORB, so the caller gets its own reference,
            // just as it would after a remote reply.
            return (EJBHome)Util.copyObject(cpy, ((org.omg.CORBA.portable.ObjectImpl)this)._orb());
         } catch (Throwable thrown) {
            Throwable cpy = thrown;
            // The thrown value is copied first. Util.wrapException then turns it into the
            // client-side exception a remote caller would have received, so both paths fail the
            // same way.
            throw Util.wrapException((Throwable)Util.copyObject(cpy, ((org.omg.CORBA.portable.ObjectImpl)this)._orb()));
         } finally {
            ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(se);
         }
      }

      // Starts as null so the finally block can pass it to _releaseReply even when _invoke throws
      // before any reply exists.
      InputStream _is = null;
      try {
         try {
            // The true flag asks the ORB for a response. The operation name uses the _get_ prefix
            // because EJBHome is read as an attribute of the remote object.
            OutputStream out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("_get_EJBHome", true);
            _is = ((org.omg.CORBA.portable.ObjectImpl)this)._invoke(out);
            return (EJBHome)_is.read_Object(class$javax$ejb$EJBHome != null?class$javax$ejb$EJBHome:(class$javax$ejb$EJBHome = loadClass("javax.ejb.EJBHome")));
         } catch (ApplicationException appEx) {
            // getEJBHome declares no application exceptions, so any exception reply is reported as
            // UnexpectedException, carrying the repository ID read from the head of the reply.
            _is = appEx.getInputStream();
            String _id = _is.read_string();
            throw new UnexpectedException(_id);
         } catch (RemarshalException remarshalEx) {
            // the ORB asked for the request to be sent again
            return this.getEJBHome();
         } finally {
            ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(_is);
         }
      } catch (SystemException sysEx) {
         // This catch sits outside the inner try, so it also covers failures in _request, _invoke,
         // reply reads and _releaseReply.
         throw Util.mapSystemException(sysEx);
      }
   }

   public Handle getHandle() throws RemoteException {
      if(Util.isLocal(this)) {
         ServantObject se = ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("_get_handle", class$javax$ejb$EJBObject != null?class$javax$ejb$EJBObject:(class$javax$ejb$EJBObject = loadClass("javax.ejb.EJBObject")));
         if(se == null) {
            return this.getHandle();
         }

         try {
            Handle cpy = ((EJBObject)se.servant).getHandle();
            return (Handle)Util.copyObject(cpy, ((org.omg.CORBA.portable.ObjectImpl)this)._orb());
         } catch (Throwable thrown) {
            Throwable cpy = thrown;
            throw Util.wrapException((Throwable)Util.copyObject(cpy, ((org.omg.CORBA.portable.ObjectImpl)this)._orb()));
         } finally {
            ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(se);
         }
      }

      // Declared as the CORBA 2.3 stream type because the handle is read with
      // read_abstract_interface, which only that type offers.
      org.omg.CORBA_2_3.portable.InputStream _is = null;
      try {
         try {
            OutputStream out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("_get_handle", true);
            _is = (org.omg.CORBA_2_3.portable.InputStream)((org.omg.CORBA.portable.ObjectImpl)this)._invoke(out);
            // Handle is an abstract interface, so the reply may carry either an object reference
            // or a value. read_abstract_interface accepts both forms.
            return (Handle)_is.read_abstract_interface(class$javax$ejb$Handle != null?class$javax$ejb$Handle:(class$javax$ejb$Handle = loadClass("javax.ejb.Handle")));
         } catch (ApplicationException appEx) {
            _is = (org.omg.CORBA_2_3.portable.InputStream)appEx.getInputStream();
            String _id = _is.read_string();
            throw new UnexpectedException(_id);
         } catch (RemarshalException remarshalEx) {
            return this.getHandle();
         } finally {
            ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(_is);
         }
      } catch (SystemException sysEx) {
         throw Util.mapSystemException(sysEx);
      }
   }

   /**
    * The key's type is not fixed here. Remotely it travels as a CORBA any decoded by Util.readAny,
    * and locally it is copied as a plain Object.
    */
   public Object getPrimaryKey() throws RemoteException {
      if(Util.isLocal(this)) {
         ServantObject se = ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("_get_primaryKey", class$javax$ejb$EJBObject != null?class$javax$ejb$EJBObject:(class$javax$ejb$EJBObject = loadClass("javax.ejb.EJBObject")));
         if(se == null) {
            return this.getPrimaryKey();
         }

         try {
            Object cpy = ((EJBObject)se.servant).getPrimaryKey();
            return Util.copyObject(cpy, ((org.omg.CORBA.portable.ObjectImpl)this)._orb());
         } catch (Throwable thrown) {
            Throwable cpy = thrown;
            throw Util.wrapException((Throwable)Util.copyObject(cpy, ((org.omg.CORBA.portable.ObjectImpl)this)._orb()));
         } finally {
            ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(se);
         }
      }

      InputStream _is = null;
      try {
         try {
            OutputStream out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("_get_primaryKey", true);
            _is = ((org.omg.CORBA.portable.ObjectImpl)this)._invoke(out);
            return Util.readAny(_is);
         } catch (ApplicationException appEx) {
            _is = appEx.getInputStream();
            String _id = _is.read_string();
            throw new UnexpectedException(_id);
         } catch (RemarshalException remarshalEx) {
            return this.getPrimaryKey();
         } finally {
            ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(_is);
         }
      } catch (SystemException sysEx) {
         throw Util.mapSystemException(sysEx);
      }
   }

   public long getTimestamp() throws RemoteException {
      if(Util.isLocal(this)) {
         // The servant is cast to SlocTimestampCacheBiz rather than EJBObject, because that
         // interface declares the timestamp accessors.
         ServantObject se = ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("_get_timestamp", class$com$ibm$btb$server$conformance$cache$timestamp$entity$SlocTimestampCacheBiz != null?class$com$ibm$btb$server$conformance$cache$timestamp$entity$SlocTimestampCacheBiz:(class$com$ibm$btb$server$conformance$cache$timestamp$entity$SlocTimestampCacheBiz = loadClass("com.ibm.btb.server.conformance.cache.timestamp.entity.SlocTimestampCacheBiz")));
         if(se == null) {
            return this.getTimestamp();
         }

         try {
            long cpy = ((SlocTimestampCacheBiz)se.servant).getTimestamp();
            // A primitive long is returned as is, with no Util.copyObject step, since there is no
            // object for the caller and servant to share.
            return cpy;
         } catch (Throwable thrown) {
            Throwable cpy = thrown;
            throw Util.wrapException((Throwable)Util.copyObject(cpy, ((org.omg.CORBA.portable.ObjectImpl)this)._orb()));
         } finally {
            ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(se);
         }
      }

      InputStream _is = null;
      try {
         try {
            OutputStream out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("_get_timestamp", true);
            _is = ((org.omg.CORBA.portable.ObjectImpl)this)._invoke(out);
            // The reply body is one CORBA long long, which matches Java's 64-bit long exactly.
            return _is.read_longlong();
         } catch (ApplicationException appEx) {
            _is = appEx.getInputStream();
            String _id = _is.read_string();
            throw new UnexpectedException(_id);
         } catch (RemarshalException remarshalEx) {
            return this.getTimestamp();
         } finally {
            ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(_is);
         }
      } catch (SystemException sysEx) {
         throw Util.mapSystemException(sysEx);
      }
   }

   public boolean isIdentical(EJBObject arg0) throws RemoteException {
      if(Util.isLocal(this)) {
         ServantObject se = ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("isIdentical", class$javax$ejb$EJBObject != null?class$javax$ejb$EJBObject:(class$javax$ejb$EJBObject = loadClass("javax.ejb.EJBObject")));
         if(se == null) {
            return this.isIdentical(arg0);
         }

         try {
            // The argument is copied before it reaches the servant, so the servant compares
            // against its own reference, as a remote callee would.
            EJBObject cpy = (EJBObject)Util.copyObject(arg0, ((org.omg.CORBA.portable.ObjectImpl)this)._orb());
            boolean identical = ((EJBObject)se.servant).isIdentical(cpy);
            return identical;
         } catch (Throwable thrown) {
            Throwable cpy1 = thrown;
            throw Util.wrapException((Throwable)Util.copyObject(cpy1, ((org.omg.CORBA.portable.ObjectImpl)this)._orb()));
         } finally {
            ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(se);
         }
      }

      InputStream _is = null;
      try {
         try {
            OutputStream out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("isIdentical", true);
            // Writes arg0 as an object reference into the request body. This write must come
            // before _invoke, since _invoke sends the body.
            Util.writeRemoteObject(out, arg0);
            _is = ((org.omg.CORBA.portable.ObjectImpl)this)._invoke(out);
            return _is.read_boolean();
         } catch (ApplicationException appEx) {
            _is = appEx.getInputStream();
            String _id = _is.read_string();
            throw new UnexpectedException(_id);
         } catch (RemarshalException remarshalEx) {
            return this.isIdentical(arg0);
         } finally {
            ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(_is);
         }
      } catch (SystemException sysEx) {
         throw Util.mapSystemException(sysEx);
      }
   }

   public void remove() throws RemoteException, RemoveException {
      if(Util.isLocal(this)) {
         ServantObject se = ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("remove", class$javax$ejb$EJBObject != null?class$javax$ejb$EJBObject:(class$javax$ejb$EJBObject = loadClass("javax.ejb.EJBObject")));
         if(se == null) {
            this.remove();
            return;
         }

         try {
            ((EJBObject)se.servant).remove();
         } catch (Throwable thrown) {
            Throwable cpy = thrown;
            Throwable exCopy = (Throwable)Util.copyObject(cpy, ((org.omg.CORBA.portable.ObjectImpl)this)._orb());
            // remove declares RemoveException, so a copied RemoveException is rethrown unchanged.
            // Any other throwable goes through Util.wrapException.
            if(exCopy instanceof RemoveException) {
               throw (RemoveException)exCopy;
            }

            throw Util.wrapException(exCopy);
         } finally {
            ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(se);
         }

         return;
      }

      org.omg.CORBA_2_3.portable.InputStream _is = null;
      try {
         try {
            OutputStream out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("remove", true);
            ((org.omg.CORBA.portable.ObjectImpl)this)._invoke(out);
         } catch (ApplicationException appEx) {
            _is = (org.omg.CORBA_2_3.portable.InputStream)appEx.getInputStream();
            String _id = _is.read_string();
            // Only this repository ID is a declared exception. The exception's value follows the
            // ID in the same stream and is read as a RemoveException. Any other ID becomes
            // UnexpectedException.
            if(_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
               throw (RemoveException)_is.read_value(class$javax$ejb$RemoveException != null?class$javax$ejb$RemoveException:(class$javax$ejb$RemoveException = loadClass("javax.ejb.RemoveException")));
            }

            throw new UnexpectedException(_id);
         } catch (RemarshalException remarshalEx) {
            // After a remarshal the call is repeated in full. The method then falls through to its
            // normal end without reading a reply.
            this.remove();
         } finally {
            ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(_is);
         }
      } catch (SystemException sysEx) {
         throw Util.mapSystemException(sysEx);
      }

   }

   public void setTimestamp(long arg0) throws RemoteException {
      if(Util.isLocal(this)) {
         ServantObject se = ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("_set_timestamp", class$com$ibm$btb$server$conformance$cache$timestamp$entity$SlocTimestampCacheBiz != null?class$com$ibm$btb$server$conformance$cache$timestamp$entity$SlocTimestampCacheBiz:(class$com$ibm$btb$server$conformance$cache$timestamp$entity$SlocTimestampCacheBiz = loadClass("com.ibm.btb.server.conformance.cache.timestamp.entity.SlocTimestampCacheBiz")));
         if(se == null) {
            this.setTimestamp(arg0);
            return;
         }

         try {
            // The long is already passed by value, so the local path needs no Util.copyObject for
            // the argument.
            long cpy = arg0;
            ((SlocTimestampCacheBiz)se.servant).setTimestamp(cpy);
         } catch (Throwable thrown) {
            Throwable cpy1 = thrown;
            throw Util.wrapException((Throwable)Util.copyObject(cpy1, ((org.omg.CORBA.portable.ObjectImpl)this)._orb()));
         } finally {
            ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(se);
         }

         return;
      }

      InputStream _is = null;
      try {
         try {
            OutputStream out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("_set_timestamp", true);
            // The timestamp is the only argument in the request. It must be written after _request
            // and before _invoke, or the server reads an empty body.
            out.write_longlong(arg0);
            ((org.omg.CORBA.portable.ObjectImpl)this)._invoke(out);
         } catch (ApplicationException appEx) {
            _is = appEx.getInputStream();
            String _id = _is.read_string();
            throw new UnexpectedException(_id);
         } catch (RemarshalException remarshalEx) {
            this.setTimestamp(arg0);
         } finally {
            ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(_is);
         }
      } catch (SystemException sysEx) {
         throw Util.mapSystemException(sysEx);
      }

   }
}
