/*
 * Acts as the client-side proxy for the StorageLocationManagerBiz remote interface over RMI-IIOP,
 * forwarding each business call either across the ORB or straight to an in-process servant. Every
 * method first asks Util.isLocal whether the target object lives in this process; if not, it
 * writes the arguments into a request stream, invokes it, and reads back the return value or turns
 * an error reply into an exception. In the local case it gets the servant through
 * _servant_preinvoke and calls it directly, copying arguments, results and exceptions through the
 * ORB so callers see the same by-value behaviour as a remote call. The static Class fields are
 * shared by all methods and are filled on first use through classForName. A RemarshalException or
 * a null ServantObject is handled by calling the same method again with the same arguments.
 */
package com.ibm.btb.cms.session;

import com.ibm.btb.common.SLocInfo4Server;
import com.ibm.btb.common.cmsException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ServantObject;

public class _StorageLocationManagerBiz_Stub extends Stub  implements com.ibm.btb.cms.session.StorageLocationManagerBiz, Remote
{
    /**
     * Repository id list handed to the ORB through _ids; it names the single remote interface this
     * proxy speaks for, and the remote side uses it to match the object type.
     */
    private static final String _type_ids[] = {"RMI:com.ibm.btb.cms.session.StorageLocationManagerBiz:0000000000000000"};
    
    /**
     * Returns the shared static array itself rather than a fresh array, so any caller that writes
     * into it changes what every instance reports.
     */
    public String[] _ids() 
    {
        return _type_ids;
        
    } // _ids
    
