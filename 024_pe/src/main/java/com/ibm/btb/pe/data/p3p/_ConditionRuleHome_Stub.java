/*
 * Lets callers use the ConditionRuleHome operations over RMI-IIOP, either by sending a CORBA
 * request to a home in another process or, when the target is in the same process, by calling the
 * servant object directly. Every public method has the same two-branch shape: Util.isLocal picks
 * the path, the remote path writes the arguments in a fixed order under an operation name and
 * reads back a reference or a value, and the local path wraps a direct call between
 * _servant_preinvoke and _servant_postinvoke. The static Class fields form one lazy cache that
 * classFor fills and every method shares. Application exceptions are matched by repository id,
 * RemarshalException makes a method call itself again, and CORBA system exceptions are turned into
 * RemoteExceptions.
 */
package com.ibm.btb.pe.data.p3p;

import java.rmi.UnexpectedException;

/**
 * Extends javax.rmi.CORBA.Stub, which supplies the _request, _invoke, _releaseReply,
 * _servant_preinvoke, _servant_postinvoke and _orb calls used throughout; implementing
 * ConditionRuleHome lets a caller hold this object as that interface and call its create, finder
 * and EJBHome methods as ordinary Java calls.
 */
public class _ConditionRuleHome_Stub extends javax.rmi.CORBA.Stub implements com.ibm.btb.pe.data.p3p.ConditionRuleHome {

