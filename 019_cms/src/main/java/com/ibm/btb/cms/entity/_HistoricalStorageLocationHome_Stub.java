/*
 * Client-side RMI-IIOP proxy for the HistoricalStorageLocationHome remote interface, covering its
 * create and finder methods and the EJBHome methods it inherits. Each method first asks
 * Util.isLocal whether the target lives in the same ORB process. If not, it marshals the arguments
 * into a request, invokes it, and unmarshals the result or a declared exception from the reply. If
 * so, it calls the servant directly, copying arguments, results and exceptions so callers keep
 * pass-by-value semantics. The Class objects needed for marshalling are resolved lazily by name
 * and cached in static fields shared by all instances.
 */
package com.ibm.btb.cms.entity;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _HistoricalStorageLocationHome_Stub extends Stub implements HistoricalStorageLocationHome 
{
	
	/**
	 * Repository IDs returned by _ids; the ORB uses them to check that a remote object supports
	 * this interface, and the home interface comes before the EJBHome it extends.
	 */
	private static final String _type_ids[] = {
"RMI:com.ibm.btb.cms.entity.HistoricalStorageLocationHome:0000000000000000",
"RMI:javax.ejb.EJBHome:0000000000000000"
    };

    /**
     * Returns the shared array itself, not a copy, so callers must not modify it.
     */
    public String[] _ids()
    { 
        return _type_ids;
    }

    /**
     * The value object is sent by value and the reply holds a remote reference to the new bean; a
     * failure on the server comes back as CreateException when the server reports that type.
     */
    public HistoricalStorageLocation create(com.ibm.btb.cms.data.HistoricalStorageLocationVO _p0)
        throws RemoteException, CreateException
    {
        // Util.isLocal decides between the remote path, which marshals over IIOP, and the local
        // path, which hands off to a servant in the same process.
        if( !Util.isLocal(this) ) {
            try {
                // Declared outside the inner try so the finally block can release whatever reply
                // stream was obtained, whether it came from a normal reply or from an
                // ApplicationException.
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    // The second argument to _request asks for a response, so _invoke waits for
                    // the reply or an exception.
                    org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)
                        _request( "create", true );
                    // The ternary fills the cached Class on first use and reuses it afterwards;
                    // the same pattern appears wherever a Class field is read.
                    _os.write_value( _p0, (storageLocationVOClass != null ? storageLocationVOClass : (storageLocationVOClass = classForName("com.ibm.btb.cms.data.HistoricalStorageLocationVO"))) );
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke( _os );
                    // read_Object reads an object reference and narrows it to the remote bean
                    // type, rather than reading a serialized value.
                    return (HistoricalStorageLocation)_is.read_Object( (storageLocationClass != null ? storageLocationClass : (storageLocationClass = classForName("com.ibm.btb.cms.entity.HistoricalStorageLocation"))) );
                } catch( ApplicationException _ax ) {
                    // An ApplicationException means the server threw a user exception; its stream
                    // begins with the exception's repository ID string, followed by the marshalled
                    // exception.
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                    String _id = _is.read_string();
                    // Only the ID of the declared checked exception is unmarshalled and rethrown
                    // as is; any other ID is reported as UnexpectedException carrying that ID,
                    // because the method signature allows nothing else.
                    if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                            throw (CreateException)_is.read_value( (createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException"))) );
                    else
                        throw new UnexpectedException(_id);
                } catch( RemarshalException _rx ) {
                    // RemarshalException asks the ORB client to send the request again, for
                    // example after a location forward, so the whole call is repeated from the
                    // start, including the local-or-remote check.
                    return create(_p0);
                } finally {
                    // Runs on success and on exception alike, so the reply buffer is released
                    // whichever catch, if any, was taken.
                    _releaseReply( _is );
                }
            } catch( SystemException ex ) {
                // CORBA system exceptions are turned into java.rmi.RemoteException or a matching
                // runtime exception, so callers only see Java RMI exception types.
                throw Util.mapSystemException( ex );
            }
        } else {
            // _servant_preinvoke looks up the co-located servant for this operation, checked
            // against the declaring interface's Class; the later _servant_postinvoke must pair
            // with it.
            ServantObject _so = _servant_preinvoke( "create", (storageLocationHomeClass != null ? storageLocationHomeClass : (storageLocationHomeClass = classForName("com.ibm.btb.cms.entity.HistoricalStorageLocationHome"))) );
            // A null ServantObject means the local shortcut cannot be used now, so the method
            // calls itself again and Util.isLocal picks the path afresh.
            if( _so == null )
               return create(_p0);
            try {
                // The argument is copied through the ORB before the servant sees it, so changes
                // the bean makes do not leak back into the caller's object, as with a remote call.
                com.ibm.btb.cms.data.HistoricalStorageLocationVO _co_p0 = (com.ibm.btb.cms.data.HistoricalStorageLocationVO)Util.copyObject(_p0, _orb());
                HistoricalStorageLocation _result = ((HistoricalStorageLocationHome)_so.servant).create(_co_p0);
                // The result is copied as well, so the caller never shares state with the
                // servant's returned object.
                return (HistoricalStorageLocation)Util.copyObject(_result, _orb());
            } catch( Throwable ex ) {
                // Exceptions are copied for the same reason, so the caller cannot reach
                // servant-side objects through exception fields.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                // A copied CreateException is thrown unchanged; anything else goes through
                // Util.wrapException, which rethrows runtime exceptions and errors and wraps the
                // rest in a RemoteException.
                if (exCopy instanceof CreateException)
                    throw (CreateException)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                // Always ends the servant call started by _servant_preinvoke, even when the
                // servant threw.
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Takes no arguments, so the remote path writes nothing before invoking, and the local path
     * has nothing to copy.
     */
    public Enumeration findAll()
        throws RemoteException, FinderException
    {
        if( !Util.isLocal(this) ) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os =
                        _request( "findAll", true );
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke( _os );
                    // The Enumeration is read as a serializable value, so the caller gets a local
                    // copy of the collection rather than a remote reference.
                    return (Enumeration)_is.read_value( (enumerationClass != null ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration"))) );
                } catch( ApplicationException _ax ) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                    String _id = _is.read_string();
                    if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                            throw (FinderException)_is.read_value( (finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))) );
                    else
                        throw new UnexpectedException(_id);
                } catch( RemarshalException _rx ) {
                    return findAll();
                } finally {
                    _releaseReply( _is );
                }
            } catch( SystemException ex ) {
                throw Util.mapSystemException( ex );
            }
        } else {
            // Finder methods are declared on HistoricalStorageLocationHome, so that Class is
            // passed to _servant_preinvoke; the inherited EJBHome methods below pass the EJBHome
            // Class instead.
            ServantObject _so = _servant_preinvoke( "findAll", (storageLocationHomeClass != null ? storageLocationHomeClass : (storageLocationHomeClass = classForName("com.ibm.btb.cms.entity.HistoricalStorageLocationHome"))) );
            if( _so == null )
               return findAll();
            try {
                // Only the returned Enumeration is copied here, since there are no arguments to
                // copy.
                Enumeration _result = ((HistoricalStorageLocationHome)_so.servant).findAll();
                return (Enumeration)Util.copyObject(_result, _orb());
            } catch( Throwable ex ) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof FinderException)
                    throw (FinderException)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * The monitor UID is sent as a String value; a FinderException from the server is rethrown, as
     * in the other finders.
     */
    public Enumeration findAllByMonitorUID(String _p0)
        throws RemoteException, FinderException
    {
        if( !Util.isLocal(this) ) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)
                        _request( "findAllByMonitorUID", true );
                    // Strings are marshalled as value types, so a null argument can be written and
                    // arrives on the server as null.
                    _os.write_value( _p0, (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))) );
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke( _os );
                    return (Enumeration)_is.read_value( (enumerationClass != null ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration"))) );
                } catch( ApplicationException _ax ) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                    String _id = _is.read_string();
                    if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                            throw (FinderException)_is.read_value( (finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))) );
                    else
                        throw new UnexpectedException(_id);
                } catch( RemarshalException _rx ) {
                    return findAllByMonitorUID(_p0);
                } finally {
                    _releaseReply( _is );
                }
            } catch( SystemException ex ) {
                throw Util.mapSystemException( ex );
            }
        } else {
            ServantObject _so = _servant_preinvoke( "findAllByMonitorUID", (storageLocationHomeClass != null ? storageLocationHomeClass : (storageLocationHomeClass = classForName("com.ibm.btb.cms.entity.HistoricalStorageLocationHome"))) );
            if( _so == null )
               return findAllByMonitorUID(_p0);
            try {
                // The String argument is passed to the servant without copying; Strings cannot be
                // changed by the callee, so no copy is needed to keep value semantics.
                Enumeration _result = ((HistoricalStorageLocationHome)_so.servant).findAllByMonitorUID(_p0);
                return (Enumeration)Util.copyObject(_result, _orb());
            } catch( Throwable ex ) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof FinderException)
                    throw (FinderException)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Returns a single bean matching both strings; the two arguments are written in parameter
     * order, which the server must read in the same order.
     */
    public HistoricalStorageLocation findByMonitorUIDAndSLocName(String _p0, String _p1)
        throws RemoteException, FinderException
    {
        if( !Util.isLocal(this) ) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)
                        _request( "findByMonitorUIDAndSLocName", true );
                    // Both arguments share the cached String Class, so whichever write runs first
                    // loads it.
                    _os.write_value( _p0, (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))) );
                    _os.write_value( _p1, (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))) );
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke( _os );
                    // Like findByPrimaryKey, the single match comes back as a remote reference,
                    // unlike the Enumeration finders, which return values.
                    return (HistoricalStorageLocation)_is.read_Object( (storageLocationClass != null ? storageLocationClass : (storageLocationClass = classForName("com.ibm.btb.cms.entity.HistoricalStorageLocation"))) );
                } catch( ApplicationException _ax ) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                    String _id = _is.read_string();
                    if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                            throw (FinderException)_is.read_value( (finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))) );
                    else
                        throw new UnexpectedException(_id);
                } catch( RemarshalException _rx ) {
                    return findByMonitorUIDAndSLocName(_p0, _p1);
                } finally {
                    _releaseReply( _is );
                }
            } catch( SystemException ex ) {
                throw Util.mapSystemException( ex );
            }
        } else {
            ServantObject _so = _servant_preinvoke( "findByMonitorUIDAndSLocName", (storageLocationHomeClass != null ? storageLocationHomeClass : (storageLocationHomeClass = classForName("com.ibm.btb.cms.entity.HistoricalStorageLocationHome"))) );
            if( _so == null )
               return findByMonitorUIDAndSLocName(_p0, _p1);
            try {
                // Both Strings go to the servant uncopied, as in the other String-only finders.
                HistoricalStorageLocation _result = ((HistoricalStorageLocationHome)_so.servant).findByMonitorUIDAndSLocName(_p0, _p1);
                return (HistoricalStorageLocation)Util.copyObject(_result, _orb());
            } catch( Throwable ex ) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof FinderException)
                    throw (FinderException)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * The primary key is a String in this home, so the finder marshals it like any other String
     * argument.
     */
    public HistoricalStorageLocation findByPrimaryKey(String _p0)
        throws RemoteException, FinderException
    {
        if( !Util.isLocal(this) ) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)
                        _request( "findByPrimaryKey", true );
                    _os.write_value( _p0, (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))) );
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke( _os );
                    // A remote reference is read and narrowed, so later calls on the returned bean
                    // go back through the ORB.
                    return (HistoricalStorageLocation)_is.read_Object( (storageLocationClass != null ? storageLocationClass : (storageLocationClass = classForName("com.ibm.btb.cms.entity.HistoricalStorageLocation"))) );
                } catch( ApplicationException _ax ) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                    String _id = _is.read_string();
                    if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                            throw (FinderException)_is.read_value( (finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))) );
                    else
                        throw new UnexpectedException(_id);
                } catch( RemarshalException _rx ) {
                    return findByPrimaryKey(_p0);
                } finally {
                    _releaseReply( _is );
                }
            } catch( SystemException ex ) {
                throw Util.mapSystemException( ex );
            }
        } else {
            ServantObject _so = _servant_preinvoke( "findByPrimaryKey", (storageLocationHomeClass != null ? storageLocationHomeClass : (storageLocationHomeClass = classForName("com.ibm.btb.cms.entity.HistoricalStorageLocationHome"))) );
            if( _so == null )
               return findByPrimaryKey(_p0);
            try {
                HistoricalStorageLocation _result = ((HistoricalStorageLocationHome)_so.servant).findByPrimaryKey(_p0);
                return (HistoricalStorageLocation)Util.copyObject(_result, _orb());
            } catch( Throwable ex ) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof FinderException)
                    throw (FinderException)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * The operation name follows the Java-to-IDL getter mapping, so the server sees a _get_
     * attribute accessor rather than a plain method name.
     */
    public EJBMetaData getEJBMetaData()
        throws RemoteException
    {
        if( !Util.isLocal(this) ) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os =
                        _request( "_get_EJBMetaData", true );
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke( _os );
                    // EJBMetaData is read as a serializable value, so the caller holds its own
                    // copy.
                    return (EJBMetaData)_is.read_value( (ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData"))) );
                } catch( ApplicationException _ax ) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                    String _id = _is.read_string();
                    // No checked exception beyond RemoteException is declared, so every
                    // application exception ID becomes UnexpectedException without trying to read
                    // the exception body.
                    throw new UnexpectedException(_id);
                } catch( RemarshalException _rx ) {
                    return getEJBMetaData();
                } finally {
                    _releaseReply( _is );
                }
            } catch( SystemException ex ) {
                throw Util.mapSystemException( ex );
            }
        } else {
            // Preinvoke is checked against EJBHome because getEJBMetaData is declared there rather
            // than on the storage-location home.
            ServantObject _so = _servant_preinvoke( "_get_EJBMetaData", (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome"))) );
            if( _so == null )
               return getEJBMetaData();
            try {
                EJBMetaData _result = ((EJBHome)_so.servant).getEJBMetaData();
                return (EJBMetaData)Util.copyObject(_result, _orb());
            } catch( Throwable ex ) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Returns a serializable handle that can later re-obtain this home; its transport differs from
     * the other getters.
     */
    public HomeHandle getHomeHandle()
        throws RemoteException
    {
        if( !Util.isLocal(this) ) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os =
                        _request( "_get_homeHandle", true );
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke( _os );
                    // HomeHandle maps to an IDL abstract interface, so read_abstract_interface
                    // accepts either an object reference or a value on the wire.
                    return (HomeHandle)_is.read_abstract_interface( (homeHandleClass != null ? homeHandleClass : (homeHandleClass = classForName("javax.ejb.HomeHandle"))) );
                } catch( ApplicationException _ax ) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                    String _id = _is.read_string();
                    throw new UnexpectedException(_id);
                } catch( RemarshalException _rx ) {
                    return getHomeHandle();
                } finally {
                    _releaseReply( _is );
                }
            } catch( SystemException ex ) {
                throw Util.mapSystemException( ex );
            }
        } else {
            ServantObject _so = _servant_preinvoke( "_get_homeHandle", (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome"))) );
            if( _so == null )
               return getHomeHandle();
            try {
                HomeHandle _result = ((EJBHome)_so.servant).getHomeHandle();
                return (HomeHandle)Util.copyObject(_result, _orb());
            } catch( Throwable ex ) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * The operation name carries the parameter type because remove is overloaded, letting the
     * server tell this form from remove(Handle).
     */
    public void remove(Object _p0)
        throws RemoteException, RemoveException
    {
        if( !Util.isLocal(this) ) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os =
                        _request( "remove__java_lang_Object", true );
                    // A java.lang.Object parameter maps to a CORBA any, so Util.writeAny writes
                    // the key together with its runtime type code.
                    Util.writeAny(_os, _p0);
                    _invoke( _os );
                    // The method returns void, so nothing is read from the reply and _is stays
                    // null unless an ApplicationException supplies a stream.
                    return;
                } catch( ApplicationException _ax ) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                    String _id = _is.read_string();
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                            throw (RemoveException)_is.read_value( (removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException"))) );
                    else
                        throw new UnexpectedException(_id);
                } catch( RemarshalException _rx ) {
                    // After the retried call returns normally, control leaves the try, runs the
                    // finally block, and the method ends without a value.
                    remove(_p0);
                } finally {
                    _releaseReply( _is );
                }
            } catch( SystemException ex ) {
                throw Util.mapSystemException( ex );
            }
        } else {
            ServantObject _so = _servant_preinvoke( "remove__java_lang_Object", (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome"))) );
            // When the local shortcut fails, the recursive call does the whole job, and return
            // stops the method from also running the local branch below.
            if( _so == null ) {
                remove(_p0);
                return;
            }
            try {
               // The key is copied through the ORB before the servant sees it, matching the copy a
               // remote call would make.
               Object _co_p0 = (Object)Util.copyObject(_p0, _orb());
               ((EJBHome)_so.servant).remove(_co_p0);
            } catch( Throwable ex ) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof RemoveException)
                    throw (RemoveException)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * The Handle form of remove; it follows the same paths as remove(Object) but marshals the
     * argument differently.
     */
    public void remove(Handle _p0)
        throws RemoteException, RemoveException
    {
        if( !Util.isLocal(this) ) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os =
                        _request( "remove__javax_ejb_Handle", true );
                    // Handle is an abstract interface in the IDL mapping, so writeAbstractObject
                    // sends either a reference or a value, whichever the handle is.
                    Util.writeAbstractObject(_os, _p0);
                    _invoke( _os );
                    return;
                } catch( ApplicationException _ax ) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                    String _id = _is.read_string();
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                            throw (RemoveException)_is.read_value( (removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException"))) );
                    else
                        throw new UnexpectedException(_id);
                } catch( RemarshalException _rx ) {
                    // A retried removal that completes normally falls through to the finally block
                    // and returns.
                    remove(_p0);
                } finally {
                    _releaseReply( _is );
                }
            } catch( SystemException ex ) {
                throw Util.mapSystemException( ex );
            }
        } else {
            ServantObject _so = _servant_preinvoke( "remove__javax_ejb_Handle", (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome"))) );
            if( _so == null ) {
                remove(_p0);
                return;
            }
            try {
               // The handle is copied so the servant works on its own instance, as it would over
               // the wire.
               Handle _co_p0 = (Handle)Util.copyObject(_p0, _orb());
               ((EJBHome)_so.servant).remove(_co_p0);
            } catch( Throwable ex ) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof RemoveException)
                    throw (RemoveException)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    } 

    // Loads a class by name; a missing class is reported as NoClassDefFoundError.
    static Class classForName(String className)
    {
        try {
            return Class.forName(className);
        } catch( ClassNotFoundException ex ) {
            // Turning the checked exception into an Error lets the lazy Class lookups run inline
            // inside expressions; a missing class makes the current call fail with that error
            // instead of marshalling.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Class caches start null and are filled on first use by classForName; they are written
     * without locking, but each write stores the result of loading the same class name, so a race
     * only repeats the lookup.
     */
    static Class removeExceptionClass;
    static Class ejbHomeClass;
    static Class ejbMetaDataClass;
    static Class homeHandleClass;
    static Class storageLocationVOClass;
    static Class storageLocationClass;
    static Class createExceptionClass;
    static Class storageLocationHomeClass;
    static Class stringClass;
    static Class finderExceptionClass;
    static Class enumerationClass;

  
}
