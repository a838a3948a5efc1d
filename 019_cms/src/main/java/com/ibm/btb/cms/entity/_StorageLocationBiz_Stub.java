/*
 * Client-side proxy for the StorageLocationBiz remote interface, using RMI over IIOP. Each of the
 * three business methods first asks Util.isLocal whether the target runs in the same ORB. If it
 * does not, the method marshals its arguments into a CORBA request, invokes it and unmarshals the
 * reply. If it does, the method gets the servant through _servant_preinvoke and calls it directly,
 * copying objects across with Util.copyObject. The lazily loaded Class fields and loadClass are
 * shared by all methods, and every servant call is closed by _servant_postinvoke in a finally
 * block.
 */
package com.ibm.btb.cms.entity;

import javax.rmi.CORBA.Util;

public class _StorageLocationBiz_Stub
    extends javax.rmi.CORBA.Stub
    implements com.ibm.btb.cms.entity.StorageLocationBiz, java.rmi.Remote
{
  
  /**
   * Holds the one repository ID that this stub reports as its supported interface.
   */
  private static final String _type_ids[] = {
    "RMI:com.ibm.btb.cms.entity.StorageLocationBiz:0000000000000000"};
  
  /**
   * Returns the shared static array itself, not a copy.
   */
  public String[] _ids()
  {
    return _type_ids;
  }
  
  
  /**
   * Cached Class objects, null until first needed; each use site loads the class through loadClass
   * and stores it, with no locking, so concurrent first uses may simply repeat the assignment.
   */
  static java.lang.Class class$com$ibm$btb$common$SLocInfo4Server;
  static java.lang.Class class$com$ibm$btb$cms$entity$StorageLocationBiz;
  static java.lang.Class class$com$ibm$btb$common$cmsException;
  static java.lang.Class class$java$lang$String;
  
  /**
   * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, keeping its
   * message, so it can be used inside the inline field-caching expressions.
   */
  static java.lang.Class loadClass(String className)
  {
    try {
      return java.lang.Class.forName(className);
    } catch (java.lang.ClassNotFoundException cNFE) {
      throw new java.lang.NoClassDefFoundError(cNFE.getMessage());
    }
  }
  
  
  public com.ibm.btb.common.SLocInfo4Server getSLocInfo()
    throws java.rmi.RemoteException
  {
    // A true result means the servant is colocated, so the local branch below skips marshalling.
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
          // The true flag requests a reply; the operation name must match what the server side
          // dispatches on.
          org.omg.CORBA.portable.OutputStream out = _request("_get_SLocInfo",true);
          in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
          // Passing the Class tells the ORB which value type to unmarshal the reply into.
          com.ibm.btb.common.SLocInfo4Server $result = (com.ibm.btb.common.SLocInfo4Server)in.read_value((class$com$ibm$btb$common$SLocInfo4Server != null ? class$com$ibm$btb$common$SLocInfo4Server : (class$com$ibm$btb$common$SLocInfo4Server = loadClass("com.ibm.btb.common.SLocInfo4Server"))));
          return $result;
        } catch(org.omg.CORBA.portable.ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
          // The getter declares no application exception, so any user exception ID is surfaced as
          // UnexpectedException carrying that ID.
          String _id = in.read_string();
          throw new java.rmi.UnexpectedException(_id);
        } catch(org.omg.CORBA.portable.RemarshalException rm) {
          // RemarshalException asks for the request to be sent again, so the whole method is
          // re-entered, including the isLocal check.
          return getSLocInfo();
        } finally {
          _releaseReply(in);
        }
      } catch (org.omg.CORBA.SystemException ex) {
        // CORBA system exceptions are mapped to the matching RemoteException subclass for RMI
        // callers.
        throw Util.mapSystemException(ex);
      }
    }
    else {
      // A null ServantObject means the servant cannot be used locally right now, so the call is
      // retried from the top.
      org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_SLocInfo", (class$com$ibm$btb$cms$entity$StorageLocationBiz != null ? class$com$ibm$btb$cms$entity$StorageLocationBiz : (class$com$ibm$btb$cms$entity$StorageLocationBiz = loadClass("com.ibm.btb.cms.entity.StorageLocationBiz"))));
      if (so == null) {
        return getSLocInfo();
      }
      try
        {
          com.ibm.btb.common.SLocInfo4Server result = ((com.ibm.btb.cms.entity.StorageLocationBiz)so.servant).getSLocInfo();
          // The result is copied so the caller never shares a mutable object with the servant.
          com.ibm.btb.common.SLocInfo4Server $r = (com.ibm.btb.common.SLocInfo4Server) Util.copyObject(result, _orb());
          return $r;
        }
      catch (Throwable ex)
        {
          // The thrown object is copied first, then converted by Util.wrapException into an
          // exception the caller can receive.
          Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
          throw Util.wrapException(exCopy);
        }
      finally
        {
          // Must pair with every successful _servant_preinvoke, whether the servant call returned
          // or threw.
          _servant_postinvoke(so);
        }
    }
  }
    
  public void setLastModified(long milliSec,java.lang.String tblName)
    throws java.rmi.RemoteException
  {
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
          // Arguments are written in declaration order, a long followed by a String, and the
          // receiving side must read them in the same order.
          org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("setLastModified",true);
          out.write_longlong(milliSec);
          // The String goes out as a value type, so a null tblName can be marshalled.
          out.write_value(tblName, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String"))));
          _invoke(out);
        } catch(org.omg.CORBA.portable.ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
          String _id = in.read_string();
          throw new java.rmi.UnexpectedException(_id);
        } catch(org.omg.CORBA.portable.RemarshalException rm) {
          // After the recursive retry, control falls through the catch and the method returns
          // normally.
          setLastModified(milliSec,tblName);
        } finally {
          _releaseReply(in);
        }
      } catch (org.omg.CORBA.SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    }
    else {
      org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("setLastModified", (class$com$ibm$btb$cms$entity$StorageLocationBiz != null ? class$com$ibm$btb$cms$entity$StorageLocationBiz : (class$com$ibm$btb$cms$entity$StorageLocationBiz = loadClass("com.ibm.btb.cms.entity.StorageLocationBiz"))));
      if (so == null) {
        // The return keeps the servant code below from running with a null ServantObject.
        setLastModified(milliSec,tblName);
        return;
      }
      try
        {
          ((com.ibm.btb.cms.entity.StorageLocationBiz)so.servant).setLastModified(milliSec,tblName);
        }
      catch (Throwable ex)
        {
          Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
          throw Util.wrapException(exCopy);
        }
      finally
        {
          _servant_postinvoke(so);
        }
    }
  }
    
  public void setSLocInfo(com.ibm.btb.common.SLocInfo4Server slinfo,boolean set_last_modified,long check_last_modified,boolean always_set_sloc)
    throws com.ibm.btb.common.cmsException
      , java.rmi.RemoteException
  {
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("setSLocInfo",true);
          out.write_value(slinfo, (class$com$ibm$btb$common$SLocInfo4Server != null ? class$com$ibm$btb$common$SLocInfo4Server : (class$com$ibm$btb$common$SLocInfo4Server = loadClass("com.ibm.btb.common.SLocInfo4Server"))));
          out.write_boolean(set_last_modified);
          out.write_longlong(check_last_modified);
          out.write_boolean(always_set_sloc);
          _invoke(out);
        } catch(org.omg.CORBA.portable.ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
          String _id = in.read_string();
          // Only cmsException is recognised as a declared user exception; its body is read as a
          // value and rethrown, and any other ID becomes UnexpectedException.
          if (_id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
            throw (com.ibm.btb.common.cmsException)in.read_value(class$com$ibm$btb$common$cmsException != null ? class$com$ibm$btb$common$cmsException : (class$com$ibm$btb$common$cmsException = loadClass("com.ibm.btb.common.cmsException")));
          else
            throw new java.rmi.UnexpectedException(_id);
        } catch(org.omg.CORBA.portable.RemarshalException rm) {
          setSLocInfo(slinfo,set_last_modified,check_last_modified,always_set_sloc);
        } finally {
          _releaseReply(in);
        }
      } catch (org.omg.CORBA.SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    }
    else {
      org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("setSLocInfo", (class$com$ibm$btb$cms$entity$StorageLocationBiz != null ? class$com$ibm$btb$cms$entity$StorageLocationBiz : (class$com$ibm$btb$cms$entity$StorageLocationBiz = loadClass("com.ibm.btb.cms.entity.StorageLocationBiz"))));
      if (so == null) {
        setSLocInfo(slinfo,set_last_modified,check_last_modified,always_set_sloc);
        return;
      }
      try
        {
          // Only slinfo is copied, because the other three arguments are primitives passed by
          // value.
          com.ibm.btb.common.SLocInfo4Server slinfoCopy = (com.ibm.btb.common.SLocInfo4Server) Util.copyObject(slinfo, _orb());
          ((com.ibm.btb.cms.entity.StorageLocationBiz)so.servant).setSLocInfo(slinfoCopy,set_last_modified,check_last_modified,always_set_sloc);
        }
      catch (Throwable ex)
        {
          Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
          // The declared checked cmsException is rethrown unchanged; anything else goes through
          // wrapException.
          if (exCopy instanceof com.ibm.btb.common.cmsException) {
            throw (com.ibm.btb.common.cmsException)exCopy;
          }
          throw Util.wrapException(exCopy);
        }
      finally
        {
          _servant_postinvoke(so);
        }
    }
  }
    
}
