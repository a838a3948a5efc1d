/*
 * Client-side proxy for the BeanCounterBiz remote interface over RMI-IIOP. Each business method
 * either marshals its arguments into a CORBA request and unmarshals the reply, or, when the target
 * servant lives in the same ORB, calls the servant directly; Util.isLocal chooses the branch on
 * every call. On the remote path, a declared SQLException comes back as an application exception
 * identified by repository ID, ORB system exceptions are mapped to RemoteException, and a
 * remarshal request makes the whole call repeat. On the local path, mutable arguments, results and
 * thrown objects are copied through the ORB, so caller and servant never share objects, just as
 * with a real remote call. All methods share the static Class fields that are resolved on first
 * use for value marshalling and servant lookup.
 */
package com.ibm.btb.beancounter;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;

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
 * Extends javax.rmi.CORBA.Stub, which supplies the ORB delegate behind _request, _invoke,
 * _releaseReply, _servant_preinvoke, _servant_postinvoke and _orb, so every method here works only
 * once the instance is connected to an ORB.
 */
public class _BeanCounterBiz_Stub extends Stub implements BeanCounterBiz, Remote
{
    /**
     * Repository IDs this reference reports through _ids; the single entry names the remote
     * interface, and the ORB compares it with the server-side ID when it checks what type the
     * reference supports.
     */
    private static final String[] _type_ids = {
        "RMI:com.ibm.btb.beancounter.BeanCounterBiz:0000000000000000"
    };

    /**
     * Hands back the shared static array itself, so every instance reports the same IDs.
     */
    public String[] _ids ()
    {
        return _type_ids;
    }

    /**
     * Sends two Strings and two ints and receives a Hashtable; the two-branch pattern used here is
     * the one every other method repeats, so the notes in this method apply to them too.
     */
    public Hashtable chunkAllSLocByFilter (String $arg0, String $arg1, int $arg2, int $arg3) throws SQLException, RemoteException
    {
        // True only when the servant is hosted by this ORB in this process; then no marshalling is
        // needed and the else branch calls the servant object directly.
        if (!Util.isLocal(this))
        {
            // This outer try exists only so that an ORB SystemException raised anywhere in the
            // request, reply or retry is converted into a RemoteException below.
            try
            {
                // Declared outside the inner try so the finally block can release whichever reply
                // stream was obtained, the normal reply or the one carried by an
                // ApplicationException; it stays null when the request fails before any reply
                // arrives.
                InputStream in = null;
                try
                {
                    // The true flag requests a response, making this a two-way call; the cast to
                    // the CORBA 2.3 stream is needed because write_value with a Class argument
                    // exists only on that type.
                    OutputStream out = (OutputStream)this._request ("chunkAllSLocByFilter", true);
                    // Strings are written as values rather than CORBA strings, which is how
                    // RMI-IIOP carries a Java String; the ternary fills the shared Class field on
                    // first use and reuses it afterwards.
                    out.write_value ($arg0, _type_stringClass == null ? (_type_stringClass = loadClass("java.lang.String")) : _type_stringClass);
                    out.write_value ($arg1, _type_stringClass == null ? (_type_stringClass = loadClass("java.lang.String")) : _type_stringClass);
                    // A Java int goes out as a 32-bit CORBA long; arguments must be written in
                    // declaration order because the receiving side reads them by position.
                    out.write_long ($arg2);
                    out.write_long ($arg3);
                    in = (InputStream)this._invoke (out);
                    // Blocks until the reply arrives, then reads the returned value; the cast
                    // assumes the server sent a Hashtable, so any other type surfaces as
                    // ClassCastException.
                    Hashtable $result = (Hashtable)in.read_value (_type_hashtableClass == null ? (_type_hashtableClass = loadClass("java.util.Hashtable")) : _type_hashtableClass);
                    return $result;
                }
                catch (ApplicationException $ex)
                {
                    in = (InputStream)$ex.getInputStream ();
                    // The body of an application exception begins with the repository ID of the
                    // thrown exception, and that ID decides how the rest of the stream is read.
                    String _id = in.read_string ();
                    // SQLException is the only checked exception the method declares besides
                    // RemoteException, so its ID is the only one recognised.
                    if (_id.equals ("IDL:java/sql/SQLEx:1.0"))
                    {
                        // The remaining bytes are the serialized SQLException, which is rethrown
                        // as the checked exception the interface declares.
                        throw (java.sql.SQLException)in.read_value (_type_sqlExceptionClass == null ? (_type_sqlExceptionClass = loadClass("java.sql.SQLException")) : _type_sqlExceptionClass);
                    }
                    else
                    {
                        // Any other ID means the server threw something the interface does not
                        // declare; UnexpectedException is a RemoteException carrying only that ID
                        // string.
                        throw new UnexpectedException(_id);
                    }
                }
                catch (RemarshalException $rx)
                {
                    // The ORB asked for the request to be sent again, so the method calls itself
                    // with the same arguments and marshals everything anew; there is no limit on
                    // how many times this can repeat.
                    Hashtable $result = this.chunkAllSLocByFilter ($arg0, $arg1, $arg2, $arg3);
                    return $result;
                }
                finally
                {
                    // Runs on every exit from the inner try, including after a retry has returned,
                    // so each reply stream is handed back to the ORB exactly once per attempt.
                    this._releaseReply (in);
                }
            }
            catch (SystemException $ex)
            {
                // Util.mapSystemException turns the CORBA system exception into the corresponding
                // java.rmi exception, so callers only ever see the declared SQLException and
                // RemoteException types.
                throw Util.mapSystemException ($ex);
            }
        }
        else
        {
            // Stays null until a servant is obtained; it is used only inside the try below.
            BeanCounterBiz target = null;
            // Asks the ORB for the servant behind this reference for the named operation; the
            // Class argument is the interface the servant must implement to be called directly.
            ServantObject so = _servant_preinvoke ("chunkAllSLocByFilter", _type_beanCounterBizClass == null ? (_type_beanCounterBizClass = loadClass("com.ibm.btb.beancounter.BeanCounterBiz")) : _type_beanCounterBizClass);
            // Null means the servant cannot be called directly at this moment; re-entering the
            // method runs the isLocal test again, so the call goes remote if the reference is no
            // longer local, and otherwise tries preinvoke again.
            if (so == null)
            {
                Hashtable $result = this.chunkAllSLocByFilter ($arg0, $arg1, $arg2, $arg3);
                return $result;
            }
            try
            {
                // so.servant is the implementation object, and the call below is a plain Java call
                // with no marshalling at all.
                target = (BeanCounterBiz)so.servant;
                // The String and int arguments are passed without copying because a String cannot
                // be changed and an int is already a value.
                Hashtable $result = target.chunkAllSLocByFilter ($arg0, $arg1, $arg2, $arg3);
                // The Hashtable is copied through the ORB so the caller receives its own instance,
                // as a remote caller would, and later changes by either side stay invisible to the
                // other.
                $result = (Hashtable)Util.copyObject($result, this._orb());
                return $result;
            }
            catch (Throwable $ex)
            {
                // The thrown object is copied as well, so the caller cannot hold state shared with
                // the servant through the exception.
                $ex = (Throwable)Util.copyObject($ex, this._orb());
                // A copied SQLException keeps its type and is rethrown as the declared checked
                // exception.
                if ($ex instanceof java.sql.SQLException)
                {
                    throw (java.sql.SQLException)$ex;
                }
                else
                {
                    // Everything else, including runtime exceptions and errors, goes through
                    // Util.wrapException, which yields the exception a remote client would have
                    // seen for the same failure.
                    throw Util.wrapException ($ex);
                }
            }
            finally
            {
                // Every successful preinvoke needs this matching call so the ORB can release the
                // servant; the finally block ensures it also happens when the servant throws.
                this._servant_postinvoke (so);
            }
        }
    }

