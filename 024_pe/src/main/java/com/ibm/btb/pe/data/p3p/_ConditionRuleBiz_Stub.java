/*
 * Lets callers use a ConditionRuleBiz object held by an RMI-IIOP ORB as if it were a plain Java
 * object. Each accessor either sends a CORBA request or passes the call straight to a servant in
 * the same process. Every method first asks Util.isLocal which route to take. The remote branch
 * writes any argument to a request stream, invokes it and reads the reply. The local branch wraps
 * a direct call between _servant_preinvoke and _servant_postinvoke. The static Class caches and
 * classForName serve all the methods and are filled on first use.
 */
package com.ibm.btb.pe.data.p3p;

import java.rmi.UnexpectedException;

/**
 * _request, _invoke, _releaseReply, _servant_preinvoke, _servant_postinvoke and _orb are inherited
 * from javax.rmi.CORBA.Stub. This class adds no instance fields, so a call leaves nothing behind
 * in the stub except the static Class caches it may fill.
 */
public class _ConditionRuleBiz_Stub extends javax.rmi.CORBA.Stub implements com.ibm.btb.pe.data.p3p.ConditionRuleBiz, java.rmi.Remote
{
/**
 * Reads the description attribute. Both branches send the name "_get_description", which must
 * match the name the server side dispatches on.
 */
public String getDescription() throws java.rmi.RemoteException
{
    // isLocal is true when the target object lives in this ORB's process and can be called
    // directly; otherwise the request goes over the wire.
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
        try {
            // Both streams start as null so that the finally block below sees whatever reply, if
            // any, was obtained before a failure.
            org.omg.CORBA.portable.OutputStream _out = null;
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                // The second argument asks for a reply, which a getter needs to carry its result
                // back.
                _out = _request("_get_description", true);
                // _invoke sends the request and waits for the reply. A normal reply comes back as
                // the input stream, while a user exception or a request to resend surfaces as
                // ApplicationException or RemarshalException.
                _in = _invoke(_out);
                // The String travels as a value, not a bare IDL string, so read_value is given the
                // expected class, taken from the stringClass cache and loaded on first use.
                // Because it is a value, a null description on the server side comes back as null
                // here.
                return (java.lang.String)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            }
            catch (org.omg.CORBA.portable.ApplicationException _aex) {
                // The interface declares only RemoteException, so any user exception from the
                // server counts as unexpected. The reply stream starts with that exception's
                // repository id, which becomes the message of UnexpectedException.
                _in = _aex.getInputStream();
                String _id = _in.read_string();
                throw new UnexpectedException(_id);
            }
            catch (org.omg.CORBA.portable.RemarshalException _rm) {
                // RemarshalException means the same request has to be sent again, for instance
                // after the ORB is told the object is elsewhere. Calling the method again builds a
                // fresh request, and that retry's result is returned.
                return getDescription();
            }
            finally {
                // Runs on every exit, including the successful return, so the reply obtained in
                // this call is handed back to the ORB after its value has been read.
                _releaseReply(_in);
            }
        }
        catch (org.omg.CORBA.SystemException _sysEx) {
            // CORBA system exceptions, such as a communication failure, are turned into the
            // matching RemoteException subtype. Callers then handle java.rmi exceptions rather
            // than org.omg ones.
            throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
        }
    } else {
        // The ORB is asked for a servant that can take the "_get_description" call and is expected
        // to be a ConditionRuleBiz. The conditionRuleBizClass cache is filled the same way as
        // stringClass.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_description",conditionRuleBizClass != null ? conditionRuleBizClass : (conditionRuleBizClass = classForName("com.ibm.btb.pe.data.p3p.ConditionRuleBiz")));
        // A null ServantObject means a direct call is not available. Calling getDescription again
        // runs the isLocal test once more instead of using a servant that is not there.
        if (_so == null)
           return getDescription();
        try {
            // The servant runs on the caller's thread with no marshalling, so the String it
            // returns is handed back as is. Strings are immutable, so sharing the object between
            // caller and servant exposes no state.
            return ((com.ibm.btb.pe.data.p3p.ConditionRuleBiz)_so.servant).getDescription();
        }
        catch (Throwable ex) {
            // The exception is copied through the ORB so that the caller gets its own instance, as
            // it would after the exception had been unmarshalled from a remote reply.
            Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
            // wrapException turns the copy into the form a remote caller would see, so both
            // branches report servant failures the same way.
            throw javax.rmi.CORBA.Util.wrapException(exCopy);
        }
        finally {
            // Pairs with _servant_preinvoke above. It runs on success and on failure, so the ORB
            // can always close the local call it opened.
            _servant_postinvoke(_so);
        }
    }
}

