package com.ibm.btb.pe.data.p3p;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * RMI-IIOP client stub for GroupBiz: each method first tries a direct call on a servant in the
 * same ORB and falls back to a remote GIOP request, retrying whenever the ORB asks for
 * remarshalling.
 */
public class _GroupBiz_Stub extends javax.rmi.CORBA.Stub implements com.ibm.btb.pe.data.p3p.GroupBiz, Remote {

   /**
    * Repository id the ORB uses to match this stub to the remote interface; it must stay in step
    * with the server side or narrowing fails.
    */
   private static final String [] _type_ids = {
      "RMI:com.ibm.btb.pe.data.p3p.GroupBiz:0000000000000000"};

   /**
    * Returns the shared array itself, so callers must not modify it.
    */
   public String [] _ids () {
      return _type_ids;
   }

   //--------------------------------------------------------------------------

   static Class abstractModTrackBizClass;
   /**
    * Lazily filled class caches; a race between threads only costs a second Class.forName call,
    * since both threads store the same Class.
    */
   static Class stringClass;
   static Class groupBizClass;

   /**
    * Turns a missing class into an Error rather than a checked exception, because the lazy class
    * lookups run inside expressions where a checked exception cannot be thrown.
    */
   static Class loadClass (String name) {
      try {
         return Class.forName (name);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError (e.getMessage ());
      }
   }

   //--------------------------------------------------------------------------

   public java.lang.String getDescription () throws RemoteException {

      // If the target is an RMI-IIOP server implementation directly on the same ORB:

      if (Util.isLocal (this)) {

         // invoke servant implementation directly

         org.omg.CORBA.portable.ServantObject so =
            _servant_preinvoke ("_get_description", groupBizClass != null ? groupBizClass : (groupBizClass = loadClass ("com.ibm.btb.pe.data.p3p.GroupBiz")));

         // A null servant means the ORB declined local dispatch, for example because a policy or
         // interceptor needs the request path; calling again re-checks isLocal and can reach the
         // remote branch.
         if (so == null) {
            return getDescription ();
         }

         try {

            return ((com.ibm.btb.pe.data.p3p.GroupBiz) so.servant).getDescription ();
         } catch (Throwable ex) {
            // The exception is copied through the ORB so the caller gets pass-by-value semantics,
            // the same as a remote call, and cannot share state with the servant's exception
            // object.
            Throwable exCopy = (Throwable) Util.copyObject (ex, _orb ());
            throw Util.wrapException (exCopy);
         } finally {
            // Must run even when the servant throws, or the ORB's per-call state stays open.
            _servant_postinvoke (so);
         }
      }

      // if the server implementation is not on the same ORB we have to do a
      // remote request and read the stream returned.

      for (;;) {
         // Declared outside the inner try so the finally block can release whichever reply stream
         // was in use, including the one taken from an ApplicationException; it is null if the
         // request failed before a reply arrived.
         org.omg.CORBA_2_3.portable.InputStream in = null;
         try {
            try {
               // The true flag marks a two-way request, so a reply stream is expected.
               OutputStream out = _request ("_get_description", true);
               in = (org.omg.CORBA_2_3.portable.InputStream) _invoke (out);

               // Strings are read as value types through read_value, so a null description can
               // travel over the wire.
               return (java.lang.String) in.read_value (stringClass != null ? stringClass : (stringClass = loadClass ("java.lang.String")));
            } catch (ApplicationException ex) {
               in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream ();

               // The interface declares no application exceptions, so any user exception the
               // server raises is unexpected; only its repository id is read and passed on.
               String id = in.read_string ();

               throw new UnexpectedException (id);
            } catch (RemarshalException ex) {
               // RemarshalException means the ORB wants the request sent again, for example after
               // a location forward; the loop builds a fresh request each time and only exits by
               // return or throw.
               continue;
            } finally {
               _releaseReply (in);
            }
         } catch (SystemException ex) {

            // CORBA system exceptions are converted into RemoteException subclasses so callers see
            // plain RMI semantics.
            throw Util.mapSystemException (ex);
         }
      }
   }

