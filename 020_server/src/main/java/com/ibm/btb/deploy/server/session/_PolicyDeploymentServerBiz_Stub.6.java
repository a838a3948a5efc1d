package com.ibm.btb.deploy.server.session;
import java.rmi.Remote;
import java.util.ArrayList;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;

/**
 * This is a client-side RMI-IIOP stub for PolicyDeploymentServerBiz. Each method either marshals a
 * request to a remote server or, when the target is co-located, calls the servant directly. Values
 * are copied in both cases, so the semantics stay the same either way.
 */
public class _PolicyDeploymentServerBiz_Stub extends Stub implements PolicyDeploymentServerBiz, Remote {

    /**
     * These fields are lazily filled Class caches shared by all methods of the stub. They are left
     * null until first use.
     */
    static Class class$java$util$ArrayList;
    static Class class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz;
    static Class class$java$lang$String;
    static Class class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException;
    static Class class$com$ibm$btb$deploy$server$exceptions$SLocParameterException;

    public  ArrayList getAllMonitors() throws  java.rmi.RemoteException {
      try {
      if (!Util.isLocal(this)) {
      try {
      ArrayList $result = null;
      org.omg.CORBA_2_3.portable.InputStream $in = null;
      try {
      // The operation name "_get_allMonitors" follows the IDL attribute-accessor form for
      // getAllMonitors. It must match the name the server-side tie dispatches on, or the call will
      // not reach the method.
      org.omg.CORBA.portable.OutputStream $out = _request("_get_allMonitors",true);
      $in = ( org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
      // The class literal is looked up lazily through class$ and cached in the static field. A
      // race between threads at worst resolves it twice, with the same result.
      $result = (ArrayList) $in.read_value(class$java$util$ArrayList!=null?class$java$util$ArrayList:(class$java$util$ArrayList = class$("java.util.ArrayList")));
      return $result;
      } catch(org.omg.CORBA.portable.ApplicationException $ex) {
      $in = ( org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
      String _id = $in.read_string();
      // This method declares no application exceptions, so any repository id the server reports
      // arrives as an UnexpectedException carrying that id.
      throw new java.rmi.UnexpectedException(_id);
      } catch(org.omg.CORBA.portable.RemarshalException $rm) {
      // The ORB asks for the request to be sent again, for example after a location forward. The
      // call recurses with the same arguments, and a fresh request is built each time.
      return getAllMonitors();
      } finally {
      // The reply stream is released on every path, including the error path where $in came from
      // the ApplicationException. $in is still null if _invoke failed before returning, and
      // _releaseReply is called with that null too.
      _releaseReply($in);
      }
      } catch(org.omg.CORBA.SystemException $se) {
      // CORBA system exceptions such as COMM_FAILURE are turned into the matching
      // java.rmi.RemoteException subclasses.
      throw Util.mapSystemException($se);
      }
      } else {
      // Co-located call path: _servant_preinvoke returns null when the object cannot be served
      // in-process, and the method then calls itself again. Util.isLocal is checked anew on that
      // call, so it may go remote instead.
      ServantObject so = _servant_preinvoke("_get_allMonitors",class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz!=null?class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz:(class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
      if (so == null) 
      return  getAllMonitors();
      try {
      ArrayList $result = ((com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz)so.servant).getAllMonitors();
      // The local result is copied through the ORB so the caller gets value semantics, just as if
      // it had been sent over the wire. Changes the caller makes to the list never reach the
      // servant's list.
      return  (ArrayList)Util.copyObject($result,_orb());
      } catch(Throwable ex) {
      // The exception is copied for the same reason as the result. Exceptions the interface does
      // not declare are wrapped by Util.wrapException and surface through rethrow$.
      Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
      throw Util.wrapException(exCopy);
      } finally {
      // Runs on every exit from the local path, normal or thrown. It pairs with the
      // _servant_preinvoke above, so the two must stay matched one to one.
      _servant_postinvoke(so);
      }
      }
      } catch (Throwable undeclared$) {
      // Any Throwable that reaches this point is passed to rethrow$. It is thrown as-is if the
      // signature allows it, otherwise it is wrapped.
      throw rethrow$(undeclared$);
      }
      }

    public  ArrayList getAssignedPIITypesByMonitor(String monitorName) throws com.ibm.btb.deploy.server.exceptions.MonitorParameterException, java.rmi.RemoteException {
      try {
      if (!Util.isLocal(this)) {
      try {
      ArrayList $result = null;
      org.omg.CORBA_2_3.portable.InputStream $in = null;
      try {
      org.omg.CORBA_2_3.portable.OutputStream $out = ( org.omg.CORBA_2_3.portable.OutputStream)_request("getAssignedPIITypesByMonitor",true);
      // Arguments are written in declaration order, and the server reads them back in that same
      // order. Reordering the writes would break the call.
      $out.write_value(monitorName,class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
      $in = ( org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
      $result = (ArrayList) $in.read_value(class$java$util$ArrayList!=null?class$java$util$ArrayList:(class$java$util$ArrayList = class$("java.util.ArrayList")));
      return $result;
      } catch(org.omg.CORBA.portable.ApplicationException $ex) {
      $in = ( org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
      String _id = $in.read_string();
      // The repository id is matched exactly, including the shortened "...ParameterEx:1.0" form.
      // The exception's value body follows the id on the same stream, so read_value must come
      // after read_string.
      if (_id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorParameterEx:1.0")) {
      throw (com.ibm.btb.deploy.server.exceptions.MonitorParameterException) $in.read_value(class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException!=null?class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException:(class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException = class$("com.ibm.btb.deploy.server.exceptions.MonitorParameterException")));
      }
      // Any other id, including one for a declared exception whose string does not match, becomes
      // an UnexpectedException.
      throw new java.rmi.UnexpectedException(_id);
      } catch(org.omg.CORBA.portable.RemarshalException $rm) {
      return getAssignedPIITypesByMonitor(monitorName);
      } finally {
      _releaseReply($in);
      }
      } catch(org.omg.CORBA.SystemException $se) {
      throw Util.mapSystemException($se);
      }
      } else {
      ServantObject so = _servant_preinvoke("getAssignedPIITypesByMonitor",class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz!=null?class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz:(class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
      if (so == null) 
      return  getAssignedPIITypesByMonitor(monitorName);
      try {
      ArrayList $result = ((com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz)so.servant).getAssignedPIITypesByMonitor(monitorName);
      return  (ArrayList)Util.copyObject($result,_orb());
      } catch(Throwable ex) {
      Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
      // Declared checked exceptions are rethrown as their own type so callers can catch them as
      // they would on the remote path. All other exceptions go through wrapException.
      if (exCopy instanceof com.ibm.btb.deploy.server.exceptions.MonitorParameterException) 
      throw (com.ibm.btb.deploy.server.exceptions.MonitorParameterException)exCopy;
      throw Util.wrapException(exCopy);
      } finally {
      _servant_postinvoke(so);
      }
      }
      } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
      }
      }

    public  ArrayList getAssignedPIITypesBySLoc(String sLocName, String sLocTypeName) throws com.ibm.btb.deploy.server.exceptions.MonitorParameterException, com.ibm.btb.deploy.server.exceptions.SLocParameterException, java.rmi.RemoteException {
      try {
      if (!Util.isLocal(this)) {
      try {
      ArrayList $result = null;
      org.omg.CORBA_2_3.portable.InputStream $in = null;
      try {
      org.omg.CORBA_2_3.portable.OutputStream $out = ( org.omg.CORBA_2_3.portable.OutputStream)_request("getAssignedPIITypesBySLoc",true);
      // sLocName is written first and sLocTypeName second, and the server unmarshals them in that
      // order. Either argument may be null, because write_value encodes a null value reference.
      $out.write_value(sLocName,class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
      $out.write_value(sLocTypeName,class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
      $in = ( org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
      $result = (ArrayList) $in.read_value(class$java$util$ArrayList!=null?class$java$util$ArrayList:(class$java$util$ArrayList = class$("java.util.ArrayList")));
      return $result;
      } catch(org.omg.CORBA.portable.ApplicationException $ex) {
      $in = ( org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
      String _id = $in.read_string();
      if (_id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorParameterEx:1.0")) {
      throw (com.ibm.btb.deploy.server.exceptions.MonitorParameterException) $in.read_value(class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException!=null?class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException:(class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException = class$("com.ibm.btb.deploy.server.exceptions.MonitorParameterException")));
      }
      // The ids are checked one after another. An id that matches neither check falls through to
      // UnexpectedException.
      if (_id.equals("IDL:com/ibm/btb/deploy/server/exceptions/SLocParameterEx:1.0")) {
      throw (com.ibm.btb.deploy.server.exceptions.SLocParameterException) $in.read_value(class$com$ibm$btb$deploy$server$exceptions$SLocParameterException!=null?class$com$ibm$btb$deploy$server$exceptions$SLocParameterException:(class$com$ibm$btb$deploy$server$exceptions$SLocParameterException = class$("com.ibm.btb.deploy.server.exceptions.SLocParameterException")));
      }
      throw new java.rmi.UnexpectedException(_id);
      } catch(org.omg.CORBA.portable.RemarshalException $rm) {
      return getAssignedPIITypesBySLoc(sLocName, sLocTypeName);
      } finally {
      _releaseReply($in);
      }
      } catch(org.omg.CORBA.SystemException $se) {
      throw Util.mapSystemException($se);
      }
      } else {
      ServantObject so = _servant_preinvoke("getAssignedPIITypesBySLoc",class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz!=null?class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz:(class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
      if (so == null) 
      return  getAssignedPIITypesBySLoc(sLocName, sLocTypeName);
      try {
      ArrayList $result = ((com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz)so.servant).getAssignedPIITypesBySLoc(sLocName, sLocTypeName);
      return  (ArrayList)Util.copyObject($result,_orb());
      } catch(Throwable ex) {
      Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
      // Both declared exceptions are tested before the generic wrap. Without these tests the
      // caller would get a RemoteException instead of the checked type.
      if (exCopy instanceof com.ibm.btb.deploy.server.exceptions.MonitorParameterException) 
      throw (com.ibm.btb.deploy.server.exceptions.MonitorParameterException)exCopy;
      if (exCopy instanceof com.ibm.btb.deploy.server.exceptions.SLocParameterException) 
      throw (com.ibm.btb.deploy.server.exceptions.SLocParameterException)exCopy;
      throw Util.wrapException(exCopy);
      } finally {
      _servant_postinvoke(so);
      }
      }
      } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
      }
      }

    public  ArrayList getAssignedPIITypesBySLocForSAE(String sLocName, String sLocTypeName) throws com.ibm.btb.deploy.server.exceptions.MonitorParameterException, com.ibm.btb.deploy.server.exceptions.SLocParameterException, java.rmi.RemoteException {
      try {
      if (!Util.isLocal(this)) {
      try {
      ArrayList $result = null;
      org.omg.CORBA_2_3.portable.InputStream $in = null;
      try {
      // This has the same wire layout as getAssignedPIITypesBySLoc, with two Strings in and an
      // ArrayList out. Only the operation name differs, and that name selects the server method.
      org.omg.CORBA_2_3.portable.OutputStream $out = ( org.omg.CORBA_2_3.portable.OutputStream)_request("getAssignedPIITypesBySLocForSAE",true);
      $out.write_value(sLocName,class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
      $out.write_value(sLocTypeName,class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
      $in = ( org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
      $result = (ArrayList) $in.read_value(class$java$util$ArrayList!=null?class$java$util$ArrayList:(class$java$util$ArrayList = class$("java.util.ArrayList")));
      return $result;
      } catch(org.omg.CORBA.portable.ApplicationException $ex) {
      $in = ( org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
      String _id = $in.read_string();
      if (_id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorParameterEx:1.0")) {
      throw (com.ibm.btb.deploy.server.exceptions.MonitorParameterException) $in.read_value(class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException!=null?class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException:(class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException = class$("com.ibm.btb.deploy.server.exceptions.MonitorParameterException")));
      }
      if (_id.equals("IDL:com/ibm/btb/deploy/server/exceptions/SLocParameterEx:1.0")) {
      throw (com.ibm.btb.deploy.server.exceptions.SLocParameterException) $in.read_value(class$com$ibm$btb$deploy$server$exceptions$SLocParameterException!=null?class$com$ibm$btb$deploy$server$exceptions$SLocParameterException:(class$com$ibm$btb$deploy$server$exceptions$SLocParameterException = class$("com.ibm.btb.deploy.server.exceptions.SLocParameterException")));
      }
      throw new java.rmi.UnexpectedException(_id);
      } catch(org.omg.CORBA.portable.RemarshalException $rm) {
      return getAssignedPIITypesBySLocForSAE(sLocName, sLocTypeName);
      } finally {
      _releaseReply($in);
      }
      } catch(org.omg.CORBA.SystemException $se) {
      throw Util.mapSystemException($se);
      }
      } else {
      ServantObject so = _servant_preinvoke("getAssignedPIITypesBySLocForSAE",class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz!=null?class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz:(class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
      if (so == null) 
      return  getAssignedPIITypesBySLocForSAE(sLocName, sLocTypeName);
      try {
      ArrayList $result = ((com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz)so.servant).getAssignedPIITypesBySLocForSAE(sLocName, sLocTypeName);
      return  (ArrayList)Util.copyObject($result,_orb());
      } catch(Throwable ex) {
      Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
      if (exCopy instanceof com.ibm.btb.deploy.server.exceptions.MonitorParameterException) 
      throw (com.ibm.btb.deploy.server.exceptions.MonitorParameterException)exCopy;
      if (exCopy instanceof com.ibm.btb.deploy.server.exceptions.SLocParameterException) 
      throw (com.ibm.btb.deploy.server.exceptions.SLocParameterException)exCopy;
      throw Util.wrapException(exCopy);
      } finally {
      _servant_postinvoke(so);
      }
      }
      } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
      }
      }

}
