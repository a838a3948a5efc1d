/*
 * Declares the remote business operations of the policy deployment component, grouped by the
 * section comments into monitors and storage locations, PII type assignments and evaluation rules,
 * authentication providers, policy queries, deployment and archiving, group and mapping rules, and
 * enforcement flags. Clients do not use this type directly: they call
 * PolicyDeploymentServerHome.create() and invoke these methods on the returned
 * PolicyDeploymentServer. Every method declares java.rmi.RemoteException, and most collections
 * come back as raw ArrayList, so element types are not fixed by the signatures. The interface
 * holds no state itself and fixes no call order between methods.
 */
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
import com.ibm.btb.deploy.server.exceptions.EvalRuleConcurrencyException;
import com.ibm.btb.deploy.server.exceptions.EvalRuleCreateException;
import com.ibm.btb.deploy.server.exceptions.EvalRuleExistenceException;
import com.ibm.btb.deploy.server.exceptions.EvalRuleParameterException;
import com.ibm.btb.deploy.server.exceptions.EvalRuleRemoveException;
import com.ibm.btb.deploy.server.exceptions.GroupExistenceException;
import com.ibm.btb.deploy.server.exceptions.GroupMappingConcurrencyException;
import com.ibm.btb.deploy.server.exceptions.GroupMappingParameterException;
import com.ibm.btb.deploy.server.exceptions.GroupPkParameterException;
import com.ibm.btb.deploy.server.exceptions.MonitorConcurrencyException;
import com.ibm.btb.deploy.server.exceptions.MonitorExistenceException;
import com.ibm.btb.deploy.server.exceptions.MonitorParameterException;
import com.ibm.btb.deploy.server.exceptions.PDSInternalException;
import com.ibm.btb.deploy.server.exceptions.PIITypeAssignCreateException;
import com.ibm.btb.deploy.server.exceptions.PIITypeAssignParameterException;
import com.ibm.btb.deploy.server.exceptions.PIITypeAssignRemoveException;
import com.ibm.btb.deploy.server.exceptions.PIITypeExistenceException;
import com.ibm.btb.deploy.server.exceptions.PIITypePkParameterException;
import com.ibm.btb.deploy.server.exceptions.PolicyEnforcementFlagsConcurrencyException;
import com.ibm.btb.deploy.server.exceptions.PolicyPkParameterException;
import com.ibm.btb.deploy.server.exceptions.SLocConcurrencyException;
import com.ibm.btb.deploy.server.exceptions.SLocExistenceException;
import com.ibm.btb.deploy.server.exceptions.SLocParameterException;
import com.ibm.btb.deploy.server.valueobjs.GroupMappingEntry;
import com.ibm.btb.deploy.server.valueobjs.MonitorVO;
import com.ibm.btb.deploy.server.valueobjs.PIITypeAssignmentVO;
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

import java.sql.SQLException;
import java.util.ArrayList;

import javax.ejb.EJBException;

/**
 * Has no supertype, so it is not a remote interface on its own; only PolicyDeploymentServer, which
 * adds EJBObject, can be handed to clients, and declaring RemoteException on every method keeps
 * each one valid once inherited there.
 */
public interface PolicyDeploymentServerBiz  {

    
    /**************************************
     * CMS
     **************************************/
    // monitor
    public ArrayList getAllMonitors() throws EJBException, java.rmi.RemoteException;
    /**
     * Returns a single MonitorVO for a name, whereas getAllMonitors returns a raw list.
     * MonitorParameterException and MonitorExistenceException are checked, so callers must catch
     * or declare both as well as RemoteException.
     */
    public MonitorVO getMonitorByName(String monitorName)
        throws MonitorParameterException, MonitorExistenceException, EJBException, java.rmi.RemoteException;
    /**
     * Takes a whole MonitorVO plus the canSave flag and returns nothing. Besides the monitor
     * exceptions it declares DeployMonitorException and SLocExistenceException, so callers of a
     * monitor update must also handle deploy and storage-location failures.
     */
    public void updateMonitor(MonitorVO monitor, boolean canSave)
        throws DeployMonitorException,
               MonitorParameterException, MonitorExistenceException, MonitorConcurrencyException,
               SLocExistenceException,
               EJBException, java.rmi.RemoteException;