    /**
     * Sends one String and one int and receives a Hashtable, following the same remote and local
     * paths as chunkAllSLocByFilter.
     */
    public Hashtable chunkAllSLocByMonitor (String $arg0, int $arg1) throws SQLException, RemoteException
    {
        if (!Util.isLocal(this))
        {
            try
            {
                InputStream in = null;
                try
                {
                    // The CORBA 2.3 cast is needed here because the String argument is written
                    // with write_value.
                    OutputStream out = (OutputStream)this._request ("chunkAllSLocByMonitor", true);
                    out.write_value ($arg0, _type_stringClass == null ? (_type_stringClass = loadClass("java.lang.String")) : _type_stringClass);
                    // The int goes after the String; the order mirrors the parameter list and must
                    // stay that way.
                    out.write_long ($arg1);
                    in = (InputStream)this._invoke (out);
                    Hashtable $result = (Hashtable)in.read_value (_type_hashtableClass == null ? (_type_hashtableClass = loadClass("java.util.Hashtable")) : _type_hashtableClass);
                    return $result;
                }
                catch (ApplicationException $ex)
                {
                    in = (InputStream)$ex.getInputStream ();
                    String _id = in.read_string ();
                    if (_id.equals ("IDL:java/sql/SQLEx:1.0"))
                    {
                        throw (java.sql.SQLException)in.read_value (_type_sqlExceptionClass == null ? (_type_sqlExceptionClass = loadClass("java.sql.SQLException")) : _type_sqlExceptionClass);
                    }
                    else
                    {
                        // Undeclared exception IDs reach the caller as UnexpectedException rather
                        // than being silently dropped.
                        throw new UnexpectedException(_id);
                    }
                }
                catch (RemarshalException $rx)
                {
                    // A retry marshals both arguments again from scratch, since the output stream
                    // of the failed attempt is discarded.
                    Hashtable $result = this.chunkAllSLocByMonitor ($arg0, $arg1);
                    return $result;
                }
                finally
                {
                    this._releaseReply (in);
                }
            }
            catch (SystemException $ex)
            {
                throw Util.mapSystemException ($ex);
            }
        }
        else
        {
            BeanCounterBiz target = null;
            ServantObject so = _servant_preinvoke ("chunkAllSLocByMonitor", _type_beanCounterBizClass == null ? (_type_beanCounterBizClass = loadClass("com.ibm.btb.beancounter.BeanCounterBiz")) : _type_beanCounterBizClass);
            if (so == null)
            {
                // Reaching this line means no servant was available; the recursive call re-checks
                // locality before trying again.
                Hashtable $result = this.chunkAllSLocByMonitor ($arg0, $arg1);
                return $result;
            }
            try
            {
                target = (BeanCounterBiz)so.servant;
                Hashtable $result = target.chunkAllSLocByMonitor ($arg0, $arg1);
                // Only the returned Hashtable needs copying here; the String and int arguments
                // cannot be changed by the servant.
                $result = (Hashtable)Util.copyObject($result, this._orb());
                return $result;
            }
            catch (Throwable $ex)
            {
                $ex = (Throwable)Util.copyObject($ex, this._orb());
                if ($ex instanceof java.sql.SQLException)
                {
                    throw (java.sql.SQLException)$ex;
                }
                else
                {
                    throw Util.wrapException ($ex);
                }
            }
            finally
            {
                this._servant_postinvoke (so);
            }
        }
    }

