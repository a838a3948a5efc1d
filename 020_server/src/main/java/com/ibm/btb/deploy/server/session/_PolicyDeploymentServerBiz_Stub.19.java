package com.ibm.btb.deploy.server.session;
import com.ibm.btb.cms.data.MappingData;
import java.rmi.Remote;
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
 * RMI-IIOP client stub for PolicyDeploymentServerBiz. Each method either marshals the call over
 * IIOP or, when the target is in the same ORB, calls the servant directly with copied arguments.
 */
public class _PolicyDeploymentServerBiz_Stub extends Stub
    implements PolicyDeploymentServerBiz, Remote {

  /**
   * Lazily filled Class handles used when marshalling values and exceptions; null until first
   * needed.
   */
  static Class class$java$util$ArrayList;
  static Class class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz;
  static Class class$java$lang$String;
  static Class class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException;
  static Class class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException;
  static Class class$com$ibm$btb$deploy$server$exceptions$MonitorConcurrencyException;
  static Class class$com$ibm$btb$deploy$server$exceptions$EvalRuleParameterException;
  static Class class$com$ibm$btb$deploy$server$exceptions$EvalRuleExistenceException;
  static Class class$com$ibm$btb$deploy$server$exceptions$EvalRuleConcurrencyException;
  static Class class$com$ibm$btb$deploy$server$valueobjs$GroupMappingEntry;
  static Class class$com$ibm$btb$deploy$server$exceptions$GroupMappingConcurrencyException;
  static Class class$com$ibm$btb$deploy$server$exceptions$GroupMappingParameterException;
  static Class class$com$ibm$btb$deploy$server$exceptions$GroupExistenceException;
  static Class class$com$ibm$btb$cms$data$MappingData;

  /**
   * Sends name and data as value types and isMCDUsed as a primitive boolean; the server may throw
   * three monitor exceptions, which are rebuilt here as their own types.
   */
  public void updateAuthIDMappingRulesByMonitor(String name, MappingData data, boolean isMCDUsed)
      throws com.ibm.btb.deploy.server.exceptions.MonitorParameterException, com.ibm.btb.deploy.server.exceptions.MonitorExistenceException, com.ibm.btb.deploy.server.exceptions.MonitorConcurrencyException, java.rmi.RemoteException {
    if (!Util.isLocal(this)) {
      try {
        InputStream in = null;
        try
        {
          OutputStream out =
              (OutputStream)_request("updateAuthIDMappingRulesByMonitor", true);
          // Each Class field is resolved by name on first use and cached; a race between threads
          // only resolves the same class twice. Parameters must be written in declaration order,
          // since the server reads them back in that order.
          out.write_value( name, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$( "java.lang.String" )));
          out.write_value( data, class$com$ibm$btb$cms$data$MappingData != null ? class$com$ibm$btb$cms$data$MappingData : (class$com$ibm$btb$cms$data$MappingData = class$( "com.ibm.btb.cms.data.MappingData" )));
          out.write_boolean(  isMCDUsed );
          _invoke(out);
        }
        catch (ApplicationException ex)
        {
          in = (InputStream)ex.getInputStream();
          // The reply begins with the repository id of the user exception; it is compared with the
          // ids this operation declares so the right class can be unmarshalled from the rest of
          // the stream.
          String _id = in.read_string();
          // The ids use the shortened "Ex" form, not the full Java class name, so they must match
          // the ids the server writes exactly, or the exception arrives as UnexpectedException.
          if ( _id.equals( "IDL:com/ibm/btb/deploy/server/exceptions/MonitorParameterEx:1.0" ) )
          {
            throw (com.ibm.btb.deploy.server.exceptions.MonitorParameterException)in.read_value(class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException != null ? class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException : (class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException = class$( "com.ibm.btb.deploy.server.exceptions.MonitorParameterException" )));
          }
          else if ( _id.equals( "IDL:com/ibm/btb/deploy/server/exceptions/MonitorExistenceEx:1.0" ) )
          {
            throw (com.ibm.btb.deploy.server.exceptions.MonitorExistenceException)in.read_value(class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException != null ? class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException : (class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException = class$( "com.ibm.btb.deploy.server.exceptions.MonitorExistenceException" )));
          }
          else if ( _id.equals( "IDL:com/ibm/btb/deploy/server/exceptions/MonitorConcurrencyEx:1.0" ) )
          {
            throw (com.ibm.btb.deploy.server.exceptions.MonitorConcurrencyException)in.read_value(class$com$ibm$btb$deploy$server$exceptions$MonitorConcurrencyException != null ? class$com$ibm$btb$deploy$server$exceptions$MonitorConcurrencyException : (class$com$ibm$btb$deploy$server$exceptions$MonitorConcurrencyException = class$( "com.ibm.btb.deploy.server.exceptions.MonitorConcurrencyException" )));
          }

          // A repository id not declared for this operation is reported as UnexpectedException
          // with the id as its message instead of being decoded.
          throw new UnexpectedException(_id);
        }
        catch (RemarshalException ex)
        {
          updateAuthIDMappingRulesByMonitor(name,data,isMCDUsed);
        }
        finally
        {
          // The reply stream is released on every path, including the exception paths; in stays
          // null when _invoke returns normally.
          _releaseReply(in);
        }
      }
      catch (SystemException ex)
      {
        // CORBA system exceptions are mapped to their RMI counterparts so callers deal only with
        // java.rmi.RemoteException and its subclasses.
        throw Util.mapSystemException(ex);
      }
    }
    else
    {
      ServantObject _so = _servant_preinvoke("updateAuthIDMappingRulesByMonitor",class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$( "com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz" )));
      // A null ServantObject means the local fast path is not allowed for this call, so the method
      // calls itself again and is expected to take the remote branch.
      if (_so == null)
      {
        updateAuthIDMappingRulesByMonitor(name,data,isMCDUsed);
        return;
      }
      try
      {
        // Arguments are copied through the ORB before the local servant sees them, so a same-JVM
        // call keeps by-value semantics: the servant can change name or data without the caller's
        // objects changing. The boolean is passed as is because primitives are already copied.
        Object _arg_copies[] = Util.copyObjects(new Object[] {name,data},_orb());
        name = (java.lang.String) _arg_copies[0];
        data = (com.ibm.btb.cms.data.MappingData) _arg_copies[1];
        ((PolicyDeploymentServerBiz)_so.servant).updateAuthIDMappingRulesByMonitor(name,data,isMCDUsed);
      }
      catch (Throwable ex)
      {
        // The thrown exception is copied too, so the caller never holds an object shared with the
        // servant; only the three declared monitor exceptions are rethrown as their own type.
        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
	if ( exCopy instanceof com.ibm.btb.deploy.server.exceptions.MonitorParameterException )
	{
          throw (com.ibm.btb.deploy.server.exceptions.MonitorParameterException)exCopy;
	}
	else if ( exCopy instanceof com.ibm.btb.deploy.server.exceptions.MonitorExistenceException )
	{
          throw (com.ibm.btb.deploy.server.exceptions.MonitorExistenceException)exCopy;
	}
	else if ( exCopy instanceof com.ibm.btb.deploy.server.exceptions.MonitorConcurrencyException )
	{
          throw (com.ibm.btb.deploy.server.exceptions.MonitorConcurrencyException)exCopy;
	}

        // Anything else, including runtime errors from the servant, is turned into a
        // RemoteException or rethrown by Util.wrapException, matching what a remote caller would
        // see.
        throw Util.wrapException(exCopy);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }

  }

  /**
   * Sends updatedRules as a java.util.ArrayList value; its elements are marshalled along with the
   * list.
   */
  public void updateEvalRules(java.util.ArrayList updatedRules, boolean isMCDUsed)
      throws com.ibm.btb.deploy.server.exceptions.EvalRuleParameterException, com.ibm.btb.deploy.server.exceptions.EvalRuleExistenceException, com.ibm.btb.deploy.server.exceptions.EvalRuleConcurrencyException, java.rmi.RemoteException {
    if (!Util.isLocal(this)) {
      try {
        InputStream in = null;
        try
        {
          OutputStream out =
              (OutputStream)_request("updateEvalRules", true);
          out.write_value( updatedRules, class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = class$( "java.util.ArrayList" )));
          out.write_boolean(  isMCDUsed );
          _invoke(out);
        }
        catch (ApplicationException ex)
        {
          in = (InputStream)ex.getInputStream();
          String _id = in.read_string();
          if ( _id.equals( "IDL:com/ibm/btb/deploy/server/exceptions/EvalRuleParameterEx:1.0" ) )
          {
            throw (com.ibm.btb.deploy.server.exceptions.EvalRuleParameterException)in.read_value(class$com$ibm$btb$deploy$server$exceptions$EvalRuleParameterException != null ? class$com$ibm$btb$deploy$server$exceptions$EvalRuleParameterException : (class$com$ibm$btb$deploy$server$exceptions$EvalRuleParameterException = class$( "com.ibm.btb.deploy.server.exceptions.EvalRuleParameterException" )));
          }
          else if ( _id.equals( "IDL:com/ibm/btb/deploy/server/exceptions/EvalRuleExistenceEx:1.0" ) )
          {
            throw (com.ibm.btb.deploy.server.exceptions.EvalRuleExistenceException)in.read_value(class$com$ibm$btb$deploy$server$exceptions$EvalRuleExistenceException != null ? class$com$ibm$btb$deploy$server$exceptions$EvalRuleExistenceException : (class$com$ibm$btb$deploy$server$exceptions$EvalRuleExistenceException = class$( "com.ibm.btb.deploy.server.exceptions.EvalRuleExistenceException" )));
          }
          else if ( _id.equals( "IDL:com/ibm/btb/deploy/server/exceptions/EvalRuleConcurrencyEx:1.0" ) )
          {
            throw (com.ibm.btb.deploy.server.exceptions.EvalRuleConcurrencyException)in.read_value(class$com$ibm$btb$deploy$server$exceptions$EvalRuleConcurrencyException != null ? class$com$ibm$btb$deploy$server$exceptions$EvalRuleConcurrencyException : (class$com$ibm$btb$deploy$server$exceptions$EvalRuleConcurrencyException = class$( "com.ibm.btb.deploy.server.exceptions.EvalRuleConcurrencyException" )));
          }

          throw new UnexpectedException(_id);
        }
        catch (RemarshalException ex)
        {
          // Retry after a RemarshalException; the same arguments are written again.
          updateEvalRules(updatedRules,isMCDUsed);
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
    else
    {
      ServantObject _so = _servant_preinvoke("updateEvalRules",class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$( "com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz" )));
      if (_so == null)
      {
        updateEvalRules(updatedRules,isMCDUsed);
        return;
      }
      try
      {
        // The list is copied as one object graph, so the servant gets a separate list and separate
        // elements.
        java.util.ArrayList updatedRulesCopy =
            (java.util.ArrayList)Util.copyObject(updatedRules, _orb());
        ((PolicyDeploymentServerBiz)_so.servant).updateEvalRules(updatedRulesCopy,isMCDUsed);
      }
      catch (Throwable ex)
      {
        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
	// Only the three declared eval-rule exceptions keep their own type; anything else goes through
	// Util.wrapException.
	if ( exCopy instanceof com.ibm.btb.deploy.server.exceptions.EvalRuleParameterException )
	{
          throw (com.ibm.btb.deploy.server.exceptions.EvalRuleParameterException)exCopy;
	}
	else if ( exCopy instanceof com.ibm.btb.deploy.server.exceptions.EvalRuleExistenceException )
	{
          throw (com.ibm.btb.deploy.server.exceptions.EvalRuleExistenceException)exCopy;
	}
	else if ( exCopy instanceof com.ibm.btb.deploy.server.exceptions.EvalRuleConcurrencyException )
	{
          throw (com.ibm.btb.deploy.server.exceptions.EvalRuleConcurrencyException)exCopy;
	}

        throw Util.wrapException(exCopy);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }

  }

  /**
   * Same pattern as the other two methods, for one GroupMappingEntry value plus the flag.
   */
  public void updateGroupMapping(com.ibm.btb.deploy.server.valueobjs.GroupMappingEntry mapping, boolean isMCDUsed)
      throws com.ibm.btb.deploy.server.exceptions.GroupMappingConcurrencyException, com.ibm.btb.deploy.server.exceptions.GroupMappingParameterException, com.ibm.btb.deploy.server.exceptions.GroupExistenceException, java.rmi.RemoteException {
    if (!Util.isLocal(this)) {
      try {
        InputStream in = null;
        try
        {
          OutputStream out =
              (OutputStream)_request("updateGroupMapping", true);
          out.write_value( mapping, class$com$ibm$btb$deploy$server$valueobjs$GroupMappingEntry != null ? class$com$ibm$btb$deploy$server$valueobjs$GroupMappingEntry : (class$com$ibm$btb$deploy$server$valueobjs$GroupMappingEntry = class$( "com.ibm.btb.deploy.server.valueobjs.GroupMappingEntry" )));
          out.write_boolean(  isMCDUsed );
          _invoke(out);
        }
        catch (ApplicationException ex)
        {
          in = (InputStream)ex.getInputStream();
          String _id = in.read_string();
          // Here the concurrency id is tested first; the order does not matter, since each id
          // matches exactly one branch.
          if ( _id.equals( "IDL:com/ibm/btb/deploy/server/exceptions/GroupMappingConcurrencyEx:1.0" ) )
          {
            throw (com.ibm.btb.deploy.server.exceptions.GroupMappingConcurrencyException)in.read_value(class$com$ibm$btb$deploy$server$exceptions$GroupMappingConcurrencyException != null ? class$com$ibm$btb$deploy$server$exceptions$GroupMappingConcurrencyException : (class$com$ibm$btb$deploy$server$exceptions$GroupMappingConcurrencyException = class$( "com.ibm.btb.deploy.server.exceptions.GroupMappingConcurrencyException" )));
          }
          else if ( _id.equals( "IDL:com/ibm/btb/deploy/server/exceptions/GroupMappingParameterEx:1.0" ) )
          {
            throw (com.ibm.btb.deploy.server.exceptions.GroupMappingParameterException)in.read_value(class$com$ibm$btb$deploy$server$exceptions$GroupMappingParameterException != null ? class$com$ibm$btb$deploy$server$exceptions$GroupMappingParameterException : (class$com$ibm$btb$deploy$server$exceptions$GroupMappingParameterException = class$( "com.ibm.btb.deploy.server.exceptions.GroupMappingParameterException" )));
          }
          else if ( _id.equals( "IDL:com/ibm/btb/deploy/server/exceptions/GroupExistenceEx:1.0" ) )
          {
            throw (com.ibm.btb.deploy.server.exceptions.GroupExistenceException)in.read_value(class$com$ibm$btb$deploy$server$exceptions$GroupExistenceException != null ? class$com$ibm$btb$deploy$server$exceptions$GroupExistenceException : (class$com$ibm$btb$deploy$server$exceptions$GroupExistenceException = class$( "com.ibm.btb.deploy.server.exceptions.GroupExistenceException" )));
          }

          throw new UnexpectedException(_id);
        }
        catch (RemarshalException ex)
        {
          updateGroupMapping(mapping,isMCDUsed);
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
    else
    {
      ServantObject _so = _servant_preinvoke("updateGroupMapping",class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$( "com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz" )));
      if (_so == null)
      {
        updateGroupMapping(mapping,isMCDUsed);
        return;
      }
      try
      {
        // The entry is copied so changes the servant makes to it do not reach the caller's object.
        com.ibm.btb.deploy.server.valueobjs.GroupMappingEntry mappingCopy =
            (com.ibm.btb.deploy.server.valueobjs.GroupMappingEntry)Util.copyObject(mapping, _orb());
        ((PolicyDeploymentServerBiz)_so.servant).updateGroupMapping(mappingCopy,isMCDUsed);
      }
      catch (Throwable ex)
      {
        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
	if ( exCopy instanceof com.ibm.btb.deploy.server.exceptions.GroupMappingConcurrencyException )
	{
          throw (com.ibm.btb.deploy.server.exceptions.GroupMappingConcurrencyException)exCopy;
	}
	else if ( exCopy instanceof com.ibm.btb.deploy.server.exceptions.GroupMappingParameterException )
	{
          throw (com.ibm.btb.deploy.server.exceptions.GroupMappingParameterException)exCopy;
	}
	else if ( exCopy instanceof com.ibm.btb.deploy.server.exceptions.GroupExistenceException )
	{
          throw (com.ibm.btb.deploy.server.exceptions.GroupExistenceException)exCopy;
	}

        throw Util.wrapException(exCopy);
      }
      finally
      {
        // Post-invoke runs even if argument copying or the servant throws, ending the local
        // dispatch started by _servant_preinvoke.
        _servant_postinvoke(_so);
      }
    }

  }

  
}