/**
 * Reads the isP3PBase attribute. Like getLastModified and getLastModifiedPrincipal, it has no
 * setter in this stub.
 */
public boolean getIsP3PBase() throws java.rmi.RemoteException
{
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
        try {
            org.omg.CORBA.portable.OutputStream _out = null;
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                // The attribute name keeps the "Is" from getIsP3PBase with its first letter
                // lowered, giving "_get_isP3PBase", not "_get_p3PBase".
                _out = _request("_get_isP3PBase", true);
                _in = _invoke(_out);
                // A boolean is read as a primitive straight from the reply, with no value header,
                // so unlike the String getters this result can never be null.
                return _in.read_boolean();
            }
            catch (org.omg.CORBA.portable.ApplicationException _aex) {
                _in = _aex.getInputStream();
                String _id = _in.read_string();
                throw new UnexpectedException(_id);
            }
            catch (org.omg.CORBA.portable.RemarshalException _rm) {
                // On a resend request the whole call is repeated and its boolean returned.
                return getIsP3PBase();
            }
            finally {
                _releaseReply(_in);
            }
        }
        catch (org.omg.CORBA.SystemException _sysEx) {
            // Same system-exception mapping as in getDescription.
            throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
        }
    } else {
        // The servant is checked against ConditionRuleBiz before the direct call below.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_isP3PBase",conditionRuleBizClass != null ? conditionRuleBizClass : (conditionRuleBizClass = classForName("com.ibm.btb.pe.data.p3p.ConditionRuleBiz")));
        if (_so == null)
           return getIsP3PBase();
        try {
            // The boolean comes back from the servant directly; nothing needs copying.
            return ((com.ibm.btb.pe.data.p3p.ConditionRuleBiz)_so.servant).getIsP3PBase();
        }
        catch (Throwable ex) {
            Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
            throw javax.rmi.CORBA.Util.wrapException(exCopy);
        }
        finally {
            _servant_postinvoke(_so);
        }
    }
}

/**
 * Reads the lastModified attribute. The Java long is 64 bits wide, which decides the stream method
 * used below.
 */
public long getLastModified() throws java.rmi.RemoteException
{
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
        try {
            org.omg.CORBA.portable.OutputStream _out = null;
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                // The request name "_get_lastModified" is the attribute-read form of
                // getLastModified.
                _out = _request("_get_lastModified", true);
                _in = _invoke(_out);
                // In the CORBA Java mapping an IDL long is a 32-bit Java int, so a 64-bit Java
                // long travels as IDL long long. A value such as 1 arrives as eight bytes, and
                // read_long would consume only four of them.
                return _in.read_longlong();
            }
            catch (org.omg.CORBA.portable.ApplicationException _aex) {
                _in = _aex.getInputStream();
                String _id = _in.read_string();
                throw new UnexpectedException(_id);
            }
            catch (org.omg.CORBA.portable.RemarshalException _rm) {
                // A resend repeats the whole call and returns its long.
                return getLastModified();
            }
            finally {
                _releaseReply(_in);
            }
        }
        catch (org.omg.CORBA.SystemException _sysEx) {
            throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
        }
    } else {
        // Unlike the ConditionRuleBiz accessors, this one checks the servant against
        // AbstractModTrackBiz and uses the separate abstractModTrackBizClass cache. That matches
        // the cast below, which calls getLastModified on that type.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_lastModified",abstractModTrackBizClass != null ? abstractModTrackBizClass : (abstractModTrackBizClass = classForName("com.ibm.btb.pe.data.AbstractModTrackBiz")));
        if (_so == null)
           return getLastModified();
        try {
            // The servant is cast to AbstractModTrackBiz, not ConditionRuleBiz, so the type passed
            // to _servant_preinvoke above must stay in step with this cast.
            return ((com.ibm.btb.pe.data.AbstractModTrackBiz)_so.servant).getLastModified();
        }
        catch (Throwable ex) {
            Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
            throw javax.rmi.CORBA.Util.wrapException(exCopy);
        }
        finally {
            _servant_postinvoke(_so);
        }
    }
}