    // storage location
    public SLocInfo4Server getSlocByName(String monitorName, String slocName)
        throws MonitorParameterException, MonitorExistenceException,
               SLocParameterException, SLocExistenceException,
               EJBException, java.rmi.RemoteException;
    
    /**
     * Selects by an SLocFilter rather than by monitor and location names and returns a plain int.
     * It is one of only two methods here that expose java.sql.SQLException, a checked type every
     * caller must handle.
     */
    public int getSLocListSize(SLocFilter filter)
        throws MonitorParameterException, SLocParameterException, SQLException, MonitorExistenceException,
               EJBException, java.rmi.RemoteException;

    /**
     * Takes SLocInfo4Server, the same type getSlocByName returns, so a value read there can be
     * passed back here together with the canSave flag.
     */
    public void updateStorageLocation(SLocInfo4Server sloc, boolean canSave)
        throws MonitorParameterException, MonitorExistenceException, SLocConcurrencyException, SLocParameterException, SLocExistenceException,
               EJBException, java.rmi.RemoteException;

    /**
     * Returns an int for a MonitorVO and is the other method declaring SQLException. Unlike
     * updateMonitor it declares DeleteMonitorException and no MonitorExistenceException.
     */
    public int trimMonitor(MonitorVO monitor)
    throws DeleteMonitorException, MonitorParameterException,
    SQLException, EJBException, java.rmi.RemoteException;

    
    // PII type to storage location assignment
    public void createPIITypeAssignAndEvalRules(String monitorName, String slocName,
                                                PIITypePK piiTypePK, ArrayList euleRules)
        throws MonitorParameterException, SLocParameterException,
               MonitorExistenceException, SLocExistenceException,
               PIITypePkParameterException, PIITypeExistenceException,
               PIITypeAssignCreateException, DeploymentMappingProhibitedPolicyStateException,
               EvalRuleCreateException, EvalRuleParameterException,
               EJBException, java.rmi.RemoteException;
    
    // evaluation rules
    public void updateEvalRules(ArrayList evalRules, boolean canSave)
        throws EvalRuleParameterException, EvalRuleExistenceException, EvalRuleConcurrencyException,
               EJBException, java.rmi.RemoteException;

    /**
     * Removal keyed by one PIITypeAssignmentVO. It declares separate exceptions for the assignment
     * and for the evaluation rule removal, so a caller can tell which of the two parts failed.
     */
    public void deletePIITypeAssignAndEvalRules(PIITypeAssignmentVO piiTypeAssignVO)
        throws PIITypeAssignParameterException, PIITypeAssignRemoveException,
               EvalRuleRemoveException,
               EJBException, java.rmi.RemoteException;
    /**
     * Overload keyed by a MonitorVO instead, adding MonitorParameterException. A bare null
     * argument needs a cast to pick one of the two overloads, unless one parameter type extends
     * the other.
     */
    public void deletePIITypeAssignAndEvalRules(MonitorVO monitor)
        throws MonitorParameterException, EvalRuleRemoveException, PIITypeAssignRemoveException,
               EJBException, java.rmi.RemoteException;

    // select the PII type assigned to the storage location
    public ArrayList getAssignedPIITypesBySLoc(String monitorName, String slocName)
        throws MonitorParameterException, SLocParameterException,
               EJBException, java.rmi.RemoteException;
    /**
     * Same monitor and location name parameters as getAssignedPIITypesBySLoc but declares no
     * checked application exceptions, so only RemoteException has to be handled.
     */
    public ArrayList getAssignedPIITypesBySLocUID(String monitorName, String slocName)
        throws EJBException, java.rmi.RemoteException;
    /**
     * Same parameters and throws clause as getAssignedPIITypesBySLoc; nothing in the signature
     * separates the SAE result from the plain one.
     */
    public ArrayList getAssignedPIITypesBySLocForSAE(String monitorName, String slocName)
        throws MonitorParameterException, SLocParameterException,
               EJBException, java.rmi.RemoteException;
    /**
     * Takes only the monitor name, so it is not narrowed to one storage location, and it declares
     * only MonitorParameterException among the application exceptions.
     */
    public ArrayList getAssignedPIITypesByMonitor(String monitorName)
        throws MonitorParameterException,
               EJBException, java.rmi.RemoteException;
    