    /**
     * Takes two longs and an int, all primitives, so on the local path only the returned Hashtable
     * is copied.
     */
    public Hashtable chunkFindAccessListByDateRangeOnly (long $arg0, long $arg1, int $arg2) throws SQLException, RemoteException
    {
        if (!Util.isLocal(this))
        {
            try
            {
                InputStream in = null;
                try
                {
                    // Left as the base CORBA OutputStream without a cast, because only primitive
                    // writes follow and no write_value call is needed.
                    org.omg.CORBA.portable.OutputStream out = this._request ("chunkFindAccessListByDateRangeOnly", true);
                    // A Java long goes out as a 64-bit CORBA long long, while the int after it is
                    // a 32-bit CORBA long; swapping the two write calls would shift every
                    // following field on the receiving side.
                    out.write_longlong ($arg0);
                    out.write_longlong ($arg1);
                    out.write_long ($arg2);
                    in = (InputStream)this._invoke (out);
                    // The reply is still cast to the CORBA 2.3 input stream, since read_value with
                    // a Class argument is defined only there.
                    Hashtable $result = (Hashtable)in.read_value (_type_hashtableClass == null ? (_type_hashtableClass = loadClass("java.util.Hashtable")) : _type_hashtableClass);
                    return $result;
                }
                catch (ApplicationException $ex)
                {
                    in = (InputStream)$ex.getInputStream ();
                    String _id = in.read_string ();
                    if (_id.equals ("IDL:java/sql/SQLEx:1.0"))
                    {
                        throw (java.sql.SQLException)in.read_value (_type_sqlExceptionClass == null ? (_type_sqlExceptionClass = loadClass("java.sql.SQLException")) : _type_sqlExceptionClass);
                    }
                    else
                    {
                        throw new UnexpectedException(_id);
                    }
                }
                catch (RemarshalException $rx)
                {
                    // The retry re-sends the same three primitive values.
                    Hashtable $result = this.chunkFindAccessListByDateRangeOnly ($arg0, $arg1, $arg2);
                    return $result;
                }
                finally
                {
                    this._releaseReply (in);
                }
            }
            catch (SystemException $ex)
            {
                throw Util.mapSystemException ($ex);
            }
        }
        else
        {
            BeanCounterBiz target = null;
            ServantObject so = _servant_preinvoke ("chunkFindAccessListByDateRangeOnly", _type_beanCounterBizClass == null ? (_type_beanCounterBizClass = loadClass("com.ibm.btb.beancounter.BeanCounterBiz")) : _type_beanCounterBizClass);
            if (so == null)
            {
                Hashtable $result = this.chunkFindAccessListByDateRangeOnly ($arg0, $arg1, $arg2);
                return $result;
            }
            try
            {
                target = (BeanCounterBiz)so.servant;
                // None of the primitive arguments needs copying before the direct call.
                Hashtable $result = target.chunkFindAccessListByDateRangeOnly ($arg0, $arg1, $arg2);
                $result = (Hashtable)Util.copyObject($result, this._orb());
                return $result;
            }
            catch (Throwable $ex)
            {
                $ex = (Throwable)Util.copyObject($ex, this._orb());
                if ($ex instanceof java.sql.SQLException)
                {
                    throw (java.sql.SQLException)$ex;
                }
                else
                {
                    throw Util.wrapException ($ex);
                }
            }
            finally
            {
                this._servant_postinvoke (so);
            }
        }
    }

