package com.ibm.btb.deploy.server.session;

import com.ibm.btb.auth.exceptions.AuthPluginParameterException;
import com.ibm.btb.auth.exceptions.AuthServiceConfigurationException;
import com.ibm.btb.auth.exceptions.AuthServiceException;
import com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException;
import com.ibm.btb.cms.data.AuthPluginInfo;
import com.ibm.btb.cms.data.MappingData;
import com.ibm.btb.common.SLocInfo4Server;
import com.ibm.btb.deploy.server.exceptions.ConditionRulePkParameterException;
import com.ibm.btb.deploy.server.exceptions.DeleteMonitorException;
import com.ibm.btb.deploy.server.exceptions.DeployMonitorException;
import com.ibm.btb.deploy.server.exceptions.DeployPolicyException;
import com.ibm.btb.deploy.server.exceptions.DeploymentMappingProhibitedPolicyStateException;
import com.ibm.btb.deploy.server.exceptions.EvalRuleCreateException;
import com.ibm.btb.deploy.server.exceptions.EvalRuleParameterException;
import com.ibm.btb.deploy.server.exceptions.EvalRuleRemoveException;
import com.ibm.btb.deploy.server.exceptions.GroupPkParameterException;
import com.ibm.btb.deploy.server.exceptions.MonitorConcurrencyException;
import com.ibm.btb.deploy.server.exceptions.MonitorExistenceException;
import com.ibm.btb.deploy.server.exceptions.MonitorParameterException;
import com.ibm.btb.deploy.server.exceptions.PDSInternalException;
import com.ibm.btb.deploy.server.exceptions.PIITypeAssignCreateException;
import com.ibm.btb.deploy.server.exceptions.PIITypeAssignRemoveException;
import com.ibm.btb.deploy.server.exceptions.PIITypeExistenceException;
import com.ibm.btb.deploy.server.exceptions.PIITypePkParameterException;
import com.ibm.btb.deploy.server.exceptions.PolicyEnforcementFlagsConcurrencyException;
import com.ibm.btb.deploy.server.exceptions.PolicyPkParameterException;
import com.ibm.btb.deploy.server.exceptions.SLocConcurrencyException;
import com.ibm.btb.deploy.server.exceptions.SLocExistenceException;
import com.ibm.btb.deploy.server.exceptions.SLocParameterException;
import com.ibm.btb.deploy.server.valueobjs.MonitorVO;
import com.ibm.btb.deploy.server.valueobjs.PolicyEnforcementFlagsVO;
import com.ibm.btb.deploy.server.valueobjs.SLocFilter;
import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.ConditionRulePK;
import com.ibm.btb.pe.data.p3p.PIITypePK;
import com.ibm.btb.pe.data.p3p.PurposePK;
import com.ibm.btb.pe.facade.exceptions.GroupParameterException;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PESParameterException;
import com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException;
import com.ibm.btb.pe.facade.exceptions.PIITypeParameterException;
import com.ibm.btb.pe.facade.exceptions.PurposeParameterException;
import com.ibm.btb.pe.facade.p3p.PIITypeLiteVO;
import com.ibm.btb.pe.facade.p3p.PolicyLiteVO;
import com.ibm.btb.pe.facade.p3p.PurposeLiteVO;

import java.io.Serializable;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.sql.SQLException;
import java.util.ArrayList;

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
 * Stub supplies the ObjectImpl helpers used by every method here: _request, _invoke,
 * _releaseReply, _servant_preinvoke, _servant_postinvoke and _orb. Implementing
 * PolicyDeploymentServerBiz lets callers hold this object as the business interface, so code that
 * calls it cannot tell whether a call crossed the wire or ran in-process. The helpers forward to
 * the delegate the ORB attached to this stub; each method therefore depends on that delegate being
 * present before its first call.
 */
public class _PolicyDeploymentServerBiz_Stub extends Stub implements PolicyDeploymentServerBiz, Remote {

    /* Identifies the Java interface that this object implements. */
    private static final String[] _type_ids = { "RMI:com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz:0000000000000000" };

    /**
     * Each of these Class fields caches one class looked up by name. Every use site has the form
     * field != null ? field : (field = class$("name")), so the lookup happens on the first call
     * that needs it and later calls reuse the stored Class. The fields are static and
     * package-private, shared by every stub instance and thread with no locking; two threads
     * racing here both call Class.forName for the same name and store the result. The field name
     * spells the fully qualified class name with dollar signs in place of dots.
     */
    static Class class$java$util$ArrayList;
    static Class class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz;
    static Class class$java$lang$String;
    static Class class$com$ibm$btb$deploy$server$valueobjs$MonitorVO;
    static Class class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException;
    static Class class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException;
    static Class class$com$ibm$btb$deploy$server$exceptions$DeployMonitorException;
    static Class class$com$ibm$btb$deploy$server$exceptions$MonitorConcurrencyException;
    static Class class$com$ibm$btb$deploy$server$exceptions$SLocExistenceException;
    static Class class$com$ibm$btb$common$SLocInfo4Server;
    static Class class$com$ibm$btb$deploy$server$exceptions$SLocParameterException;
    static Class class$com$ibm$btb$deploy$server$valueobjs$SLocFilter;
    /**
     * Cached class for java.sql.SQLException, which getSLocListSize and trimMonitor declare; on
     * the wire its repository id is IDL:java/sql/SQLEx:1.0, and read_value uses this class to
     * rebuild the exception from the reply.
     */
    static Class class$java$sql$SQLException;
    static Class class$com$ibm$btb$deploy$server$exceptions$SLocConcurrencyException;
    static Class class$com$ibm$btb$deploy$server$exceptions$DeleteMonitorException;
    static Class class$com$ibm$btb$pe$data$p3p$PIITypePK;
    static Class class$com$ibm$btb$deploy$server$exceptions$PIITypePkParameterException;
    static Class class$com$ibm$btb$deploy$server$exceptions$PIITypeExistenceException;
    static Class class$com$ibm$btb$deploy$server$exceptions$PIITypeAssignCreateException;
    static Class class$com$ibm$btb$deploy$server$exceptions$DeploymentMappingProhibitedPolicyStateException;
    static Class class$com$ibm$btb$deploy$server$exceptions$EvalRuleCreateException;
    static Class class$com$ibm$btb$deploy$server$exceptions$EvalRuleParameterException;
    static Class class$com$ibm$btb$deploy$server$exceptions$EvalRuleExistenceException;
    static Class class$com$ibm$btb$deploy$server$exceptions$EvalRuleConcurrencyException;
    /**
     * Cached class for PIITypeAssignmentVO; only the second deletePIITypeAssignAndEvalRules
     * overload uses it, as the expected type when writing its single argument.
     */
    static Class class$com$ibm$btb$deploy$server$valueobjs$PIITypeAssignmentVO;
    static Class class$com$ibm$btb$deploy$server$exceptions$PIITypeAssignParameterException;
    static Class class$com$ibm$btb$deploy$server$exceptions$PIITypeAssignRemoveException;
    static Class class$com$ibm$btb$deploy$server$exceptions$EvalRuleRemoveException;
    static Class class$com$ibm$btb$deploy$server$exceptions$PDSInternalException;
    static Class class$com$ibm$btb$pe$data$p3p$ConditionRulePK;
    static Class class$com$ibm$btb$deploy$server$exceptions$ConditionRulePkParameterException;
    /**
     * Cached Class for int[], resolved from the binary name "[I" because an array type has no
     * ordinary dotted name to pass to Class.forName. It is the expected type when the int[] state
     * arguments of getPIITypesByPolicyState, getPoliciesByPolicyState and getPurposesByPolicyState
     * are written as values.
     */
    static Class array$I;
    static Class class$com$ibm$btb$pe$facade$exceptions$PESParameterException;
    static Class class$com$ibm$btb$pe$facade$exceptions$PESExistenceException;
    static Class class$com$ibm$btb$pe$data$PolicyPK;
    static Class class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO;
    static Class class$com$ibm$btb$pe$facade$exceptions$PIITypeParameterException;
    static Class class$com$ibm$btb$pe$facade$p3p$PIITypeLiteVO;
    static Class class$com$ibm$btb$pe$data$p3p$PurposePK;
    static Class class$com$ibm$btb$pe$facade$p3p$PurposeLiteVO;
    static Class class$com$ibm$btb$pe$facade$exceptions$PurposeParameterException;
    static Class class$com$ibm$btb$pe$facade$exceptions$GroupParameterException;
    static Class class$com$ibm$btb$deploy$server$exceptions$PolicyPkParameterException;
    static Class class$com$ibm$btb$deploy$server$exceptions$DeployPolicyException;
    static Class class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException;
    /**
     * Cached class for AuthPluginInfo, the first or second argument of the auth-related calls such
     * as getAuthGroupsByAuthSvc, getAuthIdsByAuthSvc, getGroupMembership, isAuthServiceUser,
     * getGroupMappings and getPolicyToAuthGroupMappings.
     */
    static Class class$com$ibm$btb$cms$data$AuthPluginInfo;
    static Class class$com$ibm$btb$auth$exceptions$AuthPluginParameterException;
    static Class class$com$ibm$btb$auth$exceptions$AuthServiceConfigurationException;
    static Class class$com$ibm$btb$auth$exceptions$AuthServiceException;
    static Class class$com$ibm$btb$auth$exceptions$AuthServiceNotInitializedException;
    static Class class$com$ibm$btb$deploy$server$exceptions$GroupPkParameterException;
    /**
     * This field and the three exception classes after it serve only updateGroupMapping:
     * GroupMappingEntry is its argument type and the exceptions are the three ids that method
     * recognises in a reply.
     */
    static Class class$com$ibm$btb$deploy$server$valueobjs$GroupMappingEntry;
    static Class class$com$ibm$btb$deploy$server$exceptions$GroupMappingConcurrencyException;
    static Class class$com$ibm$btb$deploy$server$exceptions$GroupMappingParameterException;
    static Class class$com$ibm$btb$deploy$server$exceptions$GroupExistenceException;
    static Class class$com$ibm$btb$cms$data$MappingData;
    /**
     * PolicyEnforcementFlagsVO is read back as the result of
     * getPolicyEnforcementFlags(PolicyLiteVO) and written as the second argument of
     * setPolicyEnforcementFlags; the concurrency exception on the next line is recognised only by
     * setPolicyEnforcementFlags.
     */
    static Class class$com$ibm$btb$deploy$server$valueobjs$PolicyEnforcementFlagsVO;
    static Class class$com$ibm$btb$deploy$server$exceptions$PolicyEnforcementFlagsConcurrencyException;
    
