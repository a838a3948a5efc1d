/*
 * Client-side RMI-IIOP stub for the GroupMappingBiz remote interface: each of its seven getters
 * and six setters forwards one property call to the object the stub refers to. Every method first
 * asks Util.isLocal whether the target lives in this ORB process, and if so calls the servant
 * directly inside a _servant_preinvoke/_servant_postinvoke pair. Otherwise it marshals a request
 * through _request and _invoke, then reads the reply or maps failures to RMI exceptions. Two
 * lazily filled static Class fields are shared by all methods as type hints for the servant cast
 * and for String marshalling.
 */
package com.ibm.btb.deploy.server.entity;

import java.rmi.Remote;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Extends javax.rmi.CORBA.Stub, so _request, _invoke, _releaseReply, _orb and the servant pre/post
 * hooks all come from the ObjectImpl delegate set when the stub is connected to an ORB.
 */
public class _GroupMappingBiz_Stub extends Stub implements GroupMappingBiz, Remote {

    /**
     * The single repository ID the ORB reports for this stub; it must match the ID the server-side
     * tie advertises, or narrowing and type checks against the remote object fail.
     */
    private static final String[] typeIds = {
            "RMI:com.ibm.btb.deploy.server.entity.GroupMappingBiz:0000000000000000"
    };

