package com.ibm.btb.pe.facade;

/**
 * RMI-IIOP stub for PEServerBiz. Remote calls are marshalled through the ORB; when the servant
 * is local, arguments and results are copied to keep by-value semantics.
 */
public class _PEServerBiz_Stub extends javax.rmi.CORBA.Stub implements com.ibm.btb.pe.facade.PEServerBiz, java.rmi.Remote {

    /**
     * These Class references are filled on first use and then reused by all methods. A race
     * between threads at most resolves the same class twice.
     */
    static Class class$com$ibm$btb$pe$data$PolicyPK;
    static Class class$com$ibm$btb$pe$facade$exceptions$PESExistenceException;
    static Class class$java$util$ArrayList;
    static Class class$com$ibm$btb$pe$facade$PolicyStatusBiz;

    /**
     * Every method in this stub follows the same two paths. If the servant lives in another ORB,
     * the call is marshalled. If it is local, the call goes straight to the servant, with copies
     * made so both sides keep by-value semantics.
     */
    public java.util.ArrayList getDetailedExportPIITypesStatus(com.ibm.btb.pe.data.PolicyPK policyPK, boolean b) throws com.ibm.btb.pe.facade.exceptions.PESExistenceException, java.rmi.RemoteException {
        if( !javax.rmi.CORBA.Util.isLocal(this)){
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    // The true flag asks for a reply, so _invoke waits for the result or an
                    // exception.
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getDetailedExportPIITypesStatus", true);
                    // Arguments must be written in the order and with the types the skeleton reads
                    // them. Here that is the key as a value type, then the flag as a boolean.
                    // Changing either breaks the wire format.
                    out.write_value(policyPK, (Class) ((class$com$ibm$btb$pe$data$PolicyPK != null) ? class$com$ibm$btb$pe$data$PolicyPK : (class$com$ibm$btb$pe$data$PolicyPK = class$("com.ibm.btb.pe.data.PolicyPK"))));
                    out.write_boolean(b);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                    // The result is read as a value type, so a null list sent by the server
                    // arrives as null.
                    java.util.ArrayList result = (java.util.ArrayList)in.read_value((Class) ((class$java$util$ArrayList != null) ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList"))));
                    return result;
                } catch(org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    // An application exception reply starts with the repository id of the
                    // exception. That id must be read first, before the exception body.
                    String id = in.read_string();
                    // Only this exact repository id is turned back into the checked
                    // PESExistenceException. Any other id, including a different version suffix,
                    // becomes an UnexpectedException that carries the id text.
                    if(id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")){
                        throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)in.read_value((Class) ((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException"))));
                    }
                    else throw new java.rmi.UnexpectedException(id);
                } catch(org.omg.CORBA.portable.RemarshalException ex) {
                    // A RemarshalException means the ORB wants the request sent again, for example
                    // after a location forward. The method calls itself with the same arguments
                    // and builds a fresh request, so no state from the failed attempt is reused.
                    return getDetailedExportPIITypesStatus(policyPK, b);
                } finally {
                    // The reply stream is released whether the call returns or throws. It is still
                    // null if _invoke failed before any reply arrived.
                    _releaseReply(in);
                }
            } catch(org.omg.CORBA.SystemException ex) {
                // ORB system exceptions, such as a communication failure or an unknown object, are
                // turned into RemoteException subclasses. That way callers only ever see the
                // declared RMI exception types.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        }
        else{
            // The type passed here is the type the servant is cast to below. If the two differ,
            // the cast fails, and the failure is handled like any other throwable from the
            // servant.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getDetailedExportPIITypesStatus", (Class) ((class$com$ibm$btb$pe$facade$PolicyStatusBiz != null) ? class$com$ibm$btb$pe$facade$PolicyStatusBiz : (class$com$ibm$btb$pe$facade$PolicyStatusBiz = class$("com.ibm.btb.pe.facade.PolicyStatusBiz"))));
            // A null ServantObject means the servant cannot be used in-process right now. The
            // method calls itself again and re-checks isLocal, so it may take the marshalling path
            // instead.
            if(so == null)
                return getDetailedExportPIITypesStatus(policyPK, b);
            try{
                // The key is copied before the servant sees it, so a change the servant makes to
                // it does not reach the caller's object. This matches what a remote call would do.
                com.ibm.btb.pe.data.PolicyPK policyPK$ = (com.ibm.btb.pe.data.PolicyPK) javax.rmi.CORBA.Util.copyObject(policyPK, _orb());
                java.util.ArrayList result = ((com.ibm.btb.pe.facade.PolicyStatusBiz)so.servant).getDetailedExportPIITypesStatus(policyPK$, b);
                // The result is copied as well, so the caller and the servant never share the same
                // ArrayList or the elements inside it.
                return (java.util.ArrayList)javax.rmi.CORBA.Util.copyObject(result, _orb());
            } catch(java.lang.Throwable thrown) {
                // The throwable is copied so the caller gets the same kind of detached exception a
                // remote call would give. Only PESExistenceException is rethrown as itself.
                // Anything else goes through wrapException and reaches the caller as a
                // RemoteException or an unchecked exception.
                java.lang.Throwable ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(thrown, _orb());
                if(ex instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException)
                    throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)ex;
                else throw javax.rmi.CORBA.Util.wrapException(ex);
            } finally {
                // This runs on every local path, including when the servant throws, so every
                // successful _servant_preinvoke is always matched by a release.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * This works the same way as getDetailedExportPIITypesStatus, but for the export purposes
     * operation name.
     */
    public java.util.ArrayList getDetailedExportPurposesStatus(com.ibm.btb.pe.data.PolicyPK policyPK, boolean b) throws com.ibm.btb.pe.facade.exceptions.PESExistenceException, java.rmi.RemoteException {
        if( !javax.rmi.CORBA.Util.isLocal(this)){
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getDetailedExportPurposesStatus", true);
                    out.write_value(policyPK, (Class) ((class$com$ibm$btb$pe$data$PolicyPK != null) ? class$com$ibm$btb$pe$data$PolicyPK : (class$com$ibm$btb$pe$data$PolicyPK = class$("com.ibm.btb.pe.data.PolicyPK"))));
                    out.write_boolean(b);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                    java.util.ArrayList result = (java.util.ArrayList)in.read_value((Class) ((class$java$util$ArrayList != null) ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList"))));
                    return result;
                } catch(org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String id = in.read_string();
                    if(id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")){
                        throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)in.read_value((Class) ((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException"))));
                    }
                    else throw new java.rmi.UnexpectedException(id);
                } catch(org.omg.CORBA.portable.RemarshalException ex) {
                    // This retries after a remarshal request, sending a new request.
                    return getDetailedExportPurposesStatus(policyPK, b);
                } finally {
                    _releaseReply(in);
                }
            } catch(org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        }
        else{
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getDetailedExportPurposesStatus", (Class) ((class$com$ibm$btb$pe$facade$PolicyStatusBiz != null) ? class$com$ibm$btb$pe$facade$PolicyStatusBiz : (class$com$ibm$btb$pe$facade$PolicyStatusBiz = class$("com.ibm.btb.pe.facade.PolicyStatusBiz"))));
            // This falls back to re-dispatching when no local servant is available.
            if(so == null)
                return getDetailedExportPurposesStatus(policyPK, b);
            try{
                com.ibm.btb.pe.data.PolicyPK policyPK$ = (com.ibm.btb.pe.data.PolicyPK) javax.rmi.CORBA.Util.copyObject(policyPK, _orb());
                java.util.ArrayList result = ((com.ibm.btb.pe.facade.PolicyStatusBiz)so.servant).getDetailedExportPurposesStatus(policyPK$, b);
                return (java.util.ArrayList)javax.rmi.CORBA.Util.copyObject(result, _orb());
            } catch(java.lang.Throwable thrown) {
                java.lang.Throwable ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(thrown, _orb());
                if(ex instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException)
                    throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)ex;
                else throw javax.rmi.CORBA.Util.wrapException(ex);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * This works the same way as getDetailedExportPIITypesStatus, but for the export statements
     * operation name.
     */
    public java.util.ArrayList getDetailedExportStatementsStatus(com.ibm.btb.pe.data.PolicyPK policyPK, boolean b) throws com.ibm.btb.pe.facade.exceptions.PESExistenceException, java.rmi.RemoteException {
        if( !javax.rmi.CORBA.Util.isLocal(this)){
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getDetailedExportStatementsStatus", true);
                    out.write_value(policyPK, (Class) ((class$com$ibm$btb$pe$data$PolicyPK != null) ? class$com$ibm$btb$pe$data$PolicyPK : (class$com$ibm$btb$pe$data$PolicyPK = class$("com.ibm.btb.pe.data.PolicyPK"))));
                    out.write_boolean(b);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                    java.util.ArrayList result = (java.util.ArrayList)in.read_value((Class) ((class$java$util$ArrayList != null) ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList"))));
                    return result;
                } catch(org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String id = in.read_string();
                    if(id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")){
                        throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)in.read_value((Class) ((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException"))));
                    }
                    else throw new java.rmi.UnexpectedException(id);
                } catch(org.omg.CORBA.portable.RemarshalException ex) {
                    // This retries after a remarshal request, sending a new request.
                    return getDetailedExportStatementsStatus(policyPK, b);
                } finally {
                    _releaseReply(in);
                }
            } catch(org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        }
        else{
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getDetailedExportStatementsStatus", (Class) ((class$com$ibm$btb$pe$facade$PolicyStatusBiz != null) ? class$com$ibm$btb$pe$facade$PolicyStatusBiz : (class$com$ibm$btb$pe$facade$PolicyStatusBiz = class$("com.ibm.btb.pe.facade.PolicyStatusBiz"))));
            // This falls back to re-dispatching when no local servant is available.
            if(so == null)
                return getDetailedExportStatementsStatus(policyPK, b);
            try{
                com.ibm.btb.pe.data.PolicyPK policyPK$ = (com.ibm.btb.pe.data.PolicyPK) javax.rmi.CORBA.Util.copyObject(policyPK, _orb());
                java.util.ArrayList result = ((com.ibm.btb.pe.facade.PolicyStatusBiz)so.servant).getDetailedExportStatementsStatus(policyPK$, b);
                return (java.util.ArrayList)javax.rmi.CORBA.Util.copyObject(result, _orb());
            } catch(java.lang.Throwable thrown) {
                java.lang.Throwable ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(thrown, _orb());
                if(ex instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException)
                    throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)ex;
                else throw javax.rmi.CORBA.Util.wrapException(ex);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * This works the same way as getDetailedExportPIITypesStatus, but for the export URIs
     * operation name.
     */
    public java.util.ArrayList getDetailedExportURIsStatus(com.ibm.btb.pe.data.PolicyPK policyPK, boolean b) throws com.ibm.btb.pe.facade.exceptions.PESExistenceException, java.rmi.RemoteException {
        if( !javax.rmi.CORBA.Util.isLocal(this)){
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getDetailedExportURIsStatus", true);
                    out.write_value(policyPK, (Class) ((class$com$ibm$btb$pe$data$PolicyPK != null) ? class$com$ibm$btb$pe$data$PolicyPK : (class$com$ibm$btb$pe$data$PolicyPK = class$("com.ibm.btb.pe.data.PolicyPK"))));
                    out.write_boolean(b);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                    java.util.ArrayList result = (java.util.ArrayList)in.read_value((Class) ((class$java$util$ArrayList != null) ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList"))));
                    return result;
                } catch(org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    // The repository id is read first, before the exception value that follows it.
                    String id = in.read_string();
                    if(id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")){
                        throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)in.read_value((Class) ((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException"))));
                    }
                    else throw new java.rmi.UnexpectedException(id);
                } catch(org.omg.CORBA.portable.RemarshalException ex) {
                    // This retries after a remarshal request, sending a new request.
                    return getDetailedExportURIsStatus(policyPK, b);
                } finally {
                    _releaseReply(in);
                }
            } catch(org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        }
        else{
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getDetailedExportURIsStatus", (Class) ((class$com$ibm$btb$pe$facade$PolicyStatusBiz != null) ? class$com$ibm$btb$pe$facade$PolicyStatusBiz : (class$com$ibm$btb$pe$facade$PolicyStatusBiz = class$("com.ibm.btb.pe.facade.PolicyStatusBiz"))));
            // This falls back to re-dispatching when no local servant is available.
            if(so == null)
                return getDetailedExportURIsStatus(policyPK, b);
            try{
                com.ibm.btb.pe.data.PolicyPK policyPK$ = (com.ibm.btb.pe.data.PolicyPK) javax.rmi.CORBA.Util.copyObject(policyPK, _orb());
                java.util.ArrayList result = ((com.ibm.btb.pe.facade.PolicyStatusBiz)so.servant).getDetailedExportURIsStatus(policyPK$, b);
                return (java.util.ArrayList)javax.rmi.CORBA.Util.copyObject(result, _orb());
            } catch(java.lang.Throwable thrown) {
                java.lang.Throwable ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(thrown, _orb());
                if(ex instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException)
                    throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)ex;
                else throw javax.rmi.CORBA.Util.wrapException(ex);
            } finally {
                // The servant is always released, whether the local call returns or throws.
                _servant_postinvoke(so);
            }
        }
    }

}
