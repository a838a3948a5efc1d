/*
 * Client-side proxy for the MonitorConnectionBiz remote interface over RMI-IIOP. Each business
 * method either calls the servant directly, when it lives in the same ORB process, or marshals its
 * arguments into a CORBA request and reads the reply. Each one takes the same path: Util.isLocal
 * picks the branch. The local branch brackets the servant call with _servant_preinvoke and
 * _servant_postinvoke and copies values across the boundary. The remote branch goes _request,
 * write arguments, _invoke, read result, _releaseReply. Failures end as cmsException when the
 * servant or server reports one and as RMI exceptions otherwise, while the static Class fields
 * form a lazily filled cache shared by all methods and instances.
 */
package com.ibm.btb.cms.session;

import com.ibm.btb.cms.data.HistoricalMonitorVO;
import com.ibm.btb.cms.data.HistoricalStorageLocationVO;
import com.ibm.btb.cms.data.MappingData;
import com.ibm.btb.common.MonitorInfo4Server;
import com.ibm.btb.common.cmsException;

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
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Extends javax.rmi.CORBA.Stub so the ORB can bind it to an object reference through its delegate,
 * and implements the business interface so callers use it as if it were the servant. It has no
 * per-instance fields: all call state lives in the ORB delegate and in the static class cache
 * below.
 */
public class _MonitorConnectionBiz_Stub extends Stub implements MonitorConnectionBiz, Remote
{
    /**
     * Repository ID list handed out by _ids; the ORB reads it to know which interface this
     * reference claims to support. The single entry names MonitorConnectionBiz in RMI repository
     * ID form, so changing the text changes the type the ORB sees this stub as.
     */
    private static final String typeIds[] = {"RMI:com.ibm.btb.cms.session.MonitorConnectionBiz:0000000000000000"};

    /**
     * Required by ObjectImpl. It returns the shared static array itself rather than a copy, so
     * callers must not modify it or every instance would report the changed IDs.
     */
    public String[] _ids()
    {
        return typeIds;
    }