/**
 * Reads the lastModifiedPrincipal attribute. Like getLastModified, the local branch treats the
 * servant as an AbstractModTrackBiz.
 */
public String getLastModifiedPrincipal() throws java.rmi.RemoteException
{
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
        try {
            org.omg.CORBA.portable.OutputStream _out = null;
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                _out = _request("_get_lastModifiedPrincipal", true);
                _in = _invoke(_out);
                // Read as a String value, so a principal that is null on the server arrives as
                // null.
                return (java.lang.String)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            }
            catch (org.omg.CORBA.portable.ApplicationException _aex) {
                _in = _aex.getInputStream();
                String _id = _in.read_string();
                throw new UnexpectedException(_id);
            }
            catch (org.omg.CORBA.portable.RemarshalException _rm) {
                // A resend repeats the call and returns the String it reads.
                return getLastModifiedPrincipal();
            }
            finally {
                _releaseReply(_in);
            }
        }
        catch (org.omg.CORBA.SystemException _sysEx) {
            throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
        }
    } else {
        // Checked against AbstractModTrackBiz, which is also the type used in the cast below.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_lastModifiedPrincipal",abstractModTrackBizClass != null ? abstractModTrackBizClass : (abstractModTrackBizClass = classForName("com.ibm.btb.pe.data.AbstractModTrackBiz")));
        if (_so == null)
           return getLastModifiedPrincipal();
        try {
            return ((com.ibm.btb.pe.data.AbstractModTrackBiz)_so.servant).getLastModifiedPrincipal();
        }
        catch (Throwable ex) {
            Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
            throw javax.rmi.CORBA.Util.wrapException(exCopy);
        }
        finally {
            _servant_postinvoke(_so);
        }
    }
}

/**
 * Reads the leftSide attribute, using the same remote and local steps as getDescription.
 */
public String getLeftSide() throws java.rmi.RemoteException
{
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
        try {
            org.omg.CORBA.portable.OutputStream _out = null;
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                // The operation name is "leftSide" with the "get" dropped and its first letter
                // lowered, then prefixed with "_get_".
                _out = _request("_get_leftSide", true);
                _in = _invoke(_out);
                // A String value read with the cached class. A null left side is passed through as
                // null.
                return (java.lang.String)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            }
            catch (org.omg.CORBA.portable.ApplicationException _aex) {
                _in = _aex.getInputStream();
                String _id = _in.read_string();
                throw new UnexpectedException(_id);
            }
            catch (org.omg.CORBA.portable.RemarshalException _rm) {
                // Repeats the call on a resend request.
                return getLeftSide();
            }
            finally {
                _releaseReply(_in);
            }
        }
        catch (org.omg.CORBA.SystemException _sysEx) {
            throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
        }
    } else {
        // Expects a ConditionRuleBiz servant, as with the other rule accessors.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_leftSide",conditionRuleBizClass != null ? conditionRuleBizClass : (conditionRuleBizClass = classForName("com.ibm.btb.pe.data.p3p.ConditionRuleBiz")));
        if (_so == null)
           return getLeftSide();
        try {
            return ((com.ibm.btb.pe.data.p3p.ConditionRuleBiz)_so.servant).getLeftSide();
        }
        catch (Throwable ex) {
            Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
            throw javax.rmi.CORBA.Util.wrapException(exCopy);
        }
        finally {
            _servant_postinvoke(_so);
        }
    }
}