    /**
     * Sends two longs, an int, two ArrayLists and a boolean; this and chunkFindSubListForReports
     * are the only methods whose local path copies arguments as well as the result.
     */
    public Hashtable chunkFindAccessListForReports (long $arg0, long $arg1, int $arg2, ArrayList $arg3, ArrayList $arg4, boolean $arg5) throws SQLException, RemoteException
    {
        if (!Util.isLocal(this))
        {
            try
            {
                InputStream in = null;
                try
                {
                    OutputStream out = (OutputStream)this._request ("chunkFindAccessListForReports", true);
                    out.write_longlong ($arg0);
                    out.write_longlong ($arg1);
                    out.write_long ($arg2);
                    // ArrayLists travel as serialized values; within one request the value
                    // encoding can send a repeated object as a reference to the earlier copy, so
                    // if both list arguments are the same list the server still sees one shared
                    // list.
                    out.write_value ($arg3, _type_arrayListClass == null ? (_type_arrayListClass = loadClass("java.util.ArrayList")) : _type_arrayListClass);
                    out.write_value ($arg4, _type_arrayListClass == null ? (_type_arrayListClass = loadClass("java.util.ArrayList")) : _type_arrayListClass);
                    // The boolean is written last, matching its position in the signature.
                    out.write_boolean ($arg5);
                    in = (InputStream)this._invoke (out);
                    Hashtable $result = (Hashtable)in.read_value (_type_hashtableClass == null ? (_type_hashtableClass = loadClass("java.util.Hashtable")) : _type_hashtableClass);
                    return $result;
                }
                catch (ApplicationException $ex)
                {
                    in = (InputStream)$ex.getInputStream ();
                    String _id = in.read_string ();
                    if (_id.equals ("IDL:java/sql/SQLEx:1.0"))
                    {
                        throw (java.sql.SQLException)in.read_value (_type_sqlExceptionClass == null ? (_type_sqlExceptionClass = loadClass("java.sql.SQLException")) : _type_sqlExceptionClass);
                    }
                    else
                    {
                        throw new UnexpectedException(_id);
                    }
                }
                catch (RemarshalException $rx)
                {
                    // A retry re-marshals both lists, so the server receives their contents as
                    // they stand at the time of the retry.
                    Hashtable $result = this.chunkFindAccessListForReports ($arg0, $arg1, $arg2, $arg3, $arg4, $arg5);
                    return $result;
                }
                finally
                {
                    this._releaseReply (in);
                }
            }
            catch (SystemException $ex)
            {
                throw Util.mapSystemException ($ex);
            }
        }
        else
        {
            BeanCounterBiz target = null;
            ServantObject so = _servant_preinvoke ("chunkFindAccessListForReports", _type_beanCounterBizClass == null ? (_type_beanCounterBizClass = loadClass("com.ibm.btb.beancounter.BeanCounterBiz")) : _type_beanCounterBizClass);
            if (so == null)
            {
                Hashtable $result = this.chunkFindAccessListForReports ($arg0, $arg1, $arg2, $arg3, $arg4, $arg5);
                return $result;
            }
            try
            {
                target = (BeanCounterBiz)so.servant;
                // Both lists go into one array so that a single copyObjects call copies them
                // together and keeps any sharing between them; for example, the same list passed
                // twice yields one copied list referenced from both slots.
                Object _$arg3 [] = new Object [2];
                _$arg3 [0] = $arg3;
                _$arg3 [1] = $arg4;
                // After this the servant works on copies, so changes it makes to the lists never
                // reach the caller's objects, matching what a remote call would do.
                _$arg3 = Util.copyObjects(_$arg3, this._orb());
                // Values are taken back by position, index 0 for $arg3 and index 1 for $arg4,
                // which must match the order used when filling the array.
                $arg3 = (ArrayList)_$arg3 [0];
                $arg4 = (ArrayList)_$arg3 [1];
                Hashtable $result = target.chunkFindAccessListForReports ($arg0, $arg1, $arg2, $arg3, $arg4, $arg5);
                // The result is copied separately, after the call, because it is created by the
                // servant.
                $result = (Hashtable)Util.copyObject($result, this._orb());
                return $result;
            }
            catch (Throwable $ex)
            {
                $ex = (Throwable)Util.copyObject($ex, this._orb());
                if ($ex instanceof java.sql.SQLException)
                {
                    throw (java.sql.SQLException)$ex;
                }
                else
                {
                    throw Util.wrapException ($ex);
                }
            }
            finally
            {
                this._servant_postinvoke (so);
            }
        }
    }