   /**
    * Same local/remote dispatch as getDescription, but with no return value.
    */
   public void setDescription (java.lang.String value) throws RemoteException {

      // If the target is an RMI-IIOP server implementation directly on the same ORB:

      if (Util.isLocal (this)) {

         // invoke servant implementation directly

         org.omg.CORBA.portable.ServantObject so =
            _servant_preinvoke ("_set_description", groupBizClass != null ? groupBizClass : (groupBizClass = loadClass ("com.ibm.btb.pe.data.p3p.GroupBiz")));

         if (so == null) {
            // Retried through the public method so a refused local dispatch can end up on the
            // remote path.
            setDescription (value);

            return;
         }

         try {

            ((com.ibm.btb.pe.data.p3p.GroupBiz) so.servant).setDescription (value);
         } catch (Throwable ex) {
            Throwable exCopy = (Throwable) Util.copyObject (ex, _orb ());
            throw Util.wrapException (exCopy);
         } finally {
            _servant_postinvoke (so);
         }
         // Without this return, control would fall through and also send a remote request after
         // the local call.
         return;
      }

      // if the server implementation is not on the same ORB we have to do a
      // remote request and read the stream returned.

      for (;;) {
         org.omg.CORBA_2_3.portable.InputStream in = null;
         try {
            try {
               // Cast to the CORBA 2.3 stream because write_value is only defined there.
               org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request ("_set_description", true);
               out.write_value (value, stringClass != null ? stringClass : (stringClass = loadClass ("java.lang.String")));
               _invoke (out);
               return;
            } catch (ApplicationException ex) {
               in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream ();

               String id = in.read_string ();

               throw new UnexpectedException (id);
            } catch (RemarshalException ex) {
               continue;
            } finally {
               _releaseReply (in);
            }
         } catch (SystemException ex) {

            throw Util.mapSystemException (ex);
         }
      }
   }

   /**
    * Declared on the AbstractModTrackBiz supertype, so preinvoke and the servant cast use that
    * class instead of GroupBiz.
    */
   public long getLastModified () throws RemoteException {

      // If the target is an RMI-IIOP server implementation directly on the same ORB:

      if (Util.isLocal (this)) {

         // invoke servant implementation directly

         org.omg.CORBA.portable.ServantObject so =
            _servant_preinvoke ("_get_lastModified", abstractModTrackBizClass != null ? abstractModTrackBizClass : (abstractModTrackBizClass = loadClass ("com.ibm.btb.pe.data.AbstractModTrackBiz")));

         if (so == null) {
            return getLastModified ();
         }

         try {

            return ((com.ibm.btb.pe.data.AbstractModTrackBiz) so.servant).getLastModified ();
         } catch (Throwable ex) {
            Throwable exCopy = (Throwable) Util.copyObject (ex, _orb ());
            throw Util.wrapException (exCopy);
         } finally {
            _servant_postinvoke (so);
         }
      }

      // if the server implementation is not on the same ORB we have to do a
      // remote request and read the stream returned.

      for (;;) {
         org.omg.CORBA.portable.InputStream in = null;
         try {
            try {
               org.omg.CORBA.portable.OutputStream out = _request ("_get_lastModified", true);
               in = _invoke (out);

               // An IDL long long maps to a 64-bit Java long; the cast does not change the value.
               return (long) in.read_longlong ();
            } catch (ApplicationException ex) {
               in = ex.getInputStream ();

               String id = in.read_string ();

               throw new UnexpectedException (id);
            } catch (RemarshalException ex) {
               continue;
            } finally {
               _releaseReply (in);
            }
         } catch (SystemException ex) {

            throw Util.mapSystemException (ex);
         }
      }
   }