/**
 * Reads the operation attribute as a Java int.
 */
public int getOperation() throws java.rmi.RemoteException
{
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
        try {
            org.omg.CORBA.portable.OutputStream _out = null;
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                // "_get_operation" is the attribute read for getOperation. It is separate from
                // "_set_operation", which setOperation sends.
                _out = _request("_get_operation", true);
                _in = _invoke(_out);
                // A Java int maps to IDL long, so read_long is the 32-bit read. The value 3
                // written by the server as a four-byte IDL long is returned as int 3, and no range
                // check is applied.
                return _in.read_long();
            }
            catch (org.omg.CORBA.portable.ApplicationException _aex) {
                _in = _aex.getInputStream();
                String _id = _in.read_string();
                throw new UnexpectedException(_id);
            }
            catch (org.omg.CORBA.portable.RemarshalException _rm) {
                // Repeats the call on a resend request and returns its int.
                return getOperation();
            }
            finally {
                _releaseReply(_in);
            }
        }
        catch (org.omg.CORBA.SystemException _sysEx) {
            throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
        }
    } else {
        // A null result below leads to the same retry by self-call as the other getters.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_operation",conditionRuleBizClass != null ? conditionRuleBizClass : (conditionRuleBizClass = classForName("com.ibm.btb.pe.data.p3p.ConditionRuleBiz")));
        if (_so == null)
           return getOperation();
        try {
            return ((com.ibm.btb.pe.data.p3p.ConditionRuleBiz)_so.servant).getOperation();
        }
        catch (Throwable ex) {
            Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
            throw javax.rmi.CORBA.Util.wrapException(exCopy);
        }
        finally {
            _servant_postinvoke(_so);
        }
    }
}

/**
 * Reads the parentType attribute as a String, in the same way as getLeftSide.
 */
public String getParentType() throws java.rmi.RemoteException
{
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
        try {
            org.omg.CORBA.portable.OutputStream _out = null;
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                _out = _request("_get_parentType", true);
                _in = _invoke(_out);
                // A String value, so null passes through unchanged.
                return (java.lang.String)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            }
            catch (org.omg.CORBA.portable.ApplicationException _aex) {
                _in = _aex.getInputStream();
                String _id = _in.read_string();
                throw new UnexpectedException(_id);
            }
            catch (org.omg.CORBA.portable.RemarshalException _rm) {
                // Repeats the call on a resend request.
                return getParentType();
            }
            finally {
                _releaseReply(_in);
            }
        }
        catch (org.omg.CORBA.SystemException _sysEx) {
            throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
        }
    } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_parentType",conditionRuleBizClass != null ? conditionRuleBizClass : (conditionRuleBizClass = classForName("com.ibm.btb.pe.data.p3p.ConditionRuleBiz")));
        if (_so == null)
           return getParentType();
        try {
            return ((com.ibm.btb.pe.data.p3p.ConditionRuleBiz)_so.servant).getParentType();
        }
        catch (Throwable ex) {
            Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
            throw javax.rmi.CORBA.Util.wrapException(exCopy);
        }
        finally {
            _servant_postinvoke(_so);
        }
    }
}

/**
 * Reads the parentUID attribute as a String.
 */
public String getParentUID() throws java.rmi.RemoteException
{
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
        try {
            org.omg.CORBA.portable.OutputStream _out = null;
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                // The name "parentUID" keeps its upper-case tail; only the first letter of
                // "ParentUID" is lowered.
                _out = _request("_get_parentUID", true);
                _in = _invoke(_out);
                return (java.lang.String)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            }
            catch (org.omg.CORBA.portable.ApplicationException _aex) {
                _in = _aex.getInputStream();
                String _id = _in.read_string();
                throw new UnexpectedException(_id);
            }
            catch (org.omg.CORBA.portable.RemarshalException _rm) {
                // Repeats the call on a resend request.
                return getParentUID();
            }
            finally {
                _releaseReply(_in);
            }
        }
        catch (org.omg.CORBA.SystemException _sysEx) {
            throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
        }
    } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_parentUID",conditionRuleBizClass != null ? conditionRuleBizClass : (conditionRuleBizClass = classForName("com.ibm.btb.pe.data.p3p.ConditionRuleBiz")));
        if (_so == null)
           return getParentUID();
        try {
            return ((com.ibm.btb.pe.data.p3p.ConditionRuleBiz)_so.servant).getParentUID();
        }
        catch (Throwable ex) {
            Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
            throw javax.rmi.CORBA.Util.wrapException(exCopy);
        }
        finally {
            _servant_postinvoke(_so);
        }
    }
}

