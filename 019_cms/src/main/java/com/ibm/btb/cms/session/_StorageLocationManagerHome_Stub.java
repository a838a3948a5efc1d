/*
 * Acts as the client-side proxy for the storage location manager's EJB home, using RMI over IIOP
 * through the CORBA stub base class. Each operation first asks Util.isLocal whether the target
 * lives in this ORB. If it does, the stub calls the servant directly between _servant_preinvoke
 * and _servant_postinvoke, copying arguments, results and exceptions with Util.copyObject so the
 * caller sees pass-by-value semantics. Otherwise it marshals a request under the operation's IDL
 * name, invokes it and unmarshals the reply. Application exceptions are mapped back by repository
 * id, a RemarshalException reruns the whole call, and CORBA system exceptions become
 * RemoteExceptions through Util.mapSystemException.
 */
package com.ibm.btb.cms.session;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _StorageLocationManagerHome_Stub extends Stub implements StorageLocationManagerHome {

   /**
    * Repository ids this stub supports, with the home interface first and its EJBHome base second;
    * _ids hands out this same array rather than a copy.
    */
   private static final String __ids[] =
      { 
         "RMI:com.ibm.btb.cms.session.StorageLocationManagerHome:0000000000000000", 
         "RMI:javax.ejb.EJBHome:0000000000000000" 
      };

   /**
    * These Class objects are looked up through loadClass on first use and reused afterwards. Each
    * is read and assigned in one conditional expression at its call sites, so a null field only
    * means it has not been needed yet.
    */
   static Class removeExceptionClass;
   static Class ejbHomeClass;
   static Class ejbMetaDataClass;
   static Class homeHandleClass;
   static Class storageLocationManagerClass;
   static Class createExceptionClass;
   static Class storageLocationManagerHomeClass;

   public String[] _ids() {
      return __ids;
   }

   /**
    * Turns the checked ClassNotFoundException into NoClassDefFoundError so the lookup can sit
    * inside an expression without a throws clause; the error keeps only the original message.
    */
   static Class loadClass(String s) {
      try {
         return Class.forName(s);
      } catch (ClassNotFoundException classnotfoundexception) {
         throw new NoClassDefFoundError(classnotfoundexception.getMessage());
      }
   }

   /**
    * Creates a bean through the home and returns a remote StorageLocationManager reference;
    * CreateException is the only application exception passed through as itself.
    */
   public StorageLocationManager create() throws RemoteException, CreateException {
      if (Util.isLocal(this)) {        
         ServantObject servantobject = _servant_preinvoke("create", storageLocationManagerHomeClass != null ? storageLocationManagerHomeClass : (storageLocationManagerHomeClass = loadClass("com.ibm.btb.cms.session.StorageLocationManagerHome")));
         
         // A null servant means the local shortcut is unavailable for this call, so the method
         // starts over and repeats the isLocal test.
         if (servantobject == null) {
            return create();
         }
         try {
             
            StorageLocationManager storagelocationmanager;
            try {
               StorageLocationManagerHome _ejb_obj = (StorageLocationManagerHome) servantobject.servant;
               StorageLocationManager _ejb_result = _ejb_obj.create();
               // The result is copied through the ORB so the caller never shares an object with
               // the servant, just as it would not across a real remote call.
               storagelocationmanager = (StorageLocationManager) Util.copyObject(_ejb_result, _orb());
            } catch (Throwable throwable) {
               // The thrown object is copied for the same reason. Only CreateException keeps its
               // type; anything else is converted by Util.wrapException into the exception a
               // remote caller would see.
               Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
               if (throwable1 instanceof CreateException) {
                  throw (CreateException) throwable1;
               }
               throw Util.wrapException(throwable1);
            }
            return storagelocationmanager;
         } finally {
            // Runs whether the servant call returned or threw, so every successful preinvoke is
            // paired with a postinvoke.
            _servant_postinvoke(servantobject);
         }
      }
      
      try {
         
         InputStream inputStream = null;
         try {
            // True asks for a reply; create takes no arguments, so nothing else is written to the
            // request.
            OutputStream outputStream = (OutputStream) this._request("create", true);

            inputStream = (InputStream) this._invoke(outputStream);


            // The reply carries an object reference, so it is read with read_Object against the
            // remote interface class.
            StorageLocationManager storagelocationmanager = (StorageLocationManager) inputStream.read_Object(storageLocationManagerClass != null ? storageLocationManagerClass : (storageLocationManagerClass = loadClass("com.ibm.btb.cms.session.StorageLocationManager")));
            
            
            return storagelocationmanager;
             
         } catch (ApplicationException applicationexception) {
            // The reply stream of an application exception starts with the exception's repository
            // id, which decides how the rest is read; any id other than the CreateException one is
            // reported as an UnexpectedException carrying that id.
            inputStream = (InputStream) applicationexception.getInputStream();
            String s = inputStream.read_string();
            if (s.equals("IDL:javax/ejb/CreateEx:1.0")) {
               throw (CreateException) inputStream.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
            } else {
               throw new UnexpectedException(s);
            }
         } catch (RemarshalException remarshalexception) {
            // The ORB has asked for the request to be sent again, so the call is simply repeated,
            // including the isLocal check.
            StorageLocationManager storagelocationmanager1 = create();
            return storagelocationmanager1;
         } finally {
            // Frees the reply stream on every path; it stays null on the remarshal path and when
            // _invoke fails with a system exception.
            this._releaseReply(inputStream);
         }
      } catch (SystemException systemexception) {
         // Converts a CORBA system exception from either request or reply handling into the
         // RemoteException form the method declares.
         throw Util.mapSystemException(systemexception);
      }
   }

   /**
    * Returns the bean's metadata. EJBHome declares no application exception for it, so any id read
    * from an ApplicationException reply becomes an UnexpectedException.
    */
   public EJBMetaData getEJBMetaData() throws RemoteException {
      if (Util.isLocal(this)) {         
         ServantObject servantobject = _servant_preinvoke("_get_EJBMetaData", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
         
         if (servantobject == null) {
            return getEJBMetaData();
         }
         try {
             
            EJBMetaData ejbmetadata;
            try {
               EJBHome _ejb_obj = (EJBHome) servantobject.servant;
               EJBMetaData _ejb_result = _ejb_obj.getEJBMetaData();
               ejbmetadata = (EJBMetaData) Util.copyObject(_ejb_result, _orb());
            } catch (Throwable throwable) {
               Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
               throw Util.wrapException(throwable1);
            }
            return ejbmetadata;
         } finally {
            _servant_postinvoke(servantobject);
         }
      }
      
      try {
         InputStream inputStream = null;
         try {
            // The operation name follows the Java-to-IDL convention for a property getter, here
            // getEJBMetaData.
            OutputStream outputStream = (OutputStream) this._request("_get_EJBMetaData", true);

            inputStream = (InputStream) this._invoke(outputStream);


            // EJBMetaData travels as a serializable value, so it is read with read_value rather
            // than as an object reference.
            EJBMetaData ejbmetadata = (EJBMetaData) inputStream.read_value(ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
             
            return ejbmetadata;
         } catch (ApplicationException applicationexception) {
            inputStream = (InputStream) applicationexception.getInputStream();
            String s = inputStream.read_string();
            throw new UnexpectedException(s);
         } catch (RemarshalException remarshalexception) {
            EJBMetaData ejbmetadata1 = getEJBMetaData();
            return ejbmetadata1;
         } finally {
            this._releaseReply(inputStream);
         }
      } catch (SystemException systemexception) {
         throw Util.mapSystemException(systemexception);
      }
   }

   /**
    * Returns a handle that can later locate this home again, using the same local and remote paths
    * as getEJBMetaData.
    */
   public HomeHandle getHomeHandle() throws RemoteException {
      if (Util.isLocal(this)) {
         
         
         ServantObject servantobject = _servant_preinvoke("_get_homeHandle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
         
         if (servantobject == null) {
            return getHomeHandle();
         }
         try {
             
            HomeHandle homehandle;
            try {
               EJBHome _ejb_obj = (EJBHome) servantobject.servant;
               HomeHandle _ejb_result = _ejb_obj.getHomeHandle();
               homehandle = (HomeHandle) Util.copyObject(_ejb_result, _orb());
            } catch (Throwable throwable) {
               Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
               throw Util.wrapException(throwable1);
            }
            return homehandle;
         } finally {
            _servant_postinvoke(servantobject);
         }
      }
      
      try {
         InputStream inputStream = null;
         try {
            OutputStream outputStream = (OutputStream) this._request("_get_homeHandle", true);

            inputStream = (InputStream) this._invoke(outputStream);


            // HomeHandle is an abstract interface in the IDL mapping, so the reply may hold either
            // an object reference or a value, and read_abstract_interface accepts both.
            HomeHandle homehandle = (HomeHandle) inputStream.read_abstract_interface(homeHandleClass != null ? homeHandleClass : (homeHandleClass = loadClass("javax.ejb.HomeHandle")));
             
            return homehandle;
         } catch (ApplicationException applicationexception) {
            inputStream = (InputStream) applicationexception.getInputStream();
            String s = inputStream.read_string();
            throw new UnexpectedException(s);
         } catch (RemarshalException remarshalexception) {
            HomeHandle homehandle1 = getHomeHandle();
            return homehandle1;
         } finally {
            this._releaseReply(inputStream);
         }
      } catch (SystemException systemexception) {
         throw Util.mapSystemException(systemexception);
      }
   }

   /**
    * Removes a bean identified by its primary key; RemoveException keeps its type, while other
    * failures are wrapped or mapped.
    */
   public void remove(Object obj) throws RemoteException, RemoveException {
      if (Util.isLocal(this)) {          
         // The operation name carries the parameter type to tell this overload apart from
         // remove(Handle).
         ServantObject servantobject = _servant_preinvoke("remove__java_lang_Object", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
         
         if (servantobject == null) {
            remove(obj);
            return;
         }
         try {
             
            try {
               // The key is copied before the servant sees it, so changes the bean makes cannot
               // reach the caller's object.
               Object _ejb_arg0 = Util.copyObject(obj, _orb());
               EJBHome _ejb_obj = (EJBHome) servantobject.servant;
               _ejb_obj.remove(_ejb_arg0);
            } catch (Throwable throwable) {
               Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
               if (throwable1 instanceof RemoveException) {
                  throw (RemoveException) throwable1;
               }
               throw Util.wrapException(throwable1);
            }
            return;
         } finally {
            _servant_postinvoke(servantobject);
         }
      }
      
      try {
         InputStream inputStream = null;
         try {
            OutputStream outputStream = (OutputStream) this._request("remove__java_lang_Object", true);
            // The key's static type is Object, so it is written as a CORBA any, which carries its
            // own type information.
            Util.writeAny(outputStream, obj);
            // The reply body is empty and only exceptions from _invoke matter, so inputStream
            // stays null on success.
            this._invoke(outputStream);
            return;
         } catch (ApplicationException applicationexception) {
            inputStream = (InputStream) applicationexception.getInputStream();
            String s = inputStream.read_string();
            if (s.equals("IDL:javax/ejb/RemoveEx:1.0")) {
               throw (RemoveException) inputStream.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
            } else {
               throw new UnexpectedException(s);
            }
         } catch (RemarshalException remarshalexception) {
            remove(obj);
            return;
         } finally {
            this._releaseReply(inputStream);
         }
      } catch (SystemException systemexception) {
         throw Util.mapSystemException(systemexception);
      }
   }

   /**
    * Removes a bean identified by its handle, mirroring remove(Object) except for the operation
    * name and argument encoding.
    */
   public void remove(Handle handle) throws RemoteException, RemoveException {
      if (Util.isLocal(this)) {               
         ServantObject servantobject = _servant_preinvoke("remove__javax_ejb_Handle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
         if (servantobject == null) {
            remove(handle);
            return;
         }
         try {
             
            try {
               Handle _ejb_arg0 = (Handle) Util.copyObject(handle, _orb());
               EJBHome _ejb_obj = (EJBHome) servantobject.servant;
               _ejb_obj.remove(_ejb_arg0);
            } catch (Throwable throwable) {
               Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
               if (throwable1 instanceof RemoveException) {
                  throw (RemoveException) throwable1;
               }
               throw Util.wrapException(throwable1);
            }
            return;
         } finally {
            _servant_postinvoke(servantobject);
         }
      }
      
      try {
         InputStream inputStream = null;
         try {
            OutputStream outputStream = (OutputStream) this._request("remove__javax_ejb_Handle", true);
            // Like HomeHandle, Handle is written as an abstract object, sending either a reference
            // or a value depending on what the handle is.
            Util.writeAbstractObject(outputStream, handle);
            this._invoke(outputStream);
            return;
         } catch (ApplicationException applicationexception) {
            inputStream = (InputStream) applicationexception.getInputStream();
            String s = inputStream.read_string();
            // Uses the same repository id check as remove(Object); unknown ids still become an
            // UnexpectedException.
            if (s.equals("IDL:javax/ejb/RemoveEx:1.0")) {
               throw (RemoveException) inputStream.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
            } else {
               throw new UnexpectedException(s);
            }
         } catch (RemarshalException remarshalexception) {
            remove(handle);
            return;
         } finally {
            this._releaseReply(inputStream);
         }
      } catch (SystemException systemexception) {
         throw Util.mapSystemException(systemexception);
      }
   }
}
