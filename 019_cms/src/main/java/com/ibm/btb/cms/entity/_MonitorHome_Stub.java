/*
 * Client-side RMI-IIOP stub for the MonitorHome remote home interface. Each method either marshals
 * its arguments into a CORBA request and unmarshals the reply, or, when the servant lives in the
 * same ORB, calls the servant directly through _servant_preinvoke and copies values across with
 * Util.copyObject. Both paths sit in a while(true) loop so that a RemarshalException can resend
 * the request. Both paths also turn failures into the exceptions the interface declares. The
 * static Class fields are a lazily filled cache shared by all methods and instances.
 */
package com.ibm.btb.cms.entity;

import com.ibm.btb.common.cmsException;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Extends javax.rmi.CORBA.Stub, whose inherited ObjectImpl methods (_request, _invoke,
 * _releaseReply, _servant_preinvoke, _servant_postinvoke, _orb) carry every call made below.
 */
public class _MonitorHome_Stub extends Stub implements MonitorHome {
   /**
    * Repository IDs returned by _ids, with MonitorHome first and then EJBHome; ObjectImpl._is_a
    * checks a requested type against this list.
    */
   private static final String[] _type_ids = new String[]{"RMI:com.ibm.btb.cms.entity.MonitorHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"};
   /**
    * Each of these Class fields starts null and is filled on first use by the pattern field !=
    * null ? field : (field = loadClass(name)), so later calls reuse the cached Class instead of
    * calling Class.forName again.
    */
   static Class removeExceptionClass;
   static Class ejbHomeClass;
   static Class ejbMetaDataClass;
   static Class homeHandleClass;
   static Class stringClass;
   static Class monitorClass;
   static Class createExceptionClass;
   static Class cmsExceptionClass;
   static Class monitorHomeClass;
   static Class monitorPKClass;
   static Class finderExceptionClass;
   static Class enumerationClass;

   public String[] _ids() {
      return _type_ids;
   }