    // Lazily resolved class objects used for value marshalling
    static Class stringClass;
    /**
     * Used as the value type when an ArrayList result is read or an ArrayList argument is written;
     * stays null until the first call that needs it.
     */
    static Class arrayListClass;
    /**
     * Resolved only when an error reply carries the cmsException repository id, so a run with no
     * such errors never loads the class here.
     */
    static Class cmsExceptionClass;
    /**
     * Passed to _servant_preinvoke as the type the local servant must have; the servant object is
     * later cast to the interface on that basis.
     */
    static Class storageLocationManagerBizClass;
    /**
     * Shared by getSLocInfo, which reads this type as a result, and setSLocInfo, which writes it
     * as an argument.
     */
    static Class sLocInfo4ServerClass;
    
    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError so the lazy lookups can
     * sit inside expressions without try blocks; only the message is carried over, not the
     * original exception as cause. The lazy fields are not synchronized, so two threads may both
     * call this on first use and each store the result of the same lookup.
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        }
        catch (ClassNotFoundException cnfex) {
            throw new NoClassDefFoundError(cnfex.getMessage());
        }
    }
    
    // Constructor
    public _StorageLocationManagerBiz_Stub() {
    }
    
    /**
     * Sends two strings and expects no result; a cmsException raised by the implementation reaches
     * the caller as cmsException, while ORB failures surface as RemoteException.
     */
    public void deploymentInfoUpdated(java.lang.String infoName, java.lang.String infoValue)
          throws cmsException, RemoteException {
        
        // This if has no braces, so its body is the whole try/catch that follows. The remote
        // branch always ends by returning or throwing, which means the servant code further down
        // runs only when the object is local.
        if(!Util.isLocal(this))
        try {
            // Starts as null so the finally block can release whatever reply stream exists,
            // including none when the request fails before any reply arrives.
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                // The true flag asks for a two-way request, so _invoke waits for a reply and can
                // report application errors from the server.
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("deploymentInfoUpdated",true);
                // Arguments must be written in the exact order the server reads them: infoName
                // first, then infoValue. Strings go through write_value as value types, which can
                // also carry a null reference.
                _out.write_value(infoName,(stringClass != null) ? stringClass :
                                 (stringClass = classForName("java.lang.String")));
                _out.write_value(infoValue,(stringClass != null) ? stringClass :
                                 (stringClass = classForName("java.lang.String")));
                // The reply stream returned by _invoke is ignored because nothing comes back for a
                // void call, so _in remains null on success.
                _invoke(_out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException _axc) {
                // The stream inside ApplicationException is the reply body, and its first item is
                // the repository id string of the exception the server raised.
                _in = (org.omg.CORBA_2_3.portable.InputStream) _axc.getInputStream();
                String _id = _in.read_string();
                // Only a reply with this id is unmarshalled into a cmsException; any other id
                // becomes an UnexpectedException whose message is that id, so new server exception
                // types will not arrive with their own class.
                if (_id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
                    throw (cmsException) _in.read_value(cmsExceptionClass != null ? cmsExceptionClass :
                                                        (cmsExceptionClass = classForName("com.ibm.btb.common.cmsException")));
                else
                    throw new UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException _rxc) {
                // RemarshalException means the ORB wants the request sent again; the method calls
                // itself with the same arguments, adding a stack frame for each retry.
                deploymentInfoUpdated(infoName, infoValue);
                return;
            } finally {
                _releaseReply(_in);
                
            } //try
        } //try
        catch(SystemException ex) {
            // CORBA SystemException is converted to the matching RemoteException subtype and
            // thrown, so callers only deal with the interface's declared exceptions.
            throw Util.mapSystemException(ex);
        }
        
        // Local path. _servant_preinvoke returns a holder for the servant when it can be called
        // in-process as the given interface, and null when it cannot.
        ServantObject _so = _servant_preinvoke("deploymentInfoUpdated",(storageLocationManagerBizClass != null) ? storageLocationManagerBizClass :
                                               (storageLocationManagerBizClass = classForName("com.ibm.btb.cms.session.StorageLocationManagerBiz")));
        
        if(_so == null) {
            // On null the method starts over. Because that call repeats the Util.isLocal check, it
            // can take the remote path if the object is no longer local.
            this.deploymentInfoUpdated(infoName, infoValue);
            return;
        }
        
        try {
            // Arguments are passed without copying here since both are Strings, which cannot be
            // changed by either side.
            StorageLocationManagerBiz target=(StorageLocationManagerBiz)_so.servant;
            target.deploymentInfoUpdated( infoName,  infoValue);
            return;
        }
        catch(Throwable ex) {
            // The thrown exception is copied through the ORB so the caller gets its own instance,
            // as a remote caller would. A cmsException is rethrown as is; anything else goes to
            // Util.wrapException, which gives the client-side form RMI-IIOP uses for server
            // failures.
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            if(exCopy instanceof cmsException) {
                throw (cmsException)exCopy;
            }
            
            throw Util.wrapException(exCopy);
        } finally {
            // Every successful _servant_preinvoke must be matched by _servant_postinvoke. Placing
            // it in finally covers a normal return and every thrown exception.
            _servant_postinvoke(_so);
            
        } //try - finally
    } // method deploymentInfoUpdated
    
    /**
     * Looks up entries for one key and returns them as an ArrayList, travelling by value so the
     * caller always gets its own list.
     */
    public java.util.ArrayList findMasterKey(java.lang.String key)
          throws cmsException, RemoteException {
        
        if(!Util.isLocal(this))
        try {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findMasterKey",true);
                _out.write_value(key,(stringClass != null) ? stringClass :
                                 (stringClass = classForName("java.lang.String")));
                // The reply stream is kept in _in this time because the result must be read from
                // it; the finally block releases it only after read_value below has finished.
                _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                // The ArrayList and its elements are unmarshalled as a value graph using the
                // cached ArrayList class.
                return (java.util.ArrayList)_in.read_value(arrayListClass != null ? arrayListClass :
                                                                              (arrayListClass = classForName("java.util.ArrayList")));
            } catch (org.omg.CORBA.portable.ApplicationException _axc) {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _axc.getInputStream();
                String _id = _in.read_string();
                if (_id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
                    throw (cmsException) _in.read_value(cmsExceptionClass != null ? cmsExceptionClass :
                                                        (cmsExceptionClass = classForName("com.ibm.btb.common.cmsException")));
                else
                    throw new UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException _rxc) {
                // The retry's return value becomes this call's result, so a re-sent request looks
                // the same to the caller as a first attempt.
                return findMasterKey(key);
            } finally {
                _releaseReply(_in);
                
            } //try
        } //try
        catch(SystemException ex) {
            throw Util.mapSystemException(ex);
        }
        
        // Same local-call sequence as deploymentInfoUpdated: preinvoke, null check with retry,
        // call the servant, copy, and postinvoke in finally.
        ServantObject _so = _servant_preinvoke("findMasterKey",(storageLocationManagerBizClass != null) ? storageLocationManagerBizClass :
                                               (storageLocationManagerBizClass = classForName("com.ibm.btb.cms.session.StorageLocationManagerBiz")));
        
        if(_so == null) {
            
            return this.findMasterKey(key);
        }
        
        try {
            StorageLocationManagerBiz target=(StorageLocationManagerBiz)_so.servant;
            java.util.ArrayList copyResult = target.findMasterKey( key);
            
            // Only the result is copied, since the single argument is an immutable String. Copying
            // the list keeps later changes by caller and servant from reaching each other.
            return (java.util.ArrayList) Util.copyObject(copyResult, _orb());
            
        }
        catch(Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            if(exCopy instanceof cmsException) {
                throw (cmsException)exCopy;
            }
            
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(_so);
            
        } //try - finally
    } // method findMasterKey
    
    /**
     * Filtered, range-limited search; five arguments go out in declaration order, and an ArrayList
     * comes back.
     */
    public java.util.ArrayList findSLocByFilterAndRange(java.lang.String filterKey, java.lang.String filterValue, int item_count, java.lang.String range_starter_key, java.lang.String sGroup)
          throws cmsException, RemoteException {
        
        if(!Util.isLocal(this))
        try {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                // Two-way request under the operation name findSLocByFilterAndRange, which the
                // server uses to choose the method.
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findSLocByFilterAndRange",true);
                _out.write_value(filterKey,(stringClass != null) ? stringClass :
                                 (stringClass = classForName("java.lang.String")));
                _out.write_value(filterValue,(stringClass != null) ? stringClass :
                                 (stringClass = classForName("java.lang.String")));
                // The Java int is written with write_long, because the IDL long type is 32 bits
                // wide; the server must read it with read_long at this same position, between
                // filterValue and range_starter_key.
                _out.write_long(item_count);
                _out.write_value(range_starter_key,(stringClass != null) ? stringClass :
                                 (stringClass = classForName("java.lang.String")));
                _out.write_value(sGroup,(stringClass != null) ? stringClass :
                                 (stringClass = classForName("java.lang.String")));
                // _invoke sends the request and blocks until the reply stream arrives; an error
                // reply comes in as ApplicationException instead of a stream.
                _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                return (java.util.ArrayList)_in.read_value(arrayListClass != null ? arrayListClass :
                                                                              (arrayListClass = classForName("java.util.ArrayList")));
            } catch (org.omg.CORBA.portable.ApplicationException _axc) {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _axc.getInputStream();
                String _id = _in.read_string();
                // Same repository id check as in every other method of the class; only
                // cmsException is recognised by name.
                if (_id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
                    throw (cmsException) _in.read_value(cmsExceptionClass != null ? cmsExceptionClass :
                                                        (cmsExceptionClass = classForName("com.ibm.btb.common.cmsException")));
                else
                    throw new UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException _rxc) {
                // Retry with all five original arguments, including the unchanged item_count.
                return findSLocByFilterAndRange(filterKey, filterValue, item_count, range_starter_key, sGroup);
            } finally {
                _releaseReply(_in);
                
            } //try
        } //try
        catch(SystemException ex) {
            throw Util.mapSystemException(ex);
        }
        
        // Local path; the same cached interface class serves every method's preinvoke.
        ServantObject _so = _servant_preinvoke("findSLocByFilterAndRange",(storageLocationManagerBizClass != null) ? storageLocationManagerBizClass :
                                               (storageLocationManagerBizClass = classForName("com.ibm.btb.cms.session.StorageLocationManagerBiz")));
        
        if(_so == null) {
            
            return this.findSLocByFilterAndRange(filterKey, filterValue, item_count, range_starter_key, sGroup);
        }
        
        try {
            StorageLocationManagerBiz target=(StorageLocationManagerBiz)_so.servant;
            // The four strings and the int go to the servant uncopied; only the returned list is
            // copied below.
            java.util.ArrayList copyResult = target.findSLocByFilterAndRange( filterKey,  filterValue,  item_count,  range_starter_key,  sGroup);
            
            // The copy belongs to the caller, so the servant keeps sole ownership of the list it
            // returned.
            return (java.util.ArrayList) Util.copyObject(copyResult, _orb());
            
        }
        catch(Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            if(exCopy instanceof cmsException) {
                throw (cmsException)exCopy;
            }
            
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(_so);
            
        } //try - finally
    } // method findSLocByFilterAndRange
    
    /**
     * Range search between a start key and an ending key within a group; all three arguments are
     * strings.
     */
    public java.util.ArrayList findSLocByRange(java.lang.String range_starter_key, java.lang.String ending_key, java.lang.String sGroup)
          throws cmsException, RemoteException {
        
        if(!Util.isLocal(this))
        try {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                // Two-way request named findSLocByRange.
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findSLocByRange",true);
                // Write order is range_starter_key, ending_key, sGroup, matching the parameter
                // list.
                _out.write_value(range_starter_key,(stringClass != null) ? stringClass :
                                 (stringClass = classForName("java.lang.String")));
                _out.write_value(ending_key,(stringClass != null) ? stringClass :
                                 (stringClass = classForName("java.lang.String")));
                _out.write_value(sGroup,(stringClass != null) ? stringClass :
                                 (stringClass = classForName("java.lang.String")));
                // The reply stream is held in _in so that the finally block can release it after
                // the result is read.
                _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                return (java.util.ArrayList)_in.read_value(arrayListClass != null ? arrayListClass :
                                                                              (arrayListClass = classForName("java.util.ArrayList")));
            } catch (org.omg.CORBA.portable.ApplicationException _axc) {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _axc.getInputStream();
                String _id = _in.read_string();
                if (_id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
                    throw (cmsException) _in.read_value(cmsExceptionClass != null ? cmsExceptionClass :
                                                        (cmsExceptionClass = classForName("com.ibm.btb.common.cmsException")));
                else
                    throw new UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException _rxc) {
                // Recursive retry when the ORB asks for the request to be marshalled again.
                return findSLocByRange(range_starter_key, ending_key, sGroup);
            } finally {
                _releaseReply(_in);
                
            } //try
        } //try
        catch(SystemException ex) {
            throw Util.mapSystemException(ex);
        }
        
        // Local path, taken when Util.isLocal reports an in-process target.
        ServantObject _so = _servant_preinvoke("findSLocByRange",(storageLocationManagerBizClass != null) ? storageLocationManagerBizClass :
                                               (storageLocationManagerBizClass = classForName("com.ibm.btb.cms.session.StorageLocationManagerBiz")));
        
        if(_so == null) {
            
            return this.findSLocByRange(range_starter_key, ending_key, sGroup);
        }
        
        try {
            StorageLocationManagerBiz target=(StorageLocationManagerBiz)_so.servant;
            // Direct call on the servant with the original string arguments.
            java.util.ArrayList copyResult = target.findSLocByRange( range_starter_key,  ending_key,  sGroup);
            
            // The returned list is copied through the ORB before it reaches the caller.
            return (java.util.ArrayList) Util.copyObject(copyResult, _orb());
            
        }
        catch(Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            if(exCopy instanceof cmsException) {
                throw (cmsException)exCopy;
            }
            
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(_so);
            
        } //try - finally
    } // method findSLocByRange
    
    /**
     * Search for changes after a timestamp within a key range; the timestamp is a Java long and
     * needs a 64-bit wire type.
     */
    public java.util.ArrayList findSLocByUpdatesAndRange(java.lang.String changes_for, long timestamp, java.lang.String range_starter_key, java.lang.String ending_key)
          throws cmsException, RemoteException {
        
        if(!Util.isLocal(this))
        try {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                // Two-way request named findSLocByUpdatesAndRange.
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findSLocByUpdatesAndRange",true);
                _out.write_value(changes_for,(stringClass != null) ? stringClass :
                                 (stringClass = classForName("java.lang.String")));
                // Java long maps to IDL long long, so write_longlong keeps all 64 bits; write_long
                // here would not match the interface's wire format.
                _out.write_longlong(timestamp);
                _out.write_value(range_starter_key,(stringClass != null) ? stringClass :
                                 (stringClass = classForName("java.lang.String")));
                _out.write_value(ending_key,(stringClass != null) ? stringClass :
                                 (stringClass = classForName("java.lang.String")));
                // The reply stream is stored for reading and for release in finally.
                _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                return (java.util.ArrayList)_in.read_value(arrayListClass != null ? arrayListClass :
                                                                              (arrayListClass = classForName("java.util.ArrayList")));
            } catch (org.omg.CORBA.portable.ApplicationException _axc) {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _axc.getInputStream();
                String _id = _in.read_string();
                if (_id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
                    throw (cmsException) _in.read_value(cmsExceptionClass != null ? cmsExceptionClass :
                                                        (cmsExceptionClass = classForName("com.ibm.btb.common.cmsException")));
                else
                    throw new UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException _rxc) {
                // Retry passes the same timestamp value unchanged.
                return findSLocByUpdatesAndRange(changes_for, timestamp, range_starter_key, ending_key);
            } finally {
                _releaseReply(_in);
                
            } //try
        } //try
        catch(SystemException ex) {
            throw Util.mapSystemException(ex);
        }
        
        // Local path; preinvoke checks that the servant can be used as this interface.
        ServantObject _so = _servant_preinvoke("findSLocByUpdatesAndRange",(storageLocationManagerBizClass != null) ? storageLocationManagerBizClass :
                                               (storageLocationManagerBizClass = classForName("com.ibm.btb.cms.session.StorageLocationManagerBiz")));
        
        if(_so == null) {
            
            return this.findSLocByUpdatesAndRange(changes_for, timestamp, range_starter_key, ending_key);
        }
        
        try {
            StorageLocationManagerBiz target=(StorageLocationManagerBiz)_so.servant;
            // The long and the strings are passed by value or are immutable, so no argument copy
            // is made.
            java.util.ArrayList copyResult = target.findSLocByUpdatesAndRange( changes_for,  timestamp,  range_starter_key,  ending_key);
            
            // The result copy keeps the caller's list separate from the servant's.
            return (java.util.ArrayList) Util.copyObject(copyResult, _orb());
            
        }
        catch(Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            if(exCopy instanceof cmsException) {
                throw (cmsException)exCopy;
            }
            
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(_so);
            
        } //try - finally
    } // method findSLocByUpdatesAndRange
    
    /**
     * Filter search capped by num_returns; three arguments, ArrayList result.
     */
    public java.util.ArrayList findSLocListByFilter(java.lang.String filterKey, java.lang.String filterValue, int num_returns)
          throws cmsException, RemoteException {
        
        if(!Util.isLocal(this))
        try {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                // Two-way request named findSLocListByFilter.
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findSLocListByFilter",true);
                _out.write_value(filterKey,(stringClass != null) ? stringClass :
                                 (stringClass = classForName("java.lang.String")));
                _out.write_value(filterValue,(stringClass != null) ? stringClass :
                                 (stringClass = classForName("java.lang.String")));
                // num_returns is an int and goes out as a 32-bit IDL long after the two strings.
                _out.write_long(num_returns);
                // Blocks until the reply stream arrives.
                _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                return (java.util.ArrayList)_in.read_value(arrayListClass != null ? arrayListClass :
                                                                              (arrayListClass = classForName("java.util.ArrayList")));
            } catch (org.omg.CORBA.portable.ApplicationException _axc) {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _axc.getInputStream();
                String _id = _in.read_string();
                if (_id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
                    throw (cmsException) _in.read_value(cmsExceptionClass != null ? cmsExceptionClass :
                                                        (cmsExceptionClass = classForName("com.ibm.btb.common.cmsException")));
                else
                    throw new UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException _rxc) {
                // Retry with the same filter and count.
                return findSLocListByFilter(filterKey, filterValue, num_returns);
            } finally {
                _releaseReply(_in);
                
            } //try
        } //try
        catch(SystemException ex) {
            throw Util.mapSystemException(ex);
        }
        
        // Local path when the object lives in this process.
        ServantObject _so = _servant_preinvoke("findSLocListByFilter",(storageLocationManagerBizClass != null) ? storageLocationManagerBizClass :
                                               (storageLocationManagerBizClass = classForName("com.ibm.btb.cms.session.StorageLocationManagerBiz")));
        
        if(_so == null) {
            
            return this.findSLocListByFilter(filterKey, filterValue, num_returns);
        }
        
        try {
            StorageLocationManagerBiz target=(StorageLocationManagerBiz)_so.servant;
            // Servant call with the original arguments.
            java.util.ArrayList copyResult = target.findSLocListByFilter( filterKey,  filterValue,  num_returns);
            
            // Copies the returned list for the caller.
            return (java.util.ArrayList) Util.copyObject(copyResult, _orb());
            
        }
        catch(Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            if(exCopy instanceof cmsException) {
                throw (cmsException)exCopy;
            }
            
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(_so);
            
        } //try - finally
    } // method findSLocListByFilter
    
    /**
     * Lists entries for one user id; one string argument, ArrayList result.
     */
    public java.util.ArrayList findUserIDSLocList(java.lang.String userID)
          throws cmsException, RemoteException {
        
        if(!Util.isLocal(this))
        try {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                // Two-way request named findUserIDSLocList.
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findUserIDSLocList",true);
                _out.write_value(userID,(stringClass != null) ? stringClass :
                                 (stringClass = classForName("java.lang.String")));
                // The reply stream is kept for the read that follows.
                _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                return (java.util.ArrayList)_in.read_value(arrayListClass != null ? arrayListClass :
                                                                              (arrayListClass = classForName("java.util.ArrayList")));
            } catch (org.omg.CORBA.portable.ApplicationException _axc) {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _axc.getInputStream();
                String _id = _in.read_string();
                if (_id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
                    throw (cmsException) _in.read_value(cmsExceptionClass != null ? cmsExceptionClass :
                                                        (cmsExceptionClass = classForName("com.ibm.btb.common.cmsException")));
                else
                    throw new UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException _rxc) {
                // Retry with the same user id.
                return findUserIDSLocList(userID);
            } finally {
                _releaseReply(_in);
                
            } //try
        } //try
        catch(SystemException ex) {
            throw Util.mapSystemException(ex);
        }
        
        // Local path, as in the other methods.
        ServantObject _so = _servant_preinvoke("findUserIDSLocList",(storageLocationManagerBizClass != null) ? storageLocationManagerBizClass :
                                               (storageLocationManagerBizClass = classForName("com.ibm.btb.cms.session.StorageLocationManagerBiz")));
        
        if(_so == null) {
            
            return this.findUserIDSLocList(userID);
        }
        
        try {
            StorageLocationManagerBiz target=(StorageLocationManagerBiz)_so.servant;
            // Direct servant call; the user id is an immutable String.
            java.util.ArrayList copyResult = target.findUserIDSLocList( userID);
            
            // The returned list is copied so the caller owns its own instance.
            return (java.util.ArrayList) Util.copyObject(copyResult, _orb());
            
        }
        catch(Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            if(exCopy instanceof cmsException) {
                throw (cmsException)exCopy;
            }
            
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(_so);
            
        } //try - finally
    } // method findUserIDSLocList
    
    /**
     * Fetches a single SLocInfo4Server for a code and group, unmarshalled as a value object rather
     * than a list.
     */
    public SLocInfo4Server getSLocInfo(java.lang.String sLocCode, String sGroup)
          throws cmsException, RemoteException {
        
        if(!Util.isLocal(this))
        try {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                // Two-way request named getSLocInfo; sLocCode is written before sGroup.
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getSLocInfo",true);
                _out.write_value(sLocCode,(stringClass != null) ? stringClass :
                                 (stringClass = classForName("java.lang.String")));
                _out.write_value(sGroup,(stringClass != null) ? stringClass :
                                 (stringClass = classForName("java.lang.String")));
                // The reply holds one SLocInfo4Server value.
                _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                // The result is read with the SLocInfo4Server class, the same cached field that
                // setSLocInfo uses when it writes.
                return (SLocInfo4Server)_in.read_value(sLocInfo4ServerClass != null ? sLocInfo4ServerClass :
                                                                              (sLocInfo4ServerClass = classForName("com.ibm.btb.common.SLocInfo4Server")));
            } catch (org.omg.CORBA.portable.ApplicationException _axc) {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _axc.getInputStream();
                String _id = _in.read_string();
                if (_id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
                    throw (cmsException) _in.read_value(cmsExceptionClass != null ? cmsExceptionClass :
                                                        (cmsExceptionClass = classForName("com.ibm.btb.common.cmsException")));
                else
                    throw new UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException _rxc) {
                // Retry with both original strings.
                return getSLocInfo(sLocCode, sGroup);
            } finally {
                _releaseReply(_in);
                
            } //try
        } //try
        catch(SystemException ex) {
            throw Util.mapSystemException(ex);
        }
        
        // Local path; the servant must be usable as StorageLocationManagerBiz.
        ServantObject _so = _servant_preinvoke("getSLocInfo",(storageLocationManagerBizClass != null) ? storageLocationManagerBizClass :
                                               (storageLocationManagerBizClass = classForName("com.ibm.btb.cms.session.StorageLocationManagerBiz")));
        
        if(_so == null) {
            
            return this.getSLocInfo(sLocCode, sGroup);
        }
        
        try {
            StorageLocationManagerBiz target=(StorageLocationManagerBiz)_so.servant;
            // copyResult first holds the servant's own object, which is copied before it is
            // returned.
            SLocInfo4Server copyResult = target.getSLocInfo( sLocCode, sGroup);
            
            // The caller receives a copy, so changes to it do not reach the object held by the
            // servant.
            return (SLocInfo4Server) Util.copyObject(copyResult, _orb());
            
        }
        catch(Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            if(exCopy instanceof cmsException) {
                throw (cmsException)exCopy;
            }
            
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(_so);
            
        } //try - finally
    } // method getSLocInfo
    
    /**
     * Returns a user's list; a_hint is a Java long sent as a 64-bit value after the user id.
     */
    public java.util.ArrayList getSLocList(java.lang.String userID, long a_hint)
          throws cmsException, RemoteException {
        
        if(!Util.isLocal(this))
        try {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                // Two-way request named getSLocList.
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getSLocList",true);
                _out.write_value(userID,(stringClass != null) ? stringClass :
                                 (stringClass = classForName("java.lang.String")));
                // write_longlong matches the 64-bit size of a_hint.
                _out.write_longlong(a_hint);
                _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                return (java.util.ArrayList)_in.read_value(arrayListClass != null ? arrayListClass :
                                                                              (arrayListClass = classForName("java.util.ArrayList")));
            } catch (org.omg.CORBA.portable.ApplicationException _axc) {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _axc.getInputStream();
                String _id = _in.read_string();
                if (_id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
                    throw (cmsException) _in.read_value(cmsExceptionClass != null ? cmsExceptionClass :
                                                        (cmsExceptionClass = classForName("com.ibm.btb.common.cmsException")));
                else
                    throw new UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException _rxc) {
                // Retry with the same user id and hint.
                return getSLocList(userID, a_hint);
            } finally {
                _releaseReply(_in);
                
            } //try
        } //try
        catch(SystemException ex) {
            throw Util.mapSystemException(ex);
        }
        
        // Local path when the target is in process.
        ServantObject _so = _servant_preinvoke("getSLocList",(storageLocationManagerBizClass != null) ? storageLocationManagerBizClass :
                                               (storageLocationManagerBizClass = classForName("com.ibm.btb.cms.session.StorageLocationManagerBiz")));
        
        if(_so == null) {
            
            return this.getSLocList(userID, a_hint);
        }
        
        try {
            StorageLocationManagerBiz target=(StorageLocationManagerBiz)_so.servant;
            // Direct servant call with the original arguments.
            java.util.ArrayList copyResult = target.getSLocList( userID,  a_hint);
            
            // The result list is copied before it is returned.
            return (java.util.ArrayList) Util.copyObject(copyResult, _orb());
            
        }
        catch(Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            if(exCopy instanceof cmsException) {
                throw (cmsException)exCopy;
            }
            
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(_so);
            
        } //try - finally
    } // method getSLocList
    
    /**
     * Sends a user id and an ArrayList to the server with no result; unlike the finder methods,
     * its argument is mutable, so the local path copies the arguments as well.
     */
    public void registerSLocList(java.lang.String userID, java.util.ArrayList sLocList)
          throws cmsException, RemoteException {
        
        if(!Util.isLocal(this))
        try {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                // Two-way request named registerSLocList, so server errors still come back even
                // though nothing is returned.
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("registerSLocList",true);
                _out.write_value(userID,(stringClass != null) ? stringClass :
                                 (stringClass = classForName("java.lang.String")));
                // The list is written as a value, so the list and the objects it holds are
                // marshalled; the server gets its own instances, not references to the caller's.
                _out.write_value(sLocList,(arrayListClass != null) ? arrayListClass :
                                 (arrayListClass = classForName("java.util.ArrayList")));
                // No result is read; _in stays null unless an error reply arrives.
                _invoke(_out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException _axc) {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _axc.getInputStream();
                String _id = _in.read_string();
                if (_id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
                    throw (cmsException) _in.read_value(cmsExceptionClass != null ? cmsExceptionClass :
                                                        (cmsExceptionClass = classForName("com.ibm.btb.common.cmsException")));
                else
                    throw new UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException _rxc) {
                // Retry sends the same list again, so all of it is marshalled a second time.
                registerSLocList(userID, sLocList);
                return;
            } finally {
                _releaseReply(_in);
                
            } //try
        } //try
        catch(SystemException ex) {
            throw Util.mapSystemException(ex);
        }
        
        // Local path; arguments are copied before the servant sees them.
        ServantObject _so = _servant_preinvoke("registerSLocList",(storageLocationManagerBizClass != null) ? storageLocationManagerBizClass :
                                               (storageLocationManagerBizClass = classForName("com.ibm.btb.cms.session.StorageLocationManagerBiz")));
        
        if(_so == null) {
            this.registerSLocList(userID, sLocList);
            return;
        }
        
        try {
            StorageLocationManagerBiz target=(StorageLocationManagerBiz)_so.servant;
            // Both arguments are copied in one call, which keeps any sharing between them intact
            // and gives the servant a list that its changes cannot push back into the caller's
            // list.
            java.lang.Object[] copyResults = Util.copyObjects(new Object[]{userID,sLocList},_orb());
            // Array positions follow the order used in the new Object array: 0 is the user id and
            // 1 is the list.
            java.lang.String userIDCopy = (java.lang.String) copyResults[0];
            java.util.ArrayList sLocListCopy = (java.util.ArrayList) copyResults[1];
            // The servant only ever receives the copies; the caller's original list is never
            // handed over.
            target.registerSLocList( userIDCopy,  sLocListCopy);
            
            return;
        }
        catch(Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            if(exCopy instanceof cmsException) {
                throw (cmsException)exCopy;
            }
            
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(_so);
            
        } //try - finally
    } // method registerSLocList
    
    /**
     * Same shape as registerSLocList: a user id and a list go in and nothing comes back, with
     * server errors mapped in the same way.
     */
    public void removeFromSLocList(java.lang.String userID, java.util.ArrayList sLocList)
          throws cmsException, RemoteException {
        
        if(!Util.isLocal(this))
        try {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                // Two-way request named removeFromSLocList.
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("removeFromSLocList",true);
                _out.write_value(userID,(stringClass != null) ? stringClass :
                                 (stringClass = classForName("java.lang.String")));
                // The list is marshalled by value with all of its elements.
                _out.write_value(sLocList,(arrayListClass != null) ? arrayListClass :
                                 (arrayListClass = classForName("java.util.ArrayList")));
                _invoke(_out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException _axc) {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _axc.getInputStream();
                String _id = _in.read_string();
                if (_id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
                    throw (cmsException) _in.read_value(cmsExceptionClass != null ? cmsExceptionClass :
                                                        (cmsExceptionClass = classForName("com.ibm.btb.common.cmsException")));
                else
                    throw new UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException _rxc) {
                // Retry with the same user id and list.
                removeFromSLocList(userID, sLocList);
                return;
            } finally {
                _releaseReply(_in);
                
            } //try
        } //try
        catch(SystemException ex) {
            throw Util.mapSystemException(ex);
        }
        
        // Local path, with argument copying as in registerSLocList.
        ServantObject _so = _servant_preinvoke("removeFromSLocList",(storageLocationManagerBizClass != null) ? storageLocationManagerBizClass :
                                               (storageLocationManagerBizClass = classForName("com.ibm.btb.cms.session.StorageLocationManagerBiz")));
        
        if(_so == null) {
            this.removeFromSLocList(userID, sLocList);
            return;
        }
        
        try {
            StorageLocationManagerBiz target=(StorageLocationManagerBiz)_so.servant;
            // Copies both arguments together so the servant works on its own list.
            java.lang.Object[] copyResults = Util.copyObjects(new Object[]{userID,sLocList},_orb());
            java.lang.String userIDCopy = (java.lang.String) copyResults[0];
            java.util.ArrayList sLocListCopy = (java.util.ArrayList) copyResults[1];
            // The servant receives only the copied arguments.
            target.removeFromSLocList( userIDCopy,  sLocListCopy);
            
            return;
        }
        catch(Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            if(exCopy instanceof cmsException) {
                throw (cmsException)exCopy;
            }
            
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(_so);
            
        } //try - finally
    } // method removeFromSLocList
    
    /**
     * Sends one SLocInfo4Server value and a boolean flag; nothing comes back.
     */
    public void setSLocInfo(SLocInfo4Server sLocInfo, boolean bRegister)
          throws cmsException, RemoteException {
        
        if(!Util.isLocal(this))
        try {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                // Two-way request named setSLocInfo.
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("setSLocInfo",true);
                // The info object is written as a value with the cached SLocInfo4Server class.
                _out.write_value(sLocInfo,(sLocInfo4ServerClass != null) ? sLocInfo4ServerClass :
                                 (sLocInfo4ServerClass = classForName("com.ibm.btb.common.SLocInfo4Server")));
                // The flag is written after the value object; the server must read it in that
                // order.
                _out.write_boolean(bRegister);
                _invoke(_out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException _axc) {
                _in = (org.omg.CORBA_2_3.portable.InputStream) _axc.getInputStream();
                String _id = _in.read_string();
                if (_id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
                    throw (cmsException) _in.read_value(cmsExceptionClass != null ? cmsExceptionClass :
                                                        (cmsExceptionClass = classForName("com.ibm.btb.common.cmsException")));
                else
                    throw new UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException _rxc) {
                // Retry with the same object and flag.
                setSLocInfo(sLocInfo, bRegister);
                return;
            } finally {
                _releaseReply(_in);
                
            } //try
        } //try
        catch(SystemException ex) {
            throw Util.mapSystemException(ex);
        }
        
        // Local path; the mutable argument is copied before the servant sees it.
        ServantObject _so = _servant_preinvoke("setSLocInfo",(storageLocationManagerBizClass != null) ? storageLocationManagerBizClass :
                                               (storageLocationManagerBizClass = classForName("com.ibm.btb.cms.session.StorageLocationManagerBiz")));
        
        if(_so == null) {
            this.setSLocInfo(sLocInfo, bRegister);
            return;
        }
        
        try {
            StorageLocationManagerBiz target=(StorageLocationManagerBiz)_so.servant;
            // Despite its name, copyResult holds the copy of the sLocInfo argument, not a result,
            // so the servant cannot change the caller's object.
            SLocInfo4Server copyResult = (SLocInfo4Server) Util.copyObject(sLocInfo, _orb());
            // The boolean is passed directly because primitives already travel by value.
            target.setSLocInfo( copyResult,  bRegister);
            
            return;
        }
        catch(Throwable ex) {
            // Exception handling matches every other method: copy, then rethrow as cmsException or
            // wrap.
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            if(exCopy instanceof cmsException) {
                throw (cmsException)exCopy;
            }
            
            throw Util.wrapException(exCopy);
        } finally {
            // Releases the servant obtained from preinvoke on every path out of the call.
            _servant_postinvoke(_so);
            
        } //try - finally
    } // method setSLocInfo
    
} // class _StorageLocationManagerBiz_Stub
