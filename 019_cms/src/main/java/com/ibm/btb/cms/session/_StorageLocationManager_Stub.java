/*
 * Each public method takes one of two paths, chosen by Util.isLocal. The remote path opens a
 * request, writes the arguments in declared order, invokes it and reads the typed reply. The
 * co-located path calls the servant directly, bracketed by _servant_preinvoke and
 * _servant_postinvoke, and copies values through the ORB so they behave as if passed by value.
 * Both paths translate failures the same way: a declared application exception comes back as its
 * own type, and anything else surfaces as a RemoteException or UnexpectedException. A
 * RemarshalException, or a null servant from preinvoke, makes the method call itself again with
 * the same arguments. The application methods reach the servant through StorageLocationManagerBiz,
 * the EJB lifecycle methods through EJBObject, and the only shared state is the static
 * repository-id array.
 */
package com.ibm.btb.cms.session;

import com.ibm.btb.common.SLocInfo4Server;
import com.ibm.btb.common.cmsException;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;

/**
 * RMI-IIOP client stub for StorageLocationManager. Remote calls are marshalled
 * over the ORB; co-located calls go straight to the servant with copied arguments.
 */
public class _StorageLocationManager_Stub
        extends Stub
        implements StorageLocationManager
{
    /**
     * Repository ids this stub claims, most-derived first: the manager interface, its business
     * interface and EJBObject. Adding an interface to StorageLocationManager means adding its id
     * here, or type checks against this stub will not see it.
     */
    private static final String[] _type_ids = {
        "RMI:com.ibm.btb.cms.session.StorageLocationManager:0000000000000000",
        "RMI:com.ibm.btb.cms.session.StorageLocationManagerBiz:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    /**
     * Returns the shared static array itself rather than a copy, so callers must not modify its
     * elements.
     */
    public String[] _ids()
    {
        return _type_ids;
    }

    /**
     * Void call with no result to read. The two codes are sent as nullable string values, appCode
     * first and then locCode, and the server reads them in that same order.
     */
    public void deploymentInfoUpdated(String appCode, String locCode) throws cmsException, RemoteException
    {
        // Util.isLocal reports whether the servant lives in this ORB; only in that case can the
        // marshalling round trip be skipped.
        if (!Util.isLocal(this))
        {
            try
            {
                // Stays null on the success path because a void reply carries nothing to read; it
                // is set only when an application exception's stream has to be parsed.
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try
                {
                    // Passing true asks the ORB to expect a reply, which is what lets server-side
                    // failures reach this caller at all.
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("deploymentInfoUpdated", true);

                    // write_value with the String class encodes the string as a value, so a null
                    // appCode can be sent without failing.
                    out.write_value(appCode, (java.lang.String.class));
                    out.write_value(locCode, (java.lang.String.class));
                    // The reply stream returned by _invoke is dropped because a void operation has
                    // nothing to unmarshal.
                    _invoke(out);

                    return;
                }
                catch (org.omg.CORBA.portable.ApplicationException e)
                {
                    in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                    // The first item in an application-exception reply is its repository id, and
                    // that id decides which exception type is read next.
                    String id = in.read_string();
                    // Only this id maps to the declared cmsException; the rest of the stream is
                    // then read as that value type and thrown unchanged.
                    if (id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
                    {
                        throw (com.ibm.btb.common.cmsException) in.read_value(com.ibm.btb.common.cmsException.class);
                    }
                    else
                    {
                        // Any other id names an exception this interface does not declare, so it
                        // is reported by id inside an UnexpectedException, which is a
                        // RemoteException.
                        throw new UnexpectedException(id);
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException e)
                {
                    // The ORB asked for the request to be sent again. The recursive call rebuilds
                    // it from scratch, and because this method is void, control then falls through
                    // the finally and returns normally.
                    deploymentInfoUpdated(appCode, locCode);
                }
                finally
                {
                    // Runs on every exit, including both throws above, so the reply buffer is
                    // handed back to the ORB whatever happened.
                    _releaseReply(in);
                }
            }
            catch (org.omg.CORBA.SystemException e)
            {
                // CORBA system exceptions, such as communication or marshalling failures, are
                // turned into the matching RemoteException for the caller.
                throw Util.mapSystemException(e);
            }
        }
        else
        {
            // Asks the ORB for the co-located servant as a business-interface implementation. The
            // operation name must be the same one the remote path sends.
            ServantObject so = _servant_preinvoke("deploymentInfoUpdated", com.ibm.btb.cms.session.StorageLocationManagerBiz.class);
            // A null result means the local shortcut is not available for this call. Calling the
            // method again re-checks Util.isLocal, so the call can end up on the remote path.
            if (so == null)
            {
                deploymentInfoUpdated(appCode, locCode);
                return;
            }
            // The string arguments reach the servant uncopied. Strings are immutable, so sharing
            // them cannot break call-by-value behaviour.
            try
            {
                ((com.ibm.btb.cms.session.StorageLocationManagerBiz) so.servant).deploymentInfoUpdated(appCode, locCode);
            }
            catch (Throwable ex)
            {
                // The exception is copied through the ORB so the caller gets a detached object, as
                // it would over the wire, not the servant's own instance.
                ex = (Throwable) Util.copyObject(ex, _orb());
                // The declared cmsException is rethrown as is. The instanceof test is made on the
                // copy, so it has to come after the copy.
                if (ex instanceof com.ibm.btb.common.cmsException)
                {
                    throw (com.ibm.btb.common.cmsException) ex;
                }

                // Util.wrapException maps anything else, such as a runtime failure inside the
                // servant, to its client-side form. The throw keyword is needed because
                // wrapException is declared to return the exception to throw.
                throw Util.wrapException(ex);
            }
            finally
            {
                // Must follow every successful _servant_preinvoke, including when the servant
                // throws, so the ORB can release the servant it handed out.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Sends one string and reads back an ArrayList. On the co-located path the servant's list is
     * copied before it is returned.
     */
    public ArrayList findMasterKey(String status) throws cmsException, RemoteException
    {
        if (!Util.isLocal(this))
        {
            try
            {
                // Set as soon as _invoke returns, so the finally can release that reply; it is set
                // from the exception instead when the server throws.
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findMasterKey", true);

                    out.write_value(status, (java.lang.String.class));
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);

                    // The ArrayList is rebuilt from the stream as a value, so the caller holds its
                    // own list rather than a reference into the server.
                    return (ArrayList) in.read_value(java.util.ArrayList.class);
                }
                catch (org.omg.CORBA.portable.ApplicationException e)
                {
                    in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                    // Reads the exception's repository id before anything else in the stream,
                    // since the remaining bytes only make sense once its type is known.
                    String id = in.read_string();
                    if (id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
                    {
                        throw (com.ibm.btb.common.cmsException) in.read_value(com.ibm.btb.common.cmsException.class);
                    }
                    else
                    {
                        throw new UnexpectedException(id);
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException e)
                {
                    // Returns the retried call's result directly, so the caller never sees the
                    // RemarshalException and gets the list from the resent request.
                    return findMasterKey(status);
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            catch (org.omg.CORBA.SystemException e)
            {
                // Applies to both the request and the reply reading above, since both sit inside
                // this outer try.
                throw Util.mapSystemException(e);
            }
        }
        else
        {
            // The operation name given here is the one the ORB uses for the local dispatch, and it
            // matches the name sent on the remote path.
            ServantObject so = _servant_preinvoke("findMasterKey", com.ibm.btb.cms.session.StorageLocationManagerBiz.class);
            if (so == null)
            {
                // Falls back by re-entering the method, whose Util.isLocal check decides the path
                // afresh.
                return findMasterKey(status);
            }
            try
            {
                ArrayList result = ((com.ibm.btb.cms.session.StorageLocationManagerBiz) so.servant).findMasterKey(status);
                // Copying the result through the ORB gives the caller a separate list, so later
                // changes on either side cannot reach the other, just as on the remote path.
                return (ArrayList) Util.copyObject(result, _orb());
            }
            catch (Throwable ex)
            {
                // Copied before the type test so that what the caller catches is detached from the
                // servant.
                ex = (Throwable) Util.copyObject(ex, _orb());
                if (ex instanceof com.ibm.btb.common.cmsException)
                {
                    throw (com.ibm.btb.common.cmsException) ex;
                }

                // Every exception that is not a cmsException, checked or not, goes through
                // wrapException.
                throw Util.wrapException(ex);
            }
            finally
            {
                // Paired with the preinvoke above; it also runs after the servant throws.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Five arguments go on the wire in parameter order: theFilter, rangeStart, then range as a
     * 32-bit integer, then userID and rangeFrom. The server reads them in exactly that order, so
     * reordering writes here would misread every later field.
     */
    public ArrayList findSLocByFilterAndRange(String theFilter, String rangeStart, int range, String userID, String rangeFrom) throws cmsException, RemoteException
    {
        if (!Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findSLocByFilterAndRange", true);

                    out.write_value(theFilter, (java.lang.String.class));
                    out.write_value(rangeStart, (java.lang.String.class));
                    // write_long is the CORBA 32-bit integer, which matches a Java int; for
                    // example, range 50 is written as four bytes, not eight.
                    out.write_long(range);
                    out.write_value(userID, (java.lang.String.class));
                    out.write_value(rangeFrom, (java.lang.String.class));
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);

                    // The reply holds only the result list, read as an ArrayList value.
                    return (ArrayList) in.read_value(java.util.ArrayList.class);
                }
                catch (org.omg.CORBA.portable.ApplicationException e)
                {
                    in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                    // Same id check as every method that declares cmsException; the id string must
                    // match what the server writes for that type.
                    String id = in.read_string();
                    if (id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
                    {
                        throw (com.ibm.btb.common.cmsException) in.read_value(com.ibm.btb.common.cmsException.class);
                    }
                    else
                    {
                        throw new UnexpectedException(id);
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException e)
                {
                    // The retry resends all five arguments unchanged.
                    return findSLocByFilterAndRange(theFilter, rangeStart, range, userID, rangeFrom);
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            catch (org.omg.CORBA.SystemException e)
            {
                throw Util.mapSystemException(e);
            }
        }
        else
        {
            // Looks up the local servant for this operation name on the business interface.
            ServantObject so = _servant_preinvoke("findSLocByFilterAndRange", com.ibm.btb.cms.session.StorageLocationManagerBiz.class);
            if (so == null)
            {
                // No servant was handed out, so the method restarts and the path choice is made
                // again.
                return findSLocByFilterAndRange(theFilter, rangeStart, range, userID, rangeFrom);
            }
            try
            {
                // The servant receives the caller's own strings and int; only the returned list is
                // copied.
                ArrayList result = ((com.ibm.btb.cms.session.StorageLocationManagerBiz) so.servant).findSLocByFilterAndRange(theFilter, rangeStart, range, userID, rangeFrom);
                // Detaches the result from the servant before returning it.
                return (ArrayList) Util.copyObject(result, _orb());
            }
            catch (Throwable ex)
            {
                // Copies the thrown object so the caller never holds the servant's instance.
                ex = (Throwable) Util.copyObject(ex, _orb());
                // Lets the declared cmsException reach the caller under its own type.
                if (ex instanceof com.ibm.btb.common.cmsException)
                {
                    throw (com.ibm.btb.common.cmsException) ex;
                }

                // Anything undeclared is wrapped for the client.
                throw Util.wrapException(ex);
            }
            finally
            {
                // Releases the servant on every exit.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Sends three strings in the order userID, rangeFrom, rangeTo and gets back a list. The server
     * must read the three values in the same order.
     */
    public ArrayList findSLocByRange(String userID, String rangeFrom, String rangeTo) throws cmsException, RemoteException
    {
        if (!Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findSLocByRange", true);

                    // Each string is written as a value, so any of the three may be null.
                    out.write_value(userID, (java.lang.String.class));
                    out.write_value(rangeFrom, (java.lang.String.class));
                    out.write_value(rangeTo, (java.lang.String.class));
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);

                    // Reads the list the server returns.
                    return (ArrayList) in.read_value(java.util.ArrayList.class);
                }
                catch (org.omg.CORBA.portable.ApplicationException e)
                {
                    in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                    // Reads the repository id that names the thrown type.
                    String id = in.read_string();
                    if (id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
                    {
                        throw (com.ibm.btb.common.cmsException) in.read_value(com.ibm.btb.common.cmsException.class);
                    }
                    else
                    {
                        throw new UnexpectedException(id);
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException e)
                {
                    // Resends the same three strings after the ORB asks for a remarshal.
                    return findSLocByRange(userID, rangeFrom, rangeTo);
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            catch (org.omg.CORBA.SystemException e)
            {
                throw Util.mapSystemException(e);
            }
        }
        else
        {
            // Asks for the co-located servant before touching it.
            ServantObject so = _servant_preinvoke("findSLocByRange", com.ibm.btb.cms.session.StorageLocationManagerBiz.class);
            if (so == null)
            {
                // Falls back through the method itself when no servant is available.
                return findSLocByRange(userID, rangeFrom, rangeTo);
            }
            try
            {
                ArrayList result = ((com.ibm.btb.cms.session.StorageLocationManagerBiz) so.servant).findSLocByRange(userID, rangeFrom, rangeTo);
                // Returns a copy so the servant's list stays private to it.
                return (ArrayList) Util.copyObject(result, _orb());
            }
            catch (Throwable ex)
            {
                // Detaches the exception before it is inspected and rethrown.
                ex = (Throwable) Util.copyObject(ex, _orb());
                if (ex instanceof com.ibm.btb.common.cmsException)
                {
                    throw (com.ibm.btb.common.cmsException) ex;
                }

                // Wraps undeclared exceptions for the caller.
                throw Util.wrapException(ex);
            }
            finally
            {
                // Always hands the servant back to the ORB.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Sends theFilter, then existingVector as a 64-bit integer, then rangeFrom and rangeTo, and
     * reads back a list.
     */
    public ArrayList findSLocByUpdatesAndRange(String theFilter, long existingVector, String rangeFrom, String rangeTo) throws cmsException, RemoteException
    {
        if (!Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findSLocByUpdatesAndRange", true);

                    out.write_value(theFilter, (java.lang.String.class));
                    // write_longlong is the CORBA 64-bit integer, which matches a Java long, so
                    // all 64 bits of existingVector are sent. Using write_long would cut it to 32
                    // bits and shift every field after it.
                    out.write_longlong(existingVector);
                    out.write_value(rangeFrom, (java.lang.String.class));
                    out.write_value(rangeTo, (java.lang.String.class));
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);

                    // Reads the list value the server returns.
                    return (ArrayList) in.read_value(java.util.ArrayList.class);
                }
                catch (org.omg.CORBA.portable.ApplicationException e)
                {
                    in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                    // Reads the repository id before choosing the exception type.
                    String id = in.read_string();
                    if (id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
                    {
                        throw (com.ibm.btb.common.cmsException) in.read_value(com.ibm.btb.common.cmsException.class);
                    }
                    else
                    {
                        throw new UnexpectedException(id);
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException e)
                {
                    // Retries with the same four arguments, including the same long value.
                    return findSLocByUpdatesAndRange(theFilter, existingVector, rangeFrom, rangeTo);
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            catch (org.omg.CORBA.SystemException e)
            {
                throw Util.mapSystemException(e);
            }
        }
        else
        {
            // Obtains the local servant for this operation.
            ServantObject so = _servant_preinvoke("findSLocByUpdatesAndRange", com.ibm.btb.cms.session.StorageLocationManagerBiz.class);
            if (so == null)
            {
                // Restarts the call when no servant is available.
                return findSLocByUpdatesAndRange(theFilter, existingVector, rangeFrom, rangeTo);
            }
            try
            {
                ArrayList result = ((com.ibm.btb.cms.session.StorageLocationManagerBiz) so.servant).findSLocByUpdatesAndRange(theFilter, existingVector, rangeFrom, rangeTo);
                // Returns a copy of the servant's list.
                return (ArrayList) Util.copyObject(result, _orb());
            }
            catch (Throwable ex)
            {
                // Copies the thrown object before it is tested.
                ex = (Throwable) Util.copyObject(ex, _orb());
                if (ex instanceof com.ibm.btb.common.cmsException)
                {
                    throw (com.ibm.btb.common.cmsException) ex;
                }

                // Wraps anything that is not a cmsException.
                throw Util.wrapException(ex);
            }
            finally
            {
                // Ends the co-located invocation on every exit.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Sends filter and caller as string values, followed by range as a 32-bit integer, and reads
     * back a list.
     */
    public ArrayList findSLocListByFilter(String filter, String caller, int range) throws cmsException, RemoteException
    {
        if (!Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findSLocListByFilter", true);

                    out.write_value(filter, (java.lang.String.class));
                    out.write_value(caller, (java.lang.String.class));
                    // The int goes last, as 32 bits, matching the position the server reads it
                    // from.
                    out.write_long(range);
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);

                    // Reads the resulting list.
                    return (ArrayList) in.read_value(java.util.ArrayList.class);
                }
                catch (org.omg.CORBA.portable.ApplicationException e)
                {
                    in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                    // Reads the repository id of the thrown exception.
                    String id = in.read_string();
                    if (id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
                    {
                        throw (com.ibm.btb.common.cmsException) in.read_value(com.ibm.btb.common.cmsException.class);
                    }
                    else
                    {
                        throw new UnexpectedException(id);
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException e)
                {
                    // Retries with the same filter, caller and range.
                    return findSLocListByFilter(filter, caller, range);
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            catch (org.omg.CORBA.SystemException e)
            {
                throw Util.mapSystemException(e);
            }
        }
        else
        {
            // Fetches the local servant.
            ServantObject so = _servant_preinvoke("findSLocListByFilter", com.ibm.btb.cms.session.StorageLocationManagerBiz.class);
            if (so == null)
            {
                // Retries through the method when no servant is available.
                return findSLocListByFilter(filter, caller, range);
            }
            try
            {
                ArrayList result = ((com.ibm.btb.cms.session.StorageLocationManagerBiz) so.servant).findSLocListByFilter(filter, caller, range);
                // Returns a detached copy of the list.
                return (ArrayList) Util.copyObject(result, _orb());
            }
            catch (Throwable ex)
            {
                // Detaches the exception from the servant.
                ex = (Throwable) Util.copyObject(ex, _orb());
                if (ex instanceof com.ibm.btb.common.cmsException)
                {
                    throw (com.ibm.btb.common.cmsException) ex;
                }

                // Wraps undeclared exceptions.
                throw Util.wrapException(ex);
            }
            finally
            {
                // Releases the servant.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Sends a single string and reads back a list.
     */
    public ArrayList findUserIDSLocList(String userID) throws cmsException, RemoteException
    {
        if (!Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findUserIDSLocList", true);

                    // userID is written as a value, so a null id is sent as a null value.
                    out.write_value(userID, (java.lang.String.class));
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);

                    // Reads the result list.
                    return (ArrayList) in.read_value(java.util.ArrayList.class);
                }
                catch (org.omg.CORBA.portable.ApplicationException e)
                {
                    in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                    // Reads the repository id of the thrown exception.
                    String id = in.read_string();
                    if (id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
                    {
                        throw (com.ibm.btb.common.cmsException) in.read_value(com.ibm.btb.common.cmsException.class);
                    }
                    else
                    {
                        throw new UnexpectedException(id);
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException e)
                {
                    // Resends the request on remarshal and returns its result.
                    return findUserIDSLocList(userID);
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            catch (org.omg.CORBA.SystemException e)
            {
                throw Util.mapSystemException(e);
            }
        }
        else
        {
            // Looks up the co-located servant.
            ServantObject so = _servant_preinvoke("findUserIDSLocList", com.ibm.btb.cms.session.StorageLocationManagerBiz.class);
            if (so == null)
            {
                // Falls back when no servant is available.
                return findUserIDSLocList(userID);
            }
            try
            {
                ArrayList result = ((com.ibm.btb.cms.session.StorageLocationManagerBiz) so.servant).findUserIDSLocList(userID);
                // Returns a copy of the servant's list.
                return (ArrayList) Util.copyObject(result, _orb());
            }
            catch (Throwable ex)
            {
                // Copies the exception before it is inspected.
                ex = (Throwable) Util.copyObject(ex, _orb());
                if (ex instanceof com.ibm.btb.common.cmsException)
                {
                    throw (com.ibm.btb.common.cmsException) ex;
                }

                // Wraps anything that is not a cmsException.
                throw Util.wrapException(ex);
            }
            finally
            {
                // Releases the servant.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * The remote operation name is _get_EJBHome, the attribute-getter form of getEJBHome. No
     * application exception is declared, so any application-exception reply becomes an
     * UnexpectedException.
     */
    public EJBHome getEJBHome() throws RemoteException
    {
        if (!Util.isLocal(this))
        {
            try
            {
                // Uses the plain CORBA stream types, since reading an object reference needs
                // nothing from the 2.3 value-type API.
                org.omg.CORBA.portable.InputStream in = null;

                try
                {
                    // Sends a request with no arguments.
                    org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) _request("_get_EJBHome", true);

                    in = (org.omg.CORBA.portable.InputStream) _invoke(out);

                    // read_Object with a class reads an object reference and narrows it to the
                    // requested EJBHome type.
                    return (EJBHome) in.read_Object(EJBHome.class);
                }
                catch (org.omg.CORBA.portable.ApplicationException e)
                {
                    in = e.getInputStream();
                    // Reads the id only to report it; no exception type is matched here.
                    String id = in.read_string();
                    // Every application exception is undeclared for this method.
                    throw new UnexpectedException(id);
                }
                catch (org.omg.CORBA.portable.RemarshalException e)
                {
                    // Retries the getter on remarshal.
                    return getEJBHome();
                }
                finally
                {
                    // Releases the reply whether the call succeeded or not.
                    _releaseReply(in);
                }
            }
            catch (org.omg.CORBA.SystemException e)
            {
                // Maps CORBA system exceptions to RemoteException.
                throw Util.mapSystemException(e);
            }
        }
        else
        {
            // Targets EJBObject rather than the business interface, because this method comes from
            // the EJB contract.
            ServantObject so = _servant_preinvoke("_get_EJBHome", EJBObject.class);
            if (so == null)
            {
                // Restarts the call when no servant is available.
                return getEJBHome();
            }
            try
            {
                EJBHome result = ((EJBObject) so.servant).getEJBHome();
                // Copying passes the home through the ORB, as if it had been returned remotely.
                return (EJBHome) Util.copyObject(result, _orb());
            }
            catch (Throwable ex)
            {
                // Copies the exception before it is wrapped.
                ex = (Throwable) Util.copyObject(ex, _orb());
                // No checked exception other than RemoteException is declared, so every failure
                // goes through wrapException.
                throw Util.wrapException(ex);
            }
            finally
            {
                // Releases the servant.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Reads back the handle through the _get_handle getter operation.
     */
    public Handle getHandle() throws RemoteException
    {
        if (!Util.isLocal(this))
        {
            try
            {
                // Declared as a 2.3 stream because read_abstract_interface is only on that type,
                // while the output side uses the plain type.
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try
                {
                    // Sends a request with no arguments.
                    org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) _request("_get_handle", true);

                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);

                    // Handle is read as an abstract interface, so the reply may carry either an
                    // object reference or a serialized value.
                    return (Handle) in.read_abstract_interface(Handle.class);
                }
                catch (org.omg.CORBA.portable.ApplicationException e)
                {
                    in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                    // Reads the id only to report it.
                    String id = in.read_string();
                    // This method declares no application exception.
                    throw new UnexpectedException(id);
                }
                catch (org.omg.CORBA.portable.RemarshalException e)
                {
                    // Retries on remarshal.
                    return getHandle();
                }
                finally
                {
                    // Releases the reply buffer.
                    _releaseReply(in);
                }
            }
            catch (org.omg.CORBA.SystemException e)
            {
                // Maps system exceptions to RemoteException.
                throw Util.mapSystemException(e);
            }
        }
        else
        {
            // Uses EJBObject for this lifecycle call.
            ServantObject so = _servant_preinvoke("_get_handle", EJBObject.class);
            if (so == null)
            {
                // Falls back when no servant is available.
                return getHandle();
            }
            try
            {
                Handle result = ((EJBObject) so.servant).getHandle();
                // The handle is copied so the caller gets its own instance.
                return (Handle) Util.copyObject(result, _orb());
            }
            catch (Throwable ex)
            {
                // Copies the exception.
                ex = (Throwable) Util.copyObject(ex, _orb());
                // Wraps every failure.
                throw Util.wrapException(ex);
            }
            finally
            {
                // Releases the servant.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Reads back the primary key through the _get_primaryKey getter operation.
     */
    public Object getPrimaryKey() throws RemoteException
    {
        if (!Util.isLocal(this))
        {
            try
            {
                // Plain CORBA stream types suffice, since the key is read with Util.readAny.
                org.omg.CORBA.portable.InputStream in = null;

                try
                {
                    // Sends a request with no arguments.
                    org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) _request("_get_primaryKey", true);

                    in = _invoke(out);

                    // Util.readAny reads a CORBA any and turns it back into a Java object, because
                    // the key's type is not fixed by the signature.
                    return (java.lang.Object) Util.readAny(in);
                }
                catch (org.omg.CORBA.portable.ApplicationException e)
                {
                    in = e.getInputStream();
                    // Reads the id only to report it.
                    String id = in.read_string();
                    // No application exception is declared here.
                    throw new UnexpectedException(id);
                }
                catch (org.omg.CORBA.portable.RemarshalException e)
                {
                    // Retries on remarshal.
                    return getPrimaryKey();
                }
                finally
                {
                    // Releases the reply.
                    _releaseReply(in);
                }
            }
            catch (org.omg.CORBA.SystemException e)
            {
                // Maps system exceptions.
                throw Util.mapSystemException(e);
            }
        }
        else
        {
            // Uses EJBObject for this call.
            ServantObject so = _servant_preinvoke("_get_primaryKey", EJBObject.class);
            if (so == null)
            {
                // Falls back when no servant is available.
                return getPrimaryKey();
            }
            try
            {
                Object result = ((EJBObject) so.servant).getPrimaryKey();
                // No cast is needed because the declared return type is already Object; the copy
                // detaches the key from the servant.
                return Util.copyObject(result, _orb());
            }
            catch (Throwable ex)
            {
                // Copies the exception.
                ex = (Throwable) Util.copyObject(ex, _orb());
                // Wraps every failure.
                throw Util.wrapException(ex);
            }
            finally
            {
                // Releases the servant.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Sends the location name and userID and reads back one SLocInfo4Server value.
     */
    public SLocInfo4Server getSLocInfo(String sLocName, String userID) throws cmsException, RemoteException
    {
        if (!Util.isLocal(this))
        {
            try
            {
                // Set from _invoke or from the exception reply, so the finally always has the
                // right stream to release.
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try
                {
                    // Opens the request and expects a reply.
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getSLocInfo", true);

                    // Both strings are written as values, sLocName first.
                    out.write_value(sLocName, (java.lang.String.class));
                    out.write_value(userID, (java.lang.String.class));
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);

                    // The result is read as a SLocInfo4Server value type, so the caller receives a
                    // detached object.
                    return (SLocInfo4Server) in.read_value(com.ibm.btb.common.SLocInfo4Server.class);
                }
                catch (org.omg.CORBA.portable.ApplicationException e)
                {
                    in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                    // Reads the repository id that names the thrown type.
                    String id = in.read_string();
                    if (id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
                    {
                        throw (com.ibm.btb.common.cmsException) in.read_value(com.ibm.btb.common.cmsException.class);
                    }
                    else
                    {
                        throw new UnexpectedException(id);
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException e)
                {
                    // Retries with the same name and userID.
                    return getSLocInfo(sLocName, userID);
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            catch (org.omg.CORBA.SystemException e)
            {
                // Maps system exceptions.
                throw Util.mapSystemException(e);
            }
        }
        else
        {
            // Looks up the local servant on the business interface.
            ServantObject so = _servant_preinvoke("getSLocInfo", com.ibm.btb.cms.session.StorageLocationManagerBiz.class);
            if (so == null)
            {
                // Falls back when no servant is available.
                return getSLocInfo(sLocName, userID);
            }
            try
            {
                SLocInfo4Server result = ((com.ibm.btb.cms.session.StorageLocationManagerBiz) so.servant).getSLocInfo(sLocName, userID);
                // The returned info object is copied, so the caller cannot change the servant's
                // instance.
                return (SLocInfo4Server) Util.copyObject(result, _orb());
            }
            catch (Throwable ex)
            {
                // Copies the exception before it is tested.
                ex = (Throwable) Util.copyObject(ex, _orb());
                if (ex instanceof com.ibm.btb.common.cmsException)
                {
                    throw (com.ibm.btb.common.cmsException) ex;
                }

                // Wraps undeclared exceptions.
                throw Util.wrapException(ex);
            }
            finally
            {
                // Releases the servant.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Sends userID and existingVector, a 64-bit integer, and reads back a list.
     */
    public ArrayList getSLocList(String userID, long existingVector) throws cmsException, RemoteException
    {
        if (!Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getSLocList", true);

                    out.write_value(userID, (java.lang.String.class));
                    // write_longlong keeps the full 64-bit long, matching how the server reads it.
                    out.write_longlong(existingVector);
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);

                    // Reads the result list.
                    return (ArrayList) in.read_value(java.util.ArrayList.class);
                }
                catch (org.omg.CORBA.portable.ApplicationException e)
                {
                    in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                    // Reads the repository id of the thrown exception.
                    String id = in.read_string();
                    if (id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
                    {
                        throw (com.ibm.btb.common.cmsException) in.read_value(com.ibm.btb.common.cmsException.class);
                    }
                    else
                    {
                        throw new UnexpectedException(id);
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException e)
                {
                    // Retries with the same userID and the same vector value.
                    return getSLocList(userID, existingVector);
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            catch (org.omg.CORBA.SystemException e)
            {
                throw Util.mapSystemException(e);
            }
        }
        else
        {
            // Looks up the local servant.
            ServantObject so = _servant_preinvoke("getSLocList", com.ibm.btb.cms.session.StorageLocationManagerBiz.class);
            if (so == null)
            {
                // Falls back when no servant is available.
                return getSLocList(userID, existingVector);
            }
            try
            {
                ArrayList result = ((com.ibm.btb.cms.session.StorageLocationManagerBiz) so.servant).getSLocList(userID, existingVector);
                // Returns a copy of the servant's list.
                return (ArrayList) Util.copyObject(result, _orb());
            }
            catch (Throwable ex)
            {
                // Copies the exception.
                ex = (Throwable) Util.copyObject(ex, _orb());
                if (ex instanceof com.ibm.btb.common.cmsException)
                {
                    throw (com.ibm.btb.common.cmsException) ex;
                }

                // Wraps undeclared exceptions.
                throw Util.wrapException(ex);
            }
            finally
            {
                // Releases the servant.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Sends theObject and reads back a single boolean.
     */
    public boolean isIdentical(EJBObject theObject) throws RemoteException
    {
        if (!Util.isLocal(this))
        {
            try
            {
                // Plain stream types suffice, since the reply is a boolean and the argument goes
                // through Util.
                org.omg.CORBA.portable.InputStream in = null;

                try
                {
                    // Opens an isIdentical request that expects a reply.
                    org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) _request("isIdentical", true);

                    // Util.writeRemoteObject writes theObject as an object reference, not as a
                    // serialized value.
                    Util.writeRemoteObject(out, theObject);
                    in = _invoke(out);

                    // The reply holds only the boolean result.
                    return (boolean) in.read_boolean();
                }
                catch (org.omg.CORBA.portable.ApplicationException e)
                {
                    in = e.getInputStream();
                    // Reads the id only to report it.
                    String id = in.read_string();
                    // No application exception is declared here.
                    throw new UnexpectedException(id);
                }
                catch (org.omg.CORBA.portable.RemarshalException e)
                {
                    // Retries on remarshal.
                    return isIdentical(theObject);
                }
                finally
                {
                    // Releases the reply.
                    _releaseReply(in);
                }
            }
            catch (org.omg.CORBA.SystemException e)
            {
                // Maps system exceptions.
                throw Util.mapSystemException(e);
            }
        }
        else
        {
            // Uses EJBObject for this call.
            ServantObject so = _servant_preinvoke("isIdentical", EJBObject.class);
            if (so == null)
            {
                // Falls back when no servant is available.
                return isIdentical(theObject);
            }
            try
            {
                // Only the argument is copied; a boolean result needs no copy. The servant
                // therefore compares against the copied reference, as it would over the wire.
                theObject = (EJBObject) Util.copyObject(theObject, _orb());
                return ((EJBObject) so.servant).isIdentical(theObject);
            }
            catch (Throwable ex)
            {
                // Copies the exception.
                ex = (Throwable) Util.copyObject(ex, _orb());
                // Wraps every failure.
                throw Util.wrapException(ex);
            }
            finally
            {
                // Releases the servant.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Sends userID and a list, with no result.
     */
    public void registerSLocList(String userID, ArrayList sLocList) throws cmsException, RemoteException
    {
        if (!Util.isLocal(this))
        {
            try
            {
                // Only set if the server replies with an application exception.
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try
                {
                    // Opens the request and expects a reply.
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("registerSLocList", true);

                    // Writes the userID string first.
                    out.write_value(userID, (java.lang.String.class));
                    // The list is written as a value, so the server receives its own copy along
                    // with the elements.
                    out.write_value(sLocList, (java.util.ArrayList.class));
                    // The void reply is not read.
                    _invoke(out);

                    // Success path; the finally still runs before the return.
                    return;
                }
                catch (org.omg.CORBA.portable.ApplicationException e)
                {
                    in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                    // Reads the repository id of the thrown exception.
                    String id = in.read_string();
                    if (id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
                    {
                        throw (com.ibm.btb.common.cmsException) in.read_value(com.ibm.btb.common.cmsException.class);
                    }
                    else
                    {
                        throw new UnexpectedException(id);
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException e)
                {
                    // Resends the same list on remarshal, then falls through and returns normally.
                    registerSLocList(userID, sLocList);
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            catch (org.omg.CORBA.SystemException e)
            {
                throw Util.mapSystemException(e);
            }
        }
        else
        {
            // Looks up the local servant.
            ServantObject so = _servant_preinvoke("registerSLocList", com.ibm.btb.cms.session.StorageLocationManagerBiz.class);
            if (so == null)
            {
                // Restarts the call through the remote-or-local check.
                registerSLocList(userID, sLocList);
                // Returns at once, since the re-entered call has already done the work.
                return;
            }
            try
            {
                // Both arguments are copied in one copyObjects call, so an object reachable from
                // both stays shared between the copies, just as it would within one marshalled
                // request.
                Object[] copies = Util.copyObjects(new Object[]
                        {
                            userID, sLocList
                        }, _orb());
                // Rebinds the parameters to the copies, so the servant never sees the caller's
                // list.
                userID = (java.lang.String) copies[0];
                sLocList = (java.util.ArrayList) copies[1];

                ((com.ibm.btb.cms.session.StorageLocationManagerBiz) so.servant).registerSLocList(userID, sLocList);
            }
            catch (Throwable ex)
            {
                // Copies the exception.
                ex = (Throwable) Util.copyObject(ex, _orb());
                if (ex instanceof com.ibm.btb.common.cmsException)
                {
                    throw (com.ibm.btb.common.cmsException) ex;
                }

                // Wraps undeclared exceptions.
                throw Util.wrapException(ex);
            }
            finally
            {
                // Releases the servant.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Takes no arguments and returns nothing. Its declared exception is RemoveException, not
     * cmsException.
     */
    public void remove() throws RemoteException, RemoveException
    {
        if (!Util.isLocal(this))
        {
            try
            {
                // Only set when an application-exception reply must be parsed.
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try
                {
                    // Opens a request with no arguments.
                    org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream) _request("remove", true);

                    // The void reply is not read.
                    _invoke(out);

                    // Success path.
                    return;
                }
                catch (org.omg.CORBA.portable.ApplicationException e)
                {
                    in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                    // Reads the repository id of the thrown exception.
                    String id = in.read_string();
                    // Only this id is matched here; a cmsException from the server would therefore
                    // surface as an UnexpectedException.
                    if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                    {
                        // Reads and throws the declared RemoveException.
                        throw (javax.ejb.RemoveException) in.read_value(javax.ejb.RemoveException.class);
                    }
                    else
                    {
                        // Undeclared exceptions are reported by id.
                        throw new UnexpectedException(id);
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException e)
                {
                    // Retries on remarshal, then falls through and returns.
                    remove();
                }
                finally
                {
                    // Releases the reply.
                    _releaseReply(in);
                }
            }
            catch (org.omg.CORBA.SystemException e)
            {
                // Maps system exceptions.
                throw Util.mapSystemException(e);
            }
        }
        else
        {
            // Uses EJBObject for the lifecycle remove.
            ServantObject so = _servant_preinvoke("remove", EJBObject.class);
            if (so == null)
            {
                // Restarts the call when no servant is available.
                remove();
                // Returns at once after the fallback has run.
                return;
            }
            try
            {
                ((EJBObject) so.servant).remove();
            }
            catch (Throwable ex)
            {
                // Copies the exception before the type test.
                ex = (Throwable) Util.copyObject(ex, _orb());
                // The declared RemoveException keeps its type on the way to the caller.
                if (ex instanceof javax.ejb.RemoveException)
                {
                    throw (javax.ejb.RemoveException) ex;
                }

                // Wraps everything else.
                throw Util.wrapException(ex);
            }
            finally
            {
                // Releases the servant.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Sends userID and a list, with no result, in the same layout as registerSLocList.
     */
    public void removeFromSLocList(String userID, ArrayList sLocList) throws cmsException, RemoteException
    {
        if (!Util.isLocal(this))
        {
            try
            {
                // Only set when the server throws.
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try
                {
                    // Opens the request and expects a reply.
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("removeFromSLocList", true);

                    // userID goes first, then the list.
                    out.write_value(userID, (java.lang.String.class));
                    // The list is written as a value, so the server gets its own copy.
                    out.write_value(sLocList, (java.util.ArrayList.class));
                    // The void reply is not read.
                    _invoke(out);

                    // Success path.
                    return;
                }
                catch (org.omg.CORBA.portable.ApplicationException e)
                {
                    in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                    // Reads the repository id of the thrown exception.
                    String id = in.read_string();
                    if (id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
                    {
                        throw (com.ibm.btb.common.cmsException) in.read_value(com.ibm.btb.common.cmsException.class);
                    }
                    else
                    {
                        throw new UnexpectedException(id);
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException e)
                {
                    // Resends on remarshal, then returns normally.
                    removeFromSLocList(userID, sLocList);
                }
                finally
                {
                    // Releases the reply.
                    _releaseReply(in);
                }
            }
            catch (org.omg.CORBA.SystemException e)
            {
                // Maps system exceptions.
                throw Util.mapSystemException(e);
            }
        }
        else
        {
            // Looks up the local servant.
            ServantObject so = _servant_preinvoke("removeFromSLocList", com.ibm.btb.cms.session.StorageLocationManagerBiz.class);
            if (so == null)
            {
                // Restarts the call when no servant is available.
                removeFromSLocList(userID, sLocList);
                // Returns after the fallback has run.
                return;
            }
            try
            {
                // Copies both arguments together, so references shared between them stay shared in
                // the copies.
                Object[] copies = Util.copyObjects(new Object[]
                        {
                            userID, sLocList
                        }, _orb());
                // Rebinds the parameters to the copies, so the servant cannot change the caller's
                // list.
                userID = (java.lang.String) copies[0];
                sLocList = (java.util.ArrayList) copies[1];

                ((com.ibm.btb.cms.session.StorageLocationManagerBiz) so.servant).removeFromSLocList(userID, sLocList);
            }
            catch (Throwable ex)
            {
                // Copies the exception.
                ex = (Throwable) Util.copyObject(ex, _orb());
                if (ex instanceof com.ibm.btb.common.cmsException)
                {
                    throw (com.ibm.btb.common.cmsException) ex;
                }

                // Wraps undeclared exceptions.
                throw Util.wrapException(ex);
            }
            finally
            {
                // Releases the servant.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Sends one SLocInfo4Server value and a flag, with no result.
     */
    public void setSLocInfo(SLocInfo4Server co, boolean updateVector) throws cmsException, RemoteException
    {
        if (!Util.isLocal(this))
        {
            try
            {
                // Only set when the server throws.
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try
                {
                    // Opens the request and expects a reply.
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("setSLocInfo", true);

                    // co is written as a SLocInfo4Server value, so its whole state is sent and the
                    // server holds a copy.
                    out.write_value(co, (com.ibm.btb.common.SLocInfo4Server.class));
                    // The flag follows co as a single CORBA boolean.
                    out.write_boolean(updateVector);
                    // The void reply is not read.
                    _invoke(out);

                    // Success path.
                    return;
                }
                catch (org.omg.CORBA.portable.ApplicationException e)
                {
                    in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                    // Reads the repository id of the thrown exception.
                    String id = in.read_string();
                    if (id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
                    {
                        throw (com.ibm.btb.common.cmsException) in.read_value(com.ibm.btb.common.cmsException.class);
                    }
                    else
                    {
                        throw new UnexpectedException(id);
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException e)
                {
                    // Resends the same object and flag on remarshal, then returns normally.
                    setSLocInfo(co, updateVector);
                }
                finally
                {
                    // Releases the reply.
                    _releaseReply(in);
                }
            }
            catch (org.omg.CORBA.SystemException e)
            {
                // Maps system exceptions.
                throw Util.mapSystemException(e);
            }
        }
        else
        {
            // Looks up the local servant.
            ServantObject so = _servant_preinvoke("setSLocInfo", com.ibm.btb.cms.session.StorageLocationManagerBiz.class);
            if (so == null)
            {
                // Restarts the call when no servant is available.
                setSLocInfo(co, updateVector);
                // Returns after the fallback has run.
                return;
            }
            try
            {
                // Only co is copied, since updateVector is a primitive. The servant can change its
                // copy of co without the caller seeing it.
                co = (SLocInfo4Server) Util.copyObject(co, _orb());
                ((com.ibm.btb.cms.session.StorageLocationManagerBiz) so.servant).setSLocInfo(co, updateVector);
            }
            catch (Throwable ex)
            {
                // Copies the exception.
                ex = (Throwable) Util.copyObject(ex, _orb());
                if (ex instanceof com.ibm.btb.common.cmsException)
                {
                    throw (com.ibm.btb.common.cmsException) ex;
                }

                // Wraps undeclared exceptions.
                throw Util.wrapException(ex);
            }
            finally
            {
                // Releases the servant.
                _servant_postinvoke(so);
            }
        }
    }
}
