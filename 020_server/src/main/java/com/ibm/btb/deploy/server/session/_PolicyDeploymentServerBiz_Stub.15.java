package com.ibm.btb.deploy.server.session;

import com.ibm.btb.common.SLocInfo4Server;
import com.ibm.btb.deploy.server.exceptions.MonitorExistenceException;
import com.ibm.btb.deploy.server.exceptions.MonitorParameterException;
import com.ibm.btb.deploy.server.exceptions.SLocExistenceException;
import com.ibm.btb.deploy.server.exceptions.SLocParameterException;
import com.ibm.btb.deploy.server.valueobjs.SLocFilter;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.sql.SQLException;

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
 * RMI-IIOP client stub for PolicyDeploymentServerBiz: each call goes straight to a colocated
 * servant when the ORB allows it, and otherwise marshals a GIOP request.
 */
public class _PolicyDeploymentServerBiz_Stub extends Stub
    implements PolicyDeploymentServerBiz, Remote {

    /**
     * Class objects are cached lazily on first use through class$; a null field means the class
     * has not been looked up yet.
     */
    static Class class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz;

      static Class class$java$lang$String; 
      static Class class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException; 
      static Class class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException; 
      static Class class$com$ibm$btb$deploy$server$exceptions$SLocExistenceException;
      static Class class$com$ibm$btb$common$SLocInfo4Server; 
      static Class class$com$ibm$btb$deploy$server$exceptions$SLocParameterException; 

      static Class class$com$ibm$btb$deploy$server$valueobjs$SLocFilter;
      static Class class$java$sql$SQLException;

      public int getSLocListSize(com.ibm.btb.deploy.server.valueobjs.SLocFilter p1)
        throws MonitorParameterException, SLocParameterException, java.sql.SQLException, MonitorExistenceException, java.rmi.RemoteException {
            if (Util.isLocal(this)) {
                ServantObject so = _servant_preinvoke("getSLocListSize",
                    class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz == null ? (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz =        
                    class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")) : class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz);
                // A null servant means local dispatch is refused, so the call is retried, which
                // goes through isLocal again and may take the remote path.
                if (so == null)
                    return this.getSLocListSize(p1);
                try {
                    // The argument is copied before the local call so the servant cannot change
                    // the caller's SLocFilter, which keeps pass-by-value semantics the same as
                    // over the wire.
                    SLocFilter p1_copy = (SLocFilter)Util.copyObject(p1, _orb());
                    return ((PolicyDeploymentServerBiz)so.servant).getSLocListSize(p1_copy);
                } catch (Throwable ex) {
                    // The thrown exception is copied as well so the caller never shares state with
                    // the servant; anything outside the declared checked types is wrapped by
                    // Util.wrapException.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if (exCopy instanceof MonitorParameterException)
                        throw (MonitorParameterException)exCopy;
                    if (exCopy instanceof SLocParameterException)
                        throw (SLocParameterException)exCopy;
                    if (exCopy instanceof java.sql.SQLException)
                        throw (java.sql.SQLException)exCopy;
                    if (exCopy instanceof MonitorExistenceException)
                        throw (MonitorExistenceException)exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    // Releases the servant on every exit, including returns and thrown exceptions,
                    // so each preinvoke is paired with exactly one postinvoke.
                    _servant_postinvoke(so);
                }
            } else {
                try {
                    OutputStream _output = (OutputStream)_request("getSLocListSize", true);
                    _output.write_value(p1,
                        class$com$ibm$btb$deploy$server$valueobjs$SLocFilter == null ? (class$com$ibm$btb$deploy$server$valueobjs$SLocFilter = 
                        class$("com.ibm.btb.deploy.server.valueobjs.SLocFilter")) : class$com$ibm$btb$deploy$server$valueobjs$SLocFilter);
                    InputStream _input = null;
                    try {
                        _input = (InputStream)_invoke(_output);
                        // The count comes back as an IDL long, which is 32 bits, so it maps
                        // directly onto the Java int return type.
                        return _input.read_long();
                        
                    // Handle user exceptions.
                    } 

                    catch (ApplicationException ex) {
                        _input = (InputStream)ex.getInputStream();
                        // The repository id read first decides which exception type to unmarshal;
                        // it has to match the id the server wrote, or the caller gets an
                        // UnexpectedException carrying that id.
                        String id = _input.read_string();
                        if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorParameterEx:1.0"))     
                        throw (MonitorParameterException)
                            _input.read_value(class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException == null ?
                                (class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException   = class$("com.ibm.btb.deploy.server.exceptions.MonitorParameterException"))   :
                                    class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException );
                           if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/SLocParameterEx:1.0"))     
                        throw (SLocParameterException)
                            _input.read_value(class$com$ibm$btb$deploy$server$exceptions$SLocParameterException == null ?
                                    (class$com$ibm$btb$deploy$server$exceptions$SLocParameterException = class$("com.ibm.btb.deploy.server.exceptions.SLocParameterException"))   :
                                        class$com$ibm$btb$deploy$server$exceptions$SLocParameterException );
                        if (id.equals("IDL:java/sql/SQLEx:1.0"))     
                        throw (java.sql.SQLException)
                            _input.read_value(class$java$sql$SQLException == null ?
                                    (class$java$sql$SQLException   = class$("java.sql.SQLException"))   :
                                        class$java$sql$SQLException );
                        if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorExistenceEx:1.0"))     
                        throw (MonitorExistenceException)
                            _input.read_value(class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException == null ?
                                (class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException   = class$("com.ibm.btb.deploy.server.exceptions.MonitorExistenceException"))   :
                                    class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException );
                        // Reached only when the id matches none of the declared exceptions.
                        throw new UnexpectedException(id);
                    // Handle remarshal exceptions.
                } 

                catch (RemarshalException ex) {
                    // A remarshal means the ORB asked for the request to be sent again, for
                    // example after a location forward, so the whole call is repeated with the
                    // same argument.
                    return getSLocListSize(p1);
                } finally {
                    // Runs on success, on a user exception and on a remarshal; _input stays null
                    // if _invoke failed before a reply arrived.
                    _releaseReply(_input);
                }
            } catch (SystemException ex) {
                // CORBA system exceptions are turned into RemoteException subclasses, which
                // matches the declared throws clause.
                throw Util.mapSystemException(ex);
            }
        }
    }

    public com.ibm.btb.common.SLocInfo4Server getSlocByName(java.lang.String p1, java.lang.String p2)
        throws MonitorParameterException, MonitorExistenceException, SLocParameterException, SLocExistenceException, java.rmi.RemoteException {
            if (Util.isLocal(this)) {
                ServantObject so = _servant_preinvoke("getSlocByName",
                    class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz == null ? (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz =        
                    class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")) : class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz);
                if (so == null)
                    return this.getSlocByName(p1, p2);
                try {
                    // Here the argument is not copied, unlike in getSLocListSize, because Strings
                    // are immutable; only the returned object is copied.
                    Object result = ((PolicyDeploymentServerBiz)so.servant).getSlocByName(p1, p2);
                    // Copying the result keeps the caller from sharing the SLocInfo4Server
                    // instance held by the servant.
                    return (SLocInfo4Server) Util.copyObject(result, _orb());

                } catch (Throwable ex) {
                    // Exceptions are copied and then rethrown by declared type in the same order
                    // as the throws clause; any other exception is wrapped.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if (exCopy instanceof MonitorParameterException)
                        throw (MonitorParameterException)exCopy;
                    if (exCopy instanceof MonitorExistenceException)
                        throw (MonitorExistenceException)exCopy;
                    if (exCopy instanceof SLocParameterException)
                        throw (SLocParameterException)exCopy;
                       if (exCopy instanceof SLocExistenceException)
                        throw (SLocExistenceException)exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            } else {
                try {
                InputStream _input = null;
                try {
                    OutputStream _output = (OutputStream)_request("getSlocByName", true);
                    // Both strings are written as value types, so a null name is marshalled as a
                    // null value and does not fail here.
                    _output.write_value(p1,
                        class$java$lang$String == null ? (class$java$lang$String = 
                        class$("java.lang.String")) : class$java$lang$String);
                    _output.write_value(p2,
                        class$java$lang$String == null ? (class$java$lang$String = 
                        class$("java.lang.String")) : class$java$lang$String);
                    _input = (InputStream)_invoke(_output);
                    // The reply is unmarshalled as a value type, so a null result from the server
                    // comes back as null.
                    return (com.ibm.btb.common.SLocInfo4Server)_input.read_value(class$com$ibm$btb$common$SLocInfo4Server == null ? (class$com$ibm$btb$common$SLocInfo4Server  = class$("com.ibm.btb.common.SLocInfo4Server")) : class$com$ibm$btb$common$SLocInfo4Server);

                // Handle user exceptions.
                } 

                catch (ApplicationException ex) {
                    _input = (InputStream)ex.getInputStream();
                    // The branches below map each exception repository id to its Java exception
                    // class; the four ids must line up with the throws clause.
                    String id = _input.read_string();
                    if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorParameterEx:1.0"))     
                        throw (MonitorParameterException)
                            _input.read_value(class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException == null ?
                                (class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException   = class$("com.ibm.btb.deploy.server.exceptions.MonitorParameterException"))   :
                                    class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException );
                    if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorExistenceEx:1.0"))     
                        throw (MonitorExistenceException)
                            _input.read_value(class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException == null ?
                                (class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException   = class$("com.ibm.btb.deploy.server.exceptions.MonitorExistenceException"))   :
                                    class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException );
                    if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/SLocParameterEx:1.0"))     
                        throw (SLocParameterException)
                            _input.read_value(class$com$ibm$btb$deploy$server$exceptions$SLocParameterException == null ?
                                (class$com$ibm$btb$deploy$server$exceptions$SLocParameterException   = class$("com.ibm.btb.deploy.server.exceptions.SLocParameterException"))   :
                                    class$com$ibm$btb$deploy$server$exceptions$SLocParameterException );
                    if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/SLocExistenceEx:1.0"))     
                        throw (SLocExistenceException)
                            _input.read_value(class$com$ibm$btb$deploy$server$exceptions$SLocExistenceException == null ?
                                (class$com$ibm$btb$deploy$server$exceptions$SLocExistenceException   = class$("com.ibm.btb.deploy.server.exceptions.SLocExistenceException"))   :
                                    class$com$ibm$btb$deploy$server$exceptions$SLocExistenceException );
                    // Reached only when the server sent an exception id not declared for this
                    // method.
                    throw new UnexpectedException(id);

                // Handle remarshal exceptions.
                } 

                catch (RemarshalException ex) {
                    // Resends the whole request after a remarshal; p1 and p2 are written again
                    // from scratch.
                    return getSlocByName(p1, p2);
                } finally {
                    // Releases the reply stream whether the call returned or threw; _input may
                    // still be null.
                    _releaseReply(_input);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }
}