   /**
    * Same pattern as getDescription, but with the operation and servant type of the
    * AbstractModTrackBiz supertype.
    */
   public java.lang.String getLastModifiedPrincipal () throws RemoteException {

      // If the target is an RMI-IIOP server implementation directly on the same ORB:

      if (Util.isLocal (this)) {

         // invoke servant implementation directly

         org.omg.CORBA.portable.ServantObject so =
            _servant_preinvoke ("_get_lastModifiedPrincipal", abstractModTrackBizClass != null ? abstractModTrackBizClass : (abstractModTrackBizClass = loadClass ("com.ibm.btb.pe.data.AbstractModTrackBiz")));

         if (so == null) {
            return getLastModifiedPrincipal ();
         }

         try {

            return ((com.ibm.btb.pe.data.AbstractModTrackBiz) so.servant).getLastModifiedPrincipal ();
         } catch (Throwable ex) {
            Throwable exCopy = (Throwable) Util.copyObject (ex, _orb ());
            throw Util.wrapException (exCopy);
         } finally {
            _servant_postinvoke (so);
         }
      }

      // if the server implementation is not on the same ORB we have to do a
      // remote request and read the stream returned.

      for (;;) {
         org.omg.CORBA_2_3.portable.InputStream in = null;
         try {
            try {
               OutputStream out = _request ("_get_lastModifiedPrincipal", true);
               in = (org.omg.CORBA_2_3.portable.InputStream) _invoke (out);

               return (java.lang.String) in.read_value (stringClass != null ? stringClass : (stringClass = loadClass ("java.lang.String")));
            } catch (ApplicationException ex) {
               in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream ();

               String id = in.read_string ();

               throw new UnexpectedException (id);
            } catch (RemarshalException ex) {
               continue;
            } finally {
               _releaseReply (in);
            }
         } catch (SystemException ex) {

            throw Util.mapSystemException (ex);
         }
      }
   }

   public java.lang.String getName () throws RemoteException {

      // If the target is an RMI-IIOP server implementation directly on the same ORB:

      if (Util.isLocal (this)) {

         // invoke servant implementation directly

         org.omg.CORBA.portable.ServantObject so =
            _servant_preinvoke ("_get_name", groupBizClass != null ? groupBizClass : (groupBizClass = loadClass ("com.ibm.btb.pe.data.p3p.GroupBiz")));

         if (so == null) {
            return getName ();
         }

         try {

            return ((com.ibm.btb.pe.data.p3p.GroupBiz) so.servant).getName ();
         } catch (Throwable ex) {
            Throwable exCopy = (Throwable) Util.copyObject (ex, _orb ());
            throw Util.wrapException (exCopy);
         } finally {
            _servant_postinvoke (so);
         }
      }

      // if the server implementation is not on the same ORB we have to do a
      // remote request and read the stream returned.

      for (;;) {
         org.omg.CORBA_2_3.portable.InputStream in = null;
         try {
            try {
               OutputStream out = _request ("_get_name", true);
               in = (org.omg.CORBA_2_3.portable.InputStream) _invoke (out);

               return (java.lang.String) in.read_value (stringClass != null ? stringClass : (stringClass = loadClass ("java.lang.String")));
            } catch (ApplicationException ex) {
               in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream ();

               String id = in.read_string ();

               throw new UnexpectedException (id);
            } catch (RemarshalException ex) {
               continue;
            } finally {
               _releaseReply (in);
            }
         } catch (SystemException ex) {

            throw Util.mapSystemException (ex);
         }
      }
   }

   public void setName (java.lang.String value) throws RemoteException {

      // If the target is an RMI-IIOP server implementation directly on the same ORB:

      if (Util.isLocal (this)) {

         // invoke servant implementation directly

         org.omg.CORBA.portable.ServantObject so =
            _servant_preinvoke ("_set_name", groupBizClass != null ? groupBizClass : (groupBizClass = loadClass ("com.ibm.btb.pe.data.p3p.GroupBiz")));

         if (so == null) {
            setName (value);

            return;
         }

         try {

            ((com.ibm.btb.pe.data.p3p.GroupBiz) so.servant).setName (value);
         } catch (Throwable ex) {
            Throwable exCopy = (Throwable) Util.copyObject (ex, _orb ());
            throw Util.wrapException (exCopy);
         } finally {
            _servant_postinvoke (so);
         }
         return;
      }

      // if the server implementation is not on the same ORB we have to do a
      // remote request and read the stream returned.

      for (;;) {
         org.omg.CORBA_2_3.portable.InputStream in = null;
         try {
            try {
               org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request ("_set_name", true);
               out.write_value (value, stringClass != null ? stringClass : (stringClass = loadClass ("java.lang.String")));
               _invoke (out);
               return;
            } catch (ApplicationException ex) {
               in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream ();

               String id = in.read_string ();

               throw new UnexpectedException (id);
            } catch (RemarshalException ex) {
               continue;
            } finally {
               _releaseReply (in);
            }
         } catch (SystemException ex) {

            throw Util.mapSystemException (ex);
         }
      }
   }

