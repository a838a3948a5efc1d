package com.ibm.btb.pe.facade;
import com.ibm.btb.pe.data.p3p.ConditionRulePK;
import com.ibm.btb.pe.data.p3p.UsageStatementPK;
import com.ibm.btb.pe.facade.exceptions.ConditionRuleRemoveException;
import com.ibm.btb.pe.facade.exceptions.PESCreateException;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException;
import com.ibm.btb.pe.facade.exceptions.PESUniquenessException;
import com.ibm.btb.pe.facade.exceptions.UsageStatementParameterException;
import com.ibm.btb.pe.facade.p3p.UsageStatementVO;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * RMI-IIOP client stub for PEServerBiz. Each method has two paths: a same-ORB call straight on the
 * servant with arguments copied, and a remote call that marshals them into a CORBA request.
 */
public class _PEServerBiz_Stub
    extends Stub
    implements PEServerBiz, Remote
{
    /**
     * These fields cache Class objects looked up by name on first use. The lookup is a plain null
     * check, so two threads may both resolve a class. That is harmless because both get the same
     * Class.
     */
    static Class class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException;
    static Class class$com$ibm$btb$pe$facade$exceptions$PESExistenceException;
    static Class class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException;
    static Class class$com$ibm$btb$pe$facade$exceptions$PESCreateException;
    static Class class$com$ibm$btb$pe$data$p3p$UsageStatementPK;
    static Class class$com$ibm$btb$pe$facade$p3p$UsageStatementVO;
    static Class class$com$ibm$btb$pe$facade$exceptions$UsageStatementParameterException;
    static Class class$com$ibm$btb$pe$facade$UsageStatementMngmntBiz;
    static Class class$com$ibm$btb$pe$facade$ConditionRuleMngmntBiz;
    static Class class$com$ibm$btb$pe$data$p3p$ConditionRulePK;
    static Class class$com$ibm$btb$pe$facade$exceptions$ConditionRuleRemoveException;

    public UsageStatementVO createUsageStatementLike(UsageStatementVO statementTemplate, UsageStatementPK parentPK)
        throws PESCreateException, PESExistenceException, PESUniquenessException, UsageStatementParameterException, PESProhibitedPolicyStateException, RemoteException
    {
        try{
        if(Util.isLocal(this)){
            ServantObject so = _servant_preinvoke("createUsageStatementLike", (class$com$ibm$btb$pe$facade$UsageStatementMngmntBiz != null) ? (class$com$ibm$btb$pe$facade$UsageStatementMngmntBiz) : (class$com$ibm$btb$pe$facade$UsageStatementMngmntBiz = class$("com.ibm.btb.pe.facade.UsageStatementMngmntBiz")));
            if(so == null){
                // A null servant means the local call cannot be made here. Calling the method
                // again repeats the isLocal check and can reach the remote path.
                return createUsageStatementLike(statementTemplate, parentPK);
            }
            try {
                // Arguments are copied through the ORB so the servant never shares objects with
                // the caller, keeping pass-by-value behaviour as if the call were remote. Both go
                // through one copyObjects call, so an object reachable from both arguments stays
                // shared between the two copies.
                Object aobj[] = Util.copyObjects(new Object[] {
                    statementTemplate, parentPK
                }, _orb());
                UsageStatementVO statementTemplate_copy = (UsageStatementVO)aobj[0];
                UsageStatementPK parentPK_copy = (UsageStatementPK)aobj[1];
                UsageStatementVO usageStatementVO = ((UsageStatementMngmntBiz)so.servant).createUsageStatementLike(statementTemplate_copy, parentPK_copy);
                // The result is copied back for the same reason, so the caller cannot change
                // objects still held by the servant.
                return (UsageStatementVO)Util.copyObject(usageStatementVO, _orb());
            }catch(Throwable throwable){
                // The exception is copied as well. Only the five declared checked types are
                // rethrown as they are; anything else goes through wrapException.
                Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                if(throwable1 instanceof PESCreateException)
                    throw (PESCreateException)throwable1;
                if(throwable1 instanceof PESExistenceException)
                    throw (PESExistenceException)throwable1;
                if(throwable1 instanceof PESUniquenessException)
                    throw (PESUniquenessException)throwable1;
                if(throwable1 instanceof UsageStatementParameterException)
                    throw (UsageStatementParameterException)throwable1;
                if(throwable1 instanceof PESProhibitedPolicyStateException)
                    throw (PESProhibitedPolicyStateException)throwable1;
                throw Util.wrapException(throwable1);
            }finally{
                // postinvoke must run on every exit, normal or exceptional, to match the preinvoke
                // above.
                _servant_postinvoke(so);
            }
        }
        try{
            org.omg.CORBA_2_3.portable.InputStream inputstream = null;
            try{
                // The true flag asks for a response. The reply carries either the result or a user
                // exception.
                org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("createUsageStatementLike", true);
                // Values are written in the same order the skeleton reads them: template first,
                // then parent key. Changing the order breaks the wire format.
                outputstream.write_value(statementTemplate, (class$com$ibm$btb$pe$facade$p3p$UsageStatementVO != null) ? (class$com$ibm$btb$pe$facade$p3p$UsageStatementVO) : (class$com$ibm$btb$pe$facade$p3p$UsageStatementVO = class$("com.ibm.btb.pe.facade.p3p.UsageStatementVO")));
                outputstream.write_value(parentPK, (class$com$ibm$btb$pe$data$p3p$UsageStatementPK != null) ? (class$com$ibm$btb$pe$data$p3p$UsageStatementPK) : (class$com$ibm$btb$pe$data$p3p$UsageStatementPK = class$("com.ibm.btb.pe.data.p3p.UsageStatementPK")));
                inputstream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outputstream);
                UsageStatementVO usageStatementVO1 = (UsageStatementVO)inputstream.read_value((class$com$ibm$btb$pe$facade$p3p$UsageStatementVO != null) ? (class$com$ibm$btb$pe$facade$p3p$UsageStatementVO) : (class$com$ibm$btb$pe$facade$p3p$UsageStatementVO = class$("com.ibm.btb.pe.facade.p3p.UsageStatementVO")));
                return usageStatementVO1;
            }catch(ApplicationException applicationexception){
                // A user exception reply begins with its repository id string, followed by the
                // exception value.
                inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                String s1 = inputstream.read_string();
                // These ids end in "Ex", not "Exception", and must match exactly what the server
                // writes. An id not listed here becomes UnexpectedException carrying that id.
                if(s1.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESCreateEx:1.0"))
                    throw (PESCreateException)inputstream.read_value((class$com$ibm$btb$pe$facade$exceptions$PESCreateException != null) ? (class$com$ibm$btb$pe$facade$exceptions$PESCreateException) : (class$com$ibm$btb$pe$facade$exceptions$PESCreateException = class$("com.ibm.btb.pe.facade.exceptions.PESCreateException")));
                if(s1.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
                    throw (PESExistenceException)inputstream.read_value((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null) ? (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException) : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                if(s1.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESUniquenessEx:1.0"))
                    throw (PESUniquenessException)inputstream.read_value((class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException != null) ? (class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException) : (class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException = class$("com.ibm.btb.pe.facade.exceptions.PESUniquenessException")));
                if(s1.equals("IDL:com/ibm/btb/pe/facade/exceptions/UsageStatementParameterEx:1.0"))
                    throw (UsageStatementParameterException)inputstream.read_value((class$com$ibm$btb$pe$facade$exceptions$UsageStatementParameterException != null) ? (class$com$ibm$btb$pe$facade$exceptions$UsageStatementParameterException) : (class$com$ibm$btb$pe$facade$exceptions$UsageStatementParameterException = class$("com.ibm.btb.pe.facade.exceptions.UsageStatementParameterException")));
                if(s1.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESProhibitedPolicyStateEx:1.0"))
                    throw (PESProhibitedPolicyStateException)inputstream.read_value((class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException != null) ? (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException) : (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException = class$("com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException")));
                throw new UnexpectedException(s1);
            }catch(RemarshalException _ex){
                // The ORB throws RemarshalException when the request has to be sent again, for
                // example after a location forward. Calling the method again restarts the whole
                // local-or-remote decision with the original arguments.
                UsageStatementVO usageStatementVO2 = createUsageStatementLike(statementTemplate, parentPK);
                return usageStatementVO2;
            }finally{
                // This runs on every exit. inputstream is still null when the request failed
                // before a reply arrived.
                _releaseReply(inputstream);
            }
        }catch(SystemException systemexception){
            // CORBA system exceptions are turned into the matching RemoteException subclasses for
            // RMI callers.
            throw Util.mapSystemException(systemexception);
        }
        }catch(Throwable undeclared$){
            // Checked exceptions not declared by this method, and other throwables, pass through
            // rethrow$. The outer try covers both the local and the remote path.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same two-path structure as createUsageStatementLike, with no return value and three declared
     * checked exceptions.
     */
    public void deleteConditionRule(ConditionRulePK conditionRulePK)
        throws PESProhibitedPolicyStateException, PESExistenceException, ConditionRuleRemoveException, RemoteException
    {
        try{
        if(Util.isLocal(this)){
            ServantObject so = _servant_preinvoke("deleteConditionRule", (class$com$ibm$btb$pe$facade$ConditionRuleMngmntBiz != null) ? (class$com$ibm$btb$pe$facade$ConditionRuleMngmntBiz) : (class$com$ibm$btb$pe$facade$ConditionRuleMngmntBiz = class$("com.ibm.btb.pe.facade.ConditionRuleMngmntBiz")));
            if(so == null){
                // A null servant sends the call through the method again, so it can take the
                // remote path.
                deleteConditionRule(conditionRulePK);
                return;
            }
            try {
                // The key is copied so the servant cannot change the caller's instance.
                ConditionRulePK conditionRulePK_copy = (ConditionRulePK)Util.copyObject(conditionRulePK, _orb());
                ((ConditionRuleMngmntBiz)so.servant).deleteConditionRule(conditionRulePK_copy);
                return;
            }catch(Throwable throwable){
                // Only the three declared checked exceptions are rethrown as they are. Anything
                // else is wrapped.
                Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                if(throwable1 instanceof PESProhibitedPolicyStateException)
                    throw (PESProhibitedPolicyStateException)throwable1;
                if(throwable1 instanceof PESExistenceException)
                    throw (PESExistenceException)throwable1;
                if(throwable1 instanceof ConditionRuleRemoveException)
                    throw (ConditionRuleRemoveException)throwable1;
                throw Util.wrapException(throwable1);
            }finally{
                _servant_postinvoke(so);
            }
        }
        try{
            org.omg.CORBA_2_3.portable.InputStream inputstream = null;
            try{
                org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("deleteConditionRule", true);
                outputstream.write_value(conditionRulePK, (class$com$ibm$btb$pe$data$p3p$ConditionRulePK != null) ? (class$com$ibm$btb$pe$data$p3p$ConditionRulePK) : (class$com$ibm$btb$pe$data$p3p$ConditionRulePK = class$("com.ibm.btb.pe.data.p3p.ConditionRulePK")));
                // The reply stream is discarded. A void operation reads nothing back on success,
                // and the finally block still releases the reply.
                _invoke(outputstream);
                return;
            }catch(ApplicationException applicationexception){
                inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                String s1 = inputstream.read_string();
                // The ids checked here must match the server's ids for this operation. Any other
                // id becomes UnexpectedException.
                if(s1.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESProhibitedPolicyStateEx:1.0"))
                    throw (PESProhibitedPolicyStateException)inputstream.read_value((class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException != null) ? (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException) : (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException = class$("com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException")));
                if(s1.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
                    throw (PESExistenceException)inputstream.read_value((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null) ? (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException) : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                if(s1.equals("IDL:com/ibm/btb/pe/facade/exceptions/ConditionRuleRemoveEx:1.0"))
                    throw (ConditionRuleRemoveException)inputstream.read_value((class$com$ibm$btb$pe$facade$exceptions$ConditionRuleRemoveException != null) ? (class$com$ibm$btb$pe$facade$exceptions$ConditionRuleRemoveException) : (class$com$ibm$btb$pe$facade$exceptions$ConditionRuleRemoveException = class$("com.ibm.btb.pe.facade.exceptions.ConditionRuleRemoveException")));
                throw new UnexpectedException(s1);
            }catch(RemarshalException _ex){
                // The call is resent from the start after a RemarshalException.
                deleteConditionRule(conditionRulePK);
                return;
            }finally{
                _releaseReply(inputstream);
            }
        }catch(SystemException systemexception){
            throw Util.mapSystemException(systemexception);
        }
        }catch(Throwable undeclared$){
            throw rethrow$(undeclared$);
        }
    }

}
