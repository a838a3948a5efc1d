/*
 * Acts as the client-side proxy for the GeneralPolicyHome interface, turning each home call (the
 * two creates, the finders, the metadata and handle getters, and both removes) into either an IIOP
 * request or a direct call on a servant in the same process. Each method first asks Util.isLocal.
 * When the target is remote, it marshals the arguments into a request, invokes it, and decodes the
 * reply or a declared exception. When the target is co-located, it borrows the servant through
 * _servant_preinvoke and passes results, and some arguments, through Util.copyObject. All methods
 * share the static Class fields, which are filled lazily through loadClass. Retries happen by the
 * method calling itself again, both on RemarshalException and when no servant is handed out.
 */
package com.ibm.btb.pe.data;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;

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
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Builds on the CORBA Stub base, whose _request, _invoke, _releaseReply and servant hooks carry
 * every call made below.
 */
public class _GeneralPolicyHome_Stub
  extends Stub
  implements GeneralPolicyHome
{
  /**
   * Repository ids returned by _ids, with the specific home interface first and the EJBHome base
   * second, so the ORB can tell which remote interfaces this reference supports.
   */
  private static final String[] _type_ids = { "RMI:com.ibm.btb.pe.data.GeneralPolicyHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000" };
  /**
   * Each of these Class fields starts null and is set the first time an expression of the form
   * field != null ? field : (field = loadClass(...)) runs, so later calls skip the name lookup.
   */
  static Class removeExceptionClass;
  static Class ejbHomeClass;
  static Class ejbMetaDataClass;
  static Class homeHandleClass;
  static Class stringClass;
  static Class generalPolicyClass;
  static Class createExceptionClass;
  static Class generalPolicyHomeClass;
  static Class policyPKClass;
  static Class finderExceptionClass;
  static Class collectionClass;
  
  public String[] _ids()
  {
    return _type_ids;
  }
  
  /**
   * Turns a ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so the
   * marshalling expressions need no checked handling and a missing class aborts the invocation
   * outright.
   */
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException notFound)
    {
      throw new NoClassDefFoundError(notFound.getMessage());
    }
  }
  
  /**
   * The remote path sends the operation name create__, which separates this zero-argument create
   * from the eight-argument overload on the wire, and reads back a reference to the new bean.
   */
  public GeneralPolicy create()
    throws CreateException, RemoteException
  {
    // Util.isLocal is false when the stub is not connected to an object in this ORB's process, and
    // then the whole call goes over the wire.
    if (!Util.isLocal(this))
    {
      try
      {
        InputStream in = null;
        try
        {
          // The true flag asks for a response, so _invoke waits until the server answers with a
          // result or an exception.
          OutputStream out = _request("create__", true);
          in = (InputStream)_invoke(out);
          // read_Object rebuilds an object reference for the bean rather than a copy of its state;
          // the Class argument tells the ORB which interface the resulting reference must
          // implement.
          GeneralPolicy policy = (GeneralPolicy)in.read_Object(generalPolicyClass != null ? generalPolicyClass : (generalPolicyClass = loadClass("com.ibm.btb.pe.data.GeneralPolicy")));return policy;
        }
        catch (ApplicationException ex)
        {
          in = (InputStream)ex.getInputStream();
          // A user-exception reply starts with the exception's repository id, and its value
          // follows in the stream, so the id is read first to decide how to decode the rest.
          String id = in.read_string();
          // CreateException is the only declared application exception here, so only its id is
          // decoded into a typed exception; any other id becomes UnexpectedException carrying that
          // id.
          if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
            throw ((CreateException)in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException"))));
          }
          throw new UnexpectedException(id);
        }
        catch (RemarshalException ex)
        {
          // RemarshalException means the ORB wants the request sent again, such as after a
          // location forward, so create is called again to build and send a fresh request.
          return create();
        }
        finally
        {
          // Runs on every exit, including the exception paths, so any reply stream is handed back
          // to the ORB; in is still null if _invoke failed before a reply arrived.
          _releaseReply(in);
        }
      }
      catch (SystemException ex)
      {
        // CORBA system exceptions, such as communication failures, are mapped to RemoteException
        // forms, so callers see only the Java exceptions the method declares.
        throw Util.mapSystemException(ex);
      }
    }
    // Co-located case: asks the ORB for the servant under this operation name, and requires it to
    // implement GeneralPolicyHome.
    ServantObject so = _servant_preinvoke("create__", generalPolicyHomeClass != null ? generalPolicyHomeClass : (generalPolicyHomeClass = loadClass("com.ibm.btb.pe.data.GeneralPolicyHome")));
    // A null ServantObject means the local shortcut can't be used for this call, so the method
    // starts over and re-runs the isLocal check.
    if (so == null) {
      return create();
    }
    try
    {
      GeneralPolicy result = ((GeneralPolicyHome)so.servant).create();
      // The result is passed through Util.copyObject with this stub's ORB, so the caller gets the
      // same by-value treatment a remote call would give.
      GeneralPolicy policy = (GeneralPolicy)Util.copyObject(result, _orb());return policy;
    }
    catch (Throwable ex)
    {
      // The thrown object is copied as well, so the caller never holds an exception instance that
      // is shared with the servant side.
      Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
      if ((exCopy instanceof CreateException)) {
        throw ((CreateException)exCopy);
      }
      // A copied CreateException is rethrown as declared, while anything else goes through
      // Util.wrapException, which converts it into the client-side exception form.
      throw Util.wrapException(exCopy);
    }
    finally
    {
      // Releases the servant obtained by _servant_preinvoke on every exit, including when the
      // servant throws.
      _servant_postinvoke(so);
    }
  }
  
  /**
   * The long operation name spells out the IDL type of each parameter in order, which is how the
   * server tells this overload apart from create().
   */
  public GeneralPolicy create(String arg0, String arg1, String arg2, int arg3, String arg4, long arg5, int arg6, int arg7)
    throws CreateException, RemoteException
  {
    if (!Util.isLocal(this))
    {
      try
      {
        InputStream in = null;
        try
        {
          // The CORBA_2_3 OutputStream is needed for write_value(Object, Class), which sends each
          // String as a value type (WStringValue), a form that can also carry null.
          org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("create__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__long__CORBA_WStringValue__long_long__long__long", true);
          out.write_value(arg0, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
          out.write_value(arg1, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
          out.write_value(arg2, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
          // A Java int maps to IDL long (32 bits) and a Java long maps to IDL long long (64 bits),
          // so arg3, arg6 and arg7 use write_long and arg5 uses write_longlong. For example, arg5
          // = 5000000000 needs more than 32 bits and only survives because it is sent with
          // write_longlong.
          out.write_long(arg3);
          out.write_value(arg4, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
          out.write_longlong(arg5);
          out.write_long(arg6);
          out.write_long(arg7);
          
          in = (InputStream)_invoke(out);
          GeneralPolicy policy = (GeneralPolicy)in.read_Object(generalPolicyClass != null ? generalPolicyClass : (generalPolicyClass = loadClass("com.ibm.btb.pe.data.GeneralPolicy")));return policy;
        }
        catch (ApplicationException ex)
        {
          in = (InputStream)ex.getInputStream();
          String id = in.read_string();
          if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
            throw ((CreateException)in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException"))));
          }
          throw new UnexpectedException(id);
        }
        catch (RemarshalException ex)
        {
          // Rebuilds the request from the same eight arguments, because each attempt marshals into
          // a fresh stream.
          return create(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      catch (SystemException ex)
      {
        throw Util.mapSystemException(ex);
      }
    }
    ServantObject so = _servant_preinvoke("create__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__long__CORBA_WStringValue__long_long__long__long", generalPolicyHomeClass != null ? generalPolicyHomeClass : (generalPolicyHomeClass = loadClass("com.ibm.btb.pe.data.GeneralPolicyHome")));
    if (so == null) {
      return create(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }
    try
    {
      // The Strings and primitives go to the servant without copyObject; Strings are immutable, so
      // sharing them cannot carry changes between the caller and the servant.
      GeneralPolicy result = ((GeneralPolicyHome)so.servant).create(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
      GeneralPolicy policy = (GeneralPolicy)Util.copyObject(result, _orb());return policy;
    }
    catch (Throwable ex)
    {
      Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
      if ((exCopy instanceof CreateException)) {
        throw ((CreateException)exCopy);
      }
      throw Util.wrapException(exCopy);
    }
    finally
    {
      _servant_postinvoke(so);
    }
  }
  
  public Collection findAll()
    throws FinderException, RemoteException
  {
    if (!Util.isLocal(this))
    {
      try
      {
        InputStream in = null;
        try
        {
          OutputStream out = _request("findAll", true);
          in = (InputStream)_invoke(out);
          // read_value deserializes the whole Collection from the reply, so the caller gets an
          // independent object built from whatever the server serialized, not a remote reference.
          Collection collection = (Collection)in.read_value(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));return collection;
        }
        catch (ApplicationException ex)
        {
          in = (InputStream)ex.getInputStream();
          String id = in.read_string();
          // Finder methods declare FinderException, so the FinderEx id is the only user exception
          // decoded into a typed exception; any other id surfaces as UnexpectedException.
          if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
            throw ((FinderException)in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
          }
          throw new UnexpectedException(id);
        }
        catch (RemarshalException ex)
        {
          return findAll();
        }
        finally
        {
          _releaseReply(in);
        }
      }
      catch (SystemException ex)
      {
        throw Util.mapSystemException(ex);
      }
    }
    ServantObject so = _servant_preinvoke("findAll", generalPolicyHomeClass != null ? generalPolicyHomeClass : (generalPolicyHomeClass = loadClass("com.ibm.btb.pe.data.GeneralPolicyHome")));
    if (so == null) {
      return findAll();
    }
    try
    {
      Collection result = ((GeneralPolicyHome)so.servant).findAll();
      // Copying the servant's Collection means a caller that adds or removes entries works on its
      // own copy rather than the object returned by the servant.
      Collection collection = (Collection)Util.copyObject(result, _orb());return collection;
    }
    catch (Throwable ex)
    {
      Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
      if ((exCopy instanceof FinderException)) {
        throw ((FinderException)exCopy);
      }
      throw Util.wrapException(exCopy);
    }
    finally
    {
      _servant_postinvoke(so);
    }
  }
  
  public GeneralPolicy findByNameVersion(String name, String version)
    throws FinderException, RemoteException
  {
    if (!Util.isLocal(this))
    {
      try
      {
        InputStream in = null;
        try
        {
          // Name and version are written in this order and read by the server in the same order,
          // so swapping these two writes would silently swap the arguments.
          org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByNameVersion", true);
          out.write_value(name, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
          out.write_value(version, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
          
          in = (InputStream)_invoke(out);
          GeneralPolicy policy = (GeneralPolicy)in.read_Object(generalPolicyClass != null ? generalPolicyClass : (generalPolicyClass = loadClass("com.ibm.btb.pe.data.GeneralPolicy")));return policy;
        }
        catch (ApplicationException ex)
        {
          in = (InputStream)ex.getInputStream();
          String id = in.read_string();
          if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
            throw ((FinderException)in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
          }
          throw new UnexpectedException(id);
        }
        catch (RemarshalException ex)
        {
          return findByNameVersion(name, version);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      catch (SystemException ex)
      {
        throw Util.mapSystemException(ex);
      }
    }
    ServantObject so = _servant_preinvoke("findByNameVersion", generalPolicyHomeClass != null ? generalPolicyHomeClass : (generalPolicyHomeClass = loadClass("com.ibm.btb.pe.data.GeneralPolicyHome")));
    if (so == null) {
      return findByNameVersion(name, version);
    }
    try
    {
      // Both String arguments are passed to the servant as they are, because immutable values need
      // no defensive copy.
      GeneralPolicy result = ((GeneralPolicyHome)so.servant).findByNameVersion(name, version);
      GeneralPolicy policy = (GeneralPolicy)Util.copyObject(result, _orb());return policy;
    }
    catch (Throwable ex)
    {
      Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
      if ((exCopy instanceof FinderException)) {
        throw ((FinderException)exCopy);
      }
      throw Util.wrapException(exCopy);
    }
    finally
    {
      _servant_postinvoke(so);
    }
  }
  
  public GeneralPolicy findByPrimaryKey(PolicyPK key)
    throws FinderException, RemoteException
  {
    if (!Util.isLocal(this))
    {
      try
      {
        InputStream in = null;
        try
        {
          org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByPrimaryKey", true);
          // The PolicyPK key is written as a value type, so its fields are serialized into the
          // request rather than passed as a reference.
          out.write_value(key, policyPKClass != null ? policyPKClass : (policyPKClass = loadClass("com.ibm.btb.pe.data.PolicyPK")));
          
          in = (InputStream)_invoke(out);
          GeneralPolicy policy = (GeneralPolicy)in.read_Object(generalPolicyClass != null ? generalPolicyClass : (generalPolicyClass = loadClass("com.ibm.btb.pe.data.GeneralPolicy")));return policy;
        }
        catch (ApplicationException ex)
        {
          in = (InputStream)ex.getInputStream();
          String id = in.read_string();
          if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
            throw ((FinderException)in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
          }
          throw new UnexpectedException(id);
        }
        catch (RemarshalException ex)
        {
          return findByPrimaryKey(key);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      catch (SystemException ex)
      {
        throw Util.mapSystemException(ex);
      }
    }
    ServantObject so = _servant_preinvoke("findByPrimaryKey", generalPolicyHomeClass != null ? generalPolicyHomeClass : (generalPolicyHomeClass = loadClass("com.ibm.btb.pe.data.GeneralPolicyHome")));
    if (so == null) {
      return findByPrimaryKey(key);
    }
    try
    {
      // Unlike the String-keyed finders, this one copies the key before the servant sees it, since
      // PolicyPK is an arbitrary object; the copy keeps any change the servant makes from reaching
      // the caller's key.
      PolicyPK keyCopy = (PolicyPK)Util.copyObject(key, _orb());
      GeneralPolicy result = ((GeneralPolicyHome)so.servant).findByPrimaryKey(keyCopy);
      GeneralPolicy policy = (GeneralPolicy)Util.copyObject(result, _orb());return policy;
    }
    catch (Throwable ex)
    {
      Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
      if ((exCopy instanceof FinderException)) {
        throw ((FinderException)exCopy);
      }
      throw Util.wrapException(exCopy);
    }
    finally
    {
      _servant_postinvoke(so);
    }
  }
  
  public GeneralPolicy findByPrimaryKeyForUpdate(String key)
    throws FinderException, RemoteException
  {
    if (!Util.isLocal(this))
    {
      try
      {
        InputStream in = null;
        try
        {
          // This finder takes its key as a plain String, unlike findByPrimaryKey's PolicyPK, so
          // the String class drives the marshalling here.
          org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByPrimaryKeyForUpdate", true);
          out.write_value(key, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
          
          in = (InputStream)_invoke(out);
          GeneralPolicy policy = (GeneralPolicy)in.read_Object(generalPolicyClass != null ? generalPolicyClass : (generalPolicyClass = loadClass("com.ibm.btb.pe.data.GeneralPolicy")));return policy;
        }
        catch (ApplicationException ex)
        {
          in = (InputStream)ex.getInputStream();
          String id = in.read_string();
          if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
            throw ((FinderException)in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
          }
          throw new UnexpectedException(id);
        }
        catch (RemarshalException ex)
        {
          return findByPrimaryKeyForUpdate(key);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      catch (SystemException ex)
      {
        throw Util.mapSystemException(ex);
      }
    }
    ServantObject so = _servant_preinvoke("findByPrimaryKeyForUpdate", generalPolicyHomeClass != null ? generalPolicyHomeClass : (generalPolicyHomeClass = loadClass("com.ibm.btb.pe.data.GeneralPolicyHome")));
    if (so == null) {
      return findByPrimaryKeyForUpdate(key);
    }
    try
    {
      // The String key is passed to the servant uncopied, because it is immutable.
      GeneralPolicy result = ((GeneralPolicyHome)so.servant).findByPrimaryKeyForUpdate(key);
      GeneralPolicy policy = (GeneralPolicy)Util.copyObject(result, _orb());return policy;
    }
    catch (Throwable ex)
    {
      Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
      if ((exCopy instanceof FinderException)) {
        throw ((FinderException)exCopy);
      }
      throw Util.wrapException(exCopy);
    }
    finally
    {
      _servant_postinvoke(so);
    }
  }
  
  public Collection findBySLocConsent(String arg0, String arg1, int arg2)
    throws FinderException, RemoteException
  {
    if (!Util.isLocal(this))
    {
      try
      {
        InputStream in = null;
        try
        {
          // Two String values are followed by one int, and the server must read them back in
          // exactly this order.
          org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findBySLocConsent", true);
          out.write_value(arg0, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
          out.write_value(arg1, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
          // arg2 is a Java int, so it is sent as a 32-bit IDL long.
          out.write_long(arg2);
          
          in = (InputStream)_invoke(out);
          Collection collection = (Collection)in.read_value(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));return collection;
        }
        catch (ApplicationException ex)
        {
          in = (InputStream)ex.getInputStream();
          String id = in.read_string();
          if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
            throw ((FinderException)in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
          }
          throw new UnexpectedException(id);
        }
        catch (RemarshalException ex)
        {
          return findBySLocConsent(arg0, arg1, arg2);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      catch (SystemException ex)
      {
        throw Util.mapSystemException(ex);
      }
    }
    ServantObject so = _servant_preinvoke("findBySLocConsent", generalPolicyHomeClass != null ? generalPolicyHomeClass : (generalPolicyHomeClass = loadClass("com.ibm.btb.pe.data.GeneralPolicyHome")));
    if (so == null) {
      return findBySLocConsent(arg0, arg1, arg2);
    }
    try
    {
      // Both Strings and the int are passed to the servant directly; only the returned Collection
      // is copied.
      Collection result = ((GeneralPolicyHome)so.servant).findBySLocConsent(arg0, arg1, arg2);
      Collection collection = (Collection)Util.copyObject(result, _orb());return collection;
    }
    catch (Throwable ex)
    {
      Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
      if ((exCopy instanceof FinderException)) {
        throw ((FinderException)exCopy);
      }
      throw Util.wrapException(exCopy);
    }
    finally
    {
      _servant_postinvoke(so);
    }
  }
  
  public Collection findByState(int state)
    throws FinderException, RemoteException
  {
    if (!Util.isLocal(this))
    {
      try
      {
        InputStream in = null;
        try
        {
          // The only argument is a primitive, so the plain OutputStream from _request is enough;
          // the CORBA_2_3 cast is needed only for write_value.
          OutputStream out = _request("findByState", true);
          out.write_long(state);
          in = (InputStream)_invoke(out);
          Collection collection = (Collection)in.read_value(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));return collection;
        }
        catch (ApplicationException ex)
        {
          in = (InputStream)ex.getInputStream();
          String id = in.read_string();
          if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
            throw ((FinderException)in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
          }
          throw new UnexpectedException(id);
        }
        catch (RemarshalException ex)
        {
          return findByState(state);
        }
        finally
        {
          _releaseReply(in);
        }
      }
      catch (SystemException ex)
      {
        throw Util.mapSystemException(ex);
      }
    }
    ServantObject so = _servant_preinvoke("findByState", generalPolicyHomeClass != null ? generalPolicyHomeClass : (generalPolicyHomeClass = loadClass("com.ibm.btb.pe.data.GeneralPolicyHome")));
    if (so == null) {
      return findByState(state);
    }
    try
    {
      Collection result = ((GeneralPolicyHome)so.servant).findByState(state);
      Collection collection = (Collection)Util.copyObject(result, _orb());return collection;
    }
    catch (Throwable ex)
    {
      Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
      if ((exCopy instanceof FinderException)) {
        throw ((FinderException)exCopy);
      }
      throw Util.wrapException(exCopy);
    }
    finally
    {
      _servant_postinvoke(so);
    }
  }
  
  public EJBMetaData getEJBMetaData()
    throws RemoteException
  {
    if (!Util.isLocal(this))
    {
      try
      {
        InputStream in = null;
        try
        {
          // getEJBMetaData follows the getter mapping, so it is sent as an attribute read named
          // _get_ plus the property name rather than under its Java method name.
          OutputStream out = _request("_get_EJBMetaData", true);
          in = (InputStream)_invoke(out);
          EJBMetaData data = (EJBMetaData)in.read_value(ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));return data;
        }
        catch (ApplicationException ex)
        {
          in = (InputStream)ex.getInputStream();
          // This method declares no application exception, so every user-exception reply is
          // unexpected and becomes UnexpectedException carrying the id.
          String id = in.read_string();
          throw new UnexpectedException(id);
        }
        catch (RemarshalException ex)
        {
          return getEJBMetaData();
        }
        finally
        {
          _releaseReply(in);
        }
      }
      catch (SystemException ex)
      {
        throw Util.mapSystemException(ex);
      }
    }
    // Methods inherited from EJBHome ask _servant_preinvoke for an EJBHome servant rather than a
    // GeneralPolicyHome one.
    ServantObject so = _servant_preinvoke("_get_EJBMetaData", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
    if (so == null) {
      return getEJBMetaData();
    }
    try
    {
      EJBMetaData result = ((EJBHome)so.servant).getEJBMetaData();
      EJBMetaData data = (EJBMetaData)Util.copyObject(result, _orb());return data;
    }
    catch (Throwable ex)
    {
      Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
      throw Util.wrapException(exCopy);
    }
    finally
    {
      _servant_postinvoke(so);
    }
  }
  
  public HomeHandle getHomeHandle()
    throws RemoteException
  {
    if (!Util.isLocal(this))
    {
      try
      {
        InputStream in = null;
        try
        {
          OutputStream out = _request("_get_homeHandle", true);
          in = (InputStream)_invoke(out);
          // HomeHandle is mapped as an abstract interface, so read_abstract_interface accepts
          // either an object reference or a serialized value, depending on what the server sent.
          HomeHandle handle = (HomeHandle)in.read_abstract_interface(homeHandleClass != null ? homeHandleClass : (homeHandleClass = loadClass("javax.ejb.HomeHandle")));return handle;
        }
        catch (ApplicationException ex)
        {
          in = (InputStream)ex.getInputStream();
          String id = in.read_string();
          throw new UnexpectedException(id);
        }
        catch (RemarshalException ex)
        {
          return getHomeHandle();
        }
        finally
        {
          _releaseReply(in);
        }
      }
      catch (SystemException ex)
      {
        throw Util.mapSystemException(ex);
      }
    }
    ServantObject so = _servant_preinvoke("_get_homeHandle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
    if (so == null) {
      return getHomeHandle();
    }
    try
    {
      HomeHandle result = ((EJBHome)so.servant).getHomeHandle();
      HomeHandle handle = (HomeHandle)Util.copyObject(result, _orb());return handle;
    }
    catch (Throwable ex)
    {
      Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
      throw Util.wrapException(exCopy);
    }
    finally
    {
      _servant_postinvoke(so);
    }
  }
  
  public void remove(Object primaryKey)
    throws RemoteException, RemoveException
  {
    if (!Util.isLocal(this))
    {
      try
      {
        InputStream in = null;
        try
        {
          // The two remove overloads are told apart on the wire only by the type suffix in their
          // operation names.
          OutputStream out = _request("remove__java_lang_Object", true);
          // The key's static type is Object, so Util.writeAny wraps it in a CORBA any that carries
          // its own type code, which lets the server unmarshal whatever key class was passed.
          Util.writeAny(out, primaryKey);
          // A void operation has no reply body to read, so success is simply _invoke returning
          // without an exception.
          _invoke(out);
        }
        catch (ApplicationException ex)
        {
          in = (InputStream)ex.getInputStream();
          String id = in.read_string();
          if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
            throw ((RemoveException)in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
          }
          throw new UnexpectedException(id);
        }
        catch (RemarshalException ex)
        {
          // After the resend completes, control passes through the finally block to the return
          // after the try, so the method exits normally without falling into the local path below.
          remove(primaryKey);
        }
        finally
        {
          _releaseReply(in);
        }
        // Both a normal reply and a retried send leave through this return; exceptions thrown in
        // the catch blocks skip it and reach the SystemException handler or the caller.
        return;
      }
      catch (SystemException ex)
      {
        throw Util.mapSystemException(ex);
      }
    }
    ServantObject so = _servant_preinvoke("remove__java_lang_Object", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
    if (so == null)
    {
      // The void method must return right after the retry, otherwise it would go on to use the
      // null ServantObject.
      remove(primaryKey);
      return;
    }
    try
    {
      // The key is copied before the servant sees it because it can be any object; without the
      // copy, the servant and the caller could share one mutable key.
      Object primaryKeyCopy = Util.copyObject(primaryKey, _orb());
      ((EJBHome)so.servant).remove(primaryKeyCopy);
    }
    catch (Throwable ex)
    {
      Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
      if ((exCopy instanceof RemoveException)) {
        throw ((RemoveException)exCopy);
      }
      throw Util.wrapException(exCopy);
    }
    finally
    {
      _servant_postinvoke(so);
    }
  }
  
  public void remove(Handle handle)
    throws RemoteException, RemoveException
  {
    if (!Util.isLocal(this))
    {
      try
      {
        InputStream in = null;
        try
        {
          OutputStream out = _request("remove__javax_ejb_Handle", true);
          // writeAbstractObject writes the Handle either as a reference or as a value, depending
          // on its runtime type, mirroring read_abstract_interface on the reading side.
          Util.writeAbstractObject(out, handle);
          _invoke(out);
        }
        catch (ApplicationException ex)
        {
          in = (InputStream)ex.getInputStream();
          String id = in.read_string();
          if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
            throw ((RemoveException)in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
          }
          throw new UnexpectedException(id);
        }
        catch (RemarshalException ex)
        {
          remove(handle);
        }
        finally
        {
          _releaseReply(in);
        }
        return;
      }
      catch (SystemException ex)
      {
        throw Util.mapSystemException(ex);
      }
    }
    ServantObject so = _servant_preinvoke("remove__javax_ejb_Handle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
    if (so == null)
    {
      remove(handle);
      return;
    }
    try
    {
      // The Handle is copied before it reaches the servant, so the servant never shares the
      // caller's handle instance.
      Handle handleCopy = (Handle)Util.copyObject(handle, _orb());
      ((EJBHome)so.servant).remove(handleCopy);
    }
    catch (Throwable ex)
    {
      Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
      if ((exCopy instanceof RemoveException)) {
        throw ((RemoveException)exCopy);
      }
      throw Util.wrapException(exCopy);
    }
    finally
    {
      // As in every local path, the servant is released whether remove succeeds or throws.
      _servant_postinvoke(so);
    }
  }
}