    /**
     * Turns a checked ClassNotFoundException into an unchecked NoClassDefFoundError, so it can sit
     * inside the ternary cache expressions in every method without try/catch.
     */
    static Class loadClass(String className){
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            // Only the message survives; the original exception is not chained as the cause.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Called by the ORB, for example when narrowing or checking _is_a, to learn which interfaces
     * this reference supports; it returns the shared static array itself.
     */
    public String[] _ids() {
        return typeIds;
    }

    /**
     * Getter names map to IDL attribute operations: "get" is dropped, the next letter is
     * lowercased and "_get_" is prepended, so getAuthGroup becomes "_get_authGroup"; the server
     * dispatches on exactly this string.
     */
    public java.lang.String getAuthGroup() throws java.rmi.RemoteException {
        // collocated servant: call it directly, copying any exception it throws
        if(Util.isLocal(this)) {
            // Passes the interface Class, loading it on first use and caching it in
            // groupMappingBizClass, so the ORB can check that the local servant implements
            // GroupMappingBiz before handing it back.
            ServantObject so =
                _servant_preinvoke("_get_authGroup",
                                   _GroupMappingBiz_Stub.groupMappingBizClass != null ? 
                                    _GroupMappingBiz_Stub.groupMappingBizClass :
                                    (_GroupMappingBiz_Stub.groupMappingBizClass = _GroupMappingBiz_Stub.loadClass("com.ibm.btb.deploy.server.entity.GroupMappingBiz"))
                                  );

            // A null ServantObject means the ORB will not allow a local call this time, so the
            // whole method is retried; the retry tests Util.isLocal again and may go down the
            // remote path.
            if (so == null) {
                return this.getAuthGroup();
            }
            // The servant is cast to the interface and called in this thread, so no marshalling
            // happens for arguments or the result.
            try {
                java.lang.String $result =
                    ((GroupMappingBiz) so.servant).getAuthGroup();
                    return $result;
            } catch (java.lang.Throwable ex) {
                // The exception goes through the ORB's copy semantics, so the caller sees it as if
                // it had been marshalled; wrapException then turns it into the client-side form
                // thrown to the caller.
                java.lang.Throwable exCopy = (java.lang.Throwable)
                    javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                // Must run for each successful _servant_preinvoke, including after an exception,
                // or the ORB keeps the servant marked as in use.
                _servant_postinvoke(so);
            }
        }

        // This outer try only catches CORBA SystemExceptions raised by _request, _invoke or
        // reading the reply, and converts them to RemoteException.
        try {
             InputStream $in = null;
             try {
                    // The second argument true means a reply is expected, so _invoke blocks until
                    // the server answers.
                    OutputStream $out = _request("_get_authGroup", true);
                    // The reply is cast to the CORBA 2.3 InputStream because read_value, needed
                    // for String values, exists only on that subtype.
                    $in = (InputStream) _invoke($out);
                    // Strings travel as value types, which allows a null result; the String Class
                    // hint is cached in stringClass on first use.
                    java.lang.String $result = (java.lang.String) $in.read_value(_GroupMappingBiz_Stub.stringClass != null ? 
                                                                                 _GroupMappingBiz_Stub.stringClass :
                                                                                 (_GroupMappingBiz_Stub.stringClass = _GroupMappingBiz_Stub.loadClass("java.lang.String")));
                    return $result;
             }
             catch (org.omg.CORBA.portable.ApplicationException ex) { 
                   // An ApplicationException means the server sent back a user exception; its
                   // stream starts with the exception's repository ID.
                   $in = (InputStream) ex.getInputStream();
                   // GroupMappingBiz declares no application exceptions for this call, so the ID
                   // is read only to be reported.
                   String _id = $in.read_string();
                   // Any such reply becomes an UnexpectedException whose message is that
                   // repository ID.
                   throw new java.rmi.UnexpectedException(_id);
             } catch (org.omg.CORBA.portable.RemarshalException ex) {
                   // A RemarshalException tells the stub to send the request again, for example
                   // after the ORB has followed a forward; the recursive call repeats the whole
                   // local/remote decision.
                   return this.getAuthGroup();
             } finally {
                   // Releases the reply stream even on failure; $in is still null if _invoke
                   // itself threw.
                   _releaseReply($in);
             }
        } catch (SystemException ex) {
            // mapSystemException produces the RemoteException subtype that corresponds to the
            // CORBA system exception, which is the only checked exception this method declares.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Follows the same local-then-remote flow as getAuthGroup; only the operation name and the
     * servant method change.
     */
    public java.lang.String getAuthSvcName() throws java.rmi.RemoteException {
        // collocated servant: call it directly, copying any exception it throws
        if(Util.isLocal(this)) {
            // The local path uses the same operation string as the remote request below, so both
            // paths agree on what the ORB sees.
            ServantObject so =
                _servant_preinvoke("_get_authSvcName",
                                   _GroupMappingBiz_Stub.groupMappingBizClass != null ? 
                                    _GroupMappingBiz_Stub.groupMappingBizClass :
                                    (_GroupMappingBiz_Stub.groupMappingBizClass = _GroupMappingBiz_Stub.loadClass("com.ibm.btb.deploy.server.entity.GroupMappingBiz"))
                                  );

            // Retrying here relies on the ORB eventually returning a servant or Util.isLocal
            // turning false.
            if (so == null) {
                return this.getAuthSvcName();
            }
            try {
                java.lang.String $result =
                    ((GroupMappingBiz) so.servant).getAuthSvcName();
                    return $result;
            } catch (java.lang.Throwable ex) {
                // Exceptions thrown by the local servant are copied and wrapped rather than
                // rethrown as-is.
                java.lang.Throwable exCopy = (java.lang.Throwable)
                    javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }

        try {
             InputStream $in = null;
             try {
                    // The operation name is "_get_authSvcName", built from getAuthSvcName by the
                    // same property rule.
                    OutputStream $out = _request("_get_authSvcName", true);
                    $in = (InputStream) _invoke($out);
                    java.lang.String $result = (java.lang.String) $in.read_value(_GroupMappingBiz_Stub.stringClass != null ? 
                                                                                 _GroupMappingBiz_Stub.stringClass :
                                                                                 (_GroupMappingBiz_Stub.stringClass = _GroupMappingBiz_Stub.loadClass("java.lang.String")));
                    return $result;
             }
             catch (org.omg.CORBA.portable.ApplicationException ex) { 
                   $in = (InputStream) ex.getInputStream();
                   String _id = $in.read_string();
                   throw new java.rmi.UnexpectedException(_id);
             } catch (org.omg.CORBA.portable.RemarshalException ex) {
                   // After a remarshal request the String result comes from the retried call.
                   return this.getAuthSvcName();
             } finally {
                   _releaseReply($in);
             }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Same flow again; getGroupMappingUID maps to "_get_groupMappingUID", keeping the upper-case
     * run after the first letter.
     */
    public java.lang.String getGroupMappingUID() throws java.rmi.RemoteException {
        // collocated servant: call it directly, copying any exception it throws
        if(Util.isLocal(this)) {
            ServantObject so =
                _servant_preinvoke("_get_groupMappingUID",
                                   _GroupMappingBiz_Stub.groupMappingBizClass != null ? 
                                    _GroupMappingBiz_Stub.groupMappingBizClass :
                                    (_GroupMappingBiz_Stub.groupMappingBizClass = _GroupMappingBiz_Stub.loadClass("com.ibm.btb.deploy.server.entity.GroupMappingBiz"))
                                  );

            // Falls back to a full retry when the ORB declines the local call.
            if (so == null) {
                return this.getGroupMappingUID();
            }
            try {
                java.lang.String $result =
                    ((GroupMappingBiz) so.servant).getGroupMappingUID();
                    return $result;
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)
                    javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }

        try {
             InputStream $in = null;
             try {
                    // The body is empty because a getter takes no arguments; only the operation
                    // name is sent.
                    OutputStream $out = _request("_get_groupMappingUID", true);
                    $in = (InputStream) _invoke($out);
                    java.lang.String $result = (java.lang.String) $in.read_value(_GroupMappingBiz_Stub.stringClass != null ? 
                                                                                 _GroupMappingBiz_Stub.stringClass :
                                                                                 (_GroupMappingBiz_Stub.stringClass = _GroupMappingBiz_Stub.loadClass("java.lang.String")));
                    return $result;
             }
             catch (org.omg.CORBA.portable.ApplicationException ex) { 
                   $in = (InputStream) ex.getInputStream();
                   String _id = $in.read_string();
                   throw new java.rmi.UnexpectedException(_id);
             } catch (org.omg.CORBA.portable.RemarshalException ex) {
                   // Recursive retry on remarshal, as in the other getters.
                   return this.getGroupMappingUID();
             } finally {
                   _releaseReply($in);
             }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * The only getter returning a primitive: the value travels as an IDL long long instead of a
     * value type, so neither the String hint nor the CORBA 2.3 stream cast is needed.
     */
    public long getLastModifiedDate() throws java.rmi.RemoteException {
        // collocated servant: call it directly, copying any exception it throws
        if(Util.isLocal(this)) {
            ServantObject so =
                _servant_preinvoke("_get_lastModifiedDate",
                                   _GroupMappingBiz_Stub.groupMappingBizClass != null ? 
                                    _GroupMappingBiz_Stub.groupMappingBizClass :
                                    (_GroupMappingBiz_Stub.groupMappingBizClass = _GroupMappingBiz_Stub.loadClass("com.ibm.btb.deploy.server.entity.GroupMappingBiz"))
                                  );

            if (so == null) {
                return this.getLastModifiedDate();
            }
            try {
                // A primitive long needs no copying on the local path; only thrown exceptions are
                // copied.
                long $result =
                    ((GroupMappingBiz) so.servant).getLastModifiedDate();
                    return $result;
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)
                    javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }

        try {
             // The plain portable InputStream is enough here because read_longlong is defined on
             // the base type.
             org.omg.CORBA.portable.InputStream $in = null;
             try {
                    OutputStream $out = _request("_get_lastModifiedDate", true);
                    $in = _invoke($out);
                    // Reads a signed 64-bit value, so any long the servant returned, including
                    // negatives such as -1, comes back unchanged.
                    long $result = $in.read_longlong();
                    return $result;
             }
             catch (org.omg.CORBA.portable.ApplicationException ex) { 
                   // No cast is needed here, but read_string still pulls the repository ID first.
                   $in = ex.getInputStream();
                   String _id = $in.read_string();
                   throw new java.rmi.UnexpectedException(_id);
             } catch (org.omg.CORBA.portable.RemarshalException ex) {
                   return this.getLastModifiedDate();
             } finally {
                   _releaseReply($in);
             }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Identical to the other String getters apart from the operation "_get_lastModifiedPrincipal".
     */
    public java.lang.String getLastModifiedPrincipal() throws java.rmi.RemoteException {
        // collocated servant: call it directly, copying any exception it throws
        if(Util.isLocal(this)) {
            ServantObject so =
                _servant_preinvoke("_get_lastModifiedPrincipal",
                                   _GroupMappingBiz_Stub.groupMappingBizClass != null ? 
                                    _GroupMappingBiz_Stub.groupMappingBizClass :
                                    (_GroupMappingBiz_Stub.groupMappingBizClass = _GroupMappingBiz_Stub.loadClass("com.ibm.btb.deploy.server.entity.GroupMappingBiz"))
                                  );

            if (so == null) {
                return this.getLastModifiedPrincipal();
            }
            // Whatever String the servant returns, including null, is handed straight to the
            // caller on the local path.
            try {
                java.lang.String $result =
                    ((GroupMappingBiz) so.servant).getLastModifiedPrincipal();
                    return $result;
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)
                    javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }

        try {
             InputStream $in = null;
             try {
                    OutputStream $out = _request("_get_lastModifiedPrincipal", true);
                    $in = (InputStream) _invoke($out);
                    // Uses the same cached stringClass hint as every other String read and write
                    // in this stub.
                    java.lang.String $result = (java.lang.String) $in.read_value(_GroupMappingBiz_Stub.stringClass != null ? 
                                                                                 _GroupMappingBiz_Stub.stringClass :
                                                                                 (_GroupMappingBiz_Stub.stringClass = _GroupMappingBiz_Stub.loadClass("java.lang.String")));
                    return $result;
             }
             catch (org.omg.CORBA.portable.ApplicationException ex) { 
                   $in = (InputStream) ex.getInputStream();
                   String _id = $in.read_string();
                   throw new java.rmi.UnexpectedException(_id);
             } catch (org.omg.CORBA.portable.RemarshalException ex) {
                   return this.getLastModifiedPrincipal();
             } finally {
                   _releaseReply($in);
             }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Operation "_get_policyGroupUID", with the same local and remote handling as the other String
     * getters.
     */
    public java.lang.String getPolicyGroupUID() throws java.rmi.RemoteException {
        // collocated servant: call it directly, copying any exception it throws
        if(Util.isLocal(this)) {
            ServantObject so =
                _servant_preinvoke("_get_policyGroupUID",
                                   _GroupMappingBiz_Stub.groupMappingBizClass != null ? 
                                    _GroupMappingBiz_Stub.groupMappingBizClass :
                                    (_GroupMappingBiz_Stub.groupMappingBizClass = _GroupMappingBiz_Stub.loadClass("com.ibm.btb.deploy.server.entity.GroupMappingBiz"))
                                  );

            // Declined local call; retry from the top.
            if (so == null) {
                return this.getPolicyGroupUID();
            }
            try {
                java.lang.String $result =
                    ((GroupMappingBiz) so.servant).getPolicyGroupUID();
                    return $result;
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)
                    javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }

        try {
             InputStream $in = null;
             try {
                    OutputStream $out = _request("_get_policyGroupUID", true);
                    $in = (InputStream) _invoke($out);
                    java.lang.String $result = (java.lang.String) $in.read_value(_GroupMappingBiz_Stub.stringClass != null ? 
                                                                                 _GroupMappingBiz_Stub.stringClass :
                                                                                 (_GroupMappingBiz_Stub.stringClass = _GroupMappingBiz_Stub.loadClass("java.lang.String")));
                    return $result;
             }
             catch (org.omg.CORBA.portable.ApplicationException ex) { 
                   $in = (InputStream) ex.getInputStream();
                   String _id = $in.read_string();
                   throw new java.rmi.UnexpectedException(_id);
             } catch (org.omg.CORBA.portable.RemarshalException ex) {
                   // Remarshal retry, as in the other getters.
                   return this.getPolicyGroupUID();
             } finally {
                   _releaseReply($in);
             }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Operation "_get_policyUID"; its flow matches getPolicyGroupUID.
     */
    public java.lang.String getPolicyUID() throws java.rmi.RemoteException {
        // collocated servant: call it directly, copying any exception it throws
        if(Util.isLocal(this)) {
            ServantObject so =
                _servant_preinvoke("_get_policyUID",
                                   _GroupMappingBiz_Stub.groupMappingBizClass != null ? 
                                    _GroupMappingBiz_Stub.groupMappingBizClass :
                                    (_GroupMappingBiz_Stub.groupMappingBizClass = _GroupMappingBiz_Stub.loadClass("com.ibm.btb.deploy.server.entity.GroupMappingBiz"))
                                  );

            if (so == null) {
                return this.getPolicyUID();
            }
            try {
                java.lang.String $result =
                    ((GroupMappingBiz) so.servant).getPolicyUID();
                    return $result;
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)
                    javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }

        try {
             InputStream $in = null;
             try {
                    // Sends only the operation name and reads one String value back.
                    OutputStream $out = _request("_get_policyUID", true);
                    $in = (InputStream) _invoke($out);
                    java.lang.String $result = (java.lang.String) $in.read_value(_GroupMappingBiz_Stub.stringClass != null ? 
                                                                                 _GroupMappingBiz_Stub.stringClass :
                                                                                 (_GroupMappingBiz_Stub.stringClass = _GroupMappingBiz_Stub.loadClass("java.lang.String")));
                    return $result;
             }
             catch (org.omg.CORBA.portable.ApplicationException ex) { 
                   $in = (InputStream) ex.getInputStream();
                   String _id = $in.read_string();
                   throw new java.rmi.UnexpectedException(_id);
             } catch (org.omg.CORBA.portable.RemarshalException ex) {
                   return this.getPolicyUID();
             } finally {
                   _releaseReply($in);
             }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Setters map to "_set_" plus the lower-cased property name, so setAuthGroup becomes
     * "_set_authGroup" and pairs with the getter's "_get_authGroup".
     */
    public void setAuthGroup(java.lang.String value) throws java.rmi.RemoteException {
        // collocated servant: call it directly, copying any exception it throws
        if(Util.isLocal(this)) {
            ServantObject so =
                _servant_preinvoke("_set_authGroup",
                                   _GroupMappingBiz_Stub.groupMappingBizClass != null ? 
                                    _GroupMappingBiz_Stub.groupMappingBizClass :
                                    (_GroupMappingBiz_Stub.groupMappingBizClass = _GroupMappingBiz_Stub.loadClass("com.ibm.btb.deploy.server.entity.GroupMappingBiz"))
                                  );

            // The return after the retried call is needed because the method is void and must not
            // fall through to the remote path as well.
            if (so == null) {
               this.setAuthGroup(value);
               return;
            }
            try {
                ((GroupMappingBiz) so.servant).setAuthGroup(value);
                return;
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)
                    javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }

        try {
             InputStream $in = null;
             try {
                    // The request stream is cast to the CORBA 2.3 OutputStream because write_value
                    // exists only there.
                    org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("_set_authGroup", true);
                                                                    // The String argument is written as a value type, so
                                                                    // null can be sent.
                                                                    $out.write_value(value, _GroupMappingBiz_Stub.stringClass != null ? 
                                                                                            _GroupMappingBiz_Stub.stringClass :
                                                                                            (_GroupMappingBiz_Stub.stringClass = _GroupMappingBiz_Stub.loadClass("java.lang.String")));
                    // The reply is expected but carries no value, so the returned stream is not
                    // kept and $in stays null on success.
                    _invoke($out);
                    return;
             }
             catch (org.omg.CORBA.portable.ApplicationException ex) { 
                   $in = (InputStream) ex.getInputStream();
                   String _id = $in.read_string();
                   throw new java.rmi.UnexpectedException(_id);
             } catch (org.omg.CORBA.portable.RemarshalException ex) {
                   // A remarshal re-sends the same argument through a fresh call.
                   this.setAuthGroup(value);
                   return;
             } finally {
                   // $in is non-null only when an ApplicationException supplied its stream.
                   _releaseReply($in);
             }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Same setter flow as setAuthGroup with operation "_set_authSvcName".
     */
    public void setAuthSvcName(java.lang.String value) throws java.rmi.RemoteException {
        // collocated servant: call it directly, copying any exception it throws
        if(Util.isLocal(this)) {
            ServantObject so =
                _servant_preinvoke("_set_authSvcName",
                                   _GroupMappingBiz_Stub.groupMappingBizClass != null ? 
                                    _GroupMappingBiz_Stub.groupMappingBizClass :
                                    (_GroupMappingBiz_Stub.groupMappingBizClass = _GroupMappingBiz_Stub.loadClass("com.ibm.btb.deploy.server.entity.GroupMappingBiz"))
                                  );

            // Retry and return, as in the other setters.
            if (so == null) {
               this.setAuthSvcName(value);
               return;
            }
            try {
                ((GroupMappingBiz) so.servant).setAuthSvcName(value);
                return;
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)
                    javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }

        try {
             InputStream $in = null;
             try {
                    // Marshals the single String argument after the request header.
                    org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("_set_authSvcName", true);
                                                                    $out.write_value(value, _GroupMappingBiz_Stub.stringClass != null ? 
                                                                                            _GroupMappingBiz_Stub.stringClass :
                                                                                            (_GroupMappingBiz_Stub.stringClass = _GroupMappingBiz_Stub.loadClass("java.lang.String")));
                    _invoke($out);
                    return;
             }
             catch (org.omg.CORBA.portable.ApplicationException ex) { 
                   $in = (InputStream) ex.getInputStream();
                   String _id = $in.read_string();
                   throw new java.rmi.UnexpectedException(_id);
             } catch (org.omg.CORBA.portable.RemarshalException ex) {
                   this.setAuthSvcName(value);
                   return;
             } finally {
                   _releaseReply($in);
             }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * The primitive setter: the argument is written as an IDL long long, so the plain portable
     * OutputStream is enough.
     */
    public void setLastModifiedDate(long value) throws java.rmi.RemoteException {
        // collocated servant: call it directly, copying any exception it throws
        if(Util.isLocal(this)) {
            ServantObject so =
                _servant_preinvoke("_set_lastModifiedDate",
                                   _GroupMappingBiz_Stub.groupMappingBizClass != null ? 
                                    _GroupMappingBiz_Stub.groupMappingBizClass :
                                    (_GroupMappingBiz_Stub.groupMappingBizClass = _GroupMappingBiz_Stub.loadClass("com.ibm.btb.deploy.server.entity.GroupMappingBiz"))
                                  );

            // Retried when the ORB declines the local call; the retry then returns.
            if (so == null) {
               this.setLastModifiedDate(value);
               return;
            }
            try {
                ((GroupMappingBiz) so.servant).setLastModifiedDate(value);
                return;
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)
                    javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }

        try {
             org.omg.CORBA.portable.InputStream $in = null;
             try {
                    // No CORBA 2.3 cast is needed because write_longlong is on the base stream.
                    OutputStream $out = _request("_set_lastModifiedDate", true);
                    // Writes all 64 bits of the argument, so values such as Long.MAX_VALUE reach
                    // the server intact.
                    $out.write_longlong(value);
                    _invoke($out);
                    return;
             }
             catch (org.omg.CORBA.portable.ApplicationException ex) { 
                   // The base InputStream type is used for the user-exception reply, matching the
                   // $in declaration above.
                   $in = ex.getInputStream();
                   String _id = $in.read_string();
                   throw new java.rmi.UnexpectedException(_id);
             } catch (org.omg.CORBA.portable.RemarshalException ex) {
                   this.setLastModifiedDate(value);
                   return;
             } finally {
                   _releaseReply($in);
             }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Operation "_set_lastModifiedPrincipal"; its String argument is marshalled as a value type
     * like the other String setters.
     */
    public void setLastModifiedPrincipal(java.lang.String value) throws java.rmi.RemoteException {
        // collocated servant: call it directly, copying any exception it throws
        if(Util.isLocal(this)) {
            ServantObject so =
                _servant_preinvoke("_set_lastModifiedPrincipal",
                                   _GroupMappingBiz_Stub.groupMappingBizClass != null ? 
                                    _GroupMappingBiz_Stub.groupMappingBizClass :
                                    (_GroupMappingBiz_Stub.groupMappingBizClass = _GroupMappingBiz_Stub.loadClass("com.ibm.btb.deploy.server.entity.GroupMappingBiz"))
                                  );

            // Retry then return, so a declined local call is not also sent remotely.
            if (so == null) {
               this.setLastModifiedPrincipal(value);
               return;
            }
            try {
                ((GroupMappingBiz) so.servant).setLastModifiedPrincipal(value);
                return;
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)
                    javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }

        try {
             InputStream $in = null;
             try {
                    org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("_set_lastModifiedPrincipal", true);
                                                                    $out.write_value(value, _GroupMappingBiz_Stub.stringClass != null ? 
                                                                                            _GroupMappingBiz_Stub.stringClass :
                                                                                            (_GroupMappingBiz_Stub.stringClass = _GroupMappingBiz_Stub.loadClass("java.lang.String")));
                    _invoke($out);
                    return;
             }
             catch (org.omg.CORBA.portable.ApplicationException ex) { 
                   $in = (InputStream) ex.getInputStream();
                   String _id = $in.read_string();
                   throw new java.rmi.UnexpectedException(_id);
             } catch (org.omg.CORBA.portable.RemarshalException ex) {
                   this.setLastModifiedPrincipal(value);
                   return;
             } finally {
                   _releaseReply($in);
             }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Operation "_set_policyGroupUID", following the same flow.
     */
    public void setPolicyGroupUID(java.lang.String value) throws java.rmi.RemoteException {
        // collocated servant: call it directly, copying any exception it throws
        if(Util.isLocal(this)) {
            ServantObject so =
                _servant_preinvoke("_set_policyGroupUID",
                                   _GroupMappingBiz_Stub.groupMappingBizClass != null ? 
                                    _GroupMappingBiz_Stub.groupMappingBizClass :
                                    (_GroupMappingBiz_Stub.groupMappingBizClass = _GroupMappingBiz_Stub.loadClass("com.ibm.btb.deploy.server.entity.GroupMappingBiz"))
                                  );

            if (so == null) {
               this.setPolicyGroupUID(value);
               return;
            }
            try {
                ((GroupMappingBiz) so.servant).setPolicyGroupUID(value);
                return;
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)
                    javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }

        try {
             InputStream $in = null;
             try {
                    // The request stream is cast to allow write_value for the String argument.
                    org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("_set_policyGroupUID", true);
                                                                    $out.write_value(value, _GroupMappingBiz_Stub.stringClass != null ? 
                                                                                            _GroupMappingBiz_Stub.stringClass :
                                                                                            (_GroupMappingBiz_Stub.stringClass = _GroupMappingBiz_Stub.loadClass("java.lang.String")));
                    _invoke($out);
                    return;
             }
             catch (org.omg.CORBA.portable.ApplicationException ex) { 
                   $in = (InputStream) ex.getInputStream();
                   String _id = $in.read_string();
                   throw new java.rmi.UnexpectedException(_id);
             } catch (org.omg.CORBA.portable.RemarshalException ex) {
                   this.setPolicyGroupUID(value);
                   return;
             } finally {
                   _releaseReply($in);
             }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Operation "_set_policyUID"; like every setter, it waits for the server's empty reply before
     * returning.
     */
    public void setPolicyUID(java.lang.String value) throws java.rmi.RemoteException {
        // collocated servant: call it directly, copying any exception it throws
        if(Util.isLocal(this)) {
            ServantObject so =
                _servant_preinvoke("_set_policyUID",
                                   _GroupMappingBiz_Stub.groupMappingBizClass != null ? 
                                    _GroupMappingBiz_Stub.groupMappingBizClass :
                                    (_GroupMappingBiz_Stub.groupMappingBizClass = _GroupMappingBiz_Stub.loadClass("com.ibm.btb.deploy.server.entity.GroupMappingBiz"))
                                  );

            if (so == null) {
               this.setPolicyUID(value);
               return;
            }
            try {
                ((GroupMappingBiz) so.servant).setPolicyUID(value);
                return;
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)
                    javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }

        try {
             InputStream $in = null;
             try {
                    org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("_set_policyUID", true);
                                                                    $out.write_value(value, _GroupMappingBiz_Stub.stringClass != null ? 
                                                                                            _GroupMappingBiz_Stub.stringClass :
                                                                                            (_GroupMappingBiz_Stub.stringClass = _GroupMappingBiz_Stub.loadClass("java.lang.String")));
                    _invoke($out);
                    return;
             }
             catch (org.omg.CORBA.portable.ApplicationException ex) { 
                   $in = (InputStream) ex.getInputStream();
                   String _id = $in.read_string();
                   throw new java.rmi.UnexpectedException(_id);
             } catch (org.omg.CORBA.portable.RemarshalException ex) {
                   // A remarshal repeats the call with the same value.
                   this.setPolicyUID(value);
                   return;
             } finally {
                   _releaseReply($in);
             }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Cached Class for GroupMappingBiz, filled on first use by any method's local path; until then
     * it is null, which each method checks before loading.
     */
    static java.lang.Class groupMappingBizClass;
    /**
     * Cached Class for java.lang.String, shared by every value-type read and write; any method may
     * fill it on first use.
     */
    static java.lang.Class stringClass;
}