   // Resolves a class by name; a missing class becomes a NoClassDefFoundError.
   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException ex) {
         throw new NoClassDefFoundError(ex.getMessage());
      }
   }

   /**
    * Create operation: the key String is the only argument and the reply carries a remote Monitor
    * reference. CreateException and cmsException are the two application exceptions recognised;
    * everything else reaches the caller as a RemoteException subtype.
    */
   public Monitor create(String key) throws RemoteException, CreateException, cmsException {
      // The loop exists only for retries. Every path through the body either returns or throws,
      // except the RemarshalException handler, which continues and starts again from the locality
      // check.
      while(true) {
         // Util.isLocal reports whether the target servant is co-located with this stub. When it
         // is false the call goes over the wire; when it is true the code skips to the direct-call
         // path below.
         if (!Util.isLocal(this)) {
            try {
               InputStream in = null;
               try {
                  // Passing true makes this a two-way request, so _invoke waits for and returns
                  // the reply stream.
                  OutputStream out = (OutputStream)this._request("create", true);
                  // write_value marshals the String as a value of the given class, which the
                  // receiving side reads back with the same type.
                  out.write_value(key, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                  in = (InputStream)this._invoke(out);
                  // read_Object is used here, not read_value, because Monitor is a remote
                  // interface: the reply holds an object reference, which is turned into a stub of
                  // the given class.
                  Monitor result = (Monitor)in.read_Object(monitorClass != null ? monitorClass : (monitorClass = loadClass("com.ibm.btb.cms.entity.Monitor")));
                  return result;
               } catch (ApplicationException ex) {
                  in = (InputStream)ex.getInputStream();
                  // A user exception reply begins with the exception's repository ID, and the ID
                  // must be read before the exception body. Its text decides which branch below
                  // unmarshals the rest.
                  String repositoryId = in.read_string();
                  // Example: an ID of IDL:javax/ejb/CreateEx:1.0 unmarshals and throws a
                  // CreateException. An ID matching neither check, such as
                  // IDL:javax/ejb/FinderEx:1.0, falls through to UnexpectedException.
                  if (repositoryId.equals("IDL:javax/ejb/CreateEx:1.0")) {
                     throw (CreateException)in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
                  }

                  if (repositoryId.equals("IDL:com/ibm/btb/common/cmsEx:1.0")) {
                     throw (cmsException)in.read_value(cmsExceptionClass != null ? cmsExceptionClass : (cmsExceptionClass = loadClass("com.ibm.btb.common.cmsException")));
                  }

                  // UnexpectedException is a RemoteException that carries only the unmatched ID as
                  // its message; the body of the remote exception is never read.
                  throw new UnexpectedException(repositoryId);
               } catch (RemarshalException ex) {
                  // the ORB asked for the request to be sent again
                  continue;
               } finally {
                  // Runs on success, on a thrown application exception and on remarshal, so the
                  // reply is released before the loop repeats. in is still null if _invoke itself
                  // threw.
                  this._releaseReply(in);
               }
            } catch (SystemException ex) {
               // CORBA system exceptions are caught here, outside the inner try, and converted by
               // Util.mapSystemException to the java.rmi exception that matches them.
               throw Util.mapSystemException(ex);
            }
         }

         // co-located servant: call it directly, copying values across the ORB boundary
         ServantObject servantObject = this._servant_preinvoke("create", monitorHomeClass != null ? monitorHomeClass : (monitorHomeClass = loadClass("com.ibm.btb.cms.entity.MonitorHome")));
         // _servant_preinvoke returns null when a direct call cannot be made after all, for
         // example when the servant is not of the expected MonitorHome type. The method then calls
         // itself, which runs the isLocal check again and may take the remote path.
         if (servantObject == null) {
            return this.create(key);
         }

         Monitor monitor;
         try {
            MonitorHome servant = (MonitorHome)servantObject.servant;
            // The String key goes to the servant uncopied. Strings are immutable, so sharing the
            // key cannot let either side change the other's value.
            Monitor result = servant.create(key);
            // The result is passed through Util.copyObject, so the caller gets an object that is
            // not the servant's own instance, as a remote call would give.
            monitor = (Monitor)Util.copyObject(result, this._orb());
         } catch (Throwable ex) {
            // Any Throwable from the servant is copied first. Only the copy is then tested against
            // the declared checked exceptions and thrown, so the caller never holds the servant's
            // exception object.
            Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
            if (exCopy instanceof CreateException) {
               throw (CreateException)exCopy;
            }

            if (exCopy instanceof cmsException) {
               throw (cmsException)exCopy;
            }

            // Any other exception goes to Util.wrapException, which gives the client-side
            // exception a remote call would have produced.
            throw Util.wrapException(exCopy);
         } finally {
            // Paired with the _servant_preinvoke above so the ORB can release the servant whether
            // the call returned or threw.
            this._servant_postinvoke(servantObject);
         }

         return monitor;
      }
   }

   /**
    * findAll takes no arguments, so the request carries only the operation name. The result comes
    * back as a value, not as a remote reference.
    */
   public Enumeration findAll() throws RemoteException, FinderException {
      while(true) {
         if (!Util.isLocal(this)) {
            try {
               InputStream in = null;
               try {
                  org.omg.CORBA.portable.OutputStream out = this._request("findAll", true);
                  in = (InputStream)this._invoke(out);
                  // read_value is used because the Enumeration is marshalled by value. The stub
                  // neither checks nor converts the elements it holds.
                  Enumeration result = (Enumeration)in.read_value(enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
                  return result;
               } catch (ApplicationException ex) {
                  in = (InputStream)ex.getInputStream();
                  String repositoryId = in.read_string();
                  if (repositoryId.equals("IDL:javax/ejb/FinderEx:1.0")) {
                     throw (FinderException)in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
                  }

                  throw new UnexpectedException(repositoryId);
               } catch (RemarshalException ex) {
                  continue;
               } finally {
                  this._releaseReply(in);
               }
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            }
         }

         ServantObject servantObject = this._servant_preinvoke("findAll", monitorHomeClass != null ? monitorHomeClass : (monitorHomeClass = loadClass("com.ibm.btb.cms.entity.MonitorHome")));
         if (servantObject == null) {
            return this.findAll();
         }

         Enumeration enumeration;
         try {
            MonitorHome servant = (MonitorHome)servantObject.servant;
            Enumeration result = servant.findAll();
            // The servant's Enumeration is copied, so the caller iterates its own copy rather than
            // the servant's instance.
            enumeration = (Enumeration)Util.copyObject(result, this._orb());
         } catch (Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
            if (exCopy instanceof FinderException) {
               throw (FinderException)exCopy;
            }

            // Only FinderException is declared, so every other exception from the servant takes
            // this wrapping path.
            throw Util.wrapException(exCopy);
         } finally {
            this._servant_postinvoke(servantObject);
         }

         return enumeration;
      }
   }

   /**
    * Unlike the String-keyed finders, this one takes a MonitorPK object, and on the local path it
    * copies that object before the servant sees it.
    */
   public Monitor findByPrimaryKey(MonitorPK primaryKey) throws RemoteException, FinderException {
      while(true) {
         if (!Util.isLocal(this)) {
            try {
               InputStream in = null;
               try {
                  OutputStream out = (OutputStream)this._request("findByPrimaryKey", true);
                  // MonitorPK is written as a value, so its state travels in the request itself.
                  out.write_value(primaryKey, monitorPKClass != null ? monitorPKClass : (monitorPKClass = loadClass("com.ibm.btb.cms.entity.MonitorPK")));
                  in = (InputStream)this._invoke(out);
                  Monitor result = (Monitor)in.read_Object(monitorClass != null ? monitorClass : (monitorClass = loadClass("com.ibm.btb.cms.entity.Monitor")));
                  return result;
               } catch (ApplicationException ex) {
                  in = (InputStream)ex.getInputStream();
                  String repositoryId = in.read_string();
                  if (repositoryId.equals("IDL:javax/ejb/FinderEx:1.0")) {
                     throw (FinderException)in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
                  }

                  throw new UnexpectedException(repositoryId);
               } catch (RemarshalException ex) {
                  continue;
               } finally {
                  this._releaseReply(in);
               }
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            }
         }

         ServantObject servantObject = this._servant_preinvoke("findByPrimaryKey", monitorHomeClass != null ? monitorHomeClass : (monitorHomeClass = loadClass("com.ibm.btb.cms.entity.MonitorHome")));
         if (servantObject == null) {
            return this.findByPrimaryKey(primaryKey);
         }

         Monitor monitor;
         try {
            MonitorHome servant = (MonitorHome)servantObject.servant;
            // The key is copied before the call so the servant cannot alter the caller's
            // MonitorPK. This matches the by-value behaviour of the remote path.
            MonitorPK primaryKeyCopy = (MonitorPK)Util.copyObject(primaryKey, this._orb());
            Monitor result = servant.findByPrimaryKey(primaryKeyCopy);
            monitor = (Monitor)Util.copyObject(result, this._orb());
         } catch (Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
            if (exCopy instanceof FinderException) {
               throw (FinderException)exCopy;
            }

            throw Util.wrapException(exCopy);
         } finally {
            this._servant_postinvoke(servantObject);
         }

         return monitor;
      }
   }

   /**
    * Same flow as findByUID under a different operation name. FinderException is the only
    * application exception mapped here, so a cmsException ID in the reply would surface as
    * UnexpectedException.
    */
   public Monitor findByPrimaryKeyForUpdate(String key) throws FinderException, RemoteException {
      while(true) {
         if (!Util.isLocal(this)) {
            try {
               InputStream in = null;
               try {
                  OutputStream out = (OutputStream)this._request("findByPrimaryKeyForUpdate", true);
                  out.write_value(key, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                  in = (InputStream)this._invoke(out);
                  Monitor result = (Monitor)in.read_Object(monitorClass != null ? monitorClass : (monitorClass = loadClass("com.ibm.btb.cms.entity.Monitor")));
                  return result;
               } catch (ApplicationException ex) {
                  in = (InputStream)ex.getInputStream();
                  String repositoryId = in.read_string();
                  if (repositoryId.equals("IDL:javax/ejb/FinderEx:1.0")) {
                     throw (FinderException)in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
                  }

                  throw new UnexpectedException(repositoryId);
               } catch (RemarshalException ex) {
                  continue;
               } finally {
                  this._releaseReply(in);
               }
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            }
         }

         ServantObject servantObject = this._servant_preinvoke("findByPrimaryKeyForUpdate", monitorHomeClass != null ? monitorHomeClass : (monitorHomeClass = loadClass("com.ibm.btb.cms.entity.MonitorHome")));
         if (servantObject == null) {
            return this.findByPrimaryKeyForUpdate(key);
         }

         Monitor monitor;
         try {
            MonitorHome servant = (MonitorHome)servantObject.servant;
            Monitor result = servant.findByPrimaryKeyForUpdate(key);
            monitor = (Monitor)Util.copyObject(result, this._orb());
         } catch (Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
            if (exCopy instanceof FinderException) {
               throw (FinderException)exCopy;
            }

            throw Util.wrapException(exCopy);
         } finally {
            this._servant_postinvoke(servantObject);
         }

         return monitor;
      }
   }

   /**
    * findByUID: a String argument, a remote Monitor reference as the result, and FinderException
    * as the only declared application exception.
    */
   public Monitor findByUID(String uid) throws RemoteException, FinderException {
      while(true) {
         if (!Util.isLocal(this)) {
            try {
               InputStream in = null;
               try {
                  OutputStream out = (OutputStream)this._request("findByUID", true);
                  out.write_value(uid, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                  in = (InputStream)this._invoke(out);
                  Monitor result = (Monitor)in.read_Object(monitorClass != null ? monitorClass : (monitorClass = loadClass("com.ibm.btb.cms.entity.Monitor")));
                  return result;
               } catch (ApplicationException ex) {
                  in = (InputStream)ex.getInputStream();
                  String repositoryId = in.read_string();
                  if (repositoryId.equals("IDL:javax/ejb/FinderEx:1.0")) {
                     throw (FinderException)in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
                  }

                  throw new UnexpectedException(repositoryId);
               } catch (RemarshalException ex) {
                  continue;
               } finally {
                  this._releaseReply(in);
               }
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            }
         }

         ServantObject servantObject = this._servant_preinvoke("findByUID", monitorHomeClass != null ? monitorHomeClass : (monitorHomeClass = loadClass("com.ibm.btb.cms.entity.MonitorHome")));
         if (servantObject == null) {
            return this.findByUID(uid);
         }

         Monitor monitor;
         try {
            MonitorHome servant = (MonitorHome)servantObject.servant;
            Monitor result = servant.findByUID(uid);
            monitor = (Monitor)Util.copyObject(result, this._orb());
         } catch (Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
            if (exCopy instanceof FinderException) {
               throw (FinderException)exCopy;
            }

            throw Util.wrapException(exCopy);
         } finally {
            this._servant_postinvoke(servantObject);
         }

         return monitor;
      }
   }

   /**
    * The EJBHome metadata getter is sent under the operation name _get_EJBMetaData, the RMI-IIOP
    * name for a property read, and it declares no application exceptions.
    */
   public EJBMetaData getEJBMetaData() throws RemoteException {
      while(true) {
         if (!Util.isLocal(this)) {
            try {
               InputStream in = null;
               try {
                  org.omg.CORBA.portable.OutputStream out = this._request("_get_EJBMetaData", true);
                  in = (InputStream)this._invoke(out);
                  EJBMetaData result = (EJBMetaData)in.read_value(ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
                  return result;
               } catch (ApplicationException ex) {
                  in = (InputStream)ex.getInputStream();
                  String repositoryId = in.read_string();
                  // With no declared exceptions, every application exception reply ends up as an
                  // UnexpectedException.
                  throw new UnexpectedException(repositoryId);
               } catch (RemarshalException ex) {
                  continue;
               } finally {
                  this._releaseReply(in);
               }
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            }
         }

         // The expected servant type here is EJBHome, not MonitorHome, because this operation
         // comes from EJBHome. The same holds for getHomeHandle and both remove methods.
         ServantObject servantObject = this._servant_preinvoke("_get_EJBMetaData", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
         if (servantObject == null) {
            return this.getEJBMetaData();
         }

         EJBMetaData metaData;
         try {
            EJBHome servant = (EJBHome)servantObject.servant;
            EJBMetaData result = servant.getEJBMetaData();
            metaData = (EJBMetaData)Util.copyObject(result, this._orb());
         } catch (Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
            throw Util.wrapException(exCopy);
         } finally {
            this._servant_postinvoke(servantObject);
         }

         return metaData;
      }
   }

   public HomeHandle getHomeHandle() throws RemoteException {
      while(true) {
         if (!Util.isLocal(this)) {
            try {
               InputStream in = null;
               try {
                  org.omg.CORBA.portable.OutputStream out = this._request("_get_homeHandle", true);
                  in = (InputStream)this._invoke(out);
                  // HomeHandle is read as an abstract interface, because such a value may arrive
                  // either as an object reference or as a serialized value.
                  HomeHandle result = (HomeHandle)in.read_abstract_interface(homeHandleClass != null ? homeHandleClass : (homeHandleClass = loadClass("javax.ejb.HomeHandle")));
                  return result;
               } catch (ApplicationException ex) {
                  in = (InputStream)ex.getInputStream();
                  String repositoryId = in.read_string();
                  throw new UnexpectedException(repositoryId);
               } catch (RemarshalException ex) {
                  continue;
               } finally {
                  this._releaseReply(in);
               }
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            }
         }

         ServantObject servantObject = this._servant_preinvoke("_get_homeHandle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
         if (servantObject == null) {
            return this.getHomeHandle();
         }

         HomeHandle homeHandle;
         try {
            EJBHome servant = (EJBHome)servantObject.servant;
            HomeHandle result = servant.getHomeHandle();
            homeHandle = (HomeHandle)Util.copyObject(result, this._orb());
         } catch (Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
            throw Util.wrapException(exCopy);
         } finally {
            this._servant_postinvoke(servantObject);
         }

         return homeHandle;
      }
   }

   /**
    * remove by primary key: the key's static type is Object, so it is written as a CORBA any that
    * carries its runtime type.
    */
   public void remove(Object primaryKey) throws RemoteException, RemoveException {
      while(true) {
         if (!Util.isLocal(this)) {
            try {
               InputStream in = null;
               try {
                  // The parameter type is appended to the operation name to tell the two
                  // overloaded remove operations apart on the wire.
                  org.omg.CORBA.portable.OutputStream out = this._request("remove__java_lang_Object", true);
                  Util.writeAny(out, primaryKey);
                  // This void operation reads nothing from the reply. The return still passes
                  // through the finally block, where in is null.
                  this._invoke(out);
                  return;
               } catch (ApplicationException ex) {
                  in = (InputStream)ex.getInputStream();
                  String repositoryId = in.read_string();
                  if (repositoryId.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                     throw (RemoveException)in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                  }

                  throw new UnexpectedException(repositoryId);
               } catch (RemarshalException ex) {
                  continue;
               } finally {
                  this._releaseReply(in);
               }
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            }
         }

         ServantObject servantObject = this._servant_preinvoke("remove__java_lang_Object", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
         if (servantObject == null) {
            this.remove(primaryKey);
            return;
         }

         try {
            EJBHome servant = (EJBHome)servantObject.servant;
            // The primary key is copied before the servant receives it, so the servant's remove
            // never sees the caller's own instance.
            Object primaryKeyCopy = Util.copyObject(primaryKey, this._orb());
            servant.remove(primaryKeyCopy);
         } catch (Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
            if (exCopy instanceof RemoveException) {
               throw (RemoveException)exCopy;
            }

            throw Util.wrapException(exCopy);
         } finally {
            this._servant_postinvoke(servantObject);
         }

         return;
      }
   }

   /**
    * remove by Handle follows the same steps as remove(Object), except that the handle is written
    * as an abstract object instead of an any.
    */
   public void remove(Handle handle) throws RemoteException, RemoveException {
      while(true) {
         if (!Util.isLocal(this)) {
            try {
               InputStream in = null;
               try {
                  org.omg.CORBA.portable.OutputStream out = this._request("remove__javax_ejb_Handle", true);
                  // writeAbstractObject sends the Handle either as a reference or by value,
                  // depending on its runtime type.
                  Util.writeAbstractObject(out, handle);
                  this._invoke(out);
                  return;
               } catch (ApplicationException ex) {
                  in = (InputStream)ex.getInputStream();
                  String repositoryId = in.read_string();
                  if (repositoryId.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                     throw (RemoveException)in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                  }

                  throw new UnexpectedException(repositoryId);
               } catch (RemarshalException ex) {
                  continue;
               } finally {
                  this._releaseReply(in);
               }
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            }
         }

         ServantObject servantObject = this._servant_preinvoke("remove__javax_ejb_Handle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
         if (servantObject == null) {
            this.remove(handle);
            return;
         }

         try {
            EJBHome servant = (EJBHome)servantObject.servant;
            // The Handle is copied before the servant sees it, just as the other remove copies the
            // primary key.
            Handle handleCopy = (Handle)Util.copyObject(handle, this._orb());
            servant.remove(handleCopy);
         } catch (Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
            if (exCopy instanceof RemoveException) {
               throw (RemoveException)exCopy;
            }

            throw Util.wrapException(exCopy);
         } finally {
            this._servant_postinvoke(servantObject);
         }

         return;
      }
   }
}