/**
 * Reads the parentUSUID attribute as a String.
 */
public String getParentUSUID() throws java.rmi.RemoteException
{
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
        try {
            org.omg.CORBA.portable.OutputStream _out = null;
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                // As with parentUID, only the leading "P" is lowered, giving "_get_parentUSUID".
                _out = _request("_get_parentUSUID", true);
                _in = _invoke(_out);
                return (java.lang.String)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            }
            catch (org.omg.CORBA.portable.ApplicationException _aex) {
                _in = _aex.getInputStream();
                String _id = _in.read_string();
                throw new UnexpectedException(_id);
            }
            catch (org.omg.CORBA.portable.RemarshalException _rm) {
                // Repeats the call on a resend request.
                return getParentUSUID();
            }
            finally {
                _releaseReply(_in);
            }
        }
        catch (org.omg.CORBA.SystemException _sysEx) {
            throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
        }
    } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_parentUSUID",conditionRuleBizClass != null ? conditionRuleBizClass : (conditionRuleBizClass = classForName("com.ibm.btb.pe.data.p3p.ConditionRuleBiz")));
        if (_so == null)
           return getParentUSUID();
        try {
            return ((com.ibm.btb.pe.data.p3p.ConditionRuleBiz)_so.servant).getParentUSUID();
        }
        catch (Throwable ex) {
            Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
            throw javax.rmi.CORBA.Util.wrapException(exCopy);
        }
        finally {
            _servant_postinvoke(_so);
        }
    }
}

/**
 * Reads the rightSide attribute as a String, the counterpart of getLeftSide.
 */
public String getRightSide() throws java.rmi.RemoteException
{
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
        try {
            org.omg.CORBA.portable.OutputStream _out = null;
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                _out = _request("_get_rightSide", true);
                _in = _invoke(_out);
                // A String value, so null passes through unchanged.
                return (java.lang.String)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            }
            catch (org.omg.CORBA.portable.ApplicationException _aex) {
                _in = _aex.getInputStream();
                String _id = _in.read_string();
                throw new UnexpectedException(_id);
            }
            catch (org.omg.CORBA.portable.RemarshalException _rm) {
                // Repeats the call on a resend request.
                return getRightSide();
            }
            finally {
                _releaseReply(_in);
            }
        }
        catch (org.omg.CORBA.SystemException _sysEx) {
            throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
        }
    } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_rightSide",conditionRuleBizClass != null ? conditionRuleBizClass : (conditionRuleBizClass = classForName("com.ibm.btb.pe.data.p3p.ConditionRuleBiz")));
        if (_so == null)
           return getRightSide();
        try {
            return ((com.ibm.btb.pe.data.p3p.ConditionRuleBiz)_so.servant).getRightSide();
        }
        catch (Throwable ex) {
            Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
            throw javax.rmi.CORBA.Util.wrapException(exCopy);
        }
        finally {
            _servant_postinvoke(_so);
        }
    }
}

/**
 * Writes the description attribute. A remote caller only returns after the server has replied, and
 * sees any server failure as an exception.
 */