   /**
    * The int crosses the wire as an IDL long (32 bits), so the full int range is kept.
    */
   public int getRecipientType () throws RemoteException {

      // If the target is an RMI-IIOP server implementation directly on the same ORB:

      if (Util.isLocal (this)) {

         // invoke servant implementation directly

         org.omg.CORBA.portable.ServantObject so =
            _servant_preinvoke ("_get_recipientType", groupBizClass != null ? groupBizClass : (groupBizClass = loadClass ("com.ibm.btb.pe.data.p3p.GroupBiz")));

         if (so == null) {
            return getRecipientType ();
         }

         try {

            return ((com.ibm.btb.pe.data.p3p.GroupBiz) so.servant).getRecipientType ();
         } catch (Throwable ex) {
            Throwable exCopy = (Throwable) Util.copyObject (ex, _orb ());
            throw Util.wrapException (exCopy);
         } finally {
            _servant_postinvoke (so);
         }
      }

      // if the server implementation is not on the same ORB we have to do a
      // remote request and read the stream returned.

      for (;;) {
         org.omg.CORBA.portable.InputStream in = null;
         try {
            try {
               org.omg.CORBA.portable.OutputStream out = _request ("_get_recipientType", true);
               in = _invoke (out);

               // Primitive results need only the base CORBA stream, so no CORBA 2.3 cast is made
               // here.
               return (int) in.read_long ();
            } catch (ApplicationException ex) {
               in = ex.getInputStream ();

               String id = in.read_string ();

               throw new UnexpectedException (id);
            } catch (RemarshalException ex) {
               continue;
            } finally {
               _releaseReply (in);
            }
         } catch (SystemException ex) {

            throw Util.mapSystemException (ex);
         }
      }
   }

   /**
    * Same dispatch as setDescription; the int argument is written with write_long instead of as a
    * value type.
    */
   public void setRecipientType (int value) throws RemoteException {

      // If the target is an RMI-IIOP server implementation directly on the same ORB:

      if (Util.isLocal (this)) {

         // invoke servant implementation directly

         org.omg.CORBA.portable.ServantObject so =
            _servant_preinvoke ("_set_recipientType", groupBizClass != null ? groupBizClass : (groupBizClass = loadClass ("com.ibm.btb.pe.data.p3p.GroupBiz")));

         if (so == null) {
            setRecipientType (value);

            return;
         }

         try {

            ((com.ibm.btb.pe.data.p3p.GroupBiz) so.servant).setRecipientType (value);
         } catch (Throwable ex) {
            Throwable exCopy = (Throwable) Util.copyObject (ex, _orb ());
            throw Util.wrapException (exCopy);
         } finally {
            _servant_postinvoke (so);
         }
         // Prevents falling through into the remote request after the local call has succeeded.
         return;
      }

      // if the server implementation is not on the same ORB we have to do a
      // remote request and read the stream returned.

      for (;;) {
         org.omg.CORBA.portable.InputStream in = null;
         try {
            try {
               org.omg.CORBA.portable.OutputStream out = _request ("_set_recipientType", true);
               out.write_long (value);
               _invoke (out);
               return;
            } catch (ApplicationException ex) {
               in = ex.getInputStream ();

               String id = in.read_string ();

               throw new UnexpectedException (id);
            } catch (RemarshalException ex) {
               continue;
            } finally {
               _releaseReply (in);
            }
         } catch (SystemException ex) {

            throw Util.mapSystemException (ex);
         }
      }
   }
}
