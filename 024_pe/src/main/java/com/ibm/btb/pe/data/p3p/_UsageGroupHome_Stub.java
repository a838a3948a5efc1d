/*
 * Client-side proxy for the UsageGroupHome remote home over RMI-IIOP: each method either hands the
 * call to a servant in the same process or marshals it into a CORBA request. When Util.isLocal
 * reports a colocated servant, the method brackets the call with _servant_preinvoke and
 * _servant_postinvoke. It copies the result, any thrown exception and, in several methods, the
 * arguments through the ORB, so the caller gets the pass-by-value behaviour of a remote call.
 * Otherwise it writes the arguments in declared order to a request stream, invokes it, reads the
 * result, and turns a reply that carries a user exception back into the declared EJB exception by
 * matching its repository id. Class objects needed for marshalling are looked up lazily and cached
 * in static fields shared by all instances, and CORBA system exceptions are mapped to
 * RemoteException subclasses.
 */
package com.ibm.btb.pe.data.p3p;

import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;

public class _UsageGroupHome_Stub extends javax.rmi.CORBA.Stub implements com.ibm.btb.pe.data.p3p.UsageGroupHome {
    /**
     * Repository ids of the interfaces this stub supports, most derived first: the home interface,
     * then the EJBHome it extends. The ORB uses these to decide whether an object reference can be
     * narrowed to this stub.
     */
    private static final java.lang.String[] _type_ids = {
        "RMI:com.ibm.btb.pe.data.p3p.UsageGroupHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    /**
     * Returns the static array itself rather than a copy, so every instance hands out the same
     * array.
     */
    public java.lang.String[] _ids() {
        return _type_ids;
    }

    /**
     * Resolves a class by name with Class.forName for the marshalling calls. A missing class
     * becomes NoClassDefFoundError; as an Error it passes through the SystemException and
     * ApplicationException handlers below instead of being mapped to a RemoteException.
     */
    static java.lang.Class loadClass(java.lang.String _clsName) {
        try {
            return java.lang.Class.forName(_clsName);
        }
        catch (java.lang.ClassNotFoundException _e) {
            throw new java.lang.NoClassDefFoundError(_e.getMessage());
        }
    }
    /**
     * Cached Class objects, each null until first use. Each is filled by the pattern `field !=
     * null ? field : (field = loadClass(...))`. There is no locking, so two threads may both run
     * the lookup, but both store the class that the same name resolves to.
     */
    static java.lang.Class removeExceptionClass;
    static java.lang.Class ejbHomeClass;
    static java.lang.Class ejbMetaDataClass;
    static java.lang.Class homeHandleClass;
    static java.lang.Class stringClass;
    static java.lang.Class requiredClass;
    static java.lang.Class usageGroupClass;
    static java.lang.Class createExceptionClass;
    static java.lang.Class usageGroupHomeClass;
    static java.lang.Class usageGroupPKClass;
    static java.lang.Class finderExceptionClass;
    static java.lang.Class collectionClass;

    /**
     * Creates a usage group from four values, either through the colocated servant or by a remote
     * "create" request, and returns the resulting remote reference.
     */
    public com.ibm.btb.pe.data.p3p.UsageGroup create(java.lang.String usageId, java.lang.String groupName, java.lang.String orgId, com.ibm.btb.pe.facade.p3p.Required required) throws javax.ejb.CreateException, java.rmi.RemoteException {
// Chooses the in-process path when the ORB reports that the target servant lives in this JVM; the
// else branch does a full marshalled request.
if (Util.isLocal(this))
{
	// The operation name and the expected servant type must match what the servant side registers.
	// usageGroupHomeClass is loaded on first use.
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("create", usageGroupHomeClass != null ? usageGroupHomeClass : (usageGroupHomeClass = loadClass("com.ibm.btb.pe.data.p3p.UsageGroupHome")));
	// A null ServantObject means the servant can't be used directly for this call. Calling the
	// method again repeats the isLocal test, which can then send the call down the remote branch.
	if (_so == null) {
		return create(usageId, groupName, orgId, required);
	}

	java.lang.Object[] _paramCopies = null;
	com.ibm.btb.pe.data.p3p.UsageGroup _var_r = null;
	try {
		// The arguments are copied through the ORB so the servant can't change or keep the
		// caller's objects, as with a real remote call. The copies replace the parameters before
		// the servant sees them.
		_paramCopies = Util.copyObjects(new java.lang.Object[] { usageId, groupName, orgId, required }, _orb());
		usageId = (java.lang.String)_paramCopies[0];
		groupName = (java.lang.String)_paramCopies[1];
		orgId = (java.lang.String)_paramCopies[2];
		required = (com.ibm.btb.pe.facade.p3p.Required)_paramCopies[3];
		com.ibm.btb.pe.data.p3p.UsageGroupHome servant = (com.ibm.btb.pe.data.p3p.UsageGroupHome)_so.servant;
		_var_r = servant.create(usageId, groupName, orgId, required);
		// The returned reference is copied back for the same pass-by-value reason before it
		// reaches the caller.
		return (com.ibm.btb.pe.data.p3p.UsageGroup)Util.copyObject(_var_r, _orb());
	}
	catch (java.lang.Throwable _ex) {
		// The exception is copied as well. A CreateException is rethrown as declared; anything
		// else goes to Util.wrapException, which turns it into the form a remote caller would see.
		java.lang.Throwable ex = (java.lang.Throwable)Util.copyObject(_ex, _orb());
		if (ex instanceof javax.ejb.CreateException) {
			throw (javax.ejb.CreateException)ex;
		} 
		throw Util.wrapException(ex);
	}
	finally {
		// Runs only once preinvoke has returned a non-null ServantObject, because the null case
		// returns before the try. It releases what preinvoke set up, even when the servant throws.
		_servant_postinvoke(_so);
	}

}
else
    {
        try {
        // Every path through the body returns or throws. A request that needs resending is started
        // over by calling this method again in the RemarshalException handler.
        while(true)
        {
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
                // Passing true asks for a reply, which _invoke then returns as the input stream.
                org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("create", true);
                // Arguments are written in the declared order (usageId, groupName, orgId,
                // required), and the servant side reads them in that same order, so reordering
                // these writes would misassign the values. Strings go out as value types tagged
                // with String.class.
                $out.write_value(usageId, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                $out.write_value(groupName, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                $out.write_value(orgId, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                $out.write_value(required, requiredClass != null ? requiredClass : (requiredClass = loadClass("com.ibm.btb.pe.facade.p3p.Required")));
                // _invoke sends the request and blocks for the reply. A user exception in the
                // reply arrives as ApplicationException and a failure of the transport or the ORB
                // as SystemException.
                $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                // UsageGroup is read with read_Object because it comes back as an object reference
                // narrowed to that interface, unlike the Collection results of the finders, which
                // are read by value.
                com.ibm.btb.pe.data.p3p.UsageGroup $result = (com.ibm.btb.pe.data.p3p.UsageGroup)$in.read_Object(usageGroupClass != null ? usageGroupClass : (usageGroupClass = loadClass("com.ibm.btb.pe.data.p3p.UsageGroup")));
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                // The reply stream starts with the repository id of the exception the server
                // threw, so the id must be read before the exception body.
                $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                java.lang.String id = $in.read_string();
                // Only the CreateException id is recognised here. Any other id becomes an
                // UnexpectedException that carries the id as its message.
                if (id.equals("IDL:javax/ejb/CreateEx:1.0"))
                    throw (javax.ejb.CreateException)$in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
                else
                    throw new UnexpectedException(id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // The ORB signals that the request must be sent again, for example to a forwarded
                // location. The whole call is repeated with the same arguments.
                return create(usageId, groupName, orgId, required);
            } finally {
                // $in is still null if the request failed before any reply stream was obtained.
                // The reply is released on every exit, whether the call returned, threw or was
                // restarted.
                _releaseReply($in);
            }
        } // end while
        } catch (SystemException $sysEx) {
            // Util.mapSystemException turns a CORBA system exception into the matching
            // RemoteException subclass, so callers only deal with the declared RMI exceptions.
            throw Util.mapSystemException($sysEx);
        }
    } // end if
    }

/**
 * Finds usage groups by group name and extension, returning the collection produced by the servant
 * or by the remote reply.
 */
public java.util.Collection findByGroup(java.lang.String groupName, java.lang.String extension) throws javax.ejb.FinderException, java.rmi.RemoteException {
if (Util.isLocal(this))
{
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByGroup", usageGroupHomeClass != null ? usageGroupHomeClass : (usageGroupHomeClass = loadClass("com.ibm.btb.pe.data.p3p.UsageGroupHome")));
	if (_so == null) {
		return findByGroup(groupName, extension);
	}

	java.util.Collection _var_r = null;
	java.util.Collection _var_retVal = null;
	try {
		// The two String arguments are passed to the servant without copying; Strings are
		// immutable, so the servant can't change what the caller holds.
		com.ibm.btb.pe.data.p3p.UsageGroupHome servant = (com.ibm.btb.pe.data.p3p.UsageGroupHome)_so.servant;
		_var_r = servant.findByGroup(groupName, extension);
		// The collection is copied before it is returned, so the caller and the servant don't
		// share the same collection object.
		_var_retVal = (java.util.Collection)Util.copyObject(_var_r, _orb());
		return _var_retVal;
	}
	catch (java.lang.Throwable _ex) {
		java.lang.Throwable ex = (java.lang.Throwable)Util.copyObject(_ex, _orb());
		// FinderException is the one checked exception declared here, so it alone is rethrown
		// unchanged.
		if (ex instanceof javax.ejb.FinderException) {
			throw (javax.ejb.FinderException)ex;
		} 
		throw Util.wrapException(ex);
	}
	finally {
		_servant_postinvoke(_so);
	}

}
else
    {
        try {
        while(true)
        {
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByGroup", true);
                // Written in the order groupName, then extension, matching the order the servant
                // side reads them.
                $out.write_value(groupName, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                $out.write_value(extension, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                // The collection comes back by value: read_value rebuilds it and its contents on
                // this side.
                java.util.Collection $result = (java.util.Collection)$in.read_value(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                java.lang.String id = $in.read_string();
                // Only the FinderException id is matched; any other user exception id is reported
                // as UnexpectedException.
                if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
                    throw (javax.ejb.FinderException)$in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
                else
                    throw new UnexpectedException(id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Resends the whole request when the ORB asks for remarshalling.
                return findByGroup(groupName, extension);
            } finally {
                _releaseReply($in);
            }
        } // end while
        } catch (SystemException $sysEx) {
            // Maps CORBA system exceptions to RemoteException subclasses, as in the other methods.
            throw Util.mapSystemException($sysEx);
        }
    } // end if
    }

/**
 * Finds usage groups for a policy id. It follows the same local and remote paths as findByGroup,
 * with a single String argument.
 */
public java.util.Collection findByPolicy(java.lang.String policyId) throws javax.ejb.FinderException, java.rmi.RemoteException {
if (Util.isLocal(this))
{
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByPolicy", usageGroupHomeClass != null ? usageGroupHomeClass : (usageGroupHomeClass = loadClass("com.ibm.btb.pe.data.p3p.UsageGroupHome")));
	if (_so == null) {
		return findByPolicy(policyId);
	}

	java.util.Collection _var_r = null;
	java.util.Collection _var_retVal = null;
	try {
		com.ibm.btb.pe.data.p3p.UsageGroupHome servant = (com.ibm.btb.pe.data.p3p.UsageGroupHome)_so.servant;
		_var_r = servant.findByPolicy(policyId);
		// Only the result is copied; the single String argument is immutable and is passed as is.
		_var_retVal = (java.util.Collection)Util.copyObject(_var_r, _orb());
		return _var_retVal;
	}
	catch (java.lang.Throwable _ex) {
		java.lang.Throwable ex = (java.lang.Throwable)Util.copyObject(_ex, _orb());
		if (ex instanceof javax.ejb.FinderException) {
			throw (javax.ejb.FinderException)ex;
		} 
		throw Util.wrapException(ex);
	}
	finally {
		_servant_postinvoke(_so);
	}

}
else
    {
        try {
        while(true)
        {
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByPolicy", true);
                // The only argument, written as a String value type.
                $out.write_value(policyId, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                // The reply body is a Collection value, reconstructed by read_value.
                java.util.Collection $result = (java.util.Collection)$in.read_value(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                java.lang.String id = $in.read_string();
                // A FinderException id is decoded into that exception; any other id becomes
                // UnexpectedException.
                if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
                    throw (javax.ejb.FinderException)$in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
                else
                    throw new UnexpectedException(id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Starts the remote call over after a remarshal request.
                return findByPolicy(policyId);
            } finally {
                _releaseReply($in);
            }
        } // end while
        } catch (SystemException $sysEx) {
            throw Util.mapSystemException($sysEx);
        }
    } // end if
    }

/**
 * Looks up one usage group by its primary key object and returns its remote reference.
 */
public com.ibm.btb.pe.data.p3p.UsageGroup findByPrimaryKey(com.ibm.btb.pe.data.p3p.UsageGroupPK p) throws javax.ejb.FinderException, java.rmi.RemoteException {
if (Util.isLocal(this))
{
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByPrimaryKey", usageGroupHomeClass != null ? usageGroupHomeClass : (usageGroupHomeClass = loadClass("com.ibm.btb.pe.data.p3p.UsageGroupHome")));
	if (_so == null) {
		return findByPrimaryKey(p);
	}

	com.ibm.btb.pe.data.p3p.UsageGroup _var_r = null;
	try {
		// Unlike the String finders, this method copies the key before the servant sees it, so the
		// servant can't change the caller's key object.
		p = (com.ibm.btb.pe.data.p3p.UsageGroupPK)Util.copyObject(p, _orb());
		com.ibm.btb.pe.data.p3p.UsageGroupHome servant = (com.ibm.btb.pe.data.p3p.UsageGroupHome)_so.servant;
		_var_r = servant.findByPrimaryKey(p);
		// The returned reference is copied back before it reaches the caller.
		return (com.ibm.btb.pe.data.p3p.UsageGroup)Util.copyObject(_var_r, _orb());
	}
	catch (java.lang.Throwable _ex) {
		java.lang.Throwable ex = (java.lang.Throwable)Util.copyObject(_ex, _orb());
		if (ex instanceof javax.ejb.FinderException) {
			throw (javax.ejb.FinderException)ex;
		} 
		throw Util.wrapException(ex);
	}
	finally {
		_servant_postinvoke(_so);
	}

}
else
    {
        try {
        while(true)
        {
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByPrimaryKey", true);
                // The key is marshalled as a value type of UsageGroupPK, so its fields travel with
                // the request.
                $out.write_value(p, usageGroupPKClass != null ? usageGroupPKClass : (usageGroupPKClass = loadClass("com.ibm.btb.pe.data.p3p.UsageGroupPK")));
                $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                // Read as an object reference, like the result of create, not as a value.
                com.ibm.btb.pe.data.p3p.UsageGroup $result = (com.ibm.btb.pe.data.p3p.UsageGroup)$in.read_Object(usageGroupClass != null ? usageGroupClass : (usageGroupClass = loadClass("com.ibm.btb.pe.data.p3p.UsageGroup")));
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                java.lang.String id = $in.read_string();
                // FinderException is the only user exception decoded; others are reported as
                // UnexpectedException.
                if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
                    throw (javax.ejb.FinderException)$in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
                else
                    throw new UnexpectedException(id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Repeats the call with the same key when the request must be resent.
                return findByPrimaryKey(p);
            } finally {
                _releaseReply($in);
            }
        } // end while
        } catch (SystemException $sysEx) {
            throw Util.mapSystemException($sysEx);
        }
    } // end if
    }

/**
 * Finds usage groups by usage id and extension. Arguments and results are handled as in
 * findByGroup.
 */
public java.util.Collection findByUsageStatement(java.lang.String usageId, java.lang.String extension) throws javax.ejb.FinderException, java.rmi.RemoteException {
if (Util.isLocal(this))
{
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByUsageStatement", usageGroupHomeClass != null ? usageGroupHomeClass : (usageGroupHomeClass = loadClass("com.ibm.btb.pe.data.p3p.UsageGroupHome")));
	if (_so == null) {
		return findByUsageStatement(usageId, extension);
	}

	java.util.Collection _var_r = null;
	java.util.Collection _var_retVal = null;
	try {
		com.ibm.btb.pe.data.p3p.UsageGroupHome servant = (com.ibm.btb.pe.data.p3p.UsageGroupHome)_so.servant;
		_var_r = servant.findByUsageStatement(usageId, extension);
		// The collection is copied for the caller; the two String arguments are not.
		_var_retVal = (java.util.Collection)Util.copyObject(_var_r, _orb());
		return _var_retVal;
	}
	catch (java.lang.Throwable _ex) {
		java.lang.Throwable ex = (java.lang.Throwable)Util.copyObject(_ex, _orb());
		if (ex instanceof javax.ejb.FinderException) {
			throw (javax.ejb.FinderException)ex;
		} 
		throw Util.wrapException(ex);
	}
	finally {
		_servant_postinvoke(_so);
	}

}
else
    {
        try {
        while(true)
        {
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByUsageStatement", true);
                // Order on the wire is usageId, then extension.
                $out.write_value(usageId, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                $out.write_value(extension, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                // The result is deserialized by value into a Collection.
                java.util.Collection $result = (java.util.Collection)$in.read_value(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                java.lang.String id = $in.read_string();
                // Only the FinderException id is turned back into its declared type.
                if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
                    throw (javax.ejb.FinderException)$in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
                else
                    throw new UnexpectedException(id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Resends the request from the start after a remarshal signal.
                return findByUsageStatement(usageId, extension);
            } finally {
                _releaseReply($in);
            }
        } // end while
        } catch (SystemException $sysEx) {
            throw Util.mapSystemException($sysEx);
        }
    } // end if
    }

/**
 * Finds usage groups by usage id and extension plus two rule strings. The four Strings travel in
 * declared order and the collection comes back by value.
 */
public java.util.Collection findByUsageStatementCondRules(java.lang.String usageId, java.lang.String extension, java.lang.String rule1, java.lang.String rule2) throws javax.ejb.FinderException, java.rmi.RemoteException {
if (Util.isLocal(this))
{
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByUsageStatementCondRules", usageGroupHomeClass != null ? usageGroupHomeClass : (usageGroupHomeClass = loadClass("com.ibm.btb.pe.data.p3p.UsageGroupHome")));
	if (_so == null) {
		return findByUsageStatementCondRules(usageId, extension, rule1, rule2);
	}

	java.util.Collection _var_r = null;
	java.util.Collection _var_retVal = null;
	try {
		com.ibm.btb.pe.data.p3p.UsageGroupHome servant = (com.ibm.btb.pe.data.p3p.UsageGroupHome)_so.servant;
		_var_r = servant.findByUsageStatementCondRules(usageId, extension, rule1, rule2);
		// Only the result collection is copied; all four arguments are immutable Strings.
		_var_retVal = (java.util.Collection)Util.copyObject(_var_r, _orb());
		return _var_retVal;
	}
	catch (java.lang.Throwable _ex) {
		java.lang.Throwable ex = (java.lang.Throwable)Util.copyObject(_ex, _orb());
		if (ex instanceof javax.ejb.FinderException) {
			throw (javax.ejb.FinderException)ex;
		} 
		throw Util.wrapException(ex);
	}
	finally {
		_servant_postinvoke(_so);
	}

}
else
    {
        try {
        while(true)
        {
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByUsageStatementCondRules", true);
                // The order usageId, extension, rule1, rule2 must match the order the servant side
                // reads them in.
                $out.write_value(usageId, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                $out.write_value(extension, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                $out.write_value(rule1, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                $out.write_value(rule2, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                // The result collection is rebuilt from the reply by read_value.
                java.util.Collection $result = (java.util.Collection)$in.read_value(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                java.lang.String id = $in.read_string();
                // FinderException is the only user exception matched by id.
                if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
                    throw (javax.ejb.FinderException)$in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
                else
                    throw new UnexpectedException(id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Repeats the four-argument call when the ORB requests remarshalling.
                return findByUsageStatementCondRules(usageId, extension, rule1, rule2);
            } finally {
                _releaseReply($in);
            }
        } // end while
        } catch (SystemException $sysEx) {
            throw Util.mapSystemException($sysEx);
        }
    } // end if
    }

/**
 * Takes the same four String arguments as findByUsageStatementCondRules but sends a different
 * operation name, so the two differ only in which servant method handles them.
 */
public java.util.Collection findByUsageStatementNoCondRules(java.lang.String usageId, java.lang.String extension, java.lang.String rule1, java.lang.String rule2) throws javax.ejb.FinderException, java.rmi.RemoteException {
if (Util.isLocal(this))
{
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByUsageStatementNoCondRules", usageGroupHomeClass != null ? usageGroupHomeClass : (usageGroupHomeClass = loadClass("com.ibm.btb.pe.data.p3p.UsageGroupHome")));
	if (_so == null) {
		return findByUsageStatementNoCondRules(usageId, extension, rule1, rule2);
	}

	java.util.Collection _var_r = null;
	java.util.Collection _var_retVal = null;
	try {
		com.ibm.btb.pe.data.p3p.UsageGroupHome servant = (com.ibm.btb.pe.data.p3p.UsageGroupHome)_so.servant;
		_var_r = servant.findByUsageStatementNoCondRules(usageId, extension, rule1, rule2);
		// The collection is copied for the caller; the String arguments are passed through
		// uncopied.
		_var_retVal = (java.util.Collection)Util.copyObject(_var_r, _orb());
		return _var_retVal;
	}
	catch (java.lang.Throwable _ex) {
		java.lang.Throwable ex = (java.lang.Throwable)Util.copyObject(_ex, _orb());
		if (ex instanceof javax.ejb.FinderException) {
			throw (javax.ejb.FinderException)ex;
		} 
		throw Util.wrapException(ex);
	}
	finally {
		_servant_postinvoke(_so);
	}

}
else
    {
        try {
        while(true)
        {
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByUsageStatementNoCondRules", true);
                // Order usageId, extension, rule1, rule2, the same as in the CondRules variant.
                $out.write_value(usageId, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                $out.write_value(extension, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                $out.write_value(rule1, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                $out.write_value(rule2, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                // The result collection is read by value.
                java.util.Collection $result = (java.util.Collection)$in.read_value(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                java.lang.String id = $in.read_string();
                // Only the FinderException id is decoded; anything else becomes
                // UnexpectedException.
                if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
                    throw (javax.ejb.FinderException)$in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
                else
                    throw new UnexpectedException(id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Starts the remote call over after a remarshal signal.
                return findByUsageStatementNoCondRules(usageId, extension, rule1, rule2);
            } finally {
                _releaseReply($in);
            }
        } // end while
        } catch (SystemException $sysEx) {
            throw Util.mapSystemException($sysEx);
        }
    } // end if
    }

/**
 * Returns the bean's EJBMetaData. The operation is named "_get_EJBMetaData", the IIOP name for
 * this getter, and the servant is checked against EJBHome because the method comes from that
 * interface.
 */
public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
if (Util.isLocal(this))
{
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBMetaData", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
	if (_so == null) {
		return getEJBMetaData();
	}

	javax.ejb.EJBMetaData _var_r = null;
	try {
		javax.ejb.EJBHome servant = (javax.ejb.EJBHome)_so.servant;
		_var_r = servant.getEJBMetaData();
		// The metadata object is copied so the caller gets its own instance, as a remote caller
		// would.
		return (javax.ejb.EJBMetaData)Util.copyObject(_var_r, _orb());
	}
	catch (java.lang.Throwable _ex) {
		java.lang.Throwable ex = (java.lang.Throwable)Util.copyObject(_ex, _orb());
		// There is no checked exception besides RemoteException to preserve, so every failure goes
		// through Util.wrapException.
		throw Util.wrapException(ex);
	}
	finally {
		_servant_postinvoke(_so);
	}

}
else
    {
        try {
        // Unlike the methods above, there is no retry loop here; a remarshal request is handled
        // only by the recursive call below.
        org.omg.CORBA_2_3.portable.InputStream $in = null;
        try {
            // No arguments are written, so the plain OutputStream type from _request is enough.
            org.omg.CORBA.portable.OutputStream $out = _request("_get_EJBMetaData", true);
            $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
            // EJBMetaData arrives as a serialized value.
            javax.ejb.EJBMetaData $result = (javax.ejb.EJBMetaData)$in.read_value(ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
            return $result;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
            $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
            java.lang.String id = $in.read_string();
            // The method declares no user exceptions, so any exception id in the reply is reported
            // as UnexpectedException.
            throw new UnexpectedException(id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
            // Repeats the getter call after a remarshal request.
            return getEJBMetaData();
        } finally {
            _releaseReply($in);
        }
        } catch (SystemException $sysEx) {
            // System exceptions become RemoteException subclasses.
            throw Util.mapSystemException($sysEx);
        }
    } // end if
    }

/**
 * Returns a HomeHandle for this home, using the getter operation name "_get_homeHandle" and the
 * EJBHome servant type.
 */
public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
if (Util.isLocal(this))
{
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_homeHandle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
	if (_so == null) {
		return getHomeHandle();
	}

	javax.ejb.HomeHandle _var_r = null;
	try {
		javax.ejb.EJBHome servant = (javax.ejb.EJBHome)_so.servant;
		_var_r = servant.getHomeHandle();
		// The handle is copied before it is returned to the caller.
		return (javax.ejb.HomeHandle)Util.copyObject(_var_r, _orb());
	}
	catch (java.lang.Throwable _ex) {
		java.lang.Throwable ex = (java.lang.Throwable)Util.copyObject(_ex, _orb());
		throw Util.wrapException(ex);
	}
	finally {
		_servant_postinvoke(_so);
	}

}
else
    {
        try {
        org.omg.CORBA_2_3.portable.InputStream $in = null;
        try {
            org.omg.CORBA.portable.OutputStream $out = _request("_get_homeHandle", true);
            $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
            // HomeHandle is read as an abstract interface, so the reply may carry either a value
            // or an object reference and read_abstract_interface accepts both.
            javax.ejb.HomeHandle $result = (javax.ejb.HomeHandle)$in.read_abstract_interface(homeHandleClass != null ? homeHandleClass : (homeHandleClass = loadClass("javax.ejb.HomeHandle")));
            return $result;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
            $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
            java.lang.String id = $in.read_string();
            // No user exception is declared, so any exception id in the reply is unexpected.
            throw new UnexpectedException(id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
            // Repeats the call when the request must be resent.
            return getHomeHandle();
        } finally {
            _releaseReply($in);
        }
        } catch (SystemException $sysEx) {
            throw Util.mapSystemException($sysEx);
        }
    } // end if
    }

/**
 * Removes the entity whose primary key is given. The operation name carries the parameter type,
 * "remove__java_lang_Object", to tell it apart from the Handle overload.
 */
public void remove(java.lang.Object key) throws java.rmi.RemoteException, javax.ejb.RemoveException {
if (Util.isLocal(this))
{
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__java_lang_Object", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
	if (_so == null) {
		// Falls back to a fresh call that re-tests isLocal, and returns because the method is
		// void.
		remove(key);
		return;
	}

	try {
		// The key is copied so the servant works on its own instance, not the caller's object.
		key = Util.copyObject(key, _orb());
		javax.ejb.EJBHome servant = (javax.ejb.EJBHome)_so.servant;
		servant.remove(key);
		return;
	}
	catch (java.lang.Throwable _ex) {
		java.lang.Throwable ex = (java.lang.Throwable)Util.copyObject(_ex, _orb());
		// RemoveException is declared and rethrown as is; other failures are wrapped.
		if (ex instanceof javax.ejb.RemoveException) {
			throw (javax.ejb.RemoveException)ex;
		} 
		throw Util.wrapException(ex);
	}
	finally {
		_servant_postinvoke(_so);
	}

}
else
    {
        try {
        while(true)
        {
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request("remove__java_lang_Object", true);
                // The key's static type is Object, so writeAny writes it as a CORBA any that
                // carries its runtime type.
                javax.rmi.CORBA.Util.writeAny($out, key);
                // The reply stream is not read, since the method returns nothing; only the
                // exception paths use a reply.
                _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                java.lang.String id = $in.read_string();
                // Only the RemoveException id is decoded back into its declared type.
                if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                    throw (javax.ejb.RemoveException)$in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                else
                    throw new UnexpectedException(id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Resends the removal after a remarshal signal, then returns.
                remove(key);
                return;
            } finally {
                _releaseReply($in);
            }
        } // end while
        } catch (SystemException $sysEx) {
            // Maps CORBA system exceptions to RemoteException subclasses.
            throw Util.mapSystemException($sysEx);
        }
    } // end if
    }

/**
 * Removes the bean named by an EJB handle. It uses the overload-specific operation name
 * "remove__javax_ejb_Handle".
 */
public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
if (Util.isLocal(this))
{
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
	if (_so == null) {
		remove(handle);
		return;
	}

	try {
		// The handle is copied before the servant sees it, keeping pass-by-value behaviour for the
		// caller.
		handle = (javax.ejb.Handle)Util.copyObject(handle, _orb());
		javax.ejb.EJBHome servant = (javax.ejb.EJBHome)_so.servant;
		servant.remove(handle);
		return;
	}
	catch (java.lang.Throwable _ex) {
		java.lang.Throwable ex = (java.lang.Throwable)Util.copyObject(_ex, _orb());
		// RemoveException passes through unchanged; anything else goes through Util.wrapException.
		if (ex instanceof javax.ejb.RemoveException) {
			throw (javax.ejb.RemoveException)ex;
		} 
		throw Util.wrapException(ex);
	}
	finally {
		_servant_postinvoke(_so);
	}

}
else
    {
        try {
        while(true)
        {
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request("remove__javax_ejb_Handle", true);
                // A Handle is an abstract interface, so writeAbstractObject writes it as a value
                // or as an object reference, whichever it is at run time.
                javax.rmi.CORBA.Util.writeAbstractObject($out, handle);
                _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                java.lang.String id = $in.read_string();
                // A RemoveException id is decoded into that exception; any other id becomes
                // UnexpectedException.
                if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                    throw (javax.ejb.RemoveException)$in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                else
                    throw new UnexpectedException(id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Repeats the removal with the same handle when the ORB asks for the request to be
                // resent.
                remove(handle);
                return;
            } finally {
                _releaseReply($in);
            }
        } // end while
        } catch (SystemException $sysEx) {
            // System exceptions are mapped to RemoteException subclasses before they reach the
            // caller.
            throw Util.mapSystemException($sysEx);
        }
    } // end if
    }
}
