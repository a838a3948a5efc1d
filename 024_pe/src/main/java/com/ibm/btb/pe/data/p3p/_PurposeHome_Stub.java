/*
 * Client-side RMI-IIOP proxy for the PurposeHome EJB home: each home method either marshals its
 * arguments into a CORBA request and reads the reply, or, when the target lives in the same ORB,
 * calls the servant directly. Every method follows the same two-branch shape chosen by
 * Util.isLocal, and both branches turn server-side failures into the checked exception the
 * interface declares or into a RemoteException. The remote branch retries on RemarshalException
 * and always releases the reply stream. The local branch brackets the servant call with
 * _servant_preinvoke and _servant_postinvoke and copies values across the boundary so caller and
 * servant never share mutable objects. Class objects needed for marshalling are loaded lazily into
 * shared static fields.
 */
package com.ibm.btb.pe.data.p3p;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;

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
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Extends javax.rmi.CORBA.Stub, so the ORB delegate behind ObjectImpl does the request, invoke and
 * release work these methods call.
 */
public class _PurposeHome_Stub extends Stub implements PurposeHome {
  /**
   * Repository ids this stub answers to, most derived first, so the ORB can match the reference
   * against both PurposeHome and the inherited EJBHome interface.
   */
  private static final String[] _type_ids = {
      "RMI:com.ibm.btb.pe.data.p3p.PurposeHome:0000000000000000",
      "RMI:javax.ejb.EJBHome:0000000000000000"
  };

  /**
   * Each of these static Class fields starts null and is filled on first use by the ternary at the
   * call site, so the loadClass lookup runs once per class and later calls reuse the cached value.
   */
  static Class removeExceptionClass = null;
  static Class ejbHomeClass = null;

  static Class ejbMetaDataClass = null;





  static Class homeHandleClass = null;









  static Class stringClass = null;

  static Class purposeClass = null;
  static Class createExceptionClass = null;
  static Class purposeHomeClass = null;
  static Class purposePKClass = null;
  static Class finderExceptionClass = null;
  static Class collectionClass = null;
  /**
   * The ORB calls this to learn which interfaces the reference supports; the result is the shared
   * static array.
   */
  public String[] _ids() {
    return _type_ids;
  }