    /**
     * The only method that declares PDSInternalException. Unlike the assigned-type queries above,
     * it also declares monitor and storage-location existence exceptions.
     */
    public ArrayList getUnassignedPIITypesBySLoc(String monitorName, String slocName)
        throws MonitorParameterException, SLocParameterException,
               MonitorExistenceException, SLocExistenceException,
               PDSInternalException,
               EJBException, java.rmi.RemoteException;
    
    // select all storage locations which are mapped to the PII type
    public ArrayList getAssignedSLocsByPIIType(PIITypePK piiTypePK)
        throws PIITypePkParameterException,
               EJBException, java.rmi.RemoteException;
    
    /**
     * Takes the same three keys as getDefinedEvalRules, but it alone of the pair also declares the
     * monitor, storage-location and PII type existence exceptions.
     */
    public ArrayList getUndefinedEvalRules(String monitorName, String slocName, PIITypePK piiTypePK)
        throws MonitorParameterException, SLocParameterException,
               MonitorExistenceException, SLocExistenceException,
               PIITypePkParameterException, PIITypeExistenceException,
               EJBException, java.rmi.RemoteException;
    /**
     * Keyed by monitor name, location name and PIITypePK, and declaring only the three parameter
     * exceptions.
     */
    public ArrayList getDefinedEvalRules(String monitorName, String slocName, PIITypePK piiTypePK)
        throws MonitorParameterException, SLocParameterException,
               PIITypePkParameterException,
               EJBException, java.rmi.RemoteException;
    /**
     * Drops the PIITypePK key of getDefinedEvalRules, so it covers one storage location without
     * restricting the PII type.
     */
    public ArrayList getDefinedEvalRulesByStorageLocation(String monitorName, String slocName)
        throws MonitorParameterException, SLocParameterException,
               EJBException, java.rmi.RemoteException;
    /**
     * Keyed by monitor name and a ConditionRulePK, with no storage location.
     * ConditionRulePkParameterException is declared only here.
     */
    public ArrayList getUniqueEvalRules(String monitorName,
                                        ConditionRulePK conditionRulePK)
        throws MonitorParameterException, ConditionRulePkParameterException,
               EJBException, java.rmi.RemoteException;
    

    /**************************************
     * Authentication
     **************************************/
    // select all authentication providers
    public ArrayList getAllAuthSvcs() throws EJBException, java.rmi.RemoteException;

    
    /**************************************
     * PES
     **************************************/    
    // select all policies in the given states
    public ArrayList getPoliciesByPolicyState(int[] states) throws PESParameterException, PESExistenceException, EJBException, java.rmi.RemoteException;

    // select a policy from PES
    public PolicyLiteVO getPolicyByPK(PolicyPK policyPK) throws PESParameterException, PESExistenceException, EJBException, java.rmi.RemoteException;
    
    // select all PII types for a state of policy
    public ArrayList getPIITypesByPolicyState(int[] states) throws PIITypeParameterException, PESExistenceException, EJBException, java.rmi.RemoteException;
    /**
     * Takes one PolicyPK instead of the int array of getPIITypesByPolicyState, with the same
     * exceptions.
     */
    public ArrayList getPIITypesByPolicy(PolicyPK policyPK) throws PIITypeParameterException, PESExistenceException, EJBException, java.rmi.RemoteException;
    /**
     * Returns a single PIITypeLiteVO. Its PIITypePK argument is the same key type used by
     * createPIITypeAssignAndEvalRules, getAssignedSLocsByPIIType and the evaluation rule queries.
     */
    public PIITypeLiteVO getPIITypeByPK(PIITypePK piiTypePK) throws PIITypeParameterException, PESExistenceException, EJBException, java.rmi.RemoteException;
    
    // select purpose, part of state of policy
    public PurposeLiteVO getPurposeByPK(PurposePK purposePK) throws PurposeParameterException, PESExistenceException, EJBException, java.rmi.RemoteException;
    /**
     * Like the other state-based queries, it takes an int array, so several states can be
     * requested in one call. The allowed state values are not defined in this interface.
     */
    public ArrayList getPurposesByPolicyState(int[] states) throws PurposeParameterException, PESExistenceException, EJBException, java.rmi.RemoteException;

