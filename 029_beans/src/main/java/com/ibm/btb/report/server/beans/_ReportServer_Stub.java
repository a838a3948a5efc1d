/*
 * Forwards each ReportServer and EJBObject call either to a servant in this process or over IIOP
 * to a remote object, and converts arguments, results and exceptions between the two sides. Every
 * method has the same two branches. When Util.isLocal reports the target as co-located, the method
 * calls the servant directly between _servant_preinvoke and _servant_postinvoke, and copies object
 * arguments (other than String ids), results and thrown exceptions through Util.copyObject.
 * Otherwise it opens a request under a fixed operation name, marshals the arguments in parameter
 * order, invokes, and unmarshals the reply. Declared application exceptions are recognised by
 * repository id and rethrown with their own type; any other id becomes UnexpectedException, and
 * CORBA system exceptions go through Util.mapSystemException. The static Class fields form a
 * lazily filled cache shared by every instance and resolved through classForName.
 */
package com.ibm.btb.report.server.beans;

import com.ibm.btb.report.api.exceptions.RSConcurrencyException;
import com.ibm.btb.report.api.exceptions.RSExistenceException;
import com.ibm.btb.report.api.exceptions.RSInternalException;
import com.ibm.btb.report.api.exceptions.RSParameterException;
import com.ibm.btb.report.api.exceptions.RSProhibitedException;
import com.ibm.btb.report.api.exceptions.RSUniquenessException;
import com.ibm.btb.report.api.valueobjs.CriteriaVo;
import com.ibm.btb.report.api.valueobjs.MonitorVo;
import com.ibm.btb.report.api.valueobjs.PrivacyPolicyVo;
import com.ibm.btb.report.api.valueobjs.ReportContentsVo;
import com.ibm.btb.report.api.valueobjs.ReportVo;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * RMI-IIOP client stub for ReportServer. Calls go through the ORB, or directly
 * to a co-located servant with arguments and results copied.
 */
