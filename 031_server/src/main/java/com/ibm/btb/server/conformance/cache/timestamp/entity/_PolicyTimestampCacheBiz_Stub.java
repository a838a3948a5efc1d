/*
 * Client-side proxy for a remote PolicyTimestampCacheBiz object that gets and sets a long
 * timestamp through RMI over IIOP. Both methods try a direct call on a co-located servant,
 * bracketed by preinvoke and postinvoke. When the servant is not co-located, they marshal a
 * request named _get_timestamp or _set_timestamp and read the reply. CORBA system errors are
 * mapped to RemoteException subclasses, unexpected application exceptions become
 * UnexpectedException, and remarshal signals cause the call to be repeated.
 */
package com.ibm.btb.server.conformance.cache.timestamp.entity;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ServantObject;

public class _PolicyTimestampCacheBiz_Stub extends Stub implements PolicyTimestampCacheBiz, Remote {

     /**
      * Single repository ID identifying the PolicyTimestampCacheBiz remote interface to the ORB.
      */
     private static final String _type_ids[] = { 
        "RMI:com.ibm.btb.server.conformance.cache.timestamp.entity.PolicyTimestampCacheBiz:0000000000000000"
    };

    /**
     * Hands out the static array directly, without copying it.
     */
    public String[] _ids (){
        return _type_ids;
    }

    public long getTimestamp() throws RemoteException{
        // Co-located servant check, which avoids a network round trip.
        if (Util.isLocal(this)) {
            // Call the co-located servant directly instead of going over the wire
            ServantObject so = _servant_preinvoke("_get_timestamp", com.ibm.btb.server.conformance.cache.timestamp.entity.PolicyTimestampCacheBiz.class);
            // With no servant available, the call is repeated from the top.
            if (so == null) {
                return getTimestamp();
            }
            try {
                return ((com.ibm.btb.server.conformance.cache.timestamp.entity.PolicyTimestampCacheBiz)so.servant).getTimestamp();
            } catch (Throwable ex) {
                // Copying through the ORB keeps the thrown exception independent of the servant's
                // objects before wrapping.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                // Releases the servant obtained by preinvoke in every case.
                _servant_postinvoke(so);
            }
        }
        try {
            InputStream _in = null;
            try {
                // Response is expected, because the getter returns a value.
                OutputStream _out = _request("_get_timestamp", true);
                _in = _invoke(_out);
                // Decodes the 64-bit timestamp from the reply.
                return _in.read_longlong();
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                _in = _ex.getInputStream();
                // Only the exception's repository ID is read, and it is passed to
                // UnexpectedException.
                String _id = _in.read_string();
                throw new UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                // The ORB asked for the request to be sent again
                return getTimestamp();
            } finally {
                // Frees any reply stream held, whichever branch was taken.
                _releaseReply(_in);
            }
        } catch (SystemException ex) {
            // Converts the CORBA SystemException to its java.rmi equivalent.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Mirrors getTimestamp, except it writes the value and discards the reply.
     */
    public void setTimestamp(long timestamp) throws RemoteException{
        if (Util.isLocal(this)) {
            // Call the co-located servant directly instead of going over the wire
            ServantObject so = _servant_preinvoke("_set_timestamp", com.ibm.btb.server.conformance.cache.timestamp.entity.PolicyTimestampCacheBiz.class);
            if (so == null) {
                setTimestamp(timestamp);
                return;
            }
            try {
                ((com.ibm.btb.server.conformance.cache.timestamp.entity.PolicyTimestampCacheBiz)so.servant).setTimestamp(timestamp);
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
            return;
        }
        try {
            InputStream _in = null;
            try {
                OutputStream _out = _request("_set_timestamp", true);
                // Marshals the new timestamp as a long long.
                _out.write_longlong(timestamp);
                // The returned stream is ignored, so only the exception paths set _in.
                _invoke(_out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                _in = _ex.getInputStream();
                String _id = _in.read_string();
                throw new UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                // The ORB asked for the request to be sent again
                setTimestamp(timestamp);
                return;
            } finally {
                _releaseReply(_in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

}
