package com.ibm.btb.pe.facade;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for PEServerBiz: each method either marshals the call over IIOP or, when colocated,
 * calls the servant directly with copied arguments and results.
 */
public class _PEServerBiz_Stub extends javax.rmi.CORBA.Stub
        implements com.ibm.btb.pe.facade.PEServerBiz, java.rmi.Remote {

    // Lazily resolved classes, shared with the other stub methods
    static Class class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException;
    static Class class$com$ibm$btb$pe$facade$exceptions$PESExistenceException;
    static Class class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException;
    static Class class$com$ibm$btb$pe$facade$exceptions$PESConcurrencyException;
    static Class class$com$ibm$btb$pe$facade$p3p$PIITypeVO;
    static Class class$com$ibm$btb$pe$facade$exceptions$PIITypeParameterException;
    static Class class$com$ibm$btb$pe$facade$PIITypeMngmntBiz;
    static Class class$com$ibm$btb$pe$facade$p3p$GroupVO;
    static Class class$com$ibm$btb$pe$facade$exceptions$GroupParameterException;
    static Class class$com$ibm$btb$pe$facade$GroupMngmntBiz;

    // Methods arising from com.ibm.btb.pe.facade.GroupMngmntBiz 

    public com.ibm.btb.pe.facade.p3p.GroupVO updateGroup(com.ibm.btb.pe.facade.p3p.GroupVO group)
            throws com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException,
            com.ibm.btb.pe.facade.exceptions.PESConcurrencyException,
            com.ibm.btb.pe.facade.exceptions.PESExistenceException,
            com.ibm.btb.pe.facade.exceptions.GroupParameterException,
            com.ibm.btb.pe.facade.exceptions.PESUniquenessException,
            java.rmi.RemoteException {
        // When the target is in the same ORB process the local branch skips marshalling and calls
        // the servant directly.
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    // The true flag asks for a reply, which the result and any user exception are
                    // read from.
                    OutputStream out = (OutputStream) ((org.omg.CORBA.portable.ObjectImpl) this)._request("updateGroup", true);
                    // The class argument lets the ORB write the group as a value of that type; the
                    // field is filled on first use and reused after.
                    out.write_value(group, (class$com$ibm$btb$pe$facade$p3p$GroupVO != null) ? class$com$ibm$btb$pe$facade$p3p$GroupVO : (class$com$ibm$btb$pe$facade$p3p$GroupVO = class$("com.ibm.btb.pe.facade.p3p.GroupVO")));
                    in = (InputStream) ((org.omg.CORBA.portable.ObjectImpl) this)._invoke(out);
                    // The reply is read with the same value class used for the argument.
                    com.ibm.btb.pe.facade.p3p.GroupVO ret = (com.ibm.btb.pe.facade.p3p.GroupVO) in.read_value((class$com$ibm$btb$pe$facade$p3p$GroupVO != null) ? class$com$ibm$btb$pe$facade$p3p$GroupVO : (class$com$ibm$btb$pe$facade$p3p$GroupVO = class$("com.ibm.btb.pe.facade.p3p.GroupVO")));
                    return ret;

                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    // The reply stream begins with the repository id of the user exception, and
                    // the exception value follows, so the id must be read first.
                    String id = in.read_string();
                    // The repository ids end in "Ex" while the Java classes end in "Exception";
                    // each id must match the exact string the server writes, or the exception
                    // falls through to UnexpectedException.
                    if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESProhibitedPolicyStateEx:1.0"))
                        throw (com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException) in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException : (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException = class$("com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException")));
                    if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESConcurrencyEx:1.0"))
                        throw (com.ibm.btb.pe.facade.exceptions.PESConcurrencyException) in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESConcurrencyException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESConcurrencyException : (class$com$ibm$btb$pe$facade$exceptions$PESConcurrencyException = class$("com.ibm.btb.pe.facade.exceptions.PESConcurrencyException")));
                    if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
                        throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException) in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                    if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/GroupParameterEx:1.0"))
                        throw (com.ibm.btb.pe.facade.exceptions.GroupParameterException) in.read_value((class$com$ibm$btb$pe$facade$exceptions$GroupParameterException != null) ? class$com$ibm$btb$pe$facade$exceptions$GroupParameterException : (class$com$ibm$btb$pe$facade$exceptions$GroupParameterException = class$("com.ibm.btb.pe.facade.exceptions.GroupParameterException")));
                    if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESUniquenessEx:1.0"))
                        throw (com.ibm.btb.pe.facade.exceptions.PESUniquenessException) in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException : (class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException = class$("com.ibm.btb.pe.facade.exceptions.PESUniquenessException")));
                    // An id that is not one of the declared exceptions is reported with the id as
                    // its message.
                    throw new UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    // A RemarshalException means the ORB wants the request sent again, possibly to
                    // a new target; recursing rebuilds the request from the start, and there is no
                    // retry limit here.
                    return updateGroup(group);

                } finally {
                    ((org.omg.CORBA.portable.ObjectImpl) this)._releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // CORBA system exceptions are turned into RemoteException subclasses so callers
                // only see the declared RMI exceptions.
                throw Util.mapSystemException(ex);
            }

        } else {
            // The class passed here is the interface that declares updateGroup, which the servant
            // must implement for the cast below to succeed.
            org.omg.CORBA.portable.ServantObject so = ((org.omg.CORBA.portable.ObjectImpl) this)._servant_preinvoke("updateGroup", (class$com$ibm$btb$pe$facade$GroupMngmntBiz != null) ? class$com$ibm$btb$pe$facade$GroupMngmntBiz : (class$com$ibm$btb$pe$facade$GroupMngmntBiz = class$("com.ibm.btb.pe.facade.GroupMngmntBiz")));
            // A null servant means the call cannot be made locally; calling again re-checks
            // isLocal and may then take the remote path.
            if (so == null)
                return this.updateGroup(group);
            try {

                // Passing a copy keeps RMI pass-by-value semantics in the colocated case, so the
                // servant cannot change the caller's object and the caller cannot later change
                // what the servant kept.
                com.ibm.btb.pe.facade.p3p.GroupVO _group_copy = (com.ibm.btb.pe.facade.p3p.GroupVO) Util.copyObject(group, ((org.omg.CORBA.portable.ObjectImpl) this)._orb());
                com.ibm.btb.pe.facade.p3p.GroupVO _result = ((com.ibm.btb.pe.facade.GroupMngmntBiz) so.servant).updateGroup(_group_copy);
                // The result is copied back for the same reason, so the caller never shares a
                // reference with the servant.
                return (com.ibm.btb.pe.facade.p3p.GroupVO) Util.copyObject(_result, ((org.omg.CORBA.portable.ObjectImpl) this)._orb());

            } catch (Throwable ex) {
                // The exception is copied too, so that a thrown object never carries references
                // into servant state back to the caller.
                Throwable exCopy = (Throwable) Util.copyObject(ex, ((org.omg.CORBA.portable.ObjectImpl) this)._orb());
                if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException)
                    throw (com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException) exCopy;
                if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESConcurrencyException)
                    throw (com.ibm.btb.pe.facade.exceptions.PESConcurrencyException) exCopy;
                if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException)
                    throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException) exCopy;
                if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.GroupParameterException)
                    throw (com.ibm.btb.pe.facade.exceptions.GroupParameterException) exCopy;
                if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESUniquenessException)
                    throw (com.ibm.btb.pe.facade.exceptions.PESUniquenessException) exCopy;
                // Any throwable not declared by updateGroup, including runtime errors, is wrapped
                // so it reaches the caller in RMI form.
                throw Util.wrapException(exCopy);
            } finally {
                ((org.omg.CORBA.portable.ObjectImpl) this)._servant_postinvoke(so);
            }

        }
    }

    // Methods arising from com.ibm.btb.pe.facade.PIITypeMngmntBiz 

    public com.ibm.btb.pe.facade.p3p.PIITypeVO updatePIIType(com.ibm.btb.pe.facade.p3p.PIITypeVO piiType)
            throws com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException,
            com.ibm.btb.pe.facade.exceptions.PESConcurrencyException,
            com.ibm.btb.pe.facade.exceptions.PESExistenceException,
            com.ibm.btb.pe.facade.exceptions.PIITypeParameterException,
            com.ibm.btb.pe.facade.exceptions.PESUniquenessException,
            java.rmi.RemoteException {
        // Local targets take the servant path below; all others go over the wire.
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    // A reply is requested so the result and exceptions can be read back.
                    OutputStream out = (OutputStream) ((org.omg.CORBA.portable.ObjectImpl) this)._request("updatePIIType", true);
                    // The PIITypeVO class is resolved on first use and cached in the static field.
                    out.write_value(piiType, (class$com$ibm$btb$pe$facade$p3p$PIITypeVO != null) ? class$com$ibm$btb$pe$facade$p3p$PIITypeVO : (class$com$ibm$btb$pe$facade$p3p$PIITypeVO = class$("com.ibm.btb.pe.facade.p3p.PIITypeVO")));
                    in = (InputStream) ((org.omg.CORBA.portable.ObjectImpl) this)._invoke(out);
                    // The reply is read as a PIITypeVO value.
                    com.ibm.btb.pe.facade.p3p.PIITypeVO ret = (com.ibm.btb.pe.facade.p3p.PIITypeVO) in.read_value((class$com$ibm$btb$pe$facade$p3p$PIITypeVO != null) ? class$com$ibm$btb$pe$facade$p3p$PIITypeVO : (class$com$ibm$btb$pe$facade$p3p$PIITypeVO = class$("com.ibm.btb.pe.facade.p3p.PIITypeVO")));
                    return ret;

                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    // The id is read before the value because that is the order on the reply
                    // stream.
                    String id = in.read_string();
                    // Repository ids are matched by exact string; an id that matches none of these
                    // falls through to UnexpectedException.
                    if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESProhibitedPolicyStateEx:1.0"))
                        throw (com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException) in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException : (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException = class$("com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException")));
                    if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESConcurrencyEx:1.0"))
                        throw (com.ibm.btb.pe.facade.exceptions.PESConcurrencyException) in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESConcurrencyException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESConcurrencyException : (class$com$ibm$btb$pe$facade$exceptions$PESConcurrencyException = class$("com.ibm.btb.pe.facade.exceptions.PESConcurrencyException")));
                    if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
                        throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException) in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                    if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PIITypeParameterEx:1.0"))
                        throw (com.ibm.btb.pe.facade.exceptions.PIITypeParameterException) in.read_value((class$com$ibm$btb$pe$facade$exceptions$PIITypeParameterException != null) ? class$com$ibm$btb$pe$facade$exceptions$PIITypeParameterException : (class$com$ibm$btb$pe$facade$exceptions$PIITypeParameterException = class$("com.ibm.btb.pe.facade.exceptions.PIITypeParameterException")));
                    if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESUniquenessEx:1.0"))
                        throw (com.ibm.btb.pe.facade.exceptions.PESUniquenessException) in.read_value((class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException : (class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException = class$("com.ibm.btb.pe.facade.exceptions.PESUniquenessException")));
                    // The unmatched repository id becomes the UnexpectedException message.
                    throw new UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    // Same retry as in updateGroup: the whole request is rebuilt and sent again,
                    // with no bound on the number of attempts.
                    return updatePIIType(piiType);

                } finally {
                    ((org.omg.CORBA.portable.ObjectImpl) this)._releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // The CORBA system exception is mapped to its RemoteException form here.
                throw Util.mapSystemException(ex);
            }

        } else {
            // The PIITypeMngmntBiz interface is passed because it declares updatePIIType and the
            // servant is cast to it below.
            org.omg.CORBA.portable.ServantObject so = ((org.omg.CORBA.portable.ObjectImpl) this)._servant_preinvoke("updatePIIType", (class$com$ibm$btb$pe$facade$PIITypeMngmntBiz != null) ? class$com$ibm$btb$pe$facade$PIITypeMngmntBiz : (class$com$ibm$btb$pe$facade$PIITypeMngmntBiz = class$("com.ibm.btb.pe.facade.PIITypeMngmntBiz")));
            // On a null servant the method is called again so the isLocal test can route it
            // remotely.
            if (so == null)
                return this.updatePIIType(piiType);
            try {

                // The argument is copied so the colocated servant sees a by-value object, as it
                // would over the wire.
                com.ibm.btb.pe.facade.p3p.PIITypeVO _piiType_copy = (com.ibm.btb.pe.facade.p3p.PIITypeVO) Util.copyObject(piiType, ((org.omg.CORBA.portable.ObjectImpl) this)._orb());
                com.ibm.btb.pe.facade.p3p.PIITypeVO _result = ((com.ibm.btb.pe.facade.PIITypeMngmntBiz) so.servant).updatePIIType(_piiType_copy);
                // Copying the result keeps the caller and servant from sharing state.
                return (com.ibm.btb.pe.facade.p3p.PIITypeVO) Util.copyObject(_result, ((org.omg.CORBA.portable.ObjectImpl) this)._orb());

            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, ((org.omg.CORBA.portable.ObjectImpl) this)._orb());
                if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException)
                    throw (com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException) exCopy;
                if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESConcurrencyException)
                    throw (com.ibm.btb.pe.facade.exceptions.PESConcurrencyException) exCopy;
                if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException)
                    throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException) exCopy;
                if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PIITypeParameterException)
                    throw (com.ibm.btb.pe.facade.exceptions.PIITypeParameterException) exCopy;
                if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESUniquenessException)
                    throw (com.ibm.btb.pe.facade.exceptions.PESUniquenessException) exCopy;
                // Undeclared throwables are wrapped the same way as in updateGroup.
                throw Util.wrapException(exCopy);
            } finally {
                ((org.omg.CORBA.portable.ObjectImpl) this)._servant_postinvoke(so);
            }

        }
    }

}