public class _ReportServer_Stub extends Stub implements ReportServer
{
    /**
     * Repository ids returned by _ids. The ReportServer interface id comes first, followed by the
     * inherited EJBObject id, so the stub answers as either type. The array is static and shared
     * by every stub instance.
     */
    private static final String[] _type_ids =  {
        "RMI:com.ibm.btb.report.server.beans.ReportServer:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    /**
     * Each of these lazily resolved Class objects stands for one type that the stub marshals,
     * unmarshals or hands to _servant_preinvoke. Each starts null and is filled on first use by
     * the conditional expression at the call site, then reused by all instances. If two threads
     * make the first use at the same moment, the name may be resolved twice, and the same Class is
     * stored both times.
     */
    static Class ejbHomeClass;
    /**
     * The servant type expected for the inherited EJBObject operations: getEJBHome, getHandle,
     * getPrimaryKey, isIdentical and remove.
     */
    static Class ejbObjectClass;
    /**
     * Resolved only when a remove reply carries the RemoveException repository id.
     */
    static Class removeExceptionClass;
    static Class handleClass;
    /**
     * Shared by the reply of every list method, since each one returns an ArrayList.
     */
    static Class arrayListClass;
    /**
     * The servant type expected for every ReportServer business operation on the local branch.
     */
    static Class reportServerClass;
    static Class privacyPolicyVoClass;
    static Class rsParameterExceptionClass;
    static Class rsExistenceExceptionClass;
    static Class monitorVoClass;
    static Class rsInternalExceptionClass;
    /**
     * Used only to write the id argument of lookupReport and lookupReportCriteria as a value.
     */
    static Class stringClass;
    static Class criteriaVoClass;
    static Class rsUniquenessExceptionClass;
    static Class rsConcurrencyExceptionClass;
    static Class reportVoClass;
    static Class reportContentsVoClass;
    static Class rsProhibitedExceptionClass;

    
    /**
     * Answers the ORB's query for the types this stub supports. It returns the shared static array
     * itself, not a copy, so callers must not modify it.
     */
    public String[] _ids()
    {
        return _type_ids;
    }
    
    /**
     * Resolves a class by name for the lazy caches. A ClassNotFoundException is rethrown as
     * NoClassDefFoundError with the same message. That error is unchecked, so the caching
     * expressions can call this method inline without a try block. A missing value or exception
     * class therefore surfaces as an Error, not as a RemoteException.
     */
    static Class classForName(String className)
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
     * Sends a CriteriaVo and returns the ReportVo the server produces for it. This method shows
     * the pattern that every other method repeats: a co-located branch that calls the servant
     * directly, and a remote branch that marshals over IIOP. RSParameterException and
     * RSExistenceException are the only application exceptions passed through by type, on either
     * branch.
     */
    public ReportVo createReport(CriteriaVo criteria)
        throws RSParameterException, RSExistenceException, RemoteException
    {
        // Util.isLocal asks the ORB whether the target object lives in this process. A direct
        // servant call is attempted only in that case.
        if (Util.isLocal(this))
        {
            // The operation name given here must match the one passed to _request below. The Class
            // argument is the type the servant must implement for the local call to go ahead.
            ServantObject _so = _servant_preinvoke("createReport", reportServerClass != null ? reportServerClass : (reportServerClass = classForName("com.ibm.btb.report.server.beans.ReportServer")));
            // A null ServantObject means no local servant may be used for this call. The method
            // then starts over from the locality check instead of going on. The finally block
            // below is not entered, because its try has not begun.
            if (_so == null) return this.createReport(criteria);
            try
            {
                // The argument is copied before the servant sees it. Changes the server makes to
                // its CriteriaVo therefore cannot reach the caller's object, which matches the
                // pass-by-value behaviour of the remote branch.
                CriteriaVo criteriaCopy = (CriteriaVo) Util.copyObject(criteria, _orb());
                ReportVo _result = ((ReportServer) _so.servant).createReport(criteriaCopy);
                // The result is copied on the way back for the same reason: the caller receives an
                // object the servant does not share.
                return (ReportVo) Util.copyObject(_result, _orb());
            }
            catch (Throwable ex)
            {
                // A thrown exception is copied as well, and the copy is tested against the
                // declared types in turn. Only a declared type is rethrown under its own type.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof RSParameterException)
                {
                    throw (RSParameterException) exCopy;
                }
                if (exCopy instanceof RSExistenceException)
                {
                    throw (RSExistenceException) exCopy;
                }
                // Anything not declared, including runtime exceptions and errors, is passed to
                // Util.wrapException. The exception it returns is thrown, so callers see the same
                // kind of failure a remote call would produce.
                throw Util.wrapException(exCopy);
            }
            finally
            {
                // Runs on every exit from the try, so each successful _servant_preinvoke is paired
                // with exactly one release.
                _servant_postinvoke(_so);
            }
        }
        try
        {
            // The second argument, true, asks for a reply, so _invoke waits for the response and
            // returns its stream.
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("createReport", true);
            // write_value marshals the criteria as an RMI-IIOP value type. The Class tells the
            // stream which type the receiver expects.
            _out.write_value(criteria, criteriaVoClass != null ? criteriaVoClass : (criteriaVoClass = classForName("com.ibm.btb.report.api.valueobjs.CriteriaVo")));
            // _in is declared outside the inner try so the finally block can release whichever
            // stream was obtained, either the reply or the exception stream. It is still null if
            // _invoke fails with a system exception before returning.
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try
            {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                // The reply body holds only the returned value, which is read back as a ReportVo.
                return (ReportVo) _in.read_value(reportVoClass != null ? reportVoClass : (reportVoClass = classForName("com.ibm.btb.report.api.valueobjs.ReportVo")));
            }
            catch (ApplicationException _exception)
            {
                // An ApplicationException means the server raised a declared user exception. Its
                // stream starts with the repository id string, followed by the exception value
                // itself.
                _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                String _exception_id = _in.read_string();
                // Repository ids follow the Java-to-IDL naming, in which a class name ending in
                // Exception is shortened to Ex, so RSParameterException arrives as RSParameterEx.
                // The comparison is exact: an id that differs in any character falls through to
                // UnexpectedException.
                if (_exception_id.equals("IDL:com/ibm/btb/report/api/exceptions/RSParameterEx:1.0"))
                {
                    throw (RSParameterException) _in.read_value(rsParameterExceptionClass != null ? rsParameterExceptionClass : (rsParameterExceptionClass = classForName("com.ibm.btb.report.api.exceptions.RSParameterException")));
                }
                else if (_exception_id.equals("IDL:com/ibm/btb/report/api/exceptions/RSExistenceEx:1.0"))
                {
                    throw (RSExistenceException) _in.read_value(rsExistenceExceptionClass != null ? rsExistenceExceptionClass : (rsExistenceExceptionClass = classForName("com.ibm.btb.report.api.exceptions.RSExistenceException")));
                }
                // An id that matches none of the declared exceptions is reported as
                // UnexpectedException, with the id as its message, and the rest of the stream is
                // left unread.
                throw new UnexpectedException(_exception_id);
            }
            catch (RemarshalException _exception)
            {
                // RemarshalException asks the stub to marshal and send the request again. The
                // retry is a fresh call to this method, including a new locality check, and its
                // result becomes this call's result.
                return createReport(criteria);
            }
            finally
            {
                // Hands the reply stream back to the ORB. This runs after a normal return, after
                // either exception path, and after a retry.
                _releaseReply(_in);
            }
        }
        catch (SystemException ex)
        {
            // CORBA system exceptions raised in the remote branch are converted by
            // Util.mapSystemException, and the RemoteException it returns is thrown. A retry that
            // fails is mapped inside its own call, so it arrives here already converted.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Stores a new CriteriaVo and returns the server's version of it. The shape is the same as
     * createReport. The declared exceptions passed through are RSParameterException and
     * RSUniquenessException, and the latter arrives on the remote branch under the id
     * RSUniquenessEx.
     */
    public CriteriaVo createReportCriteria(CriteriaVo criteria)
        throws RSParameterException, RSUniquenessException, RemoteException
    {
        if (Util.isLocal(this))
        {
            ServantObject _so = _servant_preinvoke("createReportCriteria", reportServerClass != null ? reportServerClass : (reportServerClass = classForName("com.ibm.btb.report.server.beans.ReportServer")));
            // Same restart as in createReport when no servant is handed out.
            if (_so == null) return this.createReportCriteria(criteria);
            try
            {
                // The servant works on a copy, so the caller's criteria stay as they were. Callers
                // should use the returned CriteriaVo to see what the server stored.
                CriteriaVo criteriaCopy = (CriteriaVo) Util.copyObject(criteria, _orb());
                CriteriaVo _result = ((ReportServer) _so.servant).createReportCriteria(criteriaCopy);
                return (CriteriaVo) Util.copyObject(_result, _orb());
            }
            catch (Throwable ex)
            {
                // RSUniquenessException takes the place of RSExistenceException in this method's
                // list of declared types.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof RSParameterException)
                {
                    throw (RSParameterException) exCopy;
                }
                if (exCopy instanceof RSUniquenessException)
                {
                    throw (RSUniquenessException) exCopy;
                }
                // Undeclared throwables, including an RSExistenceException if the servant raised
                // one, are wrapped rather than rethrown as they are.
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        try
        {
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("createReportCriteria", true);
            // criteriaVoClass is shared by every method that sends or returns a CriteriaVo, so the
            // first of them to run resolves it for all the others.
            _out.write_value(criteria, criteriaVoClass != null ? criteriaVoClass : (criteriaVoClass = classForName("com.ibm.btb.report.api.valueobjs.CriteriaVo")));
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try
            {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                // The reply is read as a CriteriaVo, the same type that was written, so one cached
                // Class serves both directions.
                return (CriteriaVo) _in.read_value(criteriaVoClass != null ? criteriaVoClass : (criteriaVoClass = classForName("com.ibm.btb.report.api.valueobjs.CriteriaVo")));
            }
            catch (ApplicationException _exception)
            {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                String _exception_id = _in.read_string();
                if (_exception_id.equals("IDL:com/ibm/btb/report/api/exceptions/RSParameterEx:1.0"))
                {
                    throw (RSParameterException) _in.read_value(rsParameterExceptionClass != null ? rsParameterExceptionClass : (rsParameterExceptionClass = classForName("com.ibm.btb.report.api.exceptions.RSParameterException")));
                }
                else if (_exception_id.equals("IDL:com/ibm/btb/report/api/exceptions/RSUniquenessEx:1.0"))
                {
                    throw (RSUniquenessException) _in.read_value(rsUniquenessExceptionClass != null ? rsUniquenessExceptionClass : (rsUniquenessExceptionClass = classForName("com.ibm.btb.report.api.exceptions.RSUniquenessException")));
                }
                throw new UnexpectedException(_exception_id);
            }
            catch (RemarshalException _exception)
            {
                // Retry after RemarshalException; whatever the retry returns or throws is this
                // call's outcome.
                return createReportCriteria(criteria);
            }
            finally
            {
                _releaseReply(_in);
            }
        }
        catch (SystemException ex)
        {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Deletes the given report and returns nothing. Three declared exceptions pass through by
     * type: RSParameterException, RSExistenceException and RSInternalException.
     */
    public void deleteReport(ReportVo report)
        throws RSParameterException, RSExistenceException, RSInternalException, RemoteException
    {
        if (Util.isLocal(this))
        {
            ServantObject _so = _servant_preinvoke("deleteReport", reportServerClass != null ? reportServerClass : (reportServerClass = classForName("com.ibm.btb.report.server.beans.ReportServer")));
            // With no servant available, the method calls itself again and then returns, since
            // there is no result to pass back.
            if (_so == null) { this.deleteReport(report); return; }
            try
            {
                // Only the argument needs copying. There is no result, so the servant call is
                // followed by a plain return.
                ReportVo reportCopy = (ReportVo) Util.copyObject(report, _orb());
                ((ReportServer) _so.servant).deleteReport(reportCopy);
                return;
            }
            catch (Throwable ex)
            {
                // The copied exception is checked against three declared types here, one more than
                // in createReport.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof RSParameterException)
                {
                    throw (RSParameterException) exCopy;
                }
                if (exCopy instanceof RSExistenceException)
                {
                    throw (RSExistenceException) exCopy;
                }
                if (exCopy instanceof RSInternalException)
                {
                    throw (RSInternalException) exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        try
        {
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("deleteReport", true);
            // reportVoClass is shared with getReportContents, startReportProcessing and
            // lookupReport, all of which write or read a ReportVo.
            _out.write_value(report, reportVoClass != null ? reportVoClass : (reportVoClass = classForName("com.ibm.btb.report.api.valueobjs.ReportVo")));
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try
            {
                // The stream returned by _invoke is not kept, because a void operation has no
                // result to read. _in therefore stays null unless an exception stream is taken.
                _invoke(_out);
                return;
            }
            catch (ApplicationException _exception)
            {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                String _exception_id = _in.read_string();
                if (_exception_id.equals("IDL:com/ibm/btb/report/api/exceptions/RSParameterEx:1.0"))
                {
                    throw (RSParameterException) _in.read_value(rsParameterExceptionClass != null ? rsParameterExceptionClass : (rsParameterExceptionClass = classForName("com.ibm.btb.report.api.exceptions.RSParameterException")));
                }
                else if (_exception_id.equals("IDL:com/ibm/btb/report/api/exceptions/RSExistenceEx:1.0"))
                {
                    throw (RSExistenceException) _in.read_value(rsExistenceExceptionClass != null ? rsExistenceExceptionClass : (rsExistenceExceptionClass = classForName("com.ibm.btb.report.api.exceptions.RSExistenceException")));
                }
                else if (_exception_id.equals("IDL:com/ibm/btb/report/api/exceptions/RSInternalEx:1.0"))
                {
                    // RSInternalEx is the third id checked. Any other id, including one this
                    // method does not declare, ends as UnexpectedException.
                    throw (RSInternalException) _in.read_value(rsInternalExceptionClass != null ? rsInternalExceptionClass : (rsInternalExceptionClass = classForName("com.ibm.btb.report.api.exceptions.RSInternalException")));
                }
                throw new UnexpectedException(_exception_id);
            }
            catch (RemarshalException _exception)
            {
                // The retry's outcome is the whole outcome. After it returns, control leaves
                // through finally and the method ends normally; any exception it throws
                // propagates.
                deleteReport(report);
            }
            finally
            {
                _releaseReply(_in);
            }
        }
        catch (SystemException ex)
        {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Deletes stored criteria. It differs from deleteReport in its argument type, and in passing
     * through RSConcurrencyException where deleteReport passes RSInternalException.
     */
    public void deleteReportCriteria(CriteriaVo criteria)
        throws RSParameterException, RSExistenceException, RSConcurrencyException, RemoteException
    {
        if (Util.isLocal(this))
        {
            ServantObject _so = _servant_preinvoke("deleteReportCriteria", reportServerClass != null ? reportServerClass : (reportServerClass = classForName("com.ibm.btb.report.server.beans.ReportServer")));
            // Same restart-and-return as deleteReport when preinvoke yields no servant.
            if (_so == null) { this.deleteReportCriteria(criteria); return; }
            try
            {
                // The caller's criteria are copied before deletion, so the servant never holds the
                // caller's object.
                CriteriaVo criteriaCopy = (CriteriaVo) Util.copyObject(criteria, _orb());
                ((ReportServer) _so.servant).deleteReportCriteria(criteriaCopy);
                return;
            }
            catch (Throwable ex)
            {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof RSParameterException)
                {
                    throw (RSParameterException) exCopy;
                }
                if (exCopy instanceof RSExistenceException)
                {
                    throw (RSExistenceException) exCopy;
                }
                // RSConcurrencyException is rethrown under its own type, which lets callers tell a
                // conflicting change apart from missing criteria.
                if (exCopy instanceof RSConcurrencyException)
                {
                    throw (RSConcurrencyException) exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        try
        {
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("deleteReportCriteria", true);
            _out.write_value(criteria, criteriaVoClass != null ? criteriaVoClass : (criteriaVoClass = classForName("com.ibm.btb.report.api.valueobjs.CriteriaVo")));
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try
            {
                // As in deleteReport, the reply of a void call carries nothing to read, so it is
                // not assigned.
                _invoke(_out);
                return;
            }
            catch (ApplicationException _exception)
            {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                String _exception_id = _in.read_string();
                if (_exception_id.equals("IDL:com/ibm/btb/report/api/exceptions/RSParameterEx:1.0"))
                {
                    throw (RSParameterException) _in.read_value(rsParameterExceptionClass != null ? rsParameterExceptionClass : (rsParameterExceptionClass = classForName("com.ibm.btb.report.api.exceptions.RSParameterException")));
                }
                else if (_exception_id.equals("IDL:com/ibm/btb/report/api/exceptions/RSExistenceEx:1.0"))
                {
                    throw (RSExistenceException) _in.read_value(rsExistenceExceptionClass != null ? rsExistenceExceptionClass : (rsExistenceExceptionClass = classForName("com.ibm.btb.report.api.exceptions.RSExistenceException")));
                }
                else if (_exception_id.equals("IDL:com/ibm/btb/report/api/exceptions/RSConcurrencyEx:1.0"))
                {
                    // RSConcurrencyEx is the only id this method adds to the parameter and
                    // existence errors.
                    throw (RSConcurrencyException) _in.read_value(rsConcurrencyExceptionClass != null ? rsConcurrencyExceptionClass : (rsConcurrencyExceptionClass = classForName("com.ibm.btb.report.api.exceptions.RSConcurrencyException")));
                }
                throw new UnexpectedException(_exception_id);
            }
            catch (RemarshalException _exception)
            {
                // A void retry; the method ends normally once it returns.
                deleteReportCriteria(criteria);
            }
            finally
            {
                _releaseReply(_in);
            }
        }
        catch (SystemException ex)
        {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Returns the home of the target bean. As an inherited EJBObject operation, it uses
     * ejbObjectClass as the expected servant type. Its operation name, _get_EJBHome, is the
     * attribute-style name that the Java-to-IDL mapping gives a getter. It declares no application
     * exceptions, so any ApplicationException ends as UnexpectedException.
     */
    public EJBHome getEJBHome()
        throws RemoteException
    {
        if (Util.isLocal(this))
        {
            ServantObject _so = _servant_preinvoke("_get_EJBHome", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
            // The restart path re-enters getEJBHome exactly as the business methods do.
            if (_so == null) return this.getEJBHome();
            try
            {
                // There is no argument to copy; only the returned home reference is copied.
                EJBHome _result = ((EJBObject) _so.servant).getEJBHome();
                return (EJBHome) Util.copyObject(_result, _orb());
            }
            catch (Throwable ex)
            {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                // With no declared exceptions, every throwable from the servant goes through
                // Util.wrapException.
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        try
        {
            // Plain CORBA streams are enough here, because nothing is sent and the result is an
            // object reference, not a value type.
            org.omg.CORBA.portable.OutputStream _out = (org.omg.CORBA.portable.OutputStream) _request("_get_EJBHome", true);
            org.omg.CORBA.portable.InputStream _in = null;
            try
            {
                _in = (org.omg.CORBA.portable.InputStream) _invoke(_out);
                // read_Object with the EJBHome class reads an object reference from the reply and
                // returns an object of that interface type, which the cast relies on.
                return (EJBHome) _in.read_Object((Class) (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome"))));
            }
            catch (ApplicationException _exception)
            {
                _in = (org.omg.CORBA.portable.InputStream) _exception.getInputStream();
                String _exception_id = _in.read_string();
                throw new UnexpectedException(_exception_id);
            }
            catch (RemarshalException _exception)
            {
                return getEJBHome();
            }
            finally
            {
                _releaseReply(_in);
            }
        }
        catch (SystemException ex)
        {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Returns the bean's Handle under the attribute name _get_handle. The request goes out on a
     * plain CORBA stream, but the reply is cast to a CORBA 2.3 stream because the Handle is read
     * with read_abstract_interface, which only that stream type offers.
     */
    public Handle getHandle()
        throws RemoteException
    {
        if (Util.isLocal(this))
        {
            ServantObject _so = _servant_preinvoke("_get_handle", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
            if (_so == null) return this.getHandle();
            try
            {
                // The returned Handle is copied so that the caller and the servant do not share
                // it.
                Handle _result = ((EJBObject) _so.servant).getHandle();
                return (Handle) Util.copyObject(_result, _orb());
            }
            catch (Throwable ex)
            {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        try
        {
            org.omg.CORBA.portable.OutputStream _out = (org.omg.CORBA.portable.OutputStream) _request("_get_handle", true);
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try
            {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                // An abstract interface in the reply may carry either an object reference or a
                // value. read_abstract_interface reads whichever was sent, and the cast assumes
                // the result implements Handle.
                return (Handle) _in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
            }
            catch (ApplicationException _exception)
            {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                String _exception_id = _in.read_string();
                throw new UnexpectedException(_exception_id);
            }
            catch (RemarshalException _exception)
            {
                return getHandle();
            }
            finally
            {
                _releaseReply(_in);
            }
        }
        catch (SystemException ex)
        {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Returns the bean's primary key as a plain Object. On the local branch the whole result is
     * copied with no cast, since its type is not fixed. On the remote branch the value arrives as
     * a CORBA any.
     */
    public Object getPrimaryKey()
        throws RemoteException
    {
        if (Util.isLocal(this))
        {
            ServantObject _so = _servant_preinvoke("_get_primaryKey", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
            if (_so == null) return this.getPrimaryKey();
            try
            {
                // Called through the EJBObject interface because the primary key getter is
                // inherited, not declared by ReportServer.
                Object _result = ((EJBObject) _so.servant).getPrimaryKey();
                return Util.copyObject(_result, _orb());
            }
            catch (Throwable ex)
            {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        try
        {
            org.omg.CORBA.portable.OutputStream _out = (org.omg.CORBA.portable.OutputStream) _request("_get_primaryKey", true);
            org.omg.CORBA.portable.InputStream _in = null;
            try
            {
                _in = (org.omg.CORBA.portable.InputStream) _invoke(_out);
                // Util.readAny reads the any and returns the Java object it holds, which matches
                // this getter's Object return type.
                return Util.readAny(_in);
            }
            catch (ApplicationException _exception)
            {
                _in = (org.omg.CORBA.portable.InputStream) _exception.getInputStream();
                String _exception_id = _in.read_string();
                throw new UnexpectedException(_exception_id);
            }
            catch (RemarshalException _exception)
            {
                return getPrimaryKey();
            }
            finally
            {
                _releaseReply(_in);
            }
        }
        catch (SystemException ex)
        {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Fetches the contents of a report. Because getReportContents is overloaded, its operation
     * name is mangled with the parameter type. The same mangled name is used for
     * _servant_preinvoke and for _request, so both branches identify the one-argument form.
     */
    public ReportContentsVo getReportContents(ReportVo report)
        throws RSParameterException, RSExistenceException, RSProhibitedException, RemoteException
    {
        if (Util.isLocal(this))
        {
            // Using the bare name getReportContents here would not tell the two overloads apart.
            ServantObject _so = _servant_preinvoke("getReportContents__com_ibm_btb_report_api_valueobjs_ReportVo", reportServerClass != null ? reportServerClass : (reportServerClass = classForName("com.ibm.btb.report.server.beans.ReportServer")));
            if (_so == null) return this.getReportContents(report);
            try
            {
                // The report is copied first; the contents the servant returns are copied again
                // below.
                ReportVo reportCopy = (ReportVo) Util.copyObject(report, _orb());
                ReportContentsVo _result = ((ReportServer) _so.servant).getReportContents(reportCopy);
                return (ReportContentsVo) Util.copyObject(_result, _orb());
            }
            catch (Throwable ex)
            {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof RSParameterException)
                {
                    throw (RSParameterException) exCopy;
                }
                if (exCopy instanceof RSExistenceException)
                {
                    throw (RSExistenceException) exCopy;
                }
                // RSProhibitedException is the third declared type. The remote branch checks the
                // same three by repository id.
                if (exCopy instanceof RSProhibitedException)
                {
                    throw (RSProhibitedException) exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        try
        {
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getReportContents__com_ibm_btb_report_api_valueobjs_ReportVo", true);
            _out.write_value(report, reportVoClass != null ? reportVoClass : (reportVoClass = classForName("com.ibm.btb.report.api.valueobjs.ReportVo")));
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try
            {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                // reportContentsVoClass is read only in the two getReportContents overloads.
                return (ReportContentsVo) _in.read_value(reportContentsVoClass != null ? reportContentsVoClass : (reportContentsVoClass = classForName("com.ibm.btb.report.api.valueobjs.ReportContentsVo")));
            }
            catch (ApplicationException _exception)
            {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                String _exception_id = _in.read_string();
                if (_exception_id.equals("IDL:com/ibm/btb/report/api/exceptions/RSParameterEx:1.0"))
                {
                    throw (RSParameterException) _in.read_value(rsParameterExceptionClass != null ? rsParameterExceptionClass : (rsParameterExceptionClass = classForName("com.ibm.btb.report.api.exceptions.RSParameterException")));
                }
                else if (_exception_id.equals("IDL:com/ibm/btb/report/api/exceptions/RSExistenceEx:1.0"))
                {
                    throw (RSExistenceException) _in.read_value(rsExistenceExceptionClass != null ? rsExistenceExceptionClass : (rsExistenceExceptionClass = classForName("com.ibm.btb.report.api.exceptions.RSExistenceException")));
                }
                else if (_exception_id.equals("IDL:com/ibm/btb/report/api/exceptions/RSProhibitedEx:1.0"))
                {
                    // RSProhibitedEx is the id this method checks beyond the parameter and
                    // existence errors.
                    throw (RSProhibitedException) _in.read_value(rsProhibitedExceptionClass != null ? rsProhibitedExceptionClass : (rsProhibitedExceptionClass = classForName("com.ibm.btb.report.api.exceptions.RSProhibitedException")));
                }
                throw new UnexpectedException(_exception_id);
            }
            catch (RemarshalException _exception)
            {
                // Retries the one-argument overload, never the two-argument one.
                return getReportContents(report);
            }
            finally
            {
                _releaseReply(_in);
            }
        }
        catch (SystemException ex)
        {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * The two-argument overload. Its name adds __long because a Java int maps to the IDL long
     * type, and the int is sent after the report, in parameter order.
     */
    public ReportContentsVo getReportContents(ReportVo report, int value)
        throws RSParameterException, RSExistenceException, RSProhibitedException, RemoteException
    {
        if (Util.isLocal(this))
        {
            // The mangled name differs from the one-argument form only in its __long suffix, and
            // that suffix is what routes the call to this overload.
            ServantObject _so = _servant_preinvoke("getReportContents__com_ibm_btb_report_api_valueobjs_ReportVo__long", reportServerClass != null ? reportServerClass : (reportServerClass = classForName("com.ibm.btb.report.server.beans.ReportServer")));
            if (_so == null) return this.getReportContents(report, value);
            try
            {
                // The int needs no copy; only the ReportVo is copied before the servant sees it.
                ReportVo reportCopy = (ReportVo) Util.copyObject(report, _orb());
                ReportContentsVo _result = ((ReportServer) _so.servant).getReportContents(reportCopy, value);
                return (ReportContentsVo) Util.copyObject(_result, _orb());
            }
            catch (Throwable ex)
            {
                // The exception handling is the same as in the one-argument overload: three
                // declared types, then wrapping.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof RSParameterException)
                {
                    throw (RSParameterException) exCopy;
                }
                if (exCopy instanceof RSExistenceException)
                {
                    throw (RSExistenceException) exCopy;
                }
                if (exCopy instanceof RSProhibitedException)
                {
                    throw (RSProhibitedException) exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        try
        {
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getReportContents__com_ibm_btb_report_api_valueobjs_ReportVo__long", true);
            _out.write_value(report, reportVoClass != null ? reportVoClass : (reportVoClass = classForName("com.ibm.btb.report.api.valueobjs.ReportVo")));
            // write_long writes the 32-bit int. Its place after the report must match the order in
            // which the server reads the parameters.
            _out.write_long(value);
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try
            {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                return (ReportContentsVo) _in.read_value(reportContentsVoClass != null ? reportContentsVoClass : (reportContentsVoClass = classForName("com.ibm.btb.report.api.valueobjs.ReportContentsVo")));
            }
            catch (ApplicationException _exception)
            {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                String _exception_id = _in.read_string();
                if (_exception_id.equals("IDL:com/ibm/btb/report/api/exceptions/RSParameterEx:1.0"))
                {
                    throw (RSParameterException) _in.read_value(rsParameterExceptionClass != null ? rsParameterExceptionClass : (rsParameterExceptionClass = classForName("com.ibm.btb.report.api.exceptions.RSParameterException")));
                }
                else if (_exception_id.equals("IDL:com/ibm/btb/report/api/exceptions/RSExistenceEx:1.0"))
                {
                    throw (RSExistenceException) _in.read_value(rsExistenceExceptionClass != null ? rsExistenceExceptionClass : (rsExistenceExceptionClass = classForName("com.ibm.btb.report.api.exceptions.RSExistenceException")));
                }
                else if (_exception_id.equals("IDL:com/ibm/btb/report/api/exceptions/RSProhibitedEx:1.0"))
                {
                    throw (RSProhibitedException) _in.read_value(rsProhibitedExceptionClass != null ? rsProhibitedExceptionClass : (rsProhibitedExceptionClass = classForName("com.ibm.btb.report.api.exceptions.RSProhibitedException")));
                }
                throw new UnexpectedException(_exception_id);
            }
            catch (RemarshalException _exception)
            {
                // The retry keeps both arguments, so the same overload is sent again.
                return getReportContents(report, value);
            }
            finally
            {
                _releaseReply(_in);
            }
        }
        catch (SystemException ex)
        {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Asks the target whether another EJBObject refers to the same bean. On the local branch the
     * boolean result is returned directly, since primitives need no copying.
     */
    public boolean isIdentical(EJBObject other)
        throws RemoteException
    {
        if (Util.isLocal(this))
        {
            // Uses ejbObjectClass, like the other inherited operations, rather than
            // reportServerClass.
            ServantObject _so = _servant_preinvoke("isIdentical", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
            if (_so == null) return this.isIdentical(other);
            try
            {
                // other is copied like any other argument before it reaches the servant.
                EJBObject otherCopy = (EJBObject) Util.copyObject(other, _orb());
                boolean _result = ((EJBObject) _so.servant).isIdentical(otherCopy);
                return _result;
            }
            catch (Throwable ex)
            {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                // No application exceptions are declared, so every throwable is wrapped.
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        try
        {
            org.omg.CORBA.portable.OutputStream _out = (org.omg.CORBA.portable.OutputStream) _request("isIdentical", true);
            // Util.writeRemoteObject marshals the argument as an object reference, not by value,
            // because EJBObject is a remote interface.
            Util.writeRemoteObject(_out, other);
            org.omg.CORBA.portable.InputStream _in = null;
            try
            {
                _in = (org.omg.CORBA.portable.InputStream) _invoke(_out);
                // The reply holds a single IDL boolean.
                return (boolean) _in.read_boolean();
            }
            catch (ApplicationException _exception)
            {
                _in = (org.omg.CORBA.portable.InputStream) _exception.getInputStream();
                String _exception_id = _in.read_string();
                throw new UnexpectedException(_exception_id);
            }
            catch (RemarshalException _exception)
            {
                return isIdentical(other);
            }
            finally
            {
                _releaseReply(_in);
            }
        }
        catch (SystemException ex)
        {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Returns a list of historical monitors. No arguments are sent and no application exceptions
     * are declared. The local branch therefore only wraps failures, and the remote branch turns
     * every ApplicationException into UnexpectedException.
     */
    public ArrayList listHistoricalMonitors()
        throws RemoteException
    {
        if (Util.isLocal(this))
        {
            ServantObject _so = _servant_preinvoke("listHistoricalMonitors", reportServerClass != null ? reportServerClass : (reportServerClass = classForName("com.ibm.btb.report.server.beans.ReportServer")));
            if (_so == null) return this.listHistoricalMonitors();
            try
            {
                // There is no argument, so the servant is called straight away and only its list
                // is copied.
                ArrayList _result = ((ReportServer) _so.servant).listHistoricalMonitors();
                // Copying the ArrayList gives the caller a list separate from the one the servant
                // returned.
                return (ArrayList) Util.copyObject(_result, _orb());
            }
            catch (Throwable ex)
            {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        try
        {
            // A plain output stream is enough for an empty request. The reply needs a 2.3 stream
            // to read the ArrayList value.
            org.omg.CORBA.portable.OutputStream _out = (org.omg.CORBA.portable.OutputStream) _request("listHistoricalMonitors", true);
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try
            {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                // The list comes back as an ArrayList value type. Its element types are whatever
                // the server put in it, and they are not checked here.
                return (ArrayList) _in.read_value(arrayListClass != null ? arrayListClass : (arrayListClass = classForName("java.util.ArrayList")));
            }
            catch (ApplicationException _exception)
            {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                String _exception_id = _in.read_string();
                throw new UnexpectedException(_exception_id);
            }
            catch (RemarshalException _exception)
            {
                return listHistoricalMonitors();
            }
            finally
            {
                _releaseReply(_in);
            }
        }
        catch (SystemException ex)
        {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * The same shape as listHistoricalMonitors, differing only in the operation name.
     */
    public ArrayList listMonitors()
        throws RemoteException
    {
        if (Util.isLocal(this))
        {
            ServantObject _so = _servant_preinvoke("listMonitors", reportServerClass != null ? reportServerClass : (reportServerClass = classForName("com.ibm.btb.report.server.beans.ReportServer")));
            if (_so == null) return this.listMonitors();
            try
            {
                ArrayList _result = ((ReportServer) _so.servant).listMonitors();
                // As in every list method, the caller receives a copy of the servant's list.
                return (ArrayList) Util.copyObject(_result, _orb());
            }
            catch (Throwable ex)
            {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        try
        {
            org.omg.CORBA.portable.OutputStream _out = (org.omg.CORBA.portable.OutputStream) _request("listMonitors", true);
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try
            {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                // Read back as an untyped ArrayList; callers cast the elements themselves.
                return (ArrayList) _in.read_value(arrayListClass != null ? arrayListClass : (arrayListClass = classForName("java.util.ArrayList")));
            }
            catch (ApplicationException _exception)
            {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                String _exception_id = _in.read_string();
                throw new UnexpectedException(_exception_id);
            }
            catch (RemarshalException _exception)
            {
                return listMonitors();
            }
            finally
            {
                _releaseReply(_in);
            }
        }
        catch (SystemException ex)
        {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * The no-argument overload of listPIITypes. The name gains a trailing double underscore, which
     * the Java-to-IDL mapping uses for an overload with no parameters, keeping it distinct from
     * the two one-argument forms.
     */
    public ArrayList listPIITypes()
        throws RemoteException
    {
        if (Util.isLocal(this))
        {
            // The name with a trailing double underscore must be used on both branches. The plain
            // name listPIITypes would not say which overload is meant.
            ServantObject _so = _servant_preinvoke("listPIITypes__", reportServerClass != null ? reportServerClass : (reportServerClass = classForName("com.ibm.btb.report.server.beans.ReportServer")));
            if (_so == null) return this.listPIITypes();
            try
            {
                ArrayList _result = ((ReportServer) _so.servant).listPIITypes();
                return (ArrayList) Util.copyObject(_result, _orb());
            }
            catch (Throwable ex)
            {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        try
        {
            org.omg.CORBA.portable.OutputStream _out = (org.omg.CORBA.portable.OutputStream) _request("listPIITypes__", true);
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try
            {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                // The reply is read exactly as in the other list methods.
                return (ArrayList) _in.read_value(arrayListClass != null ? arrayListClass : (arrayListClass = classForName("java.util.ArrayList")));
            }
            catch (ApplicationException _exception)
            {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                String _exception_id = _in.read_string();
                throw new UnexpectedException(_exception_id);
            }
            catch (RemarshalException _exception)
            {
                return listPIITypes();
            }
            finally
            {
                _releaseReply(_in);
            }
        }
        catch (SystemException ex)
        {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * The overload that takes a MonitorVo; the parameter type in the mangled name selects this
     * form on both branches. RSParameterException and RSExistenceException pass through by type.
     */
    public ArrayList listPIITypes(MonitorVo monitor)
        throws RSParameterException, RSExistenceException, RemoteException
    {
        if (Util.isLocal(this))
        {
            ServantObject _so = _servant_preinvoke("listPIITypes__com_ibm_btb_report_api_valueobjs_MonitorVo", reportServerClass != null ? reportServerClass : (reportServerClass = classForName("com.ibm.btb.report.server.beans.ReportServer")));
            if (_so == null) return this.listPIITypes(monitor);
            try
            {
                // The monitor is copied, so the servant cannot change the caller's MonitorVo.
                MonitorVo monitorCopy = (MonitorVo) Util.copyObject(monitor, _orb());
                ArrayList _result = ((ReportServer) _so.servant).listPIITypes(monitorCopy);
                return (ArrayList) Util.copyObject(_result, _orb());
            }
            catch (Throwable ex)
            {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof RSParameterException)
                {
                    throw (RSParameterException) exCopy;
                }
                if (exCopy instanceof RSExistenceException)
                {
                    throw (RSExistenceException) exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        try
        {
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("listPIITypes__com_ibm_btb_report_api_valueobjs_MonitorVo", true);
            // monitorVoClass is shared with listStorageLocations and
            // listUserIdentifiers(MonitorVo), which send the same argument type.
            _out.write_value(monitor, monitorVoClass != null ? monitorVoClass : (monitorVoClass = classForName("com.ibm.btb.report.api.valueobjs.MonitorVo")));
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try
            {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                return (ArrayList) _in.read_value(arrayListClass != null ? arrayListClass : (arrayListClass = classForName("java.util.ArrayList")));
            }
            catch (ApplicationException _exception)
            {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                String _exception_id = _in.read_string();
                if (_exception_id.equals("IDL:com/ibm/btb/report/api/exceptions/RSParameterEx:1.0"))
                {
                    throw (RSParameterException) _in.read_value(rsParameterExceptionClass != null ? rsParameterExceptionClass : (rsParameterExceptionClass = classForName("com.ibm.btb.report.api.exceptions.RSParameterException")));
                }
                else if (_exception_id.equals("IDL:com/ibm/btb/report/api/exceptions/RSExistenceEx:1.0"))
                {
                    throw (RSExistenceException) _in.read_value(rsExistenceExceptionClass != null ? rsExistenceExceptionClass : (rsExistenceExceptionClass = classForName("com.ibm.btb.report.api.exceptions.RSExistenceException")));
                }
                throw new UnexpectedException(_exception_id);
            }
            catch (RemarshalException _exception)
            {
                // The retry keeps the MonitorVo argument, so Java overload resolution picks this
                // same form again.
                return listPIITypes(monitor);
            }
            finally
            {
                _releaseReply(_in);
            }
        }
        catch (SystemException ex)
        {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * The overload that takes a PrivacyPolicyVo, otherwise handled exactly like the MonitorVo
     * form.
     */
    public ArrayList listPIITypes(PrivacyPolicyVo policy)
        throws RSParameterException, RSExistenceException, RemoteException
    {
        if (Util.isLocal(this))
        {
            ServantObject _so = _servant_preinvoke("listPIITypes__com_ibm_btb_report_api_valueobjs_PrivacyPolicyVo", reportServerClass != null ? reportServerClass : (reportServerClass = classForName("com.ibm.btb.report.server.beans.ReportServer")));
            if (_so == null) return this.listPIITypes(policy);
            try
            {
                // The policy is copied before the servant sees it, as with every object argument.
                PrivacyPolicyVo policyCopy = (PrivacyPolicyVo) Util.copyObject(policy, _orb());
                ArrayList _result = ((ReportServer) _so.servant).listPIITypes(policyCopy);
                return (ArrayList) Util.copyObject(_result, _orb());
            }
            catch (Throwable ex)
            {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof RSParameterException)
                {
                    throw (RSParameterException) exCopy;
                }
                if (exCopy instanceof RSExistenceException)
                {
                    throw (RSExistenceException) exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        try
        {
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("listPIITypes__com_ibm_btb_report_api_valueobjs_PrivacyPolicyVo", true);
            // privacyPolicyVoClass is resolved only here, the one place a PrivacyPolicyVo is
            // written.
            _out.write_value(policy, privacyPolicyVoClass != null ? privacyPolicyVoClass : (privacyPolicyVoClass = classForName("com.ibm.btb.report.api.valueobjs.PrivacyPolicyVo")));
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try
            {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                return (ArrayList) _in.read_value(arrayListClass != null ? arrayListClass : (arrayListClass = classForName("java.util.ArrayList")));
            }
            catch (ApplicationException _exception)
            {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                String _exception_id = _in.read_string();
                if (_exception_id.equals("IDL:com/ibm/btb/report/api/exceptions/RSParameterEx:1.0"))
                {
                    throw (RSParameterException) _in.read_value(rsParameterExceptionClass != null ? rsParameterExceptionClass : (rsParameterExceptionClass = classForName("com.ibm.btb.report.api.exceptions.RSParameterException")));
                }
                else if (_exception_id.equals("IDL:com/ibm/btb/report/api/exceptions/RSExistenceEx:1.0"))
                {
                    throw (RSExistenceException) _in.read_value(rsExistenceExceptionClass != null ? rsExistenceExceptionClass : (rsExistenceExceptionClass = classForName("com.ibm.btb.report.api.exceptions.RSExistenceException")));
                }
                throw new UnexpectedException(_exception_id);
            }
            catch (RemarshalException _exception)
            {
                // Retries with the PrivacyPolicyVo argument, so the same overload is chosen.
                return listPIITypes(policy);
            }
            finally
            {
                _releaseReply(_in);
            }
        }
        catch (SystemException ex)
        {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Lists privacy policies, filtered by two booleans whose meaning is decided on the server. The
     * booleans pass to the servant uncopied and are written as two IDL booleans in parameter
     * order.
     */
    public ArrayList listPrivacyPolicies(boolean flag1, boolean flag2)
        throws RemoteException
    {
        if (Util.isLocal(this))
        {
            ServantObject _so = _servant_preinvoke("listPrivacyPolicies", reportServerClass != null ? reportServerClass : (reportServerClass = classForName("com.ibm.btb.report.server.beans.ReportServer")));
            if (_so == null) return this.listPrivacyPolicies(flag1, flag2);
            try
            {
                // Primitive arguments go to the servant directly; only the returned list is
                // copied.
                ArrayList _result = ((ReportServer) _so.servant).listPrivacyPolicies(flag1, flag2);
                return (ArrayList) Util.copyObject(_result, _orb());
            }
            catch (Throwable ex)
            {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        try
        {
            // A plain CORBA output stream is enough because only primitives are written. The reply
            // still needs a 2.3 stream to read the ArrayList value.
            org.omg.CORBA.portable.OutputStream _out = (org.omg.CORBA.portable.OutputStream) _request("listPrivacyPolicies", true);
            _out.write_boolean(flag1);
            // The second flag must follow the first, because the server reads them by position.
            _out.write_boolean(flag2);
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try
            {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                return (ArrayList) _in.read_value(arrayListClass != null ? arrayListClass : (arrayListClass = classForName("java.util.ArrayList")));
            }
            catch (ApplicationException _exception)
            {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                String _exception_id = _in.read_string();
                throw new UnexpectedException(_exception_id);
            }
            catch (RemarshalException _exception)
            {
                // The retry sends both flags again in the same order.
                return listPrivacyPolicies(flag1, flag2);
            }
            finally
            {
                _releaseReply(_in);
            }
        }
        catch (SystemException ex)
        {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Returns the stored criteria as a list. The only application exception passed through, on
     * either branch, is RSInternalException.
     */
    public ArrayList listReportCriteria()
        throws RemoteException, RSInternalException
    {
        if (Util.isLocal(this))
        {
            ServantObject _so = _servant_preinvoke("listReportCriteria", reportServerClass != null ? reportServerClass : (reportServerClass = classForName("com.ibm.btb.report.server.beans.ReportServer")));
            if (_so == null) return this.listReportCriteria();
            try
            {
                ArrayList _result = ((ReportServer) _so.servant).listReportCriteria();
                return (ArrayList) Util.copyObject(_result, _orb());
            }
            catch (Throwable ex)
            {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                // RSInternalException is checked alone here; everything else is wrapped.
                if (exCopy instanceof RSInternalException)
                {
                    throw (RSInternalException) exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        try
        {
            org.omg.CORBA.portable.OutputStream _out = (org.omg.CORBA.portable.OutputStream) _request("listReportCriteria", true);
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try
            {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                return (ArrayList) _in.read_value(arrayListClass != null ? arrayListClass : (arrayListClass = classForName("java.util.ArrayList")));
            }
            catch (ApplicationException _exception)
            {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                String _exception_id = _in.read_string();
                // The single id this method recognises; any other application exception becomes
                // UnexpectedException.
                if (_exception_id.equals("IDL:com/ibm/btb/report/api/exceptions/RSInternalEx:1.0"))
                {
                    throw (RSInternalException) _in.read_value(rsInternalExceptionClass != null ? rsInternalExceptionClass : (rsInternalExceptionClass = classForName("com.ibm.btb.report.api.exceptions.RSInternalException")));
                }
                throw new UnexpectedException(_exception_id);
            }
            catch (RemarshalException _exception)
            {
                return listReportCriteria();
            }
            finally
            {
                _releaseReply(_in);
            }
        }
        catch (SystemException ex)
        {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * The same as listReportCriteria, but under the operation name listReports.
     */
    public ArrayList listReports()
        throws RemoteException, RSInternalException
    {
        if (Util.isLocal(this))
        {
            ServantObject _so = _servant_preinvoke("listReports", reportServerClass != null ? reportServerClass : (reportServerClass = classForName("com.ibm.btb.report.server.beans.ReportServer")));
            if (_so == null) return this.listReports();
            try
            {
                ArrayList _result = ((ReportServer) _so.servant).listReports();
                return (ArrayList) Util.copyObject(_result, _orb());
            }
            catch (Throwable ex)
            {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                // As in listReportCriteria, RSInternalException is the only type rethrown as it
                // is.
                if (exCopy instanceof RSInternalException)
                {
                    throw (RSInternalException) exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        try
        {
            org.omg.CORBA.portable.OutputStream _out = (org.omg.CORBA.portable.OutputStream) _request("listReports", true);
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try
            {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                return (ArrayList) _in.read_value(arrayListClass != null ? arrayListClass : (arrayListClass = classForName("java.util.ArrayList")));
            }
            catch (ApplicationException _exception)
            {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                String _exception_id = _in.read_string();
                // RSInternalEx is checked alone, as in listReportCriteria.
                if (_exception_id.equals("IDL:com/ibm/btb/report/api/exceptions/RSInternalEx:1.0"))
                {
                    throw (RSInternalException) _in.read_value(rsInternalExceptionClass != null ? rsInternalExceptionClass : (rsInternalExceptionClass = classForName("com.ibm.btb.report.api.exceptions.RSInternalException")));
                }
                throw new UnexpectedException(_exception_id);
            }
            catch (RemarshalException _exception)
            {
                return listReports();
            }
            finally
            {
                _releaseReply(_in);
            }
        }
        catch (SystemException ex)
        {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Returns storage locations for a monitor. The method is not overloaded, so its operation name
     * carries no parameter types even though it takes a MonitorVo.
     */
    public ArrayList listStorageLocations(MonitorVo monitor)
        throws RSParameterException, RSExistenceException, RemoteException
    {
        if (Util.isLocal(this))
        {
            ServantObject _so = _servant_preinvoke("listStorageLocations", reportServerClass != null ? reportServerClass : (reportServerClass = classForName("com.ibm.btb.report.server.beans.ReportServer")));
            if (_so == null) return this.listStorageLocations(monitor);
            try
            {
                // The monitor is copied before the servant sees it, as in the other MonitorVo
                // methods.
                MonitorVo monitorCopy = (MonitorVo) Util.copyObject(monitor, _orb());
                ArrayList _result = ((ReportServer) _so.servant).listStorageLocations(monitorCopy);
                return (ArrayList) Util.copyObject(_result, _orb());
            }
            catch (Throwable ex)
            {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof RSParameterException)
                {
                    throw (RSParameterException) exCopy;
                }
                if (exCopy instanceof RSExistenceException)
                {
                    throw (RSExistenceException) exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        try
        {
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("listStorageLocations", true);
            // Written with the same cached monitorVoClass that the other MonitorVo methods use.
            _out.write_value(monitor, monitorVoClass != null ? monitorVoClass : (monitorVoClass = classForName("com.ibm.btb.report.api.valueobjs.MonitorVo")));
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try
            {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                return (ArrayList) _in.read_value(arrayListClass != null ? arrayListClass : (arrayListClass = classForName("java.util.ArrayList")));
            }
            catch (ApplicationException _exception)
            {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                String _exception_id = _in.read_string();
                if (_exception_id.equals("IDL:com/ibm/btb/report/api/exceptions/RSParameterEx:1.0"))
                {
                    throw (RSParameterException) _in.read_value(rsParameterExceptionClass != null ? rsParameterExceptionClass : (rsParameterExceptionClass = classForName("com.ibm.btb.report.api.exceptions.RSParameterException")));
                }
                else if (_exception_id.equals("IDL:com/ibm/btb/report/api/exceptions/RSExistenceEx:1.0"))
                {
                    throw (RSExistenceException) _in.read_value(rsExistenceExceptionClass != null ? rsExistenceExceptionClass : (rsExistenceExceptionClass = classForName("com.ibm.btb.report.api.exceptions.RSExistenceException")));
                }
                throw new UnexpectedException(_exception_id);
            }
            catch (RemarshalException _exception)
            {
                // The retry sends the same monitor again.
                return listStorageLocations(monitor);
            }
            finally
            {
                _releaseReply(_in);
            }
        }
        catch (SystemException ex)
        {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * The no-argument overload, named with a trailing double underscore like listPIITypes().
     */
    public ArrayList listUserIdentifiers()
        throws RemoteException
    {
        if (Util.isLocal(this))
        {
            // The mangled name keeps this form apart from listUserIdentifiers(MonitorVo) on both
            // branches.
            ServantObject _so = _servant_preinvoke("listUserIdentifiers__", reportServerClass != null ? reportServerClass : (reportServerClass = classForName("com.ibm.btb.report.server.beans.ReportServer")));
            if (_so == null) return this.listUserIdentifiers();
            try
            {
                ArrayList _result = ((ReportServer) _so.servant).listUserIdentifiers();
                // Only the result needs copying, since there is no argument.
                return (ArrayList) Util.copyObject(_result, _orb());
            }
            catch (Throwable ex)
            {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        try
        {
            org.omg.CORBA.portable.OutputStream _out = (org.omg.CORBA.portable.OutputStream) _request("listUserIdentifiers__", true);
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try
            {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                return (ArrayList) _in.read_value(arrayListClass != null ? arrayListClass : (arrayListClass = classForName("java.util.ArrayList")));
            }
            catch (ApplicationException _exception)
            {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                String _exception_id = _in.read_string();
                throw new UnexpectedException(_exception_id);
            }
            catch (RemarshalException _exception)
            {
                return listUserIdentifiers();
            }
            finally
            {
                _releaseReply(_in);
            }
        }
        catch (SystemException ex)
        {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * The overload that takes a MonitorVo, mangled with that parameter type. RSParameterException
     * and RSExistenceException pass through by type.
     */
    public ArrayList listUserIdentifiers(MonitorVo monitor)
        throws RSParameterException, RSExistenceException, RemoteException
    {
        if (Util.isLocal(this))
        {
            ServantObject _so = _servant_preinvoke("listUserIdentifiers__com_ibm_btb_report_api_valueobjs_MonitorVo", reportServerClass != null ? reportServerClass : (reportServerClass = classForName("com.ibm.btb.report.server.beans.ReportServer")));
            if (_so == null) return this.listUserIdentifiers(monitor);
            try
            {
                // The monitor is copied for the servant; the servant's list is copied for the
                // caller.
                MonitorVo monitorCopy = (MonitorVo) Util.copyObject(monitor, _orb());
                ArrayList _result = ((ReportServer) _so.servant).listUserIdentifiers(monitorCopy);
                return (ArrayList) Util.copyObject(_result, _orb());
            }
            catch (Throwable ex)
            {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof RSParameterException)
                {
                    throw (RSParameterException) exCopy;
                }
                if (exCopy instanceof RSExistenceException)
                {
                    throw (RSExistenceException) exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        try
        {
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("listUserIdentifiers__com_ibm_btb_report_api_valueobjs_MonitorVo", true);
            _out.write_value(monitor, monitorVoClass != null ? monitorVoClass : (monitorVoClass = classForName("com.ibm.btb.report.api.valueobjs.MonitorVo")));
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try
            {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                return (ArrayList) _in.read_value(arrayListClass != null ? arrayListClass : (arrayListClass = classForName("java.util.ArrayList")));
            }
            catch (ApplicationException _exception)
            {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                String _exception_id = _in.read_string();
                if (_exception_id.equals("IDL:com/ibm/btb/report/api/exceptions/RSParameterEx:1.0"))
                {
                    throw (RSParameterException) _in.read_value(rsParameterExceptionClass != null ? rsParameterExceptionClass : (rsParameterExceptionClass = classForName("com.ibm.btb.report.api.exceptions.RSParameterException")));
                }
                else if (_exception_id.equals("IDL:com/ibm/btb/report/api/exceptions/RSExistenceEx:1.0"))
                {
                    throw (RSExistenceException) _in.read_value(rsExistenceExceptionClass != null ? rsExistenceExceptionClass : (rsExistenceExceptionClass = classForName("com.ibm.btb.report.api.exceptions.RSExistenceException")));
                }
                throw new UnexpectedException(_exception_id);
            }
            catch (RemarshalException _exception)
            {
                // The retry keeps the argument, so the MonitorVo overload is sent again.
                return listUserIdentifiers(monitor);
            }
            finally
            {
                _releaseReply(_in);
            }
        }
        catch (SystemException ex)
        {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Finds a report by its id string. The String goes to the servant uncopied, which cannot
     * affect the caller because String is immutable. Remotely it is written as a value of class
     * String.
     */
    public ReportVo lookupReport(String id)
        throws RSParameterException, RSExistenceException, RemoteException
    {
        if (Util.isLocal(this))
        {
            ServantObject _so = _servant_preinvoke("lookupReport", reportServerClass != null ? reportServerClass : (reportServerClass = classForName("com.ibm.btb.report.server.beans.ReportServer")));
            if (_so == null) return this.lookupReport(id);
            try
            {
                // The servant receives the caller's id directly; only the returned ReportVo is
                // copied.
                ReportVo _result = ((ReportServer) _so.servant).lookupReport(id);
                return (ReportVo) Util.copyObject(_result, _orb());
            }
            catch (Throwable ex)
            {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof RSParameterException)
                {
                    throw (RSParameterException) exCopy;
                }
                if (exCopy instanceof RSExistenceException)
                {
                    throw (RSExistenceException) exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        try
        {
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("lookupReport", true);
            // Writing the String with write_value and stringClass sends it as a value type, which
            // is how RMI-IIOP carries a Java String parameter.
            _out.write_value(id, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try
            {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                return (ReportVo) _in.read_value(reportVoClass != null ? reportVoClass : (reportVoClass = classForName("com.ibm.btb.report.api.valueobjs.ReportVo")));
            }
            catch (ApplicationException _exception)
            {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                String _exception_id = _in.read_string();
                if (_exception_id.equals("IDL:com/ibm/btb/report/api/exceptions/RSParameterEx:1.0"))
                {
                    throw (RSParameterException) _in.read_value(rsParameterExceptionClass != null ? rsParameterExceptionClass : (rsParameterExceptionClass = classForName("com.ibm.btb.report.api.exceptions.RSParameterException")));
                }
                else if (_exception_id.equals("IDL:com/ibm/btb/report/api/exceptions/RSExistenceEx:1.0"))
                {
                    throw (RSExistenceException) _in.read_value(rsExistenceExceptionClass != null ? rsExistenceExceptionClass : (rsExistenceExceptionClass = classForName("com.ibm.btb.report.api.exceptions.RSExistenceException")));
                }
                throw new UnexpectedException(_exception_id);
            }
            catch (RemarshalException _exception)
            {
                // The retry sends the same id again.
                return lookupReport(id);
            }
            finally
            {
                _releaseReply(_in);
            }
        }
        catch (SystemException ex)
        {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Finds criteria by id. It works like lookupReport but returns a CriteriaVo and also passes
     * through RSInternalException.
     */
    public CriteriaVo lookupReportCriteria(String id)
        throws RSParameterException, RSExistenceException, RSInternalException, RemoteException
    {
        if (Util.isLocal(this))
        {
            ServantObject _so = _servant_preinvoke("lookupReportCriteria", reportServerClass != null ? reportServerClass : (reportServerClass = classForName("com.ibm.btb.report.server.beans.ReportServer")));
            if (_so == null) return this.lookupReportCriteria(id);
            try
            {
                // As in lookupReport, the id is not copied; the returned criteria are.
                CriteriaVo _result = ((ReportServer) _so.servant).lookupReportCriteria(id);
                return (CriteriaVo) Util.copyObject(_result, _orb());
            }
            catch (Throwable ex)
            {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof RSParameterException)
                {
                    throw (RSParameterException) exCopy;
                }
                if (exCopy instanceof RSExistenceException)
                {
                    throw (RSExistenceException) exCopy;
                }
                if (exCopy instanceof RSInternalException)
                {
                    throw (RSInternalException) exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        try
        {
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("lookupReportCriteria", true);
            // The id is written the same way as in lookupReport.
            _out.write_value(id, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try
            {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                return (CriteriaVo) _in.read_value(criteriaVoClass != null ? criteriaVoClass : (criteriaVoClass = classForName("com.ibm.btb.report.api.valueobjs.CriteriaVo")));
            }
            catch (ApplicationException _exception)
            {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                String _exception_id = _in.read_string();
                if (_exception_id.equals("IDL:com/ibm/btb/report/api/exceptions/RSParameterEx:1.0"))
                {
                    throw (RSParameterException) _in.read_value(rsParameterExceptionClass != null ? rsParameterExceptionClass : (rsParameterExceptionClass = classForName("com.ibm.btb.report.api.exceptions.RSParameterException")));
                }
                else if (_exception_id.equals("IDL:com/ibm/btb/report/api/exceptions/RSExistenceEx:1.0"))
                {
                    throw (RSExistenceException) _in.read_value(rsExistenceExceptionClass != null ? rsExistenceExceptionClass : (rsExistenceExceptionClass = classForName("com.ibm.btb.report.api.exceptions.RSExistenceException")));
                }
                else if (_exception_id.equals("IDL:com/ibm/btb/report/api/exceptions/RSInternalEx:1.0"))
                {
                    // RSInternalEx is the third recognised id; any other application exception
                    // becomes UnexpectedException.
                    throw (RSInternalException) _in.read_value(rsInternalExceptionClass != null ? rsInternalExceptionClass : (rsInternalExceptionClass = classForName("com.ibm.btb.report.api.exceptions.RSInternalException")));
                }
                throw new UnexpectedException(_exception_id);
            }
            catch (RemarshalException _exception)
            {
                return lookupReportCriteria(id);
            }
            finally
            {
                _releaseReply(_in);
            }
        }
        catch (SystemException ex)
        {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Sends criteria and returns a CriteriaVo from the server. Callers should use the returned
     * object in place of the argument, because the argument is never updated: it is copied on the
     * local branch and marshalled by value on the remote one.
     */
    public CriteriaVo refresh(CriteriaVo criteria)
        throws RSParameterException, RSExistenceException, RemoteException
    {
        if (Util.isLocal(this))
        {
            ServantObject _so = _servant_preinvoke("refresh", reportServerClass != null ? reportServerClass : (reportServerClass = classForName("com.ibm.btb.report.server.beans.ReportServer")));
            if (_so == null) return this.refresh(criteria);
            try
            {
                // After this copy, the servant's changes can reach the caller only through the
                // returned object.
                CriteriaVo criteriaCopy = (CriteriaVo) Util.copyObject(criteria, _orb());
                CriteriaVo _result = ((ReportServer) _so.servant).refresh(criteriaCopy);
                return (CriteriaVo) Util.copyObject(_result, _orb());
            }
            catch (Throwable ex)
            {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof RSParameterException)
                {
                    throw (RSParameterException) exCopy;
                }
                if (exCopy instanceof RSExistenceException)
                {
                    throw (RSExistenceException) exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        try
        {
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("refresh", true);
            _out.write_value(criteria, criteriaVoClass != null ? criteriaVoClass : (criteriaVoClass = classForName("com.ibm.btb.report.api.valueobjs.CriteriaVo")));
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try
            {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                // A new CriteriaVo is read from the reply; it is not the object that was written.
                return (CriteriaVo) _in.read_value(criteriaVoClass != null ? criteriaVoClass : (criteriaVoClass = classForName("com.ibm.btb.report.api.valueobjs.CriteriaVo")));
            }
            catch (ApplicationException _exception)
            {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                String _exception_id = _in.read_string();
                if (_exception_id.equals("IDL:com/ibm/btb/report/api/exceptions/RSParameterEx:1.0"))
                {
                    throw (RSParameterException) _in.read_value(rsParameterExceptionClass != null ? rsParameterExceptionClass : (rsParameterExceptionClass = classForName("com.ibm.btb.report.api.exceptions.RSParameterException")));
                }
                else if (_exception_id.equals("IDL:com/ibm/btb/report/api/exceptions/RSExistenceEx:1.0"))
                {
                    throw (RSExistenceException) _in.read_value(rsExistenceExceptionClass != null ? rsExistenceExceptionClass : (rsExistenceExceptionClass = classForName("com.ibm.btb.report.api.exceptions.RSExistenceException")));
                }
                throw new UnexpectedException(_exception_id);
            }
            catch (RemarshalException _exception)
            {
                return refresh(criteria);
            }
            finally
            {
                _releaseReply(_in);
            }
        }
        catch (SystemException ex)
        {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Removes the bean through the inherited EJBObject operation. Its one declared application
     * exception is RemoveException, which the remote branch matches by the id RemoveEx under the
     * javax/ejb prefix.
     */
    public void remove()
        throws RemoteException, RemoveException
    {
        if (Util.isLocal(this))
        {
            ServantObject _so = _servant_preinvoke("remove", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
            // With no servant available, the method calls remove again and returns.
            if (_so == null) { this.remove(); return; }
            try
            {
                ((EJBObject) _so.servant).remove();
                // Nothing is copied: there is neither an argument nor a result.
                return;
            }
            catch (Throwable ex)
            {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                // RemoveException is the only type rethrown as it is; everything else is wrapped.
                if (exCopy instanceof RemoveException)
                {
                    throw (RemoveException) exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        try
        {
            org.omg.CORBA.portable.OutputStream _out = (org.omg.CORBA.portable.OutputStream) _request("remove", true);
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try
            {
                // The reply of a void call holds nothing to read, so it is not assigned.
                _invoke(_out);
                return;
            }
            catch (ApplicationException _exception)
            {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                String _exception_id = _in.read_string();
                if (_exception_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                {
                    throw (RemoveException) _in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
                }
                throw new UnexpectedException(_exception_id);
            }
            catch (RemarshalException _exception)
            {
                // A void retry; the method then returns normally through finally.
                remove();
            }
            finally
            {
                _releaseReply(_in);
            }
        }
        catch (SystemException ex)
        {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Starts processing a report and returns the server's ReportVo for it. The argument and the
     * result are both ReportVo, so reportVoClass serves both the write and the read. It passes
     * through RSParameterException, RSExistenceException and RSInternalException.
     */
    public ReportVo startReportProcessing(ReportVo report)
        throws RSParameterException, RSExistenceException, RSInternalException, RemoteException
    {
        if (Util.isLocal(this))
        {
            ServantObject _so = _servant_preinvoke("startReportProcessing", reportServerClass != null ? reportServerClass : (reportServerClass = classForName("com.ibm.btb.report.server.beans.ReportServer")));
            if (_so == null) return this.startReportProcessing(report);
            try
            {
                // The report is copied, so the returned ReportVo is the only place where the
                // caller sees the server's changes.
                ReportVo reportCopy = (ReportVo) Util.copyObject(report, _orb());
                ReportVo _result = ((ReportServer) _so.servant).startReportProcessing(reportCopy);
                return (ReportVo) Util.copyObject(_result, _orb());
            }
            catch (Throwable ex)
            {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof RSParameterException)
                {
                    throw (RSParameterException) exCopy;
                }
                if (exCopy instanceof RSExistenceException)
                {
                    throw (RSExistenceException) exCopy;
                }
                // RSInternalException is checked last among the declared types, then anything else
                // is wrapped.
                if (exCopy instanceof RSInternalException)
                {
                    throw (RSInternalException) exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        try
        {
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("startReportProcessing", true);
            _out.write_value(report, reportVoClass != null ? reportVoClass : (reportVoClass = classForName("com.ibm.btb.report.api.valueobjs.ReportVo")));
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try
            {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                // The reply holds a new ReportVo, separate from the one that was sent.
                return (ReportVo) _in.read_value(reportVoClass != null ? reportVoClass : (reportVoClass = classForName("com.ibm.btb.report.api.valueobjs.ReportVo")));
            }
            catch (ApplicationException _exception)
            {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                String _exception_id = _in.read_string();
                if (_exception_id.equals("IDL:com/ibm/btb/report/api/exceptions/RSParameterEx:1.0"))
                {
                    throw (RSParameterException) _in.read_value(rsParameterExceptionClass != null ? rsParameterExceptionClass : (rsParameterExceptionClass = classForName("com.ibm.btb.report.api.exceptions.RSParameterException")));
                }
                else if (_exception_id.equals("IDL:com/ibm/btb/report/api/exceptions/RSExistenceEx:1.0"))
                {
                    throw (RSExistenceException) _in.read_value(rsExistenceExceptionClass != null ? rsExistenceExceptionClass : (rsExistenceExceptionClass = classForName("com.ibm.btb.report.api.exceptions.RSExistenceException")));
                }
                else if (_exception_id.equals("IDL:com/ibm/btb/report/api/exceptions/RSInternalEx:1.0"))
                {
                    throw (RSInternalException) _in.read_value(rsInternalExceptionClass != null ? rsInternalExceptionClass : (rsInternalExceptionClass = classForName("com.ibm.btb.report.api.exceptions.RSInternalException")));
                }
                throw new UnexpectedException(_exception_id);
            }
            catch (RemarshalException _exception)
            {
                // The retry sends the same report again, so the request is sent once more in full.
                return startReportProcessing(report);
            }
            finally
            {
                _releaseReply(_in);
            }
        }
        catch (SystemException ex)
        {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Updates stored criteria, sending the boolean after the CriteriaVo. It passes through
     * RSParameterException, RSExistenceException and RSConcurrencyException.
     */
    public CriteriaVo updateReportCriteria(CriteriaVo criteria, boolean flag)
        throws RSParameterException, RSExistenceException, RSConcurrencyException, RemoteException
    {
        if (Util.isLocal(this))
        {
            ServantObject _so = _servant_preinvoke("updateReportCriteria", reportServerClass != null ? reportServerClass : (reportServerClass = classForName("com.ibm.btb.report.server.beans.ReportServer")));
            if (_so == null) return this.updateReportCriteria(criteria, flag);
            try
            {
                // Only the criteria are copied; the boolean goes to the servant as it is.
                CriteriaVo criteriaCopy = (CriteriaVo) Util.copyObject(criteria, _orb());
                CriteriaVo _result = ((ReportServer) _so.servant).updateReportCriteria(criteriaCopy, flag);
                return (CriteriaVo) Util.copyObject(_result, _orb());
            }
            catch (Throwable ex)
            {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof RSParameterException)
                {
                    throw (RSParameterException) exCopy;
                }
                if (exCopy instanceof RSExistenceException)
                {
                    throw (RSExistenceException) exCopy;
                }
                // RSConcurrencyException is rethrown under its own type, as in
                // deleteReportCriteria.
                if (exCopy instanceof RSConcurrencyException)
                {
                    throw (RSConcurrencyException) exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        try
        {
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("updateReportCriteria", true);
            _out.write_value(criteria, criteriaVoClass != null ? criteriaVoClass : (criteriaVoClass = classForName("com.ibm.btb.report.api.valueobjs.CriteriaVo")));
            // The boolean must follow the criteria, matching the order in which the server reads
            // the parameters.
            _out.write_boolean(flag);
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try
            {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                return (CriteriaVo) _in.read_value(criteriaVoClass != null ? criteriaVoClass : (criteriaVoClass = classForName("com.ibm.btb.report.api.valueobjs.CriteriaVo")));
            }
            catch (ApplicationException _exception)
            {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                String _exception_id = _in.read_string();
                if (_exception_id.equals("IDL:com/ibm/btb/report/api/exceptions/RSParameterEx:1.0"))
                {
                    throw (RSParameterException) _in.read_value(rsParameterExceptionClass != null ? rsParameterExceptionClass : (rsParameterExceptionClass = classForName("com.ibm.btb.report.api.exceptions.RSParameterException")));
                }
                else if (_exception_id.equals("IDL:com/ibm/btb/report/api/exceptions/RSExistenceEx:1.0"))
                {
                    throw (RSExistenceException) _in.read_value(rsExistenceExceptionClass != null ? rsExistenceExceptionClass : (rsExistenceExceptionClass = classForName("com.ibm.btb.report.api.exceptions.RSExistenceException")));
                }
                else if (_exception_id.equals("IDL:com/ibm/btb/report/api/exceptions/RSConcurrencyEx:1.0"))
                {
                    // RSConcurrencyEx is the third id this method recognises.
                    throw (RSConcurrencyException) _in.read_value(rsConcurrencyExceptionClass != null ? rsConcurrencyExceptionClass : (rsConcurrencyExceptionClass = classForName("com.ibm.btb.report.api.exceptions.RSConcurrencyException")));
                }
                throw new UnexpectedException(_exception_id);
            }
            catch (RemarshalException _exception)
            {
                // The retry sends both arguments again in the same order.
                return updateReportCriteria(criteria, flag);
            }
            finally
            {
                _releaseReply(_in);
            }
        }
        catch (SystemException ex)
        {
            // System exceptions are mapped here as in every other method; a RemoteException
            // reaches the caller in place of the CORBA exception.
            throw Util.mapSystemException(ex);
        }
    }
}
