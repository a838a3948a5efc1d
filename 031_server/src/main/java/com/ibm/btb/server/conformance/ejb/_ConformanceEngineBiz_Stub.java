/*
 * Client-side RMI-IIOP proxy for ConformanceEngineBiz, whose single operation confCheck is
 * forwarded to the real object. When the target lives in another process, confCheck writes its
 * arguments in a fixed order onto a request stream, invokes it and reads a ConfCheckInfo back.
 * When the target is co-located, it calls the servant directly on copied arguments, so caller and
 * servant share no mutable objects. Class objects needed for marshalling are loaded on first use
 * through loadClass and cached in static fields.
 */
package com.ibm.btb.server.conformance.ejb;

import com.ibm.btb.common.ConfCheckInfo;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _ConformanceEngineBiz_Stub
  extends Stub
  implements ConformanceEngineBiz, Remote
{
  /**
   * Repository id returned by _ids, which the ORB uses to check that the target supports this
   * interface.
   */
  private static final String[] _type_ids = { "RMI:com.ibm.btb.server.conformance.ejb.ConformanceEngineBiz:0000000000000000" };
  
  public String[] _ids()
  {
    return _type_ids;
  }
  
  public ConfCheckInfo confCheck(long id, ArrayList items, String name, Hashtable properties, boolean flag)
    throws RemoteException
  {
    // Remote servant: marshal the call over IIOP
    if (!Util.isLocal(this)) {
      try
      {
        InputStream in = null;
        try
        {
          // Passing true requests a reply; the arguments must be written in exactly the order and
          // types the server reads them: long, ArrayList, String, Hashtable, boolean.
          OutputStream out = (OutputStream)_request("confCheck", true);
          out.write_longlong(id);
          // The class is loaded once and cached; if two threads race, it is simply loaded twice
          // with the same result.
          out.write_value(items, arrayListClass == null ? (arrayListClass = loadClass("java.util.ArrayList")) : arrayListClass);
          out.write_value(name, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass);
          out.write_value(properties, hashtableClass == null ? (hashtableClass = loadClass("java.util.Hashtable")) : hashtableClass);
          out.write_boolean(flag);
          in = (InputStream)_invoke(out);
          ConfCheckInfo result = (ConfCheckInfo)in.read_value(confCheckInfoClass == null ? (confCheckInfoClass = loadClass("com.ibm.btb.common.ConfCheckInfo")) : confCheckInfoClass);
          
          return result;
        }
        catch (ApplicationException appException)
        {
          in = (InputStream)appException.getInputStream();
          // No application exceptions are declared, so any one the server sends is reported only
          // by its repository id.
          String exceptionId = in.read_string();
          throw new UnexpectedException(exceptionId);
        }
        catch (RemarshalException remarshalException)
        {
          // The ORB asked for the request to be resent, for example after a location forward, so
          // the whole call is repeated.
          return confCheck(id, items, name, properties, flag);
        }
        finally
        {
          // The reply stream is released on every path; in is still null if no reply arrived.
          _releaseReply(in);
        }
      }
      catch (SystemException systemException)
      {
        // Turns CORBA system exceptions into RemoteException subclasses for the caller.
        throw Util.mapSystemException(systemException);
      }
    }
    // Co-located servant: call directly on copies of the arguments
    ServantObject servantObject = _servant_preinvoke("confCheck", conformanceEngineBizClass == null ? (conformanceEngineBizClass = loadClass("com.ibm.btb.server.conformance.ejb.ConformanceEngineBiz")) : conformanceEngineBizClass);
    if (servantObject == null) {
      // No local servant is available, so the call restarts from the top and the isLocal check
      // runs again.
      return confCheck(id, items, name, properties, flag);
    }
    try
    {
      // All three arguments are copied in one call, so an object shared between them stays shared
      // in the copies; id and flag are primitives and need no copy.
      Object[] copies = Util.copyObjects(new Object[] { items, name, properties }, _orb());
      items = (ArrayList)copies[0];
      name = (String)copies[1];
      properties = (Hashtable)copies[2];
      ConfCheckInfo result = ((ConformanceEngineBiz)servantObject.servant).confCheck(id, items, name, properties, flag);
      return (ConfCheckInfo)Util.copyObject(result, _orb());
    }
    catch (Throwable throwable)
    {
      // The exception is copied too, so the caller gets no reference into servant state.
      Throwable throwableCopy = (Throwable)Util.copyObject(throwable, _orb());
      throw Util.wrapException(throwableCopy);
    }
    finally
    {
      // Must run after every successful preinvoke, whether the call returned or threw.
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * A missing class becomes NoClassDefFoundError, an Error, so confCheck needs to declare only
   * RemoteException.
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
  
  static Class arrayListClass = null;
  static Class stringClass = null;
  static Class hashtableClass = null;
  static Class confCheckInfoClass = null;
  static Class conformanceEngineBizClass = null;
}