    /**
     * Same argument layout as chunkFindAccessListByDateRangeOnly, two 64-bit longs then a 32-bit
     * int, and it also returns a Hashtable.
     */
    public Hashtable chunkFindSubListByDateRangeOnly (long $arg0, long $arg1, int $arg2) throws SQLException, RemoteException
    {
        if (!Util.isLocal(this))
        {
            try
            {
                InputStream in = null;
                try
                {
                    // The uncast base stream is enough because no values are written with a Class
                    // argument.
                    org.omg.CORBA.portable.OutputStream out = this._request ("chunkFindSubListByDateRangeOnly", true);
                    out.write_longlong ($arg0);
                    out.write_longlong ($arg1);
                    out.write_long ($arg2);
                    in = (InputStream)this._invoke (out);
                    Hashtable $result = (Hashtable)in.read_value (_type_hashtableClass == null ? (_type_hashtableClass = loadClass("java.util.Hashtable")) : _type_hashtableClass);
                    return $result;
                }
                catch (ApplicationException $ex)
                {
                    in = (InputStream)$ex.getInputStream ();
                    String _id = in.read_string ();
                    if (_id.equals ("IDL:java/sql/SQLEx:1.0"))
                    {
                        throw (java.sql.SQLException)in.read_value (_type_sqlExceptionClass == null ? (_type_sqlExceptionClass = loadClass("java.sql.SQLException")) : _type_sqlExceptionClass);
                    }
                    else
                    {
                        throw new UnexpectedException(_id);
                    }
                }
                catch (RemarshalException $rx)
                {
                    // The retry re-sends the same primitives and re-reads the reply from the
                    // start.
                    Hashtable $result = this.chunkFindSubListByDateRangeOnly ($arg0, $arg1, $arg2);
                    return $result;
                }
                finally
                {
                    this._releaseReply (in);
                }
            }
            catch (SystemException $ex)
            {
                throw Util.mapSystemException ($ex);
            }
        }
        else
        {
            BeanCounterBiz target = null;
            ServantObject so = _servant_preinvoke ("chunkFindSubListByDateRangeOnly", _type_beanCounterBizClass == null ? (_type_beanCounterBizClass = loadClass("com.ibm.btb.beancounter.BeanCounterBiz")) : _type_beanCounterBizClass);
            if (so == null)
            {
                Hashtable $result = this.chunkFindSubListByDateRangeOnly ($arg0, $arg1, $arg2);
                return $result;
            }
            try
            {
                target = (BeanCounterBiz)so.servant;
                Hashtable $result = target.chunkFindSubListByDateRangeOnly ($arg0, $arg1, $arg2);
                // As in the other Hashtable methods, the result is copied so the caller never
                // holds the servant's instance.
                $result = (Hashtable)Util.copyObject($result, this._orb());
                return $result;
            }
            catch (Throwable $ex)
            {
                $ex = (Throwable)Util.copyObject($ex, this._orb());
                if ($ex instanceof java.sql.SQLException)
                {
                    throw (java.sql.SQLException)$ex;
                }
                else
                {
                    throw Util.wrapException ($ex);
                }
            }
            finally
            {
                this._servant_postinvoke (so);
            }
        }
    }

