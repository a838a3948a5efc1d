/*
 * Client-side RMI-IIOP proxy for the UsagePIITypeHome EJB home: each interface method either
 * marshals its arguments into a CORBA request or, when the target lives in this JVM, calls the
 * servant directly. Remote calls follow one pattern: build a request under a fixed operation name,
 * write arguments in declaration order, invoke, then unmarshal the result. A declared application
 * exception is rebuilt from its repository id, and an ORB system exception becomes a
 * RemoteException. Local calls bracket the servant call with preinvoke/postinvoke and pass
 * arguments, results and exceptions through Util copy calls. Static Class fields are filled lazily
 * and shared by every method.
 */
package com.ibm.btb.pe.data.p3p;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;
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
 * Stub supplies the ORB delegate behind _request, _invoke, _releaseReply, _servant_preinvoke and
 * _servant_postinvoke; the class adds only the per-method marshalling that must match what the
 * server skeleton reads and writes.
 */
public class _UsagePIITypeHome_Stub extends Stub implements UsagePIITypeHome
{
    /**
     * Repository ids this reference reports through _ids: the specific home interface first, then
     * the EJBHome base, so a narrow or type check against either interface can succeed.
     */
    private static final String _type_ids[] = { "RMI:com.ibm.btb.pe.data.p3p.UsagePIITypeHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000" };
    /**
     * Each class$ field caches the Class for one marshalled type; every use tests it for null and,
     * if so, stores the result of loadClass, so each type is looked up only on first need.
     */
    static Class class$java$lang$String;
    static Class class$javax$ejb$EJBHome;
    static Class class$javax$ejb$EJBMetaData;
    static Class class$javax$ejb$HomeHandle;
    static Class class$javax$ejb$RemoveException;
    static Class class$com$ibm$btb$pe$data$p3p$UsagePIIType;
    static Class class$javax$ejb$CreateException;
    static Class class$com$ibm$btb$pe$data$p3p$UsagePIITypeHome;
    static Class class$java$util$ArrayList;
    static Class class$com$ibm$btb$pe$data$p3p$UsagePIITypePK;
    static Class class$javax$ejb$FinderException;
    static Class class$java$util$Collection;