    /**
     * Returns the static array itself, so every instance of this stub reports the same single
     * repository id; the ORB consults this list when it needs to know which interface the
     * reference supports.
     */
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Archives one policy through the archivePolicy operation and returns nothing; the caller
     * learns of failure only through one of the seven declared checked exceptions or a
     * RemoteException. The remote branch recognises exactly those seven repository ids and the
     * local branch tests for the same seven types, so adding a throws clause on the interface
     * means extending both lists.
     */
    public void archivePolicy(PolicyLiteVO paramPlVO) throws MonitorConcurrencyException, PolicyPkParameterException, PIITypeAssignRemoveException, EvalRuleRemoveException, PESParameterException, PESProhibitedPolicyStateException, PESExistenceException, RemoteException {
        // The outer catch of Throwable sends every exception through rethrow$, which throws it on
        // unchanged; declared exceptions keep their type and anything unexpected still leaves the
        // method, without the body having to show that each Throwable it rethrows is declared.
        try {
            // Util.isLocal asks the stub's delegate whether the servant lives in this ORB; false
            // selects the marshalling path, true the direct-call path further down.
            if (!Util.isLocal(this)) {
                try {
                    InputStream in;
                    // Unlike most methods in this stub, this one retries a remarshal by looping
                    // rather than by calling itself. The loop runs again only through the continue
                    // in the RemarshalException handler; a normal reply returns and every
                    // ApplicationException branch throws, so otherwise the body runs once.
                    // Resetting in to null at the top of each pass keeps the finally block from
                    // releasing a stream left over from an earlier attempt.
                    while (true) {
                        in = null;

                        try {
                            // The second argument true asks for a reply, so the call is two-way
                            // even though nothing is returned; without a reply a server-side
                            // exception could never reach the caller.
                            OutputStream out = (OutputStream) _request("archivePolicy", true);
                            // The PolicyLiteVO is written as a value type, with its class given as
                            // the expected type; the server reads it back in the same position, so
                            // the write order of arguments is part of the wire contract.
                            out.write_value(paramPlVO, class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO != null ? class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO : (class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO = class$("com.ibm.btb.pe.facade.p3p.PolicyLiteVO")));
                            // _invoke sends the request and waits for the reply; for a void
                            // operation the reply stream carries nothing useful and is not kept,
                            // so in is still null when the finally block runs.
                            this._invoke(out);
                            return;
                        } catch (ApplicationException appEx) {
                            in = (InputStream) appEx.getInputStream();
                            // The first item in a user-exception reply is the repository id
                            // string; the exception object follows it, so read_string must come
                            // before read_value or the stream would be read from the wrong
                            // position.
                            String id = in.read_string();
                            if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorConcurrencyEx:1.0")) {
                                throw (MonitorConcurrencyException) in.read_value(class$com$ibm$btb$deploy$server$exceptions$MonitorConcurrencyException != null ? class$com$ibm$btb$deploy$server$exceptions$MonitorConcurrencyException : (class$com$ibm$btb$deploy$server$exceptions$MonitorConcurrencyException = class$("com.ibm.btb.deploy.server.exceptions.MonitorConcurrencyException")));
                            }
                            if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/PolicyPkParameterEx:1.0")) {
                                throw (PolicyPkParameterException) in.read_value(class$com$ibm$btb$deploy$server$exceptions$PolicyPkParameterException != null ? class$com$ibm$btb$deploy$server$exceptions$PolicyPkParameterException : (class$com$ibm$btb$deploy$server$exceptions$PolicyPkParameterException = class$("com.ibm.btb.deploy.server.exceptions.PolicyPkParameterException")));
                            }
                            if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/PIITypeAssignRemoveEx:1.0")) {
                                throw (PIITypeAssignRemoveException) in.read_value(class$com$ibm$btb$deploy$server$exceptions$PIITypeAssignRemoveException != null ? class$com$ibm$btb$deploy$server$exceptions$PIITypeAssignRemoveException : (class$com$ibm$btb$deploy$server$exceptions$PIITypeAssignRemoveException = class$("com.ibm.btb.deploy.server.exceptions.PIITypeAssignRemoveException")));
                            }
                            if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/EvalRuleRemoveEx:1.0")) {
                                throw (EvalRuleRemoveException) in.read_value(class$com$ibm$btb$deploy$server$exceptions$EvalRuleRemoveException != null ? class$com$ibm$btb$deploy$server$exceptions$EvalRuleRemoveException : (class$com$ibm$btb$deploy$server$exceptions$EvalRuleRemoveException = class$("com.ibm.btb.deploy.server.exceptions.EvalRuleRemoveException")));
                            }
                            if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESParameterEx:1.0")) {
                                throw (PESParameterException) in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$PESParameterException : (class$com$ibm$btb$pe$facade$exceptions$PESParameterException = class$("com.ibm.btb.pe.facade.exceptions.PESParameterException")));
                            }
                            if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESProhibitedPolicyStateEx:1.0")) {
                                throw (PESProhibitedPolicyStateException) in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException != null ? class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException : (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException = class$("com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException")));
                            }
                            if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")) {
                                throw (PESExistenceException) in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                            }

                            // An id outside the declared set becomes java.rmi.UnexpectedException,
                            // a RemoteException subclass whose message is the unrecognised id.
                            throw new UnexpectedException(id);
                        } catch (RemarshalException remarshalEx) {
                            // The ORB asked for the request to be sent again; continue builds a
                            // fresh request and writes the argument again, after the finally block
                            // has released this attempt's reply.
                            continue;
                        } finally {
                            // Runs on every exit from the attempt, including the continue path, so
                            // each reply stream is handed back to the ORB before the next request
                            // is made; on a successful call in is still null here.
                            this._releaseReply(in);
                        }
                    }
                } catch (SystemException sysEx) {
                    // CORBA system exceptions, such as communication failures raised by _request
                    // or _invoke, are converted into the matching java.rmi exception so callers
                    // only deal with the RMI exception model.
                    throw Util.mapSystemException(sysEx);
                }
            } else {
                // Asks the ORB for direct access to the servant for this operation, passing the
                // interface class the servant must implement; a null result means direct
                // invocation is not possible right now.
                ServantObject so = this._servant_preinvoke("archivePolicy", (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz"))));
                // When no ServantObject is available the method calls itself; that new call checks
                // Util.isLocal again, so if the object is no longer local it takes the marshalling
                // path instead.
                if (so == null) {
                    this.archivePolicy(paramPlVO);
                } else {
                    try {
                        // The servant receives its own copy of the PolicyLiteVO, so changes it
                        // makes to the object cannot appear in the caller's instance, matching
                        // what marshalling would give.
                        PolicyLiteVO argCopy = (PolicyLiteVO) Util.copyObject(paramPlVO, this._orb());
                        ((PolicyDeploymentServerBiz) so.servant).archivePolicy(argCopy);
                    } catch (Throwable thrown) {
                        Throwable ex = thrown;
                        // The thrown exception is copied too, so the caller never shares an object
                        // graph with the servant; the type tests below work on this copy.
                        ex = (Throwable) Util.copyObject(ex, this._orb());
                        // Only the seven declared checked types are rethrown as they are;
                        // everything else, including runtime exceptions and errors from the
                        // servant, reaches wrapException below.
                        if (ex instanceof MonitorConcurrencyException) {
                            throw (MonitorConcurrencyException) ex;
                        }

                        if (ex instanceof PolicyPkParameterException) {
                            throw (PolicyPkParameterException) ex;
                        }

                        if (ex instanceof PIITypeAssignRemoveException) {
                            throw (PIITypeAssignRemoveException) ex;
                        }

                        if (ex instanceof EvalRuleRemoveException) {
                            throw (EvalRuleRemoveException) ex;
                        }

                        if (ex instanceof PESParameterException) {
                            throw (PESParameterException) ex;
                        }

                        if (ex instanceof PESProhibitedPolicyStateException) {
                            throw (PESProhibitedPolicyStateException) ex;
                        }

                        if (ex instanceof PESExistenceException) {
                            throw (PESExistenceException) ex;
                        }

                        // Util.wrapException turns an undeclared throwable from the servant into
                        // the client-side exception a remote call would have produced for it.
                        throw Util.wrapException(ex);
                    } finally {
                        // Pairs with the _servant_preinvoke above and runs on every exit,
                        // including when the servant throws, so the servant is released before the
                        // copied exception leaves this method.
                        this._servant_postinvoke(so);
                    }

                }
            }
        } catch (Throwable thrown) {
            // Any throwable that reached this point, declared or not, leaves the method unchanged
            // through rethrow$.
            throw rethrow$(thrown);
        }
    }

    /**
     * Returns the argument typed as Serializable so an int[] can be passed to write_value, which
     * takes a Serializable; Java arrays are serializable, so the cast succeeds for the int[]
     * arguments of getPIITypesByPolicyState, getPoliciesByPolicyState and
     * getPurposesByPolicyState, the only callers.
     */
    private Serializable cast_array(Object obj) {
        return (Serializable) obj;
    }

    /* Resolves a class by name for the cached class fields. */
    static Class class$(String className) {
        // A missing class surfaces as NoClassDefFoundError carrying the lookup's message, an
        // unchecked error, so class$ can be used inside the caching expressions without any caller
        // declaring ClassNotFoundException.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no type check happens at run time and the
        // original throwable, checked or unchecked, is thrown unchanged. The method never returns
        // normally; its RuntimeException return type only lets call sites write throw
        // rethrow$(thrown) so the compiler sees the path end.
        throw (T) thrown;
    }



	/**
	 * Creates an assignment plus its evaluation rules in one operation and returns nothing. It
	 * takes four arguments and declares ten checked exceptions; unlike archivePolicy there is no
	 * outer catch of Throwable, so every exception it throws is either one of those ten, a
	 * RemoteException, or an unchecked one.
	 */
	public void createPIITypeAssignAndEvalRules(String name,String description,PIITypePK piiTypePk,
		ArrayList evalRules)
	throws MonitorParameterException,SLocParameterException,MonitorExistenceException,SLocExistenceException,
		PIITypePkParameterException,PIITypeExistenceException,PIITypeAssignCreateException,
		DeploymentMappingProhibitedPolicyStateException,EvalRuleCreateException,EvalRuleParameterException,RemoteException
        {
	    // Same locality decision as the other methods: only a non-local object goes through
	    // request marshalling.
	    if (!Util.isLocal(this)) {
		try {
		    // Declared outside the inner try so the finally block can release whatever reply
		    // stream the ApplicationException handler obtained.
		    org.omg.CORBA_2_3.portable.InputStream in = null;
		    try {
			org.omg.CORBA_2_3.portable.OutputStream out = 
                                    (org.omg.CORBA_2_3.portable.OutputStream)_request("createPIITypeAssignAndEvalRules", true);
			// Arguments go out as name, description, PIITypePK, then the ArrayList of rules; the
			// server reads them in that order, so reordering these writes would hand values to the
			// wrong parameters. A String written as a value may be null.
			out.write_value(name,(class$java$lang$String!=null ? class$java$lang$String : (class$java$lang$String=class$("java.lang.String"))));
			out.write_value(description,(class$java$lang$String!=null ? class$java$lang$String : (class$java$lang$String=class$("java.lang.String"))));
			out.write_value(piiTypePk,(class$com$ibm$btb$pe$data$p3p$PIITypePK!=null ? class$com$ibm$btb$pe$data$p3p$PIITypePK : (class$com$ibm$btb$pe$data$p3p$PIITypePK=class$("com.ibm.btb.pe.data.p3p.PIITypePK"))));
			// The rule list is written as one ArrayList value; the elements inside are marshalled
			// with it, and the stub does not check their types.
			out.write_value(evalRules,(class$java$util$ArrayList!=null ? class$java$util$ArrayList : (class$java$util$ArrayList=class$("java.util.ArrayList"))));
			// On a normal reply the method returns at once; a user exception from the server
			// arrives as ApplicationException instead.
			_invoke(out);
			return;
		    }
		    catch (ApplicationException isex) {
			in = (org.omg.CORBA_2_3.portable.InputStream)isex.getInputStream();
			// Reads the repository id that identifies which exception the server raised; the ten
			// tests that follow each compare it against one declared exception's id.
			String id = in.read_string(); 
			if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorParameterEx:1.0")) 
			    throw (MonitorParameterException)in.read_value((class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException!=null ? class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException : (class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException=class$("com.ibm.btb.deploy.server.exceptions.MonitorParameterException"))));
			if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/SLocParameterEx:1.0")) 
			    throw (SLocParameterException)in.read_value((class$com$ibm$btb$deploy$server$exceptions$SLocParameterException!=null ? class$com$ibm$btb$deploy$server$exceptions$SLocParameterException : (class$com$ibm$btb$deploy$server$exceptions$SLocParameterException=class$("com.ibm.btb.deploy.server.exceptions.SLocParameterException"))));
			if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorExistenceEx:1.0")) 
			    throw (MonitorExistenceException)in.read_value((class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException!=null ? class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException : (class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException=class$("com.ibm.btb.deploy.server.exceptions.MonitorExistenceException"))));
			if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/SLocExistenceEx:1.0")) 
			    throw (SLocExistenceException)in.read_value((class$com$ibm$btb$deploy$server$exceptions$SLocExistenceException!=null ? class$com$ibm$btb$deploy$server$exceptions$SLocExistenceException : (class$com$ibm$btb$deploy$server$exceptions$SLocExistenceException=class$("com.ibm.btb.deploy.server.exceptions.SLocExistenceException"))));
			if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/PIITypePkParameterEx:1.0")) 
			    throw (PIITypePkParameterException)in.read_value((class$com$ibm$btb$deploy$server$exceptions$PIITypePkParameterException!=null ? class$com$ibm$btb$deploy$server$exceptions$PIITypePkParameterException : (class$com$ibm$btb$deploy$server$exceptions$PIITypePkParameterException=class$("com.ibm.btb.deploy.server.exceptions.PIITypePkParameterException"))));
			if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/PIITypeExistenceEx:1.0")) 
			    throw (PIITypeExistenceException)in.read_value((class$com$ibm$btb$deploy$server$exceptions$PIITypeExistenceException!=null ? class$com$ibm$btb$deploy$server$exceptions$PIITypeExistenceException : (class$com$ibm$btb$deploy$server$exceptions$PIITypeExistenceException=class$("com.ibm.btb.deploy.server.exceptions.PIITypeExistenceException"))));
			if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/PIITypeAssignCreateEx:1.0")) 
			    throw (PIITypeAssignCreateException)in.read_value((class$com$ibm$btb$deploy$server$exceptions$PIITypeAssignCreateException!=null ? class$com$ibm$btb$deploy$server$exceptions$PIITypeAssignCreateException : (class$com$ibm$btb$deploy$server$exceptions$PIITypeAssignCreateException=class$("com.ibm.btb.deploy.server.exceptions.PIITypeAssignCreateException"))));
			if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/DeploymentMappingProhibitedPolicyStateEx:1.0")) 
			    throw (DeploymentMappingProhibitedPolicyStateException)in.read_value((class$com$ibm$btb$deploy$server$exceptions$DeploymentMappingProhibitedPolicyStateException!=null ? class$com$ibm$btb$deploy$server$exceptions$DeploymentMappingProhibitedPolicyStateException : (class$com$ibm$btb$deploy$server$exceptions$DeploymentMappingProhibitedPolicyStateException=class$("com.ibm.btb.deploy.server.exceptions.DeploymentMappingProhibitedPolicyStateException"))));
			if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/EvalRuleCreateEx:1.0")) 
			    throw (EvalRuleCreateException)in.read_value((class$com$ibm$btb$deploy$server$exceptions$EvalRuleCreateException!=null ? class$com$ibm$btb$deploy$server$exceptions$EvalRuleCreateException : (class$com$ibm$btb$deploy$server$exceptions$EvalRuleCreateException=class$("com.ibm.btb.deploy.server.exceptions.EvalRuleCreateException"))));
			if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/EvalRuleParameterEx:1.0")) 
			    throw (EvalRuleParameterException)in.read_value((class$com$ibm$btb$deploy$server$exceptions$EvalRuleParameterException!=null ? class$com$ibm$btb$deploy$server$exceptions$EvalRuleParameterException : (class$com$ibm$btb$deploy$server$exceptions$EvalRuleParameterException=class$("com.ibm.btb.deploy.server.exceptions.EvalRuleParameterException"))));
			// Reached when the id matches none of the ten declared exceptions.
			throw new UnexpectedException(id);
		    }
		    catch (RemarshalException e) {
			// the ORB asks for the request to be sent again
			createPIITypeAssignAndEvalRules(name,description,piiTypePk,evalRules);
		    }
		    finally {
			// When the remarshal handler's recursive call returns, this finally runs with in still
			// null and control falls through to the end of the method, so a retried call also
			// returns normally.
			_releaseReply(in);
		    }
		}
		catch (SystemException ex) {
		    // Maps a CORBA system exception from _request or _invoke to its RMI form.
		    throw Util.mapSystemException(ex);
		}
	    }
	    else {
		// Requests direct servant access under the plain operation name
		// createPIITypeAssignAndEvalRules, the same name the remote branch sends.
		ServantObject so = _servant_preinvoke("createPIITypeAssignAndEvalRules",
				((class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz!=null)
				 ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz
				 : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz=class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz"))));
		// A null ServantObject means direct invocation was refused; the method calls itself,
		// re-checks locality and returns once that call completes.
		if (so == null) {
		    createPIITypeAssignAndEvalRules(name,description,piiTypePk,evalRules);
		    return;
		}
		try {
		    // Util.copyObjects copies the four arguments as one group, so an object passed in two
		    // positions is still one shared object in the copies, as it would be after
		    // marshalling.
		    Object copy[] = Util.copyObjects(new Object[] { name,description,piiTypePk,evalRules }, _orb());
		    // The copies come back in the order they were packed: index 0 name, 1 description, 2
		    // the PIITypePK and 3 the rule list.
		    String localNamename = (String)copy[0];
		    String localNamedescription = (String)copy[1];
		    PIITypePK localNamepiiTypePk = (PIITypePK)copy[2];
		    ArrayList localNameevalRules = (ArrayList)copy[3];
		    ((PolicyDeploymentServerBiz)so.servant).
			createPIITypeAssignAndEvalRules(localNamename,localNamedescription,localNamepiiTypePk,localNameevalRules);
		    return;
		}
		catch (Throwable ex) {
		    // The servant's exception is copied before any type test, for the same pass-by-value
		    // reason as the arguments.
		    Throwable exCopy= (Throwable)Util.copyObject(ex, _orb());
		    if (exCopy instanceof MonitorParameterException)
			throw (MonitorParameterException)exCopy;
		    if (exCopy instanceof SLocParameterException)
			throw (SLocParameterException)exCopy;
		    if (exCopy instanceof MonitorExistenceException)
			throw (MonitorExistenceException)exCopy;
		    if (exCopy instanceof SLocExistenceException)
			throw (SLocExistenceException)exCopy;
		    if (exCopy instanceof PIITypePkParameterException)
			throw (PIITypePkParameterException)exCopy;
		    if (exCopy instanceof PIITypeExistenceException)
			throw (PIITypeExistenceException)exCopy;
		    if (exCopy instanceof PIITypeAssignCreateException)
			throw (PIITypeAssignCreateException)exCopy;
		    if (exCopy instanceof DeploymentMappingProhibitedPolicyStateException)
			throw (DeploymentMappingProhibitedPolicyStateException)exCopy;
		    if (exCopy instanceof EvalRuleCreateException)
			throw (EvalRuleCreateException)exCopy;
		    if (exCopy instanceof EvalRuleParameterException)
			throw (EvalRuleParameterException)exCopy;
		    // Any throwable outside the ten declared types is handed to wrapException.
		    throw Util.wrapException(exCopy);
		}
		finally {
		    // Releases the servant obtained by _servant_preinvoke on every exit, normal or
		    // exceptional.
		    _servant_postinvoke(so);
		}
	    }
        }


	/**
	 * Deletes group mappings for one policy key. The only declared checked exception is
	 * PolicyPkParameterException, so every other user exception from the server becomes an
	 * UnexpectedException.
	 */
	public void deleteGroupMappings(PolicyPK policyPk)
	throws PolicyPkParameterException,RemoteException
        {
	    // Non-local objects are reached by marshalling; local ones by direct servant call below.
	    if (!Util.isLocal(this)) {
		try {
		    // Kept outside the inner try so the finally block can release the exception reply
		    // stream.
		    org.omg.CORBA_2_3.portable.InputStream in = null;
		    try {
			org.omg.CORBA_2_3.portable.OutputStream out = 
                                    (org.omg.CORBA_2_3.portable.OutputStream)_request("deleteGroupMappings", true);
			// The PolicyPK is the single value on the request.
			out.write_value(policyPk,(class$com$ibm$btb$pe$data$PolicyPK!=null?class$com$ibm$btb$pe$data$PolicyPK:(class$com$ibm$btb$pe$data$PolicyPK=class$("com.ibm.btb.pe.data.PolicyPK"))));
			_invoke(out);
			return;
		    }
		    catch (ApplicationException isex) {
			in = (org.omg.CORBA_2_3.portable.InputStream)isex.getInputStream();
			// Reads the repository id of the server's exception before the exception body.
			String id = in.read_string(); 
			// Only the PolicyPkParameterEx id is recognised for this operation.
			if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/PolicyPkParameterEx:1.0")) 
			    throw (PolicyPkParameterException)in.read_value((class$com$ibm$btb$deploy$server$exceptions$PolicyPkParameterException!=null? class$com$ibm$btb$deploy$server$exceptions$PolicyPkParameterException:(class$com$ibm$btb$deploy$server$exceptions$PolicyPkParameterException=class$("com.ibm.btb.deploy.server.exceptions.PolicyPkParameterException"))));
			// Any other id becomes UnexpectedException carrying that id as its message.
			throw new UnexpectedException(id);
		    }
		    catch (RemarshalException e) {
			// the ORB asks for the request to be sent again
			deleteGroupMappings(policyPk);
		    }
		    finally {
			// After a remarshal retry returns, this finally runs with in still null and the method
			// returns normally.
			_releaseReply(in);
		    }
		}
		catch (SystemException ex) {
		    // CORBA system failures are rethrown as their RMI equivalents.
		    throw Util.mapSystemException(ex);
		}
	    }
	    else {
		// Requests direct servant access for deleteGroupMappings.
		ServantObject so = _servant_preinvoke("deleteGroupMappings",
				((class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz!=null)? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz:(class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz=class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz"))));
		// With no ServantObject the method calls itself, and that call decides afresh between
		// local and remote.
		if (so == null) {
		    deleteGroupMappings(policyPk);
		    return;
		}
		try {
		    // The servant gets a copy of the PolicyPK so it cannot change the caller's key object.
		    PolicyPK localNamepolicyPk = (PolicyPK)Util.copyObject(policyPk, _orb());
		    ((PolicyDeploymentServerBiz)so.servant).deleteGroupMappings(localNamepolicyPk);
		    return;
		}
		catch (Throwable ex) {
		    // The exception is copied before it is tested and rethrown.
		    Throwable exCopy= (Throwable)Util.copyObject(ex, _orb());
		    if (exCopy instanceof PolicyPkParameterException)
			throw (PolicyPkParameterException)exCopy;
		    // Anything other than PolicyPkParameterException is wrapped by Util.wrapException.
		    throw Util.wrapException(exCopy);
		}
		finally {
		    // Releases the servant whatever the outcome of the direct call.
		    _servant_postinvoke(so);
		}
	    }
        }


    /**
     * Overload taking a MonitorVO. Because deletePIITypeAssignAndEvalRules is overloaded, the
     * operation name carries the parameter's fully qualified type with dots turned into
     * underscores, and that string is the only thing that lets the server dispatch to this
     * overload rather than the PIITypeAssignmentVO one. Three checked exceptions are declared.
     */
    public void deletePIITypeAssignAndEvalRules(com.ibm.btb.deploy.server.valueobjs.MonitorVO monitorVO) throws com.ibm.btb.deploy.server.exceptions.MonitorParameterException, com.ibm.btb.deploy.server.exceptions.EvalRuleRemoveException, com.ibm.btb.deploy.server.exceptions.PIITypeAssignRemoveException, java.rmi.RemoteException {
        // Outer catch of Throwable sends everything through rethrow$ unchanged.
        try {
            // Locality test choosing between marshalling and a direct servant call.
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        // The mangled name must match what the server expects for this overload
                        // exactly; the local branch below uses the same string for
                        // _servant_preinvoke.
                        OutputStream out = (OutputStream)_request("deletePIITypeAssignAndEvalRules__com_ibm_btb_deploy_server_valueobjs_MonitorVO",true);
                        // The MonitorVO is written as a value with MonitorVO as its expected
                        // class.
                        out.write_value(monitorVO, (Class) (class$com$ibm$btb$deploy$server$valueobjs$MonitorVO != null ? class$com$ibm$btb$deploy$server$valueobjs$MonitorVO : (class$com$ibm$btb$deploy$server$valueobjs$MonitorVO = class$("com.ibm.btb.deploy.server.valueobjs.MonitorVO"))));
                        // There is no return here: after a normal reply control leaves the try,
                        // passes the finally and the enclosing blocks, and the method ends.
                        _invoke(out);

                    } catch(ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        // The repository id read first decides which of the three declared
                        // exceptions to rebuild.
                        String id = in.read_string();

                        // The three ids are checked in the order of the throws clause; the order
                        // has no effect because only one id can match.
                        if(id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorParameterEx:1.0"))
                            throw (com.ibm.btb.deploy.server.exceptions.MonitorParameterException)in.read_value((Class) (class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException != null ? class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException : (class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException = class$("com.ibm.btb.deploy.server.exceptions.MonitorParameterException"))));
                        if(id.equals("IDL:com/ibm/btb/deploy/server/exceptions/EvalRuleRemoveEx:1.0"))
                            throw (com.ibm.btb.deploy.server.exceptions.EvalRuleRemoveException)in.read_value((Class) (class$com$ibm$btb$deploy$server$exceptions$EvalRuleRemoveException != null ? class$com$ibm$btb$deploy$server$exceptions$EvalRuleRemoveException : (class$com$ibm$btb$deploy$server$exceptions$EvalRuleRemoveException = class$("com.ibm.btb.deploy.server.exceptions.EvalRuleRemoveException"))));
                        if(id.equals("IDL:com/ibm/btb/deploy/server/exceptions/PIITypeAssignRemoveEx:1.0"))
                            throw (com.ibm.btb.deploy.server.exceptions.PIITypeAssignRemoveException)in.read_value((Class) (class$com$ibm$btb$deploy$server$exceptions$PIITypeAssignRemoveException != null ? class$com$ibm$btb$deploy$server$exceptions$PIITypeAssignRemoveException : (class$com$ibm$btb$deploy$server$exceptions$PIITypeAssignRemoveException = class$("com.ibm.btb.deploy.server.exceptions.PIITypeAssignRemoveException"))));
                        // An id outside the three becomes UnexpectedException.
                        throw new UnexpectedException(id);

                    } catch(RemarshalException ex) {

                        // A remarshal request is met by calling the same overload again with the
                        // same MonitorVO; when it returns, control falls through the finally and
                        // the method ends.
                        deletePIITypeAssignAndEvalRules(monitorVO);
                    } finally {
                        // Releases the reply stream; in is null unless an exception reply was
                        // read.
                        _releaseReply(in);
                    }
                } catch(SystemException ex) {
                    // System exceptions from the ORB map to RemoteException subclasses.
                    throw Util.mapSystemException(ex);
                }

            }
            else {
                // Uses the same mangled overload name as the remote request when asking for the
                // servant.
                ServantObject so = _servant_preinvoke("deletePIITypeAssignAndEvalRules__com_ibm_btb_deploy_server_valueobjs_MonitorVO", (Class) (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz"))));
                // No direct access available, so the call is made again through this stub.
                if (so == null) {

                    deletePIITypeAssignAndEvalRules(monitorVO);
                    return;
                }
                try {
                    // The servant works on a copy of the MonitorVO.
                    com.ibm.btb.deploy.server.valueobjs.MonitorVO monitorVO_copy = (com.ibm.btb.deploy.server.valueobjs.MonitorVO)Util.copyObject(monitorVO, _orb());

                    ((com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz)so.servant).deletePIITypeAssignAndEvalRules(monitorVO_copy);
                } catch(Throwable ex) {
                    // Copies the thrown exception before testing its type.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if(exCopy instanceof com.ibm.btb.deploy.server.exceptions.MonitorParameterException)
                        throw (com.ibm.btb.deploy.server.exceptions.MonitorParameterException)exCopy;
                    if(exCopy instanceof com.ibm.btb.deploy.server.exceptions.EvalRuleRemoveException)
                        throw (com.ibm.btb.deploy.server.exceptions.EvalRuleRemoveException)exCopy;
                    if(exCopy instanceof com.ibm.btb.deploy.server.exceptions.PIITypeAssignRemoveException)
                        throw (com.ibm.btb.deploy.server.exceptions.PIITypeAssignRemoveException)exCopy;
                    // Undeclared throwables are wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Always releases the servant taken by preinvoke.
                    _servant_postinvoke(so);
                }

            }
        } catch(Throwable undeclared) {
            // Passes anything caught above through unchanged.
            throw rethrow$(undeclared);
        }
    }


    /**
     * Overload taking a PIITypeAssignmentVO; its operation name ends in the PIITypeAssignmentVO
     * type suffix, which is how the server tells it apart from the MonitorVO overload. It declares
     * PIITypeAssignParameterException in place of MonitorParameterException.
     */
    public void deletePIITypeAssignAndEvalRules(com.ibm.btb.deploy.server.valueobjs.PIITypeAssignmentVO piiAssignVO) throws com.ibm.btb.deploy.server.exceptions.PIITypeAssignParameterException, com.ibm.btb.deploy.server.exceptions.PIITypeAssignRemoveException, com.ibm.btb.deploy.server.exceptions.EvalRuleRemoveException, java.rmi.RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        // The overload-specific operation name; changing it would send the request
                        // to a different or unknown server method.
                        OutputStream out = (OutputStream)_request("deletePIITypeAssignAndEvalRules__com_ibm_btb_deploy_server_valueobjs_PIITypeAssignmentVO",true);
                        // The assignment value object is the only argument on the wire.
                        out.write_value(piiAssignVO, (Class) (class$com$ibm$btb$deploy$server$valueobjs$PIITypeAssignmentVO != null ? class$com$ibm$btb$deploy$server$valueobjs$PIITypeAssignmentVO : (class$com$ibm$btb$deploy$server$valueobjs$PIITypeAssignmentVO = class$("com.ibm.btb.deploy.server.valueobjs.PIITypeAssignmentVO"))));
                        // No return after _invoke; a normal reply lets control run to the end of
                        // the method.
                        _invoke(out);

                    } catch(ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        // First reply item is the exception's repository id.
                        String id = in.read_string();

                        // Recognised ids: PIITypeAssignParameterEx, PIITypeAssignRemoveEx and
                        // EvalRuleRemoveEx, each mapped to its exception class.
                        if(id.equals("IDL:com/ibm/btb/deploy/server/exceptions/PIITypeAssignParameterEx:1.0"))
                            throw (com.ibm.btb.deploy.server.exceptions.PIITypeAssignParameterException)in.read_value((Class) (class$com$ibm$btb$deploy$server$exceptions$PIITypeAssignParameterException != null ? class$com$ibm$btb$deploy$server$exceptions$PIITypeAssignParameterException : (class$com$ibm$btb$deploy$server$exceptions$PIITypeAssignParameterException = class$("com.ibm.btb.deploy.server.exceptions.PIITypeAssignParameterException"))));
                        if(id.equals("IDL:com/ibm/btb/deploy/server/exceptions/PIITypeAssignRemoveEx:1.0"))
                            throw (com.ibm.btb.deploy.server.exceptions.PIITypeAssignRemoveException)in.read_value((Class) (class$com$ibm$btb$deploy$server$exceptions$PIITypeAssignRemoveException != null ? class$com$ibm$btb$deploy$server$exceptions$PIITypeAssignRemoveException : (class$com$ibm$btb$deploy$server$exceptions$PIITypeAssignRemoveException = class$("com.ibm.btb.deploy.server.exceptions.PIITypeAssignRemoveException"))));
                        if(id.equals("IDL:com/ibm/btb/deploy/server/exceptions/EvalRuleRemoveEx:1.0"))
                            throw (com.ibm.btb.deploy.server.exceptions.EvalRuleRemoveException)in.read_value((Class) (class$com$ibm$btb$deploy$server$exceptions$EvalRuleRemoveException != null ? class$com$ibm$btb$deploy$server$exceptions$EvalRuleRemoveException : (class$com$ibm$btb$deploy$server$exceptions$EvalRuleRemoveException = class$("com.ibm.btb.deploy.server.exceptions.EvalRuleRemoveException"))));
                        // Anything else becomes UnexpectedException.
                        throw new UnexpectedException(id);

                    } catch(RemarshalException ex) {

                        // Retry on remarshal; the reply stream is released afterwards by the
                        // finally block.
                        deletePIITypeAssignAndEvalRules(piiAssignVO);
                    } finally {
                        // Releases the reply stream, null on success.
                        _releaseReply(in);
                    }
                } catch(SystemException ex) {
                    // ORB system exceptions become RemoteException subclasses.
                    throw Util.mapSystemException(ex);
                }

            }
            else {
                // Direct-access request uses the same overload-specific name.
                ServantObject so = _servant_preinvoke("deletePIITypeAssignAndEvalRules__com_ibm_btb_deploy_server_valueobjs_PIITypeAssignmentVO", (Class) (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz"))));
                // Without a servant, the call is reissued through this stub.
                if (so == null) {

                    deletePIITypeAssignAndEvalRules(piiAssignVO);
                    return;
                }
                try {
                    // Copies the value object before handing it to the servant.
                    com.ibm.btb.deploy.server.valueobjs.PIITypeAssignmentVO piiAssignVO_copy = (com.ibm.btb.deploy.server.valueobjs.PIITypeAssignmentVO)Util.copyObject(piiAssignVO, _orb());

                    ((com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz)so.servant).deletePIITypeAssignAndEvalRules(piiAssignVO_copy);
                } catch(Throwable ex) {
                    // The servant's exception is copied before the type tests.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if(exCopy instanceof com.ibm.btb.deploy.server.exceptions.PIITypeAssignParameterException)
                        throw (com.ibm.btb.deploy.server.exceptions.PIITypeAssignParameterException)exCopy;
                    if(exCopy instanceof com.ibm.btb.deploy.server.exceptions.PIITypeAssignRemoveException)
                        throw (com.ibm.btb.deploy.server.exceptions.PIITypeAssignRemoveException)exCopy;
                    if(exCopy instanceof com.ibm.btb.deploy.server.exceptions.EvalRuleRemoveException)
                        throw (com.ibm.btb.deploy.server.exceptions.EvalRuleRemoveException)exCopy;
                    // Throwables outside the declared three are wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Servant released on every exit.
                    _servant_postinvoke(so);
                }

            }
        } catch(Throwable undeclared) {
            // Anything caught is rethrown unchanged.
            throw rethrow$(undeclared);
        }
    }


    /**
     * Deletes purpose mapping rules for a name and a policy key and returns a boolean produced by
     * the server. The result is a primitive, so it is read straight from the reply with
     * read_boolean and needs no copying on the local path.
     */
    public boolean deletePurposeMappingRules(String arg0, PolicyPK arg1) throws MonitorParameterException, MonitorExistenceException, MonitorConcurrencyException, PolicyPkParameterException, RemoteException
    {
      // Outer Throwable handler, which rethrows through rethrow$.
      try {
		// Marshalling is used only when the object is not local.
		if( !Util.isLocal(this) ) { 
			try {
				// Declared before the inner try so its finally can release the stream.
				InputStream in = null;
				try {
			        // The request carries the String first and the PolicyPK second.
			        OutputStream out = (OutputStream)_request( "deletePurposeMappingRules", true );
			        out.write_value(arg0,  (class$java$lang$String != null) ? class$java$lang$String :  (class$java$lang$String = class$("java.lang.String")));
			        out.write_value(arg1,  (class$com$ibm$btb$pe$data$PolicyPK != null) ? class$com$ibm$btb$pe$data$PolicyPK :  (class$com$ibm$btb$pe$data$PolicyPK = class$("com.ibm.btb.pe.data.PolicyPK")));
			        in = (InputStream)_invoke( out );

                    // read_boolean reads the single result item the server wrote; nothing else is
                    // expected on a normal reply.
                    return in.read_boolean();
				}
				catch ( ApplicationException e ) {
					in = (InputStream)e.getInputStream();

					// Repository id first, then the exception body.
					String id   = in.read_string();
					// Four ids are recognised: MonitorParameterEx, MonitorExistenceEx,
					// MonitorConcurrencyEx and PolicyPkParameterEx.
					if( id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorParameterEx:1.0") ) 
						throw (MonitorParameterException)in.read_value( (class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException != null) ? class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException :  (class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException = class$("com.ibm.btb.deploy.server.exceptions.MonitorParameterException")) );
					if( id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorExistenceEx:1.0") ) 
						throw (MonitorExistenceException)in.read_value( (class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException != null) ? class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException :  (class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException = class$("com.ibm.btb.deploy.server.exceptions.MonitorExistenceException")) );
					if( id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorConcurrencyEx:1.0") ) 
						throw (MonitorConcurrencyException)in.read_value( (class$com$ibm$btb$deploy$server$exceptions$MonitorConcurrencyException != null) ? class$com$ibm$btb$deploy$server$exceptions$MonitorConcurrencyException :  (class$com$ibm$btb$deploy$server$exceptions$MonitorConcurrencyException = class$("com.ibm.btb.deploy.server.exceptions.MonitorConcurrencyException")) );
					if( id.equals("IDL:com/ibm/btb/deploy/server/exceptions/PolicyPkParameterEx:1.0") ) 
						throw (PolicyPkParameterException)in.read_value( (class$com$ibm$btb$deploy$server$exceptions$PolicyPkParameterException != null) ? class$com$ibm$btb$deploy$server$exceptions$PolicyPkParameterException :  (class$com$ibm$btb$deploy$server$exceptions$PolicyPkParameterException = class$("com.ibm.btb.deploy.server.exceptions.PolicyPkParameterException")) );

					// Unrecognised ids become UnexpectedException.
					throw new UnexpectedException( id );
				}
				finally {
					// Releases the reply stream before control leaves the inner try, including
					// when _invoke throws RemarshalException, which the inner try does not catch.
					_releaseReply( in );
				}
			} 
			catch( RemarshalException e ) {
				// The RemarshalException from _invoke reaches this outer handler after the inner
				// finally has run; the retry's boolean is returned as this call's result.
				return deletePurposeMappingRules( arg0,arg1 );
			}
            catch (SystemException ex) {
 				// Maps ORB system exceptions to RMI exceptions.
 				throw Util.mapSystemException(ex);
			} 
        
		}
		else {
	    	// Direct servant access for deletePurposeMappingRules.
	    	final ServantObject so = _servant_preinvoke( "deletePurposeMappingRules", (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null) ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz :  (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")) );
			// With no servant, the result of a fresh call through this stub is returned.
			if(so == null) return deletePurposeMappingRules( arg0,arg1 );

			try {
				// Both arguments are copied together with copyObjects, keeping any sharing between
				// them.
				Object args[] = Util.copyObjects( new Object[]{ arg0,arg1 }, _orb() );
			    // Index 0 is the String, index 1 the PolicyPK, in packing order.
			    String copyArg0 = (String)args[0];
			    PolicyPK copyArg1 = (PolicyPK)args[1];
				// The servant's boolean is returned as is; a primitive cannot be shared, so it
				// needs no copy.
				return ((PolicyDeploymentServerBiz)so.servant).deletePurposeMappingRules( copyArg0,copyArg1 );        
			}
            catch (Throwable ex) {
      	        // The thrown exception is copied before its type is tested.
      	        Throwable copyEx = (Throwable)Util.copyObject( ex, _orb() );

				// Each of the four declared types is rethrown as its own type.
				if (copyEx instanceof com.ibm.btb.deploy.server.exceptions.MonitorParameterException) throw (com.ibm.btb.deploy.server.exceptions.MonitorParameterException) copyEx;
				if (copyEx instanceof com.ibm.btb.deploy.server.exceptions.MonitorExistenceException) throw (com.ibm.btb.deploy.server.exceptions.MonitorExistenceException) copyEx;
				if (copyEx instanceof com.ibm.btb.deploy.server.exceptions.MonitorConcurrencyException) throw (com.ibm.btb.deploy.server.exceptions.MonitorConcurrencyException) copyEx;
				if (copyEx instanceof com.ibm.btb.deploy.server.exceptions.PolicyPkParameterException) throw (com.ibm.btb.deploy.server.exceptions.PolicyPkParameterException) copyEx;
				// Any other throwable is wrapped.
				throw Util.wrapException( copyEx );
            }
			finally {
				// Servant released whether the call returned or threw.
				_servant_postinvoke( so );
			}
        }
      }
      catch (Throwable undeclared$) {
        // Passes anything caught unchanged.
        throw rethrow$(undeclared$);
      }
    }


    /**
     * Deploys one policy given as a PolicyLiteVO and returns nothing. deployPolicy is overloaded,
     * so this operation name ends with the PolicyLiteVO type suffix; the two-argument form uses a
     * longer suffix. Five checked exceptions are declared.
     */
    public void deployPolicy(PolicyLiteVO arg0) throws PolicyPkParameterException, DeployPolicyException, PESParameterException, PESProhibitedPolicyStateException, PESExistenceException, RemoteException
    {
      // Outer Throwable handler rethrowing through rethrow$.
      try {
		// Locality decides the path.
		if( !Util.isLocal(this) ) { 
			try {
				InputStream in = null;
				try {
			        // The single-argument overload's mangled name; the server dispatches on this
			        // exact string.
			        OutputStream out = (OutputStream)_request( "deployPolicy__com_ibm_btb_pe_facade_p3p_PolicyLiteVO", true );
			        // The PolicyLiteVO is the only argument.
			        out.write_value(arg0, (class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO != null) ? class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO :  (class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO = class$("com.ibm.btb.pe.facade.p3p.PolicyLiteVO")));
			        // Two-way call; the reply carries no result for a void operation.
			        _invoke( out );

                    // Normal completion returns here.
                    return ;
				}
				catch ( ApplicationException e ) {
					in = (InputStream)e.getInputStream();

					// Repository id read before the exception value.
					String id   = in.read_string();
					// Recognised ids cover PolicyPkParameterEx, DeployPolicyEx, PESParameterEx,
					// PESProhibitedPolicyStateEx and PESExistenceEx; the last three live under the
					// pe/facade id prefix rather than deploy/server.
					if( id.equals("IDL:com/ibm/btb/deploy/server/exceptions/PolicyPkParameterEx:1.0") ) 
						throw (PolicyPkParameterException)in.read_value( (class$com$ibm$btb$deploy$server$exceptions$PolicyPkParameterException != null) ? class$com$ibm$btb$deploy$server$exceptions$PolicyPkParameterException :  (class$com$ibm$btb$deploy$server$exceptions$PolicyPkParameterException = class$("com.ibm.btb.deploy.server.exceptions.PolicyPkParameterException")) );
					if( id.equals("IDL:com/ibm/btb/deploy/server/exceptions/DeployPolicyEx:1.0") ) 
						throw (DeployPolicyException)in.read_value( (class$com$ibm$btb$deploy$server$exceptions$DeployPolicyException != null) ? class$com$ibm$btb$deploy$server$exceptions$DeployPolicyException :  (class$com$ibm$btb$deploy$server$exceptions$DeployPolicyException = class$("com.ibm.btb.deploy.server.exceptions.DeployPolicyException")) );
					if( id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESParameterEx:1.0") ) 
						throw (PESParameterException)in.read_value( (class$com$ibm$btb$pe$facade$exceptions$PESParameterException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESParameterException :  (class$com$ibm$btb$pe$facade$exceptions$PESParameterException = class$("com.ibm.btb.pe.facade.exceptions.PESParameterException")) );
					if( id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESProhibitedPolicyStateEx:1.0") ) 
						throw (PESProhibitedPolicyStateException)in.read_value( (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException :  (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException = class$("com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException")) );
					if( id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0") ) 
						throw (PESExistenceException)in.read_value( (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException :  (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")) );

					// Unknown ids become UnexpectedException.
					throw new UnexpectedException( id );
				}
				finally {
					// Releases the reply stream, also on the way to the outer remarshal handler.
					_releaseReply( in );
				}
			} 
			catch( RemarshalException e ) {
				// The remarshal retry runs in the outer handler; after it returns, control leaves
				// the remote branch and the method ends.
				deployPolicy( arg0 );
			}
            catch (SystemException ex) {
 				// ORB system exceptions become RMI exceptions.
 				throw Util.mapSystemException(ex);
			} 
        
		}
		else {
	    	// The mangled overload name is also used for direct servant access.
	    	final ServantObject so = _servant_preinvoke( "deployPolicy__com_ibm_btb_pe_facade_p3p_PolicyLiteVO", (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null) ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz :  (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")) );
			// No servant available, so the call is reissued and the method returns once it
			// completes.
			if(so == null) {
			 	deployPolicy( arg0 );
				return;
			}

			try {
		        // The servant receives a copy of the policy object.
		        PolicyLiteVO copyArg0 = (PolicyLiteVO)Util.copyObject( arg0, _orb() );
				((PolicyDeploymentServerBiz)so.servant).deployPolicy( copyArg0 );        
			}
            catch (Throwable ex) {
      	        // The exception is copied before its type is tested.
      	        Throwable copyEx = (Throwable)Util.copyObject( ex, _orb() );

				// Five declared types pass through as themselves; order does not matter unless the
				// types are related by inheritance.
				if (copyEx instanceof com.ibm.btb.deploy.server.exceptions.PolicyPkParameterException) throw (com.ibm.btb.deploy.server.exceptions.PolicyPkParameterException) copyEx;
				if (copyEx instanceof com.ibm.btb.deploy.server.exceptions.DeployPolicyException) throw (com.ibm.btb.deploy.server.exceptions.DeployPolicyException) copyEx;
				if (copyEx instanceof com.ibm.btb.pe.facade.exceptions.PESParameterException) throw (com.ibm.btb.pe.facade.exceptions.PESParameterException) copyEx;
				if (copyEx instanceof com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException) throw (com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException) copyEx;
				if (copyEx instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException) throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException) copyEx;
				// Anything else is wrapped.
				throw Util.wrapException( copyEx );
            }
			finally {
				// Servant released on every exit.
				_servant_postinvoke( so );
			}
        }
      }
      catch (Throwable undeclared$) {
        // Rethrows whatever was caught, unchanged.
        throw rethrow$(undeclared$);
      }
    }


   /**
    * Two-argument overload that deploys a policy together with an ArrayList; the operation name
    * carries both parameter types, so it cannot collide with the one-argument form. It declares
    * the same five checked exceptions as that form.
    */
   public void deployPolicy(PolicyLiteVO arg0, ArrayList arg1) throws PolicyPkParameterException, DeployPolicyException, PESParameterException, PESProhibitedPolicyStateException, PESExistenceException, RemoteException {
      // Outer Throwable handler rethrowing through rethrow$.
      try {
         // Chooses marshalling when the object is not local.
         if (!Util.isLocal(this)) {
            try {
               // Kept outside the inner try so the finally can release it.
               InputStream in = null;

               try {
                  // Name mangled with both parameter types, PolicyLiteVO then ArrayList, in
                  // declaration order.
                  OutputStream out = (OutputStream)this._request("deployPolicy__com_ibm_btb_pe_facade_p3p_PolicyLiteVO__java_util_ArrayList", true);
                  // The policy is written first, then the list; the server reads them in that
                  // order.
                  out.write_value(arg0, class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO != null ? class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO : (class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO = class$("com.ibm.btb.pe.facade.p3p.PolicyLiteVO")));
                  out.write_value(arg1, class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")));
                  // Void two-way call; returns on a normal reply.
                  this._invoke(out);
                  return;
               } catch (ApplicationException ex) {
                  in = (InputStream)ex.getInputStream();
                  // The id identifies the server's exception.
                  String id = in.read_string();

                  // Same five ids as the one-argument overload.
                  if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/PolicyPkParameterEx:1.0")) {
                     throw (PolicyPkParameterException)in.read_value(class$com$ibm$btb$deploy$server$exceptions$PolicyPkParameterException != null ? class$com$ibm$btb$deploy$server$exceptions$PolicyPkParameterException : (class$com$ibm$btb$deploy$server$exceptions$PolicyPkParameterException = class$("com.ibm.btb.deploy.server.exceptions.PolicyPkParameterException")));
                  }

                  if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/DeployPolicyEx:1.0")) {
                     throw (DeployPolicyException)in.read_value(class$com$ibm$btb$deploy$server$exceptions$DeployPolicyException != null ? class$com$ibm$btb$deploy$server$exceptions$DeployPolicyException : (class$com$ibm$btb$deploy$server$exceptions$DeployPolicyException = class$("com.ibm.btb.deploy.server.exceptions.DeployPolicyException")));
                  }

                  if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESParameterEx:1.0")) {
                     throw (PESParameterException)in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$PESParameterException : (class$com$ibm$btb$pe$facade$exceptions$PESParameterException = class$("com.ibm.btb.pe.facade.exceptions.PESParameterException")));
                  }

                  if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESProhibitedPolicyStateEx:1.0")) {
                     throw (PESProhibitedPolicyStateException)in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException != null ? class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException : (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException = class$("com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException")));
                  }

                  if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")) {
                     throw (PESExistenceException)in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                  }

                  // Ids outside the five become UnexpectedException.
                  throw new UnexpectedException(id);
               } catch (RemarshalException ex) {
                  // the ORB asked for the request to be sent again
                  this.deployPolicy(arg0, arg1);
                  // The retry's completion ends this call; the finally releases the stream first.
                  return;
               } finally {
                  // Releases the reply stream, null after a normal reply.
                  this._releaseReply(in);
               }
            } catch (SystemException ex) {
               // System exceptions mapped to RMI exceptions.
               throw Util.mapSystemException(ex);
            }
         } else {
            // Direct-access request under the two-parameter mangled name.
            ServantObject so = this._servant_preinvoke("deployPolicy__com_ibm_btb_pe_facade_p3p_PolicyLiteVO__java_util_ArrayList", class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
            if (so == null) {
               // Reissues the call through this stub; there is no explicit return because the else
               // branch is skipped and the method then ends.
               this.deployPolicy(arg0, arg1);
            } else {
               try {
                  // Both arguments are copied together so any sharing between the policy object
                  // and the list survives in the copies.
                  Object[] copies = Util.copyObjects(new Object[]{arg0, arg1}, this._orb());
                  // The parameters are reassigned to the copies, so the servant call below sees
                  // only copied objects and the caller's originals stay untouched.
                  arg0 = (PolicyLiteVO)copies[0];
                  arg1 = (ArrayList)copies[1];
                  ((PolicyDeploymentServerBiz)so.servant).deployPolicy(arg0, arg1);
               } catch (Throwable ex) {
                  // Copies the exception before testing it.
                  Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                  if (exCopy instanceof PolicyPkParameterException) {
                     throw (PolicyPkParameterException)exCopy;
                  }

                  if (exCopy instanceof DeployPolicyException) {
                     throw (DeployPolicyException)exCopy;
                  }

                  if (exCopy instanceof PESParameterException) {
                     throw (PESParameterException)exCopy;
                  }

                  if (exCopy instanceof PESProhibitedPolicyStateException) {
                     throw (PESProhibitedPolicyStateException)exCopy;
                  }

                  if (exCopy instanceof PESExistenceException) {
                     throw (PESExistenceException)exCopy;
                  }

                  // Wraps throwables outside the declared five.
                  throw Util.wrapException(exCopy);
               } finally {
                  // Releases the servant on every exit.
                  this._servant_postinvoke(so);
               }
            }
         }
      } catch (Throwable undeclared$) {
         // Rethrows anything caught unchanged.
         throw rethrow$(undeclared$);
      }
   }


   /**
    * Looks up entries for one String argument and returns them as an ArrayList. No checked
    * exceptions besides RemoteException are declared, so any user exception the server reports
    * ends as UnexpectedException.
    */
   public ArrayList findByAuthGroup(String arg0) throws RemoteException {
      try {
         // Remote path unless the servant is local.
         if (!Util.isLocal(this)) {
            try {
               InputStream in = null;

               try {
                  // Plain operation name findByAuthGroup; the method is not overloaded.
                  OutputStream out = (OutputStream)this._request("findByAuthGroup", true);
                  // The String argument is the only value on the request.
                  out.write_value(arg0, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                  in = (InputStream)this._invoke(out);
                  // The reply carries one ArrayList value; its elements are whatever the server
                  // placed in it, and the stub only casts the list itself.
                  ArrayList list = (ArrayList)in.read_value(class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")));
                  return list;
               } catch (ApplicationException ex) {
                  in = (InputStream)ex.getInputStream();
                  // The id is still read so it can be reported in the UnexpectedException message.
                  String id = in.read_string();
                  // With no declared user exceptions, every exception reply ends here.
                  throw new UnexpectedException(id);
               } catch (RemarshalException ex) {
                  // Remarshal retries the whole call and returns its list.
                  return this.findByAuthGroup(arg0);
               } finally {
                  // Releases the reply stream, including the one from a normal reply.
                  this._releaseReply(in);
               }
            } catch (SystemException ex) {
               // ORB system exceptions become RMI exceptions.
               throw Util.mapSystemException(ex);
            }
         } else {
            // Direct servant access for findByAuthGroup.
            ServantObject so = this._servant_preinvoke("findByAuthGroup", class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
            if (so == null) {
               // No servant, so the result of a fresh call through the stub is returned.
               return this.findByAuthGroup(arg0);
            } else {
               try {
                  // The String argument is passed without copying; Java Strings cannot be changed,
                  // so sharing it is equivalent to a copy.
                  ArrayList result = ((PolicyDeploymentServerBiz)so.servant).findByAuthGroup(arg0);
                  // The returned list is copied so the caller cannot reach the servant's own list
                  // or its elements.
                  return (ArrayList)Util.copyObject(result, this._orb());
               } catch (Throwable ex) {
                  // The exception is copied and, with nothing declared to match, always wrapped.
                  Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                  throw Util.wrapException(exCopy);
               } finally {
                  // Releases the servant on every exit.
                  this._servant_postinvoke(so);
               }
            }
         }
      } catch (Throwable undeclared$) {
         // Rethrows anything caught unchanged.
         throw rethrow$(undeclared$);
      }
   }


   /**
    * Returns the list of auth services; the method takes no arguments. Its operation name is
    * _get_allAuthSvcs, the attribute-read form used for a getter with no parameters, so the server
    * must dispatch on that string rather than on getAllAuthSvcs.
    */
   public ArrayList getAllAuthSvcs() throws RemoteException {
      try {
         // Remote path unless local.
         if (!Util.isLocal(this)) {
            try {
               InputStream in = null;

               try {
                  // No arguments are written, so the plain portable OutputStream type is enough
                  // and no write_value call follows.
                  org.omg.CORBA.portable.OutputStream out = this._request("_get_allAuthSvcs", true);
                  in = (InputStream)this._invoke(out);
                  // Reads the single ArrayList value from the reply.
                  ArrayList list = (ArrayList)in.read_value(class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")));
                  return list;
               } catch (ApplicationException ex) {
                  in = (InputStream)ex.getInputStream();
                  // The id is read only to name it in the UnexpectedException.
                  String id = in.read_string();
                  // No user exceptions are declared, so any exception reply ends here.
                  throw new UnexpectedException(id);
               } catch (RemarshalException ex) {
                  // Retries the call on remarshal and returns its list.
                  return this.getAllAuthSvcs();
               } finally {
                  // Releases the reply stream on every exit.
                  this._releaseReply(in);
               }
            } catch (SystemException ex) {
               // Maps ORB system exceptions.
               throw Util.mapSystemException(ex);
            }
         } else {
            // The attribute-read operation name is used for direct access as well.
            ServantObject so = this._servant_preinvoke("_get_allAuthSvcs", class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
            if (so == null) {
               // No servant, so a fresh call through the stub supplies the result.
               return this.getAllAuthSvcs();
            } else {
               try {
                  // There are no arguments to copy; only the result needs copying.
                  ArrayList result = ((PolicyDeploymentServerBiz)so.servant).getAllAuthSvcs();
                  // Copy of the servant's list, so caller and servant never share it.
                  return (ArrayList)Util.copyObject(result, this._orb());
               } catch (Throwable ex) {
                  // Copied exception; always wrapped since none are declared.
                  Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
                  throw Util.wrapException(exCopy);
               } finally {
                  // Servant released on every exit.
                  this._servant_postinvoke(so);
               }
            }
         }
      } catch (Throwable undeclared$) {
         // Rethrows anything caught unchanged.
         throw rethrow$(undeclared$);
      }
   }


    /**
     * Returns all monitors as an ArrayList; like getAllAuthSvcs it takes no arguments and travels
     * under the attribute-read name _get_allMonitors.
     */
    public  ArrayList getAllMonitors() throws  java.rmi.RemoteException {
      try {
      // Remote path unless local.
      if (!Util.isLocal(this)) {
      try {
      // The result variable is declared before the try but assigned and returned inside it.
      ArrayList $result = null;
      org.omg.CORBA_2_3.portable.InputStream $in = null;
      try {
      // Attribute-read operation name; nothing is written after it.
      org.omg.CORBA.portable.OutputStream $out = _request("_get_allMonitors",true);
      // Waits for the reply stream that carries the list.
      $in = ( org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
      // Reads the ArrayList value that is the entire reply.
      $result = (ArrayList) $in.read_value(class$java$util$ArrayList!=null?class$java$util$ArrayList:(class$java$util$ArrayList = class$("java.util.ArrayList")));
      // Returns the freshly unmarshalled list, which the caller owns outright.
      return $result;
      } catch(org.omg.CORBA.portable.ApplicationException $ex) {
      // Exception reply stream.
      $in = ( org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
      // Read only for the UnexpectedException message.
      String _id = $in.read_string();
      // No user exceptions declared.
      throw new java.rmi.UnexpectedException(_id);
      } catch(org.omg.CORBA.portable.RemarshalException $rm) {
      // Remarshal retry returns its result.
      return getAllMonitors();
      } finally {
      // Reply stream released on every exit.
      _releaseReply($in);
      }
      } catch(org.omg.CORBA.SystemException $se) {
      // ORB system exceptions mapped to RMI ones.
      throw Util.mapSystemException($se);
      }
      } else {
      // Direct access uses the attribute-read name.
      ServantObject so = _servant_preinvoke("_get_allMonitors",class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz!=null?class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz:(class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
      // Without a servant, the call is reissued through the stub.
      if (so == null) 
      return  getAllMonitors();
      try {
      // The servant's list is fetched directly.
      ArrayList $result = ((com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz)so.servant).getAllMonitors();
      // And copied before the caller sees it.
      return  (ArrayList)Util.copyObject($result,_orb());
      } catch(Throwable ex) {
      // Copied exception, always wrapped.
      Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
      throw Util.wrapException(exCopy);
      } finally {
      // Releases the servant.
      _servant_postinvoke(so);
      }
      }
      } catch (Throwable undeclared$) {
      // Rethrows unchanged.
      throw rethrow$(undeclared$);
      }
      }


    /**
     * Returns the PII types assigned to a monitor named by one String; MonitorParameterException
     * is the only declared user exception.
     */
    public  ArrayList getAssignedPIITypesByMonitor(String monitorName) throws com.ibm.btb.deploy.server.exceptions.MonitorParameterException, java.rmi.RemoteException {
      try {
      // Remote path unless local.
      if (!Util.isLocal(this)) {
      try {
      // Result holder declared ahead of the try.
      ArrayList $result = null;
      org.omg.CORBA_2_3.portable.InputStream $in = null;
      try {
      // Plain operation name, single String argument.
      org.omg.CORBA_2_3.portable.OutputStream $out = ( org.omg.CORBA_2_3.portable.OutputStream)_request("getAssignedPIITypesByMonitor",true);
      // The name is written as a String value and may be null.
      $out.write_value(monitorName,class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
      // Waits for the reply.
      $in = ( org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
      // Reads the ArrayList result.
      $result = (ArrayList) $in.read_value(class$java$util$ArrayList!=null?class$java$util$ArrayList:(class$java$util$ArrayList = class$("java.util.ArrayList")));
      return $result;
      } catch(org.omg.CORBA.portable.ApplicationException $ex) {
      $in = ( org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
      // Id read before deciding which exception to rebuild.
      String _id = $in.read_string();
      // Only MonitorParameterEx is mapped back to its class.
      if (_id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorParameterEx:1.0")) {
      throw (com.ibm.btb.deploy.server.exceptions.MonitorParameterException) $in.read_value(class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException!=null?class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException:(class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException = class$("com.ibm.btb.deploy.server.exceptions.MonitorParameterException")));
      }
      // Any other id becomes UnexpectedException.
      throw new java.rmi.UnexpectedException(_id);
      } catch(org.omg.CORBA.portable.RemarshalException $rm) {
      // Retry on remarshal.
      return getAssignedPIITypesByMonitor(monitorName);
      } finally {
      // Releases the reply stream.
      _releaseReply($in);
      }
      } catch(org.omg.CORBA.SystemException $se) {
      // System exceptions mapped.
      throw Util.mapSystemException($se);
      }
      } else {
      // Direct servant access.
      ServantObject so = _servant_preinvoke("getAssignedPIITypesByMonitor",class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz!=null?class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz:(class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
      // No servant, so the call goes back through the stub.
      if (so == null) 
      return  getAssignedPIITypesByMonitor(monitorName);
      try {
      // The String argument is passed uncopied; only the list returned is copied.
      ArrayList $result = ((com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz)so.servant).getAssignedPIITypesByMonitor(monitorName);
      // Copies the result list for the caller.
      return  (ArrayList)Util.copyObject($result,_orb());
      } catch(Throwable ex) {
      // The exception copy is tested for the one declared type.
      Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
      if (exCopy instanceof com.ibm.btb.deploy.server.exceptions.MonitorParameterException) 
      throw (com.ibm.btb.deploy.server.exceptions.MonitorParameterException)exCopy;
      // Anything else is wrapped.
      throw Util.wrapException(exCopy);
      } finally {
      // Releases the servant.
      _servant_postinvoke(so);
      }
      }
      } catch (Throwable undeclared$) {
      // Rethrows unchanged.
      throw rethrow$(undeclared$);
      }
      }


    /**
     * Returns PII types assigned to a storage location identified by two Strings; two user
     * exceptions are declared.
     */
    public  ArrayList getAssignedPIITypesBySLoc(String sLocName, String sLocTypeName) throws com.ibm.btb.deploy.server.exceptions.MonitorParameterException, com.ibm.btb.deploy.server.exceptions.SLocParameterException, java.rmi.RemoteException {
      try {
      // Remote path unless local.
      if (!Util.isLocal(this)) {
      try {
      ArrayList $result = null;
      org.omg.CORBA_2_3.portable.InputStream $in = null;
      try {
      // Plain operation name getAssignedPIITypesBySLoc.
      org.omg.CORBA_2_3.portable.OutputStream $out = ( org.omg.CORBA_2_3.portable.OutputStream)_request("getAssignedPIITypesBySLoc",true);
      // sLocName goes first and sLocTypeName second; swapping the writes would swap the values on
      // the server.
      $out.write_value(sLocName,class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
      $out.write_value(sLocTypeName,class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
      // Waits for the reply carrying the list.
      $in = ( org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
      // Reads the single ArrayList value.
      $result = (ArrayList) $in.read_value(class$java$util$ArrayList!=null?class$java$util$ArrayList:(class$java$util$ArrayList = class$("java.util.ArrayList")));
      return $result;
      } catch(org.omg.CORBA.portable.ApplicationException $ex) {
      $in = ( org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
      // The id decides between the two declared exceptions.
      String _id = $in.read_string();
      // MonitorParameterEx maps to MonitorParameterException.
      if (_id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorParameterEx:1.0")) {
      throw (com.ibm.btb.deploy.server.exceptions.MonitorParameterException) $in.read_value(class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException!=null?class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException:(class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException = class$("com.ibm.btb.deploy.server.exceptions.MonitorParameterException")));
      }
      // SLocParameterEx maps to SLocParameterException.
      if (_id.equals("IDL:com/ibm/btb/deploy/server/exceptions/SLocParameterEx:1.0")) {
      throw (com.ibm.btb.deploy.server.exceptions.SLocParameterException) $in.read_value(class$com$ibm$btb$deploy$server$exceptions$SLocParameterException!=null?class$com$ibm$btb$deploy$server$exceptions$SLocParameterException:(class$com$ibm$btb$deploy$server$exceptions$SLocParameterException = class$("com.ibm.btb.deploy.server.exceptions.SLocParameterException")));
      }
      // Other ids become UnexpectedException.
      throw new java.rmi.UnexpectedException(_id);
      } catch(org.omg.CORBA.portable.RemarshalException $rm) {
      // Retries on remarshal.
      return getAssignedPIITypesBySLoc(sLocName, sLocTypeName);
      } finally {
      // Releases the reply stream.
      _releaseReply($in);
      }
      } catch(org.omg.CORBA.SystemException $se) {
      // System exceptions mapped.
      throw Util.mapSystemException($se);
      }
      } else {
      // Direct servant access.
      ServantObject so = _servant_preinvoke("getAssignedPIITypesBySLoc",class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz!=null?class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz:(class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
      // No servant, so the call is reissued.
      if (so == null) 
      return  getAssignedPIITypesBySLoc(sLocName, sLocTypeName);
      try {
      // Both Strings are passed as they are; only the returned list is copied.
      ArrayList $result = ((com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz)so.servant).getAssignedPIITypesBySLoc(sLocName, sLocTypeName);
      // Copy of the servant's list.
      return  (ArrayList)Util.copyObject($result,_orb());
      } catch(Throwable ex) {
      // Copies the exception before testing.
      Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
      if (exCopy instanceof com.ibm.btb.deploy.server.exceptions.MonitorParameterException) 
      throw (com.ibm.btb.deploy.server.exceptions.MonitorParameterException)exCopy;
      if (exCopy instanceof com.ibm.btb.deploy.server.exceptions.SLocParameterException) 
      throw (com.ibm.btb.deploy.server.exceptions.SLocParameterException)exCopy;
      // Undeclared throwables are wrapped.
      throw Util.wrapException(exCopy);
      } finally {
      // Servant released.
      _servant_postinvoke(so);
      }
      }
      } catch (Throwable undeclared$) {
      // Rethrows unchanged.
      throw rethrow$(undeclared$);
      }
      }


    /**
     * Same argument types, exceptions and result as getAssignedPIITypesBySLoc; only the operation
     * name getAssignedPIITypesBySLocForSAE differs, and that name alone selects the other server
     * method.
     */
    public  ArrayList getAssignedPIITypesBySLocForSAE(String sLocName, String sLocTypeName) throws com.ibm.btb.deploy.server.exceptions.MonitorParameterException, com.ibm.btb.deploy.server.exceptions.SLocParameterException, java.rmi.RemoteException {
      try {
      // Remote path unless local.
      if (!Util.isLocal(this)) {
      try {
      ArrayList $result = null;
      org.omg.CORBA_2_3.portable.InputStream $in = null;
      try {
      // The distinct operation name sent on the request.
      org.omg.CORBA_2_3.portable.OutputStream $out = ( org.omg.CORBA_2_3.portable.OutputStream)_request("getAssignedPIITypesBySLocForSAE",true);
      // sLocName then sLocTypeName, as in the sibling method.
      $out.write_value(sLocName,class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
      $out.write_value(sLocTypeName,class$java$lang$String!=null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
      // Waits for the reply.
      $in = ( org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
      // Reads the ArrayList result.
      $result = (ArrayList) $in.read_value(class$java$util$ArrayList!=null?class$java$util$ArrayList:(class$java$util$ArrayList = class$("java.util.ArrayList")));
      return $result;
      } catch(org.omg.CORBA.portable.ApplicationException $ex) {
      $in = ( org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
      // Id for the server's exception.
      String _id = $in.read_string();
      // Two ids recognised, the same pair as getAssignedPIITypesBySLoc.
      if (_id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorParameterEx:1.0")) {
      throw (com.ibm.btb.deploy.server.exceptions.MonitorParameterException) $in.read_value(class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException!=null?class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException:(class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException = class$("com.ibm.btb.deploy.server.exceptions.MonitorParameterException")));
      }
      if (_id.equals("IDL:com/ibm/btb/deploy/server/exceptions/SLocParameterEx:1.0")) {
      throw (com.ibm.btb.deploy.server.exceptions.SLocParameterException) $in.read_value(class$com$ibm$btb$deploy$server$exceptions$SLocParameterException!=null?class$com$ibm$btb$deploy$server$exceptions$SLocParameterException:(class$com$ibm$btb$deploy$server$exceptions$SLocParameterException = class$("com.ibm.btb.deploy.server.exceptions.SLocParameterException")));
      }
      // Other ids become UnexpectedException.
      throw new java.rmi.UnexpectedException(_id);
      } catch(org.omg.CORBA.portable.RemarshalException $rm) {
      // Remarshal retry.
      return getAssignedPIITypesBySLocForSAE(sLocName, sLocTypeName);
      } finally {
      // Reply stream released.
      _releaseReply($in);
      }
      } catch(org.omg.CORBA.SystemException $se) {
      // System exceptions mapped.
      throw Util.mapSystemException($se);
      }
      } else {
      // Direct access uses the ForSAE operation name.
      ServantObject so = _servant_preinvoke("getAssignedPIITypesBySLocForSAE",class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz!=null?class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz:(class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
      // No servant, so the call goes back through the stub.
      if (so == null) 
      return  getAssignedPIITypesBySLocForSAE(sLocName, sLocTypeName);
      try {
      // Strings passed uncopied.
      ArrayList $result = ((com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz)so.servant).getAssignedPIITypesBySLocForSAE(sLocName, sLocTypeName);
      // Result list copied.
      return  (ArrayList)Util.copyObject($result,_orb());
      } catch(Throwable ex) {
      // Copies the exception before the type tests.
      Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
      if (exCopy instanceof com.ibm.btb.deploy.server.exceptions.MonitorParameterException) 
      throw (com.ibm.btb.deploy.server.exceptions.MonitorParameterException)exCopy;
      if (exCopy instanceof com.ibm.btb.deploy.server.exceptions.SLocParameterException) 
      throw (com.ibm.btb.deploy.server.exceptions.SLocParameterException)exCopy;
      // Wraps anything undeclared.
      throw Util.wrapException(exCopy);
      } finally {
      // Servant released.
      _servant_postinvoke(so);
      }
      }
      } catch (Throwable undeclared$) {
      // Rethrows unchanged.
      throw rethrow$(undeclared$);
      }
      }

    
    /**
     * Returns the PII types for a storage location given by two Strings under the operation
     * getAssignedPIITypesBySLocUID. No user exceptions are declared, so the remote branch maps
     * every exception reply to UnexpectedException.
     */
    @Override
    public ArrayList getAssignedPIITypesBySLocUID(final String firstArg, final String secondArg) throws RemoteException {
        // Outer Throwable handler rethrowing through rethrow$.
        try {
            // The remote block either returns or throws, so no else is needed for the local code
            // that follows it.
            if (!Util.isLocal(this)) {
                // Declared outside both inner try blocks so the innermost finally can release it.
                InputStream inputStream = null;
                try {
                    try {
                        // Plain operation name.
                        final OutputStream outputStream = (OutputStream)this._request("getAssignedPIITypesBySLocUID", true);
                        // firstArg goes first, secondArg second.
                        outputStream.write_value(firstArg, (_PolicyDeploymentServerBiz_Stub.class$java$lang$String != null) ? _PolicyDeploymentServerBiz_Stub.class$java$lang$String : (_PolicyDeploymentServerBiz_Stub.class$java$lang$String = class$("java.lang.String")));
                        outputStream.write_value(secondArg, (_PolicyDeploymentServerBiz_Stub.class$java$lang$String != null) ? _PolicyDeploymentServerBiz_Stub.class$java$lang$String : (_PolicyDeploymentServerBiz_Stub.class$java$lang$String = class$("java.lang.String")));
                        // Waits for the reply.
                        inputStream = (InputStream)this._invoke(outputStream);
                        // Reads the single ArrayList value.
                        final ArrayList arrayList = (ArrayList)inputStream.read_value((_PolicyDeploymentServerBiz_Stub.class$java$util$ArrayList != null) ? _PolicyDeploymentServerBiz_Stub.class$java$util$ArrayList : (_PolicyDeploymentServerBiz_Stub.class$java$util$ArrayList = class$("java.util.ArrayList")));
                        // Returns the unmarshalled list.
                        return arrayList;
                    }
                    catch (ApplicationException ex) {
                        // Exception reply stream.
                        inputStream = (InputStream)ex.getInputStream();
                        // Read only to report it.
                        final String id = inputStream.read_string();
                        // Every exception reply ends here because none are declared.
                        throw new UnexpectedException(id);
                    }
                    catch (RemarshalException ex2) {
                        // the ORB asked for the request to be sent again
                        return this.getAssignedPIITypesBySLocUID(firstArg, secondArg);
                    }
                    finally {
                        // Releases the reply stream on every exit.
                        this._releaseReply(inputStream);
                    }
                }
                catch (SystemException ex3) {
                    // ORB system exceptions mapped.
                    throw Util.mapSystemException(ex3);
                }
            }
            // Reached only for a local object, because every path through the remote block returns
            // or throws.
            final ServantObject servantObject = this._servant_preinvoke("getAssignedPIITypesBySLocUID", (_PolicyDeploymentServerBiz_Stub.class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null) ? _PolicyDeploymentServerBiz_Stub.class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (_PolicyDeploymentServerBiz_Stub.class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
            // No servant, so the call is reissued.
            if (servantObject == null) {
                // Returns the result of that fresh call.
                return this.getAssignedPIITypesBySLocUID(firstArg, secondArg);
            }
            try {
                // The String arguments are passed uncopied.
                final ArrayList assignedPIITypesBySLocUID = ((PolicyDeploymentServerBiz)servantObject.servant).getAssignedPIITypesBySLocUID(firstArg, secondArg);
                // The servant's list is copied for the caller.
                return (ArrayList)Util.copyObject(assignedPIITypesBySLocUID, this._orb());
            }
            catch (Throwable t) {
                // Copies the exception, which is always wrapped.
                final Throwable exCopy = (Throwable)Util.copyObject(t, this._orb());
                // Wraps the copied throwable.
                throw Util.wrapException(exCopy);
            }
            finally {
                // Releases the servant.
                this._servant_postinvoke(servantObject);
            }
        }
        catch (Throwable undeclared$) {
            // Rethrows unchanged.
            throw rethrow$(undeclared$);
        }
    }

    
    /**
     * Returns the storage locations assigned to one PII type key; PIITypePkParameterException is
     * the one declared user exception.
     */
    @Override
    public ArrayList getAssignedSLocsByPIIType(final PIITypePK piiTypePK) throws PIITypePkParameterException, RemoteException {
        // Outer Throwable handler.
        try {
            // Remote block that always returns or throws.
            if (!Util.isLocal(this)) {
                // Kept outside the inner try for the finally block.
                InputStream inputStream = null;
                try {
                    try {
                        // Plain operation name.
                        final OutputStream outputStream = (OutputStream)this._request("getAssignedSLocsByPIIType", true);
                        // The PIITypePK is the only argument.
                        outputStream.write_value(piiTypePK, (_PolicyDeploymentServerBiz_Stub.class$com$ibm$btb$pe$data$p3p$PIITypePK != null) ? _PolicyDeploymentServerBiz_Stub.class$com$ibm$btb$pe$data$p3p$PIITypePK : (_PolicyDeploymentServerBiz_Stub.class$com$ibm$btb$pe$data$p3p$PIITypePK = class$("com.ibm.btb.pe.data.p3p.PIITypePK")));
                        // Waits for the reply.
                        inputStream = (InputStream)this._invoke(outputStream);
                        // Reads the ArrayList result.
                        final ArrayList arrayList = (ArrayList)inputStream.read_value((_PolicyDeploymentServerBiz_Stub.class$java$util$ArrayList != null) ? _PolicyDeploymentServerBiz_Stub.class$java$util$ArrayList : (_PolicyDeploymentServerBiz_Stub.class$java$util$ArrayList = class$("java.util.ArrayList")));
                        // Returns it.
                        return arrayList;
                    }
                    catch (ApplicationException ex) {
                        // Exception reply stream.
                        inputStream = (InputStream)ex.getInputStream();
                        // Id of the server's exception.
                        final String id = inputStream.read_string();
                        // Only PIITypePkParameterEx is recognised.
                        if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/PIITypePkParameterEx:1.0")) {
                            throw (PIITypePkParameterException)inputStream.read_value((_PolicyDeploymentServerBiz_Stub.class$com$ibm$btb$deploy$server$exceptions$PIITypePkParameterException != null) ? _PolicyDeploymentServerBiz_Stub.class$com$ibm$btb$deploy$server$exceptions$PIITypePkParameterException : (_PolicyDeploymentServerBiz_Stub.class$com$ibm$btb$deploy$server$exceptions$PIITypePkParameterException = class$("com.ibm.btb.deploy.server.exceptions.PIITypePkParameterException")));
                        }
                        // Others become UnexpectedException.
                        throw new UnexpectedException(id);
                    }
                    catch (RemarshalException ex2) {
                        // the ORB asked for the request to be sent again
                        return this.getAssignedSLocsByPIIType(piiTypePK);
                    }
                    finally {
                        // Releases the reply stream.
                        this._releaseReply(inputStream);
                    }
                }
                catch (SystemException ex3) {
                    // System exceptions mapped.
                    throw Util.mapSystemException(ex3);
                }
            }
            // Local path, reached only when the object is local.
            final ServantObject servantObject = this._servant_preinvoke("getAssignedSLocsByPIIType", (_PolicyDeploymentServerBiz_Stub.class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null) ? _PolicyDeploymentServerBiz_Stub.class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (_PolicyDeploymentServerBiz_Stub.class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
            // No servant, so the call goes back through the stub.
            if (servantObject == null) {
                // Returns that call's result.
                return this.getAssignedSLocsByPIIType(piiTypePK);
            }
            try {
                // The key is copied, so the servant cannot alter the caller's PIITypePK.
                final PIITypePK piiTypePKCopy = (PIITypePK)Util.copyObject(piiTypePK, this._orb());
                // Calls the servant with the copied key.
                final ArrayList assignedSLocsByPIIType = ((PolicyDeploymentServerBiz)servantObject.servant).getAssignedSLocsByPIIType(piiTypePKCopy);
                // Copies the returned list.
                return (ArrayList)Util.copyObject(assignedSLocsByPIIType, this._orb());
            }
            catch (Throwable t) {
                // Copies the exception first.
                final Throwable exCopy = (Throwable)Util.copyObject(t, this._orb());
                if (exCopy instanceof PIITypePkParameterException) {
                    throw (PIITypePkParameterException)exCopy;
                }
                // Wraps anything undeclared.
                throw Util.wrapException(exCopy);
            }
            finally {
                // Releases the servant.
                this._servant_postinvoke(servantObject);
            }
        }
        catch (Throwable undeclared$) {
            // Rethrows unchanged.
            throw rethrow$(undeclared$);
        }
    }

    
    /**
     * Returns groups from an auth service given its AuthPluginInfo, a String and a long. Four auth
     * exceptions are declared, and the long travels as a primitive rather than a value.
     */
    @Override
    public ArrayList getAuthGroupsByAuthSvc(final AuthPluginInfo authPluginInfo, final String stringArg, final long longArg) throws AuthPluginParameterException, AuthServiceConfigurationException, AuthServiceException, AuthServiceNotInitializedException, RemoteException {
        // Outer Throwable handler.
        try {
            // Remote block that always returns or throws.
            if (!Util.isLocal(this)) {
                // Kept outside the inner try for the finally block.
                InputStream inputStream = null;
                try {
                    try {
                        // Plain operation name.
                        final OutputStream outputStream = (OutputStream)this._request("getAuthGroupsByAuthSvc", true);
                        // AuthPluginInfo first, String second, long third.
                        outputStream.write_value(authPluginInfo, (_PolicyDeploymentServerBiz_Stub.class$com$ibm$btb$cms$data$AuthPluginInfo != null) ? _PolicyDeploymentServerBiz_Stub.class$com$ibm$btb$cms$data$AuthPluginInfo : (_PolicyDeploymentServerBiz_Stub.class$com$ibm$btb$cms$data$AuthPluginInfo = class$("com.ibm.btb.cms.data.AuthPluginInfo")));
                        // The String is written as a value.
                        outputStream.write_value(stringArg, (_PolicyDeploymentServerBiz_Stub.class$java$lang$String != null) ? _PolicyDeploymentServerBiz_Stub.class$java$lang$String : (_PolicyDeploymentServerBiz_Stub.class$java$lang$String = class$("java.lang.String")));
                        // A Java long is 64 bits and maps to the IDL long long, so it is written
                        // with write_longlong; the server must read it with the matching 64-bit
                        // call.
                        outputStream.write_longlong(longArg);
                        // Waits for the reply.
                        inputStream = (InputStream)this._invoke(outputStream);
                        // Reads the ArrayList result.
                        final ArrayList arrayList = (ArrayList)inputStream.read_value((_PolicyDeploymentServerBiz_Stub.class$java$util$ArrayList != null) ? _PolicyDeploymentServerBiz_Stub.class$java$util$ArrayList : (_PolicyDeploymentServerBiz_Stub.class$java$util$ArrayList = class$("java.util.ArrayList")));
                        // Returns it.
                        return arrayList;
                    }
                    catch (ApplicationException ex) {
                        // Exception reply stream.
                        inputStream = (InputStream)ex.getInputStream();
                        // Id of the server's exception.
                        final String id = inputStream.read_string();
                        // Four auth ids are recognised, all under the auth/exceptions prefix.
                        if (id.equals("IDL:com/ibm/btb/auth/exceptions/AuthPluginParameterEx:1.0")) {
                            throw (AuthPluginParameterException)inputStream.read_value((_PolicyDeploymentServerBiz_Stub.class$com$ibm$btb$auth$exceptions$AuthPluginParameterException != null) ? _PolicyDeploymentServerBiz_Stub.class$com$ibm$btb$auth$exceptions$AuthPluginParameterException : (_PolicyDeploymentServerBiz_Stub.class$com$ibm$btb$auth$exceptions$AuthPluginParameterException = class$("com.ibm.btb.auth.exceptions.AuthPluginParameterException")));
                        }
                        if (id.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceConfigurationEx:1.0")) {
                            throw (AuthServiceConfigurationException)inputStream.read_value((_PolicyDeploymentServerBiz_Stub.class$com$ibm$btb$auth$exceptions$AuthServiceConfigurationException != null) ? _PolicyDeploymentServerBiz_Stub.class$com$ibm$btb$auth$exceptions$AuthServiceConfigurationException : (_PolicyDeploymentServerBiz_Stub.class$com$ibm$btb$auth$exceptions$AuthServiceConfigurationException = class$("com.ibm.btb.auth.exceptions.AuthServiceConfigurationException")));
                        }
                        if (id.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceEx:1.0")) {
                            throw (AuthServiceException)inputStream.read_value((_PolicyDeploymentServerBiz_Stub.class$com$ibm$btb$auth$exceptions$AuthServiceException != null) ? _PolicyDeploymentServerBiz_Stub.class$com$ibm$btb$auth$exceptions$AuthServiceException : (_PolicyDeploymentServerBiz_Stub.class$com$ibm$btb$auth$exceptions$AuthServiceException = class$("com.ibm.btb.auth.exceptions.AuthServiceException")));
                        }
                        if (id.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceNotInitializedEx:1.0")) {
                            throw (AuthServiceNotInitializedException)inputStream.read_value((_PolicyDeploymentServerBiz_Stub.class$com$ibm$btb$auth$exceptions$AuthServiceNotInitializedException != null) ? _PolicyDeploymentServerBiz_Stub.class$com$ibm$btb$auth$exceptions$AuthServiceNotInitializedException : (_PolicyDeploymentServerBiz_Stub.class$com$ibm$btb$auth$exceptions$AuthServiceNotInitializedException = class$("com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException")));
                        }
                        // Others become UnexpectedException.
                        throw new UnexpectedException(id);
                    }
                    catch (RemarshalException ex2) {
                        // the ORB asked for the request to be sent again
                        return this.getAuthGroupsByAuthSvc(authPluginInfo, stringArg, longArg);
                    }
                    finally {
                        // Releases the reply stream.
                        this._releaseReply(inputStream);
                    }
                }
                catch (SystemException ex3) {
                    // System exceptions mapped.
                    throw Util.mapSystemException(ex3);
                }
            }
            // Local path, reached only when the object is local.
            final ServantObject servantObject = this._servant_preinvoke("getAuthGroupsByAuthSvc", (_PolicyDeploymentServerBiz_Stub.class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null) ? _PolicyDeploymentServerBiz_Stub.class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (_PolicyDeploymentServerBiz_Stub.class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
            // No servant, so the call is reissued.
            if (servantObject == null) {
                // Returns that call's result.
                return this.getAuthGroupsByAuthSvc(authPluginInfo, stringArg, longArg);
            }
            try {
                // Only the two object arguments are copied; the long is already a value.
                final Object[] copies = Util.copyObjects(new Object[] { authPluginInfo, stringArg }, this._orb());
                // Index 0 is the AuthPluginInfo copy, index 1 the String.
                final AuthPluginInfo authPluginInfoCopy = (AuthPluginInfo)copies[0];
                final String stringArgCopy = (String)copies[1];
                // The original long goes straight to the servant.
                final ArrayList authGroupsByAuthSvc = ((PolicyDeploymentServerBiz)servantObject.servant).getAuthGroupsByAuthSvc(authPluginInfoCopy, stringArgCopy, longArg);
                // Copies the servant's list.
                return (ArrayList)Util.copyObject(authGroupsByAuthSvc, this._orb());
            }
            catch (Throwable t) {
                // Copies the exception first.
                final Throwable exCopy = (Throwable)Util.copyObject(t, this._orb());
                if (exCopy instanceof AuthPluginParameterException) {
                    throw (AuthPluginParameterException)exCopy;
                }
                if (exCopy instanceof AuthServiceConfigurationException) {
                    throw (AuthServiceConfigurationException)exCopy;
                }
                if (exCopy instanceof AuthServiceException) {
                    throw (AuthServiceException)exCopy;
                }
                if (exCopy instanceof AuthServiceNotInitializedException) {
                    throw (AuthServiceNotInitializedException)exCopy;
                }
                // Wraps anything undeclared.
                throw Util.wrapException(exCopy);
            }
            finally {
                // Releases the servant.
                this._servant_postinvoke(servantObject);
            }
        }
        catch (Throwable undeclared$) {
            // Rethrows unchanged.
            throw rethrow$(undeclared$);
        }
    }

	
	
	/**
	 * Returns auth groups for a list of policy groups and an AuthPluginInfo;
	 * GroupPkParameterException is the one declared user exception.
	 */
	public java.util.ArrayList getAuthGroupsByPolicyGroups(java.util.ArrayList p1, com.ibm.btb.cms.data.AuthPluginInfo p2) throws GroupPkParameterException, java.rmi.RemoteException
	{
		// Outer Throwable handler rethrowing through rethrow$.
		try
		{
			// Remote path unless local.
			if ( !Util.isLocal(this))
			{
				// Catches ORB system exceptions from the request below.
				try
				{
					// Kept outside the inner try for the finally block.
					InputStream in = null;
					// Inner try holding the request and its reply.
					try
					{
						// Plain operation name.
						OutputStream out = (OutputStream) _request("getAuthGroupsByPolicyGroups", true);
						// The list is written first, then the AuthPluginInfo.
						out.write_value(p1, (class$java$util$ArrayList != null) ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")));
						// Second argument.
						out.write_value(p2, (class$com$ibm$btb$cms$data$AuthPluginInfo != null) ? class$com$ibm$btb$cms$data$AuthPluginInfo : (class$com$ibm$btb$cms$data$AuthPluginInfo = class$("com.ibm.btb.cms.data.AuthPluginInfo")));
						in = (InputStream) _invoke(out);
						// Reads the ArrayList result.
						ArrayList _result = (ArrayList) in.read_value((class$java$util$ArrayList != null) ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")));
						// Returns it.
						return _result;
					}
					catch(ApplicationException appEx)
					{
						in = (InputStream)appEx.getInputStream();
						// Id of the server's exception.
						String id = in.read_string();
						// GroupPkParameterEx is rebuilt and thrown; any other id takes the else
						// branch to UnexpectedException.
						if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/GroupPkParameterEx:1.0"))
							throw (GroupPkParameterException)in.read_value(
									(class$com$ibm$btb$deploy$server$exceptions$GroupPkParameterException != null) ? class$com$ibm$btb$deploy$server$exceptions$GroupPkParameterException : (class$com$ibm$btb$deploy$server$exceptions$GroupPkParameterException = class$("com.ibm.btb.deploy.server.exceptions.GroupPkParameterException")));
						else
							throw new UnexpectedException(id);
					}
					catch(RemarshalException remEx)
					{
						// Remarshal retry; its list is returned after the finally releases the
						// stream.
						java.util.ArrayList _result = getAuthGroupsByPolicyGroups(p1, p2);
						// Returns the retried result.
						return _result;
					}
					finally
					{
						// Releases the reply stream.
						_releaseReply(in);
					}
				}
				catch(org.omg.CORBA.SystemException ex)
				{
					// System exceptions mapped.
					throw Util.mapSystemException(ex);
				}
			}
			else
			{
				// Direct servant access.
				ServantObject obj = _servant_preinvoke("getAuthGroupsByPolicyGroups", (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null) ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
				// No servant, so the call goes back through the stub.
				if ( obj == null)
					return getAuthGroupsByPolicyGroups(p1, p2);
				// Direct call on copies.
				try
				{
					// Packs both arguments for one copy call.
					Object _wrapParam[] = { p1, p2 };
					// copyObjects keeps any sharing between the list and the plugin object intact
					// in the copies.
					_wrapParam = Util.copyObjects(_wrapParam, _orb());
					// The parameters are reassigned to the copies so the servant sees only copied
					// objects.
					p1 = (ArrayList) _wrapParam[0];
					// Second copy.
					p2 = (AuthPluginInfo) _wrapParam[1];
					// Calls the servant with the copies.
					java.util.ArrayList _result = ( (PolicyDeploymentServerBiz)obj.servant).getAuthGroupsByPolicyGroups(p1, p2);
					// Copies the returned list before handing it out.
					_result = (ArrayList) Util.copyObject(_result, _orb());
					// Returns the copied list.
					return _result;
				}
				catch(Throwable ex)
				{
					// Copies the exception first.
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					// Declared type passes through; anything else is wrapped.
					if (exCopy instanceof com.ibm.btb.deploy.server.exceptions.GroupPkParameterException) 
						throw (GroupPkParameterException)exCopy;
					else 
						throw Util.wrapException(exCopy);
				}
				finally
				{
					// Releases the servant.
					_servant_postinvoke(obj);
				}
			}
		}
		catch(Throwable thrown)
		{
			// Rethrows unchanged.
			throw rethrow$(thrown);
		}
	}


	/**
	 * Returns the auth ID mapping rules of a monitor named by one String, as a MappingData value;
	 * two user exceptions are declared.
	 */
	public MappingData getAuthIDMappingRulesByMonitor(String p1) throws MonitorParameterException, MonitorExistenceException, java.rmi.RemoteException
	{
		// Outer Throwable handler.
		try
		{
			// Remote path unless local.
			if ( !Util.isLocal(this))
			{
				// Catches ORB system exceptions.
				try
				{
					// Kept outside the inner try for the finally block.
					InputStream in = null;
					// Inner try holding request and reply.
					try
					{
						// Plain operation name.
						OutputStream out = (OutputStream) _request("getAuthIDMappingRulesByMonitor", true);
						// The monitor name is the only argument.
						out.write_value(p1, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						in = (InputStream) _invoke(out);
						// The reply carries one MappingData value.
						MappingData _result = (MappingData) in.read_value((class$com$ibm$btb$cms$data$MappingData != null) ? class$com$ibm$btb$cms$data$MappingData : (class$com$ibm$btb$cms$data$MappingData = class$("com.ibm.btb.cms.data.MappingData")));
						// Returns it.
						return _result;
					}
					catch(ApplicationException appEx)
					{
						in = (InputStream)appEx.getInputStream();
						// Id of the server's exception.
						String id = in.read_string();
						// MonitorParameterEx and MonitorExistenceEx are recognised in an if/else
						// chain; anything else becomes UnexpectedException.
						if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorParameterEx:1.0"))
							throw (MonitorParameterException)in.read_value( (class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException != null)? class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException : (class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException = 
									class$("com.ibm.btb.deploy.server.exceptions.MonitorParameterException")));
						else if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorExistenceEx:1.0"))
							throw (MonitorExistenceException)in.read_value( (class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException != null ) ? class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException : (class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException =
									class$("com.ibm.btb.deploy.server.exceptions.MonitorExistenceException")));
						else
							throw new UnexpectedException(id);
					}
					catch(RemarshalException remEx)
					{
						// Remarshal retry; its result is returned once the finally has run.
						com.ibm.btb.cms.data.MappingData _result = getAuthIDMappingRulesByMonitor(p1);
						// Returns the retried result.
						return _result;
					}
					finally
					{
						// Releases the reply stream.
						_releaseReply(in);
					}
				}
				catch(org.omg.CORBA.SystemException ex)
				{
					// System exceptions mapped.
					throw Util.mapSystemException(ex);
				}
			}
			else
			{
				// Direct servant access.
				ServantObject obj = _servant_preinvoke("getAuthIDMappingRulesByMonitor", (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null) ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
				// No servant, so the call is reissued.
				if ( obj == null)
					return getAuthIDMappingRulesByMonitor(p1);
				// Direct call.
				try
				{
					// The String argument is not copied.
					MappingData _result = ( (PolicyDeploymentServerBiz)obj.servant).getAuthIDMappingRulesByMonitor(p1);
					// The MappingData result is copied so the caller cannot alter the servant's
					// object.
					_result = (MappingData) Util.copyObject(_result, _orb());
					// Returns the copy.
					return _result;
				}
				catch(Throwable ex)
				{
					// Copies the exception first.
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					// Two declared types pass through; anything else is wrapped.
					if (exCopy instanceof com.ibm.btb.deploy.server.exceptions.MonitorParameterException)
						throw (MonitorParameterException)exCopy;
					else if (exCopy instanceof com.ibm.btb.deploy.server.exceptions.MonitorExistenceException)
						throw (MonitorExistenceException)exCopy;
					else
						throw Util.wrapException(exCopy);
				}
				finally
				{
					// Releases the servant.
					_servant_postinvoke(obj);
				}
			}
		}
		catch(Throwable thrown)
		{
			// Rethrows unchanged.
			throw rethrow$(thrown);
		}

	}


        /**
         * Returns auth IDs from an auth service given its AuthPluginInfo, a String and a long; it
         * declares the same four auth exceptions as getAuthGroupsByAuthSvc.
         */
        public java.util.ArrayList getAuthIdsByAuthSvc(com.ibm.btb.cms.data.AuthPluginInfo p1, 
                java.lang.String p2, long p3) throws
            AuthPluginParameterException, AuthServiceConfigurationException, AuthServiceException,
            AuthServiceNotInitializedException, java.rmi.RemoteException {

          // Outer Throwable handler.
          try {
            // Remote path unless local.
            if ( !Util.isLocal(this)) {
              // Catches ORB system exceptions.
              try {
                // Kept outside the inner try for the finally block.
                InputStream in = null;
                // Assigned either by the normal reply or by the remarshal retry, then returned
                // once after the finally block.
                java.util.ArrayList _result;
                // Inner try holding request and reply.
                try
                {
                    // Plain operation name.
                    OutputStream out = (OutputStream) _request("getAuthIdsByAuthSvc", true);
                    // AuthPluginInfo first.
                    out.write_value(p1, (class$com$ibm$btb$cms$data$AuthPluginInfo != null) ?
                                    class$com$ibm$btb$cms$data$AuthPluginInfo : 
                                    (class$com$ibm$btb$cms$data$AuthPluginInfo = class$("com.ibm.btb.cms.data.AuthPluginInfo")));
                    // String second.
                    out.write_value(p2, (class$java$lang$String != null) ?
                            class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    // The long goes third as a 64-bit long long.
                    out.write_longlong(p3);
                    in = (InputStream) _invoke(out);
                    // Stores the ArrayList from the reply; the return happens after the finally.
                    _result = (ArrayList) in.read_value((class$java$util$ArrayList != null) ? 
                            class$java$util$ArrayList : 
                            (class$java$util$ArrayList = class$("java.util.ArrayList")));
                }
                catch(ApplicationException appEx)
                {
                    in = (InputStream)appEx.getInputStream();
                    // Id of the server's exception.
                    String id = in.read_string();
                    // Four auth ids in an if/else chain; any other id ends in UnexpectedException.
                    if (id.equals("IDL:com/ibm/btb/auth/exceptions/AuthPluginParameterEx:1.0"))
                        throw (AuthPluginParameterException)in.read_value( 
                                (class$com$ibm$btb$auth$exceptions$AuthPluginParameterException != null) ? 
                                class$com$ibm$btb$auth$exceptions$AuthPluginParameterException : 
                                (class$com$ibm$btb$auth$exceptions$AuthPluginParameterException = 
                                    class$("com.ibm.btb.auth.exceptions.AuthPluginParameterException")));
                    else if (id.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceConfigurationEx:1.0"))
                        throw (AuthServiceConfigurationException)in.read_value (
                            (class$com$ibm$btb$auth$exceptions$AuthServiceConfigurationException != null) ?
                            class$com$ibm$btb$auth$exceptions$AuthServiceConfigurationException : 
                            (class$com$ibm$btb$auth$exceptions$AuthServiceConfigurationException = class$("com.ibm.btb.auth.exceptions.AuthServiceConfigurationException"))
                            );    
                    else if (id.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceEx:1.0"))
                        throw (AuthServiceException)in.read_value(
                           (class$com$ibm$btb$auth$exceptions$AuthServiceException != null) ?
                           class$com$ibm$btb$auth$exceptions$AuthServiceException :
                           (class$com$ibm$btb$auth$exceptions$AuthServiceException = class$("com.ibm.btb.auth.exceptions.AuthServiceException")));    
                    else if (id.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceNotInitializedEx:1.0"))
                        throw (AuthServiceNotInitializedException)in.read_value (
                            (class$com$ibm$btb$auth$exceptions$AuthServiceNotInitializedException != null) ?
                            class$com$ibm$btb$auth$exceptions$AuthServiceNotInitializedException :
                            (class$com$ibm$btb$auth$exceptions$AuthServiceNotInitializedException = class$("com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException")));
                    else
                        throw new UnexpectedException(id);
                }
                catch(RemarshalException remEx)
                {
                    // The retry's result is stored in _result and returned below like a normal
                    // reply.
                    _result = getAuthIdsByAuthSvc(p1, p2, p3);
                }
                finally {
                    // Releases the reply stream before the return.
                    _releaseReply(in);
                }
                // Single return point for both the normal and the retried outcome.
                return _result;
              }
              catch(org.omg.CORBA.SystemException ex) {
                  // System exceptions mapped.
                  throw Util.mapSystemException(ex);
              }
            } else {
                // Direct servant access.
                ServantObject obj = _servant_preinvoke("getAuthIdsByAuthSvc",
                                                        (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null) ? 
                                                        class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : 
                                                        (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")
                                                        ));
                // No servant available.
                if (obj == null) {
                    // The call is reissued and its result returned.
                    return getAuthIdsByAuthSvc(p1, p2, p3);
                }
                // Direct call on copies.
                try
                {
                    // Packs the two object arguments; the long is not included.
                    Object _wrapParam[] = { p1, p2 };
                    // Copies them together.
                    _wrapParam = Util.copyObjects(_wrapParam, _orb());
                    // Parameters reassigned to the copies.
                    p1 = (AuthPluginInfo) _wrapParam[0];
                    // Second copy.
                    p2 = (String) _wrapParam[1];
                    // Calls the servant with the copies and the original long.
                    java.util.ArrayList _result = ((PolicyDeploymentServerBiz) obj.servant)
                                                    .getAuthIdsByAuthSvc(p1, p2, p3);
                    // Copies the returned list.
                    _result = (ArrayList) Util.copyObject(_result, _orb());
                    // Returns the copy.
                    return _result;
                }
                catch(Throwable ex)
                {
                    // Copies the exception first.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    // Four declared auth types pass through; anything else is wrapped.
                    if (exCopy instanceof AuthPluginParameterException)
                        throw (AuthPluginParameterException)exCopy;
                    else if (exCopy instanceof AuthServiceConfigurationException)
                        throw (AuthServiceConfigurationException)exCopy;
                    else if (exCopy instanceof AuthServiceException) 
                            throw (AuthServiceException)exCopy;
                    else if (exCopy instanceof AuthServiceNotInitializedException)
                            throw (AuthServiceNotInitializedException)exCopy;
                    else 
                        throw Util.wrapException(exCopy);
                }
                finally {
                    // Releases the servant.
                    _servant_postinvoke(obj);
                }
            }
          } catch(Throwable thrown) {
              // Rethrows unchanged.
              throw rethrow$(thrown);
          }
        }


    /**
     * Returns the eval rules defined for two Strings and a PIITypePK. This method has no outer
     * catch of Throwable; all its throws are declared, RemoteException, or unchecked.
     */
    public ArrayList getDefinedEvalRules(String arg0, String arg1, PIITypePK arg2)
            throws MonitorParameterException, SLocParameterException, PIITypePkParameterException, RemoteException
    {
        // Remote path unless local.
        if (!Util.isLocal(this)) {
            try {
                // Kept outside the inner try for the finally block.
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    // Plain operation name.
                    org.omg.CORBA_2_3.portable.OutputStream out =
                            (org.omg.CORBA_2_3.portable.OutputStream) _request("getDefinedEvalRules", true);
                    // First String argument.
                    out.write_value(
                            arg0,
                            class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    // Second String argument.
                    out.write_value(
                            arg1,
                            class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    // PIITypePK written third; the server reads the three values in this order.
                    out.write_value(
                            arg2,
                            class$com$ibm$btb$pe$data$p3p$PIITypePK != null ? class$com$ibm$btb$pe$data$p3p$PIITypePK : (class$com$ibm$btb$pe$data$p3p$PIITypePK = class$("com.ibm.btb.pe.data.p3p.PIITypePK")));
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                    // Reads the ArrayList result.
                    ArrayList __result = (ArrayList)in.read_value(class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")));
                    // Returns it.
                    return __result;
                } catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    // Id of the server's exception.
                    String id = in.read_string();
                    // Three ids are recognised: MonitorParameterEx, SLocParameterEx and
                    // PIITypePkParameterEx.
                    if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorParameterEx:1.0"))
                        throw (MonitorParameterException)in.read_value(class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException != null ? class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException : (class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException = class$("com.ibm.btb.deploy.server.exceptions.MonitorParameterException")));
                    if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/SLocParameterEx:1.0"))
                        throw (SLocParameterException)in.read_value(class$com$ibm$btb$deploy$server$exceptions$SLocParameterException != null ? class$com$ibm$btb$deploy$server$exceptions$SLocParameterException : (class$com$ibm$btb$deploy$server$exceptions$SLocParameterException = class$("com.ibm.btb.deploy.server.exceptions.SLocParameterException")));
                    if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/PIITypePkParameterEx:1.0"))
                        throw (PIITypePkParameterException)in.read_value(class$com$ibm$btb$deploy$server$exceptions$PIITypePkParameterException != null ? class$com$ibm$btb$deploy$server$exceptions$PIITypePkParameterException : (class$com$ibm$btb$deploy$server$exceptions$PIITypePkParameterException = class$("com.ibm.btb.deploy.server.exceptions.PIITypePkParameterException")));
                    // Others become UnexpectedException.
                    throw new UnexpectedException(id);
                } catch (RemarshalException ex) {
                    // Retry on remarshal.
                    return getDefinedEvalRules(arg0, arg1, arg2);
                } finally {
                    // Releases the reply stream.
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                // System exceptions mapped.
                throw Util.mapSystemException(ex);
            }
        } else {
            // Direct servant access.
            ServantObject so =
                    _servant_preinvoke("getDefinedEvalRules", class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null
                    ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
            // No servant, so the call goes back through the stub.
            if (so == null)
                return getDefinedEvalRules(arg0, arg1, arg2);
            // Direct call on copies.
            try {
                // The array named $result holds the three argument copies, not a result.
                Object $result[] = Util.copyObjects(new Object[] {arg0, arg1, arg2}, _orb());
                // Parameters reassigned to their copies, in packing order.
                arg0 = (String)$result[0];
                arg1 = (String)$result[1];
                arg2 = (PIITypePK)$result[2];
                // Calls the servant with the copies.
                ArrayList __result = ((PolicyDeploymentServerBiz)so.servant).getDefinedEvalRules(arg0, arg1, arg2);
                // Copies the servant's list.
                return (ArrayList) Util.copyObject(__result, _orb());
            } catch (Throwable ex) {
                // Copies the exception first.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof MonitorParameterException)
                    throw (MonitorParameterException)exCopy;
                if (exCopy instanceof SLocParameterException)
                    throw (SLocParameterException)exCopy;
                if (exCopy instanceof PIITypePkParameterException)
                    throw (PIITypePkParameterException)exCopy;
                // Wraps anything undeclared.
                throw Util.wrapException(exCopy);
            } finally {
                // Releases the servant.
                _servant_postinvoke(so);
            }
        }
    }


    /**
     * Returns eval rules for a storage location given by two Strings; two user exceptions are
     * declared and there is no outer Throwable handler.
     */
    public ArrayList getDefinedEvalRulesByStorageLocation(String arg0, String arg1)
            throws MonitorParameterException, SLocParameterException, RemoteException
    {
        // Remote path unless local.
        if (!Util.isLocal(this)) {
            try {
                // Kept outside the inner try for the finally block.
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    // Plain operation name.
                    org.omg.CORBA_2_3.portable.OutputStream out =
                            (org.omg.CORBA_2_3.portable.OutputStream) _request("getDefinedEvalRulesByStorageLocation", true);
                    // First String.
                    out.write_value(
                            arg0,
                            class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    // Second String.
                    out.write_value(
                            arg1,
                            class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                    // Reads the ArrayList result.
                    ArrayList __result = (ArrayList)in.read_value(class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")));
                    // Returns it.
                    return __result;
                } catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    // Id of the server's exception.
                    String id = in.read_string();
                    // MonitorParameterEx and SLocParameterEx are recognised.
                    if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorParameterEx:1.0"))
                        throw (MonitorParameterException)in.read_value(class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException != null ? class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException : (class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException = class$("com.ibm.btb.deploy.server.exceptions.MonitorParameterException")));
                    if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/SLocParameterEx:1.0"))
                        throw (SLocParameterException)in.read_value(class$com$ibm$btb$deploy$server$exceptions$SLocParameterException != null ? class$com$ibm$btb$deploy$server$exceptions$SLocParameterException : (class$com$ibm$btb$deploy$server$exceptions$SLocParameterException = class$("com.ibm.btb.deploy.server.exceptions.SLocParameterException")));
                    // Others become UnexpectedException.
                    throw new UnexpectedException(id);
                } catch (RemarshalException ex) {
                    // Retry on remarshal.
                    return getDefinedEvalRulesByStorageLocation(arg0, arg1);
                } finally {
                    // Releases the reply stream.
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                // System exceptions mapped.
                throw Util.mapSystemException(ex);
            }
        } else {
            // Direct servant access.
            ServantObject so =
                    _servant_preinvoke("getDefinedEvalRulesByStorageLocation", class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null
                    ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
            // No servant, so the call is reissued.
            if (so == null)
                return getDefinedEvalRulesByStorageLocation(arg0, arg1);
            // Direct call.
            try {
                // Unlike getDefinedEvalRules, the arguments are not copied; both are Strings.
                ArrayList __result = ((PolicyDeploymentServerBiz)so.servant).getDefinedEvalRulesByStorageLocation(arg0, arg1);
                // Copies the servant's list.
                return (ArrayList) Util.copyObject(__result, _orb());
            } catch (Throwable ex) {
                // Copies the exception first.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof MonitorParameterException)
                    throw (MonitorParameterException)exCopy;
                if (exCopy instanceof SLocParameterException)
                    throw (SLocParameterException)exCopy;
                // Wraps anything undeclared.
                throw Util.wrapException(exCopy);
            } finally {
                // Releases the servant.
                _servant_postinvoke(so);
            }
        }
    }


    /**
     * Returns group mappings for a PolicyPK and an AuthPluginInfo; PolicyPkParameterException is
     * the one declared user exception.
     */
    public ArrayList getGroupMappings(PolicyPK arg0, AuthPluginInfo arg1)
            throws PolicyPkParameterException, RemoteException
    {
        // Remote path unless local.
        if (!Util.isLocal(this)) {
            try {
                // Kept outside the inner try for the finally block.
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    // Plain operation name.
                    org.omg.CORBA_2_3.portable.OutputStream out =
                            (org.omg.CORBA_2_3.portable.OutputStream) _request("getGroupMappings", true);
                    // PolicyPK first.
                    out.write_value(
                            arg0,
                            class$com$ibm$btb$pe$data$PolicyPK != null ? class$com$ibm$btb$pe$data$PolicyPK : (class$com$ibm$btb$pe$data$PolicyPK = class$("com.ibm.btb.pe.data.PolicyPK")));
                    // AuthPluginInfo second.
                    out.write_value(
                            arg1,
                            class$com$ibm$btb$cms$data$AuthPluginInfo != null ? class$com$ibm$btb$cms$data$AuthPluginInfo : (class$com$ibm$btb$cms$data$AuthPluginInfo = class$("com.ibm.btb.cms.data.AuthPluginInfo")));
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                    // Reads the ArrayList result.
                    ArrayList __result = (ArrayList)in.read_value(class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")));
                    // Returns it.
                    return __result;
                } catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    // Id of the server's exception.
                    String id = in.read_string();
                    // Only PolicyPkParameterEx is recognised.
                    if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/PolicyPkParameterEx:1.0"))
                        throw (PolicyPkParameterException)in.read_value(class$com$ibm$btb$deploy$server$exceptions$PolicyPkParameterException != null ? class$com$ibm$btb$deploy$server$exceptions$PolicyPkParameterException : (class$com$ibm$btb$deploy$server$exceptions$PolicyPkParameterException = class$("com.ibm.btb.deploy.server.exceptions.PolicyPkParameterException")));
                    // Others become UnexpectedException.
                    throw new UnexpectedException(id);
                } catch (RemarshalException ex) {
                    // Retry on remarshal.
                    return getGroupMappings(arg0, arg1);
                } finally {
                    // Releases the reply stream.
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                // System exceptions mapped.
                throw Util.mapSystemException(ex);
            }
        } else {
            // Direct servant access.
            ServantObject so =
                    _servant_preinvoke("getGroupMappings", class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null
                    ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
            // No servant, so the call goes back through the stub.
            if (so == null)
                return getGroupMappings(arg0, arg1);
            // Direct call on copies.
            try {
                // Both arguments are copied together; $result here holds argument copies.
                Object $result[] = Util.copyObjects(new Object[] {arg0, arg1}, _orb());
                // Parameters reassigned to their copies.
                arg0 = (PolicyPK)$result[0];
                arg1 = (AuthPluginInfo)$result[1];
                // Calls the servant with the copies.
                ArrayList __result = ((PolicyDeploymentServerBiz)so.servant).getGroupMappings(arg0, arg1);
                // Copies the servant's list.
                return (ArrayList) Util.copyObject(__result, _orb());
            } catch (Throwable ex) {
                // Copies the exception first.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof PolicyPkParameterException)
                    throw (PolicyPkParameterException)exCopy;
                // Wraps anything undeclared.
                throw Util.wrapException(exCopy);
            } finally {
                // Releases the servant.
                _servant_postinvoke(so);
            }
        }
    }


	/**
	 * Returns group membership for an AuthPluginInfo and a String; the four auth exceptions are
	 * declared and there is no outer Throwable handler.
	 */
	public java.util.ArrayList getGroupMembership(AuthPluginInfo
		arg0, String arg1)
		throws AuthPluginParameterException, AuthServiceConfigurationException, AuthServiceException,
			AuthServiceNotInitializedException, java.rmi.RemoteException {
		// Remote path unless local.
		if (!Util.isLocal(this)) {
			try {
				// Kept outside the inner try for the finally block.
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					// Request stream declared, then assigned on the next line.
					org.omg.CORBA_2_3.portable.OutputStream _out;
					// Plain operation name.
					_out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getGroupMembership",true);
					// AuthPluginInfo first.
					_out.write_value(arg0,class$com$ibm$btb$cms$data$AuthPluginInfo != null ? class$com$ibm$btb$cms$data$AuthPluginInfo : (class$com$ibm$btb$cms$data$AuthPluginInfo = class$("com.ibm.btb.cms.data.AuthPluginInfo")));
					// String second.
					_out.write_value(arg1,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
					// Waits for the reply.
					_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
					// Reads the ArrayList result.
					java.util.ArrayList _result = (java.util.ArrayList) _in.read_value(class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")));
					// Returns it.
					return _result;
				} catch (ApplicationException _ex) {
					// Exception reply stream.
					_in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
					// Id of the server's exception.
					String _id = _in.read_string();
					// Four auth ids in an if/else chain ending in UnexpectedException.
					if (_id.equals("IDL:com/ibm/btb/auth/exceptions/AuthPluginParameterEx:1.0")) 
						throw (AuthPluginParameterException) _in.read_value(class$com$ibm$btb$auth$exceptions$AuthPluginParameterException != null ? class$com$ibm$btb$auth$exceptions$AuthPluginParameterException : (class$com$ibm$btb$auth$exceptions$AuthPluginParameterException = class$("com.ibm.btb.auth.exceptions.AuthPluginParameterException")));
					else if (_id.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceConfigurationEx:1.0")) 
						throw (AuthServiceConfigurationException) _in.read_value(class$com$ibm$btb$auth$exceptions$AuthServiceConfigurationException != null ? class$com$ibm$btb$auth$exceptions$AuthServiceConfigurationException : (class$com$ibm$btb$auth$exceptions$AuthServiceConfigurationException = class$("com.ibm.btb.auth.exceptions.AuthServiceConfigurationException")));
					else if (_id.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceEx:1.0")) 
						throw (AuthServiceException) _in.read_value(class$com$ibm$btb$auth$exceptions$AuthServiceException != null ? class$com$ibm$btb$auth$exceptions$AuthServiceException : (class$com$ibm$btb$auth$exceptions$AuthServiceException = class$("com.ibm.btb.auth.exceptions.AuthServiceException")));
					else if (_id.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceNotInitializedEx:1.0")) 
						throw (AuthServiceNotInitializedException) _in.read_value(class$com$ibm$btb$auth$exceptions$AuthServiceNotInitializedException != null ? class$com$ibm$btb$auth$exceptions$AuthServiceNotInitializedException : (class$com$ibm$btb$auth$exceptions$AuthServiceNotInitializedException = class$("com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException")));
					else throw new UnexpectedException(_id);
				} catch (RemarshalException _rm) {
					// Remarshal retry.
					java.util.ArrayList _result = getGroupMembership(arg0,arg1);
					// Returns the retried list.
					return _result;
				} finally {
					// Releases the reply stream.
					_releaseReply(_in);
				}
			} catch (SystemException ex) {
				// System exceptions mapped.
				throw Util.mapSystemException(ex);
			}
		} else {
			// Direct servant access.
			ServantObject _so = _servant_preinvoke("getGroupMembership",class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
			// No servant, so the call is reissued.
			if (_so == null)
				return getGroupMembership(arg0,arg1);
			// Direct call on copies.
			try {
				// Both arguments are copied in one call.
				Object[] _arguments = Util.copyObjects(new Object[] {arg0, arg1},_orb());
				// Index 0 is the AuthPluginInfo copy.
				AuthPluginInfo _arg0_copy = (AuthPluginInfo)_arguments[0];
				// Index 1 is the String copy.
				String _arg1_copy = (String)_arguments[1];
				// Calls the servant with the copies.
				java.util.ArrayList _result = ((PolicyDeploymentServerBiz)_so.servant).getGroupMembership(_arg0_copy,_arg1_copy);
				// Copies the servant's list.
				return (java.util.ArrayList)Util.copyObject(_result,_orb());
			} catch (Throwable ex) {
				// Copies the exception first.
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				// Four declared auth types pass through.
				if (exCopy instanceof com.ibm.btb.auth.exceptions.AuthPluginParameterException) throw (com.ibm.btb.auth.exceptions.AuthPluginParameterException)exCopy;
				else if (exCopy instanceof com.ibm.btb.auth.exceptions.AuthServiceConfigurationException) throw (com.ibm.btb.auth.exceptions.AuthServiceConfigurationException)exCopy;
				else if (exCopy instanceof com.ibm.btb.auth.exceptions.AuthServiceException) throw (com.ibm.btb.auth.exceptions.AuthServiceException)exCopy;
				else if (exCopy instanceof com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException) throw (com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException)exCopy;
				// Anything else is wrapped.
				throw Util.wrapException(exCopy);
			} finally {
				// Releases the servant.
				_servant_postinvoke(_so);
			}
		}
	}


	/**
	 * Returns the groups of one policy given as a PolicyLiteVO. It declares
	 * GroupParameterException from the pe facade package, a different type from the
	 * GroupPkParameterException of getAuthGroupsByPolicyGroups, and PESExistenceException.
	 */
	public java.util.ArrayList getGroupsByPolicy(PolicyLiteVO
		arg0)
		throws GroupParameterException, PESExistenceException,
			java.rmi.RemoteException {
		// Remote path unless local.
		if (!Util.isLocal(this)) {
			try {
				// Kept outside the inner try for the finally block.
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					// Request stream declared.
					org.omg.CORBA_2_3.portable.OutputStream _out;
					// Plain operation name.
					_out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getGroupsByPolicy",true);
					// The PolicyLiteVO is the only argument.
					_out.write_value(arg0,class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO != null ? class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO : (class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO = class$("com.ibm.btb.pe.facade.p3p.PolicyLiteVO")));
					// Waits for the reply.
					_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
					// Reads the ArrayList result.
					java.util.ArrayList _result = (java.util.ArrayList) _in.read_value(class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")));
					// Returns it.
					return _result;
				} catch (ApplicationException _ex) {
					// Exception reply stream.
					_in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
					// Id of the server's exception.
					String _id = _in.read_string();
					// GroupParameterEx and PESExistenceEx, both under the pe/facade prefix, are
					// recognised.
					if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/GroupParameterEx:1.0")) 
						throw (GroupParameterException) _in.read_value(class$com$ibm$btb$pe$facade$exceptions$GroupParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$GroupParameterException : (class$com$ibm$btb$pe$facade$exceptions$GroupParameterException = class$("com.ibm.btb.pe.facade.exceptions.GroupParameterException")));
					else if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")) 
						throw (PESExistenceException) _in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
					else throw new UnexpectedException(_id);
				} catch (RemarshalException _rm) {
					// Remarshal retry.
					java.util.ArrayList _result = getGroupsByPolicy(arg0);
					// Returns the retried list.
					return _result;
				} finally {
					// Releases the reply stream.
					_releaseReply(_in);
				}
			} catch (SystemException ex) {
				// System exceptions mapped.
				throw Util.mapSystemException(ex);
			}
		} else {
			// Direct servant access.
			ServantObject _so = _servant_preinvoke("getGroupsByPolicy",class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
			// No servant, so the call goes back through the stub.
			if (_so == null)
				return getGroupsByPolicy(arg0);
			// Direct call on a copy.
			try {
				// The servant gets its own copy of the policy object.
				PolicyLiteVO _arg0_copy = (PolicyLiteVO)Util.copyObject(arg0,_orb());
				// Calls the servant.
				java.util.ArrayList _result = ((PolicyDeploymentServerBiz)_so.servant).getGroupsByPolicy(_arg0_copy);
				// Copies the result.
				return (java.util.ArrayList)Util.copyObject(_result,_orb());
			} catch (Throwable ex) {
				// Copies the exception first.
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				// Two declared types pass through.
				if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.GroupParameterException) throw (com.ibm.btb.pe.facade.exceptions.GroupParameterException)exCopy;
				else if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException) throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)exCopy;
				// Anything else is wrapped.
				throw Util.wrapException(exCopy);
			} finally {
				// Releases the servant.
				_servant_postinvoke(_so);
			}
		}
	}


	/**
	 * Returns the MonitorVO for a monitor name; two user exceptions are declared.
	 */
	public MonitorVO getMonitorByName(String
		arg0)
		throws MonitorParameterException, MonitorExistenceException,
			java.rmi.RemoteException {
		// Remote path unless local.
		if (!Util.isLocal(this)) {
			try {
				// Kept outside the inner try for the finally block.
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					// Request stream declared.
					org.omg.CORBA_2_3.portable.OutputStream _out;
					// Plain operation name.
					_out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getMonitorByName",true);
					// The name is the only argument.
					_out.write_value(arg0,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
					// Waits for the reply.
					_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
					// The reply carries one MonitorVO value.
					MonitorVO _result = (MonitorVO) _in.read_value(class$com$ibm$btb$deploy$server$valueobjs$MonitorVO != null ? class$com$ibm$btb$deploy$server$valueobjs$MonitorVO : (class$com$ibm$btb$deploy$server$valueobjs$MonitorVO = class$("com.ibm.btb.deploy.server.valueobjs.MonitorVO")));
					// Returns it.
					return _result;
				} catch (ApplicationException _ex) {
					// Exception reply stream.
					_in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
					// Id of the server's exception.
					String _id = _in.read_string();
					// MonitorParameterEx and MonitorExistenceEx are recognised.
					if (_id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorParameterEx:1.0")) 
						throw (MonitorParameterException) _in.read_value(class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException != null ? class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException : (class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException = class$("com.ibm.btb.deploy.server.exceptions.MonitorParameterException")));
					else if (_id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorExistenceEx:1.0")) 
						throw (MonitorExistenceException) _in.read_value(class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException != null ? class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException : (class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException = class$("com.ibm.btb.deploy.server.exceptions.MonitorExistenceException")));
					else throw new UnexpectedException(_id);
				} catch (RemarshalException _rm) {
					// Remarshal retry.
					MonitorVO _result = getMonitorByName(arg0);
					// Returns the retried MonitorVO.
					return _result;
				} finally {
					// Releases the reply stream.
					_releaseReply(_in);
				}
			} catch (SystemException ex) {
				// System exceptions mapped.
				throw Util.mapSystemException(ex);
			}
		} else {
			// Direct servant access.
			ServantObject _so = _servant_preinvoke("getMonitorByName",class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
			// No servant, so the call is reissued.
			if (_so == null)
				return getMonitorByName(arg0);
			// Direct call.
			try {
				// The String argument is passed uncopied.
				MonitorVO _result = ((PolicyDeploymentServerBiz)_so.servant).getMonitorByName(arg0);
				// The MonitorVO is copied so the caller never holds the servant's instance.
				return (MonitorVO)Util.copyObject(_result,_orb());
			} catch (Throwable ex) {
				// Copies the exception first.
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				// Two declared types pass through.
				if (exCopy instanceof com.ibm.btb.deploy.server.exceptions.MonitorParameterException) throw (com.ibm.btb.deploy.server.exceptions.MonitorParameterException)exCopy;
				else if (exCopy instanceof com.ibm.btb.deploy.server.exceptions.MonitorExistenceException) throw (com.ibm.btb.deploy.server.exceptions.MonitorExistenceException)exCopy;
				// Anything else is wrapped.
				throw Util.wrapException(exCopy);
			} finally {
				// Releases the servant.
				_servant_postinvoke(_so);
			}
		}
	}


    /**
     * Returns the PIITypeLiteVO for a PIITypePK. The casts to ObjectImpl throughout have no
     * effect, since Stub already is an ObjectImpl. On the local path the thrown exception is held
     * in a variable and thrown only after the finally block, so the servant is released first.
     */
    public PIITypeLiteVO getPIITypeByPK(PIITypePK piiTypePK)
        throws PIITypeParameterException, PESExistenceException, RemoteException
    {
        // Remote block that always returns or throws.
        if(!Util.isLocal(this)) {
            try {
                // Kept outside the inner try for the finally block.
                InputStream in = null;
                try {
                    // Plain operation name.
                    OutputStream out = (OutputStream)((ObjectImpl)this)._request("getPIITypeByPK", true);
                    // The key is the only argument.
                    out.write_value(piiTypePK, class$com$ibm$btb$pe$data$p3p$PIITypePK != null ? class$com$ibm$btb$pe$data$p3p$PIITypePK : (class$com$ibm$btb$pe$data$p3p$PIITypePK = class$("com.ibm.btb.pe.data.p3p.PIITypePK")));
                    in = (InputStream)((ObjectImpl)this)._invoke(out);
                    // Reads the result as Object, then casts it.
                    Object obj = in.read_value(class$com$ibm$btb$pe$facade$p3p$PIITypeLiteVO != null ? class$com$ibm$btb$pe$facade$p3p$PIITypeLiteVO : (class$com$ibm$btb$pe$facade$p3p$PIITypeLiteVO = class$("com.ibm.btb.pe.facade.p3p.PIITypeLiteVO")));
                    // Cast to the declared result type.
                    PIITypeLiteVO vo = (PIITypeLiteVO)obj;
                    // Returns it.
                    return vo;
                } catch(ApplicationException ex) {
                    // The reply carries a user exception, identified by its repository id
                    in = (InputStream)ex.getInputStream();
                    // Id of the server's exception.
                    String id = in.read_string();
                    // PIITypeParameterEx is recognised.
                    if(id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PIITypeParameterEx:1.0"))
                        throw (PIITypeParameterException)in.read_value(class$com$ibm$btb$pe$facade$exceptions$PIITypeParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$PIITypeParameterException : (class$com$ibm$btb$pe$facade$exceptions$PIITypeParameterException = class$("com.ibm.btb.pe.facade.exceptions.PIITypeParameterException")));
                    // PESExistenceEx is recognised.
                    if(id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
                        throw (PESExistenceException)in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                    // Others become UnexpectedException.
                    throw new UnexpectedException(id);
                } catch(RemarshalException remarshal) {
                    // The ORB asked for the request to be sent again
                    return getPIITypeByPK(piiTypePK);
                } finally {
                    ((ObjectImpl)this)._releaseReply(in);
                }
            } catch(SystemException ex) {
                // System exceptions mapped.
                throw Util.mapSystemException(ex);
            }
        }
        // Local path, reached only when the object is local.
        ServantObject so = ((ObjectImpl)this)._servant_preinvoke("getPIITypeByPK", class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
        // No servant, so the call is reissued.
        if(so == null)
            return getPIITypeByPK(piiTypePK);
        // Holds the copied exception until after the finally block.
        Throwable t;
        // Direct call on a copy.
        try
        {
            // Copies the key for the servant.
            PIITypePK piiTypePKCopy = (PIITypePK)Util.copyObject(piiTypePK, ((ObjectImpl)this)._orb());
            // Calls the servant.
            PIITypeLiteVO result = ((PolicyDeploymentServerBiz)so.servant).getPIITypeByPK(piiTypePKCopy);
            // Copies the result.
            PIITypeLiteVO resultCopy = (PIITypeLiteVO)Util.copyObject(result, ((ObjectImpl)this)._orb());
            // A normal return skips the code after the finally, so that code runs only when an
            // exception was caught.
            return resultCopy;
        }
        catch(Throwable ex)
        {
            // Stores the copied exception instead of throwing it here.
            t = (Throwable)Util.copyObject(ex, ((ObjectImpl)this)._orb());
        }
        finally
        {
            ((ObjectImpl)this)._servant_postinvoke(so);
        }
        // After the servant is released, the stored exception is thrown as
        // PIITypeParameterException, PESExistenceException or a wrapped form.
        if(t instanceof PIITypeParameterException)
            throw (PIITypeParameterException)t;
        if(t instanceof PESExistenceException)
            throw (PESExistenceException)t;
        else
            throw Util.wrapException(t);
    }


    /**
     * Returns the PII types of one policy given by PolicyPK; the structure and exceptions match
     * getPIITypeByPK, with an ArrayList result.
     */
    public ArrayList getPIITypesByPolicy(PolicyPK policyPK)
        throws PIITypeParameterException, PESExistenceException, RemoteException
    {
        // Remote block that always returns or throws.
        if(!Util.isLocal(this)) {
            try {
                // Kept outside the inner try for the finally block.
                InputStream in = null;
                try {
                    // Plain operation name.
                    OutputStream out = (OutputStream)((ObjectImpl)this)._request("getPIITypesByPolicy", true);
                    // The PolicyPK is the only argument.
                    out.write_value(policyPK, class$com$ibm$btb$pe$data$PolicyPK != null ? class$com$ibm$btb$pe$data$PolicyPK : (class$com$ibm$btb$pe$data$PolicyPK = class$("com.ibm.btb.pe.data.PolicyPK")));
                    in = (InputStream)((ObjectImpl)this)._invoke(out);
                    // Reads the result as Object.
                    Object obj = in.read_value(class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")));
                    // Cast to ArrayList.
                    ArrayList arraylist = (ArrayList)obj;
                    // Returns it.
                    return arraylist;
                } catch(ApplicationException ex) {
                    // The reply carries a user exception, identified by its repository id
                    in = (InputStream)ex.getInputStream();
                    // Id of the server's exception.
                    String id = in.read_string();
                    // PIITypeParameterEx is recognised.
                    if(id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PIITypeParameterEx:1.0"))
                        throw (PIITypeParameterException)in.read_value(class$com$ibm$btb$pe$facade$exceptions$PIITypeParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$PIITypeParameterException : (class$com$ibm$btb$pe$facade$exceptions$PIITypeParameterException = class$("com.ibm.btb.pe.facade.exceptions.PIITypeParameterException")));
                    // PESExistenceEx is recognised.
                    if(id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
                        throw (PESExistenceException)in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                    // Others become UnexpectedException.
                    throw new UnexpectedException(id);
                } catch(RemarshalException remarshal) {
                    // The ORB asked for the request to be sent again
                    return getPIITypesByPolicy(policyPK);
                } finally {
                    ((ObjectImpl)this)._releaseReply(in);
                }
            } catch(SystemException ex) {
                // System exceptions mapped.
                throw Util.mapSystemException(ex);
            }
        }
        // Local path.
        ServantObject so = ((ObjectImpl)this)._servant_preinvoke("getPIITypesByPolicy", class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
        // No servant, so the call is reissued.
        if(so == null)
            return getPIITypesByPolicy(policyPK);
        // Holds the copied exception for after the finally block.
        Throwable t;
        // Direct call on a copy.
        try
        {
            // Copies the key.
            PolicyPK policyPKCopy = (PolicyPK)Util.copyObject(policyPK, ((ObjectImpl)this)._orb());
            // Calls the servant.
            ArrayList result = ((PolicyDeploymentServerBiz)so.servant).getPIITypesByPolicy(policyPKCopy);
            // Copies the list.
            ArrayList resultCopy = (ArrayList)Util.copyObject(result, ((ObjectImpl)this)._orb());
            // Normal return; the code after the finally runs only on an exception.
            return resultCopy;
        }
        catch(Throwable ex)
        {
            // Stores the copied exception.
            t = (Throwable)Util.copyObject(ex, ((ObjectImpl)this)._orb());
        }
        finally
        {
            ((ObjectImpl)this)._servant_postinvoke(so);
        }
        // Thrown after the servant is released.
        if(t instanceof PIITypeParameterException)
            throw (PIITypeParameterException)t;
        if(t instanceof PESExistenceException)
            throw (PESExistenceException)t;
        else
            throw Util.wrapException(t);
    }


    public ArrayList getPIITypesByPolicyState(int[] policyStates)
        throws PIITypeParameterException, PESExistenceException, RemoteException
    {
        // Remote block that always returns or throws.
        if(!Util.isLocal(this)) {
            try {
                // Kept outside the inner try for the finally block.
                InputStream in = null;
                try {
                    // Plain operation name.
                    OutputStream out = (OutputStream)((ObjectImpl)this)._request("getPIITypesByPolicyState", true);
                    // cast_array gives write_value the Serializable it expects; the whole array,
                    // including its length, goes as one value.
                    out.write_value(cast_array(policyStates), array$I != null ? array$I : (array$I = class$("[I")));
                    in = (InputStream)((ObjectImpl)this)._invoke(out);
                    // Reads the result as Object.
                    Object obj = in.read_value(class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")));
                    // Cast to ArrayList.
                    ArrayList arraylist = (ArrayList)obj;
                    // Returns it.
                    return arraylist;
                } catch(ApplicationException ex) {
                    // The reply carries a user exception, identified by its repository id
                    in = (InputStream)ex.getInputStream();
                    // Id of the server's exception.
                    String id = in.read_string();
                    // PIITypeParameterEx is recognised.
                    if(id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PIITypeParameterEx:1.0"))
                        throw (PIITypeParameterException)in.read_value(class$com$ibm$btb$pe$facade$exceptions$PIITypeParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$PIITypeParameterException : (class$com$ibm$btb$pe$facade$exceptions$PIITypeParameterException = class$("com.ibm.btb.pe.facade.exceptions.PIITypeParameterException")));
                    // PESExistenceEx is recognised.
                    if(id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
                        throw (PESExistenceException)in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                    // Others become UnexpectedException.
                    throw new UnexpectedException(id);
                } catch(RemarshalException remarshal) {
                    // The ORB asked for the request to be sent again
                    return getPIITypesByPolicyState(policyStates);
                } finally {
                    ((ObjectImpl)this)._releaseReply(in);
                }
            } catch(SystemException ex) {
                // System exceptions mapped.
                throw Util.mapSystemException(ex);
            }
        }
        // Local path.
        ServantObject so = ((ObjectImpl)this)._servant_preinvoke("getPIITypesByPolicyState", class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
        // No servant, so the call is reissued.
        if(so == null)
            return getPIITypesByPolicyState(policyStates);
        // Holds the copied exception for after the finally block.
        Throwable t;
        // Direct call on a copy.
        try
        {
            // The array is copied so servant writes cannot reach the caller: if the caller passes
            // {1, 2} and the servant sets element 0 to 9, the caller's array still holds 1 at
            // index 0.
            int[] policyStatesCopy = (int[])Util.copyObject(policyStates, ((ObjectImpl)this)._orb());
            // Calls the servant with the copy.
            ArrayList result = ((PolicyDeploymentServerBiz)so.servant).getPIITypesByPolicyState(policyStatesCopy);
            // Copies the list.
            ArrayList resultCopy = (ArrayList)Util.copyObject(result, ((ObjectImpl)this)._orb());
            // Normal return.
            return resultCopy;
        }
        catch(Throwable ex)
        {
            // Stores the copied exception.
            t = (Throwable)Util.copyObject(ex, ((ObjectImpl)this)._orb());
        }
        finally
        {
            ((ObjectImpl)this)._servant_postinvoke(so);
        }
        // Thrown after the servant is released.
        if(t instanceof PIITypeParameterException)
            throw (PIITypeParameterException)t;
        if(t instanceof PESExistenceException)
            throw (PESExistenceException)t;
        else
            throw Util.wrapException(t);
    }

	
	/**
	 * Returns policies for an array of int states. The local branch comes first here, the reverse
	 * of most methods; both branches are inside one outer Throwable handler.
	 */
	public java.util.ArrayList getPoliciesByPolicyState(int[] state) throws com.ibm.btb.pe.facade.exceptions.PESParameterException, com.ibm.btb.pe.facade.exceptions.PESExistenceException, java.rmi.RemoteException {
		// Outer Throwable handler.
		try {
		// True selects direct servant invocation.
		if (Util.isLocal(this)) {
			// Direct servant access.
			ServantObject reader = _servant_preinvoke( 
					"getPoliciesByPolicyState",
					(class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null)
						? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz
						: (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz =
							class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
			// No servant available.
			if (reader == null) {
				// The call is reissued and its result returned.
				return getPoliciesByPolicyState(state);
			}
			// The ORB is fetched once and used for all three copies below.
			org.omg.CORBA.ORB orb = _orb();
			// Direct call on a copy.
			try {
				// Holder for the servant's result.
				java.util.ArrayList object = null;
				// Copies the int array so the servant cannot change the caller's.
				int[] state_copy = (int[])Util.copyObject(state, orb);
				// Calls the servant.
				object = (java.util.ArrayList) ((com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz)reader.servant).getPoliciesByPolicyState(state_copy);
				// Copies the list.
				java.util.ArrayList $result = (java.util.ArrayList)Util.copyObject(object, orb);
				// Returns the copy.
				return $result;
			} catch (Throwable ex) {
				// Copies the exception first.
				Throwable exCopy = (Throwable) Util.copyObject(ex, orb);
				// PESParameterException passes through.
				if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESParameterException)
					throw (com.ibm.btb.pe.facade.exceptions.PESParameterException)exCopy;
				// PESExistenceException passes through.
				if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException)
					throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)exCopy;				
				// Anything else is wrapped.
				throw Util.wrapException(exCopy);
			} finally {
				// Releases the servant.
				_servant_postinvoke(reader);
			}
		} else {
			// Remote path.
			try {
				// Kept outside the inner try for the finally block.
				InputStream _input = null;
				// Inner try holding request and reply.
				try {
					// Plain operation name.
					OutputStream _output = (OutputStream) _request("getPoliciesByPolicyState", true);
					// The int array goes as one value via cast_array.
					_output.write_value(cast_array(state), (array$I != null) ? array$I : (array$I = class$("[I")));
					// Waits for the reply.
					_input = (InputStream) _invoke(_output);
					// Reads the ArrayList result.
					java.util.ArrayList $result = (java.util.ArrayList) _input.read_value((class$java$util$ArrayList != null) ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")));
					// Returns it.
					return $result;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					// Exception reply stream.
					_input = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
					// Id of the server's exception.
					String _exception_id = _input.read_string();

                    // PESParameterEx maps to PESParameterException.
                    if (_exception_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESParameterEx:1.0")) {
                        // Rebuilt and thrown.
                        throw (com.ibm.btb.pe.facade.exceptions.PESParameterException)
                        _input.read_value((class$com$ibm$btb$pe$facade$exceptions$PESParameterException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESParameterException :
                               (class$com$ibm$btb$pe$facade$exceptions$PESParameterException = class$("com.ibm.btb.pe.facade.exceptions.PESParameterException")));
                    } else if (_exception_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")) {
                        // PESExistenceEx maps to PESExistenceException.
                        throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)
                        _input.read_value((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException :
                               (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                    } else
                        throw new UnexpectedException(_exception_id);
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					// Remarshal retry.
					return getPoliciesByPolicyState(state);
				} finally {
					// Releases the reply stream.
					_releaseReply(_input);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				// System exceptions mapped.
				throw Util.mapSystemException(ex);
			}
		}
		} catch (Throwable undeclared$) {
			// Rethrows anything caught unchanged.
			throw rethrow$(undeclared$);
		}
	}


	/**
	 * Returns policies related to one PolicyLiteVO under operation
	 * getPoliciesForCollectConsentDisable; same layout as getPoliciesByPolicyState, local branch
	 * first.
	 */
	public java.util.ArrayList getPoliciesForCollectConsentDisable(com.ibm.btb.pe.facade.p3p.PolicyLiteVO policyLite) throws com.ibm.btb.pe.facade.exceptions.PESParameterException, com.ibm.btb.pe.facade.exceptions.PESExistenceException, java.rmi.RemoteException {
		// Outer Throwable handler.
		try {
		// True selects the direct call.
		if (Util.isLocal(this)) {
			// Direct servant access.
			ServantObject reader = _servant_preinvoke( 
					"getPoliciesForCollectConsentDisable",
					(class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null)
						? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz
						: (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz =
							class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
			// No servant available.
			if (reader == null) {
				// The call is reissued.
				return getPoliciesForCollectConsentDisable(policyLite);
			}
			// One ORB reference reused for all copies.
			org.omg.CORBA.ORB orb = _orb();
			// Direct call on a copy.
			try {
				// Result holder.
				java.util.ArrayList object = null;
				// Copies the policy object for the servant.
				com.ibm.btb.pe.facade.p3p.PolicyLiteVO policyLite_copy = (com.ibm.btb.pe.facade.p3p.PolicyLiteVO)Util.copyObject(policyLite, orb);
				// Calls the servant.
				object = (java.util.ArrayList) ((com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz)reader.servant).getPoliciesForCollectConsentDisable(policyLite_copy);
				// Copies the list.
				java.util.ArrayList $result = (java.util.ArrayList)Util.copyObject(object, orb);
				// Returns the copy.
				return $result;
			} catch (Throwable ex) {
				// Copies the exception first.
				Throwable exCopy = (Throwable) Util.copyObject(ex, orb);
				// PESParameterException passes through.
				if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESParameterException)
					throw (com.ibm.btb.pe.facade.exceptions.PESParameterException)exCopy;
				// PESExistenceException passes through.
				if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException)
					throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)exCopy;				
				// Anything else is wrapped.
				throw Util.wrapException(exCopy);
			} finally {
				// Releases the servant.
				_servant_postinvoke(reader);
			}
		} else {
			// Remote path.
			try {
				// Kept outside the inner try for the finally block.
				InputStream _input = null;
				// Inner try holding request and reply.
				try {
					// Plain operation name.
					OutputStream _output = (OutputStream) _request("getPoliciesForCollectConsentDisable", true);
					// The PolicyLiteVO is the only argument.
					_output.write_value(policyLite, (class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO != null) ? class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO : (class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO = class$("com.ibm.btb.pe.facade.p3p.PolicyLiteVO")));
					// Waits for the reply.
					_input = (InputStream) _invoke(_output);
					// Reads the ArrayList result.
					java.util.ArrayList $result = (java.util.ArrayList) _input.read_value((class$java$util$ArrayList != null) ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")));
					// Returns it.
					return $result;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					// Exception reply stream.
					_input = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
					// Id of the server's exception.
					String _exception_id = _input.read_string();

                    // PESParameterEx is recognised.
                    if (_exception_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESParameterEx:1.0")) {
                        // Rebuilt and thrown.
                        throw (com.ibm.btb.pe.facade.exceptions.PESParameterException)
                        _input.read_value((class$com$ibm$btb$pe$facade$exceptions$PESParameterException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESParameterException :
                               (class$com$ibm$btb$pe$facade$exceptions$PESParameterException = class$("com.ibm.btb.pe.facade.exceptions.PESParameterException")));
                    } else if (_exception_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")) {
                        // PESExistenceEx is recognised.
                        throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)
                        _input.read_value((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException :
                               (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                    } else
                        throw new UnexpectedException(_exception_id);
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					// Remarshal retry.
					return getPoliciesForCollectConsentDisable(policyLite);
				} finally {
					// Releases the reply stream.
					_releaseReply(_input);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				// System exceptions mapped.
				throw Util.mapSystemException(ex);
			}
		}
		} catch (Throwable undeclared$) {
			// Rethrows unchanged.
			throw rethrow$(undeclared$);
		}
	}


	/**
	 * Returns the PolicyLiteVO for a PolicyPK; local branch first, two pe facade exceptions
	 * declared.
	 */
	public com.ibm.btb.pe.facade.p3p.PolicyLiteVO getPolicyByPK(com.ibm.btb.pe.data.PolicyPK policyPK) throws com.ibm.btb.pe.facade.exceptions.PESParameterException, com.ibm.btb.pe.facade.exceptions.PESExistenceException, java.rmi.RemoteException {
		// Outer Throwable handler.
		try {
		// True selects the direct call.
		if (Util.isLocal(this)) {
			// Direct servant access.
			ServantObject reader = _servant_preinvoke( 
					"getPolicyByPK",
					(class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null)
						? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz
						: (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz =
							class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
			// No servant available.
			if (reader == null) {
				// The call is reissued.
				return getPolicyByPK(policyPK);
			}
			// One ORB reference reused for the copies.
			org.omg.CORBA.ORB orb = _orb();
			// Direct call on a copy.
			try {
				// Result holder.
				com.ibm.btb.pe.facade.p3p.PolicyLiteVO object = null;
				// Copies the key.
				com.ibm.btb.pe.data.PolicyPK policyPK_copy = (com.ibm.btb.pe.data.PolicyPK) Util.copyObject(policyPK, orb);
				// Calls the servant.
				object = ((com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz)reader.servant).getPolicyByPK(policyPK_copy);
				// Copies the PolicyLiteVO result.
				com.ibm.btb.pe.facade.p3p.PolicyLiteVO $result = (com.ibm.btb.pe.facade.p3p.PolicyLiteVO)Util.copyObject(object, orb);
				// Returns the copy.
				return $result;
			} catch (Throwable ex) {
				// Copies the exception first.
				Throwable exCopy = (Throwable) Util.copyObject(ex, orb);
				// PESParameterException passes through.
				if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESParameterException)
					throw (com.ibm.btb.pe.facade.exceptions.PESParameterException)exCopy;
				// PESExistenceException passes through.
				if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException)
					throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)exCopy;				
				// Anything else is wrapped.
				throw Util.wrapException(exCopy);
			} finally {
				// Releases the servant.
				_servant_postinvoke(reader);
			}
		} else {
			// Remote path.
			try {
				// Kept outside the inner try for the finally block.
				InputStream _input = null;
				// Inner try holding request and reply.
				try {
					// Plain operation name.
					OutputStream _output = (OutputStream) _request("getPolicyByPK", true);
					// The key is the only argument.
					_output.write_value(policyPK, (class$com$ibm$btb$pe$data$PolicyPK != null) ? class$com$ibm$btb$pe$data$PolicyPK : (class$com$ibm$btb$pe$data$PolicyPK = class$("com.ibm.btb.pe.data.PolicyPK")));
					// Waits for the reply.
					_input = (InputStream) _invoke(_output);
					// Reads the PolicyLiteVO value.
					com.ibm.btb.pe.facade.p3p.PolicyLiteVO $result = (com.ibm.btb.pe.facade.p3p.PolicyLiteVO) _input.read_value((class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO != null) ? class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO : (class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO = class$("com.ibm.btb.pe.facade.p3p.PolicyLiteVO")));
					// Returns it.
					return $result;
				} catch (org.omg.CORBA.portable.ApplicationException _exception) {
					// Exception reply stream.
					_input = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
					// Id of the server's exception.
					String _exception_id = _input.read_string();

                    // PESParameterEx is recognised.
                    if (_exception_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESParameterEx:1.0")) {
                        // Rebuilt and thrown.
                        throw (com.ibm.btb.pe.facade.exceptions.PESParameterException)
                        _input.read_value((class$com$ibm$btb$pe$facade$exceptions$PESParameterException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESParameterException :
                               (class$com$ibm$btb$pe$facade$exceptions$PESParameterException = class$("com.ibm.btb.pe.facade.exceptions.PESParameterException")));
                    } else if (_exception_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")) {
                        // PESExistenceEx is recognised.
                        throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException)
                        _input.read_value((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException :
                               (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                    } else
                        throw new UnexpectedException(_exception_id);
				} catch (org.omg.CORBA.portable.RemarshalException _exception) {
					// Remarshal retry.
					return getPolicyByPK(policyPK);
				} finally {
					// Releases the reply stream.
					_releaseReply(_input);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				// System exceptions mapped.
				throw Util.mapSystemException(ex);
			}
		}
		} catch (Throwable undeclared$) {
			// Rethrows unchanged.
			throw rethrow$(undeclared$);
		}
	}


	/**
	* Invokes getPolicyEnforcementFlags remotely, or on a copy of the
	* argument when the servant is local.
	* @param com.ibm.btb.pe.facade.p3p.PolicyLiteVO
	* @returns PolicyEnforcementFlagsVO
	*/ 
	public PolicyEnforcementFlagsVO getPolicyEnforcementFlags(PolicyLiteVO _$$arg0) throws PESParameterException, PESExistenceException, RemoteException
	{
		// Remote path unless local; this method has no outer Throwable handler.
		if(!Util.isLocal(this)){
			// Catches ORB system exceptions.
			try {
				// Kept outside the loop so the finally can release it.
				InputStream in = null;
				// The loop body always returns or throws, including the remarshal handler, which
				// returns a recursive call, so the body never runs a second time.
				while(true){
					// Request and reply handling.
					try{
						// The operation name carries the PolicyLiteVO suffix because
						// getPolicyEnforcementFlags is overloaded with an ArrayList form.
						OutputStream _$$request = (OutputStream) this._request("getPolicyEnforcementFlags__com_ibm_btb_pe_facade_p3p_PolicyLiteVO", true);
						// The policy object is the only argument.
						_$$request.write_value(_$$arg0, 
						class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO==null?
						(class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO = class$("com.ibm.btb.pe.facade.p3p.PolicyLiteVO")):class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO);
						in = (InputStream) this._invoke(_$$request);
						// Reads the PolicyEnforcementFlagsVO value.
						PolicyEnforcementFlagsVO __$$_result = (PolicyEnforcementFlagsVO)in.read_value( 
						class$com$ibm$btb$deploy$server$valueobjs$PolicyEnforcementFlagsVO==null?
						(class$com$ibm$btb$deploy$server$valueobjs$PolicyEnforcementFlagsVO = class$("com.ibm.btb.deploy.server.valueobjs.PolicyEnforcementFlagsVO")):class$com$ibm$btb$deploy$server$valueobjs$PolicyEnforcementFlagsVO);
						// Returns it.
						return __$$_result;
					}catch(ApplicationException _$$_$$_ex){
						in = (InputStream) _$$_$$_ex.getInputStream();
						// Id of the server's exception.
						String _$$_id = in.read_string();
						// PESParameterEx is recognised.
						if(_$$_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESParameterEx:1.0")){
							// Rebuilt and thrown.
							throw (PESParameterException)(PESParameterException) in.read_value( 
							class$com$ibm$btb$pe$facade$exceptions$PESParameterException==null?
							(class$com$ibm$btb$pe$facade$exceptions$PESParameterException = class$("com.ibm.btb.pe.facade.exceptions.PESParameterException")):class$com$ibm$btb$pe$facade$exceptions$PESParameterException);
						}
						// PESExistenceEx is recognised.
						if(_$$_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")){
							// Rebuilt and thrown.
							throw (PESExistenceException)(PESExistenceException) in.read_value( 
							class$com$ibm$btb$pe$facade$exceptions$PESExistenceException==null?
							(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")):class$com$ibm$btb$pe$facade$exceptions$PESExistenceException);
						}
					
						// Others become UnexpectedException.
						throw new UnexpectedException(_$$_id);
					} catch(RemarshalException _$$_rme) {
						// the request has to be sent again
						return getPolicyEnforcementFlags(_$$arg0);
					}
					finally{
						// Releases the reply stream.
						_releaseReply(in);
					}
				}
			} catch( SystemException _$$_ex){
				// System exceptions mapped.
				throw Util.mapSystemException((SystemException) _$$_ex);
			}
		}else{
			// Direct access uses the mangled overload name.
			ServantObject _$$_so = _servant_preinvoke("getPolicyEnforcementFlags__com_ibm_btb_pe_facade_p3p_PolicyLiteVO", 
			class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz==null?
			(class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")):class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz);
			// No servant, so the call is reissued.
			if(_$$_so == null)  return getPolicyEnforcementFlags(_$$arg0);
			// Direct call on copies.
			try {
				// Copies the policy argument.
				PolicyLiteVO _$$arg0_ = (PolicyLiteVO)Util.copyObject(_$$arg0, _orb());
				// Calls the servant.
				PolicyEnforcementFlagsVO __$$_result = ((PolicyDeploymentServerBiz)_$$_so.servant).getPolicyEnforcementFlags(_$$arg0_);
				// Copies the flags object before returning it.
				PolicyEnforcementFlagsVO __$$_result_ = (PolicyEnforcementFlagsVO)Util.copyObject(__$$_result, _orb());
				// Returns the copy.
				return __$$_result_;
				}catch(Throwable _$$_ex){
					// Copies the exception first.
					Throwable _$$_exCopy = (Throwable)Util.copyObject(_$$_ex, _orb());
					// PESParameterException passes through.
					if(_$$_exCopy instanceof PESParameterException) throw (PESParameterException)_$$_exCopy;
					// PESExistenceException passes through.
					if(_$$_exCopy instanceof PESExistenceException) throw (PESExistenceException)_$$_exCopy;
					// Anything else is wrapped.
					throw Util.wrapException(_$$_exCopy);
				}finally{
					// Releases the servant.
					_servant_postinvoke(_$$_so);
				}
		}
	}


	/**
	* Invokes getPolicyEnforcementFlags for a list remotely, or on a copy
	* of the argument when the servant is local.
	* @param java.util.ArrayList
	* @returns ArrayList
	*/ 
	public ArrayList getPolicyEnforcementFlags(ArrayList _$$arg0) throws PESParameterException, PESExistenceException, RemoteException
	{
		// Remote path for the ArrayList overload; there is no outer Throwable handler.
		if(!Util.isLocal(this)){
			// Catches ORB system exceptions.
			try {
				// Kept outside the loop for the finally block.
				InputStream in = null;
				// As in the PolicyLiteVO overload, the body always returns or throws, so it runs
				// once per call.
				while(true){
					// Request and reply handling.
					try{
						// The ArrayList suffix routes the call to the list overload on the server.
						OutputStream _$$request = (OutputStream) this._request("getPolicyEnforcementFlags__java_util_ArrayList", true);
						// The list is the only argument.
						_$$request.write_value(_$$arg0, 
						class$java$util$ArrayList==null?
						(class$java$util$ArrayList = class$("java.util.ArrayList")):class$java$util$ArrayList);
						in = (InputStream) this._invoke(_$$request);
						// The result is also an ArrayList.
						ArrayList __$$_result = (ArrayList)in.read_value( 
						class$java$util$ArrayList==null?
						(class$java$util$ArrayList = class$("java.util.ArrayList")):class$java$util$ArrayList);
						// Returns it.
						return __$$_result;
					}catch(ApplicationException _$$_$$_ex){
						in = (InputStream) _$$_$$_ex.getInputStream();
						// Id of the server's exception.
						String _$$_id = in.read_string();
						// PESParameterEx is recognised.
						if(_$$_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESParameterEx:1.0")){
							// Rebuilt and thrown.
							throw (PESParameterException)(PESParameterException) in.read_value( 
							class$com$ibm$btb$pe$facade$exceptions$PESParameterException==null?
							(class$com$ibm$btb$pe$facade$exceptions$PESParameterException = class$("com.ibm.btb.pe.facade.exceptions.PESParameterException")):class$com$ibm$btb$pe$facade$exceptions$PESParameterException);
						}
						// PESExistenceEx is recognised.
						if(_$$_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")){
							// Rebuilt and thrown.
							throw (PESExistenceException)(PESExistenceException) in.read_value( 
							class$com$ibm$btb$pe$facade$exceptions$PESExistenceException==null?
							(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")):class$com$ibm$btb$pe$facade$exceptions$PESExistenceException);
						}
					
						// Others become UnexpectedException.
						throw new UnexpectedException(_$$_id);
					} catch(RemarshalException _$$_rme) {
						// the request has to be sent again
						return getPolicyEnforcementFlags(_$$arg0);
					}
					finally{
						// Releases the reply stream.
						_releaseReply(in);
					}
				}
			} catch( SystemException _$$_ex){
				// System exceptions mapped.
				throw Util.mapSystemException((SystemException) _$$_ex);
			}
		}else{
			// Direct access uses the ArrayList overload name.
			ServantObject _$$_so = _servant_preinvoke("getPolicyEnforcementFlags__java_util_ArrayList", 
			class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz==null?
			(class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")):class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz);
			// No servant, so the call is reissued.
			if(_$$_so == null)  return getPolicyEnforcementFlags(_$$arg0);
			// Direct call on copies.
			try {
				// Copies the argument list so the servant cannot change the caller's.
				ArrayList _$$arg0_ = (ArrayList)Util.copyObject(_$$arg0, _orb());
				// Calls the servant.
				ArrayList __$$_result = ((PolicyDeploymentServerBiz)_$$_so.servant).getPolicyEnforcementFlags(_$$arg0_);
				// Copies the returned list too.
				ArrayList __$$_result_ = (ArrayList)Util.copyObject(__$$_result, _orb());
				// Returns the copy.
				return __$$_result_;
				}catch(Throwable _$$_ex){
					// Copies the exception first.
					Throwable _$$_exCopy = (Throwable)Util.copyObject(_$$_ex, _orb());
					// PESParameterException passes through.
					if(_$$_exCopy instanceof PESParameterException) throw (PESParameterException)_$$_exCopy;
					// PESExistenceException passes through.
					if(_$$_exCopy instanceof PESExistenceException) throw (PESExistenceException)_$$_exCopy;
					// Anything else is wrapped.
					throw Util.wrapException(_$$_exCopy);
				}finally{
					// Releases the servant.
					_servant_postinvoke(_$$_so);
				}
		}
	}


	/**
	* Invokes getPolicyToAuthGroupMappings remotely, or on copies of the
	* arguments when the servant is local.
	* @param com.ibm.btb.pe.data.PolicyPK, com.ibm.btb.cms.data.AuthPluginInfo
	* @return ArrayList
	*/ 
	public ArrayList getPolicyToAuthGroupMappings(PolicyPK policyPk, AuthPluginInfo authInfo) throws PolicyPkParameterException, RemoteException
	{
		// Remote path unless local; there is no outer Throwable handler.
		if(!Util.isLocal(this)){
			// Catches ORB system exceptions.
			try {
				// Kept outside the loop for the finally block.
				InputStream in = null;
				// Body always returns or throws, so it runs once per call.
				while(true){
					// Request and reply handling.
					try{
						// Plain operation name.
						OutputStream _$$request = (OutputStream) this._request("getPolicyToAuthGroupMappings", true);
						// PolicyPK first.
						_$$request.write_value(policyPk, 
						class$com$ibm$btb$pe$data$PolicyPK==null?
						(class$com$ibm$btb$pe$data$PolicyPK = class$("com.ibm.btb.pe.data.PolicyPK")):class$com$ibm$btb$pe$data$PolicyPK);
						// AuthPluginInfo second.
						_$$request.write_value(authInfo, 
						class$com$ibm$btb$cms$data$AuthPluginInfo==null?
						(class$com$ibm$btb$cms$data$AuthPluginInfo = class$("com.ibm.btb.cms.data.AuthPluginInfo")):class$com$ibm$btb$cms$data$AuthPluginInfo);
						in = (InputStream) this._invoke(_$$request);
						// Reads the ArrayList result.
						ArrayList __$$_result = (ArrayList)in.read_value( 
						class$java$util$ArrayList==null?
						(class$java$util$ArrayList = class$("java.util.ArrayList")):class$java$util$ArrayList);
						// Returns it.
						return __$$_result;
					}catch(ApplicationException _$$_$$_ex){
						in = (InputStream) _$$_$$_ex.getInputStream();
						// Id of the server's exception.
						String _$$_id = in.read_string();
						// Only PolicyPkParameterEx is recognised.
						if(_$$_id.equals("IDL:com/ibm/btb/deploy/server/exceptions/PolicyPkParameterEx:1.0")){
							// Rebuilt and thrown.
							throw (PolicyPkParameterException)(PolicyPkParameterException) in.read_value( 
							class$com$ibm$btb$deploy$server$exceptions$PolicyPkParameterException==null?
							(class$com$ibm$btb$deploy$server$exceptions$PolicyPkParameterException = class$("com.ibm.btb.deploy.server.exceptions.PolicyPkParameterException")):class$com$ibm$btb$deploy$server$exceptions$PolicyPkParameterException);
						}
					
						// Others become UnexpectedException.
						throw new UnexpectedException(_$$_id);
					} catch(RemarshalException _$$_rme) {
						// the request has to be sent again
						return getPolicyToAuthGroupMappings(policyPk, authInfo);
					}
					finally{
						// Releases the reply stream.
						_releaseReply(in);
					}
				}
			} catch( SystemException _$$_ex){
				// System exceptions mapped.
				throw Util.mapSystemException((SystemException) _$$_ex);
			}
		}else{
			// Direct servant access.
			ServantObject _$$_so = _servant_preinvoke("getPolicyToAuthGroupMappings", 
			class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz==null?
			(class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")):class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz);
			// No servant, so the call is reissued.
			if(_$$_so == null)  return getPolicyToAuthGroupMappings(policyPk, authInfo);
			// Direct call on copies.
			try {
				// Both arguments are copied together.
				Object[] _$$copy = Util.copyObjects( new Object[]{policyPk,authInfo}, _orb());
				// Index 0 is the key copy.
				PolicyPK policyPk_ = (PolicyPK)_$$copy[0];
				// Index 1 is the plugin info copy.
				AuthPluginInfo authInfo_ = (AuthPluginInfo)_$$copy[1];
				// Calls the servant with the copies.
				ArrayList __$$_result = ((PolicyDeploymentServerBiz)_$$_so.servant).getPolicyToAuthGroupMappings(policyPk_, authInfo_);
				// Copies the returned list.
				ArrayList __$$_result_ = (ArrayList)Util.copyObject(__$$_result, _orb());
				// Returns the copy.
				return __$$_result_;
				}catch(Throwable _$$_ex){
					// Copies the exception first.
					Throwable _$$_exCopy = (Throwable)Util.copyObject(_$$_ex, _orb());
					// PolicyPkParameterException passes through.
					if(_$$_exCopy instanceof PolicyPkParameterException) throw (PolicyPkParameterException)_$$_exCopy;
					// Anything else is wrapped.
					throw Util.wrapException(_$$_exCopy);
				}finally{
					// Releases the servant.
					_servant_postinvoke(_$$_so);
				}
		}
	}


    /**
     * Returns the PurposeLiteVO for a PurposePK; PurposeParameterException and
     * PESExistenceException are declared.
     */
    public PurposeLiteVO getPurposeByPK(PurposePK pkey) throws PurposeParameterException,
            PESExistenceException, RemoteException {
        // Outer Throwable handler.
        try {
            // Remote path unless local.
            if (!Util.isLocal(this)) {
                // Catches ORB system exceptions.
                try {
                    // Request stream declared before the inner try.
                    OutputStream _out = null;
                    // Reply stream declared before the inner try for the finally block.
                    InputStream _in = null;
                    // Inner try holding request and reply.
                    try {
                        // Plain operation name.
                        _out = (OutputStream) _request("getPurposeByPK", true);
                        // The PurposePK is the only argument.
                        _out.write_value(pkey,
                            ((class$com$ibm$btb$pe$data$p3p$PurposePK != null) ? class$com$ibm$btb$pe$data$p3p$PurposePK
                                : (class$com$ibm$btb$pe$data$p3p$PurposePK = class$("com.ibm.btb.pe.data.p3p.PurposePK"))));
                        // Waits for the reply.
                        _in = (InputStream) _invoke(_out);
                        // Reads the PurposeLiteVO value.
                        PurposeLiteVO _result = (PurposeLiteVO) _in.read_value(((class$com$ibm$btb$pe$facade$p3p$PurposeLiteVO != null) ? class$com$ibm$btb$pe$facade$p3p$PurposeLiteVO
                            : (class$com$ibm$btb$pe$facade$p3p$PurposeLiteVO = class$("com.ibm.btb.pe.facade.p3p.PurposeLiteVO"))));
                        // Returns it.
                        return _result;
                    } catch (ApplicationException _exception) {
                        // Exception reply stream.
                        _in = (InputStream) _exception.getInputStream();
                        // Id of the server's exception.
                        String _id = _in.read_string();
                        // com/ibm/btb/pe/facade/exceptions/PurposeParameterEx:1.0
                        if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PurposeParameterEx:1.0")) {
                            // PurposeParameterEx rebuilt and thrown.
                            throw (PurposeParameterException) _in
                                .read_value(((class$com$ibm$btb$pe$facade$exceptions$PurposeParameterException != null) ? class$com$ibm$btb$pe$facade$exceptions$PurposeParameterException
                                    : (class$com$ibm$btb$pe$facade$exceptions$PurposeParameterException = class$("com.ibm.btb.pe.facade.exceptions.PurposeParameterException"))));
                        }
                        // com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0
                        if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")) {
                            // PESExistenceEx rebuilt and thrown.
                            throw (PESExistenceException) _in
                                .read_value(((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException
                                    : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException"))));
                        }
                        // Others become UnexpectedException.
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _exception) {
                        // Remarshal retry.
                        return getPurposeByPK(pkey);
                    } finally {
                        // Releases the reply stream.
                        _releaseReply(_in);
                    }
                } catch (SystemException ex) {
                    // System exceptions mapped.
                    throw Util.mapSystemException(ex);
                }
            } else {
                // Direct servant access.
                ServantObject so = _servant_preinvoke("getPurposeByPK",
                    ((class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null) ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz
                        : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz"))));
                // No servant available.
                if (so == null) {
                    // The call is reissued.
                    return getPurposeByPK(pkey);
                }
                // Direct call on a copy.
                try {
                    // Copies the key.
                    PurposePK pkeyCopy = (PurposePK) Util.copyObject(pkey, _orb());
                    // Calls the servant.
                    PurposeLiteVO _result = ((PolicyDeploymentServerBiz) so.servant)
                        .getPurposeByPK(pkeyCopy);
                    // Copies the result before handing it out.
                    _result = (PurposeLiteVO) Util.copyObject(_result, _orb());
                    // Returns the copy.
                    return _result;
                } catch (Throwable ex) {
                    // Copies the exception first.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    // PurposeParameterException passes through.
                    if (exCopy instanceof PurposeParameterException) {
                        throw (PurposeParameterException) exCopy;
                    }
                    // PESExistenceException passes through.
                    if (exCopy instanceof PESExistenceException) {
                        throw (PESExistenceException) exCopy;
                    }
                    // Anything else is wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Releases the servant.
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            // Rethrows unchanged.
            throw rethrow$(undeclared$);
        }
    }


    /**
     * Returns purpose mapping rules of a monitor as a MappingData value; two monitor exceptions
     * are declared.
     */
    public MappingData getPurposeMappingRulesByMonitor(String monitorName)
                                                                          throws MonitorParameterException,
                                                                          MonitorExistenceException,
                                                                          RemoteException {
        // Outer Throwable handler.
        try {
            // Remote path unless local.
            if (!Util.isLocal(this)) {
                // Catches ORB system exceptions.
                try {
                    // Request stream declared before the inner try.
                    OutputStream _out = null;
                    // Reply stream declared for the finally block.
                    InputStream _in = null;
                    // Inner try holding request and reply.
                    try {
                        // Plain operation name.
                        _out = (OutputStream) _request("getPurposeMappingRulesByMonitor", true);
                        // The monitor name is the only argument.
                        _out.write_value(
                            monitorName,
                            ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        // Waits for the reply.
                        _in = (InputStream) _invoke(_out);
                        // Reads the MappingData value.
                        MappingData _result = (MappingData) _in.read_value(((class$com$ibm$btb$cms$data$MappingData != null) ? class$com$ibm$btb$cms$data$MappingData
                            : (class$com$ibm$btb$cms$data$MappingData = class$("com.ibm.btb.cms.data.MappingData"))));
                        // Returns it.
                        return _result;
                    } catch (ApplicationException _exception) {
                        // Exception reply stream.
                        _in = (InputStream) _exception.getInputStream();
                        // Id of the server's exception.
                        String _id = _in.read_string();
                        // com/ibm/btb/deploy/server/exceptions/MonitorParameterEx:1.0
                        if (_id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorParameterEx:1.0")) {
                            // MonitorParameterEx rebuilt and thrown.
                            throw (MonitorParameterException) _in
                                .read_value(((class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException != null) ? class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException
                                    : (class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException = class$("com.ibm.btb.deploy.server.exceptions.MonitorParameterException"))));
                        }
                        // com/ibm/btb/deploy/server/exceptions/MonitorExistenceEx:1.0
                        if (_id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorExistenceEx:1.0")) {
                            // MonitorExistenceEx rebuilt and thrown.
                            throw (MonitorExistenceException) _in
                                .read_value(((class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException != null) ? class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException
                                    : (class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException = class$("com.ibm.btb.deploy.server.exceptions.MonitorExistenceException"))));
                        }
                        // Others become UnexpectedException.
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _exception) {
                        // Remarshal retry.
                        return getPurposeMappingRulesByMonitor(monitorName);
                    } finally {
                        // Releases the reply stream.
                        _releaseReply(_in);
                    }
                } catch (SystemException ex) {
                    // System exceptions mapped.
                    throw Util.mapSystemException(ex);
                }
            } else {
                // Direct servant access.
                ServantObject so = _servant_preinvoke("getPurposeMappingRulesByMonitor",
                    ((class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null) ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz
                        : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz"))));
                // No servant available.
                if (so == null) {
                    // The call is reissued.
                    return getPurposeMappingRulesByMonitor(monitorName);
                }
                // Direct call.
                try {
                    // The String argument is not copied.
                    MappingData _result = ((PolicyDeploymentServerBiz) so.servant)
                        .getPurposeMappingRulesByMonitor(monitorName);
                    // Copies the MappingData result.
                    _result = (MappingData) Util.copyObject(_result, _orb());
                    // Returns the copy.
                    return _result;
                } catch (Throwable ex) {
                    // Copies the exception first.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    // MonitorParameterException passes through.
                    if (exCopy instanceof MonitorParameterException) {
                        throw (MonitorParameterException) exCopy;
                    }
                    // MonitorExistenceException passes through.
                    if (exCopy instanceof MonitorExistenceException) {
                        throw (MonitorExistenceException) exCopy;
                    }
                    // Anything else is wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Releases the servant.
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            // Rethrows unchanged.
            throw rethrow$(undeclared$);
        }
    }


    public ArrayList getPurposesByPolicyState(int[] state) throws PurposeParameterException,
            PESExistenceException, RemoteException {
        // Outer Throwable handler.
        try {
            // Remote path unless local.
            if (!Util.isLocal(this)) {
                // Catches ORB system exceptions.
                try {
                    // Request stream declared before the inner try.
                    OutputStream _out = null;
                    // Reply stream declared for the finally block.
                    InputStream _in = null;
                    // Inner try holding request and reply.
                    try {
                        // Plain operation name.
                        _out = (OutputStream) _request("getPurposesByPolicyState", true);
                        // The whole int array goes as one value.
                        _out.write_value(cast_array(state),
                            ((array$I != null) ? array$I : (array$I = class$("[I"))));
                        // Waits for the reply.
                        _in = (InputStream) _invoke(_out);
                        // Reads the ArrayList result.
                        ArrayList _result = (ArrayList) _in.read_value(((class$java$util$ArrayList != null) ? class$java$util$ArrayList
                            : (class$java$util$ArrayList = class$("java.util.ArrayList"))));
                        // Returns it.
                        return _result;
                    } catch (ApplicationException _exception) {
                        // Exception reply stream.
                        _in = (InputStream) _exception.getInputStream();
                        // Id of the server's exception.
                        String _id = _in.read_string();
                        // com/ibm/btb/pe/facade/exceptions/PurposeParameterEx:1.0
                        if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PurposeParameterEx:1.0")) {
                            // PurposeParameterEx rebuilt and thrown.
                            throw (PurposeParameterException) _in
                                .read_value(((class$com$ibm$btb$pe$facade$exceptions$PurposeParameterException != null) ? class$com$ibm$btb$pe$facade$exceptions$PurposeParameterException
                                    : (class$com$ibm$btb$pe$facade$exceptions$PurposeParameterException = class$("com.ibm.btb.pe.facade.exceptions.PurposeParameterException"))));
                        }
                        // com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0
                        if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")) {
                            // PESExistenceEx rebuilt and thrown.
                            throw (PESExistenceException) _in
                                .read_value(((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null) ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException
                                    : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException"))));
                        }
                        // Others become UnexpectedException.
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _exception) {
                        // Remarshal retry.
                        return getPurposesByPolicyState(state);
                    } finally {
                        // Releases the reply stream.
                        _releaseReply(_in);
                    }
                } catch (SystemException ex) {
                    // System exceptions mapped.
                    throw Util.mapSystemException(ex);
                }
            } else {
                // Direct servant access.
                ServantObject so = _servant_preinvoke("getPurposesByPolicyState",
                    ((class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null) ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz
                        : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz"))));
                // No servant available.
                if (so == null) {
                    // The call is reissued.
                    return getPurposesByPolicyState(state);
                }
                // Direct call on a copy.
                try {
                    // Copies the array so the servant cannot change the caller's elements.
                    int[] stateCopy = (int[]) Util.copyObject(state, _orb());
                    // Calls the servant.
                    ArrayList _result = ((PolicyDeploymentServerBiz) so.servant)
                        .getPurposesByPolicyState(stateCopy);
                    // Copies the returned list.
                    _result = (ArrayList) Util.copyObject(_result, _orb());
                    // Returns the copy.
                    return _result;
                } catch (Throwable ex) {
                    // Copies the exception first.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    // PurposeParameterException passes through.
                    if (exCopy instanceof PurposeParameterException) {
                        throw (PurposeParameterException) exCopy;
                    }
                    // PESExistenceException passes through.
                    if (exCopy instanceof PESExistenceException) {
                        throw (PESExistenceException) exCopy;
                    }
                    // Anything else is wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Releases the servant.
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            // Rethrows unchanged.
            throw rethrow$(undeclared$);
        }
    }


      /**
       * Returns a count for an SLocFilter as an int. Four checked exceptions are declared, among
       * them java.sql.SQLException, whose wire id lives under the IDL:java/sql prefix. The local
       * branch comes first and there is no outer Throwable handler.
       */
      public int getSLocListSize(com.ibm.btb.deploy.server.valueobjs.SLocFilter p1)
        throws MonitorParameterException, SLocParameterException, java.sql.SQLException, MonitorExistenceException, java.rmi.RemoteException {
            // True selects the direct call.
            if (Util.isLocal(this)) {
                // Direct servant access.
                ServantObject so = _servant_preinvoke("getSLocListSize",
                    class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz == null ? (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz =        
                    class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")) : class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz);
                // No servant, so the call is reissued through the stub.
                if (so == null)
                    return this.getSLocListSize(p1);
                // Direct call on a copy.
                try {
                    // Copies the filter so the servant cannot alter the caller's.
                    SLocFilter p1_copy = (SLocFilter)Util.copyObject(p1, _orb());
                    // The int result is returned directly; primitives need no copy.
                    return ((PolicyDeploymentServerBiz)so.servant).getSLocListSize(p1_copy);
                } catch (Throwable ex) {
                    // Copies the exception first.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    // MonitorParameterException passes through.
                    if (exCopy instanceof MonitorParameterException)
                        throw (MonitorParameterException)exCopy;
                    // SLocParameterException passes through.
                    if (exCopy instanceof SLocParameterException)
                        throw (SLocParameterException)exCopy;
                    // SQLException passes through.
                    if (exCopy instanceof java.sql.SQLException)
                        throw (java.sql.SQLException)exCopy;
                    // MonitorExistenceException passes through.
                    if (exCopy instanceof MonitorExistenceException)
                        throw (MonitorExistenceException)exCopy;
                    // Anything else is wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Releases the servant.
                    _servant_postinvoke(so);
                }
            } else {
                // Remote path; this try catches ORB system exceptions.
                try {
                    // The request is opened here, before the reply variable is declared.
                    OutputStream _output = (OutputStream)_request("getSLocListSize", true);
                    // The filter is the only argument.
                    _output.write_value(p1,
                        class$com$ibm$btb$deploy$server$valueobjs$SLocFilter == null ? (class$com$ibm$btb$deploy$server$valueobjs$SLocFilter = 
                        class$("com.ibm.btb.deploy.server.valueobjs.SLocFilter")) : class$com$ibm$btb$deploy$server$valueobjs$SLocFilter);
                    // Declared just before the inner try so the finally block can release it.
                    InputStream _input = null;
                    // Inner try holding the invoke and reply handling.
                    try {
                        // Waits for the reply.
                        _input = (InputStream)_invoke(_output);
                        // read_long reads an IDL long, which is 32 bits and matches the Java int
                        // result.
                        return _input.read_long();
                        
                    // Handle user exceptions.
                    } 

                    catch (ApplicationException ex) {
                        // Exception reply stream.
                        _input = (InputStream)ex.getInputStream();
                        // Id of the server's exception.
                        String id = _input.read_string();
                        // MonitorParameterEx rebuilt and thrown.
                        if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorParameterEx:1.0"))     
                        throw (MonitorParameterException)
                            _input.read_value(class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException == null ?
                                (class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException   = class$("com.ibm.btb.deploy.server.exceptions.MonitorParameterException"))   :
                                    class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException );
                           // SLocParameterEx rebuilt and thrown.
                           if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/SLocParameterEx:1.0"))     
                        throw (SLocParameterException)
                            _input.read_value(class$com$ibm$btb$deploy$server$exceptions$SLocParameterException == null ?
                                    (class$com$ibm$btb$deploy$server$exceptions$SLocParameterException = class$("com.ibm.btb.deploy.server.exceptions.SLocParameterException"))   :
                                        class$com$ibm$btb$deploy$server$exceptions$SLocParameterException );
                        // The id for java.sql.SQLException maps back to SQLException, read as a
                        // value with its class.
                        if (id.equals("IDL:java/sql/SQLEx:1.0"))     
                        throw (java.sql.SQLException)
                            _input.read_value(class$java$sql$SQLException == null ?
                                    (class$java$sql$SQLException   = class$("java.sql.SQLException"))   :
                                        class$java$sql$SQLException );
                        // MonitorExistenceEx rebuilt and thrown.
                        if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorExistenceEx:1.0"))     
                        throw (MonitorExistenceException)
                            _input.read_value(class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException == null ?
                                (class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException   = class$("com.ibm.btb.deploy.server.exceptions.MonitorExistenceException"))   :
                                    class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException );
                        // Others become UnexpectedException.
                        throw new UnexpectedException(id);
                    // Handle remarshal exceptions.
                } 

                catch (RemarshalException ex) {
                    // Remarshal retry returns its count.
                    return getSLocListSize(p1);
                } finally {
                    // Releases the reply stream.
                    _releaseReply(_input);
                }
            } catch (SystemException ex) {
                // System exceptions mapped.
                throw Util.mapSystemException(ex);
            }
        }
    }


    /**
     * Returns an SLocInfo4Server for two Strings; four checked exceptions are declared and the
     * local branch comes first.
     */
    public com.ibm.btb.common.SLocInfo4Server getSlocByName(java.lang.String p1, java.lang.String p2)
        throws MonitorParameterException, MonitorExistenceException, SLocParameterException, SLocExistenceException, java.rmi.RemoteException {
            // True selects the direct call.
            if (Util.isLocal(this)) {
                // Direct servant access.
                ServantObject so = _servant_preinvoke("getSlocByName",
                    class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz == null ? (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz =        
                    class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")) : class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz);
                // No servant, so the call is reissued.
                if (so == null)
                    return this.getSlocByName(p1, p2);
                // Direct call.
                try {
                    // The Strings are passed uncopied; the result is held as Object until copied.
                    Object result = ((PolicyDeploymentServerBiz)so.servant).getSlocByName(p1, p2);
                    // Copies the result, then casts it to SLocInfo4Server.
                    return (SLocInfo4Server) Util.copyObject(result, _orb());

                } catch (Throwable ex) {
                    // Copies the exception first.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    // MonitorParameterException passes through.
                    if (exCopy instanceof MonitorParameterException)
                        throw (MonitorParameterException)exCopy;
                    // MonitorExistenceException passes through.
                    if (exCopy instanceof MonitorExistenceException)
                        throw (MonitorExistenceException)exCopy;
                    // SLocParameterException passes through.
                    if (exCopy instanceof SLocParameterException)
                        throw (SLocParameterException)exCopy;
                       // SLocExistenceException passes through.
                       if (exCopy instanceof SLocExistenceException)
                        throw (SLocExistenceException)exCopy;
                    // Anything else is wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Releases the servant.
                    _servant_postinvoke(so);
                }
            } else {
                // Remote path; catches ORB system exceptions.
                try {
                // Kept outside the inner try for the finally block.
                InputStream _input = null;
                // Inner try holding request and reply.
                try {
                    // Plain operation name.
                    OutputStream _output = (OutputStream)_request("getSlocByName", true);
                    // First String.
                    _output.write_value(p1,
                        class$java$lang$String == null ? (class$java$lang$String = 
                        class$("java.lang.String")) : class$java$lang$String);
                    // Second String.
                    _output.write_value(p2,
                        class$java$lang$String == null ? (class$java$lang$String = 
                        class$("java.lang.String")) : class$java$lang$String);
                    // Waits for the reply.
                    _input = (InputStream)_invoke(_output);
                    // Reads and returns the SLocInfo4Server value.
                    return (com.ibm.btb.common.SLocInfo4Server)_input.read_value(class$com$ibm$btb$common$SLocInfo4Server == null ? (class$com$ibm$btb$common$SLocInfo4Server  = class$("com.ibm.btb.common.SLocInfo4Server")) : class$com$ibm$btb$common$SLocInfo4Server);

                // Handle user exceptions.
                } 

                catch (ApplicationException ex) {
                    // Exception reply stream.
                    _input = (InputStream)ex.getInputStream();
                    // Id of the server's exception.
                    String id = _input.read_string();
                    // MonitorParameterEx rebuilt and thrown.
                    if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorParameterEx:1.0"))     
                        throw (MonitorParameterException)
                            _input.read_value(class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException == null ?
                                (class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException   = class$("com.ibm.btb.deploy.server.exceptions.MonitorParameterException"))   :
                                    class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException );
                    // MonitorExistenceEx rebuilt and thrown.
                    if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorExistenceEx:1.0"))     
                        throw (MonitorExistenceException)
                            _input.read_value(class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException == null ?
                                (class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException   = class$("com.ibm.btb.deploy.server.exceptions.MonitorExistenceException"))   :
                                    class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException );
                    // SLocParameterEx rebuilt and thrown.
                    if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/SLocParameterEx:1.0"))     
                        throw (SLocParameterException)
                            _input.read_value(class$com$ibm$btb$deploy$server$exceptions$SLocParameterException == null ?
                                (class$com$ibm$btb$deploy$server$exceptions$SLocParameterException   = class$("com.ibm.btb.deploy.server.exceptions.SLocParameterException"))   :
                                    class$com$ibm$btb$deploy$server$exceptions$SLocParameterException );
                    // SLocExistenceEx rebuilt and thrown.
                    if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/SLocExistenceEx:1.0"))     
                        throw (SLocExistenceException)
                            _input.read_value(class$com$ibm$btb$deploy$server$exceptions$SLocExistenceException == null ?
                                (class$com$ibm$btb$deploy$server$exceptions$SLocExistenceException   = class$("com.ibm.btb.deploy.server.exceptions.SLocExistenceException"))   :
                                    class$com$ibm$btb$deploy$server$exceptions$SLocExistenceException );
                    // Others become UnexpectedException.
                    throw new UnexpectedException(id);

                // Handle remarshal exceptions.
                } 

                catch (RemarshalException ex) {
                    // Remarshal retry.
                    return getSlocByName(p1, p2);
                } finally {
                    // Releases the reply stream.
                    _releaseReply(_input);
                }
            } catch (SystemException ex) {
                // System exceptions mapped.
                throw Util.mapSystemException(ex);
            }
        }
    }

  
  /**
   * Returns the PII types not yet assigned to a storage location given by two Strings; five
   * checked exceptions are declared, including PDSInternalException, and the local branch comes
   * first without an else.
   */
  public ArrayList getUnassignedPIITypesBySLoc(String monitor, String sLoc)
    throws MonitorParameterException, SLocParameterException, MonitorExistenceException, SLocExistenceException, PDSInternalException, RemoteException
  {
    // True selects the direct call.
    if (Util.isLocal(this))
    {
      // Direct servant access.
      ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("getUnassignedPIITypesBySLoc", class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
      // No servant available.
      if (servantObject == null) {
        // The call is reissued.
        return getUnassignedPIITypesBySLoc(monitor, sLoc);
      }
      // Direct call.
      try
      {
        // Strings passed uncopied.
        ArrayList result = ((PolicyDeploymentServerBiz)servantObject.servant).getUnassignedPIITypesBySLoc(monitor, sLoc);
        // Copies the returned list.
        ArrayList resultCopy = (ArrayList)Util.copyObject(result, ((ObjectImpl)this)._orb());
        // Returns the copy.
        return resultCopy;
      }
      catch (Throwable thrown)
      {
        // Copies the exception first.
        Throwable thrownCopy = (Throwable)Util.copyObject(thrown, ((ObjectImpl)this)._orb());
        // MonitorParameterException passes through.
        if ((thrownCopy instanceof MonitorParameterException)) {
          throw ((MonitorParameterException)thrownCopy);
        }
        // SLocParameterException passes through.
        if ((thrownCopy instanceof SLocParameterException)) {
          throw ((SLocParameterException)thrownCopy);
        }
        // MonitorExistenceException passes through.
        if ((thrownCopy instanceof MonitorExistenceException)) {
          throw ((MonitorExistenceException)thrownCopy);
        }
        // SLocExistenceException passes through.
        if ((thrownCopy instanceof SLocExistenceException)) {
          throw ((SLocExistenceException)thrownCopy);
        }
        // PDSInternalException passes through.
        if ((thrownCopy instanceof PDSInternalException)) {
          throw ((PDSInternalException)thrownCopy);
        }
        // Anything else is wrapped.
        throw Util.wrapException(thrownCopy);
      }
      finally
      {
        ((ObjectImpl)this)._servant_postinvoke(servantObject);
      }
    }
    // Reached only for a non-local object, because the local branch above always returns or
    // throws.
    try
    {
      // Kept outside the inner try for the finally block.
      InputStream in = null;
      // Inner try holding request and reply.
      try
      {
        // Plain operation name.
        OutputStream out = (OutputStream)((ObjectImpl)this)._request("getUnassignedPIITypesBySLoc", true);
        // monitor first.
        out.write_value(monitor, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
        // sLoc second.
        out.write_value(sLoc, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
        in = (InputStream)((ObjectImpl)this)._invoke(out);
        // Reads the ArrayList result.
        ArrayList result = (ArrayList)in.read_value(class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")));
        // Returns it.
        return result;
      }
      catch (ApplicationException applicationException)
      {
        in = (InputStream)applicationException.getInputStream();
        // Id of the server's exception.
        String id = in.read_string();
        // MonitorParameterEx rebuilt and thrown.
        if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorParameterEx:1.0")) {
          throw ((MonitorParameterException)in.read_value(class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException != null ? class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException : (class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException = class$("com.ibm.btb.deploy.server.exceptions.MonitorParameterException"))));
        }
        // SLocParameterEx rebuilt and thrown.
        if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/SLocParameterEx:1.0")) {
          throw ((SLocParameterException)in.read_value(class$com$ibm$btb$deploy$server$exceptions$SLocParameterException != null ? class$com$ibm$btb$deploy$server$exceptions$SLocParameterException : (class$com$ibm$btb$deploy$server$exceptions$SLocParameterException = class$("com.ibm.btb.deploy.server.exceptions.SLocParameterException"))));
        }
        // MonitorExistenceEx rebuilt and thrown.
        if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorExistenceEx:1.0")) {
          throw ((MonitorExistenceException)in.read_value(class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException != null ? class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException : (class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException = class$("com.ibm.btb.deploy.server.exceptions.MonitorExistenceException"))));
        }
        // SLocExistenceEx rebuilt and thrown.
        if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/SLocExistenceEx:1.0")) {
          throw ((SLocExistenceException)in.read_value(class$com$ibm$btb$deploy$server$exceptions$SLocExistenceException != null ? class$com$ibm$btb$deploy$server$exceptions$SLocExistenceException : (class$com$ibm$btb$deploy$server$exceptions$SLocExistenceException = class$("com.ibm.btb.deploy.server.exceptions.SLocExistenceException"))));
        }
        // PDSInternalEx rebuilt and thrown.
        if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/PDSInternalEx:1.0")) {
          throw ((PDSInternalException)in.read_value(class$com$ibm$btb$deploy$server$exceptions$PDSInternalException != null ? class$com$ibm$btb$deploy$server$exceptions$PDSInternalException : (class$com$ibm$btb$deploy$server$exceptions$PDSInternalException = class$("com.ibm.btb.deploy.server.exceptions.PDSInternalException"))));
        }
        // Others become UnexpectedException.
        throw new UnexpectedException(id);
      }
      catch (RemarshalException remarshalException)
      {
        // Remarshal retry.
        ArrayList result = getUnassignedPIITypesBySLoc(monitor, sLoc);
        // Returns the retried list.
        return result;
      }
      finally
      {
        ((ObjectImpl)this)._releaseReply(in);
      }
    }
    catch (SystemException systemException)
    {
      // System exceptions mapped.
      throw Util.mapSystemException(systemException);
    }
  }

  
  /**
   * Returns eval rules not yet defined for two Strings and a PIITypePK; six checked exceptions are
   * declared and the local branch comes first.
   */
  public ArrayList getUndefinedEvalRules(String monitor, String sLoc, PIITypePK piiTypePK)
    throws MonitorParameterException, SLocParameterException, MonitorExistenceException, SLocExistenceException, PIITypePkParameterException, PIITypeExistenceException, RemoteException
  {
    // True selects the direct call.
    if (Util.isLocal(this))
    {
      // Direct servant access.
      ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("getUndefinedEvalRules", class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
      // No servant available.
      if (servantObject == null) {
        // The call is reissued.
        return getUndefinedEvalRules(monitor, sLoc, piiTypePK);
      }
      // Direct call on copies.
      try
      {
        // The argument array is filled one element at a time before copying.
        Object[] args = new Object[3];
        // Index 0 monitor.
        args[0] = monitor;
        // Index 1 sLoc.
        args[1] = sLoc;
        // Index 2 the PIITypePK.
        args[2] = piiTypePK;
        // Copies the three arguments as a group.
        Object[] argCopies = Util.copyObjects(args, ((ObjectImpl)this)._orb());
        // monitor copy.
        String monitorCopy = (String)argCopies[0];
        // sLoc copy.
        String sLocCopy = (String)argCopies[1];
        // Key copy.
        PIITypePK piiTypePKCopy = (PIITypePK)argCopies[2];
        // Calls the servant with the copies.
        ArrayList result = ((PolicyDeploymentServerBiz)servantObject.servant).getUndefinedEvalRules(monitorCopy, sLocCopy, piiTypePKCopy);
        // Copies the returned list.
        ArrayList resultCopy = (ArrayList)Util.copyObject(result, ((ObjectImpl)this)._orb());
        // Returns the copy.
        return resultCopy;
      }
      catch (Throwable thrown)
      {
        // Copies the exception first.
        Throwable thrownCopy = (Throwable)Util.copyObject(thrown, ((ObjectImpl)this)._orb());
        // MonitorParameterException passes through.
        if ((thrownCopy instanceof MonitorParameterException)) {
          throw ((MonitorParameterException)thrownCopy);
        }
        // SLocParameterException passes through.
        if ((thrownCopy instanceof SLocParameterException)) {
          throw ((SLocParameterException)thrownCopy);
        }
        // MonitorExistenceException passes through.
        if ((thrownCopy instanceof MonitorExistenceException)) {
          throw ((MonitorExistenceException)thrownCopy);
        }
        // SLocExistenceException passes through.
        if ((thrownCopy instanceof SLocExistenceException)) {
          throw ((SLocExistenceException)thrownCopy);
        }
        // PIITypePkParameterException passes through.
        if ((thrownCopy instanceof PIITypePkParameterException)) {
          throw ((PIITypePkParameterException)thrownCopy);
        }
        // PIITypeExistenceException passes through.
        if ((thrownCopy instanceof PIITypeExistenceException)) {
          throw ((PIITypeExistenceException)thrownCopy);
        }
        // Anything else is wrapped.
        throw Util.wrapException(thrownCopy);
      }
      finally
      {
        ((ObjectImpl)this)._servant_postinvoke(servantObject);
      }
    }
    // Reached only for a non-local object.
    try
    {
      // Kept outside the inner try for the finally block.
      InputStream in = null;
      // Inner try holding request and reply.
      try
      {
        // Plain operation name.
        OutputStream out = (OutputStream)((ObjectImpl)this)._request("getUndefinedEvalRules", true);
        // monitor first.
        out.write_value(monitor, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
        // sLoc second.
        out.write_value(sLoc, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
        // PIITypePK third.
        out.write_value(piiTypePK, class$com$ibm$btb$pe$data$p3p$PIITypePK != null ? class$com$ibm$btb$pe$data$p3p$PIITypePK : (class$com$ibm$btb$pe$data$p3p$PIITypePK = class$("com.ibm.btb.pe.data.p3p.PIITypePK")));
        in = (InputStream)((ObjectImpl)this)._invoke(out);
        // Reads the ArrayList result.
        ArrayList result = (ArrayList)in.read_value(class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")));
        // Returns it.
        return result;
      }
      catch (ApplicationException applicationException)
      {
        in = (InputStream)applicationException.getInputStream();
        // Id of the server's exception.
        String id = in.read_string();
        // MonitorParameterEx rebuilt and thrown.
        if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorParameterEx:1.0")) {
          throw ((MonitorParameterException)in.read_value(class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException != null ? class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException : (class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException = class$("com.ibm.btb.deploy.server.exceptions.MonitorParameterException"))));
        }
        // SLocParameterEx rebuilt and thrown.
        if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/SLocParameterEx:1.0")) {
          throw ((SLocParameterException)in.read_value(class$com$ibm$btb$deploy$server$exceptions$SLocParameterException != null ? class$com$ibm$btb$deploy$server$exceptions$SLocParameterException : (class$com$ibm$btb$deploy$server$exceptions$SLocParameterException = class$("com.ibm.btb.deploy.server.exceptions.SLocParameterException"))));
        }
        // MonitorExistenceEx rebuilt and thrown.
        if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorExistenceEx:1.0")) {
          throw ((MonitorExistenceException)in.read_value(class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException != null ? class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException : (class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException = class$("com.ibm.btb.deploy.server.exceptions.MonitorExistenceException"))));
        }
        // SLocExistenceEx rebuilt and thrown.
        if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/SLocExistenceEx:1.0")) {
          throw ((SLocExistenceException)in.read_value(class$com$ibm$btb$deploy$server$exceptions$SLocExistenceException != null ? class$com$ibm$btb$deploy$server$exceptions$SLocExistenceException : (class$com$ibm$btb$deploy$server$exceptions$SLocExistenceException = class$("com.ibm.btb.deploy.server.exceptions.SLocExistenceException"))));
        }
        // PIITypePkParameterEx rebuilt and thrown.
        if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/PIITypePkParameterEx:1.0")) {
          throw ((PIITypePkParameterException)in.read_value(class$com$ibm$btb$deploy$server$exceptions$PIITypePkParameterException != null ? class$com$ibm$btb$deploy$server$exceptions$PIITypePkParameterException : (class$com$ibm$btb$deploy$server$exceptions$PIITypePkParameterException = class$("com.ibm.btb.deploy.server.exceptions.PIITypePkParameterException"))));
        }
        // PIITypeExistenceEx rebuilt and thrown.
        if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/PIITypeExistenceEx:1.0")) {
          throw ((PIITypeExistenceException)in.read_value(class$com$ibm$btb$deploy$server$exceptions$PIITypeExistenceException != null ? class$com$ibm$btb$deploy$server$exceptions$PIITypeExistenceException : (class$com$ibm$btb$deploy$server$exceptions$PIITypeExistenceException = class$("com.ibm.btb.deploy.server.exceptions.PIITypeExistenceException"))));
        }
        // Others become UnexpectedException.
        throw new UnexpectedException(id);
      }
      catch (RemarshalException remarshalException)
      {
        // Remarshal retry.
        ArrayList result = getUndefinedEvalRules(monitor, sLoc, piiTypePK);
        // Returns the retried list.
        return result;
      }
      finally
      {
        ((ObjectImpl)this)._releaseReply(in);
      }
    }
    catch (SystemException systemException)
    {
      // System exceptions mapped.
      throw Util.mapSystemException(systemException);
    }
  }


	
    /**
     * Returns eval rules for a monitor name and a ConditionRulePK; two user exceptions are
     * declared and there is no outer Throwable handler.
     */
    public ArrayList  getUniqueEvalRules( String monitorName, ConditionRulePK conditionRulePk ) throws MonitorParameterException, ConditionRulePkParameterException, RemoteException {
        // Remote path unless local.
        if (!Util.isLocal(this)) {
            try {
                // Kept outside the inner try for the finally block.
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    // Plain operation name.
                    org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getUniqueEvalRules",true);
                    // Monitor name first.
                    $out.write_value(monitorName, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    // ConditionRulePK second.
                    $out.write_value(conditionRulePk, (class$com$ibm$btb$pe$data$p3p$ConditionRulePK != null) ? class$com$ibm$btb$pe$data$p3p$ConditionRulePK : (class$com$ibm$btb$pe$data$p3p$ConditionRulePK = class$("com.ibm.btb.pe.data.p3p.ConditionRulePK")));
                    // Waits for the reply.
                    $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                    // Reads the ArrayList result.
                    java.util.ArrayList $result = (java.util.ArrayList)
                        $in.read_value((class$java$util$ArrayList != null) ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")));
                    // Returns it.
                    return $result;
                } catch (ApplicationException $ex) {
                    // Exception reply stream.
                    $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                    // Id of the server's exception.
                    String id = $in.read_string();
                    // MonitorParameterEx and ConditionRulePkParameterEx are recognised.
                    if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorParameterEx:1.0")) throw ( com.ibm.btb.deploy.server.exceptions.MonitorParameterException)$in.read_value((class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException != null) ? class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException : (class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException = class$("com.ibm.btb.deploy.server.exceptions.MonitorParameterException")));
                    else if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/ConditionRulePkParameterEx:1.0")) throw ( com.ibm.btb.deploy.server.exceptions.ConditionRulePkParameterException)$in.read_value((class$com$ibm$btb$deploy$server$exceptions$ConditionRulePkParameterException != null) ? class$com$ibm$btb$deploy$server$exceptions$ConditionRulePkParameterException : (class$com$ibm$btb$deploy$server$exceptions$ConditionRulePkParameterException = class$("com.ibm.btb.deploy.server.exceptions.ConditionRulePkParameterException")));
                    // Others become UnexpectedException.
                    throw new java.rmi.UnexpectedException(id);
                } catch (RemarshalException $rm){
                    // Remarshal retry.
                    return getUniqueEvalRules( monitorName,conditionRulePk );
                } finally {
                    // Releases the reply stream.
                    _releaseReply($in);
                }
            } catch (SystemException ex) {
                // System exceptions mapped.
                throw Util.mapSystemException(ex);
            }
        } else {
            // Direct servant access.
            ServantObject so = _servant_preinvoke("getUniqueEvalRules",(class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null) ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
            // No servant, so the call is reissued.
            if (so == null) return getUniqueEvalRules( monitorName,conditionRulePk);
            // Direct call on copies.
            try {
                // Both arguments are copied together.
                Object[] args = Util.copyObjects(new Object[]{monitorName, conditionRulePk},_orb());
                // Name copy.
                String monitorName_local = (String)args[0];
                // Key copy.
                ConditionRulePK conditionRulePk_local = (ConditionRulePK)args[1];
                // Calls the servant.
                java.util.ArrayList $result = ((PolicyDeploymentServerBiz)so.servant).getUniqueEvalRules( monitorName_local,conditionRulePk_local);
                // Copies the returned list.
                return (java.util.ArrayList)Util.copyObject($result,_orb());
            } catch (Throwable ex) {
                // Copies the exception first.
                Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
                // Two declared types pass through.
                if (exCopy instanceof  com.ibm.btb.deploy.server.exceptions.MonitorParameterException) throw ( com.ibm.btb.deploy.server.exceptions.MonitorParameterException)exCopy;
                else if (exCopy instanceof  com.ibm.btb.deploy.server.exceptions.ConditionRulePkParameterException) throw ( com.ibm.btb.deploy.server.exceptions.ConditionRulePkParameterException)exCopy;
                // Anything else is wrapped.
                throw Util.wrapException(exCopy);
            } finally {
                // Releases the servant.
                _servant_postinvoke(so);
            }
        }
    }



    /**
     * Tells whether a user id belongs to an auth service and returns a boolean; the four auth
     * exceptions are declared.
     */
    public boolean isAuthServiceUser( AuthPluginInfo info, String userId ) throws AuthPluginParameterException, AuthServiceConfigurationException, AuthServiceException, AuthServiceNotInitializedException, RemoteException {
        // Remote path unless local.
        if (!Util.isLocal(this)) {
            try {
                // Kept outside the inner try for the finally block.
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    // Plain operation name.
                    org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("isAuthServiceUser",true);
                    // AuthPluginInfo first.
                    $out.write_value(info, (class$com$ibm$btb$cms$data$AuthPluginInfo != null) ? class$com$ibm$btb$cms$data$AuthPluginInfo : (class$com$ibm$btb$cms$data$AuthPluginInfo = class$("com.ibm.btb.cms.data.AuthPluginInfo")));
                    // userId second.
                    $out.write_value(userId, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    // Waits for the reply.
                    $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                    // The boolean result is a primitive read directly from the reply.
                    boolean $result = ($in.read_boolean());
                    // Returns it.
                    return $result;
                } catch (ApplicationException $ex) {
                    // Exception reply stream.
                    $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                    // Id of the server's exception.
                    String id = $in.read_string();
                    // Four auth ids in an if/else chain.
                    if (id.equals("IDL:com/ibm/btb/auth/exceptions/AuthPluginParameterEx:1.0")) throw ( com.ibm.btb.auth.exceptions.AuthPluginParameterException)$in.read_value((class$com$ibm$btb$auth$exceptions$AuthPluginParameterException != null) ? class$com$ibm$btb$auth$exceptions$AuthPluginParameterException : (class$com$ibm$btb$auth$exceptions$AuthPluginParameterException = class$("com.ibm.btb.auth.exceptions.AuthPluginParameterException")));
                    else if (id.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceConfigurationEx:1.0")) throw ( com.ibm.btb.auth.exceptions.AuthServiceConfigurationException)$in.read_value((class$com$ibm$btb$auth$exceptions$AuthServiceConfigurationException != null) ? class$com$ibm$btb$auth$exceptions$AuthServiceConfigurationException : (class$com$ibm$btb$auth$exceptions$AuthServiceConfigurationException = class$("com.ibm.btb.auth.exceptions.AuthServiceConfigurationException")));
                    else if (id.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceEx:1.0")) throw ( com.ibm.btb.auth.exceptions.AuthServiceException)$in.read_value((class$com$ibm$btb$auth$exceptions$AuthServiceException != null) ? class$com$ibm$btb$auth$exceptions$AuthServiceException : (class$com$ibm$btb$auth$exceptions$AuthServiceException = class$("com.ibm.btb.auth.exceptions.AuthServiceException")));
                    else if (id.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceNotInitializedEx:1.0")) throw ( com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException)$in.read_value((class$com$ibm$btb$auth$exceptions$AuthServiceNotInitializedException != null) ? class$com$ibm$btb$auth$exceptions$AuthServiceNotInitializedException : (class$com$ibm$btb$auth$exceptions$AuthServiceNotInitializedException = class$("com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException")));
                    // Others become UnexpectedException.
                    throw new java.rmi.UnexpectedException(id);
                } catch (RemarshalException $rm){
                    // Remarshal retry.
                    return isAuthServiceUser( info,userId );
                } finally {
                    // Releases the reply stream.
                    _releaseReply($in);
                }
            } catch (SystemException ex) {
                // System exceptions mapped.
                throw Util.mapSystemException(ex);
            }
        } else {
            // Direct servant access.
            ServantObject so = _servant_preinvoke("isAuthServiceUser",(class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null) ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
            // No servant, so the call is reissued.
            if (so == null) return isAuthServiceUser( info,userId);
            // Direct call on copies.
            try {
                // Both object arguments are copied together.
                Object[] args = Util.copyObjects(new Object[]{info, userId},_orb());
                // Plugin info copy.
                AuthPluginInfo info_local = (AuthPluginInfo)args[0];
                // userId copy.
                String userId_local = (String)args[1];
                // The boolean from the servant is returned without copying.
                boolean $result = ((PolicyDeploymentServerBiz)so.servant).isAuthServiceUser( info_local,userId_local);
                return $result;
            } catch (Throwable ex) {
                // Copies the exception first.
                Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
                // Four declared auth types pass through.
                if (exCopy instanceof  com.ibm.btb.auth.exceptions.AuthPluginParameterException) throw ( com.ibm.btb.auth.exceptions.AuthPluginParameterException)exCopy;
                else if (exCopy instanceof  com.ibm.btb.auth.exceptions.AuthServiceConfigurationException) throw ( com.ibm.btb.auth.exceptions.AuthServiceConfigurationException)exCopy;
                else if (exCopy instanceof  com.ibm.btb.auth.exceptions.AuthServiceException) throw ( com.ibm.btb.auth.exceptions.AuthServiceException)exCopy;
                else if (exCopy instanceof  com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException) throw ( com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException)exCopy;
                // Anything else is wrapped.
                throw Util.wrapException(exCopy);
            } finally {
                // Releases the servant.
                _servant_postinvoke(so);
            }
        }
    }



    /**
     * Checks a policy and returns nothing; the outcome reaches the caller only as
     * PolicyPkParameterException, DeployPolicyException or a RemoteException, and a normal return
     * means the server raised none.
     */
    public void isPolicyReadyToDeploy( PolicyLiteVO policy ) throws PolicyPkParameterException, DeployPolicyException, RemoteException {
        // Remote path unless local.
        if (!Util.isLocal(this)) {
            try {
                // Kept outside the inner try for the finally block.
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    // Plain operation name.
                    org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("isPolicyReadyToDeploy",true);
                    // The policy object is the only argument.
                    $out.write_value(policy, (class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO != null) ? class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO : (class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO = class$("com.ibm.btb.pe.facade.p3p.PolicyLiteVO")));
                    // Two-way call so server exceptions come back.
                    _invoke($out);
                    // Normal completion.
                    return;
                } catch (ApplicationException $ex) {
                    // Exception reply stream.
                    $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                    // Id of the server's exception.
                    String id = $in.read_string();
                    // PolicyPkParameterEx and DeployPolicyEx are recognised.
                    if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/PolicyPkParameterEx:1.0")) throw ( com.ibm.btb.deploy.server.exceptions.PolicyPkParameterException)$in.read_value((class$com$ibm$btb$deploy$server$exceptions$PolicyPkParameterException != null) ? class$com$ibm$btb$deploy$server$exceptions$PolicyPkParameterException : (class$com$ibm$btb$deploy$server$exceptions$PolicyPkParameterException = class$("com.ibm.btb.deploy.server.exceptions.PolicyPkParameterException")));
                    else if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/DeployPolicyEx:1.0")) throw ( com.ibm.btb.deploy.server.exceptions.DeployPolicyException)$in.read_value((class$com$ibm$btb$deploy$server$exceptions$DeployPolicyException != null) ? class$com$ibm$btb$deploy$server$exceptions$DeployPolicyException : (class$com$ibm$btb$deploy$server$exceptions$DeployPolicyException = class$("com.ibm.btb.deploy.server.exceptions.DeployPolicyException")));
                    // Others become UnexpectedException.
                    throw new java.rmi.UnexpectedException(id);
                } catch (RemarshalException $rm){
                    // Remarshal retry; after it returns, the finally runs and the method ends.
                    isPolicyReadyToDeploy( policy );
                } finally {
                    // Releases the reply stream.
                    _releaseReply($in);
                }
            } catch (SystemException ex) {
                // System exceptions mapped.
                throw Util.mapSystemException(ex);
            }
        } else {
            // Direct servant access.
            ServantObject so = _servant_preinvoke("isPolicyReadyToDeploy",(class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null) ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
            // No servant, so the call is reissued and the method returns.
            if (so == null) { isPolicyReadyToDeploy( policy); return; }
            // Direct call on a copy.
            try {
                // The parameter is reassigned to its copy, so the servant never sees the caller's
                // object.
                policy = (PolicyLiteVO)Util.copyObject(policy,_orb());
                ((PolicyDeploymentServerBiz)so.servant).isPolicyReadyToDeploy( policy);
                // Normal completion.
                return;
            } catch (Throwable ex) {
                // Copies the exception first.
                Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
                // Two declared types pass through.
                if (exCopy instanceof  com.ibm.btb.deploy.server.exceptions.PolicyPkParameterException) throw ( com.ibm.btb.deploy.server.exceptions.PolicyPkParameterException)exCopy;
                else if (exCopy instanceof  com.ibm.btb.deploy.server.exceptions.DeployPolicyException) throw ( com.ibm.btb.deploy.server.exceptions.DeployPolicyException)exCopy;
                // Anything else is wrapped.
                throw Util.wrapException(exCopy);
            } finally {
                // Releases the servant.
                _servant_postinvoke(so);
            }
        }
    }


    /**
     * Stores enforcement flags for a policy and returns nothing; three checked exceptions are
     * declared, one of them PolicyEnforcementFlagsConcurrencyException.
     */
    public void setPolicyEnforcementFlags(PolicyLiteVO policy, PolicyEnforcementFlagsVO flags) throws PESParameterException, PESExistenceException, PolicyEnforcementFlagsConcurrencyException, RemoteException {
        // Outer Throwable handler.
        try {
            // Remote path unless local.
            if (!Util.isLocal(this)) {
                // Catches ORB system exceptions.
                try {
                    // Kept outside the inner try for the finally block.
                    InputStream in = null;
                    // Inner try holding request and reply.
                    try {
                        // Plain operation name.
                        OutputStream out = (OutputStream) _request("setPolicyEnforcementFlags", true);
                        // Policy first.
                        out.write_value(policy, class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO != null ? class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO : (class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO = class$("com.ibm.btb.pe.facade.p3p.PolicyLiteVO")));
                        // Flags second.
                        out.write_value(flags, class$com$ibm$btb$deploy$server$valueobjs$PolicyEnforcementFlagsVO != null ? class$com$ibm$btb$deploy$server$valueobjs$PolicyEnforcementFlagsVO : (class$com$ibm$btb$deploy$server$valueobjs$PolicyEnforcementFlagsVO = class$("com.ibm.btb.deploy.server.valueobjs.PolicyEnforcementFlagsVO")));
                        // No return follows; a normal reply lets control run to the end of the
                        // method.
                        _invoke(out);
                    } catch (RemarshalException remarshalException) {
                        // the request has to be sent again
                        setPolicyEnforcementFlags(policy, flags);
                    } catch (ApplicationException exception1) {
                        in = (InputStream) exception1.getInputStream();
                        // Id of the server's exception.
                        String fromServer = in.read_string();
                        // PESParameterEx rebuilt and thrown.
                        if (fromServer.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESParameterEx:1.0")) {
                            throw (PESParameterException) in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$PESParameterException : (class$com$ibm$btb$pe$facade$exceptions$PESParameterException = class$("com.ibm.btb.pe.facade.exceptions.PESParameterException")));
                        }
                        // PESExistenceEx rebuilt and thrown.
                        if (fromServer.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")) {
                            throw (PESExistenceException) in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                        }
                        // PolicyEnforcementFlagsConcurrencyEx rebuilt and thrown.
                        if (fromServer.equals("IDL:com/ibm/btb/deploy/server/exceptions/PolicyEnforcementFlagsConcurrencyEx:1.0")) {
                            throw (PolicyEnforcementFlagsConcurrencyException) in.read_value(class$com$ibm$btb$deploy$server$exceptions$PolicyEnforcementFlagsConcurrencyException != null ? class$com$ibm$btb$deploy$server$exceptions$PolicyEnforcementFlagsConcurrencyException : (class$com$ibm$btb$deploy$server$exceptions$PolicyEnforcementFlagsConcurrencyException = class$("com.ibm.btb.deploy.server.exceptions.PolicyEnforcementFlagsConcurrencyException")));
                        }
                        // Others become UnexpectedException.
                        throw new UnexpectedException(fromServer);
                    } finally {
                        // Releases the reply stream; the RemarshalException handler is listed
                        // before the ApplicationException one, which changes nothing since the two
                        // types are unrelated.
                        _releaseReply(in);
                    }
                } catch (SystemException e) {
                    // System exceptions mapped.
                    throw Util.mapSystemException(e);
                }
            } else {
                // Direct servant access.
                ServantObject so = _servant_preinvoke("setPolicyEnforcementFlags", class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
                // No servant available.
                if (so == null) {
                    // The call is reissued.
                    setPolicyEnforcementFlags(policy, flags);
                    // Returns once it completes.
                    return;
                }
                // Direct call on copies.
                try {
                    // Both arguments are copied together.
                    Object[] copies = Util.copyObjects(new Object[]{policy, flags}, _orb());
                    // Policy copy.
                    PolicyLiteVO policyCopy = (PolicyLiteVO) copies[0];
                    // Flags copy.
                    PolicyEnforcementFlagsVO flagsCopy = (PolicyEnforcementFlagsVO) copies[1];
                    ((PolicyDeploymentServerBiz) so.servant).setPolicyEnforcementFlags(policyCopy, flagsCopy);
                } catch (Throwable ex) {
                    // Copies the exception first.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    // PESParameterException passes through.
                    if (exCopy instanceof PESParameterException) {
                        throw (PESParameterException) exCopy;
                    }
                    // PESExistenceException passes through.
                    if (exCopy instanceof PESExistenceException) {
                        throw (PESExistenceException) exCopy;
                    }
                    // Concurrency exception passes through.
                    if (exCopy instanceof PolicyEnforcementFlagsConcurrencyException) {
                        throw (PolicyEnforcementFlagsConcurrencyException) exCopy;
                    }
                    // Anything else is wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Releases the servant.
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable unexpected) {
            // Rethrows unchanged.
            throw rethrow$(unexpected);
        }
    }


    /**
     * Trims a monitor given as a MonitorVO and returns an int from the server;
     * DeleteMonitorException, MonitorParameterException and SQLException are declared.
     */
    public int trimMonitor(MonitorVO monitor) throws DeleteMonitorException, MonitorParameterException, SQLException, RemoteException {
        // Outer Throwable handler.
        try {
            // Remote path unless local.
            if (!Util.isLocal(this)) {
                // Catches ORB system exceptions.
                try {
                    // Kept outside the inner try for the finally block.
                    InputStream in = null;
                    // Inner try holding request and reply.
                    try {
                        // Plain operation name.
                        OutputStream out = (OutputStream) _request("trimMonitor", true);
                        // The MonitorVO is the only argument.
                        out.write_value(monitor, class$com$ibm$btb$deploy$server$valueobjs$MonitorVO != null ? class$com$ibm$btb$deploy$server$valueobjs$MonitorVO : (class$com$ibm$btb$deploy$server$valueobjs$MonitorVO = class$("com.ibm.btb.deploy.server.valueobjs.MonitorVO")));
                        in = (InputStream) _invoke(out);
                        // read_long already yields a Java int for the 32-bit IDL long, so the cast
                        // changes nothing.
                        int _result = (int) in.read_long();
                        // Returns it.
                        return _result;
                    } catch (RemarshalException remarshalException) {
                        // the request has to be sent again
                        return trimMonitor(monitor);
                    } catch (ApplicationException exception2) {
                        in = (InputStream) exception2.getInputStream();
                        // Id of the server's exception.
                        String fromServer = in.read_string();
                        // DeleteMonitorEx rebuilt and thrown.
                        if (fromServer.equals("IDL:com/ibm/btb/deploy/server/exceptions/DeleteMonitorEx:1.0")) {
                            throw (DeleteMonitorException) in.read_value(class$com$ibm$btb$deploy$server$exceptions$DeleteMonitorException != null ? class$com$ibm$btb$deploy$server$exceptions$DeleteMonitorException : (class$com$ibm$btb$deploy$server$exceptions$DeleteMonitorException = class$("com.ibm.btb.deploy.server.exceptions.DeleteMonitorException")));
                        }
                        // MonitorParameterEx rebuilt and thrown.
                        if (fromServer.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorParameterEx:1.0")) {
                            throw (MonitorParameterException) in.read_value(class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException != null ? class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException : (class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException = class$("com.ibm.btb.deploy.server.exceptions.MonitorParameterException")));
                        }
                        // The java/sql id maps back to SQLException.
                        if (fromServer.equals("IDL:java/sql/SQLEx:1.0")) {
                            throw (SQLException) in.read_value(class$java$sql$SQLException != null ? class$java$sql$SQLException : (class$java$sql$SQLException = class$("java.sql.SQLException")));
                        }
                        // Others become UnexpectedException.
                        throw new UnexpectedException(fromServer);
                    } finally {
                        // Releases the reply stream.
                        _releaseReply(in);
                    }
                } catch (SystemException e) {
                    // System exceptions mapped.
                    throw Util.mapSystemException(e);
                }
            } else {
                // Direct servant access.
                ServantObject so = _servant_preinvoke("trimMonitor", class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
                // No servant available.
                if (so == null) {
                    // The call is reissued.
                    return trimMonitor(monitor);
                }
                // Direct call on a copy.
                try {
                    // Copies the monitor object.
                    MonitorVO monitorCopy = (MonitorVO) Util.copyObject(monitor, _orb());
                    // Calls the servant; the int needs no copy.
                    int _result = ((PolicyDeploymentServerBiz) so.servant).trimMonitor(monitorCopy);
                    // Returns it.
                    return _result;
                } catch (Throwable ex) {
                    // Copies the exception first.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    // DeleteMonitorException passes through.
                    if (exCopy instanceof DeleteMonitorException) {
                        throw (DeleteMonitorException) exCopy;
                    }
                    // MonitorParameterException passes through.
                    if (exCopy instanceof MonitorParameterException) {
                        throw (MonitorParameterException) exCopy;
                    }
                    // SQLException passes through.
                    if (exCopy instanceof SQLException) {
                        throw (SQLException) exCopy;
                    }
                    // Anything else is wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Releases the servant.
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable unexpected) {
            // Rethrows unchanged.
            throw rethrow$(unexpected);
        }
    }


  /**
   * Updates auth ID mapping rules for a monitor name from a MappingData value and a boolean flag;
   * three monitor exceptions are declared and there is no outer Throwable handler.
   */
  public void updateAuthIDMappingRulesByMonitor(String name, MappingData data, boolean isMCDUsed)
      throws com.ibm.btb.deploy.server.exceptions.MonitorParameterException, com.ibm.btb.deploy.server.exceptions.MonitorExistenceException, com.ibm.btb.deploy.server.exceptions.MonitorConcurrencyException, java.rmi.RemoteException {
    // Remote path unless local.
    if (!Util.isLocal(this)) {
      try {
        // Kept outside the inner try for the finally block.
        InputStream in = null;
        // Inner try holding request and reply.
        try
        {
          // Plain operation name.
          OutputStream out =
              (OutputStream)_request("updateAuthIDMappingRulesByMonitor", true);
          // Name first.
          out.write_value( name, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$( "java.lang.String" )));
          // MappingData second.
          out.write_value( data, class$com$ibm$btb$cms$data$MappingData != null ? class$com$ibm$btb$cms$data$MappingData : (class$com$ibm$btb$cms$data$MappingData = class$( "com.ibm.btb.cms.data.MappingData" )));
          // The boolean goes last as a primitive, after the two values.
          out.write_boolean(  isMCDUsed );
          // No return follows; a normal reply lets the method run to its end.
          _invoke(out);
        }
        catch (ApplicationException ex)
        {
          in = (InputStream)ex.getInputStream();
          // Id of the server's exception.
          String _id = in.read_string();
          // MonitorParameterEx is checked first in an if/else chain.
          if ( _id.equals( "IDL:com/ibm/btb/deploy/server/exceptions/MonitorParameterEx:1.0" ) )
          {
            // Rebuilt and thrown.
            throw (com.ibm.btb.deploy.server.exceptions.MonitorParameterException)in.read_value(class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException != null ? class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException : (class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException = class$( "com.ibm.btb.deploy.server.exceptions.MonitorParameterException" )));
          }
          else if ( _id.equals( "IDL:com/ibm/btb/deploy/server/exceptions/MonitorExistenceEx:1.0" ) )
          {
            // MonitorExistenceEx rebuilt and thrown.
            throw (com.ibm.btb.deploy.server.exceptions.MonitorExistenceException)in.read_value(class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException != null ? class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException : (class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException = class$( "com.ibm.btb.deploy.server.exceptions.MonitorExistenceException" )));
          }
          else if ( _id.equals( "IDL:com/ibm/btb/deploy/server/exceptions/MonitorConcurrencyEx:1.0" ) )
          {
            // MonitorConcurrencyEx rebuilt and thrown.
            throw (com.ibm.btb.deploy.server.exceptions.MonitorConcurrencyException)in.read_value(class$com$ibm$btb$deploy$server$exceptions$MonitorConcurrencyException != null ? class$com$ibm$btb$deploy$server$exceptions$MonitorConcurrencyException : (class$com$ibm$btb$deploy$server$exceptions$MonitorConcurrencyException = class$( "com.ibm.btb.deploy.server.exceptions.MonitorConcurrencyException" )));
          }

          // Others become UnexpectedException.
          throw new UnexpectedException(_id);
        }
        catch (RemarshalException ex)
        {
          // Remarshal retry; after it returns the method ends.
          updateAuthIDMappingRulesByMonitor(name,data,isMCDUsed);
        }
        finally
        {
          // Releases the reply stream.
          _releaseReply(in);
        }
      }
      catch (SystemException ex)
      {
        // System exceptions mapped.
        throw Util.mapSystemException(ex);
      }
    }
    else
    {
      // Direct servant access.
      ServantObject _so = _servant_preinvoke("updateAuthIDMappingRulesByMonitor",class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$( "com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz" )));
      // No servant available.
      if (_so == null)
      {
        // The call is reissued.
        updateAuthIDMappingRulesByMonitor(name,data,isMCDUsed);
        // Returns once it completes.
        return;
      }
      // Direct call on copies.
      try
      {
        // Only the two object arguments are copied; the boolean is passed as is.
        Object _arg_copies[] = Util.copyObjects(new Object[] {name,data},_orb());
        // Parameter reassigned to the name copy.
        name = (java.lang.String) _arg_copies[0];
        // Parameter reassigned to the MappingData copy.
        data = (com.ibm.btb.cms.data.MappingData) _arg_copies[1];
        ((PolicyDeploymentServerBiz)_so.servant).updateAuthIDMappingRulesByMonitor(name,data,isMCDUsed);
      }
      catch (Throwable ex)
      {
        // Copies the exception first.
        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
	// The three declared types are tested in an if/else chain.
	if ( exCopy instanceof com.ibm.btb.deploy.server.exceptions.MonitorParameterException )
	{
          // Rethrown as MonitorParameterException.
          throw (com.ibm.btb.deploy.server.exceptions.MonitorParameterException)exCopy;
	}
	else if ( exCopy instanceof com.ibm.btb.deploy.server.exceptions.MonitorExistenceException )
	{
          // Rethrown as MonitorExistenceException.
          throw (com.ibm.btb.deploy.server.exceptions.MonitorExistenceException)exCopy;
	}
	else if ( exCopy instanceof com.ibm.btb.deploy.server.exceptions.MonitorConcurrencyException )
	{
          // Rethrown as MonitorConcurrencyException.
          throw (com.ibm.btb.deploy.server.exceptions.MonitorConcurrencyException)exCopy;
	}

        // Anything else is wrapped.
        throw Util.wrapException(exCopy);
      }
      finally
      {
        // Releases the servant.
        _servant_postinvoke(_so);
      }
    }

  }


  /**
   * Updates eval rules from an ArrayList plus a boolean; the three eval rule exceptions it
   * declares are referred to by full name because they are not imported.
   */
  public void updateEvalRules(java.util.ArrayList updatedRules, boolean isMCDUsed)
      throws com.ibm.btb.deploy.server.exceptions.EvalRuleParameterException, com.ibm.btb.deploy.server.exceptions.EvalRuleExistenceException, com.ibm.btb.deploy.server.exceptions.EvalRuleConcurrencyException, java.rmi.RemoteException {
    // Remote path unless local.
    if (!Util.isLocal(this)) {
      try {
        // Kept outside the inner try for the finally block.
        InputStream in = null;
        // Inner try holding request and reply.
        try
        {
          // Plain operation name.
          OutputStream out =
              (OutputStream)_request("updateEvalRules", true);
          // The rule list first.
          out.write_value( updatedRules, class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = class$( "java.util.ArrayList" )));
          // The boolean second.
          out.write_boolean(  isMCDUsed );
          // No return follows; control runs to the end on success.
          _invoke(out);
        }
        catch (ApplicationException ex)
        {
          in = (InputStream)ex.getInputStream();
          // Id of the server's exception.
          String _id = in.read_string();
          // EvalRuleParameterEx checked first.
          if ( _id.equals( "IDL:com/ibm/btb/deploy/server/exceptions/EvalRuleParameterEx:1.0" ) )
          {
            // Rebuilt and thrown.
            throw (com.ibm.btb.deploy.server.exceptions.EvalRuleParameterException)in.read_value(class$com$ibm$btb$deploy$server$exceptions$EvalRuleParameterException != null ? class$com$ibm$btb$deploy$server$exceptions$EvalRuleParameterException : (class$com$ibm$btb$deploy$server$exceptions$EvalRuleParameterException = class$( "com.ibm.btb.deploy.server.exceptions.EvalRuleParameterException" )));
          }
          else if ( _id.equals( "IDL:com/ibm/btb/deploy/server/exceptions/EvalRuleExistenceEx:1.0" ) )
          {
            // EvalRuleExistenceEx rebuilt and thrown.
            throw (com.ibm.btb.deploy.server.exceptions.EvalRuleExistenceException)in.read_value(class$com$ibm$btb$deploy$server$exceptions$EvalRuleExistenceException != null ? class$com$ibm$btb$deploy$server$exceptions$EvalRuleExistenceException : (class$com$ibm$btb$deploy$server$exceptions$EvalRuleExistenceException = class$( "com.ibm.btb.deploy.server.exceptions.EvalRuleExistenceException" )));
          }
          else if ( _id.equals( "IDL:com/ibm/btb/deploy/server/exceptions/EvalRuleConcurrencyEx:1.0" ) )
          {
            // EvalRuleConcurrencyEx rebuilt and thrown.
            throw (com.ibm.btb.deploy.server.exceptions.EvalRuleConcurrencyException)in.read_value(class$com$ibm$btb$deploy$server$exceptions$EvalRuleConcurrencyException != null ? class$com$ibm$btb$deploy$server$exceptions$EvalRuleConcurrencyException : (class$com$ibm$btb$deploy$server$exceptions$EvalRuleConcurrencyException = class$( "com.ibm.btb.deploy.server.exceptions.EvalRuleConcurrencyException" )));
          }

          // Others become UnexpectedException.
          throw new UnexpectedException(_id);
        }
        catch (RemarshalException ex)
        {
          // Remarshal retry.
          updateEvalRules(updatedRules,isMCDUsed);
        }
        finally
        {
          // Releases the reply stream.
          _releaseReply(in);
        }
      }
      catch (SystemException ex)
      {
        // System exceptions mapped.
        throw Util.mapSystemException(ex);
      }
    }
    else
    {
      // Direct servant access.
      ServantObject _so = _servant_preinvoke("updateEvalRules",class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$( "com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz" )));
      // No servant available.
      if (_so == null)
      {
        // The call is reissued.
        updateEvalRules(updatedRules,isMCDUsed);
        // Returns once it completes.
        return;
      }
      // Direct call on a copy.
      try
      {
        // Copies the list so the servant cannot change the caller's list or its elements.
        java.util.ArrayList updatedRulesCopy =
            (java.util.ArrayList)Util.copyObject(updatedRules, _orb());
        ((PolicyDeploymentServerBiz)_so.servant).updateEvalRules(updatedRulesCopy,isMCDUsed);
      }
      catch (Throwable ex)
      {
        // Copies the exception first.
        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
	// The three declared types are tested in turn.
	if ( exCopy instanceof com.ibm.btb.deploy.server.exceptions.EvalRuleParameterException )
	{
          // Rethrown as EvalRuleParameterException.
          throw (com.ibm.btb.deploy.server.exceptions.EvalRuleParameterException)exCopy;
	}
	else if ( exCopy instanceof com.ibm.btb.deploy.server.exceptions.EvalRuleExistenceException )
	{
          // Rethrown as EvalRuleExistenceException.
          throw (com.ibm.btb.deploy.server.exceptions.EvalRuleExistenceException)exCopy;
	}
	else if ( exCopy instanceof com.ibm.btb.deploy.server.exceptions.EvalRuleConcurrencyException )
	{
          // Rethrown as EvalRuleConcurrencyException.
          throw (com.ibm.btb.deploy.server.exceptions.EvalRuleConcurrencyException)exCopy;
	}

        // Anything else is wrapped.
        throw Util.wrapException(exCopy);
      }
      finally
      {
        // Releases the servant.
        _servant_postinvoke(_so);
      }
    }

  }


  /**
   * Updates one GroupMappingEntry together with a boolean flag; three group mapping exceptions are
   * declared.
   */
  public void updateGroupMapping(com.ibm.btb.deploy.server.valueobjs.GroupMappingEntry mapping, boolean isMCDUsed)
      throws com.ibm.btb.deploy.server.exceptions.GroupMappingConcurrencyException, com.ibm.btb.deploy.server.exceptions.GroupMappingParameterException, com.ibm.btb.deploy.server.exceptions.GroupExistenceException, java.rmi.RemoteException {
    // Remote path unless local.
    if (!Util.isLocal(this)) {
      try {
        // Kept outside the inner try for the finally block.
        InputStream in = null;
        // Inner try holding request and reply.
        try
        {
          // Plain operation name.
          OutputStream out =
              (OutputStream)_request("updateGroupMapping", true);
          // The mapping entry first.
          out.write_value( mapping, class$com$ibm$btb$deploy$server$valueobjs$GroupMappingEntry != null ? class$com$ibm$btb$deploy$server$valueobjs$GroupMappingEntry : (class$com$ibm$btb$deploy$server$valueobjs$GroupMappingEntry = class$( "com.ibm.btb.deploy.server.valueobjs.GroupMappingEntry" )));
          // The boolean second.
          out.write_boolean(  isMCDUsed );
          // No return follows; success runs to the end of the method.
          _invoke(out);
        }
        catch (ApplicationException ex)
        {
          in = (InputStream)ex.getInputStream();
          // Id of the server's exception.
          String _id = in.read_string();
          // GroupMappingConcurrencyEx checked first.
          if ( _id.equals( "IDL:com/ibm/btb/deploy/server/exceptions/GroupMappingConcurrencyEx:1.0" ) )
          {
            // Rebuilt and thrown.
            throw (com.ibm.btb.deploy.server.exceptions.GroupMappingConcurrencyException)in.read_value(class$com$ibm$btb$deploy$server$exceptions$GroupMappingConcurrencyException != null ? class$com$ibm$btb$deploy$server$exceptions$GroupMappingConcurrencyException : (class$com$ibm$btb$deploy$server$exceptions$GroupMappingConcurrencyException = class$( "com.ibm.btb.deploy.server.exceptions.GroupMappingConcurrencyException" )));
          }
          else if ( _id.equals( "IDL:com/ibm/btb/deploy/server/exceptions/GroupMappingParameterEx:1.0" ) )
          {
            // GroupMappingParameterEx rebuilt and thrown.
            throw (com.ibm.btb.deploy.server.exceptions.GroupMappingParameterException)in.read_value(class$com$ibm$btb$deploy$server$exceptions$GroupMappingParameterException != null ? class$com$ibm$btb$deploy$server$exceptions$GroupMappingParameterException : (class$com$ibm$btb$deploy$server$exceptions$GroupMappingParameterException = class$( "com.ibm.btb.deploy.server.exceptions.GroupMappingParameterException" )));
          }
          else if ( _id.equals( "IDL:com/ibm/btb/deploy/server/exceptions/GroupExistenceEx:1.0" ) )
          {
            // GroupExistenceEx rebuilt and thrown.
            throw (com.ibm.btb.deploy.server.exceptions.GroupExistenceException)in.read_value(class$com$ibm$btb$deploy$server$exceptions$GroupExistenceException != null ? class$com$ibm$btb$deploy$server$exceptions$GroupExistenceException : (class$com$ibm$btb$deploy$server$exceptions$GroupExistenceException = class$( "com.ibm.btb.deploy.server.exceptions.GroupExistenceException" )));
          }

          // Others become UnexpectedException.
          throw new UnexpectedException(_id);
        }
        catch (RemarshalException ex)
        {
          // Remarshal retry.
          updateGroupMapping(mapping,isMCDUsed);
        }
        finally
        {
          // Releases the reply stream.
          _releaseReply(in);
        }
      }
      catch (SystemException ex)
      {
        // System exceptions mapped.
        throw Util.mapSystemException(ex);
      }
    }
    else
    {
      // Direct servant access.
      ServantObject _so = _servant_preinvoke("updateGroupMapping",class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$( "com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz" )));
      // No servant available.
      if (_so == null)
      {
        // The call is reissued.
        updateGroupMapping(mapping,isMCDUsed);
        // Returns once it completes.
        return;
      }
      // Direct call on a copy.
      try
      {
        // Copies the mapping entry.
        com.ibm.btb.deploy.server.valueobjs.GroupMappingEntry mappingCopy =
            (com.ibm.btb.deploy.server.valueobjs.GroupMappingEntry)Util.copyObject(mapping, _orb());
        ((PolicyDeploymentServerBiz)_so.servant).updateGroupMapping(mappingCopy,isMCDUsed);
      }
      catch (Throwable ex)
      {
        // Copies the exception first.
        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
	// The three declared types are tested in turn.
	if ( exCopy instanceof com.ibm.btb.deploy.server.exceptions.GroupMappingConcurrencyException )
	{
          // Rethrown as GroupMappingConcurrencyException.
          throw (com.ibm.btb.deploy.server.exceptions.GroupMappingConcurrencyException)exCopy;
	}
	else if ( exCopy instanceof com.ibm.btb.deploy.server.exceptions.GroupMappingParameterException )
	{
          // Rethrown as GroupMappingParameterException.
          throw (com.ibm.btb.deploy.server.exceptions.GroupMappingParameterException)exCopy;
	}
	else if ( exCopy instanceof com.ibm.btb.deploy.server.exceptions.GroupExistenceException )
	{
          // Rethrown as GroupExistenceException.
          throw (com.ibm.btb.deploy.server.exceptions.GroupExistenceException)exCopy;
	}

        // Anything else is wrapped.
        throw Util.wrapException(exCopy);
      }
      finally
      {
        // Releases the servant.
        _servant_postinvoke(_so);
      }
    }

  }


  /**
   * Updates a monitor from a MonitorVO and a boolean; five checked exceptions are declared, among
   * them SLocExistenceException.
   */
  public void updateMonitor(MonitorVO monitor, boolean monitor_arrays)
    throws DeployMonitorException, MonitorParameterException, MonitorExistenceException, MonitorConcurrencyException, SLocExistenceException, RemoteException
  {
    // Remote path unless local.
    if (!Util.isLocal(this)) {
      try {
        // Kept outside the inner try for the finally block.
        InputStream _in = null;
        // Inner try holding request and reply.
        try {
          // Plain operation name.
          OutputStream _out = (OutputStream)this._request("updateMonitor", true);
          // MonitorVO first.
          _out.write_value(monitor, (class$com$ibm$btb$deploy$server$valueobjs$MonitorVO != null) ? class$com$ibm$btb$deploy$server$valueobjs$MonitorVO : (class$com$ibm$btb$deploy$server$valueobjs$MonitorVO = class$("com.ibm.btb.deploy.server.valueobjs.MonitorVO")));
          // The boolean monitor_arrays second, as a primitive.
          _out.write_boolean(monitor_arrays);
          // Two-way call.
          this._invoke(_out);
          // Normal completion.
          return;
          } catch (ApplicationException _ex) {
            // Exception reply stream.
            _in = (InputStream)_ex.getInputStream();
            // Id of the server's exception.
            String _id = _in.read_string();
            // Five ids in an if/else chain: DeployMonitorEx, MonitorParameterEx,
            // MonitorExistenceEx, MonitorConcurrencyEx and SLocExistenceEx.
            if (_id.equals("IDL:com/ibm/btb/deploy/server/exceptions/DeployMonitorEx:1.0"))
              throw (DeployMonitorException)_in.read_value((class$com$ibm$btb$deploy$server$exceptions$DeployMonitorException != null) ? class$com$ibm$btb$deploy$server$exceptions$DeployMonitorException : (class$com$ibm$btb$deploy$server$exceptions$DeployMonitorException = class$("com.ibm.btb.deploy.server.exceptions.DeployMonitorException")));
                else if (_id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorParameterEx:1.0"))
              throw (MonitorParameterException)_in.read_value((class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException != null) ? class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException : (class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException = class$("com.ibm.btb.deploy.server.exceptions.MonitorParameterException")));
                else if (_id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorExistenceEx:1.0"))
              throw (MonitorExistenceException)_in.read_value((class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException != null) ? class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException : (class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException = class$("com.ibm.btb.deploy.server.exceptions.MonitorExistenceException")));
                else if (_id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorConcurrencyEx:1.0"))
              throw (MonitorConcurrencyException)_in.read_value((class$com$ibm$btb$deploy$server$exceptions$MonitorConcurrencyException != null) ? class$com$ibm$btb$deploy$server$exceptions$MonitorConcurrencyException : (class$com$ibm$btb$deploy$server$exceptions$MonitorConcurrencyException = class$("com.ibm.btb.deploy.server.exceptions.MonitorConcurrencyException")));
                else if (_id.equals("IDL:com/ibm/btb/deploy/server/exceptions/SLocExistenceEx:1.0"))
              throw (SLocExistenceException)_in.read_value((class$com$ibm$btb$deploy$server$exceptions$SLocExistenceException != null) ? class$com$ibm$btb$deploy$server$exceptions$SLocExistenceException : (class$com$ibm$btb$deploy$server$exceptions$SLocExistenceException = class$("com.ibm.btb.deploy.server.exceptions.SLocExistenceException")));
                else
              throw new UnexpectedException(_id);
          } catch (RemarshalException _rm) {
            // Remarshal retry; the method ends after it returns.
            updateMonitor(monitor, monitor_arrays     );
          } finally {
          // Releases the reply stream.
          this._releaseReply(_in);
        }
      } catch (SystemException ex) {
        // System exceptions mapped.
        throw Util.mapSystemException(ex);
      }
    } else {
      // Direct servant access.
      ServantObject _so = _servant_preinvoke("updateMonitor", (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null) ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
      // No servant available.
      if (_so == null) {
        // The call is reissued.
        updateMonitor(monitor, monitor_arrays);
        // Returns once it completes.
        return;
      }
      // Direct call on a copy.
      try {
        // Copies the MonitorVO; the boolean is passed as is.
        MonitorVO monitorCopy = (MonitorVO)Util.copyObject(monitor, _orb());
        ((PolicyDeploymentServerBiz)_so.servant).updateMonitor(monitorCopy, monitor_arrays);
        // Normal completion.
        return;
      } catch (Throwable ex) {
        // Copies the exception first.
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        // Five declared types pass through in an if/else chain; anything else is wrapped.
        if (exCopy instanceof DeployMonitorException)
          throw (DeployMonitorException)exCopy;
          else if (exCopy instanceof MonitorParameterException)
          throw (MonitorParameterException)exCopy;
          else if (exCopy instanceof MonitorExistenceException)
          throw (MonitorExistenceException)exCopy;
          else if (exCopy instanceof MonitorConcurrencyException)
          throw (MonitorConcurrencyException)exCopy;
          else if (exCopy instanceof SLocExistenceException)
          throw (SLocExistenceException)exCopy;
            else
          throw Util.wrapException(exCopy);
      } finally {
        // Releases the servant.
        _servant_postinvoke(_so);
      }
    }
  }


  /**
   * Updates purpose mapping rules from a String, a MappingData value and a boolean; three monitor
   * exceptions are declared.
   */
  public void updatePurposeMappingRulesByMonitor(String purposeName, MappingData mappingRules, boolean monitorEnabled)
    throws MonitorParameterException, MonitorExistenceException, MonitorConcurrencyException, RemoteException
  {
    // Remote path unless local.
    if (!Util.isLocal(this)) {
      try {
        // Kept outside the inner try for the finally block.
        InputStream _in = null;
        // Inner try holding request and reply.
        try {
          // Plain operation name.
          OutputStream _out = (OutputStream)this._request("updatePurposeMappingRulesByMonitor", true);
          // The String first.
          _out.write_value(purposeName, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
          // MappingData second.
          _out.write_value(mappingRules, (class$com$ibm$btb$cms$data$MappingData != null) ? class$com$ibm$btb$cms$data$MappingData : (class$com$ibm$btb$cms$data$MappingData = class$("com.ibm.btb.cms.data.MappingData")));
          // The boolean third.
          _out.write_boolean(monitorEnabled);
          // Two-way call.
          this._invoke(_out);
          // Normal completion.
          return;
          } catch (ApplicationException _ex) {
            // Exception reply stream.
            _in = (InputStream)_ex.getInputStream();
            // Id of the server's exception.
            String _id = _in.read_string();
            // MonitorParameterEx, MonitorExistenceEx and MonitorConcurrencyEx are recognised in an
            // if/else chain.
            if (_id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorParameterEx:1.0"))
              throw (MonitorParameterException)_in.read_value((class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException != null) ? class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException : (class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException = class$("com.ibm.btb.deploy.server.exceptions.MonitorParameterException")));
                else if (_id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorExistenceEx:1.0"))
              throw (MonitorExistenceException)_in.read_value((class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException != null) ? class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException : (class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException = class$("com.ibm.btb.deploy.server.exceptions.MonitorExistenceException")));
                else if (_id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorConcurrencyEx:1.0"))
              throw (MonitorConcurrencyException)_in.read_value((class$com$ibm$btb$deploy$server$exceptions$MonitorConcurrencyException != null) ? class$com$ibm$btb$deploy$server$exceptions$MonitorConcurrencyException : (class$com$ibm$btb$deploy$server$exceptions$MonitorConcurrencyException = class$("com.ibm.btb.deploy.server.exceptions.MonitorConcurrencyException")));
                else
              throw new UnexpectedException(_id);
          } catch (RemarshalException _rm) {
            // Remarshal retry.
            updatePurposeMappingRulesByMonitor(purposeName, mappingRules, monitorEnabled     );
          } finally {
          // Releases the reply stream.
          this._releaseReply(_in);
        }
      } catch (SystemException ex) {
        // System exceptions mapped.
        throw Util.mapSystemException(ex);
      }
    } else {
      // Direct servant access.
      ServantObject _so = _servant_preinvoke("updatePurposeMappingRulesByMonitor", (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null) ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
      // No servant available.
      if (_so == null) {
        // The call is reissued.
        updatePurposeMappingRulesByMonitor(purposeName, mappingRules, monitorEnabled);
        // Returns once it completes.
        return;
      }
      // Direct call on copies.
      try {
        // Packs the two object arguments; the boolean is left out.
        Object inToCopy[] = new Object[] {purposeName, mappingRules};
        // Copies them together.
        Object copies[] = Util.copyObjects(inToCopy, _orb());
        // String copy.
        String purposeNameCopy = (String)copies[0];
        // MappingData copy.
        MappingData mappingRulesCopy = (MappingData)copies[1];
        ((PolicyDeploymentServerBiz)_so.servant).updatePurposeMappingRulesByMonitor(purposeNameCopy, mappingRulesCopy, monitorEnabled);
        // Normal completion.
        return;
      } catch (Throwable ex) {
        // Copies the exception first.
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        // Three declared types pass through; anything else is wrapped.
        if (exCopy instanceof MonitorParameterException)
          throw (MonitorParameterException)exCopy;
          else if (exCopy instanceof MonitorExistenceException)
          throw (MonitorExistenceException)exCopy;
          else if (exCopy instanceof MonitorConcurrencyException)
          throw (MonitorConcurrencyException)exCopy;
            else
          throw Util.wrapException(exCopy);
      } finally {
        // Releases the servant.
        _servant_postinvoke(_so);
      }
    }
  }


	/**
	 * Updates a storage location from an SLocInfo4Server and a boolean; five checked exceptions
	 * are declared.
	 */
	public void updateStorageLocation(SLocInfo4Server sLocInfo, boolean flag)
			throws MonitorParameterException, MonitorExistenceException, SLocConcurrencyException,
			SLocParameterException, SLocExistenceException, RemoteException {
		// Without braces, the try statement below is the whole body of this if; every path through
		// it returns or throws, so the code after it runs only for a local object.
		if (!Util.isLocal(this))
			try {
				// Kept outside the inner try for the finally block.
				InputStream in = null;
				// Inner try holding request and reply.
				try {
					// Plain operation name.
					OutputStream out = (OutputStream) _request("updateStorageLocation", true);
					// The storage location value first.
					out.write_value(sLocInfo,
							class$com$ibm$btb$common$SLocInfo4Server != null ? class$com$ibm$btb$common$SLocInfo4Server
									: (class$com$ibm$btb$common$SLocInfo4Server = class$(
											"com.ibm.btb.common.SLocInfo4Server")));

					// The boolean second.
					out.write_boolean(flag);
					// Two-way call.
					_invoke(out);
					// Normal completion.
					return;
				} catch (ApplicationException appException) {
					// Map the repository id of the remote exception back to its declared type
					in = (InputStream) appException.getInputStream();
					// Id of the server's exception.
					String id = in.read_string();
					// MonitorParameterEx checked first.
					if (id.equals(
							"IDL:com/ibm/btb/deploy/server/exceptions/MonitorParameterEx:1.0")) {
						// Rebuilt and thrown.
						throw ((MonitorParameterException) in
								.read_value(class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException != null
										? class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException
										: (class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException = class$(
												"com.ibm.btb.deploy.server.exceptions.MonitorParameterException"))));
					}
					// MonitorExistenceEx checked next.
					if (id.equals(
							"IDL:com/ibm/btb/deploy/server/exceptions/MonitorExistenceEx:1.0")) {
						// Rebuilt and thrown.
						throw ((MonitorExistenceException) in
								.read_value(class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException != null
										? class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException
										: (class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException = class$(
												"com.ibm.btb.deploy.server.exceptions.MonitorExistenceException"))));
					}
					// SLocConcurrencyEx checked next.
					if (id.equals(
							"IDL:com/ibm/btb/deploy/server/exceptions/SLocConcurrencyEx:1.0")) {
						// Rebuilt and thrown.
						throw ((SLocConcurrencyException) in
								.read_value(class$com$ibm$btb$deploy$server$exceptions$SLocConcurrencyException != null
										? class$com$ibm$btb$deploy$server$exceptions$SLocConcurrencyException
										: (class$com$ibm$btb$deploy$server$exceptions$SLocConcurrencyException = class$(
												"com.ibm.btb.deploy.server.exceptions.SLocConcurrencyException"))));
					}
					// SLocParameterEx checked next.
					if (id.equals(
							"IDL:com/ibm/btb/deploy/server/exceptions/SLocParameterEx:1.0")) {
						// Rebuilt and thrown.
						throw ((SLocParameterException) in
								.read_value(class$com$ibm$btb$deploy$server$exceptions$SLocParameterException != null
										? class$com$ibm$btb$deploy$server$exceptions$SLocParameterException
										: (class$com$ibm$btb$deploy$server$exceptions$SLocParameterException = class$(
												"com.ibm.btb.deploy.server.exceptions.SLocParameterException"))));
					}
					// SLocExistenceEx checked last.
					if (id.equals(
							"IDL:com/ibm/btb/deploy/server/exceptions/SLocExistenceEx:1.0")) {
						// Rebuilt and thrown.
						throw ((SLocExistenceException) in
								.read_value(class$com$ibm$btb$deploy$server$exceptions$SLocExistenceException != null
										? class$com$ibm$btb$deploy$server$exceptions$SLocExistenceException
										: (class$com$ibm$btb$deploy$server$exceptions$SLocExistenceException = class$(
												"com.ibm.btb.deploy.server.exceptions.SLocExistenceException"))));
					}
					// Others become UnexpectedException.
					throw new UnexpectedException(id);
				} catch (RemarshalException remarshalException) {
					// Remarshal retry.
					updateStorageLocation(sLocInfo, flag);
					// Returns once it completes.
					return;
				} finally {
					// Releases the reply stream.
					_releaseReply(in);
				}
			} catch (SystemException systemException) {
				// System exceptions mapped.
				throw Util.mapSystemException(systemException);
			}
		// Local path; reached only when the object is local.
		ServantObject servantObject = _servant_preinvoke("updateStorageLocation",
				class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null
						? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz
						: (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$(
								"com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));

		// No servant available.
		if (servantObject == null) {
			// The call is reissued.
			updateStorageLocation(sLocInfo, flag);
			// Returns once it completes.
			return;
		}
		// Direct call on a copy.
		try {
			// Copies the storage location object; the boolean is passed as is.
			SLocInfo4Server sLocInfoCopy = (SLocInfo4Server) Util
					.copyObject(sLocInfo, _orb());
			((PolicyDeploymentServerBiz) servantObject.servant).updateStorageLocation(sLocInfoCopy,
					flag);
			// Normal completion.
			return;
		} catch (Throwable thrown) {
			// Copies the exception first.
			Throwable thrownCopy = (Throwable) Util.copyObject(thrown, _orb());
			// MonitorParameterException passes through.
			if ((thrownCopy instanceof MonitorParameterException)) {
				throw ((MonitorParameterException) thrownCopy);
			}
			// MonitorExistenceException passes through.
			if ((thrownCopy instanceof MonitorExistenceException)) {
				throw ((MonitorExistenceException) thrownCopy);
			}
			// SLocConcurrencyException passes through.
			if ((thrownCopy instanceof SLocConcurrencyException)) {
				throw ((SLocConcurrencyException) thrownCopy);
			}
			// SLocParameterException passes through.
			if ((thrownCopy instanceof SLocParameterException)) {
				throw ((SLocParameterException) thrownCopy);
			}
			// SLocExistenceException passes through.
			if ((thrownCopy instanceof SLocExistenceException)) {
				throw ((SLocExistenceException) thrownCopy);
			}
			// Anything else is wrapped.
			throw Util.wrapException(thrownCopy);
		} finally {
			// Releases the servant.
			_servant_postinvoke(servantObject);
		}
	}
}
