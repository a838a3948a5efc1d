package com.ibm.btb.deploy.server.session;
import com.ibm.btb.cms.data.MappingData;
import com.ibm.btb.deploy.server.exceptions.DeployMonitorException;
import com.ibm.btb.deploy.server.exceptions.MonitorConcurrencyException;
import com.ibm.btb.deploy.server.exceptions.MonitorExistenceException;
import com.ibm.btb.deploy.server.exceptions.MonitorParameterException;
import com.ibm.btb.deploy.server.exceptions.SLocExistenceException;
import com.ibm.btb.deploy.server.valueobjs.MonitorVO;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for PolicyDeploymentServerBiz. Each method either marshals the call over IIOP or,
 * when the object lives in the same process, invokes the servant directly on copied arguments.
 */
public class _PolicyDeploymentServerBiz_Stub
       extends Stub
       implements PolicyDeploymentServerBiz, Remote {

  public void updateMonitor(MonitorVO monitor, boolean monitor_arrays)
    throws DeployMonitorException, MonitorParameterException, MonitorExistenceException, MonitorConcurrencyException, SLocExistenceException, RemoteException
  {
    if (!Util.isLocal(this)) {
      try {
        InputStream _in = null;
        try {
          OutputStream _out = (OutputStream)this._request("updateMonitor", true);
          // Arguments are written in declaration order: the value type, then the boolean. The
          // server reads them in the same order, so changing the signature means changing both
          // ends.
          _out.write_value(monitor, (class$com$ibm$btb$deploy$server$valueobjs$MonitorVO != null) ? class$com$ibm$btb$deploy$server$valueobjs$MonitorVO : (class$com$ibm$btb$deploy$server$valueobjs$MonitorVO = class$("com.ibm.btb.deploy.server.valueobjs.MonitorVO")));
          _out.write_boolean(monitor_arrays);
          this._invoke(_out);
          return;
          } catch (ApplicationException _ex) {
            _in = (InputStream)_ex.getInputStream();
            String _id = _in.read_string();
            // The server sends the repository id of the exception first; it picks the declared
            // type to read from the rest of the stream. An id matching none of the declared
            // exceptions becomes an UnexpectedException, which is a RemoteException.
            if (_id.equals("IDL:com/ibm/btb/deploy/server/exceptions/DeployMonitorEx:1.0"))
              throw (DeployMonitorException)_in.read_value((class$com$ibm$btb$deploy$server$exceptions$DeployMonitorException != null) ? class$com$ibm$btb$deploy$server$exceptions$DeployMonitorException : (class$com$ibm$btb$deploy$server$exceptions$DeployMonitorException = class$("com.ibm.btb.deploy.server.exceptions.DeployMonitorException")));
                else if (_id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorParameterEx:1.0"))
              throw (MonitorParameterException)_in.read_value((class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException != null) ? class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException : (class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException = class$("com.ibm.btb.deploy.server.exceptions.MonitorParameterException")));
                else if (_id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorExistenceEx:1.0"))
              throw (MonitorExistenceException)_in.read_value((class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException != null) ? class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException : (class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException = class$("com.ibm.btb.deploy.server.exceptions.MonitorExistenceException")));
                else if (_id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorConcurrencyEx:1.0"))
              throw (MonitorConcurrencyException)_in.read_value((class$com$ibm$btb$deploy$server$exceptions$MonitorConcurrencyException != null) ? class$com$ibm$btb$deploy$server$exceptions$MonitorConcurrencyException : (class$com$ibm$btb$deploy$server$exceptions$MonitorConcurrencyException = class$("com.ibm.btb.deploy.server.exceptions.MonitorConcurrencyException")));
                else if (_id.equals("IDL:com/ibm/btb/deploy/server/exceptions/SLocExistenceEx:1.0"))
              throw (SLocExistenceException)_in.read_value((class$com$ibm$btb$deploy$server$exceptions$SLocExistenceException != null) ? class$com$ibm$btb$deploy$server$exceptions$SLocExistenceException : (class$com$ibm$btb$deploy$server$exceptions$SLocExistenceException = class$("com.ibm.btb.deploy.server.exceptions.SLocExistenceException")));
                else
              throw new UnexpectedException(_id);
          } catch (RemarshalException _rm) {
            // A RemarshalException means the request must be sent again, so the whole call is
            // retried from the start with the same arguments; each retry builds a fresh request.
            updateMonitor(monitor, monitor_arrays     );
          } finally {
          // Runs even when _in is still null, after a normal return or a remarshal, so the reply
          // is released on every path through the remote call.
          this._releaseReply(_in);
        }
      } catch (SystemException ex) {
        // CORBA system exceptions from the ORB are mapped to RemoteException subclasses, so
        // callers of this remote interface never see org.omg types.
        throw Util.mapSystemException(ex);
      }
    } else {
      ServantObject _so = _servant_preinvoke("updateMonitor", (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null) ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
      // A null ServantObject means the local servant cannot be used for this call, so the method
      // calls itself again and the isLocal check is repeated.
      if (_so == null) {
        updateMonitor(monitor, monitor_arrays);
        return;
      }
      try {
        // The servant runs in this JVM, so the argument is copied through the ORB to keep
        // pass-by-value semantics; the servant's changes to monitorCopy never reach the caller's
        // object.
        MonitorVO monitorCopy = (MonitorVO)Util.copyObject(monitor, _orb());
        ((PolicyDeploymentServerBiz)_so.servant).updateMonitor(monitorCopy, monitor_arrays);
        return;
      } catch (Throwable ex) {
        // The exception is copied for the same reason as the arguments, so the caller never shares
        // an object with the servant.
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        // Checked exceptions declared by the interface are rethrown as they are; anything else is
        // wrapped by Util.wrapException so callers only see declared or remote exceptions.
        if (exCopy instanceof DeployMonitorException)
          throw (DeployMonitorException)exCopy;
          else if (exCopy instanceof MonitorParameterException)
          throw (MonitorParameterException)exCopy;
          else if (exCopy instanceof MonitorExistenceException)
          throw (MonitorExistenceException)exCopy;
          else if (exCopy instanceof MonitorConcurrencyException)
          throw (MonitorConcurrencyException)exCopy;
          else if (exCopy instanceof SLocExistenceException)
          throw (SLocExistenceException)exCopy;
            else
          throw Util.wrapException(exCopy);
      } finally {
        // Runs on every path out of the local call, including exceptions, so each successful
        // _servant_preinvoke is always paired with a release.
        _servant_postinvoke(_so);
      }
    }
  }

  public void updatePurposeMappingRulesByMonitor(String purposeName, MappingData mappingRules, boolean monitorEnabled)
    throws MonitorParameterException, MonitorExistenceException, MonitorConcurrencyException, RemoteException
  {
    if (!Util.isLocal(this)) {
      try {
        InputStream _in = null;
        try {
          OutputStream _out = (OutputStream)this._request("updatePurposeMappingRulesByMonitor", true);
          _out.write_value(purposeName, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
          _out.write_value(mappingRules, (class$com$ibm$btb$cms$data$MappingData != null) ? class$com$ibm$btb$cms$data$MappingData : (class$com$ibm$btb$cms$data$MappingData = class$("com.ibm.btb.cms.data.MappingData")));
          _out.write_boolean(monitorEnabled);
          this._invoke(_out);
          return;
          } catch (ApplicationException _ex) {
            _in = (InputStream)_ex.getInputStream();
            String _id = _in.read_string();
            // Only the three exceptions that this method declares are recognized; DeployMonitorEx
            // and SLocExistenceEx ids fall through to UnexpectedException here.
            if (_id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorParameterEx:1.0"))
              throw (MonitorParameterException)_in.read_value((class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException != null) ? class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException : (class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException = class$("com.ibm.btb.deploy.server.exceptions.MonitorParameterException")));
                else if (_id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorExistenceEx:1.0"))
              throw (MonitorExistenceException)_in.read_value((class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException != null) ? class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException : (class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException = class$("com.ibm.btb.deploy.server.exceptions.MonitorExistenceException")));
                else if (_id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorConcurrencyEx:1.0"))
              throw (MonitorConcurrencyException)_in.read_value((class$com$ibm$btb$deploy$server$exceptions$MonitorConcurrencyException != null) ? class$com$ibm$btb$deploy$server$exceptions$MonitorConcurrencyException : (class$com$ibm$btb$deploy$server$exceptions$MonitorConcurrencyException = class$("com.ibm.btb.deploy.server.exceptions.MonitorConcurrencyException")));
                else
              throw new UnexpectedException(_id);
          } catch (RemarshalException _rm) {
            updatePurposeMappingRulesByMonitor(purposeName, mappingRules, monitorEnabled     );
          } finally {
          this._releaseReply(_in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    } else {
      ServantObject _so = _servant_preinvoke("updatePurposeMappingRulesByMonitor", (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null) ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
      if (_so == null) {
        updatePurposeMappingRulesByMonitor(purposeName, mappingRules, monitorEnabled);
        return;
      }
      try {
        // Both object arguments are copied in one copyObjects call rather than one at a time, so a
        // value reachable from both stays shared between the two copies. The boolean is passed
        // directly because primitives need no copy.
        Object inToCopy[] = new Object[] {purposeName, mappingRules};
        Object copies[] = Util.copyObjects(inToCopy, _orb());
        String purposeNameCopy = (String)copies[0];
        MappingData mappingRulesCopy = (MappingData)copies[1];
        ((PolicyDeploymentServerBiz)_so.servant).updatePurposeMappingRulesByMonitor(purposeNameCopy, mappingRulesCopy, monitorEnabled);
        return;
      } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        if (exCopy instanceof MonitorParameterException)
          throw (MonitorParameterException)exCopy;
          else if (exCopy instanceof MonitorExistenceException)
          throw (MonitorExistenceException)exCopy;
          else if (exCopy instanceof MonitorConcurrencyException)
          throw (MonitorConcurrencyException)exCopy;
            else
          throw Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Cached Class objects, filled lazily on first use by the class$ lookups in the method bodies.
   */
  static Class class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz;
  static Class class$java$lang$String;
  static Class class$com$ibm$btb$deploy$server$valueobjs$MonitorVO;
  static Class class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException;
  static Class class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException;
  static Class class$com$ibm$btb$deploy$server$exceptions$DeployMonitorException;
  static Class class$com$ibm$btb$deploy$server$exceptions$MonitorConcurrencyException;
  static Class class$com$ibm$btb$deploy$server$exceptions$SLocExistenceException;
  static Class class$com$ibm$btb$cms$data$MappingData;
}
