package com.ibm.btb.deploy.server.session;

import com.ibm.btb.deploy.server.exceptions.MonitorExistenceException;
import com.ibm.btb.deploy.server.exceptions.MonitorParameterException;
import com.ibm.btb.deploy.server.exceptions.PDSInternalException;
import com.ibm.btb.deploy.server.exceptions.PIITypeExistenceException;
import com.ibm.btb.deploy.server.exceptions.PIITypePkParameterException;
import com.ibm.btb.deploy.server.exceptions.SLocExistenceException;
import com.ibm.btb.deploy.server.exceptions.SLocParameterException;
import com.ibm.btb.pe.data.p3p.PIITypePK;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;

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
 * Client-side RMI-IIOP stub for PolicyDeploymentServerBiz. When the object lives in the same ORB,
 * each method calls the servant directly and copies the values. Otherwise it marshals the request
 * over IIOP.
 */
public class _PolicyDeploymentServerBiz_Stub
  extends Stub
  implements PolicyDeploymentServerBiz, Remote
{
  /**
   * Class objects used for marshalling, filled in on first use and then reused. The
   * check-and-assign is not synchronized, but assigning the same Class again is harmless.
   */
  static Class class$java$util$ArrayList;
  static Class class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz;
  static Class class$java$lang$String;
  static Class class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException;
  static Class class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException;
  static Class class$com$ibm$btb$deploy$server$exceptions$SLocExistenceException;
  static Class class$com$ibm$btb$deploy$server$exceptions$SLocParameterException;
  static Class class$com$ibm$btb$pe$data$p3p$PIITypePK;
  static Class class$com$ibm$btb$deploy$server$exceptions$PIITypePkParameterException;
  static Class class$com$ibm$btb$deploy$server$exceptions$PIITypeExistenceException;
  static Class class$com$ibm$btb$deploy$server$exceptions$PDSInternalException;
  
  /**
   * Arguments are written, and results and exceptions read, in the same order the server skeleton
   * expects. Reordering the write_value calls would break the wire contract.
   */
  public ArrayList getUnassignedPIITypesBySLoc(String monitor, String sLoc)
    throws MonitorParameterException, SLocParameterException, MonitorExistenceException, SLocExistenceException, PDSInternalException, RemoteException
  {
    // Local path: the call goes straight to the servant, bypassing the network.
    if (Util.isLocal(this))
    {
      ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("getUnassignedPIITypesBySLoc", class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
      // A null servant means the local call cannot be made right now. Calling the method again
      // repeats the Util.isLocal check, which may then send the call remotely.
      if (servantObject == null) {
        return getUnassignedPIITypesBySLoc(monitor, sLoc);
      }
      try
      {
        ArrayList result = ((PolicyDeploymentServerBiz)servantObject.servant).getUnassignedPIITypesBySLoc(monitor, sLoc);
        // The result is copied through the ORB so that the caller gets pass-by-value behaviour
        // even in the same JVM. Without the copy, changes to the list would reach the servant's
        // state.
        ArrayList resultCopy = (ArrayList)Util.copyObject(result, ((ObjectImpl)this)._orb());
        return resultCopy;
      }
      catch (Throwable thrown)
      {
        // The exception is copied for the same reason as the result. Declared application
        // exceptions are rethrown as they are, and anything else is wrapped by Util.wrapException.
        Throwable thrownCopy = (Throwable)Util.copyObject(thrown, ((ObjectImpl)this)._orb());
        if ((thrownCopy instanceof MonitorParameterException)) {
          throw ((MonitorParameterException)thrownCopy);
        }
        if ((thrownCopy instanceof SLocParameterException)) {
          throw ((SLocParameterException)thrownCopy);
        }
        if ((thrownCopy instanceof MonitorExistenceException)) {
          throw ((MonitorExistenceException)thrownCopy);
        }
        if ((thrownCopy instanceof SLocExistenceException)) {
          throw ((SLocExistenceException)thrownCopy);
        }
        if ((thrownCopy instanceof PDSInternalException)) {
          throw ((PDSInternalException)thrownCopy);
        }
        throw Util.wrapException(thrownCopy);
      }
      finally
      {
        ((ObjectImpl)this)._servant_postinvoke(servantObject);
      }
    }
    // Remote path. The reply stream is released in finally on every exit, including a normal
    // return, an application exception and a remarshal.
    try
    {
      InputStream in = null;
      try
      {
        // The operation name must equal the one the server dispatches on. The value true asks for
        // a reply, since the method returns a value.
        OutputStream out = (OutputStream)((ObjectImpl)this)._request("getUnassignedPIITypesBySLoc", true);
        out.write_value(monitor, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
        out.write_value(sLoc, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
        in = (InputStream)((ObjectImpl)this)._invoke(out);
        // A null list on the server comes back as null, because read_value accepts null values.
        ArrayList result = (ArrayList)in.read_value(class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")));
        return result;
      }
      catch (ApplicationException applicationException)
      {
        in = (InputStream)applicationException.getInputStream();
        // The reply carries the repository id of the exception first, and the matching value after
        // it. The id must be read before the value, and these strings must match the ids the
        // server writes exactly, including the ":1.0" suffix.
        String id = in.read_string();
        if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorParameterEx:1.0")) {
          throw ((MonitorParameterException)in.read_value(class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException != null ? class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException : (class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException = class$("com.ibm.btb.deploy.server.exceptions.MonitorParameterException"))));
        }
        if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/SLocParameterEx:1.0")) {
          throw ((SLocParameterException)in.read_value(class$com$ibm$btb$deploy$server$exceptions$SLocParameterException != null ? class$com$ibm$btb$deploy$server$exceptions$SLocParameterException : (class$com$ibm$btb$deploy$server$exceptions$SLocParameterException = class$("com.ibm.btb.deploy.server.exceptions.SLocParameterException"))));
        }
        if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorExistenceEx:1.0")) {
          throw ((MonitorExistenceException)in.read_value(class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException != null ? class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException : (class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException = class$("com.ibm.btb.deploy.server.exceptions.MonitorExistenceException"))));
        }
        if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/SLocExistenceEx:1.0")) {
          throw ((SLocExistenceException)in.read_value(class$com$ibm$btb$deploy$server$exceptions$SLocExistenceException != null ? class$com$ibm$btb$deploy$server$exceptions$SLocExistenceException : (class$com$ibm$btb$deploy$server$exceptions$SLocExistenceException = class$("com.ibm.btb.deploy.server.exceptions.SLocExistenceException"))));
        }
        if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/PDSInternalEx:1.0")) {
          throw ((PDSInternalException)in.read_value(class$com$ibm$btb$deploy$server$exceptions$PDSInternalException != null ? class$com$ibm$btb$deploy$server$exceptions$PDSInternalException : (class$com$ibm$btb$deploy$server$exceptions$PDSInternalException = class$("com.ibm.btb.deploy.server.exceptions.PDSInternalException"))));
        }
        // An id not in the list above means the server threw something this method does not
        // declare. It surfaces as an UnexpectedException carrying that id.
        throw new UnexpectedException(id);
      }
      catch (RemarshalException remarshalException)
      {
        // The ORB asks for the request to be sent again, for example after being forwarded to
        // another location. The retry calls the whole method again, so the local-or-remote check
        // is made afresh.
        ArrayList result = getUnassignedPIITypesBySLoc(monitor, sLoc);
        return result;
      }
      finally
      {
        ((ObjectImpl)this)._releaseReply(in);
      }
    }
    catch (SystemException systemException)
    {
      // CORBA system exceptions are turned into their RemoteException equivalents. Callers
      // therefore only ever see the declared exceptions or a RemoteException.
      throw Util.mapSystemException(systemException);
    }
  }
  
  /**
   * Same structure as getUnassignedPIITypesBySLoc, with an extra PIITypePK argument. Its declared
   * exceptions add the PIITypePK checks and do not include PDSInternalException.
   */
  public ArrayList getUndefinedEvalRules(String monitor, String sLoc, PIITypePK piiTypePK)
    throws MonitorParameterException, SLocParameterException, MonitorExistenceException, SLocExistenceException, PIITypePkParameterException, PIITypeExistenceException, RemoteException
  {
    if (Util.isLocal(this))
    {
      // The operation name passed here must match the remote one, so that local and remote calls
      // take the same path on the server side.
      ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("getUndefinedEvalRules", class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
      if (servantObject == null) {
        return getUndefinedEvalRules(monitor, sLoc, piiTypePK);
      }
      try
      {
        Object[] args = new Object[3];
        args[0] = monitor;
        args[1] = sLoc;
        args[2] = piiTypePK;
        // All three arguments are copied in a single call, so objects shared between them stay
        // shared in the copies, as they would after marshalling. The servant then never holds the
        // caller's own instances.
        Object[] argCopies = Util.copyObjects(args, ((ObjectImpl)this)._orb());
        String monitorCopy = (String)argCopies[0];
        String sLocCopy = (String)argCopies[1];
        PIITypePK piiTypePKCopy = (PIITypePK)argCopies[2];
        ArrayList result = ((PolicyDeploymentServerBiz)servantObject.servant).getUndefinedEvalRules(monitorCopy, sLocCopy, piiTypePKCopy);
        ArrayList resultCopy = (ArrayList)Util.copyObject(result, ((ObjectImpl)this)._orb());
        return resultCopy;
      }
      catch (Throwable thrown)
      {
        // Only the six declared exceptions are rethrown directly. PDSInternalException is not
        // among them, so it would be wrapped here.
        Throwable thrownCopy = (Throwable)Util.copyObject(thrown, ((ObjectImpl)this)._orb());
        if ((thrownCopy instanceof MonitorParameterException)) {
          throw ((MonitorParameterException)thrownCopy);
        }
        if ((thrownCopy instanceof SLocParameterException)) {
          throw ((SLocParameterException)thrownCopy);
        }
        if ((thrownCopy instanceof MonitorExistenceException)) {
          throw ((MonitorExistenceException)thrownCopy);
        }
        if ((thrownCopy instanceof SLocExistenceException)) {
          throw ((SLocExistenceException)thrownCopy);
        }
        if ((thrownCopy instanceof PIITypePkParameterException)) {
          throw ((PIITypePkParameterException)thrownCopy);
        }
        if ((thrownCopy instanceof PIITypeExistenceException)) {
          throw ((PIITypeExistenceException)thrownCopy);
        }
        throw Util.wrapException(thrownCopy);
      }
      finally
      {
        ((ObjectImpl)this)._servant_postinvoke(servantObject);
      }
    }
    try
    {
      InputStream in = null;
      try
      {
        // Arguments are written in declaration order: monitor, sLoc, then piiTypePK.
        OutputStream out = (OutputStream)((ObjectImpl)this)._request("getUndefinedEvalRules", true);
        out.write_value(monitor, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
        out.write_value(sLoc, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
        out.write_value(piiTypePK, class$com$ibm$btb$pe$data$p3p$PIITypePK != null ? class$com$ibm$btb$pe$data$p3p$PIITypePK : (class$com$ibm$btb$pe$data$p3p$PIITypePK = class$("com.ibm.btb.pe.data.p3p.PIITypePK")));
        in = (InputStream)((ObjectImpl)this)._invoke(out);
        ArrayList result = (ArrayList)in.read_value(class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")));
        return result;
      }
      catch (ApplicationException applicationException)
      {
        in = (InputStream)applicationException.getInputStream();
        // The ids here must match the ones the server writes, including the two PIIType exception
        // ids.
        String id = in.read_string();
        if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorParameterEx:1.0")) {
          throw ((MonitorParameterException)in.read_value(class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException != null ? class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException : (class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException = class$("com.ibm.btb.deploy.server.exceptions.MonitorParameterException"))));
        }
        if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/SLocParameterEx:1.0")) {
          throw ((SLocParameterException)in.read_value(class$com$ibm$btb$deploy$server$exceptions$SLocParameterException != null ? class$com$ibm$btb$deploy$server$exceptions$SLocParameterException : (class$com$ibm$btb$deploy$server$exceptions$SLocParameterException = class$("com.ibm.btb.deploy.server.exceptions.SLocParameterException"))));
        }
        if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorExistenceEx:1.0")) {
          throw ((MonitorExistenceException)in.read_value(class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException != null ? class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException : (class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException = class$("com.ibm.btb.deploy.server.exceptions.MonitorExistenceException"))));
        }
        if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/SLocExistenceEx:1.0")) {
          throw ((SLocExistenceException)in.read_value(class$com$ibm$btb$deploy$server$exceptions$SLocExistenceException != null ? class$com$ibm$btb$deploy$server$exceptions$SLocExistenceException : (class$com$ibm$btb$deploy$server$exceptions$SLocExistenceException = class$("com.ibm.btb.deploy.server.exceptions.SLocExistenceException"))));
        }
        if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/PIITypePkParameterEx:1.0")) {
          throw ((PIITypePkParameterException)in.read_value(class$com$ibm$btb$deploy$server$exceptions$PIITypePkParameterException != null ? class$com$ibm$btb$deploy$server$exceptions$PIITypePkParameterException : (class$com$ibm$btb$deploy$server$exceptions$PIITypePkParameterException = class$("com.ibm.btb.deploy.server.exceptions.PIITypePkParameterException"))));
        }
        if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/PIITypeExistenceEx:1.0")) {
          throw ((PIITypeExistenceException)in.read_value(class$com$ibm$btb$deploy$server$exceptions$PIITypeExistenceException != null ? class$com$ibm$btb$deploy$server$exceptions$PIITypeExistenceException : (class$com$ibm$btb$deploy$server$exceptions$PIITypeExistenceException = class$("com.ibm.btb.deploy.server.exceptions.PIITypeExistenceException"))));
        }
        // Any id not listed above, PDSInternalEx included, ends up here as an UnexpectedException.
        throw new UnexpectedException(id);
      }
      catch (RemarshalException remarshalException)
      {
        // On remarshal the original arguments are sent again from the start.
        ArrayList result = getUndefinedEvalRules(monitor, sLoc, piiTypePK);
        return result;
      }
      finally
      {
        ((ObjectImpl)this)._releaseReply(in);
      }
    }
    catch (SystemException systemException)
    {
      throw Util.mapSystemException(systemException);
    }
  }
}
