/*
 * Serves as a stateless session-bean facade for deployment administration: monitors, storage
 * locations, PII type assignments and evaluation rules, policies, auth services, group mappings,
 * monitor mapping rules and policy enforcement flags. Most public methods trace entry and exit,
 * create a new helper factory or validator for that call, and pass the arguments through, so the
 * factories' checked exceptions reach the caller unchanged. Write operations mostly run in the
 * same order: lock the monitor or policy through LockFactory, apply the change through a factory,
 * record it through AuditFactory, and then invalidate the ConformanceEngine caches for the
 * affected policy, monitor or storage location. Private helpers do the remote lookups and cache
 * calls through the EJBClient singleton and rethrow any failure as EJBException.
 */
package com.ibm.btb.deploy.server.session;

import com.ibm.btb.auth.exceptions.AuthPluginParameterException;
import com.ibm.btb.auth.exceptions.AuthServiceConfigurationException;
import com.ibm.btb.auth.exceptions.AuthServiceException;
import com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException;
import com.ibm.btb.cms.data.AuthPluginInfo;
import com.ibm.btb.cms.data.MappingData;
import com.ibm.btb.common.MonitorInfo4Server;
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
import com.ibm.btb.deploy.server.factory.AuditFactory;
import com.ibm.btb.deploy.server.factory.AuthServicesFactory;
import com.ibm.btb.deploy.server.factory.EJBClient;
import com.ibm.btb.deploy.server.factory.GroupMappingFactory;
import com.ibm.btb.deploy.server.factory.LockFactory;
import com.ibm.btb.deploy.server.factory.MultiPolicySettingsFactory;
import com.ibm.btb.deploy.server.factory.PIITypeAssignAndEvalRulesFactory;
import com.ibm.btb.deploy.server.factory.PolicyEditorFactory;
import com.ibm.btb.deploy.server.factory.StorageLocationFactory;
import com.ibm.btb.deploy.server.factory.Validation;
import com.ibm.btb.deploy.server.utils.CMSDeploymentFactory;
import com.ibm.btb.deploy.server.utils.ICMSDeploymentHelper;
import com.ibm.btb.deploy.server.valueobjs.EvaluationRuleVO;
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

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.SessionContext;

/**
 * Implements the business interface and SessionBean but has no instance fields, so any pooled
 * instance can serve any call and nothing carries over between calls.
 */