    /**
     * Takes no arguments, so the remote branch sends a request with an empty body and only reads
     * an ArrayList value back.
     */
    public ArrayList getAllHistoricalMonitorVOs()
        throws cmsException, RemoteException
    {
        // True when the target object is served by this ORB's own process. The local branch then
        // skips marshalling but still copies results and exceptions, so a caller sees the same
        // pass-by-value behaviour it would get over the wire.
        if(Util.isLocal(this))
        {
            // Asks the ORB for the servant to run this operation on, passing the interface class
            // it expects the servant to implement. The class is resolved once through classForName
            // and kept in monitorConnectionBizClass, which every business method's local branch
            // then reuses.
            ServantObject _so = _servant_preinvoke("getAllHistoricalMonitorVOs", (monitorConnectionBizClass != null) ? monitorConnectionBizClass : (monitorConnectionBizClass = classForName("com.ibm.btb.cms.session.MonitorConnectionBiz")));
            // A null ServantObject means the servant cannot be used directly for this call, so the
            // method calls itself again from the top. The second pass re-evaluates Util.isLocal
            // and can take the remote branch instead.
            if(_so == null)
                return getAllHistoricalMonitorVOs();
            try
            {
                // Direct Java call on the servant with no marshalling. The cast to the business
                // interface relies on the class that was passed to _servant_preinvoke.
                ArrayList arraylist = ((MonitorConnectionBiz)_so.servant).getAllHistoricalMonitorVOs();
                // Copies the returned list, with its elements, through the ORB so the caller holds
                // its own objects. Without it, changes the caller made to the list would reach the
                // servant's objects, which a remote call could never do.
                return (ArrayList)Util.copyObject(arraylist, _orb());
            }
            catch(Throwable thrown)
            {
                // Any Throwable from the servant, checked or not, is copied for the same reason as
                // results, so the caller never holds the servant's own exception instance.
                Throwable copy = (Throwable)Util.copyObject(thrown, _orb());
                // cmsException is the one checked exception the interface declares, so it is
                // rethrown as is; anything else goes through Util.wrapException, which maps it to
                // the client-side exception RMI semantics call for.
                if(copy instanceof cmsException)
                    throw (cmsException)copy;
                throw Util.wrapException(copy);
            }
            finally
            {
                // Runs on success and on failure alike. Each _servant_preinvoke that handed back a
                // ServantObject must be matched by exactly one _servant_postinvoke, so this must
                // stay in a finally block.
                _servant_postinvoke(_so);
            }
        }
        // Remote branch. The outer try catches CORBA SystemException from any step below,
        // including reading the reply and the exception handlers themselves.
        try
        {
            ArrayList arraylist;
            // Starts as null so the finally block can release whatever reply stream exists,
            // including none when _request or _invoke failed before a reply arrived.
            InputStream inputstream = null;
            try
            {
                // Opens a request for the named operation; true asks for a reply, which this
                // method needs in order to read its result. The operation name must match the name
                // the server side dispatches on.
                OutputStream outputstream = _request("getAllHistoricalMonitorVOs", true);
                // Sends the request and blocks for the reply. A normal reply comes back as the
                // stream holding the result, while a user exception on the server arrives as
                // ApplicationException and a resend request as RemarshalException, both caught
                // below.
                inputstream = (InputStream)_invoke(outputstream);
                // Reads the list as a value type; the Class argument tells the ORB what to
                // unmarshal. The cached arrayListClass is shared with the other list-returning
                // methods and with registerMonitor.
                arraylist = (ArrayList)inputstream.read_value(arrayListClass != null ? arrayListClass : (arrayListClass = classForName("java.util.ArrayList")));
                return arraylist;
            }
            catch(ApplicationException applicationexception)
            {
                // User exception reply. Its stream starts with the exception's repository ID
                // string, which is read first to decide what follows.
                inputstream = (InputStream)applicationexception.getInputStream();
                String id = inputstream.read_string();
                // This is the only exception ID the stub recognises, matching the interface's
                // single declared checked exception.
                if(id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
                {
                    // The cmsException body follows the ID in the same stream and is read as a
                    // value object with the cached cmsExceptionClass.
                    cmsException cmsexception = (cmsException)inputstream.read_value(cmsExceptionClass != null ? cmsExceptionClass : (cmsExceptionClass = classForName("com.ibm.btb.common.cmsException")));
                    throw cmsexception;
                }
                // Any other ID becomes an UnexpectedException with the ID as its message, so the
                // caller still gets a RemoteException and can see what the server sent.
                throw new UnexpectedException(id);
            }
            catch(RemarshalException remarshalexception)
            {
                // The ORB asks for the request to be sent again, for example after a location
                // forward. Calling the method again rebuilds the request from scratch, and the
                // finally below still releases this attempt's stream.
                return getAllHistoricalMonitorVOs();
            }
            finally
            {
                // Returns the reply stream to the ORB on every path, after the result or exception
                // has already been read from it.
                _releaseReply(inputstream);
            }
        }
        catch(SystemException systemexception)
        {
            // Util.mapSystemException turns the unchecked CORBA exception into the corresponding
            // RMI exception, so callers only deal with what a remote interface declares.
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Same flow as getAllHistoricalMonitorVOs. Only the operation name sent and the servant method
     * called differ, and both must stay in step with the interface.
     */
    public ArrayList getAllHistoricalStorageLocationVOs()
        throws cmsException, RemoteException
    {
        if(Util.isLocal(this))
        {
            ServantObject _so = _servant_preinvoke("getAllHistoricalStorageLocationVOs", (monitorConnectionBizClass != null) ? monitorConnectionBizClass : (monitorConnectionBizClass = classForName("com.ibm.btb.cms.session.MonitorConnectionBiz")));
            // Same fallback as the other methods: retry from the top when the ORB offers no
            // servant object.
            if(_so == null)
                return getAllHistoricalStorageLocationVOs();
            try
            {
                ArrayList arraylist = ((MonitorConnectionBiz)_so.servant).getAllHistoricalStorageLocationVOs();
                // The copy covers the list and each HistoricalStorageLocationVO in it, so a local
                // caller's objects are separate from the servant's.
                return (ArrayList)Util.copyObject(arraylist, _orb());
            }
            catch(Throwable thrown)
            {
                Throwable copy = (Throwable)Util.copyObject(thrown, _orb());
                if(copy instanceof cmsException)
                    throw (cmsException)copy;
                throw Util.wrapException(copy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        try
        {
            ArrayList arraylist;
            InputStream inputstream = null;
            try
            {
                // No arguments are written, so the request carries only the operation name and the
                // call context the ORB adds.
                OutputStream outputstream = _request("getAllHistoricalStorageLocationVOs", true);
                inputstream = (InputStream)_invoke(outputstream);
                // The cast assumes the server wrote an ArrayList; any other value type in the
                // reply fails here with ClassCastException rather than as a RemoteException.
                arraylist = (ArrayList)inputstream.read_value(arrayListClass != null ? arrayListClass : (arrayListClass = classForName("java.util.ArrayList")));
                return arraylist;
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = (InputStream)applicationexception.getInputStream();
                String id = inputstream.read_string();
                if(id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
                {
                    cmsException cmsexception = (cmsException)inputstream.read_value(cmsExceptionClass != null ? cmsExceptionClass : (cmsExceptionClass = classForName("com.ibm.btb.common.cmsException")));
                    throw cmsexception;
                }
                throw new UnexpectedException(id);
            }
            catch(RemarshalException remarshalexception)
            {
                // Each remarshal retry is a recursive call, so repeated resend requests add stack
                // frames, and every retry also goes back through the locality check.
                return getAllHistoricalStorageLocationVOs();
            }
            finally
            {
                // Released here even when the retry above has already returned a result, since the
                // retry used its own stream.
                _releaseReply(inputstream);
            }
        }
        catch(SystemException systemexception)
        {
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * First method with an argument. The remote branch writes monitorUID before invoking, while
     * the local branch hands it to the servant uncopied, since a String cannot be changed.
     */
    public ArrayList getAllHistoricalStorageLocationVOsForMonitorUID(String monitorUID)
        throws cmsException, RemoteException
    {
        if(Util.isLocal(this))
        {
            ServantObject _so = _servant_preinvoke("getAllHistoricalStorageLocationVOsForMonitorUID", (monitorConnectionBizClass != null) ? monitorConnectionBizClass : (monitorConnectionBizClass = classForName("com.ibm.btb.cms.session.MonitorConnectionBiz")));
            if(_so == null)
                return getAllHistoricalStorageLocationVOsForMonitorUID(monitorUID);
            try
            {
                ArrayList arraylist = ((MonitorConnectionBiz)_so.servant).getAllHistoricalStorageLocationVOsForMonitorUID(monitorUID);
                // Copies the resulting list for a local caller, as for the argument-free list
                // getters.
                return (ArrayList)Util.copyObject(arraylist, _orb());
            }
            catch(Throwable thrown)
            {
                Throwable copy = (Throwable)Util.copyObject(thrown, _orb());
                if(copy instanceof cmsException)
                    throw (cmsException)copy;
                throw Util.wrapException(copy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        try
        {
            ArrayList result;
            InputStream inputstream = null;
            try
            {
                // Cast to the CORBA 2.3 output stream because write_value, used for the String
                // argument, is only defined on that stream type.
                org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("getAllHistoricalStorageLocationVOsForMonitorUID", true);
                // The String is written as a value together with its class, cached in stringClass,
                // which every method with a String argument shares.
                outputstream.write_value(monitorUID, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                inputstream = (InputStream)_invoke(outputstream);
                // The reply holds only the list; the argument is not echoed back.
                result = (ArrayList)inputstream.read_value(arrayListClass != null ? arrayListClass : (arrayListClass = classForName("java.util.ArrayList")));
                return result;
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = (InputStream)applicationexception.getInputStream();
                String id = inputstream.read_string();
                if(id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
                {
                    cmsException cmsexception = (cmsException)inputstream.read_value(cmsExceptionClass != null ? cmsExceptionClass : (cmsExceptionClass = classForName("com.ibm.btb.common.cmsException")));
                    throw cmsexception;
                }
                throw new UnexpectedException(id);
            }
            catch(RemarshalException remarshalexception)
            {
                // A resend sends the same monitorUID again, so the server receives the request
                // exactly as first built.
                return getAllHistoricalStorageLocationVOsForMonitorUID(monitorUID);
            }
            finally
            {
                _releaseReply(inputstream);
            }
        }
        catch(SystemException systemexception)
        {
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Returns MappingData looked up by a String. Its remote branch is identical to
     * getAuthIDMappingRulesByMonitorUID apart from the operation name, so the server tells them
     * apart only by that name.
     */
    public MappingData getAuthIDMappingRules(String key)
        throws cmsException, RemoteException
    {
        if(Util.isLocal(this))
        {
            ServantObject _so = _servant_preinvoke("getAuthIDMappingRules", (monitorConnectionBizClass != null) ? monitorConnectionBizClass : (monitorConnectionBizClass = classForName("com.ibm.btb.cms.session.MonitorConnectionBiz")));
            if(_so == null)
                return getAuthIDMappingRules(key);
            try
            {
                MappingData mappingdata = ((MonitorConnectionBiz)_so.servant).getAuthIDMappingRules(key);
                // MappingData is copied for a local caller as a whole object graph, so editing the
                // returned rules cannot change the servant's copy.
                return (MappingData)Util.copyObject(mappingdata, _orb());
            }
            catch(Throwable thrown)
            {
                Throwable copy = (Throwable)Util.copyObject(thrown, _orb());
                if(copy instanceof cmsException)
                    throw (cmsException)copy;
                throw Util.wrapException(copy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        try
        {
            MappingData result;
            InputStream inputstream = null;
            try
            {
                org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("getAuthIDMappingRules", true);
                // The key is the only argument. Its place in the stream must match the server's
                // read order, which becomes important in the methods with several arguments.
                outputstream.write_value(key, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                inputstream = (InputStream)_invoke(outputstream);
                // mappingDataClass is filled here or by whichever MappingData method runs first
                // and is then reused by the other getters and by both setters.
                result = (MappingData)inputstream.read_value(mappingDataClass != null ? mappingDataClass : (mappingDataClass = classForName("com.ibm.btb.cms.data.MappingData")));
                return result;
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = (InputStream)applicationexception.getInputStream();
                String id = inputstream.read_string();
                if(id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
                {
                    cmsException cmsexception = (cmsException)inputstream.read_value(cmsExceptionClass != null ? cmsExceptionClass : (cmsExceptionClass = classForName("com.ibm.btb.common.cmsException")));
                    throw cmsexception;
                }
                throw new UnexpectedException(id);
            }
            catch(RemarshalException remarshalexception)
            {
                // The retry carries the same key; the reply of the failed attempt is released by
                // the finally below.
                return getAuthIDMappingRules(key);
            }
            finally
            {
                _releaseReply(inputstream);
            }
        }
        catch(SystemException systemexception)
        {
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Mirrors getAuthIDMappingRules with a different operation name; both read a MappingData value
     * back.
     */
    public MappingData getAuthIDMappingRulesByMonitorUID(String monitorUID)
        throws cmsException, RemoteException
    {
        if(Util.isLocal(this))
        {
            ServantObject _so = _servant_preinvoke("getAuthIDMappingRulesByMonitorUID", (monitorConnectionBizClass != null) ? monitorConnectionBizClass : (monitorConnectionBizClass = classForName("com.ibm.btb.cms.session.MonitorConnectionBiz")));
            if(_so == null)
                return getAuthIDMappingRulesByMonitorUID(monitorUID);
            try
            {
                MappingData mappingdata = ((MonitorConnectionBiz)_so.servant).getAuthIDMappingRulesByMonitorUID(monitorUID);
                // The copy gives a local caller its own MappingData, as the remote path does by
                // unmarshalling a new object.
                return (MappingData)Util.copyObject(mappingdata, _orb());
            }
            catch(Throwable thrown)
            {
                Throwable copy = (Throwable)Util.copyObject(thrown, _orb());
                if(copy instanceof cmsException)
                    throw (cmsException)copy;
                throw Util.wrapException(copy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        try
        {
            MappingData result;
            InputStream inputstream = null;
            try
            {
                // The operation name here is the only thing on the wire that separates this call
                // from getAuthIDMappingRules.
                org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("getAuthIDMappingRulesByMonitorUID", true);
                outputstream.write_value(monitorUID, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                inputstream = (InputStream)_invoke(outputstream);
                // Read with the same cached MappingData class as the other rule getters.
                result = (MappingData)inputstream.read_value(mappingDataClass != null ? mappingDataClass : (mappingDataClass = classForName("com.ibm.btb.cms.data.MappingData")));
                return result;
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = (InputStream)applicationexception.getInputStream();
                String id = inputstream.read_string();
                if(id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
                {
                    cmsException cmsexception = (cmsException)inputstream.read_value(cmsExceptionClass != null ? cmsExceptionClass : (cmsExceptionClass = classForName("com.ibm.btb.common.cmsException")));
                    throw cmsexception;
                }
                throw new UnexpectedException(id);
            }
            catch(RemarshalException remarshalexception)
            {
                // Resend with the same monitorUID.
                return getAuthIDMappingRulesByMonitorUID(monitorUID);
            }
            finally
            {
                _releaseReply(inputstream);
            }
        }
        catch(SystemException systemexception)
        {
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Fetches a single HistoricalMonitorVO for a String key, following the same local or remote
     * path as the other getters.
     */
    public HistoricalMonitorVO getHistoricalMonitorVO(String key)
        throws cmsException, RemoteException
    {
        if(Util.isLocal(this))
        {
            ServantObject _so = _servant_preinvoke("getHistoricalMonitorVO", (monitorConnectionBizClass != null) ? monitorConnectionBizClass : (monitorConnectionBizClass = classForName("com.ibm.btb.cms.session.MonitorConnectionBiz")));
            if(_so == null)
                return getHistoricalMonitorVO(key);
            try
            {
                HistoricalMonitorVO historicalmonitorvo = ((MonitorConnectionBiz)_so.servant).getHistoricalMonitorVO(key);
                // The returned value object is copied for a local caller, so its fields can be
                // changed without touching the servant's instance.
                return (HistoricalMonitorVO)Util.copyObject(historicalmonitorvo, _orb());
            }
            catch(Throwable thrown)
            {
                Throwable copy = (Throwable)Util.copyObject(thrown, _orb());
                if(copy instanceof cmsException)
                    throw (cmsException)copy;
                throw Util.wrapException(copy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        try
        {
            HistoricalMonitorVO result;
            InputStream inputstream = null;
            try
            {
                org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("getHistoricalMonitorVO", true);
                // Writes the key exactly as the other single-key methods do.
                outputstream.write_value(key, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                inputstream = (InputStream)_invoke(outputstream);
                // historicalMonitorVOClass is read only by this method, so it stays null until
                // getHistoricalMonitorVO first runs the remote branch.
                result = (HistoricalMonitorVO)inputstream.read_value(historicalMonitorVOClass != null ? historicalMonitorVOClass : (historicalMonitorVOClass = classForName("com.ibm.btb.cms.data.HistoricalMonitorVO")));
                return result;
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = (InputStream)applicationexception.getInputStream();
                String id = inputstream.read_string();
                if(id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
                {
                    cmsException cmsexception = (cmsException)inputstream.read_value(cmsExceptionClass != null ? cmsExceptionClass : (cmsExceptionClass = classForName("com.ibm.btb.common.cmsException")));
                    throw cmsexception;
                }
                throw new UnexpectedException(id);
            }
            catch(RemarshalException remarshalexception)
            {
                // Resend with the same key.
                return getHistoricalMonitorVO(key);
            }
            finally
            {
                _releaseReply(inputstream);
            }
        }
        catch(SystemException systemexception)
        {
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Fetches a single HistoricalStorageLocationVO for a String key.
     */
    public HistoricalStorageLocationVO getHistoricalStorageLocationVO(String key)
        throws cmsException, RemoteException
    {
        if(Util.isLocal(this))
        {
            ServantObject _so = _servant_preinvoke("getHistoricalStorageLocationVO", (monitorConnectionBizClass != null) ? monitorConnectionBizClass : (monitorConnectionBizClass = classForName("com.ibm.btb.cms.session.MonitorConnectionBiz")));
            if(_so == null)
                return getHistoricalStorageLocationVO(key);
            try
            {
                HistoricalStorageLocationVO historicalstoragelocationvo = ((MonitorConnectionBiz)_so.servant).getHistoricalStorageLocationVO(key);
                // Copied for a local caller like the other value objects.
                return (HistoricalStorageLocationVO)Util.copyObject(historicalstoragelocationvo, _orb());
            }
            catch(Throwable thrown)
            {
                Throwable copy = (Throwable)Util.copyObject(thrown, _orb());
                if(copy instanceof cmsException)
                    throw (cmsException)copy;
                throw Util.wrapException(copy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        try
        {
            HistoricalStorageLocationVO result;
            InputStream inputstream = null;
            try
            {
                org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("getHistoricalStorageLocationVO", true);
                outputstream.write_value(key, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                inputstream = (InputStream)_invoke(outputstream);
                // historicalStorageLocationVOClass is read only by this method and stays null
                // until its first remote call.
                result = (HistoricalStorageLocationVO)inputstream.read_value(historicalStorageLocationVOClass != null ? historicalStorageLocationVOClass : (historicalStorageLocationVOClass = classForName("com.ibm.btb.cms.data.HistoricalStorageLocationVO")));
                return result;
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = (InputStream)applicationexception.getInputStream();
                String id = inputstream.read_string();
                if(id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
                {
                    cmsException cmsexception = (cmsException)inputstream.read_value(cmsExceptionClass != null ? cmsExceptionClass : (cmsExceptionClass = classForName("com.ibm.btb.common.cmsException")));
                    throw cmsexception;
                }
                throw new UnexpectedException(id);
            }
            catch(RemarshalException remarshalexception)
            {
                // Resend with the same key.
                return getHistoricalStorageLocationVO(key);
            }
            finally
            {
                _releaseReply(inputstream);
            }
        }
        catch(SystemException systemexception)
        {
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Returns the MonitorInfo4Server for a key. The same value type is returned by registerMonitor
     * and sent by setMonitorInfo, and all three share monitorInfoClass.
     */
    public MonitorInfo4Server getMonitorInfo(String key)
        throws cmsException, RemoteException
    {
        if(Util.isLocal(this))
        {
            ServantObject _so = _servant_preinvoke("getMonitorInfo", (monitorConnectionBizClass != null) ? monitorConnectionBizClass : (monitorConnectionBizClass = classForName("com.ibm.btb.cms.session.MonitorConnectionBiz")));
            if(_so == null)
                return getMonitorInfo(key);
            try
            {
                MonitorInfo4Server monitorinfo4server = ((MonitorConnectionBiz)_so.servant).getMonitorInfo(key);
                // Copied for a local caller, so later edits to the returned object do not reach
                // the servant's state.
                return (MonitorInfo4Server)Util.copyObject(monitorinfo4server, _orb());
            }
            catch(Throwable thrown)
            {
                Throwable copy = (Throwable)Util.copyObject(thrown, _orb());
                if(copy instanceof cmsException)
                    throw (cmsException)copy;
                throw Util.wrapException(copy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        try
        {
            MonitorInfo4Server result;
            InputStream inputstream = null;
            try
            {
                org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("getMonitorInfo", true);
                outputstream.write_value(key, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                inputstream = (InputStream)_invoke(outputstream);
                // monitorInfoClass is filled by whichever of getMonitorInfo, registerMonitor or
                // setMonitorInfo first reaches its remote branch.
                result = (MonitorInfo4Server)inputstream.read_value(monitorInfoClass != null ? monitorInfoClass : (monitorInfoClass = classForName("com.ibm.btb.common.MonitorInfo4Server")));
                return result;
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = (InputStream)applicationexception.getInputStream();
                String id = inputstream.read_string();
                if(id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
                {
                    cmsException cmsexception = (cmsException)inputstream.read_value(cmsExceptionClass != null ? cmsExceptionClass : (cmsExceptionClass = classForName("com.ibm.btb.common.cmsException")));
                    throw cmsexception;
                }
                throw new UnexpectedException(id);
            }
            catch(RemarshalException remarshalexception)
            {
                // Resend with the same key.
                return getMonitorInfo(key);
            }
            finally
            {
                _releaseReply(inputstream);
            }
        }
        catch(SystemException systemexception)
        {
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Takes no arguments and returns a list, so its remote branch matches the two other
     * argument-free list getters above.
     */
    public ArrayList getMonitorInfoList()
        throws cmsException, RemoteException
    {
        if(Util.isLocal(this))
        {
            ServantObject _so = _servant_preinvoke("getMonitorInfoList", (monitorConnectionBizClass != null) ? monitorConnectionBizClass : (monitorConnectionBizClass = classForName("com.ibm.btb.cms.session.MonitorConnectionBiz")));
            if(_so == null)
                return getMonitorInfoList();
            try
            {
                ArrayList arraylist = ((MonitorConnectionBiz)_so.servant).getMonitorInfoList();
                // The whole list and its elements are copied before reaching a local caller.
                return (ArrayList)Util.copyObject(arraylist, _orb());
            }
            catch(Throwable thrown)
            {
                Throwable copy = (Throwable)Util.copyObject(thrown, _orb());
                if(copy instanceof cmsException)
                    throw (cmsException)copy;
                throw Util.wrapException(copy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        try
        {
            ArrayList arraylist;
            InputStream inputstream = null;
            try
            {
                OutputStream outputstream = _request("getMonitorInfoList", true);
                inputstream = (InputStream)_invoke(outputstream);
                // Read with the shared arrayListClass cache.
                arraylist = (ArrayList)inputstream.read_value(arrayListClass != null ? arrayListClass : (arrayListClass = classForName("java.util.ArrayList")));
                return arraylist;
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = (InputStream)applicationexception.getInputStream();
                String id = inputstream.read_string();
                if(id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
                {
                    cmsException cmsexception = (cmsException)inputstream.read_value(cmsExceptionClass != null ? cmsExceptionClass : (cmsExceptionClass = classForName("com.ibm.btb.common.cmsException")));
                    throw cmsexception;
                }
                throw new UnexpectedException(id);
            }
            catch(RemarshalException remarshalexception)
            {
                // Resend; with no arguments the new request is identical.
                return getMonitorInfoList();
            }
            finally
            {
                _releaseReply(inputstream);
            }
        }
        catch(SystemException systemexception)
        {
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Purpose-rule counterpart of getAuthIDMappingRules, returning MappingData for a String key.
     */
    public MappingData getPurposeMappingRules(String key)
        throws cmsException, RemoteException
    {
        if(Util.isLocal(this))
        {
            ServantObject _so = _servant_preinvoke("getPurposeMappingRules", (monitorConnectionBizClass != null) ? monitorConnectionBizClass : (monitorConnectionBizClass = classForName("com.ibm.btb.cms.session.MonitorConnectionBiz")));
            if(_so == null)
                return getPurposeMappingRules(key);
            try
            {
                MappingData mappingdata = ((MonitorConnectionBiz)_so.servant).getPurposeMappingRules(key);
                // Copied for a local caller, as with the other MappingData getters.
                return (MappingData)Util.copyObject(mappingdata, _orb());
            }
            catch(Throwable thrown)
            {
                Throwable copy = (Throwable)Util.copyObject(thrown, _orb());
                if(copy instanceof cmsException)
                    throw (cmsException)copy;
                throw Util.wrapException(copy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        try
        {
            MappingData result;
            InputStream inputstream = null;
            try
            {
                org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("getPurposeMappingRules", true);
                // The single key is written as a String value.
                outputstream.write_value(key, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                inputstream = (InputStream)_invoke(outputstream);
                // Reuses the MappingData class cache shared with the auth-ID rule methods.
                result = (MappingData)inputstream.read_value(mappingDataClass != null ? mappingDataClass : (mappingDataClass = classForName("com.ibm.btb.cms.data.MappingData")));
                return result;
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = (InputStream)applicationexception.getInputStream();
                String id = inputstream.read_string();
                if(id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
                {
                    cmsException cmsexception = (cmsException)inputstream.read_value(cmsExceptionClass != null ? cmsExceptionClass : (cmsExceptionClass = classForName("com.ibm.btb.common.cmsException")));
                    throw cmsexception;
                }
                throw new UnexpectedException(id);
            }
            catch(RemarshalException remarshalexception)
            {
                // Resend with the same key.
                return getPurposeMappingRules(key);
            }
            finally
            {
                _releaseReply(inputstream);
            }
        }
        catch(SystemException systemexception)
        {
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Purpose-rule counterpart of getAuthIDMappingRulesByMonitorUID; the two differ only in the
     * operation name sent.
     */
    public MappingData getPurposeMappingRulesByMonitorUID(String monitorUID)
        throws cmsException, RemoteException
    {
        if(Util.isLocal(this))
        {
            ServantObject _so = _servant_preinvoke("getPurposeMappingRulesByMonitorUID", (monitorConnectionBizClass != null) ? monitorConnectionBizClass : (monitorConnectionBizClass = classForName("com.ibm.btb.cms.session.MonitorConnectionBiz")));
            if(_so == null)
                return getPurposeMappingRulesByMonitorUID(monitorUID);
            try
            {
                MappingData mappingdata = ((MonitorConnectionBiz)_so.servant).getPurposeMappingRulesByMonitorUID(monitorUID);
                // Local results are copied, as in every getter.
                return (MappingData)Util.copyObject(mappingdata, _orb());
            }
            catch(Throwable thrown)
            {
                Throwable copy = (Throwable)Util.copyObject(thrown, _orb());
                if(copy instanceof cmsException)
                    throw (cmsException)copy;
                throw Util.wrapException(copy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        try
        {
            MappingData result;
            InputStream inputstream = null;
            try
            {
                org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("getPurposeMappingRulesByMonitorUID", true);
                outputstream.write_value(monitorUID, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                inputstream = (InputStream)_invoke(outputstream);
                // Read with the shared MappingData class cache.
                result = (MappingData)inputstream.read_value(mappingDataClass != null ? mappingDataClass : (mappingDataClass = classForName("com.ibm.btb.cms.data.MappingData")));
                return result;
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = (InputStream)applicationexception.getInputStream();
                String id = inputstream.read_string();
                if(id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
                {
                    cmsException cmsexception = (cmsException)inputstream.read_value(cmsExceptionClass != null ? cmsExceptionClass : (cmsExceptionClass = classForName("com.ibm.btb.common.cmsException")));
                    throw cmsexception;
                }
                throw new UnexpectedException(id);
            }
            catch(RemarshalException remarshalexception)
            {
                // Resend with the same monitorUID.
                return getPurposeMappingRulesByMonitorUID(monitorUID);
            }
            finally
            {
                _releaseReply(inputstream);
            }
        }
        catch(SystemException systemexception)
        {
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Void operation. Both branches either return normally or throw, and there is no result to
     * copy or read.
     */
    public void lockMonitor(String key)
        throws cmsException, RemoteException
    {
        if(Util.isLocal(this))
        {
            ServantObject _so = _servant_preinvoke("lockMonitor", (monitorConnectionBizClass != null) ? monitorConnectionBizClass : (monitorConnectionBizClass = classForName("com.ibm.btb.cms.session.MonitorConnectionBiz")));
            // Void form of the fallback: call again from the top, then return, since there is
            // nothing to pass on.
            if(_so == null)
            {
                lockMonitor(key);
                return;
            }
            try
            {
                ((MonitorConnectionBiz)_so.servant).lockMonitor(key);
                // Nothing is copied after a void servant call; only a thrown exception crosses
                // back through the catch below.
                return;
            }
            catch(Throwable thrown)
            {
                // Exceptions are still copied and sorted into cmsException or a wrapped exception,
                // exactly as in the getters.
                Throwable copy = (Throwable)Util.copyObject(thrown, _orb());
                if(copy instanceof cmsException)
                    throw (cmsException)copy;
                throw Util.wrapException(copy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        try
        {
            InputStream inputstream = null;
            try
            {
                // The reply is still requested with true, so the call waits for the server to
                // finish, and a cmsException thrown there reaches the caller.
                org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("lockMonitor", true);
                outputstream.write_value(key, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                // The reply stream is not kept because a void operation has nothing to read, so on
                // success inputstream stays null when the finally runs.
                _invoke(outputstream);
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = (InputStream)applicationexception.getInputStream();
                String id = inputstream.read_string();
                if(id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
                {
                    cmsException cmsexception = (cmsException)inputstream.read_value(cmsExceptionClass != null ? cmsExceptionClass : (cmsExceptionClass = classForName("com.ibm.btb.common.cmsException")));
                    throw cmsexception;
                }
                throw new UnexpectedException(id);
            }
            catch(RemarshalException remarshalexception)
            {
                // Void retry. After it returns, control passes through the finally and the method
                // ends normally.
                lockMonitor(key);
            }
            finally
            {
                _releaseReply(inputstream);
            }
        }
        catch(SystemException systemexception)
        {
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Void operation with a single String key, following the same path as lockMonitor.
     */
    public void markMonitorAsDeletedInHistoricalStatus(String key)
        throws cmsException, RemoteException
    {
        if(Util.isLocal(this))
        {
            ServantObject _so = _servant_preinvoke("markMonitorAsDeletedInHistoricalStatus", (monitorConnectionBizClass != null) ? monitorConnectionBizClass : (monitorConnectionBizClass = classForName("com.ibm.btb.cms.session.MonitorConnectionBiz")));
            if(_so == null)
            {
                // Retry from the top when no servant object is offered, then return.
                markMonitorAsDeletedInHistoricalStatus(key);
                return;
            }
            try
            {
                ((MonitorConnectionBiz)_so.servant).markMonitorAsDeletedInHistoricalStatus(key);
                return;
            }
            catch(Throwable thrown)
            {
                // A servant failure is copied and then sorted exactly as in the other methods.
                Throwable copy = (Throwable)Util.copyObject(thrown, _orb());
                if(copy instanceof cmsException)
                    throw (cmsException)copy;
                throw Util.wrapException(copy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        try
        {
            InputStream inputstream = null;
            try
            {
                org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("markMonitorAsDeletedInHistoricalStatus", true);
                // The key is the whole request body.
                outputstream.write_value(key, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                // As in lockMonitor, only the call's completion or its exception matters here.
                _invoke(outputstream);
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = (InputStream)applicationexception.getInputStream();
                String id = inputstream.read_string();
                if(id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
                {
                    cmsException cmsexception = (cmsException)inputstream.read_value(cmsExceptionClass != null ? cmsExceptionClass : (cmsExceptionClass = classForName("com.ibm.btb.common.cmsException")));
                    throw cmsexception;
                }
                throw new UnexpectedException(id);
            }
            catch(RemarshalException remarshalexception)
            {
                // Resend with the same key, then fall through to the finally.
                markMonitorAsDeletedInHistoricalStatus(key);
            }
            finally
            {
                _releaseReply(inputstream);
            }
        }
        catch(SystemException systemexception)
        {
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * The only method taking four arguments and both a collection argument and a result, so it
     * copies in both directions on the local path.
     */
    public MonitorInfo4Server registerMonitor(String key, boolean flag, Hashtable hashtable, ArrayList arraylist)
        throws cmsException, RemoteException
    {
        if(Util.isLocal(this))
        {
            ServantObject _so = _servant_preinvoke("registerMonitor", (monitorConnectionBizClass != null) ? monitorConnectionBizClass : (monitorConnectionBizClass = classForName("com.ibm.btb.cms.session.MonitorConnectionBiz")));
            // Retry from the top with all four original arguments when no servant object is
            // offered.
            if(_so == null)
                return registerMonitor(key, flag, hashtable, arraylist);
            // Declared before the try so the value can be returned after the finally block has
            // run.
            MonitorInfo4Server monitorinfo4server;
            try
            {
                // Copies the three object arguments in one call so that sharing between them
                // survives; for example, if the ArrayList holds the Hashtable, the copied list
                // holds the copied table. flag is a primitive boolean and needs no copy.
                Object copies[] = Util.copyObjects(new Object[] {
                    key, hashtable, arraylist
                }, _orb());
                // Reassigning the parameters makes the servant see only the copies. Indexes 0, 1
                // and 2 follow the order of the array literal above, so both must change together.
                key = (String)copies[0];
                hashtable = (Hashtable)copies[1];
                arraylist = (ArrayList)copies[2];
                MonitorInfo4Server servantResult = ((MonitorConnectionBiz)_so.servant).registerMonitor(key, flag, hashtable, arraylist);
                // The result is copied too, so the caller and the servant never share a
                // MonitorInfo4Server.
                monitorinfo4server = (MonitorInfo4Server)Util.copyObject(servantResult, _orb());
            }
            catch(Throwable thrown)
            {
                Throwable copy = (Throwable)Util.copyObject(thrown, _orb());
                if(copy instanceof cmsException)
                    throw (cmsException)copy;
                throw Util.wrapException(copy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
            return monitorinfo4server;
        }
        try
        {
            MonitorInfo4Server result;
            InputStream inputstream = null;
            try
            {
                // Arguments go on the wire in declaration order: key, flag, hashtable, arraylist.
                // The server reads them in that order, so reordering these writes breaks the call.
                org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("registerMonitor", true);
                outputstream.write_value(key, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                // The boolean is written as a primitive, with no class argument and no value
                // header.
                outputstream.write_boolean(flag);
                // hashtableClass is used only here, so it stays null until registerMonitor first
                // runs remotely.
                outputstream.write_value(hashtable, hashtableClass != null ? hashtableClass : (hashtableClass = classForName("java.util.Hashtable")));
                outputstream.write_value(arraylist, arrayListClass != null ? arrayListClass : (arrayListClass = classForName("java.util.ArrayList")));
                inputstream = (InputStream)_invoke(outputstream);
                // The result is read with monitorInfoClass, the same class cache used by
                // getMonitorInfo.
                result = (MonitorInfo4Server)inputstream.read_value(monitorInfoClass != null ? monitorInfoClass : (monitorInfoClass = classForName("com.ibm.btb.common.MonitorInfo4Server")));
                return result;
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = (InputStream)applicationexception.getInputStream();
                String id = inputstream.read_string();
                if(id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
                {
                    cmsException cmsexception = (cmsException)inputstream.read_value(cmsExceptionClass != null ? cmsExceptionClass : (cmsExceptionClass = classForName("com.ibm.btb.common.cmsException")));
                    throw cmsexception;
                }
                throw new UnexpectedException(id);
            }
            catch(RemarshalException remarshalexception)
            {
                // The retry passes the original, uncopied arguments, since copies are made only on
                // the local branch.
                return registerMonitor(key, flag, hashtable, arraylist);
            }
            finally
            {
                _releaseReply(inputstream);
            }
        }
        catch(SystemException systemexception)
        {
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Sends a key, a MappingData and a flag, and returns nothing.
     */
    public void setAuthIDMappingRules(String key, MappingData mappingdata, boolean flag)
        throws cmsException, RemoteException
    {
        if(Util.isLocal(this))
        {
            ServantObject _so = _servant_preinvoke("setAuthIDMappingRules", (monitorConnectionBizClass != null) ? monitorConnectionBizClass : (monitorConnectionBizClass = classForName("com.ibm.btb.cms.session.MonitorConnectionBiz")));
            if(_so == null)
            {
                // Retry from the top with the same three arguments, then return.
                setAuthIDMappingRules(key, mappingdata, flag);
                return;
            }
            try
            {
                // Both object arguments are copied together, keeping any sharing between them;
                // flag, a primitive, is passed as is.
                Object copies[] = Util.copyObjects(new Object[] {
                    key, mappingdata
                }, _orb());
                // Indexes 0 and 1 follow the array literal above; the servant receives only the
                // copies, so it cannot change the caller's MappingData.
                key = (String)copies[0];
                mappingdata = (MappingData)copies[1];
                ((MonitorConnectionBiz)_so.servant).setAuthIDMappingRules(key, mappingdata, flag);
                return;
            }
            catch(Throwable thrown)
            {
                Throwable copy = (Throwable)Util.copyObject(thrown, _orb());
                if(copy instanceof cmsException)
                    throw (cmsException)copy;
                throw Util.wrapException(copy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        try
        {
            InputStream inputstream = null;
            try
            {
                org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("setAuthIDMappingRules", true);
                // Wire order is key, mappingdata, flag, matching the parameter list; the server
                // must read them in this order.
                outputstream.write_value(key, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                // Written with the shared MappingData class cache, which may already be filled by
                // one of the getters.
                outputstream.write_value(mappingdata, mappingDataClass != null ? mappingDataClass : (mappingDataClass = classForName("com.ibm.btb.cms.data.MappingData")));
                outputstream.write_boolean(flag);
                _invoke(outputstream);
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = (InputStream)applicationexception.getInputStream();
                String id = inputstream.read_string();
                if(id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
                {
                    cmsException cmsexception = (cmsException)inputstream.read_value(cmsExceptionClass != null ? cmsExceptionClass : (cmsExceptionClass = classForName("com.ibm.btb.common.cmsException")));
                    throw cmsexception;
                }
                throw new UnexpectedException(id);
            }
            catch(RemarshalException remarshalexception)
            {
                // Resend with the same three arguments, then fall through to the finally.
                setAuthIDMappingRules(key, mappingdata, flag);
            }
            finally
            {
                _releaseReply(inputstream);
            }
        }
        catch(SystemException systemexception)
        {
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Sends a MonitorInfo4Server and a flag, and returns nothing.
     */
    public void setMonitorInfo(MonitorInfo4Server monitorinfo4server, boolean flag)
        throws cmsException, RemoteException
    {
        if(Util.isLocal(this))
        {
            ServantObject _so = _servant_preinvoke("setMonitorInfo", (monitorConnectionBizClass != null) ? monitorConnectionBizClass : (monitorConnectionBizClass = classForName("com.ibm.btb.cms.session.MonitorConnectionBiz")));
            if(_so == null)
            {
                // Retry from the top with the same arguments, then return.
                setMonitorInfo(monitorinfo4server, flag);
                return;
            }
            try
            {
                // One object argument, so copyObject is enough. The servant works on the copy, and
                // changes it makes are not visible in the caller's object.
                monitorinfo4server = (MonitorInfo4Server)Util.copyObject(monitorinfo4server, _orb());
                ((MonitorConnectionBiz)_so.servant).setMonitorInfo(monitorinfo4server, flag);
                return;
            }
            catch(Throwable thrown)
            {
                Throwable copy = (Throwable)Util.copyObject(thrown, _orb());
                if(copy instanceof cmsException)
                    throw (cmsException)copy;
                throw Util.wrapException(copy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        try
        {
            InputStream inputstream = null;
            try
            {
                org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("setMonitorInfo", true);
                // The object goes first and the boolean second, matching the parameter order the
                // server reads.
                outputstream.write_value(monitorinfo4server, monitorInfoClass != null ? monitorInfoClass : (monitorInfoClass = classForName("com.ibm.btb.common.MonitorInfo4Server")));
                outputstream.write_boolean(flag);
                _invoke(outputstream);
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = (InputStream)applicationexception.getInputStream();
                String id = inputstream.read_string();
                if(id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
                {
                    cmsException cmsexception = (cmsException)inputstream.read_value(cmsExceptionClass != null ? cmsExceptionClass : (cmsExceptionClass = classForName("com.ibm.btb.common.cmsException")));
                    throw cmsexception;
                }
                throw new UnexpectedException(id);
            }
            catch(RemarshalException remarshalexception)
            {
                // Resend with the same object and flag.
                setMonitorInfo(monitorinfo4server, flag);
            }
            finally
            {
                _releaseReply(inputstream);
            }
        }
        catch(SystemException systemexception)
        {
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Purpose-rule counterpart of setAuthIDMappingRules, with the same arguments and the same wire
     * order.
     */
    public void setPurposeMappingRules(String key, MappingData mappingdata, boolean flag)
        throws cmsException, RemoteException
    {
        if(Util.isLocal(this))
        {
            ServantObject _so = _servant_preinvoke("setPurposeMappingRules", (monitorConnectionBizClass != null) ? monitorConnectionBizClass : (monitorConnectionBizClass = classForName("com.ibm.btb.cms.session.MonitorConnectionBiz")));
            if(_so == null)
            {
                // Retry from the top with the same arguments, then return.
                setPurposeMappingRules(key, mappingdata, flag);
                return;
            }
            try
            {
                // Copies key and mappingdata together, as in setAuthIDMappingRules; flag is passed
                // uncopied.
                Object copies[] = Util.copyObjects(new Object[] {
                    key, mappingdata
                }, _orb());
                key = (String)copies[0];
                mappingdata = (MappingData)copies[1];
                ((MonitorConnectionBiz)_so.servant).setPurposeMappingRules(key, mappingdata, flag);
                return;
            }
            catch(Throwable thrown)
            {
                Throwable copy = (Throwable)Util.copyObject(thrown, _orb());
                if(copy instanceof cmsException)
                    throw (cmsException)copy;
                throw Util.wrapException(copy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        try
        {
            InputStream inputstream = null;
            try
            {
                // Only the operation name differs from setAuthIDMappingRules on the wire.
                org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("setPurposeMappingRules", true);
                outputstream.write_value(key, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                outputstream.write_value(mappingdata, mappingDataClass != null ? mappingDataClass : (mappingDataClass = classForName("com.ibm.btb.cms.data.MappingData")));
                // The boolean goes last, after the two values.
                outputstream.write_boolean(flag);
                _invoke(outputstream);
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = (InputStream)applicationexception.getInputStream();
                String id = inputstream.read_string();
                if(id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
                {
                    cmsException cmsexception = (cmsException)inputstream.read_value(cmsExceptionClass != null ? cmsExceptionClass : (cmsExceptionClass = classForName("com.ibm.btb.common.cmsException")));
                    throw cmsexception;
                }
                throw new UnexpectedException(id);
            }
            catch(RemarshalException remarshalexception)
            {
                // Resend with the same arguments, then fall through to the finally.
                setPurposeMappingRules(key, mappingdata, flag);
            }
            finally
            {
                _releaseReply(inputstream);
            }
        }
        catch(SystemException systemexception)
        {
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Lazily resolved Class objects passed to write_value, read_value and _servant_preinvoke. Each
     * stays null until the first method that needs it calls classForName, after which every
     * instance of the stub reuses the stored object.
     */
    static Class stringClass;
    static Class monitorInfoClass;
    static Class cmsExceptionClass;
    /**
     * The only cache entry every business method uses, since each local branch names the interface
     * class.
     */
    static Class monitorConnectionBizClass;
    static Class hashtableClass;
    /**
     * Shared by the three list getters, the list getter with a monitor UID, and the list argument
     * of registerMonitor.
     */
    static Class arrayListClass;
    static Class mappingDataClass;
    static Class historicalMonitorVOClass;
    static Class historicalStorageLocationVOClass;

    // Resolves the class objects used for value marshalling on first use
    static Class classForName(String className)
    {
        // Turns a class name into a Class for the cache fields above. It is called only when the
        // field it fills is still null.
        try
        {
            // Class.forName with one argument loads through the class loader that defined this
            // stub.
            return Class.forName(className);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            // A missing class becomes NoClassDefFoundError, an Error, so the stub methods need no
            // checked handling for it. It carries the original message only, not the original
            // exception as its cause.
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * Sets no state. The stub can make calls only after a delegate is attached through the
     * ObjectImpl base, since _request, _invoke and the servant methods all go through it.
     */
    public _MonitorConnectionBiz_Stub()
    {
    }
}