public void setDescription(String newDescription) throws java.rmi.RemoteException
{
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
        try {
            org.omg.CORBA.portable.OutputStream _out = null;
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                // A reply is requested even though nothing is returned, so that the server's
                // completion or failure reaches the caller before the method returns.
                _out = _request("_set_description", true);
                    ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(newDescription,stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                // The reply stream is not kept on success, so _in stays null unless the
                // ApplicationException branch assigns it.
                _invoke(_out);
                return;
            }
            catch (org.omg.CORBA.portable.ApplicationException _aex) {
                _in = _aex.getInputStream();
                String _id = _in.read_string();
                throw new UnexpectedException(_id);
            }
            catch (org.omg.CORBA.portable.RemarshalException _rm) {
                // The retry sends the same argument again. When it finishes, control passes
                // through finally and the void method ends.
                setDescription(newDescription);
            }
            finally {
                _releaseReply(_in);
            }
        }
        catch (org.omg.CORBA.SystemException _sysEx) {
            throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
        }
    } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_description",conditionRuleBizClass != null ? conditionRuleBizClass : (conditionRuleBizClass = classForName("com.ibm.btb.pe.data.p3p.ConditionRuleBiz")));
        // The return after the self-call keeps the code from going on to use a null servant.
        if (_so == null) {
           setDescription(newDescription);
           return;
        }
        // The argument reaches the servant as the same String reference, without being copied or
        // marshalled.
        try {
            ((com.ibm.btb.pe.data.p3p.ConditionRuleBiz)_so.servant).setDescription(newDescription);
        }
        catch (Throwable ex) {
            Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
            throw javax.rmi.CORBA.Util.wrapException(exCopy);
        }
        finally {
            // Ends the local call whether the servant's setter succeeded or threw.
            _servant_postinvoke(_so);
        }
    }
}

/**
 * Writes the leftSide attribute, with the same reply handling as setDescription.
 */
public void setLeftSide(String newLeftSide) throws java.rmi.RemoteException
{
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
        try {
            org.omg.CORBA.portable.OutputStream _out = null;
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                // "_set_leftSide" pairs with the "_get_leftSide" sent by getLeftSide.
                _out = _request("_set_leftSide", true);
                    ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(newLeftSide,stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                _invoke(_out);
                return;
            }
            catch (org.omg.CORBA.portable.ApplicationException _aex) {
                _in = _aex.getInputStream();
                String _id = _in.read_string();
                throw new UnexpectedException(_id);
            }
            catch (org.omg.CORBA.portable.RemarshalException _rm) {
                // A resend repeats the write with the same value.
                setLeftSide(newLeftSide);
            }
            finally {
                _releaseReply(_in);
            }
        }
        catch (org.omg.CORBA.SystemException _sysEx) {
            throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
        }
    } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_leftSide",conditionRuleBizClass != null ? conditionRuleBizClass : (conditionRuleBizClass = classForName("com.ibm.btb.pe.data.p3p.ConditionRuleBiz")));
        // No servant is available, so the call is made again and the remote route may be chosen.
        if (_so == null) {
           setLeftSide(newLeftSide);
           return;
        }
        // Servant exceptions here are copied and wrapped like those from getters.
        try {
            ((com.ibm.btb.pe.data.p3p.ConditionRuleBiz)_so.servant).setLeftSide(newLeftSide);
        }
        catch (Throwable ex) {
            Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
            throw javax.rmi.CORBA.Util.wrapException(exCopy);
        }
        finally {
            _servant_postinvoke(_so);
        }
    }
}

/**
 * Writes the operation attribute as a 32-bit IDL long.
 */
public void setOperation(int newOperation) throws java.rmi.RemoteException
{
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
        try {
            org.omg.CORBA.portable.OutputStream _out = null;
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                _out = _request("_set_operation", true);
                    // An int needs no class argument. write_long sends its four bytes, so an
                    // argument of 3 goes out as IDL long 3.
                    _out.write_long(newOperation);
                _invoke(_out);
                return;
            }
            catch (org.omg.CORBA.portable.ApplicationException _aex) {
                _in = _aex.getInputStream();
                String _id = _in.read_string();
                throw new UnexpectedException(_id);
            }
            catch (org.omg.CORBA.portable.RemarshalException _rm) {
                // A resend writes the same int again.
                setOperation(newOperation);
            }
            finally {
                _releaseReply(_in);
            }
        }
        catch (org.omg.CORBA.SystemException _sysEx) {
            throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
        }
    } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_operation",conditionRuleBizClass != null ? conditionRuleBizClass : (conditionRuleBizClass = classForName("com.ibm.btb.pe.data.p3p.ConditionRuleBiz")));
        // When no servant is available, the call is retried through the full method.
        if (_so == null) {
           setOperation(newOperation);
           return;
        }
        try {
            ((com.ibm.btb.pe.data.p3p.ConditionRuleBiz)_so.servant).setOperation(newOperation);
        }
        catch (Throwable ex) {
            Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
            throw javax.rmi.CORBA.Util.wrapException(exCopy);
        }
        finally {
            _servant_postinvoke(_so);
        }
    }
}

