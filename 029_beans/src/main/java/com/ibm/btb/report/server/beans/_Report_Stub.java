/*
 * Client-side RMI-IIOP proxy for the Report remote bean, covering both its report accessors and
 * the EJBObject methods it inherits. Every method first asks Util.isLocal whether the target lives
 * in this ORB. If it does not, the method marshals a CORBA request named after the operation,
 * invokes it and unmarshals the reply. If it does, the method borrows the servant through
 * _servant_preinvoke, calls it directly and releases it with _servant_postinvoke. On that local
 * path, object results, arguments and exceptions go through Util.copyObject to keep the by-value
 * semantics of a remote call. The only shared state is a set of static Class references that
 * classFor resolves on first use.
 */
package com.ibm.btb.report.server.beans;

import com.ibm.btb.report.api.criteria.SelectionCriteria;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extends the CORBA Stub base, which supplies _request, _invoke, _releaseReply, the servant pre-
 * and post-invoke calls and _orb, and implements Report so the stub can be used wherever the
 * remote interface is expected.
 */
public class _Report_Stub
    extends Stub
    implements com.ibm.btb.report.server.beans.Report
{

    /**
     * Returns the repository ids the ORB uses to check which interfaces this reference supports,
     * Report first and EJBObject second; the shared static array itself is returned, so callers
     * must not modify it.
     */
    public String[] _ids()
    {
        return _type_ids;
    }

    /**
     * Reads the creation time. The structure here repeats in every method below: a remote branch
     * that sends "_get_creationTime" and decodes the reply, and a local branch that calls the
     * servant; both branches start over by calling the method again when the ORB requires it.
     */
    public long getCreationTime()
        throws RemoteException
    {
        // Util.isLocal consults the stub's delegate; a false result means the servant is not in
        // this ORB, so the call has to go over the wire.
        if(!Util.isLocal(this))
        {
            // Declared outside the inner try so the finally block can hand back whichever reply
            // stream was obtained, normal or exceptional.
            org.omg.CORBA.portable.InputStream in = null;
            try
            {
                try
                {
                    // The operation name follows the CORBA attribute convention, "_get_" plus the
                    // property name; true asks for a reply, which the returned long needs.
                    OutputStream out = _request("_get_creationTime", true);
                    in = _invoke(out);
                    // A Java long maps to the 64-bit IDL long long, so read_longlong is the
                    // matching reader; reading a 32-bit long here would leave the stream
                    // misaligned.
                    long value = in.read_longlong();
                    return value;
                }
                catch(ApplicationException ex)
                {
                    in = ex.getInputStream();
                    // An ApplicationException carries a user exception whose stream begins with
                    // its repository id; this getter declares nothing but RemoteException, so
                    // every id is reported as unexpected.
                    String id = in.read_string();
                    // UnexpectedException is a RemoteException, so it fits the throws clause; the
                    // id string becomes its message and is the only clue to what the server threw.
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException rm)
                {
                    // the request has to be sent again
                    return getCreationTime();
                }
                finally
                {
                    // Runs on every exit, including the retry and the exception paths; in is still
                    // null if _invoke threw before returning a stream.
                    _releaseReply(in);
                }
            }
            catch(SystemException ex1)
            {
                // CORBA system exceptions such as communication failures are unchecked;
                // mapSystemException turns them into the RemoteException form a Java RMI caller
                // expects, so no CORBA exception type leaves the method.
                throw Util.mapSystemException(ex1);
            }
        }
        // Asks the ORB for the colocated servant, naming the operation and the type the servant
        // must implement; the first use fills reportClass through classFor and later calls reuse
        // the cached Class.
        ServantObject so = _servant_preinvoke("_get_creationTime", reportClass != null ? reportClass : (reportClass = classFor("com.ibm.btb.report.server.beans.Report")));
        // A null ServantObject means the ORB cannot serve this call locally, so the method starts
        // over; the isLocal test runs again and may now take the remote branch. The code puts no
        // limit on these restarts.
        if(so == null)
            return getCreationTime();
        try
        {
            long creationTime;
            // The servant is cast to Report because that is the type passed to _servant_preinvoke.
            creationTime = ((Report)so.servant).getCreationTime();
            return creationTime;
        }
        catch(Throwable throwable)
        {
            // The exception is copied before it leaves, so the caller does not hold the object the
            // servant threw, just as a remote caller would receive an unmarshalled copy.
            throwable = (Throwable)Util.copyObject(throwable, _orb());
            // wrapException returns the client-side RemoteException form of the throwable, which
            // is thrown here; the long result itself needs no copy because primitives are passed
            // by value.
            throw Util.wrapException(throwable);
        }
        finally
        {
            // Each successful preinvoke must be matched by a postinvoke, and the finally ensures
            // this even when the servant throws; the null case returns before the try, so
            // postinvoke never sees null.
            _servant_postinvoke(so);
        }
    }

    /**
     * Reads the criteria name with the same remote and local scheme as getCreationTime, differing
     * only in how the String result is decoded.
     */
    public String getCriteriaName()
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            // The CORBA 2.3 stream type is needed because read_value, used for the String result,
            // is defined only on that subclass; the casts below rely on the ORB supplying such
            // streams.
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try
            {
                try
                {
                    OutputStream out = _request("_get_criteriaName", true);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                    // Under RMI-IIOP a Java String travels as a value type rather than an IDL
                    // string, so it is read with read_value and the String class; this encoding
                    // can also carry null. The stringClass cache is shared with getCriteriaXML and
                    // setCriteriaXML.
                    String value = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classFor("java.lang.String")));
                    return value;
                }
                catch(ApplicationException ex)
                {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException rm)
                {
                    // The retry's return value becomes this call's result; each RemarshalException
                    // adds one level of recursion.
                    return getCriteriaName();
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            catch(SystemException ex1)
            {
                throw Util.mapSystemException(ex1);
            }
        }
        ServantObject so = _servant_preinvoke("_get_criteriaName", reportClass != null ? reportClass : (reportClass = classFor("com.ibm.btb.report.server.beans.Report")));
        if(so == null)
            return getCriteriaName();
        try
        {
            String criteriaName;
            // The String is returned without copyObject; Strings are immutable, so sharing the
            // servant's instance has no effect, unlike the object results of getEJBHome or
            // getSelectionCriteria.
            criteriaName = ((Report)so.servant).getCriteriaName();
            return criteriaName;
        }
        catch(Throwable throwable)
        {
            throwable = (Throwable)Util.copyObject(throwable, _orb());
            throw Util.wrapException(throwable);
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Same scheme as getCriteriaName, with the attribute operation "_get_criteriaXML".
     */
    public String getCriteriaXML()
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try
            {
                try
                {
                    OutputStream out = _request("_get_criteriaXML", true);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                    String value = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classFor("java.lang.String")));
                    return value;
                }
                catch(ApplicationException ex)
                {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException rm)
                {
                    return getCriteriaXML();
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            catch(SystemException ex1)
            {
                throw Util.mapSystemException(ex1);
            }
        }
        ServantObject so = _servant_preinvoke("_get_criteriaXML", reportClass != null ? reportClass : (reportClass = classFor("com.ibm.btb.report.server.beans.Report")));
        if(so == null)
            return getCriteriaXML();
        try
        {
            String criteriaXML;
            criteriaXML = ((Report)so.servant).getCriteriaXML();
            return criteriaXML;
        }
        catch(Throwable throwable)
        {
            throwable = (Throwable)Util.copyObject(throwable, _orb());
            throw Util.wrapException(throwable);
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Inherited from EJBObject; the remote branch reads an object reference instead of a primitive
     * or value.
     */
    public EJBHome getEJBHome()
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            org.omg.CORBA.portable.InputStream in = null;
            try
            {
                try
                {
                    OutputStream out = _request("_get_EJBHome", true);
                    in = _invoke(out);
                    // read_Object with a Class argument builds a local proxy of the EJBHome type
                    // for the reference in the reply, so the caller gets a usable remote interface
                    // rather than a bare CORBA object.
                    EJBHome value = (EJBHome)in.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classFor("javax.ejb.EJBHome")));
                    return value;
                }
                catch(ApplicationException ex)
                {
                    in = ex.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException rm)
                {
                    return getEJBHome();
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            catch(SystemException ex1)
            {
                throw Util.mapSystemException(ex1);
            }
        }
        // The inherited EJBObject operations pass EJBObject, not Report, as the expected servant
        // type, so ejbObjectClass is the cache used here and in getHandle, getPrimaryKey,
        // isIdentical and remove.
        ServantObject so = _servant_preinvoke("_get_EJBHome", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classFor("javax.ejb.EJBObject")));
        if(so == null)
            return getEJBHome();
        try
        {
            EJBHome result;
            result = ((EJBObject)so.servant).getEJBHome();
            // Unlike the primitive and String getters, the home reference is copied before it is
            // returned, so the local caller gets what a remote one would.
            result = (EJBHome)Util.copyObject(result, _orb());
            return result;
        }
        catch(Throwable throwable)
        {
            throwable = (Throwable)Util.copyObject(throwable, _orb());
            throw Util.wrapException(throwable);
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Reads the finished time as a 64-bit long long, as in getCreationTime.
     */
    public long getFinishedTime()
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            org.omg.CORBA.portable.InputStream in = null;
            try
            {
                try
                {
                    OutputStream out = _request("_get_finishedTime", true);
                    in = _invoke(out);
                    long value = in.read_longlong();
                    return value;
                }
                catch(ApplicationException ex)
                {
                    in = ex.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException rm)
                {
                    return getFinishedTime();
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            catch(SystemException ex1)
            {
                throw Util.mapSystemException(ex1);
            }
        }
        ServantObject so = _servant_preinvoke("_get_finishedTime", reportClass != null ? reportClass : (reportClass = classFor("com.ibm.btb.report.server.beans.Report")));
        if(so == null)
            return getFinishedTime();
        try
        {
            long finishedTime;
            finishedTime = ((Report)so.servant).getFinishedTime();
            return finishedTime;
        }
        catch(Throwable throwable)
        {
            throwable = (Throwable)Util.copyObject(throwable, _orb());
            throw Util.wrapException(throwable);
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Returns the EJB handle, which crosses the boundary as an abstract interface, so the reply
     * may hold either an object reference or a serialised value.
     */
    public Handle getHandle()
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try
            {
                try
                {
                    OutputStream out = _request("_get_handle", true);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                    // read_abstract_interface accepts either encoding, and handleClass gives it
                    // the expected type; the stream must be the CORBA 2.3 kind for this method to
                    // exist.
                    Handle value = (Handle)in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = classFor("javax.ejb.Handle")));
                    return value;
                }
                catch(ApplicationException ex)
                {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException rm)
                {
                    return getHandle();
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            catch(SystemException ex1)
            {
                throw Util.mapSystemException(ex1);
            }
        }
        ServantObject so = _servant_preinvoke("_get_handle", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classFor("javax.ejb.EJBObject")));
        if(so == null)
            return getHandle();
        try
        {
            Handle result;
            result = ((EJBObject)so.servant).getHandle();
            // The handle is copied for the same reason as the home reference in getEJBHome.
            result = (Handle)Util.copyObject(result, _orb());
            return result;
        }
        catch(Throwable throwable)
        {
            throwable = (Throwable)Util.copyObject(throwable, _orb());
            throw Util.wrapException(throwable);
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Reads the section count.
     */
    public int getNumSections()
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            org.omg.CORBA.portable.InputStream in = null;
            try
            {
                try
                {
                    OutputStream out = _request("_get_numSections", true);
                    in = _invoke(out);
                    // A Java int maps to the 32-bit IDL long, so read_long is the matching reader
                    // here and in the other int getters.
                    int value = in.read_long();
                    return value;
                }
                catch(ApplicationException ex)
                {
                    in = ex.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException rm)
                {
                    return getNumSections();
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            catch(SystemException ex1)
            {
                throw Util.mapSystemException(ex1);
            }
        }
        ServantObject so = _servant_preinvoke("_get_numSections", reportClass != null ? reportClass : (reportClass = classFor("com.ibm.btb.report.server.beans.Report")));
        if(so == null)
            return getNumSections();
        try
        {
            int numSections;
            numSections = ((Report)so.servant).getNumSections();
            return numSections;
        }
        catch(Throwable throwable)
        {
            throwable = (Throwable)Util.copyObject(throwable, _orb());
            throw Util.wrapException(throwable);
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Reads the completion percentage as a 32-bit int; the stub checks no range, so whatever the
     * servant holds comes back unchanged.
     */
    public int getPercentComplete()
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            org.omg.CORBA.portable.InputStream in = null;
            try
            {
                try
                {
                    OutputStream out = _request("_get_percentComplete", true);
                    in = _invoke(out);
                    int value = in.read_long();
                    return value;
                }
                catch(ApplicationException ex)
                {
                    in = ex.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException rm)
                {
                    return getPercentComplete();
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            catch(SystemException ex1)
            {
                throw Util.mapSystemException(ex1);
            }
        }
        ServantObject so = _servant_preinvoke("_get_percentComplete", reportClass != null ? reportClass : (reportClass = classFor("com.ibm.btb.report.server.beans.Report")));
        if(so == null)
            return getPercentComplete();
        try
        {
            int percentComplete;
            percentComplete = ((Report)so.servant).getPercentComplete();
            return percentComplete;
        }
        catch(Throwable throwable)
        {
            throwable = (Throwable)Util.copyObject(throwable, _orb());
            throw Util.wrapException(throwable);
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Returns the bean's primary key, whose type the interface leaves open as Object.
     */
    public Object getPrimaryKey()
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            org.omg.CORBA.portable.InputStream in = null;
            try
            {
                try
                {
                    OutputStream out = _request("_get_primaryKey", true);
                    in = _invoke(out);
                    // Because the declared type is Object, the key is sent as a CORBA any, and
                    // Util.readAny rebuilds a Java object of whatever type the reply names.
                    Object value = Util.readAny(in);
                    return value;
                }
                catch(ApplicationException ex)
                {
                    in = ex.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException rm)
                {
                    return getPrimaryKey();
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            catch(SystemException ex1)
            {
                throw Util.mapSystemException(ex1);
            }
        }
        ServantObject so = _servant_preinvoke("_get_primaryKey", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classFor("javax.ejb.EJBObject")));
        if(so == null)
            return getPrimaryKey();
        try
        {
            Object result;
            result = ((EJBObject)so.servant).getPrimaryKey();
            // The key is copied on the local path so that changes the caller makes to it do not
            // reach the servant's own key object, as with a remote call.
            result = Util.copyObject(result, _orb());
            return result;
        }
        catch(Throwable throwable)
        {
            throwable = (Throwable)Util.copyObject(throwable, _orb());
            throw Util.wrapException(throwable);
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Reads the report's error value as a 32-bit int.
     */
    public int getReportError()
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            org.omg.CORBA.portable.InputStream in = null;
            try
            {
                try
                {
                    OutputStream out = _request("_get_reportError", true);
                    in = _invoke(out);
                    int value = in.read_long();
                    return value;
                }
                catch(ApplicationException ex)
                {
                    in = ex.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException rm)
                {
                    return getReportError();
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            catch(SystemException ex1)
            {
                throw Util.mapSystemException(ex1);
            }
        }
        ServantObject so = _servant_preinvoke("_get_reportError", reportClass != null ? reportClass : (reportClass = classFor("com.ibm.btb.report.server.beans.Report")));
        if(so == null)
            return getReportError();
        try
        {
            int reportError;
            reportError = ((Report)so.servant).getReportError();
            return reportError;
        }
        catch(Throwable throwable)
        {
            throwable = (Throwable)Util.copyObject(throwable, _orb());
            throw Util.wrapException(throwable);
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Reads the report status as a 32-bit int, on the same path as getReportError.
     */
    public int getReportStatus()
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            org.omg.CORBA.portable.InputStream in = null;
            try
            {
                try
                {
                    OutputStream out = _request("_get_reportStatus", true);
                    in = _invoke(out);
                    int value = in.read_long();
                    return value;
                }
                catch(ApplicationException ex)
                {
                    in = ex.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException rm)
                {
                    return getReportStatus();
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            catch(SystemException ex1)
            {
                throw Util.mapSystemException(ex1);
            }
        }
        ServantObject so = _servant_preinvoke("_get_reportStatus", reportClass != null ? reportClass : (reportClass = classFor("com.ibm.btb.report.server.beans.Report")));
        if(so == null)
            return getReportStatus();
        try
        {
            int reportStatus;
            reportStatus = ((Report)so.servant).getReportStatus();
            return reportStatus;
        }
        catch(Throwable throwable)
        {
            throwable = (Throwable)Util.copyObject(throwable, _orb());
            throw Util.wrapException(throwable);
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Returns the selection criteria object, which crosses the boundary as a value type.
     */
    public SelectionCriteria getSelectionCriteria()
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try
            {
                try
                {
                    OutputStream out = _request("_get_selectionCriteria", true);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                    // read_value with the SelectionCriteria class unmarshals a serialised copy;
                    // that class must be loadable here, or classFor throws NoClassDefFoundError on
                    // the first remote call.
                    SelectionCriteria value = (SelectionCriteria)in.read_value(selectionCriteriaClass != null ? selectionCriteriaClass : (selectionCriteriaClass = classFor("com.ibm.btb.report.api.criteria.SelectionCriteria")));
                    return value;
                }
                catch(ApplicationException ex)
                {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException rm)
                {
                    return getSelectionCriteria();
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            catch(SystemException ex1)
            {
                throw Util.mapSystemException(ex1);
            }
        }
        ServantObject so = _servant_preinvoke("_get_selectionCriteria", reportClass != null ? reportClass : (reportClass = classFor("com.ibm.btb.report.server.beans.Report")));
        if(so == null)
            return getSelectionCriteria();
        try
        {
            SelectionCriteria result;
            result = ((Report)so.servant).getSelectionCriteria();
            // The criteria are copied before they are returned, so the caller cannot change the
            // servant's instance through a shared reference.
            result = (SelectionCriteria)Util.copyObject(result, _orb());
            return result;
        }
        catch(Throwable throwable)
        {
            throwable = (Throwable)Util.copyObject(throwable, _orb());
            throw Util.wrapException(throwable);
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Reads the start time as a 64-bit long long.
     */
    public long getStartedTime()
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            org.omg.CORBA.portable.InputStream in = null;
            try
            {
                try
                {
                    OutputStream out = _request("_get_startedTime", true);
                    in = _invoke(out);
                    long value = in.read_longlong();
                    return value;
                }
                catch(ApplicationException ex)
                {
                    in = ex.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException rm)
                {
                    return getStartedTime();
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            catch(SystemException ex1)
            {
                throw Util.mapSystemException(ex1);
            }
        }
        ServantObject so = _servant_preinvoke("_get_startedTime", reportClass != null ? reportClass : (reportClass = classFor("com.ibm.btb.report.server.beans.Report")));
        if(so == null)
            return getStartedTime();
        try
        {
            long startedTime;
            startedTime = ((Report)so.servant).getStartedTime();
            return startedTime;
        }
        catch(Throwable throwable)
        {
            throwable = (Throwable)Util.copyObject(throwable, _orb());
            throw Util.wrapException(throwable);
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Asks the bean whether the given EJB reference denotes the same object; unlike the getters,
     * the argument has to be marshalled.
     */
    public boolean isIdentical(EJBObject eobject)
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            org.omg.CORBA.portable.InputStream in = null;
            try
            {
                try
                {
                    OutputStream out = _request("isIdentical", true);
                    // writeRemoteObject writes eobject as a CORBA object reference, exporting or
                    // converting it as needed, so the server side can compare it with itself.
                    Util.writeRemoteObject(out, eobject);
                    in = _invoke(out);
                    boolean value = in.read_boolean();
                    return value;
                }
                catch(ApplicationException ex)
                {
                    in = ex.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException rm)
                {
                    // The retry passes the same argument, and the request is rebuilt from the
                    // start, so nothing written to the abandoned stream is reused.
                    return isIdentical(eobject);
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            catch(SystemException ex1)
            {
                throw Util.mapSystemException(ex1);
            }
        }
        ServantObject so = _servant_preinvoke("isIdentical", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classFor("javax.ejb.EJBObject")));
        if(so == null)
            return isIdentical(eobject);
        try
        {
            boolean identical;
            // The argument is copied before the servant sees it, giving the isolation a remote
            // call would; the boolean result needs no copy.
            eobject = (EJBObject)Util.copyObject(eobject, _orb());
            identical = ((EJBObject)so.servant).isIdentical(eobject);
            return identical;
        }
        catch(Throwable throwable)
        {
            throwable = (Throwable)Util.copyObject(throwable, _orb());
            throw Util.wrapException(throwable);
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Removes the bean; unlike the other methods it declares RemoveException, which both branches
     * rethrow unwrapped.
     */
    public void remove()
        throws RemoteException, RemoveException
    {
        if(!Util.isLocal(this))
        {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try
            {
                try
                {
                    OutputStream out = _request("remove", true);
                    // The reply carries no value, so the stream _invoke returns is dropped, and in
                    // stays null on success.
                    _invoke(out);
                    return;
                }
                catch(ApplicationException ex)
                {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String id = in.read_string();
                    // For example, a reply id of "IDL:javax/ejb/RemoveEx:1.0" causes the
                    // RemoveException value to be read from the rest of the stream and thrown; any
                    // other id falls through to UnexpectedException.
                    if(id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (RemoveException)in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classFor("javax.ejb.RemoveException")));
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException rm)
                {
                    // Any exception from the retry propagates; the return stops this call from
                    // doing anything more once the retry has finished.
                    remove();
                    return;
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            catch(SystemException ex1)
            {
                throw Util.mapSystemException(ex1);
            }
        }
        ServantObject so = _servant_preinvoke("remove", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classFor("javax.ejb.EJBObject")));
        if(so == null)
        {
            remove();
            return;
        }
        try
        {
            ((EJBObject)so.servant).remove();
        }
        catch(Throwable throwable)
        {
            throwable = (Throwable)Util.copyObject(throwable, _orb());
            // After copying, a RemoveException is thrown as it is, because the signature allows
            // it; every other throwable, checked or not, goes through wrapException.
            if(throwable instanceof RemoveException)
                throw (RemoveException)throwable;
            else
                throw Util.wrapException(throwable);
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Marks the report completed; as a method without arguments it is sent under its own name
     * rather than as a "_set_" attribute operation.
     */
    public void setCompleted()
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            org.omg.CORBA.portable.InputStream in = null;
            try
            {
                try
                {
                    OutputStream out = _request("setCompleted", true);
                    // Only the absence of an exception matters here; the reply stream is never
                    // read.
                    _invoke(out);
                    return;
                }
                catch(ApplicationException ex)
                {
                    in = ex.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException rm)
                {
                    setCompleted();
                    return;
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            catch(SystemException ex1)
            {
                throw Util.mapSystemException(ex1);
            }
        }
        // Report is the expected servant type because setCompleted belongs to the bean's own
        // interface, not to EJBObject.
        ServantObject so = _servant_preinvoke("setCompleted", reportClass != null ? reportClass : (reportClass = classFor("com.ibm.btb.report.server.beans.Report")));
        if(so == null)
        {
            setCompleted();
            return;
        }
        try
        {
            ((Report)so.servant).setCompleted();
        }
        catch(Throwable throwable)
        {
            throwable = (Throwable)Util.copyObject(throwable, _orb());
            throw Util.wrapException(throwable);
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sets the criteria XML; the String is written as a value type, the counterpart of the read in
     * getCriteriaXML.
     */
    public void setCriteriaXML(String s)
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try
            {
                try
                {
                    // The request stream is cast to the CORBA 2.3 type because write_value exists
                    // only there.
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("_set_criteriaXML", true);
                    // write_value with the String class lets a null s be sent, and it takes the
                    // class from the same cache the String getters use.
                    out.write_value(s, stringClass != null ? stringClass : (stringClass = classFor("java.lang.String")));
                    _invoke(out);
                    return;
                }
                catch(ApplicationException ex)
                {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException rm)
                {
                    setCriteriaXML(s);
                    return;
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            catch(SystemException ex1)
            {
                throw Util.mapSystemException(ex1);
            }
        }
        // On the local branch the String goes to the servant uncopied; because Strings are
        // immutable, caller and servant cannot affect each other through it.
        ServantObject so = _servant_preinvoke("_set_criteriaXML", reportClass != null ? reportClass : (reportClass = classFor("com.ibm.btb.report.server.beans.Report")));
        if(so == null)
        {
            setCriteriaXML(s);
            return;
        }
        try
        {
            ((Report)so.servant).setCriteriaXML(s);
        }
        catch(Throwable throwable)
        {
            throwable = (Throwable)Util.copyObject(throwable, _orb());
            throw Util.wrapException(throwable);
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sets the section count.
     */
    public void setNumSections(int i)
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            org.omg.CORBA.portable.InputStream in = null;
            try
            {
                try
                {
                    OutputStream out = _request("_set_numSections", true);
                    // The int is written as a 32-bit IDL long, the counterpart of the read in
                    // getNumSections.
                    out.write_long(i);
                    _invoke(out);
                    return;
                }
                catch(ApplicationException ex)
                {
                    in = ex.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException rm)
                {
                    setNumSections(i);
                    return;
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            catch(SystemException ex1)
            {
                throw Util.mapSystemException(ex1);
            }
        }
        ServantObject so = _servant_preinvoke("_set_numSections", reportClass != null ? reportClass : (reportClass = classFor("com.ibm.btb.report.server.beans.Report")));
        if(so == null)
        {
            setNumSections(i);
            return;
        }
        try
        {
            ((Report)so.servant).setNumSections(i);
        }
        catch(Throwable throwable)
        {
            throwable = (Throwable)Util.copyObject(throwable, _orb());
            throw Util.wrapException(throwable);
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sets the completion percentage; the stub checks no range, so values outside 0 to 100 are
     * passed on unchanged.
     */
    public void setPercentComplete(int i)
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            org.omg.CORBA.portable.InputStream in = null;
            try
            {
                try
                {
                    OutputStream out = _request("_set_percentComplete", true);
                    // Same 32-bit encoding as in setNumSections.
                    out.write_long(i);
                    _invoke(out);
                    return;
                }
                catch(ApplicationException ex)
                {
                    in = ex.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException rm)
                {
                    setPercentComplete(i);
                    return;
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            catch(SystemException ex1)
            {
                throw Util.mapSystemException(ex1);
            }
        }
        ServantObject so = _servant_preinvoke("_set_percentComplete", reportClass != null ? reportClass : (reportClass = classFor("com.ibm.btb.report.server.beans.Report")));
        if(so == null)
        {
            setPercentComplete(i);
            return;
        }
        try
        {
            ((Report)so.servant).setPercentComplete(i);
        }
        catch(Throwable throwable)
        {
            throwable = (Throwable)Util.copyObject(throwable, _orb());
            throw Util.wrapException(throwable);
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Sets the error value, with the same encoding and retry rules as setNumSections.
     */
    public void setReportError(int i)
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            org.omg.CORBA.portable.InputStream in = null;
            try
            {
                try
                {
                    OutputStream out = _request("_set_reportError", true);
                    out.write_long(i);
                    _invoke(out);
                    return;
                }
                catch(ApplicationException ex)
                {
                    in = ex.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException rm)
                {
                    setReportError(i);
                    return;
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            catch(SystemException ex1)
            {
                throw Util.mapSystemException(ex1);
            }
        }
        ServantObject so = _servant_preinvoke("_set_reportError", reportClass != null ? reportClass : (reportClass = classFor("com.ibm.btb.report.server.beans.Report")));
        if(so == null)
        {
            setReportError(i);
            return;
        }
        try
        {
            ((Report)so.servant).setReportError(i);
        }
        catch(Throwable throwable)
        {
            throwable = (Throwable)Util.copyObject(throwable, _orb());
            throw Util.wrapException(throwable);
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Marks the report started; like setCompleted, it sends no arguments and reads no result.
     */
    public void setStarted()
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            org.omg.CORBA.portable.InputStream in = null;
            try
            {
                try
                {
                    OutputStream out = _request("setStarted", true);
                    // The request carries only the operation name, so nothing is written between
                    // _request and _invoke.
                    _invoke(out);
                    return;
                }
                catch(ApplicationException ex)
                {
                    in = ex.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException rm)
                {
                    setStarted();
                    return;
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            catch(SystemException ex1)
            {
                throw Util.mapSystemException(ex1);
            }
        }
        ServantObject so = _servant_preinvoke("setStarted", reportClass != null ? reportClass : (reportClass = classFor("com.ibm.btb.report.server.beans.Report")));
        if(so == null)
        {
            setStarted();
            return;
        }
        try
        {
            ((Report)so.servant).setStarted();
        }
        catch(Throwable throwable)
        {
            throwable = (Throwable)Util.copyObject(throwable, _orb());
            throw Util.wrapException(throwable);
        }
        finally
        {
            _servant_postinvoke(so);
        }
    }

    /**
     * Resolves a class by name for the static caches; the method bodies call it lazily, at the
     * point of use, not when the class is initialised.
     */
    static Class classFor(String s)
    {
        try
        {
            // Class.forName with one argument uses the loader that defined this stub, so every
            // named class must be visible from that loader.
            return Class.forName(s);
        }
        catch(ClassNotFoundException cnfe)
        {
            // ClassNotFoundException is checked and cannot leave the stub methods, so it is
            // rethrown as the unchecked NoClassDefFoundError, with the missing name kept in the
            // message.
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    /**
     * Repository ids in the order _ids returns them, Report first and EJBObject second, each
     * starting with "RMI:" and the Java interface name.
     */
    private static final String _type_ids[] = {
        "RMI:com.ibm.btb.report.server.beans.Report:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"
    };
    // Class references, resolved on first use
    static Class ejbHomeClass;
    /**
     * Expected servant type for the inherited EJBObject operations; it stays null until the first
     * local call to one of them.
     */
    static Class ejbObjectClass;
    /**
     * Filled only when a remote remove reply names RemoveException.
     */
    static Class removeExceptionClass;
    /**
     * Filled on the first remote getHandle reply.
     */
    static Class handleClass;
    /**
     * Expected servant type shared by every local call to a Report-specific operation.
     */
    static Class reportClass;
    /**
     * Shared by the two String getters and setCriteriaXML for value marshalling.
     */
    static Class stringClass;
    /**
     * Filled on the first remote getSelectionCriteria reply.
     */
    static Class selectionCriteriaClass;

}