    // select the groups specified in the policy
    public ArrayList getGroupsByPolicy(PolicyLiteVO policy) throws GroupParameterException, PESExistenceException, EJBException, java.rmi.RemoteException;
    
    /**
     * Takes the PolicyLiteVO that getPolicyByPK and the policy queries return. It declares both
     * deploy-side exceptions and the PES parameter, state and existence exceptions.
     */
    public void deployPolicy(PolicyLiteVO policy)
        throws PolicyPkParameterException, DeployPolicyException,
               PESParameterException, PESProhibitedPolicyStateException, PESExistenceException,
               EJBException, java.rmi.RemoteException;
    
    /**
     * Overload that adds a raw ArrayList of mapping rules to delete. It has the same throws clause
     * as the single-argument form, so callers handle both alike.
     */
    public void deployPolicy(PolicyLiteVO policy, ArrayList mappingRulesToDelete)
        throws PolicyPkParameterException, DeployPolicyException,
               PESParameterException, PESProhibitedPolicyStateException, PESExistenceException,
               EJBException, java.rmi.RemoteException;

    /**
     * Declares the same PIITypeAssignRemoveException and EvalRuleRemoveException as
     * deletePIITypeAssignAndEvalRules, plus MonitorConcurrencyException. It declares no
     * DeployPolicyException, unlike deployPolicy.
     */
    public void archivePolicy(PolicyLiteVO policy)
        throws MonitorConcurrencyException, PolicyPkParameterException, PIITypeAssignRemoveException, EvalRuleRemoveException,
               PESParameterException, PESProhibitedPolicyStateException, PESExistenceException,
               EJBException, java.rmi.RemoteException;
    

    /**************************************
     * Authentication
     **************************************/
    // select IDs and groups from authentication provider
    public ArrayList getAuthIdsByAuthSvc(AuthPluginInfo authInfo, String repositoryID, long sessionId)
        throws AuthPluginParameterException, AuthServiceConfigurationException, AuthServiceException, AuthServiceNotInitializedException,
               EJBException, java.rmi.RemoteException;

    /**
     * Same parameters and same four authentication exceptions as getAuthIdsByAuthSvc, including
     * the long sessionId; only the kind of entries returned differs by name.
     */
    public ArrayList getAuthGroupsByAuthSvc(AuthPluginInfo authInfo, String repositoryID, long sessionId)
    throws AuthPluginParameterException, AuthServiceConfigurationException, AuthServiceException, AuthServiceNotInitializedException,
           EJBException, java.rmi.RemoteException;

    // check whether a user with the given user ID is known to the authentication service
    public boolean isAuthServiceUser(AuthPluginInfo authInfo, String userIdent)
        throws AuthPluginParameterException, AuthServiceConfigurationException, AuthServiceException, AuthServiceNotInitializedException,
               EJBException, java.rmi.RemoteException;
    

    /**************************************
     * Group mapping
     **************************************/    
    // select groups mapped to the policy group from authentication provider
    public ArrayList getGroupMappings(PolicyPK policyPK, AuthPluginInfo authPluginInfo)
        throws PolicyPkParameterException,
               EJBException, java.rmi.RemoteException;
    
    /**
     * Same parameters and throws clause as getGroupMappings, both keyed by a PolicyPK and an
     * AuthPluginInfo.
     */
    public ArrayList getPolicyToAuthGroupMappings(PolicyPK policyPK, AuthPluginInfo authPluginInfo)
        throws PolicyPkParameterException,
               EJBException, java.rmi.RemoteException;
    
    /**
     * Takes a raw ArrayList of policy groups, so its element type is not checked at compile time;
     * a list of the wrong type can surface only at run time.
     */
    public ArrayList getAuthGroupsByPolicyGroups(ArrayList policyGroups, AuthPluginInfo authPluginInfo)
        throws GroupPkParameterException,
               EJBException, java.rmi.RemoteException;
    
    /**
     * Takes only an authentication group string, with no AuthPluginInfo, and declares no checked
     * application exceptions.
     */
    public ArrayList findByAuthGroup(String authGroup)       
        throws EJBException, java.rmi.RemoteException;
    