    /**
     * Returns the shared static array itself, so a caller that writes into it changes the ids seen
     * by every instance.
     */
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError, which lets
     * the lazy Class lookups sit inside expressions without try blocks; the error keeps only the
     * original message.
     */
    static Class loadClass(final String clazz) {
        try {
            return Class.forName(clazz);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Three-string create: returns a remote reference to the new bean, or throws CreateException
     * as the server raised it, or RemoteException for transport and unexpected failures.
     */
    public UsagePIIType create(final String email, final String piiFlowUsageStatement, final String piiTypeID) throws CreateException, RemoteException {
        // Util.isLocal asks the ORB whether the target object is in this process; false takes the
        // marshalling branch, true takes the direct servant branch below.
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    // The operation name encodes the parameter types so that the server can tell
                    // this overload from the five-argument create; the true flag asks for a reply.
                    final OutputStream out = (OutputStream)this._request("create__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", true);
                    // Arguments are written as String values in the order email, statement, type
                    // id, and the skeleton reads them back in that order; swapping two writes
                    // would silently swap the fields on the server.
                    out.write_value(email, (_UsagePIITypeHome_Stub.class$java$lang$String != null) ? _UsagePIITypeHome_Stub.class$java$lang$String : (_UsagePIITypeHome_Stub.class$java$lang$String = loadClass("java.lang.String")));
                    out.write_value(piiFlowUsageStatement, (_UsagePIITypeHome_Stub.class$java$lang$String != null) ? _UsagePIITypeHome_Stub.class$java$lang$String : (_UsagePIITypeHome_Stub.class$java$lang$String = loadClass("java.lang.String")));
                    out.write_value(piiTypeID, (_UsagePIITypeHome_Stub.class$java$lang$String != null) ? _UsagePIITypeHome_Stub.class$java$lang$String : (_UsagePIITypeHome_Stub.class$java$lang$String = loadClass("java.lang.String")));
                    in = (InputStream)this._invoke(out);
                    // The new bean comes back as an object reference, not a value, so read_Object
                    // is used with UsagePIIType as the stub class to build; the return value is
                    // read before the finally block releases the reply.
                    return (UsagePIIType)in.read_Object((_UsagePIITypeHome_Stub.class$com$ibm$btb$pe$data$p3p$UsagePIIType != null) ? _UsagePIITypeHome_Stub.class$com$ibm$btb$pe$data$p3p$UsagePIIType : (_UsagePIITypeHome_Stub.class$com$ibm$btb$pe$data$p3p$UsagePIIType = loadClass("com.ibm.btb.pe.data.p3p.UsagePIIType")));
                }
                catch (ApplicationException ex) {
                    in = (InputStream)ex.getInputStream();
                    // A user-exception reply starts with the exception's repository id, which has
                    // to be read first to decide how to decode the rest of the stream.
                    final String _id = in.read_string();
                    // Only the CreateException id is decoded as a value and rethrown with its
                    // original contents; any other id, for example one from an unknown exception
                    // class, ends up as an UnexpectedException whose message is that id.
                    if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                        throw (CreateException)in.read_value((_UsagePIITypeHome_Stub.class$javax$ejb$CreateException != null) ? _UsagePIITypeHome_Stub.class$javax$ejb$CreateException : (_UsagePIITypeHome_Stub.class$javax$ejb$CreateException = loadClass("javax.ejb.CreateException")));
                    }
                    throw new UnexpectedException(_id);
                }
                catch (RemarshalException rex) {
					// RemarshalException is the ORB's request to send the call again, so the whole
					// method is re-entered with the same arguments and builds a fresh request from
					// scratch.
					return this.create(email, piiFlowUsageStatement, piiTypeID);
                }
                finally {
                    // Hands back to the ORB whichever reply stream was set, from _invoke or from
                    // the ApplicationException, after its contents have been read or rethrown.
                    this._releaseReply(in);
                }
            }
            catch (SystemException sysEx) {
                // CORBA system exceptions such as communication failures are mapped to
                // RemoteException subclasses, which fits the RemoteException in the throws clause.
                throw Util.mapSystemException(sysEx);
            }
        } else {
			// Asks the ORB for the local servant, passing the home interface as the type it must
			// implement; the later cast of so.servant relies on that type.
			final ServantObject so = this._servant_preinvoke("create__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", (_UsagePIITypeHome_Stub.class$com$ibm$btb$pe$data$p3p$UsagePIITypeHome != null) ? _UsagePIITypeHome_Stub.class$com$ibm$btb$pe$data$p3p$UsagePIITypeHome : (_UsagePIITypeHome_Stub.class$com$ibm$btb$pe$data$p3p$UsagePIITypeHome = loadClass("com.ibm.btb.pe.data.p3p.UsagePIITypeHome")));
            // A null ServantObject means the servant cannot be used directly for this call, so the
            // method starts over from the isLocal check and may then take the remote branch.
            if (so == null) {
                return this.create(email, piiFlowUsageStatement, piiTypeID);
            }
            try {
                // The three Strings go straight to the servant here, while the five-argument
                // create below routes its Strings through copyObjects.
                final UsagePIIType $result = ((UsagePIITypeHome)so.servant).create(email, piiFlowUsageStatement, piiTypeID);
                // The result is passed through Util.copyObject against this stub's ORB before it
                // is returned, so the caller receives what the copy call produces rather than the
                // servant's own return object.
                return (UsagePIIType)Util.copyObject($result, this._orb());
            }
            catch (Throwable ex2) {
                // Any Throwable from the servant, checked or not, is first passed through
                // copyObject, and the type tests that follow act on the copy.
                final Throwable exCopy = (Throwable)Util.copyObject(ex2, this._orb());
                // The declared CreateException is rethrown as is, so callers catch it the same way
                // they would after a remote call.
                if (exCopy instanceof CreateException) {
                    throw (CreateException)exCopy;
                }
                // Everything else, including runtime exceptions and errors, is turned by
                // Util.wrapException into a RemoteException, keeping the method's throws clause
                // intact.
                throw Util.wrapException(exCopy);
            }
            finally {
                // postinvoke must run after every successful preinvoke, on return or throw alike,
                // which is why it sits in finally; it is not reached when so was null because that
                // path returns earlier.
                this._servant_postinvoke(so);
            }
        }
    }

    /**
     * Five-argument create that also carries a default opt-in flag and a list of consented
     * categories; the flow is the same as the three-string create, with two more arguments on the
     * wire.
     */
    public UsagePIIType create(final String email, final String piiFlowUsageStatement, final String piiTypeID, final boolean bDefaultOptIn, final ArrayList consentedCategories) throws CreateException, RemoteException {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    // Its own mangled operation name, ending in boolean and ArrayList, is what
                    // lets the server dispatch this overload apart from the three-string one.
                    final OutputStream out = (OutputStream)this._request("create__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__boolean__java_util_ArrayList", true);
                    out.write_value(email, (_UsagePIITypeHome_Stub.class$java$lang$String != null) ? _UsagePIITypeHome_Stub.class$java$lang$String : (_UsagePIITypeHome_Stub.class$java$lang$String = loadClass("java.lang.String")));
                    out.write_value(piiFlowUsageStatement, (_UsagePIITypeHome_Stub.class$java$lang$String != null) ? _UsagePIITypeHome_Stub.class$java$lang$String : (_UsagePIITypeHome_Stub.class$java$lang$String = loadClass("java.lang.String")));
                    out.write_value(piiTypeID, (_UsagePIITypeHome_Stub.class$java$lang$String != null) ? _UsagePIITypeHome_Stub.class$java$lang$String : (_UsagePIITypeHome_Stub.class$java$lang$String = loadClass("java.lang.String")));
                    // The flag is a primitive, so it is written directly with no type descriptor
                    // and is not copied in the local branch.
                    out.write_boolean(bDefaultOptIn);
                    // The list goes by value with ArrayList as its declared type, so its elements
                    // travel with it and must themselves be marshallable.
                    out.write_value(consentedCategories, (_UsagePIITypeHome_Stub.class$java$util$ArrayList != null) ? _UsagePIITypeHome_Stub.class$java$util$ArrayList : (_UsagePIITypeHome_Stub.class$java$util$ArrayList = loadClass("java.util.ArrayList")));
                    in = (InputStream)this._invoke(out);
                    return (UsagePIIType)in.read_Object((_UsagePIITypeHome_Stub.class$com$ibm$btb$pe$data$p3p$UsagePIIType != null) ? _UsagePIITypeHome_Stub.class$com$ibm$btb$pe$data$p3p$UsagePIIType : (_UsagePIITypeHome_Stub.class$com$ibm$btb$pe$data$p3p$UsagePIIType = loadClass("com.ibm.btb.pe.data.p3p.UsagePIIType")));
                }
                catch (ApplicationException ex) {
                    in = (InputStream)ex.getInputStream();
                    final String _id = in.read_string();
                    if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                        throw (CreateException)in.read_value((_UsagePIITypeHome_Stub.class$javax$ejb$CreateException != null) ? _UsagePIITypeHome_Stub.class$javax$ejb$CreateException : (_UsagePIITypeHome_Stub.class$javax$ejb$CreateException = loadClass("javax.ejb.CreateException")));
                    }
                    throw new UnexpectedException(_id);
                }
                catch (RemarshalException rex) {
					return this.create(email, piiFlowUsageStatement, piiTypeID, bDefaultOptIn, consentedCategories);
                }
                finally {
                    this._releaseReply(in);
                }
            }
            catch (SystemException sysEx) {
                throw Util.mapSystemException(sysEx);
            }
        } else {
            final ServantObject so = this._servant_preinvoke("create__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__boolean__java_util_ArrayList", (_UsagePIITypeHome_Stub.class$com$ibm$btb$pe$data$p3p$UsagePIITypeHome != null) ? _UsagePIITypeHome_Stub.class$com$ibm$btb$pe$data$p3p$UsagePIITypeHome : (_UsagePIITypeHome_Stub.class$com$ibm$btb$pe$data$p3p$UsagePIITypeHome = loadClass("com.ibm.btb.pe.data.p3p.UsagePIITypeHome")));
            if (so == null) {
                return this.create(email, piiFlowUsageStatement, piiTypeID, bDefaultOptIn, consentedCategories);
            }
            try {
                // Copies the four object arguments in one call so that objects shared between them
                // are handled together; the positions in the array fix the order of the casts that
                // follow.
                final Object[] copies = Util.copyObjects(new Object[] { email, piiFlowUsageStatement, piiTypeID, consentedCategories }, this._orb());
                final String email_copy = (String)copies[0];
                final String piiFlowUsageStatement_copy = (String)copies[1];
                final String piiTypeID_copy = (String)copies[2];
                // Index 3 holds the categories list, matching its fourth place in the array; the
                // boolean is left out of the array and passed to the servant unchanged.
                final ArrayList consentedCategories_copy = (ArrayList)copies[3];
                // The servant receives the entries of the copies array, not the caller's own
                // references.
                final UsagePIIType $result = ((UsagePIITypeHome)so.servant).create(email_copy, piiFlowUsageStatement_copy, piiTypeID_copy, bDefaultOptIn, consentedCategories_copy);
                return (UsagePIIType)Util.copyObject($result, this._orb());
            }
            catch (Throwable ex2) {
                final Throwable exCopy = (Throwable)Util.copyObject(ex2, this._orb());
                if (exCopy instanceof CreateException) {
                    throw (CreateException)exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally {
                this._servant_postinvoke(so);
            }
        }
    }

    /**
     * Finder taking an email id and a type id; the result is a Collection of matches, and a server
     * FinderException is rethrown to the caller.
     */
    public Collection findByPIIType(final String emailID, final String piiTypeID) throws FinderException, RemoteException {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    // Finder names are not overloaded, so the plain method name is the operation
                    // name.
                    final OutputStream out = (OutputStream)this._request("findByPIIType", true);
                    out.write_value(emailID, (_UsagePIITypeHome_Stub.class$java$lang$String != null) ? _UsagePIITypeHome_Stub.class$java$lang$String : (_UsagePIITypeHome_Stub.class$java$lang$String = loadClass("java.lang.String")));
                    out.write_value(piiTypeID, (_UsagePIITypeHome_Stub.class$java$lang$String != null) ? _UsagePIITypeHome_Stub.class$java$lang$String : (_UsagePIITypeHome_Stub.class$java$lang$String = loadClass("java.lang.String")));
                    in = (InputStream)this._invoke(out);
                    // Unlike create, the Collection is unmarshalled as a value by read_value, with
                    // the whole collection and its contents coming back in the reply.
                    return (Collection)in.read_value((_UsagePIITypeHome_Stub.class$java$util$Collection != null) ? _UsagePIITypeHome_Stub.class$java$util$Collection : (_UsagePIITypeHome_Stub.class$java$util$Collection = loadClass("java.util.Collection")));
                }
                catch (ApplicationException ex) {
                    in = (InputStream)ex.getInputStream();
                    final String _id = in.read_string();
                    // FinderException is the one application exception this finder decodes; any
                    // other id becomes UnexpectedException.
                    if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (FinderException)in.read_value((_UsagePIITypeHome_Stub.class$javax$ejb$FinderException != null) ? _UsagePIITypeHome_Stub.class$javax$ejb$FinderException : (_UsagePIITypeHome_Stub.class$javax$ejb$FinderException = loadClass("javax.ejb.FinderException")));
                    }
                    throw new UnexpectedException(_id);
                }
                catch (RemarshalException rex) {
					// Re-sends the same two arguments in a new request after the ORB asked for
					// remarshalling.
					return this.findByPIIType(emailID, piiTypeID);
                }
                finally {
                    this._releaseReply(in);
                }
            }
            catch (SystemException sysEx) {
                throw Util.mapSystemException(sysEx);
            }
        } else {
            // Same local lookup as the other home methods, keyed by this method's operation name.
            final ServantObject so = this._servant_preinvoke("findByPIIType", (_UsagePIITypeHome_Stub.class$com$ibm$btb$pe$data$p3p$UsagePIITypeHome != null) ? _UsagePIITypeHome_Stub.class$com$ibm$btb$pe$data$p3p$UsagePIITypeHome : (_UsagePIITypeHome_Stub.class$com$ibm$btb$pe$data$p3p$UsagePIITypeHome = loadClass("com.ibm.btb.pe.data.p3p.UsagePIITypeHome")));
            if (so == null) {
                return this.findByPIIType(emailID, piiTypeID);
            }
            try {
                // Arguments reach the servant as they were given; only the result and any thrown
                // exception go through copyObject.
                final Collection $result = ((UsagePIITypeHome)so.servant).findByPIIType(emailID, piiTypeID);
                // The servant's Collection is passed through copyObject before it is handed back,
                // so the caller works with the copy's result.
                return (Collection)Util.copyObject($result, this._orb());
            }
            catch (Throwable ex2) {
                final Throwable exCopy = (Throwable)Util.copyObject(ex2, this._orb());
                if (exCopy instanceof FinderException) {
                    throw (FinderException)exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally {
                this._servant_postinvoke(so);
            }
        }
    }

    /**
     * Finder keyed by a single policy id, returning a Collection value with the same exception
     * mapping as the other finders.
     */
    public Collection findByPolicy(final String policyID) throws FinderException, RemoteException {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    final OutputStream out = (OutputStream)this._request("findByPolicy", true);
                    // One String argument, so the request body holds just the policy id.
                    out.write_value(policyID, (_UsagePIITypeHome_Stub.class$java$lang$String != null) ? _UsagePIITypeHome_Stub.class$java$lang$String : (_UsagePIITypeHome_Stub.class$java$lang$String = loadClass("java.lang.String")));
                    in = (InputStream)this._invoke(out);
                    return (Collection)in.read_value((_UsagePIITypeHome_Stub.class$java$util$Collection != null) ? _UsagePIITypeHome_Stub.class$java$util$Collection : (_UsagePIITypeHome_Stub.class$java$util$Collection = loadClass("java.util.Collection")));
                }
                catch (ApplicationException ex) {
                    in = (InputStream)ex.getInputStream();
                    final String _id = in.read_string();
                    if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (FinderException)in.read_value((_UsagePIITypeHome_Stub.class$javax$ejb$FinderException != null) ? _UsagePIITypeHome_Stub.class$javax$ejb$FinderException : (_UsagePIITypeHome_Stub.class$javax$ejb$FinderException = loadClass("javax.ejb.FinderException")));
                    }
                    throw new UnexpectedException(_id);
                }
                catch (RemarshalException rex) {
					return this.findByPolicy(policyID);
                }
                finally {
                    this._releaseReply(in);
                }
            }
            catch (SystemException sysEx) {
                throw Util.mapSystemException(sysEx);
            }
        } else {
            // A null return here, as in every method, leads to a self-call that re-checks locality
            // before trying again.
            final ServantObject so = this._servant_preinvoke("findByPolicy", (_UsagePIITypeHome_Stub.class$com$ibm$btb$pe$data$p3p$UsagePIITypeHome != null) ? _UsagePIITypeHome_Stub.class$com$ibm$btb$pe$data$p3p$UsagePIITypeHome : (_UsagePIITypeHome_Stub.class$com$ibm$btb$pe$data$p3p$UsagePIITypeHome = loadClass("com.ibm.btb.pe.data.p3p.UsagePIITypeHome")));
            if (so == null) {
                return this.findByPolicy(policyID);
            }
            try {
                final Collection $result = ((UsagePIITypeHome)so.servant).findByPolicy(policyID);
                return (Collection)Util.copyObject($result, this._orb());
            }
            catch (Throwable ex2) {
                final Throwable exCopy = (Throwable)Util.copyObject(ex2, this._orb());
                if (exCopy instanceof FinderException) {
                    throw (FinderException)exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally {
                this._servant_postinvoke(so);
            }
        }
    }

    /**
     * Looks up a single bean by its key class and returns a remote reference to it, or throws
     * FinderException.
     */
    public UsagePIIType findByPrimaryKey(final UsagePIITypePK key) throws FinderException, RemoteException {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    final OutputStream out = (OutputStream)this._request("findByPrimaryKey", true);
                    // The key is marshalled as a value of UsagePIITypePK, so that class must be
                    // serializable on both ends.
                    out.write_value(key, (_UsagePIITypeHome_Stub.class$com$ibm$btb$pe$data$p3p$UsagePIITypePK != null) ? _UsagePIITypeHome_Stub.class$com$ibm$btb$pe$data$p3p$UsagePIITypePK : (_UsagePIITypeHome_Stub.class$com$ibm$btb$pe$data$p3p$UsagePIITypePK = loadClass("com.ibm.btb.pe.data.p3p.UsagePIITypePK")));
                    in = (InputStream)this._invoke(out);
                    // As with create, the found bean is read as an object reference, not a copied
                    // value.
                    return (UsagePIIType)in.read_Object((_UsagePIITypeHome_Stub.class$com$ibm$btb$pe$data$p3p$UsagePIIType != null) ? _UsagePIITypeHome_Stub.class$com$ibm$btb$pe$data$p3p$UsagePIIType : (_UsagePIITypeHome_Stub.class$com$ibm$btb$pe$data$p3p$UsagePIIType = loadClass("com.ibm.btb.pe.data.p3p.UsagePIIType")));
                }
                catch (ApplicationException ex) {
                    in = (InputStream)ex.getInputStream();
                    final String _id = in.read_string();
                    if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (FinderException)in.read_value((_UsagePIITypeHome_Stub.class$javax$ejb$FinderException != null) ? _UsagePIITypeHome_Stub.class$javax$ejb$FinderException : (_UsagePIITypeHome_Stub.class$javax$ejb$FinderException = loadClass("javax.ejb.FinderException")));
                    }
                    throw new UnexpectedException(_id);
                }
                catch (RemarshalException rex) {
					return this.findByPrimaryKey(key);
                }
                finally {
                    this._releaseReply(in);
                }
            }
            catch (SystemException sysEx) {
                throw Util.mapSystemException(sysEx);
            }
        } else {
            final ServantObject so = this._servant_preinvoke("findByPrimaryKey", (_UsagePIITypeHome_Stub.class$com$ibm$btb$pe$data$p3p$UsagePIITypeHome != null) ? _UsagePIITypeHome_Stub.class$com$ibm$btb$pe$data$p3p$UsagePIITypeHome : (_UsagePIITypeHome_Stub.class$com$ibm$btb$pe$data$p3p$UsagePIITypeHome = loadClass("com.ibm.btb.pe.data.p3p.UsagePIITypeHome")));
            if (so == null) {
                return this.findByPrimaryKey(key);
            }
            try {
                // The key is copied before the servant sees it, so the call gets the copy rather
                // than the caller's key object.
                final UsagePIITypePK key_copy = (UsagePIITypePK)Util.copyObject(key, this._orb());
                final UsagePIIType $result = ((UsagePIITypeHome)so.servant).findByPrimaryKey(key_copy);
                return (UsagePIIType)Util.copyObject($result, this._orb());
            }
            catch (Throwable ex2) {
                final Throwable exCopy = (Throwable)Util.copyObject(ex2, this._orb());
                if (exCopy instanceof FinderException) {
                    throw (FinderException)exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally {
                this._servant_postinvoke(so);
            }
        }
    }

    /**
     * Finder taking an email id and a usage statement; marshalling order is email first, then
     * statement.
     */
    public Collection findByUsageStatement(final String emailID, final String piiFlowUsageStatement) throws FinderException, RemoteException {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    final OutputStream out = (OutputStream)this._request("findByUsageStatement", true);
                    out.write_value(emailID, (_UsagePIITypeHome_Stub.class$java$lang$String != null) ? _UsagePIITypeHome_Stub.class$java$lang$String : (_UsagePIITypeHome_Stub.class$java$lang$String = loadClass("java.lang.String")));
                    out.write_value(piiFlowUsageStatement, (_UsagePIITypeHome_Stub.class$java$lang$String != null) ? _UsagePIITypeHome_Stub.class$java$lang$String : (_UsagePIITypeHome_Stub.class$java$lang$String = loadClass("java.lang.String")));
                    in = (InputStream)this._invoke(out);
                    return (Collection)in.read_value((_UsagePIITypeHome_Stub.class$java$util$Collection != null) ? _UsagePIITypeHome_Stub.class$java$util$Collection : (_UsagePIITypeHome_Stub.class$java$util$Collection = loadClass("java.util.Collection")));
                }
                catch (ApplicationException ex) {
                    in = (InputStream)ex.getInputStream();
                    final String _id = in.read_string();
                    if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (FinderException)in.read_value((_UsagePIITypeHome_Stub.class$javax$ejb$FinderException != null) ? _UsagePIITypeHome_Stub.class$javax$ejb$FinderException : (_UsagePIITypeHome_Stub.class$javax$ejb$FinderException = loadClass("javax.ejb.FinderException")));
                    }
                    throw new UnexpectedException(_id);
                }
                catch (RemarshalException rex) {
					return this.findByUsageStatement(emailID, piiFlowUsageStatement);
                }
                finally {
                    this._releaseReply(in);
                }
            }
            catch (SystemException sysEx) {
                throw Util.mapSystemException(sysEx);
            }
        } else {
            final ServantObject so = this._servant_preinvoke("findByUsageStatement", (_UsagePIITypeHome_Stub.class$com$ibm$btb$pe$data$p3p$UsagePIITypeHome != null) ? _UsagePIITypeHome_Stub.class$com$ibm$btb$pe$data$p3p$UsagePIITypeHome : (_UsagePIITypeHome_Stub.class$com$ibm$btb$pe$data$p3p$UsagePIITypeHome = loadClass("com.ibm.btb.pe.data.p3p.UsagePIITypeHome")));
            if (so == null) {
                return this.findByUsageStatement(emailID, piiFlowUsageStatement);
            }
            try {
                // Calls the servant with the caller's two Strings directly; only the result and
                // any exception are copied.
                final Collection $result = ((UsagePIITypeHome)so.servant).findByUsageStatement(emailID, piiFlowUsageStatement);
                return (Collection)Util.copyObject($result, this._orb());
            }
            catch (Throwable ex2) {
                final Throwable exCopy = (Throwable)Util.copyObject(ex2, this._orb());
                if (exCopy instanceof FinderException) {
                    throw (FinderException)exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally {
                this._servant_postinvoke(so);
            }
        }
    }

    /**
     * Three-argument finder; the wire order email, policy, statement must match the skeleton's
     * read order exactly.
     */
    public Collection findByUsageStatementNoCats(final String emailID, final String policyID, final String piiFlowUsageStatement) throws FinderException, RemoteException {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    // Operation name is the bare method name, distinct from findByUsageStatement,
                    // so the two finders cannot be confused on the server.
                    final OutputStream out = (OutputStream)this._request("findByUsageStatementNoCats", true);
                    out.write_value(emailID, (_UsagePIITypeHome_Stub.class$java$lang$String != null) ? _UsagePIITypeHome_Stub.class$java$lang$String : (_UsagePIITypeHome_Stub.class$java$lang$String = loadClass("java.lang.String")));
                    out.write_value(policyID, (_UsagePIITypeHome_Stub.class$java$lang$String != null) ? _UsagePIITypeHome_Stub.class$java$lang$String : (_UsagePIITypeHome_Stub.class$java$lang$String = loadClass("java.lang.String")));
                    out.write_value(piiFlowUsageStatement, (_UsagePIITypeHome_Stub.class$java$lang$String != null) ? _UsagePIITypeHome_Stub.class$java$lang$String : (_UsagePIITypeHome_Stub.class$java$lang$String = loadClass("java.lang.String")));
                    in = (InputStream)this._invoke(out);
                    return (Collection)in.read_value((_UsagePIITypeHome_Stub.class$java$util$Collection != null) ? _UsagePIITypeHome_Stub.class$java$util$Collection : (_UsagePIITypeHome_Stub.class$java$util$Collection = loadClass("java.util.Collection")));
                }
                catch (ApplicationException ex) {
                    in = (InputStream)ex.getInputStream();
                    final String _id = in.read_string();
                    if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (FinderException)in.read_value((_UsagePIITypeHome_Stub.class$javax$ejb$FinderException != null) ? _UsagePIITypeHome_Stub.class$javax$ejb$FinderException : (_UsagePIITypeHome_Stub.class$javax$ejb$FinderException = loadClass("javax.ejb.FinderException")));
                    }
                    throw new UnexpectedException(_id);
                }
                catch (RemarshalException rex) {
					return this.findByUsageStatementNoCats(emailID, policyID, piiFlowUsageStatement);
                }
                finally {
                    this._releaseReply(in);
                }
            }
            catch (SystemException sysEx) {
                throw Util.mapSystemException(sysEx);
            }
        } else {
            // Local servant lookup, expecting the home interface type as the other finders do.
            final ServantObject so = this._servant_preinvoke("findByUsageStatementNoCats", (_UsagePIITypeHome_Stub.class$com$ibm$btb$pe$data$p3p$UsagePIITypeHome != null) ? _UsagePIITypeHome_Stub.class$com$ibm$btb$pe$data$p3p$UsagePIITypeHome : (_UsagePIITypeHome_Stub.class$com$ibm$btb$pe$data$p3p$UsagePIITypeHome = loadClass("com.ibm.btb.pe.data.p3p.UsagePIITypeHome")));
            if (so == null) {
                return this.findByUsageStatementNoCats(emailID, policyID, piiFlowUsageStatement);
            }
            try {
                // Passes the three Strings through uncopied and returns the copied Collection
                // below.
                final Collection $result = ((UsagePIITypeHome)so.servant).findByUsageStatementNoCats(emailID, policyID, piiFlowUsageStatement);
                return (Collection)Util.copyObject($result, this._orb());
            }
            catch (Throwable ex2) {
                final Throwable exCopy = (Throwable)Util.copyObject(ex2, this._orb());
                if (exCopy instanceof FinderException) {
                    throw (FinderException)exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally {
                this._servant_postinvoke(so);
            }
        }
    }

    /**
     * Inherited EJBHome getter; it has no arguments and no declared application exception, so
     * every failure surfaces as a RemoteException.
     */
    public EJBMetaData getEJBMetaData() throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    // A Java getter travels as an IDL attribute read, so the operation name is the
                    // underscore-get prefix plus the property name.
                    final org.omg.CORBA.portable.OutputStream out = ((ObjectImpl)this)._request("_get_EJBMetaData", true);
                    in = (InputStream)this._invoke(out);
                    // The metadata comes back by value and is unmarshalled as an EJBMetaData
                    // instance.
                    return (EJBMetaData)in.read_value((_UsagePIITypeHome_Stub.class$javax$ejb$EJBMetaData != null) ? _UsagePIITypeHome_Stub.class$javax$ejb$EJBMetaData : (_UsagePIITypeHome_Stub.class$javax$ejb$EJBMetaData = loadClass("javax.ejb.EJBMetaData")));
                }
                catch (ApplicationException ex) {
                    in = (InputStream)ex.getInputStream();
                    // No application exception is declared, so any user exception id in the reply
                    // is reported only as an UnexpectedException carrying that id.
                    final String _id = in.read_string();
                    throw new UnexpectedException(_id);
                }
                catch (RemarshalException rex) {
					return this.getEJBMetaData();
                }
                finally {
                    this._releaseReply(in);
                }
            }
            catch (SystemException sysEx) {
                throw Util.mapSystemException(sysEx);
            }
        } else {
            // For inherited methods the servant is requested as EJBHome, matching the cast used on
            // so.servant below.
            final ServantObject so = this._servant_preinvoke("_get_EJBMetaData", (_UsagePIITypeHome_Stub.class$javax$ejb$EJBHome != null) ? _UsagePIITypeHome_Stub.class$javax$ejb$EJBHome : (_UsagePIITypeHome_Stub.class$javax$ejb$EJBHome = loadClass("javax.ejb.EJBHome")));
            if (so == null) {
                return this.getEJBMetaData();
            }
            try {
                final EJBMetaData $result = ((EJBHome)so.servant).getEJBMetaData();
                return (EJBMetaData)Util.copyObject($result, this._orb());
            }
            catch (Throwable ex2) {
                final Throwable exCopy = (Throwable)Util.copyObject(ex2, this._orb());
                // With no checked exception to keep, every servant failure is wrapped into a
                // RemoteException.
                throw Util.wrapException(exCopy);
            }
            finally {
                this._servant_postinvoke(so);
            }
        }
    }

    /**
     * Inherited getter for the home's handle, with the same remote and local structure as
     * getEJBMetaData.
     */
    public HomeHandle getHomeHandle() throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    // Attribute-style operation name built from the property name homeHandle.
                    final org.omg.CORBA.portable.OutputStream out = ((ObjectImpl)this)._request("_get_homeHandle", true);
                    in = (InputStream)this._invoke(out);
                    // HomeHandle is an abstract interface, so the reply may hold either an object
                    // reference or a value, and read_abstract_interface decodes whichever was
                    // sent.
                    return (HomeHandle)in.read_abstract_interface((_UsagePIITypeHome_Stub.class$javax$ejb$HomeHandle != null) ? _UsagePIITypeHome_Stub.class$javax$ejb$HomeHandle : (_UsagePIITypeHome_Stub.class$javax$ejb$HomeHandle = loadClass("javax.ejb.HomeHandle")));
                }
                catch (ApplicationException ex) {
                    in = (InputStream)ex.getInputStream();
                    final String _id = in.read_string();
                    throw new UnexpectedException(_id);
                }
                catch (RemarshalException rex) {
					return this.getHomeHandle();
                }
                finally {
                    this._releaseReply(in);
                }
            }
            catch (SystemException sysEx) {
                throw Util.mapSystemException(sysEx);
            }
        } else {
            final ServantObject so = this._servant_preinvoke("_get_homeHandle", (_UsagePIITypeHome_Stub.class$javax$ejb$EJBHome != null) ? _UsagePIITypeHome_Stub.class$javax$ejb$EJBHome : (_UsagePIITypeHome_Stub.class$javax$ejb$EJBHome = loadClass("javax.ejb.EJBHome")));
            if (so == null) {
                return this.getHomeHandle();
            }
            try {
                // Reads the handle from the servant as EJBHome, then returns it through
                // copyObject.
                final HomeHandle $result = ((EJBHome)so.servant).getHomeHandle();
                return (HomeHandle)Util.copyObject($result, this._orb());
            }
            catch (Throwable ex2) {
                final Throwable exCopy = (Throwable)Util.copyObject(ex2, this._orb());
                throw Util.wrapException(exCopy);
            }
            finally {
                this._servant_postinvoke(so);
            }
        }
    }

    /**
     * Removes a bean identified by its primary key, given as a plain Object; a server
     * RemoveException is rethrown to the caller.
     */
    public void remove(final Object obj) throws RemoteException, RemoveException {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    // The mangled name records the Object parameter type, separating this overload
                    // from remove by Handle.
                    final org.omg.CORBA.portable.OutputStream out = ((ObjectImpl)this)._request("remove__java_lang_Object", true);
                    // Because the declared type is Object, the key is written as a CORBA any,
                    // which carries its own type information with it.
                    Util.writeAny(out, obj);
                    // The method returns nothing, so the reply stream from _invoke is not kept; in
                    // stays null unless an application exception sets it.
                    this._invoke(out);
                }
                catch (ApplicationException ex) {
                    in = (InputStream)ex.getInputStream();
                    final String _id = in.read_string();
                    // RemoveException is the only application exception decoded; any other id
                    // becomes UnexpectedException.
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (RemoveException)in.read_value((_UsagePIITypeHome_Stub.class$javax$ejb$RemoveException != null) ? _UsagePIITypeHome_Stub.class$javax$ejb$RemoveException : (_UsagePIITypeHome_Stub.class$javax$ejb$RemoveException = loadClass("javax.ejb.RemoveException")));
                    }
                    throw new UnexpectedException(_id);
                }
                catch (RemarshalException rex) {
					// Re-sends the removal after a remarshal request; with no result to return,
					// control then falls through to the finally block.
					this.remove(obj);
                }
                finally {
                    this._releaseReply(in);
                }
            }
            catch (SystemException sysEx) {
                throw Util.mapSystemException(sysEx);
            }
        } else {
            final ServantObject so = this._servant_preinvoke("remove__java_lang_Object", (_UsagePIITypeHome_Stub.class$javax$ejb$EJBHome != null) ? _UsagePIITypeHome_Stub.class$javax$ejb$EJBHome : (_UsagePIITypeHome_Stub.class$javax$ejb$EJBHome = loadClass("javax.ejb.EJBHome")));
            if (so == null) {
                // The retry call does all the work, so the explicit return stops execution from
                // reaching the servant block with a null ServantObject.
                this.remove(obj);
                return;
            }
            try {
                // The key is copied before the servant sees it, and the copy is what the servant
                // receives.
                final Object obj_copy = Util.copyObject(obj, this._orb());
                ((EJBHome)so.servant).remove(obj_copy);
            }
            catch (Throwable ex2) {
                final Throwable exCopy = (Throwable)Util.copyObject(ex2, this._orb());
                // The copied exception keeps its type, so a RemoveException is rethrown as
                // declared and anything else is wrapped.
                if (exCopy instanceof RemoveException) {
                    throw (RemoveException)exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally {
                this._servant_postinvoke(so);
            }
        }
    }

    /**
     * Removes a bean identified by its Handle, using the same flow as remove by key but with
     * different argument marshalling.
     */
    public void remove(final Handle obj) throws RemoteException, RemoveException {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    final org.omg.CORBA.portable.OutputStream out = ((ObjectImpl)this)._request("remove__javax_ejb_Handle", true);
                    // Handle is an abstract interface, so writeAbstractObject writes it either as
                    // an object reference or as a value, whichever fits the handle.
                    Util.writeAbstractObject(out, obj);
                    this._invoke(out);
                }
                catch (ApplicationException ex) {
                    in = (InputStream)ex.getInputStream();
                    final String _id = in.read_string();
                    // Same id check as remove by key: a RemoveException is rebuilt from the reply,
                    // any other id becomes UnexpectedException.
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (RemoveException)in.read_value((_UsagePIITypeHome_Stub.class$javax$ejb$RemoveException != null) ? _UsagePIITypeHome_Stub.class$javax$ejb$RemoveException : (_UsagePIITypeHome_Stub.class$javax$ejb$RemoveException = loadClass("javax.ejb.RemoveException")));
                    }
                    throw new UnexpectedException(_id);
                }
                catch (RemarshalException rex) {
					this.remove(obj);
                }
                finally {
                    this._releaseReply(in);
                }
            }
            catch (SystemException sysEx) {
                throw Util.mapSystemException(sysEx);
            }
        } else {
            // Local lookup under this overload's own operation name, expecting an EJBHome servant.
            final ServantObject so = this._servant_preinvoke("remove__javax_ejb_Handle", (_UsagePIITypeHome_Stub.class$javax$ejb$EJBHome != null) ? _UsagePIITypeHome_Stub.class$javax$ejb$EJBHome : (_UsagePIITypeHome_Stub.class$javax$ejb$EJBHome = loadClass("javax.ejb.EJBHome")));
            if (so == null) {
                // As in the other remove, the retry handles the whole call and the return skips
                // the servant block.
                this.remove(obj);
                return;
            }
            try {
                // The handle is copied and cast back to Handle before it reaches the servant.
                final Handle obj_copy = (Handle)Util.copyObject(obj, this._orb());
                ((EJBHome)so.servant).remove(obj_copy);
            }
            catch (Throwable ex2) {
                final Throwable exCopy = (Throwable)Util.copyObject(ex2, this._orb());
                if (exCopy instanceof RemoveException) {
                    throw (RemoveException)exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally {
                // Releases the local servant after the call, whether remove completed or threw,
                // pairing with the preinvoke above.
                this._servant_postinvoke(so);
            }
        }
    }
}