    /**
     * Repository ids this stub reports, most derived first: the ConditionRuleHome interface and
     * then javax.ejb.EJBHome, whose operations this class also carries. The ORB compares these
     * strings with a remote object's type, so they must match the interfaces exactly, character
     * for character.
     */
    private final static String[] _type_ids = {
        "RMI:com.ibm.btb.pe.data.p3p.ConditionRuleHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    /**
     * Returns the shared static array itself, not a copy, so callers must treat it as read-only or
     * they would change the ids seen by every instance.
     */
    public String[] _ids() {
        return _type_ids;
    }


    /**
     * Cache of Class objects used for marshalling and type checks. Each field starts null, and
     * every use site tests it, calls classFor if needed and stores the result in the same
     * expression, so the lookup by name normally happens only on first use. This field and the
     * other two exception classes are only read when a matching repository id arrives in an
     * ApplicationException reply.
     */
    private static Class removeExceptionClass;
    /**
     * Passed to _servant_preinvoke by getEJBMetaData, getHomeHandle and both remove methods,
     * because those operations belong to EJBHome rather than to ConditionRuleHome.
     */
    private static Class ejbHomeClass;
    private static Class ejbMetaDataClass;
    /**
     * Used only by getHomeHandle with read_abstract_interface, since the reply may carry either an
     * object reference or a value.
     */
    private static Class homeHandleClass;
    private static Class stringClass;
    /**
     * Target type for read_Object when a method returns a single rule, so the reply is turned into
     * a reference of that interface type.
     */
    private static Class conditionRuleClass;
    private static Class createExceptionClass;
    /**
     * Expected servant type given to _servant_preinvoke by both create methods and the eleven
     * finders.
     */
    private static Class conditionRuleHomeClass;
    /**
     * Used only by findByPrimaryKey to write the key as a value of its own class.
     */
    private static Class conditionRulePKClass;
    private static Class finderExceptionClass;
    /**
     * Used to read multi-rule finder results as a value, so the whole collection travels in the
     * reply.
     */
    private static Class collectionClass;
    
    /**
     * Resolves a class by name with Class.forName and turns a missing class into
     * NoClassDefFoundError. That is an unchecked Error, so no method needs an extra throws clause,
     * and because it is not a CORBA SystemException it passes straight through the
     * mapSystemException handlers to the caller.
     */
    private static Class classFor(java.lang.String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // Only the message of the ClassNotFoundException is kept; the original exception is
            // not attached as a cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Asks the home to create a rule from nine fields and returns a reference to it. The int
     * _TypeCd travels as a CORBA long, which is 32 bits, so any int such as 7 or -1 arrives
     * unchanged; the strings and the flag are written in parameter order, and that order must stay
     * in step with the order the server reads them in.
     */
    public com.ibm.btb.pe.data.p3p.ConditionRule create(java.lang.String _ref, java.lang.String _Desc, int _TypeCd, java.lang.String _AltDesc, java.lang.String _SLoc, boolean _Opt, java.lang.String _UsageStmt, java.lang.String _Ctgry, java.lang.String _Prov) throws javax.ejb.CreateException, java.rmi.RemoteException {
        // false means the home is reached through another ORB or process, so the call is
        // marshalled; true means the servant may be in this process and is tried directly in the
        // else branch.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                // Declared outside the inner try so the finally block can release whichever reply
                // stream was obtained: the normal reply, or the stream carried by an
                // ApplicationException. It is still null if _invoke fails before it returns.
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // create is overloaded, so the operation name spells out the parameter types
                    // to tell the overloads apart: here nine tokens, two string values, a long,
                    // two string values, a boolean and three string values. The second argument,
                    // true, asks for a reply because a result is expected.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("create__CORBA_WStringValue__CORBA_WStringValue__long__CORBA_WStringValue__CORBA_WStringValue__boolean__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", true);
                    // Each String is written as a value of class java.lang.String, matching the
                    // CORBA_WStringValue tokens in the operation name; the first such write also
                    // fills the stringClass cache for all later methods.
                    _out.write_value(_ref, stringClass != null ? stringClass : (stringClass = classFor("java.lang.String")));
                    _out.write_value(_Desc, stringClass != null ? stringClass : (stringClass = classFor("java.lang.String")));
                    _out.write_long(_TypeCd);
                    _out.write_value(_AltDesc, stringClass != null ? stringClass : (stringClass = classFor("java.lang.String")));
                    _out.write_value(_SLoc, stringClass != null ? stringClass : (stringClass = classFor("java.lang.String")));
                    // The boolean goes between _SLoc and _UsageStmt, the sixth slot, matching the
                    // boolean token in the operation name.
                    _out.write_boolean(_Opt);
                    _out.write_value(_UsageStmt, stringClass != null ? stringClass : (stringClass = classFor("java.lang.String")));
                    _out.write_value(_Ctgry, stringClass != null ? stringClass : (stringClass = classFor("java.lang.String")));
                    _out.write_value(_Prov, stringClass != null ? stringClass : (stringClass = classFor("java.lang.String")));
                    // Sends the request and waits for the reply. If the server raised a declared
                    // exception, _invoke throws ApplicationException instead; if the request must
                    // be sent again, it throws RemarshalException. Both are handled below.
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    // The new rule comes back as an object reference, read with read_Object
                    // against the ConditionRule interface, so the caller gets a reference to call
                    // through rather than the rule's data.
                    com.ibm.btb.pe.data.p3p.ConditionRule _result = (com.ibm.btb.pe.data.p3p.ConditionRule)_in.read_Object(conditionRuleClass != null ? conditionRuleClass : (conditionRuleClass = classFor("com.ibm.btb.pe.data.p3p.ConditionRule")));
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    // An application exception reply starts with the exception's repository id
                    // string, followed by the exception itself; the id has to be read first to
                    // decide how to read the rest.
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                    String _exception_id = _in.read_string();
                    // create declares only CreateException, so only that id is recognised and read
                    // back as a value of that class; any other id becomes an UnexpectedException
                    // whose message is the id.
                    if (_exception_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                        throw (javax.ejb.CreateException)_in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = classFor("javax.ejb.CreateException")));
                    else
                        throw new UnexpectedException(_exception_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    // the request has to be sent again
                    return create(_ref, _Desc, _TypeCd, _AltDesc, _SLoc, _Opt, _UsageStmt, _Ctgry, _Prov);
                } finally {
                    // Runs on every exit from the inner try, including after the resend on
                    // RemarshalException has returned or thrown, so each attempt releases its own
                    // reply stream. The resend is a fresh recursive call with the same arguments,
                    // and each further RemarshalException adds another level of recursion.
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException _exception) {
                // Any CORBA system exception from marshalling, the transport or the server,
                // including one escaping the recursive resend, is turned by
                // Util.mapSystemException into a java.rmi.RemoteException, the only
                // unchecked-by-contract failure the throws clause allows.
                throw javax.rmi.CORBA.Util.mapSystemException(_exception);
            }
        } else {
            // Asks the ORB for the local servant, naming the same operation and the interface the
            // servant must implement. A non-null ServantObject must be handed back through
            // _servant_postinvoke, which the finally block below does.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("create__CORBA_WStringValue__CORBA_WStringValue__long__CORBA_WStringValue__CORBA_WStringValue__boolean__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", conditionRuleHomeClass != null ? conditionRuleHomeClass : (conditionRuleHomeClass = classFor("com.ibm.btb.pe.data.p3p.ConditionRuleHome")));
            // A null ServantObject means the servant cannot be used directly for this call, so the
            // method calls itself and starts again from the isLocal test, which may now take the
            // remote branch.
            if (_so == null)
                return create(_ref, _Desc, _TypeCd, _AltDesc, _SLoc, _Opt, _UsageStmt, _Ctgry, _Prov);
            try {
                // The arguments go to the servant unchanged: the Strings are immutable and the
                // rest are primitives, so there is nothing the servant could change that the
                // caller would see.
                com.ibm.btb.pe.data.p3p.ConditionRule _result = ((com.ibm.btb.pe.data.p3p.ConditionRuleHome)_so.servant).create(_ref, _Desc, _TypeCd, _AltDesc, _SLoc, _Opt, _UsageStmt, _Ctgry, _Prov);
                // The returned reference passes through Util.copyObject with this stub's ORB, the
                // RMI-IIOP hook that gives a local call the same by-value or reference-connecting
                // results a remote call would have.
                return (com.ibm.btb.pe.data.p3p.ConditionRule)javax.rmi.CORBA.Util.copyObject(_result, _orb());
            } catch (java.lang.Throwable _ex) {
                // Any Throwable from the servant, checked or not, first passes through copyObject
                // for the same reason. Then CreateException, the one declared exception, is
                // rethrown as it is, and everything else goes to Util.wrapException, which returns
                // the exception a remote caller would have seen.
                java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                if (_exCopy instanceof javax.ejb.CreateException)
                    throw (javax.ejb.CreateException)_exCopy;
                throw javax.rmi.CORBA.Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Ten-argument create overload with a different parameter order from the nine-argument form,
     * taking _fk_UG and _fk_UP where that one takes _Prov. Its operation name therefore has ten
     * tokens: three string values, a long, two string values, a boolean and three string values.
     * Swapping the two overloads' names or argument orders would make the server read the fields
     * into the wrong slots.
     */
    public com.ibm.btb.pe.data.p3p.ConditionRule create(java.lang.String _AltDesc, java.lang.String _Desc, java.lang.String _ref, int _TypeCd, java.lang.String _SLoc, java.lang.String _Ctgry, boolean _Opt, java.lang.String _UsageStmt, java.lang.String _fk_UG, java.lang.String _fk_UP) throws javax.ejb.CreateException, java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("create__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__long__CORBA_WStringValue__CORBA_WStringValue__boolean__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", true);
                    // The write order follows this method's parameter list, _AltDesc first, not
                    // the order of the other create; for example _ref is the third value here but
                    // the first there.
                    _out.write_value(_AltDesc, stringClass != null ? stringClass : (stringClass = classFor("java.lang.String")));
                    _out.write_value(_Desc, stringClass != null ? stringClass : (stringClass = classFor("java.lang.String")));
                    _out.write_value(_ref, stringClass != null ? stringClass : (stringClass = classFor("java.lang.String")));
                    // _TypeCd is the fourth item on the wire here, a 32-bit CORBA long, after
                    // three string values.
                    _out.write_long(_TypeCd);
                    _out.write_value(_SLoc, stringClass != null ? stringClass : (stringClass = classFor("java.lang.String")));
                    _out.write_value(_Ctgry, stringClass != null ? stringClass : (stringClass = classFor("java.lang.String")));
                    // The boolean is the seventh item here, after _Ctgry.
                    _out.write_boolean(_Opt);
                    _out.write_value(_UsageStmt, stringClass != null ? stringClass : (stringClass = classFor("java.lang.String")));
                    // _fk_UG and _fk_UP take the last two string slots.
                    _out.write_value(_fk_UG, stringClass != null ? stringClass : (stringClass = classFor("java.lang.String")));
                    _out.write_value(_fk_UP, stringClass != null ? stringClass : (stringClass = classFor("java.lang.String")));
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    // As in the other create, the result is read as a ConditionRule reference.
                    com.ibm.btb.pe.data.p3p.ConditionRule _result = (com.ibm.btb.pe.data.p3p.ConditionRule)_in.read_Object(conditionRuleClass != null ? conditionRuleClass : (conditionRuleClass = classFor("com.ibm.btb.pe.data.p3p.ConditionRule")));
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                    String _exception_id = _in.read_string();
                    // Same handling as the other create: CreateException by id, anything else as
                    // UnexpectedException.
                    if (_exception_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                        throw (javax.ejb.CreateException)_in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = classFor("javax.ejb.CreateException")));
                    else
                        throw new UnexpectedException(_exception_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    // the request has to be sent again
                    return create(_AltDesc, _Desc, _ref, _TypeCd, _SLoc, _Ctgry, _Opt, _UsageStmt, _fk_UG, _fk_UP);
                } finally {
                    // Releases the reply of this attempt, whether it ended normally, with an
                    // application exception or after a resend.
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException _exception) {
                // System exceptions from this attempt or a resend become RemoteException.
                throw javax.rmi.CORBA.Util.mapSystemException(_exception);
            }
        } else {
            // The servant must implement ConditionRuleHome for the direct call; the operation name
            // matches the one used for the remote request.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("create__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__long__CORBA_WStringValue__CORBA_WStringValue__boolean__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", conditionRuleHomeClass != null ? conditionRuleHomeClass : (conditionRuleHomeClass = classFor("com.ibm.btb.pe.data.p3p.ConditionRuleHome")));
            // No usable local servant, so the call starts over from the isLocal test.
            if (_so == null)
                return create(_AltDesc, _Desc, _ref, _TypeCd, _SLoc, _Ctgry, _Opt, _UsageStmt, _fk_UG, _fk_UP);
            try {
                // Strings and primitives are passed as they are, in the same order as the method's
                // own parameters.
                com.ibm.btb.pe.data.p3p.ConditionRule _result = ((com.ibm.btb.pe.data.p3p.ConditionRuleHome)_so.servant).create(_AltDesc, _Desc, _ref, _TypeCd, _SLoc, _Ctgry, _Opt, _UsageStmt, _fk_UG, _fk_UP);
                // The reference returned by the servant is passed through copyObject before the
                // caller gets it.
                return (com.ibm.btb.pe.data.p3p.ConditionRule)javax.rmi.CORBA.Util.copyObject(_result, _orb());
            } catch (java.lang.Throwable _ex) {
                java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                // Only CreateException keeps its type; other failures are wrapped by
                // Util.wrapException.
                if (_exCopy instanceof javax.ejb.CreateException)
                    throw (javax.ejb.CreateException)_exCopy;
                throw javax.rmi.CORBA.Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Returns the rules matching one string as a Collection. Unlike the single-rule finders, the
     * result is read with read_value against java.util.Collection, so the whole collection is
     * unmarshalled as one serialised value containing whatever elements the server put in it.
     */
    public java.util.Collection findAllCRsByPolicy(java.lang.String _Prov) throws javax.ejb.FinderException, java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // This finder is not overloaded, so its plain method name serves as the
                    // operation name.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findAllCRsByPolicy", true);
                    _out.write_value(_Prov, stringClass != null ? stringClass : (stringClass = classFor("java.lang.String")));
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    // read_value with the Collection class reads the serialised collection, not a
                    // reference.
                    java.util.Collection _result = (java.util.Collection)_in.read_value(collectionClass != null ? collectionClass : (collectionClass = classFor("java.util.Collection")));
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                    String _exception_id = _in.read_string();
                    // Finders declare FinderException, so that is the one id recognised; other ids
                    // become UnexpectedException.
                    if (_exception_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (javax.ejb.FinderException)_in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classFor("javax.ejb.FinderException")));
                    else
                        throw new UnexpectedException(_exception_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    // the request has to be sent again
                    return findAllCRsByPolicy(_Prov);
                } finally {
                    // Releases the reply of this attempt on every exit path.
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException _exception) {
                throw javax.rmi.CORBA.Util.mapSystemException(_exception);
            }
        } else {
            // Direct call path, checked against ConditionRuleHome as the servant type.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findAllCRsByPolicy", conditionRuleHomeClass != null ? conditionRuleHomeClass : (conditionRuleHomeClass = classFor("com.ibm.btb.pe.data.p3p.ConditionRuleHome")));
            if (_so == null)
                return findAllCRsByPolicy(_Prov);
            try {
                java.util.Collection _result = ((com.ibm.btb.pe.data.p3p.ConditionRuleHome)_so.servant).findAllCRsByPolicy(_Prov);
                // The collection from the servant passes through copyObject, matching the by-value
                // result a remote call would give.
                return (java.util.Collection)javax.rmi.CORBA.Util.copyObject(_result, _orb());
            } catch (java.lang.Throwable _ex) {
                java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                // FinderException is rethrown as it is; any other failure is wrapped.
                if (_exCopy instanceof javax.ejb.FinderException)
                    throw (javax.ejb.FinderException)_exCopy;
                throw javax.rmi.CORBA.Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Finds one rule from five strings. Here _TypeCd is a String sent as a value, whereas create
     * takes it as an int sent as a CORBA long, so the two forms must not be swapped when argument
     * lists are edited.
     */
    public com.ibm.btb.pe.data.p3p.ConditionRule findByDescTypeRef(java.lang.String _Desc, java.lang.String _TypeCd, java.lang.String _ref, java.lang.String _fk_Stmt, java.lang.String _fk_Grp) throws javax.ejb.FinderException, java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByDescTypeRef", true);
                    _out.write_value(_Desc, stringClass != null ? stringClass : (stringClass = classFor("java.lang.String")));
                    // _TypeCd is written with write_value like the other strings, not with
                    // write_long.
                    _out.write_value(_TypeCd, stringClass != null ? stringClass : (stringClass = classFor("java.lang.String")));
                    _out.write_value(_ref, stringClass != null ? stringClass : (stringClass = classFor("java.lang.String")));
                    _out.write_value(_fk_Stmt, stringClass != null ? stringClass : (stringClass = classFor("java.lang.String")));
                    _out.write_value(_fk_Grp, stringClass != null ? stringClass : (stringClass = classFor("java.lang.String")));
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    // A single match comes back as a ConditionRule reference.
                    com.ibm.btb.pe.data.p3p.ConditionRule _result = (com.ibm.btb.pe.data.p3p.ConditionRule)_in.read_Object(conditionRuleClass != null ? conditionRuleClass : (conditionRuleClass = classFor("com.ibm.btb.pe.data.p3p.ConditionRule")));
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                    String _exception_id = _in.read_string();
                    // Only FinderException is matched by id.
                    if (_exception_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (javax.ejb.FinderException)_in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classFor("javax.ejb.FinderException")));
                    else
                        throw new UnexpectedException(_exception_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    // the request has to be sent again
                    return findByDescTypeRef(_Desc, _TypeCd, _ref, _fk_Stmt, _fk_Grp);
                } finally {
                    // Releases the reply of this attempt.
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException _exception) {
                throw javax.rmi.CORBA.Util.mapSystemException(_exception);
            }
        } else {
            // The operation name for the direct call is the same plain method name used remotely.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByDescTypeRef", conditionRuleHomeClass != null ? conditionRuleHomeClass : (conditionRuleHomeClass = classFor("com.ibm.btb.pe.data.p3p.ConditionRuleHome")));
            if (_so == null)
                return findByDescTypeRef(_Desc, _TypeCd, _ref, _fk_Stmt, _fk_Grp);
            try {
                // The five strings go to the servant as they are.
                com.ibm.btb.pe.data.p3p.ConditionRule _result = ((com.ibm.btb.pe.data.p3p.ConditionRuleHome)_so.servant).findByDescTypeRef(_Desc, _TypeCd, _ref, _fk_Stmt, _fk_Grp);
                // The servant's reference passes through copyObject before being returned.
                return (com.ibm.btb.pe.data.p3p.ConditionRule)javax.rmi.CORBA.Util.copyObject(_result, _orb());
            } catch (java.lang.Throwable _ex) {
                java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                if (_exCopy instanceof javax.ejb.FinderException)
                    throw (javax.ejb.FinderException)_exCopy;
                throw javax.rmi.CORBA.Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Returns a Collection of rules for one _fk_UP string, read as a serialised value like the
     * other multi-rule finders.
     */
    public java.util.Collection findByPolicy(java.lang.String _fk_UP) throws javax.ejb.FinderException, java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByPolicy", true);
                    // The single argument is written as a String value.
                    _out.write_value(_fk_UP, stringClass != null ? stringClass : (stringClass = classFor("java.lang.String")));
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    // The result is read as a value of java.util.Collection.
                    java.util.Collection _result = (java.util.Collection)_in.read_value(collectionClass != null ? collectionClass : (collectionClass = classFor("java.util.Collection")));
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                    String _exception_id = _in.read_string();
                    // FinderException by id, otherwise UnexpectedException.
                    if (_exception_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (javax.ejb.FinderException)_in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classFor("javax.ejb.FinderException")));
                    else
                        throw new UnexpectedException(_exception_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    // the request has to be sent again
                    return findByPolicy(_fk_UP);
                } finally {
                    // Releases the reply of this attempt.
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException _exception) {
                throw javax.rmi.CORBA.Util.mapSystemException(_exception);
            }
        } else {
            // Tries the local servant, expecting a ConditionRuleHome.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByPolicy", conditionRuleHomeClass != null ? conditionRuleHomeClass : (conditionRuleHomeClass = classFor("com.ibm.btb.pe.data.p3p.ConditionRuleHome")));
            if (_so == null)
                return findByPolicy(_fk_UP);
            try {
                // _fk_UP is a String, so it is passed as it is.
                java.util.Collection _result = ((com.ibm.btb.pe.data.p3p.ConditionRuleHome)_so.servant).findByPolicy(_fk_UP);
                // The collection passes through copyObject before return.
                return (java.util.Collection)javax.rmi.CORBA.Util.copyObject(_result, _orb());
            } catch (java.lang.Throwable _ex) {
                java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                if (_exCopy instanceof javax.ejb.FinderException)
                    throw (javax.ejb.FinderException)_exCopy;
                throw javax.rmi.CORBA.Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Finds one rule by its key object. The key is written as a value of class ConditionRulePK, so
     * it travels as a serialised copy, and the result is read back as a ConditionRule reference.
     */
    public com.ibm.btb.pe.data.p3p.ConditionRule findByPrimaryKey(com.ibm.btb.pe.data.p3p.ConditionRulePK primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByPrimaryKey", true);
                    // Unlike the other finders, the argument is not a String, so it is written
                    // against conditionRulePKClass.
                    _out.write_value(primaryKey, conditionRulePKClass != null ? conditionRulePKClass : (conditionRulePKClass = classFor("com.ibm.btb.pe.data.p3p.ConditionRulePK")));
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    // The found rule comes back as a reference.
                    com.ibm.btb.pe.data.p3p.ConditionRule _result = (com.ibm.btb.pe.data.p3p.ConditionRule)_in.read_Object(conditionRuleClass != null ? conditionRuleClass : (conditionRuleClass = classFor("com.ibm.btb.pe.data.p3p.ConditionRule")));
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                    String _exception_id = _in.read_string();
                    // FinderException by id, otherwise UnexpectedException.
                    if (_exception_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (javax.ejb.FinderException)_in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classFor("javax.ejb.FinderException")));
                    else
                        throw new UnexpectedException(_exception_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    // the request has to be sent again
                    return findByPrimaryKey(primaryKey);
                } finally {
                    // Releases the reply of this attempt.
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException _exception) {
                throw javax.rmi.CORBA.Util.mapSystemException(_exception);
            }
        } else {
            // Tries the local servant, expecting a ConditionRuleHome.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByPrimaryKey", conditionRuleHomeClass != null ? conditionRuleHomeClass : (conditionRuleHomeClass = classFor("com.ibm.btb.pe.data.p3p.ConditionRuleHome")));
            if (_so == null)
                return findByPrimaryKey(primaryKey);
            try {
                // The key is an object, not a String or primitive, so it passes through copyObject
                // before the servant sees it, giving the direct call the same by-value argument a
                // remote call would have.
                com.ibm.btb.pe.data.p3p.ConditionRulePK primaryKey_copy = (com.ibm.btb.pe.data.p3p.ConditionRulePK)javax.rmi.CORBA.Util.copyObject(primaryKey, _orb());
                // The servant receives the copy, not the caller's key.
                com.ibm.btb.pe.data.p3p.ConditionRule _result = ((com.ibm.btb.pe.data.p3p.ConditionRuleHome)_so.servant).findByPrimaryKey(primaryKey_copy);
                // The result passes through copyObject as well.
                return (com.ibm.btb.pe.data.p3p.ConditionRule)javax.rmi.CORBA.Util.copyObject(_result, _orb());
            } catch (java.lang.Throwable _ex) {
                java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                // FinderException is rethrown as it is; any other failure is wrapped.
                if (_exCopy instanceof javax.ejb.FinderException)
                    throw (javax.ejb.FinderException)_exCopy;
                throw javax.rmi.CORBA.Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Returns a Collection of rules matching six strings, sent in the order _Desc, _Stmt, _SLoc,
     * _Prov, _Ctgry, _AltDesc.
     */
    public java.util.Collection findBySLoc(java.lang.String _Desc, java.lang.String _Stmt, java.lang.String _SLoc, java.lang.String _Prov, java.lang.String _Ctgry, java.lang.String _AltDesc) throws javax.ejb.FinderException, java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // The plain method name is the operation name because this finder has only one
                    // form.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findBySLoc", true);
                    _out.write_value(_Desc, stringClass != null ? stringClass : (stringClass = classFor("java.lang.String")));
                    _out.write_value(_Stmt, stringClass != null ? stringClass : (stringClass = classFor("java.lang.String")));
                    _out.write_value(_SLoc, stringClass != null ? stringClass : (stringClass = classFor("java.lang.String")));
                    _out.write_value(_Prov, stringClass != null ? stringClass : (stringClass = classFor("java.lang.String")));
                    _out.write_value(_Ctgry, stringClass != null ? stringClass : (stringClass = classFor("java.lang.String")));
                    _out.write_value(_AltDesc, stringClass != null ? stringClass : (stringClass = classFor("java.lang.String")));
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    // The collection is read as one serialised value.
                    java.util.Collection _result = (java.util.Collection)_in.read_value(collectionClass != null ? collectionClass : (collectionClass = classFor("java.util.Collection")));
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                    String _exception_id = _in.read_string();
                    // FinderException by id, otherwise UnexpectedException.
                    if (_exception_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (javax.ejb.FinderException)_in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classFor("javax.ejb.FinderException")));
                    else
                        throw new UnexpectedException(_exception_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    // the request has to be sent again
                    return findBySLoc(_Desc, _Stmt, _SLoc, _Prov, _Ctgry, _AltDesc);
                } finally {
                    // Releases the reply of this attempt.
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException _exception) {
                throw javax.rmi.CORBA.Util.mapSystemException(_exception);
            }
        } else {
            // Tries the local servant, expecting a ConditionRuleHome.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findBySLoc", conditionRuleHomeClass != null ? conditionRuleHomeClass : (conditionRuleHomeClass = classFor("com.ibm.btb.pe.data.p3p.ConditionRuleHome")));
            if (_so == null)
                return findBySLoc(_Desc, _Stmt, _SLoc, _Prov, _Ctgry, _AltDesc);
            try {
                // All six arguments are Strings, so none are copied on the way in.
                java.util.Collection _result = ((com.ibm.btb.pe.data.p3p.ConditionRuleHome)_so.servant).findBySLoc(_Desc, _Stmt, _SLoc, _Prov, _Ctgry, _AltDesc);
                // The collection passes through copyObject before return.
                return (java.util.Collection)javax.rmi.CORBA.Util.copyObject(_result, _orb());
            } catch (java.lang.Throwable _ex) {
                java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                if (_exCopy instanceof javax.ejb.FinderException)
                    throw (javax.ejb.FinderException)_exCopy;
                throw javax.rmi.CORBA.Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Returns a Collection of rules for three strings and a flag; the flag _immdSW is written last
     * as a CORBA boolean.
     */
    public java.util.Collection findByUsageGroup(java.lang.String _Desc, java.lang.String _Stmt, java.lang.String _fk_UG, boolean _immdSW) throws javax.ejb.FinderException, java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByUsageGroup", true);
                    // Order on the wire: _Desc, _Stmt, _fk_UG, then the boolean.
                    _out.write_value(_Desc, stringClass != null ? stringClass : (stringClass = classFor("java.lang.String")));
                    _out.write_value(_Stmt, stringClass != null ? stringClass : (stringClass = classFor("java.lang.String")));
                    _out.write_value(_fk_UG, stringClass != null ? stringClass : (stringClass = classFor("java.lang.String")));
                    // write_boolean sends one byte on the wire, true or false.
                    _out.write_boolean(_immdSW);
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    // The result is read as a serialised Collection.
                    java.util.Collection _result = (java.util.Collection)_in.read_value(collectionClass != null ? collectionClass : (collectionClass = classFor("java.util.Collection")));
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                    String _exception_id = _in.read_string();
                    // FinderException by id, otherwise UnexpectedException.
                    if (_exception_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (javax.ejb.FinderException)_in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classFor("javax.ejb.FinderException")));
                    else
                        throw new UnexpectedException(_exception_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    // the request has to be sent again
                    return findByUsageGroup(_Desc, _Stmt, _fk_UG, _immdSW);
                } finally {
                    // Releases the reply of this attempt.
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException _exception) {
                throw javax.rmi.CORBA.Util.mapSystemException(_exception);
            }
        } else {
            // Tries the local servant, expecting a ConditionRuleHome.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByUsageGroup", conditionRuleHomeClass != null ? conditionRuleHomeClass : (conditionRuleHomeClass = classFor("com.ibm.btb.pe.data.p3p.ConditionRuleHome")));
            if (_so == null)
                return findByUsageGroup(_Desc, _Stmt, _fk_UG, _immdSW);
            try {
                // The strings and the primitive flag are passed as they are.
                java.util.Collection _result = ((com.ibm.btb.pe.data.p3p.ConditionRuleHome)_so.servant).findByUsageGroup(_Desc, _Stmt, _fk_UG, _immdSW);
                // The collection passes through copyObject before return.
                return (java.util.Collection)javax.rmi.CORBA.Util.copyObject(_result, _orb());
            } catch (java.lang.Throwable _ex) {
                java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                if (_exCopy instanceof javax.ejb.FinderException)
                    throw (javax.ejb.FinderException)_exCopy;
                throw javax.rmi.CORBA.Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Like findByUsageGroup but with _fk_UP, and with _Stmt sent before _Desc; that swapped order
     * must match the server.
     */
    public java.util.Collection findByUsagePurpose(java.lang.String _Stmt, java.lang.String _Desc, java.lang.String _fk_UP, boolean _immdSW) throws javax.ejb.FinderException, java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByUsagePurpose", true);
                    // _Stmt is the first value here, whereas findByUsageGroup writes _Desc first.
                    _out.write_value(_Stmt, stringClass != null ? stringClass : (stringClass = classFor("java.lang.String")));
                    _out.write_value(_Desc, stringClass != null ? stringClass : (stringClass = classFor("java.lang.String")));
                    _out.write_value(_fk_UP, stringClass != null ? stringClass : (stringClass = classFor("java.lang.String")));
                    // The flag is written last, after the three string values.
                    _out.write_boolean(_immdSW);
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    // The result is read as a serialised Collection.
                    java.util.Collection _result = (java.util.Collection)_in.read_value(collectionClass != null ? collectionClass : (collectionClass = classFor("java.util.Collection")));
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                    String _exception_id = _in.read_string();
                    // FinderException by id, otherwise UnexpectedException.
                    if (_exception_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (javax.ejb.FinderException)_in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classFor("javax.ejb.FinderException")));
                    else
                        throw new UnexpectedException(_exception_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    // the request has to be sent again
                    return findByUsagePurpose(_Stmt, _Desc, _fk_UP, _immdSW);
                } finally {
                    // Releases the reply of this attempt.
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException _exception) {
                throw javax.rmi.CORBA.Util.mapSystemException(_exception);
            }
        } else {
            // Tries the local servant, expecting a ConditionRuleHome.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByUsagePurpose", conditionRuleHomeClass != null ? conditionRuleHomeClass : (conditionRuleHomeClass = classFor("com.ibm.btb.pe.data.p3p.ConditionRuleHome")));
            if (_so == null)
                return findByUsagePurpose(_Stmt, _Desc, _fk_UP, _immdSW);
            try {
                // Arguments keep the _Stmt-first order on the direct call as well.
                java.util.Collection _result = ((com.ibm.btb.pe.data.p3p.ConditionRuleHome)_so.servant).findByUsagePurpose(_Stmt, _Desc, _fk_UP, _immdSW);
                // The collection passes through copyObject before return.
                return (java.util.Collection)javax.rmi.CORBA.Util.copyObject(_result, _orb());
            } catch (java.lang.Throwable _ex) {
                java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                if (_exCopy instanceof javax.ejb.FinderException)
                    throw (javax.ejb.FinderException)_exCopy;
                throw javax.rmi.CORBA.Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Returns a Collection of rules for two strings, _Desc then _fk_UG.
     */
    public java.util.Collection findByUsageStatement(java.lang.String _Desc, java.lang.String _fk_UG) throws javax.ejb.FinderException, java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByUsageStatement", true);
                    // Two string values, written in parameter order.
                    _out.write_value(_Desc, stringClass != null ? stringClass : (stringClass = classFor("java.lang.String")));
                    _out.write_value(_fk_UG, stringClass != null ? stringClass : (stringClass = classFor("java.lang.String")));
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    // The result is read as a serialised Collection.
                    java.util.Collection _result = (java.util.Collection)_in.read_value(collectionClass != null ? collectionClass : (collectionClass = classFor("java.util.Collection")));
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                    String _exception_id = _in.read_string();
                    // FinderException by id, otherwise UnexpectedException.
                    if (_exception_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (javax.ejb.FinderException)_in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classFor("javax.ejb.FinderException")));
                    else
                        throw new UnexpectedException(_exception_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    // the request has to be sent again
                    return findByUsageStatement(_Desc, _fk_UG);
                } finally {
                    // Releases the reply of this attempt.
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException _exception) {
                throw javax.rmi.CORBA.Util.mapSystemException(_exception);
            }
        } else {
            // Tries the local servant, expecting a ConditionRuleHome.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByUsageStatement", conditionRuleHomeClass != null ? conditionRuleHomeClass : (conditionRuleHomeClass = classFor("com.ibm.btb.pe.data.p3p.ConditionRuleHome")));
            if (_so == null)
                return findByUsageStatement(_Desc, _fk_UG);
            try {
                // Both arguments are Strings and go to the servant as they are.
                java.util.Collection _result = ((com.ibm.btb.pe.data.p3p.ConditionRuleHome)_so.servant).findByUsageStatement(_Desc, _fk_UG);
                // The collection passes through copyObject before return.
                return (java.util.Collection)javax.rmi.CORBA.Util.copyObject(_result, _orb());
            } catch (java.lang.Throwable _ex) {
                java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                if (_exCopy instanceof javax.ejb.FinderException)
                    throw (javax.ejb.FinderException)_exCopy;
                throw javax.rmi.CORBA.Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Returns a Collection of rules for two strings, _Prov then _ref, using the plain method name
     * as the operation name.
     */
    public java.util.Collection findIncmplteCRsByUsageStatement(java.lang.String _Prov, java.lang.String _ref) throws javax.ejb.FinderException, java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findIncmplteCRsByUsageStatement", true);
                    // _Prov is written first and _ref second.
                    _out.write_value(_Prov, stringClass != null ? stringClass : (stringClass = classFor("java.lang.String")));
                    _out.write_value(_ref, stringClass != null ? stringClass : (stringClass = classFor("java.lang.String")));
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    // The result is read as a serialised Collection.
                    java.util.Collection _result = (java.util.Collection)_in.read_value(collectionClass != null ? collectionClass : (collectionClass = classFor("java.util.Collection")));
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                    String _exception_id = _in.read_string();
                    // FinderException by id, otherwise UnexpectedException.
                    if (_exception_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (javax.ejb.FinderException)_in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classFor("javax.ejb.FinderException")));
                    else
                        throw new UnexpectedException(_exception_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    // the request has to be sent again
                    return findIncmplteCRsByUsageStatement(_Prov, _ref);
                } finally {
                    // Releases the reply of this attempt.
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException _exception) {
                throw javax.rmi.CORBA.Util.mapSystemException(_exception);
            }
        } else {
            // Tries the local servant, expecting a ConditionRuleHome.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findIncmplteCRsByUsageStatement", conditionRuleHomeClass != null ? conditionRuleHomeClass : (conditionRuleHomeClass = classFor("com.ibm.btb.pe.data.p3p.ConditionRuleHome")));
            if (_so == null)
                return findIncmplteCRsByUsageStatement(_Prov, _ref);
            try {
                // Both Strings go to the servant as they are.
                java.util.Collection _result = ((com.ibm.btb.pe.data.p3p.ConditionRuleHome)_so.servant).findIncmplteCRsByUsageStatement(_Prov, _ref);
                // The collection passes through copyObject before return.
                return (java.util.Collection)javax.rmi.CORBA.Util.copyObject(_result, _orb());
            } catch (java.lang.Throwable _ex) {
                java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                if (_exCopy instanceof javax.ejb.FinderException)
                    throw (javax.ejb.FinderException)_exCopy;
                throw javax.rmi.CORBA.Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Finds one rule from four strings; the parameter list is that of findByDescTypeRef without
     * _fk_Grp, and _TypeCd is again a String value, not a long.
     */
    public com.ibm.btb.pe.data.p3p.ConditionRule findP3PBaseCRByTypeRef(java.lang.String _Desc, java.lang.String _TypeCd, java.lang.String _ref, java.lang.String _fk_Stmt) throws javax.ejb.FinderException, java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findP3PBaseCRByTypeRef", true);
                    // Four string values in the order _Desc, _TypeCd, _ref, _fk_Stmt.
                    _out.write_value(_Desc, stringClass != null ? stringClass : (stringClass = classFor("java.lang.String")));
                    _out.write_value(_TypeCd, stringClass != null ? stringClass : (stringClass = classFor("java.lang.String")));
                    _out.write_value(_ref, stringClass != null ? stringClass : (stringClass = classFor("java.lang.String")));
                    _out.write_value(_fk_Stmt, stringClass != null ? stringClass : (stringClass = classFor("java.lang.String")));
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    // A single match comes back as a ConditionRule reference.
                    com.ibm.btb.pe.data.p3p.ConditionRule _result = (com.ibm.btb.pe.data.p3p.ConditionRule)_in.read_Object(conditionRuleClass != null ? conditionRuleClass : (conditionRuleClass = classFor("com.ibm.btb.pe.data.p3p.ConditionRule")));
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                    String _exception_id = _in.read_string();
                    // FinderException by id, otherwise UnexpectedException.
                    if (_exception_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (javax.ejb.FinderException)_in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classFor("javax.ejb.FinderException")));
                    else
                        throw new UnexpectedException(_exception_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    // the request has to be sent again
                    return findP3PBaseCRByTypeRef(_Desc, _TypeCd, _ref, _fk_Stmt);
                } finally {
                    // Releases the reply of this attempt.
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException _exception) {
                throw javax.rmi.CORBA.Util.mapSystemException(_exception);
            }
        } else {
            // Tries the local servant, expecting a ConditionRuleHome.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findP3PBaseCRByTypeRef", conditionRuleHomeClass != null ? conditionRuleHomeClass : (conditionRuleHomeClass = classFor("com.ibm.btb.pe.data.p3p.ConditionRuleHome")));
            if (_so == null)
                return findP3PBaseCRByTypeRef(_Desc, _TypeCd, _ref, _fk_Stmt);
            try {
                // The four Strings go to the servant as they are.
                com.ibm.btb.pe.data.p3p.ConditionRule _result = ((com.ibm.btb.pe.data.p3p.ConditionRuleHome)_so.servant).findP3PBaseCRByTypeRef(_Desc, _TypeCd, _ref, _fk_Stmt);
                // The servant's reference passes through copyObject before being returned.
                return (com.ibm.btb.pe.data.p3p.ConditionRule)javax.rmi.CORBA.Util.copyObject(_result, _orb());
            } catch (java.lang.Throwable _ex) {
                java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                if (_exCopy instanceof javax.ejb.FinderException)
                    throw (javax.ejb.FinderException)_exCopy;
                throw javax.rmi.CORBA.Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Returns a Collection of rules for one _fk_Prov string, read as a serialised value.
     */
    public java.util.Collection findP3PBaseCRsByPolicy(java.lang.String _fk_Prov) throws javax.ejb.FinderException, java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findP3PBaseCRsByPolicy", true);
                    // The single argument is written as a String value.
                    _out.write_value(_fk_Prov, stringClass != null ? stringClass : (stringClass = classFor("java.lang.String")));
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    // The result is read as a serialised Collection.
                    java.util.Collection _result = (java.util.Collection)_in.read_value(collectionClass != null ? collectionClass : (collectionClass = classFor("java.util.Collection")));
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                    String _exception_id = _in.read_string();
                    // FinderException by id, otherwise UnexpectedException.
                    if (_exception_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (javax.ejb.FinderException)_in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classFor("javax.ejb.FinderException")));
                    else
                        throw new UnexpectedException(_exception_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    // the request has to be sent again
                    return findP3PBaseCRsByPolicy(_fk_Prov);
                } finally {
                    // Releases the reply of this attempt.
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException _exception) {
                throw javax.rmi.CORBA.Util.mapSystemException(_exception);
            }
        } else {
            // Tries the local servant, expecting a ConditionRuleHome.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findP3PBaseCRsByPolicy", conditionRuleHomeClass != null ? conditionRuleHomeClass : (conditionRuleHomeClass = classFor("com.ibm.btb.pe.data.p3p.ConditionRuleHome")));
            if (_so == null)
                return findP3PBaseCRsByPolicy(_fk_Prov);
            try {
                // The String is passed as it is.
                java.util.Collection _result = ((com.ibm.btb.pe.data.p3p.ConditionRuleHome)_so.servant).findP3PBaseCRsByPolicy(_fk_Prov);
                // The collection passes through copyObject before return.
                return (java.util.Collection)javax.rmi.CORBA.Util.copyObject(_result, _orb());
            } catch (java.lang.Throwable _ex) {
                java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                if (_exCopy instanceof javax.ejb.FinderException)
                    throw (javax.ejb.FinderException)_exCopy;
                throw javax.rmi.CORBA.Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * EJBHome operation with no arguments. Under the Java-to-IDL mapping a getter becomes an
     * attribute read, so the operation name is _get_EJBMetaData and the metadata comes back as a
     * value.
     */
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // Nothing is written to the request, so the plain portable OutputStream type
                    // is enough here.
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_EJBMetaData", true);
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    // The metadata is read as a serialised value of EJBMetaData.
                    javax.ejb.EJBMetaData _result = (javax.ejb.EJBMetaData)_in.read_value(ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classFor("javax.ejb.EJBMetaData")));
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                    String _exception_id = _in.read_string();
                    // getEJBMetaData declares no application exceptions, so any id read here
                    // becomes an UnexpectedException.
                    throw new UnexpectedException(_exception_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    // the request has to be sent again
                    return getEJBMetaData();
                } finally {
                    // Releases the reply of this attempt.
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException _exception) {
                // System exceptions become RemoteException, the only checked exception this method
                // declares.
                throw javax.rmi.CORBA.Util.mapSystemException(_exception);
            }
        } else {
            // The expected servant type is EJBHome, the interface that declares this operation.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBMetaData", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classFor("javax.ejb.EJBHome")));
            if (_so == null)
                return getEJBMetaData();
            try {
                // The servant is cast to EJBHome rather than ConditionRuleHome, matching the type
                // given to _servant_preinvoke.
                javax.ejb.EJBMetaData _result = ((javax.ejb.EJBHome)_so.servant).getEJBMetaData();
                // The metadata passes through copyObject before return.
                return (javax.ejb.EJBMetaData)javax.rmi.CORBA.Util.copyObject(_result, _orb());
            } catch (java.lang.Throwable _ex) {
                java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                // With no declared application exception, every failure from the servant goes to
                // Util.wrapException.
                throw javax.rmi.CORBA.Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * EJBHome getter mapped to the attribute read _get_homeHandle; the handle comes back through
     * read_abstract_interface, which reads a marker and then either an object reference or a
     * value.
     */
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // No arguments are written.
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_homeHandle", true);
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    // read_abstract_interface is needed because HomeHandle maps to an abstract
                    // interface, so the reply may hold either form.
                    javax.ejb.HomeHandle _result = (javax.ejb.HomeHandle)_in.read_abstract_interface(homeHandleClass != null ? homeHandleClass : (homeHandleClass = classFor("javax.ejb.HomeHandle")));
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                    String _exception_id = _in.read_string();
                    // No application exceptions are declared, so any id becomes an
                    // UnexpectedException.
                    throw new UnexpectedException(_exception_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    // the request has to be sent again
                    return getHomeHandle();
                } finally {
                    // Releases the reply of this attempt.
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException _exception) {
                throw javax.rmi.CORBA.Util.mapSystemException(_exception);
            }
        } else {
            // Tries the local servant, expecting an EJBHome.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_homeHandle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classFor("javax.ejb.EJBHome")));
            if (_so == null)
                return getHomeHandle();
            try {
                // Calls the servant's EJBHome method directly.
                javax.ejb.HomeHandle _result = ((javax.ejb.EJBHome)_so.servant).getHomeHandle();
                // The handle passes through copyObject before return.
                return (javax.ejb.HomeHandle)javax.rmi.CORBA.Util.copyObject(_result, _orb());
            } catch (java.lang.Throwable _ex) {
                java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                // Every failure from the servant is wrapped.
                throw javax.rmi.CORBA.Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Removes an entity by a key of any type. Because the declared type is Object, the key is
     * written with Util.writeAny, which sends it as a CORBA any with its own type code so its
     * runtime type can be recovered. The method returns nothing, so no reply data is read.
     */
    public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // remove is overloaded, so the operation name carries the parameter type,
                    // java_lang_Object here and javax_ejb_Handle for the other form.
                    org.omg.CORBA.portable.OutputStream _out = _request("remove__java_lang_Object", true);
                    javax.rmi.CORBA.Util.writeAny(_out, primaryKey);
                    // The reply is not read because there is no result; only an exception would
                    // carry data back.
                    _invoke(_out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                    String _exception_id = _in.read_string();
                    // remove declares RemoveException, so that id is recognised and read back as a
                    // value of that class; any other id becomes an UnexpectedException.
                    if (_exception_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (javax.ejb.RemoveException)_in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classFor("javax.ejb.RemoveException")));
                    else
                        throw new UnexpectedException(_exception_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    // the request has to be sent again
                    remove(primaryKey);
                    // After the recursive resend finishes, this attempt ends without a result, as
                    // the method returns void.
                    return;
                } finally {
                    // Releases the reply stream of this attempt.
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException _exception) {
                // System exceptions become RemoteException.
                throw javax.rmi.CORBA.Util.mapSystemException(_exception);
            }
        } else {
            // Tries the local servant, expecting an EJBHome, under the same overloaded operation
            // name.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__java_lang_Object", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classFor("javax.ejb.EJBHome")));
            // Without a usable servant the call starts over from the isLocal test; the braces are
            // needed because a void method cannot return the recursive call.
            if (_so == null) {
                remove(primaryKey);
                return;
            }
            try {
                // The key may be any mutable object, so it passes through copyObject and the
                // servant receives the copy, not the caller's object.
                java.lang.Object primaryKey_copy = javax.rmi.CORBA.Util.copyObject(primaryKey, _orb());
                ((javax.ejb.EJBHome)_so.servant).remove(primaryKey_copy);
            } catch (java.lang.Throwable _ex) {
                java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                // RemoveException is rethrown as it is; any other failure is wrapped by
                // Util.wrapException.
                if (_exCopy instanceof javax.ejb.RemoveException)
                    throw (javax.ejb.RemoveException)_exCopy;
                throw javax.rmi.CORBA.Util.wrapException(_exCopy);
            } finally {
                // Pairs with _servant_preinvoke on every exit, whether the call succeeded or
                // threw.
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Removes an entity through its Handle. A Handle maps to an abstract interface, so
     * Util.writeAbstractObject writes either an object reference or a value, whichever the handle
     * is at run time.
     */
    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // The operation name names the Handle parameter type to set this overload
                    // apart from remove(Object).
                    org.omg.CORBA.portable.OutputStream _out = _request("remove__javax_ejb_Handle", true);
                    javax.rmi.CORBA.Util.writeAbstractObject(_out, handle);
                    // As with the other remove, no result is read from the reply.
                    _invoke(_out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                    String _exception_id = _in.read_string();
                    // RemoveException by id, otherwise UnexpectedException.
                    if (_exception_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (javax.ejb.RemoveException)_in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classFor("javax.ejb.RemoveException")));
                    else
                        throw new UnexpectedException(_exception_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    // the request has to be sent again
                    remove(handle);
                    // Ends this attempt after the resend returns.
                    return;
                } finally {
                    // Releases the reply stream of this attempt.
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException _exception) {
                // System exceptions become RemoteException.
                throw javax.rmi.CORBA.Util.mapSystemException(_exception);
            }
        } else {
            // Tries the local servant, expecting an EJBHome.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classFor("javax.ejb.EJBHome")));
            // No usable servant, so the call starts over from the isLocal test.
            if (_so == null) {
                remove(handle);
                return;
            }
            try {
                // The handle passes through copyObject before the servant sees it, giving the
                // direct call the same argument semantics as a remote one.
                javax.ejb.Handle handle_copy = (javax.ejb.Handle)javax.rmi.CORBA.Util.copyObject(handle, _orb());
                ((javax.ejb.EJBHome)_so.servant).remove(handle_copy);
            } catch (java.lang.Throwable _ex) {
                java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                // RemoveException keeps its type; other failures are wrapped.
                if (_exCopy instanceof javax.ejb.RemoveException)
                    throw (javax.ejb.RemoveException)_exCopy;
                throw javax.rmi.CORBA.Util.wrapException(_exCopy);
            } finally {
                // Releases the servant obtained at _servant_preinvoke, on success or failure.
                _servant_postinvoke(_so);
            }
        }
    }
}
