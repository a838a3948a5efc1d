/*
 * Serves as the client-side proxy for the UsagePurpose home over RMI-IIOP. Each public method
 * either marshals its arguments into a CORBA request and unmarshals the reply, or, when the target
 * object lives in the same ORB, calls the servant directly. Remote calls follow one sequence:
 * _request opens an output stream, the arguments are written in parameter order, _invoke sends
 * them and returns the reply, and _releaseReply frees that reply in a finally block. Local calls
 * wrap the servant call between _servant_preinvoke and _servant_postinvoke, and copy results,
 * thrown exceptions and, in some methods, arguments through the ORB. Class objects needed for
 * marshalling are resolved lazily by loadClass and cached in static fields shared by every
 * instance.
 */
package com.ibm.btb.pe.data.p3p;

/**
 * Stub implementation for the UsagePurpose home.
 */
public class _UsagePurposeHome_Stub
        extends javax.rmi.CORBA.Stub
        implements com.ibm.btb.pe.data.p3p.UsagePurposeHome {
    /**
     * Repository IDs returned by _ids(), with the UsagePurpose home's own ID first and its EJBHome
     * parent second. The ORB compares these strings when it checks whether a reference supports a
     * given type, so their exact text and order must agree with what the server side reports.
     */
    private static final String[] _type_ids = {
      "RMI:com.ibm.btb.pe.data.p3p.UsagePurposeHome:0000000000000000",
      "RMI:javax.ejb.EJBHome:0000000000000000"
    };
    /**
     * Each Class field below starts out null. The first marshalling step that needs it fills it
     * through loadClass, and every later call reuses it. The fields are static and unsynchronized,
     * so two threads that race here may both run the lookup and each store a class for the same
     * name.
     */
    static java.lang.Class ejbHomeClass;
    static java.lang.Class createExceptionClass;
    static java.lang.Class removeExceptionClass;
    static java.lang.Class finderExceptionClass;
    static java.lang.Class ejbMetaDataClass;
    static java.lang.Class homeHandleClass;
    static java.lang.Class collectionClass;
    static java.lang.Class stringClass;
    /**
     * Passed to _servant_preinvoke as the expected servant type for the home-specific methods.
     * ejbHomeClass plays that part for getEJBMetaData, getHomeHandle and the two remove overloads,
     * which belong to EJBHome.
     */
    static java.lang.Class usagePurposeHomeClass;
    static java.lang.Class requiredClass;
    static java.lang.Class usagePurposeClass;
    static java.lang.Class usagePurposePKClass;
  
    /**
     * Hands back the static array itself, so every instance of this stub reports the same two IDs.
     */
    public String[] _ids () {
        return _type_ids;
    }

    /**
     * Loads a class by name, turning a missing class into a NoClassDefFoundError.
     */
    static java.lang.Class loadClass (String className) {
        // Class.forName resolves the name through the loader of this class. Because failures are
        // turned into an unchecked error, the ternary expressions that call this method can sit
        // inside marshalling calls without their own try blocks.
        try {
            return java.lang.Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Carries the original exception's message into an Error. A missing class therefore
            // surfaces as NoClassDefFoundError at the first call that needs it, rather than as a
            // checked exception.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
  
    /**
     * Implementation of create.
     */
    public com.ibm.btb.pe.data.p3p.UsagePurpose create (
            java.lang.String purposeValue,
            java.lang.String displayString,
            java.lang.String description,
            com.ibm.btb.pe.facade.p3p.Required required)
            throws java.rmi.RemoteException,
            javax.ejb.CreateException {
        // Util.isLocal asks the ORB whether this stub's target is served in the same ORB. When it
        // is not, the call goes over the wire in this first branch. When it is, the else branch at
        // the bottom calls the servant object directly.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                // _is starts as null so that the finally block can release whichever reply stream
                // exists. That stream comes either from _invoke on success or from the
                // ApplicationException when the server throws a user exception.
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    // The second argument, true, requests a reply. The string "create" is the
                    // operation name the server dispatches on, so it must match the server's name
                    // exactly.
                    org.omg.CORBA_2_3.portable.OutputStream _os =
                            (org.omg.CORBA_2_3.portable.OutputStream) _request("create", true);
                    // Each String is written as a value together with its declared class. The
                    // server reads the four values back in the same order, so reordering these
                    // writes would hand displayString to purposeValue, and so on.
                    _os.write_value(purposeValue,
                            (java.lang.Class) (
                                    (stringClass != null)
                                    ? stringClass
                                    : (stringClass = loadClass("java.lang.String"))));
                    _os.write_value(displayString,
                            (java.lang.Class) (
                                    (stringClass != null)
                                    ? stringClass
                                    : (stringClass = loadClass("java.lang.String"))));
                    _os.write_value(description,
                            (java.lang.Class) (
                                    (stringClass != null)
                                    ? stringClass
                                    : (stringClass = loadClass("java.lang.String"))));
                    // The Required argument goes last, as a value of its declared class. The class
                    // is loaded on first use and cached in requiredClass.
                    _os.write_value(required,
                            (java.lang.Class) (
                                    (requiredClass != null)
                                    ? requiredClass
                                    : (requiredClass = loadClass(
                                            "com.ibm.btb.pe.facade.p3p.Required"))));
                    // _invoke sends the request and waits for the reply stream. A user exception
                    // raised on the server comes back as ApplicationException, and a request to
                    // resend comes back as RemarshalException; both are caught below.
                    _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                    // The created bean arrives as an object reference, read with read_Object and
                    // narrowed using the UsagePurpose class. The finders below that return a
                    // Collection instead read their result as a value.
                    return (com.ibm.btb.pe.data.p3p.UsagePurpose) _is.read_Object(
                            (java.lang.Class) (
                                    (usagePurposeClass != null)
                                    ? usagePurposeClass
                                    : (usagePurposeClass = loadClass(
                                            "com.ibm.btb.pe.data.p3p.UsagePurpose"))));
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    // For a user exception, the reply stream begins with the exception's
                    // repository ID string. That string is read first to decide how the rest of
                    // the stream is unmarshalled.
                    _is = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    String _id = _is.read_string();
                    // Only the CreateException ID is recognized here. In that case the exception
                    // body is read as a value and thrown to the caller as the declared checked
                    // exception.
                    if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                        throw (javax.ejb.CreateException) _is.read_value(
                                (java.lang.Class) (
                                        (createExceptionClass != null)
                                        ? createExceptionClass
                                        : (createExceptionClass = loadClass(
                                                "javax.ejb.CreateException"))));
                    } else {
                        // Any other ID is wrapped, as text, in an UnexpectedException. That type
                        // is a RemoteException, so it fits the throws clause.
                        throw new java.rmi.UnexpectedException(_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    // RemarshalException means the ORB wants the request sent again. The method
                    // calls itself with the same four arguments, which builds a completely new
                    // request, and returns whatever that call returns or throws.
                    return create(purposeValue, displayString, description, required);
                } finally {
                    // Runs on every exit, including the throws above, so the reply buffer held by
                    // _is is handed back to the ORB before the method leaves.
                    _releaseReply(_is);
                }
            } catch (org.omg.CORBA.SystemException _ex) {
                // Only CORBA system exceptions, such as communication failures, reach this catch.
                // Util.mapSystemException converts them to the matching RemoteException, or to an
                // unchecked exception, which is then thrown.
                throw javax.rmi.CORBA.Util.mapSystemException(_ex);
            }
        } else {
            // Asks the ORB for the local servant for the "create" operation, checked against the
            // UsagePurpose home class. Every non-null result must be paired with
            // _servant_postinvoke, and the finally block below makes sure that happens.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("create",
                    (java.lang.Class) (
                            (usagePurposeHomeClass != null) 
                            ? usagePurposeHomeClass
                            : (usagePurposeHomeClass = loadClass(
                            "com.ibm.btb.pe.data.p3p.UsagePurposeHome"))));
            // A null ServantObject means the direct call cannot go ahead. Calling the method again
            // tests isLocal afresh, so the retry may take the remote branch instead.
            if (_so == null) {
                return create(purposeValue, displayString, description, required);
            }
            try {
                // copyObjects copies all four arguments through the ORB in one call, giving the
                // servant its own objects as a remote call would. The copies come back in the same
                // positions, so index 0 is purposeValue and index 3 is required.
                Object[] _args = javax.rmi.CORBA.Util.copyObjects(new Object[] {
                        purposeValue,displayString,description,required  }, _orb());
                java.lang.String _purposeValue = (java.lang.String) _args[0];
                java.lang.String _displayString = (java.lang.String) _args[1];
                java.lang.String _description = (java.lang.String) _args[2];
                com.ibm.btb.pe.facade.p3p.Required _required =
                        (com.ibm.btb.pe.facade.p3p.Required) _args[3];
                // Calls the servant through the home interface directly, with no streams involved.
                com.ibm.btb.pe.data.p3p.UsagePurpose _result =
                        ((com.ibm.btb.pe.data.p3p.UsagePurposeHome)_so.servant).create(
                        _purposeValue, _displayString, _description, _required);
                // The returned entity reference is also copied before it reaches the caller.
                return (com.ibm.btb.pe.data.p3p.UsagePurpose) javax.rmi.CORBA.Util.copyObject(
                        _result, _orb());
            } catch (java.lang.Throwable _ex) {
                // Whatever the servant throws, checked or not, is first copied through the ORB so
                // the caller receives its own instance.
                java.lang.Throwable _exception = (java.lang.Throwable)
                        javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                // A copied CreateException passes through as the declared checked exception.
                // Anything else goes to Util.wrapException, which turns it into the exception a
                // remote caller would see.
                if (_exception instanceof javax.ejb.CreateException){
                    throw (javax.ejb.CreateException)_exception;
                }
                throw javax.rmi.CORBA.Util.wrapException(_exception);
            } finally {
                // Lets the ORB undo the state set by _servant_preinvoke, whether the servant
                // returned normally or threw.
                _servant_postinvoke(_so);
            }
        }
    }
  
    /**
     * Implementation of findByPrimaryKey.
     */
    public com.ibm.btb.pe.data.p3p.UsagePurpose 
            findByPrimaryKey(com.ibm.btb.pe.data.p3p.UsagePurposePK usagePurposePK)
            throws java.rmi.RemoteException,
            javax.ejb.FinderException {
        // Same split as in create: the remote branch when the target is not in this ORB, the
        // direct-servant branch otherwise.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _os =
                            (org.omg.CORBA_2_3.portable.OutputStream) _request("findByPrimaryKey",
                            true);
                    // The primary key is the only argument and is written as a value of class
                    // UsagePurposePK. The server must read it back with that same type.
                    _os.write_value(usagePurposePK,
                            (java.lang.Class) (
                                    (usagePurposePKClass != null)
                                    ? usagePurposePKClass
                                    : (usagePurposePKClass = loadClass(
                                            "com.ibm.btb.pe.data.p3p.UsagePurposePK"))));
                    _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                    // As in create, the found bean arrives as a remote reference narrowed to
                    // UsagePurpose, not as a copy of the bean's state.
                    return (com.ibm.btb.pe.data.p3p.UsagePurpose) _is.read_Object(
                            (java.lang.Class) (
                                    (usagePurposeClass != null)
                                    ? usagePurposeClass
                                    : (usagePurposeClass = loadClass(
                                            "com.ibm.btb.pe.data.p3p.UsagePurpose"))));
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    // The repository ID at the start of the reply stream decides how the rest of
                    // the stream is read.
                    _is = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    String _id = _is.read_string();
                    // The only ID recognized on this path is the FinderException one. Its body is
                    // read as a value and thrown as FinderException.
                    if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (javax.ejb.FinderException) _is.read_value(
                                (java.lang.Class) (
                                        (finderExceptionClass != null)
                                        ? finderExceptionClass
                                        : (finderExceptionClass = loadClass(
                                                "javax.ejb.FinderException"))));
                    } else {
                        // An unknown ID cannot be turned back into a specific exception class, so
                        // it becomes an UnexpectedException carrying that ID.
                        throw new java.rmi.UnexpectedException(_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    // Resends by calling itself with the same key, so the request stream is
                    // rebuilt from the beginning.
                    return findByPrimaryKey(usagePurposePK);
                } finally {
                    _releaseReply(_is);
                }
            } catch (org.omg.CORBA.SystemException _ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(_ex);
            }
        } else {
            // The local lookup is checked against the home interface class, because
            // findByPrimaryKey here is declared on the UsagePurpose home.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByPrimaryKey",
                    (java.lang.Class) (
                            (usagePurposeHomeClass != null) 
                            ? usagePurposeHomeClass
                            : (usagePurposeHomeClass = loadClass(
                            "com.ibm.btb.pe.data.p3p.UsagePurposeHome"))));
            // With no servant available, re-entering the method tests isLocal again.
            if (_so == null) {
                return findByPrimaryKey(usagePurposePK);
            }
            try {
                // Only one argument needs copying, so copyObject is used here instead of
                // copyObjects.
                com.ibm.btb.pe.data.p3p.UsagePurposePK _usagePurposePK =
                        (com.ibm.btb.pe.data.p3p.UsagePurposePK) 
                        javax.rmi.CORBA.Util.copyObject(usagePurposePK, _orb());
                // The servant receives the copied key, so any change it makes to the key leaves
                // the caller's object untouched.
                com.ibm.btb.pe.data.p3p.UsagePurpose _result =
                        ((com.ibm.btb.pe.data.p3p.UsagePurposeHome)_so.servant)
                        .findByPrimaryKey(_usagePurposePK);
                // The servant's result is copied before the caller sees it.
                return (com.ibm.btb.pe.data.p3p.UsagePurpose)
                        javax.rmi.CORBA.Util.copyObject(_result, _orb());
            } catch (java.lang.Throwable _ex) {
                java.lang.Throwable _exception = (java.lang.Throwable)
                        javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                // Only FinderException passes through unwrapped. Every other throwable is
                // converted by Util.wrapException.
                if (_exception instanceof javax.ejb.FinderException){
                    throw (javax.ejb.FinderException)_exception;
                }
                throw javax.rmi.CORBA.Util.wrapException(_exception);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }
  
    /**
     * Implementation of findByUsageStatement.
     */
    public java.util.Collection findByUsageStatement (java.lang.String USAGE_STATEMENT,
            java.lang.String POLICY_ID)
            throws java.rmi.RemoteException,
            javax.ejb.FinderException {
        // Branch choice as in the methods above.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _os =
                            (org.omg.CORBA_2_3.portable.OutputStream) _request("findByUsageStatement",
                            true);
                    // Two Strings are sent in the order usage statement, then policy ID. The
                    // server binds them by position, not by name.
                    _os.write_value(USAGE_STATEMENT,
                            (java.lang.Class) (
                                    (stringClass != null)
                                    ? stringClass
                                    : (stringClass = loadClass("java.lang.String"))));
                    _os.write_value(POLICY_ID,
                            (java.lang.Class) (
                                    (stringClass != null)
                                    ? stringClass
                                    : (stringClass = loadClass("java.lang.String"))));
                    _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                    // The result is read as a value type. The Collection and its contents are
                    // unmarshalled into objects local to this caller, not handed over as one
                    // remote reference.
                    return (java.util.Collection) _is.read_value(
                            (java.lang.Class) (
                                    (collectionClass != null)
                                    ? collectionClass
                                    : (collectionClass = loadClass("java.util.Collection"))));
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    // Reads the exception's repository ID before the rest of the reply body.
                    _is = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    String _id = _is.read_string();
                    // A FinderException from the server is rebuilt from the stream and thrown as
                    // is.
                    if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (javax.ejb.FinderException) _is.read_value(
                                (java.lang.Class) (
                                        (finderExceptionClass != null)
                                        ? finderExceptionClass
                                        : (finderExceptionClass = loadClass(
                                                "javax.ejb.FinderException"))));
                    } else {
                        // IDs other than FinderException's fall back to UnexpectedException.
                        throw new java.rmi.UnexpectedException(_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    // Resends through a new call with the same two Strings.
                    return findByUsageStatement(USAGE_STATEMENT, POLICY_ID);
                } finally {
                    _releaseReply(_is);
                }
            } catch (org.omg.CORBA.SystemException _ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(_ex);
            }
        } else {
            // The servant is looked up for this operation name under the home interface class.
            org.omg.CORBA.portable.ServantObject _so =
                    _servant_preinvoke("findByUsageStatement",
                    (java.lang.Class) (
                            (usagePurposeHomeClass != null) 
                            ? usagePurposeHomeClass
                            : (usagePurposeHomeClass = loadClass(
                            "com.ibm.btb.pe.data.p3p.UsagePurposeHome"))));
            if (_so == null) {
                // A null servant object sends control back through the isLocal test.
                return findByUsageStatement(USAGE_STATEMENT, POLICY_ID);
            }
            try {
                // Unlike create, the String arguments are passed to the servant without
                // copyObject. Strings are immutable, so the servant cannot change the caller's
                // values.
                java.util.Collection _result = ((com.ibm.btb.pe.data.p3p.UsagePurposeHome)
                        _so.servant).findByUsageStatement(USAGE_STATEMENT, POLICY_ID);
                // Only the returned collection is copied, so the caller gets a collection separate
                // from any the servant keeps.
                return (java.util.Collection) javax.rmi.CORBA.Util.copyObject(_result, _orb());
            } catch (java.lang.Throwable _ex) {
                // Copies the thrown object before deciding whether it passes through or gets
                // wrapped.
                java.lang.Throwable _exception = (java.lang.Throwable)
                        javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                if (_exception instanceof javax.ejb.FinderException){
                    // A FinderException from the servant passes through unchanged.
                    throw (javax.ejb.FinderException)_exception;
                }
                // All other throwables are wrapped by Util.wrapException.
                throw javax.rmi.CORBA.Util.wrapException(_exception);
            } finally {
                // Releases the ORB state set by the preinvoke above.
                _servant_postinvoke(_so);
            }
        }
    }
  
    /**
     * Implementation of findByUsageStatementCondRules.
     */
    public java.util.Collection findByUsageStatementCondRules (java.lang.String USAGE_STATEMENT,
            java.lang.String POLICY_ID, java.lang.String CONDITION_ID, 
            java.lang.String RULES) throws java.rmi.RemoteException,
            javax.ejb.FinderException {
        // Same split between remote and local as the finders above.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    // The operation name is the only thing that separates this request from
                    // findByUsageStatementNoCondRules. Both send the same four Strings in the same
                    // order.
                    org.omg.CORBA_2_3.portable.OutputStream _os =
                            (org.omg.CORBA_2_3.portable.OutputStream) _request(
                            "findByUsageStatementCondRules", true);
                    // The four Strings go out in the order usage statement, policy ID, condition
                    // ID, rules. For example, calling with ("u", "p", "c", "r") sends "u" first
                    // and "r" last.
                    _os.write_value(USAGE_STATEMENT,
                            (java.lang.Class) (
                                    (stringClass != null)
                                    ? stringClass
                                    : (stringClass = loadClass("java.lang.String"))));
                    _os.write_value(POLICY_ID,
                            (java.lang.Class) (
                                    (stringClass != null)
                                    ? stringClass
                                    : (stringClass = loadClass("java.lang.String"))));
                    _os.write_value(CONDITION_ID,
                            (java.lang.Class) (
                                    (stringClass != null)
                                    ? stringClass
                                    : (stringClass = loadClass("java.lang.String"))));
                    _os.write_value(RULES,
                            (java.lang.Class) (
                                    (stringClass != null)
                                    ? stringClass
                                    : (stringClass = loadClass("java.lang.String"))));
                    // Waits for the reply, or for one of the two exceptions handled below.
                    _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                    // The matching rows arrive as a value-typed Collection.
                    return (java.util.Collection) _is.read_value(
                            (java.lang.Class) (
                                    (collectionClass != null)
                                    ? collectionClass
                                    : (collectionClass = loadClass("java.util.Collection"))));
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    // The repository ID at the start of the exception stream picks the
                    // unmarshalling path.
                    _is = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    String _id = _is.read_string();
                    // Only the FinderException ID is rebuilt into a real exception.
                    if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (javax.ejb.FinderException) _is.read_value(
                                (java.lang.Class) (
                                        (finderExceptionClass != null)
                                        ? finderExceptionClass
                                        : (finderExceptionClass = loadClass(
                                                "javax.ejb.FinderException"))));
                    } else {
                        // Other IDs become UnexpectedException.
                        throw new java.rmi.UnexpectedException(_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    // Resends by calling itself with all four Strings unchanged.
                    return findByUsageStatementCondRules(USAGE_STATEMENT, POLICY_ID,
                            CONDITION_ID, RULES);
                } finally {
                    _releaseReply(_is);
                }
            } catch (org.omg.CORBA.SystemException _ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(_ex);
            }
        } else {
            // The local servant for this operation is checked against the home interface.
            org.omg.CORBA.portable.ServantObject _so =
                    _servant_preinvoke("findByUsageStatementCondRules",
                    (java.lang.Class) (
                            (usagePurposeHomeClass != null) 
                            ? usagePurposeHomeClass
                            : (usagePurposeHomeClass = loadClass(
                            "com.ibm.btb.pe.data.p3p.UsagePurposeHome"))));
            if (_so == null) {
                // No servant is available, so the method restarts from the isLocal check.
                return findByUsageStatementCondRules(USAGE_STATEMENT, POLICY_ID, 
                        CONDITION_ID, RULES);
            }
            try {
                // The Strings are passed straight through, as in findByUsageStatement.
                java.util.Collection _result =
                        ((com.ibm.btb.pe.data.p3p.UsagePurposeHome)_so.servant)
                        .findByUsageStatementCondRules(USAGE_STATEMENT, POLICY_ID,
                        CONDITION_ID, RULES);
                // The servant's collection is copied for the caller.
                return (java.util.Collection) javax.rmi.CORBA.Util.copyObject(_result, _orb());
            } catch (java.lang.Throwable _ex) {
                java.lang.Throwable _exception = (java.lang.Throwable)
                        javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                if (_exception instanceof javax.ejb.FinderException){
                    // FinderException passes through. Any other throwable is wrapped on the next
                    // line.
                    throw (javax.ejb.FinderException)_exception;
                }
                throw javax.rmi.CORBA.Util.wrapException(_exception);
            } finally {
                // Always paired with the preinvoke above.
                _servant_postinvoke(_so);
            }
        }
    }
  
    /**
     * Implementation of findByUsageStatementNoCondRules.
     */
    public java.util.Collection findByUsageStatementNoCondRules (
            java.lang.String USAGE_STATEMENT, java.lang.String POLICY_ID,
            java.lang.String CONDITION_ID, java.lang.String RULES) throws java.rmi.RemoteException,
            javax.ejb.FinderException {
        // Same split between remote and local.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    // The request differs from findByUsageStatementCondRules only in this
                    // operation name, which tells the server which finder to run.
                    org.omg.CORBA_2_3.portable.OutputStream _os =
                            (org.omg.CORBA_2_3.portable.OutputStream) _request(
                            "findByUsageStatementNoCondRules", true);
                    // Same four Strings in the same order as the CondRules variant.
                    _os.write_value(USAGE_STATEMENT,
                            (java.lang.Class) (
                                    (stringClass != null)
                                    ? stringClass
                                    : (stringClass = loadClass("java.lang.String"))));
                    _os.write_value(POLICY_ID,
                            (java.lang.Class) (
                                    (stringClass != null)
                                    ? stringClass
                                    : (stringClass = loadClass("java.lang.String"))));
                    _os.write_value(CONDITION_ID,
                            (java.lang.Class) (
                                    (stringClass != null)
                                    ? stringClass
                                    : (stringClass = loadClass("java.lang.String"))));
                    _os.write_value(RULES,
                            (java.lang.Class) (
                                    (stringClass != null)
                                    ? stringClass
                                    : (stringClass = loadClass("java.lang.String"))));
                    // Sends the request and waits for the reply stream.
                    _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                    // The result is read as a Collection value.
                    return (java.util.Collection) _is.read_value(
                            (java.lang.Class) (
                                    (collectionClass != null)
                                    ? collectionClass
                                    : (collectionClass = loadClass("java.util.Collection"))));
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    // Reads the user exception's ID from the reply.
                    _is = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    String _id = _is.read_string();
                    // Only the FinderException ID is recognized.
                    if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (javax.ejb.FinderException) _is.read_value(
                                (java.lang.Class) (
                                        (finderExceptionClass != null)
                                        ? finderExceptionClass
                                        : (finderExceptionClass = loadClass(
                                                "javax.ejb.FinderException"))));
                    } 
                    else {
                        // An unknown ID becomes UnexpectedException.
                        throw new java.rmi.UnexpectedException(_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    // Resends with the same four arguments.
                    return findByUsageStatementNoCondRules(USAGE_STATEMENT, POLICY_ID,
                            CONDITION_ID, RULES);
                } finally {
                    _releaseReply(_is);
                }
            } catch (org.omg.CORBA.SystemException _ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(_ex);
            }
        } else {
            // The local servant is looked up under this operation name.
            org.omg.CORBA.portable.ServantObject _so =
                    _servant_preinvoke("findByUsageStatementNoCondRules",
                    (java.lang.Class) (
                            (usagePurposeHomeClass != null) 
                            ? usagePurposeHomeClass
                            : (usagePurposeHomeClass = loadClass(
                            "com.ibm.btb.pe.data.p3p.UsagePurposeHome"))));
            if (_so == null) {
                // With no servant, the method restarts at the isLocal test.
                return findByUsageStatementNoCondRules(USAGE_STATEMENT, POLICY_ID,
                        CONDITION_ID, RULES);
            }
            try {
                // The immutable Strings go straight to the servant.
                java.util.Collection _result =
                        ((com.ibm.btb.pe.data.p3p.UsagePurposeHome)_so.servant)
                        .findByUsageStatementNoCondRules(USAGE_STATEMENT, POLICY_ID,
                        CONDITION_ID, RULES);
                // Copies the result collection before returning it.
                return (java.util.Collection) javax.rmi.CORBA.Util.copyObject(_result, _orb());
            } catch (java.lang.Throwable _ex) {
                // The thrown object is copied before it is checked.
                java.lang.Throwable _exception = (java.lang.Throwable)
                    javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                if (_exception instanceof javax.ejb.FinderException){
                    // FinderException passes through unchanged.
                    throw (javax.ejb.FinderException)_exception;
                }
                throw javax.rmi.CORBA.Util.wrapException(_exception);
            } finally {
                // Ends the local invocation that preinvoke started.
                _servant_postinvoke(_so);
            }
        }
    }
  
    /**
     * Implementation of findByPolicy.
     */
    public java.util.Collection findByPolicy (java.lang.String POLICY_ID)
            throws java.rmi.RemoteException,
            javax.ejb.FinderException {
        // Same split between remote and local.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    // A single-argument finder request.
                    org.omg.CORBA_2_3.portable.OutputStream _os =
                            (org.omg.CORBA_2_3.portable.OutputStream) _request("findByPolicy",
                            true);
                    // Only the policy ID is written.
                    _os.write_value(POLICY_ID,
                            (java.lang.Class) (
                                    (stringClass != null)
                                    ? stringClass
                                    : (stringClass = loadClass("java.lang.String"))));
                    // Sends the request and waits for the reply.
                    _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                    // The result is read as a Collection value.
                    return (java.util.Collection) _is.read_value(
                            (java.lang.Class) (
                                    (collectionClass != null)
                                    ? collectionClass
                                    : (collectionClass = loadClass("java.util.Collection"))));
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    // Reads the exception's ID.
                    _is = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    String _id = _is.read_string();
                    // A FinderException is rebuilt and thrown.
                    if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (javax.ejb.FinderException) _is.read_value(
                                (java.lang.Class) (
                                        (finderExceptionClass != null)
                                        ? finderExceptionClass
                                        : (finderExceptionClass = loadClass(
                                                "javax.ejb.FinderException"))));
                    } else {
                        // Any other ID becomes UnexpectedException.
                        throw new java.rmi.UnexpectedException(_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    // Resends with the same policy ID.
                    return findByPolicy(POLICY_ID);
                } finally {
                    _releaseReply(_is);
                }
            } catch (org.omg.CORBA.SystemException _ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(_ex);
            }
        } else {
            // The local servant is looked up for findByPolicy.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByPolicy",
                    (java.lang.Class) (
                            (usagePurposeHomeClass != null) 
                            ? usagePurposeHomeClass
                            : (usagePurposeHomeClass = loadClass(
                            "com.ibm.btb.pe.data.p3p.UsagePurposeHome"))));
            if (_so == null) {
                // With no servant, the isLocal check runs again.
                return findByPolicy(POLICY_ID);
            }
            try {
                // The String is passed straight through.
                java.util.Collection _result =
                        ((com.ibm.btb.pe.data.p3p.UsagePurposeHome)_so.servant)
                        .findByPolicy(POLICY_ID);
                // The collection is copied before it is returned.
                return (java.util.Collection) javax.rmi.CORBA.Util.copyObject(_result, _orb());
            } catch (java.lang.Throwable _ex) {
                java.lang.Throwable _exception = (java.lang.Throwable)
                        javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                if (_exception instanceof javax.ejb.FinderException){
                    // FinderException passes through; anything else is wrapped next.
                    throw (javax.ejb.FinderException)_exception;
                }
                throw javax.rmi.CORBA.Util.wrapException(_exception);
            } finally {
                // Always ends the local invocation.
                _servant_postinvoke(_so);
            }
        }
    }
  
    /**
     * Implementation of findByPurpose.
     */
    public java.util.Collection findByPurpose (java.lang.String PURPOSE, 
            java.lang.String POLICY_ID) throws java.rmi.RemoteException,
            javax.ejb.FinderException {
        // Same split between remote and local.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    // Request for the purpose-based finder.
                    org.omg.CORBA_2_3.portable.OutputStream _os =
                            (org.omg.CORBA_2_3.portable.OutputStream) _request("findByPurpose",
                            true);
                    // PURPOSE goes on the wire before POLICY_ID, matching the parameter order.
                    // Swapping the two writes would make the server search with the values
                    // exchanged.
                    _os.write_value(PURPOSE,
                            (java.lang.Class) (
                                    (stringClass != null)
                                    ? stringClass
                                    : (stringClass = loadClass("java.lang.String"))));
                    _os.write_value(POLICY_ID,
                            (java.lang.Class) (
                                    (stringClass != null)
                                    ? stringClass
                                    : (stringClass = loadClass("java.lang.String"))));
                    // Sends the request and waits for the reply.
                    _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                    // The result is read as a Collection value.
                    return (java.util.Collection) _is.read_value(
                            (java.lang.Class) (
                                    (collectionClass != null)
                                    ? collectionClass
                                    : (collectionClass = loadClass("java.util.Collection"))));
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    // Reads the exception's ID.
                    _is = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    String _id = _is.read_string();
                    // Only the FinderException ID is rebuilt.
                    if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (javax.ejb.FinderException) _is.read_value(
                                (java.lang.Class) (
                                        (finderExceptionClass != null)
                                        ? finderExceptionClass
                                        : (finderExceptionClass = loadClass(
                                                "javax.ejb.FinderException"))));
                    } else {
                        // Unknown IDs become UnexpectedException.
                        throw new java.rmi.UnexpectedException(_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    // Resends with both arguments.
                    return findByPurpose(PURPOSE, POLICY_ID);
                } finally {
                    _releaseReply(_is);
                }
            } catch (org.omg.CORBA.SystemException _ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(_ex);
            }
        } else {
            // The local servant is looked up for findByPurpose.
            org.omg.CORBA.portable.ServantObject _so =
                    _servant_preinvoke("findByPurpose",
                    (java.lang.Class) (
                            (usagePurposeHomeClass != null) 
                            ? usagePurposeHomeClass
                            : (usagePurposeHomeClass = loadClass(
                            "com.ibm.btb.pe.data.p3p.UsagePurposeHome"))));
            if (_so == null) {
                // With no servant, the method re-enters at the isLocal test.
                return findByPurpose(PURPOSE, POLICY_ID);
            }
            try {
                // Both Strings go to the servant uncopied.
                java.util.Collection _result =
                        ((com.ibm.btb.pe.data.p3p.UsagePurposeHome)_so.servant)
                        .findByPurpose(PURPOSE, POLICY_ID);
                // The result collection is copied.
                return (java.util.Collection) javax.rmi.CORBA.Util.copyObject(_result, _orb());
            } catch (java.lang.Throwable _ex) {
                java.lang.Throwable _exception = (java.lang.Throwable)
                        javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                if (_exception instanceof javax.ejb.FinderException){
                    // FinderException passes through; others are wrapped.
                    throw (javax.ejb.FinderException)_exception;
                }
                throw javax.rmi.CORBA.Util.wrapException(_exception);
            } finally {
                // Ends the local invocation.
                _servant_postinvoke(_so);
            }
        }
    }
  
    /**
     * Implementation of EJBHome.getEJBMetaData.
     */
    public javax.ejb.EJBMetaData getEJBMetaData () throws java.rmi.RemoteException {
        // Same split between remote and local, for a method inherited from EJBHome.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    // The operation name follows the Java-to-IDL mapping of a getter to an
                    // attribute read: _get_ plus the property name. No arguments are written, so
                    // the stream goes straight to _invoke.
                    org.omg.CORBA.portable.OutputStream _os = _request("_get_EJBMetaData",
                            true);
                    _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                    // EJBMetaData comes back as a value type.
                    return (javax.ejb.EJBMetaData) _is.read_value(
                            (java.lang.Class) (
                                    (ejbMetaDataClass != null)
                                    ? ejbMetaDataClass
                                    : (ejbMetaDataClass = loadClass(
                                            "javax.ejb.EJBMetaData"))));
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    // getEJBMetaData declares no user exception, so the ID is read only so that it
                    // can be reported.
                    String _id = _is.read_string();
                    // Every application exception on this path becomes UnexpectedException,
                    // whatever its ID.
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    // Resends the request.
                    return getEJBMetaData();
                } finally {
                    _releaseReply(_is);
                }
            } catch (org.omg.CORBA.SystemException _ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(_ex);
            }
        } else {
            // The servant is checked against the EJBHome class rather than the UsagePurpose home,
            // because the method belongs to EJBHome.
            org.omg.CORBA.portable.ServantObject _so =
                    _servant_preinvoke("_get_EJBMetaData",
                    (java.lang.Class) (
                            (ejbHomeClass != null) 
                            ? ejbHomeClass
                            : (ejbHomeClass = loadClass(
                            "javax.ejb.EJBHome"))));
            if (_so == null) {
                // With no servant, the isLocal check runs again.
                return getEJBMetaData();
            }
            try {
                javax.ejb.EJBMetaData _result =
                        ((javax.ejb.EJBHome)_so.servant).getEJBMetaData();
                // The metadata object is copied before the caller gets it.
                return (javax.ejb.EJBMetaData) javax.rmi.CORBA.Util.copyObject(_result, _orb());
            } catch (java.lang.Throwable _ex) {
                java.lang.Throwable _exception = (java.lang.Throwable)
                        javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                // With no checked exception besides RemoteException declared, every copied
                // throwable goes through Util.wrapException.
                throw javax.rmi.CORBA.Util.wrapException(_exception);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }
  
    /**
     * Implementation of EJBHome.getHomeHandle.
     */
    public javax.ejb.HomeHandle getHomeHandle () throws java.rmi.RemoteException {
        // Same split between remote and local.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    // This attribute name begins with a lower-case letter, "homeHandle", while the
                    // previous method uses "EJBMetaData". Each must match the server's name
                    // exactly.
                    org.omg.CORBA.portable.OutputStream _os = _request("_get_homeHandle",
                            true);
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    // HomeHandle is read as an abstract interface, so the data in the stream
                    // decides whether it arrives as an object reference or as a value.
                    return (javax.ejb.HomeHandle) _is.read_abstract_interface(
                            (java.lang.Class) (
                                    (homeHandleClass != null)
                                    ? homeHandleClass
                                    : (homeHandleClass = loadClass(
                                            "javax.ejb.HomeHandle"))));
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    // No user exception is declared here either.
                    String _id = _is.read_string();
                    // Any application exception ID becomes UnexpectedException.
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    // Resends the request.
                    return getHomeHandle();
                } finally {
                    _releaseReply(_is);
                }
            } catch (org.omg.CORBA.SystemException _ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(_ex);
            }
        } else {
            // The servant is checked against the EJBHome class.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_homeHandle",
                    (java.lang.Class) (
                            (ejbHomeClass != null) 
                            ? ejbHomeClass
                            : (ejbHomeClass = loadClass(
                            "javax.ejb.EJBHome"))));
            if (_so == null) {
                // With no servant, the method restarts at the isLocal test.
                return getHomeHandle();
            }
            try {
                javax.ejb.HomeHandle _result =
                        ((javax.ejb.EJBHome)_so.servant).getHomeHandle();
                // The handle is copied before it is returned.
                return (javax.ejb.HomeHandle) javax.rmi.CORBA.Util.copyObject(_result, _orb());
            } catch (java.lang.Throwable _ex) {
                java.lang.Throwable _exception = (java.lang.Throwable)
                        javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                // Every throwable is wrapped, since no checked exception is declared.
                throw javax.rmi.CORBA.Util.wrapException(_exception);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }
  
    /**
     * Implementation of EJBHome.remove by primary key.
     */
    public void  remove (java.lang.Object primaryKey)
            throws java.rmi.RemoteException,
            javax.ejb.RemoveException {
        // Same split between remote and local.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    // The two remove overloads are told apart on the wire by the operation name.
                    // The name appends the parameter type with its dots replaced by underscores:
                    // Object gives remove__java_lang_Object, and Handle gives
                    // remove__javax_ejb_Handle.
                    org.omg.CORBA.portable.OutputStream _os =
                            _request("remove__java_lang_Object", true);
                    // The key's static type is Object, so it is written as a CORBA any, which
                    // carries its own type description.
                    javax.rmi.CORBA.Util.writeAny(_os, primaryKey);
                    // A void reply carries no data, so its stream is not kept. On success _is
                    // stays null when finally runs.
                    _invoke(_os);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    // Reads the user exception's ID.
                    _is = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    String _id = _is.read_string();
                    // Only the RemoveException ID is rebuilt into a real exception.
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (javax.ejb.RemoveException) _is.read_value(
                                (java.lang.Class) (
                                        (removeExceptionClass != null)
                                        ? removeExceptionClass
                                        : (removeExceptionClass = loadClass(
                                                "javax.ejb.RemoveException"))));
                    } else {
                        // Any other ID becomes UnexpectedException.
                        throw new java.rmi.UnexpectedException(_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    // Resends the call, then returns, since there is no result to pass on.
                    remove(primaryKey);
                    return;
                } finally {
                    _releaseReply(_is);
                }
            } catch (org.omg.CORBA.SystemException _ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(_ex);
            }
        } else {
            // The servant is checked against EJBHome, where remove is declared.
            org.omg.CORBA.portable.ServantObject _so =
                    _servant_preinvoke("remove__java_lang_Object",
                    (java.lang.Class) (
                            (ejbHomeClass != null) 
                            ? ejbHomeClass
                            : (ejbHomeClass = loadClass(
                            "javax.ejb.EJBHome"))));
            if (_so == null) {
                // With no servant, the method restarts at the isLocal test.
                remove(primaryKey);
                return;
            }
            try {
                // The key is copied before the servant removes by it, so the servant never holds
                // the caller's own object.
                java.lang.Object _primaryKey = javax.rmi.CORBA.Util.copyObject(
                        primaryKey, _orb());
                ((javax.ejb.EJBHome)_so.servant).remove(_primaryKey);
            } catch (java.lang.Throwable _ex) {
                java.lang.Throwable _exception = (java.lang.Throwable)
                        javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                // A RemoveException passes through unchanged; anything else is wrapped next.
                if (_exception instanceof javax.ejb.RemoveException){
                    throw (javax.ejb.RemoveException)_exception;
                }
                throw javax.rmi.CORBA.Util.wrapException(_exception);
            } finally {
                // Ends the local invocation on success or failure.
                _servant_postinvoke(_so);
            }
        }
    }
  
    /**
     * Implementation of EJBHome.remove by handle.
     */
    public void remove (javax.ejb.Handle handle) throws java.rmi.RemoteException,
            javax.ejb.RemoveException {
        // Same split between remote and local.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request(
                            "remove__javax_ejb_Handle", true);
                    // The Handle is written as an abstract object, so the runtime can send it
                    // either as a reference or as a value.
                    javax.rmi.CORBA.Util.writeAbstractObject(_os, handle);
                    // As with remove(Object), the empty reply is not kept.
                    _invoke(_os);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    // Reads the user exception's ID.
                    String _id = _is.read_string();
                    // A RemoveException ID is rebuilt and thrown.
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (javax.ejb.RemoveException)_is.read_value(
                                (java.lang.Class) (
                                        (removeExceptionClass != null)
                                        ? removeExceptionClass
                                        : (removeExceptionClass = loadClass(
                                                "javax.ejb.RemoveException"))));
                    } else {
                        // Other IDs become UnexpectedException.
                        throw new java.rmi.UnexpectedException(_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    // No return follows this call, unlike remove(Object). Control leaves the
                    // catch, passes through finally, and the void method then ends, with the same
                    // effect.
                    remove(handle);
                } finally {
                    _releaseReply(_is);
                }
            } catch (org.omg.CORBA.SystemException _ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(_ex);
            }
        } else {
            // The local servant lookup uses the mangled name for the Handle overload.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                    "remove__javax_ejb_Handle",
                    (java.lang.Class) (
                            (ejbHomeClass != null) 
                            ? ejbHomeClass
                            : (ejbHomeClass = loadClass(
                            "javax.ejb.EJBHome"))));
            if (_so == null) {
                // With no servant, the isLocal check runs again.
                remove(handle);
                return;
            }
            try {
                // The handle is copied through the ORB before the servant receives it.
                javax.ejb.Handle _handle = (javax.ejb.Handle) javax.rmi.CORBA.Util.copyObject(
                        handle, _orb());
                ((javax.ejb.EJBHome)_so.servant).remove(_handle);
            } catch (java.lang.Throwable _ex) {
                java.lang.Throwable _exception = (java.lang.Throwable)
                        javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                if (_exception instanceof javax.ejb.RemoveException){
                    // A RemoveException passes through; all other throwables go to
                    // Util.wrapException.
                    throw (javax.ejb.RemoveException)_exception;
                }
                throw javax.rmi.CORBA.Util.wrapException(_exception);
            } finally {
                // Ends the local invocation that preinvoke started.
                _servant_postinvoke(_so);
            }
        }
    }
}