/**
 * Writes the parentType attribute as a String value.
 */
public void setParentType(String newParentType) throws java.rmi.RemoteException
{
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
        try {
            org.omg.CORBA.portable.OutputStream _out = null;
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                // The request name pairs with "_get_parentType" in getParentType.
                _out = _request("_set_parentType", true);
                    ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(newParentType,stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                _invoke(_out);
                return;
            }
            catch (org.omg.CORBA.portable.ApplicationException _aex) {
                _in = _aex.getInputStream();
                String _id = _in.read_string();
                throw new UnexpectedException(_id);
            }
            catch (org.omg.CORBA.portable.RemarshalException _rm) {
                // A resend repeats the write with the same value.
                setParentType(newParentType);
            }
            finally {
                _releaseReply(_in);
            }
        }
        catch (org.omg.CORBA.SystemException _sysEx) {
            throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
        }
    } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_parentType",conditionRuleBizClass != null ? conditionRuleBizClass : (conditionRuleBizClass = classForName("com.ibm.btb.pe.data.p3p.ConditionRuleBiz")));
        // When no servant is available, the call is retried through the full method.
        if (_so == null) {
           setParentType(newParentType);
           return;
        }
        try {
            ((com.ibm.btb.pe.data.p3p.ConditionRuleBiz)_so.servant).setParentType(newParentType);
        }
        catch (Throwable ex) {
            Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
            throw javax.rmi.CORBA.Util.wrapException(exCopy);
        }
        finally {
            _servant_postinvoke(_so);
        }
    }
}

/**
 * Writes the parentUID attribute as a String value.
 */
public void setParentUID(String newParentUID) throws java.rmi.RemoteException
{
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
        try {
            org.omg.CORBA.portable.OutputStream _out = null;
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                _out = _request("_set_parentUID", true);
                    ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(newParentUID,stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                _invoke(_out);
                return;
            }
            catch (org.omg.CORBA.portable.ApplicationException _aex) {
                _in = _aex.getInputStream();
                String _id = _in.read_string();
                throw new UnexpectedException(_id);
            }
            catch (org.omg.CORBA.portable.RemarshalException _rm) {
                // A resend repeats the write with the same value.
                setParentUID(newParentUID);
            }
            finally {
                _releaseReply(_in);
            }
        }
        catch (org.omg.CORBA.SystemException _sysEx) {
            throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
        }
    } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_parentUID",conditionRuleBizClass != null ? conditionRuleBizClass : (conditionRuleBizClass = classForName("com.ibm.btb.pe.data.p3p.ConditionRuleBiz")));
        // When no servant is available, the call is retried through the full method.
        if (_so == null) {
           setParentUID(newParentUID);
           return;
        }
        try {
            ((com.ibm.btb.pe.data.p3p.ConditionRuleBiz)_so.servant).setParentUID(newParentUID);
        }
        catch (Throwable ex) {
            Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
            throw javax.rmi.CORBA.Util.wrapException(exCopy);
        }
        finally {
            _servant_postinvoke(_so);
        }
    }
}

/**
 * Writes the parentUSUID attribute as a String value.
 */