    /**
     * Same as chunkFindAccessListForReports without the trailing boolean; the lists are written as
     * values remotely and copied together locally.
     */
    public Hashtable chunkFindSubListForReports (long $arg0, long $arg1, int $arg2, ArrayList $arg3, ArrayList $arg4) throws SQLException, RemoteException
    {
        if (!Util.isLocal(this))
        {
            try
            {
                InputStream in = null;
                try
                {
                    OutputStream out = (OutputStream)this._request ("chunkFindSubListForReports", true);
                    out.write_longlong ($arg0);
                    out.write_longlong ($arg1);
                    out.write_long ($arg2);
                    // The ArrayList Class field is shared with chunkFindAccessListForReports, so
                    // whichever method runs first resolves it.
                    out.write_value ($arg3, _type_arrayListClass == null ? (_type_arrayListClass = loadClass("java.util.ArrayList")) : _type_arrayListClass);
                    out.write_value ($arg4, _type_arrayListClass == null ? (_type_arrayListClass = loadClass("java.util.ArrayList")) : _type_arrayListClass);
                    in = (InputStream)this._invoke (out);
                    Hashtable $result = (Hashtable)in.read_value (_type_hashtableClass == null ? (_type_hashtableClass = loadClass("java.util.Hashtable")) : _type_hashtableClass);
                    return $result;
                }
                catch (ApplicationException $ex)
                {
                    in = (InputStream)$ex.getInputStream ();
                    String _id = in.read_string ();
                    if (_id.equals ("IDL:java/sql/SQLEx:1.0"))
                    {
                        throw (java.sql.SQLException)in.read_value (_type_sqlExceptionClass == null ? (_type_sqlExceptionClass = loadClass("java.sql.SQLException")) : _type_sqlExceptionClass);
                    }
                    else
                    {
                        throw new UnexpectedException(_id);
                    }
                }
                catch (RemarshalException $rx)
                {
                    Hashtable $result = this.chunkFindSubListForReports ($arg0, $arg1, $arg2, $arg3, $arg4);
                    return $result;
                }
                finally
                {
                    this._releaseReply (in);
                }
            }
            catch (SystemException $ex)
            {
                throw Util.mapSystemException ($ex);
            }
        }
        else
        {
            BeanCounterBiz target = null;
            ServantObject so = _servant_preinvoke ("chunkFindSubListForReports", _type_beanCounterBizClass == null ? (_type_beanCounterBizClass = loadClass("com.ibm.btb.beancounter.BeanCounterBiz")) : _type_beanCounterBizClass);
            if (so == null)
            {
                Hashtable $result = this.chunkFindSubListForReports ($arg0, $arg1, $arg2, $arg3, $arg4);
                return $result;
            }
            try
            {
                target = (BeanCounterBiz)so.servant;
                // The array takes its name from the first list but holds both lists.
                Object _$arg3 [] = new Object [2];
                _$arg3 [0] = $arg3;
                _$arg3 [1] = $arg4;
                // A single copyObjects call is used so that aliasing between the two lists
                // survives the copy.
                _$arg3 = Util.copyObjects(_$arg3, this._orb());
                $arg3 = (ArrayList)_$arg3 [0];
                $arg4 = (ArrayList)_$arg3 [1];
                Hashtable $result = target.chunkFindSubListForReports ($arg0, $arg1, $arg2, $arg3, $arg4);
                $result = (Hashtable)Util.copyObject($result, this._orb());
                return $result;
            }
            catch (Throwable $ex)
            {
                $ex = (Throwable)Util.copyObject($ex, this._orb());
                if ($ex instanceof java.sql.SQLException)
                {
                    throw (java.sql.SQLException)$ex;
                }
                else
                {
                    throw Util.wrapException ($ex);
                }
            }
            finally
            {
                this._servant_postinvoke (so);
            }
        }
    }

    /**
     * Mixes a String, a 64-bit long and a 32-bit int, so it needs the CORBA 2.3 stream for the
     * String and both write_longlong and write_long for the numbers.
     */
    public Hashtable chunkSLocByUpdates (String $arg0, long $arg1, int $arg2) throws SQLException, RemoteException
    {
        if (!Util.isLocal(this))
        {
            try
            {
                InputStream in = null;
                try
                {
                    OutputStream out = (OutputStream)this._request ("chunkSLocByUpdates", true);
                    // The String is written first, followed by the long and then the int, matching
                    // the parameter order.
                    out.write_value ($arg0, _type_stringClass == null ? (_type_stringClass = loadClass("java.lang.String")) : _type_stringClass);
                    // The long uses write_longlong; writing it with write_long would fail to
                    // compile, since write_long takes an int.
                    out.write_longlong ($arg1);
                    out.write_long ($arg2);
                    in = (InputStream)this._invoke (out);
                    Hashtable $result = (Hashtable)in.read_value (_type_hashtableClass == null ? (_type_hashtableClass = loadClass("java.util.Hashtable")) : _type_hashtableClass);
                    return $result;
                }
                catch (ApplicationException $ex)
                {
                    in = (InputStream)$ex.getInputStream ();
                    String _id = in.read_string ();
                    if (_id.equals ("IDL:java/sql/SQLEx:1.0"))
                    {
                        throw (java.sql.SQLException)in.read_value (_type_sqlExceptionClass == null ? (_type_sqlExceptionClass = loadClass("java.sql.SQLException")) : _type_sqlExceptionClass);
                    }
                    else
                    {
                        throw new UnexpectedException(_id);
                    }
                }
                catch (RemarshalException $rx)
                {
                    // The retry repeats the whole exchange with the same three values.
                    Hashtable $result = this.chunkSLocByUpdates ($arg0, $arg1, $arg2);
                    return $result;
                }
                finally
                {
                    this._releaseReply (in);
                }
            }
            catch (SystemException $ex)
            {
                throw Util.mapSystemException ($ex);
            }
        }
        else
        {
            BeanCounterBiz target = null;
            ServantObject so = _servant_preinvoke ("chunkSLocByUpdates", _type_beanCounterBizClass == null ? (_type_beanCounterBizClass = loadClass("com.ibm.btb.beancounter.BeanCounterBiz")) : _type_beanCounterBizClass);
            if (so == null)
            {
                Hashtable $result = this.chunkSLocByUpdates ($arg0, $arg1, $arg2);
                return $result;
            }
            try
            {
                target = (BeanCounterBiz)so.servant;
                Hashtable $result = target.chunkSLocByUpdates ($arg0, $arg1, $arg2);
                // Only the Hashtable result is copied; the String, long and int arguments are
                // passed as they are.
                $result = (Hashtable)Util.copyObject($result, this._orb());
                return $result;
            }
            catch (Throwable $ex)
            {
                $ex = (Throwable)Util.copyObject($ex, this._orb());
                if ($ex instanceof java.sql.SQLException)
                {
                    throw (java.sql.SQLException)$ex;
                }
                else
                {
                    throw Util.wrapException ($ex);
                }
            }
            finally
            {
                this._servant_postinvoke (so);
            }
        }
    }