  /**
   * Turns a missing class into NoClassDefFoundError, an unchecked Error, so the home methods need
   * not declare ClassNotFoundException; any class named at a call site that cannot be found fails
   * the call here.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }





  /**
   * Five-argument create: sends four Strings and a boolean and returns a remote reference to the
   * new Purpose, or throws CreateException if the server reports one.
   */
  public Purpose create(String arg0, String arg1, String arg2, boolean arg3, String arg4)
      throws CreateException, RemoteException {
    // True only when the servant is collocated in this ORB, in which case the request is served by
    // a direct call below instead of going over the wire.
    if (!Util.isLocal(this)) {
      try {
        InputStream _in = null;
        try {
          // The operation name carries the parameter types because create is overloaded and IDL
          // allows no overloading; the skeleton uses this exact string to pick the
          // four-String-plus-boolean variant, and passing true asks for a reply.
          OutputStream _out = (OutputStream) _request("create__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__boolean__CORBA_WStringValue", true);
          // Strings travel as value types, so each write_value needs the String class; arguments
          // must be written in declaration order because the server reads them back positionally.
          _out.write_value(arg0, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
          _out.write_value(arg1, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
          _out.write_value(arg2, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
          // The boolean sits between the third and fourth String on the wire, matching the
          // parameter order of this create overload.
          _out.write_boolean(arg3);
          _out.write_value(arg4, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
          // Sends the request and blocks for the reply; a user exception surfaces as
          // ApplicationException and a request to resend as RemarshalException.
          _in = (InputStream) _invoke(_out);
          // read_Object yields a remote reference of the Purpose type, not a copy of the entity,
          // so later calls on it go back to the server.
          Purpose _result = (Purpose) _in.read_Object((purposeClass != null ? purposeClass : (purposeClass = loadClass("com.ibm.btb.pe.data.p3p.Purpose"))));
          return _result;

        } catch (ApplicationException e) {
            // The exception's body is read from its own stream, which is kept in _in so the
            // finally block releases it as well.
            _in = (InputStream) e.getInputStream();
            // The reply to a user exception starts with its repository id, which must be read
            // before the exception value itself.
            String _id = _in.read_string();

            // CreateException is the only user exception this method declares, so it is the only
            // id that is decoded into a typed exception.
            if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                throw (CreateException)_in.read_value((createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException"))));
            } else {
                // Any other id means the server sent an exception the interface does not declare;
                // the id becomes the message of UnexpectedException, a RemoteException.
                throw new UnexpectedException(_id);
            }

        } catch (RemarshalException e){
          // The ORB asked for the request to be sent again, so the whole call is repeated with the
          // same arguments, including a new Util.isLocal check.
          return create(arg0, arg1, arg2, arg3, arg4);
        } finally {
            // Runs on every exit, including when _in is still null because the request failed
            // before a reply came back.
            _releaseReply(_in);
        }
      } catch (SystemException ex) {
        // CORBA system exceptions, such as a lost connection, are converted to the matching
        // RemoteException subtype so callers only see Java RMI exceptions.
        throw Util.mapSystemException(ex);
      }
    } else {
      // This is a local call
      ServantObject _so = _servant_preinvoke("create__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__boolean__CORBA_WStringValue", (purposeHomeClass != null ? purposeHomeClass : (purposeHomeClass = loadClass("com.ibm.btb.pe.data.p3p.PurposeHome"))));
      // A null ServantObject means the collocated servant cannot be used for this call, so the
      // method runs again, re-checks Util.isLocal and may take the remote branch.
      if (_so == null) {
        return create(arg0, arg1, arg2, arg3, arg4);
      }
      try {
        // The String and boolean arguments go to the servant without copying; Strings cannot be
        // changed by the servant and primitives are passed by value anyway.
        Purpose _result = ((PurposeHome)_so.servant).create(arg0, arg1, arg2, arg3, arg4);

        // The result is copied through the ORB so the caller gets the same kind of object it would
        // get from a remote call and does not share state with the servant.
        return (Purpose)Util.copyObject(_result, _orb());
      } catch (Throwable _ex) {
        // Exceptions are copied too, so the caller never holds an object the servant can still
        // change.
        Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
        // Only the declared CreateException is rethrown as is; the throws clause allows nothing
        // else that is checked.
        if (_exCopy instanceof CreateException) {
          throw (CreateException)_exCopy;
        }
        // Every other throwable goes through Util.wrapException, which maps it to its client-side
        // form.
        throw Util.wrapException(_exCopy);
      } finally {
        // Pairs with the successful _servant_preinvoke; it runs whether the servant call returned
        // or threw.
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Four-argument create: same flow as the five-argument overload, but with three Strings and one
   * boolean, and a different mangled operation name.
   */
  public Purpose create(String arg0, String arg1, boolean arg2, String arg3)
      throws CreateException, RemoteException {
    if (!Util.isLocal(this)) {
      try {
        InputStream _in = null;
        try {
          // Differs from the other create only in the signature part of the name; if the two names
          // were swapped, the server would read the wrong number of Strings.
          OutputStream _out = (OutputStream) _request("create__CORBA_WStringValue__CORBA_WStringValue__boolean__CORBA_WStringValue", true);
          _out.write_value(arg0, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
          _out.write_value(arg1, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
          // Here the boolean is the third parameter, written after two Strings.
          _out.write_boolean(arg2);
          _out.write_value(arg3, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
          _in = (InputStream) _invoke(_out);
          Purpose _result = (Purpose) _in.read_Object((purposeClass != null ? purposeClass : (purposeClass = loadClass("com.ibm.btb.pe.data.p3p.Purpose"))));
          return _result;

        } catch (ApplicationException e) {
            _in = (InputStream) e.getInputStream();
            String _id = _in.read_string();

            if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                throw (CreateException)_in.read_value((createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException"))));
            } else {
                throw new UnexpectedException(_id);
            }

        } catch (RemarshalException e){
          // Repeats this overload, not the five-argument one, so the same arguments are sent
          // again.
          return create(arg0, arg1, arg2, arg3);
        } finally {
            _releaseReply(_in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    } else {
      // This is a local call
      ServantObject _so = _servant_preinvoke("create__CORBA_WStringValue__CORBA_WStringValue__boolean__CORBA_WStringValue", (purposeHomeClass != null ? purposeHomeClass : (purposeHomeClass = loadClass("com.ibm.btb.pe.data.p3p.PurposeHome"))));
      if (_so == null) {
        // Same fallback as the other create: a null servant object sends the call through the
        // isLocal check again.
        return create(arg0, arg1, arg2, arg3);
      }
      try {
        Purpose _result = ((PurposeHome)_so.servant).create(arg0, arg1, arg2, arg3);

        return (Purpose)Util.copyObject(_result, _orb());
      } catch (Throwable _ex) {
        Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
        if (_exCopy instanceof CreateException) {
          throw (CreateException)_exCopy;
        }
        throw Util.wrapException(_exCopy);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Looks up one Purpose by two String keys; a miss or other lookup failure on the server arrives
   * as FinderException.
   */
  public Purpose findByNamePolicy(String arg0, String arg1)
      throws FinderException, RemoteException {
    if (!Util.isLocal(this)) {
      try {
        InputStream _in = null;
        try {
          // findByNamePolicy is not overloaded, so its operation name is the plain method name
          // without type suffixes.
          OutputStream _out = (OutputStream) _request("findByNamePolicy", true);
          _out.write_value(arg0, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
          _out.write_value(arg1, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
          _in = (InputStream) _invoke(_out);
          Purpose _result = (Purpose) _in.read_Object((purposeClass != null ? purposeClass : (purposeClass = loadClass("com.ibm.btb.pe.data.p3p.Purpose"))));
          return _result;

        } catch (ApplicationException e) {
            _in = (InputStream) e.getInputStream();
            String _id = _in.read_string();

            // FinderException uses the shortened "Ex" form in its repository id, like
            // CreateException above; only that id is turned back into a typed exception.
            if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                throw (FinderException)_in.read_value((finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
            } else {
                throw new UnexpectedException(_id);
            }

        } catch (RemarshalException e){
          // A resend request repeats the lookup with the same two keys.
          return findByNamePolicy(arg0, arg1);
        } finally {
            _releaseReply(_in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    } else {
      // This is a local call
      ServantObject _so = _servant_preinvoke("findByNamePolicy", (purposeHomeClass != null ? purposeHomeClass : (purposeHomeClass = loadClass("com.ibm.btb.pe.data.p3p.PurposeHome"))));
      if (_so == null) {
        // No usable servant object, so the call is made again and may go remote.
        return findByNamePolicy(arg0, arg1);
      }
      try {
        Purpose _result = ((PurposeHome)_so.servant).findByNamePolicy(arg0, arg1);

        // The returned reference is copied through the ORB like any other local result.
        return (Purpose)Util.copyObject(_result, _orb());
      } catch (Throwable _ex) {
        Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
        if (_exCopy instanceof FinderException) {
          throw (FinderException)_exCopy;
        }
        throw Util.wrapException(_exCopy);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Returns the matching Purpose entries as a Collection; finders that may match many rows return
   * a Collection, not a single reference.
   */
  public Collection findByPolicy(String arg0, boolean arg1, String arg2)
      throws FinderException, RemoteException {
    if (!Util.isLocal(this)) {
      try {
        InputStream _in = null;
        try {
          // Not overloaded, so the plain name identifies the operation; the arguments below must
          // follow the order String, boolean, String.
          OutputStream _out = (OutputStream) _request("findByPolicy", true);
          _out.write_value(arg0, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
          _out.write_boolean(arg1);
          _out.write_value(arg2, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
          _in = (InputStream) _invoke(_out);
          // The Collection comes back as a value type; the concrete collection class is whatever
          // the server marshalled, so callers should rely only on the Collection interface.
          Collection _result = (Collection) _in.read_value((collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection"))));
          return _result;

        } catch (ApplicationException e) {
            _in = (InputStream) e.getInputStream();
            String _id = _in.read_string();

            if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                throw (FinderException)_in.read_value((finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
            } else {
                throw new UnexpectedException(_id);
            }

        } catch (RemarshalException e){
          // A resend request runs the whole finder again.
          return findByPolicy(arg0, arg1, arg2);
        } finally {
            _releaseReply(_in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    } else {
      // This is a local call
      ServantObject _so = _servant_preinvoke("findByPolicy", (purposeHomeClass != null ? purposeHomeClass : (purposeHomeClass = loadClass("com.ibm.btb.pe.data.p3p.PurposeHome"))));
      if (_so == null) {
        return findByPolicy(arg0, arg1, arg2);
      }
      try {
        Collection _result = ((PurposeHome)_so.servant).findByPolicy(arg0, arg1, arg2);

        // The whole collection is copied, so changes the caller makes to it do not reach the
        // servant's copy.
        return (Collection)Util.copyObject(_result, _orb());
      } catch (Throwable _ex) {
        Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
        if (_exCopy instanceof FinderException) {
          throw (FinderException)_exCopy;
        }
        throw Util.wrapException(_exCopy);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Finder with three String arguments and a Collection result; it follows the same remote and
   * local flow as findByPolicy.
   */
  public Collection findByPolicyNotInUS(String arg0, String arg1, String arg2)
      throws FinderException, RemoteException {
    if (!Util.isLocal(this)) {
      try {
        InputStream _in = null;
        try {
          // All three arguments are Strings, so three write_value calls in parameter order follow.
          OutputStream _out = (OutputStream) _request("findByPolicyNotInUS", true);
          _out.write_value(arg0, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
          _out.write_value(arg1, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
          _out.write_value(arg2, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
          _in = (InputStream) _invoke(_out);
          // Read as a value type, like every Collection result in this stub.
          Collection _result = (Collection) _in.read_value((collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection"))));
          return _result;

        } catch (ApplicationException e) {
            _in = (InputStream) e.getInputStream();
            String _id = _in.read_string();

            if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                throw (FinderException)_in.read_value((finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
            } else {
                throw new UnexpectedException(_id);
            }

        } catch (RemarshalException e){
          // A resend request repeats the call with the same three Strings.
          return findByPolicyNotInUS(arg0, arg1, arg2);
        } finally {
            _releaseReply(_in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    } else {
      // This is a local call
      ServantObject _so = _servant_preinvoke("findByPolicyNotInUS", (purposeHomeClass != null ? purposeHomeClass : (purposeHomeClass = loadClass("com.ibm.btb.pe.data.p3p.PurposeHome"))));
      if (_so == null) {
        // A null servant object makes the call repeat through the isLocal check.
        return findByPolicyNotInUS(arg0, arg1, arg2);
      }
      try {
        Collection _result = ((PurposeHome)_so.servant).findByPolicyNotInUS(arg0, arg1, arg2);

        return (Collection)Util.copyObject(_result, _orb());
      } catch (Throwable _ex) {
        Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
        if (_exCopy instanceof FinderException) {
          throw (FinderException)_exCopy;
        }
        throw Util.wrapException(_exCopy);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Two-argument finder that takes a String and a boolean and returns a Collection.
   */
  public Collection findByPolicyP3PBase(String arg0, boolean arg1)
      throws FinderException, RemoteException {
    if (!Util.isLocal(this)) {
      try {
        InputStream _in = null;
        try {
          // The marshalling order String then boolean must match the server's read order.
          OutputStream _out = (OutputStream) _request("findByPolicyP3PBase", true);
          _out.write_value(arg0, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
          _out.write_boolean(arg1);
          _in = (InputStream) _invoke(_out);
          // The result collection is read by value; an empty result still comes back as a
          // Collection value.
          Collection _result = (Collection) _in.read_value((collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection"))));
          return _result;

        } catch (ApplicationException e) {
            _in = (InputStream) e.getInputStream();
            String _id = _in.read_string();

            if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                throw (FinderException)_in.read_value((finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
            } else {
                throw new UnexpectedException(_id);
            }

        } catch (RemarshalException e){
          // A resend request repeats the call with the same String and boolean.
          return findByPolicyP3PBase(arg0, arg1);
        } finally {
            _releaseReply(_in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    } else {
      // This is a local call
      ServantObject _so = _servant_preinvoke("findByPolicyP3PBase", (purposeHomeClass != null ? purposeHomeClass : (purposeHomeClass = loadClass("com.ibm.btb.pe.data.p3p.PurposeHome"))));
      if (_so == null) {
        return findByPolicyP3PBase(arg0, arg1);
      }
      try {
        Collection _result = ((PurposeHome)_so.servant).findByPolicyP3PBase(arg0, arg1);

        // The copy keeps the caller's collection separate from the servant's.
        return (Collection)Util.copyObject(_result, _orb());
      } catch (Throwable _ex) {
        Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
        if (_exCopy instanceof FinderException) {
          throw (FinderException)_exCopy;
        }
        throw Util.wrapException(_exCopy);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Three-argument finder taking a String, a boolean and a String; it has the same parameter shape
   * as findByPolicy but a different operation name.
   */
  public Collection findByPolicyP3PBaseOnlyUsedInUs(String arg0, boolean arg1, String arg2)
      throws FinderException, RemoteException {
    if (!Util.isLocal(this)) {
      try {
        InputStream _in = null;
        try {
          // The operation name alone tells this finder apart from findByPolicy, since both send
          // the same argument types.
          OutputStream _out = (OutputStream) _request("findByPolicyP3PBaseOnlyUsedInUs", true);
          _out.write_value(arg0, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
          _out.write_boolean(arg1);
          _out.write_value(arg2, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
          _in = (InputStream) _invoke(_out);
          Collection _result = (Collection) _in.read_value((collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection"))));
          return _result;

        } catch (ApplicationException e) {
            _in = (InputStream) e.getInputStream();
            String _id = _in.read_string();

            if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                throw (FinderException)_in.read_value((finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
            } else {
                throw new UnexpectedException(_id);
            }

        } catch (RemarshalException e){
          // A resend request repeats the call unchanged.
          return findByPolicyP3PBaseOnlyUsedInUs(arg0, arg1, arg2);
        } finally {
            _releaseReply(_in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    } else {
      // This is a local call
      ServantObject _so = _servant_preinvoke("findByPolicyP3PBaseOnlyUsedInUs", (purposeHomeClass != null ? purposeHomeClass : (purposeHomeClass = loadClass("com.ibm.btb.pe.data.p3p.PurposeHome"))));
      if (_so == null) {
        return findByPolicyP3PBaseOnlyUsedInUs(arg0, arg1, arg2);
      }
      try {
        Collection _result = ((PurposeHome)_so.servant).findByPolicyP3PBaseOnlyUsedInUs(arg0, arg1, arg2);

        // The collection is copied back to the caller like the other finder results.
        return (Collection)Util.copyObject(_result, _orb());
      } catch (Throwable _ex) {
        Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
        if (_exCopy instanceof FinderException) {
          throw (FinderException)_exCopy;
        }
        throw Util.wrapException(_exCopy);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Finder keyed on a single int; with no value-type arguments, the request stream is used through
   * the base OutputStream type.
   */
  public Collection findByPolicyState(int arg0)
      throws FinderException, RemoteException {
    if (!Util.isLocal(this)) {
      try {
        InputStream _in = null;
        try {
          // write_value is not needed here, so the base portable OutputStream type is enough and
          // no cast to the CORBA_2_3 stream is made.
          org.omg.CORBA.portable.OutputStream _out = _request("findByPolicyState", true);
          // A Java int maps to the 32-bit IDL long, so write_long carries the full int range, for
          // example -1 or 2147483647, unchanged.
          _out.write_long(arg0);
          _in = (InputStream) _invoke(_out);
          Collection _result = (Collection) _in.read_value((collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection"))));
          return _result;

        } catch (ApplicationException e) {
            _in = (InputStream) e.getInputStream();
            String _id = _in.read_string();

            if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                throw (FinderException)_in.read_value((finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
            } else {
                throw new UnexpectedException(_id);
            }

        } catch (RemarshalException e){
          // A resend request repeats the call with the same int.
          return findByPolicyState(arg0);
        } finally {
            _releaseReply(_in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    } else {
      // This is a local call
      ServantObject _so = _servant_preinvoke("findByPolicyState", (purposeHomeClass != null ? purposeHomeClass : (purposeHomeClass = loadClass("com.ibm.btb.pe.data.p3p.PurposeHome"))));
      if (_so == null) {
        // A null servant object makes the call repeat through the isLocal check.
        return findByPolicyState(arg0);
      }
      try {
        Collection _result = ((PurposeHome)_so.servant).findByPolicyState(arg0);

        // The int argument needs no copy, but the returned collection is copied.
        return (Collection)Util.copyObject(_result, _orb());
      } catch (Throwable _ex) {
        Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
        if (_exCopy instanceof FinderException) {
          throw (FinderException)_exCopy;
        }
        throw Util.wrapException(_exCopy);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Same int-keyed flow as findByPolicyState under its own operation name.
   */
  public Collection findByPolicyStateInUS(int arg0)
      throws FinderException, RemoteException {
    if (!Util.isLocal(this)) {
      try {
        InputStream _in = null;
        try {
          org.omg.CORBA.portable.OutputStream _out = _request("findByPolicyStateInUS", true);
          // The int travels as a 32-bit IDL long, as in findByPolicyState.
          _out.write_long(arg0);
          _in = (InputStream) _invoke(_out);
          Collection _result = (Collection) _in.read_value((collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection"))));
          return _result;

        } catch (ApplicationException e) {
            _in = (InputStream) e.getInputStream();
            String _id = _in.read_string();

            if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                throw (FinderException)_in.read_value((finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
            } else {
                throw new UnexpectedException(_id);
            }

        } catch (RemarshalException e){
          // A resend request repeats the call with the same int.
          return findByPolicyStateInUS(arg0);
        } finally {
            _releaseReply(_in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    } else {
      // This is a local call
      ServantObject _so = _servant_preinvoke("findByPolicyStateInUS", (purposeHomeClass != null ? purposeHomeClass : (purposeHomeClass = loadClass("com.ibm.btb.pe.data.p3p.PurposeHome"))));
      if (_so == null) {
        return findByPolicyStateInUS(arg0);
      }
      try {
        Collection _result = ((PurposeHome)_so.servant).findByPolicyStateInUS(arg0);

        // The result collection is copied for the caller.
        return (Collection)Util.copyObject(_result, _orb());
      } catch (Throwable _ex) {
        Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
        if (_exCopy instanceof FinderException) {
          throw (FinderException)_exCopy;
        }
        throw Util.wrapException(_exCopy);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Looks up one Purpose by its PurposePK key object and returns a remote reference to it.
   */
  public Purpose findByPrimaryKey(PurposePK arg0)
      throws FinderException, RemoteException {
    if (!Util.isLocal(this)) {
      try {
        InputStream _in = null;
        try {
          OutputStream _out = (OutputStream) _request("findByPrimaryKey", true);
          // The key is marshalled as a value type of PurposePK, so the server receives a copy of
          // its fields, not a reference to the caller's object.
          _out.write_value(arg0, (purposePKClass != null ? purposePKClass : (purposePKClass = loadClass("com.ibm.btb.pe.data.p3p.PurposePK"))));
          _in = (InputStream) _invoke(_out);
          // The server's answer is an object reference, narrowed to the Purpose type.
          Purpose _result = (Purpose) _in.read_Object((purposeClass != null ? purposeClass : (purposeClass = loadClass("com.ibm.btb.pe.data.p3p.Purpose"))));
          return _result;

        } catch (ApplicationException e) {
            _in = (InputStream) e.getInputStream();
            String _id = _in.read_string();

            if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                throw (FinderException)_in.read_value((finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
            } else {
                throw new UnexpectedException(_id);
            }

        } catch (RemarshalException e){
          // A resend request repeats the lookup with the same key.
          return findByPrimaryKey(arg0);
        } finally {
            _releaseReply(_in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    } else {
      // This is a local call
      ServantObject _so = _servant_preinvoke("findByPrimaryKey", (purposeHomeClass != null ? purposeHomeClass : (purposeHomeClass = loadClass("com.ibm.btb.pe.data.p3p.PurposeHome"))));
      if (_so == null) {
        // A null servant object makes the call repeat through the isLocal check.
        return findByPrimaryKey(arg0);
      }
      try {
        // Unlike the String arguments elsewhere, the key is a mutable object, so it is copied
        // first; the servant then cannot change the caller's key, matching by-value remote
        // semantics.
        arg0 = (PurposePK)Util.copyObject(arg0, _orb());
        Purpose _result = ((PurposeHome)_so.servant).findByPrimaryKey(arg0);

        // The found reference is copied back to the caller.
        return (Purpose)Util.copyObject(_result, _orb());
      } catch (Throwable _ex) {
        Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
        if (_exCopy instanceof FinderException) {
          throw (FinderException)_exCopy;
        }
        throw Util.wrapException(_exCopy);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Returns the bean's EJBMetaData; this method and the ones after it come from EJBHome, not from
   * PurposeHome.
   */
  public EJBMetaData getEJBMetaData()
      throws RemoteException {
    if (!Util.isLocal(this)) {
      try {
        InputStream _in = null;
        try {
          // EJBMetaData is a read-only attribute in the IDL mapping, so its operation name uses
          // the _get_ prefix, and no arguments are written.
          org.omg.CORBA.portable.OutputStream _out = _request("_get_EJBMetaData", true);
          _in = (InputStream) _invoke(_out);
          // The metadata comes back as a value type, so the caller gets a local copy.
          EJBMetaData _result = (EJBMetaData) _in.read_value((ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData"))));
          return _result;

        } catch (ApplicationException e) {
            _in = (InputStream) e.getInputStream();
            String _id = _in.read_string();
            // getEJBMetaData declares no user exceptions, so any ApplicationException is
            // unexpected and becomes UnexpectedException with the received id.
            throw new UnexpectedException(_id);

        } catch (RemarshalException e){
          // A resend request repeats the call.
          return getEJBMetaData();
        } finally {
            _releaseReply(_in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    } else {
      // This is a local call
      ServantObject _so = _servant_preinvoke("_get_EJBMetaData", (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
      // The servant was looked up with the EJBHome class because this operation belongs to that
      // interface; null again sends the call back through the isLocal check.
      if (_so == null) {
        return getEJBMetaData();
      }
      try {
        EJBMetaData _result = ((EJBHome)_so.servant).getEJBMetaData();

        return (EJBMetaData)Util.copyObject(_result, _orb());
      } catch (Throwable _ex) {
        Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
        // With no declared checked exception, every throwable from the servant goes through
        // wrapException.
        throw Util.wrapException(_exCopy);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Returns a HomeHandle that can later be used to get this home again; it follows the same flow
   * as getEJBMetaData.
   */
  public HomeHandle getHomeHandle()
      throws RemoteException {
    if (!Util.isLocal(this)) {
      try {
        InputStream _in = null;
        try {
          // Also a read-only attribute, hence the _get_ prefix and an empty argument list.
          org.omg.CORBA.portable.OutputStream _out = _request("_get_homeHandle", true);
          _in = (InputStream) _invoke(_out);
          // HomeHandle maps to an IDL abstract interface, so the reply may hold either an object
          // reference or a value, and read_abstract_interface accepts both.
          HomeHandle _result = (HomeHandle) _in.read_abstract_interface((homeHandleClass != null ? homeHandleClass : (homeHandleClass = loadClass("javax.ejb.HomeHandle"))));
          return _result;

        } catch (ApplicationException e) {
            _in = (InputStream) e.getInputStream();
            String _id = _in.read_string();
            throw new UnexpectedException(_id);

        } catch (RemarshalException e){
          // A resend request repeats the call.
          return getHomeHandle();
        } finally {
            _releaseReply(_in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    } else {
      // This is a local call
      ServantObject _so = _servant_preinvoke("_get_homeHandle", (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
      if (_so == null) {
        return getHomeHandle();
      }
      try {
        HomeHandle _result = ((EJBHome)_so.servant).getHomeHandle();

        // The handle is copied so the caller does not share it with the servant.
        return (HomeHandle)Util.copyObject(_result, _orb());
      } catch (Throwable _ex) {
        Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
        throw Util.wrapException(_exCopy);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Removes an entity identified by a primary key passed as a plain Object; there is no result,
   * only success or RemoveException.
   */
  public void remove(Object arg0)
      throws RemoteException, RemoveException {
    if (!Util.isLocal(this)) {
      try {
        InputStream _in = null;
        try {
          // remove is overloaded in EJBHome, so the operation name carries the Java parameter
          // type, java.lang.Object here and javax.ejb.Handle in the other overload.
          org.omg.CORBA.portable.OutputStream _out = _request("remove__java_lang_Object", true);
          // The key's static type is only Object, so it is written as a CORBA any, which carries
          // its own type information for the server to decode.
          Util.writeAny(_out, arg0);
          // The reply stream is not read because nothing is returned; normal completion is
          // success.
          _invoke(_out);
          return;

        } catch (ApplicationException e) {
            _in = (InputStream) e.getInputStream();
            String _id = _in.read_string();

            // RemoveException is the only user exception this method decodes into its typed form.
            if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                throw (RemoveException)_in.read_value((removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
            } else {
                throw new UnexpectedException(_id);
            }

        } catch (RemarshalException e){
          // A resend request repeats the call; once it finishes, control leaves through the
          // finally block.
          remove(arg0);
        } finally {
            _releaseReply(_in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    } else {
      // This is a local call
      ServantObject _so = _servant_preinvoke("remove__java_lang_Object", (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
      if (_so == null) {
        // No usable servant object: the remove is retried through the isLocal check, and the
        // explicit return stops the code below from using the null.
        remove(arg0);
        return;
      }
      try {
        // The key is copied before the servant sees it, so the servant works on its own instance.
        arg0 = Util.copyObject(arg0, _orb());
        ((EJBHome)_so.servant).remove(arg0);

        return;
      } catch (Throwable _ex) {
        Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
        if (_exCopy instanceof RemoveException) {
          // The declared RemoveException is rethrown as is; anything else is wrapped below.
          throw (RemoveException)_exCopy;
        }
        throw Util.wrapException(_exCopy);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Removes the entity an EJB Handle points to; same flow as the Object overload but with a
   * different argument encoding.
   */
  public void remove(Handle arg0)
      throws RemoteException, RemoveException {
    if (!Util.isLocal(this)) {
      try {
        InputStream _in = null;
        try {
          // The Handle overload of remove, told apart from the Object overload only by this name.
          org.omg.CORBA.portable.OutputStream _out = _request("remove__javax_ejb_Handle", true);
          // Handle is an abstract interface type, so writeAbstractObject sends it either as a
          // reference or as a value, whichever the object is.
          Util.writeAbstractObject(_out, arg0);
          _invoke(_out);
          return;

        } catch (ApplicationException e) {
            _in = (InputStream) e.getInputStream();
            String _id = _in.read_string();

            if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                throw (RemoveException)_in.read_value((removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
            } else {
                throw new UnexpectedException(_id);
            }

        } catch (RemarshalException e){
          // A resend request repeats the call with the same handle.
          remove(arg0);
        } finally {
            _releaseReply(_in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    } else {
      // This is a local call
      ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle", (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
      if (_so == null) {
        // Same null-servant fallback as the other remove, with the return keeping the local branch
        // from going on.
        remove(arg0);
        return;
      }
      try {
        // The handle is copied before the servant sees it, as with the key in the other overload.
        arg0 = (Handle)Util.copyObject(arg0, _orb());
        ((EJBHome)_so.servant).remove(arg0);

        return;
      } catch (Throwable _ex) {
        Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
        if (_exCopy instanceof RemoveException) {
          throw (RemoveException)_exCopy;
        }
        // Throwables other than RemoveException are wrapped for the caller.
        throw Util.wrapException(_exCopy);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }


}
