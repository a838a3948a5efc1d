/*
 * Client-side proxy that lets a caller work with a remote bean that holds a list of categories, an
 * optional flag and modification-tracking fields, through the UsagePIIType interface. Each public
 * method first asks Util.isLocal whether the target lives in the same ORB. If it does not, the
 * method marshals the call over IIOP and reads the reply. If it does, the method calls the servant
 * object directly and copies values so that pass-by-value rules still hold. Class objects needed
 * for marshalling are loaded once on first use and cached in static fields that all methods share.
 */
package com.ibm.btb.pe.data.p3p;

/**
 * Extends javax.rmi.CORBA.Stub, which supplies _request, _invoke, _releaseReply,
 * _servant_preinvoke, _servant_postinvoke and _orb, all used by every method below.
 */
public class _UsagePIIType_Stub extends javax.rmi.CORBA.Stub
  implements com.ibm.btb.pe.data.p3p.UsagePIIType
{
  /**
   * The ORB uses these repository IDs to check that an object reference really supports the
   * interface, for example when narrowing. The shared static array is returned itself, not a copy,
   * so callers must not change it.
   */
  public java.lang.String[] _ids() 
  {
    return __ids;
  }
  /**
   * The first entry is the most derived interface, followed by the interfaces it extends. Only the
   * readable type names carry meaning here; the trailing digits are kept exactly as they stand.
   */
  private static final java.lang.String[] __ids = {
  "RMI:com.ibm.btb.pe.data.p3p.UsagePIIType:0000000000000000",
  "RMI:javax.ejb.EJBObject:0000000000000000",
  "RMI:com.ibm.btb.pe.data.p3p.UsagePIITypeBiz:0000000000000000"
  };
 
  /**
   * These Class fields start as null. Each call site fills one in through loadClass the first time
   * it is needed and reuses it afterwards. Fields are shared across methods, so ejbObjectClass,
   * for example, is loaded by whichever EJBObject operation runs first.
   */
  static java.lang.Class ejbHomeClass;
  static java.lang.Class ejbObjectClass;
  static java.lang.Class removeExceptionClass;
  static java.lang.Class handleClass;
  static java.lang.Class abstractModTrackBizClass;
  static java.lang.Class stringClass;
  static java.lang.Class usagePIITypeBizClass;
  static java.lang.Class arrayListClass;
  /**
   * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so the many inline call
   * sites need no try block and no throws clause.
   */
  static java.lang.Class loadClass(java.lang.String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException ex)
    {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  /**
   * Property getters are sent under the operation name "_get_" plus the property name, following
   * the Java-to-IDL mapping. The same remote/local split, retry and exception handling is repeated
   * in every method below.
   */
  public java.util.ArrayList getCategories() throws java.rmi.RemoteException
  {
    // The locality test is repeated on each call, not cached, so the same stub can switch paths
    // between calls.
    if (!javax.rmi.CORBA.Util.isLocal(this))
    {
      try
      {
        // Declared before the inner try so the finally block can release whichever reply stream
        // was obtained. It stays null if _request or _invoke throws first.
        org.omg.CORBA_2_3.portable.InputStream $in = null;
        try
        {
          org.omg.CORBA.portable.OutputStream $out = _request("_get_categories", true);
          // _invoke sends the request and blocks until the reply arrives. A user exception comes
          // back as ApplicationException and a location forward comes back as RemarshalException.
          $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
          // ArrayList travels as a serializable value type, so read_value needs the expected class
          // to unmarshal it.
          java.util.ArrayList $result = (java.util.ArrayList)$in.read_value(arrayListClass != null ? arrayListClass : (arrayListClass = loadClass("java.util.ArrayList")));
          return $result;
        }
        catch (org.omg.CORBA.portable.ApplicationException $ex)
        {
          // The reply carries the exception's repository ID first. This operation declares no
          // application exceptions, so any ID becomes an UnexpectedException that holds only that
          // ID.
          $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
          String $id = $in.read_string();
          throw new java.rmi.UnexpectedException($id);
        }
        catch (org.omg.CORBA.portable.RemarshalException $rm)
        {
          // The ORB asks for the request to be sent again, for example after the target moved.
          // Re-entering the method rebuilds the request from scratch.
          return getCategories();
        }
        finally
        {
          _releaseReply($in);
        }
      }
      catch (org.omg.CORBA.SystemException ex)
      {
        // Turns CORBA system exceptions, such as communication failures, into the matching
        // java.rmi.RemoteException subclass that the interface declares.
        throw javax.rmi.CORBA.Util.mapSystemException(ex);
      }
    }
    else // optimized local case
    {
      // The class passed here is the type the servant must implement for this operation. For
      // getCategories that is UsagePIITypeBiz, which declares the method.
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_categories", (usagePIITypeBizClass != null ? usagePIITypeBizClass : (usagePIITypeBizClass = loadClass("com.ibm.btb.pe.data.p3p.UsagePIITypeBiz"))));
      // A null ServantObject means the direct call cannot be made right now. The method then
      // starts over from the top, repeating the locality test.
      if (_so == null)
         return getCategories();
      try
      {
        com.ibm.btb.pe.data.p3p.UsagePIITypeBiz _servant = (com.ibm.btb.pe.data.p3p.UsagePIITypeBiz)_so.servant;
        java.util.ArrayList _result = _servant.getCategories();
        // The result is copied through the ORB so the caller gets its own list, as it would over
        // the wire. Without the copy, changes made by the caller would change the servant's state.
        return (java.util.ArrayList)javax.rmi.CORBA.Util.copyObject(_result, _orb());
      }
      catch (java.lang.Throwable ex)
      {
        // The exception is copied for the same reason as results. It is then wrapped so it reaches
        // the caller in the form the remote path would produce.
        java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
        throw javax.rmi.CORBA.Util.wrapException(exCopy);
      }
      finally
      {
        // Runs on success and on failure, so every successful _servant_preinvoke is matched by
        // exactly one postinvoke.
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Returns the bean's home reference. Unlike the list above, the home is a remote object, so the
   * reply is read as an object reference, not a value.
   */
  public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException
  {
    if (!javax.rmi.CORBA.Util.isLocal(this))
    {
      try
      {
        org.omg.CORBA.portable.InputStream $in = null;
        try
        {
          org.omg.CORBA.portable.OutputStream $out = _request("_get_EJBHome", true);
          $in = _invoke($out);
          // read_Object with the EJBHome class builds a stub of that type for the returned
          // reference.
          javax.ejb.EJBHome $result = (javax.ejb.EJBHome)$in.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
          return $result;
        }
        catch (org.omg.CORBA.portable.ApplicationException $ex)
        {
          $in = $ex.getInputStream();
          String $id = $in.read_string();
          throw new java.rmi.UnexpectedException($id);
        }
        catch (org.omg.CORBA.portable.RemarshalException $rm)
        {
          return getEJBHome();
        }
        finally
        {
          _releaseReply($in);
        }
      }
      catch (org.omg.CORBA.SystemException ex)
      {
        throw javax.rmi.CORBA.Util.mapSystemException(ex);
      }
    }
    else // optimized local case
    {
      // getEJBHome is declared on EJBObject, so that class, not the bean's own interface, is the
      // expected servant type.
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBHome", (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
      if (_so == null)
         return getEJBHome();
      try
      {
        javax.ejb.EJBObject _servant = (javax.ejb.EJBObject)_so.servant;
        javax.ejb.EJBHome _result = _servant.getEJBHome();
        return (javax.ejb.EJBHome)javax.rmi.CORBA.Util.copyObject(_result, _orb());
      }
      catch (java.lang.Throwable ex)
      {
        java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
        throw javax.rmi.CORBA.Util.wrapException(exCopy);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * The handle is an abstract interface type, so it may arrive either as an object reference or as
   * a serializable value.
   */
  public javax.ejb.Handle getHandle() throws java.rmi.RemoteException
  {
    if (!javax.rmi.CORBA.Util.isLocal(this))
    {
      try
      {
        org.omg.CORBA_2_3.portable.InputStream $in = null;
        try
        {
          org.omg.CORBA.portable.OutputStream $out = _request("_get_handle", true);
          $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
          // read_abstract_interface reads the union tag first and then the reference or value, so
          // the code works for either encoding.
          javax.ejb.Handle $result = (javax.ejb.Handle)$in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
          return $result;
        }
        catch (org.omg.CORBA.portable.ApplicationException $ex)
        {
          $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
          String $id = $in.read_string();
          throw new java.rmi.UnexpectedException($id);
        }
        catch (org.omg.CORBA.portable.RemarshalException $rm)
        {
          return getHandle();
        }
        finally
        {
          _releaseReply($in);
        }
      }
      catch (org.omg.CORBA.SystemException ex)
      {
        throw javax.rmi.CORBA.Util.mapSystemException(ex);
      }
    }
    else // optimized local case
    {
      // The handle operation also belongs to EJBObject, which shares the cached ejbObjectClass
      // with getEJBHome, getPrimaryKey, isIdentical and remove.
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_handle", (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
      if (_so == null)
         return getHandle();
      try
      {
        javax.ejb.EJBObject _servant = (javax.ejb.EJBObject)_so.servant;
        javax.ejb.Handle _result = _servant.getHandle();
        return (javax.ejb.Handle)javax.rmi.CORBA.Util.copyObject(_result, _orb());
      }
      catch (java.lang.Throwable ex)
      {
        java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
        throw javax.rmi.CORBA.Util.wrapException(exCopy);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * A boolean needs no class lookup, so the remote path reads it straight from the stream.
   */
  public boolean getIsOptional() throws java.rmi.RemoteException
  {
    if (!javax.rmi.CORBA.Util.isLocal(this))
    {
      try
      {
        org.omg.CORBA.portable.InputStream $in = null;
        try
        {
          org.omg.CORBA.portable.OutputStream $out = _request("_get_isOptional", true);
          $in = _invoke($out);
          boolean $result = $in.read_boolean();
          return $result;
        }
        catch (org.omg.CORBA.portable.ApplicationException $ex)
        {
          $in = $ex.getInputStream();
          String $id = $in.read_string();
          throw new java.rmi.UnexpectedException($id);
        }
        catch (org.omg.CORBA.portable.RemarshalException $rm)
        {
          return getIsOptional();
        }
        finally
        {
          _releaseReply($in);
        }
      }
      catch (org.omg.CORBA.SystemException ex)
      {
        throw javax.rmi.CORBA.Util.mapSystemException(ex);
      }
    }
    else // optimized local case
    {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_isOptional", (usagePIITypeBizClass != null ? usagePIITypeBizClass : (usagePIITypeBizClass = loadClass("com.ibm.btb.pe.data.p3p.UsagePIITypeBiz"))));
      if (_so == null)
         return getIsOptional();
      try
      {
        com.ibm.btb.pe.data.p3p.UsagePIITypeBiz _servant = (com.ibm.btb.pe.data.p3p.UsagePIITypeBiz)_so.servant;
        boolean _result = _servant.getIsOptional();
        // Primitives are passed by value in Java already, so the local result is returned without
        // copyObject. getLastModified below does the same.
        return _result;
      }
      catch (java.lang.Throwable ex)
      {
        java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
        throw javax.rmi.CORBA.Util.wrapException(exCopy);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * The Java long maps to an IDL long long, which is why read_longlong is used. Both types are 64
   * bits wide.
   */
  public long getLastModified() throws java.rmi.RemoteException
  {
    if (!javax.rmi.CORBA.Util.isLocal(this))
    {
      try
      {
        org.omg.CORBA.portable.InputStream $in = null;
        try
        {
          org.omg.CORBA.portable.OutputStream $out = _request("_get_lastModified", true);
          $in = _invoke($out);
          long $result = $in.read_longlong();
          return $result;
        }
        catch (org.omg.CORBA.portable.ApplicationException $ex)
        {
          $in = $ex.getInputStream();
          String $id = $in.read_string();
          throw new java.rmi.UnexpectedException($id);
        }
        catch (org.omg.CORBA.portable.RemarshalException $rm)
        {
          return getLastModified();
        }
        finally
        {
          _releaseReply($in);
        }
      }
      catch (org.omg.CORBA.SystemException ex)
      {
        throw javax.rmi.CORBA.Util.mapSystemException(ex);
      }
    }
    else // optimized local case
    {
      // The modification-tracking getters are declared on AbstractModTrackBiz, so the servant is
      // checked and cast to that type.
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_lastModified", (abstractModTrackBizClass != null ? abstractModTrackBizClass : (abstractModTrackBizClass = loadClass("com.ibm.btb.pe.data.AbstractModTrackBiz"))));
      if (_so == null)
         return getLastModified();
      try
      {
        com.ibm.btb.pe.data.AbstractModTrackBiz _servant = (com.ibm.btb.pe.data.AbstractModTrackBiz)_so.servant;
        long _result = _servant.getLastModified();
        return _result;
      }
      catch (java.lang.Throwable ex)
      {
        java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
        throw javax.rmi.CORBA.Util.wrapException(exCopy);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }
  }

  public java.lang.String getLastModifiedPrincipal() throws java.rmi.RemoteException
  {
    if (!javax.rmi.CORBA.Util.isLocal(this))
    {
      try
      {
        org.omg.CORBA_2_3.portable.InputStream $in = null;
        try
        {
          org.omg.CORBA.portable.OutputStream $out = _request("_get_lastModifiedPrincipal", true);
          $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
          // String is read as a value type and may be null. The local path returns the servant's
          // String uncopied, since String objects cannot be changed.
          java.lang.String $result = (java.lang.String)$in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
          return $result;
        }
        catch (org.omg.CORBA.portable.ApplicationException $ex)
        {
          $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
          String $id = $in.read_string();
          throw new java.rmi.UnexpectedException($id);
        }
        catch (org.omg.CORBA.portable.RemarshalException $rm)
        {
          return getLastModifiedPrincipal();
        }
        finally
        {
          _releaseReply($in);
        }
      }
      catch (org.omg.CORBA.SystemException ex)
      {
        throw javax.rmi.CORBA.Util.mapSystemException(ex);
      }
    }
    else // optimized local case
    {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_lastModifiedPrincipal", (abstractModTrackBizClass != null ? abstractModTrackBizClass : (abstractModTrackBizClass = loadClass("com.ibm.btb.pe.data.AbstractModTrackBiz"))));
      if (_so == null)
         return getLastModifiedPrincipal();
      try
      {
        com.ibm.btb.pe.data.AbstractModTrackBiz _servant = (com.ibm.btb.pe.data.AbstractModTrackBiz)_so.servant;
        java.lang.String _result = _servant.getLastModifiedPrincipal();
        return _result;
      }
      catch (java.lang.Throwable ex)
      {
        java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
        throw javax.rmi.CORBA.Util.wrapException(exCopy);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * The primary key's static type is Object, so its runtime type is only known from the reply.
   */
  public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException
  {
    if (!javax.rmi.CORBA.Util.isLocal(this))
    {
      try
      {
        org.omg.CORBA.portable.InputStream $in = null;
        try
        {
          org.omg.CORBA.portable.OutputStream $out = _request("_get_primaryKey", true);
          $in = _invoke($out);
          // readAny reads a CORBA any, which carries its own type code. This lets keys of any
          // serializable or remote type come back.
          java.lang.Object $result = (java.lang.Object)javax.rmi.CORBA.Util.readAny($in);
          return $result;
        }
        catch (org.omg.CORBA.portable.ApplicationException $ex)
        {
          $in = $ex.getInputStream();
          String $id = $in.read_string();
          throw new java.rmi.UnexpectedException($id);
        }
        catch (org.omg.CORBA.portable.RemarshalException $rm)
        {
          return getPrimaryKey();
        }
        finally
        {
          _releaseReply($in);
        }
      }
      catch (org.omg.CORBA.SystemException ex)
      {
        throw javax.rmi.CORBA.Util.mapSystemException(ex);
      }
    }
    else // optimized local case
    {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_primaryKey", (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
      if (_so == null)
         return getPrimaryKey();
      try
      {
        javax.ejb.EJBObject _servant = (javax.ejb.EJBObject)_so.servant;
        java.lang.Object _result = _servant.getPrimaryKey();
        // Primary keys can be mutable objects, so the local result is copied before it is
        // returned.
        return (java.lang.Object)javax.rmi.CORBA.Util.copyObject(_result, _orb());
      }
      catch (java.lang.Throwable ex)
      {
        java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
        throw javax.rmi.CORBA.Util.wrapException(exCopy);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Sends another bean reference and asks the server whether both refer to the same bean.
   */
  public boolean isIdentical(javax.ejb.EJBObject p0) throws java.rmi.RemoteException
  {
    if (!javax.rmi.CORBA.Util.isLocal(this))
    {
      try
      {
        org.omg.CORBA.portable.InputStream $in = null;
        try
        {
          org.omg.CORBA.portable.OutputStream $out = _request("isIdentical", true);
          // The argument is written as a remote object reference. The server therefore compares
          // identities, not copies of state.
          javax.rmi.CORBA.Util.writeRemoteObject($out,p0);
          $in = _invoke($out);
          boolean $result = $in.read_boolean();
          return $result;
        }
        catch (org.omg.CORBA.portable.ApplicationException $ex)
        {
          $in = $ex.getInputStream();
          String $id = $in.read_string();
          throw new java.rmi.UnexpectedException($id);
        }
        catch (org.omg.CORBA.portable.RemarshalException $rm)
        {
          return isIdentical(p0);
        }
        finally
        {
          _releaseReply($in);
        }
      }
      catch (org.omg.CORBA.SystemException ex)
      {
        throw javax.rmi.CORBA.Util.mapSystemException(ex);
      }
    }
    else // optimized local case
    {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isIdentical", (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
      if (_so == null)
         return isIdentical(p0);
      try
      {
        javax.ejb.EJBObject _servant = (javax.ejb.EJBObject)_so.servant;
        // The argument is copied before the servant sees it, matching what the servant would
        // receive over the wire.
        p0 = (javax.ejb.EJBObject)javax.rmi.CORBA.Util.copyObject(p0, _orb());
        boolean _result = _servant.isIdentical(p0);
        return _result;
      }
      catch (java.lang.Throwable ex)
      {
        java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
        throw javax.rmi.CORBA.Util.wrapException(exCopy);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * This is the only method here that declares an application exception, so it is the only one
   * that checks the exception ID instead of always throwing UnexpectedException.
   */
  public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException
  {
    if (!javax.rmi.CORBA.Util.isLocal(this))
    {
      try
      {
        org.omg.CORBA_2_3.portable.InputStream $in = null;
        try
        {
          org.omg.CORBA.portable.OutputStream $out = _request("remove", true);
          // No reply value is read, so $in stays null on success and the finally block releases
          // nothing obtained here.
          _invoke($out);
          return;
        }
        catch (org.omg.CORBA.portable.ApplicationException $ex)
        {
          $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
          String $id = $in.read_string();
          // When the ID names RemoveException, the exception value that follows it in the stream
          // is read and thrown as the declared checked exception. Any other ID becomes
          // UnexpectedException.
          if ($id.equals("IDL:javax/ejb/RemoveEx:1.0"))
            throw (javax.ejb.RemoveException)$in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
          throw new java.rmi.UnexpectedException($id);
        }
        catch (org.omg.CORBA.portable.RemarshalException $rm)
        {
          // After the retried call returns, control leaves the catch and finally blocks and the
          // method ends normally. No result is needed because the method returns void.
          remove();
        }
        finally
        {
          _releaseReply($in);
        }
      }
      catch (org.omg.CORBA.SystemException ex)
      {
        throw javax.rmi.CORBA.Util.mapSystemException(ex);
      }
    }
    else // optimized local case
    {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove", (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
      if (_so == null)
      {
         remove();
         return;
      }
      try
      {
        javax.ejb.EJBObject _servant = (javax.ejb.EJBObject)_so.servant;
        _servant.remove();
        return;
      }
      catch (java.lang.Throwable ex)
      {
        java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
        // A copied RemoveException is thrown unchanged so callers can catch the checked type.
        // Everything else goes through wrapException.
        if (exCopy instanceof javax.ejb.RemoveException)
          throw (javax.ejb.RemoveException)exCopy;
        throw javax.rmi.CORBA.Util.wrapException(exCopy);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Sends a new category list to the bean. The remote and local paths both ensure the bean never
   * holds the caller's own list instance.
   */
  public void setCategories(java.util.ArrayList p0) throws java.rmi.RemoteException
  {
    if (!javax.rmi.CORBA.Util.isLocal(this))
    {
      try
      {
        org.omg.CORBA_2_3.portable.InputStream $in = null;
        try
        {
          // The output stream is cast to the CORBA 2.3 type because write_value is only defined
          // there.
          org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("_set_categories", true);
          // The list is written as a value together with its expected class. The receiver
          // unmarshals its own copy, including the elements.
          $out.write_value((java.io.Serializable)p0,arrayListClass != null ? arrayListClass : (arrayListClass = loadClass("java.util.ArrayList")));
          _invoke($out);
          return;
        }
        catch (org.omg.CORBA.portable.ApplicationException $ex)
        {
          $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
          String $id = $in.read_string();
          throw new java.rmi.UnexpectedException($id);
        }
        catch (org.omg.CORBA.portable.RemarshalException $rm)
        {
          setCategories(p0);
        }
        finally
        {
          _releaseReply($in);
        }
      }
      catch (org.omg.CORBA.SystemException ex)
      {
        throw javax.rmi.CORBA.Util.mapSystemException(ex);
      }
    }
    else // optimized local case
    {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_categories", (usagePIITypeBizClass != null ? usagePIITypeBizClass : (usagePIITypeBizClass = loadClass("com.ibm.btb.pe.data.p3p.UsagePIITypeBiz"))));
      if (_so == null)
      {
         setCategories(p0);
         return;
      }
      try
      {
        com.ibm.btb.pe.data.p3p.UsagePIITypeBiz _servant = (com.ibm.btb.pe.data.p3p.UsagePIITypeBiz)_so.servant;
        // Copying the argument before the call keeps later changes made by the caller, or by the
        // servant, from being seen by the other side.
        p0 = (java.util.ArrayList)javax.rmi.CORBA.Util.copyObject(p0, _orb());
        _servant.setCategories(p0);
        return;
      }
      catch (java.lang.Throwable ex)
      {
        java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
        throw javax.rmi.CORBA.Util.wrapException(exCopy);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * The flag is a primitive, so the remote path writes it with write_boolean and the local path
   * passes it on without copying.
   */
  public void setIsOptional(boolean p0) throws java.rmi.RemoteException
  {
    if (!javax.rmi.CORBA.Util.isLocal(this))
    {
      try
      {
        org.omg.CORBA.portable.InputStream $in = null;
        try
        {
          org.omg.CORBA.portable.OutputStream $out = _request("_set_isOptional", true);
          $out.write_boolean(p0);
          _invoke($out);
          return;
        }
        catch (org.omg.CORBA.portable.ApplicationException $ex)
        {
          $in = $ex.getInputStream();
          String $id = $in.read_string();
          throw new java.rmi.UnexpectedException($id);
        }
        catch (org.omg.CORBA.portable.RemarshalException $rm)
        {
          // After the retry completes, the method falls through and returns normally, just as in
          // remove and setCategories.
          setIsOptional(p0);
        }
        finally
        {
          _releaseReply($in);
        }
      }
      catch (org.omg.CORBA.SystemException ex)
      {
        throw javax.rmi.CORBA.Util.mapSystemException(ex);
      }
    }
    else // optimized local case
    {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_isOptional", (usagePIITypeBizClass != null ? usagePIITypeBizClass : (usagePIITypeBizClass = loadClass("com.ibm.btb.pe.data.p3p.UsagePIITypeBiz"))));
      if (_so == null)
      {
         setIsOptional(p0);
         return;
      }
      try
      {
        com.ibm.btb.pe.data.p3p.UsagePIITypeBiz _servant = (com.ibm.btb.pe.data.p3p.UsagePIITypeBiz)_so.servant;
        _servant.setIsOptional(p0);
        return;
      }
      catch (java.lang.Throwable ex)
      {
        java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
        throw javax.rmi.CORBA.Util.wrapException(exCopy);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }
  }
}