    // Classes used for marshalling, resolved on first use
    private static Class _type_stringClass;
    /**
     * Like the field above, each of these is null until some method first needs it and then holds
     * the resolved Class; being static, they are shared by all instances, and concurrent first
     * uses each call loadClass and store the same Class.
     */
    private static Class _type_sqlExceptionClass;
    private static Class _type_beanCounterBizClass;
    private static Class _type_hashtableClass;
    private static Class _type_arrayListClass;

    /**
     * Resolves a class by name through the defining loader of this class; the checked
     * ClassNotFoundException becomes NoClassDefFoundError, so the inline field fills in the
     * methods need no try block.
     */
    static Class loadClass (String className)
    {
        try
        {
            return Class.forName (className);
        }
        catch (ClassNotFoundException e)
        {
            // Only the message is carried over, so the ClassNotFoundException is not attached as
            // the cause of the error.
            throw new NoClassDefFoundError(e.getMessage ());
        }
    }

    /**
     * Sends no arguments, so the request has an empty body, and the reply is one 32-bit CORBA long
     * returned as an int.
     */
    public int countAllMonitors () throws SQLException, RemoteException
    {
        if (!Util.isLocal(this))
        {
            try
            {
                InputStream in = null;
                try
                {
                    // The base stream suffices because nothing is written before the invoke.
                    org.omg.CORBA.portable.OutputStream out = this._request ("countAllMonitors", true);
                    in = (InputStream)this._invoke (out);
                    // read_long reads the 32-bit count; no value read and no Class field are
                    // needed for a primitive result.
                    int $result = in.read_long ();
                    return $result;
                }
                catch (ApplicationException $ex)
                {
                    in = (InputStream)$ex.getInputStream ();
                    String _id = in.read_string ();
                    if (_id.equals ("IDL:java/sql/SQLEx:1.0"))
                    {
                        throw (java.sql.SQLException)in.read_value (_type_sqlExceptionClass == null ? (_type_sqlExceptionClass = loadClass("java.sql.SQLException")) : _type_sqlExceptionClass);
                    }
                    else
                    {
                        throw new UnexpectedException(_id);
                    }
                }
                catch (RemarshalException $rx)
                {
                    // The retry resends the empty request.
                    int $result = this.countAllMonitors ();
                    return $result;
                }
                finally
                {
                    this._releaseReply (in);
                }
            }
            catch (SystemException $ex)
            {
                throw Util.mapSystemException ($ex);
            }
        }
        else
        {
            BeanCounterBiz target = null;
            ServantObject so = _servant_preinvoke ("countAllMonitors", _type_beanCounterBizClass == null ? (_type_beanCounterBizClass = loadClass("com.ibm.btb.beancounter.BeanCounterBiz")) : _type_beanCounterBizClass);
            if (so == null)
            {
                int $result = this.countAllMonitors ();
                return $result;
            }
            try
            {
                target = (BeanCounterBiz)so.servant;
                // The int result is returned directly with no ORB copy, since a primitive cannot
                // be shared between caller and servant.
                int $result = target.countAllMonitors ();
                return $result;
            }
            catch (Throwable $ex)
            {
                // Thrown objects are still copied even though the result is not.
                $ex = (Throwable)Util.copyObject($ex, this._orb());
                if ($ex instanceof java.sql.SQLException)
                {
                    throw (java.sql.SQLException)$ex;
                }
                else
                {
                    throw Util.wrapException ($ex);
                }
            }
            finally
            {
                this._servant_postinvoke (so);
            }
        }
    }