public class PolicyDeploymentServerEJB
  implements PolicyDeploymentServerBiz, javax.ejb.SessionBean
{
  /**
   * Shared trace logger under the "DEPLOY" component; every log call in this class sits behind an
   * isTracing() check.
   */
  private static final com.ibm.btb.utils.LogTraceWrapper log = new com.ibm.btb.utils.LogTraceWrapper("DEPLOY");
  private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2004 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
  private static final String BI = "$Revision: @(#)98 1.62 pm/code/deploy_impl/src/com/ibm/btb/deploy/server/session/PolicyDeploymentServerEJB.java, TUG_DEPLOY, pm_1.2.3, 051018d 04/03/13 23:41:26 $";

  /**
   * Public no-argument constructor, which the EJB container uses to create bean instances; all
   * setup happens per call, so it does nothing.
   */
  public PolicyDeploymentServerEJB()
  {
  }

  /**
   * Returns the monitor list exactly as StorageLocationFactory builds it; there is no argument, so
   * the entry trace passes null for the argument array.
   */
  public ArrayList getAllMonitors() throws EJBException{
    String methodName = new String("getAllMonitors()");

    if (log.isTracing())
      log.entry(this, methodName, "Entry", null);

      StorageLocationFactory factory = new StorageLocationFactory();

      ArrayList monitorList = factory.getAllMonitors();


    if (log.isTracing())
      log.eventexit(this, methodName, "Exit",null); 
      return monitorList;
  }
  
  /**
   * Looks a monitor up by name; validation and not-found errors come from the factory as
   * MonitorParameterException or MonitorExistenceException.
   */
  public MonitorVO getMonitorByName(String monitorName) 
    throws MonitorParameterException, MonitorExistenceException, EJBException
  {
  	String methodName = new String("getMonitorByName(monitorName)");
    Object [] args = new Object[1];
    args[0] = monitorName;

    if (log.isTracing())
      log.entry(this, methodName, "Entry", args);

      StorageLocationFactory factory = new StorageLocationFactory();

      MonitorVO monitor = factory.getMonitorByName(monitorName);

    if (log.isTracing())
      log.eventexit(this, methodName, "Exit",args); 
      return monitor;
  	
  }
  
  /**
   * Writes the monitor through the factory, with checkDate passed unchanged, and then clears the
   * conformance engine's cached copy of that monitor.
   */
  public void updateMonitor(MonitorVO monitorValueObject, boolean checkDate) throws DeployMonitorException, 
      MonitorParameterException, MonitorExistenceException, MonitorConcurrencyException, SLocExistenceException, EJBException{

    String methodName = new String("updateMonitor(monitorValueObject,checkDate)");
    Object[] args = new Object[2];
    args[0] = monitorValueObject;
    // The primitive flag is boxed only so it can go into the Object[] that is traced.
    args[1] = new Boolean(checkDate);
    
    if (log.isTracing())
      log.entry(this, methodName, "Entry", args);

    StorageLocationFactory factory = new StorageLocationFactory();

    factory.updateMonitor(monitorValueObject, checkDate);

      // Runs only after the factory update returns; if the update throws, the cache is left alone.
      // The UID comes from the caller's value object, not from a fresh lookup.
      invalidateMonitorCache(monitorValueObject.getMonitorInfo4Server().getMonitorUID());

    if (log.isTracing())
        log.eventexit(this, methodName, "Exit",args);
  }

  /**
   * Resolves a storage location by monitor name and location name through the factory, so the
   * caller gets the checked parameter and existence exceptions. The private getSlocInfo helper
   * instead wraps every failure in EJBException.
   */
  public SLocInfo4Server getSlocByName(String monitorName, String slocName) 
      throws MonitorParameterException, MonitorExistenceException, SLocParameterException, 
          SLocExistenceException, EJBException{

    String methodName = new String("getSlocByName(monitorName,slocName)");
    Object[] args = new Object[2];
    args[0] = monitorName;
    args[1] = slocName;
    if (log.isTracing())
      log.entry(this, methodName, "Entry", args);

    StorageLocationFactory factory = new StorageLocationFactory();

    com.ibm.btb.common.SLocInfo4Server slocInfo =  factory.getSlocByName(monitorName, slocName);

      if (log.isTracing())
        log.eventexit(this, methodName, "Exit", args);
      return slocInfo;
  }

  /**
   * Returns the number of storage locations the factory counts for the filter; an SQLException
   * from the count reaches the caller unchanged.
   */
  public int getSLocListSize(SLocFilter filter)                                 
                                                      throws MonitorParameterException, 
                                                             SLocParameterException, 
                                                             MonitorExistenceException,
                                                             SQLException, 
                                                             EJBException
  {
    String methodName = new String("getSlocListSize(filter)");
    Object[] args = new Object[1];
    args[0] = filter;
    if (log.isTracing())
      log.entry(this, methodName, "Entry", args);

    StorageLocationFactory factory = new StorageLocationFactory();

    int beanCount = factory.getSLocListSize(filter);

    if (log.isTracing())
      log.eventexit(this, methodName, "Exit", args);
    return beanCount;
  }

  /**
   * Updates the storage location and then invalidates its cache entry, keyed by the monitor UID
   * and location UID held in the same slocInfo the caller passed in.
   */
  public void updateStorageLocation(SLocInfo4Server slocInfo, boolean checkDate) 
                                                            throws MonitorParameterException, 
                                                                   MonitorExistenceException, 
                                                                   SLocParameterException, 
                                                                   SLocExistenceException, 
                                                                   SLocConcurrencyException, 
                                                                   EJBException

  {
    String methodName = new String("updateStorageLocation(slocInfo,checkDate)");
    Object[] args = new Object[2];
    args[0] = slocInfo;
    args[1] = new Boolean(checkDate);
    
    if (log.isTracing())
      log.entry(this, methodName, "Entry", args);

    StorageLocationFactory factory = new StorageLocationFactory();

    factory.updateStorageLocation(slocInfo, checkDate);

      // Skipped when the update throws, so a failed update never touches the cache.
      invalidateStorageLocationCache(slocInfo);

    if (log.isTracing())
        log.eventexit(this, methodName, "Exit",args);
  }

  /**
   * Trims a monitor through the deployment helper and returns the count the helper reports. Only
   * when that count is 0 is the monitor also marked deleted in historical status, audited as
   * deleted and removed from the cache. A monitor that does not exist is not an error: the method
   * returns 0 and does nothing else.
   */
  public int trimMonitor(MonitorVO monitorValueObject) throws DeleteMonitorException, MonitorParameterException, SQLException, EJBException
  {
    String methodName = new String("trimMonitor(monitorValueObject)");
    Object [] args = new Object[1];
    args[0] = monitorValueObject;
    if (log.isTracing())
      log.entry(this, methodName, "Entry", args);

    // Name and UID are read before any validation; the name drives validation, locking and
    // trimming, and the UID keys the historical-status update, the audit record and the cache
    // invalidation.
    MonitorInfo4Server monitor = monitorValueObject.getMonitorInfo4Server();
    String monitorName = monitor.getName();
    String monitorUID = monitor.getMonitorUID();
    // Starts true and is cleared only by the MonitorExistenceException handler below.
    boolean monitorExists = true;

    LockFactory lockFactory = new LockFactory();
    Validation val = null;

    try
    {
      // Name validation, lock and readiness check run in sequence. A MonitorExistenceException
      // from any of them jumps to the handler, and the later steps are skipped. Any other
      // exception propagates out of the method.
      val = new Validation();
      val.validateMonitorName(monitorName);
      // The monitor lock is taken after the name passes validation and before the
      // readiness-to-delete check, so the check and the trim below run after the lock call has
      // returned.
      lockFactory.lockMonitor(monitorName);
      val.validateReadyToDelete(monitorName);
    }
    catch(MonitorExistenceException e)
    {
     // a missing monitor is not an error; the trim is simply skipped
     monitorExists = false;
    }

    // Also the return value when the monitor was missing, so a caller cannot tell "missing" apart
    // from "helper returned 0".
    int numOfSlocs = 0;
    if(monitorExists)
    {
        CMSDeploymentFactory cmsDeployFactory = new CMSDeploymentFactory();
        ICMSDeploymentHelper cmsDeployHelper = cmsDeployFactory.getCMSDeploymentHelper();
        numOfSlocs = cmsDeployHelper.trimMonitor(monitorName);
      // Example: if the helper returns 3, the three cleanup calls are skipped and 3 is returned;
      // if it returns 0, the status mark, audit deletion and cache invalidation all run and 0 is
      // returned.
      if (numOfSlocs == 0)
      {
        StorageLocationFactory slFactory = new StorageLocationFactory();
        slFactory.markMonitorAsDeletedInHistoricalStatus(monitorUID);
        AuditFactory auFactory = new AuditFactory();
        auFactory.deleteMonitor(monitorUID);
        invalidateMonitorCache(monitorUID);
    }
    }

    if (log.isTracing())
      log.eventexit(this, methodName, "Exit",args);
    return numOfSlocs;
  }

  /**
   * Creates a PII type assignment for one storage location along with its evaluation rules. The
   * steps run in order: lock the monitor, create, audit with the same four arguments, then
   * invalidate the policy and storage location caches.
   */
  public void createPIITypeAssignAndEvalRules(String monitorName, String slocName, PIITypePK piiType, ArrayList evalRuleList)
    throws MonitorParameterException, SLocParameterException, MonitorExistenceException, SLocExistenceException, 
           PIITypePkParameterException, PIITypeExistenceException, PIITypeAssignCreateException, 
           DeploymentMappingProhibitedPolicyStateException, EvalRuleCreateException, EvalRuleParameterException, EJBException{

    String methodName = new String("createPIITypeAssignAndEvalRules(monitorName,slocName,piiType,evalRuleList)");
    Object [] args = new Object[4];
    args[0] = monitorName;
    args[1] = slocName;
    args[2] = piiType;
    args[3] = evalRuleList;
    if (log.isTracing())
        log.entry(this, methodName, "Entry", args);

    LockFactory lockFactory = new LockFactory();

    // MonitorExistenceException is declared by this method, so a missing monitor reaches the
    // caller directly instead of being wrapped as in the update and delete methods.
    lockFactory.lockMonitor(monitorName);

    PIITypeAssignAndEvalRulesFactory peFactory = new PIITypeAssignAndEvalRulesFactory();

    peFactory.createPIITypeAssignAndEvalRules(monitorName, slocName, piiType, evalRuleList);

    AuditFactory auFactory = new AuditFactory();

    // The audit runs only after the factory create returns, so a failed create leaves no audit
    // record.
    auFactory.createPIITypeAssignAndEvalRules(monitorName, slocName, piiType, evalRuleList);

      // The policy cache is keyed by the UID carried in the PII type key.
      invalidatePolicyCache(piiType.getPolicyUID());
      // getSlocInfo does a remote lookup and turns any failure into EJBException; this happens
      // after the create and audit calls have already returned.
      invalidateStorageLocationCache(getSlocInfo(monitorName, slocName));

    if (log.isTracing())
        log.eventexit(this, methodName, "Exit",args);
  }

  /**
   * Updates a batch of evaluation rules and then refreshes caches for each rule. Only the monitor
   * of the first rule is locked, and an empty list skips locking but is still passed to the
   * factory.
   */
  public void updateEvalRules(ArrayList evalRuleList, boolean checkDate)
     throws EvalRuleParameterException, EvalRuleExistenceException, EvalRuleConcurrencyException, EJBException{

    String methodName = new String("updateEvalRules");
    Object [] args = new Object[2];
    args[0] = evalRuleList;
    args[1] = new Boolean(checkDate);
    if (log.isTracing())
        log.entry(this, methodName, "Entry", args);

    LockFactory lockFactory = new LockFactory();

    // Guards get(0): with an empty list there is no rule to take a monitor name from.
    if(evalRuleList.size() > 0)
    {
      EvaluationRuleVO evalRule = (EvaluationRuleVO)evalRuleList.get(0);
      try
      {
        // Only the first rule's monitor is locked. Rules in the list that belong to other monitors
        // are updated without their own lock call.
        lockFactory.lockMonitor(evalRule.getMonitorName());
      }
      catch(MonitorExistenceException me)
      {
        // MonitorExistenceException is not in this method's throws clause, so it is wrapped as an
        // unchecked EJBException.
        throw new EJBException(me);
      }
    }

    PIITypeAssignAndEvalRulesFactory factory = new PIITypeAssignAndEvalRulesFactory();
    factory.updateEvalRules(evalRuleList, checkDate);
    // One policy invalidation and one storage location lookup plus invalidation per rule, with no
    // de-duplication. Example: two rules on the same policy and location cause two identical
    // policy invalidations and two lookups.
    for(int i = 0; i < evalRuleList.size(); i++)
    {
    EvaluationRuleVO nextInList = (EvaluationRuleVO)evalRuleList.get(i);
      invalidatePolicyCache(nextInList.getPolicyUID());
      invalidateStorageLocationCache(getSlocInfo(nextInList.getMonitorName(), nextInList.getSLocName()));
    }

    if (log.isTracing())
        log.eventexit(this, methodName, "Exit",args);

  }

  /**
   * Removes one PII type assignment and its evaluation rules. It locks the assignment's monitor,
   * deletes, audits, and then invalidates the policy cache and the storage location cache for that
   * assignment.
   */
  public void deletePIITypeAssignAndEvalRules(PIITypeAssignmentVO piiType)
          throws PIITypeAssignParameterException, PIITypeAssignRemoveException, EvalRuleRemoveException, EJBException
  {
    String methodName = new String("deletePIITypeAssignAndEvalRules(piiType)");
    Object [] args = new Object[1];
    args[0] = piiType;
    if (log.isTracing())
        log.entry(this, methodName, "Entry", args);

    LockFactory lockFactory = new LockFactory();
    
        try
        {
          // The monitor name comes from the assignment value object, and a missing monitor is
          // wrapped in EJBException because this method does not declare
          // MonitorExistenceException.
          lockFactory.lockMonitor(piiType.getMonitorName());
        }
        catch(MonitorExistenceException me)
        {
          throw new EJBException(me);
        }

    PIITypeAssignAndEvalRulesFactory peFactory = new PIITypeAssignAndEvalRulesFactory();
    
    peFactory.deletePIITypeAssignAndEvalRules(piiType);

    AuditFactory auFactory = new AuditFactory();

    // The audit receives the same value object that was passed to the delete, so it describes what
    // the caller asked to remove.
    auFactory.deletePIITypeAssignAndEvalRules(piiType);

      invalidatePolicyCache(piiType.getPolicyUID());
      invalidateStorageLocationCache(getSlocInfo(piiType.getMonitorName(), piiType.getSLocName()));

    if (log.isTracing())
        log.eventexit(this, methodName, "Exit",args);
  }

  /**
   * Removes every PII type assignment and evaluation rule under one monitor. Audit and cache work
   * afterwards are driven by the assignment list read before the delete.
   */
  public void deletePIITypeAssignAndEvalRules(MonitorVO monitorValueObject)
          throws MonitorParameterException, EvalRuleRemoveException, PIITypeAssignRemoveException, EJBException
  {
    String methodName = new String("deletePIITypeAssignAndEvalRules(monitorValueObject)");
    Object [] args = new Object[1];
    args[0] = monitorValueObject;
    if (log.isTracing())
        log.entry(this, methodName, "Entry", args);

      MonitorInfo4Server monitor = monitorValueObject.getMonitorInfo4Server();
      String monitorName = monitor.getName();
      Validation val = new Validation();
      // The name is validated before the lock, so a bad name fails with MonitorParameterException
      // and no lock is attempted.
      val.validateMonitorName(monitorName);

    LockFactory lockFactory = new LockFactory();

    try
    {
    lockFactory.lockMonitor(monitorName);
    }
    catch(MonitorExistenceException me)
    {
      throw new EJBException(me);
    }


    PIITypeAssignAndEvalRulesFactory peFactory = new PIITypeAssignAndEvalRulesFactory();

    // Must run before the delete on the next line; afterwards the assignments are gone and could
    // not be listed for auditing or cache invalidation.
    ArrayList piitypeAssignments = peFactory.getAssignedPIITypesByMonitor(monitorName);
    
    peFactory.deletePIITypeAssignAndEvalRules(monitorValueObject);

      PIITypeAssignmentVO piiType = null;

    AuditFactory auFactory = new AuditFactory();

      // One audit record and one storage location invalidation per assignment; an empty list means
      // no audit and no cache calls, even though the delete still ran.
      for(int i = 0; i < piitypeAssignments.size(); i++)
      {
        piiType = (PIITypeAssignmentVO)piitypeAssignments.get(i);
        auFactory.deletePIITypeAssignAndEvalRules(piiType);
        invalidateStorageLocationCache(getSlocInfo(piiType.getMonitorName(), piiType.getSLocName()));
      }

    if (log.isTracing())
        log.eventexit(this, methodName, "Exit",args);
  }

  /**
   * Read-only lookup of the PII types assigned to one storage location, addressed by monitor name
   * and location name; takes no lock.
   */
  public ArrayList getAssignedPIITypesBySLoc(String monitorName, String slocName)
                                             throws MonitorParameterException, SLocParameterException, EJBException
  {
    String methodName = new String("getAssignedPIITypesBySLoc");
    Object [] args = new Object[2];
    args[0] = monitorName;
    args[1] = slocName;
    ArrayList assignedPIITypes = null;
    if (log.isTracing())
        log.entry(this, methodName, "Entry", args);

    PIITypeAssignAndEvalRulesFactory factory = new PIITypeAssignAndEvalRulesFactory();
    assignedPIITypes = factory.getAssignedPIITypesBySLoc(monitorName, slocName);
    if (log.isTracing())
        log.eventexit(this, methodName, "Exit", args);
      return assignedPIITypes;
  }

  /**
   * UID-based form of the assigned-PII-types lookup. It declares no checked exceptions, and its
   * exit trace records the returned list rather than the inputs.
   */
  public ArrayList getAssignedPIITypesBySLocUID(String inputMonitorUID, String inputSlocUID)
          throws EJBException{

    String methodName = new String("getAssignedPIITypesBySlocUID");
    Object [] args = new Object[2];
    args[0] = inputMonitorUID;
    args[1] = inputSlocUID;
    ArrayList returnValue = null;
    if (log.isTracing())
        log.entry(this, methodName, "Entry", args);

    PIITypeAssignAndEvalRulesFactory factory = new PIITypeAssignAndEvalRulesFactory();
    returnValue = factory.getAssignedPIITypesBySLocUID(inputMonitorUID, inputSlocUID);
    if (log.isTracing())
        log.eventexit(this, methodName, "Exit", new Object[]{returnValue});
      return returnValue;
  }
  
  /**
   * Read-only lookup through the factory's SAE-specific query for one storage location; the
   * arguments and result are passed through unchanged.
   */
  public ArrayList getAssignedPIITypesBySLocForSAE(String monitorName, String slocName)
                                             throws MonitorParameterException, SLocParameterException, EJBException
  {
    String methodName = new String("getAssignedPIITypesBySLocForSAE");
    Object [] args = new Object[2];
    args[0] = monitorName;
    args[1] = slocName;
    ArrayList assignedPIITypes = null;
    if (log.isTracing())
        log.entry(this, methodName, "Entry", args);

    PIITypeAssignAndEvalRulesFactory factory = new PIITypeAssignAndEvalRulesFactory();
    assignedPIITypes = factory.getAssignedPIITypesBySLocForSAE(monitorName, slocName);
    if (log.isTracing())
        log.eventexit(this, methodName, "Exit", args);
      return assignedPIITypes;
  }

  /**
   * Lists every PII type assignment under one monitor. The monitor-wide delete uses the same
   * factory call before it deletes.
   */
  public ArrayList getAssignedPIITypesByMonitor(String monitorName)
                                             throws MonitorParameterException, EJBException
  {
    String methodName = new String("getAssignedPIITypesByMonitor");
    Object [] args = new Object[1];
    args[0] = monitorName;
    ArrayList assignedPIITypes = null;
    if (log.isTracing())
        log.entry(this, methodName, "Entry", args);

    PIITypeAssignAndEvalRulesFactory factory = new PIITypeAssignAndEvalRulesFactory();
    assignedPIITypes = factory.getAssignedPIITypesByMonitor(monitorName);
    if (log.isTracing())
        log.eventexit(this, methodName, "Exit", args);
      return assignedPIITypes;
  }

  /**
   * Lists PII types not yet assigned to the storage location. PDSInternalException and the
   * existence exceptions come from the factory unchanged.
   */
  public ArrayList getUnassignedPIITypesBySLoc(String monitorName, String slocName)
                                               throws MonitorParameterException, SLocParameterException,
                                                      MonitorExistenceException, SLocExistenceException,
                                                      PDSInternalException, EJBException
  {
    String methodName = new String("getUnassignedPIITypesBySLoc");
    Object [] args = new Object[2];
    args[0] = monitorName;
    args[1] = slocName;
    ArrayList unassignedPIITypes = null;
    if (log.isTracing())
        log.entry(this, methodName, "Entry", args);

    PIITypeAssignAndEvalRulesFactory factory = new PIITypeAssignAndEvalRulesFactory();
    unassignedPIITypes = factory.getUnassignedPIITypesBySLoc(monitorName, slocName);

    if (log.isTracing())
        log.eventexit(this, methodName, "Exit", args);
      return unassignedPIITypes;
  }

  /**
   * Reverse lookup that lists the storage locations to which the given PII type is assigned.
   */
  public ArrayList getAssignedSLocsByPIIType(PIITypePK piiType)
                                               throws PIITypePkParameterException, EJBException
  {
    String methodName = new String("getAssignedSLocsByPIIType");
    Object [] args = new Object[1];
    args[0] = piiType;
    ArrayList assignedSLocs = null;
    if (log.isTracing())
        log.entry(this, methodName, "Entry", args);
      
    PIITypeAssignAndEvalRulesFactory factory = new PIITypeAssignAndEvalRulesFactory();
    assignedSLocs = factory.getAssignedSLocsByPIIType(piiType);
    if (log.isTracing())
        log.eventexit(this, methodName, "Exit", args);
      return assignedSLocs;
  }

  /**
   * Lists evaluation rules not yet defined for this PII type at this storage location; monitor,
   * location and PII type can each fail validation or existence checks in the factory.
   */
  public ArrayList getUndefinedEvalRules(String monitorName,
                                         String slocName,
                                         PIITypePK piiType)
                                                     throws MonitorParameterException, SLocParameterException,
                                                            MonitorExistenceException, SLocExistenceException,
                                                            PIITypePkParameterException, PIITypeExistenceException,
                                                            EJBException
  {
    String methodName = new String("getUndefinedEvalRules");
    Object [] args = new Object[3];
    args[0] = monitorName;
    args[1] = slocName;
    args[2] = piiType;
    ArrayList undefinedEvalRules = null;
    if (log.isTracing())
        log.entry(this, methodName, "Entry", args);
    
    PIITypeAssignAndEvalRulesFactory factory = new PIITypeAssignAndEvalRulesFactory();
    undefinedEvalRules = factory.getUndefinedEvalRules(monitorName, slocName, piiType);

    if (log.isTracing())
        log.eventexit(this, methodName, "Exit", args);
      return undefinedEvalRules;
  }

  /**
   * Lists the evaluation rules already defined for this PII type at this storage location; unlike
   * the undefined-rules query, it declares no existence exceptions.
   */
  public ArrayList getDefinedEvalRules(String monitorName,
                                       String slocName,
                                       PIITypePK piiType)
                                                   throws MonitorParameterException, SLocParameterException,
                                                          PIITypePkParameterException,
                                                          EJBException
  {
    String methodName = new String("getDefinedEvalRules(monitorName,slocName,piiType");
    Object [] args = new Object[3];
    args[0] = monitorName;
    args[1] = slocName;
    args[2] = piiType;
    ArrayList definedEvalRules = null;
    if (log.isTracing())
        log.entry(this, methodName, "Entry", args);

    PIITypeAssignAndEvalRulesFactory factory = new PIITypeAssignAndEvalRulesFactory();
    definedEvalRules = factory.getDefinedEvalRules(monitorName, slocName, piiType);
    if (log.isTracing())
        log.eventexit(this, methodName, "Exit", args);
      return definedEvalRules;
  }

  /**
   * Lists every defined evaluation rule at one storage location, across all PII types.
   */
  public ArrayList getDefinedEvalRulesByStorageLocation(String monitorName, String slocName)
                                                         throws MonitorParameterException,
                                                                SLocParameterException,
                                                                EJBException
  {
    String methodName = new String("getDefinedEvalRulesByStorageLocation(monitorName,slocName)");
    Object [] args = new Object[3];
    args[0] = monitorName;
    args[1] = slocName;
    ArrayList definedEvalRules = null;
    if (log.isTracing())
        log.entry(this, methodName, "Entry", args);
    
    PIITypeAssignAndEvalRulesFactory factory = new PIITypeAssignAndEvalRulesFactory();
    definedEvalRules = factory.getDefinedEvalRulesByStorageLocation(monitorName, slocName);
    if (log.isTracing())
        log.eventexit(this, methodName, "Exit", args);
      return definedEvalRules;
  }

  /**
   * Looks up evaluation rules for a monitor by condition rule key; the factory decides what
   * "unique" means.
   */
  public ArrayList getUniqueEvalRules(String monitorName, ConditionRulePK key)
                                                   throws MonitorParameterException, ConditionRulePkParameterException,
                                                          EJBException
  {
    String methodName = new String("getUniqueEvalRules(monitorName,key)");
    Object [] args = new Object[2];
    args[0] = monitorName;
    args[1] = key;
    ArrayList uniqueEvalRules = null;
    if (log.isTracing())
        log.entry(this, methodName, "Entry", args);

    PIITypeAssignAndEvalRulesFactory factory = new PIITypeAssignAndEvalRulesFactory();
    uniqueEvalRules = factory.getUniqueEvalRules(monitorName, key);
    if (log.isTracing())
        log.eventexit(this, methodName, "Exit", args);
      return uniqueEvalRules;
  }

  /**
   * Returns the configured auth services as AuthServicesFactory lists them; no argument is traced.
   */
  public ArrayList getAllAuthSvcs()
                                  throws EJBException
  {
    String methodName = new String("getAllAuthSvcs()");
    ArrayList authSvcs = null;
    if (log.isTracing())
        log.entry(this, methodName, "Entry", null);

    AuthServicesFactory factory = new AuthServicesFactory();
    authSvcs = factory.getAllAuthSvcs();

    if (log.isTracing())
        log.eventexit(this, methodName, "Exit", null);
      return authSvcs;
    
  }

  /**
   * Accepts several policy states at once as an int array; the array goes to PolicyEditorFactory
   * unchanged and is traced as a single argument.
   */
  public ArrayList getPoliciesByPolicyState(int[] state)
                         throws PESParameterException, PESExistenceException, EJBException
  {
    String methodName = new String("getPoliciesByPolicyState(state)");
    Object [] args = new Object[1];
    args[0] = state;
    ArrayList policies = null;
    if (log.isTracing())
        log.entry(this, methodName, "Entry", args);

    PolicyEditorFactory factory = new PolicyEditorFactory();
    policies = factory.getPoliciesByPolicyState(state);

    if (log.isTracing())
        log.eventexit(this, methodName, "Exit", args);
      return policies;
  }

  /**
   * Fetches one policy's lite view by primary key from PolicyEditorFactory.
   */
  public PolicyLiteVO getPolicyByPK(PolicyPK key)
                         throws PESParameterException, PESExistenceException, EJBException
  {
    String methodName = new String("getPoliciesByPK(key)");
    Object [] args = new Object[1];
    args[0] = key;
    PolicyLiteVO policy = null;
    if (log.isTracing())
        log.entry(this, methodName, "Entry", args);

    PolicyEditorFactory factory = new PolicyEditorFactory();
    policy = factory.getPolicyByPK(key);

    if (log.isTracing())
        log.eventexit(this, methodName, "Exit", args);
      return policy;
  }

  /**
   * Lists PII types across every policy whose state is in the given array.
   */
  public ArrayList getPIITypesByPolicyState(int[] states)
                          throws PIITypeParameterException, PESExistenceException, EJBException
  {
    String methodName = new String("getPIITypesByPolicyState(int[] states)");
    Object [] args = new Object[1];
    args[0] = states;
    ArrayList piiTypes = null;
    if (log.isTracing())
        log.entry(this, methodName, "Entry", args);

    PolicyEditorFactory factory = new PolicyEditorFactory();
    piiTypes = factory.getPIITypesByPolicyState(states);

    if (log.isTracing())
        log.eventexit(this, methodName, "Exit", args);
      return piiTypes;
  }

  /**
   * Lists the PII types belonging to one policy, identified by key.
   */
  public ArrayList getPIITypesByPolicy(PolicyPK key) throws PIITypeParameterException, PESExistenceException, EJBException
  {
    String methodName = new String("getPIITypesByPolicy(key)");
    Object [] args = new Object[1];
    args[0] = key;
    ArrayList piiTypes = null;
    if (log.isTracing())
        log.entry(this, methodName, "Entry", args);

    PolicyEditorFactory factory = new PolicyEditorFactory();
    piiTypes = factory.getPIITypesByPolicy(key); 

    if (log.isTracing())
        log.eventexit(this, methodName, "Exit", args);
      return piiTypes;
  }

  /**
   * Fetches a single PII type's lite view by its key.
   */
  public PIITypeLiteVO getPIITypeByPK(PIITypePK key)
                           throws PIITypeParameterException, PESExistenceException, EJBException
  {
    String methodName = new String("getPIITypesByPK(key)");
    Object [] args = new Object[1];
    args[0] = key;
    PIITypeLiteVO piiType = null;
    if (log.isTracing())
        log.entry(this, methodName, "Entry", args);

    PolicyEditorFactory factory = new PolicyEditorFactory();
    piiType = factory.getPIITypeByPK(key);

    if (log.isTracing())
        log.eventexit(this, methodName, "Exit", args);
      return piiType;
  }

  /**
   * Fetches a single purpose's lite view by its key.
   */
  public PurposeLiteVO getPurposeByPK(PurposePK key)
                           throws PurposeParameterException, PESExistenceException, EJBException
  {
    String methodName = new String("getPurposeByPK(key)");
    Object [] args = new Object[1];
    args[0] = key;
    PurposeLiteVO purpose = null;
    if (log.isTracing())
        log.entry(this, methodName, "Entry", args);

    PolicyEditorFactory factory = new PolicyEditorFactory();
    purpose = factory.getPurposeByPK(key);

    if (log.isTracing())
        log.eventexit(this, methodName, "Exit", args);
      return purpose;
  }

  /**
   * Lists purposes across all policies in the given states, in the same way as the PII type query.
   */
  public ArrayList getPurposesByPolicyState(int[] state)
                          throws PurposeParameterException, PESExistenceException, EJBException
  {
    String methodName = new String("getPurposesByPolicyState(state)");
    Object [] args = new Object[1];
    args[0] = state;
    ArrayList purposes = null;
    if (log.isTracing())
        log.entry(this, methodName, "Entry", args);

    PolicyEditorFactory factory = new PolicyEditorFactory();
    purposes = factory.getPurposesByPolicyState(state);

    if (log.isTracing())
        log.eventexit(this, methodName, "Exit", args);
      return purposes;
  }

  /**
   * Lists the groups of a policy; takes the full lite value object rather than a key.
   */
  public ArrayList getGroupsByPolicy(PolicyLiteVO policy)
                                     throws GroupParameterException, PESExistenceException, EJBException
  {
    String methodName = new String("getGroupsByPolicy(policy)");
    Object [] args = new Object[1];
    args[0] = policy;
    ArrayList groups = null;
    if (log.isTracing())
        log.entry(this, methodName, "Entry", args);

    PolicyEditorFactory factory = new PolicyEditorFactory();
    groups = factory.getGroupsByPolicy(policy);

    if (log.isTracing())
        log.eventexit(this, methodName, "Exit", args);
      return groups;
  }

  /**
   * Convenience form that deploys with an empty consent-off list, so the two-argument form
   * invalidates only this policy's cache and audits an empty list.
   */
  public void deployPolicy(PolicyLiteVO policy)
                           throws PolicyPkParameterException,
                           DeployPolicyException,
                           PESParameterException,
                           PESProhibitedPolicyStateException,
                           PESExistenceException,
                           EJBException {
    if(log.isTracing()) {
      Object[] argArray = {policy};
      log.evententry(this, "deployPolicy(PolicyLiteVO)", "Entry", argArray);
    }

    deployPolicy(policy, new ArrayList());

    if (log.isTracing())
      log.eventexit(this, "deployPolicy(PolicyLiteVO)", "Exit");
  }

  /**
   * Deploys a policy in a fixed order. First the policy editor deploys it, then the multi-policy
   * settings yield enforcement flags, then the audit records the policy, flags and list. After
   * that, storage location timestamps for the policy are refreshed, policy caches are cleared, and
   * finally the storage location cache is cleared for every current assignment. Any exception
   * stops the sequence at that step.
   */
  public void deployPolicy(PolicyLiteVO policy, ArrayList consentOffList)
     throws PolicyPkParameterException,
            DeployPolicyException,
            PESParameterException, 
            PESProhibitedPolicyStateException,
            PESExistenceException, 
            EJBException {
    if(log.isTracing()) {
      Object[] argArray = {policy, consentOffList};
      log.evententry(this, "deployPolicy(PolicyLiteVO, ArrayList)", "Entry", argArray);
    }

    //Deploy the policy
    PolicyEditorFactory peFactory = new PolicyEditorFactory();
    // Runs first, so a PESProhibitedPolicyStateException or other failure here leaves multi-policy
    // settings, audit and caches untouched.
    peFactory.deployPolicy(policy);
    if (log.isTracing())
      log.debug(this, "deployPolicy(PolicyLiteVO, ArrayList)", "Policy has been successfully deployed");
    
    MultiPolicySettingsFactory mpsFactory = new MultiPolicySettingsFactory();
    // The flags returned here are the ones the audit records; consentOffList is passed on
    // unchanged.
    PolicyEnforcementFlagsVO flagsVO = mpsFactory.deployPolicy(policy, consentOffList);
    if (log.isTracing())
      log.debug(this, "deployPolicy(PolicyLiteVO, ArrayList)", "Multi-policy settings have been updated");

    AuditFactory auFactory = new AuditFactory();
    auFactory.deployPolicy(policy, flagsVO, consentOffList);    

    PIITypeAssignAndEvalRulesFactory piiFactory = new PIITypeAssignAndEvalRulesFactory();
    // Uses the policy's primary key, while the cache calls below use the UID taken from that key.
    piiFactory.updateSLocTimestampForPolicy(policy.getPK());

    // invalidate policy caches:
    // this newly deployed policy,
    // and any old policies for which collection consent has been turned off
    invalidatePolicyCache(policy.getPK().getUID());
    // Each list element must be a PolicyLiteVO, or the cast throws ClassCastException. Example:
    // two consent-off policies lead to three policy invalidations, one for the deployed policy
    // plus one for each of the two.
    Iterator consentOffIterator = consentOffList.iterator();
    while(consentOffIterator.hasNext()) {
      invalidatePolicyCache(((PolicyLiteVO)consentOffIterator.next()).getPK().getUID());
    }
    if (log.isTracing())
      log.debug(this, "deployPolicy(PolicyLiteVO, ArrayList)", "Cache invalidations completed");

    //get all currently assigned PIITypes for the policy, and get their sloc lists, in order to invalidate
    //the slocs in the cache (and thus updating validaty of cache entries)
    ArrayList associatedPIITypes = getCurrentMappingsByPolicy(policy.getPK().getUID());
    // The assignments come from a live finder query after the deploy, and each one costs a remote
    // storage location lookup followed by an invalidation.
    for(int i = 0; i < associatedPIITypes.size(); i++)
    {
      PIITypeAssignmentVO toInvalidate = (PIITypeAssignmentVO)associatedPIITypes.get(i);
      invalidateStorageLocationCache(getSlocInfo(toInvalidate.getMonitorName(), toInvalidate.getSLocName()));
    }

    if (log.isTracing())
      log.eventexit(this, "deployPolicy(PolicyLiteVO, ArrayList)", "Exit");
  }

  /**
   * Archives a policy. It archives in the editor, updates multi-policy settings, deletes the
   * policy's PII type assignments and evaluation rules, and deletes its group mappings. It then
   * audits everything with the deleted assignments and flags, and invalidates the policy cache and
   * each affected storage location cache.
   */
  public void archivePolicy(PolicyLiteVO policy)
    throws MonitorConcurrencyException, PolicyPkParameterException, PIITypeAssignRemoveException,
           EvalRuleRemoveException, PESParameterException, PESProhibitedPolicyStateException,
           PESExistenceException, EJBException
  {
    if(log.isTracing()) {
      Object[] argArray = {policy};
      log.evententry(this, "archivePolicy(PolicyLiteVO)", "Entry", argArray);
    }

    PolicyEditorFactory peFactory = new PolicyEditorFactory();
    // First step; if archiving is refused, for example with PESProhibitedPolicyStateException,
    // nothing else is changed.
    peFactory.archivePolicy(policy);

    if (log.isTracing())
      log.debug(this, "archivePolicy(PolicyLiteVO)", "Policy has been successfully archived");

    MultiPolicySettingsFactory mpsFactory = new MultiPolicySettingsFactory();
    PolicyEnforcementFlagsVO flagsVO = mpsFactory.archivePolicy(policy);
    if (log.isTracing())
      log.debug(this, "archivePolicy(PolicyLiteVO)", "Multi-policy settings updated");

    PIITypeAssignAndEvalRulesFactory ptaFactory = new PIITypeAssignAndEvalRulesFactory();
    // The returned list is the only record of what was removed; it feeds both the audit and the
    // storage location invalidations below.
    ArrayList deletedPIITypeAssignments = ptaFactory.deletePIITypeAssignAndEvalRules(policy.getPK());

    if (log.isTracing())
      log.debug(this, "archivePolicy(PolicyLiteVO)", "PIIAssignments and EvalRules for policy has been successfully deleted");

    GroupMappingFactory gmFactory = new GroupMappingFactory();

    // Group mappings are removed by policy key after the assignments, and no lock is taken here.
    gmFactory.deleteGroupMappings(policy.getPK());

    if (log.isTracing())
      log.debug(this, "archivePolicy(PolicyLiteVO)", "Group Mappings for policy has been successfully deleted");

    AuditFactory auFactory = new AuditFactory();

    // The audit receives the flags from the settings step and the deleted assignments, so it can
    // record both changes in one call.
    auFactory.archivePolicy(policy, deletedPIITypeAssignments, flagsVO);

      invalidatePolicyCache(policy.getPK().getUID());
      //the PIIType assignments the policy had (deleted above), and their slocs, in order to invalidate
      //the slocs in the cache (and thus updating validaty of cache entries)      
      ArrayList associatedPIITypes = deletedPIITypeAssignments;

      // One remote lookup and one invalidation per deleted assignment; an empty list means only
      // the policy cache is invalidated.
      for(int i = 0; i < associatedPIITypes.size(); i++)
      {
        PIITypeAssignmentVO toInvalidate = (PIITypeAssignmentVO)associatedPIITypes.get(i);
        invalidateStorageLocationCache(getSlocInfo(toInvalidate.getMonitorName(), toInvalidate.getSLocName()));
      }

    if (log.isTracing())
      log.eventexit(this, "archivePolicy(PolicyLiteVO)", "Exit");
  }

  /**
   * Queries user IDs from one auth service. The filter and maxReturn are passed through unchanged,
   * and maxReturn is boxed as a Long only for tracing.
   */
  public ArrayList getAuthIdsByAuthSvc(AuthPluginInfo authService, String filter, long maxReturn)
                                             throws AuthPluginParameterException, AuthServiceConfigurationException, 
                                                    AuthServiceException, AuthServiceNotInitializedException, EJBException
  {
    String methodName = new String("getAuthIdsByAuthSvc(authService,filter,maxReturn)");
    Object [] args = new Object[3];
    args[0] = authService;
    args[1] = filter;
    args[2] = new Long(maxReturn);
    ArrayList authIds = null;
    if (log.isTracing())
        log.entry(this, methodName, "Entry", args);

    AuthServicesFactory factory = new AuthServicesFactory();
    authIds = factory.getAuthIdsByAuthSvc(authService, filter, maxReturn);

    if (log.isTracing())
        log.eventexit(this, methodName, "Exit", args);
      return authIds;
  }

  /**
   * Queries groups from one auth service using the same filter and limit rules as the user-ID
   * query.
   */
  public ArrayList getAuthGroupsByAuthSvc(AuthPluginInfo authService, String filter, long maxReturn)
                                             throws AuthPluginParameterException, AuthServiceConfigurationException,
                                                    AuthServiceException, AuthServiceNotInitializedException, EJBException
  {
    String methodName = new String("getAuthGroupsByAuthSvc(authService,filter,maxReturn)");
    Object [] args = new Object[3];
    args[0] = authService;
    args[1] = filter;
    args[2] = new Long(maxReturn);
    if (log.isTracing())
        log.entry(this, methodName, "Entry", args);

    AuthServicesFactory factory = new AuthServicesFactory();
    ArrayList authGroups = factory.getAuthGroupsByAuthSvc(authService, filter, maxReturn);

    if (log.isTracing())
        log.eventexit(this, methodName, "Exit", args);
      return authGroups;
  }

  /**
   * Asks the auth service whether the named user exists there and returns its answer directly.
   */
  public boolean isAuthServiceUser(AuthPluginInfo authInfo, String userName)
                                   throws AuthPluginParameterException, AuthServiceConfigurationException,
                                          AuthServiceException, AuthServiceNotInitializedException, EJBException
  {
    String methodName = new String("isAuthServiceUser(authInfo,userName)");
    Object [] args = new Object[2];
    args[0] = authInfo;
    args[1] = userName;
    if (log.isTracing())
        log.entry(this, methodName, "Entry", args);
    AuthServicesFactory factory = new AuthServicesFactory();
    boolean authServiceUser = factory.isAuthServiceUser(authInfo, userName);

    if (log.isTracing())
        log.eventexit(this, methodName, "Exit", args);
      return authServiceUser;
  }

  /**
   * Returns the groups the auth service reports for the named user.
   */
  public ArrayList getGroupMembership(AuthPluginInfo authInfo, String userName)
                                      throws AuthPluginParameterException, AuthServiceConfigurationException,
                                             AuthServiceException, AuthServiceNotInitializedException, EJBException
  {
    String methodName = new String("getGroupMembership(authInfo,userName)");
    Object [] args = new Object[2];
    args[0] = authInfo;
    args[1] = userName;
    if (log.isTracing())
        log.entry(this, methodName, "Entry", args);

    AuthServicesFactory factory = new AuthServicesFactory();
    ArrayList authGroups = factory.getGroupMembership(authInfo, userName);

    if (log.isTracing())
        log.eventexit(this, methodName, "Exit", args);
      return authGroups;
  }

  /**
   * Lists the group mappings for a policy under one auth service; the result comes from
   * GroupMappingFactory unchanged.
   */
  public ArrayList getGroupMappings(PolicyPK policyKey, AuthPluginInfo authService)
                                         throws PolicyPkParameterException, EJBException
  {
    String methodName = new String("getGroupMappings(key,authService)");
    Object [] args = new Object[2];
    args[0] = policyKey;
    args[1] = authService;
    ArrayList authGroups = null;
    if (log.isTracing())
        log.entry(this, methodName, "Entry", args);

    GroupMappingFactory factory = new GroupMappingFactory();
    authGroups = factory.getGroupMappings(policyKey, authService);

    if (log.isTracing())
        log.eventexit(this, methodName, "Exit", args);
      return authGroups;
  }

  /**
   * Returns the policy-to-auth-group mappings for a policy and auth service through the matching
   * GroupMappingFactory query.
   */
  public ArrayList getPolicyToAuthGroupMappings(PolicyPK policyKey, AuthPluginInfo authService)
  throws PolicyPkParameterException, EJBException
  {
    String methodName = new String("getPolicyToAuthGroupMappings(key,authService)");
    Object[] args = new Object[2];
    args[0] = policyKey;
    args[1] = authService;
    ArrayList authGroups = null;

    if (log.isTracing())
      log.entry(this, methodName, "Entry", args);

    GroupMappingFactory factory = new GroupMappingFactory();
    authGroups = factory.getPolicyToAuthGroupMappings(policyKey, authService);

    if (log.isTracing())
      log.eventexit(this, methodName, "Exit", args);

    return authGroups;
  }

  /**
   * Translates a list of policy groups into auth groups for one auth service, using a single
   * factory call for the whole list.
   */
  public ArrayList getAuthGroupsByPolicyGroups(ArrayList policyGroupList, AuthPluginInfo authService)
     throws GroupPkParameterException, EJBException
  {
    String methodName = new String("updateGroupMapping(groupMapping,checkDate)");
    Object [] args = new Object[2];
    args[0] = policyGroupList;
    args[1] = authService;

    if (log.isTracing())
        log.entry(this, methodName, "Entry", args);

    GroupMappingFactory factory = new GroupMappingFactory();

    ArrayList authGroups = factory.getAuthGroupsByPolicyGroups(policyGroupList, authService);

    if (log.isTracing())
        log.eventexit(this, methodName, "Exit", args);
      return authGroups;
  }

  /**
   * Returns the group mappings found for the given auth group.
   * 
   * @param inputAuthGroup Auth Group name to filter on
   * @return list of the matching group mappings
   */
  public ArrayList findByAuthGroup(String inputAuthGroup) throws EJBException {
    String methodName = new String("findByAuthGroup(inputAuthGroup)");
    Object[] args = new Object[1];
    args[0] = inputAuthGroup;

    if (log.isTracing())
      log.entry(this, methodName, "Entry", args);

    ArrayList returnValue = new ArrayList();
    GroupMappingFactory factory = new GroupMappingFactory();
    // The factory's list replaces the empty list created above, so the method returns whatever the
    // factory returns.
    returnValue = factory.findByAuthGroup(inputAuthGroup);

    if (log.isTracing())
      log.eventexit(this, methodName, "Exit", args);

    return returnValue;
  }

  /**
   * Updates one group mapping under a policy lock and then clears that policy's cache.
   */
  public void updateGroupMapping(GroupMappingEntry groupMapping, boolean checkDate) 
    throws GroupMappingConcurrencyException, GroupMappingParameterException, 
           GroupExistenceException, EJBException
  {
    String methodName = new String("updateGroupMapping(groupMapping,checkDate)");
    Object [] args = new Object[2];
    args[0] = groupMapping;
    args[1] = new Boolean(checkDate);
    if (log.isTracing())
        log.entry(this, methodName, "Entry", args);

    LockFactory lockFactory = new LockFactory();

    try
    {
    // The policy key is reached through the mapping's policy group key; a missing policy is
    // wrapped in EJBException because PESExistenceException is not declared.
    lockFactory.lockPolicy(groupMapping.getPolicyGroupPK().getPolicyPK());
    }
    catch(PESExistenceException e)
    {
      throw new EJBException(e);
    }

    GroupMappingFactory factory = new GroupMappingFactory();

    factory.updateGroupMapping(groupMapping, checkDate);

      // The cache key comes from the mapping's own policy UID, not from the key used for the lock.
      invalidatePolicyCache(groupMapping.getPolicyUID());

    if (log.isTracing())
        log.eventexit(this, methodName, "Exit", args);
  }

  /**
   * Deletes every group mapping of a policy under the policy lock and then clears that policy's
   * cache; no audit call is made here.
   */
  public void deleteGroupMappings(PolicyPK inputKey) throws PolicyPkParameterException, EJBException
  {
    String methodName = new String("deleteGroupMappings(inputKey)");
    Object [] args = new Object[1];
    args[0] = inputKey;
    if (log.isTracing())
        log.entry(this, methodName, "Entry", args);

    LockFactory lockFactory = new LockFactory();

    try
    {
    lockFactory.lockPolicy(inputKey);
    }
    catch(PESExistenceException e)
    {
      throw new EJBException(e);
    }

    GroupMappingFactory factory = new GroupMappingFactory();
    factory.deleteGroupMappings(inputKey);

      invalidatePolicyCache(inputKey.getUID());

    if (log.isTracing())
        log.eventexit(this, methodName, "Exit", args);
  }

  /**
   * Reads the auth ID mapping rules stored for a monitor.
   */
  public MappingData getAuthIDMappingRulesByMonitor(String monitorName)
        throws MonitorParameterException, MonitorExistenceException, EJBException
  {
    String methodName = new String("getAuthIDMappingRulesByMonitor(monitorName)");
    Object [] args = new Object[1];
    args[0] = monitorName;
    if (log.isTracing())
        log.entry(this, methodName, "Entry", args);

    StorageLocationFactory factory = new StorageLocationFactory();

    MappingData rules = factory.getAuthIDMappingRulesByMonitor(monitorName);

    if (log.isTracing())
        log.eventexit(this, methodName, "Exit", args);

      return rules;
}

  /**
   * Replaces a monitor's auth ID mapping rules, audits the new rules by monitor UID, and clears
   * the monitor cache.
   */
  public void updateAuthIDMappingRulesByMonitor(String monitorName, MappingData rules, boolean checkDate)
        throws MonitorParameterException, MonitorExistenceException, MonitorConcurrencyException, EJBException
  {
    String methodName = new String("setAuthIDMappingRulesByMonitor(monitorName,rules,checkDate)");
    Object [] args = new Object[3];
    args[0] = monitorName;
    args[1] = rules;
    args[2] = new Boolean(checkDate);
    if (log.isTracing())
        log.entry(this, methodName, "Entry", args);

    // Resolved before the update; getMonitorUID throws EJBException if the lookup fails, and in
    // that case no rules are written.
    String monitorUID = getMonitorUID(monitorName);
    StorageLocationFactory factory = new StorageLocationFactory();
    factory.updateAuthIDMappingRulesByMonitor(monitorName, rules, checkDate);
    AuditFactory auFactory = new AuditFactory();
    auFactory.updateAuthIDMappingRulesByMonitor(monitorUID, rules);
      invalidateMonitorCache(monitorUID);

    if (log.isTracing())
        log.eventexit(this, methodName, "Exit", args);
  }

  /**
   * Reads the purpose mapping rules stored for a monitor.
   */
  public MappingData getPurposeMappingRulesByMonitor(String monitorName)
          throws MonitorParameterException, MonitorExistenceException, EJBException
  {
    String methodName = new String("getPurposeMappingRulesByMonitor(monitorName)");
    Object [] args = new Object[1];
    args[0] = monitorName;
    if (log.isTracing())
        log.entry(this, methodName, "Entry", args);

    StorageLocationFactory factory = new StorageLocationFactory();
    MappingData rules = factory.getPurposeMappingRulesByMonitor(monitorName);

    if (log.isTracing())
        log.eventexit(this, methodName, "Exit", args);

      return rules;
  }

  /**
   * Replaces a monitor's purpose mapping rules in the same order as the auth ID variant: resolve
   * the UID, update, audit, invalidate.
   */
  public void updatePurposeMappingRulesByMonitor(String monitorName, MappingData rules, boolean checkDate)
          throws MonitorParameterException, MonitorExistenceException, MonitorConcurrencyException, EJBException
  {
    String methodName = new String("updatePurposeMappingRulesByMonitor(monitorName,rules,checkDate)");
    Object [] args = new Object[3];
    args[0] = monitorName;
    args[1] = rules;
    args[2] = new Boolean(checkDate);
    if (log.isTracing())
        log.entry(this, methodName, "Entry", args);

    // The UID is fetched first so the audit and the cache call can use it; a failed lookup stops
    // the method before anything changes.
    String monitorUID = getMonitorUID(monitorName);

    StorageLocationFactory factory = new StorageLocationFactory();
    factory.updatePurposeMappingRulesByMonitor(monitorName, rules, checkDate);

    AuditFactory auFactory = new AuditFactory();
    auFactory.updatePurposeMappingRulesByMonitor(monitorUID, rules);

      invalidateMonitorCache(monitorUID);

    if (log.isTracing())
        log.eventexit(this, methodName, "Exit", args);
  }

  /**
   * Removes the purpose mapping rules that refer to one policy from a monitor, under the monitor
   * lock, and returns whether the factory removed anything.
   */
  public boolean deletePurposeMappingRules(String monitorName, PolicyPK key)
      throws MonitorParameterException, MonitorExistenceException, MonitorConcurrencyException, 
             PolicyPkParameterException, EJBException
  {
    String methodName = new String("deletePurposeMappingRules(monitorName, key)");
    Object [] args = new Object[2];
    args[0] = monitorName;
    args[1] = key;
    if (log.isTracing())
        log.entry(this, methodName, "Entry", args);
    
    LockFactory lockFactory = new LockFactory();
    lockFactory.lockMonitor(monitorName);

    StorageLocationFactory factory = new StorageLocationFactory();
    // Example: if this returns false, the audit and both cache invalidations are skipped and false
    // is returned; if it returns true, all three run and true is returned.
    boolean deletePurposeMapping = factory.deletePurposeMappingRules(monitorName, key);

    // if a purpose mapping was removed from the monitor,
    // update the audit records and the monitor and policy caches
    if (deletePurposeMapping)
    {
        AuditFactory af = new AuditFactory();
        // getMonitorUID is called here and again on the next line, so the monitor UID is looked up
        // remotely twice.
        af.updatePurposeMappingsForMonitorPostPolicyArchive(getMonitorUID(monitorName), key.getUID());
        invalidateMonitorCache(getMonitorUID(monitorName));
        invalidatePolicyCache(key.getUID());
    }


    if (log.isTracing())
        log.eventexit(this, methodName, "Exit", args);
      return deletePurposeMapping;
  }

  /**
   * Fetches the enforcement flags for one policy; the exit trace records the returned flags.
   */
  public PolicyEnforcementFlagsVO getPolicyEnforcementFlags(PolicyLiteVO policy)
                                throws PESParameterException, PESExistenceException, EJBException
  {
    if (log.isTracing()) {
      Object [] args = new Object[1];
      args[0] = policy;
      log.evententry(this, "getPolicyEnforcementFlags(policy)", "Entry", args);
    }

    MultiPolicySettingsFactory mpsf = new MultiPolicySettingsFactory();

    PolicyEnforcementFlagsVO flagsVO = mpsf.getPolicyEnforcementFlags(policy);

    if (log.isTracing()) {
      Object [] retValue = new Object[1];
      retValue[0] = flagsVO;
      log.eventexit(this, "getPolicyEnforcementFlags(policy)", "Exit", retValue);
    }

    return flagsVO;
  }

  /**
   * Fetches flags for each policy in the list with one shared factory. The output keeps the input
   * order, one entry per policy, and an empty input gives an empty list.
   */
  public ArrayList getPolicyEnforcementFlags(ArrayList policyVOList)
                                throws PESParameterException, PESExistenceException, EJBException
  {
    if (log.isTracing()) {
      Object [] args = new Object[1];
      args[0] = policyVOList;
      log.evententry(this, "getPolicyEnforcementFlags(policyVOList)", "Entry", args);
    }

    ArrayList returnList = new ArrayList();

    MultiPolicySettingsFactory mpsf = new MultiPolicySettingsFactory();
    Iterator policyIterator = policyVOList.iterator();

    while(policyIterator.hasNext())
    {
      // Each element must be a PolicyLiteVO; an exception for any one policy aborts the whole call
      // and returns no partial list.
      PolicyLiteVO policy = (PolicyLiteVO)policyIterator.next();
      PolicyEnforcementFlagsVO flagsVO = mpsf.getPolicyEnforcementFlags(policy);
      returnList.add(flagsVO);
    }

    if (log.isTracing()) {
      Object [] retValue = new Object[1];
      retValue[0] = returnList;
      log.eventexit(this, "getPolicyEnforcementFlags(policyVOList)", "Exit", retValue);
    }

    return returnList;
  }

  /**
   * Sets a policy's enforcement flags under the policy lock, audits the new flags, and then clears
   * the policy cache.
   */
  public void setPolicyEnforcementFlags(PolicyLiteVO policy, PolicyEnforcementFlagsVO flags)
                                throws PESParameterException, PESExistenceException,
                                       PolicyEnforcementFlagsConcurrencyException, EJBException
  {
    if (log.isTracing()) {
      Object [] args = new Object[2];
      args[0] = policy;
      args[1] = flags;
      log.evententry(this, "setPolicyEnforcementFlags(policy, flags)", "Entry", args);
    }

    LockFactory lockFactory = new LockFactory();
    // PESExistenceException is declared here, so a missing policy reaches the caller directly from
    // the lock call.
    lockFactory.lockPolicy(policy.getPK());

    MultiPolicySettingsFactory mpsf = new MultiPolicySettingsFactory();
    mpsf.setPolicyEnforcementFlags(policy, flags);

    AuditFactory af = new AuditFactory();
    af.setPolicyEnforcementFlags(policy, flags);

      invalidatePolicyCache(policy.getPK().getUID());

    if (log.isTracing()) {
      log.eventexit(this, "setPolicyEnforcementFlags(policy, flags)", "Exit");
    }
  }

  /**
   * Returns the policies listed by the multi-policy settings factory's collect-consent-disable
   * query, unchanged.
   */
  public ArrayList getPoliciesForCollectConsentDisable(PolicyLiteVO policy)
     throws PESParameterException, PESExistenceException, EJBException {
    if (log.isTracing()) {
      Object[] argArray = {policy};
      log.evententry(this, "getPoliciesForCollectConsentDisable(PolicyLiteVO)", "Entry", argArray);
    }

    MultiPolicySettingsFactory mpsf = new MultiPolicySettingsFactory();
    ArrayList retValue = mpsf.getPoliciesForCollectConsentDisable(policy);

    if (log.isTracing()) {
      Object[] retArray = {retValue};
      log.eventexit(this, "getPoliciesForCollectConsentDisable(PolicyLiteVO)", "Exit", retArray);
    }
    return retValue;
  }

  /**
   * Reports readiness by exception rather than by return value: a normal return means the
   * validator accepted the policy, and otherwise DeployPolicyException or
   * PolicyPkParameterException is thrown.
   */
  public void isPolicyReadyToDeploy(PolicyLiteVO policyVO)
     throws PolicyPkParameterException, DeployPolicyException, EJBException
  {
    if (log.isTracing())
    {
      Object [] argArray = {policyVO};
      log.evententry(this,"isPolicyReadyToDeploy()","Entry",argArray);
    }

    PolicyPK policy = policyVO.getPK();

    Validation val = new Validation();
    val.validateReadyToDeploy(policy);

    if(log.isTracing())
    {
      log.eventexit(this,"isPolicyReadyToDeploy()","Exit");
    }
  }

  /**
   * Nothing to initialize because the bean keeps no state.
   */
  public void ejbCreate() throws CreateException {
  }

  /**
   * The session context is not stored; no method in this class uses it.
   */
  public void setSessionContext(SessionContext ctx) {
  }

  /**
   * Empty activation callback: the bean holds no fields that would need to be restored.
   */
  public void ejbActivate() {
  }

  /**
   * Empty passivation callback: the bean holds no fields that would need to be released.
   */
  public void ejbPassivate() {
  }

  /**
   * Empty removal callback: the bean owns no resources that would need to be released.
   */
  public void ejbRemove() {
  }

  /**
   * Fetches storage location info through the StorageLocationManager reached from EJBClient.
   * Callers use the result only for its monitor UID and location UID when invalidating caches.
   */
  private SLocInfo4Server getSlocInfo(String inputMonitorName, String inputSlocName)
    throws EJBException {
    String methodName = new String("getSlocInfo");

    if(log.isTracing()) {
      log.entry(this, methodName, "", new Object[] { inputMonitorName, inputSlocName });
    }

    com.ibm.btb.common.SLocInfo4Server slocInfo = null;
    try {
      slocInfo = EJBClient.getInstance().getStorageLocationManager().getSLocInfo(inputMonitorName, inputSlocName);
    }
    catch(Exception toCatch) {
      StringBuffer errorMessage = new StringBuffer();

      if(toCatch instanceof RemoteException) {
        errorMessage.append("Unable to successfully communicate with StorageLocation entity bean.");
      }
        
      if(toCatch instanceof FinderException) {
        errorMessage.append("The storage location was not found!");
      }

      if(log.isTracing()) {
        log.exception(this, methodName, errorMessage.toString(), toCatch);
      }
      // EJBException is unchecked, so callers need no throws clause, but a lookup failure still
      // aborts the calling operation after its earlier steps have run.
      throw new EJBException(toCatch);
    }

    if(log.isTracing()) {
      log.exit(this, methodName, slocInfo);
    }
    return slocInfo;
  }

  /**
   * Private method that retrieves the UID for a monitor.
   *
   * @return the Monitor UID
   */
  private String getMonitorUID(String inputMonitorName)
  throws EJBException {
    String methodName = new String("getMonitorUID");

    if (log.isTracing()) {
      log.entry(this, methodName, "", new Object[]{ inputMonitorName });
    }

    com.ibm.btb.common.MonitorInfo4Server monitorInfo = null;
    try
    {
      // Looks the monitor up by name through the MonitorConnection bean; the name is not validated
      // here.
      monitorInfo = EJBClient.getInstance().getMonitorConnection().getMonitorInfo(inputMonitorName);
    }
    catch (Exception toCatch)
    {
      StringBuffer errorMessage = new StringBuffer();

      if (toCatch instanceof RemoteException)
      {
        errorMessage.append("Unable to successfully communicate with MonitorConnection entity bean.");
      }
        
      if (toCatch instanceof FinderException)
      {
        errorMessage.append("The monitor was not found!");
      }

      if (log.isTracing())
      {
        log.exception(this, methodName, errorMessage.toString(), toCatch);
      }
      throw new EJBException(toCatch);
    }

    // Only the UID is kept from the monitor info; the rest is discarded.
    String returnValue = monitorInfo.getMonitorUID();

    if(log.isTracing())
    {
      log.exit(this, methodName, returnValue);
    }
    return returnValue;
  }

  /**
   * Private method that retrieves PIITypeAssignments mapped to the specified policy uid.
   */
  private ArrayList getCurrentMappingsByPolicy(String inputPolicyUID)
  throws EJBException {
    String methodName = new String("getCurrentMappingsByPolicy");

    if (log.isTracing())
    {
        log.entry(this, methodName, "", new Object[]{ inputPolicyUID });
    }

    ArrayList returnValue = new ArrayList();
    try
    {
        // The finder returns remote references, and each one is narrowed with PortableRemoteObject
        // as RMI-IIOP requires before the cast; an empty collection gives an empty list.
        Collection mappings = EJBClient.getInstance().getPIITypeAssignmentHome().findByPolicy(inputPolicyUID);
        Iterator iteratorToUse = mappings.iterator();
        while (iteratorToUse.hasNext())
        {
            com.ibm.btb.deploy.server.entity.PIITypeAssignmentBiz piiTypeAssignment =
                (com.ibm.btb.deploy.server.entity.PIITypeAssignmentBiz) javax.rmi.PortableRemoteObject.narrow(iteratorToUse.next(), com.ibm.btb.deploy.server.entity.PIITypeAssignmentBiz.class);
            // Copies each assignment's value object, so the returned list holds plain data rather
            // than remote references.
            returnValue.add(piiTypeAssignment.getPIITypeAssignmentVO());
        }
    }
    catch (Exception toCatch)
    {
      StringBuffer errorMessage = new StringBuffer();

      if (toCatch instanceof RemoteException)
      {
        errorMessage.append("Unable to successfully communicate with PIITypeAssignment entity bean.");
      }
      if (toCatch instanceof FinderException)
      {
        // The policy UID is added to the message so the trace shows which policy the finder failed
        // on.
        errorMessage.append(new StringBuffer().append("A FinderException occurred while attempting to find the policy ").append(inputPolicyUID).toString());
      }
        
      if(log.isTracing()) {
        log.exception(this, methodName, errorMessage.toString(), toCatch);
      }
      throw new EJBException(toCatch);
    }

    if(log.isTracing())
    {
      // The exit trace records the count and the full list of assignments found.
      log.exit(this, methodName, 
               new StringBuffer().append("Successfully found ").append(returnValue.size())
                                 .append(" pii type assignments :")
                                 .append(returnValue)
                                 .toString());
    }
    return returnValue;
  }

  /**
   * Asks the ConformanceEngine to drop its cached entry for one monitor UID. Any failure becomes
   * EJBException, so the calling operation fails after its update and audit calls have already
   * returned.
   */
  private void invalidateMonitorCache(String inputMonitorUID) throws EJBException {
      String methodName = new String("invalidateMonitorCache");

      if (log.isTracing())
      {
        log.entry(this, methodName, "", new Object[]{ inputMonitorUID });
      }

      try
      {
          // The engine reference is fetched from the EJBClient singleton on every call rather than
          // held in a field.
          EJBClient.getInstance().getConformanceEngine().invalidateMonitorCache(inputMonitorUID);
      }
      catch (Exception toCatch)
      {
          StringBuffer errorMessage = new StringBuffer();

          if (toCatch instanceof RemoteException)
          {
              errorMessage.append("Unable to successfully communicate with ConformanceEngine");
          }

          if(log.isTracing()) 
          {
              log.exception(this, methodName, errorMessage.toString(), toCatch);
          }

          throw new EJBException(toCatch);
            }

      if (log.isTracing())
      {
          log.exit(this, methodName, "");
      }
        }

  /**
   * Asks the ConformanceEngine to drop its cached entry for one policy UID, with the same failure
   * handling as the monitor variant.
   */
  private void invalidatePolicyCache(String inputPolicyUID) throws EJBException {
      String methodName = new String("invalidatePolicyCache");

      if (log.isTracing())
      {
          log.entry(this, methodName, "", new Object[]{ inputPolicyUID });
      }

      try
      {
          // Callers pass the UID from a policy key, a PII type key, an evaluation rule or a group
          // mapping, depending on the operation.
          EJBClient.getInstance().getConformanceEngine().invalidatePolicyCache(inputPolicyUID);
      }
      catch (Exception toCatch)
      {
          StringBuffer errorMessage = new StringBuffer();

          if (toCatch instanceof RemoteException)
          {
              errorMessage.append("Unable to successfully communicate with ConformanceEngine");
    }

          if (log.isTracing())
          {
              log.exception(this, methodName, errorMessage.toString(), toCatch);
          }

          throw new EJBException(toCatch);
            }

      if (log.isTracing())
      {
          log.exit(this, methodName, "");
      }
        }

  /**
   * Drops one storage location from the ConformanceEngine cache using both the monitor UID and the
   * location UID taken from the info object.
   */
  private void invalidateStorageLocationCache(SLocInfo4Server inputSlocInfo) throws EJBException {
    String methodName = new String("invalidateStorageLocationCache");

    if (log.isTracing()) {
      log.entry(this, methodName, "", new Object[] { inputSlocInfo });
    }

    try {
        // Both UIDs must be present on the info object; callers get it either from the caller's
        // own value object or from getSlocInfo.
        EJBClient.getInstance().getConformanceEngine().invalidateStorageLocationCache(inputSlocInfo.getMonitorUID(), inputSlocInfo.getSLocUID());
      }
      catch(Exception toCatch) {
        StringBuffer errorMessage = new StringBuffer();

        if(toCatch instanceof RemoteException) {
          errorMessage.append("Unable to successfully communicate with ConformanceEngine");
        }

        if(log.isTracing()) {
          log.exception(this, methodName, errorMessage.toString(), toCatch);
        }
        throw new EJBException(toCatch);
      }

    if (log.isTracing()) {
      log.exit(this, methodName, "");
    }
  }

}