public void setParentUSUID(String newParentUSUID) throws java.rmi.RemoteException
{
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
        try {
            org.omg.CORBA.portable.OutputStream _out = null;
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                _out = _request("_set_parentUSUID", true);
                    ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(newParentUSUID,stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                _invoke(_out);
                return;
            }
            catch (org.omg.CORBA.portable.ApplicationException _aex) {
                _in = _aex.getInputStream();
                String _id = _in.read_string();
                throw new UnexpectedException(_id);
            }
            catch (org.omg.CORBA.portable.RemarshalException _rm) {
                // A resend repeats the write with the same value.
                setParentUSUID(newParentUSUID);
            }
            finally {
                _releaseReply(_in);
            }
        }
        catch (org.omg.CORBA.SystemException _sysEx) {
            throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
        }
    } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_parentUSUID",conditionRuleBizClass != null ? conditionRuleBizClass : (conditionRuleBizClass = classForName("com.ibm.btb.pe.data.p3p.ConditionRuleBiz")));
        // When no servant is available, the call is retried through the full method.
        if (_so == null) {
           setParentUSUID(newParentUSUID);
           return;
        }
        try {
            ((com.ibm.btb.pe.data.p3p.ConditionRuleBiz)_so.servant).setParentUSUID(newParentUSUID);
        }
        catch (Throwable ex) {
            Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
            throw javax.rmi.CORBA.Util.wrapException(exCopy);
        }
        finally {
            _servant_postinvoke(_so);
        }
    }
}

/**
 * Writes the rightSide attribute as a String value, the counterpart of setLeftSide.
 */
public void setRightSide(String newRightSide) throws java.rmi.RemoteException
{
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
        try {
            org.omg.CORBA.portable.OutputStream _out = null;
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                _out = _request("_set_rightSide", true);
                    ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(newRightSide,stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                _invoke(_out);
                return;
            }
            catch (org.omg.CORBA.portable.ApplicationException _aex) {
                _in = _aex.getInputStream();
                String _id = _in.read_string();
                throw new UnexpectedException(_id);
            }
            catch (org.omg.CORBA.portable.RemarshalException _rm) {
                // A resend repeats the write with the same value.
                setRightSide(newRightSide);
            }
            finally {
                _releaseReply(_in);
            }
        }
        catch (org.omg.CORBA.SystemException _sysEx) {
            throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
        }
    } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_rightSide",conditionRuleBizClass != null ? conditionRuleBizClass : (conditionRuleBizClass = classForName("com.ibm.btb.pe.data.p3p.ConditionRuleBiz")));
        // When no servant is available, the call is retried through the full method.
        if (_so == null) {
           setRightSide(newRightSide);
           return;
        }
        try {
            ((com.ibm.btb.pe.data.p3p.ConditionRuleBiz)_so.servant).setRightSide(newRightSide);
        }
        catch (Throwable ex) {
            Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
            throw javax.rmi.CORBA.Util.wrapException(exCopy);
        }
        finally {
            _servant_postinvoke(_so);
        }
    }
}

/**
 * The one repository id this stub answers for. _ids returns it so the ORB can match object
 * references to this remote type, so it has to agree with the id the server uses.
 */
private static final String[] _type_ids = {
	"RMI:com.ibm.btb.pe.data.p3p.ConditionRuleBiz:0000000000000000"
};

/**
 * Returns the array declared above for the ORB and the base Stub to read.
 */
public String[] _ids()
{
	return _type_ids;
}

/**
 * Null until the first lastModified or lastModifiedPrincipal call on the local branch loads it
 * through classForName.
 */
static java.lang.Class abstractModTrackBizClass; 

/**
 * Filled on first use by any String getter or setter and shared by all of them afterwards.
 */
static java.lang.Class stringClass; 

/**
 * Filled on the first local call that checks a ConditionRuleBiz servant.
 */
static java.lang.Class conditionRuleBizClass; 

/**
 * Resolves a class by name with Class.forName. A missing class becomes a NoClassDefFoundError, an
 * unchecked Error, so the accessors can call it inside expressions without adding a checked
 * exception.
 */
static java.lang.Class classForName(java.lang.String varName) {
    try {
        return java.lang.Class.forName(varName);
    } catch(java.lang.ClassNotFoundException e) {
        // The Error keeps the message of the ClassNotFoundException, which carries the name that
        // could not be loaded.
        throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
}

}