    /**
     * One String argument and an int result; on the local path neither the argument nor the result
     * is copied, only a thrown exception is.
     */
    public int countAllSLocByMonitor (String $arg0) throws SQLException, RemoteException
    {
        if (!Util.isLocal(this))
        {
            try
            {
                InputStream in = null;
                try
                {
                    OutputStream out = (OutputStream)this._request ("countAllSLocByMonitor", true);
                    // The String is sent as a value, which is why the stream was cast to the CORBA
                    // 2.3 type above.
                    out.write_value ($arg0, _type_stringClass == null ? (_type_stringClass = loadClass("java.lang.String")) : _type_stringClass);
                    in = (InputStream)this._invoke (out);
                    int $result = in.read_long ();
                    return $result;
                }
                catch (ApplicationException $ex)
                {
                    in = (InputStream)$ex.getInputStream ();
                    String _id = in.read_string ();
                    if (_id.equals ("IDL:java/sql/SQLEx:1.0"))
                    {
                        throw (java.sql.SQLException)in.read_value (_type_sqlExceptionClass == null ? (_type_sqlExceptionClass = loadClass("java.sql.SQLException")) : _type_sqlExceptionClass);
                    }
                    else
                    {
                        throw new UnexpectedException(_id);
                    }
                }
                catch (RemarshalException $rx)
                {
                    // The retry re-sends the same String.
                    int $result = this.countAllSLocByMonitor ($arg0);
                    return $result;
                }
                finally
                {
                    this._releaseReply (in);
                }
            }
            catch (SystemException $ex)
            {
                throw Util.mapSystemException ($ex);
            }
        }
        else
        {
            BeanCounterBiz target = null;
            ServantObject so = _servant_preinvoke ("countAllSLocByMonitor", _type_beanCounterBizClass == null ? (_type_beanCounterBizClass = loadClass("com.ibm.btb.beancounter.BeanCounterBiz")) : _type_beanCounterBizClass);
            if (so == null)
            {
                int $result = this.countAllSLocByMonitor ($arg0);
                return $result;
            }
            try
            {
                target = (BeanCounterBiz)so.servant;
                // No copy is made of the String argument or the int count.
                int $result = target.countAllSLocByMonitor ($arg0);
                return $result;
            }
            catch (Throwable $ex)
            {
                $ex = (Throwable)Util.copyObject($ex, this._orb());
                if ($ex instanceof java.sql.SQLException)
                {
                    throw (java.sql.SQLException)$ex;
                }
                else
                {
                    throw Util.wrapException ($ex);
                }
            }
            finally
            {
                this._servant_postinvoke (so);
            }
        }
    }

    /**
     * Sends two Strings and an int and receives an int count; the outgoing layout matches
     * chunkAllSLocByFilter minus its last int.
     */
    public int countSLocListByFilter (String $arg0, String $arg1, int $arg2) throws SQLException, RemoteException
    {
        if (!Util.isLocal(this))
        {
            try
            {
                InputStream in = null;
                try
                {
                    OutputStream out = (OutputStream)this._request ("countSLocListByFilter", true);
                    out.write_value ($arg0, _type_stringClass == null ? (_type_stringClass = loadClass("java.lang.String")) : _type_stringClass);
                    out.write_value ($arg1, _type_stringClass == null ? (_type_stringClass = loadClass("java.lang.String")) : _type_stringClass);
                    // The int follows both Strings, mirroring the parameter list.
                    out.write_long ($arg2);
                    in = (InputStream)this._invoke (out);
                    int $result = in.read_long ();
                    return $result;
                }
                catch (ApplicationException $ex)
                {
                    in = (InputStream)$ex.getInputStream ();
                    String _id = in.read_string ();
                    if (_id.equals ("IDL:java/sql/SQLEx:1.0"))
                    {
                        throw (java.sql.SQLException)in.read_value (_type_sqlExceptionClass == null ? (_type_sqlExceptionClass = loadClass("java.sql.SQLException")) : _type_sqlExceptionClass);
                    }
                    else
                    {
                        throw new UnexpectedException(_id);
                    }
                }
                catch (RemarshalException $rx)
                {
                    // The retry re-marshals all three arguments.
                    int $result = this.countSLocListByFilter ($arg0, $arg1, $arg2);
                    return $result;
                }
                finally
                {
                    this._releaseReply (in);
                }
            }
            catch (SystemException $ex)
            {
                throw Util.mapSystemException ($ex);
            }
        }
        else
        {
            BeanCounterBiz target = null;
            ServantObject so = _servant_preinvoke ("countSLocListByFilter", _type_beanCounterBizClass == null ? (_type_beanCounterBizClass = loadClass("com.ibm.btb.beancounter.BeanCounterBiz")) : _type_beanCounterBizClass);
            if (so == null)
            {
                // As in the other methods, a missing servant leads back through the isLocal test
                // before anything else is tried.
                int $result = this.countSLocListByFilter ($arg0, $arg1, $arg2);
                return $result;
            }
            try
            {
                target = (BeanCounterBiz)so.servant;
                int $result = target.countSLocListByFilter ($arg0, $arg1, $arg2);
                return $result;
            }
            catch (Throwable $ex)
            {
                $ex = (Throwable)Util.copyObject($ex, this._orb());
                if ($ex instanceof java.sql.SQLException)
                {
                    throw (java.sql.SQLException)$ex;
                }
                else
                {
                    throw Util.wrapException ($ex);
                }
            }
            finally
            {
                // Releases the servant even when the count call throws.
                this._servant_postinvoke (so);
            }
        }
    }
}