    /**
     * Declares the same four authentication exceptions as the other provider queries, but is keyed
     * by a single userId.
     */
    public ArrayList getGroupMembership(AuthPluginInfo authPluginInfo, String userId)
        throws AuthPluginParameterException, AuthServiceConfigurationException,
               AuthServiceException, AuthServiceNotInitializedException,
               EJBException, java.rmi.RemoteException;
    
    // update the group mapping
    public void updateGroupMapping(GroupMappingEntry groupMappingEntryVO, boolean canSave)
        throws GroupMappingConcurrencyException, GroupMappingParameterException, GroupExistenceException,
               EJBException, java.rmi.RemoteException;
    /**
     * Keyed by a PolicyPK alone, without the AuthPluginInfo that getGroupMappings takes, and
     * returns nothing.
     */
    public void deleteGroupMappings(PolicyPK policyPK)
        throws PolicyPkParameterException,
               EJBException, java.rmi.RemoteException;
    

    /**************************************
     * Mapping  
     **************************************/
    // select auth mapping rules defined for the PDS monitor
    public MappingData getAuthIDMappingRulesByMonitor(String monitorName)
        throws MonitorParameterException, MonitorExistenceException,
               EJBException, java.rmi.RemoteException;
    // update auth mapping rules for the PDS monitor
    public void updateAuthIDMappingRulesByMonitor(String monitorName, MappingData uiMappings, boolean isReplication)
        throws MonitorParameterException, MonitorExistenceException, MonitorConcurrencyException,
               EJBException, java.rmi.RemoteException;
    
    // select purpose mapping rules defined for the PDS monitor
    public MappingData getPurposeMappingRulesByMonitor(String monitorName)
        throws MonitorParameterException, MonitorExistenceException,
                EJBException, java.rmi.RemoteException;
    // update purpose mapping rules for the PDS monitor
    public void updatePurposeMappingRulesByMonitor(String monitorName, MappingData uiMappings, boolean isReplication)
        throws MonitorParameterException, MonitorExistenceException, MonitorConcurrencyException,
               EJBException, java.rmi.RemoteException;
    /**
     * Returns a boolean, unlike the void update methods for mapping rules. It adds
     * PolicyPkParameterException to the monitor exceptions those updates declare.
     */
    public boolean deletePurposeMappingRules(String monitorName, PolicyPK policyPK)
        throws MonitorParameterException, MonitorExistenceException, MonitorConcurrencyException,
               PolicyPkParameterException,
               EJBException, java.rmi.RemoteException;

    
    /**************************************
     * Policy enforcement flags
     **************************************/    
    public PolicyEnforcementFlagsVO getPolicyEnforcementFlags(PolicyLiteVO policyVO)
        throws PESParameterException, PESExistenceException,
               EJBException, java.rmi.RemoteException;
    
    /**
     * Overload that takes and returns raw ArrayLists instead of one PolicyLiteVO and one
     * PolicyEnforcementFlagsVO. A bare null argument needs a cast to choose between the two
     * overloads.
     */
    public ArrayList getPolicyEnforcementFlags(ArrayList policyVOs)
        throws PESParameterException, PESExistenceException,
               EJBException, java.rmi.RemoteException;
    
    /**
     * Takes the PolicyEnforcementFlagsVO type that getPolicyEnforcementFlags returns, so flags
     * read there can be written back. It is the only method declaring
     * PolicyEnforcementFlagsConcurrencyException.
     */
    public void setPolicyEnforcementFlags(PolicyLiteVO policyVO, PolicyEnforcementFlagsVO enfFlagsVO)
        throws PESParameterException, PESExistenceException, PolicyEnforcementFlagsConcurrencyException,
               EJBException, java.rmi.RemoteException;
    
    /**************************************
     * Issues involve with multiple monitors and multiple policies
     **************************************/
    public ArrayList getPoliciesForCollectConsentDisable(PolicyLiteVO policy)
        throws PESParameterException, PESExistenceException,
               EJBException, java.rmi.RemoteException;
    
    
    /**************************************
     * Management 
     **************************************/
    public void isPolicyReadyToDeploy(PolicyLiteVO policy)
        throws PolicyPkParameterException, DeployPolicyException,
               EJBException, java.rmi.RemoteException;
    
}
